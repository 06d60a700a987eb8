/*
 * Shows a notice that the two PIN entries typed did not match. execute clears the screen, adds an
 * Aviso heading, the message text, a divider line and empty images, and then shows it. No
 * variables are bound and both getInput overloads are empty, so this screen reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_CambioPin_Distintos extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int lang)
	{
		screen.clear();
		screen.properties("");
		
		// Add Fixed items
		screen.add(new JamScreenEditorItemImage("","","null","null","null") );
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Aviso:Aviso","null","null"));
		// The "\n" sequences split the message into four lines inside the text area.
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0","CambioPin_Distintos:Los números \nde identificación\ntecleados \nno coinciden.","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null") );
		screen.add(new JamScreenEditorItemTextLine("","_________________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","<None>","null","null") );
		screen.add(new JamScreenEditorItemImage("","","null","null","null") );

		// lang has only a default branch, so show() runs whatever its value.
		switch (lang)
		{
		default:
			screen.show();
			break;
		}
	}
	
	
	//**********************
	//Input for all the screen
	//**********************
	public void getInput(JamServiceScreen screen)
	{
	}
	
     //*******************
		//Input for one variable
		//*******************
		public void getInput(JamServiceScreen screen, String fieldToRead)
		{
		}
	

}
