/*
 * Runs the authorization stage of a loan payment as a loop of numbered steps. `execute` builds an
 * instance and calls `executeWallVoid`, which starts at step 0 and calls one step method at a
 * time; each step returns the code of the next step, and -1 ends the loop. The first step sends
 * the authorization request. Depending on the reply, the flow approves the payment and prints the
 * commission, offers to go back after an insufficient-funds reply, cancels, or queries the host
 * again and then handles the customer's cash. The steps pass data through static fields of
 * `Global`, `Trans_PagoPrestamos`, `ISO8583_Transacciones` and `TimeOuts`, and through this
 * instance's `Mascara`, `timeOutSolAut` and `Returnboolean`. The caller gets `ReturnWall`: 0, 1, 2
 * or 3, set by the step that ended the loop.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Implements `JamWall`. Each protected step method does its work inside a try block. If that work
 * throws, the catch logs the exception and returns a fixed next step, so an error redirects the
 * flow rather than leaving the loop.
 */
public class WallOperaciones_TarjetaPropia_PagoPrestamos_Autorizacion implements JamWall
{
    /**
     * Every step's catch block logs its exception here under the message "Wall Error". The
     * per-step trace lines go to `DtgWallLog` instead.
     */
    private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
    /**
     * Receives the extra debug lines: the reversal flag, the beneficiary before and after the
     * status query, the key pressed, and the dispensed and deposited totals.
     */
    Logger log = LogUser.getLogger();
    /**
     * Name of the screen mask that `Op_Cancelada_Expulsa1` shows. It is set from the action-code
     * data when an authorization request or status query fails, and set to a fixed mask by
     * `Cancel_timeout10`.
     */
    String Mascara  = new String("");
    String Diario   = new String("");
    /**
     * Set only by `Denegada_O_TimeOut_MAC26`. It is true only when the action code is "9999" and
     * `tipoPago` is 2 or 3. `Consultar_Autorizacion16` reads it later as one of the conditions for
     * raising the reversal flag.
     */
    boolean timeOutSolAut=false;

    /**
     * Only logs. Until a terminal step runs, the fields keep their defaults, so `ReturnWall` is 0,
     * `Returnboolean` is false and `timeOutSolAut` is false.
     */
    public WallOperaciones_TarjetaPropia_PagoPrestamos_Autorizacion() {
        DtgWallLog.debug("Executing constructor.");
        }

    /**
     * Calls the static `execute`, which creates and runs a fresh instance. The state of this
     * instance is not used, and the result code is discarded.
     */
    public void executeApplInit () {
        this.execute ();
        }

    /**
     * Runs the whole flow on a new instance, so `Mascara`, `timeOutSolAut` and `Returnboolean`
     * always start at their defaults. It returns the code left by the terminal step: 0 from
     * `Fin_Nok2`, 1 from `Menu8`, 2 from `Fin_Ok7` or 3 from `Volver28`.
     */
    public static int execute () {
        WallOperaciones_TarjetaPropia_PagoPrestamos_Autorizacion Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Autorizacion ();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid ();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
        }

    /**
     * Dispatches on `Command` until a step returns -1. The switch has no default, so a value
     * outside the `CMD_` constants matches no case and leaves `Command` unchanged. Every step must
     * therefore return one of those constants or -1. Only `Fin_Nok2`, `Fin_Ok7`, `Menu8` and
     * `Volver28` return -1, and each of them sets `ReturnWall` first.
     */
    public int executeWallVoid () {
        DtgWallLog.debug("Begin executeWallVoid");
        // Zero equals `CMD_BEGINBRICK0`, so the first pass always enters `BeginBrick0`.
        int Command = 0;
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0 ();
                    break;
                case CMD_OP_CANCELADA_EXPULSA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa1 ();
                    break;
                case CMD_FIN_NOK2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
                    Command = Fin_Nok2 ();
                    break;
                case CMD_CAPTURA_POR_HOST3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
                    Command = Captura_por_host3 ();
                    break;
                case CMD_SOLICITAR_AUTORIZACION4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
                    Command = Solicitar_Autorizacion4 ();
                    break;
                case CMD_IMP__COMISIÓN5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
                    Command = Imp__Comisión5 ();
                    break;
                case CMD_BAJAR_ANULACION6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
                    Command = Bajar_Anulacion6 ();
                    break;
                case CMD_FIN_OK7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    Command = Fin_Ok7 ();
                    break;
                case CMD_MENU8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu");
                    Command = Menu8 ();
                    break;
                case CMD_EXPULSAR_BILLETES9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
                    Command = Expulsar_billetes9 ();
                    break;
                case CMD_CANCEL_TIMEOUT10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancel timeout");
                    Command = Cancel_timeout10 ();
                    break;
                case CMD_ACTUALIZAR_TOTALES11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Actualizar totales");
                    Command = Actualizar_totales11 ();
                    break;
                case CMD_ACEPTAR_BILLETES12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Aceptar billetes");
                    Command = Aceptar_billetes12 ();
                    break;
                case CMD_CONTADORES_ACTUALES13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Contadores Actuales");
                    Command = Contadores_Actuales13 ();
                    break;
                case CMD_EXPULSAR_BILLETES14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
                    Command = Expulsar_billetes14 ();
                    break;
                case CMD__ES_EFECTIVO_15:
                    DtgWallLog.trace("executeWallVoid: Before Call : ¿Es efectivo?");
                    Command = __Es_efectivo_15 ();
                    break;
                case CMD_CONSULTAR_AUTORIZACION16:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consultar Autorizacion");
                    Command = Consultar_Autorizacion16 ();
                    break;
                case CMD_IMPRIMIR_EN_DIARIO17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir en Diario");
                    Command = Imprimir_en_Diario17 ();
                    break;
                case CMD_ESPERA_ENVIAR_1_18:
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera Enviar 1?");
                    Command = Espera_Enviar_1_18 ();
                    break;
                case CMD_AVISO_VALIDACION19:
                    DtgWallLog.trace("executeWallVoid: Before Call : Aviso Validacion");
                    Command = Aviso_Validacion19 ();
                    break;
                case CMD_ESPERA_ENVIAR_20:
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera Enviar?");
                    Command = Espera_Enviar_20 ();
                    break;
                case CMD_AVISO21:
                    DtgWallLog.trace("executeWallVoid: Before Call : Aviso");
                    Command = Aviso21 ();
                    break;
                case CMD_ESPERAR_TECLA22:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla22 ();
                    break;
                case CMD_DIARIO23:
                    DtgWallLog.trace("executeWallVoid: Before Call : Diario");
                    Command = Diario23 ();
                    break;
                case CMD_IMPRIME_RECIBO24:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprime Recibo");
                    Command = Imprime_Recibo24 ();
                    break;
                case CMD_ESPERA_PANTALLA25:
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera Pantalla");
                    Command = Espera_Pantalla25 ();
                    break;
                case CMD_DENEGADA_O_TIMEOUT_MAC26:
                    DtgWallLog.trace("executeWallVoid: Before Call : Denegada O TimeOut/MAC");
                    Command = Denegada_O_TimeOut_MAC26 ();
                    break;
                case CMD_SALDO_INSUFICIENTE27:
                    DtgWallLog.trace("executeWallVoid: Before Call : Saldo insuficiente");
                    Command = Saldo_insuficiente27 ();
                    break;
                case CMD_VOLVER28:
                    DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                    Command = Volver28 ();
                    break;
                }
            }
        while (Command != -1);
        // Here `ReturnWall` holds the value set by whichever terminal step ended the loop.
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
        }

    /**
     * Entry step that does no work and always hands over to `Solicitar_Autorizacion4`, whether or
     * not an exception occurs.
     */
    protected int BeginBrick0 () {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            //Attention, BeginBrick should not filled.
            DtgWallLog.debug("End BeginBrick");
            return CMD_SOLICITAR_AUTORIZACION4;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_SOLICITAR_AUTORIZACION4;
            }
        }

    /**
     * Shows the cancellation screen named by `Mascara` with the current journal line, then uses
     * the boolean from that screen and the payment data to choose where to go. Both note-ejecting
     * targets end the flow: `Expulsar_billetes14` leads to `Menu8` (result 1) and
     * `Expulsar_billetes9` leads to `Fin_Nok2` (result 0).
     */
    protected int Op_Cancelada_Expulsa1 () {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            int timeOutPantalla = TimeOuts.PantallaInfo;
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + timeOutPantalla);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // The boolean result is kept in the shared `Returnboolean` field, so the catch trace
            // below prints it even if the call threw. In that case it shows the value left by an
            // earlier step.
            Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute (Mascara,timeOutPantalla,Global.LineaADiario);
            // The branches are tested in order. For example, `tipoPago` 2 with a false result goes
            // to `Expulsar_billetes14`. A true result with `IdOperacion` 38 and `tipoPago` 3 goes
            // to `Expulsar_billetes9`. `tipoPago` 1 with a false result goes to `Menu8`. Every
            // other combination, and any exception, ends at `Fin_Nok2`.
            if (!Returnboolean && (Trans_PagoPrestamos.tipoPago==2 || Trans_PagoPrestamos.tipoPago==3))
            {
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                return CMD_EXPULSAR_BILLETES14;
            }
            else if (Returnboolean && ((Global.IdOperacion==38 &&
                    (Trans_PagoPrestamos.tipoPago==2 || Trans_PagoPrestamos.tipoPago==3)) ||
                    ISO8583_Transacciones.Transaccion.equals("98298")))
            {
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                // The transaction code "98298" alone is enough for this branch, whatever the
                // operation or payment type, once the screen result is true.
                return CMD_EXPULSAR_BILLETES9;
            }
            else if (!Returnboolean && Trans_PagoPrestamos.tipoPago==1)
            {
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                return CMD_MENU8;
            }
            else
            {
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                // This also covers, for example, a true result with `tipoPago` 1 and another
                // transaction code.
                return CMD_FIN_NOK2;
            }
        } catch (Exception Exception1) {
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_FIN_NOK2;
            }
        }

    /**
     * Failure terminal: sets result code 0 and returns -1, which stops the loop in
     * `executeWallVoid`.
     */
    protected int Fin_Nok2 () {
        try {
            DtgWallLog.debug("Begin Fin Nok");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin Nok");
            return -1;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Fin Nok");
            DtgJamLog.error ("Wall Error", Exception1);
            return -1;
            }
        }

    /**
     * Shows the card-capture screen using the mask, screen timeout and journal literal that
     * `getDatosCodigo` stored when the failed request or query was handled.
     */
    protected int Captura_por_host3 () {
        try {
            DtgWallLog.debug("Begin Captura por host");
            DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
            DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
            WallGeneral_OpCancelada_CapturaCard.execute (Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
            // Cleared after the capture screen so that a later check of this flag in another flow
            // starts from false.
            Global.CapturaTarjetaHost = false;
            // Uses the same operation-38, payment-type and "98298" test as
            // `Op_Cancelada_Expulsa1`. A match ejects the notes before ending at `Fin_Nok2`;
            // otherwise the flow ends directly.
            if ((Global.IdOperacion==38 && (Trans_PagoPrestamos.tipoPago==2 || Trans_PagoPrestamos.tipoPago==3))
                    ||ISO8583_Transacciones.Transaccion.equals("98298"))
            {
                DtgWallLog.debug("End Captura por host");
                return CMD_EXPULSAR_BILLETES9;
            }
            else
            {
                DtgWallLog.debug("End Captura por host");
                return CMD_FIN_NOK2;
            }
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Captura por host");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_FIN_NOK2;
            }
        }

    /**
     * Sends the loan payment for authorization and routes on the outcome. Approval goes through
     * `Bajar_Anulacion6` to the commission print and result 2. Card capture by the host goes to
     * `Captura_por_host3`. Action code "0116" goes to `Saldo_insuficiente27`. Every other failure,
     * including an exception, goes to `Denegada_O_TimeOut_MAC26`.
     */
    protected int Solicitar_Autorizacion4 () {
        try {
            DtgWallLog.debug("Begin Solicitar Autorizacion");
            Host_Envio.setDatosPagoPrestamo(); //envia los datos del pago al host para la autorizacion
            // Reset before each exchange. Only `Cancel_timeout10` sets it to true.
            Trans_PagoPrestamos.BilletesAceptadosTimeOut=false;
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = " + true);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // The same three arguments are used later by `Consultar_Autorizacion16` for its status
            // query.
            Returnboolean = WallCommunications_SendAndReceive.execute (true,null,TimeOuts.RecepcionGeneral);
            if(Returnboolean)
            {
                // Only an approved reply prepares the commission and lowers the reversal flag.
                // `Imp__Comisión5` then prints the commission.
                Global.prepararComision();
                Global.FAnulacion.Flag=false;
            }
            else
            {
                // Loads the screen text, mask and journal literal for the reply's action code.
                // Later steps rely on this: `Op_Cancelada_Expulsa1` uses `Mascara`, and the
                // capture and insufficient-funds screens read `Global.FCodigosAccion` directly.
                Global.FCodigosAccion.getDatosCodigo (ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Mascara = Global.FCodigosAccion.PantallaPropia;
                Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
            }
            // Runs on both approval and failure, before routing. An exception thrown above skips
            // it.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorTransfer", null, false);
            // The capture test comes before the others because host capture overrides the
            // action-code checks on a failed reply.
            if (!Returnboolean && Global.CapturaTarjetaHost) //captura tarjeta por host
            {
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Autorizacion");
                return CMD_CAPTURA_POR_HOST3;
            }
            else if (Returnboolean) //respuesta ok
            {
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Autorizacion");
                return CMD_BAJAR_ANULACION6;
            }
            else if (!Returnboolean && ISO8583_Transacciones.B39_ActionCode.equals("0116")) //cc sin saldo
            {
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Autorizacion");
                // Checked only after capture has been ruled out, so a capture reply with "0116"
                // still goes to `Captura_por_host3`.
                return CMD_SALDO_INSUFICIENTE27;
            }
            else //Respuesta negativa
            {
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Autorizacion");
                return CMD_DENEGADA_O_TIMEOUT_MAC26;
            }
        } catch (Exception Exception1) {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Solicitar Autorizacion");
            DtgJamLog.error ("Wall Error", Exception1);
            // An exception anywhere in the exchange is routed like a denial, so
            // `Denegada_O_TimeOut_MAC26` decides on the action code left in
            // `ISO8583_Transacciones`.
            return CMD_DENEGADA_O_TIMEOUT_MAC26;
            }
        }

    /**
     * Prints the "General_Comision" journal form. It is reached after approval from
     * `Bajar_Anulacion6` or `Consultar_Autorizacion16`, and always continues to `Fin_Ok7`, so a
     * printing error still ends with result 2.
     */
    protected int Imp__Comisión5 () {
        try {
            DtgWallLog.debug("Begin Imp. Comisión");
            DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
            WallManejo_Diario_Imprimir.execute ("General_Comision");
            DtgWallLog.debug("End Imp. Comisión");
            return CMD_FIN_OK7;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Imp. Comisión");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_FIN_OK7;
            }
        }

    /**
     * Lowers the reversal flag after an approved authorization and calls `update()` on it. The
     * boolean that call returns is only traced; the flow continues to the commission print
     * whatever it returns or throws.
     */
    protected int Bajar_Anulacion6 () {
        try {
            DtgWallLog.debug("Begin Bajar Anulacion");
            Global.FAnulacion.Flag = false;
            // The flag is set before `update()` so that `update()` works with the lowered value.
            Returnboolean = Global.FAnulacion.update();
            log.debug("Flag anulacion: "+ Global.FAnulacion.Flag);
            DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Bajar Anulacion");
            return CMD_IMP__COMISIÓN5;
        } catch (Exception Exception1) {
            DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Bajar Anulacion");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_IMP__COMISIÓN5;
            }
        }

    /**
     * Success terminal: sets result code 2 and stops the loop.
     */
    protected int Fin_Ok7 () {
        try {
            DtgWallLog.debug("Begin Fin Ok");
            ReturnWall = 2;
            DtgWallLog.debug("End Fin Ok");
            return -1;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error ("Wall Error", Exception1);
            return -1;
            }
        }

    /**
     * Terminal that sets result code 1. It is reached after `Expulsar_billetes14`, or directly
     * when the cancellation screen returns false with `tipoPago` 1.
     */
    protected int Menu8 () {
        try {
            DtgWallLog.debug("Begin Menu");
            ReturnWall = 1;
            DtgWallLog.debug("End Menu");
            return -1;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Menu");
            DtgJamLog.error ("Wall Error", Exception1);
            return -1;
            }
        }

    /**
     * Ejects notes through `WallManejo_Ingresador_Expulsar` and then always ends with result 0.
     * The eject result is only traced. `Expulsar_billetes14` does the same but ends at `Menu8`.
     */
    protected int Expulsar_billetes9 () {
        try {
            DtgWallLog.debug("Begin Expulsar billetes");
            Returnboolean = WallManejo_Ingresador_Expulsar.execute ();
            DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
            DtgWallLog.debug("End Expulsar billetes");
            return CMD_FIN_NOK2;
        } catch (Exception Exception1) {
            DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Expulsar billetes");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_FIN_NOK2;
            }
        }

    /**
     * Final notice on the query-failure path. Every path through `Espera_Enviar_20`,
     * `Esperar_Tecla22` or `Espera_Pantalla25` ends here, and the step always continues to
     * `__Es_efectivo_15`.
     */
    protected int Cancel_timeout10 () {
        try {
            DtgWallLog.debug("Begin Cancel timeout");
            Mascara = "Cliente_MensajeConFinalizarNuevo";
            // Screen text is the "PagoServicios_TimeoutPago" string in the current language, a
            // space, and the terminal ID formatted with the "####" picture.
            Global.LineaAPantalla = JamStringTable.getText("PagoServicios_TimeoutPago",JamApplGlobal.Language) + " " + new JamValidatorPicture().getString(Global.IdCajero,"####");
            Global.LineaADiario = "ACCEPT DE BILLETES POR TIMEOUT";
            // Marks that the notes are being accepted because of the time-out.
            // `Solicitar_Autorizacion4` and `Consultar_Autorizacion16` reset this to false.
            Trans_PagoPrestamos.BilletesAceptadosTimeOut=true;
            DtgWallLog.trace("Cancel timeout: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Cancel timeout: Parameter 2 = " + TimeOuts.PantallaInfoError);
            DtgWallLog.trace("Cancel timeout: Parameter 3 = " + Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute (Mascara,TimeOuts.PantallaInfoError,Global.LineaADiario);
            // Cleared after the cancellation screen has taken it, so the journal line does not
            // carry over to later steps.
            Global.LineaADiario = "";
            DtgWallLog.debug("End Cancel timeout");
            return CMD__ES_EFECTIVO_15;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Cancel timeout");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD__ES_EFECTIVO_15;
            }
        }

    /**
     * Adds the deposited note amount to the cash-in totals for the payment currency. The amount is
     * multiplied by 100 first, so 150 is passed as 15000. Every outcome continues to
     * `Contadores_Actuales13`.
     */
    protected int Actualizar_totales11 () {
        try {
            DtgWallLog.debug("Begin Actualizar totales");
            Ingresador.actualizaTotalesIngresados(Trans_PagoPrestamos.CodMoneda,Trans_PagoPrestamos.ImporteIngresadoBilletes*100);
            DtgWallLog.debug("End Actualizar totales");
            return CMD_CONTADORES_ACTUALES13;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Actualizar totales");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_CONTADORES_ACTUALES13;
            }
        }

    /**
     * Calls `WallManejo_Ingresador_AceptarBilletes` to accept the notes. Its result is only
     * traced, so the totals are updated next even if acceptance returns false or throws.
     */
    protected int Aceptar_billetes12 () {
        try {
            DtgWallLog.debug("Begin Aceptar billetes");
            Returnboolean = WallManejo_Ingresador_AceptarBilletes.execute ();
            DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
            DtgWallLog.debug("End Aceptar billetes");
            return CMD_ACTUALIZAR_TOTALES11;
        } catch (Exception Exception1) {
            DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Aceptar billetes");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_ACTUALIZAR_TOTALES11;
            }
        }

    /**
     * Copies the previous dispensed and deposited totals from `Dispensador.FTotalesSIA` into the
     * two `AcumuladoAnterior` arrays, then prints the current counters to the journal. Index 0
     * takes the Soles field and index 1 the Dolares field. This always ends the flow through
     * `Fin_Nok2`.
     */
    protected int Contadores_Actuales13 () {
        try {
            DtgWallLog.debug("Begin Contadores Actuales");
            //Acumulados anteriores tomados del file de totales
            //Dispensados
            Dispensador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles),"9999999999,990.00");
            Dispensador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares),"9999999999,990.00");
            log.debug("Dispensados.Soles: "+ Dispensador.AcumuladoAnterior[0]+" Dolares: "+Dispensador.AcumuladoAnterior[1]);
            //Ingresados
            Ingresador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoSoles),"9999999999,990.00");
            Ingresador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoDolares),"9999999999,990.00");
            log.debug("Ingresados.Soles: "+ Ingresador.AcumuladoAnterior[0]+" Dolares: "+Ingresador.AcumuladoAnterior[1]);
            // Runs after both arrays are filled. Its result is only traced.
            Returnboolean = WallGeneral_Journal_ContadoresActuales.execute ();
            DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
            DtgWallLog.debug("End Contadores Actuales");
            return CMD_FIN_NOK2;
        } catch (Exception Exception1) {
            DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Contadores Actuales");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_FIN_NOK2;
            }
        }

    /**
     * Ejects the notes and then returns the caller to the menu (result 1), whether or not the
     * eject succeeds. It is used when the cancellation screen returns false for `tipoPago` 2 or 3.
     */
    protected int Expulsar_billetes14 () {
        try {
            DtgWallLog.debug("Begin Expulsar billetes");
            Returnboolean = WallManejo_Ingresador_Expulsar.execute ();
            DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
            DtgWallLog.debug("End Expulsar billetes");
            return CMD_MENU8;
        } catch (Exception Exception1) {
            DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Expulsar billetes");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_MENU8;
            }
        }

    /**
     * Decides whether notes must be accepted after the time-out notice. `tipoPago` 2 or 3
     * continues through accept, totals and counters; any other value ends at `Fin_Nok2` with no
     * cash handling.
     */
    protected int __Es_efectivo_15 () {
        try {
            DtgWallLog.debug("Begin ¿Es efectivo?");
            // The same 2-or-3 test appears in `Op_Cancelada_Expulsa1`, `Captura_por_host3` and
            // `Denegada_O_TimeOut_MAC26`.
            Returnboolean = Trans_PagoPrestamos.tipoPago==2|| Trans_PagoPrestamos.tipoPago==3;
            if (Returnboolean) {
                DtgWallLog.trace("¿Es efectivo?: Return = " + Returnboolean);
                DtgWallLog.debug("End ¿Es efectivo?");
                return CMD_ACEPTAR_BILLETES12;
            }
            else {
                DtgWallLog.trace("¿Es efectivo?: Return = " + Returnboolean);
                DtgWallLog.debug("End ¿Es efectivo?");
                return CMD_FIN_NOK2;
                }
        } catch (Exception Exception1) {
            DtgWallLog.trace("¿Es efectivo?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in ¿Es efectivo?");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_FIN_NOK2;
            }
        }

    /**
     * Asks the host for the status of the payment after a failed or timed-out request, then routes
     * on the reply. Success goes to the commission print. Action code "0387" goes to the
     * cancellation screen. Host capture goes to `Captura_por_host3`. Any other failure, including
     * an exception, goes to `Espera_Enviar_20`.
     */
    protected int Consultar_Autorizacion16 () {
        try {
            DtgWallLog.debug("Begin Consultar Autorizacion");
            String Titular = "";
            //La fecha y operacion que aparecen en Consultar pago effectuado no caen en el UupdateJournal, caen despues que lo cierra, pero no llegan a imprimirse en el diario
            //Entonces tengo que guardarme en temporales las fechas y cuando vuelvan a ser llamadas restaurarlas
            Date FechaAux = null;
            String OpAux = "";
            log.debug("ENTRO A LA CONSULTA AUT. ");
            log.debug("INITIAL ==> Beneficiario: "+ Host_Recepcion.Beneficiario);
            // Holds the beneficiary so it can be written back after the exchange, replacing
            // whatever the reply left in `Host_Recepcion.Beneficiario`.
            Titular = Host_Recepcion.Beneficiario;
            Host_Envio.setDatosConsultaPagoRealizadoTO(); //envia los datos del pago realizado al host
            Trans_PagoPrestamos.BilletesAceptadosTimeOut=false;
            // Saved before the exchange and written back after the transaction activator is set.
            FechaAux = Global.FechaTransaccion;
            OpAux = Global.OperacionVoucher;
            DtgWallLog.trace("Consultar Autorizacion: Parameter 1 = " + true);
            DtgWallLog.trace("Consultar Autorizacion: Parameter 2 = " + null);
            DtgWallLog.trace("Consultar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // Uses the same arguments as the request in `Solicitar_Autorizacion4`.
            Returnboolean = WallCommunications_SendAndReceive.execute (true,null,TimeOuts.RecepcionGeneral);
            log.debug("Envio mensaje Deposito Autorizacion Retorna : "+ Returnboolean);
            // A failed query reloads the action-code data, exactly as a failed request does. This
            // updates `Mascara` and the journal literal used by the screens that follow.
            if(!Returnboolean){
                Global.FCodigosAccion.getDatosCodigo (ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Mascara = Global.FCodigosAccion.PantallaPropia;
                Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
            } else {
                Global.prepararComision();
                // Only a successful query prepares the commission and sets this
                // success-after-time-out marker.
                Trans_PagoPrestamos.HayRespuestaExitoTimeOut = true;
            }
            // Restored on every non-exception path, whether the query succeeded or failed.
            Host_Recepcion.Beneficiario= Titular;
            log.debug("END ==> Beneficiario: " + Host_Recepcion.Beneficiario);
            // The reversal flag is raised only when all four conditions hold: action code "0387",
            // `timeOutSolAut` true (an earlier "9999" on a cash payment type),
            // `HabilitarExtornoPagoPrestamoEfectivo` equal to "1", and `Global.cajeroEFT` true. In
            // every other case it is lowered.
            if (ISO8583_Transacciones.B39_ActionCode.equals("0387") && timeOutSolAut &&
                    (Global.HabilitarExtornoPagoPrestamoEfectivo.equals("1")) && Global.cajeroEFT)
            {
                Global.FAnulacion.Flag=true;
            }
            else
            {
                Global.FAnulacion.Flag=false;
            }
            log.debug("Global.FAnulacion.Flag: "+ Global.FAnulacion.Flag);
            // Unlike `Solicitar_Autorizacion4`, this sets the cash-in activator rather than the
            // transfer one.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorCashIn", null, false);
            Global.FechaTransaccion = FechaAux;
            Global.OperacionVoucher = OpAux;
            // The success test comes first, so "0387" only affects routing when the query failed.
            // It still takes part in the reversal-flag decision above whatever the outcome.
            if (Returnboolean) {
                DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Consultar Autorizacion");
                return CMD_IMP__COMISIÓN5;
                }
            else if (ISO8583_Transacciones.B39_ActionCode.equals("0387")) {
                DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Consultar Autorizacion");
                // This is reached only when the query failed with "0387". It takes priority over
                // host capture.
                return CMD_OP_CANCELADA_EXPULSA1;
                }
            else if (!Returnboolean && Global.CapturaTarjetaHost) {
                DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Consultar Autorizacion");
                // Card capture is honoured only after the "0387" check has failed.
                return CMD_CAPTURA_POR_HOST3;
                }
            else {
                DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Consultar Autorizacion");
                // Remaining failures go through the optional wait and customer notice before the
                // time-out cancellation.
                return CMD_ESPERA_ENVIAR_20;
                }
        } catch (Exception Exception1) {
            DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consultar Autorizacion");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_ESPERA_ENVIAR_20;
            }
        }

    /**
     * Prints the "General_ConFecha" journal form before the status query, then always moves on to
     * `Consultar_Autorizacion16`.
     */
    protected int Imprimir_en_Diario17 () {
        try {
            DtgWallLog.debug("Begin Imprimir en Diario");
            DtgWallLog.trace("Imprimir en Diario: Parameter 1 = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute ("General_ConFecha");
            DtgWallLog.debug("End Imprimir en Diario");
            return CMD_CONSULTAR_AUTORIZACION16;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Imprimir en Diario");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_CONSULTAR_AUTORIZACION16;
            }
        }

    /**
     * First wait check after a denial or time-out. A positive `EsperaEnvioValidacion` shows a wait
     * notice for that long before the journal print and status query. Zero or a negative value
     * goes straight to the journal print.
     */
    protected int Espera_Enviar_1_18 () {
        try {
            DtgWallLog.debug("Begin Espera Enviar 1?");
            Returnboolean = false;
            // The condition is strictly greater than zero, so a value of 0 skips the notice.
            if (TimeOuts.EsperaEnvioValidacion>0) {
                Returnboolean = true;
                }
            if (Returnboolean) {
                DtgWallLog.trace("Espera Enviar 1?: Return = " + Returnboolean);
                DtgWallLog.debug("End Espera Enviar 1?");
                return CMD_AVISO_VALIDACION19;
            }
            else {
                DtgWallLog.trace("Espera Enviar 1?: Return = " + Returnboolean);
                DtgWallLog.debug("End Espera Enviar 1?");
                return CMD_IMPRIMIR_EN_DIARIO17;
                }
        } catch (Exception Exception1) {
            DtgWallLog.trace("Espera Enviar 1?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Espera Enviar 1?");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_IMPRIMIR_EN_DIARIO17;
            }
        }

    /**
     * Shows the "Sistema_EspereMensaje" mask with the language's "Espere_Mensaje" text, using
     * `EsperaEnvioValidacion` as its time-out. The screen line is set before the call.
     */
    protected int Aviso_Validacion19 () {
        try {
            DtgWallLog.debug("Begin Aviso Validacion");
            Global.LineaAPantalla = JamStringTable.getText("Espere_Mensaje",JamApplGlobal.Language);
            DtgWallLog.trace("Aviso Validacion: Parameter 1 = " + "Sistema_EspereMensaje");
            DtgWallLog.trace("Aviso Validacion: Parameter 2 = " + TimeOuts.EsperaEnvioValidacion);
            WallManejo_Pantalla_Informar.execute ("Sistema_EspereMensaje",TimeOuts.EsperaEnvioValidacion);
            DtgWallLog.debug("End Aviso Validacion");
            return CMD_IMPRIMIR_EN_DIARIO17;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Aviso Validacion");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_IMPRIMIR_EN_DIARIO17;
            }
        }

    /**
     * Second wait check, after a failed status query. A positive `EsperaEnvioValidacion` leads to
     * journal, notice, key wait and optional voucher. Otherwise the flow skips all of those and
     * goes straight to `Cancel_timeout10`.
     */
    protected int Espera_Enviar_20 () {
        try {
            DtgWallLog.debug("Begin Espera Enviar?");
            Returnboolean = false;
            if (TimeOuts.EsperaEnvioValidacion>0)
                {
                Returnboolean = true;
                }
            log.debug(Returnboolean);
            if (Returnboolean) {
                DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
                DtgWallLog.debug("End Espera Enviar?");
                return CMD_DIARIO23;
            }
            else {
                DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
                DtgWallLog.debug("End Espera Enviar?");
                // With no wait configured, the customer notice and voucher offer are never shown.
                return CMD_CANCEL_TIMEOUT10;
                }
        } catch (Exception Exception1) {
            DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Espera Enviar?");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_CANCEL_TIMEOUT10;
            }
        }

    /**
     * Builds and shows the notice after a failed status query. The first text block joins two
     * language strings with the formatted terminal ID and branch code; the second holds one more
     * string. It then waits for a key in `Esperar_Tecla22`.
     */
    protected int Aviso21 () {
        try {
            DtgWallLog.debug("Begin Aviso");
            // Keeps the last four characters of the trimmed branch code. For example, "001234"
            // gives "1234". A code shorter than four characters is kept whole.
            Global.OficinaVoucher = Global.Oficina.trim();
            Global.OficinaVoucher = Global.OficinaVoucher.substring(Math.max(0, Global.OficinaVoucher.length() - 4));
            // The lines are separated by "\n" inside one entry of the shared screen-text array.
            // The terminal ID and the shortened branch code both go through the "####" picture.
            Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_LoSentimos",JamApplGlobal.Language) +
                                           "\n" + JamStringTable.getText("Deposito_Acercate",JamApplGlobal.Language) +
                                           "\nCajero: " + new JamValidatorPicture().getString(Global.IdCajero,"####") +
                                           "\nOficina: " + new JamValidatorPicture().getString(Global.OficinaVoucher,"####");
            Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_comunicate",JamApplGlobal.Language);;
            DtgWallLog.trace("Aviso: Parameter 1 = " + "Cliente_MensajeFinalizarVoucherNuevo");
            // The mask is prepared without being shown, the screen time-out is set, and only then
            // is the screen displayed, so the time-out is already in place when the notice
            // appears.
            Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_MensajeFinalizarVoucherNuevo");
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoError);
            Peripheral.Screen.show();
            DtgWallLog.trace("Aviso: Return = " + Returnboolean);
            DtgWallLog.debug("End Aviso");
            return CMD_ESPERAR_TECLA22;
        } catch (Exception Exception1) {
            DtgWallLog.trace("Aviso: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Aviso");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_ESPERAR_TECLA22;
            }
        }

    /**
     * Records in the journal how the notice was left, then routes. "F4" prints a voucher; anything
     * else goes to the time-out cancellation.
     */
    protected int Esperar_Tecla22 () {
        try {
            DtgWallLog.debug("Begin Esperar Tecla");
            // Reads the key or event that closed the notice. A null value would throw at the first
            // `equals`, and the catch would then route to `Cancel_timeout10` without writing a
            // journal line.
            ReturnString = Peripheral.Screen.waitAction();
            log.debug("Tecla pulsada pantalla de Aviso TimOut Deposito: "+ ReturnString);
            if (ReturnString.equals("F4")) //voucher
                {
                Global.LineaADiario = "CLIENTE SOLICITA VOUCHER";
                }
            else if(ReturnString.matches("F8|ENTER")) //finalizar
                {
                // `matches` tests the whole string against the pattern, so only exactly "F8" or
                // "ENTER" counts as finishing.
                Global.LineaADiario = "CLIENTE FINALIZA";
                }
            else
                { //timeout de pantalla
                Global.LineaADiario = "TIMEOUT PANTALLA";
                }
            // Printed for all three outcomes, after `LineaADiario` has been set to the matching
            // text.
            WallManejo_Diario_Imprimir.execute ("General_ConFecha");
            // The same "F4" test is repeated here because the journal print has to happen between
            // choosing the text and routing.
            if (ReturnString.equals("F4")) //voucher
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_IMPRIME_RECIBO24;
            }
            else //timeout o finalizar
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_CANCEL_TIMEOUT10;
                }
        } catch (Exception Exception1) {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error ("Wall Error", Exception1);
            // An exception skips the voucher and goes to the cancellation notice.
            return CMD_CANCEL_TIMEOUT10;
            }
        }

    /**
     * Prints the "General_ConFecha" journal form before the customer notice and always continues
     * to `Aviso21`.
     */
    protected int Diario23 () {
        try {
            DtgWallLog.debug("Begin Diario");
            DtgWallLog.trace("Diario: Parameter 1 = " + "General_ConFecha");
            WallManejo_Diario_Imprimir.execute ("General_ConFecha");
            DtgWallLog.debug("End Diario");
            return CMD_AVISO21;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Diario");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_AVISO21;
            }
        }

    /**
     * Prints the error voucher from three forms, header, line block and detail, in that order. The
     * first receipt line is set before printing. The flow then pauses in `Espera_Pantalla25`,
     * whether printing succeeds or not.
     */
    protected int Imprime_Recibo24 () {
        try {
            DtgWallLog.debug("Begin Imprime Recibo");
            String formulario1 = "Cabecera_Error";
            String formulario2 = "General_Lineas1_Central";
            String formulario3 = "Cliente_DepEfectivo_Error_Detalle";
            //Armo el formulario
            Global.MultiLineaARecibo[0] = "NO SE COMPLETÓ TU OPERACIÓN.";
            DtgWallLog.trace("Imprime Recibo: Parameter 1 = " + formulario1);
            DtgWallLog.trace("Imprime Recibo: Parameter 2 = " + formulario2);
            DtgWallLog.trace("Imprime Recibo: Parameter 3 = " + formulario3);
            // The print result is only traced and does not change the route.
            Returnboolean = WallManejo_Recibo_ImprimirVarios.execute (formulario1,formulario2,formulario3);
            DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
            DtgWallLog.debug("End Imprime Recibo");
            return CMD_ESPERA_PANTALLA25;
        } catch (Exception Exception1) {
            DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Imprime Recibo");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_ESPERA_PANTALLA25;
            }
        }

    /**
     * Passes 3000 to `JamTimer.sleep` after the voucher print, then continues to
     * `Cancel_timeout10`.
     */
    protected int Espera_Pantalla25 () {
        try {
            DtgWallLog.debug("Begin Espera Pantalla");
            DtgWallLog.trace("Espera Pantalla: Parameter 1 = " + 3000);
            com.dtg.util.JamTimer.sleep (3000);
            DtgWallLog.debug("End Espera Pantalla");
            return CMD_CANCEL_TIMEOUT10;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Espera Pantalla");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_CANCEL_TIMEOUT10;
            }
        }

    /**
     * Classifies a failed authorization request. Cases that continue through the wait, journal
     * print and status query go to `Espera_Enviar_1_18`; all other cases, and any exception, go to
     * the cancellation screen.
     */
    protected int Denegada_O_TimeOut_MAC26 () {
        try {
            DtgWallLog.debug("Begin Denegada O TimeOut/MAC");
            Returnboolean = false;
            // Both values are reset on each entry, so an earlier run cannot leave `timeOutSolAut`
            // true.
            timeOutSolAut=false;
            // "9999" counts only for `tipoPago` 2 or 3. With `tipoPago` 1 it matches neither
            // branch and leads to `Op_Cancelada_Expulsa1`.
            if (ISO8583_Transacciones.B39_ActionCode.equals("9999") && (Trans_PagoPrestamos.tipoPago==2 || Trans_PagoPrestamos.tipoPago==3))
            {
                Returnboolean = true;
                timeOutSolAut = true;
            }
            else if (ISO8583_Transacciones.B39_ActionCode.equals("0945")||
                    ISO8583_Transacciones.B39_ActionCode.equals("0904") ||
                    ISO8583_Transacciones.B39_ActionCode.equals("0916") && (Trans_PagoPrestamos.tipoPago==2|| Trans_PagoPrestamos.tipoPago==3))  {
                // Because && binds tighter than ||, the payment-type condition applies only to
                // "0916". "0945" and "0904" reach here for any `tipoPago`, for example "0904" with
                // `tipoPago` 1. None of these codes sets `timeOutSolAut`.
                Returnboolean = true;
            }
            if (Returnboolean) {
                DtgWallLog.debug("End Denegada O TimeOut/MAC");
                return CMD_ESPERA_ENVIAR_1_18;
            }
            else {
                DtgWallLog.debug("End Denegada O TimeOut/MAC");
                // For example, an unlisted action code, or "0916" with `tipoPago` 1, ends up here.
                return CMD_OP_CANCELADA_EXPULSA1;
            }
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Denegada O TimeOut/MAC");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_OP_CANCELADA_EXPULSA1;
            }
        }

    /**
     * Runs the insufficient-funds screen with the action code's journal literal. A true result
     * marks the return for the amount entry and ends with result 3; false or an exception ends
     * with result 0.
     */
    protected int Saldo_insuficiente27 () {
        try {
            DtgWallLog.debug("Begin Saldo insuficiente");
            DtgWallLog.trace("Saldo insuficiente: Parameter 1 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Saldo insuficiente: Parameter 2 = " + Global.FCodigosAccion.LiteralDiario);
            Returnboolean = WallOperaciones_TarjetaPropia_SaldoInsuficiente.execute (TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
            log.debug("Returnboolean"+Returnboolean+" volver a importe?"+Trans_Consultas.volverDeSaldoInsuficiente);
            if(Returnboolean){
                // Set only on the true result. A false result leaves the flag as it was.
                Trans_Consultas.volverDeSaldoInsuficiente=true;
                }
            if (Returnboolean) {
                DtgWallLog.trace("Saldo insuficiente: Return = " + Returnboolean);
                DtgWallLog.debug("End Saldo insuficiente");
                return CMD_VOLVER28;
            }
            else {
                DtgWallLog.trace("Saldo insuficiente: Return = " + Returnboolean);
                DtgWallLog.debug("End Saldo insuficiente");
                return CMD_FIN_NOK2;
                }
        } catch (Exception Exception1) {
            DtgWallLog.trace("Saldo insuficiente: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Saldo insuficiente");
            DtgJamLog.error ("Wall Error", Exception1);
            return CMD_FIN_NOK2;
            }
        }

    /**
     * Terminal that sets result code 3, reached only after the insufficient-funds screen returns
     * true.
     */
    protected int Volver28 () {
        try {
            DtgWallLog.debug("Begin Volver");
            ReturnWall = 3;
            DtgWallLog.debug("End Volver");
            return -1;
        } catch (Exception Exception1) {
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error ("Wall Error", Exception1);
            return -1;
            }
        }

    /**
     * Step codes returned by the step methods and matched in `executeWallVoid`. Each constant's
     * suffix equals its value, from 0 to 28, and -1 (not a constant) stops the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_FIN_NOK2 = 2;
    protected static final int CMD_CAPTURA_POR_HOST3 = 3;
    protected static final int CMD_SOLICITAR_AUTORIZACION4 = 4;
    protected static final int CMD_IMP__COMISIÓN5 = 5;
    protected static final int CMD_BAJAR_ANULACION6 = 6;
    protected static final int CMD_FIN_OK7 = 7;
    protected static final int CMD_MENU8 = 8;
    protected static final int CMD_EXPULSAR_BILLETES9 = 9;
    protected static final int CMD_CANCEL_TIMEOUT10 = 10;
    protected static final int CMD_ACTUALIZAR_TOTALES11 = 11;
    protected static final int CMD_ACEPTAR_BILLETES12 = 12;
    protected static final int CMD_CONTADORES_ACTUALES13 = 13;
    protected static final int CMD_EXPULSAR_BILLETES14 = 14;
    protected static final int CMD__ES_EFECTIVO_15 = 15;
    protected static final int CMD_CONSULTAR_AUTORIZACION16 = 16;
    protected static final int CMD_IMPRIMIR_EN_DIARIO17 = 17;
    protected static final int CMD_ESPERA_ENVIAR_1_18 = 18;
    protected static final int CMD_AVISO_VALIDACION19 = 19;
    protected static final int CMD_ESPERA_ENVIAR_20 = 20;
    protected static final int CMD_AVISO21 = 21;
    protected static final int CMD_ESPERAR_TECLA22 = 22;
    protected static final int CMD_DIARIO23 = 23;
    protected static final int CMD_IMPRIME_RECIBO24 = 24;
    protected static final int CMD_ESPERA_PANTALLA25 = 25;
    protected static final int CMD_DENEGADA_O_TIMEOUT_MAC26 = 26;
    protected static final int CMD_SALDO_INSUFICIENTE27 = 27;
    protected static final int CMD_VOLVER28 = 28;

    /**
     * Scratch result shared by all steps. Each step overwrites it, and the catch blocks trace
     * whatever value it holds at that moment.
     */
    boolean Returnboolean;
    /**
     * Holds the key or event string returned by the notice screen in `Esperar_Tecla22`.
     */
    String ReturnString;
    /**
     * Result code returned by `execute` and `executeWallVoid`. It stays 0 until `Fin_Ok7`, `Menu8`
     * or `Volver28` sets 2, 1 or 3.
     */
    int ReturnWall;

    /**
     * Trace logger named after this class. It receives the begin, end, parameter and return lines
     * of every step, and is used in the constructor.
     */
    private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Autorizacion");
    }
