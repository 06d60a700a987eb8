/*
 * Lays out one receipt on the given Printer. Values from Tarjeta_Pista2, Trans_PagoServicios,
 * Trans_Cuentas, Global and Host_Recepcion are each passed through a JamValidatorPicture or
 * JamValidatorFNumber mask and added under an X<col>Y<row> key. Twelve Global.MultiLineaARecibo
 * lines fill the middle, between the payment block and the commission and closing rows. Cutting
 * and form selection come last, after every field is added.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas12_MismaMoneda extends JamMaskReceipt {
	
	public void execute(JamServiceReceipt Printer, int jerte) {
	    
			// Both Tarjeta_Pista2 values share row Y80, at X331 and X503.
			Printer.addWosaField("X331Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
			Printer.addWosaField("X503Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
			Printer.addWosaField("X331Y134" ,new JamValidatorPicture().getString(Trans_PagoServicios.EmpresaRecibo, "################").trim());
			Printer.addWosaField("X331Y161" ,new JamValidatorPicture().getString(Trans_PagoServicios.Numero, "################").trim());
			Printer.addWosaField("X273Y188" ,new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda, "###"));
			Printer.addWosaField("X417Y188" ,new JamValidatorFNumber().getString(Trans_PagoServicios.Importe, "999,990.00"));
			Printer.addWosaField("X273Y215" ,new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));
			// Twelve rows sit 27 units apart, from Y269 (index 0) to Y566 (269 + 11 × 27).
			// Global.MultiLineaARecibo must hold at least twelve elements, or execute throws
			// before the paper is cut.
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
			Printer.addWosaField("X0Y539" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[10], "#[40]#"));
			Printer.addWosaField("X0Y566" ,new JamValidatorPicture().getString(Global.MultiLineaARecibo[11], "#[40]#"));
			// The commission row at Y620 leaves one blank 27-unit row after Y566. Its 9,990.00
			// mask starts at X446 rather than the X417 used by the payment amount.
			Printer.addWosaField("X345Y620" ,new JamValidatorPicture().getString(Global.MonedaComision, "###"));
			Printer.addWosaField("X446Y620" ,new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
			Printer.addWosaField("X0Y674" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
			Printer.addWosaField("X0Y701" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
			
			// jerte only reaches the default branch and becomes part of the form file name; for
			// example, 3 gives
			// JamMaskReceiptCliente_PagoServicios_Recarga_Lineas12_MismaMoneda.3.frm.
			switch(jerte)
				{
				default:
					Printer.cutPaper();
					Printer.wosaForm("JamMaskReceiptCliente_PagoServicios_Recarga_Lineas12_MismaMoneda." + jerte + ".frm", "JamWosaMediaReceipt40_General.wmf");
				}
	    }
	}
