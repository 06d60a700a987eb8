/*
 * Prints the client receipt for a cash deposit. It shows an operation line, the destination
 * account, text lines from Global.MultiLineaARecibo, the deposited amount, Impuesto, the charged
 * amount, the commission and closing lines. It then cuts the paper and prints the language form.
 * Values come from the shared static fields of Global, Trans_DepositoEfectivo and Host_Recepcion.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_DepEfectivo extends JamMaskReceipt
{ // {{{
	public void execute( JamServiceReceipt receiptJSI, int language )
	{ // {{{

		// Nro Operacion //
		receiptJSI.addWosaField("X0Y80",new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#"));
		
		// The account uses a spaced picture of 4, 4 and 10 positions. Entries 1 and 2 of
		// MultiLineaARecibo follow at #[20]# each.
		receiptJSI.addWosaField("X273Y134",new JamValidatorPicture().getString(Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "#### #### ##########"));
		receiptJSI.addWosaField("X273Y161",new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#"));
		receiptJSI.addWosaField("X273Y188",new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#"));
		
		// Entry 4 is printed here, above entry 3 at Y323, so MultiLineaARecibo needs at least five
		// entries.
		receiptJSI.addWosaField("X0Y215"   ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#"));
		
		receiptJSI.addWosaField("X273Y242",new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###"));
		// The deposited note amount goes through JamValidatorANumber. The host amounts below use
		// JamValidatorFNumber, all with picture 999,990.00.
		receiptJSI.addWosaField("X417Y242",new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00"));
		
		// Impuesto is labelled with Global.MonedaComision, not with the deposit sign.
		receiptJSI.addWosaField("X273Y269",new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		receiptJSI.addWosaField("X417Y269",new JamValidatorFNumber().getString(Host_Recepcion.Impuesto,	"999,990.00"));
		
		receiptJSI.addWosaField("X273Y296",new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));
		receiptJSI.addWosaField("X417Y296",new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, 	"999,990.00"));

		receiptJSI.addWosaField("X0Y323"     ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[3] ,"#[40]#"));
		

		receiptJSI.addWosaField("X345Y377",new JamValidatorPicture().getString(Global.MonedaComision,"###"));		
		// The commission uses the shorter picture 9,990.00.
		receiptJSI.addWosaField("X446Y377",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

		// imprimir despedida //
		receiptJSI.addWosaField("X0Y431" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		receiptJSI.addWosaField("X0Y458" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		
      // Every language value takes the same branch. Language 0 loads
      // JamMaskReceiptCliente_DepEfectivo.0.frm.
      switch ( language )
		{
			case 0:
			default:
				receiptJSI.cutPaper();
				receiptJSI.wosaForm("JamMaskReceiptCliente_DepEfectivo." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	
	} // }}}

} // }}}
