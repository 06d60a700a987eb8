/*
 * Fills a client receipt by formatting static values through validator masks and placing each one
 * at an X/Y key with addWosaField. It takes the card number parts, the source and masked target
 * accounts, the charge, tax and credit amounts, and the source balance. It ends with a paper cut
 * and a form chosen by language. Callers must have loaded Global, Tarjeta_Pista2, Trans_Cuentas,
 * Trans_Donaciones, Host_Recepcion and Host_Envio for the current transaction first.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Donaciones_TransferenciaCTS extends JamMaskReceipt {

	public void execute(JamServiceReceipt printer, int language) {
		// Index 8 is read, so Global.MultiLineaARecibo must have at least nine entries; trim
		// strips any padding from the result.
		printer.addWosaField("X119Y44", new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[21]#").trim()); 
		printer.addWosaField("X275Y134", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#")); 
		printer.addWosaField("X419Y134", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#")); 
		printer.addWosaField("X227Y157", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")); 
		printer.addWosaField("X227Y179", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")); 
		printer.addWosaField("X347Y179", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")); 
		printer.addWosaField("X227Y202", new JamValidatorPicture().getString(Global.MonedaComision, "###")); 
		printer.addWosaField("X347Y202", new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")); 
		printer.addWosaField("X227Y224", new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########")); 
		printer.addWosaField("X227Y247", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaAbono, "###")); 
		printer.addWosaField("X347Y247", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaAbono, "999,990.00")); 
		// An X of -1 is used for full-row text lines, unlike the fixed X values used for labelled
		// columns.
		printer.addWosaField("X-1Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#")); 
		printer.addWosaField("X239Y292", new JamValidatorPicture().getString(Host_Envio.MonedaCuentaOrigen, "###")); 
		printer.addWosaField("X275Y292", new JamValidatorFNumber().getString(Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00")); 
		printer.addWosaField("X-1Y314", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#")); 
		// Rows jump from Y314 to Y404 here, leaving space on the form before the commission line.
		printer.addWosaField("X287Y404", new JamValidatorPicture().getString(Global.MonedaComision, "###")); 
		printer.addWosaField("X371Y404", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")); 
		printer.addWosaField("X-1Y449", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#")); 
		printer.addWosaField("X-1Y472", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#")); 
		// Only a default branch exists, so every language prints the same fields; language 3, for
		// example, loads JamMaskReceiptCliente_Donaciones_TransferenciaCTS.3.frm.
		switch(language) {
			default:
			printer.cutPaper();
			printer.wosaForm("JamMaskReceiptCliente_Donaciones_TransferenciaCTS." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
