/*
 * Builds a client receipt that pairs four MultiLineaARecibo text lines with a maximum amount and
 * the source account. Each static value is formatted with a validator mask and placed at an X/Y
 * key. execute ends by cutting the paper and sending the language-specific form. Tarjeta_Pista2,
 * Global, Trans_MisPagos and Trans_Cuentas must already be filled.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_MisPagos_Importe extends JamMaskReceipt {

	public void execute(JamServiceReceipt printer, int language) {
		printer.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#")); 
		printer.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#")); 
		printer.addWosaField("X273Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#")); 
		printer.addWosaField("X273Y161", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")); 
		printer.addWosaField("X273Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")); 
		printer.addWosaField("X345Y215", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[15]#")); 
		printer.addWosaField("X273Y242", new JamValidatorPicture().getString(Trans_MisPagos.SignoMoneda, "###")); 
		// The amount mask 9,999,999,999.00 is wider than most in these receipts, and trim drops
		// the leading spaces that formatting leaves.
		printer.addWosaField("X331Y242", new JamValidatorFNumber().getString(Trans_MisPagos.ImporteMaximo, "9,999,999,999.00").trim()); 
		// The account row sits at Y296, with the amount row pushing content down relative to rows
		// without it.
		printer.addWosaField("X273Y296", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########").trim()); 
		printer.addWosaField("X0Y593", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#")); 
		printer.addWosaField("X0Y620", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#")); 
		// Only a default branch exists, so language 2 simply loads
		// JamMaskReceiptCliente_MisPagos_Importe.2.frm.
		switch(language) {
			default:
			printer.cutPaper();
			printer.wosaForm("JamMaskReceiptCliente_MisPagos_Importe." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
