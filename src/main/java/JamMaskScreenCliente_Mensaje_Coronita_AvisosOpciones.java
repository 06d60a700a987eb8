/*
 * Builds a notice screen that offers up to three function-key options on the shared
 * JamServiceScreen. It empties the screen, adds image and text items in a fixed order, binds
 * values to them through addVariable, and finally calls show. Button images, button labels and the
 * notice icon come from Menus arrays. The two message lines and the cashier number come from
 * Global. Neither getInput overload has a body, so nothing is read back from this screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Mensaje_Coronita_AvisosOpciones extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen theApplicationScreen, int language) {
		// Called before any add so that the item list is built from an empty screen on each
		// execute call.
		theApplicationScreen.clear();

		theApplicationScreen.properties("");

		// Each empty image item is followed at once by an addVariable call, and the pattern
		// repeats for F4, the icon and F8, so keep each pair adjacent when reordering items.
		theApplicationScreen.add(new JamScreenEditorItemImage("", "", "null", // no
																				// tiene
																				// cambio
																				// de
																				// imagen
				"null",// no tiene variable
				"null"));// no tiene condicion
		// Button arrays are indexed one below the function-key number: F3 reads index 2, F4 reads
		// 3 and F8 reads 7, the same indices textoBoton uses for the matching labels. For images
		// the fourth argument is the boolean false, while text variables pass the int 0, so the
		// two kinds of binding use different addVariable overloads.
		theApplicationScreen.addVariable(new JamValidatorPicture(), Menus.imagenBoton[2],
				"#[999]#", false, "Btn_Accion_F3");

		theApplicationScreen.add(new JamScreenEditorItemImage("", "", "null", // no
																				// tiene
																				// cambio
																				// de
																				// imagen
				"null",// no tiene variable
				"null"));// no tiene condicion
		theApplicationScreen.addVariable(new JamValidatorPicture(), Menus.imagenBoton[3],
				"#[999]#", false, "Btn_Accion_F4");

		// The image file name is written into this descriptor and no addVariable call follows it,
		// so this image does not depend on Menus or Global.
		theApplicationScreen
				.add(new JamScreenEditorItemImage(
						"",
						"Img_TxtDescriptivoSalirBlack_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));

		theApplicationScreen.add(new JamScreenEditorItemImage("", "", "null", // no
																				// tiene
																				// cambio
																				// de
																				// imagen
				"null",// no tiene variable
				"null"));// no tiene condicion
		// The icon takes the first entry of Menus.iconoPantalla under the name Img_IconoAviso, the
		// same name the other two message screens use.
		theApplicationScreen.addVariable(new JamValidatorPicture(),
				Menus.iconoPantalla[0], "#[999]#", false, "Img_IconoAviso");

		theApplicationScreen.add(new JamScreenEditorItemImage("", "", "null", // no
																				// tiene
																				// cambio
																				// de
																				// imagen
				"null",// no tiene variable
				"null"));// no tiene condicion

		theApplicationScreen.addVariable(new JamValidatorPicture(), Menus.imagenBoton[7],
				"#[999]#", false, "Btn_Accion_F8");

		// The picture #[30]# opens the descriptor and is passed again to the following
		// addVariable, and every text variable in this method keeps the two equal (30, 40, 200 and
		// ####).
		theApplicationScreen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[30]#^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
						"", "null", "null"));

		theApplicationScreen.addVariable(new JamValidatorPicture(), Menus.textoBoton[2],
				"#[30]#", 0, "Txt_LiteralBtn_F3");

		theApplicationScreen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[30]#^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
						"", "null", "null"));
		theApplicationScreen.addVariable(new JamValidatorPicture(), Menus.textoBoton[3],
				"#[30]#", 0, "Txt_LiteralBtn_F4");

		theApplicationScreen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[30]#^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
						"", "null", "null"));

		theApplicationScreen.addVariable(new JamValidatorPicture(), Menus.textoBoton[7],
				"#[30]#", 0, "Txt_LiteralBtn_F8");

		// The title line takes Global.MultiLineaAPantalla[0] with picture #[40]#, while the body
		// line below takes index 1 with the wider #[200]#.
		theApplicationScreen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[40]#^BentonSansBBVA Medium Regular^40^0^0^3^3^18^18^18^Est_Medium40Dark_Coronita^-1^0^0^0^0^0^255",
						"", "null", "null"));
		// The variable name repeats the Java expression as text, unlike the button bindings, which
		// use item names such as Txt_LiteralBtn_F3.
		theApplicationScreen.addVariable(new JamValidatorPicture(),
				Global.MultiLineaAPantalla[0], "#[40]#", 0,
				"Global.MultiLineaAPantalla[0]");

		theApplicationScreen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[200]#^BentonSansBBVA Book Regular^24^0^0^3^3^18^18^18^Est_Book24Dark12_Coronita^-1^0^0^0^0^0^255",
						"", "null", "null"));
		theApplicationScreen.addVariable(new JamValidatorPicture(),
				Global.MultiLineaAPantalla[1], "#[200]#", 0,
				"Global.MultiLineaAPantalla[1]");

		// Header literals use key:text form in the third argument, with the text after the colon
		// written inline rather than bound to a variable.
		theApplicationScreen.add(new JamScreenEditorItemTextLine("", "",
				"Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));

		theApplicationScreen.add(new JamScreenEditorItemTextLine("", "",
				"Cabecera_LiteralCajero:Número de cajero", "null", "null"));

		theApplicationScreen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
						"", "null", "null"));

		// The cashier number from Global.IdCajero is bound with the #### picture that matches the
		// descriptor added just before it.
		theApplicationScreen.addVariable(new JamValidatorPicture(), Global.IdCajero,
				"####", 0, "TxtVar_Cajero_Coronita");

		// This text line with empty arguments is the last item added before show.
		theApplicationScreen.add(new JamScreenEditorItemTextLine("", "", "",
				"null", "null"));

		// The switch has only a default branch, so every language value ends in show followed by
		// return.
		switch (language) {
		default:
			theApplicationScreen.show();
			return;
		}
	}

	@Override
	public void getInput(JamServiceScreen theApplicationScreen) {
	}

	@Override
	public void getInput(JamServiceScreen theApplicationScreen,
			String fieldToRead) {
	}
}
