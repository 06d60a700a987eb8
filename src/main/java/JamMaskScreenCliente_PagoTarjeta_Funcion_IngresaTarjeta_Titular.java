/*
 * Builds a payment screen that shows the card holder and account data and lets the card number to
 * pay be entered, then reads that number back. execute clears the screen, adds the display items
 * in a fixed order and binds static fields from Global, Tarjeta_Pista1 and Trans_PagoTarjeta to
 * them by name, each with a JamValidatorPicture and a picture string. It then calls show.
 * getInput(screen) reads only the card number back, using the same name it was registered under in
 * execute, so execute must run before that read can find the field. Read errors go to a shared log
 * and are not passed on.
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
 * Screen mask whose layout is rebuilt in execute on each call and whose only input is the credit
 * card number field; the other bound fields are set before showing and never read back here.
 */
public class JamMaskScreenCliente_PagoTarjeta_Funcion_IngresaTarjeta_Titular extends JamMaskScreen {
	
	/**
	 * Static, so every instance of this mask writes to the one logger named "ApplExceptions"; the
	 * only use shown is the catch in getInput(screen).
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * The lang argument is only tested by the switch at the end, which has a default case alone,
	 * so the same items are added and shown for every language value. Each addVariable call
	 * follows the item whose format string starts with the same picture text. For example, "####
	 * #### #### ####" heads item 21 and is also the picture for numTarjetaCredito. The last
	 * argument of each addVariable is the name a later read must use.
	 */
	public void execute(JamServiceScreen screen, int lang) {
		// Clearing comes first so that no add or addVariable call is made on a screen still
		// holding items from an earlier call of execute.
		screen.clear();
		// Properties are set once with an empty string before any item is added; nothing later in
		// this method changes them.
		screen.properties("");
		
	/* Item 0 */	
	screen.add(new JamScreenEditorItemTextVariable(
	"",	
	"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
	"",
	"null",
	"null"));
	/* end item */
	
	/* Item Write 0 */
	screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",
	0, "Tarjeta_Pista1.TitularPantalla");
	/* end Item Write 0 */
	
	/* Item 1 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item Write 1 */
	screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",
	false, "Global.ImagenOperacion");
	/* end Item Write 1 */
	
	/* Item 2 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 3 */	
	screen.add(new JamScreenEditorItemTextArea(
	"",	
	" ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
	"Seleccione_CuentaCargo:Selecciona una cuenta de cargo",
	"null",
	"null"));
	/* end item */
	
	/* Item 4 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 5 */	
	screen.add(new JamScreenEditorItemTextArea(
	"",	
	" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0",
	"Boton_Volver:Volver",
	"null",
	"null"));
	/* end item */
	
	/* Item 6 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 7 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 8 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 9 */	
	screen.add(new JamScreenEditorItemTextArea(
	"",	
	" ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
	"PagoTarjeta_IndicaCuentaTarjeta:Indica los datos de la cuenta y tarjeta de crédito",
	"null",
	"null"));
	/* end item */
	
	/* Item 10 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 11 */	
	screen.add(new JamScreenEditorItemTextArea(
	"",	
	" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
	"Boton_Continuar:Continuar",
	"null",
	"null"));
	/* end item */
	
	/* Item 12 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 13 */	
	screen.add(new JamScreenEditorItemTextVariable(
	"",	
	"#[100]#^StagSans-Book^28^1^0^1^1^25^102^170^<None>^-1^0^0^0^1^0",
	"",
	"null",
	"null"));
	/* end item */
	
	/* Item Write 2 */
	screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.titular, "#[100]#",
	0, "TextoTitularCuenta");
	/* end Item Write 2 */
	
	/* Item 14 */	
	screen.add(new JamScreenEditorItemTextLine(
	"",	
	"PagoTarjeta_TitularTarjeta:El titular de la tarjeta es:^StagSans-Book^17^0^0^1^3^64^64^64^<None>^-1^0^0^0^0^0",
	"PagoTarjeta_TitularTarjeta:El titular de la tarjeta es:",
	"null",
	"null"));
	/* end item */
	
	/* Item 15 */	
	screen.add(new JamScreenEditorItemTextVariable(
	"",	
	"#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
	"",
	"null",
	"null"));
	/* end item */
	
	/* Item Write 3 */
	screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#",
	0, "Global.Operacion");
	/* end Item Write 3 */
	
	/* Item 16 */	
	screen.add(new JamScreenEditorItemTextArea(
	"",	
	" ^Stag Sans Book^21^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
	"PagoTarjeta_Interbancaria_IngreseTarjeta:Ingresa el número de tarjeta a pagar",
	"null",
	"null"));
	/* end item */
	
	/* Item 17 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 18 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 19 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"CuadroDialogoLargo.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 20 */	
	screen.add(new JamScreenEditorItemTextArea(
	"",	
	" ^StagSans-Book^17^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
	"",
	"null",
	"null"));
	/* end item */
	
	/* Item 21 */	
	screen.add(new JamScreenEditorItemTextVariable(
	"",	
	"#### #### #### ####^Stag Sans Book^40^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
	"",
	"null",
	"null"));
	/* end item */
	
	/* Item Write 4 */
	screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaCredito, "#### #### #### ####",
	1, "Trans_PagoTarjeta.numTarjetaCredito");
	/* end Item Write 4 */
	
	/* Item 22 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 23 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 24 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 25 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 26 */	
	screen.add(new JamScreenEditorItemTextArea(
	"",	
	" ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0",
	"Boton_Mas_Cuentas:Más Cuentas",
	"null",
	"null"));
	/* end item */
	
	/* Item 27 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 28 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 29 */	
	screen.add(new JamScreenEditorItemTextArea(
	"",	
	" ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0",
	"Boton_Menos_Cuentas:Menos Cuentas",
	"null",
	"null"));
	/* end item */
	
	/* Item 30 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 31 */	
	screen.add(new JamScreenEditorItemTextVariable(
	"",	
	"#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
	"",
	"null",
	"null"));
	/* end item */
	
	/* Item Write 5 */
	screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[1], "#[50]#",
	0, "TextoCuenta1");
	/* end Item Write 5 */
	
	/* Item 32 */	
	screen.add(new JamScreenEditorItemTextVariable(
	"",	
	"#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1",
	"",
	"null",
	"null"));
	/* end item */
	
	/* Item Write 6 */
	screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[2], "#[50]#",
	0, "TextoCuenta2");
	/* end Item Write 6 */
	
	/* Item 33 */	
	screen.add(new JamScreenEditorItemTextVariable(
	"",	
	"#[50]#^Stag Sans Book^23^0^0^1^3^96^106^114^NL_TBotonTactil^-1^0^0^0^0^1",
	"",
	"null",
	"null"));
	/* end item */
	
	/* Item Write 7 */
	screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.cuentaAPantallaFuncion[0], "#[50]#",
	0, "TextoCuenta0");
	/* end Item Write 7 */
	
	/* Item 34 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 35 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 36 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 37 */	
	screen.add(new JamScreenEditorItemTextArea(
	"",	
	" ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0",
	"",
	"null",
	"null"));
	/* end item */
	
	/* Item 38 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
	
	/* Item 39 */	
	screen.add(new JamScreenEditorItemTextArea(
	"",	
	" ^Stag Sans Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0",
	"CuotaFija_Disclaimer_1:Esta tarjeta sólo tiene deuda en soles.",
	"null",
	"null"));
	/* end item */
	
	/* Item 40 */	
	screen.add(new JamScreenEditorItemImage(
	"",	
	"",
	"null",
	"null",
	"null"));
	/* end item */
		
		switch( lang )
		{
			// As the only label, default catches every lang value, including zero and negatives,
			// so show always runs after all items and variable bindings are in place.
			default:
				// show is reached only after the last addVariable call, so every bound field, from
				// Global.Operacion to the three account texts, is set before the screen appears.
				screen.show();
				// Returning here ends execute right after show; no code follows the switch.
				return;
		}
	}
	
	/**
	 * Only the card number is read back. The key passed to getString is the exact name used when
	 * Trans_PagoTarjeta.numTarjetaCredito was registered in execute. That registration is also the
	 * only one shown with 1 as its fourth argument. Titular, operation and the three account texts
	 * are display bindings that this method leaves untouched.
	 */
	public void getInput(JamServiceScreen screen)
	{
		// The whole read sits in one try, so any exception from getString is caught here rather
		// than reaching the caller.
		try
		{
			{
				// If getString throws, the assignment never happens and numTarjetaCredito keeps
				// whatever value it held before this call. If getString returns normally, its
				// result overwrites the static field for every user of Trans_PagoTarjeta.
				Trans_PagoTarjeta.numTarjetaCredito = screen.getString("Trans_PagoTarjeta.numTarjetaCredito");
			}
		}
		catch(Exception e)
		{
			// The exception is logged with its stack trace under the fixed message "Screen Error"
			// and then swallowed. The caller cannot tell a failed read from a successful one,
			// except by checking whether the field changed.
			DtgJamLog.error("Screen Error", e);
		}
	}

	/**
	 * The overload that names a single field has an empty body. For any fieldToRead, including
	 * null or the card number's own name, it reads nothing and leaves every field as it was.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
	}
}
