/*
 * Builds the cash-payment screen that details a pending loan installment. execute takes the given
 * screen service, appends a fixed sequence of images, text areas, labels and variable fields in
 * order, and then shows it. Most variable fields are bound with addVariable to a value from
 * Trans_PagoPrestamos, Global or Tarjeta_Pista1, using a picture string that repeats the start of
 * that field's own format. Each amount in the breakdown is a pair: a number field, then a
 * currency-sign field. Both getInput methods have empty bodies, so the class itself reads no
 * input.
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
 * All of the work is in execute. It builds the same items on every call and in every language.
 */
public class JamMaskScreenCliente_PagoPrestamos_Efectivo_DetalleCuota extends JamMaskScreen 
                                                               
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Builds the screen in three steps: clear it, add every item in the order written, then call
	 * show. The nLang parameter is read only by the switch at the end, which has no case but
	 * default.
	 */
	public void execute(JamServiceScreen screen, int nLang) 
	{
		// Runs before any add, so the screen starts empty and holds only the items this call
		// appends.
		screen.clear();
		screen.properties("");

		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// A text item keeps its localisation key and default text, joined by a colon, in the third
		// argument. The second argument holds caret-separated style fields that start with a font
		// name.
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleCuotaPendiente:Detalle de la cuota pendiente de pago del préstamo", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[100]#^StagSans-Book^16^0^0^1^3^51^51^51^<None>^-1^0^0^0^1^0", "", "null", "null"));
		// The picture #[100]# matches the head of the preceding field's format.
		// Global.LineaAPantalla is registered under the name MsjPagoEfectivoMoneda, not under its
		// qualified name as the later calls are.
		screen.addVariable(new JamValidatorPicture(), Global.LineaAPantalla, "#[100]#", 0, "MsjPagoEfectivoMoneda");
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0", "PagoCuotaPrestamo_LiteralPagoCuotaPendiente2:para pagar la más reciente primero tienes que pagar las cuotas antiguas.", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IM_Grilla5_BlancoCeleste_PCP_Detalle.png^?Images^0^0^1^100^0^-1^0^0^null^1^1", "null", "null", "null"));
		// These are the row labels of the upper grid. Their values are the fields near the end
		// bound to NumCuotaSeleccionada, TitularPrestamo, FechaVctoSeleccionada,
		// MontoTotalSeleccionado and NumPrestamoSeleccionado.
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleCuota:Nro. de cuota:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleCuota:Nro. de cuota:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleTitular:Titular:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1", "PagoCuotaPrestamo_DetalleTitular:Titular:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleFechaVencim:Fecha vcto. cuota:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleFechaVencim:Fecha vcto. cuota:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleMontoTotal:Monto total cuota:^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleMontoTotal:Monto total cuota:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleNroPrestamo:Número de préstamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleNroPrestamo:Número de préstamo:", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "CuadroDialogoModal_Detalle.png^?Images^0^0^1^100^0^-1^0^0^null^2^1", "null", "null", "null"));
		// These are the labels for the parts of the installment. The amount pairs that follow come
		// in the same order: insurance, compensatory interest, commission, interest, capital.
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleMontoSeguro:Seguros de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleMontoSeguro:Seguros de cuota:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleInterCompesat:Interés compensat.:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleInterCompesat:Interés compensat.:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleComisionImpago:Comisión de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleComisionImpago:Comisión de cuota:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleInteres:Interés de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleInteres:Interés de cuota:", "null", "null"));
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleCapital:Capital de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleCapital:Capital de cuota:", "null", "null"));
		// From here on, each component has two fields. The first is an amount checked by
		// JamValidatorFNumber, with an empty format and an empty picture. The second is a ###
		// field bound to Trans_PagoPrestamos.SignoMoneda. The same sign variable is therefore
		// bound once per amount: eight times in all, counting the total's sign.
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Trans_PagoPrestamos.MontoSeguroSeleccionado, "", 0, "Trans_PagoPrestamos.MontoSeguroSeleccionado");
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda, "###", 0, "Trans_PagoPrestamos.SignoMoneda");
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Trans_PagoPrestamos.MontoIntCompensatSeleccionada, "", 0, "Trans_PagoPrestamos.MontoIntCompensatSeleccionada");
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda, "###", 0, "Trans_PagoPrestamos.SignoMoneda");
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Trans_PagoPrestamos.MontoComisionSeleccionada, "", 0, "Trans_PagoPrestamos.MontoComisionSeleccionada");
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda, "###", 0, "Trans_PagoPrestamos.SignoMoneda");
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Trans_PagoPrestamos.MontoInteresSeleccionada, "", 0, "Trans_PagoPrestamos.MontoInteresSeleccionada");
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda, "###", 0, "Trans_PagoPrestamos.SignoMoneda");
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Trans_PagoPrestamos.MontoCapitalSeleccionada, "", 0, "Trans_PagoPrestamos.MontoCapitalSeleccionada");
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda, "###", 0, "Trans_PagoPrestamos.SignoMoneda");
		// The penalty label and its pair come after the first five pairs, not with the other
		// labels above.
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetallePenalidad:Penalidad de cuota:^StagSans-Book^15^0^0^1^3^85^85^85^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetallePenalidad:Penalidad de cuota:", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Trans_PagoPrestamos.MontoPenalidadSeleccionada, "", 0, "Trans_PagoPrestamos.MontoPenalidadSeleccionada");
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda, "###", 0, "Trans_PagoPrestamos.SignoMoneda");
		// This text line has an empty key and empty text. The ITF amount pair that follows has no
		// labelled line of its own.
		screen.add(new JamScreenEditorItemTextLine("", "", "", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Trans_PagoPrestamos.MontoItfSeleccionada, "", 0, "Trans_PagoPrestamos.MontoItfSeleccionada");
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^15^0^0^2^3^85^85^85^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda, "###", 0, "Trans_PagoPrestamos.SignoMoneda");
		screen.add(new JamScreenEditorItemImage("", "IC_I_RecuadroAdvertencia.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^145^22^92^<None>^-1^0^0^0^1^0", "", "null", "null"));
		// This title text goes with the breakdown of the installment's parts listed above.
		screen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_TituloModal_Detalle:¿De qué está compuesta la cuota?^StagSans-Book^15^0^0^3^3^255^255^255^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_TituloModal_Detalle:¿De qué está compuesta la cuota?", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^1", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.TitularPrestamo, "#[50]#", 0, "Trans_PagoPrestamos.TitularPrestamo");
		screen.add(new JamScreenEditorItemTextVariable("", "990^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		// This is the only JamValidatorANumber on the screen. It is used for the installment
		// number, with picture 990 instead of a # picture.
		screen.addVariable(new com.dtg.jam.validator.JamValidatorANumber(), Trans_PagoPrestamos.NumCuotaSeleccionada, "990", 0, "Trans_PagoPrestamos.NumCuotaSeleccionada");
		screen.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.FechaVctoSeleccionada, "#[10]#", 0, "Trans_PagoPrestamos.FechaVctoSeleccionada");
		screen.add(new JamScreenEditorItemTextVariable("", "#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^1", "", "null", "null"));
		// The picture splits the loan number into groups of 4, 4 and 10 characters separated by
		// spaces.
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.NumPrestamoSeleccionado, "#### #### ##########", 0, "Trans_PagoPrestamos.NumPrestamoSeleccionado");
		screen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		// This is the total installment amount. Like the breakdown, it is paired with the
		// SignoMoneda field that follows, but in a larger font.
		screen.addVariable(new com.dtg.jam.validator.JamValidatorFNumber(), Trans_PagoPrestamos.MontoTotalSeleccionado, "", 0, "Trans_PagoPrestamos.MontoTotalSeleccionado");
		screen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda, "###", 0, "Trans_PagoPrestamos.SignoMoneda");
		screen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		// Header data: the card holder name comes from Tarjeta_Pista1, and the operation title on
		// the next field from Global.
		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");
		screen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		screen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");
		screen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Unlike the other calls, this one passes false instead of 0 as the fourth argument. It
		// binds picture #[999]# after an image item whose format is empty, and registers the value
		// under the name ImagenOperacion.
		screen.addVariable(new com.dtg.jam.validator.JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// The Volver and Continuar buttons are each a text area followed by an arrow image. This
		// class attaches no handling to them.
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0", "Boton_Volver:Volver", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		screen.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0", "Boton_Continuar:Continuar", "null", "null"));
		screen.add(new JamScreenEditorItemImage("", "IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));

		// No language has its own case, so every nLang value falls to default and leaves the items
		// unchanged.
		switch (nLang) {
			default: break;
		}
		// Called only after every item and binding has been added, so the whole list is in place
		// when the screen is shown.
		screen.show();
	}


	/**
	 * Both getInput overloads have empty bodies. Neither the input for a named variable nor the
	 * screen's input as a whole is handled here.
	 */
	public void getInput(JamServiceScreen screen, String varName)	{
	}

	public void getInput(JamServiceScreen screen) {
	}

}
