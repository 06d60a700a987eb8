/*
 * Runs an installment-withdrawal choice as a step machine: executeWallVoid calls one step method
 * at a time, and each step returns the code of the next step, until one returns -1. If
 * installments are enabled and the source account is a credit account, the customer sees a menu.
 * F1 ends with a plain withdrawal, F4 goes back, and F5 prints a journal entry, queries
 * installment types and asks for the number of installments. Escape, timeout or any other key
 * leads to a cancellation screen. The steps share state through instance fields (the key read, the
 * mask, the type-query flag) and through Global.LineaADiario, and the outcome is left in
 * ReturnWall.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Cuotas implements JamWall {

  /**
   * Static error logger that every step's catch block uses to record the caught exception with the
   * message "Wall Error".
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  /**
   * Per-instance user log that records wall entry, the exit code and the key pressed in the menu.
   */
  Logger log = LogUser.getLogger();

  /**
   * Name of the cancellation screen that Op_Cancelada6 shows. Esperar_Tecla12 and Num_Cuotas8 set
   * it on ESCAPE or TIMEOUT; otherwise it keeps its previous value, which starts empty.
   */
  String Mascara = new String("");

  boolean ConsultarTipos = true; // a true: se consultan los tipos de cuotas;
                                 // tras la primera consulta no se vuelve a preguntar
                                 // hasta que se imprime de nuevo


  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_FIN1 = 1;
  protected static final int CMD_PREGUNTAR_CUOTAS_2 = 2;
  protected static final int CMD_A_CUOTAS_3 = 3;
  protected static final int CMD_RETROCEDER4 = 4;
  protected static final int CMD_IMPRIMIR5 = 5;
  protected static final int CMD_OP_CANCELADA6 = 6;
  protected static final int CMD_FIN_CANCEL7 = 7;
  protected static final int CMD_NUM_CUOTAS8 = 8;
  protected static final int CMD_CONSULTA_TIPOS9 = 9;
  protected static final int CMD_FIN10 = 10;
  protected static final int CMD_MENU_CON_PIN11 = 11;
  protected static final int CMD_ESPERAR_TECLA12 = 12;
  /**
   * Results of the most recent call, kept between steps: Num_Cuotas8 reads ReturnString, which
   * still holds the key that Esperar_Tecla12 read.
   */
  boolean Returnboolean;
  int Returnint;
  String ReturnString;

  /**
   * Exit code set by the terminal steps: 0 from Fin1 or Fin10, 1 from Menu_con_pin11, 2 from
   * Fin_cancel7, 3 from Retroceder4. If no terminal step sets it, it stays at the int default of
   * 0.
   */
  int ReturnWall;

  /**
   * Trace logger that records entry to and exit from each step, its parameters and its result.
   */
  private static Logger DtgWallLog =
      Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Cuotas");

  public WallOperaciones_TarjetaPropia_Retiro_Cuotas() {
    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * Discards the exit code; callers that need it use the static execute.
   */
  public void executeApplInit() {
    execute();
  }

  /**
   * Builds a fresh instance on each call, so ConsultarTipos starts true and no mask or key carries
   * over from an earlier run.
   */
  public static int execute() {
    WallOperaciones_TarjetaPropia_Retiro_Cuotas Wall =
        new WallOperaciones_TarjetaPropia_Retiro_Cuotas();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  /**
   * Starts at step 0 and keeps dispatching until a step returns -1. There is no default case, so
   * any new step code needs its own case here, or an unmatched value is never replaced.
   */
  public int executeWallVoid() {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = 0;
    do {
      switch (Command) {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = this.BeginBrick0();
          break;
        case CMD_FIN1:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin");
          Command = this.Fin1();
          break;
        case CMD_PREGUNTAR_CUOTAS_2:
          DtgWallLog.trace("executeWallVoid: Before Call : Preguntar cuotas?");
          Command = this.Preguntar_cuotas_2();
          break;
        case CMD_A_CUOTAS_3:
          DtgWallLog.trace("executeWallVoid: Before Call : A Cuotas?");
          Command = this.A_Cuotas_3();
          break;
        case CMD_RETROCEDER4:
          DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
          Command = this.Retroceder4();
          break;
        case CMD_IMPRIMIR5:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir");
          Command = this.Imprimir5();
          break;
        case CMD_OP_CANCELADA6:
          DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
          Command = this.Op_Cancelada6();
          break;
        case CMD_FIN_CANCEL7:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin cancel");
          Command = this.Fin_cancel7();
          break;
        case CMD_NUM_CUOTAS8:
          DtgWallLog.trace("executeWallVoid: Before Call : Num Cuotas");
          Command = this.Num_Cuotas8();
          break;
        case CMD_CONSULTA_TIPOS9:
          DtgWallLog.trace("executeWallVoid: Before Call : Consulta tipos");
          Command = this.Consulta_tipos9();
          break;
        case CMD_FIN10:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin");
          Command = this.Fin10();
          break;
        case CMD_MENU_CON_PIN11:
          DtgWallLog.trace("executeWallVoid: Before Call : Menu con pin");
          Command = this.Menu_con_pin11();
          break;
        case CMD_ESPERAR_TECLA12:
          DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
          Command = this.Esperar_Tecla12();
          break;
      }
    } while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  protected int BeginBrick0() {
    try {
      DtgWallLog.debug("Begin BeginBrick");
      log.debug("Init wall");
      DtgWallLog.debug("End BeginBrick");
      return CMD_PREGUNTAR_CUOTAS_2;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_PREGUNTAR_CUOTAS_2;
    }
  }

  protected int Fin1() {
    try {
      DtgWallLog.debug("Begin Fin");
      log.debug("Fin wall: 0");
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
   * Both conditions must hold: the HabilitarRetiroCuotas flag must equal "1" and the source
   * account type must be credit. Otherwise, or if the check throws, the wall ends through Fin1
   * with exit code 0.
   */
  protected int Preguntar_cuotas_2() {
    try {
      DtgWallLog.debug("Begin Preguntar cuotas?");
      Returnboolean = false;
      if ((Global.HabilitarRetiroCuotas.equals("1"))
          && (Trans_Cuentas.TipoCuentaSeleccionadaOrigen
              .equals(Trans_Cuentas.TYPE_CUENTA_CREDITO))) {
        Returnboolean = true;
      }
      if (Returnboolean) {
        DtgWallLog.trace("Preguntar cuotas?: Return = " + Returnboolean);
        DtgWallLog.debug("End Preguntar cuotas?");
        return CMD_A_CUOTAS_3;
      }
      DtgWallLog.trace("Preguntar cuotas?: Return = " + Returnboolean);
      DtgWallLog.debug("End Preguntar cuotas?");
      return CMD_FIN1;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Preguntar cuotas?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Preguntar cuotas?");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN1;
    }
  }

  /**
   * Loads the installment menu without showing it, sets the menu timeout and only then shows it.
   * The boolean from maskWithoutShow is only traced, and the key is always read next.
   */
  protected int A_Cuotas_3() {
    try {
      DtgWallLog.debug("Begin A Cuotas?");
      DtgWallLog.trace("A Cuotas?: Parameter 1 = " + "Cliente_Retiro_ConCuotas");
      Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_Retiro_ConCuotas");
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      Peripheral.Screen.show();
      DtgWallLog.trace("A Cuotas?: Return = " + Returnboolean);
      DtgWallLog.debug("End A Cuotas?");
      return CMD_ESPERAR_TECLA12;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("A Cuotas?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in A Cuotas?");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_ESPERAR_TECLA12;
    }
  }

  /**
   * Ends the wall with exit code 3 when the customer presses F4 in the menu.
   */
  protected int Retroceder4() {
    try {
      DtgWallLog.debug("Begin Retroceder");
      log.debug("Fin wall:3");
      this.ReturnWall = 3;
      DtgWallLog.debug("End Retroceder");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Retroceder");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Prints the journal with the "General_ConFecha" format before the type query. It resets
   * ConsultarTipos to true so that the next Consulta_tipos9 call queries the types again.
   */
  protected int Imprimir5() {
    try {
      DtgWallLog.debug("Begin Imprimir");
      DtgWallLog.trace("Imprimir: Parameter 1 = " + "General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      // Without this reset, a second F5 pass would reach Consulta_tipos9 with false, since that
      // step clears the flag after its first call.
      ConsultarTipos = true; // vuelvo a preguntar los tipos de cuotas
      DtgWallLog.debug("End Imprimir");
      return CMD_CONSULTA_TIPOS9;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Imprimir");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_CONSULTA_TIPOS9;
    }
  }

  /**
   * Shows the screen named by Mascara for the info timeout, passing the pending journal line.
   */
  protected int Op_Cancelada6() {
    try {
      DtgWallLog.debug("Begin Op.Cancelada");
      DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
      DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
      WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
      // Clears the journal line once it has been passed on, so a later step does not reuse it.
      Global.LineaADiario = "";
      DtgWallLog.debug("End Op.Cancelada");
      return CMD_FIN_CANCEL7;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Op.Cancelada");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_CANCEL7;
    }
  }

  /**
   * Ends the wall with exit code 2. It is reached after the cancellation screen, and also directly
   * from Num_Cuotas8 or Consulta_tipos9, in which case no screen is shown.
   */
  protected int Fin_cancel7() {
    try {
      DtgWallLog.debug("Begin Fin cancel");
      log.debug("Fin wall: 2");
      this.ReturnWall = 2;
      DtgWallLog.debug("End Fin cancel");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin cancel");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Asks for the number of installments. Its result 1 loops back to the type query, 0 finishes
   * through Fin10, and any other value, or an exception, ends with exit code 2.
   */
  protected int Num_Cuotas8() {
    try {
      DtgWallLog.debug("Begin Num Cuotas");
      Returnint = WallOperaciones_TarjetaPropia_Retiro_NumCuotas.execute();
      // These checks look at ReturnString, which this step does not set, so they see the key last
      // read by Esperar_Tecla12.
      if (ReturnString.equals("ESCAPE")) {
        Mascara = "Cliente_Cancelada_PorCliente";
        Global.LineaADiario = "CANCELADA EN TECLEO NUMERO CUOTAS";
      }
      if (ReturnString.equals("TIMEOUT")) {
        Mascara = "Cliente_Cancelada_TimeOut";
        Global.LineaADiario = "TIMEOUT EN TECLEO NUMERO CUOTAS";
      }
      if (Returnint == 1) {
        DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
        DtgWallLog.debug("End Num Cuotas");
        return CMD_CONSULTA_TIPOS9;
      }
      if (Returnint == 0) {
        DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
        DtgWallLog.debug("End Num Cuotas");
        return CMD_FIN10;
      }
      DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
      DtgWallLog.debug("End Num Cuotas");
      return CMD_FIN_CANCEL7;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
      DtgWallLog.debug("Exception in Num Cuotas");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_CANCEL7;
    }
  }

  /**
   * Passes the current flag and then clears it, so only the first call after the start or after
   * Imprimir5 gets true. For example, after F5 the call gets true; if Num_Cuotas8 then returns 1,
   * the next call gets false.
   */
  protected int Consulta_tipos9() {
    try {
      DtgWallLog.debug("Begin Consulta tipos");
      DtgWallLog.trace("Consulta tipos: Parameter 1 = " + ConsultarTipos);
      Returnint =
          WallOperaciones_TarjetaPropia_Retiro_ConsultaTiposCuotas.execute(ConsultarTipos);
      ConsultarTipos = false;
      // Maps the result to the next step: 2 asks for the installment count, 3 shows the
      // installment menu again, 1 exits with code 1, and any other value exits with code 2.
      if (Returnint == 2) {
        DtgWallLog.trace("Consulta tipos: Return = " + Returnint);
        DtgWallLog.debug("End Consulta tipos");
        return CMD_NUM_CUOTAS8;
      }
      if (Returnint == 3) {
        DtgWallLog.trace("Consulta tipos: Return = " + Returnint);
        DtgWallLog.debug("End Consulta tipos");
        return CMD_A_CUOTAS_3;
      }
      if (Returnint == 1) {
        DtgWallLog.trace("Consulta tipos: Return = " + Returnint);
        DtgWallLog.debug("End Consulta tipos");
        return CMD_MENU_CON_PIN11;
      }
      DtgWallLog.trace("Consulta tipos: Return = " + Returnint);
      DtgWallLog.debug("End Consulta tipos");
      return CMD_FIN_CANCEL7;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Consulta tipos: Return = " + Returnint);
      DtgWallLog.debug("Exception in Consulta tipos");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_CANCEL7;
    }
  }

  /**
   * Unlike Fin1, which also returns 0, it first marks the withdrawal as made in installments, so
   * callers tell the two outcomes apart by Trans_Retiro.RetiroCuotas.
   */
  protected int Fin10() {
    try {
      DtgWallLog.debug("Begin Fin");
      Trans_Retiro.RetiroCuotas = true;
      log.debug("Fin wall: 0");
      this.ReturnWall = 0;
      DtgWallLog.debug("End Fin");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Ends the wall with exit code 1 when the type query returns 1.
   */
  protected int Menu_con_pin11() {
    try {
      DtgWallLog.debug("Begin Menu con pin");
      log.debug("Fin wall: 1");
      this.ReturnWall = 1;
      DtgWallLog.debug("End Menu con pin");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Menu con pin");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Reads one key from the menu screen. A first pass logs the key, sets the journal line and picks
   * the cancellation mask; a second pass records a statistic event with group 22 and a code
   * specific to each key. F4 and unrecognised keys get neither a journal line nor an event.
   */
  protected int Esperar_Tecla12() {
    try {
      DtgWallLog.debug("Begin Esperar Tecla");
      // A null result here throws in the first equals call, and the catch sends the flow to the
      // cancellation screen.
      ReturnString = Peripheral.Screen.waitAction();
      log.debug("Tecla pulsada en menú: " + ReturnString);
      if (ReturnString.equals("F1"))
        log.debug("El cliente elije Retiro sin cuotas");
      if (ReturnString.equals("F5")) {
        log.debug("El cliente elije Retiro a cuotas");
        Global.LineaADiario = "RETIRO A CUOTAS";
      }
      if (ReturnString.equals("ESCAPE")) {
        Mascara = "Cliente_Cancelada_PorCliente";
        Global.LineaADiario = "CANCELADA EN SELECCION DE RETIRO A CUOTAS";
      }
      if (ReturnString.equals("TIMEOUT")) {
        Mascara = "Cliente_Cancelada_TimeOut";
        Global.LineaADiario = "TIMEOUT EN SELECCION DE RETIRO A CUOTAS";
      }

      if (ReturnString.equals("F1"))
        StatisticLog.setEvent(22, 59);
      else if (ReturnString.equals("F5"))
        StatisticLog.setEvent(22, 60);
      else if (ReturnString.equals("ESCAPE"))
        StatisticLog.setEvent(22, 39);
      else if (ReturnString.equals("TIMEOUT"))
        StatisticLog.setEvent(22, 0);

      // Only F4, F1 and F5 continue the withdrawal. ESCAPE, TIMEOUT and any other key fall through
      // to the cancellation screen; for an unrecognised key, Mascara keeps its earlier value.
      if (ReturnString.equals("F4")) {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_RETROCEDER4;
      }
      if (ReturnString.equals("F1")) {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_FIN1;
      }
      if (ReturnString.equals("F5")) {
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_IMPRIMIR5;
      }
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_OP_CANCELADA6;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_OP_CANCELADA6;
    }
  }
}
