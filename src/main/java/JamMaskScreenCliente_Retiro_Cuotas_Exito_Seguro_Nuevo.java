/*
 * Builds and shows a read-only confirmation screen for a withdrawal repaid in installments with an
 * insurance certificate, using fixed Spanish labels and the amounts, rates, dates and card holder
 * name held in Trans_Retiro, Host_Recepcion, Global, Tarjeta_Pista1 and Trans_VoucherDigital.
 * execute takes the JamServiceScreen in a fixed order: it resets the screen, adds images, labels
 * and value fields one by one, binds each value field to its source, and calls show last. Both
 * getInput methods are empty, so the screen reads nothing back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Keeps no instance fields of its own; every value it shows is read from the other classes' fields
 * while execute runs, so the screen shows whatever they hold at that moment.
 */
public class JamMaskScreenCliente_Retiro_Cuotas_Exito_Seguro_Nuevo extends JamMaskScreen {

	/**
	 * The logger is static, so it is created once for the class under the log4j name
	 * "ApplExceptions" and shared by all instances.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Builds the whole screen inside one call; language is only read by the switch at the end, so
	 * it does not change which items are added.
	 */
	public void execute(JamServiceScreen jss, int language) {
		// Resets the service and sets an empty properties string before the first add, so every
		// later call starts from this point.
		jss.clear();
		jss.properties("");

		jss.add(new JamScreenEditorItemImage(
				"", "IM_Grilla7_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));

		// Id:retiroSeguro_Certificado
		jss.add(new JamScreenEditorItemTextVariable(
				"", "####-####-##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		// In this method every text-variable item is followed directly by one addVariable call
		// that names its validator, source value, display picture and a label. Where the item's
		// format string is not empty, the picture here matches its first caret-separated segment,
		// as with "####-####-##########" here.
		jss.addVariable(new JamValidatorPicture(), Trans_Retiro.certificado, "####-####-##########", 0,
				"Trans_Retiro.certificado");

		// Id:Retiro_Seguro_Certificado
		jss.add(new JamScreenEditorItemTextLine(
				"", "Retiro_Seguro_Certificado:Certificado del Seguro: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Retiro_Seguro_Certificado:Certificado del Seguro: ", "null", "null"));

		// Id:Retiro_Seguro_Exito
		jss.add(new JamScreenEditorItemTextArea(
				"", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Retiro_Seguro_Exito:Tu dinero está asegurado y ya puedes retirarlo", "null", "null"));

		// nombre
		jss.add(new JamScreenEditorItemTextVariable(
				"", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		jss.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,
				"Tarjeta_Pista1.TitularPantalla");

		// Id:OperacionCabecera
		jss.add(new JamScreenEditorItemTextVariable(
				"", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		jss.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		// Id:ImagenOperacionCabecera
		jss.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));
		// Unlike the other bindings, this one passes false rather than 0 as the fourth argument,
		// so Java resolves it to a different addVariable overload. It is also bound after an image
		// item, not a text variable, and its label "ImagenOperacion" is not the source's qualified
		// name.
		jss.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

		// Id:RetiroCuotas_Importe
		jss.add(new JamScreenEditorItemTextLine(
				"", "RetiroCuotas_Importe:Importe de Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Importe:Importe de Retiro:", "null",
				"null"));

		// This item's format string is empty, so the field's shape comes only from the binding
		// below, which uses an ANumber validator and an empty picture.
		jss.add(new JamScreenEditorItemTextVariable(
				"", "", "", "null", "null"));
		jss.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");

		jss.add(new JamScreenEditorItemTextVariable(
				"", "", "", "null", "null"));
		// The commission uses an FNumber validator, which the screen uses for decimal amounts from
		// Host_Recepcion, with the picture given only here because the item's own format string is
		// empty.
		jss.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0,
				"Host_Recepcion.importeComision");

		// Id:Comision
		jss.add(new JamScreenEditorItemTextLine(
				"", "Comision_2P:Comisión:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Comision_2P:Comisión:", "null", "null"));

		jss.add(new JamScreenEditorItemTextVariable(
				"", "###^StagSans-Book^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Trans_Retiro.SignoMoneda is bound five times with the same "###" picture, once before
		// each amount field that needs a currency sign, so a change to it shows in all five
		// places.
		jss.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");

		// Id:ITF
		jss.add(new JamScreenEditorItemTextLine(
				"", "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "", "null", "null"));
		jss.add(new JamScreenEditorItemTextVariable(
				"", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		jss.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");

		//Id:Numero de Cuotas
		jss.add(new JamScreenEditorItemTextLine(
				"", "RetiroCuotas_NumCuotas:Número de Cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_NumCuotas:Número de Cuotas:", "null", "null"));
		//Id:Importe Cuota
		jss.add(new JamScreenEditorItemTextLine(
				"", "RetiroCuotas_ImporteCuota:Importe Cuota:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_ImporteCuota:Importe Cuota:", "null", "null"));
		//Id:TEA
		jss.add(new JamScreenEditorItemTextLine(
				"", "RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_TEA:TEA:", "null", "null"));
		//Id:Fecha pcuotas
		jss.add(new JamScreenEditorItemTextLine(
				"", "FechaPago:Fecha de pago: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "FechaPago:Fecha de pago: ", "null", "null"));
		//Id:Numero de Cuotas
		jss.add(new JamScreenEditorItemTextVariable(
				"", "00^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		// The "00" picture appears both in the item's format string and in this binding, and
		// ANumber is used here as for Trans_Retiro.Importe.
		jss.addVariable(new JamValidatorANumber(), Trans_Retiro.NumCuotas, "00", 0, "Trans_Retiro.NumCuotas");
		//Id:ImporteCuota
		jss.add(new JamScreenEditorItemTextVariable(
				"", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		jss.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");

		jss.add(new JamScreenEditorItemTextVariable(
				"", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		jss.addVariable(new JamValidatorPicture(), Trans_Retiro.Vencimiento, "#[25]#", 0, "Trans_Retiro.Vencimiento");

		// Id:Tipo_Operacion
		jss.add(new JamScreenEditorItemTextLine(
				"", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null"));

		// Id:Fecha
		jss.add(new JamScreenEditorItemTextLine(
				"", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
		jss.add(new JamScreenEditorItemTextVariable(
				"", "", "", "null", "null"));
		// The item above has an empty format string, so the "DD/MM/YYYY" pattern passed with the
		// date validator is the only place the system date's layout is set.
		jss.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");

		jss.add(new JamScreenEditorItemTextVariable(
				"", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		jss.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");

		// Prima
		jss.add(new JamScreenEditorItemTextLine(
				"", "", "", "null", "null"));
		jss.add(new JamScreenEditorItemTextVariable(
				"", "###^StagSans-Book^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		jss.addVariable(new JamValidatorPicture(), Trans_Retiro.denominacionPrima, "###", 0,
				"Trans_Retiro.denominacionPrima");
		jss.add(new JamScreenEditorItemTextVariable(
				"", "", "", "null", "null"));
		// The premium amount uses the picture "999.00", while the commission above uses "990. 00";
		// both are FNumber bindings to Host_Recepcion fields.
		jss.addVariable(new JamValidatorFNumber(), Host_Recepcion.importePrima, "999.00", 0,
				"Host_Recepcion.importePrima");

		jss.add(new JamScreenEditorItemTextLine(
				"", "", "<None>", "null", "null"));
		// Id:RetiroCuotas_Tipo_Retiro
		jss.add(new JamScreenEditorItemTextLine(
				"", "RetiroCuotas_Tipo_Retiro:Tipo de retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Tipo_Retiro:Tipo de retiro:", "null", "null"));
		// Id:RetiroCuotas_TCEA
		jss.add(new JamScreenEditorItemTextLine(
				"", "RetiroCuotas_TCEA:TCEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_TCEA:TCEA:", "null", "null"));
		// Id:RetiroCuotas_Importe_Total
		jss.add(new JamScreenEditorItemTextLine(
				"", "RetiroCuotas_Importe_Total:Importe total a pagar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Importe_Total:Importe total a pagar:", "null",
				"null"));
		jss.add(new JamScreenEditorItemTextVariable(
				"", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		jss.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");

		jss.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));

		// Button Blanco
		jss.add(new JamScreenEditorItemImage(
				"", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));

		jss.add(new JamScreenEditorItemImage(
				"", "", "null", "null", "null"));

		// Id:VoucherDigital_Enviar
		jss.add(new JamScreenEditorItemTextArea(
				"", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0",
				"VoucherDigital_Enviar:Enviar voucher por correo", "null", "null"));

		// Id:Boton_Imprimir
		jss.add(new JamScreenEditorItemTextLine(
				"", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));

		// Id:TextoAmbiental2
		jss.add(new JamScreenEditorItemTextVariable(
				"", "#[250]#^StagSans-Book^18^0^0^1^1^153^153^0^<None>^-1^0^0^0^1^0", "", "null", "null"));
		// The label here is "TextoAmbiental2", the item's Id comment, not the qualified source
		// name; the bindings for TextoITF, TextoTEA and TextoTCEA below follow the same pattern.
		jss.addVariable(new JamValidatorPicture(), Trans_VoucherDigital.Mensaje_Pantalla_Cuota_Fija, "#[250]#", 0,
				"TextoAmbiental2");

		// IM_Ilustracion_Planta
		jss.add(new JamScreenEditorItemImage(
				"", "IM_Ilustracion_Planta.png^?Images^0^0^1^100^0^-1^0^0^null^1^2", "null", "null", "null"));

		// Id:TextoITF
		jss.add(new JamScreenEditorItemTextLine(
				"", "#######^StagSans-Light^18^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		jss.add(new JamScreenEditorItemTextVariable(
				"", "", "", "null", "null"));
		// The ITF installment amount, the client installment amount and the total further down all
		// use FNumber with an empty picture and empty item format strings, so neither place sets a
		// display pattern for them.
		jss.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasITF, "", 0, "TextoITF");

		jss.add(new JamScreenEditorItemTextVariable(
				"", "", "", "null", "null"));
		jss.addVariable(new JamValidatorFNumber(), Host_Recepcion.montoCuotaCliente, "", 0,
				"Host_Recepcion.montoCuotaCliente");

		//Id:TextoCuotaTea
		jss.add(new JamScreenEditorItemTextVariable(
				"", "990.00 %^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// TEA and TCEA share the "990.00 %" picture, which appears both in each item's format
		// string and in its binding.
		jss.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasTEA, "990.00 %", 0,
				"TextoTEA");
		jss.add(new JamScreenEditorItemTextVariable(
				"", "990.00 %^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		jss.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasTCEA, "990.00 %", 0,
				"TextoTCEA");

		jss.add(new JamScreenEditorItemTextVariable(
				"", "", "", "null", "null"));
		jss.addVariable(new JamValidatorFNumber(), Host_Recepcion.montoTotalAvanceCuotas, "", 0,
				"Host_Recepcion.montoTotalAvanceCuotas");

		// Id:Comision_Uso
		jss.add(new JamScreenEditorItemTextLine(
				"", "", "Comision_Uso:Por uso de cajero", "null", "null"));

		// The switch has only a default branch, so show is called for every language value. It
		// runs only after all items and bindings above have been added.
		switch (language) {
		default:
			jss.show();
		}
	}

	/**
	 * This screen takes no input, so this overload returns without using jss.
	 */
	public void getInput(JamServiceScreen jss) {

	}

	/**
	 * Overrides the JamMaskScreen variant that names a field to read; it also returns at once and
	 * ignores both arguments.
	 */
	@Override
	public void getInput(JamServiceScreen jss, String fieldToRead) {

	}
}
