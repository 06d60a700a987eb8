/*
 * Writes one journal row of StatisticLog action data: four ids formatted by JamValidatorANumber
 * and the action timestamp formatted by JamValidatorDate. Each value sits at a fixed X column on
 * row Y-1. It then issues JamMaskJournalSLogAction.<language>.frm with the general journal media
 * file.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalSLogAction extends JamMaskJournal {

	public void execute(JamServiceJournal jsi,int language) {
		jsi.addWosaField("X149Y-1", new JamValidatorANumber().getString(StatisticLog.idAccion, "999990"));
		jsi.addWosaField("X254Y-1", new JamValidatorANumber().getString(StatisticLog.idVisita, "999990"));
		// idPantalla and idEvento use the shorter mask "990" and sit 60 units apart, while the two
		// ids before them are 105 units apart.
		jsi.addWosaField("X359Y-1", new JamValidatorANumber().getString(StatisticLog.idPantalla, "990"));
		jsi.addWosaField("X419Y-1", new JamValidatorANumber().getString(StatisticLog.idEvento, "990"));
		// The timestamp comes last at X479, formatted with the pattern "YYYY-MM-DD hh:mm:ss".
		jsi.addWosaField("X479Y-1", new JamValidatorDate().getString(StatisticLog.fechaHoraAccion, "YYYY-MM-DD hh:mm:ss"));
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalSLogAction."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
