/*
 * Builds the instalment simulation receipt. It prints a header line, the card number parts, the
 * amount with its currency sign, the number of instalments, the TAE and TCEA values, one
 * instalment amount with its due date, the commission and two closing lines. It then cuts the
 * paper and prints the form for the language. Values come from shared static fields in Global,
 * Tarjeta_Pista2, Trans_Cuotas and Host_Recepcion.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Cuotas_Simulacion extends JamMaskReceipt
{ // {{{
	public void execute( JamServiceReceipt receiptJSI, int language )
	{ // {{{
	
		// Only entry 0 of MultiLineaARecibo is used here. It is formatted with #[30]# and then
		// trimmed.
		receiptJSI.addWosaField("X0Y26"    ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[0] ,"#[30]#").trim());

		receiptJSI.addWosaField("X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
		receiptJSI.addWosaField("X503Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));
		
		
		// The same SignoMoneda is printed twice, at Y134 beside Importe and at Y242 beside
		// Monto1Cuota, so both amounts show one sign.
		receiptJSI.addWosaField("X287Y134",new JamValidatorPicture().getString(Trans_Cuotas.SignoMoneda,"###"));
		receiptJSI.addWosaField("X374Y134" ,new JamValidatorFNumber().getString(Trans_Cuotas.Importe, "99,999,990.00").trim());
		
		// NumCuotas goes through JamValidatorANumber with picture 00. The rates and amounts use
		// JamValidatorFNumber.
		receiptJSI.addWosaField("X532Y161",new JamValidatorANumber().getString(Trans_Cuotas.NumCuotas, "00").trim());
	

		receiptJSI.addWosaField("X446Y188",new JamValidatorFNumber().getString(Host_Recepcion.TAE, "990.00").trim());
		receiptJSI.addWosaField("X417Y215",new JamValidatorFNumber().getString(Host_Recepcion.TCEA, "9,990.00").trim());
		
		receiptJSI.addWosaField("X287Y242",new JamValidatorPicture().getString(Trans_Cuotas.SignoMoneda,"###"));
		
		receiptJSI.addWosaField("X417Y242",new JamValidatorFNumber().getString(Host_Recepcion.Monto1Cuota, "999,990.00").trim());
		receiptJSI.addWosaField("X417Y269",new JamValidatorPicture().getString(Trans_Cuotas.Vencimiento,"#[10]#").trim());


		receiptJSI.addWosaField("X345Y323",new JamValidatorPicture().getString(Global.MonedaComision,"###"));		
		// The commission value is not trimmed, unlike the amounts above it.
		receiptJSI.addWosaField("X403Y323",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "999,990.00"));

		receiptJSI.addWosaField("X0Y485" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		receiptJSI.addWosaField("X0Y512" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		
		// Every language value reaches the same branch. Language 0 loads
		// JamMaskReceiptCliente_Cuotas_Simulacion.0.frm.
		switch ( language )
		{
			case 0:
			default:
				receiptJSI.cutPaper();
				receiptJSI.wosaForm("JamMaskReceiptCliente_Cuotas_Simulacion." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	
	} // }}}

} // }}}
