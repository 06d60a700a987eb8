/*
 * Builds a success screen for a cash deposit and shows it: it clears the screen service, adds a
 * fixed sequence of text, image and text-area items described by caret-separated strings, then
 * binds data fields to some of them. Each addVariable call pairs a validator with a source value,
 * a picture string, a flag and a name. Most of these calls follow directly after a text-variable
 * item whose descriptor starts with the same picture. The bound values come from Tarjeta_Pista1,
 * Host_Recepcion, Trans_DepositoEfectivo and Global. Every item and binding is in place before the
 * final show call.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Pantalla Examinada: Cliente_DepositoEfectivo_Glosa_Exito
 * Nombre de Mascara  : JamMaskScreenCliente_DepositoEfectivo_Glosa_Exito
 */
public class JamMaskScreenCliente_DepositoEfectivo_Glosa_Exito extends JamMaskScreen {
	/*
	 *  Prototypes of Exception Handler
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	/**
	 * Execute the method screen
	 * @param Screen The Screen Service (JamServiceScreen object)
	 * @param LanguageID The Language ID (int value)
	 */
    public void execute(JamServiceScreen Screen, int LanguageID)  {

		// Initilialize screen
		Screen.clear();
		// The screen is cleared before anything else, so every item and binding that follows is
		// added to an emptied screen service; properties is given an empty string, so no
		// screen-level settings are passed in.
		Screen.properties("");

			// JamScreenEditorItemTextVariable
			Screen.add( new JamScreenEditorItemTextVariable(
			"","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));

		// Binds the holder title to the text variable added just before it; the picture "#[50]#"
		// is the same as the first token of that item's descriptor, which keeps the two matched.
		Screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");

			// JamScreenEditorItemImage
			Screen.add( new JamScreenEditorItemImage(
			"","IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));

			// JamScreenEditorItemTextLine
			Screen.add( new JamScreenEditorItemTextLine(
			"","Deposito_NumeroMovimiento:N\u00famero movimiento:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_NumeroMovimiento:N\u00famero movimiento:", "null", "null"));

			// JamScreenEditorItemTextVariable
			Screen.add( new JamScreenEditorItemTextVariable(
			"","", "", "null", "null"));

		// Unlike the picture bindings, the commission amount uses JamValidatorFNumber with the
		// format "990. 00", and the text variable added just before it has an empty descriptor, so
		// its layout comes only from what is passed here.
		Screen.addVariable(new JamValidatorFNumber(),Host_Recepcion.importeComision,"990. 00",0,"Host_Recepcion.importeComision");

			// JamScreenEditorItemTextLine
			Screen.add( new JamScreenEditorItemTextLine(
			"","Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));

			// JamScreenEditorItemTextLine
			Screen.add( new JamScreenEditorItemTextLine(
			"","Exito_Literal:Por esta operaci\u00f3n pag\u00f3 un cargo de:^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Exito_Literal:Por esta operaci\u00f3n pag\u00f3 un cargo de:", "null", "null"));

			// JamScreenEditorItemTextLine
			Screen.add( new JamScreenEditorItemTextLine(
			"","Importe_Depositado:Importe depositado:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Importe_Depositado:Importe depositado:", "null", "null"));

			// JamScreenEditorItemTextVariable
			Screen.add( new JamScreenEditorItemTextVariable(
			"","","", "null", "null"));

		// The deposited banknote amount uses JamValidatorANumber with an empty format string; the
		// item added just before it also has empty descriptors, so no picture appears on either
		// side of this binding.
		Screen.addVariable(new JamValidatorANumber(),Trans_DepositoEfectivo.ImporteIngresadoBilletes,"",0,"Trans_DepositoEfectivo.ImporteIngresadoBilletes");

			// JamScreenEditorItemTextVariable
			Screen.add( new JamScreenEditorItemTextVariable(
			"","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));

		// The currency sign gets the "###" picture of the text variable added just before it,
		// which has the same font and style as the amount rows.
		Screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");

			// JamScreenEditorItemTextVariable
			Screen.add( new JamScreenEditorItemTextVariable(
			"","#[9]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));

		// The movement number uses the "#[9]#" picture, matching the first token of the preceding
		// item's descriptor; it is the value shown beside the movement-number label added earlier.
		Screen.addVariable(new JamValidatorPicture(),Host_Recepcion.NumMovimiento,"#[9]#",0,"Host_Recepcion.NumMovimiento");

			// JamScreenEditorItemImage
			Screen.add( new JamScreenEditorItemImage(
			"","", "null", "null", "null"));

			// JamScreenEditorItemTextArea
			Screen.add( new JamScreenEditorItemTextArea(
			"", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Imprimir:Imprimir voucher", "null", "null"));

			// JamScreenEditorItemImage
			Screen.add( new JamScreenEditorItemImage(
			"","IC_B_ImprimirInactivoNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

			// JamScreenEditorItemImage
			Screen.add( new JamScreenEditorItemImage(
			"","IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

			// JamScreenEditorItemTextLine
			Screen.add( new JamScreenEditorItemTextLine(
			"","Deposito_Referencia:Referencia:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Deposito_Referencia:Referencia:", "null", "null"));

			// JamScreenEditorItemTextVariable
			Screen.add( new JamScreenEditorItemTextVariable(
			"","#[40]#^StagSans-Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo4^-1^0^0^0^0^0", "", "null", "null"));

		// The deposit text is bound with the "#[40]#" picture, the same one that starts the
		// descriptor of the item above, which uses the NL_Grilla_DatoTipo4 style, not the grid
		// style of the other values.
		Screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.Glosa,"#[40]#",0,"Trans_DepositoEfectivo.Glosa");

			// JamScreenEditorItemTextArea
			Screen.add( new JamScreenEditorItemTextArea(
			"", " ^Stag Sans Light^48^1^0^1^2^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));

			// JamScreenEditorItemTextLine
			Screen.add( new JamScreenEditorItemTextLine(
			"","PorFavor:por favor.^Stag Sans Light^36^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0", "PorFavor:por favor.", "null", "null"));

			// JamScreenEditorItemTextLine
			Screen.add( new JamScreenEditorItemTextLine(
			"","_______________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "<None>", "null", "null"));

			// JamScreenEditorItemImage
			Screen.add( new JamScreenEditorItemImage(
			"","IM_GIF_RetiraTarjeta.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

			// JamScreenEditorItemTextLine
			Screen.add( new JamScreenEditorItemTextLine(
			"","Transferencia_CuentaAbono:Cuenta de Abono:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Transferencia_CuentaAbono:Cuenta de Abono:", "null", "null"));

			// JamScreenEditorItemTextVariable
			Screen.add( new JamScreenEditorItemTextVariable(
			"","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));

		// The operation header text uses the "#[70]#" picture of the preceding item, whose
		// descriptor names the NL_TituloCabecera style.
		Screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");

			// JamScreenEditorItemImage
			Screen.add( new JamScreenEditorItemImage(
			"","", "null", "null", "null"));

		// This binding differs from the others: it passes false instead of 0 as the flag and
		// "ImagenOperacion" as the name, not the qualified field name, and its "#[999]#" picture
		// matches no descriptor, since the image added just before it has an empty descriptor.
		Screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");

			// JamScreenEditorItemTextArea
			Screen.add( new JamScreenEditorItemTextArea(
			"", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Op_Exitosa:Operaci\u00f3n realizada con \u00e9xito", "null", "null"));

			// JamScreenEditorItemImage
			Screen.add( new JamScreenEditorItemImage(
			"","", "null", "null", "null"));

			// JamScreenEditorItemTextVariable
			Screen.add( new JamScreenEditorItemTextVariable(
			"","#########################################^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));

		// The beneficiary picture is a run of 41 '#' characters written out in full, the same text
		// as the start of the preceding item's descriptor.
		Screen.addVariable(new JamValidatorPicture(),Host_Recepcion.Beneficiario,"#########################################",0,"Host_Recepcion.Beneficiario");

			// JamScreenEditorItemTextVariable
			Screen.add( new JamScreenEditorItemTextVariable(
			"","#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));

		// The chosen destination account is shown with the "#[25]#" picture of the item above.
		Screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.CuentaSeleccionadaDestino,"#[25]#",0,"Trans_DepositoEfectivo.CuentaSeleccionadaDestino");

			// JamScreenEditorItemTextVariable
			Screen.add( new JamScreenEditorItemTextVariable(
			"","#[7]#^Stag Sans Light^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));

		// The destination currency label uses "#[7]#", matching the preceding item, whose
		// descriptor has a 2 where the neighbouring grid items have a 1.
		Screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino,"#[7]#",0,"Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino");

			// JamScreenEditorItemTextLine
			Screen.add( new JamScreenEditorItemTextLine(
			"","-^Stag Sans Light^20^0^0^3^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "<None>", "null", "null"));

			// JamScreenEditorItemTextVariable
			Screen.add( new JamScreenEditorItemTextVariable(
			"","###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));

		// Trans_DepositoEfectivo.SignoMoneda is bound a second time, here to the later "###" item,
		// so the currency sign is shown in two places on the screen.
		Screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.SignoMoneda,"###",0,"Trans_DepositoEfectivo.SignoMoneda");

		// The language ID only selects a branch here; it is not used when the items above are
		// built.
		switch(LanguageID) {
			// Language 0 has its own case, but its body is the same as the default.
			case 0 :
				// Show runs only after all items and bindings have been added, so the full list is
				// in place by then.
				Screen.show();
			break;
				// Any other language ID also calls show, so every value of LanguageID leads to the
				// same screen.
				default : Screen.show(); break;

		
		}
    }
    
	/**
	 * Code for input
	 * @param Screen The screen object pointer
	 */    
    public void getInput(JamServiceScreen Screen)
    {
    }
    
	/**
	 * Code for input
	 * @param Screen The screen object pointer
     * @param Variable The variable for field
	 */    
    public void getInput(JamServiceScreen Screen,String Variable)
    {
    }
}
