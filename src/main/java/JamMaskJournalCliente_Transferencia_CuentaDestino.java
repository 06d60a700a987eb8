/*
 * Prints one journal line with the date, the time and
 * Trans_Transferencia.cuentaSeleccionadaDestino on row Y-1. It then passes them to wosaForm with
 * the form for the given language and the general journal media.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalCliente_Transferencia_CuentaDestino extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// 1234567890123456789012345678901234567890123456789012345678901234567890
		// 
		//   DD/MM/YY    hh:mm:ss                                 9999-9999-##########
		// 
		//   21/03/14    11:22:36                                 9999-9999-##########
		//
		//   18/03/14    09:33:22                                 9999-9999-##########
		//
		//   14/03/14    16:22:36                                 9999-9999-##########
		//
		{
			printer.addWosaField("X-1Y-1",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y-1",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			// Uses the same ####-####-########## picture and X467 position as the destination row
			// in JamMaskJournalCliente_Frecuentes_Transferencia.
			printer.addWosaField("X467Y-1",new JamValidatorPicture().getString(Trans_Transferencia.cuentaSeleccionadaDestino, "####-####-##########"));
		}

		// Any language takes the default branch, so 2 gives
		// JamMaskJournalCliente_Transferencia_CuentaDestino.2.frm.
		switch (language){
			default:{
				printer.wosaForm("JamMaskJournalCliente_Transferencia_CuentaDestino."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
