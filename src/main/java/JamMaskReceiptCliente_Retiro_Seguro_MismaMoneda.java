/*
 * Fills the customer receipt for a same-currency withdrawal with insurance, then cuts the paper
 * and loads the form for idioma. The layout follows the same-currency mask, with the insurance
 * certificate, premium and document rows added between Y377 and Y431. Data is read from the static
 * holders Tarjeta_Pista2, Trans_Retiro, Host_Recepcion and Global.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_Seguro_MismaMoneda extends JamMaskReceipt
{

	public void execute( JamServiceReceipt printer, int idioma )
	{
    printer.addWosaField( "X331Y80", 		      new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,									   "#[6]#"                      ) );
    printer.addWosaField( "X503Y80", 		      new JamValidatorPicture().getString( Tarjeta_Pista2.Pan4ultimos,				         "#[4]#"                      ) );
        
    // Global.MultiLineaARecibo is read at indices 0 to 3 in this method. Fewer than four entries
    // raises an ArrayIndexOutOfBoundsException before the form is sent.
    printer.addWosaField( "X273Y134",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 0 ],						"#[20]#"                      ).trim() );
        
    printer.addWosaField( "X273Y161",       new JamValidatorPicture().getString( Trans_Retiro.SignoMoneda,  				 		   "###"  			) );
  	printer.addWosaField( "X446Y161",       new JamValidatorANumber().getString( Trans_Retiro.Importe,           				 	 "9,990.00"    ) );
  	 
		// The same MonedaComisionVoucher code labels both ImpuestoVoucher on this row and
		// ImporteComisionVoucher at Y269.
		printer.addWosaField( "X273Y188",       new JamValidatorPicture().getString( Trans_Retiro.MonedaComisionVoucher,		     "###"  			) );
	  	
		printer.addWosaField( "X417Y188",       new JamValidatorFNumber().getString( Trans_Retiro.ImpuestoVoucher,           	   "999,990.00"  ) );

		// Indices 1, 2 and 3 share row Y215. Only index 3, at X331, is trimmed.
		printer.addWosaField( "X0Y215",         new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 1 ],				     "#[18]#"	        			               ) );
    printer.addWosaField( "X273Y215",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 2 ],					   "###"								                ) );
    
    printer.addWosaField( "X331Y215",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 3 ],				     "#[16]#"          				                 ).trim() );
			     
		printer.addWosaField( "X345Y269",       new JamValidatorPicture().getString( Trans_Retiro.MonedaComisionVoucher,		     "###"  			) );
	  	
		printer.addWosaField( "X446Y269",       new JamValidatorFNumber().getString( Trans_Retiro.ImporteComisionVoucher,          "9,990.00"    ) );

		// The insurance rows start at Y377, 27 units above the Y404 and Y431 rows below. The
		// distinct-currency mask places the same three rows 54 units lower.
		printer.addWosaField( "X259Y377",       new JamValidatorPicture().getString( Trans_Retiro.certificado,  						      "#### #### ##########"   ).trim() );

		printer.addWosaField( "X273Y404",       new JamValidatorPicture().getString( Trans_Retiro.denominacionPrima,  						"###"                    ) );
	  // importePrima comes from Host_Recepcion, while its currency comes from
	  // Trans_Retiro.denominacionPrima. The formatted amount is trimmed.
	  printer.addWosaField( "X475Y404",       new JamValidatorFNumber().getString( Host_Recepcion.importePrima,  								"990.00"                 ).trim() );

    printer.addWosaField( "X0Y431",  		    new JamValidatorPicture().getString( Trans_Retiro.documento,  						   "###"                    ) );
    // Host_Recepcion.dni is formatted with an 11-position picture and trimmed, so no surrounding
    // whitespace reaches X403.
    printer.addWosaField( "X403Y431", 		  new JamValidatorPicture().getString( Host_Recepcion.dni,			         		    "#[11]#"                 ).trim() );

    // The closing lines sit at Y944 and Y971, 27 units apart.
    printer.addWosaField( "X0Y944",        new JamValidatorPicture().getString( Global.LineaDespedida1,  	  					   "#[40]#"   ) );
    printer.addWosaField( "X0Y971",        new JamValidatorPicture().getString( Global.LineaDespedida2,  	  				   "#[40]#"   ) );

    // Every idioma takes the default branch. Only the number in the .frm name changes; the .wmf
    // media name stays fixed.
    switch( idioma )
    {
      default:
      {
    		printer.cutPaper();
          printer.wosaForm( "JamMaskReceiptCliente_Retiro_Seguro_MismaMoneda." + idioma+ ".frm", "JamWosaMediaReceipt40_General.wmf" );
          break;
      }
    }
	}

}
