import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextArea;
import com.dtg.jam.screen.JamScreenEditorItemTextLine;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.services.JamServiceScreen;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Clase que dibuja la plantilla de confirmación del pago de tarjeta en efectivo con comisión. Su
 * responsabilidad es la creación de objetos JamScreenEditorItem ( Screen Object ) y anexarlos a un
 * JamServiceScreen que contiene a todos los items que se presentarán en pantalla.
 */
public class JamMaskScreenCliente_PagoTarjeta_Efectivo_ComisionCruzadaTitular extends JamMaskScreen {

	/** Utilerías para el logueo de la clase. */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Define la plantilla de despliegue y la muestra en pantalla.
	 */
	public void execute(JamServiceScreen screen, int language) {

		// Se limpia el JamServiceScreen antes de anexar los elementos a la plantilla
		screen.clear();
		screen.properties("");

		// Bienvenida Cliente
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0",
						"", "null", "null"));

		screen.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,
				"Tarjeta_Pista1.TitularPantalla");

		// Imagen de Operación
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));

		// Variable Imagen de Operación
		screen.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,
				"Global.ImagenOperacion");

		// Decorador
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IM_RecuerdaCancelar.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));

		// Boton
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));

		// Plantilla Boton
		screen
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^Stag Sans Book^23^0^0^2^3^255^255^255^NL_TBoton^-1^0^0^0^1^0",
						"Boton_Continuar:Continuar", "null", "null"));

		// Flecha
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_B_FlechaDerechaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));

		// Titulo Operación
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[60]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0",
						"", "null", "null"));

		screen.addVariable(new JamValidatorPicture(), Global.Operacion, "#[60]#", 0, "Global.Operacion");

		// Indicador UX
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^24^0^0^1^3^0^86^151^NL_IndicadorAccionUX^-1^0^0^0^0^0",
				"Confirmar_Operacion:Confirmar operación", "null", "null"));

		// Decorador UX
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IC_I_NuevoSeleccionar.png^?Images^0^1^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));

		// Decorador
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IM_Grilla4_BlancoCeleste.png^?Images^0^0^1^100^0^-1^0^0^null^0^1",
						"null", "null", "null"));

		// Importe Comisión
		screen.add(new JamScreenEditorItemTextVariable("",
				"", "", "null", "null"));

		// Datos del Cargo
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00",
				0, "Host_Recepcion.importeComision");

		// Etiqueta Importe Comisión
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						"Comision_Literal:Por esta operación pagará un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"Comision_Literal:Por esta operación pagará un cargo de: ", "null", "null"));

		// Moneda Titulo Operación
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#[7]#^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
						"", "null", "null"));

		// Datos del Cargo
		screen.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0,
				"Global.LiteralPantallaMoneda");

		// Importe
		screen.add(new JamScreenEditorItemTextVariable("",
				"", "", "null", "null"));

		// Datos del Cargo
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.ImporteCtaCargo, "", 0,
				"Host_Recepcion.ImporteCtaCargo");

		// tipo Moneda
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"###^Stag Sans Light^20^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2G^-1^0^0^0^0^0",
						"", "null", "null"));

		// Datos del Cargo
		screen.addVariable(new JamValidatorPicture(), Host_Recepcion.MonedaCtaCargo, "###", 0,
				"Host_Recepcion.MonedaCtaCargo");

		// Etiqueta Importe a Cargar
		screen.add(new JamScreenEditorItemTextLine("",
				"RecargaPrepago_ImporteCarga:Importe a Cargar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"RecargaPrepago_ImporteCarga:Importe a Cargar:", "null", "null"));

		// Tipo de Cambio
		screen.add(new JamScreenEditorItemTextVariable("",
				"", "", "null", "null"));

		// Datos del Cargo
		screen.addVariable(new JamValidatorFNumber(), Host_Recepcion.tipoCambioCargo, "", 0,
				"Host_Recepcion.tipoCambioCargo");

		// Etiqueta Tipo de Cambio
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						"TipoCambio:Tipo de Cambio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"TipoCambio:Tipo de Cambio:", "null", "null"));

		// Numero de Tarjeta
		screen
				.add(new JamScreenEditorItemTextLine(
						"",
						"Numero_Tarjeta_2Puntos:Número de Tarjeta:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
						"Numero_Tarjeta_2Puntos:Número de Tarjeta:", "null", "null"));

		// Numero de Tarjeta
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"", "null", "null"));

		// Datos del Pago
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.numTarjetaPantalla,
				"################", 0, "Trans_PagoTarjeta.numTarjetaPantalla");

		// Etiqueta Importe a Depositar
		screen.add(new JamScreenEditorItemTextLine("",
				"Importe_ADepositar:Importe a depositar:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"Importe_ADepositar:Importe a depositar:", "null", "null"));

		// Importe a Depositar
		screen.add(new JamScreenEditorItemTextVariable("",
				"", "", "null", "null"));

		// Datos del Pago
		screen.addVariable(new JamValidatorFNumber(), Trans_PagoTarjeta.importe, "", 0,
				"Trans_PagoTarjeta.importe");

		// Moneda Tipo de Moneda
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"", "null", "null"));

		// Datos del Pago
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.signoMoneda, "###", 0,
				"Trans_PagoTarjeta.signoMoneda");

		// Nombre del Cliente
		screen
				.add(new JamScreenEditorItemTextVariable(
						"",
						"#########################################^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0",
						"", "null", "null"));

		// Datos del Pago
		screen.addVariable(new JamValidatorPicture(), Trans_PagoTarjeta.titular,
				"#########################################", 0, "Trans_PagoTarjeta.titular");

		// Etiqueta Cargo
		screen.add(new JamScreenEditorItemTextLine("",
				"Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0",
				"Cargo:Cargo:", "null", "null"));

		// Separador
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));

		// Plantilla Volver
		screen.add(new JamScreenEditorItemTextArea("",
				" ^Stag Sans Book^23^0^0^1^3^255^255^255^<None>^-1^0^0^0^1^0",
				"Boton_Volver:Volver", "null", "null"));

		// Flecha Volver
		screen.add(new JamScreenEditorItemImage("",
				"IC_B_FlechaIzquierdaNuevo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
				"null", "null", "null"));

		// Leyenda 1
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^16^0^0^1^3^51^51^51^<None>^-1^0^0^0^0^0", "", "null",
				"null"));

		// Separador Inferior
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));

		// Leyenda 3
		screen.add(new JamScreenEditorItemTextArea("",
				" ^StagSans-Book^16^0^0^1^3^51^51^51^<None>^-1^0^0^0^1^0", "", "null",
				"null"));

		// Separador Inferior
		screen.add(new JamScreenEditorItemImage("",
				"",
				"null", "null", "null"));

		// Decorador inferior
		screen
				.add(new JamScreenEditorItemImage(
						"",
						"IM_RecuadroInformativo.png^?Images^0^0^1^100^0^-1^0^0^null^0^0",
						"null", "null", "null"));

		// Separador Inferior
		screen.add(new JamScreenEditorItemImage("",
				"", "null", "null", "null"));

		// TamBien puedes
		screen
				.add(new JamScreenEditorItemTextArea(
						"",
						" ^StagSans-Book^18^0^0^1^3^0^0^0^<None>^-1^0^0^0^1^0",
						"PagoTarjeta_Recuerda_CanalesDigitales:También puedes pagar tarjetas en la App Banca Móvil o Banca por Internet.",
						"null", "null"));

		switch (language) {
		default:
			break;
		}
		screen.show();
	}

	/**
	 * Captura de datos de la plantilla; no realiza ninguna acción.
	 */
	public void getInput(JamServiceScreen screen) {
	}

	/**
	 * Captura de datos del campo indicado por el parámetro <i>fieldToRead</i>; no realiza ninguna
	 * acción.
	 */
	public void getInput(JamServiceScreen screen, String fieldToRead) {
	}
}
