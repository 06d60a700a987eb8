/*
 * Builds the Diebold model's services: for each Has flag it handles, it assigns the matching
 * static field of Peripheral. For the host link and the electronic journal, it also passes the new
 * service to JamServiceUtil.configure.
 */
import com.dtg.jam.services.JamServiceScreen1024x768;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jsi.JamServiceCommunicationTcpIp;
import com.dtg.jsi.JamServiceJournalElectronicWosa;
import com.dtg.jsi.dieboldopteva.JamServiceBeeperWosa30;
import com.dtg.jsi.dieboldopteva.JamServiceCardWosa30;
import com.dtg.jsi.dieboldopteva.JamServiceDiagnosticsWosa30;
import com.dtg.jsi.dieboldopteva.JamServiceDispenserWosa30;
import com.dtg.jsi.dieboldopteva.JamServicePinPadWosa30;
import com.dtg.jsi.dieboldopteva.JamServiceReceiptWosa30;
import com.dtg.jsi.dieboldopteva.JamServiceSensorsWosa30;
import com.dtg.jsi.dieboldopteva.JamServiceTTUWosa30;
import com.dtg.jsi.system.JamServiceSystemNT;

import org.apache.log4j.Logger;

/**
 * Loaded by name from Peripheral.create when Model is "Diebold"; it relies on the implicit public
 * no-argument constructor.
 */
public class PeripheralDiebold extends Peripheral
{
	// Para poder hacer log de las excepciones
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Creador de los servicios
	 */
	@Override
	public void finalCreate()
	{
		// Flags without a branch here, such as HasBarCodeReader or HasDeposit, leave their service
		// null even when true.
		try 
		{
		      if (HasBeeper)         { Beeper         = new JamServiceBeeperWosa30(); }
		      if (HasCard)           { Card           = new JamServiceCardWosa30(); }
		      if (HasDiagnostics)    { Diagnostics    = new JamServiceDiagnosticsWosa30(); }
		      if (HasDispenser)      { Dispenser      = new JamServiceDispenserWosa30(); }
		      if (HasHost)           
		      { 
			  Host = new JamServiceCommunicationTcpIp();
			  // Configuration runs right after construction, before any later service is built.
			  JamServiceUtil.configure(Host,"TCPIPConfigurator");
		      }
		      if (HasJournalElectronic) 
		      { 
			  JournalElectronic = new JamServiceJournalElectronicWosa();
			  JamServiceUtil.configure(JournalElectronic,"EJournal");			  
		      }
		      if (HasPinPad)         { PinPad         = new JamServicePinPadWosa30(); }
		      if (HasReceipt)        { Receipt        = new JamServiceReceiptWosa30(); }
		      if (HasScreen)         { Screen         = new JamServiceScreen1024x768(); }
		      if (HasSensors)        { Sensors        = new JamServiceSensorsWosa30(); }
		      if (HasSystemService)  { SystemService  = new JamServiceSystemNT(); }
		      if (HasTTU)            { TTU            = new JamServiceTTUWosa30(); }
		}
		catch (Exception e)
		{
			// A failing constructor or configure call stops the remaining assignments, while
			// services built before it stay assigned. The exception is only logged, so create
			// still returns true.
			DtgJamLog.error("Model Error", e);
		}
	}
}
