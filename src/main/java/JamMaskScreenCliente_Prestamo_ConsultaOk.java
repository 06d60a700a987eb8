/*
 * Builds and shows a screen with a Continue button, a second button line with empty text, the
 * title and client greeting, a large value, and a "Quiero otro monto" option. execute clears the
 * screen service and adds items in a fixed order, binding shared static fields with addVariable
 * after the text variables. It then calls show, and the getInput overloads do nothing.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Prestamo_ConsultaOk extends com.dtg.jam.mask.JamMaskScreen{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen RefScreen, int language) {

		//Limpia la pantalla
		RefScreen.clear();
		RefScreen.properties("");
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		RefScreen.add(new JamScreenEditorItemTextLine("","","Boton_Continuar:Continuar","null","null"));
		RefScreen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Unlike the Continue line, this button line has empty text rather than an
		// identifier:label pair.
		RefScreen.add(new JamScreenEditorItemTextLine("","","","null","null"));
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		RefScreen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		RefScreen.addVariable(new JamValidatorPicture(),Global.Operacion,"#[30]#",0,"Global.Operacion");
		RefScreen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		RefScreen.addVariable(new JamValidatorPicture(),Tarjeta_Pista1.TitularPantalla,"#[50]#",0,"Tarjeta_Pista1.TitularPantalla");
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		RefScreen.addVariable(new JamValidatorPicture(),Global.ImagenOperacion,"#[999]#",false,"Global.ImagenOperacion");
		RefScreen.add(new JamScreenEditorItemTextVariable("","#[20]#^StagSans-Semibold^140^0^0^3^3^200^0^98^<None>^-1^0^0^0^0^0","","null","null"));
		// Global.MultiLineaAPantalla[1] is read when this call runs. The array must hold at least
		// two entries, or an ArrayIndexOutOfBoundsException ends execute before show. If the array
		// is null, a NullPointerException ends it instead.
		RefScreen.addVariable(new JamValidatorPicture(),Global.MultiLineaAPantalla[1],"#[20]#",0,"Global.MultiLineaAPantalla[1]");
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		RefScreen.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Last item on the screen, added after two images with empty descriptors. It carries the
		// "Publi_MontoMenor" identifier with its own descriptor.
		RefScreen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1","Publi_MontoMenor:Quiero otro monto","null","null"));
		//Despliega la pantalla
		switch (language) {
		// Every language value reaches default, so show runs exactly once.
		default:
			RefScreen.show();
			break;
		}
	}
    
	
	//Modo de captura
	public void getInput(JamServiceScreen RefScreen) { }

	
	/**
	 * Empty like the one-argument overload, so the capture mode is ignored.
	 */
	public void getInput(JamServiceScreen RefScreen, String CaptureMode){ }	
	

}
