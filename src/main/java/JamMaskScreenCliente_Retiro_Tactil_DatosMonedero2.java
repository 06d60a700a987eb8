/*
 * Builds a touch withdrawal screen where a customer picks an account or card, a currency and an
 * amount, then reads the amount back. execute clears the screen and adds images, text areas, fixed
 * lines and text variables in a fixed sequence. It binds each variable to a static field from
 * Trans_Cuentas, Trans_Retiro, Global or Tarjeta_Pista1, then shows the screen. getInput(screen)
 * reads the TextoImporte field, which only execute registers, into Trans_Retiro.Importe and logs
 * any failure instead of throwing it.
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
 * Clase que define el mask de la pantalla táctil de retiro en la que el cliente
 * selecciona la cuenta o tarjeta, el tipo de moneda y el importe a retirar.
 */
public class JamMaskScreenCliente_Retiro_Tactil_DatosMonedero2 extends JamMaskScreen
{
    /**
     * Shared by all instances and writing to the "ApplExceptions" log category; only getInput uses
     * it, when reading the amount fails.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Every value of language reaches the default branch of the switch below, so the layout built
	 * here is the same for all languages.
	 */
	public void execute(JamServiceScreen screen, int language)
	{
		// Clearing first keeps items from an earlier screen or an earlier call from piling up
		// under the ones added below.
		screen.clear();

        // Caret-separated screen properties: the first fields name the background image Fondo1.png
        // from the Images folder, followed by a comma list of key names passed as given.
        screen.properties ("null^?Images^Fondo1.png^0, 1, 2, 3, 4, 4F, 5, 5F, 6, 6F, 7, 7F, 8, 8F, 9, BACK, CLEAR, CLEARALL, ESCAPE, F1, F4, F8, LETRAAF, LETRABF, LETRACF, LETRADF, LETRAEF, LETRAFF, LETRASF, LETRAUF^30^1");
        // Step-one heading; the third argument holds a tag and, after the colon, the Spanish text
        // shown.
        screen.add (new JamScreenEditorItemTextArea ("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
            "Retiro_SeleccionaCuenta:1. Selecciona una cuenta o tarjeta","null","null"));//Seleccionar la cuenta

		// Image items with an empty descriptor still count as items in the sequence, so removing
		// one shifts the position of every item added after it.
		screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));

        // Each addVariable sits right after the text-variable item it fills and repeats the
        // picture that opens that item's descriptor, here "#[50]#"; changing one without the other
        // puts them out of step.
        screen.add (new JamScreenEditorItemTextVariable ("", "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1","","null","null"));
		// Only slots 4 to 7 of Trans_Cuentas.Cuentas are bound on this screen, each under its own
		// TextoCuenta name.
		screen.addVariable (new JamValidatorPicture (), Trans_Cuentas.Cuentas [4], "#[50]#", 0, "TextoCuenta4");


        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));
        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));
        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));
        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));

        screen.add (new JamScreenEditorItemTextVariable ("", "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1","","null","null"));
		screen.addVariable (new JamValidatorPicture (), Trans_Cuentas.Cuentas [5], "#[50]#", 0, "TextoCuenta5");

        screen.add (new JamScreenEditorItemTextVariable ("", "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1","","null","null"));
		screen.addVariable(new JamValidatorPicture (), Trans_Cuentas.Cuentas [6], "#[50]#", 0, "TextoCuenta6");

        screen.add (new JamScreenEditorItemTextVariable ("", "#[50]#^StagSans-Book^23^0^0^1^3^96^106^114^<None>^-1^0^0^0^0^1","","null","null"));
		screen.addVariable(new JamValidatorPicture (), Trans_Cuentas.Cuentas [7], "#[50]#", 0, "TextoCuenta7");

        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));
        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));


        // Step-two heading, in the same style as the step-one heading.
        screen.add (new JamScreenEditorItemTextArea ("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
            "Retiro_SeleccionaMonedaMonto:2. Elige el tipo de moneda y monto a retirar","null","null"));

        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));

        // The only image in this group with a picture: the left-centre button.
        screen.add (new JamScreenEditorItemImage ("",
                "BT_Central_Izquierdo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));//button

        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));
        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));
        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));
        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));

        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));

        // Backdrop drawn behind the editable amount field.
        screen.add (new JamScreenEditorItemImage ("",
                "IM_MontoEditable.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

        // Preset amount labels: LiteralImporte indices 0, 1, 3 and 4 are bound here in that order,
        // while index 2 is bound only after TextoImporte, so index order and add order differ.
        screen.add (new JamScreenEditorItemTextVariable ("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		screen.addVariable (new JamValidatorPicture (), Trans_Retiro.LiteralImporte [0], "#[10]#", 0, "TextoImporte0");

        screen.add (new JamScreenEditorItemTextVariable ("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		screen.addVariable (new JamValidatorPicture (), Trans_Retiro.LiteralImporte [1], "#[10]#", 0, "TextoImporte1");

        screen.add (new JamScreenEditorItemTextVariable ("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		screen.addVariable (new JamValidatorPicture (), Trans_Retiro.LiteralImporte [3], "#[10]#", 0, "TextoImporte3");

        screen.add (new JamScreenEditorItemTextVariable ("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		screen.addVariable (new JamValidatorPicture (), Trans_Retiro.LiteralImporte [4], "#[10]#", 0, "TextoImporte4");

        // Currency labels: LiteralMoneda[0] becomes TextoSoles and [1] becomes TextoDolares, both
        // with the "#[15]#" picture.
        screen.add (new JamScreenEditorItemTextVariable ("", "#[15]#^StagSans-Book^20^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		screen.addVariable (new JamValidatorPicture (), Trans_Retiro.LiteralMoneda [0], "#[15]#", 0, "TextoSoles");

        screen.add (new JamScreenEditorItemTextVariable ("", "#[15]#^StagSans-Book^20^1^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		screen.addVariable (new JamValidatorPicture (), Trans_Retiro.LiteralMoneda [1], "#[15]#", 0, "TextoDolares");


        screen.add (new JamScreenEditorItemImage ("",
                "BT_Central_MedianoOtro_Off.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));//no hay texto

        // Shows Trans_Retiro.SignoMoneda through the "###" picture in the largest font on the
        // screen.
        screen.add (new JamScreenEditorItemTextVariable ("", "###^StagSans-Book^52^1^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		screen.addVariable (new JamValidatorPicture (), Trans_Retiro.SignoMoneda, "###", 0, "TextoSignoImporte");

        // The amount entry field has an empty descriptor, and its binding below differs from the
        // others: it uses JamValidatorANumber, picture "9,990" and flag 1, where the rest pass 0.
        screen.add (new JamScreenEditorItemTextVariable ("", "", "",
         "null", "null"));
		// getInput reads the value back by the name TextoImporte, so renaming it here breaks
		// reading the amount.
		screen.addVariable (new JamValidatorANumber (), Trans_Retiro.Importe, "9,990", 1, "TextoImporte");
         //numero, importe

        screen.add (new JamScreenEditorItemTextVariable ("", "#[10]#^StagSans-Book^36^0^0^3^3^96^106^114^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		// The last preset amount label, LiteralImporte[2], added after the entry field.
		screen.addVariable (new JamValidatorPicture (), Trans_Retiro.LiteralImporte [2], "#[10]#", 0, "TextoImporte2");

        // Message lines come from Global.MultiLineaAPantalla, indices 0, 5, 6, 4 and later 2, each
        // in its own variable. Index 0 uses the narrower "#[25]#" picture.
        screen.add (new JamScreenEditorItemTextVariable ("", "#[25]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
        //Contenido de TextoError
		screen.addVariable (new JamValidatorPicture (), Global.MultiLineaAPantalla [0], "#[25]#", 0, "TextoError0");


        screen.add (new JamScreenEditorItemTextVariable ("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		screen.addVariable (new JamValidatorPicture (), Global.MultiLineaAPantalla [5], "#[50]#", 0, "TextoError5");


        screen.add (new JamScreenEditorItemTextVariable ("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		screen.addVariable (new JamValidatorPicture (), Global.MultiLineaAPantalla [6], "#[50]#", 0, "TextoError6");


        screen.add (new JamScreenEditorItemTextVariable ("", "#[50]#^StagSans-Light^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		screen.addVariable (new JamValidatorPicture (), Global.MultiLineaAPantalla [4], "#[50]#", 0, "TextoError4");


        // Fixed caption: the literal text is joined directly onto the caret-separated style fields
        // that follow it.
        screen.add (new JamScreenEditorItemTextLine ("", "Importe máximo por operación:" +
                "^StagSans-Medium^18^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0",
			 "<None>", "null", "null"));

        screen.add (new JamScreenEditorItemTextVariable ("", "", "",
         "null", "null"));
		// Maximum amount in soles, bound with a numeric validator, picture "990.00" and a name
		// equal to the field expression.
		screen.addVariable (new JamValidatorANumber (), Trans_Retiro.importeMonedaMaximoSoles, "990.00", 0, "Trans_Retiro.importeMonedaMaximoSoles");

        screen.add (new JamScreenEditorItemTextVariable ("", "###^StagSans-Medium^20^0^0^3^3^0^86^151^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		screen.addVariable (new JamValidatorPicture (), "", "###", 0, "Global.SIGNO_SOLES");

        screen.add (new JamScreenEditorItemTextLine ("", "",
			 "<None>", "null", "null"));
        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));

        // Back button caption; the left-arrow icon added next accompanies it.
        screen.add (new JamScreenEditorItemTextArea ("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
            "Boton_Volver:Volver","null","null"));

        screen.add (new JamScreenEditorItemImage ("",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));//botón

        screen.add (new JamScreenEditorItemImage ("",
                "",
				"null", "null", "null"));

        // Continue button caption; the right-arrow icon follows it.
        screen.add (new JamScreenEditorItemTextArea ("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
            "Boton_Continuar:Continuar","null","null"));

        screen.add (new JamScreenEditorItemImage ("",
                "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));


        screen.add (new JamScreenEditorItemImage ("",
				"",
				"null", "null", "null"));

        screen.add (new JamScreenEditorItemTextVariable ("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		// Card holder name from Tarjeta_Pista1.TitularPantalla, shown with the "#[60]#" picture.
		screen.addVariable (new JamValidatorPicture (), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");

        screen.add (new JamScreenEditorItemTextVariable ("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "",
         "null", "null"));

		// Header text of the operation from Global.OperacionCabecera.
		screen.addVariable (new JamValidatorPicture (), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

         screen.add (new JamScreenEditorItemImage ("",
                "",
                "null", "null", "null"));


		// Uses the addVariable overload that takes a boolean, passing false, and binds
		// Global.ImagenOperacionCabecera under the name ImagenOperacion before the next image is
		// added.
		screen.addVariable (new JamValidatorPicture (), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
        screen.add (new JamScreenEditorItemImage ("",
                "IM_MonedasDisponibles.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));


        screen.add (new JamScreenEditorItemTextVariable ("", "#[40]#^StagSans-Book^23^0^0^3^2^0^86^151^<None>^-1^0^0^0^0^0", "",
         "null", "null"));

		// Available-banknotes text from Trans_Retiro.LiteralBilletesDispo, shown beside the
		// currencies image added above.
		screen.addVariable (new JamValidatorPicture (), Trans_Retiro.LiteralBilletesDispo, "#[40]#", 0, "TextoBilletesDisponibles");
        screen.add (new JamScreenEditorItemImage ("",
                "IC_I_Icono_Alerta_Nuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
        screen.add (new JamScreenEditorItemTextVariable ("", "#[100]#^StagSans-Book^16^0^0^1^3^147^22^94^<None>^-1^0^0^0^0^0", "",
         "null", "null"));
		// MultiLineaAPantalla[2] gets the widest picture, "#[100]#", placed after the alert icon.
		screen.addVariable (new JamValidatorPicture (), Global.MultiLineaAPantalla [2], "#[100]#", 0, "TextoError2");

		switch(language){
			default:
				break;
		}
	// Called only after every item and variable has been added, so the screen first appears with
	// its complete layout.
	screen.show();
    }

	/**
	 * Reads TextoImporte as an int into Trans_Retiro.Importe; it needs execute to have registered
	 * that field on the same screen first.
	 */
	public void getInput(JamServiceScreen screen)
	{
		try
		{
			Trans_Retiro.Importe = screen.getint("TextoImporte");
		}
		catch (Exception e)
		{
			// Any exception from getint is logged with its stack trace and swallowed; the
			// assignment never runs, so Trans_Retiro.Importe keeps its previous value.
			DtgJamLog.error("Screen Error", e);
		}
	}
	public void getInput(JamServiceScreen screen, String fieldToRead)
	{
	}
}
