/*
 * Prints one journal line holding the system date, the time and Global.LineaADiario formatted with
 * an account picture, all on row Y-1. The fields are then handed to wosaForm with the form for the
 * given language and the general journal media.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalCliente_CuentaOrigen extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// 1234567890123456789012345678901234567890123456789012345678901234567890
		// 
		//   DD/MM/YY    hh:mm:ss                      9999-9999-########## ###
		// 
		//   21/03/14    11:22:36                      9999-9999-########## ###
		//
		//   18/03/14    09:33:22                      9999-9999-########## ###
		//
		//   14/03/14    16:22:36                      9999-9999-########## ###
		//
		{
			// The date at X-1 and the time at X107 both come from the one Global.FechaSistema
			// value.
			printer.addWosaField("X-1Y-1",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y-1",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			// Global.LineaADiario is read when execute runs, so whatever it holds at that moment
			// is what gets printed at X467.
			printer.addWosaField("X467Y-1",new JamValidatorPicture().getString(Global.LineaADiario, "####-####-########## ###"));
		}

		// Any language value takes the default branch and only selects the file, e.g.
		// JamMaskJournalCliente_CuentaOrigen.2.frm for 2.
		switch (language){
			default:{
				printer.wosaForm("JamMaskJournalCliente_CuentaOrigen."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
