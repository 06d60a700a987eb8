/*
 * Shows a one-message screen: execute clears the JamServiceScreen, adds a text-variable item bound
 * to Global.LineaAPantalla and an image item naming IC_Billetera_Sin_Saldo.png, then shows it. The
 * getInput overrides have empty bodies and read nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MensajeSinSaldo extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen JamLocalScreen, int JamCurrentLanguage) 
	{
		JamLocalScreen.clear();
		JamLocalScreen.properties("");
		JamLocalScreen.add(new JamScreenEditorItemTextVariable("","#[350]#^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^1","","null","null"));
		// The message text comes only from Global.LineaAPantalla, whose current value is passed
		// here, so callers set it before execute; #[350]# matches the token opening the item
		// above.
		JamLocalScreen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[350]#",0,"Global.LineaAPantalla");
		JamLocalScreen.add(new JamScreenEditorItemImage("","IC_Billetera_Sin_Saldo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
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
