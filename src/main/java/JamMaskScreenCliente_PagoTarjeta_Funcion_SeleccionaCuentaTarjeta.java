/*
 * Builds and shows a single fixed kiosk screen for a card payment, where the customer chooses the
 * card to pay and the account to charge. execute() clears the screen service, adds every item in a
 * fixed order, binds shared static values to the text-variable items, and finally calls show().
 * The card and account labels come from three-slot arrays on Trans_PagoTarjeta, and the title and
 * header text come from Global and Tarjeta_Pista1. The screen reads nothing back: both getInput
 * overloads have empty bodies.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Holds no per-instance state, so calling execute repeatedly rebuilds the same layout from
 * whatever the shared static fields hold at that moment.
 */
public class JamMaskScreenCliente_PagoTarjeta_Funcion_SeleccionaCuentaTarjeta extends JamMaskScreen {
	/**
	 * The log4j logger is looked up by the name "ApplExceptions" rather than by class, and being
	 * static it is shared by every instance.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * clear() and properties("") run before any item is added, and show() only after the last one,
	 * so any new item must go between them. The language argument reaches only the switch near the
	 * end.
	 */
	public void execute(JamServiceScreen screen, int language) {
		screen.clear();
		screen.properties("");
		// Each text-variable item is directly followed by an addVariable call whose picture
		// pattern matches the item's leading pattern, here 50. Keep each pair adjacent when
		// reordering.
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "","null","null"));
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		// Unlike the other bindings, this one passes false rather than 0 as the fourth argument
		// and uses a 999-wide pattern. It follows an image item instead of a text variable.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		// Each text area's third argument joins the part before the colon to the Spanish text
		// after it, as in "Boton_Continuar:Continuar".
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "PagoTarjeta_SeleccionTarjeta:Selecciona la tarjeta a pagar",   "null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "Seleccione_CuentaCargo:Selecciona una cuenta de cargo",   "null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		// The Continuar label is followed by its right-arrow image. Volver below pairs with a
		// left-arrow image in the same way.
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar",   "null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver",   "null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		
		// Tarjetas
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^20^0^0^2^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^0^0", "",  "null", "null"));
		// The card slots are bound in the order 1, 2, 0. tarjetaAPantallaFuncion therefore needs
		// at least three elements, or this method throws ArrayIndexOutOfBoundsException before
		// show() is reached.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.tarjetaAPantallaFuncion[1], "#[50]#", 0, "TextoTarjeta1");
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		// The "more cards" and "less cards" labels sit between the card slot texts rather than
		// after them, so the add order differs from the slot numbering.
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "Boton_Mas_Tarjetas:M\u00e1s tarjetas",   "null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^20^0^0^2^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^0^1", "",  "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.tarjetaAPantallaFuncion[2], "#[50]#", 0, "TextoTarjeta2");
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "Boton_Menos_Tarjetas:Menos tarjetas",   "null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^20^0^0^2^3^96^106^114^NL_TBotonTactilMediano^-1^0^0^0^0^0", "",  "null", "null"));
		// Slot 0 is bound last, after slots 1 and 2, under the name TextoTarjeta0.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.tarjetaAPantallaFuncion[0], "#[50]#", 0, "TextoTarjeta0");
		screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "PagoTarjeta_IndicaCuentaTarjeta:Indica los datos de la cuenta y tarjeta de cr\u00e9dito",   "null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "",  "null", "null"));
		// Global.Operacion uses a 60-wide pattern to match the item added just before it, unlike
		// the 50-wide card and account fields.
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		
		// Cuentas
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "Boton_Mas_Cuentas:M\u00e1s Cuentas",   "null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","",   "null","null","null"));
		screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "Boton_Menos_Cuentas:Menos Cuentas",   "null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "",  "null", "null"));
		// As with the cards, cuentaAPantallaFuncion is read at indexes 1, 2 and 0, so it needs at
		// least three elements.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[1], "#[50]#", 0, "TextoCuenta1");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1", "",  "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[2], "#[50]#", 0, "TextoCuenta2");
		screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1", "",  "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[0], "#[50]#", 0, "TextoCuenta0");
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		
		// The switch has only a default branch, so every language value takes the same path and
		// the layout does not vary by language.
		switch (language){
		default:
			break;
		}
		// show() is the last call. Any binding added after it would fall outside the build
		// sequence this method keeps.
		screen.show();
	}

	/**
	 * Has an empty body, so no field value is read back into the shared variables from this
	 * screen.
	 */
	public void getInput(JamServiceScreen screen) {
	}
	
	/**
	 * Takes a field name but, like the other overload, does nothing with it.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
