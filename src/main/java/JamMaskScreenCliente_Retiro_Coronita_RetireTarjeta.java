/*
 * Builds a display-only screen with the text "Retira tu tarjeta" and "Operación finalizada", a
 * card animation, and the same header as the cash screen: phone-banking label, ATM-number label,
 * Global.IdCajero value and phone number. Each run of execute clears the screen, sets properties,
 * adds seven items in a fixed order, binds the ATM ID, and then shows the screen. Both getInput
 * overloads are empty, so the screen only displays. Unlike the cash screen, both messages here are
 * text areas, and the animation is added third, after them.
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
 * Holds no instance state beyond a static logger, so repeated calls to execute rebuild the same
 * screen.
 */
public class JamMaskScreenCliente_Retiro_Coronita_RetireTarjeta extends
		JamMaskScreen {

	/**
	 * Taken once per class from the log4j category ApplExceptions and shared by every instance.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Clear comes first and show last, so all seven items and the variable binding are in place
	 * before display. The caret-separated layout strings carry a value after 300 that runs 0 to 6
	 * in add order. The header items reuse the cash screen's strings.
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

		// ADD JAM ITEM (Retira tu tarjeta)
		screen.add(new JamScreenEditorItemTextArea(
				"100^144^924^184^null^0^0^0^-1^null^null^0^None^0^300^0^0^255^255",
				" ^BentonSansBBVA Medium Regular^32^0^0^3^3^255^255^255^Est_Medium32_Coronita^-1^0^0^0^0^0^255",
				"Retire_Tarjeta_Coronita:Retira tu tarjeta", "null", "null"));

		// ADD JAM ITEM (Operación finalizada)
		screen.add(new JamScreenEditorItemTextArea(
				"102^184^926^224^null^0^0^0^-1^null^null^0^None^0^300^1^0^255^255",
				" ^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255",
				"Operacion_Finalizada_Coronita:Operación finalizada", "null",
				"null"));

		// ADD JAM ITEM (GIF)
		screen.add(new JamScreenEditorItemImage(
				"312^232^712^632^null^0^0^0^-1^null^null^0^None^0^300^2^0^255^255",
				"Gif_RetirarTarjeta.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		// ADD JAM ITEM (Banca por Teléfono)
		screen.add(new JamScreenEditorItemTextLine(
				"730^17^877^41^null^0^0^0^-1^Txt_Telefono_Coronita^null^0^None^0^300^3^0^255^255",
				"Cabecera_LiteralBanca:Banca por Teléfono^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"Cabecera_LiteralBanca:Banca por Teléfono", "null", "null"));

		// ADD JAM ITEM (Número de cajero)
		screen.add(new JamScreenEditorItemTextLine(
				"813^49^948^73^null^0^0^0^-1^Txt_Cajero_Coronita^null^0^None^0^300^4^0^255^255",
				"Cabecera_LiteralCajero:Número de cajero^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"Cabecera_LiteralCajero:Número de cajero", "null", "null"));

		// ADD JAM ITEM (Variable ID Cajero)
		screen.add(new JamScreenEditorItemTextVariable(
				"963^47^1014^77^null^0^0^0^-1^TxtVar_Cajero_Coronita^null^0^None^0^300^5^0^255^255",
				"####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255",
				"(String   "
						+ ((char) (5))
						+ " Global.IdCajero"
						+ "^com.dtg.jam.validator.JamValidatorPicture^0",
				"null", "null"));
		// Ties Global.IdCajero, shown through the #### picture, to TxtVar_Cajero_Coronita. That is
		// the name in the preceding text variable item's layout string, so the two must change
		// together.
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
		// With only a default branch, every language value reaches show, so the language argument
		// has no effect here.
		default:
			screen.show();
		}

	}

	/**
	 * Empty, so the call does nothing.
	 */
	public void getInput(JamServiceScreen screen) {
	}

	/**
	 * Empty, and the field name passed in is ignored.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
