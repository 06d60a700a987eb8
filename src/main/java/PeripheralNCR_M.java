/*
 * Creates the device services flagged by the inherited Has* fields, with a CoinsDispenser service
 * and no Dispenser, NotesDeposit or TTU assignment. Host and JournalElectronic are configured by
 * name once built.
 */
import org.apache.log4j.Logger;

public class PeripheralNCR_M extends Peripheral {

	/**
	 * Static logger named "ApplExceptions", shared across instances.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	  @Override
	  public void finalCreate(){

	    // Every step runs inside one try, so an exception skips all devices listed after the
	    // failing one.
	    try {
			if(HasBeeper ){
				Beeper = new com.dtg.jsi.ncr.JamServiceBeeperWosa30();
			}

			if(HasCard ){
				Card = new com.dtg.jsi.ncr.JamServiceCardWosa30();
			}

			if(HasCoinsDispenser ){
				CoinsDispenser = new com.dtg.jsi.ncr.JamServiceCoinsDispenserWosa30();
			}

			if(HasDiagnostics ){
				Diagnostics = new com.dtg.jsi.ncr.JamServiceDiagnosticsWosa30();
			}

			if(HasHost ){
				Host = new com.dtg.jsi.JamServiceCommunicationTcpIp();
				com.dtg.jam.services.misc.JamServiceUtil.configure(Host, "TCPIPConfigurator");
			}

			if(HasJournalElectronic ){
				JournalElectronic = new com.dtg.jsi.JamServiceJournalElectronicWosa();
				com.dtg.jam.services.misc.JamServiceUtil.configure(JournalElectronic,"EJournal");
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
			// The error is logged with its stack trace and not rethrown.
			DtgJamLog.error("Model Error", e);
		}

	  }

}
