/*
 * Builds a touch-screen menu page with the Jam screen service. execute clears the screen, sets its
 * properties, adds a fixed sequence of text, image and variable-bound items, and then shows it.
 * Run-time content comes from static fields of Global, Tarjeta_Pista1 and Trans_MisPagos, each
 * bound through addVariable with a JamValidatorPicture right after an item is added. Nine label
 * entries and nine icon entries are read from RubrosAPantalla and ImagenRubroAPantalla, so both
 * arrays need at least nine elements before execute runs. Both getInput overloads are empty, so
 * this class reads no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MisPagos_Tactil_MenuRubros extends JamMaskScreen{

	/**
	 * Static logger bound to the ApplExceptions category and shared by every instance of this
	 * screen.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen screen, int language) {
		// The screen is cleared first, and everything after this line is added in a fixed order
		// that ends with show().
		screen.clear();
		// Caret-separated property string. It names Fondo1.png under the ?Images location and a
		// comma-separated key list; the nine keys LETRAAF through LETRAIF match in count the nine
		// menu labels added below.
		screen.properties("null^?Images^Fondo1.png^1F, 2F, ESCAPE, F4, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRAGF, LETRAHF, LETRAIF^30^1");
		// Static prompt given as key:default text, here the MisPagos_SeleccionaRubro key with its
		// Spanish default.
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "MisPagos_SeleccionaRubro:Selecciona el rubro al que deseas afiliar tus pagos", "null", "null"));
		// The format "#[50]#" here is the same picture string passed to addVariable on the next
		// line, which binds the cardholder title field under the name
		// Tarjeta_Pista1.TitularPantalla.
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");	
		// Image items with an empty second argument carry no file of their own. Several are
		// followed directly by an addVariable that supplies the image value at run time.
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Image variables use the picture "#[999]#" and pass false where text variables pass 0, so
		// a different addVariable overload is chosen.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");	
		screen.add(new JamScreenEditorItemTextLine("", "","Boton_Continuar:Continuar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "BT_FlechaIzquierda_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Nine menu labels follow. Each uses the same text-variable format and binds one
		// RubrosAPantalla entry, in index order 1, 2, 5, 6, 0, 4, 3, 7, 8. Moving an
		// add/addVariable pair changes that label's position in the item sequence.
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));	
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.RubrosAPantalla[1], "#[50]#", 0, "TextoRubro1");	
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));	
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.RubrosAPantalla[2], "#[50]#", 0, "TextoRubro2");	
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));	
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.RubrosAPantalla[5], "#[50]#", 0, "TextoRubro5");	
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));	
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.RubrosAPantalla[6], "#[50]#", 0, "TextoRubro6");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));	
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.RubrosAPantalla[0], "#[50]#", 0, "TextoRubro0");	
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));	
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.RubrosAPantalla[4], "#[50]#", 0, "TextoRubro4");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));	
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.RubrosAPantalla[3], "#[50]#", 0, "TextoRubro3");	
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));	
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.RubrosAPantalla[7], "#[50]#", 0, "TextoRubro7");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));	
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.RubrosAPantalla[8], "#[50]#", 0, "TextoRubro8");	
		// Screen title bound to Global.Operacion, using the picture "#[40]#" instead of the
		// "#[50]#" used by the labels.
		screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));	
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");	
		// Nine icon slots follow, bound to ImagenRubroAPantalla indices 0 through 8 in ascending
		// order, unlike the labels above. The names IconoRubro0 to IconoRubro8 follow the same
		// indices.
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenRubroAPantalla[0], "#[999]#", false, "IconoRubro0");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenRubroAPantalla[1],"#[999]#", false, "IconoRubro1");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenRubroAPantalla[2], "#[999]#", false, "IconoRubro2");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenRubroAPantalla[3], "#[999]#", false, "IconoRubro3");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenRubroAPantalla[4], "#[999]#", false, "IconoRubro4");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenRubroAPantalla[5], "#[999]#", false, "IconoRubro5");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenRubroAPantalla[6], "#[999]#", false, "IconoRubro6");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenRubroAPantalla[7], "#[999]#", false, "IconoRubro7");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenRubroAPantalla[8], "#[999]#", false, "IconoRubro8");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Back arrow image followed by the back button text, whose key is Boton_Volver with the
		// default Volver.
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "","Boton_Volver:Volver", "null", "null"));
		// Language 0 adds nothing extra. Language 2 adds one more image, the cancel-at-any-time
		// notice file. Any other value leaves the switch with no extra item.
		switch(language) {
			case 0:
				break;
			case 2:
				screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
				break;
		}
	    
		// show() comes last, after every item and variable, including the language-specific image,
		// has been added.
		screen.show(); 
	}

	/**
	 * Empty override, so no input is read or validated for this screen through this call.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
		
	}

	/**
	 * Also empty: fieldToRead is ignored and nothing is read.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
		
	}

}
