/*
 * Waits for the host's reply to the current transaction, checks it, and records the outcome in the
 * journal and in shared flags. It runs as a small state machine: execute builds a fresh instance,
 * stores the timeout and runs executeWallVoid, which calls one step handler per pass and uses its
 * return value as the next step until a handler returns -1. Received chunks are joined in Msg
 * using a four-digit length prefix. The complete message goes to a parser chosen from
 * ISO8583_Transacciones.Transaccion, then is checked for coherence and authorization. Steps share
 * instance fields and static fields of other classes, so each step depends on what earlier steps
 * left there, and the result is true only for a complete, valid, authorized reply.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * Instances are single-use: execute creates a new one per call, so Msg, LongitudDelMensaje,
 * ReturnWall and TimerReception start from their defaults for every reception and never carry data
 * from an earlier reply.
 */
public class WallCommunications_ReceiveFromHost implements JamWall {
    
    //Required to generate error log.
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 
    //inicio variables de clase
    public JamTimer TimerReception;
    /**
     * Application logger used for the readable trail of received data and decisions; Receive8 and
     * the first-chunk line in Control_msg_completo18 pass received text through
     * Tarjeta_Pista2.enmascararTrack2 before it is logged.
     */
    private static Logger log = LogUser.getLogger();
    /**
     * Reply being assembled, kept with its four-character length prefix, and passed as is to the
     * parsers in Validate_Message3; an empty value tells Control_msg_completo18 that the next
     * chunk is the first one of a reply.
     */
    String Msg = "";
    /**
     * Copied into Host_Recepcion.MsgPS by No_valido14 when Global.ReceiveSincronismo is set and
     * the transaction is not 91380; it is not assigned anywhere in this class.
     */
    String Temporal = "";
    /**
     * Last chunk returned by Peripheral.Host.receive; Receive8 goes on to Control_msg_completo18
     * only when the chunk is non-null, so that step reads its length without a null check.
     */
    String DatosRecibidos = null;
    /**
     * Body length declared by the first four characters of the first chunk, read as decimal; later
     * chunks compare against it as Msg.length()-4, because Msg keeps the prefix.
     */
    int LongitudDelMensaje = 0;
    /**
     * Taken once in BeginBrick0 from ISO8583_Transacciones.TransactionToHost(); true selects alarm
     * property.146 and the accounting-date line, false selects property.147 and lets
     * Proceso_denegada13 raise property.148.
     */
    boolean ToHost = false;
    /**
     * Step numbers for the switch in executeWallVoid; each handler returns one of these to name
     * the next step, and -1 stops the loop. A new step needs its own non-negative number, a case
     * in the switch and a handler that returns a known number.
     */
    protected static final int
    CMD_BEGINBRICK0 = 0,
    CMD_TIMEOUT_1 = 1,
    CMD_NOK2 = 2,
    CMD_VALIDATE_MESSAGE3 = 3,
    CMD_OK4 = 4,
    CMD_SLEEP5 = 5,
    CMD_TIMEOUT6 = 6,
    CMD_IS_ONLINE_7 = 7,
    CMD_RECEIVE8 = 8,
    CMD_PRINT_ERROR9 = 9,
    CMD_PRINT_MSG10 = 10,
    CMD_PRINT_TIMEOUT11 = 11,
    CMD_BAJAR_ANULACION12 = 12,
    CMD_PROCESO_DENEGADA13 = 13,
    CMD_NO_VALIDO14 = 14,
    CMD_CLOSE15 = 15,
    CMD_PIN_OK16 = 16,
    CMD_FECHA_CONTABLE17 = 17,
    CMD_CONTROL_MSG_COMPLETO18 = 18,
    CMD_ES_ALTA_DE_SEGURO_19 = 19,
    CMD_BAJAR_ANULACION_SEGURO20 = 20,
    CMD_PRINT_VAL__ARQC21 = 21,
    CMD_ARQC_OK22 = 22,
    CMD_PERFIL_23 = 23;
    //tipos retorno parametros
    //tipo retorno
    boolean Returnboolean;
    /**
     * Scratch outcome written by two steps with different meanings: in Validate_Message3, 1 is
     * authorized, 0 is valid but denied and 2 is invalid; in Control_msg_completo18, 1 is
     * complete, 2 needs more data and 0 is unusable.
     */
    int Returnint;
    /**
     * Raw result of the last Peripheral.Host.receive call; Receive8 copies it into DatosRecibidos
     * and tests and traces this copy.
     */
    String ReturnString;
    /**
     * Timeout argument given to execute; BeginBrick0 passes it to the JamTimer constructor, so it
     * has to be set before executeWallVoid runs, which execute does.
     */
    int TimeOutReception;
    
    //tipo retorno Wall
    boolean ReturnWall;
    
    //Trace variable.
    private static Logger DtgWallLog = Logger.getLogger("WallTrace"+
    ".WallCommunications_ReceiveFromHost");
    
    /**
     * Fields keep their defaults here; TimeOutReception stays 0 and ReturnWall false until execute
     * and the final step set them.
     */
    public WallCommunications_ReceiveFromHost() {
        DtgWallLog.debug("Executing constructor.");
    }
    
    //execute for Initial Application Wall.
    public void executeApplInit() {
        // This step needs a timeout argument, so the parameterless start-up entry only writes a
        // message to standard error and runs no step.
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }
    
    /**
     * Entry point for callers: returns true when a complete, valid, authorized reply arrived, and
     * false for an offline host, a denial or a receive timeout. An invalid reply does not end the
     * call; the loop keeps waiting for another reply until the timer expires.
     */
    public static boolean execute(int paramTimeOutReception) {
        WallCommunications_ReceiveFromHost Wall = new WallCommunications_ReceiveFromHost();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter TimeOutReception = "+paramTimeOutReception);
        // Stored before the loop starts because BeginBrick0 builds the reception timer from this
        // value on the first pass.
        Wall.TimeOutReception = paramTimeOutReception;
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        // ReturnWall is set by OK4 to true, or by NOK2 or Timeout6 to false; these are the three
        // steps that return -1.
        return Wall.ReturnWall;
    }
    
    //################DECLARACION WALLS INTEGRADAS##################
    public boolean executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // Every run starts at BeginBrick0; no other step is entered first.
        int Command=CMD_BEGINBRICK0;
        // Each pass traces the step name, runs one handler and takes its return value as the next
        // command. A reply that arrives in one chunk follows 0, 7, 8, 18, 3, 10, 4; an empty
        // receive adds 1, 5 and 8 again, and a reply split in two chunks adds another 8 and 18
        // before 3.
        do {
            switch (Command) {
                //Command=0 ############### BeginBrick
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command=BeginBrick0();
                    break;
                //Command=1 ############### Timeout?
                case CMD_TIMEOUT_1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Timeout?");
                    Command=Timeout_1();
                    break;
                //Command=2 ############### NOK
                case CMD_NOK2:
                    DtgWallLog.trace("executeWallVoid: Before Call : NOK");
                    Command=NOK2();
                    break;
                //Command=3 ############### Validate Message
                case CMD_VALIDATE_MESSAGE3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Validate Message");
                    Command=Validate_Message3();
                    break;
                //Command=4 ############### OK
                case CMD_OK4:
                    DtgWallLog.trace("executeWallVoid: Before Call : OK");
                    Command=OK4();
                    break;
                //Command=5 ############### Sleep
                case CMD_SLEEP5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Sleep");
                    Command=Sleep5();
                    break;
                //Command=6 ############### Timeout
                case CMD_TIMEOUT6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Timeout");
                    Command=Timeout6();
                    break;
                //Command=7 ############### Is Online?
                case CMD_IS_ONLINE_7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
                    Command=Is_Online_7();
                    break;
                //Command=8 ############### Receive
                case CMD_RECEIVE8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Receive");
                    Command=Receive8();
                    break;
                //Command=9 ############### Print Error
                case CMD_PRINT_ERROR9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Print Error");
                    Command=Print_Error9();
                    break;
                //Command=10 ############### Print Msg
                case CMD_PRINT_MSG10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Print Msg");
                    Command=Print_Msg10();
                    break;
                //Command=11 ############### Print timeout
                case CMD_PRINT_TIMEOUT11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Print timeout");
                    Command=Print_timeout11();
                    break;
                //Command=12 ############### Bajar Anulacion
                case CMD_BAJAR_ANULACION12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
                    Command=Bajar_Anulacion12();
                    break;
                //Command=13 ############### Proceso denegada
                case CMD_PROCESO_DENEGADA13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Proceso denegada");
                    Command=Proceso_denegada13();
                    break;
                //Command=14 ############### No valido
                case CMD_NO_VALIDO14:
                    DtgWallLog.trace("executeWallVoid: Before Call : No valido");
                    Command=No_valido14();
                    break;
                //Command=15 ############### Close
                case CMD_CLOSE15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Close");
                    Command=Close15();
                    break;
                //Command=16 ############### PIN OK
                case CMD_PIN_OK16:
                    DtgWallLog.trace("executeWallVoid: Before Call : PIN OK");
                    Command=PIN_OK16();
                    break;
                //Command=17 ############### Fecha Contable
                case CMD_FECHA_CONTABLE17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fecha Contable");
                    Command=Fecha_Contable17();
                    break;
                //Command=18 ############### Control msg completo
                case CMD_CONTROL_MSG_COMPLETO18:
                    DtgWallLog.trace("executeWallVoid: Before Call : Control msg completo");
                    Command=Control_msg_completo18();
                    break;
                //Command=19 ############### Es Alta de Seguro?
                case CMD_ES_ALTA_DE_SEGURO_19:
                    DtgWallLog.trace("executeWallVoid: Before Call : Es Alta de Seguro?");
                    Command=Es_Alta_de_Seguro_19();
                    break;
                //Command=20 ############### Bajar Anulacion Seguro
                case CMD_BAJAR_ANULACION_SEGURO20:
                    DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion Seguro");
                    Command=Bajar_Anulacion_Seguro20();
                    break;
                //Command=21 ############### Print Val. ARQC
                case CMD_PRINT_VAL__ARQC21:
                    DtgWallLog.trace("executeWallVoid: Before Call : Print Val. ARQC");
                    Command=Print_Val__ARQC21();
                    break;
                //Command=22 ############### ARQC Ok
                case CMD_ARQC_OK22:
                    DtgWallLog.trace("executeWallVoid: Before Call : ARQC Ok");
                    Command=ARQC_Ok22();
                    break;
                //Command=23 ############### Perfil?
                case CMD_PERFIL_23:
                    DtgWallLog.trace("executeWallVoid: Before Call : Perfil?");
                    Command=Perfil_23();
                    break;
                // Neither -1 nor an unmatched number calls a handler; only -1 makes the while
                // condition end the loop.
                default:
                case -1:
                    break;
            }
        }while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }
    
    //################DEFINICION WALLS INTEGRADAS##################
    //Command=0 ############### BeginBrick
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            // The timer starts before the online check and the first receive, so the time those
            // steps take counts against TimeOutReception.
            TimerReception = new JamTimer(TimeOutReception);
            // Presetting 9999 means that steps reading B39_ActionCode without a parsed reply, such
            // as Proceso_denegada13 on the offline path, see 9999 and not a code left over from an
            // earlier transaction.
            ISO8583_Transacciones.B39_ActionCode = "9999";
            // Read once here and reused by the later alarm, journal and denial steps, so they all
            // agree on which kind of transaction this is.
            ToHost = ISO8583_Transacciones.TransactionToHost();
            log.debug("Init Wall Receive");
            DtgWallLog.debug("End BeginBrick");
            // The normal path and the exception path both continue to Is_Online_7, so a failure
            // while preparing does not stop reception.
            return CMD_IS_ONLINE_7;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_IS_ONLINE_7;
        }
    }
    
    //Command=1 ############### Timeout?
    protected int Timeout_1() {
        try {
            DtgWallLog.debug("Begin Timeout?");
            // Reached only after a receive returned nothing. An expired timer leaves the wait
            // through Print_timeout11, Close15 and Timeout6; otherwise Sleep5 pauses and Receive8
            // polls again.
            Returnboolean = TimerReception.expired();
            //Troceo de parametros de retorno
            if (Returnboolean) {
                DtgWallLog.trace("Timeout?: Return = "+Returnboolean);
                DtgWallLog.debug("End Timeout?");
                return CMD_PRINT_TIMEOUT11;
            }
            DtgWallLog.trace("Timeout?: Return = "+Returnboolean);
            DtgWallLog.debug("End Timeout?");
            return CMD_SLEEP5;
        }catch (Exception ReturnException) {
            DtgWallLog.trace("Timeout?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Timeout?");
            DtgJamLog.error("Wall Error", ReturnException);
            // If the check throws, waiting goes on as if the timer had not expired.
            return CMD_SLEEP5;
        }
        
    }
    
    //Command=2 ############### NOK
    protected int NOK2() {
        try {
            DtgWallLog.debug("Begin NOK");
            log.debug("Return: false");
            // The typed PIN is cleared on every exit of the loop (here, in OK4 and in Timeout6),
            // so it does not remain in Global after the reception ends.
            Global.PinTecleado = "";
            // Failure result; -1 below ends the loop, and execute returns this false to its
            // caller.
            ReturnWall = false;
            DtgWallLog.debug("End NOK");
            return -1;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in NOK");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    
    //Command=3 ############### Validate Message
    protected int Validate_Message3() {
        try {
            DtgWallLog.debug("Begin Validate Message");
            // Starts as 2 (invalid), so the result stays invalid unless the format and coherence
            // checks below both succeed.
            Returnint = 2;
            // MsjFormatoCorrecto stays false when no branch matches the transaction code, which
            // makes the reply invalid; MsjDatosCorrectos stays -1 unless the format check passed,
            // and -1 selects the generic error text further down.
            boolean MsjFormatoCorrecto=false;
            int MsjDatosCorrectos=-1;
            
            log.debug("recibir: " + ISO8583_Transacciones.Transaccion);
            // First-match chain keyed by the transaction code. Each branch picks the parser for
            // that transaction's reply, passes Msg with its length prefix still on it, and gets
            // back whether the format was right. Codes shared by several branches are split by
            // Global.IdOperacion or other flags, so guarded branches must stay ahead of the
            // unguarded branch with the same code, such as 55293 with IdOperacion 4 before plain
            // 55293.
            if (ISO8583_Transacciones.Transaccion.equals("91380")) {
                MsjFormatoCorrecto = Trans_Administrativa.inputPuestaServicio(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("80800") || ISO8583_Transacciones.Transaccion.equals("81800") || ISO8583_Transacciones.Transaccion.equals("82800")) {
                MsjFormatoCorrecto = Trans_Administrativa.inputCargaEfectivo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("95380")) {
                MsjFormatoCorrecto = Trans_Administrativa.inputCierreRemesa(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38111")) {
                MsjFormatoCorrecto = Trans_Retiro.inputConsultaRetiro(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("01100") || ISO8583_Transacciones.Transaccion.equals("01217")) {
                // For 01100 and 01217 the parser is chosen in this order: EMV operation, then
                // TarjetaPropia 2, then TarjetaPropia 5, then Trans_Retiro.RetiroCuotas, and
                // otherwise the plain own withdrawal parser.
                if (Global.OperacionEMV)	MsjFormatoCorrecto = Trans_Ajenas.inputEMVRetiro(Msg);
                else if (Global.TarjetaPropia == 2)
                MsjFormatoCorrecto = Trans_Ajenas.inputRetiro(Msg);
                else if (Global.TarjetaPropia == 5)
                MsjFormatoCorrecto = Trans_Retiro.inputCuotas(Msg);
                else if (Trans_Retiro.RetiroCuotas)
                MsjFormatoCorrecto = Trans_Retiro.inputRetiroCuotasPropias(Msg);
                else
                MsjFormatoCorrecto = Trans_Retiro.inputRetiro(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("30000") || ISO8583_Transacciones.Transaccion.equals("30217")) {
                // Balance queries follow the same order as withdrawals: EMV first, then
                // TarjetaPropia 2, and otherwise Trans_Consultas.
                if (Global.OperacionEMV) MsjFormatoCorrecto = Trans_Ajenas.inputEMVConsultaSaldo(Msg);
                else if (Global.TarjetaPropia == 2)
                MsjFormatoCorrecto = Trans_Ajenas.inputConsultaSaldo(Msg);
                else MsjFormatoCorrecto = Trans_Consultas.inputConsultaSaldo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38190") || ISO8583_Transacciones.Transaccion.equals("38212")) {
                MsjFormatoCorrecto = Trans_Consultas.inputConsultaPerfil(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("83800")) {
                // Trans_Administrativa.CierreIngresador decides whether an 83800 reply is read as
                // the initial totals or as the ordinary totals query.
                if (Trans_Administrativa.CierreIngresador)
                MsjFormatoCorrecto = Trans_Administrativa.inputTotalesInitIngresador(Msg);
                else
                MsjFormatoCorrecto = Trans_Administrativa.inputConsultaTotales(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("31000") || ISO8583_Transacciones.Transaccion.equals("31217")) {
                // IdOperacion 19 sends the movements reply to Trans_Cuotas; any other operation
                // uses the general movements parser.
                if (Global.IdOperacion == 19) MsjFormatoCorrecto = Trans_Cuotas.inputMovs(Msg);
                else MsjFormatoCorrecto = Trans_Consultas.inputConsultaMovs(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38185") || ISO8583_Transacciones.Transaccion.equals("38217")) {
                MsjFormatoCorrecto = Trans_Consultas.inputConsultaPosGlobal(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("55293") && Global.IdOperacion == 4) {
                // 55293 is read as an exchange-rate HMAC reply only with IdOperacion 4; with any
                // other IdOperacion it reaches the HMAC generation branch further down.
                MsjFormatoCorrecto = Trans_Consultas.inputConsultaHMACTipoCambio(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38183")) {
                // With TipoCambio 1, consecutive 38183 replies alternate between two parsers
                // through Global.envioConsultaSIA. For example, when the flag is false the first
                // reply is parsed as the rate query and the flag becomes true, then the next reply
                // is parsed as the HMAC query and the flag goes back to false.
                if (Global.TipoCambio.equals("1")) {
                    // The flag flips whatever the parser returns, so a badly formatted reply still
                    // moves the alternation on by one.
                    if (Global.envioConsultaSIA == false) {
                        MsjFormatoCorrecto = Trans_Consultas.inputConsultaTipoCambio(Msg);
                        Global.envioConsultaSIA = true;
                    } else {
                        MsjFormatoCorrecto = Trans_Consultas.inputHMACConsultaTipoCambio(Msg);
                        Global.envioConsultaSIA = false;
                    }
                } else MsjFormatoCorrecto = Trans_Consultas.inputConsultaTipoCambio(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("71000") || ISO8583_Transacciones.Transaccion.equals("71217")) {
                MsjFormatoCorrecto = Trans_CambioPin.inputCambioPin(Msg);
            } else if ((ISO8583_Transacciones.Transaccion.equals("38109") || ISO8583_Transacciones.Transaccion.equals("38312")) && Global.IdOperacion == 6) {
                // Transfer codes are accepted only with IdOperacion 6; with IdOperacion 12 or 22,
                // 38312 and 40312 are read by the card-payment branches below.
                MsjFormatoCorrecto = Trans_Transferencia.inputConsultaTransferencia(Msg);
            } else if ((ISO8583_Transacciones.Transaccion.equals("41100") || ISO8583_Transacciones.Transaccion.equals("40100") || ISO8583_Transacciones.Transaccion.equals("40312")) && Global.IdOperacion == 6) {
                MsjFormatoCorrecto = Trans_Transferencia.inputConfirmacionTransferencia(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38202") || ISO8583_Transacciones.Transaccion.equals("38203")) {
                MsjFormatoCorrecto = Trans_DepositoEfectivo.inputConsultaDepEfectivo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("25000") || ISO8583_Transacciones.Transaccion.equals("25181")) {
                MsjFormatoCorrecto = Trans_DepositoEfectivo.inputConfirmacionDepEfectivo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("30298")) {
                MsjFormatoCorrecto = Trans_DepositoEfectivo.inputConsultaAutDepEfectivo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38201")) {
                MsjFormatoCorrecto = Trans_Ajenas.inputComisionRetiro(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38200")) {
                MsjFormatoCorrecto = Trans_Ajenas.inputComisionConsultaSaldo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38176")) {
                MsjFormatoCorrecto = Trans_ClaveSMS.inputClaveSMS_Comision(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("76191")) {
                MsjFormatoCorrecto = Trans_ClaveSMS.inputClaveSMS(Msg);
            } else if ((ISO8583_Transacciones.Transaccion.equals("38205") || ISO8583_Transacciones.Transaccion.equals("38204")) && Global.IdOperacion == 9) {
                // 38205 and 38204 go to the mobile-cash parser for IdOperacion 9 and to the wallet
                // parser for IdOperacion 25; with any other IdOperacion no branch matches and the
                // reply counts as invalid.
                MsjFormatoCorrecto = Trans_EfectivoMovil.inputEfectivoMovil_Consulta(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("44100") && Global.IdOperacion != 25) {
                // 44100 goes to the mobile-cash parser unless IdOperacion is 25, in which case the
                // wallet branch two steps below reads it.
                MsjFormatoCorrecto = Trans_EfectivoMovil.inputEfectivoMovil(Msg);
            } else if ((ISO8583_Transacciones.Transaccion.equals("38205") || ISO8583_Transacciones.Transaccion.equals("38204")) && Global.IdOperacion == 25) {
                MsjFormatoCorrecto = Trans_RetiroWallet.inputRetiroWallet_Consulta(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("44100")) {
                MsjFormatoCorrecto = Trans_RetiroWallet.inputRetiroWallet(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38210")) {
                MsjFormatoCorrecto = Trans_Frecuentes.inputBajaFrecuente(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38209")) {
                MsjFormatoCorrecto = Trans_Frecuentes.inputAltaFrecuente(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38211")) {
                MsjFormatoCorrecto = Trans_Frecuentes.inputConsultaFrecuente(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38208")) {
                MsjFormatoCorrecto = Trans_Frecuentes.inputDetalleFrecuente(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38199")) {
                MsjFormatoCorrecto = Trans_Consultas.inputConsultaCV3(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("32000")) {
                MsjFormatoCorrecto = Trans_Consultas.inputConsultaCuentasConvenio(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38215")) {
                MsjFormatoCorrecto = Trans_AdelantoSueldo.inputConsultaAdelanto(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38216")) {
                MsjFormatoCorrecto = Trans_AdelantoSueldo.inputConfirmacionAdelanto(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38110")) {
                MsjFormatoCorrecto = Trans_RecargaPrepago.inputConsultaRecargaPrepago(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("19100")) {
                MsjFormatoCorrecto = Trans_RecargaPrepago.inputConfirmacionRecargaPrepago(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("32101")) {
                MsjFormatoCorrecto = Trans_PagoTarjeta.inputConsultaDeuda(Msg);
            } else if ((ISO8583_Transacciones.Transaccion.equals("38101") || ISO8583_Transacciones.Transaccion.equals("38312")) && ((Global.IdOperacion == 12) || (Global.IdOperacion == 22))) {
                // For IdOperacion 22 with Trans_PagoTarjeta.tipoPago 2 or 4, the cash card-payment
                // parser is used; every other case of this branch uses the regular card-payment
                // parser.
                if (Global.IdOperacion == 22 && (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4)) MsjFormatoCorrecto = Trans_PagoTarjetaEfectivo.inputConsultaPagoTarjeta(Msg);
                else MsjFormatoCorrecto = Trans_PagoTarjeta.inputConsultaPagoTarjeta(Msg);
            } else if ((ISO8583_Transacciones.Transaccion.equals("40101") || ISO8583_Transacciones.Transaccion.equals("40312")) && ((Global.IdOperacion == 12) || (Global.IdOperacion == 22))) {
                if (Global.IdOperacion == 22 && (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4)) MsjFormatoCorrecto = Trans_PagoTarjetaEfectivo.inputConfirmacionPagoTarjeta(Msg);
                else MsjFormatoCorrecto = Trans_PagoTarjeta.inputConfirmacionPagoTarjeta(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38178") || ISO8583_Transacciones.Transaccion.equals("38182")) {
                // Trans_PagoServicios.ConsultaPrevia decides whether the reply is read as pending
                // receipts or as the commission query; the same flag splits 38179 below.
                if (Trans_PagoServicios.ConsultaPrevia) MsjFormatoCorrecto = Trans_PagoServicios.inputConsultaRecibosPendientes(Msg);
                else MsjFormatoCorrecto = Trans_PagoServicios.inputConsultaComisionPagos(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("50178") || ISO8583_Transacciones.Transaccion.equals("50182")) {
                MsjFormatoCorrecto = Trans_PagoServicios.inputConfirmacionPagos(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("30179")) {
                MsjFormatoCorrecto = Trans_PagoServicios.inputConsultaOperadores(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38179")) {
                if (Trans_PagoServicios.ConsultaPrevia) MsjFormatoCorrecto = Trans_PagoServicios.inputConsultaRecargaCelular(Msg);
                else MsjFormatoCorrecto = Trans_PagoServicios.inputConsultaComisionRecargaCelular(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("14179")) {
                MsjFormatoCorrecto = Trans_PagoServicios.inputConfirmacionRecargaCelular(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38180")) {
                MsjFormatoCorrecto = Trans_PagoServicios.inputConsultaComisionCompraTjt(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("18180")) {
                MsjFormatoCorrecto = Trans_PagoServicios.inputConfirmacionCompraTjt(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38108")) {
                MsjFormatoCorrecto = Trans_Retiro.inputConsultaCuotasDisponibles(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38118")) {
                MsjFormatoCorrecto = Trans_Retiro.inputConsultaComisionCuotas(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("32198")) {
                MsjFormatoCorrecto = Trans_Cuotas.inputConsultaComprasTraslado(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38198")) {
                MsjFormatoCorrecto = Trans_Cuotas.inputConsultaTraslado(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("45000")) {
                MsjFormatoCorrecto = Trans_Cuotas.inputTraslado(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("00189") || ISO8583_Transacciones.Transaccion.equals("01189")) {
                MsjFormatoCorrecto = Trans_Cuotas.inputConsultaRangoCuotas(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38188")) {
                MsjFormatoCorrecto = Trans_Cuotas.inputConsultaSimulacion(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("00188") || ISO8583_Transacciones.Transaccion.equals("01188")) {
                MsjFormatoCorrecto = Trans_Cuotas.inputSimulacion(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38288")) {
                MsjFormatoCorrecto = Trans_Cuotas.inputConsultaSaldo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38000")) {
                MsjFormatoCorrecto = Trans_Cuotas.inputSaldo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38289")) {
                MsjFormatoCorrecto = Trans_Cuotas.inputConsultaMovs(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38301")) {
                MsjFormatoCorrecto = Trans_PublicidadInteractiva.inputInteraccion(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38306")) {
                MsjFormatoCorrecto = Trans_ActualizacionDatos.inputConfirmacionActualizacionDatos(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38305")) {
                MsjFormatoCorrecto = Trans_ActualizacionDatos.inputConsultaActualizacionDatos(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38112")) {
                MsjFormatoCorrecto = Trans_Retiro.inputConsultaSeguro(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("48100")) {
                MsjFormatoCorrecto = Trans_Retiro.inputSeguro(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("32103")) {
                MsjFormatoCorrecto = Trans_PrestamoAlToque.inputConsultaPrestamo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("17103")) {
                MsjFormatoCorrecto = Trans_PrestamoAlToque.inputSimulacionPrestamo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("09103")) {
                MsjFormatoCorrecto = Trans_PrestamoAlToque.inputDesembolsoPrestamo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("35101")) {
                MsjFormatoCorrecto = Trans_PagoTarjeta.inputConsultaTarjetasPagar(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("30182")) {
                MsjFormatoCorrecto = Trans_PagoServicios.inputConsultaConveniosServicios(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("33800")) {
                MsjFormatoCorrecto = Trans_SolicitudTC.inputConsultaDatosCliente(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("33801")) {
                MsjFormatoCorrecto = Trans_SolicitudTC.inputConfirmacionSolicitud(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("30310")) {
                MsjFormatoCorrecto = Trans_PagoRecaudos.inputConsultaConveniosRecaudos(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("31310")) {
                MsjFormatoCorrecto = Trans_PagoRecaudos.inputConsultaParametrosRecaudos(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38310")) {
                MsjFormatoCorrecto = Trans_PagoRecaudos.inputConsultaRecibosPendientes(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("32310")) {
                MsjFormatoCorrecto = Trans_PagoRecaudos.inputConsultaTasasFijas(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("50310")) {
                MsjFormatoCorrecto = Trans_PagoRecaudos.inputConfirmacionPagos(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("36802")) {
                MsjFormatoCorrecto = Trans_VoucherDigital.inputVoucher(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38290")) {
                MsjFormatoCorrecto = Trans_DepositoEfectivo.inputConsultaCuenta(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38292")) {
                MsjFormatoCorrecto = Trans_PagoTarjeta.inputConsultaTitular(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38291")) {
                MsjFormatoCorrecto = Trans_Donaciones.inputConsultaDonaciones(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("16802")) {
                MsjFormatoCorrecto = Trans_SolicitudTC.inputRegistraOperacionCliente(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("46100")) {
                MsjFormatoCorrecto = Trans_CashOut.inputRetiroBIM(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38174")) {
                MsjFormatoCorrecto = Trans_ClaveSMS.inputClaveSMS_Afiliacion_Consulta(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("32 ")) {
                MsjFormatoCorrecto = Trans_MisPagos.inputConsultaRubros(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("30 ")) {
                MsjFormatoCorrecto = Trans_MisPagos.inputConsultaConvenios(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("48 ")) {
                MsjFormatoCorrecto = Trans_MisPagos.inputConfirmacionAfiliacion(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38192")) {
                MsjFormatoCorrecto = Trans_TratamientoMedia.inputConsultaTrataTarjetas(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("32400")) {
                MsjFormatoCorrecto = Trans_ProteccionTarjetas.inputConsultaProteccionTarjetas(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("09400")) {
                MsjFormatoCorrecto = Trans_ProteccionTarjetas.inputConfirmacionProteccionTarjetas(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38320")) {
                MsjFormatoCorrecto = Trans_Campania.inputConsultaCampania(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("39321")) {
                MsjFormatoCorrecto = Trans_Campania.inputRegistroCampania(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("32799")) {
                MsjFormatoCorrecto = Trans_PagoPrestamos.inputConsultaPagoCuotaPrestamos(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("38799")) {
                MsjFormatoCorrecto = Trans_PagoPrestamos.inputConsultaDeudaPrestamos(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("50799")) {
                MsjFormatoCorrecto = Trans_PagoPrestamos.inputPagoCuotaPrestamos(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("30798")) {
                MsjFormatoCorrecto = Trans_PagoPrestamos.inputConsultaAutorizacionPCPefectivo(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("55293")) {
                MsjFormatoCorrecto = Trans_HMAC.inputGeneracionHMAC(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("16900")) {
                MsjFormatoCorrecto = Trans_RegistroLog.inputRegistroLog(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("01402")) {
                MsjFormatoCorrecto = Trans_Ajenas.inputRetiro(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("57503")) {
                MsjFormatoCorrecto = Trans_Ajenas.inputCotizacionDCC(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("57504")) {
                // For 57504, an EMV operation selects the EMV variant of the customer-operation
                // parser.
                if (Global.OperacionEMV)
                MsjFormatoCorrecto = Trans_Ajenas.inputRegistraOperacionClienteEMV(Msg);
                else MsjFormatoCorrecto = Trans_Ajenas.inputRegistraOperacionCliente(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("50313")) {
                MsjFormatoCorrecto = Trans_PagoTarjeta.inputConsultaDeudaFija(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("48311")) {
                MsjFormatoCorrecto = Trans_Retiro.inputConsultaConditiosCuotas(Msg);
            } else if (ISO8583_Transacciones.Transaccion.equals("48500")) {
                MsjFormatoCorrecto = Trans_Retiro.inputSimulacionCuotas(Msg);
            }
            // Coherence is checked only after the format parse succeeded. A result of 0 means
            // coherent; 1 and 2 select the process-code and PAN mismatch texts in the switch
            // below.
            if (MsjFormatoCorrecto) {
                //Valido coherencia de datos del mensaje recibido.
                MsjDatosCorrectos = ISO8583_Transacciones.validaCoherencia();
            }
            // Both conditions are needed to reach the authorized or denied outcomes; anything else
            // falls to the invalid branch with Returnint 2.
            if(MsjFormatoCorrecto && (MsjDatosCorrectos == 0)){
                //Si la transaccion del mensaje recibido es autorizada.
                if (Global.OperacionEMV) {
                    // Set for any well-formed, coherent EMV reply, authorized or not.
                    EMV_Global.Online = true;
                }
                
                // Decides between authorized (1) and denied (0); only a denial writes a journal
                // text here, which Print_Error9 prints later on the denial path.
                if (ISO8583_Transacciones.validaAutorizada()) {
                    //Mensaje es autorizado.
                    Returnint = 1;
                } else {
                    //Mensaje no es autorizado.
                    Returnint = 0;
                    // The text carries the host action code, e.g. action code 1234 yields NO
                    // AUTORIZADA CON CODIGO: 1234.
                    Global.LineaADiarioComms = "NO AUTORIZADA CON CODIGO: "+ISO8583_Transacciones.B39_ActionCode;
                }
                // A valid reply raises the alarm for its kind with true; Print_timeout11 raises
                // the same alarm with false on a receive timeout.
                if (ToHost) {
                    //TRANSACCIONES PROPIAS
                    JamNM_Global.proccesAlarm("property.146", true);
                } else {
                    //TRANSACCIONES EXTERNAS
                    JamNM_Global.proccesAlarm("property.147", true);
                }
            } else {
                //Mensaje no valido.
                Returnint = 2;
                // The switch sees -1 when the format parse failed, which takes the default text
                // just like any value other than 1 and 2; No_valido14 prints whichever text is
                // chosen.
                switch (MsjDatosCorrectos) {
                    default:
                        Global.LineaADiarioComms = "MENSAJE RECIBIDO NO VALIDO, ERROR AL PROCESAR";
                        break;
                    case 1:
                        Global.LineaADiarioComms = "MENSAJE RECIBIDO NO VALIDO, NO COINCIDE EL COD.PROC";
                        break;
                    case 2:
                        Global.LineaADiarioComms = "MENSAJE RECIBIDO NO VALIDO, NO COINCIDE EL PAN";
                        break;
                }
            }
            // Runs after every parsed reply, valid or not, before the routing below.
            Global.actualizaFechaSistema();
            log.debug("Salida Check Msg: "+"Mensaje Correcto"+"=" + Returnint);
            
            // Only valid replies (0 or 1) are reported, using the action code without its first
            // character, e.g. 0005 is sent as 005; Timeout6 reports 999 in the same form for the
            // 9999 preset.
            if (Diebold_Monitorizacion.monitorizar && (Returnint==0 || Returnint==1)) {
                Diebold_Monitorizacion.DatosXML.addVariable("TRSTC",ISO8583_Transacciones.B39_ActionCode.substring(1));
            }
            
            // Authorized goes to Print_Msg10. Denied goes through Es_Alta_de_Seguro_19, the
            // annulment-flag step and the journal, except action code 0916, which goes straight to
            // NOK2 without printing. Invalid goes to No_valido14, which returns to waiting.
            if (Returnint == 1) {
                DtgWallLog.trace("Validate Message: Return = "+Returnint);
                DtgWallLog.debug("End Validate Message");
                return CMD_PRINT_MSG10;
            } else if (Returnint == 0 && !ISO8583_Transacciones.B39_ActionCode.equals("0916")) {
                DtgWallLog.trace("Validate Message: Return = "+Returnint);
                DtgWallLog.debug("End Validate Message");
                return CMD_ES_ALTA_DE_SEGURO_19;
            } else if (Returnint == 0 && ISO8583_Transacciones.B39_ActionCode.equals("0916")) {
                DtgWallLog.trace("Validate Message: Return = "+Returnint);
                DtgWallLog.debug("End Validate Message");
                return CMD_NOK2;
            }
            DtgWallLog.trace("Validate Message: Return = "+Returnint);
            DtgWallLog.debug("End Validate Message");
            return CMD_NO_VALIDO14;
        }catch (Exception ReturnException) {
            // An exception while parsing is handled like an invalid reply, with its own journal
            // text, and waiting resumes through No_valido14.
            log.debug("Exception: "+ReturnException.toString());
            // This text replaces any partial text set before the exception, so No_valido14 prints
            // this one.
            Global.LineaADiarioComms = "EXCEPCIÓN PROCESANDO MENSAJE";
            DtgWallLog.trace("Validate Message: Return = "+Returnint);
            DtgWallLog.debug("Exception in Validate Message");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_NO_VALIDO14;
        }
    }
    
    //Command=4 ############### OK
    protected int OK4() {
        try {
            DtgWallLog.debug("Begin OK");
            log.debug("Return: true");
            // The PIN is cleared on the success exit too, matching NOK2 and Timeout6.
            Global.PinTecleado = "";
            // Success result: -1 ends the loop, and execute returns this true.
            ReturnWall = true;
            DtgWallLog.debug("End OK");
            return -1;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in OK");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    
    //Command=5 ############### Sleep
    protected int Sleep5() {
        try {
            DtgWallLog.debug("Begin Sleep");
            DtgWallLog.trace("Sleep: Parameter 1 = 100");
            // Pause between empty polls so the receive loop does not spin; the reception timer
            // keeps running during the sleep.
            JamTimer.sleep(100);
            DtgWallLog.debug("End Sleep");
            // The normal path and the exception path both go back to Receive8 for the next poll.
            return CMD_RECEIVE8;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Sleep");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_RECEIVE8;
        }
    }
    
    //Command=6 ############### Timeout
    protected int Timeout6() {
        try {
            DtgWallLog.debug("Begin Timeout");
            log.debug("Return: timeout");
            // Sets Global.SendSincronismo, as Is_Online_7 does when the host is offline.
            Global.SendSincronismo = true;
            // Resets the code because an invalid reply parsed during the wait may have changed it;
            // after a timeout, later readers see 9999 and not that reply's code.
            ISO8583_Transacciones.B39_ActionCode = "9999";
            // 999 is the 9999 preset without its first digit, the same form Validate_Message3
            // reports for parsed replies.
            if (Diebold_Monitorizacion.monitorizar) {
                Diebold_Monitorizacion.DatosXML.addVariable("TRSTC", "999");
            }
            Global.PinTecleado = "";
            // For transactions 01100 and 44100, a timeout also calls
            // Trans_Anulacion.actualizarReclamo(true).
            if (ISO8583_Transacciones.Transaccion.equals("01100") || ISO8583_Transacciones.Transaccion.equals("44100")) {
                Trans_Anulacion.actualizarReclamo(true);
            }
            // Failure result for a timeout; -1 ends the loop.
            ReturnWall = false;
            DtgWallLog.debug("End Timeout");
            return -1;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Timeout");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }
    
    //Command=7 ############### Is Online?
    protected int Is_Online_7() {
        try {
            DtgWallLog.debug("Begin Is Online?");
            // Checked once, before the first receive. When the host is offline nothing is
            // received, and the path runs Print_Error9, Print_Val__ARQC21, Proceso_denegada13 and
            // then NOK2.
            Returnboolean = ISO8583_Comms.isOnLine();
            // Offline sets the journal text that Print_Error9 prints next, and flags
            // SendSincronismo as Timeout6 does.
            if (!Returnboolean) {
                log.info("Error off line.");
                Global.LineaADiarioComms = "HOST OFFLINE";
                Global.SendSincronismo = true;
            }
            //Troceo de parametros de retorno
            if (Returnboolean) {
                DtgWallLog.trace("Is Online?: Return = "+Returnboolean);
                DtgWallLog.debug("End Is Online?");
                return CMD_RECEIVE8;
            }
            DtgWallLog.trace("Is Online?: Return = "+Returnboolean);
            DtgWallLog.debug("End Is Online?");
            return CMD_PRINT_ERROR9;
        }catch (Exception ReturnException) {
            DtgWallLog.trace("Is Online?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Is Online?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PRINT_ERROR9;
        }
    }
    
    //Command=8 ############### Receive
    protected int Receive8() {
        try {
            DtgWallLog.debug("Begin Receive");
            DtgWallLog.trace("Receive: Parameter 1 = 1");
            // A null result is treated as no data yet; a non-null chunk may be a whole reply or
            // only part of one, which Control_msg_completo18 works out.
            ReturnString = Peripheral.Host.receive(1);
            //Troceo de parametros de retorno
            DatosRecibidos = ReturnString;
            // The chunk is masked before logging because it may contain track data.
            if(DatosRecibidos != null){
                log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(DatosRecibidos));
            }
            // Data goes to chunk assembly; nothing received goes to the timer check, and from
            // there to a sleep before the next poll.
            if (ReturnString != null) {
                DtgWallLog.trace("Receive: Return = "+Tarjeta_Pista2.enmascararTrack2(ReturnString));
                DtgWallLog.debug("End Receive");
                return CMD_CONTROL_MSG_COMPLETO18;
            }
            DtgWallLog.trace("Receive: Return = "+ReturnString);
            DtgWallLog.debug("End Receive");
            return CMD_TIMEOUT_1;
        }catch (Exception ReturnException) {
            DtgWallLog.trace("Receive: Return = "+ReturnString);
            DtgWallLog.debug("Exception in Receive");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_TIMEOUT_1;
        }
    }
    
    //Command=9 ############### Print Error
    protected int Print_Error9() {
        try {
            DtgWallLog.debug("Begin Print Error");
            DtgWallLog.trace("Print Error: Parameter 1 = General_ConFechaComms");
            // Prints whatever LineaADiarioComms holds at this point, such as HOST OFFLINE or the
            // NO AUTORIZADA line from Validate_Message3.
            WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
            // Cleared after printing so the next journal print does not repeat the same text.
            Global.LineaADiarioComms = "";
            DtgWallLog.debug("End Print Error");
            // Both paths continue to Print_Val__ARQC21, then Proceso_denegada13 and NOK2, so the
            // offline and denied cases share the same ending.
            return CMD_PRINT_VAL__ARQC21;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Print Error");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PRINT_VAL__ARQC21;
        }
    }
    
    //Command=10 ############### Print Msg
    protected int Print_Msg10() {
        try {
            DtgWallLog.debug("Begin Print Msg");
            String KCVs = "";
            if (ISO8583_Transacciones.Transaccion.equals("91380")) {
                if (Trans_Administrativa.TipoPuestaServicio == 1)
                KCVs = " KCV PIN: "+ISO8583_Transacciones.B61_KCV+" KCV MAC: "+ISO8583_Transacciones.B63_KCV;
                if (Trans_Administrativa.TipoPuestaServicio == 3)
                KCVs = " KCV CTC: "+ISO8583_Transacciones.B60_KCV;
            }
            // Every authorized reply writes this line, e.g. action code 0000 gives AUTORIZADA CON
            // CODIGO: 0000.
            Global.LineaADiarioComms = "AUTORIZADA CON CODIGO: "+ISO8583_Transacciones.B39_ActionCode;
            DtgWallLog.trace("Print Msg: Parameter 1 = General_ConFechaComms");
            WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
            // Cleared right after printing, as in every other step that prints LineaADiarioComms.
            Global.LineaADiarioComms = "";
            log.debug(" Long Pin: " + Global.PinTecleado.length());
            // Four or more typed PIN characters route to Perfil_23, which adds the ARQC or PIN
            // lines before OK4; a shorter or empty PIN skips them.
            if (Global.PinTecleado.length() >= 4) {
                DtgWallLog.debug("End Print Msg");
                return CMD_PERFIL_23;
            }
            // Without such a PIN, the accounting-date line is added only when Global.SinTarjeta
            // and ToHost are both true; every other case goes straight to OK4.
            if (Global.SinTarjeta) {
                if (ToHost) {
                    DtgWallLog.debug("End Print Msg");
                    return CMD_FECHA_CONTABLE17;
                }
            }
            DtgWallLog.debug("End Print Msg");
            return CMD_OK4;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Print Msg");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OK4;
        }
    }
    
    //Command=11 ############### Print timeout
    protected int Print_timeout11() {
        try {
            DtgWallLog.debug("Begin Print timeout");
            // The alarm is cleared with false for the same transaction kind that Validate_Message3
            // sets with true on a valid reply.
            if (ToHost) {
                //TRANSACCIONES PROPIAS
                JamNM_Global.proccesAlarm("property.146", false);
            } else {
                //TRANSACCIONES EXTERNAS
                JamNM_Global.proccesAlarm("property.147", false);
            }
            // The system date is updated before the timeout line is printed, as in
            // Validate_Message3.
            Global.actualizaFechaSistema();
            // Journal text for a reception timeout, printed immediately and then cleared.
            Global.LineaADiarioComms = "TIMEOUT RECEPCION HOST";
            DtgWallLog.trace("Print timeout: Parameter 1 = General_ConFechaComms");
            WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
            Global.LineaADiarioComms = "";
            DtgWallLog.debug("End Print timeout");
            // The host connection is closed next, before Timeout6 sets the final result.
            return CMD_CLOSE15;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Print timeout");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CLOSE15;
        }
    }
    
    //Command=12 ############### Bajar Anulacion
    protected int Bajar_Anulacion12() {
        try {
            DtgWallLog.debug("Begin Bajar Anulacion");
            // Replies to 38192 and 36802 leave Global.FAnulacion.Flag as it is; the else branch
            // lowers it for other denied replies.
            if ((ISO8583_Transacciones.Transaccion.equals("38192")) || (ISO8583_Transacciones.Transaccion.equals("36802"))) {
                log.debug("No aplica desactivar anulación");
            } else if (ISO8583_Transacciones.Transaccion.equals("38306") && (Global.IdOperacion == 0 || Global.IdOperacion == 100) && Global.IdOperacion == 7) {
                log.debug("No aplica desactivar anulación");
            } else {
                // Lowers the flag for a denied reply; update() on the next line runs whichever
                // branch was taken.
                Global.FAnulacion.Flag = false;
            }
            // Both results of update() lead to Print_Error9, which prints the denial text; the
            // result is only logged and traced.
            Returnboolean = Global.FAnulacion.update();
            log.debug("Flag anulacion: "+Global.FAnulacion.Flag);
            //Troceo de parametros de retorno
            if (Returnboolean) {
                DtgWallLog.trace("Bajar Anulacion: Return = "+Returnboolean);
                DtgWallLog.debug("End Bajar Anulacion");
                return CMD_PRINT_ERROR9;
            }
            DtgWallLog.trace("Bajar Anulacion: Return = "+Returnboolean);
            DtgWallLog.debug("End Bajar Anulacion");
            return CMD_PRINT_ERROR9;
        }catch (Exception ReturnException) {
            DtgWallLog.trace("Bajar Anulacion: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Bajar Anulacion");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PRINT_ERROR9;
        }
    }
    
    //Command=13 ############### Proceso denegada
    protected int Proceso_denegada13() {
        try {
            DtgWallLog.debug("Begin Proceso denegada");
            // Action codes 0704, 0705 and 0706 set Global.ReceiveSincronismo, which No_valido14
            // reads when it fills Host_Recepcion.MsgPS.
            if (ISO8583_Transacciones.B39_ActionCode.equals("0704") || ISO8583_Transacciones.B39_ActionCode.equals("0705") || ISO8583_Transacciones.B39_ActionCode.equals("0706")) {
                Global.ReceiveSincronismo = true;
                log.error("Recibido codigo para espera de soncronismo");
            }
            // Action codes 0201, 0204, 0206 and 0290 set Global.CapturaTarjetaHost.
            if (ISO8583_Transacciones.B39_ActionCode.equals("0201") || ISO8583_Transacciones.B39_ActionCode.equals("0204") || ISO8583_Transacciones.B39_ActionCode.equals("0206") || ISO8583_Transacciones.B39_ActionCode.equals("0290")) {
                Global.CapturaTarjetaHost = true;
                log.error("Recibido codigo para CAPTURA DE TARJETA");
            }
            // Only when ToHost is false: alarm property.148 is raised with true for every action
            // code except 0911, including the 9999 preset on the offline path.
            if (!ToHost) {
                JamNM_Global.proccesAlarm("property.148", !ISO8583_Transacciones.B39_ActionCode.equals("0911"));
            }
            DtgWallLog.debug("End Proceso denegada");
            // Denials, offline hosts and their exception paths all end at NOK2 with a false
            // result.
            return CMD_NOK2;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Proceso denegada");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_NOK2;
        }
    }
    
    //Command=14 ############### No valido
    protected int No_valido14() {
        try {
            DtgWallLog.debug("Begin No valido");
            // The saved text goes to Host_Recepcion.MsgPS only when a synchronism wait is flagged
            // and the transaction is not 91380; otherwise MsgPS is emptied.
            if (Global.ReceiveSincronismo && !ISO8583_Transacciones.Transaccion.equals("91380")) {
                Host_Recepcion.MsgPS = Temporal;
            } else {
                Host_Recepcion.MsgPS = "";
            }
            DtgWallLog.trace("No valido: Parameter 1 = General_ConFechaComms");
            // Prints the text Validate_Message3 left in LineaADiarioComms; when the invalid result
            // came from Control_msg_completo18, that step sets no text, and whatever the field
            // already holds is printed.
            WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
            Global.LineaADiarioComms = "";
            DtgWallLog.debug("End No valido");
            // After an invalid message, reception goes back to the timeout check. Msg is
            // cleared here, so a new reply starts fresh rather than being appended to the
            // rejected one.
            Msg = "";
            return CMD_TIMEOUT_1;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in No valido");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_TIMEOUT_1;
        }
    }
    
    //Command=15 ############### Close
    protected int Close15() {
        try {
            DtgWallLog.debug("Begin Close");
            // ISO8583_Comms.CommsState is set to 1 before the host link is closed.
            ISO8583_Comms.CommsState = 1;
            // The close result is only traced; the next step is Timeout6 either way.
            Returnboolean = Peripheral.Host.close();
            //Troceo de parametros de retorno
            Global.resetTimerInactividad();
            Global.actualizaFechaSistema();
            Global.LineaADiarioComms = "COMMS CLOSED";
            WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
            Global.LineaADiarioComms = "";
            // Both branches return the same step, so a failed close still ends the call through
            // Timeout6 with a false result.
            if (Returnboolean) {
                DtgWallLog.trace("Close: Return = "+Returnboolean);
                DtgWallLog.debug("End Close");
                return CMD_TIMEOUT6;
            }
            DtgWallLog.trace("Close: Return = "+Returnboolean);
            DtgWallLog.debug("End Close");
            return CMD_TIMEOUT6;
        }catch (Exception ReturnException) {
            DtgWallLog.trace("Close: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Close");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_TIMEOUT6;
        }
    }
    
    //Command=16 ############### PIN OK
    protected int PIN_OK16() {
        try {
            DtgWallLog.debug("Begin PIN OK");
            String MascaraJournal = "";
            MascaraJournal = "General_Lineas1";
            // Fixed journal line in slot 0 of MultiLineaADiario, printed with the General_Lineas1
            // mask; Fecha_Contable17 runs next and may overwrite the slot.
            Global.MultiLineaADiario[0] = "                  ***    PIN INGRESADO CORRECTO";
            DtgWallLog.trace("PIN OK: Parameter 1 = "+MascaraJournal);
            WallManejo_Diario_Imprimir.execute(MascaraJournal);
            DtgWallLog.debug("End PIN OK");
            return CMD_FECHA_CONTABLE17;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in PIN OK");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FECHA_CONTABLE17;
        }
    }
    
    //Command=17 ############### Fecha Contable
    protected int Fecha_Contable17() {
        try {
            DtgWallLog.debug("Begin Fecha Contable");
            String MascaraJournal = "";
            MascaraJournal = "General_Lineas1";
            // When ToHost is false, slot 0 is not rewritten, so the print below shows whatever the
            // slot already holds, such as the PIN line from PIN_OK16.
            if (ToHost) {
                // A non-blank Host_Recepcion.FechaContable is printed with the two characters 20
                // in front of it; a blank value is printed without them.
                if (Host_Recepcion.FechaContable.trim().length() != 0)
                Global.MultiLineaADiario[0] = "                  ***    FECHA CONTABLE: 20"+Host_Recepcion.FechaContable;
                else
                Global.MultiLineaADiario[0] = "                  ***    FECHA CONTABLE: "+Host_Recepcion.FechaContable;
            }
            DtgWallLog.trace("Fecha Contable: Parameter 1 = "+MascaraJournal);
            // Every path through this step goes on to OK4, so the accounting-date line is the last
            // journal output before success.
            WallManejo_Diario_Imprimir.execute(MascaraJournal);
            DtgWallLog.debug("End Fecha Contable");
            return CMD_OK4;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fecha Contable");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_OK4;
        }
    }
    
    //Command=18 ############### Control msg completo
    protected int Control_msg_completo18() {
        try {
            DtgWallLog.debug("Begin Control msg completo");
            // Starts at 0, the unusable result; it stays 0 when the first chunk is four characters
            // or shorter, or when it holds more body than its prefix declares.
            Returnint = 0;
            if (Msg.length() == 0) {
                // First chunk: the first 4 characters carry the message length.
                if (DatosRecibidos.length() > 4) {
                    log.debug("Primer mensaje. Mensaje recibido : "+Tarjeta_Pista2.enmascararTrack2(DatosRecibidos));
                    // parseInt with radix 10 throws on a non-digit prefix, and the catch sends
                    // that reply to No_valido14. For example, the chunk 0010ABCDE gives a length
                    // of 10 and a body of ABCDE, which has 5 characters.
                    LongitudDelMensaje = Integer.parseInt(DatosRecibidos.substring(0, 4), 10);
                    Msg = DatosRecibidos.substring(4);
                    // An exact match is complete. In the example, a body of 5 against a length of
                    // 10 takes the next test instead and sets 2, so another receive follows.
                    if (Msg.length() == LongitudDelMensaje) {
                        Returnint = 1;
                        log.debug("Primer mensaje. Mensaje recibido completo: "+LongitudDelMensaje);
                    }
                    // A shorter body waits for more data; a longer first body matches neither test
                    // and leaves Returnint at 0.
                    if (Msg.length() < LongitudDelMensaje) {
                        Returnint = 2;
                        log.debug("Primer mensaje. Mensaje recibido primera parte: "+Msg.length()+" del completo "+LongitudDelMensaje);
                    }
                    // Msg is reset to the whole chunk, prefix included, so from here on the body
                    // length is Msg.length()-4; Msg is now non-empty, so the next chunk takes the
                    // append branch.
                    Msg = DatosRecibidos;
                }
            } else {
                // Continuation chunks are appended. In the example, 0010ABCDE plus FGHIJKL gives
                // 16 characters, a body of 12, which is at least 10, so Returnint becomes 1.
                Msg = Msg+DatosRecibidos;
                // The prefix is subtracted because Msg still starts with the four length
                // characters.
                if (Msg.length()-4 < LongitudDelMensaje) {
                    log.debug("MAS mensaje. Mensajes recibidos: "+DatosRecibidos.length()+" del completo "+LongitudDelMensaje);
                    Returnint = 2;
                } else {
                    Returnint = 1;
                    log.debug("Mensaje COMPLETADO. Mensajes recibidos: "+DatosRecibidos.length()+" del completo "+LongitudDelMensaje);
                }
            }
            // Extra data from continuation chunks is cut to the declared length plus the prefix:
            // the example becomes substring(0, 14), 0010ABCDEFGHIJ. A first chunk that is too long
            // never gets here, because its Returnint is 0.
            if ((Returnint == 1) && (Msg.length()-4 > LongitudDelMensaje)) {
                log.debug("Mensaje COMPLETO NECESITA AJUSTE: "+(Msg.length()-4)+" del completo "+LongitudDelMensaje);
                Msg = Msg.substring(0, LongitudDelMensaje+4);
            }
            // Complete goes to validation; incomplete goes straight back to Receive8 without a
            // timer check or a sleep; unusable goes to No_valido14.
            if (Returnint == 1) {
                DtgWallLog.trace("Control msg completo: Return = "+Returnint);
                DtgWallLog.debug("End Control msg completo");
                return CMD_VALIDATE_MESSAGE3;
            }
            if (Returnint == 2) {
                DtgWallLog.trace("Control msg completo: Return = "+Returnint);
                DtgWallLog.debug("End Control msg completo");
                return CMD_RECEIVE8;
            }
            DtgWallLog.trace("Control msg completo: Return = "+Returnint);
            DtgWallLog.debug("End Control msg completo");
            return CMD_NO_VALIDO14;
        }catch (Exception ReturnException) {
            DtgWallLog.trace("Control msg completo: Return = "+Returnint);
            DtgWallLog.debug("Exception in Control msg completo");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_NO_VALIDO14;
        }
    }
    
    //Command=19 ############### Es Alta de Seguro?
    protected int Es_Alta_de_Seguro_19() {
        try {
            DtgWallLog.debug("Begin Es Alta de Seguro?");
            Returnboolean = false;
            // A denied 48100 reply lowers the insurance annulment flag; any other denied reply, or
            // a 48100 reply still carrying the 9999 preset, lowers the general flag in
            // Bajar_Anulacion12.
            if (ISO8583_Transacciones.Transaccion.equals("48100") && !ISO8583_Transacciones.B39_ActionCode.equals("9999")) {
                Returnboolean = true;
            }
            // Both targets print the denial text through Print_Error9 next.
            if (Returnboolean) {
                DtgWallLog.debug("End Es Alta de Seguro?");
                return CMD_BAJAR_ANULACION_SEGURO20;
            }
            DtgWallLog.debug("End Es Alta de Seguro?");
            return CMD_BAJAR_ANULACION12;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Es Alta de Seguro?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_BAJAR_ANULACION12;
        }
    }
    
    //Command=20 ############### Bajar Anulacion Seguro
    protected int Bajar_Anulacion_Seguro20() {
        try {
            DtgWallLog.debug("Begin Bajar Anulacion Seguro");
            // Only the insurance flag is lowered here; Global.FAnulacion is left as it is.
            Global.FAnulacionSeguro.Flag = false;
            // As in Bajar_Anulacion12, the result of update() is logged and traced but does not
            // change the next step.
            Returnboolean = Global.FAnulacionSeguro.update();
            log.debug("Flag anulacion: "+Global.FAnulacionSeguro.Flag);
            //Troceo de parametros de retorno
            if (Returnboolean) {
                DtgWallLog.trace("Bajar Anulacion Seguro: Return = "+Returnboolean);
                DtgWallLog.debug("End Bajar Anulacion Seguro");
                return CMD_PRINT_ERROR9;
            }
            DtgWallLog.trace("Bajar Anulacion Seguro: Return = "+Returnboolean);
            DtgWallLog.debug("End Bajar Anulacion Seguro");
            return CMD_PRINT_ERROR9;
        }catch (Exception ReturnException) {
            DtgWallLog.trace("Bajar Anulacion Seguro: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Bajar Anulacion Seguro");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PRINT_ERROR9;
        }
    }
    
    //Command=21 ############### Print Val. ARQC
    protected int Print_Val__ARQC21() {
        try {
            DtgWallLog.debug("Begin Print Val. ARQC");
            // On the denial path, a 38190 reply with Global.ValidarPropiaEMV still journals the
            // ARQC-OK line, unless the action code is 0521.
            if ((ISO8583_Transacciones.Transaccion.equals("38190")) && (Global.ValidarPropiaEMV) && (!ISO8583_Transacciones.B39_ActionCode.equals("0521"))) {
                Global.LineaADiario = "                  ***    VALIDACION EMV - ARQC OK";
                WallManejo_Diario_Imprimir.execute("General");
            }
            DtgWallLog.debug("End Print Val. ARQC");
            return CMD_PROCESO_DENEGADA13;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Print Val. ARQC");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PROCESO_DENEGADA13;
        }
    }
    
    //Command=22 ############### ARQC Ok
    protected int ARQC_Ok22() {
        try {
            DtgWallLog.debug("Begin ARQC Ok");
            // Reached from Perfil_23 for 38190 with ValidarPropiaEMV; the line is printed with the
            // General mask.
            Global.LineaADiario = "                  ***    VALIDACION EMV - ARQC OK";
            DtgWallLog.trace("ARQC Ok: Parameter 1 = General");
            WallManejo_Diario_Imprimir.execute("General");
            // TarjetaPropia 2 or 3 skips the PIN line and goes to the accounting date; other
            // values print PIN_OK16 first.
            if ((Global.TarjetaPropia == 2) || (Global.TarjetaPropia == 3)) {
                DtgWallLog.debug("End ARQC Ok");
                return CMD_FECHA_CONTABLE17;
            }
            DtgWallLog.debug("End ARQC Ok");
            return CMD_PIN_OK16;
        }catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in ARQC Ok");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PIN_OK16;
        }
    }
    
    //Command=23 ############### Perfil?
    protected int Perfil_23() {
        try {
            DtgWallLog.debug("Begin Perfil?");
            Returnboolean = false;
            // Three-way choice: 38190 with ValidarPropiaEMV goes to ARQC_Ok22, TarjetaPropia 2 or
            // 3 goes to Fecha_Contable17, and everything else goes to PIN_OK16.
            if (ISO8583_Transacciones.Transaccion.equals("38190") && Global.ValidarPropiaEMV) {
                Returnboolean = true;
            }
            log.debug("tarjetita: "+Global.TarjetaPropia);
            log.debug("Returnboolean: "+Returnboolean);
            if (Returnboolean) {
                DtgWallLog.trace("Perfil?: Return = "+Returnboolean);
                DtgWallLog.debug("End Perfil?");
                return CMD_ARQC_OK22;
            } else if ((Global.TarjetaPropia == 2) || (Global.TarjetaPropia == 3)) {
                DtgWallLog.trace("Perfil?: Return = "+Returnboolean);
                DtgWallLog.debug("End Perfil?");
                return CMD_FECHA_CONTABLE17;
            }
            DtgWallLog.trace("Perfil?: Return = "+Returnboolean);
            DtgWallLog.debug("End Perfil?");
            // Default and exception target: the PIN line, followed by the accounting date and OK4.
            return CMD_PIN_OK16;
        }catch (Exception ReturnException) {
            DtgWallLog.trace("Perfil?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in Perfil?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_PIN_OK16;
        }
    }
    
}
