/*
 * Draws a fixed configuration screen on the terminal and reads one entry from it. execute clears
 * the ttu and writes the system date and time on row 0, the title "CONFIGURACION CAJETINES" on row
 * 2, and nine lines taken from Supervisor.PantallaLinea on rows 4 to 12. It ends with an ENTER
 * prompt on row 14. getInput and getInputExtended then read from the same ttu and store the typed
 * text in the shared Supervisor.EntradaOpcion. getInput reports success as a boolean, while
 * getInputExtended returns the extended result string. Every language value follows the same path,
 * so the language argument changes nothing in this class.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_ConfigCass_ConfiguracionActual
	extends JamMaskTTU
{
	/**
	 * Shared by all instances. Both input methods log any caught exception here, under the
	 * "ApplExceptions" category, and then return a failure value instead of rethrowing.
	 */
	private static Logger DtgJamLog =
		Logger.getLogger("ApplExceptions");

	// Function: Display Screen
	public void execute(JamServiceTTU ttu, int language)
	{
		// The screen is cleared before anything is drawn, and every display call below writes at a
		// fixed column and row.
		ttu.clear();
		ttu.setTimeOut(99999);
		ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
		// The same Global.FechaSistema value is formatted twice: once as a date after the "FECHA:"
		// label, and again below as hours and minutes after "HORA:".
		ttu.display(7, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
		ttu.display(17, 0, 0, JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(23, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));
		ttu.display(4, 2, 0, JamUtil.convertStringToUnicode("CONFIGURACION CAJETINES"));
		// The row is the index plus 4, so PantallaLinea[0] lands on row 4 and PantallaLinea[8] on
		// row 12. The array must hold at least nine entries, or execute throws, because nothing in
		// this method catches exceptions. Every entry passes through the same picture mask before
		// it is displayed.
		ttu.display(0, 4, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[0], "#[32]#"));
		ttu.display(0, 5, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[1], "#[32]#"));
		ttu.display(0, 6, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[2], "#[32]#"));
		ttu.display(0, 7, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[3], "#[32]#"));
		ttu.display(0, 8, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[4], "#[32]#"));
		ttu.display(0, 9, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[5], "#[32]#"));
		ttu.display(0, 10, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[6], "#[32]#"));
		ttu.display(0, 11, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[7], "#[32]#"));
		ttu.display(0, 12, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[8], "#[32]#"));

		// Row 13 is left empty between the last configuration line and this prompt.
		ttu.display(0, 14, 0, JamUtil.convertStringToUnicode("Pulse ENTER para Continuar"));

		// No language-specific text on this screen
		switch(language) {
			// The switch has only a default branch, so every language draws the identical screen.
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

			// Cases 1 to 8 and default all make the identical call, so the result does not depend
			// on language.
			switch(language) {
			case 1:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				// A null read is turned into an exception so that it leaves through the catch
				// below. There it is logged, and getInput returns false without touching
				// Supervisor.EntradaOpcion.
				if(InternalInputStr == null)
					throw new Exception("TTU Kbd Cancel or TimeOut");
				// Supervisor.EntradaOpcion is shared state, and it keeps its previous value
				// whenever this read fails.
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

			// Reached only when the read returned non-null and the conversion did not throw.
			return true;
		}
		catch(Exception e)
		{
			// Every exception is logged with its stack trace rather than propagated, including the
			// one thrown above for a null read.
			DtgJamLog.error("TTU Error", e);
			return false;
		}
	}


	// Function: Get Input Value
	public String getInputExtended(JamServiceTTU ttu, int language)
	{
		// Unlike getInput, this method has no null check, so the string from inputExtended goes
		// straight to JamServiceUtil.getString.
		try
		{
			String InternalInputStr = null;
			// The catch also returns an empty string. A caller therefore cannot tell a failed read
			// from an empty extended result by the return value alone.
			String InternalReturn = "";

			switch(language) {
			case 1:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				// The result is fetched after inputExtended has returned and EntradaOpcion has
				// been stored. The method returns this result, not the typed text.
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

			return InternalReturn;

		}
		catch(Exception e)
		{
			DtgJamLog.error("TTU Error", e);
			// Depending on which call threw, Supervisor.EntradaOpcion may or may not already hold
			// the new input at this point.
			return "";
		}
	}

}
