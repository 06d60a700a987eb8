/*
 * Shows one browser item on a cleared screen. execute clears the screen, applies a caret-separated
 * property string, and adds a browser item that loads a local page through the native browser
 * class named in its properties. It then shows the screen for every language value. Both getInput
 * overrides are empty, so this screen reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemBrowser;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCarrusel_Anim extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	@Override
	public void execute(JamServiceScreen ctxScreen, int intLanguage)
	{
    	ctxScreen.clear();
    	ctxScreen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, BlankKey, CLEAR, CLEARALL, ENTER, ESCAPE, F4, TRIPLECERO^0^1");
    	ctxScreen.add(new JamScreenEditorItemBrowser("", "file:///C:/JamAppl/html/principal.swf^None^None^None^com.dtg.jam.screen.browsers.JamBrowserNative", "null", "null", "null"));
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
