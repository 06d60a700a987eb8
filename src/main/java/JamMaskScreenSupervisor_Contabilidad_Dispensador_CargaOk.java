/*
 * Builds and displays a result screen showing the system date and time, a fixed heading and a
 * large message area bound to Supervisor.Mensaje. execute clears the screen, adds each item, and
 * registers each variable field with its validator right after the item that displays it, then
 * calls show. Both getInput overloads are empty, so the screen only displays state and never
 * updates it.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSupervisor_Contabilidad_Dispensador_CargaOk extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("null^?Images^fondoSupervisor1024x768..png^ENTER, ESCAPE^999^1");
		screen.add (new JamScreenEditorItemTextLine("14^3^162^56^null^0^0^0^-1^null^null^0^None^0^300^0","Fecha:^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Fecha:","null","null"));
		screen.add (new JamScreenEditorItemTextLine("13^43^164^101^null^0^0^0^-1^null^null^0^None^0^300^1","Hora :^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","Hora :","null","null"));
		screen.add (new JamScreenEditorItemTextVariable("179^2^381^54^null^0^0^0^-1^Fecha^null^0^None^0^300^2","DD/MM/YY^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null")) ;
		// Global.FechaSistema is registered twice, here as "DD/MM/YY" and below as "hh:mm", so the
		// date and time shown always come from the same value.
		screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"DD/MM/YY",0,"Fecha");
		screen.add (new JamScreenEditorItemTextVariable("180^44^308^97^null^0^0^0^-1^Hora^null^0^None^0^300^3","hh:mm^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","(Date     \005 Global.FechaSistema^com.dtg.jam.validator.JamValidatorDate^0","null","null")) ;
		screen.addVariable(new JamValidatorDate(),Global.FechaSistema,"hh:mm",0,"Hora");
		screen.add (new JamScreenEditorItemTextLine("414^40^997^89^null^0^0^0^-1^null^null^0^None^0^300^4","CONTABILIDAD DE BILLETES^Lucida Console^40^0^0^1^3^255^255^0^Supervisor Texto Diario^-1^0^0^0^0^0","<None>","null","null"));
		// The message item has its own style, "Supervisor Cajetines", with font size 32 instead of
		// 40 or 44, so a long message fits in the large area.
		screen.add (new JamScreenEditorItemTextVariable("31^137^992^611^null^255^255^0^-1^Supervisor.Mensaje^null^0^None^0^301^5","#[700]#^Lucida Console^32^0^0^1^3^255^255^0^Supervisor Cajetines^-1^0^0^0^0^0","(String   \005 Supervisor.Mensaje^com.dtg.jam.validator.JamValidatorPicture^0","null","null")) ;
		// Supervisor.Mensaje is passed as it stands now, so it must be filled in before execute is
		// called.
		screen.addVariable(new JamValidatorPicture(),Supervisor.Mensaje,"#[700]#",0,"Supervisor.Mensaje");
		// The switch has only an empty default branch, so the language argument has no effect.
		switch (language) {
		default:
		}
		screen.show();
	} // End of execute
	/**
	 * Neither getInput overload reads anything, so pressing a key on this screen leaves all shared
	 * fields as they were.
	 */
	public void getInput(JamServiceScreen screen) {} // End of getInput
	public void getInput(JamServiceScreen screen, String fieldToRead) {} // End of getInput
} // End of JamMaskScreenSupervisor_Contabilidad_Dispensador_CargaOk
