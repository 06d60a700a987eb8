/*
 * Builds a warning screen shown before the dispenser counters are synchronised. It tells the
 * supervisor that the dispensed and rejected counts for each cassette will be set to zero. execute
 * clears the screen and sets properties whose only keys are ENTER and ESCAPE. It then adds the
 * date and time pair bound to Global.FechaSistema, an instruction area and the warning text, and
 * shows the screen. Neither getInput overload reads or stores anything, so this screen changes no
 * shared state.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Config_SincroContadores_AvisoInicial extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen js, int lang)
	{
		js.clear();
		// No digit keys are listed here, and no field on this screen is read back.
		js.properties("null^" + "?Images^" + "fondoSupervisor1024x768..png^" + "ENTER, ESCAPE^" + "99999^" + "1");
		
		js.add(new JamScreenEditorItemTextLine(
				"14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0",
				"Fecha:^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
				"Fecha:", "null", "null"));
		
		js.add(new JamScreenEditorItemTextLine(
				"13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1",
				"Hora :^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
				"Hora :", "null", "null"));
		
		js.add(new JamScreenEditorItemTextVariable(
				"179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2",
				"DD/MM/YY^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
				"(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0",
				"null", "null"));
		// Fecha and Hora share Global.FechaSistema with different pictures, and both bindings pass
		// a fourth argument of 0.
		js.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");
		
		js.add(new JamScreenEditorItemTextVariable(
				"180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3",
				"hh:mm^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
				"(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0",
				"null", "null"));
		js.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");
		
		// The fields after the text are written as one literal here rather than as concatenated
		// pieces; they hold the same values as the concatenated form on the confirmation screen.
		js.add(new JamScreenEditorItemTextArea(
				"3^626^1018^741^null^0^0^0^-1^null^null^0^None^0^300^4",
				"Pulse ANOTACIÓN para Continuar o CANCELAR\n" +
						"para Cancelar.^Lucida Console^40^0^0^3^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"<None>", "null", "null"));
		
		// Each line of the warning ends with its own newline, and the empty line after desde SIA
		// separates the two sentences.
		js.add(new JamScreenEditorItemTextArea(
				"31^135^989^610^null^0^0^0^-1^null^null^0^None^0^300^5",
				"¡ATENCIÓN!\n" +
						"Vamos a proceder a SINCRONIZAR\n" +
						"los contadores del dispensador\n" +
						"con los valores obtenidos\n" +
						"desde SIA\n\n" +
						"Se pondrá a CERO los contadores\n" +
						"de dispensados y rechazados\n" +
						"por cajetin.^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
				"<None>", "null", "null"));

		// lang has no effect, because every value reaches default.
		switch(lang)
		{
		case 0:
		default:
			break;
		}
		
		js.show();
		return;
	}
	
	/**
	 * Reads no field and stores nothing.
	 */
	public void getInput(JamServiceScreen js)
	{
	}
	
	/**
	 * Keyed input is ignored too.
	 */
	public void getInput(JamServiceScreen js,String key)
	{
	}
}
