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

public class JamMaskScreenCliente_Donaciones_Deposito_Glosa_ExitoCruzada extends JamMaskScreen{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 
    
    public JamMaskScreenCliente_Donaciones_Deposito_Glosa_ExitoCruzada() {
    }

    public void execute(JamServiceScreen jamServiceScreen, int language) {
        jamServiceScreen.clear();
        jamServiceScreen.properties("null^?Images^Fondo1.png^ENTER, F4, F8^5^1");
        jamServiceScreen.add(new JamScreenEditorItemImage("698^653^1018^756^null^0^0^0^-1^BotonFinalizar^null^4^F8^0^300^0","BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextLine("723^668^975^739^null^0^0^0^-1^TextoFinalizar^null^4^F8^0^301^1","Tecla_Finalizar:Finalizar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Tecla_Finalizar:Finalizar","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemImage("7^652^324^746^null^0^0^0^-1^BotonMenuPrincipal^null^4^F4^0^300^2","BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemImage("5^659^324^744^null^0^0^0^-1^BotonImprimir^null^4^F4^0^300^3","BT_Izquierdo3_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextArea("37^661^291^736^null^0^0^0^-1^TextoImprimir^null^4^F4^0^301^4"," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Imprimir:Imprimir voucher","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextArea("82^664^279^734^null^0^0^0^-1^TextoMenuPrincipal^null^4^F4^0^301^5"," ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1","Boton_MenuPrincipal:Menú Principal","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^IconoFinalizar^null^4^F8^0^300^6","IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemImage("6^664^85^734^null^0^0^0^-1^IconoBotonPrincipal^null^4^F4^0^300^7","IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemImage("7^662^86^732^null^0^0^0^-1^IconoImprimir^null^4^F4^0^300^8","IC_B_Imprimir.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemImage("90^266^961^557^null^0^0^0^-1^null^null^0^None^0^300^9","IM_Grilla7_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^2","null","null","null"));
        
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("321^307^611^355^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^10","#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.cuentaSeleccionadaMasked^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_Donaciones.cuentaSeleccionadaMasked,"#[25]#",0,"Trans_Donaciones.cuentaSeleccionadaMasked");
        jamServiceScreen.add(new JamScreenEditorItemTextLine("661^273^731^309^null^0^0^0^-1^null^null^0^None^0^301^11","Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Fecha:Fecha:","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("741^271^871^310^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^12","DD/MM/YYYY^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
        jamServiceScreen.add(new JamScreenEditorItemTextLine("140^432^298^471^null^0^0^0^-1^null^null^0^None^0^301^13","Importe_Donado:Importe donado :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Importe_Donado:Importe donado :","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("361^432^466^471^null^0^0^0^-1^Host_Recepcion.ImporteCtaCargo^null^0^None^0^301^14","99\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.ImporteCtaCargo^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.ImporteCtaCargo,"99,990.00",0,"Host_Recepcion.ImporteCtaCargo");
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("321^432^379^471^null^0^0^0^-1^Host_Recepcion.MonedaCtaCargo^null^0^None^0^301^15","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.MonedaCtaCargo^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
        jamServiceScreen.add(new JamScreenEditorItemTextLine("140^311^320^351^null^0^0^0^-1^null^null^0^None^0^301^16","Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Transferencia_CuentaAbono:Cuenta de Abono:","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextLine("140^353^400^392^null^0^0^0^-1^null^null^0^None^0^301^17","Transferencia_Titular:Titular de la cuenta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Transferencia_Titular:Titular de la cuenta:","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("321^353^657^392^null^0^0^0^-1^Host_Recepcion.Beneficiario^null^0^None^0^301^18","#########################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.Beneficiario^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Host_Recepcion.Beneficiario,"#########################################",0,"Host_Recepcion.Beneficiario");
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("652^517^730^551^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^19","990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.importeComision^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
        jamServiceScreen.add(new JamScreenEditorItemTextLine("140^517^270^551^null^0^0^0^-1^null^null^0^None^0^301^20","Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextLine("296^517^643^551^null^0^0^0^-1^null^null^0^None^0^301^21","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("737^514^870^554^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^22","#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Global.LiteralPantallaMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
        jamServiceScreen.add(new JamScreenEditorItemTextLine("661^397^718^431^null^0^0^0^-1^null^null^0^None^0^301^23","ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","ITF:ITF:","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("751^396^866^431^null^0^0^0^-1^Host_Recepcion.Impuesto^null^0^None^0^301^24","999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.Impuesto^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.Impuesto,"999,990.00",0,"Host_Recepcion.Impuesto");
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("712^393^749^434^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^25","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
        jamServiceScreen.add(new JamScreenEditorItemTextLine("661^312^752^351^null^0^0^0^-1^null^null^0^None^0^301^26","Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("745^312^864^351^null^0^0^0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^27","#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Trans_Cuentas.MonedaDestinoPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaDestinoPantalla,"#[8]#",0,"Trans_Cuentas.MonedaDestinoPantalla");
        jamServiceScreen.add(new JamScreenEditorItemTextLine("140^393^324^432^null^0^0^0^-1^null^null^0^None^0^301^28","Importe_Cargado:Importe cargado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Importe_Cargado:Importe cargado:","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("361^393^472^432^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^29","99\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(int      \u0005 Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorANumber(),Trans_DepositoEfectivo.ImporteIngresadoBilletes,"99,990.00",0,"Trans_DepositoEfectivo.ImporteIngresadoBilletes");
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("321^393^379^432^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^30","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("807^432^928^473^null^0^0^0^-1^Host_Recepcion.tipoCambioCargo^null^0^None^0^301^31","9990.00000^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.tipoCambioCargo^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.tipoCambioCargo,"9990.00000",0,"Host_Recepcion.tipoCambioCargo");
        jamServiceScreen.add(new JamScreenEditorItemTextLine("661^432^830^473^null^0^0^0^-1^null^null^0^None^0^301^32","TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","TipoCambio:Tipo de Cambio:","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextLine("661^354^773^393^null^0^0^0^-1^null^null^0^None^0^301^33","Deposito_Movimiento:Movimiento:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Deposito_Movimiento:Movimiento:","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("781^355^904^394^null^0^0^0^-1^Host_Recepcion.NumMovimiento^null^0^None^0^301^34","#[9]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.NumMovimiento^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Host_Recepcion.NumMovimiento,"#[9]#",0,"Host_Recepcion.NumMovimiento");
        jamServiceScreen.add(new JamScreenEditorItemTextLine("140^477^270^511^null^0^0^0^-1^null^null^0^None^0^301^35","Deposito_Referencia:Referencia:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Deposito_Referencia:Referencia:","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("324^475^902^514^null^0^0^0^-1^Trans_DepositoEfectivo.Glosa^null^0^None^0^301^36","#[40]#^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Trans_DepositoEfectivo.Glosa^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.Glosa,"#[40]#",0,"Trans_DepositoEfectivo.Glosa");
        jamServiceScreen.add(new JamScreenEditorItemTextArea("105^200^781^256^null^0^0^0^-1^null^null^0^None^0^301^37"," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Donacion_Exito:Donación realizada con éxito","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^38","IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^39","Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","Donaciones:Donaciones","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^40","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla"); 
        jamServiceScreen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^41","IM_MenuDonacion5Pasos_5.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^42","Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso1:Campaña","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^43","Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso2:Tipo de operación","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^44","#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");        
        jamServiceScreen.add(new JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^45","Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso3:Monto","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextLine("755^136^874^179^null^0^0^0^-1^null^null^0^None^0^301^46","Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso4:Confirmar","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextLine("936^134^1008^177^null^0^0^0^-1^null^null^0^None^0^301^47","Donacion_Paso5:Éxito^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","Donacion_Paso5:Éxito","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^48","#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_Donaciones.tipoOperacion,"#[20]#",0,"Trans_Donaciones.tipoOperacion");        

        jamServiceScreen.add(new JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^49","99\u0001990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(int      \u0005 Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorANumber(),Trans_DepositoEfectivo.ImporteIngresadoBilletes,"99,990.00",0,"Trans_DepositoEfectivo.ImporteIngresadoBilletes");
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^50","###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
        jamServiceScreen.add(new JamScreenEditorItemImage("50^209^97^247^null^0^0^0^-1^null^null^0^None^0^300^51","IC_I_Exito.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

        jamServiceScreen.add(new JamScreenEditorItemTextLine("397^568^626^599^null^0^0^0^-1^null^null^0^None^0^301^52","Donacion_Gracias:¡Gracias por colaborar con^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","Donacion_Gracias:¡Gracias por colaborar con","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("365^600^658^636^null^0^0^0^-1^Global.LineaAPantalla^null^0^None^0^301^53","#[21]#^Stag Sans Book^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","(String   \u0005 Global.LineaAPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Global.LineaAPantalla,"#[21]#",0,"Global.LineaAPantalla");
        
        jamServiceScreen.add(new JamScreenEditorItemTextLine("141^266^317^312^null^0^0^0^-1^null^null^0^None^0^301^54","Tipo_Campaña:Campaña :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Tipo_Campaña:Campaña :","null","null"));
        jamServiceScreen.add(new JamScreenEditorItemTextVariable("321^263^621^312^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^55","#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
        jamServiceScreen.addVariable(new JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");

        // Every language uses the same layout
        switch (language) {
            default:               
               jamServiceScreen.show();               
               break;
       }
        
    }

    public void getInput(JamServiceScreen jamServiceScreen) {
        
    }

    public void getInput(JamServiceScreen jamServiceScreen, String fieldToRead) {
        
    }

    
}
