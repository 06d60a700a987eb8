/*
 * Builds and shows one screen. execute clears and resets the given screen, then adds two
 * text-variable items bound to Global.MultiLineaAPantalla entries 0 and 1, empty image items, a
 * right-arrow image and a single Ingresar Datos button. It then calls show. The bound values are
 * read when execute runs. The getInput overrides are empty, so no input is read here.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MensajeFinalizarVoucherNuevoST extends
		JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_MensajeFinalizarVoucherNuevoST() {
	}

	public void execute(JamServiceScreen screen, int language) {
		
		screen.clear();
	    screen.properties("");

		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[350]#^Stag Sans Light^56^0^0^1^2^0^86^151^NL_Aviso56^-1^0^0^0^1^1",
						"", "null", "null"));
		// Entry 0 is passed by its current value with the #[350]# picture that starts the item
		// format above. Entry 1 follows the same pattern.
		screen.addVariable(new JamValidatorPicture(),
				Global.MultiLineaAPantalla[0], "#[350]#", 0,
				"Global.MultiLineaAPantalla[0]");
		
		screen
			.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));
		
		screen
		.add(new JamScreenEditorItemTextVariable(
				"",
				"#[350]#^Stag Sans Light^32^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^1",
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(),
				Global.MultiLineaAPantalla[1], "#[350]#", 0,
				"Global.MultiLineaAPantalla[1]");
		
		screen
		.add(new JamScreenEditorItemImage(
				"",
				"",
				"null", "null", "null"));
		
		    screen
			.add(new JamScreenEditorItemImage(
					"",
					"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
					"null", "null", "null"));
		    
			// This is the only button on this screen. Its content uses the key:label form, with
			// key Boton_IngresarDatos and label Ingresar Datos.
			screen
					.add(new JamScreenEditorItemTextArea(
							"",
							" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
							"Boton_IngresarDatos:Ingresar Datos",
							"null", "null"));
			
			

		// The empty case 0 falls through to default, so show() runs whatever the language value
		// is.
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
