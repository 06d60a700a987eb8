/*
 * Builds the device services from simulator classes: finalCreate checks each inherited Has* flag
 * and, when it is set, assigns a new simulator object to the matching inherited field. Host,
 * JournalElectronic and Screen use the same classes as the other Peripheral subclasses here, and
 * Host and JournalElectronic also get JamServiceUtil.configure with a string key. HasCheckReader
 * and HasCoinsDispenser are read here, while HasDiagnostics is not, so Diagnostics is left as it
 * was. One try block wraps all steps, so a failure ends the sequence at that point.
 */
import com.dtg.jam.services.JamServiceScreen1024x768;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jsi.JamServiceCommunicationTcpIp;
import com.dtg.jsi.JamServiceJournalElectronicWosa;
import com.dtg.jsi.simulators.JamServiceBeeperSimulator;
import com.dtg.jsi.simulators.JamServiceCardSimulator;
import com.dtg.jsi.simulators.JamServiceCheckReaderSimulator;
import com.dtg.jsi.simulators.JamServiceCoinsDispenserSimulator;
import com.dtg.jsi.simulators.JamServiceDispenserSimulator;
import com.dtg.jsi.simulators.JamServiceNotesDepositSimulator;
import com.dtg.jsi.simulators.JamServicePinPadSimulator;
import com.dtg.jsi.simulators.JamServiceReceiptSimulatorWosa;
import com.dtg.jsi.simulators.JamServiceSensorsSimulator;
import com.dtg.jsi.simulators.JamServiceSystemSimulator;
import com.dtg.jsi.simulators.JamServiceTTUSimulator;

import org.apache.log4j.Logger;

public class PeripheralSimulator extends Peripheral {
	private static Logger DtgJamLog;

	static {
		// Errors from finalCreate go to the log4j logger named ApplExceptions, shared by all
		// instances.
		DtgJamLog = Logger.getLogger("ApplExceptions");
	}

	@Override
	public void finalCreate() {
		try {
			if (HasBeeper)
				Beeper = new JamServiceBeeperSimulator();

			if (HasCard)
				Card = new JamServiceCardSimulator();

			if (HasCheckReader)
				CheckReader = new JamServiceCheckReaderSimulator();

			if (HasCoinsDispenser)
				CoinsDispenser = new JamServiceCoinsDispenserSimulator();

			if (HasDispenser)
				Dispenser = new JamServiceDispenserSimulator();

			if (HasHost) {
				Host = new JamServiceCommunicationTcpIp();
				// Runs only when Host was just created; an exception here skips every service
				// after it.
				JamServiceUtil.configure(Host, "TCPIPConfigurator");
			}

			if (HasJournalElectronic) {
				JournalElectronic = new JamServiceJournalElectronicWosa();
				JamServiceUtil.configure(JournalElectronic, "EJournal");
			}

			if (HasNotesDeposit)
				NotesDeposit = new JamServiceNotesDepositSimulator();

			if (HasPinPad)
				PinPad = new JamServicePinPadSimulator();

			if (HasReceipt)
				Receipt = new JamServiceReceiptSimulatorWosa();

			if (HasScreen)
				Screen = new JamServiceScreen1024x768();

			if (HasSensors)
				Sensors = new JamServiceSensorsSimulator();

			if (HasSystemService)
				SystemService = new JamServiceSystemSimulator();

			if (HasTTU)
				TTU = new JamServiceTTUSimulator();

		} catch (Exception e) {
			// Logged and swallowed: finalCreate returns normally even if only some fields were
			// assigned.
			DtgJamLog.error("Model Error", e);
		}
	}


}
