/*
 * Builds a fixed display screen that asks the user to confirm a card payment charged to an
 * account. It shows a commission notice, the card number, amounts, currencies, exchange rate, the
 * charge account, Continue and Back buttons, and a reminder text. Only execute does work: it
 * clears the screen service, adds each editor item in a fixed order, binds data fields through
 * addVariable, and calls show last. The getInput overloads are empty, so this class reads nothing
 * back from the screen.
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

/**
 * Pantalla de pago de tarjeta con cargo en cuenta y comisión cruzada.
 */
public class JamMaskScreenCliente_PagoTarjeta_CgoCuenta_ComisionCruzada
        extends JamMaskScreen {

    /**
     * Static log4j logger for the category named ApplExceptions, shared by every instance; nothing
     * in execute or getInput writes to it.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * The whole layout is rebuilt on each call, and every call adds the same items in the same
     * order. The language argument only reaches the switch near the end.
     */
    public void execute(JamServiceScreen aoServiceScreen, int language) {

        // Runs before any add so the items below are registered after whatever the service held
        // has been reset.
        aoServiceScreen.clear();

        aoServiceScreen.properties("");

        // The leading field of this spec, "#[50]#", is the same picture passed to the addVariable
        // call right after it. That pairing pattern of a text variable followed by its field
        // repeats throughout the method.
        aoServiceScreen.add(
                new JamScreenEditorItemTextVariable("",
                        "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente"
                                              + "^-1^0^0^0^0^0",
                        "", "null",
                        "null"));
        // Registers the field with its picture validator, display picture and qualified name
        // string. The name string always spells out the same class.field expression passed as the
        // value.
        aoServiceScreen.addVariable(new JamValidatorPicture(),
                Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
                "Tarjeta_Pista1.TitularPantalla");

        aoServiceScreen.add(new JamScreenEditorItemImage("",
                "",
                "null", "null", "null"));

        // Unlike the other registrations, this overload takes false where the others pass 0. It
        // follows an image item with an empty spec rather than a text variable.
        aoServiceScreen.addVariable(new JamValidatorPicture(),
                Global.ImagenOperacion,
                "#[999]#", false, "Global.ImagenOperacion");

        // Image specs put the file name before the first caret, followed by a caret-separated
        // "?Images" parameter list.
        aoServiceScreen.add(new JamScreenEditorItemImage("",
                "IM_Grilla5_BlancoCeleste.png" + "^?Images^0^0^1^100^0^-1^0^0^null^0^1",
                "null", "null", "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "", "",
                "null",
                "null"));

        // Numeric fields use JamValidatorFNumber instead of JamValidatorPicture. The text variable
        // added just before has an empty spec, unlike the picture-based fields.
        aoServiceScreen.addVariable(new JamValidatorFNumber(),
                Host_Recepcion.importeComision,
                "990. 00", 0, "Host_Recepcion.importeComision");

        // In text lines the third argument repeats the part of the spec before the first caret,
        // here "Cargo:Cargo:". Editing the label therefore means changing both strings together.
        aoServiceScreen.add(new JamScreenEditorItemTextLine("",
                "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1"
                                              + "^-1^0^0^0^0^0",
                "Cargo:Cargo:",
                "null",
                "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextLine("",
                "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2"
                                              + "^-1^0^0^0^0^0",
                "Comision_Literal:Por esta operación pagará un cargo de: ",
                "null",
                "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextLine("",
                "Numero_Tarjeta_2Puntos:Número de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1"
                                              + "^-1^0^0^0^0^0",
                "Numero_Tarjeta_2Puntos:Número de Tarjeta:",
                "null",
                "null"));

        // The sixteen # characters give the display width of the card number. They must match the
        // picture in the following addVariable, "################".
        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G"
                                              + "^-1^0^0^0^0^0",
                "", "null",
                "null"));

        aoServiceScreen.addVariable(new JamValidatorPicture(),
                Trans_PagoTarjeta.numTarjetaPantalla, "################", 0,
                "Trans_PagoTarjeta.numTarjetaPantalla");

        aoServiceScreen.add(new JamScreenEditorItemTextLine("",
                "PagoTarjeta_ImportePagar:Importe a Pagar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1"
                                              + "^-1^0^0^0^0^0",
                "PagoTarjeta_ImportePagar:Importe a Pagar:",
                "null",
                "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "",
                "", "null",
                "null"));

        aoServiceScreen.addVariable(new JamValidatorFNumber(),
                Host_Recepcion.ImporteCtaCargo,
                "", 0, "Host_Recepcion.ImporteCtaCargo");

        // Three # characters match the "###" picture that MonedaCtaCargo is registered with next.
        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2"
                                              + "^-1^0^0^0^0^0",
                "", "null",
                "null"));

        aoServiceScreen.addVariable(new JamValidatorPicture(),
                Host_Recepcion.MonedaCtaCargo, "###", 0,
                "Host_Recepcion.MonedaCtaCargo");

        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2"
                                              + "^-1^0^0^0^0^0",
                "", "null",
                "null"));

        aoServiceScreen.addVariable(new JamValidatorPicture(),
                Global.LiteralPantallaMoneda, "#[7]#", 0,
                "Global.LiteralPantallaMoneda");

        aoServiceScreen.add(new JamScreenEditorItemTextLine("",
                "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1"
                                              + "^-1^0^0^0^0^0",
                "Moneda:Moneda:",
                "null",
                "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G"
                                              + "^-1^0^0^0^0^0",
                "", "null",
                "null"));

        aoServiceScreen.addVariable(new JamValidatorPicture(),
                Trans_Cuentas.MonedaDestinoPantalla, "#[8]#", 0,
                "Trans_Cuentas.MonedaDestinoPantalla");

        aoServiceScreen.add(new JamScreenEditorItemTextLine("",
                "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1"
                                              + "^-1^0^0^0^0^0",
                "Moneda:Moneda:",
                "null",
                "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G"
                                              + "^-1^0^0^0^0^0",
                "", "null",
                "null"));

        aoServiceScreen.addVariable(new JamValidatorPicture(),
                Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0,
                "Trans_Cuentas.MonedaOrigenPantalla");

        // Both label strings carry the RecargaPrepago_ImporteCarga key, while the field shown
        // under it comes from Trans_PagoTarjeta.
        aoServiceScreen.add(new JamScreenEditorItemTextLine("",
                "RecargaPrepago_ImporteCarga:Importe a Cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1"
                                              + "^-1^0^0^0^0^0",
                "RecargaPrepago_ImporteCarga:Importe a Cargar:",
                "null",
                "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G"
                                              + "^-1^0^0^0^0^0",
                "", "null",
                "null"));

        // The sign field keeps the three-character "###" picture, and the amount after it is a
        // separate FNumber field.
        aoServiceScreen.addVariable(new JamValidatorPicture(),
                Trans_PagoTarjeta.signoMoneda, "###", 0,
                "Trans_PagoTarjeta.signoMoneda");

        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "",
                "", "null",
                "null"));

        aoServiceScreen.addVariable(new JamValidatorFNumber(),
                Trans_PagoTarjeta.importe,
                "", 0, "Trans_PagoTarjeta.importe");

        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "",
                "", "null",
                "null"));

        aoServiceScreen.addVariable(new JamValidatorFNumber(),
                Host_Recepcion.tipoCambioCargo,
                "", 0, "Host_Recepcion.tipoCambioCargo");

        aoServiceScreen.add(new JamScreenEditorItemTextLine("",
                "TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1"
                                              + "^-1^0^0^0^0^0",
                "TipoCambio:Tipo de Cambio:",
                "null",
                "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextLine("",
                "Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1"
                                              + "^-1^0^0^0^0^0",
                "Transferencia_CuentaTrans:Cuenta de Cargo:",
                "null",
                "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G"
                                              + "^-1^0^0^0^0^0",
                "", "null",
                "null"));

        aoServiceScreen.addVariable(new JamValidatorPicture(),
                Trans_Cuentas.CuentaSeleccionadaOrigen,
                "#### #### ##########", 0, "Trans_Cuentas.CuentaSeleccionadaOrigen");

        aoServiceScreen.add(new JamScreenEditorItemImage("",
                "IM_RecuerdaCancelar.png"
                                                 + "^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));

        aoServiceScreen.add(new JamScreenEditorItemImage("",
                "",
                "null", "null", "null"));

        // For text areas the spec starts with a blank caption, and the visible key:text pair
        // ("Boton_Continuar:Continuar") goes in the third argument instead.
        aoServiceScreen.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton"
                                          + "^-1^0^0^0^1^0",
                "Boton_Continuar:Continuar",
                "null",
                "null"));

        aoServiceScreen.add(new JamScreenEditorItemImage("",
                "IC_B_FlechaDerechaNuevo.png" + "^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));

        // The title field uses the widest picture on the screen, "#[60]#", and is bound to
        // Global.Operacion just below.
        aoServiceScreen.add(new JamScreenEditorItemTextVariable("",
                "#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla"
                                              + "^-1^0^0^0^0^0",
                "", "null",
                "null"));

        aoServiceScreen.addVariable(new JamValidatorPicture(),
                Global.Operacion, "#[60]#", 0,
                "Global.Operacion");

        aoServiceScreen.add(new JamScreenEditorItemImage("",
                "", "null",
                "null", "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextArea("",
                " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>"
                                          + "^-1^0^0^0^1^0",
                "Boton_Volver:Volver",
                "null", "null"));

        aoServiceScreen.add(new JamScreenEditorItemImage("",
                "IC_B_FlechaIzquierdaNuevo.png" + "^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX"
                                          + "^-1^0^0^0^0^0",
                "Confirmar_Operacion:Confirmar operación",
                "null", "null"));

        aoServiceScreen.add(new JamScreenEditorItemImage("",
                "", "null",
                "null", "null"));

        aoServiceScreen.add(new JamScreenEditorItemImage("",
                "IM_RecuadroInformativo.png"
                                                 + "^?Images^0^0^1^100^0^-1^0^0^null^0^0",
                "null", "null", "null"));

        aoServiceScreen.add(new JamScreenEditorItemImage("",
                "", "null",
                "null", "null"));

        aoServiceScreen.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^18^0^0^1^3^0^0^0^<None>"
                                          + "^-1^0^0^0^1^0",
                "PagoTarjeta_Recuerda_CanalesDigitales:También puedes pagar tarjetas en la App Banca Móvil o Banca por Internet.",
                "null", "null"));

        aoServiceScreen.add(new JamScreenEditorItemImage("",
                "", "null",
                "null", "null"));

        // This text area has an empty third argument, so unlike the other text areas it carries no
        // key:text pair.
        aoServiceScreen.add(new JamScreenEditorItemTextArea("",
                " ^StagSans-Book^16^0^0^1^3^51^51^51^<None>"
                                          + "^-1^0^0^0^1^0",
                "",
                "null", "null"));

        // Every language value falls into the default branch, which does nothing, so the same
        // items and texts appear for all languages.
        switch (language) {
            default:

                break;
        }

        // Called only after all items and variables are added, so the full set built above is what
        // gets shown.
        aoServiceScreen.show();
        return;

    }

    /**
     * Empty, so reading input from this screen has no effect and returns nothing.
     */
    public void getInput(JamServiceScreen aoServiceScreen) {

    }

    /**
     * Also empty: asFieldToRead is ignored and no field is read.
     */
    public void getInput(JamServiceScreen aoServiceScreen, String asFieldToRead) {
    }

}
