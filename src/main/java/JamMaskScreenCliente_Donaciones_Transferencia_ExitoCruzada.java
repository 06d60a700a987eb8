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

public class JamMaskScreenCliente_Donaciones_Transferencia_ExitoCruzada extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen screen, int language)
	{
		screen.clear();
		screen.properties("null^?Images^Fondo1.png^ENTER, F3, F4, F7, F8^0^1");
		
		screen.add(new JamScreenEditorItemImage("2^564^320^655^null^0^0^0^-1^null^null^3^F3^0^300^0", "BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("706^660^1022^754^null^0^0^0^-1^null^null^4^F8^0^300^1", "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("80^569^241^643^null^0^0^0^-1^null^null^3^F3^0^301^2", "Boton_MenuPrincipal:Men\u00fa Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Boton_MenuPrincipal:Men\u00fa Principal", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("778^671^926^745^null^0^0^0^-1^null^null^4^F8^0^301^3", "Tecla_Finalizar:Finalizar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_Finalizar:Finalizar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("940^672^1019^742^null^0^0^0^-1^null^null^4^F8^0^300^4", "IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("1^661^320^751^null^0^0^0^-1^BotonImprimir^null^4^F4^0^300^5", "BT_Izquierdo3_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("38^667^292^741^null^0^0^0^-1^TextoImprimir^null^4^F4^0^301^6", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));
		screen.add(new JamScreenEditorItemImage("3^577^84^641^null^0^0^0^-1^null^null^3^F3^0^300^7", "IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("3^674^84^738^null^0^0^0^-1^IconoImprimir^null^4^F4^0^300^8", "IC_B_Imprimir.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("116^263^983^477^null^0^0^0^-1^null^null^0^None^0^300^9", "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^2", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("677^272^744^318^null^0^0^0^-1^null^null^0^None^0^301^10", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("752^273^889^318^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^11", "DD/MM/YYYY^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
		screen.add(new JamScreenEditorItemTextVariable("686^437^765^471^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^12", "990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   \005 Host_Recepcion.importeComision^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
		screen.add(new JamScreenEditorItemTextLine("182^433^312^467^null^0^0^0^-1^null^null^0^None^0^301^13", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("360^439^682^473^null^0^0^0^-1^null^null^0^None^0^301^14", "Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("186^314^366^354^null^0^0^0^-1^null^null^0^None^0^300^15", "Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^18^0^0^1^3^0^86^151^NLPantalla_GrillaDato^-1^0^0^0^0^0", "Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("365^314^614^354^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^16", "#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \005 Trans_Donaciones.cuentaSeleccionadaMasked^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Donaciones.cuentaSeleccionadaMasked, "#### #### ##########", 0, "Trans_Donaciones.cuentaSeleccionadaMasked");
		screen.add(new JamScreenEditorItemTextVariable("771^435^904^475^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^17", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \005 Global.LiteralPantallaMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
		screen.add(new JamScreenEditorItemTextLine("678^317^774^356^null^0^0^0^-1^null^null^0^None^0^301^18", "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("760^317^856^356^null^0^0^0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^19", "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \005 Trans_Cuentas.MonedaDestinoPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaDestinoPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaDestinoPantalla");
		screen.add(new JamScreenEditorItemTextLine("185^389^387^430^null^0^0^0^-1^null^null^0^None^0^301^20", "Importe_Donado:Importe donado :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Importe_Donado:Importe donado :", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("401^391^525^432^null^0^0^0^-1^Host_Recepcion.ImporteCtaAbono^null^0^None^0^301^21", "999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   \005 Host_Recepcion.ImporteCtaAbono^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaAbono, "999,990.00", 0, "Host_Recepcion.ImporteCtaAbono");
		screen.add(new JamScreenEditorItemTextVariable("363^391^400^432^null^0^0^0^-1^Host_Recepcion.MonedaCtaAbono^null^0^None^0^301^22", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \005 Host_Recepcion.MonedaCtaAbono^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaAbono, "###", 0, "Host_Recepcion.MonedaCtaAbono");
		screen.add(new JamScreenEditorItemImage("704^556^1025^648^null^0^0^0^-1^BotonFrecuente^null^3^F7^0^300^23", "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("940^565^1019^635^null^0^0^0^-1^IconoFrecuente^null^3^F7^0^300^24", "IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("788^566^968^640^null^0^0^0^-1^TextoFrecuente^null^3^F7^0^301^25", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_GuardarOperacionFrecuente:Guardar Como\nOp.Frecuente", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("815^387^936^428^null^0^0^0^-1^Host_Recepcion.tipoCambioCargo^null^0^None^0^301^26", "9990.00000^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   \005 Host_Recepcion.tipoCambioCargo^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "9990.00000", 0, "Host_Recepcion.tipoCambioCargo");
		screen.add(new JamScreenEditorItemTextLine("676^387^839^428^null^0^0^0^-1^null^null^0^None^0^301^27", "TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "TipoCambio:Tipo de Cambio:", "null", "null"));
		screen.add(new JamScreenEditorItemImage("740^585^773^622^null^0^0^0^-1^IconoCheck^null^3^F7^0^300^28", "icono_sin_check.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("443^549^656^652^null^0^0^0^-1^LiteralRapido^null^3^None^0^301^29", " ^Stag Sans Book^23^0^0^1^3^255^65^27^<None>^-1^0^0^0^0^0", "Literal_GuardarOperacionFrecuente:Guardar tu Operaci\u00f3n\nFrecuente Ahora", "null", "null"));
		screen.add(new JamScreenEditorItemImage("397^578^442^624^null^0^0^0^-1^IndicadorRapido^null^3^None^0^300^30", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("655^578^700^624^null^0^0^0^-1^IndicadorFlechaRapido^null^3^None^0^300^31", "IC_I_Flecha_Derecha.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("105^200^781^256^null^0^0^0^-1^null^null^0^None^0^301^32", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Donacion_Exito:Donaci\u00f3n realizada con \u00e9xito", "null", "null"));
		screen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^33", "IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^34", "Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Donaciones:Donaciones", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^35", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   \005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^36", "IM_MenuDonacion5Pasos_5.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^37", "Donacion_Paso1:Campa\u00f1a^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso1:Campa\u00f1a", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^38", "Donacion_Paso2:Tipo de operaci\u00f3n^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso2:Tipo de operaci\u00f3n", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^39", "#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
		screen.add(new JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^40", "Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso3:Monto", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("755^136^874^179^null^0^0^0^-1^null^null^0^None^0^301^41", "Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso4:Confirmar", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("936^134^1008^177^null^0^0^0^-1^null^null^0^None^0^301^42", "Donacion_Paso5:\u00c9xito^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "Donacion_Paso5:\u00c9xito", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^43", "#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");
		screen.add(new JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_Transferencia.signoMoneda^null^0^None^0^301^44", "###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \005 Trans_Transferencia.signoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.signoMoneda, "###", 0, "Trans_Transferencia.signoMoneda");
		screen.add(new JamScreenEditorItemImage("50^209^97^247^null^0^0^0^-1^null^null^0^None^0^300^45", "IC_I_Exito.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("187^272^363^318^null^0^0^0^-1^null^null^0^None^0^301^46", "Tipo_Campa\u00f1a:Campa\u00f1a :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Campa\u00f1a:Campa\u00f1a :", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("362^271^642^320^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^47", "#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
		screen.add(new JamScreenEditorItemTextLine("400^479^629^510^null^0^0^0^-1^null^null^0^None^0^301^48", "Donacion_Gracias:\u00a1Gracias por colaborar con^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Donacion_Gracias:\u00a1Gracias por colaborar con", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("364^507^657^543^null^0^0^0^-1^Global.LineaAPantalla^null^0^None^0^301^49", "#[21]#^Stag Sans Book^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "(String   \005 Global.LineaAPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[21]#", 0, "Global.LineaAPantalla");
		screen.add(new JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_Transferencia.importe^null^0^None^0^301^50", "99\u0001990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   \005 Trans_Transferencia.importe^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
		screen.addVariable(new JamValidatorFNumber(), Trans_Transferencia.importe, "99,990.00", 0, "Trans_Transferencia.importe");
		screen.add(new JamScreenEditorItemTextLine("185^351^387^392^null^0^0^0^-1^null^null^0^None^0^301^51", "Importe_Cargado:Importe cargado:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Importe_Cargado:Importe cargado:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("401^351^525^392^null^0^0^0^-1^Host_Recepcion.ImporteCtaCargo^null^0^None^0^301^52", "999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   \005 Host_Recepcion.ImporteCtaCargo^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "999,990.00", 0, "Host_Recepcion.ImporteCtaCargo");
		screen.add(new JamScreenEditorItemTextVariable("363^351^400^392^null^0^0^0^-1^Host_Recepcion.MonedaCtaCargo^null^0^None^0^301^53", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \005 Host_Recepcion.MonedaCtaCargo^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
		screen.add(new JamScreenEditorItemTextLine("677^351^737^385^null^0^0^0^-1^null^null^0^None^0^301^54", "ITF:ITF:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "ITF:ITF:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("759^351^880^386^null^0^0^0^-1^Host_Recepcion.Impuesto^null^0^None^0^301^55", "999\u0001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   \005 Host_Recepcion.Impuesto^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.Impuesto, "999,990.00", 0, "Host_Recepcion.Impuesto");
		screen.add(new JamScreenEditorItemTextVariable("720^348^757^389^null^0^0^0^-1^Host_Recepcion.MonedaCtaCargo^null^0^None^0^301^56", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   \005 Host_Recepcion.MonedaCtaCargo^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");

		switch (language)
		{
		default:
			screen.show();
			break;
		}

	}


	public void getInput(JamServiceScreen screen)
	{
	}


	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
	}

}
