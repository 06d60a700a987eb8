/*
 * Builds a screen whose prompts ask the user to pick an account or card and then a currency and
 * amount, filling it from static fields of Trans_Cuentas, Trans_Retiro, Global and Tarjeta_Pista1,
 * and then reads back one number. execute clears the screen service, sets its properties string,
 * and adds display items in a fixed order. Right after most text variables it binds a value, a
 * picture and a name with addVariable, and it calls show last. getInput fetches the name
 * "TextoImporte", which execute registered, as an int into Trans_Retiro.Importe. The two-argument
 * getInput does nothing.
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

/**
 * Lays out one screen in execute and reads its single numeric entry in getInput; the overload that
 * takes a description string has an empty body, so calls to it read nothing.
 */
public class JamMaskScreenCliente_Retiro_Tactil_DatosMonedero1 extends JamMaskScreen {

    /**
     * Static, so every instance shares this "ApplExceptions" logger; the only use here is the
     * catch in getInput.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/** @Method: execute(JamServiceScreen, int)
	  * @Purpose: Show this screen.
	**/
	public void execute(JamServiceScreen Dtg_SS1, int Dtg_LanguageId) {
		// Runs before the properties string and every add, so the build order is always clear,
		// then properties, then items, then show.
		Dtg_SS1.clear();
		// ScreenRetiroTactilSeleccionaCuentaMonedaImporte9110.
		Dtg_SS1.properties("null^?Images^Fondo1.png^0, 0F, 1, 1F, 2, 2F, 3, 3F, 4, 5, 6, 7, 8, 9, BACK, CLEAR, CLEARALL, ESCAPE, F3, F4, F8, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRASF, LETRAUF^30^1");

		// TextLine_Instruccion_132_220.
		Dtg_SS1.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Retiro_SeleccionaCuenta:1. Selecciona una cuenta o tarjeta", "null", "null"));
		// ImageCuenta_2_105_300.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ImageCuenta_2_105_200.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// TextCuenta_0_125_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", "", "null", "null"));
		// Cuentas[0] through Cuentas[3] are bound to TextoCuenta0 to TextoCuenta3, so Cuentas must
		// have at least four elements or execute throws ArrayIndexOutOfBoundsException partway
		// through the build; each element is read at the moment this call runs. The picture
		// "#[50]#" repeats the first token of the item format string just above, as in every
		// picture binding here.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[0], "#[50]#", 0, "TextoCuenta0");
		// ImageCuenta_2_105_400.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ImageCuenta_2_105_480.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ImageCuenta_2_105_260.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// TextCuenta_1_175_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", "", "null", "null"));
		// Second account line; same picture and index rule as TextoCuenta0.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[1], "#[50]#", 0, "TextoCuenta1");
		// TextCuenta_2_225_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", "", "null", "null"));
		// Third account line, index 2 of Cuentas.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[2], "#[50]#", 0, "TextoCuenta2");
		// TextCuenta_3_275_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1", "", "null", "null"));
		// Fourth and highest index read from Cuentas, which sets the four-element minimum.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Cuentas.Cuentas[3], "#[50]#", 0, "TextoCuenta3");
		// ImageCuenta_2_105_200v.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ButtonLeft_099_200.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "BT_Central_Izquierdo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// ImageCuenta_2_155_200.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ImageCantidad_0_215_300.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ImageCantidad_0_215_355.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ImageCantidad_0_215_400.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ImageCantidad_0_215_260.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ImageCantidad_0_215_210.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ImageCuenta_2_105_200e.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "IM_MontoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// ImageCuenta_2_105_200p.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// TextImporte_0_225_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// LiteralImporte is read at indices 0, 1, 3 and 4 here and at index 2 further down, so it
		// needs at least five elements; index 2 is bound last, after the second instruction text
		// and the central button.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[0], "#[10]#", 0, "TextoImporte0");
		// TextCantidad_3_230_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Second preset amount, index 1, with the same ten-wide picture.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[1], "#[10]#", 0, "TextoImporte1");
		// TextCantidad_3_290_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Index 3 is bound before index 2 because the items follow layout order, not array order.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[3], "#[10]#", 0, "TextoImporte3");
		// TextCantidad_4_218_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Index 4 is the highest LiteralImporte index read, which sets the five-element minimum.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[4], "#[10]#", 0, "TextoImporte4");
		// TextMoneda_0_0_0.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^20^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// LiteralMoneda is read at indices 0 and 1, so it needs at least two elements.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralMoneda[0], "#[15]#", 0, "TextoSoles");
		// TextMoneda_1_0_0.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[15]#^StagSans-Book^20^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Second currency label, bound under the name TextoDolares.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralMoneda[1], "#[15]#", 0, "TextoDolares");
		// TextLine_Instruccion_132_220b.
		Dtg_SS1.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Retiro_SeleccionaMonedaMonto:2. Elige el tipo de moneda y monto a retirar", "null", "null"));
		// ButtonCentral_318_200.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "BT_Central_MedianoOtro_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// TextCantidad_2_240_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Fills the gap left at index 2 of LiteralImporte, completing indices 0 to 4.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralImporte[2], "#[10]#", 0, "TextoImporte2");
		// TextErrores_2_230_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[25]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// MultiLineaAPantalla is read at indices 0, 2, 4, 5 and 6 in this method, so it needs at
		// least seven elements.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[25]#", 0, "TextoError0");
		// TextImporte_0_230_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// This is the only variable bound with a number validator, the picture "9,990" and 1 in
		// the fourth argument, where all other calls pass 0. Its name "TextoImporte" is the one
		// getInput fetches with getint. Its item format string is empty, unlike the picture-bound
		// items.
		Dtg_SS1.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "9,990", 1, "TextoImporte");
		// TextErrores_2_110_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Error line from index 4, with a fifty-wide picture, wider than the twenty-five used for
		// index 0.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[4], "#[50]#", 0, "TextoError4");
		// TextErrores_1_130_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Error line from index 5.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[5], "#[50]#", 0, "TextoError5");
		// TextErrores_0_150_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Index 6 is the highest MultiLineaAPantalla index read, which sets the seven-element
		// minimum.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[6], "#[50]#", 0, "TextoError6");
		// TextSigno_0_230_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^52^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Currency sign value with the three-character picture "###" also used in the item format
		// above.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "TextoSignoImporte");
		// TextHint_CampoDatoBalance_185_200.
		Dtg_SS1.add(new JamScreenEditorItemTextLine("", "Importe máximo por operación:^StagSans-Medium^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		// TextDato_CampoDatoBalance_212_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Shown with the number validator and picture "990.00", with 0 in the fourth argument,
		// unlike TextoImporte; the name string is the field path itself.
		Dtg_SS1.addVariable(new JamValidatorANumber(), Trans_Retiro.importeMonedaMaximoSoles, "990.00", 0, "Trans_Retiro.importeMonedaMaximoSoles");
		// TextSigno_CampoDatoBalance_212_300.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Medium^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Unlike its neighbours, the value here is a literal and not a field, so the name string
		// only spells a field name and that field's contents do not reach this call.
		Dtg_SS1.addVariable(new JamValidatorPicture(), "", "###", 0, "Global.SIGNO_SOLES");
		// TextMoneda_CampoDatoBalance_213_400.
		Dtg_SS1.add(new JamScreenEditorItemTextLine("", "", "<None>", "null", "null"));
		// ImageCuenta_2_105_200b.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ButtonLeft_450_200.
		Dtg_SS1.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
		// ButtonLeft_Left_2_425_40.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// ImageCuenta_2_105_200bt.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// ButtonCentral_335_200.
		Dtg_SS1.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
		// ButtonLeft_Right_2_425_40.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// ImageCuenta_2_105_200s.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Titular tarjeta.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Binds the card holder line with a sixty-wide picture; the name again repeats the field
		// path.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		// TextCabecera_2_100_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		// Header text, with the widest fixed picture after the error line at index 2.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		// ImageCabecera_0_73_200.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Simbolo operacion.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		// ImageCantidad_0_215_205.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "IM_MonedasDisponibles.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// TextHint_CampoDatoBalance_700_200.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[40]#^StagSans-Book^23^0^0^3^2^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Text shown beside the available-coins image, with a forty-wide picture.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Trans_Retiro.LiteralBilletesDispo, "#[40]#", 0, "TextoBilletesDisponibles");
		// ImageErrores_2_359_700.
		Dtg_SS1.add(new JamScreenEditorItemImage("", "IC_I_Icono_Alerta_Nuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// TextErrores_2_359_700.
		Dtg_SS1.add(new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Book^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Last binding; uses the hundred-wide picture and follows the alert icon image.
		Dtg_SS1.addVariable(new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[100]#", 0, "TextoError2");
		// Show the screen in selected language.
		switch (Dtg_LanguageId) {
			// The switch has only a default branch, so every language id, known or not, takes this
			// same path.
			default:
				// Reached only after every item and binding above is added.
				Dtg_SS1.show();
		}
	}

	/** @Method: getInput(JamServiceScreen)
	  * @Purpose: Gets the inputs made at this screen.
	**/

	public void getInput(JamServiceScreen Dtg_SS1) {
	// Only the assignment below can throw here.
	try {
			// If getint throws, the assignment never happens, so Importe keeps the value it had
			// before this call; for example, a previous 200 stays 200.
			Trans_Retiro.Importe = Dtg_SS1.getint("TextoImporte");
		} catch (Exception e) {
                        // The failure is logged with its stack trace and swallowed, so callers get
                        // no sign that the read failed.
                        DtgJamLog.error("Screen Error", e);
			}
	}

	/** @Method: getInput(JamServiceScreen, String)
	  * @Purpose: Gets the inputs made at this screen.
	**/

	public void getInput(JamServiceScreen Dtg_SS1, String Dtg_Description) {
	}


}
