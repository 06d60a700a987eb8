/*
 * Builds a display-only screen with the text "Retira tu efectivo" and "Operación finalizada", a
 * coin animation, and a header. The header shows the phone-banking label, the ATM-number label,
 * the value of Global.IdCajero and a phone number. Each run of execute clears the screen, sets its
 * properties, adds seven items in a fixed order, binds the ATM ID to its field, and then shows the
 * screen. Both getInput overloads are empty, so nothing is read back from the customer.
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
 * Keeps no instance state, only a static logger, so one instance can run execute any number of
 * times with the same result.
 */
public class JamMaskScreenCliente_Retiro_Coronita_RetireMoneda extends JamMaskScreen {

	/**
	 * Looked up once per class from the log4j category ApplExceptions and shared by every
	 * instance.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Clear runs before any add, and show runs only after the last item and the variable binding,
	 * so the screen is displayed with its full set of items. Each layout string is
	 * caret-separated. The value after 300 runs 0 to 6 in the order the items are added.
	 */
	@Override
	public void execute(JamServiceScreen screen, int language) {

		// CLEAR SCREEN
		screen.clear();

		// *****************************************************************************
		// DEFINICION DE PROPIEDADES DE LA PANTALLA
		// *****************************************************************************

		// DEFINE PROPERTIES
		screen.properties("null" + "^" + "?Images" + "^" + "Fondo_CoreBlue.png" + "^" + "null" + "^" + 5 + "^" + 1);

		// *****************************************************************************
		// DEFINICION DE OBJETOS DE LA PANTALLA
		// *****************************************************************************

		// ADD JAM ITEM (Retira tu efectivo)
		screen.add(new JamScreenEditorItemTextArea(
				"355^128^668^181^null^0^0^0^-1^null^null^0^None^0^300^0^0^255^255",
				" ^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_Medium32_Coronita^-1^0^0^0^0^0^255",
				"Retira_TuEfectivo_Coronita:Retira tu efectivo",
				"null", "null"));

		// ADD JAM ITEM (Image)
		screen.add(new JamScreenEditorItemImage(
				"354^259^670^591^null^0^0^0^-1^null^null^0^None^0^300^1^0^255^255",
				"Gif_Moneda_Coronita.gif^?Images^0^0^1^100^0^-1^0^0^null^1^0",
				"null", "null", "null"));

		// ADD JAM ITEM (Operación finalizada)
		screen.add(new JamScreenEditorItemTextLine(
				"397^173^627^207^null^0^0^0^-1^null^null^0^None^0^300^2^0^255^255",
				"Operacion_Finalizada_Coronita:Operación finalizada^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255",
				"Operacion_Finalizada_Coronita:Operación finalizada",
				"null", "null"));

		// ADD JAM ITEM (Banca por Teléfono)
		screen.add(new JamScreenEditorItemTextLine(
				"730^17^877^41^null^0^0^0^-1^Txt_Telefono_Coronita^null^0^None^0^300^3^0^255^255",
				"Cabecera_LiteralBanca:Banca por Teléfono^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"Cabecera_LiteralBanca:Banca por Teléfono",
				"null", "null"));

		// ADD JAM ITEM (Número de cajero)
		screen.add(new JamScreenEditorItemTextLine(
				"813^49^948^73^null^0^0^0^-1^Txt_Cajero_Coronita^null^0^None^0^300^4^0^255^255",
				"Cabecera_LiteralCajero:Número de cajero^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"Cabecera_LiteralCajero:Número de cajero",
				"null", "null"));

		// ADD JAM ITEM (Variable ID Cajero)
		screen.add(new JamScreenEditorItemTextVariable(
				"963^47^1014^77^null^0^0^0^-1^TxtVar_Cajero_Coronita^null^0^None^0^300^5^0^255^255",
				"####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"(String   "
						+ ((char) (5))
						+ " Global.IdCajero"
						+ "^com.dtg.jam.validator.JamValidatorPicture^0",
				"null", "null"));
		// Binds Global.IdCajero with the #### picture to the name TxtVar_Cajero_Coronita. That is
		// the same name written in the layout string of the text variable item just added, so
		// renaming one means renaming the other.
		screen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####",
				0, "TxtVar_Cajero_Coronita");

		// ADD JAM ITEM (Teléfono de banca por teléfono)
		screen.add(new JamScreenEditorItemTextLine(
				"888^16^1000^40^null^0^0^0^-1^null^null^0^None^0^300^6^0^255^255",
				"Cabecera_LiteralTelefono:(01"
						+ ((char) (5))
						+ " 555 0100^BentonSansBBVA Medium Regular^16^0^0^1^3^255^255^255^Est_Medium16_Coronita^-1^0^0^0^0^1^255",
				"Cabecera_LiteralTelefono:(01" + ((char) (5)) + " 555 0100",
				"null", "null"));

		// SHOW SCREEN

		switch (language) {
		// There are no case labels, so every language value, whether 0 or any other code, falls to
		// default. The language argument never changes what this method shows.
		default:
			screen.show();
		}

	}

	/**
	 * Empty, so the call returns at once without touching the screen.
	 */
	public void getInput(JamServiceScreen screen) {
	}

	/**
	 * Empty as well, and the requested field name is ignored.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
