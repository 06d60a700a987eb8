/*
 * Builds one fixed screen and displays it in the same way: clear, a properties string, items added
 * in order, values from Global attached through addVariable, then show. Unlike a plain layout, the
 * properties string names an image file and a comma-separated list of key names.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCarrusel_Coronita_Anim1Local extends JamMaskScreen
{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language)
	{

		screen.clear();
		// The properties string holds caret-separated fields, among them an image file name and a
		// list of key names: the digits 0 to 9, BACK, BlankKey, CLEAR, CLEARALL, ENTER, ESCAPE, F4
		// and TRIPLECERO.
		screen.properties("255^255^255^?Images^Fondo_Cabecera_Navy_Logo.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, BlankKey, CLEAR, CLEARALL, ENTER, ESCAPE, F4, TRIPLECERO^0^1");

		screen.add(new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null",
				"null"));
		// Binds Global.imgAnimada with the picture #[999]# and false as the fourth argument, right
		// after an image item whose content argument is empty.
		screen.addVariable(
				new JamValidatorPicture(),
				Global.imgAnimada,
				"#[999]#",
				false,
				"Global.imgAnimada");
		screen.add(new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextArea(
				"",
				"",
				"<None>",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemImage(
				"",
				"Gif-Inserta-Tarjeta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextArea(
				"",
				"",
				"<None>",
				"null",
				"null"));
		// The picture here is a space followed by a run of hashes, and the addVariable call below
		// passes that exact string with Global.contadorBilletes.
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				" ###################################^BentonSansBBVA Medium Regular^24^0^0^1^3^0^0^0^Est_Medium24Negro_Coronita^-1^0^0^0^0^0^255",
				"",
				"null",
				"null"));
		screen.addVariable(
				new JamValidatorPicture(),
				Global.contadorBilletes,
				" ###################################",
				0,
				"TextoDenominacion0");
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"",
				"<None>",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"Billetes disponibles:^BentonSansBBVA Medium Regular^24^0^0^1^3^0^0^0^Est_Medium24Negro_Coronita^-1^0^0^0^0^0^255",
				"<None>",
				"null",
				"null"));
		// These two text lines have empty text and put a colon-joined label in the third argument,
		// where other text lines pass <None>.
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"",
				"Cabecera_LiteralBanca:Banca por Tel\u00e9fono",
				"null",
				"null"));
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"",
				"Cabecera_LiteralCajero:N\u00famero de cajero",
				"null",
				"null"));

		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"",
				"null",
				"null"));
		// Global.IdCajero is paired with the "####" picture of the item above under the name
		// TxtVar_Cajero_Coronita.
		screen.addVariable(
				new JamValidatorPicture(),
				Global.IdCajero,
				"####",
				0,
				"TxtVar_Cajero_Coronita");
		screen.add(new JamScreenEditorItemTextLine(
				"",
				"",
				"",
				"null",
				"null"));

		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"#[350]#^BentonSansBBVA Book Regular^29^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^1^255",
				"",
				"null",
				"null"));

		// Global.billMonNoDisponibles uses the #[350]# picture that opens the item just added.
		screen.addVariable(
				new JamValidatorPicture(),
				Global.billMonNoDisponibles,
				"#[350]#",
				0,
				"Global.billMonNoDisponibles");
		screen.add(new JamScreenEditorItemTextVariable(
				"",
				"",
				"",
				"null",
				"null"));

		screen.addVariable(
				new JamValidatorPicture(),
				Global.avisoDepositoCarrusel,
				"#[500]#",
				0,
				"Global.avisoDepositoCarrusel");

		// The switch has only a default branch, so every language value shows the same layout.
		switch (language)
		{
		default:
			break;
		}
		screen.show();

	} // execute

	// -----------------------------------------------------------------------------------------------------------

	public void getInput(JamServiceScreen screen) {}

	// -----------------------------------------------------------------------------------------------------------

	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
	}

} // class
