/*
 * Builds the screen where the destination account for a cash deposit is typed, then copies that
 * account back into Trans_DepositoEfectivo.CuentaSeleccionadaDestino. execute clears the service
 * and sets caret-separated properties that include an image file and a key list. It then appends a
 * title, the Continuar and Volver buttons with arrow images, two LiteralMoneda labels, the account
 * field, two message lines and a header, binds eight static values, and shows the screen. getInput
 * reads the account back by the exact name execute gave to addVariable, so it depends on execute
 * having registered it. A failed read is logged and leaves the field unchanged.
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
 * The only field is the static logger, which just getInput writes to.
 */
public class JamMaskScreenCliente_DepositoEfectivo_Funcion_IngresaCuentaMoneda extends JamMaskScreen {

	/**
	 * Resolved by the name "ApplExceptions", so it is shared with any code that asks for that
	 * logger name.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Rebuilds the whole layout on each call in a fixed add order and ends with show(). The
	 * language argument does not change the result.
	 */
	public void execute(JamServiceScreen screen, int language) {
		String separadorCampos = "^";

		// Definir solo las teclas que se necesitan para la pantalla.
		screen.clear();
		// Six caret fields, where "null" is the literal text and not a Java null. The fourth field
		// lists the key names separated by comma and space: the ten digits for typing the account,
		// CLEAR, CLEARALL, ENTER, ESCAPE and F3, F4, F7, F8.
		screen.properties("null"+separadorCampos+"?Images"+separadorCampos+"Fondo1.png"+separadorCampos+
				"0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F3, F4, F7, F8"+separadorCampos+"60"+separadorCampos+"1");

		screen.add(new JamScreenEditorItemImage("",
				""
				, "null","null","null"));

		screen.add(new JamScreenEditorItemTextVariable("",
											"#[50]#"+separadorCampos+
														"Stag Sans Light"+separadorCampos+
														"19"+separadorCampos+
														"0"+separadorCampos+
														"0"+separadorCampos+
														"2"+separadorCampos+
														"3"+separadorCampos+
														"0"+separadorCampos+
														"94"+separadorCampos+
														"168"+separadorCampos+
														"NL_BienvenidaCliente"+separadorCampos+
														"-1"+separadorCampos+
														"0"+separadorCampos+
														"0"+separadorCampos+
														"0"+separadorCampos+
														"0"+separadorCampos+
														"0","", "null",
						"null"));
		
		// Binds Tarjeta_Pista1.TitularPantalla with the same "#[50]#" picture that the title
		// item's first field uses.
		screen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("",
				""
				, "null","null","null"));	
		
		// The visible text comes from "Boton_Continuar:Continuar". The arrow image added next is a
		// separate item, so the text and the arrow are kept or moved as two adds.
		screen.add(new JamScreenEditorItemTextArea("",
						" "+separadorCampos+
				"Stag Sans Book"+separadorCampos+"23"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"2"+separadorCampos+
				"3"+separadorCampos+
				"255"+separadorCampos+
				"255"+separadorCampos+
				"255"+separadorCampos+
				"NL_TBoton"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"0",
				"Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaDerechaNuevo.png"+separadorCampos+
				"?Images"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"100"+separadorCampos+
				"0"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"null"+separadorCampos+
				"0"+separadorCampos+
				"0", "null","null","null"));
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null","null","null"));
		
		
		// Built like the Continuar item but with different caret fields and label, and it is
		// likewise followed by its own arrow image.
		screen.add(new JamScreenEditorItemTextArea("",
						" "+separadorCampos+
				"Stag Sans Book"+separadorCampos+"23"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"3"+separadorCampos+
				"255"+separadorCampos+
				"255"+separadorCampos+
				"255"+separadorCampos+
				"NL_TBoton"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"0",
				"Boton_Volver:Volver","null","null"));
		screen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaIzquierdaNuevo.png"+separadorCampos+
				"?Images"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"100"+separadorCampos+
				"0"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"null"+separadorCampos+
				"0"+separadorCampos+
				"0", "null","null","null"));
		
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null","null","null"));
		
		
		
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[15]#"+separadorCampos+
				"Stag Sans Book"+separadorCampos+
				"23"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"3"+separadorCampos+
				"89"+separadorCampos+
				"89"+separadorCampos+
				"89"+separadorCampos+
				"<None>"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0","", "null",
				"null"));
		// Index 0 is evaluated here, so LiteralMoneda must be non-null with at least one element,
		// and with two for the next binding, or execute throws before show(). It is registered as
		// "TextoSoles".
		screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.LiteralMoneda[0],"#[15]#",0,"TextoSoles");

		screen.add(new JamScreenEditorItemImage("",
				"",
				"null","null","null"));
		
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[15]#"+separadorCampos+
				"Stag Sans Book"+separadorCampos+
				"23"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"3"+separadorCampos+
				"89"+separadorCampos+
				"89"+separadorCampos+
				"89"+separadorCampos+
				"<None>"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0","", "null",
				"null"));
		// Same descriptor as the item before it, so the two currency items differ only in
		// position, bound element and name "TextoDolares".
		screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.LiteralMoneda[1],"#[15]#",0,"TextoDolares");
		screen.add(new JamScreenEditorItemImage("",
				""
						, "null","null","null"));
		
		screen.add(new JamScreenEditorItemTextArea("",
				" "+separadorCampos+
				"Stag Sans Book"+separadorCampos+
				"18"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"3"+separadorCampos+
				"0"+separadorCampos+
				"86"+separadorCampos+
				"151"+separadorCampos+
				"<None>"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0",
				"","null","null"));		

		screen.add(new JamScreenEditorItemImage("",
				""
				, "null","null","null"));		

		// Cuenta destino
		screen.add(new JamScreenEditorItemTextVariable("",
				"",
				"",
				"null","null"));
		// The only binding with flag 1 and a digit-group picture: four places, two spaces, then
		// ten places. Its name must match the getString key in getInput character for character,
		// or the account is not read back.
		screen.addVariable(new JamValidatorPicture(),Trans_DepositoEfectivo.CuentaSeleccionadaDestino,"####  ##########",1,"Trans_DepositoEfectivo.CuentaSeleccionadaDestino");

		screen.add(new JamScreenEditorItemTextLine("",
				"", "<None>","null","null"));

		// The instruction text is in the third argument in name-colon-text form, and character
		// code 250 is spliced into it.
		screen.add(new JamScreenEditorItemTextArea("",
				" "+separadorCampos+
				"Stag Sans Book"+separadorCampos+
				"21"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"3"+separadorCampos+
				"3"+separadorCampos+
				"0"+separadorCampos+
				"86"+separadorCampos+
				"151"+separadorCampos+
				"<None>"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0",
				"Deposito_IngreseCuentayContinuar:Ingresa el n"+(char)250+""+"mero de cuenta y presione Continuar: ","null","null"));

		// Mensajes de error de moneda y de cuenta
		screen.add(new JamScreenEditorItemImage("",
				""
				, "null","null","null"));

		screen.add(new JamScreenEditorItemTextVariable("",
				"#[100]#"+separadorCampos+
				"StagSans-Book"+separadorCampos+
				"22"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"1"+separadorCampos+
				"147"+separadorCampos+
				"22"+separadorCampos+
				"94"+separadorCampos+
				"<None>"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"1",
				"","null","null"));
		// This descriptor matches the next message item exactly, so the moneda and cuenta messages
		// differ only by position, the bound value and the names "TextoErrorMoneda" and
		// "TextoErrorCuenta".
		screen.addVariable(new JamValidatorPicture(),Global.LineaAPantalla,"#[100]#",0,"TextoErrorMoneda");

		screen.add(new JamScreenEditorItemImage("",
				""
				, "null","null","null"));

		screen.add(new JamScreenEditorItemTextVariable("",
				"#[100]#"+separadorCampos+
				"StagSans-Book"+separadorCampos+
				"22"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"1"+separadorCampos+
				"147"+separadorCampos+
				"22"+separadorCampos+
				"94"+separadorCampos+
				"<None>"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"1",
				"","null","null"));
		// Index 0 is evaluated when execute runs, so a null or empty MultiLineaAPantalla throws
		// here before show().
		screen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[0],"#[100]#",0,"TextoErrorCuenta");

		screen.add(new JamScreenEditorItemTextVariable("",
				"#[70]#"+separadorCampos+
				"StagSans-Book"+separadorCampos+
				"18"+separadorCampos+
				"1"+separadorCampos+
				"0"+separadorCampos+
				"2"+separadorCampos+
				"3"+separadorCampos+
				"0"+separadorCampos+
				"86"+separadorCampos+
				"151"+separadorCampos+
				"NL_TituloCabecera"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"0",
				"","null","null"));
		// Binds the header text with the same "#[70]#" picture used in the item's first field.
		screen.addVariable(new JamValidatorPicture(),Global.OperacionCabecera,"#[70]#",0,"Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("",
				"", "null","null","null"));
		// The only binding in this document that follows an image item and passes the boolean
		// false instead of an int flag, which selects another addVariable overload. It uses the
		// picture "#[999]#".
		screen.addVariable(new JamValidatorPicture(),Global.ImagenOperacionCabecera,"#[999]#",false,"ImagenOperacion");

		// Header text from the third argument with code 243 spliced in, and its descriptor's first
		// field is a blank space.
		screen.add(new JamScreenEditorItemTextArea("",
								" "+separadorCampos+
								"StagSans-Book"+separadorCampos+
								"27"+separadorCampos+
								"0"+separadorCampos+
								"0"+separadorCampos+
								"1"+separadorCampos+
								"3"+separadorCampos+
								"0"+separadorCampos+
								"86"+separadorCampos+
								"151"+separadorCampos+
								"NL_IndicadorAccionBold"+separadorCampos+
								"-1"+separadorCampos+
								"0"+separadorCampos+
								"0"+separadorCampos+
								"0"+separadorCampos+
								"0"+separadorCampos+
								"0",
								"Deposito_IngresaCuentayMoneda:Indica los datos para tu dep"+(char)243+""+"sito","null","null"));
		
		screen.add(new JamScreenEditorItemImage("",
				"IC_I_NuevoSeleccionar.png"+separadorCampos+
				"?Images"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"1"+separadorCampos+
				"100"+separadorCampos+
				"0"+separadorCampos+
				"-1"+separadorCampos+
				"0"+separadorCampos+
				"0"+separadorCampos+
				"null"+separadorCampos+
				"0"+separadorCampos+
				"0", "null","null","null"));
		
		// Enviar a mostrar la pantalla.
		switch (language) {
			// The only branch, so any language value shows the same screen, and break leads
			// straight to the end of the method.
			default:
				screen.show();
				break;
		}

	}

	/**
	 * Reads the value registered under "Trans_DepositoEfectivo.CuentaSeleccionadaDestino". The
	 * assignment happens only if getString returns. On any exception the field keeps its previous
	 * value, "Screen Error" and the exception go to the ApplExceptions logger, and the method
	 * still returns normally.
	 */
	public void getInput(JamServiceScreen screen) {
		try {
			Trans_DepositoEfectivo.CuentaSeleccionadaDestino=screen.getString("Trans_DepositoEfectivo.CuentaSeleccionadaDestino");
		} catch (Exception ex) {
			DtgJamLog.error("Screen Error",ex);
		}

	}

	/**
	 * Ignores fieldToRead and reads nothing, so only the one-argument overload updates the
	 * account.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
