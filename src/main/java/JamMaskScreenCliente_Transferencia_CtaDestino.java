/*
 * Builds the screen where the customer picks the destination account for a transfer, then shows
 * it. The screen is cleared and filled in one pass: a title, a reminder and an icon, a side text
 * and a header, six account buttons in two groups of three, two campaign images, and the Continuar
 * and Volver buttons. Each text variable item is followed by an addVariable call that pairs a
 * value, such as a Global, Tarjeta_Pista1 or Trans_Transferencia field, with the token that starts
 * that item's spec. Empty-spec images get the "#[999]#" token instead. Neither getInput overload
 * does anything, so the class only renders and reads nothing back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_CtaDestino extends JamMaskScreen {

	@SuppressWarnings("unused")
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * The bound values are plain field reads evaluated when execute runs, so Global,
	 * Tarjeta_Pista1 and Trans_Transferencia must hold their values before this call.
	 */
	public void execute(JamServiceScreen screen, int language) {
		// Clearing and resetting the properties come before any add, so each execute call builds
		// its item sequence from the start.
		screen.clear();
		screen.properties("");

		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1",
				"Transferencia_SelecDestino:Selecciona la cuenta de abono", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
				"null", "null", "null"));
		
		screen.add(new JamScreenEditorItemImage("",
				"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", 
				"null", "null", "null"));
		
		
		//Informacion lateral derecha.
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		// The "#[60]#" token here is the same token that opens the spec of the text variable item
		// added just above; the other text bindings use the same pairing with "#[70]#" and
		// "#[50]#".
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		
		// Informacion cabecera
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
				"", "null", "null"));
		
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0,"Global.OperacionCabecera");
		
		//Campo de imagen que recibe la imagen de la operacion.
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		
		
		
		// This call uses the overload that takes false instead of 0, with the "#[999]#" token,
		// which appears in no spec. The image item before it has an empty spec, so the operation
		// image comes only from Global.ImagenOperacionCabecera.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

		// Contenedores de las cuentas 1 a 3
		screen.add(new JamScreenEditorItemImage("",
				"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^1^0",
				"null", "null", "null"));

		// Linea cuenta 1, izquierda y la correspondiente validacion con la picture
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1",
				"", "null", "null"));
		// The six account rows read indices 0 to 5 of cuentasDestinoLiteral, so that array needs
		// at least six entries or this method throws ArrayIndexOutOfBoundsException. The names
		// TextoCuenta0 to TextoCuenta5 keep the six bindings apart even though all of them share
		// the "#[50]#" token.
		screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[0], "#[50]#", 0, "TextoCuenta0");

		// Linea cuenta 2, izquierda y la correspondiente validacion con la picture
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[1], "#[50]#", 0, "TextoCuenta1");

		// Linea cuenta 3, izquierda y la correspondiente validacion con la picture
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Medium^20^0^0^1^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[2], "#[50]#", 0, "TextoCuenta2");

		// Contenedores de las cuentas 4 a 6
		screen.add(new JamScreenEditorItemImage("",
				"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0",
				"null", "null", "null"));

		screen.add(new JamScreenEditorItemImage("",
				"BT_FuncionBlanco_New_On.png^?Images^0^0^1^100^0^-1^0^0^null^2^0",
				"null", "null", "null"));

		// Linea cuenta 4, Derecha y la correspondiente validacion con la picture
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Medium^20^0^0^2^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[3], "#[50]#", 0, "TextoCuenta3");

		// Linea cuenta 5, Derecha y la correspondiente validacion con la picture
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Medium^20^0^0^2^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[4], "#[50]#", 0, "TextoCuenta4");

		// Linea cuenta 6, Derecha y la correspondiente validacion con la picture
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Medium^20^0^0^2^3^0^0^0^NL_TBoton_New^-1^0^0^0^0^1",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.cuentasDestinoLiteral[5], "#[50]#", 0, "TextoCuenta5");

		// Imagen de campaña Soles
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		// Both campaign images bind the same Global.IconoCampania value and differ only by name,
		// so the Soles and Dolares slots receive the same value.
		screen.addVariable(new JamValidatorPicture(), Global.IconoCampania, "#[999]#", false, "IconoCampaniaSoles");
		
		// Imagen de campaña Dolares
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.IconoCampania, "#[999]#", false, "IconoCampaniaDolares");
		
		
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		// Boton Continuar
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_Continuar:Continuar", "null", "null"));
		// Imagen flecha
		screen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		
		
		/*
		 * Boton volver
		 */
		// BOTON VOLVER
				screen.add(new JamScreenEditorItemImage("",
						"",
						"null", "null", "null"));
				// Texto del boton volver
				screen.add(new JamScreenEditorItemTextArea("",
						" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"Boton_Volver:Volver", "null", "null"));
				
				// Imagen flecha volver
				screen.add(new JamScreenEditorItemImage("",
						"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
			
				/*
				 * fin Boton volver
				 */
		
		switch (language) {
		// The switch has only a default branch, so every language value reaches show. show comes
		// after all items and bindings have been added.
		default:
			screen.show();	
			break;
		}
	}

	/**
	 * Both getInput overloads are empty, so this screen reads no field values back, even when a
	 * specific field is named.
	 */
	public void getInput(JamServiceScreen screen) {}

	public void getInput(JamServiceScreen screen, String fieldToRead) { }

}
