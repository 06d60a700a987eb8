/*
 * Prints a heading and four money totals: soles and dolares from the host, then the same two from
 * the cashier. They go in matching rows of one journal form, picked by language.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

/**
JamMaskJournalSupervisor_Ingresador_Contabilidad_TotalesBills.java<br>
Form to print the journal general.
*/
public class JamMaskJournalSupervisor_Ingresador_Contabilidad_TotalesBills extends JamMaskJournal {

	public JamMaskJournalSupervisor_Ingresador_Contabilidad_TotalesBills() {
		super();
	}

	public void execute(
			JamServiceJournal printer,
			int language) {
		// The heading comes from Global.MultiLineaADiario[1], not entry 0. It is printed twice,
		// over each block, at Y47 and at Y215.
		printer.addWosaField("X35Y47",new JamValidatorPicture().getString(Global.MultiLineaADiario[1],"#[37]#"));
		// All amounts use the number pattern "9,999,990.00". The dolares row sits 24 below the
		// soles row in each block.
		printer.addWosaField("X47Y95",new JamValidatorFNumber().getString(Supervisor.TotalIngBillsSolesHost,"9,999,990.00"));
		printer.addWosaField("X47Y119",new JamValidatorFNumber().getString(Supervisor.TotalIngBillsDolaresHost,"9,999,990.00"));
		printer.addWosaField("X35Y215",new JamValidatorPicture().getString(Global.MultiLineaADiario[1],"#[37]#"));
		printer.addWosaField("X47Y263",new JamValidatorFNumber().getString(Supervisor.TotalIngBillsSolesCajero,"9,999,990.00"));
		printer.addWosaField("X47Y287",new JamValidatorFNumber().getString(Supervisor.TotalIngBillsDolaresCajero,"9,999,990.00"));
		// Any language value falls to the default branch and is put into the form file name.
		switch(language) {
			default:
				printer.wosaForm("JamMaskJournalSupervisor_Ingresador_Contabilidad_TotalesBills."+language+".frm","JamWosaMediaJournalGeneral.wmf");
				break;
		}
	}
}
