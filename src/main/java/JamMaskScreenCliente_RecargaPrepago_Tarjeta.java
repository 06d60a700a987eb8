/*
 * Builds and shows a screen that asks for a prepaid card number, then copies the entered value
 * back into a static field. execute clears the screen service, sets its properties, adds image and
 * text items in a fixed sequence, binds static fields to items through addVariable, and ends with
 * show. getInput(JamServiceScreen) reads the value back with the same string key that execute
 * passes to addVariable, so that key must stay identical in both places.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_RecargaPrepago_Tarjeta extends JamMaskScreen {
	/**
	 * One static log4j logger named ApplExceptions is shared by all instances; getInput sends read
	 * failures to it.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public JamMaskScreenCliente_RecargaPrepago_Tarjeta() {
	}
	 
	public void execute(JamServiceScreen jamScreenService, int idioma){
		jamScreenService.clear();
		// The caret-separated property string goes to the service unchanged, after clear and
		// before any item is added.
		jamScreenService.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
		jamScreenService.add(new JamScreenEditorItemImage("","IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "RecargaPrepago_IngresarTarjeta:Ingrese el número de la tarjeta prepago", "null","null"));
		jamScreenService.add(new JamScreenEditorItemImage("","", "null", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextLine("","", "Boton_Continuar:Continuar", "null","null"));
		jamScreenService.add(new JamScreenEditorItemImage("","", "null", "null","null"));
		jamScreenService.add(new JamScreenEditorItemImage("","", "null", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		jamScreenService.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
		jamScreenService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		jamScreenService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		jamScreenService.add(new JamScreenEditorItemImage("","IM_CampoDigitosPequeno.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null","null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","#[16]#^StagSans-Book^36^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// This is the binding getInput reads back: its last argument equals the key passed to
		// getString. It is also the only addVariable in this file whose fourth argument is 1
		// rather than 0 or false.
		jamScreenService.addVariable(new JamValidatorPicture(), Trans_RecargaPrepago.NumTarjetaPrepago, "#[16]#", 1, "Trans_RecargaPrepago.NumTarjetaPrepago");
		jamScreenService.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null","null"));
		jamScreenService.add(new JamScreenEditorItemImage("", "", "null", "null","null"));
		// Passing false instead of an int as the fourth argument selects a different addVariable
		// overload than the calls above.
		jamScreenService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		jamScreenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "RecargaPrepago_IngresarTarjeta16:Ingrese el número de tarjeta de\n16 dígitos y presione Continuar", "null","null"));
		jamScreenService.add(new JamScreenEditorItemImage("","", "null", "null","null"));
		// Every branch, default included, only breaks, so the screen comes out the same for any
		// idioma value, known or not.
		switch(idioma){
			case IDIOMA_ENG:
				break;
			case IDIOMA_POR:
				break;
			case IDIOMA_ESP:
			default:
				break;
		}
		// show runs only after every item and binding has been added.
		jamScreenService.show();
	}
	
	/**
	 * This overload ignores fieldToRead and does nothing; only the single-argument getInput copies
	 * the card number.
	 */
	public void getInput(JamServiceScreen jamScreenService, String fieldToRead) {}

	public void getInput(JamServiceScreen jamScreenService){
		try{
			// If getString throws, the assignment is skipped, so NumTarjetaPrepago keeps its
			// previous value; the exception is logged and not rethrown.
			Trans_RecargaPrepago.NumTarjetaPrepago = jamScreenService.getString("Trans_RecargaPrepago.NumTarjetaPrepago");
		}catch(Exception e){
			DtgJamLog.error("Screen Error", e);
		}
	}
}
