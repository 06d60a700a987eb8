/*
 * Builds a supervisor notice screen. It empties the screen and resets its properties, then adds
 * date and time labels with their value fields. Next come two text areas: the ANOTACIÓN/CANCELAR
 * prompt and the warning that the session will close before cassette setup. Finally it shows the
 * screen. All the work happens in one pass through execute, and both getInput overloads are empty,
 * so this screen reads no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;

import org.apache.log4j.Logger;

/**
 * Aviso de cierre de sesión previo a la configuración de caseteras.
 */
public class JamMaskScreenSupervisor_ConfigCass_AvisoInicial extends JamMaskScreen
{
	 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen privateScreen, int privateLanguage)
	{
		// Clearing first keeps items from an earlier screen off this one; the add calls below then
		// build the content in the order written.
		privateScreen.clear(); 
		privateScreen.properties(""); 

		// Linea1.
		privateScreen.add(new JamScreenEditorItemTextLine("", "", "Fecha:", "null", "null")); 

		// Linea2.
		privateScreen.add(new JamScreenEditorItemTextLine("", "", "Hora :", "null", "null")); 

		// Linea3.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		// The date and time fields both bind Global.FechaSistema through a JamValidatorDate with
		// an empty picture; only the final name argument, "Fecha" here and "Hora" below, tells the
		// two bindings apart.
		privateScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "", 0, "Fecha");

		// Linea4.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		privateScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "", 0, "Hora");

		// Linea6.
		privateScreen.add(new JamScreenEditorItemTextArea("", "Pulse ANOTACIÓN para Continuar o CANCELAR\npara Cancelar.^Lucida Console^40^0^0^3^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "<None>", "null", "null")); 

		// Linea10.
		privateScreen.add(new JamScreenEditorItemTextArea("", "¡ATENCIÓN!\nVamos a proceder al CIERRE de \nSESIÓN para poder iniciar \nla configuración de caseteras.^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", "<None>", "null", "null")); 

		// The switch has only a default branch, so every privateLanguage value, including zero or
		// negative ones, ends in show.
		switch(privateLanguage)
		{
		default:
				privateScreen.show(); 
				break;
		}

 		

		

	return;
	} // end of execute definition.

	/******************************************************************************
	 * execute input definition.
	 ******************************************************************************/
	public void getInput(JamServiceScreen privateScreen)
	{
	} // end of getInput definition.

	/******************************************************************************
	 * execute input definition for a specific field.
	 ******************************************************************************/
	public void getInput(JamServiceScreen privateScreen, String fieldToRead)
	{
	} // end of getInput definition.

} // end of JamMaskScreenSupervisor_ConfigCass_AvisoInicial definition.
