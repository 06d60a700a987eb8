/*
 * Builds a screen that asks the customer for a number of installments, then reads the entered
 * value back into the static field Trans_Retiro.NumCuotas. execute clears the screen, adds image,
 * text and variable items in a fixed order, binds four variables, and shows the result. A caller
 * then uses getInput to copy the typed value out. Both methods share only that static field and
 * the screen service passed in.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_RetiroConvenio_Cuotas extends JamMaskScreen {

	// Log4j Loger
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen P, int lang) {
		// Clear Screen
		P.clear();

		// The key list names the digits plus BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4 and F8 as
		// the keys this screen handles.
		P.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
		P.add(new JamScreenEditorItemImage("", "IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		P.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1", "Cuotas_Ingresar:Ingresa el número de cuotas:", "null", "null"));
		P.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		P.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
		P.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		P.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		P.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		P.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
		P.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		P.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		P.addVariable(new JamValidatorPicture(), Trans_Retiro.NumCuotas, "##", 1, "Trans_Retiro.NumCuotas");
		P.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
		// The "#[30]#" at the start of this layout matches the picture given to Global.Operacion
		// on the next line.
		P.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		P.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
		P.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		P.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		P.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		P.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		P.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Cuotas_Numero:Número de cuotas", "null", "null"));
		P.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		P.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		P.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		P.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^1", "Boton_Retroceder:Retroceder", "null", "null"));
		P.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^18^0^0^3^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cuotas_Rango:Mínimo de 02 y máximo de 36", "null", "null"));

		// Only a default branch exists, so every lang value shows the same screen.
		switch(lang) {
			default:
			{
				P.show();
				break;
			}
		}
	}

	public void getInput(JamServiceScreen P) {
		// Retrive parameters values from Screen
		try {
			// If the read throws, the error is logged and NumCuotas keeps its previous value.
			Trans_Retiro.NumCuotas = P.getString("Trans_Retiro.NumCuotas");
		} catch(Exception e) {
			DtgJamLog.error("Screen Error", e);
		}
	}

	/**
	 * Reads for a single tag are ignored, so nothing is copied out here.
	 */
	public void getInput(JamServiceScreen P, String tagVariable) {
	}
}
