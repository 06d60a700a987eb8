/*
 * Builds and displays the cash-deposit step where the customer picks a destination account and the
 * currency of the banknotes, showing the destination accounts at positions 3 and 4 of the deposit
 * lists. execute clears the screen, adds the items marked 00 to 35 in that order, and then shows
 * the screen. Items that display changing data are followed by an addVariable call. That call
 * binds a value to the item with a picture validator. The bound values are the cardholder title,
 * the two account literals and their currencies, the currency literals at positions 0 and 1, the
 * operation header and its image, and the error line. Button captions, section titles and the
 * exchange-rate note are fixed text areas with no binding. Both input methods are empty, so this
 * screen reads no field back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Each addVariable call comes right after the add of the item it binds, and both carry the same
 * numbered marker. Its pattern argument repeats the one at the start of that item's format string,
 * for example "#[15]#" for both currency literals and "#[50]#" for both account literals. Item 21
 * is the only binding that passes false instead of 0 and binds to an image item.
 */
public class JamMaskScreenCliente_DepositoEfectivo_Funcion_SeleccionarCuentaMoneda3 extends JamMaskScreen {

	/**
	 * Shared by every instance and looked up by the name "ApplExceptions" rather than by this
	 * class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * The language argument only feeds the switch near the end, and that switch has no cases, so
	 * every language gets the same items and literals.
	 */
	public void execute(JamServiceScreen screen, int language) {
		// Runs before any add, so the list of items starts empty and the numbered markers 00 to 35
		// follow the order of the add calls below; moving a call shifts that numbering.
		screen.clear();
		// Passes an empty string, so no screen-level properties are given beyond what each item
		// carries.
		screen.properties("");
		/*00*/ screen.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null")  );
		/*00*/ screen.addVariable( new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla , "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		/*01*/ screen.add(new JamScreenEditorItemImage("","","null","null","null")  );
		/*02*/ screen.add(new JamScreenEditorItemImage("","","null","null","null")  );
		/*03*/ screen.add(new JamScreenEditorItemImage("","","null","null","null")  );
		/*04*/ screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0","Boton_Continuar:Continuar","null","null")  );
		/*05*/ screen.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")  );
		/*06*/ screen.add(new JamScreenEditorItemImage("","","null","null","null")  );
		/*07*/ screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0","Boton_Volver:Volver","null","null")  );
		/*08*/ screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")  );
		/*09*/ screen.add(new JamScreenEditorItemImage("","","null","null","null")  );
		/*10*/ screen.add(new JamScreenEditorItemImage("","","null","null","null")  );
		/*11*/ screen.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1","","null","null")  );
		/*11*/ screen.addVariable( new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[3] , "#[50]#", 0, "TextoCuenta3");
		/*12*/ screen.add(new JamScreenEditorItemImage("","","null","null","null")  );
		/*13*/ screen.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0","Boton_Menos_Cuentas:Menos Cuentas","null","null")  );
		/*14*/ screen.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPeque\u00f1a_Off.png^?Images^0^0^1^100^0^0^0^0^null^0^0","null","null","null")  );
		/*15*/ screen.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1","","null","null")  );
		/*15*/ screen.addVariable( new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[4] , "#[50]#", 0, "TextoCuenta4");
		/*16*/ screen.add(new JamScreenEditorItemImage("","","null","null","null")  );
		/*17*/ screen.add(new JamScreenEditorItemImage("","","null","null","null")  );
		/*18*/ screen.add(new JamScreenEditorItemTextVariable("","#[15]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0","","null","null")  );
		/*18*/ screen.addVariable( new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[0] , "#[15]#", 0, "TextoSoles");
		/*19*/ screen.add(new JamScreenEditorItemTextVariable("","#[15]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0","","null","null")  );
		/*19*/ screen.addVariable( new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[1] , "#[15]#", 0, "TextoDolares");
		/*20*/ screen.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null")  );
		/*20*/ screen.addVariable( new JamValidatorPicture(), Global.OperacionCabecera , "#[70]#", 0, "Global.OperacionCabecera");
		/*21*/ screen.add(new JamScreenEditorItemImage("","","null","null","null")  );
		/*21*/ screen.addVariable( new JamValidatorPicture(), Global.ImagenOperacionCabecera , "#[999]#", false, "ImagenOperacion");
		/*22*/ screen.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null")  );
		/*23*/ screen.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^1^0^1^1^89^89^89^<None>^-1^0^0^0^0^0","","null","null")  );
		/*23*/ screen.addVariable( new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoMoneda[3] , "#[50]#", 0, "TextoMoneda3");
		/*24*/ screen.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^1^0^1^1^89^89^89^<None>^-1^0^0^0^0^0","","null","null")  );
		/*24*/ screen.addVariable( new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoMoneda[4] , "#[50]#", 0, "TextoMoneda4");
		/*25*/ screen.add(new JamScreenEditorItemImage("","","null","null","null")  );
		/*26*/ screen.add(new JamScreenEditorItemTextArea("","Se aplicar\u00e1 el tipo de cambio vigente por la^StagSans-Book^22^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","<None>","null","null")  );
		/*27*/ screen.add(new JamScreenEditorItemTextArea("","","<None>","null","null")  );
		/*28*/ screen.add(new JamScreenEditorItemTextArea("","","<None>","null","null")  );
		/*29*/ screen.add(new JamScreenEditorItemTextArea("","","<None>","null","null")  );
		/*30*/ screen.add(new JamScreenEditorItemTextArea("","","<None>","null","null")  );
		/*31*/ screen.add(new JamScreenEditorItemTextArea("","","<None>","null","null")  );
		/*32*/ screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Deposito_SeleccionaDatos:Selecciona los datos de tu dep\u00f3sito","null","null")  );
		/*33*/ screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^1^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Deposito_IndicaCuenta:Cuenta a depositar","null","null")  );
		/*34*/ screen.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^2^1^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Deposito_IndicaMoneda:Moneda de billetes a depositar","null","null")  );
		/*35*/ screen.add(new JamScreenEditorItemTextVariable("","#[100]#^StagSans-Book^20^0^0^2^1^0^86^151^<None>^-1^0^0^0^1^1","","null","null")  );
		/*35*/ screen.addVariable( new JamValidatorPicture(), Global.LineaAPantalla , "#[100]#", 0, "TextoError");
		/*36*/ switch (language) {
		// Only the default branch exists, so any value of language, including 0 or a negative one,
		// falls through here unchanged.
		default:
			break;
		}
		// Comes last, after every item and every variable binding has been added.
		screen.show();
	}   

	/**
	 * Returns without touching screen, so nothing is read back from this step.
	 */
	public void getInput(JamServiceScreen screen) {
	}

	/**
	 * Ignores fieldToRead as well as screen, so asking for a single field reads nothing either.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}

}
