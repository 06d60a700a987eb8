/*
 * Builds and displays the coin-dispenser menu, which lists options 1, 2 and 9 above a
 * one-character input field bound to Supervisor.EntradaOpcion. After the screen is shown,
 * getInput(screen) copies that field back into Supervisor.EntradaOpcion, where other code can act
 * on the chosen option. The overload that takes a field name does nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_DispensadorMonedas_Menu extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		// The key list in the properties string includes 1, 2 and 9, the same numbers as the
		// options in the menu text.
		screen.properties("204^204^204^?Images^fondoSupervisorMenu21024x768.png^1, 2, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE^999999^1");
		screen.add (new JamScreenEditorItemTextArea("29^126^995^616^null^0^0^0^-1^null^null^0^None^0^300^0","1. Ver Contadores\n2. Inicializar Monedas\n\n\n\n\n9. Salir^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null")) ;
		screen.add (new JamScreenEditorItemTextLine("116^15^883^95^null^0^0^0^-1^null^null^0^None^0^300^1","Menú Dispensador de Monedas^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null")) ;
		screen.add (new JamScreenEditorItemTextLine("367^691^815^771^null^0^0^0^-1^null^null^0^None^0^300^2","Ingresa opción:^Lucida Console^44^1^0^2^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0","Ingresa opción:","null","null")) ;
		screen.add (new JamScreenEditorItemTextVariable("833^705^873^763^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^3","#^Lucida Console^44^1^0^1^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0","(String   \005 Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^1","null","null")) ;
		// The registered name must match the name that getInput passes to getString, or the choice
		// cannot be read back.
		screen.addVariable(new JamValidatorPicture(),Supervisor.EntradaOpcion,"#",1,"Supervisor.EntradaOpcion");
		switch (language) {
		default:
		}
		screen.show();
	} // End of execute
	public void getInput(JamServiceScreen screen) {
		try {
			// If getString throws, the assignment never happens and Supervisor.EntradaOpcion keeps
			// the value it had before.
			Supervisor.EntradaOpcion = screen.getString("Supervisor.EntradaOpcion");
		} catch (Exception e) {
			// The error is logged with its stack trace to the ApplExceptions logger and swallowed,
			// so the caller gets no sign that the read failed.
			DtgJamLog.error("Screen Error",e);
		} // End of try
	} // End of getInput
	public void getInput(JamServiceScreen screen, String fieldToRead) {} // End of getInput
} // End of JamMaskScreenSupervisor_Contabilidad_DispensadorMonedas_Menu
