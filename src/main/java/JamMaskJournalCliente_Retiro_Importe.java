/*
 * Prints one journal line with the system date, the time, Trans_Retiro.SignoMoneda and
 * Trans_Retiro.Importe on row Y-1. It then calls wosaForm with the form for the given language and
 * the general journal media.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalCliente_Retiro_Importe extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// 1234567890123456789012345678901234567890123456789012345678901234567890
		// 
		//   DD/MM/YY    hh:mm:ss                     ####              9,999.90
		// 
		//   21/03/14    11:22:36                     B/.               9,999.90
		//
		//   18/03/14    09:33:22                       $               9,999.90
		//
		//   25/03/14    12:58:14                       $                 999.90
		//
		//   18/03/14    09:33:22                       B/              9,999.90
		//
		//   14/03/14    16:22:36                        /                 999.90
		//
		{
			printer.addWosaField("X-1Y-1",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y-1",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			// The sign sits at X383 and the amount at X431, further left than in
			// JamMaskJournalCliente_Retiro_ImporteEntregado, which places the same values at X419
			// and X467.
			printer.addWosaField("X383Y-1",new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
			// Importe goes through JamValidatorANumber with picture 9,999.90.
			printer.addWosaField("X431Y-1",new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,999.90"));
		}

		// Default is the only branch, so language 3, for instance, loads
		// JamMaskJournalCliente_Retiro_Importe.3.frm.
		switch (language){
			default:{
				printer.wosaForm("JamMaskJournalCliente_Retiro_Importe."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
