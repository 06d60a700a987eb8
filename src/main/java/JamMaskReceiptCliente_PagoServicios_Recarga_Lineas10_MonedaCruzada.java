/*
 * Lays out one receipt on the given Printer. Values from Tarjeta_Pista2, Trans_PagoServicios,
 * Trans_Cuentas, Host_Recepcion and Global are formatted with picture or number masks and added
 * under X<col>Y<row> keys. Below the payment amount it prints a second block from Host_Recepcion:
 * tipoCambioCargo, MonedaCtaCargo and ImporteCtaCargo. Ten Global.MultiLineaARecibo lines, the
 * commission and two closing lines follow, then the paper is cut and the form is named.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas10_MonedaCruzada extends JamMaskReceipt {
	
	public void execute(JamServiceReceipt Printer, int jerte) {
	    
			Printer.addWosaField("X331Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
			Printer.addWosaField("X503Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
			Printer.addWosaField("X331Y134" ,new JamValidatorPicture().getString(Trans_PagoServicios.EmpresaRecibo, "################").trim());
			Printer.addWosaField("X331Y161" ,new JamValidatorPicture().getString(Trans_PagoServicios.Numero, "################").trim());
			Printer.addWosaField("X273Y188" ,new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda, "###"));
			Printer.addWosaField("X417Y188" ,new JamValidatorFNumber().getString(Trans_PagoServicios.Importe, "999,990.00"));
			Printer.addWosaField("X273Y215" ,new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));
			// This row and the next one at Y269 push every later row 54 units lower than a layout
			// without them. For example, the first multi-line row lands at Y323 instead of Y269.
			Printer.addWosaField("X417Y242" ,new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"));
			Printer.addWosaField("X273Y269" ,new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));
			Printer.addWosaField("X417Y269" ,new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));
			// Indices 0 to 9 are read, so the array needs at least ten elements. A shorter one
			// throws ArrayIndexOutOfBoundsException before cutPaper runs.
			Printer.addWosaField("X0Y323" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#"));
			Printer.addWosaField("X0Y350" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#"));
			Printer.addWosaField("X0Y377" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#"));
			Printer.addWosaField("X0Y404" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#"));
			Printer.addWosaField("X0Y431" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#"));
			Printer.addWosaField("X0Y458" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#"));
			Printer.addWosaField("X0Y485" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#"));
			Printer.addWosaField("X0Y512" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[40]#"));
			Printer.addWosaField("X0Y539" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[40]#"));
			Printer.addWosaField("X0Y566" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[40]#"));
			Printer.addWosaField("X345Y620" ,new JamValidatorPicture().getString(Global.MonedaComision, "###"));
			// The commission uses the wider 999,990.00 mask at X417, the same column as the other
			// amounts on this receipt.
			Printer.addWosaField("X417Y620" ,new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "999,990.00"));
			Printer.addWosaField("X0Y674" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
			Printer.addWosaField("X0Y701" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
			
			// jerte only picks the number in the form file name; with a single default branch,
			// jerte 0 yields
			// JamMaskReceiptCliente_PagoServicios_Recarga_Lineas10_MonedaCruzada.0.frm.
			switch(jerte)
				{
				default:
					Printer.cutPaper();
					Printer.wosaForm("JamMaskReceiptCliente_PagoServicios_Recarga_Lineas10_MonedaCruzada." + jerte + ".frm", "JamWosaMediaReceipt40_General.wmf");
				}
	    }
	}
