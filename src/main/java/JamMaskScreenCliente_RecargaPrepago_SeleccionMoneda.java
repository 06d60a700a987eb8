/*
 * Builds the currency choice screen shown before the amount entry. execute clears the screen,
 * passes an empty properties string, adds the prompt, a back label, two labelled text areas for
 * dollars and soles, the title, welcome text, a reminder image, the operation image and two
 * currency-sign variables, then calls show. Neither getInput method reads anything, so this screen
 * stores no value in shared fields.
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
 * Besides the static logger the class keeps no state.
 */
public class JamMaskScreenCliente_RecargaPrepago_SeleccionMoneda extends JamMaskScreen {
	// log
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Unlike the two amount screens, this build sets no property string, so none of their property
	 * values carry over here.
	 */
	public void execute(JamServiceScreen screen, int language) {
		// clear screen
		screen.clear();
		// set default properties
		screen.properties("");
		// logo
		screen
			.add(new JamScreenEditorItemImage(
				"",
				"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		//mensaje de seleccion de moneda
		screen
		.add(new JamScreenEditorItemTextArea(
			"",
			" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", // formato
			"RecargaPrepago_SeleccionMoneda:Selecciona el tipo de moenda de la recarga:", // default
			"null",
			"null"));	
		//img desaparecida
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Only a back label is added here; there is no continue label as on the amount screens.
		screen
			.add(new JamScreenEditorItemTextLine(
				"",
				"", // formato
				"Boton_Retroceder:Retroceder", // default
				"null",
				"null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));			
		// banner
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// logo alt
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		// The dollar and soles labels share the same format string and sit in adjacent slots,
		// dollars first.
		screen
		.add(new JamScreenEditorItemTextArea(
			"",
			" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", // formato
			"Tecla_Dolares:Dólares", // default
			"null",
			"null"));
	screen
		.add(new JamScreenEditorItemTextArea(
			"",
			" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", // formato
			"Tecla_Soles:Soles", // default
			"null",
			"null"));
		// titulo operacion
		screen
			.add(new JamScreenEditorItemTextVariable(
				"",
				"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", // formato
				"", // default
				"null",
				"null"));
		// Title and welcome values come from Global.Operacion and Tarjeta_Pista1.TitularPantalla,
		// the same fields both amount screens show.
		screen
			.addVariable(
				new JamValidatorPicture(),
				Global.Operacion,
				"#[30]#",
				0,
				"Global.Operacion");
		// bienvenida
		screen
			.add(new JamScreenEditorItemTextVariable(
				"",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", // formato
				"", // default
				"null",
				"null"));
		screen
			.addVariable(
				new JamValidatorPicture(),
				Tarjeta_Pista1.TitularPantalla,
				"#[50]#",
				0,
				"Tarjeta_Pista1.TitularPantalla");
		//RecuerdaCancelar
		screen
			.add(new JamScreenEditorItemImage(
				"",
				"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", // formato
				"null",
				"null",
				"null"));
		// logo
		screen
			.add(new JamScreenEditorItemImage(
				"",
				"", // formato
				"null",
				"null",
				"null"));
		// imagen operacion
		screen
			.addVariable(
				new JamValidatorPicture(),
				Global.ImagenOperacion,
				"#[999]#",
				false,
				"Global.ImagenOperacion");
		// signo soles
		screen
			.add(new JamScreenEditorItemTextVariable(
				"",
				"###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", // formato
				"", // default
				"null",
				"null"));
		// The soles sign is registered before the dollar sign, matching the order of their text
		// variables.
		screen
			.addVariable(
				new JamValidatorPicture(),
				"",
				"###",
				0,
				"Global.SIGNO_SOLES");
		// signo dolares
		screen
		.add(new JamScreenEditorItemTextVariable(
			"",
			"###^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", // formato
			"", // default
			"null",
			"null"));
		screen
			.addVariable(
				new JamValidatorPicture(),
				"",
				"###",
				0,
				"Global.SIGNO_DOLARES");
		// Only language 2 appends an item; 1 and all other values add nothing.
		switch (language) {
			case 1 : // english
				break; // case english
			case 2 : // quechua
				// cancelar quechua
				screen
					.add(new JamScreenEditorItemImage(
						"",
						"Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null",
						"null",
						"null"));
				break; // case quechua
		} // switch
		// show screen
		screen.show();
	}

	/**
	 * Reads nothing from the screen, so the chosen currency is not stored by this class.
	 */
	public void getInput(JamServiceScreen screen) {
	}
	
	/**
	 * Ignores both arguments.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
