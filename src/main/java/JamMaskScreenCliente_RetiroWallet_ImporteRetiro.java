/*
 * Builds an amount-entry screen for a wallet withdrawal and reads the typed amount back. execute
 * clears the service, sets a properties string that lists the digit and editing keys, and adds the
 * title, greeting, Volver and Continuar buttons and the amount field, then shows the screen.
 * getInput() depends on execute having run first, because it fetches the value by the name
 * "Trans_RetiroWallet.ImporteComparar" given in that field's addVariable call.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_RetiroWallet_ImporteRetiro extends JamMaskScreen {

	/**
	 * Logger for the "ApplExceptions" category, written only when reading the entered amount
	 * fails.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen pJamScreenSer, int pIdLanguage) {
		pJamScreenSer.clear();
		// 0. Activa el Teclado
		pJamScreenSer
				.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
		// 1.
		pJamScreenSer
				.add(new JamScreenEditorItemImage(
						"",
						"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		// 2.
		pJamScreenSer
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1",
						"Monto_IngresoRetiro:"
								+ "Ingresa el monto a retirar",
						"null", "null"));
		// 3.
		pJamScreenSer
				.add(new JamScreenEditorItemImage(
						"",
						"IM_IngresoDatoMonto.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		// 4. Tipo de operacion
		pJamScreenSer.add(new JamScreenEditorItemTextVariable("",
				"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
				"", "null", "null"));
		pJamScreenSer
				.addVariable(new JamValidatorPicture(), Global.Operacion,
						"#[30]#", 0, "Global.Operacion");
		// 5. Bienvenida
		pJamScreenSer.add(new JamScreenEditorItemTextVariable(
				"",
				""
						+ "#[50]#"
						+ "^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
				"", "null", "null"));
		// Tarjeta_Pista1.TitularPantalla fills the "#[50]#" greeting item added just before it.
		pJamScreenSer.addVariable(new JamValidatorPicture(),
				Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
				"Tarjeta_Pista1.TitularPantalla");
		// 6.
		pJamScreenSer.add(new JamScreenEditorItemImage("",
				"",
				"null", "null",
				"null"));
		// 7.
		pJamScreenSer.addVariable(new JamValidatorPicture(),
				Global.ImagenOperacion, "#[999]#", false,
				"Global.ImagenOperacion");
		// 8.
		pJamScreenSer.add(new JamScreenEditorItemTextLine("",
				"",
				"<None>", "null", "null"));
		// 9.
		pJamScreenSer.add(new JamScreenEditorItemImage("",
				"", "null", "null",
				"null"));
		// 10.
		pJamScreenSer.add(new JamScreenEditorItemImage("",
				"", "null", "null",
				"null"));
		// 11.
		pJamScreenSer
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
						"Boton_Volver:"
								+ "Volver",
						"null", "null"));
		// 12.
		pJamScreenSer.add(new JamScreenEditorItemImage("",
				"", "null", "null",
				"null"));
		// 13.
		pJamScreenSer
				.add(new JamScreenEditorItemTextLine(
						"",
						"",
						"Boton_Continuar:"
								+ "Continuar",
						"null", "null"));
		// 14.
		pJamScreenSer.add(new JamScreenEditorItemImage("",
				"", "null", "null",
				"null"));
		// 15. Importe
		pJamScreenSer.add(new JamScreenEditorItemTextVariable("",
				""
						+ "",
				"", "null", "null"));
		// Entry field with pattern "9999". It is the only binding in these two screens with 1 as
		// the fourth argument, and its name string is the key getInput() reads, so the two must
		// stay identical.
		pJamScreenSer.addVariable(new JamValidatorANumber(),
				Trans_RetiroWallet.ImporteComparar, "9999", 1,
				"Trans_RetiroWallet.ImporteComparar");
		// 16. Simbolo moneda
		pJamScreenSer
				.add(new JamScreenEditorItemTextVariable(
						"",
						"###"
								+ "^StagSans-Book^78^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
						"", "null", "null"));
		// Unlike the other bindings, this one passes a literal rather than a field as the value,
		// under the name Global.SIGNO_SOLES, for the "###" item above.
		pJamScreenSer.addVariable(new JamValidatorPicture(), "", "###", 0,
				"Global.SIGNO_SOLES");
		// Case 1 falls through to default, so every language id ends in the same show call.
		switch (pIdLanguage) {
		case 1:
		default:
			pJamScreenSer.show();
		}

	}

	/**
	 * Does nothing; the amount is read only through the overload without a field name.
	 */
	@Override
	public void getInput(JamServiceScreen pJamScreenSer, String pLabel) {
	}

	@Override
	public void getInput(JamServiceScreen pJamScreenSer) {
		// Any exception from getString is logged and swallowed; the assignment then does not
		// happen, so ImporteComparar keeps its previous value.
		try {
			///// Importe Ingresado /////
			Trans_RetiroWallet.ImporteComparar = pJamScreenSer
					.getString("Trans_RetiroWallet.ImporteComparar");

		} catch (Exception e) {
			DtgJamLog.error("Screen Error", e);
		}
	}

}
