/*
 * Prints the receipt for moving a purchase into instalments. It shows the card number parts, the
 * merchant, the amount with its sign, the purchase date, the instalment count, TAE, one instalment
 * amount with its due date, the commission and closing lines. It then cuts the paper and prints
 * the language form. Data is read from the shared static fields of Tarjeta_Pista2, Trans_Cuotas,
 * Host_Recepcion and Global.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Cuotas_Traslado extends JamMaskReceipt
{ // {{{
	public void execute( JamServiceReceipt receiptJSI, int language )
	{ // {{{

		receiptJSI.addWosaField("X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
		receiptJSI.addWosaField("X503Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

		
		// Comercio is formatted with #[16]# and then trimmed before it is placed.
		receiptJSI.addWosaField("X331Y134",new JamValidatorPicture().getString(Trans_Cuotas.Comercio,"#[16]#").trim());
		
		
		receiptJSI.addWosaField("X287Y161",new JamValidatorPicture().getString(Trans_Cuotas.SignoMoneda,"###"));
		receiptJSI.addWosaField("X374Y161" ,new JamValidatorFNumber().getString(Trans_Cuotas.Importe, "99,999,990.00").trim());
	
				
		// The FechaCompra picture is written as ten # signs, while Vencimiento further down uses
		// #[10]#.
		receiptJSI.addWosaField("X359Y188",new JamValidatorPicture().getString(Trans_Cuotas.FechaCompra	,"##########").trim());

		
		receiptJSI.addWosaField("X532Y215",new JamValidatorANumber().getString(Trans_Cuotas.NumCuotas, "00").trim());
		
	
		// Only TAE is printed here. No TCEA row is added.
		receiptJSI.addWosaField("X446Y242",new JamValidatorFNumber().getString(Host_Recepcion.TAE, "990.00").trim());

		// Monto1Cuota //
		receiptJSI.addWosaField("X287Y269",new JamValidatorPicture().getString(Trans_Cuotas.SignoMoneda,"###"));
		receiptJSI.addWosaField("X417Y269",new JamValidatorFNumber().getString(Host_Recepcion.Monto1Cuota, "999,990.00").trim());
		receiptJSI.addWosaField("X417Y296",new JamValidatorPicture().getString(Trans_Cuotas.Vencimiento,"#[10]#").trim());


		receiptJSI.addWosaField("X345Y350",new JamValidatorPicture().getString(Global.MonedaComision,"###"));		
		// The commission uses picture 999,990.00 and is left untrimmed.
		receiptJSI.addWosaField("X403Y350",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "999,990.00"));

		
		
		receiptJSI.addWosaField("X0Y485" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		receiptJSI.addWosaField("X0Y512" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));


		// Case 0 and default share the body. Language 2, for example, loads
		// JamMaskReceiptCliente_Cuotas_Traslado.2.frm.
		switch ( language )
		{
			case 0:
			default:
				receiptJSI.cutPaper();
				receiptJSI.wosaForm("JamMaskReceiptCliente_Cuotas_Traslado." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	
	} // }}}

} // }}}
