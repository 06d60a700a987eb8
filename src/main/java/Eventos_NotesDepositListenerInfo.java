/*
 * Handles the note acceptor's info-available event (type 4) and copies the number of notes found
 * at each of four levels into Ingresador.ItemsInfo. The copy happens only when
 * Ingresador.estaHabilitadaCapturaImagenBilletes() returns true; otherwise the event is ignored.
 * getLiteralNoteLevel maps levels 1 to 4 to text.
 */
import com.dtg.jsi.IJamServiceNotesDepositEventListener;
import com.dtg.jsi.JamServiceNotesDepositGenericEvent;
import com.dtg.jsi.JamServiceNotesDepositInfoAvailableEvent;

import org.apache.log4j.Logger;

public class Eventos_NotesDepositListenerInfo implements IJamServiceNotesDepositEventListener
{

	public static boolean InUse = false;

	private static Logger log = LogUser.getLogger();

	public synchronized void getNotesDepositEvent(JamServiceNotesDepositGenericEvent evt)
	{

		log.debug("Evento info recibido en el ingresador: " + InUse);
		log.debug(evt.getEventType());
		
		switch (evt.getEventType())
		{
			case 4:

				log.debug("Evento recibido: TYPE_EVENT_INFOAVAILABLE");

				if (Ingresador.estaHabilitadaCapturaImagenBilletes())
				{
					//Se ha recibido una respuesta por el ingresador.
					Ingresador.eventoRecibido = true;

					JamServiceNotesDepositInfoAvailableEvent InfoAvailableEvent = (JamServiceNotesDepositInfoAvailableEvent)evt;
					
					boolean falloSerialNumber = false;
					boolean falloImagenName = false;

					// Level n goes to row n-1, column 1, so counts 0, 2, 5, 1 fill rows 0 to 3 in
					// that order; other cells are not touched here.
					Ingresador.ItemsInfo[0][1] = InfoAvailableEvent.getLevel1ItemsNumber();
					Ingresador.ItemsInfo[1][1] = InfoAvailableEvent.getLevel2ItemsNumber();
					Ingresador.ItemsInfo[2][1] = InfoAvailableEvent.getLevel3ItemsNumber();
					Ingresador.ItemsInfo[3][1] = InfoAvailableEvent.getLevel4ItemsNumber();

					log.debug("Number of notes by type[" + InfoAvailableEvent.getLevel1ItemsNumber() + ", " + InfoAvailableEvent.getLevel2ItemsNumber() +  ", " + InfoAvailableEvent.getLevel3ItemsNumber() + ", " +InfoAvailableEvent.getLevel4ItemsNumber() + "]");
					// Logs the stored values after the copy so they can be compared with the
					// event's values logged just above.
					log.debug("Number of notes by type[" + Ingresador.ItemsInfo[0][1] + ", " + Ingresador.ItemsInfo[1][1] +  ", " + Ingresador.ItemsInfo[2][1] + ", " + Ingresador.ItemsInfo[3][1] + "]");

				}
				break;
			default:
				break;
		}
	}

	/**
	 * Unknown levels return an empty string.
	 */
	public static String getLiteralNoteLevel(int level)
	{
		try
		{
			switch (level)
			{
				case 1:
					return "NOTE - RECONOCIDO FALSIFICADO";
				case 2:
					return "NOTE - SOSPECHOSO FALSIFICADO";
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
