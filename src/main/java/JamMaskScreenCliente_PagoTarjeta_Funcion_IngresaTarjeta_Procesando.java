/*
 * Builds the payment screen for entering a credit card number, with an animated image and a line
 * saying the card holder's name is being looked up, and reads the typed number back afterwards.
 * execute clears the screen service, adds the items in a fixed order, binds fields of
 * Tarjeta_Pista1, Global and Trans_PagoTarjeta to some of those items, and shows the screen.
 * getInput reads the card number back under the same name that execute registers for it. Both
 * methods work on the JamServiceScreen that the caller passes in.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Holds no screen state of its own; the values it shows and reads are fields of Tarjeta_Pista1,
 * Global and Trans_PagoTarjeta.
 */
public class JamMaskScreenCliente_PagoTarjeta_Funcion_IngresaTarjeta_Procesando extends JamMaskScreen {
	/**
	 * Errors go to the shared logger named "ApplExceptions", not to a logger named after this
	 * class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Rebuilds the whole layout on every call; nLanguage is used only by the switch at the end.
	 */
	public void execute(JamServiceScreen service, int nLanguage)  {
		service.clear();
		service.properties("");
		service.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		// Each addVariable call follows the item it belongs with; the picture passed here repeats
		// the one at the head of the previous item's descriptor, and the last argument is the name
		// the value is registered under.
		service.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,"Tarjeta_Pista1.TitularPantalla");
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		// This binding follows an empty image item, uses its own picture and passes false where
		// the other calls pass a number; the image to show comes from Global.ImagenOperacion.
		service.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,"Global.ImagenOperacion");
		service.add(new JamScreenEditorItemImage("","IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// The third argument holds a text key and its Spanish display text separated by a colon,
		// such as key Seleccione_CuentaCargo with text "Selecciona una cuenta de cargo".
		service.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","Seleccione_CuentaCargo:Selecciona una cuenta de cargo","null","null"));
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		service.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^145^145^145^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null"));
		service.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaInactivoNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		service.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		service.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0","PagoTarjeta_IndicaCuentaTarjeta:Indica los datos de la cuenta y tarjeta de crédito","null","null"));
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		service.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^145^145^145^<None>^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null"));
		service.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaInactivoNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		service.add(new JamScreenEditorItemImage("","IM_GIF_Consultando.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		service.add(new JamScreenEditorItemTextLine("","PagoTarjeta_Consultando_Titular:Estamos consultando el nombre del titular de la tarjeta.^Stag Sans Book^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0","PagoTarjeta_Consultando_Titular:Estamos consultando el nombre del titular de la tarjeta.","null","null"));
		service.add(new JamScreenEditorItemTextVariable("","#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0","","null","null"));
		service.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0,"Global.Operacion");
		service.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","PagoTarjeta_Interbancaria_IngreseTarjeta:Ingresa el número de tarjeta a pagar","null","null"));
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		service.add(new JamScreenEditorItemImage("","CuadroDialogoLargo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		service.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^17^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		service.add(new JamScreenEditorItemTextVariable("","#### #### #### ####^Stag Sans Book^40^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0","","null","null"));
		// The picture splits the sixteen-digit card number into four groups of four. getInput
		// reads the value back under the registered name "Trans_PagoTarjeta.numTarjetaCredito", so
		// both must change together.
		service.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaCredito, "#### #### #### ####", 1,"Trans_PagoTarjeta.numTarjetaCredito");
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		service.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Mas_Cuentas:Más Cuentas","null","null"));
		service.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		service.add(new JamScreenEditorItemImage("","","null","null","null"));
		service.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Menos_Cuentas:Menos Cuentas","null","null"));
		service.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		service.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
		// The three account texts are added with array indexes in the order 1, 2, 0; each
		// registered name, such as TextoCuenta1, follows the array index rather than the item's
		// position in the list.
		service.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[1], "#[50]#", 0,"TextoCuenta1");
		service.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1","","null","null"));
		service.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[2], "#[50]#", 0,"TextoCuenta2");
		service.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1","","null","null"));
		service.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[0], "#[50]#", 0,"TextoCuenta0");
		service.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		service.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		service.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));
		// Only a default branch exists, so show runs for every nLanguage value; 0 and 5 give the
		// same screen.
		switch(nLanguage) {
		default:
			service.show();
		}	
	}
	/**
	 * Copies the value the service holds under the card number's registered name back into
	 * Trans_PagoTarjeta.numTarjetaCredito.
	 */
	public void getInput(JamServiceScreen service) {
		try {
			Trans_PagoTarjeta.numTarjetaCredito = service.getString("Trans_PagoTarjeta.numTarjetaCredito");			
		} catch(Exception ex) {
			// On any exception the error is logged and not rethrown, and the field keeps its
			// earlier value because the assignment never completed.
			DtgJamLog.error("Screen Error",ex);
		}
	}
	public void getInput(JamServiceScreen service,String fieldToRead) {
	}
}
