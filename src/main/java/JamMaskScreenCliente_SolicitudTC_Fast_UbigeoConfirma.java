/*
 * Builds one screen of a flow. execute clears the given screen service and adds a fixed sequence
 * of text-variable, image, text-line and text-area items. It binds four fields from other classes
 * to the variable slots, then shows the screen. Each addVariable call comes right after the item
 * it binds, with a picture matching that item's "#[n]#" prefix. One extra image is appended only
 * when the language type is 2. Both getInput overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * JamMaskScreenCliente_SolicitudTC_Fast_UbigeoConfirma - Cliente_SolicitudTC_Fast_UbigeoConfirma
 *      This is Screen Mask Object used for display screen and input on a Flow.
 */
public class JamMaskScreenCliente_SolicitudTC_Fast_UbigeoConfirma extends JamMaskScreen {
    /**
     * Static logger looked up by the name "ApplExceptions" and shared by every instance of this
     * class.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Takes the screen service to fill and an int language selector. It returns nothing and acts
     * only through calls on dtgScreen, from clear at the start to show at the end.
     */
    public void execute(JamServiceScreen dtgScreen, int LanguageType) {
        dtgScreen.clear();
        dtgScreen.properties("");
        dtgScreen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        // Binds Tarjeta_Pista1.TitularPantalla to the text variable added just before. Its picture
        // "#[50]#" repeats that item's prefix, and the last argument gives the bound field's name
        // as text.
        dtgScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla"); //Bind param
        dtgScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Binds Global.ImagenOperacion to the image added on the line before, with picture
        // "#[999]#". This call passes a boolean where the other three bindings pass the int 0.
        dtgScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion"); //Bind param
        dtgScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // The third argument of text items pairs a key before the colon with text after it, for
        // example "Boton_Volver" and "Volver". Items with no text pass an empty string.
        dtgScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Volver:Volver", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        dtgScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0 , "Global.Operacion"); //Bind param
        dtgScreen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^73^165^230^<None>^-1^0^0^0^0^0", "SolicitudTC_ConfirmaDatosEnvio:Confirma tus datos\nnuevos de envío", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemImage("", "IM_CampoEditableGrande2.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemTextLine("", "SolicitudTC_NuevaDirección:Los nuevos datos para el envío de tu tarjeta de crédito será:^StagSans-Book^19^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "SolicitudTC_NuevaDirección:Los nuevos datos para el envío de tu tarjeta de crédito será:", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemTextLine("", "", "SolicitudTC_NuevaDirecciónMsgPie1:Selecciona", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemTextLine("", "", "SolicitudTC_NuevaDirecciónMsgPie2:Aceptar", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemTextLine("", "SolicitudTC_NuevaDirecciónMsgPie3:para confirmartu nuevo distrito de envío.^StagSans-Book^16^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "SolicitudTC_NuevaDirecciónMsgPie3:para confirmartu nuevo distrito de envío.", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Aceptar:Aceptar", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemTextVariable("", "#[80]#^Stag Sans Book^22^0^0^3^3^0^0^0^NL_Texto_Input^-1^0^0^0^0^1", "", "null", "null"));
        // Binds Trans_SolicitudTC.DireccionFinal to the "#[80]#" variable added just before. It
        // follows the same pattern as the other text bindings: the same picture and the int 0.
        dtgScreen.addVariable(new JamValidatorPicture(), Trans_SolicitudTC.DireccionFinal, "#[80]#", 0 , "Trans_SolicitudTC.DireccionFinal"); //Bind param
        dtgScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "SolicitudTC_EligeTuDepartamento:Selecciona tu\ndepartamento", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0", "SolicitudTC_EligeTuProvincia:Selecciona tu\nprovincia", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        dtgScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^18^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "SolicitudTC_EligeTuDistrito:Selecciona tu distrito", "null", "null"));
        // Only LanguageType 2 adds an item. Any other value, for example 0 or 1, falls to default
        // and adds nothing, so the item list is one image shorter.
        switch (LanguageType) {
            case 2:
            dtgScreen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
            break;
            default:
            break;
        }
        // show is called once, after every add and addVariable, including the image that depends
        // on the language type.
        dtgScreen.show();
    }

    public void getInput(JamServiceScreen dtgScreen) {

    }

    public void getInput(JamServiceScreen dtgScreen, String xml) {

    }
}
