/*
 * Assigns device-service objects for each capability flagged by the inherited Has* fields, with a
 * NotesDeposit service of type JamServiceNotesDepositXFS310 among them. Fields whose flag is false
 * are not written. The TCP/IP Host and the electronic journal each get a configure call with their
 * settings name.
 */
import org.apache.log4j.Logger;

public class PeripheralDiebold_DR extends Peripheral {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	  @Override
	  public void finalCreate(){

	    // Everything sits in one try: if a step throws, devices listed after it stay unassigned
	    // while those before keep their new objects.
	    try {
			if(HasBeeper ){
				Beeper = new com.dtg.jsi.dieboldopteva.JamServiceBeeperWosa30();
			}

			if(HasCard ){
				Card = new com.dtg.jsi.dieboldopteva.JamServiceCardWosa30();
			}

			if(HasDiagnostics ){
				Diagnostics = new com.dtg.jsi.dieboldopteva.JamServiceDiagnosticsWosa30();
			}

			if(HasDispenser ){
				Dispenser = new com.dtg.jsi.dieboldopteva.JamServiceDispenserWosa30();
			}

			if(HasHost ){
				Host = new com.dtg.jsi.JamServiceCommunicationTcpIp();
				com.dtg.jam.services.misc.JamServiceUtil.configure(Host, "TCPIPConfigurator");
			}

			if(HasJournalElectronic ){
			  JournalElectronic = new com.dtg.jsi.JamServiceJournalElectronicWosa();
			  com.dtg.jam.services.misc.JamServiceUtil.configure(JournalElectronic,"EJournal");
			}

			if(HasNotesDeposit ){
				NotesDeposit = new com.dtg.jsi.dieboldopteva.JamServiceNotesDepositXFS310();
			}

			if(HasPinPad ){
				PinPad = new com.dtg.jsi.dieboldopteva.JamServicePinPadWosa30();
			}

			if(HasReceipt ){
				Receipt = new com.dtg.jsi.dieboldopteva.JamServiceReceiptWosa30();
			}

			if(HasScreen ){
				Screen = new com.dtg.jam.services.JamServiceScreen1024x768();
			}

			if(HasSensors ){
				Sensors = new com.dtg.jsi.dieboldopteva.JamServiceSensorsWosa30();
			}

			if(HasSystemService ){
				SystemService = new com.dtg.jsi.system.JamServiceSystemNT();
			}

			if(HasTTU ){
				TTU = new com.dtg.jsi.dieboldopteva.JamServiceTTUWosa30();
			}

		  }
		  catch (Exception e){
			  // The exception is written to the shared logger with its stack trace and swallowed,
			  // so finalCreate returns normally.
			  DtgJamLog.error("Model Error", e);
		  }

	  }

}
