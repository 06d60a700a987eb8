/*
 * Builds a touch-screen withdrawal page on a JamServiceScreen and reads back the amount typed on
 * it. execute clears the screen, applies page properties, adds image, text-area, text-line and
 * text-variable items in a fixed order, and then shows the screen. Each text variable is bound by
 * name to a static field of Trans_Cuentas, Trans_Retiro, Global or Tarjeta_Pista1, which supply
 * the account lines, amount and currency labels, currency sign, message lines, cardholder and
 * header. getInput later reads the field named TextoImporte back into Trans_Retiro.Importe, so it
 * relies on the name that execute binds.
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

public class JamMaskScreenCliente_Retiro_Tactil_Datos2 extends JamMaskScreen {
	/**
	 * Log4j returns the same logger for the same name, so read failures are reported to the shared
	 * ApplExceptions logger and not to a logger for this class.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceScreen aScreen, int aIdiomaSeleccionado) {
		// The screen is cleared first so that items from an earlier page are gone before this
		// page's items are added.
		aScreen.clear();
		// A single caret-separated string sets the page properties; it names Fondo1.png from the
		// Images folder and a comma list of key names such as the digits, BACK, CLEAR, ESCAPE and
		// F1.
		aScreen.properties(
				"null^?Images^Fondo1.png^0, 1, 2, 3, 4, 4F, 5, 5F, 6, 6F, 7, 7F, 8, 8F, 9, BACK, CLEAR, CLEARALL, ESCAPE, F1, F4, F8, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRASF, LETRAUF^30^1");
		aScreen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
				"Retiro_SeleccionaCuenta:1. Selecciona una cuenta o tarjeta", "null", "null"));
		// Several images are added with an empty descriptor. They are still added in sequence like
		// the others, so removing one changes the order of every later item.
		aScreen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",
				"", "null", "null"));
		// Each addVariable call directly follows the text-variable item it pairs with and repeats
		// that item's picture string, here #[50]#. Keep each pair together and keep the two
		// strings equal when editing.
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Cuentas.Cuentas[4], "#[50]#", 0, "TextoCuenta4");
		aScreen.add(new JamScreenEditorItemImage("",
				"",				
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"",				
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"",				
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Cuentas.Cuentas[5], "#[50]#", 0, "TextoCuenta5");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Cuentas.Cuentas[6], "#[50]#", 0, "TextoCuenta6");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Cuentas.Cuentas[7], "#[50]#", 0, "TextoCuenta7");
		aScreen.add(new JamScreenEditorItemImage("",
				"",				
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextLine("",
				"",
				"Boton_Continuar:Continuar", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"",				
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"",				
				"null", "null", "null"));				
		aScreen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
				"Retiro_SeleccionaMonedaMonto:2. Elige el tipo de moneda y monto a retirar", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"BT_Central_Izquierdo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"",				
				"null", "null", "null"));				
		aScreen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"",				
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"",				
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"",		
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"IM_MontoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		// The amount labels are bound in the order 0, 1, 3, 4, and index 2 is added only after the
		// editable amount further down. The order of items therefore does not follow the array
		// index.
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Retiro.LiteralImporte[0], "#[10]#", 0, "TextoImporte0");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Retiro.LiteralImporte[1], "#[10]#", 0, "TextoImporte1");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Retiro.LiteralImporte[3], "#[10]#", 0, "TextoImporte3");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Retiro.LiteralImporte[4], "#[10]#", 0, "TextoImporte4");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[15]#^StagSans-Book^20^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		// The two currency labels take Trans_Retiro.LiteralMoneda[0] and [1] under the names
		// TextoSoles and TextoDolares, with a #[15]# picture that differs from the amount labels.
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Retiro.LiteralMoneda[0], "#[15]#", 0, "TextoSoles");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[15]#^StagSans-Book^20^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Retiro.LiteralMoneda[1], "#[15]#", 0, "TextoDolares");
		aScreen.add(new JamScreenEditorItemImage("",
				"BT_Central_MedianoOtro_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"###^StagSans-Book^52^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		// Trans_Retiro.SignoMoneda is shown through the fixed picture ### and not through a #[n]#
		// picture like the other fields.
		aScreen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda,
				"###", 0, "TextoSignoImporte");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"",
				"", "null", "null"));
		// This is the only binding with JamValidatorANumber, format 9,990 and flag 1; every other
		// text variable here passes 0 or false. Its item also has an empty descriptor. The name
		// TextoImporte must match the one getInput reads.
		aScreen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe,
				"9,990", 1, "TextoImporte");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Retiro.LiteralImporte[2], "#[10]#", 0, "TextoImporte2");

		aScreen.add(new JamScreenEditorItemImage("",
				"IC_I_Icono_Alerta_Nuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		// The message lines take Global.MultiLineaAPantalla indexes 0, 3, 5, 6 and 4 here, and
		// index 2 near the end; index 1 is not bound on this page. Index 3 uses a #[15]# picture
		// and a different font from its neighbours.
		aScreen.addVariable(new JamValidatorPicture(),
				Global.MultiLineaAPantalla[0], "#[50]#", 0, "TextoError0");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[15]#^StagSans-Book^16^1^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Global.MultiLineaAPantalla[3], "#[15]#", 0, "TextoError3");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Global.MultiLineaAPantalla[5], "#[50]#", 0, "TextoError5");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Global.MultiLineaAPantalla[6], "#[50]#", 0, "TextoError6");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Global.MultiLineaAPantalla[4], "#[50]#", 0, "TextoError4");
		aScreen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_Volver:Volver", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		// The cardholder field is bound under a name that spells out its source field, as is the
		// operation header below.
		aScreen.addVariable(new JamValidatorPicture(),
				Tarjeta_Pista1.TitularPantalla, "#[60]#", 0,
				"Tarjeta_Pista1.TitularPantalla");
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
				"", "null", "null"));
		aScreen.addVariable(new JamValidatorPicture(),
				Global.OperacionCabecera, "#[70]#", 0,
				"Global.OperacionCabecera");
		aScreen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		// This binding pairs Global.ImagenOperacionCabecera with the preceding image item and uses
		// the overload that takes a boolean flag, passing false.
		aScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera,
			"#[999]#", false, "ImagenOperacion");
		aScreen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"IM_BilletesDisponibles.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextVariable("",
				"#[40]#^StagSans-Book^23^0^0^3^2^0^86^151^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		// Trans_Retiro.LiteralBilletesDispo fills the text shown next to the
		// IM_BilletesDisponibles image under the name TextoBilletesDisponibles.
		aScreen.addVariable(new JamValidatorPicture(),
				Trans_Retiro.LiteralBilletesDispo, "#[40]#", 0,
				"TextoBilletesDisponibles");
		aScreen.add(new JamScreenEditorItemImage("",
				"IM_Globo_Sin_Borde_Bottom.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"IM_MontoSoles_Sin_Marco.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextLine("",
				"",
				"<None>", "null", "null"));
		aScreen.add(new JamScreenEditorItemTextVariable(
				"",
				"#[100]#^StagSans-Book^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0",
				"", "null", "null"));
		// MultiLineaAPantalla[2] gets the #[100]# picture, the widest field on the page. It is the
		// last binding before the screen is shown.
		aScreen.addVariable(new JamValidatorPicture(),
				Global.MultiLineaAPantalla[2], "#[100]#", 0, "TextoError2");
		switch (aIdiomaSeleccionado) {
		}
		// show is called only after every item and variable has been added, so the page appears
		// complete.
		aScreen.show();
	}

	/**
	 * The annotation only silences deprecation warnings for calls inside this method. It does not
	 * change what the method does.
	 */
	@SuppressWarnings("deprecation")
	public void getInput(JamServiceScreen aScreen) {
		try {
			// getint reads the field bound as TextoImporte in execute. If the read throws, the
			// assignment is skipped, so Importe keeps its earlier value and the error is only
			// logged.
			Trans_Retiro.Importe = aScreen.getint("TextoImporte");
		} catch (Exception aException) {
			// The exception is logged and then swallowed, so the caller is not told that the read
			// failed.
			DtgJamLog.error("Screen Error", aException);
		}
	}
	@Override
	public void getInput(JamServiceScreen aScreen, String aFieldToRead) {
	}
}
