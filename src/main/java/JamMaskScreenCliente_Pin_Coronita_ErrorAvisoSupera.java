/*
 * Builds a fixed warning screen that only displays. execute clears the screen's element list, sets
 * its properties, and adds images, text lines, a text area and a text variable in a set sequence.
 * It binds two program values to display pictures and finally shows the screen. Neither getInput
 * overload does anything, so no input flows back out of this class.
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
 * Holds no instance fields of its own, so its behaviour comes entirely from execute.
 */
public class JamMaskScreenCliente_Pin_Coronita_ErrorAvisoSupera extends JamMaskScreen {
	/** Logger for this class. */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * The constructor is empty, because the screen content is rebuilt from scratch inside every
	 * execute call rather than prepared here.
	 */
	public JamMaskScreenCliente_Pin_Coronita_ErrorAvisoSupera() {
	}

	/**
	 * The order of steps matters. Without the initial clear, items left over from a previous
	 * screen would be shown as well. show has to come after every add and addVariable call, since
	 * items are appended in call order. LanguageNumber only feeds the switch near the end.
	 */
	@Override
	public void execute(JamServiceScreen Screen, int LanguageNumber) {
		// Deleting the previous content of the screen element list.
		Screen.clear();

		// begin Screen Cliente_Pin_Coronita.ErrorAvisoSupera
		Screen.properties(
				"");

		// Canined
		Screen.add(new JamScreenEditorItemImage("",
				"",
				"null",
				"null",
				"null"));

		// ZonaIntentarOtraVez
		// literal
		Screen.add(new JamScreenEditorItemTextLine("",
				"Literal_IntentarOtraVez:Intentar otra vez"
				+ "^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
				"Literal_IntentarOtraVez:Intentar otra vez", "null", "null"));

		// TxtDescriptivoSalir
		// decoration
		Screen.add(new JamScreenEditorItemImage("",
				"Img_TxtDescriptivoSalirBlack_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));

		// Centrada
		Screen.add(new JamScreenEditorItemImage("",
				"",
				"null",
				"null",
				"null"));

		// Contenido
		// decoration
		Screen.addVariable(new JamValidatorPicture(), Trans_VoucherDigital.B12_Original, "#[999]#", false, "Img_IconoAviso");

		// literal
		Screen.add(new JamScreenEditorItemTextLine("",
				"AvisoErrorClaveSecreta_Incorrecta:Clave secreta incorrecta"
				+ "^BentonSansBBVA Medium Regular^40^0^0^3^1^18^18^18^Est_Medium40Dark_Coronita^-1^0^0^0^0^0^255",
				"AvisoErrorClaveSecreta_Incorrecta:Clave secreta incorrecta", "null", "null"));

		// Literal_Operacion:Operaci&oacute;n
		Screen.add(new JamScreenEditorItemTextArea("",
				" ^BentonSansBBVA Book Regular^24^0^0^3^1^18^18^18^Est_Book24Dark12_Coronita^-1^0^0^0^0^0^255",
				"",
				"null",
				"null"));

		// TxtIntentoNOOK
		Screen.add(new JamScreenEditorItemImage("",
				"",
				"null",
				"null",
				"null"));

		// Literal_Salir
		// literal
		Screen.add(new JamScreenEditorItemTextLine("",
				"",
				"Literal_Salir:Salir", "null", "null"));

		// Cabecera_LiteralBanca
		// literal
		Screen.add(new JamScreenEditorItemTextLine("",
				"",
				"Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));

		// Cabecera_LiteralCajero
		// literal
		Screen.add(new JamScreenEditorItemTextLine("",
				"",
				"Cabecera_LiteralCajero:Número de cajero", "null", "null"));

		// TxtVar_Cajero
		Screen.add(new JamScreenEditorItemTextVariable("",
				"####" + "^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"", "null", "null"));

		// Screen.addVariable(preproc, variable, mascara, borrable,
		// caption)
		Screen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");

		// Puntitos
		// literal
		Screen.add(new JamScreenEditorItemTextLine("",
				"",
				"", "null", "null"));

		// SUK
		switch (LanguageNumber) {
			// No case changes anything, and values other than 0, 1 and 2 fall outside the switch
			// with the same result, so the language number has no effect on the content.
			case 0:
				break;
			case 1:
				break;
			case 2:
				break;
		}

		// Present
		Screen.show();
	}

	/**
	 * The method body is empty, so calling it reads no input from the screen.
	 */
	@Override
	public void getInput(JamServiceScreen Screen) {
	}

	/**
	 * This overload is empty too, so a caption such as one passed to addVariable above is ignored
	 * here.
	 */
	@Override
	public void getInput(JamServiceScreen Screen, String Caption) {
	}
}
