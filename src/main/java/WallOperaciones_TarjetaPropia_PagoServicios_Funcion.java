/*
 * Runs one service-payment session as a state machine, in which each state method does one step
 * and returns the number of the next state. The driver loop keeps dispatching until a terminal
 * state returns -1. The path goes from header setup to a journal print, then branches on the
 * main-menu selection held in Trans_PagoServicios.SeleccionMenuPpal. That selection leads to bill
 * payment, basic-service payment, a recharge/purchase menu that waits for a key, or cancellation,
 * and each branch hands its work to a sub-wall and maps that sub-wall's integer result onto a next
 * state. The instance fields carry the cancel-screen name, the last sub-call results and the final
 * code from state to state, and the run reports that code as 0, 1, 2 or 3.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each instance serves exactly one run, because its fields hold state that the loop's steps share.
 * The static execute() creates a fresh instance per call, so one session's values never reach the
 * next session.
 */
public class WallOperaciones_TarjetaPropia_PagoServicios_Funcion implements JamWall
{
	/**
	 * Shared error channel: every catch block writes the exception here as "Wall Error", while
	 * wallLog gets only a short debug line.
	 */
	private static Logger jamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance logger obtained from LogUser, used only in Script15 to record the main-menu
	 * selection before branching on it.
	 */
	Logger log  = LogUser.getLogger();
	/**
	 * Cancel-screen name handed to Op_Cancelada_Expulsa2. It is assigned only in
	 * Waits_for_a_key_Recarga_Compra8 on ESCAPE or TIMEOUT, so a cancellation reached any other
	 * way passes its initial value.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Constant for State: BeginBrick.
	 * Display Name: BeginBrick
	 */
	protected static final int CMD_BEGINBRICK0 = 0;

	/**
	 * Constant for State: Imp. Pago.
	 * Display Name: Imp. Pago
	 */
	protected static final int CMD_IMP__PAGO1 = 1;

	/**
	 * Constant for State: Op.Cancelada Expulsa.
	 * Display Name: Op.Cancelada Expulsa
	 */
	protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;

	/**
	 * Constant for State: Fin 0.
	 * Display Name: Fin 0
	 */
	protected static final int CMD_FIN_03 = 3;

	/**
	 * Constant for State: Fin 2.
	 * Display Name: Fin 2
	 */
	protected static final int CMD_FIN_24 = 4;

	/**
	 * Constant for State: Fin 0.
	 * Display Name: Fin 0
	 */
	protected static final int CMD_FIN_05 = 5;

	/**
	 * Constant for State: Pago recibos.
	 * Display Name: Pago recibos
	 */
	protected static final int CMD_PAGO_RECIBOS6 = 6;

	/**
	 * Constant for State: Recarga/Compra.
	 * Display Name: Recarga/Compra
	 */
	protected static final int CMD_RECARGA_COMPRA7 = 7;

	/**
	 * Constant for State: Waits for a key_Recarga-Compra.
	 * Display Name: Waits for a key_Recarga-Compra
	 */
	protected static final int CMD_WAITS_FOR_A_KEY_RECARGA_COMPRA8 = 8;

	/**
	 * Constant for State: Recarga.
	 * Display Name: Recarga
	 */
	protected static final int CMD_RECARGA9 = 9;

	/**
	 * Constant for State: Compra tjt.
	 * Display Name: Compra tjt
	 */
	protected static final int CMD_COMPRA_TJT10 = 10;

	/**
	 * Constant for State: Fin 2.
	 * Display Name: Fin 2
	 */
	protected static final int CMD_FIN_211 = 11;

	/**
	 * Constant for State: Fin 0.
	 * Display Name: Fin 0
	 */
	protected static final int CMD_FIN_012 = 12;

	/**
	 * Constant for State: Pago Srv. Basicos.
	 * Display Name: Pago Srv. Basicos
	 */
	protected static final int CMD_PAGO_SRV__BASICOS13 = 13;

	/**
	 * Constant for State: Fin menu 1.
	 * Display Name: Fin menu 1
	 */
	protected static final int CMD_FIN_MENU_114 = 14;

	/**
	 * Constant for State: Script.
	 * Display Name: Script
	 */
	protected static final int CMD_SCRIPT15 = 15;

	/**
	 * Constant for State: Fin 3.
	 * Display Name: Fin 3
	 */
	protected static final int CMD_FIN_316 = 16;


	/**
	 * Last integer result from a sub-wall, kept in a field so the branch traces and the catch
	 * block can log it. If the call throws before assigning, the catch logs whatever an earlier
	 * state left here.
	 */
	int Returnint;
	/**
	 * Result of loading the recharge/purchase screen. It is only traced and never decides a
	 * branch.
	 */
	boolean Returnboolean;
	/**
	 * Holds either the key read from the screen or the main-menu selection, and is compared
	 * against "F1", "F5" and similar codes to choose the next state.
	 */
	String ReturnString;
	/**
	 * Final outcome of the run, set only by the Fin states just before they return -1. The value 0
	 * comes from several endings, 1 only from Fin_menu_114, 2 from Fin_24 or Fin_211, and 3 from
	 * Fin_316.
	 */
	int ReturnWall;
	
	/**
	 * Trace logger named after this wall; state entry, exit and chosen return values go here at
	 * debug and trace level.
	 */
	private static Logger wallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_Funcion");


    /** Creates a new instance of the Wall. */
    public WallOperaciones_TarjetaPropia_PagoServicios_Funcion()
    {
        wallLog.debug("Executing constructor.");
    }

    /** ApplInit method. */
    public void executeApplInit()
    {
    	// Delegates to the static execute(), which runs on a separate new instance, so this
    	// object's fields stay untouched and the returned code is discarded.
    	execute();
    }


    /** Execute the wall.
     *
     * @return The return code of the wall execution.
     */
    
	 public static int execute()
	    {
	        // A new instance per call means Mascara, ReturnWall and the Return* fields start from
	        // their initial values every time.
	        WallOperaciones_TarjetaPropia_PagoServicios_Funcion Wall = new WallOperaciones_TarjetaPropia_PagoServicios_Funcion();

	        wallLog.debug("Begin execute");
	        Wall.executeWallVoid();
	        wallLog.debug("End execute");

	        // Returns the code left by whichever Fin state ended the loop: 0, 1, 2 or 3.
	        return Wall.ReturnWall;
	    }
	 
	    /** Execute the wall.
	     *
	     * @return The return code of the wall execution.
	     */
	    public int executeWallVoid()
	    {
	        // Every run starts at BeginBrick0; no other entry state exists.
	        int Command = CMD_BEGINBRICK0;
	        
	        wallLog.debug("Begin executeWallVoid");

	        // The state methods drive the loop: each one returns the constant of the next state,
	        // and only the Fin methods return -1. Example trace: BeginBrick0 returns 1, Imp__Pago1
	        // returns 15, Script15 sees "F3" and returns 13, then Pago_Srv__Basicos13 gets 1 from
	        // its sub-wall and returns 14. Fin_menu_114 sets ReturnWall to 1 and returns -1, so
	        // the loop stops and the run reports 1.
	        do
	        {
	            // Adding a state needs three matching pieces: a constant, a case here that calls
	            // its method, and a method that returns a valid next-state number or -1.
	            switch (Command)
	            {
	                case CMD_BEGINBRICK0:
	                	wallLog.trace("executeWallVoid: Before Call : BeginBrick");
	                    Command = BeginBrick0();
	                    break;

	                case CMD_IMP__PAGO1:
	                	wallLog.trace("executeWallVoid: Before Call : Imp. Pago");
	                    Command = Imp__Pago1();
	                    break;

	                case CMD_OP_CANCELADA_EXPULSA2:
	                	wallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
	                    Command = Op_Cancelada_Expulsa2();
	                    break;

	                case CMD_FIN_03:
	                	wallLog.trace("executeWallVoid: Before Call : Fin 0");
	                    Command = Fin_03();
	                    break;

	                case CMD_FIN_24:
	                	wallLog.trace("executeWallVoid: Before Call : Fin 2");
	                    Command = Fin_24();
	                    break;

	                case CMD_FIN_05:
	                	wallLog.trace("executeWallVoid: Before Call : Fin 0");
	                    Command = Fin_05();
	                    break;

	                case CMD_PAGO_RECIBOS6:
	                	wallLog.trace("executeWallVoid: Before Call : Pago recibos");
	                    Command = Pago_recibos6();
	                    break;

	                case CMD_RECARGA_COMPRA7:
	                	wallLog.trace("executeWallVoid: Before Call : Recarga/Compra");
	                    Command = Recarga_Compra7();
	                    break;

	                case CMD_WAITS_FOR_A_KEY_RECARGA_COMPRA8:
	                	wallLog.trace("executeWallVoid: Before Call : Waits for a key_Recarga-Compra");
	                    Command = Waits_for_a_key_Recarga_Compra8();
	                    break;

	                case CMD_RECARGA9:
	                	wallLog.trace("executeWallVoid: Before Call : Recarga");
	                    Command = Recarga9();
	                    break;

	                case CMD_COMPRA_TJT10:
	                	wallLog.trace("executeWallVoid: Before Call : Compra tjt");
	                    Command = Compra_tjt10();
	                    break;

	                case CMD_FIN_211:
	                	wallLog.trace("executeWallVoid: Before Call : Fin 2");
	                    Command = Fin_211();
	                    break;

	                case CMD_FIN_012:
	                	wallLog.trace("executeWallVoid: Before Call : Fin 0");
	                    Command = Fin_012();
	                    break;

	                case CMD_PAGO_SRV__BASICOS13:
	                	wallLog.trace("executeWallVoid: Before Call : Pago Srv. Basicos");
	                    Command = Pago_Srv__Basicos13();
	                    break;

	                case CMD_FIN_MENU_114:
	                	wallLog.trace("executeWallVoid: Before Call : Fin menu 1");
	                    Command = Fin_menu_114();
	                    break;

	                case CMD_SCRIPT15:
	                	wallLog.trace("executeWallVoid: Before Call : Script");
	                    Command = Script15();
	                    break;

	                case CMD_FIN_316:
	                	wallLog.trace("executeWallVoid: Before Call : Fin 3");
	                    Command = Fin_316();
	                    break;

	            }
	        }
	        while (Command != -1);

	        // Logs the final code once the loop has stopped.
	        wallLog.trace("executeWallVoid: Return = " + ReturnWall);
	        wallLog.debug("End executeWallVoid");

	        return ReturnWall;
	    }

    /** BeginBrick.
     *
     * @return 1 as exit code.
     */
    /* ================  BeginBrick  ================ */
    protected int BeginBrick0()
    {
		// Both the normal path and the catch path go to Imp. Pago, so a failure while initialising
		// the screen headers is logged but does not stop the session.
		try
        {
             wallLog.debug("Begin BeginBrick");

        	 /**
              * Inicialización de Títulos de la operación seleccionada.
              **/
              Trans_PagoServicios.initCabeceraPantallas();

             wallLog.debug("End BeginBrick");

             return 1;
        }
        catch (Exception exception)
        {
             // Like every state method here, the catch returns the same next state as the normal
             // or default path, so an exception is logged and the flow carries on rather than
             // ending the loop.
             wallLog.debug("Exception in BeginBrick");

                   jamLog.error("Wall Error", exception);

             return 1;
        }
    }

    /** Imp. Pago.
     *
     * @return 15 as exit code.
     */
    /* ================  Imp. Pago  ================ */
    protected int Imp__Pago1()
    {
		try
        {
             wallLog.debug("Begin Imp. Pago");

             // This journal line stays in the global and is later passed to the cancellation wall
             // unless Waits_for_a_key_Recarga_Compra8 overwrites it on ESCAPE or TIMEOUT.
             Global.LineaADiario = "PAGO SERVICIOS";

             wallLog.trace("Imp. Pago: Parameter 1 = General_ConFecha");

             // Prints through the journal sub-wall with the "General_ConFecha" form; any result it
             // returns is ignored.
             WallManejo_Diario_Imprimir.execute("General_ConFecha");

             wallLog.debug("End Imp. Pago");

             // Always continues to Script15, which branches on the main-menu selection.
             return 15;
        }
        catch (Exception exception)
        {
             wallLog.debug("Exception in Imp. Pago");

                   jamLog.error("Wall Error", exception);

             return 15;
        }
    }

    /** Op.Cancelada Expulsa.
     *
     * @return 3 as exit code.
     */
    /* ================  Op.Cancelada Expulsa  ================ */
    protected int Op_Cancelada_Expulsa2()
    {
		try
        {
             wallLog.debug("Begin Op.Cancelada Expulsa");

             wallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara );
             wallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
             wallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );

             // Passes the cancel-screen name, the info-screen timeout and the current journal line
             // to the general cancellation sub-wall. Its result is ignored, and the next state,
             // Fin_03, makes the run report 0.
             WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario );

             wallLog.debug("End Op.Cancelada Expulsa");

             return 3;
        }
        catch (Exception exception)
        {
             wallLog.debug("Exception in Op.Cancelada Expulsa");

                   jamLog.error("Wall Error", exception);

             return 3;
        }
    }

    /** Fin 0.
     *
     * @return -1 as exit code.
     */
    /* ================  Fin 0  ================ */
    protected int Fin_03()
    {
		try
        {
             wallLog.debug("Begin Fin 0");

            // A cancelled operation ends with code 0.
            ReturnWall = 0;

             wallLog.debug("End Fin 0");

             return -1;
        }
        catch (Exception exception)
        {
             wallLog.debug("Exception in Fin 0");

                   jamLog.error("Wall Error", exception);

             return -1;
        }
    }

    /** Fin 2.
     *
     * @return -1 as exit code.
     */
    /* ================  Fin 2  ================ */
    protected int Fin_24()
    {
		try
        {
             wallLog.debug("Begin Fin 2");

            // Reached only when the bill-payment sub-wall returns 2.
            ReturnWall = 2;

             wallLog.debug("End Fin 2");

             return -1;
        }
        catch (Exception exception)
        {
             wallLog.debug("Exception in Fin 2");

                   jamLog.error("Wall Error", exception);

             return -1;
        }
    }

    /** Fin 0.
     *
     * @return -1 as exit code.
     */
    /* ================  Fin 0  ================ */
    protected int Fin_05()
    {
		try
        {
             wallLog.debug("Begin Fin 0");

            // Reached when the bill-payment sub-wall returns anything other than 1 or 2, or
            // throws.
            ReturnWall = 0;

             wallLog.debug("End Fin 0");

             return -1;
        }
        catch (Exception exception)
        {
             wallLog.debug("Exception in Fin 0");

                   jamLog.error("Wall Error", exception);

             return -1;
        }
    }

    /** Pago recibos.
     *
     * @return 4, 5 or 16 as exit code.
     */
    /* ================  Pago recibos  ================ */
    protected int Pago_recibos6()
    {
		try
        {
             wallLog.debug("Begin Pago recibos");

             // Runs the bill-payment sub-wall and translates its result into a terminal state.
             Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Pagos.execute();

            // The mapping is: 2 goes to Fin_24 (code 2), 1 goes to Fin_316 (code 3), and any other
            // value goes to Fin_05 (code 0). Example: a result of 1 gives state 16, so the run
            // ends with 3.
            if (Returnint == 2)
            {       
	             wallLog.trace("Pago recibos: Return = " + Returnint );
	             wallLog.debug("End Pago recibos");

                 return 4;
            }

            if (Returnint == 1)
            {       
	             wallLog.trace("Pago recibos: Return = " + Returnint );
	             wallLog.debug("End Pago recibos");

                 return 16;
            }

             wallLog.trace("Pago recibos: Return = " + Returnint );
             wallLog.debug("End Pago recibos");

             return 5;
        }
        catch (Exception exception)
        {
             wallLog.trace("Pago recibos: Return = " + Returnint );
             wallLog.debug("Exception in Pago recibos");

                   jamLog.error("Wall Error", exception);

             // An exception falls into the same path as an unrecognised result, so the run ends
             // with code 0.
             return 5;
        }
    }

    /** Recarga/Compra.
     *
     * @return 8 as exit code.
     */
    /* ================  Recarga/Compra  ================ */
    protected int Recarga_Compra7()
    {
		try
        {
             wallLog.debug("Begin Recarga/Compra");

            /** Se renombra Frame **/
			Global.Operacion = JamStringTable.getText("PagoServicios_RecargasComprasTitulo",JamApplGlobal.Language);
			// The operation title is taken from the string table in the current language and
			// paired with an image. Both are overwritten again in the next state when the customer
			// presses F1 or F5.
			Global.ImagenOperacion = "?Images/IC_E_TelefoniaMovilLogo.png";  	

             wallLog.trace("Recarga/Compra: Parameter 1 = Cliente_PagoServicios_Funcion_MenuRecargaCompra"  );

             // Prepares the recharge/purchase screen without displaying it, so the purchase button
             // can be hidden and the menu set up before the key wait begins.
             Returnboolean = WallManejo_Pantalla_SinMostrar.execute("Cliente_PagoServicios_Funcion_MenuRecargaCompra" );

             /** Se oculta el botón de compra de tarjeta **/
            Peripheral.Screen.executeCommand("BotonCompraTarjeta", "Hide", null);

             // Runs after the screen is loaded and the button hidden; the wait for the customer's
             // key happens in the next state.
             Menus.MenuPagoServiciosRecargaCompra();

             wallLog.trace("Recarga/Compra: Return = " + Returnboolean );
             wallLog.debug("End Recarga/Compra");

             return 8;
        }
        catch (Exception exception)
        {
             wallLog.trace("Recarga/Compra: Return = " + Returnboolean );
             wallLog.debug("Exception in Recarga/Compra");

                   jamLog.error("Wall Error", exception);

             return 8;
        }
    }

    /** Waits for a key_Recarga-Compra.
     *
     * @return 2, 9, 10 or 16 as exit code.
     */
    /* ================  Waits for a key_Recarga-Compra  ================ */
    protected int Waits_for_a_key_Recarga_Compra8()
    {
		try
        {
             wallLog.debug("Begin Waits for a key_Recarga-Compra");

            /* Se coloca un Timeout. */
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

             // Blocks until a key or the timeout set just above. Because that timeout is set
             // first, an idle customer yields "TIMEOUT" rather than an endless wait.
             ReturnString = Peripheral.Screen.waitAction();

        	// F1 and F5 set the title, image and IdOperacion (14 or 15) before branching, so these
        	// globals are already in place when the recharge or purchase sub-wall runs.
        	if(ReturnString.equals("F1")){
        		Global.Operacion = JamStringTable.getText("PagoServicios_RecargaCelular",JamApplGlobal.Language);
        		Global.ImagenOperacion = "?Images/IC_E_TelefoniaMovilLogo.png";  	
            	Global.IdOperacion = 14;
        	}
        	if(ReturnString.equals("F5")){	
        		Global.Operacion = JamStringTable.getText("PagoServicios_CompraTarjetaTitulo",JamApplGlobal.Language);
        		Global.ImagenOperacion = "?Images/IC_E_TelefoniaFijaLogo.png";  	
            	Global.IdOperacion = 15;
        	}
            // ESCAPE and TIMEOUT only set the cancel-screen name and journal line that
            // Op_Cancelada_Expulsa2 will pass on; the branch itself happens below.
            if (ReturnString.equals("ESCAPE"))
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "SELECCION RECARGA/COMPRA CANCELADA POR CLIENTE";
            }

            else if (ReturnString.equals("TIMEOUT"))
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT SELECCION RECARGA/COMPRA";
            }

            // The key mapping is: F1 goes to Recarga9, F5 goes to Compra_tjt10, F4 goes to Fin_316
            // (code 3), and every other key goes to cancellation.
            if (ReturnString.equals("F1"))
            {       
	             wallLog.trace("Waits for a key_Recarga-Compra: Return = " + ReturnString );
	             wallLog.debug("End Waits for a key_Recarga-Compra");

                 return 9;
            }

            if (ReturnString.equals("F5"))
            {       
	             wallLog.trace("Waits for a key_Recarga-Compra: Return = " + ReturnString );
	             wallLog.debug("End Waits for a key_Recarga-Compra");

                 return 10;
            }

            if (ReturnString.equals("F4"))
            {       
	             wallLog.trace("Waits for a key_Recarga-Compra: Return = " + ReturnString );
	             wallLog.debug("End Waits for a key_Recarga-Compra");

                 return 16;
            }

             wallLog.trace("Waits for a key_Recarga-Compra: Return = " + ReturnString );
             wallLog.debug("End Waits for a key_Recarga-Compra");

             // Besides ESCAPE and TIMEOUT, any unlisted key also reaches cancellation, but with
             // Mascara and Global.LineaADiario left at their earlier values.
             return 2;
        }
        catch (Exception exception)
        {
             // A null result from waitAction would throw at the first equals call and end up here,
             // which also goes to cancellation.
             wallLog.trace("Waits for a key_Recarga-Compra: Return = " + ReturnString );
             wallLog.debug("Exception in Waits for a key_Recarga-Compra");

                   jamLog.error("Wall Error", exception);

             return 2;
        }
    }

    /** Recarga.
     *
     * @return 7, 11 or 12 as exit code.
     */
    /* ================  Recarga  ================ */
    protected int Recarga9()
    {
		try
        {
             wallLog.debug("Begin Recarga");

             // Runs the recharge sub-wall; the same result mapping is used by Compra_tjt10.
             Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_Recargas.execute();

            // The mapping is: 2 goes to Fin_211 (code 2), 1 goes back to Recarga_Compra7, and
            // anything else goes to Fin_012 (code 0).
            if (Returnint == 2)
            {       
	             wallLog.trace("Recarga: Return = " + Returnint );
	             wallLog.debug("End Recarga");

                 return 11;
            }

            if (Returnint == 1)
            {       
	             wallLog.trace("Recarga: Return = " + Returnint );
	             wallLog.debug("End Recarga");

                 // Returning 7 redraws the recharge/purchase menu and resets the title, so the
                 // customer can choose again. This cycle repeats for as long as the sub-wall keeps
                 // returning 1.
                 return 7;
            }

             wallLog.trace("Recarga: Return = " + Returnint );
             wallLog.debug("End Recarga");

             return 12;
        }
        catch (Exception exception)
        {
             wallLog.trace("Recarga: Return = " + Returnint );
             wallLog.debug("Exception in Recarga");

                   jamLog.error("Wall Error", exception);

             return 12;
        }
    }

    /** Compra tjt.
     *
     * @return 7, 11 or 12 as exit code.
     */
    /* ================  Compra tjt  ================ */
    protected int Compra_tjt10()
    {
		try
        {
             wallLog.debug("Begin Compra tjt");

             // Runs the card-purchase sub-wall. The checks come in the opposite order to Recarga9,
             // but the outcome is the same: 1 returns to the menu, 2 ends with code 2, and
             // anything else ends with code 0.
             Returnint = WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CompraTarjeta.execute();

            if (Returnint == 1)
            {       
	             wallLog.trace("Compra tjt: Return = " + Returnint );
	             wallLog.debug("End Compra tjt");

                 return 7;
            }

            if (Returnint == 2)
            {       
	             wallLog.trace("Compra tjt: Return = " + Returnint );
	             wallLog.debug("End Compra tjt");

                 return 11;
            }

             wallLog.trace("Compra tjt: Return = " + Returnint );
             wallLog.debug("End Compra tjt");

             return 12;
        }
        catch (Exception exception)
        {
             wallLog.trace("Compra tjt: Return = " + Returnint );
             wallLog.debug("Exception in Compra tjt");

                   jamLog.error("Wall Error", exception);

             return 12;
        }
    }

    /** Fin 2.
     *
     * @return -1 as exit code.
     */
    /* ================  Fin 2  ================ */
    protected int Fin_211()
    {
		try
        {
             wallLog.debug("Begin Fin 2");

            // Shared ending for code 2 after a recharge or card purchase.
            ReturnWall = 2;

             wallLog.debug("End Fin 2");

             return -1;
        }
        catch (Exception exception)
        {
             wallLog.debug("Exception in Fin 2");

                   jamLog.error("Wall Error", exception);

             return -1;
        }
    }

    /** Fin 0.
     *
     * @return -1 as exit code.
     */
    /* ================  Fin 0  ================ */
    protected int Fin_012()
    {
		try
        {
             wallLog.debug("Begin Fin 0");

            // Shared ending for code 0 after a recharge or card purchase.
            ReturnWall = 0;

             wallLog.debug("End Fin 0");

             return -1;
        }
        catch (Exception exception)
        {
             wallLog.debug("Exception in Fin 0");

                   jamLog.error("Wall Error", exception);

             return -1;
        }
    }

    /** Pago Srv. Basicos.
     *
     * @return 4, 5, 14 or 16 as exit code.
     */
    /* ================  Pago Srv. Basicos  ================ */
    protected int Pago_Srv__Basicos13()
    {
		try
        {
             wallLog.debug("Begin Pago Srv. Basicos");

        	
        	// Each of F3, F5 and F6 sets both Rubro and TipoRecaudo. Script15 routes here only for
        	// those three selections, so on the normal path both fields are always assigned before
        	// the sub-wall runs.
        	if(Trans_PagoServicios.SeleccionMenuPpal.equals("F3")){
                Trans_PagoRecaudos.Rubro = "AGUA";	
                Trans_PagoRecaudos.TipoRecaudo = "AGUA";	
        	}else if(Trans_PagoServicios.SeleccionMenuPpal.equals("F5")){
                Trans_PagoRecaudos.Rubro = "SERV. PUBLICOS";	
                Trans_PagoRecaudos.TipoRecaudo = "ELÉCTRICOS";
             }else if(Trans_PagoServicios.SeleccionMenuPpal.equals("F6")){
                 Trans_PagoRecaudos.Rubro = "SERV. PUBLICOS";	
                 Trans_PagoRecaudos.TipoRecaudo = "GAS";
         	}
             // Runs the collections sub-wall after the two Trans_PagoRecaudos fields have been set
             // above.
             Returnint = WallOperaciones_TarjetaPropia_PagoRecaudos_Funcion.execute();

            // The mapping is: 3 goes to Fin_316 (code 3), 1 goes to Fin_menu_114 (code 1), 2 goes
            // to Fin_24 (code 2), and anything else goes to Fin_05 (code 0). Example: a result of
            // 2 gives state 4, so the run ends with 2.
            if (Returnint == 3)
            {       
	             wallLog.trace("Pago Srv. Basicos: Return = " + Returnint );
	             wallLog.debug("End Pago Srv. Basicos");

                 return 16;
            }

            if (Returnint == 1)
            {       
	             wallLog.trace("Pago Srv. Basicos: Return = " + Returnint );
	             wallLog.debug("End Pago Srv. Basicos");

                 return 14;
            }

            if (Returnint == 2)
            {       
	             wallLog.trace("Pago Srv. Basicos: Return = " + Returnint );
	             wallLog.debug("End Pago Srv. Basicos");

                 return 4;
            }

             wallLog.trace("Pago Srv. Basicos: Return = " + Returnint );
             wallLog.debug("End Pago Srv. Basicos");

             return 5;
        }
        catch (Exception exception)
        {
             wallLog.trace("Pago Srv. Basicos: Return = " + Returnint );
             wallLog.debug("Exception in Pago Srv. Basicos");

                   jamLog.error("Wall Error", exception);

             return 5;
        }
    }

    /** Fin menu 1.
     *
     * @return -1 as exit code.
     */
    /* ================  Fin menu 1  ================ */
    protected int Fin_menu_114()
    {
		try
        {
             wallLog.debug("Begin Fin menu 1");

            // Code 1 can only come from here, and Fin_menu_114 is reached only when the
            // basic-service sub-wall returns 1.
            ReturnWall = 1;

             wallLog.debug("End Fin menu 1");

             return -1;
        }
        catch (Exception exception)
        {
             wallLog.debug("Exception in Fin menu 1");

                   jamLog.error("Wall Error", exception);

             return -1;
        }
    }

    /** Script.
     *
     * @return 2, 6 or 13 as exit code.
     */
    /* ================  Script  ================ */
    protected int Script15()
    {
		try
        {
             wallLog.debug("Begin Script");

            
        	// Records the main-menu selection that decides the whole branch below.
        	log.debug("SeleccionMenuPpal: "+Trans_PagoServicios.SeleccionMenuPpal);
        	ReturnString = Trans_PagoServicios.SeleccionMenuPpal;
            
            // F1 and F2 go to bill payment, and F3, F5 and F6 go to basic services. Any other
            // value goes to cancellation, carrying Mascara's initial value and the "PAGO
            // SERVICIOS" journal line set in Imp__Pago1.
            if ((ReturnString.equals("F1"))
                || (ReturnString.equals("F2")))
            {       
	             wallLog.trace("Script: Return = " + ReturnString );
	             wallLog.debug("End Script");

                 return 6;
            }

            if ((ReturnString.equals("F3"))
                || (ReturnString.equals("F5"))
                || (ReturnString.equals("F6")))
            {       
	             wallLog.trace("Script: Return = " + ReturnString );
	             wallLog.debug("End Script");

                 return 13;
            }

             wallLog.trace("Script: Return = " + ReturnString );
             wallLog.debug("End Script");

             return 2;
        }
        catch (Exception exception)
        {
             wallLog.trace("Script: Return = " + ReturnString );
             wallLog.debug("Exception in Script");

                   jamLog.error("Wall Error", exception);

             // A null selection throws at the first equals call and is sent to cancellation as
             // well.
             return 2;
        }
    }

    /** Fin 3.
     *
     * @return -1 as exit code.
     */
    /* ================  Fin 3  ================ */
    protected int Fin_316()
    {
		try
        {
             wallLog.debug("Begin Fin 3");

            // Code 3 has three sources: a bill-payment result of 1, the F4 key in the
            // recharge/purchase menu, and a basic-service result of 3.
            ReturnWall = 3;

             wallLog.debug("End Fin 3");

             return -1;
        }
        catch (Exception exception)
        {
             wallLog.debug("Exception in Fin 3");

                   jamLog.error("Wall Error", exception);

             return -1;
        }
    }

}
