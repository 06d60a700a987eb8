/*
 * Builds the same simulator services as the plain simulator variant, then gives each created
 * simulator two settings through its own configure method: EXECUTE_RMI_SIMULATORS with an empty
 * value, and RMI_SERVER_PORT. Creation follows the inherited Has* flags, and the settings phase
 * checks each field for null so that a service whose flag is false is not touched and no
 * NullPointerException is raised. All settings of the first kind are applied before any of the
 * second, so every service receives the mode key before the port. Everything runs in one try
 * block, and a failure anywhere is logged and stops the remaining steps.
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

public class PeripheralSimulatorRMI extends Peripheral {
	private static Logger DtgJamLog;

	static {
		// Errors from finalCreate are sent to the log4j logger named ApplExceptions, shared by all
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

			if (HasHost)
			{
				Host = new JamServiceCommunicationTcpIp();
				// Configured only when Host was just built; a failure here means none of the later
				// services are created or configured.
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

			// Only services that were created above are configured; a service whose Has* flag
			// is false is skipped. Host, journal, screen and Diagnostics get no
			// RMI settings.
			if (Beeper != null) Beeper.configure("EXECUTE_RMI_SIMULATORS","");
			if (Card != null) Card.configure("EXECUTE_RMI_SIMULATORS","");
			if (CheckReader != null) CheckReader.configure("EXECUTE_RMI_SIMULATORS","");
			if (CoinsDispenser != null) CoinsDispenser.configure("EXECUTE_RMI_SIMULATORS","");
			if (Dispenser != null) Dispenser.configure("EXECUTE_RMI_SIMULATORS","");
			if (NotesDeposit != null) NotesDeposit.configure("EXECUTE_RMI_SIMULATORS","");
			if (PinPad != null) PinPad.configure("EXECUTE_RMI_SIMULATORS","");
			if (Receipt != null) Receipt.configure("EXECUTE_RMI_SIMULATORS","");
			if (Sensors != null) Sensors.configure("EXECUTE_RMI_SIMULATORS","");
			if (SystemService != null) SystemService.configure("EXECUTE_RMI_SIMULATORS","");
			if (TTU != null) TTU.configure("EXECUTE_RMI_SIMULATORS","");

			// 1099 is the default port of the Java RMI registry; the same string goes to every
			// created simulator, so all of them get one identical port value.
			String port = "1099";
			// Starts only after the whole EXECUTE_RMI_SIMULATORS pass has finished, so a service
			// never receives the port before the mode key.
			if (Beeper != null) Beeper.configure("RMI_SERVER_PORT", port);
			if (Card != null) Card.configure("RMI_SERVER_PORT", port);
			if (CheckReader != null) CheckReader.configure("RMI_SERVER_PORT", port);
			if (CoinsDispenser != null) CoinsDispenser.configure("RMI_SERVER_PORT", port);
			if (Dispenser != null) Dispenser.configure("RMI_SERVER_PORT", port);
			if (NotesDeposit != null) NotesDeposit.configure("RMI_SERVER_PORT", port);
			if (PinPad != null) PinPad.configure("RMI_SERVER_PORT", port);
			if (Receipt != null) Receipt.configure("RMI_SERVER_PORT", port);
			if (Sensors != null) Sensors.configure("RMI_SERVER_PORT", port);
			if (SystemService != null) SystemService.configure("RMI_SERVER_PORT", port);
			if (TTU != null) TTU.configure("RMI_SERVER_PORT", port);


		} catch (Exception e) {
			// A failing configure call also ends up here, which can leave later services with one
			// or neither RMI setting while earlier ones have both.
			DtgJamLog.error("Model Error", e);
		}
	}


}
