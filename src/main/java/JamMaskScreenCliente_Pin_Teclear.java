/*
 * Displays a PIN prompt with an animated image, a "y pulsa OK." line and a masked PIN field, then
 * copies the typed value into the shared static Global.PinTecleado. execute must run before
 * getInput, because getInput reads the field under the name "Global.PinTecleado" that execute
 * registers.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPin;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Pin_Teclear extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemImage("", 
				"IM_GIF_IngresaClave.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
				"null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", 
				" ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0", 
				"", 
				"null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", 
				"Pin_Digitar_Ajenas_2:y pulsa OK.^Stag Sans Light^56^0^0^1^3^0^163^227^NL_AvisoPorFavor^-1^0^0^0^0^0", 
				"Pin_Digitar_Ajenas_2:y pulsa OK.", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", 
				"", 
				"null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", 
				"",
				"", 
				"null", "null"));
		// This mask is twelve asterisks, while the other PIN screens use four characters. The PIN
		// fields pass 1 as the fourth argument, and the display fields pass 0.
		screen.addVariable(new JamValidatorPin(), Global.PinTecleado, "************", 1, "Global.PinTecleado");
		screen.add(new JamScreenEditorItemImage("", 
				"", 
				"null", "null", "null"));
		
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
		try {
			// A failing getString is logged to ApplExceptions, and the previous PIN value stays in
			// place rather than being cleared.
			Global.PinTecleado = screen.getString("Global.PinTecleado");
		}catch(Exception e) {
			DtgJamLog.error("Screen Error", e);
		}		
	}

}
