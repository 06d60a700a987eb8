/*
 * Builds the screen for the number of installments and reads the chosen number back. execute
 * clears the JamServiceScreen, sets its properties, adds images, labels and text variables in a
 * fixed order, and binds display fields to static values such as Trans_Cuotas.MinCuotas,
 * Trans_Cuotas.MaxCuotas and Trans_Cuotas.NumCuotas before calling show. getInput later fetches
 * the field named "Trans_Cuotas.NumCuotas" from the same screen, so it relies on execute having
 * bound that name first. Data passes through static fields of Trans_Cuotas, Global and
 * Tarjeta_Pista1 rather than through this object.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Cuotas_NumCuotas extends JamMaskScreen {
	/**
	 * Logger for the "ApplExceptions" category; only getInput writes to it, when reading the field
	 * fails.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen screen, int language) {
		// clear runs before any add, so each call to execute rebuilds the item list from the
		// start.
		screen.clear();
		// The caret-separated properties name the background image Fondo1.png under ?Images and a
		// list of key names from the digits 0 to 9 through F8.
		screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
		screen.add(new JamScreenEditorItemImage(
			"",
			"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemTextLine(
			"",
			"",
			"Boton_Continuar:Continuar",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemTextLine(
			"",
			"",
			"Boton_Continuar:Continuar",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemTextVariable(
			"",
			"##^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0",
			"",
			"null",
			"null"));
		// The name passed last is the same string getInput reads back. NumCuotas is the only
		// binding here given 1 as its fourth argument. Its "##" picture matches the "##" format at
		// the start of the item above.
		screen.addVariable(new JamValidatorPicture(), Trans_Cuotas.NumCuotas, "##", 1, "Trans_Cuotas.NumCuotas");
		screen.add(new JamScreenEditorItemTextVariable(
			"",
			"#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0, "Global.Operacion");
		screen.add(new JamScreenEditorItemTextVariable(
			"",
			"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"));
		// Unlike the other bindings, this one passes a boolean and uses the wider picture #[999]#,
		// and it follows an image item rather than a text variable.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextArea(
			"",
			" ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
			"RetiroCuotas_Numero:Número de\ncuotas",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemImage(
			"",
			"",
			"null",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemTextArea(
			"",
			" ^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^1",
			"Boton_Retroceder:Retroceder",
			"null",
			"null"));
		// Each label string pairs a key with Spanish text after the colon, e.g.
		// RetiroCuotas_Minimo with "Mínimo =".
		screen.add(new JamScreenEditorItemTextLine(
			"",
			"RetiroCuotas_Minimo:Mínimo =^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
			"RetiroCuotas_Minimo:Mínimo =",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemTextLine(
			"",
			"RetiroCuotas_Maximo:Máximo =^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
			"RetiroCuotas_Maximo:Máximo =",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemTextLine(
			"",
			"RetiroCuotas_Cuotas:cuotas^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
			"RetiroCuotas_Cuotas:cuotas",
			"null",
			"null"));
		// The same cuotas label is added a second time with identical arguments, so the screen
		// holds two separate items.
		screen.add(new JamScreenEditorItemTextLine(
			"",
			"RetiroCuotas_Cuotas:cuotas^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
			"RetiroCuotas_Cuotas:cuotas",
			"null",
			"null"));
		screen.add(new JamScreenEditorItemTextVariable(
			"",
			"##^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
			"",
			"null",
			"null"));
		// The minimum and maximum are both bound with a two-character "##" picture and 0 as the
		// fourth argument.
		screen.addVariable(new JamValidatorPicture(), Trans_Cuotas.MinCuotas, "##", 0, "Trans_Cuotas.MinCuotas");
		screen.add(new JamScreenEditorItemTextVariable(
			"",
			"##^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Cuotas.MaxCuotas, "##", 0, "Trans_Cuotas.MaxCuotas");
		screen.add(new JamScreenEditorItemTextVariable(
			"",
			"#[60]#^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
			"",
			"null",
			"null"));
		screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[60]#", 0, "Global.LineaAPantalla");
		switch(language) {
		}
		// show is called only after every item and binding has been added.
		screen.show();
	}
	
	public void getInput(JamServiceScreen screen) {
		try {
			// If getString throws, the error is logged and Trans_Cuotas.NumCuotas keeps its
			// previous value.
			Trans_Cuotas.NumCuotas = screen.getString("Trans_Cuotas.NumCuotas");
		} catch (Exception ScreenError) {
			DtgJamLog.error("Screen Error", ScreenError);
		}
	}
	
	public void getInput(JamServiceScreen screen, String fieldToRead) {
		
	}
}
