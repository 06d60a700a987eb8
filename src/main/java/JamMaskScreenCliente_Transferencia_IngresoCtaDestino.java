/*
 * Builds the destination-account entry screen and reads one value back from it. execute resets the
 * screen and applies a property string. It then registers image, text and variable items whose
 * values come from static fields of Trans_Transferencia, Tarjeta_Pista1 and Global, and shows the
 * screen for any language value. getInput(JamServiceScreen) copies the value stored under the key
 * Trans_Transferencia.cuentaSeleccionadaDestino back into that same static field. That key matches
 * the name given when the field is registered in execute.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_IngresoCtaDestino extends JamMaskScreen {

    /**
     * getInput is the only place in this class that writes to this logger.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public void execute(JamServiceScreen screen, int language) {
        // Programación de la pantalla:
        screen.clear();
        // The amount screen passes an empty string, but this screen passes one caret-delimited
        // property string unchanged.
        screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F6, F7, F8^60^1");

        screen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1", "Transferencia_IngresaDestino:Ingresa la cuenta de abono", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // This is the only variable in either screen registered with 1 as its fourth argument. Its
        // last argument is exactly the key that getInput later passes to getString, so renaming
        // one without the other makes the read look up a different key.
        screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentaSeleccionadaDestino, "####  ##########", 1, "Trans_Transferencia.cuentaSeleccionadaDestino");
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^21^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Deposito_IngreseCuentayContinuar:Ingresa el número de cuenta y presione Continuar: ", "null", "null"));

        screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));

        screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));

        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Medium^20^0^0^2^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1", "", "null", "null"));
        // Indices 4 and 5 are read directly. cuentasDestinoLiteral must therefore be non-null and
        // hold at least six elements, or execute throws before show. For example, with a length-5
        // array, index 4 succeeds and then index 5 throws ArrayIndexOutOfBoundsException.
        screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[4], "#[50]#", 0, "TextoCuenta4");

        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Medium^20^0^0^2^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[5], "#[50]#", 0, "TextoCuenta5");

        // Icono de campaña en soles:
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Both campaign icon items pass the same field, Global.IconoCampania. Only the last
        // argument, IconoCampaniaSoles versus IconoCampaniaDolares, tells them apart.
        screen.addVariable(new JamValidatorPicture(), Global.IconoCampania, "#[999]#", false, "IconoCampaniaSoles");

        // Icono de campaña en dólares:
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.IconoCampania, "#[999]#", false, "IconoCampaniaDolares");

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // These header registrations match the amount screen: the same fields, pictures and names.
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");

        screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");


        // Botón continuar:
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Texto botón continuar:
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
        // Flecha botón continuar:
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        // Botón volver:
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Texto botón volver:
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        // Flecha botón volver:
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        // Fin Programación de la pantalla. -----------------------------------------------------------


        // Textos localizados:
        switch (language) {
            // The switch has only a default branch, so every language value reaches show and
            // returns. Unlike the amount screen, no language adds an extra item.
            default:
                screen.show();
                return;
        }

    }

    /**
     * Only Trans_Transferencia.cuentaSeleccionadaDestino is updated. The literal array and the
     * campaign icon field are left as they were.
     */
    public void getInput(JamServiceScreen obj) {

        try {

            // The value getString returns replaces the static field as it is; no trimming or
            // format check happens here.
            Trans_Transferencia.cuentaSeleccionadaDestino = obj.getString("Trans_Transferencia.cuentaSeleccionadaDestino");

        } catch (Exception e) {

            // If getString throws, the assignment never runs and the field keeps its earlier
            // value. The exception is logged and not rethrown, so the caller gets no sign that the
            // read failed.
            DtgJamLog.error("Screen Error", e);

        }

    }

    /**
     * This overload does nothing, so only the one-argument form updates Trans_Transferencia.
     */
    public void getInput(JamServiceScreen obj, String fieldToRead) {

    }
}
