/*
 * Runs one cash-presentation cycle at the dispenser as a state machine of numbered steps.
 * executeWallVoid starts at CMD_BEGINBRICK0, calls the step for the current command, and takes the
 * int that step returns as the next command until one returns -1. A normal run shows the caller's
 * screen, books the dispensed totals, lowers the annulment flags, presents the notes, then waits
 * with indicators on until they are taken, with optional retract rounds, a delayed-notes alarm and
 * a reboot check. If booking or a flag write fails, the notes are rejected. If present fails, the
 * dispenser state is matched against a catalogue to decide whether to reactivate the annulment
 * before retracting. Steps share state only through instance fields, and execute builds a fresh
 * instance per call, so counters and flags start over each time.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceBeeper;
import com.dtg.jsi.JamServiceDispenser;
import com.dtg.jsi.JamServiceSensors;
import com.dtg.util.JamTimer;

import java.io.File;

import org.apache.log4j.Logger;

/**
 * Each instance carries the state of a single run; its fields are read and written by the step
 * methods in the order the commands chain them, so a field set by one step is what a later step
 * sees.
 */
public class WallManejo_Dispensador_Presentar implements JamWall {
    
    /**
     * Receives the exception stack from every step's catch block, while DtgWallLog below gets the
     * begin/end and parameter traces of each step.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    
    /**
     * Business-level log for this wall, used for messages about the present, flags, timings and
     * claim text rather than step tracing.
     */
    Logger log = LogUser.getLogger();
    
    JamTimer timer;
    
    boolean flag = true;
    
    /**
     * Recomputed on each pass of Espera_Recogida_Retract15: true while Times was still below
     * TimeOuts.CapturarBilletesDispensador on that pass, meaning another wait round is allowed
     * before the notes are retracted.
     */
    boolean OtraEspera = false;
    
    /**
     * Raised by Bajar_Anulacion20 or Bajar_AnulacionSeguro27 when their flag update fails, and
     * read by Mostrar_Pantalla22 to route to Error_Bajar_Anulacion23 so the booked totals are
     * reversed; nothing in this class lowers it again.
     */
    boolean ErrorBajarAnulacion = false;
    
    /**
     * Counts retract-wait rounds starting at 1, so with CapturarBilletesDispensador = 3 the rounds
     * see Times 1, 2 and 3, and only on the third does OtraEspera become false, giving three waits
     * before the retract path.
     */
    int Times = 1;
    
    /**
     * Marker file created by Presentar1 just before the dispenser is told to present; the path is
     * relative, so it resolves against the process working directory, and nothing in this class
     * deletes it.
     */
    File presentIniciadoFile = new File("../Ficheros/flag/PresentIniciado.dat");
    
    File presentStatusPendienteFile = new File("../Ficheros/flag/PresentStatusPendiente.dat");
    
    /**
     * Claim text sent with setTransaction by Retract3, Error_Bajar_Anulacion23 and
     * Billetes_Demorados32; Present_ok19 resets it to the presented-mix line, Error_presentar2 and
     * Error_Bajar_Anulacion23 rebuild it from Trans_Retiro.MezclaReclamo, and Billetes_Demorados32
     * appends to it.
     */
    String LiteralReclamo = "";
    
    /**
     * Currency and amount that Contabilidad26 booked, taken back when the notes go to the reject.
     */
    String MonedaContabilidad = "";
    
    /**
     * Holds the amount exactly as passed to actualizaTotalesDispensados, so the reversal negates
     * the same integer: 15000 booked is undone with -15000.
     */
    int ImporteContabilidad = 0;
    
    /**
     * Counts passes through isAlive10 or Alive16 while the notes wait to be taken; -1 is a
     * sentinel meaning the delay has already been reported, after which it is no longer
     * incremented and Control_Billetes_Demorados30 routes to the reboot check instead.
     */
    int contTiempoBilletesDemorados = 0;
    
    /**
     * Catalogue of known present-failure states with the action for each, built in
     * Error_presentar2 and scanned by Extorno_37; it stays null unless a present has failed.
     */
    Estados_PresentarInit EstPresentarInit = null;
    
    /**
     * Screen name shown by Mostrar_Info_Error_Presentar29, distinct from the caller's Pantalla
     * field; it holds "" unless Error_presentar2 or Extorno_37 assigned it.
     */
    String pantalla = "";
    
    /**
     * Snapshot of the dispenser after a failed present (vendor info, command status, present
     * state, TCode, MStatus and the numeric status codes), compared field by field against each
     * catalogue entry in Extorno_37.
     */
    Estados_Presentar EstPresentarActual = null;
    /**
     * Each constant names one step; its value is the case label executeWallVoid dispatches on, and
     * the steps return these values, or -1 to stop, to choose what runs next.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_PRESENTAR1 = 1;
    protected static final int CMD_ERROR_PRESENTAR2 = 2;
    protected static final int CMD_RETRACT3 = 3;
    protected static final int CMD_IMP__RESULTADO4 = 4;
    protected static final int CMD_ESPERA_RECOGIDA5 = 5;
    protected static final int CMD_RETIRADOS6 = 6;
    protected static final int CMD_FIN_OK7 = 7;
    protected static final int CMD_FIN_NOOK8 = 8;
    protected static final int CMD_RETIRE_DINERO9 = 9;
    protected static final int CMD_ISALIVE10 = 10;
    protected static final int CMD_ACTIVAR_INDICADORES11 = 11;
    protected static final int CMD_APAGAR_INDICADORES_OK12 = 12;
    protected static final int CMD_CONTADORES_ACTUALES13 = 13;
    protected static final int CMD_CHECK_SI_CAPTURA_ACTIVADA14 = 14;
    protected static final int CMD_ESPERA_RECOGIDA_RETRACT15 = 15;
    protected static final int CMD_ALIVE16 = 16;
    protected static final int CMD_APAGAR_INDICADORES17 = 17;
    protected static final int CMD_NO_RETIRADOS18 = 18;
    protected static final int CMD_PRESENT_OK19 = 19;
    protected static final int CMD_BAJAR_ANULACION20 = 20;
    protected static final int CMD_REJECT21 = 21;
    protected static final int CMD_MOSTRAR_PANTALLA22 = 22;
    protected static final int CMD_ERROR_BAJAR_ANULACION23 = 23;
    protected static final int CMD_FIN_ERROR24 = 24;
    protected static final int CMD_IMP__REJECT25 = 25;
    protected static final int CMD_CONTABILIDAD26 = 26;
    protected static final int CMD_BAJAR_ANULACIONSEGURO27 = 27;
    protected static final int CMD_BAJAR_ANULACION_SEGURO_28 = 28;
    protected static final int CMD_MOSTRAR_INFO_ERROR_PRESENTAR29 = 29;
    protected static final int CMD_CONTROL_BILLETES_DEMORADOS30 = 30;
    protected static final int CMD_MOSTRAR_INFO_BILLETES_DEMORADOS31 = 31;
    protected static final int CMD_BILLETES_DEMORADOS32 = 32;
    protected static final int CMD_CAPTURA_ACTIVADA33 = 33;
    protected static final int CMD_REINICIO_34 = 34;
    protected static final int CMD_REINICIAR_ATM35 = 35;
    protected static final int CMD_ACTIVAR_ANULACION36 = 36;
    protected static final int CMD_EXTORNO_37 = 37;
    
    
    
    /**
     * Scratch result shared by every step; each step overwrites it before using it, so a trace in
     * a catch block can show the value left by an earlier step when the exception came before the
     * assignment.
     */
    boolean resultadoBoolean;
    String resultadoString;
    int resultadoInt;
    /**
     * Screen name given to execute and shown first by Retire_dinero9; Mostrar_Pantalla22 replaces
     * it with "Cliente_Mensaje" before showing its own message.
     */
    String Pantalla;
    /**
     * Value returned by execute; it keeps the Java default of false unless Fin_Ok7 runs, so every
     * ending other than taken notes reports false.
     */
    boolean resultadoWall;
    
    /**
     * Trace logger for this wall; each step logs its begin, end, parameters and return value here,
     * and the dispatcher logs which step it is about to call.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Dispensador_Presentar");
    
    /**
     * Builds an instance with only the field initialisers; the caller's screen name must be set in
     * Pantalla before executeWallVoid is run, which execute does.
     */
    public WallManejo_Dispensador_Presentar () {
        
        DtgWallLog.debug("Executing constructor.");
    }
    
    /**
     * Required by JamWall; this wall takes a parameter, so this entry point only writes a message
     * to standard error and runs no steps.
     */
    public void executeApplInit () {
        
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }
    
    /**
     * Entry point: creates a new instance per call so no run sees counters, flags or claim text
     * from another, stores the screen name and returns the run's result.
     */
    public static boolean execute (String paramPantalla) {
        
        WallManejo_Dispensador_Presentar Wall = new WallManejo_Dispensador_Presentar();
        
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter Pantalla = " + paramPantalla);
        
        Wall.Pantalla = paramPantalla;
        
        Wall.executeWallVoid();
        
        DtgWallLog.debug("End execute");
        return Wall.resultadoWall;
    }
    
    /**
     * Drives the step loop and returns resultadoWall once a step returns -1; every step catches
     * Exception and still returns a next command, so a failing step redirects the flow instead of
     * leaving the loop.
     */
    public  boolean executeWallVoid () {
        
        DtgWallLog.debug("Begin executeWallVoid");
        
        // Every run starts at BeginBrick0, which resets the shared dispenser bookkeeping before
        // anything is shown or dispensed.
        int Command = CMD_BEGINBRICK0;
        
        do {
            // Each case only traces and calls its step; all steps return one of the constants
            // above or -1, and -1 comes only from Fin_Ok7, Fin_NoOk8, Fin_Error24 and
            // Reiniciar_ATM35.
            switch (Command) {
                case CMD_BEGINBRICK0 :
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_PRESENTAR1 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Presentar");
                    Command = Presentar1();
                    break;
                case CMD_ERROR_PRESENTAR2 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Error presentar");
                    Command = Error_presentar2();
                    break;
                case CMD_RETRACT3 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Retract");
                    Command = Retract3();
                    break;
                case CMD_IMP__RESULTADO4 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Resultado");
                    Command = Imp__Resultado4();
                    break;
                case CMD_ESPERA_RECOGIDA5 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera Recogida");
                    Command = Espera_Recogida5();
                    break;
                case CMD_RETIRADOS6 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Retirados");
                    Command = Retirados6();
                    break;
                case CMD_FIN_OK7 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
                    Command = Fin_Ok7();
                    break;
                case CMD_FIN_NOOK8 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
                    Command = Fin_NoOk8();
                    break;
                case CMD_RETIRE_DINERO9 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Retire dinero");
                    Command = Retire_dinero9();
                    break;
                case CMD_ISALIVE10 :
                    DtgWallLog.trace("executeWallVoid: Before Call : isAlive");
                    Command = isAlive10();
                    break;
                case CMD_ACTIVAR_INDICADORES11 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Activar indicadores ");
                    Command = Activar_indicadores11();
                    break;
                case CMD_APAGAR_INDICADORES_OK12 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Apagar indicadores Ok");
                    Command = Apagar_indicadores_Ok12();
                    break;
                case CMD_CONTADORES_ACTUALES13 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Contadores Actuales");
                    Command = Contadores_Actuales13();
                    break;
                case CMD_CHECK_SI_CAPTURA_ACTIVADA14 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Check si captura activada");
                    Command = Check_si_captura_activada14();
                    break;
                case CMD_ESPERA_RECOGIDA_RETRACT15 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera Recogida-Retract");
                    Command = Espera_Recogida_Retract15();
                    break;
                case CMD_ALIVE16 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Alive");
                    Command = Alive16();
                    break;
                case CMD_APAGAR_INDICADORES17 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Apagar indicadores");
                    Command = Apagar_indicadores17();
                    break;
                case CMD_NO_RETIRADOS18 :
                    DtgWallLog.trace("executeWallVoid: Before Call : No Retirados");
                    Command = No_Retirados18();
                    break;
                case CMD_PRESENT_OK19 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Present ok");
                    Command = Present_ok19();
                    break;
                case CMD_BAJAR_ANULACION20 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
                    Command = Bajar_Anulacion20();
                    break;
                case CMD_REJECT21 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Reject");
                    Command = Reject21();
                    break;
                case CMD_MOSTRAR_PANTALLA22 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Pantalla");
                    Command = Mostrar_Pantalla22();
                    break;
                case CMD_ERROR_BAJAR_ANULACION23 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Error Bajar Anulacion");
                    Command = Error_Bajar_Anulacion23();
                    break;
                case CMD_FIN_ERROR24 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
                    Command = Fin_Error24();
                    break;
                case CMD_IMP__REJECT25 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp. Reject");
                    Command = Imp__Reject25();
                    break;
                case CMD_CONTABILIDAD26 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Contabilidad");
                    Command = Contabilidad26();
                    break;
                case CMD_BAJAR_ANULACIONSEGURO27 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Bajar AnulacionSeguro");
                    Command = Bajar_AnulacionSeguro27();
                    break;
                case CMD_BAJAR_ANULACION_SEGURO_28 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion seguro?");
                    Command = Bajar_Anulacion_seguro_28();
                    break;
                case CMD_MOSTRAR_INFO_ERROR_PRESENTAR29 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Info Error Presentar");
                    Command = Mostrar_Info_Error_Presentar29();
                    break;
                case CMD_CONTROL_BILLETES_DEMORADOS30 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Control Billetes Demorados");
                    Command = Control_Billetes_Demorados30();
                    break;
                case CMD_MOSTRAR_INFO_BILLETES_DEMORADOS31 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Info Billetes Demorados");
                    Command = Mostrar_Info_Billetes_Demorados31();
                    break;
                case CMD_BILLETES_DEMORADOS32 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Billetes Demorados");
                    Command = Billetes_Demorados32();
                    break;
                case CMD_CAPTURA_ACTIVADA33 :
                    DtgWallLog.trace("executeWallVoid: Before Call : captura activada");
                    Command = captura_activada33();
                    break;
                case CMD_REINICIO_34 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Reinicio?");
                    Command = Reinicio_34();
                    break;
                case CMD_REINICIAR_ATM35 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Reiniciar ATM");
                    Command = Reiniciar_ATM35();
                    break;
                case CMD_ACTIVAR_ANULACION36 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Activar Anulacion");
                    Command = Activar_Anulacion36();
                    break;
                case CMD_EXTORNO_37 :
                    DtgWallLog.trace("executeWallVoid: Before Call : Extorno?");
                    Command = Extorno_37();
                    break;
            } //switch 
        } while(Command != -1);
        // resultadoWall is false here unless Fin_Ok7 was the step that ended the loop.
        DtgWallLog.trace("executeWallVoid: Return = " + resultadoWall);
        DtgWallLog.debug("End executeWallVoid");
        return resultadoWall;
    }
    
    /**
     * Sets Dispensador.RevertCashInfo to false and empties TempCashInfo so that this presentation
     * starts from a clean state; RevertCashInfo is later set back to true only by
     * Error_Bajar_Anulacion23 and Activar_Anulacion36.
     */
    protected int BeginBrick0 () {
        
        try {
            DtgWallLog.debug("Begin BeginBrick");
            log.debug("Entrada a Present: entrega de billetes");
            Dispensador.RevertCashInfo = false;
            Dispensador.TempCashInfo.clear();
            DtgWallLog.debug("End BeginBrick");
            // The next step is Retire_dinero9 whether or not the reset threw.
            return CMD_RETIRE_DINERO9;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            return CMD_RETIRE_DINERO9;
        }
    }
    
    /**
     * Performs the actual present of the dispensed notes; reached only from Bajar_Anulacion20
     * after the annulment flag was lowered successfully, so a failure here goes to the diagnostic
     * path in Error_presentar2.
     */
    protected int Presentar1 () {
        
        try {
            DtgWallLog.debug("Begin Presentar");
            
            try{
                
                //flag informaciòn presentar
                log.debug("Iniciando present");
                // createNewFile returns false when the marker already exists, which is only
                // logged; an I/O failure is caught locally so the present still runs.
                if (!presentIniciadoFile.createNewFile()){
                    log.debug("No se puede crear archivo Present");
                }
            }catch(Exception e){
                log.debug(e.toString());
                e.printStackTrace();
            }
            
            // The boolean from present() alone decides the next step; everything below it only
            // records state.
            resultadoBoolean = Peripheral.Dispenser.present();
            
            try{
                log.debug("Finalizado present");
            } catch(Exception e){
                log.debug(e.toString());
                e.printStackTrace();
            }
            
            // When getDeviceStatus returns 6, Dispositivos.DispensadorSuspendido is raised and a
            // journal line is written; this does not change the routing, which depends only on
            // present()'s result.
            int deviceStatus = Peripheral.Dispenser.getDeviceStatus();
            JamServiceDispenser dispenser = Peripheral.Dispenser;
            if (deviceStatus == 6) {
                Dispositivos.DispensadorSuspendido = true;
                Global.LineaADiario = "DETECTADO SUSPEND EN PRESENT";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }
            
            // Success leads to Present_ok19 and the customer-wait loop; failure or an exception
            // leads to Error_presentar2.
            if (resultadoBoolean) {
                DtgWallLog.trace("Presentar: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Presentar");
                return CMD_PRESENT_OK19;
            } else {
                DtgWallLog.trace("Presentar: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Presentar");
                return CMD_ERROR_PRESENTAR2;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Presentar: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Presentar");
            DtgJamLog.error("Wall Error", e);
            return CMD_ERROR_PRESENTAR2;
        }
    }
    
    /**
     * Collects everything known about a failed present: it writes it to the journal and fills
     * EstPresentarActual for Extorno_37, which runs next whether or not this method throws.
     */
    protected int Error_presentar2 () {
        
        try {
            DtgWallLog.debug("Begin Error presentar");
            String vi = "";
            String TCODE_STRING = "TCode";
            String MSTATUS_STRING = "MStatus";
            String TCode = "";
            String MStatus = "";
            
            // Both objects must exist before Extorno_37 runs, since it iterates the catalogue and
            // reads the snapshot; creating them first means a later exception here still leaves
            // them in place.
            EstPresentarInit = new Estados_PresentarInit();
            EstPresentarActual = new Estados_Presentar(Global.Fabricante);
            
            // Vendor info is read once into vi and reused for the snapshot, the journal line and
            // the TCode/MStatus extraction.
            vi = Peripheral.Dispenser.getVendorInfoError();
            
            EstPresentarActual.setVendorInfo(vi);
            Global.LineaADiario = "ERROR PRESENTAR. CS:" + Peripheral.Dispenser.getCommandStatusString() + " VI:" + vi;
            EstPresentarActual.setCommandStatus(Peripheral.Dispenser.getCommandStatus());
            // The claim text starts from the transaction's mix text plus the error line, and
            // Retract3 sends it later with the capture result appended.
            LiteralReclamo = Trans_Retiro.MezclaReclamo + "\n" + Global.LineaADiario;
            
            DtgWallLog.trace("Error presentar: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            // Writes an extra journal line only when the command-status text is exactly "UNKNOWN
            // ERROR" and the vendor info contains "ERR_CDM_PRERRORUNKNOWN"; both must hold.
            if (Peripheral.Dispenser.getCommandStatusString().equals("UNKNOWN ERROR") 
                        && Peripheral.Dispenser.getVendorInfoError().contains("ERR_CDM_PRERRORUNKNOWN")){
                    
                    Global.MultiLineaADiario[0] = "                  " + "ERROR PRESENTAR: POSIBLE FRAUDE";
                    WallManejo_Diario_Imprimir.execute("General_Lineas1");
            }
                
            // On a model whose name contains "Simulator", or when presentStatus() returns false,
            // the else branch journals a present-status error instead, and the present state,
            // TCode and MStatus are not copied into the snapshot.
            if (!Peripheral.Model.contains("Simulator") && Peripheral.Dispenser.presentStatus()) {
                
                log.debug("Present status: " + Peripheral.Dispenser.getPresentStateString());
                Global.MultiLineaADiario[0] = "                  " + Peripheral.Dispenser.getPresentStateString() + "    *** " + Global.Fabricante;
                
                EstPresentarActual.setPresentState(Peripheral.Dispenser.getPresentState());
                
                // MStatus is looked up only when a TCode was found, and both are appended to the
                // journal line only when both are non-empty; a TCode without MStatus is stored in
                // the snapshot but not journaled.
                TCode = Util_Properties.extraeValor(vi, TCODE_STRING, 1);
                if (!TCode.equals("") && TCode != null) {
                    EstPresentarActual.setTCode(TCode);
                    
                    MStatus = Util_Properties.extraeValor(vi, MSTATUS_STRING, 2);
                    if (!MStatus.equals("") && MStatus != null) {
                        EstPresentarActual.setMStatus(MStatus);
                        Global.MultiLineaADiario[0] = Global.MultiLineaADiario[0] + "      " + TCODE_STRING + " " + TCode + " " + MSTATUS_STRING + " " + MStatus;
                    }
                }
                WallManejo_Diario_Imprimir.execute("General_Lineas1");
            } else {
                    log.debug("Error en present status");
                    // Dispositivos.getInfoError builds the error line from the given prefix and
                    // the dispenser object.
                    Global.MultiLineaADiario[0] = Dispositivos.getInfoError("              ERROR PRESENT STATUS: ", Peripheral.Dispenser);
                    WallManejo_Diario_Imprimir.execute("General_Lineas1");
            }
            
            // These four lines are printed together by the "General_Lineas4" journal format, so
            // all four slots are set before it is called.
            Global.MultiLineaADiario[0] = 
                "                  DEV. STATUS: " + Peripheral.Dispenser.getDeviceStatusString() + ". DISP. STATUS: " + Peripheral.Dispenser.getDispenserCashUnitsStatusString() + ".";
            Global.MultiLineaADiario[1] = 
                "                  STACKER: " + Peripheral.Dispenser.getStackerStatusString() + ". SHUTTER: " + Peripheral.Dispenser.getShutterStatusString() + ".";
            Global.MultiLineaADiario[2] = 
                "                  TRANSPORT: " + Peripheral.Dispenser.getTransportStatusString() + ". OUTPUT: " + Peripheral.Dispenser.getOutputStatusString() + ".";
            Global.MultiLineaADiario[3] = 
                "                  TRANSPORT STATUS: " + Peripheral.Dispenser.getItemsTransportStatusString() + ".";
            WallManejo_Diario_Imprimir.execute("General_Lineas4");
            
            // The numeric status codes are stored after the journal lines; these, not the text
            // forms, are what Extorno_37 compares with the catalogue.
            EstPresentarActual.setDeviceStatus(Peripheral.Dispenser.getDeviceStatus());
            EstPresentarActual.setCashUnitsStatus(Peripheral.Dispenser.getDispenserCashUnitsStatus());
            EstPresentarActual.setStackerStatus(Peripheral.Dispenser.getStackerStatus());
            EstPresentarActual.setShutterStatus(Peripheral.Dispenser.getShutterStatus());
            EstPresentarActual.setTransportStatus(Peripheral.Dispenser.getTransportStatus());
            EstPresentarActual.setOutputStatus(Peripheral.Dispenser.getOutputStatus());
            EstPresentarActual.setItemsTransportStatus(Peripheral.Dispenser.getItemsTransportStatus());
            
            // Error screen for Mostrar_Info_Error_Presentar29; Extorno_37 replaces it with
            // "Cliente_Mensaje" when it chooses the annulment.
            pantalla = "Cliente_MensajeConFinalizarNuevo";
            
            // The message is the localised "Mensaje_PresentarError" text followed by
            // Global.IdCajero formatted with the picture "####".
            Global.LineaAPantalla = JamStringTable.getText("Mensaje_PresentarError", JamApplGlobal.Language) + " " + new JamValidatorPicture().getString(Global.IdCajero, "####");
            
            DtgWallLog.debug("End Error presentar");
            return CMD_EXTORNO_37;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Error presentar");
            DtgJamLog.error("Wall Error", e);
            return CMD_EXTORNO_37;
        }
    }
    
    /**
     * Reached from No_Retirados18, Extorno_37 and Activar_Anulacion36; it always continues to
     * Imp__Resultado4, so the journal, claim and monitoring steps run whether or not the retract
     * worked.
     */
    protected int Retract3 () {
        
        try {
            DtgWallLog.debug("Begin Retract");
            
            resultadoBoolean = Peripheral.Dispenser.retract();
            
            int deviceStatus = Peripheral.Dispenser.getDeviceStatus();
            JamServiceDispenser dispenser = Peripheral.Dispenser;
            // The same device-status check as in Presentar1, journaled with a retract-specific
            // line; the routing does not depend on it.
            if (deviceStatus == 6) {
                Dispositivos.DispensadorSuspendido = true;
                Global.LineaADiario = "DETECTADO SUSPEND EN RETRACT";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }
            
            // Global.LineaADiario is set here but printed by Imp__Resultado4, the next step.
            if (resultadoBoolean) {
                Global.LineaADiario = "BILLETES CAPTURADOS";
            } else {
                Global.LineaADiario = "ERROR CAPTURA: <" + Peripheral.Dispenser.getCommandStatusString() + "> <" + Peripheral.Dispenser.getVendorInfoError() + ">";
            }
            
            // The claim sent is LiteralReclamo plus the capture result; LiteralReclamo itself is
            // not updated with that line.
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", LiteralReclamo + "\n" + Global.LineaADiario, false);
            
            // The monitoring event is "ErrorPresentar" on every path into this step, including
            // notes not taken in time.
            Diebold_Monitorizacion.enviarMonitoreo("ErrorPresentar");
            
            DtgWallLog.trace("Retract: Return = " + resultadoBoolean);
            DtgWallLog.debug("End Retract");
            return CMD_IMP__RESULTADO4;
        } catch (Exception e) {
            DtgWallLog.trace("Retract: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Retract");
            DtgJamLog.error("Wall Error", e);
            return CMD_IMP__RESULTADO4;
        }
    }
    
    /**
     * Prints the capture line left by Retract3, then the four dispenser-status lines, before the
     * error screen is shown.
     */
    protected int Imp__Resultado4 () {
        
        try {
            DtgWallLog.debug("Begin Imp. Resultado");
            
            
            DtgWallLog.trace("Imp. Resultado: Parameter 1 = General_ConFecha");
            // The "General_ConFecha" format prints Global.LineaADiario, which here still holds the
            // capture result written by Retract3.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            Global.MultiLineaADiario[0] = 
                "                  DEV. STATUS: " + Peripheral.Dispenser.getDeviceStatusString() + ". DISP. STATUS: " + Peripheral.Dispenser.getDispenserCashUnitsStatusString() + ".";
            Global.MultiLineaADiario[1] = 
                "                  STACKER: " + Peripheral.Dispenser.getStackerStatusString() + ". SHUTTER: " + Peripheral.Dispenser.getShutterStatusString() + ".";
            Global.MultiLineaADiario[2] = 
                "                  TRANSPORT: " + Peripheral.Dispenser.getTransportStatusString() + ". OUTPUT: " + Peripheral.Dispenser.getOutputStatusString() + ".";
            Global.MultiLineaADiario[3] = 
                "                  TRANSPORT STATUS: " + Peripheral.Dispenser.getItemsTransportStatusString() + ".";
            WallManejo_Diario_Imprimir.execute("General_Lineas4");
            
            DtgWallLog.debug("End Imp. Resultado");
            return CMD_MOSTRAR_INFO_ERROR_PRESENTAR29;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Imp. Resultado");
            DtgJamLog.error("Wall Error", e);
            return CMD_MOSTRAR_INFO_ERROR_PRESENTAR29;
        }
    }
    
    /**
     * Wait used when retract is disabled: a miss goes to isAlive10 and back here through
     * Control_Billetes_Demorados30 and captura_activada33, with no round limit, so the loop ends
     * only when the notes are taken or Reinicio_34 orders a reboot.
     */
    protected int Espera_Recogida5 () {
        
        try {
            DtgWallLog.debug("Begin Espera Recogida");
            
            DtgWallLog.trace("Espera Recogida: Parameter 1 = 1");
            // Peripheral.Dispenser.waitForBillsTaken(1) is called once per pass; a true return
            // means the notes were taken.
            resultadoBoolean = Peripheral.Dispenser.waitForBillsTaken(1);
            
            if (resultadoBoolean) {
                DtgWallLog.trace("Espera Recogida: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Espera Recogida");
                return CMD_APAGAR_INDICADORES_OK12;
            } else {
                DtgWallLog.trace("Espera Recogida: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Espera Recogida");
                return CMD_ISALIVE10;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Espera Recogida: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Espera Recogida");
            DtgJamLog.error("Wall Error", e);
            return CMD_ISALIVE10;
        }
    }
    
    /**
     * Journals the taken notes, then goes on to the counters printout and the successful ending.
     */
    protected int Retirados6 () {
        
        try {
            DtgWallLog.debug("Begin Retirados");
            Global.LineaADiario = "***\tBILLETES RETIRADOS";
            DtgWallLog.trace("Retirados: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            
            DtgWallLog.debug("End Retirados");
            return CMD_CONTADORES_ACTUALES13;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Retirados");
            DtgJamLog.error("Wall Error", e);
            return CMD_CONTADORES_ACTUALES13;
        }
    }
    
    /**
     * Successful ending: sends the Scati operation, clears alarm property.150 with true and sets
     * resultadoWall to true, the only place it becomes true.
     */
    protected int Fin_Ok7 () {
        
        try {
            DtgWallLog.debug("Begin Fin Ok");
            log.debug("Envio Scati");
            WallScati_Envio.execute("Scati_Operacion");
            JamNM_Global.proccesAlarm("property.150", true);
            log.debug("Present acabó sin errores");
            resultadoWall = true;
            DtgWallLog.debug("End Fin Ok");
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin Ok");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }
    
    /**
     * Failed ending after an error screen: sends the Scati operation, raises alarm property.150
     * with false and leaves resultadoWall false.
     */
    protected int Fin_NoOk8 () {
        
        try {
            DtgWallLog.debug("Begin Fin NoOk");
            log.debug("Envio Scati");
            WallScati_Envio.execute("Scati_Operacion");
            
            JamNM_Global.proccesAlarm("property.150", false);
            log.debug("Present acabó con errores");
            resultadoWall = false;
            DtgWallLog.debug("End Fin NoOk");
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin NoOk");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }
    
    /**
     * Shows the caller's screen with timeout 0, then moves to Contabilidad26, so the totals are
     * booked before the present is attempted.
     */
    protected int Retire_dinero9 () {
        
        try {
            DtgWallLog.debug("Begin Retire dinero");
            DtgWallLog.trace("Retire dinero: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Retire dinero: Parameter 2 = 0");
            WallManejo_Pantalla_Informar.execute(Pantalla, 0);
            
            
            DtgWallLog.debug("End Retire dinero");
            return CMD_CONTABILIDAD26;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Retire dinero");
            DtgJamLog.error("Wall Error", e);
            return CMD_CONTABILIDAD26;
        }
    }
    
    /**
     * One pass of the wait loop: counts the pass for the delayed-notes check unless the delay is
     * already reported, then calls alive(), whose result is traced but not used for routing.
     */
    protected int isAlive10 () {
        
        try {
            DtgWallLog.debug("Begin isAlive");
            
            if (contTiempoBilletesDemorados != -1) { //no se dentetectó demora
                contTiempoBilletesDemorados++;
            }
            
            resultadoBoolean = Peripheral.SystemService.alive();
            
            DtgWallLog.trace("isAlive: Return = " + resultadoBoolean);
            DtgWallLog.debug("End isAlive");
            return CMD_CONTROL_BILLETES_DEMORADOS30;
        } catch (Exception e) {
            DtgWallLog.trace("isAlive: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in isAlive");
            DtgJamLog.error("Wall Error", e);
            return CMD_CONTROL_BILLETES_DEMORADOS30;
        }
    }
    
    /**
     * Turns the indicators on once the notes are presented: sensor 17 is set to 1017 here and back
     * to 1006 in both Apagar steps, so those values must be changed together.
     */
    protected int Activar_indicadores11 () {
        
        try {
            DtgWallLog.debug("Begin Activar indicadores ");
            {
                JamServiceSensors sensors = Peripheral.Sensors;
                JamServiceSensors sensorsCopia = Peripheral.Sensors;
                Dispositivos.setSensor(17, 1017);
            }
            // The beep runs only when Peripheral.HasBeeper is true; the Apagar steps stop it under
            // the same test.
            if (Peripheral.HasBeeper) {
            	JamServiceBeeper beeper = Peripheral.Beeper;
            	JamServiceBeeper beeperCopia = Peripheral.Beeper;
                beeper.beep(3, 30, 500);
            }
            DtgWallLog.debug("End Activar indicadores ");
            return CMD_CHECK_SI_CAPTURA_ACTIVADA14;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Activar indicadores ");
            DtgJamLog.error("Wall Error", e);
            return CMD_CHECK_SI_CAPTURA_ACTIVADA14;
        }
    }
    
    /**
     * Turns the indicators off after the notes were taken, then goes on to journal the withdrawal.
     */
    protected int Apagar_indicadores_Ok12 () {
        
        try {
            DtgWallLog.debug("Begin Apagar indicadores Ok");
            {
                JamServiceSensors sensors = Peripheral.Sensors;
                JamServiceSensors sensorsCopia = Peripheral.Sensors;
                Dispositivos.setSensor(17, 1006);
            }
            if (Peripheral.HasBeeper) {
                Peripheral.Beeper.stop();
            }
            
            // Alarm property.153 is cleared with true only if the delay was never reported; once
            // Billetes_Demorados32 set the counter to -1 and raised it with false, this step
            // leaves it alone.
            if (contTiempoBilletesDemorados != -1) {
            	JamNM_Global.proccesAlarm("property.153", true);
            }
            
            DtgWallLog.debug("End Apagar indicadores Ok");
            return CMD_RETIRADOS6;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Apagar indicadores Ok");
            DtgJamLog.error("Wall Error", e);
            return CMD_RETIRADOS6;
        }
    }
    
    /**
     * The counters printout result is traced but ignored; the run always continues to Fin_Ok7.
     */
    protected int Contadores_Actuales13 () {
        
        try {
            DtgWallLog.debug("Begin Contadores Actuales");
            resultadoBoolean = WallGeneral_Journal_ContadoresActuales.execute();
            DtgWallLog.trace("Contadores Actuales: Return = " + resultadoBoolean);
            DtgWallLog.debug("End Contadores Actuales");
            return CMD_FIN_OK7;
        } catch (Exception e) {
            DtgWallLog.trace("Contadores Actuales: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Contadores Actuales");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_OK7;
        }
    }
    
    /**
     * Chooses the wait style right after presenting: a positive
     * TimeOuts.CapturarBilletesDispensador enables timed retract rounds in
     * Espera_Recogida_Retract15, and zero or less uses the open-ended Espera_Recogida5.
     */
    protected int Check_si_captura_activada14 () {
        
        try {
            DtgWallLog.debug("Begin Check si captura activada");
            resultadoBoolean = false;
            if (TimeOuts.CapturarBilletesDispensador > 0) {
                log.debug("Control de captura activado : " + TimeOuts.CapturarBilletesDispensador);
                resultadoBoolean = true;
            }
            if (resultadoBoolean) {
                DtgWallLog.trace("Check si captura activada: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Check si captura activada");
                return CMD_ESPERA_RECOGIDA_RETRACT15;
            } else {
                DtgWallLog.trace("Check si captura activada: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Check si captura activada");
                return CMD_ESPERA_RECOGIDA5;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Check si captura activada: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Check si captura activada");
            DtgJamLog.error("Wall Error", e);
            return CMD_ESPERA_RECOGIDA5;
        }
    }
    
    /**
     * Wait with retract: each pass waits once and counts a round in Times; taken notes go to
     * Apagar_indicadores_Ok12, the last round without pickup goes to Apagar_indicadores17 and the
     * retract, and any other miss goes through Alive16.
     */
    protected int Espera_Recogida_Retract15 () {
        
        try {
            DtgWallLog.debug("Begin Espera Recogida-Retract");
            DtgWallLog.trace("Espera Recogida-Retract: Parameter 1 = 1");
            resultadoBoolean = Peripheral.Dispenser.waitForBillsTaken(1);
            
            // Example with CapturarBilletesDispensador = 2: the first pass sees Times 1, bumps it
            // to 2 and allows another wait; the second pass sees 2, not below 2, so OtraEspera is
            // false.
            if (Times < TimeOuts.CapturarBilletesDispensador){
                log.debug("tm:" + TimeOuts.CapturarBilletesDispensador * 60);
                Times++;
                OtraEspera = true;
            } else {
                OtraEspera = false;
            }
            
            // Taken notes win even on the last round, so a pickup during the final wait still ends
            // in Fin_Ok7 rather than a retract.
            if (resultadoBoolean) {
                DtgWallLog.trace("Espera Recogida-Retract: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Espera Recogida-Retract");
                return CMD_APAGAR_INDICADORES_OK12;
            } else if (!resultadoBoolean && !OtraEspera) {
                DtgWallLog.trace("Espera Recogida-Retract: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Espera Recogida-Retract");
                return CMD_APAGAR_INDICADORES17;
            } else {
                DtgWallLog.trace("Espera Recogida-Retract: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Espera Recogida-Retract");
                return CMD_ALIVE16;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Espera Recogida-Retract: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Espera Recogida-Retract");
            DtgJamLog.error("Wall Error", e);
            return CMD_ALIVE16;
        }
    }
    
    /**
     * Same counting and alive() call as isAlive10, used on the retract-enabled loop; it also
     * continues to Control_Billetes_Demorados30.
     */
    protected int Alive16 () {
        
        try {
            DtgWallLog.debug("Begin Alive");
            
            if (contTiempoBilletesDemorados != -1) { //no se dentetectó demora
                contTiempoBilletesDemorados++;
            }
            
            resultadoBoolean = Peripheral.SystemService.alive();
            DtgWallLog.trace("Alive: Return = " + resultadoBoolean);
            DtgWallLog.debug("End Alive");
            return CMD_CONTROL_BILLETES_DEMORADOS30;
        } catch (Exception e) {
            DtgWallLog.trace("Alive: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Alive");
            DtgJamLog.error("Wall Error", e);
            return CMD_CONTROL_BILLETES_DEMORADOS30;
        }
    }
    
    /**
     * Turns the indicators off before the retract; unlike Apagar_indicadores_Ok12 it does not
     * touch alarm property.153.
     */
    protected int Apagar_indicadores17 () {
        
        try {
            DtgWallLog.debug("Begin Apagar indicadores");
            {
                JamServiceSensors sensors = Peripheral.Sensors;
                JamServiceSensors sensorsCopia = Peripheral.Sensors;
                Dispositivos.setSensor(17, 1006);
            }
            if (Peripheral.HasBeeper) {
                Peripheral.Beeper.stop();
            }
            DtgWallLog.debug("End Apagar indicadores");
            return CMD_NO_RETIRADOS18;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Apagar indicadores");
            DtgJamLog.error("Wall Error", e);
            return CMD_NO_RETIRADOS18;
        }
    }
    
    /**
     * Journals the missed pickup; the retract follows, and the run then ends through the error
     * screen with a false result.
     */
    protected int No_Retirados18 () {
        
        try {
            DtgWallLog.debug("Begin No Retirados");
            Global.LineaADiario = "***\tBILLETES NO RETIRADOS EN TIEMPO";
            DtgWallLog.trace("No Retirados: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End No Retirados");
            return CMD_RETRACT3;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in No Retirados");
            DtgJamLog.error("Wall Error", e);
            return CMD_RETRACT3;
        }
    }
    
    /**
     * Starts the claim text afresh with the presented-mix line, so later claims from Retract3 or
     * Billetes_Demorados32 build on it.
     */
    protected int Present_ok19 () {
        
        try {
            DtgWallLog.debug("Begin Present ok");
            Global.LineaADiario = "MEZCLA PRESENTADA";
            LiteralReclamo = Global.LineaADiario;
            DtgWallLog.trace("Present ok: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Present ok");
            return CMD_ACTIVAR_INDICADORES11;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Present ok");
            DtgJamLog.error("Wall Error", e);
            return CMD_ACTIVAR_INDICADORES11;
        }
    }
    
    /**
     * Lowers the annulment flag before presenting; when update() fails the in-memory flag is set
     * back to true, cause "4001" is recorded and ErrorBajarAnulacion makes Mostrar_Pantalla22
     * reverse the booked totals.
     */
    protected int Bajar_Anulacion20 () {
        
        try {
            DtgWallLog.debug("Begin Bajar Anulacion");
            
            log.debug("Flag anulacion: " + Global.FAnulacion.Flag);
            Global.FAnulacion.Flag = false;
            resultadoBoolean = Global.FAnulacion.update();
            if (!resultadoBoolean){
                
            	Global.FAnulacion.Flag = true; //restaura flag
            	Trans_Anulacion.actualizarCausa("4001");
            	log.debug("Error borrando anulación");
            	log.debug("Flag anulación: " + Global.FAnulacion.Flag);
            	ErrorBajarAnulacion = true;
            }
            
            // Alarm property.152 receives the update result, so it is reported with true on
            // success and false on failure.
            JamNM_Global.proccesAlarm("property.152", resultadoBoolean);
            
            // Only a successful flag write leads to the present; failure or an exception shows the
            // unavailable screen and rejects the notes.
            if (resultadoBoolean) {
                
            	DtgWallLog.trace("Bajar Anulacion: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Bajar Anulacion");
                return CMD_PRESENTAR1;
            } else {
                
            	DtgWallLog.trace("Bajar Anulacion: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Bajar Anulacion");
                return CMD_MOSTRAR_PANTALLA22;
            }
        } catch (Exception e) {
        	DtgWallLog.trace("Bajar Anulacion: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Bajar Anulacion");
            DtgJamLog.error("Wall Error", e);
            return CMD_MOSTRAR_PANTALLA22;
        }
    }
    
    /**
     * Sends the dispensed notes to the reject instead of presenting them; reached only after
     * Mostrar_Pantalla22, and the outcome is journaled by Imp__Reject25 without changing the
     * route.
     */
    protected int Reject21 () {
        
        try {
            DtgWallLog.debug("Begin Reject");
           
            resultadoBoolean = Peripheral.Dispenser.reject();
            if (!resultadoBoolean) {
                
            	log.debug("Error Reject. CS : " + Peripheral.Dispenser.getCommandStatusString() + " VI : " + Peripheral.Dispenser.getVendorInfoError());
            	Global.LineaADiario = "***  ERROR REJECT DINERO. CS: " + Peripheral.Dispenser.getCommandStatusString() + " VI: " + Peripheral.Dispenser.getVendorInfoError();                
            	
            } else {
                log.debug("Correcto Reject. No hay problemas al capturar los billetes");
                Global.LineaADiario = "***  REJECT DINERO CORRECTO ***";
            }
            DtgWallLog.trace("Reject: Return = " + resultadoBoolean);
            DtgWallLog.debug("End Reject");
            return CMD_IMP__REJECT25;
        } catch (Exception e) {
            DtgWallLog.trace("Reject: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Reject");
            DtgJamLog.error("Wall Error", e);
            return CMD_IMP__REJECT25;
        }
    }
    
    /**
     * Tells the customer the operation is unavailable; reached when booking failed in
     * Contabilidad26 or when a flag write failed, and it overwrites Pantalla with its own screen.
     */
    protected int Mostrar_Pantalla22 () {
        
        try {
            DtgWallLog.debug("Begin Mostrar Pantalla");
            
            Pantalla = "Cliente_Mensaje";
                          
            Global.LineaAPantalla = "Operación\nNo Disponible";
            log.debug("Mostrar Pantalla: " + Pantalla + " timeout: " + TimeOuts.PantallaInfo);
            DtgWallLog.trace("Mostrar Pantalla: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Mostrar Pantalla: Parameter 2 = " + TimeOuts.PantallaInfo);
            WallManejo_Pantalla_Informar.execute(Pantalla, TimeOuts.PantallaInfo);
            
            // From the Contabilidad26 failure path ErrorBajarAnulacion is still false, so the
            // totals are not reversed; only a failed flag write leads through
            // Error_Bajar_Anulacion23 first.
            if (ErrorBajarAnulacion){
                DtgWallLog.debug("End Mostrar Pantalla");
                return CMD_ERROR_BAJAR_ANULACION23;
            } else {
                DtgWallLog.debug("End Mostrar Pantalla");
                return CMD_REJECT21;
            }    
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Mostrar Pantalla");
            DtgJamLog.error("Wall Error", e);
            return CMD_REJECT21;
        }
    }
    
    /**
     * Undoes the booking from Contabilidad26 and reports the failed flag write through a claim and
     * a monitoring event before the notes are rejected.
     */
    protected int Error_Bajar_Anulacion23 () {
        
        try {
            DtgWallLog.debug("Begin Error Bajar Anulacion");
            // The notes go to the reject, so the totals booked in Contabilidad26 are reversed.
            Dispensador.RevertCashInfo = true;
            // If the reversal itself reports failure, a journal entry is printed before the error
            // line below is set.
            if (!Dispensador.actualizaTotalesDispensados(MonedaContabilidad, -ImporteContabilidad)) {
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
            }
            Global.LineaADiario = "ERROR AL BAJAR ANULACION";
            // The claim text is rebuilt from the mix text and this error line, replacing anything
            // set earlier in the run.
            LiteralReclamo = Trans_Retiro.MezclaReclamo + "\n" + Global.LineaADiario;
            
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", LiteralReclamo, false);
            
            Diebold_Monitorizacion.enviarMonitoreo("AnulacionErrorFichero");
                
            DtgWallLog.trace("Error Bajar Anulacion: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Error Bajar Anulacion");
            return CMD_REJECT21;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Error Bajar Anulacion");
            DtgJamLog.error("Wall Error", e);
            return CMD_REJECT21;
        }
    }
    
    /**
     * Ending for runs that never presented: sends the Scati operation and leaves resultadoWall
     * false; unlike the other two endings it does not touch alarm property.150.
     */
    protected int Fin_Error24 () {
        
        try {
            DtgWallLog.debug("Begin Fin Error");
            log.debug("Envio Scati");
            WallScati_Envio.execute("Scati_Operacion");
            log.debug("No se inicio Present");
            resultadoWall = false;
            DtgWallLog.debug("End Fin Error");
            return -1;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Fin Error");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }
    
    /**
     * Prints the line Reject21 left in Global.LineaADiario, then ends the run through Fin_Error24.
     */
    protected int Imp__Reject25 () {
        
        try {
            DtgWallLog.debug("Begin Imp. Reject");
            DtgWallLog.trace("Imp. Reject: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imp. Reject");
            return CMD_FIN_ERROR24;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Imp. Reject");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_ERROR24;
        }
    }
    
    /**
     * Books the withdrawal into the dispensed totals before the present, choosing currency and
     * amount from the transaction class that matches Global.IdOperacion; success leads to the
     * annulment-flag steps, failure to the unavailable screen and reject.
     */
    protected int Contabilidad26 () {
        
        try {
            DtgWallLog.debug("Begin Contabilidad");
            String Moneda = "";
            int Importe = 0;
            resultadoBoolean = false;
            
            // Values 9, 25 and 29 read Trans_EfectivoMovil, Trans_RetiroWallet and Trans_CashOut;
            // any other value reads Trans_Retiro, and Activar_Anulacion36 repeats this same
            // selection for the reversal.
            if (Global.IdOperacion == 9){
                        Moneda = Trans_EfectivoMovil.Moneda;
                        // intValue drops any fractional part, so an amount of 150.75 is booked as
                        // 150; only the Trans_Retiro branch scales its amount.
                        Importe = new Double(Trans_EfectivoMovil.Importe).intValue();
            } else if (Global.IdOperacion == 25) {
            	Moneda = Trans_RetiroWallet.Moneda;
	            Importe = new Double(Trans_RetiroWallet.Importe).intValue();
            } else if (Global.IdOperacion == 29) {
            	Moneda = Trans_CashOut.Moneda;
            	Importe = new Double(Trans_CashOut.MontoRetiro).intValue();
            } else {
            	Moneda = Trans_Retiro.CodMoneda;
            	// Only this branch multiplies by 100: an Importe of 150 is booked as 15000.
            	Importe = Trans_Retiro.Importe * 100; // Centavos
            }
            // Kept so Error_Bajar_Anulacion23 can reverse exactly what was booked here without
            // recomputing it.
            MonedaContabilidad = Moneda;
            ImporteContabilidad = Importe;
                
            // A false return from actualizaTotalesDispensados is the failure case: a journal entry
            // is printed and resultadoBoolean is set to true to route to Mostrar_Pantalla22.
            if (!Dispensador.actualizaTotalesDispensados(Moneda, Importe)) {
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                resultadoBoolean = true;
            }
            if (resultadoBoolean) {
                DtgWallLog.trace("Contabilidad: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Contabilidad");
                return CMD_MOSTRAR_PANTALLA22;
            } else {
                DtgWallLog.trace("Contabilidad: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Contabilidad");
                return CMD_BAJAR_ANULACION_SEGURO_28;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Contabilidad: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Contabilidad");
            DtgJamLog.error("Wall Error", e);
            return CMD_BAJAR_ANULACION_SEGURO_28;
        }
    }
    
    /**
     * Lowers the insurance annulment flag; on success it goes on to lower the main annulment flag,
     * and on failure it restores the in-memory flag, records cause "4001" and sets
     * ErrorBajarAnulacion so the booked totals are reversed before the reject.
     */
    protected int Bajar_AnulacionSeguro27 () {
        
        try {
            DtgWallLog.debug("Begin Bajar AnulacionSeguro");
            log.debug("Flag anulacion seguro: " + Global.FAnulacionSeguro.Flag);
            Global.FAnulacionSeguro.Flag = false;
            resultadoBoolean = Global.FAnulacionSeguro.update();
          
            if (!resultadoBoolean){
                Global.FAnulacionSeguro.Flag = true;
                Trans_Anulacion.actualizarCausa("4001");
                log.debug("Error borrando anulación");
                log.debug("Flag anulación: " + Global.FAnulacionSeguro.Flag);
                ErrorBajarAnulacion = true;
            }

            if (resultadoBoolean) {
                DtgWallLog.trace("Bajar AnulacionSeguro: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Bajar AnulacionSeguro");
                return CMD_BAJAR_ANULACION20;
            } else {
                DtgWallLog.trace("Bajar AnulacionSeguro: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Bajar AnulacionSeguro");
                return CMD_MOSTRAR_PANTALLA22;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Bajar AnulacionSeguro: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Bajar AnulacionSeguro");
            DtgJamLog.error("Wall Error", e);
            return CMD_MOSTRAR_PANTALLA22;
        }
    }
    
    /**
     * The insurance flag is lowered first only when the customer accepted insurance and
     * ISO8583_Transacciones.B39_ActionCode is not "9999"; otherwise, or on an exception, the flow
     * goes straight to Bajar_Anulacion20.
     */
    protected int Bajar_Anulacion_seguro_28 () {
        
        try {
            DtgWallLog.debug("Begin Bajar Anulacion seguro?");
            resultadoBoolean = false;
            if (Trans_Retiro.aceptoSeguro
                && !ISO8583_Transacciones.B39_ActionCode.equals("9999")) {
                resultadoBoolean = true;
            }
			
            if (resultadoBoolean) {
                DtgWallLog.trace("Bajar Anulacion seguro?: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Bajar Anulacion seguro?");
                return CMD_BAJAR_ANULACIONSEGURO27;
            } else {
                DtgWallLog.trace("Bajar Anulacion seguro?: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Bajar Anulacion seguro?");
                return CMD_BAJAR_ANULACION20;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Bajar Anulacion seguro?: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Bajar Anulacion seguro?");
            DtgJamLog.error("Wall Error", e);
            return CMD_BAJAR_ANULACION20;
        }
    }
    
    /**
     * Shows the screen in the pantalla field with TimeOuts.PantallaInfoError and then ends the run
     * as failed; the string returned by the screen is only traced.
     */
    protected int Mostrar_Info_Error_Presentar29 () {
        
        try {
            DtgWallLog.debug("Begin Mostrar Info Error Presentar");
            
            log.debug(pantalla);
            
            DtgWallLog.trace("Mostrar Info Error Presentar: Parameter 1 = " + pantalla);
            DtgWallLog.trace("Mostrar Info Error Presentar: Parameter 2 = " + TimeOuts.PantallaInfoError);
            // On the not-taken path neither Error_presentar2 nor Extorno_37 ran, so pantalla still
            // holds its initial "".
            resultadoString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla, TimeOuts.PantallaInfoError);
            DtgWallLog.trace("Mostrar Info Error Presentar: Return = " + resultadoString);
            DtgWallLog.debug("End Mostrar Info Error Presentar");
            return CMD_FIN_NOOK8;
        } catch (Exception e) {
            DtgWallLog.trace("Mostrar Info Error Presentar: Return = " + resultadoString);
            DtgWallLog.debug("Exception in Mostrar Info Error Presentar");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_NOOK8;
        }
    }
    
    /**
     * Decides after each wait pass: the pass on which the counter reaches
     * TimeOuts.BilletesDemorados reports the delay, and every later pass goes to the reboot check.
     * Example with BilletesDemorados = 5: passes 1 to 4 go to captura_activada33, pass 5 sets the
     * counter to -1 and goes to Mostrar_Info_Billetes_Demorados31, and pass 6 onward goes to
     * Reinicio_34.
     */
    protected int Control_Billetes_Demorados30 () {
        
        try {
            DtgWallLog.debug("Begin Control Billetes Demorados");
            resultadoBoolean = false;
            
            // The counter is incremented before this check, so it is at least 1 here; a
            // BilletesDemorados of 0 or less never matches and the delay is never reported.
            if (contTiempoBilletesDemorados != -1 && contTiempoBilletesDemorados == TimeOuts.BilletesDemorados) { 
                log.debug("Tiempo billetes demorados finalizado");
                resultadoBoolean = true;
                contTiempoBilletesDemorados = -1;
            }
            // The counter at -1 with resultadoBoolean true means the delay was just detected on
            // this pass; at -1 with resultadoBoolean false, it was reported on an earlier pass.
            if (contTiempoBilletesDemorados == -1 && resultadoBoolean) {
                DtgWallLog.trace("Control Billetes Demorados: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Control Billetes Demorados");
                return CMD_MOSTRAR_INFO_BILLETES_DEMORADOS31;
            } else if (contTiempoBilletesDemorados == -1 && !resultadoBoolean) {
                DtgWallLog.trace("Control Billetes Demorados: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Control Billetes Demorados");
                return CMD_REINICIO_34;
            } else {
                DtgWallLog.trace("Control Billetes Demorados: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Control Billetes Demorados");
                return CMD_CAPTURA_ACTIVADA33;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Control Billetes Demorados: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Control Billetes Demorados");
            DtgJamLog.error("Wall Error", e);
            return CMD_CAPTURA_ACTIVADA33;
        }
    }
    
    /**
     * Shows the delayed-notes screen, then continues to Billetes_Demorados32 to journal and report
     * the delay.
     */
    protected int Mostrar_Info_Billetes_Demorados31 () {
        
        try {
            DtgWallLog.debug("Begin Mostrar Info Billetes Demorados");
            
            // This local pantalla shadows the field, so the error screen later shown by
            // Mostrar_Info_Error_Presentar29 is not changed by this step.
            String pantalla = Trans_TratamientoMedia.getPantallaCoronitaBilletesDemorados();
            
            log.debug("Mostrando pantalla de billetes demorados");
            
            DtgWallLog.trace("Mostrar Info Billetes Demorados: Parameter 1 = " + pantalla);
            DtgWallLog.trace("Mostrar Info Billetes Demorados: Parameter 2 = 0");
            // The screen is shown with timeout 0; its returned string is only traced.
            resultadoString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla, 0);
            
            log.debug("Saliendo pantalla de billetes demorados");
            
            DtgWallLog.trace("Mostrar Info Billetes Demorados: Return = " + resultadoString);
            DtgWallLog.debug("End Mostrar Info Billetes Demorados");
            return CMD_BILLETES_DEMORADOS32;
        } catch (Exception e) {
            DtgWallLog.trace("Mostrar Info Billetes Demorados: Return = " + resultadoString);
            DtgWallLog.debug("Exception in Mostrar Info Billetes Demorados");
            DtgJamLog.error("Wall Error", e);
            return CMD_BILLETES_DEMORADOS32;
        }
    }
    
    /**
     * Reports the delay once: the journal line, the claim text with the delay appended, alarm
     * property.153 raised with false, and the "BilletesDemorados" monitoring event.
     */
    protected int Billetes_Demorados32 () {
        
        try {
            DtgWallLog.debug("Begin Billetes Demorados");
            
            // The limit in the message is the configured TimeOuts.BilletesDemorados, the same
            // value Control_Billetes_Demorados30 compares the pass counter with.
            Global.LineaADiario = "BILLETES EXPUESTOS. DEMORA EN RETIRO MAYOR A "  + TimeOuts.BilletesDemorados + " SEG";
            
            LiteralReclamo = LiteralReclamo + "\n" + Global.LineaADiario;
            log.debug("Reclamo: " + LiteralReclamo);
            DtgWallLog.trace("Billetes Demorados: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", LiteralReclamo, false);
            JamNM_Global.proccesAlarm("property.153", false);
            
            Diebold_Monitorizacion.enviarMonitoreo("BilletesDemorados");
                                         
            DtgWallLog.debug("End Billetes Demorados");
            return CMD_CAPTURA_ACTIVADA33;
        } catch (Exception e) {
            DtgWallLog.debug("Exception in Billetes Demorados");
            DtgJamLog.error("Wall Error", e);
            return CMD_CAPTURA_ACTIVADA33;
        }
    }
    
    /**
     * Same test as Check_si_captura_activada14, repeated on every loop pass so the waiting
     * continues with whichever style the current configuration selects.
     */
    protected int captura_activada33 () {
        
        try {
            DtgWallLog.debug("Begin captura activada");
            resultadoBoolean = false;
            if (TimeOuts.CapturarBilletesDispensador > 0) {
                resultadoBoolean = true;
            }
            if (resultadoBoolean) {
                DtgWallLog.trace("captura activada: Return = " + resultadoBoolean);
                DtgWallLog.debug("End captura activada");
                return CMD_ESPERA_RECOGIDA_RETRACT15;
            } else {
                DtgWallLog.trace("captura activada: Return = " + resultadoBoolean);
                DtgWallLog.debug("End captura activada");
                return CMD_ESPERA_RECOGIDA5;
            }
        } catch (Exception e) {
            DtgWallLog.trace("captura activada: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in captura activada");
            DtgJamLog.error("Wall Error", e);
            return CMD_ESPERA_RECOGIDA5;
        }
    }
    
    /**
     * Asks for a reboot only when Global.HabilitarReinicioPresentar is "1" and a reset is pending
     * from JamNM or from the monitoring tool; if both are pending, the monitoring text is the one
     * left in Global.LineaADiario.
     */
    protected int Reinicio_34 () {
        
        try {
            DtgWallLog.debug("Begin Reinicio?");
            
            resultadoBoolean = false;
            
            if (Global.HabilitarReinicioPresentar.equals("1")) {
                if (JamNM_Global.getOrdenReset()){
                    log.debug("ESTA PENDIENTE EL REINICIO POR ORDEN DE JAMNM");
                    Global.LineaADiario = "POR ORDEN DE JAMNM";
                    resultadoBoolean = true;
                }
                if (Diebold_Monitorizacion.getOrdenReset()){
                    log.debug("ESTA PENDIENTE EL REINICIO POR ORDEN DE HERRAMIENTA MONITOREO");
                    Global.LineaADiario = "POR ORDEN DE HERRAMIENTA MONITOREO";
                    resultadoBoolean = true;
                }
            }
            
            // Without a pending reset the wait resumes through captura_activada33, so after the
            // delay is reported this check runs on every following pass.
            if (resultadoBoolean) {
                DtgWallLog.trace("Reinicio?: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Reinicio?");
                return CMD_REINICIAR_ATM35;
            } else {
                DtgWallLog.trace("Reinicio?: Return = " + resultadoBoolean);
                DtgWallLog.debug("End Reinicio?");
                return CMD_CAPTURA_ACTIVADA33;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Reinicio?: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Reinicio?");
            DtgJamLog.error("Wall Error", e);
            return CMD_CAPTURA_ACTIVADA33;
        }
    }
    
    /**
     * Hands the reason in Global.LineaADiario to WallManejo_ReinicioCajero and ends the run;
     * resultadoWall stays false whatever that call returns.
     */
    protected int Reiniciar_ATM35 () {
        
        try {
            DtgWallLog.debug("Begin Reiniciar ATM");
            DtgWallLog.trace("Reiniciar ATM: Parameter 1 = " + Global.LineaADiario);
            resultadoBoolean = WallManejo_ReinicioCajero.execute(Global.LineaADiario);
            DtgWallLog.trace("Reiniciar ATM: Return = " + resultadoBoolean);
            DtgWallLog.debug("End Reiniciar ATM");
            return -1;
        } catch (Exception e) {
            DtgWallLog.trace("Reiniciar ATM: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Reiniciar ATM");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    }
    
    /**
     * Reactivates the annulment after a failed present whose catalogue action asks for it: the
     * flag is set to true and stored, and only if that succeeds are the totals booked by
     * Contabilidad26 reversed; the retract follows in every case.
     */
    protected int Activar_Anulacion36 () {
        
        try {
            DtgWallLog.debug("Begin Activar Anulacion");
            log.debug("Flag anulacion: " + Global.FAnulacion.Flag);
            Global.FAnulacion.Flag = true;
            resultadoBoolean = Global.FAnulacion.update();
            // On a failed write the in-memory flag goes back to false and cause "4001" is
            // recorded, and no reversal is attempted.
            if (!resultadoBoolean){
                Global.FAnulacion.Flag = false;
                Trans_Anulacion.actualizarCausa("4001");
                log.debug("Error activando anulación");
                log.debug("Flag anulación: " + Global.FAnulacion.Flag);
            }else{
		        // Set only when the flag write succeeded, alongside the reversal below.
		        Dispensador.RevertCashInfo = true;
                
                String Moneda = "";
	            int Importe = 0;
	            // resultadoBoolean is reset here, so alarm property.152 receives true only when
	            // the flag write succeeded and the reversal reported failure, and false in every
	            // other case.
	            resultadoBoolean = false;
	                
	            if (Global.IdOperacion == 9){
                    Moneda = Trans_EfectivoMovil.Moneda;
                    Importe = new Double(Trans_EfectivoMovil.Importe).intValue();
	            } else if (Global.IdOperacion == 25){
                    Moneda = Trans_RetiroWallet.Moneda;
                    Importe = new Double(Trans_RetiroWallet.Importe).intValue();
	            } else if (Global.IdOperacion == 29){
		            Moneda = Trans_CashOut.Moneda;
		            Importe = new Double(Trans_CashOut.MontoRetiro).intValue();
	            } else {
	                Moneda = Trans_Retiro.CodMoneda;
		            Importe = Trans_Retiro.Importe * 100; //centavos
                }
                
                // Reverses the accounting done in Contabilidad26 by adding the negative amount,
                // using the same amount selection per operation.
                if (!Dispensador.actualizaTotalesDispensados(Moneda, -Importe)) {
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");
                    resultadoBoolean = true;
	            }
            }
            
            // Alarm property.152 is also reported by Bajar_Anulacion20, there with the flag-write
            // result.
            JamNM_Global.proccesAlarm("property.152", resultadoBoolean);
            
            DtgWallLog.trace("Activar Anulacion: Return = " + resultadoBoolean);
            DtgWallLog.debug("End Activar Anulacion");
            return CMD_RETRACT3;
        } catch (Exception e) {
            DtgWallLog.trace("Activar Anulacion: Return = " + resultadoBoolean);
            DtgWallLog.debug("Exception in Activar Anulacion");
            DtgJamLog.error("Wall Error", e);
            return CMD_RETRACT3;
        }
    }
    
    /**
     * Looks up the current failure in the catalogue and takes the action of the first matching
     * entry; action 1, with Global.HabilitarExtornoPresentar set to "1", reactivates the
     * annulment, and any other action, no match, or an exception retracts directly.
     */
    protected int Extorno_37 () {
        
        try {
            DtgWallLog.debug("Begin Extorno?");
            // Starts at action 0 so that an empty catalogue or no matching entry leads to the
            // plain retract.
            int Accion = 0;
            resultadoInt = Accion;
            
            log.debug("Size Estados: " + EstPresentarInit.getEstadosPresentar().size());
            
            // The scan stops at the first match, so the order of the catalogue list decides which
            // action applies when several entries fit.
            for (Estados_Presentar Est : EstPresentarInit.getEstadosPresentar()) {
                
                log.debug("Accion: " + Est.getAccion());
                
                // Vendor info is matched as a prefix of the current value; every other field,
                // including the brand against Global.Fabricante, must be equal.
                if (Est.getMarca().equals(Global.Fabricante)
                    && EstPresentarActual.getVendorInfo().startsWith(Est.getVendorInfo())
                    && Est.getCommandStatus() == EstPresentarActual.getCommandStatus() 
                    && Est.getPresentState() == EstPresentarActual.getPresentState() 
                    && Est.getTCode().equals(EstPresentarActual.getTCode()) 
                    && Est.getMStatus().equals(EstPresentarActual.getMStatus()) 
                    && Est.getDeviceStatus() == EstPresentarActual.getDeviceStatus() 
                    && Est.getCashUnitsStatus() == EstPresentarActual.getCashUnitsStatus()
                    && Est.getStackerStatus() == EstPresentarActual.getStackerStatus() 
                    && Est.getShutterStatus() == EstPresentarActual.getShutterStatus()
                    && Est.getTransportStatus() == EstPresentarActual.getTransportStatus() 
                    && Est.getOutputStatus() == EstPresentarActual.getOutputStatus() 
                    && Est.getItemsTransportStatus() == EstPresentarActual.getItemsTransportStatus()) {
                    
                    resultadoInt = Est.getAccion();
                    break;
                }
            }
            
            log.debug("Accion: " + resultadoInt);
            
            // The cancellation message replaces the error screen only when the annulment route is
            // chosen, so Mostrar_Info_Error_Presentar29 shows it after the retract.
            if (resultadoInt == 1 && Global.HabilitarExtornoPresentar.equals("1")) {
                pantalla = "Cliente_Mensaje";
                
                Global.LineaAPantalla = JamStringTable.getText("Cancelada_NoDisponible", JamApplGlobal.Language);
            }
            // Same two conditions as the block above, in the other order; both must hold for the
            // annulment route.
            if (Global.HabilitarExtornoPresentar.equals("1") && resultadoInt == 1 ) {
                DtgWallLog.trace("Extorno?: Return = " + resultadoInt);
                DtgWallLog.debug("End Extorno?");
                return CMD_ACTIVAR_ANULACION36;
            } else {
                DtgWallLog.trace("Extorno?: Return = " + resultadoInt);
                DtgWallLog.debug("End Extorno?");
                return CMD_RETRACT3;
            }
        } catch (Exception e) {
            DtgWallLog.trace("Extorno?: Return = " + resultadoInt);
            DtgWallLog.debug("Exception in Extorno?");
            DtgJamLog.error("Wall Error", e);
            return CMD_RETRACT3;
        }
    }
}
