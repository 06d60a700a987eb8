/*
 * Writes one journal row of StatisticLog visit data at fixed X columns on row Y-1. The numeric
 * codes go through JamValidatorANumber, the terminal, client and card strings through
 * JamValidatorPicture, and the visit start time through JamValidatorDate. It then issues
 * JamMaskJournalSLogVisit.<language>.frm with the general journal media file.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalSLogVisit extends JamMaskJournal {

	public void execute(JamServiceJournal jsi,int language) {
		jsi.addWosaField("X-1Y-1", new JamValidatorANumber().getString(StatisticLog.idVisita, "999999"));
		// The picture widths grow along the row: "####" for idCajero, "#[16]#" for idCliente and
		// "#[20]#" for nroTarjeta.
		jsi.addWosaField("X83Y-1", new JamValidatorPicture().getString(StatisticLog.idCajero, "####"));
		jsi.addWosaField("X143Y-1", new JamValidatorPicture().getString(StatisticLog.idCliente, "#[16]#"));
		jsi.addWosaField("X335Y-1", new JamValidatorPicture().getString(StatisticLog.nroTarjeta, "#[20]#"));
		// The four card codes use mask "0" and sit 24 units apart, at X587, X611, X635 and X659.
		jsi.addWosaField("X587Y-1", new JamValidatorANumber().getString(StatisticLog.origenTarjeta, "0"));
		jsi.addWosaField("X611Y-1", new JamValidatorANumber().getString(StatisticLog.tipoTarjeta, "0"));
		jsi.addWosaField("X635Y-1", new JamValidatorANumber().getString(StatisticLog.marca, "0"));
		jsi.addWosaField("X659Y-1", new JamValidatorANumber().getString(StatisticLog.lectorTarjeta, "0"));
		// The visit start time comes last at X695, formatted with the pattern "YYYY-MM-DD
		// hh:mm:ss".
		jsi.addWosaField("X695Y-1", new JamValidatorDate().getString(StatisticLog.fechaHoraInicioVisi, "YYYY-MM-DD hh:mm:ss"));

		// Only a default branch exists, so every language value reaches the same wosaForm call and
		// only changes the form file name.
		switch(language) {
			default:
				jsi.wosaForm("JamMaskJournalSLogVisit."+language+".frm","JamWosaMediaJournalGeneral.wmf");
		}
	}
}
