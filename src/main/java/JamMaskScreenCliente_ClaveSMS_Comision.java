/*
 * Builds and shows the screen where the Clave SMS commission is confirmed. execute clears the
 * screen and adds the items in order: a grid image, text variables for the affiliated number, the
 * currency literal and the commission amount, and labels for the charge and the phone number. It
 * then adds the Menú Principal and Continuar buttons, the shared header bindings, and the prompt
 * to confirm the operation, and calls show. The bound values come from Trans_ClaveSMS, Global,
 * Host_Recepcion and Tarjeta_Pista1. Only the commission amount uses JamValidatorFNumber; the
 * other bindings use JamValidatorPicture.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Pantalla de comision ClaveSMS
 */
public class JamMaskScreenCliente_ClaveSMS_Comision extends
		JamMaskScreen 
{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Metodo de ejecucion de pantalla
	 * 
	 * @param screen
	 *            objeto pantalla
	 * @param language
	 *            lenguaje con el que se va a ejecutar la pantalla
	 */
	public void execute(JamServiceScreen screen, int language) {

	// Both setup calls precede every add, so the grid and all fields below are placed on the
	// screen as left by them.
	screen.clear();
		screen.properties("");

		
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IM_Grilla2_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^2",
						"null", "null", "null"));
		// The layout string begins with the pattern #[25]#, and the next addVariable call repeats
		// it to bind Trans_ClaveSMS.numAfiliado to this item.
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[25]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"",
						"null", "null"));
		screen.addVariable(new JamValidatorPicture(),
				Trans_ClaveSMS.numAfiliado, "#[25]#",
				0, "Trans_ClaveSMS.numAfiliado");
			
		// The currency item has the pattern #[7]# and is bound next to
		// Global.LiteralPantallaMoneda. It sits beside the amount item that follows, so the
		// currency literal and the number are separate items.
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"",
						"null", "null"));
		screen.addVariable(new JamValidatorPicture(),
				Global.LiteralPantallaMoneda,
				"#[7]#", 0, "Global.LiteralPantallaMoneda");
		
		// Unlike the two items above, this text variable has an empty layout string and no
		// pattern.
		screen
		.add(new JamScreenEditorItemTextVariable(
				"",
				"",
				"", "null", "null"));
		// Host_Recepcion.importeComision is the only field here bound with JamValidatorFNumber
		// instead of JamValidatorPicture. Its pattern argument is empty, matching the empty layout
		// string of the item added just before.
		screen.addVariable(new JamValidatorFNumber(),
		Host_Recepcion.importeComision, "", 0,
		"Host_Recepcion.importeComision");
		
		
		// The commission sentence is a TextLine. Its text appears twice: once ahead of the
		// caret-separated layout fields, and once alone as the third argument. Both copies need to
		// change together.
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"Comision_Literal:Por esta operación pagará un cargo de: ", "null",
						"null"));
		
		
		// The charge and phone-number labels both use the NL_Grilla_DatoTipo1 style, while the
		// value items above use NL_Grilla_DatoTipo2.
		screen
			.add(new JamScreenEditorItemTextLine(
					"",
					"Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
					"Cargo:Cargo:", "null", "null"));

		
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						"ClaveSMS_Numero:Número del celular^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"ClaveSMS_Numero:Número del celular", "null",
						"null"));
		
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		// The buttons here differ from the affiliation screens: Menú Principal uses the NL_TBoton
		// style with the IC_B_MenuPrincipalNuevo icon, and Continuar uses the same style with the
		// right-arrow icon.
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_MenuPrincipal:Menú Principal", "null", "null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));

		screen
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"Boton_Continuar:Continuar", "null",
						"null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));

		// The header block follows: the #[60]# and #[70]# items with their addVariable calls, then
		// an image variable. It repeats the one on the affiliation screens, with the same fields
		// and patterns.
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
						"",
						"null", "null"));
		screen.addVariable(new JamValidatorPicture(),
				Tarjeta_Pista1.TitularPantalla,
				"#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
						"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(),
				Global.OperacionCabecera, "#[70]#", 0,
				"Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		// The boolean fourth argument selects a different addVariable overload from the int 0
		// calls. The pattern #[999]# appears in no item added in this method.
		screen.addVariable(new JamValidatorPicture(),
				Global.ImagenOperacionCabecera,
				"#[999]#", false, "ImagenOperacion");
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		

		// The confirmation prompt is the last item added, after the header and buttons.
		screen
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
						"Confirmar_Operacion_EsMomento:¡Es momento de confirmar la operación! ", "null",
						"null"));
		// The switch has only a default branch, so every language value ends in the single show
		// call after the whole screen has been built.
		switch (language) {
		default:
			screen.show();
			break;
		}

	}

	/**
	 * Metodo de lectura de datos de entrada
	 * 
	 * @param screen
	 *            objeto pantalla
	 */
	public void getInput(JamServiceScreen screen) {

	}

	/**
	 * Metodo de lectura de datos de entrada de un campo especifico
	 * 
	 * @param screen
	 *            objeto pantalla
	 * @param fieldToRead
	 *            identificador del campo de entrada
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}
}
