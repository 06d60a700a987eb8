import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Utilidades_Diario_Visualizar extends JamMaskScreen {

	/******************************************************************************/	

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
	/******************************************************************************/	

	public JamMaskScreenSupervisor_Utilidades_Diario_Visualizar() {
		super();
	}

	/******************************************************************************/	

	public void execute(JamServiceScreen Screen , int selectedLanguageISO639_2) {

		// ClearDialog
		Screen.clear();
		Screen.properties("null^?Images^fondoSupervisor1024x768..png^null^0^1");

		// Fecha del sistema
		Screen.add(new JamScreenEditorItemTextVariable("550^21^796^91^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^300^0",
														"DD/MM/AA^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
														"(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorPicture^0"
														, "null"
														, "null"));	
		Screen.addVariable(new JamValidatorPicture(), Global.FechaSistema, "DD/MM/AA", 0, "Global.FechaSistema");


		// Titulo Menu
				Screen.add(new JamScreenEditorItemTextLine("28^17^518^97^null^0^0^0^-1^null^null^0^None^0^300^1", 
													 "Diario Electr\u00f3nico^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", 
													 "Diario Electr\u00f3nico", 
													 "null", 
													 "null"));	
				
		
// Linea 1 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^121^996^181^null^0^0^0^-1^Supervisor.PantallaLinea[0]^null^0^None^0^300^2",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[0]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[0], "#[32]#", 0,"Supervisor.PantallaLinea[0]");

								
// Linea 2 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^163^996^223^null^0^0^0^-1^Supervisor.PantallaLinea[1]^null^0^None^0^300^3",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[1]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[1], "#[32]#", 0,"Supervisor.PantallaLinea[1]");
				
// Linea 3 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^201^996^261^null^0^0^0^-1^Supervisor.PantallaLinea[2]^null^0^None^0^300^4",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[2]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[2], "#[32]#", 0,"Supervisor.PantallaLinea[2]");
				
// Linea 4 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^247^996^307^null^0^0^0^-1^Supervisor.PantallaLinea[3]^null^0^None^0^300^5",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[3]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[3], "#[32]#", 0,"Supervisor.PantallaLinea[3]");
				
// Linea 5 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^289^996^349^null^0^0^0^-1^Supervisor.PantallaLinea[4]^null^0^None^0^300^6",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[4]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[4], "#[32]#", 0,"Supervisor.PantallaLinea[4]");
				
// Linea 6 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^332^996^392^null^0^0^0^-1^Supervisor.PantallaLinea[5]^null^0^None^0^300^7",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[5]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[5], "#[32]#", 0,"Supervisor.PantallaLinea[5]");
				
// Linea 7 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^371^996^431^null^0^0^0^-1^Supervisor.PantallaLinea[6]^null^0^None^0^300^8",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[6]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[6], "#[32]#", 0,"Supervisor.PantallaLinea[6]");
				
// Linea 8 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^415^996^475^null^0^0^0^-1^Supervisor.PantallaLinea[7]^null^0^None^0^300^9",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[7]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[7], "#[32]#", 0,"Supervisor.PantallaLinea[7]");
				
// Linea 9 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^458^996^518^null^0^0^0^-1^Supervisor.PantallaLinea[8]^null^0^None^0^300^10",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[8]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[8], "#[32]#", 0,"Supervisor.PantallaLinea[8]");
				
// Linea 10 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^496^996^556^null^0^0^0^-1^Supervisor.PantallaLinea[9]^null^0^None^0^300^11",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[9]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[9], "#[32]#", 0,"Supervisor.PantallaLinea[9]");
				
// Linea 11 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^532^996^592^null^0^0^0^-1^Supervisor.PantallaLinea[10]^null^0^None^0^300^12",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[10]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[10], "#[32]#", 0,"Supervisor.PantallaLinea[10]");
				
// Linea 12 del diario 
				Screen.add(new JamScreenEditorItemTextVariable("19^576^996^636^null^0^0^0^-1^Supervisor.PantallaLinea[11]^null^0^None^0^300^13",
													"#[32]#^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.PantallaLinea[11]^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.PantallaLinea[11], "#[32]#", 0,"Supervisor.PantallaLinea[11]");			

				
				
// Opciones
				Screen.add(new JamScreenEditorItemTextArea("19^631^861^740^null^0^0^0^-1^null^null^0^None^0^300^14", 
													"1-INICIO 2-RET.LINEA 3-RET.PAG.\n7-FIN    8-AVAN.LIN. 9-AVAN.PAG.^Lucida Console^40^1^0^1^3^255^255^255^Supervisor Texto Opcion Diario^-1^0^0^0^0^0", 
													"<None>", 
													"null", 
													"null"));	
				Screen.add(new JamScreenEditorItemTextVariable("906^684^986^731^null^0^0^0^-1^Supervisor.EntradaOpcion^null^0^None^0^300^15",
													"#^Lucida Console^40^1^0^1^3^255^255^255^Supervisor Texto Opcion Diario^-1^0^0^0^0^0",
													"(String   \u0005 Supervisor.EntradaOpcion^com.dtg.jam.validator.JamValidatorPicture^0"
													, "null"
													, "null"));		
				Screen.addVariable(new JamValidatorPicture(), Supervisor.EntradaOpcion, "#", 0,"Supervisor.EntradaOpcion");
				
				
				
		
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
		
	} //getInput
	
	/******************************************************************************/	

	public void getInput(JamServiceScreen Screen , String fieldToRead) {

	} //getInput

	/******************************************************************************/	

} //JamMaskScreenSupervisor_Utilidades_Diario_Visualizar
