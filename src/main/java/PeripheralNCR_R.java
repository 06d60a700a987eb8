/*
 * Fills the inherited device-service fields for each Has* flag that is true; Dispenser is built
 * from JamServiceDispenserRecyclerWosa30 and NotesDeposit from JamServiceNotesDepositXFS320. Host
 * and JournalElectronic get a configure call with their settings name after creation, and no TTU
 * field is set.
 */
import org.apache.log4j.Logger;

public class PeripheralNCR_R extends Peripheral {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	  @Override
	  public void finalCreate(){

	    // A single try wraps all steps, so a throw leaves later devices unassigned while earlier
	    // fields keep their objects.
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
				Dispenser = new com.dtg.jsi.ncr.JamServiceDispenserRecyclerWosa30();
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
				NotesDeposit = new com.dtg.jsi.ncr.JamServiceNotesDepositXFS320();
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
			// Logged under "Model Error" and swallowed.
			DtgJamLog.error("Model Error", e);
		}

	  }

}
