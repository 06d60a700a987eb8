/*
 * Fills a client receipt with the card number in two parts, six instalment balance rows, a
 * commission line and two closing lines, then cuts the paper and prints the form for the language.
 * Each addWosaField call pairs a position key with text built by a picture or number validator
 * from shared static data in Tarjeta_Pista2, Host_Recepcion and Global, so those must hold values
 * before execute runs. All fields are added before cutPaper and wosaForm are called.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Cuotas_Saldo_Soles extends JamMaskReceipt
{ // {{{
	public void execute( JamServiceReceipt receiptJSI, int language )
	{ // {{{

		// The card number goes on one row in two pieces: Pan formatted with picture #[6]# and
		// Pan4ultimos with #[4]#. Neither result is trimmed.
		receiptJSI.addWosaField("X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan,"#[6]#"));
		receiptJSI.addWosaField("X503Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos,"#[4]#"));

		
		// SALDO CUOTAS //
		
		
		receiptJSI.addWosaField("X273Y134",new JamValidatorPicture().getString("S/","###"));
		// The three S/ rows read SaldoCuotas at the even indexes 0, 2 and 4. The US$ rows below
		// read the odd indexes 1, 3 and 5. An array shorter than six entries makes this method
		// throw.
		receiptJSI.addWosaField("X331Y134",new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[0],"9,999,999,990.00"));
		
		receiptJSI.addWosaField("X273Y161",new JamValidatorPicture().getString("S/","###"));
		receiptJSI.addWosaField("X331Y161",new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[2],"9,999,999,990.00"));
		
		receiptJSI.addWosaField("X273Y188",new JamValidatorPicture().getString("S/","###"));
		receiptJSI.addWosaField("X331Y188",new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[4],"9,999,999,990.00"));
						
		receiptJSI.addWosaField("X273Y242",new JamValidatorPicture().getString("US$","###"));
		receiptJSI.addWosaField("X331Y242",new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[1],"9,999,999,990.00"));
		
		receiptJSI.addWosaField("X273Y269",new JamValidatorPicture().getString("US$","###"));
		receiptJSI.addWosaField("X331Y269",new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[3],"9,999,999,990.00"));
		
		receiptJSI.addWosaField("X273Y296",new JamValidatorPicture().getString("US$","###"));
		receiptJSI.addWosaField("X331Y296",new JamValidatorFNumber().getString(Host_Recepcion.SaldoCuotas[5],"9,999,999,990.00"));
	

		receiptJSI.addWosaField("X345Y350",new JamValidatorPicture().getString(Global.MonedaComision,"###"));		
		// The commission uses the narrower picture 9,990.00, while the balances use
		// 9,999,999,990.00.
		receiptJSI.addWosaField("X446Y350",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
		
		receiptJSI.addWosaField("X0Y404" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
		receiptJSI.addWosaField("X0Y431" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));

		
		// Case 0 and default share one body, so every language value cuts the paper and prints.
		// Only the form file name changes: language 1 loads
		// JamMaskReceiptCliente_Cuotas_Saldo_Soles.1.frm.
		switch ( language )
		{
			case 0:
			default:
				receiptJSI.cutPaper();
				receiptJSI.wosaForm("JamMaskReceiptCliente_Cuotas_Saldo_Soles." + language + ".frm", "JamWosaMediaReceipt40_General.wmf");
				break;
		}
	
	} // }}}

} // }}}
