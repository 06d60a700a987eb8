/*
 * Draws the maintenance menu and reads the operator's choice. execute clears the ttu, sets its
 * timeout to 100 and writes a fixed Spanish title, options 1, 2, 3 and 9, and a prompt. getInput
 * or getInputExtended then read the keyed option and store it in the shared static
 * Supervisor.EntradaOpcion, where code outside this class can pick it up. Neither input method
 * redraws, so execute comes first.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Mantenimiento_Menu extends JamMaskTTU {

	/**
	 * Looked up by the name "ApplExceptions", so it logs to the same logger as the other masks
	 * that use this name.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Display
	 * 
	 */
	public void execute(JamServiceTTU ttu, int language) {

		// The clear runs before anything is drawn, and the timeout is set on the ttu before either
		// input method reads from it.
		ttu.clear();
		ttu.setTimeOut(100);

		ttu.display(9, 1, 0,
				JamUtil.convertStringToUnicode("MANTENIMIENTO"));
		
		ttu.display(1, 3, 0,
				JamUtil.convertStringToUnicode("1. TEST DISPOSITIVOS"));

		ttu.display(1, 4, 0,
				JamUtil.convertStringToUnicode("2. ESTADO DE DISPOSITIVOS"));
		
		ttu.display(1, 5, 0,
				JamUtil.convertStringToUnicode("3. TEST CASH"));
		
		ttu.display(1, 11, 0,
				JamUtil.convertStringToUnicode("9. SALIR"));
		
		ttu.display(5, 13, 0,
				JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));

		ttu.display(8, 14, 0,
				JamUtil.convertStringToUnicode("Y PULSE \"ENTER\""));

		// Both cases are empty, so every language value gets the Spanish text drawn above.
		switch(language){

		case 1:

			break;

		case 2:

			break;
		}

	}

	public boolean getInput(JamServiceTTU ttu, int language) {

		// Every failure, including the null read turned into an exception below, reaches the
		// catch, which logs it and returns false.
		try {

			String InternalInputStr = null;

			switch(language){

			case 1:
				InternalInputStr = ttu.input(28,14,0,
						         0, 0, 1, false, false);

				// Cancel and timeout give null here; throwing skips the assignment, so
				// Supervisor.EntradaOpcion keeps its previous value and the method returns false.
				if(InternalInputStr == null){
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

				break;

			case 2:
				InternalInputStr = ttu.input(28,14,0,
				         0, 0, 1, false, false);

				if(InternalInputStr == null){
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;

			// Same call as cases 1 and 2, so language codes such as 0 or 3 read input exactly as
			// they do.
			default:
				InternalInputStr = ttu.input(28,14,0,
				         0, 0, 1, false, false);

				if(InternalInputStr == null){
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;

			}

			return true;

		} catch(Exception e) {

			DtgJamLog.error("TTU Error", e);
			return false;
		}
	}

	/**
	 * Stores the read text in Supervisor.EntradaOpcion and returns the string from
	 * getInputExtendedResult, or "" if any step throws.
	 */
	public String getInputExtended(JamServiceTTU ttu, int language) {

		try {

			String  InternalInputStr = null;
			String  InternalReturn = "";

			switch(language){

			case 1:
				InternalInputStr = ttu.inputExtended(28,14,0,
				         0, 0, 1, false, false);

				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

				// In every branch this is fetched from ttu only after the inputExtended call has
				// returned.
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 2:
				InternalInputStr = ttu.inputExtended(28,14,0,
				         0, 0, 1, false, false);

				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;

			default:
				InternalInputStr = ttu.inputExtended(28,14,0,
				         0, 0, 1, false, false);

				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;

			}

			return InternalReturn;

		} catch(Exception e) {

			DtgJamLog.error("TTU Error", e);
			return "";
		}
	}
}
