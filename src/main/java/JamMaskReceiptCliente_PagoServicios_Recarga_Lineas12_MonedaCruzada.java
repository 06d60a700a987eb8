/*
 * Lays out one receipt on the given Printer. Values from Tarjeta_Pista2, Trans_PagoServicios,
 * Trans_Cuentas, Host_Recepcion and Global are formatted with picture or number masks and added
 * under X<col>Y<row> keys. Host_Recepcion supplies tipoCambioCargo, MonedaCtaCargo and
 * ImporteCtaCargo below the payment amount. Twelve Global.MultiLineaARecibo lines, the commission
 * and two closing lines follow. The paper is cut and the form named only after the last field is
 * added.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas12_MonedaCruzada extends JamMaskReceipt {
	
	public void execute(JamServiceReceipt Printer, int jerte) {
	    
			Printer.addWosaField("X331Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
			Printer.addWosaField("X503Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
			Printer.addWosaField("X331Y134" ,new JamValidatorPicture().getString(Trans_PagoServicios.EmpresaRecibo, "################").trim());
			Printer.addWosaField("X331Y161" ,new JamValidatorPicture().getString(Trans_PagoServicios.Numero, "################").trim());
			Printer.addWosaField("X273Y188" ,new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda, "###"));
			Printer.addWosaField("X417Y188" ,new JamValidatorFNumber().getString(Trans_PagoServicios.Importe, "999,990.00"));
			Printer.addWosaField("X273Y215" ,new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));
			// The three Host_Recepcion fields occupy rows Y242 and Y269, which shifts the text
			// block to start at Y323.
			Printer.addWosaField("X417Y242" ,new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"));
			Printer.addWosaField("X273Y269" ,new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));
			Printer.addWosaField("X417Y269" ,new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));
			// Indices 0 to 11 run from Y323 to Y620 (323 + 11 × 27). The array needs twelve
			// elements, or ArrayIndexOutOfBoundsException stops execute before cutPaper.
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
			Printer.addWosaField("X0Y593" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#"));
			Printer.addWosaField("X0Y620" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[40]#"));
			// The commission is at Y674 (620 + 54), with the same 999,990.00 mask and X417 column
			// as the other amounts. The closing lines follow at Y728 and Y755.
			Printer.addWosaField("X345Y674" ,new JamValidatorPicture().getString(Global.MonedaComision, "###"));
			Printer.addWosaField("X417Y674" ,new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "999,990.00"));
			Printer.addWosaField("X0Y728" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
			Printer.addWosaField("X0Y755" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
			
			// Every jerte takes the default branch: the paper is cut first, then the form name is
			// built from the class name and jerte, e.g.
			// JamMaskReceiptCliente_PagoServicios_Recarga_Lineas12_MonedaCruzada.4.frm.
			switch(jerte)
				{
				default:
					Printer.cutPaper();
					Printer.wosaForm("JamMaskReceiptCliente_PagoServicios_Recarga_Lineas12_MonedaCruzada." + jerte + ".frm", "JamWosaMediaReceipt40_General.wmf");
				}
	    }
	}
