/*
 * Prints one journal line with the CashOut amount. execute places the system date, the time, a
 * currency sign and the amount as positioned fields on row Y-1. wosaForm then prints them through
 * the form for the given language and the general journal media.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalCliente_CashOut_ImporteEntregado extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// ----,----1----,----2----,----3----,----4----,----5----,----6----,----7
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
			// The braces only group the four fields that make up one printed row.
			printer.addWosaField("X-1Y-1",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y-1",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			// The sign is read from Trans_Retiro.SignoMoneda, while the amount on the next line is
			// read from Trans_CashOut.MontoRetiro.
			printer.addWosaField("X419Y-1",new JamValidatorPicture().getString(Trans_Retiro.SignoMoneda, "###"));
			// The amount goes through JamValidatorFNumber with picture 9,999.90 at X467, to the
			// right of the sign at X419.
			printer.addWosaField("X467Y-1",new JamValidatorFNumber().getString(Trans_CashOut.MontoRetiro, "9,999.90"));
		}

		// Default is the only branch, so language only changes the form name, e.g. 1 gives
		// JamMaskJournalCliente_CashOut_ImporteEntregado.1.frm.
		switch (language){
			default:{
				printer.wosaForm("JamMaskJournalCliente_CashOut_ImporteEntregado."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
