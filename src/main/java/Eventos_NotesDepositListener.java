/*
 * Receives note acceptor events, builds a text line in Global.LineaADiarioEventNotesDeposit and
 * passes the name "General_EventNotesDep" to WallManejo_Diario_ImprimirEvento.execute. A device
 * status event (type 1) can also zero and store the acceptor counter. A cash unit event (type 2,
 * subtype 1) describes the unit using data carried by the event. Handling is held back by the
 * instance lock plus the static InUse flag. The literal helpers map codes to text and return an
 * empty string for unknown codes.
 */
import com.dtg.jsi.IJamServiceNotesDepositEventListener;
import com.dtg.jsi.JamServiceNotesDepositCashUnitEvent;
import com.dtg.jsi.JamServiceNotesDepositDeviceStatusEvent;
import com.dtg.jsi.JamServiceNotesDepositGenericEvent;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class Eventos_NotesDepositListener implements IJamServiceNotesDepositEventListener
{
	/**
	 * Static, so it is shared across instances even though the synchronized lock belongs to each
	 * instance; waiting callers poll every 50 ms.
	 */
	public static boolean InUse = false;

	private static Logger log = LogUser.getLogger();

	public synchronized void getNotesDepositEvent(JamServiceNotesDepositGenericEvent evt)
	{

		while (InUse) JamTimer.sleep(50);
		// The flag is cleared in the finally block, so an exception cannot leave it true and
		// keep the wait loop running.
		InUse = true;
		try
		{
		
		log.debug("Evento recibido en el ingresador");
		log.debug(evt.getEventType());
		
		switch (evt.getEventType())
		{
			case 1:
				JamServiceNotesDepositDeviceStatusEvent DeviceStatusEvent = (JamServiceNotesDepositDeviceStatusEvent)evt;
				Global.LineaADiarioEventNotesDeposit = "INGRESADOR CAMBIO DE ESTADO: " + getLiteralEstado(DeviceStatusEvent.getDeviceStatus());
				log.info("getNotesDepositEvent. Device Status received: " + Global.LineaADiarioEventNotesDeposit + ".");
				WallManejo_Diario_ImprimirEvento.execute("General_EventNotesDep");

				log.debug("Resultado Status: " + Peripheral.NotesDeposit.getStatus());
				// The counter is reset only when the acceptor is OK and its command status is
				// exactly 104; OK with any other command status leaves the counter as it was.
				if (Peripheral.NotesDeposit.isOk() && Peripheral.NotesDeposit.getCommandStatus() == 104)
				{
					Global.tResetContadorNotesDeposit = 0;
					Global.updateValue("NotesDeposit", Global.tResetContadorNotesDeposit);
					log.debug("Reseteo del contador NotesDeposit: " + Global.tResetContadorNotesDeposit);
				}
				break;
			case 2:
				JamServiceNotesDepositCashUnitEvent CashUnitEvent = (JamServiceNotesDepositCashUnitEvent)evt;
				if (CashUnitEvent.getEventSubType() == 1)
				{
					// Type, location and status are read from the event itself, unlike in the
					// dispenser listener; type 11 with status 5 gives "INGRESADOR CASH_IN
					// <location> VACIO".
					Global.LineaADiarioEventNotesDeposit = "INGRESADOR " + getTipo(CashUnitEvent.getType()) + " " + CashUnitEvent.getLocationName() + " " + getLiteralEstadoCajetin(CashUnitEvent.getStatus());
					log.info("getNotesDepositEvent. Unit Info received: " + Global.LineaADiarioEventNotesDeposit + ".");
					WallManejo_Diario_ImprimirEvento.execute("General_EventNotesDep");

				}
				break;

			default:
				break;
		}
		}
		finally
		{
			InUse = false;
		}
	}

	public static String getLiteralEstadoCajetin(int estado)
	{
		try
		{
			switch (estado)
			{
				case 1:
					return "BIEN";
				case 2:
					return "LLENO";
				case 3:
					return "ALTO";
				case 4:
					return "BAJO";
				case 5:
					return "VACIO";
				case 6:
					return "INOP";
				case 7:
					return "MISS";
				case 8:
					return "NOVA";
				case 9:
					return "AUTO";
				case 10:
					return "NORE";
				// Code 11 yields "MANIP", the shorter form of the dispenser listener's
				// "MANIPULATED".
				case 11:
					return "MANIP";
		  	}
		}
		catch (Exception e)
		{
			log.error("Error: " + e);
		}
		return "";
	}

	/**
	 * Unit type codes here start at 10; codes 10 to 15 have text, and any other value returns an
	 * empty string.
	 */
	public static String getTipo(int tipo)
   	{
		try
		{
			switch (tipo)
			{
				case 10:
					return "RECYC";
				case 11:
					return "CASH_IN";
				case 12:
					return "REPLENISH";
				case 13:
					return "RETRACT";
				case 14:
					return "REJECT";
				case 15:
				    return "CDM";
		  	}
		}
		catch (Exception e)
		{
			log.error("Error: " + e);
		}
		return "";
   	}

	public static String getLiteralEstado(int estado)
	{
		try
		{
			switch (estado)
			{
				case 1:
					return "ONLINE";
				case 2:
					return "OFFLINE";
				case 3:
					return "POWER OFF";
				case 4:
					return "BUSY";
				case 5:
					return "NO CONNECTED";
				case 6:
					return "USER ERROR";
				case 7:
					return "HW ERROR";
		  	}
		}
		catch (Exception e)
		{
			log.error("Error: " + e);
		}
		return "";
	}

	public static String getLiteralNoteLevel(int level)
	{
		try
		{
			switch (level)
			{
				case 1:
					return "NOTE - RECONOCIDO FALSIFADO";
				case 2:
					return "NOTE - SOSPECHOSO FALSIFADO";
				case 3:
					return "NOTE - GENUINO";
				case 4:
					return "NOTE - NO RECONOCIDO";
		  	}
		}
		catch (Exception e)
		{
			log.error("Error: " + e);
		}
		return "";
	}
}
