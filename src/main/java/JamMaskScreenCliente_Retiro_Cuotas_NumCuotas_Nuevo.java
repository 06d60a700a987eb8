/*
 * Builds the screen where the customer picks the number of instalments for a card withdrawal.
 * execute clears the screen, sets its properties and appends image and text items in a fixed
 * order. Three display fields are bound to shared values through picture validators. One extra
 * image is added for language 2, and the screen is shown last. The values of Tarjeta_Pista1,
 * Global and Trans_Retiro are passed as they stand when execute runs, so they must be set
 * beforehand.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Overrides execute and both getInput overloads of JamMaskScreen; all drawing happens in execute.
 */
public class JamMaskScreenCliente_Retiro_Cuotas_NumCuotas_Nuevo extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Draws the whole screen in one pass; the language argument only decides whether the final
	 * image is added.
	 */
	public void execute(JamServiceScreen screen, int language) {

		// Clears first so the items added below are not appended after whatever the screen already
		// holds.
		screen.clear();

		// One caret-separated string naming a background image from the Images folder and a list
		// of key names, followed by two trailing fields.
		screen.properties(
				"null^?Images^Fondo1.png^0, 0F, 1, 1F, 2, 2F, 3, 3F, 4, 4F, 5, 5F, 6, 6F, 7, 7F, 8, 8F, 9, 9F, ARROBA, BACK, BlankKey, CLEAR, CLEARALL, CLEARALLF, CLEARF, ENTER, ESCAPE, ESPACIOF, F1, F2, F3, F4, F5, F6, F7, F8, GMAIL, GUION, HOME, HOTMAIL, LETRAA, LETRAAF, LETRAB, LETRABF, LETRAC, LETRACF, LETRAD, LETRADF, LETRAE, LETRAEF, LETRAF, LETRAFF, LETRAG, LETRAGF, LETRAH, LETRAHF, LETRAI, LETRAIF, LETRAJ, LETRAJF, LETRAK, LETRAKF, LETRAL, LETRALF, LETRAM, LETRAMF, LETRAN, LETRANF, LETRAO, LETRAOF, LETRAP, LETRAPF, LETRAQ, LETRAQF, LETRAR, LETRARF, LETRAS, LETRASF, LETRAT, LETRATF, LETRAU, LETRAUF, LETRAV, LETRAVF, LETRAW, LETRAWF, LETRAX, LETRAXF, LETRAY, LETRAYF, LETRAZ, LETRAZF, LETRAÑ, OUTLOOK, PUNTO, PUNTOCOM, SLASH, SUBGUION, TAB, TRIPLECERO^5^1");

		// Items are appended in the order of these calls; many, like this one, carry an empty
		// descriptor and the literal string "null" rather than Java null in their last three
		// arguments.
		screen.add(new JamScreenEditorItemImage("", "",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage("", "",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
		// The visible prompt is the text before the first caret; the fields after it are read by
		// the screen library.
		screen.add(new JamScreenEditorItemTextArea("",
				"Elige el número de cuotas para el retiro de tu tarjeta de ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
				"<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		// Buttons put a single space as visible text in the descriptor and carry their label as
		// key:text in the third argument, here the key Boton_Volver with the text Volver.
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null",
				"null"));

		screen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// The descriptor opens with #[60]#, the same picture passed to the addVariable call right
		// after, which binds Tarjeta_Pista1.TitularPantalla to this item.
		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,
				"Tarjeta_Pista1.TitularPantalla");

		screen.add(new JamScreenEditorItemTextVariable("",
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null",
				"null"));
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0,
				"Global.OperacionCabecera");

		screen.add(new JamScreenEditorItemImage("",
				"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		// Unlike the other bindings this one passes false instead of 0 and uses #[999]#, a picture
		// that appears in no descriptor here; it follows an image item whose descriptor is empty.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false,
				"ImagenOperacion");

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null",
				"null"));

		// Second button, labelled with the key Boton_Continuar; its arrow image is added by the
		// next call.
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^1^0^0^null^0^0", "null", "null",
				"null"));

		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"IM_MontoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"IM_Cuadro_Dialogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null",
				"null"));

		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

		// The descriptor opens with ##, the picture passed to the next addVariable call for
		// Trans_Retiro.NumCuotas, so the chosen count is shown in this item.
		screen.add(new JamScreenEditorItemTextVariable("",
				"##^StagSans-Book^36^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null",
				"null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Retiro.NumCuotas, "##", 0, "Trans_Retiro.NumCuotas");

		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("", "Ingresa un número entre A a B^StagSans-Book^16^0^0^1^3^204^0^102^<None>^-1^0^0^0^0^0", "<None>",
				"null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_I_Icono_Alerta_Nuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null",
				"null"));

		// Only language 2 gets the extra image; every other value falls to default and adds
		// nothing, so the item count differs by one between languages.
		switch (language) {
		case 2: // Quechua
			screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null",
					"null"));
			break;
		default:
			break;
		}

		// show comes last so that every item and binding added above is in place before the screen
		// is displayed.
		screen.show();

	}

	public void getInput(JamServiceScreen screen) {
	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

}
