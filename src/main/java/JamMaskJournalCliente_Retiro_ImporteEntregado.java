/*
 * Adds the system date, the time, Trans_Retiro.SignoMoneda and Trans_Retiro.Importe as one row Y-1
 * of positioned fields. It then prints them through wosaForm with the form for the given language
 * and the general journal media.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalCliente_Retiro_ImporteEntregado extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// 1234567890123456789012345678901234567890123456789012345678901234567890
		// 
		//   DD/MM/YY    hh:mm:ss                    Entrega B/.9,999.90
		// 
		//   21/03/14    11:22:36                    Dispensa B/.9,999.90
		//
		//   18/03/14    09:33:22                    Entrega B/.9,999.90
		//
		//   14/03/14    16:22:36                    Dispensa B/.9,999.90
		//
		{
			printer.addWosaField("X-1Y-1",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y-1",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			// Uses the same sources and pictures as JamMaskJournalCliente_Retiro_Importe, but
			// places sign and amount at X419 and X467 instead of X383 and X431.
			printer.addWosaField("X419Y-1",new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
			printer.addWosaField("X467Y-1",new JamValidatorANumber().getString(Trans_Retiro.Importe, "9,999.90"));
		}

		// Every language falls into this default branch, e.g. 2 gives
		// JamMaskJournalCliente_Retiro_ImporteEntregado.2.frm.
		switch (language){
			default:{
				printer.wosaForm("JamMaskJournalCliente_Retiro_ImporteEntregado."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
