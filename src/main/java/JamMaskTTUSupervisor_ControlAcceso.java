/*
 * Draws the access-control screen and reads a four-character access code into the shared
 * Supervisor.ClaveAcceso field. execute clears the terminal, sets its timeout, and writes a date
 * and time header from Global.FechaSistema with a prompt on row 6. getInput or getInputExtended
 * then opens the entry field two rows below that prompt. getInput returns true once a non-null
 * code is stored and false on any failure. getInputExtended returns the terminal's extended result
 * or an empty string, and both methods log failures.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_ControlAcceso extends JamMaskTTU {

	/**
	 * Both input methods log caught exceptions here and return a fallback value instead of
	 * rethrowing.
	 */
	private static Logger DtgJamLog= Logger.getLogger("ApplExceptions");

	public void execute(JamServiceTTU ttu, int language) {

		ttu.clear();
		ttu.setTimeOut(99999);

		// "FECHA:" (6 characters) and "HORA:" (5) are each followed directly by their value, at
		// columns 6 and 5, both formatted from the same Global.FechaSistema.
		ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
		ttu.display(6, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY") );
		ttu.display(0, 1, 0, JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(5, 1, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm") );
		// The 14-character title at column 17 fills columns 17 to 30, ending where the totals
		// screen's title ends.
		ttu.display(17, 1, 0, JamUtil.convertStringToUnicode("CONTROL ACCESO"));

		// The 31-character prompt starts at column 1 and spans columns 1 to 31. The code field is
		// not on this row but is opened below it at row 8.
		ttu.display(1, 6, 0, JamUtil.convertStringToUnicode("INTRODUZCA EL CODIGO DE ACCESO:"));

		// All cases are empty, so every language value, in or out of 1 to 8, gets the same screen.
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
	 * Each branch, default included, makes the identical call, so the language argument has no
	 * effect on the field or on where the code is stored.
	 */
	public boolean getInput(JamServiceTTU ttu, int language) {
		try {
			String InternalInputStr = null;

			switch (language) {

			case 1:

				// The field sits at column 12 of row 8 and is four characters wide, covering
				// columns 12 to 15.
				InternalInputStr = ttu.input(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				// A null reply becomes an exception, so the method returns false and
				// Supervisor.ClaveAcceso keeps the value it had before.
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);

				break;

			case 2:

				InternalInputStr = ttu.input(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);

				break;

			case 3:

				InternalInputStr = ttu.input(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);

				break;

			case 4:

				InternalInputStr = ttu.input(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);

				break;

			case 5:

				InternalInputStr = ttu.input(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);

				break;

			case 6:

				InternalInputStr = ttu.input(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);

				break;

			case 7:

				InternalInputStr = ttu.input(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);

				break;

			case 8:

				InternalInputStr = ttu.input(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);

				break;

			default:

				InternalInputStr = ttu.input(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);

				break;
			}

			return true;

		} catch ( Exception e) {

			// The exception is logged with its stack trace and nothing new is stored, so the
			// caller sees only false.
			DtgJamLog.error("TTU Error",e);
			return false;

		}
	}

	/**
	 * Reads the same four-character field via inputExtended and returns getInputExtendedResult, or
	 * an empty string if anything throws.
	 */
	public String getInputExtended(JamServiceTTU ttu, int language) {

		try {

			String InternalInputStr = null;
			String InternalReturn = "";

			switch (language) {

			case 1:

				// There is no null test here. Whatever inputExtended returns is stored in
				// Supervisor.ClaveAcceso before the extended result is read, so a throw from
				// getInputExtendedResult leaves the new code stored but still returns an empty
				// string.
				InternalInputStr = ttu.inputExtended(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 2:

				InternalInputStr = ttu.inputExtended(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 3:

				InternalInputStr = ttu.inputExtended(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 4:

				InternalInputStr = ttu.inputExtended(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 5:

				InternalInputStr = ttu.inputExtended(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 6:

				InternalInputStr = ttu.inputExtended(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 7:

				InternalInputStr = ttu.inputExtended(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 8:

				InternalInputStr = ttu.inputExtended(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			default:

				InternalInputStr = ttu.inputExtended(12, 8 /*row*/, 2, 0, 2, 4 /*Numero Caracters*/, false, false);
				Supervisor.ClaveAcceso= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;
			}

			return InternalReturn;

		} catch ( Exception e) {

			// An empty return can mean either an exception or an empty extended result, and the
			// value alone does not tell the caller which.
			DtgJamLog.error("TTU Error",e);
			return "";

		}
	}
}
