/*
 * Builds the soles top-up amount screen and reads the typed amount back. It mirrors the dollar
 * screen but adds the prompt before the amount box, shows only a minimum, and adds a currency-sign
 * variable near the end. execute clears the screen, sets properties, adds every item in a fixed
 * order, registers the amount, title, welcome text, operation image and sign, and then calls show.
 * getInput(screen) afterwards stores the value registered as "Trans_RecargaPrepago.Importe" into
 * the shared static field, so it depends on execute having run.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * The only field is a static logger; the entered amount lives in Trans_RecargaPrepago.Importe,
 * which the dollar screen writes too.
 */
public class JamMaskScreenCliente_RecargaPrepago_ImporteSoles extends JamMaskScreen {
	// log
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Items are appended in call order, so the prompt here lands second, unlike the dollar screen
	 * where it comes after the operation image.
	 */
	public void execute(JamServiceScreen screen, int language) {
		// clear screen
		screen.clear();
		// set default properties
		screen
			.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
		// logo
		screen
			.add(new JamScreenEditorItemImage(
				"",
				"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		//mensaje indicador	
		screen
			.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", // formato
				"RecargaPrepago_Importe:Ingresa el monto a recargar:", // default
				"null",
				"null"));	
		//fondo monto
		screen
			.add(new JamScreenEditorItemImage(
				"",
				"IM_MontoTransferencia.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null",
				"null",
				"null"));
		//monto
		screen
			.add(new JamScreenEditorItemTextVariable(
				"",
				"", // formato
				"", // default
				"null",
				"null"));
		// The name "Trans_RecargaPrepago.Importe" is the key getInput reads, so renaming it here
		// without there leaves the amount unread.
		screen
			.addVariable(
				new JamValidatorFNumber(),
				Trans_RecargaPrepago.Importe,
				"",
				1,
				"Trans_RecargaPrepago.Importe");
		//minimo soles
		screen
			.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", // formato
				"RecargaPrepago_MinimoSoles:Mínimo: S/. 50.00", // default
				"null",
				"null"));
		// These two format-less images keep their slots ahead of the back and continue lines.
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen
			.add(new JamScreenEditorItemTextLine(
				"",
				"", // formato
				"Boton_Retroceder:Retroceder", // default
				"null",
				"null"));
		screen
			.add(new JamScreenEditorItemTextLine(
				"",
				"", // formato
				"Boton_Continuar:Continuar", // default
				"null",
				"null"));
		// banner
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// logo alt
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		// titulo operacion
		screen
			.add(new JamScreenEditorItemTextVariable(
				"",
				"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", // formato
				"", // default
				"null",
				"null"));
		// The mask "#[30]#" repeats the start of the title's format string; the welcome variable
		// uses "#[50]#" likewise.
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
		
		// An extra text area with an empty default sits where the dollar screen shows its maximum.
		screen
			.add(new JamScreenEditorItemTextArea(
				"",
				" ^Stag Sans Book^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", // formato
				"", // default
				"null",
				"null"));
		
		// signo soles
		screen
			.add(new JamScreenEditorItemTextVariable(
				"",
				"###^Stag Sans Book^34^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", // formato
				"", // default
				"null",
				"null"));
		// The mask "###" matches the start of the sign variable's format string just above.
		screen
			.addVariable(
				new JamValidatorPicture(),
				"",
				"###",
				0,
				"Global.SIGNO_SOLES");
		// Only language 2 appends the extra image; any other value adds nothing.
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
	 * Failures from getString are logged as "Screen Error" and leave the previous amount in place.
	 */
	public void getInput(JamServiceScreen screen) {
		try {
			Trans_RecargaPrepago.Importe = screen.getString("Trans_RecargaPrepago.Importe");
		} catch (Exception e) {
			DtgJamLog.error("Screen Error", e);
		}
	}
	
	/**
	 * Reads nothing, whatever field name is passed.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
