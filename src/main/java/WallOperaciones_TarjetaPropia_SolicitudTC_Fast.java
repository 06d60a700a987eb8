/*
 * Runs a card request screen flow as a state machine: execute() builds a fresh instance, and
 * executeWallVoid() loops, with each state method returning the next command until one returns -1.
 * The flow writes a journal line, then collects request data and shipping data through two
 * sub-flows, shows terms and conditions and waits for a key, then asks for confirmation. Instance
 * fields Mascara, ReturnString and Returnint carry the chosen screen and the last answer from one
 * state to the next. The static Global, Trans_SolicitudTC and TimeOuts hold journal text, response
 * codes and timeouts. The caller receives ReturnWall: 2 after confirming with F8, 1 when the
 * request data sub-flow returns 1, and 0 on every error or cancellation path.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_SolicitudTC_Fast implements JamWall {
  /**
   * Every catch block sends its exception, with stack trace, to this logger under the message
   * "Wall Error", while the state-by-state trace goes to DtgWallLog.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  /**
   * Per-instance logger obtained from LogUser; only Esperar_Tecla10 uses it, to record the pressed
   * key.
   */
  Logger log;
  /**
   * Last code from a sub-flow, shared by Datos_de_Solicitud3 and Datos_para_envio5; if a sub-flow
   * throws, the catch logs whatever value an earlier call left here.
   */
  int Returnint;
  /**
   * Last key or screen reply, written by Confirmación6 and Esperar_Tecla10 and compared there with
   * "F4", "F8", "ESCAPE" and "TIMEOUT".
   */
  String ReturnString;
  /**
   * Boolean reply from the screen helpers; only Mostrar_pantalla_TimeOut11 branches on it, and
   * Ver_Terminos_y_Condiciones9 only logs it.
   */
  boolean Returnboolean;
  /**
   * Result for the caller, set only by the three end states: 0 in Fin_Error2, 1 in Volver1 and 2
   * in Fin_Ok8. Every path through the states reaches one of them, so it is set before the loop
   * stops.
   */
  int ReturnWall;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_SolicitudTC_Fast");
  
  public WallOperaciones_TarjetaPropia_SolicitudTC_Fast() {
    log = LogUser.getLogger();
    DtgWallLog.debug("Executing constructor.");
  }// WallOperaciones_TarjetaPropia_SolicitudTC_Fast
  public void executeApplInit() {
    // Runs the flow on the new instance that execute() creates, not on this one, and drops the
    // returned code.
    execute();
  }
  // STATIC EXECUTE
  public static int execute() {
    // A new instance per call gives each run its own Mascara, ReturnString and ReturnWall; only
    // the loggers are static and shared.
    WallOperaciones_TarjetaPropia_SolicitudTC_Fast Wall = new WallOperaciones_TarjetaPropia_SolicitudTC_Fast();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }// execute
  // WALL EXECUTE
  // Command Declaration for State Machine
  protected static final int CMD_BEGINBRICK0 = 0;
  /**
   * Each value from 0 to 11 selects the state method with the same suffix in executeWallVoid; -1
   * lies outside this range and ends the loop.
   */
  protected static final int CMD_VOLVER1 = 1;
  protected static final int CMD_FIN_ERROR2 = 2;
  protected static final int CMD_DATOS_DE_SOLICITUD3 = 3;
  protected static final int CMD_IMP__SOLICITUD_FAST4 = 4;
  protected static final int CMD_DATOS_PARA_ENVIO5 = 5;
  protected static final int CMD_CONFIRMACIÓN6 = 6;
  protected static final int CMD_OP_CANCELADA_EXPULSA7 = 7;
  protected static final int CMD_FIN_OK8 = 8;
  protected static final int CMD_VER_TERMINOS_Y_CONDICIONES9 = 9;
  protected static final int CMD_ESPERAR_TECLA10 = 10;
  protected static final int CMD_MOSTRAR_PANTALLA_TIMEOUT11 = 11;
  
  /**
   * Starts at CMD_BEGINBRICK0 and runs one state per pass, storing the command that state returns.
   * Every state method returns one of the twelve constants or -1, so each pass matches a case.
   * Only Volver1, Fin_Error2 and Fin_Ok8 return -1.
   */
  public int executeWallVoid () {
    int Command;
    DtgWallLog.debug("Begin executeWallVoid");
    Command = CMD_BEGINBRICK0;
    do {
      switch (Command) {

        case CMD_BEGINBRICK0:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
        }break;
        case CMD_VOLVER1:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Volver");
          Command = Volver1();
        }break;
        case CMD_FIN_ERROR2:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
          Command = Fin_Error2();
        }break;
        case CMD_DATOS_DE_SOLICITUD3:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Datos de Solicitud");
          Command = Datos_de_Solicitud3();
        }break;
        case CMD_IMP__SOLICITUD_FAST4:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Imp. Solicitud Fast");
          Command = Imp__Solicitud_Fast4();
        }break;
        case CMD_DATOS_PARA_ENVIO5:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Datos para envio");
          Command = Datos_para_envio5();
        }break;
        case CMD_CONFIRMACIÓN6:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Confirmación");
          Command = Confirmación6();
        }break;
        case CMD_OP_CANCELADA_EXPULSA7:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
          Command = Op_Cancelada_Expulsa7();
        }break;
        case CMD_FIN_OK8:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok8();
        }break;
        case CMD_VER_TERMINOS_Y_CONDICIONES9:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Ver Terminos y Condiciones");
          Command = Ver_Terminos_y_Condiciones9();
        }break;
        case CMD_ESPERAR_TECLA10:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
          Command = Esperar_Tecla10();
        }break;
        case CMD_MOSTRAR_PANTALLA_TIMEOUT11:
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Mostrar pantalla TimeOut");
          Command = Mostrar_pantalla_TimeOut11();
        }break;
      }
    } while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }// executeWallVoid
  
  // FUNCTION Begin Brick
  protected int BeginBrick0() {
    // Always moves on to the journal state. The catch returns the same next state, as in every
    // state with a single successor, so an exception is logged but does not change the path.
    try {
      DtgWallLog.debug("Begin BeginBrick");
      DtgWallLog.debug("End BeginBrick");
      return CMD_IMP__SOLICITUD_FAST4;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMP__SOLICITUD_FAST4;
    }
  }// BeginBrick
  // FUNCTION Volver
  protected int Volver1() {
    try {
      DtgWallLog.debug("Begin Volver");
      // 1 tells the caller that the request data sub-flow itself returned 1.
      ReturnWall=1;
      DtgWallLog.debug("End Volver");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Volver");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }// Volver
  // FUNCTION Fin Error
  protected int Fin_Error2() {
    try {
      DtgWallLog.debug("Begin Fin Error");
      // Cancellations also end here through Op_Cancelada_Expulsa7, so 0 covers both errors and
      // cancels.
      ReturnWall=0;
      DtgWallLog.debug("End Fin Error");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin Error");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }// Fin Error
  // FUNCTION Datos de Solicitud
  protected int Datos_de_Solicitud3() {
    try {
      DtgWallLog.debug("Begin Datos de Solicitud");
      // A reply of 1 goes to Volver1 and 2 goes to Datos_para_envio5; any other value, or an
      // exception, ends in Fin_Error2.
      Returnint=WallOperaciones_TarjetaPropia_SolicitudTC_Fast_Solicitud.execute();
      if (Returnint==1) {
        DtgWallLog.trace("Datos de Solicitud: Return = " + Returnint);
        DtgWallLog.debug("End Datos de Solicitud");
        return CMD_VOLVER1;
      }else if (Returnint==2) {
        DtgWallLog.trace("Datos de Solicitud: Return = " + Returnint);
        DtgWallLog.debug("End Datos de Solicitud");
        return CMD_DATOS_PARA_ENVIO5;
      }else {
        DtgWallLog.trace("Datos de Solicitud: Return = " + Returnint);
        DtgWallLog.debug("End Datos de Solicitud");
        return CMD_FIN_ERROR2;
      }
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Datos de Solicitud: Return = " + Returnint);
      DtgWallLog.debug("Exception in Datos de Solicitud");
      DtgJamLog.error("Wall Error",ReturnException);
      return CMD_FIN_ERROR2;
    }
  }// Datos de Solicitud
  // FUNCTION Imp. Solicitud Fast
  protected int Imp__Solicitud_Fast4() {
    try {
      DtgWallLog.debug("Begin Imp. Solicitud Fast");
      // Reached only from BeginBrick0, so the start of the request is journalled once per run;
      // stepping back from shipping data returns to Datos_de_Solicitud3, not here.
      Global.LineaADiario="SOLICITUD DE TC FAST";
      DtgWallLog.trace("Imp. Solicitud Fast: Parameter 1 = " + "General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imp. Solicitud Fast");
      return CMD_DATOS_DE_SOLICITUD3;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Imp. Solicitud Fast");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_DATOS_DE_SOLICITUD3;
    }
  }// Imp. Solicitud Fast
  // FUNCTION Datos para envio
  protected int Datos_para_envio5() {
    try {
      DtgWallLog.debug("Begin Datos para envio");
      // A reply of 1 steps back to the request data and 2 goes on to the terms screen; any other
      // value, or an exception, goes to Fin_Error2.
      Returnint=WallOperaciones_TarjetaPropia_SolicitudTC_Fast_DatosEnvio.execute();
      if (Returnint==1) {
        DtgWallLog.trace("Datos para envio: Return = " + Returnint);
        DtgWallLog.debug("End Datos para envio");
        return CMD_DATOS_DE_SOLICITUD3;
      }else if (Returnint==2) {
        DtgWallLog.trace("Datos para envio: Return = " + Returnint);
        DtgWallLog.debug("End Datos para envio");
        return CMD_VER_TERMINOS_Y_CONDICIONES9;
      }else {
        DtgWallLog.trace("Datos para envio: Return = " + Returnint);
        DtgWallLog.debug("End Datos para envio");
        return CMD_FIN_ERROR2;
      }
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Datos para envio: Return = " + Returnint);
      DtgWallLog.debug("Exception in Datos para envio");
      DtgJamLog.error("Wall Error",ReturnException);
      return CMD_FIN_ERROR2;
    }
  }// Datos para envio
  // FUNCTION Confirmación
  protected int Confirmación6() {
    try {
      DtgWallLog.debug("Begin Confirmación");
      // Mascara is set before setDatosConfirmacion and the screen call, so if either throws, the
      // catch sends the confirmation mask to the cancel state.
      Mascara="Cliente_SolicitudTC_Fast_Confirmacion";
      Trans_SolicitudTC.setDatosConfirmacion();
      DtgWallLog.trace("Confirmación: Parameter 1 = " + Mascara);
      DtgWallLog.trace("Confirmación: Parameter 2 = " + TimeOuts.PantallaMenu);
      // The reply is compared with string literals below; a null reply would throw on equals and
      // reach the cancel state through the catch.
      ReturnString=WallManejo_Pantalla_ReturnString.execute(Mascara, TimeOuts.PantallaMenu);
      if (ReturnString.equals("F4")) {
        // F4 leads back to the terms screen with Global.Encadenar set, and nothing in this class
        // clears it.
        Global.Encadenar=true;
      }
      // ESCAPE and TIMEOUT share response code "0006" and differ only in the cancel screen and
      // journal text that Op_Cancelada_Expulsa7 will use.
      if (ReturnString.equals("ESCAPE")) {
        Trans_SolicitudTC.CodigoRespuesta="0006";
        Trans_SolicitudTC.DescripcionRespuesta="CANC.CONFIRMACION";
        Mascara="Cliente_Cancelada_PorCliente";
        Global.LineaADiario="CONFIRMACION CANCELADA POR CLIENTE";
      }
      else if (ReturnString.equals("TIMEOUT")) {
        Trans_SolicitudTC.CodigoRespuesta="0006";
        Trans_SolicitudTC.DescripcionRespuesta="CANC.CONFIRMACION";
        Mascara="Cliente_Cancelada_TimeOut";
        Global.LineaADiario="TIMEOUT EN CONFIRMACION";
      }
      // Records one statistics event per key before routing; a key other than these four records
      // nothing.
      if (ReturnString.equals("F4")) {
        StatisticLog.setEvent(88, 238);
      }
      else if (ReturnString.equals("F8")) {
        StatisticLog.setEvent(88, 239);
      }
      else if (ReturnString.equals("ESCAPE")) {
        StatisticLog.setEvent(88, 39);
      }
      else if (ReturnString.equals("TIMEOUT")) {
        StatisticLog.setEvent(88, 0);
      }
      // F4 returns to terms, F8 goes to Fin_Ok8 (ReturnWall 2), and every other reply cancels. A
      // key other than F4, F8, ESCAPE or TIMEOUT reaches the cancel state with the confirmation
      // mask and the earlier journal text unchanged.
      if (ReturnString.equals("F4")) {
        DtgWallLog.trace("Confirmación: Return = " + ReturnString);
        DtgWallLog.debug("End Confirmación");
        return CMD_VER_TERMINOS_Y_CONDICIONES9;
      }else if (ReturnString.equals("F8")) {
        DtgWallLog.trace("Confirmación: Return = " + ReturnString);
        DtgWallLog.debug("End Confirmación");
        return CMD_FIN_OK8;
      }else {
        DtgWallLog.trace("Confirmación: Return = " + ReturnString);
        DtgWallLog.debug("End Confirmación");
        return CMD_OP_CANCELADA_EXPULSA7;
      }
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Confirmación: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Confirmación");
      DtgJamLog.error("Wall Error",ReturnException);
      return CMD_OP_CANCELADA_EXPULSA7;
    }
  }// Confirmación
  // FUNCTION Op.Cancelada Expulsa
  protected int Op_Cancelada_Expulsa7() {
    try {
      DtgWallLog.debug("Begin Op.Cancelada Expulsa");
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
      // Shows whatever screen and journal text the previous state left in Mascara and
      // Global.LineaADiario, then goes to Fin_Error2 whatever the outcome, including after an
      // exception.
      WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
      DtgWallLog.debug("End Op.Cancelada Expulsa");
      return CMD_FIN_ERROR2;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_ERROR2;
    }
  }// Op.Cancelada Expulsa
  // FUNCTION Fin Ok
  protected int Fin_Ok8() {
    try {
      DtgWallLog.debug("Begin Fin Ok");
      ReturnWall=2;
      DtgWallLog.debug("End Fin Ok");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }// Fin Ok
  // FUNCTION Ver Terminos y Condiciones
  protected int Ver_Terminos_y_Condiciones9() {
    try {
      DtgWallLog.debug("Begin Ver Terminos y Condiciones");
      Mascara="Cliente_SolicitudTC_Fast_TerminosCondiciones";
      DtgWallLog.trace("Ver Terminos y Condiciones: Parameter 1 = " + Mascara);
      // Loads the terms screen without displaying it and then shows it explicitly; the key is
      // collected in the next state, Esperar_Tecla10.
      Returnboolean=WallManejo_Pantalla_SinMostrar.execute(Mascara);
      Peripheral.Screen.show();
      DtgWallLog.trace("Ver Terminos y Condiciones: Return = " + Returnboolean);
      DtgWallLog.debug("End Ver Terminos y Condiciones");
      return CMD_ESPERAR_TECLA10;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Ver Terminos y Condiciones: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Ver Terminos y Condiciones");
      DtgJamLog.error("Wall Error",ReturnException);
      return CMD_ESPERAR_TECLA10;
    }
  }// Ver Terminos y Condiciones
  // FUNCTION Esperar Tecla
  protected int Esperar_Tecla10() {
    try {
      DtgWallLog.debug("Begin Esperar Tecla");
      // The timeout is set before waitAction, so this wait uses TimeOuts.PantallaInfoExtendida.
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoExtendida);
      ReturnString=Peripheral.Screen.waitAction();
      log.debug("Tecla presionada " + ReturnString);
      if (ReturnString.equals("ESCAPE")) {
        Mascara="Cliente_Cancelada_PorCliente";
        Global.LineaADiario="TERMINOS Y CONDICIONES CANCELADA POR CLIENTE";
        Trans_SolicitudTC.CodigoRespuesta="0005";
        Trans_SolicitudTC.DescripcionRespuesta="CANC.COND.COMERCIALES";
      }
      else if (ReturnString.equals("TIMEOUT")) {
        // Cliente_PedirTiempo is the screen Mostrar_pantalla_TimeOut11 shows next; codes "0009"
        // overwrite any codes set earlier in this loop.
        Mascara="Cliente_PedirTiempo";
        Global.LineaADiario="TIMEOUT TERMINOS Y CONDICIONES";
        Trans_SolicitudTC.CodigoRespuesta="0009";
        Trans_SolicitudTC.DescripcionRespuesta="TO:COND.COMERCIALES";
      }
      // F4 and F8 record events under 87, while ESCAPE and TIMEOUT record them under 84.
      if (ReturnString.equals("F4")) {
        StatisticLog.setEvent(87, 236);
      }
      else if (ReturnString.equals("F8")) {
        StatisticLog.setEvent(87, 237);
      }
      else if (ReturnString.equals("ESCAPE")) {
        StatisticLog.setEvent(84, 39);
      }
      else if (ReturnString.equals("TIMEOUT")) {
        StatisticLog.setEvent(84, 0);
      }
      // TIMEOUT offers more time, F4 goes back to shipping data, F8 moves to confirmation, and any
      // other key cancels. For example, TIMEOUT followed by a false reply leads through
      // Cliente_Cancelada_TimeOut to Op_Cancelada_Expulsa7 and Fin_Error2, so execute() returns 0.
      if (ReturnString.equals("TIMEOUT")) {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_MOSTRAR_PANTALLA_TIMEOUT11;
      }else if (ReturnString.equals("F4")) {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_DATOS_PARA_ENVIO5;
      }else if (ReturnString.equals("F8")) {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_CONFIRMACIÓN6;
      }else {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_OP_CANCELADA_EXPULSA7;
      }
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error",ReturnException);
      return CMD_OP_CANCELADA_EXPULSA7;
    }
  }// Esperar Tecla
  // FUNCTION Mostrar pantalla TimeOut
  protected int Mostrar_pantalla_TimeOut11() {
    try {
      DtgWallLog.debug("Begin Mostrar pantalla TimeOut");
      DtgWallLog.trace("Mostrar pantalla TimeOut: Parameter 1 = " + Mascara);
      DtgWallLog.trace("Mostrar pantalla TimeOut: Parameter 2 = " + TimeOuts.PantallaInfoExtendida);
      // A true reply reloads the terms screen and waits again. A false reply replaces only the
      // mask with Cliente_Cancelada_TimeOut, keeping the journal text and the "0009" codes set by
      // Esperar_Tecla10.
      Returnboolean=WallManejo_Pantalla_PedirTiempo.execute(Mascara, TimeOuts.PantallaInfoExtendida);
      if (Returnboolean == false) {
        Mascara="Cliente_Cancelada_TimeOut";
      }
      if (Returnboolean==true) {
        DtgWallLog.trace("Mostrar pantalla TimeOut: Return = " + Returnboolean);
        DtgWallLog.debug("End Mostrar pantalla TimeOut");
        return CMD_VER_TERMINOS_Y_CONDICIONES9;
      }else {
        DtgWallLog.trace("Mostrar pantalla TimeOut: Return = " + Returnboolean);
        DtgWallLog.debug("End Mostrar pantalla TimeOut");
        return CMD_OP_CANCELADA_EXPULSA7;
      }
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Mostrar pantalla TimeOut: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Mostrar pantalla TimeOut");
      DtgJamLog.error("Wall Error",ReturnException);
      return CMD_OP_CANCELADA_EXPULSA7;
    }
  }// Mostrar pantalla TimeOut
  // BODY Code
  String Mascara = new String("");
  String Diario = new String("");
  int ProgramaSeleccionado=0;
  int DiaSeleccionado=0;
}// WallOperaciones_TarjetaPropia_SolicitudTC_Fast
