/*
 * Builds and shows a screen with six text-variable items and one binding after each item. The
 * bindings read Global.MultiLineaAPantalla entries 5, 0, 1, 2, 3 and 4, in that order. The screen
 * also has empty image items and two text-area buttons, Finalizar and Quiero un voucher. execute
 * clears and resets the screen first and calls show last. The getInput overrides do nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MensajeFinalizarVoucher_Especial extends
		JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_MensajeFinalizarVoucher_Especial() {
	}

	public void execute(JamServiceScreen screen, int language) {
		
		screen.clear();
	    screen.properties("");

		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[350]#^Stag Sans Light^44^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1",
						"", "null", "null"));
		// Entry 5 is read before the lower entries. If the array has fewer than six elements, this
		// line throws ArrayIndexOutOfBoundsException before anything is shown.
		screen.addVariable(new JamValidatorPicture(),
				Global.MultiLineaAPantalla[5], "#[350]#", 0,
				"Global.MultiLineaAPantalla[5]");
		
		screen
			.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));
		
		screen
		.add(new JamScreenEditorItemImage(
				"",
				"",
				"null", "null", "null"));
		
		
			// The button contents use key:label: Boton_Finalizar with label Finalizar here, and
			// Voucher_Quiero with label Quiero un voucher further down.
			screen
					.add(new JamScreenEditorItemTextArea(
							"",
							" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
							"Boton_Finalizar:Finalizar",
							"null", "null"));
			
			screen
			.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));
			
			screen
			.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));
			
			screen
			.add(new JamScreenEditorItemImage(
					"",
					"",
					"null", "null", "null"));
			
			screen
			.add(new JamScreenEditorItemTextArea(
					"",
					" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
					"Voucher_Quiero:Quiero un voucher",
					"null", "null"));
			
			screen
			.add(new JamScreenEditorItemTextVariable(
					"",
					"#[50]#^Stag Sans Light^47^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1",
					"", "null", "null"));
	// From here entries 0 through 4 are bound in turn. Each binding uses the picture that begins
	// its own item format: #[50]#, #[10]#, #[350]#, #[50]# and #[80]#. In every pair in this file
	// the two strings are equal, so a change to one should be made to both.
	screen.addVariable(new JamValidatorPicture(),
			Global.MultiLineaAPantalla[0], "#[50]#", 0,
			"Global.MultiLineaAPantalla[0]");

			screen
			.add(new JamScreenEditorItemTextVariable(
					"",
					"#[10]#^Stag Sans Light^45^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1",
					"", "null", "null"));
	screen.addVariable(new JamValidatorPicture(),
			Global.MultiLineaAPantalla[1], "#[10]#", 0,
			"Global.MultiLineaAPantalla[1]");
	
	// Unlike the other text items in this method, this one names the font StagSans-Book and has 1
	// in its fourth field. The rest of its format follows the same layout.
	screen
	.add(new JamScreenEditorItemTextVariable(
			"",
			"#[350]#^StagSans-Book^50^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^1",
			"", "null", "null"));
	screen.addVariable(new JamValidatorPicture(),
			Global.MultiLineaAPantalla[2], "#[350]#", 0,
			"Global.MultiLineaAPantalla[2]");

	screen
	.add(new JamScreenEditorItemTextVariable(
			"",
			"#[50]#^Stag Sans Light^45^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1",
			"", "null", "null"));
	screen.addVariable(new JamValidatorPicture(),
			Global.MultiLineaAPantalla[3], "#[50]#", 0,
			"Global.MultiLineaAPantalla[3]");
	
	screen
	.add(new JamScreenEditorItemTextVariable(
			"",
			"#[80]#^Stag Sans Light^45^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1",
			"", "null", "null"));
	screen.addVariable(new JamValidatorPicture(),
			Global.MultiLineaAPantalla[4], "#[80]#", 0,
			"Global.MultiLineaAPantalla[4]");
			

		// Case 0 falls through to default, so show() is reached for every language value.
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
