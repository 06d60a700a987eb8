/*
 * Runs the own-card global-position balance inquiry as a numbered-step state machine.
 * executeWallVoid starts at step 0 and calls the step method for the current number; each step
 * returns the next number, until one returns -1. The normal path journals the inquiry and asks the
 * host for authorization. For fixed-fee cards it also runs an HMAC request and a second host
 * query; then it lowers the cancellation flag, prints the commission and shows one or two balance
 * screens that wait for keys. Steps share data through the fields Mascara, Diario, Returnboolean
 * and ReturnString and through static state in Global and other helper classes.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_SaldoInsuficiente_ConsultaGlobal
  implements JamWall
{
  /**
   * Exceptions caught in any step are logged as errors here, while DtgWallLog only traces step
   * entry, exit and results.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  
  /**
   * Separate user log for the inquiry's business messages, such as IdOperacion, the selected
   * account and the chosen screen.
   */
  Logger log = LogUser.getLogger();
  
  /**
   * Screen mask passed to the cancellation step; stays empty unless a failed authorization or a
   * cancel or time-out key sets it.
   */
  String Mascara = new String("");
  /**
   * Journal text passed to the cancellation step; set only by a failed authorization or a failed
   * HMAC request, otherwise empty.
   */
  String Diario = new String("");
  
  /**
   * Names for the step numbers; executeWallVoid switches on the same values written as literals,
   * and -1, which is not listed, ends the loop.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_IMP__CONS__GLOBAL1 = 1;
  protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
  protected static final int CMD_SOLICITAR_AUTORIZACION3 = 3;
  protected static final int CMD_IMP__COMISIÓN4 = 4;
  protected static final int CMD_CAPTURA_POR_HOST5 = 5;
  protected static final int CMD_BAJAR_ANULACION_Y_SCATI6 = 6;
  protected static final int CMD_VER_SALDO7 = 7;
  protected static final int CMD_ESPERAR_TECLA8 = 8;
  protected static final int CMD_VER_MAS_SALDO9 = 9;
  protected static final int CMD_ESPERAR_TECLA_MAS10 = 10;
  protected static final int CMD_ESCUOTAFIJA_11 = 11;
  protected static final int CMD_SOLICITAR_HMAC12 = 12;
  protected static final int CMD_HABIL_HMAC_13 = 13;
  protected static final int CMD_CONSULTACUOTAFIJA14 = 14;
  protected static final int CMD_FIN15 = 15;
  protected static final int CMD_VOLVER_A_MENU16 = 16;
  /**
   * Result of the latest step that yields a boolean; each step overwrites it and uses it only for
   * its own branch or log.
   */
  boolean Returnboolean;
  String ReturnString;
  /**
   * Result of the whole flow, false unless Volver a Menu runs; read by execute once the loop ends.
   */
  boolean ReturnWall;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_SaldoInsuficiente_ConsultaGlobal");
  
  public WallOperaciones_TarjetaPropia_SaldoInsuficiente_ConsultaGlobal()
  {
    DtgWallLog.debug("Executing constructor.");
  }
  
  /**
   * The flow's result is discarded here; callers that need it use execute.
   */
  public void executeApplInit()
  {
    execute();
  }
  
  /**
   * Each call builds a fresh instance, so Mascara and Diario start empty and ReturnWall false on
   * every run; static state in Global and the other helper classes is not reset here.
   */
  public static boolean execute()
  {
    WallOperaciones_TarjetaPropia_SaldoInsuficiente_ConsultaGlobal Wall = new WallOperaciones_TarjetaPropia_SaldoInsuficiente_ConsultaGlobal();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }
  
  /**
   * Example path with a non-fixed-fee card, successful authorization and F4 on the first balance
   * screen: 0, 1, 3, 11, 6, 4, 7, 8, 16, then -1 and a return of true. Every step catches its own
   * exceptions and still returns a next step, so the loop ends only through Fin or Volver a Menu.
   */
  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = 0;
    do
    {
      switch (Command)
      {
      case 0: 
        DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
        Command = BeginBrick0();
        break;
      case 1: 
        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cons. Global");
        Command = Imp__Cons__Global1();
        break;
      case 2: 
        DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
        Command = Op_Cancelada_Expulsa2();
        break;
      case 3: 
        DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
        Command = Solicitar_Autorizacion3();
        break;
      case 4: 
        DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
        Command = Imp__Comisión4();
        break;
      case 5: 
        DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
        Command = Captura_por_host5();
        break;
      case 6: 
        DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");
        Command = Bajar_Anulacion_y_Scati6();
        break;
      case 7: 
        DtgWallLog.trace("executeWallVoid: Before Call : Ver Saldo");
        Command = Ver_Saldo7();
        break;
      case 8: 
        DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
        Command = Esperar_Tecla8();
        break;
      case 9: 
        DtgWallLog.trace("executeWallVoid: Before Call : Ver mas Saldo");
        Command = Ver_mas_Saldo9();
        break;
      case 10: 
        DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla mas");
        Command = Esperar_Tecla_mas10();
        break;
      case 11: 
        DtgWallLog.trace("executeWallVoid: Before Call : esCuotaFija?");
        Command = esCuotaFija_11();
        break;
      case 12: 
        DtgWallLog.trace("executeWallVoid: Before Call : Solicitar HMAC");
        Command = Solicitar_HMAC12();
        break;
      case 13: 
        DtgWallLog.trace("executeWallVoid: Before Call : Habil HMAC?");
        Command = Habil_HMAC_13();
        break;
      case 14: 
        DtgWallLog.trace("executeWallVoid: Before Call : ConsultaCuotaFija");
        Command = ConsultaCuotaFija14();
        break;
      case 15: 
        DtgWallLog.trace("executeWallVoid: Before Call : Fin");
        Command = Fin15();
        break;
      case 16: 
        DtgWallLog.trace("executeWallVoid: Before Call : Volver a Menu");
        Command = Volver_a_Menu16();
      }
    } while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return this.ReturnWall;
  }
  
  /**
   * Step 0: resets the global-inquiry data in Trans_Consultas before anything is printed or sent,
   * then goes to step 1 whether or not that reset throws.
   */
  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      
      this.log.debug("INICIO CONSULTA POSICION GLOBAL");
      
      this.log.debug("Global.IdOperacion" + Global.IdOperacion);
      
      Trans_Consultas.inicializarConsGlobal();
      
      DtgWallLog.debug("End BeginBrick");
      return 1;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", e);
    }
    return 1;
  }
  
  protected int Imp__Cons__Global1()
  {
    try
    {
      DtgWallLog.debug("Begin Imp. Cons. Global");
      
      // Assigned before the print call so the shared journal line carries the inquiry heading when
      // General_ConFecha is printed.
      Global.LineaADiario = "CONSULTA POSICIÓN GLOBAL";
      
      DtgWallLog.trace("Imp. Cons. Global: Parameter 1 = General_ConFecha");
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      
      DtgWallLog.debug("End Imp. Cons. Global");
      // Next is Solicitar Autorizacion (3); a failed print also continues there.
      return 3;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in Imp. Cons. Global");
      DtgJamLog.error("Wall Error", e);
    }
    return 3;
  }
  
  /**
   * Step 2 is reached from failed host exchanges when no capture is flagged, from the cancel key,
   * time-outs, unhandled keys and exceptions in the branching steps. It always ends at Fin (15),
   * so the flow returns false.
   */
  protected int Op_Cancelada_Expulsa2()
  {
    try
    {
      DtgWallLog.debug("Begin Op.Cancelada Expulsa");
      
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + this.Mascara);
      
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
      
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + this.Diario);
      // Mascara and Diario are the values left by earlier steps; on the key-wait paths Mascara is
      // the cancel or time-out screen, and empty after any other key.
      WallGeneral_OpCancelada_General.execute(this.Mascara, TimeOuts.PantallaInfo, this.Diario);
      
      DtgWallLog.debug("End Op.Cancelada Expulsa");
      return 15;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
      DtgJamLog.error("Wall Error", e);
    }
    return 15;
  }
  
  /**
   * Step 3: sends the global-position request and branches on the reply. Success goes to
   * esCuotaFija (11). A failure with Global.CapturaTarjetaHost set goes to Captura por host (5);
   * any other failure, or an exception, goes to Op.Cancelada Expulsa (2).
   */
  protected int Solicitar_Autorizacion3()
  {
    try
    {
      DtgWallLog.debug("Begin Solicitar Autorizacion");
      // Request data is loaded into Host_Envio before the send that follows.
      Host_Envio.setDatosPosGlobal();
      
      this.log.debug("Global.IdOperacion" + Global.IdOperacion);
      
      DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
      DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
      DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
      this.Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
      this.log.debug("Envio mensaje retorna : " + this.Returnboolean);
      if (this.Returnboolean) {
        Global.prepararComision();
      } else {
        Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
        Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
        this.Mascara = Global.FCodigosAccion.PantallaPropia;
        this.Diario = Global.FCodigosAccion.LiteralDiario;
      }
      // Called on both outcomes, before the branch on Returnboolean.
      JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
      if (this.Returnboolean)
      {
        DtgWallLog.trace("Solicitar Autorizacion: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Solicitar Autorizacion");
        return 11;
      }
      if (!this.Returnboolean && (Global.CapturaTarjetaHost))
      {
        DtgWallLog.trace("Solicitar Autorizacion: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Solicitar Autorizacion");
        return 5;
      }
      DtgWallLog.trace("Solicitar Autorizacion: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Solicitar Autorizacion");
      return 2;
    }
    catch (Exception e)
    {
      DtgWallLog.trace("Solicitar Autorizacion: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Solicitar Autorizacion");
      DtgJamLog.error("Wall Error", e);
    }
    return 2;
  }
  
  /**
   * Step 4: prints the commission, then shows the balance (7) even if printing throws.
   */
  protected int Imp__Comisión4()
  {
    try
    {
      DtgWallLog.debug("Begin Imp. Comisión");
      
      DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
      WallManejo_Diario_Imprimir.execute("General_Comision");
      
      DtgWallLog.debug("End Imp. Comisión");
      return 7;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in Imp. Comisión");
      DtgJamLog.error("Wall Error", e);
    }
    return 7;
  }
  
  /**
   * Step 5: shows the card-capture screen using the action-code data loaded by the failed
   * authorization, then ends at Fin (15).
   */
  protected int Captura_por_host5()
  {
    try
    {
      DtgWallLog.debug("Begin Captura por host");
      
      DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
      
      DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
      
      DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
      WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
      
      // Cleared after the capture step so the flag from this reply does not stay set in Global.
      Global.CapturaTarjetaHost = false;
      
      DtgWallLog.debug("End Captura por host");
      return 15;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in Captura por host");
      DtgJamLog.error("Wall Error", e);
    }
    return 15;
  }
  
  /**
   * Step 6 is reached from a non-fixed-fee card or a successful fixed-fee query. It lowers the
   * cancellation flag and stores it with update(), whose result only goes to the log. Then it
   * sends the Scati operation and goes to the commission print (4).
   */
  protected int Bajar_Anulacion_y_Scati6()
  {
    try
    {
      DtgWallLog.debug("Begin Bajar Anulacion y Scati");
      
      Global.FAnulacion.Flag = false;
      this.Returnboolean = Global.FAnulacion.update();
      
      this.log.debug("Flag anulacion: " + Global.FAnulacion.Flag);
      
      WallScati_Envio.execute("Scati_Operacion");
      
      DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Bajar Anulacion y Scati");
      return 4;
    }
    catch (Exception e)
    {
      DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Bajar Anulacion y Scati");
      DtgJamLog.error("Wall Error", e);
    }
    return 4;
  }
  
  /**
   * Step 7: picks the balance screen from the card type and account count, fills it and shows it.
   * Example: TipoTarjetaPropia 0 with NumCuentasVble 1 gives exitoUnaCuenta; a nonzero type with 3
   * accounts gives exitoCredito, and with 0 accounts gives exitoCreditoSinCuentas. Also re-entered
   * from Esperar Tecla mas on F4.
   */
  protected int Ver_Saldo7()
  {
    try
    {
      DtgWallLog.debug("Begin Ver Saldo");
      String Pantalla = "";
      this.log.debug("Cuenta Seleccionada: " + Trans_Cuentas.CuentaSeleccionadaOrigen + " .Moneda Seleccionada: " + Trans_Cuentas.TipoMonedaSeleccionadaOrigen + " .Tipo Cuenta Seleccionada: " + Trans_Cuentas.TipoCuentaSeleccionadaOrigen);
      Trans_Consultas.setDatosPantallaSaldoInsuf();
      this.log.debug("Trans_Consultas.NumCuentasVble: " + Trans_Consultas.NumCuentasVble);
      // NumCuentasVble is read after setDatosPantallaSaldoInsuf has run. For type 0, any count
      // other than 1, including 0, uses the plain exito screen.
      if (Global.TipoTarjetaPropia == 0)
      {
        Pantalla = "Cliente_Mensaje_VerSaldo_Global_exito";
        if (Trans_Consultas.NumCuentasVble == 1) {
          Pantalla = "Cliente_Mensaje_VerSaldo_Global_exitoUnaCuenta";
        }
      }
      else if (Trans_Consultas.NumCuentasVble > 1)
      {
        Pantalla = "Cliente_Mensaje_VerSaldo_Global_exitoCredito";
      }
      else if (Trans_Consultas.NumCuentasVble == 1)
      {
        Pantalla = "Cliente_Mensaje_VerSaldo_Global_exitoCreditoUnaCuenta";
      }
      else
      {
        Pantalla = "Cliente_Mensaje_VerSaldo_Global_exitoCreditoSinCuentas";
      }
      this.log.debug("Pantalla: " + Pantalla);
      
      DtgWallLog.trace("Ver Saldo: Parameter 1 = " + Pantalla);
      // The mask is loaded without display, filled by verSaldoPantalla, then shown, so the screen
      // appears once with its data in place.
      this.Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
      Trans_Consultas.verSaldoPantalla(10);
      Peripheral.Screen.show();
      
      DtgWallLog.trace("Ver Saldo: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Ver Saldo");
      return 8;
    }
    catch (Exception e)
    {
      DtgWallLog.trace("Ver Saldo: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Ver Saldo");
      DtgJamLog.error("Wall Error", e);
    }
    return 8;
  }
  
  /**
   * Step 8: F7 goes to the second balance page (9) and F4 to Volver a Menu (16); ESCAPE, TIMEOUT
   * and any other key go to the cancellation step (2).
   */
  protected int Esperar_Tecla8()
  {
    try
    {
      DtgWallLog.debug("Begin Esperar Tecla");
      
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      this.ReturnString = Peripheral.Screen.waitAction();
      // Mascara is emptied first, so only ESCAPE and TIMEOUT give Op.Cancelada Expulsa a screen
      // to show.
      this.Mascara = "";
      // A null ReturnString throws at this equals after Mascara was emptied, and the catch sends
      // the flow to step 2.
      if (this.ReturnString.equals("ESCAPE")) {
        this.Mascara = "Cliente_Cancelada_PorCliente";
      }
      if (this.ReturnString.equals("TIMEOUT")) {
        this.Mascara = "Cliente_Cancelada_TimeOut";
      }
      
      this.log.debug("End. NumCuentasVble: " + Trans_Consultas.NumCuentasVble);
      this.log.debug("ReturnString: " + this.ReturnString);
      if (this.ReturnString.equals("F7"))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return 9;
      }
      if (this.ReturnString.equals("F4"))
      {
        DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return 16;
      }
      DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      return 2;
    }
    catch (Exception e)
    {
      DtgWallLog.trace("Esperar Tecla: Return = " + this.ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error", e);
    }
    return 2;
  }
  
  /**
   * Step 9: clears Global.Encadenar and shows the continuation screen filled by
   * verSaldoPantalla(15), using the same load, fill and show order as step 7, then waits for a key
   * in step 10.
   */
  protected int Ver_mas_Saldo9()
  {
    try
    {
      DtgWallLog.debug("Begin Ver mas Saldo");
      
      Global.Encadenar = false;
      
      DtgWallLog.trace("Ver mas Saldo: Parameter 1 = Cliente_Mensaje_VerSaldo_Global_exitoMas");
      this.Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_Mensaje_VerSaldo_Global_exitoMas");
      Trans_Consultas.verSaldoPantalla(15);
      Peripheral.Screen.show();
      
      DtgWallLog.trace("Ver mas Saldo: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Ver mas Saldo");
      return 10;
    }
    catch (Exception e)
    {
      DtgWallLog.trace("Ver mas Saldo: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Ver mas Saldo");
      DtgJamLog.error("Wall Error", e);
    }
    return 10;
  }
  
  /**
   * Step 10 handles only F4, which returns to the first balance screen (7), so steps 7 to 10 can
   * repeat. Any other key, F7 included, goes to the cancellation step.
   */
  protected int Esperar_Tecla_mas10()
  {
    try
    {
      DtgWallLog.debug("Begin Esperar Tecla mas");
      
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
      this.ReturnString = Peripheral.Screen.waitAction();
      // As in Esperar Tecla, Mascara is emptied before the ESCAPE and TIMEOUT screens are set.
      this.Mascara = "";
      if (this.ReturnString.equals("ESCAPE")) {
        this.Mascara = "Cliente_Cancelada_PorCliente";
      }
      if (this.ReturnString.equals("TIMEOUT")) {
        this.Mascara = "Cliente_Cancelada_TimeOut";
      }
      
      this.log.debug("End. NumCuentasVble: " + Trans_Consultas.NumCuentasVble + " Encadenar: " + Global.Encadenar);
      this.log.debug("ReturnString" + this.ReturnString);
      if (this.ReturnString.equals("F4"))
      {
        DtgWallLog.trace("Esperar Tecla mas: Return = " + this.ReturnString);
        DtgWallLog.debug("End Esperar Tecla mas");
        return 7;
      }
      DtgWallLog.trace("Esperar Tecla mas: Return = " + this.ReturnString);
      DtgWallLog.debug("End Esperar Tecla mas");
      return 2;
    }
    catch (Exception e)
    {
      DtgWallLog.trace("Esperar Tecla mas: Return = " + this.ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla mas");
      DtgJamLog.error("Wall Error", e);
    }
    return 2;
  }
  
  /**
   * Step 11: checks the first six characters of the card PAN with validarBinCongelado. A match
   * sets esCuotaFija and goes to Habil HMAC (13); otherwise the flow goes to step 6.
   */
  protected int esCuotaFija_11()
  {
    try
    {
      DtgWallLog.debug("Begin esCuotaFija?");
      
      // A PAN shorter than six characters throws here, and the catch sends the flow to step 6 as
      // for a non-fixed-fee card.
      boolean esTarjetaFija = Trans_PagoTarjeta.validarBinCongelado(Tarjeta_Pista2.Pan.substring(0, 6));
      Trans_PagoTarjeta.esCuotaFija = false;
      if (esTarjetaFija) {
        Trans_PagoTarjeta.esCuotaFija = true;
      }
      this.log.debug("A pagar tarjeta cuota fija: " + Trans_PagoTarjeta.esCuotaFija);
      
      this.Returnboolean = Trans_PagoTarjeta.esCuotaFija;
      if (this.Returnboolean)
      {
        DtgWallLog.trace("esCuotaFija?: Return = " + this.Returnboolean);
        DtgWallLog.debug("End esCuotaFija?");
        return 13;
      }
      DtgWallLog.trace("esCuotaFija?: Return = " + this.Returnboolean);
      DtgWallLog.debug("End esCuotaFija?");
      return 6;
    }
    catch (Exception e)
    {
      DtgWallLog.trace("esCuotaFija?: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in esCuotaFija?");
      DtgJamLog.error("Wall Error", e);
    }
    return 6;
  }
  
  /**
   * Step 12: sends the HMAC exchange-rate request. Success goes to ConsultaCuotaFija (14); failure
   * or an exception goes to the cancellation step.
   */
  protected int Solicitar_HMAC12()
  {
    try
    {
      DtgWallLog.debug("Begin Solicitar HMAC");
      Host_Envio.setDatosHMACTipoCambio();
      
      DtgWallLog.trace("Solicitar HMAC: Parameter 1 = true");
      DtgWallLog.trace("Solicitar HMAC: Parameter 2 = " + null);
      DtgWallLog.trace("Solicitar HMAC: Parameter 3 = " + TimeOuts.RecepcionGeneral);
      this.Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
      this.log.debug("Envio mensaje retorna en HMAC: " + this.Returnboolean);
      if (this.Returnboolean) {
        Global.prepararComision();
      } else {
        // Mascara is not assigned on this failure, so the cancellation step receives the empty
        // mask it started with on this path, together with the journal text set here.
        Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
        Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
        this.Diario = Global.FCodigosAccion.LiteralDiario;
      }
      this.log.debug("End en HMAC: " + this.Returnboolean);
      
      JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
      if (this.Returnboolean)
      {
        DtgWallLog.trace("Solicitar HMAC: Return = " + this.Returnboolean);
        DtgWallLog.debug("End Solicitar HMAC");
        return 14;
      }
      DtgWallLog.trace("Solicitar HMAC: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Solicitar HMAC");
      return 2;
    }
    catch (Exception e)
    {
      DtgWallLog.trace("Solicitar HMAC: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Solicitar HMAC");
      DtgJamLog.error("Wall Error", e);
    }
    return 2;
  }
  
  /**
   * Step 13: compares Global.TipoCambio with "1" only for the log. The next step is Solicitar HMAC
   * (12) in every case, including a null TipoCambio, whose exception is caught.
   */
  protected int Habil_HMAC_13()
  {
    try
    {
      DtgWallLog.debug("Begin Habil HMAC?");
      
      this.Returnboolean = Global.TipoCambio.equals("1");
      this.log.debug("entra a script hmac3" + this.Returnboolean);
      
      DtgWallLog.trace("Habil HMAC?: Return = " + this.Returnboolean);
      DtgWallLog.debug("End Habil HMAC?");
      return 12;
    }
    catch (Exception e)
    {
      DtgWallLog.trace("Habil HMAC?: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in Habil HMAC?");
      DtgJamLog.error("Wall Error", e);
    }
    return 12;
  }
  
  /**
   * Step 14: sends the fixed-fee query with the transaction code set just before the send. Success
   * rejoins the common path at step 6; failure or an exception goes to the cancellation step.
   */
  protected int ConsultaCuotaFija14()
  {
    try
    {
      DtgWallLog.debug("Begin ConsultaCuotaFija");
      
      ISO8583_Transacciones.Transaccion = "50313";
      DtgWallLog.trace("ConsultaCuotaFija: Parameter 1 = true");
      DtgWallLog.trace("ConsultaCuotaFija: Parameter 2 = " + null);
      DtgWallLog.trace("ConsultaCuotaFija: Parameter 3 = " + TimeOuts.RecepcionGeneral);
      this.Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
      if (this.Returnboolean) {
        Global.prepararComision();
      } else {
        // Failure text goes to Global.LineaAPantalla and Global.LineaADiario, not to Diario, so
        // the cancellation step receives Diario as left by earlier steps.
        Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
        Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
        Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
      }
      this.log.debug("Returnboolean: " + this.Returnboolean);
      if (this.Returnboolean)
      {
        DtgWallLog.trace("ConsultaCuotaFija: Return = " + this.Returnboolean);
        DtgWallLog.debug("End ConsultaCuotaFija");
        return 6;
      }
      DtgWallLog.trace("ConsultaCuotaFija: Return = " + this.Returnboolean);
      DtgWallLog.debug("End ConsultaCuotaFija");
      return 2;
    }
    catch (Exception e)
    {
      DtgWallLog.trace("ConsultaCuotaFija: Return = " + this.Returnboolean);
      DtgWallLog.debug("Exception in ConsultaCuotaFija");
      DtgJamLog.error("Wall Error", e);
    }
    return 2;
  }
  
  /**
   * Step 15: ends the loop with a false result for the flow.
   */
  protected int Fin15()
  {
    try
    {
      DtgWallLog.debug("Begin Fin");
      
      this.ReturnWall = false;
      DtgWallLog.debug("End Fin");
      return -1;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in Fin");
      DtgJamLog.error("Wall Error", e);
    }
    return -1;
  }
  
  /**
   * Step 16: reached only by F4 in step 8; ends the loop with a true result.
   */
  protected int Volver_a_Menu16()
  {
    try
    {
      DtgWallLog.debug("Begin Volver a Menu");
      
      this.ReturnWall = true;
      DtgWallLog.debug("End Volver a Menu");
      return -1;
    }
    catch (Exception e)
    {
      DtgWallLog.debug("Exception in Volver a Menu");
      DtgJamLog.error("Wall Error", e);
    }
    return -1;
  }
}
