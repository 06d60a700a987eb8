/*
 * Builds a fixed success screen for a wallet withdrawal. It clears the screen service, sets an
 * empty properties string, and adds a success message, buttons to withdraw with or without a
 * voucher, and a grid with date, operation, payer name, amount with currency sign, and charge.
 * Each text-variable item is followed by an addVariable call that attaches a shared static field
 * under a pattern matching that item's descriptor. The screen is shown once, after all items are
 * added, and neither getInput overload reads anything back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Holds no instance state, so every call to execute rebuilds the whole layout from the shared
 * static fields.
 */
public class JamMaskScreenCliente_RetiroWallet_Exito extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen pJamScreenSer, int pIdLanguage) {
		// Clearing first removes any items the service already holds, so the list starts empty and
		// the add order below sets the layout.
		pJamScreenSer.clear();
		// 0. Bloquea el Teclado
		pJamScreenSer.properties("");
		// 1.
		pJamScreenSer.add(new JamScreenEditorItemImage("",
				"IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		// 2. Transacción con éxito
		pJamScreenSer
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
						"Op_Exitosa:"
								+ "Operación exitosa",
						"null", "null"));
		// 3.
		pJamScreenSer.add(new JamScreenEditorItemImage("",
				"", "null", "null",
				"null"));
		// 4. Boton_Sin_Voucher
		pJamScreenSer
				.add(new JamScreenEditorItemTextLine(
						"",
						"Boton_Sin_Voucher:"
								+ "Retirar sin voucher"
								+ "^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
						"Boton_Sin_Voucher:"
								+ "Retirar sin voucher",
						"null", "null"));
		// 5.
		pJamScreenSer.add(new JamScreenEditorItemImage("",
				"", "null", "null",
				"null"));
		// 6.
		pJamScreenSer
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
						"Boton_Con_Voucher:"
								+ "Retirar con voucher",
						"null", "null"));
		// 7.
		pJamScreenSer.add(new JamScreenEditorItemImage("",
				"", "null", "null",
				"null"));
		// 8.
		pJamScreenSer.add(new JamScreenEditorItemImage("",
				"", "null", "null",
				"null"));

		// 9. Tipo de operacion
		pJamScreenSer.add(new JamScreenEditorItemTextVariable("",
				"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
				"", "null", "null"));
		// Binds Global.Operacion to the title item just added; the pattern "#[30]#" repeats the
		// text that opens that item's descriptor.
		pJamScreenSer
				.addVariable(new JamValidatorPicture(), Global.Operacion,
						"#[30]#", 0, "Global.Operacion");
		// 10.
		pJamScreenSer.add(new JamScreenEditorItemImage("",
				"",
				"null", "null",
				"null"));
		// 11.
		pJamScreenSer.addVariable(new JamValidatorPicture(),
				Global.ImagenOperacion, "#[999]#", false,
				"Global.ImagenOperacion");
		// 12.
		pJamScreenSer
				.add(new JamScreenEditorItemImage(
						"",
						"IM_Grilla4_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2",
						"null", "null", "null"));
		// 13. Fecha
		pJamScreenSer
				.add(new JamScreenEditorItemTextLine(
						"",
						"Fecha:"
								+ "Fecha:"
								+ "^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1",
						"Fecha:"
								+ "Fecha:",
						"null", "null"));
		// 14. Fecha
		pJamScreenSer
				.add(new JamScreenEditorItemTextVariable(
						"",
						""
								+ "",
						"", "null", "null"));
		// The date binding uses JamValidatorDate with the pattern "DD/MM/YYYY", while the item
		// above it has an empty descriptor rather than a pattern.
		pJamScreenSer.addVariable(new JamValidatorDate(),
				Global.FechaSistema, "DD/MM/YYYY", 0,
				"Global.FechaSistema");
		// 15. Operacion
		pJamScreenSer
				.add(new JamScreenEditorItemTextLine(
						"",
						"Tipo_Operacion:"
								+ "Tipo de Operación:"
								+ "^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"Tipo_Operacion:"
								+ "Tipo de Operación:",
						"null", "null"));
		// Second display of the operation name, this time in the grid; its descriptor opens with
		// 32 "#" characters, the same string passed to the addVariable call below.
		pJamScreenSer
				.add(new JamScreenEditorItemTextVariable(
						"",
						""
								+ "################################"
								+ "^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"", "null", "null"));
		pJamScreenSer.addVariable(new JamValidatorPicture(), Global.Operacion,
				"################################", 0, "Global.Operacion");
		// 16. Nombre del ordenante
		pJamScreenSer
				.add(new JamScreenEditorItemTextVariable(
						"",
						""
								+ "#[40]#"
								+ "^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"", "null", "null"));
		// Trans_RetiroWallet.NombreOrdenante fills the "#[40]#" item just above, and no label line
		// comes before it, unlike the date, operation and amount rows.
		pJamScreenSer.addVariable(new JamValidatorPicture(),
				Trans_RetiroWallet.NombreOrdenante, "#[40]#", 0,
				"Trans_RetiroWallet.NombreOrdenante");
		// 17. Monto Disp
		pJamScreenSer
				.add(new JamScreenEditorItemTextLine(
						"",
						"Monto_Disp:"
								+ "Monto:"
								+ "^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"Monto_Disp:"
								+ "Monto:",
						"null", "null"));
		pJamScreenSer.add(new JamScreenEditorItemTextVariable("",
				""
						+ "",
				"", "null", "null"));
		// The amount uses JamValidatorFNumber with an empty pattern. The currency sign follows as
		// its own "###" item, so the row reads label, amount, sign.
		pJamScreenSer.addVariable(new JamValidatorFNumber(),
				Trans_RetiroWallet.ImporteADispensar, "", 0,
				"Trans_RetiroWallet.ImporteADispensar");
		pJamScreenSer
				.add(new JamScreenEditorItemTextVariable(
						"",
						""
								+ "###"
								+ "^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"", "null", "null"));
		pJamScreenSer.addVariable(new JamValidatorPicture(),
				Trans_RetiroWallet.MonedaSigno, "###", 0,
				"Trans_RetiroWallet.MonedaSigno");
		// 18. CARGO
		pJamScreenSer
				.add(new JamScreenEditorItemTextLine(
						"",
						"Cargo:"
								+ "Cargo:"
								+ "^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"Cargo:"
								+ "Cargo:",
						"null", "null"));
		// 19. Cliente
		pJamScreenSer
				.add(new JamScreenEditorItemTextLine(
						"",
						"IngresoEfectivo_Cliente:"
								+ "Cliente:"
								+ "^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"IngresoEfectivo_Cliente:"
								+ "Cliente:",
						"null", "null"));
		// 20.
		pJamScreenSer
				.add(new JamScreenEditorItemTextLine(
						"",
						"Comision_Literal:"
								+ "Por esta operación pagará un cargo de: "
								+ "^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"Comision_Literal:"
								+ "Por esta operación pagará un cargo de: ",
						"null", "null"));
		pJamScreenSer
				.add(new JamScreenEditorItemTextVariable(
						"",
						""
								+ "",
						"", "null", "null"));
		// The charge from Host_Recepcion.importeComision uses the pattern "990. 00". It is
		// followed by Global.LiteralPantallaMoneda in a "#[7]#" item, so the row is the charge
		// sentence, then the amount, then the currency text.
		pJamScreenSer.addVariable(new JamValidatorFNumber(),
				Host_Recepcion.importeComision, "990. 00", 0,
				"Host_Recepcion.importeComision");
		pJamScreenSer
				.add(new JamScreenEditorItemTextVariable(
						"",
						""
								+ "#[7]#"
								+ "^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"", "null", "null"));
		pJamScreenSer.addVariable(new JamValidatorPicture(),
				Global.LiteralPantallaMoneda, "#[7]#", 0,
				"Global.LiteralPantallaMoneda");
		// 21.
		pJamScreenSer
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^1",
						"", "null", "null"));
		// Every pIdLanguage value reaches the default branch, so the language id changes neither
		// the items nor the show call.
		switch (pIdLanguage) {
		default:
			pJamScreenSer.show();
		}

	}

	/**
	 * Left empty, so this screen writes nothing back into the shared fields; the overload taking a
	 * field name below is empty too.
	 */
	@Override
	public void getInput(JamServiceScreen pJamScreenSer) {
	}

	@Override
	public void getInput(JamServiceScreen pJamScreenSer,
			String pFieldToRead) {
	}

}
