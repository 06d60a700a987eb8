/*
 * Builds a variant of the interactive advertising screen that shows the same greeting, operation
 * title and image, and advertising image as its sibling. It orders the options Responder Luego, No
 * Acepto, Acepto, places a left-arrow image before No Acepto and a right-arrow image on each side
 * of Acepto. Variables are bound with addVariable right after the items added before them.
 * Language 2 appends one image before show, and neither getInput overload reads input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreencliente_publiinteractiva_accion2 extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger( "ApplExceptions" );

    public void execute( JamServiceScreen  screen, int language ) {

        screen.clear();
        screen.properties( "" );
        // The '#[50]#' picture appears both in this descriptor and in the addVariable call below,
        // and '#[30]#' is paired the same way, so change such pictures together.
        screen.add( new JamScreenEditorItemTextVariable( "", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null" ) );
        screen.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla" );
        screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ) );
        // Image-name bindings use '#[999]#' and the overload taking false, while text variables
        // pass 0.
        screen.addVariable( new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion" );
        screen.add( new JamScreenEditorItemTextVariable( "", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null" ) );
        screen.addVariable( new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion" );
        screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ) );
        // The advertising image name is bound right after an image item with an empty descriptor,
        // just as Global.ImagenOperacion is above.
        screen.addVariable( new JamValidatorPicture(), Trans_PublicidadInteractiva.nombreImagen, "#[999]#", false, "Trans_PublicidadInteractiva.nombreImagen" );
        screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ) );
        screen.add( new JamScreenEditorItemTextArea( "", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Publi_Luego:Responder Luego", "null", "null" ) );
        screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ) );
        // The arrow images use the same descriptor layout as the other image items, with only the
        // file name changing between left and right.
        screen.add( new JamScreenEditorItemImage( "", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
        screen.add( new JamScreenEditorItemTextArea( "", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Publi_NoAcepto:No Acepto", "null", "null" ) );
        screen.add( new JamScreenEditorItemImage( "", "", "null", "null", "null" ) );
        screen.add( new JamScreenEditorItemImage( "", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
        // Acepto's sixth descriptor field is 2, like Responder Luego, while No Acepto uses 1.
        screen.add( new JamScreenEditorItemTextArea( "", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Publi_Acepto:Acepto", "null", "null" ) );
        screen.add( new JamScreenEditorItemImage( "", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );

        // Only language 2 changes the screen, adding one image after every other item. Any other
        // value falls to the empty default.
        switch (language) {
            case 2:// Quechua
                screen.add( new JamScreenEditorItemImage( "", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ) );
                break;
            default:
                break;
        }

        screen.show();
    }



    /**
     * Both getInput overloads are empty, so this mask collects no input.
     */
    public void getInput( JamServiceScreen screen ) {
    }


    public void getInput( JamServiceScreen screen, String fieldToRead ) {
    }

}
