/*
 * Runs EMV application selection as a small state machine. Each step method returns the number of
 * the next step, and executeWallVoid keeps dispatching on that number until a step returns -1. The
 * flow shows a wait screen and reads the selection result from the EMV interface. That result
 * leads to user selection, to journal printing of an automatically chosen application, or to an
 * error screen. After printing, the application is started; a result of 2 sends the flow back to
 * selection. Returnint, Returnboolean, Pantalla and Global.LineaADiario carry state between steps,
 * and ReturnWall holds the end code.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallEMV_Proceso_Appl implements JamWall {

    /**
     * Every step's catch block reports its exception here at error level, separately from the
     * DtgWallLog trace output.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();

    /**
     * Evaluated for each new instance, so every run of execute starts with the
     * operation-not-possible screen as the error screen.
     */
    String Pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();
    
    /**
     * False for each new instance and set true only for a status-4 result with reason 0 and a
     * short blocked list.
     */
    boolean ResuelvoBanda = false;


  //List of all the Flow's nodes

  protected static final int CMD_BEGINBRICK0		    = 0;
  /**
   * Each step returns one of these numbers to name the next node. -1, which is not listed, stops
   * the loop in executeWallVoid.
   */
  protected static final int CMD_OBTENER_APLICACIONES1		    = 1;
  protected static final int CMD_SELECCIONAR_APLICACION2		    = 2;
  protected static final int CMD_IMPRIMIR_SELELECCIONADA3		    = 3;
  protected static final int CMD_COMIENZO_APLICACION4		    = 4;
  protected static final int CMD_FIN_OK5		    = 5;
  protected static final int CMD_FIN_NOK6		    = 6;
  protected static final int CMD_ERROR_OBTENER_APLICACIONES7		    = 7;

  //Declaration of Variables
  int Returnint;
  /**
   * Kept as a field so the catch block in Seleccionar_aplicacion2 can still trace the last value.
   */
  boolean Returnboolean;

  //Declaration of Return Wall (setted in FIN nodes)
  int ReturnWall;

  //Declaration of the Logger's name (used for generating logs)
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallEMV_Proceso_Appl");

  /** Wall Constructor: no parameters */

  public WallEMV_Proceso_Appl () {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * The return code is discarded, and the flow runs on a fresh instance created by the static
   * execute, not on this one.
   */
  public void executeApplInit() {
	   execute();
  }

  /** Exceution of the Wall (if not overloaded constructor) */

  public static int execute () {
      // A new instance per call resets Pantalla, ResuelvoBanda and the return fields.
      WallEMV_Proceso_Appl Wall = new WallEMV_Proceso_Appl();
    DtgWallLog.debug("Begin execute");
    
    Wall.executeWallVoid();
    
    DtgWallLog.debug("End execute");
    // Only the two end steps return -1, so this is 0 after Fin_ok5 or 2 after Fin_NOK6.
    return Wall.ReturnWall;
  }

  /** Wall's main control structure */

  public int executeWallVoid () {
    DtgWallLog.debug("Begin executeWallVoid");
    //Start execution with initial block
    int Command = CMD_BEGINBRICK0;
    // Each pass runs exactly one step. All steps return a listed constant or -1, so every switch
    // value has a case.
    do { //MAIN IMBEDDED LOOP
    switch (Command) {
      case CMD_BEGINBRICK0: {
        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        Command = BeginBrick0 ();
        break;
      }
      case CMD_OBTENER_APLICACIONES1: {
        DtgWallLog.trace("executeWallVoid: Before Call : Obtener aplicaciones");
        Command = Obtener_aplicaciones1 ();
        break;
      }
      case CMD_SELECCIONAR_APLICACION2: {
        DtgWallLog.trace("executeWallVoid: Before Call : Seleccionar aplicacion");
        Command = Seleccionar_aplicacion2 ();
        break;
      }
      case CMD_IMPRIMIR_SELELECCIONADA3: {
        DtgWallLog.trace("executeWallVoid: Before Call : Imprimir seleleccionada");
        Command = Imprimir_seleleccionada3 ();
        break;
      }
      case CMD_COMIENZO_APLICACION4: {
        DtgWallLog.trace("executeWallVoid: Before Call : Comienzo aplicacion");
        Command = Comienzo_aplicacion4 ();
        break;
      }
      case CMD_FIN_OK5: {
        DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
        Command = Fin_ok5 ();
        break;
      }
      case CMD_FIN_NOK6: {
        DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
        Command = Fin_NOK6 ();
        break;
      }
      case CMD_ERROR_OBTENER_APLICACIONES7: {
        DtgWallLog.trace("executeWallVoid: Before Call : Error obtener aplicaciones");
        Command = Error_obtener_aplicaciones7 ();
        break;
      }
    }
    }  while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  protected int BeginBrick0 () {
    try {
      DtgWallLog.debug("Begin BeginBrick");
      // This local shadows the Pantalla field, so the wait screen chosen here never changes the
      // error screen.
      String Pantalla;
      // The Coronita flag wins over local publicity. With the flag "1" the screen is always
      // Sistema_Coronita_Espere; otherwise publicity gives Sistema_EspereLocal and no publicity
      // gives Sistema_Espere.
      if (Global.HabilitarTransaccionesCoronita.equals("1")) {
          Pantalla = "Sistema_Coronita_Espere";
      } else {
          Pantalla = "Sistema_Espere";
      }
      if (Publicity_Local.PublicidadLocal) {
          Publicity_Local.setPublicityEspere();
          Pantalla = "Sistema_EspereLocal";
          if (Global.HabilitarTransaccionesCoronita.equals("1")) {
              Pantalla = "Sistema_Coronita_Espere";
          }
      }
      Peripheral.Screen.mask(Pantalla);
      DtgWallLog.debug("End BeginBrick");
      return CMD_OBTENER_APLICACIONES1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      // A failure to show the screen does not stop the flow, which still goes on to fetch
      // applications.
      return CMD_OBTENER_APLICACIONES1;
    }
  }

  protected int Obtener_aplicaciones1 () {
    try {
      DtgWallLog.debug("Begin Obtener aplicaciones");

      String Cadena = "";

      log.info("EMV APPLICATION SELECTION. INICIO");

      // The first character is a status digit, and any payload starts at index 2.
      Cadena = EMV_Global.InterfaceEMV.applicationSelection();

      // A null result throws here, and the outer catch sends the flow to the error node.
      log.info("EMV APPLICATION SELECTION. FIN  " + Cadena.length() + "DATA " + Cadena);
      // Cleared so that Error_obtener_aplicaciones7 can tell whether a branch below set a specific
      // journal line.
      Global.LineaADiario = "";
      
      try {
        // The first character of the selection result is turned into a digit by subtracting '0'
        // (0x30), so "0..." gives 0 and "4..." gives 4. An empty Cadena throws here, and the inner
        // catch sends the flow to the error node.
        Returnint = new Integer(Cadena.charAt(0) - 0x30);
        // Status 0 means a candidate list follows. "0" alone or a two-character result has no
        // list, so Returnint is forced to 4 and the flow goes to the error node.
        if (Returnint == 0) {
          if (Cadena.length() > 2) {
            EMV_EMV.ListaCandidatas = Cadena.substring(2);
            EMV_EMV.establecerListaAplicaciones();
          }else {
              log.info("No hay lista de aplicaciones candidatas");
             Global.LineaADiario = "*** SIN APLICACIONES COMUNES ***";
              Returnint = 4;
          }
          log.info("EMV_EMV.ListaCandidatas: " + EMV_EMV.ListaCandidatas);
          
        }

        else {
          // Status 1 means the card chose its application. A one-character "1" makes substring(2)
          // throw, and the inner catch turns it into 4.
          if (Returnint == 1) {
            log.info("EMV Seleccion aplicacion autom\u00e1tica");
            EMV_EMV.fillCurrentData(Cadena.substring(2));
          }
          else {
            // Any status other than 0 or 1, including this one, ends at the error node.
            if (Returnint == 2) {
                log.info("EMV Aplicacion bloqueada");
               Global.LineaADiario = "*** APLICACION BLOQUEADA ***";
            }
            else {
              if (Returnint == 4) {
            	int Motivo = 1;
        		// The reason digit sits at index 2 and defaults to 1 when missing, so "4?2" gives
        		// Motivo 2 and "4" gives 1.
        		if (Cadena.length() > 2) Motivo = new Integer(Cadena.charAt(2) - 0x30);
        		if (Motivo == 2) {
        	          //Tarjeta bloqueada
        					log.info("EMV Tarjeta bloqueada");
        					Global.LineaADiario = "*** TARJETA BLOQUEADA ***";
        					Pantalla = "Cliente_Cancelada_TarjetaBloqueada";
        		}
        		else if (EMV_Global.InterfaceEMV.getBlockedList().length() > 2) {
        	          //Todas las aplicaciones bloqueadas
        					log.info("EMV Todas aplicaciones bloqueadas");
        					Global.LineaADiario = "*** APLICACIONES BLOQUEADAS ***";
        		}
        		else {
        	          //Ninguna
        	          log.info(" EMV Error lista aplicaciones");
                      Global.LineaADiario = "*** ERROR LISTA APLICACIONES ***";
        	          // Reason 0 replaces the generic list-error text with the
        	          // no-common-applications text.
        	          if (Motivo == 0)
        				{
        					log.info("No hay lista de aplicaciones candidatas");
        					Global.LineaADiario = "*** SIN APLICACIONES COMUNES ***";                    
                            ResuelvoBanda = true;        					
        				}
        		}
				
              }              
            }
          }
        }
      }
      catch (Exception e) {
        // Any parse failure, such as an empty result or a bad index, becomes status 4 with a
        // data-error journal line.
        log.info("EMV Seleccion aaplicacion Exception: "+e.getMessage());
        Global.LineaADiario = "*** ERROR DATOS APLICACION ***";
        Returnint = 4;
      }
      // Routes 0 to user selection and 1 to printing. Every other value, including 2, 4, an
      // unknown digit or a non-digit character, goes to the error node.
      if (Returnint == 0) {
        DtgWallLog.trace("Obtener aplicaciones: Return = " + Returnint);
        DtgWallLog.debug("End Obtener aplicaciones");
        return CMD_SELECCIONAR_APLICACION2;
      }

      else {
        if (Returnint == 1) {
          DtgWallLog.trace("Obtener aplicaciones: Return = " + Returnint);
          DtgWallLog.debug("End Obtener aplicaciones");
          return CMD_IMPRIMIR_SELELECCIONADA3;
        }
        else {
          DtgWallLog.trace("Obtener aplicaciones: Return = " + Returnint);
          DtgWallLog.debug("End Obtener aplicaciones");
          return CMD_ERROR_OBTENER_APLICACIONES7;
        }
      }
    } catch (Exception ReturnException) {
        DtgWallLog.trace("Obtener aplicaciones: Return = " + Returnint);
        DtgWallLog.debug("Exception in Obtener aplicaciones");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_ERROR_OBTENER_APLICACIONES7;
    }
  }

  protected int Seleccionar_aplicacion2 () {
    try {
      DtgWallLog.debug("Begin Seleccionar aplicacion");
      // True means the user picked an application. False or an exception ends the flow as NOK.
      Returnboolean = WallEMV_SeleccionarAplicacion.execute();
      if (Returnboolean) {
        DtgWallLog.trace("Seleccionar aplicacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Seleccionar aplicacion");
        return CMD_IMPRIMIR_SELELECCIONADA3;
      }
      else {
        DtgWallLog.trace("Seleccionar aplicacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Seleccionar aplicacion");
        return CMD_FIN_NOK6;
      }
    } catch (Exception ReturnException) {
        DtgWallLog.trace("Seleccionar aplicacion: Return = " + Returnboolean);
        DtgWallLog.debug("Exception in Seleccionar aplicacion");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_NOK6;
    }
  }

  protected int Imprimir_seleleccionada3 () {
    try {
      DtgWallLog.debug("Begin Imprimir seleleccionada");
            String Cadena="";

            // The AID is hex-formatted over its full length and then stripped of spaces to give a
            // compact string.
            Cadena = new String(EMV_EMV.Application.AID);
            Cadena = EMV_Util.hex(Cadena, 0, Cadena.length());
            EMV_Global.AID = EMV_Util.deleteCharacter(Cadena, ' ');

      log.debug("Aplicacion EMV.AID:" + EMV_Global.AID);
            // An empty Label falls back to the hex of DFName, with spaces removed in the same way.
            if (!EMV_EMV.Application.Label.equals(""))
            {
              EMV_Global.AppName = EMV_EMV.Application.Label;
            } else {
              Cadena = new String(EMV_EMV.Application.DFName);
              Cadena = EMV_Util.hex(Cadena, 0, Cadena.length());
              EMV_Global.AppName = EMV_Util.deleteCharacter(Cadena, ' ');
             }

            Global.LineaADiario = " AID: "+EMV_Global.AID+"APLICACION EMV: "+EMV_Global.AppName;
            DtgWallLog.trace("Imprimir seleleccionada: Parameter 1 = General");
            // Printing failures are logged only. Both paths move on to starting the application.
            WallManejo_Diario_Imprimir .execute("General");
        DtgWallLog.debug("End Imprimir seleleccionada");
      return CMD_COMIENZO_APLICACION4;
    } catch (Exception ReturnException) {
        DtgWallLog.debug("Exception in Imprimir seleleccionada");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_COMIENZO_APLICACION4;
    }
  }

  protected int Comienzo_aplicacion4 () {
    try {
      DtgWallLog.debug("Begin Comienzo aplicacion");
      Returnint = WallEMV_ComenzarAplicacion.execute();
      // Result 2 returns to selection so another application can be tried, 1 ends OK, and any
      // other value ends NOK.
      if (Returnint == 2) {
        DtgWallLog.trace("Comienzo aplicacion: Return = " + Returnint);
        DtgWallLog.debug("End Comienzo aplicacion");
        return CMD_SELECCIONAR_APLICACION2;
      }
      else {
        if (Returnint == 1) {
          DtgWallLog.trace("Comienzo aplicacion: Return = " + Returnint);
          DtgWallLog.debug("End Comienzo aplicacion");
          return CMD_FIN_OK5;
        }
        else {
          DtgWallLog.trace("Comienzo aplicacion: Return = " + Returnint);
          DtgWallLog.debug("End Comienzo aplicacion");
          return CMD_FIN_NOK6;
        }
      }
    } catch (Exception ReturnException) {
        DtgWallLog.trace("Comienzo aplicacion: Return = " + Returnint);
        DtgWallLog.debug("Exception in Comienzo aplicacion");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_NOK6;
    }
  }

  protected int Fin_ok5 () {
    try {
      DtgWallLog.debug("Begin Fin ok");
      // The success code returned by execute.
      ReturnWall = 0;
        DtgWallLog.debug("End Fin ok");
      return -1;
    } catch (Exception ReturnException) {
        DtgWallLog.debug("Exception in Fin ok");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  protected int Fin_NOK6 () {
    try {
      DtgWallLog.debug("Begin Fin NOK");
      // The failure code returned by execute; every error path ends here.
      ReturnWall = 2;
      DtgWallLog.debug("End Fin NOK");
      return -1;
    } catch (Exception ReturnException) {
        DtgWallLog.debug("Exception in Fin NOK");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  protected int Error_obtener_aplicaciones7 () {
    try {
        DtgWallLog.debug("Begin Error obtener aplicaciones");
        // A status with no specific message, for example 3, falls back to this generic journal
        // text.
        if(Global.LineaADiario.equals("")){Global.LineaADiario="EMV  ERROR APPL";}
        
           DtgWallLog.trace("Error obtener aplicaciones: Parameter 1 = " + Pantalla);
           DtgWallLog.trace("Error obtener aplicaciones: Parameter 2 = " + TimeOuts.PantallaInfo);
           DtgWallLog.trace("Error obtener aplicaciones: Parameter 3 = " + Global.LineaADiario);
           // Pantalla is the screen chosen earlier in the flow, for example the blocked-card
           // screen set for reason 2. If nothing changed it, it still holds the operation-not-possible
           // screen set when the wall was created.
           WallGeneral_OpCancelada_General .execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
            // Cleared after the cancellation screen so the text is not carried into later journal
            // output.
            Global.LineaADiario = "";
            DtgWallLog.debug("End Error obtener aplicaciones");
            return CMD_FIN_NOK6;
      
    } catch (Exception ReturnException) {
        DtgWallLog.debug("Exception in Error obtener aplicaciones");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_NOK6;
    }
  }

}
