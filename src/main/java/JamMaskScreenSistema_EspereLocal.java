import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Pantalla de espera que muestra el texto de Publicity_Local.Espere.
 */
public class JamMaskScreenSistema_EspereLocal extends JamMaskScreen
{
	 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen privateScreen, int privateLanguage)
	{
		privateScreen.clear(); 
		privateScreen.properties(""); 

		// Linea1.
		privateScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

		// Linea2.
		privateScreen.addVariable(new JamValidatorPicture(), Publicity_Local.Espere, "#[999]#", false, "Publicity_Local.Espere");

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

} // end of JamMaskScreenSistema_EspereLocal definition.
