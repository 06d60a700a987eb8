/*
 * Builds the supervisor screen listing the current cassette configuration. After clearing and
 * resetting the screen, it adds date and time labels bound to Global.FechaSistema. It then adds
 * nine text-variable rows filled from Supervisor.PantallaLinea entries 0 to 8, with a "<None>"
 * text line before the first row and another before the last, and shows the result. The array
 * entries are read when execute runs, so they must be filled beforehand; both getInput overloads
 * are empty, so nothing is read back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Pantalla del supervisor con la configuración actual de caseteras.
 */
public class JamMaskScreenSupervisor_ConfigCass_ConfiguracionActual extends JamMaskScreen
{
	 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen privateScreen, int privateLanguage)
	{
		// Clearing first keeps the rows of an earlier screen from staying; items then appear in
		// the order added.
		privateScreen.clear(); 
		privateScreen.properties(""); 

		// Linea1.
		privateScreen.add(new JamScreenEditorItemTextLine("", "", "Fecha:", "null", "null")); 

		// Linea2.
		privateScreen.add(new JamScreenEditorItemTextLine("", "", "Hora :", "null", "null")); 

		// Linea3.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		// The date and time share Global.FechaSistema and differ only in the final name argument.
		privateScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "", 0, "Fecha");

		// Linea4.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		privateScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "", 0, "Hora");

		// Linea6.
		privateScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null")); 

		// Linea7.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		// Rows 7 to 14 bind indexes 0 to 7, each with a JamValidatorPicture and the same "#[32]#"
		// picture; each addVariable call comes right after the text-variable item added for that
		// line.
		privateScreen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[0], "#[32]#", 0, "Supervisor.PantallaLinea[0]");

		// Linea8.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		privateScreen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[1], "#[32]#", 0, "Supervisor.PantallaLinea[1]");

		// Linea9.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		// The indexes are literal constants, and the name string repeats each one, so moving or
		// inserting a row means changing both the index and its name string.
		privateScreen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[2], "#[32]#", 0, "Supervisor.PantallaLinea[2]");

		// Linea10.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		privateScreen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[3], "#[32]#", 0, "Supervisor.PantallaLinea[3]");

		// Linea11.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		privateScreen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[4], "#[32]#", 0, "Supervisor.PantallaLinea[4]");

		// Linea12.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		privateScreen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[5], "#[32]#", 0, "Supervisor.PantallaLinea[5]");

		// Linea13.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		privateScreen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[6], "#[32]#", 0, "Supervisor.PantallaLinea[6]");

		// Linea14.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		privateScreen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[7], "#[32]#", 0, "Supervisor.PantallaLinea[7]");

		// Linea15.
		privateScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null")); 

		// Linea16.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); 
		// Index 8 comes after the second "<None>" text line, which sets the last row apart from
		// the eight above it; Supervisor.PantallaLinea needs at least nine elements, or this
		// access throws ArrayIndexOutOfBoundsException.
		privateScreen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[8], "#[32]#", 0, "Supervisor.PantallaLinea[8]");

		switch(privateLanguage)
		{
		default:
				// Every privateLanguage value takes this default branch, so all nine rows are
				// shown regardless of language.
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

} // end of JamMaskScreenSupervisor_ConfigCass_ConfiguracionActual definition.
