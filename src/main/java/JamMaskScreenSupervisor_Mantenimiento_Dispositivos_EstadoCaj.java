import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Mantenimiento_Dispositivos_EstadoCaj extends JamMaskScreen
{
	//Variables Globales
	private static Logger DtgJamLog  = Logger.getLogger("ApplExceptions");
		
	public void execute(JamServiceScreen screen, int language)
	{
		screen.clear();

		//Propiedades
		String propertiesList = "null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE, F4, F8^2^1";
		screen.properties(propertiesList);

		//Labels e Images
		screen.add(new JamScreenEditorItemTextLine("404^32^866^81^null^0^0^0^-1^null^null^0^None^0^300^0", "ESTADO DISPOSITIVOS^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "ESTADO DISPOSITIVOS", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^1", "Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "Fecha:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^2", "Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "Hora :", "null", "null"));

		//Campos
		screen.add(new JamScreenEditorItemTextVariable("184^2^382^53^null^0^0^0^-1^Fecha^null^0^None^0^300^3", "DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0, "Fecha");
		screen.add(new JamScreenEditorItemTextVariable("183^52^389^98^null^0^0^0^-1^Hora^null^0^None^0^300^4", "hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(Date     \u0005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorDate(), Global.FechaSistema, "hh:mm", 0, "Hora");

		//Botones
		screen.add(new JamScreenEditorItemTextLine("735^646^1002^722^null^255^255^0^-1^null^null^4^F8^2^301^5", "Imprimir  ^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0", "Imprimir  ", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("23^646^290^722^null^255^255^0^-1^null^null^4^F4^2^301^6", "Siguiente^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0", "<None>", "null", "null"));

		screen.add(new JamScreenEditorItemTextVariable("89^200^310^256^null^0^0^0^-1^Supervisor.EstadoDispositivos[10]^null^0^None^0^300^7", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[10]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[10], "##########", 0, "Supervisor.EstadoDispositivos[10]");
		screen.add(new JamScreenEditorItemTextVariable("338^200^474^256^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[11]^null^0^None^3^302^8", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[11]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[11], "#####", 0, "Supervisor.EstadoDispositivos[11]");
		screen.add(new JamScreenEditorItemTextVariable("89^265^310^321^null^0^0^0^-1^Supervisor.EstadoDispositivos[12]^null^0^None^0^300^9", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[12]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[12], "##########", 0, "Supervisor.EstadoDispositivos[12]");
		screen.add(new JamScreenEditorItemTextVariable("89^330^316^386^null^0^0^0^-1^Supervisor.EstadoDispositivos[14]^null^0^None^0^300^10", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[14]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[14], "##########", 0, "Supervisor.EstadoDispositivos[14]");
		screen.add(new JamScreenEditorItemTextVariable("89^395^312^451^null^0^0^0^-1^Supervisor.EstadoDispositivos[16]^null^0^None^0^300^11", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[16]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[16], "##########", 0, "Supervisor.EstadoDispositivos[16]");
		screen.add(new JamScreenEditorItemTextVariable("89^460^313^516^null^0^0^0^-1^Supervisor.EstadoDispositivos[18]^null^0^None^0^300^12", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[18]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[18], "##########", 0, "Supervisor.EstadoDispositivos[18]");
		screen.add(new JamScreenEditorItemTextVariable("89^525^320^581^null^0^0^0^-1^Supervisor.EstadoDispositivos[20]^null^0^None^0^300^13", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[20]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[20], "##########", 0, "Supervisor.EstadoDispositivos[20]");
		screen.add(new JamScreenEditorItemTextLine("67^124^606^171^null^0^0^0^-1^null^null^0^None^0^300^14", "Cajetines Dispensador:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "Cajetines Dispensador:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("338^265^474^321^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[13]^null^0^None^3^302^15", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[13]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[13], "#####", 0, "Supervisor.EstadoDispositivos[13]");
		screen.add(new JamScreenEditorItemTextVariable("338^330^474^386^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[15]^null^0^None^3^302^16", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[15]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[15], "#####", 0, "Supervisor.EstadoDispositivos[15]");
		screen.add(new JamScreenEditorItemTextVariable("338^395^474^451^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[17]^null^0^None^3^302^17", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[17]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[17], "#####", 0, "Supervisor.EstadoDispositivos[17]");
		screen.add(new JamScreenEditorItemTextVariable("338^460^474^516^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[19]^null^0^None^3^302^18", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[19]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[19], "#####", 0, "Supervisor.EstadoDispositivos[19]");
		screen.add(new JamScreenEditorItemTextVariable("338^525^474^581^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[21]^null^0^None^3^302^19", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[21]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[21], "#####", 0, "Supervisor.EstadoDispositivos[21]");
		screen.add(new JamScreenEditorItemTextVariable("793^200^929^256^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[23]^null^0^None^3^302^20", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[23]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[23], "#####", 0, "Supervisor.EstadoDispositivos[23]");
		screen.add(new JamScreenEditorItemTextVariable("793^265^929^321^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[25]^null^0^None^3^302^21", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[25]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[25], "#####", 0, "Supervisor.EstadoDispositivos[25]");
		screen.add(new JamScreenEditorItemTextVariable("793^330^929^386^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[27]^null^0^None^3^302^22", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[27]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[27], "#####", 0, "Supervisor.EstadoDispositivos[27]");
		screen.add(new JamScreenEditorItemTextVariable("793^395^929^451^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[29]^null^0^None^3^302^23", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[29]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[29], "#####", 0, "Supervisor.EstadoDispositivos[29]");
		screen.add(new JamScreenEditorItemTextVariable("793^460^929^516^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[31]^null^0^None^3^302^24", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[31]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[31], "#####", 0, "Supervisor.EstadoDispositivos[31]");
		screen.add(new JamScreenEditorItemTextVariable("793^525^929^581^255^204^204^9^79^164^-1^Supervisor.EstadoDispositivos[33]^null^0^None^3^302^25", "#####^Lucida Console^40^0^0^2^3^255^0^0^<None>^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[33]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[33], "#####", 0, "Supervisor.EstadoDispositivos[33]");
		screen.add(new JamScreenEditorItemTextVariable("545^200^766^256^null^0^0^0^-1^Supervisor.EstadoDispositivos[22]^null^0^None^0^300^26", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[22]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[22], "##########", 0, "Supervisor.EstadoDispositivos[22]");
		screen.add(new JamScreenEditorItemTextVariable("545^265^766^321^null^0^0^0^-1^Supervisor.EstadoDispositivos[24]^null^0^None^0^300^27", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[24]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[24], "##########", 0, "Supervisor.EstadoDispositivos[24]");
		screen.add(new JamScreenEditorItemTextVariable("545^330^772^386^null^0^0^0^-1^Supervisor.EstadoDispositivos[26]^null^0^None^0^300^28", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[26]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[26], "##########", 0, "Supervisor.EstadoDispositivos[26]");
		screen.add(new JamScreenEditorItemTextVariable("545^395^768^451^null^0^0^0^-1^Supervisor.EstadoDispositivos[28]^null^0^None^0^300^29", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[28]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[28], "##########", 0, "Supervisor.EstadoDispositivos[28]");
		screen.add(new JamScreenEditorItemTextVariable("545^460^769^516^null^0^0^0^-1^Supervisor.EstadoDispositivos[30]^null^0^None^0^300^30", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[30]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[30], "##########", 0, "Supervisor.EstadoDispositivos[30]");
		screen.add(new JamScreenEditorItemTextVariable("545^525^776^581^null^0^0^0^-1^Supervisor.EstadoDispositivos[32]^null^0^None^0^300^31", "##########^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "(String   \u0005 Supervisor.EstadoDispositivos[32]^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Supervisor.EstadoDispositivos[32], "##########", 0, "Supervisor.EstadoDispositivos[32]");

		//Atributos de Idioma
		switch(language)
		{
			default:
				break;
		}

		screen.show();
	}//execute

	public void getInput(JamServiceScreen  screen)
	{
	}

	public void getInput(JamServiceScreen  screen, String fieldToRead)
	{
	}
	//getInput
}
