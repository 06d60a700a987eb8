/*
 * Builds a fixed confirmation screen that shows the commission charge, the source and destination
 * accounts, the amounts, the currencies, the tax and the exchange rate, along with confirm, modify
 * and main-menu controls. The single entry point, execute, first resets the JamServiceScreen it
 * receives. It then adds images, fixed text lines, text areas and text variables in order,
 * registering a data field with a validator and picture right after most variable items, and
 * finally shows the screen. The two getInput overloads handle no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;


/**
 * Keeps no state of its own, so each call to execute builds the whole screen again from nothing on
 * the screen object passed in.
 */
public class JamMaskScreenCliente_Transferencia_Tactil_ComisionCruzada extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_Transferencia_Tactil_ComisionCruzada() {
	}

	/**
	 * The language index has no effect on the layout, because the switch at the end has only a
	 * default branch. Item order is the only link between a variable item and the addVariable call
	 * that follows it.
	 */
	public void execute(JamServiceScreen oJAMScreen, int iCurrentLanguage) {

		// Resetting before any add means this method's items are not appended to whatever an
		// earlier screen left on the same service object.
		oJAMScreen.clear();
		oJAMScreen.properties("");

		oJAMScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Text items take a caret-separated style string whose first segment is the item's
		// key:text pair, followed by font and style settings, plus a separate key:text argument.
		// Here the style string is empty, and only the key:text argument carries the label.
		oJAMScreen.add(new JamScreenEditorItemTextLine("",
				"",
				"Boton_Confirmar:Confirmar", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemTextLine("",
				"Boton_MenuPrincipal:Men\u00fa Principal^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"Boton_MenuPrincipal:Men\u00fa Principal", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Text areas put a single space as the first style segment and carry their key:text only
		// in the third argument.
		oJAMScreen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_Modificar:Modificar", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
				"Confirmar_Operacion:Confirmar operaci\u00f3n", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemImage("", "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
		// The first segment of this variable's style string, "990. 00", matches the picture given
		// to the numeric validator registered next.
		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"990. 00^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"", "null", "null"));

		// Binds the commission amount with a numeric validator rather than a picture validator,
		// unlike the account and currency fields below. Keep this call directly after the variable
		// item it follows.
		oJAMScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision,
				"990. 00", 0, "Host_Recepcion.importeComision");

		oJAMScreen.add(new JamScreenEditorItemTextLine("",
				"Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"Cargo:Cargo:", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemTextLine("",
				"Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
				"Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ", "null", "null"));
		oJAMScreen.add(new JamScreenEditorItemTextLine("",
				"Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"Transferencia_CuentaTrans:Cuenta de Cargo:", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
				"", "null", "null"));
		// Both account fields, here and after the Cuenta de Abono label, use the same grouped
		// picture in their style string and in their registration.
		oJAMScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen,
				"#### #### ##########", 0, "Trans_Cuentas.CuentaSeleccionadaOrigen");
		oJAMScreen.add(new JamScreenEditorItemTextLine("",
				"Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
				"", "null", "null"));

		oJAMScreen.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentaSeleccionadaDestino,
				"#### #### ##########", 0, "Trans_Transferencia.cuentaSeleccionadaDestino");

		oJAMScreen.add(new JamScreenEditorItemTextLine("",
				"Importe_Cargo:Importe a cargar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"Importe_Cargo:Importe a cargar:", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
				"", "null", "null"));

		oJAMScreen.addVariable(new JamValidatorPicture(), Host_Recepcion.Beneficiario,
				"#########################################", 0, "Host_Recepcion.Beneficiario");

		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
				"", "null", "null"));
		oJAMScreen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda,
				"#[7]#", 0, "Global.LiteralPantallaMoneda");

		oJAMScreen.add(new JamScreenEditorItemTextLine("",
				"Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"Moneda:Moneda:", "null", "null"));
		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
				"", "null", "null"));
		oJAMScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla,
				"#[8]#", 0, "Trans_Cuentas.MonedaOrigenPantalla");
		oJAMScreen.add(new JamScreenEditorItemTextLine("",
				"Importe_Abono:Importe a abonar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"Importe_Abono:Importe a abonar:", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
				"", "null", "null"));
		// The currency fields use the picture "###", repeated both in the preceding style string
		// and in this registration.
		oJAMScreen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaAbono,
				"###", 0, "Host_Recepcion.MonedaCtaAbono");

		// This item and its numeric registration both have an empty style and picture, and so do
		// the two amount and tax entries that follow.
		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"",
				"", "null", "null"));
		oJAMScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo,
				"", 0, "Host_Recepcion.ImporteCtaCargo");

		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
				"", "null", "null"));
		oJAMScreen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo,
				"###", 0, "Host_Recepcion.MonedaCtaCargo");

		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"",
				"", "null", "null"));
		oJAMScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaAbono,
				"", 0, "Host_Recepcion.ImporteCtaAbono");
		// Unlike the other labels, this text line passes an empty third argument, so its key:text
		// appears only inside the style string.
		oJAMScreen.add(new JamScreenEditorItemTextLine("",
				"ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"",
				"", "null", "null"));
		oJAMScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto,
				"", 0, "Host_Recepcion.Impuesto");

		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
				"", "null", "null"));
		// Registers the same field as the earlier Host_Recepcion.MonedaCtaCargo call, with the
		// same validator type and picture, so that field is bound a second time.
		oJAMScreen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo,
				"###", 0, "Host_Recepcion.MonedaCtaCargo");
		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"9990.00000^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"", "null", "null"));

		// The preceding item's style begins with "9990.00000", but this registration passes an
		// empty picture.
		oJAMScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo,
				"", 0, "Host_Recepcion.tipoCambioCargo");
		oJAMScreen.add(new JamScreenEditorItemTextLine("",
				"TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
				"TipoCambio:Tipo de Cambio:", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		oJAMScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,
				"#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");

		// Header text for the operation, bound through a "#[70]#" picture shared by the style
		// string and the registration.
		oJAMScreen.add(new JamScreenEditorItemTextVariable("",
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
				"", "null", "null"));
		oJAMScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera,
				"#[70]#", 0, "Global.OperacionCabecera");

		oJAMScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Uses the addVariable overload that takes a boolean instead of an int and a short name
		// instead of the dotted field path. It binds the header image field to the empty image
		// item just added.
		oJAMScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera,
				"#[999]#", false, "ImagenOperacion");

		oJAMScreen.add(new JamScreenEditorItemImage("", "IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		oJAMScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Informational text drawn after the framing image added just above it.
		oJAMScreen.add(new JamScreenEditorItemTextArea("",
		" ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0",
		"Transferencia_Recuerda_CanalesDigitales:Tambi\u00e9n puedes realizar transferencias en la App Banca M\u00f3vil o Banca por Internet.", "null", "null"));


		// No language-specific layout; every language shows the same screen
		switch (iCurrentLanguage) {
		// Every language value lands here, and show runs only after all items and variables have
		// been added.
		default:
			oJAMScreen.show();
			return;
		}
	}

	/**
	 * Takes no input, so this screen reads nothing back from the user through this method.
	 */
	public void getInput(JamServiceScreen oJAMScreen) {
	}

	/**
	 * The per-item variant likewise does nothing with the item name it is given.
	 */
	public void getInput(JamServiceScreen oJAMScreen, String asItemName) {
	}
}
