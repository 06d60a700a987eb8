/*
 * Prints one journal line with the date and time plus two entries of Global.MultiLineaADiario on
 * row Y-1. It then calls wosaForm with the form for the given language and the general journal
 * media.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalCliente_Retiro_Mezcla extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// 1234567890123456789012345678901234567890123456789012345678901234567890
		// 
		//   DD/MM/YY    hh:mm:ss    #[16]#                 ########################################
		// 
		//   21/03/14    11:22:36    1234567890123456       Estoy de la wacha
		//
		//   18/03/14    09:33:22    1234 5678 9012 3456    Estoy del cocodrilo
		//
		{
			printer.addWosaField("X-1Y-1",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y-1",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			// Entry 1 is printed on the left at X215 with the #[16]# picture, and entry 0 to its
			// right at X419. The array needs at least two elements, or this line throws
			// ArrayIndexOutOfBoundsException.
			printer.addWosaField("X215Y-1",new JamValidatorPicture().getString(Global.MultiLineaADiario[1], "#[16]#"));
			printer.addWosaField("X419Y-1",new JamValidatorPicture().getString(Global.MultiLineaADiario[0], "########################################"));
		}

		// Only the default branch exists, so language 1 loads
		// JamMaskJournalCliente_Retiro_Mezcla.1.frm.
		switch (language){
			default:{
				printer.wosaForm("JamMaskJournalCliente_Retiro_Mezcla."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
