/*
 * Sends the alarm email as a fixed chain of steps run by a command loop. execute creates an
 * instance, and executeWallVoid calls each step in turn; each step returns the next step's id
 * until one sets ReturnWall and returns -1. The chain sets the voucher type, fetches the
 * destination address, journals it masked, sends through WallCommunications_SendAndReceive and
 * journals the outcome in two lines. The result is 0 when the send succeeds and 1 when it fails or
 * throws. It is 2 when no address is obtained, and then nothing is journaled or sent.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/*
 * <p>
 * Title:        Wall - WallManejo_Recibo_Digital_Alarmas
 * </p> <p>
 * Description:        Wall que envía el correo de alarmas al correo requerido
 * </p> <p>
 * Parameters: No parameters
 * <p>
 * Returns
 *    0: Fin Ok
 *    1: Fin NOK
 *    2: Fin NO Correo
 * </p>
 */

public class WallManejo_Recibo_Digital_Alarmas implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); // Logger to log properly runtime Exceptions.
    private static Logger log = LogUser.getLogger();

    /**
     * Step ids for the switch in executeWallVoid; a step returning -1 ends the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN_OK1 = 1;
    protected static final int CMD_FIN_NOK2 = 2;
    protected static final int CMD_FIN_NO_CORREO3 = 3;
    protected static final int CMD_SOLICITAR_AUTORIZACION4 = 4;
    protected static final int CMD_IMPRIMIR_CORREO5 = 5;
    protected static final int CMD_OBTENER_CORREO_DESTINO6 = 6;
    protected static final int CMD_ERROR7 = 7;
    protected static final int CMD_OK8 = 8;


    // Autosaved Variables/Parameters
    boolean Returnboolean;
    // Returned Variables/Parameters
    int ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Recibo_Digital_Alarmas");

    public WallManejo_Recibo_Digital_Alarmas() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Unlike the receipt-choice wall, this one can start an application because it needs no
     * arguments; it runs the whole chain and drops the result.
     */
    public void executeApplInit(){
        execute();
    }
            
    /**
     * Each call uses a new instance, so Returnboolean and ReturnWall start as false and 0.
     */
    public static int execute() {
        WallManejo_Recibo_Digital_Alarmas Wall = new WallManejo_Recibo_Digital_Alarmas();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    };

    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        int Command = 0;
        do {
            switch (Command) {
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;
            case CMD_FIN_OK1:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                Command = Fin_Ok1();
                break;
            case CMD_FIN_NOK2:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
                Command = Fin_NOK2();
                break;
            case CMD_FIN_NO_CORREO3:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin NO Correo");
                Command = Fin_NO_Correo3();
                break;
            case CMD_SOLICITAR_AUTORIZACION4:
                DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
                Command = Solicitar_Autorizacion4();
                break;
            case CMD_IMPRIMIR_CORREO5:
                DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Correo");
                Command = Imprimir_Correo5();
                break;
            case CMD_OBTENER_CORREO_DESTINO6:
                DtgWallLog.trace("executeWallVoid: Before Call : Obtener correo destino");
                Command = Obtener_correo_destino6();
                break;
            case CMD_ERROR7:
                DtgWallLog.trace("executeWallVoid: Before Call : Error ");
                Command = Error7();
                break;
            case CMD_OK8:
                DtgWallLog.trace("executeWallVoid: Before Call : OK");
                Command = OK8();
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
            // Set on the shared Trans_VoucherDigital before this chain fetches the address or
            // sends anything.
            Trans_VoucherDigital.TipoVoucher = 3;
            log.debug("Wall de envio de alarmas a correo");
            DtgWallLog.debug("End BeginBrick");
            return CMD_OBTENER_CORREO_DESTINO6;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OBTENER_CORREO_DESTINO6;
        }
    }

    protected int Fin_Ok1() {
        try {
            DtgWallLog.debug("Begin Fin Ok");
            ReturnWall = 0;
            DtgWallLog.debug("End Fin Ok");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    protected int Fin_NOK2() {
        try {
            DtgWallLog.debug("Begin Fin NOK");
            ReturnWall = 1;
            DtgWallLog.debug("End Fin NOK");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin NOK");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Result 2, reached only from Obtener_correo_destino6.
     */
    protected int Fin_NO_Correo3() {
        try {
            DtgWallLog.debug("Begin Fin NO Correo");
            ReturnWall = 2;
            DtgWallLog.debug("End Fin NO Correo");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin NO Correo");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /**
     * Sends the prepared alarm with the general receive timeout and journals a success or error
     * line right away. The next step, OK8 or Error7, journals a second summary line. An exception
     * before the first print skips that line and goes to Error7.
     */
    protected int Solicitar_Autorizacion4() {
        try {
            DtgWallLog.debug("Begin Solicitar Autorizacion");
            Host_Envio.setDatosVoucherDigital();
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = " + false);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(false, null,
                    TimeOuts.RecepcionGeneral);
            if(Returnboolean){
                Global.LineaADiario = "CORREO ENVIADO CON EXITO";
            }else{
                Global.LineaADiario = "ERROR AL ENVIAR CORREO";
            }
            // The line set above stays in LineaADiario after this print; OK8 or Error7 overwrites
            // it next.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            if (Returnboolean) {
                DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
                DtgWallLog.debug("End Solicitar Autorizacion");
                return CMD_OK8;
            }
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Solicitar Autorizacion");
            return CMD_ERROR7;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Solicitar Autorizacion");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ERROR7;
        }
    }

    /**
     * Journals the masked Trans_VoucherDigital.Destinatario before the send, then clears the line
     * so it does not reach the next journal print.
     */
    protected int Imprimir_Correo5() {
        try {
            DtgWallLog.debug("Begin Imprimir Correo");
            Global.LineaADiario = "CORREO: " + Global.enmascararCorreo(Trans_VoucherDigital.Destinatario);
            DtgWallLog.trace("Imprimir Correo: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";
            DtgWallLog.debug("End Imprimir Correo");
            return CMD_SOLICITAR_AUTORIZACION4;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imprimir Correo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SOLICITAR_AUTORIZACION4;
        }
    }

    /**
     * A true result from getEmailDest leads to journaling and sending. False or an exception ends
     * with result 2, with no journal line and no send.
     */
    protected int Obtener_correo_destino6() {
        try {
            DtgWallLog.debug("Begin Obtener correo destino");
            Returnboolean = Trans_VoucherDigital.getEmailDest();
            if (Returnboolean) {
                DtgWallLog.trace("Obtener correo destino: Return = " + Returnboolean);
                DtgWallLog.debug("End Obtener correo destino");
                return CMD_IMPRIMIR_CORREO5;
            }
            DtgWallLog.trace("Obtener correo destino: Return = " + Returnboolean);
            DtgWallLog.debug("End Obtener correo destino");
            return CMD_FIN_NO_CORREO3;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Obtener correo destino: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Obtener correo destino");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_NO_CORREO3;
        }
    }

    /**
     * Journals the failure summary, clears the line and leads to result 1.
     */
    protected int Error7() {
        try {
            DtgWallLog.debug("Begin Error ");
            Global.LineaADiario = "ENVIO DE ALARMA NO EXITOSA";
            DtgWallLog.trace("Error : Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";
            DtgWallLog.debug("End Error ");
            return CMD_FIN_NOK2;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Error ");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_NOK2;
        }
    }

    /**
     * Journals the success summary, clears the line and leads to result 0.
     */
    protected int OK8() {
        try {
            DtgWallLog.debug("Begin OK");
            Global.LineaADiario = "ENVIO DE ALARMA EXITOSA";
            DtgWallLog.trace("OK: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";
            DtgWallLog.debug("End OK");
            return CMD_FIN_OK1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in OK");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_OK1;
        }
    }
}
