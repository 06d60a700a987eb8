/*
 * Builds the device services for this peripheral model: each inherited Has* flag that is true gets
 * a new object in its matching field, including a NotesDeposit service built from
 * JamServiceNotesDepositXFS310. Host and JournalElectronic are configured by name right after
 * creation.
 */
import org.apache.log4j.Logger;

public class PeripheralDiebold_DI extends Peripheral {

	/**
	 * Static logger obtained by the name "ApplExceptions" and shared by all instances.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	  @Override
	  public void finalCreate(){

	    // Steps run top to bottom inside one try; an exception from any constructor or configure
	    // call skips the remaining devices.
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
				// configure works on the object just assigned, so it must follow the constructor.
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
			DtgJamLog.error("Model Error", e);
		}

	}

}
