/*
 * Shows a fixed notice that the entered personal identification number was wrong. The notice has
 * three image items with empty specs, an "Aviso" heading over an underline, and the error message
 * text. Nothing is bound to a variable and both getInput overloads do nothing, so the screen only
 * displays. execute clears the screen first and calls show only after every item is added.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Pin_Erroneo extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("", 
				"", 
				"null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", 
				"", 
				"null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", 
				" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", 
				"Aviso:Aviso", 
				"null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", 
				"______________________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", 
				"<None>", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", 
				"", 
				"null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", 
				" ^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", 
				"Pin_Erroneo:El número de\nidentificación personal\ntecleado es erróneo", 
				"null", "null"));
		
		// Each case only breaks, so the same text appears for every language value.
		switch (language) {

		case 1:
			break;

		case 2:
			break;

		default:
			break;
		}
		screen.show();
	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}

	@Override
	public void getInput(JamServiceScreen screen) {

	}

}
