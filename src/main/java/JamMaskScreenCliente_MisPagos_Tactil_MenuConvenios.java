/*
 * Builds a touch menu screen for payment agreements in a fixed call order. It clears the screen,
 * sets its properties, then registers text and image items, mostly each followed by an addVariable
 * call binding a shared field such as Trans_MisPagos.ConveniosAPantalla or Global.Operacion under
 * a label. One extra image is added only for language 2, and show() runs last. Both getInput
 * overloads are empty, so this mask does nothing when asked for input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MisPagos_Tactil_MenuConvenios extends JamMaskScreen
{
	/**
	 * Static logger obtained by the category name "ApplExceptions"; execute and getInput never
	 * call it.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen jamScreen, int nLanguage)
	{
		// clear runs before properties and every add, so every item added below follows it.
		jamScreen.clear();
		// One caret-separated string: it carries the background image Fondo1.png, the ?Images
		// token also used in the image strings below, and a comma-separated list of thirteen
		// tokens, nine of which run LETRAAF to LETRAIF, the same count as the nine agreement
		// texts.
		jamScreen.properties("null^?Images^Fondo1.png^1F, 2F, ESCAPE, F4, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRAGF, LETRAHF, LETRAIF^30^1");
		jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		// The "#[50]#" picture here matches the first field of the preceding item's format string;
		// text variables pass the int 0, while image variables below pass false.
		jamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Image variables use the "#[999]#" picture and the boolean overload, paired with an item
		// whose format string is empty.
		jamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#", false,"Global.ImagenOperacion");
		// Concatenation yields "BT_FlechaIzquierda_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		// the same shape as the literal on the next image line.
		jamScreen.add(new JamScreenEditorItemImage("", "BT_FlechaIzquierda_On.png" + "^?Images^0^0^1^100^0^-1^0^0^" + "null" + "^" + 0 + "^" + 0, "null", "null", "null"));
	    // Empty format strings give images with no file name; they still occupy places in the add
	    // sequence.
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png" + "^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    // All nine agreement text items share this format string and differ only in the array slot
	    // and label bound after them.
	    jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
	    // Slots are registered in the order 1, 2, 5, 6, 0, 4, 3, 7, 8, with empty images between
	    // some of them, so the position in this sequence, not the array index, sets the order the
	    // screen receives each text.
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ConveniosAPantalla[1],"#[50]#",0,"TextoConvenio1");
	    jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ConveniosAPantalla[2],"#[50]#",0,"TextoConvenio2");
	    jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ConveniosAPantalla[5],"#[50]#",0,"TextoConvenio5");

	    jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ConveniosAPantalla[6],"#[50]#",0,"TextoConvenio6");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ConveniosAPantalla[0],"#[50]#",0,"TextoConvenio0");
	    jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ConveniosAPantalla[4],"#[50]#",0,"TextoConvenio4");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ConveniosAPantalla[3],"#[50]#",0,"TextoConvenio3");
	    jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ConveniosAPantalla[7],"#[50]#",0,"TextoConvenio7");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^20^0^0^1^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^1^1", "", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ConveniosAPantalla[8],"#[50]#",0,"TextoConvenio8");
		
	    jamScreen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
	    // Screen title bound to Global.Operacion with a 40-character picture, narrower than the 50
	    // used by the agreement texts.
	    jamScreen.addVariable(new JamValidatorPicture(), Global.Operacion,"#[40]#",0,"Global.Operacion");
	    jamScreen.add(new JamScreenEditorItemTextVariable("", "#[80]#^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "", "null", "null"));
	    // A wider 80-character picture holds the agreement title literal.
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.LiteralTituloConvenio,"#[80]#",0,"Trans_MisPagos.LiteralTituloConvenio");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    // All nine icon variables bind the same field, Trans_MisPagos.ImagenConvenioAPantalla;
	    // only the labels IconoConvenio0 to IconoConvenio8 tell them apart.
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenConvenioAPantalla,"#[999]#",false,"IconoConvenio0");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenConvenioAPantalla,"#[999]#",false,"IconoConvenio1");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenConvenioAPantalla,"#[999]#",false,"IconoConvenio2");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenConvenioAPantalla,"#[999]#",false,"IconoConvenio3");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenConvenioAPantalla,"#[999]#",false,"IconoConvenio4");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenConvenioAPantalla,"#[999]#",false,"IconoConvenio5");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenConvenioAPantalla,"#[999]#",false,"IconoConvenio6");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenConvenioAPantalla,"#[999]#",false,"IconoConvenio7");
	    jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
	    jamScreen.addVariable(new JamValidatorPicture(), Trans_MisPagos.ImagenConvenioAPantalla,"#[999]#",false,"IconoConvenio8");
		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Built like the earlier arrow image, giving
		// "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0".
		jamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png" + "^?Images^0^0^1^100^0^-1^0^0^" + "null" + "^" + 0 + "^" + 0, "null", "null", "null"));
	    // A text line whose third argument is "Boton_Volver:Volver", a colon-joined pair, with no
	    // variable bound after it.
	    jamScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Volver:Volver", "null", "null"));
	    // Only language 2 adds the extra cancel image, whose string has 1 where the other image
	    // strings have 0 in the fourth field; every other value adds nothing.
	    switch (nLanguage)
		{
			case 2:
				jamScreen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png"+ "^?Images^0^1^1^100^0^-1^0^0^" + "null" + "^" + 0 + "^" + 0,"null","null","null"));
			break;
			default:
			break;
		}
		// show comes after the last add, so the language-specific image is included in what it
		// receives.
		jamScreen.show();
	}
	
	/**
	 * Both getInput overloads have empty bodies, so neither the plain call nor a request to read a
	 * named field does anything here.
	 */
	public void getInput(JamServiceScreen jamScreen){};
	public void getInput(JamServiceScreen jamScreen,String sFieldToRead)
	{	
	}
}
