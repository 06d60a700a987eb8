/*
 * Assigns a service object for each device whose inherited Has* flag is true, including a TTU
 * service, while NotesDeposit is never assigned here. Host and JournalElectronic are configured by
 * name just after construction.
 */
import org.apache.log4j.Logger;

public class PeripheralNCR_DT extends Peripheral {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	  @Override
	  public void finalCreate(){

	    // One try spans all steps, so a throw stops later assignments but keeps earlier ones.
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
				// configure acts on the object just stored, so it has to come after the
				// constructor.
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

			if(HasTTU ){
				TTU = new com.dtg.jsi.ncr.JamServiceTTUWosa30();
			}

		}
		catch (Exception e){
			// Swallowed after logging; finalCreate returns normally.
			DtgJamLog.error("Model Error", e);
		}

	  }

}
