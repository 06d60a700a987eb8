import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

public		class		JamMaskScreenCliente_Consultas_TipoCambio_Exito
		extends		JamMaskScreen
{

		/** Objeto de Registro */
	private	static	Logger		DtgJamLog
					= Logger.getLogger ("ApplExceptions");

	/**
	 * Muestra la pantalla.
	 *
	 * @param	screen	modelo de negocios de la pantalla que mostrará
	 *
	 * @param	language	numero de lenguaje
	 *
	 * @see		JamMaskScreen#execute
	 */
	public void execute (JamServiceScreen screen, int language)
	{
		/** Limpiar componentes anteriores */
		screen.clear();

		/** Establecer nombre de la pantalla */
		screen.properties (
"");

		/** ************************************************ */
		/** Salida de la pantalla, componente: 0 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 1 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"Fecha:Fecha:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^1",
			"Fecha:Fecha:",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 2 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0, "Global.FechaSistema");

		/** Salida de la pantalla, componente: 3 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"Tipo_Operacion:Tipo de Operaci\u00f3n:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"Tipo_Operacion:Tipo de Operaci\u00f3n:",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 4 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorFNumber(), Host_Recepcion.importeComision, "", 0, "Host_Recepcion.importeComision");

		/** Salida de la pantalla, componente: 5 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"Comision_Literal:Por esta operaci\u00f3n pagar\u00e1 un cargo de: ",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 6 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"Cargo:Cargo:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"Cargo:Cargo:",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 7 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"Numero_Tarjeta_2Puntos:N\u00famero de Tarjeta:^Stag Sans Book^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1G^-1^0^0^0^0^0",
			"Numero_Tarjeta_2Puntos:N\u00famero de Tarjeta:",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 8 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"TipoOp_TipoCambio:Consulta de Tipo de Cambio US$^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"TipoOp_TipoCambio:Consulta de Tipo de Cambio US$",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 9 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0, "Global.LiteralPantallaMoneda");

		/** Salida de la pantalla, componente: 10 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"IM_GrillaAzul_CSaldo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 11 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"",
			"Compra:Compra",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 12 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"",
			"Venta:Venta",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 13 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 14 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"#[40]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^0",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorPicture(), Global.MultiLineaAPantalla[0], "#[40]#", 0, "Global.MultiLineaAPantalla[0]");

		/** Salida de la pantalla, componente: 15 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 16 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"#[40]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^0",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorPicture(), Global.MultiLineaAPantalla[1], "#[40]#", 0, "Global.MultiLineaAPantalla[1]");

		/** Salida de la pantalla, componente: 17 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 18 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"#[40]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^0",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorPicture(), Global.MultiLineaAPantalla[2], "#[40]#", 0, "Global.MultiLineaAPantalla[2]");

		/** Salida de la pantalla, componente: 19 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 20 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"#[40]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^0",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorPicture(), Global.MultiLineaAPantalla[3], "#[40]#", 0, "Global.MultiLineaAPantalla[3]");

		/** Salida de la pantalla, componente: 21 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 22 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"#[40]#^Lucida Console^16^0^0^1^3^0^86^151^NL_Grilla_Monospace^-1^0^0^0^0^0",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorPicture(), Global.MultiLineaAPantalla[4], "#[40]#", 0, "Global.MultiLineaAPantalla[4]");

		/** Salida de la pantalla, componente: 23 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"",
			"Tecla_TipoCambio:Tipo de Cambio",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 24 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"#[25]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorPicture(), Global.CuentaOTarjeta, "#[25]#", 0, "Global.CuentaOTarjeta");

		/** Salida de la pantalla, componente: 25 */
		screen.add (new JamScreenEditorItemTextArea (
			"",
			" ^Stag Sans Light^48^1^0^1^2^0^86^151^<None>^-1^0^0^0^0^0",
			"",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 26 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"PorFavor:por favor.^Stag Sans Light^36^1^0^1^3^0^163^227^<None>^-1^0^0^0^0^0",
			"PorFavor:por favor.",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 27 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"_______________________^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0",
			"<None>",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 28 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"IM_GIF_RetiraTarjeta.gif^?Images^0^1^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 29 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 30 */
		screen.add (new JamScreenEditorItemTextArea (
			"",
			" ^Stag Sans Book^23^0^0^1^3^255^255^255^NL_TBoton^-1^0^0^0^0^1",
			"Boton_Imprimir:Imprimir voucher",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 31 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 32 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 33 */
		screen.add (new JamScreenEditorItemTextLine (
			"",
			"",
			"Tecla_Finalizar2:Finalizar",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 34 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"#[60]#^Stag Sans Light^18^0^0^2^3^0^94^168^<None>^-1^0^0^0^0^0",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[60]#", 0, "Tarjeta_Pista1.TitularPantalla");

		/** Salida de la pantalla, componente: 35 */
		screen.add (new JamScreenEditorItemTextVariable (
			"",
			"#[70]#^StagSans-Book^18^1^0^2^3^0^86^151^NL_TituloCabecera^-1^0^0^0^0^0",
			"",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorPicture(), Global.OperacionCabecera, "#[70]#", 0, "Global.OperacionCabecera");

		/** Salida de la pantalla, componente: 36 */
		screen.add (new JamScreenEditorItemTextArea (
			"",
			" ^StagSans-Book^27^0^0^1^3^0^86^151^NL_IndicadorAccionBold^-1^0^0^0^0^0",
			"Op_Exitosa:Operaci\u00f3n realizada con \u00e9xito",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 37 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"IC_I_NuevoSeleccionar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
			"null",
			"null",
			"null"));

		/** Salida de la pantalla, componente: 38 */
		screen.add (new JamScreenEditorItemImage (
			"",
			"",
			"null",
			"null",
			"null"));

		/** Por cada instancia de JamScreenEditorItemTextVariable, debe de ingresar la información de la variable global */
		screen.addVariable (new JamValidatorPicture(), Global.ImagenOperacionCabecera, "#[999]#", false, "ImagenOperacion");

		/** ************************************************ */

		switch (language) {
			default:
				screen.show();
		}
	}

	/**
	 * Esta versión no retorna valores.
	 *
	 * @param	screen
	 * modelo de negocios de la pantalla correspondiente
	 *
	 * @see		JamMaskScreen#getInput
	 */
	public void getInput (JamServiceScreen screen)
	{
	}
	/**
	 * Esta versión no retorna valores.
	 *
	 * @param	screen
	 * modelo de negocios de la pantalla correspondiente
	 *
	 * @see		JamMaskScreen#getInput
	 */
	public void getInput (JamServiceScreen screen, String fieldToRead)
	{
	}
}
