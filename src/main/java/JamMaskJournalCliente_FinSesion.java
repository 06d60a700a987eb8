/*
 * Places Global.IdCajero, Global.Fabricante and Global.versionSW on row Y-1 at X83, X143 and X911.
 * It then prints them with wosaForm using the form for the given language and the general journal
 * media.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalCliente_FinSesion extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// 1234567890123456789012345678901234567890123456789012345678901234567890
		// 
		//  DD/MM/YY    hh:mm:ss    #[4]#    ########## ###################  ####
		//
		{
			// IdCajero goes through the #[4]# picture form, while Fabricante and versionSW use
			// plain runs of #.
			printer.addWosaField("X83Y-1",new JamValidatorPicture().getString(Global.IdCajero, "#[4]#"));
			printer.addWosaField("X143Y-1",new JamValidatorPicture().getString(Global.Fabricante, "##########"));
			printer.addWosaField("X911Y-1",new JamValidatorPicture().getString(Global.versionSW, "####"));

		}

		// The default branch alone handles every language, e.g. 1 gives
		// JamMaskJournalCliente_FinSesion.1.frm.
		switch (language){
			default:{
				printer.wosaForm("JamMaskJournalCliente_FinSesion."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
