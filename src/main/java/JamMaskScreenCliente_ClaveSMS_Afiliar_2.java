/*
 * Builds and shows a second version of the Clave SMS affiliation screen. It uses the same clear,
 * properties, add and show sequence and the same three header bindings as the Smart Token variant.
 * The differences are the title and information texts, an extra text area styled with NL_Datazo,
 * and the Afiliarme button placed before the Cancelar button.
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
 * Pantalla de afiliar ClaveSMS
 */
public class JamMaskScreenCliente_ClaveSMS_Afiliar_2 extends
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

	// Both setup calls come before any add, so the items and variable bindings below are applied
	// to the screen as these calls leave it.
	screen.clear();
		screen.properties("");

		// The title is a TextArea whose text is written as a label, a colon and the words shown.
		// Its layout string differs from the first affiliation screen's title in one
		// caret-separated field near the end.
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Light^48^0^0^3^3^0^86^151^<None>^-1^0^0^0^1^0",
				"ClaveSMS_Afiliar:Afilia tu Celular Seguro / Clave SMS y olvídate de las colas",
				"null", "null"));
		screen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^17^0^0^3^3^0^94^167^NL_Datazo^-1^0^0^0^0^0",
				"", 
				"null",
				"null"));
		screen
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Light^28^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
						"ClaveSMS_Info:Esta clave es necesaria para hacer operaciones en Banca\npor Internet y Banca Móvil de manera segura.",
						"null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		// The Afiliarme button is a TextLine with an empty layout string. The Cancelar button
		// further down is a TextArea with its own layout string, so their styling is set in two
		// separate places.
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						"",
						"Boton_Afiliarme:Afiliarme", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^1",
				"Boton_Cancelar:Cancelar", "null", "null"));
		screen
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1",
						"Aviso:Aviso", "null", "null"));
		// This item carries the pattern #[60]# at the start of its layout string. The following
		// addVariable call uses the same pattern with Tarjeta_Pista1.TitularPantalla, so the two
		// must keep the same pattern string.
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
		// Pairs the #[70]# item just added with Global.OperacionCabecera, passing the int 0 and
		// the field's dotted name as text.
		screen.addVariable(new JamValidatorPicture(),
				Global.OperacionCabecera, "#[70]#", 0,
				"Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		// The boolean false selects a different addVariable overload from the int 0 used above. No
		// item in this method uses the pattern #[999]#.
		screen.addVariable(new JamValidatorPicture(),
				Global.ImagenOperacionCabecera,
				"#[999]#", false, "ImagenOperacion");
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));

		// With only a default branch, any language value reaches the single show call.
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
