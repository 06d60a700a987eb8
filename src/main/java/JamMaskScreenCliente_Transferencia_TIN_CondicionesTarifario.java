/*
 * Builds a read-only "general conditions of the operation" screen for an interbank transfer.
 * execute clears the screen service, sets empty properties and adds a fixed sequence of images,
 * text lines, text areas and text variables. Three text variables are each bound right after they
 * are added, to Trans_Transferencia.literalLimitesCondiciones, Tarjeta_Pista1.TitularPantalla and
 * Global.OperacionCabecera, and an image variable is bound to Global.ImagenOperacionCabecera. One
 * extra image is added when the language is 2, and the screen is then shown. Both getInput
 * overloads are empty, so nothing entered here is copied back into shared state.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_TIN_CondicionesTarifario extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Rebuilds the whole screen on every call; the language argument affects only the switch near
     * the end.
     */
    public void execute(JamServiceScreen screen, int language) {
        // Runs before any add, so each call starts from this method's own items rather than adding
        // to what is already on the screen.
        screen.clear();
        // Passes an empty properties string, while the destination-account screen passes a
        // populated one.
        screen.properties("");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Aceptar:Aceptar", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^1^96^106^114^<None>^-1^0^0^0^0^0", "Transferencia_Interbancaria_CondicionesTarifario1:El Banco no asume la responsabilidad por eventuales errores o demora en la tramitación e interpretación de la\ntransferencia que se deriven de la información consignada por el cliente. ", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^1^0^1^1^0^0^0^<None>^-1^0^0^0^1^0", "", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^1^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^1^0^0^0^<None>^-1^0^0^0^1^0", "", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0", "Transferencia_Interbancaria_CondicionesTarifario5_3:www.banco.example.", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^1^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^1^96^106^114^<None>^-1^0^0^0^1^0", "", "null", "null"));
        // Each text variable item is followed by an addVariable call with the same picture string,
        // here "#[100]#", and the two are kept adjacent.
        screen.add(new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Book^20^1^0^1^1^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The last argument is the key the value is registered under, here the full field path;
        // the value is read from the static field at build time.
        screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.literalLimitesCondiciones, "#[100]#",0,"Trans_Transferencia.literalLimitesCondiciones");
        screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // Follows the same item-then-bind pattern as the limits text, with picture "#[60]#"
        // matching the item just added.
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#",0,"Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#",0,"Global.OperacionCabecera");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Unlike the other bindings, this passes false instead of an int, uses picture "#[999]#",
        // which no item in this method uses, and registers under the short key "ImagenOperacion".
        // It follows the empty image item just above.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#",false,"ImagenOperacion");
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Transferencia_Interbancaria_CondicionesTarifario:CONDICIONES GENERALES DE LA OPERACIÓN", "null", "null"));
        // Only case 2 adds anything. Any other language value falls through without adding an
        // item, so the screen is otherwise identical for every language.
        switch (language) {
            case 2:
                screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
                break;
        }
        // Called last, after the language-specific image, so every item is present when the screen
        // is displayed.
        screen.show();
    }

    /**
     * Empty: this screen has no input fields, so no shared field changes after it is shown.
     */
    public void getInput(JamServiceScreen screen) {
    }

    /**
     * Also empty, so asking for a single named field reads nothing either.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead){
    }
}
