/*
 * Receives dispenser events, turns their status codes into short text, stores that text in
 * Global.LineaADiarioEventDispenser and then calls WallManejo_Diario_ImprimirEvento.execute with
 * the fixed name "General_EventDispenser". A device status event also resets and stores the
 * dispenser counter when the dispenser reports it is OK. A cash unit event reads the unit's
 * details back from Peripheral.Dispenser by position. The static InUse flag, shared by every
 * instance, makes calls wait for each other.
 */
import com.dtg.jsi.IJamServiceDispenserEventListener;
import com.dtg.jsi.JamServiceDispenserCashUnitEvent;
import com.dtg.jsi.JamServiceDispenserDeviceStatusEvent;
import com.dtg.jsi.JamServiceDispenserGenericEvent;
import com.dtg.jsi.JamServiceDispenserPhysicalCashUnit;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class Eventos_DispenserListener implements IJamServiceDispenserEventListener
{
	/**
	 * Set while an event is handled; a second call polls every 150 ms until it is cleared.
	 */
	public static boolean InUse = false;

	private static Logger log = LogUser.getLogger();

	public void getDispenserEvent(JamServiceDispenserGenericEvent evt)
	{

		while(InUse) JamTimer.sleep(150);

		// The flag is cleared in the finally block, so an exception thrown in between does not
		// leave it set.
		InUse = true;
		try
		{
		switch (evt.getEventType())
		{
	      	case 1:
	      		JamServiceDispenserDeviceStatusEvent DeviceStatusEvent = (JamServiceDispenserDeviceStatusEvent)evt;
	      		Global.LineaADiarioEventDispenser = "DISPENSADOR CAMBIO DE ESTADO: " + getLiteralEstado(DeviceStatusEvent.getDeviceStatus());
				log.info("getDispenserEvent. Device Status received: " + Global.LineaADiarioEventDispenser + ".");
				// The text is assigned before this call, which receives only an event name.
				WallManejo_Diario_ImprimirEvento.execute("General_EventDispenser");

				log.debug("Resultado Status: " + Peripheral.Dispenser.getStatus());
				if (Peripheral.Dispenser.isOk())
				{
					// The zero is written both to the global field and through updateValue under
					// the key "Dispenser".
					Global.tResetContadorDispenser = 0;
					Global.updateValue("Dispenser", Global.tResetContadorDispenser);
					log.debug("Reseteo del contador Dispenser: " + Global.tResetContadorDispenser);
		  		}
				break;

	      	case 3:
	      		JamServiceDispenserCashUnitEvent CashUnitEvent = (JamServiceDispenserCashUnitEvent)evt;
	      		if (CashUnitEvent.getEventSubType() == 1)
	      		{
	      			int Position = CashUnitEvent.getCashUnitPosition();
	      			// Status and type come from the dispenser's cash unit at the event's position,
	      			// not from the event itself.
	      			int Status = Peripheral.Dispenser.getCashUnit(Position).getStatus();
	      			int Type = Peripheral.Dispenser.getCashUnit(Position).getType();
	      	  		log.debug("getDispenserEvent. Position: " + Position + ". Status: " + Status + ".");
	      	  		// Uses the location name of the first physical unit; for type 1 and status 4
	      	  		// the line reads "DISPENSADOR BILL <location> BAJO".
	      	  		Global.LineaADiarioEventDispenser = "DISPENSADOR " + getTipo(Type) + " " + (((JamServiceDispenserPhysicalCashUnit)Peripheral.Dispenser.getCashUnit(Position).getPhysicalCashUnits().elementAt(0)).getLocationName()) + " " + getLiteralEstadoCajetin(Status);
					log.info("getDispenserEvent. Unit Info received: " + Global.LineaADiarioEventDispenser + ".");
					WallManejo_Diario_ImprimirEvento.execute("General_EventDispenser");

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

	/**
	 * Maps cash unit status codes 1 to 11 to text; any other code returns an empty string, which
	 * leaves that part of the printed line blank.
	 */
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
				case 11:
					return "MANIPULATED";
		  	}
		}
		catch (Exception e)
		{
			log.error("Exception: " + e);
		}
		return "";
	}

	public static String getTipo(int tipo)
	{
		try
		{
			switch (tipo)
			{
				case 1:
					return "BILL";
				case 2:
					return "COIN_CYL";
				case 3:
					return "DOCU";
				case 4:
					return "REJECT";
				case 5:
					return "RETRACT";
				case 6:
					return "COIN";
				case 7:
					return "CUPON";
				case 8:
					return "RECYC";
				case 9:
					return "NA";
		  	}
		}
		catch (Exception e)
		{
			log.error("Exception: " + e);
		}
		return "";
	}

	/**
	 * Codes 1 to 7 map to device states; any other code returns an empty string.
	 */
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
			log.error("Exception: " + e);
		}
      	return "";
	}
}
