/*
 * Runs the commission query for a card service payment as a numbered state machine.
 * executeWallVoid calls the step whose number matches Command, and each step returns the next
 * number, or -1 to stop. From step 11, operation 24 goes straight to the commission screen. Other
 * operations first send a host query and print General_Comision. The commission screen waits for a
 * key, then accepts, returns to the main menu or cancels. Failed replies go through capture,
 * insufficient-balance or cancel screens to Fin_Nok2. Steps share Mascara, Returnboolean and
 * ReturnString with static Global and ISO8583 fields, and execute returns the final ReturnWall
 * code.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoServicios_ConsultaComision implements JamWall
{
  /**
   * Receives the exceptions caught inside each step, logged as errors under the ApplExceptions
   * category.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  /**
   * Per-instance logger from LogUser, used for the host-result and commission debug lines.
   */
  Logger log = LogUser.getLogger();
  /**
   * Screen mask name for the next screen. It is set by Solicitar_Consulta3 on host failure, by
   * Comisión4 and by Esperar_Tecla9, and read by Op_Cancelada_Expulsa1 and Cancel_Comision5.
   */
  String Mascara;
  String Diario;
  /**
   * Each CMD_ value equals the case label that executeWallVoid uses for the step of the same name;
   * the loop itself switches on the literal numbers.
   */
  protected static final int CMD_BEGINBRICK0 = 0;

  protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;

  protected static final int CMD_FIN_NOK2 = 2;

  protected static final int CMD_SOLICITAR_CONSULTA3 = 3;

  protected static final int CMD_COMISIÓN4 = 4;

  protected static final int CMD_CANCEL_COMISION5 = 5;

  protected static final int CMD_CAPTURA_POR_HOST6 = 6;

  protected static final int CMD_FIN_OK7 = 7;

  protected static final int CMD_IMP__COMISIÓN8 = 8;

  protected static final int CMD_ESPERAR_TECLA9 = 9;

  protected static final int CMD_MENU_PPAL10 = 10;

  protected static final int CMD_PAGO_SERVICIOS_BÁSICOS_11 = 11;

  protected static final int CMD_SALDO_INSUFICIENTE12 = 12;

  protected static final int CMD_VOLVER_A_DATOS13 = 13;
  /**
   * Scratch result of the latest sub-wall call or check; each step overwrites it before branching,
   * and the catch blocks only log it.
   */
  boolean Returnboolean;
  /**
   * Last key action read by Esperar_Tecla9, compared against ESCAPE, TIMEOUT, F8, F4 and ENTER.
   */
  String ReturnString;
  /**
   * Result handed back by execute: 0 from Fin_Ok7, 1 from Menu_Ppal10, 2 from Fin_Nok2, 3 from
   * Volver_a_datos13.
   */
  int ReturnWall;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_ConsultaComision");

  public WallOperaciones_TarjetaPropia_PagoServicios_ConsultaComision()
  {
    // Mascara starts empty. Comisión4 keeps the previous value when IdOperacion matches none of
    // its branches, and on the host-success path that value is still empty.
    this.Mascara = new String("");

    this.Diario = new String("");

    DtgWallLog.debug("Executing constructor.");
  }

  /**
   * Entry used at application init; runs the whole flow and drops the result code.
   */
  public void executeApplInit() {
    execute();
  }

  /**
   * Builds a fresh instance per run, so Mascara and the scratch fields never carry over between
   * runs, then runs the loop and returns its ReturnWall code.
   */
  public static int execute()
  {
    WallOperaciones_TarjetaPropia_PagoServicios_ConsultaComision Wall = new WallOperaciones_TarjetaPropia_PagoServicios_ConsultaComision();

    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");

    return Wall.ReturnWall;
  }

  public int executeWallVoid()
  {
    // Command 0 selects BeginBrick0, and each step returns the next command; only the four end
    // steps return -1, which ends the loop. Example with IdOperacion 13, a successful host reply
    // and ENTER: 0, 11, 3, 8, 4, 9, 7, ending with ReturnWall 0.
    int Command = 0;

    DtgWallLog.debug("Begin executeWallVoid");

    do
    {
      switch (Command) {
      case 0:
        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");

        Command = BeginBrick0();
        break;
      case 1:
        DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");

        Command = Op_Cancelada_Expulsa1();
        break;
      case 2:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");

        Command = Fin_Nok2();
        break;
      case 3:
        DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");

        Command = Solicitar_Consulta3();
        break;
      case 4:
        DtgWallLog.trace("executeWallVoid: Before Call : Comisión");

        Command = Comisión4();
        break;
      case 5:
        DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");

        Command = Cancel_Comision5();
        break;
      case 6:
        DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");

        Command = Captura_por_host6();
        break;
      case 7:
        DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");

        Command = Fin_Ok7();
        break;
      case 8:
        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");

        Command = Imp__Comisión8();
        break;
      case 9:
        DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");

        Command = Esperar_Tecla9();
        break;
      case 10:
        DtgWallLog.trace("executeWallVoid: Before Call : Menu Ppal");

        Command = Menu_Ppal10();
        break;
      case 11:
        DtgWallLog.trace("executeWallVoid: Before Call : Pago Servicios Básicos?");

        Command = Pago_Servicios_Básicos_11();
        break;
      case 12:
        DtgWallLog.trace("executeWallVoid: Before Call : Saldo insuficiente");

        Command = Saldo_insuficiente12();
        break;
      case 13:
        DtgWallLog.trace("executeWallVoid: Before Call : Volver a datos");

        Command = Volver_a_datos13();
      }

    }
    while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
    DtgWallLog.debug("End executeWallVoid");

    return this.ReturnWall;
  }

  protected int BeginBrick0()
  {
    try {
      DtgWallLog.debug("Begin BeginBrick");

      DtgWallLog.debug("End BeginBrick");

      // Always continues with the operation check in step 11, even after an exception.
      return 11;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return 11;
  }

  protected int Op_Cancelada_Expulsa1() {
    try {
      DtgWallLog.debug("Begin Op.Cancelada Expulsa");

      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + this.Mascara);
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

      this.Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(this.Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

      // A false sub-wall result leads to the main-menu end (ReturnWall 1); true, or an exception,
      // leads to Fin_Nok2 (ReturnWall 2).
      if (!this.Returnboolean) {
        DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Op.Cancelada Expulsa");
        return 10;
      }
      DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Op.Cancelada Expulsa");

      return 2;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return 2;
  }

  protected int Fin_Nok2() {
    try {
      DtgWallLog.debug("Begin Fin Nok");

      // Sets the failure code returned by execute; the -1 then stops the loop.
      this.ReturnWall = 2;

      DtgWallLog.debug("End Fin Nok");

      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin Nok");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return -1;
  }

  protected int Solicitar_Consulta3()
  {
    try
    {
      DtgWallLog.debug("Begin Solicitar Consulta");
      // Fills the outgoing host data for operation 13, 24, 14 or 15; any other IdOperacion skips
      // this preparation and sends anyway.
      if (Global.IdOperacion == 13) Host_Envio.setDatosPagoServicios(false);
      else if (Global.IdOperacion == 24) Host_Envio.setDatosPagoServiciosBasicos(false);
      else if (Global.IdOperacion == 14) Host_Envio.setDatosRecargaCelular(false); 
      else if (Global.IdOperacion == 15) Host_Envio.setDatosCompraTjtTelefonica(false);

      DtgWallLog.trace("Solicitar Consulta: Parameter 1 = " + true);
      DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);
      DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);

      // Sends and waits for the reply with the general reception timeout; true means the host
      // accepted the query.
      this.Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
      this.log.debug("Envio mensaje Retorna : " + this.Returnboolean);
      // On success the commission data are prepared for the later screen. On failure the action
      // code in B39_ActionCode fills the screen text, the mask and the journal line that the
      // cancel and capture steps show.
      if (this.Returnboolean) {
        Global.prepararComision();
      } else {
        Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
        Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
        this.Mascara = ISO8583_CodigosAccion.PantallaPropia;
        Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;
      }

      // Order matters: the host capture flag is checked before success, and action code 0116 only
      // after it. A failed reply with capture set therefore goes to step 6 even if its code is
      // 0116; any other failure goes to step 1.
      if ((!this.Returnboolean) && (Global.CapturaTarjetaHost))
      {
        DtgWallLog.trace("Solicitar Consulta: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Solicitar Consulta");
        return 6;
      }if (this.Returnboolean)
      {
        DtgWallLog.trace("Solicitar Consulta: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Solicitar Consulta");
        return 8;
      }if ((!this.Returnboolean) && (ISO8583_Transacciones.B39_ActionCode.equals("0116"))) {
        DtgWallLog.trace("Solicitar Consulta: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Solicitar Consulta");

        return 12;
      }
      DtgWallLog.trace("Solicitar Consulta: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Solicitar Consulta");

      return 1;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Solicitar Consulta: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Solicitar Consulta");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    // An exception while sending or looking up the code also ends in the cancel-and-expel step.
    return 1;
  }

  protected int Comisión4()
  {
    try
    {
      DtgWallLog.debug("Begin Comisión");
      this.log.debug("Comision recibida: " + Host_Recepcion.importeComision);
      this.log.debug("IdOperacion: " + Global.IdOperacion);

      // Chooses the commission screen by operation. For 13, 14, and 15 with VENT, a
      // tipoCambioCargo other than "0" selects the Cruzada variant; for example, 13 with "1" gives
      // Cliente_PagoServicios_Pagos_ComisionCruzada. Operation 15 with a code other than VENT or
      // REIM leaves Mascara unchanged.
      if (Global.IdOperacion == 13) {
        this.Mascara = "Cliente_PagoServicios_Pagos_Comision";
        if (!Host_Recepcion.tipoCambioCargo.equals("0"))
          this.Mascara = "Cliente_PagoServicios_Pagos_ComisionCruzada";
      }
      else if (Global.IdOperacion == 24) {
        this.Mascara = "Cliente_PagoServicios_ServBasicos_Comision";
      }
      else if (Global.IdOperacion == 14) {
        this.Mascara = "Cliente_PagoServicios_Recarga_Comision";
        if (!Host_Recepcion.tipoCambioCargo.equals("0"))
          this.Mascara = "Cliente_PagoServicios_Recarga_ComisionCruzada";
      }
      else if ((Global.IdOperacion == 15) && (Trans_PagoServicios.CodServicio.equals("VENT"))) {
        this.Mascara = "Cliente_PagoServicios_Compra_Comision";
        if (!Host_Recepcion.tipoCambioCargo.equals("0"))
          this.Mascara = "Cliente_PagoServicios_Compra_ComisionCruzada";
      }
      else if ((Global.IdOperacion == 15) && (Trans_PagoServicios.CodServicio.equals("REIM"))) {
        this.Mascara = "Cliente_PagoServicios_Reimpresion_Comision";
      }

      this.log.debug(this.Mascara);
      DtgWallLog.trace("Comisión: Parameter 1 = " + this.Mascara);

      // Loads the mask without showing it, then show displays it; the load result is only logged,
      // and step 9 follows either way.
      this.Returnboolean = Peripheral.Screen.maskWithoutShow(this.Mascara);
      Peripheral.Screen.show();

      DtgWallLog.trace("Comisión: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Comisión");

      return 9;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Comisión: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Comisión");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return 9;
  }

  protected int Cancel_Comision5() {
    try {
      DtgWallLog.debug("Begin Cancel Comision");

      DtgWallLog.trace("Cancel Comision: Parameter 1 = " + this.Mascara);
      DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);

      // Shows the cancel screen with the mask chosen earlier, such as Cliente_Cancelada_TimeOut
      // after a timeout, then empties Global.LineaADiario before the failure end.
      WallGeneral_OpCancelada_General.execute(this.Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

      Global.LineaADiario = "";

      DtgWallLog.debug("End Cancel Comision");

      return 2;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Cancel Comision");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return 2;
  }

  protected int Captura_por_host6() {
    try {
      DtgWallLog.debug("Begin Captura por host");

      DtgWallLog.trace("Captura por host: Parameter 1 = " + ISO8583_CodigosAccion.PantallaPropia);
      DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Captura por host: Parameter 3 = " + ISO8583_CodigosAccion.LiteralDiario);

      // Uses the action code's own screen and journal literal rather than Mascara, then resets
      // CapturaTarjetaHost after the capture screen.
      WallGeneral_OpCancelada_CapturaCard.execute(ISO8583_CodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, ISO8583_CodigosAccion.LiteralDiario);
      Global.CapturaTarjetaHost = false;

      DtgWallLog.debug("End Captura por host");

      return 2;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Captura por host");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return 2;
  }

  protected int Fin_Ok7() {
    try {
      DtgWallLog.debug("Begin Fin Ok");

      // Code 0 returned by execute when the commission is accepted with F8 or ENTER.
      this.ReturnWall = 0;

      DtgWallLog.debug("End Fin Ok");

      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return -1;
  }

  protected int Imp__Comisión8() {
    try {
      DtgWallLog.debug("Begin Imp. Comisión");

      DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");

      // Prints the General_Comision journal entry before step 4 shows the commission screen.
      WallManejo_Diario_Imprimir.execute("General_Comision");

      DtgWallLog.debug("End Imp. Comisión");

      return 4;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Imp. Comisión");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return 4;
  }

  protected int Esperar_Tecla9()
  {
    try {
      DtgWallLog.debug("Begin Esperar Tecla");

      // Limits the wait with the menu timeout; waitAction then yields the action name, with
      // TIMEOUT handled as its own case below.
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

      this.ReturnString = Peripheral.Screen.waitAction();

      // ESCAPE and TIMEOUT both record cause 4351 and prepare the mask and journal line that
      // Cancel_Comision5 then shows.
      if (this.ReturnString.equals("ESCAPE"))
      {
        this.Mascara = "Cliente_Cancelada_PorCliente";
        Trans_Anulacion.actualizarCausa("4351");
        Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
      }
      if (this.ReturnString.equals("TIMEOUT"))
      {
        this.Mascara = "Cliente_Cancelada_TimeOut";
        Trans_Anulacion.actualizarCausa("4351");
        Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
      }

      // Records a statistic event for F8, F4, ESCAPE and TIMEOUT; ENTER and any other action
      // record none.
      if (this.ReturnString.equals("F8"))
      {
        StatisticLog.setEvent(77, 188);
      } else if (this.ReturnString.equals("F4"))
      {
        StatisticLog.setEvent(77, 189);
      } else if (this.ReturnString.equals("ESCAPE"))
      {
        StatisticLog.setEvent(77, 39);
      } else if (this.ReturnString.equals("TIMEOUT")) {
        StatisticLog.setEvent(77, 0);
      }

      // F8 or ENTER accepts (step 7) and F4 goes to the main menu (step 10). Anything else,
      // including ESCAPE, TIMEOUT, other keys or an exception, cancels in step 5.
      if ((this.ReturnString.equals("F8")) || (this.ReturnString.equals("ENTER")))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
        DtgWallLog.debug("End Esperar Tecla");

        return 7;
      }if (this.ReturnString.equals("F4"))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
        DtgWallLog.debug("End Esperar Tecla");

        return 10;
      }
      DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
      DtgWallLog.debug("End Esperar Tecla");

      return 5;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return 5;
  }

  protected int Menu_Ppal10() {
    try {
      DtgWallLog.debug("Begin Menu Ppal");

      // Code 1 returned by execute for the F4 path and for a false result from the
      // cancel-and-expel sub-wall.
      this.ReturnWall = 1;

      DtgWallLog.debug("End Menu Ppal");

      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Menu Ppal");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return -1;
  }

  protected int Pago_Servicios_Básicos_11() {
    try {
      DtgWallLog.debug("Begin Pago Servicios Básicos?");

      // Operation 24 skips the host query and printing and goes straight to the commission screen;
      // every other operation queries the host first.
      this.Returnboolean = Global.IdOperacion == 24;

      if (this.Returnboolean) {
        DtgWallLog.trace("Pago Servicios Básicos?: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Pago Servicios Básicos?");
        return 4;
      }
      DtgWallLog.trace("Pago Servicios Básicos?: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Pago Servicios Básicos?");

      return 3;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Pago Servicios Básicos?: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Pago Servicios Básicos?");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return 3;
  }

  protected int Saldo_insuficiente12() {
    try {
      DtgWallLog.debug("Begin Saldo insuficiente");

      DtgWallLog.trace("Saldo insuficiente: Parameter 1 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Saldo insuficiente: Parameter 2 = " + ISO8583_CodigosAccion.LiteralDiario);

      // Reached when the host replied with action code 0116. A true result returns the flow to
      // data entry (ReturnWall 3); false ends in Fin_Nok2.
      this.Returnboolean = WallOperaciones_TarjetaPropia_SaldoInsuficiente.execute(TimeOuts.PantallaInfo, ISO8583_CodigosAccion.LiteralDiario);
      this.log.debug("Returnboolean" + this.Returnboolean);
      if (this.Returnboolean) {
        DtgWallLog.trace("Saldo insuficiente: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Saldo insuficiente");
        return 13;
      }
      DtgWallLog.trace("Saldo insuficiente: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Saldo insuficiente");

      return 2;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Saldo insuficiente: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Saldo insuficiente");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return 2;
  }

  protected int Volver_a_datos13() {
    try {
      DtgWallLog.debug("Begin Volver a datos");
      this.log.debug("Return 3. Retroceso a datos");

      // Code 3 is what execute returns for going back to the data steps.
      this.ReturnWall = 3;

      DtgWallLog.debug("End Volver a datos");

      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Volver a datos");
      DtgJamLog.error("Wall Error", ReturnException);
    }

    return -1;
  }
}
