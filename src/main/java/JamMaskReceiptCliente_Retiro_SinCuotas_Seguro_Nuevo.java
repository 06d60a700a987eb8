/*
 * Fills the receipt for a withdrawal without instalments that also carries insurance, then cuts
 * the paper and loads the form for idioma. The first block repeats the layout of the plain
 * no-instalment mask: operation name, card, amount, ITF, Vencimiento, TEA and commission.
 * Insurance certificate, premium and document rows follow at Y458 to Y512. All values come from
 * the static holders Trans_Retiro, Tarjeta_Pista2, Host_Recepcion and Global, and none from
 * MultiLineaARecibo.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_SinCuotas_Seguro_Nuevo extends JamMaskReceipt
{

	public void execute( JamServiceReceipt printer, int idioma )
	{
  	// NombreOperacion is trimmed after its 36-position picture and placed at the top-left position
  	// X28Y26.
  	printer.addWosaField( "X28Y26", 		new JamValidatorPicture().getString(Trans_Retiro.NombreOperacion,  "#[36]#"	  ).trim() );
        
    printer.addWosaField( "X331Y80", 		new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,														   									"#[6]#"                      ) );
    printer.addWosaField( "X503Y80", 		new JamValidatorPicture().getString( Tarjeta_Pista2.Pan4ultimos,			 							   						    							"#[4]#"                      ) );
    
  	printer.addWosaField( "X273Y134",   new JamValidatorPicture().getString( Trans_Retiro.SignoMoneda,  														  				"###"  			) );
  	printer.addWosaField( "X446Y134",   new JamValidatorANumber().getString( Trans_Retiro.Importe,           												  				"9,990.00"    ) );

  	// The same Trans_Retiro.SignoMoneda labels the amount (Y134), voucherITF (Y161) and the
  	// commission (Y269).
  	printer.addWosaField( "X273Y161",   new JamValidatorPicture().getString( Trans_Retiro.SignoMoneda,  														   								"###"  			) );
  	printer.addWosaField( "X417Y161",   new JamValidatorFNumber().getString( Host_Recepcion.voucherITF,           										   		   					"999,990.00"    ) );
                                                                                                                                               
    printer.addWosaField( "X331Y188",   new JamValidatorPicture().getString( Trans_Retiro.Vencimiento,         													  						"#[25]#"  ).trim() );
                                                                                                                                               
    // voucherTEA is printed without a currency code, using the "99990.00" picture, and trimmed.
    printer.addWosaField( "X417Y215",   new JamValidatorFNumber().getString( Host_Recepcion.voucherTEA,          																"99990.00"  	 ).trim() );

  	printer.addWosaField( "X403Y269",   new JamValidatorPicture().getString( Trans_Retiro.SignoMoneda,  																 "###"  			) );
    printer.addWosaField( "X446Y269",   new JamValidatorFNumber().getString( Trans_Retiro.ImporteComisionVoucher,          	  										 "9,990.00"    ) );

    // The insurance block sits 27 units lower than in the same-currency insurance mask: Y458, Y485
    // and Y512 against Y377, Y404 and Y431.
    printer.addWosaField( "X259Y458",	  new JamValidatorPicture().getString( Trans_Retiro.certificado,  										  										"#### #### ##########"      ).trim() );
    printer.addWosaField( "X273Y485",	  new JamValidatorPicture().getString( Trans_Retiro.denominacionPrima,  															"###"                       ) );
    // The premium amount comes from Host_Recepcion.importePrima and is trimmed after the "990.00"
    // picture. Its currency comes from Trans_Retiro.denominacionPrima.
    printer.addWosaField( "X475Y485",	  new JamValidatorFNumber().getString( Host_Recepcion.importePrima,  																"990.00"                    ).trim() );

    printer.addWosaField( "X0Y512",		  new JamValidatorPicture().getString( Trans_Retiro.documento,  																		"###"                       ) );
    // Host_Recepcion.dni is trimmed after an 11-position picture. The document type from
    // Trans_Retiro.documento sits on the same row at X0.
    printer.addWosaField( "X403Y512", 	new JamValidatorPicture().getString( Host_Recepcion.dni,			         												  "#[11]#" 			 ).trim() );
    
    // The closing lines are placed at Y1025 and Y1052, below the insurance rows.
    printer.addWosaField( "X0Y1025",		  new JamValidatorPicture().getString( Global.LineaDespedida1,  	  				    													"#[40]#"                    ) );
    printer.addWosaField( "X0Y1052",		  new JamValidatorPicture().getString( Global.LineaDespedida2,  	        		    											"#[40]#"                    ) );
    
    // Every idioma takes the default branch, which cuts the paper before building
    // JamMaskReceiptCliente_Retiro_SinCuotas_Seguro_Nuevo.<idioma>.frm.
    switch( idioma )
    {
      default:
      {
    		printer.cutPaper();
            printer.wosaForm( "JamMaskReceiptCliente_Retiro_SinCuotas_Seguro_Nuevo." + idioma+ ".frm", "JamWosaMediaReceipt40_General.wmf" );
            break;
      }
    }
	}

}
