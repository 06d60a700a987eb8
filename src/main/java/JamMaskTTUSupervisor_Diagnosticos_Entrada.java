/*
 * Shows a date and time header on row 0 and an entering-diagnostics message on row 2, and reads no
 * input. execute does all the drawing. getInput always returns true and getInputExtended always
 * returns an empty string, without touching the terminal or any Supervisor field.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Diagnosticos_Entrada extends JamMaskTTU {

	private static Logger DtgJamLog= Logger.getLogger("ApplExceptions");

	public void execute(JamServiceTTU ttu, int language) {

		ttu.clear();
		ttu.setTimeOut(0);

		// Date and time share row 0. The date sits at column 7, one space after the 6-character
		// "FECHA:", and the time sits at column 23, one space after "HORA:" at columns 17 to 21.
		ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
		ttu.display(7, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY") );
		ttu.display(17, 0, 0, JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(23, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm") );

		ttu.display(0, 2, 0, JamUtil.convertStringToUnicode("ENTRANDO EN DIAGNOSTICOS..."));

		switch (language) {

		case 1:

			break;

		case 2:

			break;

		case 3:

			break;

		case 4:

	    	break;

		case 5:

			break;

		case 6:

			break;

		case 7:

			break;

		case 8:

			break;

		}
	}

	/**
	 * No branch reads a key, so the method returns true at once whatever language is passed.
	 */
	public boolean getInput(JamServiceTTU ttu, int language) {
		try {
			String InternalInputStr = null;

			switch (language) {

			case 1:

				break;

			case 2:

				break;

			case 3:

				break;

			case 4:

	    		break;

			case 5:

				break;

			case 6:

				break;

			case 7:

				break;

			case 8:

				break;

			default:

				break;
			}

			return true;

		} catch ( Exception e) {

			DtgJamLog.error("TTU Error",e);
			return false;

		}
	}

	public String getInputExtended(JamServiceTTU ttu, int language) {

		try {

			String InternalInputStr = null;
			String InternalReturn = "";

			switch (language) {

			case 1:

				break;

			case 2:

				break;

			case 3:

				break;

			case 4:

	    		break;

			case 5:

				break;

			case 6:

				break;

			case 7:

				break;

			case 8:

				break;

			default:

				break;
			}

			return InternalReturn;

		} catch ( Exception e) {

			DtgJamLog.error("TTU Error",e);
			return "";

		}
	}
}
