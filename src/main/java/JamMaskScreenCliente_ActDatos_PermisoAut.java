/*
 * Builds a fixed permission prompt screen that has no input fields. execute clears the screen and
 * adds the operation title, the cardholder greeting and the operation image, each bound to shared
 * static fields. It then adds a heading, a "Responder Luego" button and an "Acepto" button, each
 * with its arrow image, and shows the screen. Neither getInput overload reads anything back, so
 * this screen changes no shared field.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ActDatos_PermisoAut extends JamMaskScreen {

	// Log
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_ActDatos_PermisoAut() {
	}

	public void execute(JamServiceScreen screen, int language) {
	
		String lineas;
	
		screen.clear();
		screen.properties("");
		lineas =
			"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0";
		// The picture "#[30]#" repeats the first field of lineas, as it does in the other text
		// variables.
		screen.add(new JamScreenEditorItemTextVariable("", lineas, "", "null", "null"));
		screen.addVariable(
			new JamValidatorPicture(),
			Global.Operacion,
			"#[30]#",
			0,
			"Global.Operacion");
		lineas =
			"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente"
				+ "^-1^0^0^0^0^0";
		screen.add(new JamScreenEditorItemTextVariable("", lineas, "", "null", "null"));
		screen.addVariable(
			new JamValidatorPicture(),
			Tarjeta_Pista1.TitularPantalla,
			"#[50]#",
			0,
			"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("", new String(""), "null", "null", "null"));
		screen.addVariable(
			new JamValidatorPicture(),
			Global.ImagenOperacion,
			"#[999]#",
			false,
			"Global.ImagenOperacion");
		// These two text areas have an empty format and "<None>" text, so they carry no visible
		// wording.
		screen.add(
			new JamScreenEditorItemTextArea(
				"",
				"",
				"<None>",
				"null", "null"));
		screen.add(
			new JamScreenEditorItemTextArea(
				"",
				"",
				"<None>",
				"null", "null"));
		// The heading text appears both as the first field of the format string and as the third
		// argument.
		screen.add(
			new JamScreenEditorItemTextLine(
				"",
				"ActDatos_Permitir:PERMÍTENOS ESTAR MÁS CERCA DE TI^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
				"ActDatos_Permitir:PERMÍTENOS ESTAR MÁS CERCA DE TI","null", "null"));
			screen.add(
			new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null", "null"));
		screen.add(
			new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null", "null"));
	screen.add(
			new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Publi_Luego:Responder Luego",
				"null", "null"));
		screen.add(
			new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null", "null"));
	screen.add(
			new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null", "null"));
		screen.add(
			new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null", "null"));
		// The two button text areas differ in alignment and trailing flags: "1^3...^0^0^0^1^0"
		// here versus "2^3...^0^0^0^0^1".
		screen.add(
			new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
				"Publi_Acepto:Acepto",
				"null", "null"));
		// The switch has only a default branch, so show runs for every language value.
		switch (language) {
			default :
				screen.show();
				break;
		}
	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

	/**
	 * Left empty, so neither button's choice is copied anywhere by this class.
	 */
	public void getInput(JamServiceScreen screen) {
	}

}
