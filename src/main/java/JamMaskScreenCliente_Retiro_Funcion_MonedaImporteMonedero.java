/*
 * Builds a withdrawal screen where the customer picks a currency and an amount, filled from
 * transaction and global state. execute clears the screen service, resets its properties and then
 * adds display items in a fixed sequence. Each addVariable call is placed directly after the item
 * it goes with and binds a value from Trans_Retiro, Global or Tarjeta_Pista1 under a validator, a
 * picture mask and a field name. show() is called only after every item has been added, and one
 * extra item depends on the language code. Neither getInput overload reads any input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Funcion_MonedaImporteMonedero extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Items are appended strictly in source order, so inserting or removing one shifts the add
     * position of every later item. The caret-separated style strings are passed through
     * unchanged. For language 2 the screen ends with 41 items and 15 variable bindings; for any
     * other code it ends with 40 items and the same bindings.
     */
    public void execute(JamServiceScreen paramDatScr, int language) {

        // Clearing first drops the items of any earlier screen, so the counts above start from
        // zero on each call.
        paramDatScr.clear();
        paramDatScr.properties("");
        // The text argument has the form key:text, which pairs a lookup key with its default
        // wording; the trailing numbers on items 0 to 6 record their add positions.
        paramDatScr.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Seleccione_MonedaeImporte:Selecciona el tipo de moneda y el monto a retirar:", "null", "null")); // 0
        paramDatScr.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // 1
        paramDatScr.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // 2
        paramDatScr.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // 3
        paramDatScr.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // 4
        paramDatScr.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // 5
        paramDatScr.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // 6
        // The two radio-button images both start with the same deactivated picture, one for each
        // currency choice.
        paramDatScr.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // Boton0
        paramDatScr.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // Boton1
        paramDatScr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Monto_Lento:Ingresa otro monto y presiona", "null", "null"));
        paramDatScr.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null")); // Boton comun1
        paramDatScr.add(new JamScreenEditorItemImage("", "IM_MontoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null")); // Variable
        // The four amount slots bind LiteralImporte entries 0 to 3 in index order. All four use
        // the same ten-character picture mask and have field names that differ only by their final
        // digit.
        paramDatScr.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[0], "#[10]#", 0, "TextoImporte0");
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null")); // Variable
        paramDatScr.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[1], "#[10]#", 0, "TextoImporte1");
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null")); // Variable
        paramDatScr.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[2], "#[10]#", 0, "TextoImporte2");
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null")); // Variable
        paramDatScr.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[3], "#[10]#", 0, "TextoImporte3");
        // This item has an empty style string, yet its binding below carries the amount itself.
        // That binding uses a numeric validator with mask 9,990 rather than a picture validator.
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); // Variable
        paramDatScr.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "9,990", 0, "Trans_Retiro.Importe");
        // The currency sign and the two currency labels are bound separately, so changing
        // Trans_Retiro.SignoMoneda changes the sign without touching the labels.
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^52^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null")); //Variable
        paramDatScr.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "TextoSignoImporte");
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null")); //Variable
        paramDatScr.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralMoneda[0], "#[15]#", 0, "TextoSoles");
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^23^1^0^2^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null")); //Variable
        paramDatScr.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralMoneda[1], "#[15]#", 0, "TextoDolares");
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "#[100]#^Stag Sans Book^22^1^0^3^1^246^137^30^<None>^-1^0^0^0^1^0", "", "null", "null")); //Variable
        // Entry 0 of Global.MultiLineaAPantalla is bound here. Entry 2 of the same array is bound
        // later as the error text, so the two messages come from different slots.
        paramDatScr.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[100]#", 0, "Global.MultiLineaAPantalla[0]");
        paramDatScr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        paramDatScr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // The Continuar and Volver buttons are each built from a text item followed by an arrow
        // image, and this item sequence is kept for both.
        paramDatScr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null")); // Boton3 Texto
        paramDatScr.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // Boton3 Imagen
        paramDatScr.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        paramDatScr.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
                "Boton_Volver:Volver", "null", "null")); // Boton0 texto
        paramDatScr.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // Boton0 Imagen
        paramDatScr.add(new JamScreenEditorItemTextLine("", "Importe m\u00e1ximo por operaci\u00f3n:^StagSans-Medium^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The maximum-amount value uses the numeric validator with mask 990.00 and is bound just
        // after its caption line.
        paramDatScr.addVariable(new JamValidatorANumber(), Trans_Retiro.importeMonedaMaximoSoles, "990.00", 0, "Trans_Retiro.importeMonedaMaximoSoles");
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Medium^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The value argument here is the empty string rather than a field reference. The name
        // passed, Global.SIGNO_SOLES, is only the field name string.
        paramDatScr.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_SOLES");
        paramDatScr.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null")); //Comun1 inicio
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        paramDatScr.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        paramDatScr.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        paramDatScr.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); //Imagen cabecera
        paramDatScr.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); //Imagen cabecera
        // This binding follows two image items rather than a text variable. It uses the overload
        // that takes a boolean flag instead of an int.
        paramDatScr.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        // The alert icon, error text, two empty items and the empty text area are all always
        // added. This keeps the item count unchanged whether or not an error is present.
        paramDatScr.add(new JamScreenEditorItemImage("", "IC_I_Icono_Alerta_Nuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); //Cabecera error 1
        paramDatScr.add(new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Book^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^1^0", "", "null", "null")); //Texto error
        paramDatScr.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[100]#", 0, "TextoError2");
        paramDatScr.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); //Cabecera error 2
        paramDatScr.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null")); //Cabecera error 3
        // Only language code 2 adds an image; every other code, including unknown ones, falls to
        // default and adds nothing.
        switch (language) {
            case 2:
                paramDatScr.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
                break;
            default:
                break;
        }
        // show() runs once, after all items and bindings are in place.
        paramDatScr.show();
    }

    /**
     * Returns at once without calling the screen service.
     */
    public void getInput(JamServiceScreen paramDatScr) {
    }

    /**
     * Also returns at once; fieldToRead is not consulted.
     */
    public void getInput(JamServiceScreen paramDatScr, String fieldToRead) {
    }
}
