/*
 * Lays out one client receipt. execute reads static fields of Global, Trans_Donaciones,
 * Trans_DepositoEfectivo and Host_Recepcion, and formats each one with a picture or number
 * validator. It registers each result on the printer under an X/Y position key, then cuts the
 * paper and sends the form. Nothing here sets those statics, so they must already hold this
 * transaction's data when execute runs.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Donaciones_DepEfectivo_Glosa extends JamMaskReceipt {

	public void execute(JamServiceReceipt printer, int language) {
		// Reading index 8 means Global.MultiLineaARecibo needs at least nine entries, or this line
		// throws ArrayIndexOutOfBoundsException; trim removes any spaces left around the formatted
		// text.
		printer.addWosaField("X119Y44", new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[21]#").trim()); 
		printer.addWosaField("X-1Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#")); 
		printer.addWosaField("X227Y157", new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########")); 
		printer.addWosaField("X227Y179", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")); 
		printer.addWosaField("X227Y202", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")); 
		// Index 4 is printed here and index 3 lower down at Y314, so array order does not follow
		// row order on the paper.
		printer.addWosaField("X-1Y224", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#")); 
		printer.addWosaField("X227Y247", new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###")); 
		// This amount goes through JamValidatorANumber, while every other amount on this receipt
		// uses JamValidatorFNumber.
		printer.addWosaField("X347Y247", new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00")); 
		printer.addWosaField("X227Y269", new JamValidatorPicture().getString(Global.MonedaComision, "###")); 
		printer.addWosaField("X347Y269", new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00")); 
		printer.addWosaField("X227Y292", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###")); 
		printer.addWosaField("X347Y292", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00")); 
		printer.addWosaField("X-1Y314", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#")); 
		printer.addWosaField("X-1Y359", new JamValidatorPicture().getString(Trans_DepositoEfectivo.Glosa, "#[40]#")); 
		printer.addWosaField("X287Y404", new JamValidatorPicture().getString(Global.MonedaComision, "###")); 
		printer.addWosaField("X371Y404", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")); 
		printer.addWosaField("X-1Y449", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#")); 
		printer.addWosaField("X-1Y472", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#")); 
		// The switch has only a default branch, so every language value runs the same steps and
		// changes only the form name: language 2 gives
		// JamMaskReceiptCliente_Donaciones_DepEfectivo_Glosa.2.frm.
		switch(language) {
			default:
			printer.cutPaper();
			printer.wosaForm("JamMaskReceiptCliente_Donaciones_DepEfectivo_Glosa." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
