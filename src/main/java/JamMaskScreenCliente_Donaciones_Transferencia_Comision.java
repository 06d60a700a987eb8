/*
 * Builds one fixed screen on which the cardholder checks a donation transfer: campaign, target
 * account, amount with its currency, system date and the charge for the operation. execute clears
 * the screen service, sets its properties, adds image, text line, text area and text variable
 * items in a fixed order, and binds each text variable to a program field through addVariable with
 * a validator and a format. The screen is then shown for any language value. Both getInput
 * variants have empty bodies, so this class reads no input itself.
 */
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

/**
 * Holds no state of its own that execute uses; all work goes through the JamServiceScreen passed
 * in.
 */
public class JamMaskScreenCliente_Donaciones_Transferencia_Comision extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * language is read only by the switch at the end, so every item and binding below is the same
	 * whatever its value. The calls run in a set order: clear, properties, the add and addVariable
	 * pairs, then show.
	 */
	public void execute(JamServiceScreen screen, int language) {
	    // Runs before anything is added, so the properties and items below are applied to a
	    // freshly cleared screen service rather than added to whatever an earlier call left.
	    screen.clear();
		// The caret-separated properties name a background image and the keys ENTER, ESCAPE, F3,
		// F4 and F8. Three of these names appear again in the item descriptors below: F4 and F8 on
		// the two bottom buttons and F3 on the modify group.
		screen.properties("null^?Images^Fondo1.png^ENTER, ESCAPE, F3, F4, F8^0^1");
		// This and the next five items form two groups, one tagged F4 and one tagged F8, each made
		// of a button image, a text line and an icon. The last caret field of each item's first
		// descriptor counts up from 0 in add order, reaching 41 on the final item.
		screen.add(new JamScreenEditorItemImage("1^653^321^763^null^0^0^0^-1^null^null^4^F4^0^300^0","BT_IzquierdoPlomo_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("707^652^1022^757^null^0^0^0^-1^null^null^4^F8^0^300^1","BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// Text lines carry a key:text pair, such as Boton_MenuPrincipal:Menú Principal, both in
		// the style string and again as the third argument.
		screen.add(new JamScreenEditorItemTextLine("88^667^271^741^null^0^0^0^-1^null^null^4^F4^0^301^2","Boton_MenuPrincipal:Menú Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0","Boton_MenuPrincipal:Menú Principal","null","null"));
		screen.add(new JamScreenEditorItemTextLine("778^667^926^741^null^0^0^0^-1^null^null^4^F8^0^301^3","Boton_Continuar:Continuar^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemImage("3^676^84^740^null^0^0^0^-1^null^null^4^F4^0^300^4","IC_B_MenuPrincipal.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("940^668^1019^738^null^0^0^0^-1^null^null^4^F8^0^300^5","IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("126^264^928^436^null^0^0^0^-1^null^null^0^None^0^300^6","IM_Grilla4_BlancoCeleste.png^?Images^0^1^1^100^0^-1^0^0^null^0^2","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("682^270^743^316^null^0^0^0^-1^null^null^0^None^0^301^7","Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Fecha:Fecha:","null","null"));
		// Each text variable is two statements on one line: the item, whose descriptors hold the
		// field name and, through getName on the class literal, the validator's class name; then
		// addVariable with a new validator of that same class, the field, a format and the field
		// name as text. Renaming a field means changing all four places. Here the system date uses
		// JamValidatorDate with DD/MM/YYYY.
		screen.add(new JamScreenEditorItemTextVariable("749^271^886^316^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^301^8","DD/MM/YYYY^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(Date     \005 Global.FechaSistema^"+JamValidatorDate.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YYYY", 0, "Global.FechaSistema");
		// The charge amount uses JamValidatorFNumber with the format 990. 00, written the same way
		// in the style string and in addVariable.
		screen.add(new JamScreenEditorItemTextVariable("621^396^732^430^null^0^0^0^-1^Host_Recepcion.importeComision^null^0^None^0^301^9","990. 00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \005 Host_Recepcion.importeComision^"+JamValidatorFNumber.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00", 0, "Host_Recepcion.importeComision");
		screen.add(new JamScreenEditorItemTextLine("166^394^296^428^null^0^0^0^-1^null^null^0^None^0^301^10","Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Cargo:Cargo:","null","null"));
		screen.add(new JamScreenEditorItemTextLine("309^396^631^430^null^0^0^0^-1^null^null^0^None^0^301^11","Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","Comision_Literal:Por esta operación pagará un cargo de: ","null","null"));
		screen.add(new JamScreenEditorItemTextLine("169^313^349^353^null^0^0^0^-1^null^null^0^None^0^300^12","Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^18^0^0^1^3^0^86^151^NLPantalla_GrillaDato^-1^0^0^0^0^0","Transferencia_CuentaAbono:Cuenta de Abono:","null","null"));
		// The account picture keeps its spaces between digit groups in both places, #### ####
		// ##########.
		screen.add(new JamScreenEditorItemTextVariable("338^315^616^355^null^0^0^0^-1^Trans_Donaciones.cuentaSeleccionadaMasked^null^0^None^0^301^13","#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \005 Trans_Donaciones.cuentaSeleccionadaMasked^"+JamValidatorPicture.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorPicture(),Trans_Donaciones.cuentaSeleccionadaMasked,"#### #### ##########", 0, "Trans_Donaciones.cuentaSeleccionadaMasked");
		screen.add(new JamScreenEditorItemTextLine("169^354^371^395^null^0^0^0^-1^null^null^0^None^0^301^14","Importe_ADonar:Importe a donar :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Importe_ADonar:Importe a donar :","null","null"));
		// For FNumber amounts the style string writes the grouping separator as the control
		// character \001 while addVariable gets a comma: 999\001990.00 in the item, 999,990.00 in
		// the binding.
		screen.add(new JamScreenEditorItemTextVariable("374^355^498^396^null^0^0^0^-1^Host_Recepcion.ImporteCtaCargo^null^0^None^0^301^15","999\001990.00^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0","(String   \005 Host_Recepcion.ImporteCtaCargo^"+JamValidatorFNumber.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.ImporteCtaCargo,"999,990.00", 0, "Host_Recepcion.ImporteCtaCargo");
		// Shown just left of the amount above, with the three-place picture ###.
		screen.add(new JamScreenEditorItemTextVariable("339^355^376^396^null^0^0^0^-1^Host_Recepcion.MonedaCtaCargo^null^0^None^0^301^16","###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \005 Host_Recepcion.MonedaCtaCargo^"+JamValidatorPicture.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorPicture(),Host_Recepcion.MonedaCtaCargo,"###", 0, "Host_Recepcion.MonedaCtaCargo");
		screen.add(new JamScreenEditorItemTextVariable("704^392^867^432^null^0^0^0^-1^Global.LiteralPantallaMoneda^null^0^None^0^301^17","#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \005 Global.LiteralPantallaMoneda^"+JamValidatorPicture.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorPicture(),Global.LiteralPantallaMoneda,"#[7]#", 0, "Global.LiteralPantallaMoneda");
		screen.add(new JamScreenEditorItemTextLine("171^268^347^314^null^0^0^0^-1^null^null^0^None^0^301^18","Tipo_Campaña:Campaña :^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1","Tipo_Campaña:Campaña :","null","null"));
		screen.add(new JamScreenEditorItemTextLine("682^318^773^357^null^0^0^0^-1^null^null^0^None^0^301^19","Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0","Moneda:Moneda:","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("757^318^853^357^null^0^0^0^-1^Trans_Cuentas.MonedaDestinoPantalla^null^0^None^0^301^20","#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \005 Trans_Cuentas.MonedaDestinoPantalla^"+JamValidatorPicture.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorPicture(),Trans_Cuentas.MonedaDestinoPantalla,"#[8]#", 0, "Trans_Cuentas.MonedaDestinoPantalla");
		screen.add(new JamScreenEditorItemImage("360^671^664^762^null^0^0^0^-1^null^null^0^None^0^300^21","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// The F3 group of image, icon and text area has the names BotonModificar, IconoModificar
		// and TextoModificar in the tenth caret field, where the plain images and text lines
		// elsewhere have null.
		screen.add(new JamScreenEditorItemImage("-11^551^333^647^null^0^0^0^-1^BotonModificar^null^3^F3^0^300^22","BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("2^567^83^631^null^0^0^0^-1^IconoModificar^null^3^F3^0^300^23","IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// Text areas put a single space as the text in their style string and carry the key:text
		// pair only in the third argument.
		screen.add(new JamScreenEditorItemTextArea("60^568^305^627^null^0^0^0^-1^TextoModificar^null^3^F3^0^301^24"," ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Boton_Modificar:Modificar","null","null"));
		screen.add(new JamScreenEditorItemTextArea("105^200^781^256^null^0^0^0^-1^null^null^0^None^0^301^25"," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Donacion_Verifica_Datos:Verifica los datos de tu donación","null","null"));
		screen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^26","IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^27","Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","Donaciones:Donaciones","null","null"));
		// The cardholder name comes from Tarjeta_Pista1.TitularPantalla through a picture
		// validator with the format #[50]#.
		screen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^28","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","(String   \005 Tarjeta_Pista1.TitularPantalla^"+JamValidatorPicture.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		// Step-bar image, followed by the step labels and the values chosen in earlier steps. The
		// numerals 4. and 5. are the only text lines here without a key:text pair; their third
		// argument is <None>.
		screen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^29","IM_MenuDonacion5Pasos_4.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^30","Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso1:Campaña","null","null"));
		screen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^31","Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso2:Tipo de operación","null","null"));
		screen.add(new JamScreenEditorItemTextLine("739^135^767^178^null^0^0^0^-1^null^null^0^None^0^301^32","4.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","<None>","null","null"));
		// Trans_Donaciones.nombreCampania is bound here in the step bar and again in the data grid
		// at the end, each with its own item and addVariable call, so the same field has two
		// bindings on this screen.
		screen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^33","#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \005 Trans_Donaciones.nombreCampania^"+JamValidatorPicture.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#", 0, "Trans_Donaciones.nombreCampania");
		screen.add(new JamScreenEditorItemTextLine("581^120^657^163^null^0^0^0^-1^null^null^0^None^0^301^34","Donacion_Paso3:Monto^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0","Donacion_Paso3:Monto","null","null"));
		screen.add(new JamScreenEditorItemTextLine("764^136^883^179^null^0^0^0^-1^null^null^0^None^0^301^35","Donacion_Paso4:Confirmar^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","Donacion_Paso4:Confirmar","null","null"));
		screen.add(new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^36","Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","Donacion_Paso5:Éxito","null","null"));
		screen.add(new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^37","5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0","<None>","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^38","#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \005 Trans_Donaciones.tipoOperacion^"+JamValidatorPicture.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorPicture(),Trans_Donaciones.tipoOperacion,"#[20]#", 0, "Trans_Donaciones.tipoOperacion");
		// Follows the same separator pattern as the donation amount: 99\001990.00 in the item,
		// 99,990.00 in addVariable.
		screen.add(new JamScreenEditorItemTextVariable("591^154^706^193^null^0^0^0^-1^Trans_Transferencia.importe^null^0^None^0^301^39","99\001990.00^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \005 Trans_Transferencia.importe^"+JamValidatorFNumber.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorFNumber(),Trans_Transferencia.importe,"99,990.00", 0, "Trans_Transferencia.importe");
		screen.add(new JamScreenEditorItemTextVariable("554^154^597^193^null^0^0^0^-1^Trans_Transferencia.signoMoneda^null^0^None^0^301^40","###^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","(String   \005 Trans_Transferencia.signoMoneda^"+JamValidatorPicture.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorPicture(),Trans_Transferencia.signoMoneda,"###", 0, "Trans_Transferencia.signoMoneda");
		screen.add(new JamScreenEditorItemTextVariable("335^266^643^315^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^41","#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0","(String   \005 Trans_Donaciones.nombreCampania^"+JamValidatorPicture.class.getName()+"^0","null","null")); screen.addVariable(new JamValidatorPicture(),Trans_Donaciones.nombreCampania,"#[20]#", 0, "Trans_Donaciones.nombreCampania");

		// Only a default branch exists, so show runs for every language value, after all items and
		// bindings have been added.
		switch(language) {
		default:
			screen.show();
			break;
		}
	}



	/**
	 * Empty, so a request for all input on this screen does nothing here.
	 */
	public void getInput(JamServiceScreen screen) {}




	/**
	 * Empty as well, so fieldToRead is ignored and no single field is read.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {}

}
