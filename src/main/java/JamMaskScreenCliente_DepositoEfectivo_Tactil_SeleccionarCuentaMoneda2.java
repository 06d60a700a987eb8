/*
 * Builds a fixed touch screen for a cash deposit where the customer picks a currency and a
 * destination account. execute clears the screen and resets its properties. It then adds a fixed
 * sequence of text-area, text-variable and image items, binding values from static fields of
 * Tarjeta_Pista1, Trans_DepositoEfectivo and Global to the variable items, and finally calls show.
 * Both getInput overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_Tactil_SeleccionarCuentaMoneda2 extends JamMaskScreen
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen screen, int language) {
		// These two calls run before any add, so the item sequence below is built on a screen that
		// has just been cleared and given empty properties.
		screen.clear();
		screen.properties("");
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^" + 19
				+ "^0^0^2^" + 3 + "^0^" + 94 + "^" + 168
				+ "^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		
		// Binds the cardholder value with the same "#[50]#" picture that opens the format string
		// of the item added just before it; most addVariable calls in this method follow that
		// pattern.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");

		// The third argument joins an identifier, a colon and the Spanish text; the two labels
		// share one format and differ only in that argument.
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^" + 21
				+ "^0^0^1^" + 3 + "^0^" + 86 + "^151^<None>^-1^0^0^0^0^0", "Deposito_SeleccionaMoneda:"+ "Selecciona la moneda de tu dep\u00f3sito:", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^" + 21
				+ "^0^0^1^" + 3 + "^0^" + 86 + "^151^<None>^-1^0^0^0^0^0", "Deposito_SeleccioneCuenta:"+ "Selecciona la cuenta de abono:", "null", "null"));
		
		// Image items with an empty second argument name no image file; they appear singly, in
		// pairs or in threes between the labelled items.
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^" + 23
				+ "^0^0^1^" + 3 + "^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));		
		// Account literals are read from CuentasDestinoLiteral at indices 4, 5 and then 3 further
		// down, so that array needs at least six entries or these lines throw
		// ArrayIndexOutOfBoundsException.
		screen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[4], "#[50]#", 0, "TextoCuenta4");
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^" + 23
				+ "^0^0^1^" + 3 + "^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));		
		screen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[5], "#[50]#", 0, "TextoCuenta5");
		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Third account button, with the same format as the two above, bound to index 3.
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^" + 23
				+ "^0^0^1^" + 3 + "^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[3], "#[50]#", 0, "TextoCuenta3");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Continue label followed by a right-arrow image and an empty image; the Volver group
		// below repeats this shape with a left-arrow image and "<None>" in place of "NL_TBoton".
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^" + 23
				+ "^0^0^2^" + 3 + "^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:"+ "Continuar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^"
				+ 100 + "^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));		
		
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^" + 23
				+ "^0^0^1^" + 3 + "^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:"+ "Volver", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^"
				+ 100 + "^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Currency buttons use the shorter "#[15]#" picture and read LiteralMoneda at indices 0
		// and 1, so that array needs at least two entries.
		screen.add(new JamScreenEditorItemTextVariable("", "#[15]#^Stag Sans Book^" + 23
				+ "^0^0^1^" + 3 + "^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[0], "#[15]#", 0, "TextoSoles");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		screen.add(new JamScreenEditorItemTextVariable("", "#[15]#^Stag Sans Book^" + 23
				+ "^0^0^1^" + 3 + "^96^106^114^NL_TBotonTactil^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[1], "#[15]#", 0, "TextoDolares");	
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));

		// Bound to Global.LineaAPantalla under the name "TextoError" with a "#[100]#" picture, the
		// widest picture among the text variables here.
		screen.add(new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Book^" + 18
				+ "^0^0^1^" + 1 + "^147^22^94^<None>^-1" + "^0^0^0^1^1", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[100]#", 0, "TextoError");
		
		screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^" + 18
				+ "^1^0^2^" + 3 + "^0^" + 86 + "^151" + "^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Unlike the other bindings, this one follows an image item, uses the "#[999]#" picture
		// and passes false where the others pass 0.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^" + 27
				+ "^0^0^1^" + 3 + "^0^" + 86 + "^151" + "^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Deposito_IndicaDatos:Indica los datos para tu dep\u00f3sito", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^"
				+ 100 + "^0^-1^0^0^null^0^0", "null", "null", "null"));		

		// The switch has only a default branch, so every language value produces the same screen.
		switch (language) {

		default:
			break;
		}
		
		// show runs last, after every item and variable has been added.
		screen.show();

	}
	
	/**
	 * Both getInput overloads have empty bodies, so this mask reads no input through them.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {
	}

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

}
