/*
 * Builds and displays the screen where the user chooses between the Smart Token and Celular Seguro
 * / Clave SMS security mechanisms. `execute` clears the screen service and sets empty properties.
 * It then adds text areas, a text line and images through a few reusable local variables, binds
 * the two header text variables by their `#[60]#` and `#[70]#` tags, and calls `show` after the
 * last item. Both `getInput` overloads are empty, so the choice is not read through this class.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ClaveSMS_Mecanismo extends JamMaskScreen {

	/**
	 * Looked up by the logger name `ApplExceptions` and shared by all instances.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen jamScreen, int lang) {

		// `clear` runs before any item is added, and `show` runs only after all items and bindings
		// below.
		jamScreen.clear();
		// These locals are reassigned for each new item of their type; each instance is passed to
		// `add` before the variable is overwritten.
		JamScreenEditorItemTextLine element;
		JamScreenEditorItemTextArea element1;
		JamScreenEditorItemImage element5;
		String label;
		jamScreen.properties("");
		label = "";
		element1 = new JamScreenEditorItemTextArea(
				label,
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1",
				"ClaveSMS_EligeMecanismo:Elige el mecanismo de seguridad:",
				"null", "null"); // TextArea
		jamScreen.add(element1);

		label = "";
		element5 = new JamScreenEditorItemImage(
				label,
				"", "null",
				"null", "null"); // Image
		jamScreen.add(element5);

		label = "";
		// The `Tecla_SmartToken:` prefix appears both in the descriptor and in the third argument,
		// so both strings must change together.
		element = new JamScreenEditorItemTextLine(
				label,
				"Tecla_SmartToken:Smart Token^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"Tecla_SmartToken:Smart Token", "null",
				"null"); // TextLine
		jamScreen.add(element);

		label = "";
		element5 = new JamScreenEditorItemImage(
				label,
				"", "null",
				"null", "null"); // Image
		jamScreen.add(element5);

		label = "";
		// This text area uses the same descriptor as the heading above but has an empty third
		// argument, so it carries no key or text.
		element1 = new JamScreenEditorItemTextArea(
				label,
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1",
				"", "null",
				"null"); // TextArea
		jamScreen.add(element1);

		label = "";
		element5 = new JamScreenEditorItemImage(
				label,
				"IC_I_Afiliacion_Smart.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"); // Image
		jamScreen.add(element5);

		label = "";
		element5 = new JamScreenEditorItemImage(
				label,
				"", "null",
				"null", "null"); // Image
		jamScreen.add(element5);

		label = "";
		// The embedded `\n` splits this description over two lines.
		element1 = new JamScreenEditorItemTextArea(
				label,
				" ^StagSans-Book^22^0^0^1^3^102^102^102^<None>^-1^0^0^0^0^0",
				"SmartToken_Descripcion:Funciona en cualquier parte del\nmundo y sin consumir datos.", "null", "null"); // TextArea
		jamScreen.add(element1);

		label = "";
		element1 = new JamScreenEditorItemTextArea(
				label,
				" ^StagSans-Book^22^0^0^1^3^102^102^102^<None>^-1^0^0^0^0^0",
				"ClaveSMS_Descripcion:Funciona solo a nivel nacional.", "null", "null"); // TextArea
		jamScreen.add(element1);

		label = "";
		element5 = new JamScreenEditorItemImage(
				label,
				"", "null",
				"null", "null"); // Image
		jamScreen.add(element5);

		label = "";
		element1 = new JamScreenEditorItemTextArea(
				label,
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_MenuPrincipal:Menú Principal", "null", "null"); // TextArea
		jamScreen.add(element1);

		label = "";
		element5 = new JamScreenEditorItemImage(
				label,
				"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"); // Image
		jamScreen.add(element5);

		label = "";
		element5 = new JamScreenEditorItemImage(
				label,
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"); // Image
		jamScreen.add(element5);

		label = "";
		element5 = new JamScreenEditorItemImage(
				label,
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"); // Image
		jamScreen.add(element5);

		label = "";
		element5 = new JamScreenEditorItemImage(
				label,
				"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"); // Image
		jamScreen.add(element5);

		label = "";
		// The `#[60]#` tag here matches the tag passed to `addVariable` for
		// `Tarjeta_Pista1.TitularPantalla` right after.
		JamScreenEditorItemTextVariable element6 = new JamScreenEditorItemTextVariable(
				label,
				"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
				"", "null",
				"null"); // TextVariable
		jamScreen.add(element6);

		// value
		jamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,
				"Tarjeta_Pista1.TitularPantalla");

		label = "";
		// Paired with `Global.OperacionCabecera` through tag `#[70]#`.
		JamScreenEditorItemTextVariable element7 = new JamScreenEditorItemTextVariable(
				label,
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
				"", "null", "null"); // TextVariable
		jamScreen.add(element7);

		// value
		jamScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0,
				"Global.OperacionCabecera");

		label = "";
		// This image has an empty descriptor. The following binding uses the `false` overload and
		// tag `#[999]#`, which no descriptor in this file contains.
		JamScreenEditorItemImage element8 = new JamScreenEditorItemImage(
				label,
				"",
				"null", "null", "null"); // Image
		jamScreen.add(element8);

		// value
		jamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false,
				"ImagenOperacion");

		label = "";
		// Added last, after the header bindings, with the `Tecla_ClaveSMS:` key and text only in
		// the third argument.
		JamScreenEditorItemTextArea element9 = new JamScreenEditorItemTextArea(
				label,
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Tecla_ClaveSMS:Celular Seguro / Clave SMS", "null", "null"); // TextArea
		jamScreen.add(element9);

		// Both cases only break and there is no default, so `lang` does not change the screen.
		switch (lang) {
		case 0:
			break;
		case 1:
			break;
		}

		jamScreen.show();
	}

	/**
	 * Returns without reading any field.
	 */
	@Override
	public void getInput(JamServiceScreen jamScreen) {
	}

	/**
	 * Ignores `fieldToRead` and returns immediately.
	 */
	@Override
	public void getInput(JamServiceScreen jamScreen, String fieldToRead) {
	}
}
