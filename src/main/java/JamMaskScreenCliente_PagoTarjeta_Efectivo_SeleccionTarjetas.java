/*
 * Builds the card-selection screen of the card-payment flow: six button-styled text slots filled
 * from Trans_PagoTarjetaEfectivo.tjtasAPantalla, the holder name, the operation title, Volver and
 * Más tarjetas buttons and a fixed prompt line. The execute method clears the screen service, adds
 * items in a fixed order, binds each text variable right after its item, and shows the screen
 * last. The displayed values come from static fields shared with other classes. Both getInput
 * overloads are empty, so this class handles no input itself.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Efectivo_SeleccionTarjetas
		extends JamMaskScreen {
	private static Logger	DtgJamLog	= Logger.getLogger("ApplExceptions");

	/**
	 * Every text-variable item is followed at once by its addVariable call, whose picture string
	 * matches the start of that item's descriptor.
	 */
	public void execute(JamServiceScreen ScreenSrv, int Language) {
		ScreenSrv.clear();
		ScreenSrv.properties("");
		ScreenSrv
				.add(new JamScreenEditorItemImage("",
						"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		ScreenSrv
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
						"", "null", "null"));
		ScreenSrv.addVariable(new JamValidatorPicture(),
				Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
				"Tarjeta_Pista1.TitularPantalla");
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		ScreenSrv.addVariable(new JamValidatorPicture(), Global.ImagenOperacion,
				"#[999]#", false, "Global.ImagenOperacion");
		ScreenSrv.add(new JamScreenEditorItemImage("",
				"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		ScreenSrv
				.add(
						new JamScreenEditorItemTextArea(
								"",
								" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0",
								"Boton_Volver:Volver", "null", "null"));
		ScreenSrv
				.add(new JamScreenEditorItemImage("",
						"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		// The slots read indices 0 through 5 of tjtasAPantalla. If that array has fewer than six
		// entries, an ArrayIndexOutOfBoundsException is thrown partway through execute, before
		// show is reached.
		ScreenSrv
				.add(
						new JamScreenEditorItemTextVariable(
								"",
								"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
								"", "null", "null"));
		// Card slots are registered under the names TextoTarjeta0 to TextoTarjeta5 instead of a
		// field path like the other bindings, so anything looking them up by name must use these
		// strings.
		ScreenSrv.addVariable(new JamValidatorPicture(),
				Trans_PagoTarjetaEfectivo.tjtasAPantalla[0], "#[50]#", 0,
				"TextoTarjeta0");
		ScreenSrv
				.add(
						new JamScreenEditorItemTextVariable(
								"",
								"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
								"", "null", "null"));
		ScreenSrv.addVariable(new JamValidatorPicture(),
				Trans_PagoTarjetaEfectivo.tjtasAPantalla[1], "#[50]#", 0,
				"TextoTarjeta1");
		ScreenSrv
				.add(
						new JamScreenEditorItemTextVariable(
								"",
								"#[50]#^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
								"", "null", "null"));
		ScreenSrv.addVariable(new JamValidatorPicture(),
				Trans_PagoTarjetaEfectivo.tjtasAPantalla[2], "#[50]#", 0,
				"TextoTarjeta2");
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		// The Más tarjetas button is added between the first group of card slots (0 to 2) and the
		// second (3 to 5).
		ScreenSrv
				.add(
						new JamScreenEditorItemTextArea(
								"",
								" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
								"Boton_Mas_Tarjetas:Más tarjetas", "null",
								"null"));
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		ScreenSrv.add(new JamScreenEditorItemImage("", "", "null", "null",
				"null"));
		// Second group of card slots, indices 3 to 5. Their descriptors are the same as one
		// another, like those of slots 0 to 2.
		ScreenSrv
				.add(
						new JamScreenEditorItemTextVariable(
								"",
								"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
								"", "null", "null"));
		ScreenSrv.addVariable(new JamValidatorPicture(),
				Trans_PagoTarjetaEfectivo.tjtasAPantalla[3], "#[50]#", 0,
				"TextoTarjeta3");
		ScreenSrv
				.add(
						new JamScreenEditorItemTextVariable(
								"",
								"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
								"", "null", "null"));
		ScreenSrv.addVariable(new JamValidatorPicture(),
				Trans_PagoTarjetaEfectivo.tjtasAPantalla[4], "#[50]#", 0,
				"TextoTarjeta4");
		ScreenSrv
				.add(
						new JamScreenEditorItemTextVariable(
								"",
								"#[50]#^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
								"", "null", "null"));
		ScreenSrv.addVariable(new JamValidatorPicture(),
				Trans_PagoTarjetaEfectivo.tjtasAPantalla[5], "#[50]#", 0,
				"TextoTarjeta5");
		// Screen title bound to Global.Operacion with picture "#[60]#", the same binding the other
		// screen uses for its title.
		ScreenSrv
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
						"", "null", "null"));
		ScreenSrv.addVariable(new JamValidatorPicture(), Global.Operacion,
				"#[60]#", 0, "Global.Operacion");
		// A plain text line with fixed text. No addVariable follows it, so its content does not
		// change with program state.
		ScreenSrv
				.add(new JamScreenEditorItemTextLine(
						"",
						"PagoTarjeta_SeleccionTarjeta:Selecciona la tarjeta a pagar^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
						"PagoTarjeta_SeleccionTarjeta:Selecciona la tarjeta a pagar",
						"null", "null"));

		// Every Language value reaches the default branch, so show runs the same way whatever the
		// language.
		switch (Language) {
			default :
				ScreenSrv.show();
		}
		return;
	}

	/**
	 * Both getInput overloads ignore their arguments and return without reading or storing
	 * anything.
	 */
	public void getInput(JamServiceScreen ScreenSrv) {
		return;
	}

	public void getInput(JamServiceScreen ScreenSrv, String input) {
		return;
	}

}
