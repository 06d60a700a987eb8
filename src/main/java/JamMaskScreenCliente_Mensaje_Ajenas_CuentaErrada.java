/*
 * Shows a fixed text screen: execute clears the JamServiceScreen, adds an image item with an empty
 * layout string and one text-area item with hard-coded text, then shows it. No variable is bound,
 * so nothing set by callers changes what appears.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Mensaje_Ajenas_CuentaErrada extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen JamLocalScreen, int JamCurrentLanguage) 
	{
		JamLocalScreen.clear();
		JamLocalScreen.properties("");
		JamLocalScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// The text follows a name:text form, and each \n starts a new line, so the message shows
		// on four lines.
		JamLocalScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^1^1","DCCCuentaErrada:La cuenta seleccionada\nno corresponde\ncon la afiliada\na tu tarjeta","null","null"));
		switch (JamCurrentLanguage) 
		{
			default: JamLocalScreen.show();
		}
	}

	@Override
	public void getInput(JamServiceScreen JamLocalScreen) {
		
	}

	@Override
	public void getInput(JamServiceScreen JamLocalScreen, String fieldToRead) {
		
	}
	
}
