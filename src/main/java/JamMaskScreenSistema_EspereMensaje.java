import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Pantalla de espera que muestra el mensaje de Global.LineaAPantalla.
 */
public class JamMaskScreenSistema_EspereMensaje extends JamMaskScreen
{
	 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen privateScreen, int privateLanguage)
	{
		privateScreen.clear(); 
		privateScreen.properties(""); 

		// Linea1.
		privateScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

		// Linea2.
		privateScreen.add(new JamScreenEditorItemTextVariable("", "#[100]#^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", "", "null", "null")); 
		privateScreen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[100]#", 0, "Global.LineaAPantalla");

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

} // end of JamMaskScreenSistema_EspereMensaje definition.
