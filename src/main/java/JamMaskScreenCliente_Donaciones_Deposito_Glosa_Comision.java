/*
 * Builds a fixed screen of images, text lines, one text area and text variables on the
 * JamServiceScreen it is given, then shows it. execute first clears the screen and sets its
 * properties, then adds each item in a set order. Every text-variable item is followed by an
 * addVariable call that registers the same field with a validator and format picture. The fields
 * come from Trans_Donaciones, Trans_DepositoEfectivo, Host_Recepcion, Global, Tarjeta_Pista1 and
 * Trans_Cuentas. The language argument is switched on, but no case changes anything before show is
 * called.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

/**
 * Subclass of JamMaskScreen whose own work is all in execute. Instances hold no fields; the only
 * field is the static logger.
 */
public class JamMaskScreenCliente_Donaciones_Deposito_Glosa_Comision extends JamMaskScreen {

	/**
	 * Static, so every instance shares the log4j logger named "ApplExceptions"; nothing in the
	 * shown code writes to it.
	 */
	private static Logger DtgJamLog= Logger.getLogger("ApplExceptions");
	
	/**
	 * Empty body: calling this overload with a variable name has no effect.
	 */
	public void getInput(JamServiceScreen sc, String nameVar) {}	

	/**
	 * Empty body, like the overload above, so no input handling happens in this class.
	 */
	public void getInput(JamServiceScreen sc) {}	
	
	/**
	 * No setup is needed because the class keeps no instance state.
	 */
	public JamMaskScreenCliente_Donaciones_Deposito_Glosa_Comision(){}

	/**
	 * Rebuilds the whole screen on each call from constant strings plus the current values of the
	 * bound fields; sc is only touched through clear, properties, add, addVariable and show.
	 */
	public void execute(JamServiceScreen sc, int language) {

		// Runs before any item is added, so every add below builds on the state clear() leaves
		// rather than on items from an earlier call.
		sc.clear();

		// The caret-separated property string lists the keys ENTER, ESCAPE, F4 and F8; the F4 and
		// F8 tokens reappear in the first string of the button items that follow.
		sc.properties("null^?Images^Fondo1.png^ENTER, ESCAPE, F4, F8^0^1");
		// Each item takes five strings: a caret-separated header, a caret-separated body, a third
		// descriptor, and two "null" strings. The trailing header value counts up by one with each
		// item added, from 0 here to 45 at the last item.
		sc.add(new JamScreenEditorItemImage("1^653^322^763^null^0^0^0^-1^null^null^4^F4^0^300^0","BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		sc.add(new JamScreenEditorItemImage("701^655^1021^760^null^0^0^0^-1^null^null^4^F8^0^300^1","BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// Text items carry their label as "Key:Text", here Boton_Cancelar with the text Cancelar,
		// both in the body and in the third string. This item shares the F4 token with the images
		// before and after it.
		sc.add(new JamScreenEditorItemTextLine("88^667^236^741^null^0^0^0^-1^null^null^4^F4^0^301^2","Boton_Cancelar:Cancelar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Cancelar:Cancelar","null","null"));
		sc.add(new JamScreenEditorItemTextLine("778^667^926^741^null^0^0^0^-1^null^null^4^F8^0^301^3","Boton_Continuar:Continuar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Continuar:Continuar","null","null"));
		// Uses the same F4 token as the left image and the Cancelar text, and the icon at the next
		// line repeats F8 from the Continuar items, so each side of the button row is tied to one
		// key.
		sc.add(new JamScreenEditorItemImage("3^676^84^740^null^0^0^0^-1^null^null^4^F4^0^300^4","IC_B_Cancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		sc.add(new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^null^null^4^F8^0^300^5","IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// Header carries "None" where the button items carry F4 or F8, as do all later items.
		sc.add(new JamScreenEditorItemImage("129^272^929^525^null^0^0^0^-1^null^null^0^None^0^300^6","IM_Grilla6_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2","null","null","null"));
		// For variables, the third string joins a padded type name, a (char)5 separator, the field
		// name and the validator class, separated by carets.
		sc.add(new JamScreenEditorItemTextVariable("354^315^663^363^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^7","#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   "+(char)5 +" Trans_Donaciones.cuentaSeleccionadaMasked^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		// Registers the field shown by the item above with the same validator class, the picture
		// "#[25]#" and its name as a string. This pairing repeats after every text-variable item.
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_Donaciones.cuentaSeleccionadaMasked,"#[25]#",0,"Trans_Donaciones.cuentaSeleccionadaMasked");
		sc.add(new JamScreenEditorItemTextLine("700^284^771^320^null^0^0^0^-1^null^null^0^None^0^301^8","Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Fecha:Fecha:","null","null"));
		// Date field: the "(Date" type in the descriptor matches JamValidatorDate and the picture
		// DD/MM/YYYY used again in addVariable below.
		sc.add(new JamScreenEditorItemTextVariable("772^281^902^320^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^9","DD/MM/YYYY^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(Date     "+(char)5 +" Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorDate(), Global.FechaSistema,"DD/MM/YYYY",0,"Global.FechaSistema");
		sc.add(new JamScreenEditorItemTextLine("163^399^347^438^null^0^0^0^-1^null^null^0^None^0^301^10","Importe_ADonar:Importe a donar :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Importe_ADonar:Importe a donar :","null","null"));
		// The item picture is built as "99" + (char)1 + "990.00", while the matching addVariable
		// below passes "99,990.00". The (char)1 sits where the registration picture has its comma.
		// The type here is int with JamValidatorANumber.
		sc.add(new JamScreenEditorItemTextVariable("391^399^506^438^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^11","99"+(char)1+"990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(int      "+(char)5 +" Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes,"99,990.00",0,"Trans_DepositoEfectivo.ImporteIngresadoBilletes");
		// SignoMoneda is shown here and again in the two later items that also read
		// Trans_DepositoEfectivo.SignoMoneda. Each occurrence gets its own addVariable call, so
		// the field is registered three times in one execute.
		sc.add(new JamScreenEditorItemTextVariable("354^399^412^438^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^12","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   "+(char)5 +" Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
		sc.add(new JamScreenEditorItemTextLine("163^320^343^360^null^0^0^0^-1^null^null^0^None^0^301^13","Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Transferencia_CuentaAbono:Cuenta de Abono:","null","null"));
		sc.add(new JamScreenEditorItemTextLine("163^357^420^396^null^0^0^0^-1^null^null^0^None^0^301^14","Transferencia_Titular:Titular de la cuenta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Transferencia_Titular:Titular de la cuenta:","null","null"));
		// The picture is a run of '#' characters rather than the "#[n]#" form the other string
		// fields use.
		sc.add(new JamScreenEditorItemTextVariable("354^357^870^396^null^0^0^0^-1^Host_Recepcion.Beneficiario^null^0^None^0^301^15","#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   "+(char)5 +" Host_Recepcion.Beneficiario^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Host_Recepcion.Beneficiario,"#########################################",0,"Host_Recepcion.Beneficiario");
		// Picture "990. 00" contains a space, and the same spaced string is passed to addVariable;
		// the field is typed String yet validated with JamValidatorFNumber.
		sc.add(new JamScreenEditorItemTextVariable("681^486^766^520^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^16","990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   "+(char)5 +" Host_Recepcion.importeComision^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");
		sc.add(new JamScreenEditorItemTextLine("163^487^293^521^null^0^0^0^-1^null^null^0^None^0^301^17","Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
		// The body text ends with a trailing space after the colon, kept identical in the third
		// string.
		sc.add(new JamScreenEditorItemTextLine("326^486^676^520^null^0^0^0^-1^null^null^0^None^0^301^18","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
		// Tarjeta_Pista1.TitularPantalla is also added by a second item whose header and body
		// match this one except for the trailing count.
		sc.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^19","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","(String   "+(char)5 +" Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		sc.add(new JamScreenEditorItemTextVariable("775^484^908^524^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^20","#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   "+(char)5 +" Global.LiteralPantallaMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.LiteralPantallaMoneda,"#[7]#",0,"Global.LiteralPantallaMoneda");
		sc.add(new JamScreenEditorItemTextLine("709^403^766^437^null^0^0^0^-1^null^null^0^None^0^301^21","ITF:ITF:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","ITF:ITF:","null","null"));
		// Same construction as the other number fields: (char)1 in the item picture where
		// "999,990.00" in addVariable has a comma.
		sc.add(new JamScreenEditorItemTextVariable("787^403^901^438^null^0^0^0^-1^Host_Recepcion.Impuesto^null^0^None^0^301^22","999"+(char)1+"990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   "+(char)5 +" Host_Recepcion.Impuesto^com.dtg.jam.validator.JamValidatorFNumber^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Host_Recepcion.Impuesto,"999,990.00",0,"Host_Recepcion.Impuesto");
		// Second SignoMoneda item, placed just left of the Impuesto field added above.
		sc.add(new JamScreenEditorItemTextVariable("748^400^785^441^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^23","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   "+(char)5 +" Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
		sc.add(new JamScreenEditorItemTextLine("701^322^792^361^null^0^0^0^-1^null^null^0^None^0^301^24","Moneda:Moneda:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
		sc.add(new JamScreenEditorItemTextVariable("779^321^875^360^null^0^0^0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^25","#[8]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   "+(char)5 +" Trans_Cuentas.MonedaDestinoPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_Cuentas.MonedaDestinoPantalla,"#[8]#",0,"Trans_Cuentas.MonedaDestinoPantalla");
		sc.add(new JamScreenEditorItemTextLine("163^445^293^479^null^0^0^0^-1^null^null^0^None^0^301^26","Deposito_Referencia:Referencia:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0","Deposito_Referencia:Referencia:","null","null"));
		sc.add(new JamScreenEditorItemTextVariable("354^443^923^482^null^0^0^0^-1^Trans_DepositoEfectivo.Glosa^null^0^None^0^301^27","#[40]#^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   "+(char)5 +" Trans_DepositoEfectivo.Glosa^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.Glosa,"#[40]#",0,"Trans_DepositoEfectivo.Glosa");
		// The only text area; unlike the text lines, its body starts with a single space instead
		// of the "Key:Text" label, which appears only in the third string.
		sc.add(new JamScreenEditorItemTextArea("105^200^781^256^null^0^0^0^-1^null^null^0^None^0^301^28"," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Donacion_Verifica_Datos:Verifica los datos de tu donación","null","null"));
		sc.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^29","IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// Repeats the item at 51 with only the trailing count changed (30 instead of 19). Its
		// addVariable below registers TitularPantalla a second time.
		sc.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^30","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","(String   "+(char)5 +" Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		// The image named for step 4 of 5 comes before the step labels and values drawn on it.
		sc.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^31","IM_MenuDonacion5Pasos_4.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		sc.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^32","Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso1:Campaña","null","null"));
		sc.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^33","Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso2:Tipo de operación","null","null"));
		// Plain literal "4." whose third string is "<None>" rather than a "Key:Text" pair, unlike
		// the other labels.
		sc.add(new JamScreenEditorItemTextLine("739^135^767^178^null^0^0^0^-1^null^null^0^None^0^301^34","4.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","<None>","null","null"));
		// nombreCampania appears here and again near the end, each followed by its own
		// registration with picture "#[20]#".
		sc.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^35","#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   "+(char)5 +" Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");
		sc.add(new JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^36","Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso3:Monto","null","null"));
		sc.add(new JamScreenEditorItemTextLine("764^136^883^179^null^0^0^0^-1^null^null^0^None^0^301^37","Donacion_Paso4:Confirmar^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","Donacion_Paso4:Confirmar","null","null"));
		sc.add(new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^38","Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","Donacion_Paso5:Éxito","null","null"));
		// Literal "5." with a "<None>" third string, matching how "4." is built.
		sc.add(new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^39","5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","<None>","null","null"));
		sc.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^40","#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","(String   "+(char)5 +" Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_Donaciones.tipoOperacion,"#[20]#",0,"Trans_Donaciones.tipoOperacion");
		// Repeats the ImporteIngresadoBilletes binding from 39 with a different body, so the
		// amount field is registered twice with the same int type, ANumber validator and
		// "99,990.00" picture.
		sc.add(new JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_DepositoEfectivo.ImporteIngresadoBilletes^null^0^None^0^301^41","99"+(char)1+"990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(int      "+(char)5 +" Trans_DepositoEfectivo.ImporteIngresadoBilletes^com.dtg.jam.validator.JamValidatorANumber^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorANumber(), Trans_DepositoEfectivo.ImporteIngresadoBilletes,"99,990.00",0,"Trans_DepositoEfectivo.ImporteIngresadoBilletes");
		sc.add(new JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_DepositoEfectivo.SignoMoneda^null^0^None^0^301^42","###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   "+(char)5 +" Trans_DepositoEfectivo.SignoMoneda^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");
		// The body string ends with a 1 in its last caret field where most items end with 0, as in
		// the "Fecha:" line.
		sc.add(new JamScreenEditorItemTextLine("165^277^341^323^null^0^0^0^-1^null^null^0^None^0^301^43","Tipo_Campaña:Campaña :^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1","Tipo_Campaña:Campaña :","null","null"));
		sc.add(new JamScreenEditorItemTextVariable("356^275^656^324^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^44","#[20]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0","(String   "+(char)5 +" Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0","null","null"));
		sc.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Trans_Donaciones.nombreCampania,"#[20]#",0,"Trans_Donaciones.nombreCampania");
		// Last item added; its header count of 45 is the highest, so the screen holds 46 items
		// before show.
		sc.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^45","Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","Donaciones:Donaciones","null","null"));		
		
		// Every case just breaks and there is no default, so language values 0, 1, 2 or any other
		// all leave the items unchanged and go straight to show.
		switch(language) {

		case 0:
			break;
		case 1:
			break;
		case 2:
			break;

		}
		
		// Called only after all items and variable bindings are in place, so the screen is shown
		// complete.
		sc.show();

	}


}
