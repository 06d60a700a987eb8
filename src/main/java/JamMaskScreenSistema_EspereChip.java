import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
 * Pantalla de espera durante la lectura del Chip.
 */
public class JamMaskScreenSistema_EspereChip extends JamMaskScreen
{
	 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen privateScreen, int privateLanguage)
	{
		privateScreen.clear(); 
		privateScreen.properties(""); 

		// Linea1.
		privateScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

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

} // end of JamMaskScreenSistema_EspereChip definition.
