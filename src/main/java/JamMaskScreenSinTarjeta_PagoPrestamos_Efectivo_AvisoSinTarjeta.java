/*
 * Builds a notice screen in the loan-payment flow that asks whether to go on with the payment,
 * filling the shared JamServiceScreen buffer in execute and then showing it. It adds a question, a
 * notice heading and two numbered lines of wording. It also adds text variables bound to
 * Tarjeta_Pista1.TitularPantalla and Global.OperacionCabecera, a binding for
 * Global.ImagenOperacionCabecera, and Continuar button items with arrow images. Items go in the
 * order written, and each addVariable sits right after the item that carries the same picture
 * string.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenSinTarjeta_PagoPrestamos_Efectivo_AvisoSinTarjeta extends JamMaskScreen {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Creates screen and writes it to DtgJamScreen buffer.
	 */
	@Override
	public void execute(JamServiceScreen DtgJamScreen, int DtgJamLanguage) {

		// Starts from an empty buffer and ends with show, so every item below is in place before
		// the screen is displayed.
		DtgJamScreen.clear();
		DtgJamScreen.properties("");
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^57^1^0^3^3^0^86^151^<None>^-1^0^0^0^1^0", "PagoCuotaPrestamo_MsjSinCtasAsociadas3:¿Deseas continuar con el pago?", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoCuotaPrestamo_MsjSinCtasAsociadas0:Aviso", "null", "null" ));
		// This text area has a format but no wording; it sits between the notice heading and the
		// two numbered lines.
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^37^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0", "", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^37^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0", "PagoCuotaPrestamo_MsjSinTarjetas1:1. El nro. de préstamo a pagar.", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^37^0^0^1^3^0^86^151^<None>^-1^0^0^0^1^0", "PagoCuotaPrestamo_MsjSinTarjetas2:2. Un nro. de cuenta para depositar el vuelto.", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null" ));
		// Picture "#[60]#" is written the same as at the start of the previous item's format; the
		// card-holder field on the continue screen uses "#[50]#" instead.
		DtgJamScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		DtgJamScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null" ));
		DtgJamScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		DtgJamScreen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null" ));
		DtgJamScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null" ));
		// This button-styled text area carries no wording and is followed by the left-arrow image,
		// while the Continuar label is followed by the right-arrow image.
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null" ));
		DtgJamScreen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null" ));
		switch (DtgJamLanguage) {
		case 1:
			break;
		}
		DtgJamScreen.show();

	}

	@Override
	public void getInput(JamServiceScreen DtgJamScreen) {

	}

	@Override
	public void getInput(JamServiceScreen DtgJamScreen, String DtgJamFieldReaded) {

	}

}
