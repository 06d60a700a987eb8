/*
 * Shows a single image item with an empty descriptor together with a variable bound to
 * Publicity_Local.Gracias. execute clears the screen, adds the image, binds the variable and calls
 * show for any language; getInput ignores input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_GraciasLocal extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	
	
	@Override
	public void execute( JamServiceScreen screen, int language ) {	
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Passes false where the other masks pass 0, which selects the boolean overload of
		// addVariable.
		screen.addVariable(new JamValidatorPicture(), Publicity_Local.Gracias, "#[999]#",false,"Publicity_Local.Gracias");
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
