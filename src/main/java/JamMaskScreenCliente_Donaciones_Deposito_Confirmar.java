/*
 * Builds and shows the donation deposit confirmation screen. execute clears the screen service,
 * sets its properties, adds images, fixed text and text variables in one fixed sequence, and calls
 * show last. The button items carry F4 or F8, two of the keys listed in the properties string.
 * Seven grid rows each pair a background image with a text variable bound to one slot of
 * Global.MultiLineaAPantalla, and the header binds Tarjeta_Pista1.TitularPantalla plus two
 * Trans_Donaciones fields. Neither getInput overload reads anything back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Donaciones_Deposito_Confirmar extends JamMaskScreen{

	private static Logger DtgJamLog = Logger.getLogger ( "ApplExceptions" );

	/**
	 * Rebuilds the whole screen on each call. Items are added through the screen service in the
	 * order listed, and the last field of each first descriptor counts 0 to 39 in that same order.
	 */
	@Override
	public void execute(JamServiceScreen dtgJamScreen, int dtgJamLanguage) {

		// Runs before any add so that the items added in this call are the ones set up when show
		// runs.
		dtgJamScreen.clear();
		// The key list here (ENTER, ESCAPE, F4, F8) holds the same F4 and F8 tokens that the two
		// button groups below carry in their descriptors.
		dtgJamScreen.properties("null^?Images^Fondo1.png^ENTER, ESCAPE, F4, F8^5^1");
		// Left button group: this image, the text area and the icon after it all carry F4 in their
		// descriptors.
		dtgJamScreen.add(new JamScreenEditorItemImage("2^666^321^751^null^0^0^0^-1^BotonMasBilletes^null^4^F4^0^300^0", "BT_Izquierdo2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		// The third argument is a key and a text separated by a colon, the same shape used by the
		// other fixed labels in this file.
		dtgJamScreen.add(new JamScreenEditorItemTextArea("34^668^288^743^null^0^0^0^-1^TextoMasBilletes^null^4^F4^0^301^1", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Deposito_MasBilletes:Más billetes", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemImage("4^669^83^739^null^0^0^0^-1^IconoMasBilletes^null^4^F4^0^300^2", "IC_B_FlechaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		// Right button group: this image, its icon and the text area after it all carry F8.
		dtgJamScreen.add(new JamScreenEditorItemImage("704^673^1023^758^null^0^0^0^-1^BotonContinuar^null^4^F8^0^300^3", "BT_Derecho2_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemImage("942^682^1021^752^null^0^0^0^-1^IconoContinuar^null^4^F8^0^300^4", "IC_B_FlechaDerecha.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextArea("725^678^979^753^null^0^0^0^-1^TextoContinuar^null^4^F8^0^301^5", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Continuar:Continuar", "null", "null"));
		// Unnamed header row image of the grid. The three text areas after it are the column
		// headings laid over it.
		dtgJamScreen.add(new JamScreenEditorItemImage("100^277^894^335^null^0^0^0^-1^null^null^0^None^0^300^6", "IM_GrillaVariable1_Blanco.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextArea("390^283^540^323^null^0^0^0^-1^null^null^0^None^0^301^7", " ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_CabeceraNroBilletes:Nro. Billetes", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextArea("150^283^300^323^null^0^0^0^-1^null^null^0^None^0^301^8", " ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_CabeceraDenominacion:Denominación", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextArea("720^283^810^323^null^0^0^0^-1^null^null^0^None^0^301^9", " ^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Importe:Importe", "null", "null"));
		// First grid row. Each row is an image named GrillaN, a text variable for
		// Global.MultiLineaAPantalla[N] and an addVariable call. Rows 2, 3, 5 and 6 get their
		// variables later in the sequence.
		dtgJamScreen.add(new JamScreenEditorItemImage("100^322^894^370^null^0^0^0^-1^Grilla0^null^0^None^0^300^10", "IM_GrillaVariable1_Blanco.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		// The third argument joins "String   " and the variable name with the character of code 5,
		// then names the validator class. The same name and picture repeat in the addVariable call
		// below, and each pair in this file keeps them identical.
		dtgJamScreen.add(new JamScreenEditorItemTextVariable("160^326^780^368^null^0^0^0^-1^Global.MultiLineaAPantalla[0]^null^0^None^0^301^11", "#[60]#^Lucida Console^18^0^0^2^3^0^86^151^NL_Grilla_MonospaceBold^-1^0^0^0^0^0", "(String   " + (char) 5 + " Global.MultiLineaAPantalla[0]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		// Passes the current value of the array slot along with its name as a string, the same
		// name the item above displays.
		dtgJamScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[60]#", 0, "Global.MultiLineaAPantalla[0]");
		dtgJamScreen.add(new JamScreenEditorItemImage("100^363^894^411^null^0^0^0^-1^Grilla1^null^0^None^0^300^12", "IM_GrillaVariable1_Blanco.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextVariable("160^368^780^410^null^0^0^0^-1^Global.MultiLineaAPantalla[1]^null^0^None^0^301^13", "#[60]#^Lucida Console^18^0^0^2^3^0^86^151^NL_Grilla_MonospaceBold^-1^0^0^0^0^0", "(String   " + (char) 5 + " Global.MultiLineaAPantalla[1]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		dtgJamScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[60]#", 0, "Global.MultiLineaAPantalla[1]");
		dtgJamScreen.add(new JamScreenEditorItemImage("100^404^894^452^null^0^0^0^-1^Grilla2^null^0^None^0^300^14", "IM_GrillaVariable1_Blanco.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		// Rows 2 and 3 are added back to back. Row 3's variable follows, while row 2's variable is
		// added near the end of the grid block.
		dtgJamScreen.add(new JamScreenEditorItemImage("100^445^894^493^null^0^0^0^-1^Grilla3^null^0^None^0^300^15", "IM_GrillaVariable1_Blanco.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextVariable("160^446^780^488^null^0^0^0^-1^Global.MultiLineaAPantalla[3]^null^0^None^0^301^16", "#[60]#^Lucida Console^18^0^0^2^3^0^86^151^NL_Grilla_MonospaceBold^-1^0^0^0^0^0", "(String   " + (char) 5 + " Global.MultiLineaAPantalla[3]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		dtgJamScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[3], "#[60]#", 0, "Global.MultiLineaAPantalla[3]");
		dtgJamScreen.add(new JamScreenEditorItemImage("100^486^894^534^null^0^0^0^-1^Grilla4^null^0^None^0^300^17", "IM_GrillaVariable1_Blanco.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextVariable("160^488^780^530^null^0^0^0^-1^Global.MultiLineaAPantalla[4]^null^0^None^0^301^18", "#[60]#^Lucida Console^18^0^0^2^3^0^86^151^NL_Grilla_MonospaceBold^-1^0^0^0^0^0", "(String   " + (char) 5 + " Global.MultiLineaAPantalla[4]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		dtgJamScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[4], "#[60]#", 0, "Global.MultiLineaAPantalla[4]");
		dtgJamScreen.add(new JamScreenEditorItemImage("100^527^894^575^null^0^0^0^-1^Grilla5^null^0^None^0^300^19", "IM_GrillaVariable1_Blanco.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemImage("100^568^894^618^null^0^0^0^-1^Grilla6^null^0^None^0^300^20", "IM_GrillaVariable1_Blanco.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		// Slot 6 is added before slot 5. Their descriptors' sequence numbers (21, 22) follow add
		// order, not array index.
		dtgJamScreen.add(new JamScreenEditorItemTextVariable("160^569^780^609^null^0^0^0^-1^Global.MultiLineaAPantalla[6]^null^0^None^0^301^21", "#[60]#^Lucida Console^18^0^0^2^3^0^86^151^NL_Grilla_MonospaceBold^-1^0^0^0^0^0", "(String   " + (char) 5 + " Global.MultiLineaAPantalla[6]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		dtgJamScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[6], "#[60]#", 0, "Global.MultiLineaAPantalla[6]");
		dtgJamScreen.add(new JamScreenEditorItemTextVariable("160^528^780^570^null^0^0^0^-1^Global.MultiLineaAPantalla[5]^null^0^None^0^301^22", "#[60]#^Lucida Console^18^0^0^2^3^0^86^151^NL_Grilla_MonospaceBold^-1^0^0^0^0^0", "(String   " + (char) 5 + " Global.MultiLineaAPantalla[5]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		dtgJamScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[5], "#[60]#", 0, "Global.MultiLineaAPantalla[5]");
		// Last grid variable added, for slot 2. Its position on screen comes from its descriptor,
		// not from where it sits in the add sequence.
		dtgJamScreen.add(new JamScreenEditorItemTextVariable("160^408^780^450^null^0^0^0^-1^Global.MultiLineaAPantalla[2]^null^0^None^0^301^23", "#[60]#^Lucida Console^18^0^0^2^3^0^86^151^NL_Grilla_MonospaceBold^-1^0^0^0^0^0", "(String   " + (char) 5 + " Global.MultiLineaAPantalla[2]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		dtgJamScreen.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[60]#", 0, "Global.MultiLineaAPantalla[2]");
		// Screen title icon and the Donaciones title line.
		dtgJamScreen.add(new JamScreenEditorItemImage("947^13^1018^79^null^0^0^0^-1^null^null^0^None^0^300^24", "IC_E_Donaciones.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextLine("742^19^946^73^null^0^0^0^-1^null^null^0^None^0^301^25", "Donaciones:Donaciones^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "Donaciones:Donaciones", "null", "null"));
		// Uses picture "#[50]#", unlike the grid rows' "#[60]#". The matching addVariable repeats
		// it.
		dtgJamScreen.add(new JamScreenEditorItemTextVariable("375^71^1010^108^null^0^0^0^-1^Tarjeta_Pista1.TitularPantalla^null^0^None^0^301^26", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "(String   " + (char) 5 + " Tarjeta_Pista1.TitularPantalla^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		dtgJamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		// Step banner image. The text lines and variables after it are laid over it as numbered
		// step labels.
		dtgJamScreen.add(new JamScreenEditorItemImage("0^114^1024^202^null^0^0^0^-1^null^null^0^None^0^300^27", "IM_MenuDonacion5Pasos_3.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextLine("12^119^164^162^null^0^0^0^-1^null^null^0^None^0^301^28", "Donacion_Paso1:Campaña^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso1:Campaña", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextLine("329^120^525^163^null^0^0^0^-1^null^null^0^None^0^301^29", "Donacion_Paso2:Tipo de operación^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Donacion_Paso2:Tipo de operación", "null", "null"));
		// The number lines such as "3." pass "<None>" as the third argument, where the word labels
		// pass a key and a text.
		dtgJamScreen.add(new JamScreenEditorItemTextLine("576^138^604^181^null^0^0^0^-1^null^null^0^None^0^301^30", "3.^StagSans-Medium^25^1^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		// Campaign name, bound with picture "#[20]#", as is the operation type added further down.
		dtgJamScreen.add(new JamScreenEditorItemTextVariable("12^147^275^196^null^0^0^0^-1^Trans_Donaciones.nombreCampania^null^0^None^0^301^31", "#[20]#^StagSans-Semibold^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   " + (char) 5 + " Trans_Donaciones.nombreCampania^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		dtgJamScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.nombreCampania, "#[20]#", 0, "Trans_Donaciones.nombreCampania");
		dtgJamScreen.add(new JamScreenEditorItemTextLine("605^136^681^179^null^0^0^0^-1^null^null^0^None^0^301^32", "Donacion_Paso3:Monto^Stag Sans Book^25^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0", "Donacion_Paso3:Monto", "null", "null"));
		// The labels for steps 4 and 5 and their number lines share descriptor values that differ
		// from those of the earlier steps.
		dtgJamScreen.add(new JamScreenEditorItemTextLine("769^136^877^179^null^0^0^0^-1^null^null^0^None^0^301^33", "Donacion_Paso4:Confirmar^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "Donacion_Paso4:Confirmar", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextLine("953^136^1018^179^null^0^0^0^-1^null^null^0^None^0^301^34", "Donacion_Paso5:Éxito^Stag Sans Book^23^0^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "Donacion_Paso5:Éxito", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextLine("741^136^772^179^null^0^0^0^-1^null^null^0^None^0^301^35", "4.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextLine("930^136^960^179^null^0^0^0^-1^null^null^0^None^0^301^36", "5.^StagSans-Medium^23^1^0^1^3^30^144^206^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextVariable("324^147^515^196^null^0^0^0^-1^Trans_Donaciones.tipoOperacion^null^0^None^0^301^37", "#[20]#^StagSans-Semibold^22^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "(String   " + (char) 5 + " Trans_Donaciones.tipoOperacion^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		dtgJamScreen.addVariable(new JamValidatorPicture(), Trans_Donaciones.tipoOperacion, "#[20]#", 0, "Trans_Donaciones.tipoOperacion");
		// Notice icon and the "Total a donar" text area that sits beside it.
		dtgJamScreen.add(new JamScreenEditorItemImage("40^217^110^280^null^0^0^0^-1^null^null^0^None^0^300^38", "IC_I_Aviso.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",  "null", "null", "null"));
		dtgJamScreen.add(new JamScreenEditorItemTextArea("120^222^450^278^null^0^0^0^-1^null^null^0^None^0^301^39", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Donacion_Deposito_Total:Total a donar", "null", "null"));
		
		// Every language value takes the default branch, so the items built above are shown
		// unchanged.
		switch(dtgJamLanguage) {
		default:
			break;
		}
		// Comes after every add and addVariable so that the full item set is in place when shown.
		dtgJamScreen.show();
	}

	/**
	 * Empty: this mask reads nothing from the screen.
	 */
	@Override
	public void getInput(JamServiceScreen dtgJamScreen) {

	}

	/**
	 * Empty for every variable name, so no bound variable is read back here.
	 */
	@Override
	public void getInput(JamServiceScreen dtgJamScreen, String nombreVar) {

	}

}
