/*
 * Builds one interactive advertising screen. execute clears the screen service, appends a fixed
 * sequence of text, image and button items, and binds the static values
 * Tarjeta_Pista1.TitularPantalla, Global.ImagenOperacion, Global.Operacion and element 2 of
 * Host_Recepcion.LineasPubli. It then adds one language-dependent image and finally calls show.
 * Neither getInput overload reads anything back from the screen.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreencliente_publiinteractiva_imagen3 extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


	public void execute(JamServiceScreen Screen, int Language)
	{
		// Clearing first drops items left from an earlier screen, so the sequence below starts
		// empty.
		Screen.clear();
		Screen.properties("");
		Screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","", "null", "null"));
		// The picture "#[50]#" matches the prefix of the descriptor added just above. Text values
		// use the int 0 form of addVariable, and image values below use the false form.
		Screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla,"#[50]#",0, "Tarjeta_Pista1.TitularPantalla");
		Screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		Screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,"#[999]#",false, "Global.ImagenOperacion");
		Screen.add(new JamScreenEditorItemTextVariable("","#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","", "null", "null"));
		Screen.addVariable(new JamValidatorPicture(), Global.Operacion,"#[30]#",0, "Global.Operacion");
		Screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// Index 2 is the third element, so LineasPubli must hold at least three entries or this
		// line throws ArrayIndexOutOfBoundsException.
		Screen.addVariable(new JamValidatorPicture(), Host_Recepcion.LineasPubli[2],"#[999]#",false, "Host_Recepcion.LineasPubli[2]");
		Screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		Screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerecha_Verde.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		Screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		// Each button's third argument holds a name before the colon and its label after it.
		Screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Publi_Luego:Responder Luego", "null", "null"));
		Screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		Screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		Screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Publi_NoAcepto:No Acepto", "null", "null"));
		Screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		Screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		Screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null", "null"));
		Screen.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
		Screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Publi_Acepto:Acepto", "null", "null"));
		// Only Language 2 adds an item. 0, 1 and any other value (there is no default branch)
		// leave the layout as built above.
		switch(Language)
		{
			case 0:
				break;
			case 1:
				break;
			case 2:
				Screen.add(new JamScreenEditorItemImage("","Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
				break;
		}
		// show runs after every add, including the language-dependent image.
		Screen.show();
	}

	public void getInput(JamServiceScreen Screen)
	{
		//no handles enter events this screen doesn't have gets
	}

	/**
	 * Like the overload above, this returns at once and ignores Field2Read.
	 */
	public void getInput(JamServiceScreen Screen, String Field2Read) {
	}

}
