/*
 * Runs a supervisor procedure that closes the open remesa, driven as a state machine.
 * executeWallVoid switches on an int command, calls one step method, and takes that method's
 * return value as the next command until it gets -1. The main path checks that a remesa is open
 * and that no OFF message is pending. It then shows a message, prints SIA totals and counters
 * through WallManejo_Diario_Imprimir, checks the host is online and exchanges a message with it.
 * Last, it prints the received data and resets dispensed totals, ending true. Steps share state
 * through instance fields and static fields of Global, Supervisor, Dispensador and
 * ISO8583_Transacciones. Error paths set screen and diario text, call WallSupervisor_Error and end
 * false, while an already closed remesa ends true.
 */
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each step method is protected and returns the next command code, so the order of steps lives
 * entirely in those return values and not in executeWallVoid.
 */
public class WallSupervisor_ConfigCass_RemesaEnvio implements JamWall
{
  /**
   * Stack traces from every step's catch block go to this logger, while step progress goes to
   * DtgWallLog.
   */
  private static Logger     DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger     log       = LogUser.getLogger();
  /**
   * Holds the mask name chosen by a print step just before it calls WallManejo_Diario_Imprimir;
   * Imp__Totales_SIA9 and Imp__datos_recibidos10 each overwrite it.
   */
  String                    MascaraDiario  = new String("");

  //
  // Definition Commands
  //
  protected final static int CMD_BEGINBRICK0 = 0;
  /**
   * Every code returned by a step must be one of these constants or -1. The switch has no default
   * and the loop only stops on -1, so any other value would be dispatched to nothing and never end
   * the run. Codes 1 and 14 lead to the same error wall but to different endings, as do codes 7
   * and 15.
   */
  protected final static int CMD_TRATAR_ERROR1 = 1;
  protected final static int CMD_FIN_NOK2 = 2;
  protected final static int CMD_CAMBIO_DE_REMESA3 = 3;
  protected final static int CMD_PDTE_OFF_4 = 4;
  protected final static int CMD_IS_ONLINE_5 = 5;
  protected final static int CMD_ACTU_TOTALES6 = 6;
  protected final static int CMD_FIN_OK7 = 7;
  protected final static int CMD_MENSAJE8 = 8;
  protected final static int CMD_IMP__TOTALES_SIA9 = 9;
  protected final static int CMD_IMP__DATOS_RECIBIDOS10 = 10;
  protected final static int CMD_IMP__CONTADORES11 = 11;
  protected final static int CMD_PREPARAR_ERROR12 = 12;
  protected final static int CMD_NECESITA_REMESA_13 = 13;
  protected final static int CMD_TRATAR_ERROR14 = 14;
  protected final static int CMD_FIN_OK15 = 15;

  //
  // Definition Variables
  //
  boolean               Returnboolean;
  /**
   * Returnboolean carries the outcome of the decision steps into their if/else, and ReturnString
   * only receives the screen wall's result for logging.
   */
  String                ReturnString;
  /**
   * The run's result: it stays false unless Fin_Ok7 or Fin_Ok15 sets it true, and only Fin_Nok2
   * sets it false explicitly.
   */
  boolean               ReturnWall;

  /**
   * The logger name embeds the class name, so per-wall trace levels can be set in the log4j
   * configuration.
   */
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_ConfigCass_RemesaEnvio");

  //
  // Constructor
  //
  public WallSupervisor_ConfigCass_RemesaEnvio()
  {
      DtgWallLog.debug("Executing constructor.");
  }

  //
  // Tiene que estar
  //
  public void executeApplInit()
  {
    // Goes through the static execute, so the procedure runs on a new instance rather than this
    // one, and its boolean result is discarded.
    WallSupervisor_ConfigCass_RemesaEnvio.execute();
  }

  //
  // Public Static Call to allocate instance
  //
  public static boolean execute()
  {
    // This local shadows the field of the same name; only the value returned by executeWallVoid is
    // passed back.
    boolean ReturnWall = false;

    // A new instance per call means ReturnWall, Returnboolean and MascaraDiario start at their
    // defaults on every run and never carry over from an earlier one.
    WallSupervisor_ConfigCass_RemesaEnvio Wall = new WallSupervisor_ConfigCass_RemesaEnvio();
    DtgWallLog.debug("Begin execute");

    ReturnWall = Wall.executeWallVoid();

    DtgWallLog.debug("End execute");
    return ReturnWall;
  } // End execute

  //
  // Execution Logic of the Wall
  //
  public boolean executeWallVoid()
  {
    // Command 0 makes the first pass call BeginBrick0, which only routes to the remesa check.
    int Command = CMD_BEGINBRICK0;

    DtgWallLog.debug("Begin executeWallVoid");
    do
    {

      // Each case logs, then replaces Command with the step's result; the step itself decides what
      // runs next.
      switch(Command) {
      case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;

      case CMD_TRATAR_ERROR1:
          DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
          Command = Tratar_Error1();
          break;

      case CMD_FIN_NOK2:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
          Command = Fin_Nok2();
          break;

      case CMD_CAMBIO_DE_REMESA3:
          DtgWallLog.trace("executeWallVoid: Before Call : Cambio de Remesa");
          Command = Cambio_de_Remesa3();
          break;

      case CMD_PDTE_OFF_4:
          DtgWallLog.trace("executeWallVoid: Before Call : Pdte Off?");
          Command = Pdte_Off_4();
          break;

      case CMD_IS_ONLINE_5:
          DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
          Command = Is_Online_5();
          break;

      case CMD_ACTU_TOTALES6:
          DtgWallLog.trace("executeWallVoid: Before Call : Actu.Totales");
          Command = Actu_Totales6();
          break;

      case CMD_FIN_OK7:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok7();
          break;

      case CMD_MENSAJE8:
          DtgWallLog.trace("executeWallVoid: Before Call : Mensaje");
          Command = Mensaje8();
          break;

      case CMD_IMP__TOTALES_SIA9:
          DtgWallLog.trace("executeWallVoid: Before Call : Imp. Totales SIA");
          Command = Imp__Totales_SIA9();
          break;

      case CMD_IMP__DATOS_RECIBIDOS10:
          DtgWallLog.trace("executeWallVoid: Before Call : Imp. datos recibidos");
          Command = Imp__datos_recibidos10();
          break;

      case CMD_IMP__CONTADORES11:
          DtgWallLog.trace("executeWallVoid: Before Call : Imp. Contadores");
          Command = Imp__Contadores11();
          break;

      case CMD_PREPARAR_ERROR12:
          DtgWallLog.trace("executeWallVoid: Before Call : Preparar Error");
          Command = Preparar_Error12();
          break;

      case CMD_NECESITA_REMESA_13:
          DtgWallLog.trace("executeWallVoid: Before Call : Necesita remesa?");
          Command = Necesita_remesa_13();
          break;

      case CMD_TRATAR_ERROR14:
          DtgWallLog.trace("executeWallVoid: Before Call : Tratar Error");
          Command = Tratar_Error14();
          break;

      case CMD_FIN_OK15:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok15();
          break;

      }
    } while(Command != -1);
    // Both the success and failure endings reach this return, since they only set ReturnWall and
    // hand back -1.
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  protected int BeginBrick0()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      // Both the normal and the exception path route to Necesita_remesa_13, so the first real
      // check is always whether a remesa is open.
      NextCommand = CMD_NECESITA_REMESA_13;
      DtgWallLog.debug("End BeginBrick");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = CMD_NECESITA_REMESA_13;
      return NextCommand;
    }
  }

  protected int Tratar_Error1()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Tratar Error");
      //
      // Calling Wall "Supervisor_Error"
      //
      {
        //
        // Parameters to call Wall
        //
          Object Param_Supervisor_ErrorGeneral_ConFecha;
          Object Param_Supervisor_ErrorSupervisor_MensajeError;

          // The two arguments are mask names handed to WallSupervisor_Error, the same pair used by
          // Tratar_Error14. The screen and diario texts are set by whichever step routed here:
          // Pdte_Off_4 or Preparar_Error12.
          Param_Supervisor_ErrorGeneral_ConFecha = "General_ConFecha";
          DtgWallLog.trace("Tratar Error: Parameter 1 = " + Param_Supervisor_ErrorGeneral_ConFecha);
          Param_Supervisor_ErrorSupervisor_MensajeError = "Supervisor_MensajeError";
          DtgWallLog.trace("Tratar Error: Parameter 2 = " + Param_Supervisor_ErrorSupervisor_MensajeError);

          WallSupervisor_Error.execute((String) Param_Supervisor_ErrorGeneral_ConFecha, (String) Param_Supervisor_ErrorSupervisor_MensajeError);
      }

      // Whether or not the error wall throws, this path ends the run with false.
      NextCommand = CMD_FIN_NOK2;
      DtgWallLog.debug("End Tratar Error");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Tratar Error");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = CMD_FIN_NOK2;
      return NextCommand;
    }
  }

  protected int Fin_Nok2()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Fin Nok");
      // A failed close, whether from a pending OFF message, an offline host or a failed exchange,
      // reaches here and makes execute return false.
      ReturnWall = false;

      NextCommand = -1;
      DtgWallLog.debug("End Fin Nok");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Nok");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = -1;
      return NextCommand;
    }
  }

  protected int Cambio_de_Remesa3()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Cambio de Remesa");
      //
      // Calling Wall "WallCommunications_SendAndReceive"
      //
      {
        //
        // Parameters to call Wall
        //
        Object Param_Wall_CommunicationsSendAndReceiveP1_PrepareISO;
        Object Param_Wall_CommunicationsSendAndReceiveP2_ISO_Defs;
        Object Param_Wall_CommunicationsSendAndReceiveP3_TimeOut;

        // No ISO preparation and no ISO definitions are passed. The wait uses
        // TimeOuts.RecepcionSupervisor, and Is_Online_5 sets ISO8583_Transacciones.Transaccion
        // just before this step.
        Param_Wall_CommunicationsSendAndReceiveP1_PrepareISO = new Boolean(false);
        DtgWallLog.trace("Cambio de Remesa: Parameter 1 = " + Param_Wall_CommunicationsSendAndReceiveP1_PrepareISO);
        Param_Wall_CommunicationsSendAndReceiveP2_ISO_Defs = null;
        DtgWallLog.trace("Cambio de Remesa: Parameter 2 = " + Param_Wall_CommunicationsSendAndReceiveP2_ISO_Defs);
        Param_Wall_CommunicationsSendAndReceiveP3_TimeOut = new Integer(TimeOuts.RecepcionSupervisor);
        DtgWallLog.trace("Cambio de Remesa: Parameter 3 = " + Param_Wall_CommunicationsSendAndReceiveP3_TimeOut);

        Returnboolean = WallCommunications_SendAndReceive.execute(
            ((Boolean) Param_Wall_CommunicationsSendAndReceiveP1_PrepareISO).booleanValue(),
            (String) Param_Wall_CommunicationsSendAndReceiveP2_ISO_Defs,
            ((Integer) Param_Wall_CommunicationsSendAndReceiveP3_TimeOut).intValue());
      }
      //
      // End of Call Wall "WallCommunications_SendAndReceive"
      //

      if (Returnboolean)
        NextCommand = CMD_IMP__DATOS_RECIBIDOS10;
      else
        NextCommand = CMD_PREPARAR_ERROR12;

      DtgWallLog.trace("Cambio de Remesa: Return = " + Returnboolean);
      DtgWallLog.debug("End Cambio de Remesa");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Cambio de Remesa: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Cambio de Remesa");
      DtgJamLog.error("Wall Error", ReturnException);

      // Unlike most steps, an exception here takes the error route, so a throw during the exchange
      // is treated the same as a false result.
      NextCommand = CMD_PREPARAR_ERROR12;
      return NextCommand;
    }
  }

  protected int Pdte_Off_4()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Pdte Off?");
      // Starts as true so that only a pending OFF message can divert the run to the error path.
      Returnboolean = true;

      if(Off.hayOffPendiente())
      {
     	  Returnboolean = false;
      	  // These texts are set before Tratar_Error1 calls the error wall; that run then ends
      	  // false without printing totals or contacting the host.
      	  Global.LineaADiario   = "PENDIENTE MENSAJE OFF ANTERIOR. CONFIGURACION CANCELADA";
          Supervisor.Mensaje = "PENDIENTE ENVIO DE MENSAJE EN OFF.\n \nCONFIGURACION CANCELADA";
          Supervisor.PantallaLinea[1] = "PENDIENTE ENVIO MENSAJE OFF";
          Supervisor.PantallaLinea[2] = "CONFIGURACION CANCELADA";
      }

      if (Returnboolean)
        NextCommand = CMD_MENSAJE8;
      else
        NextCommand = CMD_TRATAR_ERROR1;

      DtgWallLog.trace("Pdte Off?: Return = " + Returnboolean);
      DtgWallLog.debug("End Pdte Off?");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Pdte Off?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Pdte Off?");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = CMD_TRATAR_ERROR1;
      return NextCommand;
    }
  }

  protected int Is_Online_5()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Is Online?");
      // The transaction code is set even when the host is offline, because it is assigned before
      // the check.
      ISO8583_Transacciones.Transaccion = "95380";
      // If the host is offline, the run goes through Preparar_Error12, after the totals and
      // counters have already been printed.
      Returnboolean = Peripheral.Host.isOnline();

      if (Returnboolean)
        NextCommand = CMD_CAMBIO_DE_REMESA3;
      else
        NextCommand = CMD_PREPARAR_ERROR12;

      DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
      DtgWallLog.debug("End Is Online?");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Is Online?");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = CMD_PREPARAR_ERROR12;
      return NextCommand;
    }
  }

  protected int Actu_Totales6()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Actu.Totales");

      // Dispensed totals are reset only after the exchange succeeded and the received data was
      // printed. An exception here still leads to Fin_Ok7, so the run reports true.
      Dispensador.inicializaTotalesDispensados();

      NextCommand = CMD_FIN_OK7;
      DtgWallLog.debug("End Actu.Totales");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Actu.Totales");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = CMD_FIN_OK7;
      return NextCommand;
    }
  }

  protected int Fin_Ok7()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Fin Ok");
      // Ending after a successful exchange, with ReturnWall true.
      ReturnWall = true;

      NextCommand = -1;
      DtgWallLog.debug("End Fin Ok");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = -1;
      return NextCommand;
    }
  }

  protected int Mensaje8()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Mensaje");
      // The "\n \n" puts a blank line between the two message parts. PantallaLinea slots 1 and 2
      // hold the same text line by line.
      Supervisor.Mensaje           = "EFECTUANDO CIERRE DE\n \nSESION CONTABLE SIA";
      Supervisor.PantallaLinea[1]  = "EFECTUANDO CIERRE DE";
      Supervisor.PantallaLinea[2]  = "SESION CONTABLE SIA";

      //
      // Calling Wall "Supervisor_Pantalla"
      //
      {
        //
        // Parameters to call Wall
        //
          Object Param_Supervisor_PantallaMascara;

          Param_Supervisor_PantallaMascara = "Supervisor_MensajeSinTO";
          DtgWallLog.trace("Mensaje: Parameter 1 = " + Param_Supervisor_PantallaMascara);

          // The mask is named without a timeout, and the wall's result only feeds the trace below;
          // the next step is fixed either way.
          ReturnString = WallSupervisor_Pantalla.execute((String) Param_Supervisor_PantallaMascara);
      }

      NextCommand = CMD_IMP__TOTALES_SIA9;

      DtgWallLog.trace("Mensaje: Return = " + ReturnString);
      DtgWallLog.debug("End Mensaje");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Mensaje: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Mensaje");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = CMD_IMP__TOTALES_SIA9;
      return NextCommand;
    }
  }

  protected int Imp__Totales_SIA9()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Imp. Totales SIA");

      // When the totals cannot be read, the "General" mask prints a single error line from slot 0
      // instead of the amounts.
      if(!Dispensador.leerTotalesSIA())
      {
          MascaraDiario = "General";
          Global.MultiLineaADiario[0] = "*** ERROR. SIN INFORMACION DE TOTALES DE LA REMESA";
      }
      else
      {

          MascaraDiario = "Supervisor_Contabilidad_Remesa";

          // The slots follow the SIA totals in a fixed order: slots 0–3 hold paid, dispensed,
          // entered and coins for Soles, and slots 4–7 the same four for Dolares.
          double[] Lineas = new double[8];


          // parseDouble throws on a non-numeric or null field. The catch then skips the print call
          // below and goes straight to the counters, so no totals line is printed at all.
          Lineas[0] = Double.parseDouble(Dispensador.FTotalesSIA.PagadoSoles);
          Lineas[1] = Double.parseDouble(Dispensador.FTotalesSIA.DispensadoSoles);
          Lineas[2] = Double.parseDouble(Dispensador.FTotalesSIA.IngresadoSoles);
          Lineas[3] = Double.parseDouble(Dispensador.FTotalesSIA.MonedasSoles);


          Lineas[4] = Double.parseDouble(Dispensador.FTotalesSIA.PagadoDolares);
          Lineas[5] = Double.parseDouble(Dispensador.FTotalesSIA.DispensadoDolares);
          Lineas[6] = Double.parseDouble(Dispensador.FTotalesSIA.IngresadoDolares);
          Lineas[7] = Double.parseDouble(Dispensador.FTotalesSIA.MonedasDolares);

          for (int i = 0; i < Lineas.length; i++) {
              // The totals are in cents; the pattern pads amounts with grouping and two decimals,
              // e.g. 123450 -> "1,234.50".
              Global.MultiLineaADiario[i] = new JamValidatorFNumber().getString(Lineas[i] / 100,"9,999,999,999,990.00");
          }

      } // Tiene Fichero de totales DIP SIA


      //
      // Calling Wall "Manejo_Diario_Imprimir"
      //
      {
        //
        // Parameters to call Wall
        //
          Object Param_Manejo_Diario_ImprimirMascara;

          // MascaraDiario is either "General" or "Supervisor_Contabilidad_Remesa" here, depending
          // on whether leerTotalesSIA succeeded.
          Param_Manejo_Diario_ImprimirMascara = MascaraDiario;
          DtgWallLog.trace("Imp. Totales SIA: Parameter 1 = " + Param_Manejo_Diario_ImprimirMascara);

          WallManejo_Diario_Imprimir.execute((String)Param_Manejo_Diario_ImprimirMascara);
      }

      NextCommand = CMD_IMP__CONTADORES11;
      DtgWallLog.debug("End Imp. Totales SIA");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imp. Totales SIA");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = CMD_IMP__CONTADORES11;
      return NextCommand;
    }
  }

  protected int Imp__datos_recibidos10()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Imp. datos recibidos");

      // The line is built by slicing fixed positions. It takes B44 characters 28–32 for the remesa
      // and 16–28 for the operation number. It also reorders an 8-character B12_Date from
      // "AAAABBCC" into "CC-BB-AAAA", and a 6-character B12_Time from "HHMMSS" into "HH:MM:SS". A
      // shorter field throws, and the catch then skips printing.
      Global.LineaADiario = "RECIBIDO REM: "   + ISO8583_Transacciones.B44_SpecificData.substring(28,32) +
                            "-N.OP: "      + ISO8583_Transacciones.B44_SpecificData.substring(16,28) +
                            "-F/H: "       + ISO8583_Transacciones.B12_Date.substring(6,8) + "-" +
                                             ISO8583_Transacciones.B12_Date.substring(4,6) + "-" +
                                             ISO8583_Transacciones.B12_Date.substring(0,4) + "/" +
                                             ISO8583_Transacciones.B12_Time.substring(0,2) + ":" +
                                             ISO8583_Transacciones.B12_Time.substring(2,4) + ":" +
                                             ISO8583_Transacciones.B12_Time.substring(4,6);

      MascaraDiario = "General_ConFecha";

      //
      // Calling Wall "Manejo_Diario_Imprimir"
      //
      {
        //
        // Parameters to call Wall
        //
          Object Param_Manejo_Diario_ImprimirMascara;

          Param_Manejo_Diario_ImprimirMascara = MascaraDiario;
          DtgWallLog.trace("Imp. datos recibidos: Parameter 1 = " + Param_Manejo_Diario_ImprimirMascara);

          WallManejo_Diario_Imprimir.execute((String)Param_Manejo_Diario_ImprimirMascara);
      }
      // The shared line is cleared only after a successful print; if an exception came first, the
      // text stays in Global.LineaADiario.
      Global.LineaADiario = "";

      NextCommand = CMD_ACTU_TOTALES6;
      DtgWallLog.debug("End Imp. datos recibidos");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imp. datos recibidos");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = CMD_ACTU_TOTALES6;
      return NextCommand;
    }
  }

  protected int Imp__Contadores11()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Imp. Contadores");


      int LineaDiario = 0;
      int Contador = 0;

      //
      // Contadores Teoricos
      //
      Contador = Dispensador.getDatosContadores();
      // The mask name carries the line count, so a count of 3 prints with "General_Lineas3". A
      // count of 0 skips the print.
      if (Contador > 0) {
          WallManejo_Diario_Imprimir.execute("General_Lineas" + Contador);
      }

      // Resets the screen data between the theoretical and the physical counters, before
      // Supervisor.PantallaLinea is read below.
      Supervisor.initDatosPantallas();

      //
      // Contadores Fisicos
      //
      LineaDiario = 0;
      // Unlike the theoretical block, this print runs even for a count of 0, using
      // "General_Lineas0".
      Contador = Dispensador.getDatosContadoresFisicos();
      if (Contador > 0) {
         // A blank first line shifts the physical lines down by one, so a count of 4 fills slots
         // 0–4 and prints with "General_Lineas5".
         Global.MultiLineaADiario[LineaDiario++] = " ";
         for (int i = 0; i < Contador; i++) {
              Global.MultiLineaADiario[LineaDiario++] = Supervisor.PantallaLinea[i];
         }
      }

      //
      // Separador de Remesas y final de operacion de CIERRE
      //
      WallManejo_Diario_Imprimir.execute("General_Lineas" + LineaDiario);
      // Slots 0 and 1 are overwritten only after the physical counters were printed, and printed
      // as a two-line separator that closes this remesa's data.
      Global.MultiLineaADiario[0] = "";
      Global.MultiLineaADiario[1] = "**************** FIN DATOS REMESA ACTUAL ***************";
      WallManejo_Diario_Imprimir.execute("General_Lineas2");



      // The host is checked only after all local totals and counters are printed; an exception
      // anywhere in this step still moves on to it.
      NextCommand = CMD_IS_ONLINE_5;
      DtgWallLog.debug("End Imp. Contadores");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imp. Contadores");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = CMD_IS_ONLINE_5;
      return NextCommand;
    }
  }

  protected int Preparar_Error12()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Preparar Error");

      // Screen data is reset first, so slots from the counter printout are not left on screen next
      // to the error text.
      Supervisor.initDatosPantallas();

      // These texts serve three error sources: the host being offline, a false exchange result and
      // an exception during the exchange.
      Global.LineaADiario   = "ERROR EN EL CIERRE. CONFIGURACION CANCELADA.";
      Supervisor.Mensaje = "ERROR EN EL CIERRE.\n \n CONFIGURACION CANCELADA.";
      Supervisor.PantallaLinea[1] = "ERROR EN EL CIERRE";
      Supervisor.PantallaLinea[2] = "CONFIGURACION CANCELADA";

      NextCommand = CMD_TRATAR_ERROR1;
      DtgWallLog.debug("End Preparar Error");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Preparar Error");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = CMD_TRATAR_ERROR1;
      return NextCommand;
    }
  }

  protected int Necesita_remesa_13()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Necesita remesa?");
      Returnboolean = true;

      // A closed remesa is not a failure. The texts are shown through Tratar_Error14, and Fin_Ok15
      // then ends the run true without touching the host or the totals.
      if(Dispensador.FTotalesSIA.RemesaCerrada)
      {
          Returnboolean = false;
          Global.LineaADiario   = "NO NECESITA CIERRE. NO HAY REMESA ABIERTA";
          Supervisor.Mensaje = "NO NECESITA CIERRE. \n \nNO HAY REMESA ABIERTA";
          Supervisor.PantallaLinea[1] = "NO NECESITA CIERRE.";
          Supervisor.PantallaLinea[2] = "NO HAY REMESA ABIERTA";
      }

      if (Returnboolean)
        NextCommand = CMD_PDTE_OFF_4;
      else
        NextCommand = CMD_TRATAR_ERROR14;

      DtgWallLog.trace("Necesita remesa?: Return = " + Returnboolean);
      DtgWallLog.debug("End Necesita remesa?");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Necesita remesa?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Necesita remesa?");
      DtgJamLog.error("Wall Error", ReturnException);

      // An exception while reading the flag also takes the closed-remesa route, so it too ends
      // with true.
      NextCommand = CMD_TRATAR_ERROR14;
      return NextCommand;
    }
  }

  protected int Tratar_Error14()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Tratar Error");
      //
      // Calling Wall "Supervisor_Error"
      //
      {
        //
        // Parameters to call Wall
        //
          Object Param_Supervisor_ErrorGeneral_ConFecha;
          Object Param_Supervisor_ErrorSupervisor_MensajeError;

          Param_Supervisor_ErrorGeneral_ConFecha = "General_ConFecha";
          DtgWallLog.trace("Tratar Error: Parameter 1 = " + Param_Supervisor_ErrorGeneral_ConFecha);
          Param_Supervisor_ErrorSupervisor_MensajeError = "Supervisor_MensajeError";
          DtgWallLog.trace("Tratar Error: Parameter 2 = " + Param_Supervisor_ErrorSupervisor_MensajeError);

          WallSupervisor_Error.execute((String) Param_Supervisor_ErrorGeneral_ConFecha, (String) Param_Supervisor_ErrorSupervisor_MensajeError);
      }

      // Same error wall call as Tratar_Error1, but this path continues to Fin_Ok15 and ends true.
      NextCommand = CMD_FIN_OK15;
      DtgWallLog.debug("End Tratar Error");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Tratar Error");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = CMD_FIN_OK15;
      return NextCommand;
    }
  }

  protected int Fin_Ok15()
  {
    int NextCommand = 0;

    try
    {
      DtgWallLog.debug("Begin Fin Ok");
      // Reached only when no remesa was open; the run reports true although no close took place.
      ReturnWall = true;

      NextCommand = -1;
      DtgWallLog.debug("End Fin Ok");
      return NextCommand;
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", ReturnException);

      NextCommand = -1;
      return NextCommand;
    }
  }
}
