/*
 * Builds a screen where an amount to recharge is selected from preset buttons or typed in, and
 * reads the typed amount back. execute clears the screen service, adds text, image and button
 * items in drawing order, and registers named variables bound to static fields of Global,
 * Tarjeta_Pista1 and Trans_PagoServicios before calling show. getInput reads the value under the
 * name "Trans_PagoServicios.Importe", which execute registered, and writes it into
 * Trans_PagoServicios.Importe. State is shared with the rest of the program only through those
 * static fields.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoServicios_Funcion_ImporteRecarga extends JamMaskScreen {
	/**
	 * Shared by all instances and used only by getInput, so screen read failures go to the
	 * "ApplExceptions" log rather than to the caller.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen scr, int language) {
		// Clearing first drops items from any earlier screen, so each call starts with an empty
		// item list and items are not added twice when execute runs again.
		scr.clear();
		scr.properties("");
		scr.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		// Each addVariable call here comes right after the item it goes with, and its picture
		// string repeats the "#[30]#" prefix used in that item's property string, so changing one
		// means changing the other.
		scr.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
		scr.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		scr.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		scr.add(new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null",
				"null"));
		// Image variables pass false as the fourth argument, while text variables pass an int, so
		// a different addVariable overload is used for them.
		scr.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		scr.add(new JamScreenEditorItemTextLine("", "PagoServicios_MontoRecargaMinimoTexto:Mínimo: S/^StagSans-Book^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "PagoServicios_MontoRecargaMinimoTexto:Mínimo: S/", "null", "null"));
		scr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The minimum and maximum limits are registered with a number validator and pictures "99"
		// and "999", and are only displayed beside their captions.
		scr.addVariable(new JamValidatorFNumber(), Trans_PagoServicios.recargaMinima, "99", 0 , "Trans_PagoServicios.recargaMinima");
		scr.add(new JamScreenEditorItemTextLine("", "PagoServicios_MontoRecargaMaximoTexto:Máximo: S/^StagSans-Book^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "PagoServicios_MontoRecargaMaximoTexto:Máximo: S/", "null", "null"));
		scr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		scr.addVariable(new JamValidatorFNumber(), Trans_PagoServicios.recargaMaxima, "999", 0 , "Trans_PagoServicios.recargaMaxima");		
		scr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		scr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
		scr.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		scr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		scr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
		scr.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		scr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Monto_Lento:Ingresa otro monto y presiona", "null", "null"));
		scr.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
		scr.add(new JamScreenEditorItemImage(
				"",
				"IM_MontoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
				"null",
				"null", 
				"null"));
		scr.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^52^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		scr.addVariable(new JamValidatorPicture(), "", "###" , 0, "Global.SIGNO_SOLES");
		scr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// This is the only variable registered with 1 as the fourth argument instead of 0 or
		// false. Its name must match exactly the name getInput reads.
		scr.addVariable(new JamValidatorANumber(), Trans_PagoServicios.Importe, "9,990", 1, "Trans_PagoServicios.Importe");
		scr.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoServicios_MontoRecarga:Selecciona o ingresa el monto a recargar:", "null", "null"));
		scr.add(new JamScreenEditorItemImage(
				"",
				"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
				"null", 
				"null", 
				"null"));

		// Botones de importe de recarga
		scr.add(new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null",
				"null"));
		// The preset amount buttons are bound to Global.MenuMasOpBoton in the order 0, 2, 1, 6, 4,
		// 5. Published names follow the index up to 2, then run one lower: index 6 becomes
		// BotonImporteRecarga5, index 4 becomes BotonImporteRecarga3 and index 5 becomes
		// BotonImporteRecarga4. Index 3 is not bound.
		scr.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[0], "#[999]#", false, "BotonImporteRecarga0");

		scr.add(new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null",
				"null"));
		scr.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[2], "#[999]#", false, "BotonImporteRecarga2");
		scr.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));

		scr.add(new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null",
				"null"));
		scr.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[1], "#[999]#", false, "BotonImporteRecarga1");
		scr.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		
		scr.add(new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null",
				"null"));
		scr.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[6], "#[999]#", false, "BotonImporteRecarga5");
		scr.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));

		scr.add(new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null",
				"null"));
		scr.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[4], "#[999]#", false, "BotonImporteRecarga3");
		scr.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));

		scr.add(new JamScreenEditorItemImage(
				"",
				"",
				"null",
				"null",
				"null"));
		scr.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[5], "#[999]#", false, "BotonImporteRecarga4");
		scr.add(new JamScreenEditorItemImage(
				"",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		
		scr.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Book^26^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The amount captions are added in the order 4, 5, 3, then 0, 1, 2 of
		// literalImpRecargaCelular. Each variable name carries the array index it reads, so
		// indexes 0 to 5 must all exist.
		scr.addVariable(new JamValidatorPicture(), Trans_PagoServicios.literalImpRecargaCelular[4], "#[10]#", 0 , "LiteralImpRecargarCelular4");
		
		scr.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Book^26^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "", "null", "null"));
		scr.addVariable(new JamValidatorPicture(), Trans_PagoServicios.literalImpRecargaCelular[5], "#[10]#", 0 , "LiteralImpRecargarCelular5");
		
		scr.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Book^26^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "", "null", "null"));
		scr.addVariable(new JamValidatorPicture(), Trans_PagoServicios.literalImpRecargaCelular[3], "#[10]#", 0 , "LiteralImpRecargarCelular3");
		
		scr.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		
		scr.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		
		scr.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		
		scr.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Book^26^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "", "null", "null"));
		scr.addVariable(new JamValidatorPicture(), Trans_PagoServicios.literalImpRecargaCelular[0], "#[10]#", 0 , "LiteralImpRecargarCelular0");
		
		scr.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Book^26^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "", "null", "null"));
		scr.addVariable(new JamValidatorPicture(), Trans_PagoServicios.literalImpRecargaCelular[1], "#[10]#", 0 , "LiteralImpRecargarCelular1");
		
		scr.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Book^26^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "", "null", "null"));
		scr.addVariable(new JamValidatorPicture(), Trans_PagoServicios.literalImpRecargaCelular[2], "#[10]#", 0 , "LiteralImpRecargarCelular2");
		
		//RR mensaje de error
		scr.add(new JamScreenEditorItemTextVariable("", "#[500]#^Stag Sans Book^19^0^0^3^1^147^22^94^<None>^-1^0^0^0^1^0", "", "null", "null"));
		// Bound last among the variables, with the widest picture in this method, so an error text
		// from Trans_PagoServicios.literalErrorImpRecarga can be shown on the same screen.
		scr.addVariable(new JamValidatorPicture(), Trans_PagoServicios.literalErrorImpRecarga, "#[500]#", 0 , "Trans_PagoServicios.literalErrorImpRecarga");
		
		// Every case, and any language value not listed, only breaks, so the layout and texts are
		// the same whatever language is passed.
		switch (language) {
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		}

		// Called only after every item and variable has been added, so the screen is shown with
		// its full layout.
		scr.show();
	}

	/**
	 * Reads the value the user entered for the amount field and overwrites the shared
	 * Trans_PagoServicios.Importe with it. It relies on execute having registered
	 * "Trans_PagoServicios.Importe" on the same screen service.
	 */
	public void getInput(JamServiceScreen scr) {
		try {
			Trans_PagoServicios.Importe = scr.getString("Trans_PagoServicios.Importe");
		} catch (Exception ex) {
			// On any exception the error is logged and not rethrown, and
			// Trans_PagoServicios.Importe keeps the value it had before the call.
			DtgJamLog.error("Screen Error", ex);
		}
	}
	/**
	 * This overload ignores both the screen and the field name and reads nothing, so callers that
	 * pass a field name leave Trans_PagoServicios.Importe unchanged.
	 */
	public void getInput(JamServiceScreen scr, String NombreCampoEntrada) {}
}
