import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Dispensador_ConfirmarCarga extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		
		screen.properties("null^?Images^fondoSupervisor1024x768..png^BACK, CLEAR, CLEARALL, ENTER, ESCAPE^999999^1");
	
	
		screen.add(
			new JamScreenEditorItemTextLine(
					"14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0",
					"Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
					"Fecha:",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextLine(
					"13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1",
					"Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
					"Hora :",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextVariable(
					"179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2",
					"DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
					"(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0",
					"null",
					"null"));
	
		screen.addVariable(
			new JamValidatorDate(),
			Global.FechaSistema,
			"DD/MM/YY",
			0,
			"Fecha");

	
		screen.add(
			new JamScreenEditorItemTextVariable(
					"180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3",
					"hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
					"(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0",
					"null",
					"null"));
	
		screen.addVariable(
			new JamValidatorDate(),
			Global.FechaSistema,
			"hh:mm",
			0,
			"Hora");

	
		screen.add(
			new JamScreenEditorItemTextLine(
					"414^40^965^89^null^0^0^0^-1^null^null^0^None^0^300^4",
					"INICIALIZAR BILLETES^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
					"INICIALIZAR BILLETES",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextLine(
					"59^118^965^165^null^0^0^0^-1^null^null^0^None^0^300^5",
					"Confirme datos introducidos:^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
					"Confirme datos introducidos:",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextArea(
					"3^626^1018^741^null^0^0^0^-1^null^null^0^None^0^300^6",
					"Pulse ANOTACIÓN para Continuar\u0001 CANCELAR\npara Cancelar\u0001 MODIFICAR para Corregir.^Lucida Console^40^0^0^3^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
					"<None>",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextVariable(
					"61^198^962^581^null^255^255^0^-1^Supervisor.Mensaje^null^0^None^0^301^7",
					"#[420]#^Lucida Console^32^0^0^3^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
					"(String   \u0005 Supervisor.Mensaje^com.dtg.jam.validator.JamValidatorPicture^0",
					"null",
					"null"));
	
		screen.addVariable(
			new JamValidatorPicture(),
			Supervisor.Mensaje,
			"#[420]#",
			0,
			"Supervisor.Mensaje");

	
		switch (language) {
			case 0:
	
			break;
		}
		screen.show();
	}
	public void getInput(JamServiceScreen screen) {
	}
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
