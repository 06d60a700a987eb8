/*
 * Fills the same-currency withdrawal receipt for its CTS variant, then cuts the paper and loads
 * the form that matches idioma. Values come from the static holders Tarjeta_Pista2, Trans_Retiro
 * and Global, each formatted by a validator and keyed by an X/Y position. Compared with the plain
 * same-currency mask, this one has an extra row of MultiLineaARecibo text at Y242, and the
 * commission and closing lines sit further down the page.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_MismaMonedaCTS extends JamMaskReceipt
{

	public void execute( JamServiceReceipt printer, int idioma )
	{
    printer.addWosaField( "X331Y80", 		        new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,							 				 "#[6]#"                      ) );
    printer.addWosaField( "X503Y80", 		        new JamValidatorPicture().getString( Tarjeta_Pista2.Pan4ultimos,			  	 "#[4]#"                      ) );

    // MultiLineaARecibo is read at indices 0, 2, 3, 4 and 5; index 1 is never used here. The array
    // must therefore have at least six entries, or execute throws before the paper is cut.
    printer.addWosaField( "X273Y134",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 0 ],				 		"#[20]#"                        ).trim() );

    printer.addWosaField( "X273Y161",       new JamValidatorPicture().getString( Trans_Retiro.SignoMoneda,  				 		 "###"  			) );
  	printer.addWosaField( "X446Y161",       new JamValidatorANumber().getString( Trans_Retiro.Importe,           	    	 "9,990.00"    ) );
              
		printer.addWosaField( "X273Y188",       new JamValidatorPicture().getString( Trans_Retiro.MonedaComisionVoucher,  "###"  			) );
  	printer.addWosaField( "X417Y188",       new JamValidatorFNumber().getString( Trans_Retiro.ImpuestoVoucher,    	  	 "999,990.00"  ) );
      
    // Rows Y215 and Y242 each pair a short entry at X273 with a trimmed longer entry at X331.
    // These are index pairs 2/3 and 4/5.
    printer.addWosaField( "X273Y215",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 2 ],				 	 "###"											) );
    printer.addWosaField( "X331Y215",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 3 ],				 	 "#[16]#" 		         					   ).trim() );

    printer.addWosaField( "X273Y242",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 4 ],						 "###"				  					) );
    printer.addWosaField( "X331Y242",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 5 ],				 	 "#[16]#"	         		   				  ).trim() );
			     
		// The commission row sits at Y350 here, not Y269 as in the plain same-currency mask, so
		// that the extra line at Y242 fits.
		printer.addWosaField( "X345Y350",       new JamValidatorPicture().getString( Trans_Retiro.MonedaComisionVoucher,     "###"  			) );
    printer.addWosaField( "X446Y350",       new JamValidatorFNumber().getString( Trans_Retiro.ImporteComisionVoucher,    "9,990.00"   ) );

		// The closing lines use Global.LineaDespedida1 and LineaDespedida2, both with a
		// 40-position picture, at Y404 and Y431, which are 27 units apart.
		printer.addWosaField( "X0Y404",         new JamValidatorPicture().getString( Global.LineaDespedida1,  	  				 		"#[40]#"   ) );
		printer.addWosaField( "X0Y431",         new JamValidatorPicture().getString( Global.LineaDespedida2,  	      			  "#[40]#"   ) );
            
		// Every idioma reaches the default branch, which cuts the paper and then loads
		// JamMaskReceiptCliente_Retiro_MismaMonedaCTS.<idioma>.frm.
		switch( idioma )
		{
			default:
			{
				printer.cutPaper();
		    printer.wosaForm( "JamMaskReceiptCliente_Retiro_MismaMonedaCTS." + idioma+ ".frm", "JamWosaMediaReceipt40_General.wmf" );
		    break;
      }
		}
	}
}
