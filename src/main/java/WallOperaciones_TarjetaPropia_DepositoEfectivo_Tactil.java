/*
 * Runs a touch-screen cash deposit as a small state machine: executeWallVoid starts at
 * BeginBrick0, calls the step method chosen by the current command constant, and takes the step's
 * return value as the next command until a step returns -1. The route picks a destination account,
 * then runs note entry, then authorization. The own-account screen is used when a card is present
 * and TipoDeposito is 0; otherwise third-party entry is used. A cancel path may ACCEPT an active
 * cash-in, and a plain failure path skips that. Steps share state through the Returnint field and
 * the global Global, Trans_DepositoEfectivo and Peripheral data. The terminal steps set
 * ReturnWall, which execute hands back: 2 on success, 3 on backing out, 0 otherwise.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceNotesDeposit;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil implements JamWall {
    /**
     * Receives the full exception of any failing step; a static initializer assigns it the
     * ApplExceptions logger, so it is ready before any instance exists.
     */
    private static Logger DtgJamLog;
    /* Jamlet Class Instance Variables */
    int ReturnWall;

    /**
     * Instance logger used only to trace the deposit limit before note entry.
     */
    Logger log = LogUser.getLogger();
    /**
     * Passed as the first argument to the cancel wall; nothing in this class reassigns it, so that
     * call always gets the value set here.
     */
    String Mascara = new String("");
    boolean DarRecibo = false;
    boolean DarReciboDigital = false;
    boolean DisponiblesAmbasMonedas = true;
    /* Command Declarations */
    protected final static int CMD_BEGINBRICK0 = 0;
    /**
     * Command codes matched by the dispatch switch; every step returns one of them or -1, and each
     * name's numeric suffix equals its value.
     */
    protected final static int CMD_OP_CANCELADA_EXPULSA1 = 1;
    protected final static int CMD_NO_OK2 = 2;
    protected final static int CMD_INGRESO_BILLETES3 = 3;
    protected final static int CMD_NO_OK4 = 4;
    protected final static int CMD_CUENTA_PROPIA5 = 5;
    protected final static int CMD_OK6 = 6;
    protected final static int CMD_VOLVER7 = 7;
    protected final static int CMD_PROPIA_8 = 8;
    protected final static int CMD_CUENTA_TERCERO9 = 9;
    protected final static int CMD_AUTORIZACIÓN10 = 10;

    /**
     * Result of the last sub-wall a step ran. It survives between steps, so the account steps can
     * tell from a leftover 1 that note entry sent the user back. Each fresh instance starts it at
     * 0, so the first visit does not count as a return.
     */
    int Returnint;
    /**
     * Holds the own-account decision made in Propia_8; it is read only for tracing.
     */
    boolean Returnboolean;

    public WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Runs the whole flow on a separate fresh instance through the static execute, so this
     * object's own fields stay untouched and the returned result is discarded.
     */
    public void executeApplInit() {
        this.execute();
    }

    /* Jamlet 'execute' method */
    public static int execute() {
        // Each run uses a new instance, so Returnint, ReturnWall and the other fields start from
        // their defaults on every call.
        WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil tmpJamlet = new WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil();
        DtgWallLog.debug("Begin execute");
        tmpJamlet.executeWallVoid();
        DtgWallLog.debug("End execute");
        // ReturnWall stays 0 unless Ok6 sets it to 2 or Volver7 sets it to 3.
        return tmpJamlet.ReturnWall;
    }

    /* Jamlet 'executeSkin' method variation */
    public int executeWallVoid() {
        int Command = CMD_BEGINBRICK0;
        DtgWallLog.debug("Begin executeWallVoid");
        // Cada paso devuelve el siguiente comando; -1 termina el wall.
        do {
            // Example route: with a card and TipoDeposito 0, Propia_8 goes to Cuenta_Propia5. A 2
            // there leads to Ingreso_billetes3, a 2 there leads to Autorización10, and a 1 or 2
            // there leads to Ok6, which ends the loop with ReturnWall 2.
            switch (Command) {
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;
            case CMD_OP_CANCELADA_EXPULSA1:
                DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                Command = Op_Cancelada_Expulsa1();
                break;
            case CMD_NO_OK2:
                DtgWallLog.trace("executeWallVoid: Before Call : No Ok");
                Command = No_Ok2();
                break;
            case CMD_INGRESO_BILLETES3:
                DtgWallLog.trace("executeWallVoid: Before Call : Ingreso billetes");
                Command = Ingreso_billetes3();
                break;
            case CMD_NO_OK4:
                DtgWallLog.trace("executeWallVoid: Before Call : No Ok");
                Command = No_Ok4();
                break;
            case CMD_CUENTA_PROPIA5:
                DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Propia");
                Command = Cuenta_Propia5();
                break;
            case CMD_OK6:
                DtgWallLog.trace("executeWallVoid: Before Call : Ok");
                Command = Ok6();
                break;
            case CMD_VOLVER7:
                DtgWallLog.trace("executeWallVoid: Before Call : Volver");
                Command = Volver7();
                break;
            case CMD_PROPIA_8:
                DtgWallLog.trace("executeWallVoid: Before Call : Propia?");
                Command = Propia_8();
                break;
            case CMD_CUENTA_TERCERO9:
                DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Tercero");
                Command = Cuenta_Tercero9();
                break;
            case CMD_AUTORIZACIÓN10:
                DtgWallLog.trace("executeWallVoid: Before Call : Autorización");
                Command = Autorización10();
                break;
            }
        } while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }

    protected int BeginBrick0() {
        // This step only routes; every run goes straight to the own-versus-third-party decision.
        int NextCommand = CMD_PROPIA_8;

        try {
            DtgWallLog.debug("Begin BeginBrick");
            /* * BEGINBRICK TO PROPIA? ** */
            NextCommand = CMD_PROPIA_8;

            DtgWallLog.debug("End BeginBrick");
        } catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
        }

        return NextCommand;
    }

    protected int Op_Cancelada_Expulsa1() {
        // Whatever the cancel wall does or throws, control continues to No_Ok2, so the cash-in
        // cleanup there always follows a cancellation.
        int NextCommand = CMD_NO_OK2;

        try {
            DtgWallLog.debug("Begin Op.Cancelada Expulsa");
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + this.Mascara);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute(this.Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Op.Cancelada Expulsa");
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
            DtgJamLog.error("Wall Error", e);
        }
        return NextCommand;
    }

    protected int No_Ok2() {
        // Terminal step: it always ends the loop, and ReturnWall is 0 here even if the cleanup
        // throws, because only terminal steps ever set it.
        int NextCommand = -1;

        try {
            DtgWallLog.debug("Begin No Ok");
            int status = Peripheral.NotesDeposit.getCashInStatus();
            JamServiceNotesDeposit deposit = Peripheral.NotesDeposit;

            // Only status 3 triggers the accept, the journal line and the retract-result check;
            // any other status skips straight to clearing the accepted record.
            if (status == 3) {
                /*
                 * 1. Responder ACCEPT por CASHIN ACTIVO.
                 * 2. Enviar al diario linea de LOG con motivo del ACCEPT.
                 * 3. Chequear el resultado del ACCEPT.
                 */
                boolean success = Peripheral.NotesDeposit.accept();

                // The line records the accept result together with the device's command status and
                // vendor error text. It is written to the shared Global.LineaADiario before the
                // journal print wall runs with General_ConFecha.
                Global.LineaADiario = "ACCEPT POR CASHIN ACTIVO: " + success + " CS: " + Peripheral.NotesDeposit.getCommandStatusString() + " VI: " + Peripheral.NotesDeposit.getVendorInfoError();
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                Dispositivos.checkRetractResultForDisabling(success);
            }

            // Clearing the accepted record happens on every normal pass through this step, not
            // only when an accept was sent.
            Ingresador.clearAccepted();
            this.ReturnWall = 0;
            DtgWallLog.debug("End No Ok");
        } catch (Exception e) {
            DtgWallLog.debug("Exception in No Ok");
            DtgJamLog.error("Wall Error", e);
        }
        return NextCommand;
    }

    /**
     * The note-entry result is mapped to the next step. 2 leads to authorization. 1 with
     * TipoDeposito 0 and a card present goes back to own-account selection. 1 with TipoDeposito 1,
     * or with TipoDeposito 0 in a cardless session, goes back to third-party entry. Any other
     * value, including 1 with another deposit type, leads to the
     * cancel-and-expel path. An exception also ends on that path.
     */
    protected int Ingreso_billetes3() {
        int NextCommand = CMD_OP_CANCELADA_EXPULSA1;

        try {
            DtgWallLog.debug("Begin Ingreso billetes");
            log.debug("Trans_DepositoEfectivo.Limite: " + Trans_DepositoEfectivo.Limite);
            this.Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_MasBilletes.execute();
            if (this.Returnint == 2) {
                NextCommand = CMD_AUTORIZACIÓN10;
                DtgWallLog.trace("Ingreso billetes: Return = " + this.Returnint);
                DtgWallLog.debug("End Ingreso billetes");
                return NextCommand;
            } else if (this.Returnint == 1 && !Global.SinTarjeta && (Trans_DepositoEfectivo.TipoDeposito == 0)) {
                NextCommand = CMD_CUENTA_PROPIA5;
                DtgWallLog.trace("Ingreso billetes: Return = " + this.Returnint);
                DtgWallLog.debug("End Ingreso billetes");
                return NextCommand;
            } else if (this.Returnint == 1 && (Trans_DepositoEfectivo.TipoDeposito == 1 || (Global.SinTarjeta && Trans_DepositoEfectivo.TipoDeposito == 0))) {
                NextCommand = CMD_CUENTA_TERCERO9;
                DtgWallLog.trace("Ingreso billetes: Return = " + this.Returnint);
                DtgWallLog.debug("End Ingreso billetes");
                return NextCommand;
            } else {
                DtgWallLog.trace("Ingreso billetes: Return = " + this.Returnint);
                DtgWallLog.debug("End Ingreso billetes");
                return NextCommand;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Ingreso billetes: Return = " + this.Returnint);
            DtgWallLog.debug("Exception in Ingreso billetes");
            DtgJamLog.error("Wall Error", e);
        }
        return NextCommand;
    }

    protected int No_Ok4() {
        // Plain failure end, reached from either account step on an unexpected result or
        // exception, and from Autorización10 when authorization does not return 1 or 2. Unlike
        // No_Ok2, it does not query the note device.
        int NextCommand = -1;

        try {
            DtgWallLog.debug("Begin No Ok");
            Ingresador.clearAccepted();
            this.ReturnWall = 0;
            DtgWallLog.debug("End No Ok");
        } catch (Exception e) {
            DtgWallLog.debug("Exception in No Ok");
            DtgJamLog.error("Wall Error", e);
        }
        return NextCommand;
    }

    protected int Cuenta_Propia5() {
        int NextCommand = CMD_NO_OK4;

        try {
            DtgWallLog.debug("Begin Cuenta Propia");
            // A 1 left in Returnint can only come from Ingreso_billetes3 here, because Propia_8
            // never sets it. So the flag is raised only when the user came back from note entry.
            if (Returnint == 1)  // Si se va hacia atras para arriba.
                Trans_Donaciones.aMenuPpal = true;

            this.Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_SeleccionarCuentaDestino.execute();
            // The account-selection wall signals continue with 2 and back with 1; any other value,
            // or an exception, leads to No_Ok4.
            if (this.Returnint == 2) {
                NextCommand = CMD_INGRESO_BILLETES3;
                DtgWallLog.trace("Cuenta Propia: Return = " + this.Returnint);
                DtgWallLog.debug("End Cuenta Propia");
                return NextCommand;
            } else if (this.Returnint == 1) {
                NextCommand = CMD_VOLVER7;
                DtgWallLog.trace("Cuenta Propia: Return = " + this.Returnint);
                DtgWallLog.debug("End Cuenta Propia");
                return NextCommand;
            } else {
                DtgWallLog.trace("Cuenta Propia: Return = " + this.Returnint);
                DtgWallLog.debug("End Cuenta Propia");
                return NextCommand;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Cuenta Propia: Return = " + this.Returnint);
            DtgWallLog.debug("Exception in Cuenta Propia");
            DtgJamLog.error("Wall Error", e);
        }
        return NextCommand;
    }

    protected int Ok6() {
        int NextCommand = -1;

        try {
            DtgWallLog.debug("Begin Ok");
            // Success outcome reported by execute; this step is reached only after authorization
            // returned 1 or 2.
            this.ReturnWall = 2;
            DtgWallLog.debug("End Ok");
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Ok");
            DtgJamLog.error("Wall Error", e);
        }
        return NextCommand;
    }

    protected int Volver7() {
        int NextCommand = -1;
        try {
            DtgWallLog.debug("Begin Volver");
            // Tells the caller the user backed out at an account step; this path runs no note
            // device cleanup.
            this.ReturnWall = 3;
            DtgWallLog.debug("End Volver");
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Volver");
            DtgJamLog.error("Wall Error", e);
        }
        return NextCommand;
    }

    protected int Propia_8() {
        int NextCommand = CMD_CUENTA_TERCERO9;

        try {
            DtgWallLog.debug("Begin Propia?");
            // Own-account selection needs both a card in the session and TipoDeposito 0. Every
            // other combination, and an exception here, falls to third-party entry.
            this.Returnboolean = !Global.SinTarjeta && Trans_DepositoEfectivo.TipoDeposito == 0;
            if (Returnboolean == true) {
                NextCommand = CMD_CUENTA_PROPIA5;
                DtgWallLog.trace("Propia?: Return = " + this.Returnboolean);
                DtgWallLog.debug("End Propia?");
                return NextCommand;
            } else {
                NextCommand = CMD_CUENTA_TERCERO9;
                DtgWallLog.trace("Propia?: Return = " + this.Returnboolean);
                DtgWallLog.debug("End Propia?");
                return NextCommand;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Propia?: Return = " + this.Returnboolean);
            DtgWallLog.debug("Exception in Propia?");
            DtgJamLog.error("Wall Error", e);
        }
        return NextCommand;
    }

    protected int Cuenta_Tercero9() {
        int NextCommand = CMD_NO_OK4;

        try {
            DtgWallLog.debug("Begin Cuenta Tercero");
            // As in Cuenta_Propia5, a leftover 1 here can only come from Ingreso_billetes3,
            // because the first visit arrives from Propia_8 with Returnint still 0.
            if (Returnint == 1)  // Si se va hacia atras para arriba.
                Trans_Donaciones.aMenuPpal = true;

            this.Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_IngresarCuentaDestino.execute();
            // Unlike the own-account wall, this wall signals continue with 0 rather than 2, and
            // back with 1; other values lead to No_Ok4.
            if (this.Returnint == 1) {
                NextCommand = CMD_VOLVER7;
                DtgWallLog.trace("Cuenta Tercero: Return = " + this.Returnint);
                DtgWallLog.debug("End Cuenta Tercero");
                return NextCommand;
            } else if (this.Returnint == 0) {
                NextCommand = CMD_INGRESO_BILLETES3;
                DtgWallLog.trace("Cuenta Tercero: Return = " + this.Returnint);
                DtgWallLog.debug("End Cuenta Tercero");
                return NextCommand;
            } else {
                DtgWallLog.trace("Cuenta Tercero: Return = " + this.Returnint);
                DtgWallLog.debug("End Cuenta Tercero");
                return NextCommand;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Cuenta Tercero: Return = " + this.Returnint);
            DtgWallLog.debug("Exception in Cuenta Tercero");
            DtgJamLog.error("Wall Error", e);
        }
        return NextCommand;
    }

    protected int Autorización10() {
        int NextCommand = CMD_NO_OK4;

        try {
            DtgWallLog.debug("Begin Autorización");
            this.Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_ProcAutorizacion.execute();
            // Both 1 and 2 from the authorization wall count as success; any other value, or an
            // exception, leads to No_Ok4 and a ReturnWall of 0.
            if (this.Returnint == 2 || this.Returnint == 1) {
                NextCommand = CMD_OK6;
                DtgWallLog.trace("Autorización: Return = " + this.Returnint);
                DtgWallLog.debug("End Autorización");
                return NextCommand;
            } else
            {
                DtgWallLog.trace("Autorización: Return = " + this.Returnint);
                DtgWallLog.debug("End Autorización");
                return NextCommand;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Autorización: Return = " + this.Returnint);
            DtgWallLog.debug("Exception in Autorización");
            DtgJamLog.error("Wall Error", e);
        }
        return NextCommand;
    }

    /**
     * Trace logger named after this class; the static initializer below assigns it when the class
     * is initialized, before the constructor or execute can use it.
     */
    private static Logger DtgWallLog;

    static {
        DtgJamLog = Logger.getLogger("ApplExceptions");
    }

    static {
        DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil");
    }

}
