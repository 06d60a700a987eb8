/*
 * Prints a Frecuentes_Transferencia journal entry over five rows spaced 24 apart in Y. Row Y-1
 * holds only date and time, Y23 adds the origin account, Y47 the destination account, Y71 the
 * currency sign and amount, and Y95 the commission currency and commission. Values are read from
 * Global, Trans_Cuentas, Trans_Transferencia and Host_Recepcion as they stand when execute runs.
 * wosaForm then prints all fields through the form for the given language and the general journal
 * media.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalCliente_Frecuentes_Transferencia extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// ----,----1----,----2----,----3----,----4----,----5----,----6----,----7
		// 
		//   DD/MM/YY    hh:mm:ss                    9999-9999-##########
		// 
		//   21/03/14    11:22:36                    9999-9999-##########
		// 
		//   18/03/14    11:22:36    ###   9,999,999.90
		// 
		//   21/03/14    11:22:36    ###      9,990.00
		// 
		//   18/03/14    11:22:36    ###        230.10
		//

		{
			// Every row repeats the date at X-1 and the time at X107, all from the same
			// Global.FechaSistema.
			printer.addWosaField("X-1Y-1",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y-1",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			printer.addWosaField("X-1Y23",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y23",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			// The origin and destination accounts both use the ####-####-########## picture at
			// X467.
			printer.addWosaField("X467Y23",new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "####-####-##########"));
		}

		{
			printer.addWosaField("X-1Y47",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y47",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			printer.addWosaField("X467Y47",new JamValidatorPicture().getString(Trans_Transferencia.cuentaSeleccionadaDestino, "####-####-##########"));
		}

		{
			printer.addWosaField("X-1Y71",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y71",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			// Sign and amount start at X491 and X539, further right than the account fields at
			// X467.
			printer.addWosaField("X491Y71",new JamValidatorPicture().getString(Trans_Transferencia.signoMoneda, "###"));
			// The amount picture 9,999,999.90 is wider than the 9,990.00 picture used for the
			// commission on row Y95.
			printer.addWosaField("X539Y71",new JamValidatorFNumber().getString(Trans_Transferencia.importe, "9,999,999.90"));
		}

		{
			printer.addWosaField("X-1Y95",new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
			printer.addWosaField("X107Y95",new JamValidatorDate().getString(Global.FechaSistema, "hh:mm:ss"));
			// The commission currency comes from Global.MonedaComision rather than
			// Trans_Transferencia, and its amount from Host_Recepcion.importeComision.
			printer.addWosaField("X491Y95",new JamValidatorPicture().getString(Global.MonedaComision, "###"));
			printer.addWosaField("X539Y95",new JamValidatorFNumber().getString(Host_Recepcion.importeComision, "9,990.00"));
		}

		// One default branch serves every language, e.g. 1 gives
		// JamMaskJournalCliente_Frecuentes_Transferencia.1.frm.
		switch (language){
			default:{
				printer.wosaForm("JamMaskJournalCliente_Frecuentes_Transferencia."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
