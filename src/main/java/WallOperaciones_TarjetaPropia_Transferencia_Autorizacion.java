/*
 * Drives one authorization step of a transfer as a small state machine: each brick method does one
 * action, returns the index of the next brick, and executeWallVoid loops until a brick returns -1.
 * From the start brick, flow always reaches the host request (4), which branches to card capture
 * (3), the annulment and commission path (6 to 5 to 7), insufficient balance (8) or cancellation
 * (1). Every path except 6 to 5 to 7 ends in Fin Nok, so ReturnWall is true only after a
 * successful or forced-successful request. The bricks share Mascara, Returnboolean and ReturnWall
 * on the instance, plus static globals such as Global, ISO8583_Transacciones and
 * Trans_Transferencia.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Transferencia_Autorizacion implements JamWall {

    /**
     * Starts Mascara as an empty string, so the cancel brick passes "" if the request brick failed
     * before assigning it.
     */
    public WallOperaciones_TarjetaPropia_Transferencia_Autorizacion() {
        Mascara = new String("");
        Diario = new String("");

        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit() {
        execute();
    }

    /**
     * Builds a new instance per call, so the per-run fields start fresh each time, and returns the
     * flow result. executeApplInit calls this and discards the result.
     */
    public static boolean execute() {
        WallOperaciones_TarjetaPropia_Transferencia_Autorizacion Wall = new WallOperaciones_TarjetaPropia_Transferencia_Autorizacion();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    public boolean executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // Flow always starts at brick 0. Each case number matches a CMD_ constant.
        int FProxBrick = 0;
        // Each brick returns the index of the next one; -1 ends the flow
        do {
            switch (FProxBrick) {
                case 0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    FProxBrick = BeginBrick0();
                    break;

                case 1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    FProxBrick = Op_Cancelada_Expulsa1();
                    break;

                case 2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
                    FProxBrick = Fin_Nok2();
                    break;

                case 3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
                    FProxBrick = Captura_por_host3();
                    break;

                case 4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
                    FProxBrick = Solicitar_Autorizacion4();
                    break;

                case 5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
                    FProxBrick = Imp__Comisión5();
                    break;

                case 6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
                    FProxBrick = Bajar_Anulacion6();
                    break;

                case 7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    FProxBrick = Fin_Ok7();
                    break;

                case 8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Saldo insuficiente");
                    FProxBrick = Saldo_insuficiente8();
                    break;
            }
        } while (FProxBrick != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            DtgWallLog.debug("End BeginBrick");
            // Goes straight to the host request. The catch below also returns 4, so the flow
            // continues even if logging throws.
            return 4;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 4;
    }

    protected int Op_Cancelada_Expulsa1() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            // Defaults to the info timeout. The error timeout is used only for the interbank
            // timeout case below.
            int FPantallaTimeout = TimeOuts.PantallaInfo;
            // For transfer type 3 with action code 9999, 0911 or 0945, switches to a
            // finalize-message screen and a timeout-specific text. In every other case, Mascara
            // keeps the screen set by the request brick.
            if ((ISO8583_Transacciones.B39_ActionCode.equals("9999") || ISO8583_Transacciones.B39_ActionCode.equals("0911") || ISO8583_Transacciones.B39_ActionCode.equals("0945")) && Trans_Transferencia.tipoTransferencia == 3) {
                Mascara = "Cliente_MensajeConFinalizar";
                FPantallaTimeout = TimeOuts.PantallaInfoError;
                Global.LineaAPantalla = JamStringTable.getText("Transferencia_Interbancaria_MsjTimeOut", JamApplGlobal.Language) + " ";
            }
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + FPantallaTimeout);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            // Always ends in Fin Nok (2), whether the cancel screen succeeds or throws.
            WallGeneral_OpCancelada_General.execute(Mascara, FPantallaTimeout, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return 2;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 2;
    }

    protected int Fin_Nok2() {
        try {
            DtgWallLog.debug("Begin Fin Nok");
            ReturnWall = false;
            DtgWallLog.debug("End Fin Nok");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Nok");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return -1;
    }

    protected int Captura_por_host3() {
        try {
            DtgWallLog.debug("Begin Captura por host");
            DtgWallLog.trace("Captura por host: Parameter 1 = " + ISO8583_CodigosAccion.PantallaPropia);
            DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Captura por host: Parameter 3 = " + ISO8583_CodigosAccion.LiteralDiario);
            // Runs the capture screen with the action code's own screen and journal text. These
            // were loaded by getDatosCodigo in the request brick.
            WallGeneral_OpCancelada_CapturaCard.execute(ISO8583_CodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, ISO8583_CodigosAccion.LiteralDiario);
            // Clears the shared capture flag once the capture routine has run, so the next request
            // does not route here again on a stale value.
            Global.CapturaTarjetaHost = false;
            DtgWallLog.debug("End Captura por host");
            return 2;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Captura por host");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 2;
    }

    protected int Solicitar_Autorizacion4() {
        try {
            DtgWallLog.debug("Begin Solicitar Autorizacion");
            Host_Envio.setDatosTransferencia(true);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = " + true);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            // Returnboolean false sends the flow into action-code handling. Any exception skips
            // all routing and falls to brick 1.
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            log.debug("Envio mensaje Transferencia Confirmacion Retorna : " + Returnboolean);
            log.debug("IMPORTE DESPES DE ENVIAR CONFIRMACION TRANSFERENCIA: " + Host_Envio.Importe);
            if (!Returnboolean) {
                // Loads the ISO8583_CodigosAccion literals for the current action code. The next
                // three lines read those fields, so this lookup must come first.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                Mascara = ISO8583_CodigosAccion.PantallaPropia;
                Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;
                // For a failed interbank (type 3) request that has B44 data, a code other than
                // 0911 or 0945, and a non-blank state, the result is forced to success and a dated
                // journal entry is printed. The flow then takes the annulment path.
                if (Trans_Transferencia.tipoTransferencia == 3 && (!ISO8583_Transacciones.B44_SpecificData.equals("") || ISO8583_Transacciones.B44_SpecificData.length() > 0) && !ISO8583_Transacciones.B39_ActionCode.equals("0911") && !ISO8583_Transacciones.B39_ActionCode.equals("0945") && !Trans_Transferencia.estado.equals(" ") && Trans_Transferencia.estado.trim().length() != 0) {
                    Returnboolean = true;
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");
                }
            }

            // Action code 0116 on type 3 always overrides the result to false, even after the
            // forced success above.
            if (Trans_Transferencia.tipoTransferencia == 3 && ISO8583_Transacciones.B39_ActionCode.equals("0116")) {
                Returnboolean = false;
            }

            // Runs on every non-exception path, after the result is final and before routing.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorTransfer", null, false);
            // The checks are ordered. Capture by host wins over 0116. For example, type 3 with
            // code 0116 and CapturaTarjetaHost true goes to 3, not 8.
            if (!Returnboolean && Global.CapturaTarjetaHost) {
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Autorizacion");
                return 3;
            }
            if (Returnboolean) {
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Autorizacion");
                return  6;
            }

            // Reached only with Returnboolean false. Code 0116 goes to the insufficient-balance
            // brick, and any other code goes to cancellation (1).
            if (!Returnboolean && ISO8583_Transacciones.B39_ActionCode.equals("0116")) {
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Autorizacion");
                return 8;
            }
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion");
            return 1;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Solicitar Autorizacion");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 1;
    }

    protected int Imp__Comisión5() {
        try {
            DtgWallLog.debug("Begin Imp. Comisión");
            DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
            // Prints the commission journal entry, then goes to Fin Ok. An exception here still
            // leads to Fin Ok.
            WallManejo_Diario_Imprimir.execute("General_Comision");
            DtgWallLog.debug("End Imp. Comisión");
            return 7;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Comisión");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 7;
    }

    protected int Bajar_Anulacion6() {
        try {
            DtgWallLog.debug("Begin Bajar Anulacion");
            // Sets the annulment flag to false before the annulment update, which then runs. The
            // next brick is 5 whatever update returns, and also if it throws.
            JamFileAnulacion.Flag = false;
            Returnboolean = Global.FAnulacion.update();
            log.debug("Flag anulacion: " + JamFileAnulacion.Flag);
            DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Bajar Anulacion");
            return 5;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Bajar Anulacion");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 5;
    }

    protected int Fin_Ok7() {
        try {
            DtgWallLog.debug("Begin Fin Ok");
            // One of only two places ReturnWall is assigned. This path is reached only through 6
            // and then 5.
            ReturnWall = true;
            DtgWallLog.debug("End Fin Ok");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return -1;
    }

    protected int Saldo_insuficiente8() {
        try {
            DtgWallLog.debug("Begin Saldo insuficiente");
            DtgWallLog.trace("Saldo insuficiente: Parameter 1 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Saldo insuficiente: Parameter 2 = " + ISO8583_CodigosAccion.LiteralDiario);
            // A true result records volverDeSaldoInsuficiente for the caller. The flow still ends
            // in Fin Nok either way, so ReturnWall stays false.
            Returnboolean = WallOperaciones_TarjetaPropia_SaldoInsuficiente.execute(TimeOuts.PantallaInfo, ISO8583_CodigosAccion.LiteralDiario);
            if (Returnboolean) {
                Trans_Consultas.volverDeSaldoInsuficiente = true;
            }

            log.debug("volver importe transferencia? "+ Returnboolean);
            
            DtgWallLog.trace("Saldo insuficiente: Return = " + Returnboolean);
            DtgWallLog.debug("End Saldo insuficiente");
            return 2;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Saldo insuficiente: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Saldo insuficiente");
            DtgJamLog.error("Wall Error", ReturnException);
        }
        return 2;
    }
    Logger log = LogUser.getLogger();
    /**
     * Screen name shared between the request brick, which sets it on failure, and the cancel
     * brick, which may replace it and passes it on.
     */
    String Mascara;
    String Diario;
    /**
     * Brick indices named for readability. The switch and the return statements use the same
     * numbers as literals.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_FIN_NOK2 = 2;
    protected static final int CMD_CAPTURA_POR_HOST3 = 3;
    protected static final int CMD_SOLICITAR_AUTORIZACION4 = 4;
    protected static final int CMD_IMP__COMISIÓN5 = 5;
    protected static final int CMD_BAJAR_ANULACION6 = 6;
    protected static final int CMD_FIN_OK7 = 7;
    protected static final int CMD_SALDO_INSUFICIENTE8 = 8;
    /**
     * Scratch result shared by the request, annulment and insufficient-balance bricks. Each brick
     * overwrites it, so a value never carries meaning across bricks.
     */
    boolean Returnboolean;
    /**
     * Defaults to false. Only Fin_Ok7 and Fin_Nok2 assign it, and execute returns it as the flow's
     * outcome.
     */
    boolean ReturnWall;
    private static Logger DtgJamLog;
    private static Logger DtgWallLog;

    static {
        // Exceptions from any brick go to the shared ApplExceptions logger. Step tracing uses a
        // per-wall logger named after this class.
        DtgJamLog = Logger.getLogger("ApplExceptions");
        DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Transferencia_Autorizacion");
    }
}
