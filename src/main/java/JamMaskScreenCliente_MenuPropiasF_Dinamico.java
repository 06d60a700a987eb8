/*
 * Builds one menu screen by filling a JamServiceScreen in a fixed sequence. It clears the screen,
 * sets empty properties, then adds image, text-area and text-variable editor items. Many of those
 * items are followed by an addVariable call that binds a static value from Global, Tarjeta_Pista1
 * or Menus under a picture string and a name. Those values are read at the moment execute runs, so
 * the screen gets whatever the shared fields hold then. The screen is shown for any language code,
 * and both getInput overloads do nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Subclass of JamMaskScreen whose work is all in execute; apart from the static logger it keeps no
 * state between calls.
 */
public class JamMaskScreenCliente_MenuPropiasF_Dinamico extends JamMaskScreen {
    
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Calls screen.clear() before any add, so each call builds its items from that cleared state;
     * the order of the add and addVariable calls below is the order they reach the screen.
     */
    public void execute(JamServiceScreen screen, int language) {
		 

		 screen.clear(); 
		 screen.properties("");
		 screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		 
		 // Buttons are bound in the order 6, 0, 4, 2, 5, 3, 7, 1 rather than by index; each name
		 // string carries the same digit as the MenuPpalBoton index it reads.
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[6], "#[999]#", false, "Boton6");
		 // A right-arrow image follows only buttons 6, 4, 5 and 7; the file name and its
		 // caret-separated settings go to the item as one literal string.
		 screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		 screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[0], "#[999]#", false, "Boton0");
		 screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[4], "#[999]#", false, "Boton4");
		 screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		 screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[2], "#[999]#", false, "Boton2");
		 screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[5], "#[999]#", false, "Boton5");
		 screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		 screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Seleccione_Operacion:Selecciona la operación a realizar", "null", "null"));
		 screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		 screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		 
		 // Text values pass 0 as the fourth argument where image values such as the buttons pass
		 // false, and the picture #[60]# matches the one at the head of the preceding item's
		 // settings string.
		 screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		 screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		 screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		 screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[3], "#[999]#", false, "Boton3");
		 screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[7], "#[999]#", false, "Boton7");
		 screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		 // The eight MenuPpalTexto items share font, size and colour; one caret field is 1 for
		 // texts 0, 2, 3 and 1 and 2 for texts 4 to 7, and text 2 also differs in its last two
		 // fields.
		 screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[0], "#[40]#", 0, "Texto0");
		 screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[2], "#[40]#", 0, "Texto2");
		 screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[3], "#[40]#", 0, "Texto3");
		 screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[4], "#[40]#", 0, "Texto4");
		 screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[5], "#[40]#", 0, "Texto5");
		 screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[6], "#[40]#", 0, "Texto6");
		 screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[7], "#[40]#", 0, "Texto7");
		 screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalBoton[1], "#[999]#", false, "Boton1");
		 screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Global.MenuPpalTexto[1], "#[40]#", 0, "Texto1");
		 screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Medium^26^0^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null"));
		 
		 // The deposit notice from Menus uses picture #[50]#, matching its item's settings string
		 // just above.
		 screen.addVariable(new JamValidatorPicture(), Menus.AvisoDepositoMenu, "#[50]#", 0, "AvisoDepositoMenu");
		 screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		 
		 // Menus.imgTjCaducada and Menus.literalTjCaducada are bound as an image and text pair,
		 // the text with #[200]#, the widest picture on this screen.
		 screen.addVariable(new JamValidatorPicture(), Menus.imgTjCaducada, "#[999]#", false, "Imagen_RenovarTarjeta");
		 screen.add(new JamScreenEditorItemTextVariable("", "#[200]#^StagSans-Light^26^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0", "", "null", "null"));
		 
		 screen.addVariable(new JamValidatorPicture(), Menus.literalTjCaducada, "#[200]#", 0, "Menus.literalTjCaducada");
		 // Four identical left-arrow images end the item list, and no variable follows any of
		 // them.
		 screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		 screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		 screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		 screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
         // With only a default branch, show() runs for every language value and only after all
         // items above are added.
         switch (language) {
            
            default:
                 screen.show();
        } // switch 
    } // execute 
	
    /**
     * Empty body, so a call that reads input from this screen changes nothing.
     */
    public void getInput(JamServiceScreen screen) {
    } // getInput
	
    /**
     * Also empty; the field name passed in is ignored.
     */
    public void getInput(JamServiceScreen screen, String fieldToRead) {
	} // getInput 
	
} // class
