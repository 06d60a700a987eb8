import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Mensaje_Titulo extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * @Description 		Pantalla: Cliente_Mensaje_Titulo
	 * 
	 * @param ss 			Servicio de pantalla sobre el que se construye la mascara.
	 * 
	 * @param language		Idioma; la pantalla se muestra igual para cualquier valor.
	 * 
	 * @Nota				Muestra las lineas 0 y 1 de Global.MultiLineaAPantalla y los textos
	 * 						de los botones F8 (linea 11) y F4 (linea 10).
	 * 						Cada addVariable enlaza la variable con el item añadido justo antes.
	 */
	public void execute(JamServiceScreen ss, int language) {
		ss.clear();
		ss.properties("");
		
behavior:
{
	ss.add(new JamScreenEditorItemTextVariable("","#[350]#^Stag Sans Light^50^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^1", "", "null", "null"));
	ss.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[350]#", 0, "Global.MultiLineaAPantalla[1]");
	ss.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
	ss.add(new JamScreenEditorItemTextVariable("","#[350]#^Stag Sans Book^50^1^0^1^3^0^94^167^<None>^-1^0^0^0^0^1", "", "null", "null"));
	ss.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[350]#", 0, "Global.MultiLineaAPantalla[0]");
	ss.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
	ss.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
	ss.add(new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "", "null", "null"));
	ss.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[11], "#[20]#", 0, "TextoF8");
	ss.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
	ss.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
	ss.add(new JamScreenEditorItemTextVariable("","#[20]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "", "null", "null"));
	ss.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[10], "#[20]#", 0, "TextoF4");
}

	ss.show();
	}	// fin execute

	
	public void getInput(com.dtg.jam.services.JamServiceScreen ss) {
	} // getInput

	//==============================================================================
	public void getInput(com.dtg.jam.services.JamServiceScreen ss, String nombreCampo) {
	} // getInput

}
