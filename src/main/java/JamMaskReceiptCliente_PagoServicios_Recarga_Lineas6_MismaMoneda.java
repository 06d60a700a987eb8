/*
 * Builds the customer receipt for a service payment top-up where the charge stays in one currency.
 * execute formats each value with a picture or numeric mask and adds it to the receipt service
 * under a key naming X and Y values. It then cuts the paper and sends the form named by language,
 * with the shared media file. Every field is added before wosaForm is called. Six rows of
 * Global.MultiLineaARecibo are printed, so that array needs at least six entries or the index
 * access throws.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;


public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas6_MismaMoneda extends JamMaskReceipt 
{
  ////////////////////////////////////////////////
  // Flujo principal del recibo
  ////////////////////////////////////////////////
	public void execute(JamServiceReceipt rs, int language)
	{
		rs.addWosaField( "X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan                   , "#[6]#"  ));
		rs.addWosaField( "X503Y80" , new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos          , "#[4]#"  ));
		// Company and number are trimmed after masking, so blanks around the formatted value are
		// not stored in the field.
		rs.addWosaField( "X331Y134",new JamValidatorPicture().getString(Trans_PagoServicios.EmpresaRecibo   , "################" ).trim());
		rs.addWosaField( "X331Y161",new JamValidatorPicture().getString(Trans_PagoServicios.Numero          , "################" ).trim());
        rs.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda	, "###"            ));
        rs.addWosaField("X417Y188", new JamValidatorFNumber().getString(Trans_PagoServicios.Importe			, "999,990.00"    ));
		rs.addWosaField( "X273Y215", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));

        // Message rows step 27 in Y from 269 to 404. The commission row sits at 458, 54 below the
        // last message row.
        rs.addWosaField( "X0Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#" ));
		rs.addWosaField( "X0Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#" ));
		rs.addWosaField( "X0Y323", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#" ));
		rs.addWosaField( "X0Y350", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#" ));
		rs.addWosaField( "X0Y377", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#" ));
		rs.addWosaField( "X0Y404", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#" ));

        rs.addWosaField("X345Y458", new JamValidatorPicture().getString(Global.MonedaComision	, "###"   ));
        rs.addWosaField("X446Y458", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

        rs.addWosaField( "X0Y512",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
		rs.addWosaField( "X0Y539",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

		// There is only a default branch, so every language value takes the same path. Language 0,
		// for example, selects the form file ending in .0.frm.
		switch(language)
		{
			default:
				rs.cutPaper();
                rs.wosaForm(	"JamMaskReceiptCliente_PagoServicios_Recarga_Lineas6_MismaMoneda"+"."+language+".frm",
							"JamWosaMediaReceipt40_General.wmf" );
				break;

		}

	}


}
