/*
 * Clears the screen, sets its properties, adds one browser item and shows it, with the same path
 * for every language value. It follows the same call sequence as JamMaskScreenCarrusel_Anim with
 * other arguments, and its two getInput overrides read nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemBrowser;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCarrusel_Anim1 extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	@Override
	public void execute(JamServiceScreen ctxScreen, int intLanguage)
	{
    	ctxScreen.clear();
    	ctxScreen.properties("");
    	ctxScreen.add(new JamScreenEditorItemBrowser("", "", "null", "null", "null"));
		switch (intLanguage) {
			default:
			    ctxScreen.show();
				break;
		}
	}

	@Override
	public void getInput(JamServiceScreen ctxScreen) 
	{
	}

	@Override
	public void getInput(JamServiceScreen ctxScreen, String strFieldToRead) 
	{
	}
}
