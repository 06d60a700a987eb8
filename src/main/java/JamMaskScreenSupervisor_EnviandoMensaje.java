import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_EnviandoMensaje extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	@Override
	public void execute(JamServiceScreen screen,int language) {
		
		screen.clear();
		screen.properties("null^?Images^fondoSupervisor1024x768..png^null^1^1");
		screen.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0",
				"Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "Fecha:", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1",
				"Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "Hora :", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2",
            	"DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
            	"(Date     \u0005 "+"Global.FechaSistema"+"^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0,"Fecha");
		
		screen.add(new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3",
				"hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(Date     \u0005 "+"Global.FechaSistema"+"^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0,"Hora");
		
		screen.add(new JamScreenEditorItemTextArea("178^220^823^503^null^0^0^0^-1^null^null^0^None^0^300^4",
				"Espere un momento\n \npor favor^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
				"<None>", "null", "null"));
		
		// Same layout for every language
		switch (language) {
		
		default:
			screen.show();
			break;
		}
		
	}

	@Override
	public void getInput(JamServiceScreen screen) {

	}

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}
	
}
