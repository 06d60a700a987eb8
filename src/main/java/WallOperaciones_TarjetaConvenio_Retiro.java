import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Cash withdrawal for an agreement card, run as a state machine like the query menu. Each step
 * returns the next step number, and -1 ends the run. wallResult is 0 at the end, 1 to go back to
 * the menu, or 2 when the flow is to chain into the PIN menu.
 */
public class WallOperaciones_TarjetaConvenio_Retiro implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Mascara and DarRecibo are not read by the steps below. The transaction step passes the
     * literal false instead of DarRecibo.
     */
    String Mascara = new String("");
    boolean DarRecibo = false;
	
    /*  Constant definition for Commands */
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Step numbers used by executeWallVoid. CMD_FIN_MENU2 is also stored as a result value by Menu
     * con Pin, so changing it changes what the caller receives.
     */
    protected static final int CMD_FIN1 = 1;
    protected static final int CMD_FIN_MENU2 = 2;
    protected static final int CMD_DATOS_RETIRO3 = 3;
    protected static final int CMD_RETIRO_TRANSACCION4 = 4;
    protected static final int CMD_MENU_CON_PIN5 = 5;
    /*          -- Local Variables --          */
    int returnValue;
    /* Result for the Wall */
    int wallResult;
    /*******************************************************************/
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaConvenio_Retiro");

    /**
     * The default Constructor
     */
    public WallOperaciones_TarjetaConvenio_Retiro() {
        // Log the fact that the constructor is being executed.
        DtgWallLog.debug("Executing constructor.");
    } // end constructor

    /**
     * Runs from CMD_BEGINBRICK0 until a step returns -1. A step number without a matching case
     * leaves Command unchanged and repeats forever, so each step must return one of the constants
     * or -1.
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
                case CMD_FIN1:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    // Call the method
                    Command = Fin1();
                    // break
                    break;
                // Exits the Wall
                case CMD_FIN_MENU2:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin menu");
                    // Call the method
                    Command = Fin_menu2();
                    // break
                    break;
                // Executes a Wall
                case CMD_DATOS_RETIRO3:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Datos retiro");
                    // Call the method
                    Command = Datos_retiro3();
                    // break
                    break;
                // Executes a Wall
                case CMD_RETIRO_TRANSACCION4:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Retiro Transaccion");
                    // Call the method
                    Command = Retiro_Transaccion4();
                    // break
                    break;
                // Exits the Wall
                case CMD_MENU_CON_PIN5:
                    // Log the fact that we are about to call the method
                    DtgWallLog.trace("executeWallVoid: Before Call : Menu con Pin");
                    // Call the method
                    Command = Menu_con_Pin5();
                    // break
                    break;

            }
        } // end do
        while (Command != -1);

        // Every path ends through Fin, Fin menu or Menu con Pin, and each of them assigns
        // wallResult before -1.
        DtgWallLog.trace("executeWallVoid: Return = " + wallResult);

        DtgWallLog.debug("End executeWallVoid");

        return wallResult;

    } // end executeWall

    /**
     * Name: BeginBrick0
     * Description: Brick
     */
    protected int BeginBrick0() {
        // Entry step. It always continues to data entry.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin BeginBrick");
    
            DtgWallLog.debug("End BeginBrick");
            return CMD_DATOS_RETIRO3;
    
        } // end try
        catch (Exception e) {
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in BeginBrick");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return CMD_DATOS_RETIRO3;
        }
    
    } // end BeginBrick0()
    
    /**
     * Name: Fin
     * Description: Brick
     */
    protected int Fin1() {
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Fin");
    
            // 0 reports that the withdrawal ended, whether it completed, failed or was cancelled
            // at data entry.
            wallResult = 0;
    
            DtgWallLog.debug("End Fin");
            return -1;
    
        } // end try
        catch (Exception e) {
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Fin");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return -1;
        }
    
    } // end Fin1()
    
    /**
     * Name: Fin menu
     * Description: Brick
     */
    protected int Fin_menu2() {
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Fin menu");
    
            // 1 reports a return to the menu, requested during data entry.
            wallResult = 1;
    
            DtgWallLog.debug("End Fin menu");
            return -1;
    
        } // end try
        catch (Exception e) {
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Fin menu");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return -1;
        }
    
    } // end Fin_menu2()
    
    /**
     * Name: Datos retiro
     * Description: Wall
     */
    protected int Datos_retiro3() {
        // Collects the withdrawal data. 1 goes back to the menu, 0 continues to the transaction,
        // and any other value or an exception ends with result 0.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Datos retiro");
    
            // The order of the checks below matters only for readability. The values are distinct,
            // and anything not 0 or 1 falls through to Fin.
            returnValue = WallOperaciones_TarjetaConvenio_Retiro_Datos.execute();
            if (returnValue == 1) {
                DtgWallLog.trace("Datos retiro: Return = " + returnValue);
                DtgWallLog.debug("End Datos retiro");
                return CMD_FIN_MENU2;
    
            }
    
            if (returnValue == 0) {
                DtgWallLog.trace("Datos retiro: Return = " + returnValue);
                DtgWallLog.debug("End Datos retiro");
                return CMD_RETIRO_TRANSACCION4;
    
            }
    
            DtgWallLog.trace("Datos retiro: Return = " + returnValue);
            DtgWallLog.debug("End Datos retiro");
            return CMD_FIN1;
    
        } // end try
        catch (Exception e) {
            DtgWallLog.trace("Datos retiro: Return = " + returnValue);
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Datos retiro");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return CMD_FIN1;
        }
    
    } // end Datos_retiro3()
    
    /**
     * Name: Retiro Transaccion
     * Description: Wall
     */
    protected int Retiro_Transaccion4() {
        // Performs the withdrawal without a receipt. A result of 1 chains to the PIN menu;
        // anything else, including an exception, ends with result 0.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Retiro Transaccion");
    
            //Wall parameters
            // DarRecibo = false
            DtgWallLog.trace("Retiro Transaccion: Parameter 1 = false");
    
            // The receipt flag is passed as the literal false.
            returnValue = WallOperaciones_TarjetaPropia_Retiro_Transaccion.execute(false);
            if (returnValue == 1) {
                DtgWallLog.trace("Retiro Transaccion: Return = " + returnValue);
                DtgWallLog.debug("End Retiro Transaccion");
                return CMD_MENU_CON_PIN5;
    
            }
    
            DtgWallLog.trace("Retiro Transaccion: Return = " + returnValue);
            DtgWallLog.debug("End Retiro Transaccion");
            return CMD_FIN1;
    
        } // end try
        catch (Exception e) {
            DtgWallLog.trace("Retiro Transaccion: Return = " + returnValue);
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Retiro Transaccion");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return CMD_FIN1;
        }
    
    } // end Retiro_Transaccion4()
    
    /**
     * Name: Menu con Pin
     * Description: Brick
     */
    protected int Menu_con_Pin5() {
        // Requests chaining into the PIN menu. Global.Encadenar is set before the result, so the
        // caller can act on the flag once execute returns.
        try {
            // Log the fact we are in the method
            DtgWallLog.debug("Begin Menu con Pin");
    
            Global.Encadenar = true;
            // This stores the constant CMD_FIN_MENU2 as the result, so the caller receives 2, not
            // the 1 that Fin menu reports.
            wallResult = CMD_FIN_MENU2;
    
            DtgWallLog.debug("End Menu con Pin");
            return -1;
    
        } // end try
        catch (Exception e) {
            // Log the fact we are executing an Exception block
            DtgWallLog.debug("Exception in Menu con Pin");
            // Log the exception to the application log, then continue
            DtgJamLog.error("Wall Error", e);
            // Method code to return the next instruction (exception handler)
            return -1;
        }
    
    } // end Menu_con_Pin5()

    /**
     * Method: executeApplInit
     */
    public void executeApplInit() {
        // The returned result is discarded here.
        execute();
    } //end executeApplInit

    /**
     * A fresh instance starts every run with wallResult 0. Global.Encadenar is static and is not
     * reset here, so a true value from an earlier run stays set.
     */
    public static int execute() {

        WallOperaciones_TarjetaConvenio_Retiro DtgWall = new WallOperaciones_TarjetaConvenio_Retiro();
        // Log the fact we are executing
        DtgWallLog.debug("Begin execute");

        // Execute the wall
        DtgWall.executeWallVoid();

        // Log the fact we are executing
        DtgWallLog.debug("End execute");

        // Return the wall result
        return DtgWall.wallResult;

    } // end execute
} // end WallOperaciones_TarjetaConvenio_Retiro
