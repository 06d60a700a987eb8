/*
 * Builds the screen where the customer enters the number of installments for a withdrawal, then
 * reads the entered value back. execute clears the given screen, applies its properties, adds
 * image, text and variable items in a fixed sequence, binds fields of Trans_Retiro, Global and
 * Tarjeta_Pista1 to picture formats, and shows the result. getInput later reads the value stored
 * under the name "Trans_Retiro.NumCuotas" into Trans_Retiro.NumCuotas, so it relies on execute
 * having registered that name on the same screen. Failures during that read are logged rather than
 * thrown.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Cuotas_NumCuotas extends JamMaskScreen {
	
	/**
	 * Static logger obtained by the name "ApplExceptions" and shared by every instance; getInput
	 * reports read failures through it.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
		
	public void execute(JamServiceScreen sourceScreen, int nLanguage) {
		// Clearing first drops any items already on the screen, so the add calls below build the
		// layout from scratch on each call.
		sourceScreen.clear();
		// The caret-separated property string includes, after the image folder and background
		// file, a comma list of digit and named keys that the screen is configured with.
		sourceScreen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
		sourceScreen.add(new JamScreenEditorItemImage("",
"IC_I_SeleccionaOperacionLogo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
					"null","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemTextArea("",
	" ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^1",
					"Cuotas_Ingresar:Ingresa el número de cuotas:","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemImage("",
"",
					"null","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemTextLine("",
"",
"Boton_Continuar:Continuar","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemImage("",
"",
					"null","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemImage("",
"",
					"null","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemImage("",
"",
					"null","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemTextLine("",
"",
"Boton_Continuar:Continuar","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemImage("",
"",
					"null","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemTextVariable("",
							"##^Stag Sans Light^66^0^0^3^3^0^86^151^NL_Aviso^-1^0^0^0^0^0",
							"","null",
							"null"));
		// Each addVariable call follows a text variable item whose leading format segment equals
		// the picture given here, "##" in this case. Trans_Retiro.NumCuotas is the only binding
		// that passes 1 as the fourth argument, while the other bindings pass 0 or false.
		sourceScreen.addVariable(new JamValidatorPicture(),
									Trans_Retiro.NumCuotas,
									"##",
									1,
"Trans_Retiro.NumCuotas");
		sourceScreen.add(new JamScreenEditorItemTextVariable("",
							"#[30]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
							"","null",
							"null"));
		sourceScreen.addVariable(new JamValidatorPicture(),
									Global.Operacion,
									"#[30]#",
									0,
"Global.Operacion");
		sourceScreen.add(new JamScreenEditorItemTextVariable("",
							"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
							"","null",
							"null"));
		sourceScreen.addVariable(new JamValidatorPicture(),
									Tarjeta_Pista1.TitularPantalla,
									"#[50]#",
									0,
"Tarjeta_Pista1.TitularPantalla");
		sourceScreen.add(new JamScreenEditorItemImage("",
"",
					"null","null",
					"null"));
		// This binding follows an image item rather than a text variable, uses the picture
		// "#[999]#" and passes a boolean instead of an int.
		sourceScreen.addVariable(new JamValidatorPicture(),
									Global.ImagenOperacion,
									"#[999]#",
									false,
"Global.ImagenOperacion");
		sourceScreen.add(new JamScreenEditorItemTextArea("",
	" ^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
					"RetiroCuotas_Numero:Número de\ncuotas","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemImage("",
"",
					"null","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemImage("",
"",
					"null","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemImage("",
"",
					"null","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemTextArea("",
	" ^Stag Sans Book^23^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^1",
					"Boton_Retroceder:Retroceder","null",
					"null"));
		// Labels are given as identifier, colon and default text, for example
		// "RetiroCuotas_Minimo:Mínimo =".
		sourceScreen.add(new JamScreenEditorItemTextLine("",
"RetiroCuotas_Minimo:Mínimo =^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
					"RetiroCuotas_Minimo:Mínimo =","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemTextLine("",
"RetiroCuotas_Maximo:Máximo =^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
					"RetiroCuotas_Maximo:Máximo =","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemTextLine("",
"RetiroCuotas_Cuotas:cuotas^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
					"RetiroCuotas_Cuotas:cuotas","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemTextLine("",
"RetiroCuotas_Cuotas:cuotas^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
					"RetiroCuotas_Cuotas:cuotas","null",
					"null"));
		sourceScreen.add(new JamScreenEditorItemTextVariable("",
							"##^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
							"","null",
							"null"));
		// The minimum and maximum counts are bound with the same "##" picture as the entry field.
		sourceScreen.addVariable(new JamValidatorPicture(),
									Trans_Retiro.MinCuotas,
									"##",
									0,
"Trans_Retiro.MinCuotas");
		sourceScreen.add(new JamScreenEditorItemTextVariable("",
							"##^Stag Sans Book^24^0^0^1^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0",
							"","null",
							"null"));
		sourceScreen.addVariable(new JamValidatorPicture(),
									Trans_Retiro.MaxCuotas,
									"##",
									0,
"Trans_Retiro.MaxCuotas");
		switch (nLanguage){
		
		}
		// show is the last step, after every item and variable has been registered.
		sourceScreen.show();
	}
	
    public void getInput(JamServiceScreen sourceScreen) {
    	try {
			// The lookup name must match the string registered in execute. If getString throws,
			// the assignment does not happen, so NumCuotas keeps its previous value and the
			// exception is only logged.
			Trans_Retiro.NumCuotas = sourceScreen.getString("Trans_Retiro.NumCuotas");
		} catch (Exception e) {
			DtgJamLog.error("Screen Error", e);
		}
    }
	public void getInput(JamServiceScreen sourceScreen, String sReference) {
	}
}
