/*
 * Tries to bring failed peripherals back into service by resetting them, writing each attempt to
 * the electronic journal, and, when the NotesDeposit device exceeds its retry limit with the
 * auto-restart setting enabled, shows an out-of-service screen, sends a monitoring notice and
 * restarts. executeWallVoid is a dispatch loop: each step method returns the next command code and
 * -1 ends the loop. The path is BeginBrick0, then Suspend2, then Existe_Properties_4, which picks
 * the configurable retry path (Reset_Dispositivos5) when a properties file exists and the
 * fixed-limit path (Reset_Dispositivos_Ori3) otherwise. Retry counters are static fields of Global
 * and Dispositivos, so they carry over from one execution to the next within the process. Each
 * journal entry is written by assigning the text to Global.LineaADiario and then calling
 * JamServiceUtilJournal.mask.
 */
import com.dtg.jam.services.misc.JamServiceUtilJournal;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import java.io.File;

import org.apache.log4j.Logger;

public class WallGeneral_RecuperarDispositivos implements JamWall {

	/**
	 * Every step's catch block sends its exception here, while the step-by-step flow goes to
	 * DtgWallLog.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Instance logger used for device status details, and at error level for the reset lines in
	 * the fixed-limit path.
	 */
	Logger					log 				= LogUser.getLogger();
	String					pathFRecuperaDisp 	= ".\\Config\\tempRecuperaDisp.properties";
	
	/**
	 * Relative path created by Fuera_Servicio6 just before the restart step.
	 */
	File flagFile = new File("../Ficheros/flag/MsgMonitoreoESQ.dat");
	
	/**
	 * Each constant is both a case label in executeWallVoid and a step method's return value; -1
	 * ends the loop and has no constant.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;

	protected static final int CMD_FIN1 = 1;

	protected static final int CMD_SUSPEND2 = 2;

	protected static final int CMD_RESET_DISPOSITIVOS_ORI3 = 3;

	protected static final int CMD_EXISTE_PROPERTIES_4 = 4;

	protected static final int CMD_RESET_DISPOSITIVOS5 = 5;

	protected static final int CMD_FUERA_SERVICIO6 = 6;

	protected static final int CMD_REINICIO7 = 7;

	/**
	 * Shared scratch result: Existe_Properties_4 stores whether the file exists,
	 * Reset_Dispositivos5 stores the auto-restart decision, and Reinicio7 stores the restart
	 * call's result.
	 */
	boolean returnBoolean;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_RecuperarDispositivos");
	
		
	public WallGeneral_RecuperarDispositivos() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Delegates to the static execute, which builds its own instance, so this instance's fields
	 * are not used by the run.
	 */
	public void executeApplInit() {
		execute();
	}
	
	/**
	 * A fresh instance per call means returnBoolean starts false on every run.
	 */
	public static void execute(){
		WallGeneral_RecuperarDispositivos Wall = new WallGeneral_RecuperarDispositivos();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();   
		DtgWallLog.debug("End execute");
	}

	/**
	 * Runs on the calling thread until a step returns -1; every path shown ends through Fin1 or
	 * Reinicio7.
	 */
	public void executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
				case CMD_BEGINBRICK0 :   	DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");	
											Command = BeginBrick0();
											break;
				case CMD_FIN1 :   			DtgWallLog.trace("executeWallVoid: Before Call : Fin");	
											Command = Fin1();
											break;
				case CMD_SUSPEND2 :   		DtgWallLog.trace("executeWallVoid: Before Call : Suspend");	
											Command = Suspend2();
											break;
				case CMD_RESET_DISPOSITIVOS_ORI3 :   	DtgWallLog.trace("executeWallVoid: Before Call : Reset Dispositivos Ori");	
											Command = Reset_Dispositivos_Ori3();
											break;
				case CMD_EXISTE_PROPERTIES_4 :   	DtgWallLog.trace("executeWallVoid: Before Call : Existe Properties?");	
											Command = Existe_Properties_4();
											break;
				case CMD_RESET_DISPOSITIVOS5 :   	DtgWallLog.trace("executeWallVoid: Before Call : Reset Dispositivos");	
											Command = Reset_Dispositivos5();
											break;
				case CMD_FUERA_SERVICIO6 :   	DtgWallLog.trace("executeWallVoid: Before Call : Fuera Servicio");	
											Command = Fuera_Servicio6();
											break;
				case CMD_REINICIO7 :   	DtgWallLog.trace("executeWallVoid: Before Call : Reinicio");	
											Command = Reinicio7();
											break;
			}
		} while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
		return;
	}  

	/**
	 * Does no work beyond logging; both the normal path and the catch continue to Suspend2.
	 */
	protected int BeginBrick0(){
		try {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_SUSPEND2;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
			return CMD_SUSPEND2;			
		}
	}

	/**
	 * Returning -1 makes the do-while in executeWallVoid stop.
	 */
	protected int Fin1(){
		try {
			DtgWallLog.debug("Begin Fin");
			DtgWallLog.debug("End Fin");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ex);
			return -1;			
		}
	}

	/**
	 * Existe_Properties_4 follows even when the suspend routine throws, so recovery is still
	 * attempted.
	 */
	protected int Suspend2(){
		try {
			DtgWallLog.debug("Begin Suspend");
			WallGeneral_RecuperarDispositivos_Suspend.execute();
			DtgWallLog.debug("End Suspend");
			return CMD_EXISTE_PROPERTIES_4;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Suspend");
			DtgJamLog.error("Wall Error", ex);
			return CMD_EXISTE_PROPERTIES_4;			
		}
	}

	/**
	 * Fixed-limit recovery with one reset per device per run: Card and Receipt up to 3 runs in a
	 * row, Dispenser up to 2. Example: a Card that stays failed takes ContadorResetCard to 1, 2, 3
	 * over three runs, and from the fourth run on it is no longer reset until it reports ok and
	 * the counter returns to 0. Always continues to Fin1.
	 */
	protected int Reset_Dispositivos_Ori3() {
		try {
			DtgWallLog.debug("Begin Reset Dispositivos Ori");

			
			if (Peripheral.HasCard) { 
				// The Card device is left alone while TarjetaAntiskimming is set.
				if (!Dispositivos.TarjetaAntiskimming) { 
					if (!Peripheral.Card.isOk() && Dispositivos.ContadorResetCard < 3) { 
						Peripheral.Card.reset();
						Global.LineaADiario = Dispositivos.getInfoError("RESET TARJETA",Peripheral.Card);
						log.error(Global.LineaADiario);
						JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
						Dispositivos.ContadorResetCard++;
						
					}
					// Checked after the reset, so a reset that worked clears the counter in the
					// same run.
					if (Peripheral.Card.isOk()) {
						Dispositivos.ContadorResetCard = 0;
					}
				}
			}

			if (Peripheral.HasReceipt) {
				if (!Peripheral.Receipt.isOk() && Dispositivos.ContadorResetReceipt < 3) { 
					Peripheral.Receipt.reset();
					Global.LineaADiario = Dispositivos.getInfoError("RESET RECIBO",Peripheral.Receipt);
					JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
					
					
					log.error(Global.LineaADiario);
					Dispositivos.ContadorResetReceipt++;
					
				}
				if (Peripheral.Receipt.isOk()) {
					Dispositivos.ContadorResetReceipt = 0;
				}
			}

			if (Peripheral.HasDispenser) { 
				// A suspended dispenser is also skipped, so its counter is not advanced.
				if (!Peripheral.Dispenser.isOk() && !Dispositivos.DispensadorSuspendido && Dispositivos.ContadorResetDispenser < 2) {
					 
					Peripheral.Dispenser.reset();
					Global.LineaADiario = Dispositivos.getInfoError("RESET DISPENSER",Peripheral.Dispenser);
					JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
					log.error(Global.LineaADiario);
					Dispositivos.ContadorResetDispenser++;
				}
				if (Peripheral.Dispenser.isOk()) {
					Dispositivos.ContadorResetDispenser = 0;
				}
			}
			
			
			
			DtgWallLog.debug("End Reset Dispositivos Ori");
			return CMD_FIN1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Reset Dispositivos Ori");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN1;			
		}
	}

	/**
	 * Relative path with backslash separators; exists() also returns false when the file cannot be
	 * checked, which sends control to the fixed-limit path.
	 */
	protected int Existe_Properties_4() {
		try {
			DtgWallLog.debug("Begin Existe Properties?");
			
			this.returnBoolean = (new java.io.File(".\\Config\\RecuperarDispositivos.properties")).exists();
			if (returnBoolean== true){
				DtgWallLog.trace("Existe Properties?: Return = " + this.returnBoolean);					
				DtgWallLog.debug("End Existe Properties?");
				return CMD_RESET_DISPOSITIVOS5;		
			}
			else{
				DtgWallLog.trace("Existe Properties?: Return = " + this.returnBoolean);					
				DtgWallLog.debug("End Existe Properties?");
				return CMD_RESET_DISPOSITIVOS_ORI3;		
			}			
		} catch (Exception ex) {
			DtgWallLog.trace("Existe Properties?: Return = " + this.returnBoolean);					
			DtgWallLog.debug("Exception in Existe Properties?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_RESET_DISPOSITIVOS_ORI3;			
		}
	}

	/**
	 * Configurable recovery, one block per device present. For each device, ResetContador* holds
	 * the limit and tResetContador* counts attempts made so far. Each attempt journals the attempt
	 * number, the cause, the reset and the result, increments and stores the counter, waits 3
	 * seconds, and zeroes the counter and stops if the device is ok. Example: a limit of 2 with a
	 * Card that stays failed gives two attempts and t = 2; the "exceeded" lines then push t to 3,
	 * so later runs neither retry nor journal that device while the counter stays above the limit.
	 */
	protected int Reset_Dispositivos5() {
		try {
			DtgWallLog.debug("Begin Reset Dispositivos");

			// This step is only reached after Existe_Properties_4 has left returnBoolean true, so
			// it must be cleared here or every run would end in the restart path.
			returnBoolean = false;
			if (Peripheral.HasCard) {
				if ( !Dispositivos.TarjetaAntiskimming){
					// A limit of 0 or less turns off recovery for this device.
					if (Global.ResetContadorCard > 0){
						// A device that is already ok breaks out at once without using an attempt.
						while (Global.tResetContadorCard < Global.ResetContadorCard){
							if(!Peripheral.Card.isOk()){
								log.debug("resetcard");
								// The attempt number is shown 1-based: with t = 0 and a limit of 2
								// the text reads 1/2.
								Global.LineaADiario = "INTENTO DE RECUPERACION: CARD" + "- NUMERO DE INTENTO: " + (Global.tResetContadorCard + 1) + "/" + Global.ResetContadorCard;
								JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
								Global.LineaADiario = "CAUSA DEL ESTADO: " + Peripheral.Card.getDeviceStatusString();
								log.debug("resetcardcausaestado:" + Peripheral.Card.getDeviceStatusString());
								JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");											
								Peripheral.Card.reset();
								Global.LineaADiario = "RESULTADO RECUPERACION: " + Peripheral.Card.getDeviceStatusString();
								log.debug("resetcardresultadoestado:" + Peripheral.Card.getDeviceStatusString());
								JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
								Global.tResetContadorCard++;
								Global.updateValue("Card", Global.tResetContadorCard);
								// Gives the device 3 seconds to settle before its state is checked
								// again.
								JamTimer.sleep(3000);	 					
								if(Peripheral.Card.isOk()){
									log.debug("resetCardOk:" + Peripheral.Card.getDeviceStatusString());								
									Global.tResetContadorCard = 0;
									Global.updateValue("Card", Global.tResetContadorCard);
									log.debug("Reseteo del contador: " + Global.tResetContadorCard);
									Global.LineaADiario = "CAMBIO ESTADO CARD: " + Peripheral.Card.getDeviceStatusString();
									JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
									break;
								}
							}
							else{
								break;
							}
						}
						// Runs only on the run where the counter exactly equals the limit, so the
						// exceeded lines are journaled once.
						if(!Peripheral.Card.isOk()){
							if(Global.tResetContadorCard == Global.ResetContadorCard){
								Global.LineaADiario = "INTENTO DE RECUPERACION: CARD";
								JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
								Global.LineaADiario = "NUMEROS DE INTENTOS SUPERADOS";
								JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
								// Pushing the counter past the limit keeps both the loop and this
								// block from running again.
								Global.tResetContadorCard++;										
							}
						}	 	
					}
				}	
			}

			// Same retry pattern as the Card block, without an anti-skimming check.
			if (Peripheral.HasCoinsDispenser) {
				if (Global.ResetContadorCoinsDispenser > 0){
					while (Global.tResetContadorCoinsDispenser < Global.ResetContadorCoinsDispenser){
						if(!Peripheral.CoinsDispenser.isOk()){
							log.debug("resetCoinDispenser:");
							Global.LineaADiario = "INTENTO DE RECUPERACION: COINS DISPENSER" + "- NUMERO DE INTENTO: " + (Global.tResetContadorCoinsDispenser + 1) + "/" + Global.ResetContadorCoinsDispenser;
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.LineaADiario = "CAUSA DEL ESTADO: " + Peripheral.CoinsDispenser.getDeviceStatusString();
							log.debug("resetcoindispensercausaestado:" + Peripheral.CoinsDispenser.getDeviceStatusString() );
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");											
							Peripheral.CoinsDispenser.reset();
							Global.LineaADiario = "RESULTADO RECUPERACION: " + Peripheral.CoinsDispenser.getDeviceStatusString();
							log.debug("resetcoindispenserrecuperacionestado:" + Peripheral.CoinsDispenser.getDeviceStatusString());
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.tResetContadorCoinsDispenser++;
							Global.updateValue("CoinsDispenser", Global.tResetContadorCoinsDispenser);
							JamTimer.sleep(3000);				
							if(Peripheral.CoinsDispenser.isOk()){
								log.debug("resetCoinDispenserOk:" + Peripheral.CoinsDispenser.getDeviceStatusString());								
								Global.tResetContadorCoinsDispenser = 0;
								Global.updateValue("CoinsDispenser", Global.tResetContadorCoinsDispenser);
								log.debug("Reseteo del contador: " + Global.tResetContadorCoinsDispenser);
								Global.LineaADiario = "CAMBIO ESTADO COINS DISPENSER: " + Peripheral.CoinsDispenser.getDeviceStatusString();
								JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
								break;
							}
						}
						else{
							break;
						}
					}
					if(!Peripheral.CoinsDispenser.isOk()){
						if(Global.tResetContadorCoinsDispenser == Global.ResetContadorCoinsDispenser){
							Global.LineaADiario = "INTENTO DE RECUPERACION: COINS DISPENSER";
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.LineaADiario = "NUMEROS DE INTENTOS SUPERADOS";
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.tResetContadorCoinsDispenser++;										
						}
					}	 	
				}
			}

			// Same retry pattern, applied to the Receipt device.
			if (Peripheral.HasReceipt) {
				if (Global.ResetContadorReceipt > 0){
					while (Global.tResetContadorReceipt < Global.ResetContadorReceipt){
						if ( !Peripheral.Receipt.isOk()){
							log.debug("resetReceipt:");
							Global.LineaADiario = "INTENTO DE RECUPERACION: RECEIPT" + " - NUMERO DE INTENTO: " + (Global.tResetContadorReceipt + 1) + "/" + Global.ResetContadorReceipt;
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.LineaADiario = "CAUSA DEL ESTADO: " + Peripheral.Receipt.getDeviceStatusString();
							log.debug("resetReceiptcausaestado:" + Peripheral.Receipt.getDeviceStatusString());
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");											
							Peripheral.Receipt.reset();
							Global.LineaADiario = "RESULTADO RECUPERACION: " + Peripheral.Receipt.getDeviceStatusString();
							log.debug("resetReceiptResultadoestado:" + Peripheral.Receipt.getDeviceStatusString());
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.tResetContadorReceipt++;
							Global.updateValue("Receipt", Global.tResetContadorReceipt);
							JamTimer.sleep(3000);
							
							
							log.debug("FECHA"+Global.FechaSistema);
							if(Peripheral.Receipt.isOk()){
								log.debug("resetReceiptOk:" + Peripheral.Receipt.getDeviceStatusString());								
								Global.tResetContadorReceipt = 0;
								Global.updateValue("Receipt", Global.tResetContadorReceipt) ;
								log.debug("Reseteo del contador: " + Global.tResetContadorReceipt);
								Global.LineaADiario = "CAMBIO ESTADO RECEIPT: " + Peripheral.Receipt.getDeviceStatusString();
								JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
								break;
							}
						}
						else{
							break;
						}
					}
					if ( !Peripheral.Receipt.isOk()){
						if(Global.tResetContadorReceipt == Global.ResetContadorReceipt){
							Global.LineaADiario = "INTENTO DE RECUPERACION: RECEIPT";
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.LineaADiario = "NUMEROS DE INTENTOS SUPERADOS";
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.tResetContadorReceipt++;										
						}
					}
				}	 	
			}

			// Unlike the other blocks, the ok check comes first inside the loop, no state-change
			// line is journaled, and TestRecuperacionDispensador stays true while attempts are
			// running.
			if (Peripheral.HasDispenser) {
				if (Global.ResetContadorDispenser > 0){
					while (Global.tResetContadorDispenser < Global.ResetContadorDispenser){
						// Set again on each pass because the ok checks clear it before breaking.
						Dispensador.TestRecuperacionDispensador = true;
						if(Peripheral.Dispenser.isOk()){
							Dispensador.TestRecuperacionDispensador = false;
							break;
						}
						log.debug("resetDispenser");
						Global.LineaADiario = "INTENTO DE RECUPERACION: DISPENSER" + " - NUMERO DE INTENTO: " + (Global.tResetContadorDispenser + 1) + "/" + Global.ResetContadorDispenser;
						JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
						Global.LineaADiario = "CAUSA DEL ESTADO: " + Peripheral.Dispenser.getDeviceStatusString();
						log.debug("resetDispenserCausaestado:" + Peripheral.Dispenser.getDeviceStatusString());
						JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");											
						Peripheral.Dispenser.reset();
						Global.LineaADiario = "RESULTADO RECUPERACION: " + Peripheral.Dispenser.getDeviceStatusString();
						log.debug("resetDispenserResultadoestado:" + Peripheral.Dispenser.getDeviceStatusString());
						JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
						Global.tResetContadorDispenser++;
						Global.updateValue("Dispenser", Global.tResetContadorDispenser);
						
						JamTimer.sleep(3000);					 					
						if(Peripheral.Dispenser.isOk()){
							log.debug("resetDispenserOk:" + Peripheral.Dispenser.getDeviceStatusString());
							Global.tResetContadorDispenser = 0;
							Global.updateValue("Dispenser", Global.tResetContadorDispenser);
							log.debug("Reseteo del contador: " + Global.tResetContadorDispenser);
							Dispensador.TestRecuperacionDispensador = false;
							break;
						}
					}
					if(!Peripheral.Dispenser.isOk()){
						if(Global.tResetContadorDispenser == Global.ResetContadorDispenser){
							Global.LineaADiario = "INTENTO DE RECUPERACION: DISPENSER";
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.LineaADiario = "NUMEROS DE INTENTOS SUPERADOS";
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.tResetContadorDispenser++;										
						}
					}
					// Cleared again because the loop can also end through its condition while the
					// flag is still true; inicializaInfoCheck then runs whenever recovery is
					// enabled for the dispenser.
					Dispensador.TestRecuperacionDispensador = false;
					Dispensador.inicializaInfoCheck();
				}			
			}

			// The deposit unit is recovered by running the maintenance test routine rather than
			// reset(), and each attempt also prints its retract counts.
			if (Peripheral.HasNotesDeposit) {
				if (Global.ResetContadorNotesDeposit > 0){
					while (Global.tResetContadorNotesDeposit < Global.ResetContadorNotesDeposit){
						if(!Peripheral.NotesDeposit.isOk()){
							log.debug("resetIngesador");
							Global.LineaADiario = "INTENTO DE RECUPERACION: NOTES DEPOSIT" + " - NUMERO DE INTENTO: " + (Global.tResetContadorNotesDeposit + 1) + "/" + Global.ResetContadorNotesDeposit;
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.LineaADiario = "CAUSA DEL ESTADO: " + Peripheral.NotesDeposit.getDeviceStatusString();
							log.debug("resetIngresadorCausaestado:" + Peripheral.NotesDeposit.getDeviceStatusString());
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							// La recuperacion del ingresador se hace con la rutina de test de mantenimiento
							WallSupervisor_Mantenimiento_TestDispositivos_NotesDeposit.execute();
							Global.LineaADiario = "RESULTADO RECUPERACION: " + Peripheral.NotesDeposit.getDeviceStatusString();
							log.debug("resetIngesadorResultadoestado:" + Peripheral.NotesDeposit.getDeviceStatusString());
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							log.debug("BILLETES CAPTURADOS");
							// Builds a line from the count of retract operations and the count of
							// retracted notes, each passed through Util_Translator.formatString.
							Global.LineaADiario = "RETRAIDOS: NRO. EVENT. " + Util_Translator.formatString(""+	Peripheral.NotesDeposit.getNumberOfRetractOperations(),' ',3,'L') + 
							"   NRO. BILL. " + Util_Translator.formatString(""+	Peripheral.NotesDeposit.getNumberOfRetractedNotes(),' ',3,'L');			
							// This line is printed through WallManejo_Diario_Imprimir instead of
							// mask.
							WallManejo_Diario_Imprimir.execute("General_ConFecha");
							Global.tResetContadorNotesDeposit++;
							Global.updateValue("NotesDeposit", Global.tResetContadorNotesDeposit);
							JamTimer.sleep(3000);
							if(Peripheral.NotesDeposit.isOk()){
								log.debug("resetIngesadorOk" + Peripheral.NotesDeposit.getDeviceStatusString());
								Global.tResetContadorNotesDeposit = 0;
								Global.updateValue("NotesDeposit", Global.tResetContadorNotesDeposit);
								log.debug("Reseteo del contador: " + Global.tResetContadorNotesDeposit);
								break;
							}
						}
						else{
							break;
						}
					}
					if(!Peripheral.NotesDeposit.isOk()){
						if(Global.tResetContadorNotesDeposit == Global.ResetContadorNotesDeposit){
							Global.LineaADiario = "INTENTO DE RECUPERACION: DEPOSIT";
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							Global.LineaADiario = "NUMEROS DE INTENTOS SUPERADOS";
							JamServiceUtilJournal.mask(Peripheral.JournalElectronic, "General_ConFecha");
							// Unlike the other devices, the pushed-past-limit counter is also
							// stored through updateValue.
							Global.tResetContadorNotesDeposit++;
							Global.updateValue("NotesDeposit", Global.tResetContadorNotesDeposit);										
							// An automatic restart is requested only when ResetATMNotesDeposit is
							// 1, and only on the run that reaches the limit.
							if(Global.ResetATMNotesDeposit == 1){
								log.debug("REINICIO AUTOMATICO");
								this.returnBoolean = true;
							}
							log.debug("REINICIO AUTOMATICO:" + returnBoolean);
						}
					}
				}	 	
			}

			// True leads to the out-of-service screen and the restart; false ends the run. An
			// exception anywhere above ends the run through Fin1, even if a restart had been
			// requested.
			if(this.returnBoolean == true){
				DtgWallLog.trace("Reset Dispositivos: Return = " + this.returnBoolean);					
				DtgWallLog.debug("End Reset Dispositivos");
				return CMD_FUERA_SERVICIO6;		
			}
			else{
				DtgWallLog.trace("Reset Dispositivos: Return = " + this.returnBoolean);					
				DtgWallLog.debug("End Reset Dispositivos");
				return CMD_FIN1;		
			}	
		} catch (Exception ex) {
			DtgWallLog.trace("Reset Dispositivos: Return = " + this.returnBoolean);					
			DtgWallLog.debug("Exception in Reset Dispositivos");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN1;			
		}
	}

	/**
	 * Shows the out-of-service screen, sends the monitoring notice and creates the flag file. It
	 * always continues to Reinicio7, so the restart happens even if one of these steps fails.
	 */
	protected int Fuera_Servicio6() {
		try {
			DtgWallLog.debug("Begin Fuera Servicio");

			DtgWallLog.trace("Fuera Servicio: Parameter 1 = Sistema_CajeroFueraDeServicio");
			DtgWallLog.trace("Fuera Servicio: Parameter 2 = 0");
			WallManejo_Pantalla_Informar.execute("Sistema_CajeroFueraDeServicio",0);		
			log.debug("IMAGEN REINICIO CAJERO");

			// Envio de mensaje de monitoreo ESQ: aviso al monitor y fichero flag
			Diebold_Monitorizacion.enviarMonitoreo("ReinicioRecuperacionDisp");
			// The inner try keeps a failure to create the file from skipping the restart step.
			// createNewFile returns false when the file already exists and throws when the
			// directory is missing.
			try {
				log.debug("Creando fichero flag para envio de mensaje ESQ");
				if(!flagFile.createNewFile()) log.debug("error creando fichero flag para envio de mensaje");
			} catch (Exception e) {
				log.debug(e.toString());
				e.printStackTrace();
			}
			
			DtgWallLog.debug("End Fuera Servicio");
			return CMD_REINICIO7;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fuera Servicio");
			DtgJamLog.error("Wall Error", ex);
			return CMD_REINICIO7;			
		}
	}

	/**
	 * The restart call's result is stored and traced only; the loop ends with -1 either way.
	 */
	protected int Reinicio7(){
		try {
			DtgWallLog.debug("Begin Reinicio");
			DtgWallLog.trace("Reinicio: Parameter 1 = POR RECUPERACION DE DISPOSITIVOS");
			this.returnBoolean= WallManejo_ReinicioCajero.execute("POR RECUPERACION DE DISPOSITIVOS");
			DtgWallLog.trace("Reinicio: Return = " + this.returnBoolean);					
			DtgWallLog.debug("End Reinicio");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.trace("Reinicio: Return = " + this.returnBoolean);					
			DtgWallLog.debug("Exception in Reinicio");
			DtgJamLog.error("Wall Error", ex);
			return -1;			
		}
	}
}
