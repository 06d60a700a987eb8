/*
 * Builds and displays the confirmation screen shown after the SMS key step succeeds. `execute`
 * clears the screen service and sets empty properties. It then adds image, text line, text area
 * and text variable items one at a time, and finally calls `show`. Each text variable item is
 * followed by an `addVariable` call that supplies its value from `Host_Recepcion`, `Global` or
 * `Tarjeta_Pista1`, matched by the `#[n]#` tag at the start of the item's descriptor. Both
 * `getInput` overloads are empty, so this class reads no input from the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_ClaveSMS_Exito extends JamMaskScreen {

	/**
	 * Shared by all instances and looked up by the logger name `ApplExceptions` rather than by
	 * class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Calls `clear` first and `show` last, so every item and value binding below is registered
	 * between those two calls.
	 */
	@Override
	public void execute(JamServiceScreen jamScreen, int lang) {

		// `label` is reset to the empty string before every constructor, so every item here gets
		// an empty label.
		String label = "";
		jamScreen.clear();

		jamScreen.properties("");
		label = "";
		jamScreen
				.add(new JamScreenEditorItemImage(
						label,
						"IM_Grilla2_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^2",
						"null", "null", "null")); // Image

		label = "";
		// This item's descriptor is empty, and the binding below also passes an empty tag, so the
		// commission amount is paired with it through an empty string rather than a `#[n]#` tag.
		JamScreenEditorItemTextVariable element0 = new JamScreenEditorItemTextVariable(
				label,
				"",
				"", "null", "null");
		// The binding that follows is the only one in this file to use `JamValidatorFNumber`
		// instead of `JamValidatorPicture`.
		jamScreen.add(element0);// TextVariable

		// value
		jamScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0,
				"Host_Recepcion.importeComision");

		label = "";
		// For text lines the display text opens the caret-separated descriptor, and the third
		// argument repeats that `key:text` prefix, so changing the wording means editing both
		// strings.
		JamScreenEditorItemTextLine element1 = new JamScreenEditorItemTextLine(
				label,
				"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
				"Comision_Literal:Por esta operación pagará un cargo de: ",
				"null",
				"null"); // TextLine
		jamScreen.add(element1);

		label = "";
		JamScreenEditorItemTextLine element2 = new JamScreenEditorItemTextLine(
				label,
				"Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"Cargo:Cargo:", "null",
				"null"); // TextLine
		jamScreen.add(element2);

		label = "";
		// For text areas the descriptor begins with a single space, and the key and text appear
		// only in the third argument.
		JamScreenEditorItemTextArea element3 = new JamScreenEditorItemTextArea(
				label,
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
				"Operacion_Exitosa:¡Operación Exitosa!", "null", "null"); // TextArea
		jamScreen.add(element3);

		label = "";
		// The `#[7]#` tag at the start of this descriptor is the same tag passed to `addVariable`
		// for `Global.LiteralPantallaMoneda`, so the two strings have to be changed together.
		JamScreenEditorItemTextVariable element4 = new JamScreenEditorItemTextVariable(
				label,
				"#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
				"", "null",
				"null"); // TextVariable
		jamScreen.add(element4);

		// value
		jamScreen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0,
				"Global.LiteralPantallaMoneda");

		label = "";
		// `element4` now points to a new item; the item built above was already passed to `add`
		// before this reassignment.
		element4 = new JamScreenEditorItemTextVariable(
				label,
				"#[9]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
				"", "null",
				"null"); // TextVariable
		// Tag `#[9]#` here pairs this item with `Host_Recepcion.NumTelefono` in the binding below.
		jamScreen.add(element4);

		// value
		jamScreen.addVariable(new JamValidatorPicture(), Host_Recepcion.NumTelefono, "#[9]#", 0,
				"Host_Recepcion.NumTelefono");

		label = "";
		element1 = new JamScreenEditorItemTextLine(
				label,
				"ClaveSMS_Numero:Número del celular^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"ClaveSMS_Numero:Número del celular", "null",
				"null"); // TextLine
		jamScreen.add(element1);

		label = "";
		JamScreenEditorItemImage element5 = new JamScreenEditorItemImage(
				label,
				"IM_AvisoConfirmacion.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"); // Image
		jamScreen.add(element5);

		label = "";
		JamScreenEditorItemTextArea element6 = new JamScreenEditorItemTextArea(
				label,
				" ^StagSans-Book^28^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0",
				"SmartToken_ClaveSMS_Exito:Te llegará un código de activación al número\nde celular que registraste. Ingresa el código\nen tu App Banca Móvil y... ¡Listo!",
				"null", "null"); // TextArea
		jamScreen.add(element6);

		label = "";
		// The text `<None>` is passed as the third argument instead of a `key:text` pair, and the
		// descriptor is empty.
		JamScreenEditorItemTextArea element7 = new JamScreenEditorItemTextArea(
				label,
				"",
				"<None>", "null", "null"); // TextArea
		jamScreen.add(element7);

		label = "";
		// Added with an empty descriptor and no binding, like `element11` further down.
		JamScreenEditorItemImage element8 = new JamScreenEditorItemImage(
				label,
				"", "null",
				"null", "null"); // Image
		jamScreen.add(element8);

		label = "";
		JamScreenEditorItemTextArea element9 = new JamScreenEditorItemTextArea(
				label,
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_MenuPrincipal:Menú Principal", "null", "null"); // TextArea
		jamScreen.add(element9);

		label = "";
		JamScreenEditorItemImage element10 = new JamScreenEditorItemImage(
				label,
				"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"); // Image
		jamScreen.add(element10);

		label = "";
		JamScreenEditorItemImage element11 = new JamScreenEditorItemImage(
				label,
				"", "null",
				"null", "null"); // Image
		jamScreen.add(element11);

		label = "";
		element1 = new JamScreenEditorItemTextLine(
				label,
				"Tecla_Finalizar:Retirar tarjeta^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"Tecla_Finalizar:Retirar tarjeta", "null",
				"null"); // TextLine
		jamScreen.add(element1);

		label = "";
		// Tags `#[60]#` and `#[70]#` bind the cardholder and operation header values. The next
		// mask repeats the same pair with the same tags and sources.
		JamScreenEditorItemTextVariable element12 = new JamScreenEditorItemTextVariable(
				label,
				"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
				"", "null",
				"null"); // TextVariable
		jamScreen.add(element12);

		// value
		jamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,
				"Tarjeta_Pista1.TitularPantalla");

		label = "";
		JamScreenEditorItemTextVariable element13 = new JamScreenEditorItemTextVariable(
				label,
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
				"", "null", "null"); // TextVariable
		jamScreen.add(element13);

		// value
		jamScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0,
				"Global.OperacionCabecera");

		label = "";
		JamScreenEditorItemImage element14 = new JamScreenEditorItemImage(
				label,
				"",
				"null", "null", "null"); // Image
		// The binding after this image uses the overload that takes `false` and the tag `#[999]#`,
		// a tag that appears in no descriptor in this file, with the name `ImagenOperacion`.
		jamScreen.add(element14);

		// value
		jamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false,
				"ImagenOperacion");

		label = "";
		JamScreenEditorItemImage element15 = new JamScreenEditorItemImage(
				label,
				"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"); // Image
		jamScreen.add(element15);

		// Cases 0 and 1 only break and there is no default, so every `lang` value yields the same
		// items.
		switch (lang) {
		case 0:
			break;
		case 1:
			break;
		}

		jamScreen.show();
	}

	/**
	 * Returns immediately; nothing is read from the screen.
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
