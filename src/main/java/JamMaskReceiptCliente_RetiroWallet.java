/*
 * Builds a wallet withdrawal receipt that begins with the operation name instead of card digits.
 * It then shows the amount to dispense, a tax amount, the name over two rows, a phone number, a
 * further number and the commission. Values are read from Trans_RetiroWallet, Global and
 * Host_Recepcion, formatted by validators and added to aService before the paper is cut and the
 * form is requested.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_RetiroWallet extends JamMaskReceipt
{
	public void execute(JamServiceReceipt aService, int aLanguage)
	{
		// trim() drops surrounding whitespace from the masked operation name at the top row, Y26.
		aService.addWosaField("X0Y26",   new JamValidatorPicture().getString(Trans_RetiroWallet.NombreOperacion, "#[39]#").trim());
		aService.addWosaField("X0Y53",   new JamValidatorPicture().getString(Global.MultiLineaARecibo[0],     "#[40]#"));
		aService.addWosaField("X287Y80",  new JamValidatorPicture().getString(Trans_RetiroWallet.MonedaSigno,        "###"));
		aService.addWosaField("X345Y80",  new JamValidatorFNumber().getString(Trans_RetiroWallet.ImporteADispensar,  "9,990.00").trim());
		// Global.MonedaComision is printed both before the tax amount from Host_Recepcion.Impuesto
		// and before the commission at Y269.
		aService.addWosaField("X287Y107",  new JamValidatorPicture().getString(Global.MonedaComision,           "###"));
		aService.addWosaField("X417Y107",  new JamValidatorFNumber().getString(Host_Recepcion.Impuesto,             "999,990.00").trim());
		// NombreOrdLinea1 and NombreOrdLinea2 are placed on consecutive rows, Y134 and Y161, at
		// the same X.
		aService.addWosaField("X287Y134",  new JamValidatorPicture().getString(Trans_RetiroWallet.NombreOrdLinea1,  "#[19]#"));
		aService.addWosaField("X287Y161",  new JamValidatorPicture().getString(Trans_RetiroWallet.NombreOrdLinea2,  "#[19]#"));
		// The phone number and NumeroEfectMovil are each trimmed after masking.
		aService.addWosaField("X287Y188",		new JamValidatorPicture().getString(Trans_RetiroWallet.NumTelefono,				"#[9]#").trim());
		aService.addWosaField("X287Y215",		new JamValidatorPicture().getString(Trans_RetiroWallet.NumeroEfectMovil,				"#[7]#").trim());
		
		aService.addWosaField("X345Y269",  new JamValidatorPicture().getString(Global.MonedaComision,           "###"));
		aService.addWosaField("X446Y269",  new JamValidatorFNumber().getString(Host_Recepcion.importeComision,      "9,990.00"));
		
		aService.addWosaField("X0Y323",  new JamValidatorPicture().getString(Global.LineaDespedida1,       "#[40]#"));
		aService.addWosaField("X0Y350",  new JamValidatorPicture().getString(Global.LineaDespedida2,       "#[40]#"));

		// The default branch is the only one, so every aLanguage value cuts the paper and asks for
		// JamMaskReceiptCliente_RetiroWallet.<aLanguage>.frm.
		switch (aLanguage)
		{
		default:
			aService.cutPaper();
			aService.wosaForm("JamMaskReceiptCliente_RetiroWallet." + aLanguage + ".frm", "JamWosaMediaReceipt40_General.wmf");
			break;
		}
	}
}
