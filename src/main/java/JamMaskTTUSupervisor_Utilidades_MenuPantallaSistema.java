/*
 * Draws a longer utilities menu with four numbered options plus exit, then reads the operator's
 * entry into the static field Supervisor.EntradaOpcion. The flow matches the two-option utilities
 * menu in this document: execute paints the screen and reads nothing, and getInput or
 * getInputExtended then reads at the same position, 28 by 14. getInput returns a success flag,
 * while getInputExtended returns the string from ttu.getInputExtendedResult(). The language
 * argument picks between identical branches, so it has no effect.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Utilidades_MenuPantallaSistema extends JamMaskTTU {

	// log4j request
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Clears the screen, sets the time-out to 0 and writes the menu; no input is read here.
	 */
	public void execute(JamServiceTTU ttu, int language) {
		
		ttu.clear();
		ttu.setTimeOut( 0 );
		
		ttu.display(11, 1, 0, JamUtil.convertStringToUnicode("UTILIDADES"));
		 
		// The four options take second coordinates 3 to 6, one per line, and exit stays at 11, so
		// two more options at 7 and 8 would still fit above it without moving it.
		ttu.display( 1,  3, 0, JamUtil.convertStringToUnicode("1. PASO A PANTALLA TRASERA"));
		ttu.display( 1,  4, 0, JamUtil.convertStringToUnicode("2. PASO A PANTALLA CLIENTE"));
		ttu.display( 1,  5, 0, JamUtil.convertStringToUnicode("3. CONSULTA VERSIONES"));
		ttu.display( 1,  6, 0, JamUtil.convertStringToUnicode("4. INICIALIZAR FICHEROS"));
		
		// Nothing in this class limits the later entry to 1–4 or 9; whatever is typed is stored as
		// is.
		ttu.display(1, 11, 0, JamUtil.convertStringToUnicode("9. SALIR"));
		ttu.display(5, 13, 0, JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));
		// The input position used below shares this line's second coordinate, 14.
		ttu.display(8, 14, 0, JamUtil.convertStringToUnicode("Y PULSE \"ENTER\""));

		// Both branches are empty, so every language sees the same Spanish text.
		switch (language) {
		case 1:
			break;
		default:
			break;
		} // switch language		
		
	} // execute

	/**
	 * Returns true once an entry has been stored in Supervisor.EntradaOpcion, and false if the
	 * read returns null or anything throws.
	 */
	public boolean getInput(JamServiceTTU ttu, int language) {

		try {
			String InternalInputStr = null;
			
			switch (language) {
			case 1:
				// Identical call in every branch; only this one line per case would need editing
				// to move the input field.
				InternalInputStr = ttu.input( 28, 14, 0, 0, 0, 1, false, false);
				// Null is mapped to an exception so cancel or time-out shares the catch path;
				// Supervisor.EntradaOpcion is then not overwritten.
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				// The static field is the only output besides the boolean, so a caller must read
				// Supervisor.EntradaOpcion after a true return to learn the choice.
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
			// Failure is logged with its stack trace and swallowed; the caller sees only false.
			DtgJamLog.error("TTU Error", e);
			return false;
		}
		return true;
	}
	
	/**
	 * Reads through inputExtended and returns the extended result, or "" on any exception.
	 */
	public String getInputExtended(JamServiceTTU ttu, int language) {
		
		try {
			String InternalInputStr = null;
			String InternalReturn = ""; 
			switch (language) {
				case 1:
					// No null check follows, unlike getInput, so the reply is handed to
					// JamServiceUtil.getString whatever it is.
					InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
					// Written before getInputExtendedResult runs, so an exception thrown by that
					// call leaves the new entry stored yet yields "".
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
			// Every branch reassigns InternalReturn, so its "" start value is returned only if
			// getInputExtendedResult itself gives "".
			return InternalReturn;
		} catch (Exception e) {
			DtgJamLog.error("TTU Error", e);
			// Same "" as an empty result, so the caller cannot tell an error from an empty answer
			// without the log.
			return "";
		}
	} // getInputExtended
	
} // JamMaskTTUSupervisor_Utilidades_MenuPantallaSistema
