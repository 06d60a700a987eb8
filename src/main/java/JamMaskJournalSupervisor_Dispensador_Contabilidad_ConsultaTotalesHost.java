/*
 * Prints a heading line and four money totals: soles and dolares from the host, then the same pair
 * from the cashier. The two blocks use matching rows on one journal form, with the form picked by
 * language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

/**
JamMaskJournalSupervisor_Dispensador_Contabilidad_ConsultaTotalesHost.java<br>
Form to print the journal general.
*/
public class JamMaskJournalSupervisor_Dispensador_Contabilidad_ConsultaTotalesHost extends JamMaskJournal {

	public JamMaskJournalSupervisor_Dispensador_Contabilidad_ConsultaTotalesHost() {
		super();
	}

	public void execute(
			JamServiceJournal printer,
			int language) {
		// The same Global.MultiLineaADiario[0] text heads both blocks, at Y47 and again at Y215.
		printer.addWosaField("X35Y47",new JamValidatorPicture().getString(Global.MultiLineaADiario[0],"#[37]#"));
		// All four amounts use the number pattern "9,999,990.00". In each block the soles row sits
		// 24 above the dolares row.
		printer.addWosaField("X47Y95",new JamValidatorFNumber().getString(Supervisor.TotalDispBillsSolesHost,"9,999,990.00"));
		printer.addWosaField("X47Y119",new JamValidatorFNumber().getString(Supervisor.TotalDispBillsDolaresHost,"9,999,990.00"));
		printer.addWosaField("X35Y215",new JamValidatorPicture().getString(Global.MultiLineaADiario[0],"#[37]#"));
		printer.addWosaField("X47Y263",new JamValidatorFNumber().getString(Supervisor.TotalDispBillsSolesCajero,"9,999,990.00"));
		printer.addWosaField("X47Y287",new JamValidatorFNumber().getString(Supervisor.TotalDispBillsDolaresCajero,"9,999,990.00"));
		switch(language) {
			default:
				printer.wosaForm("JamMaskJournalSupervisor_Dispensador_Contabilidad_ConsultaTotalesHost."+language+".frm","JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
