import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPin;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_ControlAcceso extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	@Override
	public void execute(JamServiceScreen screen,int language) {
		
		screen.clear();
		screen.properties("null^?Images^fondoSupervisor1024x768..png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER^999999^1");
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
		
		screen.add(new JamScreenEditorItemTextLine("414^40^965^89^null^0^0^0^-1^null^null^0^None^0^300^4",
				"CONTROL ACCESO^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"<None>", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextVariable("409^389^614^467^null^255^255^0^-1^Supervisor.ClaveAcceso^null^0^None^2^302^5",
				"****^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Entrada Datos^-1^0^0^0^0^0",
				"(String   \u0005 Supervisor.ClaveAcceso^com.dtg.jam.validator.JamValidatorPin^1", "null", "null"));
		screen.addVariable(new JamValidatorPin(), Supervisor.ClaveAcceso, "****", 1 ,"Supervisor.ClaveAcceso");
		
		screen.add(new JamScreenEditorItemTextLine("90^272^938^335^null^0^0^0^-1^null^null^0^None^0^300^6",
				"INTRODUZCA EL CODIGO DE ACCESO:^Lucida Console^40^0^0^3^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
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

		try {
			Supervisor.ClaveAcceso=screen.getString("Supervisor.ClaveAcceso");
			
		} catch (Exception e) {
			DtgJamLog.error("Screen Error", e);
		}
		
	}
	
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}

}
