/*
 * Shows an empty screen: execute clears the screen service, sets empty properties and calls show
 * for every language value without adding items, and both getInput overloads do nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Gracias extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	
	
	@Override
	public void execute( JamServiceScreen screen, int language ) {	
		screen.clear();
		screen.properties("");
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
