/*
 * Builds the deposit screen shown while the account holder is looked up, and reads the typed
 * destination account back into shared static state. execute clears the JamServiceScreen, sets its
 * properties and adds images, text items and bound variables in a fixed order, then calls show.
 * getInput later copies the value registered under
 * "Trans_DepositoEfectivo.CuentaSeleccionadaDestino" back into the static field of the same name.
 * Displayed values come from static fields of Tarjeta_Pista1, Trans_DepositoEfectivo and Global.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_DepositoEfectivo_Funcion_IngresaCuentaMoneda_Procesando extends JamMaskScreen {

	/**
	 * Static, so all instances of this screen share the logger named ApplExceptions; only getInput
	 * writes to it.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen jamScreenService, int language) {

		// Runs before properties and every add, so the item list below starts from this call.
		jamScreenService.clear();
		// The caret-separated string names background Fondo1.png under ?Images and lists keys 0 to
		// 9, CLEAR, CLEARALL, ENTER, ESCAPE, F3, F4, F7 and F8; the other fields are kept as they
		// stand.
		jamScreenService.properties("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 5, 6, 7, 8, 9, CLEAR, CLEARALL, ENTER, ESCAPE, F3, F4, F7, F8^60^1");
		jamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		// Each text variable item is followed by an addVariable whose picture repeats the item's
		// format, here "#[50]#" for Tarjeta_Pista1.TitularPantalla.
		jamScreenService.add(new JamScreenEditorItemTextVariable("","#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0","","null","null"));
		jamScreenService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0, "Tarjeta_Pista1.TitularPantalla");
		jamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","#[15]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0","","null","null"));
		// Index 0 is registered as TextoSoles and index 1 as TextoDolares, so LiteralMoneda needs
		// at least two elements or an ArrayIndexOutOfBoundsException stops the build.
		jamScreenService.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[0], "#[15]#", 0, "TextoSoles");
		jamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","#[15]#^Stag Sans Book^23^0^0^1^3^89^89^89^<None>^-1^0^0^0^0^0","","null","null"));
		jamScreenService.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.LiteralMoneda[1], "#[15]#", 0, "TextoDolares");
		jamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));

		// Button text uses the key:text form; the arrow images added after the Continuar and
		// Volver areas are the Inactivo variants.
		jamScreenService.add(new JamScreenEditorItemTextArea("",
						" ^Stag Sans Book^23^0^0^2^3^145^145^145^<None>^-1^0^0^0^1^0",
				"Boton_Continuar:Continuar", "null", "null"));

		jamScreenService.add(new JamScreenEditorItemImage("","IC_B_FlechaDerechaInactivoNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		jamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));

		jamScreenService.add(new JamScreenEditorItemTextArea("",
						" ^Stag Sans Book^23^0^0^1^3^145^145^145^<None>^-1^0^0^0^1^0",
				"Boton_Volver:Volver", "null", "null"));

		jamScreenService.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaInactivoNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// The IM_GIF_Consultando.gif image and the following line carry the text "Consultando
		// titular de la cuenta".
		jamScreenService.add(new JamScreenEditorItemImage("","IM_GIF_Consultando.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0","null","null","null"));
		jamScreenService.add(new JamScreenEditorItemTextLine("","Deposito_ConsultandoTitular:Consultando titular de la cuenta^Stag Sans Book^21^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0","Deposito_ConsultandoTitular:Consultando titular de la cuenta","null","null"));
		jamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","","","null","null"));
		// The only value getInput reads back; it passes flag 1 where the other int-flag calls pass
		// 0, and its item just above has an empty format.
		jamScreenService.addVariable(new JamValidatorPicture(), Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "####  ##########", 1, "Trans_DepositoEfectivo.CuentaSeleccionadaDestino");
		jamScreenService.add(new JamScreenEditorItemTextLine("","","<None>","null","null"));
		jamScreenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^21^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0","Deposito_IngreseCuentayContinuar:Ingresa el número de cuenta y presione Continuar: ","null","null"));
		jamScreenService.add(new JamScreenEditorItemTextArea(""," ^Stag Sans Book^18^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0","","null","null"));
		jamScreenService.add(new JamScreenEditorItemTextVariable("","#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0","","null","null"));
		jamScreenService.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		jamScreenService.add(new JamScreenEditorItemImage("","","null","null","null"));
		// This overload takes false instead of an int and follows an image item, registering
		// Global.ImagenOperacionCabecera as ImagenOperacion with picture "#[999]#".
		jamScreenService.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		jamScreenService.add(new JamScreenEditorItemTextArea(""," ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0","Deposito_IngresaCuentayMoneda:Indica los datos para tu depósito","null","null"));
		jamScreenService.add(new JamScreenEditorItemImage("","IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0","null","null","null"));

		// Only a default branch exists, so show runs for every language value with the fixed
		// Spanish texts added above.
		switch(language)
		{
			default: jamScreenService.show();
		}
	}

	/**
	 * The getString key must match the name given to addVariable in execute. If anything throws,
	 * the assignment is skipped, so the field keeps its previous value and the exception is
	 * logged.
	 */
	public void getInput(JamServiceScreen jamScreenService) {
		try {
					Trans_DepositoEfectivo.CuentaSeleccionadaDestino = jamScreenService.getString("Trans_DepositoEfectivo.CuentaSeleccionadaDestino");
		} catch (Exception ex) {
			DtgJamLog.error("Screen Error", ex);
		}
	}

	/**
	 * Empty body: arrayName is ignored and no state changes.
	 */
	public void getInput(JamServiceScreen jamScreenService, String arrayName) {
	}}
