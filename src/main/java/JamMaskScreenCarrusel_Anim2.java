/*
 * Builds a fixed screen each time execute runs. It resets the service screen, sets an empty
 * properties string and appends seven items in a set order: images, text lines and text areas. It
 * then shows the screen. No addVariable call is made, so all text comes from the literal strings.
 * Both input overrides have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCarrusel_Anim2 
extends JamMaskScreen
{

	private static Logger DtgJamLog = 
				Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen myJamScreen, int language)
	{
		// clear and properties run before the first add, so the items below are appended in
		// exactly the order written on each call.
		myJamScreen.clear();
		myJamScreen.properties("");
		myJamScreen.add(new JamScreenEditorItemImage("" , "" , "null" , "null" , "null"));
		myJamScreen.add(new JamScreenEditorItemTextLine("" , "Recuerda:Recuerda:^Stag Sans Light^56^0^0^1^3^0^163^227^NL_AvisoPorFavor^-1^0^0^0^0^0" , "Recuerda:Recuerda:", "null", "null"));
		myJamScreen.add(new JamScreenEditorItemTextLine("" , "_____________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0" , "<None>", "null", "null"));
		myJamScreen.add(new JamScreenEditorItemTextArea("" , " ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0" , "" , "null", "null"));
		myJamScreen.add(new JamScreenEditorItemImage("" , "BT_FuncionSinTarjeta_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0" , "null", "null", "null"));
		myJamScreen.add(new JamScreenEditorItemImage("" , "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0" , "null", "null", "null"));
		myJamScreen.add(new JamScreenEditorItemTextArea("" , "" , "<None>", "null", "null"));
		// Case 0 falls into default, so every language value, including unknown ones, reaches the
		// same show call.
		switch (language)
		{
		case 0: // Original
		default: {
			myJamScreen.show();
		}
			break;
		} // End switch language

	}

	@Override
	public void getInput(JamServiceScreen currentScreen)
	{
	}

	@Override
	public void getInput(JamServiceScreen currentScreen, String data)
	{
	}
}
