/*
 * Holds the process-wide state linking the terminal application to the network-management agent,
 * plus the static entry points the rest of the program uses to report through it. getAgent creates
 * the shared Agent. loadConfigJamNM reads the main properties file, falling back to a backup, and
 * fills the ports, keep-alive timer, out-of-service flags and alarm thresholds, then loads the
 * alarm counter file. setApplicationState only records a state change; nothing is sent until
 * processAppState runs, so callers must pair the two. Device resets, transactions and alarm
 * counters are forwarded to Agent, and their outcomes are also written to the journal through
 * Global.LineaADiario and WallManejo_Diario_Imprimir.
 */
import es.dtg.nm.agent.socketxml.data.misc.JamNM_DeviceResetStatus;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Every member is static, so the values here are shared by all callers in the process.
 */
public class JamNM_Global {

	/**
	 * Shared agent used by every send method below. It is null until getAgent succeeds and is
	 * replaced by a new instance on each getAgent call.
	 */
	public static JamNM_Agent Agent;
	
	
	//Tipos de estado de la aplicación. 
	public static final int APPLICATION_IN_SERVICE 			=  1;
	/**
	 * Application state values; setApplicationState stores one of them, and processAppState passes
	 * it unchanged to sendAppStatus.
	 */
	public static final int APPLICATION_OUT_OF_SERVICE 		=  2;
	public static final int APPLICATION_SUPERVISOR	 		=  3;
	
	//Causas del estado aplicación.
	public static final int CAUSE_BYTERMINAL_APP			= 10;
	/**
	 * Cause codes sent alongside the state as the cause argument of sendAppStatus. They are
	 * grouped by tens (1x, 2x, 3x, 4x).
	 */
	public static final int CAUSE_BYUPDATING_APP			= 11;
	public static final int CAUSE_BYOFFLINE_HOST			= 12;	
	public static final int CAUSE_BYNOTAUTORIZED_HOST		= 13;	
	public static final int CAUSE_BYNOTMASTER_KEY			= 14;
	public static final int CAUSE_BYNOTPROCESS_KEY 			= 15;
	public static final int CAUSE_BYJAMNM_TEMPORAL 			= 20;
	public static final int CAUSE_BYJAMNM_PERMANENTE 		= 21;	
	public static final int CAUSE_RESET_BYJAMNM 			= 22;
	public static final int CAUSE_BYCOMMANDDIEBOLD 			= 23;		
	
	public static final int CAUSE_BYHARDWARE 				= 30;
	public static final int CAUSE_BYERROR_CARDREADERDEVICE 	= 31;
	public static final int CAUSE_BYERROR_PINPAD 			= 32;
	
	/**
	 * These low cause values (0 to 3) overlap none of the grouped codes, so the single Cause field
	 * can hold either kind without ambiguity.
	 */
	public static final int CAUSE_COMPLETE 					= 0;
	public static final int CAUSE_SINCONEXION_HOST			= 1;
	public static final int CAUSE_SINCONEXION_PCEDM			= 2;
	public static final int CAUSE_SINCONEXION_FRACTALIA		= 3;
	
	public static final int CAUSE_BYSUPERVISOR  			= 40;
	public static final int CAUSE_BYSUPERVISORREMOTO		= 41;
	
	//Tipo de transacciones
	public static final String TRANSACTION_BALANCE			= "JamNM_MessageTransactionActivatorBalance";
	public static final String TRANSACTION_WITHDRAWAL		= "JamNM_MessageTransactionActivatorWithdrawal";
	public static final String TRANSACTION_TRANSFER			= "JamNM_MessageTransactionActivatorTransfer";
	public static final String TRANSACTION_NOTESDEPOSIT		= "JamNM_MessageTransactionActivatorCashIn";
	
	//Propiedades para fichero ini	
	private static final String APPLICATION_SERVER_PORT = "SERVER_PORT";
	/**
	 * Keys looked up in the main configuration by readConfigAttributes. setFSPermanente and
	 * setFSAlarmaApp write back to the same key text, using literal strings.
	 */
	private static final String APPLICATION_CLIENT_PORT = "CLIENT_PORT";	
	private static final String KEEP_ALIVE_TIMER 		= "KEEP_ALIVE_TIMER";
	private static final String FUERA_SERVICIO_PERMANENTE= "FUERA_SERVICIO_PERMANENTE";	
	private static final String START_JAMNM_AGENT		= "START_JAMNM_AGENT";
	private static final String FUERA_SERVICIO_ALARMA_APP= "FUERA_SERVICIO_ALARMA_APP";
	

	//Codigo de dispositivos de interfaz	
	public static final int NODISP 						= 0;
	/**
	 * Device codes. processDeviceReset looks for their decimal text in DeviceList, so CARD is
	 * requested by the string "70" and DIAGNOSTIC by "30".
	 */
	public static final int COMMUNICATION 				= 10;
	public static final int DEPOSIT 					= 20;
	public static final int DIAGNOSTIC 					= 30;
	public static final int DISPENSER 					= 40;			
	public static final int DOCUMENT					= 50;
	public static final int JOURNAL 					= 60;
	public static final int CARD 						= 70;
	public static final int PINPAD 						= 80;
	public static final int RECEIPT 					= 90;
	public static final int SENSORS 					= 100;
	public static final int SYSTEM 						= 110;
	public static final int TTU 						= 120;
	public static final int BARCODEREADER 				= 130;
	public static final int CASHIN 						= 140;
	public static final int CHECKREADER 				= 160;
	public static final int PASSBOOK 					= 170;
	public static final int COINSDISPENSER 				= 190;
	 
	//Variables
	static int AppState           = APPLICATION_OUT_OF_SERVICE;
	/**
	 * State and cause last recorded by setApplicationState; they start as out of service, caused
	 * by the terminal application.
	 */
	static int Cause              = CAUSE_BYTERMINAL_APP;
	/**
	 * Starts true so the first processAppState call reports the initial state even if
	 * setApplicationState was never called.
	 */
	static boolean AppStateChanged = true;
	public static boolean AgentStarted 					= false; //agente arrancado
	public static boolean AgenteHabilitado 				= false; //start_jamnm_agent
	/**
	 * Out-of-service flags are read and written through the synchronized accessors below.
	 * readConfigAttributes assigns the permanent and alarm flags directly from the file.
	 */
	private static boolean FueraServicioTemporal 		= false;
	private static boolean FueraServicioPermanente 		= false; //fuera_servicio_permanente
	private static boolean OrdenReset 					= false;
	private static boolean DeviceReset 					= false;
	private static boolean FueraServicioAlarmaApp 		= false;
	/**
	 * Main configuration store. loadConfigJamNM points ConfigurationFile at NameFichConf before
	 * any load, and the saveBoolean calls write into this same store.
	 */
	private static Properties_Gestion JamNMConfiguration = new Properties_Gestion();
	/**
	 * Both names are relative, so they resolve against the working directory. The backup is copied
	 * over the main file when the main file cannot be loaded or leaves the agent disabled.
	 */
	private static String NameFichConf = "JamNMConfiguration.properties";
	private static String BackUpFichConf = "JamNMConfigurationBK.properties";	
	
	/**
	 * User and Date are sent with the device-reset result at the end of processDeviceReset. This
	 * class never assigns them, so they must be filled before the reset runs.
	 */
	public static String User;
	public static Date Date = null;	
	/**
	 * Device codes requested for reset, each held as decimal text. If the list is null, every
	 * contains check throws; each block catches that, so the result sent is an empty list.
	 */
	public static List<String> DeviceList;
	private static Logger log = LogUser.getLogger();
	
	/**
	 * Alarm counters, keyed by the property.N keys below and stored as decimal text. Remains null
	 * if the alarm file could not be opened.
	 */
	public static Properties alarmsConfig = null;
	/**
	 * Windows-style path relative to the working directory. initAlarms and proccesAlarm both read
	 * this file, and proccesAlarm also rewrites it.
	 */
	private static String nameAlarmsConfig = ".\\Config\\AlarmsApp.properties";

	//Valores configurables por alarma
	public static final String erroresPista1 = "property.141";
	/**
	 * Each key serves two roles: in the main configuration it names a threshold, read into the
	 * matching max field; in alarmsConfig the same key holds the running counter.
	 */
	public static final String erroresPista2 = "property.142";
	public static final String erroresPowerOn = "property.143";
	public static final String timeoutHost = "property.146";
	public static final String timeoutSIA = "property.147";
	public static final String rechazosSIACod991 = "property.148";
	public static final String SinCampaniaDM = "property.149";
	public static final String erroresPresentar = "property.150";
	public static final String panDiferentes = "property.151";
	public static final String erroresFichAnulacion = "property.152";
	public static final String billetesDemorados = "property.153";
	public static final String versionInconsistente = "property.154";
	public static final String alertaLockedErr = "property.155";
	public static final String alertaSoporteEMV = "property.156";
	public static final String checkContadoresDisp = "property.157";
	public static final String migracionSISO = "property.158";
	public static final String alertaErrForeign = "property.159";
	
	
	
	//Contadores máximos para alarmas, si estos contadores son >0, se marcaran como fuera de servicio
	//hasta que la alarma los pueda resetear.
	public static int maxErroresPista1 = 0;
	/**
	 * Thresholds loaded by readConfigAttributes, defaulting to 0. CheckAlarms treats 0 as not
	 * configured and consults only maxBilletesDemorados, maxPanDiferentes and maxErroresPresentar.
	 */
	public static int maxErroresPista2 = 0;
	public static int maxErroresPowerOn = 0;
	public static int maxTimeoutHost = 0;
	public static int maxTimeoutSIA = 0;
	public static int maxRechazosSIACod991 = 0;
	public static int maxSinCampaniaDM = 0;
	public static int maxErroresPresentar = 0;
	public static int maxPanDiferentes = 0;
	public static int maxErroresFichAnulacion = 0;
	public static int maxBilletesDemorados = 0;
	public static int maxVersionInconsistente = 0;
	public static int maxAlertaLockedErr = 0;
	public static int maxAlertaSoporteEMV = 0;
	public static int maxCheckContadoresDisp = 0;
	public static int maxAlertaErrForeign = 0;
	
	/**
	 * Label of the alarm CheckAlarms last evaluated, or empty when none has a threshold. It is set
	 * even when the counter stays below the threshold.
	 */
	public static String AlertaApp = "";
	
	public static JamNM_Agent getAgent()
	{
		try{			
			Agent=new JamNM_Agent();
			return Agent;
		}		
	    catch(Exception e)
	    {
	       return null;
	    }	    
	}

	/**
	 * Records a new state only when the agent exists and either the state or the cause differs
	 * from the stored one. For example, calling twice with (2, 12) updates the fields on the first
	 * call only, so a single report follows. Nothing is sent here; processAppState does the
	 * sending.
	 */
	public static void setApplicationState(int appState, int cause)
	{
		try{			
			if( Agent != null ) 
			{			
				if(AppState != appState || Cause != cause)
				{
					log.debug("JAMNM - ESTADO ANTERIOR = " + AppState+" - NUEVO = "+appState+".CAUSA ANTERIOR = "+Cause+" - CAUSA NUEVA = "+cause);
					AppState = appState;							
					Cause = cause;				
					AppStateChanged = true;				
				}	
			}
			else
			{
				// With no agent the request is dropped, and the stored state and change flag are
				// left as they were.
				log.debug("AGENTE NULL");
			}
		}		
	    catch(Exception e)
	    {
	    	log.error("Exception Fijando estado nuevo. ", e);
	    }
	    
	}
	/**
	 * Sends the pending state at most once per recorded change, stamped with the current time. The
	 * flag is cleared before the send, so a change recorded while sending is reported on the next
	 * call. Agent is used without a check, so it must already be set.
	 */
	public static void processAppState()
	{
		if( AppStateChanged)
		{
			AppStateChanged = false;					
			Agent. sendAppStatus( Calendar.getInstance().getTime(), AppState, Cause);
		}
	}
	/**
	 * Every accessor below locks on the class, so one accessor call never overlaps another,
	 * including the configuration writes in setFSPermanente and setFSAlarmaApp.
	 */
	public static synchronized boolean getFSTemporal()
	{
		return FueraServicioTemporal;
	}
	public static synchronized void setFSTemporal(boolean valor) {
		FueraServicioTemporal = valor;
	}	
	public static synchronized boolean getFSPermanente()
	{
		return FueraServicioPermanente;
	}
	/**
	 * Writes the flag to the configuration first and then to memory, so readConfigAttributes reads
	 * the same value back after a restart.
	 */
	public static synchronized void setFSPermanente(boolean valorFS) 
	{
		JamNMConfiguration.saveBoolean("FUERA_SERVICIO_PERMANENTE", valorFS);
		FueraServicioPermanente = valorFS;
	}
	public static synchronized boolean getFSAlarmaApp()
	{
		return FueraServicioAlarmaApp;
	}
	/**
	 * CheckAlarms calls this on every run with either value, so saveBoolean is invoked each time
	 * even when the flag has not changed.
	 */
	public static synchronized void setFSAlarmaApp(boolean valorFS) 
	{
		JamNMConfiguration.saveBoolean("FUERA_SERVICIO_ALARMA_APP", valorFS);
		FueraServicioAlarmaApp = valorFS;
	}
	
	/**
	 * Plain flag setters and getters. processDeviceReset clears the device-reset flag itself once
	 * every requested device has been handled.
	 */
	public static synchronized void setOrdenReset(boolean valor) {
		OrdenReset = valor;
	}	
	public static synchronized boolean getOrdenReset()
	{
		return OrdenReset;
	}
	public static synchronized void setDeviceReset(boolean valor) {
		DeviceReset = valor;
	}	
	public static synchronized boolean getDeviceReset()
	{
		return DeviceReset;
	}
	/**
	 * Forwards a transaction result to the agent. Without an agent it only prints an error line to
	 * the journal, so the transaction is reported nowhere else.
	 */
	public static void setTransaction(String className,String result, boolean extorno)
	{
		if( Agent != null ) 
		{		
			Agent.sendTransaction(className,result, extorno);
		}
		else
		{
			Global.LineaADiario = "ERROR AGENTE NM NO CONFIGURADO";
			WallManejo_Diario_Imprimir.execute("General_ConFecha");				
		}
	}	
	
	/**
	 * Resets each peripheral whose code is in DeviceList, in a fixed order from the barcode reader
	 * to diagnostics, and collects one status per handled device. Each device sits in its own try
	 * block: an exception is logged, that device is left out of the list, and later devices still
	 * run. A requested device not fitted in the model gets a false status with the text "Device is
	 * not in the model".
	 */
	public static void processDeviceReset()
	{
		//Variables
		log.debug("resetDevice.BEGIN");
		// The list is sent to the agent at the end; its order follows the blocks below, not the
		// order of DeviceList.
		List<JamNM_DeviceResetStatus> ListResetResult = new ArrayList<JamNM_DeviceResetStatus>();

		//LECTOR CIAS
		try{			
			// The Has flag is checked before the reset, so a unit that is not fitted is reported
			// as missing instead of being used.
			if(DeviceList.contains(Integer.toString(BARCODEREADER)))
			{
				if(Peripheral.HasBarCodeReader)
				{
					boolean resultCommand = Peripheral.BarCodeReader.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.BarCodeReader.reset() : " + result);
					// The status text is null on success and "Reset not OK" on failure, so the
					// agent receives a message only for a failed reset.
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(BARCODEREADER),  resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.BarCodeReader");
					// Each outcome is also printed to the journal: Global.LineaADiario is set
					// first, then printed with the dated format.
					Global.LineaADiario = "RESET DE BARCODE READER: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");					
				}
				else {
					log.debug("Peripheral.BarCodeReader. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(BARCODEREADER), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.BarCodeReader");
					Global.LineaADiario = "RESET DE BARCODE READER: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");					
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.BarCodeReader Exception: "+e.toString());
	    }
		
		try{
			if(DeviceList.contains(Integer.toString(CARD)))
			{
				if(Peripheral.HasCard)
				{
					boolean resultCommand = Peripheral.Card.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.Card.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(CARD),  resultCommand, result );
					ListResetResult.add(resultReset);				
					log.debug("reset Peripheral.Card");
					Global.LineaADiario = "RESET DE TARJETA: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
					// Runs after the journal line is printed, so the reset outcome is logged
					// before this follow-up check on the card reader.
					Dispositivos.checkResetCommandCard();
				}
				else {
					log.debug("Peripheral.Card. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(CARD), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Card");
					Global.LineaADiario = "RESET DE TARJETA: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");					
				}
			}
		}		
	    catch(Exception e)
	    {
			log.debug("reset Peripheral.Card Exception");
	    }
		//INGRESADORA
		try{			
			// One code covers both the note and coin deposit units and produces a single combined
			// status.
			if(DeviceList.contains(Integer.toString(CASHIN)))
			{
				if(Peripheral.HasNotesDeposit || Peripheral.HasCoinsDeposit)
				{
					// Both unit results default to true, so a unit that is not fitted cannot make
					// the combined result fail.
					boolean resultCommandDeposit = true;
					boolean resultCommandCoinsDeposit = true;
					boolean resultCommand = false;
					String resultTextDeposit = null;
					String resultTextCoinsDeposit = null;
					String result = null;
					if (Peripheral.HasNotesDeposit)
					{
						resultCommandDeposit = Peripheral.NotesDeposit.reset();
						if (resultCommandDeposit) {
							resultTextDeposit = null;
						}
						else {
							resultTextDeposit = "notes dep not OK";
						}
						Global.LineaADiario = "RESET DE INGRESADOR BILLETES: "+ ((resultCommandDeposit) ? "OK":"NO OK");
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
						// Only the note unit gets this follow-up check; the coin unit below only
						// prints its journal line.
						Dispositivos.checkResetCommandNotesDeposit();
					}
					if (Peripheral.HasCoinsDeposit)
					{
						resultCommandCoinsDeposit = Peripheral.CoinsDeposit.reset();
						if (resultCommandCoinsDeposit) {
							resultTextCoinsDeposit = null;
						}
						else {
							resultTextCoinsDeposit = "coins dep not OK";
						}
						Global.LineaADiario = "RESET DE INGRESADOR MONEDAS: "+ ((resultCommandCoinsDeposit) ? "OK":"NO OK");
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
					}
						
					// The combined result is true only when every fitted unit reset. For example,
					// notes passing with no coin unit fitted gives true.
					resultCommand = (resultCommandDeposit && resultCommandCoinsDeposit);
					
					// Text is built only when some unit failed. With both units fitted, notes
					// failing and coins passing, it reads "Reset notes dep not OK, coins dep OK".
					// With only coins fitted and failing it reads "Reset coins dep not OK". If
					// both pass it stays null.
					if (((resultTextDeposit != null) || (resultTextCoinsDeposit != null))) {
						result = "Reset ";
						if (resultTextDeposit != null) {
							result = result + resultTextDeposit;
						}
						else if (Peripheral.HasNotesDeposit && Peripheral.HasCoinsDeposit) {  //OK y Ok
							result = result + "notes dep OK";
						}
						// The comma separator, like the spelled-out OK halves, appears only when
						// both units are fitted.
						if (Peripheral.HasNotesDeposit && Peripheral.HasCoinsDeposit) {
							result = result + ", ";
						}
						if (resultTextCoinsDeposit != null) {
							result = result + resultTextCoinsDeposit;
						}
						else if (Peripheral.HasNotesDeposit && Peripheral.HasCoinsDeposit) {  //OK y Ok
							result = result + "coins dep OK";
						}							
					}	
					// Unlike the single-device blocks, no combined journal line is printed here;
					// each unit already printed its own above.
					log.debug("Peripheral.NotesDeposit.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(CASHIN), resultCommand, result );					
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.NotesDeposit");
				}
				else {
					log.debug("Peripheral.NotesDeposit. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(CASHIN), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.NotesDeposit");
					Global.LineaADiario = "RESET DE INGRESADOR: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.NotesDeposit Exception: "+e.toString());
	    }
		
		try{				
			if(DeviceList.contains(Integer.toString(CHECKREADER)))
			{
				if(Peripheral.HasCheckReader)
				{
					boolean resultCommand = Peripheral.CheckReader.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.CheckReader.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(CHECKREADER),  resultCommand, result );
					ListResetResult.add(resultReset);					
					log.debug("reset Peripheral.CheckReader");
					Global.LineaADiario = "RESET DE LECTOR DE CHEQUES: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");					
				}
				else {
					log.debug("Peripheral.CheckReader. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(CHECKREADER), false, "Device is not in the model" );
					ListResetResult.add(resultReset);					
					log.debug("reset Peripheral.CheckReader");
					Global.LineaADiario = "RESET DE LECTOR DE CHEQUES: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");					
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.CheckReader Exception: "+e.toString());
	    }
		
		try{			
			// Same pattern as the other single devices, with a follow-up check on the coin
			// dispenser after the journal line.
			if(DeviceList.contains(Integer.toString(COINSDISPENSER)))
			{
				if(Peripheral.HasCoinsDispenser)
				{
					boolean resultCommand = Peripheral.CoinsDispenser.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.CoinsDispenser.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(COINSDISPENSER),  resultCommand, result );
					ListResetResult.add(resultReset);					
					log.debug("reset Peripheral.CoinsDispenser");
					Global.LineaADiario = "RESET DE DISP. MONEDAS: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
					Dispositivos.checkResetCommandCoinsDispenser();
				}
				else {
					log.debug("Peripheral.CoinsDispenser. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(COINSDISPENSER), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.CoinsDispenser");
					Global.LineaADiario = "RESET DE DISP. MONEDAS: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");					
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.CoinsDispenser Exception: "+e.toString());
	    }		
	
	    try{			
			if(DeviceList.contains(Integer.toString(COMMUNICATION)))
			{
				// The communication code is served by Peripheral.Host, so requesting COMMUNICATION
				// resets the host link object.
				if(Peripheral.HasHost)
				{
					boolean resultCommand = Peripheral.Host.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.Host.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(COMMUNICATION),  resultCommand, result );					
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Host");
					Global.LineaADiario = "RESET DE COMUNICACIONES: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else {
					log.debug("Peripheral.Host. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(COMMUNICATION), false, "Device is not in the model" );					
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Host");
					Global.LineaADiario = "RESET DE COMUNICACIONES: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");					
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.Host Exception ");
	    }		
	   
		try{			
			if(DeviceList.contains(Integer.toString(DEPOSIT)))
			{
				if(Peripheral.HasDeposit)
				{
					boolean resultCommand = Peripheral.Deposit.reset();
					String result = null;					
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.Deposit.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(DEPOSIT),  resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Deposit");
					Global.LineaADiario = "RESET DE DEPOSITO: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else {
					log.debug("Peripheral.Deposit. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(DEPOSIT), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Deposit");
					Global.LineaADiario = "RESET DE DEPOSITO: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.Deposit Exception ");
	    }	   
		
		
		try{			
			if(DeviceList.contains(Integer.toString(DISPENSER)))
			{
				if(Peripheral.HasDispenser)
				{
					// Cassette recovery below runs right after the reset whatever its outcome, and
					// before the status is recorded.
					boolean resultCommand = Peripheral.Dispenser.reset();
					//El reset afecta tambien a los cajetines: se recuperan los manipulados
					Dispensador.recuperarCajetinesManipuladosDiebold();
					
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.Dispenser.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(DISPENSER), resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Dispenser");
					Global.LineaADiario = "RESET DE DISP. BILLETES: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
					// This follow-up check on the dispenser runs last, after the outcome is in the
					// list and the journal.
					Dispositivos.checkResetCommandDispenser();
				}
				else {
					log.debug("Peripheral.Dispenser. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(DISPENSER), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Dispenser");
					Global.LineaADiario = "RESET DE DISP. BILLETES: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");					
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.Dispenser Exception ");
	    }	   
       
		try{			
			if(DeviceList.contains(Integer.toString(JOURNAL)))
			{
				if(Peripheral.HasJournal)
				{
					boolean resultCommand = Peripheral.Journal.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.Journal.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(JOURNAL), resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Journal");
					Global.LineaADiario = "RESET DE IMP. DIARIO: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");					
				}
				else {
					log.debug("Peripheral.Journal. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(JOURNAL), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Journal");
					Global.LineaADiario = "RESET DE IMP. DIARIO: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");					
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.Journal Exception ");
	    }	     
           
		try{			
			if(DeviceList.contains(Integer.toString(PINPAD)))
			{
				if(Peripheral.HasPinPad)
				{
					boolean resultCommand = Peripheral.PinPad.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.PinPad.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(PINPAD),  resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.PinPad");
					Global.LineaADiario = "RESET DE PINPAD: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else {
					log.debug("Peripheral.PinPad. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(PINPAD), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.PinPad");
					Global.LineaADiario = "RESET DE PINPAD: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.PinPad Exception ");
	    }		
		
		try{			
			if(DeviceList.contains(Integer.toString(RECEIPT)))
			{
				if(Peripheral.HasReceipt)
				{
					boolean resultCommand = Peripheral.Receipt.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.Receipt.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(RECEIPT), resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Receipt");
					Global.LineaADiario = "RESET DE IMP. RECIBOS: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
					Dispositivos.checkResetCommandReceipt();
				}
				else {
					log.debug("Peripheral.Receipt. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(RECEIPT), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Receipt");
					Global.LineaADiario = "RESET DE IMP. RECIBOS: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.Receipt Exception ");
	    }   
	    
		try{			
			if(DeviceList.contains(Integer.toString(SENSORS)))
			{
				if(Peripheral.HasSensors)
				{
					boolean resultCommand = Peripheral.Sensors.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.Sensors.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(SENSORS), resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Sensors");
					Global.LineaADiario = "RESET DE SENSORES: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else {
					log.debug("Peripheral.Sensors. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(SENSORS), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Sensors");
					Global.LineaADiario = "RESET DE SENSORES: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.Sensors Exception ");
	    }  		   
				
		
		try{			
			if(DeviceList.contains(Integer.toString(SYSTEM)))
			{
				if(Peripheral.HasSystemService)
				{
					boolean resultCommand = Peripheral.SystemService.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.SystemService.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(SYSTEM), resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.SystemService");
					Global.LineaADiario = "RESET DE SYSTEM: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else {
					log.debug("Peripheral.SystemService. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(SYSTEM), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.SystemService");
					Global.LineaADiario = "RESET DE SYSTEM: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.SystemService Exception ");
	    }
		
		try{			
			if(DeviceList.contains(Integer.toString(TTU)))
			{
				if(Peripheral.HasTTU)
				{
					boolean resultCommand = Peripheral.TTU.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.TTU.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(TTU), resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.TTU");
					Global.LineaADiario = "RESET DE TTU: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else {
					log.debug("Peripheral.TTU. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(TTU), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.TTU");
					Global.LineaADiario = "RESET DE TTU: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.TTU Exception ");
	    }		  
		
		try{			
			if(DeviceList.contains(Integer.toString(PASSBOOK)))
			{
				if(Peripheral.HasPassBook)
				{
					boolean resultCommand = Peripheral.PassBook.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.PassBook.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(PASSBOOK), resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.PassBook");
					Global.LineaADiario = "RESET DE IMP. LIBRETA: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else {
					log.debug("Peripheral.PassBook. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(PASSBOOK), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.PassBook");
					Global.LineaADiario = "RESET DE IMP. LIBRETA: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.PassBook Exception");
	    }    
		
		try{			
			if(DeviceList.contains(Integer.toString(DOCUMENT)))
			{
				if(Peripheral.HasDocument)
				{
					boolean resultCommand = Peripheral.Document.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.Document.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(DOCUMENT), resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Document");
					Global.LineaADiario = "RESET DE IMP. DOCUMENTOS: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else {
					log.debug("Peripheral.Document. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(DOCUMENT), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Document");
					Global.LineaADiario = "RESET DE IMP. DOCUMENTOS: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.Document Exception");
	    }   
		
		try{			
			if(DeviceList.contains(Integer.toString(DIAGNOSTIC)))
			{
				if(Peripheral.HasDiagnostics)
				{
					boolean resultCommand = Peripheral.Diagnostics.reset();
					String result = null;
					if (resultCommand) {
						result = null;
					}
					else {
						result = "Reset not OK";
					}
					log.debug("Peripheral.Diagnostics.reset() : " + result);
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(DIAGNOSTIC), resultCommand, result );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Diagnostics");
					Global.LineaADiario = "RESET DE DIAGNOSTICOS: "+ ((resultCommand) ? "OK":"NO OK");
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				else {
					log.debug("Peripheral.Diagnostics. not found");
					JamNM_DeviceResetStatus resultReset = new JamNM_DeviceResetStatus( Integer.toString(DIAGNOSTIC), false, "Device is not in the model" );
					ListResetResult.add(resultReset);
					log.debug("reset Peripheral.Diagnostics");
					Global.LineaADiario = "RESET DE DIAGNOSTICOS: NO EXISTE DISPOSITIVO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
		}		
	    catch(Exception e)
	    {
	    	log.debug("reset Peripheral.Diagnostics Exception");
	    }   

		// Clears the pending reset request, then sends all collected statuses in one call together
		// with Date and User. If no requested code matched, an empty list is sent. Agent must be
		// set at this point.
		setDeviceReset(false);	
		Agent.sendDeviceResetResult( Date, User, ListResetResult);	
		
	}
	
	/**
	 * Copies settings from the loaded configuration into static fields and into JamNM_Agent.
	 * Missing keys default to 5566 for the server port, 5555 for the client port and 900 for the
	 * keep-alive timer. Returns whether the agent is enabled; loadConfigJamNM uses that to decide
	 * whether to fall back to the backup.
	 */
	public static boolean readConfigAttributes() {
		//Configuración general
		AgenteHabilitado = JamNMConfiguration.getPropertyBoolean(START_JAMNM_AGENT, false);
		
		//Configuracion de las comunicaciones del agente
		JamNM_Agent.ApplicationServerPort = JamNMConfiguration.getPropertyInt(APPLICATION_SERVER_PORT, 5566);
		JamNM_Agent.ApplicationClientPort = JamNMConfiguration.getPropertyInt(APPLICATION_CLIENT_PORT, 5555);
		JamNM_Agent.KeepAliveTimer = JamNMConfiguration.getPropertyInt(KEEP_ALIVE_TIMER, 900);
		// These flags are assigned directly rather than through the setters, so loading does not
		// write them back to the file.
		FueraServicioPermanente = JamNMConfiguration.getPropertyBoolean(FUERA_SERVICIO_PERMANENTE, false);
		FueraServicioAlarmaApp = JamNMConfiguration.getPropertyBoolean(FUERA_SERVICIO_ALARMA_APP, false);
		
		//Valores para gestión de alarmas que afectan a F/S
		maxErroresPista1 = JamNMConfiguration.getPropertyInt(erroresPista1,0);
		// Thresholds default to 0 when a key is absent, which CheckAlarms reads as not configured.
		maxErroresPista2 = JamNMConfiguration.getPropertyInt(erroresPista2,0);
		maxErroresPowerOn = JamNMConfiguration.getPropertyInt(erroresPowerOn,0);
		maxTimeoutHost = JamNMConfiguration.getPropertyInt(timeoutHost,0);
		maxTimeoutSIA = JamNMConfiguration.getPropertyInt(timeoutSIA,0);
		maxRechazosSIACod991 = JamNMConfiguration.getPropertyInt(rechazosSIACod991,0);
		maxSinCampaniaDM = JamNMConfiguration.getPropertyInt(SinCampaniaDM,0);
		maxErroresPresentar = JamNMConfiguration.getPropertyInt(erroresPresentar,0);
		maxPanDiferentes = JamNMConfiguration.getPropertyInt(panDiferentes,0);
		maxErroresFichAnulacion = JamNMConfiguration.getPropertyInt(erroresFichAnulacion,0);
		maxBilletesDemorados = JamNMConfiguration.getPropertyInt(billetesDemorados,0);
		maxVersionInconsistente = JamNMConfiguration.getPropertyInt(versionInconsistente,0);
		maxAlertaLockedErr = JamNMConfiguration.getPropertyInt(alertaLockedErr,0);
		maxAlertaSoporteEMV = JamNMConfiguration.getPropertyInt(alertaSoporteEMV,0);
		maxAlertaErrForeign = JamNMConfiguration.getPropertyInt(alertaErrForeign,0);
		
		if (FueraServicioPermanente) {
			log.debug("FUERA DE SERVICIO PERMANENTE!");
		}
		// initAlarms already handles open and read failures itself, so this catch only sees an
		// IOException thrown while closing the stream.
		try {
			initAlarms();
		} catch (IOException e) {
			log.error("Excepción al en metodo initAlarms()");
		}		
		return AgenteHabilitado;
	}

	/**
	 * Loads the main configuration, restores it from the backup when it cannot be read, and
	 * applies it. A file that loads but leaves the agent disabled also triggers a restore and a
	 * second read. The result of that second read is not acted on, so a backup that also disables
	 * the agent leaves it disabled.
	 */
	public static void loadConfigJamNM() {
		try {
			log.debug("Cargando datos de configuración del JamNM");
			JamNMConfiguration.ConfigurationFile = NameFichConf;
			if (JamNMConfiguration.load() == false) {
				Global.LineaADiario = "NO SE PUDO LEER O NO EXISTE JAMNMCONFIG.PROPERTIES TOMANDO BACKUP";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				// The backup is copied over the main file and then loaded; whether this second
				// load succeeds is not checked.
				JamNMConfiguration.copy(BackUpFichConf, NameFichConf);
				JamNMConfiguration.load();
			}
			if (readConfigAttributes() == false) {
				JamNMConfiguration.copy(BackUpFichConf, NameFichConf);
				JamNMConfiguration.load();
				if (readConfigAttributes() == false) {
				}
			}
		} catch (Exception e) {
			log.error("Exception cargando parametros de configuracion del JamNM", e);
		}
	}
	
	/**
	 * Replaces alarmsConfig with the contents of the alarm file. A missing or unreadable file logs
	 * an error and still returns true. When the file is missing, the stream constructor throws
	 * before alarmsConfig is assigned, so it keeps its previous value (null at start-up). Only a
	 * non-I/O exception returns false.
	 */
	public static boolean initAlarms() throws IOException
	{
		FileInputStream CommandFileIn = null;
		try{				
			CommandFileIn = new FileInputStream(nameAlarmsConfig);
			alarmsConfig = new Properties();
			alarmsConfig.load(CommandFileIn);				
		}
		catch(IOException ex)
		{
			log.error("Ninguna alarma de aplicación configurada");
			return true;
		}
		catch ( Exception e )
		{												
			log.info("Ninguna alarma de aplicación configurada.");
			return false;
		}
		finally
		{			
			// The stream is closed on every path; a failure while closing escapes to the caller as
			// IOException.
			if ( CommandFileIn != null) 
				CommandFileIn.close();						
		}		
		return true;
	}		
	
	
	/**
	 * Updates the counter for typeAlarm from one outcome: a failure adds one, and a success resets
	 * a non-zero counter to 0. For example, a stored "2" becomes 3 after a failure and 0 after a
	 * success, while a stored "0" with a success changes and sends nothing. Keys absent from
	 * alarmsConfig are ignored. Any exception, such as a null alarmsConfig or a non-numeric
	 * counter, is logged and nothing is sent.
	 */
	public static void proccesAlarm(String typeAlarm, boolean resultado) 
	{		
		try {			
			String contador = alarmsConfig.getProperty(typeAlarm);
			boolean enviar = false;
			if (contador!=null){
				log.debug("ALARMA A PROCESAR : "+typeAlarm+" - "+contador+" - "+resultado);
				// The stored counter is parsed as decimal text; a value that is not a number
				// throws and lands in the catch below.
				int numAlarms = new Integer(contador);
				if(!resultado)
				{					
					numAlarms++;
					enviar = true;
				}
				else if(numAlarms!=0)
				{
					numAlarms=0;
					enviar = true;
				}
				
				if(enviar)
				{
					log.info("ALARMA A ENVIAR : "+typeAlarm+" - "+Integer.toString(numAlarms));
					// The file is reloaded into the shared properties before the update, so values
					// changed in the file since the last load are kept. The whole set is then
					// stored back, and the new count is sent to the agent.
					FileInputStream CommandFileIn = new FileInputStream(nameAlarmsConfig); 
					alarmsConfig.load(CommandFileIn);		
					alarmsConfig.setProperty(typeAlarm, Integer.toString(numAlarms));
					FileOutputStream CommandFileOut = new FileOutputStream(nameAlarmsConfig);
					alarmsConfig.store(CommandFileOut, null); 
					CommandFileIn.close();
					CommandFileOut.close();
					Agent.sendAlarm(typeAlarm, numAlarms);
				}
			}
		}
		catch (Exception e) 
		{	
			log.error("Exception procesando alarma: "+e);
		}
	}
	
	/**
	 * Returns the stored counter for typeAlarm, or 0 when no alarm file is loaded or the key is
	 * absent. A non-numeric value throws NumberFormatException to the caller.
	 */
	private static int readAlarmCount(String typeAlarm)
	{
		String contador = (alarmsConfig != null) ? alarmsConfig.getProperty(typeAlarm) : null;
		return (contador != null) ? new Integer(contador) : 0;
	}

	/**
	 * Sets or clears the application-alarm out-of-service flag from one alarm only: the first of
	 * delayed notes, different PAN and present errors, in that order, whose threshold is above 0.
	 * With maxBilletesDemorados 3, a stored counter of 3 sets the flag and a counter of 2 clears
	 * it; the other two alarms are not examined.
	 */
	public static void CheckAlarms() 
	{
		String typeAlarm = "";
		int maxAlarms = 0;
		int numAlarms = 0;
		// Cleared first, so a run with no configured threshold leaves the label empty.
		AlertaApp = "";
						
		//Con que una de las siguientes alarmas este activa, quedará fuera de servicio
		if(JamNM_Global.maxBilletesDemorados>0)
		{
			maxAlarms = JamNM_Global.maxBilletesDemorados;
			// These literal keys are the same text as billetesDemorados, panDiferentes and
			// erroresPresentar.
			typeAlarm = "property.153";			
			numAlarms = readAlarmCount(typeAlarm);
			AlertaApp = "BILLETES DEMORADOS";
		}
		else if(JamNM_Global.maxPanDiferentes>0)
		{
			maxAlarms = JamNM_Global.maxPanDiferentes;
			typeAlarm = "property.151";					
			numAlarms = readAlarmCount(typeAlarm);
			AlertaApp = "PAN BANDA-CHIP DIFERENTES";
		}
		else if(JamNM_Global.maxErroresPresentar>0)
		{	
			maxAlarms = JamNM_Global.maxErroresPresentar;
			typeAlarm = "property.150";							
			numAlarms = readAlarmCount(typeAlarm);
			AlertaApp = "ERROR PRESENTAR";
		}
		
		//Si algún contador está por encima de la alarma, y como mínimo era igual a uno, está fuera de servicio
		if(numAlarms >= maxAlarms && (numAlarms!=0 && maxAlarms!=0))
		{
			// The non-zero checks stop the unconfigured case, where 0 >= 0 holds, from setting the
			// flag.
			JamNM_Global.setFSAlarmaApp(true);						
		}
		else
		{
			// Both branches go through setFSAlarmaApp, so the flag is saved to the configuration
			// on every run.
			JamNM_Global.setFSAlarmaApp(false);
		}
		log.error("FueraServicioAlarmaApp: "+FueraServicioAlarmaApp);
	}	
	
}
