/*
 * Fills the customer receipt for a withdrawal with insurance where the charge is in a different
 * currency, then cuts the paper and loads the form for idioma. Amounts, the exchange rate and
 * insurance data come from Trans_Retiro and Host_Recepcion. Card and text lines come from
 * Tarjeta_Pista2 and Global. All fields are added first, and only then does the switch emit the
 * form.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_Seguro_DistintaMoneda extends JamMaskReceipt
{

	public void execute( JamServiceReceipt printer, int idioma )
	{
    printer.addWosaField( "X331Y80", 		      new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,											   "#[6]#"                      ) );
    printer.addWosaField( "X503Y80", 		      new JamValidatorPicture().getString( Tarjeta_Pista2.Pan4ultimos,				         "#[4]#"                      ) );

    printer.addWosaField( "X273Y134",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 0 ],					      "#[20]#"                      ).trim() );

    printer.addWosaField( "X273Y161",       new JamValidatorPicture().getString( Trans_Retiro.SignoMoneda,  				  			  "###"  			) );
  	printer.addWosaField( "X446Y161",       new JamValidatorANumber().getString( Trans_Retiro.Importe,           				    	"9,990.00"    ) );

  	// The exchange rate Trans_Retiro.TipoCambioVoucher has no currency field beside it. It uses
  	// the picture "9990.00000", which has five decimal places, unlike the two-decimal amount
  	// pictures.
  	printer.addWosaField( "X417Y188",       new JamValidatorFNumber().getString( Trans_Retiro.TipoCambioVoucher,           	  "9990.00000"  ) );

    // MonedaCargoVoucher and ImporteCargoVoucher give the amount charged in the other currency, on
    // the row below the exchange rate.
    printer.addWosaField( "X273Y215",       new JamValidatorPicture().getString( Trans_Retiro.MonedaCargoVoucher,  					 "###"  			) );
  	printer.addWosaField( "X417Y215",       new JamValidatorFNumber().getString( Trans_Retiro.ImporteCargoVoucher,           	"999,990.00"  ) );

		// MonedaComisionVoucher is printed here beside ImpuestoVoucher and again at Y323 beside
		// ImporteComisionVoucher.
		printer.addWosaField( "X273Y242",       new JamValidatorPicture().getString( Trans_Retiro.MonedaComisionVoucher,  				 "###"  			) );
  	printer.addWosaField( "X417Y242",       new JamValidatorFNumber().getString( Trans_Retiro.ImpuestoVoucher,    	  		 				"999,990.00"  ) );

		// MultiLineaARecibo is read at indices 0 to 3. It needs at least four entries, or execute
		// throws before any paper is cut.
		printer.addWosaField( "X0Y269",         new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 1 ],				   "#[18]#"	        			 				) );
    printer.addWosaField( "X273Y269",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 2 ],				   "###"							 					) );
    printer.addWosaField( "X331Y269",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 3 ],				   "#[16]#"          				   			  ).trim() );
			     
		printer.addWosaField( "X345Y323",       new JamValidatorPicture().getString( Trans_Retiro.MonedaComisionVoucher,   "###"  			) );
  	printer.addWosaField( "X446Y323",       new JamValidatorFNumber().getString( Trans_Retiro.ImporteComisionVoucher,    "9,990.00"    ) );

		// The certificate is formatted with the grouped picture "#### #### ##########" and trimmed
		// before being placed at X259Y431.
		printer.addWosaField( "X259Y431",       new JamValidatorPicture().getString( Trans_Retiro.certificado,  						 "#### #### ##########"   ).trim() );

		// The premium pairs Trans_Retiro.denominacionPrima with Host_Recepcion.importePrima. The
		// premium amount uses the shorter "990.00" picture and is trimmed.
		printer.addWosaField( "X273Y458",       new JamValidatorPicture().getString( Trans_Retiro.denominacionPrima,  			 "###"                    ) );
		printer.addWosaField( "X475Y458",       new JamValidatorFNumber().getString( Host_Recepcion.importePrima,  					 "990.00"                 ).trim() );

    // The document type comes from Trans_Retiro.documento. The number beside it comes from
    // Host_Recepcion.dni, trimmed after an 11-position picture.
    printer.addWosaField( "X0Y485",  		    new JamValidatorPicture().getString( Trans_Retiro.documento,  				  	 "###"                    ) );
    printer.addWosaField( "X403Y485", 			  new JamValidatorPicture().getString( Host_Recepcion.dni,			           	 "#[11]#"  											  ).trim() );

    // The closing lines sit at Y998 and Y1025, far below the insurance block, which leaves space
    // on the form between Y485 and Y998.
    printer.addWosaField( "X0Y998",         new JamValidatorPicture().getString( Global.LineaDespedida1,  	  				   			"#[40]#"   ) );
    printer.addWosaField( "X0Y1025",        new JamValidatorPicture().getString( Global.LineaDespedida2,  	      				  "#[40]#"   ) );

    // Only a default branch exists. For example, idioma 3 gives
    // JamMaskReceiptCliente_Retiro_Seguro_DistintaMoneda.3.frm.
    switch( idioma )
    {
      default:
      {
    		printer.cutPaper();
          printer.wosaForm( "JamMaskReceiptCliente_Retiro_Seguro_DistintaMoneda." + idioma+ ".frm", "JamWosaMediaReceipt40_General.wmf" );
          break;
      }
    }
	}

}
