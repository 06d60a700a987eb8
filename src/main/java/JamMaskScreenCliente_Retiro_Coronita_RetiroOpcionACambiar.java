/*
 * Builds a menu screen under the title "Retiro" with the prompt "Elige la moneda de retiro". Three
 * image buttons, each with a text label over it, carry the keys F7 (Soles), F3 (Dólares) and F4
 * (Volver), plus an exit image with no key. The usual header follows: phone-banking label,
 * ATM-number label, Global.IdCajero and phone number. Execute clears the screen, sets properties
 * that list ESCAPE, F3, F4 and F7, adds thirteen items in a fixed order, binds the ATM ID and
 * shows the screen. Both getInput overloads are empty, so no key press is read here.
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
 * Carries no instance state other than a static logger, so the same instance can rebuild the menu
 * on every call.
 */
public class JamMaskScreenCliente_Retiro_Coronita_RetiroOpcionACambiar extends
		JamMaskScreen {

	/**
	 * One log4j logger from the category ApplExceptions, shared by every instance.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * The properties string names ESCAPE, F3, F4 and F7 where the display-only screens pass
	 * "null". F3, F4 and F7 are the same keys the button and label items carry, so adding a button
	 * with a new key means extending that list too. Integer literals concatenated into layout
	 * strings become plain digits: "null^" + 3 + "^F7" yields "null^3^F7". The Soles and Dólares
	 * items use 3 and the Volver items use 4. Items that carry no key have 0 and None in those
	 * places. The value after 300 runs 0 to 12 in add order.
	 */
	@Override
	public void execute(JamServiceScreen screen, int language) {

		// CLEAR SCREEN
		screen.clear();

		// *****************************************************************************
		// DEFINICION DE PROPIEDADES DE LA PANTALLA
		// *****************************************************************************

		// DEFINE PROPERTIES
		screen.properties("null" + "^" + "?Images" + "^" + "Fondo_CoreBlue.png" + "^" + "ESCAPE, F3, F4, F7" + "^" + 5 + "^" + 1);

		// *****************************************************************************
		// DEFINICION DE OBJETOS DE LA PANTALLA
		// *****************************************************************************

		// ADD JAM ITEM (Título)
		screen.add(new JamScreenEditorItemTextArea(
				"100^144^924^184^null^0^0^0^-1^null^null^0^None^0^300^0^0^255^255",
				" ^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_Medium32_Coronita^-1^0^0^0^0^0^255",
				"Retiro_Funcionalidad_Retiro:Retiro", "null", "null"));

		// ADD JAM ITEM (Elige moneda de retiro)
		screen.add(new JamScreenEditorItemTextArea(
				"102^184^926^224^null^0^0^0^-1^null^null^0^None^0^300^1^0^255^255",
				" ^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255",
				"Retiro_Elige_Moneda:Elige la moneda de retiro", "null",
				"null"));

		// ADD JAM ITEM (Opción a retirar: Soles)
		screen.add(new JamScreenEditorItemImage(
				"688^520^1008^616^null^0^0^0^-1^Btn_RetiroOpSoles_F7^null^" + 3 + "^F7^0^300^2^0^255^255",
				"Btn_Tercero_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		// ADD JAM ITEM (Opción a retirar: Dolares)
		screen.add(new JamScreenEditorItemImage(
				"15^520^335^616^null^0^0^0^-1^Btn_RetiroOpDolares_F3^null^" + 3 + "^F3^0^300^3^0^255^255",
				"Btn_Tercero_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		// ADD JAM ITEM (Opción a salir)
		screen.add(new JamScreenEditorItemImage(
				"352^640^672^736^null^0^0^0^-1^null^null^0^None^0^300^4^0^255^255",
				"Img_TxtDescriptivoSalir_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		// ADD JAM ITEM (Volver)
		screen.add(new JamScreenEditorItemImage(
				"15^639^335^735^null^0^0^0^-1^Btn_RetiroOpVolver_F4^null^" + 4 + "^F4^0^300^5^0^255^255",
				"Btn_Primario_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		// ADD JAM ITEM (Texto Descriptivo: Dolares)
		screen.add(new JamScreenEditorItemTextLine(
				"39^520^311^616^null^0^0^0^-1^Txt_Retiro_Opcion_Dolares^null^"
						+ 3 + "^F3^0^300^6^0^255^255",
				"Retiro_Opcion_Dolares:Dólares^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
				"Retiro_Opcion_Dolares:Dólares", "null", "null"));

		// ADD JAM ITEM (Texto Descriptivo: Soles)
		screen.add(new JamScreenEditorItemTextLine(
				"712^520^984^616^null^0^0^0^-1^Txt_Retiro_Opcion_Soles^null^"
						+ 3 + "^F7^0^300^7^0^255^255",
				"Retiro_Opcion_Soles:Soles^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
				"Retiro_Opcion_Soles:Soles", "null", "null"));

		// ADD JAM ITEM (Texto Descriptivo: Volver)
		screen.add(new JamScreenEditorItemTextLine(
				"39^639^311^735^null^0^0^0^-1^Txt_Retiro_Opcion_Volver^null^"
						+ 4 + "^F4^0^300^8^0^255^255",
				"Retiro_Opcion_Volver:Volver^BentonSansBBVA Medium Regular^24^0^0^1^3^255^255^255^Est_Medium24_Coronita^-1^0^0^0^0^0^255",
				"Retiro_Opcion_Volver:Volver", "null", "null"));

		// ADD JAM ITEM (Banca por Teléfono)
		screen.add(new JamScreenEditorItemTextLine(
				"730^17^877^41^null^0^0^0^-1^Txt_Telefono_Coronita^null^0^None^0^300^9^0^255^255",
				"Cabecera_LiteralBanca:Banca por Teléfono^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));

		// ADD JAM ITEM (Número de cajero)
		screen.add(new JamScreenEditorItemTextLine(
				"813^49^948^73^null^0^0^0^-1^Txt_Cajero_Coronita^null^0^None^0^300^10^0^255^255",
				"Cabecera_LiteralCajero:Número de cajero^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"Cabecera_LiteralCajero:Número de cajero", "null", "null"));

		// ADD JAM ITEM (Variable ID Cajero)
		screen.add(new JamScreenEditorItemTextVariable(
				"963^47^1014^77^null^0^0^0^-1^TxtVar_Cajero_Coronita^null^0^None^0^300^11^0^255^255",
				"####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"(String   "
						+ ((char) (5))
						+ " Global.IdCajero"
						+ "^com.dtg.jam.validator.JamValidatorPicture^0",
				"null", "null"));
		// Binds Global.IdCajero with the #### picture to TxtVar_Cajero_Coronita, the name written
		// in the text variable item above, so both must stay equal.
		screen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####",
				0, "TxtVar_Cajero_Coronita");

		// ADD JAM ITEM (Teléfono de banca por teléfono)
		screen.add(new JamScreenEditorItemTextLine(
				"888^16^1000^40^null^0^0^0^-1^null^null^0^None^0^300^12^0^255^255",
				"Cabecera_LiteralTelefono:(01"
						+ ((char) (5))
						+ " 555 0100^BentonSansBBVA Medium Regular^16^0^0^1^3^255^255^255^Est_Medium16_Coronita^-1^0^0^0^0^1^255",
				"Cabecera_LiteralTelefono:(01" + ((char) (5)) + " 555 0100",
				"null", "null"));

		// SHOW SCREEN

		switch (language) {
		// No case labels exist, so every language code, 0 included, falls to default and gets the
		// same screen.
		default:
			// The screen goes up with all thirteen items, and the keys from the properties list
			// apply to it. Each label sits within its button's first four values (Soles: 712..984
			// inside 688..1008, with the same 520 and 616) and repeats the button's key.
			screen.show();
		}

	}

	/**
	 * Empty, so the call returns without reading any key.
	 */
	public void getInput(JamServiceScreen screen) {
	}

	/**
	 * Empty as well, and the requested field name is not used.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
