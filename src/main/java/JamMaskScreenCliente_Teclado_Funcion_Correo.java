/*
 * Builds one fixed screen layout for e-mail entry through the JamServiceScreen passed in, then
 * displays it; the layout has a 100-character input field and key captions such as "@", ".", "-"
 * and "_". execute clears the service and appends display items in a fixed order: text variables,
 * images, text areas and text lines. Right after each item that shows a field value, it registers
 * that field from Global or Tarjeta_Pista1 with a JamValidatorPicture. It calls show() only after
 * every item and binding is in place. Both getInput overloads are empty, so the bound fields are
 * the only state this screen shares with other code.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Screen mask with no instance state; everything it shows comes from the static fields bound
 * inside execute.
 */
public class JamMaskScreenCliente_Teclado_Funcion_Correo extends JamMaskScreen 
{
	/**
	 * Static log4j logger under the "ApplExceptions" category, shared by every instance of this
	 * class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// Builds the e-mail keyboard screen and shows it
	public void execute(JamServiceScreen JServiceScreen, int iCurrentLanguage) 
	{
		// Clearing comes first, so each call to execute rebuilds the whole item sequence from the
		// start in the same order.
		JServiceScreen.clear();
		JServiceScreen.properties("");
		// This text variable is bound to Global.LiteralLongRestante just below. Its descriptor
		// starts with the same #[25]# picture that addVariable receives, and the two strings are
		// written separately, so a width change must be made in both places to keep them matching.
		JServiceScreen.add(new JamScreenEditorItemTextVariable("",
		 "#[25]#^StagSans-Book^16^1^0^1^3^89^89^89^<None>^-1^0^0^0^0^0",
		 "",
		 "null","null"
		 ));
		JServiceScreen.addVariable(new JamValidatorPicture(),
			Global.LiteralLongRestante,
			"#[25]#",
			0,"Global.LiteralLongRestante");
		// An image item whose descriptor strings are both empty; several like it appear
		// throughout. Only the ones at 370 and 388 are followed by an addVariable call that
		// supplies an image.
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "",
		 "null","null","null"
		 ));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		 "null","null","null"
		 ));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "",
		 "null","null","null"
		 ));
		// The back control is a text area with "Boton_Volver:Volver" as its third argument. The
		// continue control further down is a text line with "Boton_Continuar:Continuar". The left
		// and right arrow images sit between them in the sequence.
		JServiceScreen.add(new JamScreenEditorItemTextArea("",
		 " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
		 "Boton_Volver:Volver"
		 ,"null","null"));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		 "null","null","null"
		 ));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "",
		 "null","null","null"
		 ));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		 "null","null","null"
		 ));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "Boton_Continuar:Continuar",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "IM_TecladoFuncion_CuadroLeyenda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		 "null","null","null"
		 ));
		// This is the main input field. It follows the same pattern as the counter above: its
		// #[100]# picture is repeated in the addVariable call for Global.Campo.
		JServiceScreen.add(new JamScreenEditorItemTextVariable("",
		 "#[100]#^Stag Sans Book^36^0^0^3^3^0^0^0^NL_Texto_InputGrande^-1^0^0^0^0^0",
		 "",
		 "null","null"
		 ));
		JServiceScreen.addVariable(new JamValidatorPicture(),
			Global.Campo,
			"#[100]#",
			0,"Global.Campo");
		// This delete-key image is added four times in all: here and three times in a row after
		// the "@" caption.
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "BT_Tecla_BorrarTexto_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		 "null","null","null"
		 ));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "",
		 "null","null","null"
		 ));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "",
		 "null","null","null"
		 ));
		// Key captions are plain text lines whose descriptor begins with the character shown: "."
		// here, then "@", and later "-" and "_". Each passes <None> as its third argument.
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 ".^Stag Sans Book^42^1^0^3^1^96^106^114^<None>^-1^0^0^0^0^0",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "@^Stag Sans Book^28^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "BT_Tecla_BorrarTexto_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		 "null","null","null"
		 ));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "BT_Tecla_BorrarTexto_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		 "null","null","null"
		 ));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "BT_Tecla_BorrarTexto_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		 "null","null","null"
		 ));
		// This run of text lines is identical apart from its place in the sequence. The code gives
		// items no names or coordinates, so order is the only thing that tells them apart here.
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "",
		 "null","null","null"
		 ));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		// The "-" caption is written at a larger size value (48) than the "." and "_" captions
		// (42) and the "@" caption (28).
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "-^Stag Sans Book^48^1^0^3^1^96^106^114^<None>^-1^0^0^0^0^0",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemTextLine(
		 "",
		 "_^Stag Sans Book^42^1^0^3^1^96^106^114^<None>^-1^0^0^0^0^0",
		 "<None>",
		 "null","null"));
		// Title text bound to Global.TituloPantalla with an #[80]# picture. The same picture
		// appears in both the descriptor and the binding.
		JServiceScreen.add(new JamScreenEditorItemTextVariable("",
		 "#[80]#^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
		 "",
		 "null","null"
		 ));
		JServiceScreen.addVariable(new JamValidatorPicture(),
			Global.TituloPantalla,
			"#[80]#",
			0,"Global.TituloPantalla");
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
		 "null","null","null"
		 ));
		JServiceScreen.add(new JamScreenEditorItemTextVariable("",
		 "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
		 "",
		 "null","null"
		 ));
		// This binding reads from Tarjeta_Pista1 rather than Global, so the screen also depends on
		// state held by that class.
		JServiceScreen.addVariable(new JamValidatorPicture(),
			Tarjeta_Pista1.TitularPantalla,
			"#[60]#",
			0,"Tarjeta_Pista1.TitularPantalla");
		JServiceScreen.add(new JamScreenEditorItemTextVariable("",
		 "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
		 "",
		 "null","null"
		 ));
		JServiceScreen.addVariable(new JamValidatorPicture(),
			Global.OperacionCabecera,
			"#[70]#",
			0,"Global.OperacionCabecera");
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "",
		 "null","null","null"
		 ));
		// Image bindings use a different addVariable overload from the text bindings. They pass
		// boolean false instead of 0, an #[999]# picture, and a label ("ImagenOperacion2") that
		// does not repeat the field path. This one follows the empty image item added just before
		// it.
		JServiceScreen.addVariable(new JamValidatorPicture(),
			Global.ImagenOperacion,
			"#[999]#",
			false,"ImagenOperacion2");
		JServiceScreen.add(new JamScreenEditorItemTextVariable("",
		 "#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
		 "",
		 "null","null"
		 ));
		JServiceScreen.addVariable(new JamValidatorPicture(),
			Global.Operacion,
			"#[40]#",
			0,"Global.Operacion");
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "",
		 "null","null","null"
		 ));
		// Same image-binding form as above, for Global.ImagenOperacionCabecera under the label
		// "ImagenOperacion", following the empty image added at 388.
		JServiceScreen.addVariable(new JamValidatorPicture(),
			Global.ImagenOperacionCabecera,
			"#[999]#",
			false,"ImagenOperacion");
		// A text area with empty descriptor and <None>, followed by a last empty image; both are
		// added after every binding and before show().
		JServiceScreen.add(new JamScreenEditorItemTextArea(
		 "",
		 "",
		 "<None>",
		 "null","null"));
		JServiceScreen.add(new JamScreenEditorItemImage(
		 "",
		 "",
		 "null","null","null"
		 ));
		// The switch has only a default branch, so every value of iCurrentLanguage produces the
		// same layout and the same show() call. show() must remain the last step, after all items
		// and bindings are registered.
		switch (iCurrentLanguage) {
			default:
				JServiceScreen.show();
				break;
		}
		return;
	}

	/**
	 * An empty body, so this screen does not read or validate any typed input.
	 */
	public void getInput(JamServiceScreen JServiceScreen) 
	{
	}

	/**
	 * Also empty for any sEditedVariable: an edit to Global.Campo or any other bound field
	 * triggers no reaction here.
	 */
	public void getInput(JamServiceScreen JServiceScreen,
		String sEditedVariable) {
	}

}
