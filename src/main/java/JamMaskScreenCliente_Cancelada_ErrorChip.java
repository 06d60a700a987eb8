/*
 * Builds a static notice screen headed "Aviso": text areas, two underscore text lines and blank
 * images, with no bound variables. Both getInput overloads are empty, so showing it reads no input
 * and changes no fields.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.services.JamServiceScreen;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Cancelada_ErrorChip extends JamMaskScreen{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public void execute(JamServiceScreen scr, int lang){
		
        scr.clear();
        scr.properties("");
        // This large notice text area gets empty text, where the PIN-entry screen puts its warning
        // in the same kind of item.
        scr.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0","","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","Aviso:Aviso","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","________________________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","<None>","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","__________________________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","<None>","null","null"));
        
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));

        // With only a default branch, the layout is the same for every language.
        switch(lang){
            default:
                break;
}
        scr.show();
    }

	public void getInput(JamServiceScreen scr) {
    }

	public void getInput(JamServiceScreen scr,String fieldToRead) {
    }
}
