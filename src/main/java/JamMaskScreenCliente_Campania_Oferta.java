/*
 * Builds a campaign offer screen whose properties come from Trans_Campania.ImagenFondoCampania and
 * whose text variable shows Trans_Campania.OfertaMensaje, alongside a continue label and an arrow
 * image; nothing is read back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Campania_Oferta extends JamMaskScreen{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public void execute(JamServiceScreen scr, int lang){
		
        scr.clear();
        // Concatenating with "" turns the value into a String, and a null reference becomes the
        // text "null".
        scr.properties("" + Trans_Campania.ImagenFondoCampania);
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        
        scr.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));        
        scr.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));

        scr.add(new JamScreenEditorItemTextVariable("","#[200]#^Stag Sans Book^22^0^0^1^3^255^255^255^<None>^-1^0^0^0^0^0","","null","null"));
        // The picture "#[200]#" matches the preceding item's format prefix and is wider than the
        // 50- and 60-character pictures used on the other screens.
        scr.addVariable(new JamValidatorPicture(),Trans_Campania.OfertaMensaje,"#[200]#",0,"Trans_Campania.OfertaMensaje");
        
        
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
