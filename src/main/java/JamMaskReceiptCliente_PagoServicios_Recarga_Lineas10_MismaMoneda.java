/*
 * Lays out one receipt on the given Printer. Each value from Tarjeta_Pista2, Trans_PagoServicios,
 * Trans_Cuentas, Global or Host_Recepcion is formatted by a JamValidatorPicture or
 * JamValidatorFNumber mask. The result is added under an X<col>Y<row> key. Ten
 * Global.MultiLineaARecibo lines sit between the payment block and the commission and closing
 * rows. Only after all fields are added does execute cut the paper and name the form and media
 * files.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas10_MismaMoneda extends JamMaskReceipt {
	
	public void execute(JamServiceReceipt Printer, int jerte) {
	    
			Printer.addWosaField("X331Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
			Printer.addWosaField("X503Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
			// trim() removes blanks around the 16-position mask result, so this text starts right
			// at X331; the other fields are passed untrimmed.
			Printer.addWosaField("X331Y134" ,new JamValidatorPicture().getString(Trans_PagoServicios.EmpresaRecibo, "################").trim());
			Printer.addWosaField("X331Y161" ,new JamValidatorPicture().getString(Trans_PagoServicios.Numero, "################").trim());
			Printer.addWosaField("X273Y188" ,new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda, "###"));
			Printer.addWosaField("X417Y188" ,new JamValidatorFNumber().getString(Trans_PagoServicios.Importe, "999,990.00"));
			Printer.addWosaField("X273Y215" ,new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));
			// Rows step 27 units, from index 0 at Y269 to index 9 at Y512 (269 + 9 × 27). An array
			// shorter than ten elements throws ArrayIndexOutOfBoundsException before the paper is
			// cut.
			Printer.addWosaField("X0Y269" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[0], "#[40]#"));
			Printer.addWosaField("X0Y296" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[1], "#[40]#"));
			Printer.addWosaField("X0Y323" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[2], "#[40]#"));
			Printer.addWosaField("X0Y350" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[3], "#[40]#"));
			Printer.addWosaField("X0Y377" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[4], "#[40]#"));
			Printer.addWosaField("X0Y404" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[5], "#[40]#"));
			Printer.addWosaField("X0Y431" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[6], "#[40]#"));
			Printer.addWosaField("X0Y458" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[7], "#[40]#"));
			Printer.addWosaField("X0Y485" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[8], "#[40]#"));
			Printer.addWosaField("X0Y512" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[9], "#[40]#"));
			Printer.addWosaField("X345Y566" ,new JamValidatorPicture().getString(Global.MonedaComision, "###"));
			Printer.addWosaField("X446Y566" ,new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
			Printer.addWosaField("X0Y620" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
			Printer.addWosaField("X0Y647" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
			
			// Only a default branch exists, so every jerte takes this path; jerte 2 selects the
			// form file JamMaskReceiptCliente_PagoServicios_Recarga_Lineas10_MismaMoneda.2.frm.
			switch(jerte)
				{
				default:
					Printer.cutPaper();
					Printer.wosaForm("JamMaskReceiptCliente_PagoServicios_Recarga_Lineas10_MismaMoneda." + jerte + ".frm", "JamWosaMediaReceipt40_General.wmf");
				}
	    }
	}
