/*
 * Builds a message screen that shows Global.LineaAPantalla at the top, a notice area and a rule
 * line beneath it, and a continue area keyed Boton_Continuar with empty images on either side,
 * then displays it. Items are added strictly in call order after clear. Both forms of getInput are
 * empty, so the screen reads nothing back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MensajeContinuar extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties(""); 
		screen.add(new JamScreenEditorItemTextVariable("", "#[350]#^Stag Sans Light^54^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Pairs the value with the #[350]# picture text variable added just before. Its descriptor
		// uses <None> as the style key where the finish screens use NL_Aviso.
		screen.addVariable(new JamValidatorPicture(),Global.LineaAPantalla, "#[350]#", 0, "Global.LineaAPantalla");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		
		
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Aviso:Aviso", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "__________________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "<None>", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")) ;//anidamos una imagen espcio pequenno
		
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null")) ;
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Continuar:Continuar", "null", "null"));
				screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Any language value ends in default, so the items stay exactly as built.
		switch (language) {
		default:
			break;
		}		
 		screen.show();
	}

	@Override
	public void getInput(JamServiceScreen screen) {
	}

	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
