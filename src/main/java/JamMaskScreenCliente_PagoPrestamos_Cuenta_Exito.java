/*
 * Builds and displays a loan-payment success screen on the supplied JamServiceScreen, and reads no
 * input back. execute first clears the screen and resets its properties, then adds text areas,
 * text lines, images and text-variable items in a fixed order, and finally calls show. Each
 * text-variable item is followed by an addVariable call that pairs a validator and a mask with a
 * value from the Host_Recepcion, Global, Trans_PagoPrestamos, Trans_Cuentas or Tarjeta_Pista1
 * objects. Both getInput overloads return at once.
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
 * Holds no per-screen state of its own: everything execute builds is stored in the
 * JamServiceScreen passed in, so one instance can serve repeated calls.
 */
public class JamMaskScreenCliente_PagoPrestamos_Cuenta_Exito extends JamMaskScreen{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Empty, so nothing needs to happen before execute is called.
	 */
	public JamMaskScreenCliente_PagoPrestamos_Cuenta_Exito(){
	}
	/**
	 * Rebuilds the whole screen on every call, which is why it starts from clear; without it,
	 * items from an earlier call would stay alongside the new ones. nIdLanguage only reaches the
	 * switch below and never changes which items are added.
	 */
	public void execute(JamServiceScreen joScreen, int nIdLanguage) {

		/* Clear the variables values */
		joScreen.clear();

		/* Resolve properties association */
		joScreen.properties("");
		/* Begin add elements */
		joScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0", "PagoCuotaPrestamo_LiteralExito:Tu pago ha sido realizado con éxito", "null", "null"));
		// Several images here and below pass an empty descriptor where others name a png file.
		joScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		joScreen.add(new JamScreenEditorItemTextLine("", "Boton_QuieroVoucher:Quiero mi voucher^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_QuieroVoucher:Quiero mi voucher", "null", "null"));
		joScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		joScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0", "PagoCuotaPrestamo_LiteralPagoCuotaPendiente2:para pagar la más reciente primero tienes que pagar las cuotas antiguas.", "null", "null"));
		joScreen.add(new JamScreenEditorItemImage("", "IC_I_RecuadroAdvertencia.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		// This text area and the next one carry empty text, unlike the areas around them that hold
		// literal strings.
		joScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^145^22^92^<None>^-1^0^0^0^1^0", "", "null", "null"));
		joScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^96^106^114^<None>^-1^0^0^0^1^0", "", "null", "null"));
		joScreen.add(new JamScreenEditorItemImage("", "IC_I_RecuadroAdvertencia.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		joScreen.add(new JamScreenEditorItemTextArea("", " ^StagSans-Book^15^0^0^1^3^145^22^92^<None>^-1^0^0^0^1^0", "PagoCuotaPrestamo_LiteralSaldoPendiente:Está quedando pendiente una parte de la cuota", "null", "null"));
		joScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		joScreen.add(new JamScreenEditorItemTextLine("", "Boton_MenuPrincipal:Menú Principal^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_MenuPrincipal:Menú Principal", "null", "null"));
		joScreen.add(new JamScreenEditorItemImage("", "IC_B_MenuPrincipalNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		joScreen.add(new JamScreenEditorItemImage("", "IM_Grilla5_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1", "null", "null", "null"));

		joScreen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleMontoTotal:Monto total a pagar:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleMontoTotal:Monto total a pagar:", "null", "null"));

		joScreen.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null"));

		joScreen.add(new JamScreenEditorItemTextVariable("", "990.00^Stag Sans Light^20^0^0^2^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		// Each addVariable call comes right after the item it sits beside, so moving or deleting
		// either line changes which item each call follows.
		joScreen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990.00",  0, "Host_Recepcion.importeComision");

		joScreen.add(new JamScreenEditorItemTextLine("", "Exito_Literal:Por esta operación pagó un cargo de:^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "Exito_Literal:Por esta operación pagó un cargo de:", "null", "null"));

		joScreen.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		joScreen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#",  0, "Global.LiteralPantallaMoneda");

		joScreen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleNroPrestamo:Número del préstamo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleNroPrestamo:Número del préstamo:", "null", "null"));

		joScreen.add(new JamScreenEditorItemTextVariable("", "#### #### ############^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^1", "", "null", "null"));
		// The last flag of this descriptor is 1, while most others here end in 0.
		joScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.NumPrestamoSeleccionado, "#### #### ############",  0, "Trans_PagoPrestamos.NumPrestamoSeleccionado");

		joScreen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleFechaVencimExito:Fecha vcto.:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleFechaVencimExito:Fecha vcto.:", "null", "null"));

		joScreen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_DetalleCuotaPagar:Nro. de cuota:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "PagoCuotaPrestamo_DetalleCuotaPagar:Nro. de cuota:", "null", "null"));

		joScreen.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		joScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.FechaVctoSeleccionada, "#[10]#",  0, "Trans_PagoPrestamos.FechaVctoSeleccionada");




		joScreen.add(new JamScreenEditorItemTextVariable("", "990^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		joScreen.addVariable(new JamValidatorANumber(),Trans_PagoPrestamos.NumCuotaRetornoExito, "990",  0, "Trans_PagoPrestamos.NumCuotaRetornoExito");


		joScreen.add(new JamScreenEditorItemTextLine("", "PagoCuotaPrestamo_ExitoImportePagado:Importe pagado:^Stag Sans Book^20^1^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "PagoCuotaPrestamo_ExitoImportePagado:Importe pagado:", "null", "null"));


		joScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		joScreen.addVariable(new JamValidatorFNumber(),Trans_PagoPrestamos.MontoTotalRetornoExito, "",  0, "Trans_PagoPrestamos.MontoTotalRetornoExito");


		joScreen.add(new JamScreenEditorItemTextVariable("", "###^StagSans-Book^20^0^0^1^3^0^86^151^<None>^-1^0^0^0^0^0", "", "null", "null"));
		joScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda, "###",  0, "Trans_PagoPrestamos.SignoMoneda");

		joScreen.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		joScreen.addVariable(new JamValidatorPicture(), Trans_PagoPrestamos.SignoMoneda, "###",  0, "Trans_PagoPrestamos.SignoMoneda");



		joScreen.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null"));
		joScreen.addVariable(new JamValidatorFNumber(), Trans_PagoPrestamos.MontoTotalSeleccionado, "",  0, "Trans_PagoPrestamos.MontoTotalSeleccionado");

		joScreen.add(new JamScreenEditorItemTextLine("", "Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0", "Transferencia_CuentaTrans:Cuenta de Cargo:", "null", "null"));

		joScreen.add(new JamScreenEditorItemTextVariable("", "#### #### ##########^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0", "", "null", "null"));
		joScreen.addVariable(new JamValidatorPicture(), Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########",  0, "Trans_Cuentas.CuentaSeleccionadaOrigen");

		joScreen.add(new JamScreenEditorItemTextVariable("", "#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0", "", "null", "null"));
		joScreen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#",  0, "Tarjeta_Pista1.TitularPantalla");

		joScreen.add(new JamScreenEditorItemTextVariable("", "#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0", "", "null", "null"));
		joScreen.addVariable(new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#",  0, "Global.OperacionCabecera");

		joScreen.add(new JamScreenEditorItemImage("", "IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null"));
		joScreen.add(new JamScreenEditorItemImage("", "", "null", "null", "null"));
		// Unlike every other addVariable here, this one passes false where the others pass 0, and
		// the label "ImagenOperacion" where the others pass the field path. It also follows two
		// image items, not a text-variable item.
		joScreen.addVariable(new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

		/* Every language shows the same screen */
		switch(nIdLanguage) {
		// A switch with only a default branch shows the screen for any nIdLanguage value,
		// including ones no screen was built for.
		default:
			// Must run after every add and addVariable above, so that the screen it shows holds
			// all of them.
			joScreen.show();

			break;

		}
		return;

	}
	/**
	 * Does nothing, so the screen collects no user input through this overload.
	 */
	public void getInput(JamServiceScreen joScreen) {
		return;
	}
	/**
	 * strFieldToRead is ignored, and no field value is read.
	 */
	public void getInput(JamServiceScreen joScreen, String strFieldToRead) {
		return;
	}
}
