/*
 * Assembles one fixed, display-only screen: it clears the screen, adds text, image, text-area and
 * button items in a set order, binds each variable slot to a field, and then shows the result.
 * Each text-variable item carries a picture such as "#[50]#", and the addVariable call right after
 * it uses the same picture to fill that slot from Tarjeta_Pista1, Global or Trans_PagoTarjeta. The
 * language argument only decides whether one extra image is added at the end. Both getInput
 * overloads are empty, so this screen reads no input.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_TIN_CondicionesTarifario extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * <p>
	 * Método utilizado para ejecutar la Screen.
	 * </p>
	 */
	@Override
	public void execute(JamServiceScreen screen, int language) {
		// Clearing and resetting properties happen before any add, so the items below are built
		// again from the start on each call to execute.
		screen.clear();
		screen.properties("");
		// The "#[50]#" picture here matches the picture passed to the addVariable call just below,
		// which pairs this slot with the card holder title field.
		screen.add(
				new JamScreenEditorItemTextVariable(
						"",
						"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
						"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(),
				Tarjeta_Pista1.TitularPantalla, "#[50]#",
				0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(
				new JamScreenEditorItemImage(
						"",
						"",
						"null", "null", "null"));
		// Unlike the other bindings, this one uses picture "#[999]#" and the argument false
		// instead of 0, and it follows an image item rather than a text variable.
		screen.addVariable(new JamValidatorPicture(),
				Global.ImagenOperacion, "#[999]#", false,
				"Global.ImagenOperacion");
		screen.add(
				new JamScreenEditorItemImage(
						"",
						"",
						"null", "null", "null"));
		// The "#[40]#" picture pairs this slot with Global.Operacion, which is bound on the next
		// call.
		screen.add(
				new JamScreenEditorItemTextVariable(
						"",
						"#[40]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
						"", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion,
				"#[40]#", 0, "Global.Operacion");
		// Text values follow an identifier, colon, visible text pattern, as in
		// "Boton_Aceptar:Aceptar" here and "Boton_Volver:Volver" further down.
		screen.add(
				new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
						"Boton_Aceptar:Aceptar", "null", "null"));
		screen.add(
				new JamScreenEditorItemTextLine(
						"",
						"Transferencia_Interbancaria_CondicionesTarifario:CONDICIONES GENERALES T MARCO TARIFARIO^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
						"Transferencia_Interbancaria_CondicionesTarifario:CONDICIONES GENERALES T MARCO TARIFARIO",
						"null", "null"));
		screen.add(
				new JamScreenEditorItemImage(
						"",
						"",
						"null", "null", "null"));
		screen.add(
				new JamScreenEditorItemTextLine(
						"",
						"",
						"", "null", "null"));
		// The embedded \n splits this disclaimer across two lines inside a single text area.
		screen.add(
				new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^18^0^0^1^1^96^106^114^<None>^-1^0^0^0^0^0",
						"Transferencia_Interbancaria_CondicionesTarifario1:El Banco no asume la responsabilidad por eventuales errores o demora en la tramitaci\u00f3n e interpretaci\u00f3n de la\ntransferencia que se deriven de la informaci\u00f3n consignada por el cliente. ",
						"null", "null"));
		screen.add(
				new JamScreenEditorItemTextLine(
						"",
						"",
						"", "null", "null"));
		// Several text areas in this run have empty text and only set a style, so they take a
		// place in the item order without showing words.
		screen.add(
				new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^18^1^0^1^1^0^0^0^<None>^-1^0^0^0^1^0",
						"",
						"null", "null"));
		screen.add(
				new JamScreenEditorItemTextLine(
						"",
						"",
						"", "null", "null"));
		screen.add(
				new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^18^0^0^1^1^96^106^114^<None>^-1^0^0^0^0^0",
						"",
						"null", "null"));
		screen.add(
				new JamScreenEditorItemTextLine(
						"",
						"",
						"", "null", "null"));
		// This note about ITF exemption on transfers between one's own accounts is the only text
		// area in its run with a non-empty message besides the reference that follows it.
		screen.add(
				new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^18^0^0^1^1^0^0^0^<None>^-1^0^0^0^1^0",
						"Transferencia_Interbancaria_CondicionesTarifario5:La exoneraci\u00f3n en el cobro de ITF para transferencias entre cuentas propias depende de las condiciones de la cuenta de abono en la Entidad destino",
						"null", "null"));
		screen.add(
				new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^18^1^0^1^1^25^102^170^<None>^-1^0^0^0^0^0",
						"Transferencia_Interbancaria_CondicionesTarifario5_3:www.banco.example.",
						"null", "null"));
		screen.add(
				new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^18^0^0^1^1^96^106^114^<None>^-1^0^0^0^0^0",
						"",
						"null", "null"));
		screen.add(
				new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^18^0^0^1^1^96^106^114^<None>^-1^0^0^0^1^0",
						"",
						"null", "null"));
		screen.add(
				new JamScreenEditorItemTextVariable(
						"",
						"#[100]#^StagSans-Book^20^1^0^1^1^0^0^0^<None>^-1^0^0^0^0^0",
						"", "null", "null"));
		// The "#[100]#" picture matches the text variable just above it, giving this
		// limits-and-conditions literal the widest of the text slots.
		screen.addVariable(new JamValidatorPicture(),
				Trans_PagoTarjeta.literalLimitesCondiciones, 
				"#[100]#",
				0, "Trans_PagoTarjeta.literalLimitesCondiciones");
		// Images are referenced by file name followed by caret-separated settings; an empty string
		// leaves an image item with no file.
		screen.add(
				new JamScreenEditorItemImage(
						"",
						"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen.add(
				new JamScreenEditorItemImage(
						"",
						"",
						"null", "null", "null"));
		screen.add(
				new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"Boton_Volver:Volver", "null", "null"));
		screen.add(
				new JamScreenEditorItemImage(
						"",
						"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		screen.add(
				new JamScreenEditorItemImage(
						"",
						"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));
		// Imagen adicional solo para el idioma quechua
		switch (language) {
			// Only language value 2 adds the extra image; every other value, including 0 or a
			// negative number, falls through to the default branch and adds nothing.
			case 2:
				screen.add(
						new JamScreenEditorItemImage(
								"",
								"Cancelar en cualquier momento quechua.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
								"null", "null", "null"));
				break;
			default:
				break;
		}
		// show comes after every add, including the language-specific image, so the displayed
		// screen contains the full item list.
		screen.show();
	}

	/**
	 * <p>
	 * Método utilizado para capturar las entradas de la pantalla, por cada
	 * variable.
	 * </p>
	 */
	@Override
	public void getInput(JamServiceScreen screen) {

	}

	/**
	 * <p>
	 * Método utilizado para capturar datos ingresados por un campo específico
	 * </p>
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
