/*
 * Builds a screen that asks for a currency and an amount to withdraw, by filling a
 * JamServiceScreen with text areas, text lines, images and bound variables and then showing it.
 * The execute method is the only place content is added, in a fixed order: prompt, button
 * backgrounds, radio icons, amount fields, currency labels, message lines, Continue and Back
 * buttons, header, available-notes line and an alert line. Displayed values come from static
 * fields of Trans_Retiro, Global and Tarjeta_Pista1, so those must be set before execute runs.
 * Both getInput overloads are empty.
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

/**
 * Screen mask whose layout lives entirely in execute.
 */
public class JamMaskScreenCliente_Retiro_Funcion_MonedaImporte extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
	/**
	 * Rebuilds the whole screen on each call. Only the language argument changes the content: it
	 * can add one extra image at the end.
	 */
	public void execute(JamServiceScreen screen, int language) {
		// Clearing and resetting properties first means this call starts from an empty screen
		// rather than adding items to whatever was on it before.
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemTextArea("","" +
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Seleccione_MonedaeImporte:Selecciona el tipo de moneda y el monto a retirar:", "null", "null"));

		// Six identical button background images. They differ only in the next-to-last numeric
		// field, which is 1 or 2.
		screen.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0", "null", "null", "null"));

		// Two radio-button images, both added in the same state.
		screen.add(new JamScreenEditorItemImage("","IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		screen.add(new JamScreenEditorItemTextArea("","" +
				" ^Stag Sans Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Monto_Lento:Ingresa otro monto y presiona", "null", "null"));

		screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar", "null", "null"));

		screen.add(new JamScreenEditorItemImage("","IM_MontoEditable.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0","","null", "null"));
		// Each addVariable here comes right after a text-variable item whose format starts with
		// the same picture, "#[10]#". The code pairs them by order, so an item and its variable
		// must be moved together. LiteralImporte indexes 0 to 3 are bound.
		screen.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralImporte[0],"#[10]#",0, "TextoImporte0");
		screen.add(new JamScreenEditorItemTextVariable("","#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0","","null", "null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralImporte[1],"#[10]#",0, "TextoImporte1");
		screen.add(new JamScreenEditorItemTextVariable("","#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0","","null", "null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralImporte[2],"#[10]#",0, "TextoImporte2");
		screen.add(new JamScreenEditorItemTextVariable("","#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0","","null", "null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralImporte[3],"#[10]#",0, "TextoImporte3");
		// An item with an empty format, followed by the only ANumber validator on this screen.
		// Trans_Retiro.Importe is checked against the "9,990" mask instead of a picture string.
		screen.add(new JamScreenEditorItemTextVariable("","",
				"", "null", "null"));
		screen.addVariable(new JamValidatorANumber(),Trans_Retiro.Importe,"9,990",0, "Trans_Retiro.Importe");
		screen.add(new JamScreenEditorItemTextVariable("","###^StagSans-Book^52^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null", "null"));
		// The currency sign is bound with a three-character picture "###", matching its item's
		// format.
		screen.addVariable(new JamValidatorPicture(),Trans_Retiro.SignoMoneda,"###",0, "TextoSignoImporte");
		screen.add(new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^23^1^0^1^3^96^106^114^<None>^-1^0^0^0^0^0","","null", "null"));
		// LiteralMoneda index 0 and index 1 become two separate labels. Their formats differ only
		// in one field (1 versus 2).
		screen.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralMoneda[0],"#[15]#",0, "TextoSoles");
		screen.add(new JamScreenEditorItemTextVariable("","#[15]#^StagSans-Book^23^1^0^2^3^96^106^114^<None>^-1^0^0^0^0^0","","null", "null"));
		screen.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralMoneda[1],"#[15]#",0, "TextoDolares");
		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));	
		screen.add(new JamScreenEditorItemTextVariable("","#[100]#^Stag Sans Book^22^1^0^3^1^246^137^30^<None>^-1^0^0^0^1^0","","null", "null"));
		screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[100]#",0, "Global.MultiLineaAPantalla[0]");		

		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// The Continue and Back captions are each placed between an image with an empty spec and
		// an arrow icon.
		screen.add(new JamScreenEditorItemTextArea("","" +
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));		
		screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("","" +
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Volver:Volver", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));	
		
		screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0","","null", "null"));
		// The header shows the cardholder text from Tarjeta_Pista1 and the operation title from
		// Global.
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[60]#",0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null", "null"));
		screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0, "Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));				
		// Unlike the other bindings, this one passes false instead of 0 and uses the picture
		// "#[999]#". It follows an image item with an empty spec rather than a text variable.
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera, "#[999]#",false, "ImagenOperacion");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("","IM_BilletesDisponibles.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^StagSans-Book^23^0^0^3^2^0^86^151^<None>^-1^0^0^0^0^0","","null", "null"));
		// The available-notes text uses a 40-character picture, next to its own image.
		screen.addVariable(new JamValidatorPicture(),Trans_Retiro.LiteralBilletesDispo,"#[40]#",0, "TextoBilletesDisponibles");

		screen.add(new JamScreenEditorItemImage("","IC_I_Icono_Alerta_Nuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Book^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^1^0","", "null", "null"));
		// The alert text is bound to MultiLineaAPantalla[2] under the name TextoError2.
		screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[2],"#[100]#",0, "TextoError2");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("","","<None>","null","null"));	
		
		// Only language 2 adds the extra image. Every other value, including 0, falls to default
		// and adds nothing.
		switch (language) {
		case 2:
			screen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			break;
		default:
			break;
		}
		// Shows the screen after every item and variable has been added.
		screen.show();
	}



	/**
	 * Does nothing, so no field of this screen is read through this overload.
	 */
	public void getInput (JamServiceScreen screen) {
	}

	/**
	 * Also does nothing; the fieldToRead argument is not consulted.
	 */
	public void getInput (JamServiceScreen screen, String fieldToRead) {
	}

}
