/*
 * Builds a second fixed screen the same way: it clears the service, sets empty properties, adds
 * items in order, binds values to markers and shows the screen. Three values are bound.
 * Tarjeta_Pista1.TitularPantalla goes to "#[60]#", Global.OperacionCabecera to "#[70]#", and
 * Global.ImagenOperacionCabecera to the image item added just before it. Both getInput overloads
 * are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * The class holds no state apart from the static logger, so each execute call builds the screen
 * anew.
 */
public class JamMaskScreenCliente_MenuPropiasF_Configurar extends JamMaskScreen 
{
/*-{BEGIN_JAM_IGNORE}-*/
	private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions");
/*-{END_JAM_IGNORE}-*/

public void getInput( JamServiceScreen JamScrenServiceObject, String idField ){}

public void getInput(JamServiceScreen JamScrenServiceObject){}

/**
 * Items are registered in the order of the calls below. Each addVariable must stay right after the
 * item whose marker it names.
 */
public void execute(JamServiceScreen JamScrenServiceObject, int JamScreenServiceLanguage )
{
	// Runs before any add, so this screen's items follow the cleared state.
	JamScrenServiceObject.clear();
	JamScrenServiceObject.properties("");
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        // The key is "<None>", so this button's caption comes from
                                        // the first format field, which holds an embedded "\n"
                                        // that splits it over two lines.
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    "Celular seguro / \nClave SMS^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "<None>", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    "", "<None>", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    "", "<None>", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    "", "<None>", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        // The caption comes from the "Boton_Volver:Volver" pair,
                                        // since the first format field is a blank.
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("",    "", "<None>", "null", "null" ) );
                                        // The arrow images are added as two right arrows followed
                                        // by four left arrows.
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
                                        // The "#[60]#" marker is bound on the next line to the
                                        // same holder-name value the other screen uses, here in an
                                        // 18-size font.
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null" ) );
        JamScrenServiceObject.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla" );
                                        // The "#[70]#" marker is filled from
                                        // Global.OperacionCabecera.
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null" ) );
        JamScrenServiceObject.addVariable( new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera" );
                                        // This image item has no file name of its own. The next
                                        // line binds Global.ImagenOperacionCabecera to it through
                                        // the boolean overload.
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","", "null", "null", "null") );
         JamScrenServiceObject.addVariable( new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion" );
                                        JamScrenServiceObject.add( new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Seleccione_Operacion:Selecciona la operación a realizar", "null", "null" ) );
                                        JamScrenServiceObject.add( new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );

// Only the default branch exists, so the screen is shown the same way whatever language value
// arrives.
switch( JamScreenServiceLanguage ){ 
 default: 
     JamScrenServiceObject.show();
	break; 
}
}
}
