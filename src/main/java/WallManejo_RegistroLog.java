/*
 * Runs a small state machine that optionally sends a log-registration transaction to the host and
 * reports whether it succeeded. The static execute() builds a fresh instance, and
 * executeWallVoid() loops over integer command codes, calling one brick method per code until a
 * brick returns -1. The start brick initializes Trans_RegistroLog and appends "2" to
 * Global.versionSW, saving the old value in tmpVersion. A check on Global.RegistrarSolicitudTC and
 * ISO8583_Transacciones picks the next brick. That brick either journals and sends the
 * transaction, or goes straight to an end brick. Both end bricks restore Global.versionSW and set
 * ReturnWall, which execute() hands back to its caller.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each run uses its own instance, so tmpVersion, Returnboolean, Returnint and ReturnWall start at
 * their defaults on every execute() call.
 */
public class WallManejo_RegistroLog implements JamWall {
    
    /**
     * Exceptions caught inside any brick are written to this shared "ApplExceptions" logger at
     * error level, with the stack trace, before the brick picks its fallback command.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    
    
    //************************************************************************************************************************************
    // Constants
    //************************************************************************************************************************************
    
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Command codes returned by the bricks; the switch in executeWallVoid maps each code to one
     * brick, so a new code needs both a constant and a case, and -1 is kept free as the stop
     * value.
     */
    protected static final int CMD_IMP__ENVÍO_A_HOST1 = 1;
    /**
     * Reached when registration is not enabled, when the host exchange fails, or when a check
     * throws; it ends the run with ReturnWall false.
     */
    protected static final int CMD_FIN_ERROR2 = 2;
    /**
     * Reached when registration succeeds or when ISO8583_Transacciones says the transaction needs
     * no registration; it ends the run with ReturnWall true.
     */
    protected static final int CMD_FIN3 = 3;
    protected static final int CMD_REGISTRAR_TXN4 = 4;
    protected static final int CMD_HABILITADO_REGISTRO_5 = 5;



    //************************************************************************************************************************************
    // Global Variables
    //************************************************************************************************************************************
    
    String tmpVersion = "";
    /**
     * Holds the last result of the host exchange only so it can be traced; if the exchange throws,
     * the catch block logs whatever value was stored before, initially false.
     */
    boolean Returnboolean;
    /**
     * Decision code of habilitado_registro_5: 2 means send and register, 1 means finish
     * successfully without sending, 0 means registration is switched off.
     */
    int Returnint;
    
    
    //************************************************************************************************************************************
    // Wall Return Value
    //************************************************************************************************************************************
    
    boolean ReturnWall;               // Wall Return value
    
    
    //************************************************************************************************************************************
    // LOG Initialization
    //************************************************************************************************************************************
    // Init LOG at startup
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_RegistroLog"); 
    
    
    
    //************************************************************************************************************************************
    // CONSTRUCTOR WallManejo_RegistroLog
    //************************************************************************************************************************************

    public WallManejo_RegistroLog() {
        DtgWallLog.debug("Executing constructor.");
    }

    //************************************************************************************************************************************
    // WallManejo_RegistroLog(executeApplInit())
    //************************************************************************************************************************************
    /**
     * Required by interface JamWall.
     */

    public void executeApplInit() {
        // The interface entry point delegates to the static execute(), which works on a new
        // instance rather than this one, and its boolean result is dropped here.
        execute();
    }



    //************************************************************************************************************************************
    // WallManejo_RegistroLog(execute())
    //************************************************************************************************************************************
    /**
     * Instanciates a wall and performs its activity.
     */
    //-------------------------------------------------------------------------
    static public boolean execute() {
        
        //Instantiate a new Wall to be executed.
        WallManejo_RegistroLog Wall = new WallManejo_RegistroLog();

        DtgWallLog.debug("Begin execute");
        
        //Execute it.
        Wall.executeWallVoid();
            
        DtgWallLog.debug("End execute");
        
        //Return the Wall return variable.
        return Wall.ReturnWall;
    }


    //************************************************************************************************************************************
    // WallManejo_RegistroLog(executeWallVoid())
    //************************************************************************************************************************************
    /**
     * This is the main method of the Wall class. This is the active part.
     */
    //-------------------------------------------------------------------------  
    public boolean executeWallVoid() {
        
        // Every run starts at BeginBrick0, whatever state an earlier run left in shared globals.
        int Command = CMD_BEGINBRICK0;
        
        //This is the wall description begin.
        
        DtgWallLog.debug("Begin executeWallVoid");

        // Each pass runs exactly one brick and replaces Command with the code it returns; a code
        // with no matching case would repeat forever, because Command would never change.
        do {
            
            /* This is the command switch. According to the return value of the brick,
               the action to execute is controlled. */
               
            switch (Command) {
             
                //----------------------------------------------------------------------------------
                case CMD_BEGINBRICK0:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    // BeginBrick0 always hands over to the enable check, even when its own
                    // initialization threw.
                    Command = BeginBrick0();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_IMP__ENVÍO_A_HOST1:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Envío a HOST");
                    // Reached only when the enable check returned code 2.
                    Command = Imp__Envío_a_HOST1();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_FIN_ERROR2:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
                    // Error end: restores the software version string and makes execute() return
                    // false.
                    Command = Fin_Error2();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_FIN3:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    // Normal end: restores the software version string and makes execute() return
                    // true.
                    Command = Fin3();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_REGISTRAR_TXN4:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Registrar Txn");
                    // Sends the registration to the host; success leads to Fin3, and a false
                    // result or an exception leads to Fin_Error2.
                    Command = Registrar_Txn4();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_HABILITADO_REGISTRO_5:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : habilitado registro?");
                    // Decides whether the transaction is sent to the host, finished without
                    // sending, or ended as an error.
                    Command = habilitado_registro_5();
                    break;

            }
            
            //Repeat until the special command "-1" is issued.
            
        } while (Command != -1);

        // Every route through the bricks ends in Fin3 or Fin_Error2, so ReturnWall has always been
        // set explicitly by this point.
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        
        //This is the wall description end.

        DtgWallLog.debug("End executeWallVoid");
        
        //Return the Wall return variable
        return ReturnWall;
    }


    //************************************************************************************************************************************
    // WallManejo_RegistroLog(BeginBrick0)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int BeginBrick0() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin BeginBrick");
            
            // Initialization runs before the version string is touched; if it throws, the version
            // is neither saved nor changed, but the flow still goes on to the enable check.
            Trans_RegistroLog.inicializar();
            // The version in force before this wall is kept so that both end bricks can put it
            // back.
            tmpVersion = Global.versionSW;
            // Marks the version string for the length of this wall; for example, a value "X" reads
            // "X2" until Fin3 or Fin_Error2 restores "X".
            Global.versionSW += "2";
            
            DtgWallLog.debug("End BeginBrick");
            
            return (CMD_HABILITADO_REGISTRO_5);
        
        //=======================================
        } catch (Exception ReturnException) {
            
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (CMD_HABILITADO_REGISTRO_5);
        }
        
    }


    //************************************************************************************************************************************
    // WallManejo_RegistroLog(Imp__Envío_a_HOST1)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Imp__Envío_a_HOST1() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Imp. Envío a HOST");
            
            // The journal text is placed in the shared Global.LineaADiario field before the print
            // wall is called, with the format name as its only argument.
            Global.LineaADiario = "ENVIAR REGISTRO A HOST";
            
            DtgWallLog.trace("Imp. Envío a HOST: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            DtgWallLog.debug("End Imp. Envío a HOST");
            
            // The flow goes on to the host exchange whether or not the journal print worked, so a
            // printing exception does not stop the registration.
            return (CMD_REGISTRAR_TXN4);
        
        //=======================================
        } catch (Exception ReturnException) {
            
            DtgWallLog.debug("Exception in Imp. Envío a HOST");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (CMD_REGISTRAR_TXN4);
        }
        
    }


    //************************************************************************************************************************************
    // WallManejo_RegistroLog(Fin_Error2)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Fin_Error2() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Fin Error");
            
            // Puts back the version string saved by BeginBrick0, undoing the "2" suffix on the
            // error path.
            Global.versionSW = tmpVersion;
            
            // A false result tells the caller that registration was not done or failed.
            ReturnWall = false;
            
            DtgWallLog.debug("End Fin Error");
            
            // -1 is the stop value tested by the do-while in executeWallVoid.
            return (-1);
        
        //=======================================
        } catch (Exception ReturnException) {
            
            DtgWallLog.debug("Exception in Fin Error");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (-1);
        }
        
    }


    //************************************************************************************************************************************
    // WallManejo_RegistroLog(Fin3)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Fin3() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Fin");
            
            // Same restore as on the error path, so the suffix never outlives a run that passes
            // through either end brick.
            Global.versionSW = tmpVersion;
            
            // A true result covers both a successful send and the case where the transaction
            // needed no registration.
            ReturnWall = true;
            
            DtgWallLog.debug("End Fin");
            
            return (-1);
        
        //=======================================
        } catch (Exception ReturnException) {
            
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (-1);
        }
        
    }


    //************************************************************************************************************************************
    // WallManejo_RegistroLog(Registrar_Txn4)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Registrar_Txn4() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Registrar Txn");
            
            // The send data is prepared immediately before the exchange, which is called with
            // false, null and the general receive timeout from TimeOuts.
            Trans_RegistroLog.setDatosEnvio();
            
            DtgWallLog.trace("Registrar Txn: Parameter 1 = false");
            DtgWallLog.trace("Registrar Txn: Parameter 2 = " + (Object)null);
            DtgWallLog.trace("Registrar Txn: Parameter 3 = " + TimeOuts.RecepcionGeneral);
            Returnboolean = WallCommunications_SendAndReceive.execute(false, null, TimeOuts.RecepcionGeneral);
            
            // Only an explicit true from the exchange counts as success; false drops to the code
            // after the try block and leads to the error end.
            if (Returnboolean == true)
            {
                DtgWallLog.trace("Registrar Txn: Return = " + Returnboolean);
            
                DtgWallLog.debug("End Registrar Txn");

                return (CMD_FIN3);
            }

            
        }
        
        //=======================================
        catch (Exception ReturnException) {
            
            DtgWallLog.trace("Registrar Txn: Return = " + Returnboolean);
            
            DtgWallLog.debug("Exception in Registrar Txn");
            DtgJamLog.error("Wall Error", ReturnException);
            
            // An exception during preparation or exchange is treated as a failed registration.
            return (CMD_FIN_ERROR2);
        }
        
        DtgWallLog.trace("Registrar Txn: Return = " + Returnboolean);
        
        DtgWallLog.debug("End Registrar Txn");

        // Reached when the exchange returned false.
        return (CMD_FIN_ERROR2);
        
    }


    //************************************************************************************************************************************
    // WallManejo_RegistroLog(habilitado_registro_5)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int habilitado_registro_5() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin habilitado registro?");
            
            // Registration runs only when the flag is exactly the string "1"; a null flag throws a
            // NullPointerException here, which the catch turns into the error end.
            if (Global.RegistrarSolicitudTC.equals("1"))
            {
                // With the flag on, the transaction-level check decides between code 2 (send to
                // host) and code 1 (finish without sending).
                if(ISO8583_Transacciones.TransaccionToRegisto())
                    Returnint = 2;   // NOEXEC
                else 
                    Returnint = 1;   // -NOEXEC
            }
            else Returnint = 0;      // ==NOEXEC

            
            if (Returnint == 2)
            {
                DtgWallLog.trace("habilitado registro?: Return = " + Returnint);
            
                DtgWallLog.debug("End habilitado registro?");

                // Code 2 journals the send and then performs the exchange.
                return (CMD_IMP__ENVÍO_A_HOST1);
            }

            
            if (Returnint == 1)
            {
                DtgWallLog.trace("habilitado registro?: Return = " + Returnint);
            
                DtgWallLog.debug("End habilitado registro?");

                // Code 1 ends successfully without contacting the host.
                return (CMD_FIN3);
            }

            
        }
        
        //=======================================
        catch (Exception ReturnException) {
            
            DtgWallLog.trace("habilitado registro?: Return = " + Returnint);
            
            DtgWallLog.debug("Exception in habilitado registro?");
            DtgJamLog.error("Wall Error", ReturnException);
            
            // An exception in either check ends the run with ReturnWall false.
            return (CMD_FIN_ERROR2);
        }
        
        DtgWallLog.trace("habilitado registro?: Return = " + Returnint);
        
        DtgWallLog.debug("End habilitado registro?");

        // Only code 0 gets here, so a disabled flag ends through Fin_Error2 and execute() returns
        // false.
        return (CMD_FIN_ERROR2);
        
    }


}
