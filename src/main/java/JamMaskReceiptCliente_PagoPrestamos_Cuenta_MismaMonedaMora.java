/*
 * Fills a loan-payment receipt. It adds one formatted value per named field to the
 * JamServiceReceipt, then cuts the paper and prints a form chosen by language. Every value is read
 * from static members of Tarjeta_Pista2, Trans_PagoPrestamos, Global and Host_Recepcion, so those
 * must be set before execute runs. Each value goes through a new validator, and the mask string
 * passed with it sets the layout: JamValidatorPicture for text, JamValidatorANumber for the cuota
 * number and JamValidatorFNumber for amounts. Field keys follow the pattern X<n>Y<n>, and rows sit
 * 27 apart in Y.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * This variant has a Moratorio row and no Importe or CuentaVuelto rows. The total comes right
 * after the ITF row, which is the layout the Efectivo masks in this document extend.
 */
public class JamMaskReceiptCliente_PagoPrestamos_Cuenta_MismaMonedaMora extends JamMaskReceipt {

	@Override
	public void execute(final JamServiceReceipt jsi, final int lang) {
		// Both parts of the card number share row Y80: Pan uses the #[6]# picture at X331, and
		// Pan4ultimos uses #[4]# at X503.
		jsi.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        jsi.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
        // The loan number mask groups 4, 4 and 10 characters with single spaces, 20 characters in
        // all. trim removes any whitespace left at the ends of the formatted string.
        jsi.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado, "#### #### ##########").trim());
        jsi.addWosaField("X273Y161", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "####################"));
        jsi.addWosaField("X273Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "####################"));
        jsi.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_PagoPrestamos.FechaVctoSeleccionada, "#[10]#"));
        // The cuota number is the only value formatted with JamValidatorANumber, using mask 990.
        jsi.addWosaField("X273Y242", new JamValidatorANumber().getString(Trans_PagoPrestamos.NumCuotaSeleccionada, "990"));
        // From here each amount row is a pair at one Y: SignoMoneda under a three-character
        // picture at X273 and the amount under 999,990.00 at X417. The breakdown starts at Y350,
        // three rows of 27 below Y269.
        jsi.addWosaField("X273Y269", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y269", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado, "999,990.00"));
        jsi.addWosaField("X273Y350", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y350", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoCapitalRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y377", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y377", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoInteresRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y404", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y404", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoComisionRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y431", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y431", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntCompensatRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y458", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        // The Moratorio amount takes Y458. This pushes PenalidIncum, Seguro and ITF down to Y485,
        // Y512 and Y539.
        jsi.addWosaField("X417Y458", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntMoratorioRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y485", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y485", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y512", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y512", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y539", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y539", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito, "999,990.00"));
        // The total sits one empty row below ITF (539 + 54 = 593).
        jsi.addWosaField("X273Y593", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y593", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito, "999,990.00"));
        // MultiLineaARecibo is read by fixed index here and above (0, 1, 2), so it must hold at
        // least three entries. Otherwise an ArrayIndexOutOfBoundsException stops the receipt
        // before anything is printed.
        jsi.addWosaField("X273Y647", new JamValidatorPicture().getString(Global.MultiLineaARecibo [0], "#[20]#").trim());
        jsi.addWosaField("X345Y701", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
        // The commission uses the narrower 9,990.00 mask, and its currency comes from
        // Global.MonedaComision rather than SignoMoneda.
        jsi.addWosaField("X446Y701", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
        jsi.addWosaField("X0Y755", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        jsi.addWosaField("X0Y782", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		// All four named cases fall through to default, so every lang value does the same two
		// steps. The language only changes the form file name. For example, lang 2 gives
		// JamMaskReceiptCliente_PagoPrestamos_Cuenta_MismaMonedaMora.2.frm, always with
		// JamWosaMediaReceipt40_General.wmf.
		switch(lang) {
			case INGLES:
			case ESPANIOL:
			case VIETNAMITA:
			case PORTUGESA:
			default:
				jsi.cutPaper();
				jsi.wosaForm("JamMaskReceiptCliente_PagoPrestamos_Cuenta_MismaMonedaMora." + lang + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	}
}
