/*
 * Builds and shows a success screen for a service-payment reprint by filling the given screen
 * service with a fixed sequence of images, static text lines and text variables. Static items
 * carry caret-separated descriptor strings and key:text labels. Each text variable is paired with
 * an addVariable call that binds a value from a static holder such as Global or Host_Recepcion, a
 * validator and a format picture. All of the work happens in execute, and the screen receives its
 * items in the order the add and addVariable calls run.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * A JamMaskScreen subclass with no fields of its own, apart from a logger that none of the shown
 * code uses.
 */
public class JamMaskScreenCliente_PagoServicios_Reimpresion_Exito extends JamMaskScreen {
    private static Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");

    /**
     * Rebuilds the screen on each call by clearing it and resetting its properties first, then
     * adding every item in display order. The language argument is read only by the switch at the
     * end.
     */
    public void execute(JamServiceScreen screen, int language) {
        screen.clear();
        screen.properties("");
        // Descriptor fields are separated by '^'. This one starts with an image file name, while
        // the text items below start with their shown text or a format picture.
        screen.add(new JamScreenEditorItemImage("", "IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        // Labels use a key:text form, here the key Op_Exitosa followed by the Spanish text shown
        // on screen.
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Op_Exitosa:Operación exitosa", "null", "null"));
        // Several images are added with empty descriptors; each still takes its own place in the
        // item sequence.
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        // The Tecla_Finalizar line has an empty descriptor, unlike the menu button line above it,
        // which carries full styling.
        screen.add(new JamScreenEditorItemTextLine("", "", "Tecla_Finalizar:Finalizar", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // The picture #[30]# appears both in this descriptor and in the addVariable call that
        // follows, so when editing either, keep the two identical.
        screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
        screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This binding comes after an image item rather than a text variable, and uses the picture
        // #[999]#.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
        // This text variable has an empty descriptor, so the date format comes only from the
        // binding below.
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The date validator renders Global.FechaSistema with the DD/MM/YYYY picture: two-digit
        // day and month and a four-digit year, separated by slashes.
        screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The commission amount is bound with the FNumber picture "990. 00", while its
        // text-variable item above carries no descriptor.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
        screen.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
        screen.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operación:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operación:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "PagoServicios_MontoTarjeta:Monto de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_MontoTarjeta:Monto de Tarjeta:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "990^Stag Sans Light^18^1^0^2^3^0^86^151^NL_Grilla_DatoTipo3^-1^0^0^0^0^0", "", "null", "null"));
        // The reprint amount uses the picture 990 both here and in the descriptor of the item just
        // added.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteReimpresion, "990", 0, "Host_Recepcion.ImporteReimpresion");
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.SignoMoneda, "###", 0, "Trans_PagoServicios.SignoMoneda");
        screen.add(new JamScreenEditorItemTextLine("", "PagoServicios_Empresa:Empresa:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Empresa:Empresa:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Empresa, "#[10]#", 0, "Trans_PagoServicios.Empresa");
        screen.add(new JamScreenEditorItemTextLine("", "PagoServicios_ClaveTarjeta:Clave de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_ClaveTarjeta:Clave de Tarjeta:", "null", "null"));
        // The card key picture holds three groups of four '#', separated by " - ", for twelve
        // placeholders in total. The binding below repeats the same picture.
        screen.add(new JamScreenEditorItemTextVariable("", "#### - #### - ####^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Host_Recepcion.ClaveTjt, "#### - #### - ####", 0, "Host_Recepcion.ClaveTjt");
        screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_PagoServicios.TipoOperacion, "#[40]#", 0, "Trans_PagoServicios.TipoOperacion");
        screen.add(new JamScreenEditorItemTextVariable("", "#[5]#^Stag Sans Light^18^1^0^1^3^0^86^151^NL_Grilla_DatoTipo3^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[5]#", 0, "Global.LineaAPantalla");
        // The switch has only a default branch, so every language value shows the same screen and
        // then returns.
        switch (language) {
        default:
            screen.show();
            return;

        }
    }

    /**
     * The body is empty, so asking this screen for input does nothing.
     */
    public void getInput(JamServiceScreen screen) {
    }

    /**
     * The body is also empty, so the requested field name is ignored.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }

}
