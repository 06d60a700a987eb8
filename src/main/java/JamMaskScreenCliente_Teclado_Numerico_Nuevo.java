/*
 * Builds a keypad entry screen: execute clears the screen service, resets its properties, adds a
 * fixed sequence of text, image and variable items, binds several items to shared static fields,
 * then shows the screen. Both getInput overloads have empty bodies, so this class does not react
 * to input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Teclado_Numerico_Nuevo extends JamMaskScreen {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Clearing comes first, so the items added below are the only ones placed after this point;
	 * adding before the clear would let the clear remove them.
	 */
	public void execute(JamServiceScreen jamScreen, int language) {
		jamScreen.clear();		
		jamScreen.properties("");
        // Message text is written as a key, a colon, then a default Spanish sentence; the second
        // argument is a caret-separated attribute string that starts with a font name.
        jamScreen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^22^0^0^3^3^255^0^0^<None>^-1^0^0^0^0^0", "Teclado_MensajeError:El dato ingresado no es v\u00E1lido.", "null", "null"));
        // Each text variable carries a placeholder such as #[25]#, and the addVariable call right
        // after it binds that same placeholder to a field, here Global.LiteralLongRestante. The
        // two placeholders must match for the binding to pair with this item.
        jamScreen.add(new JamScreenEditorItemTextVariable("","#[25]#^StagSans-Book^16^1^0^1^3^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The last argument repeats the bound field's name as text, following the Class.Field
        // pattern used by most bindings here.
        jamScreen.addVariable(new JamValidatorPicture(), Global.LiteralLongRestante, "#[25]#", 0, "Global.LiteralLongRestante");
        // Items with empty content still occupy their own place in the order of added items.
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "BT_Tecla_BorrarTexto_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Uses the NL_Texto_InputGrande style, and the next line binds it to Global.Campo.
        jamScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0", "", "null", "null"));
        jamScreen.addVariable(new JamValidatorPicture(), Global.Campo, "#[50]#", 0, "Global.Campo");
        jamScreen.add(new JamScreenEditorItemImage("", "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Button label, written in the same key:default form as the error message.
        jamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
        jamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextLine("", "", "Boton_Aceptar:Aceptar", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextVariable("","#[80]#^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "", "null", "null"));
        jamScreen.addVariable(new JamValidatorPicture(), Global.TituloPantalla, "#[80]#", 0, "Global.TituloPantalla");
        jamScreen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
        jamScreen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
        // The only binding to a field outside Global, reading Tarjeta_Pista1.TitularPantalla.
        jamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
        jamScreen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
        jamScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Uses the addVariable overload with a boolean rather than an int. The placeholder #[999]#
        // is not declared by any text item here, and the registered name ImagenOperacion2 does not
        // follow the Class.Field pattern of the other bindings.
        jamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "ImagenOperacion2");
        jamScreen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
        jamScreen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[40]#", 0, "Global.Operacion");
        jamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
        // Same form as the binding above, this time for Global.ImagenOperacionCabecera under the
        // registered name ImagenOperacion.
        jamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        // The switch has only a default branch, so every language value leads to the same show()
        // call.
        switch(language) {
            default: 
                jamScreen.show(); 
                break;
        }
	}
	
	/**
	 * Has an empty body, so this screen takes no action when input arrives without a return value.
	 */
	public void getInput(JamServiceScreen jamScreen) {}
		
	/**
	 * Also has an empty body; the returnValue argument is ignored.
	 */
	public void getInput(JamServiceScreen jamScreen, String returnValue) {}
}
