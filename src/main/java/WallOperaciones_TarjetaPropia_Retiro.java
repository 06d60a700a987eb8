/*
 * Drives a cash-withdrawal dialogue as a state machine. executeWallVoid starts at brick 0 and
 * keeps calling whichever brick the previous one's returned command selects, until a brick returns
 * -1. The path runs from journal printing through an optional amount-profile refresh and a touch
 * check into one of three data-entry sub-walls, then into the transaction sub-wall, whose result
 * either ends the wall or sends it back to data entry. Bricks share state through the instance
 * fields Returnint, Returnboolean and ReturnWall and through static fields of Global, Trans_Retiro
 * and Trans_Consultas. The terminal brick decides the result: 0 from Fin, 1 from Fin menu, 2 from
 * Menu con Pin.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro implements JamWall {

  /**
   * Receives every exception caught inside a brick, logged with the message "Wall Error", before
   * the brick falls back to its fixed next command.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  /**
   * Per-instance logger from LogUser, used to record Global.IdOperacion before and after the
   * transaction sub-wall.
   */
  Logger log = LogUser.getLogger();
  String Mascara = new String("");
  boolean DarRecibo = false;

  // Wall Command constants
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_FIN1 = 1; // Command del final
  protected static final int CMD_FIN_MENU2 = 2;
  protected static final int CMD_DATOS_RETIRO3 = 3; // Command for Brick Datos_retiro
  protected static final int CMD_RETIRO_TRANSACCION4 = 4;
  protected static final int CMD_MENU_CON_PIN5 = 5;
  protected static final int CMD_TACTIL_6 = 6;
  protected static final int CMD_DATOS_RETIRO_TACTIL7 = 7; // Tactil? -> [OK] -> Datos_Retiro_Tactil
  protected static final int CMD_IMP__RETIRO8 = 8;
  protected static final int CMD_CHECK_IMPORTES9 = 9; // Imp. Retiro -> [OK] -> Check Importes
  protected static final int CMD_NUEVO_MENU_10 = 10;
  protected static final int CMD_DATOS_RETIRO_NUEVO11 = 11; // Nuevo Menu? -> [DY] -> Datos retiro Nuevo
  protected static final int CMD_NUEVO_MENU_12 = 12;

  // Declaring temporary Wall variables and the return code of the wall
  int Returnint;
  /**
   * Holds the last yes/no decision of the Tactil? and Nuevo Menu? bricks so that their catch
   * blocks can still trace it.
   */
  boolean Returnboolean;
  /**
   * Result handed back by execute(). Every brick that returns -1 assigns it first, so the caller
   * sees the value of the last brick run; a new instance starts at 0.
   */
  int ReturnWall;

  /**
   * Trace logger for the begin, end and per-brick decision messages; exceptions go to DtgJamLog
   * instead.
   */
  private static Logger DtgWallLog = Logger
      .getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro");

  /**
   * Constructor.
   */
  public WallOperaciones_TarjetaPropia_Retiro() {
    DtgWallLog.debug("Executing constructor.");
  }

  @Override
  public void executeApplInit() {
    // Runs a fresh wall instance and discards its result code.
    execute();
  }

  /**
   * This method executes the wall and returns its result code.
   */
  public static int execute() {
    // A new instance per call, so Returnint, Returnboolean and ReturnWall start at their defaults
    // instead of carrying values over from an earlier run.
    WallOperaciones_TarjetaPropia_Retiro Wall = new WallOperaciones_TarjetaPropia_Retiro();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    // Read after the loop has ended, so it is the code set by the terminal brick: 0, 1 or 2.
    return Wall.ReturnWall;
  }

  /**
   * Runs the bricks in turn until one of them returns -1.
   */
  public int executeWallVoid() {
    int Command;
    DtgWallLog.debug("Begin executeWallVoid");
    // Every run starts at BeginBrick; the command constants double as the case labels below, and
    // each brick returns one of them or -1.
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
      case CMD_FIN_MENU2:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin menu");
        Command = Fin_menu2();
        break;
      case CMD_DATOS_RETIRO3:
        DtgWallLog.trace("executeWallVoid: Before Call : Datos retiro");
        Command = Datos_retiro3();
        break;
      case CMD_RETIRO_TRANSACCION4:
        DtgWallLog.trace("executeWallVoid: Before Call : Retiro Transaccion");
        Command = Retiro_Transaccion4();
        break;
      case CMD_MENU_CON_PIN5:
        DtgWallLog.trace("executeWallVoid: Before Call : Menu con Pin");
        Command = Menu_con_Pin5();
        break;
      case CMD_TACTIL_6:
        DtgWallLog.trace("executeWallVoid: Before Call : Tactil?");
        Command = Tactil_6();
        break;
      case CMD_DATOS_RETIRO_TACTIL7:
        DtgWallLog.trace("executeWallVoid: Before Call : Datos Retiro Tactil");
        Command = Datos_Retiro_Tactil7();
        break;
      case CMD_IMP__RETIRO8:
        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Retiro");
        Command = Imp__Retiro8();
        break;
      case CMD_CHECK_IMPORTES9:
        DtgWallLog.trace("executeWallVoid: Before Call : Check Importes");
        Command = Check_Importes9();
        break;
      case CMD_NUEVO_MENU_10:
        DtgWallLog.trace("executeWallVoid: Before Call : Nuevo Menu?");
        Command = Nuevo_Menu_10();
        break;
      case CMD_DATOS_RETIRO_NUEVO11:
        DtgWallLog.trace("executeWallVoid: Before Call : Datos retiro Nuevo");
        Command = Datos_retiro_Nuevo11();
        break;
      case CMD_NUEVO_MENU_12:
        DtgWallLog.trace("executeWallVoid: Before Call : Nuevo Menu?");
        Command = Nuevo_Menu_12();
        break;
      default:
        break;
      }
    } while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  /**
   * begin block
   * 
   * 
   * @return Command
   */
  protected int BeginBrick0() {
    try {
      DtgWallLog.debug("Begin BeginBrick");
        // Runs before anything is printed or shown. If it throws, the exception is logged and the
        // flow still continues to Imp. Retiro.
        Trans_Retiro.initCabeceraPantallas();
      DtgWallLog.debug("End BeginBrick");
      return CMD_IMP__RETIRO8;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_IMP__RETIRO8;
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
      // 0 is the ending reached when a data-entry or transaction sub-wall returns a code no branch
      // handles, or when one of those bricks throws.
      ReturnWall = 0;
      DtgWallLog.debug("End Fin");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Fin menu
   * 
   * 
   * @return Command
   */
  protected int Fin_menu2() {
    try {
      DtgWallLog.debug("Begin Fin menu");
      // 1 is the ending chosen when any of the three data-entry sub-walls returns 1.
      ReturnWall = 1;
      DtgWallLog.debug("End Fin menu");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin menu");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Datos retiro
   * 
   * 
   * @return Command
   */
  protected int Datos_retiro3() {
    try {
      DtgWallLog.debug("Begin Datos retiro");
      // Maps the sub-wall result: 1 ends through Fin menu (wall result 1), 0 goes on to the
      // transaction, 3 ends through Menu con Pin (wall result 2), and anything else ends through
      // Fin (wall result 0). For example, a return of 5 reaches Fin, and execute() yields 0.
      Returnint = WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos.execute();
      if (Returnint == 1) {
        DtgWallLog.trace("Datos retiro: Return = " + Returnint);
        DtgWallLog.debug("End Datos retiro");
        return CMD_FIN_MENU2;
      }
      if (Returnint == 0) {
        DtgWallLog.trace("Datos retiro: Return = " + Returnint);
        DtgWallLog.debug("End Datos retiro");
        return CMD_RETIRO_TRANSACCION4;
      }
      if (Returnint == 3) {
        DtgWallLog.trace("Datos retiro: Return = " + Returnint);
        DtgWallLog.debug("End Datos retiro");
        return CMD_MENU_CON_PIN5;
      }
      DtgWallLog.trace("Datos retiro: Return = " + Returnint);
      DtgWallLog.debug("End Datos retiro");
      return CMD_FIN1;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Datos retiro: Return = " + Returnint);
      DtgWallLog.debug("Exception in Datos retiro");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN1;
    }
  }

  /**
   * Retiro Transaccion
   * 
   * 
   * @return Command
   */
  protected int Retiro_Transaccion4() {
    try {
      DtgWallLog.debug("Begin Retiro Transaccion");
      log.debug("Init Transaccion, IdOperacion: " + Global.IdOperacion);
      DtgWallLog.trace("Retiro Transaccion: Parameter 1 = false");
      // Result 1 ends through Menu con Pin, result 2 goes back to data entry, and any other result
      // ends through Fin.
      Returnint = WallOperaciones_TarjetaPropia_Retiro_Transaccion.execute(false);
      if (Returnint == 2) {
        // Cleared before routing, so the repeated data entry that follows result 2 starts with
        // Trans_Retiro.RetiroCuotas false.
        Trans_Retiro.RetiroCuotas = false;
      }
      // Applies whatever Returnint is, and runs before the second log line, so that line shows the
      // reset value 0.
      if(Trans_Consultas.volverDeSaldoInsuficiente){
        Global.IdOperacion = 0;
      }
      log.debug("Fin Transaccion, IdOperacion: " + Global.IdOperacion);

      if (Returnint == 1) {
        DtgWallLog.trace("Retiro Transaccion: Return = " + Returnint);
        DtgWallLog.debug("End Retiro Transaccion");
        return CMD_MENU_CON_PIN5;
      }
      // The way back depends on the mode Tactil? chose earlier. In touch mode it goes straight to
      // the touch data brick; otherwise it goes to Nuevo Menu?, which again picks between the two
      // button data bricks.
      if (Returnint == 2 && Trans_Retiro.RetiroTactil == false) {
        DtgWallLog.trace("Retiro Transaccion: Return = " + Returnint);
        DtgWallLog.debug("End Retiro Transaccion");
        return CMD_NUEVO_MENU_12;
      }
      if (Returnint == 2 && Trans_Retiro.RetiroTactil == true) {
        DtgWallLog.trace("Retiro Transaccion: Return = " + Returnint);
        DtgWallLog.debug("End Retiro Transaccion");
        return CMD_DATOS_RETIRO_TACTIL7;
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
  protected int Menu_con_Pin5() {
    try {
      DtgWallLog.debug("Begin Menu con Pin");
      // Set just before the wall ends with 2, so the caller sees Global.Encadenar true together
      // with result 2.
      Global.Encadenar = true;
      ReturnWall = 2;
      DtgWallLog.debug("End Menu con Pin");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Menu con Pin");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Tactil?
   * 
   * 
   * @return Command
   */
  protected int Tactil_6() {
    try {
      DtgWallLog.debug("Begin Tactil?");
      // Touch mode needs both the touch capability check and HabilitarRetiroTouch equal to exactly
      // "1". The outcome is stored in Trans_Retiro.RetiroTactil, which Retiro Transaccion later
      // reads to choose where to go back.
      if (Global.checkFuncionalidadesTouch()==true && Global.HabilitarRetiroTouch.equals("1"))
        Trans_Retiro.RetiroTactil=true;
      else
        Trans_Retiro.RetiroTactil=false;
      Returnboolean = Trans_Retiro.RetiroTactil;
      if (Returnboolean == true) {
        DtgWallLog.trace("Tactil?: Return = " + Returnboolean);
        DtgWallLog.debug("End Tactil?");
        return CMD_DATOS_RETIRO_TACTIL7;
      }
      DtgWallLog.trace("Tactil?: Return = " + Returnboolean);
      DtgWallLog.debug("End Tactil?");
      return CMD_NUEVO_MENU_10;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Tactil?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Tactil?");
      DtgJamLog.error("Wall Error", ReturnException);
      // On an exception the flow takes the non-touch path.
      return CMD_NUEVO_MENU_10;
    }
  }

  /**
   * Datos Retiro Tactil
   * 
   * 
   * @return Command
   */
  protected int Datos_Retiro_Tactil7() {
    try {
      DtgWallLog.debug("Begin Datos Retiro Tactil");
      // Same outcome mapping as Datos retiro, with the checks in a different order: 1 leads to Fin
      // menu, 3 to Menu con Pin, 0 to the transaction, and anything else to Fin.
      Returnint = WallOperaciones_TarjetaPropia_Retiro_Tactil_Datos.execute();
      if (Returnint == 1) {
        DtgWallLog.trace("Datos Retiro Tactil: Return = " + Returnint);
        DtgWallLog.debug("End Datos Retiro Tactil");
        return CMD_FIN_MENU2;
      }
      if (Returnint == 3) {
        DtgWallLog.trace("Datos Retiro Tactil: Return = " + Returnint);
        DtgWallLog.debug("End Datos Retiro Tactil");
        return CMD_MENU_CON_PIN5;
      }
      if (Returnint == 0) {
        DtgWallLog.trace("Datos Retiro Tactil: Return = " + Returnint);
        DtgWallLog.debug("End Datos Retiro Tactil");
        return CMD_RETIRO_TRANSACCION4;
      }
      DtgWallLog.trace("Datos Retiro Tactil: Return = " + Returnint);
      DtgWallLog.debug("End Datos Retiro Tactil");
      return CMD_FIN1;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Datos Retiro Tactil: Return = " + Returnint);
      DtgWallLog.debug("Exception in Datos Retiro Tactil");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN1;
    }
  }

  /**
   * Imp. Retiro
   * 
   * 
   * @return Command
   */
  protected int Imp__Retiro8() {
    try {
      DtgWallLog.debug("Begin Imp. Retiro");
      // Assigned right before WallManejo_Diario_Imprimir runs; the quick withdrawal assigns a
      // different text at the same step.
      Global.LineaADiario = "RETIRO DE EFECTIVO";
      DtgWallLog.trace("Imp. Retiro: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imp. Retiro");
      return CMD_CHECK_IMPORTES9;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Imp. Retiro");
      DtgJamLog.error("Wall Error", ReturnException);
      // A failure while printing does not stop the withdrawal; the flow still continues to Check
      // Importes.
      return CMD_CHECK_IMPORTES9;
    }
  }

  /**
   * Check Importes
   * 
   * 
   * @return Command
   */
  protected int Check_Importes9() {
    try {
      DtgWallLog.debug("Begin Check Importes");
      // Refreshes only when ImportesDinamicos is "1" and the peripheral has no coin dispenser; for
      // example, "1" with a coin dispenser skips the call. Because this brick runs before Tactil?,
      // it comes ahead of every data-entry brick.
      if (Global.ImportesDinamicos.equals("1") && !Peripheral.HasCoinsDispenser){
          Global.actualizarPerfilImportesBPEN();
      }
      DtgWallLog.debug("End Check Importes");
      return CMD_TACTIL_6;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Check Importes");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_TACTIL_6;
    }
  }

  /**
   * Nuevo Menu?
   * 
   * 
   * @return Command
   */
  protected int Nuevo_Menu_10() {
    try {
      DtgWallLog.debug("Begin Nuevo Menu?");
      Returnboolean = false;
      // String.matches treats "1" as a regex that must cover the whole value, so this behaves like
      // equals("1"): "1" passes, while "11" or " 1" does not.
      if (Global.HabilitarDatosRetiroBotonera.matches("1")) {
        Returnboolean = true;
      }
      if (Returnboolean) {
        DtgWallLog.trace("Nuevo Menu?: Return = " + Returnboolean);
        DtgWallLog.debug("End Nuevo Menu?");
        return CMD_DATOS_RETIRO_NUEVO11;
      }
      DtgWallLog.trace("Nuevo Menu?: Return = " + Returnboolean);
      DtgWallLog.debug("End Nuevo Menu?");
      return CMD_DATOS_RETIRO3;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Nuevo Menu?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Nuevo Menu?");
      DtgJamLog.error("Wall Error", ReturnException);
      // On an exception the flow falls back to the original data brick, Datos retiro.
      return CMD_DATOS_RETIRO3;
    }
  }

  /**
   * Datos retiro Nuevo
   * 
   * 
   * @return Command
   */
  protected int Datos_retiro_Nuevo11() {
    try {
      DtgWallLog.debug("Begin Datos retiro Nuevo");
      // Same outcome mapping as Datos retiro: 0 leads to the transaction, 3 to Menu con Pin, 1 to
      // Fin menu, and anything else to Fin.
      Returnint = WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos_Nuevo.execute();
      if (Returnint == 0) {
        DtgWallLog.trace("Datos retiro Nuevo: Return = " + Returnint);
        DtgWallLog.debug("End Datos retiro Nuevo");
        return CMD_RETIRO_TRANSACCION4;
      }
      if (Returnint == 3) {
        DtgWallLog.trace("Datos retiro Nuevo: Return = " + Returnint);
        DtgWallLog.debug("End Datos retiro Nuevo");
        return CMD_MENU_CON_PIN5;
      }
      if (Returnint == 1) {
        DtgWallLog.trace("Datos retiro Nuevo: Return = " + Returnint);
        DtgWallLog.debug("End Datos retiro Nuevo");
        return CMD_FIN_MENU2;
      }
      DtgWallLog.trace("Datos retiro Nuevo: Return = " + Returnint);
      DtgWallLog.debug("End Datos retiro Nuevo");
      return CMD_FIN1;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Datos retiro Nuevo: Return = " + Returnint);
      DtgWallLog.debug("Exception in Datos retiro Nuevo");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN1;
    }
  }

  /**
   * Nuevo Menu?
   * 
   * 
   * @return Command
   */
  protected int Nuevo_Menu_12() {
    // Behaves the same as brick 10. This brick is reached after the transaction returns 2 outside
    // touch mode, while brick 10 is reached from Tactil?.
    try {
      DtgWallLog.debug("Begin Nuevo Menu?");
      Returnboolean = false;
      if (Global.HabilitarDatosRetiroBotonera.matches("1")) {
        Returnboolean = true;
      }
      if (Returnboolean) {
        DtgWallLog.trace("Nuevo Menu?: Return = " + Returnboolean);
        DtgWallLog.debug("End Nuevo Menu?");
        return CMD_DATOS_RETIRO_NUEVO11;
      }
      DtgWallLog.trace("Nuevo Menu?: Return = " + Returnboolean);
      DtgWallLog.debug("End Nuevo Menu?");
      return CMD_DATOS_RETIRO3;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Nuevo Menu?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Nuevo Menu?");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_DATOS_RETIRO3;
    }
  }
}
