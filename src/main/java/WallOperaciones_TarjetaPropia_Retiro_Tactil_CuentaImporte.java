/*
 * Runs the touch-screen withdrawal step in which a cardholder picks a source account, a currency
 * and an amount, as a command loop where each step method returns the number of the next step. A
 * run starts at BeginBrick0 and picks a starting account and currency in mas_cuentas18. It then
 * repeats Cuenta_e_Importe6, Cuentas11, Moneda12 and Importe15 to prepare the screen, after which
 * Esperar_Tecla7 waits for a key and routes to the setter for that key. The instance fields keep
 * the selections between passes, while the chosen account, currency and amount are also written
 * into the shared static fields of Trans_Cuentas, Trans_Retiro and Global. An accepted amount
 * passes validation and the dispense mix check, goes to WallManejo_Diario_Imprimir twice, and ends
 * the loop with return code 0; cancellation ends with 1 and going back ends with 2.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Implements JamWall. The step methods share the instance fields below, so one instance must drive
 * the whole loop from BeginBrick0 to the step that returns -1.
 */
public class WallOperaciones_TarjetaPropia_Retiro_Tactil_CuentaImporte implements JamWall {

  /**
   * Every step method's catch block sends its exception here with the "Wall Error" message and
   * stack trace, while DtgWallLog below carries the begin, end and parameter trace of each step.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  /**
   * Per-instance logger from LogUser, used for business values such as the selections, the key
   * pressed and the mix results, rather than for the step trace.
   */
  Logger log = LogUser.getLogger();
  /**
   * Name of the screen mask. Cuenta_e_Importe6 rebuilds it on each pass, and Esperar_Tecla7
   * replaces it with a cancellation screen name on ESCAPE or TIMEOUT, which Op_Cancelada8 then
   * passes on.
   */
  String Mascara = new String("");
  /**
   * Page suffix of the mask name: F1 sets it to 1 and F3 sets it to 2. F3 is disabled when
   * MasCuentas is false, so with four or fewer accounts the page stays at 1.
   */
  int IndicePantalla = 1;
  /**
   * Set by mas_cuentas18. When it is false, Cuentas11 hides the more-accounts button and disables
   * F3.
   */
  boolean MasCuentas = false;
  /**
   * Slot of the chosen account button, 0 to 7 as parsed from keys 0F to 7F. It starts at 0, so the
   * first pass already treats slot 0 as chosen.
   */
  int CuentaSeleccionada = 0;
  /**
   * 0 pairs with Trans_Retiro.setSoles and 1 with setDolares; Moneda12 and Cuenta_e_Importe6 read
   * it to highlight buttons and show the CuotasITF element.
   */
  int MonedaSeleccionada = 0;
  /**
   * -1 means no amount yet, 0 to 4 index Trans_Retiro.Importes, and 5 means the amount typed into
   * the free field. While it is -1, F8 is disabled and Esperar_Tecla7 refuses to validate.
   */
  int ImporteSeleccionado = -1;
  /**
   * Cleared when validation rejects the amount. Cuenta_e_Importe6 reads it to decide whether to
   * hide the error texts, and sets it back to true after drawing the typed-amount error.
   */
  boolean ImporteValido = true;
  /**
   * Raised by Cuentas11 when slot 0 is a debit-private account whose currency cannot be dispensed
   * but the other currency can. This sends the flow to the CtsNoCruzada19 message instead of the
   * currency and amount steps.
   */
  boolean CtsNoCruzada = false;
  /**
   * Account number with a currency tag, or the masked card number, built by mas_cuentas18 or
   * Set_Cuenta14 and used as the journal line in Imp__Cuenta16.
   */
  String SelecCtaoTj = "";

  // [ MARKER: WALL_MARKER ]

  // [ MARKER: BRICK_COMMANDS ]
  protected static final int CMD_BEGINBRICK0 = 0; // BeginBrick
  /**
   * Step numbers that the step methods return and that the switch in executeWallVoid matches. A
   * step returns -1 instead to stop the loop.
   */
  protected static final int CMD_SET_IMPORTE1 = 1; // SetImporte
  protected static final int CMD_VALIDAR_IMPORTE2 = 2;
  protected static final int CMD_IMPORTE_ERROR3 = 3;
  protected static final int CMD_FIN_CANCEL4 = 4; // FinCancel
  protected static final int CMD_FIN_OK5 = 5; // FinOk
  protected static final int CMD_CUENTA_E_IMPORTE6 = 6; // CuentaEImporte
  protected static final int CMD_ESPERAR_TECLA7 = 7; // EsperarTecla
  protected static final int CMD_OP_CANCELADA8 = 8; // Op.Cancelada
  protected static final int CMD_FIN_RETROCEDER9 = 9; // FinRetroceder
  protected static final int CMD_MEZCLA10 = 10; // Mezcla
  protected static final int CMD_CUENTAS11 = 11; // Cuentas
  protected static final int CMD_MONEDA12 = 12; // Moneda
  protected static final int CMD_IMP__IMPORTE13 = 13; // Imp. Importe
  protected static final int CMD_SET_CUENTA14 = 14; // SetCuenta
  protected static final int CMD_IMPORTE15 = 15; // Importe
  protected static final int CMD_IMP__CUENTA16 = 16; // Imp. Cuenta
  protected static final int CMD_SET_MONEDA17 = 17; // SetMoneda
  protected static final int CMD_MAS_CUENTAS18 = 18; // mas cuentas
  protected static final int CMD_CTSNOCRUZADA19 = 19; // CtsNoCruzada
  protected static final int CMD_EXPULSA_LA_TARJETA20 = 20; // Expulsa la tarjeta

  // [ MARKER: BRICK_VARIABLES ]
  int resultadoEntero;
  /**
   * Last key or screen result. Set_Importe1, Set_Cuenta14 and Set_Moneda17 parse it, so they
   * depend on running right after Esperar_Tecla7 has filled it.
   */
  String resultadoTexto;
  /**
   * Result of the last boolean call, such as the mask load in Cuenta_e_Importe6 or the dispense
   * mix in Mezcla10; it is only logged, not used for routing outside Mezcla10.
   */
  boolean resultadoBooleano;

  // [ MARKER: WALL_VARIABLES ]
  int codigoRetorno;
  // [ MARKER: LOG ]
  private static Logger DtgWallLog =
      Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Tactil_CuentaImporte");

  // [ MARKER: CONSTRUCTOR ]
  public WallOperaciones_TarjetaPropia_Retiro_Tactil_CuentaImporte() {
    String methodName = "constructor";
    DtgWallLog.debug("Executing " + methodName + ".");
  }

  // [ MARKER: EXECUTE_FORM_WALL ]
  public void executeApplInit() {
    // Runs a full selection on a new instance and discards its return code.
    execute();
  }

  // [ MARKER: EXECUTE_APPLICATION_BEGIN ]
  public static int execute() {

    // A new instance per call, so every selection field restarts from its declared value: account
    // 0, currency 0 and amount -1.
    WallOperaciones_TarjetaPropia_Retiro_Tactil_CuentaImporte wall =
        new WallOperaciones_TarjetaPropia_Retiro_Tactil_CuentaImporte();

    String methodName = "execute";
    DtgWallLog.debug("Begin " + methodName);
    wall.executeWallVoid();
    DtgWallLog.debug("End " + methodName);
    // 0 after a confirmed amount, 1 after cancellation, timeout or card expulsion, and 2 when the
    // customer goes back with F4.
    return wall.codigoRetorno;
  }

  // [ MARKER: EXECUTE_WALL ]
  public int executeWallVoid() {
    String methodName = "executeWallVoid";
    DtgWallLog.debug("Begin " + methodName);
    // The loop starts at BeginBrick0 and keeps dispatching until a step returns -1. A returned
    // value with no case leaves Command unchanged and no step runs, so a new step needs both a
    // constant and a case here.
    int Command = CMD_BEGINBRICK0;
    do {
      switch (Command) {

        case CMD_BEGINBRICK0: // BeginBrick
          DtgWallLog.trace(methodName + ": Before Call : BeginBrick");
          Command = BeginBrick0();
          break;

        case CMD_SET_IMPORTE1: // Set Importe
          DtgWallLog.trace(methodName + ": Before Call : Set Importe");
          Command = Set_Importe1();
          break;

        case CMD_VALIDAR_IMPORTE2:

          DtgWallLog.trace(methodName + ": Before Call : Validar Importe");
          Command = Validar_Importe2();
          break;

        case CMD_IMPORTE_ERROR3:

          DtgWallLog.trace(methodName + ": Before Call : Importe Error");
          Command = Importe_Error3();
          break;

        case CMD_FIN_CANCEL4: // Fin Cancel
          DtgWallLog.trace(methodName + ": Before Call : Fin Cancel");
          Command = Fin_Cancel4();
          break;

        case CMD_FIN_OK5: // Fin Ok
          DtgWallLog.trace(methodName + ": Before Call : Fin Ok");
          Command = Fin_Ok5();
          break;

        case CMD_CUENTA_E_IMPORTE6: // Cuenta e Importe
          DtgWallLog.trace(methodName + ": Before Call : Cuenta e Importe");
          Command = Cuenta_e_Importe6();
          break;

        case CMD_ESPERAR_TECLA7: // Esperar Tecla
          DtgWallLog.trace(methodName + ": Before Call : Esperar Tecla");
          Command = Esperar_Tecla7();
          break;

        case CMD_OP_CANCELADA8: // Op.Cancelada
          DtgWallLog.trace(methodName + ": Before Call : Op.Cancelada");
          Command = Op_Cancelada8();
          break;

        case CMD_FIN_RETROCEDER9: // Fin Retroceder
          DtgWallLog.trace(methodName + ": Before Call : Fin Retroceder");
          Command = Fin_Retroceder9();
          break;

        case CMD_MEZCLA10: // Mezcla
          DtgWallLog.trace(methodName + ": Before Call : Mezcla");
          Command = Mezcla10();
          break;

        case CMD_CUENTAS11:

          DtgWallLog.trace(methodName + ": Before Call : Cuentas");
          Command = Cuentas11();
          break;

        case CMD_MONEDA12: // Moneda
          DtgWallLog.trace(methodName + ": Before Call : Moneda");
          Command = Moneda12();
          break;

        case CMD_IMP__IMPORTE13: // Imp. Importe
          DtgWallLog.trace(methodName + ": Before Call : Imp. Importe");
          Command = Imp__Importe13();
          break;

        case CMD_SET_CUENTA14: // Set Cuenta
          DtgWallLog.trace(methodName + ": Before Call : Set Cuenta");
          Command = Set_Cuenta14();
          break;

        case CMD_IMPORTE15: // Importe
          DtgWallLog.trace(methodName + ": Before Call : Importe");
          Command = Importe15();
          break;

        case CMD_IMP__CUENTA16: // Imp. Cuenta
          DtgWallLog.trace(methodName + ": Before Call : Imp. Cuenta");
          Command = Imp__Cuenta16();
          break;

        case CMD_SET_MONEDA17: // Set Moneda
          DtgWallLog.trace(methodName + ": Before Call : Set Moneda");
          Command = Set_Moneda17();
          break;

        case CMD_MAS_CUENTAS18: // mas cuentas
          DtgWallLog.trace(methodName + ": Before Call : mas cuentas");
          Command = mas_cuentas18();
          break;

        case CMD_CTSNOCRUZADA19: // CtsNoCruzada
          DtgWallLog.trace(methodName + ": Before Call : CtsNoCruzada");
          Command = CtsNoCruzada19();
          break;

        case CMD_EXPULSA_LA_TARJETA20: // Expulsa la tarjeta
          DtgWallLog.trace(methodName + ": Before Call : Expulsa la tarjeta");
          Command = Expulsa_la_tarjeta20();
          break;
      }
    } while (Command != -1);
    DtgWallLog.trace(methodName + ": Return = " + codigoRetorno);
    DtgWallLog.debug("End " + methodName);

    return codigoRetorno;
  }

  // [ MARKER: COMMAND_BEGINBRICK ]
  protected int BeginBrick0() {
    String methodName = "BeginBrick";
    try {

      DtgWallLog.debug("Begin " + methodName);
      // Clears any amount left in the shared Trans_Retiro, so the typed-amount field starts from
      // zero and no earlier amount reaches validation unchanged.
      Trans_Retiro.Importe = 0;
      DtgWallLog.debug("End " + methodName);
      // mas_cuentas18 comes next and sets the starting account and currency before the first
      // screen is drawn.
      return CMD_MAS_CUENTAS18;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_MAS_CUENTAS18;
    }
  }

  // [ MARKER: COMMAND_SET_IMPORTE ]
  // CAMPO RETORNO: LETRAS A - B - C - D - E - F
  protected int Set_Importe1() {
    String methodName = "Set Importe";
    try {

      DtgWallLog.debug("Begin " + methodName);
      // Amount keys arrive as LETRAAF to LETRAFF, and the sixth character is the letter. For
      // example, substring(5, 6) of LETRACF is C, which gives index 2.
      String letra = resultadoTexto.substring(5, 6);
      // Any other letter leaves ImporteSeleccionado unchanged, but Esperar_Tecla7 only routes the
      // six keys A to F here.
      switch (letra) {
        case "A":
          ImporteSeleccionado = 0;
          break;
        case "B":
          ImporteSeleccionado = 1;
          break;
        case "C":
          ImporteSeleccionado = 2;
          break;
        case "D":
          ImporteSeleccionado = 3;
          break;
        case "E":
          ImporteSeleccionado = 4;
          break;
        case "F":
          // F selects the free typed amount, so any preset amount held in Trans_Retiro is cleared
          // and the customer's entry starts from zero.
          Trans_Retiro.Importe = 0;
          ImporteSeleccionado = 5;
          break;
      }

      DtgWallLog.debug("End " + methodName);
      // Returns to redraw the screen with the new amount highlighted; validation runs only when F8
      // is pressed.
      return CMD_CUENTA_E_IMPORTE6;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_CUENTA_E_IMPORTE6;
    }
  }

  // [ MARKER: COMMAND_VALIDAR_IMPORTE ]
  protected int Validar_Importe2() {
    String methodName = "Validar Importe";
    try {
      DtgWallLog.debug("Begin " + methodName);

      // For a preset button the amount is parsed from the shared Importes table, so index 2 uses
      // Importes[2]. For 5, the amount already held in Trans_Retiro.Importe is validated as typed.
      if (ImporteSeleccionado != 5) {
        Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.Importes[ImporteSeleccionado]);
      }

      log.debug("Importe seleccionado: " + Trans_Retiro.Importe);
      // Result 1 goes on to the dispense mix and 3 shows the error message screen. Any other value
      // returns to the selection screen with the amount cleared and ImporteValido false.
      resultadoEntero = Trans_Retiro.validarImporte();
      log.debug(resultadoEntero);
      // Only results other than 1 and 3 mark the amount invalid; on 3 both the amount and the flag
      // keep their values.
      if (!(resultadoEntero == 1 || resultadoEntero == 3)) {
        ImporteValido = false;
        Trans_Retiro.Importe = 0;
      }

      if (resultadoEntero == 1) {
        DtgWallLog.trace(methodName + ": Return = " + resultadoEntero);
        DtgWallLog.debug("End " + methodName);
        return CMD_MEZCLA10;
      } else if (resultadoEntero == 3) {
        DtgWallLog.trace(methodName + ": Return = " + resultadoEntero);
        DtgWallLog.debug("End " + methodName);
        return CMD_IMPORTE_ERROR3;
      } else {
        DtgWallLog.trace(methodName + ": Return = " + resultadoEntero);
        DtgWallLog.debug("End " + methodName);
        return CMD_CUENTA_E_IMPORTE6;
      }

    } catch (Exception ex) {
      // A parse failure or an index outside Importes ends here and returns to the selection screen
      // without changing ImporteValido or the amount.
      DtgWallLog.trace(methodName + ": Return = " + resultadoEntero);
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_CUENTA_E_IMPORTE6;
    }
  }

  // [ MARKER: COMMAND_IMPORTE_ERROR ]
  protected int Importe_Error3() {
    String methodName = "Importe Error";
    try {
      DtgWallLog.debug("Begin " + methodName);
      DtgWallLog.trace(methodName + ": Parameter 1 = Cliente_MensajeConCancel");
      DtgWallLog.trace(methodName + ": Parameter 2 = " + TimeOuts.PantallaInfo);

      // Shows the message mask and waits up to TimeOuts.PantallaInfo. Whatever key or timeout
      // comes back, the flow returns to the selection screen so the customer can choose again.
      resultadoTexto = Peripheral.Screen.maskAndWaitAndTimeOut(
          "Cliente_MensajeConCancel",
          TimeOuts.PantallaInfo);

      DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
      DtgWallLog.debug("End " + methodName);
      return CMD_CUENTA_E_IMPORTE6;

    } catch (Exception ex) {
      DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_CUENTA_E_IMPORTE6;
    }
  }

  // [ MARKER: COMMAND_FIN_CANCEL ]
  protected int Fin_Cancel4() {
    String methodName = "Fin Cancel";
    try {

      DtgWallLog.debug("Begin " + methodName);
      // Return code 1 marks a cancelled run; returning -1 ends the loop in executeWallVoid.
      codigoRetorno = 1;
      DtgWallLog.debug("End " + methodName);
      return -1;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return -1;
    }
  }

  // [ MARKER: COMMAND_FIN_OK ]
  protected int Fin_Ok5() {
    String methodName = "Fin Ok";
    try {

      DtgWallLog.debug("Begin " + methodName);
      // Code 0 is reached only through Mezcla10, Imp__Cuenta16 and Imp__Importe13, that is, after
      // the amount passed validation and the mix check.
      codigoRetorno = 0;
      DtgWallLog.debug("End " + methodName);
      return -1;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return -1;
    }
  }

  // [ MARKER: COMMAND_CUENTA_E_IMPORTE ]
  protected int Cuenta_e_Importe6() {
    String methodName = "Cuenta e Importe";
    try {

      DtgWallLog.debug("Begin " + methodName);
      // The mask name is a base, an optional coin-dispenser suffix and the page index. With a coin
      // dispenser on page 2 it becomes Cliente_Retiro_Tactil_DatosMonedero2; without one on page 1
      // it becomes Cliente_Retiro_Tactil_Datos1.
      Mascara = "Cliente_Retiro_Tactil_Datos";
      if (Peripheral.HasCoinsDispenser) {
        Mascara += "Monedero";
      }
      Mascara += IndicePantalla;
      log.debug("Pantalla: " + Mascara);

      // Runs before any deshabilitarTecla call of this pass, both here and in Cuentas11, Moneda12
      // and Importe15.
      Menus.inicializar();
      if (Trans_Retiro.RecibidosLimites) {
        Trans_Retiro.setAvisoFranjaHoraria();
      }

      DtgWallLog.trace(methodName + ": Parameter 1 = " + Mascara);
      // Loads the mask without showing it. The following steps hide, recolour and disable its
      // widgets before Esperar_Tecla7 waits for input.
      resultadoBooleano = Peripheral.Screen.maskWithoutShow(Mascara);

      log.debug("CuentaSeleccionada: " + CuentaSeleccionada + " MonedaSeleccionada: "
          + MonedaSeleccionada + " ImporteSeleccionado: " + ImporteSeleccionado);
      // While the account, currency or amount is still -1, the continue button is greyed, the
      // typed amount is hidden and F8 is disabled. Esperar_Tecla7 checks the same three values
      // before validating.
      if (
          CuentaSeleccionada == -1 ||
              MonedaSeleccionada == -1 ||
              ImporteSeleccionado == -1) {
        Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName",
            "BT_FuncionPlomo.png");
        Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground",
            Menus.COLOR_OCULTAR_TACTIL);
        Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName",
            "IC_B_FlechaDerechaInactivoNuevo.png");
        Peripheral.Screen.executeCommand("Trans_Retiro.Importe", "Hide", null);
        Menus.deshabilitarTecla("F8");
      }

      // CuotasITF is shown only for a credit source account in soles (MonedaSeleccionada 0) before
      // any limits have been received.
      if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)
          && MonedaSeleccionada == 0 && !Trans_Retiro.RecibidosLimites) {
        Peripheral.Screen.executeCommand("CuotasITF", "Show", null);
      } else {
        Peripheral.Screen.executeCommand("CuotasITF", "Hide", null);
      }
      // Error texts are hidden only when the last amount was valid and no limits are held;
      // otherwise they stay as loaded with the mask.
      if (ImporteValido && !Trans_Retiro.RecibidosLimites) {
        Peripheral.Screen.executeCommand("IconoAlerta", "Hide", null);
        Peripheral.Screen.executeCommand("TextoError0", "Hide", null);
        Peripheral.Screen.executeCommand("TextoError1", "Hide", null);
        Peripheral.Screen.executeCommand("TextoError2", "Hide", null);
        Peripheral.Screen.executeCommand("TextoError3", "Hide", null);
        Peripheral.Screen.executeCommand("TextoError4", "Hide", null);
        Peripheral.Screen.executeCommand("TextoError5", "Hide", null);
        Peripheral.Screen.executeCommand("TextoError6", "Hide", null);
      }

      // restaurar pantalla por error para seguir intentanto
      if (!ImporteValido && ImporteSeleccionado == 5) {
        Peripheral.Screen.executeCommand("CajaImporte", "SetImageName",
            "IM_MontoError.png");
        Peripheral.Screen.executeCommand("CuotasITF", "Hide", null);
        ImporteValido = true;
      }

      Peripheral.Screen.executeCommand("AvisoRecuerda", "Hide", null);

      DtgWallLog.trace(methodName + ": Return = " + resultadoBooleano);
      DtgWallLog.debug("End " + methodName);
      // Both exits continue with Cuentas11, which leads to Moneda12 (or CtsNoCruzada19) and then
      // Importe15 before the key wait.
      return CMD_CUENTAS11;

    } catch (Exception ex) {
      DtgWallLog.trace(methodName + ": Return = " + resultadoBooleano);
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_CUENTAS11;
    }
  }

  // [ MARKER: COMMAND_ESPERAR_TECLA ]
  protected int Esperar_Tecla7() {
    String methodName = "Esperar Tecla";
    try {

      DtgWallLog.debug("Begin " + methodName);
      // The menu timeout is set before waiting so that a TIMEOUT result can arrive and be routed
      // to cancellation.
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      resultadoTexto = Peripheral.Screen.waitAction();

      log.debug("ReturnString: " + resultadoTexto);

      // F1 and F3 change the page index and F4 clears the limit flags before routing. The key is
      // kept, so the branches below still route on it.
      if (resultadoTexto.equals("F1")) {
        IndicePantalla = 1;
      } else if (resultadoTexto.equals("F3")) {
        IndicePantalla = 2;
      } else if (resultadoTexto.equals("F4")) {
        Trans_Retiro.RecibidosLimites = false;
        Trans_Retiro.LimiteCruzado = false;
      }

      // CANCELADA - TIMEOUT

      if (resultadoTexto.equals("ESCAPE")) {
        Mascara = "Cliente_Cancelada_PorCliente";
        Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
        resultadoBooleano = false;
      }

      if (resultadoTexto.equals("TIMEOUT")) {
        Mascara = "Cliente_Cancelada_TimeOut";
        Global.LineaADiario = "TIMEOUT EN SELECCION DE DATOS";
        resultadoBooleano = false;
      }

      // F8 validates only when all three selections are set. Keys 0F to 7F pick an account,
      // LETRASF and LETRAUF a currency, and LETRAAF to LETRAFF an amount. F1 and F3 redraw on the
      // new page, and anything else, including ESCAPE, TIMEOUT and an F8 that fails the check,
      // cancels.
      if (
      resultadoTexto.equals("F8") &&
          (CuentaSeleccionada != -1 &&
              MonedaSeleccionada != -1 &&
              ImporteSeleccionado != -1)) {
        DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
        DtgWallLog.debug("End " + methodName);
        return CMD_VALIDAR_IMPORTE2;
      } else if (
      resultadoTexto.equals("F4")) {
        DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
        DtgWallLog.debug("End " + methodName);
        return CMD_FIN_RETROCEDER9;
      } else if (resultadoTexto.matches("0F|1F|2F|3F|4F|5F|6F|7F")) {
        DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
        DtgWallLog.debug("End " + methodName);
        return CMD_SET_CUENTA14;
      } else if (resultadoTexto.matches("LETRASF|LETRAUF")) {
        DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
        DtgWallLog.debug("End " + methodName);
        return CMD_SET_MONEDA17;
      } else if (resultadoTexto.matches("LETRAAF|LETRABF|LETRACF|LETRADF|LETRAEF|LETRAFF")) {
        DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
        DtgWallLog.debug("End " + methodName);
        return CMD_SET_IMPORTE1;
      } else if (resultadoTexto.equals("F1") || resultadoTexto.equals("F3")) {
        DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
        DtgWallLog.debug("End " + methodName);
        return CMD_CUENTA_E_IMPORTE6;
      } else {
        DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
        DtgWallLog.debug("End " + methodName);
        return CMD_OP_CANCELADA8;
      }

    } catch (Exception ex) {
      // An exception here, such as a null result failing on equals, ends in cancellation.
      DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_OP_CANCELADA8;
    }
  }

  // [ MARKER: COMMAND_OP_CANCELADA ]
  protected int Op_Cancelada8() {
    String methodName = "Op.Cancelada";
    try {

      DtgWallLog.debug("Begin " + methodName);
      DtgWallLog.trace(methodName + ": Parameter 1 = " + Mascara);
      DtgWallLog.trace(methodName + ": Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace(methodName + ": Parameter 3 = " + Global.LineaADiario);

      // Passes the mask, timeout and journal line prepared earlier to
      // WallGeneral_OpCancelada_General, then empties the shared journal line so later steps start
      // without it.
      WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
      Global.LineaADiario = "";

      DtgWallLog.debug("End " + methodName);
      return CMD_FIN_CANCEL4;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_FIN_CANCEL4;
    }
  }

  // [ MARKER: COMMAND_FIN_RETROCEDER ]
  protected int Fin_Retroceder9() {
    String methodName = "Fin Retroceder";
    try {

      DtgWallLog.debug("Begin " + methodName);
      codigoRetorno = 2;
      DtgWallLog.debug("End " + methodName);
      return -1;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return -1;
    }
  }

  // [ MARKER: COMMAND_MEZCLA ]
  protected int Mezcla10() {
    String methodName = "Mezcla";
    try {

      DtgWallLog.debug("Begin " + methodName);

      log.debug("Haciendo la mezcla. Importe = " + Trans_Retiro.Importe + " - Moneda = "
          + Trans_Retiro.CodIsoMoneda);
      DtgWallLog.trace(methodName + ": Parameter 1 = " + Trans_Retiro.Importe);
      DtgWallLog.trace(methodName + ": Parameter 2 = " + Trans_Retiro.CodIsoMoneda);

      // WallManejo_Dispensador_Mezcla gets the amount and the ISO currency code. On false, the
      // screen text in Global.LineaAPantalla is prepared before routing to Importe_Error3.
      resultadoBooleano =
          WallManejo_Dispensador_Mezcla.execute(Trans_Retiro.Importe, Trans_Retiro.CodIsoMoneda);
      log.debug("Resultado de Mezcla: " + resultadoBooleano);
      log.debug("ResultadoMezclaBilletes: " + Trans_Retiro.ResultadoMezclaBilletes);
      if (!resultadoBooleano) {
        // ResultadoMezclaBilletes selects the message. When it is set, the text is
        // ValidarImporte_NoEsPosibleDispensar. When it is not, the text is
        // ValidarImporte_NoDispensable followed by a period, a blank line and
        // DenominacionesPosibles.
        if (Trans_Retiro.ResultadoMezclaBilletes) {
          String coinMensaje = "Billetes.";
          int restaCantidad = 0;

          if (Peripheral.HasCoinsDispenser) {
            coinMensaje = "Monedas.";
          }

          if (Trans_Retiro.SuperaMaximoBilletesDispensar) {
            if (Peripheral.HasCoinsDispenser) {
              restaCantidad = Trans_Retiro.MonedasADispensar - Trans_Retiro.MaxMonedas;
            } else {
              restaCantidad = Trans_Retiro.BilletesADispensar - Trans_Retiro.MaxBilletes;
            }

          }

          Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoEsPosibleDispensar",
              JamApplGlobal.Language);
        } else {

          Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoDispensable",
              JamApplGlobal.Language) + ".\n \n" + Trans_Retiro.DenominacionesPosibles;
        }
        log.debug("Global.LineaAPantalla: " + Global.LineaAPantalla);
      }

      // Success continues through Imp__Cuenta16 and Imp__Importe13 to Fin_Ok5; failure shows the
      // message and returns to selection.
      if (resultadoBooleano) {
        DtgWallLog.trace(methodName + ": Return = " + resultadoBooleano);
        DtgWallLog.debug("End " + methodName);
        return CMD_IMP__CUENTA16;

      } else {
        DtgWallLog.trace(methodName + ": Return = " + resultadoBooleano);
        DtgWallLog.debug("End " + methodName);
        return CMD_IMPORTE_ERROR3;
      }

    } catch (Exception ex) {
      DtgWallLog.trace(methodName + ": Return = " + resultadoBooleano);
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_IMPORTE_ERROR3;
    }
  }

  // [ MARKER: COMMAND_CUENTAS ]
  protected int Cuentas11() {
    String methodName = "Cuentas";
    try {

      DtgWallLog.debug("Begin " + methodName);
      // Without more than four accounts there is no second page, so its button is hidden and F3
      // disabled.
      if (!MasCuentas) {
        Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
        Menus.deshabilitarTecla("F3");
      }
      log.debug("Ocultando botones sin cuentas");
      int i;
      try {
        // Each null or empty account slot hides its button, text and icon and disables the key
        // built from its index; an empty slot 3, for example, disables 3F.
        for (i = 0; i < Trans_Cuentas.Cuentas.length; i++) {
          if (Trans_Cuentas.Cuentas[i] == null || Trans_Cuentas.Cuentas[i].length() == 0) {
            Peripheral.Screen.executeCommand("BotonCuenta" + i, "Hide", null);
            Peripheral.Screen.executeCommand("TextoCuenta" + i, "Hide", null);
            Peripheral.Screen.executeCommand("IconoCuenta" + i, "Hide", null);
            Menus.deshabilitarTecla(i + "F");
          }

          // A debit-private account may only withdraw in its own currency, so its button is hidden
          // when that currency (604, tagged S/ , or 840, tagged US$) is not available. If this is
          // slot 0 and the other currency is available, CtsNoCruzada is raised.
          if (Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)) {
            if (Trans_Cuentas.CodMoneda[i].equals("604") && !Trans_Retiro.SolesDisponibles) {
              Peripheral.Screen.executeCommand("BotonCuenta" + i, "Hide", null);
              Peripheral.Screen.executeCommand("TextoCuenta" + i, "Hide", null);
              Peripheral.Screen.executeCommand("IconoCuenta" + i, "Hide", null);
              Menus.deshabilitarTecla(i + "F");
              if (Trans_Retiro.DolaresDisponibles && i == 0) {
                CtsNoCruzada = true;
              }
            }
            if (Trans_Cuentas.CodMoneda[i].equals("840") && !Trans_Retiro.DolaresDisponibles) {
              Peripheral.Screen.executeCommand("BotonCuenta" + i, "Hide", null);
              Peripheral.Screen.executeCommand("TextoCuenta" + i, "Hide", null);
              Peripheral.Screen.executeCommand("IconoCuenta" + i, "Hide", null);
              Menus.deshabilitarTecla(i + "F");
              if (Trans_Retiro.SolesDisponibles && i == 0) {
                CtsNoCruzada = true;
              }
            }
          } else {
            // A later slot holding a non-debit-private account with a number clears the flag
            // again, so the result depends on slot order. Slot 0 raising it and slot 1 holding
            // such an account ends false.
            if (Trans_Cuentas.Cuentas[i] != null && Trans_Cuentas.Cuentas[i].length() > 0) {
              CtsNoCruzada = false;
            }
          }
        }
      } catch (Exception e) {
        // An exception on any slot, such as a null type entry, stops the loop at that slot and is
        // only logged; the highlight and routing below still run.
        log.error("Exception : " + e);
      }

      // Highlights the chosen account. Because CuentaSeleccionada starts at 0, slot 0 is
      // highlighted before any account key is pressed.
      if (CuentaSeleccionada != -1) {
        Peripheral.Screen.executeCommand("BotonCuenta" + CuentaSeleccionada, "SetImageName",
            "BT_Central_On.png");
        Peripheral.Screen.executeCommand("TextoCuenta" + CuentaSeleccionada, "SetForeground",
            Menus.COLOR_BLANCO);
      }
      // A raised flag skips the currency and amount drawing and goes to the CtsNoCruzada19
      // message.
      if (CtsNoCruzada) {
        DtgWallLog.debug("End " + methodName);
        return CMD_CTSNOCRUZADA19;
      }
      DtgWallLog.debug("End " + methodName);
      return CMD_MONEDA12;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_MONEDA12;
    }
  }

  // [ MARKER: COMMAND_MONEDA ]
  protected int Moneda12() {
    String methodName = "Moneda";
    try {

      DtgWallLog.debug("Begin " + methodName);

      // Called before SolesDisponibles and DolaresDisponibles are read below.
      Trans_Retiro.setMonedasDisponibles();

      // Both currency buttons stay usable when both currencies are available, or when soles are
      // available with a coin dispenser. A debit-private account then greys the other currency,
      // and a coin dispenser greys dollars in every case.
      if ((Trans_Retiro.SolesDisponibles && Trans_Retiro.DolaresDisponibles
          || (Trans_Retiro.SolesDisponibles && Peripheral.HasCoinsDispenser))) {

        if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)) {

          log.debug("Cuenta CTS. Solo se permiten retiros en la moneda de la cuenta");
          if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604")) {
            Peripheral.Screen.executeCommand("BotonDolares", "SetImageName",
                "BT_Central_Derecho_Off.png");
            Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_OCULTAR);
            Menus.deshabilitarTecla("LETRAUF");
          } else if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840")) {
            Peripheral.Screen.executeCommand("BotonSoles", "SetImageName",
                "BT_Central_Izquierdo_Off.png");
            Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_OCULTAR);
            Menus.deshabilitarTecla("LETRASF");
          }
        }

        if (Peripheral.HasCoinsDispenser) {
          Peripheral.Screen.executeCommand("BotonDolares", "SetImageName",
              "BT_Central_Derecho_Off.png");
          Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_OCULTAR);
          Menus.deshabilitarTecla("LETRAUF");
        }
      } else {
        // With at most one currency available, the other button is greyed and its key disabled.
        // When neither is available, both buttons stay as loaded.
        if (Trans_Retiro.SolesDisponibles) {
          log.debug("Se auto-selecciono SOLES");
          Peripheral.Screen.executeCommand("BotonDolares", "SetImageName",
              "BT_Central_Derecho_Off.png");
          Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_OCULTAR);
          Menus.deshabilitarTecla("LETRAUF");
        }
        if (Trans_Retiro.DolaresDisponibles) {
          log.debug("Se auto-selecciono DÓLARES");
          Peripheral.Screen.executeCommand("BotonSoles", "SetImageName",
              "BT_Central_Izquierdo_Off.png");
          Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_OCULTAR);
          Menus.deshabilitarTecla("LETRASF");
        }
      }

      // Highlights the current choice and sets the matching currency in Trans_Retiro with its
      // limit images; a value other than 0 or 1 changes nothing here.
      if (MonedaSeleccionada == 0) {
        Trans_Retiro.setSoles();
        Peripheral.Screen.executeCommand("BotonSoles", "SetImageName",
            "BT_Central_Izquierdo_On.png");
        Peripheral.Screen.executeCommand("TextoSoles", "SetForeground",
            Menus.COLOR_BLANCO);
        Peripheral.Screen.executeCommand("LiteralLimites", "SetImageName",
            "IM_MontoSoles_Sin_Marco.png");
        Peripheral.Screen.executeCommand("GloboLimites", "SetImageName",
            "IM_Globo_Sin_Borde_Bottom.png");
        log.debug("Activando botón de moneda soles");
      } else if (MonedaSeleccionada == 1) {
        Trans_Retiro.setDolares();
        Peripheral.Screen.executeCommand("BotonDolares", "SetImageName",
            "BT_Central_Derecho_On.png");
        Peripheral.Screen.executeCommand("TextoDolares", "SetForeground",
            Menus.COLOR_BLANCO);
        Peripheral.Screen.executeCommand("LiteralLimites", "SetImageName",
            "IM_MontoDolares_Sin_Borde.png");
        Peripheral.Screen.executeCommand("GloboLimites", "SetImageName",
            "IM_Globo_Sin_Borde_Bottom_Dolares.png");
        log.debug("Activando botón de moneda dólares");
      }

      DtgWallLog.debug("End " + methodName);
      return CMD_IMPORTE15;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_IMPORTE15;
    }
  }

  // [ MARKER: COMMAND_IMP__IMPORTE ]
  protected int Imp__Importe13() {
    String methodName = "Imp. Importe";
    try {

      DtgWallLog.debug("Begin " + methodName);
      DtgWallLog.trace(methodName + ": Parameter 1 = Cliente_Retiro_Importe");

      // Hands the Cliente_Retiro_Importe format to WallManejo_Diario_Imprimir after the account
      // line from Imp__Cuenta16, then finishes with code 0.
      WallManejo_Diario_Imprimir.execute("Cliente_Retiro_Importe");

      DtgWallLog.debug("End " + methodName);
      return CMD_FIN_OK5;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_FIN_OK5;
    }
  }

  // [ MARKER: COMMAND_SET_CUENTA ]
  protected int Set_Cuenta14() {
    String methodName = "Set Cuenta";
    try {

      DtgWallLog.debug("Begin " + methodName);
      // Account keys are 0F to 7F, so the first character is the slot. 3F gives 3, which then
      // indexes NumCuentas, TipoCuentas and CodMoneda.
      int boton = Integer.parseInt(resultadoTexto.substring(0, 1));

      Trans_Retiro.setMonedasDisponibles();
      CuentaSeleccionada = boton;
      Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[boton];
      Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Trans_Cuentas.TipoCuentas[boton];
      Trans_Cuentas.TipoMonedaSeleccionadaOrigen = Trans_Cuentas.CodMoneda[boton];

      // When both currencies can be offered, the account currency decides: 604 gives soles, 840
      // gives dollars only without a coin dispenser, and any other case gives soles. Otherwise
      // MonedaSeleccionada keeps its previous value.
      if ((Trans_Retiro.SolesDisponibles && Trans_Retiro.DolaresDisponibles
          || (Trans_Retiro.SolesDisponibles && Peripheral.HasCoinsDispenser))) {
        if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604")) {
          MonedaSeleccionada = 0;
          Trans_Retiro.setSoles();
        } else {
          if (!Peripheral.HasCoinsDispenser && Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840")) {
            MonedaSeleccionada = 1;
            Trans_Retiro.setDolares();
          } else {
            MonedaSeleccionada = 0;
            Trans_Retiro.setSoles();
          }
        }
      }

      // A debit-private account then forces its own currency over the choice above. For example,
      // an 840 account becomes dollars even with a coin dispenser.
      if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)) {
        log.debug("Cuenta CTS. Solo se permiten retiros en la moneda de la cuenta");
        if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604")) {
          MonedaSeleccionada = 0;
          Trans_Retiro.setSoles();
        } else if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("840")) {
          MonedaSeleccionada = 1;
          Trans_Retiro.setDolares();
        }
      }

      // Non-credit accounts show the account number in two pictures and tag the journal text with
      // S/ or US$. Credit accounts show the card number built from Tarjeta_Pista2 with six
      // asterisks between its two parts.
      if (!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) {
        String monedaCuenta =
            Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604") ? "S/ " : "US$";
        SelecCtaoTj = Trans_Cuentas.CuentaSeleccionadaOrigen + monedaCuenta;
        Global.LiteralCuentaOTarjeta =
            JamStringTable.getText("Numero_Cuenta_2Puntos", JamApplGlobal.Language);
        Global.CuentaOTarjeta = new JamValidatorPicture().getString(
            Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ## ########");
        Global.CuentaOTarjetaSinFormato = new JamValidatorPicture().getString(
            Trans_Cuentas.CuentaSeleccionadaOrigen, "##################");

      } else {

        SelecCtaoTj = new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,
            "#[6]#") + "******"
            + new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");

        Global.LiteralCuentaOTarjeta =
            JamStringTable.getText("Numero_Tarjeta_2Puntos", JamApplGlobal.Language);
        Global.CuentaOTarjeta = new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,
            "#[6]#") + "******"
            + new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");
        Global.CuentaOTarjetaSinFormato = Global.CuentaOTarjeta;
      }

      Trans_Cuentas.MonedaOrigenPantalla =
          Global.getLiteralMoneda(Trans_Cuentas.TipoMonedaSeleccionadaOrigen);

      // The currency in effect is written to the journal with the General_ConFecha format on every
      // account pick, even when it did not change.
      if (MonedaSeleccionada == 0) {
        Global.LineaADiario = "MONEDA AUTOSELECCIONADA: SOLES";
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
      } else {
        Global.LineaADiario = "MONEDA AUTOSELECCIONADA: DÓLARES";
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
      }

      log.debug("Cuenta Seleccionada: " + Trans_Cuentas.CuentaSeleccionadaOrigen + " .Moneda Seleccionada: "
          + Trans_Cuentas.TipoMonedaSeleccionadaOrigen + " .Tipo Cuenta Seleccionada: "
          + Trans_Cuentas.TipoCuentaSeleccionadaOrigen);
      DtgWallLog.debug("End " + methodName);
      return CMD_CUENTA_E_IMPORTE6;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_CUENTA_E_IMPORTE6;
    }
  }

  // [ MARKER: COMMAND_IMPORTE ]
  protected int Importe15() {
    String methodName = "Importe";
    try {

      DtgWallLog.debug("Begin " + methodName);

      // Highlights the selected amount button; index 5 maps to BotonImporte5 and its texts.
      if (ImporteSeleccionado != -1) {
        log.debug("Activando botón de importe: " + ImporteSeleccionado);
        Peripheral.Screen.executeCommand("BotonImporte" + ImporteSeleccionado, "SetImageName",
            "BT_Central_Mediano_On.png");
        Peripheral.Screen.executeCommand("TextoSignoImporte" + ImporteSeleccionado, "SetForeground",
            Menus.COLOR_BLANCO);
        Peripheral.Screen.executeCommand("TextoImporte" + ImporteSeleccionado, "SetForeground",
            Menus.COLOR_BLANCO);
      }

      // Preset amounts hide the typed-amount field and disable the digit keys. Typed mode instead
      // hides the other-amount button and disables TECLAFF.
      if (ImporteSeleccionado != 5) {
        log.debug("Deshabilitando otro monto");
        Peripheral.Screen.executeCommand("TextoImporte", "Hide", null);
        Peripheral.Screen.executeCommand("Trans_Retiro.Importe", "Hide", null);
        Peripheral.Screen.executeCommand("TextoSignoImporte", "Hide", null);
        Peripheral.Screen.executeCommand("CajaImporte", "Hide", null);
        Menus.deshabilitarTecla("0,1,2,3,4,5,6,7,8,9");
      } else {
        Peripheral.Screen.executeCommand("BotonImporteOtro", "Hide", null);
        Menus.deshabilitarTecla("TECLAFF");
      }
      // Esperar_Tecla7 then waits for input on the screen prepared by this and the three previous
      // steps.
      Menus.menuImportesRetiroTactil();

      DtgWallLog.debug("End " + methodName);
      return CMD_ESPERAR_TECLA7;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_ESPERAR_TECLA7;
    }
  }

  // [ MARKER: COMMAND_IMP__CUENTA ]
  protected int Imp__Cuenta16() {
    String methodName = "Imp. Cuenta";
    try {

      DtgWallLog.debug("Begin " + methodName);
      // SelecCtaoTj, set in mas_cuentas18 or Set_Cuenta14, becomes the journal line for the source
      // account.
      Global.LineaADiario = SelecCtaoTj;

      DtgWallLog.trace(methodName + ": Parameter 1 = Cliente_CuentaOrigen");

      WallManejo_Diario_Imprimir.execute("Cliente_CuentaOrigen");

      DtgWallLog.debug("End " + methodName);
      return CMD_IMP__IMPORTE13;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_IMP__IMPORTE13;
    }
  }

  // [ MARKER: COMMAND_SET_MONEDA ]
  protected int Set_Moneda17() {
    String methodName = "Set Moneda";
    try {

      DtgWallLog.debug("Begin " + methodName);

      // Only LETRASF and LETRAUF route here. Each sets the currency in Trans_Retiro and
      // MonedaSeleccionada and writes the choice to the journal.
      if (resultadoTexto.equals("LETRASF")) {
        log.debug("El cliente elije SOLES");
        Trans_Retiro.setSoles();
        MonedaSeleccionada = 0;
        Global.LineaADiario = "MONEDA SELECCIONADA: SOLES";
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
      }

      if (resultadoTexto.equals("LETRAUF")) {
        log.debug("El cliente elije DOLARES");
        Trans_Retiro.setDolares();
        MonedaSeleccionada = 1;
        Global.LineaADiario = "MONEDA SELECCIONADA: DÓLARES";
        WallManejo_Diario_Imprimir.execute("General_ConFecha");
      }

      // A currency change drops the chosen amount and the limit flags, so F8 is disabled again
      // until a new amount is picked.
      ImporteSeleccionado = -1;

      Trans_Retiro.RecibidosLimites = false;
      Trans_Retiro.LimiteCruzado = false;

      DtgWallLog.debug("End " + methodName);
      return CMD_CUENTA_E_IMPORTE6;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_CUENTA_E_IMPORTE6;
    }
  }

  // [ MARKER: COMMAND_MAS_CUENTAS ]
  protected int mas_cuentas18() {
    String methodName = "mas cuentas";
    try {

      DtgWallLog.debug("Begin " + methodName);
      // More than four accounts enable the second page; 5 accounts give true and 4 give false.
      MasCuentas = Trans_Cuentas.hayCuentas() && Trans_Cuentas.CantidadCuentas > 4;

      // CuentaSeleccionada starts at 0, so on the first pass slot 0 becomes the source account and
      // a currency is chosen for it.
      if (CuentaSeleccionada != -1) {
        Trans_Cuentas.CuentaSeleccionadaOrigen = Trans_Cuentas.NumCuentas[CuentaSeleccionada];
        Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Trans_Cuentas.TipoCuentas[CuentaSeleccionada];
        Trans_Cuentas.TipoMonedaSeleccionadaOrigen = Trans_Cuentas.CodMoneda[CuentaSeleccionada];

        if (!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) {
          String monedaCuenta =
              Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604") ? "S/ " : "US$";
          SelecCtaoTj = Trans_Cuentas.CuentaSeleccionadaOrigen + monedaCuenta;
          Global.LiteralCuentaOTarjeta =
              JamStringTable.getText("Numero_Cuenta_2Puntos", JamApplGlobal.Language);
          Global.CuentaOTarjeta = new JamValidatorPicture().getString(
              Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ## ########");
          Global.CuentaOTarjetaSinFormato = new JamValidatorPicture().getString(
              Trans_Cuentas.CuentaSeleccionadaOrigen, "##################");

        } else {

          SelecCtaoTj = new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,
              "#[6]#") + "******"
              + new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");

          Global.LiteralCuentaOTarjeta =
              JamStringTable.getText("Numero_Tarjeta_2Puntos", JamApplGlobal.Language);
          Global.CuentaOTarjeta = new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,
              "#[6]#") + "******"
              + new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");
          Global.CuentaOTarjetaSinFormato = Global.CuentaOTarjeta;
        }

        boolean monedaSoles = false;
        // Without received limits the account currency decides. With limits, the coin or note
        // dispenser is refreshed first and Trans_Retiro.CodMoneda decides.
        if (!Trans_Retiro.RecibidosLimites) {
          if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604")) {
            monedaSoles = true;
          }
        } else {
          if (Peripheral.HasCoinsDispenser) {
            DispensadorMonedas.HoppersDisponiblesDispensar();
          } else {
            Dispensador.CajetinesDisponiblesDispensar();
          }
          if (Trans_Retiro.CodMoneda.equals("604")) {
            monedaSoles = true;
          }
        }

        // If only one currency is available it wins: soles alone gives soles and dollars alone
        // gives dollars. With neither available the earlier choice stands; an 840 account with
        // only soles available, for example, ends in soles.
        if (!Trans_Retiro.SolesDisponibles || !Trans_Retiro.DolaresDisponibles) {
          if (Trans_Retiro.SolesDisponibles) {
            monedaSoles = true;
          }
          if (Trans_Retiro.DolaresDisponibles) {
            monedaSoles = false;
          }
        }

        // The choice is stored in MonedaSeleccionada and Trans_Retiro and written to the journal
        // as an automatic selection.
        if (monedaSoles) {
          MonedaSeleccionada = 0;
          Trans_Retiro.setSoles();
          Global.LineaADiario = "MONEDA AUTOSELECCIONADA: SOLES";
          WallManejo_Diario_Imprimir.execute("General_ConFecha");
        } else {
          MonedaSeleccionada = 1;
          Trans_Retiro.setDolares();
          Global.LineaADiario = "MONEDA AUTOSELECCIONADA: DÓLARES";
          WallManejo_Diario_Imprimir.execute("General_ConFecha");
        }
      }
      DtgWallLog.debug("End " + methodName);
      return CMD_CUENTA_E_IMPORTE6;

    } catch (Exception ex) {
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_CUENTA_E_IMPORTE6;
    }
  }

  // [ MARKER: COMMAND_CTSNOCRUZADA ]
  protected int CtsNoCruzada19() {
    String methodName = "CtsNoCruzada";
    try {

      DtgWallLog.debug("Begin " + methodName);

      // Sets the CodigoCTS_Error text in Global.LineaAPantalla and then shows the options mask
      // with a timeout value of 15.
      Global.LineaAPantalla = JamStringTable.getText("CodigoCTS_Error", JamApplGlobal.Language);

      DtgWallLog.trace(methodName + ": Parameter 1 = Cliente_MensajeOpcionesNuevo");
      DtgWallLog.trace(methodName + ": Parameter 2 = 15");

      resultadoTexto = Peripheral.Screen.maskAndWaitAndTimeOut(
          "Cliente_MensajeOpcionesNuevo",
          15);

      // F4 goes back with code 2; any other key or a timeout expels the card and ends with code 1.
      if (resultadoTexto.equals("F4")) {
        DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
        DtgWallLog.debug("End " + methodName);
        return CMD_FIN_RETROCEDER9;
      } else {
        DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
        DtgWallLog.debug("End " + methodName);
        return CMD_EXPULSA_LA_TARJETA20;
      }

    } catch (Exception ex) {
      DtgWallLog.trace(methodName + ": Return = " + resultadoTexto);
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_EXPULSA_LA_TARJETA20;
    }
  }

  // [ MARKER: COMMAND_EXPULSA_LA_TARJETA ]
  protected int Expulsa_la_tarjeta20() {
    String methodName = "Expulsa la tarjeta";
    try {

      DtgWallLog.debug("Begin " + methodName);

      DtgWallLog.trace(methodName + ": Parameter 1 = Tarjeta_Expulsar");

      // Whatever WallManejo_Tarjeta_Expulsar returns, the run ends as cancelled through
      // Fin_Cancel4.
      resultadoEntero = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
      DtgWallLog.trace(methodName + ": Return = " + resultadoEntero);
      DtgWallLog.debug("End " + methodName);
      return CMD_FIN_CANCEL4;

    } catch (Exception ex) {
      DtgWallLog.trace(methodName + ": Return = " + resultadoEntero);
      DtgWallLog.debug("Exception in " + methodName);
      DtgJamLog.error("Wall Error", ex);
      return CMD_FIN_CANCEL4;
    }
  }
}
