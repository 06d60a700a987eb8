/*
 * Builds a terms-and-conditions screen. execute empties the given screen, adds text, image and
 * button items, binds three program values to picture fields and calls show(). The language switch
 * adds nothing, so every language value gets the same items. Both getInput overrides are empty, so
 * nothing is read back from the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_MisPagos_TerminosCondiciones1 extends JamMaskScreen {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	@Override
	public void execute(JamServiceScreen screen, int language) {

		// clear() runs before every add, so the items below are the only ones present when show()
		// is reached.
		screen.clear();
		screen.properties("");
		
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		// The "#[50]#" picture here is the same one embedded in the format of the text variable
		// just added. The int 0 picks a different addVariable overload than the boolean false used
		// for the image value.
		screen.addVariable(new JamValidatorPicture() ,Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.addVariable(new JamValidatorPicture() ,Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","MisPagos_TerminosCondiciones:Términos y condiciones","null","null"));
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// Button captions are colon-separated strings. Arguments written as "null" are string
		// literals, not Java null references.
		screen.add(new JamScreenEditorItemTextLine("","","Boton_Volver:Volver","null","null"));
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		screen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		screen.add(new JamScreenEditorItemImage("","","null","null","null"));
		
		screen.add(new JamScreenEditorItemTextVariable("","#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		screen.addVariable(new JamValidatorPicture() ,Global.Operacion,"#[40]#",0,"Global.Operacion");

		// Values other than 1 and 2 also leave the switch without effect, so execution always
		// continues to show().
		switch(language){
		
			case 1: // language == 1
			
			break;
			
			case 2: // language == 2
		
			break;
		}

		screen.show();
	}
	
	@Override
	public void getInput(JamServiceScreen screen) {

	}

	/**
	 * This overload ignores fieldToRead and returns at once, the same as the one-argument
	 * getInput.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	
	}
	

}
