/*
 * Builds a display-only screen. It empties the screen service, adds a fixed run of image,
 * text-area, text-variable and text-line items, binds three global values to picture fields, and
 * then shows the result. Items go onto the screen strictly in call order between clear and show,
 * so the position of each add decides where it lands among its neighbours. Both getInput overloads
 * are empty, so nothing is read back from this screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MensajeCampauf1a extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * The language argument is never read here, so every language gets exactly the same items.
	 */
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties(""); 
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "Aviso:Aviso", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[35]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		// Binds Global.Operacion under the picture #[35]#, the same picture that opens the
		// descriptor of the text variable added just before, which pairs value and field. The last
		// argument repeats the bound name as text.
		screen.addVariable(new JamValidatorPicture(),Global.Operacion, "#[35]#", 0, "Global.Operacion");
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

			// Image of the current operation
			screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			// Passes false rather than 0 as the fourth argument, so Java resolves this to a
			// different addVariable overload than the other two bindings use.
			screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

			screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
			screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
				screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Retroceder:Retroceder", "null", "null"));
				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			
			screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
			screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
			screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
			// The visible wording of these lines is the text before the first caret of each
			// descriptor. The three lines above carry an empty descriptor and so hold no wording.
			screen.add(new JamScreenEditorItemTextLine("", "para ayudar a los damnificados.^Stag Sans Light^40^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
			screen.add(new JamScreenEditorItemTextLine("", "Prestamo_ConfirmacionLiteral1:Selecciona^Stag Sans Light^40^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Prestamo_ConfirmacionLiteral1:Selecciona", "null", "null"));
			screen.add(new JamScreenEditorItemTextLine("", "para realizar tu^Stag Sans Light^40^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
			screen.add(new JamScreenEditorItemTextLine("", "donación.^Stag Sans Light^40^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
			screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
			screen.add(new JamScreenEditorItemTextLine("", "Has seleccionado la cuenta de^Stag Sans Light^40^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));

		// Runs only after the last add, so every item above is in place when the screen is shown.
		screen.show();
	}

	@Override
	public void getInput(JamServiceScreen screen) {
	}

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
