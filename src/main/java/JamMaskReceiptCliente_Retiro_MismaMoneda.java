/*
 * Fills a withdrawal receipt form in which the withdrawal and its charges share one currency, then
 * cuts the paper and loads the form for the given idioma. Values are read from the static holders
 * Tarjeta_Pista2, Trans_Retiro and Global. Each value is formatted by a picture or number
 * validator and keyed by its X/Y position.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_MismaMoneda extends JamMaskReceipt
{

	public void execute( JamServiceReceipt printer, int idioma )
	{
    printer.addWosaField( "X331Y80", 		        new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,									 "#[6]#"                      ) );
    printer.addWosaField( "X503Y80", 		        new JamValidatorPicture().getString( Tarjeta_Pista2.Pan4ultimos,		 		 "#[4]#"                      ) );
        
    // Global.MultiLineaARecibo is read at fixed indices 0 to 3. It must hold at least four entries
    // when execute runs, or an ArrayIndexOutOfBoundsException stops the receipt before cutPaper is
    // reached.
    printer.addWosaField( "X273Y134",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 0 ],			"#[20]#"                        ).trim() );
        
    printer.addWosaField( "X273Y161",       new JamValidatorPicture().getString( Trans_Retiro.SignoMoneda,  				 "###"  			) );
  	printer.addWosaField( "X446Y161",       new JamValidatorANumber().getString( Trans_Retiro.Importe,           	    "9,990.00"    ) );
  	 
		// Trans_Retiro.MonedaComisionVoucher is placed both here, next to ImpuestoVoucher, and at
		// Y269, next to ImporteComisionVoucher. Both amounts therefore show the same currency
		// code.
		printer.addWosaField( "X273Y188",       new JamValidatorPicture().getString( Trans_Retiro.MonedaComisionVoucher,  "###"  			) );
  	printer.addWosaField( "X417Y188",       new JamValidatorFNumber().getString( Trans_Retiro.ImpuestoVoucher,    	  "999,990.00"  ) );
		
    // Entries 1, 2 and 3 share the Y215 row at X0, X273 and X331. Only the last is trimmed, so the
    // first two keep whatever width their pictures give them.
    printer.addWosaField( "X0Y215",         new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 1 ],				 	"#[18]#"	        			) );
    printer.addWosaField( "X273Y215",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 2 ],		        "###"											) );
    printer.addWosaField( "X331Y215",       new JamValidatorPicture().getString( Global.MultiLineaARecibo[ 3 ],				 	"#[16]#" 		         						).trim() );
			     
		printer.addWosaField( "X345Y269",       new JamValidatorPicture().getString( Trans_Retiro.MonedaComisionVoucher,  	"###"  			) );
  	printer.addWosaField( "X446Y269",       new JamValidatorFNumber().getString( Trans_Retiro.ImporteComisionVoucher,    "9,990.00"    ) );

		printer.addWosaField( "X0Y323",         new JamValidatorPicture().getString( Global.LineaDespedida1,  	  				 "#[40]#"   ) );
		printer.addWosaField( "X0Y350",         new JamValidatorPicture().getString( Global.LineaDespedida2,  	      		 "#[40]#"   ) );

		// Only a default branch exists, so every idioma takes it. For example, idioma 1 builds
		// JamMaskReceiptCliente_Retiro_MismaMoneda.1.frm.
		switch( idioma )
		{
			default:
			{
				printer.cutPaper();
		    printer.wosaForm( "JamMaskReceiptCliente_Retiro_MismaMoneda." + idioma+ ".frm", "JamWosaMediaReceipt40_General.wmf" );
		    break;
      }
		}
	}
}
