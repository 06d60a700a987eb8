/*
 * Prints one journal line with the system date, the time and Trans_Frecuentes.Afiliacion, all on
 * row Y-1. It then calls wosaForm with the form for the given language and the general journal
 * media.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalCliente_Frecuentes_Afiliacion extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// 1234567890123456789012345678901234567890123456789012345678901234567890
		// 
		//   DD/MM/YY    hh:mm:ss                                       ######
		// 
		//   21/03/14    11:22:36                                       AF00T#
		//
		//   18/03/14    09:33:22                                       BF09EW
		//
		{
			// Date at X-1 and time at X107 are two patterns over the same Global.FechaSistema.
			printer.addWosaField("X-1Y-1",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y-1",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			// Afiliacion is read at execute time and goes through a six-# picture at X359.
			printer.addWosaField("X359Y-1",new JamValidatorPicture().getString(Trans_Frecuentes.Afiliacion, "######"));
		}

		// Only the default branch exists; language 2, say, loads
		// JamMaskJournalCliente_Frecuentes_Afiliacion.2.frm.
		switch (language){
			default:{
				printer.wosaForm("JamMaskJournalCliente_Frecuentes_Afiliacion."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
