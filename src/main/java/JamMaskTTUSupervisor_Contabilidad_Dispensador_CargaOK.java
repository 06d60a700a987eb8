/*
 * Shows a result screen under the heading "CONTABILIDAD DE BILLETES" and reads no keyboard input.
 * execute paints the date and time from Global.FechaSistema, the heading, and
 * Supervisor.PantallaLinea[0] through [12] on rows 3 to 15. getInput and getInputExtended read
 * nothing and report true and an empty string.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public  class JamMaskTTUSupervisor_Contabilidad_Dispensador_CargaOK extends JamMaskTTU {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceTTU ttu, int language) {
		ttu.clear();
		ttu.setTimeOut(5);

		// The date and time are stacked. "FECHA:" takes columns 1–6 of row 0 with the date from
		// column 7, and "HORA:" takes columns 1–5 of row 1 with the time from column 6.
		ttu.display(1,  0, 0, JamUtil.convertStringToUnicode("FECHA:"));
		ttu.display(7,  0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
		ttu.display(1,  1, 0, JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(6,  1, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));
		ttu.display(8,  2, 0, JamUtil.convertStringToUnicode("CONTABILIDAD DE BILLETES"));
		// Entry i goes to row i + 3, so PantallaLinea[12] lands on row 15, the last row used. The
		// array must hold at least 13 entries, because a shorter one throws an index exception out
		// of execute, which has no catch.
		ttu.display(0,  3, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[0],"#[32]#"));
		ttu.display(0,  4, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[1],"#[32]#"));
		ttu.display(0,  5, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[2],"#[32]#"));
		ttu.display(0,  6, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[3],"#[32]#"));
		ttu.display(0,  7, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[4],"#[32]#"));
		ttu.display(0,  8, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[5],"#[32]#"));
		ttu.display(0,  9, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[6],"#[32]#"));
		ttu.display(0,  10, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[7],"#[32]#"));
		ttu.display(0,  11, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[8],"#[32]#"));
		ttu.display(0,  12, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[9],"#[32]#"));
		ttu.display(0,  13, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[10],"#[32]#"));
		ttu.display(0,  14, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[11],"#[32]#"));
		ttu.display(0,  15, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[12],"#[32]#"));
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
	 * No branch reads the keyboard, so this returns true for every language and leaves
	 * Supervisor.EntradaOpcion untouched.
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
		} catch (Exception e) {
			DtgJamLog.error("TTU Error", e);
			return false;
		}
	}

	/**
	 * Likewise reads nothing and returns the initial empty string for every language.
	 */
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
		} catch (Exception e) {
			DtgJamLog.error("TTU Error", e);
			return "";
		}
	}
}
