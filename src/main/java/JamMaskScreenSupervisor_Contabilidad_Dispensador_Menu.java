import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Dispensador_Menu extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		
		screen.properties("204^204^204^?Images^fondoSupervisorMenu21024x768.png^1, 2, 3, 4, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE^999999^1");
	
	
		screen.add(
			new JamScreenEditorItemTextArea(
					"29^126^995^616^null^0^0^0^-1^null^null^0^None^0^300^0",
					"1. Ver Contadores\n2. Inicializar Billetes\n3. Añadir Billetes\n4. Quitar Billetes\n\n\n\n9. Salir^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
					"<None>",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextLine(
					"116^15^883^95^null^0^0^0^-1^null^null^0^None^0^300^1",
					"Menú Dispensador de Billetes^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
					"Menú Dispensador de Billetes",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextLine(
					"367^691^815^771^null^0^0^0^-1^null^null^0^None^0^300^2",
					"Ingresa opción:^Lucida Console^44^1^0^2^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0",
					"Ingresa opción:",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextVariable(
					"833^705^873^763^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^3",
					"#^Lucida Console^44^1^0^1^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0",
					"(String   \u0005 Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^1",
					"null",
					"null"));
	
		screen.addVariable(
			new JamValidatorPicture(),
			Supervisor.EntradaOpcion,
			"#",
			1,
			"Supervisor.EntradaOpcion");

	
		switch (language) {
			case 0:
	
			break;
		}
		screen.show();
	}
	public void getInput(JamServiceScreen screen) {
		try {
			Supervisor.EntradaOpcion = screen.getString("Supervisor.EntradaOpcion");
		} catch (Exception e) {
			DtgJamLog.error("Screen Error", e);
		}
	}
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
