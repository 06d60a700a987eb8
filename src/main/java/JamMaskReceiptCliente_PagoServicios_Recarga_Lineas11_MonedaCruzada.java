/*
 * Lays out one receipt on the given Printer. Values from Tarjeta_Pista2, Trans_PagoServicios,
 * Trans_Cuentas, Host_Recepcion and Global are formatted with picture or number masks and added
 * under X<col>Y<row> keys. After the payment amount come tipoCambioCargo, MonedaCtaCargo and
 * ImporteCtaCargo from Host_Recepcion. Eleven Global.MultiLineaARecibo lines, the commission and
 * two closing lines follow. The paper is cut and the form requested only once every field is in
 * place.
 */
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceReceipt;

public class JamMaskReceiptCliente_PagoServicios_Recarga_Lineas11_MonedaCruzada extends JamMaskReceipt {
	
	public void execute(JamServiceReceipt Printer, int jerte) {
	    
			Printer.addWosaField("X331Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#"));
			Printer.addWosaField("X503Y80" ,new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#"));
			// trim() strips blanks left around the 16-position mask result for EmpresaRecibo and,
			// on the next line, Numero.
			Printer.addWosaField("X331Y134" ,new JamValidatorPicture().getString(Trans_PagoServicios.EmpresaRecibo, "################").trim());
			Printer.addWosaField("X331Y161" ,new JamValidatorPicture().getString(Trans_PagoServicios.Numero, "################").trim());
			Printer.addWosaField("X273Y188" ,new JamValidatorPicture().getString(Trans_PagoServicios.SignoMoneda, "###"));
			Printer.addWosaField("X417Y188" ,new JamValidatorFNumber().getString(Trans_PagoServicios.Importe, "999,990.00"));
			Printer.addWosaField("X273Y215" ,new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########"));
			// The mask 9990.00000 has five places after the point, where the amount masks have
			// two.
			Printer.addWosaField("X417Y242" ,new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"));
			Printer.addWosaField("X273Y269" ,new JamValidatorPicture().getString(Host_Recepcion.MonedaCtaCargo, "###"));
			Printer.addWosaField("X417Y269" ,new JamValidatorFNumber().getString(Host_Recepcion.ImporteCtaCargo, "999,990.00"));
			// The block starts at Y323, 54 units below the Y269 row, and steps 27 per line to
			// index 10 at Y593 (323 + 10 × 27). Fewer than eleven array elements throw
			// ArrayIndexOutOfBoundsException.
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
			// The commission at Y647 is again 54 units below the last text row, and the closing
			// lines follow at Y701 and Y728.
			Printer.addWosaField("X345Y647" ,new JamValidatorPicture().getString(Global.MonedaComision, "###"));
			Printer.addWosaField("X417Y647" ,new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "999,990.00"));
			Printer.addWosaField("X0Y701" ,new JamValidatorPicture().getString(Global.LineaDespedida1, "#[40]#"));
			Printer.addWosaField("X0Y728" ,new JamValidatorPicture().getString(Global.LineaDespedida2, "#[40]#"));
			
			// A switch with only default means jerte never changes the path, only the number in
			// the .frm file name.
			switch(jerte)
				{
				default:
					Printer.cutPaper();
					Printer.wosaForm("JamMaskReceiptCliente_PagoServicios_Recarga_Lineas11_MonedaCruzada." + jerte + ".frm", "JamWosaMediaReceipt40_General.wmf");
				}
	    }
	}
