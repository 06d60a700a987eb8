/*
 * Fills a client receipt from Trans_EfectivoMovil, Global and Host_Recepcion statics. Each value
 * is formatted with a picture or number mask and added at an X/Y key. execute then cuts the paper
 * and sends the language-specific form. Those statics must be set before execute runs.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_EfectivoMovil extends JamMaskReceipt {

	public void execute(JamServiceReceipt printer, int language) {
		// trim removes surrounding spaces so the operation name prints without padding at X0.
		printer.addWosaField("X0Y26", new JamValidatorPicture().getString(Trans_EfectivoMovil.NombreOperacion, "#[39]#").trim()); 
		printer.addWosaField("X0Y53", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#")); 
		printer.addWosaField("X287Y80", new JamValidatorPicture().getString(Trans_EfectivoMovil.MonedaSigno, "###")); 
		// Amounts here are trimmed, unlike the commission at Y269, so their printed width depends
		// on the value.
		printer.addWosaField("X345Y80", new JamValidatorFNumber().getString(Trans_EfectivoMovil.ImporteADispensar, "9,990.00").trim()); 
		printer.addWosaField("X287Y107", new JamValidatorPicture().getString(Global.MonedaComision, "###")); 
		printer.addWosaField("X417Y107", new JamValidatorFNumber().getString(Host_Recepcion.Impuesto, "999,990.00").trim()); 
		// The name is split over two rows, NombreOrdLinea1 and NombreOrdLinea2, each formatted
		// with the same picture.
		printer.addWosaField("X287Y134", new JamValidatorPicture().getString(Trans_EfectivoMovil.NombreOrdLinea1, "#[19]#")); 
		printer.addWosaField("X287Y161", new JamValidatorPicture().getString(Trans_EfectivoMovil.NombreOrdLinea2, "#[19]#")); 
		// The phone and the operation number are both trimmed after formatting.
		printer.addWosaField("X287Y188", new JamValidatorPicture().getString(Trans_EfectivoMovil.NumTelefono, "#[9]#").trim()); 
		printer.addWosaField("X287Y215", new JamValidatorPicture().getString(Trans_EfectivoMovil.NumeroEfectMovil, "#[7]#").trim()); 
		printer.addWosaField("X345Y269", new JamValidatorPicture().getString(Global.MonedaComision, "###")); 
		printer.addWosaField("X446Y269", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00")); 
		printer.addWosaField("X0Y323", new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#")); 
		printer.addWosaField("X0Y350", new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#")); 
		// Only a default branch exists, so language 1, for example, just selects
		// JamMaskReceiptCliente_EfectivoMovil.1.frm.
		switch(language) {
			default:
			printer.cutPaper();
			printer.wosaForm("JamMaskReceiptCliente_EfectivoMovil." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
		}
	}
}
