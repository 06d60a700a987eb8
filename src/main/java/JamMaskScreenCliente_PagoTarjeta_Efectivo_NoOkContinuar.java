/*
 * Builds a screen with a notice area and Cancelar and Continuar buttons. The execute method
 * empties the screen service, then adds image, text-area and text-variable items in a fixed order
 * and binds each text variable to a static field of Tarjeta_Pista1 or Global. It shows the screen
 * only after every item is registered. Both getInput overloads return at once, so this class
 * handles no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Efectivo_NoOkContinuar
		extends
			JamMaskScreen {
	private static Logger	DtgJamLog	= Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen ScreenSrv, int Language) {
		// Clearing comes before any add, so the item list built below starts empty for this
		// screen.
		ScreenSrv.clear();
		ScreenSrv.properties("");
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		ScreenSrv
				.add(
						new JamScreenEditorItemTextArea(
								"",
								" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
								"Aviso:Aviso", "null", "null"));
		ScreenSrv
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
						"", "null", "null"));
		// Binds the holder-name field to the item just added; the picture "#[50]#" matches the
		// start of that item's descriptor, and the final string is the name the variable is
		// registered under.
		ScreenSrv.addVariable(new JamValidatorPicture(),
				Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
				"Tarjeta_Pista1.TitularPantalla");
		ScreenSrv
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[350]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0",
						"", "null", "null"));
		ScreenSrv.addVariable(new JamValidatorPicture(), Global.LineaAPantalla,
				"#[350]#", 0, "Global.LineaAPantalla");
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		// This binding uses picture "#[999]#", which no item descriptor in this screen starts
		// with, and names the operation-image field.
		ScreenSrv.addVariable(new JamValidatorPicture(),
				Global.ImagenOperacion, "#[999]#", false,
				"Global.ImagenOperacion");
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		ScreenSrv
				.add(
						new JamScreenEditorItemTextArea(
								"",
								" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
								"Boton_Cancelar:Cancelar", "null", "null"));
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		ScreenSrv
				.add(
						new JamScreenEditorItemTextArea(
								"",
								" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
								"Boton_Continuar:Continuar", "null", "null"));
		ScreenSrv
				.add(new JamScreenEditorItemImage("",
						"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		ScreenSrv
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
						"", "null", "null"));
		ScreenSrv.addVariable(new JamValidatorPicture(), Global.Operacion,
				"#[60]#", 0, "Global.Operacion");

		// Every Language value falls into the default branch, so the screen is shown the same way
		// whatever the language.
		switch (Language) {
			default :
				ScreenSrv.show();
		}
		return;
	}

	/**
	 * Both getInput overloads ignore their arguments and return without reading or storing
	 * anything.
	 */
	public void getInput(JamServiceScreen ScreenSrv) {
		return;
	}

	public void getInput(JamServiceScreen ScreenSrv, String input) {
		return;
	}

}
