/*
 * Runs a supervisor maintenance menu as a state machine: executeWallVoid loops on an integer
 * command, calls the step method for that command, and takes the step's return value as the next
 * command until it gets -1. The normal path is 0 → 1 (journal entry line) → 2 (menu screen) → 3, 7
 * or 8 (device test, device state, cash test) → 5 (supervisor check) → back to 2, or to 6 (journal
 * exit line) → 4 → -1. Steps share the instance fields Opcion, ReturnString and Returnboolean,
 * plus the static Global.LineaADiario and Supervisor.EntradaOpcion. Each step catches its own
 * exceptions and still returns a next command, so a failure changes the path instead of ending the
 * loop.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallSupervisor_Mantenimiento_Menu implements JamWall{

    private  static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private  static Logger log = LogUser.getLogger();
    /**
     * Menu option parsed from Supervisor.EntradaOpcion; it is reset to 0 before each screen so a
     * value from an earlier pass cannot select a branch.
     */
    int Opcion = 0;

  //Elements of the Wall
    protected static final int CMD_BEGINBRICK0                      = 0;
    /**
     * Each constant is a command code dispatched by executeWallVoid, and 0 is the starting
     * command. The step methods return these same values as plain literals, so renumbering a
     * constant without changing those literals breaks the transitions.
     */
    protected static final int CMD_IMPRIMIR_ENTRADA1                = 1;
    protected static final int CMD_MENU_OPERADOR_ENTRADA2           = 2;
    protected static final int CMD_TEST_DISPOSITIVOS3               = 3;
    protected static final int CMD_FIN4                             = 4;
    protected static final int CMD__EN_SUPERVISOR_5                 = 5;
    protected static final int CMD_IMPRIMIR_SALIDA6                 = 6;
    protected static final int CMD_ESTADO_DISPOSITIVOS7             = 7;
    protected static final int CMD_TEST_CASH8                       = 8;

    /**
     * Last result of the menu screen; only "ENTER" and "ESCAPE" are tested. It is also logged in
     * the menu's catch block, where it may still hold the previous pass's value.
     */
    String ReturnString;
    /**
     * Shared by the supervisor check and the cash test, so a trace in either catch block can show
     * the value left by the other step.
     */
    boolean Returnboolean;

    //Attribute to follow up the program by the log4j file
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Mantenimiento_Menu");


    /**
     * Constructor
     *
     */
    public WallSupervisor_Mantenimiento_Menu() {
        DtgWallLog.debug("Executing constructor.");
     }

    /**
     * Interface entry point; runs the wall.
     */
    public void executeApplInit() {
        // Does not run on this instance; execute builds a fresh one, so the fields start at their
        // defaults on every entry.
        execute();
     }

    /**
     * Main method to execute the application
     */
    public static void execute()
    {
     WallSupervisor_Mantenimiento_Menu Wall = new WallSupervisor_Mantenimiento_Menu();
     DtgWallLog.debug("Begin execute");
     Wall.executeWallVoid();
     DtgWallLog.debug("End execute");
    }

    /**
     * Method to execute the private application
     */
    public void executeWallVoid()
    {
     DtgWallLog.debug("Begin executeWallVoid");

    // Starting at 0 makes BeginBrick0 the first step.
    int Command = 0;
    do
    {
        switch(Command)
    {
        case CMD_BEGINBRICK0:
            DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            Command = BeginBrick0();
            break;
        case CMD_IMPRIMIR_ENTRADA1:
            DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
            Command = Imprimir_Entrada1();
            break;
        case CMD_MENU_OPERADOR_ENTRADA2:
            DtgWallLog.trace("executeWallVoid: Before Call : Menu operador Entrada");
            Command = Menu_operador_Entrada2();
            break;
        case CMD_TEST_DISPOSITIVOS3:
            DtgWallLog.trace("executeWallVoid: Before Call : Test Dispositivos");
            Command = Test_Dispositivos3();
            break;
        case CMD_FIN4:
            DtgWallLog.trace("executeWallVoid: Before Call : FIN");
            Command = FIN4();
            break;
        case CMD__EN_SUPERVISOR_5:
            DtgWallLog.trace("executeWallVoid: Before Call : ¿En Supervisor?");
            Command = __En_Supervisor_5();
            break;
        case CMD_IMPRIMIR_SALIDA6:
            DtgWallLog.trace("executeWallVoid: Before Call : Imprimir SALIDA");
            Command = Imprimir_SALIDA6();
            break;
        case CMD_ESTADO_DISPOSITIVOS7:
            DtgWallLog.trace("executeWallVoid: Before Call : Estado Dispositivos");
            Command = Estado_Dispositivos7();
            break;
        case CMD_TEST_CASH8:
            DtgWallLog.trace("executeWallVoid: Before Call : Test Cash");
            Command = Test_Cash8();
            break;
        // Every step method returns a code with a case here or -1, so the shown transitions never
        // reach this branch.
        default:
            break;
    }
}
    while(Command != -1);

    DtgWallLog.debug("End executeWallVoid");
        }

        /*
         *
         * Element BeginBrick0 of the Wall
         *
         */
        protected int BeginBrick0()
        {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            DtgWallLog.debug("End BeginBrick");
           // The start step does no work and always hands over to the entry journal line (1).
           return 1;
        }
        catch(Exception ReturnException)
        {
           DtgWallLog.debug("Exception in BeginBrick");
           DtgJamLog.error("Wall Error",ReturnException);
           return 1;
        }
}

        /*
         *
         * Element Imprimir_Entrada1 of the Wall
         *
         */
        protected int Imprimir_Entrada1()
        {
        try
        {
            DtgWallLog.debug("Begin Imprimir Entrada");
            // Global.LineaADiario is assigned before WallManejo_Diario_Imprimir.execute("General")
            // is called. Both the success and the catch path return 2, so a printing failure still
            // leads to the menu.
            Global.LineaADiario = "1.- MANTENIMIENTO";
            DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General");
            WallManejo_Diario_Imprimir.execute("General");
           DtgWallLog.debug("End Imprimir Entrada");
           return 2;
        }
        catch(Exception ReturnException)
        {
           DtgWallLog.debug("Exception in Imprimir Entrada");
           DtgJamLog.error("Wall Error",ReturnException);
           return 2;
        }
}

        /*
         *
         * Element Menu_operador_Entrada2 of the Wall
         *
         */
        protected int  Menu_operador_Entrada2()
        {
        try
        {
            DtgWallLog.debug("Begin Menu operador Entrada");

            // Both the shared input field and Opcion are cleared before the screen, so a screen
            // that returns without new input leaves nothing from the previous pass to parse.
            Supervisor.EntradaOpcion = "";
            Opcion = 0;

            DtgWallLog.trace("Menu operador Entrada: Parameter 1 = Supervisor_Mantenimiento_Menu");

            ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Mantenimiento_Menu");
            // The option is parsed only on ENTER. Empty or non-numeric text makes parseInt throw;
            // the empty catch keeps Opcion at 0. For example, "2" gives 2 and then command 7,
            // while "abc" gives 0 and falls through to command 5.
            if (ReturnString.equals("ENTER")){
                try {
                Opcion = Integer.parseInt(Supervisor.EntradaOpcion);
                    } catch (Exception e) {
                    }
            }

            // Opcion 2 -> STATES -------------------------------------
            if (Opcion == 2 && ReturnString.equals("ENTER")){
                DtgWallLog.trace("Menu operador Entrada: Return = " + ReturnString);
                DtgWallLog.debug("End Menu operador Entrada");
                return 7;    //ESTADO_DISPOSITIVOS7;
            }

            // Opcion 1 -> TEST DISPOSITIVOS -----------------------------------
            if (Opcion == 1 && ReturnString.equals("ENTER")){
                DtgWallLog.trace("Menu operador Entrada: Return = " + ReturnString);
                DtgWallLog.debug("End Menu operador Entrada");
                return 3;    //TEST_DISPOSITIVOS3;
            }

            //ESC u opcion 9 -> SALIDA
            if (ReturnString.equals("ESCAPE") || Opcion == 9 && ReturnString.equals("ENTER")){
                DtgWallLog.trace("Menu operador Entrada: Return = " + ReturnString);
                DtgWallLog.debug("End Menu operador Entrada");
                return 6;   //IMPRIMIR_SALIDA6
            }

            // Opcion 3 -> TEST CASH -----------------------------------
            if (Opcion == 3 && ReturnString.equals("ENTER")){
                DtgWallLog.trace("Menu operador Entrada: Return = " + ReturnString);
                DtgWallLog.debug("End Menu operador Entrada");
                return 8;   //TEST_CASH8;
            }

            DtgWallLog.trace("Menu operador Entrada: Return = " + ReturnString);
            DtgWallLog.debug("End Menu operador Entrada");
            // Any other outcome ends here, such as option 0, 4 or 5, or a screen result other than
            // ENTER or ESCAPE. Command 5 re-checks the supervisor before the menu is shown again.
            return 5;   //__En_Supervisor_5

        }
        catch(Exception ReturnException)
        {
            // Reached when the screen call or a comparison throws, including a null screen result,
            // whose equals call raises NullPointerException. The menu then goes to the supervisor
            // check, like an unrecognised option.
            log.error("Excepcion pantalla Supervisor: " + ReturnException);
           DtgWallLog.trace("Menu operador Entrada: Return = " + ReturnString);
           DtgWallLog.debug("Exception in Menu operador Entrada");
           DtgJamLog.error("Wall Error",ReturnException);
           return 5;   //__En_Supervisor_5
        }
}

       /*
         *
         * Element Test_Dispositivos3 of the Wall
         *
         */
        protected int Test_Dispositivos3()
        {
        try
        {
            DtgWallLog.debug("Begin Test Dispositivos");
            log.debug("ENTRADA A TEST DISOSITIVOS");
            WallSupervisor_Mantenimiento_TestDispositivos_Menu.execute();
            // The sub-menu runs first and this line is set after it returns. This step does not
            // print it, and Imprimir_SALIDA6 overwrites the same field before its own journal
            // write.
            Global.LineaADiario = "SALIDA MENU TEST UNIDADES";
           DtgWallLog.debug("End Test Dispositivos");
           return 5;        // __En_Supervisor_5
        }
        catch(Exception ReturnException)
        {
           DtgWallLog.debug("Exception in Test Dispositivos");
           DtgJamLog.error("Wall Error",ReturnException);
           return 5;        // __En_Supervisor_5
        }
}

       /*
         *
         * Element FIN4 of the Wall
         *
         */
        protected int FIN4()
        {
        try
        {
            DtgWallLog.debug("Begin FIN");
            DtgWallLog.debug("End FIN");
           // -1 is the only code that stops the do-while loop, and this step is the only one that
           // returns it.
           return -1;
        }
        catch(Exception ReturnException)
        {
           DtgWallLog.debug("Exception in FIN");
           DtgJamLog.error("Wall Error",ReturnException);
           return -1;
        }
    }

       /*
         *
         * Element ¿En Supervisor?5 of the Wall
         *
         */
        protected int __En_Supervisor_5()
        {
        try
        {
            DtgWallLog.debug("Begin ¿En Supervisor?");
            // The menu is shown again (2) only while ControlSiSupervisor returns true; false or an
            // exception sends control to the exit journal line (6).
            Returnboolean = Supervisor.ControlSiSupervisor();
            if (true == Returnboolean){
               DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
               DtgWallLog.debug("End ¿En Supervisor?");
                return 2;       // MENU_OPERADOR_ENTRADA2
            } else {
              DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
              DtgWallLog.debug("End ¿En Supervisor?");
                return 6;    //IMPRIMIR_SALIDA6
            }
        }
        catch(Exception ReturnException)
        {
           DtgWallLog.trace("¿En Supervisor?: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in ¿En Supervisor?");
           DtgJamLog.error("Wall Error",ReturnException);
           return 6;        //IMPRIMIR_SALIDA
        }
    }

       /*
         *
         * Element Imprimir_SALIDA6 of the Wall
         *
         */
        protected int Imprimir_SALIDA6()
        {
        try
        {
            DtgWallLog.debug("Begin Imprimir SALIDA");
            Global.LineaADiario = "SALIDA MANTENIMIENTO";
            DtgWallLog.trace("Imprimir SALIDA: Parameter 1 = General");
            WallManejo_Diario_Imprimir.execute("General");
           DtgWallLog.debug("End Imprimir SALIDA");
           // Both paths return 4, so the loop ends even when writing the exit line fails.
           return 4;
        }
        catch(Exception ReturnException)
        {
           DtgWallLog.debug("Exception in Imprimir SALIDA");
           DtgJamLog.error("Wall Error",ReturnException);
           return 4;
        }
}

       /*
         *
         * Element Estado_Dispositivos7 of the Wall
         *
         */
        protected int Estado_Dispositivos7()
        {
        try
        {
            DtgWallLog.debug("Begin Estado Dispositivos");
            WallSupervisor_Mantenimiento_Dispositivos_Estado.execute();
           DtgWallLog.debug("End Estado Dispositivos");
           // After the device-state screen, control returns through the supervisor check (5)
           // rather than straight to the menu.
           return 5;
        }
        catch(Exception ReturnException)
        {
           DtgWallLog.debug("Exception in Estado Dispositivos");
           DtgJamLog.error("Wall Error",ReturnException);
           return 5;
        }
}

       /*
         *
         * Element Test_Cash8 of the Wall
         *
         */
        protected int Test_Cash8()
        {
        try
        {
            DtgWallLog.debug("Begin Test Cash");
            // The cash test's result is only traced; the next command is 5 whether it returns
            // true, returns false or throws.
            Returnboolean = WallSupervisor_Mantenimiento_Dispensador_TestCash.execute();
           DtgWallLog.trace("Test Cash: Return = " + Returnboolean);
           DtgWallLog.debug("End Test Cash");
           return 5;
        }
        catch(Exception ReturnException)
        {
           DtgWallLog.trace("Test Cash: Return = " + Returnboolean);
           DtgWallLog.debug("Exception in Test Cash");
           DtgJamLog.error("Wall Error",ReturnException);
           return 5;
        }
}

    }// End Class
