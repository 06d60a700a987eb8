/*
 * Builds a donation success screen that shows the destination account, date, currency, the amounts
 * donated and charged, fees, tax, exchange rate and movement number. execute clears the given
 * JamServiceScreen, sets its screen-wide properties, adds image, fixed-text and variable-text
 * items one after another, and finally calls show(). Each variable-text item names a static field
 * such as Host_Recepcion.Impuesto. The statement right after it registers that same field with
 * addVariable, using the validator class and picture that the item's descriptor names. State lives
 * in those static fields and in the screen object, since the class keeps no instance data, and
 * neither getInput overload does anything.
 */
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

 /**
  * Screen mask whose behaviour is all in execute; it adds no instance fields to what JamMaskScreen
  * provides.
  */
 public class JamMaskScreenCliente_Donaciones_Deposito_ExitoCruzada extends JamMaskScreen 
{
	/**
	 * Static log4j logger fetched by the name ApplExceptions and shared by every instance of this
	 * class; no method shown here writes to it.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Rebuilds the whole screen on every call, in a fixed order: clear, properties, items with
	 * their registrations, then show. The screen argument receives every item, and language is
	 * read only by the final switch.
	 */
	public void execute(JamServiceScreen screen, int language) 
	{
	
		
		
		// Runs before properties and before any add call, so every item below goes onto the screen
		// only after this reset.
		screen.clear();
		
		
		// The caret-separated settings name the ?Images token and Fondo1.png, and list the keys
		// ENTER, F4 and F8. F4 and F8 are the only keys that appear in the item descriptors below;
		// ENTER appears in none of them.
		screen.properties("null^?Images^Fondo1.png^ENTER, F4, F8^5^1");
		
		
		
		// BotonFinalizar, TextoFinalizar and IconoFinalizar all carry F8 in their descriptors, so
		// changing that key means editing all three.
		screen.add(new JamScreenEditorItemImage("698^653^1018^756^null^0^0^0^-1^BotonFinalizar^null^4^F8^0^300^0", 
		"BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		"null", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextLine("723^668^975^739^null^0^0^0^-1^TextoFinalizar^null^4^F8^0^301^1", 
		"Tecla_Finalizar:Finalizar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
		"Tecla_Finalizar:Finalizar", 
		"null", 
		"null"));
		
		// F4 is shared by two groups: the main-menu button, text and icon, and the print button,
		// text and icon. A remap of either action must also keep the other group's descriptors in
		// mind.
		screen.add(new JamScreenEditorItemImage("7^652^324^746^null^0^0^0^-1^BotonMenuPrincipal^null^4^F4^0^300^2", 
		"BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		"null", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemImage("5^659^324^744^null^0^0^0^-1^BotonImprimir^null^4^F4^0^300^3", 
		"BT_Izquierdo3_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		"null", 
		"null", 
		"null"));
		
		// Unlike the TextLine items, the text areas put a single space where the label would go in
		// the style string and hold their label only in the third argument.
		screen.add(new JamScreenEditorItemTextArea("37^661^291^736^null^0^0^0^-1^TextoImprimir^null^4^F4^0^301^4", 
		" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", 
		"Boton_Imprimir:Imprimir voucher", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextArea("82^664^279^734^null^0^0^0^-1^TextoMenuPrincipal^null^4^F4^0^301^5", 
		" ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1", 
		"Boton_MenuPrincipal:Menú Principal", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^IconoFinalizar^null^4^F8^0^300^6", 
		"IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		"null", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemImage("6^664^85^734^null^0^0^0^-1^IconoBotonPrincipal^null^4^F4^0^300^7", 
		"IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		"null", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemImage("7^662^86^732^null^0^0^0^-1^IconoImprimir^null^4^F4^0^300^8", 
		"IC_B_Imprimir.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		"null", 
		"null", 
		"null"));
		
		// From here to the end every item carries the key None; only the nine button, text and
		// icon items above are tied to F4 or F8.
		screen.add(new JamScreenEditorItemImage("119^274^936^527^null^0^0^0^-1^null^null^0^None^0^300^9", 
		"IM_Grilla6_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2", 
		"null", 
		"null", 
		"null"));
		
		// The field name appears three times: in the descriptor, after the type in the third
		// argument, and in the addVariable call below. All three, along with the picture #[25]#,
		// must stay identical, or the item and its registration will refer to different variables.
		screen.add(new JamScreenEditorItemTextVariable("327^318^609^366^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^10", 
		"#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
		"(String   \005 Trans_Donaciones.cuentaSeleccionadaMasked^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		// The static field is read when this line runs, before show() is reached; the fourth
		// argument is 0 in every registration in this method.
		screen.addVariable(
		new JamValidatorPicture(), Trans_Donaciones.cuentaSeleccionadaMasked, "#[25]#", 0, "Trans_Donaciones.cuentaSeleccionadaMasked");
		
		screen.add(new JamScreenEditorItemTextLine("673^284^743^320^null^0^0^0^-1^null^null^0^None^0^301^11", 
		"Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", 
		"Fecha:Fecha:", 
		"null", 
		"null"));
		
		// This is the only Date-typed item and the only one checked by JamValidatorDate; its
		// DD/MM/YYYY picture is repeated word for word in the registration below.
		screen.add(new JamScreenEditorItemTextVariable("747^282^877^321^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^12", 
		"DD/MM/YYYY^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
		"(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");
		
		screen.add(new JamScreenEditorItemTextLine("147^443^305^482^null^0^0^0^-1^null^null^0^None^0^301^13", 
		"Importe_Donado:Importe donado :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", 
		"Importe_Donado:Importe donado :", 
		"null", 
		"null"));
		
		// Typed String in the descriptor but checked by JamValidatorFNumber, the same pairing used
		// for importeComision, Impuesto and tipoCambioCargo.
		screen.add(new JamScreenEditorItemTextVariable("367^443^472^482^null^0^0^0^-1^Host_Recepcion.ImporteCtaCargo^null^0^None^0^301^14", 
		"99\001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", 
		"(String   \005 Host_Recepcion.ImporteCtaCargo^com.dtg.jam.validator.JamValidatorFNumber^0", 
		"null", 
		"null"));
		
		// The picture here is 99,990.00, the same one used for the entered amount, so the donated
		// and charged amounts share a width.
		screen.addVariable(
		new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "99,990.00", 0, "Host_Recepcion.ImporteCtaCargo");
		
		screen.add(new JamScreenEditorItemTextVariable("327^443^385^482^null^0^0^0^-1^Host_Recepcion.MonedaCtaCargo^null^0^None^0^301^15", 
		"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
		"(String   \005 Host_Recepcion.MonedaCtaCargo^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0, "Host_Recepcion.MonedaCtaCargo");
		
		screen.add(new JamScreenEditorItemTextLine("147^322^327^362^null^0^0^0^-1^null^null^0^None^0^301^16", 
		"Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", 
		"Transferencia_CuentaAbono:Cuenta de Abono:", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextLine("147^364^404^403^null^0^0^0^-1^null^null^0^None^0^301^17", 
		"Transferencia_Titular:Titular de la cuenta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", 
		"Transferencia_Titular:Titular de la cuenta:", 
		"null", 
		"null"));
		
		// This picture is written out one character at a time, unlike the #[n]# form the other
		// string pictures use, so a width change means editing both the descriptor and this call.
		screen.add(new JamScreenEditorItemTextVariable("317^364^663^403^null^0^0^0^-1^Host_Recepcion.Beneficiario^null^0^None^0^301^18", 
		"#########################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", 
		"(String   \005 Host_Recepcion.Beneficiario^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Host_Recepcion.Beneficiario, "#########################################", 0, "Host_Recepcion.Beneficiario");
		
		screen.add(new JamScreenEditorItemTextVariable("658^486^736^520^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^19", 
		"990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", 
		"(String   \005 Host_Recepcion.importeComision^com.dtg.jam.validator.JamValidatorFNumber^0", 
		"null", 
		"null"));
		
		// The picture string 990. 00 is passed exactly as it appears in the descriptor above; the
		// two must stay character for character equal.
		screen.addVariable(
		new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0, "Host_Recepcion.importeComision");
		
		screen.add(new JamScreenEditorItemTextLine("147^486^277^520^null^0^0^0^-1^null^null^0^None^0^301^20", 
		"Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", 
		"Cargo:Cargo:", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextLine("310^486^649^520^null^0^0^0^-1^null^null^0^None^0^301^21", 
		"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
		"Comision_Literal:Por esta operación pagará un cargo de: ", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextVariable("743^483^876^523^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^22", 
		"#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
		"(String   \005 Global.LiteralPantallaMoneda^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");
		
		screen.add(new JamScreenEditorItemTextLine("673^408^730^442^null^0^0^0^-1^null^null^0^None^0^301^23", 
		"ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", 
		"ITF:ITF:", 
		"null", 
		"null"));
		
		// Impuesto uses 999,990.00, one digit wider than the 99,990.00 picture of the donated and
		// entered amounts.
		screen.add(new JamScreenEditorItemTextVariable("757^407^872^442^null^0^0^0^-1^Host_Recepcion.Impuesto^null^0^None^0^301^24", 
		"999\001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", 
		"(String   \005 Host_Recepcion.Impuesto^com.dtg.jam.validator.JamValidatorFNumber^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorFNumber(), Host_Recepcion.Impuesto, "999,990.00", 0, "Host_Recepcion.Impuesto");
		
		// Trans_DepositoEfectivo.SignoMoneda is shown by three items, each followed by its own
		// identical addVariable with picture ###. Adding or removing one of those items means
		// adding or removing only the registration right after it.
		screen.add(new JamScreenEditorItemTextVariable("718^404^755^445^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^25", 
		"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
		"(String   \005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");
		
		screen.add(new JamScreenEditorItemTextLine("673^323^764^362^null^0^0^0^-1^null^null^0^None^0^301^26", 
		"Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", 
		"Moneda:Moneda:", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextVariable("751^323^861^362^null^0^0^0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^27", 
		"#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
		"(String   \005 Trans_Cuentas.MonedaDestinoPantalla^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Trans_Cuentas.MonedaDestinoPantalla, "#[8]#", 0, "Trans_Cuentas.MonedaDestinoPantalla");
		
		screen.add(new JamScreenEditorItemTextLine("147^404^334^443^null^0^0^0^-1^null^null^0^None^0^301^28", 
		"Importe_Cargado:Importe cargado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", 
		"Importe_Cargado:Importe cargado:", 
		"null", 
		"null"));
		
		// This is the only int-typed field on the screen and the only one checked by
		// JamValidatorANumber. It appears twice, here and in the step bar near the top, and each
		// occurrence is registered.
		screen.add(new JamScreenEditorItemTextVariable("367^404^478^443^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^29", 
		"99\001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", 
		"(int      \005 Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes, "99,990.00", 0, "Trans_DepositoEfectivo.ImporteIngresadoBilletes");
		
		screen.add(new JamScreenEditorItemTextVariable("327^404^385^443^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^30", 
		"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
		"(String   \005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");
		
		// The exchange rate picture keeps five decimals and, unlike the other amount pictures, has
		// no thousands separator.
		screen.add(new JamScreenEditorItemTextVariable("813^443^934^484^null^0^0^0^-1^Host_Recepcion.tipoCambioCargo^null^0^None^0^301^31", 
		"9990.00000^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", 
		"(String   \005 Host_Recepcion.tipoCambioCargo^com.dtg.jam.validator.JamValidatorFNumber^0", 
		"null", 
		"null"));
		
		// Registered with the same 9990.00000 picture as its descriptor, so changing the decimals
		// means editing both places.
		screen.addVariable(
		new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "9990.00000", 0, "Host_Recepcion.tipoCambioCargo");
		
		screen.add(new JamScreenEditorItemTextLine("668^443^836^484^null^0^0^0^-1^null^null^0^None^0^301^32", 
		"TipoCambio:Tipo de Cambio:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", 
		"TipoCambio:Tipo de Cambio:", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextLine("673^365^785^404^null^0^0^0^-1^null^null^0^None^0^301^33", 
		"Deposito_Movimiento:Movimiento:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", 
		"Deposito_Movimiento:Movimiento:", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextVariable("791^365^911^404^null^0^0^0^-1^Host_Recepcion.NumMovimiento^null^0^None^0^301^34", 
		"#[9]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
		"(String   \005 Host_Recepcion.NumMovimiento^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Host_Recepcion.NumMovimiento, "#[9]#", 0, "Host_Recepcion.NumMovimiento");
		
		// The success headline is a text area, so its text lives only in the third argument, with
		// a single space in the style string.
		screen.add(new JamScreenEditorItemTextArea("105^200^781^256^null^0^0^0^-1^null^null^0^None^0^301^35", 
		" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", 
		"Donacion_Exito:Donación realizada con éxito", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^36", 
		"IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		"null", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^37", 
		"Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", 
		"Donaciones:Donaciones", 
		"null", 
		"null"));
		
		// #[50]# is the widest bracketed picture on the screen; the others use 7, 8, 9, 20, 21 or
		// 25.
		screen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^38", 
		"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", 
		"(String   \005 Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		
		// A step-bar image is followed by five step labels, Donacion_Paso1 to Donacion_Paso5, and
		// by the campaign, operation type, currency and amount variables placed under them.
		screen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^39", 
		"IM_MenuDonacion5Pasos_5.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		"null", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^40", 
		"Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
		"Donacion_Paso1:Campaña", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^41", 
		"Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
		"Donacion_Paso2:Tipo de operación", 
		"null", 
		"null"));
		
		// Trans_Donaciones.nombreCampania is also shown in the campaign row of the grid further
		// down. Both items register it with the same #[20]# picture.
		screen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^42", 
		"#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", 
		"(String   \005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
		
		screen.add(new JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^43", 
		"Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
		"Donacion_Paso3:Monto", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextLine("755^136^874^179^null^0^0^0^-1^null^null^0^None^0^301^44", 
		"Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", 
		"Donacion_Paso4:Confirmar", 
		"null", 
		"null"));
		
		// Paso5 is the only step label whose style string carries <None> where the other step
		// labels carry NL_TBoton.
		screen.add(new JamScreenEditorItemTextLine("936^134^1008^177^null^0^0^0^-1^null^null^0^None^0^301^45", 
		"Donacion_Paso5:Éxito^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", 
		"Donacion_Paso5:Éxito", 
		"null", 
		"null"));
		
		// The operation type sits under the Paso2 label and uses the same #[20]# picture as the
		// campaign name under Paso1.
		screen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^46", 
		"#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", 
		"(String   \005 Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");
		
		// The second display of the entered amount, this time in the step bar under Paso3,
		// registered again with the same ANumber validator and picture.
		screen.add(new JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^47", 
		"99\001990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", 
		"(int      \005 Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes, "99,990.00", 0, "Trans_DepositoEfectivo.ImporteIngresadoBilletes");
		
		screen.add(new JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^48", 
		"###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", 
		"(String   \005 Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda, "###", 0, "Trans_DepositoEfectivo.SignoMoneda");
		
		screen.add(new JamScreenEditorItemImage("50^209^97^247^null^0^0^0^-1^null^null^0^None^0^300^49", 
		"IC_I_Exito.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
		"null", 
		"null", 
		"null"));
		
		// The thanks line ends without a name; the Global.LineaAPantalla item that follows it
		// supplies the rest of the sentence.
		screen.add(new JamScreenEditorItemTextLine("392^546^621^577^null^0^0^0^-1^null^null^0^None^0^301^50", 
		"Donacion_Gracias:¡Gracias por colaborar con^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
		"Donacion_Gracias:¡Gracias por colaborar con", 
		"null", 
		"null"));
		
		// Registered below with #[21]#, the only item that uses that picture width.
		screen.add(new JamScreenEditorItemTextVariable("365^576^658^612^null^0^0^0^-1^Global.LineaAPantalla^null^0^None^0^301^51", 
		"#[21]#^Stag Sans Book^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", 
		"(String   \005 Global.LineaAPantalla^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Global.LineaAPantalla, "#[21]#", 0, "Global.LineaAPantalla");
		
		screen.add(new JamScreenEditorItemTextLine("148^275^324^321^null^0^0^0^-1^null^null^0^None^0^301^52", 
		"Tipo_Campaña:Campaña :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", 
		"Tipo_Campaña:Campaña :", 
		"null", 
		"null"));
		
		screen.add(new JamScreenEditorItemTextVariable("330^272^630^321^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^53", 
		"#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", 
		"(String   \005 Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", 
		"null", 
		"null"));
		
		screen.addVariable(
		new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
		
		
		// The switch has only a default branch, so every language value, known or not, reaches
		// show(); language has no other use in this method.
		switch(language)
		{
		default:
			// Called last, after every item and registration, so the screen shows the full set
			// built above.
			screen.show();
			break;
		}	
	}
	
	/**
	 * The body is empty, so a call returns without reading anything from the screen.
	 */
	public void getInput(JamServiceScreen screen) 
	{
		
	}
	
	/**
	 * The body is empty, so fieldToRead is ignored and a call has the same effect as the
	 * one-argument overload.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) 
	{
		
	}
}
