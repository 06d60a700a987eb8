/*
 * Lays out one receipt on the given Printer. Values from Tarjeta_Pista2, Trans_PagoServicios,
 * Trans_Cuentas, Global and Host_Recepcion are formatted by JamValidatorPicture or
 * JamValidatorFNumber masks and added under X<col>Y<row> keys. Eleven Global.MultiLineaARecibo
 * lines come before the commission and two closing lines. Every field is added first, and only
 * then does execute cut the paper and pass the form and media file names to Printer.wosaForm.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas11_MismaMoneda extends JamMaskReceipt {
	
	/**
	 * Printer must not be null, or the first addWosaField call throws NullPointerException and
	 * nothing is added.
	 */
	public void execute(JamServiceReceipt Printer, int jerte) {
	    
			Printer.addWosaField("X331Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
			Printer.addWosaField("X503Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
			Printer.addWosaField("X331Y134" ,new JamValidatorPicture().getString(Trans_PagoServicios.EmpresaRecibo, "################").trim());
			Printer.addWosaField("X331Y161" ,new JamValidatorPicture().getString(Trans_PagoServicios.Numero, "################").trim());
			Printer.addWosaField("X273Y188" ,new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda, "###"));
			Printer.addWosaField("X417Y188" ,new JamValidatorFNumber().getString(Trans_PagoServicios.Importe, "999,990.00"));
			Printer.addWosaField("X273Y215" ,new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));
			// Eleven rows sit 27 units apart, from index 0 at Y269 to index 10 at Y539 (269 + 10 ×
			// 27). Global.MultiLineaARecibo needs at least eleven elements.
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
			// The commission sits at Y593, two rows (54 units) below the last text row at Y539.
			// Its shorter 9,990.00 amount mask starts at X446.
			Printer.addWosaField("X345Y593" ,new JamValidatorPicture().getString(Global.MonedaComision, "###"));
			Printer.addWosaField("X446Y593" ,new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
			Printer.addWosaField("X0Y647" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
			Printer.addWosaField("X0Y674" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
			
			// Every jerte reaches the default branch; jerte 1 gives the form file
			// JamMaskReceiptCliente_PagoServicios_Recarga_Lineas11_MismaMoneda.1.frm.
			switch(jerte)
				{
				default:
					Printer.cutPaper();
					Printer.wosaForm("JamMaskReceiptCliente_PagoServicios_Recarga_Lineas11_MismaMoneda." + jerte + ".frm", "JamWosaMediaReceipt40_General.wmf");
				}
	    }
	}
