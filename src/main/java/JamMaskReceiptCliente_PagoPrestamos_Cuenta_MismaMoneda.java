/*
 * Prints a client receipt for a selected loan payment. execute reads the loan number, due date,
 * installment number and amounts from Trans_PagoPrestamos statics, card number parts from
 * Tarjeta_Pista2, and extra text lines and commission data from Global and Host_Recepcion. Each
 * amount row pairs a currency picture at X273 with a number formatted by JamValidatorFNumber at
 * X417. Rows are added in increasing Y order, 27 apart. The method then cuts the paper and sends
 * the form for the given language. All statics must be loaded before execute runs.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoPrestamos_Cuenta_MismaMoneda extends JamMaskReceipt {

	public void execute(JamServiceReceipt printer, int language) {
		printer.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#")); 
		printer.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#")); 
		// The loan number goes through the grouped account picture, and trim removes any
		// surrounding spaces.
		printer.addWosaField("X273Y134", new JamValidatorPicture().getString(Trans_PagoPrestamos.NumPrestamoSeleccionado, "#### #### ##########").trim()); 
		// These two text lines use a picture of twenty literal # characters rather than the #[20]#
		// form used for index 0 lower down.
		printer.addWosaField("X273Y161", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "####################")); 
		printer.addWosaField("X273Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "####################")); 
		// The due date is printed as text through a picture, so any date formatting must already
		// be in FechaVctoSeleccionada.
		printer.addWosaField("X273Y215", new JamValidatorPicture().getString(Trans_PagoPrestamos.FechaVctoSeleccionada, "#[10]#")); 
		// The installment number goes through JamValidatorANumber with the short mask 990, unlike
		// the amounts, which use JamValidatorFNumber.
		printer.addWosaField("X273Y242", new JamValidatorANumber().getString(Trans_PagoPrestamos.NumCuotaSeleccionada, "990")); 
		printer.addWosaField("X273Y269", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###")); 
		printer.addWosaField("X417Y269", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalSeleccionado, "999,990.00")); 
		// From Y350 to Y512 each breakdown amount is printed beside the same
		// Trans_PagoPrestamos.SignoMoneda, so all of them share one currency symbol.
		printer.addWosaField("X273Y350", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###")); 
		printer.addWosaField("X417Y350", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoCapitalRetornoExito, "999,990.00")); 
		printer.addWosaField("X273Y377", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###")); 
		printer.addWosaField("X417Y377", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoInteresRetornoExito, "999,990.00")); 
		printer.addWosaField("X273Y404", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###")); 
		printer.addWosaField("X417Y404", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoComisionRetornoExito, "999,990.00")); 
		printer.addWosaField("X273Y431", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###")); 
		printer.addWosaField("X417Y431", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoIntCompensatRetornoExito, "999,990.00")); 
		printer.addWosaField("X273Y458", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###")); 
		printer.addWosaField("X417Y458", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoPenalidIncumRetornoExito, "999,990.00")); 
		printer.addWosaField("X273Y485", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###")); 
		printer.addWosaField("X417Y485", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito, "999,990.00")); 
		printer.addWosaField("X273Y512", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###")); 
		printer.addWosaField("X417Y512", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoITFRetornoExito, "999,990.00")); 
		// The returned total is printed at Y566, below the breakdown rows, and apart from the
		// selected total at Y269.
		printer.addWosaField("X273Y566", new JamValidatorPicture().getString(Trans_PagoPrestamos.SignoMoneda, "###")); 
		printer.addWosaField("X417Y566", new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoTotalRetornoExito, "999,990.00")); 
		// Reading index 0 after indexes 1 and 2 means the array needs at least three entries here.
		printer.addWosaField("X273Y620", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#").trim()); 
		// The commission uses Global.MonedaComision instead of the loan currency, and a smaller
		// 9,990.00 mask.
		printer.addWosaField("X345Y674", new JamValidatorPicture().getString(Global.MonedaComision, "###")); 
		printer.addWosaField("X446Y674", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")); 
		printer.addWosaField("X0Y728", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#")); 
		printer.addWosaField("X0Y755", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#")); 
		// With only a default branch, language changes only the form name: language 1 gives
		// JamMaskReceiptCliente_PagoPrestamos_Cuenta_MismaMoneda.1.frm.
		switch(language) {
			default:
			printer.cutPaper();
			printer.wosaForm("JamMaskReceiptCliente_PagoPrestamos_Cuenta_MismaMoneda." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
