/*
 * Builds the Cliente_MenuPropiasF_Pagar screen on the given JamServiceScreen and shows it. execute
 * empties the screen, sets its properties, and adds image, text area and text variable items in a
 * fixed sequence. That sequence includes a Préstamos title and three addVariable calls, and ends
 * with show. Both getInput overloads are empty, so nothing is read back from the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Screen mask that builds and shows the Cliente_MenuPropiasF_Pagar screen.
 */
public class JamMaskScreenCliente_MenuPropiasF_Pagar extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Method to execute the screen handling.
	 * <p>
	 * The screen is cleared, filled with its images, text areas and bound
	 * variables, and then shown.
	 */

	public void execute(JamServiceScreen screen, int language) {
		// Runs ahead of properties, every add and show, so the items below are always added after
		// it in this fixed sequence.
		screen.clear();
		screen.properties("");
		// Three images and two text areas with empty format strings alternate here, ending just
		// before the Boton_Volver:Volver text area.
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
		// The arrow images run left, left, right. After them come one image with an empty format
		// string, the Préstamos text area and one more left arrow.
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// This format string matches the back-button one above except for the value after the
		// first two font numbers.
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "PagoCuotaPrestamo_TituloDetalle:Préstamos", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The picture "#[60]#" is the same as the prefix of the format string on the text variable
		// just added; the int 0 picks a different addVariable overload from the boolean one used
		// below.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// This call passes false where the two above pass 0, and its picture "#[999]#" is not in
		// any item format string in this method.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Seleccione_Operacion:Selecciona la operación a realizar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// The switch has only a default branch, so every language value reaches show.
		switch (language) {
		default:
			screen.show();
			break;
		}
	}

	/**
	 * No input is captured on this screen.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

	public void getInput(JamServiceScreen screen) {
	}
}
