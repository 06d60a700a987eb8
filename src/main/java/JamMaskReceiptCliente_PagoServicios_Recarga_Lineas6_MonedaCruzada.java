/*
 * Builds the customer receipt for a service payment top-up charged in a different currency.
 * execute masks each value and adds it to the receipt service under a key naming X and Y values.
 * It then cuts the paper and sends the form named by language. Compared with the single-currency
 * layout, it adds the exchange rate and the amount charged to the account in that account's
 * currency, so every later row moves down. Global.MultiLineaARecibo must hold at least six
 * entries.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;


public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas6_MonedaCruzada extends JamMaskReceipt 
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

        // The exchange rate uses a mask with five digits after the point. It sits at Y242, one
        // 27-step below the account row at Y215.
        rs.addWosaField("X417Y242", new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"     ));
        rs.addWosaField("X273Y269", new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"    ));
        rs.addWosaField("X417Y269", new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));

		// Message rows start at 323, 54 below the charged-amount row at 269, and step 27 down to
		// 458.
		rs.addWosaField( "X0Y323", new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#" ));
		rs.addWosaField( "X0Y350", new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#" ));
		rs.addWosaField( "X0Y377", new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#" ));
		rs.addWosaField( "X0Y404", new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#" ));
		rs.addWosaField( "X0Y431", new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#" ));
		rs.addWosaField( "X0Y458", new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#" ));

        rs.addWosaField("X345Y512", new JamValidatorPicture().getString(Global.MonedaComision, "###" ));
        // Here the commission amount uses the wider 999,990.00 mask at X417, the same mask and X
        // value as the payment amount.
        rs.addWosaField("X417Y512", new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "999,990.00" ));

        rs.addWosaField( "X0Y566",new JamValidatorPicture().getString(Global.LineaDespedida1,"#[40]#"));
		rs.addWosaField( "X0Y593",new JamValidatorPicture().getString(Global.LineaDespedida2,"#[40]#"));

		// Every language value reaches the default branch. The value only becomes part of the form
		// file name; language 1 gives .1.frm.
		switch(language)
		{
			default:
				rs.cutPaper();
                rs.wosaForm(	"JamMaskReceiptCliente_PagoServicios_Recarga_Lineas6_MonedaCruzada"+"."+language+".frm",
							"JamWosaMediaReceipt40_General.wmf" );
				break;

		}

	}


}
