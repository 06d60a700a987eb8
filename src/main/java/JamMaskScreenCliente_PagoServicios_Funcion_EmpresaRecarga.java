/*
 * Builds and displays a screen where the customer picks a company for a service payment or top-up.
 * It clears the screen, then adds images, text lines, text areas and variable-backed items in a
 * fixed order. Values from Global, Tarjeta_Pista1 and Trans_PagoServicios are bound to the items
 * they follow. One extra image is added only for language 2, and then the screen is shown. Both
 * getInput overloads return without reading anything.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoServicios_Funcion_EmpresaRecarga extends JamMaskScreen {
		
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	* Builds the screen items for the given language and shows the screen.
	*/
	public void execute(JamServiceScreen screen, int language) {
		// Runs before any add call, so the items listed below are the content for this call of
		// execute.
		screen.clear();
		// An empty string is passed, so no screen-wide properties are set here.
		screen.properties("");
			screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			// Each TextVariable item is followed by an addVariable call whose picture matches the
			// item's leading "#[n]#" token. Here "#[30]#" pairs with Global.Operacion, and
			// "#[50]#" pairs with the cardholder name below.
			screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "" , "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
			screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "" , "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
			// Image items with an empty descriptor are followed by an addVariable call with
			// picture "#[999]#". The image source therefore comes from the bound value, such as
			// Global.ImagenOperacion, not from a fixed file name.
			screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			// Image bindings pass false as the fourth argument, while text bindings pass 0. Keep
			// that distinction when adding new items of either kind.
			screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
			screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			// The button slots of Global.MenuMasOpBoton are bound in the order 0, 2, 1, 6, 4, 5,
			// not in numeric order. Each is registered under its own name, such as
			// "BotonTelefonica" or "BotonOperador3".
			screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[0], "#[999]#", false, "BotonTelefonica");
			screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[2], "#[999]#", false, "BotonOperador3");
			screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[1], "#[999]#", false, "BotonOperador1");
			screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			// The text comes from a "key:text" string, here the key Tecla_MoviStar with the text
			// Movistar, like the other TextLine and TextArea strings in this method.
			screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_MoviStar:Movistar" , "null", "null"));
			screen.add(new JamScreenEditorItemTextVariable("", "#[12]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "" , "null", "null"));
			// Operator labels bind Trans_PagoServicios.operador[0] and [2] here and [1] and [3]
			// further down. Each uses picture "#[12]#" and the same white NL_TBoton style.
			screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.operador[0], "#[12]#", 0, "TextoOperador1");
			screen.add(new JamScreenEditorItemTextVariable("", "#[12]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "" , "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.operador[2], "#[12]#", 0, "TextoOperador3");
			screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[6], "#[999]#", false, "BotonOperador4");
			screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[4], "#[999]#", false, "BotonClaro");
			screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[5], "#[999]#", false, "BotonOperador2");
			screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			// This text area holds the "Selecciona la empresa:" prompt under the key
			// PagoServicios_SeleccionaEmpresa.
			screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","PagoServicios_SeleccionaEmpresa:Selecciona la empresa:", "null", "null"));
			screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Claro:Claro", "null", "null"));
			screen.add(new JamScreenEditorItemTextVariable("", "#[12]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "" , "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.operador[1], "#[12]#", 0, "TextoOperador2");
			screen.add(new JamScreenEditorItemTextVariable("", "#[12]#^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "" , "null", "null"));
			screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.operador[3], "#[12]#", 0, "TextoOperador4");
			screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
			// Adds the "Volver" button text, which sits beside the left-arrow image added next.
			screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
			screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		/**
		*
		* Inicia area dependiente de lenguaje
		*
		**/
		switch(language) {
			// Only language 2 adds this extra image. Any other value falls through to an empty
			// default and adds nothing.
			case 2:screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			break;
		default:				
		}
		// Called last, after the item added for language 2, so the shown screen includes that
		// item.
		screen.show();
	}

	/**
	 * Returns at once and reads nothing from the screen.
	 */
	public void getInput(JamServiceScreen screen) {
		
	}

	/**
	 * Returns at once, and fieldToRead is ignored.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
		
	}
}
