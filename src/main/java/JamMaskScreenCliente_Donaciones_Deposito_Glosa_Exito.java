/*
 * Builds and shows a fixed, display-only screen for a donation that has succeeded. It clears the
 * screen service, then adds background and button images, text labels and data fields in a set
 * order, and finally shows the result. Each data field is a text-variable item that names a static
 * value from Trans_Donaciones, Trans_DepositoEfectivo, Host_Recepcion, Trans_Cuentas, Global or
 * Tarjeta_Pista1, and each such item is followed by an addVariable call that binds the same value
 * with a validator and mask. Nothing in this class writes those values, and both getInput
 * overrides are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
 * Each call receives the screen service as an argument, so the only state the class itself holds
 * is the static logger.
 */
public class JamMaskScreenCliente_Donaciones_Deposito_Glosa_Exito extends JamMaskScreen {

private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Works entirely through the JamScreen argument: one clear, then a long run of add and
	 * addVariable calls, then show. The calls are written in drawing order, with the labels,
	 * images and fields in the comments' order and not grouped by position. Changing the relative
	 * order of add calls can change how overlapping items stack.
	 */
	@Override
	public void execute(com.dtg.jam.services.JamServiceScreen JamScreen, int language)
	{
		// Runs before any add so that the items added below make up the screen's whole content.
		// Calling add before clear would put items onto whatever the service already held.
		JamScreen.clear();

		// Sets the caret-delimited screen properties. These include the background image
		// Fondo1.png, the image folder token ?Images and the key list "ENTER, F4, F8". The F4 and
		// F8 tokens that appear in the button items below match entries in this list, so renaming
		// a button key means updating both places.
		JamScreen.properties("null^?Images^Fondo1.png^ENTER, F4, F8^5^1");
//		Fondo1
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("62^271^976^527^null^0^0^0^-1^null^null^0^None^0^300^0","IM_Grilla6_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^2", "null", "null", "null"));
//		Cuenta seleccionada
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("331^316^684^364^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^1","#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   "+((char)5)+" Trans_Donaciones.cuentaSeleccionadaMasked^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// Pairs with the text variable just added: the same variable, the same mask "#[25]#" as
		// the item's text, and the same validator class (JamValidatorPicture) named in the item's
		// third argument. The last argument repeats the variable's name as a string. This triple
		// of value, mask and name has to stay identical to the item's descriptor whenever either
		// one is edited.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Donaciones.cuentaSeleccionadaMasked,"#[25]#",0,"Trans_Donaciones.cuentaSeleccionadaMasked");
//		Fecha:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("698^275^768^317^null^0^0^0^-1^null^null^0^None^0^301^2","Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "Fecha:Fecha:", "null", "null"));
//		DD/MM/YYYY
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("778^274^908^322^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^3","DD/MM/YYYY^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(Date     "+((char)5)+" Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		// Uses the date validator, matching the Date tag in the item's descriptor. The mask
		// DD/MM/YYYY is the same text the item displays, so changing the date format means editing
		// both.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
//		Boton Finalizar (2/3)
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("701^655^1021^758^null^0^0^0^-1^BotonFinalizar^null^4^F8^0^300^4","BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
//		Texto Finalizar
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("723^668^975^739^null^0^0^0^-1^TextoFinalizar^null^4^F8^0^301^5","Tecla_Finalizar:Finalizar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Tecla_Finalizar:Finalizar", "null", "null"));

//		Boton Menu Principal (1/3)
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("3^658^320^752^null^0^0^0^-1^BotonMenuPrincipal^null^4^F4^0^300^6","BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
//		BotonImprimir (2/3)
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("2^662^321^747^null^0^0^0^-1^BotonImprimir^null^4^F4^0^300^7","BT_Izquierdo3_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
//		Imprimir Voucher
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextArea("34^664^288^739^null^0^0^0^-1^TextoImprimir^null^4^F4^0^301^8"," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Imprimir:Imprimir voucher", "null", "null"));
//		Menu Principal
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextArea("79^670^276^740^null^0^0^0^-1^TextoMenuPrincipal^null^4^F4^0^301^9"," ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
//		Boton Finalizar (3/3)
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^IconoFinalizar^null^4^F8^0^300^10","IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
//		Icono Menu Principal (3/3)
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("3^670^82^740^null^0^0^0^-1^IconoMenuPrincipal^null^4^F4^0^300^11","IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
//		Icono Imprimir (3/3)
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("4^665^83^735^null^0^0^0^-1^IconoImprimir^null^4^F4^0^300^12","IC_B_Imprimir.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
//		Importe Donado
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("156^401^322^440^null^0^0^0^-1^null^null^0^None^0^301^13","Importe_Donado:Importe donado :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Importe_Donado:Importe donado :", "null", "null"));
//		Importe entregado
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("370^403^475^442^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^14","99"+((char)1)+"990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(int      "+((char)5)+" Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0", "null", "null"));
		// The int-tagged amount gets the ANumber validator. In the item's descriptor the mask is
		// built as "99" + (char)1 + "990.00", which places char 1 where this call's mask
		// "99,990.00" has a comma. The two spellings have to be changed together to stay aligned.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorANumber(),Trans_DepositoEfectivo.ImporteIngresadoBilletes,"99,990.00",0,"Trans_DepositoEfectivo.ImporteIngresadoBilletes");
//		Simbolo moneda
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("333^403^367^442^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^15","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   "+((char)5)+" Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// This is the first of three registrations of Trans_DepositoEfectivo.SignoMoneda; the
		// others come after the ITF field and after the step-bar amount. Every item that shows the
		// sign is followed by its own addVariable, even though they read the same value.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
//		Cuenta Abono:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("156^320^336^360^null^0^0^0^-1^null^null^0^None^0^301^16","Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));
//		Titular Cuenta:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("156^360^413^399^null^0^0^0^-1^null^null^0^None^0^301^17","Transferencia_Titular:Titular de la cuenta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Transferencia_Titular:Titular de la cuenta:", "null", "null"));
//		Nombre Beneficiario:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("333^362^708^401^null^0^0^0^-1^Host_Recepcion.Beneficiario^null^0^None^0^301^18","#########################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "(String   "+((char)5)+" Host_Recepcion.Beneficiario^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// The mask is a literal run of # characters rather than the bracketed "#[n]#" form used by
		// the other Picture fields. It is repeated character for character in the item's
		// descriptor, so its length has to match in both.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Host_Recepcion.Beneficiario,"#########################################",0,"Host_Recepcion.Beneficiario");
//		Importe comision
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("671^487^749^521^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^19","990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   "+((char)5)+" Host_Recepcion.importeComision^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
		// Host_Recepcion.importeComision is tagged String in the descriptor yet uses the FNumber
		// validator, as Impuesto does below. The mask "990. 00", with its space, appears
		// identically in the descriptor text and here.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
//		Cargo:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("156^485^286^519^null^0^0^0^-1^null^null^0^None^0^301^20","Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));
//		Por esta operacion pagará un cargo de:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("308^486^656^520^null^0^0^0^-1^null^null^0^None^0^301^21","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));
//		Literal moneda
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("770^483^903^523^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^22","#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   "+((char)5)+" Global.LiteralPantallaMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// Binds Global.LiteralPantallaMoneda, which is drawn to the right of the charge amount.
		// The "#[7]#" mask matches the item text.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
//		Moneda:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("698^321^789^360^null^0^0^0^-1^null^null^0^None^0^301^23","Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null"));
//		Nombre Moneda:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("782^321^878^360^null^0^0^0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^24","#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   "+((char)5)+" Trans_Cuentas.MonedaDestinoPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// Binds the account currency name shown after the "Moneda:" label, using the mask "#[8]#".
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Cuentas.MonedaDestinoPantalla,"#[8]#",0,"Trans_Cuentas.MonedaDestinoPantalla");
//		ITF
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("698^408^755^442^null^0^0^0^-1^null^null^0^None^0^301^25","ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "ITF:ITF:", "null", "null"));
//		Impuesto ITF
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("790^408^907^443^null^0^0^0^-1^Host_Recepcion.Impuesto^null^0^None^0^301^26","999"+((char)1)+"990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   "+((char)5)+" Host_Recepcion.Impuesto^com.dtg.jam.validator.JamValidatorFNumber^0", "null", "null"));
		// The ITF tax uses FNumber with "999,990.00", a mask one digit group wider than the
		// deposited amount's "99,990.00". Its descriptor uses the same char-1-for-comma spelling
		// as the amount field.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(),Host_Recepcion.Impuesto,"999,990.00",0,"Host_Recepcion.Impuesto");
//		Simbolo moneda
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("751^405^788^446^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^27","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   "+((char)5)+" Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// This second SignoMoneda registration serves the currency sign placed just left of the
		// ITF value.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");		
//		Movimiento:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("698^363^873^402^null^0^0^0^-1^null^null^0^None^0^301^28","Deposito_Movimiento:Movimiento:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_Movimiento:Movimiento:", "null", "null"));
//		Numero de Movimiento
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("811^363^919^402^null^0^0^0^-1^Host_Recepcion.NumMovimiento^null^0^None^0^301^29","#[9]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   "+((char)5)+" Host_Recepcion.NumMovimiento^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// Binds the movement number from Host_Recepcion, shown after the "Movimiento:" label, with
		// the "#[9]#" mask.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Host_Recepcion.NumMovimiento,"#[9]#",0,"Host_Recepcion.NumMovimiento");
//		Referencia:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("156^443^286^477^null^0^0^0^-1^null^null^0^None^0^301^30","Deposito_Referencia:Referencia:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_Referencia:Referencia:", "null", "null"));
//		Glosa Ingresada
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("331^439^909^478^null^0^0^0^-1^Trans_DepositoEfectivo.Glosa^null^0^None^0^301^31","#[40]#^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "(String   "+((char)5)+" Trans_DepositoEfectivo.Glosa^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// Binds the entered gloss, shown beside the "Referencia:" label. It is the widest Picture
		// mask on the screen at "#[40]#".
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_DepositoEfectivo.Glosa,"#[40]#",0,"Trans_DepositoEfectivo.Glosa");
//		Donacion realizada con exito
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextArea("105^200^781^256^null^0^0^0^-1^null^null^0^None^0^301^32"," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Donacion_Exito:Donación realizada con éxito", "null", "null"));
//		Icono Donaciones		
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^33","IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
//		Donaciones 
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^34","Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Donaciones:Donaciones", "null", "null"));
//		Bienvenida
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^35","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   "+((char)5)+" Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// Binds the cardholder name for the welcome line in the header, using "#[50]#".
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
//		Menu Donaciones (5 de 5)
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^36","IM_MenuDonacion5Pasos_5.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
//		Campaña
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^37","Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso1:Campaña", "null", "null"));
//		Tipo de operacion
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^38","Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso2:Tipo de operación", "null", "null"));
//		Campaña seleccionada
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^39","#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   "+((char)5)+" Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// This is the first of two bindings of Trans_Donaciones.nombreCampania, and it feeds the
		// step-bar label. The second binding, after the "Campaña :" label, feeds the detail grid.
		// Each uses its own item and the same "#[20]#" mask.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");
//		Monto
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^40","Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso3:Monto", "null", "null"));
//		Confirmar
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("755^136^874^179^null^0^0^0^-1^null^null^0^None^0^301^41","Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso4:Confirmar", "null", "null"));
//		Exito
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("936^134^1008^177^null^0^0^0^-1^null^null^0^None^0^301^42","Donacion_Paso5:Éxito^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "Donacion_Paso5:Éxito", "null", "null"));
//		Tipo operacion seleccionada
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^43","#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   "+((char)5)+" Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// Binds the chosen operation type shown under the step-2 label in the step bar.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Donaciones.tipoOperacion,"#[20]#",0,"Trans_Donaciones.tipoOperacion");
//		Monto
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^44","99"+((char)1)+"990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(int      "+((char)5)+" Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0", "null", "null"));
		// This second binding of ImporteIngresadoBilletes serves the step-bar copy of the amount.
		// Its mask and descriptor spelling are identical to the grid copy's, and only the style
		// values in the descriptor differ.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorANumber(),Trans_DepositoEfectivo.ImporteIngresadoBilletes,"99,990.00",0,"Trans_DepositoEfectivo.ImporteIngresadoBilletes");
//		Simbolo moneda
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^45","###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   "+((char)5)+" Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// This third SignoMoneda registration serves the currency sign placed left of the step-bar
		// amount.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
//		Icono exito
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemImage("50^209^97^247^null^0^0^0^-1^null^null^0^None^0^300^46","IC_I_Exito.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
//		Gracias por colaborar
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("401^544^630^575^null^0^0^0^-1^null^null^0^None^0^301^47","Donacion_Gracias:¡Gracias por colaborar con^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Donacion_Gracias:¡Gracias por colaborar con", "null", "null"));
//		Linea a pantalla
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("366^577^659^613^null^0^0^0^-1^Global.LineaAPantalla^null^0^None^0^301^48","#[21]#^Stag Sans Book^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "(String   "+((char)5)+" Global.LineaAPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// Global.LineaAPantalla is drawn on the line directly under the "¡Gracias por colaborar
		// con" label, continuing that sentence on screen.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Global.LineaAPantalla,"#[21]#",0,"Global.LineaAPantalla");
//		Campaña:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextLine("156^273^332^319^null^0^0^0^-1^null^null^0^None^0^301^49","Tipo_Campaña:Campaña :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "Tipo_Campaña:Campaña :", "null", "null"));
//		Nombre Campaña:
		JamScreen.add(new com.dtg.jam.screen.JamScreenEditorItemTextVariable("332^274^632^323^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^50","#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "(String   "+((char)5)+" Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// This second registration of nombreCampania serves the detail-grid field next to the
		// "Campaña :" label.
		JamScreen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");
		
		// The switch has only a default branch, so every language value, whether known or not,
		// reaches the same show call. A language-specific case would have to sit before default to
		// take effect.
		switch (language)
		{
			default:
				// Runs only after every add and addVariable above. Items added after this call
				// would come too late to be part of what this call shows.
				JamScreen.show();
			break;
		}
	}

	/**
	 * Left empty, so a call to read input for this screen returns without reading anything.
	 */
	@Override
	public void getInput(JamServiceScreen JamScreen) {

	}

	/**
	 * Also empty: asking for a single named field reads nothing, whatever fieldToRead holds.
	 */
	@Override
	public void getInput(JamServiceScreen JamScreen, String fieldToRead) {

	}
}
