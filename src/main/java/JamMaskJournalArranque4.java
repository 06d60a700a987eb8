/*
 * Adds no fields and only asks the printer to print the form
 * JamMaskJournalArranque4.<language>.frm with the general journal media.
 */
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jsi.JamServiceJournal;

public class JamMaskJournalArranque4 extends JamMaskJournal {

	@Override
	public void execute(JamServiceJournal printer, int language) {
		//                                                             1111111111
		//                                                   1234567890123456789
		//                          1         2         3         4         5		
		// 1234567890123456789012345678901234567890123456789012345678901234567890

		switch (language){
			default:{
				// Every language reaches this default branch; language 2, for example, loads
				// JamMaskJournalArranque4.2.frm.
				printer.wosaForm("JamMaskJournalArranque4."+language+".frm", "JamWosaMediaJournalGeneral.wmf");
				return;
			}
		}
	}
}
