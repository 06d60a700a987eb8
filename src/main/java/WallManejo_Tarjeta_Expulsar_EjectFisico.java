/*
 * Ejects a card from the card reader and waits for the customer to take it, as a state machine in
 * which each step returns the number of the next step. execute builds a fresh instance, stores the
 * screen name in Pantalla and runs executeWallVoid, which dispatches on the step number until a
 * step returns -1. The four terminal steps set codigoRetorno to 0 (card taken or no card present),
 * 1 (card retained), 2 (card not taken) or -1 (error). Steps share state through instance fields
 * and write journal lines by filling Global.LineaADiario and calling WallManejo_Diario_Imprimir.
 * If the first wait for withdrawal fails, the wall beeps and ejects once more before giving up.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Instances are single-use: execute creates a new one per call, and ReintentarExpulsion and
 * PrimeraEsperaSinPitido are only ever set to false, never back to true.
 */
public class WallManejo_Tarjeta_Expulsar_EjectFisico implements JamWall {
    /**
     * Every step's catch block sends its stack trace here, while DtgWallLog receives only the
     * step-by-step trace.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
    /**
     * Gates the one retry. While it is true, Retirada_3 sends a failed wait to Aviso_sonoro6, and
     * Aviso_sonoro6 clears it, so the next failed wait goes to the not-taken ending instead.
     */
    boolean ReintentarExpulsion = true;
    /**
     * True only until the first Retirada_3 call, which uses it to pick the short silent wait and
     * then clears it.
     */
    boolean PrimeraEsperaSinPitido = true;
    /**
     * Seconds passed to waitForEject; Retirada_3 recomputes it on every call.
     */
    int TimeoutEspera;
    /**
     * Length in seconds of the first, silent wait. It is also subtracted from the second wait and
     * from the beep argument, so the two waits add up to TimeOuts.RetirarMedia*2.
     */
    int TIEMPO_ESPERA_SIN_PITIDO = 5;
    /**
     * Set by the eject steps when the command status is 104. It sends them to a normal-end path
     * instead of the error-printing path.
     */
    boolean SinTarjeta = false;
    /**
     * Set by the eject steps when the command status is 108. Retained_12 reads it to choose code 1
     * over code -1.
     */
    boolean Capturada = false;
    /**
     * Filled from the error line of a failed eject. Imprimir_Error9 prints the extra line only
     * when both TCode and MStatus are non-blank; they stay empty if no eject has failed.
     */
    String TCode = "";
    String MStatus = "";
    /**
     * Keys passed to Util_Properties.extraeValor to read TCode and MStatus out of
     * Global.LineaADiario.
     */
    String TCODE_STRING = "TCode";
    String MSTATUS_STRING = "MStatus";
    /**
     * Step numbers, each handled by one case in executeWallVoid. Some actions appear twice (2/16
     * and 8/14/17) because the same action must continue to a different next step depending on how
     * it was reached.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN_RETIRADA1 = 1;
    protected static final int CMD_EXPULSAR_TARJETA2 = 2;
    protected static final int CMD_RETIRADA_3 = 3;
    protected static final int CMD_FIN_ERROR4 = 4;
    protected static final int CMD_FIN_CAPTURADA5 = 5;
    protected static final int CMD_AVISO_SONORO6 = 6;
    protected static final int CMD_ACTIVAR_INDICADORES7 = 7;
    protected static final int CMD_APAGAR_INDICADORES___BEEPER8 = 8;
    protected static final int CMD_IMPRIMIR_ERROR9 = 9;
    protected static final int CMD_IMPRIMIR_RETIRADA10 = 10;
    protected static final int CMD_MOSTRAR_RETIRE_TARJETA11 = 11;
    protected static final int CMD_RETAINED_12 = 12;
    protected static final int CMD_NO_RETIRADA13 = 13;
    protected static final int CMD_APAGAR_INDICADORES___BEEPER14 = 14;
    protected static final int CMD_HAS_CARD15 = 15;
    protected static final int CMD_EXPULSAR_TARJETA16 = 16;
    protected static final int CMD_APAGAR_INDICADORES___BEEPER17 = 17;
    /**
     * Scratch result shared by the steps for the outcomes of eject and wait. Has_Card15 only logs
     * it, and it is still false on the first pass.
     */
    boolean resultado;
    /**
     * Screen name shown by Mostrar_Retire_Tarjeta11 while the customer is asked to take the card.
     */
    String Pantalla;
    /**
     * Set only by the four terminal steps. It starts at 0 until one of them runs.
     */
    int codigoRetorno;
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Tarjeta_Expulsar_EjectFisico");
    
    public WallManejo_Tarjeta_Expulsar_EjectFisico() {
        DtgWallLog.debug("Executing constructor.");
    }
    /**
     * Only reports the restriction on stderr. The wall needs the Pantalla argument, so it has to
     * be started through execute.
     */
    public void executeApplInit() {

        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * Example: a card that is taken within the first wait goes BeginBrick0, Has_Card15,
     * Expulsar_Tarjeta2, Activar_indicadores7, Mostrar_Retire_Tarjeta11, Retirada_3,
     * Apagar_indicadores___beeper8, Imprimir_Retirada10, Fin_Retirada1, and this method returns 0.
     */
    public static int execute(String paramPantalla) {
        WallManejo_Tarjeta_Expulsar_EjectFisico wall = new WallManejo_Tarjeta_Expulsar_EjectFisico();  
        DtgWallLog.debug("Begin execute");
    
        DtgWallLog.trace("execute: Parameter Pantalla = " + paramPantalla);
        wall.Pantalla = paramPantalla;
        wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return wall.codigoRetorno;

    }

    /**
     * Every value a step returns has a case here and there is no default branch, so a new step
     * number must also be added as a case or the loop will not advance.
     */
    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");

        int Command = CMD_BEGINBRICK0;

        do {
            switch (Command) {
	            case CMD_BEGINBRICK0:
	                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
	                Command = BeginBrick0();
	                break;
	            case CMD_FIN_RETIRADA1:
	                DtgWallLog.trace("executeWallVoid: Before Call : Fin Retirada");
	                Command = Fin_Retirada1();
	                break;
	            case CMD_EXPULSAR_TARJETA2:
	                DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
	                Command = Expulsar_Tarjeta2();
	                break;
	            case CMD_RETIRADA_3:
	                DtgWallLog.trace("executeWallVoid: Before Call : Retirada?");
	                Command = Retirada_3();
	                break;
	            case CMD_FIN_ERROR4:
	                DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
	                Command = Fin_Error4();
	                break;
	            case CMD_FIN_CAPTURADA5:
	                DtgWallLog.trace("executeWallVoid: Before Call : Fin Capturada");
	                Command = Fin_Capturada5();
	                break;
	            case CMD_AVISO_SONORO6:
	                DtgWallLog.trace("executeWallVoid: Before Call : Aviso sonoro");
	                Command = Aviso_sonoro6();
	                break;
	            case CMD_ACTIVAR_INDICADORES7:
	                DtgWallLog.trace("executeWallVoid: Before Call : Activar indicadores ");
	                Command = Activar_indicadores7();
	                break;
	            case CMD_APAGAR_INDICADORES___BEEPER8:
	                DtgWallLog.trace("executeWallVoid: Before Call : Apagar indicadores & beeper");
	                Command = Apagar_indicadores___beeper8();
	                break;
	            case CMD_IMPRIMIR_ERROR9:
	                DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
	                Command = Imprimir_Error9();
	                break;
	            case CMD_IMPRIMIR_RETIRADA10:
	                DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Retirada");
	                Command = Imprimir_Retirada10();
	                break;
	            case CMD_MOSTRAR_RETIRE_TARJETA11:
	                DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Retire Tarjeta");
	                Command = Mostrar_Retire_Tarjeta11();
	                break;
	            case CMD_RETAINED_12:
	                DtgWallLog.trace("executeWallVoid: Before Call : Retained?");
	                Command = Retained_12();
	                break;
	            case CMD_NO_RETIRADA13:
	                DtgWallLog.trace("executeWallVoid: Before Call : No Retirada");
	                Command = No_Retirada13();
	                break;
	            case CMD_APAGAR_INDICADORES___BEEPER14:
	                DtgWallLog.trace("executeWallVoid: Before Call : Apagar indicadores & beeper");
	                Command = Apagar_indicadores___beeper14();
	                break;
	            case CMD_HAS_CARD15:
	                DtgWallLog.trace("executeWallVoid: Before Call : Has Card");
	                Command = Has_Card15();
	                break;
	            case CMD_EXPULSAR_TARJETA16:
	                DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
	                Command = Expulsar_Tarjeta16();
	                break;
	            case CMD_APAGAR_INDICADORES___BEEPER17:
	                DtgWallLog.trace("executeWallVoid: Before Call : Apagar indicadores & beeper");
	                Command = Apagar_indicadores___beeper17();
	                break;
	            }
        } while (Command != -1);

        // codigoRetorno holds whatever the terminal step set before it returned -1.
        DtgWallLog.trace("executeWallVoid: Return = " + this.codigoRetorno);
        DtgWallLog.debug("End executeWallVoid");
        return codigoRetorno;
    }

    /**
     * Entry step. It blocks until the threads queued in Thread_Control.ThreadList have finished,
     * but only when Thread_Control.ThreadCV3 is set, and then always moves on to Has_Card15.
     */
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");

            log.debug("BeginBrick. Pantalla: "+Pantalla);
            // Esperar a que terminen los hilos lanzados antes de continuar

            if (Thread_Control.ThreadCV3){

                // Drains the list from the front: the head thread is removed only once it is no
                // longer alive, and then the next thread becomes the head.
                while (Thread_Control.ThreadList.size()>0){

                    // Polls the head thread every 500 ms instead of joining it.
                    while (((Thread) Thread_Control.ThreadList.elementAt(0)).isAlive()){

                        Thread.sleep((long)500);

                    }
                    Thread_Control.ThreadList.remove(0);

                }
                // Clearing the flag makes later runs skip the wait until other code sets it again.
                Thread_Control.ThreadCV3=false;

            }
            DtgWallLog.debug("End BeginBrick");

        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",ex);
            // An exception, such as an interrupt during the sleep, still continues to Has_Card15,
            // and ThreadCV3 may then stay set.
            return CMD_HAS_CARD15;
        }
        return CMD_HAS_CARD15;
    }

    protected int Fin_Retirada1() {
        try {
            DtgWallLog.debug("Begin Fin Retirada");
            log.debug("Fin Retirada ");
            // 0 ends both the card-taken path and the no-card-to-eject path.
            this.codigoRetorno = 0;
            DtgWallLog.debug("End Fin Retirada");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Fin Retirada");
            DtgJamLog.error("Wall Error",ex);
            return -1;
        }
        return -1;
    }

    /**
     * First eject attempt. It reaches success only when eject() returns true, the device status is
     * not 6 and the command status is 100; every other case is turned into a failure and routed by
     * the SinTarjeta flag.
     */
    protected int Expulsar_Tarjeta2() {
        try {
            DtgWallLog.debug("Begin Expulsar Tarjeta");

            // Cleared before the eject; Expulsar_Tarjeta16 leaves this flag alone.
            Tarjeta_General.RealizarConsultaCV3=false;

            resultado = Peripheral.Card.eject();
            // Reset before the status checks so flags from an earlier attempt cannot steer the
            // routing of this one.
            SinTarjeta=false;
            Capturada=false;
            // 6: tarjeta en posición suspendida
            if(Peripheral.Card.getDeviceStatus() == 6){

                // Device status 6 counts as a failure even when eject() returned true.
                Dispositivos.TarjetaSuspendida=true;
                resultado=false;

            }

            // 100: OK, 104: sin tarjeta, 108: tarjeta retenida
            if(resultado == false || (resultado == true && Peripheral.Card.getCommandStatus() != 100)){

                // The generic error line is built first so that TCode and MStatus can be read from
                // it. The 104 and 108 branches then replace the line with a more specific one.
                Global.LineaADiario = Dispositivos.getInfoError("ERROR EXPULSANDO TARJETA: ", Peripheral.Card);
                TCode= Util_Properties.extraeValor(Global.LineaADiario, TCODE_STRING, 2);
                MStatus= Util_Properties.extraeValor(Global.LineaADiario, MSTATUS_STRING, 2);

                // With no card present, the line is printed right away, because this path then
                // goes straight to Fin_Retirada1, which prints nothing.
                if(Peripheral.Card.getCommandStatus() == 104 ){

                    SinTarjeta=true;
                    Global.LineaADiario = Dispositivos.getInfoError("ERROR EXPULSANDO TARJETA. SIN TARJETA: ", Peripheral.Card);
                    WallManejo_Diario_Imprimir.execute("General_ConFecha");

                    if (! PrimeraEsperaSinPitido)
                        SinTarjeta = true;

                }

                if(Peripheral.Card.getCommandStatus() == 108){

                    Capturada=true;
                    Global.LineaADiario = Dispositivos.getInfoError("ERROR EXPULSANDO TARJETA. RETENIDA: ", Peripheral.Card);

                }

                // Forces false so that a call returning true with a status other than 100 is still
                // routed as a failure. Example: eject() true with status 104 becomes false with
                // SinTarjeta true, so the run goes to Fin_Retirada1 and returns 0.
                resultado = false;

            }

            // Routing: success lights the indicator and prompts the customer, no card ends
            // normally, and anything else, including a retained card (108), goes through
            // Imprimir_Error9.
            if(resultado){

                DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultado);
                DtgWallLog.debug("End Expulsar Tarjeta");
                return CMD_ACTIVAR_INDICADORES7;

            }
            else if(resultado == false && SinTarjeta){

                DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultado);
                DtgWallLog.debug("End Expulsar Tarjeta");
                return CMD_FIN_RETIRADA1;

            }
            else{

                DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultado);
                DtgWallLog.debug("End Expulsar Tarjeta");
                return CMD_IMPRIMIR_ERROR9;

            }

        }
        catch (Exception ex){
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultado);
            DtgWallLog.debug("Exception in Expulsar Tarjeta");
            DtgJamLog.error("Wall Error",ex);
            return CMD_IMPRIMIR_ERROR9;
        }
    }

    /**
     * Waits for the card to be taken. The first call waits a short time without sound; later calls
     * wait the remainder of the total allowance, and the result chooses taken, retry or give up.
     */
    protected int Retirada_3() {
        try {
            DtgWallLog.debug("Begin Retirada?");

            if (PrimeraEsperaSinPitido){
                TimeoutEspera=TIEMPO_ESPERA_SIN_PITIDO;
                log.debug("Primera espera sin pitido. "+TIEMPO_ESPERA_SIN_PITIDO + " segundos.");
            }
            else{
                // Example: with TimeOuts.RetirarMedia = 20 the second wait is 20*2 - 5 = 35
                // seconds, so the two waits total 40 seconds.
                TimeoutEspera = TimeOuts.RetirarMedia*2 - TIEMPO_ESPERA_SIN_PITIDO;
                log.debug("Segunda espera pitando. " + TimeoutEspera +" segundos.");
            }

            // Cleared after the timeout is chosen, so only the first call gets the short silent
            // wait.
            PrimeraEsperaSinPitido=false;

            DtgWallLog.trace("Retirada?: Parameter 1 = " + TimeoutEspera);
            resultado = Peripheral.Card.waitForEject(TimeoutEspera);

            // On the retry path, Aviso_sonoro6 overwrites this line before anything prints it.
            if (!resultado)
                Global.LineaADiario = "*** TARJETA NO RETIRADA SE TRATA DE CAPTURAR";

            if(resultado){

                DtgWallLog.trace("Retirada?: Return = " + resultado);
                DtgWallLog.debug("End Retirada?");
                return CMD_APAGAR_INDICADORES___BEEPER8;

            }
            else if(resultado == false && ReintentarExpulsion){

                DtgWallLog.trace("Retirada?: Return = " + resultado);
                DtgWallLog.debug("End Retirada?");
                return CMD_AVISO_SONORO6;

            }
            else{

                DtgWallLog.trace("Retirada?: Return = " + resultado);
                DtgWallLog.debug("End Retirada?");
                return CMD_APAGAR_INDICADORES___BEEPER14;

            }

        }
        catch (Exception ex){
            DtgWallLog.trace("Retirada?: Return = " + resultado);
            DtgWallLog.debug("Exception in Retirada?");
            DtgJamLog.error("Wall Error",ex);
            // An exception here is treated like a final failed wait and ends with code 2.
            return CMD_APAGAR_INDICADORES___BEEPER14;
        }
    }

    protected int Fin_Error4() {
        try {
            DtgWallLog.debug("Begin Fin Error");
            log.debug("Fin Error"); 
            // -1 is reached through Retained_12 when the eject failed and the card was not
            // reported as retained.
            this.codigoRetorno = -1;
            DtgWallLog.debug("End Fin Error");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Fin Error");
            DtgJamLog.error("Wall Error",ex);
            return -1;
        }
        return -1;
    }

    protected int Fin_Capturada5() {
        try {
            DtgWallLog.debug("Begin Fin Capturada");
            log.debug("Fin por Tarjeta Retenida");
            // 1 is reached only when an eject reported command status 108.
            this.codigoRetorno = 1;
            DtgWallLog.debug("End Fin Capturada");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Fin Capturada");
            DtgJamLog.error("Wall Error",ex);
            return -1;
        }
        return -1;
    }

    /**
     * Runs once after the first failed wait. It beeps, journals the retry and ejects again through
     * Expulsar_Tarjeta16.
     */
    protected int Aviso_sonoro6() {
        try {
            DtgWallLog.debug("Begin Aviso sonoro");

            // The second argument equals the second wait computed in Retirada_3, for example 35
            // when RetirarMedia is 20.
            if (Peripheral.HasBeeper)
                Peripheral.Beeper.beep(3,(TimeOuts.RetirarMedia*2)-TIEMPO_ESPERA_SIN_PITIDO,500);

            // Cleared before the retry eject, so a second failed wait in Retirada_3 goes to
            // Apagar_indicadores___beeper14 instead of coming back here.
            ReintentarExpulsion=false;
            Global.LineaADiario="*** NO SE HA RETIRADO LA TARJETA NUEVO INTENTO";
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            // Cleared after printing so the retry notice cannot be printed again by a later
            // journal call.
            Global.LineaADiario="";

            DtgWallLog.debug("End Aviso sonoro");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Aviso sonoro");
            DtgJamLog.error("Wall Error",ex);
            return CMD_EXPULSAR_TARJETA16;
        }
        return CMD_EXPULSAR_TARJETA16;
    }

    /**
     * Runs only after a successful first eject, just before the customer is prompted to take the
     * card.
     */
    protected int Activar_indicadores7() {
        try {
            DtgWallLog.debug("Begin Activar indicadores ");
            // Enciende el indicador del lector de tarjetas
            Dispositivos.setSensor(15, 1017);


            DtgWallLog.debug("End Activar indicadores ");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Activar indicadores ");
            DtgJamLog.error("Wall Error",ex);
            return CMD_MOSTRAR_RETIRE_TARJETA11;
        }
        return CMD_MOSTRAR_RETIRE_TARJETA11;
    }

    /**
     * Shared by the successful wait and by the retry eject that finds no card; both go on to
     * journal TARJETA RETIRADA and end with code 0.
     */
    protected int Apagar_indicadores___beeper8() {
        try {
            DtgWallLog.debug("Begin Apagar indicadores & beeper");
            //Apaga el sensor de inmediato

            Dispositivos.setSensor(15, 1006);

            // The beeper is stopped only on devices that report having one, matching the check in
            // Aviso_sonoro6.
            if (Peripheral.HasBeeper){

                Peripheral.Beeper.stop();

            }

            DtgWallLog.debug("End Apagar indicadores & beeper");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Apagar indicadores & beeper");
            DtgJamLog.error("Wall Error",ex);
            return CMD_IMPRIMIR_RETIRADA10;
        }
        return CMD_IMPRIMIR_RETIRADA10;
    }

    /**
     * Prints whatever error line the failing eject step left in Global.LineaADiario, then goes to
     * Retained_12 to choose between code 1 and code -1.
     */
    protected int Imprimir_Error9() {
        try {
            DtgWallLog.debug("Begin Imprimir Error");
            DtgWallLog.trace("Imprimir Error: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            // The extra TCODE/MSTATUS line is printed only when Global.Fabricante starts with the
            // checked prefix and both values read from the error line are non-blank.
            if(Global.Fabricante.startsWith("NCR") && !TCode.trim().equals( "") && !MStatus.trim().equals( "")){
                Global.LineaADiario = "                      TCODE: "+TCode+" MSTATUS: "+MStatus;
                WallManejo_Diario_Imprimir.execute("General");
            }

            // Cleared so the printed error line does not carry over into later journal output.
            Global.LineaADiario="";
            DtgWallLog.debug("End Imprimir Error");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Imprimir Error");
            DtgJamLog.error("Wall Error",ex);
            return CMD_RETAINED_12;
        }
        return CMD_RETAINED_12;
    }

    /**
     * Overwrites any pending journal line with the withdrawal notice before printing it.
     */
    protected int Imprimir_Retirada10() {
        try {
            DtgWallLog.debug("Begin Imprimir Retirada");
            Global.LineaADiario="TARJETA RETIRADA";
            DtgWallLog.trace("Imprimir Retirada: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Imprimir Retirada");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Imprimir Retirada");
            DtgJamLog.error("Wall Error",ex);
            return CMD_FIN_RETIRADA1;
        }
        return CMD_FIN_RETIRADA1;
    }

    /**
     * Shows the Pantalla screen passed to execute, then starts the first wait.
     */
    protected int Mostrar_Retire_Tarjeta11() {
        try {
            DtgWallLog.debug("Begin Mostrar Retire Tarjeta");
            DtgWallLog.trace("Mostrar Retire Tarjeta: Parameter 1 = " + Pantalla);
            DtgWallLog.trace("Mostrar Retire Tarjeta: Parameter 2 = 0");
            WallManejo_Pantalla_Informar.execute(Pantalla, 0);

            DtgWallLog.debug("End Mostrar Retire Tarjeta");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Mostrar Retire Tarjeta");
            DtgJamLog.error("Wall Error",ex);
            return CMD_RETIRADA_3;
        }
        return CMD_RETIRADA_3;
    }

    /**
     * Uses only the Capturada flag set by the most recent eject attempt.
     */
    protected int Retained_12() {
        try {
            DtgWallLog.debug("Begin Retained?");
            resultado = Capturada;
            if(resultado){

                DtgWallLog.trace("Retained?: Return = " + resultado);
                DtgWallLog.debug("End Retained?");
                return CMD_FIN_CAPTURADA5;

            }
            else{

                DtgWallLog.trace("Retained?: Return = " + resultado);
                DtgWallLog.debug("End Retained?");
                return CMD_FIN_ERROR4;

            }

        }
        catch (Exception ex){
            DtgWallLog.trace("Retained?: Return = " + resultado);
            DtgWallLog.debug("Exception in Retained?");
            DtgJamLog.error("Wall Error",ex);
            return CMD_FIN_ERROR4;
        }
    }

    protected int No_Retirada13() {
        try {
            DtgWallLog.debug("Begin No Retirada");
            log.debug("Fin Tarjeta NO retirada");
            // 2 means the card was still in place after both waits.
            this.codigoRetorno =2;

            DtgWallLog.debug("End No Retirada");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in No Retirada");
            DtgJamLog.error("Wall Error",ex);
            return -1;
        }
        return -1;
    }

    /**
     * Same actions as Apagar_indicadores___beeper8, but it leads to the not-taken ending with code
     * 2.
     */
    protected int Apagar_indicadores___beeper14() {
        try {
            DtgWallLog.debug("Begin Apagar indicadores & beeper");
            //Apaga el sensor de inmediato

            Dispositivos.setSensor(15, 1006);

            if (Peripheral.HasBeeper){

                Peripheral.Beeper.stop();

            }

            DtgWallLog.debug("End Apagar indicadores & beeper");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Apagar indicadores & beeper");
            DtgJamLog.error("Wall Error",ex);
            return CMD_NO_RETIRADA13;
        }
        return CMD_NO_RETIRADA13;
    }

    /**
     * Performs no check of its own; it only logs resultado and always continues to the first
     * eject.
     */
    protected int Has_Card15() {
        try {
            DtgWallLog.debug("Begin Has Card");
            DtgWallLog.trace("Has Card: Return = " + resultado);
            DtgWallLog.debug("End Has Card");
        }
        catch (Exception ex){
            DtgWallLog.trace("Has Card: Return = " + resultado);
            DtgWallLog.debug("Exception in Has Card");
            DtgJamLog.error("Wall Error",ex);
            return CMD_EXPULSAR_TARJETA2;
        }
        return CMD_EXPULSAR_TARJETA2;
    }

    /**
     * Retry eject, started after the beep. It differs from Expulsar_Tarjeta2 in where each outcome
     * leads, and it does not print the no-card journal line itself.
     */
    protected int Expulsar_Tarjeta16() {
        try {
            DtgWallLog.debug("Begin Expulsar Tarjeta");
            resultado = Peripheral.Card.eject();
            SinTarjeta=false;
            Capturada=false;

            // 6: tarjeta en posición suspendida
            if(Peripheral.Card.getDeviceStatus() == 6){

                Dispositivos.TarjetaSuspendida=true;
                resultado=false;

            }

            // 100: OK, 104: sin tarjeta, 108: tarjeta retenida
            if(resultado == false ||(resultado == true && Peripheral.Card.getCommandStatus() != 100)){

                Global.LineaADiario = Dispositivos.getInfoError("ERROR EXPULSANDO TARJETA: ", Peripheral.Card);
                TCode= Util_Properties.extraeValor(Global.LineaADiario, TCODE_STRING, 2);
                MStatus= Util_Properties.extraeValor(Global.LineaADiario, MSTATUS_STRING, 2);

                // No card here is treated as withdrawn: the path goes through
                // Apagar_indicadores___beeper8 to Imprimir_Retirada10, which replaces the journal
                // line with TARJETA RETIRADA.
                if(Peripheral.Card.getCommandStatus() == 104 )
                    SinTarjeta=true;

                if(Peripheral.Card.getCommandStatus() == 108){

                    Capturada=true;
                    Global.LineaADiario = Dispositivos.getInfoError("ERROR EXPULSANDO TARJETA. RETENIDA: ", Peripheral.Card);

                }

                resultado = false;

            }

            // Success returns to Retirada_3 for the longer, second wait; by then
            // ReintentarExpulsion is false, so a failure there ends with code 2.
            if(resultado){

                DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultado);
                DtgWallLog.debug("End Expulsar Tarjeta");
                return CMD_RETIRADA_3;

            }
            else{

                if(resultado == false && SinTarjeta){

                    DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultado);
                    DtgWallLog.debug("End Expulsar Tarjeta");
                    return CMD_APAGAR_INDICADORES___BEEPER8;

                }
                else{

                    DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultado);
                    DtgWallLog.debug("End Expulsar Tarjeta");
                    return CMD_APAGAR_INDICADORES___BEEPER17;

                }

            }

        }
        catch (Exception ex){
            DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultado);
            DtgWallLog.debug("Exception in Expulsar Tarjeta");
            DtgJamLog.error("Wall Error",ex);
            return CMD_APAGAR_INDICADORES___BEEPER17;
        }
    }

    /**
     * Stops the indicator and beeper after a failed retry eject, before Imprimir_Error9 journals
     * the error.
     */
    protected int Apagar_indicadores___beeper17() {
        try {
            DtgWallLog.debug("Begin Apagar indicadores & beeper");
            //Apaga el sensor de inmediato

            Dispositivos.setSensor(15, 1006);

            if (Peripheral.HasBeeper){

                Peripheral.Beeper.stop();

            }

            DtgWallLog.debug("End Apagar indicadores & beeper");
        }
        catch (Exception ex){
            DtgWallLog.debug("Exception in Apagar indicadores & beeper");
            DtgJamLog.error("Wall Error",ex);
            return CMD_IMPRIMIR_ERROR9;
        }
        return CMD_IMPRIMIR_ERROR9;
    }
}
