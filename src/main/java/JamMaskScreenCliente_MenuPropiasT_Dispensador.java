/*
 * Builds and shows a touch menu screen for a cardholder. execute() first clears the screen and
 * applies screen-wide properties. It then adds the items in a fixed order: a greeting bound to
 * Tarjeta_Pista1.TitularPantalla, an instruction text, button labels with their image items (such
 * as MenuPrincipalTactil_Retiro:Retira and MenuPrincipalTactil_MasOperaciones:Ver más
 * Operaciones), and a header title and logo. It finishes with an image and a text bound to the
 * Menus expired-card fields, then shows the screen. No input is read here, since both getInput
 * overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MenuPropiasT_Dispensador extends JamMaskScreen {
	/**
	 * Obtained from log4j under the name ApplExceptions and held statically, so every instance of
	 * this screen class shares one logger.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Nothing is set up here; execute() rebuilds the whole screen on every call, so an instance
	 * keeps no per-screen state between calls.
	 */
	public JamMaskScreenCliente_MenuPropiasT_Dispensador() {
	}

	/**
	 * Keeps static-access warnings from being reported for member references inside execute, such
	 * as the Tarjeta_Pista1 and Menus fields.
	 */
	@SuppressWarnings("static-access")
	public void execute(JamServiceScreen DtgJamScreen, int idLang) {

		// Clear the screen
		DtgJamScreen.clear();
		//Añadir imagen de fondo en la pantalla
		String fondo = "null^?Images^Fondo1.png^ESCAPE, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRAGF, LETRAHF, LETRAIF, LETRAJF^30^1";
		// Applies the caret-separated fondo string as screen-wide properties. It names Fondo1.png
		// under ?Images and a comma list of keys starting with ESCAPE. This comes right after
		// clear() and before any item is added, so it applies to the freshly cleared screen.
		DtgJamScreen.properties(fondo);
		// Text Variable
		DtgJamScreen.add(new JamScreenEditorItemTextVariable(
			"",
			"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0"
			, "", "null", "null"));
		// Binds Tarjeta_Pista1.TitularPantalla to the text variable just added. The picture
		// "#[50]#" is the same token that opens that item's layout string, so a change to one
		// needs the same change to the other. The last argument repeats the field path as the
		// variable's name.
		DtgJamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", 
				"Seleccione_Operacion:Selecciona la operación a realizar", "null", "null"));
		// Image
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
				"MenuPrincipalTactil_Retiro:Retira", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Logo
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			, "null", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
				"MenuPrincipalTactil_PagoTarjeta:Paga tu tarjeta de Crédito", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Logo
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			"BT_CuadradoMenu_Verde_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
				"MenuPrincipalTactil_SolicitudTC:Pide tu tarjeta de Crédito", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));  
		// Logo
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			"BT_CuadradoMenu_Verde_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
				"MenuPrincipalTactil_AdelantoSueldo:Adelanta tu Sueldo", "null", "null"));
		//Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Logo
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			"BT_CuadradoMenu_Verde_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
				"MenuPrincipalTactil_Prestamos:Pide tu Préstamo", "null", "null"));
		//Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Logo
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			"BT_CuadradoMenu_Verde_On.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
				"Menu_ProteccionTarjeta:Protege tus tarjetas", "null", "null"));
		// Logo
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			"IC_B_ProteccionTarjeta.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			, "null", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null")); 
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
				"MenuPrincipalTactil_Pagos:Realiza tus Pagos", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		
		// Image
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
				"MenuPrincipalTactil_Transferencia:Transfiere", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		
		// Image
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
				"MenuPrincipalTactil_Consultas:Consulta tu Saldo", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Image
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
				"MenuPrincipalTactil_MasOperaciones:Ver más Operaciones", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Text Line
		DtgJamScreen.add(new JamScreenEditorItemTextLine(
				"",
				"Cabecera_MenuPrincipal:Menú principal^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", 
				"Cabecera_MenuPrincipal:Menú principal", "null", "null"));
		// Logo
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			"IC_E_MenuPrincipalLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			, "null", "null", "null"));


		//Mostrar imagen de tarjeta caducada
		
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"","",  "null", "null", "null"));
		// Binds Menus.imgTjCaducada to the image item added just above, whose layout string is
		// empty. Unlike the text bindings, this one passes false instead of 0 and the picture
		// "#[999]#". Its name, Imagen_RenovarTarjeta, is a label rather than the field path.
		DtgJamScreen.addVariable(new JamValidatorPicture(), Menus.imgTjCaducada, "#[999]#", false, "Imagen_RenovarTarjeta");

		// Text Variable

		DtgJamScreen.add(new JamScreenEditorItemTextVariable(
			"",
			"#[200]#^StagSans-Light^28^1^0^3^3^25^102^170^<None>^-1^0^0^0^0^0"
			, "", "null", "null"));
		// Binds Menus.literalTjCaducada to the preceding text variable. The picture "#[200]#"
		// matches the token at the start of that item's layout string, as with the greeting
		// binding.
		DtgJamScreen.addVariable(new JamValidatorPicture(), Menus.literalTjCaducada, "#[200]#", 0, "Menus.literalTjCaducada");

		// Chooses screen selection based on language
		switch (idLang) {
			// The switch has no case labels, so every idLang value falls through to default. The
			// language id therefore changes nothing in the items built above.
			default:
				break;
		}

		// Called last, after the clear, the properties and every item and variable binding have
		// been set up for this pass.
		DtgJamScreen.show();

	}

	/**
	 * Empty body, so this screen reads no fields when asked for input.
	 */
	public void getInput(JamServiceScreen DtgJamScreen) {
	}

	/**
	 * Also empty, so the fieldToRead argument is ignored.
	 */
	public void getInput(JamServiceScreen DtgJamScreen, String fieldToRead) {
	}

	

}
