/*
 * Builds the service-selection screen of the collections payment flow. execute clears the screen,
 * adds a fixed sequence of text, image and button items, binds shared static values to named
 * fields, and finally shows it. The bound values are read from static fields of Tarjeta_Pista1,
 * Global and Trans_PagoRecaudos: the cardholder name, the operation title and image, and six
 * service texts. Those fields must therefore be filled before execute is called.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoRecaudos_Funcion_SeleccionServicio extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	
	public void execute(JamServiceScreen screen, int language) {

		// Clears the screen before anything is added, then sets an empty properties string. The
		// amount screen instead passes a background image and a list of accepted keys here.
		screen.clear();
		screen.properties("");

		// Each text item is followed directly by an addVariable call that repeats its pattern
		// string, here "#[50]#", and names the value it shows. Moving an item without its
		// addVariable call, or the reverse, breaks that pairing.
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", ""
				, "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,  "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("", ""
				, "null", "null", "null")); 
	    // Unlike the text bindings around it, this one follows an image item and passes false
	    // instead of 0 as its fourth argument.
	    screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#", false, "Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemImage("", "" 
				, "null", "null", "null")); 
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", ""
				, "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#", 0,  "Global.Operacion");
		screen.add(new JamScreenEditorItemImage("", "" 
				, "null", "null", "null")); 
		screen.add(new JamScreenEditorItemImage("", "" 
				, "null", "null", "null")); 
		screen.add(new JamScreenEditorItemImage("", "" 
				, "null", "null", "null")); 
		
		screen.add(new JamScreenEditorItemTextVariable("", "#[140]#^Stag Sans Book^15^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^1", ""
				, "null", "null"));
		// Six consecutive slots, 0 to 5, of TasasAPantalla are bound under the names
		// TextoServicio0 to TextoServicio5. If the array has fewer than six elements, Java throws
		// ArrayIndexOutOfBoundsException partway through, and the screen is never shown. All six
		// slots share the same "#[140]#" item format.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[0], "#[140]#", 0,  "TextoServicio0");
		screen.add(new JamScreenEditorItemTextVariable("", "#[140]#^Stag Sans Book^15^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^1", ""
				, "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[1], "#[140]#", 0,  "TextoServicio1");
		screen.add(new JamScreenEditorItemTextVariable("", "#[140]#^Stag Sans Book^15^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^1", ""
				, "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[2], "#[140]#", 0,  "TextoServicio2");
		screen.add(new JamScreenEditorItemImage("", "" 
				, "null", "null", "null")); 
		screen.add(new JamScreenEditorItemImage("", "" 
				, "null", "null", "null")); 
		screen.add(new JamScreenEditorItemImage("", "" 
				, "null", "null", "null")); 
		screen.add(new JamScreenEditorItemTextVariable("", "#[140]#^Stag Sans Book^15^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^1", ""
				, "null", "null"));
		
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[3], "#[140]#", 0,  "TextoServicio3");
		screen.add(new JamScreenEditorItemTextVariable("", "#[140]#^Stag Sans Book^15^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^1", ""
				, "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[4], "#[140]#", 0,  "TextoServicio4");
		screen.add(new JamScreenEditorItemTextVariable("", "#[140]#^Stag Sans Book^15^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^1", ""
				, "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.TasasAPantalla[5], "#[140]#", 0,  "TextoServicio5");
		screen.add(new JamScreenEditorItemImage("", "" 
				, "null", "null", "null")); 		
		
		
		
		// The third argument joins an identifier and the visible Spanish label with a colon, as in
		// "Boton_MasServicios:Más servicios". Boton_Volver and the prompt at the end follow the
		// same shape.
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MasServicios:Más servicios"
				, "null", "null")); 
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
				, "null", "null", "null")); 
		screen.add(new JamScreenEditorItemImage("", "" 
				, "null", "null", "null")); 
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver"
				, "null", "null")); 
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
				, "null", "null", "null")); 
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoRecaudos_SeleccionaServicio:Selecciona el servicio a pagar"
				, "null", "null")); 
		screen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
				, "null", "null", "null")); 
		screen.add(new JamScreenEditorItemImage("", "IM_RecuadroInformativo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0"
				, "null", "null", "null")); 
		screen.add(new JamScreenEditorItemTextLine("", ""
				, "", "null", "null")); 
				 		
		// Only language value 2 adds the extra bottom image. Every other value, including 0 or a
		// negative number, falls to default and adds nothing.
		switch (language) { //En quechua se muestra la parte inferior en quechua
			case 2:
				screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0" 
						, "null", "null", "null")); 
				break;
			default:
				break;
		}
		// show is called last, once every item and binding has been registered.
		screen.show();
	}



	public void getInput(JamServiceScreen screen) {
	}

	public void getInput(JamServiceScreen screen, java.lang.String fieldToRead) {

	}

}
