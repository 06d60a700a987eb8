/*
 * Builds one fixed screen layout for the cash deposit flow and displays it. The `execute` method
 * clears the screen service, adds image, text-area and text-variable items one by one, and then
 * shows the result. Each text variable is bound to a live value from `Tarjeta_Pista1`,
 * `Trans_DepositoEfectivo` or `Global`. The two `getInput` overloads do nothing, so this mask only
 * renders output.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Mask with a single layout; the order of the `add` calls in `execute` is the order in which items
 * reach the screen service.
 */
public class JamMaskScreenCliente_DepositoEfectivo_Funcion_SeleccionarCuentaMoneda2 extends JamMaskScreen {

	// Log Class
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// This is the pattern representation of the mask
	public void execute(JamServiceScreen Pantalla, int language) {

		// Clears the screen first so the items added below start from an empty screen rather than
		// adding to a previous mask's items.
		Pantalla.clear();

		Pantalla.properties("");
		// The switch has only a default branch, so every language value, for example 0 or 1, gets
		// the same layout and texts.
		switch (language) {
		default:
			Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
			// Each `addVariable` call directly follows the item it binds and repeats that item's
			// leading picture, here `#[50]#`, together with the source value and a field label.
			Pantalla.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,"Tarjeta_Pista1.TitularPantalla");
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			// For button text areas the third argument has a key before the colon and the shown
			// text after it, as in `Boton_Continuar:Continuar`.
			Pantalla.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
			Pantalla.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
			Pantalla.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1", "", "null", "null"));
			// Reads index 2 of `CuentasDestinoLiteral`; with index 3 read further down, that array
			// needs at least four elements, or building the screen throws
			// `ArrayIndexOutOfBoundsException`.
			Pantalla.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[2], "#[50]#", 0,"TextoCuenta2");
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "Boton_Menos_Cuentas:Menos Cuentas", "null", "null"));
			Pantalla.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^0^0^0^null^0^0", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextVariable("","#[15]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
			// Reads indexes 0 and 1 of `LiteralMoneda` for the two currency texts, so that array
			// needs at least two elements.
			Pantalla.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[0], "#[15]#", 0,"TextoSoles");
			Pantalla.add(new JamScreenEditorItemTextVariable("","#[15]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
			Pantalla.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[1], "#[15]#", 0,"TextoDolares");
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^1^0", "Boton_Mas_Cuentas:Más Cuentas", "null", "null"));
			Pantalla.add(new JamScreenEditorItemImage("","IC_B_FlechaIzquierdaPequeña_Off.png^?Images^0^0^1^100^0^2^0^0^null^0^0", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^1", "", "null", "null"));
			Pantalla.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoLiteral[3], "#[50]#", 0,"TextoCuenta3");
			Pantalla.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
			Pantalla.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0,"Global.OperacionCabecera");
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			// Unlike the other bindings, this one follows an image item, passes `false` instead of
			// 0 and uses the `#[999]#` picture.
			Pantalla.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false,"ImagenOperacion");
			Pantalla.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^1^0^1^1^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
			// Shows the currency entries at the same indexes 2 and 3 as the account texts above,
			// so `CuentasDestinoMoneda` also needs at least four elements.
			Pantalla.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoMoneda[2], "#[50]#", 0,"TextoMoneda2");
			Pantalla.add(new JamScreenEditorItemTextVariable("","#[50]#^StagSans-Book^23^1^0^1^1^89^89^89^<None>^-1^0^0^0^0^0", "", "null", "null"));
			Pantalla.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentasDestinoMoneda[3], "#[50]#", 0,"TextoMoneda3");
			Pantalla.add(new JamScreenEditorItemImage("","", "null", "null", "null"));
			// This text area carries its text inside the format string and uses `<None>` as the
			// third argument, unlike the button areas, which use a key and text pair.
			Pantalla.add(new JamScreenEditorItemTextArea("","Se aplicará el tipo de cambio vigente por la^StagSans-Book^22^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextArea("","", "<None>", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextArea("","", "<None>", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextArea("","", "<None>", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextArea("","", "<None>", "null", "null"));
			// The three heading text areas use the same format apart from one field, which is 1, 2
			// and 1 in turn.
			Pantalla.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^1^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Deposito_IndicaCuenta:Cuenta a depositar", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^2^1^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Deposito_IndicaMoneda:Moneda de billetes a depositar", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "Deposito_SeleccionaDatos:Selecciona los datos de tu depósito", "null", "null"));
			Pantalla.add(new JamScreenEditorItemTextVariable("","#[100]#^StagSans-Book^20^0^0^2^1^0^86^151^<None>^-1^0^0^0^1^1", "", "null", "null"));
			// Binds `Global.LineaAPantalla` with the widest picture on the screen, `#[100]#`,
			// under the label `TextoError`.
			Pantalla.addVariable(new JamValidatorPicture(),Global.LineaAPantalla , "#[100]#", 0,"TextoError");
			break;
		}
		// Shows the screen only after every item and binding has been added.
		Pantalla.show();

	}

	// No input handling for this mask
	public void getInput(JamServiceScreen Maestro) {
	}

	// No input handling for this mask
	public void getInput(JamServiceScreen Maestro, String NombreCampo) {
	}

}
