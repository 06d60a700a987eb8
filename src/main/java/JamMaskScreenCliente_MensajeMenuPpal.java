/*
 * Builds and shows one screen. It binds values from Global.LineaAPantalla, Global.Operacion,
 * Tarjeta_Pista1.TitularPantalla and Global.ImagenOperacion, and adds image items, a Menú
 * Principal button and a fixed Aviso text area. execute clears and resets the screen, adds the
 * items and bindings in order, then calls show. All bound values are read when execute runs. The
 * getInput overrides are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MensajeMenuPpal extends JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_MensajeMenuPpal() {
	}

	@Override
	public void execute(JamServiceScreen screen, int language) {
		
		screen.clear();
	     screen.properties("");
		 
		screen
					.add(new JamScreenEditorItemTextVariable(
							"",
							"#[350]#^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0",
							"", "null", "null"));
			// Binds the single field Global.LineaAPantalla, not an array entry, using the #[350]#
			// picture that begins the format of the item above.
			screen.addVariable(new JamValidatorPicture(),
					Global.LineaAPantalla, "#[350]#", 0,
					"Global.LineaAPantalla");
			
			screen
			.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));
			
			screen
		        .add(new JamScreenEditorItemTextArea(
		    "",
	       " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^1",
		    "Boton_MenuPrincipal:Menú Principal", "null", "null"));
	
			screen
					.add(new JamScreenEditorItemImage(
							"",
							"",
							"null", "null", "null"));
			
			// Aviso:Aviso is fixed key:label content and not a bound variable, so this item does
			// not change with any Global value.
			screen
			.add(new JamScreenEditorItemTextArea(
					"",
					" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1",
					"Aviso:Aviso",
					"null", "null"));
			
			screen
			.add(new JamScreenEditorItemTextVariable(
					"",
					"#[35]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
					"", "null", "null"));
	screen.addVariable(new JamValidatorPicture(),
			Global.Operacion, "#[35]#", 0,
			"Global.Operacion");
	
	screen
	.add(new JamScreenEditorItemTextVariable(
			"",
			"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
			"", "null", "null"));
	// This value comes from Tarjeta_Pista1, not Global, so that field must be set before execute
	// runs for this item to carry it.
	screen.addVariable(new JamValidatorPicture(),
			Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
			"Tarjeta_Pista1.TitularPantalla");
	
	screen
	.add(new JamScreenEditorItemImage(
			"",
			"",
			"null", "null", "null"));
	
	// This binding uses the overload that takes false instead of 0, with picture #[999]#. No item
	// format in this method begins with that picture, and the binding follows an image item with
	// an empty descriptor, not a text variable.
	screen.addVariable(new JamValidatorPicture(),
			Global.ImagenOperacion, "#[999]#", false,
			"Global.ImagenOperacion");
	
	screen
	.add(new JamScreenEditorItemImage(
			"",
			"",
			"null", "null", "null"));
	
	// The empty case 0 falls through to default, so show() runs for every language.
	switch (language) {
		case 0:
			

		default:
			screen.show();
			break;

		}

	}

	@Override
	public void getInput(JamServiceScreen screen) {
	}

	@Override
	public void getInput(JamServiceScreen screen, String defaultValue) {
	}

}
