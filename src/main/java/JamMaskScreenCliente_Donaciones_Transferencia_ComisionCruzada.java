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

public class JamMaskScreenCliente_Donaciones_Transferencia_ComisionCruzada extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 

	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("null^?Images^Fondo1.png^ENTER, ESCAPE, F3, F4, F8^0^1");
		screen.add(new JamScreenEditorItemImage("707^652^1022^757^null^0^0^0^-1^null^null^4^F8^0^300^0","BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("778^667^926^741^null^0^0^0^-1^null^null^4^F8^0^301^1","Boton_Continuar:Continuar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^null^null^4^F8^0^300^2","IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("105^263^970^478^null^0^0^0^-1^null^null^0^None^0^300^3","IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^2","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("660^268^722^314^null^0^0^0^-1^null^null^0^None^0^301^4","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("734^269^871^314^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^5","DD/MM/YYYY^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
		 screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
		screen.add(new JamScreenEditorItemTextVariable("637^437^721^471^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^6","990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.importeComision^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		 screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
		screen.add(new JamScreenEditorItemTextLine("167^437^297^471^null^0^0^0^-1^null^null^0^None^0^301^7","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("312^436^671^470^null^0^0^0^-1^null^null^0^None^0^301^8","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
		screen.add(new JamScreenEditorItemTextLine("170^312^350^352^null^0^0^0^-1^null^null^0^None^0^300^9","Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^18^0^0^1^3^0^86^151^NLPantalla_GrillaDato^-1^0^0^0^0^0","Transferencia_CuentaAbono:Cuenta de Abono:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("343^312^603^352^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^10","#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.cuentaSeleccionadaMasked^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		 screen.addVariable(new JamValidatorPicture(), Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########", 0, "Trans_Donaciones.cuentaSeleccionadaMasked");
		screen.add(new JamScreenEditorItemTextVariable("721^434^854^474^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^11","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \u0005 Global.LiteralPantallaMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		 screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
		screen.add(new JamScreenEditorItemTextLine("660^315^754^354^null^0^0^0^-1^null^null^0^None^0^301^12","Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("744^315^840^354^null^0^0^0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^13","#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \u0005 Trans_Cuentas.MonedaDestinoPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		 screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaDestinoPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaDestinoPantalla");
		screen.add(new JamScreenEditorItemTextLine("167^394^369^435^null^0^0^0^-1^null^null^0^None^0^301^14","Importe_ADonar:Importe a donar :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Importe_ADonar:Importe a donar :","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("343^394^380^435^null^0^0^0^-1^Host_Recepcion.MonedaCtaAbono^null^0^None^0^301^15","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.MonedaCtaAbono^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		 screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaAbono, "###", 0, "Host_Recepcion.MonedaCtaAbono");
		screen.add(new JamScreenEditorItemTextVariable("378^396^502^437^null^0^0^0^-1^Host_Recepcion.ImporteCtaAbono^null^0^None^0^301^16","999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.ImporteCtaAbono^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		 screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaAbono, "999,990.00", 0, "Host_Recepcion.ImporteCtaAbono");
		screen.add(new JamScreenEditorItemTextVariable("799^396^920^437^null^0^0^0^-1^Host_Recepcion.tipoCambioCargo^null^0^None^0^301^17","9990.00000^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.tipoCambioCargo^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		 screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "9990.00000", 0, "Host_Recepcion.tipoCambioCargo");
		screen.add(new JamScreenEditorItemTextLine("659^396^822^437^null^0^0^0^-1^null^null^0^None^0^301^18","TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","TipoCambio:Tipo de Cambio:","null","null"));
		screen.add(new JamScreenEditorItemImage("360^671^664^762^null^0^0^0^-1^null^null^0^None^0^300^19","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("1^653^321^763^null^0^0^0^-1^null^null^4^F4^0^300^20","BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("88^667^271^741^null^0^0^0^-1^null^null^4^F4^0^301^21","Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0","Boton_MenuPrincipal:Menú Principal","null","null"));
		screen.add(new JamScreenEditorItemImage("3^676^84^740^null^0^0^0^-1^null^null^4^F4^0^300^22","IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("-11^551^333^647^null^0^0^0^-1^BotonModificar^null^3^F3^0^300^23","BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("2^567^83^631^null^0^0^0^-1^IconoModificar^null^3^F3^0^300^24","IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea("60^568^305^627^null^0^0^0^-1^TextoModificar^null^3^F3^0^301^25"," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Modificar:Modificar","null","null"));
		screen.add(new JamScreenEditorItemTextArea("105^200^781^240^null^0^0^0^-1^null^null^0^None^0^301^26"," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Donacion_Verifica_Datos:Verifica los datos de tu donación","null","null"));
		screen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^27","IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^28","Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","Donaciones:Donaciones","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^29","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","(String   \u0005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		 screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^30","IM_MenuDonacion5Pasos_4.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^31","Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso1:Campaña","null","null"));
		screen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^32","Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso2:Tipo de operación","null","null"));
		screen.add(new JamScreenEditorItemTextLine("739^135^767^178^null^0^0^0^-1^null^null^0^None^0^301^33","4.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^34","#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		 screen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
		screen.add(new JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^35","Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso3:Monto","null","null"));
		screen.add(new JamScreenEditorItemTextLine("764^136^883^179^null^0^0^0^-1^null^null^0^None^0^301^36","Donacion_Paso4:Confirmar^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","Donacion_Paso4:Confirmar","null","null"));
		screen.add(new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^37","Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","Donacion_Paso5:Éxito","null","null"));
		screen.add(new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^38","5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^39","#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		 screen.addVariable(new JamValidatorPicture(), Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");
		screen.add(new JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_Transferencia.signoMoneda^null^0^None^0^301^40","###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_Transferencia.signoMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		 screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.signoMoneda, "###", 0, "Trans_Transferencia.signoMoneda");
		screen.add(new JamScreenEditorItemTextLine("171^265^347^311^null^0^0^0^-1^null^null^0^None^0^301^41","Tipo_Campaña:Campaña :^Stag Sans Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1","Tipo_Campaña:Campaña :","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("344^272^637^306^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^42","#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \u0005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		 screen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
		screen.add(new JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_Transferencia.importe^null^0^None^0^301^43","99\u0001990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \u0005 Trans_Transferencia.importe^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		 screen.addVariable(new JamValidatorFNumber(), Trans_Transferencia.importe, "99,990.00", 0, "Trans_Transferencia.importe");
		screen.add(new JamScreenEditorItemTextLine("660^361^715^395^null^0^0^0^-1^null^null^0^None^0^301^44","ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","ITF:ITF:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("755^361^880^396^null^0^0^0^-1^Host_Recepcion.Impuesto^null^0^None^0^301^45","999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.Impuesto^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		 screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto, "999,990.00", 0, "Host_Recepcion.Impuesto");
		screen.add(new JamScreenEditorItemTextLine("167^355^356^394^null^0^0^0^-1^null^null^0^None^0^301^46","Importe_Cargo:Importe a cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Importe_Cargo:Importe a cargar:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("378^353^502^394^null^0^0^0^-1^Host_Recepcion.ImporteCtaCargo^null^0^None^0^301^47","999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.ImporteCtaCargo^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		 screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "999,990.00", 0, "Host_Recepcion.ImporteCtaCargo");
		screen.add(new JamScreenEditorItemTextVariable("343^353^380^394^null^0^0^0^-1^Host_Recepcion.MonedaCtaCargo^null^0^None^0^301^48","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.MonedaCtaCargo^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		 screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
		screen.add(new JamScreenEditorItemTextVariable("713^357^750^398^null^0^0^0^-1^Host_Recepcion.MonedaCtaCargo^null^0^None^0^301^49","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \u0005 Host_Recepcion.MonedaCtaCargo^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		 screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
		switch(language) {
			default:{ screen.show(); } break;
		}
	} // execute

	public void getInput(JamServiceScreen screen) {
	} // getInput

	public void getInput(JamServiceScreen screen,String fieldToRead) {
	} // getInput

}
