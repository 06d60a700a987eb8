/*
 * Shows the selected configuration on the terminal and reads the operator's reply. execute clears
 * the ttu and writes the system date and time on row 0, the title "CONFIGURACION SELECCIONADA" at
 * column 2 of row 2, and nine lines from Supervisor.PantallaLinea on rows 4 to 12. It then draws
 * two prompt lines on rows 14 and 15, one for ENTER and one for CANCELAR. getInput and
 * getInputExtended read from the same ttu into the shared Supervisor.EntradaOpcion. getInput
 * signals failure with false and getInputExtended signals it with an empty string. No branch
 * depends on the language argument.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_ConfigCass_ConfiguracionSeleccionada
	extends JamMaskTTU
{
	/**
	 * Static and shared by all instances. Both catch blocks send the exception and its stack trace
	 * to the "ApplExceptions" logger.
	 */
	private static Logger DtgJamLog =
		Logger.getLogger("ApplExceptions");

	// Function: Display Screen
	public void execute(JamServiceTTU ttu, int language)
	{
		// Clearing comes first, so that only the fixed layout drawn below makes up the screen.
		ttu.clear();
		ttu.setTimeOut(99999);
		ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
		// Global.FechaSistema supplies both values on row 0: the date in DD/MM/YY form here, and
		// hours and minutes after "HORA:".
		ttu.display(7, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
		ttu.display(17, 0, 0, JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(23, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));
		ttu.display(2, 2, 0, JamUtil.convertStringToUnicode("CONFIGURACION SELECCIONADA"));
		// Each screen row is the array index plus 4, so for example PantallaLinea[5] appears on
		// row 9. Fewer than nine entries in Supervisor.PantallaLinea would make execute throw,
		// since this method has no try block.
		ttu.display(0, 4, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[0], "#[32]#"));
		ttu.display(0, 5, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[1], "#[32]#"));
		ttu.display(0, 6, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[2], "#[32]#"));
		ttu.display(0, 7, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[3], "#[32]#"));
		ttu.display(0, 8, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[4], "#[32]#"));
		ttu.display(0, 9, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[5], "#[32]#"));
		ttu.display(0, 10, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[6], "#[32]#"));
		ttu.display(0, 11, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[7], "#[32]#"));
		ttu.display(0, 12, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[8], "#[32]#"));

		ttu.display(0, 14, 0, JamUtil.convertStringToUnicode("Pulse ENTER para Continuar"));
		// This is the only line this screen adds over the plain ENTER prompt, and it occupies row
		// 15.
		ttu.display(0, 15, 0, JamUtil.convertStringToUnicode("o CANCELAR para Cancelar"));


		// No language-specific text on this screen
		switch(language) {
			// Only a default branch exists, so the screen is identical for every language.
			default:
				break;
		}
	}

	// Function: Get Input Value
	public boolean getInput(JamServiceTTU ttu, int language)
	{
		try
		{
			String InternalInputStr = null;

			// All nine branches, cases 1 to 8 plus default, issue the same ttu.input call and the
			// same assignment.
			switch(language) {
			case 1:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				// A null read is converted into an exception, which the catch below logs before
				// returning false. In that case EntradaOpcion is left unchanged.
				if(InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				// Stored in the shared Supervisor.EntradaOpcion rather than returned, so callers
				// must read it from there after a true result.
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

				break;
			case 2:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if(InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 3:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if(InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 4:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if(InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 5:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if(InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 6:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if(InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 7:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if(InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			case 8:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if(InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			default:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if(InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			}

			// True means both the read and the conversion completed for the chosen branch.
			return true;
		}
		catch(Exception e)
		{
			// Exceptions are never propagated to the caller, and every failure collapses to false.
			DtgJamLog.error("TTU Error", e);
			return false;
		}
	}


	// Function: Get Input Value
	public String getInputExtended(JamServiceTTU ttu, int language)
	{
		// There is no null check in this method. The raw inputExtended string is passed directly
		// to JamServiceUtil.getString, and anything that throws ends in the catch.
		try
		{
			String InternalInputStr = null;
			// This initial empty value is returned only if no branch assigns InternalReturn, and
			// every branch does.
			String InternalReturn = "";

			switch(language) {
			case 1:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				// Fetched only after inputExtended has returned, so it comes from the same ttu
				// interaction that produced EntradaOpcion.
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 2:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 3:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 4:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 5:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 6:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 7:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 8:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;
			default:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;
			}

			// The method returns the extended result string, not the typed text, which was already
			// stored in Supervisor.EntradaOpcion.
			return InternalReturn;

		}
		catch(Exception e)
		{
			DtgJamLog.error("TTU Error", e);
			// The same empty string as a possible empty result, so a caller cannot distinguish
			// failure from an empty result by this value alone.
			return "";
		}
	}

}
