/*
 * Builds and shows a secondary selection screen in the same clear, properties, add and show
 * sequence as the main menu. It starts with a run of image and text-area items whose layouts are
 * empty and whose text is "<None>", followed by a Boton_Volver:Volver label. A header then shows
 * the cardholder name from Tarjeta_Pista1.TitularPantalla, an operation title from
 * Global.OperacionCabecera and an image bound to Global.ImagenOperacionCabecera. An instruction
 * text and a logo come last, and no input is read.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MenuPropiasT_MasOperaciones extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Holds no state; all building happens in execute().
	 */
	public JamMaskScreenCliente_MenuPropiasT_MasOperaciones() {
	}

	@SuppressWarnings("static-access")
	public void execute(JamServiceScreen DtgJamScreen, int idLang) {

		// Clear the screen
		DtgJamScreen.clear();
		// Passes an empty properties string, so unlike the main menu no background image or key
		// list is set for this screen.
		DtgJamScreen.properties("");
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				"", 
				"<None>", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				"", 
				"<None>", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				"", 
				"<None>", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				"", 
				"<None>", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				"", 
				"<None>", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				"", 
				"<None>", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				"", 
				"<None>", "null", "null"));
		// Image Button
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			""
			, "null", "null", "null"));
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", 
				"Boton_Volver:Volver", "null", "null"));
		// Text Variable
		DtgJamScreen.add(new JamScreenEditorItemTextVariable(
			"",
			"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0"
			, "", "null", "null"));
		// Binds the same cardholder-name field as the main menu, but through the picture "#[60]#",
		// which matches the token in the layout string just above.
		DtgJamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		// Text Variable
		DtgJamScreen.add(new JamScreenEditorItemTextVariable(
			"",
			"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0"
			, "", "null", "null"));
		// Binds Global.OperacionCabecera to the header text variable through "#[70]#", the token
		// that opens that item's layout string.
		DtgJamScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		//Imagen de la operación en la cabecera
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"","",  "null", "null", "null"));
		// Binds Global.ImagenOperacionCabecera to the empty-layout image item added just above. It
		// uses the same false and "#[999]#" arguments as the expired-card image binding, under the
		// name ImagenOperacion.
		DtgJamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		// Text Area
		DtgJamScreen.add(new JamScreenEditorItemTextArea(
				"",
				" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", 
				"Seleccione_Operacion:Selecciona la operación a realizar", "null", "null"));
		//Logo 
		DtgJamScreen.add(new JamScreenEditorItemImage(
			"",
			"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0"
			, "null", "null", "null"));


		// Chooses screen selection based on language
		switch (idLang) {
			// With no case labels, every language id reaches this branch and leaves the screen
			// unchanged.
			default:
				break;
		}

		// Runs only after every item and binding for this pass has been added.
		DtgJamScreen.show();

	}

	/**
	 * Empty body, so this screen reads no fields.
	 */
	public void getInput(JamServiceScreen DtgJamScreen) {
	}

	public void getInput(JamServiceScreen DtgJamScreen, String fieldToRead) {
	}

	

}
