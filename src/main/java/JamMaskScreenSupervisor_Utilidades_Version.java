import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Utilidades_Version extends JamMaskScreen {

	/******************************************************************************/	

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
	/******************************************************************************/	

	public JamMaskScreenSupervisor_Utilidades_Version() {
		super();
	}

	/******************************************************************************/	

	public void execute(JamServiceScreen Screen , int selectedLanguageISO639_2) {

		// ClearDialog
		Screen.clear();
		Screen.properties("null^?Images^fondoSupervisor1024x768..png^ESCAPE^300^1");

		// Fecha del sistema
		Screen.add(new JamScreenEditorItemTextVariable("550^21^796^91^null^0^0^0^-1^Global.FechaSistema^null^0^None^0^300^0",
				"DD/MM/YY^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
				"(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0",
				"null",
				"null"));
		Screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YY",0,"Global.FechaSistema");
		
		// Titulo y etiquetas de versiones
				Screen.add(new JamScreenEditorItemTextLine("28^18^518^98^null^0^0^0^-1^null^null^0^None^0^300^1", 
															 "Control Versiones^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", 
															 "<None>", 
															 "null", 
															 "null"));	
				
				Screen.add(new JamScreenEditorItemTextLine("29^286^547^366^null^0^0^0^-1^null^null^0^None^0^300^2", 
													 "VERSION PUBLICIDAD:^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", 
													 "<None>", 
													 "null", 
													 "null"));	
				
				Screen.add(new JamScreenEditorItemTextLine("12^135^543^215^null^0^0^0^-1^null^null^0^None^0^300^3", 
													 "VERSION APLICACION:^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", 
													 "<None>", 
													 "null", 
													 "null"));	
				
				Screen.add(new JamScreenEditorItemTextLine("30^458^547^538^null^0^0^0^-1^null^null^0^None^0^300^4", 
													 "VERSION PLATAFORMA:^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", 
													 "<None>", 
													 "null", 
													 "null"));
				
				Screen.add(new JamScreenEditorItemTextVariable("32^214^629^275^null^0^0^0^-1^Global.versionSW^null^0^None^0^300^5", 
				"#####################^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", 
				"(String   \u0005 Global.versionSW^com.dtg.jam.validator.JamValidatorPicture^0", 
				"null", 
				"null"));	
				Screen.addVariable(new JamValidatorPicture(), Global.versionSW, "#####################", 0,"Global.versionSW");
				
				Screen.add(new JamScreenEditorItemTextVariable("30^376^974^437^null^0^0^0^-1^Global.versionPublicidad^null^0^None^0^300^6", 
						"#[40]#^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", 
						"(String   \u0005 Global.versionPublicidad^com.dtg.jam.validator.JamValidatorPicture^0", 
						"null", 
						"null"));	
						Screen.addVariable(new JamValidatorPicture(), Global.versionPublicidad, "#[40]#", 0,"Global.versionPublicidad");

				Screen.add(new JamScreenEditorItemTextVariable("31^537^975^598^null^0^0^0^-1^Global.versionPlataforma^null^0^None^0^300^7", 
						"#[40]#^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0", 
						"(String   \u0005 Global.versionPlataforma^com.dtg.jam.validator.JamValidatorPicture^0", 
						"null", 
						"null"));	
						Screen.addVariable(new JamValidatorPicture(), Global.versionPlataforma, "#[40]#", 0,"Global.versionPlataforma");
		
				
				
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

} //JamMaskScreenSupervisor_Utilidades_Version
