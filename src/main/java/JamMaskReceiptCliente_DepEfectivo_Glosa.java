/*
 * Prints the cash deposit receipt with an extra Glosa row. It shows the operation line, account,
 * MultiLineaARecibo entries, the deposited amount, Impuesto, the charged amount, the Glosa, the
 * commission and closing lines. It then cuts the paper and prints the language form. Data comes
 * from the shared static fields of Global, Trans_DepositoEfectivo and Host_Recepcion.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_DepEfectivo_Glosa extends JamMaskReceipt
{ // {{{
	public void execute( JamServiceReceipt receiptJSI, int language )
	{ // {{{

		// Nro Operacion //
		receiptJSI.addWosaField("X0Y80",new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[39]#"));
		
		// The account uses a spaced 4, 4 and 10 picture. Entries 1 and 2 of MultiLineaARecibo
		// follow at #[20]#.
		receiptJSI.addWosaField("X273Y134",new JamValidatorPicture().getString(Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "#### #### ##########"));
		receiptJSI.addWosaField("X273Y161",new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[20]#"));
		receiptJSI.addWosaField("X273Y188",new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[20]#"));
		
		// Entry 4 is printed above entry 3, so at least five entries must exist.
		receiptJSI.addWosaField("X0Y215"   ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#"));
		
		receiptJSI.addWosaField("X273Y242",new JamValidatorPicture().getString(Trans_DepositoEfectivo.SignoMoneda, "###"));
		// The note amount uses JamValidatorANumber, unlike the FNumber host amounts.
		receiptJSI.addWosaField("X417Y242",new JamValidatorANumber().getString(Trans_DepositoEfectivo.ImporteIngresadoBilletes, "999,990.00"));
		
		receiptJSI.addWosaField("X273Y269",new JamValidatorPicture().getString(Global.MonedaComision, "###"));
		receiptJSI.addWosaField("X417Y269",new JamValidatorFNumber().getString(Host_Recepcion.Impuesto,	"999,990.00"));
		
		receiptJSI.addWosaField("X273Y296",new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));
		receiptJSI.addWosaField("X417Y296",new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, 	"999,990.00"));

		receiptJSI.addWosaField("X0Y323"     ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[3] ,"#[40]#"));

		// Leyenda //
		receiptJSI.addWosaField("X0Y377"   ,new JamValidatorPicture().getString(Trans_DepositoEfectivo.Glosa, "#[40]#"));
		

		// The Glosa row at Y377 pushes the commission to Y431 and the closing lines to Y485 and
		// Y512.
		receiptJSI.addWosaField("X345Y431",new JamValidatorPicture().getString(Global.MonedaComision,"###"));		
		receiptJSI.addWosaField("X446Y431",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

		// imprimir despedida //
		receiptJSI.addWosaField("X0Y485" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		receiptJSI.addWosaField("X0Y512" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

      // Case 0 and default share one body. Language 1 loads
      // JamMaskReceiptCliente_DepEfectivo_Glosa.1.frm.
      switch ( language )
		{
			case 0:
			default:
				receiptJSI.cutPaper();
				receiptJSI.wosaForm("JamMaskReceiptCliente_DepEfectivo_Glosa." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	
	} // }}}

} // }}}
