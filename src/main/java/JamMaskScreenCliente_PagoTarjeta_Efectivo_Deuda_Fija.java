/*
 * Lays out and displays a card payment screen for a fixed installment ("Pago de Cuota Fija"). It
 * shows the card number, the minimum, total and debt amounts, and the debt currency, taken from
 * static fields of Trans_PagoTarjeta and Trans_PagoTarjetaEfectivo, along with the cardholder
 * title and the operation name. execute clears the screen and resets its properties first. It then
 * appends text lines, bound text variables, images and the Volver and Continuar button labels in a
 * fixed order, adds one extra image only for language 2, and calls show last. Both getInput
 * overrides are empty, so this screen reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Efectivo_Deuda_Fija extends JamMaskScreen {

	private static Logger DtgJamLog = Logger
			.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen screen, int language) {
		// Runs before any add so the layout below is built starting from a cleared screen.
		screen.clear();
		screen.properties("");

		// Each text variable item carries its field width as the #[n]# prefix of its descriptor,
		// and the addVariable call written right after it passes the same picture, here #[50]# for
		// the cardholder title.
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "",
				"null", "null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
				"Tarjeta_Pista1.TitularPantalla");

		// This image item has an empty descriptor instead of a file name and is paired with a
		// #[999]# variable, Global.ImagenOperacion; the next image item is paired the same way
		// with Trans_PagoTarjetaEfectivo.cuadroDeuda.
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,
				"Global.ImagenOperacion");

		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjetaEfectivo.cuadroDeuda, "#[999]#", false,
				"CuadroDeuda");

		// Literal descriptors begin with a key:default-text pair that is repeated as the third
		// argument, for example PagoTarjeta_TarjetaCredito:TARJETA DE CRÉDITO:.
		screen.add(new JamScreenEditorItemTextLine("",
				"PagoTarjeta_TarjetaCredito:TARJETA DE CRÉDITO:^StagSans-Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
				"PagoTarjeta_TarjetaCredito:TARJETA DE CRÉDITO:", "null", "null"));

		// Unlike the other labels, this one has an empty descriptor and gives only the key and
		// default text Moneda_Titulo:Moneda.
		screen.add(new JamScreenEditorItemTextLine("",
				"", "Moneda_Titulo:Moneda",
				"null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
				"Literal_Cuota_Fija:Pago de Cuota Fija^Stag Sans Book^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"Literal_Cuota_Fija:Pago de Cuota Fija", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("",
				"PagoTarjeta_PagoTotal:Pago total del mes:^Stag Sans Book^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"PagoTarjeta_PagoTotal:Pago total del mes:", "null", "null"));

		// This card number field uses Book rather than Light and ends its descriptor in 1, where
		// the #[20]# amount fields end in 0. It is bound to Trans_PagoTarjeta, while the amounts
		// come from Trans_PagoTarjetaEfectivo.
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^StagSans-Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1", "",
				"null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaPantalla, "#[20]#", 0,
				"NumeroTarjeta");

		screen.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^StagSans-Light^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "",
				"null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjetaEfectivo.pagoMinimo1, "#[20]#", 0,
				"TextoMinimo1");

		screen.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^StagSans-Light^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "",
				"null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjetaEfectivo.pagoTotal1, "#[20]#", 0, "TextoTotal1");

		screen.add(new JamScreenEditorItemTextLine("",
				"PagoTarjeta_DeudaTotal:Deuda total de la tarjeta:^Stag Sans Book^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"PagoTarjeta_DeudaTotal:Deuda total de la tarjeta:", "null", "null"));

		screen.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^StagSans-Light^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "",
				"null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjetaEfectivo.deudaTotal1, "#[20]#", 0, "TextoDeuda1");

		screen.add(new JamScreenEditorItemImage("",
				"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		/*
		 * para el boton "Volver"
		 */
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0",
				"Boton_Volver:Volver", "null", "null"));
		// The left arrow is added right after the Volver label, just as the right arrow is added
		// right after Continuar further down.
		screen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		// Screen title field, 60 characters wide, bound to Global.Operacion with a matching #[60]#
		// picture.
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "",
				"null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
		screen.add(new JamScreenEditorItemImage("",
				"IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null",
				"null", "null"));
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
				"PagoTarjeta_Detalle_Deuda:Detalles de la deuda a pagar", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[20]#^StagSans-Light^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "",
				"null", "null"));
		// Currency of the debt, bound like the other amount fields with a 20-character picture.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjetaEfectivo.monedaDeuda1, "#[20]#", 0,
				"MonedaDeuda1");

		screen.add(new JamScreenEditorItemImage("",
				"IM_CuotaFija_Disclaimer_1.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		/*
		 * para el boton "Continuar"
		 */
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0",
				"Boton_Continuar:Continuar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0", "",
				"null", "null"));
		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0",
				"CuotaFija_Disclaimer_1:Esta tarjeta sólo tiene deuda en soles.", "null", "null"));
		// The late-payment notice uses different alignment and colour values from the soles-only
		// disclaimer before it.
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^16^0^0^1^2^153^0^102^<None>^-1^0^0^0^1^0",
				"CuotaFija_Disclaime_Atrasada:Esta vez el pago de cuota fija incluye la penalidad y deuda del periodo anterior. Considera que debes pagarla para evitar que el cobro de penalidades aumente.",
				"null", "null"));
		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		// Language 1 and any value other than 2 add nothing here. For language 2, the Quechua
		// cancel image is appended, making it the last item added before show.
		switch (language) {
		case 1:
			break;
		case 2:
			screen.add(new JamScreenEditorItemImage("",
					"Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null",
					"null", "null"));
			break;
		}
		// Called only after every item, including the language-dependent one, has been added.
		screen.show();
	}

	/**
	 * Empty, so fieldToRead is ignored and nothing is read from the screen.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

	/**
	 * Also empty; neither getInput override collects any values from this screen.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
	}

}
