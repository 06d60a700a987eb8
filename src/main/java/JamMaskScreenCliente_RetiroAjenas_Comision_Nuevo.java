/*
 * Builds a fixed confirmation screen that shows an amount, a commission, currency signs and a
 * total, each read from static fields of Global, Trans_Retiro, Host_Recepcion and Trans_Ajenas.
 * The execute method clears the supplied JamServiceScreen, appends images, text lines, text areas
 * and variable-bound fields one after another, and then shows the screen. Each displayed value is
 * registered through addVariable with a validator, a mask and a name string. No state is kept
 * between calls, and both getInput overrides are empty, so the screen reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * A mask class whose whole layout comes from a single call to execute; it keeps no instance
 * fields.
 */
public class JamMaskScreenCliente_RetiroAjenas_Comision_Nuevo extends JamMaskScreen {

    /**
     * Shared by all instances, since it is static, and looked up by the logger name
     * "ApplExceptions" instead of by class.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    @Override
    public void execute(JamServiceScreen screen, int language) {
        // Reassigned to the empty string before every item, so each item is built with the same
        // empty first argument; "" + "" below is also just "".
        String fieldToFill = "";

        // Clearing first makes sure the items below are the whole content, rather than being added
        // after whatever an earlier mask left on the screen.
        screen.clear();
        screen.properties("");

        /*
         Escribiendo el screen editor
         */
        // Tags de control JAM
        screen.add(new JamScreenEditorItemImage(fieldToFill, "", "null", "null", "null"));

        //Header
        //Boton Confirmar
        fieldToFill = "";
        // Label arguments throughout hold an identifier before the colon and the displayed Spanish
        // text after it, for example Boton_Confirmar and Confirmar.
        screen.add(new JamScreenEditorItemTextLine(fieldToFill, "", "Boton_Confirmar:Confirmar", "null", "null"));

        //Icono de flecha derecha
        fieldToFill = "";
        screen.add(new JamScreenEditorItemImage(fieldToFill, "IC_B_FlechaDerechaPeque\u00f1a.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        //Título
        fieldToFill = "";
        screen.add(new JamScreenEditorItemImage(fieldToFill, "", "null", "null", "null"));

        //Boton Atras
        fieldToFill = "";
        screen.add(new JamScreenEditorItemTextArea(fieldToFill, " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Volver:Volver", "null", "null"));

        //Icono de flecha izquierda
        fieldToFill = "";
        screen.add(new JamScreenEditorItemImage(fieldToFill, "IC_B_FlechaIzquierdaPeque\u00f1a.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        //Icono seleccionar
        fieldToFill = "";
        screen.add(new JamScreenEditorItemImage(fieldToFill, "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        //Indicador de accion y encabezado de datos
        fieldToFill = "";
        screen.add(new JamScreenEditorItemTextArea(fieldToFill,
                " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Ajenas_Confirmar:Confirma los datos de tu operaci\u00f3n", "null", "null"));

        //Espaciado
        fieldToFill = "";
        screen.add(new JamScreenEditorItemImage(fieldToFill, "", "null", "null", "null"));

        //COMIENZO GRANDE
        //Cuadro de confirmación
        fieldToFill = "";
        // Here addVariable comes before the image it sits beside, while most other fields register
        // their variable after their item, so keep the call order as written when moving lines.
        screen.addVariable(new JamValidatorPicture(), Global.imagenRecuerda, "#[999]#", false, "Global.imagenRecuerda");
        screen.add(new JamScreenEditorItemImage(fieldToFill, "IM_Cuadro_Confirmacion_DCC.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        //Item C1F1
        fieldToFill = "";
        screen.add(new JamScreenEditorItemImage(fieldToFill, "IM_Grilla3_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2", "null", "null", "null"));

        //Item C1F1a
        fieldToFill = "" + "";
        screen.add(new JamScreenEditorItemTextVariable(fieldToFill,
                 "", "", "null", "null"));

        // Binds the amount from Trans_Retiro with an empty mask, unlike the picture-validated
        // fields that pass a mask such as "###".
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe,
                "", 0, "Trans_Retiro.Importe");

        //Item C2F1
        fieldToFill = "";
        screen.add(new JamScreenEditorItemTextVariable(fieldToFill,
 "", "", "null", "null"));
        // The commission value from Host_Recepcion uses the same pattern of an empty mask with a
        // number validator as the total bound a few items later.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");

        //Item C3F1a
        fieldToFill = "" + "";
        screen.add(new JamScreenEditorItemTextVariable(fieldToFill, "###^Stag Sans Light^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.MonedaComision, "###", 0, "Global.MonedaComision");

        //Item C1F2a
        fieldToFill = "" + "";
        screen.add(new JamScreenEditorItemTextVariable(fieldToFill, "###^Stag Sans Light^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // This registers Trans_Retiro.SignoMoneda under the name string "SignoMoneda", while the
        // same field is registered again further down under "Trans_Retiro.SignoMoneda".
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "SignoMoneda");

        //Item C2F2
        fieldToFill = "";
        screen.add(new JamScreenEditorItemTextVariable(fieldToFill,
 "", "", "null", "null"));
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.TotalCargarRecibo, "", 0, "Host_Recepcion.TotalCargarRecibo");

        //Item C2F2a
        fieldToFill = "" + "";
        screen.add(new JamScreenEditorItemTextVariable(fieldToFill, "###^Stag Sans Light^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");

        //Item C1F3
        fieldToFill = "";
        // These three text lines repeat their identifier and text in both the second and third
        // arguments, and the second one also carries the style fields after the caret.
        screen.add(new JamScreenEditorItemTextLine(fieldToFill, "Ajenas_Comision_Operacion:Comisi\u00f3n por operaci\u00f3n:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0", "Ajenas_Comision_Operacion:Comisi\u00f3n por operaci\u00f3n:", "null", "null"));

        //Item C1F4
        fieldToFill = "";
        screen.add(new JamScreenEditorItemTextLine(fieldToFill, "Ajenas_Efectivo_a_Retirar:Efectivo a retirar:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Ajenas_Efectivo_a_Retirar:Efectivo a retirar:", "null", "null"));

        //Item C1F5
        fieldToFill = "";
        screen.add(new JamScreenEditorItemTextLine(fieldToFill, "Ajenas_Cargo_Soles:Cargo en Soles:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Ajenas_Cargo_Soles:Cargo en Soles:", "null", "null"));

        //FIN GRANDE
        //Espaciado
        fieldToFill = "";
        screen.add(new JamScreenEditorItemImage(fieldToFill, "", "null", "null", "null"));

        //Aviso
        fieldToFill = "";
        // This notice and the next text area are added as two separate items, each with its own
        // identifier and style string.
        screen.add(new JamScreenEditorItemTextArea(fieldToFill, " ^StagSans-Light^16^0^0^1^1^0^0^0^<None>^-1^0^0^0^1^0", "Ajenas_Aviso2:La operaci\u00f3n podr\u00eda est\u00e1r sujeta a                                                  por parte del banco de tu tarjeta.", "null", "null"));

        //Aviso
        fieldToFill = "";
        screen.add(new JamScreenEditorItemTextArea(fieldToFill, " ^StagSans-Book^16^1^0^1^1^0^0^0^<None>^-1^0^0^0^0^0", "Ajenas_Aviso2_2:cargos adicionales en", "null", "null"));

        //Nota al pie
        fieldToFill = "";
        screen.add(new JamScreenEditorItemTextArea(fieldToFill, " ^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^1^0", "Ajenas_toolTip_SinDCC:Se aplicar\u00e1 el tipo de cambio vigente al momento en que tu banco procese la operaci\u00f3n.", "null", "null"));

        //ToolTip header
        fieldToFill = "";
        screen.add(new JamScreenEditorItemTextLine(fieldToFill, "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0", "Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));

        //ToolTip data
        fieldToFill = "";
        // The leading part of this style string, 23 hash signs, is the same as the mask passed to
        // addVariable on the next line.
        screen.add(new JamScreenEditorItemTextVariable(fieldToFill, "#######################^StagSans-Book^18^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Ajenas.literalTotal, "#######################", 0, "Trans_Ajenas.literalTotal");

        //Espaciado
        fieldToFill = "";
        screen.add(new JamScreenEditorItemImage(fieldToFill, "", "null", "null", "null"));

        //Header Icon
        fieldToFill = "";
        // As with the header icon earlier, the image variable is registered before the text
        // variable it is placed next to, and the title that follows uses the matching "#[70]#"
        // mask on both calls.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemTextVariable(fieldToFill, "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

        // Only the default branch exists, so show runs for every language value and the same
        // layout is shown whatever language is passed in.
        switch (language) {
            // ACA VAN LAS OTROS LENGUAJES
            default:
                //FIN SCREEN EDITOR
                screen.show();
                break;
        }
    }

    /**
     * Empty body: nothing is read back from the screen after it is shown.
     */
    @Override
    public void getInput(JamServiceScreen screen) {
    }

    /**
     * Also empty, so naming a field to read has no effect.
     */
    @Override
    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }
}
