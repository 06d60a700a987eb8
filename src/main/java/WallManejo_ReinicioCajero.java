/*
 * Runs the teller-machine restart sequence as a state machine driven by integer command codes,
 * started through the static execute(String) with a reason text. The reason is journaled, and the
 * application state then decides whether the screen shows a restarting message or an
 * out-of-service screen. If a TTU is present it is cleaned. Every present peripheral is then
 * closed, with each failed close written to the journal. After that a system reboot is requested.
 * None of the bricks returns -1, so once the reset brick is reached the loop keeps alternating
 * between requesting a reboot and waiting 420000 on JamTimer. Each brick catches its own
 * exceptions and moves on, so a failing step never stops the sequence.
 */
import com.dtg.jam.services.misc.JamServiceUtilTTU;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * A new instance is created for every execute(String) call, and motivo has to be set on it before
 * the command loop starts.
 */
public class WallManejo_ReinicioCajero implements JamWall {
    
    /**
     * Exceptions caught inside any brick are written here at error level, with the stack trace,
     * before the brick returns its fallback command.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Used by the device-closing and reset bricks for their own debug messages, separate from the
     * per-wall trace logger.
     */
    private static Logger log = LogUser.getLogger();
    
    
    //************************************************************************************************************************************
    // Constants
    //************************************************************************************************************************************
    
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Command codes returned by the bricks and dispatched by the switch in executeWallVoid; no
     * brick returns -1, so the loop's stop value is never produced by these codes.
     */
    protected static final int CMD_IMP__REINICIANDO1 = 1;
    protected static final int CMD_MOSTRAR_INICIANDO2 = 2;
    protected static final int CMD_CERRAR_DISPOSITIVOS3 = 3;
    protected static final int CMD_FIN_TAREAS4 = 4;
    protected static final int CMD_LIMPIA_TTU5 = 5;
    /**
     * Wait step that always leads back to CMD_RESET7, so reset and wait form a repeating pair.
     */
    protected static final int CMD_ESPERA_7_MIN6 = 6;
    protected static final int CMD_RESET7 = 7;
    protected static final int CMD_FUERA_SERVICIO8 = 8;
    protected static final int CMD_MOSTRAR_F_S_9 = 9;
    /**
     * Decision step between the restarting message (code 2) and the out-of-service screen (code
     * 8).
     */
    protected static final int CMD_PANTALLA_10 = 10;



    //************************************************************************************************************************************
    // Global Variables
    //************************************************************************************************************************************
    
    String ReturnString;
    /**
     * Keeps the last boolean brick result only for trace output; a catch block logs whatever was
     * stored before, initially false.
     */
    boolean Returnboolean;
    /**
     * Decision code of Pantalla_10: 1 shows the restarting message, and any other value goes to
     * the out-of-service screen.
     */
    int Returnint;
    
    
    //************************************************************************************************************************************
    // Wall Parameters
    //************************************************************************************************************************************
    
    String motivo;
    
    
    //************************************************************************************************************************************
    // Wall Return Value
    //************************************************************************************************************************************
    
    boolean ReturnWall;               // Wall Return value
    
    
    //************************************************************************************************************************************
    // LOG Initialization
    //************************************************************************************************************************************
    // Init LOG at startup
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_ReinicioCajero"); 
    
    
    
    //************************************************************************************************************************************
    // CONSTRUCTOR WallManejo_ReinicioCajero
    //************************************************************************************************************************************

    public WallManejo_ReinicioCajero() {
        DtgWallLog.debug("Executing constructor.");
    }

    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(executeApplInit())
    //************************************************************************************************************************************
    /**
     * Required by interface JamWall. Walls with parameters may not provide this methods.
     */

    public void executeApplInit() {
        // This wall cannot run as an initial application wall because it needs motivo, so this
        // entry point only writes a message to standard error and runs no bricks.
        System.err.println ("Walls with parameters can´t be Initial Application Walls.");
    }



    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(execute())
    //************************************************************************************************************************************
    /**
     * Instanciates a wall, passes it the input parameter and performs its activity.
     */
    //-------------------------------------------------------------------------
    static public boolean execute(String parammotivo) {


        //Create a new Wall.
        WallManejo_ReinicioCajero Wall = new WallManejo_ReinicioCajero();

        DtgWallLog.debug("Begin execute");
        

        //Send the input parameter(s)
        DtgWallLog.trace("execute: Parameter motivo = " + parammotivo);
        // The reason must be stored before executeWallVoid runs, because Imp__Reiniciando1 reads
        // it to build the journal line.
        Wall.motivo = parammotivo;
        
        //Execute
        Wall.executeWallVoid();
        
        DtgWallLog.debug("End execute");
        
        //Return the Wall return variable.
        return Wall.ReturnWall;
    }



    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(executeWallVoid())
    //************************************************************************************************************************************
    /**
     * This is the main method of the Wall class. This is the active part.
     */
    //------------------------------------------------------------------------- 
    public boolean executeWallVoid() {
        
        // The sequence always starts at the begin brick, which only routes to the journal step.
        int Command = CMD_BEGINBRICK0;
        
        //This is the wall description begin.
        
        DtgWallLog.debug("Begin executeWallVoid");

        // One brick runs per pass; because Reset7 and Espera_7_min6 return each other's codes, the
        // loop never reaches the while test with -1 once the reset step is entered.
        do {
            
            /* This is the command switch. According to the return value of the brick,
               the action to execute is controlled. */
               
            switch (Command) {
             
                //----------------------------------------------------------------------------------
                case CMD_BEGINBRICK0:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_IMP__REINICIANDO1:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Reiniciando");
                    // Journals the restart reason, then always moves on to the out-of-service
                    // check.
                    Command = Imp__Reiniciando1();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_MOSTRAR_INICIANDO2:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Iniciando");
                    // Reached only when Pantalla_10 sees application state 3.
                    Command = Mostrar_Iniciando2();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_CERRAR_DISPOSITIVOS3:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Cerrar Dispositivos");
                    // Closes every peripheral the Peripheral flags report as present, then always
                    // moves on to Reset7.
                    Command = Cerrar_Dispositivos3();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_FIN_TAREAS4:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin tareas ");
                    // Routes to TTU cleaning when a TTU is present, otherwise straight to closing
                    // devices.
                    Command = Fin_tareas4();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_LIMPIA_TTU5:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Limpia TTU");
                    // Masks the TTU before Cerrar_Dispositivos3 closes it.
                    Command = Limpia_TTU5();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_ESPERA_7_MIN6:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera 7 min");
                    // Waits, then requests the reboot again.
                    Command = Espera_7_min6();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_RESET7:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Reset");
                    // Asks the system service to reboot; the result only affects trace output,
                    // because every outcome goes to the wait.
                    Command = Reset7();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_FUERA_SERVICIO8:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Fuera Servicio");
                    // Shows the out-of-service screen when the restarting message is not used.
                    Command = Fuera_Servicio8();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_MOSTRAR_F_S_9:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar F.S?");
                    // Calls EstadoAplicacion.mostraFueraDeServicio() for its effect; its result
                    // does not change the next step.
                    Command = Mostrar_F_S_9();
                    break;

                //----------------------------------------------------------------------------------
                case CMD_PANTALLA_10:
                //----------------------------------------------------------------------------------
                    DtgWallLog.trace("executeWallVoid: Before Call : Pantalla?");
                    // Chooses which screen is shown before the shutdown tasks start.
                    Command = Pantalla_10();
                    break;

            }
            
            //Repeat until the special command "-1" is issued.
            
        } while (Command != -1);

        // With the codes shown, this point is not reached through the bricks, and ReturnWall is
        // never assigned in this class, so it would still hold its default false.
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        
        //This is the wall description end.

        DtgWallLog.debug("End executeWallVoid");
        
        //Return the Wall return variable
        return ReturnWall;
    }


    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(BeginBrick0)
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
            
            DtgWallLog.debug("End BeginBrick");
            
            // The begin brick has no work of its own; both its paths lead to the journal step.
            return (CMD_IMP__REINICIANDO1);
        
        //=======================================
        } catch (Exception ReturnException) {
            
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (CMD_IMP__REINICIANDO1);
        }
        
    }


    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(Imp__Reiniciando1)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Imp__Reiniciando1() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Imp. Reiniciando");
            
            // The reason is concatenated as given; a null motivo produces the text "REINICIO
            // CAJERO: null" through Java string conversion.
            Global.LineaADiario = "REINICIO CAJERO: " + motivo;
            
            DtgWallLog.trace("Imp. Reiniciando: Parameter 1 = General_ConFecha");
            // The journal print uses the dated format, unlike the per-device close errors, which
            // use "General".
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            DtgWallLog.debug("End Imp. Reiniciando");
            
            // The out-of-service check always follows, whether or not printing threw.
            return (CMD_MOSTRAR_F_S_9);
        
        //=======================================
        } catch (Exception ReturnException) {
            
            DtgWallLog.debug("Exception in Imp. Reiniciando");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (CMD_MOSTRAR_F_S_9);
        }
        
    }


    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(Mostrar_Iniciando2)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Mostrar_Iniciando2() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Mostrar Iniciando");
            
            Supervisor.PantallaLinea[0] = "REINICIANDO CAJERO";
            
            DtgWallLog.trace("Mostrar Iniciando: Parameter 1 = Supervisor_MensajeConFechaTO");
            // The screen wall's string result is kept only for trace output and does not affect
            // the next step.
            ReturnString = WallSupervisor_Pantalla.execute("Supervisor_MensajeConFechaTO");
            
            DtgWallLog.trace("Mostrar Iniciando: Return = " + ReturnString);
            
            DtgWallLog.debug("End Mostrar Iniciando");

            // Both the normal and the exception path continue to the shutdown tasks.
            return (CMD_FIN_TAREAS4);
        
        //=======================================
        } catch (Exception ReturnException) {
            
            DtgWallLog.trace("Mostrar Iniciando: Return = " + ReturnString);
            
            DtgWallLog.debug("Exception in Mostrar Iniciando");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (CMD_FIN_TAREAS4);
        }
        
    }


    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(Cerrar_Dispositivos3)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Cerrar_Dispositivos3() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Cerrar Dispositivos");
            
            //Every present device is closed; a failure is written to the journal
            if (Peripheral.HasBarCodeReader)  
            { 
                log.debug("Cerrando BarCodeReader");
                // close() returning false is treated as a failure and journaled; the sequence then
                // continues with the next device instead of stopping.
                if (Peripheral.BarCodeReader.close() == false)
                {
                    log.debug("Error cerrando BarCodeReader");
                    Global.LineaADiario = "ERROR CERRANDO BARCODEREADER";
                    // Global.LineaADiario is overwritten for each failed device, so each failure
                    // produces its own journal line.
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }

            if (Peripheral.HasBeeper) 
            { 
                log.debug("Cerrando Beeper");
                if (Peripheral.Beeper.close() == false)
                {
                    log.debug("Error cerrando Beeper");
                    Global.LineaADiario = "ERROR CERRANDO BEEPER"; 
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }

            if (Peripheral.HasCard) 
            { 
                log.debug("Cerrando Card");
                if (Peripheral.Card.close() == false)
                {
                    log.debug("Error cerrando Card");
                    Global.LineaADiario = "ERROR CERRANDO CARD";
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }

            if (Peripheral.HasDeposit) 
            { 
                log.debug("Cerrando Deposit");
                if (Peripheral.Deposit.close() == false)
                {
                    log.debug("Error cerrando Deposit");
                    Global.LineaADiario = "ERROR CERRANDO DEPOSIT";
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }

            if (Peripheral.HasDispenser) 
            { 
                log.debug("Cerrando Dispenser");
                if (Peripheral.Dispenser.close() == false)
                {
                    log.debug("Error cerrando Dispenser");
                    Global.LineaADiario = "ERROR CERRANDO DISPENSADOR";
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }
            
            if (Peripheral.HasDocument) 
            { 
                log.debug("Cerrando Document");
                if (Peripheral.Document.close() == false)
                {
                    log.debug("Error cerrando Document");
                    Global.LineaADiario = "ERROR CERRANDO DOCUMENT";
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }

            if (Peripheral.HasNotesDeposit) 
            { 
                log.debug("Cerrando NotesDeposit");
                if (Peripheral.NotesDeposit.close() == false)
                {
                    log.debug("Error cerrando NotesDeposit");
                    Global.LineaADiario = "ERROR CERRANDO NOTESDEPOSIT";
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }
            
            if (Peripheral.HasPassBook) 
            { 
                log.debug("Cerrando PassBook");
                if (Peripheral.PassBook.close() == false)
                {
                    log.debug("Error cerrando Passbook");
                    Global.LineaADiario = "ERROR CERRANDO PASSBOOK";
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }
            
            if (Peripheral.HasPinPad) 
            { 
                log.debug("Cerrando PinPad");
                if (Peripheral.PinPad.close() == false)
                {
                    log.debug("Error cerrando PinPad");
                    Global.LineaADiario = "ERROR CERRANDO PINPAD";
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }

            if (Peripheral.HasReceipt) 
            { 
                log.debug("Cerrando Receipt");
                if (Peripheral.Receipt.close() == false)
                {
                    log.debug("Error cerrando Receipt");
                    Global.LineaADiario = "ERROR CERRANDO RECEIPT";
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }
            
            if (Peripheral.HasSensors) 
            { 
                log.debug("Cerrando Sensors");
                if (Peripheral.Sensors.close() == false)
                {
                    log.debug("Error cerrando Sensors");
                    Global.LineaADiario = "ERROR CERRANDO SENSORS";
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }
            
            if (Peripheral.HasTTU) 
            {
                log.debug("Cerrando el TTU");
                // The TTU is closed last; when present, it was already masked by Limpia_TTU5
                // before reaching this brick.
                if (Peripheral.TTU.close() == false)
                {
                    log.debug("Error cerrando TTU");
                    Global.LineaADiario = "ERROR CERRANDO TTU";
                    WallManejo_Diario_Imprimir.execute("General");
                }
            }

            DtgWallLog.debug("End Cerrar Dispositivos");
            
            // The reboot is requested even when some devices failed to close.
            return (CMD_RESET7);
        
        //=======================================
        } catch (Exception ReturnException) {
            
            DtgWallLog.debug("Exception in Cerrar Dispositivos");
            DtgJamLog.error("Wall Error", ReturnException);
            
            // An exception from any close or journal call skips every device after it in this
            // list, but the flow still goes on to the reset.
            return (CMD_RESET7);
        }
        
    }


    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(Fin_tareas4)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Fin_tareas4() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Fin tareas ");
            
            // TTU cleaning is only attempted when the TTU flag is set, because Limpia_TTU5 passes
            // Peripheral.TTU to the mask call.
            if (Peripheral.HasTTU)
            {
                DtgWallLog.debug("End Fin tareas ");

                return (CMD_LIMPIA_TTU5);
            }

            
        }
        
        //=======================================
        catch (Exception ReturnException) {
            
            DtgWallLog.debug("Exception in Fin tareas ");
            DtgJamLog.error("Wall Error", ReturnException);
            
            // An exception in the check skips TTU cleaning and goes straight to closing devices.
            return (CMD_CERRAR_DISPOSITIVOS3);
        }
        
        DtgWallLog.debug("End Fin tareas ");

        // No TTU present: skip cleaning and close the devices.
        return (CMD_CERRAR_DISPOSITIVOS3);
        
    }


    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(Limpia_TTU5)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Limpia_TTU5() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Limpia TTU");
            
            DtgWallLog.trace("Limpia TTU: Parameter 1 = " + Peripheral.TTU);
            DtgWallLog.trace("Limpia TTU: Parameter 2 = Supervisor_LimpiarTTU");
            // Applies the "Supervisor_LimpiarTTU" mask to the TTU.
            Returnboolean = JamServiceUtilTTU.mask(Peripheral.TTU, "Supervisor_LimpiarTTU");
            
            // Success and failure lead to the same next step, so a failed mask never blocks device
            // closing.
            if (Returnboolean == true)
            {
                DtgWallLog.trace("Limpia TTU: Return = " + Returnboolean);
            
                DtgWallLog.debug("End Limpia TTU");

                return (CMD_CERRAR_DISPOSITIVOS3);
            }

            
        }
        
        //=======================================
        catch (Exception ReturnException) {
            
            DtgWallLog.trace("Limpia TTU: Return = " + Returnboolean);
            
            DtgWallLog.debug("Exception in Limpia TTU");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (CMD_CERRAR_DISPOSITIVOS3);
        }
        
        DtgWallLog.trace("Limpia TTU: Return = " + Returnboolean);
        
        DtgWallLog.debug("End Limpia TTU");

        return (CMD_CERRAR_DISPOSITIVOS3);
        
    }


    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(Espera_7_min6)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Espera_7_min6() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Espera 7 min");
            
            DtgWallLog.trace("Espera 7 min: Parameter 1 = 420000");
            // The argument 420000 equals 7 × 60 × 1000, which is seven minutes if JamTimer.sleep
            // counts milliseconds.
            JamTimer.sleep(420000);
            
            DtgWallLog.debug("End Espera 7 min");
            
            // After each wait the reboot is requested again, so the reset-wait pair repeats for as
            // long as the process keeps running.
            return (CMD_RESET7);
        
        //=======================================
        } catch (Exception ReturnException) {
            
            DtgWallLog.debug("Exception in Espera 7 min");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (CMD_RESET7);
        }
        
    }


    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(Reset7)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Reset7() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Reset");
            
            log.debug("RESETEANDO LA APLICACION");
            
            // The returned flag is stored only so it can be traced.
            Returnboolean = Peripheral.SystemService.reboot();
            
            if (Returnboolean == true)
            {
                DtgWallLog.trace("Reset: Return = " + Returnboolean);
            
                DtgWallLog.debug("End Reset");

                // A successful reboot request is followed by the wait.
                return (CMD_ESPERA_7_MIN6);
            }

            
        }
        
        //=======================================
        catch (Exception ReturnException) {
            
            DtgWallLog.trace("Reset: Return = " + Returnboolean);
            
            DtgWallLog.debug("Exception in Reset");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (CMD_ESPERA_7_MIN6);
        }
        
        DtgWallLog.trace("Reset: Return = " + Returnboolean);
        
        DtgWallLog.debug("End Reset");

        // A false reboot result also leads to the wait, and then to another reboot request.
        return (CMD_ESPERA_7_MIN6);
        
    }


    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(Fuera_Servicio8)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Fuera_Servicio8() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Fuera Servicio");
            
            DtgWallLog.trace("Fuera Servicio: Parameter 1 = Sistema_CajeroFueraDeServicio");
            DtgWallLog.trace("Fuera Servicio: Parameter 2 = " + 0);
            // The second argument 0 is passed through to the screen wall unchanged.
            WallManejo_Pantalla_Informar.execute("Sistema_CajeroFueraDeServicio", 0);
            
            DtgWallLog.debug("End Fuera Servicio");
            
            // After the out-of-service screen, the flow joins the same shutdown tasks as the
            // restarting-message path.
            return (CMD_FIN_TAREAS4);
        
        //=======================================
        } catch (Exception ReturnException) {
            
            DtgWallLog.debug("Exception in Fuera Servicio");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (CMD_FIN_TAREAS4);
        }
        
    }


    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(Mostrar_F_S_9)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Mostrar_F_S_9() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Mostrar F.S?");
            
            Returnboolean = EstadoAplicacion.mostraFueraDeServicio();
            
            // True, false and an exception all lead to Pantalla_10, so this call decides nothing
            // in the flow.
            if (Returnboolean == true)
            {
                DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
            
                DtgWallLog.debug("End Mostrar F.S?");

                return (CMD_PANTALLA_10);
            }

            
        }
        
        //=======================================
        catch (Exception ReturnException) {
            
            DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
            
            DtgWallLog.debug("Exception in Mostrar F.S?");
            DtgJamLog.error("Wall Error", ReturnException);
            
            return (CMD_PANTALLA_10);
        }
        
        DtgWallLog.trace("Mostrar F.S?: Return = " + Returnboolean);
        
        DtgWallLog.debug("End Mostrar F.S?");

        return (CMD_PANTALLA_10);
        
    }


    //************************************************************************************************************************************
    // WallManejo_ReinicioCajero(Pantalla_10)
    //************************************************************************************************************************************
    /**
     * This brick returns from code one of the integer values defined as constants.
     */
    //-------------------------------------------------------------------------    
    protected int Pantalla_10() {
        
        //Exception handling
        //=================
        try {
            
            DtgWallLog.debug("Begin Pantalla?");
            
            // Only an application state of exactly 3 selects the restarting message; any other
            // state selects the out-of-service screen.
            if( EstadoAplicacion.getEstadoActual() == 3)  {
                Returnint = 1; } //exec
            else {
                Returnint = 2;   //noexec
            }
            
            if (Returnint == 1)
            {
                DtgWallLog.trace("Pantalla?: Return = " + Returnint);
            
                DtgWallLog.debug("End Pantalla?");

                // Shows "REINICIANDO CAJERO" on the supervisor screen before the shutdown tasks.
                return (CMD_MOSTRAR_INICIANDO2);
            }

            
        }
        
        //=======================================
        catch (Exception ReturnException) {
            
            DtgWallLog.trace("Pantalla?: Return = " + Returnint);
            
            DtgWallLog.debug("Exception in Pantalla?");
            DtgJamLog.error("Wall Error", ReturnException);
            
            // If reading the state throws, the out-of-service screen is shown.
            return (CMD_FUERA_SERVICIO8);
        }
        
        DtgWallLog.trace("Pantalla?: Return = " + Returnint);
        
        DtgWallLog.debug("End Pantalla?");

        // Reached when Returnint is 2, meaning the state was not 3.
        return (CMD_FUERA_SERVICIO8);
        
    }


}
