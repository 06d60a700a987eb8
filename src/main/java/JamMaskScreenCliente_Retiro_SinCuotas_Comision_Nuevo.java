/*
 * Builds a fixed screen for confirming a cash withdrawal through the JAM screen service. The
 * screen lists the withdrawal amount, commission, ITF, TEA, withdrawal type and payment date, with
 * header text and two buttons. execute clears the service, loads empty properties and adds screen
 * items one by one. It binds transaction, host, card and global values to those items through
 * validators and picture strings, then calls show. Both getInput overloads are empty, so this mask
 * reads no input of its own.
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
 * A JamMaskScreen subclass whose behavior lives entirely in execute; it keeps no per-instance
 * state between calls.
 */
public class JamMaskScreenCliente_Retiro_SinCuotas_Comision_Nuevo extends JamMaskScreen {
	/**
	 * Static logger for the ApplExceptions category, shared by every instance of the class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public JamMaskScreenCliente_Retiro_SinCuotas_Comision_Nuevo() {
    }

    /**
     * Left empty, so asking this screen to read a named field returns without touching the
     * service.
     */
    public void getInput(JamServiceScreen objService, String fieldToRead) {
    }

    public void getInput(JamServiceScreen objService) {
    }

    /**
     * Rebuilds the whole screen on every call; clear runs first so that the items added below
     * start from an empty service. The language argument does not change what is built.
     */
    public void execute(JamServiceScreen objService, int language) {
        // Clear the screen
        objService.clear();

        // Load properties of the screen
        objService.properties("");

        // Label texts take a Key:default text form, as in Confirmar_Operacion:Confirmar operación;
        // the caret-separated style strings are passed through unchanged.
        objService.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operación", "null", "null"));
        objService.add(new JamScreenEditorItemImage("", "IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
        objService.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Importe:Importe de Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Importe:Importe de Retiro:", "null", "null"));
        // Each addVariable call directly follows the text variable item added just before it, so
        // keep each pair together when reordering. Here Trans_Retiro.Importe gets the ANumber
        // validator with an empty picture.
        objService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        objService.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
        objService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // Commission amount from the host reply, formatted by the FNumber validator with its own
        // picture string.
        objService.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
        objService.add(new JamScreenEditorItemTextLine("", "", "Comision_Uso:Por uso de cajero", "null", "null"));
        objService.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // Trans_Retiro.SignoMoneda is bound three times, here and twice below, each time to its
        // own item with the ### picture.
        objService.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
        objService.add(new JamScreenEditorItemTextLine("", "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "", "null", "null"));
        objService.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        objService.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
        objService.add(new JamScreenEditorItemTextLine("", "Comision_2P:Comision:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Comision_2P:Comision:", "null", "null"));
        objService.add(new JamScreenEditorItemTextLine("", "FechaPago:Fecha de pago: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "FechaPago:Fecha de pago: ", "null", "null"));
        objService.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_TEA:TEA:", "null", "null"));
        objService.add(new JamScreenEditorItemTextVariable("", "990.00 %^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // TEA is registered under the name TextoTEA rather than its field path, and its picture is
        // the same as the one in the item's style string.
        objService.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasTEA, "990.00 %", 0, "TextoTEA");
        objService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        objService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Main menu button: the text area comes first and its icon follows it.
        objService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        objService.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        objService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Confirm button text and arrow icon; the same Boton_Confirmar key is added again near the
        // bottom with a different style.
        objService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Confirmar:Confirmar", "null", "null"));
        objService.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        objService.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // Card-holder text is limited by the #[60]# picture, and the header operation text below
        // uses #[70]#.
        objService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
        objService.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        objService.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        objService.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        objService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Unlike the other bindings, this one follows an image item and passes false instead of an
        // int, so it goes through a different addVariable overload; its picture is #[999]#.
        objService.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        objService.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "Cuotas_Comisiones:Las comisiones y el ITF se descontarán de tu linea de crédito.", "null", "null"));
        objService.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        objService.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        objService.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
        objService.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Tipo_Retiro:Tipo de retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Tipo_Retiro:Tipo de retiro:", "null", "null"));
        objService.add(new JamScreenEditorItemTextVariable("", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        // Trans_Retiro.Vencimiento is bound twice with the #[25]# picture, once under
        // TextoTipoRetiro and once under its own path.
        objService.addVariable(new JamValidatorPicture(), Trans_Retiro.Vencimiento, "#[25]#", 0, "TextoTipoRetiro");
        objService.add(new JamScreenEditorItemTextVariable("", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        objService.addVariable(new JamValidatorPicture(), Trans_Retiro.Vencimiento, "#[25]#", 0, "Trans_Retiro.Vencimiento");
        objService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The ITF amount has no picture, unlike the commission and TEA fields, which carry picture
        // strings.
        objService.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasITF, "", 0, "TextoITF");
        objService.add(new JamScreenEditorItemImage("", "IM_Cuadro_Confirmar_Cuotas.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        objService.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        objService.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^16^1^0^3^3^0^86^151^<None>^-1^0^0^0^1^0", "Boton_Confirmar:Confirmar", "null", "null"));
        objService.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^2^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));

        // No language-specific content; every language shows the same screen
        switch (language) {
            // Only a default branch exists, so every language value, including an unknown one,
            // gets the same layout.
            default: {
            }
        }

        // Displays the screen only after every item and binding above has been added.
        objService.show();
    }

}
