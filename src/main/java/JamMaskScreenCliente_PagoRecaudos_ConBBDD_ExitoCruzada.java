/*
 * Builds the confirmation screen for a completed collection payment and then displays it. The
 * screen shows titled rows for the service holder, amount paid, currency, receipt, due date,
 * amount charged, exchange rate, company, operation type, operation date and fee, followed by the
 * "Operación Exitosa" message and the Finalizar, Menú Principal and Imprimir voucher buttons.
 * Everything happens in execute, which clears the screen service, adds items and their bound
 * values in a fixed order, and then calls show. The getInput overloads do nothing.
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

@SuppressWarnings({ "unused", "unchecked" })

public class JamMaskScreenCliente_PagoRecaudos_ConBBDD_ExitoCruzada extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// The constructor does no setup, so the screen is built only when execute runs.
	public JamMaskScreenCliente_PagoRecaudos_ConBBDD_ExitoCruzada() {
	}

	// Items are added in the same order every time, and each addVariable call comes right after
	// the value item it fills. Reordering these calls changes which item a value is paired with.
	public void execute(JamServiceScreen jamServices, int language) {
		// Starts from an empty item list and empty properties, so repeated calls build the layout
		// again instead of appending to a previous one.
		jamServices.clear();
		jamServices.properties("");
		jamServices.add(new JamScreenEditorItemImage("",
				"IM_Grilla8_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
		// For each label line, the third argument repeats the key-and-text pair that begins the
		// descriptor, for example "Cargo:Cargo:".
		jamServices.add(new JamScreenEditorItemTextLine("",
				"Cargo:Cargo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
		jamServices.add(new JamScreenEditorItemTextLine("",
				"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",
				"Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
		jamServices.add(new JamScreenEditorItemTextLine("",
				"PagoServicios_Titular:Titular del Servicio:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",
				"PagoServicios_Titular:Titular del Servicio:", "null", "null"));
		// Each value item has an empty label and a descriptor that starts with a picture such as
		// #[50]#. The addVariable call after it repeats the same picture, which keeps the item and
		// the validator in agreement.
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",
				"", "null",
				"null"));

		// Binds the holder name with a picture validator. The last argument repeats the field
		// reference as text.
		jamServices.addVariable(new JamValidatorPicture(), Host_Recepcion.NombreOrdenante, "#[50]#", 0,
				"Host_Recepcion.NombreOrdenante");

		jamServices.add(new JamScreenEditorItemTextLine("",
				"PagoTarjeta_ImportePagado:Importe Pagado:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",
				"PagoTarjeta_ImportePagado:Importe Pagado:", "null", "null"));
		// This amount item has an empty descriptor, and its number validator on the next call also
		// gets an empty pattern. Both are passed as they are.
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"",
				"", "null",
				"null"));

		jamServices.addVariable(new JamValidatorFNumber(), Trans_PagoRecaudos.Importe, "", 0,
				"Trans_PagoRecaudos.Importe");

		// The currency sign for the paid amount uses the three-position picture ###, and the same
		// picture is given to its validator.
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",
				"", "null",
				"null"));

		jamServices.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.SignoMoneda, "###", 0,
				"Trans_PagoRecaudos.SignoMoneda");

		// This value uses a different font size and style from the grid rows, and its value comes
		// from the card's track data instead of the transaction.
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
				"", "null",
				"null"));

		jamServices.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
				"Tarjeta_Pista1.TitularPantalla");

		jamServices.add(new JamScreenEditorItemTextLine("",
				"Moneda:Moneda:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0", "Moneda:Moneda:",
				"null", "null"));
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",
				"",
				"null", "null"));

		// The origin currency is limited to the eight-position picture #[8]#, which matches the
		// item added just before it.
		jamServices.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#",
				0, "Trans_Cuentas.MonedaOrigenPantalla");

		jamServices.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));

		// Passes false instead of 0 as the fourth argument, so a different addVariable overload is
		// selected. The #[999]# picture belongs to the image item with the empty descriptor added
		// above.
		jamServices.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,
				"Global.ImagenOperacion");

		jamServices.add(new JamScreenEditorItemTextLine("",
				"PagoServicios_Recibo:Recibo:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",
				"PagoServicios_Recibo:Recibo:", "null", "null"));
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",
				"", "null",
				"null"));

		jamServices.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.NumRecibo, "#[40]#", 0,
				"Trans_PagoRecaudos.NumRecibo");

		jamServices.add(new JamScreenEditorItemTextLine("",
				"PagoServicios_FechaVenc:Fecha de Vencimiento: ^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",
				"PagoServicios_FechaVenc:Fecha de Vencimiento: ", "null", "null"));
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",
				"",
				"null", "null"));

		// The due date is bound as a ten-position picture string instead of through the date
		// validator used later for the operation date.
		jamServices.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.FechaVencimiento, "#[10]#", 0,
				"Trans_PagoRecaudos.FechaVencimiento");

		jamServices.add(new JamScreenEditorItemTextLine("",
				"RecargaPrepago_ImporteCargado:Importe Cargado:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",
				"RecargaPrepago_ImporteCargado:Importe Cargado:", "null", "null"));
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"",
				"", "null",
				"null"));

		// The charged amount and the exchange rate that follows are both number-validated with
		// empty patterns. Their value items come before the TipoCambio label in the add order.
		jamServices.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "", 0,
				"Host_Recepcion.ImporteCtaCargo");

		jamServices.add(new JamScreenEditorItemTextVariable("",
				"",
				"", "null",
				"null"));

		jamServices.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "", 0,
				"Host_Recepcion.tipoCambioCargo");

		jamServices.add(new JamScreenEditorItemTextLine("",
				"TipoCambio:Tipo de Cambio:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",
				"TipoCambio:Tipo de Cambio:", "null", "null"));
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",
				"", "null",
				"null"));

		// The charge-account currency reuses the ### picture that is also used for the payment
		// currency sign.
		jamServices.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0,
				"Host_Recepcion.MonedaCtaCargo");

		jamServices.add(new JamScreenEditorItemTextLine("",
				"PagoServicios_Empresa:Empresa:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",
				"PagoServicios_Empresa:Empresa:", "null", "null"));
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"#[40]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",
				"", "null",
				"null"));

		jamServices.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Convenio, "#[40]#", 0,
				"Trans_PagoRecaudos.Convenio");

		// This label's descriptor ends in 1, while the other label lines end in 0.
		jamServices.add(new JamScreenEditorItemTextLine("",
				"Tipo_Operacion:Tipo de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^1",
				"Tipo_Operacion:Tipo de Operación:", "null", "null"));
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",
				"", "null",
				"null"));

		jamServices.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TipoOperacion, "#[50]#", 0,
				"Trans_PagoRecaudos.TipoOperacion");

		jamServices.add(new JamScreenEditorItemTextLine("",
				"FechaOperacion:Fecha de Operación:^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",
				"FechaOperacion:Fecha de Operación:", "null", "null"));
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"",
				"", "null", "null"));

		// The operation date is validated as a date and formatted with the DD/MM/YYYY pattern
		// instead of a picture.
		jamServices.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");

		jamServices.add(new JamScreenEditorItemTextVariable("",
				"",
				"",
				"null", "null"));

		// The fee pattern "990. 00" goes to the number validator unchanged, while the matching
		// item's descriptor is empty.
		jamServices.addVariable(new JamValidatorFNumber(), Trans_PagoRecaudos.importeComision, "990. 00", 0,
				"Trans_PagoRecaudos.importeComision");

		jamServices.add(new JamScreenEditorItemTextVariable("",
				"#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
				"",
				"null", "null"));

		jamServices.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.monedaComision, "#[7]#", 0,
				"Trans_PagoRecaudos.monedaComision");

		// The operation name is shown in the title style with a 50-position picture.
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
				"", "null", "null"));
		jamServices.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#", 0, "Global.Operacion");

		jamServices.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));
		// A text area, not a text line, carries the success message. Its descriptor text is a
		// single space, and the message comes from the third argument.
		jamServices.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
				"Operacion_Exitosa:!Operación Exitosa!", "null", "null"));

		jamServices.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));
		// The Finalizar button label has an empty descriptor, unlike the two styled button labels
		// further down.
		jamServices.add(new JamScreenEditorItemTextLine("",
				"",
				"Boton_Finalizar:Finalizar", "null", "null"));

		// Adds the right-arrow icon image, which sits between the Finalizar label and the Menú
		// Principal label in the add order.
		jamServices.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		jamServices.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));
		jamServices.add(new JamScreenEditorItemTextLine("",
				"Boton_MenuPrincipal:Menú Principal^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"Boton_MenuPrincipal:Menú Principal", "null", "null"));

		jamServices.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));
		jamServices.add(new JamScreenEditorItemTextLine("",
				"Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"Boton_Imprimir:Imprimir voucher", "null", "null"));
		// Adds the main-menu icon after the Imprimir voucher label.
		jamServices.add(new JamScreenEditorItemImage("",
				"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		jamServices.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));
		// The last two values, the account-or-card caption and its number, are added at the end.
		// They use the title style for the caption and the detail style for the number.
		jamServices.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^StagSans-Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTitulo^-1^0^0^0^0^0",
				"", "null",
				"null"));

		jamServices.addVariable(new JamValidatorPicture(), Global.LiteralCuentaOTarjeta, "#[20]#", 0,
				"Global.LiteralCuentaOTarjeta");

		jamServices.add(new JamScreenEditorItemTextVariable("",
				"#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoDetalle^-1^0^0^0^0^0",
				"", "null", "null"));
		jamServices.addVariable(new JamValidatorPicture(), Global.CuentaOTarjeta, "#[25]#", 0, "Global.CuentaOTarjeta");

		// The switch has only a default branch, so every language value produces the same layout
		// and texts.
		switch (language) {
		default:
			break;
		}
		// Called last, so every item and bound value is already registered when the screen is
		// shown.
		jamServices.show();

	}

	// Both getInput overloads have empty bodies, so calling either one reads nothing and changes
	// no state.
	public void getInput(JamServiceScreen jamServices) {
	}

	public void getInput(JamServiceScreen jamServices, String sTagEntradas) {
	}
}
