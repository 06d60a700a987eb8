/*
 * Builds a cash-withdrawal amount screen by clearing the screen service, adding image, text and
 * variable items one after another, and finally showing it. The shown values come from static
 * fields of Trans_Retiro and Global, such as the literal amounts, the entered amount, the currency
 * sign, the header and the available-notes notice. Each of these is registered with a validator, a
 * picture and a field name. The order matters: clear must come first so that no items from the
 * previous screen remain, and show must come last, after every item and variable has been added.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_RetiroAjenas_ImporteSoles_Nuevo extends JamMaskScreen{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Rebuilds the whole screen on every call. The language code is received but does not change
	 * the items that are added.
	 */
	public void execute(JamServiceScreen inDtgJamScreen, int inDtgJamTypeLang) {
		// Initializations
		inDtgJamScreen.clear();
		// Resets the screen-level properties with an empty string before any items are added.
		inDtgJamScreen.properties("");

		// Six button backgrounds using the same image. Their descriptors differ only in the
		// next-to-last caret field, which is 1 or 2.
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));

		// Two unselected radio-button icons, used as markers next to the currency options added
		// further down.
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// Importe
		inDtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Each literal amount is registered directly after a text item that carries the same
		// #[10]# picture. Indexes 0 to 3 of Trans_Retiro.LiteralImporte are read, so the array
		// must hold at least four entries.
		inDtgJamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[0], "#[10]#", 0, "TextoImporte0");

		inDtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		inDtgJamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[1], "#[10]#", 0, "TextoImporte1");

		// Same as the previous two amount slots, except that one field of the descriptor is 2
		// instead of 1.
		inDtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^2^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		inDtgJamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[2], "#[10]#", 0, "TextoImporte2");

		inDtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^2^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		inDtgJamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[3], "#[10]#", 0, "TextoImporte3");

		// Aceptar
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The content string pairs an identifier with a Spanish label, separated by a colon.
		inDtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// Menu Principal
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The Menú Principal button repeats the Aceptar layout: an empty image, a text area and an
		// icon.
		inDtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// Opciones
		inDtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^1^0", "Ajenas_Retira_Soles:Retirar Soles", "null", "null"));
		// Two currency choices, one for soles and one for US dollars, sharing a style that differs
		// only in one field.
		inDtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^23^1^0^2^3^96^106^114^<None>^-1^0^0^0^1^0", "Ajenas_Retira_Dolares:Retirar Dólares Americanos", "null", "null"));

		//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		//******************************************************************* En caso de ingreso lento **********************
		//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

		// Inicio mensaje
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Importe Ingresado
		inDtgJamScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		
		// This is the only field that uses a numeric validator instead of a picture validator. It
		// binds Trans_Retiro.Importe under the name MontoIngreso with the picture 9,990.
		inDtgJamScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe,    "9,990", 0, "MontoIngreso");
		
		// Linea 
		inDtgJamScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null")); 
		// Texto
		inDtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^16^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "Monto_Lento:Ingresa otro monto y presiona", "null", "null"));

		//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
		//************************************************************** Seccion de area ingreso de monto **************************************
		//////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

		inDtgJamScreen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^52^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","" , "null", "null"));
		
		// The currency sign is limited by the ### picture, which matches the picture in the text
		// item added just before it.
		inDtgJamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "MonedaIngreso");

		/***************** Operacion ***********************/
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Passing false rather than 0 as the fourth argument makes Java pick a different
		// addVariable overload from the one used for the text fields.
		inDtgJamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");

		inDtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","", "null", "null"));
		// The operation header text is capped by the #[70]# picture, which matches its text item.
		inDtgJamScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		
		/***************** End Operacion ***********************/

		inDtgJamScreen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// A fixed instruction that tells the user to choose an amount from the options shown.
		inDtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Ajenas_Seleccione_MonedaeImporte:Elige entre las opciones disponibles el monto a retirar", "null", "null"));

		/*********************** Billetes disponibles *****************************/
		inDtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Like the operation image, this notice is bound with the boolean overload under the name
		// AvisoBilletesDisponibles.
		inDtgJamScreen.addVariable(new JamValidatorPicture(), Global.imagenBilletesDisponibles, "#[999]#", false, "AvisoBilletesDisponibles");

		inDtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^23^0^0^3^2^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The available-notes text is limited by the #[40]# picture.
		inDtgJamScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralBilletesDispo, "#[40]#", 0, "TextoBilletesDisponibles");

		// The switch has only a default branch, so every language code goes straight on to show.
		switch (inDtgJamTypeLang) {
		default:
			break;
		}

		// Displays the screen only after all items and variables have been added.
		inDtgJamScreen.show();
	}

	public void getInput(JamServiceScreen inDtgJamScreen) {
	}

	/**
	 * This overload also receives a field name but takes no action with it.
	 */
	public void getInput(JamServiceScreen inDtgJamScreen, String inDtgJamField) {

	}
}
