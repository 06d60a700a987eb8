/*
 * Builds the single-currency service payment top-up receipt with eight message rows. execute masks
 * each value with a picture or numeric pattern and adds it to the receipt service under a key
 * naming X and Y values. It then cuts the paper and sends the language-specific form with the
 * shared media file. Global.MultiLineaARecibo is read at indexes 0 through 7, so it needs at least
 * eight entries.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;


public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas8_MismaMoneda extends JamMaskReceipt 
{
  ////////////////////////////////////////////////
  // Flujo principal del recibo
  ////////////////////////////////////////////////
	public void execute(JamServiceReceipt rs, int language)
	{
		rs.addWosaField( "X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan                   , "#[6]#"  ));
		rs.addWosaField( "X503Y80" , new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos          , "#[4]#"  ));
		// Company and number are trimmed so blanks around the masked value do not reach the
		// receipt field.
		rs.addWosaField( "X331Y134",new JamValidatorPicture().getString(Trans_PagoServicios.EmpresaRecibo   , "################" ).trim());
		rs.addWosaField( "X331Y161",new JamValidatorPicture().getString(Trans_PagoServicios.Numero          , "################" ).trim());
        rs.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda	, "###"            ));
        rs.addWosaField("X417Y188", new JamValidatorFNumber().getString(Trans_PagoServicios.Importe			, "999,990.00"    ));
		rs.addWosaField( "X273Y215", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));

        rs.addWosaField( "X0Y269", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#" ));
		rs.addWosaField( "X0Y296", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#" ));
		rs.addWosaField( "X0Y323", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#" ));
		rs.addWosaField( "X0Y350", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#" ));
		rs.addWosaField( "X0Y377", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#" ));
		rs.addWosaField( "X0Y404", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#" ));
        rs.addWosaField( "X0Y431", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#" ));
        // The eighth row at Y458 is 27 below the seventh. The commission moves to 512, 54 further
        // down, and the closing lines to 566 and 593.
        rs.addWosaField( "X0Y458", new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[40]#"));

        rs.addWosaField("X345Y512", new JamValidatorPicture().getString(Global.MonedaComision	, "###"   ));
        // The commission uses the 9,990.00 mask at X446, narrower than the 999,990.00 payment mask
        // at X417.
        rs.addWosaField("X446Y512", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

        rs.addWosaField("X0Y566",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
		rs.addWosaField("X0Y593",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

		// Only the default branch exists, so the language value reaches wosaForm unchanged as part
		// of the .frm file name.
		switch(language)
		{
			default:
				rs.cutPaper();
                rs.wosaForm(	"JamMaskReceiptCliente_PagoServicios_Recarga_Lineas8_MismaMoneda"+"."+language+".frm",
							"JamWosaMediaReceipt40_General.wmf" );
				break;

		}

	}


}
