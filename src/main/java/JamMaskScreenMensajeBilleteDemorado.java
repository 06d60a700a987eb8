/*
 * Shows an empty screen: execute clears the shared JamServiceScreen buffer, sets empty properties
 * and calls show without adding any items, whatever the language value.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenMensajeBilleteDemorado extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Creates screen and writes it to DtgJamScreen buffer.
	 */
	@Override
	public void execute(JamServiceScreen DtgJamScreen, int DtgJamLanguage) {

		DtgJamScreen.clear();
		DtgJamScreen.properties("");
		// Language 1 and all other values take the same path.
		switch (DtgJamLanguage) {
		case 1:
			break;
		}
		DtgJamScreen.show();

	}

	@Override
	public void getInput(JamServiceScreen DtgJamScreen) {

	}

	@Override
	public void getInput(JamServiceScreen DtgJamScreen, String DtgJamFieldReaded) {

	}

}
