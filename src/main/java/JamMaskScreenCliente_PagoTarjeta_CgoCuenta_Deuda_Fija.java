/*
 * Builds one payment entry screen by clearing the screen service, adding text, image and variable
 * items in a fixed sequence, then showing it. The items cover a welcome line, the card number,
 * three amounts (fixed installment, monthly total, card debt), an editable amount field, continue
 * and back buttons, an error line, the operation title and two notices. Values come from static
 * fields on `Tarjeta_Pista1`, `Trans_PagoTarjeta` and `Global`, which are read only when `execute`
 * runs, so they must already be set by then.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * A mask screen whose only working method is `execute`, which builds the whole screen in one call.
 */
public class JamMaskScreenCliente_PagoTarjeta_CgoCuenta_Deuda_Fija extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * `language` only matters at the end: the value 2 adds one extra image, and any other value
	 * leaves the layout unchanged.
	 */
	public void execute(JamServiceScreen screen, int language) {
		// Clearing first means each call rebuilds the screen from scratch, so items from an
		// earlier run are not shown twice.
		screen.clear();
		String vPage = "";
		screen.properties(vPage);

		screen.add(
				new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
						"", "null", "null"));
		// Each `addVariable` comes right after the item it serves and passes the same picture
		// string that starts that item's format, here `#[50]#`, along with the source field and a
		// label.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
				"Tarjeta_Pista1.TitularPantalla");

		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Unlike the other variable bindings, this one passes `false` rather than `0` as its
		// fourth argument.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,
				"Global.ImagenOperacion");

		screen.add(
				new JamScreenEditorItemTextArea("", " ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0", "",
						"null", "null"));

		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("",
				"Indica los datos para el pago de tu tarjeta de crédito^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
				"<None>", "null", "null"));


		screen.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaPantalla, "#[20]#", 0,
				"Trans_PagoTarjeta.numTarjetaPantalla");


		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));


		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));


		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));



		// Static labels put their text in the third argument as `key:default text`, here
		// `CuotaFija_Pago` with "Pago de cuota fija:" as the text.
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^22^0^0^2^1^89^89^89^<None>^-1^0^0^0^1^0", "CuotaFija_Pago:Pago de cuota fija:", "null", "null"));		
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^StagSans-Book^30^1^0^2^2^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The label passed here is `MontoPagoMinimo`, while the value comes from `pagoCuotaFija`.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.pagoCuotaFija, "#[20]#", 0,
				"MontoPagoMinimo");
		
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^22^0^0^2^1^89^89^89^<None>^-1^0^0^0^1^0", "PagoTarjeta_PagoTotal:Pago total del mes:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^StagSans-Book^30^1^0^2^2^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Each amount row has the same three steps: a caption text area, a variable item with
		// picture `#[20]#`, and a binding to a `Trans_PagoTarjeta` field.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.pagoTotal, "#[20]#",
				0, "MontoPagoTotal");

		
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^22^0^0^2^1^89^89^89^<None>^-1^0^0^0^1^0", "PagoTarjeta_DeudaTotal:Deuda total de la tarjeta:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^StagSans-Book^30^1^0^2^2^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.deudaTotal, "#[20]#",
				0, "MontoDeudaTotal");
		

		screen.add(new JamScreenEditorItemImage("", "IM_MontoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null",
			"null", "null"));
		
			// Campo editable para ingresar otro monto
			screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
			// This binding is the only one that uses `JamValidatorFNumber` and an empty picture,
			// matching the variable item just above it, whose format string is empty.
			screen.addVariable(new JamValidatorFNumber(), Trans_PagoTarjeta.importeIngresado, "", 0,
					"Trans_PagoTarjeta.importeIngresado");

			screen.add(new JamScreenEditorItemTextVariable("",
					"###^StagSans-Book^34^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
			// The currency sign uses the three-character picture `###`, the same prefix as the
			// item before it.
			screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###",
					0, "TextoSignoMoneda");

			screen.add(new JamScreenEditorItemTextArea("",
					" ^StagSans-Book^16^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
					"CuotaFija_Ingresa_Monto:Paga otro monto utilizando el teclado", "null", "null"));
			
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Each button is a text area followed by an arrow image. "Continuar" has the right arrow
		// and "Volver" has the left arrow.
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
		"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
		"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		screen.add(new JamScreenEditorItemTextVariable("",
				"#[60]#^StagSans-Light^18^1^0^1^1^147^22^94^<None>^-1^0^0^0^1^0", "", "null", "null"));
		// The error line shows `literalMontoError` with picture `#[60]#`, so its text depends on
		// what that field holds when the screen is built.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalMontoError, "#[60]#", 0, "TextoError");
		
		screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		screen.add(
				new JamScreenEditorItemTextArea("",
						" ^Stag Sans Book^21^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0",
						"CuotaFija_Aviso_Selecciona:Selecciona o ingresa el monto a pagar", "null", "null"));
		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		screen.add(
				new JamScreenEditorItemTextVariable("",
						"#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null",
						"null"));
		// The screen title also uses picture `#[60]#` and is bound to `Global.Operacion`.
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#",
				0, "Global.Operacion");
		
		// DISCLAIMERS POR PAGO CUOTA FIJA

		screen.add(new JamScreenEditorItemImage("", "IM_CuotaFija_Disclaimer_1.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null",
		"null", "null"));
		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		screen.add(
				new JamScreenEditorItemTextArea("",
						" ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0",
						"CuotaFija_Disclaimer_1:Esta tarjeta sólo tiene deuda en soles.",
						"null", "null"));
		
			// Both notices, the soles-only notice and the overdue-penalty notice, are always
			// added; nothing in this method chooses between them.
			screen.add(
					new JamScreenEditorItemTextArea("",
							" ^StagSans-Book^16^0^0^1^2^153^0^102^<None>^-1^0^0^0^1^0",
							"CuotaFija_Disclaime_Atrasada:Esta vez el pago de cuota fija incluye la penalidad y deuda del periodo anterior. Considera que debes pagarla para evitar que el cobro de penalidades aumente.",
							"null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Only case 2 is handled. It adds one more image with a space-containing file name, and
		// every other language falls through with no extra item.
		switch (language) {
		case 2:
			screen.add(new JamScreenEditorItemImage("",
					"Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null",
					"null"));
			break;
		}

		// `show` is called last, after every item and binding has been added.
		screen.show();

	}

	public void getInput(JamServiceScreen screen) {
	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
