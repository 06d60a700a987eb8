/*
 * Sends a pending cancellation held in Global.FAnulacionSeguro to the host and records each
 * outcome in the journal, as a small state machine. Each step method returns the code of the next
 * step, and executeWallVoid keeps dispatching until a step returns -1. The main path checks the
 * pending flag and the link, builds and journals the message, sends it, then polls for a reply
 * until it is valid or the reception timer expires. A valid reply, authorized or not, clears the
 * flag; send, build and timeout failures close the connection and leave the flag set. Steps share
 * the instance fields ReturnString, Returnboolean, Returnint, Msg and ToHost, so each step depends
 * on what the previous step left in them.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * A step that throws never stops the machine: each step catches every exception, logs it to the
 * ApplExceptions logger and returns a fixed next command, usually the same one as its failure
 * branch.
 */
public class WallGeneral_AnulacionSeguro implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
    /**
     * Built with TimeOuts.RecepcionGeneral when the instance is created; Timeout_7 only reads
     * expired(), and nothing in this class restarts it, so one run gets one reception window.
     */
    public JamTimer TimerReception = new JamTimer(TimeOuts.RecepcionGeneral);
    /**
     * Copy of the last reply taken in Receive9; Validar_anulacion_seguro11 parses this field, not
     * ReturnString.
     */
    public String Msg = "";
    /**
     * Holds the first journal line from index 18 onward: the date pattern "DD/MM/YY hh:mm:ss" is
     * 17 characters, plus one space, so the text kept starts at "ENVIO ANULACION...".
     */
    public String LiteralReclamo = "";
    /**
     * Captured once in BeginBrick0; it only decides whether the alarm for "property.146" is raised
     * (false) on timeout or cleared (true) on a well-formed reply.
     */
    boolean ToHost = false;
    /**
     * Step codes: each step returns one of these to choose its successor, and -1 ends the loop. A
     * returned value with no matching case leaves Command unchanged, so the do-while would repeat
     * forever; any new code needs a case in executeWallVoid.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN1 = 1;
    protected static final int CMD_MONTAR_ANULACION2 = 2;
    protected static final int CMD_ENVIO_HOST3 = 3;
    protected static final int CMD_PRINT_ANULACION_SEGURO4 = 4;
    protected static final int CMD_IMP__ERROR_SEND5 = 5;
    protected static final int CMD_IS_ONLINE_6 = 6;
    protected static final int CMD_TIMEOUT_7 = 7;
    protected static final int CMD_SLEEP8 = 8;
    protected static final int CMD_RECEIVE9 = 9;
    protected static final int CMD_PRINT_TIMEOUT10 = 10;
    protected static final int CMD_VALIDAR_ANULACION_SEGURO11 = 11;
    protected static final int CMD_PRINT_MSG12 = 12;
    protected static final int CMD_PRINT_ERROR13 = 13;
    protected static final int CMD_BAJAR_ANULACION14 = 14;
    protected static final int CMD_CLOSE15 = 15;
    protected static final int CMD_NO_VALIDO16 = 16;
    protected static final int CMD_FLAG_ANULACIÓN_SEGURO17 = 17;
    /**
     * Scratch results passed between steps: ReturnString carries the built message from
     * Montar_anulacion2 to Envio_Host3 and is then overwritten by Receive9 with each reply.
     */
    String ReturnString;
    boolean Returnboolean;
    int Returnint;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_AnulacionSeguro");

    public WallGeneral_AnulacionSeguro() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Delegates to the static execute, which runs on a fresh instance, so fields of the instance
     * this is called on are not touched.
     */
    public void executeApplInit() {
        execute();
    }

    /**
     * A new instance per run gives a new TimerReception and empty scratch fields, so nothing from
     * an earlier run leaks into this one.
     */
    public static void execute() {
        WallGeneral_AnulacionSeguro Wall = new WallGeneral_AnulacionSeguro();

        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
    }

    /**
     * Starts at BeginBrick0 and calls whichever step the last one returned. Only Fin1 returns -1,
     * so every path must end there; the receive loop (Receive9, Timeout_7, Sleep8, No_valido16)
     * exits only through a valid reply or timer expiry.
     */
    public void executeWallVoid() {
        int Command;

        DtgWallLog.debug("Begin executeWallVoid");
        Command = CMD_BEGINBRICK0;
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_FIN1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin1();
                    break;
                case CMD_MONTAR_ANULACION2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Montar anulacion");
                    Command = Montar_anulacion2();
                    break;
                case CMD_ENVIO_HOST3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Envio Host");
                    Command = Envio_Host3();
                    break;
                case CMD_PRINT_ANULACION_SEGURO4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Print anulacion Seguro");
                    Command = Print_anulacion_Seguro4();
                    break;
                case CMD_IMP__ERROR_SEND5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error Send");
                    Command = Imp__Error_Send5();
                    break;
                case CMD_IS_ONLINE_6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
                    Command = Is_Online_6();
                    break;
                case CMD_TIMEOUT_7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Timeout?");
                    Command = Timeout_7();
                    break;
                case CMD_SLEEP8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Sleep");
                    Command = Sleep8();
                    break;
                case CMD_RECEIVE9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Receive");
                    Command = Receive9();
                    break;
                case CMD_PRINT_TIMEOUT10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Print timeout");
                    Command = Print_timeout10();
                    break;
                case CMD_VALIDAR_ANULACION_SEGURO11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Validar anulacion seguro");
                    Command = Validar_anulacion_seguro11();
                    break;
                case CMD_PRINT_MSG12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Print Msg");
                    Command = Print_Msg12();
                    break;
                case CMD_PRINT_ERROR13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Print Error");
                    Command = Print_Error13();
                    break;
                case CMD_BAJAR_ANULACION14:
                    DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
                    Command = Bajar_Anulacion14();
                    break;
                case CMD_CLOSE15:
                    DtgWallLog.trace("executeWallVoid: Before Call : Close");
                    Command = Close15();
                    break;
                case CMD_NO_VALIDO16:
                    DtgWallLog.trace("executeWallVoid: Before Call : No valido");
                    Command = No_valido16();
                    break;
                case CMD_FLAG_ANULACIÓN_SEGURO17:
                    DtgWallLog.trace("executeWallVoid: Before Call : Flag Anulación Seguro");
                    Command = Flag_Anulación_Seguro17();
                    break;
            }

        } while (Command != -1);
        DtgWallLog.debug("End executeWallVoid");
    }

    /* BeginBrick0 */
    protected int BeginBrick0() {

        try {
            DtgWallLog.debug("Begin BeginBrick");


            log.debug("ENTRANDO A WALL DE ANULACION-SEGURO");

            // Preset at the start of every run; Print_Msg12 and Print_Error13 later print whatever
            // value this field holds after the reply has been parsed.
            ISO8583_Transacciones.B39_ActionCode = "9999";
            ToHost = ISO8583_Transacciones.TransactionToHost();

            DtgWallLog.debug("End BeginBrick");
            // Success and exception both go to the flag check, so a failure in TransactionToHost
            // leaves ToHost false and only suppresses the alarm calls.
            return (CMD_FLAG_ANULACIÓN_SEGURO17);
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_FLAG_ANULACIÓN_SEGURO17);
        }
    }

    /* Fin1 */
    protected int Fin1() {

        try {
            DtgWallLog.debug("Begin Fin");

            DtgWallLog.debug("End Fin");
            return (-1);
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", ReturnException);
            return (-1);
        }
    }

    /* Montar anulacion2 */
    protected int Montar_anulacion2() {

        try {
            DtgWallLog.debug("Begin Montar anulacion");


            // Builds the outgoing message; null or an empty string is treated as a build failure.
            ReturnString = Trans_AnulacionSeguro.outputAnulacion();

            if (ReturnString == null || ReturnString.equals("")) {
                // The error text is set here but printed later by Imp__Error_Send5, which reads
                // Global.LineaADiario.
                Global.LineaADiario = "ERROR FORMANDO MSG ANULACION SEGURO";
            }

            // Monitoring data is set for every transaction code except "38192" and "36802", and it
            // runs before the branch, so it happens whether or not the message was built.
            if (!ISO8583_Transacciones.Transaccion.equals("38192") && !ISO8583_Transacciones.Transaccion.equals("36802")) {
                ISO8583_Transacciones.setDatosMonitoreo();
            }
            // Built message goes to the journal step first and is sent afterwards; a failed build
            // skips both and goes to the error print, then Close15.
            if (ReturnString == null || ReturnString.equals("")) {
                DtgWallLog.trace("Montar anulacion: Return = " + ReturnString);
                DtgWallLog.debug("End Montar anulacion");
                return (CMD_IMP__ERROR_SEND5);
            } else {
                DtgWallLog.trace("Montar anulacion: Return = " + ReturnString);
                DtgWallLog.debug("End Montar anulacion");
                return (CMD_PRINT_ANULACION_SEGURO4);
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Montar anulacion: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Montar anulacion");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_IMP__ERROR_SEND5);
        }
    }

    /* Envio Host3 */
    protected int Envio_Host3() {

        try {
            DtgWallLog.debug("Begin Envio Host");

            DtgWallLog.trace("Envio Host: Parameter 1 = " + ReturnString);
            // Sends the message left in ReturnString by Montar_anulacion2; if a step in between
            // overwrote ReturnString, the wrong text would be sent.
            Returnboolean = Peripheral.Host.send(ReturnString);

            if (Returnboolean) {
                log.debug("Mensaje enviado");
                // Only a successful send restarts the inactivity timer; a failure leaves the error
                // text for Imp__Error_Send5 and the path ends at Close15.
                Global.restartTimerInactividad();
            } else {
                log.debug("Error al enviar, VI Comms: " + Peripheral.Host.getVendorInfoError());
                Global.LineaADiario = "ERROR ENVIO MSG";
            }
            if (Returnboolean) {
                DtgWallLog.trace("Envio Host: Return = " + Returnboolean);
                DtgWallLog.debug("End Envio Host");
                return (CMD_RECEIVE9);
            } else {
                DtgWallLog.trace("Envio Host: Return = " + Returnboolean);
                DtgWallLog.debug("End Envio Host");
                return (CMD_IMP__ERROR_SEND5);
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Envio Host: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Envio Host");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_IMP__ERROR_SEND5);
        }
    }

    /* Print anulacion Seguro4 */
    protected int Print_anulacion_Seguro4() {

        try {
            DtgWallLog.debug("Begin Print anulacion Seguro");


            // Refreshes Global.FechaSistema so the journal timestamp is current before it is
            // formatted.
            Global.actualizaFechaSistema();
            String Fecha = new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss");

            // A B56 value starting with "9100" labels the destination HOST; any other value labels
            // it SIA. The second journal line is the same in both branches.
            if (Global.FAnulacionSeguro.B56.startsWith("9100")) {
                Global.MultiLineaADiario[0] = Fecha + " ENVIO ANULACION COD. PROCESO: " + Global.FAnulacionSeguro.B3 + " - DESTINO HOST";
                Global.MultiLineaADiario[1] = "                  NUM. OP: " + Trans_AnulacionSeguro.getNumReferenciaAnu();

            } else {
                Global.MultiLineaADiario[0] = Fecha + " ENVIO ANULACION COD. PROCESO: " + Global.FAnulacionSeguro.B3 + " - DESTINO SIA";
                Global.MultiLineaADiario[1] = "                  NUM. OP: " + Trans_AnulacionSeguro.getNumReferenciaAnu();
            }

            // Taken before printing, from the line just built; substring(18) throws if the line
            // were shorter, which the catch would turn into going straight on to the send.
            LiteralReclamo = Global.MultiLineaADiario[0].substring(18);

            DtgWallLog.trace("Print anulacion Seguro: Parameter 1 = General_Lineas2");
            // Journals the two lines before sending, and the send step follows even if printing
            // throws, so a journal failure never stops the message from going out.
            WallManejo_Diario_Imprimir.execute("General_Lineas2");

            DtgWallLog.debug("End Print anulacion Seguro");
            return (CMD_ENVIO_HOST3);
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Print anulacion Seguro");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_ENVIO_HOST3);
        }
    }

    /* Imp. Error Send5 */
    protected int Imp__Error_Send5() {

        try {
            DtgWallLog.debug("Begin Imp. Error Send");


            // Prints the error text the failing step left in Global.LineaADiario, with the
            // refreshed date; clearing it afterwards keeps the next "General_ConFecha" print from
            // repeating it.
            Global.actualizaFechaSistema();

            DtgWallLog.trace("Imp. Error Send: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            Global.LineaADiario = "";

            DtgWallLog.debug("End Imp. Error Send");
            // Error paths close the connection through Close15 and leave FAnulacionSeguro.Flag
            // set, so the cancellation is still pending for a later run.
            return (CMD_CLOSE15);
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Error Send");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_CLOSE15);
        }
    }

    /* Is Online?6 */
    protected int Is_Online_6() {

        try {
            DtgWallLog.debug("Begin Is Online?");

            // When offline the run ends at once without building or sending anything and without
            // touching the flag, so the cancellation stays pending.
            Returnboolean = ISO8583_Comms.isOnLine();
            if (Returnboolean) {
                DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
                DtgWallLog.debug("End Is Online?");
                return (CMD_MONTAR_ANULACION2);
            } else {
                DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
                DtgWallLog.debug("End Is Online?");
                return (CMD_FIN1);
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Is Online?");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_FIN1);
        }
    }

    /* Timeout?7 */
    protected int Timeout_7() {

        try {
            DtgWallLog.debug("Begin Timeout?");

            // One pass of the poll loop: no reply leads here, and if the timer has not expired,
            // Sleep8 pauses and Receive9 tries again.
            Returnboolean = TimerReception.expired();
            if (Returnboolean) {
                DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
                DtgWallLog.debug("End Timeout?");
                return (CMD_PRINT_TIMEOUT10);
            } else {
                DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
                DtgWallLog.debug("End Timeout?");
                return (CMD_SLEEP8);
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Timeout?");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_SLEEP8);
        }
    }

    /* Sleep8 */
    protected int Sleep8() {

        try {
            DtgWallLog.debug("Begin Sleep");

            DtgWallLog.trace("Sleep: Parameter 1 = 100");
            // The pause of 100 between receive attempts keeps the loop from spinning; the total
            // wait is still bounded only by TimerReception.
            JamTimer.sleep(100);
            DtgWallLog.debug("End Sleep");
            return (CMD_RECEIVE9);
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Sleep");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_RECEIVE9);
        }
    }

    /* Receive9 */
    protected int Receive9() {

        try {
            DtgWallLog.debug("Begin Receive");

            DtgWallLog.trace("Receive: Parameter 1 = 1");
            // A null result means no reply was available this pass and sends control to the
            // timeout check; any non-null string, even a malformed one, goes on to validation.
            ReturnString = Peripheral.Host.receive(1);
            Msg = ReturnString;
            if (Msg != null) {
                log.debug("Mensaje recibido: " + Msg);
            }

            if (ReturnString != null) {
                DtgWallLog.trace("Receive: Return = " + ReturnString);
                DtgWallLog.debug("End Receive");
                return (CMD_VALIDAR_ANULACION_SEGURO11);
            } else {
                DtgWallLog.trace("Receive: Return = " + ReturnString);
                DtgWallLog.debug("End Receive");
                return (CMD_TIMEOUT_7);
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Receive: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Receive");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_TIMEOUT_7);
        }
    }

    /* Print timeout10 */
    protected int Print_timeout10() {

        try {
            DtgWallLog.debug("Begin Print timeout");
            // The alarm is raised only for transactions that go to the host, as decided once in
            // BeginBrick0.
            if (ToHost) {
                JamNM_Global.proccesAlarm("property.146", false);
            }
            // Timeout journals "TIMEOUT RECEPCION HOST" and closes the connection; the flag is not
            // cleared, so the cancellation remains pending.
            Global.LineaADiario = "TIMEOUT RECEPCION HOST";
            DtgWallLog.trace("Print timeout: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            Global.LineaADiario = "";

            DtgWallLog.debug("End Print timeout");
            return (CMD_CLOSE15);
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Print timeout");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_CLOSE15);
        }
    }

    /* Validar anulacion seguro11 */
    protected int Validar_anulacion_seguro11() {

        try {
            DtgWallLog.debug("Begin Validar anulacion seguro");


            // Encodes the outcome: 2 means the reply failed to parse, 1 authorized, 0 parsed but
            // not authorized. Starting at 2 makes a parse failure the default.
            Returnint = 2;

            boolean MsjFormatoCorrecto = Trans_AnulacionSeguro.inputAnulacion(Msg);

            if (MsjFormatoCorrecto) {
                if (ISO8583_Transacciones.validaAutorizadaAnulacion()) {
                    Returnint = 1;
                } else {
                    Returnint = 0;
                }
                // The alarm is cleared only when a reply parsed, whether or not it was authorized;
                // a malformed reply leaves it unchanged.
                if (ToHost) {
                    JamNM_Global.proccesAlarm("property.146", true);
                }
            }

            log.debug("Salida Check Msg: Mensaje Correcto=" + Returnint);
            if (Returnint == 1) {
                DtgWallLog.trace("Validar anulacion seguro: Return = " + Returnint);
                DtgWallLog.debug("End Validar anulacion seguro");
                return (CMD_PRINT_MSG12);
            } else if (Returnint == 0) {
                DtgWallLog.trace("Validar anulacion seguro: Return = " + Returnint);
                DtgWallLog.debug("End Validar anulacion seguro");
                return (CMD_PRINT_ERROR13);
            } else {
                DtgWallLog.trace("Validar anulacion seguro: Return = " + Returnint);
                DtgWallLog.debug("End Validar anulacion seguro");
                // Code 2 and any exception go to No_valido16, which returns to Timeout_7, so a
                // malformed reply does not end the wait and polling continues until a good reply
                // or expiry.
                return (CMD_NO_VALIDO16);
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Validar anulacion seguro: Return = " + Returnint);
            DtgWallLog.debug("Exception in Validar anulacion seguro");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_NO_VALIDO16);
        }
    }

    /* Print Msg12 */
    protected int Print_Msg12() {

        try {
            DtgWallLog.debug("Begin Print Msg");


            // Prints the action code as left by parsing the reply; the "9999" preset from
            // BeginBrick0 shows only if parsing did not change it.
            Global.LineaADiario = "ANULACION SEGURO AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode;
            DtgWallLog.trace("Print Msg: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            Global.LineaADiario = "";

            DtgWallLog.debug("End Print Msg");

            // Authorized and refused replies both lead to Bajar_Anulacion14, so the flag is
            // cleared in either case.
            return (CMD_BAJAR_ANULACION14);

        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Print Msg");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_BAJAR_ANULACION14);
        }
    }

    /* Print Error13 */
    protected int Print_Error13() {

        try {
            DtgWallLog.debug("Begin Print Error");


            Global.LineaADiario = "ANULACION SEGURO NO AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode;
            DtgWallLog.trace("Print Error: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            Global.LineaADiario = "";

            DtgWallLog.debug("End Print Error");
            return (CMD_BAJAR_ANULACION14);
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Print Error");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_BAJAR_ANULACION14);
        }
    }

    /* Bajar Anulacion14 */
    protected int Bajar_Anulacion14() {

        try {
            DtgWallLog.debug("Begin Bajar Anulacion");


            // Clearing the flag and persisting it with update() is what stops later runs from
            // resending; the update result is only logged, and control goes to Fin1 either way.
            Global.FAnulacionSeguro.Flag = false;
            Returnboolean = Global.FAnulacionSeguro.update();
            DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Bajar Anulacion");
            // Close15 is reached only from the error and timeout paths, not from this one.
            return (CMD_FIN1);
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Bajar Anulacion");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_FIN1);
        }
    }

    /* Close15 */
    protected int Close15() {

        try {
            DtgWallLog.debug("Begin Close");

            // CommsState is set to 1 before the host connection is closed and the inactivity timer
            // is reset.
            ISO8583_Comms.CommsState = 1;
            Returnboolean = Peripheral.Host.close();
            Global.resetTimerInactividad();

            Global.actualizaFechaSistema();
            // Uses the comms journal line and the "General_ConFechaComms" layout, not
            // Global.LineaADiario, and clears it after printing.
            Global.LineaADiarioComms = "COMMS CLOSED";
            WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
            Global.LineaADiarioComms = "";

            DtgWallLog.trace("Close: Return = " + Returnboolean);
            DtgWallLog.debug("End Close");
            return (CMD_FIN1);
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Close: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Close");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_FIN1);
        }
    }

    /* No valido16 */
    protected int No_valido16() {

        try {
            DtgWallLog.debug("Begin No valido");


            // Journals the rejected reply on the comms line, then goes back to Timeout_7 so the
            // remaining reception time is still used.
            Global.LineaADiarioComms = "MENSAJE RECIBIDO NO VALIDO, ERROR AL PROCESAR";
            DtgWallLog.trace("No valido: Parameter 1 = General_ConFechaComms");
            WallManejo_Diario_Imprimir.execute("General_ConFechaComms");

            Global.LineaADiarioComms = "";

            DtgWallLog.debug("End No valido");
            return (CMD_TIMEOUT_7);
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in No valido");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_TIMEOUT_7);
        }
    }

    /* Flag Anulación Seguro17 */
    protected int Flag_Anulación_Seguro17() {

        try {
            DtgWallLog.debug("Begin Flag Anulación Seguro");


            // The flag is the only test of whether a cancellation is pending: set leads to the
            // online check, clear ends the run without using comms.
            Returnboolean = Global.FAnulacionSeguro.Flag;
            log.debug("Comprobamos flag Seguro: " + Global.FAnulacionSeguro.Flag);
            if (Returnboolean) {
                DtgWallLog.trace("Flag Anulación Seguro: Return = " + Returnboolean);
                DtgWallLog.debug("End Flag Anulación Seguro");
                return (CMD_IS_ONLINE_6);
            } else {
                DtgWallLog.trace("Flag Anulación Seguro: Return = " + Returnboolean);
                DtgWallLog.debug("End Flag Anulación Seguro");
                return (CMD_FIN1);
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Flag Anulación Seguro: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Flag Anulación Seguro");
            DtgJamLog.error("Wall Error", ReturnException);
            return (CMD_FIN1);
        }
    }
}
