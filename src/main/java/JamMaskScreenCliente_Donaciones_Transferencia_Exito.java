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

@SuppressWarnings("unused")
public class JamMaskScreenCliente_Donaciones_Transferencia_Exito extends JamMaskScreen
{
    //=================================================================================
    // LOG4J
    //=================================================================================

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    //===================================================================
    // Metodo   :	void execute()
    //===================================================================
    public void execute(JamServiceScreen JamObjServiceScreen, int nIdioma)
    {

        JamObjServiceScreen.clear();
        JamObjServiceScreen.properties("null^?Images^Fondo1.png^ENTER, F3, F4, F7, F8^0^1");

            JamObjServiceScreen.add(new JamScreenEditorItemImage("2^564^320^655^null^0^0^0^-1^null^null^3^F3^0^300^0", "BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemImage("706^660^1022^754^null^0^0^0^-1^null^null^4^F8^0^300^1", "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("80^569^241^643^null^0^0^0^-1^null^null^3^F3^0^301^2", "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("778^671^926^745^null^0^0^0^-1^null^null^4^F8^0^301^3", "Tecla_Finalizar:Finalizar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_Finalizar:Finalizar", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemImage("940^672^1019^742^null^0^0^0^-1^null^null^4^F8^0^300^4", "IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemImage("1^661^320^751^null^0^0^0^-1^BotonImprimir^null^4^F4^0^300^5", "BT_Izquierdo3_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("38^667^292^741^null^0^0^0^-1^TextoImprimir^null^4^F4^0^301^6", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemImage("3^577^84^641^null^0^0^0^-1^null^null^3^F3^0^300^7", "IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemImage("3^674^84^738^null^0^0^0^-1^IconoImprimir^null^4^F4^0^300^8", "IC_B_Imprimir.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemImage("704^556^1025^648^null^0^0^0^-1^BotonFrecuente^null^3^F7^0^300^9", "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemImage("940^565^1019^635^null^0^0^0^-1^IconoFrecuente^null^3^F7^0^300^10", "IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextArea("797^565^960^639^null^0^0^0^-1^TextoFrecuente^null^3^F7^0^301^11", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_GuardarOperacionFrecuente:Guardar Como\nOp.Frecuente", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemImage("102^265^981^437^null^0^0^0^-1^null^null^0^None^0^300^12", "IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^2", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("684^262^745^308^null^0^0^0^-1^null^null^0^None^0^301^13", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("751^263^888^308^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^14", "DD/MM/YYYY^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("690^390^763^424^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^15", "990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   \u0005 Host_Recepcion.importeComision^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("189^391^319^425^null^0^0^0^-1^null^null^0^None^0^301^16", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("371^390^693^424^null^0^0^0^-1^null^null^0^None^0^301^17", "Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("185^308^365^348^null^0^0^0^-1^null^null^0^None^0^300^18", "Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^18^0^0^1^3^0^86^151^NLPantalla_GrillaDato^-1^0^0^0^0^0", "Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("371^308^614^348^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^19", "#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.cuentaSeleccionadaMasked^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########", 0, "Trans_Donaciones.cuentaSeleccionadaMasked");

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("190^349^392^390^null^0^0^0^-1^null^null^0^None^0^301^20", "Importe_Donado:Importe donado :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Importe_Donado:Importe donado :", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("411^349^535^390^null^0^0^0^-1^Host_Recepcion.ImporteCtaCargo^null^0^None^0^301^21", "999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   \u0005 Host_Recepcion.ImporteCtaCargo^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "999,990.00", 0, "Host_Recepcion.ImporteCtaCargo");

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("374^349^411^390^null^0^0^0^-1^Host_Recepcion.MonedaCtaCargo^null^0^None^0^301^22", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \u0005 Host_Recepcion.MonedaCtaCargo^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("781^385^914^425^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^23", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \u0005 Global.LiteralPantallaMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("684^311^775^350^null^0^0^0^-1^null^null^0^None^0^301^24", "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("759^311^855^350^null^0^0^0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^25", "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \u0005 Trans_Cuentas.MonedaDestinoPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaDestinoPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaDestinoPantalla");

            JamObjServiceScreen.add(new JamScreenEditorItemImage("740^585^773^622^null^0^0^0^-1^IconoCheck^null^3^F7^0^300^26", "icono_sin_check.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextArea("435^553^648^656^null^0^0^0^-1^LiteralRapido^null^3^None^0^301^27", " ^Stag Sans Book^23^0^0^1^3^255^65^27^<None>^-1^0^0^0^0^0", "Literal_GuardarOperacionFrecuente:Guardar tu Operación\nFrecuente Ahora", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemImage("388^582^433^628^null^0^0^0^-1^IndicadorRapido^null^3^None^0^300^28", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemImage("653^582^698^628^null^0^0^0^-1^IndicadorFlechaRapido^null^3^None^0^300^29", "IC_I_Flecha_Derecha.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextArea("105^200^781^256^null^0^0^0^-1^null^null^0^None^0^301^30", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Donacion_Exito:Donación realizada con éxito", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^31", "IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^32", "Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Donaciones:Donaciones", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^33", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

            JamObjServiceScreen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^34", "IM_MenuDonacion5Pasos_5.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^35", "Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso1:Campaña", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^36", "Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso2:Tipo de operación", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^37", "#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^38", "Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso3:Monto", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("755^136^874^179^null^0^0^0^-1^null^null^0^None^0^301^39", "Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso4:Confirmar", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("936^134^1008^177^null^0^0^0^-1^null^null^0^None^0^301^40", "Donacion_Paso5:Éxito^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "Donacion_Paso5:Éxito", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^41", "#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_Transferencia.signoMoneda^null^0^None^0^301^42", "###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \u0005 Trans_Transferencia.signoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorPicture(), Trans_Transferencia.signoMoneda, "###", 0, "Trans_Transferencia.signoMoneda");

            JamObjServiceScreen.add(new JamScreenEditorItemImage("50^209^97^247^null^0^0^0^-1^null^null^0^None^0^300^43", "IC_I_Exito.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("185^270^361^316^null^0^0^0^-1^null^null^0^None^0^301^44", "Tipo_Campaña:Campaña :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Campaña:Campaña :", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("373^266^643^315^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^45", "#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");

            JamObjServiceScreen.add(new JamScreenEditorItemTextLine("403^479^632^510^null^0^0^0^-1^null^null^0^None^0^301^46", "Donacion_Gracias:¡Gracias por colaborar con^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Donacion_Gracias:¡Gracias por colaborar con", "null", "null"));	

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("367^507^660^543^null^0^0^0^-1^Global.LineaAPantalla^null^0^None^0^301^47", "#[21]#^Stag Sans Book^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "(String   \u0005 Global.LineaAPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[21]#", 0, "Global.LineaAPantalla");

            JamObjServiceScreen.add(new JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_Transferencia.importe^null^0^None^0^301^48", "99\u0001990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \u0005 Trans_Transferencia.importe^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
            JamObjServiceScreen.addVariable(new JamValidatorFNumber(), Trans_Transferencia.importe, "99,990.00", 0, "Trans_Transferencia.importe");

    	switch(nIdioma)
    	{
    	case 0: 
    	default: 
            JamObjServiceScreen.show();

    		break;
    	}
    	
    }

    //===================================================================
    // Metodo   :	void getInput()
    //===================================================================
    public void getInput(JamServiceScreen JamObjServiceScreen)
    {
    }
    public void getInput(JamServiceScreen JamObjServiceScreen, String nCodigoItem)
    {
    }
}
