/*
 * Shows the supervisor's totals screen, comparing host totals with Cajero totals, and reads a
 * one-key reply. execute clears the terminal, then paints fixed labels, the date and time from
 * Global.FechaSistema, and four dispensed-bill amounts from the shared Supervisor statics. After
 * that, getInput or getInputExtended opens a field at column 30 of row 15 and stores the typed key
 * in Supervisor.EntradaOpcion. Both readers log failures to the "ApplExceptions" logger and return
 * a failure value instead of throwing.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public  class JamMaskTTUSupervisor_Contabilidad_ConsultaTotalesHost extends JamMaskTTU {

	/**
	 * All three masks here use the logger name "ApplExceptions", so input errors from every screen
	 * go to one category.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Each display call takes a column, a row, 0 and the text. "FECHA:" fills columns 0–5 with the
	 * date from column 7, and "HORA:" fills columns 17–21 with the time from column 23.
	 */
	public void execute(JamServiceTTU ttu, int language) {
		ttu.clear();
		ttu.setTimeOut(30);

		ttu.display(0,  0, 0, JamUtil.convertStringToUnicode("FECHA:"));
		// The date and time both come from the same Global.FechaSistema value, formatted with two
		// pictures, so they describe the same instant.
		ttu.display(7,  0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
		ttu.display(17,  0, 0, JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(23,  0, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));
		ttu.display(0,  1, 0, JamUtil.convertStringToUnicode("CONSULTA TOTALES"));
		// The host block takes rows 3–6, and the Cajero block repeats the layout at rows 9–12.
		ttu.display(0,  3, 0, JamUtil.convertStringToUnicode("TOTALES HOST:"));
		ttu.display(0,  4, 0, JamUtil.convertStringToUnicode("IMP. TOTAL DISPENSADO  BILLETES:"));
		ttu.display(0,  4, 0, JamUtil.convertStringToUnicode("IMP. TOTAL DISPENSADO  BILLETES:"));
		// The nine-character picture "9,999,990" fills columns 3–11, which leaves a gap before the
		// currency word at column 14. The Cajero rows put their currency word at column 15.
		ttu.display(3,  5, 0, new JamValidatorANumber().getString(Supervisor.TotalDispBillsSolesHost,"9,999,990"));
		ttu.display(14,  5, 0, JamUtil.convertStringToUnicode("SOLES"));
		ttu.display(3,  6, 0, new JamValidatorANumber().getString(Supervisor.TotalDispBillsDolaresHost,"9,999,990"));
		ttu.display(14,  6, 0, JamUtil.convertStringToUnicode("DOLARES"));
		ttu.display(0,  9, 0, JamUtil.convertStringToUnicode("TOTALES CAJERO:"));
		ttu.display(0,  10, 0, JamUtil.convertStringToUnicode("IMP. TOTAL DISPENSADO  BILLETES:"));
		ttu.display(3,  11, 0, new JamValidatorANumber().getString(Supervisor.TotalDispBillsSolesCajero,"9,999,990"));
		ttu.display(15,  11, 0, JamUtil.convertStringToUnicode("SOLES"));
		ttu.display(3,  12, 0, new JamValidatorANumber().getString(Supervisor.TotalDispBillsDolaresCajero,"9,999,990"));
		ttu.display(15,  12, 0, JamUtil.convertStringToUnicode("DOLARES"));
		// The prompt is 28 characters long and covers columns 0–27 of row 15, so the input field
		// at column 30 of the same row starts just after it.
		ttu.display(0,  15, 0, JamUtil.convertStringToUnicode("Para Imprimir Recibo Pulse 0"));
		// Everything is drawn before this switch and no branch adds text, so every language value
		// sees the same screen.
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
	 * Each language value, including unlisted ones through default, runs the identical input call,
	 * so the result does not depend on language.
	 */
	public boolean getInput(JamServiceTTU ttu, int language) {
		try {
			String InternalInputStr = null;
			switch (language) {
				case 1:
					InternalInputStr = ttu.input(30,  15, 0, 0, 0, 1, false, false);
					// A null reply becomes an exception, so EntradaOpcion keeps its old value and
					// the catch below returns false.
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
			// The full exception is logged, and the caller only sees false.
			DtgJamLog.error("TTU Error", e);
			return false;
		}
	}

	/**
	 * Uses the same field as getInput but through inputExtended. The typed text goes to
	 * Supervisor.EntradaOpcion, and the method returns getInputExtendedResult, which is queried
	 * after the input call so it belongs to this entry.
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
			// A failure returns "", the same value InternalReturn starts with.
			DtgJamLog.error("TTU Error", e);
			return "";
		}
	}
}
