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

public class JamMaskScreenCliente_Donaciones_Deposito_Glosa_ComisionCruzada extends JamMaskScreen 
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen originalScreen, int language)
	{
		originalScreen.clear();
		
		originalScreen.properties("null^?Images^Fondo1.png^ENTER, ESCAPE, F4, F8^0^1");
		
		originalScreen.add(new JamScreenEditorItemImage("1^653^322^763^null^0^0^0^-1^null^null^4^F4^0^300^0","BT_Izquierdo2_On.png" +
						"^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		originalScreen.add(new JamScreenEditorItemImage("701^655^1021^760^null^0^0^0^-1^null^null^4^F8^0^300^1","BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("88^667^236^741^null^0^0^0^-1^null^null^4^F4^0^301^2","Boton_Cancelar:Cancelar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Cancelar:Cancelar","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("778^667^926^741^null^0^0^0^-1^null^null^4^F8^0^301^3","Boton_Continuar:Continuar^Stag Sans Book^23" +
						"^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Continuar:Continuar","null","null"));
		originalScreen.add(new JamScreenEditorItemImage("3^676^84^740^null^0^0^0^-1^null^null^4^F4^0^300^4","IC_B_Cancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		originalScreen.add(new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^null^null^4^F8^0^300^5","IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		originalScreen.add(new JamScreenEditorItemImage("140^253^940^549^null^0^0^0^-1^null^null^0^None^0^300^6","IM_Grilla7_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2","null","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("365^296^643^344^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^7","#[25]#^" +
						"Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0" ,"(String   \u0005 Trans_Donaciones.cuentaSeleccionadaMasked^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Trans_Donaciones.cuentaSeleccionadaMasked,"#[25]#",0,"Trans_Donaciones.cuentaSeleccionadaMasked");
		originalScreen.add(new JamScreenEditorItemTextLine("660^264^730^300^null^0^0^0^-1^null^null^0^None^0^301^8","Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Fecha:Fecha:","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("742^261^872^300^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^9","DD/MM/YYYY" +
						"^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
		originalScreen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
		originalScreen.add(new JamScreenEditorItemTextLine("171^420^329^459^null^0^0^0^-1^null^null^0^None^0^301^10","Importe_ADonar:Importe a donar :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Importe_ADonar:Importe a donar :","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("405^420^510^459^null^" +
						"0^0^0^-1^Host_Recepcion.ImporteCtaCargo^null^0^None^0^301^11","99\u0001990.00^StagSans-Book^18^0^0^1^" +
						"3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.ImporteCtaCargo^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		originalScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.ImporteCtaCargo,"99,990.00",0,"Host_Recepcion.ImporteCtaCargo");
		originalScreen.add(new JamScreenEditorItemTextVariable("368^420^426^459^null^" +
						"0^0^0^-1^Host_Recepcion.MonedaCtaCargo^null^0^None^0^301^12","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.MonedaCtaCargo^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###",0,"Host_Recepcion.MonedaCtaCargo");
		originalScreen.add(new JamScreenEditorItemTextLine("171^301^351^341^null^0^0^0^-1^null^null^0^None^0^301^13","Transferencia_CuentaAbono" +
						":Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Transferencia_CuentaAbono:Cuenta de Abono:","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("171^338^428^377^null^0^0^0^-1^null^null^0^None^0^301^14","Transferencia_Titular:Titular " +
						"de la cuenta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Transferencia_Titular:Titular de la cuenta:","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("365^338^888^377^null^0^0^0^-1^Host_Recepcion.Beneficiario^null^0^None^0^301^15","" +
						"#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.Beneficiario^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Host_Recepcion.Beneficiario,"#########################################",0,"Host_Recepcion.Beneficiario");
		originalScreen.add(new JamScreenEditorItemTextVariable("684^510^757^544^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^16","990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.importeComision^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		originalScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
		originalScreen.add(new JamScreenEditorItemTextLine("171^511^301^545^null^0^0^0^-1^null^null^0^None^0^301^17","Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("340^510^687^544^null^0^0^0^-1^null^null^0^None^0^301^18","Comision_Literal:Por esta " +
						"operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("778^507^919^547^null^0^0^" +
						"0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^19","#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Global.LiteralPantallaMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
		originalScreen.add(new JamScreenEditorItemTextLine("660^386^717^420^null^0^0^" +
						"0^-1^null^null^0^None^0^301^20","ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","ITF:ITF:","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("752^386^877^421^null^0^0^" +
						"0^-1^Host_Recepcion.Impuesto^null^0^None^0^301^21","999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.Impuesto^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		originalScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.Impuesto,"999,990.00",0,"Host_Recepcion.Impuesto");
		originalScreen.add(new JamScreenEditorItemTextVariable("707^383^750^424^null^0^" +
						"0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^22","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
		originalScreen.add(new JamScreenEditorItemTextLine("660^302^751^341^null^0^0^0^-1^null^null^0^None^0^301^23","Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("746^302^842^341^null^0^0^" +
						"0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^24","#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Trans_Cuentas.MonedaDestinoPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaDestinoPantalla,"#[8]#",0,"Trans_Cuentas.MonedaDestinoPantalla");
		originalScreen.add(new JamScreenEditorItemTextLine("171^380^364^419^null^0^0^0^-1^null^null^0^None^0^301^25","Importe_Cargo:Importe " +
						"a cargar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Importe_Cargo:Importe a cargar:","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("405^380^515^419^null^0^" +
						"0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^26","99\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(int      \u0005 Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0","null","null"));
		originalScreen.addVariable(new JamValidatorANumber(),Trans_DepositoEfectivo.ImporteIngresadoBilletes,"99,990.00",0,"Trans_DepositoEfectivo.ImporteIngresadoBilletes");
		originalScreen.add(new JamScreenEditorItemTextVariable("368^380^426^419^null^0^" +
						"0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^27","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
		originalScreen.add(new JamScreenEditorItemTextVariable("810^421^931^462^null^0^0^0" +
						"^-1^Host_Recepcion.tipoCambioCargo^null^0^None^0^301^28","9990.00000^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.tipoCambioCargo^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		originalScreen.addVariable(new JamValidatorFNumber(),Host_Recepcion.tipoCambioCargo,"9990.00000",0,"Host_Recepcion.tipoCambioCargo");
		originalScreen.add(new JamScreenEditorItemTextLine("660^421^833^462^null^0^0^0^-1^null^null^0^None^0^301^29","TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","TipoCambio:Tipo de Cambio:","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("171^468^301^502^null^0^0^0^-1^null^null^0^None^0^301^30","Deposito_Referencia:Referencia:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Deposito_Referencia:Referencia:","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("367^466^935^505^null^0^0^0^-1^Trans_DepositoEfectivo.Glosa^null^0^None^0^301^31","" +
						"#[40]#^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Trans_DepositoEfectivo.Glosa^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.Glosa,"#[40]#",0,"Trans_DepositoEfectivo.Glosa");
		originalScreen.add(new JamScreenEditorItemTextArea("105^200^781^256^null^0^0^0^-1^null^null^0^None^0^301^32"," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion" +
						"^-1^0^0^0^0^0","Donacion_Verifica_Datos:Verifica los datos de tu donación","null","null"));
		originalScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^33","IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^34","Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","Donaciones:Donaciones","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^35","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		originalScreen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^36","IM_MenuDonacion5Pasos_4.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^37","Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso1:Campaña","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^38","Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso2:Tipo de operación","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("739^135^767^178^null^0^0^0^-1^null^null^0^None^0^301^39","4.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","<None>","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^40","#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");
		originalScreen.add(new JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^41","Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso3:Monto","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("764^136^883^179^null^0^0^0^-1^null^null^0^None^0^301^42","Donacion_Paso4:Confirmar^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","Donacion_Paso4:Confirmar","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^43","Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","Donacion_Paso5:Éxito","null","null"));
		originalScreen.add(new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^44","5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","<None>","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^45","#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Trans_Donaciones.tipoOperacion,"#[20]#",0,"Trans_Donaciones.tipoOperacion");
		originalScreen.add(new JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^46","99\u0001990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(int      \u0005 Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0","null","null"));
		originalScreen.addVariable(new JamValidatorANumber(),Trans_DepositoEfectivo.ImporteIngresadoBilletes,"99,990.00",0,"Trans_DepositoEfectivo.ImporteIngresadoBilletes");
		originalScreen.add(new JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^47","###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
		originalScreen.add(new JamScreenEditorItemTextLine("172^260^348^306^null^0^0^0^-1^null^null^0^None^0^301^48","Tipo_Campaña:Campaña :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Tipo_Campaña:Campaña :","null","null"));
		originalScreen.add(new JamScreenEditorItemTextVariable("366^257^666^306^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^49","#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		originalScreen.addVariable(new JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");
		
		switch(language)
		{
			case 0:
				originalScreen.show();
				break;
			case 1:
				originalScreen.show();
				break;
			default:
				originalScreen.show();
				break;
		}
	}

	@Override
	public void getInput(JamServiceScreen originalScreen) 
	{
	}

	@Override
	public void getInput(JamServiceScreen originalScreen, String fieldToRead) 
	{
	}

}
