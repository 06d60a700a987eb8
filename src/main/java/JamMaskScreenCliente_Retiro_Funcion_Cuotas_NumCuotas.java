/*
 * Builds the screen for entering the number of instalments and reads that number back. execute
 * shows the prompt, the limits Trans_Retiro.MinCuotas and Trans_Retiro.MaxCuotas, an entry field
 * bound to Trans_Retiro.NumCuotas, "Continuar" and "Volver" buttons, and the same header bindings
 * as the other retiro screens. Screen properties are set from a single caret-separated string.
 * After input, getInput(JamServiceScreen) copies the entered text into Trans_Retiro.NumCuotas; the
 * overload taking a field name does nothing. The field name passed to addVariable and the one read
 * in getInput must stay identical for the value to reach the static field.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Funcion_Cuotas_NumCuotas extends JamMaskScreen {
	/**
	 * Receives the errors caught in getInput, under the logger name ApplExceptions.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		// Unlike the other two screens, this properties string names a background image,
		// Fondo1.png, and lists the keys 0–9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4 and F8; the
		// trailing numbers are passed through as given.
		screen.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ENTER, ESCAPE, F4, F8^30^1");
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Cuotas_Ingresar:Ingresa el número de cuotas:", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "RetiroCuotas_Cuotas:cuotas", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "RetiroCuotas_Maximo2Ptos:Máximo :", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "RetiroCuotas_Minimo2Ptos:Mínimo :", "null", "null"));
		// The same RetiroCuotas_Cuotas label was already added before the Máximo and Mínimo
		// labels; this is a second, separate item.
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "RetiroCuotas_Cuotas:cuotas", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IM_Num_Cuotas_Pequeño.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "##^Stag Sans Book^26^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// MinCuotas and MaxCuotas are only displayed; getInput never reads them back, so their
		// values must already be set in Trans_Retiro before execute runs.
		screen.addVariable(new JamValidatorPicture(), Trans_Retiro.MinCuotas, "##", 0, "Trans_Retiro.MinCuotas");
		screen.add(new JamScreenEditorItemTextVariable("", "##^Stag Sans Book^26^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Retiro.MaxCuotas, "##", 0, "Trans_Retiro.MaxCuotas");
		screen.add(new JamScreenEditorItemTextVariable("", "##^StagSans-Book^50^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The only binding that getInput reads back, and the only one here passing 1 where the
		// display-only bindings pass 0.
		screen.addVariable(new JamValidatorPicture(), Trans_Retiro.NumCuotas, "##", 1, "Trans_Retiro.NumCuotas");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Same header image binding as the other retiro screens, again with false and the short
		// name ImagenOperacion.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		switch(language) {
		}
		screen.show();
	}
	
	
	public void getInput(JamServiceScreen screen) {
		// Stores the entered text as a String under the exact name used in addVariable. If
		// getString throws, the assignment never happens, so Trans_Retiro.NumCuotas keeps whatever
		// it held before and the exception is only logged, not passed to the caller.
		try { Trans_Retiro.NumCuotas = screen.getString("Trans_Retiro.NumCuotas"); } catch(Exception e) { DtgJamLog.error("Screen Error", e); }
	}
	
	/**
	 * Does nothing with fieldToRead; only the single-argument overload stores the entry.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead){
	}
}
