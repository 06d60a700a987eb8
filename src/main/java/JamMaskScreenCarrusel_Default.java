/*
 * Shows a screen that holds no items at all, only a properties string that names
 * Carrusel_Default.jpg. execute clears the service, applies those properties and calls show. Type
 * leaves the result unchanged, and neither getInput overload does anything.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreen;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCarrusel_Default extends JamMaskScreen { 
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen JamService, int Type) {
		
		JamService.clear();
		JamService.properties("null^?Images^Carrusel_Default.jpg^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, BlankKey, CLEAR, CLEARALL, ENTER, ESCAPE, TRIPLECERO^0^1");
		
	
		// With every case an immediate break, the properties set above are the whole screen for
		// any Type.
		switch ( Type ) {
			case JamScreen.MSR_KBD_FINANCIAL: {
				break;
			}
			case JamScreen.MSR_FINANCIAL: {
				break;
			}
			case JamScreen.KBD_FINANCIAL: {
				break;
			}
			case JamScreen.MSR_NUMERIC: {
				break;
			}
			case JamScreen.KBD_NUMERIC: {
				break;
			}
			case JamScreen.KBD_ALPHA_FINANCIAL: {
				break;
			}
			case JamScreen.KBD_ALPHA_NUMERIC: {
				break;
			}
		}

		JamService.show();
	}
	
	/**
	 * Empty body: this screen reads no input.
	 */
	public void getInput(JamServiceScreen JamService) {
	}
	
	public void getInput(JamServiceScreen JamService, String contrato) {
	}
}
