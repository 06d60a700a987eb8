/*
 * Creates a service object for each device whose inherited Has* flag is set, storing it in the
 * matching inherited field. No NotesDeposit or TTU field is assigned here, whatever their flags
 * say. Host and JournalElectronic are configured by name after construction.
 */
import org.apache.log4j.Logger;

public class PeripheralNCR_D extends Peripheral {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	  @Override
	  public void finalCreate(){

	    // A single try spans all steps, so one throwing constructor skips every later device.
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
			// Logged and swallowed; the caller sees a normal return.
			DtgJamLog.error("Model Error", e);
		}

	  }

}
