/*
 * Creates the device services marked present by the inherited Has* flags and stores each in its
 * inherited field; NotesDeposit here is a JamServiceNotesDepositWosa30. Host and JournalElectronic
 * receive a configure call with a settings name after creation, and no TTU field is set.
 */
import org.apache.log4j.Logger;

public class PeripheralNCR_DIC extends Peripheral {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	  @Override
	  public void finalCreate(){

	    // All steps share one try, so if any constructor or configure call throws, the devices
	    // after it are left unassigned and earlier ones keep their objects.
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
	    		NotesDeposit = new com.dtg.jsi.ncr.JamServiceNotesDepositWosa30();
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
	    	// Logged under "Model Error" and not rethrown.
	    	DtgJamLog.error("Model Error", e);
	    }

	  }


}
