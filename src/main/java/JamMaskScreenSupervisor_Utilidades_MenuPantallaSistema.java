import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Utilidades_MenuPantallaSistema extends JamMaskScreen {

	/******************************************************************************/	

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
	/******************************************************************************/	

	public JamMaskScreenSupervisor_Utilidades_MenuPantallaSistema() {
		super();
	}

	/******************************************************************************/	

	public void execute(JamServiceScreen Screen , int selectedLanguageISO639_2) {

		// ClearDialog
		Screen.clear();
		Screen.properties("204^204^204^?Images^fondoSupervisorMenu21024x768.png^1, 2, 3, 4, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE^999999^1");

		
// Options
				Screen.add(new JamScreenEditorItemTextArea("13^131^1005^610^null^0^0^0^-1^null^null^0^None^0^300^0", 
													"1. Paso a Pantalla Trasera\n2. Paso a Pantalla Cliente \n3. Consulta de Versiones\n4. Inicializar Ficheros\n\n\n9. Salir^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", 
													"<None>", 
													"null", 
													"null"));	
		
		// Titulo Menu
				Screen.add(new JamScreenEditorItemTextLine("267^15^757^95^null^0^0^0^-1^null^null^0^None^0^300^1", 
													 "Menú de Utilidades^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", 
													 "Menú de Utilidades", 
													 "null", 
													 "null"));	
				
		// Esperando entrada de opcion
				Screen.add(new JamScreenEditorItemTextLine("367^691^815^771^null^0^0^0^-1^null^null^0^None^0^300^2", 
													"Ingresa opción:^Lucida Console^44^1^0^2^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0", 
													"Ingresa opción:", 
													"null", 
													"null"));	

				
// Recibir entrada de opcion				
				Screen.add(new JamScreenEditorItemTextVariable("833^705^873^763^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^3",
													"#^Lucida Console^44^1^0^1^3^255^255^255^Supervisor Texto Opcion^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^1"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.EntradaOpcion, "#", 1,"Supervisor.EntradaOpcion");
		
		// Show the screen
		switch (selectedLanguageISO639_2) {
			default: {
				break;
			}
		}
		
		Screen.show();
	} //execute

	/******************************************************************************/	
	
	public void getInput(JamServiceScreen Screen) {
		
		try {
			Supervisor.EntradaOpcion  = Screen.getString("Supervisor.EntradaOpcion");				
		} catch (Exception e) {
			DtgJamLog.error("Screen Error",e);
		}

	} //getInput
	
	/******************************************************************************/	

	public void getInput(JamServiceScreen Screen , String fieldToRead) {

	} //getInput

	/******************************************************************************/	

} //JamMaskScreenSupervisor_Utilidades_MenuPantallaSistema
