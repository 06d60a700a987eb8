/*
 * Runs a card instalment simulation as a state machine: executeWallVoid repeatedly calls one step
 * method at a time, and each step returns the CMD constant of the next step, or -1 to stop. The
 * usual path prints a journal line, checks for a receipt, shows the simulation menu, asks for an
 * amount, queries instalments, asks for a number of instalments and requests authorization, with
 * ways back to the amount and menu steps. Steps share state through this instance's fields and
 * through Global, Trans_Cuotas and TimeOuts. One of three end steps sets ReturnWall to 0, 1 or 2,
 * and execute returns that value.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Cuotas_Simulacion implements JamWall
    {
  /**
   * Every catch block sends its exception here with the message "Wall Error", while DtgWallLog
   * below gets the begin, end and trace lines of each step.
   */
  private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");
  /**
   * Gets the "Begin Wall" marker and, from each end step, the digit of the result it sets.
   */
  Logger log=LogUser.getLogger();

    /**
     * Cancellation screen name that Op_Cancelada_Expulsa9 passes on; Recibo_5 sets it when no
     * receipt is available, and Menu_Simulacion11 sets it on ESCAPE or TIMEOUT.
     */
    String Mascara=new String("");
    String Diario=new String("");

    boolean ConsultaHost=true;

    /**
     * Step identifiers used by the dispatch loop; -1 is deliberately not among them, so it can
     * mean "stop".
     */
    protected static final int CMD_BEGINBRICK0=0;
    protected static final int CMD_IMP__SIMULACION1=1;
    protected static final int CMD_FIN_02=2;
    protected static final int CMD_CONSULTAR_CUOTAS3=3;
    protected static final int CMD_FIN_24=4;
    protected static final int CMD_RECIBO_5=5;
    protected static final int CMD_NUM_CUOTAS6=6;
    protected static final int CMD_AUTORIZACION7=7;
    protected static final int CMD_FIN_18=8;
    protected static final int CMD_OP_CANCELADA_EXPULSA9=9;
    protected static final int CMD_INTRODUCIR_IMPORTE10=10;
    protected static final int CMD_MENU_SIMULACION11=11;

    /**
     * The latest sub-flow or screen result is kept in fields rather than locals so that the catch
     * blocks can still log it; ReturnWall is written only by the three end steps.
     */
    int Returnint;
    boolean Returnboolean;
    String ReturnString;
    int ReturnWall;
    private static Logger DtgWallLog=Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Cuotas_Simulacion");

    public WallOperaciones_TarjetaPropia_Cuotas_Simulacion()
    {
      DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Runs the whole flow through the static execute, which builds its own instance, and ignores
     * the result.
     */
    public void executeApplInit()
    {
    execute();
  }

  /**
   * Metodo para ejecutar el Wall
   * @return resultado de la operacion, retornado por ReturnWall
   */
  static public int execute()
  {
          // A fresh instance per run starts Mascara, Diario and the Return fields at their initial
          // values; anything kept in Global or Trans_Cuotas carries over between runs.
          WallOperaciones_TarjetaPropia_Cuotas_Simulacion Wall=new WallOperaciones_TarjetaPropia_Cuotas_Simulacion();

    DtgWallLog.debug("Begin execute");

    Wall.executeWallVoid();

    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  /**
   * Metodo donde se recogen y se llaman a las llamadas segun el retorno de cada llamada
   * @return valor retornado por ReturnWall
   * Ejerce de return para el Wall
   */
  public int executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    // Dispatch starts at the first step; each case stores the step's returned constant as the next
    // command, and the loop ends once a step returns -1.
    int Command=CMD_BEGINBRICK0;

    do {
        switch (Command) {
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command=BeginBrick0();
                break;
            case CMD_IMP__SIMULACION1:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Simulacion");
                Command=Imp__Simulacion1();
                break;
            case CMD_FIN_02:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                Command=Fin_02();
                break;
            case CMD_CONSULTAR_CUOTAS3:
                DtgWallLog.trace("executeWallVoid: Before Call : Consultar cuotas");
                Command=Consultar_cuotas3();
                break;
            case CMD_FIN_24:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                Command=Fin_24();
                break;
            case CMD_RECIBO_5:
                DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
                Command=Recibo_5();
                break;
            case CMD_NUM_CUOTAS6:
                DtgWallLog.trace("executeWallVoid: Before Call : Num Cuotas");
                Command=Num_Cuotas6();
                break;
            case CMD_AUTORIZACION7:
                DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion");
                Command=Autorizacion7();
                break;
            case CMD_FIN_18:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                Command=Fin_18();
                break;
            case CMD_OP_CANCELADA_EXPULSA9:
                DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                Command=Op_Cancelada_Expulsa9();
                break;
            case CMD_INTRODUCIR_IMPORTE10:
                DtgWallLog.trace("executeWallVoid: Before Call : Introducir importe");
                Command=Introducir_importe10();
                break;
            case CMD_MENU_SIMULACION11:
                DtgWallLog.trace("executeWallVoid: Before Call : Menu Simulacion");
                Command=Menu_Simulacion11();
                break;
              }

    } while (Command!=-1);

    // At this point ReturnWall holds 0, 1 or 2, depending on which end step ran last.
    DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);

    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  protected int BeginBrick0()
  {
    //Beginning Brick BeginBrick0:BeginBrick
    try
    {
    DtgWallLog.debug("Begin BeginBrick");
      log.debug("Begin Wall");

    //Ending Brick BeginBrick0:BeginBrick
    DtgWallLog.debug("End BeginBrick");
        // The success path and the exception path both continue to Imp__Simulacion1, so a logging
        // failure does not stop the flow.
        return CMD_IMP__SIMULACION1;
    }
catch (Exception ReturnException)
    {
    DtgWallLog.debug("Exception in BeginBrick");
    DtgJamLog.error("Wall Error", ReturnException);
        return CMD_IMP__SIMULACION1;
    }
  }

  protected int Imp__Simulacion1()
  {
    //Beginning Brick Imp__Simulacion1:Imp. Simulacion
    try
    {
    DtgWallLog.debug("Begin Imp. Simulacion");
		// Sets the journal text before the print call that follows; later steps overwrite this
		// same global.
		Global.LineaADiario="CUOTAS: SIMULACION";
    //WallManejo_Diario_Imprimir
                     DtgWallLog.trace("Imp. Simulacion: Parameter 1 = General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");

    //Ending Brick Imp__Simulacion1:Imp. Simulacion
    DtgWallLog.debug("End Imp. Simulacion");
        // Whether printing succeeds or throws, the flow continues to the receipt check.
        return CMD_RECIBO_5;
    }
catch (Exception ReturnException)
    {
    DtgWallLog.debug("Exception in Imp. Simulacion");
    DtgJamLog.error("Wall Error", ReturnException);
        return CMD_RECIBO_5;
    }
  }

  protected int Fin_02()
  {
    //Beginning Brick Fin_02:Fin 0
    try
    {
    DtgWallLog.debug("Begin Fin 0");
log.debug("0");
		// Result 0 is reached after a cancellation, after any sub-flow result that is not handled
		// explicitly, or after an exception in a step that falls back here.
		ReturnWall=0;

    //Ending Brick Fin_02:Fin 0
    DtgWallLog.debug("End Fin 0");
    // Returning -1 makes the do-while in executeWallVoid exit.
    return -1;
    }
catch (Exception ReturnException)
    {
    DtgWallLog.debug("Exception in Fin 0");
    DtgJamLog.error("Wall Error", ReturnException);
        return -1;
    }
  }

  protected int Consultar_cuotas3()
  {
    //Beginning Brick Consultar_cuotas3:Consultar cuotas
    try
    {
    DtgWallLog.debug("Begin Consultar cuotas");
    //Llamada a SubWall consulta de cuotas
    //WallOperaciones_TarjetaPropia_Cuotas_ConsultaCuotas
                     DtgWallLog.trace("Consultar cuotas: Parameter 1 = true");
	// Result 2 goes to the instalment-count step, and 0 or 1 go to end step 2. Any other value, or
	// an exception, goes to end step 0.
	Returnint=WallOperaciones_TarjetaPropia_Cuotas_ConsultaCuotas.execute(true);
    if (Returnint==1)
            {
		// Rewriting 1 as 0 lets the Returnint==0 check below handle it. For example, a result of 1
		// becomes 0 with Global.Encadenar set to true, the step returns CMD_FIN_24, and the flow
		// ends with ReturnWall 2.
		Returnint=0;
		Global.Encadenar=true;
     }

    // Because of the rewrite above, this check sees only an original value of 2.
    if (Returnint==2)
	{
        //Ending Brick Consultar_cuotas3:Consultar cuotas
                DtgWallLog.trace("Consultar cuotas: Return = "+Returnint);
                DtgWallLog.debug("End Consultar cuotas");
                return CMD_NUM_CUOTAS6;

            }

    if (Returnint==0) {
    //Ending Brick Consultar_cuotas3:Consultar cuotas
                DtgWallLog.trace("Consultar cuotas: Return = "+Returnint);
                DtgWallLog.debug("End Consultar cuotas");
                return CMD_FIN_24;


  }

    //Ending Brick Consultar_cuotas3:Consultar cuotas
    DtgWallLog.trace("Consultar cuotas: Return = "+Returnint);
    DtgWallLog.debug("End Consultar cuotas");
    // Reached for values other than 0, 1 and 2, such as 3 or -1, and the run then ends with result
    // 0.
    return CMD_FIN_02;
    }
catch (Exception ReturnException)
    {
    DtgWallLog.trace("Consultar cuotas: Return = "+Returnint);
    DtgWallLog.debug("Exception in Consultar cuotas");
    DtgJamLog.error("Wall Error", ReturnException);
        return CMD_FIN_02;
    }
  }

  protected int Fin_24()
  {
    //Beginning Brick Fin_24:Fin 2
    try
    {
    DtgWallLog.debug("Begin Fin 2");
log.debug("2");
		// Result 2 follows a query result of 0 or 1, or any outcome of the authorization step.
		ReturnWall=2;

    //Ending Brick Fin_24:Fin 2
    DtgWallLog.debug("End Fin 2");
    return -1;
    }
catch (Exception ReturnException)
    {
    DtgWallLog.debug("Exception in Fin 2");
    DtgJamLog.error("Wall Error", ReturnException);
        return -1;
    }
  }

  protected int Recibo_5()
  {
    //Beginning Brick Recibo_5:Recibo?
    try
    {
    // The receipt check decides between the simulation menu and cancelling the operation.
    DtgWallLog.debug("Begin Recibo?");
    //WallManejo_Recibo_Comprobar
    Returnboolean=WallManejo_Recibo_Comprobar.execute();


    // When no receipt is available, the cancellation screen and text are prepared before the step
    // moves to Op_Cancelada_Expulsa9.
    if (!Returnboolean)
      {
        Mascara="Cliente_Cancelada_PorCliente";
        Diario="CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
      }

    if (Returnboolean)
      {
        //Ending Brick Recibo_5:Recibo?
                DtgWallLog.trace("Recibo?: Return = "+Returnboolean);
                DtgWallLog.debug("End Recibo?");
                // A receipt is available, so the customer is shown the simulation menu.
                return CMD_MENU_SIMULACION11;
      }

    //Ending Brick Recibo_5:Recibo?
    DtgWallLog.trace("Recibo?: Return = "+Returnboolean);
    DtgWallLog.debug("End Recibo?");
    // Both the no-receipt case and the exception path lead to the cancellation step, which then
    // ends with result 0.
    return CMD_OP_CANCELADA_EXPULSA9;
    }
catch (Exception ReturnException)
    {
    DtgWallLog.trace("Recibo?: Return = "+Returnboolean);
    DtgWallLog.debug("Exception in Recibo?");
    DtgJamLog.error("Wall Error", ReturnException);
        return CMD_OP_CANCELADA_EXPULSA9;
    }
  }

  protected int Num_Cuotas6()
  {
    //Beginning Brick Num_Cuotas6:Num Cuotas
    try
    {
    DtgWallLog.debug("Begin Num Cuotas");
    //WallOperaciones_TarjetaPropia_Cuotas_NumCuotas
	Returnint=WallOperaciones_TarjetaPropia_Cuotas_NumCuotas.execute();
    // Result 2 moves on to authorization, result 1 goes back to amount entry, and any other value
    // ends with result 0.
    if (Returnint==2)
    {

    //Ending Brick Num_Cuotas6:Num Cuotas
                DtgWallLog.trace("Num Cuotas: Return = "+Returnint);
                DtgWallLog.debug("End Num Cuotas");
                return CMD_AUTORIZACION7;

  }

    if (Returnint==1)
    {
    //Ending Brick Num_Cuotas6:Num Cuotas
                DtgWallLog.trace("Num Cuotas: Return = "+Returnint);
                DtgWallLog.debug("End Num Cuotas");
                // Returns the user to amount entry.
                return CMD_INTRODUCIR_IMPORTE10;

        }


    //Ending Brick Num_Cuotas6:Num Cuotas
    DtgWallLog.trace("Num Cuotas: Return = "+Returnint);
    DtgWallLog.debug("End Num Cuotas");
    return CMD_FIN_02;
    }
catch (Exception ReturnException)
    {
    DtgWallLog.trace("Num Cuotas: Return = "+Returnint);
    DtgWallLog.debug("Exception in Num Cuotas");
    DtgJamLog.error("Wall Error", ReturnException);
        return CMD_FIN_02;
    }
  }

  protected int Autorizacion7()
  {
    //Beginning Brick Autorizacion7:Autorizacion
    try
    {
    DtgWallLog.debug("Begin Autorizacion");
    //WallOperaciones_TarjetaPropia_Cuotas_Transaccion
                     DtgWallLog.trace("Autorizacion: Parameter 1 = false");
	// Called with false, unlike the true passed in Consultar_cuotas3. A result of 1 is turned into
	// 0 with Global.Encadenar set, as in Consultar_cuotas3.
	Returnint=WallOperaciones_TarjetaPropia_Cuotas_Transaccion.execute(false);
    if (Returnint==1)
        {
		Returnint=0;
		Global.Encadenar=true;
}

    //Ending Brick Autorizacion7:Autorizacion
                DtgWallLog.trace("Autorizacion: Return = "+Returnint);
                DtgWallLog.debug("End Autorizacion");
                // Every outcome, including an exception, goes to end step 2, so Returnint affects
                // only the log and the Encadenar flag.
                return CMD_FIN_24;

    }
catch (Exception ReturnException)
    {
    DtgWallLog.trace("Autorizacion: Return = "+Returnint);
    DtgWallLog.debug("Exception in Autorizacion");
    DtgJamLog.error("Wall Error", ReturnException);
        return CMD_FIN_24;
    }
  }

  protected int Fin_18()
  {
    //Beginning Brick Fin_18:Fin 1
    try
    {
    DtgWallLog.debug("Begin Fin 1");
log.debug("1");
		// Result 1 is reached only from the F4 key in Menu_Simulacion11.
		ReturnWall=1;

    //Ending Brick Fin_18:Fin 1
    DtgWallLog.debug("End Fin 1");
    return -1;
    }
catch (Exception ReturnException)
    {
    DtgWallLog.debug("Exception in Fin 1");
    DtgJamLog.error("Wall Error", ReturnException);
        return -1;
    }
  }

  protected int Op_Cancelada_Expulsa9()
  {
    //Beginning Brick Op_Cancelada_Expulsa9:Op.Cancelada Expulsa
    try
    {
    DtgWallLog.debug("Begin Op.Cancelada Expulsa");
    //WallGeneral_OpCancelada_General
                     DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Mascara);
                     DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
                     DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
	// Passes the current cancellation screen, the info-screen timeout and the current journal
	// text. For example, after ESCAPE at the menu these are "Cliente_Cancelada_PorCliente" and
	// "SELECCION DE IMPORTE CANCELADA POR CLIENTE". The step always continues to end step 0.
	WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);

    //Ending Brick Op_Cancelada_Expulsa9:Op.Cancelada Expulsa
    DtgWallLog.debug("End Op.Cancelada Expulsa");
    return CMD_FIN_02;
    }
catch (Exception ReturnException)
    {
    DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
    DtgJamLog.error("Wall Error", ReturnException);
        return CMD_FIN_02;
    }
  }

  protected int Introducir_importe10()
  {
    //Beginning Brick Introducir_importe10:Introducir importe
    try
    {
    DtgWallLog.debug("Begin Introducir importe");
    //WallOperaciones_TarjetaPropia_Cuotas_Simulacion_Importe
	Returnint=WallOperaciones_TarjetaPropia_Cuotas_Simulacion_Importe.execute();
    // Result 2 moves on to the instalment query, result 1 goes back to the menu, and any other
    // value ends with result 0.
    if (Returnint==2)
        {
    //Ending Brick Introducir_importe10:Introducir importe
                DtgWallLog.trace("Introducir importe: Return = "+Returnint);
                DtgWallLog.debug("End Introducir importe");
                return CMD_CONSULTAR_CUOTAS3;

        }

        if (Returnint==1)
        {
    //Ending Brick Introducir_importe10:Introducir importe
                DtgWallLog.trace("Introducir importe: Return = "+Returnint);
                DtgWallLog.debug("End Introducir importe");
                // Lets the user choose another simulation type.
                return CMD_MENU_SIMULACION11;

        }

    //Ending Brick Introducir_importe10:Introducir importe
    DtgWallLog.trace("Introducir importe: Return = "+Returnint);
    DtgWallLog.debug("End Introducir importe");
    return CMD_FIN_02;
    }
catch (Exception ReturnException)
    {
    DtgWallLog.trace("Introducir importe: Return = "+Returnint);
    DtgWallLog.debug("Exception in Introducir importe");
    DtgJamLog.error("Wall Error", ReturnException);
        return CMD_FIN_02;
    }
  }

  protected int Menu_Simulacion11()
  {
    //Beginning Brick Menu_Simulacion11:Menu Simulacion
    try
    {
    DtgWallLog.debug("Begin Menu Simulacion");
    //maskAndWaitAndTimeOut
                     DtgWallLog.trace("Menu Simulacion: Parameter 1 = Cliente_Cuotas_Simulacion_Menu");
                     DtgWallLog.trace("Menu Simulacion: Parameter 2 = "+TimeOuts.PantallaMenu);
      // The returned string is compared against key names below. A null result would make equals
      // throw, and the catch block would then send the flow to cancellation.
      ReturnString=Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Cuotas_Simulacion_Menu",TimeOuts.PantallaMenu);

	// The flag is cleared on every menu pass, before any key is examined, whichever branch
	// follows.
	Trans_Cuotas.RetrocederCuotas=false;

	// Each of F1, F2, F5 and F6 sets the operation label, the simulation code and the journal text
	// together. The codes are stored as they stand for later steps to read.
	if (ReturnString.equals("F1")) {
		Trans_Cuotas.TipoOperacion="Simulaci\u00f3n Compra Cuotas";
		Trans_Cuotas.TipoSimulacion="00";
		Global.LineaADiario="SIMULACION COMPRA CUOTAS";
	}

  if (ReturnString.equals("F2")) {
      Trans_Cuotas.TipoOperacion="Simulaci\u00f3n Campa\u00f1a Cuotas";
    Trans_Cuotas.TipoSimulacion="39";
    Global.LineaADiario="SIMULACION CAMPA\u00d1A CUOTAS";
  }

	if (ReturnString.equals("F5"))   {
	Trans_Cuotas.TipoOperacion="Simulaci\u00f3n Avance Cuotas";
        Trans_Cuotas.TipoSimulacion="38";
	Global.LineaADiario="SIMULACION AVANCE CUOTAS";
}

	if (ReturnString.equals("F6")) {
		Trans_Cuotas.TipoOperacion="Simulaci\u00f3n Efectivo Plus";
                Trans_Cuotas.TipoSimulacion="37";
		Global.LineaADiario="SIMULACION EFECTIVO PLUS";
	}

	// ESCAPE and TIMEOUT each set both the journal text and the cancellation screen, because
	// Op_Cancelada_Expulsa9 reads both.
	if (ReturnString.equals("ESCAPE")) {
		Global.LineaADiario="SELECCION DE IMPORTE CANCELADA POR CLIENTE";
		Mascara="Cliente_Cancelada_PorCliente";
	}

	if (ReturnString.equals("TIMEOUT")) {
		Global.LineaADiario="TIMEOUT EN SELECCION DE IMPORTE";
		Mascara="Cliente_Cancelada_TimeOut";
	}

	    // Printing happens for every result other than ESCAPE and TIMEOUT. This includes F4 and
	    // unlisted keys, which print whatever journal text an earlier step left in place.
	    if (!(ReturnString.equals("ESCAPE") || ReturnString.equals("TIMEOUT")))
        // WallManejo_Diario_Imprimir
		    WallManejo_Diario_Imprimir.execute("General_ConFecha");


    //Tratamiento de salidas
            // ReturnString es la tecla pulsada

        if (ReturnString.equals("F1") || ReturnString.equals("F2") ||
            ReturnString.equals("F5") ||  ReturnString.equals("F6")) {
            //Ending Brick Menu_Simulacion11:Menu Simulacion
                DtgWallLog.trace("Menu Simulacion: Return = "+ReturnString);
                DtgWallLog.debug("End Menu Simulacion");
                // All four simulation keys go to amount entry, where result 1 can bring the
                // customer back to this menu.
                return CMD_INTRODUCIR_IMPORTE10;

        }

        // F4 neither sets a simulation type nor cancels.
        if (ReturnString.equals("F4"))
    {
        //Ending Brick Menu_Simulacion11:Menu Simulacion
                DtgWallLog.trace("Menu Simulacion: Return = "+ReturnString);
                DtgWallLog.debug("End Menu Simulacion");
                // Ends the flow with result 1.
                return CMD_FIN_18;

        }

    //Ending Brick Menu_Simulacion11:Menu Simulacion
    DtgWallLog.trace("Menu Simulacion: Return = "+ReturnString);
    DtgWallLog.debug("End Menu Simulacion");
    // ESCAPE, TIMEOUT and any unlisted key end here. The cancellation step uses whatever Mascara
    // holds, and this step assigns it only for ESCAPE and TIMEOUT.
    return CMD_OP_CANCELADA_EXPULSA9;
    }
catch (Exception ReturnException)
    {
    DtgWallLog.trace("Menu Simulacion: Return = "+ReturnString);
    DtgWallLog.debug("Exception in Menu Simulacion");
    DtgJamLog.error("Wall Error", ReturnException);
        return CMD_OP_CANCELADA_EXPULSA9;
    }
  }

    } //*****END CLASS WallOperaciones_TarjetaPropia_Cuotas_Simulacion*****

//EOF :WallOperaciones_TarjetaPropia_Cuotas_Simulacion
