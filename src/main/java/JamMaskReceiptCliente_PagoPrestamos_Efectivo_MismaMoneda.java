/*
 * Builds the cash loan-payment receipt for the same currency. It adds formatted values as named
 * fields to the JamServiceReceipt, then cuts the paper and prints a form picked by language.
 * Values come from static members of Tarjeta_Pista2, Trans_PagoPrestamos, Global,
 * Global_CuentaVuelto and Host_Recepcion, which must be filled before execute is called. Besides
 * the loan breakdown, it prints the Importe and a block with Titular, MontoVueltoRetornoExito and
 * CuentaVuelto. Field keys have the form X<n>Y<n>, with rows 27 apart in Y.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

/**
 * There is no Moratorio row. PenalidIncum, Seguro and ITF sit at Y458, Y485 and Y512, one row
 * higher than in the Mora masks, so every later row moves up too.
 */
public class JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMoneda extends JamMaskReceipt {

	@Override
	public void execute(final JamServiceReceipt jsi, final int lang) {
		// Both parts of the card number share row Y80, at X331 with #[6]# and at X503 with #[4]#.
		jsi.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
        jsi.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
        // The mask groups 4, 4 and 10 characters with spaces, 20 characters in all. trim strips
        // any whitespace at the ends of the result.
        jsi.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado, "#### #### ##########").trim());
        jsi.addWosaField("X273Y161", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "####################"));
        jsi.addWosaField("X273Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "####################"));
        jsi.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_PagoPrestamos.FechaVctoSeleccionada, "#[10]#"));
        // Only the cuota number goes through JamValidatorANumber, with mask 990. All money values
        // use JamValidatorFNumber.
        jsi.addWosaField("X273Y242", new JamValidatorANumber().getString(Trans_PagoPrestamos.NumCuotaSeleccionada, "990"));
        // Each amount row is a pair at one Y: SignoMoneda with a three-character picture at X273
        // and the amount with 999,990.00 at X417. The breakdown then starts three rows lower, at
        // Y350.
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
        jsi.addWosaField("X417Y458", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y485", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y485", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y512", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y512", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito, "999,990.00"));
        // The total follows ITF after one empty row (512 + 54 = 566). Importe comes on the very
        // next row at Y593, with the same currency sign.
        jsi.addWosaField("X273Y566", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y566", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito, "999,990.00"));
        jsi.addWosaField("X273Y593", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        jsi.addWosaField("X417Y593", new JamValidatorFNumber().getString(Trans_PagoPrestamos.Importe, "999,990.00"));
        // Three label rows come from MultiLineaARecibo[3], [4] and [5] at X0 with the #[17]#
        // picture. Since the array is read up to index 6, it needs at least seven entries, or an
        // ArrayIndexOutOfBoundsException is thrown.
        jsi.addWosaField("X0Y647", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[17]#"));
        // MultiLineaARecibo[6] is placed with the one-character # picture at X244, between label
        // and value. It appears on the Titular row here and again on the CuentaVuelto row at Y701.
        jsi.addWosaField("X244Y647", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#"));
        jsi.addWosaField("X273Y647", new JamValidatorPicture().getString(Global_CuentaVuelto.Titular, "#[20]#"));
        jsi.addWosaField("X0Y674", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[17]#"));
        jsi.addWosaField("X273Y674", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###"));
        // MontoVueltoRetornoExito uses the same SignoMoneda and 999,990.00 mask as the loan
        // amounts. Its row has a label but no X244 entry.
        jsi.addWosaField("X417Y674", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoVueltoRetornoExito, "999,990.00"));
        jsi.addWosaField("X0Y701", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[17]#"));
        jsi.addWosaField("X244Y701", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#"));
        // CuentaVuelto gets the same 4-4-10 grouped mask and trim as the loan number.
        jsi.addWosaField("X273Y701", new JamValidatorPicture().getString(Global_CuentaVuelto.CuentaVuelto, "#### #### ##########").trim());
        // The commission row sits one empty row below the account block (701 + 54 = 755). It uses
        // Global.MonedaComision and the narrower 9,990.00 mask.
        jsi.addWosaField("X345Y755", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
        jsi.addWosaField("X446Y755", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
        // The two closing lines start at X0 under the #[40]# picture, one row gap below the
        // commission.
        jsi.addWosaField("X0Y809", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
        jsi.addWosaField("X0Y836", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		// Every case falls through to default, so any lang value first cuts the paper and then
		// prints the form. Only the file name varies; for example, lang 1 selects
		// JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMoneda.1.frm.
		switch(lang) {
			case INGLES:
			case ESPANIOL:
			case VIETNAMITA:
			case PORTUGESA:
			default:
				jsi.cutPaper();
				jsi.wosaForm("JamMaskReceiptCliente_PagoPrestamos_Efectivo_MismaMoneda." + lang + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	}

}
