/*
 * Creates a service object for each device whose inherited Has* flag is true and stores it in the
 * matching inherited field; a false flag leaves that field as it was. Host and JournalElectronic
 * are also passed to JamServiceUtil.configure with a settings name.
 */
import org.apache.log4j.Logger;

public class PeripheralDiebold_D extends Peripheral {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void finalCreate(){

	  // One try covers every step, so a throw stops all later assignments while fields set before
	  // it keep their objects.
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
		// Logged, not rethrown: finalCreate returns normally after a partial setup.
		DtgJamLog.error("Model Error", e);
	  }

	}


}
