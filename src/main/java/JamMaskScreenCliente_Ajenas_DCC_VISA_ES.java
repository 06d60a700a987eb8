/*
 * Builds one Spanish-language ATM screen that offers a choice of charge currency, shows the
 * amount, commission, total and conversion rate, and then displays it. The single execute method
 * drives the JamServiceScreen through a fixed sequence: clear and set properties, append images,
 * text lines and text areas, bind program values to some of them, then call show. Each addVariable
 * call comes right after the add of the text-variable or image item it fills, so the order of the
 * add and addVariable pairs is what connects a value to its place. Values are read from Global,
 * Trans_Retiro and Host_Recepcion fields when execute runs.
 */
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Screen mask whose content is produced entirely inside execute; it keeps no instance state, so
 * each call to execute builds the full item list again.
 */
public class JamMaskScreenCliente_Ajenas_DCC_VISA_ES extends JamMaskScreen {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Works for any language value, because the switch near the end has only a default branch and
	 * no text depends on the argument.
	 */
	public void execute(JamServiceScreen screen, int language) {
		// Clearing and setting properties come before any add, so the items appended below start
		// from an emptied screen rather than being added to what the service held before.
		screen.clear();
		screen.properties("");
		/**Imagen Cabecera**/
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.imagenRecuerda, "#[999]#", false, "Recuerda_I");
		/**Final Cabecera**/
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		/**Boton Volver**/
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Volver:Volver", "null",
		"null"));
		/**Flecha volver**/
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		/**Boton Atras Tactil**/
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		/**Atras Tactil**/
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		/**Selector**/
		screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?\\\\Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		/**Selector**/
		screen.add(new JamScreenEditorItemImage("", "IC_I_RadioButon_Desactivado.png^?\\\\Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		/**Cargar PEN**/
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0",
		"Ajenas_Cargar_PEN:Cargar en PEN a mi cuenta", "null", "null"));
		/**Boton Operacion Tactil**/
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		/**Imagen Cuadro**/
		screen.add(new JamScreenEditorItemImage("", "IM_Grilla3_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		/**Efectivo a retirar**/
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_Efectivo_a_Retirar:Efectivo a retirar:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
		"Ajenas_Efectivo_a_Retirar:Efectivo a retirar:", "null", "null"));
		/**Comision por operacion**/
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_Comision_Operacion:Comisión por operación:^Stag Sans Book^16^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G_Ajenas^-1^0^0^0^0^0",
		"Ajenas_Comision_Operacion:Comisión por operación:", "null", "null"));
		/**ToolTip Tipo de Cambio**/
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_ER:Tipo de cambio:^StagSans-Light^16^0^0^3^2^9^79^164^<None>^-1^0^0^0^0^0",
		"Ajenas_ToolTip_ER:Tipo de cambio:", "null", "null"));
		/**Imagen Fondo DCC**/
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		/**Continuar**/
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^1", "Boton_Continuar:Continuar", "null",
		"null"));
		/**Continuar Flecha Derecha**/
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaPequeña.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		/**Importe TEXT**/
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// The withdrawal amount uses the JamValidatorANumber validator with an empty picture,
		// unlike the commission and total bindings that follow, which use JamValidatorFNumber.
		screen.addVariable(new JamValidatorANumber(), Trans_Retiro.Importe, "", 0, "Trans_Retiro.Importe");
		/**Comision TEXT**/
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Fills the commission text variable added on the previous line from
		// Host_Recepcion.importeComision.
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");
		/**Total a cargar: Text**/
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Fills the "total to charge" text variable from Host_Recepcion.TotalCargarRecibo, also as
		// an FNumber with an empty picture.
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.TotalCargarRecibo, "", 0, "Host_Recepcion.TotalCargarRecibo");
		/**Signo Moneda ToolTip Sol**/
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^2^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// The currency sign from Trans_Retiro.SignoMoneda is bound here and again two lines down
		// under the same name "ToolTipAjena". The two items differ only in the style name inside
		// their format string, so the same sign appears in both places.
		screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "ToolTipAjena");
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "ToolTipAjena");
		/**Signo Moneda ToolTip Comision**/
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		// The commission's currency sign comes from Global.MonedaComision rather than from the
		// withdrawal's currency, so the two signs can differ.
		screen.addVariable(new JamValidatorPicture(), Global.MonedaComision, "###", 0, "Global.MonedaComision");
		/**Signo Moneda ToolTip Total a cargar: **/
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));
		// The currency sign beside the total reuses Trans_Retiro.SignoMoneda but is registered
		// under its own field name rather than "ToolTipAjena".
		screen.addVariable(new JamValidatorPicture(), Trans_Retiro.SignoMoneda, "###", 0, "Trans_Retiro.SignoMoneda");
		/**Cargar USD**/
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0",
		"Ajenas_Cargar_USD:Cargar en USD a mi cuenta", "null", "null"));
		/**Cargar otro moneda**/
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^96^106^114^NL_TBotonTactil^-1^0^0^0^1^0",
		"Ajenas_Cargar_OTRA:Cargar en #[3]# a mi cuenta", "null", "null"));
		/**TOOLTIP TOTAL A CARGAR**/
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0",
		"Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		/**ABSORBIDA DECP**/
		screen.add(new JamScreenEditorItemImage("", "caja-cargar-down.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));
		/**TOOLTIP TOTAL A CARGAR**/
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0",
		"Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		/**AVISO TIPO DE CAMBIO**/
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^1^0",
		"Ajenas_toolTip_SinDCC:Se aplicará el tipo de cambio vigente al momento en que tu banco procese la operación.", "null", "null"));
		/**TOOLTIP TOTAL A CARGAR**/
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0",
		"Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		/**SEPARADOR**/
		screen.add(new JamScreenEditorItemTextLine("", "#######################^StagSans-Book^16^1^0^3^1^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		/**TOOLTIP TOTAL A CARGAR**/
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^16^0^0^3^2^9^79^164^<None>^-1^0^0^0^0^0",
		"Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		/**LINEA AUXILIAR BLANCO**/
		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
		/**TOOL TIP MARKUP**/
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Markup:Tasa de conversión:^StagSans-Light^16^0^0^3^2^9^79^164^<None>^-1^0^0^0^0^0",
		"Ajenas_ToolTip_Markup:Tasa de conversión:", "null", "null"));
		/**TOOL TIP OPCION 4**/
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// Displays Host_Recepcion.TasaConversion as an FNumber using the picture "990.00%",
		// registered under the name TasaConversionAuxVisa.
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.TasaConversion, "990.00%", 0, "TasaConversionAuxVisa");
		/**SEPARADOR**/
		screen.add(new JamScreenEditorItemTextLine("", "#######################^StagSans-Book^26^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		/**TOOL TIP CONVERSION A LOCAL**/
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_AvisoDCC2:conversión a tu moneda local. ^StagSans-Light^16^1^0^1^3^0^0^0^<None>^-1^0^0^0^0^0",
		"Ajenas_AvisoDCC2:conversión a tu moneda local. ", "null", "null"));
		/**IMAGEN PRESENTACION**/
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		/**AVISO PRESENTACION**/
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_AvisoDCC:Este ATM ^StagSans-Light^16^0^0^1^3^0^0^0^<None>^-1^0^0^0^0^0",
		"Ajenas_AvisoDCC:Este ATM ", "null", "null"));
		/**Imagen Cabecera**/
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The header image and the header title are bound near the end of the list, after all the
		// body items. Each binding still follows the item it fills.
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false, "Global.ImagenOperacion");
		screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		// The header title takes up to the width given by the "#[70]#" picture, which matches the
		// picture in the item's own format string on the line above.
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		/**IMAGEN INDICADOR**/
		screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		/**INDICADOR**/
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
		"Ajenas_Tipo_Cargo:Elige cómo quieres realizar el cargo en tu cuenta", "null", "null"));
		/**TOOL TIP DCC**/
		screen.add(new JamScreenEditorItemTextArea("", "################################^StagSans-Book^16^1^0^3^2^9^79^164^Texto Tool Tips Bold^-1^0^0^0^0^0", "<None>", "null", "null"));
		// This group of tooltip items repeats the "Total a cargar" and "Tipo de cambio" labels
		// already added above. The copies differ from the earlier ones only in the alignment and
		// style fields of their format strings.
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_Amount:Total a cargar:^StagSans-Light^16^0^0^3^3^9^79^164^<None>^-1^0^0^0^0^0",
		"Ajenas_ToolTip_Amount:Total a cargar:", "null", "null"));
		// Blank text area with the "<None>" label, placed between the two tooltip lines of this
		// group.
		screen.add(new JamScreenEditorItemTextArea("", "", "<None>", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_ToolTip_ER:Tipo de cambio:^StagSans-Light^16^0^0^3^1^9^79^164^<None>^-1^0^0^0^0^0",
		"Ajenas_ToolTip_ER:Tipo de cambio:", "null", "null"));
		// Closing separator text area for this tooltip group. It matches the one opening the group
		// except for the style name.
		screen.add(new JamScreenEditorItemTextArea("", "################################^StagSans-Book^16^1^0^3^2^9^79^164^<None>^-1^0^0^0^0^0", "<None>", "null", "null"));
		/**TOTAL OPERACION**/
		screen.add(new JamScreenEditorItemTextLine("", "Ajenas_Cargo_Soles:Importe total de la operación:^Stag Sans Book^16^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0",
		"Ajenas_Cargo_Soles:Importe total de la operación:", "null", "null"));
		// The switch has only a default branch that breaks, so no language value adds, removes or
		// changes any item.
		switch (language) {
			default:
				break;
		}
		// show is called only after every item and binding has been added, so the screen is
		// displayed with the full list.
		screen.show();
	}

	/**
	 * Empty body: calling this overload leaves the screen and every bound field unchanged.
	 */
	public void getInput(JamServiceScreen screen) {
	}

	/**
	 * Also empty: the requested field name is accepted but not used, so no field is read.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
