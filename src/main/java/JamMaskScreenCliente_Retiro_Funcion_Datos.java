/*
 * Builds a form screen by clearing it, adding a fixed sequence of text, image and variable items,
 * and then showing it. Most text variable items are followed by an addVariable call that binds a
 * static field from Trans_Retiro, Global or Tarjeta_Pista1 under a name, reusing that item's
 * picture string. The one numeric field, Trans_Retiro.Importe, is registered in execute under the
 * name "Trans_Retiro.Importe", and getInput reads the entered value back by that same name. Any
 * failure while reading is logged rather than thrown.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_Retiro_Funcion_Datos extends JamMaskScreen{
	
	/**
	 * Static logger under the category "ApplExceptions"; only getInput's catch block writes to it.
	 */
	private static Logger DtgJamLog= Logger.getLogger("ApplExceptions");
	
	/**
	 * Rebuilds the whole item list on every call, so the items and bindings depend only on the
	 * current values of the static fields passed to addVariable.
	 */
	@Override
	public void execute(JamServiceScreen screen, int Lenguaje){		
		
		// Clearing and resetting properties come before any add, so each item below is added to a
		// screen that was just cleared.
		screen.clear();
		screen.properties("");

		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Retiro_SeleccionaCuenta:1. Selecciona una cuenta", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Each text variable item is followed by addVariable with the same picture string, here
		// "#[50]#". CuentaAPantallaFuncion is bound at indices 0 and 1 here and at index 2 further
		// down, so that array needs at least three elements.
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Trans_Retiro.CuentaAPantallaFuncion[0], "#[50]#", 0, "TextoCuenta0");
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Trans_Retiro.CuentaAPantallaFuncion[1], "#[50]#", 0, "TextoCuenta1");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "", "Boton_Continuar:Continuar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IM_MontoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// LiteralMoneda elements 0 and 1 fill the two "#[15]#" items, named TextoSoles and
		// TextoDolares.
		screen.addVariable( new JamValidatorPicture(), Trans_Retiro.LiteralMoneda[0], "#[15]#", 0, "TextoSoles");
		screen.add(new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Trans_Retiro.LiteralMoneda[1], "#[15]#", 0, "TextoDolares");
		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[25]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Global.MultiLineaAPantalla indices 0 to 6 are bound in order to TextoError0 to
		// TextoError6, each with its own item's picture. The array must hold at least seven
		// elements.
		screen.addVariable( new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[25]#", 0, "TextoError0");
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// This is the only binding that uses JamValidatorANumber, and the only one that passes 1
		// rather than 0 as the fourth argument. Its name must match the string getInput passes to
		// getint, or the amount is not read back. The item added just before it has an empty
		// format.
		screen.addVariable( new JamValidatorANumber(), Trans_Retiro.Importe, "9,990", 1, "Trans_Retiro.Importe");
		screen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^16^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[10]#", 0, "TextoError1");
		screen.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[10]#", 0, "TextoError2");
		screen.add(new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^16^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Global.MultiLineaAPantalla[3], "#[15]#", 0, "TextoError3");
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Global.MultiLineaAPantalla[4], "#[50]#", 0, "TextoError4");
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Global.MultiLineaAPantalla[5], "#[50]#", 0, "TextoError5");
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Global.MultiLineaAPantalla[6], "#[50]#", 0, "TextoError6");
		screen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^52^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The "###" picture matches the format of the item added just before it, which uses a
		// larger size than the other text variables.
		screen.addVariable( new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "TextoSignoImporte");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "Boton_Menos_Cuentas:Menos Cuentas", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_MenosCuentasNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "Boton_Mas_Cuentas:Más Cuentas", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", "", "null", "null"));
		// Third account slot, added after the button and image items rather than next to slots 0
		// and 1.
		screen.addVariable( new JamValidatorPicture(), Trans_Retiro.CuentaAPantallaFuncion[2], "#[50]#", 0, "TextoCuenta2");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Unlike the other bindings, this one passes false instead of an int and follows an image
		// item rather than a text variable.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		screen.add(new JamScreenEditorItemImage("", "IM_BilletesDisponibles.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null","null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^23^0^0^3^2^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable( new JamValidatorPicture(), Trans_Retiro.LiteralBilletesDispo, "#[40]#", 0, "TextoBilletesDisponibles");

		// Lenguaje does not change any item. Case 0 only breaks and other values match no case, so
		// every value reaches show with the same screen.
		switch (Lenguaje){
			case 0:
				break;
		}
		
		// Called last, after every item and binding has been added.
		screen.show();
		
	}

	/**
	 * Reads the amount the user entered into the numeric field registered in execute.
	 */
	@Override
	public void getInput(JamServiceScreen screen) {		
		
		try {
			// getint looks up the value by the name given in execute and stores it in the same
			// static field that execute bound. If the call throws, the assignment does not happen
			// and Importe keeps its previous value.
			Trans_Retiro.Importe = screen.getint("Trans_Retiro.Importe");
			
			
			
		} catch (Exception e) {
			// Any exception from the lookup is logged with its stack trace and swallowed, so
			// callers get no signal that the read failed.
			DtgJamLog.error("Screen Error", e);
		}
		
	}
	
	/**
	 * The body is empty, so this overload reads nothing and changes no field.
	 */
	public void getInput(JamServiceScreen screen, String imagen){
		
	}
}
