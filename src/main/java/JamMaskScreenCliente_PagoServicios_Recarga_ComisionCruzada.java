/*
 * Builds one screen by filling a JamServiceScreen with images, fixed text lines, text areas and
 * variable fields, then showing it. execute does the work: it clears the service, resets its
 * properties to an empty string, adds every item in a fixed sequence and ends with show(). Each
 * variable field is an item followed at once by an addVariable call that gives a validator, a
 * value from a static holder (Host_Recepcion, Trans_PagoServicios, Trans_Cuentas, Global,
 * Tarjeta_Pista1), a display mask and that holder path as a string. The labels lay out a
 * confirmation of a prepaid top-up charge, with fee, amounts, currency, exchange rate, account,
 * phone number and company, plus menu and continue buttons.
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
 * The class keeps no per-instance state. The values it displays are passed as arguments while
 * execute runs, so the static holders should be populated before execute is called.
 */
public class JamMaskScreenCliente_PagoServicios_Recarga_ComisionCruzada extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * screenLanguage is read only by the switch at the end, so the layout built here is the same
	 * for every language value.
	 */
	public void execute(JamServiceScreen screenService, int screenLanguage) {

		// clear() comes before every add, so the items that follow make up this screen alone
		// rather than extending what the service held before.
		screenService.clear();
		screenService.properties("");

		// Descriptor strings are caret-separated field lists passed unchanged to the editor items.
		// Image items carry a file name in the first field, and text items carry a mask or a
		// "Key:Text" pair there.
		screenService
				.add(new JamScreenEditorItemImage(
						"",
						"IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",
						"null", "null", "null"));

		screenService
				.add(new JamScreenEditorItemTextVariable(
						"",
						"",
						"",
						"null",
						"null"));
		// This FNumber mask, "990. 00", differs from the empty mask used by the other FNumber
		// fields (Importe, ImporteCtaCargo, tipoCambioCargo), although its item has an empty
		// descriptor just like theirs.
		screenService.addVariable(new JamValidatorFNumber(),
				Host_Recepcion.importeComision, "990. 00", 0,
				"Host_Recepcion.importeComision");

		// Text-line descriptors begin with "Key:Text", and the third argument repeats that same
		// pair, so a label change has to be made in both places.
		screenService
				.add(new JamScreenEditorItemTextLine(
						"",
						"Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"Cargo:Cargo:", "null", "null"));

		screenService
				.add(new JamScreenEditorItemTextLine(
						"",
						"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"Comision_Literal:Por esta operación pagará un cargo de: ",
						"null", "null"));

		screenService
				.add(new JamScreenEditorItemTextLine(
						"",
						"RecargaPrepago_ImporteRecarga:Importe a Recargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"RecargaPrepago_ImporteRecarga:Importe a Recargar:", "null", "null"));

		// Each addVariable call sits directly after the text-variable item it goes with. When
		// items are reordered, move the item and its addVariable call together.
		screenService
				.add(new JamScreenEditorItemTextVariable(
						"",
						"",
						"",
						"null",
						"null"));
		screenService.addVariable(new JamValidatorFNumber(),
				Trans_PagoServicios.Importe, "", 0, "Trans_PagoServicios.Importe");

		screenService
				.add(new JamScreenEditorItemTextVariable(
						"",
						"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"",
						"null",
						"null"));
		// The picture mask here repeats the first descriptor field of the item just added ("###").
		// Every other picture field keeps that match, for example "#[30]#" for Global.Operacion.
		// The exception is ImagenOperacion.
		screenService.addVariable(new JamValidatorPicture(),
				Trans_PagoServicios.SignoMoneda, "###", 0,
				"Trans_PagoServicios.SignoMoneda");

		screenService.add(new JamScreenEditorItemTextVariable("",
				"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null",
				"null"));
		screenService.addVariable(new JamValidatorPicture(),
				Global.Operacion, "#[30]#", 0, "Global.Operacion");

		screenService.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "",
				"null", "null"));
		screenService.addVariable(new JamValidatorPicture(),
				Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
				"Tarjeta_Pista1.TitularPantalla");

		screenService.add(new JamScreenEditorItemTextVariable("",
				"#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",
				"null", "null"));
		screenService.addVariable(new JamValidatorPicture(),
				Global.LiteralPantallaMoneda, "#[7]#", 0,
				"Global.LiteralPantallaMoneda");

		screenService.add(new JamScreenEditorItemTextLine("",
				"Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"Moneda:Moneda:", "null", "null"));

		screenService.add(new JamScreenEditorItemTextVariable("",
				"#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",
				"null", "null"));
		screenService.addVariable(new JamValidatorPicture(),
				Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0,
				"Trans_Cuentas.MonedaOrigenPantalla");

		screenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Unlike the other bindings, this one follows an image item with an empty descriptor, not
		// a text variable. It also passes false instead of 0 as the fourth argument, which selects
		// a different addVariable overload.
		screenService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",
				false, "Global.ImagenOperacion");

		screenService
				.add(new JamScreenEditorItemTextLine(
						"",
						"Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"Transferencia_CuentaTrans:Cuenta de Cargo:", "null", "null"));

		screenService
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"", "null", "null"));
		// The grouped mask "#### #### ##########" is used both in the item descriptor and in the
		// binding for the selected origin account.
		screenService.addVariable(new JamValidatorPicture(),
				Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########", 0,
				"Trans_Cuentas.CuentaSeleccionadaOrigen");

		screenService
				.add(new JamScreenEditorItemTextLine(
						"",
						"ClaveSMS_Numero:Número de Celular:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"ClaveSMS_Numero:Número de Celular:", "null", "null"));

		screenService
				.add(new JamScreenEditorItemTextVariable(
						"",
						"###########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"",
						"null",
						"null"));
		screenService.addVariable(new JamValidatorPicture(),
				Trans_PagoServicios.Numero, "###########", 0,
				"Trans_PagoServicios.Numero");

		screenService
				.add(new JamScreenEditorItemTextLine(
						"",
						"RecargaPrepago_ImporteCarga:Importe a Cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"RecargaPrepago_ImporteCarga:Importe a Cargar:", "null", "null"));

		screenService
				.add(new JamScreenEditorItemTextVariable(
						"",
						"",
						"",
						"null",
						"null"));
		screenService.addVariable(new JamValidatorFNumber(),
				Host_Recepcion.ImporteCtaCargo, "", 0,
				"Host_Recepcion.ImporteCtaCargo");

		screenService
				.add(new JamScreenEditorItemTextVariable(
						"",
						"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"",
						"null",
						"null"));
		screenService.addVariable(new JamValidatorPicture(),
				Host_Recepcion.MonedaCtaCargo, "###", 0,
				"Host_Recepcion.MonedaCtaCargo");

		screenService
				.add(new JamScreenEditorItemTextVariable(
						"",
						"",
						"",
						"null",
						"null"));
		// The exchange-rate value is added before its "Tipo de Cambio" label. Add order therefore
		// does not always place a label directly before its value, so don't rely on position in
		// this method to pair them.
		screenService.addVariable(new JamValidatorFNumber(),
				Host_Recepcion.tipoCambioCargo, "", 0,
				"Host_Recepcion.tipoCambioCargo");

		screenService
				.add(new JamScreenEditorItemTextLine(
						"",
						"TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"TipoCambio:Tipo de Cambio:", "null", "null"));

		// Text areas put a single space in the first descriptor field and carry their "Key:Text"
		// pair in the third argument instead.
		screenService
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
						"Confirmar_Operacion:Confirmar operación", "null", "null"));

		screenService.add(new JamScreenEditorItemImage(
				"",
				"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screenService.add(new JamScreenEditorItemImage(
				"",
				"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screenService.add(new JamScreenEditorItemImage(
				"",
				"IM_RecuadroInformativo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screenService
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0",
						"Recuerda_CanalesDigitales:Recuerda que también puedes realizar esta operación en nuestra App Banca Móvil o en Banca por Internet.",
						"null", "null"));

		// This image, and the ones added next and before the Continuar area, have empty
		// descriptors and so name no file.
		screenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		screenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Each button text area, Menú Principal here and Continuar below, is followed by its own
		// icon image.
		screenService.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_MenuPrincipal:Menú Principal", "null", "null"));

		screenService.add(new JamScreenEditorItemImage(
				"",
				"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screenService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		screenService.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_Continuar:Continuar", "null", "null"));

		screenService.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screenService
				.add(new JamScreenEditorItemTextLine(
						"",
						"PagoServicios_Empresa:Empresa:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"PagoServicios_Empresa:Empresa:", "null", "null"));

		// The company field is added last, after the buttons, and uses the same picture match as
		// the other fields: "#[10]#" in both the descriptor and the mask.
		screenService.add(new JamScreenEditorItemTextVariable("",
				"#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "",
				"null", "null"));
		screenService.addVariable(new JamValidatorPicture(),
				Trans_PagoServicios.Empresa, "#[10]#", 0,
				"Trans_PagoServicios.Empresa");

		// Show screen
		switch (screenLanguage) {
		// The switch has only a default branch, so every screenLanguage value ends in show().
		default:
			// show() runs after all add and addVariable calls, so the screen appears with its full
			// item set and bindings in place.
			screenService.show();
			break;
		}
	}

	public void getInput(JamServiceScreen screenService, String strContinuar) {

	}

	public void getInput(JamServiceScreen screenService) {

	}
}
