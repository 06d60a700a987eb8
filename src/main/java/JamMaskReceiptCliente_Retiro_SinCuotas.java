/*
 * Fills the receipt for a withdrawal without instalments, then cuts the paper and loads the form
 * for idioma. Unlike the withdrawal masks without insurance, it starts with the operation name at
 * the top (X28Y26). It also prints Host_Recepcion.voucherITF and voucherTEA together with
 * Trans_Retiro.Vencimiento. It does not read Global.MultiLineaARecibo, so it has no dependency on
 * that array's length.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_SinCuotas extends JamMaskReceipt
{

	public void execute( JamServiceReceipt printer, int idioma )
	{
		// The operation name is taken from Trans_Retiro.NombreOperacion, formatted with a
		// 36-position picture and trimmed.
		printer.addWosaField( "X28Y26", 			  new JamValidatorPicture().getString( Trans_Retiro.NombreOperacion,	                "#[36]#"	  ).trim() );

		printer.addWosaField( "X331Y80", 		    new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,														  								"#[6]#"                      ) );
    printer.addWosaField( "X503Y80", 		    new JamValidatorPicture().getString( Tarjeta_Pista2.Pan4ultimos,			 											  						 	"#[4]#"                      ) );
    
		// Trans_Retiro.SignoMoneda is used three times, at Y134, Y161 and Y269. The withdrawal
		// amount, voucherITF and the commission all show this one currency code.
		printer.addWosaField( "X273Y134",       new JamValidatorPicture().getString( Trans_Retiro.SignoMoneda,  				 													  	"###"  			 ) );
		printer.addWosaField( "X446Y134",       new JamValidatorANumber().getString( Trans_Retiro.Importe,           				 										 	  "9,990.00"   ) );

		printer.addWosaField( "X273Y161",       new JamValidatorPicture().getString( Trans_Retiro.SignoMoneda,  				 													 	"###"  			 ) );                                                                                                                                             
		// voucherITF uses the wider "999,990.00" picture, while the withdrawal amount and
		// commission use "9,990.00".
		printer.addWosaField( "X417Y161",       new JamValidatorFNumber().getString( Host_Recepcion.voucherITF,           	 													  "999,990.00"   ) );

		// Vencimiento is formatted with a 25-position picture and trimmed.
		printer.addWosaField( "X331Y188",     	new JamValidatorPicture().getString( Trans_Retiro.Vencimiento,         	 												  	"#[25]#"  				).trim() );

		// voucherTEA has no currency field. It is formatted with "99990.00" and trimmed.
		printer.addWosaField( "X417Y215",       new JamValidatorFNumber().getString( Host_Recepcion.voucherTEA,           	  										"99990.00"  	 ).trim() );

		printer.addWosaField( "X403Y269",       new JamValidatorPicture().getString( Trans_Retiro.SignoMoneda,  				 													  	"###"  			 ) );
		printer.addWosaField( "X446Y269",       new JamValidatorFNumber().getString( Trans_Retiro.ImporteComisionVoucher,            "9,990.00"   ) );

		printer.addWosaField( "X0Y404",			    new JamValidatorPicture().getString( Global.LineaDespedida1,						 					  						"#[40]#"     ) );
		printer.addWosaField( "X0Y431",			    new JamValidatorPicture().getString( Global.LineaDespedida2,						 					  						"#[40]#"     ) );

	  // Only the default branch exists. For example, idioma 1 gives
	  // JamMaskReceiptCliente_Retiro_SinCuotas.1.frm.
	  switch( idioma )
	  {
	    default:
	    {
	    	printer.cutPaper();
	        printer.wosaForm( "JamMaskReceiptCliente_Retiro_SinCuotas." + idioma+ ".frm", "JamWosaMediaReceipt40_General.wmf" );
	            break;
	    }
	  }
	}

}
