/*
 * Builds the screen that asks the supervisor to confirm synchronising the dispenser counters with
 * the total query. It has the same structure as the warning screen. It clears the screen, sets
 * properties whose only keys are ENTER and ESCAPE and adds the date and time pair from
 * Global.FechaSistema. It then adds the instruction area and a message area and shows the screen.
 * Both getInput overloads are empty, so the screen records no value in shared state.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Config_SincroContadores_Confirmar extends JamMaskScreen 
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen js,int lang)
	{
		js.clear();
		// Same properties as the warning screen, with no digit keys and no field read back.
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
		// The binding name Fecha matches the name inside the item descriptor above, and Hora below
		// is paired the same way.
		js.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");
		
		js.add(new JamScreenEditorItemTextVariable(
						"180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3",
						"hh:mm^" + "Lucida Console^" + "40^" + "0^" + "0^" + "1^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
						"(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0",
						"null", "null"));
		js.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");
		
		// Same instruction text as the warning screen, written here as concatenated pieces.
		js.add(new JamScreenEditorItemTextArea("3^626^1018^741^null^0^0^0^-1^null^null^0^None^0^300^4",
						"Pulse ANOTACIÓN para Continuar o CANCELAR\n" +
							"para Cancelar.^" + "Lucida Console^" + "40^" + "0^" + "0^" + "3^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto Diario^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
						"<None>", "null", "null"));
		
		// Uses the same descriptor as the warning area on the previous screen, so only the message
		// text differs between the two.
		js.add(new JamScreenEditorItemTextArea("31^135^989^610^null^0^0^0^-1^null^null^0^None^0^300^5",
				"¡CONFIRMAR!\n" +
					"Si esta seguro de sincronizar\n" +
					"los contadores del dispensador\n" +
					"con la CONSULTA TOTALES^" + "Lucida Console^" + "44^" + "0^" + "0^" + "3^" + "3^" + "255^" + "255^" + "0^" + "Supervisor Texto^" + "-1^" + "0^" + "0^" + "0^" + "0^" + "0",
				"<None>", "null", "null"));
		
		// Every lang value reaches default.
		switch(lang)
		{
			case 0:
			default:
				break;
		}
		
		// Shown only after every item and binding is added.
		js.show();
		return;
	}
	
	/**
	 * There is no field to read.
	 */
	public void getInput(JamServiceScreen js)
	{
	}
	
	/**
	 * Keyed input is ignored.
	 */
	public void getInput(JamServiceScreen js,String key)
	{
	}
}
