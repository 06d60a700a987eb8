/*
 * Shows the "INICIALIZAR BILLETES" confirmation screen and reads the operator's answer. execute
 * paints the date, time, two headings, Supervisor.PantallaLinea[0] to [8] on rows 5 to 13, and the
 * Enter and Cancel hints. getInput or getInputExtended then opens a field at column 30 of row 15
 * and stores the reply in Supervisor.EntradaOpcion. Failed reads are logged to the
 * "ApplExceptions" logger and reported as false or an empty string rather than thrown.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public  class JamMaskTTUSupervisor_Contabilidad_Dispensador_ConfirmarCarga extends JamMaskTTU {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceTTU ttu, int language) {
		ttu.clear();
		ttu.setTimeOut(0);

		// The header layout matches the totals screen: labels at columns 0 and 17 of row 0, with
		// the date and time at 7 and 23, both from Global.FechaSistema.
		ttu.display(0,  0, 0, JamUtil.convertStringToUnicode("FECHA:"));
		ttu.display(7,  0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
		ttu.display(17,  0, 0, JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(23,  0, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));
		ttu.display(0,  1, 0, JamUtil.convertStringToUnicode("INICIALIZAR BILLETES"));
		ttu.display(0,  3, 0, JamUtil.convertStringToUnicode("CONFIRME DATOS INTRODUCIDOS:"));
		// Entry i goes to row i + 5, so row 4 stays blank under the heading. PantallaLinea needs
		// at least nine entries, because a shorter array throws out of execute, which has no
		// catch.
		ttu.display(0,  5, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[0],"#[32]#"));
		ttu.display(0,  6, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[1],"#[32]#"));
		ttu.display(0,  7, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[2],"#[32]#"));
		ttu.display(0,  8, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[3],"#[32]#"));
		ttu.display(0,  9, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[4],"#[32]#"));
		ttu.display(0,  10, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[5],"#[32]#"));
		ttu.display(0,  11, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[6],"#[32]#"));
		ttu.display(0,  12, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[7],"#[32]#"));
		ttu.display(0,  13, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[8],"#[32]#"));
		// The hints start at column 13. "Cancelar: Cancel" on row 15 is 16 characters long and
		// covers columns 13–28, so the input field at column 30 starts just past it.
		ttu.display(13,  14, 0, JamUtil.convertStringToUnicode("Confirmar: Enter"));
		ttu.display(13,  15, 0, JamUtil.convertStringToUnicode("Cancelar: Cancel"));
		// All text is drawn before this switch and its branches add nothing, so every language
		// value sees the same screen.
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
	 * Stores the reply in Supervisor.EntradaOpcion and returns true. The same input call runs for
	 * every language value, default included.
	 */
	public boolean getInput(JamServiceTTU ttu, int language) {
		try {
			String InternalInputStr = null;
			switch (language) {
				case 1:
					InternalInputStr = ttu.input(30,  15, 0, 0, 0, 1, false, false);
					// A null reply becomes an exception labelled as cancel or timeout, so nothing
					// is stored and the catch returns false.
					if (InternalInputStr == null)
						throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 2:
					InternalInputStr = ttu.input(30,  15, 0, 0, 0, 1, false, false);
					if (InternalInputStr == null)
						throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 3:
					InternalInputStr = ttu.input(30,  15, 0, 0, 0, 1, false, false);
					if (InternalInputStr == null)
						throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 4:
					InternalInputStr = ttu.input(30,  15, 0, 0, 0, 1, false, false);
					if (InternalInputStr == null)
						throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 5:
					InternalInputStr = ttu.input(30,  15, 0, 0, 0, 1, false, false);
					if (InternalInputStr == null)
						throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 6:
					InternalInputStr = ttu.input(30,  15, 0, 0, 0, 1, false, false);
					if (InternalInputStr == null)
						throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 7:
					InternalInputStr = ttu.input(30,  15, 0, 0, 0, 1, false, false);
					if (InternalInputStr == null)
						throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 8:
					InternalInputStr = ttu.input(30,  15, 0, 0, 0, 1, false, false);
					if (InternalInputStr == null)
						throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				default:
					InternalInputStr = ttu.input(30,  15, 0, 0, 0, 1, false, false);
					if (InternalInputStr == null)
						throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
			}
			return true;
		} catch (Exception e) {
			// The full exception is logged and turned into false, so callers branch on the return
			// value rather than catching anything.
			DtgJamLog.error("TTU Error", e);
			return false;
		}
	}

	/**
	 * Takes the same field through inputExtended and stores the typed text in
	 * Supervisor.EntradaOpcion. It returns getInputExtendedResult, which is queried after the
	 * input call so it belongs to this entry.
	 */
	public String getInputExtended(JamServiceTTU ttu, int language) {
		try {
			String InternalInputStr = null;
			String InternalReturn = "";
			switch (language) {
				case 1:
					InternalInputStr = ttu.inputExtended(30,  15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 2:
					InternalInputStr = ttu.inputExtended(30,  15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 3:
					InternalInputStr = ttu.inputExtended(30,  15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 4:
					InternalInputStr = ttu.inputExtended(30,  15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 5:
					InternalInputStr = ttu.inputExtended(30,  15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 6:
					InternalInputStr = ttu.inputExtended(30,  15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 7:
					InternalInputStr = ttu.inputExtended(30,  15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				case 8:
					InternalInputStr = ttu.inputExtended(30,  15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
				default:
					InternalInputStr = ttu.inputExtended(30,  15, 0, 0, 0, 1, false, false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					InternalReturn = ttu.getInputExtendedResult();
					break;
			}
			return InternalReturn;
		} catch (Exception e) {
			DtgJamLog.error("TTU Error", e);
			// An exception returns "", the same value InternalReturn starts with, so a failure
			// looks the same as an empty result.
			return "";
		}
	}
}
