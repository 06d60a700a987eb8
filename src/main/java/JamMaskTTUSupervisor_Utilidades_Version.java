/*
 * Shows a version screen: the system date from Global.FechaSistema and three version values from
 * Global, each formatted through a JamValidatorDate or JamValidatorPicture mask. execute only
 * draws; getInput or getInputExtended then reads one entry, at 29 by 15, and stores it in the
 * static Supervisor.EntradaOpcion. Unlike the menu screens, execute sets the time-out to 99999 and
 * draws no prompt text at the input position. All language branches run the same code.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Utilidades_Version extends JamMaskTTU {
	
	// log4j request
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Reads nothing; it clears the screen, sets the time-out and writes a date, labels and three
	 * formatted values from Global.
	 */
	public void execute(JamServiceTTU ttu, int language) {
		
		ttu.clear();
		// 99999 here against 0 on both menu screens, set before the read done later by getInput.
		ttu.setTimeOut(99999);
		
		ttu.display(1, 0, 0, JamUtil.convertStringToUnicode("CONTROL VERSIONES"));
		// The date shares second coordinate 0 with the title, placed at first coordinate 21 after
		// it; a fresh JamValidatorDate formats Global.FechaSistema with the "DD/MM/YY" pattern.
		ttu.display(21, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));

		ttu.display(   2,  2, 0, 
				JamUtil.convertStringToUnicode("VERSION APLICACION:"));
		// Each label sits at first coordinate 2 and its value two steps lower in the second
		// coordinate at 0, giving pairs at 2/4, 6/8 and 10/12.
		ttu.display(0,  4, 0, 
				new JamValidatorPicture().getString(Global.versionSW, "#####################"));
		
		ttu.display(   2,  6, 0, 
				JamUtil.convertStringToUnicode("VERSION PUBLICIDAD:"));
		ttu.display(0,  8, 0, 
				new JamValidatorPicture().getString(Global.versionPublicidad, "#[32]#"));
		
		ttu.display(   2,  10, 0, 
				JamUtil.convertStringToUnicode("VERSION PLATAFORMA:"));
		ttu.display(0,  12, 0, 
				new JamValidatorPicture().getString(Global.versionPlataforma, "#[32]#"));
		
		// Both branches are empty, so language has no effect on this screen.
		switch (language) {
		case 1:
			break;
		default:
			break;
		} // switch language
		
	} // execute

	/**
	 * Stores one entry in Supervisor.EntradaOpcion and returns true, or logs and returns false on
	 * a null read or any exception.
	 */
	public boolean getInput(JamServiceTTU ttu, int language) {

		try {
			String InternalInputStr = null;
			
			switch (language) {
			case 1:
				// Position 29 by 15 differs from the 28 by 14 of the menu screens, and no text on
				// this screen is drawn there.
				InternalInputStr = ttu.input( 29, 15, 0, 0, 0, 1, false, false);
				// A null reply becomes an exception so it shares the logged false path, leaving
				// Supervisor.EntradaOpcion as it was.
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				// The stored value is whatever JamServiceUtil.getString returns for the raw reply;
				// nothing here checks it.
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 2:
				InternalInputStr = ttu.input( 29, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 3:
				InternalInputStr = ttu.input( 29, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 4:
				InternalInputStr = ttu.input( 29, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 5:
				InternalInputStr = ttu.input( 29, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 6:
				InternalInputStr = ttu.input( 29, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 7:
				InternalInputStr = ttu.input( 29, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 8:
				InternalInputStr = ttu.input( 29, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			default:
				InternalInputStr = ttu.input( 29, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			} // switch language
		} catch (Exception e) {
			// Exceptions are logged with stack trace and not rethrown, so the caller only sees
			// false.
			DtgJamLog.error("TTU Error", e);
			return false;
		}
		return true;
	}
	
	/**
	 * Reads with inputExtended at the same position as getInput and returns
	 * ttu.getInputExtendedResult(), or "" if anything throws.
	 */
	public String getInputExtended(JamServiceTTU ttu, int language) {
		
		try {
			String InternalInputStr = null;
			String InternalReturn = ""; 
			switch (language) {
				case 1:
					// There is no null check after this call, unlike getInput.
					InternalInputStr = ttu.inputExtended(29, 15, 0, 0, 0, 1, false, false);
					// Set before the extended result is fetched, so if getInputExtendedResult
					// throws, the field is already updated while "" is returned.
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 2:
					InternalInputStr = ttu.inputExtended(29, 15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 3:
					InternalInputStr = ttu.inputExtended(29, 15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 4:
					InternalInputStr = ttu.inputExtended(29, 15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 5:
					InternalInputStr = ttu.inputExtended(29, 15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 6:
					InternalInputStr = ttu.inputExtended(29, 15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 7:
					InternalInputStr = ttu.inputExtended(29, 15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 8:
					InternalInputStr = ttu.inputExtended(29, 15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				default:
					InternalInputStr = ttu.inputExtended(29, 15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
				break;
			} // switch language
			// Every branch overwrites the "" start value, so a normal return always carries
			// getInputExtendedResult's value.
			return InternalReturn;
		} catch (Exception e) {
			DtgJamLog.error("TTU Error", e);
			// Indistinguishable from an empty extended result; only the "TTU Error" log entry
			// marks a failure.
			return "";
		}
	} // getInputExtended
	
} // JamMaskTTUSupervisor_Utilidades_Version
