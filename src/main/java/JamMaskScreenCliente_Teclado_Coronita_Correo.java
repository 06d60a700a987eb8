/*
 * Builds an on-screen keyboard for typing an email address and shows it. execute clears the given
 * JamServiceScreen, sets its properties and appends a fixed sequence of image, text line, text
 * area and text variable items. It binds six values to picture validators through addVariable,
 * then calls show. The bound values come from Menus and Global when execute runs:
 * Menus.iconoPantalla[0], Menus.textoBoton[7], Global.Campo, Global.IdCajero and the first two
 * entries of Global.MultiLineaAPantalla. The class's own getInput overloads have empty bodies, so
 * it reads no input back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Screen mask whose whole layout is built inside execute. Each item is described by
 * caret-separated strings that are handed unchanged to the library constructors.
 */
public class JamMaskScreenCliente_Teclado_Coronita_Correo extends JamMaskScreen
{
	/**
	 * Static logger, created once per class load under the category name "ApplExceptions" and
	 * shared by every instance. No statement in this class calls it.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Builds and displays the mask in one pass. Every item and variable is added in the fixed
	 * order written here, so moving a block changes where that item falls in the sequence the
	 * screen receives. The language argument only feeds the switch at the end, and every value of
	 * it leads to the same show call.
	 */
	public void execute(JamServiceScreen screen, int language)
	{
		// Runs before any item is added, so everything below is appended after this call on the
		// screen object passed in.
		screen.clear();
		screen.properties("null^?Images^Fondo_CoreBlue.png^0, 0F, 1, 1F, 2, 2F, 3, 3F, 4, 4F, 5, 5F, 6, 6F, 7, 7F, 8, 8F, 9, 9F, ARROBA, CLEAR, CLEARALL, CLEARALLF, CLEARF, ENTER, ESCAPE, F4, F8, GMAIL, GUION, HOTMAIL, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRAGF, LETRAHF, LETRAIF, LETRAJF, LETRAKF, LETRALF, LETRAMF, LETRANF, LETRAOF, LETRAPF, LETRAQF, LETRARF, LETRASF, LETRATF, LETRAUF, LETRAVF, LETRAWF, LETRAXF, LETRAYF, LETRAZF, LETRA"+new Character('\u00D1')+"F, PUNTO, PUNTOCOM, SUBGUION^60^1");

		// Text area whose third argument pairs an identifier and Spanish text with a colon. Here
		// the text says the entered email is not valid.
		screen.add(new JamScreenEditorItemTextArea("",
			" ^StagSans-Book^22^0^0^3^3^255^0^0^<None>^-1^0^0^0^0^0^255",
			"Teclado_MensajeErrorCorreo:El correo ingresado no es válido.",
			"null", "null"));

		// Image item added with an empty description. The addVariable call that follows it binds
		// Menus.iconoPantalla[0] under the name Img_TextFieldCorreo.
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null", "null", "null"));

		// Unlike the other addVariable calls, which pass the int 0, this one passes the boolean
		// false as its fourth argument, so it resolves to a different overload. Its picture is
		// "#[999]#" instead of one matching a text variable item.
		screen.addVariable(new JamValidatorPicture(), Menus.iconoPantalla[0], "#[999]#", false, "Img_TextFieldCorreo");

		// Text variable whose first caret field is the picture "#[50]#". The same picture is
		// passed to the addVariable call below, so edit the two together.
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[50]#^BentonSansBBVA Book Regular^24^0^0^1^3^18^18^18^Est_Book24Dark12_Coronita^-1^0^0^0^0^0^255",
			"", "null", "null"));

		// Binds Global.Campo under the name "Global.Campo". Its value is read when execute runs,
		// so later changes to Global.Campo need another execute call to reach this screen.
		screen.addVariable(new JamValidatorPicture(), Global.Campo, "#[50]#", 0, "Global.Campo");



		// First of the button images. The large variant appears here and again in the pair after
		// the "@" text line.
		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoGrande_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		// Differs from its neighbours only in the fourth caret field, which is 1 here and 0 in
		// every other image description in this method.
		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		// Text line whose first caret field is the single character "_". The ".", "-" and "@"
		// lines further down use the same description apart from that first character.
		screen.add(new JamScreenEditorItemTextLine("",
			"_^BentonSansBBVA Medium Regular^24^0^0^3^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Img_FlechaCorreo_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		// Start of a run of thirty-nine image entries with identical arguments. Any change to one
		// key image has to be repeated across the run if they are meant to stay alike.
		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		// Start of a run of thirty-two text line entries, each with an empty description and
		// "<None>" as the third argument.
		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		// The remaining items mix further normal and large button images with empty text lines.
		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		// Text lines for ".", "-" and "@" share one description and differ only in the leading
		// character, in that order.
		screen.add(new JamScreenEditorItemTextLine("",
			".^BentonSansBBVA Medium Regular^24^0^0^3^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"-^BentonSansBBVA Medium Regular^24^0^0^3^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"@^BentonSansBBVA Medium Regular^24^0^0^3^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
			"<None>", "null", "null"));

		// Two large button images in a row with identical arguments.
		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoGrande_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoGrande_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"",
			"null", "null", "null"));

		// Text area for the "Volver" text. Its description differs from the
		// "Est_Medium24_Coronita" text lines in the fifteenth caret field, which is 1 here.
		screen.add(new JamScreenEditorItemTextArea("",
			" ^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^1^0^255",
			"Retiro_Opcion_Volver:Volver",
			"null", "null"));

		// The only image using the Btn_CorreoLimpiar_On.png file.
		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoLimpiar_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"Btn_CorreoNormal_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"<None>", "null", "null"));

		// Here the colon-separated identifier has empty text after the colon. The same string is
		// used both as the first caret field and as the third argument.
		screen.add(new JamScreenEditorItemTextLine("",
			"Literal_DireccionCorreo:^BentonSansBBVA Book Regular^16^0^0^1^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255",
			"Literal_DireccionCorreo:",
			"null", "null"));

		screen.add(new JamScreenEditorItemImage("",
			"",
			"null", "null", "null"));

		// Text variable with picture "#[20]#", paired with the addVariable call below that binds
		// Menus.textoBoton[7].
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[20]#^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
			"", "null", "null"));

		// Takes index 7 of Menus.textoBoton and registers it under the name TxtVar_BtnF8, which
		// matches the F8 key listed in the properties string.
		screen.addVariable(new JamValidatorPicture(), Menus.textoBoton[7], "#[20]#", 0, "TxtVar_BtnF8");



	    // Error card image, then a warning icon and an empty text area, all added after the
	    // keyboard items.
	    screen.add(new JamScreenEditorItemImage("",
			"Img_CardRetiroAvisoErr.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

	    screen.add(new JamScreenEditorItemImage("",
			"Img_IconoWarning_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("",
			" ^BentonSansBBVA Book Regular^16^0^0^3^3^0^0^0^Est_Book16Negro_Coronita^-1^0^0^0^0^0^255",
			"",
			"null", "null"));

		// Header text lines: one with Banca por Teléfono, one empty and one with Número de cajero.
		// Each carries an empty description and its text in the third argument.
		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"Cabecera_LiteralBanca:Banca por Teléfono",
			"null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
			"",
			"Cabecera_LiteralCajero:Número de cajero",
			"null", "null"));

		// Picture "####" appears both in this item and in the addVariable call for Global.IdCajero
		// that follows it. The description ends with 1 before 255, where the similar text
		// variables have 0.
		screen.add(new JamScreenEditorItemTextVariable("",
			"####^BentonSansBBVA Book Regular^16^0^0^3^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^1^255",
			"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "Global.IdCajero");

		// Two "#[80]#" text variables, each followed by the addVariable that binds
		// Global.MultiLineaAPantalla[0] or [1]. The first uses the 32-point-named style and the
		// second the 24-point-named style. Only indexes 0 and 1 are read, so the array needs at
		// least two entries.
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[80]#^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_Medium32_Coronita^-1^0^0^0^0^0^255",
			"", "null", "null"));

		screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[80]#", 0, "Global.MultiLineaAPantalla[0]");

		screen.add(new JamScreenEditorItemTextVariable("",
			"#[80]#^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255",
			"", "null", "null"));

		screen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[80]#", 0, "Global.MultiLineaAPantalla[1]");




		// Case 0 falls through into default, so every language value ends in the same show call. A
		// language-specific layout would need its own case placed before default.
		switch (language) {

			case 0:
			default : screen.show(); break;
		}
	}

	/**
	 * Empty body: the call returns at once and reads nothing from the screen.
	 */
	public void getInput(JamServiceScreen screen) {}

	/**
	 * Empty body as well. The fieldToRead argument is not used, so no field is read.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {}
}
