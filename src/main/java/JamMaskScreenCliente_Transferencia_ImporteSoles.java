/*
 * Amount entry for a transfer, with the same code as the other amount screen. The sign comes from
 * Trans_Transferencia.signoMoneda, the number field starts with Trans_Transferencia.importe, and
 * F4 and F8 carry the Retroceder and Continuar labels. getInput copies the edited field back into
 * Trans_Transferencia.importe.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Transferencia_ImporteSoles extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
		screen.add(new JamScreenEditorItemTextVariable("", "###", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Transferencia.signoMoneda, "###", 0, "TextoSignoImporte");
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The field is bound under the name Trans_Transferencia.importe, the same string getInput
		// passes to getString, so change both together.
		screen.addVariable(new JamValidatorFNumber(), Trans_Transferencia.importe, "", 1, "Trans_Transferencia.importe");
		screen.add(new JamScreenEditorItemTextLine("88^667^236^741^null^0^0^0^-1^null^null^4^F4^0^301^1", "", "Boton_Retroceder:Retroceder", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("778^667^926^741^null^0^0^0^-1^null^null^4^F8^0^301^2", "", "Boton_Continuar:Continuar", "null", "null"));
		screen.show();
	}

	public void getInput(JamServiceScreen screen) {
		try {
			Trans_Transferencia.importe = screen.getString("Trans_Transferencia.importe");
		} catch (Exception e) {
			// On a failed read the error is only logged, and importe keeps its earlier value.
			DtgJamLog.error("Screen Error", e);
		}
	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
