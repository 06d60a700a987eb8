/*
 * Builds and shows a fixed screen layout through the screen service passed in. execute clears the
 * service, adds image and text items in a set order, binds three values to placeholder tokens and
 * then calls show. The items carry a loan payment detail title, a header with two bound text
 * values and an image binding, an operation prompt with its icon, and a back label with its arrow
 * image. Both getInput overloads have empty bodies, so all of the work happens in execute.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MenuPropiasT_Pagar extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
    * @param jsS                 Jam Service Screen context
    * @param language            Screen language editor used to show screen
    */
    @Override
    public void execute(JamServiceScreen jsS, int language) {
        // clear() comes before every add, so the final show() works on only the items added in
        // this call; properties receives an empty string here.
        jsS.clear();
        jsS.properties("");
        jsS.add(new JamScreenEditorItemImage("",
                                                    "", "null", "null", "null"));
        // The third argument joins a text key and its default display text with a colon, here
        // "PagoCuotaPrestamo_TituloDetalle" and "Préstamos"; every text area with visible text
        // below follows the same key:text pattern.
        jsS.add(new JamScreenEditorItemTextArea("",
                                                    " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagoCuotaPrestamo_TituloDetalle" + ":" + "Préstamos", "null", "null"));
        jsS.add(new JamScreenEditorItemImage("",
                                                    "", "null", "null", "null"));
        jsS.add(new JamScreenEditorItemTextArea("",
                                                    "", "<None>", "null", "null"));
        jsS.add(new JamScreenEditorItemImage("",
                                                    "", "null", "null", "null"));
        jsS.add(new JamScreenEditorItemTextArea("",
                                                    "", "<None>", "null", "null"));
        // The format begins with the token "#[60]#", which the next addVariable call reuses to
        // bind Tarjeta_Pista1.TitularPantalla to this item.
        jsS.add(new JamScreenEditorItemTextVariable("",
                                                    "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        jsS.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
        jsS.add(new JamScreenEditorItemTextVariable("",
                                                    "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        // Same pairing as the call above, with token "#[70]#" for Global.OperacionCabecera; each
        // of these two tokens appears in one item format and one addVariable call.
        jsS.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        jsS.add(new JamScreenEditorItemImage("",
                                                    "", "null", "null", "null"));
        // Unlike the two bindings above, this one passes false instead of 0, uses a token
        // "#[999]#" that no item format here contains, and gives the short name "ImagenOperacion"
        // rather than the full field path.
        jsS.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        jsS.add(new JamScreenEditorItemTextArea("",
                                                    " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Seleccione_Operacion"+":"+"Selecciona la operación a realizar", "null", "null"));
        jsS.add(new JamScreenEditorItemImage("",
                                                    "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jsS.add(new JamScreenEditorItemImage("",
                                                    "", "null", "null", "null"));
        jsS.add(new JamScreenEditorItemTextArea("",
                                                    " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver"+":"+"Volver", "null", "null"));
        // The left arrow image is added right after the "Volver" label, in the same
        // label-then-arrow order as the prompt and its icon above.
        jsS.add(new JamScreenEditorItemImage("",
                                                    "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        switch (language) {  
            default:break;
        } 
        // show() is the last step and runs only after all items and all three variable bindings
        // are in place.
        jsS.show();
    }

    /**
    * @param jsS             Jam Service Screen context
    */
    @Override
    public void getInput(JamServiceScreen jsS) {
     
    } 

    /**
    * @param jsS             Jam Service Screen context
    * @param fieldToRead         Screen presentation editor's field to read
    */
    @Override
    public void getInput(JamServiceScreen jsS, String fieldToRead) {
     
    } 

}
