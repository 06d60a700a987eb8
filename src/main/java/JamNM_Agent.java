/*
 * Links the application to a network-management agent over an XML socket: the thread starts a
 * local server, then queues keep-alive messages at a fixed interval. getMessage takes incoming
 * commands one at a time from the shared received list and sends each to a handler that changes
 * service state, resets the application or devices, writes a file, updates a property or names a
 * file to send. Most handlers queue a status-1 response, wait half a second, then queue a status-2
 * response whose execution result is 1 on success and 2 on failure or refusal. Data is assigned
 * only in startAgent, so every method that queues or reads messages needs startAgent to have run
 * first.
 */
import com.dtg.util.JamTimer;

import es.dtg.nm.agent.socketxml.JamNM_XMLSocketDataStore;
import es.dtg.nm.agent.socketxml.data.JamNM_Message;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageApplStatus;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommand;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandApplStatus;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandDeviceReset;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandResponseApplStatus;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandResponseDeviceReset;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandResponseSendFile;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandResponseUpdateFile;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandResponseUpdateProperty;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandSendFile;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandUpdateFile;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageCommandUpdateProperty;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageDeviceCommand;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageKeepAlive;
import es.dtg.nm.agent.socketxml.data.JamNM_MessageTransaction;
import es.dtg.nm.agent.socketxml.data.misc.JamNM_DeviceResetStatus;
import es.dtg.nm.agent.socketxml.data.misc.JamNM_OperationMix;
import es.dtg.nm.appl.socketxml.JamNM_XMLSocketAppl;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * Runs as its own thread, and its public methods are also called directly to report alarms, status
 * and transactions. All outgoing messages go into the one send list held by Data.
 */
public class JamNM_Agent extends Thread {
	
	/**
	 * Socket application that owns the server and the message store. It is left null when its
	 * constructor throws, and then startAgent throws inside run, which logs the error and ends the
	 * thread.
	 */
	JamNM_XMLSocketAppl Agent;
	/**
	 * Shared store holding the received-message list and the to-send list. It stays null until
	 * startAgent fetches it from Agent.
	 */
	JamNM_XMLSocketDataStore Data;	
	
	/**
	 * Port passed to startServer.
	 */
	static int ApplicationServerPort;
	/**
	 * Port used to reach the agent on localhost.
	 */
	static int ApplicationClientPort;
	/**
	 * Keep-alive interval in seconds. run multiplies it by 1000 for the sleep, so a value of 30
	 * waits 30000 ms between keep-alives.
	 */
	static int KeepAliveTimer;
	
	private static Logger log = LogUser.getLogger();
	
	public JamNM_Agent()
	{
		try {
			Agent = new JamNM_XMLSocketAppl();
		} catch (Exception e) {			
			log.error("Exception iniciando JamNM.. : " + e);	
			Agent = null;
		}
	}
	
	/**
	 * Blocks in startAgent until the server is up, then loops forever, sleeping and queueing a
	 * keep-alive. Any exception, including one from a null Data or Agent, is logged once and ends
	 * the thread.
	 */
	public void run()
	{
		try {
			startAgent();
			while (true) {
				JamTimer.sleep(KeepAliveTimer*1000);	
				sendKeepAlive();
			}
		} catch (Exception e) {			
			log.error("Exception iniciando Thread Agente JamNM.. : " + e);	
			return;
		}		
	}
	
	public void startAgent() 
	{	
		// Seeded with 2 so the loop runs at least once. startServer is retried every second for as
		// long as it returns 2, and any other return value ends the loop. The one-second sleep
		// also runs after the successful attempt.
		int Result = 2;
		
		log.debug("startAgent().");
		
		while (Result == 2) {
			Result = Agent.startServer(ApplicationServerPort);
			JamTimer.sleep(1000);
		}
		// Starts message processing toward the agent only after the server is running.
		Agent.startMessageToAgentProcessing("localhost", ApplicationClientPort);
			
		// Fetched after startup, so the store used here is the one the socket application fills
		// and drains.
		Data=Agent.getData();
		log.debug("**** Data: " + Data);
		
		// Set last, after Data is assigned, so code that checks this flag never finds the agent
		// marked as started without its message store.
		JamNM_Global.AgentStarted = true;
		
		log.debug("startAgent. Return.");
	}
	
	/**
	 * Handles at most one message per call, taking the oldest from the front of the list. Only
	 * command messages are acted on. Solicited status 1 to 3 goes to changeState, 4 goes to
	 * resetApplication, and other values are dropped. Any exception, including an IOException from
	 * updateFile, is logged at debug level only.
	 */
	public void getMessage() 
	{	
		String User = "";
		try {
				if (Data.getMessagesReceived().size() > 0)
				{
					JamNM_Message Message = (JamNM_Message) Data.getMessagesReceived().get(0);
					// The message is removed before it is handled, so a handler that throws does
					// not cause it to be processed again; it is simply lost.
					Data.getMessagesReceived().remove(0);
					
					if (Message instanceof JamNM_MessageCommand) {
						User = ((JamNM_MessageCommand) Message).getNMUser();
						if (Message instanceof JamNM_MessageCommandApplStatus) {
							int SolicitedStatus = ((JamNM_MessageCommandApplStatus) Message).getSolicitedStatus();
							log.debug("RECIBIDO MENSAJE DE JAMNM: " + SolicitedStatus);
							switch (SolicitedStatus) {
								case 1: case 2: case 3:
									log.debug("RECIBIDA UNA ORDEN DE CAMBIO DE ESTADO DESDE EL JAMNM");
									changeState(Message.getMessageDate(),User,SolicitedStatus);
									break;
								case 4:
									log.debug("RECIBIDO UN RESET");
									resetApplication(Message.getMessageDate(),User);	
									break;
								default:
									break;
							}						
						}					
						else
							if (Message instanceof JamNM_MessageCommandUpdateFile) {											
								updateFile(Message.getMessageDate(),User, ((JamNM_MessageCommandUpdateFile) Message).getFileName(), ((JamNM_MessageCommandUpdateFile) Message).getFileContent());
							}
							else
								if (Message instanceof JamNM_MessageCommandUpdateProperty) {	
									updateProperty(Message.getMessageDate(),User, ((JamNM_MessageCommandUpdateProperty) Message).getFileName(), ((JamNM_MessageCommandUpdateProperty) Message).getPropertyName(), ((JamNM_MessageCommandUpdateProperty) Message).getPropertyValue());
								}
								else
									if (Message instanceof JamNM_MessageCommandSendFile) {										
										sendFile(Message.getMessageDate(),User, ((JamNM_MessageCommandSendFile) Message).getFileName());
									}
									else
										if (Message instanceof JamNM_MessageCommandDeviceReset) {										
											resetDevice(Message.getMessageDate(),User, ((JamNM_MessageCommandDeviceReset) Message).getDeviceList());
										}										
					}
				}
		} catch (Exception e) {
			log.debug("Exception analizando mensaje recibido del JAMNM: " + e);
		}
		
	}
		
	/**
	 * Builds the per-unit mix of what was last dispensed. When a coin dispenser is present only
	 * its units of type 6 are read; otherwise only bill-dispenser units of type 1 are read. Units
	 * with a zero dispense count are skipped, and the unit value is truncated to int. The result
	 * is an empty list if nothing was dispensed and null if any call throws.
	 */
	public static ArrayList getMix () {
		
		ArrayList listMix = new ArrayList();
		try {
				JamNM_OperationMix trxMix = null;
				
				if (Peripheral.HasCoinsDispenser)
				{
					log.debug(Peripheral.CoinsDispenser.getNumberOfCashUnits());
					for (int i = 0; i < Peripheral.CoinsDispenser.getNumberOfCashUnits(); i++) {										
						if (Peripheral.CoinsDispenser.getCashUnit(i).getType() == 6 && Peripheral.CoinsDispenser.getCashUnit(i).getDispense() != 0) {									
							trxMix = new JamNM_OperationMix( Peripheral.CoinsDispenser.getCashUnit(i).getIso(), (int) Peripheral.CoinsDispenser.getCashUnit(i).getValue(), Peripheral.CoinsDispenser.getCashUnit(i).getDispense());
							listMix.add(trxMix);
						}				
					}
				}
				else
				{				
					for (int i = 0; i < Peripheral.Dispenser.getNumberOfCashUnits(); i++) {										
						if (Peripheral.Dispenser.getCashUnit(i).getType() == 1 && Peripheral.Dispenser.getCashUnit(i).getDispense() != 0) {									
							trxMix = new JamNM_OperationMix( Peripheral.Dispenser.getCashUnit(i).getIso(), (int) Peripheral.Dispenser.getCashUnit(i).getValue(), Peripheral.Dispenser.getCashUnit(i).getDispense());
							listMix.add(trxMix);
						}				
					}
				}
			
			return listMix;
			
		} catch (Exception e) {
			log.error("getMix().  Exception e : ", e);
			return null;
		}
		
	}
	
/**
 * Builds the deposit mix from the seven per-denomination entries, each tagged with the deposit
 * currency code. Blank entries are skipped, and a null array yields an empty list. Characters 0-1
 * hold the note count and 3-5 the denomination, so "05 100" gives 5 notes of 100. A non-numeric or
 * short entry, or an array shorter than seven, makes the method return null.
 */
public static ArrayList getMixDeposito () {
		
		ArrayList listMix = new ArrayList();
		try {
				JamNM_OperationMix trxMix = null;
				// Alimentamos mezcla con datos obtenidos del deposito							
					for (int i = 0; i < 7; i++) {
						// Se evaluan las denominaciones no vacias
							if ( Trans_DepositoEfectivo.IngresadoPorDenominacion != null && !Trans_DepositoEfectivo.IngresadoPorDenominacion[i].equals("") ){
								log.debug("Added to mix NM. Denom: " +  Trans_DepositoEfectivo.IngresadoPorDenominacion[i].substring(3, 6) + "N.Bills: " + Trans_DepositoEfectivo.IngresadoPorDenominacion[i].substring(0, 2) );	
								// trim lets space-padded fields such as " 5" parse; without it
								// parseInt would throw and the whole mix would become null.
								trxMix = new JamNM_OperationMix(Trans_DepositoEfectivo.CodMoneda, Integer.parseInt(Trans_DepositoEfectivo.IngresadoPorDenominacion[i].substring(3, 6).trim()), Integer.parseInt(Trans_DepositoEfectivo.IngresadoPorDenominacion[i].substring(0, 2).trim()));
								listMix.add(trxMix);
							}
							
															
					}
					
			
			return listMix;
			
		} catch (Exception e) {
			log.error("getMix().  Exception e : ", e);
			return null;
		}
		
	}
	
	
	
	/**
	 * Queues a device message that carries the hardware name and the state as decimal text.
	 * Failures, including a null Data, are logged and not rethrown.
	 */
	public void sendAlarm(String hardware,int state)
	{
		try {
			log.debug("ENVIANDO ALARMA A JAMNM: (property = " + hardware + " ; num = " + state);
			JamNM_MessageDeviceCommand Alarm = new JamNM_MessageDeviceCommand(Calendar.getInstance().getTime(), 22, 0,hardware,Integer.toString(state));
			Data.getMessagesToSend().add(Alarm);		
		} catch (Exception e) {		
			log.error("Exception enviando alarmas de aplicacion: " + e);
		}		
	}
	
	/**
	 * Has no try block, so a null Data throws straight to run's catch and stops the keep-alive
	 * thread.
	 */
	public void sendKeepAlive()
	{
		log.debug("ENVIANDO KEEPALIVE A JAMNM");
		JamNM_MessageKeepAlive KeepAlive = new JamNM_MessageKeepAlive(Calendar.getInstance().getTime());	
		Data.getMessagesToSend().add(KeepAlive);
	}
	
	/**
	 * Queues the given status and cause under the caller's date rather than the current time.
	 */
	public void sendAppStatus(Date date, int status,int cause)
	{
		JamNM_MessageApplStatus ApplStatus = new JamNM_MessageApplStatus(date,status,cause);	
		Data.getMessagesToSend().add(ApplStatus);
	}
	
	/**
	 * Builds a transaction report from the current ISO 8583 fields and queues it. ClassName picks
	 * which extra fields and which mix are added, and a name that matches none of the four cases
	 * sends nothing.
	 */
	public void sendTransaction(String ClassName, String resultado, boolean Extorno)
	{
		JamNM_MessageTransaction Transaction = null;
		HashMap<String, String> campos = new HashMap<String, String>();
		Calendar calendar = Calendar.getInstance();
		String aux=Util_Translator.unPack(ISO8583_Transacciones.B12_Mon);		
    	// Field 12 is read as yyyyMMddHHmmss. Month is reduced by 1 because Calendar months start
    	// at 0, and milliseconds keep the current time's value because set does not clear them.
    	calendar.set(Integer.parseInt(aux.substring(0, 4)),  Integer.parseInt(aux.substring(4, 6)) - 1, Integer.parseInt(aux.substring(6, 8)),  Integer.parseInt(aux.substring(8, 10)),  Integer.parseInt(aux.substring(10, 12)),  Integer.parseInt(aux.substring(12)));				
		Date date = calendar.getTime();
		
		log.debug("B3 Mon:" + Util_Translator.unPack(ISO8583_Transacciones.B3_Mon));
		log.debug("B24 Mon:" + Util_Translator.unPack(ISO8583_Transacciones.B24_Mon));
		
		// With a six-character B3, for example B3 "381000" and B24 "0205", code is "381000205".
		// Its first two characters give "38" and substring(6) gives "205", so the report type
		// becomes "38205".
		String code = "" + Util_Translator.unPack(ISO8583_Transacciones.B3_Mon) + Util_Translator.unPack(ISO8583_Transacciones.B24_Mon).substring(1);
		
		campos.put("transaction.number", "" + Util_Translator.unPack(ISO8583_Transacciones.B37_Mon));
		
		// Card number masking: a reversal uses the first six and last four digits of the stored B2
		// and omits the field when B2 is blank. A card transaction uses the PAN prefix plus the
		// stored last four digits. A cardless one reports the phone number only for codes starting
		// "44", or starting "38" with tail "205".
		if (Extorno) {
			if (!Global.FAnulacion.B2.trim().equals("")) {
				campos.put("transaction.cardNumber", Global.FAnulacion.B2.trim().substring(0, 6) + "******" + Global.FAnulacion.B2.trim().substring(Global.FAnulacion.B2.trim().length()-4));
			}
		} else if (!Global.SinTarjeta) {
			campos.put("transaction.cardNumber", Tarjeta_Pista2.Pan.substring(0, 6) + "******" + Tarjeta_Pista2.Pan4ultimos);
			campos.put("transaction.cardType", "" + Global.TarjetaPropia);
		} else if (code.substring(0, 2).equals("44") || (code.substring(0, 2).equals("38") && code.substring(6).equals("205"))) {
			campos.put("transaction.cardNumber", Host_Envio.NumTelefono);	
		}
		
		campos.put("transaction.hostResponse", ISO8583_Transacciones.B39_Mon);
		
		// Reversals are marked with subtype 1 and all other transactions with 0.
		if (Extorno) {
			campos.put("transaction.transactionSubType", "1");
		} else {
			campos.put("transaction.transactionSubType", "0");
		}
		
		if (resultado!=null && !resultado.equals(""))
		{
			campos.put("transaction.message", resultado);
		}
		
		campos.put("transaction.transactionType", code.substring(0, 2) + code.substring(6));		
		
		// For a reversal, mode is "false" when the stored field 56 starts with "1100" and "true"
		// otherwise. For other transactions it comes from TransactionToHost.
		if (Extorno) {	
			if (Global.FAnulacion.B56.startsWith("1100")){
			campos.put("transaction.mode", "false");
		} else {
			campos.put("transaction.mode", "true");
		  }
		} else {
			campos.put("transaction.mode", "" + ISO8583_Transacciones.TransactionToHost());
		}
		
		if (ClassName.equals("JamNM_MessageTransactionActivatorBalance"))
		{			
			Transaction = new JamNM_MessageTransaction(date,code);
			Transaction.setFields(campos);
		}
		else
			if (ClassName.equals("JamNM_MessageTransactionActivatorWithdrawal"))
			{	
				// getMix can return null, and that null is passed to setMix as it is.
				ArrayList mezcla = getMix();
				Transaction = new JamNM_MessageTransaction(date,code);
				// Field 4 is taken as an amount in hundredths, so "000000015000" becomes 150.0.
				// Currency maps field 49 without its first character.
				campos.put("transaction.amount", "" + ((new Double(Util_Translator.unPack(ISO8583_Transacciones.B4_Mon)) / 100)));
				campos.put("transaction.currency", Global.getISOMoneda(Util_Translator.unPack(ISO8583_Transacciones.B49_Mon).substring(1)));
				Transaction.setMix(mezcla);
				Transaction.setFields(campos);
			}	
			else
				if (ClassName.equals("JamNM_MessageTransactionActivatorTransfer"))
				{				
					Transaction = new JamNM_MessageTransaction(date,code);
					campos.put("transaction.amount", "" + ((new Double(Util_Translator.unPack(ISO8583_Transacciones.B4_Mon)) / 100)));
					campos.put("transaction.currency", Global.getISOMoneda(Util_Translator.unPack(ISO8583_Transacciones.B49_Mon).substring(1)));	
					campos.put("transaction.destinationAccount", ISO8583_Transacciones.B103_Mon);
					campos.put("transaction.sourceAccount", ISO8583_Transacciones.B102_Mon);					
					Transaction.setFields(campos);					
				}
				else
					if (ClassName.equals("JamNM_MessageTransactionActivatorCashIn"))
					{					
						Transaction = new JamNM_MessageTransaction(date,code);
						campos.put("transaction.amount", "" + ((new Double(Util_Translator.unPack(ISO8583_Transacciones.B4_Mon)) / 100)));
						campos.put("transaction.currency", Global.getISOMoneda(Util_Translator.unPack(ISO8583_Transacciones.B49_Mon).substring(1)));
						campos.put("transaction.destinationAccount", ISO8583_Transacciones.B103_Mon);
						//Obtenemos la mezcla
						ArrayList mezcla = getMixDeposito();
						Transaction.setMix(mezcla);
						Transaction.setFields(campos);
					}
	
		// Logs every field for tracing, including keys that were never set, which show as null.
		if (Transaction != null)		
		{
			log.debug("Code: "  + Transaction.getCode());
			log.debug("Date: "  + Transaction.getTransactionDate());
			log.debug("Number: "  + Transaction.getFields().get("transaction.number"));			
			log.debug("Card: "  + Transaction.getFields().get("transaction.cardNumber"));
			log.debug("CardType: "  + Transaction.getFields().get("transaction.cardType"));
			log.debug("Tr.Type: "  + Transaction.getFields().get("transaction.transactionType"));
			log.debug("Tr.SubType: "  + Transaction.getFields().get("transaction.transactionSubType"));
			log.debug("Amount: "  + Transaction.getFields().get("transaction.amount"));
			log.debug("Currency: "  + Transaction.getFields().get("transaction.currency"));
			log.debug("Mode: "  + Transaction.getFields().get("transaction.mode"));
			log.debug("HostResponse: "  + Transaction.getFields().get("transaction.hostResponse"));
			log.debug("Source Account: "  + Transaction.getFields().get("transaction.sourceAccount"));
			log.debug("Destination Account: "  + Transaction.getFields().get("transaction.destinationAccount"));
			log.debug("Exec. Result: "  + Transaction.getFields().get("transaction.message"));
			
			Data.getMessagesToSend().add(Transaction);
			log.debug("TRANSACCION ENVIADA A NM");
		}
		else log.debug("TRANSACCION NO IDENTIFICADA. NO SE ENVIA A NM");
	}
	
	/**
	 * Completes a device reset with a status-2 response that carries the per-device results,
	 * always with execution result 1.
	 */
	public void sendDeviceResetResult(Date date, String user, List<JamNM_DeviceResetStatus> ListResetResult)
	{
		JamNM_MessageCommandResponseDeviceReset Command = new JamNM_MessageCommandResponseDeviceReset(date, 2, user,ListResetResult);
		Command.setExecutionResult(1);
		Data.getMessagesToSend().add(Command);
	}
	
	/**
	 * Answers a reset order (code 4) with a status-1 response, waits 500 ms, then sends a status-2
	 * response. When the application state is not 3 it raises the reset-order flag and reports 1;
	 * in state 3 it changes nothing and reports 2. Both responses carry the command's own date.
	 */
	public void resetApplication(Date date, String user)
	{		
		try {	
			
			JamNM_MessageCommandResponseApplStatus Command = new JamNM_MessageCommandResponseApplStatus(date,1,user,4);
			Data.getMessagesToSend().add(Command);
			JamTimer.sleep(500);
			
			Command = new JamNM_MessageCommandResponseApplStatus(date,2,user,4);
			
			if (EstadoAplicacion.getEstadoActual() != 3)
			{
				JamNM_Global.setOrdenReset(true);				
				Command.setExecutionResult(1);
				Data.getMessagesToSend().add(Command);
			}
			else
			{
				log.debug("NO PROCESA COMANDO DE RESET DE JAMNM POR QUE EST\u00c1 EN SUPERVISOR");
				Command.setExecutionResult(2);
				Data.getMessagesToSend().add(Command);
			}
		} catch (Exception e) {		
			log.error("Exception procesando Reset recibido por JamNM: " + e);
		}		
		
	}
	
	/**
	 * Applies a service-state order and reports it. It acknowledges with status 1, changes the
	 * flags, then always reports 1 with status 2. getMessage only passes values 1 to 3.
	 */
	public void changeState(Date date, String user,int NewState)
	{
		try {
			
			JamNM_MessageCommandResponseApplStatus Command = new JamNM_MessageCommandResponseApplStatus(date,1,user,NewState);
			Data.getMessagesToSend().add(Command);
			JamTimer.sleep(500);
			
			Command = new JamNM_MessageCommandResponseApplStatus(date,2,user,NewState);
			
			switch (NewState)
			{
				case 1: // EN SERVICIO
					
					log.debug("RECIBIDO PASO EN SERVICIO");	
					// Going into service clears all three out-of-service flags. This is the only
					// place in this class that clears the permanent one, which matches the case 3
					// log message.
					JamNM_Global.setFSPermanente(false);
					JamNM_Global.setFSTemporal(false);
					JamNM_Global.setFSAlarmaApp(false);
					Global.enServicio();
					
				    break;
				    
				case 2: // FUERA DE SERVICIO TEMPORAL
					
					log.debug("RECIBIDO PASO FUERA SERVICIO TEMPORAL");	
					JamNM_Global.setFSTemporal(true);
					
				    break;
				    
				case 3: // FUERA DE SERVICIO PERMANENTE
					
					log.debug("RECIBIDO PASO FUERA SERVICIO PERMANENTE. HASTA RECIBIR NUEVA ORDEN DEL JAMNM PARA PASAR A EN SERVICIO");
					JamNM_Global.setFSPermanente(true);
														
				    break;
				}
						
					Command.setExecutionResult(1);
					Data.getMessagesToSend().add(Command);
				
		} catch (Exception e) {	
			log.error("Exception procesando Cambio de estado recibido por JamNM: " + e);
		}		
		
	}
	/**
	 * Overwrites a file under /JamAppl/ with the received content, encoded with the platform
	 * default charset. A name that resolves outside that directory, or any write error, reports
	 * result 2. An IOException from the close in finally leaves the method without queueing the
	 * final response.
	 */
	public void updateFile(Date date,String user, String FileName, String File) throws IOException
	{
		FileOutputStream CommandFile = null;
		
		JamNM_MessageCommandResponseUpdateFile Command = new JamNM_MessageCommandResponseUpdateFile(date,1,user,FileName);
		Data.getMessagesToSend().add(Command);
		JamTimer.sleep(500);
		Command = new JamNM_MessageCommandResponseUpdateFile(date,2,user,FileName);
			
		 try {
			 File FileAux = resolveInside("/JamAppl/", FileName);
			 CommandFile = new FileOutputStream(FileAux);			 
			 
			 CommandFile.write(File.getBytes());
			 CommandFile.close();
			 
			 Command.setExecutionResult(1);
			 
		 } catch (IOException ex) {
			Command.setExecutionResult(2);	
			
		} catch (Exception e){
			Command.setExecutionResult(2);
		}
		finally {
             if (CommandFile != null) {
          	 CommandFile.close();
             }
		 }
		
		Data.getMessagesToSend().add(Command);
	}
	
	/**
	 * Rewrites one key in a properties file under .\Config\ and then updates the matching
	 * in-memory value. The key saved to the file drops everything up to the first dot, so
	 * "TimeOuts.TecleoPin" is stored as "TecleoPin"; a name without a dot is stored whole. A null
	 * value reports 2 and leaves the file alone.
	 */
	public void updateProperty(Date date,String user, String FileName, String Property, String Value)
	{		
		JamNM_MessageCommandResponseUpdateProperty Command = new JamNM_MessageCommandResponseUpdateProperty(date,1,user,FileName,Property,Value);
		Data.getMessagesToSend().add(Command);
		JamTimer.sleep(500);		
		Command = new JamNM_MessageCommandResponseUpdateProperty(date,2,user,FileName,Property,Value);
		
		try {
			 
			log.debug("Update file: " + FileName + ". Property: " + Property + "-Value: " + Value);
			
			if (Value == null)
			{
				log.debug("Valor para actualizar recibido a null");
				Command.setExecutionResult(2);
			}
			else
			{
				Properties UpdateFileProp = new Properties();
			
				File PropFile = resolveInside(".\\Config\\", FileName);
				FileInputStream CommandFileIn = new FileInputStream(PropFile);
				UpdateFileProp.load(CommandFileIn);
				// The file is fully loaded before the output stream truncates it. store then
				// writes the whole property set back, so comments and the original key order in
				// the file are not kept.
				UpdateFileProp.setProperty(Property.substring(Property.indexOf(".")+1), Value);
				FileOutputStream CommandFileOut = new FileOutputStream(PropFile);				
				UpdateFileProp.store(CommandFileOut, null);				
				CommandFileIn.close();
				CommandFileOut.close();
			
				// Receives the full prefixed property name. If it throws, for example on a
				// non-numeric timeout, the file has already been rewritten but the reported result
				// is 2.
				updateVariable(FileName,Property,Value);			
				Command.setFileName(FileName);
				Command.setExecutionResult(1);
				log.debug("Actualizado fichero properties");
			}
			
		} catch (Exception e){
			log.error("Exception: " + e);
			Command.setExecutionResult(2);
		}
		
		log.debug("Generando mensaje de respuesta con resultado de ejecucion: " + Command.getExecutionResult());
		Data.getMessagesToSend().add(Command);
						
	}
	
	/**
	 * Resolves name under base and rejects it unless its canonical path lies strictly inside base.
	 * For "../etc/x" under "/JamAppl/" the canonical path is "/etc/x", so it throws. The trailing
	 * separator in the check also rejects siblings such as "/JamApplOther". Base is joined by
	 * string concatenation, so it must end with a separator. The target does not need to exist.
	 */
	private static File resolveInside(String base, String name) throws IOException
	{
		File dir = new File(base).getCanonicalFile();
		File target = new File(base + name).getCanonicalFile();
		if (!target.getPath().startsWith(dir.getPath() + File.separator)) {
			throw new IOException("Ruta fuera del directorio: " + name);
		}
		return target;
	}
	
	/**
	 * Pushes an updated property into the running application's static fields. It matches on the
	 * file name and then on the full prefixed property name. Timeout and limit values are parsed
	 * as int, and a NumberFormatException passes up to updateProperty. Transaction flags are
	 * stored as raw strings. Unknown properties are logged, and unknown files are ignored.
	 */
	public void updateVariable(String file, String property, String value)
	{
		if (file.equals("TimeOuts.properties"))
		{
			if (property.equals("TimeOuts.PantallaInfo"))
			{
				TimeOuts.PantallaInfo = Integer.parseInt(value);
			}
			else
			if (property.equals("TimeOuts.RetirarMedia"))
			{
				TimeOuts.RetirarMedia = Integer.parseInt(value);
			}
			else
			if (property.equals("TimeOuts.TecleoPin"))
			{
				TimeOuts.TecleoPin = Integer.parseInt(value);
			}
			else
			if (property.equals("TimeOuts.PantallaMenu"))
			{
				TimeOuts.PantallaMenu = Integer.parseInt(value);
			}
			else
			if (property.equals("TimeOuts.Suspendido"))
			{
				TimeOuts.Suspendido = Integer.parseInt(value);
			}
			else
			if (property.equals("TimeOuts.RecepcionGeneral"))
			{
				TimeOuts.RecepcionGeneral = Integer.parseInt(value);
			}
			else
			if (property.equals("TimeOuts.RecepcionPerfil"))
			{
				TimeOuts.RecepcionPerfil = Integer.parseInt(value);
			}
			else
			if (property.equals("TimeOuts.RecepcionSupervisor"))
			{
				TimeOuts.RecepcionSupervisor = Integer.parseInt(value);
			}
			else
			if (property.equals("TimeOuts.PuestaServicio"))
			{
				TimeOuts.PuestaServicio = Integer.parseInt(value);
			}
			else
			if (property.equals("TimeOuts.CapturarBilletesIngresador"))
			{
				TimeOuts.CapturarBilletesIngresador = Integer.parseInt(value);
			}
			else
			if (property.equals("TimeOuts.CapturarBilletesDispensador"))
			{
				TimeOuts.CapturarBilletesDispensador = Integer.parseInt(value);
			}
			else
			if (property.equals("TimeOuts.CerrarCommsInactividad"))
			{
				TimeOuts.CerrarCommsInactividad = Integer.parseInt(value);
				// Clamped to at least 5, so a received "3" is stored as 5 in memory even though
				// the file keeps 3.
				if (TimeOuts.CerrarCommsInactividad < 5) TimeOuts.CerrarCommsInactividad = 5;
			}			
			else
				log.debug("No se encontro la variable de TimeOuts para actualizar");
		}	
		else if (file.equals("Transacciones.properties"))
		{
			if (property.equals("Transacciones.HabilitarCambioPin"))
			{
				Global.HabilitarCambioPin = value;
			}
			else
			if (property.equals("Transacciones.HabilitarTelefoniaFija"))
			{
				Global.HabilitarTelefoniaFija = value;
			}
			else
			if (property.equals("Transacciones.HabilitarTelefoniaPublica"))
			{
				Global.HabilitarTelefoniaPublica = value;
			}
			else
			if (property.equals("Transacciones.HabilitarTelefoniaMovil"))
			{
				Global.HabilitarTelefoniaMovil = value;
			}
			else
			if (property.equals("Transacciones.HabilitarCableMagico"))
			{
				Global.HabilitarCableMagico = value;
			}
			else
			if (property.equals("Transacciones.HabilitarTerra"))
			{
				Global.HabilitarTerra = value;
			}
			else
			if (property.equals("Transacciones.HabilitarRecargaCelular"))
			{
				Global.HabilitarRecargaCelular = value;
			}
			else
			if (property.equals("Transacciones.HabilitarCompraTarjetaTelf"))
			{
				Global.HabilitarCompraTarjetaTelf = value;
			}
			else
			if (property.equals("Transacciones.HabilitarPagoTarjeta"))
			{
				Global.HabilitarPagoTarjeta = value;
			}
			else
			if (property.equals("Transacciones.HabilitarPagoTarjetaTerceros"))
			{
				Global.HabilitarPagoTarjetaTerceros = value;
			}
			else
			if (property.equals("Transacciones.HabilitarAjenas"))
			{
				Global.HabilitarAjenas = value;
			}
			else
			if (property.equals("Transacciones.HabilitarFrecuentes"))
			{
				Global.HabilitarFrecuentes = value;
			}
			else
			if (property.equals("Transacciones.CheckPanEMVPropias"))
			{
				Global.CheckPanEMVPropias = value;
			}
			else
			if (property.equals("Transacciones.CancelarPorErrorPowerOn"))
			{
				Global.CancelarPorErrorPowerOn = value;
			}
			else
			if (property.equals("Transacciones.HabilitarConvenioMB"))
			{
				Global.HabilitarConvenioMB = value;
			}
			else
			if (property.equals("Transacciones.HabilitarConvenioF"))
			{
				Global.HabilitarConvenioF = value;
			}
			else
			if (property.equals("Transacciones.HabilitarAdelantoSueldo"))
			{
				Global.HabilitarAdelantoSueldo = value;
			}
			else
			if (property.equals("Transacciones.HabilitarRecargaPrepago"))
			{
				Global.HabilitarRecargaPrepago = value;
			}
			else
			if (property.equals("Transacciones.HabilitarRetiroCuotas"))
			{
				Global.HabilitarRetiroCuotas = value;
			}
			else
			if (property.equals("Transacciones.HabilitarTrasladoCuotas"))
			{
				Global.HabilitarTrasladoCuotas = value;
			}
			else
			if (property.equals("Transacciones.HabilitarSimulacionCuotas"))
			{
				Global.HabilitarSimulacionCuotas = value;
			}
			else
			if (property.equals("Transacciones.HabilitarSaldoCuotas"))
			{
				Global.HabilitarSaldoCuotas = value;
			}
			else
			if (property.equals("Transacciones.HabilitarMovimientosCuotas"))
			{
				Global.HabilitarMovimientosCuotas = value;
			}
			else
			if (property.equals("Transacciones.DesactivarCV3"))
			{
				Global.DesactivarCV3 = value;
			}
			else
			if (property.equals("Transacciones.HabilitarActualizacionDatos"))
			{
				Global.HabilitarActualizacionDatos = value;
			}
			else
				log.debug("No se encontro la variable de Transacciones para actualizar");
		}	
		else if (file.equals("DMConfiguration.properties"))
		{
			// Raw strings are handed to the publicity setters, which do their own interpretation.
			if (property.equals("DMConfiguration.ENABLED")){
				Publicity_DM.setEnabled(value);
			}
			else if (property.equals("DMConfiguration.USETERMINALID")){
				Publicity_DM.setUseTerminalId(value);
			}
			else
				log.debug("No se encontro la variable de DMConfiguration para actualizar");
		}
		else if (file.equals("Limites.properties"))
		{
			// Deposit limits are replaced whole, with no range check here.
			if (property.equals("Limites.IngresoConTarjetaSoles"))
			{
				Global.LimiteSolesCT = Integer.parseInt(value);
			}
			else
			if (property.equals("Limites.IngresoSinTarjetaSoles"))
			{
				Global.LimiteSolesST = Integer.parseInt(value);
			}
			else
			if (property.equals("Limites.IngresoConTarjetaDolares"))
			{
				Global.LimiteDolaresCT = Integer.parseInt(value);
			}
			else
			if (property.equals("Limites.IngresoSinTarjetaDolares"))
			{
				Global.LimiteDolaresST = Integer.parseInt(value);
			}
			else
				log.debug("No se encontro la variable de Limites para actualizar");
		}		
	}
	
	/**
	 * Does not read the file. It only checks that the name stays inside /JamAppl/ and reports the
	 * path as "/JamAppl/" plus the name, not the canonical path. The file's existence is not
	 * checked. A name that resolves outside that directory reports 2.
	 */
	public void sendFile(Date date,String user, String FileName)
	{		
		JamNM_MessageCommandResponseSendFile Command = new JamNM_MessageCommandResponseSendFile(date,1,user,FileName);
		Data.getMessagesToSend().add(Command);
		JamTimer.sleep(500);
		
		 Command = new JamNM_MessageCommandResponseSendFile(date,2,user,FileName);
		 
		 try {
			 resolveInside("/JamAppl/", FileName);
			 Command.setFileName("/JamAppl/" + FileName);
			 Command.setExecutionResult(1);
		 } catch (IOException e) {
			 Command.setExecutionResult(2);
		 }
		 
		Data.getMessagesToSend().add(Command);		
	}

	/**
	 * Starts a device reset. It queues only the status-1 response, with an empty result list, then
	 * sets shared state for other code to act on. The status-2 response is built by
	 * sendDeviceResetResult, which receives the user and results as parameters.
	 */
	public void resetDevice(Date date, String user, List<String> DeviceList) {
		log.debug("resetearDispositivos.BEFORE REBOOT");
		List<JamNM_DeviceResetStatus> ListResetResult = new ArrayList();
		JamNM_MessageCommandResponseDeviceReset Command = new JamNM_MessageCommandResponseDeviceReset(date,1,user,ListResetResult);
		Data.getMessagesToSend().add(Command);	
		
		JamTimer.sleep(500);
		
		// Application state is changed before the reset flag is raised, so code that sees the flag
		// finds the state already set.
		JamNM_Global.setApplicationState(2,20);
		JamNM_Global.setDeviceReset(true);
		// User and device list are kept in shared globals where code outside this class can read
		// them. They are replaced on each reset order.
		JamNM_Global.User = user;
		JamNM_Global.DeviceList = DeviceList;
		
		log.debug("resetearDispositivos.AFTER REBOOT");
	}
	
}
