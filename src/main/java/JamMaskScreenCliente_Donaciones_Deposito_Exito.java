import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Deposito_Exito extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public JamMaskScreenCliente_Donaciones_Deposito_Exito() {
    }

    public void execute(JamServiceScreen pScreen, int pLanguage) {
        pScreen.clear();
        pScreen.properties("null^?Images^Fondo1.png^ENTER, F4, F8^5^1");
        pScreen.add(new JamScreenEditorItemImage("136^286^936^496^null^0^0^0^-1^null^null^0^None^0^300^0", "IM_Grilla5_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2", "null", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("334^327^651^375^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^1", "#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.cuentaSeleccionadaMasked^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.cuentaSeleccionadaMasked, "#[25]#", 0, "Trans_Donaciones.cuentaSeleccionadaMasked");
        pScreen.add(new JamScreenEditorItemTextLine("711^297^781^339^null^0^0^0^-1^null^null^0^None^0^301^2", "Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "Fecha:Fecha:", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("784^291^914^339^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^3", "DD/MM/YYYY^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
        pScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
        pScreen.add(new JamScreenEditorItemImage("701^655^1021^758^null^0^0^0^-1^BotonFinalizar^null^4^F8^0^300^4", "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextLine("723^668^975^739^null^0^0^0^-1^TextoFinalizar^null^4^F8^0^301^5", "Tecla_Finalizar:Finalizar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_Finalizar:Finalizar", "null", "null"));
        pScreen.add(new JamScreenEditorItemImage("3^658^320^752^null^0^0^0^-1^BotonMenuPrincipal^null^4^F4^0^300^6", "BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        pScreen.add(new JamScreenEditorItemImage("2^662^321^747^null^0^0^0^-1^BotonImprimir^null^4^F4^0^300^7", "BT_Izquierdo3_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextArea("34^664^288^739^null^0^0^0^-1^TextoImprimir^null^4^F4^0^301^8", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Imprimir:Imprimir voucher", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextArea("79^670^276^740^null^0^0^0^-1^TextoMenuPrincipal^null^4^F4^0^301^9", " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
        pScreen.add(new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^IconoFinalizar^null^4^F8^0^300^10", "IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        pScreen.add(new JamScreenEditorItemImage("3^670^82^740^null^0^0^0^-1^IconoMenuPrincipal^null^4^F4^0^300^11", "IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        pScreen.add(new JamScreenEditorItemImage("4^665^83^735^null^0^0^0^-1^IconoImprimir^null^4^F4^0^300^12", "IC_B_Imprimir.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextLine("158^412^316^451^null^0^0^0^-1^null^null^0^None^0^301^13", "Importe_Donado:Importe donado :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Importe_Donado:Importe donado :", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("376^414^481^453^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^14", "99\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(int      \u0005 Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0", "null", "null"));
        pScreen.addVariable(new JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes, "99,990.00", 0, "Trans_DepositoEfectivo.ImporteIngresadoBilletes");
        pScreen.add(new JamScreenEditorItemTextVariable("339^414^373^453^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^15", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");
        pScreen.add(new JamScreenEditorItemTextLine("158^331^338^371^null^0^0^0^-1^null^null^0^None^0^301^16", "Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextLine("158^371^415^410^null^0^0^0^-1^null^null^0^None^0^301^17", "Transferencia_Titular:Titular de la cuenta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Transferencia_Titular:Titular de la cuenta:", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("334^373^718^412^null^0^0^0^-1^Host_Recepcion.Beneficiario^null^0^None^0^301^18", "#########################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \u0005 Host_Recepcion.Beneficiario^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Host_Recepcion.Beneficiario, "#########################################", 0, "Host_Recepcion.Beneficiario");
        pScreen.add(new JamScreenEditorItemTextVariable("676^460^754^494^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^19", "990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   \u0005 Host_Recepcion.importeComision^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
        pScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
        pScreen.add(new JamScreenEditorItemTextLine("158^458^288^492^null^0^0^0^-1^null^null^0^None^0^301^20", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextLine("329^459^673^493^null^0^0^0^-1^null^null^0^None^0^301^21", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("775^456^908^496^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^22", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   \u0005 Global.LiteralPantallaMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
        pScreen.add(new JamScreenEditorItemTextLine("711^332^802^371^null^0^0^0^-1^null^null^0^None^0^301^23", "Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("793^331^889^370^null^0^0^0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^24", "#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   \u0005 Trans_Cuentas.MonedaDestinoPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaDestinoPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaDestinoPantalla");
        pScreen.add(new JamScreenEditorItemTextLine("711^419^768^453^null^0^0^0^-1^null^null^0^None^0^301^25", "ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "ITF:ITF:", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("796^419^913^454^null^0^0^0^-1^Host_Recepcion.Impuesto^null^0^None^0^301^26", "999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   \u0005 Host_Recepcion.Impuesto^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
        pScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto, "999,990.00", 0, "Host_Recepcion.Impuesto");
        pScreen.add(new JamScreenEditorItemTextVariable("757^416^794^457^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^27", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");
        pScreen.add(new JamScreenEditorItemTextLine("711^374^880^413^null^0^0^0^-1^null^null^0^None^0^301^28", "Deposito_Movimiento:Movimiento:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_Movimiento:Movimiento:", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("829^372^925^411^null^0^0^0^-1^Host_Recepcion.NumMovimiento^null^0^None^0^301^29", "#[9]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   \u0005 Host_Recepcion.NumMovimiento^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Host_Recepcion.NumMovimiento, "#[9]#", 0, "Host_Recepcion.NumMovimiento");
        pScreen.add(new JamScreenEditorItemTextArea("105^200^781^256^null^0^0^0^-1^null^null^0^None^0^301^30", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Donacion_Exito:Donación realizada con éxito", "null", "null"));
        pScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^31", "IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^32", "Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Donaciones:Donaciones", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^33", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
        pScreen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^34", "IM_MenuDonacion5Pasos_5.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^35", "Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso1:Campaña", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^36", "Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso2:Tipo de operación", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^37", "#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
        pScreen.add(new JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^38", "Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso3:Monto", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextLine("755^136^874^179^null^0^0^0^-1^null^null^0^None^0^301^39", "Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso4:Confirmar", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextLine("936^134^1008^177^null^0^0^0^-1^null^null^0^None^0^301^40", "Donacion_Paso5:Éxito^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "Donacion_Paso5:Éxito", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^41", "#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");
        pScreen.add(new JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^42", "99\u0001990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(int      \u0005 Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0", "null", "null"));
        pScreen.addVariable(new JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes, "99,990.00", 0, "Trans_DepositoEfectivo.ImporteIngresadoBilletes");
        pScreen.add(new JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^43", "###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");
        pScreen.add(new JamScreenEditorItemImage("50^209^97^247^null^0^0^0^-1^null^null^0^None^0^300^44", "IC_I_Exito.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextLine("397^523^626^554^null^0^0^0^-1^null^null^0^None^0^301^45", "Donacion_Gracias:¡Gracias por colaborar con^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Donacion_Gracias:¡Gracias por colaborar con", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("361^551^654^587^null^0^0^0^-1^Global.LineaAPantalla^null^0^None^0^301^46", "#[21]#^Stag Sans Book^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "(String   \u0005 Global.LineaAPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[21]#", 0, "Global.LineaAPantalla");
        pScreen.add(new JamScreenEditorItemTextLine("158^284^334^330^null^0^0^0^-1^null^null^0^None^0^301^47", "Tipo_Campaña:Campaña :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "Tipo_Campaña:Campaña :", "null", "null"));
        pScreen.add(new JamScreenEditorItemTextVariable("336^282^636^331^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^48", "#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
        pScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
        switch (pLanguage) {
            default:
        }

        pScreen.show();
    }

    public void getInput(JamServiceScreen pScreen) {
    }

    public void getInput(JamServiceScreen pScreen, String pFieldToRead) {
    }
}
