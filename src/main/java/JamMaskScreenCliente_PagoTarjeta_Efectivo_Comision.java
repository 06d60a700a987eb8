/*
 * Builds a confirmation screen for a card payment made in cash with a commission. execute clears
 * the service screen and adds images, buttons and literal lines in display order. Each
 * text-variable item is tied to a data field through the addVariable call placed right after it,
 * with a validator and picture mask: customer name, operation title, commission, card number,
 * amount, currency and debt type. The screen is shown only at the end, once every item has been
 * added. Both getInput overloads are empty, so the mask displays data and reads nothing back.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public class JamMaskScreenCliente_PagoTarjeta_Efectivo_Comision extends JamMaskScreen {

	/**
	 * Static logger under the "ApplExceptions" category, shared by every instance of this mask.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public JamMaskScreenCliente_PagoTarjeta_Efectivo_Comision() {

	}

	/**
	 * Each call rebuilds the whole layout after clearing, so the order of the add calls below is
	 * the order the items are registered in. The language argument is consulted only in the final
	 * switch.
	 */
	public void execute(JamServiceScreen screen, int language) {

		screen.clear();

		screen.properties("");

		// The "#[50]#" mask at the head of this item's caret-separated definition matches the
		// picture passed to the next addVariable. The customer name therefore uses the same
		// 50-position field in both places, and changing one without the other makes them
		// disagree.
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null"));
		// The last argument repeats, as a string, the field reference passed before it, so the two
		// must be kept in step when the field is renamed.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#",
				0, "Tarjeta_Pista1.TitularPantalla");

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		// Pairs an image item that has no fixed file name with Global.ImagenOperacion under a
		// "#[999]#" picture.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#",
				false, "Global.ImagenOperacion");

		screen.add(new JamScreenEditorItemImage("",
				"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));/*fija*/

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));/*fija*/

		//BOTON CONTINUAR
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
				"Boton_Continuar:Continuar", "null", "null"));/*fija*/
		screen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));/*fija*/

		//TITULO OPERACION
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#",
				0, "Global.Operacion");

		//CONFIMAR OPERACION Y FLECHA
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0", "Confirmar_Operacion:Confirmar operación", "null", "null"));/*fija*/
		screen.add(new JamScreenEditorItemImage("",
				"IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));/*fija*/

		//RECUADRO CONFIRMA OPERACION
		screen.add(new JamScreenEditorItemImage("",
				"IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));//gaveta de lineas o grillas
		screen.add(new JamScreenEditorItemTextVariable("",
				"", "", "null", "null"));
		// The commission is bound with JamValidatorFNumber and the numeric picture "990. 00", not
		// with JamValidatorPicture and a "#" mask. The item before it has an empty definition, so
		// this picture is the only format given for the amount.
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00",
				0, "Host_Recepcion.importeComision");
		screen.add(new JamScreenEditorItemTextLine("",
				"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));/*fija*/
		screen.add(new JamScreenEditorItemTextLine("",
				"Numero_Tarjeta_2Puntos:Número de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Numero_Tarjeta_2Puntos:Número de Tarjeta:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("",
				"################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		// The "################" mask, used both in the item and here, allows 16 positions for the
		// card number prepared in numTarjetaPantalla.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaPantalla, "################",
				0, "Trans_PagoTarjeta.numTarjetaPantalla");
		screen.add(new JamScreenEditorItemTextLine("",
				"Importe_ADepositar:Importe a depositar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Importe_ADepositar:Importe a depositar:", "null", "null"));/*fija*/
		screen.add(new JamScreenEditorItemTextVariable("",
				"", "", "null", "null"));
		// The amount to deposit is bound with an empty picture, which leaves its format to
		// JamValidatorFNumber. The same field and validator are bound again further down for the
		// summary grid.
		screen.addVariable(new JamValidatorFNumber(), Trans_PagoTarjeta.importe, "",
				0, "Trans_PagoTarjeta.importe");
		screen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###",
				0, "Trans_PagoTarjeta.signoMoneda");
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#",
				0, "Global.LiteralPantallaMoneda");	
		screen.add(new JamScreenEditorItemTextLine("",
				"Tipo_Deuda:Tipo de Deuda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Tipo_Deuda:Tipo de Deuda:", "null", "null"));/*fija*/
		screen.add(new JamScreenEditorItemTextVariable("",
				"#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.monedaDeudaPantalla, "#[8]#",
				0, "Trans_PagoTarjeta.monedaDeudaPantalla");
		screen.add(new JamScreenEditorItemTextLine("",
				"Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));/*fija*/

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		//BOTON VOLVER
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));/*fija*/
		screen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));/*fija*/

		//ESPACIO LIBRE
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^16^0^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", "", "null", "null"));/*fija*/

		//ESPACIO LIBRE
		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		//ESPACIO LIBRE
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^16^0^0^1^3^51^51^51^<None>^-1^0^0^0^1^0", "", "null", "null"));/*fija*/

		//ESPACIO LIBRE
		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		//RECUERDA
		screen.add(new JamScreenEditorItemImage("",
				"IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));/*fija*/

		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));/*fija*/

		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0",
				"PagoTarjeta_Recuerda_CanalesDigitales:También puedes pagar tarjetas en la App Banca Móvil o Banca por Internet.", "null", "null"));
		/*FINALIZA RECUADRO INFORMATIVO*/

		//RECUADRO GRILLA		
		screen.add(new JamScreenEditorItemTextLine("",
				"PagoTarjeta_ImportePagar:Importe a Pagar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoTarjeta_ImportePagar:Importe a Pagar:", "null", "null"));/*fija*/
		screen.add(new JamScreenEditorItemTextVariable("",
				"", "", "null", "null"));
		// Trans_PagoTarjeta.importe and signoMoneda are bound a second time here, so the same
		// amount and currency sign also appear under "Importe a Pagar".
		screen.addVariable(new JamValidatorFNumber(), Trans_PagoTarjeta.importe, "",
				0, "Trans_PagoTarjeta.importe");
		screen.add(new JamScreenEditorItemTextVariable("",
				"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###",
				0, "Trans_PagoTarjeta.signoMoneda");

		// Only the default branch exists, so every language value, including 0 or an unknown code,
		// ends in show.
		switch (language) {

		default:
			screen.show();
			break;
		} // fin switch
	} // fin funcion execute

	/**
	 * Empty, so no field is read from the screen when input is requested through this overload.
	 */
	public void getInput(JamServiceScreen screen) {

	}

	/**
	 * The field-specific overload is equally empty, so any fieldToRead value is ignored.
	 */
	@Override
	public void getInput(JamServiceScreen screen, String fieldToRead) {

	}

}
