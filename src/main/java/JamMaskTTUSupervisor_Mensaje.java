/*
 * Shows a full screen of caller-supplied text and then reads one key. Code outside this class
 * fills the static array Supervisor.PantallaLinea. execute writes entries 0 to 14 one per screen
 * row, and the second display argument equals the array index. Each line first goes through
 * JamValidatorPicture with the picture "#[32]#". The timeout is 10, against 100 for the menus. The
 * input methods read from position 30, 15 instead of 28, 14 and leave the result in
 * Supervisor.EntradaOpcion.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Mensaje extends JamMaskTTU {

	/**
	 * Same "ApplExceptions" logger the menus use, so input failures here land in the same log.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceTTU ttu, int language) {

		// This screen sets a timeout of 10, not the 100 the menus use, before any input is read.
		ttu.clear();
		ttu.setTimeOut(10);

		// Precondition: Supervisor.PantallaLinea must be non-null and hold at least 15 entries.
		// Index 14 is read below, so a shorter array throws ArrayIndexOutOfBoundsException out of
		// execute, which has no catch.
		ttu.display(0, 0, 0, new JamValidatorPicture()
				.getString(Supervisor.PantallaLinea[0], "#[32]#"));
		ttu.display(0, 0, 0, new JamValidatorPicture()
				.getString(Supervisor.PantallaLinea[0], "#[32]#"));

		// Rows 1 to 14 follow one call per entry. Index n goes to the row given by the second
		// argument n, always with column argument 0 and the same picture.
		ttu.display(0, 1, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[1], "#[32]#"));
		ttu.display(0, 2, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[2], "#[32]#"));
		ttu.display(0, 3, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[3], "#[32]#"));
		ttu.display(0, 4, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[4], "#[32]#"));
		ttu.display(0, 5, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[5], "#[32]#"));
		ttu.display(0, 6, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[6], "#[32]#"));
		ttu.display(0, 7, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[7], "#[32]#"));

		ttu.display(0, 8, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[8], "#[32]#"));

		ttu.display(0, 9, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[9], "#[32]#"));

		ttu.display(0, 10, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[10], "#[32]#"));

		ttu.display(0, 11, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[11], "#[32]#"));

		ttu.display(0, 12, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[12], "#[32]#"));

		ttu.display(0, 13, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[13], "#[32]#"));

		ttu.display(0, 14, 0, new JamValidatorPicture().getString(
				Supervisor.PantallaLinea[14], "#[32]#"));

		// Both cases are empty, so the text shown does not depend on language.
		switch (language) {

		case 1:

			break;

		case 2:

			break;
		}

	}

	/**
	 * Returns true once a non-null entry is stored in Supervisor.EntradaOpcion. Cancel, timeout or
	 * any other exception is logged and returns false.
	 */
	public boolean getInput(JamServiceTTU ttu, int language) {

		try {

			String InternalInputStr = null;

			switch (language) {

			case 1:
				// Reads at 30, 15 where the menus use 28, 14. The other arguments are the same as
				// in the menus.
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);

				// Turning null into an exception sends cancel and timeout down the logged false
				// path and leaves the previous option in place.
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil
						.getString(InternalInputStr);

				break;

			case 2:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);

				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil
						.getString(InternalInputStr);
				break;

			// Other language codes run the same call as cases 1 and 2.
			default:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);

				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil
						.getString(InternalInputStr);
				break;

			}

			return true;

		} catch (Exception e) {

			DtgJamLog.error("TTU Error", e);
			return false;
		}
	}

	/**
	 * Gives the caller the text from getInputExtendedResult and stores the raw read in
	 * Supervisor.EntradaOpcion. Any exception is logged and turned into "".
	 */
	public String getInputExtended(JamServiceTTU ttu, int language) {

		try {

			String InternalInputStr = null;
			String InternalReturn = "";

			switch (language) {

			case 1:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false,
						false);

				Supervisor.EntradaOpcion = JamServiceUtil
						.getString(InternalInputStr);

				// Fetched after inputExtended in all three branches, so it reports on this read.
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 2:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false,
						false);

				Supervisor.EntradaOpcion = JamServiceUtil
						.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;

			default:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false,
						false);

				Supervisor.EntradaOpcion = JamServiceUtil
						.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;

			}

			return InternalReturn;

		} catch (Exception e) {

			DtgJamLog.error("TTU Error", e);
			return "";
		}
	}
}
