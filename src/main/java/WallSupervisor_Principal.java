/*
 * Runs a supervisor session as a small state machine: executeWallVoid starts at step 0 and
 * dispatches on an int step number, and each step method does its work and returns the number of
 * the next step until Salir4 returns -1. On entry the fixed path is steps 0, 3, 2, 19, 1 and 6.
 * Together these unlock the dispenser, show the out-of-service screen, journal the entry, run the
 * counters flow, disable reboot and choose the display before the main menu at step 7. Each menu
 * sub-flow is followed by step 10, which reopens the menu while Supervisor.ControlSiSupervisor()
 * stays true; otherwise the exit path 12, 20, 5, optionally 16, then 4 journals the exit,
 * re-enables reboot and relocks the dispenser. Steps share state through instance fields and
 * static fields on Supervisor, Global and Peripheral. Each step catches its own exceptions, logs
 * them and still returns a next step, so a failure moves the flow on rather than stopping it.
 */
import com.dtg.jam.services.misc.JamServiceUtilTTU;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Principal implements JamWall
{
    /**
     * Logger named ApplExceptions, assigned in the static block; each step's outer catch sends the
     * caught exception here with the message Wall Error.
     */
    private static Logger DtgJamLog;
    /**
     * Logger from LogUser.getLogger(), assigned in the static block; it carries the
     * supervisor-level messages such as entering, leaving, dispenser lock results and the typed
     * option.
     */
    private static Logger log;
    /**
     * Option typed at the main menu. Menu_principal7 resets it to 0 on every pass, so an entry
     * that fails to parse leaves 0, which matches no branch.
     */
    int Opcion;
    /**
     * Text handed to the journal through Global.LineaADiario. It is set on entry in
     * Imprimir_Entrada2 and reused unchanged in Imprimir_Salida12, so both journal entries carry
     * the same text.
     */
    String LineaSupervisor;
    /**
     * Step numbers 0 to 21, one per step method, equal to the literal case labels in
     * executeWallVoid and to the values the step methods return; -1 is the separate end marker.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_DESHABILITAR_REBOOT1 = 1;
    protected static final int CMD_IMPRIMIR_ENTRADA2 = 2;
    protected static final int CMD_FUERA_SERVICIO3 = 3;
    protected static final int CMD_SALIR4 = 4;
    protected static final int CMD_ENABLE_REBOOT5 = 5;
    protected static final int CMD_ESTABLECER_PANTALLA6 = 6;
    protected static final int CMD_MENU_PRINCIPAL7 = 7;
    protected static final int CMD_MANTENIMIENTO8 = 8;
    protected static final int CMD__EN_SUPERVISOR_9 = 9;
    protected static final int CMD_EN_SUPERVISOR_10 = 10;
    protected static final int CMD_DIAGNOSTICOS11 = 11;
    protected static final int CMD_IMPRIMIR_SALIDA12 = 12;
    protected static final int CMD_CAMBIO_DE_PANTALLA13 = 13;
    protected static final int CMD_MENU_UTILIDADES14 = 14;
    protected static final int CMD_CONTABILIDAD15 = 15;
    protected static final int CMD_LIMPIA_TTU16 = 16;
    protected static final int CMD_REINICIAR_CAJERO17 = 17;
    protected static final int CMD_CONFIGURACION_CAJETINES18 = 18;
    protected static final int CMD_CONT__ENTRADA19 = 19;
    protected static final int CMD_CONT__ENTRADA20 = 20;
    protected static final int CMD_DEFAULT21 = 21;
    /**
     * Result of the latest boolean call made by any step. When such a call throws before assigning
     * it, the catch traces whatever an earlier step left here: if disableReboot throws in step 1,
     * the trace shows the mask result from step 3.
     */
    boolean Returnboolean;
    /**
     * Latest result of WallSupervisor_Pantalla.execute; Menu_principal7 compares it with ENTER to
     * decide whether the typed option counts.
     */
    String ReturnString;
    /**
     * Per-class trace logger: every step logs Begin and End here at debug level, and its
     * parameters and return values at trace level.
     */
    private static Logger DtgWallLog;
    
    /**
     * Starts LineaSupervisor empty so the journal line has a value even when Imprimir_Entrada2
     * matches neither cause code. DtgWallLog is already set here because the static block runs at
     * class initialisation, before any instance exists.
     */
    public WallSupervisor_Principal() {
        this.LineaSupervisor = "";
        WallSupervisor_Principal.DtgWallLog.debug((Object)"Executing constructor.");
    }
    
    /**
     * JamWall entry point; runs the session through the static execute on a fresh instance, so
     * this receiver's own fields are not used by the session.
     */
    public void executeApplInit() {
        execute();
    }
    
    /**
     * Creates a new instance per call, so each session starts with Opcion 0, the constructor's
     * LineaSupervisor and default return fields, then returns only after the step loop has ended.
     */
    public static void execute() {
        final WallSupervisor_Principal Wall = new WallSupervisor_Principal();
        WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin execute");
        Wall.executeWallVoid();
        WallSupervisor_Principal.DtgWallLog.debug((Object)"End execute");
    }
    
    /**
     * Command holds the next step; the switch calls that step's method and stores the step it
     * returns, and the loop stops once a step returns -1, which only Salir4 does.
     */
    public void executeWallVoid() {
        WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin executeWallVoid");
        // Every session begins at step 0, BeginBrick0.
        int Command = 0;
        do {
            // Each step method returns either a listed step number or -1, so each loop pass runs
            // exactly one step.
            switch (Command) {
                case 0: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : BeginBrick");
                    Command = this.BeginBrick0();
                    // continue inside a do-while jumps to the while condition, so Command != -1 is
                    // re-tested after every step.
                    continue;
                }
                case 1: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Deshabilitar Reboot");
                    Command = this.Deshabilitar_Reboot1();
                    continue;
                }
                case 2: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Imprimir Entrada");
                    Command = this.Imprimir_Entrada2();
                    continue;
                }
                case 3: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Fuera Servicio");
                    Command = this.Fuera_Servicio3();
                    continue;
                }
                case 4: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Salir");
                    Command = this.Salir4();
                    continue;
                }
                case 5: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Enable reboot");
                    Command = this.Enable_reboot5();
                    continue;
                }
                case 6: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Establecer pantalla");
                    Command = this.Establecer_pantalla6();
                    continue;
                }
                case 7: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Menu principal");
                    Command = this.Menu_principal7();
                    continue;
                }
                case 8: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Mantenimiento");
                    Command = this.Mantenimiento8();
                    continue;
                }
                case 9: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : \u00bfEn Supervisor?");
                    Command = this.__En_Supervisor_9();
                    continue;
                }
                case 10: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : En supervisor?");
                    Command = this.En_supervisor_10();
                    continue;
                }
                case 11: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Diagnosticos");
                    Command = this.Diagnosticos11();
                    continue;
                }
                case 12: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Imprimir Salida");
                    Command = this.Imprimir_Salida12();
                    continue;
                }
                case 13: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Cambio de Pantalla");
                    Command = this.Cambio_de_Pantalla13();
                    continue;
                }
                case 14: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Menu Utilidades");
                    Command = this.Menu_Utilidades14();
                    continue;
                }
                case 15: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Contabilidad");
                    Command = this.Contabilidad15();
                    continue;
                }
                case 16: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Limpia TTU");
                    Command = this.Limpia_TTU16();
                    continue;
                }
                case 17: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Reiniciar Cajero");
                    Command = this.Reiniciar_Cajero17();
                    continue;
                }
                case 18: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Configuracion Cajetines");
                    Command = this.Configuracion_Cajetines18();
                    continue;
                }
                case 19: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Cont. entrada");
                    Command = this.Cont__entrada19();
                    continue;
                }
                case 20: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Cont. entrada");
                    Command = this.Cont__entrada20();
                    continue;
                }
                case 21: {
                    WallSupervisor_Principal.DtgWallLog.trace((Object)"executeWallVoid: Before Call : Default");
                    Command = this.Default21();
                    continue;
                }
            }
        } while (Command != -1);
        WallSupervisor_Principal.DtgWallLog.debug((Object)"End executeWallVoid");
    }
    
    /**
     * Calls Supervisor.terminarTactil when Peripheral.HasTTU is set, then unlocks the dispenser if
     * Dispensador.seDebeBloquear() returns true; it goes on to step 3 whether this succeeds or
     * throws.
     */
    protected int BeginBrick0() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin BeginBrick");
            if (Peripheral.HasTTU) {
                Supervisor.terminarTactil();
            }
            WallSupervisor_Principal.log.debug((Object)"[Entrando a Supervisor]");
            // This unlock pairs with the lock in the finally block of Salir4. Both test
            // seDebeBloquear, so the dispenser is relocked at exit only if that check is still
            // true then.
            if (Dispensador.seDebeBloquear()) {
                try {
                    // unlockAccess is called inside the log argument, so it runs even when debug
                    // logging is off; removing this log line would also remove the unlock.
                    WallSupervisor_Principal.log.debug((Object)("Desbloqueando dispensador: " + Peripheral.Dispenser.unlockAccess()));
                }
                catch (Exception e) {
                    // An unlock failure is only logged; the session still continues into the
                    // supervisor.
                    WallSupervisor_Principal.log.error((Object)("Excepcion Desbloqueando dispensador-" + e));
                }
            }
            else {
                WallSupervisor_Principal.log.debug((Object)"Dispensador no ha sido bloqueado antes");
            }
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End BeginBrick");
            // Step 3 begins the fixed entry sequence 3, 2, 19, 1, 6 that ends at the main menu.
            return 3;
        }
        catch (final Exception e2) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in BeginBrick");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e2);
            // An unexpected exception also goes to step 3, so the entry sequence runs whether or
            // not the touch and dispenser handling completed.
            return 3;
        }
    }
    
    /**
     * Disables reboot for the length of the session; Enable_reboot5 reverses it on the exit path.
     * It goes to step 6 whether the call succeeds or throws.
     */
    protected int Deshabilitar_Reboot1() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Deshabilitar Reboot");
            // The assignment sits inside the trace argument, so disableReboot is called even when
            // trace logging is off.
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Deshabilitar Reboot: Return = " + (this.Returnboolean = Peripheral.SystemService.disableReboot())));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Deshabilitar Reboot");
            return 6;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Deshabilitar Reboot: Return = " + this.Returnboolean));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Deshabilitar Reboot");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 6;
        }
    }
    
    /**
     * Chooses the journal text from the current cause code and writes the Supervisor_Entrada
     * journal entry, then goes to step 19, Cont__entrada19.
     */
    protected int Imprimir_Entrada2() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Imprimir Entrada");
            // Cause 44 gives PRESENCIAL and 45 gives REMOTE ACCESS; any other cause leaves
            // LineaSupervisor at the value the constructor set.
            if (EstadoAplicacion.getCausaActual() == 44) {
                this.LineaSupervisor = "PRESENCIAL";
            }
            else if (EstadoAplicacion.getCausaActual() == 45) {
                this.LineaSupervisor = "REMOTE ACCESS";
            }
            // Set before the journal call below, which is given only the entry name
            // Supervisor_Entrada.
            Global.LineaADiario = this.LineaSupervisor;
            WallSupervisor_Principal.DtgWallLog.trace((Object)"Imprimir Entrada: Parameter 1 = Supervisor_Entrada");
            WallManejo_Diario_Imprimir.execute("Supervisor_Entrada");
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Imprimir Entrada");
            return 19;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Imprimir Entrada");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 19;
        }
    }
    
    /**
     * Masks Peripheral.Screen with the Sistema_CajeroFueraDeServicio screen and keeps the boolean
     * result; it goes to step 2 either way.
     */
    protected int Fuera_Servicio3() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Fuera Servicio");
            WallSupervisor_Principal.DtgWallLog.trace((Object)"Fuera Servicio: Parameter 1 = Sistema_CajeroFueraDeServicio");
            // mask is called inside the trace argument, so it runs regardless of the trace level.
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Fuera Servicio: Return = " + (this.Returnboolean = Peripheral.Screen.mask("Sistema_CajeroFueraDeServicio"))));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Fuera Servicio");
            return 2;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Fuera Servicio: Return = " + this.Returnboolean));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Fuera Servicio");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 2;
        }
    }
    
    /**
     * Closing step and the only one that returns -1. It calls Supervisor.iniciarTactil when a TTU
     * is fitted, then runs the cassette, publicity and amounts-profile calls, and relocks the
     * dispenser in the finally block.
     */
    protected int Salir4() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Salir");
            if (Peripheral.HasTTU) {
                Supervisor.iniciarTactil();
            }
            try {
                // If this or a later call in the try throws, the rest of the try is skipped, the
                // finally still runs, and the outer catch logs the error and still returns -1.
                Dispensador.recuperarCajetinesManipuladosDiebold();
                Publicity_Local.init();
                // equals is called on Global.ImportesDinamicos, so that field must not be null here.
                // If it is, the relock below still runs and the outer catch ends the session.
                if (Global.ImportesDinamicos.equals("1") && !Peripheral.HasCoinsDispenser) {
                    // Runs only when ImportesDinamicos equals "1" and Peripheral.HasCoinsDispenser
                    // is false; any other value skips it.
                    Global.actualizarPerfilImportesBPEN();
                }
            }
            finally {
                // The lock attempt sits in finally so it runs whether or not the cassette,
                // publicity or profile calls throw.
                WallSupervisor_Principal.log.debug((Object)"[Saliendo de Supervisor]");
                if (Dispensador.seDebeBloquear()) {
                    try {
                        // lockAccess is called inside the log argument, so it runs regardless of
                        // the debug level and its result is only logged.
                        WallSupervisor_Principal.log.debug((Object)("En cajero [" + Peripheral.Model + "].Bloqueando dispensador: " + Peripheral.Dispenser.lockAccess()));
                    }
                    catch (Exception e) {
                        // A lock failure is only logged and the session still ends with -1.
                        WallSupervisor_Principal.log.error((Object)("Excepcion bloqueando dispensador-" + e));
                    }
                }
                else {
                    WallSupervisor_Principal.log.debug((Object)("No se bloquea el dispensador: " + Peripheral.Model));
                }
            }
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Salir");
            return -1;
        }
        catch (final Exception e2) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Salir");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e2);
            return -1;
        }
    }
    
    /**
     * Re-enables reboot, then picks the exit route: with a TTU it goes to step 16, Limpia_TTU16,
     * before the closing step, and without one it goes straight to step 4. If enableReboot throws,
     * the catch goes to step 4 and step 16 is skipped.
     */
    protected int Enable_reboot5() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Enable reboot");
            this.Returnboolean = Peripheral.SystemService.enableReboot();
            if (Peripheral.HasTTU) {
                WallSupervisor_Principal.DtgWallLog.trace((Object)("Enable reboot: Return = " + this.Returnboolean));
                WallSupervisor_Principal.DtgWallLog.debug((Object)"End Enable reboot");
                return 16;
            }
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Enable reboot: Return = " + this.Returnboolean));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Enable reboot");
            return 4;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Enable reboot: Return = " + this.Returnboolean));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Enable reboot");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 4;
        }
    }
    
    /**
     * Supervisor.MostrarPor becomes 0 (logged as TTU) only when Peripheral.TTU is non-null,
     * reports isOk and the cause is 44. Every other case gives 1 (logged as CRT); for example,
     * cause 45 with a working TTU still gives 1.
     */
    protected int Establecer_pantalla6() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Establecer pantalla");
            // The null check comes first, so the short-circuit && never calls isOk on a missing
            // TTU.
            if (Peripheral.TTU != null && Peripheral.TTU.isOk() && EstadoAplicacion.getCausaActual() == 44) {
                Supervisor.MostrarPor = 0;
            }
            else {
                Supervisor.MostrarPor = 1;
            }
            WallSupervisor_Principal.log.debug((Object)(" ESTABLECE PANTALLA 0 TTU - 1 CRT : " + Supervisor.MostrarPor));
            // Runs WallSupervisor_CheckExit once, before the first menu. Later returns go to step
            // 7, not 6, so this step is not revisited.
            WallSupervisor_CheckExit.executeRun();
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Establecer pantalla");
            return 7;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Establecer pantalla");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 7;
        }
    }
    
    /**
     * Shows Supervisor_Principal_Menu and maps the typed option to a step, counting it only when
     * the screen returned ENTER. Options 1, 2, 3, 4, 5, 7, 8 and 9 lead to steps 8, 15, 14, 11,
     * 13, 17, 18 and 9. Anything else, including option 6, an unparsable entry or a return other
     * than ENTER, leads to step 21 and back here.
     */
    protected int Menu_principal7() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Menu principal");
            final String Pantalla = "Supervisor_Principal_Menu";
            // EntradaOpcion and Opcion are cleared before the screen runs so an entry from an
            // earlier pass is not reused; EntradaOpcion is read back after the screen returns.
            Supervisor.EntradaOpcion = "";
            this.Opcion = 0;
            // MenuPpal is true only while the screen call runs. If that call throws, the reset
            // below is skipped and MenuPpal stays true while the catch goes to step 21.
            Supervisor.MenuPpal = true;
            // EnUso is set on every menu pass and cleared only in Imprimir_Salida12.
            Supervisor.EnUso = true;
            WallSupervisor_Principal.log.debug((Object)"Se entra en Supervisor");
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Menu principal: Parameter 1 = " + Pantalla));
            this.ReturnString = WallSupervisor_Pantalla.execute(Pantalla);
            Supervisor.MenuPpal = false;
            // If the screen returns null, equals throws and the outer catch routes to step 21.
            if (this.ReturnString.equals("ENTER")) {
                try {
                    // A non-numeric or empty entry makes parseInt throw, and the empty catch keeps
                    // Opcion at 0. For example, entry "3" gives 3 and step 14, while "3a" gives 0
                    // and step 21.
                    this.Opcion = Integer.parseInt(Supervisor.EntradaOpcion);
                    WallSupervisor_Principal.log.debug((Object)(" Opcion tecleada parseint: " + this.Opcion));
                }
                catch (final Exception ex) {}
            }
            // An automatic exit request overrides the typed option with 9. On the TTU display
            // (MostrarPor 0) a missing ENTER is also forced, so the flow reaches step 9. On the
            // other display without ENTER it still falls to step 21 and back to the menu, with
            // KillThread already set.
            if (Supervisor.SalirSupervisor) {
                this.Opcion = 9;
                if (Peripheral.HasTTU && Supervisor.MostrarPor == 0 && !this.ReturnString.equals("ENTER")) {
                    this.ReturnString = "ENTER";
                }
                WallSupervisor_Principal.log.debug((Object)"Salida automatica de supervisor");
                Supervisor.KillThread = true;
            }
            // The option checks are mutually exclusive, so their order does not change the chosen
            // step.
            if (this.Opcion == 1 && this.ReturnString.equals("ENTER")) {
                WallSupervisor_Principal.DtgWallLog.trace((Object)("Menu principal: Return = " + this.ReturnString));
                WallSupervisor_Principal.DtgWallLog.debug((Object)"End Menu principal");
                return 8;
            }
            if (this.Opcion == 3 && this.ReturnString.equals("ENTER")) {
                WallSupervisor_Principal.DtgWallLog.trace((Object)("Menu principal: Return = " + this.ReturnString));
                WallSupervisor_Principal.DtgWallLog.debug((Object)"End Menu principal");
                return 14;
            }
            if (this.Opcion == 2 && this.ReturnString.equals("ENTER")) {
                WallSupervisor_Principal.DtgWallLog.trace((Object)("Menu principal: Return = " + this.ReturnString));
                WallSupervisor_Principal.DtgWallLog.debug((Object)"End Menu principal");
                return 15;
            }
            if (this.Opcion == 4 && this.ReturnString.equals("ENTER")) {
                WallSupervisor_Principal.DtgWallLog.trace((Object)("Menu principal: Return = " + this.ReturnString));
                WallSupervisor_Principal.DtgWallLog.debug((Object)"End Menu principal");
                return 11;
            }
            if (this.Opcion == 5 && this.ReturnString.equals("ENTER")) {
                WallSupervisor_Principal.DtgWallLog.trace((Object)("Menu principal: Return = " + this.ReturnString));
                WallSupervisor_Principal.DtgWallLog.debug((Object)"End Menu principal");
                return 13;
            }
            if (this.Opcion == 7 && this.ReturnString.equals("ENTER")) {
                WallSupervisor_Principal.DtgWallLog.trace((Object)("Menu principal: Return = " + this.ReturnString));
                WallSupervisor_Principal.DtgWallLog.debug((Object)"End Menu principal");
                return 17;
            }
            if (this.Opcion == 8 && this.ReturnString.equals("ENTER")) {
                WallSupervisor_Principal.DtgWallLog.trace((Object)("Menu principal: Return = " + this.ReturnString));
                WallSupervisor_Principal.DtgWallLog.debug((Object)"End Menu principal");
                return 18;
            }
            if (this.ReturnString.equals("ENTER") && this.Opcion == 9) {
                WallSupervisor_Principal.DtgWallLog.trace((Object)("Menu principal: Return = " + this.ReturnString));
                WallSupervisor_Principal.DtgWallLog.debug((Object)"End Menu principal");
                return 9;
            }
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Menu principal: Return = " + this.ReturnString));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Menu principal");
            return 21;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Menu principal: Return = " + this.ReturnString));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Menu principal");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 21;
        }
    }
    
    /**
     * Runs WallSupervisor_Mantenimiento_Menu for option 1, then goes to step 10, which decides
     * between the menu and the exit path.
     */
    protected int Mantenimiento8() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Mantenimiento");
            WallSupervisor_Principal.log.debug((Object)"ENTRADA A MENU MANTENIMIENTO");
            WallSupervisor_Mantenimiento_Menu.execute();
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Mantenimiento");
            return 10;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Mantenimiento");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 10;
        }
    }
    
    /**
     * Reached through option 9, including a forced automatic exit. A false result from
     * ControlSiSupervisor sets KillThread and goes to the exit journal at step 12, and a true
     * result returns to the menu. Unlike En_supervisor_10, an exception here returns to the menu
     * instead of leaving.
     */
    protected int __En_Supervisor_9() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin \u00bfEn Supervisor?");
            this.Returnboolean = Supervisor.ControlSiSupervisor();
            if (!this.Returnboolean) {
                Supervisor.KillThread = true;
                WallSupervisor_Principal.DtgWallLog.trace((Object)("\u00bfEn Supervisor?: Return = " + this.Returnboolean));
                WallSupervisor_Principal.DtgWallLog.debug((Object)"End \u00bfEn Supervisor?");
                return 12;
            }
            WallSupervisor_Principal.DtgWallLog.trace((Object)("\u00bfEn Supervisor?: Return = " + this.Returnboolean));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End \u00bfEn Supervisor?");
            return 7;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.trace((Object)("\u00bfEn Supervisor?: Return = " + this.Returnboolean));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in \u00bfEn Supervisor?");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 7;
        }
    }
    
    /**
     * Shared return point after every sub-menu: true from ControlSiSupervisor goes back to step 7,
     * and false sets KillThread and goes to step 12. An exception also goes to step 12, so a
     * failing check ends the session instead of reopening the menu.
     */
    protected int En_supervisor_10() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin En supervisor?");
            this.Returnboolean = Supervisor.ControlSiSupervisor();
            if (!this.Returnboolean) {
                Supervisor.KillThread = true;
            }
            if (this.Returnboolean) {
                WallSupervisor_Principal.DtgWallLog.trace((Object)("En supervisor?: Return = " + this.Returnboolean));
                WallSupervisor_Principal.DtgWallLog.debug((Object)"End En supervisor?");
                return 7;
            }
            WallSupervisor_Principal.DtgWallLog.trace((Object)("En supervisor?: Return = " + this.Returnboolean));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End En supervisor?");
            return 12;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.trace((Object)("En supervisor?: Return = " + this.Returnboolean));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in En supervisor?");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 12;
        }
    }
    
    /**
     * Runs WallSupervisor_Diagnosticos for option 4, then goes to step 10 for the same
     * stay-or-leave check as the other sub-menus.
     */
    protected int Diagnosticos11() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Diagnosticos");
            WallSupervisor_Principal.log.debug((Object)"ENTRADA A DIAGNOSTICOS");
            WallSupervisor_Diagnosticos.execute();
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Diagnosticos");
            return 10;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Diagnosticos");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 10;
        }
    }
    
    /**
     * Writes the Supervisor_Salida journal entry with the same LineaSupervisor text as the entry.
     * It then clears the two JamNM_Global flags and Supervisor.EnUso before step 20. Because these
     * resets follow the journal call, an exception from that call skips them while the catch still
     * goes on to step 20.
     */
    protected int Imprimir_Salida12() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Imprimir Salida");
            Global.LineaADiario = this.LineaSupervisor;
            WallSupervisor_Principal.DtgWallLog.trace((Object)"Imprimir Salida: Parameter 1 = Supervisor_Salida");
            WallManejo_Diario_Imprimir.execute("Supervisor_Salida");
            JamNM_Global.setFSTemporal(false);
            JamNM_Global.setFSAlarmaApp(false);
            Supervisor.EnUso = false;
            WallSupervisor_Principal.log.debug((Object)"Salida de supervisor final");
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Imprimir Salida");
            return 20;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Imprimir Salida");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 20;
        }
    }
    
    /**
     * Runs WallSupervisor_CambioPantalla for option 5; the step-10 check then decides whether the
     * menu is shown again.
     */
    protected int Cambio_de_Pantalla13() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Cambio de Pantalla");
            WallSupervisor_Principal.log.debug((Object)"ENTRADA A CAMBIO DE PANTALLA");
            WallSupervisor_CambioPantalla.execute();
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Cambio de Pantalla");
            return 10;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Cambio de Pantalla");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 10;
        }
    }
    
    /**
     * Runs WallSupervisor_Utilidades_Menu for option 3, then goes to step 10.
     */
    protected int Menu_Utilidades14() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Menu Utilidades");
            WallSupervisor_Principal.log.debug((Object)"ENTRADA A UTILIDADES");
            WallSupervisor_Utilidades_Menu.execute();
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Menu Utilidades");
            return 10;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Menu Utilidades");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 10;
        }
    }
    
    /**
     * Runs WallSupervisor_Contabilidad_Menu for option 2, then goes to step 10.
     */
    protected int Contabilidad15() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Contabilidad");
            WallSupervisor_Principal.log.debug((Object)"ENTRADA A CONTABILIDAD");
            WallSupervisor_Contabilidad_Menu.execute();
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Contabilidad");
            return 10;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Contabilidad");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 10;
        }
    }
    
    /**
     * Masks Peripheral.TTU with the Supervisor_CambioPantalla screen through JamServiceUtilTTU,
     * then goes to the closing step 4. It is reached only from Enable_reboot5 when
     * Peripheral.HasTTU is set.
     */
    protected int Limpia_TTU16() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Limpia TTU");
            // String concatenation turns a null TTU into the text null here rather than throwing.
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Limpia TTU: Parameter 1 = " + Peripheral.TTU));
            WallSupervisor_Principal.DtgWallLog.trace((Object)"Limpia TTU: Parameter 2 = Supervisor_CambioPantalla");
            // The mask call sits inside the trace argument, so it runs whatever the trace level.
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Limpia TTU: Return = " + (this.Returnboolean = JamServiceUtilTTU.mask(Peripheral.TTU, "Supervisor_CambioPantalla"))));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Limpia TTU");
            return 4;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Limpia TTU: Return = " + this.Returnboolean));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Limpia TTU");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 4;
        }
    }
    
    /**
     * Runs WallSupervisor_ReinicioCajero for option 7; its boolean result is kept only for the
     * trace and does not change the next step, which is 10.
     */
    protected int Reiniciar_Cajero17() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Reiniciar Cajero");
            WallSupervisor_Principal.log.debug((Object)"ENTRADA A REINICIO CAJERO");
            // execute is called inside the trace argument, so removing this trace line would also
            // remove the call.
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Reiniciar Cajero: Return = " + (this.Returnboolean = WallSupervisor_ReinicioCajero.execute())));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Reiniciar Cajero");
            return 10;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.trace((Object)("Reiniciar Cajero: Return = " + this.Returnboolean));
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Reiniciar Cajero");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 10;
        }
    }
    
    /**
     * Runs WallSupervisor_Configuracion_Cass for option 8, then goes to step 10.
     */
    protected int Configuracion_Cajetines18() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Configuracion Cajetines");
            WallSupervisor_Principal.log.debug((Object)"ENTRADA A CONFIGURACION");
            WallSupervisor_Configuracion_Cass.execute();
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Configuracion Cajetines");
            return 10;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Configuracion Cajetines");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 10;
        }
    }
    
    /**
     * Runs WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly after the entry journal and
     * goes on to step 1, so it runs before reboot is disabled.
     */
    protected int Cont__entrada19() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Cont. entrada");
            WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly.execute();
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Cont. entrada");
            return 1;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Cont. entrada");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 1;
        }
    }
    
    /**
     * Makes the same call as Cont__entrada19, but it follows the exit journal and leads to step 5
     * instead of 1, so this flow runs once on entry and once on exit.
     */
    protected int Cont__entrada20() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Cont. entrada");
            WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly.execute();
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Cont. entrada");
            return 5;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Cont. entrada");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 5;
        }
    }
    
    /**
     * Fallback for unrecognised menu input: does nothing and returns to step 7, where Opcion and
     * EntradaOpcion are reset before the menu is shown again.
     */
    protected int Default21() {
        try {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Begin Default");
            WallSupervisor_Principal.DtgWallLog.debug((Object)"End Default");
            return 7;
        }
        catch (final Exception e) {
            WallSupervisor_Principal.DtgWallLog.debug((Object)"Exception in Default");
            WallSupervisor_Principal.DtgJamLog.error((Object)"Wall Error", (Throwable)e);
            return 7;
        }
    }
    
    static {
        // Runs at class initialisation, so all three loggers exist before the constructor or any
        // step logs through them.
        WallSupervisor_Principal.DtgJamLog = Logger.getLogger("ApplExceptions");
        WallSupervisor_Principal.log = LogUser.getLogger();
        WallSupervisor_Principal.DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Principal");
    }
}
