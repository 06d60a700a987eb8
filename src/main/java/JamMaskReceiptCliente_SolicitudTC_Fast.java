/*
 * Fills the receipt for a SolicitudTC request, then cuts the paper and loads the form for idioma.
 * Every field uses JamValidatorPicture. Values come from Tarjeta_Pista2, Trans_SolicitudTC and
 * mostly Global.MultiLineaARecibo, which is read at indices 0 to 9. The card fields sit at Y26
 * rather than the Y80 used by the withdrawal masks.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_SolicitudTC_Fast extends JamMaskReceipt
{

	public void execute( JamServiceReceipt printer, int idioma )
	{
    // The card number is split between Tarjeta_Pista2.Pan and Tarjeta_Pista2.Pan4ultimos, on the
    // top row at X331 and X503.
    printer.addWosaField( "X331Y26", 		        new JamValidatorPicture().getString( 	Tarjeta_Pista2.Pan,													 							    			"#[6]#"                      					) );
    printer.addWosaField( "X503Y26", 		        new JamValidatorPicture().getString( 	Tarjeta_Pista2.Pan4ultimos,			 											 				    			"#[4]#"                      					) );
        
    // Every index from 0 to 9 of Global.MultiLineaARecibo is read. The array must hold at least
    // ten entries, or execute throws an ArrayIndexOutOfBoundsException before cutPaper.
    printer.addWosaField( "X273Y134",       new JamValidatorPicture().getString( 	Global.MultiLineaARecibo[ 0 ],				 										 										"####################"             ) );
    printer.addWosaField( "X273Y161",       new JamValidatorPicture().getString( 	Global.MultiLineaARecibo[ 1 ],		       										 										"####################"             ) );
    // Trans_SolicitudTC.LiteralTEA sits between entries 1 and 4 at Y188. From Y215 onward, entries
    // 2 to 6 fill the rows below at 27-unit steps.
    printer.addWosaField( "X273Y188",       new JamValidatorPicture().getString( 	Trans_SolicitudTC.LiteralTEA,  														"#[10]#"                        ) );
    
    printer.addWosaField( "X273Y215",       new JamValidatorPicture().getString( 	Global.MultiLineaARecibo[ 2 ],				 										 										"####################"             ) );
    printer.addWosaField( "X273Y242",       new JamValidatorPicture().getString( 	Global.MultiLineaARecibo[ 3 ],									        										"####################"             ) );
    // Index 4 uses a 10-position picture, unlike the 20-position pictures of the neighbouring
    // entries.
    printer.addWosaField( "X273Y269",       new JamValidatorPicture().getString( 	Global.MultiLineaARecibo[ 4 ],				 											  									"#[10]#"                        ) );
    printer.addWosaField( "X273Y296",       new JamValidatorPicture().getString( 	Global.MultiLineaARecibo[ 5 ], 	       	                                     					"####################"              ) );
    printer.addWosaField( "X273Y323",       new JamValidatorPicture().getString( 	Global.MultiLineaARecibo[ 6 ],    		                                     						"####################"              ) );
    
    // Entries 7 to 9 start at X0 and use 40-position pictures, at Y404, Y431 and Y458. No field in
    // this mask is trimmed.
    printer.addWosaField( "X0Y404",        	new JamValidatorPicture().getString( 	Global.MultiLineaARecibo[ 7 ],					 					  												"########################################"   ) );
    printer.addWosaField( "X0Y431",         new JamValidatorPicture().getString( 	Global.MultiLineaARecibo[ 8 ],	  					  	 												"########################################"   ) );
    printer.addWosaField( "X0Y458",         new JamValidatorPicture().getString( 	Global.MultiLineaARecibo[ 9 ],	     						 											"########################################"   ) );
                    
    // The closing lines sit at Y674 and Y701, 27 units apart.
    printer.addWosaField( "X0Y674",         new JamValidatorPicture().getString( 	Global.LineaDespedida1,  	  				  													"#[40]#"   ) );
    printer.addWosaField( "X0Y701",         new JamValidatorPicture().getString( 	Global.LineaDespedida2,  	        													"#[40]#"   ) );
            
    // Only the default branch exists. For example, idioma 2 gives
    // JamMaskReceiptCliente_SolicitudTC_Fast.2.frm with the same JamWosaMediaReceipt40_General.wmf
    // media file.
    switch( idioma )
    {
      default:
      {
      	printer.cutPaper();
          printer.wosaForm( "JamMaskReceiptCliente_SolicitudTC_Fast." + idioma+ ".frm", "JamWosaMediaReceipt40_General.wmf" );
            break;
      }
    }
	}

}
