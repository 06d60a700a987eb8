/*
 * Fills a client receipt with card number parts, four MultiLineaARecibo text lines and the source
 * account. It then cuts the paper and sends the form for the given language. The statics it reads
 * must be loaded before execute.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_MisPagos extends JamMaskReceipt {

	public void execute(JamServiceReceipt printer, int language) {
		printer.addWosaField("X331Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#")); 
		printer.addWosaField("X503Y80", new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#")); 
		// Indexes 0 to 3 are read, so Global.MultiLineaARecibo needs at least four entries.
		printer.addWosaField("X273Y134", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[20]#")); 
		printer.addWosaField("X273Y161", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#")); 
		printer.addWosaField("X273Y188", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#")); 
		// Index 3 uses a shorter picture and starts further right (X345) than the rows above.
		printer.addWosaField("X345Y215", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[15]#")); 
		printer.addWosaField("X273Y269", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########").trim()); 
		printer.addWosaField("X0Y566", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#")); 
		printer.addWosaField("X0Y593", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#")); 
		// The default-only switch sends every language to one path; language 0 gives
		// JamMaskReceiptCliente_MisPagos.0.frm.
		switch(language) {
			default:
			printer.cutPaper();
			printer.wosaForm("JamMaskReceiptCliente_MisPagos." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
