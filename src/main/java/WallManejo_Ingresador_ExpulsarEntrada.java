/*
 * Recovers notes left in the deposit module's input through a step machine. executeWallVoid calls
 * one step method at a time, and each step returns the constant of the next step; -1 ends the run.
 * After a media check it either finishes at once or journals and ejects the notes. It then waits
 * for the customer to take them, with either one timed wait or a polling loop that runs until
 * pickup or a device fault. Most failures lead to an error screen, or to a notice with a voucher
 * option, and then to capturing the notes. Instance fields carry flags, the screen name and vendor
 * info between steps, and Fin2 copies retorno into ReturnWall for the caller.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * Implements JamWall. The static execute builds a new instance for every run, so Retirado,
 * Captura, Pantalla, vi and retorno start at their defaults each time.
 */
public class WallManejo_Ingresador_ExpulsarEntrada implements JamWall {

    /**
     * Receives each step's caught exception with its stack trace, next to the step-level debug
     * line on DtgWallLog.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Business log used for device states, timeouts and key presses, separate from the step trace.
     */
    Logger log = LogUser.getLogger();
    /**
     * Result handed back through ReturnWall; it stays 0 unless Capturar_Billetes19 completes its
     * call to WallManejo_Ingresador_Capturar.
     */
    int retorno=0;
    /**
     * Set by Expulsar_entrada5 when eject fails with command status 104. It routes to
     * Imp__No_bills6 and makes Error_Expulsion18 finish through Fin2 without capturing.
     */
    boolean Retirado = false;
    /**
     * Screen mask shown by Mostrar_error10. The failure branches of ejection and of both waits set
     * it to Cliente_Mensaje; on any other path it keeps its initial value.
     */
    String Pantalla="";
    /**
     * Vendor error info read after a failed eject, later passed to Ingresador.showDispStatus in
     * Error_Expulsion18.
     */
    String vi="";
    /**
     * Set by Espera_recogida13 when the device status is not 1. Nothing resets it within a run.
     */
    boolean Captura=false;
    /**
     * Step identifiers that executeWallVoid dispatches on. Every step method returns one of these
     * or -1.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_IMP__EXPULSANDO1 = 1;
    protected static final int CMD_FIN2 = 2;
    protected static final int CMD_BILLETES_ENTRADA_3 = 3;
    protected static final int CMD_RETIRE_BILLETES4 = 4;
    protected static final int CMD_EXPULSAR_ENTRADA5 = 5;
    protected static final int CMD_IMP__NO_BILLS6 = 6;
    protected static final int CMD_IMP__ESPERANDO7 = 7;
    protected static final int CMD_ESPERA_RECOGIDA_RETRACT8 = 8;
    protected static final int CMD_IMP__RETIRADOS9 = 9;
    protected static final int CMD_MOSTRAR_ERROR10 = 10;
    protected static final int CMD_ACTIVAR_INDICADORES11 = 11;
    protected static final int CMD_CHECK_SI_CAPTURA_ACTIVADA12 = 12;
    protected static final int CMD_ESPERA_RECOGIDA13 = 13;
    protected static final int CMD_ISALIVE14 = 14;
    protected static final int CMD_AVISO15 = 15;
    protected static final int CMD_ESPERAR_TECLA16 = 16;
    protected static final int CMD_IMPRIME_RECIBO17 = 17;
    protected static final int CMD_ERROR_EXPULSION18 = 18;
    protected static final int CMD_CAPTURAR_BILLETES19 = 19;
    protected static final int CMD_LLENÓ_DATOS_ST_20 = 20;

	/**
	 * Scratch results shared by all steps. Catch blocks trace whatever value the last assignment
	 * left, which may come from an earlier step.
	 */
	boolean Returnboolean;
	String ReturnString;
	int Returnint;
    /**
     * Value returned by execute and executeWallVoid, written only in Fin2.
     */
    int ReturnWall;

    /**
     * Per-wall trace logger for the Begin, End, Parameter and Return lines of every step.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Ingresador_ExpulsarEntrada");

    public WallManejo_Ingresador_ExpulsarEntrada() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Runs a fresh instance through the static execute and discards its return value.
     */
    public void executeApplInit() {

        execute();
    }

    /**
     * Static entry point: each call builds its own instance and returns ReturnWall once the step
     * loop has finished.
     */
    public static int execute() {
        WallManejo_Ingresador_ExpulsarEntrada Wall = new WallManejo_Ingresador_ExpulsarEntrada();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return (Wall.ReturnWall);
    }

    public int executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // Every run starts at BeginBrick0, which leads straight to the media check.
        int Command = CMD_BEGINBRICK0;
        // The loop ends only when a step returns -1, which only Fin2 does. A Command with no
        // matching case would leave Command unchanged and repeat forever, so new steps must return
        // a listed constant or -1.
        do {
            switch (Command) {
                case CMD_BEGINBRICK0 : 
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                case CMD_IMP__EXPULSANDO1 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Expulsando");
                    Command = Imp__Expulsando1();
                    break;
                case CMD_FIN2 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin2();
                    break;
                case CMD_BILLETES_ENTRADA_3 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Billetes entrada?");
                    Command = Billetes_entrada_3();
                    break;
                case CMD_RETIRE_BILLETES4 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Retire billetes");
                    Command = Retire_billetes4();
                    break;
                case CMD_EXPULSAR_ENTRADA5 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar entrada");
                    Command = Expulsar_entrada5();
                    break;
                case CMD_IMP__NO_BILLS6 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. No bills");
                    Command = Imp__No_bills6();
                    break;
                case CMD_IMP__ESPERANDO7 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Esperando");
                    Command = Imp__Esperando7();
                    break;
                case CMD_ESPERA_RECOGIDA_RETRACT8 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Espera recogida retract");
                    Command = Espera_recogida_retract8();
                    break;
                case CMD_IMP__RETIRADOS9 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Retirados");
                    Command = Imp__Retirados9();
                    break;
                case CMD_MOSTRAR_ERROR10 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar error");
                    Command = Mostrar_error10();
                    break;
                case CMD_ACTIVAR_INDICADORES11 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Activar indicadores ");
                    Command = Activar_indicadores11();
                    break;
                case CMD_CHECK_SI_CAPTURA_ACTIVADA12 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Check si captura activada");
                    Command = Check_si_captura_activada12();
                    break;
                case CMD_ESPERA_RECOGIDA13 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Espera recogida");
                    Command = Espera_recogida13();
                    break;
                // isAlive14 and Espera_recogida13 hand control back and forth; together they form
                // the pickup polling loop.
                case CMD_ISALIVE14 : 
					DtgWallLog.trace("executeWallVoid: Before Call : isAlive");
                    Command = isAlive14();
                    break;
                case CMD_AVISO15 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Aviso");
                    Command = Aviso15();
                    break;
                case CMD_ESPERAR_TECLA16 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla16();
                    break;
                case CMD_IMPRIME_RECIBO17 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Imprime Recibo");
                    Command = Imprime_Recibo17();
                    break;
                case CMD_ERROR_EXPULSION18 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Error Expulsion");
                    Command = Error_Expulsion18();
                    break;
                case CMD_CAPTURAR_BILLETES19 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Capturar Billetes");
                    Command = Capturar_Billetes19();
                    break;
                case CMD_LLENÓ_DATOS_ST_20 : 
					DtgWallLog.trace("executeWallVoid: Before Call : Llenó datos ST?");
                    Command = Llenó_datos_ST_20();
                    break;
                }
				
        } while (Command != -1);
				
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		
        DtgWallLog.debug("End executeWallVoid");
		
        return (this.ReturnWall);
    }

    /**
     * Only logs. Even a logging exception still leads to the media check.
     */
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");

            log.debug("Begin");
			
            DtgWallLog.debug("End BeginBrick");
			
            return CMD_BILLETES_ENTRADA_3;
			
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_BILLETES_ENTRADA_3;
        }
    }

    /**
     * Journals the media status before ejecting, so the journal records what the device reported
     * at that point.
     */
    protected int Imp__Expulsando1() {
        try {
			String Template = "General_ConFecha";
						
            DtgWallLog.debug("Begin Imp. Expulsando");

            // WallManejo_Diario_Imprimir is given only a template name, so the journal text must
            // be placed in Global.LineaADiario before the call.
            Global.LineaADiario = Peripheral.NotesDeposit.getMediaStatusString() + ". EXPULSANDO BILLETES NO CONTADOS";

			DtgWallLog.trace("Imp. Expulsando: Parameter 1 = " + Template);

            // A printing failure is only logged; the flow still goes on to the retire prompt and
            // the eject.
            WallManejo_Diario_Imprimir.execute(Template);
				
            DtgWallLog.debug("End Imp. Expulsando");
			
            return CMD_RETIRE_BILLETES4;
			
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Expulsando");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_RETIRE_BILLETES4;
        }
    }

    /**
     * The only step that returns -1. Every path through the wall ends here.
     */
    protected int Fin2() {
        try {
            DtgWallLog.debug("Begin Fin");

            // Sets sensor 23 back to 1006, the value both wait steps also set, which undoes the
            // 1017 set by Activar_indicadores11.
            Dispositivos.setSensor(23, 1006);
            log.debug("Retorno: " + retorno);
  
            // Copies retorno, so the wall returns 0 unless the capture step ran.
            ReturnWall = retorno;

			
            DtgWallLog.debug("End Fin");
			
            return -1;
			
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return -1;
        }
    }

    /**
     * Decides whether there is anything to eject. A media status other than 2 and 4 starts the
     * ejection branch; 2 or 4 ends the run at once.
     */
    protected int Billetes_entrada_3() {
        try {
            DtgWallLog.debug("Begin Billetes entrada?");

            log.debug("Media Status: " + Peripheral.NotesDeposit.getMediaStatusString());
            log.debug("Output Status: " + Peripheral.NotesDeposit.getOutputStatusString());
			
            // Example: status 2 gives false and goes to Fin2; status 3 gives true and goes to
            // Imp__Expulsando1.
            Returnboolean =( (Peripheral.NotesDeposit.getMediaStatus()
                !=
                2) && 
                (Peripheral.NotesDeposit.getMediaStatus()
                !=
                4));
			
            if ( Returnboolean ) {


                DtgWallLog.trace("Billetes entrada?: Return = " + Returnboolean);
                DtgWallLog.debug("End Billetes entrada?");
								
                return CMD_IMP__EXPULSANDO1;
            }
			
			
			DtgWallLog.trace("Billetes entrada?: Return = " + Returnboolean);
            DtgWallLog.debug("End Billetes entrada?");
			
            return CMD_FIN2;
			
        } catch (Exception ReturnException) {
			
            DtgWallLog.trace("Billetes entrada?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Billetes entrada?");
            DtgJamLog.error("Wall Error", ReturnException);
			
            // If the status query throws, the run ends without trying to eject.
            return CMD_FIN2;
        }
    }

    /**
     * Shows the prompt asking the customer to remove the notes before the eject command runs.
     */
    protected int Retire_billetes4() {
        try {
			String Template="Cliente_DepositoEfectivo_RetireBilletesEntrada";			
			
            DtgWallLog.debug("Begin Retire billetes");

			
            DtgWallLog.trace("Retire billetes: Parameter 1 = " + Template);
            // The mask result is only traced; ejection follows either way.
            Returnboolean = Peripheral.Screen.mask(Template);
				
            DtgWallLog.trace("Retire billetes: Return = " + Returnboolean);
            DtgWallLog.debug("End Retire billetes");
			
            return CMD_EXPULSAR_ENTRADA5;
			
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Retire billetes: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Retire billetes");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_EXPULSAR_ENTRADA5;
        }
    }

    /**
     * Ejects the notes and picks one of three routes: success starts the beeper and the pickup
     * wait, already-taken notes (Retirado) go to Imp__No_bills6, and any other failure goes to
     * Error_Expulsion18.
     */
    protected int Expulsar_entrada5() {
        try {
            DtgWallLog.debug("Begin Expulsar entrada");

            // Returnboolean keeps the eject result for the two routing checks below, so no later
            // call in this method may overwrite it.
            Returnboolean = Peripheral.NotesDeposit.eject();

            // command status 104: the notes were already taken
            if (!Returnboolean && Peripheral.NotesDeposit.getCommandStatus() == 104) {
                // Records device info for the already-taken case. Imp__No_bills6, the next step on
                // this path, assigns its own journal text before printing.
                Global.LineaADiario = Dispositivos.getInfoError("ERROR, BILLETES YA RETIRADOS", Peripheral.NotesDeposit);
                vi = Peripheral.NotesDeposit.getVendorInfoError();
                log.debug("Error expulsion, billetes ya retirados: " + Peripheral.NotesDeposit.getDeviceStatus()
                        + " CS : " + Peripheral.NotesDeposit.getCommandStatus() + " VI : " + vi);
                Retirado = true;
            } else if (!Returnboolean) {
                Pantalla = "Cliente_Mensaje";
                Global.LineaAPantalla = JamStringTable.getText("Deposito_ErrorExpulsion", JamApplGlobal.Language);
                Global.LineaADiario = Dispositivos.getInfoError("ERROR EXPULSION", Peripheral.NotesDeposit);
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                vi = Peripheral.NotesDeposit.getVendorInfoError();
                log.debug("Error expulsion billetes no contados: " + Peripheral.NotesDeposit.getDeviceStatus()
                        + " CS : " + Peripheral.NotesDeposit.getCommandStatus() + " VI : " + vi);
            }

            log.debug("Input Shutter status: " + Peripheral.NotesDeposit.getInputShutterStatus()
                    + " - Output Shutter status: " + Peripheral.NotesDeposit.getOutputShutterStatus());
            log.debug("Returnboolean: " + Returnboolean);
			
            // Success is checked before Retirado. Retirado is only set when eject returned false,
            // so the two routes never overlap.
            if ( Returnboolean ) {


                DtgWallLog.trace("Expulsar entrada: Return = " + Returnboolean);
                DtgWallLog.debug("End Expulsar entrada");
								
                return CMD_ACTIVAR_INDICADORES11;
            }
			
			
            if ( Retirado ) {
			
                DtgWallLog.trace("Expulsar entrada: Return = " + Returnboolean);
                DtgWallLog.debug("End Expulsar entrada");
								
                return CMD_IMP__NO_BILLS6;
            }
			
			
			DtgWallLog.trace("Expulsar entrada: Return = " + Returnboolean);
            DtgWallLog.debug("End Expulsar entrada");
			
            return CMD_ERROR_EXPULSION18;
			
        } catch (Exception ReturnException) {
            // An exception here also goes to Error_Expulsion18. vi and Pantalla then keep whatever
            // values they had.
            log.error("Exception Exp.Entrada: " +ReturnException);
            DtgWallLog.trace("Expulsar entrada: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Expulsar entrada");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_ERROR_EXPULSION18;
        }
    }

    /**
     * Journals that there were no uncounted notes. Error_Expulsion18 follows and, since Retirado
     * is true, ends the run without capturing.
     */
    protected int Imp__No_bills6() {
        try {
			String Template = "General_ConFecha";
						
            DtgWallLog.debug("Begin Imp. No bills");

            Global.LineaADiario = "NO HAY BILLETES NO CONTADOS";

			DtgWallLog.trace("Imp. No bills: Parameter 1 = " + Template);

            WallManejo_Diario_Imprimir.execute(Template);
				
            DtgWallLog.debug("End Imp. No bills");
			
            return CMD_ERROR_EXPULSION18;
			
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. No bills");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_ERROR_EXPULSION18;
        }
    }

    /**
     * Journals that the notes are presented, then chooses how to wait for pickup.
     */
    protected int Imp__Esperando7() {
        try {
			String Template = "General_ConFecha";
						
            DtgWallLog.debug("Begin Imp. Esperando");

            Global.LineaADiario = "PRESENTADOS BILLETES NO CONTADOS";

			DtgWallLog.trace("Imp. Esperando: Parameter 1 = " + Template);

            WallManejo_Diario_Imprimir.execute(Template);
				
            DtgWallLog.debug("End Imp. Esperando");
			
            return CMD_CHECK_SI_CAPTURA_ACTIVADA12;
			
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Esperando");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_CHECK_SI_CAPTURA_ACTIVADA12;
        }
    }

    /**
     * Single wait for pickup, bounded by TimeOuts.CapturarBilletesIngresador. Whatever the result,
     * the beeper is stopped and sensor 23 is reset.
     */
    protected int Espera_recogida_retract8() {
        try {
            DtgWallLog.debug("Begin Espera recogida retract");

            DtgWallLog.trace("Espera recogida retract: Parameter 1 = " + TimeOuts.CapturarBilletesIngresador);
            Returnboolean = Peripheral.NotesDeposit.waitForEject(TimeOuts.CapturarBilletesIngresador);

            if (Peripheral.HasBeeper) {
                Peripheral.Beeper.stop();
            }
            Dispositivos.setSensor(23, 1006);

            // Notes not taken in time: prepares the message and Pantalla, which Mostrar_error10
            // shows before capture.
            if (!Returnboolean) {
                Pantalla = "Cliente_Mensaje";
                Global.LineaAPantalla = JamStringTable.getText("Deposito_BilletesNoRetirados", JamApplGlobal.Language);
                Global.LineaADiario = "BILLETES NO RETIRADOS";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                log.debug("Billetes no retirados");
                log.debug("TIEMPO RETENIDO BILLETES: " + TimeOuts.CapturarBilletesIngresador);
            }
			
            if ( Returnboolean ) {


                DtgWallLog.trace("Espera recogida retract: Return = " + Returnboolean);
                DtgWallLog.debug("End Espera recogida retract");
								
                // Taken in time: journals the pickup and ends without capturing.
                return CMD_IMP__RETIRADOS9;
            }
			
			
			DtgWallLog.trace("Espera recogida retract: Return = " + Returnboolean);
            DtgWallLog.debug("End Espera recogida retract");
			
            return CMD_MOSTRAR_ERROR10;
			
        } catch (Exception ReturnException) {
            log.error("Exception WaitForEject "+ReturnException);
            DtgWallLog.trace("Espera recogida retract: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Espera recogida retract");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_MOSTRAR_ERROR10;
        }
    }

    /**
     * Ends a successful pickup. The beeper is stopped again because the polling path reaches this
     * step without stopping it when the device status stays 1.
     */
    protected int Imp__Retirados9() {
        try {
            DtgWallLog.debug("Begin Imp. Retirados");

            if (Peripheral.HasBeeper) {
                Peripheral.Beeper.stop();
            }
            Global.LineaADiario = "BILLETES NO CONTADOS RETIRADOS";
            DtgWallLog.trace("Imp. Retirados: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            // The timer exists only if Check_si_captura_activada12 created it, in this run or an
            // earlier one, because it lives in Global. The null check covers the case where it was
            // never created. If it has expired, automatic capture from the stacker is switched on.
            if (Global.TimerCapturaAutomatica != null && Global.TimerCapturaAutomatica.expired()) {
                Global.CapturaAutomaticaIngresador = true;
                log.debug("Se activa captura automatica del billetes del stacker");
            }
			
            DtgWallLog.debug("End Imp. Retirados");
			
            return CMD_FIN2;
			
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Imp. Retirados");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_FIN2;
        }
    }

    /**
     * Shows the mask named in Pantalla. Capture always follows, even if the mask call fails.
     */
    protected int Mostrar_error10() {
        try {
            DtgWallLog.debug("Begin Mostrar error");

			
            DtgWallLog.trace("Mostrar error: Parameter 1 = " +Pantalla);
            Returnboolean = Peripheral.Screen.mask(Pantalla);
				
            DtgWallLog.trace("Mostrar error: Return = " + Returnboolean);
            DtgWallLog.debug("End Mostrar error");
			
            return CMD_CAPTURAR_BILLETES19;
			
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Mostrar error: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Mostrar error");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_CAPTURAR_BILLETES19;
        }
    }

    /**
     * Starts the pickup signals. The beeper receives the timeout below, and sensor 23 is set to
     * 1017 until a wait step or Fin2 sets it back to 1006.
     */
    protected int Activar_indicadores11() {
        try {
            DtgWallLog.debug("Begin Activar indicadores ");

            // without a configured timeout the beeper runs for 50
            int timeOutCaptura = TimeOuts.CapturarBilletesIngresador == 0 ? 50 : TimeOuts.CapturarBilletesIngresador;
            if (Peripheral.HasBeeper) {
                Peripheral.Beeper.beep(3, timeOutCaptura, 500);
            }
            Dispositivos.setSensor(23, 1017);
            log.debug("TIEMPO DE ESPERA PARA RETIRAR BILLETES: " + timeOutCaptura);
			
            DtgWallLog.debug("End Activar indicadores ");
			
            return CMD_IMP__ESPERANDO7;
			
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Activar indicadores ");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_IMP__ESPERANDO7;
        }
    }

    /**
     * Chooses the wait mode. A positive timeout with partial capture "0" gives the single timed
     * wait. Every other combination polls, and partial capture "1" also starts the
     * automatic-capture timer.
     */
    protected int Check_si_captura_activada12() {
        try {
            DtgWallLog.debug("Begin Check si captura activada");

			
            Returnboolean=false;
			
            // Example: timeout 0 with "0" fails this test, so the run polls without a timer.
            if ( TimeOuts.CapturarBilletesIngresador > 0 && Global.HabilitarCapturaIngresadorParcial.equals("0")) {
				
                log.debug("Control de captura ingresador activado : " + TimeOuts.CapturarBilletesIngresador);
  
                Returnboolean=true;
            }
			
			
            if ( Global.HabilitarCapturaIngresadorParcial.equals("1")) {
				
                // Starts the timer that Imp__Retirados9 later checks for expiry. The timer starts
                // from the configured timeout even when that is 0.
                Global.TimerCapturaAutomatica = new JamTimer(TimeOuts.CapturarBilletesIngresador);
            }

            if ( Returnboolean ) {


                DtgWallLog.trace("Check si captura activada: Return = " + Returnboolean);
                DtgWallLog.debug("End Check si captura activada");
								
                return CMD_ESPERA_RECOGIDA_RETRACT8;
            }
			
			
			DtgWallLog.trace("Check si captura activada: Return = " + Returnboolean);
            DtgWallLog.debug("End Check si captura activada");
			
            return CMD_ESPERA_RECOGIDA13;
			
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Check si captura activada: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Check si captura activada");
            DtgJamLog.error("Wall Error", ReturnException);
			
            // If a setting is null and equals throws, the run falls back to polling.
            return CMD_ESPERA_RECOGIDA13;
        }
    }

    /**
     * One short pickup wait per pass. This step repeats through isAlive14 until the notes are
     * taken or the device status is no longer 1; the loop has no pass limit.
     */
    protected int Espera_recogida13() {
        try {
            DtgWallLog.debug("Begin Espera recogida");

            DtgWallLog.trace("Espera recogida: Parameter 1 = 1");
            // The argument 1 keeps each pass short, so the device status check below runs between
            // waits.
            Returnboolean = Peripheral.NotesDeposit.waitForEject(1);

            // A device status other than 1 counts as a fault. The beeper and sensor are reset, the
            // error is journaled and Captura is set so that capture follows.
            if (Peripheral.NotesDeposit.getDeviceStatus() != 1) {
                if (Peripheral.HasBeeper) {
                    Peripheral.Beeper.stop();
                }
                Dispositivos.setSensor(23, 1006);
                Pantalla = "Cliente_Mensaje";
                Global.LineaAPantalla = JamStringTable.getText("Deposito_ErrorExpulsion", JamApplGlobal.Language);
                Global.LineaADiario = "SE INTENTA CAPTURAR POR ERROR EN DISPOSITIVO";
                WallManejo_Diario_Imprimir.execute("General_ConFecha");
                Captura = true;
            }
			
            // Pickup is tested before Captura, so notes taken on the same pass go to
            // Imp__Retirados9 even if a fault was just journaled.
            if ( Returnboolean ) {


                DtgWallLog.trace("Espera recogida: Return = " + Returnboolean);
                DtgWallLog.debug("End Espera recogida");
								
                return CMD_IMP__RETIRADOS9;
            }
			
			
			
            if ( Captura ) {


                DtgWallLog.trace("Espera recogida: Return = " + Returnboolean);
                DtgWallLog.debug("End Espera recogida");
								
                return CMD_MOSTRAR_ERROR10;
            }
			
			
			DtgWallLog.trace("Espera recogida: Return = " + Returnboolean);
            DtgWallLog.debug("End Espera recogida");
			
            // Neither taken nor faulted: checks that the system is alive and polls again.
            return CMD_ISALIVE14;
			
        } catch (Exception ReturnException) {
            log.error("Exception WaitForEject: " + ReturnException);
            DtgWallLog.trace("Espera recogida: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Espera recogida");
            DtgJamLog.error("Wall Error", ReturnException);
			
            // An exception in the wait also loops back through isAlive14, so a device that throws
            // on every pass keeps the loop running.
            return CMD_ISALIVE14;
        }
    }
    /**
     * The alive() result is only traced; control always returns to Espera_recogida13.
     */
    protected int isAlive14(){
   	 try{
   		 DtgWallLog.debug("Begin isAlive");

   	Returnboolean = Peripheral.SystemService.alive();

   	DtgWallLog.trace("isAlive: Return = " + Returnboolean);

   		DtgWallLog.debug("End isAlive");

   	return CMD_ESPERA_RECOGIDA13;

   }catch(Exception ReturnException){
   		 DtgWallLog.trace("isAlive: Return = " + Returnboolean);
   		 DtgWallLog.debug("Exception in isAlive");
   		 DtgJamLog.error("Wall Error", ReturnException);

   		 return CMD_ESPERA_RECOGIDA13;
    }	
   }    


    /**
     * Builds the notice shown when ejection failed and error display is enabled. The mask and the
     * text depend on Global.IdOperacion and on whether the operation runs without a card.
     */
    protected int Aviso15() {
        try {
			String Mascara="";
			
            DtgWallLog.debug("Begin Aviso");

			boolean flagSinTarjeta = Global.SinTarjeta;
			// Operation 7 without a card uses its own mask and sets
			// Trans_DepositoEfectivo.AvisoNuevo to 1.
			if (Global.IdOperacion == 7 && flagSinTarjeta) {
				Mascara = "Cliente_MensajeFinalizarVoucherNuevoST";
				Trans_DepositoEfectivo.AvisoNuevo = 1;
			} else if (Global.IdOperacion == 7 && !flagSinTarjeta || Global.IdOperacion == 12
					|| Global.IdOperacion == 22 || Global.IdOperacion == 38) {
				Mascara = "Cliente_MensajeFinalizarVoucherNuevo";
			} else {
				Mascara = "Cliente_MensajeFinalizarVoucher";
			}

			// the voucher shows the last four characters of the office
			Global.OficinaVoucher = Global.Oficina.trim();
			// An office with fewer than 4 characters after trim is kept whole.
			// Example: " 0012345" becomes "0012345", and the voucher shows "2345".
			Global.OficinaVoucher = Global.OficinaVoucher.substring(Math.max(0, Global.OficinaVoucher.length() - 4));

			// With a card, the first line block includes the ATM id and the trimmed office, both
			// formatted with the picture "####".
			if (!flagSinTarjeta) {
				Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_Atasco_Expulsar",
						JamApplGlobal.Language) + "\n"
						+ JamStringTable.getText("Deposito_Acercate", JamApplGlobal.Language) + "\nCajero: "
						+ new JamValidatorPicture().getString(Global.IdCajero, "####") + "\nOficina: "
						+ new JamValidatorPicture().getString(Global.OficinaVoucher, "####");
				Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_comunicate", JamApplGlobal.Language);
			} else {
				log.debug("Sin tarjeta");
				// Here flagSinTarjeta is already true, so only the operation is tested. Operation
				// 7 gets four separate lines; other cardless operations get the same two-line text
				// as card operations.
				if (Global.IdOperacion == 7 && flagSinTarjeta) {
					Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_ST_Atasco", JamApplGlobal.Language);
					Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_ST_Para_Facilitar",
							JamApplGlobal.Language);
					Global.MultiLineaAPantalla[2] = JamStringTable.getText("Deposito_ST_comunicate",
							JamApplGlobal.Language);
					Global.MultiLineaAPantalla[3] = "opci\u00f3n 2.";
				} else {
					Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_Atasco_Expulsar",
							JamApplGlobal.Language) + "\n"
							+ JamStringTable.getText("Deposito_Acercate", JamApplGlobal.Language) + "\nCajero: "
							+ new JamValidatorPicture().getString(Global.IdCajero, "####") + "\nOficina: "
							+ new JamValidatorPicture().getString(Global.OficinaVoucher, "####");
					Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_comunicate",
							JamApplGlobal.Language);
				}
			}
			
            DtgWallLog.trace("Aviso: Parameter 1 = " + Mascara);
            // Loads the mask without showing it, so the timeout and hidden print controls are in
            // place before show() makes it visible.
            Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
				
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoError);

            // With voucher printing disabled, the print controls are hidden and F4 is disabled,
            // which keeps Esperar_Tecla16 off the receipt route.
            if (Global.HabilitarImprimirVoucherError.equals("0")) {
                Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
                Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
                Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
                Menus.deshabilitarTecla("F4");
            }

            Peripheral.Screen.show();

            DtgWallLog.trace("Aviso: Return = " + Returnboolean);
            DtgWallLog.debug("End Aviso");
			
            return CMD_ESPERAR_TECLA16;
			
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Aviso: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Aviso");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_ESPERAR_TECLA16;
        }
    }

    /**
     * Waits for a key on the notice, journals the choice and routes: F4 prints a receipt, and
     * every other result goes straight to capture.
     */
    protected int Esperar_Tecla16() {
        try {
            DtgWallLog.debug("Begin Esperar Tecla");

			
            // A null result would throw on equals below, and the catch would send the run to
            // capture without a journal line.
            ReturnString = Peripheral.Screen.waitAction();
			
            log.debug("Tecla pulsada pantalla de Aviso Error HW Deposito: "+ReturnString);

			
            if ( ReturnString.equals("F4")) {
			
                Global.LineaADiario = "CLIENTE SOLICITA VOUCHER";
				
            } else if ( ReturnString.matches("F8|ENTER")) {
			
                Global.LineaADiario = "CLIENTE FINALIZA";
            } else {
                Global.LineaADiario = "TIMEOUT PANTALLA";
            }
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
			
            if ( ReturnString.equals("F4")) {


                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
								
                return CMD_IMPRIME_RECIBO17;
            }
			
			
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("End Esperar Tecla");
			
            return CMD_CAPTURAR_BILLETES19;
			
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_CAPTURAR_BILLETES19;
        }
    }

    /**
     * Prints the error receipt from three templates after filling the two receipt lines. The print
     * result is only traced, and capture follows.
     */
    protected int Imprime_Recibo17() {
        try {
			String Template1="Cabecera_Error";			
			String Template2="General_Lineas2_Central"; 
			String Template3="Cliente_DepEfectivo_Error_Detalle";
			
            DtgWallLog.debug("Begin Imprime Recibo");

            Global.MultiLineaARecibo[0] = "HUBO UN INCOVENIENTE AL EXPULSAR";
            Global.MultiLineaARecibo[1] = "TUS BILLETES.";

			DtgWallLog.trace("Imprime Recibo: Parameter 1 = " + Template1);
			DtgWallLog.trace("Imprime Recibo: Parameter 2 = " + Template2);
			DtgWallLog.trace("Imprime Recibo: Parameter 3 = " + Template3);

            Returnboolean = WallManejo_Recibo_ImprimirVarios.execute(Template1,Template2,Template3);
	
            DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
            DtgWallLog.debug("End Imprime Recibo");
			
            return CMD_CAPTURAR_BILLETES19;
			
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Imprime Recibo");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_CAPTURAR_BILLETES19;
        }
    }

    /**
     * Shows the device status with the vendor info saved by the eject, then routes. Already-taken
     * notes end the run, enabled error display goes to the notice flow, and otherwise the error
     * screen and capture follow.
     */
    protected int Error_Expulsion18() {
        try {
            DtgWallLog.debug("Begin Error Expulsion");

            Ingresador.showDispStatus(vi);
            Ingresador.showStatus();

            if ( Retirado ) {
                DtgWallLog.debug("End Error Expulsion");

                return CMD_FIN2;
            }

            // HabilitarVisualizacionError must be exactly "1". Any other value, or an exception,
            // leads to Mostrar_error10.
            if ( Global.HabilitarVisualizacionError.equals("1") && !Retirado ) {
                DtgWallLog.debug("End Error Expulsion");

                return CMD_LLENÓ_DATOS_ST_20;
            }
			
            DtgWallLog.debug("End Error Expulsion");
			
            return CMD_MOSTRAR_ERROR10;
			
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Error Expulsion");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_MOSTRAR_ERROR10;
        }
    }

    /**
     * Hands the notes to WallManejo_Ingresador_Capturar. Its return value becomes the wall's
     * result.
     */
    protected int Capturar_Billetes19() {
        try {
            DtgWallLog.debug("Begin Capturar Billetes");

			
            DtgWallLog.trace("Capturar Billetes: Parameter 1 = false");
            Returnint = WallManejo_Ingresador_Capturar.execute(false);
				
            // If the capture call throws, retorno keeps its earlier value, 0 within a fresh run,
            // and Fin2 returns that.
            retorno=Returnint;
	
            DtgWallLog.trace("Capturar Billetes: Return = " + Returnint);
            DtgWallLog.debug("End Capturar Billetes");
			
            return CMD_FIN2;
			
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Capturar Billetes: Return = " + Returnint);
            DtgWallLog.debug("Exception in Capturar Billetes");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_FIN2;
        }
    }

    /**
     * With Trans_DepositoEfectivo.ErrorHW set, the notice is skipped and capture follows directly.
     * Otherwise the customer sees the notice first.
     */
    protected int Llenó_datos_ST_20() {
        try {
            DtgWallLog.debug("Begin Llenó datos ST?");

			
            Returnboolean=Trans_DepositoEfectivo.ErrorHW;
			
            if ( Returnboolean ) {
			
			
                DtgWallLog.trace("Llenó datos ST?: Return = " + Returnboolean);
                DtgWallLog.debug("End Llenó datos ST?");
								
                return CMD_CAPTURAR_BILLETES19;
            }
			
			
			DtgWallLog.trace("Llenó datos ST?: Return = " + Returnboolean);
            DtgWallLog.debug("End Llenó datos ST?");
			
            return CMD_AVISO15;
			
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Llenó datos ST?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Llenó datos ST?");
            DtgJamLog.error("Wall Error", ReturnException);
			
            return CMD_AVISO15;
        }
    }

}
