/*
 * Builds a customer receipt for a withdrawal that ended with an EMV error. Each addWosaField call
 * pairs a coordinate key with text made by a picture or number validator. The values come from the
 * shared static holders Tarjeta_Pista2, EMV_Global, Trans_Retiro, Host_Recepcion and Global. Every
 * field is added before cutPaper and wosaForm are called.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_Retiro_Error_EMV extends JamMaskReceipt
{

	public void execute( JamServiceReceipt printer, int idioma )
	{
        // The card number is split across two fields. The first comes from Tarjeta_Pista2.Pan and
        // the last from EMV_Global.EMVTrack2_Pan4Ultimos, while the other masks here take both
        // parts from Tarjeta_Pista2.
        printer.addWosaField( "X331Y80", 		      new JamValidatorPicture().getString( Tarjeta_Pista2.Pan,							 "#[6]#"	                      ) );
        printer.addWosaField( "X503Y80", 		      new JamValidatorPicture().getString( EMV_Global.EMVTrack2_Pan4Ultimos,			 "#[4]#"                      ) );
        
        // trim() strips surrounding whitespace from the formatted AppName and AID, so only their
        // text is placed at X331 and X100.
        printer.addWosaField( "X331Y134",       new JamValidatorPicture().getString( EMV_Global.AppName,							 					"################"     ).trim() );
        printer.addWosaField( "X100Y161",       new JamValidatorPicture().getString( EMV_Global.AID,							 						"################################"     ).trim() );

		    printer.addWosaField( "X273Y215",       new JamValidatorPicture().getString( Trans_Retiro.SignoMoneda,  							"###"  			) );
  	    printer.addWosaField( "X446Y215",       new JamValidatorANumber().getString( Trans_Retiro.Importe,           				  "9,990.00"    ) );

		    printer.addWosaField( "X345Y269",       new JamValidatorPicture().getString( Global.MonedaComision,  										"###"  			) );
  	    printer.addWosaField( "X446Y269",       new JamValidatorFNumber().getString( Host_Recepcion.importeComision,         		"9,990.00"    ) );

		    printer.addWosaField( "X0Y323",         new JamValidatorPicture().getString( Global.LineaDespedida1,  	  				 		"#[40]#"   ) );
		    printer.addWosaField( "X0Y350",         new JamValidatorPicture().getString( Global.LineaDespedida2,  	      				"#[40]#"   ) );

		    // The switch has only a default branch, so every idioma takes it. The value changes
		    // only the form name: idioma 2 loads JamMaskReceiptCliente_Retiro_Error_EMV.2.frm with
		    // JamWosaMediaReceipt40_General.wmf.
		    switch( idioma )
		    {
		      default:
		    	{
		    		printer.cutPaper();
		        printer.wosaForm( "JamMaskReceiptCliente_Retiro_Error_EMV." + idioma+ ".frm", "JamWosaMediaReceipt40_General.wmf" );
		        break;
		      }
		    }		    
	}

}
