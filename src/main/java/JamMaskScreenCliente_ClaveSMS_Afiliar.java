/*
 * Builds and shows the Smart Token / Clave SMS affiliation screen. execute first clears the screen
 * and sets its properties, then adds a fixed sequence of text, image and text-variable items, and
 * finally calls show. All item texts and layout strings are literals here. The values read from
 * outside this class are the three fields bound with addVariable: Tarjeta_Pista1.TitularPantalla,
 * Global.OperacionCabecera and Global.ImagenOperacionCabecera.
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
public class JamMaskScreenCliente_ClaveSMS_Afiliar extends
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

	// Both setup calls run before any item is added, so every add and addVariable below acts on
	// the screen as left by these two calls.
	screen.clear();
		screen.properties("");

		// Each text item gets a caret-separated layout string and a text written as a label, a
		// colon and the words shown. The Spanish wording, including the line breaks inside the
		// definition text, is passed through verbatim.
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Light^48^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"SmartToken_ClaveSMS_Afiliar:¡Afíliate a Smart Token o la Clave SMS!",
				"null", "null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IM_AvisoConfirmacion.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Light^22^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
						"SmartToken_ClaveSMS_Definicion:Smart Token y Clave SMS son mecanismos de seguridad para confirmar\ntodas las operaciones que hagas en Banca por Internet y Banca Móvil. Elige\nuno de ellos.",
						"null", "null"));
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						"SmartToken_ClaveSMS_ParaQue:¿Para qué sirven?^StagSans-Book^24^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
						"SmartToken_ClaveSMS_ParaQue:¿Para qué sirven?",
						"null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));

		screen
				.add(new JamScreenEditorItemImage(
						"",
						"",
						"null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^1",
				"Boton_Cancelar:Cancelar", "null", "null"));
		// This button text is a TextLine with an empty layout string, while the Cancelar button
		// above is a TextArea with a full layout string. Changing one does not change the other.
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						"",
						"Boton_Afiliarme:Afiliarme", "null", "null"));
		screen
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^1",
						"Aviso:Aviso", "null", "null"));
		// The layout string of this text-variable item starts with the pattern #[60]#. The
		// addVariable call right after passes the same pattern with
		// Tarjeta_Pista1.TitularPantalla, so the item and the call are matched by that string and
		// must be edited together.
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
						"",
						"null", "null"));
		// The fourth argument is the int 0, and the last argument is the field's dotted name
		// written as text.
		screen.addVariable(new JamValidatorPicture(),
				Tarjeta_Pista1.TitularPantalla,
				"#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
						"", "null", "null"));
		// Same pairing as above, this time with the #[70]# item added just before and
		// Global.OperacionCabecera.
		screen.addVariable(new JamValidatorPicture(),
				Global.OperacionCabecera, "#[70]#", 0,
				"Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		// Here the fourth argument is the boolean false instead of the int 0, so Java selects a
		// different addVariable overload. The #[999]# pattern appears in no item added in this
		// method, and the last argument is not the field's dotted name.
		screen.addVariable(new JamValidatorPicture(),
				Global.ImagenOperacionCabecera,
				"#[999]#", false, "ImagenOperacion");
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));

		// The switch has only a default branch, so every language value, including unexpected
		// ones, leads to one show call, made after all items and variables are in place.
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
