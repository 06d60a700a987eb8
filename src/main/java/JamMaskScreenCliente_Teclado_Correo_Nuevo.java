/*
 * Builds one fixed screen layout for keyboard entry of an email address each time execute is
 * called. The screen service is cleared, given screen-level properties, then filled by a long,
 * fixed sequence of text areas, images, text lines and text variables, and finally shown. Several
 * text variables are bound to values with addVariable. Each binding comes right after the item it
 * serves and repeats that item's leading picture token, such as #[25]#, together with the bound
 * field's name as text. Both getInput overloads have empty bodies, so all of the work happens in
 * execute.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Teclado_Correo_Nuevo extends JamMaskScreen {
	/**
	 * Static logger looked up by the name ApplExceptions, so every instance of this screen shares
	 * one logger.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * No-argument constructor with an empty body; instances hold no per-object state, so one
	 * instance can run execute repeatedly.
	 */
	public JamMaskScreenCliente_Teclado_Correo_Nuevo() {
	}

	/**
	 * Builds the whole layout in one pass. The language argument is read only by the closing
	 * switch, and that switch has only a default branch, so every language value ends in the same
	 * show call.
	 */
	public void execute(JamServiceScreen screen, int language) {
		// Runs before any properties, add or addVariable call, so everything below is applied
		// after the clear.
		screen.clear();
		// Caret-separated screen properties: a null entry, the ?Images folder marker used by every
		// image item here, the background Fondo1.png, then a comma-separated list of key names and
		// the trailing values 60 and 1. The key list holds the digits 0 to 9 with F variants,
		// letters A to Z with a trailing F, editing keys such as CLEAR, CLEARALL, ENTER and
		// ESCAPE, symbol keys such as ARROBA, PUNTO, GUION and SUBGUION, and several domain
		// shortcut keys.
		screen
				.properties("null^?Images^Fondo1.png^0, 0F, 1, 1F, 2, 2F, 3, 3F, 4, 4F, 5, 5F, 6, 6F, 7, 7F, 8, 8F, 9, 9F, ARROBA, CLEAR, CLEARALL, CLEARF, ENTER, ESCAPE, ESPACIOF, F4, F8, GMAIL, GUION, HOTMAIL, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRAGF, LETRAHF, LETRAIF, LETRAJF, LETRAKF, LETRALF, LETRAMF, LETRANF, LETRAOF, LETRAPF, LETRAQF, LETRARF, LETRASF, LETRATF, LETRAUF, LETRAVF, LETRAWF, LETRAXF, LETRAYF, LETRAZF, OUTLOOK, PUNTO, PUNTOCOM, SUBGUION^60^1");
		// The third argument uses the form key:default text, here the Spanish message that the
		// entered email is not valid; the same form appears later in Boton_Volver:Volver and
		// Boton_Aceptar:Aceptar.
		screen
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^22^0^0^3^3^255^0^0^<None>^-1^0^0^0^0^0",
						"Teclado_MensajeErrorCorreo:El correo ingresado no es válido.",
						"null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Text variable whose attribute string starts with picture #[25]#, followed by font
		// StagSans-Book at size 16; the addVariable call below uses the same picture.
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[25]#^StagSans-Book^16^1^0^1^3^89^89^89^<None>^-1^0^0^0^0^0",
						"", "null", "null"));
		// Binds Global.LiteralLongRestante to picture #[25]# with a 0 flag, and passes the field's
		// own qualified name as the last argument; the bindings below for #[80]#, #[50]#, #[60]#,
		// #[70]# and #[40]# follow the same pattern.
		screen.addVariable(new JamValidatorPicture(),
				Global.LiteralLongRestante, "#[25]#", 0,
				"Global.LiteralLongRestante");
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[80]#^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
						"", "null", "null"));
		// Binds Global.TituloPantalla to the #[80]# item above, which uses the
		// NL_IndicadorAccionUX style at size 24.
		screen.addVariable(new JamValidatorPicture(), Global.TituloPantalla,
				"#[80]#", 0, "Global.TituloPantalla");
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[50]#^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0",
						"", "null", "null"));
		// Binds Global.Campo to the #[50]# item, the largest text variable here at size 36 with
		// style NL_Texto_InputGrande.
		screen.addVariable(new JamValidatorPicture(), Global.Campo, "#[50]#",
				0, "Global.Campo");
		// First of five items that use BT_Tecla_BorrarTexto_On.png; the others are added at later
		// points in the sequence, so changing one does not change the rest.
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"BT_Tecla_BorrarTexto_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"BT_Tecla_BorrarTexto_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		// Text line whose visible text is an underscore at size 28; the later single-character
		// lines for dot, hyphen and at sign follow the same attribute layout with sizes 42, 48 and
		// 28.
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						"_^Stag Sans Book^28^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
						"<None>", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		// Start of a run of 33 image items with empty attribute strings and null slots, added back
		// to back.
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Start of a run of 42 text lines with empty attributes and the <None> style placeholder.
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Dot character at size 42; unlike the underscore and at-sign lines, the seventh field
		// here and on the hyphen line is 1 rather than 3.
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						".^Stag Sans Book^42^1^0^3^1^96^106^114^<None>^-1^0^0^0^0^0",
						"<None>", "null", "null"));
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						"-^Stag Sans Book^48^1^0^3^1^96^106^114^<None>^-1^0^0^0^0^0",
						"<None>", "null", "null"));
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						"@^Stag Sans Book^28^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
						"<None>", "null", "null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"BT_Tecla_BorrarTexto_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"BT_Tecla_BorrarTexto_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"BT_Tecla_BorrarTexto_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null",
				"null"));
		// Image IM_RecuerdaCancelar.png, surrounded by empty image slots and the two arrow images
		// below.
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Back button label: a text area in white (255^255^255) with style NL_TBoton, holding the
		// key Boton_Volver and default text Volver.
		screen
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"Boton_Volver:Volver", "null", "null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		// Accept label given only as key and default text, with an empty attribute string.
		screen.add(new JamScreenEditorItemTextLine("", "",
				"Boton_Aceptar:Aceptar", "null", "null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
						"", "null", "null"));
		// The only binding here to a field outside Global: Tarjeta_Pista1.TitularPantalla, on
		// picture #[60]# in the Stag Sans Light font.
		screen.addVariable(new JamValidatorPicture(),
				Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,
				"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		// Binds Global.OperacionCabecera to the #[70]# item, which uses style NL_TituloCabecera.
		screen.addVariable(new JamValidatorPicture(),
				Global.OperacionCabecera,"#[70]#", 0,
				"Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("","",
		"null", "null", "null"));
		// Uses the addVariable overload that takes a boolean, passing false with picture #[999]#,
		// and labels Global.ImagenOperacion as ImagenOperacion2; it comes right after the empty
		// image item added just above.
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion, "#[999]#", false, "ImagenOperacion2");
		screen.add(new JamScreenEditorItemTextVariable("",
		"#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		// Binds Global.Operacion to the #[40]# item with style NL_TituloPantalla.
		screen.addVariable(new JamValidatorPicture(),
		Global.Operacion,"#[40]#", 0,"Global.Operacion");
		screen.add(new JamScreenEditorItemImage("","",
		"null", "null", "null"));
		// Same boolean overload and #[999]# picture, binding Global.ImagenOperacionCabecera under
		// the label ImagenOperacion after the second empty image item.
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		// Only a default branch exists, so show runs after every item and binding above, whatever
		// the language value.
		switch (language) {
		default:
			screen.show();
			break;
		}

	}

	/**
	 * Empty body: calling this overload reads nothing and changes no state.
	 */
	public void getInput(JamServiceScreen screen) {

	}

	/**
	 * Also empty; the fieldToRead argument is ignored.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}
}
