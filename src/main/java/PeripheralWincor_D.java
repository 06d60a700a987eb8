/*
 * Builds this variant's device services: finalCreate reads each inherited Has* flag and, when it
 * is set, assigns a new object to the matching inherited field, using one device package for most
 * services and shared classes for Host, JournalElectronic and Screen. Host and JournalElectronic
 * are also passed to JamServiceUtil.configure with a string key. HasNotesDeposit is not read here,
 * so NotesDeposit is not assigned by this method. One try block covers all steps, so the first
 * failure stops the rest.
 */
import com.dtg.jam.services.JamServiceScreen1024x768;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jsi.JamServiceCommunicationTcpIp;
import com.dtg.jsi.JamServiceJournalElectronicWosa;
import com.dtg.jsi.wincornixdorf.JamServiceBeeperWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceCardWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceDiagnosticsWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceDispenserWosa30;
import com.dtg.jsi.wincornixdorf.JamServicePinPadWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceReceiptWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceSensorsWosa30;
import com.dtg.jsi.wincornixdorf.JamServiceSystemWincorNixdorf;
import com.dtg.jsi.wincornixdorf.JamServiceTTUWosa30;

import org.apache.log4j.Logger;

public class PeripheralWincor_D extends Peripheral {
	private static Logger DtgJamLog;
	static {
		// Errors from finalCreate are reported through the shared log4j logger named
		// ApplExceptions.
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
			    // Runs only for a freshly created Host; if it throws, no later service is built.
			    JamServiceUtil.configure(Host, "TCPIPConfigurator");
			}

			if(HasJournalElectronic)
			{
				JournalElectronic = new JamServiceJournalElectronicWosa();
				JamServiceUtil.configure(JournalElectronic, "EJournal");
			}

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
			// The exception is logged with its stack trace and swallowed; services assigned
			// earlier stay assigned.
			DtgJamLog.error("Model Error",e);
		}
	}
}
