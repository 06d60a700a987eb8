import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Menu of queries for an agreement card, run as a state machine. Each step method returns the
 * number of the next step, and -1 ends the run. The caller reads the outcome from wallResult: 0
 * when the operation was cancelled, 1 to go back to the previous menu, 2 when a query finished.
 */
public class WallOperaciones_TarjetaConvenio_Consultas_Menu implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Screen name passed to the cancellation wall. It stays empty unless the menu step sets it on
     * ESCAPE or TIMEOUT, so any other unmatched key cancels with an empty screen name.
     */
    String Pantalla = new String("");
	
    /*  Constant definition for Commands */
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * These numbers are the cases in executeWallVoid. A new step needs a constant, a case and a
     * method that returns either another of these constants or -1.
     */
    protected static final int CMD_FIN_NOK1 = 1;
    protected static final int CMD_MENU_CONSULTAS2 = 2;
    protected static final int CMD_CANCELACIÓN_GENERAL3 = 3;
    protected static final int CMD_FIN_TRANSACCION4 = 4;
    protected static final int CMD_CONSULTA_SALDO_CTA5 = 5;
    protected static final int CMD_CONS__MOVS_6 = 6;
    protected static final int CMD_CONS__GLOBAL7 = 7;
    protected static final int CMD_RETORNO_MENU8 = 8;
    /*          -- Local Variables --          */
    String screenResult;
    /**
     * Holds the last result from a query wall. Its exception handlers log it, so a failure in the
     * first call logs the default 0.
     */
    int returnValue;
    /* Result for the Wall */
    int wallResult;
    /*******************************************************************/
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaConvenio_Consultas_Menu");

    /**
     * The default Constructor
     */
    public WallOperaciones_TarjetaConvenio_Consultas_Menu() {
        // Log the fact that the constructor is being executed.
        DtgWallLog.debug("Executing constructor.");
    } // end constructor

    /**
     * Runs the steps from CMD_BEGINBRICK0 until one returns -1. A returned number that matches no
     * case leaves Command unchanged, so the same value is switched on again and the loop never
     * ends. Every step must therefore return a defined constant or -1.
     */
    public int executeWallVoid() {
        // The command number
        int Command;
        // Log the fact that we are in the executeWall method
        DtgWallLog.debug("Begin executeWallVoid");
        // Set the first command
        Command = CMD_BEGINBRICK0;

        // Loop until the end command (-1) is reached
        do {
            // Switch on the command number
            switch (Command) {
                // Sets the command number to the command to begin with
                case CMD_BEGINBRICK0:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    // Call the method
                    Command = BeginBrick0();
                    // break
                    break;
                // Exits the Wall
                case CMD_FIN_NOK1:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
                    // Call the method
                    Command = Fin_NOK1();
                    // break
                    break;
                // Shows the menu screen
                case CMD_MENU_CONSULTAS2:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu Consultas");
                    // Call the method
                    Command = Menu_Consultas2();
                    // break
                    break;
                // Executes a Wall
                case CMD_CANCELACIÓN_GENERAL3:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
                    // Call the method
                    Command = Cancelación_General3();
                    // break
                    break;
                // Exits the Wall
                case CMD_FIN_TRANSACCION4:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Transaccion");
                    // Call the method
                    Command = Fin_Transaccion4();
                    // break
                    break;
                // Executes a Wall
                case CMD_CONSULTA_SALDO_CTA5:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Consulta Saldo Cta");
                    // Call the method
                    Command = Consulta_Saldo_Cta5();
                    // break
                    break;
                // Executes a Wall
                case CMD_CONS__MOVS_6:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Cons. Movs.");
                    // Call the method
                    Command = Cons__Movs_6();
                    // break
                    break;
                // Executes a Wall
                case CMD_CONS__GLOBAL7:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Cons. Global");
                    // Call the method
                    Command = Cons__Global7();
                    // break
                    break;
                // Exits the Wall
                case CMD_RETORNO_MENU8:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Retorno menu");
                    // Call the method
                    Command = Retorno_menu8();
                    // break
                    break;

            }
        } // end do
        while (Command != -1);

        // wallResult is set only by the three ending steps, Fin NOK, Fin Transaccion and Retorno
        // menu. Every path reaches one of them before -1, so this value has been assigned.
        DtgWallLog.trace("executeWallVoid: Return = " + wallResult);

        DtgWallLog.debug("End executeWallVoid");

        return wallResult;

    } // end executeWall

    /**
     * Name: BeginBrick0
     * Description: Brick
     */
    protected int BeginBrick0() {
        // Entry step. It only moves to the menu, whether it returns normally or through the
        // handler.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin BeginBrick");
    
            DtgWallLog.debug("End BeginBrick");
            return CMD_MENU_CONSULTAS2;
    
        } // end try
        catch (Exception e) {
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in BeginBrick");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return CMD_MENU_CONSULTAS2;
        }
    
    } // end BeginBrick0()
    
    /**
     * Name: Fin NOK
     * Description: Brick
     */
    protected int Fin_NOK1() {
        // Ending step for a cancelled operation. It reports 0, and Cancelación General is its only
        // predecessor.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Fin NOK");
    
            log.debug("FIN NOK");
            // 0 tells the caller the operation was cancelled.
            wallResult = 0;
    
            DtgWallLog.debug("End Fin NOK");
            return -1;
    
        } // end try
        catch (Exception e) {
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Fin NOK");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return -1;
        }
    
    } // end Fin_NOK1()
    
    /**
     * Name: Menu Consultas
     * Description: Screen
     */
    protected int Menu_Consultas2() {
        // Shows the menu and maps the key to a step: F1 to balance, F2 to movements, F5 to global,
        // F4 back to the previous menu. Any other result cancels, including ESCAPE, TIMEOUT and
        // unknown keys.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Menu Consultas");
    
            // Screen parameters
            DtgWallLog.trace("Menu Consultas: Parameter 1 = Cliente_MenuConvenio_MiBanco_Consultas");
            DtgWallLog.trace("Menu Consultas: Parameter 2 = " + TimeOuts.PantallaMenu);
    
            // A null result would make the equals calls below throw. The handler then routes to
            // cancellation, with Pantalla and the journal line left as they were.
            screenResult = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_MenuConvenio_MiBanco_Consultas", TimeOuts.PantallaMenu);
    
            // ESCAPE and TIMEOUT only set the screen and journal text here. They match no F key,
            // so they end at the cancellation return at the bottom of the method.
            if (screenResult.equals("ESCAPE")) {
                Pantalla = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "OPERACION CANCELADA EN SELECCION MENU CONSULTAS";
            }
            if (screenResult.equals("TIMEOUT")) {
                Pantalla = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN SELECCION MENU CONSULTAS";
            }
            // Each F key returns at once, so the text set above for ESCAPE or TIMEOUT is never
            // used on these paths.
            if (screenResult.equals("F1")) {
                DtgWallLog.trace("Menu Consultas: Return = " + screenResult);
                DtgWallLog.debug("End Menu Consultas");
                return CMD_CONSULTA_SALDO_CTA5;
    
            } else if (screenResult.equals("F2")) {
                DtgWallLog.trace("Menu Consultas: Return = " + screenResult);
                DtgWallLog.debug("End Menu Consultas");
                return CMD_CONS__MOVS_6;
    
            } else if (screenResult.equals("F5")) {
                DtgWallLog.trace("Menu Consultas: Return = " + screenResult);
                DtgWallLog.debug("End Menu Consultas");
                return CMD_CONS__GLOBAL7;
    
            } else if (screenResult.equals("F4")) {
                DtgWallLog.trace("Menu Consultas: Return = " + screenResult);
                DtgWallLog.debug("End Menu Consultas");
                return CMD_RETORNO_MENU8;
    
            }
    
            DtgWallLog.trace("Menu Consultas: Return = " + screenResult);
            DtgWallLog.debug("End Menu Consultas");
            // Default route for ESCAPE, TIMEOUT and any key not listed above.
            return CMD_CANCELACIÓN_GENERAL3;
    
        } // end try
        catch (Exception e) {
            DtgWallLog.trace("Menu Consultas: Return = " + screenResult);
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Menu Consultas");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return CMD_CANCELACIÓN_GENERAL3;
        }
    
    } // end Menu_Consultas2()
    
    /**
     * Name: Cancelación General
     * Description: Wall
     */
    protected int Cancelación_General3() {
        // Shows the cancellation screen through the general wall and then always ends with Fin
        // NOK, whether that wall returns or throws. Its own result is ignored.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Cancelación General");
    
            // Wall parameters
            // Pantalla = Pantalla
            DtgWallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);
            // TimeOut = TimeOuts.PantallaInfo
            DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
            // Linea = Global.LineaADiario
            DtgWallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
    
            // Pantalla and Global.LineaADiario come from the menu step. For an unrecognised key
            // they keep whatever values they already had.
            WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
                DtgWallLog.debug("End Cancelación General");
            return CMD_FIN_NOK1;
    
        } // end try
        catch (Exception e) {
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Cancelación General");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return CMD_FIN_NOK1;
        }
    
    } // end Cancelación_General3()
    
    /**
     * Name: Fin Transaccion
     * Description: Brick
     */
    protected int Fin_Transaccion4() {
        // Ending step after a query: it reports 2.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Fin Transaccion");
    
            log.debug("FIN Transaccion");
            // 2 tells the caller a query was performed and the transaction is over.
            wallResult = 2;
    
            DtgWallLog.debug("End Fin Transaccion");
            return -1;
    
        } // end try
        catch (Exception e) {
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Fin Transaccion");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return -1;
        }
    
    } // end Fin_Transaccion4()
    
    /**
     * Name: Consulta Saldo Cta
     * Description: Wall
     */
    protected int Consulta_Saldo_Cta5() {
        // Runs the balance query. A result of 1 redisplays this menu, so the customer can make
        // another choice. Any other result, or an exception, ends the transaction.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Consulta Saldo Cta");
    
            returnValue = WallOperaciones_TarjetaPropia_Consultas_Saldo.execute();
            // 1 returns to the menu
            if (returnValue == 1) {
                DtgWallLog.trace("Consulta Saldo Cta: Return = " + returnValue);
                DtgWallLog.debug("End Consulta Saldo Cta");
                return CMD_MENU_CONSULTAS2;
    
            }
    
            DtgWallLog.trace("Consulta Saldo Cta: Return = " + returnValue);
            DtgWallLog.debug("End Consulta Saldo Cta");
            return CMD_FIN_TRANSACCION4;
    
        } // end try
        catch (Exception e) {
            DtgWallLog.trace("Consulta Saldo Cta: Return = " + returnValue);
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Consulta Saldo Cta");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return CMD_FIN_TRANSACCION4;
        }
    
    } // end Consulta_Saldo_Cta5()
    
    /**
     * Name: Cons. Movs.
     * Description: Wall
     */
    protected int Cons__Movs_6() {
        // Runs the movements query, with the same routing as the balance query: 1 goes back to the
        // menu, anything else ends the transaction.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Cons. Movs.");
    
            returnValue = WallOperaciones_TarjetaPropia_Consultas_Movimientos.execute();
            // 1 returns to the menu
            if (returnValue == 1) {
                DtgWallLog.trace("Cons. Movs.: Return = " + returnValue);
                DtgWallLog.debug("End Cons. Movs.");
                return CMD_MENU_CONSULTAS2;
    
            }
    
            DtgWallLog.trace("Cons. Movs.: Return = " + returnValue);
            DtgWallLog.debug("End Cons. Movs.");
            return CMD_FIN_TRANSACCION4;
    
        } // end try
        catch (Exception e) {
            DtgWallLog.trace("Cons. Movs.: Return = " + returnValue);
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Cons. Movs.");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return CMD_FIN_TRANSACCION4;
        }
    
    } // end Cons__Movs_6()
    
    /**
     * Name: Cons. Global
     * Description: Wall
     */
    protected int Cons__Global7() {
        // Runs the global query. Its result is not read, so it always ends the transaction, even
        // when it throws.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Cons. Global");
    
            WallOperaciones_TarjetaPropia_Consultas_Global.execute();
                DtgWallLog.debug("End Cons. Global");
            return CMD_FIN_TRANSACCION4;
    
        } // end try
        catch (Exception e) {
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Cons. Global");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return CMD_FIN_TRANSACCION4;
        }
    
    } // end Cons__Global7()
    
    /**
     * Name: Retorno menu
     * Description: Brick
     */
    protected int Retorno_menu8() {
        // Ending step for F4: it reports 1.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Retorno menu");
    
            log.debug("Retorno menu");
            // 1 tells the caller to go back to the previous menu. The two query walls above use
            // the same value to come back here.
            wallResult = 1;
    
            DtgWallLog.debug("End Retorno menu");
            return -1;
    
        } // end try
        catch (Exception e) {
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Retorno menu");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return -1;
        }
    
    } // end Retorno_menu8()

    /**
     * Method: executeApplInit
     */
    public void executeApplInit() {
        // The result of execute is discarded here. Callers that need the outcome should call
        // execute directly.
        execute();
    } //end executeApplInit

    /**
     * A new instance on each call starts with empty Pantalla and wallResult 0, so no state carries
     * over between runs. Global.LineaADiario is static and does carry over.
     */
    public static int execute() {

        WallOperaciones_TarjetaConvenio_Consultas_Menu DtgWall = new WallOperaciones_TarjetaConvenio_Consultas_Menu();
        // Log the fact we are executing
        DtgWallLog.debug("Begin execute");

        // Execute the wall
        DtgWall.executeWallVoid();

        // Log the fact we are executing
        DtgWallLog.debug("End execute");

        // Return the wall result
        return DtgWall.wallResult;

    } // end execute
} // end WallOperaciones_TarjetaConvenio_Consultas_Menu
