/*
 * Queries the host for a card's fixed installment and reports which payment view follows, as a
 * state machine that runs steps by command number until one returns -1. The path goes through the
 * begin step, an HMAC request, then a fixed-installment query; both exchanges go through
 * WallCommunications_SendAndReceive and call Global.prepararComision on success. A successful
 * query ends with 0 when esCuotaFija and esS5 are both true and with 1 when both are false. A
 * failure, an exception or mixed flags goes through the cancel screen and ends with 2, with
 * Pantalla and Global.LineaADiario carrying the failure screen and journal text to that step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * execute() makes a new instance per call, so Pantalla and the result fields start fresh on each
 * run.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda_Fija implements JamWall {

    private static Logger DtgJamLog       = Logger.getLogger("ApplExceptions");
    Logger                log             = LogUser.getLogger();
    /**
     * Screen name for the cancel step; only the failure branches of the two host exchanges set it.
     */
    String                Pantalla        = new String("");
    String                Diario          = new String("");
    Eventos_PinPadListener pinPadListener = null;

    /**
     * Dispatch numbers for the switch; the steps return matching literals, and -1 stops the loop.
     */
    protected static final int CMD_BEGINBRICK0        = 0;
    protected static final int CMD_SOLICITAR_HMAC1    = 1;
    protected static final int CMD_CONSULTACUOTAFIJA2 = 2;
    protected static final int CMD_RETURN_03          = 3;
    protected static final int CMD_RETURN_14          = 4;
    protected static final int CMD_RETURN_25          = 5;
    protected static final int CMD_OP_CANCELADA_EXPULSA6 = 6;

    /**
     * Runs the flow and discards its code; execute() is the call that returns it.
     */
    public void executeApplInit() {

        execute();

    }

    public static int execute() {

        WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda_Fija Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda_Fija();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        return Wall.resultWall;
    }

    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");

        // Begins at BeginBrick0, which only passes control to the HMAC request.
        int Command = 0;

        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_SOLICITAR_HMAC1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Solicitar HMAC");
                    Command = Solicitar_HMAC1();
                    break;
                case CMD_CONSULTACUOTAFIJA2:
                    DtgWallLog.trace("executeWallVoid: Before Call : ConsultaCuotaFija");
                    Command = ConsultaCuotaFija2();
                    break;
                case CMD_RETURN_03:
                    DtgWallLog.trace("executeWallVoid: Before Call : Return 0");
                    Command = Return_03();
                    break;
                case CMD_RETURN_14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Return 1");
                    Command = Return_14();
                    break;
                case CMD_RETURN_25:
                    DtgWallLog.trace("executeWallVoid: Before Call : Return 2");
                    Command = Return_25();
                    break;
                case CMD_OP_CANCELADA_EXPULSA6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa6();
                    break;
                default:
                    break;
            }
        } while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + this.resultWall);

        DtgWallLog.debug("End executeWallVoid");

        return this.resultWall;
    }

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda_Fija");

    public WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda_Fija() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * resultBoolean holds the outcome of the last host exchange; resultWall (0, 1 or 2) is what
     * execute() returns.
     */
    boolean    resultBoolean;
    int        resultWall;

    /*----------------------------------------------------------------
	 BrickBegin0
	 ----------------------------------------------------------------*/

    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            DtgWallLog.debug("End BeginBrick");
            return 1;
        } catch (Exception brickExp) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", brickExp);
            return 1;
        }
    }

    /*----------------------------------------------------------------
	 Brick Solicitar HMAC 
	 ----------------------------------------------------------------*/

    protected int Solicitar_HMAC1() {
        try {
            DtgWallLog.debug("Begin Solicitar HMAC");
            // Sets up the HMAC request data before the send below, which is called with true, null
            // and the general receive timeout.
            Host_Envio.setDatosHMACTipoCambio();
            DtgWallLog.trace("Solicitar HMAC: Parameter 1 = true");
            DtgWallLog.trace("Solicitar HMAC: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar HMAC: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            this.resultBoolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            log.debug("Envio mensaje retorna en HMAC: " + this.resultBoolean);
            if (this.resultBoolean) {
                Global.prepararComision();
            } else {
                // On failure, the host action code B39 selects the screen and journal literals.
                // The screen name goes to Pantalla and the journal text to Global.LineaADiario,
                // which the cancel step uses.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                this.Pantalla = ISO8583_CodigosAccion.PantallaPropia;
                Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;
            }
            log.debug("End en HMAC: " + this.resultBoolean);
            // Called after both outcomes, before routing, but skipped if an earlier line throws.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
            if (this.resultBoolean) {
                DtgWallLog.trace("Solicitar HMAC: Return = " + this.resultBoolean);

                DtgWallLog.debug("End Solicitar HMAC");

                // Success moves on to the fixed-installment query; failure goes to the cancel step
                // with the literals set above.
                return 2;
            } else {
                DtgWallLog.trace("Solicitar HMAC: Return = " + this.resultBoolean);

                DtgWallLog.debug("End Solicitar HMAC");

                return 6;
            }
        } catch (Exception brickExp) {
            DtgWallLog.trace("Solicitar HMAC: Return = " + this.resultBoolean);
            DtgWallLog.debug("Exception in Solicitar HMAC");
            DtgJamLog.error("Wall Error", brickExp);

            // An exception goes to cancel, including one thrown by setTransaction after a
            // successful send; in that case this step has not set Pantalla.
            return 6;
        }
    }

    /*----------------------------------------------------------------
	 Brick Consulta Cuota Fija 
	 ----------------------------------------------------------------*/

    protected int ConsultaCuotaFija2() {
        try {
            DtgWallLog.debug("Begin ConsultaCuotaFija");
            // Sets the transaction code for the query and initializes the fixed-installment
            // reception data before the send.
            ISO8583_Transacciones.Transaccion = "50313";
            Host_Recepcion.inicializarCuotaFija();
            DtgWallLog.trace("ConsultaCuotaFija: Parameter 1 = true");
            DtgWallLog.trace("ConsultaCuotaFija: Parameter 2 = " + null);
            DtgWallLog.trace("ConsultaCuotaFija: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            this.resultBoolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            if (this.resultBoolean) {
                Global.prepararComision();
            } else {
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
                // A failed query sets Pantalla, as a failed HMAC exchange does.
                this.Pantalla = ISO8583_CodigosAccion.PantallaPropia;
                Global.LineaADiario = ISO8583_CodigosAccion.LiteralDiario;
            }
            this.log.debug("Returnboolean: " + this.resultBoolean);
            // Routing reads Trans_PagoTarjeta.esCuotaFija and esS5 after the exchange: both true
            // gives Return_03 (0), and both false gives Return_14 (1). A success where one flag is
            // true and the other false falls to cancel (6) without this step having set Pantalla
            // or the journal line.
            if (this.resultBoolean && Trans_PagoTarjeta.esCuotaFija && Trans_PagoTarjeta.esS5) {
                DtgWallLog.trace("ConsultaCuotaFija: Return = " + this.resultBoolean);

                DtgWallLog.debug("End ConsultaCuotaFija");

                return 3;
            } else if (this.resultBoolean && !Trans_PagoTarjeta.esCuotaFija && !Trans_PagoTarjeta.esS5) {
                DtgWallLog.trace("ConsultaCuotaFija: Return = " + this.resultBoolean);

                DtgWallLog.debug("End ConsultaCuotaFija");

                return 4;
            } else {
                DtgWallLog.trace("ConsultaCuotaFija: Return = " + this.resultBoolean);

                DtgWallLog.debug("End ConsultaCuotaFija");

                return 6;
            }
        } catch (Exception brickExp) {
            DtgWallLog.trace("ConsultaCuotaFija: Return = " + this.resultBoolean);
            DtgWallLog.debug("Exception in ConsultaCuotaFija");
            DtgJamLog.error("Wall Error", brickExp);

            return 6;
        }
    }

    /*----------------------------------------------------------------
	 Brick Return 0
	 ----------------------------------------------------------------*/

    protected int Return_03() {
        try {
            DtgWallLog.debug("Begin Return 0");
            this.log.debug("Se mostrará la cuota fija");

            // Writes back the same true values that led here and returns 0, the case the log marks
            // as showing the fixed installment.
            Trans_PagoTarjeta.esCuotaFija = true;
            Trans_PagoTarjeta.esS5 = true;
            this.resultWall = 0;
            DtgWallLog.debug("End Return 0");
            return -1;
        } catch (Exception brickExp) {
            DtgWallLog.debug("Exception in Return 0");
            DtgJamLog.error("Wall Error", brickExp);
            return -1;
        }
    }

    /*----------------------------------------------------------------
	 Brick Return 1
	 ----------------------------------------------------------------*/

    protected int Return_14() {
        try {
            DtgWallLog.debug("Begin Return 1");

            this.log.debug("Se mostrará pago mínimo");

            // Both flags false; code 1 is the case the log marks as showing the minimum payment.
            Trans_PagoTarjeta.esCuotaFija = false;
            Trans_PagoTarjeta.esS5 = false;
            this.resultWall = 1;
            DtgWallLog.debug("End Return 1");
            return -1;
        } catch (Exception brickExp) {
            DtgWallLog.debug("Exception in Return 1");
            DtgJamLog.error("Wall Error", brickExp);
            return -1;
        }
    }

    /*----------------------------------------------------------------
	 Brick Return 2
	 ----------------------------------------------------------------*/

    protected int Return_25() {
        try {
            DtgWallLog.debug("Begin Return 2");

            // Reached only after the cancel step. It clears esCuotaFija and Global.pagoGuiado,
            // leaves esS5 as it was, and returns 2.
            Trans_PagoTarjeta.esCuotaFija = false;
            Global.pagoGuiado = false;
            this.resultWall = 2;
            DtgWallLog.debug("End Return 2");
            return -1;
        } catch (Exception brickExp) {
            DtgWallLog.debug("Exception in Return 2");
            DtgJamLog.error("Wall Error", brickExp);
            return -1;
        }
    }

    /*----------------------------------------------------------------
	 Brick op.cancelada 
	 Expulsa6
	 1. La mascara en pantalla
	 2. PantallaInfo
	 3. Literal Diario
	 ----------------------------------------------------------------*/

    protected int Op_Cancelada_Expulsa6() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + this.Pantalla);

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

            // Shows the cancel screen with the screen name, the info timeout and the journal line
            // set by a failed exchange step, where one set them.
            WallGeneral_OpCancelada_General.execute(this.Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");
            // Both paths go on to Return_25, so every cancel ends with code 2.
            return 5;
        } catch (Exception brickExp) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", brickExp);
            return 5;
        }
    }
}
