/*
 * Draws a supervisor screen of cash totals read from shared Supervisor fields, then reads a
 * one-key option. The totals come in four groups labelled HOST and CAJERO, each in SOLES and
 * DOLARES, under a date and time header taken from Global.FechaSistema. execute only writes to the
 * ttu terminal. getInput and getInputExtended each read one character on row 15, just after the
 * print prompt that execute draws, and store it in Supervisor.EntradaOpcion. getInput reports
 * success as a boolean, getInputExtended returns the terminal's extended result string, and both
 * log failures instead of rethrowing.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Contabilidad_TotalesHost extends JamMaskTTU {

	/**
	 * Both input methods log caught exceptions here under "TTU Error" with the stack trace, then
	 * return a fallback value.
	 */
	private static Logger DtgJamLog= Logger.getLogger("ApplExceptions");

	public void execute(JamServiceTTU ttu, int language) {

		// Clearing first leaves nothing from the previous screen behind the fixed-position text
		// drawn below.
		ttu.clear();
		ttu.setTimeOut(0);

		// Labels and values touch with no gap: "FECHA:" is 6 characters, so the date starts at
		// column 6, and "HORA:" is 5, so the time starts at column 5. Both values are formatted
		// from the same Global.FechaSistema.
		ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
		ttu.display(6, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY") );
		ttu.display(0, 1, 0, JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(5, 1, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm") );
		// The 16-character title at column 15 fills columns 15 to 30, ending at the same column as
		// the access-control title.
		ttu.display(15, 1, 0, JamUtil.convertStringToUnicode("CONSULTA TOTALES"));

		// Each block is a heading row followed by two amount rows, soles then dollars. The pattern
		// "9,999,990.00" is 12 characters wide and fills columns 0 to 11, so the currency label at
		// column 13 leaves one blank column.
		ttu.display(0, 2, 0, JamUtil.convertStringToUnicode("Importe dispensa billetes HOST:"));
		ttu.display(0, 3, 0, new JamValidatorFNumber().getString(Supervisor.TotalDispBillsSolesHost, "9,999,990.00"));
		ttu.display(13, 3, 0, JamUtil.convertStringToUnicode("SOLES"));
		ttu.display(0, 4, 0, new JamValidatorFNumber().getString(Supervisor.TotalDispBillsDolaresHost, "9,999,990.00"));
		ttu.display(13, 4, 0, JamUtil.convertStringToUnicode("DOLARES"));

		ttu.display(0, 5, 0, JamUtil.convertStringToUnicode("Importe ingresa billetes HOST:"));
		ttu.display(0, 6, 0, new JamValidatorFNumber().getString(Supervisor.TotalIngBillsSolesHost, "9,999,990.00"));
		ttu.display(13, 6, 0, JamUtil.convertStringToUnicode("SOLES"));
		ttu.display(0, 7, 0, new JamValidatorFNumber().getString(Supervisor.TotalIngBillsDolaresHost, "9,999,990.00"));
		ttu.display(13, 7, 0, JamUtil.convertStringToUnicode("DOLARES"));

		// Both CAJERO headings are 32 characters long (columns 0 to 31), the widest text on this
		// screen; the HOST headings are 31 and 30.
		ttu.display(0, 8, 0, JamUtil.convertStringToUnicode("Importe dispens billetes CAJERO:"));
		ttu.display(0, 9, 0, new JamValidatorFNumber().getString(Supervisor.TotalDispBillsSolesCajero, "9,999,990.00"));
		ttu.display(13, 9, 0, JamUtil.convertStringToUnicode("SOLES"));
		ttu.display(0, 10, 0, new JamValidatorFNumber().getString(Supervisor.TotalDispBillsDolaresCajero, "9,999,990.00"));
		ttu.display(13, 10, 0, JamUtil.convertStringToUnicode("DOLARES"));

		ttu.display(0, 11, 0, JamUtil.convertStringToUnicode("Importe ingresa billetes CAJERO:"));
		ttu.display(0, 12, 0, new JamValidatorFNumber().getString(Supervisor.TotalIngBillsSolesCajero, "9,999,990.00"));
		ttu.display(13, 12, 0, JamUtil.convertStringToUnicode("SOLES"));
		ttu.display(0, 13, 0, new JamValidatorFNumber().getString(Supervisor.TotalIngBillsDolaresCajero, "9,999,990.00"));
		ttu.display(13, 13, 0, JamUtil.convertStringToUnicode("DOLARES"));

		// Row 14 is left blank. This 28-character prompt fills columns 0 to 27, and the
		// one-character field that the input methods open at column 29 of this row follows it
		// after one space.
		ttu.display(0, 15, 0, JamUtil.convertStringToUnicode("Para Imprimir Recibo Pulse 0"));

		// Every case is empty, so any language value, inside or outside 1 to 8, gets the same
		// screen as drawn above.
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
	 * Every branch, default included, makes the identical call, so the language argument does not
	 * change the field or where the key is stored.
	 */
	public boolean getInput(JamServiceTTU ttu, int language) {
		try {
			String InternalInputStr = null;

			switch (language) {

			case 1:

				InternalInputStr = ttu.input(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				// A null reply is turned into an exception, so control jumps to the catch, the
				// method returns false, and Supervisor.EntradaOpcion keeps its previous value.
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);

				break;

			case 2:

				InternalInputStr = ttu.input(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);

				break;

			case 3:

				InternalInputStr = ttu.input(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);

				break;

			case 4:

				InternalInputStr = ttu.input(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);

				break;

			case 5:

				InternalInputStr = ttu.input(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);

				break;

			case 6:

				InternalInputStr = ttu.input(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);

				break;

			case 7:

				InternalInputStr = ttu.input(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);

				break;

			case 8:

				InternalInputStr = ttu.input(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);

				break;

			default:

				InternalInputStr = ttu.input(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				if (InternalInputStr== null) throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);
				break;
			}

			return true;

		} catch ( Exception e) {

			// Any failure, including the null reply above, is logged and swallowed, so the caller
			// sees only false.
			DtgJamLog.error("TTU Error",e);
			return false;

		}
	}

	/**
	 * Performs the same one-character read as getInput but through inputExtended. Returns the
	 * string from getInputExtendedResult, or an empty string if anything throws.
	 */
	public String getInputExtended(JamServiceTTU ttu, int language) {

		try {

			String InternalInputStr = null;
			String InternalReturn = "";

			switch (language) {

			case 1:

				// Unlike getInput, this path has no null check: the raw reply goes straight to
				// JamServiceUtil.getString, and anything thrown there ends in the catch below.
				InternalInputStr = ttu.inputExtended(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);
				// Supervisor.EntradaOpcion is already overwritten before this call, so if
				// getInputExtendedResult throws, the new option stays stored while the method
				// returns an empty string.
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 2:

				InternalInputStr = ttu.inputExtended(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 3:

				InternalInputStr = ttu.inputExtended(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 4:

				InternalInputStr = ttu.inputExtended(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 5:

				InternalInputStr = ttu.inputExtended(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 6:

				InternalInputStr = ttu.inputExtended(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 7:

				InternalInputStr = ttu.inputExtended(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 8:

				InternalInputStr = ttu.inputExtended(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;

			default:

				InternalInputStr = ttu.inputExtended(29, 15 /*row*/, 0, 0, 0, 1 /*Numero Caracters*/, false, false);
				Supervisor.EntradaOpcion= JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();

				break;
			}

			// Every branch assigns InternalReturn, so an empty return here comes from the
			// terminal's own result; otherwise it comes from the catch.
			return InternalReturn;

		} catch ( Exception e) {

			DtgJamLog.error("TTU Error",e);
			return "";

		}
	}
}
