/*
 * Currency choice for a transfer amount: Soles is labelled on F1 and Dólares on F5, and ESCAPE is
 * also allowed. Nothing is read back. The tests press F1 to reach ImporteSoles and F5 to reach
 * ImporteDolares.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

public class JamMaskScreenCliente_Transferencia_SeleccionMoneda extends JamMaskScreen {

	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("null^?Images^Fondo1.png^ESCAPE, F1, F5^30^1");
		screen.add(new JamScreenEditorItemTextLine("95^348^210^395^null^0^0^0^-1^null^null^1^F1^0^301^1", "", "Tecla_Soles:Soles", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("833^348^948^395^null^0^0^0^-1^null^null^1^F5^0^301^2", "", "Tecla_Dolares:Dólares", "null", "null"));
		screen.show();
	}

	public void getInput(JamServiceScreen screen) {
	}

	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
