/*
 * Builds this variant's device services: finalCreate checks each inherited Has* flag and, when it
 * is set, stores a new service object in the matching inherited field, leaving fields whose flag
 * is false untouched. Host and JournalElectronic are each passed to JamServiceUtil.configure with
 * a string key right after they are created. The steps run in a fixed order inside one try block,
 * so a failure stops every step after it.
 */
import com.dtg.jam.services.JamServiceScreen1024x768;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jsi.JamServiceCommunicationTcpIp;
import com.dtg.jsi.JamServiceJournalElectronicWosa;
import com.dtg.jsi.ncr.JamServiceBeeperWosa30;
import com.dtg.jsi.ncr.JamServiceCardWosa30;
import com.dtg.jsi.ncr.JamServiceDiagnosticsWosa30;
import com.dtg.jsi.ncr.JamServiceDispenserRecyclerWosa30;
import com.dtg.jsi.ncr.JamServiceNotesDepositXFS320;
import com.dtg.jsi.ncr.JamServicePinPadWosa30;
import com.dtg.jsi.ncr.JamServiceReceiptWosa30;
import com.dtg.jsi.ncr.JamServiceSensorsWosa30;
import com.dtg.jsi.ncr.JamServiceTTUWosa30;
import com.dtg.jsi.system.JamServiceSystemNT;

import org.apache.log4j.Logger;

public class PeripheralNCR_RT extends Peripheral {
	/**
	 * Shared by every instance; errors from finalCreate are reported through the log4j logger
	 * named ApplExceptions instead of reaching the caller.
	 */
	private static Logger DtgJamLog;
	static {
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
				Dispenser = new JamServiceDispenserRecyclerWosa30();

			if(HasHost)
			{
				Host = new JamServiceCommunicationTcpIp();
			    // Configured right after construction within the same if, so configure only runs
			    // when Host was just built; if it throws, no later service is created.
			    JamServiceUtil.configure(Host,"TCPIPConfigurator");
			}

			if (HasJournalElectronic)
			{
				JournalElectronic = new JamServiceJournalElectronicWosa();
				JamServiceUtil.configure(JournalElectronic,"EJournal");
			}

			if(HasNotesDeposit)
				NotesDeposit = new JamServiceNotesDepositXFS320();

			if (HasPinPad)
				PinPad = new JamServicePinPadWosa30();

			if (HasReceipt)
				Receipt = new JamServiceReceiptWosa30();

			if(HasScreen)
				Screen = new JamServiceScreen1024x768();

			if (HasSensors)
				Sensors = new JamServiceSensorsWosa30();

			if(HasSystemService)
				SystemService = new JamServiceSystemNT();

			if (HasTTU)
				TTU = new JamServiceTTUWosa30();
		}
		catch(Exception e)
		{
			// The exception is logged with its stack trace and swallowed, so the caller cannot see
			// that construction stopped partway; fields assigned before the failure keep their new
			// objects.
			DtgJamLog.error("Model Error",e);
		}
	}
}
