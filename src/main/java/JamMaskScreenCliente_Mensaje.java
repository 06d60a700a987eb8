/*
 * Shows a message screen: one text item bound to Global.LineaAPantalla plus an image with an empty
 * descriptor, then show for any language value. getInput is empty in both overloads, so the mask
 * handles no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Mensaje extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	
	
	@Override
	public void execute( JamServiceScreen screen, int language ) {	
		screen.clear();
		screen.properties("");
		// The picture #[700]# opens the item descriptor and is also the addVariable picture,
		// matching the way the quick-withdrawal menu pairs its text items with their variables.
		screen.add(new JamScreenEditorItemTextVariable("","#[700]#^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^1","","null","null"));screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[700]#",0,"Global.LineaAPantalla");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		switch(language) {
			default:
				screen.show();
		}
		return;
	}
	
	@Override
	public void getInput( JamServiceScreen scr ) {
	}
	
	@Override
	public void getInput( JamServiceScreen scr, String columnName ) {
	}
	
	
}
