/*
 * Builds the cross-currency service payment top-up receipt with seven message rows. execute masks
 * each value and adds it to the receipt service under a key naming X and Y values. It then cuts
 * the paper and sends the form file picked by language. Beyond the common card, payment and
 * account rows, it prints the exchange rate and the charged currency and amount, which moves the
 * message block down to Y323. Global.MultiLineaARecibo is read at indexes 0 to 6 and needs at
 * least seven entries.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;


public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas7_MonedaCruzada extends JamMaskReceipt 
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

        // Exchange rate, charged currency and charged amount come from Host_Recepcion. They fill
        // Y242 and Y269, 27 apart, after the account row at Y215.
        rs.addWosaField("X417Y242", new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"     ));
        rs.addWosaField("X273Y269", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"    ));
        rs.addWosaField("X417Y269", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));

		rs.addWosaField( "X0Y323", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#" ));
		rs.addWosaField( "X0Y350", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#" ));
		rs.addWosaField( "X0Y377", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#" ));
		rs.addWosaField( "X0Y404", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#" ));
        rs.addWosaField("X0Y431",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#"));
        rs.addWosaField("X0Y458",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#"));
        // The last of seven rows sits at 485 = 323 + 6 × 27. The commission follows at 539 and the
        // closing lines at 593 and 620.
        rs.addWosaField("X0Y485",  new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#"));

        rs.addWosaField("X345Y539", new JamValidatorPicture().getString(Global.MonedaComision, "###"));
        rs.addWosaField("X417Y539", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "999,990.00"));

        rs.addWosaField( "X0Y593",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
		rs.addWosaField( "X0Y620",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

		// Every language falls into the default branch. For language 2 the form file is the class
		// name followed by .2.frm.
		switch(language)
		{
			default:
				rs.cutPaper();
                rs.wosaForm(	"JamMaskReceiptCliente_PagoServicios_Recarga_Lineas7_MonedaCruzada"+"."+language+".frm",
							"JamWosaMediaReceipt40_General.wmf" );
				break;

		}

	}


}
