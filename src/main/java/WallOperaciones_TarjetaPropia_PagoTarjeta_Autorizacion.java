/*
 * Runs the authorization stage of a card payment as a step machine. executeWallVoid starts at
 * BeginBrick0 and calls the step method named by the current CMD_ value. Each step returns the
 * next command, and the loop stops when a step returns -1. On success the flow sends the payment
 * to the host, clears the reversal flag, journals the paid amount for payment types 2 and 4,
 * prints the commission, registers the campaign and ends with ReturnWall 0. Failures branch on the
 * ISO 8583 action code into host capture, insufficient balance, cancellation with possible note
 * expulsion, or a timeout path that queries the host again and then accepts and counts the
 * inserted notes. Steps share state through the instance fields Mascara, Returnboolean and
 * timeOutSolAut, and through static globals of other classes.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * execute() builds a new instance for each run, so the instance fields below start from their
 * initial values every time the flow is entered that way. Each step reads and writes them in the
 * order the dispatch loop visits the steps.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Autorizacion implements JamWall {

  /**
   * Every exception caught by a step method is logged here as "Wall Error" with its stack trace.
   * The per-step begin, end and parameter trace goes to DtgWallLog instead.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  /**
   * Business logger for host results, amounts, the reversal flag, the beneficiary and the key the
   * customer pressed.
   */
  Logger log = LogUser.getLogger();
  /**
   * Screen name passed to the cancellation walls. It holds whatever the last writer set. A failed
   * authorization or query copies the action code's own screen into it. The type 5 timeout case in
   * Op.Cancelada Expulsa and Cancel timeout overwrite it. An empty value is passed on unchanged.
   */
  String Mascara = new String("");
  String Diario = new String("");
  /**
   * Set only by Denegada O TimeOut / MAC. It is true when the authorization reply carried 9999 on
   * payment type 2 or 4. Consultar Autorizacion reads it to decide whether a 0387 reply raises the
   * reversal flag. The step that sets it resets it on every pass, so a retry never reuses an older
   * value.
   */
  boolean timeOutSolAut = false;

  //------------------------------------------------------------------------
  protected static final int CMD_BEGINBRICK0 = 0;
  /**
   * Step identifiers. executeWallVoid maps each value to exactly one step method, and every step
   * returns one of these values or -1. Keep the numbers unique, because the switch picks the step
   * by value alone.
   */
  protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
  protected static final int CMD_FIN_NOK2 = 2;
  protected static final int CMD_CAPTURA_POR_HOST3 = 3;
  /**
   * First real step of every run, because BeginBrick always jumps here.
   */
  protected static final int CMD_SOLICITAR_AUTORIZACION4 = 4;
  protected static final int CMD_IMP__COMISIÓN5 = 5;
  protected static final int CMD_BAJAR_ANULACION6 = 6;
  /**
   * Reached on every failed authorization except host capture and code 0116, and also when the
   * authorization step throws.
   */
  protected static final int CMD_FIN_OK7 = 7;
  protected static final int CMD_MENU8 = 8;

  protected static final int CMD_EXPULSAR_BILLETES9 = 9;
  protected static final int CMD_CANCEL_TIMEOUT10 = 10;
  protected static final int CMD_ACTUALIZAR_TOTALES11 = 11;
  protected static final int CMD_ACEPTAR_BILLETES12 = 12;
  protected static final int CMD_CONTADORES_ACTUALES13 = 13;

  protected static final int CMD_EXPULSAR_BILLETES14 = 14;
  protected static final int CMD_CONSULTAR_AUTORIZACION15 = 15;
  protected static final int CMD_IMPRIMIR_EN_DIARIO16 = 16;
  protected static final int CMD_ESPERA_ENVIAR_17 = 17;

  protected static final int CMD_AVISO_VALIDACION18 = 18;

  protected static final int CMD_ESPERA_ENVIAR_19 = 19;

  protected static final int CMD_AVISO20 = 20;
  protected static final int CMD_ESPERAR_TECLA21 = 21;

  protected static final int CMD_DIARIO22 = 22;
  protected static final int CMD_IMPRIME_RECIBO23 = 23;

  protected static final int CMD_ESPERA_PANTALLA24 = 24;
  protected static final int CMD_REGISTRO_CAMPANIA25 = 25;
  protected static final int CMD_VOLVER26 = 26;
  protected static final int CMD_SALDO_INSUFICIENTE27 = 27;
  protected static final int CMD_DENEGADA_O_TIMEOUT___MAC28 = 28;
  //------------------------------------------------------------------------
  
  //------------------------------------------------------------------------
  boolean Returnboolean;
  /**
   * Key name returned by the notice screen in Esperar Tecla. Its text selects both the journal
   * line and the next step.
   */
  String ReturnString;
  /**
   * Result of the nested campaign wall. It is only written to the trace.
   */
  int Returnint;
  /**
   * Outcome of the whole run. Only the four terminal steps write it: 0 in Fin Ok, 1 in Menu, 2 in
   * Fin Nok and 3 in Volver. executeWallVoid and execute return it.
   */
  int ReturnWall;
  //------------------------------------------------------------------------

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Autorizacion");

  /********************* Code_Start *********************/

  /********************* Code_End *********************/

  //------------------------------------------------------------------------

  //------------------------------------------------------------------------
  public WallOperaciones_TarjetaPropia_PagoTarjeta_Autorizacion() {
    // The constructor only logs. All state comes from the field initializers.
    DtgWallLog.debug("Executing constructor.");
    /********************* InstanceVariablesInitialization_Start *********************/

    /********************* InstanceVariablesInitialization_End *********************/
  } // end constructor
  //------------------------------------------------------------------------

  //------------------------------------------------------------------------
  // Externalized execute method.
  //------------------------------------------------------------------------
  public void executeApplInit() {
    // Runs the flow through the static entry point and drops ReturnWall. Callers that need the
    // outcome must call execute() directly.
    execute();
  } // end executeApplInit

  //------------------------------------------------------------------------
  public static int execute( ) {
    // A new instance for each call keeps Mascara, timeOutSolAut and the Return fields from
    // carrying over from an earlier run.
    WallOperaciones_TarjetaPropia_PagoTarjeta_Autorizacion Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Autorizacion();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid( );
    DtgWallLog.debug("End execute");
    // Read after the loop has finished, so it is the value the terminal step wrote.
    return Wall.ReturnWall;
  } // end execute
  //------------------------------------------------------------------------

  //------------------------------------------------------------------------
  public int executeWallVoid( ) {
    DtgWallLog.debug("Begin executeWallVoid");

    /********************* InitializeExecuteVariables_Start *********************/

    /********************* InitializeExecuteVariables_End *********************/

    int Command = CMD_BEGINBRICK0;
    // Each step returns the next command from its normal branches and from its catch block. An
    // exception inside a step therefore redirects the flow instead of leaving the loop. The
    // success path traced through the steps is 0, 4, 6, 5, 25, 7, then -1.
    do {
      switch (Command) {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_OP_CANCELADA_EXPULSA1:
          DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
          Command = Op_Cancelada_Expulsa1();
          break;
        case CMD_FIN_NOK2:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
          Command = Fin_Nok2();
          break;
        case CMD_CAPTURA_POR_HOST3:
          DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
          Command = Captura_por_host3();
          break;
        case CMD_SOLICITAR_AUTORIZACION4:
          DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
          Command = Solicitar_Autorizacion4();
          break;
        case CMD_IMP__COMISIÓN5:
          DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
          Command = Imp__Comisión5();
          break;
        case CMD_BAJAR_ANULACION6:
          DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
          Command = Bajar_Anulacion6();
          break;
        case CMD_FIN_OK7:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok7();
          break;
        case CMD_MENU8:
          DtgWallLog.trace("executeWallVoid: Before Call : Menu");
          Command = Menu8();
          break;
        case CMD_EXPULSAR_BILLETES9:
          DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
          Command = Expulsar_billetes9();
          break;
        case CMD_CANCEL_TIMEOUT10:
          DtgWallLog.trace("executeWallVoid: Before Call : Cancel timeout");
          Command = Cancel_timeout10();
          break;
        case CMD_ACTUALIZAR_TOTALES11:
          DtgWallLog.trace("executeWallVoid: Before Call : Actualizar totales");
          Command = Actualizar_totales11();
          break;
        case CMD_ACEPTAR_BILLETES12:
          DtgWallLog.trace("executeWallVoid: Before Call : Aceptar billetes");
          Command = Aceptar_billetes12();
          break;
        case CMD_CONTADORES_ACTUALES13:
          DtgWallLog.trace("executeWallVoid: Before Call : Contadores Actuales");
          Command = Contadores_Actuales13();
          break;
        case CMD_EXPULSAR_BILLETES14:
          DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
          Command = Expulsar_billetes14();
          break;
        case CMD_CONSULTAR_AUTORIZACION15:
          DtgWallLog.trace("executeWallVoid: Before Call : Consultar Autorizacion");
          Command = Consultar_Autorizacion15();
          break;
        case CMD_IMPRIMIR_EN_DIARIO16:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir en Diario");
          Command = Imprimir_en_Diario16();
          break;
        case CMD_ESPERA_ENVIAR_17:
          DtgWallLog.trace("executeWallVoid: Before Call : Espera Enviar?");
          Command = Espera_Enviar_17();
          break;
        case CMD_AVISO_VALIDACION18:
          DtgWallLog.trace("executeWallVoid: Before Call : Aviso Validacion");
          Command = Aviso_Validacion18();
          break;
        case CMD_ESPERA_ENVIAR_19:
          DtgWallLog.trace("executeWallVoid: Before Call : Espera Enviar?");
          Command = Espera_Enviar_19();
          break;
        case CMD_AVISO20:
          DtgWallLog.trace("executeWallVoid: Before Call : Aviso");
          Command = Aviso20();
          break;
        case CMD_ESPERAR_TECLA21:
          DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
          Command = Esperar_Tecla21();
          break;
        case CMD_DIARIO22:
          DtgWallLog.trace("executeWallVoid: Before Call : Diario");
          Command = Diario22();
          break;
        case CMD_IMPRIME_RECIBO23:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprime Recibo");
          Command = Imprime_Recibo23();
          break;
        case CMD_ESPERA_PANTALLA24:
          DtgWallLog.trace("executeWallVoid: Before Call : Espera Pantalla");
          Command = Espera_Pantalla24();
          break;
        case CMD_REGISTRO_CAMPANIA25:
          DtgWallLog.trace("executeWallVoid: Before Call : Registro Campania");
          Command = Registro_Campania25();
          break;
        case CMD_VOLVER26:
          DtgWallLog.trace("executeWallVoid: Before Call : Volver");
          Command = Volver26();
          break;
        case CMD_SALDO_INSUFICIENTE27:
          DtgWallLog.trace("executeWallVoid: Before Call : Saldo insuficiente");
          Command = Saldo_insuficiente27();
          break;
        case CMD_DENEGADA_O_TIMEOUT___MAC28:
          DtgWallLog.trace("executeWallVoid: Before Call : Denegada O TimeOut / MAC");
          Command = Denegada_O_TimeOut___MAC28();
          break;
        // Every step in this class returns a listed constant or -1, so no shown step leads here.
        // Only the -1 check below ends the run.
        default:
          break;
      }
    } while (Command != -1);

    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  } // end executeWallVoid
  //------------------------------------------------------------------------

  //------------------------------------------------------------------------
  protected int BeginBrick0(){
    try {
      DtgWallLog.debug("Begin BeginBrick");
      /********************* BeginBrick_Start *********************/

      /********************* BeginBrick_End *********************/
      DtgWallLog.debug("End BeginBrick");
      // The flow begins with the authorization request whether or not this hook throws.
      return CMD_SOLICITAR_AUTORIZACION4;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", E);
      return CMD_SOLICITAR_AUTORIZACION4;
    }
  } // end BeginBrick
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Op_Cancelada_Expulsa1(){
    try {
      DtgWallLog.debug("Begin Op.Cancelada Expulsa");
      /********************* Op.Cancelada Expulsa_Start *********************/
      int timeOutPantalla = TimeOuts.PantallaInfo;
      
      // The timeout-like codes 9999, 0911 and 0945 on payment type 5 change three things: a fixed
      // screen, the error timeout, and the interbank timeout text on screen. In every other case
      // the screen and text left by the failed host step are used, with PantallaInfo as timeout.
      if ((ISO8583_Transacciones.B39_ActionCode.equals("9999") 
          || ISO8583_Transacciones.B39_ActionCode.equals("0911")
          || ISO8583_Transacciones.B39_ActionCode.equals("0945")) 
          && Trans_PagoTarjeta.tipoPago == 5){
        Mascara = "Cliente_MensajeConFinalizarNuevo";
        timeOutPantalla = TimeOuts.PantallaInfoError;
        Global.LineaAPantalla = JamStringTable.getText("PagoTarjeta_Interbancaria_MsjTimeOut", JamApplGlobal.Language) + " ";
      }
      /********************* Op.Cancelada Expulsa_End *********************/
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + timeOutPantalla);
      DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
      // Shows the cancellation screen and journals LineaADiario. Its boolean result, together with
      // the operation id, payment type and transaction code, chooses among the four exits below.
      Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute( Mascara, timeOutPantalla, Global.LineaADiario );/*!.7*/
      /********************* Op.Cancelada Expulsa_Start *********************/
      
      // Solo se expulsan billetes en operaciones de cajero Efectivo
      if (!Returnboolean && Global.IdOperacion == 22
          && (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4) ){
        // False on operation 22 with payment type 2 or 4 sends the notes back through Expulsar
        // billetes 14, which ends in Menu instead of Fin Nok.
        DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
        DtgWallLog.debug("End Op.Cancelada Expulsa");
        return CMD_EXPULSAR_BILLETES14;
      } else if (Returnboolean 
                && ( Global.IdOperacion == 22 
                    && (Trans_PagoTarjeta.tipoPago == 2 
                        || Trans_PagoTarjeta.tipoPago == 4)
                    || ISO8583_Transacciones.Transaccion.equals("98298")) ) {
        // True on operation 22 with payment type 2 or 4, or on transaction 98298 of any operation,
        // expels through Expulsar billetes 9 and ends in Fin Nok. The && inside the parentheses
        // binds before ||, so 98298 does not need operation 22.
        DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
        DtgWallLog.debug("End Op.Cancelada Expulsa");
        return CMD_EXPULSAR_BILLETES9;
      } else if (!Returnboolean && Global.IdOperacion == 12
            && (Trans_PagoTarjeta.tipoPago == 1 
              || Trans_PagoTarjeta.tipoPago == 3 
              || Trans_PagoTarjeta.tipoPago == 5) ){
        // False on operation 12 with payment type 1, 3 or 5 goes to Menu without touching notes.
        DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
        DtgWallLog.debug("End Op.Cancelada Expulsa");
        return CMD_MENU8;  
      } else {
        // Every other combination ends in Fin Nok. Examples are true on operation 12, and false on
        // operation 22 with type 1.
        DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
        DtgWallLog.debug("End Op.Cancelada Expulsa");
        return CMD_FIN_NOK2;
      }
      /********************* Op.Cancelada Expulsa_End *********************/
    } catch ( java.lang.Exception E ) {
      // An exception skips any expulsion and ends in Fin Nok.
      DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
      DtgJamLog.error("Wall Error", E);
      return CMD_FIN_NOK2;
    }
  } // end Op_Cancelada_Expulsa
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Fin_Nok2(){
    try {
      DtgWallLog.debug("Begin Fin Nok");
      /********************* Fin Nok_Start *********************/
      ReturnWall = 2;
      /********************* Fin Nok_End *********************/
      DtgWallLog.debug("End Fin Nok");
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Fin Nok");
      DtgJamLog.error("Wall Error", E);
    }
    // Terminal step. It sets result 2 and returns -1, so the loop stops even if the block above
    // throws.
    return -1;
  } // end Fin_Nok
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Captura_por_host3(){
    try {
      DtgWallLog.debug("Begin Captura por host");
      /********************* Captura por host_Start *********************/
      // Reseteo los valores de captura por host
      DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
      DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
      // Shows the capture screen with the action code's screen, the info timeout and the journal
      // text. Solicitar or Consultar Autorizacion loaded these from the failed reply before
      // routing here.
      WallGeneral_OpCancelada_CapturaCard.execute( Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario );/*!.7*/
      // Clears the capture request once it has been shown. The authorization and query steps read
      // this flag when they choose their next step.
      Global.CapturaTarjetaHost = false;
      /********************* Captura por host_End *********************/
      
      // En operaciones de cajero Efectivo o en la transaccion 98298 se expulsan los billetes
      if (Global.IdOperacion == 22
          && ( Trans_PagoTarjeta.tipoPago == 2 
              || Trans_PagoTarjeta.tipoPago == 4)
          || ISO8583_Transacciones.Transaccion.equals("98298")) {
        // Same grouping as in Op.Cancelada Expulsa: (operation 22 with payment type 2 or 4) or
        // transaction 98298. These cases have notes to return before Fin Nok.
        DtgWallLog.debug("End Captura por host");
        return CMD_EXPULSAR_BILLETES9;
      } else {
        DtgWallLog.debug("End Captura por host");
        // Card payments without held notes end directly in Fin Nok, as does an exception in this
        // step.
        return CMD_FIN_NOK2;
      }
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Captura por host");
      DtgJamLog.error("Wall Error", E);
      return CMD_FIN_NOK2;
    }
  } // end Captura_por_host
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Solicitar_Autorizacion4(){
    try {
      DtgWallLog.debug("Begin Solicitar Autorizacion");
      /********************* Solicitar Autorizacion_Start *********************/
      Host_Envio.setDatosPagoTarjeta( true );
      Trans_PagoTarjetaEfectivo.billetesAceptadosTimeOut = false;
      /********************* Solicitar Autorizacion_End *********************/
      DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
      DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + (Object) null);
      DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
      // Sends and waits up to RecepcionGeneral. A false result is handled through the action code
      // left in B39_ActionCode below.
      Returnboolean = WallCommunications_SendAndReceive.execute( true, null, TimeOuts.RecepcionGeneral );/*!.12*/
      /********************* Solicitar Autorizacion_Start *********************/
      log.debug("Envio mensaje Pago tarjeta Confirmacion Retorna : " + Returnboolean);
      log.debug("IMPORTE DESPUES DE ENVIAR CONFIRMACION PAGO TARJETA: " + Host_Envio.Importe);
      
      if (!Returnboolean){
        // Looks up the action code and copies its screen text, screen name and journal text into
        // the globals and Mascara. The failure steps later show and print these.
        Global.FCodigosAccion.getDatosCodigo( ISO8583_Transacciones.B39_ActionCode );
        Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
        Mascara = Global.FCodigosAccion.PantallaPropia;
        Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
        
        // Payment type 5 counts as accepted when four things hold: non-empty B44 data, a code
        // other than 0911 or 0945, and a non-blank transfer state. Returnboolean then flips to
        // true, the rejection is journaled, and the flow takes the success path. Both B44 checks
        // reduce to "not empty". Example: code 0116 with state "A" and B44 "X" goes to Bajar
        // Anulacion, not Saldo insuficiente.
        if (Trans_PagoTarjeta.tipoPago == 5 
            && (!ISO8583_Transacciones.B44_SpecificData.equals("") || ISO8583_Transacciones.B44_SpecificData.length()>0) 
            && !ISO8583_Transacciones.B39_ActionCode.equals("0911") //Muestra msj fin con Impresion cuando nos envian un codigo de rechazo.
            && !ISO8583_Transacciones.B39_ActionCode.equals("0945")
            && ! Trans_Transferencia.estado.equals(" ") && Trans_Transferencia.estado.trim().length() != 0  ) {
          Returnboolean = true;
          WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
        }
      } else {
        // Only a real host success lowers the flag here. The type 5 case turned into success above
        // reaches Bajar Anulacion with the flag unchanged, and that step lowers and persists it.
        Global.FAnulacion.Flag = false;
      }
      // Called for both outcomes before routing, so every exit below sees it done.
      JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorTransfer", null, false);
      // Capture is tested first, so a capture request takes precedence over codes such as 0116 or
      // 9999.
      if (!Returnboolean && Global.CapturaTarjetaHost){
        DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Autorizacion");
        return CMD_CAPTURA_POR_HOST3;
      }
      /********************* Solicitar Autorizacion_End *********************/
      else if (Returnboolean) {
        // Success, including the type 5 case turned into success above.
        DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Autorizacion");
        return CMD_BAJAR_ANULACION6;
      }
      /********************* Solicitar Autorizacion_Start *********************/
      else if (!Returnboolean 
            && (ISO8583_Transacciones.B39_ActionCode.equals("9999") 
              || ISO8583_Transacciones.B39_ActionCode.equals("0945")
              || ISO8583_Transacciones.B39_ActionCode.equals("0904")
              || ISO8583_Transacciones.B39_ActionCode.equals("0911"))
            && (Trans_PagoTarjeta.tipoPago == 2
              || Trans_PagoTarjeta.tipoPago == 4) ) {
        // Codes 9999, 0945, 0904 and 0911 on payment type 2 or 4 go to the timeout and denial
        // handling.
        DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Autorizacion");
        return CMD_DENEGADA_O_TIMEOUT___MAC28;
      } else if (!Returnboolean && ISO8583_Transacciones.B39_ActionCode.equals("0116")) {
        // Code 0116 leads to the insufficient-balance screen for any payment type, unless host
        // capture was requested.
        DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Autorizacion");
        return CMD_SALDO_INSUFICIENTE27;
      } else {
        // All remaining failures also go to Denegada O TimeOut / MAC, which chooses between the
        // retry query and plain cancellation.
        DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Solicitar Autorizacion");
        return CMD_DENEGADA_O_TIMEOUT___MAC28;
      }
      /********************* Solicitar Autorizacion_End *********************/
    } catch ( java.lang.Exception E ) {
      // An exception, for example while building the message or in a missing B39 value, is handled
      // like a denied reply.
      DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Solicitar Autorizacion");
      DtgJamLog.error("Wall Error", E);
      return CMD_DENEGADA_O_TIMEOUT___MAC28;
    }
  } // end Solicitar_Autorizacion
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Imp__Comisión5(){
    try {
      DtgWallLog.debug("Begin Imp. Comisión");
      /********************* Imp. Comisión_Start *********************/

      /********************* Imp. Comisión_End *********************/
      DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
      // Prints the commission form. It is reached from both a successful authorization and a
      // successful query, and it continues to campaign registration even if printing throws.
      WallManejo_Diario_Imprimir.execute( "General_Comision" );
      /********************* Imp. Comisión_Start *********************/

      /********************* Imp. Comisión_End *********************/
      DtgWallLog.debug("End Imp. Comisión");
      return CMD_REGISTRO_CAMPANIA25;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Imp. Comisión");
      DtgJamLog.error("Wall Error", E);
      return CMD_REGISTRO_CAMPANIA25;
    }
  } // end Imp__Comisión
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Bajar_Anulacion6(){
    try {
      DtgWallLog.debug("Begin Bajar Anulacion");
      /********************* Bajar Anulacion_Start *********************/
        
      Global.FAnulacion.Flag = false;
      // Persists the lowered reversal flag. The result is only traced and does not change the next
      // step.
      Returnboolean = Global.FAnulacion.update();
      log.debug("Flag anulacion: " + Global.FAnulacion.Flag );
      
      // Only payment types 2 and 4 journal the paid amount with the tax shown separately.
      if (Trans_PagoTarjeta.tipoPago == 2
          || Trans_PagoTarjeta.tipoPago == 4){
        //Impresion en diario del importe pagado
          
        Trans_PagoTarjetaEfectivo.importeSinITF = Double.parseDouble( Trans_PagoTarjeta.importe );
        log.debug("Host_Recepcion.Impuesto : " + Host_Recepcion.Impuesto);
        
        // A null or empty Impuesto leaves the full amount. A non-empty value must parse as a
        // number, or the catch skips the journal line and moves on to Imp. Comisión.
        if (Host_Recepcion.Impuesto != null && !Host_Recepcion.Impuesto.equals("")) {
          Trans_PagoTarjetaEfectivo.importeSinITF = Trans_PagoTarjetaEfectivo.importeSinITF 
          - Double.parseDouble( Host_Recepcion.Impuesto );
        }
          
        // Divides by 100 after the tax is removed. Example: importe "15000" and Impuesto "8" give
        // (15000 - 8) / 100 = 149.92. A non-numeric importe throws earlier, with the same catch
        // route.
        Trans_PagoTarjetaEfectivo.importeSinITF = Trans_PagoTarjetaEfectivo.importeSinITF / 100;
        log.debug("Trans_PagoTarjetaEfectivo.importeSinITF: " + Trans_PagoTarjetaEfectivo.importeSinITF );
        
        // Builds one journal line from the net double and the raw tax string, both with the
        // picture 999,990.00 and the payment's currency sign.
        Global.LineaADiario = "IMPORTE PAGADO: " + Trans_PagoTarjeta.signoMoneda + " " 
        + (new JamValidatorANumber()).getString( Trans_PagoTarjetaEfectivo.importeSinITF, "999,990.00" ) 
        + "  ITF: " + Trans_PagoTarjeta.signoMoneda + " "
        + (new JamValidatorFNumber()).getString( Host_Recepcion.Impuesto, "999,990.00" );
          
        WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
      }
      /********************* Bajar Anulacion_End *********************/
      DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
      DtgWallLog.debug("End Bajar Anulacion");
      // Always continues to Imp. Comisión, whatever the update result.
      return CMD_IMP__COMISIÓN5;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Bajar Anulacion");
      DtgJamLog.error("Wall Error", E);
      return CMD_IMP__COMISIÓN5;
    }
  } // end Bajar_Anulacion
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Fin_Ok7(){
    try {
      DtgWallLog.debug("Begin Fin Ok");
      /********************* Fin Ok_Start *********************/
      ReturnWall = 0;
      /********************* Fin Ok_End *********************/
      DtgWallLog.debug("End Fin Ok");
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", E);
    }
    // Terminal step of the success path. It sets result 0 and returns -1 to end the loop.
    return -1;
  } // end Fin_Ok
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Menu8(){
    try {
      DtgWallLog.debug("Begin Menu");
      /********************* Menu_Start *********************/
      ReturnWall = 1;
      /********************* Menu_End *********************/
      DtgWallLog.debug("End Menu");
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Menu");
      DtgJamLog.error("Wall Error", E);
    }
    // Terminal step with result 1. It is reached from Op.Cancelada Expulsa and from Expulsar
    // billetes 14.
    return -1;
  } // end Menu
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Expulsar_billetes9(){
    // Returns the held notes. The result is only traced, and the step ends in Fin Nok either way.
    // Expulsar billetes 14 does the same but ends in Menu.
    try {
      DtgWallLog.debug("Begin Expulsar billetes");
      /********************* Expulsar billetes_Start *********************/

      /********************* Expulsar billetes_End *********************/
      Returnboolean = WallManejo_Ingresador_Expulsar.execute(  );/*!.14*/
      /********************* Expulsar billetes_Start *********************/

      /********************* Expulsar billetes_End *********************/
      DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
      DtgWallLog.debug("End Expulsar billetes");
      return CMD_FIN_NOK2;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Expulsar billetes");
      DtgJamLog.error("Wall Error", E);
      return CMD_FIN_NOK2;
    }
  } // end Expulsar_billetes
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Cancel_timeout10(){
    // Reached when a failed query needs no validation wait, or after the timeout notice screen and
    // receipt. It records a timeout acceptance and then leads to accepting and counting the notes.
    try {
      DtgWallLog.debug("Begin Cancel timeout");
      /********************* Cancel timeout_Start *********************/
      
    // Sin espera de validacion se muestra el mensaje de TimeOut.
    if (TimeOuts.EsperaEnvioValidacion == 0) {
      // With no validation wait configured, the customer sees the timeout text followed by the
      // cashier id formatted with picture ####. With a wait, the Aviso notice has already been
      // shown, so an empty screen name is passed.
      Mascara = "Cliente_MensajeConFinalizarNuevo";
          Global.LineaAPantalla = JamStringTable.getText("Mensaje_PagoTarjetaEfectivoTimeOut", JamApplGlobal.Language) + " " + 
                                                        (new JamValidatorPicture()).getString( Global.IdCajero, "####") ;
    } else {
      // No se muestra el mensaje de TimeOut.
      Mascara = "";
    }
      // The journal text is set for the cancellation wall and cleared right after it. Later
      // journal prints in this run therefore do not repeat it.
      Global.LineaADiario = "ACCEPT DE BILLETES POR TIMEOUT";
      // Marks the acceptance as caused by timeout. Solicitar and Consultar Autorizacion clear this
      // mark before they send.
      Trans_PagoTarjetaEfectivo.billetesAceptadosTimeOut = true;
    /********************* Cancel timeout_End *********************/
      DtgWallLog.trace("Cancel timeout: Parameter 1 = " + Mascara);
      DtgWallLog.trace("Cancel timeout: Parameter 2 = " + TimeOuts.PantallaInfoError);
      DtgWallLog.trace("Cancel timeout: Parameter 3 = " + Global.LineaADiario);
      // Its result is ignored, and the flow always proceeds to accept the notes.
      WallGeneral_OpCancelada_General.execute( Mascara, TimeOuts.PantallaInfoError, Global.LineaADiario );/*!.7*/
      /********************* Cancel timeout_Start *********************/
      Global.LineaADiario = "";
      /********************* Cancel timeout_End *********************/
      DtgWallLog.debug("End Cancel timeout");
      // Next come Aceptar billetes, Actualizar totales and Contadores Actuales, in that order,
      // ending in Fin Nok.
      return CMD_ACEPTAR_BILLETES12;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Cancel timeout");
      DtgJamLog.error("Wall Error", E);
      return CMD_ACEPTAR_BILLETES12;
    }
  } // end Cancel_timeout
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Actualizar_totales11(){
    // Adds the accepted note amount to the deposit totals for the payment currency, scaled by 100.
    // An amount of 150 is passed as 15000.
    try {
      DtgWallLog.debug("Begin Actualizar totales");
      /********************* Actualizar totales_Start *********************/
      Ingresador.actualizaTotalesIngresados(Trans_PagoTarjeta.codMoneda, Trans_PagoTarjetaEfectivo.importeIngresadoBilletes * 100);
      /********************* Actualizar totales_End *********************/
      DtgWallLog.debug("End Actualizar totales");
      return CMD_CONTADORES_ACTUALES13;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Actualizar totales");
      DtgJamLog.error("Wall Error", E);
      return CMD_CONTADORES_ACTUALES13;
    }
  } // end Actualizar_totales
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Aceptar_billetes12(){
    // Accepts the held notes. The result is only traced, and the flow moves to the totals either
    // way.
    try {
      DtgWallLog.debug("Begin Aceptar billetes");
      /********************* Aceptar billetes_Start *********************/

      /********************* Aceptar billetes_End *********************/
      Returnboolean = WallManejo_Ingresador_AceptarBilletes.execute(  );/*!.8*/
      /********************* Aceptar billetes_Start *********************/

      /********************* Aceptar billetes_End *********************/
      DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
      DtgWallLog.debug("End Aceptar billetes");
      return CMD_ACTUALIZAR_TOTALES11;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Aceptar billetes");
      DtgJamLog.error("Wall Error", E);
      return CMD_ACTUALIZAR_TOTALES11;
    }
  } // end Aceptar_billetes
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Contadores_Actuales13(){
    try {
      DtgWallLog.debug("Begin Contadores Actuales");
      /********************* Contadores Actuales_Start *********************/
      
      // Guarda los acumulados actuales de dispensado e ingresado antes de registrar los contadores.
      String DispAux = Util_Translator.deleteCerosLeft( Dispensador.FTotalesSIA.PagadoSoles   );
      // Index 0 takes the soles value and index 1 the dollars value. Leading zeros are stripped
      // before formatting with picture 9999999999,990.00.
      Dispensador.AcumuladoAnterior[0] = (new JamValidatorFNumber()).getString( DispAux, "9999999999,990.00");
      DispAux = Util_Translator.deleteCerosLeft( Dispensador.FTotalesSIA.PagadoDolares );
      Dispensador.AcumuladoAnterior[1] = (new JamValidatorFNumber()).getString( DispAux, "9999999999,990.00");
      log.debug("Dispensados.Soles: " + Dispensador.AcumuladoAnterior[0] + " Dolares: " + Dispensador.AcumuladoAnterior[1]);
      
      // The deposited totals are also read from Dispensador.FTotalesSIA, but they are stored in
      // Ingresador's array.
      DispAux = Util_Translator.deleteCerosLeft( Dispensador.FTotalesSIA.IngresadoSoles   );
      Ingresador.AcumuladoAnterior[0] = (new JamValidatorFNumber()).getString( DispAux, "9999999999,990.00");
      DispAux = Util_Translator.deleteCerosLeft( Dispensador.FTotalesSIA.IngresadoDolares );
      Ingresador.AcumuladoAnterior[1] = (new JamValidatorFNumber()).getString( DispAux, "9999999999,990.00");
      log.debug("Ingresados.Soles: " + Ingresador.AcumuladoAnterior[0] + " Dolares: " + Ingresador.AcumuladoAnterior[1]);
      
      /********************* Contadores Actuales_End *********************/
      Returnboolean = WallGeneral_Journal_ContadoresActuales.execute(  );/*!.5*/
      /********************* Contadores Actuales_Start *********************/

      /********************* Contadores Actuales_End *********************/
      DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
      DtgWallLog.debug("End Contadores Actuales");
      // Counters are journaled before this path ends in Fin Nok, even though the notes were
      // accepted.
      return CMD_FIN_NOK2;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Contadores Actuales");
      DtgJamLog.error("Wall Error", E);
      return CMD_FIN_NOK2;
    }
  } // end Contadores_Actuales
  //------------------------------------------------------------------------

  //------------------------------------------------------------------------
  protected int Expulsar_billetes14(){
    // Same expulsion as Expulsar billetes 9, but it ends in Menu. It is used when the cancellation
    // screen returned false for a cash operation.
    try {
      DtgWallLog.debug("Begin Expulsar billetes");
      /********************* Expulsar billetes_Start *********************/

      /********************* Expulsar billetes_End *********************/
      Returnboolean = WallManejo_Ingresador_Expulsar.execute(  );/*!.14*/
      /********************* Expulsar billetes_Start *********************/

      /********************* Expulsar billetes_End *********************/
      DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
      DtgWallLog.debug("End Expulsar billetes");
      return CMD_MENU8;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Expulsar billetes");
      DtgJamLog.error("Wall Error", E);
      return CMD_MENU8;
    }
  } // end Expulsar_billetes
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Consultar_Autorizacion15(){
    try {
      DtgWallLog.debug("Begin Consultar Autorizacion");
      /********************* Consultar Autorizacion_Start *********************/
      String Titular = "";
      log.debug("ENTRO A LA CONSULTA AUT. " );
      // Se guarda el beneficiario actual para restaurarlo despues de la consulta
      Titular = Host_Recepcion.Beneficiario;
      // Beneficiario is saved before the query message is built and written back after the reply.
      // The value from the original request therefore survives whatever this exchange stores
      // there.
      Host_Envio.setDatosDepositoEfectivoConsulta();
      // Cleared here as in Solicitar Autorizacion, so a previous timeout mark does not survive the
      // retry.
      Trans_PagoTarjetaEfectivo.billetesAceptadosTimeOut = false;
      /********************* Consultar Autorizacion_End *********************/
      DtgWallLog.trace("Consultar Autorizacion: Parameter 1 = true");
      DtgWallLog.trace("Consultar Autorizacion: Parameter 2 = " + (Object) null);
      DtgWallLog.trace("Consultar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
      Returnboolean = WallCommunications_SendAndReceive.execute( true, null, TimeOuts.RecepcionGeneral );/*!.12*/
      /********************* Consultar Autorizacion_Start *********************/
      log.debug("Envio mensaje Deposito Autorizacion Retorna : " + Returnboolean);
      // A failed query loads the action code texts and screen the same way the authorization step
      // does.
      if (!Returnboolean){
        Global.FCodigosAccion.getDatosCodigo( ISO8583_Transacciones.B39_ActionCode );
        Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
        Mascara = Global.FCodigosAccion.PantallaPropia;
        Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
      }
      // Se restaura el beneficiario guardado
      Host_Recepcion.Beneficiario = Titular;
      log.debug("Beneficiario: " + Host_Recepcion.Beneficiario);         
    
      // Se marca la anulacion si hubo timeout en la solicitud de autorizacion.
      if (ISO8583_Transacciones.B39_ActionCode.equals("0387") && timeOutSolAut
        && Global.HabilitarExtornoPagoTarjetaEfectivo.equals("1") && Global.cajeroEFT) {
        // The flag is raised only when all four hold: the query returns 0387, the earlier request
        // timed out with 9999 on type 2 or 4, reversals are enabled with "1", and the terminal is
        // an EFT cashier. Any other case lowers it, including a successful query.
        Global.FAnulacion.Flag = true;
      } else {
        Global.FAnulacion.Flag = false;
      }
      log.debug("Global.FAnulacion.Flag: " + Global.FAnulacion.Flag );
      JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorCashIn", null, false);
      // A successful query skips Bajar Anulacion and goes straight to Imp. Comisión, so this path
      // prints no paid-amount line.
      if (Returnboolean){
        DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Consultar Autorizacion");
        return CMD_IMP__COMISIÓN5;
      }
      /********************* Consultar Autorizacion_End *********************/
      else if (ISO8583_Transacciones.B39_ActionCode.equals("0387")) {
        // 0387 is tested before capture, so it goes to cancellation even when the host asked for
        // capture.
        DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Consultar Autorizacion");
        return CMD_OP_CANCELADA_EXPULSA1;
      }
      /********************* Consultar Autorizacion_Start *********************/
      else if (!Returnboolean && Global.CapturaTarjetaHost){
        DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Consultar Autorizacion");
        return CMD_CAPTURA_POR_HOST3;
      } else {
        // Any other failure goes to Espera Enviar 19, which picks the notice path or Cancel
        // timeout.
        DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
        DtgWallLog.debug("End Consultar Autorizacion");
        return CMD_ESPERA_ENVIAR_19;
      }
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Consultar Autorizacion");
      DtgJamLog.error("Wall Error", E);
      // An exception is treated like a failed query without capture.
      return CMD_ESPERA_ENVIAR_19;
    }
  } // end Consultar_Autorizacion
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Imprimir_en_Diario16(){
    try {
      DtgWallLog.debug("Begin Imprimir en Diario");
      /********************* Imprimir en Diario_Start *********************/

      /********************* Imprimir en Diario_End *********************/
      DtgWallLog.trace("Imprimir en Diario: Parameter 1 = General_ConFecha");
      // Journals LineaADiario, loaded from the failed authorization's action code, before the
      // retry query is sent.
      WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
      /********************* Imprimir en Diario_Start *********************/

      /********************* Imprimir en Diario_End *********************/
      DtgWallLog.debug("End Imprimir en Diario");
      return CMD_CONSULTAR_AUTORIZACION15;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Imprimir en Diario");
      DtgJamLog.error("Wall Error", E);
      return CMD_CONSULTAR_AUTORIZACION15;
    }
  } // end Imprimir_en_Diario
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Espera_Enviar_17(){
    try {
      DtgWallLog.debug("Begin Espera Enviar?");
      /********************* Espera Enviar?_Start *********************/
      Returnboolean = false;
      // A validation wait above zero shows the wait notice first. Zero or a negative value goes
      // straight to the journal print before the query.
      if (TimeOuts.EsperaEnvioValidacion > 0){
        Returnboolean = true;
      }
      /********************* Espera Enviar?_End *********************/
      if(Returnboolean) {
        DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
        DtgWallLog.debug("End Espera Enviar?");
        return CMD_AVISO_VALIDACION18;
      }
      /********************* Espera Enviar?_Start *********************/

      /********************* Espera Enviar?_End *********************/
      DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
      DtgWallLog.debug("End Espera Enviar?");
      return CMD_IMPRIMIR_EN_DIARIO16;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Espera Enviar?");
      DtgJamLog.error("Wall Error", E);
      return CMD_IMPRIMIR_EN_DIARIO16;
    }
  } // end Espera_Enviar
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Aviso_Validacion18(){
    try {
      DtgWallLog.debug("Begin Aviso Validacion");
      /********************* Aviso Validacion_Start *********************/
      Global.LineaAPantalla = JamStringTable.getText("Espere_Mensaje", JamApplGlobal.Language);
      /********************* Aviso Validacion_End *********************/
      DtgWallLog.trace("Aviso Validacion: Parameter 1 = Sistema_EspereMensaje");
      DtgWallLog.trace("Aviso Validacion: Parameter 2 = " + TimeOuts.EsperaEnvioValidacion);
      // Shows the wait screen for EsperaEnvioValidacion before the journal print and query.
      WallManejo_Pantalla_Informar.execute( "Sistema_EspereMensaje", TimeOuts.EsperaEnvioValidacion );/*!.20*/
      /********************* Aviso Validacion_Start *********************/

      /********************* Aviso Validacion_End *********************/
      DtgWallLog.debug("End Aviso Validacion");
      return CMD_IMPRIMIR_EN_DIARIO16;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Aviso Validacion");
      DtgJamLog.error("Wall Error", E);
      return CMD_IMPRIMIR_EN_DIARIO16;
    }
  } // end Aviso_Validacion
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Espera_Enviar_19(){
    try {
      DtgWallLog.debug("Begin Espera Enviar?");
      /********************* Espera Enviar?_Start *********************/
      
      // Con espera de validacion el error se anota en el diario.

      Returnboolean = false;
      // Same test as Espera Enviar 17, but after a failed query. With a wait, a journal entry and
      // the timeout notice screen follow. Without one, Cancel timeout shows its own timeout text.
      if (TimeOuts.EsperaEnvioValidacion > 0){
        Returnboolean = true;
      }
      log.debug(Returnboolean);
      /********************* Espera Enviar?_End *********************/
      if(Returnboolean) {
        DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
        DtgWallLog.debug("End Espera Enviar?");
        return CMD_DIARIO22;
      }
      /********************* Espera Enviar?_Start *********************/

      /********************* Espera Enviar?_End *********************/
      DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
      DtgWallLog.debug("End Espera Enviar?");
      return CMD_CANCEL_TIMEOUT10;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Espera Enviar?");
      DtgJamLog.error("Wall Error", E);
      return CMD_CANCEL_TIMEOUT10;
    }
  } // end Espera_Enviar
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Aviso20(){
    try {
      DtgWallLog.debug("Begin Aviso");
      /********************* Aviso_Start *********************/

        // Pantalla de aviso por TimeOut en la respuesta, se carga la variable global OficinaVoucher
        Global.OficinaVoucher = Global.Oficina.trim();
        // Keeps the last four characters of the trimmed office code. Math.max stops the start
        // index from going negative for shorter codes. Example: " 001234 " becomes "001234" and
        // then "1234", while "12" stays "12".
        Global.OficinaVoucher = Global.OficinaVoucher.substring(Math.max(0, Global.OficinaVoucher.length()- 4));
        
        // The first screen block joins the apology and advice texts with the cashier and office
        // lines, each formatted with picture ####. The second block holds the contact text.
        Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_LoSentimos", JamApplGlobal.Language) + "\n" 
                                      + JamStringTable.getText("Deposito_Acercate", JamApplGlobal.Language)   + "\n"
                                      + "Cajero: " + (new JamValidatorPicture()).getString( Global.IdCajero, "####" )
                                      + "\nOficina: "+ (new JamValidatorPicture()).getString( Global.OficinaVoucher, "####" );   
        Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_comunicate", JamApplGlobal.Language);
        /********************* Aviso_End *********************/
      DtgWallLog.trace("Aviso: Parameter 1 = Cliente_MensajeFinalizarVoucherNuevo");
      // Loads the voucher screen without showing it, so the error timeout can be set before show()
      // displays it.
      Returnboolean = Peripheral.Screen.maskWithoutShow( "Cliente_MensajeFinalizarVoucherNuevo" );/*!.7*/
      /********************* Aviso_Start *********************/
      
      Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoError);
      Peripheral.Screen.show();
      
      /********************* Aviso_End *********************/
      DtgWallLog.trace("Aviso: Return = " + Returnboolean);
      DtgWallLog.debug("End Aviso");
      return CMD_ESPERAR_TECLA21;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Aviso: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Aviso");
      DtgJamLog.error("Wall Error", E);
      return CMD_ESPERAR_TECLA21;
    }
  } // end Aviso
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Esperar_Tecla21(){
    try {
      DtgWallLog.debug("Begin Esperar Tecla");
      /********************* Esperar Tecla_Start *********************/

      /********************* Esperar Tecla_End *********************/
      ReturnString = Peripheral.Screen.waitAction(  );/*!.19*/
      /********************* Esperar Tecla_Start *********************/
      log.debug("Tecla pulsada pantalla de Aviso TimOut Deposito: " + ReturnString);
        // Adiciona en el Diario la opcion seleccionada. 
      if (ReturnString.equals("F4")) {
        // F4 requests a voucher. matches() needs the whole string to be F8 or ENTER. Anything
        // else, including a screen timeout, is journaled as TIMEOUT PANTALLA.
        Global.LineaADiario = "CLIENTE SOLICITA VOUCHER";
      } else if (ReturnString.matches("F8|ENTER")) {
        Global.LineaADiario = "CLIENTE FINALIZA";
      } else {
        Global.LineaADiario = "TIMEOUT PANTALLA";
      }
      // The choice is journaled in every case before routing.
      WallManejo_Diario_Imprimir.execute( "General_ConFecha" );/*!.22*/
      /********************* Esperar Tecla_End *********************/
      if(ReturnString.equals("F4")) {
        // Only F4 prints the error receipt, and the other results go to Cancel timeout. A null
        // result makes equals throw earlier, and the catch also leads to Cancel timeout with no
        // journal entry.
        DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
        DtgWallLog.debug("End Esperar Tecla");
        return CMD_IMPRIME_RECIBO23;
      }
      /********************* Esperar Tecla_Start *********************/

      /********************* Esperar Tecla_End *********************/
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_CANCEL_TIMEOUT10;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
      DtgWallLog.debug("Exception in Esperar Tecla");
      DtgJamLog.error("Wall Error", E);
      return CMD_CANCEL_TIMEOUT10;
    }
  } // end Esperar_Tecla
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Diario22(){
    try {
      DtgWallLog.debug("Begin Diario");
      /********************* Diario_Start *********************/

        /********************* Diario_End *********************/
        DtgWallLog.trace("Diario: Parameter 1 = General_ConFecha");
        // Journals the failure text loaded from the query's action code before the notice screen.
        WallManejo_Diario_Imprimir.execute( "General_ConFecha" );/*!.22*/
        /********************* Diario_Start *********************/

        /********************* Diario_End *********************/
      DtgWallLog.debug("End Diario");
      return CMD_AVISO20;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Diario");
      DtgJamLog.error("Wall Error", E);
      return CMD_AVISO20;
    }
  } // end Diario
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Imprime_Recibo23(){
    try {
      DtgWallLog.debug("Begin Imprime Recibo");
      /********************* Imprime Recibo_Start *********************/

        String formulario1 = "Cabecera_Error";
        String formulario2 = "General_Lineas1_Central";
        String formulario3 = "Cliente_DepEfectivo_Error_Detalle";
        
        // Sets the first receipt line before the three forms are printed. The print result is only
        // traced.
        Global.MultiLineaARecibo[0] = "NO SE COMPLETÓ TU OPERACIÓN.";

        /********************* Imprime Recibo_End *********************/
        DtgWallLog.trace("Imprime Recibo: Parameter 1 = " + formulario1);
        DtgWallLog.trace("Imprime Recibo: Parameter 2 = " + formulario2);
        DtgWallLog.trace("Imprime Recibo: Parameter 3 = " + formulario3);
        Returnboolean = WallManejo_Recibo_ImprimirVarios.execute( formulario1, formulario2, formulario3 );/*!.25*/
        /********************* Imprime Recibo_Start *********************/

        /********************* Imprime Recibo_End *********************/
        DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
        DtgWallLog.debug("End Imprime Recibo");
        return CMD_ESPERA_PANTALLA24;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Imprime Recibo");
      DtgJamLog.error("Wall Error", E);
      return CMD_ESPERA_PANTALLA24;
    }
  } // end Imprime_Recibo
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Espera_Pantalla24(){
    // Pauses 3000 ms after the receipt, then continues to Cancel timeout.
    try {
      DtgWallLog.debug("Begin Espera Pantalla");
      /********************* Espera Pantalla_Start *********************/

      DtgWallLog.trace("Espera Pantalla: Parameter 1 = 3000");
      /********************* Espera Pantalla_End *********************/
      JamTimer.sleep(3000);
      /********************* Espera Pantalla_Start *********************/
      
      /********************* Espera Pantalla_End *********************/
      DtgWallLog.debug("End Espera Pantalla");
      return CMD_CANCEL_TIMEOUT10;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Espera Pantalla");
      DtgJamLog.error("Wall Error", E);
      return CMD_CANCEL_TIMEOUT10;
    }
  } // end Espera_Pantalla
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Registro_Campania25(){
    // Voucher data is saved before the nested campaign wall and set again after it, so keep the
    // two calls paired around it. The campaign result only goes to the trace, and the step always
    // leads to Fin Ok.
    try {
      DtgWallLog.debug("Begin Registro Campania");
      /********************* Registro Campania_Start *********************/

      /********************* Registro Campania_End *********************/
      Trans_PagoTarjeta.saveDatosVoucher();/*!.11*/
      Returnint = WallOperaciones_TarjetaPropia_Campania_Registro.execute(  );/*!.16*/
      Trans_PagoTarjeta.setDatosVoucher();/*!.11*/
      /********************* Registro Campania_Start *********************/

      /********************* Registro Campania_End *********************/
      DtgWallLog.trace("Registro Campania: Return = " + Returnint);
      DtgWallLog.debug("End Registro Campania");
      return CMD_FIN_OK7;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Registro Campania: Return = " + Returnint);
      DtgWallLog.debug("Exception in Registro Campania");
      DtgJamLog.error("Wall Error", E);
      return CMD_FIN_OK7;
    }
  } // end Registro_Campania
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Volver26(){
    try {
      DtgWallLog.debug("Begin Volver");
      /********************* Volver_Start *********************/
      ReturnWall = 3;
      /********************* Volver_End *********************/
      DtgWallLog.debug("End Volver");
    } catch ( java.lang.Exception E ) {
      DtgWallLog.debug("Exception in Volver");
      DtgJamLog.error("Wall Error", E);
    }
    // Terminal step with result 3. It is reached only after the insufficient-balance screen
    // returned true.
    return -1;
  } // end Volver
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Saldo_insuficiente27(){
    try {
      DtgWallLog.debug("Begin Saldo insuficiente");
      /********************* Saldo insuficiente_Start *********************/

      /********************* Saldo insuficiente_End *********************/
      DtgWallLog.trace("Saldo insuficiente: Parameter 1 = " + TimeOuts.PantallaInfo);
      DtgWallLog.trace("Saldo insuficiente: Parameter 2 = " + Global.FCodigosAccion.LiteralDiario);
      // Shows the insufficient-balance screen with the info timeout and the action code's journal
      // text. A true result marks the return for the caller and leads to Volver with result 3. A
      // false result ends in Fin Nok.
      Returnboolean = WallOperaciones_TarjetaPropia_SaldoInsuficiente.execute( TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario );/*!.5*/
      /********************* Saldo insuficiente_Start *********************/

      log.debug("Returnboolean" + Returnboolean + " volver a importe?" + Trans_Consultas.volverDeSaldoInsuficiente);
      
      // Se marca que se vuelve desde la pantalla de saldo insuficiente.
      if(Returnboolean){
        // Set only here, and never cleared in this class.
        Trans_Consultas.volverDeSaldoInsuficiente = true;
      }
      
      /********************* Saldo insuficiente_End *********************/
      if(Returnboolean) {
        DtgWallLog.trace("Saldo insuficiente: Return = " + Returnboolean);
        DtgWallLog.debug("End Saldo insuficiente");
        return CMD_VOLVER26;
      }
      /********************* Saldo insuficiente_Start *********************/
      
      /********************* Saldo insuficiente_End *********************/
      DtgWallLog.trace("Saldo insuficiente: Return = " + Returnboolean);
      DtgWallLog.debug("End Saldo insuficiente");
      return CMD_FIN_NOK2;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Saldo insuficiente: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Saldo insuficiente");
      DtgJamLog.error("Wall Error", E);
      return CMD_FIN_NOK2;
    }
  } // end Saldo_insuficiente
  //------------------------------------------------------------------------


  //------------------------------------------------------------------------
  protected int Denegada_O_TimeOut___MAC28(){
    try {
      DtgWallLog.debug("Begin Denegada O TimeOut / MAC");
      /********************* Denegada O TimeOut / MAC_Start *********************/
      Returnboolean = false;
      
      // Caso timeout en transaccion de cajero Efectivo.
      timeOutSolAut = false;
      // The timeout mark is reset first. Code 9999 on payment type 2 or 4 marks a request timeout
      // and retries with a query. 0945 and 0904 retry for any payment type, 0916 only for types 2
      // and 4. Example: 0916 on type 5 falls to cancellation, while 0904 on type 5 goes to Espera
      // Enviar 17.
      if (ISO8583_Transacciones.B39_ActionCode.equals("9999") 
        && (Trans_PagoTarjeta.tipoPago == 2
            || Trans_PagoTarjeta.tipoPago == 4)){
        Returnboolean = true;
        timeOutSolAut = true;
      } else if (ISO8583_Transacciones.B39_ActionCode.equals("0945")
            || ISO8583_Transacciones.B39_ActionCode.equals("0904")
            || (ISO8583_Transacciones.B39_ActionCode.equals("0916")
            && (Trans_PagoTarjeta.tipoPago == 2
            || Trans_PagoTarjeta.tipoPago == 4))){
        Returnboolean = true;
      }
      
      /********************* Denegada O TimeOut / MAC_End *********************/
      if(Returnboolean) {
        DtgWallLog.trace("Denegada O TimeOut / MAC: Return = " + Returnboolean);
        DtgWallLog.debug("End Denegada O TimeOut / MAC");
        // Retry path: an optional wait notice, a journal print, then Consultar Autorizacion.
        return CMD_ESPERA_ENVIAR_17;
      }
      /********************* Denegada O TimeOut / MAC_Start *********************/
      
      /********************* Denegada O TimeOut / MAC_End *********************/
      DtgWallLog.trace("Denegada O TimeOut / MAC: Return = " + Returnboolean);
      DtgWallLog.debug("End Denegada O TimeOut / MAC");
      // Every other code, and any exception here, ends in Op.Cancelada Expulsa, which may expel
      // notes.
      return CMD_OP_CANCELADA_EXPULSA1;
    } catch ( java.lang.Exception E ) {
      DtgWallLog.trace("Denegada O TimeOut / MAC: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Denegada O TimeOut / MAC");
      DtgJamLog.error("Wall Error", E);
      return CMD_OP_CANCELADA_EXPULSA1;
    }
  } // end Denegada O TimeOut / MAC
  //------------------------------------------------------------------------

} // end class WallOperaciones_TarjetaPropia_PagoTarjeta_Autorizacion
