/*
 * Builds the cross-currency service payment top-up receipt with eight message rows. execute masks
 * each value and adds it to the receipt service under a key naming X and Y values. It then cuts
 * the paper and sends the form chosen by language. Besides the common rows, it prints the exchange
 * rate and the charged currency and amount from Host_Recepcion, so the message block starts at
 * Y323 and reaches Y512. Global.MultiLineaARecibo is read at indexes 0 to 7 and needs at least
 * eight entries.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;


public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas8_MonedaCruzada extends JamMaskReceipt 
{
  ////////////////////////////////////////////////
  // Flujo principal del recibo
  ////////////////////////////////////////////////
	public void execute(JamServiceReceipt rs, int language)
	{
		rs.addWosaField( "X331Y80",new JamValidatorPicture().getString(Tarjeta_Pista2.Pan                   , "#[6]#"  ));
		rs.addWosaField( "X503Y80" , new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos          , "#[4]#"  ));
		rs.addWosaField( "X331Y134",new JamValidatorPicture().getString(Trans_PagoServicios.EmpresaRecibo   , "################" ).trim());
		rs.addWosaField( "X331Y161",new JamValidatorPicture().getString(Trans_PagoServicios.Numero          , "################" ).trim());
        rs.addWosaField("X273Y188", new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda	, "###"            ));
        rs.addWosaField("X417Y188", new JamValidatorFNumber().getString(Trans_PagoServicios.Importe			, "999,990.00"    ));
		rs.addWosaField( "X273Y215", new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));

        // The exchange rate mask keeps five digits after the point. The charged amount below
        // shares the 999,990.00 mask with the payment amount.
        rs.addWosaField("X417Y242", new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"     ));
        rs.addWosaField("X273Y269", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"    ));
        rs.addWosaField("X417Y269", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));

		rs.addWosaField( "X0Y323", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#" ));
		rs.addWosaField( "X0Y350", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#" ));
		rs.addWosaField( "X0Y377", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#" ));
		rs.addWosaField( "X0Y404", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#" ));
        rs.addWosaField("X0Y431",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#"));
        rs.addWosaField("X0Y458",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#"));
        rs.addWosaField("X0Y485",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#"));
        rs.addWosaField("X0Y512",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[40]#"));

        rs.addWosaField("X345Y566", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
        // The commission at Y566 is 54 below the last message row at 512. The closing lines follow
        // at 620 and 647, 27 apart.
        rs.addWosaField("X417Y566", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "999,990.00"));

        rs.addWosaField("X0Y620",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
		rs.addWosaField( "X0Y647",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

		// Every language value uses the default branch. It only changes the .frm name, for example
		// .3.frm for language 3.
		switch(language)
		{
			default:
				rs.cutPaper();
                rs.wosaForm(	"JamMaskReceiptCliente_PagoServicios_Recarga_Lineas8_MonedaCruzada"+"."+language+".frm",
							"JamWosaMediaReceipt40_General.wmf" );
				break;

		}

	}


}
