/*
 * Builds the screen where the customer types a new PIN, with a notice that it must differ from the
 * old one, and reads the entry back. execute binds Global.PinTecleado to a field masked with
 * "****" and, for language 2 only, adds one extra image. getInput(scr) is what copies the typed
 * value into Global.PinTecleado.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPin;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_CambioPin_TeclearNuevo extends JamMaskScreen{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public void execute(JamServiceScreen scr, int lang){
		
        scr.clear();
        scr.properties("");
        scr.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^66^0^0^1^3^0^86^151^NL_Aviso^-1^0^0^0^0^0","CambioPin_Distinto:Por seguridad \ndebe ser distinta\n a la anterior","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemTextVariable("","","","null","null"));
        // Unlike the display-only bindings, this one passes 1 as the fourth argument, and its name
        // string is the key getInput later reads.
        scr.addVariable(new JamValidatorPin(),Global.PinTecleado,"****",1,"Global.PinTecleado");
        scr.add(new JamScreenEditorItemImage("","IM_GIF_IngresaClave.gif^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
        scr.add(new JamScreenEditorItemImage("","","null","null","null"));
                        
        scr.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","CambioPin_Ingrese:Ingresa tu nueva clave","null","null"));
        scr.add(new JamScreenEditorItemTextLine("","________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0","<None>","null","null"));

        switch(lang){
            // 2 is the Quechua language
            case 2:
                scr.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
                break;
            default:
                break;
}
        scr.show();
    }

	public void getInput(JamServiceScreen scr) {
        try{
            // If getString throws, the error is logged and Global.PinTecleado keeps whatever it
            // held before.
            Global.PinTecleado = scr.getString("Global.PinTecleado");

        }
		catch(Exception e){
                DtgJamLog.error("Screen Error",e);
		} 
    }

	/**
	 * The field-specific overload does nothing, so only getInput(scr) captures the PIN.
	 */
	public void getInput(JamServiceScreen scr,String fieldToRead) {
    }
}
