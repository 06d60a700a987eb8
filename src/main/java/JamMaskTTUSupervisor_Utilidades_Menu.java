/*
 * Draws a supervisor utilities menu on a JamServiceTTU screen and reads the operator's one-entry
 * choice into the shared static field Supervisor.EntradaOpcion. execute only paints the screen and
 * reads nothing. getInput or getInputExtended then reads the key, and neither one redraws, so the
 * prompt on show is whatever execute last painted. getInput reports success as a boolean, while
 * getInputExtended returns what ttu.getInputExtendedResult() gives. Every language branch in all
 * three methods runs the same code, so the int language argument changes nothing.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Utilidades_Menu extends JamMaskTTU {

	// log4j request
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Clears the screen, sets the time-out and writes the title and menu lines; it waits for no
	 * key.
	 */
	public void execute(JamServiceTTU ttu, int language) {
		
		ttu.clear();
		// Set before any read; the version screen in this document uses 99999 instead of 0.
		ttu.setTimeOut( 0 );
		
		// Each string goes through JamUtil.convertStringToUnicode before display; the second
		// coordinate steps by one per menu line (3, 4), and option 9 sits apart at 11.
		ttu.display(11, 1, 0, JamUtil.convertStringToUnicode("UTILIDADES"));
		 
		ttu.display( 1,  3, 0, JamUtil.convertStringToUnicode("1. CONSULTA VERSIONES")); 
		ttu.display( 1,  4, 0, JamUtil.convertStringToUnicode("2. INICIALIZAR FICHEROS"));
		
		// Options jump from 2 to 9, and nothing in this class checks that the key read later is 1,
		// 2 or 9, so Supervisor.EntradaOpcion can hold any entry.
		ttu.display(1, 11, 0, JamUtil.convertStringToUnicode("9. SALIR"));
		ttu.display(5, 13, 0, JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));
		// The escaped quotes make the shown text Y PULSE "ENTER"; both reads below use the same
		// second coordinate, 14, as this line.
		ttu.display(8, 14, 0, JamUtil.convertStringToUnicode("Y PULSE \"ENTER\""));

		// Both branches are empty, so the screen is the same for any language value.
		switch (language) {
		case 1:
			break;
		default:
			break;
		} // switch language		
		
	} // execute

	/**
	 * Reads one entry and stores it in Supervisor.EntradaOpcion; returns true on success and false
	 * on any exception, a null read included.
	 */
	public boolean getInput(JamServiceTTU ttu, int language) {

		try {
			String InternalInputStr = null;
			
			switch (language) {
			case 1:
				// Every one of the nine branches makes this same call, so adding a language needs
				// no new case here.
				InternalInputStr = ttu.input( 28, 14, 0, 0, 0, 1, false, false);
				// A null reply is turned into an exception so it takes the same logged,
				// false-returning path as any other failure, and Supervisor.EntradaOpcion keeps
				// its previous value.
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 2:
				InternalInputStr = ttu.input( 28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 3:
				InternalInputStr = ttu.input( 28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 4:
				InternalInputStr = ttu.input( 28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 5:
				InternalInputStr = ttu.input( 28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 6:
				InternalInputStr = ttu.input( 28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 7:
				InternalInputStr = ttu.input( 28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 8:
				InternalInputStr = ttu.input( 28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			default:
				InternalInputStr = ttu.input( 28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			} // switch language
		} catch (Exception e) {
			// Logs the stack trace under "TTU Error" and reports failure instead of rethrowing, so
			// a cancel or time-out reaches the caller only as false.
			DtgJamLog.error("TTU Error", e);
			return false;
		}
		return true;
	}
	
	/**
	 * Works like getInput but through inputExtended, and returns ttu.getInputExtendedResult(), or
	 * "" on any exception.
	 */
	public String getInputExtended(JamServiceTTU ttu, int language) {
		
		try {
			String InternalInputStr = null;
			String InternalReturn = ""; 
			switch (language) {
				case 1:
					// Unlike getInput there is no null check, so whatever inputExtended returns,
					// null included, goes straight to JamServiceUtil.getString.
					InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
					// Assigned before getInputExtendedResult is called, so if that call throws,
					// the field already holds the new entry while the method returns "".
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 2:
					InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 3:
					InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 4:
					InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 5:
					InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 6:
					InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 7:
					InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 8:
					InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				default:
					InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
				break;
			} // switch language
			// InternalReturn starts as "" but every branch reassigns it, so without an exception
			// the result always comes from getInputExtendedResult.
			return InternalReturn;
		} catch (Exception e) {
			// An empty string from getInputExtendedResult looks the same as this failure value;
			// only the log entry tells the two apart.
			DtgJamLog.error("TTU Error", e);
			return "";
		}
	} // getInputExtended
	
} // JamMaskTTUSupervisor_Utilidades_Menu
