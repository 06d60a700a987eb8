/*
 * Runs a small state machine that decides whether to query the host for an installment range and
 * then copies the host's minimum and maximum installments into Trans_Cuotas. The static execute
 * puts the flag on a fresh instance and runs executeWallVoid, which loops on a command code. Each
 * step returns the next code, and a Fin step sets ReturnWall and returns -1 to stop. If
 * consultaHost is true and the send/receive fails, the flow goes through the general
 * cancelled-operation wall instead of copying the limits.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Cuotas_ConsultaCuotas implements JamWall {
    /**
     * Error logger that every step's catch block writes the caught exception to.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Screen value passed to the cancelled-operation wall. It is filled from the action-code
     * lookup only on the failed send path, so an exception before that assignment leaves it at its
     * initial value.
     */
    String Mascara = new String("");
    String Diario = new String("");
    int Pantalla = 0;
    /**
     * Step codes dispatched by executeWallVoid. Each step returns one of these or -1, and -1 ends
     * the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected static final int CMD_FIN_02 = 2;
    protected static final int CMD_FIN_13 = 3;
    protected static final int CMD_FIN_24 = 4;
    protected static final int CMD_SOLICITAR_CUOTAS5 = 5;
    protected static final int CMD_SET_DATOS6 = 6;
    protected static final int CMD_CONSULTA_HOST_7 = 7;
    /**
     * Shared result of the last decision step. A catch block logs whatever value it holds at that
     * moment, which may be left over from an earlier step.
     */
    boolean Returnboolean;
    boolean consultaHost;
    /**
     * Set only by the three Fin steps: 2 after the limits are copied, 1 or 0 after the
     * cancelled-operation wall returns false or true.
     */
    int ReturnWall;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Cuotas_ConsultaCuotas");

    public WallOperaciones_TarjetaPropia_Cuotas_ConsultaCuotas() {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit() {
        System.err.println("Walls with parameters can\u00b4t be Initial Application Walls.");
    }

    /**
     * Static entry point. The flag must be stored on the instance before executeWallVoid runs,
     * because Consulta_host_7 reads it to choose the path.
     */
    public static int execute(boolean paramconsultaHost) {
        WallOperaciones_TarjetaPropia_Cuotas_ConsultaCuotas wall = new WallOperaciones_TarjetaPropia_Cuotas_ConsultaCuotas();

        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter consultaHost = " + paramconsultaHost);

        wall.consultaHost = paramconsultaHost;

        wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return wall.ReturnWall;

    }

    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");

        // The loop always starts at BeginBrick0, which always leads to the host-query decision.
        int Command = 0;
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

            case CMD_FIN_02:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
                Command = Fin_02();
                break;

            case CMD_FIN_13:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
                Command = Fin_13();
                break;

            case CMD_FIN_24:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
                Command = Fin_24();
                break;

            case CMD_SOLICITAR_CUOTAS5:
                DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Cuotas");
                Command = Solicitar_Cuotas5();
                break;

            case CMD_SET_DATOS6:
                DtgWallLog.trace("executeWallVoid: Before Call : Set datos");
                Command = Set_datos6();
                break;

            case CMD_CONSULTA_HOST_7:
                DtgWallLog.trace("executeWallVoid: Before Call : Consulta host?");
                Command = Consulta_host_7();
                break;

            // No step returns a code outside the constants or -1, so this branch is not reached
            // from the steps shown.
            default:
                break;
            }
        } while (Command != -1);

        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    /**
     * Only logs the start of the flow. Normal return and exception both lead to the same next
     * step.
     */
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            log.debug("Begin Wall");
            DtgWallLog.debug("End BeginBrick");
            return CMD_CONSULTA_HOST_7;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            return CMD_CONSULTA_HOST_7;
        }
    }

    protected int Op_Cancelada_Expulsa1() {
        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

            // The boolean result picks the end code. False ends with ReturnWall 1 and true ends
            // with 0.
            Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo,
                    Global.LineaADiario);
            if (!Returnboolean) {
                /* Return false */
                DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
                DtgWallLog.debug("End Op.Cancelada Expulsa");
                return CMD_FIN_13;
            }

            /* Return true */
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
            return CMD_FIN_02;
        } catch (Exception e) {
            DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", e);
            // An exception here is handled like a true result, so the flow ends with ReturnWall 0.
            return CMD_FIN_02;
        }
    }

    protected int Fin_02() {
        try {
            DtgWallLog.debug("Begin Fin 0");
            log.debug("0");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin 0");
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 0");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    protected int Fin_13() {
        try {
            DtgWallLog.debug("Begin Fin 1");
            log.debug("1");
            ReturnWall = 1;
            DtgWallLog.debug("End Fin 1");
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 1");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    protected int Fin_24() {
        try {
            DtgWallLog.debug("Begin Fin 2");
            log.debug("2");
            ReturnWall = 2;
            DtgWallLog.debug("End Fin 2");
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin 2");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }

    protected int Solicitar_Cuotas5() {
        try {
            DtgWallLog.debug("Begin Solicitar Cuotas");
            // Prepares the range-simulation request data. It must run before the send/receive
            // below, which passes no message of its own.
            Host_Envio.setDatosRangoCuotasSimulacion();
            DtgWallLog.trace("Solicitar Cuotas: Parameter 1 = " + true);
            DtgWallLog.trace("Solicitar Cuotas: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Cuotas: Parameter 3 = " + TimeOuts.RecepcionGeneral);

            // True means the exchange succeeded. The commission is then prepared, and Set_datos6
            // copies the returned limits.
            Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
            if (Returnboolean) {
                Global.prepararComision();
            } else {
                // On failure, looks up the response action code so the screen text and Mascara are
                // ready for the cancelled-operation step that follows.
                Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Mascara = Global.FCodigosAccion.PantallaPropia;
            }
            // Runs on both the success and failure paths, after the result handling and before
            // branching on the result.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);

            if (Returnboolean) {
                /* Return true */
                DtgWallLog.trace("Solicitar Cuotas: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Cuotas");
                return CMD_SET_DATOS6;
            }
            /* Return false */
            DtgWallLog.trace("Solicitar Cuotas: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Cuotas");
            return CMD_OP_CANCELADA_EXPULSA1;
        } catch (Exception e) {
            DtgWallLog.trace("Solicitar Cuotas: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Solicitar Cuotas");
            DtgJamLog.error("Wall Error", e);
            // Any exception, including one thrown by the send itself, takes the cancellation path.
            return CMD_OP_CANCELADA_EXPULSA1;
        }
    }

    protected int Set_datos6() {
        try {
            DtgWallLog.debug("Begin Set datos");
            // When consultaHost is false, this copies whatever Host_Recepcion already holds,
            // because no new query was made in this run.
            Trans_Cuotas.MaxCuotas = Host_Recepcion.CuotaMax;
            Trans_Cuotas.MinCuotas = Host_Recepcion.CuotaMin;
            DtgWallLog.debug("End Set datos");
            return CMD_FIN_24;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Set datos");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_24;
        }
    }

    protected int Consulta_host_7() {
        try {
            DtgWallLog.debug("Begin Consulta host?");
            // Copying the flag into Returnboolean lets the shared logging report the decision.
            // True leads to the host request, and false goes straight to copying the limits, which
            // ends with ReturnWall 2.
            Returnboolean = consultaHost;
            log.debug("Enviar consulta cuotas host: " + consultaHost);
            if (Returnboolean) {
                /* Return true */
                DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
                DtgWallLog.debug("End Consulta host?");
                return CMD_SOLICITAR_CUOTAS5;
            }
            /* Return false */
            DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
            DtgWallLog.debug("End Consulta host?");
            return CMD_SET_DATOS6;
        } catch (Exception e) {
            DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Consulta host?");
            DtgJamLog.error("Wall Error", e);
            return CMD_SET_DATOS6;
        }
    }

}
