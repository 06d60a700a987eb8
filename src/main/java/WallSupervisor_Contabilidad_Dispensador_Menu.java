/*
 * Runs the dispenser accounting menu for a supervisor as a state machine. executeWallVoid starts
 * at state 0 and calls the step method for the current state. Each step returns the next state,
 * and the loop stops when a step returns -1. A run prints an entry line to the journal and shows
 * the menu. Every chosen action then returns to the supervisor check, which either shows the menu
 * again or prints the exit line and finishes. Peripheral.HasCoinsDispenser picks the journal
 * texts, the screen name and which options are accepted, and the steps share Opcion and
 * ReturnString.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Contabilidad_Dispensador_Menu implements JamWall {
    /**
     * Every step's catch block sends its exception here as "Wall Error", while DtgWallLog only
     * traces step entry, exit and results.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Used for the menu screen's own error text and for the debug notes written by the loading and
     * emptying actions.
     */
    private static Logger log = LogUser.getLogger();
    /**
     * Holds the option number typed in the menu; it is reset to 0 each time the menu opens and
     * stays 0 unless ENTER was pressed with a numeric entry.
     */
    int Opcion = 0;

    // States:
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * The step methods return these values as plain literals rather than through the constants, so
     * a renumbered constant needs the matching literal changed too.
     */
    protected static final int CMD_IMPRIMIR_ENTRADA1 = 1;
    protected static final int CMD_MENU_DISPENSADOR2 = 2;
    protected static final int CMD_FIN3 = 3;
    protected static final int CMD__EN_SUPERVISOR_4 = 4;
    protected static final int CMD_IMPRIMIR_SALIDA5 = 5;
    protected static final int CMD_INICIALIZAR_BILLETES6 = 6;
    protected static final int CMD_VER_CONTADORES7 = 7;
    protected static final int CMD_NO_DISPONIBLE8 = 8;
    protected static final int CMD_INICIALIZARMONEDAS9 = 9;
    protected static final int CMD_VACIAR_MONEDAS10 = 10;

    // Define Temporal Variables:
    String ReturnString; // Return of Application
    /**
     * Result of Supervisor.ControlSiSupervisor, which decides between showing the menu again and
     * leaving.
     */
    boolean Returnboolean; // Return of Application

    private static Logger DtgWallLog = Logger.getLogger("WallTrace." + "WallSupervisor_Contabilidad_Dispensador_Menu");

    public WallSupervisor_Contabilidad_Dispensador_Menu() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Execute ApplInit.
     */
    public void executeApplInit() {
        // Delegates to the static execute, which builds a fresh instance, so no field set on this
        // instance is seen by that run.
        execute();
    }

    /**
     * public static void execute.
     */
    public static void execute() {
        // A new instance per run makes Opcion and ReturnString start from their defaults each
        // time.
        WallSupervisor_Contabilidad_Dispensador_Menu Wall = new WallSupervisor_Contabilidad_Dispensador_Menu();

        DtgWallLog.debug("Begin execute");

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");
    }

    /**
     * void executeWall.
     */
    public void executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");

        // Every run starts at the empty begin step, which only moves on to printing the entry
        // line.
        int Command = CMD_BEGINBRICK0;

        // Each step must return a value that has a case below, or -1; any other value leaves
        // Command unchanged and the loop repeats without calling a step.
        do {
            switch (Command) {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_IMPRIMIR_ENTRADA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
                    Command = Imprimir_Entrada1();
                    break;

                case CMD_MENU_DISPENSADOR2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu Dispensador");
                    Command = Menu_Dispensador2();
                    break;

                case CMD_FIN3:
                    DtgWallLog.trace("executeWallVoid: Before Call : FIN");
                    Command = FIN3();
                    break;

                case CMD__EN_SUPERVISOR_4:
                    DtgWallLog.trace("executeWallVoid: Before Call : ¿En Supervisor?");
                    Command = __En_Supervisor_4();
                    break;

                case CMD_IMPRIMIR_SALIDA5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir SALIDA");
                    Command = Imprimir_SALIDA5();
                    break;

                case CMD_INICIALIZAR_BILLETES6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Inicializar Billetes");
                    Command = Inicializar_Billetes6();
                    break;

                case CMD_VER_CONTADORES7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Ver Contadores");
                    Command = Ver_Contadores7();
                    break;

                case CMD_NO_DISPONIBLE8:
                    DtgWallLog.trace("executeWallVoid: Before Call : No Disponible");
                    Command = No_Disponible8();
                    break;

                case CMD_INICIALIZARMONEDAS9:
                    DtgWallLog.trace("executeWallVoid: Before Call : InicializarMonedas");
                    Command = InicializarMonedas9();
                    break;

                case CMD_VACIAR_MONEDAS10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Vaciar Monedas");
                    Command = Vaciar_Monedas10();
                    break;

            } // switch (Command)
        } while (Command != -1);

        DtgWallLog.debug("End executeWallVoid");
    } // public void executeWallVoid()

    /**
     * protected int BeginBrick.
     *
     * @return Command
     */
    protected int BeginBrick0() {
        // Always continues to state 1 (print entry line).
        int Command = 1;
        try {
            DtgWallLog.debug("Begin BeginBrick");
            DtgWallLog.debug("End BeginBrick");
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);

        }

        return (Command);
    }

    /**
     * protected int Imprimir Entrada.
     *
     * @return Command
     */
    protected int Imprimir_Entrada1() {
        // Goes straight to the menu (2) rather than the supervisor check (4), so the first menu is
        // shown without the check; the check only runs after each action.
        int Command = 2;
        try {
            DtgWallLog.debug("Begin Imprimir Entrada");
            // The journal text is placed in Global.LineaADiario before the print call, and the
            // coin dispenser variant replaces it when that peripheral is present.
            Global.LineaADiario = "*** CONTABILIDAD DISPENSADOR ***";
            if (Peripheral.HasCoinsDispenser)
                Global.LineaADiario = "*** CONTABILIDAD DISP. MONEDAS ***";

            DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imprimir Entrada");
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imprimir Entrada");
            DtgJamLog.error("Wall Error", ReturnException);

        }

        return (Command);
    }

    /**
     * protected int Menu Dispensador.
     *
     * @return Command
     */
    protected int Menu_Dispensador2() {
        // Default 4 sends any unmatched input to the supervisor check and from there back to the
        // menu; for example, with a coin dispenser, option 3 plus ENTER matches no branch and
        // returns 4.
        int Command = 4;
        try {
            DtgWallLog.debug("Begin Menu Dispensador");
            String pantalla = "";
            Opcion = 0;
            // Cleared before the screen is shown, so an entry left over from an earlier screen is
            // not parsed as this menu's option.
            Supervisor.EntradaOpcion = "";
            pantalla = "Supervisor_Contabilidad_Dispensador_Menu";
            if (Peripheral.HasCoinsDispenser)
                pantalla = "Supervisor_Contabilidad_DispensadorMonedas_Menu";
            DtgWallLog.trace("Menu Dispensador: Parameter 1 = " + pantalla);
            ReturnString = WallSupervisor_Pantalla.execute(pantalla);
            if (ReturnString.equals("ENTER")) {
                //Obtenemos la opcion teclada
                try {
                    // Input that is not a number, such as an empty entry or letters, throws
                    // NumberFormatException and leaves Opcion at 0, which matches no branch and
                    // returns 4.
                    Opcion = Integer.parseInt(Supervisor.EntradaOpcion);
                } catch (Exception e) {
                    Opcion = 0;
                }
            }
            // Option meanings depend on the peripheral: 1 shows counters for both kinds; 2 loads
            // notes without a coin dispenser or coins with one; 3 and 4 show "not available" only
            // without a coin dispenser; 5 empties coins only with one; 9 or ESCAPE leaves.
            if ((Opcion == 2) && (ReturnString.equals("ENTER")) && (!Peripheral.HasCoinsDispenser)) {  // Inicializar Billetes
                Command = 6;   // Inicializar Billetes
                DtgWallLog.trace("Menu Dispensador: Return = " + ReturnString);
                DtgWallLog.debug("End Menu Dispensador");
                return (Command);
            } else if ((Opcion == 1) && (ReturnString.equals("ENTER"))) {  // Ver Contadores
                Command = 7;   // Ver Contadores
                DtgWallLog.trace("Menu Dispensador: Return = " + ReturnString);
                DtgWallLog.debug("End Menu Dispensador");
                return (Command);
            } else if (((ReturnString.equals("ESCAPE")) || ((Opcion == 9) && (ReturnString.equals("ENTER"))))) { // 9 Salir
                Command = 5;   // Imprimir SALIDA
                DtgWallLog.trace("Menu Dispensador: Return = " + ReturnString);
                DtgWallLog.debug("End Menu Dispensador");
                return (Command);
            } else if ((Opcion == 3 || Opcion == 4) && (ReturnString.equals("ENTER")) && (!Peripheral.HasCoinsDispenser)) {
                Command = 8;
                DtgWallLog.trace("Menu Dispensador: Return = " + ReturnString);
                DtgWallLog.debug("End Menu Dispensador");
                return (Command);
            } else if ((Opcion == 2) && (ReturnString.equals("ENTER")) && (Peripheral.HasCoinsDispenser)) {
                Command = 9;
                DtgWallLog.trace("Menu Dispensador: Return = " + ReturnString);
                DtgWallLog.debug("End Menu Dispensador");
                return (Command);
            } else if ((Opcion == 5) && (ReturnString.equals("ENTER")) && (Peripheral.HasCoinsDispenser)) {
                Command = 10;
                DtgWallLog.trace("Menu Dispensador: Return = " + ReturnString);
                DtgWallLog.debug("End Menu Dispensador");
                return (Command);
            }
        } catch (Exception ReturnException) {
            // Command is still 4 here because it is only changed just before a return, so a failed
            // screen (including a null result reaching equals) goes back to the supervisor check.
            log.error("Excepcion pantalla Supervisor Menu Contabilidad Dispensador: " + ReturnException);
            DtgWallLog.trace("Menu Dispensador: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Menu Dispensador");
            DtgJamLog.error("Wall Error", ReturnException);
            return (Command);
        }
        DtgWallLog.trace("Menu Dispensador: Return = " + ReturnString);
        DtgWallLog.debug("End Menu Dispensador");

        return (Command);
    }

    /**
     * protected int FIN.
     *
     * @return Command
     */
    protected int FIN3() {
        // -1 is the only value that ends the loop in executeWallVoid, and only this step returns
        // it.
        int Command = -1;
        try {
            DtgWallLog.debug("Begin FIN");

            DtgWallLog.debug("End FIN");
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in FIN");
            DtgJamLog.error("Wall Error", ReturnException);

        }

        return (Command);
    }

    /**
     * protected int ¿En Supervisor?.
     *
     * @return Command
     */
    protected int __En_Supervisor_4() {
        // Preset to 5 so that an exception from the supervisor check still prints the exit line
        // and finishes.
        int Command = 5;
        try {
            DtgWallLog.debug("Begin ¿En Supervisor?");
            // True shows the menu again (2); false prints the exit line (5) and leaves.
            Returnboolean = Supervisor.ControlSiSupervisor();
            if ((Returnboolean)) {
                Command = 2;   // Menu Dispensador
                DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
                DtgWallLog.debug("End ¿En Supervisor?");
                return (Command);
            } else {
                Command = 5;   // Imprimir SALIDA
                DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
                DtgWallLog.debug("End ¿En Supervisor?");
                return (Command);
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in ¿En Supervisor?");
            DtgJamLog.error("Wall Error", ReturnException);


        }

        return (Command);
    }

    /**
     * protected int Imprimir SALIDA.
     *
     * @return Command
     */
    protected int Imprimir_SALIDA5() {
        // After the exit journal line, continues to FIN (3), which ends the loop.
        int Command = 3;
        try {
            DtgWallLog.debug("Begin Imprimir SALIDA");
            // Set before the print call in the same way as the entry line, with the coin dispenser
            // text replacing the default.
            Global.LineaADiario = "*** SALIDA CONTABILIDAD DISPENSADOR ***";
            if (Peripheral.HasCoinsDispenser)
                Global.LineaADiario = "*** SALIDA CONTABILIDAD DISP.MONEDAS ***";
            DtgWallLog.trace("Imprimir SALIDA: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imprimir SALIDA");
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imprimir SALIDA");
            DtgJamLog.error("Wall Error", ReturnException);

        }

        return (Command);
    }

    /**
     * protected int Inicializar Billetes.
     *
     * @return Command
     */
    protected int Inicializar_Billetes6() {
        // After loading, control returns to the supervisor check (4) and not straight to the menu,
        // so the supervisor state is checked again after every action.
        int Command = 4;
        try {
            DtgWallLog.debug("Begin Inicializar Billetes");
            log.debug("INICIALIZAR BILLETAJE");
            DtgWallLog.trace("Inicializar Billetes: Parameter 1 = 0");
            // Passes the literal 0 to the notes loading wall; the same call shape is used for
            // coins in InicializarMonedas9.
            WallSupervisor_Contabilidad_Dispensador_Carga.execute(0);

            DtgWallLog.debug("End Inicializar Billetes");
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Inicializar Billetes");
            DtgJamLog.error("Wall Error", ReturnException);

        }

        return (Command);
    }

    /**
     * protected int Ver Contadores.
     *
     * @return Command
     */
    protected int Ver_Contadores7() {
        // Returns to the supervisor check (4) whether or not the counters wall succeeds.
        int Command = 4;
        try {
            DtgWallLog.debug("Begin Ver Contadores");

            WallSupervisor_Contabilidad_Dispensador_Contadores.execute();

            DtgWallLog.debug("End Ver Contadores");
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Ver Contadores");
            DtgJamLog.error("Wall Error", ReturnException);

        }

        return (Command);
    }

    /**
     * protected int No Disponible.
     *
     * @return Command
     */
    protected int No_Disponible8() {
        int Command = 4;
        try {
            DtgWallLog.debug("Begin No Disponible");
            // Both the message field and the first screen line are set before the error screen is
            // shown, since the screen may read either.
            Supervisor.Mensaje = "OPCION NO DISPONIBLE";
            Supervisor.PantallaLinea[0] = "OPCION NO DISPONIBLE";
            DtgWallLog.trace("No Disponible: Parameter 1 = Supervisor_MensajeError");
            // The screen result is only traced; whatever key closes it, control returns to the
            // supervisor check.
            ReturnString = WallSupervisor_Pantalla.execute("Supervisor_MensajeError");

            DtgWallLog.trace("No Disponible: Return = " + ReturnString);
            DtgWallLog.debug("End No Disponible");
        } catch (Exception ReturnException) {
            DtgWallLog.trace("No Disponible: Return = " + ReturnString);
            DtgWallLog.debug("Exception in No Disponible");
            DtgJamLog.error("Wall Error", ReturnException);

        }

        return (Command);
    }

    /**
     * protected int InicializarMonedas.
     *
     * @return Command
     */
    protected int InicializarMonedas9() {
        // Reached only with a coin dispenser, through option 2; it uses the coin loading wall and
        // then returns to the supervisor check.
        int Command = 4;
        try {
            DtgWallLog.debug("Begin InicializarMonedas");
            log.debug("INICIALIZAR BILLETAJE");
            DtgWallLog.trace("InicializarMonedas: Parameter 1 = 0");
            WallSupervisor_Contabilidad_DispensadorMonedas_Carga.execute(0);

            DtgWallLog.debug("End InicializarMonedas");
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in InicializarMonedas");
            DtgJamLog.error("Wall Error", ReturnException);

        }

        return (Command);
    }

    /**
     * protected int Vaciar Monedas.
     *
     * @return Command
     */
    protected int Vaciar_Monedas10() {
        // Reached only with a coin dispenser, through option 5; after emptying, it returns to the
        // supervisor check like the other actions.
        int Command = 4;
        try {
            DtgWallLog.debug("Begin Vaciar Monedas");
            log.debug("VACIAR MONEDAS");
            WallSupervisor_Contabilidad_DispensadorMonedas_Vaciar.execute();

            DtgWallLog.debug("End Vaciar Monedas");
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Vaciar Monedas");
            DtgJamLog.error("Wall Error", ReturnException);

        }

        return (Command);
    }

}
