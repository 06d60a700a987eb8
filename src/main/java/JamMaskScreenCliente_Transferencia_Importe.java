/*
 * Builds the transfer-amount screen in a single call to execute. It resets the screen object and
 * registers a fixed sequence of text, image and variable items. For language 2 it adds one extra
 * image, and then it calls show. Variable items take their values from static fields of
 * Trans_Transferencia, Tarjeta_Pista1 and Global as they stand when execute runs. Neither getInput
 * overload reads anything back, so this class writes no shared field.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_Importe extends
        JamMaskScreen {

    /**
     * log4j returns the same logger for the same name, so this class and the destination-account
     * screen share the ApplExceptions logger.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * The order of steps matters here. clear and properties run before any item is added, and show
     * runs last, after every add and addVariable call, including the one that depends on language.
     */
    public void execute(JamServiceScreen screen, int language) {
        // Programación de la pantalla:
        screen.clear();
        screen.properties("");

        screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Transferencia_ImporteMaxTerceros:*Límites solo para transferencias a terceros^Stag Sans Book^15^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Transferencia_ImporteMaxTerceros:*Límites solo para transferencias a terceros", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Transferencia_IngresaImporte:Selecciona la moneda e ingresa el monto a transferir", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // Each addVariable call comes directly after the item it accompanies. The field is
        // evaluated at this call, so a later assignment to Trans_Transferencia.importe does not
        // change the reference already passed. The last argument repeats the field's qualified
        // name as a string.
        screen.addVariable(new JamValidatorFNumber(), Trans_Transferencia.importe, "", 0, "Trans_Transferencia.importe");

        screen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^44^1^0^2^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // Here the last argument is TextoSignoImporte, which differs from the field name
        // Trans_Transferencia.signoMoneda.
        screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.signoMoneda, "###", 0, "TextoSignoImporte");

        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^18^0^0^3^1^0^86^151^<None>^-1^0^0^0^1^0", "PagoCuotaPrestamo_IngresaMontoContinuar:Ingresa el monto a pagar y presiona continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_CuadroDeudaPendiente.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Medium^22^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Transferencia_ImporteMax:Importe máximo:", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Soles:Soles", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The same three header values (holder, operation title and operation image) are
        // registered the same way on the destination-account screen. They must hold the wanted
        // values before execute is called.
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");

        screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This call passes boolean false instead of the int 0 used with the text variables, and it
        // follows an image item instead of a text variable.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

        screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Dolares:Dólares", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Light^16^1^0^1^1^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // Global.LineaAPantalla is registered under the name TextoError, not under its own field
        // name.
        screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[50]#", 0, "TextoError");

        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

        // Textos localizados:
        switch (language) {
            // Only language 2 adds the extra localized image. For example, language 2 adds it
            // before show, while language 1 or 0 falls to default and adds nothing.
            case 2:
                screen.add(new JamScreenEditorItemImage("", "Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
                break;
            default:
                break;
        }

        // show is reached for every language value, because both the case branch and the default
        // branch break out of the switch.
        screen.show();
    }

    /**
     * This overload has no body, so nothing on the screen is copied into
     * Trans_Transferencia.importe or any other field by this class.
     */
    public void getInput(JamServiceScreen screen) {
    }

    /**
     * fieldToRead is ignored, so this overload has the same effect as the one-argument form.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }
}
