import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
 * Pantalla que informa al usuario que la Terminal se encuentra ocupada,
 * mostrando el aviso "Espere un momento por favor."
 */
public class JamMaskScreenSistema_Espere extends JamMaskScreen
{
	 private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen privateScreen, int privateLanguage)
	{
		privateScreen.clear(); 
		privateScreen.properties(""); 

		// Linea1.
		privateScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

		// Linea2.
		privateScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); 

		// Linea4.
		privateScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", "Espere:Espere un momento", "null", "null")); 

		// Linea6.
		privateScreen.add(new JamScreenEditorItemTextLine("", "PorFavor:por favor.^Stag Sans Light^56^0^0^1^3^0^163^227^NL_AvisoPorFavor^-1^0^0^0^0^0", "PorFavor:por favor.", "null", "null"));
 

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

} // end of JamMaskScreenSistema_Espere definition.
