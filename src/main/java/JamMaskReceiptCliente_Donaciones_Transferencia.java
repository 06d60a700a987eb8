/*
 * Builds a client receipt from static transaction data. Card values come from Tarjeta_Pista2,
 * accounts from Trans_Cuentas and Trans_Donaciones, and amounts and balances from Host_Recepcion
 * and Host_Envio. execute formats each value with a picture or number mask and adds it at an X/Y
 * key, in increasing Y order. It then cuts the paper and sends a form named after the class and
 * the language number. All of these statics must be filled before execute is called.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Donaciones_Transferencia extends JamMaskReceipt {

	public void execute(JamServiceReceipt printer, int language) {
		printer.addWosaField("X119Y44", new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[21]#").trim()); 
		// Pan and Pan4ultimos are two separate fields on one row, each printed with its own short
		// picture, so the card number is never passed in whole here.
		printer.addWosaField("X276Y134", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#")); 
		printer.addWosaField("X419Y134", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#")); 
		printer.addWosaField("X228Y157", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########")); 
		printer.addWosaField("X228Y179", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")); 
		printer.addWosaField("X348Y179", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")); 
		printer.addWosaField("X228Y202", new JamValidatorPicture().getString(Global.MonedaComision, "###")); 
		printer.addWosaField("X348Y202", new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")); 
		// Indexes 9 and 10 are read, so Global.MultiLineaARecibo needs at least eleven entries, or
		// this throws ArrayIndexOutOfBoundsException.
		printer.addWosaField("X227Y224", new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[20]#")); 
		printer.addWosaField("X227Y247", new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[20]#")); 
		printer.addWosaField("X227Y269", new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########")); 
		printer.addWosaField("X227Y292", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaAbono, "###")); 
		printer.addWosaField("X347Y292", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaAbono, "999,990.00")); 
		printer.addWosaField("X-1Y314", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#")); 
		// The currency comes from Host_Envio, while the balance beside it comes from
		// Host_Recepcion; the balance uses the widest mask in this file, 9,999,999,990.00.
		printer.addWosaField("X239Y337", new JamValidatorPicture().getString(Host_Envio.MonedaCuentaOrigen, "###")); 
		printer.addWosaField("X275Y337", new JamValidatorFNumber().getString(Host_Recepcion.SaldoCtaCargo, "9,999,999,990.00")); 
		printer.addWosaField("X-1Y359", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#")); 
		// The commission row reuses Global.MonedaComision, which is also printed beside Impuesto
		// at Y202.
		printer.addWosaField("X287Y404", new JamValidatorPicture().getString(Global.MonedaComision, "###")); 
		printer.addWosaField("X371Y404", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")); 
		printer.addWosaField("X-1Y449", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#")); 
		printer.addWosaField("X-1Y472", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#")); 
		// With only a default branch, language does not change the layout; it only selects the
		// .frm file, for example JamMaskReceiptCliente_Donaciones_Transferencia.0.frm for language
		// 0.
		switch(language) {
			default:
			printer.cutPaper();
			printer.wosaForm("JamMaskReceiptCliente_Donaciones_Transferencia." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
