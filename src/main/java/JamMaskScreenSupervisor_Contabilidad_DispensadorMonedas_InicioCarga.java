import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_DispensadorMonedas_InicioCarga extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE^999^1");
		screen.add (new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0","Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Fecha:","null","null"));
		screen.add (new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1","Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Hora :","null","null"));
		screen.add (new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2","DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null")) ;
		screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YY",0,"Fecha");
		screen.add (new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3","hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null")) ;
		screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"hh:mm",0,"Hora");
		screen.add (new JamScreenEditorItemTextLine("414^40^965^89^null^0^0^0^-1^null^null^0^None^0^300^4","INICIALIZAR MONEDAS^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","<None>","null","null"));
		screen.add (new JamScreenEditorItemTextArea("26^176^997^615^null^0^0^0^-1^null^null^0^None^0^300^5","Introduzca las monedas en \nlos cajetines.\n\nCuando estén todos los cajetines \ncorrectamente introducidos \nen el Dispensador\u0001\npulse Enter para continuar.^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0","<None>","null","null"));
		switch (language) {
		default:
		}
		screen.show();
	} // End of execute
	public void getInput(JamServiceScreen screen) {} // End of getInput
	public void getInput(JamServiceScreen screen, String fieldToRead) {} // End of getInput
} // End of JamMaskScreenSupervisor_Contabilidad_DispensadorMonedas_InicioCarga
