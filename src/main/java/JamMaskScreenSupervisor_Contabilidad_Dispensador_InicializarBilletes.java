import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Dispensador_InicializarBilletes extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		
		screen.properties("null^?Images^fondoSupervisor1024x768..png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER^999999^1");
	
	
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
					"144^281^392^344^null^0^0^0^-1^null^null^0^None^0^300^5",
					"Posición^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
					"<None>",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextVariable(
					"528^280^947^342^null^0^0^0^-1^Supervisor.PantallaLinea[0]^null^0^None^0^300^6",
					"###############^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
					"(String   \u0005 Supervisor.PantallaLinea[0]^com.dtg.jam.validator.JamValidatorPicture^0",
					"null",
					"null"));
	
		screen.addVariable(
			new JamValidatorPicture(),
			Supervisor.PantallaLinea[0],
			"###############",
			0,
			"Supervisor.PantallaLinea[0]");

	
		screen.add(
			new JamScreenEditorItemTextVariable(
					"409^389^614^467^null^255^255^0^-1^Supervisor.DatoInt^null^0^None^2^302^7",
					"9\u0001990^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Entrada Datos^-1^0^0^0^0^0",
					"(int      \u0005 Supervisor.DatoInt^com.dtg.jam.validator.JamValidatorANumber^1",
					"null",
					"null"));
	
		screen.addVariable(
			new JamValidatorANumber(),
			Supervisor.DatoInt,
			"9,990",
			1,
			"Supervisor.DatoInt");

	
		screen.add(
			new JamScreenEditorItemTextLine(
					"19^572^992^619^null^0^0^0^-1^null^null^0^None^0^300^8",
					"( Pulsando Enter se mantiene a cero\u0005^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
					"( Pulsando Enter se mantiene a cero\u0005",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextVariable(
					"384^281^447^344^null^0^0^0^-1^Supervisor.PantallaLinea[1]^null^0^None^0^300^9",
					"##^Lucida Console^44^0^0^2^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
					"(String   \u0005 Supervisor.PantallaLinea[1]^com.dtg.jam.validator.JamValidatorPicture^0",
					"null",
					"null"));
	
		screen.addVariable(
			new JamValidatorPicture(),
			Supervisor.PantallaLinea[1],
			"##",
			0,
			"Supervisor.PantallaLinea[1]");

	
		screen.add(
			new JamScreenEditorItemTextLine(
					"449^281^521^343^null^0^0^0^-1^null^null^0^None^0^300^10",
					"de^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
					"de",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextLine(
					"171^505^703^552^null^0^0^0^-1^null^null^0^None^0^300^11",
					"Estado del Cajetín:^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
					"<None>",
					"null",
					"null"));
	
	
		screen.add(
			new JamScreenEditorItemTextVariable(
					"700^499^854^562^null^0^0^0^-1^Supervisor.PantallaLinea[2]^null^0^None^0^300^12",
					"#####^Lucida Console^44^0^0^1^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
					"(String   \u0005 Supervisor.PantallaLinea[2]^com.dtg.jam.validator.JamValidatorPicture^0",
					"null",
					"null"));
	
		screen.addVariable(
			new JamValidatorPicture(),
			Supervisor.PantallaLinea[2],
			"#####",
			0,
			"Supervisor.PantallaLinea[2]");

	
		screen.add(
			new JamScreenEditorItemTextArea(
					"21^134^1002^231^null^0^0^0^-1^null^null^0^None^0^300^13",
					"Teclee el número de billetes \nintroducidos en el Cajetín:^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Texto^-1^0^0^0^0^0",
					"<None>",
					"null",
					"null"));
	
	
		switch (language) {
			case 0:
	
			break;
		}
		screen.show();
	}
	public void getInput(JamServiceScreen screen) {
		try {
			Supervisor.DatoInt = screen.getint("Supervisor.DatoInt");
		} catch (Exception e) {
			DtgJamLog.error("Screen Error", e);
		}
	}
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
