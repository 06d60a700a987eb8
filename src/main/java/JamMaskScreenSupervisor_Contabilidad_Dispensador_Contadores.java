import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Dispensador_Contadores extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		
		screen.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE, F4, F8^999999^1");
	
	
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
			new JamScreenEditorItemTextVariable(
					"15^121^999^624^null^255^255^0^-1^Supervisor.Mensaje^null^0^None^0^301^4",
					"#[700]#^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
					"(String   \u0005 Supervisor.Mensaje^com.dtg.jam.validator.JamValidatorPicture^0",
					"null",
					"null"));
	
		screen.addVariable(
			new JamValidatorPicture(),
			Supervisor.Mensaje,
			"#[700]#",
			0,
			"Supervisor.Mensaje");

	
		screen.add(
			new JamScreenEditorItemTextLine(
					"726^646^986^708^null^255^255^0^-1^null^null^4^F8^2^301^5",
					"Imprimir  ^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0",
					"Imprimir  ",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextLine(
					"33^646^293^708^null^255^255^0^-1^null^null^4^ENTER^2^301^6",
					"Continuar^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0",
					"<None>",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextVariable(
					"399^44^1008^99^null^255^255^0^-1^Supervisor.PantallaLinea[0]^null^0^None^0^301^7",
					"#[35]#^Lucida Console^32^0^0^2^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0",
					"(String   \u0005 Supervisor.PantallaLinea[0]^com.dtg.jam.validator.JamValidatorPicture^0",
					"null",
					"null"));
	
		screen.addVariable(
			new JamValidatorPicture(),
			Supervisor.PantallaLinea[0],
			"#[35]#",
			0,
			"Supervisor.PantallaLinea[0]");

	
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
