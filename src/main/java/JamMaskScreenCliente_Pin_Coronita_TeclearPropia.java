/*
 * Shows a PIN entry screen and then reads the typed PIN back into the shared static
 * Global.PinTecleado. The screen holds the cardholder name from Tarjeta_Pista1.titularPantallaPin,
 * a prompt, two images, a masked PIN field, header literals and the cashier number. execute must
 * run before getInput, because getInput looks the value up by the name "Global.PinTecleado" that
 * execute registers. The properties string names a background image and the keys 0 to 9, CLEAR,
 * CLEARALL, ENTER and ESCAPE.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.validator.JamValidatorPin;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Pin_Coronita_TeclearPropia extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("null^?Images^Fondo_CoreBlue.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE^0^1");
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[60]#^BentonSansBBVA Medium Regular^40^0^0^3^3^255^255^255^Est_Medium40_Coronita^-1^0^0^0^0^1^255",
				"","null", "null"));
		// The "#[60]#" picture matches the first caret field of the text variable added just
		// above.
		screen.addVariable(new JamValidatorPicture(), 
				Tarjeta_Pista1.titularPantallaPin,
				"#[60]#",
				0, "Tarjeta_Pista1.titularPantallaPin");
		screen.add(new JamScreenEditorItemTextLine("",
				"Literal_IngresaClave:Ingresa tu clave secreta^BentonSansBBVA Book Regular^24^0^0^3^3^255^255^255^Est_Book24_Coronita^-1^0^0^0^0^0^255",
				"Literal_IngresaClave:Ingresa tu clave secreta","null", "null"));
		screen.add(new JamScreenEditorItemImage("",
				"Img_CampoClave_Coronita.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("",
				"Img_TxtDescriptivoCorregir_Coronita.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("",
				"",
				"","null", "null"));
		// The PIN field uses JamValidatorPin with a four-character "••••" mask and passes 1 where
		// the display-only variables on this screen pass 0. Its name must match the key that
		// getInput reads.
		screen.addVariable(new JamValidatorPin(),Global.PinTecleado,"••••",1, "Global.PinTecleado");
		screen.add(new JamScreenEditorItemTextLine("",
				"", 
				"Cabecera_LiteralBanca:Banca por Teléfono", "null", "null")); 
		screen.add(new JamScreenEditorItemTextLine("",
				"",
				"Cabecera_LiteralCajero:Número de cajero", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "####^BentonSansBBVA Book Regular^16^0^0^1^3^255^255^255^Est_Book16_Coronita^-1^0^0^0^0^0^255", 
				"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.IdCajero, "####", 0, "TxtVar_Cajero_Coronita");
		screen.add(new JamScreenEditorItemTextLine("",
				"", 
				"", "null", "null"));
		
		switch (language) {

		case 1:
			break;

		case 2:
			break;

		default:
			break;
		}
		screen.show();
	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}

	@Override
	public void getInput(JamServiceScreen screen) {
		try {
			// If getString throws, the exception is logged as "Screen Error" to the ApplExceptions
			// logger, and Global.PinTecleado keeps whatever value it held before.
			Global.PinTecleado = screen.getString("Global.PinTecleado");
		}catch(Exception e) {
			DtgJamLog.error("Screen Error", e);
		}
	}

}
