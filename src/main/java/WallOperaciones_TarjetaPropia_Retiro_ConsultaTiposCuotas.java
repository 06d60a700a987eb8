/*
 * Runs the screen flow in which a card holder picks a kind of instalment withdrawal, returning a
 * code that says how it ended. The static execute stores the consultaHost flag on a fresh instance
 * and runs executeWallVoid, which calls one step method after another; each step returns the
 * command constant of the next step, or -1 to stop. Steps pass data through instance fields:
 * Mascara and Global.LineaADiario carry the cancel message, and ReturnString carries the pressed
 * key from Esperar_Tecla7 to Set_Datos11. Host data is read from Host_Recepcion and the selection
 * is written into Trans_Retiro.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Consulta los tipos de retiros (afectamos el retiro disponible) y presenta el menú
 * para elegir retiro
 */
public class WallOperaciones_TarjetaPropia_Retiro_ConsultaTiposCuotas implements JamWall
{
  //log4j
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  /**
   * Instance logger used by the key-wait and menu-screen steps for plain debug lines, separate
   * from the two static trace and error loggers.
   */
  Logger log = LogUser.getLogger();

  /** Máscara de mensaje a mostrar */
  String Mascara = new String("");
  /** Línea a imprimir */
  String Diario = new String("");
  /** Lista de comandos */
  protected static final int
    CMD_BEGINBRICK0=0,
    CMD_OP_CANCELADA_EXPULSA1=1,
    CMD_FIN_02=2,
    CMD_FIN_13=3,
    CMD_FIN_24=4,
    CMD_SOLICITAR_TIPOS_CUOTAS5=5,
    CMD_TIPO_AVANCE6=6,
    CMD_ESPERAR_TECLA7=7,
    CMD_DISPONIBLE_8=8,
    CMD_FIN_39=9,
    CMD_CONSULTA_HOST_10=10,
    CMD_SET_DATOS11=11,
    CMD_IMPRIMIR12=12;
  /** Retornos de las llamadas a workers */
   boolean Returnboolean;
   /**
    * Key string returned by the menu wait; Set_Datos11 reads it again later, so it must not be
    * overwritten between Esperar_Tecla7 and Set_Datos11.
    */
   String ReturnString;
   /**
    * Indica si se debe o no consultar al host
    */
   boolean consultaHost;


 /**
 * WallName: Consulta los tipos de retiros (afectamos el retiro disponible) y presenta el menú
 * para elegir retiro
 */
    int ReturnWall;

  /** Logger para debug */
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_ConsultaTiposCuotas");

  /**
   * Constructor
   */
  public WallOperaciones_TarjetaPropia_Retiro_ConsultaTiposCuotas()
  {
    //(PROTECTED-REGION-ID#Pub_TarjetaPropia_Retiro_ConsultaTiposCuotas#METHOD#0)
    DtgWallLog.debug("Executing constructor.");
    //)}
  }


  /**
   * Execute in application startup.
   */
  public void executeApplInit()
  {
    //(PROTECTED-REGION-ID#Pub_TarjetaPropia_Retiro_ConsultaTiposCuotas#METHOD#1)
    System.err.println("Walls with parameters can´t be Initial Application Walls.");
    //)}
  }


/**
 * Public access to execute.
 */
  //(PROTECTED-REGION-ID#Pub_TarjetaPropia_Retiro_ConsultaTiposCuotas#INFO#2)
/**IN
consultaHost: boolean 
*/
//)}
  public static int execute(boolean paramconsultaHost)
  {
    // Each call gets a new instance, so Mascara, ReturnString and the other fields start fresh on
    // every run and are not shared between runs.
    WallOperaciones_TarjetaPropia_Retiro_ConsultaTiposCuotas Wall = new WallOperaciones_TarjetaPropia_Retiro_ConsultaTiposCuotas();
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#3)
    DtgWallLog.debug("Begin execute");
    // The flag decides in Consulta_host_10 whether the host is queried or earlier query results
    // are reused.
    DtgWallLog.trace("execute: Parameter consultaHost = " + paramconsultaHost);
    //)}
    Wall.consultaHost = paramconsultaHost;
    // The flag must be set before the dispatcher runs, because the first real decision,
    // Consulta_host_10, reads it.
    Wall.executeWallVoid();
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEND#4)
    DtgWallLog.debug("End execute");
    //)}
    return Wall.ReturnWall;
  }

  /**
   * Dispatcher for the states of this command.
   */
  public int executeWallVoid()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#5)
    DtgWallLog.debug("Begin executeWallVoid");
    //)}
    int Command = CMD_BEGINBRICK0;
    // Loops until a step returns -1; only the four Fin steps do that, so every path must end in
    // one of them. Example: execute(true), the host answers OK with two types, and the user
    // presses F2: steps 0, 10, 5, 8, 6, 7, 11, 12 and then 4 run, giving ReturnWall 2.
    do
    {
      // Each case logs and runs exactly one step; the value the step returns selects the next case
      // on the next pass.
      switch(Command)
      {
      // Entry point: always moves on to the host-query decision.
      case CMD_BEGINBRICK0:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK0#6)
        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        //)}
        Command = BeginBrick0();
        // Leaves the switch so the loop condition can check for -1.
        break;
      // Reached from the request, availability and key steps whenever the withdrawal cannot go on.
      case CMD_OP_CANCELADA_EXPULSA1:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK1#7)
        DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
        //)}
        Command = Op_Cancelada_Expulsa1();
        // Next pass runs Fin_02 or Fin_13, depending on what the cancel wall returned.
        break;
      // Ending with ReturnWall 0.
      case CMD_FIN_02:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK2#8)
        DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
        //)}
        Command = Fin_02();
        // Fin_02 always returns -1, so the loop ends here.
        break;
      // Ending with ReturnWall 1.
      case CMD_FIN_13:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK3#9)
        DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
        //)}
        Command = Fin_13();
        // Loop ends after this step.
        break;
      // Ending with ReturnWall 2, reached only after a type was chosen and printed.
      case CMD_FIN_24:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK4#10)
        DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
        //)}
        Command = Fin_24();
        // Loop ends after this step.
        break;
      // Host round trip for the list of instalment types, run only when consultaHost is true.
      case CMD_SOLICITAR_TIPOS_CUOTAS5:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK5#11)
        DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Tipos Cuotas");
        //)}
        Command = Solicitar_Tipos_Cuotas5();
        // Next step is either the availability check or cancellation.
        break;
      // Builds and shows the type menu.
      case CMD_TIPO_AVANCE6:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK6#12)
        DtgWallLog.trace("executeWallVoid: Before Call : Tipo avance");
        //)}
        Command = Tipo_avance6();
        // Always followed by the key wait, even after an error while drawing.
        break;
      // Waits for the menu choice.
      case CMD_ESPERAR_TECLA7:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK7#13)
        DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
        //)}
        Command = Esperar_Tecla7();
        // Next step depends on the key pressed.
        break;
      // Checks whether any type came back, using either fresh or earlier host data.
      case CMD_DISPONIBLE_8:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK8#14)
        DtgWallLog.trace("executeWallVoid: Before Call : Disponible?");
        //)}
        Command = Disponible_8();
        // Next step is the menu on success, or cancellation.
        break;
      // Ending with ReturnWall 3, reached by F4.
      case CMD_FIN_39:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK9#15)
        DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
        //)}
        Command = Fin_39();
        // Loop ends after this step.
        break;
      // Branch on the consultaHost parameter.
      case CMD_CONSULTA_HOST_10:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK10#16)
        DtgWallLog.trace("executeWallVoid: Before Call : Consulta host?");
        //)}
        Command = Consulta_host_10();
        // Next step is the host request or the availability check.
        break;
      // Copies the instalment limits of the chosen type.
      case CMD_SET_DATOS11:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK11#17)
        DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
        //)}
        Command = Set_Datos11();
        // Always followed by Imprimir12.
        break;
      // Writes the chosen type to the diary.
      case CMD_IMPRIMIR12:
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBRICK12#18)
        DtgWallLog.trace("executeWallVoid: Before Call : Imprimir");
        //)}
        Command = Imprimir12();
        // Always followed by Fin_24.
        break;
      }
    }
    while(Command != -1);
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEND#19)
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    //)}
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEND#20)
    DtgWallLog.debug("End executeWallVoid");
    //)}
    return ReturnWall;
  }




  /**
   * BeginBrick
   *
   * This is the first Brick which is executed if this Wall is called
   */
  protected int BeginBrick0()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8000)
    DtgWallLog.debug("Begin BeginBrick");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8006)
    try
    //)}
    {
      // The try holds no work that can throw, so this step always leads to the host-query
      // decision.
      DtgWallLog.debug("End BeginBrick");
      // Jumps straight to Consulta_host_10; the step order does not follow the numbering of the
      // commands.
      return CMD_CONSULTA_HOST_10;
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE1#8001)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE1#8002)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8003)
      DtgWallLog.debug("Exception in BeginBrick");
      // Kept for symmetry with the other steps; the return that follows the catch also goes to
      // Consulta_host_10.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTAFTER1#8004)
    return CMD_CONSULTA_HOST_10;
//)}
  }




  /**
   * Op.Cancelada Expulsa
   *
   * LLamada a WallGeneral::OpCancelada. Se expulsa tarjeta.
   */
  protected int Op_Cancelada_Expulsa1()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8007)
    DtgWallLog.debug("Begin Op.Cancelada Expulsa");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8013)
    try
    //)}
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEFORE#8008)
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
      // Screen timeout handed to the cancel wall, so the cancel message stays up for that long.
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
      // The diary line here was set by whichever step sent control here: the host failure, no
      // types available, or ESCAPE or TIMEOUT in the menu.
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
      //)}
      Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
      // A false result from the cancel wall ends with code 1; true ends with code 0, so callers
      // can tell the two apart.
      if (Returnboolean == false)
      {
        //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN0#8009)
        DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
        //)}
        DtgWallLog.debug("End Op.Cancelada Expulsa");
        // Ends with ReturnWall 1.
        return CMD_FIN_13;
      }
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE4#8010)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE4#8011)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8012)
      DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
      // An exception in the cancel wall is logged and treated like a true result.
      DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
      // Full stack trace goes to the shared application error logger.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
      return CMD_FIN_02;
    }
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN1#8016)
    DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
    //)}
    DtgWallLog.debug("End Op.Cancelada Expulsa");
    // Normal path after the cancel wall returned true: ends with ReturnWall 0.
    return CMD_FIN_02;
  }




  /**
   * Fin 0
   *
   * THIS IS THE WALL END
   */
  protected int Fin_02()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8017)
    DtgWallLog.debug("Begin Fin 0");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8023)
    try
    //)}
    {
      // Code 0 means the operation was cancelled and the cancel wall returned true or threw.
      ReturnWall = 0;
      // Nothing in this block can throw, so the catch below is not reached in practice.
      DtgWallLog.debug("End Fin 0");
      // -1 is the stop value the dispatcher checks for.
      return -1;
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE5#8018)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE5#8019)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8020)
      DtgWallLog.debug("Exception in Fin 0");
      // Still returns -1 after the catch, so the loop ends in every case.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTAFTER5#8022)
    return -1;
//)}
  }




  /**
   * Fin 1
   *
   * THIS IS THE WALL END
   */
  protected int Fin_13()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8026)
    DtgWallLog.debug("Begin Fin 1");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8032)
    try
    //)}
    {
      // Code 1 means the operation was cancelled and the cancel wall returned false.
      ReturnWall = 1;
      // Logged before the stop value is returned.
      DtgWallLog.debug("End Fin 1");
      // Stop value for the dispatcher loop.
      return -1;
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE6#8027)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE6#8028)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8029)
      DtgWallLog.debug("Exception in Fin 1");
      // Any error still falls through to the -1 below.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTAFTER6#8031)
    return -1;
//)}
  }




  /**
   * Fin 2
   *
   * THIS IS THE WALL END
   */
  protected int Fin_24()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8035)
    DtgWallLog.debug("Begin Fin 2");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8041)
    try
    //)}
    {
      // Code 2 means a type was chosen, its limits were copied and the diary line was printed.
      ReturnWall = 2;
      // Logged before the stop value is returned.
      DtgWallLog.debug("End Fin 2");
      // Stop value for the dispatcher loop.
      return -1;
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE7#8036)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE7#8037)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8038)
      DtgWallLog.debug("Exception in Fin 2");
      // Errors still end the loop through the -1 below.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTAFTER7#8040)
    return -1;
//)}
  }




  /**
   * Solicitar Tipos Cuotas
   *
   * Consulta al host los tipos de retiro en cuotas disponibles.
   * Si responde ok, pasa a comprobar si hay alguno disponible;
   * si sale mal, prepara el mensaje del código de acción y cancela.
   */
  protected int Solicitar_Tipos_Cuotas5()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8042)
    DtgWallLog.debug("Begin Solicitar Tipos Cuotas");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8048)
    try
    //)}
    {
      // Prepares the outgoing request fields before the send-and-receive wall runs, which is why
      // it comes first.
      Host_Envio.setDatosConsultaCuotasDisponibles();
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEFORE#8043)
      DtgWallLog.trace("Solicitar Tipos Cuotas: Parameter 1 = " + true);
      // Null second argument is passed through as is to the communications wall.
      DtgWallLog.trace("Solicitar Tipos Cuotas: Parameter 2 = " + null);
      // General reception timeout bounds the wait for the host reply.
      DtgWallLog.trace("Solicitar Tipos Cuotas: Parameter 3 = " + TimeOuts.RecepcionGeneral);
      //)}
      Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
      // The same boolean is checked again after the try block to choose the next step.
      if (Returnboolean == true)
      {
        // Runs only after a successful exchange.
        Global.prepararComision();
      }
      else
      {
        // Looks up the host action code so the screen, mask and diary texts match the host's
        // reply.
        Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
        // Screen text from the action-code entry.
        Global.LineaAPantalla=Global.FCodigosAccion.LiteralPantalla;
        // Mascara becomes the screen that the cancel wall will show.
        Mascara=Global.FCodigosAccion.PantallaPropia;
        // Diary line that the cancel wall will receive.
        Global.LineaADiario=Global.FCodigosAccion.LiteralDiario;
      }

      //Canal NM
      JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE8#8044)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE8#8045)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8046)
      DtgWallLog.trace("Solicitar Tipos Cuotas: Return = " + Returnboolean);
      // Any exception here, including one from setTransaction after a successful exchange, leads
      // to cancellation.
      DtgWallLog.debug("Exception in Solicitar Tipos Cuotas");
      // Full stack trace goes to the application error logger.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
      return CMD_OP_CANCELADA_EXPULSA1;
    }

    // Uses the stored result from the send-and-receive call, not a new check.
    if(Returnboolean)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN2#8050)
      DtgWallLog.trace("Solicitar Tipos Cuotas: Return = " + Returnboolean);
      //)}
      DtgWallLog.debug("End Solicitar Tipos Cuotas");
      // Host answered OK: go check whether any type is available.
      return CMD_DISPONIBLE_8;
    }
    else
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN3#8051)
      DtgWallLog.trace("Solicitar Tipos Cuotas: Return = " + Returnboolean);
      //)}
      DtgWallLog.debug("End Solicitar Tipos Cuotas");
      // Host failure: cancel, with the action-code messages set above.
      return CMD_OP_CANCELADA_EXPULSA1;
    }
  }




  /**
   * Tipo avance
   *
   * Prepara y muestra la pantalla de tipos de retiro en cuotas.
   */
  protected int Tipo_avance6()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8052)
    DtgWallLog.debug("Begin Tipo avance");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8058)
    try
    //)}
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEFORE#8053)
      DtgWallLog.trace("Tipo avance: Parameter 1 = " + "Cliente_Retiro_Cuotas_Tipo");
      //)}
      Returnboolean = WallManejo_Pantalla_SinMostrar.execute("Cliente_Retiro_Cuotas_Tipo");
      // Fills the instalment-type options into the prepared screen; it runs after the screen is
      // loaded with no display and before it is shown.
      Trans_Retiro.setPantallaTiposCuotas();
      // Showing last means the user sees the screen only after the options are filled in.
      Peripheral.Screen.show();
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE9#8054)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE9#8055)
    {
      // This step alone also prints the stack trace and logs through the instance logger before
      // the usual error logging.
      ReturnException.printStackTrace();
      // Logs the exception text through the instance logger.
      log.debug("Exception: " + ReturnException.toString());
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8056)
      DtgWallLog.trace("Tipo avance: Return = " + Returnboolean);
      // Error trace for this step.
      DtgWallLog.debug("Exception in Tipo avance");
      // Full stack trace goes to the application error logger.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
      return CMD_ESPERAR_TECLA7;
    }
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN4#8060)
    DtgWallLog.trace("Tipo avance: Return = " + Returnboolean);
    //)}
    DtgWallLog.debug("End Tipo avance");
    // Normal path: wait for the user's choice on the menu just shown.
    return CMD_ESPERAR_TECLA7;
  }




  /**
   * Esperar Tecla
   *
   * F1, F2, F5: se selecciona el tipo de retiro en cuotas.
   * F4: fin del wall sin selección.
   * Cancelación, time out u otra tecla: operación cancelada, se expulsa tarjeta.
   */
  protected int Esperar_Tecla7()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8061)
    DtgWallLog.debug("Begin Esperar Tecla");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8067)
    try
    //)}
    {
      // Timeout is set before waiting so the wait is bounded by the menu timeout.
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      // A null result would make the equals calls below throw, and the catch would then send
      // control to cancellation.
      ReturnString = Peripheral.Screen.waitAction();
      // Logs the raw key string for tracing.
      log.debug("Tecla pulsada en menú de tipo retiro cuotas: " + ReturnString);
      // Each of F1, F2 and F5 sets the type tag, the numeric type code and the translated
      // operation name; Set_Datos11 and Imprimir12 rely on these.
      if (ReturnString.equals("F1"))
      {
        // The tag AVCU is also the value Set_Datos11 searches for in the host's list.
        Trans_Retiro.TipoRetiroCuotas="AVCU";
        // Code stored with the selection.
        Trans_Retiro.CodigoTipoCuotas="38";
        // Name text in the current language; Imprimir12 later uppercases it into the diary.
        Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_AvanceEnCuotas", JamApplGlobal.Language);
      }
      // F2 selects the EFPL type.
      if (ReturnString.equals("F2"))
      {
        // Matched against the host list in Set_Datos11.
        Trans_Retiro.TipoRetiroCuotas="EFPL";
        // Code stored with the selection.
        Trans_Retiro.CodigoTipoCuotas="37";
        // Translated name used later by Imprimir12.
        Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_EfectivoPlus", JamApplGlobal.Language);
      }
      // F5 selects the CACU type.
      if (ReturnString.equals("F5"))
      {
        // Matched against the host list in Set_Datos11.
        Trans_Retiro.TipoRetiroCuotas="CACU";
        // Code stored with the selection.
        Trans_Retiro.CodigoTipoCuotas="39";
        // Translated name used later by Imprimir12.
        Trans_Retiro.NombreOperacion = JamStringTable.getText("RetiroCuotas_CampañaEnCuotas", JamApplGlobal.Language);
      }
      // Only ESCAPE and TIMEOUT set a cancel screen and diary line; any other key that leads to
      // cancellation keeps whatever Mascara and diary line were set before.
      if (ReturnString.equals("ESCAPE"))
      {
        // Screen the cancel wall shows for a user cancellation.
        Mascara = "Cliente_Cancelada_PorCliente";
        // Diary text for a user cancellation.
        Global.LineaADiario = "CANCELADA LA SELECCION TIPO RETIRO CUOTAS POR EL CLIENTE";
      }
      else if (ReturnString.equals("TIMEOUT"))
      {
        // Screen the cancel wall shows when the menu times out.
        Mascara = "Cliente_Cancelada_TimeOut";
        // Diary text for a menu timeout.
        Global.LineaADiario = "TIMEOUT EN SELECCION TIPO RETIRO CUOTAS";
      }
      // Records one statistic event for each known key; F4 and unknown keys record none.
      if (ReturnString.equals("F1")) {
				// Event for F1.
				StatisticLog.setEvent(23, 62);
			} else if (ReturnString.equals("F2")) {
				// Event for F2.
				StatisticLog.setEvent(23, 64);

			} else if (ReturnString.equals("F5")) {
				// Event for F5.
				StatisticLog.setEvent(23, 63);

			} else if (ReturnString.equals("ESCAPE")) {
				// Event for ESCAPE.
				StatisticLog.setEvent(23, 39);

			} else if (ReturnString.equals("TIMEOUT")) {
				// Event for TIMEOUT.
				StatisticLog.setEvent(23, 0);

			}
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE10#8062)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE10#8063)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8064)
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      // Any exception in the wait or the branches above leads to cancellation.
      DtgWallLog.debug("Exception in Esperar Tecla");
      // Full stack trace goes to the application error logger.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
      return CMD_OP_CANCELADA_EXPULSA1;
    }

// The three type keys share one path; Set_Datos11 reads ReturnString again to tell them apart.
if((ReturnString.equals("F1")) || (ReturnString.equals("F2")) || (ReturnString.equals("F5")) )
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN5#8068)
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      //)}
      DtgWallLog.debug("End Esperar Tecla");
      // A type was chosen, so its limits are copied next.
      return CMD_SET_DATOS11;
    }
    else if (ReturnString.equals("F4"))
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN6#8069)
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      //)}
      DtgWallLog.debug("End Esperar Tecla");
      // F4 ends the wall with code 3 and no type chosen.
      return CMD_FIN_39;
    }
    else
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN7#8070)
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      //)}
      DtgWallLog.debug("End Esperar Tecla");
      // ESCAPE, TIMEOUT and any other key end in cancellation.
      return CMD_OP_CANCELADA_EXPULSA1;
    }
  }




  /**
   * Disponible?
   *
   * Comprueba si el host ha devuelto algún tipo de retiro en cuotas.
   */
  protected int Disponible_8()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8071)
    DtgWallLog.debug("Begin Disponible?");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8077)
    try
    //)}
    {
      // The count arrives as a string. For example "2" gives true and "0" gives false; a null or
      // non-numeric value throws and goes to the catch, which cancels without setting the messages
      // below.
      Returnboolean=Integer.parseInt(Host_Recepcion.NumTiposRetiroCuotas)>0;
// Logs whether any types were received.
log.debug("Se han recibido tipos?: "+Returnboolean);
// Cancel messages are prepared only when the count is zero or negative.
if(Returnboolean==false)
{
  // Diary line that the cancel wall will receive.
  Global.LineaADiario="NINGUN RETIRO A "+"CUOTAS"+" DISPONIBLE";
  // Translated screen text for no available types.
  Global.LineaAPantalla=JamStringTable.getText("RetiroCuotas_NoDisponible", JamApplGlobal.Language);
  // The options-message screen shows the text set just above.
  Mascara="Cliente_MensajeOpciones";
}
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE11#8072)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE11#8073)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8074)
      DtgWallLog.trace("Disponible?: Return = " + Returnboolean);
      // An exception in the parse also leads to cancellation.
      DtgWallLog.debug("Exception in Disponible?");
      // Full stack trace goes to the application error logger.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
      return CMD_OP_CANCELADA_EXPULSA1;
    }

// Chooses the next step from the count check.
if(Returnboolean)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN8#8078)
      DtgWallLog.trace("Disponible?: Return = " + Returnboolean);
      //)}
      DtgWallLog.debug("End Disponible?");
      // At least one type is available, so the menu is built.
      return CMD_TIPO_AVANCE6;
    }
    else
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN9#8079)
      DtgWallLog.trace("Disponible?: Return = " + Returnboolean);
      //)}
      DtgWallLog.debug("End Disponible?");
      // No types: cancel with the messages set above.
      return CMD_OP_CANCELADA_EXPULSA1;
    }
  }




  /**
   * Fin 3
   *
   * THIS IS THE WALL END
   */
  protected int Fin_39()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8080)
    DtgWallLog.debug("Begin Fin 3");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8086)
    try
    //)}
    {
      // Code 3 means the user left the menu with F4.
      ReturnWall = 3;
      // Logged before the stop value is returned.
      DtgWallLog.debug("End Fin 3");
      // Stop value for the dispatcher loop.
      return -1;
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE12#8081)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE12#8082)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8083)
      DtgWallLog.debug("Exception in Fin 3");
      // Errors still end the loop through the -1 below.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTAFTER12#8085)
    return -1;
//)}
  }




  /**
   * Consulta host?
   *
   * Si se ha solicitado que consulte al host para actualizar retiro disponible lo hace
   * Si no consulta al host solo muestra los retiros disponibles previamente consultados
   */
  protected int Consulta_host_10()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8087)
    DtgWallLog.debug("Begin Consulta host?");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8093)
    try
    //)}
    {
      // Copies the parameter so the shared branch below can test it.
      Returnboolean=consultaHost;
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE13#8088)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE13#8089)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8090)
      DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
      // The assignment cannot throw; if the catch were reached it would skip the host query.
      DtgWallLog.debug("Exception in Consulta host?");
      // Full stack trace goes to the application error logger.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
      return CMD_DISPONIBLE_8;
    }

// True runs a fresh host query; false reuses whatever Host_Recepcion still holds from an earlier
// query.
if(Returnboolean)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN10#8094)
      DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
      //)}
      DtgWallLog.debug("End Consulta host?");
      // Refresh from the host.
      return CMD_SOLICITAR_TIPOS_CUOTAS5;
    }
    else
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACERETURN11#8095)
      DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
      //)}
      DtgWallLog.debug("End Consulta host?");
      // Skips the host and goes straight to the availability check.
      return CMD_DISPONIBLE_8;
    }
  }




  /**
   * Set Datos
   *
   * Copia las cuotas máxima y mínima del tipo de retiro seleccionado
   */
  protected int Set_Datos11()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8096)
    DtgWallLog.debug("Begin Set Datos");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8103)
    try
    //)}
    {
      // Only one of these three branches can match, since ReturnString is F1, F2 or F5 when this
      // step is reached.
      if (ReturnString.equals("F1"))
      {
        // The loop is bounded by Trans_Retiro.CantidadTipos, not by the host's count string, so
        // both must agree with the array size.
        for(int i = 0; i < Trans_Retiro.CantidadTipos; i++)
        {
          // If the tag appears more than once the last match wins; if it does not appear,
          // MaxCuotas and MinCuotas keep their earlier values.
          if(Host_Recepcion.TiposDisponibles[i].Tipo.equals("AVCU"))
          {
            // Upper instalment limit of the matching entry.
            Trans_Retiro.MaxCuotas=Host_Recepcion.TiposDisponibles[i].CuotaMax;
            // Lower instalment limit of the matching entry.
            Trans_Retiro.MinCuotas=Host_Recepcion.TiposDisponibles[i].CuotaMin;
          }
        }
      }
      // F2: search for EFPL.
      if (ReturnString.equals("F2"))
      {
        // Same loop bound as above.
        for(int i = 0; i < Trans_Retiro.CantidadTipos; i++)
        {
          // Same rule: the last match wins and no match leaves the limits unchanged.
          if(Host_Recepcion.TiposDisponibles[i].Tipo.equals("EFPL"))
          {
            // Upper limit for EFPL.
            Trans_Retiro.MaxCuotas=Host_Recepcion.TiposDisponibles[i].CuotaMax;
            // Lower limit for EFPL.
            Trans_Retiro.MinCuotas=Host_Recepcion.TiposDisponibles[i].CuotaMin;
          }
        }
      }
      // F5: search for CACU.
      if (ReturnString.equals("F5"))
      {
        // Same loop bound as above.
        for(int i = 0; i < Trans_Retiro.CantidadTipos; i++)
        {
          // Same rule: the last match wins and no match leaves the limits unchanged.
          if(Host_Recepcion.TiposDisponibles[i].Tipo.equals("CACU"))
          {
            // Upper limit for CACU.
            Trans_Retiro.MaxCuotas=Host_Recepcion.TiposDisponibles[i].CuotaMax;
            // Lower limit for CACU.
            Trans_Retiro.MinCuotas=Host_Recepcion.TiposDisponibles[i].CuotaMin;
          }
        }
      }
      // Logged only when no exception occurred.
      DtgWallLog.debug("End Set Datos");
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE14#8097)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE14#8098)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8099)
      DtgWallLog.debug("Exception in Set Datos");
      // An error, such as an index past the end of the array, is logged, and the flow still goes
      // on to print.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
    }
    // Printing always follows, whether or not the limits were found.
    return CMD_IMPRIMIR12;
  }




  /**
   * Imprimir
   *
   * Imprime en el diario el tipo de retiro seleccionado.
   */
  protected int Imprimir12()
  {
    //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEGIN#8104)
    DtgWallLog.debug("Begin Imprimir");
    //)}
    //(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBEGIN#8110)
    try
    //)}
    {
      // The shared diary line is assigned before the print call is made; a null operation name
      // throws here and skips the print.
      Global.LineaADiario="TIPO RETIRO: "+Trans_Retiro.NombreOperacion.toUpperCase();
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEBEFORE#8105)
      DtgWallLog.trace("Imprimir: Parameter 1 = " + "General_ConFecha");
      //)}
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      // Logged only after the print call returned.
      DtgWallLog.debug("End Imprimir");
    }
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTBBEFORE15#8106)
    catch (Exception ReturnException)//)}
//(PROTECTED-REGION-ID#WCExcept_TarjetaPropia_Retiro_ConsultaTiposCuotas#WCEXCEPTCODE15#8107)
    {
      //(PROTECTED-REGION-ID#TracePar_TarjetaPropia_Retiro_ConsultaTiposCuotas#TRACEEXCEPTION#8108)
      DtgWallLog.debug("Exception in Imprimir");
      // Print errors are logged but do not change the outcome.
      DtgJamLog.error("Wall Error", ReturnException);
      //)}
      // Exception handling for wall steps in Application level.
    }
    // Always ends with code 2, even if printing failed.
    return CMD_FIN_24;
  }


}
