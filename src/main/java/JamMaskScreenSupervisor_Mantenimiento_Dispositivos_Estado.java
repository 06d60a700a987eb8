import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Mantenimiento_Dispositivos_Estado extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	@Override
	public void execute(JamServiceScreen screen,int language) {
		
		screen.clear();
		screen.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE, F4, F8^999999^1");
		screen.add(new JamScreenEditorItemTextLine("404^32^866^81^null^0^0^0^-1^null^null^0^None^0^300^0",
				"ESTADO DISPOSITIVOS^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "ESTADO DISPOSITIVOS", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^1",
				"Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "Fecha:", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^2",
				"Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0", "Hora :", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextVariable("184^2^382^53^null^0^0^0^-1^Fecha^null^0^None^0^300^3",
				"DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(Date     \u0005 "+"Global.FechaSistema"+"^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YY", 0,"Fecha");
		
		screen.add(new JamScreenEditorItemTextVariable("183^52^389^98^null^0^0^0^-1^Hora^null^0^None^0^300^4",
				"hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(Date     \u0005 "+"Global.FechaSistema"+"^com.dtg.jam.validator.JamValidatorDate^0", "null", "null"));
		screen.addVariable(new JamValidatorDate(), Global.FechaSistema, "hh:mm", 0,"Hora");
		
		screen.add(new JamScreenEditorItemTextVariable("30^103^613^159^null^0^0^0^-1^Supervisor.EstadoDispositivos[0]^null^0^None^0^300^5",
				"########################^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[0]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[0], "########################", 0,"Supervisor.EstadoDispositivos[0]");
		
		screen.add(new JamScreenEditorItemTextVariable("624^105^980^154^255^204^204^9^79^164^-1^TARJETA^null^0^None^2^302^6",
				"##############^Lucida Console^40^0^0^1^3^255^0^0^Rojo^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[1]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[1], "##############", 0,"TARJETA");
		
		screen.add(new JamScreenEditorItemTextVariable("31^155^611^211^null^0^0^0^-1^Supervisor.EstadoDispositivos[2]^null^0^None^0^300^7",
				"########################^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[2]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[2], "########################", 0,"Supervisor.EstadoDispositivos[2]");
		
		screen.add(new JamScreenEditorItemTextVariable("31^315^624^371^null^0^0^0^-1^Supervisor.EstadoDispositivos[8]^null^0^None^0^300^8",
				"########################^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[8]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[8], "########################", 0,"Supervisor.EstadoDispositivos[8]");
		
		screen.add(new JamScreenEditorItemTextVariable("30^371^612^426^null^0^0^0^-1^Supervisor.EstadoDispositivos[34]^null^0^None^0^300^9",
				"########################^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[34]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[34], "########################", 0,"Supervisor.EstadoDispositivos[34]");
		
		screen.add(new JamScreenEditorItemTextVariable("625^160^981^209^255^204^204^9^79^164^-1^REJECTBIN^null^0^None^2^302^10",
				"##############^Lucida Console^40^0^0^1^3^255^0^0^Rojo^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[3]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[3], "##############", 0,"REJECTBIN");
		
		screen.add(new JamScreenEditorItemTextVariable("625^321^981^370^255^204^204^9^79^164^-1^DISPENSADOR^null^0^None^2^302^11",
				"##############^Lucida Console^40^0^0^1^3^255^0^0^Rojo^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[9]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[9], "##############", 0,"DISPENSADOR");
		
		screen.add(new JamScreenEditorItemTextVariable("624^374^980^423^255^204^204^9^79^164^-1^RECHAZOS^null^0^None^2^302^12",
				"##############^Lucida Console^40^0^0^1^3^255^0^0^Rojo^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[35]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[35], "##############", 0,"RECHAZOS");
		
		screen.add(new JamScreenEditorItemTextVariable("32^209^625^265^null^0^0^0^-1^Supervisor.EstadoDispositivos[4]^null^0^None^0^300^13",
				"########################^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[4]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[4], "########################", 0,"Supervisor.EstadoDispositivos[4]");
		
		
		screen.add(new JamScreenEditorItemTextVariable("625^214^981^263^255^204^204^9^79^164^-1^RECIBO^null^0^None^2^302^14",
				"##############^Lucida Console^40^0^0^1^3^255^0^0^Rojo^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[5]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[5], "##############", 0,"RECIBO");
		
		
		
		screen.add(new JamScreenEditorItemTextVariable("31^263^624^319^null^0^0^0^-1^Supervisor.EstadoDispositivos[6]^null^0^None^0^300^15",
				"########################^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[6]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[6], "########################", 0,"Supervisor.EstadoDispositivos[6]");
		
		
		
		screen.add(new JamScreenEditorItemTextVariable("625^268^981^317^255^204^204^9^79^164^-1^PAPELREC^null^0^None^2^302^16",
				"##############^Lucida Console^40^0^0^1^3^255^0^0^Rojo^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[7]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[7], "##############", 0,"PAPELREC");
		
		
		
		screen.add(new JamScreenEditorItemTextLine("735^646^1002^722^null^255^255^0^-1^null^null^4^F8^2^301^17",
				"Imprimir  ^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0", "Imprimir  ", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextLine("23^646^290^722^null^255^255^0^-1^null^null^4^F4^2^301^18",
				"Cajetines^Lucida Console^44^0^0^3^3^255^255^0^Supervisor Boton^-1^0^0^0^0^0", "Cajetines", "null", "null"));
		
		screen.add(new JamScreenEditorItemTextVariable("31^582^613^637^null^0^0^0^-1^Supervisor.EstadoDispositivos[38]^null^0^None^0^300^19",
				"########################^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[38]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[38], "########################", 0,"Supervisor.EstadoDispositivos[38]");
		
	
		screen.add(new JamScreenEditorItemTextVariable("625^585^981^634^255^204^204^9^79^164^-1^COMUNICACIONES^null^0^None^2^302^20",
				"##############^Lucida Console^40^0^0^1^3^255^0^0^<None>^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[39]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[39], "##############", 0,"COMUNICACIONES");
		
		
		
		screen.add(new JamScreenEditorItemTextVariable("32^423^614^478^null^0^0^0^-1^Supervisor.EstadoDispositivos[36]^null^0^None^0^300^21",
				"########################^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[36]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[36], "########################", 0,"Supervisor.EstadoDispositivos[36]");
		
		screen.add(new JamScreenEditorItemTextVariable("625^426^981^475^255^204^204^9^79^164^-1^RETRACT^null^0^None^2^302^22",
				"##############^Lucida Console^40^0^0^1^3^255^0^0^Rojo^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[37]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[37], "##############", 0,"RETRACT");
		
		
		screen.add(new JamScreenEditorItemTextVariable("31^476^613^531^null^0^0^0^-1^Supervisor.EstadoDispositivos[40]^null^0^None^0^300^23",
				"########################^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[40]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[40], "########################", 0,"Supervisor.EstadoDispositivos[40]");
		
		screen.add(new JamScreenEditorItemTextVariable("625^479^981^528^255^204^204^9^79^164^-1^ACEPTADOR^null^0^None^2^302^24",
				"##############^Lucida Console^40^0^0^1^3^255^0^0^Rojo^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[41]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[41], "##############", 0,"ACEPTADOR");
		
		screen.add(new JamScreenEditorItemTextVariable("32^535^182^590^null^0^0^0^-1^Supervisor.EstadoDispositivos[52]^null^0^None^0^300^25",
				"########################^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[52]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[52], "########################", 0,"Supervisor.EstadoDispositivos[52]");
		
		screen.add(new JamScreenEditorItemTextVariable("199^535^409^584^255^204^204^9^79^164^-1^OUTPUT_DEP^null^0^None^2^302^26",
				"##############^Lucida Console^40^0^0^1^3^255^0^0^Rojo^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[53]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[53], "##############", 0,"OUTPUT_DEP");
		
		screen.add(new JamScreenEditorItemTextVariable("436^535^605^590^null^0^0^0^-1^Supervisor.EstadoDispositivos[54]^null^0^None^0^300^27",
				"########################^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[54]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[54], "########################", 0,"Supervisor.EstadoDispositivos[54]");
		
		screen.add(new JamScreenEditorItemTextVariable("769^534^979^583^255^204^204^9^79^164^-1^STACKER_DEP^null^0^None^2^302^28",
				"##############^Lucida Console^40^0^0^1^3^255^0^0^Rojo^-1^0^0^0^0^0",
				"(String   \u0005 "+"Supervisor.EstadoDispositivos[55]"+"^com.dtg.jam.validator.JamValidatorPicture^0", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Supervisor.EstadoDispositivos[55], "##############", 0,"STACKER_DEP");
		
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
