/*
 * Builds the screen for entering up to three parameters of a collection payment. It clears the
 * screen service, adds display items in a fixed order, attaches data fields to some of them
 * through addVariable, and then shows the screen. Each addVariable call comes right after an item
 * and names a data field, a picture mask and a label. Both input-reading overrides have empty
 * bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoRecaudos_Funcion_IngresoParametro extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public JamMaskScreenCliente_PagoRecaudos_Funcion_IngresoParametro () {

	}

	/**
	 * Builds the whole layout again on every call. The language argument only reaches the switch
	 * at the end, so every language gets the same items.
	 */
	@Override
	@SuppressWarnings("unused")
	public void execute(JamServiceScreen screen, int language) {

		// Runs before any add, so the items added below are the ones this call builds.
		screen.clear();

		screen.properties("");

		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		// The mask "#[50]#" repeats the "#[50]#" prefix of the format string on the item above.
		// The same width appears in both places throughout: #[30]# for the agreement field and
		// #[40]# for the entry fields. A width change must be made in both strings of a pair.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Unlike the text-variable bindings, this one follows an image item whose format is empty.
		// It passes false rather than 0 as its fourth argument and uses the mask "#[999]#".
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoRecaudos_IngreseParametros:Ingrese los campos de:", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Convenio, "#[30]#", 0, "Trans_PagoRecaudos.Convenio");
		// Three identical editable-field images, one for each of the three parameter entry fields
		// added next.
		screen.add(new JamScreenEditorItemImage("", "IM_IngresoCorreoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IM_IngresoCorreoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IM_IngresoCorreoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// The three entry fields bind ParametrosIngresados at indexes 0, 1 and 2, with the labels
		// TextoParametro0 to TextoParametro2. Each is 40 wide and has the same font and colour
		// values. The array therefore needs at least three elements when execute runs.
		screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^25^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresados[0], "#[40]#", 0, "TextoParametro0");
		screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^25^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresados[1], "#[40]#", 0, "TextoParametro1");
		screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^25^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.ParametrosIngresados[2], "#[40]#", 0, "TextoParametro2");
		// The same prompt line is added three times, once per parameter. The key before the colon
		// matches the key used as the item's text.
		screen.add(new JamScreenEditorItemTextLine("", "PagoRecaudos_BotonParametro:Presiona el boton para ingresar el parámetro^StagSans-Book^22^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^0", "PagoRecaudos_BotonParametro:Presiona el boton para ingresar el parámetro", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "PagoRecaudos_BotonParametro:Presiona el boton para ingresar el parámetro^StagSans-Book^22^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^0", "PagoRecaudos_BotonParametro:Presiona el boton para ingresar el parámetro", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "PagoRecaudos_BotonParametro:Presiona el boton para ingresar el parámetro^StagSans-Book^22^0^0^3^3^204^204^204^<None>^-1^0^0^0^0^0", "PagoRecaudos_BotonParametro:Presiona el boton para ingresar el parámetro", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[50]#", 0, "Global.Operacion");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The title bindings are not in index order. The first uses Parametros[0], the second
		// Parametros[2] and the third Parametros[1], with labels to match. Reordering these pairs
		// changes which title goes into which slot.
		screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Parametros[0], "#[30]#", 0, "TituloParametro0");
		screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Parametros[2], "#[30]#", 0, "TituloParametro2");
		screen.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoRecaudos.Parametros[1], "#[30]#", 0, "TituloParametro1");
		// Three small left-arrow images, one for each parameter title above.
		screen.add(new JamScreenEditorItemImage("", "IC_I_FlechitaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_I_FlechitaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_I_FlechitaIzquierda.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// The switch has only a default branch, so any value of language reaches show().
		switch (language) {



		default:

			screen.show();
			break;

		}

	}

	/**
	 * Empty body, so this screen reads no input through this overload.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {

		// Override this method.

	}

	/**
	 * Also empty; the field name passed in is ignored.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {

		// Override this method.

	}

}
