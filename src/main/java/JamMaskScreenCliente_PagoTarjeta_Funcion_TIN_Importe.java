/*
 * Builds the card-payment amount screen and copies the entered amount back into shared static
 * state. execute clears the screen, adds labels, images, buttons and bound variables in a fixed
 * order, then shows it. The amount field is seeded from Trans_PagoTarjeta.importe, and getInput
 * later writes the screen value back into that same field. Other fields display values from
 * Global, Tarjeta_Pista1 and Trans_PagoTarjeta as they stand when execute runs.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Funcion_TIN_Importe extends JamMaskScreen {

	/**
	 * Logs to the category named ApplExceptions rather than to this class's name, so screen read
	 * errors follow that category's routing.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	@Override
	public void getInput(JamServiceScreen screen) {
		try {
			// The key matches the name given to addVariable for the amount in execute. If
			// getString throws, the error is only logged and importe keeps its previous value.
			Trans_PagoTarjeta.importe = screen.getString("Trans_PagoTarjeta.importe");
		} catch (Exception e) {
			DtgJamLog.error("Screen Error", e);
		}
	}

	/**
	 * Reading a single named field does nothing here, so only the full getInput copies the amount
	 * back.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) { }

	@Override
	public void execute(JamServiceScreen screen, int language) {
		// Clearing first drops the items of the previous screen, so each call rebuilds the layout
		// instead of appending to it.
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0 ,"Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","Tecla_Soles:Soles","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","Tecla_Dolares:Dólares","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0","PagoTarjeta_Interbancaria_IngresaImporte:Ingresa el monto a pagar y selecciona el tipo de moneda","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The amount uses a numeric validator and passes 1 where the display-only variables pass
		// 0. It is seeded from the current importe, so a value left from an earlier pass shows
		// again.
		screen.addVariable(new JamValidatorFNumber(), Trans_PagoTarjeta.importe, "", 1, "Trans_PagoTarjeta.importe");
		screen.add(new JamScreenEditorItemTextVariable("","###^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0","","null","null"));
		// The currency sign is registered as TextoSignoMoneda rather than under its field path,
		// and getInput never reads it back.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###", 0, "TextoSignoMoneda");
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^14^1^0^1^3^25^102^170^<None>^-1^0^0^0^0^0","","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","CuadroDialogoLargo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[60]#^StagSans-Light^14^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[60]#", 0, "TextoError");
		screen.add(new JamScreenEditorItemTextArea("","","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^15^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.literalLimites, "#[50]#", 0, "Trans_PagoTarjeta.literalLimites");
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
		screen.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
		// Only language 2 adds an extra image; any other value leaves the layout as built above.
		switch (language) {
			case 2:
				screen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
				break;
		}
		screen.show();
	}

}
