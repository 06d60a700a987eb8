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

/**
 * Same creation as PeripheralSimulator, then every simulator is switched to RMI execution on one
 * server port.
 */
public class PeripheralSimulatorRMI extends Peripheral {
	private static Logger DtgJamLog;

	static {
		DtgJamLog = Logger.getLogger("ApplExceptions");
	}

	@Override
	public void finalCreate() {
		// Creation and RMI setup share one try block, so an exception anywhere leaves later
		// services unconfigured and is only logged.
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

			// Each service dereferenced below must have been created above, so these calls expect
			// every matching Has* flag to be true. Host, journal, screen and Diagnostics get no
			// RMI settings.
			Beeper.configure("EXECUTE_RMI_SIMULATORS","");
			Card.configure("EXECUTE_RMI_SIMULATORS","");
			CheckReader.configure("EXECUTE_RMI_SIMULATORS","");
			CoinsDispenser.configure("EXECUTE_RMI_SIMULATORS","");
			Dispenser.configure("EXECUTE_RMI_SIMULATORS","");
			NotesDeposit.configure("EXECUTE_RMI_SIMULATORS","");
			PinPad.configure("EXECUTE_RMI_SIMULATORS","");
			Receipt.configure("EXECUTE_RMI_SIMULATORS","");
			Sensors.configure("EXECUTE_RMI_SIMULATORS","");
			SystemService.configure("EXECUTE_RMI_SIMULATORS","");
			TTU.configure("EXECUTE_RMI_SIMULATORS","");

			// The RMI port is fixed here rather than read from configuration; 1099 is the default
			// RMI registry port. Every simulator gets the same value.
			String port = "1099";
			Beeper.configure("RMI_SERVER_PORT", port);
			Card.configure("RMI_SERVER_PORT", port);
			CheckReader.configure("RMI_SERVER_PORT", port);
			CoinsDispenser.configure("RMI_SERVER_PORT", port);
			Dispenser.configure("RMI_SERVER_PORT", port);
			NotesDeposit.configure("RMI_SERVER_PORT", port);
			PinPad.configure("RMI_SERVER_PORT", port);
			Receipt.configure("RMI_SERVER_PORT", port);
			Sensors.configure("RMI_SERVER_PORT", port);
			SystemService.configure("RMI_SERVER_PORT", port);
			TTU.configure("RMI_SERVER_PORT", port);


		} catch (Exception e) {
			DtgJamLog.error("Model Error", e);
		}
	}


}
