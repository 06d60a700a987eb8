/*
 * Builds one menu screen by filling a JamServiceScreen with text and image items, binding shared
 * values to some of them, and then showing it. execute first clears the screen buffer and resets
 * its properties. It then adds items in drawing order: a header of two text variables and an
 * image, a fixed prompt, a block of button images, a text and description pair for each button,
 * and a back button. Values flow one way, from static fields of Tarjeta_Pista1 and Global into the
 * screen, through addVariable calls that each sit right after the item they serve.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * The class keeps no per-screen state, so each call to execute builds the whole layout again from
 * scratch.
 */
public class JamMaskScreenCliente_MenuPropiasF_MasOperaciones_Dinamico extends JamMaskScreen {

	//Define el Objeto Logger
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");

	/**
	 * Only delegates to the JamMaskScreen constructor; all content is built inside execute, not at
	 * construction.
	 */
	public JamMaskScreenCliente_MenuPropiasF_MasOperaciones_Dinamico () {
		// Nothing is added here, so a new instance has no items until execute runs.
		super ();
	}

	/*
	-------------------------------------------------------------------------------
	Metodo que nos permite mostrar una pantalla
	-------------------------------------------------------------------------------
	*/
	public void execute (JamServiceScreen screen, int language) {
		// Clear screen buffer
		screen.clear();
		// Set background clip
		screen.properties("");

		// The "#[60]#" token in this props string is the same picture string passed to the next
		// addVariable call; keep the two equal when editing either one.
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		// Text bindings like this one pass the int 0 where the image bindings below pass false;
		// the last argument is a label naming the bound field.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		// An image item added with an empty props string is followed by an addVariable that uses
		// the picture "#[999]#" with false; here that binding takes
		// Global.ImagenOperacionCabecera.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		// Fixed prompt with no addVariable after it, so its content comes entirely from the third
		// argument.
		screen.add(new JamScreenEditorItemTextArea("",
			" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0"
			,  // InitPropsString
			"Seleccione_Operacion:Selecciona la operación a realizar",
			"null",
			"null"));
		// Static image whose file is named in its props string; like every fixed arrow image
		// below, it has no binding.
		screen.add(new JamScreenEditorItemImage("",
			"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			,   // InitPropsString
			"null",
			"null",
			"null"));
		// Button block: each button is an empty image bound to one slot of Global.MenuMasOpBoton.
		// Slots are added in the order 6, 0, 4, 2, 5, 7, 1, so the array index does not follow the
		// drawing order.
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[6], "#[999]#", false, "Boton6");
		screen.add(new JamScreenEditorItemImage("",
			"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			,   // InitPropsString
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[0], "#[999]#", false, "Boton0");
		screen.add(new JamScreenEditorItemImage("",
			"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			,   // InitPropsString
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[4], "#[999]#", false, "Boton4");
		screen.add(new JamScreenEditorItemImage("",
			"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			,   // InitPropsString
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		// Slot 2 has no arrow image after it, unlike the slots around it.
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[2], "#[999]#", false, "Boton2");
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		// Slot 5 is followed by two arrows in a row, a left one and then a right one.
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[5], "#[999]#", false, "Boton5");
		screen.add(new JamScreenEditorItemImage("",
			"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			,   // InitPropsString
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage("",
			"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			,   // InitPropsString
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[7], "#[999]#", false, "Boton7");
		screen.add(new JamScreenEditorItemImage("",
			"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			,   // InitPropsString
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpBoton[1], "#[999]#", false, "Boton1");
		screen.add(new JamScreenEditorItemImage("",
			"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			,   // InitPropsString
			"null",
			"null",
			"null"));
		// Label block: for each index 0, 1, 2, 4, 5, 6, 7 in ascending order, a "#[20]#" text
		// bound to Global.MenuMasOpTexto[i] is followed by a "#[80]#" text bound to
		// Global.MenuMasOpDescrip[i]. Index 3 is not read by any button, label or description
		// here. Because index 7 is read, MenuMasOpBoton, MenuMasOpTexto and MenuMasOpDescrip each
		// need at least eight elements, or this method throws ArrayIndexOutOfBoundsException.
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[20]#^Stag Sans Book^23^0^0^3^1^255^255^255^NL_TBoton^-1^0^0^0^0^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpTexto[0], "#[20]#", 0, "Texto0");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[80]#^Stag Sans Book^18^0^0^3^2^255^255^255^<None>^-1^0^0^0^1^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpDescrip[0], "#[80]#", 0, "Descripcion0");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[20]#^Stag Sans Book^23^0^0^3^1^255^255^255^NL_TBoton^-1^0^0^0^0^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpTexto[1], "#[20]#", 0, "Texto1");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[80]#^Stag Sans Book^18^0^0^3^2^255^255^255^<None>^-1^0^0^0^1^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpDescrip[1], "#[80]#", 0, "Descripcion1");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[20]#^Stag Sans Book^23^0^0^3^1^255^255^255^NL_TBoton^-1^0^0^0^0^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpTexto[2], "#[20]#", 0, "Texto2");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[80]#^Stag Sans Book^18^0^0^3^2^255^255^255^<None>^-1^0^0^0^1^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpDescrip[2], "#[80]#", 0, "Descripcion2");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[20]#^Stag Sans Book^23^0^0^3^1^255^255^255^NL_TBoton^-1^0^0^0^0^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpTexto[4], "#[20]#", 0, "Texto4");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[80]#^Stag Sans Book^18^0^0^3^2^255^255^255^<None>^-1^0^0^0^1^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpDescrip[4], "#[80]#", 0, "Descripcion4");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[20]#^Stag Sans Book^23^0^0^3^1^255^255^255^NL_TBoton^-1^0^0^0^0^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpTexto[5], "#[20]#", 0, "Texto5");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[80]#^Stag Sans Book^18^0^0^3^2^255^255^255^<None>^-1^0^0^0^1^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpDescrip[5], "#[80]#", 0, "Descripcion5");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[20]#^Stag Sans Book^23^0^0^3^1^255^255^255^NL_TBoton^-1^0^0^0^0^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpTexto[6], "#[20]#", 0, "Texto6");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[80]#^Stag Sans Book^18^0^0^3^2^255^255^255^<None>^-1^0^0^0^1^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpDescrip[6], "#[80]#", 0, "Descripcion6");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[20]#^Stag Sans Book^23^0^0^3^1^255^255^255^NL_TBoton^-1^0^0^0^0^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpTexto[7], "#[20]#", 0, "Texto7");
		screen.add(new JamScreenEditorItemTextVariable("",
			"#[80]#^Stag Sans Book^18^0^0^3^2^255^255^255^<None>^-1^0^0^0^1^0"
			,   // InitPropsString
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.MenuMasOpDescrip[7], "#[80]#", 0, "Descripcion7");
		// Back button: an empty image with no binding, a fixed "Boton_Volver:Volver" text area and
		// a left arrow. None of the three takes a variable.
		screen.add(new JamScreenEditorItemImage("",
			"",
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemTextArea("",
			" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0"
			,  // InitPropsString
			"Boton_Volver:Volver",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage("",
			"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			,   // InitPropsString
			"null",
			"null",
			"null"));

		// Show screen: show
		switch (language) {
			// The switch has only a default branch, so every language value, including unknown
			// ones, reaches show(). A layout for a specific language would need its own case ahead
			// of default.
			default:
				// show() is the last step, called once every item and binding above has been
				// added.
				screen.show();
				break;
		}
	}


	/*
	-------------------------------------------------------------------------------
	Metodo que nos permite capturar por teclado
	-------------------------------------------------------------------------------
	*/
	public void getInput (JamServiceScreen screen) {}
	/**
	 * Both getInput overloads have empty bodies, so a call to either returns at once and changes
	 * nothing, whatever fieldToRead holds.
	 */
	public void getInput (JamServiceScreen screen, String fieldToRead) {}
}
