/*
 * Runs one pass of a note-deposit stack step as a small state machine. executeWallVoid starts at
 * CMD_BEGINBRICK0 and keeps calling the step for the current command; each step returns the number
 * of the next step, or -1 to stop. The normal path is BeginBrick, Stack, Procesar, Imp. Stacked,
 * Expulsar entrada, Expulsar rechazos and Fin Ok. Failures branch to Error, Deshabilitar, the
 * customer notice screens and the Fin Nok steps. Steps share state through instance fields and
 * through Global fields, chiefly Global.LineaADiario, which must be set before each journal print
 * through WallManejo_Diario_Imprimir. The end step reached sets returnWall, which execute hands
 * back to the caller.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Ingresador_Stack implements JamWall {

	// -- log4j Logging
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Set to an empty string on the stack error paths; nothing in this class reads it.
	 */
	String Pantalla = "";
	/**
	 * Rejected notes attributed to this pass, computed in Procesar12 as a difference against a
	 * running transaction total; it starts at zero because execute builds a new instance for each
	 * run.
	 */
	int rechazados = 0;
	private static Logger log = LogUser.getLogger();
	/**
	 * Recognised notes added in this pass, set in Procesar12. A negative value means the stacked
	 * total went down since the previous pass; it makes Imp__Stacked5 route to the error screen
	 * and Fin_Nok28 log its short message.
	 */
	int billetesReconocidos = 0;
	// -- Defined Static Commands
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each command constant equals the value a step returns to move to it, so changing a number
	 * here means changing every step that returns it.
	 */
	protected static final int CMD_FIN_OK1 = 1;
	protected static final int CMD_FIN_NOK12 = 2;
	protected static final int CMD_STACK3 = 3;
	protected static final int CMD_ERROR4 = 4;
	protected static final int CMD_IMP__STACKED5 = 5;
	protected static final int CMD_EXPULSAR_ENTRADA6 = 6;
	protected static final int CMD_EXPULSAR_RECHAZOS7 = 7;
	protected static final int CMD_FIN_NOK28 = 8;
	protected static final int CMD_IMP__RECHAZADOS9 = 9;
	protected static final int CMD_DESHABILITAR10 = 10;
	protected static final int CMD_FIN_NOK311 = 11;
	protected static final int CMD_PROCESAR12 = 12;
	protected static final int CMD_FIN_NOK413 = 13;
	protected static final int CMD_AVISO14 = 14;
	protected static final int CMD_ESPERAR_TECLA15 = 15;
	protected static final int CMD_IMPRIME_RECIBO16 = 16;
	protected static final int CMD_PANTALLA_ERROR17 = 17;
	protected static final int CMD_LLENÓ_DATOS_ST_18 = 18;

  // -- Arguments , & Return
  boolean returnBoolean;
  /**
   * Last result of an Expulsar sub-flow, read only by the step that set it.
   */
  int returnInt;
  /**
   * Key or action returned by the screen in Esperar Tecla and Pantalla error.
   */
  String returnString;
  /**
   * Outcome code of the run: 0 from Fin Ok and 1 to 4 from Fin Nok1 to Fin Nok4, left at the int
   * default 0 if no end step assigns it.
   */
  int returnWall;
	/**
	 * Trace logger named after this class; each step logs Begin/End and its return value through
	 * it, while DtgJamLog records the exceptions that steps catch.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Ingresador_Stack"); // -- For Trace

  // -- Constructor
  public WallManejo_Ingresador_Stack() {
    DtgWallLog.debug("Executing constructor.");
  }
  
  /**
   * Start-up entry: runs a fresh instance through execute and drops the outcome code.
   */
  public void executeApplInit() {
	  execute();
  }
  
  /**
   * Creates a new instance per call so per-pass counters such as rechazados and
   * billetesReconocidos start at zero, runs the state machine and returns returnWall, for example
   * 2 when the pass ended in Fin Nok2.
   */
  public static int execute() {
	WallManejo_Ingresador_Stack Wall = new WallManejo_Ingresador_Stack();
    DtgWallLog.debug("Begin execute");	
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");	
    return Wall.returnWall;
  }
  public int executeWallVoid() {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = CMD_BEGINBRICK0;
      // Every step catches its own exceptions and still returns a next command, so the loop ends
      // only when a Fin step returns -1. The switch has no default, so a step must only return
      // values that match a constant above.
      do {
          switch (Command) {
            case CMD_BEGINBRICK0:
              DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;
            case CMD_FIN_OK1:
              DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                Command = Fin_Ok1();
                break;
            case CMD_FIN_NOK12:
              DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok1");
                Command = Fin_Nok12();
                break;
            case CMD_STACK3:
              DtgWallLog.trace("executeWallVoid: Before Call : Stack");
                Command = Stack3();
                break;
            case CMD_ERROR4:
              DtgWallLog.trace("executeWallVoid: Before Call : Error");
                Command = Error4();
                break;
            case CMD_IMP__STACKED5:
              DtgWallLog.trace("executeWallVoid: Before Call : Imp. Stacked");
                Command = Imp__Stacked5();
                break;
            case CMD_EXPULSAR_ENTRADA6:
              DtgWallLog.trace("executeWallVoid: Before Call : Expulsar entrada");
                Command = Expulsar_entrada6();
                break;
            case CMD_EXPULSAR_RECHAZOS7:
              DtgWallLog.trace("executeWallVoid: Before Call : Expulsar rechazos");
                Command = Expulsar_rechazos7();
                break;
            case CMD_FIN_NOK28:
              DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok2");
                Command = Fin_Nok28();
                break;
            case CMD_IMP__RECHAZADOS9:
              DtgWallLog.trace("executeWallVoid: Before Call : Imp. Rechazados");
                Command = Imp__Rechazados9();
                break;
            case CMD_DESHABILITAR10:
              DtgWallLog.trace("executeWallVoid: Before Call : Deshabilitar");
                Command = Deshabilitar10();
                break;
            case CMD_FIN_NOK311:
              DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok3");
                Command = Fin_Nok311();
                break;
            case CMD_PROCESAR12:
              DtgWallLog.trace("executeWallVoid: Before Call : Procesar");
                Command = Procesar12();
                break;
            case CMD_FIN_NOK413:
              DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok4");
                Command = Fin_Nok413();
                break;
            case CMD_AVISO14:
              DtgWallLog.trace("executeWallVoid: Before Call : Aviso");
                Command = Aviso14();
                break;
            case CMD_ESPERAR_TECLA15:
              DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                Command = Esperar_Tecla15();
                break;
            case CMD_IMPRIME_RECIBO16:
              DtgWallLog.trace("executeWallVoid: Before Call : Imprime Recibo");
                Command = Imprime_Recibo16();
                break;
            case CMD_PANTALLA_ERROR17:
              DtgWallLog.trace("executeWallVoid: Before Call : Pantalla error");
                Command = Pantalla_error17();
                break;
            case CMD_LLENÓ_DATOS_ST_18:
              DtgWallLog.trace("executeWallVoid: Before Call : Llenó datos ST?");
                Command = Llenó_datos_ST_18();
                break;
          }
        } while (Command != -1);
        // returnWall holds whatever the last Fin step assigned.
        DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
        DtgWallLog.debug("End executeWallVoid");
        return returnWall;
  }
  // Workflow BeginBrick0
  protected int BeginBrick0() {
      // Calls proccesAlarm with false, the value Stack3 uses when it turns the alarm on for
      // foreign items. It always continues to Stack (3), even if the alarm call throws.
      try {
        DtgWallLog.debug("Begin BeginBrick");
// <Conn BeginBrick0 3 Stack3>
        log.debug("Begin.");
        JamNM_Global.proccesAlarm("property.159", false);
        DtgWallLog.debug("End BeginBrick");
        return 3;
    } catch (Exception ex) {
        DtgWallLog.debug("Exception in BeginBrick");
        DtgJamLog.error("Wall Error", ex);
        return 3;
    }
   }
  // Workflow Fin_Ok1
  protected int Fin_Ok1() {
      // Clears the property.159 alarm with true, the value the logs describe as setting it to
      // zero, and ends the run with outcome 0.
      try {
        DtgWallLog.debug("Begin Fin Ok");
// <Conn Fin_Ok1 -1 >
        log.debug("Se setea a cero porque no hubo error foreign items");
        JamNM_Global.proccesAlarm("property.159", true);
        log.debug("Fin Ok.");
        returnWall = 0;
        DtgWallLog.debug("End Fin Ok");
        return -1;
    } catch (Exception ex) {
        DtgWallLog.debug("Exception in Fin Ok");
        DtgJamLog.error("Wall Error", ex);
        return -1;
    }
   }
  // Workflow Fin_Nok12
  protected int Fin_Nok12() {
      // Ends with outcome 1. It is reached from the Expulsar steps when their sub-flow returns
      // neither 0 nor 2, or when they throw.
      try {
        DtgWallLog.debug("Begin Fin Nok1");
// <Conn Fin_Nok12 -1 >
        log.debug("Fin No Ok 1. Billetes rechazados no capturados.");
        returnWall = 1;
        DtgWallLog.debug("End Fin Nok1");
        return -1;
    } catch (Exception ex) {
        DtgWallLog.debug("Exception in Fin Nok1");
        DtgJamLog.error("Wall Error", ex);
        return -1;
    }
   }
  // Workflow Stack3
  protected int Stack3() {
      // Asks the note module to stack the notes and routes on the result: success or a
      // non-critical error goes to Procesar (12), anything else to Error (4). On failure it leaves
      // a journal line built by Dispositivos.getInfoError for Error4 to print. The non-critical
      // branch is the exception: it prints its warning at once.
      try {
        DtgWallLog.debug("Begin Stack");
// <Conn Stack3 12 Procesar12>
        returnBoolean = Peripheral.NotesDeposit.stack();
        // ErrorSwitch1: $TheActual default 
        if (!returnBoolean) {
          // Device status 1, 4 or 6 selects the detailed classification below; any other status is
          // treated as a stack error.
          if (Peripheral.NotesDeposit.getDeviceStatus() == 1 
                || Peripheral.NotesDeposit.getDeviceStatus() == 4 
                || Peripheral.NotesDeposit.getDeviceStatus() == 6) {
              // Command status 101 is always an error, whatever the vendor detail says.
              if (Peripheral.NotesDeposit.getCommandStatus() == 101) {
              Pantalla = "";
              Global.LineaADiario = Dispositivos.getInfoError("ERROR STACK BILLETES", Peripheral.NotesDeposit);
              log.debug("Error Stack: " + Peripheral.NotesDeposit.getDeviceStatusString() + " CS : " + Peripheral.NotesDeposit.getCommandStatusString() + " VI : " + Peripheral.NotesDeposit.getVendorInfoError());
            }else{
              // With the device still reported ON LINE, a vendor error starting with
              // ERR_HARDWARE_ERROR is critical and stays a failure.
              if (Peripheral.NotesDeposit.getDeviceStatusString().startsWith("ON LINE") && Peripheral.NotesDeposit.getVendorInfoError().startsWith("ERR_HARDWARE_ERROR")){
              //error crítico, error de hardware
              Pantalla = "";
              Global.LineaADiario = Dispositivos.getInfoError("ERROR STACK BILLETES", Peripheral.NotesDeposit);
              log.debug("Error Stack: " + Peripheral.NotesDeposit.getDeviceStatusString() + " CS : " + Peripheral.NotesDeposit.getCommandStatusString() + " VI : " + Peripheral.NotesDeposit.getVendorInfoError());
            }else {
                  // Every other combination is a warning. It is journaled immediately with the
                  // date form, and the stack is then treated as successful.
                  Global.LineaADiario = Dispositivos.getInfoError("WARNING STACK BILLETES", Peripheral.NotesDeposit);
                  WallManejo_Diario_Imprimir.execute("General_ConFecha");
                //error no crítico
              log.debug("Error en stack no crítico: " + Peripheral.NotesDeposit.getDeviceStatusString() + " CS : " + Peripheral.NotesDeposit.getCommandStatusString() + " VI : " + Peripheral.NotesDeposit.getVendorInfoError());
            // Setting the result to true sends the flow to Procesar as if the stack had worked.
            // For example, device status 4 with command status other than 101 and a vendor error
            // not starting with ERR_HARDWARE_ERROR ends here.
            returnBoolean = true;
            }
          }     
        } else {
              // A device status outside 1, 4 and 6 is reported as a stack error and keeps the
              // result false.
              Pantalla = "";
              Global.LineaADiario = Dispositivos.getInfoError("ERROR STACK BILLETES", Peripheral.NotesDeposit);
              log.debug("Error Stack: " + Peripheral.NotesDeposit.getDeviceStatusString() + " CS : " + Peripheral.NotesDeposit.getCommandStatusString() + " VI : " + Peripheral.NotesDeposit.getVendorInfoError());
        }
        //Prendo alarma si fue por error foreign items
        if (Peripheral.NotesDeposit.getDeviceStatusString().startsWith("ON LINE") && Peripheral.NotesDeposit.getVendorInfoError().startsWith("ERR_CIM_FOREIGN_ITEMS")) {
          // Only an on-line device whose vendor error starts with ERR_CIM_FOREIGN_ITEMS turns the
          // alarm on. This check runs after the classification, so it also fires on the warning
          // branch.
          log.debug("Enviando alarma por Error Foreign items");
          JamNM_Global.proccesAlarm("property.159", false);
        }    
      }else{
        // A successful stack clears the same alarm with true.
        log.debug("Se setea a cero por error Foreign items");
        JamNM_Global.proccesAlarm("property.159", true);
      }
      // Routing reads returnBoolean after the warning branch may have changed it, so warnings
      // reach Procesar and errors reach Error.
      if (returnBoolean) {
        DtgWallLog.trace("Stack: Return = " + returnBoolean);
        DtgWallLog.debug("End Stack");
        return 12;
      } else {
         DtgWallLog.trace("Stack: Return = " + returnBoolean);
        DtgWallLog.debug("End Stack");
        return 4;
      }
    } catch (Exception ex) {
    // Any exception while stacking or classifying goes to Error.
    log.error("Exception Stack: " + ex);
    	DtgWallLog.trace("Stack: Return = " + returnBoolean);
      DtgWallLog.debug("Exception in Stack");
      DtgJamLog.error("Wall Error", ex);
      return 4;
    }
   }
  // Workflow Error4
  protected int Error4() {
      // Prints the journal line left by the step that failed, refreshes item information through
      // Ingresador.ejecutarQueryItemInfo, and then always moves to Deshabilitar (10).
      try {
        DtgWallLog.debug("Begin Error");
// <Conn Error4 10 Deshabilitar10>
// <Param Error4 0 General_ConFecha>
        DtgWallLog.trace("Error: Parameter 1 = General_ConFecha");
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
        Ingresador.ejecutarQueryItemInfo();
        DtgWallLog.debug("End Error");
        return 10;
    } catch (Exception ex) {
        DtgWallLog.debug("Exception in Error");
        DtgJamLog.error("Wall Error", ex);
        return 10;
    }
   }
  // Workflow Imp__Stacked5
  protected int Imp__Stacked5() {
      // Journals the stacked notes and decides how to continue: Expulsar entrada (6) on success,
      // Pantalla error (17) when billetesReconocidos is negative, and Error (4) otherwise or on an
      // exception.
      try {
        DtgWallLog.debug("Begin Imp. Stacked");
// <Conn Imp__Stacked5 6 Expulsar entrada>
// <Conn Imp__Stacked5 17 Pantalla error>
        int Lineas =0;

        returnBoolean = true;
        // setPrintStacked returns a line count that selects the journal form; for example, 3 gives
        // the form name General_Lineas3.
        Lineas = Ingresador.setPrintStacked();
// <Param Imp__Stacked5 0 General_Lineas>
        DtgWallLog.trace("Imp. Stacked: Parameter 1 = General_Lineas" + Lineas);
        WallManejo_Diario_Imprimir.execute("General_Lineas" + Lineas);
        // Stacker status 2 with a single line counts as no recognised note and cancels the
        // transaction. That case goes to Error unless the negative-count check below also holds.
        if (Peripheral.NotesDeposit.getStackerStatus() == 2 && Lineas == 1){
          returnBoolean = false;
          log.debug("Ningun billete del stacker se reconoce, transaccion cancelada.");
          Global.LineaADiario = "NINGUN BILLETE RECONOCIDO, TRANSACCION CANCELADA";
        }

      /* Si billetesreconocidos < 0 significa que algo pasó al insertar y hay
      * que mandar un mensaje al cliente. Se saca la info en
      * Procesar12
      */
      if (billetesReconocidos < 0) {
        // This check runs after the stacker check, so when both hold the negative count wins and
        // the flow goes to the error screen. Its journal line replaces the one set above.
        returnBoolean = false;
        log.debug("Inconveniente en ingreso de efectivo,  transaccion cancelada.");
        Global.LineaADiario = "INCONVENIENTE EN DEPOSITO, TRANSACCION CANCELADA";
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
      }
        if (returnBoolean) {
          DtgWallLog.debug("End Imp. Stacked");
          return 6;
        } else if(!returnBoolean && billetesReconocidos < 0) {
       	 DtgWallLog.debug("End Imp. Stacked");
       	 
       	 // Reached only with a negative count, because the preceding branch took every true
       	 // result.
       	 return 17;
        } else {
           DtgWallLog.debug("End Imp. Stacked");
          return 4;
        }
      } catch (Exception ex) {
      	DtgWallLog.debug("Exception in Imp. Stacked");
        DtgJamLog.error("Wall Error", ex);
        return 4;
      }
     }
  // Workflow Expulsar_entrada6
  protected int Expulsar_entrada6() {
      // Runs the entry-ejection sub-flow and maps its result: 2 goes to Fin Nok2 (8), 0 to
      // Expulsar rechazos (7), and any other value or an exception to Fin Nok1 (2).
      try {
        DtgWallLog.debug("Begin Expulsar entrada");
// <Conn Expulsar_entrada6 8 Fin Nok2>
// <Conn Expulsar_entrada6 7 Expulsar rechazos>
// <Conn Expulsar_entrada6 2 Fin Nok12>
        returnInt = WallManejo_Ingresador_ExpulsarEntrada.execute();
        // ErrorSwitch2: $TheActual == 2
        if (returnInt == 2) {
          DtgWallLog.trace("Expulsar entrada: Return = " + returnInt);
          DtgWallLog.debug("End Expulsar entrada");
          return 8;
        } else if (returnInt == 0) {
          DtgWallLog.trace("Expulsar entrada: Return = " + returnInt);
          DtgWallLog.debug("End Expulsar entrada");
          return 7;
        } else {
          DtgWallLog.trace("Expulsar entrada: Return = " + returnInt);
          DtgWallLog.debug("End Expulsar entrada");
          return 2;
        }
      } catch (Exception ex) {
        DtgWallLog.trace("Expulsar entrada: Return = " + returnInt);
        DtgWallLog.debug("Exception in Expulsar entrada");
        DtgJamLog.error("Wall Error", ex);
        return 2;
      }
     }
  // Workflow Expulsar_rechazos7
  protected int Expulsar_rechazos7() {
      // Runs the reject-ejection sub-flow. When Global.BilletesDemorados is true the flow always
      // goes to Fin Nok4 (13), because the first two branches require it false. Otherwise 2 goes
      // to Fin Nok2 (8), 0 to Fin Ok (1), and anything else or an exception to Fin Nok1 (2).
      try {
        DtgWallLog.debug("Begin Expulsar rechazos");
// <Conn Expulsar_rechazos7 8 Fin Nok2>
// <Conn Expulsar_rechazos7 1 Fin Ok>
// <Conn Expulsar_rechazos7 2 Fin Nok12>
// <Conn Expulsar_rechazos7 13 Fin Nok4>
        
        returnInt = WallManejo_Ingresador_ExpulsarRechazos.execute();
        // ErrorSwitch3: $TheActual $Flow-Global:BilletesDemorados false
        if (returnInt == 2 && !Global.BilletesDemorados) {
          DtgWallLog.trace("Expulsar rechazos: Return = " + returnInt);
          DtgWallLog.debug("End Expulsar rechazos");
          return 8;
        } else if (returnInt == 0 && !Global.BilletesDemorados) {
          DtgWallLog.trace("Expulsar rechazos: Return = " + returnInt);
          DtgWallLog.debug("End Expulsar rechazos");
          return 1;
        } else if (Global.BilletesDemorados) {
          DtgWallLog.trace("Expulsar rechazos: Return = " + returnInt);
          DtgWallLog.debug("End Expulsar rechazos");
          return 13;
        } else {
          DtgWallLog.trace("Expulsar rechazos: Return = " + returnInt);
          DtgWallLog.debug("End Expulsar rechazos");
          return 2;
        }
      } catch (Exception ex) {
        DtgWallLog.trace("Expulsar rechazos: Return = " + returnInt);
        DtgWallLog.debug("Exception in Expulsar rechazos");
        DtgJamLog.error("Wall Error", ex);
        return 2;
      }
     }
  // Workflow Fin_Nok28
  protected int Fin_Nok28() {
      // Ends with outcome 2. The log mentions captured rejected notes only when
      // billetesReconocidos is not negative; a negative count arrives here through Pantalla error.
      try {
        DtgWallLog.debug("Begin Fin Nok2");
// <Conn Fin_Nok28 -1 >
        if (billetesReconocidos < 0) {
          log.debug("Fin No Ok 2.");
        }
        else {
          log.debug("Fin No Ok 2. Billetes rechazados capturados.");
        }
        returnWall = 2;
        DtgWallLog.debug("End Fin Nok2");
        return -1;
    } catch (Exception ex) {
        DtgWallLog.debug("Exception in Fin Nok2");
        DtgJamLog.error("Wall Error", ex);
        return -1;
    }
   }
  // Workflow Imp__Rechazados9
  protected int Imp__Rechazados9() {
      // Journals the rejected count computed in Procesar12, for example "BILLETES RECHAZADOS: 3",
      // and continues to Expulsar rechazos.
      try {
        DtgWallLog.debug("Begin Imp. Rechazados");
// <Conn Imp__Rechazados9 7 Expulsar rechazos>
// <Param Imp__Rechazados9 0 General_ConFecha>
        log.info("Billetes rechazados:  " + rechazados);
        Global.LineaADiario = "BILLETES RECHAZADOS: " + rechazados;
        DtgWallLog.trace("Imp. Rechazados: Parameter 1 = General_ConFecha");
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
        DtgWallLog.debug("End Imp. Rechazados");
        return 7;
    } catch (Exception ex) {
        DtgWallLog.debug("Exception in Imp. Rechazados");
        DtgJamLog.error("Wall Error", ex);
        return 7;
    }
   }
  // Workflow Deshabilitar10
  protected int Deshabilitar10() {
      // Stops note insertion after a stack error; a failed disable is only logged and does not
      // change the route. When Global.HabilitarVisualizacionError is "1" the flow goes to Llenó
      // datos ST? (18), where the customer may see a notice. Otherwise, or on an exception, it
      // ends in Fin Nok3 (11).
      try {
        DtgWallLog.debug("Begin Deshabilitar");
// <Conn Deshabilitar10 18 Llenó datos ST?>
// <Conn Deshabilitar10 11 Fin Nok3>
        returnBoolean = Peripheral.NotesDeposit.disableInsert();
        // ErrorSwitch4: $TheActual default 
        if (!returnBoolean) {
          log.debug("Disable insert notes error: " + Peripheral.NotesDeposit.getDeviceStatus() + " CS : " + Peripheral.NotesDeposit.getCommandStatus() + " VI : " + Peripheral.NotesDeposit.getVendorInfoError());
        }
        // ConditionSwitch1: $Global-HabilitarVisualizacionError 1
        if (Global.HabilitarVisualizacionError.equals("1")) {
          DtgWallLog.trace("Deshabilitar: Return = " + returnBoolean);
          DtgWallLog.debug("End Deshabilitar");
          return 18;
        } else {
          DtgWallLog.trace("Deshabilitar: Return = " + returnBoolean);
          DtgWallLog.debug("End Deshabilitar");
          return 11;
        }
      } catch (Exception ex) {
        log.error("Exception Deshabilitar: " + ex);
        DtgWallLog.trace("Deshabilitar: Return = " + returnBoolean);
        DtgWallLog.debug("Exception in Deshabilitar");
        DtgJamLog.error("Wall Error", ex);
        return 11;
      }
     }
  // Workflow Fin_Nok311
  protected int Fin_Nok311() {
      // Ends with outcome 3, the common end of the stack-error path and of the notice screens.
      try {
        DtgWallLog.debug("Begin Fin Nok3");
// <Conn Fin_Nok311 -1 >
        log.debug("Fin No Ok 3. Error en stack.");
        returnWall = 3;
        DtgWallLog.debug("End Fin Nok3");
        return -1;
    } catch (Exception ex) {
        DtgWallLog.debug("Exception in Fin Nok3");
        DtgJamLog.error("Wall Error", ex);
        return -1;
    }
   }
  // Workflow Procesar12
  protected int Procesar12() {
      // Works out how many notes this pass added by comparing device totals with running totals
      // kept on the transaction class for the current operation. It then updates those totals,
      // journals the counts and always moves to Imp. Stacked (5).
      try {
        DtgWallLog.debug("Begin Procesar");
// <Conn Procesar12 5 Imp. Stacked>
        int rechazadosTmp = Peripheral.NotesDeposit.getNumberOfRejectedNotes();
        // A negative rejected count from the device is treated as zero when taking the difference.
        if(rechazadosTmp < 0)
            rechazadosTmp = 0;
        int reconocidosTotal = Ingresador.getNumberOfStackedNotes();
        int reconocidos = 0;
        // Only operations 7, 22 and 38 have running totals. For any other id, reconocidos stays 0
        // and rechazados keeps its previous value, which is zero in a fresh run.
        if(Global.IdOperacion == 7){
            // Worked example: stored totals of 2 rejected and 6 stacked, with the device now at 5
            // and 10, give rechazados 3 and reconocidos 4, and the stored totals become 5 and 10.
            rechazados = rechazadosTmp - Trans_DepositoEfectivo.BilletesRechazados;
            reconocidos = reconocidosTotal - Trans_DepositoEfectivo.BilletesReconocidos;
            // The stored rejected total comes from a fresh device read rather than from
            // rechazadosTmp.
            Trans_DepositoEfectivo.BilletesRechazados = Peripheral.NotesDeposit.getNumberOfRejectedNotes();
            Trans_DepositoEfectivo.BilletesReconocidos = reconocidosTotal;
        }else if(Global.IdOperacion == 22){
        	rechazados = rechazadosTmp - Trans_PagoTarjetaEfectivo.billetesRechazados;
            reconocidos = reconocidosTotal - Trans_PagoTarjetaEfectivo.billetesReconocidos;
            Trans_PagoTarjetaEfectivo.billetesRechazados = Peripheral.NotesDeposit.getNumberOfRejectedNotes();
            Trans_PagoTarjetaEfectivo.billetesReconocidos = reconocidosTotal;
        }
        else if(Global.IdOperacion == 38){
        	rechazados = rechazadosTmp - Trans_PagoPrestamos.BilletesRechazados;
            reconocidos = reconocidosTotal - Trans_PagoPrestamos.BilletesReconocidos;
            Trans_PagoPrestamos.BilletesRechazados = Peripheral.NotesDeposit.getNumberOfRejectedNotes();
            Trans_PagoPrestamos.BilletesReconocidos = reconocidosTotal;
        }
            
          
        
        // A drop in the stacked total, such as 3 now against 5 stored, yields -2 here, which
        // Imp__Stacked5 treats as a failed deposit.
        billetesReconocidos = reconocidos;
        
        // Inserted is the sum of both per-pass counts; with 3 rejected and 4 recognised, the
        // journal shows 7 inserted and 4 recognised.
        log.info("BILLETES INSERTADOS:  " + (rechazados + reconocidos));
       log.info("BILLETES RECONOCIDOS: " + reconocidos);
       // Each count is passed to formatString together with a space, width 3 and 'L'.
       Global.LineaADiario = "B. INSERTADOS: "
           + Util_Translator.formatString ("" + (rechazados + reconocidos), ' ',
               3,
               'L')
           + " / B. RECONOCIDOS: "
           + Util_Translator
               .formatString ("" + reconocidos, ' ',
                   3,
                   'L');
        
        // Journals the counts, then refreshes item information before Imp. Stacked prints the
        // stacked notes.
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
        Ingresador.ejecutarQueryItemInfo();
        DtgWallLog.debug("End Procesar");
        return 5;
    } catch (Exception ex) {
        DtgWallLog.debug("Exception in Procesar");
        DtgJamLog.error("Wall Error", ex);
        return 5;
    }
   }
  // Workflow Fin_Nok413
  protected int Fin_Nok413() {
      try {
        DtgWallLog.debug("Begin Fin Nok4");
// <Conn Fin_Nok413 -1 >
        log.debug("Fin No Ok 4. Billetes Demorados");
        returnWall = 4;
        DtgWallLog.debug("End Fin Nok4");
        return -1;
    } catch (Exception ex) {
        DtgWallLog.debug("Exception in Fin Nok4");
        DtgJamLog.error("Wall Error", ex);
        return -1;
    }
   }
  // Workflow Aviso14
  protected int Aviso14() {
      // Builds the customer notice shown after a hardware error. It picks the screen mask by
      // operation and card mode, fills Global.MultiLineaAPantalla, optionally hides the print
      // option, and always moves to Esperar Tecla (15).
      try {
        DtgWallLog.debug("Begin Aviso");
// <Conn Aviso14 15 Esperar Tecla>
// <Param Aviso14 0 $Mascara>
       String Mascara = "";
       boolean flagSinTarjeta = Global.SinTarjeta;
       
   	// A cardless deposit (operation 7) gets its own mask and sets
   	// Trans_DepositoEfectivo.AvisoNuevo to 1.
   	if (Global.IdOperacion == 7 && flagSinTarjeta){
		Mascara = "Cliente_MensajeFinalizarVoucherNuevoST";
		Trans_DepositoEfectivo.AvisoNuevo = 1;
		
	}
    else if ((Global.IdOperacion == 7 && !flagSinTarjeta) || Global.IdOperacion == 12 || Global.IdOperacion == 22 || Global.IdOperacion == 38)
    {
        // Card deposits and operations 12, 22 and 38 use this mask; any other operation falls back
        // to the one below.
        Mascara = "Cliente_MensajeFinalizarVoucherNuevo";
    }			
    else
    {	
        Mascara = "Cliente_MensajeFinalizarVoucher";	
    }
    		
    // Trimming first keeps surrounding spaces out of the last-four-character cut.
    Global.OficinaVoucher=  Global.Oficina.trim();
    // This keeps the last 4 characters of the trimmed office code. A code shorter than 4
    // characters is kept whole.
    Global.OficinaVoucher = Global.OficinaVoucher.substring( Math.max(0, Global.OficinaVoucher.length() - 4)); 
    
   // With a card, two lines are set: the jam message with the teller and office codes run through
   // the #### picture, and the contact line.
   if (!flagSinTarjeta){
          	
  	Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_Atasco_Expulsar",JamApplGlobal.Language) + "\n" + JamStringTable.getText("Deposito_Acercate", JamApplGlobal.Language) + "\n" + "Cajero: " + new JamValidatorPicture().getString(Global.IdCajero, "####") + "\n" + "Oficina: " + new JamValidatorPicture().getString(Global.OficinaVoucher, "####");
    Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_comunicate",JamApplGlobal.Language);
	  
    	   
    	}
	else{
		log.debug("Sin tarjeta");
		// Cardless deposits fill four lines, the last one a fixed text; other cardless operations
		// reuse the card text.
		if (Global.IdOperacion == 7 && flagSinTarjeta){
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_ST_Atasco", JamApplGlobal.Language);
			Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_ST_Para_Facilitar", JamApplGlobal.Language);
			Global.MultiLineaAPantalla[2] = JamStringTable.getText("Deposito_ST_comunicate", JamApplGlobal.Language);
			Global.MultiLineaAPantalla[3] = "opción 2.";
		}
		else{
	          	
		  	Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_Atasco_Expulsar", JamApplGlobal.Language) + "\n" + JamStringTable.getText("Deposito_Acercate", JamApplGlobal.Language) + "\n" + "Cajero: " + new JamValidatorPicture().getString(Global.IdCajero, "####") + "\n" + "Oficina: " + new JamValidatorPicture().getString(Global.OficinaVoucher, "####");
		    Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_comunicate",JamApplGlobal.Language);
			  
		}   
    	} 
  	   		   		
        DtgWallLog.trace("Aviso: Parameter 1 = " + Mascara);
        // The mask is loaded without being shown, so the print controls can be hidden before
        // Peripheral.Screen.show displays it.
        returnBoolean = Peripheral.Screen.maskWithoutShow(Mascara);
        Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoError);
        // With Global.HabilitarImprimirVoucherError at "0", the print button, text and icon are
        // hidden and the F4 key is disabled through Menus.
        if (Global.HabilitarImprimirVoucherError.equals("0")){
        	Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
        	Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
        	Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
        	Menus.deshabilitarTecla("F4");    
        }
        Peripheral.Screen.show(); 
        
        DtgWallLog.trace("Aviso: Return = " + returnBoolean);
        DtgWallLog.debug("End Aviso");
        return 15;
    } catch (Exception ex) {
        DtgWallLog.trace("Aviso: Return = " + returnBoolean);
        DtgWallLog.debug("Exception in Aviso");
        DtgJamLog.error("Wall Error", ex);
        return 15;
    }
   }
  // Workflow Esperar_Tecla15
  protected int Esperar_Tecla15() {
      // Waits for the customer on the notice screen, journals what happened and routes: F4
      // requests a voucher and goes to Imprime Recibo (16); anything else goes to Fin Nok3 (11).
      try {
        DtgWallLog.debug("Begin Esperar Tecla");
// <Conn Esperar_Tecla15 16 Imprime Recibo>
// <Conn Esperar_Tecla15 11 Fin Nok3>
        returnString = Peripheral.Screen.waitAction();
        
        log.debug("Tecla pulsada pantalla de Aviso Error HW Deposito: " + returnString);      	

        if (returnString.equals("F4")) {
        	 Global.LineaADiario = "CLIENTE SOLICITA VOUCHER";
        }
        else {
        	// F8 and ENTER both mean the customer finished; any other value is journaled as a
        	// screen timeout.
        	if (returnString.matches("F8|ENTER")){
        		Global.LineaADiario = "CLIENTE FINALIZA";
        	}
        	else {
        		Global.LineaADiario = "TIMEOUT PANTALLA"; 
        	}
        	
        }
        // A single journal print covers all three outcomes, so LineaADiario must be set on every
        // branch above.
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
        // Esperar Tecla Botón15: $TheActual F4
        if (returnString.equals("F4")) {
          DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
          DtgWallLog.debug("End Esperar Tecla");
          return 16;
        }else {
            DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
            DtgWallLog.debug("End Esperar Tecla");
            return 11;
          }
      } catch (Exception ex) {
        // A null result from waitAction would throw in equals, and this catch also ends in Fin
        // Nok3.
        DtgWallLog.trace("Esperar Tecla: Return = " + returnString);
        DtgWallLog.debug("Exception in Esperar Tecla");
        DtgJamLog.error("Wall Error", ex);
        return 11;
      }
     }
  // Workflow Imprime_Recibo16
  protected int Imprime_Recibo16() {
      // Fills the two receipt lines for the error voucher, prints the three forms in order through
      // WallManejo_Recibo_ImprimirVarios, and ends in Fin Nok3 whether or not printing worked.
      try {
        DtgWallLog.debug("Begin Imprime Recibo");
// <Conn Imprime_Recibo16 11 Fin Nok3>
// <Param Imprime_Recibo16 0 Cabecera_Error>
// <Param Imprime_Recibo16 1 General_Lineas2_Central>
// <Param Imprime_Recibo16 2 Cliente_DepEfectivo_Error_Detalle>
        String formulario1 = "Cabecera_Error";
        String formulario2 = "General_Lineas2_Central";
        String formulario3 = "Cliente_DepEfectivo_Error_Detalle";
        
       Global.MultiLineaARecibo[0] = "HUBO UN INCOVENIENTE AL INGRESAR";
       Global.MultiLineaARecibo[1] = "TUS BILLETES.";
        
        DtgWallLog.trace("Imprime Recibo: Parameter 1 = " + formulario1);
        DtgWallLog.trace("Imprime Recibo: Parameter 2 = " + formulario2);
        DtgWallLog.trace("Imprime Recibo: Parameter 3 = " + formulario3);
        returnBoolean = WallManejo_Recibo_ImprimirVarios.execute(formulario1, formulario2, formulario3);
        DtgWallLog.trace("Imprime Recibo: Return = " + returnBoolean);
        DtgWallLog.debug("End Imprime Recibo");
        return 11;
    } catch (Exception ex) {
        DtgWallLog.trace("Imprime Recibo: Return = " + returnBoolean);
        DtgWallLog.debug("Exception in Imprime Recibo");
        DtgJamLog.error("Wall Error", ex);
        return 11;
    }
   }
  // Workflow Pantalla_error17
  protected int Pantalla_error17() {
      // Shows a fixed cancellation message in the Cliente_Mensaje mask, waits up to
      // TimeOuts.PantallaInfo, ignores the key returned and ends in Fin Nok2 (8).
      try {
        DtgWallLog.debug("Begin Pantalla error");
// <Conn Pantalla_error17 8 Fin Nok2>
// <Param Pantalla_error17 0 Cliente_Mensaje>
// <Param Pantalla_error17 1 TimeOuts-PantallaInfo>
       
   			
       Global.LineaAPantalla = 
    		   "Hubo un inconveniente\n al ingresar tus billetes.\n" +
              "\n" +
              "Operación Cancelada.";         					
    
       DtgWallLog.trace("Pantalla error: Parameter 1 = Cliente_Mensaje");
       DtgWallLog.trace("Pantalla error: Parameter 2 = " + TimeOuts.PantallaInfo);
       returnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
       DtgWallLog.trace("Pantalla error: Return = " + returnString);
       DtgWallLog.debug("End Pantalla error");
       return 8;
    } catch (Exception ex) {
    DtgWallLog.trace("Pantalla error: Return = " + returnString);
        DtgWallLog.debug("Exception in Pantalla error");
        DtgJamLog.error("Wall Error", ex);
        return 8;
    }
   }
  // Workflow Llenó_datos_ST_18
  protected int Llenó_datos_ST_18() {
      // Reads Trans_DepositoEfectivo.ErrorHW: true ends in Fin Nok3 (11) with no notice, and false
      // shows the notice through Aviso (14). An exception also leads to Aviso.
      try {
        DtgWallLog.debug("Begin Llenó datos ST?");
// <Conn Llenó_datos_ST_18 11 Fin Nok3>
// <Conn Llenó_datos_ST_18 14 Aviso>
// <RetSwitch1: $TheActual default>
        returnBoolean = Trans_DepositoEfectivo.ErrorHW;
        if (returnBoolean) {
          DtgWallLog.trace("Llenó datos ST?: Return = " + returnBoolean);
          DtgWallLog.debug("End Llenó datos ST?");
          return 11;
        } else {
          DtgWallLog.trace("Llenó datos ST?: Return = " + returnBoolean);
          DtgWallLog.debug("End Llenó datos ST?");
          return 14;
        }
      } catch (Exception ex) {
        DtgWallLog.trace("Llenó datos ST?: Return = " + returnBoolean);
        DtgWallLog.debug("Exception in Llenó datos ST?");
        DtgJamLog.error("Wall Error", ex);
        return 14;
      }
     }
}
