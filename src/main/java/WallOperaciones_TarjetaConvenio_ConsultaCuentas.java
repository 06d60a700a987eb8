/*
 * Sends an account query for an agreement card and reports whether it succeeded, using a node loop
 * in which execute builds a fresh instance and executeWallVoid calls the node named by Command
 * until one returns -1. Consulta_Cuentas1 sends the request, and on success the run ends true. On
 * failure, it either captures the card when Global.CapturaTarjetaHost is set or shows a
 * cancellation screen, and both of those routes end false. Failure details flow from the
 * action-code table in Global.FCodigosAccion into Global literals and the pantalla field, which
 * the later nodes display.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaConvenio_ConsultaCuentas implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
    String NewTrack2 = "";
    /**
     * Screen name for the cancellation node, filled only on a failed query; it starts empty on
     * each run because execute builds a new instance.
     */
    String pantalla = "";
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_CONSULTA_CUENTAS1 = 1;
    protected static final int CMD_FIN_OK2 = 2;
    protected static final int CMD_FIN_NO_OK3 = 3;
    protected static final int CMD_CAPTURA_POR_HOST4 = 4;
    protected static final int CMD_OP_CANCELADA_EXPULSA5 = 5;
    boolean resultBoolean;
    /**
     * true only when Fin_ok2 runs and false from Fin_no_ok3; these two are the only nodes that
     * return -1.
     */
    boolean wallResult;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaConvenio_ConsultaCuentas");

    public WallOperaciones_TarjetaConvenio_ConsultaCuentas() {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit() {
        execute();
    }

    /**
     * Each call uses a new instance, so pantalla and wallResult do not carry over from an earlier
     * query.
     */
    public static boolean execute() {
        WallOperaciones_TarjetaConvenio_ConsultaCuentas Wall = new WallOperaciones_TarjetaConvenio_ConsultaCuentas();
        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        return Wall.wallResult;
    }

    public boolean executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = CMD_BEGINBRICK0;
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_CONSULTA_CUENTAS1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Consulta Cuentas");
                    Command = Consulta_Cuentas1();
                    break;

                case CMD_FIN_OK2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
                    Command = Fin_ok2();
                    break;

                case CMD_FIN_NO_OK3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin no ok");
                    Command = Fin_no_ok3();
                    break;

                case CMD_CAPTURA_POR_HOST4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
                    Command = Captura_por_host4();
                    break;

                case CMD_OP_CANCELADA_EXPULSA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    Command = Op_Cancelada_Expulsa5();
                    break;

            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
        DtgWallLog.debug("End executeWallVoid");

        return wallResult;
    }

    // The following list of methods represents each one of the computational nodes in the code
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");

            DtgWallLog.debug("End BeginBrick");
            return CMD_CONSULTA_CUENTAS1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            return CMD_CONSULTA_CUENTAS1;
        }
    }

    protected int Consulta_Cuentas1() {
        try {
            DtgWallLog.debug("Begin Consulta Cuentas");

            // The transaction code is stored in the shared ISO8583_Transacciones state before the
            // send, so it is already in place when the send-and-receive wall runs.
            ISO8583_Transacciones.Transaccion = "32000";

            DtgWallLog.trace("Consulta Cuentas: Parameter 1 = true");

            DtgWallLog.trace("Consulta Cuentas: Parameter 2 = " + null);

            DtgWallLog.trace("Consulta Cuentas: Parameter 3 = " + TimeOuts.RecepcionPerfil);

            resultBoolean = WallCommunications_SendAndReceive.execute(true,
                    null,
                    TimeOuts.RecepcionPerfil);

            if (!resultBoolean) {

                // On failure, the response action code is looked up first; the screen and journal
                // literals read next are then copied into Global and pantalla for whichever end
                // screen follows.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
                pantalla = Global.FCodigosAccion.PantallaPropia;
            }
            if (resultBoolean) {
                DtgWallLog.trace("Consulta Cuentas: Return = " + resultBoolean);
                DtgWallLog.debug("End Consulta Cuentas");
                return CMD_FIN_OK2;
            }
            // Else.
            if (!resultBoolean
                    && Global.CapturaTarjetaHost) {
                // Capture is chosen only on failure with Global.CapturaTarjetaHost set; any other
                // failure goes to the plain cancellation.
                DtgWallLog.trace("Consulta Cuentas: Return = " + resultBoolean);
                DtgWallLog.debug("End Consulta Cuentas");
                return CMD_CAPTURA_POR_HOST4;
            }
            // Else.
            DtgWallLog.trace("Consulta Cuentas: Return = " + resultBoolean);
            DtgWallLog.debug("End Consulta Cuentas");
            return CMD_OP_CANCELADA_EXPULSA5;
        } catch (Exception e) {
            // An exception anywhere in the query goes to the plain cancellation, which then shows
            // whatever pantalla and Global.LineaADiario already hold.
            DtgWallLog.trace("Consulta Cuentas: Return = " + resultBoolean);
            DtgWallLog.debug("Exception in Consulta Cuentas");
            DtgJamLog.error("Wall Error", e);
            return CMD_OP_CANCELADA_EXPULSA5;
        }
    }

    protected int Fin_ok2() {
        try {
            DtgWallLog.debug("Begin Fin ok");

            wallResult = true;

            DtgWallLog.debug("End Fin ok");
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin ok");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    protected int Fin_no_ok3() {
        try {
            DtgWallLog.debug("Begin Fin no ok");

            wallResult = false;

            DtgWallLog.debug("End Fin no ok");
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin no ok");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    protected int Captura_por_host4() {
        try {
            DtgWallLog.debug("Begin Captura por host");

            DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);

            DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);

            DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);

            // The capture screen takes its screen and journal text straight from the action-code
            // table filled in Consulta_Cuentas1, not from pantalla.
            WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia,
                    TimeOuts.PantallaInfo,
                    Global.FCodigosAccion.LiteralDiario);
            // The flag is cleared after the capture, so a later failed query does not take the
            // capture path unless the flag is set again.
            Global.CapturaTarjetaHost = false;

            DtgWallLog.debug("End Captura por host");
            return CMD_FIN_NO_OK3;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Captura por host");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_NO_OK3;
        }
    }

    protected int Op_Cancelada_Expulsa5() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + pantalla);

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);

            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

            // Cancellation shows pantalla and Global.LineaADiario as set on the failed query; like
            // the capture node, it ends with wallResult false.
            WallGeneral_OpCancelada_General.execute(pantalla,
                    TimeOuts.PantallaInfo,
                    Global.LineaADiario);

            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN_NO_OK3;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_NO_OK3;
        }
    }
}
