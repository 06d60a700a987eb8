/*
 * Builds a success screen for a withdrawal paid in installments. It shows the outcome message,
 * labelled rows for the amount, commission, ITF, number of installments, installment amount, TEA,
 * TCEA, payment date, total and withdrawal type, and buttons to email or print the voucher.
 * execute must run in order: it clears the screen service first, then adds every item and binds
 * each value field, and only then calls show. Values come from Trans_Retiro, Host_Recepcion,
 * Global, Tarjeta_Pista1 and Trans_VoucherDigital. Both getInput overloads are empty, so nothing
 * is ever read back from the screen.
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
 * One screen layout as a JamMaskScreen subclass; it holds no per-instance state, so one instance
 * can run execute any number of times.
 */
public class JamMaskScreenCliente_Retiro_Cuotas_Exito_Nuevo extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public JamMaskScreenCliente_Retiro_Cuotas_Exito_Nuevo() {
    }

    /**
     * Rebuilds the whole screen on every call, and the order of add calls is the order in which
     * items reach the screen service.
     */
    public void execute(JamServiceScreen screen, int language) {
        // Clearing first stops items from an earlier screen, or from a previous call, from piling
        // up under the ones added below.
        screen.clear();
        screen.properties("");
        // Item constructors take a caret-separated format string and a key:text pair; here the
        // pair is the success message.
        screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Op_Exitosa:Operación realizada con éxito", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
        // Label rows share one format apart from their key:text prefix, so a new row can copy this
        // line and change only the prefix and text.
        screen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Importe:Importe de Retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Importe:Importe de Retiro:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Comision_2P:Comisión:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Comision_2P:Comisión:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_NumCuotas:Número de Cuotas:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_NumCuotas:Número de Cuotas:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_ImporteCuota:Importe Cuota:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_ImporteCuota:Importe Cuota:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_TEA:TEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_TEA:TEA:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "FechaPago:Fecha de pago: ^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "FechaPago:Fecha de pago: ", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Each text variable is followed by an addVariable whose picture repeats the variable's
        // leading format token, here "#[60]#", which pairs the value with the field just added.
        screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The fifth argument is a binding name; it often echoes the source expression but can
        // differ, as with TextoITF or TextoTEA further down.
        screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
        screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        screen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // This binding follows images rather than a text variable and passes false where the other
        // bindings pass 0.
        screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        screen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_TCEA:TCEA:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_TCEA:TCEA:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Importe_Total:Importe total a pagar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Importe_Total:Importe total a pagar:", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "RetiroCuotas_Tipo_Retiro:Tipo de retiro:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "RetiroCuotas_Tipo_Retiro:Tipo de retiro:", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "#[250]#^StagSans-Book^18^0^0^1^1^153^153^0^<None>^-1^0^0^0^1^0", "", "null", "null"));
        // The text for the "#[250]#" field comes from Trans_VoucherDigital and is bound under the
        // name TextoAmbiental2.
        screen.addVariable(new JamValidatorPicture(), Trans_VoucherDigital.Mensaje_Pantalla_Cuota_Fija, "#[250]#", 0, "TextoAmbiental2");
        screen.add(new JamScreenEditorItemImage("", "IM_Ilustracion_Planta.png^?Images^0^0^1^100^0^-1^0^0^null^1^2", "null", "null", "null"));
        // The two voucher actions are added as a text area and a text line with different key:text
        // pairs, one to send by email and one to print.
        screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "VoucherDigital_Enviar:Enviar voucher por correo", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The validator class varies with the value: JamValidatorANumber for Importe and
        // NumCuotas, JamValidatorFNumber for amounts and rates, and JamValidatorPicture for text
        // such as the currency sign and the date.
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The commission amount is bound with the mask "990. 00", while its text variable has an
        // empty format string.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
        screen.add(new JamScreenEditorItemTextLine("", "", "Comision_Uso:Por uso de cajero", "null", "null"));
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // Trans_Retiro.SignoMoneda is bound five times, each time right after a "###" text
        // variable, so every currency field gets its own binding.
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The ITF value is bound under the name TextoITF with an empty mask.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasITF, "", 0, "TextoITF");
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
        screen.add(new JamScreenEditorItemTextVariable("", "00^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        // The installment count uses the two-character picture "00" both in the field format and
        // in the binding.
        screen.addVariable(new JamValidatorANumber(), Trans_Retiro.NumCuotas, "00", 0, "Trans_Retiro.NumCuotas");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.montoCuotaCliente, "", 0, "Host_Recepcion.montoCuotaCliente");
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
        screen.add(new JamScreenEditorItemTextVariable("", "990.00 %^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // TEA and TCEA use the same "990.00 %" mask in the format string and the binding, so
        // changing one mask without the other would make the pair inconsistent.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasTEA, "990.00 %", 0, "TextoTEA");
        screen.add(new JamScreenEditorItemTextVariable("", "#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        // The payment date is taken from Trans_Retiro.Vencimiento through a "#[25]#" picture
        // field.
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.Vencimiento, "#[25]#", 0, "Trans_Retiro.Vencimiento");
        screen.add(new JamScreenEditorItemTextVariable("", "990.00 %^StagSans-Light^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.cuotasTCEA, "990.00 %", 0, "TextoTCEA");
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
        screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
        // The total to pay is taken from Host_Recepcion.montoTotalAvanceCuotas, and its own
        // currency sign binding follows right after.
        screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.montoTotalAvanceCuotas, "", 0, "Host_Recepcion.montoTotalAvanceCuotas");
        screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
        screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
        // The two closing text lines both carry "<None>" as their key:text argument, and only the
        // second has a format string.
        screen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        screen.add(new JamScreenEditorItemTextLine("", "#######^StagSans-Light^18^0^0^1^3^25^102^170^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
        // The switch has only a default branch, so every language value reaches the same show
        // call.
        switch(language) {
            default:
                // show runs only after all items and bindings are added; calling it earlier would
                // leave out whatever was added later.
                screen.show();
                break;
        }

    }

    /**
     * Empty body: the screen takes no input, so callers get nothing back from it.
     */
    public void getInput(JamServiceScreen screen) {
    }

    /**
     * The field-specific overload is empty too, so any fieldToRead, null included, has no effect.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {
    }
}
