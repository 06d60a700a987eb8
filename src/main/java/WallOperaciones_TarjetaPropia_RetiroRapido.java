/*
 * Runs the quick-withdrawal dialogue with the same command loop: executeWallVoid starts at brick 0
 * and calls the brick chosen by each returned command until one returns -1. The path goes through
 * journal printing, then the RetiroRapido data sub-wall, then the shared transaction sub-wall.
 * Terminal bricks set ReturnWall: 0 from Fin NoOk, 1 from Menu con Pin or Menu, 2 from Fin, and 3
 * from Error Importe. Because result 1 is shared, a caller can tell those two endings apart only
 * by Global.Encadenar, which Menu con Pin sets to true and Menu leaves untouched.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_RetiroRapido implements JamWall {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();

  // Wall Command constants
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_FIN1 = 1; // Command del final
  protected static final int CMD_ERROR_IMPORTE2 = 2;
  protected static final int CMD_RETIRO_TRANSACCION3 = 3;
  protected static final int CMD_MENU_CON_PIN4 = 4;
  protected static final int CMD_IMP__RETIRO5 = 5;
  protected static final int CMD_MENU6 = 6;
  protected static final int CMD_DATOS7 = 7;
  protected static final int CMD_FIN_NOOK8 = 8;

  // Declaring temporary Wall variables and the return code of the wall
  int Returnint;
  /**
   * Result returned by execute(), set by whichever brick ends the loop; a new instance starts at
   * 0.
   */
  int ReturnWall;

  private static Logger DtgWallLog = Logger
      .getLogger("WallTrace.WallOperaciones_TarjetaPropia_RetiroRapido");

  /**
   * Constructor.
   */
  public WallOperaciones_TarjetaPropia_RetiroRapido() {
    DtgWallLog.debug("Executing constructor.");
  }

  @Override
  public void executeApplInit() {
    execute();
  }

  /**
   * This method executes the wall and returns its result code.
   */
  public static int execute() {
    // A fresh instance per call, so no brick result carries over between runs.
    WallOperaciones_TarjetaPropia_RetiroRapido Wall = new WallOperaciones_TarjetaPropia_RetiroRapido();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  /**
   * Runs the bricks in turn until one of them returns -1.
   */
  public int executeWallVoid() {
    int Command;
    DtgWallLog.debug("Begin executeWallVoid");
    // Always starts at BeginBrick, which only forwards to Imp. Retiro.
    Command = CMD_BEGINBRICK0;
    do {
      switch (Command) {
      case CMD_BEGINBRICK0:
        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        Command = BeginBrick0();
        break;
      case CMD_FIN1:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin");
        Command = Fin1();
        break;
      case CMD_ERROR_IMPORTE2:
        DtgWallLog.trace("executeWallVoid: Before Call : Error Importe");
        Command = Error_Importe2();
        break;
      case CMD_RETIRO_TRANSACCION3:
        DtgWallLog.trace("executeWallVoid: Before Call : Retiro Transaccion");
        Command = Retiro_Transaccion3();
        break;
      case CMD_MENU_CON_PIN4:
        DtgWallLog.trace("executeWallVoid: Before Call : Menu con Pin");
        Command = Menu_con_Pin4();
        break;
      case CMD_IMP__RETIRO5:
        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Retiro");
        Command = Imp__Retiro5();
        break;
      case CMD_MENU6:
        DtgWallLog.trace("executeWallVoid: Before Call : Menu");
        Command = Menu6();
        break;
      case CMD_DATOS7:
        DtgWallLog.trace("executeWallVoid: Before Call : Datos");
        Command = Datos7();
        break;
      case CMD_FIN_NOOK8:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
        Command = Fin_NoOk8();
        break;
      default:
        break;
      }
    } while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }
  // Declare your class variables here
  String Mascara = new String("");
  boolean ImporteValido = true;

  /**
   * begin block
   * 
   * 
   * @return Command
   */
  protected int BeginBrick0() {
    try {
      DtgWallLog.debug("Begin BeginBrick");
      DtgWallLog.debug("End BeginBrick");
      // Unlike the ordinary withdrawal, no Trans_Retiro.initCabeceraPantallas call happens before
      // printing.
      return CMD_IMP__RETIRO5;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMP__RETIRO5;
    }
  }

  /**
   * Final
   * 
   * 
   * @return Command
   */
  protected int Fin1() {
    try {
      DtgWallLog.debug("Begin Fin");
      // Here Fin yields 2. It is reached when the transaction returns anything but 1, except 2
      // outside touch mode, or when the transaction brick throws.
      ReturnWall = 2;
      DtgWallLog.debug("End Fin");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Error Importe
   * 
   * 
   * @return Command
   */
  protected int Error_Importe2() {
    try {
      DtgWallLog.debug("Begin Error Importe");
      log.debug("Volver, Error Importe");
      // Result 3 is reached when the data sub-wall returns 3; the user log marks it as a return
      // for Error Importe.
      ReturnWall = 3;
      DtgWallLog.debug("End Error Importe");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Error Importe");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Retiro Transaccion
   * 
   * 
   * @return Command
   */
  protected int Retiro_Transaccion3() {
    try {
      DtgWallLog.debug("Begin Retiro Transaccion");
      DtgWallLog.trace("Retiro Transaccion: Parameter 1 = false");
      // Uses the same transaction sub-wall and argument as the ordinary withdrawal, but result 2
      // leads only to Menu and only when touch mode is off, with no way back to data entry.
      // Trans_Retiro.RetiroTactil is read here but never set in this class, so it holds whatever
      // was last stored, for example by Tactil? in WallOperaciones_TarjetaPropia_Retiro. For
      // example, result 2 with RetiroTactil true reaches Fin, and the wall returns 2.
      Returnint = WallOperaciones_TarjetaPropia_Retiro_Transaccion.execute(false);
      if (Returnint == 1) {
        DtgWallLog.trace("Retiro Transaccion: Return = " + Returnint);
        DtgWallLog.debug("End Retiro Transaccion");
        return CMD_MENU_CON_PIN4;
      }
      if (Returnint == 2 && Trans_Retiro.RetiroTactil == false) {
        DtgWallLog.trace("Retiro Transaccion: Return = " + Returnint);
        DtgWallLog.debug("End Retiro Transaccion");
        return CMD_MENU6;
      }
      DtgWallLog.trace("Retiro Transaccion: Return = " + Returnint);
      DtgWallLog.debug("End Retiro Transaccion");
      return CMD_FIN1;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Retiro Transaccion: Return = " + Returnint);
      DtgWallLog.debug("Exception in Retiro Transaccion");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN1;
    }
  }

  /**
   * Menu con Pin
   * 
   * 
   * @return Command
   */
  protected int Menu_con_Pin4() {
    try {
      DtgWallLog.debug("Begin Menu con Pin");
      // Encadenar is set to true alongside result 1; Menu returns the same 1 without touching it.
      Global.Encadenar = true;
      ReturnWall = 1;
      DtgWallLog.debug("End Menu con Pin");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Menu con Pin");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Imp. Retiro
   * 
   * 
   * @return Command
   */
  protected int Imp__Retiro5() {
    try {
      DtgWallLog.debug("Begin Imp. Retiro");
      // A distinct journal text for the quick withdrawal, assigned just before the print sub-wall
      // runs.
      Global.LineaADiario = "RETIRO RAPIDO DE EFECTIVO";
      DtgWallLog.trace("Imp. Retiro: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imp. Retiro");
      return CMD_DATOS7;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Imp. Retiro");
      DtgJamLog.error("Wall Error", ReturnException);
      // A failure while printing still moves the flow on to Datos.
      return CMD_DATOS7;
    }
  }

  /**
   * Menu
   * 
   * 
   * @return Command
   */
  protected int Menu6() {
    try {
      DtgWallLog.debug("Begin Menu");
      log.debug("Retorno Volver");
      ReturnWall = 1;
      DtgWallLog.debug("End Menu");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Menu");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Datos
   * 
   * 
   * @return Command
   */
  protected int Datos7() {
    try {
      DtgWallLog.debug("Begin Datos");
      // 0 runs the transaction, 2 ends through Menu (result 1), 3 ends through Error Importe
      // (result 3), and any other value or an exception ends through Fin NoOk (result 0).
      Returnint = WallOperaciones_TarjetaPropia_RetiroRapido_Datos.execute();
      if (Returnint == 0) {
        DtgWallLog.trace("Datos: Return = " + Returnint);
        DtgWallLog.debug("End Datos");
        return CMD_RETIRO_TRANSACCION3;
      }
      if (Returnint == 2) {
        DtgWallLog.trace("Datos: Return = " + Returnint);
        DtgWallLog.debug("End Datos");
        return CMD_MENU6;
      }
      if (Returnint == 3) {
        DtgWallLog.trace("Datos: Return = " + Returnint);
        DtgWallLog.debug("End Datos");
        return CMD_ERROR_IMPORTE2;
      }
      DtgWallLog.trace("Datos: Return = " + Returnint);
      DtgWallLog.debug("End Datos");
      return CMD_FIN_NOOK8;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Datos: Return = " + Returnint);
      DtgWallLog.debug("Exception in Datos");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_NOOK8;
    }
  }

  /**
   * Fin NoOk
   * 
   * 
   * @return Command
   */
  protected int Fin_NoOk8() {
    try {
      DtgWallLog.debug("Begin Fin NoOk");
      // 0 is the fallback for unexpected data results; for example, Returnint 1 from Datos ends
      // here.
      ReturnWall = 0;
      DtgWallLog.debug("End Fin NoOk");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin NoOk");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }
}
