/**
 * Builds a confirmation screen for a cash deposit that shows the amount to credit, charge, tax,
 * amount deposited, reference, credit account, exchange rate and two action buttons. execute
 * clears the given service screen, then adds text lines, text variables, text areas and images in
 * a fixed order. It adds variables that read static fields of Host_Recepcion,
 * Trans_DepositoEfectivo, Tarjeta_Pista1 and Global, so those fields must be set before execute
 * runs. The screen is shown only at the end. The two getInput overrides have empty bodies, so
 * nothing is read back through them.
 */
public class JamMaskScreenCliente_DepositoEfectivo_Glosa_ComisionCruzada extends com.dtg.jam.mask.JamMaskScreen {

    private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");

    @Override
    public void execute(com.dtg.jam.services.JamServiceScreen oServiceScr, int nLang) {
        // Clearing comes first so items from a previous screen do not stay mixed in with the ones
        // added below.
        oServiceScr.clear();  // clear the screen
        // An empty string is passed as the screen properties.
        oServiceScr.properties("");

        //------ Creating the EditorItems
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
                "", "null", "null")
        );
        // The picture "#[50]#" repeats the prefix of the descriptor of the text variable added
        // just before.
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemImage("", "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null")
        );

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Importe_Abono:Importe a abonar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Importe_Abono:Importe a abonar:", "null", "null")
        );
        // This text variable has an empty descriptor, as do the others that come before a
        // number-validated amount.
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", ""
                , "", "null", "null")
        );
        // The FNumber variables in this file take an empty picture, except importeComision, which
        // takes "990. 00".
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "", 0, "Host_Recepcion.ImporteCtaCargo");
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null")
        );
        // Host_Recepcion.MonedaCtaCargo is added here with picture "###" and again near the end of
        // execute, so it appears twice on the screen.
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", ""
                , "", "null", "null")
        );
        // Among the FNumber variables, this is the only one given a non-empty picture.
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null")
        );
        // Unlike most label lines, this text ends with a trailing space before the descriptor
        // fields.
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null")
        );

        // The ITF label takes an empty third argument, while the other label lines repeat their
        // key and text there.
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "", "null", "null")
        );

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", ""
                , "", "null", "null")
        );
        // The tax amount is paired with the currency sign added next.
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Host_Recepcion.Impuesto, "", 0, "Host_Recepcion.Impuesto");
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null")
        );
        // Trans_DepositoEfectivo.SignoMoneda is added twice, once after the tax and once after the
        // deposited amount. Both use picture "###".
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");

        // Label strings join a key and its display text with a colon, as in
        // "Importe_ADepositar:Importe a depositar:".
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Importe_ADepositar:Importe a depositar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Importe_ADepositar:Importe a depositar:", "null", "null")
        );
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", ""
                , "", "null", "null")
        );
        // This is the only variable in the file that uses an ANumber validator rather than FNumber
        // or Picture.
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes, "", 0, "Trans_DepositoEfectivo.ImporteIngresadoBilletes");
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null")
        );
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null")
        );

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null")
        );
        // The menu button text comes only from the third argument, because the descriptor's text
        // part is a single space.
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null")
        );

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")
        );

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Deposito_Referencia:Referencia:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_Referencia:Referencia:", "null", "null")
        );

        // The reference is limited by the "#[40]#" picture, which is repeated in the addVariable
        // call that follows.
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "", "null", "null")
        );
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.Glosa, "#[40]#", 0, "Trans_DepositoEfectivo.Glosa");
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null")
        );
        // The header text variable uses a picture of "#[70]#", the widest of the bracketed
        // pictures here apart from the image name.
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null")
        );
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null")
        );

        // This call differs from the others: it passes false instead of 0, gives the name
        // "ImagenOperacion" instead of the field path, and follows an image item instead of a text
        // variable.
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Confirmar_Operacion_Datos:Confirma los datos de tu operación", "null", "null")
        );

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null")
        );

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null")
        );
        // The confirm button follows the same pattern as the menu button: a blank descriptor text
        // and a key:text third argument, then an icon image.
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Confirmar:Confirmar", "null", "null")
        );

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")
        );

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", ""
                , "", "null", "null")
        );

        // The exchange rate is taken from Host_Recepcion.tipoCambioCargo, with an empty picture
        // like the other FNumber amounts.
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "", 0, "Host_Recepcion.tipoCambioCargo");

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "TipoCambio:Tipo de Cambio:", "null", "null")
        );
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null")
        );
        // The beneficiary picture is a run of '#' signs instead of the bracketed "#[n]#" form used
        // for the other text fields.
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Host_Recepcion.Beneficiario, "#########################################", 0, "Host_Recepcion.Beneficiario");

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null")
        );

        // The destination account takes a "#[25]#" picture and the destination currency literal
        // takes "#[7]#".
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "#[25]#", 0, "Trans_DepositoEfectivo.CuentaSeleccionadaDestino");

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null")
        );

        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino, "#[7]#", 0, "Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino");

        // A fixed "-" line with "<None>" as its third argument, so its text comes only from the
        // descriptor.
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextLine("", "-^Stag Sans Light^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "<None>", "null", "null")
        );

        // "US$ 1.00 = S/ " is fixed text in the descriptor, not a variable.
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextArea("", "US$ 1.00 = S/ ^StagSans-Book^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "<None>", "null", "null")
        );

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemImage("", "", "null", "null", "null")
        );

        // The embedded "\n" splits the exchange-rate notice over two lines.
        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextArea("", "Al confirmar aceptas el tipo de cambio\naplicado para tu depósito^StagSans-Light^20^1^0^3^3^0^0^0^<None>^-1^0^0^0^0^0", "<None>", "null", "null")
        );

        oServiceScr.add(
                new com.dtg.jam.screen.JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null")
        );
        oServiceScr.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");

        switch (nLang) {
            case 0:
                break;

            case 1:
                break;
        }

        // show is called only after every item and variable has been added, so the screen is shown
        // complete.
        oServiceScr.show();
    }

    /**
     * Both input hooks have empty bodies, with and without an attribute name, so this screen reads
     * no values back through them.
     */
    @Override
    public void getInput(com.dtg.jam.services.JamServiceScreen oServiceScr) {
    }

    @Override
    public void getInput(com.dtg.jam.services.JamServiceScreen oServiceScr, String sAttrName) {
    }
}
