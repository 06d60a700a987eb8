/*
 * Builds a display-only success screen for a service payment. execute clears the screen service,
 * then adds image, text-area, text-line and text-variable items in a fixed order, and finally
 * shows the screen. Each shown value comes from static fields of Global, Tarjeta_Pista1,
 * Host_Recepcion, Trans_PagoServicios and Trans_Cuentas, attached through addVariable with a
 * validator and a format. Neither getInput overload does anything, so this class reads no input
 * from the screen.
 */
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

public class JamMaskScreenCliente_PagoServicios_Pagos_Exito extends JamMaskScreen {

	/**
	 * Static logger for the "ApplExceptions" category, shared by every instance of this screen.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * Rebuilds the whole screen on each call, so running it twice adds the same items again after
	 * another clear. screenLanguage only reaches the switch near the end.
	 */
	public void execute(JamServiceScreen scrService, int screenLanguage) {

		// Clearing comes before any add, and properties gets an empty string, so the screen
		// consists of the items added below in their listed order.
		scrService.clear();
		scrService.properties("");

		// The second constructor argument is a caret-separated descriptor; for most text lines it
		// begins with the same key:text pair passed as the third argument. Items built with empty
		// strings, such as the next image entries, still take a place in the item list.
		scrService.add(new JamScreenEditorItemImage("", "IC_I_OperacionExitosa.png^?Images^0^0^1^100^0^-1^0^0^null^0^0", "null", "null", "null")); // Imagen_Fondo
		scrService.add(new JamScreenEditorItemTextArea("", " ^Stag Sans Light^25^0^0^1^3^0^86^151^NL_IndicadorAccion^-1^0^0^0^0^0", "Op_Exitosa:Operaci\u00F3n exitosa", "null", "null")); // EtiquetaOperacionExitosa
		scrService.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // ICONO_PRENSADORA
		scrService.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // Boton_AceptacionOperacion
		scrService.add(new JamScreenEditorItemTextLine("", "Boton_MenuPrincipal:Men\u00FA Principal^Stag Sans Book^24^0^0^3^3^0^94^167^NL_TBotonMenu^-1^0^0^0^0^0", "Boton_MenuPrincipal:Men\u00FA Principal", "null", "null")); // Boton_MenuPrincipal
		scrService.add(new JamScreenEditorItemTextLine("", "", "Tecla_Finalizar:Finalizar", "null", "null")); // Tecla_Finalizar
		scrService.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // Boton_Menu
		scrService.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // Boton_NoImprimir
		scrService.add(new JamScreenEditorItemTextLine("", "Boton_Imprimir:Imprimir voucher^Stag Sans Book^23^0^0^3^3^255^255^255^NL_TBoton^-1^0^0^0^0^0", "Boton_Imprimir:Imprimir voucher", "null", "null")); // Boton_Imprimir
		scrService.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // MacIZQ
		scrService.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // IconoGUARANI
		// Each addVariable call sits right after an add call, and for text variables its format
		// repeats the picture at the start of that item's descriptor (here "#[30]#"), so keep each
		// pair together when reordering.
		scrService.add(new JamScreenEditorItemTextVariable("", "#[30]#^Stag Sans Book^23^0^0^2^3^0^86^151^NL_TituloPantalla^-1^0^0^0^0^0", "", "null", "null")); // Titulo_Pantalla
		scrService.addVariable(new JamValidatorPicture(), Global.Operacion, "#[30]#", 0,"Global.Operacion");

		scrService.add(new JamScreenEditorItemTextVariable("", "#[50]#^Stag Sans Light^19^0^0^2^3^0^94^168^NL_BienvenidaCliente^-1^0^0^0^0^0", "", "null", "null")); // Bienvenida_Cliente
		scrService.addVariable(new JamValidatorPicture(), Tarjeta_Pista1.TitularPantalla, "#[50]#", 0,"Tarjeta_Pista1.TitularPantalla");
		scrService.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // Logo Entidad Origen
		// Passes false rather than 0 as the fourth argument, which selects a different addVariable
		// overload. It follows an image item instead of a text variable, and its picture is
		// "#[999]#".
		scrService.addVariable(new JamValidatorPicture(), Global.ImagenOperacion, "#[999]#", false,"Global.ImagenOperacion");
		scrService.add(new JamScreenEditorItemImage("", "", "null", "null", "null")); // Logo Panel
		scrService.add(new JamScreenEditorItemTextLine("", "Fecha:Fecha:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Fecha:Fecha:", "null", "null")); // Fecha_Etiqueta
		// The descriptor is empty here; the date layout comes only from the "DD/MM/YYYY" pattern
		// given to the date validator below.
		scrService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); // Fecha_Variable
		scrService.addVariable(new JamValidatorDate(), Global.FechaSistema, "DD/MM/YYYY", 0,"Global.FechaSistema");
		
		// The value item comes before its two label lines, so screen order and reading order of
		// the source differ for the charge block.
		scrService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); // Importe_Movimiento_Variable_Masivo
		// The commission is bound through a formatted-number validator with the "990. 00" format;
		// the item's own descriptor is empty.
		scrService.addVariable(new JamValidatorFNumber(), Host_Recepcion.importeComision, "990. 00", 0,"Host_Recepcion.importeComision");
		scrService.add(new JamScreenEditorItemTextLine("", "Cargo:Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Cargo:Cargo:", "null", "null")); // TextoCargo
		scrService.add(new JamScreenEditorItemTextLine("", "Comision_Literal:Por esta operaci\u00F3n pagar\u00E1 un cargo de: ^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "Comision_Literal:Por esta operaci\u00F3n pagar\u00E1 un cargo de: ", "null", "null")); // TextoOperacion

		scrService.add(new JamScreenEditorItemTextLine("", "PagoServicios_Titular:Titular del Servicio:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Titular:Titular del Servicio:", "null", "null")); // Etiqueta Titular
		scrService.add(new JamScreenEditorItemTextVariable("", "#[20]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));  // Titular_Variable
		scrService.addVariable(new JamValidatorPicture(), Host_Recepcion.NombreOrdenante, "#[20]#", 0,"Host_Recepcion.NombreOrdenante");
		scrService.add(new JamScreenEditorItemTextLine("", "PagoTarjeta_ImportePagado:Importe Pagado:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoTarjeta_ImportePagado:Importe Pagado:", "null", "null")); // Monto_Continuar_Etiqueta
		scrService.add(new JamScreenEditorItemTextVariable("", "", "", "null", "null")); // Import_Variable_Continuar
		// The paid amount uses an empty format string, unlike the commission above, so any
		// formatting comes from JamValidatorFNumber with no format given.
		scrService.addVariable(new JamValidatorFNumber(), Trans_PagoServicios.Importe, "", 0,"Trans_PagoServicios.Importe");
		// Currency sign, then the currency literal, follow the amount as separate variable items,
		// each with its own picture: "###" and "#[7]#".
		scrService.add(new JamScreenEditorItemTextVariable("", "###^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); // CodigoMoneda_Variable_Continuar
		scrService.addVariable(new JamValidatorPicture(), Trans_PagoServicios.SignoMoneda, "###", 0,"Trans_PagoServicios.SignoMoneda");
		scrService.add(new JamScreenEditorItemTextVariable("", "#[7]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); // PesosDolares_continuar
		scrService.addVariable(new JamValidatorPicture(), Global.LiteralPantallaMoneda, "#[7]#", 0,"Global.LiteralPantallaMoneda");
		// Only the label is added here; the matching value item for the operation type is added
		// near the end of execute, after the receipt number.
		scrService.add(new JamScreenEditorItemTextLine("", "Tipo_Operacion:Tipo de Operaci\u00F3n:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^1", "Tipo_Operacion:Tipo de Operaci\u00F3n:", "null", "null")); // Tipo_Operacion
		scrService.add(new JamScreenEditorItemTextLine("", "PagoServicios_Empresa:Empresa:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Empresa:Empresa:", "null", "null")); // Empresa Pago Servicios
		scrService.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null"));  //EMPRESA_TITULO_DATO
		scrService.addVariable(new JamValidatorPicture(), Trans_PagoServicios.Empresa, "#[10]#", 0,"Trans_PagoServicios.Empresa");
		scrService.add(new JamScreenEditorItemTextLine("", "Moneda:Moneda:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Moneda:Moneda:", "null", "null")); // Textolinea3
		scrService.add(new JamScreenEditorItemTextVariable("", "#[8]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); // TITULO_Moneda_Transferencia
		scrService.addVariable(new JamValidatorPicture(), Trans_Cuentas.MonedaOrigenPantalla, "#[8]#", 0,"Trans_Cuentas.MonedaOrigenPantalla");
		scrService.add(new JamScreenEditorItemTextLine("", "Transferencia_CuentaTrans:Cuenta de Cargo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "Transferencia_CuentaTrans:Cuenta de Cargo:", "null", "null")); // Cuenta Origen
		// The picture lays the selected source account out as groups of four, four and ten
		// characters separated by spaces, and the same string is repeated in addVariable.
		scrService.add(new JamScreenEditorItemTextVariable("", "#### #### ##########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); // Variable Cuenta Origen
		scrService.addVariable(new JamValidatorPicture(),  Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########", 0,"Trans_Cuentas.CuentaSeleccionadaOrigen");
		scrService.add(new JamScreenEditorItemTextLine("", "PagoServicios_Numero:N\u00FAmero Tel\u00E9fono/Cliente:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Numero:N\u00FAmero Tel\u00E9fono/Cliente:", "null", "null")); // Etiqueta Numero Telefono/Cliente
		scrService.add(new JamScreenEditorItemTextVariable("", "###########^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); // Variable Numero Telefono/Cliente
		scrService.addVariable(new JamValidatorPicture(), Trans_PagoServicios.NumeroPantalla, "###########", 0,"Trans_PagoServicios.NumeroPantalla");
	    scrService.add(new JamScreenEditorItemTextLine("", "PagoServicios_Recibo:Recibo:^Stag Sans Book^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo1^-1^0^0^0^0^0", "PagoServicios_Recibo:Recibo:", "null", "null")); // Recibo
	    scrService.add(new JamScreenEditorItemTextVariable("", "#[10]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); // Numero recibo
	    scrService.addVariable(new JamValidatorPicture(), Trans_PagoServicios.NumRecibo, "#[10]#", 0,"Trans_PagoServicios.NumRecibo");
		// Operation-type value item paired with the label added earlier; its "#[40]#" picture is
		// the widest among the data rows.
		scrService.add(new JamScreenEditorItemTextVariable("", "#[40]#^Stag Sans Light^18^0^0^1^3^0^86^151^NL_Grilla_DatoTipo2^-1^0^0^0^0^0", "", "null", "null")); // Tipo operacion (Nombre)
	    scrService.addVariable(new JamValidatorPicture(), Trans_PagoServicios.TipoOperacion, "#[40]#", 0,"Trans_PagoServicios.TipoOperacion");

		// The only branch is default, which breaks at once, so every screenLanguage value produces
		// the same items.
		switch (screenLanguage) {
		default:
			break;
		}

		// Called last, after every item and variable is in place.
		scrService.show();
	}

	/**
	 * Empty body: returns without reading any field.
	 */
	public void getInput(JamServiceScreen scrService) {
	}

	/**
	 * Also empty; fieldToRead is ignored.
	 */
	public void getInput(JamServiceScreen scrService, String fieldToRead) {
	}
	
}
