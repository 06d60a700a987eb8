/*
 * Builds a message screen of four 200-character text fields filled from
 * Global.MultiLineaAPantalla. The first field sits above a notice area and a rule of underscores,
 * and the other three follow in order below them. execute clears the service, sets empty
 * properties, adds each field followed by its binding, and shows the screen. Both getInput
 * overloads are empty.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Mensaje_Lineas4 extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * @Description 		Pantalla: Cliente_Mensaje_Lineas4
	 * 
	 * @param ss 			Servicio de pantalla sobre el que se construye la mascara.
	 * 
	 * @param language		Idioma; la pantalla se muestra igual para cualquier valor.
	 * 
	 * @Nota				Muestra las lineas 0 a 3 de Global.MultiLineaAPantalla.
	 * 						Cada addVariable enlaza la variable con el item añadido justo antes.
	 */
	public void execute(JamServiceScreen ss, int language) {
		ss.clear();
		ss.properties("");
		
behavior:
{
	// The style string starts with "#[200]#", the same picture passed to addVariable on the next
	// line, so the field format and the binding agree.
	ss.add(new JamScreenEditorItemTextVariable("","#[200]#^Stag Sans Light^52^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1", "", "null", "null"));
	ss.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[200]#", 0, "Global.MultiLineaAPantalla[0]");
	ss.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
	ss.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Aviso:Aviso", "null", "null"));
	// A literal line of underscores with "<None>" as its content separates the first message line
	// from the rest.
	ss.add(new JamScreenEditorItemTextLine("","_________________________________________________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "<None>", "null", "null"));
	ss.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
	// Entries 1 to 3 each use the same field-then-binding pair. Adding a line means another pair
	// with the next index, which the array must hold, or the access throws
	// ArrayIndexOutOfBoundsException.
	ss.add(new JamScreenEditorItemTextVariable("","#[200]#^Stag Sans Light^52^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1", "", "null", "null"));
	ss.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[200]#", 0, "Global.MultiLineaAPantalla[1]");
	ss.add(new JamScreenEditorItemTextVariable("","#[200]#^Stag Sans Light^52^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1", "", "null", "null"));
	ss.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[200]#", 0, "Global.MultiLineaAPantalla[2]");
	ss.add(new JamScreenEditorItemTextVariable("","#[200]#^Stag Sans Light^52^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1", "", "null", "null"));
	ss.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[3], "#[200]#", 0, "Global.MultiLineaAPantalla[3]");
}

	// Runs only once all four bindings are in place.
	ss.show();
	}	// fin execute

	
	/**
	 * Does nothing, so the screen reads no input.
	 */
	public void getInput(com.dtg.jam.services.JamServiceScreen ss) {
	} // getInput

	//==============================================================================
	public void getInput(com.dtg.jam.services.JamServiceScreen ss, String nombreCampo) {
	} // getInput

}
