/*
 * Builds this variant's device services: finalCreate reads each inherited Has* flag and, when it
 * is set, stores a new service object in the matching inherited field. Most services come from one
 * device package, while Host, JournalElectronic and Screen use the classes shared with the other
 * variants, and NotesDeposit uses JamServiceNotesDepositCRSWosa30. Host and JournalElectronic are
 * configured through JamServiceUtil.configure with a string key immediately after creation. All
 * steps share one try block, so an exception stops creation at that point.
 */
import com.dtg.jam.services.JamServiceScreen1024x768;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jsi.JamServiceCommunicationTcpIp;
import com.dtg.jsi.JamServiceJournalElectronicWosa;
import com.dtg.jsi.wincornixdorf.JamServiceBeeperWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceCardWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceDiagnosticsWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceDispenserWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceNotesDepositCRSWosa30;
import com.dtg.jsi.wincornixdorf.JamServicePinPadWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceReceiptWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceSensorsWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceSystemWincorNixdorf;
import com.dtg.jsi.wincornixdorf.JamServiceTTUWosa30;

import org.apache.log4j.Logger;

public class PeripheralWincor_R extends Peripheral {
	private static Logger DtgJamLog;
	static {
		// Errors from finalCreate are reported through the shared log4j logger named
		// ApplExceptions, not returned to the caller.
		DtgJamLog = Logger.getLogger("ApplExceptions");
	}

	public void finalCreate()
	{
		try
		{
			if(HasBeeper)
				Beeper = new JamServiceBeeperWosa30();

			if(HasCard)
				Card = new JamServiceCardWosa30();

			if(HasDiagnostics)
				Diagnostics = new JamServiceDiagnosticsWosa30();

			if(HasDispenser)
				Dispenser = new JamServiceDispenserWosa30();

			if(HasHost)
			{
				Host = new JamServiceCommunicationTcpIp();
			    // Runs only right after Host is built; a failure here skips every later service.
			    JamServiceUtil.configure(Host, "TCPIPConfigurator");
			}

			if(HasJournalElectronic)
			{
				JournalElectronic = new JamServiceJournalElectronicWosa();
				JamServiceUtil.configure(JournalElectronic, "EJournal");
			}

			if (HasNotesDeposit)
				NotesDeposit = new JamServiceNotesDepositCRSWosa30();

			if (HasPinPad)
				PinPad = new JamServicePinPadWosa30();

			if (HasReceipt)
				Receipt = new JamServiceReceiptWosa30();

			if(HasScreen)
				Screen = new JamServiceScreen1024x768();

			if(HasSensors)
				Sensors = new JamServiceSensorsWosa30();

			if(HasSystemService)
				SystemService = new JamServiceSystemWincorNixdorf();

			if(HasTTU)
				TTU = new JamServiceTTUWosa30();
		}
		catch(Exception e)
		{
			// Logged with its stack trace and swallowed, so fields created before the failure keep
			// their new objects.
			DtgJamLog.error("Model Error",e);
		}
	}
}
