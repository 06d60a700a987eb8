/*
 * Builds and displays the screen shown after a successful withdrawal. A single execute call clears
 * the screen service, resets its properties, appends labels, images and value fields in a fixed
 * sequence, and then shows the result. Value fields read from shared static holders such as
 * Trans_Retiro, Host_Recepcion, Tarjeta_Pista1, Global and Trans_VoucherDigital, so those must
 * hold their values before execute runs. The two getInput overloads are empty, so this screen
 * collects no input through them.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Holds no per-screen state; each call to execute rebuilds the whole screen from the current
 * values of the shared holders.
 */
public class JamMaskScreenCliente_Retiro_SinCuotas_Exito_Nuevo extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Empty, so a request for input returns at once without touching the service.
	 */
	public void getInput(JamServiceScreen jamServiceScreen) {
	}

	/**
	 * Per-field variant, also empty; fieldName is ignored.
	 */
	public void getInput(JamServiceScreen jamServiceScreen, String fieldName) {
	}

	public void execute(JamServiceScreen jamServiceScreen, int language) {
		// Clearing comes first because every later call only adds to the service, so skipping it
		// would leave items from an earlier screen in place.
		jamServiceScreen.clear();
		jamServiceScreen.properties("");
		// Text items take a caret-separated descriptor and a label string written as key, colon,
		// default text, for example Op_Exitosa followed by the success message.
		jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Op_Exitosa:Operación realizada con éxito", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemImage("", "IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Importe:Importe de Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Importe:Importe de Retiro:", "null", "null"));
		// An empty text variable item is added, then the withdrawal amount is bound to it with the
		// ANumber validator and an empty format.
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		jamServiceScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The commission is bound as a formatted number using the pattern "990. 00", with a space
		// after the point as written.
		jamServiceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
		jamServiceScreen.add(new JamScreenEditorItemTextLine("", "Comision_2P:Comisión:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Comision_2P:Comisión:", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextLine("", "", "Comision_Uso:Por uso de cajero", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The currency sign is bound three times in this method, each time after a new item whose
		// descriptor starts with "###", so the same value fills several separate items.
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
		jamServiceScreen.add(new JamScreenEditorItemTextLine("", "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
		jamServiceScreen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_TEA:TEA:", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextLine("", "FechaPago:Fecha de pago: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "FechaPago:Fecha de pago: ", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		// The due-date item's descriptor begins with "#[25]#", the same picture passed here as the
		// format, and the other picture bindings follow this pattern too.
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.Vencimiento, "#[25]#", 0, "Trans_Retiro.Vencimiento");
		jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Cardholder name from track data, bound with the picture "#[60]#" matching the item just
		// added.
		jamServiceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		jamServiceScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		jamServiceScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", " ^StagSans-Book^20^1^0^1^3^0^86^151^NL_Grilla_DatoTipo5^-1^0^0^0^0^0", "", "null", "null"));
		// The account balance is bound with a single-space format and under the name
		// SaldoCuentaCliente instead of a holder path like the other bindings.
		jamServiceScreen.addVariable(new JamValidatorFNumber(), Trans_Retiro.saldoCuentaCliente, " ", 0, "SaldoCuentaCliente");
		jamServiceScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// This binding follows an image item rather than a text variable and passes false where
		// the other calls pass 0.
		jamServiceScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
		jamServiceScreen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Tipo_Retiro:Tipo de retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Tipo_Retiro:Tipo de retiro:", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "VoucherDigital_Enviar:Enviar voucher por correo", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextLine("", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "#[250]#^StagSans-Book^18^0^0^1^1^153^153^0^<None>^-1^0^0^0^1^0", "", "null", "null"));
		// The fixed-installment voucher message is bound under the name TextoAmbiental2 with
		// picture "#[250]#".
		jamServiceScreen.addVariable(new JamValidatorPicture(), Trans_VoucherDigital.Mensaje_Pantalla_Cuota_Fija, "#[250]#", 0, "TextoAmbiental2");
		jamServiceScreen.add(new JamScreenEditorItemImage("", "IM_Ilustracion_Planta.png^?Images^0^0^1^100^0^-1^0^0^null^1^2", "null", "null", "null"));
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "990.00 %^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The TEA rate uses the "990.00 %" pattern, which also opens the descriptor of the item
		// added just before.
		jamServiceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasTEA, "990.00 %", 0, "TextoTEA");
		jamServiceScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// ITF value bound with the FNumber validator but an empty format, unlike the TEA binding
		// above.
		jamServiceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasITF, "", 0, "TextoITF");
		jamServiceScreen.add(new JamScreenEditorItemTextLine("", "#######^StagSans-Light^18^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		// Only case 0 is listed and it does nothing, so every language value produces the same
		// screen with the texts given above.
		switch (language) {
			case 0:
				break;
		} 
		// show is called last, after all items and bindings are added, so the displayed screen
		// holds the full list built above.
		jamServiceScreen.show();
	}
}
