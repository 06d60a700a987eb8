/*
 * Prints the donation receipt for a cash deposit. It shows a header line, the operation line, the
 * donation account from Trans_Donaciones, and the amounts and currency from Trans_DepositoEfectivo
 * and Host_Recepcion. Commission and closing lines follow, then it cuts the paper and prints the
 * language form. The position keys differ from the plain deposit receipt, with several X values of
 * -1.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Donaciones_DepEfectivo extends JamMaskReceipt
{ // {{{
	public void execute( JamServiceReceipt receiptJSI, int language )
	{ // {{{
		// Entry 8 of MultiLineaARecibo is read here, so the array needs at least nine entries. It
		// is formatted with #[21]# and then trimmed.
		receiptJSI.addWosaField("X119Y44", new JamValidatorPicture().getString(Global.MultiLineaARecibo[8],"#[21]#").trim());
		
		// Nro Operacion //
		receiptJSI.addWosaField("X-1Y134",new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#"));
		
		// The account comes from Trans_Donaciones.cuentaSeleccionadaMasked. The currency sign and
		// note amount below still come from Trans_DepositoEfectivo.
		receiptJSI.addWosaField("X227Y157",new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########"));
		receiptJSI.addWosaField("X227Y179",new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#"));
		receiptJSI.addWosaField("X227Y202",new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#"));
		
		// Entry 4 is printed above entry 3 at Y314, as in the other deposit receipts.
		receiptJSI.addWosaField("X-1Y224"   ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#"));
		
		receiptJSI.addWosaField("X227Y247",new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###"));
		receiptJSI.addWosaField("X347Y247",new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00"));
		
		receiptJSI.addWosaField("X227Y269",new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		receiptJSI.addWosaField("X347Y269",new JamValidatorFNumber().getString(Host_Recepcion.Impuesto,	"999,990.00"));
		
		receiptJSI.addWosaField("X227Y292",new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));
		receiptJSI.addWosaField("X347Y292",new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, 	"999,990.00"));

		receiptJSI.addWosaField("X-1Y314"     ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[3] ,"#[40]#"));

		receiptJSI.addWosaField("X287Y359",new JamValidatorPicture().getString(Global.MonedaComision,"###"));		
		// The commission uses picture 9,990.00 and is left untrimmed.
		receiptJSI.addWosaField("X371Y359",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

		// imprimir despedida //
		receiptJSI.addWosaField("X-1Y404" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		receiptJSI.addWosaField("X-1Y427" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
		

		// Every language value cuts the paper and prints. Language 0 loads
		// JamMaskReceiptCliente_Donaciones_DepEfectivo.0.frm.
		switch ( language )
		{
			case 0:
			default:
				receiptJSI.cutPaper();
				receiptJSI.wosaForm("JamMaskReceiptCliente_Donaciones_DepEfectivo." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	} // }}}

} // }}}
