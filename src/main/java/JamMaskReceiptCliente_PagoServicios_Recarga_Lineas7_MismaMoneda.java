/*
 * Builds the single-currency service payment top-up receipt with seven message rows. execute masks
 * the card, payment, account, message, commission and closing values and adds each to the receipt
 * service under a key naming X and Y values. It then cuts the paper and sends the
 * language-specific form. Global.MultiLineaARecibo is read at indexes 0 through 6, so it needs at
 * least seven entries or the array access throws.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;


public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas7_MismaMoneda extends JamMaskReceipt 
{
  ////////////////////////////////////////////////
  // Flujo principal del recibo
  ////////////////////////////////////////////////
	public void execute(JamServiceReceipt rs, int language)
	{
		rs.addWosaField( "X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan                   , "#[6]#"  ));
		rs.addWosaField( "X503Y80" , new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos          , "#[4]#"  ));
		// Trimming removes blanks left around the masked company and number values.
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
        // The seventh row at Y431 pushes the commission to 485 and the closing lines to 539 and
        // 566. Each is 27 later than in the six-row layout.
        rs.addWosaField( "X0Y431", new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#" ));

        rs.addWosaField("X345Y485", new JamValidatorPicture().getString(Global.MonedaComision	, "###"   ));
        // The commission keeps the shorter 9,990.00 mask, placed at X446. That is to the right of
        // the X417 used for the payment amount.
        rs.addWosaField("X446Y485", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));

        rs.addWosaField( "X0Y539",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
		rs.addWosaField( "X0Y566",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

		// With only a default branch, every language is handled alike. The language value just
		// changes the .frm name passed to wosaForm after cutPaper.
		switch(language)
		{
			default:
				rs.cutPaper();
                rs.wosaForm(	"JamMaskReceiptCliente_PagoServicios_Recarga_Lineas7_MismaMoneda"+"."+language+".frm",
							"JamWosaMediaReceipt40_General.wmf" );
				break;

		}

	}


}
