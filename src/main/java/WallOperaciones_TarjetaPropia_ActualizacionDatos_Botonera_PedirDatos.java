/*
 * Runs a phone-number update dialogue as a small state machine: execute builds an instance, and
 * executeWallVoid calls one step method per command code, each returning the next code until one
 * returns -1. BeginBrick0 resets the edit state, then Menu_Teléfonos4 and Esperar_Tecla5
 * alternate, one drawing the menu or a slot's edit screen and the other reading a key and
 * committing finished edits into Trans_ActualizacionDatos arrays. F8 leads to Confirmación7, and
 * cancel paths show a message before ending. ReturnWall carries the outcome: 2 confirmed, 1 left
 * with F4, 0 after a cancel.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera_PedirDatos implements JamWall
{
    /**
     * Receives the exception from every step's catch block, while DtgWallLog below traces step
     * entry and exit.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Screen name handed to the cancel step; only ESCAPE, F4 or TIMEOUT in Esperar_Tecla5 and
     * TIMEOUT in Confirmación7 set it, otherwise it keeps its earlier value.
     */
    String Mascara = new String();
    /**
     * True while the next Menu_Teléfonos4 pass should open a slot's edit screen instead of the
     * plain menu; Esperar_Tecla5 sets and clears it.
     */
    boolean EditarPantalla = false;
    /**
     * Holds true only inside one Esperar_Tecla5 call, between ENTER ending an edit and that edit
     * being committed.
     */
    boolean EdicionCompletada = false;
    /**
     * Once any slot is committed the menu shows its continue option and enlarged fonts; until then
     * ocultarContinuar hides it.
     */
    boolean AlMenosUnoEditado = false;
    /**
     * Slot under edit, -1 until a slot is chosen; once set it indexes three-slot arrays, so it
     * must stay within 0 to 2.
     */
    int PosEdicion = -1;
    /**
     * Per-slot committed flags for the three slots picked by F1, F2 and F5.
     */
    boolean[] PosEditados = new boolean[3];
    /**
     * Created only when Peripheral.HasPinPad, and registered only for the span of each key wait.
     */
    Eventos_PinPadListener pinPadListener = null;
    /**
     * Each code selects one step in executeWallVoid's switch; a step returning -1 ends the loop.
     */
    protected final static int CMD_BEGINBRICK0 = 0;
    protected final static int CMD_FIN_01 = 1;
    protected final static int CMD_OP_CANCELADA_EXPULSA2 = 2;
    protected final static int CMD_FIN_MENU_1_3 = 3;
    protected final static int CMD_MENU_TELÉFONOS4 = 4;
    protected final static int CMD_ESPERAR_TECLA5 = 5;
    protected final static int CMD_FIN_26 = 6;
    protected final static int CMD_CONFIRMACIÓN7 = 7;
    protected final static int CMD_FIN_18 = 8;
    
    /**
     * ReturnString holds the last key or action read and drives every branch; ReturnWall is the
     * outcome handed back by execute.
     */
    boolean		Returnboolean;
    String		ReturnString;
    int		ReturnWall;
    
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera_PedirDatos");
    
    public WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera_PedirDatos()
    {
        DtgWallLog.debug("Executing constructor.");
    }
    
    /**
     * Goes through static execute, which runs the flow on a new instance, so this instance's
     * fields stay as they are and the result is dropped.
     */
    public void executeApplInit()
    {
        
        this.execute();
    }
    
    /**
     * Entry point: one full run of the dialogue per call, returning the outcome code set by
     * whichever end step ran.
     */
    public static int execute()
    {
        WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera_PedirDatos Wall = new WallOperaciones_TarjetaPropia_ActualizacionDatos_Botonera_PedirDatos();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }
    
    public int executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = CMD_BEGINBRICK0;
        // A continue inside do-while jumps to the while test, so each returned code is checked
        // against -1 before the next switch; the break below is reached only for a code with no
        // case.
        do
        {
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    continue;
                case CMD_FIN_01:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                    Command = Fin_01();
                    continue;
                case CMD_OP_CANCELADA_EXPULSA2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa2();
                    continue;
                case CMD_FIN_MENU_1_3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Menu(1)");
                    Command = Fin_Menu_1_3();
                    continue;
                case CMD_MENU_TELÉFONOS4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu Teléfonos");
                    Command = Menu_Teléfonos4();
                    continue;
                case CMD_ESPERAR_TECLA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla5();
                    continue;
                case CMD_FIN_26:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                    Command = Fin_26();
                    continue;
                case CMD_CONFIRMACIÓN7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Confirmación");
                    Command = Confirmación7();
                    continue;
                case CMD_FIN_18:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                    Command = Fin_18();
                    continue;
            }
            break;
        }
        while(Command != -1);
        
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }
    
	/** 
	 *Begin Brick
	 */
    protected int BeginBrick0()
	{
		try
		{
    			DtgWallLog.debug("Begin BeginBrick");
    			
                                               // Resets every edit flag so a run starts with no
                                               // slot chosen; the three buffers live in
                                               // Trans_ActualizacionDatos and are cleared for the
                                               // same reason.
                                               EditarPantalla = false;
                                EdicionCompletada = false;
                                AlMenosUnoEditado = false;
                                PosEdicion = -1;
                                PosEditados[0] = false;
                                PosEditados[1] = false;
                                PosEditados[2] = false;
                                Trans_ActualizacionDatos.celularEditar = "";
                                Trans_ActualizacionDatos.codigoEditar = "";
                                Trans_ActualizacionDatos.numeroEditar = "";
                                if(Peripheral.HasPinPad){
                                        pinPadListener = new Eventos_PinPadListener();
                                }
                            
    			DtgWallLog.debug("End BeginBrick");
			// The menu step follows whether or not the reset throws.
			return CMD_MENU_TELÉFONOS4;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_MENU_TELÉFONOS4;
		}
	}

	/** 
	 *Fin 0
	 */
    protected int Fin_01()
	{
		try
		{
    			DtgWallLog.debug("Begin Fin 0");
    			
                                               // Reached only after the cancel step, so outcome 0
                                               // marks a cancelled run.
                                               log.debug("Fin NOK");
                                ReturnWall = 0;
                            
    			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/** 
	 *Op.Cancelada Expulsa
	 */
    protected int Op_Cancelada_Expulsa2()
	{
		try
		{
    			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
    			
                                DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Mascara);
                DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
                DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
                                // Shows the cancel screen named by Mascara with the PantallaInfo
                                // timeout and LineaADiario text; the flow ends at Fin_01 even if
                                // this throws.
                                WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
                            
    			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_01;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN_01;
		}
	}

	/** 
	 *Fin Menu(1)
	 */
    protected int Fin_Menu_1_3()
	{
		try
		{
    			DtgWallLog.debug("Begin Fin Menu(1)");
    			
                                               log.debug("Fin Menu");
                                // Outcome 1 for F4 on the phone menu.
                                ReturnWall = 1;
                            
    			DtgWallLog.debug("End Fin Menu(1)");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin Menu(1)");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/** 
	 *Menu Teléfonos
	 */
    protected int Menu_Teléfonos4()
	{
		try
		{
    			DtgWallLog.debug("Begin Menu Teléfonos");
    			
                                // Plain menu is the default; it is kept whenever no slot test
                                // below matches.
                                String pantalla = "Cliente_ActDatos_MenuTelefonos";
        	pantalla = "Cliente_ActDatos_MenuTelefonos";
        	// EditarPantalla only becomes true after Esperar_Tecla5 has stored a key, so
        	// ReturnString is never read here before it is set.
        	if (EditarPantalla)
        	{
            	// && binds tighter than ||, so F1 always picks slot 0 while ENTER picks it only if
            	// PosEdicion is already 0; for example ENTER with PosEdicion 1 fails this test,
            	// passes the next and reopens slot 1, and ENTER with PosEdicion -1 matches none
            	// and shows the plain menu.
            	if (ReturnString.equals("F1") || ReturnString.equals("ENTER") && PosEdicion == 0)
            	{
                	PosEdicion = 0;
                	pantalla = Trans_ActualizacionDatos.getPantalla(PosEdicion);
            	}
            	else if (ReturnString.equals("F2") || ReturnString.equals("ENTER") && PosEdicion == 1)
            	{
                	PosEdicion = 1;
                	pantalla = Trans_ActualizacionDatos.getPantalla(PosEdicion);
            	}
            	else if (ReturnString.equals("F5") || ReturnString.equals("ENTER") && PosEdicion == 2)
            	{
                	PosEdicion = 2;
                	pantalla = Trans_ActualizacionDatos.getPantalla(PosEdicion);
            	}
            	// Cleared on every edit pass so the edit screen starts with an empty mobile value.
            	Trans_ActualizacionDatos.celularEditar = "";
        	}

        	log.debug(pantalla);
        	DtgWallLog.trace("Menu Teléfonos: Parameter 1 = "+pantalla);
        	// The load result is only traced; the flow goes on to the key wait either way.
        	Returnboolean = Peripheral.Screen.maskWithoutShow(pantalla);
        	Peripheral.Screen.setAutoEnter("ENTER");
        	if (!AlMenosUnoEditado)
        		Trans_ActualizacionDatos.ocultarContinuar();
        	else {
        		// Enlarges the text of each committed slot; slot 2 maps to the field TextoCuenta3.
        		if (PosEditados[0]) {
        			Peripheral.Screen.executeCommand("TextoCuenta0", "SetFontSize",
        					"27");
        			log.debug("Editar TextoCuenta0");
        		}
        		if (PosEditados[1]) {
        			Peripheral.Screen.executeCommand("TextoCuenta1", "SetFontSize",
        					"27");
        			log.debug("Editar TextoCuenta1");
        		}
        		if (PosEditados[2]) {
        			Peripheral.Screen.executeCommand("TextoCuenta3", "SetFontSize",
        					"27");
        			log.debug("Editar TextoCuenta3");
        		}
        		// Cleared once at least one slot is committed.
        		Trans_ActualizacionDatos.teclasDeshabilitar = "";
        	}
        	Trans_ActualizacionDatos.menuTelefonos();
                            
    			DtgWallLog.trace("Menu Teléfonos: Return = "+Returnboolean);
    			DtgWallLog.debug("End Menu Teléfonos");
			return CMD_ESPERAR_TECLA5;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Menu Teléfonos: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Menu Teléfonos");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ESPERAR_TECLA5;
		}
	}

	/** 
	 *Esperar Tecla
	 */
    protected int Esperar_Tecla5()
	{
		try
		{
    			DtgWallLog.debug("Begin Esperar Tecla");
    			
                                // The listener is added before the wait and removed after it, so
                                // pin pad events are only taken during this key read.
                                Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
        	if(pinPadListener != null)
        		Peripheral.PinPad.addPinPadListener(pinPadListener);
        	
        	ReturnString = Peripheral.Screen.waitAction();
        	log.debug("Tecla pulsada en menú de teléfonos: " + ReturnString);
        	
        	// Guarded because PosEdicion indexes the arrays and is -1 before any slot is chosen.
        	if (PosEdicion >= 0)
    		{
        		log.debug("Original: " + Trans_ActualizacionDatos.telefonos[PosEdicion] + " Mostrar: " + Trans_ActualizacionDatos.telefonosPresentar[PosEdicion]
        		 + " Editar: " + Trans_ActualizacionDatos.celularEditar);
        		log.debug("CodigoEditar: " + Trans_ActualizacionDatos.codigoEditar + " Mostrar: " 
        				+ Trans_ActualizacionDatos.telefonosPresentar[PosEdicion] + " NumeroEditar: " + Trans_ActualizacionDatos.numeroEditar);
    		}
        	
        	// ENTER finishes an edit only when an edit screen was open and a slot is set; any
        	// other key resets the completion flag.
        	if(EditarPantalla && ReturnString.equals("ENTER") && PosEdicion >= 0){
        		EdicionCompletada = true;
        		EditarPantalla = false;
        	}else
        		EdicionCompletada = false;
        	
        	// Only these four keys change edit state; every other key leaves the flags as they are
        	// for the exit branches below.
        	if(ReturnString.matches("F1|F2|F5|ENTER")){
        		
        		// An empty area code means a mobile number: celularEditar is copied to both the
        		// shown and the updated value for the slot and the buffers are cleared.
        		if(EdicionCompletada && Trans_ActualizacionDatos.codigoEditar.equals("")){
        			
        			Trans_ActualizacionDatos.telefonosPresentar[PosEdicion] = Trans_ActualizacionDatos.celularEditar;
        			Trans_ActualizacionDatos.telefonoActualizado[PosEdicion] = Trans_ActualizacionDatos.celularEditar;
        			PosEditados[PosEdicion] = true;
        			log.debug("Finalizada Edicion Celular-Se actualizo la data "+PosEdicion);
        			EdicionCompletada = false;
        			AlMenosUnoEditado = true;
        			Trans_ActualizacionDatos.celularEditar = "";
        			Trans_ActualizacionDatos.codigoEditar = "";
            		Trans_ActualizacionDatos.numeroEditar = "";
        		}else if(EdicionCompletada && !Trans_ActualizacionDatos.codigoEditar.equals("")){
        			log.debug("Finalizada Edicion Codigo Fijo-Se actualizo la data "+PosEdicion);
        			EditarPantalla = true;
        			if(!Trans_ActualizacionDatos.numeroEditar.equals("")&&ReturnString.equals("ENTER")){
        				// Shown value is the plain concatenation, while the stored value passes
        				// the number through formatString with '0', 7 and 'L'; code "2" and number
        				// "12345" show as "212345".
        				Trans_ActualizacionDatos.telefonosPresentar[PosEdicion] = Trans_ActualizacionDatos.codigoEditar + Trans_ActualizacionDatos.numeroEditar;
            			Trans_ActualizacionDatos.telefonoActualizado[PosEdicion] = Trans_ActualizacionDatos.codigoEditar + 
            					Util_Translator.formatString(Trans_ActualizacionDatos.numeroEditar, '0', 7, 'L');
            			PosEditados[PosEdicion] = true;
            			log.debug("Finalizada Edicion Numero Fijo-Se actualizo la data "+PosEdicion + " -> " + Trans_ActualizacionDatos.telefonoActualizado[PosEdicion]);
            			EdicionCompletada = false;
            			AlMenosUnoEditado = true;
            			EditarPantalla = false;
            			Trans_ActualizacionDatos.celularEditar = "";
            			Trans_ActualizacionDatos.codigoEditar = "";
                		Trans_ActualizacionDatos.numeroEditar = "";
        			}
        		}else{
        			EditarPantalla = true;
        			Trans_ActualizacionDatos.celularEditar = "";
        			Trans_ActualizacionDatos.codigoEditar = "";
            		Trans_ActualizacionDatos.numeroEditar = "";
        		}
        	}
        	
        	log.debug("EditarPantalla: " + EditarPantalla + " AlMenosUnoEditado: " + AlMenosUnoEditado);
        	
        	// F8 stores the collected data before the confirmation screen.
        	if (ReturnString.equals("F8"))
        	{
        		Trans_ActualizacionDatos.setDatos();
        	}

        	// F4 shares these assignments with ESCAPE but exits through Fin_Menu_1_3 below, so
        	// only ESCAPE reaches the cancel screen with this mask.
        	if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4"))
            {
                Mascara = "Cliente_Cancelada_PorCliente";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "SELECCION TELEFONO CANCELADA POR CLIENTE";
            }
            
            if (ReturnString.equals("TIMEOUT"))
            {
                Mascara = "Cliente_Cancelada_TimeOut";
                Trans_Anulacion.actualizarCausa("4351");
                Global.LineaADiario = "TIMEOUT EN LA SELECCION DE TELEFONO";
            }
            
            if(pinPadListener != null)
        		Peripheral.PinPad.removePinPadListener(pinPadListener);
                            
    			// Order of exits: F4 ends the menu, selecting keys redraw it, F8 confirms, and
    			// anything else, including ESCAPE, TIMEOUT and a thrown exception, goes to the
    			// cancel step.
    			if ((ReturnString.equals("F4")))
			{
    			DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
    			DtgWallLog.debug("End Esperar Tecla");
				return CMD_FIN_MENU_1_3;
			}
			if ((ReturnString.matches("F1|F2|F5|ENTER")))
			{
    			DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
    			DtgWallLog.debug("End Esperar Tecla");
				return CMD_MENU_TELÉFONOS4;
			}
			if ((ReturnString.equals("F8")))
			{
    			DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
    			DtgWallLog.debug("End Esperar Tecla");
				return CMD_CONFIRMACIÓN7;
			}
			
			DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_OP_CANCELADA_EXPULSA2;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA_EXPULSA2;
		}
	}

	/** 
	 *Fin 2
	 */
    protected int Fin_26()
	{
		try
		{
    			DtgWallLog.debug("Begin Fin 2");
    			
                                               log.debug("Fin OK");
                                // Outcome 2 for a confirmed update.
                                ReturnWall = 2;
                            
    			DtgWallLog.debug("End Fin 2");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/** 
	 *Confirmación
	 */
    protected int Confirmación7()
	{
		try
		{
    			DtgWallLog.debug("Begin Confirmación");
    			
                                String pantalla = "Cliente_ActDatos_Telefono_Confirmacion";
        	// Picks the confirmation screen by phone count: 3 or more gives suffix 3, 2 gives 2,
        	// and 1 or 0 give 1, so numTelefonos 2 yields
        	// "Cliente_ActDatos_Telefono_Confirmacion2".
        	int indice = 3;
        	if (Trans_ActualizacionDatos.numTelefonos < 3)
        	{
            	indice = 2;
            	if (Trans_ActualizacionDatos.numTelefonos < 2)
            		indice = 1;
        	}
        	pantalla = pantalla + indice;
        	log.debug(pantalla);
                DtgWallLog.trace("Confirmación: Parameter 1 = "+pantalla);
                DtgWallLog.trace("Confirmación: Parameter 2 = "+TimeOuts.PantallaMenu);
                                ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla, TimeOuts.PantallaMenu);
            
            // Only TIMEOUT sets the mask here; any other key reaching the cancel step uses the
            // mask left by earlier steps.
            if (ReturnString.equals("TIMEOUT"))
            {
                Mascara = "Cliente_Cancelada_TimeOut";
            }
            // F4 sets Global.Encadenar and ends with outcome 1, the same code as leaving the menu
            // with F4.
            if (ReturnString.equals("F4"))
            {
                Global.Encadenar = true;
            }
                    			if ((ReturnString.equals("F4")))
			{
    			DtgWallLog.trace("Confirmación: Return = "+ReturnString);
    			DtgWallLog.debug("End Confirmación");
				return CMD_FIN_18;
			}
			// F8 or ENTER confirms and ends with outcome 2.
			if ((ReturnString.equals("F8") || ReturnString.equals("ENTER")))
			{
    			DtgWallLog.trace("Confirmación: Return = "+ReturnString);
    			DtgWallLog.debug("End Confirmación");
				return CMD_FIN_26;
			}
			
			DtgWallLog.trace("Confirmación: Return = "+ReturnString);
			DtgWallLog.debug("End Confirmación");
			return CMD_OP_CANCELADA_EXPULSA2;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Confirmación: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Confirmación");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA_EXPULSA2;
		}
	}

	/** 
	 *Fin 1
	 */
    protected int Fin_18()
	{
		try
		{
    			DtgWallLog.debug("Begin Fin 1");
    			
                                               log.debug("Fin Menu");
                                // Outcome 1 for F4 on the confirmation screen; only
                                // Global.Encadenar tells this apart from Fin_Menu_1_3.
                                ReturnWall = 1;
                            
    			DtgWallLog.debug("End Fin 1");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

}
