/*
 * Builds and displays a supervisor screen with the system date and time, a fixed heading, an
 * instruction text and a message field bound to Supervisor.Mensaje. execute clears the screen,
 * adds each display item, and registers every variable field with its validator and format right
 * after the item that shows it, then calls show. Both getInput overloads are empty, so this screen
 * never writes anything back into shared state.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_DispensadorMonedas_DenomVaciado extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("204^204^204^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE^999999^1");
		screen.add (new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0","Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Fecha:","null","null"));
		screen.add (new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1","Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Hora :","null","null"));
		screen.add (new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2","DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null")) ;
		// Fecha and Hora both bind Global.FechaSistema, so one date value is shown twice: once
		// through "DD/MM/YY" here and once through "hh:mm" below.
		screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YY",0,"Fecha");
		screen.add (new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3","hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null")) ;
		screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"hh:mm",0,"Hora");
		screen.add (new JamScreenEditorItemTextLine("596^40^965^89^null^0^0^0^-1^null^null^0^None^0^300^4","VACIAR MONEDAS^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","<None>","null","null"));
		screen.add (new JamScreenEditorItemTextArea("3^626^1018^741^null^0^0^0^-1^null^null^0^None^0^300^5","Pulse ANOTACIÓN para Continuar o CANCELAR\npara Cancelar.^Lucida Console^40^0^0^3^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","<None>","null","null"));
		screen.add (new JamScreenEditorItemTextVariable("27^129^986^619^null^0^0^0^-1^Supervisor.Mensaje^null^0^None^0^300^6","#[700]#^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","(String   \005 Supervisor.Mensaje^com.dtg.jam.validator.JamValidatorPicture^0","null","null")) ;
		// The value Supervisor.Mensaje holds at this moment is what gets registered, so callers
		// have to set the message before execute runs; the name string matches the field name in
		// the item above.
		screen.addVariable(new JamValidatorPicture(),Supervisor.Mensaje,"#[700]#",0,"Supervisor.Mensaje");
		// The switch has only an empty default branch, so the language argument has no effect and
		// every language sees the same texts.
		switch (language) {
		default:
		}
		// show comes last, after every item and variable has been added.
		screen.show();
	} // End of execute
	/**
	 * Nothing is read back from the screen, so a key press here leaves the shared fields
	 * unchanged.
	 */
	public void getInput(JamServiceScreen screen) {} // End of getInput
	public void getInput(JamServiceScreen screen, String fieldToRead) {} // End of getInput
} // End of JamMaskScreenSupervisor_Contabilidad_DispensadorMonedas_DenomVaciado
