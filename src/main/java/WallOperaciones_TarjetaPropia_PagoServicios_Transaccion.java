/*
 * Runs a two-stage flow as a small state machine: a commission query runs first and, when it
 * reports 0, an authorization step follows; the flow then ends in one of four exit states. The
 * static execute builds a fresh instance, stores the Frecuente flag on it and drives
 * executeWallVoid. That loop calls the step method named by the current command id until a step
 * returns -1. Each step returns the next command id, while the terminal steps write the wall's
 * result into ReturnWall, which execute hands back.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoServicios_Transaccion implements JamWall {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();
  String Mascara=new String("");
  String Diario=new String("");
  /**
   * Command ids that select the next step in executeWallVoid; the terminal steps also reuse their
   * numeric values as exit codes, and -1 stops the loop.
   */
  protected static final int CMD_BEGINBRICK0=0;
  protected static final int CMD_FIN_NOOK1=1;
  protected static final int CMD_FIN_OK2=2;
  protected static final int CMD_COMISION3=3;
  protected static final int CMD_MENÚ_PPAL4=4;
  protected static final int CMD_PROC__AUTORIZACION5=5;
  protected static final int CMD_VOLVER6=6;

  /**
   * Returnint keeps the last callee's result, Frecuente is forwarded to the authorization call,
   * and ReturnWall is the exit code set by whichever terminal step ran.
   */
  int Returnint;
  boolean Frecuente;
  int ReturnWall;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_Transaccion");

  public WallOperaciones_TarjetaPropia_PagoServicios_Transaccion() {
    DtgWallLog.debug("Executing constructor.");
  }
  /**
   * Prints an error only, since this wall needs the Frecuente argument and so can only be entered
   * through execute.
   */
  public void executeApplInit() {
    System.err.println("Walls with parameters can´t be Initial Application Walls.");
  }
  /**
   * Each call uses its own instance, so the fields start fresh per run and are never shared
   * between calls.
   */
  public static int execute(boolean paramFrecuente) {
  	WallOperaciones_TarjetaPropia_PagoServicios_Transaccion Wall = new WallOperaciones_TarjetaPropia_PagoServicios_Transaccion();
    DtgWallLog.debug("Begin execute");
    DtgWallLog.trace("execute: Parameter Frecuente = " + paramFrecuente );
    Wall.Frecuente=paramFrecuente;
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }
  /**
   * Starts at BeginBrick and dispatches on the returned id; the loop ends only when a terminal
   * step returns -1, leaving ReturnWall set.
   */
  public int executeWallVoid() {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = CMD_BEGINBRICK0;

    do {
      switch (Command) {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_FIN_NOOK1:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
          Command = Fin_NoOk1();
          break;
        case CMD_FIN_OK2:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok2();
          break;
        case CMD_COMISION3:
          DtgWallLog.trace("executeWallVoid: Before Call : Comision");
          Command = Comision3();
          break;
        case CMD_MENÚ_PPAL4:
          DtgWallLog.trace("executeWallVoid: Before Call : Menú Ppal");
          Command = Menú_Ppal4();
          break;
        case CMD_PROC__AUTORIZACION5:
          DtgWallLog.trace("executeWallVoid: Before Call : Proc. autorizacion");
          Command = Proc__autorizacion5();
          break;
        case CMD_VOLVER6:
          DtgWallLog.trace("executeWallVoid: Before Call : Volver");
          Command = Volver6();
          break;
      }
    } while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }


  /**
   * Has no work of its own and always moves on to the commission step.
   */
  protected int BeginBrick0() {

    try {
      DtgWallLog.debug("Begin BeginBrick");

      DtgWallLog.debug("End BeginBrick");
      return CMD_COMISION3;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_COMISION3;
    }
  }

  /**
   * Exit code 2, taken for unknown callee results or exceptions in either calling step.
   */
  protected int Fin_NoOk1() {

    try {
      DtgWallLog.debug("Begin Fin NoOk");
      ReturnWall=CMD_FIN_OK2;
      DtgWallLog.debug("End Fin NoOk");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin NoOk");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Exit code 0, reached only when the authorization returns 0.
   */
  protected int Fin_Ok2() {

    try {
      DtgWallLog.debug("Begin Fin Ok");
      ReturnWall=CMD_BEGINBRICK0;
      DtgWallLog.debug("End Fin Ok");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Maps the commission query's result: 0 goes on to authorization, 1 to Menú Ppal, 3 to Volver,
   * and anything else or an exception to Fin NoOk. For example, a result of 3 leads to Volver,
   * which sets ReturnWall to 3, so execute returns 3.
   */
  protected int Comision3() {

    try {
      DtgWallLog.debug("Begin Comision");
      Returnint = WallOperaciones_TarjetaPropia_PagoServicios_ConsultaComision.execute();
      if (Returnint==0) {
        DtgWallLog.trace("Comision: Return = " + Returnint);
        DtgWallLog.debug("End Comision");
        return CMD_PROC__AUTORIZACION5;
      } else if (Returnint==1) {
        DtgWallLog.trace("Comision: Return = " + Returnint);
        DtgWallLog.debug("End Comision");
        return CMD_MENÚ_PPAL4;
      } else if (Returnint==3) {
        DtgWallLog.trace("Comision: Return = " + Returnint);
        DtgWallLog.debug("End Comision");
        return CMD_VOLVER6;
      }
      DtgWallLog.trace("Comision: Return = " + Returnint);
      DtgWallLog.debug("End Comision");
      return CMD_FIN_NOOK1;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Comision: Return = " + Returnint);
      DtgWallLog.debug("Exception in Comision");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_NOOK1;
    }
  }

  /**
   * Exit code 1, reached when either callee returns 1, so the caller sees the same code either
   * way.
   */
  protected int Menú_Ppal4() {

    try {
      DtgWallLog.debug("Begin Menú Ppal");
      ReturnWall=CMD_FIN_NOOK1;
      DtgWallLog.debug("End Menú Ppal");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Menú Ppal");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Forwards Frecuente to the authorization call; 0 leads to Fin Ok (exit 0), 1 to Menú Ppal (exit
   * 1), and any other result or an exception to Fin NoOk (exit 2).
   */
  protected int Proc__autorizacion5() {

    try {
      DtgWallLog.debug("Begin Proc. autorizacion");
      DtgWallLog.trace("Proc. autorizacion: Parameter 1 = " + Frecuente);
      Returnint = WallOperaciones_TarjetaPropia_PagoServicios_ProcAutorizacion.execute(Frecuente);
      if (Returnint==0) {
        DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
        DtgWallLog.debug("End Proc. autorizacion");
        return CMD_FIN_OK2;
      } else if (Returnint==1) {
        DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
        DtgWallLog.debug("End Proc. autorizacion");
        return CMD_MENÚ_PPAL4;
      }
      DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
      DtgWallLog.debug("End Proc. autorizacion");
      return CMD_FIN_NOOK1;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
      DtgWallLog.debug("Exception in Proc. autorizacion");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_NOOK1;
    }
  }

  /**
   * Exit code 3, reached only from a commission result of 3.
   */
  protected int Volver6() {

    try {
      DtgWallLog.debug("Begin Volver");
      ReturnWall=CMD_COMISION3;
      DtgWallLog.debug("End Volver");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Volver");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

}
