/*
 * Fills the inherited device-service fields for each Has* flag that is true, pairing NotesDeposit
 * with JamServiceNotesDepositBNAWosa30. Host and JournalElectronic are passed to
 * JamServiceUtil.configure right after they are built. No TTU field is assigned.
 */
import org.apache.log4j.Logger;

public class PeripheralNCR_DI extends Peripheral {

	/**
	 * Static logger named "ApplExceptions", shared by every instance.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	  @Override
	  public void finalCreate(){

	    // Order matters for failures: one try covers all steps, so a throw leaves later fields
	    // unassigned.
	    try {
			if(HasBeeper ){
				Beeper = new com.dtg.jsi.ncr.JamServiceBeeperWosa30();
			}

			if(HasCard ){
				Card = new com.dtg.jsi.ncr.JamServiceCardWosa30();
			}

			if(HasDiagnostics ){
				Diagnostics = new com.dtg.jsi.ncr.JamServiceDiagnosticsWosa30();
			}

			if(HasDispenser ){
				Dispenser = new com.dtg.jsi.ncr.JamServiceDispenserWosa30();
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
				NotesDeposit = new com.dtg.jsi.ncr.JamServiceNotesDepositBNAWosa30();
			}

			if(HasPinPad ){
				PinPad = new com.dtg.jsi.ncr.JamServicePinPadWosa30();
			}

			if(HasReceipt){
				  Receipt = new com.dtg.jsi.ncr.JamServiceReceiptWosa30();
			}

			if(HasScreen ){
				Screen = new com.dtg.jam.services.JamServiceScreen1024x768();
			}

			if(HasSensors ){
				Sensors = new com.dtg.jsi.ncr.JamServiceSensorsWosa30();
			}

			if(HasSystemService ){
				SystemService = new com.dtg.jsi.system.JamServiceSystemNT();
			}

		}
		catch (Exception e){
			// The exception and its stack trace go to the log; finalCreate then returns normally.
			DtgJamLog.error("Model Error", e);
		}

	  }


}
