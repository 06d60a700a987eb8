import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Holds the state of the current collections and services payment in static fields that are shared
 * by every screen of the flow. inicializar() brings them back to their starting values, and each
 * step of the flow fills in its own part.
 */
public class Trans_PagoRecaudos {

	// Constantes values
	public static final int NUM_CONVENIOS_PANTALLA = 9;
	public static final int NUM_CONVENIOS_PANTALLA_FUNCION = 6;
			
	public static final String TIPO_RECAUDO_AGUA = "AGUA";
	public static final String TIPO_RECAUDO_BELLEZA = "BELLEZA";
	public static final String TIPO_RECAUDO_ELECTRICOS = "ELÉCTRICOS";
	public static final String TIPO_RECAUDO_GAS = "GAS";
	public static final String TIPO_RECAUDO_MUNICIPALIDAD = "MUNICIPALIDAD";
	public static final String TIPO_RECAUDO_UNIVERSIDAD = "UNIVERSIDADES";
	public static final String TIPO_RECAUDO_SERV_PUBLICOS = "SERV. PUBLICOS";
	public static final String TIPO_RECAUDO_COLEGIO = "COLEGIOS";
	public static final String TIPO_RECAUDO_INSTITUTO_ACADEMIA = "INSTITUTOS Y ACADEMIAS";
	public static final String TIPO_RECAUDO_CE_ESTUDIOS = "CE ESTUDIOS";
	public static final String TIPO_RECAUDO_EMPRESAS = "EMPRESAS";
	public static final String TIPO_RECAUDO_OTROS = "OTROS";
	public static final String TIPO_RECAUDO_INTITUCION_EMPRESAS = "INSTITUC. Y EMPRESAS";
	
	//Logger
	private static Logger log = LogUser.getLogger();
	
	// Transaccion
	public static String Rubro = "";
	public static String RubroAPantalla = "";
	public static String CodIsoMoneda = new String("604");		// "604": PEN, "840":USD
	public static String SignoMoneda = new String("S/");
	
	public static int IndicadorGrupo = 1;
	public static boolean hayMasConvenios = false;

	public static String[] Convenios = new String[100];
	public static String[] ConveniosAPantalla = new String[9];
	public static String[] ConveniosAPantallaFuncion = new String[6];
	public static String ImagenConvenioAPantalla = "";
	public static int PantallaConvenio = 0;		// El usuario puede escoger el del sgte grupo
	public static String Convenio = "";
	public static String ConvenioRecibo = "";
	public static String tipoConvenio = "";
	public static String codigoConvenio = "";
	public static String claseConvenio = "";
	public static boolean IndDeudaAntigua = false;
	public static boolean IndFormaPagoTC = false;
	public static boolean IndFormaPagoEfe = false;
	public static String CodMonedaConvenio = new String("604");			// para enviar importe en convenio
	public static boolean ValBBDD = false;								// Indica si la operacion tiene validacion en BB.DD.
	public static boolean BBDDImporte = false;							// Indica si el importe sera devuelto por la base de datos
	public static String TipoOperacion = "";
	public static int CantidadParametros = 0;
	public static String[] Parametros = new String[5];
	public static String[] TipoParametro = new String[5];
	public static int[] LongParametro = new int[5];
	public static String[] AlineacionParametro = new String[5];
	public static String[] ParametrosIngresados = new String[5];
	public static String monedaComision = "";
	public static int importeComision = 0;
	public static String TituloNumReferencia = "";

	public static boolean hayMasTasas = false;
	public static int IndicadorGrupoTasas = 1;		// El usuario puede escoger el del sgte grupo
	public static int TipoConvenio = 0;				// 0: Convenio General 1: Convenio Especial
	public static String[] Recibos = new String[4];
	public static int CantidadRecibos = 0;
	public static String NumRecibo = "";
	public static String FechaVencimiento = "";
	public static String FechaVencimientoRecibida = "";
	public static String Importe = "";
	public static String ImportePantalla = "";
	public static String CodMoneda = new String("000");
	public static String literalMinimo = "";
	public static String literalMaximo = "";
	public static String TipoRecaudo = "";		// Representa el tipo de convenio seleccionado para Pago de Recaudos y Servicios
	public static boolean esRecaudo = true;
	public static String CriterioBusqueda = "";
	public static String CriterioBusquedaTasas = "";
	public static String[] Cuentas = new String[6];
	public static String[] CuentasLiteral = new String[6];
	public static int[] CuentaIndex = new int[6];
	public static int ContadorCtas = 0;
	public static String[] CuentaAPantallaFuncion = new String[3];
	public static int[] IndiceCuentaAPantallaFuncion = new int[3];
	public static String[] ReciboAPantallaFuncion = new String[3];
	public static int[] IndiceReciboAPantallaFuncion = new int[3];
		
	public static String[] Tasas = new String[100];
	public static String[] TasasAPantalla = new String[6];
	public static String[] CuentaAPantallaTactil = new String[3];
	public static int[] IndiceCuentaAPantallaTactil = new int[3];
	public static String[] ParametrosConfirmacion = new String[5];
	public static String[] ParametrosIngresadosConfirmacion = new String[5];
	public static String[] ParametrosRecibo = new String[5];
	public static String LiteralConfirmacion = "";  // Literal que se muestra al final de la confirmación
	public static String NroMov = "";
	public static String AvisoHorario = "";
	public static boolean MostrarAvisoImporte = false;
	
	
	
	/**
	 * Metodo usado para inicializar todos los valores globales de los pagos.
	 * 
	 */
	public static void inicializar() {
		// Cabecera de pantalla
		initCabeceraPantallas();
		
		// Resets the currency to soles by code. setSoles() and setDolares() later replace
		// CodIsoMoneda with "PEN" or "USD".
		CodIsoMoneda = "604";						// "604": PEN, "840":USD
		SignoMoneda = "S/";
		
		IndicadorGrupo = 1;
		hayMasConvenios = false;
		PantallaConvenio = 0;
		
		for (int i = 0; i < Convenios.length; i++) {
			Convenios[i] = "";
		}
		
		for (int i = 0; i < ConveniosAPantalla.length; i++) {
			ConveniosAPantalla[i] = "";
		}
		
		ImagenConvenioAPantalla = "";
		
		for (int i = 0; i < Tasas.length; i++) {
			Tasas[i] = "";
		}
		
		Convenio = "";
		ConvenioRecibo = "";
		tipoConvenio = "";
		codigoConvenio = "";
		claseConvenio = "";
		IndDeudaAntigua = false;
		IndFormaPagoTC = false;
		IndFormaPagoEfe = false;
		CodMonedaConvenio = "604";			// para enviar importe en convenio
		ValBBDD = false;
		BBDDImporte = false;
		CantidadParametros = 0;
		
		for(int i = 0; i < Parametros.length; i++) {
			Parametros[i] = "";
			TipoParametro[i] = "";
			LongParametro[i] = 0;
			AlineacionParametro[i] = "";
			ParametrosIngresados[i] = "";
			
			ParametrosConfirmacion[i] = "";
			ParametrosIngresadosConfirmacion[i] = "";
		}
		
		for (int i = 0; i < Recibos.length; i++) {
			Recibos[i] = "";
		}
		
		CantidadRecibos = 0;
		NumRecibo = "";
		FechaVencimiento = "";
		FechaVencimientoRecibida = "";
		Importe = "";
		ImportePantalla = "";
		// After a reset, the receipt currency is "604", even though the field starts as "000"
		// before the first reset.
		CodMoneda = "604";
		literalMinimo = "";
		literalMaximo = "";
		
		CriterioBusqueda = "";
		CriterioBusquedaTasas = "";
		hayMasTasas = false;
		IndicadorGrupoTasas = 1;
		TipoConvenio = 0;
		// These two calls set every button index back to -1, which marks a slot as empty in the
		// deshabilitar loops.
		limpiarCuentasPantalla();
		limpiarRecibosPantalla();
		LiteralConfirmacion = "";
		NroMov = "";
		AvisoHorario = "";
		MostrarAvisoImporte = false;
	}
	
	
	/**
	 * Metodo usado para asignar los valores globales de la cabecera y del icono en las pantallas. 
	 * Depende del tipo de recaudo escogido en el menu principal: municipalidad, belleza, agua, etc.
	 * 
	 */
	public static void initCabeceraPantallas() {
		esRecaudo = true;
		// TipoRecaudo must not be empty, because substring(0, 1) throws on an empty string. For
		// example, "AGUA" is shown as "Agua".
		RubroAPantalla = TipoRecaudo.substring(0, 1).toUpperCase() + TipoRecaudo.substring(1).toLowerCase();
	
		
		if (TipoRecaudo.equals(TIPO_RECAUDO_MUNICIPALIDAD)) {
			esRecaudo = true;
			Global.ImagenOperacion = "?Images/IC_E_PagoMunicipalidadLogo.png";
		} else if (TipoRecaudo.equals(TIPO_RECAUDO_BELLEZA)) {
			esRecaudo = true;
			Global.ImagenOperacion = "?Images/IC_E_PagoBellezaLogo.png";
		} else if (TipoRecaudo.equals(TIPO_RECAUDO_AGUA)) {
			// Water, electricity and gas count as services, not collections. This changes the
			// title and makes leerConvenio filter the host's convenios.
			esRecaudo = false;
			Global.ImagenOperacion = "?Images/IC_E_PagoServiciosAguaLogo.png";
		} else if (TipoRecaudo.equals(TIPO_RECAUDO_UNIVERSIDAD)) {
			esRecaudo = true;	
			Global.ImagenOperacion = "?Images/IC_E_PagoUniversidadLogo.png";
		} else if (TipoRecaudo.equals(TIPO_RECAUDO_ELECTRICOS)) {
			esRecaudo = false;
			Global.ImagenOperacion = "?Images/IC_E_PagoServiciosElectricosLogo.png";
		} else if (TipoRecaudo.equals(TIPO_RECAUDO_GAS)) {
			esRecaudo = false;
			Global.ImagenOperacion = "?Images/IC_E_PagoServiciosGasLogo.png";
		} else if (TipoRecaudo.equals(TIPO_RECAUDO_COLEGIO)) {
			esRecaudo = true;	
			Global.ImagenOperacion = "?Images/IC_E_PagoUniversidadLogo.png";
		} else if (TipoRecaudo.equals(TIPO_RECAUDO_INSTITUTO_ACADEMIA)) {
			esRecaudo = true;	
			Global.ImagenOperacion = "?Images/IC_E_PagoUniversidadLogo.png";
		} else if (TipoRecaudo.equals(TIPO_RECAUDO_EMPRESAS)) {
			esRecaudo = true;	
			Global.ImagenOperacion = "?Images/IC_E_PagoEmpresasLogo.png";
		}
		
		// Only the title text differs between collections and services. Both use the same
		// operation id.
		if (esRecaudo) {
			Global.Operacion = JamStringTable.getText("Pago_Recaudos", JamApplGlobal.Language);
		} else {
			Global.Operacion = JamStringTable.getText("Pago_Servicios", JamApplGlobal.Language);
		}
		
		Global.Operacion = Global.Operacion + " - " + RubroAPantalla;
		
		TipoOperacion = Global.Operacion;
		
		Global.IdOperacion = 27;
	}
	
	
	/**
	 * Metodo utilizado para verificar si alguna de las opciones de Pago de Recaudos esta habilitado.
	 * 
	 * @return True si alguna de las opciones de pago de recaudos esta habilitado; de otro modo, False
	 */
	public static boolean checkEnablePagoRecaudos() {
		// A value of exactly "1" enables an option. Water, electricity and gas are not part of
		// this check.
		return (Global.HabilitarRecaudoBelleza.equals("1") || Global.HabilitarRecaudoMunicipalidad.equals("1")
				|| Global.HabilitarRecaudoUniversidad.equals("1") || Global.HabilitarRecaudoColegio.equals("1")
				|| Global.HabilitarRecaudoInstitutoAcademia.equals("1") || Global.HabilitarRecaudoEmpresas.equals("1")
				|| Global.HabilitarBuscarRecaudo.equals("1"));
	}
	
	
	/**
	 * Metodo utilizado para limpiar las variables globales de los convenios.
	 * Se deja en blanco en todas las posiciones de los array.
	 * 
	 */
	public static void limpiarConveniosPantalla() {
		for (int i = 0; i < Convenios.length; i++) {
			Convenios[i] = "";
		}
		
		for (int i = 0; i < ConveniosAPantalla.length; i++) {
			ConveniosAPantalla[i] = "";
		}
		
		ImagenConvenioAPantalla = "";
	}
	
	
	/**
	 * Metodo usado para resetear los parametros de pago de recaudos y servicios, 
	 * incluyendo cuando se a efectuado la busqueda por criterio. Los array utilizados se dejan en vacio  
	 * 
	 */
	public static void limpiarParametrosPantalla() {
		
		for (int i = 0; i < Parametros.length; i++) {
			Parametros[i] = "";
			TipoParametro[i] = "";
			LongParametro[i] = 0;
			AlineacionParametro[i] = "";
			ParametrosIngresados[i] = "";
		}
		
		CriterioBusquedaTasas = "";
	}
	
	
	/**
	 * Metodo utilizado para limpiar las variables globales de los botones de cuenta en pantalla de funcion y tactil. 
	 * Se asigna en blanco y el indice -1 en todas las posiciones de cada array.
	 * 
	 */
	public static void limpiarCuentasPantalla() {
		for (int i = 0; i < CuentaAPantallaFuncion.length; i++) {
			CuentaAPantallaFuncion[i] = "";
			IndiceCuentaAPantallaFuncion[i] = -1;
		}
		
		for (int i = 0; i < CuentaAPantallaTactil.length; i++) {
			CuentaAPantallaTactil[i] = "";
			IndiceCuentaAPantallaTactil[i] = -1;
		}
	}
	
	
	/**
	 * Metodo utilizado para limpiar las variables globales de los botones de recibos en pantalla de funcion. 
	 * Se asigna en blanco y el indice -1 en todas las posiciones de cada array.
	 * 
	 */
	public static void limpiarRecibosPantalla() {
		for (int i = 0; i < CuentaAPantallaFuncion.length; i++) {
			ReciboAPantallaFuncion[i] = "";
			IndiceReciboAPantallaFuncion[i] = -1;
		}
	}
	
	
	/**
	 * Metodo utilizado para limpiar los valores globales de las tasas o servicios pagados en Pago de Recaudos y Servicios.
	 * Se deja en blanco en todas las posiciones de los array.
	 * 
	 */
	public static void limpiarTasasPantalla() {
		for (int i = 0; i < Tasas.length; i++) {
			Tasas[i] = "";
		}
		
		for (int i = 0; i < TasasAPantalla.length; i++) {
			TasasAPantalla[i] = "";
		}
	}
	
	
	/**
	 * Metodo usado para establecer el tipo de moneda como soles. 
	 * 
	 */
	public static void setSoles() {
		try {
			CodMoneda = "604";
			CodIsoMoneda = "PEN";
			SignoMoneda = "S/";
		} catch (Exception e) {
			// Si dio un error continuar...
		}
	}
	
	
	/**
	 * Metodo usado para establecer el tipo de moneda como dolares. 
	 * 
	 */
	public static void setDolares() {
		try {
			CodMoneda = "840";
			CodIsoMoneda = "USD";
			SignoMoneda = "US$";
		} catch (Exception e) {
			// Si dio un error continuar...
		}
	}
	
	
	/**
	 * Metodo usado para controlar los botones presentes en las pantallas de pago de recaudos y servicios. 
	 * 
	 * @param Frecuente Parametro no utilizado actualmente
	 */
	public static void controlBotones(boolean Frecuente) {
		// Controlar botones
		try {			
			Global.ImprimirActivado = true;
			// Printing is disabled whenever the receipt printer reports a fault. An exception only
			// reaches the log and leaves printing on.
			if (!Peripheral.Receipt.isOk()) {
				Global.ImprimirActivado = false;
			}
			
		} catch (Exception e) {
			log.error("Exception : " + e);
		}
	}
	
	
	/**
	 * Metodo usado para obtener los datos relacionados al convenio seleccionado;
	 * como tipo, codigo, clase, deuda antigua, forma de pago, tipo de moneda para el recibo, etc.
	 * 
	 * @param convenioSeleccionado Indica la posicion del convenio seleccionado
	 * @param tactil Indica si la página utiliza el modo tactil o funcion 
	 */
	public static void setDatosConvenio(int convenioSeleccionado, boolean tactil) {
		// Se agrega el mensaje del horario para ubicarlo al final del ticket
		setMensajeHorario();
		
		int indiceConvenio = 0;
		int numConvenios = 0;
		
		//Convenios posee 9 posiciones por pantalla en el caso tactil y 6 para funcion
		if(tactil) {
			numConvenios = NUM_CONVENIOS_PANTALLA;
		}else {
			numConvenios = NUM_CONVENIOS_PANTALLA_FUNCION;
		}
		
		if(convenioSeleccionado != -1) {
			// Turns a slot on the current page into an absolute position in Convenios. For
			// example, on touch page 2 (9 per page), slot 4 gives 2*9+4 = 22. When the argument is
			// -1, nothing is selected and none of the convenio fields change.
			indiceConvenio = (PantallaConvenio * numConvenios) + convenioSeleccionado;
			Convenio = Convenios[indiceConvenio];
			ConvenioRecibo = Convenio.toUpperCase();
					
			tipoConvenio = Host_Recepcion.Convenio[indiceConvenio].Tipo;
			codigoConvenio = Host_Recepcion.Convenio[indiceConvenio].Codigo;
			claseConvenio = Host_Recepcion.Convenio[indiceConvenio].Clase;
			
			// Las clases 10 y 11 son convenio especial (1); el resto, convenio general (0).
			int clase = Integer.parseInt(claseConvenio);
			// The class must be numeric. parseInt throws NumberFormatException on any other text,
			// and that exception is not caught here.
			if(clase == 10 || clase == 11) {
				TipoConvenio = 1;
			} else {
				TipoConvenio = 0;
			}
			
			// Only "S" marks old debt. That flag later limits payment to the oldest receipt.
			IndDeudaAntigua = (Host_Recepcion.Convenio[indiceConvenio].IndicadorDeudaAntigua.equals("S")) ? true : false;
			
			setFormaPago(Host_Recepcion.Convenio[indiceConvenio].IndicadorFormaPago);		// Seteamos la forma de pago: tarjeta de credito o efectivo
			// Credit accounts appear in prepararCuentasCargo only when the convenio accepts credit
			// card payment.
			Trans_Cuentas.MostrarCredito = IndFormaPagoTC;

			// Seteamos el tipo de moneda del convenio, correspondiente a la moneda respectiva para el recibo
			if(Host_Recepcion.Convenio[indiceConvenio].CodMonedaConvenio.equals("D")){
				setDolares();
			}else{
				setSoles();
			}
			
			CodMonedaConvenio = CodMoneda;
			// Any value other than exactly "N", including empty, turns database validation on.
			ValBBDD = (Host_Recepcion.Convenio[indiceConvenio].ValidacionBBDD.equals("N")) ? false : true;
			// Only "S" makes the database return a minimum and maximum. Otherwise it returns a
			// single amount.
			BBDDImporte = (Host_Recepcion.Convenio[indiceConvenio].BBDDImporte.equals("S")) ? true : false;
			
			log.debug("Convenio seleccionado: " + Convenio  + " ConvenioSeleccionado: " + convenioSeleccionado + " indiceConvenio: " + indiceConvenio);
			Global.LineaADiario = "CONVENIO SELECCIONADO: " + Convenio;
			
			// The convenio page goes back to 0 so the next list starts from its first page.
			PantallaConvenio = 0; 		// Reseteando el grupo de convenios
		}
		
	}
	
	
	/**
	 * Metodo que determina el valor del mensaje de la variable LiteralConfirmacion,
	 * comparando la fecha contable con la fecha del sistema.
	 * 
	 */
	public static void setMensajeHorario() {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyMMdd");
			Date fechaContable = sdf.parse(Host_Recepcion.FechaContable);
			// Builds a yyMMdd date from the first two digits of the system year followed by
			// characters 5 to 8 of field 44. The accounting date is then compared against this
			// value.
			String tmp = sdf.format(Global.FechaSistema).substring(0,2) + ISO8583_Transacciones.B44_CommonData.substring(5,9);
			Date fechaSistema = sdf.parse(tmp);
			LiteralConfirmacion = JamStringTable.getText("PagoRecaudos_MensajePieConfirmacion1",JamApplGlobal.Language);
			
			// Si la fecha contable es posterior a la fecha del sistema, se usa el literal 2; en caso contrario el literal 1
			if (fechaContable.compareTo(fechaSistema) > 0) {
				LiteralConfirmacion = JamStringTable.getText("PagoRecaudos_MensajePieConfirmacion2",JamApplGlobal.Language);
			}
			
			log.debug("LiteralConfirmacion: " + LiteralConfirmacion);		
		} catch (Exception e) {
			log.debug("Excepcion: " + e.getMessage());
		}
	}
	
	
	/**
	 * Metodo usado para verificar la forma de pago del convenio: tarjeta de credito, efectivo, ambas o ninguna.
	 * 
	 * @param formaPago Indica la forma de pago del convenio 
	 */
	public static void setFormaPago(String formaPago) {
		switch (formaPago) {
		case "T":						//Tarjeta de Crédito
			IndFormaPagoTC = true;
			IndFormaPagoEfe = false;
			break;
		case "E":						//Efectivo
			IndFormaPagoTC = false;
			IndFormaPagoEfe = true;
			break;
		case "S":						//Tarjeta de Crédito y Efectivo
			IndFormaPagoTC = true;
			IndFormaPagoEfe = true;
			break;
		case "N":						//No
			IndFormaPagoTC = false;
			IndFormaPagoEfe = false;
			break;
		// Unknown codes behave like "N": neither card nor cash is allowed.
		default:
			IndFormaPagoTC = false;
			IndFormaPagoEfe = false;
			break;
		}
		
		log.debug("IndFormaPagoTC: " + IndFormaPagoTC + " IndFormaPagoEfe: " + IndFormaPagoEfe);
	}
	
	
	/**
	 * Metodo usado para armar los parametros a mostrar en pantalla, segun los parametros recibidos.
	 * 
	 * @return True si la busqueda de parametros fue exitosa, de lo contrario regresa false
	 */
	public static boolean setPantallaParametros() {
		CantidadParametros = 0;
		
		// The loop stops at the first empty description, even if NumParametros is larger. Only
		// mandatory ("S") parameters are kept, packed from slot 0.
		for (int i = 0; (i < Host_Recepcion.NumParametros) && (!Host_Recepcion.Parametro[i].Descripcion.equals("")); i++) {
			if (Host_Recepcion.Parametro[i].Obligatoriedad.equals("S")) {
				log.debug("Host_Recepcion.Parametro[" + i + "].Descripcion: " + Host_Recepcion.Parametro[i].Descripcion);
				Parametros[CantidadParametros] = Host_Recepcion.Parametro[i].Descripcion;
				Parametros[CantidadParametros] = Parametros[CantidadParametros].trim();
				TipoParametro[CantidadParametros] = Host_Recepcion.Parametro[i].Tipo;
				// Longitud must be numeric. parseInt throws on any other text, and that exception
				// is not caught here.
				LongParametro[CantidadParametros] = Integer.parseInt(Host_Recepcion.Parametro[i].Longitud);
				AlineacionParametro[CantidadParametros] = Host_Recepcion.Parametro[i].Alineacion;
				
				CantidadParametros++;
			}
		}
		
		// Para convenio especial el parametro 2 agrupa las descripciones de los parametros 2, 3 y 4,
		// con la longitud sumada de los parametros 3 y 4
		if (TipoConvenio == 1) {
			//pisar el parametro 2
			CantidadParametros = 2;
			
			log.debug("Host_Recepcion.Parametro[" + CantidadParametros + "].Descripcion: " + Host_Recepcion.Parametro[CantidadParametros].Descripcion + " Host_Recepcion.Parametro[" + (CantidadParametros + 1 ) + "].Descripcion: " + Host_Recepcion.Parametro[(CantidadParametros + 1)].Descripcion);
			
			// Slot 1 joins the descriptions of host parameters 1, 2 and 3 with " / ". Its type and
			// alignment come from parameter 2.
			Parametros[1] = Host_Recepcion.Parametro[CantidadParametros - 1].Descripcion.trim() + " / " + Host_Recepcion.Parametro[CantidadParametros].Descripcion.trim() + " / " + Host_Recepcion.Parametro[CantidadParametros + 1].Descripcion.trim() + " (OPCIONAL)";
			TipoParametro[1] = Host_Recepcion.Parametro[CantidadParametros].Tipo;
			// The length is the sum of host parameters 2 and 3. For example, lengths "10" and "8"
			// give a field of 18.
			LongParametro[1] = Integer.parseInt(Host_Recepcion.Parametro[CantidadParametros].Longitud) + Integer.parseInt(Host_Recepcion.Parametro[CantidadParametros  + 1].Longitud);
			AlineacionParametro[1] = Host_Recepcion.Parametro[CantidadParametros].Alineacion;
			
		}
		
		log.debug("CantidadParametros: " + CantidadParametros);
		
		// Si es sin BBDD y no es convenio especial debe restarse 1.
		if (!ValBBDD && TipoConvenio == 0) {
			// A general convenio without database validation shows one parameter fewer. For
			// example, 1 mandatory parameter becomes 0, and the method then returns false.
			CantidadParametros = CantidadParametros - 1;
			log.debug("CantidadParametros para convenio sin BBDD: " + CantidadParametros);
		}
		
		
		// A zero or negative count means there is nothing to ask the user for.
		if (CantidadParametros > 0) {
			return true;
		} else {
			return false;
		}
		
	}
	
	
	/**
	 * Metodo usado para cargar los datos de los recibos pendientes en pantalla, segun el tipo de monto en el convenio.
	 * 
	 * @return True si existen recibos (recibidos por el host) para el convenio seleccionado, de lo contrario regresa false
	 */
	public static boolean setPantallaRecibos() {
		// Without database validation, Recibos is left untouched. The result then depends only on
		// CantidadRecibos.
		if(ValBBDD){
			for (int i = 0; i < CantidadRecibos; i++) {
				log.debug("Host_Recepcion.RecibosPendientes[" + i + "].NumRecibo: " + Host_Recepcion.RecibosPendientes[i].NumRecibo);
							
				FechaVencimientoRecibida = Host_Recepcion.RecibosPendientes[i].FechaVencimiento;
				log.debug("FechaVencimientoRecibida: " + FechaVencimientoRecibida);
								
				// Validar si los montos devueltos por la base de datos son minimo y maximo o solo es un importe, segun el convenio por BBDD
				if (BBDDImporte) {
					// FechaVencimiento must be at least 8 characters long, in day, month, year
					// order. For example, "05032023" is shown as "05/03/2023". A shorter value
					// throws StringIndexOutOfBoundsException, which is not caught.
					Recibos[i] = "Monto mínimo: " + Global.getSignoMoneda(Host_Recepcion.RecibosPendientes[i].Moneda) + " " + new JamValidatorFNumber().getString(Host_Recepcion.RecibosPendientes[i].ImporteMin, "9,999,999,990.00").trim() + "\n" + 
							     "Monto máximo: " + Global.getSignoMoneda(Host_Recepcion.RecibosPendientes[i].Moneda) + " " + new JamValidatorFNumber().getString(Host_Recepcion.RecibosPendientes[i].ImporteMax, "9,999,999,990.00").trim() + "\n" +
							     "(Vence el " + FechaVencimientoRecibida.substring(0,2) + "/" + FechaVencimientoRecibida.substring(2,4) + "/" + FechaVencimientoRecibida.substring(4,8) + ")";
				} else {
					Recibos[i] = "Monto: " + Global.getSignoMoneda(Host_Recepcion.RecibosPendientes[i].Moneda) + " " + new JamValidatorFNumber().getString(Host_Recepcion.RecibosPendientes[i].ImporteMax, "9,999,999,990.00").trim() + "\n" +
							     "(Vence el " + FechaVencimientoRecibida.substring(0,2) + "/" + FechaVencimientoRecibida.substring(2,4) + "/" + FechaVencimientoRecibida.substring(4,8) + ")";
				}
			}
		}
		
		log.debug("CantidadRecibos: " + CantidadRecibos);
				
		if (CantidadRecibos > 0) {
			return true;
		} else {
			return false;
		}
	}
	
	
	/**
	 * Metodo utilizado para devolver el indice del recibo pendiente mas antiguo para el convenio seleccionado.
	 * 
	 * @return El indice del recibo pendiente mas antiguo
	 */
	public static int getReciboAntiguo()  {
		// Returns 0 when there is only one receipt, and also when any date fails to parse, because
		// the catch keeps the last index found. Ties keep the lower index, since only a strictly
		// earlier date replaces the current one.
		int temp = 0;
		int ped = 0;
		int ReturnInt = 0;
		
		try {					
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			
			// Se asigna a la variable 'temp', la posicion del primer recibo pendiente.
			temp = 0;			
			String aux = Host_Recepcion.RecibosPendientes[temp].FechaVencimiento.substring(0,2) + "/" + 
			             Host_Recepcion.RecibosPendientes[temp].FechaVencimiento.substring(2,4) + "/" + 
			             Host_Recepcion.RecibosPendientes[temp].FechaVencimiento.substring(4,8);
			
			Date fechaAux = sdf.parse(aux);
			
			// Al existir más de 1 recibo, se buscará cual es el más antiguo.
			if(CantidadRecibos > 1){
				for(int i = 1; i < CantidadRecibos; i++){
					aux = Host_Recepcion.RecibosPendientes[i].FechaVencimiento.substring(0,2) + "/" + 
				          Host_Recepcion.RecibosPendientes[i].FechaVencimiento.substring(2,4)+ "/" + 
				          Host_Recepcion.RecibosPendientes[i].FechaVencimiento.substring(4,8);
				
					Date fecha = sdf.parse(aux);
					log.debug("fechaAux: " + fechaAux + " fecha: " + fecha);
										
					//Si fechaAux es posterior a fecha, entonces cambiamos el valor de la posicion.
					if(fechaAux.after(fecha)){
						fechaAux = fecha;
						ped = i;
						ReturnInt = ped;
					}
				}
				
				log.debug("fechaAux: " + fechaAux);
			}
			
		}
		catch (Exception e) {
			log.debug(e.toString());
		}
		
		return ReturnInt;
	}
	
	
	/**
	 * Metodo usado para establecer los datos a ser impresos en el ticket para Pago de Recaudos y Servicios.
	 * 
	 */
	public static void setDatosRecibo() {
		int ind = 0;
		
		try
		{	
			Global.initRecibo();
			
			//Tipo de recaudo
			Global.MultiLineaARecibo[0] = TipoRecaudo;
			
			if(!Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)){
				
				Global.MultiLineaARecibo[1] = new JamValidatorPicture().getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ##########");
				
				log.debug("cuenta normal CuentaSeleccionadaOrigen" + Global.MultiLineaARecibo[1]);
			
			}else{
				
				// The card number is printed as its first 6 digits, six asterisks and its last 4
				// digits.
				Global.MultiLineaARecibo[1] = new JamValidatorPicture().getString(Tarjeta_Pista2.Pan, "#[6]#") + "******" +
		        		              new JamValidatorPicture().getString(Tarjeta_Pista2.Pan4ultimos, "#[4]#");
			
				log.debug("cuenta credito Tarjeta_Pista2" + Global.MultiLineaARecibo[1]);
			
			}
			
			//Separar las palabras del convenio en lineas de menos de 20 caracteres
			String[] tmp = ConvenioRecibo.split(" ");
			ind = 2;
			for(int i = 0;i < tmp.length; i++)
			{
				// A word moves to the next line when the current length plus the word would reach
				// 20. For example, a 15-character line and a 5-character word give 20, so the word
				// starts line 3. Lines 2 and 3 normally hold the name, but a long name can run
				// past them.
				if (Global.MultiLineaARecibo[ind].length() + tmp[i].length()>=20) {
					ind++;
				} 
				
				// Solo se agrega espacio si ya hay algo agregado...
				if (Global.MultiLineaARecibo[ind].length() != 0 )
				{
					tmp[i] = " " + tmp[i];
				} 
				Global.MultiLineaARecibo[ind] += tmp[i];
			}
			
			// Si hay validacion en BB.DD. añadir el número del recibo
			if (ValBBDD) {
				//Número del recibo
				ind = 4;
				if (NumRecibo.length() > 20) {
					Global.MultiLineaARecibo[ind] = NumRecibo.substring(0, 20);
					++ind;
					Global.MultiLineaARecibo[ind] = NumRecibo.substring(20);
				} else {
					Global.MultiLineaARecibo[ind] = NumRecibo;
				}
			}
			
			// Si hay datos adicionales mostrarlos en las siguientes lineas
			if (TipoConvenio == 1) {
				// ParametrosConfirmacion: Contiene el literal del parametro
				// ParametrosIngresadosConfirmacion: Contiene el valor ingresado
				int numParam = Host_Recepcion.NumParametros;
				String paramTemp = "";
				
				// Host_Recepcion.NumParametros must not exceed the 5 slots of these arrays.
				// ParametrosConfirmacion must already have been filled by
				// setDatosConfirmacionTasas.
				for (int i = 0; i < numParam; i++) {
					ParametrosRecibo[i] = ParametrosConfirmacion[i].replace(":", " ").trim();
				}
				
				// The special convenio uses fixed receipt lines. Values 0 and 1 go to lines 7 and
				// 8, value 2 goes to lines 9 and 10, and value 3 goes to line 11.
				Global.MultiLineaARecibo[7] = ParametrosIngresadosConfirmacion[0];
					
				Global.MultiLineaARecibo[8] = ParametrosIngresadosConfirmacion[1];
					
				Global.MultiLineaARecibo[11] = ParametrosIngresadosConfirmacion[3];
							
				if (ParametrosIngresadosConfirmacion[2].length() > 20) {
					// Value 2 is cut at 20 characters. The remainder goes to line 10 without any
					// further split.
					Global.MultiLineaARecibo[9] = ParametrosIngresadosConfirmacion[2].substring(0, 20);
					Global.MultiLineaARecibo[10] = ParametrosIngresadosConfirmacion[2].substring(20);
				} else {
					Global.MultiLineaARecibo[9] = ParametrosIngresadosConfirmacion[2];
				}				
				
				int tempInt = Integer.parseInt(claseConvenio);
				// Class 11 prints no footer literal. Class 10 does.
				if(tempInt != 11){
					LiteralConfirmacion = JamStringTable.getText("PagoRecaudos_MensajePieConfirmacion1",JamApplGlobal.Language);
					
					// Si el aviso de horario es "N" se usa el literal 2
					if (AvisoHorario.equals("N")) {  
						LiteralConfirmacion = JamStringTable.getText("PagoRecaudos_MensajePieConfirmacion2",JamApplGlobal.Language);
					}
					
					// Separar el literal en lineas de menos de 40 caracteres a partir de la linea 12
					String[] temp = LiteralConfirmacion.toUpperCase().split(" ");
					// The footer wraps at 40 characters from line 12 onward, using the same rule
					// as the convenio name: it moves to the next line when current length plus
					// word reaches 40.
					ind = 12;
						
					for(int i = 0; i < temp.length; i++) {
						if (Global.MultiLineaARecibo[ind].length() + temp[i].length()>=40) {
							ind++;
						} 
						 
						// Solo se agrega espacio si ya hay algo agregado...
						if (Global.MultiLineaARecibo[ind].length() != 0 ){
							temp[i] = " " + temp[i];
						} 
						Global.MultiLineaARecibo[ind] += temp[i];
					}
				}
				
			}
			
			// Logs only the lines before the last index written. For a general convenio without
			// database validation, that covers lines 0 to 2 or 3.
			for (int i=0; i<ind; i++) {
				log.debug("Global.MultiLineaARecibo[" + i + "]: " + Global.MultiLineaARecibo[i]);
			}
		} catch (Exception e) {
			// Any failure while building the receipt only reaches the debug log. The receipt lines
			// stay as far as they were filled.
			log.debug(e.getMessage());
		}
	}
	
	
	/**
	 * Metodo utilizado para verificar si el convenio corresponde al rubro de servicio escogido en el menu.
	 * 
	 * @param convenio Nombre del convenio enviado por el host.
	 * @return True si es recaudo o si el convenio contiene alguno de los servicios del rubro, caso contrario regresa false
	 */
	public static boolean leerConvenio(String convenio) {		
		// Collection types accept every convenio. Only water, electricity and gas are filtered
		// against their service tables.
		if(!esRecaudo) {
			// Tabla a utilizar
			String Tabla[] = null;
			int n = 0;
			
			if (TipoRecaudo.equals(TIPO_RECAUDO_AGUA)) {
				Tabla = Trans_PagoServicios.ServiciosAgua;
				n = Trans_PagoServicios.CantidadServAgua;
			} else if (TipoRecaudo.equals(TIPO_RECAUDO_ELECTRICOS)) {
				Tabla = Trans_PagoServicios.ServiciosElectricos;
				n = Trans_PagoServicios.CantidadServElectricos;
			} else if (TipoRecaudo.equals(TIPO_RECAUDO_GAS)) {
				Tabla = Trans_PagoServicios.ServiciosGas;
				n = Trans_PagoServicios.CantidadServGas;
			}
			
			// Buscar servicio seleccionado en la tabla para ubicarlo...			
			if (Tabla != null) {
				for (int i=0; i < n; i++) {
					log.debug("Tabla[" + i + "]: " + Tabla[i]);
					
					// This is a substring match, so a table entry found anywhere inside the
					// convenio name is enough to accept it.
					if (convenio.contains(Tabla[i])) {
						return true;
					}
				}	
			}
			
			// Service types with no table also end here, so they accept nothing.
			return false;
		}
			
		return true;
	}
	
	
	/**
	 * Metodo utilizado para recopilar todas las cuentas seleccionables como cargo para Pago de Recaudos y Servicios. 
	 * 
	 * @return True si se pudieron preparar las cuentas, false si ocurrio un error
	 */
	public static boolean prepararCuentasCargo() {
		try {
			log.debug("NUM CUENTAS: " + Trans_Cuentas.CantidadCuentas);
			ContadorCtas = 0;
			
			for(int i = 0; i < Trans_Cuentas.CantidadCuentas; i++) {
				// Es valida?
				if(Trans_Cuentas.Cuentas[i] != null){
					// An account is selectable only if it is non-empty, is not a credit account
					// unless credit display is on, and is not a private debit account unless
					// MostrarCTS is set.
					if( Trans_Cuentas.Cuentas[i].length() > 0 && 
						(Trans_Cuentas.MostrarCredito || !Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) &&
						(Trans_Cuentas.MostrarCTS || !Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA))){
												
						// La añado a la lista de cuentas seleccionables
						log.debug("Añado cuenta: " + Trans_Cuentas.NumCuentas[i] + " tipo:" + Trans_Cuentas.TipoCuentas[i]);
						CuentasLiteral[ContadorCtas] = Trans_Cuentas.Cuentas[i];
						Cuentas[ContadorCtas] = Trans_Cuentas.NumCuentas[i];
						// Keeps the position in Trans_Cuentas so a button can be mapped back to
						// the original account.
						CuentaIndex[ContadorCtas] = i;
						
						log.debug("Literal a botón( " + ContadorCtas + ") : " + CuentasLiteral[ContadorCtas]);							
												
						ContadorCtas++;
					}
				}	
			}		
		
			// The result is true even when no account qualifies. Callers must check ContadorCtas.
			return true;
		} catch (Exception e) {
			return false;
		}		
	}
	
	
	/**
	 * Metodo usado para preparar la descripcion de los servicios para Pago de Recaudos y Servicios,
	 * según los datos recibidos por el host.
	 * 
	 * @param tactil Indica si la página utiliza el modo tactil o funcion 
	 */
	public static void setPantallaTasas(boolean tactil) {
		String tmp;
		int linea;
		
		if(tactil){
			// The description column is 40 characters wide on the touch screen and 35 on the
			// function-key screen.
			linea = 40;
		}
		else{
			linea = 35;
		}
		
		// The two labels are taken from host parameters 1 and 3, so at least four parameters must
		// be present.
		String Parametro1 = Host_Recepcion.Parametro[1].Descripcion.trim();
		String Parametro2 = Host_Recepcion.Parametro[3].Descripcion.trim();	
		
		for (int i=0; i<Host_Recepcion.NumTasas; i++) {
			log.debug("Host_Recepcion.Tasa[" + i + "].Codigo: " + Host_Recepcion.Tasa[i].Codigo);
			log.debug("Host_Recepcion.Tasa[" + i + "].NombreTributo: " + Host_Recepcion.Tasa[i].NombreTributo);
						
			Tasas[i] = Parametro1 + ": " + Host_Recepcion.Tasa[i].Codigo + "\n";
			
			tmp = "";
			
			// Separar el concepto en lineas de tamaño 'linea'
			String[] concepto = Host_Recepcion.Tasa[i].Concepto.split(" ");
			for (String cad : concepto) {
				// The current line is flushed when adding the next word would exceed the width.
				// The joining space is not counted, so a line can reach width + 1. A single word
				// longer than the width stays whole on its own line.
				if ((tmp.length() + cad.length()) > linea) {
					Tasas[i] += tmp + "\n";
					tmp = "";
				}
				if (tmp.length() == 0) {
					tmp = cad;
				} else {
					tmp += " " + cad;
				}
			}
			
			// Por si queda pendiente una sola linea...
			if (tmp.length() != 0) {
				Tasas[i] += tmp;
			}
			
			Tasas[i] += "\n" 
			            + Parametro2 + ": " + Host_Recepcion.Tasa[i].NombreTributo 
			            + "\nImporte: " + SignoMoneda + " " + new JamValidatorFNumber().getString(Host_Recepcion.Tasa[i].Importe, "9,999,999,990.00").trim();
			
			// Comprobar si el monto es cero
			double tempDouble = Double.parseDouble(Host_Recepcion.Tasa[i].Importe);
			
			if (tempDouble == 0) {
				// The "(*)" mark is what setTasasAPantalla later looks for to turn on the
				// zero-amount notice.
				Tasas[i] += "(*)";
			}
			
			log.debug("Tasas[" + i + "]: " + Tasas[i]);
		}
	}
	
	
	/**
	 * Metodo usado para organizar el <i>array</i> TasasAPantalla según el número de página a presentar.
	 * 
	 * @param Pantalla Indica la posicion de la página presentada, actualmente para 6 servicios por página
	 */
	public static void setTasasAPantalla(int Pantalla) {
		try {
			MostrarAvisoImporte = false;
			
			int n = TasasAPantalla.length;		// 6 servicios por pantalla para Pago de Servicios
			// Page offset. For example, page 2 covers Tasas[12] to Tasas[17]. Slots past the end
			// of Tasas stay blank and hide their buttons.
			int auxInt = Pantalla * n;		
			log.debug("Pantalla Tasas: " + Pantalla);
			int j = 0;
			for (int i = auxInt; i < (auxInt + n); i++) {
				TasasAPantalla[j] = "";
				if (i < Tasas.length) {
					TasasAPantalla[j] = Tasas[i];
					
					// Any "*" anywhere in the text turns the notice on, not only the "(*)" suffix.
					if (TasasAPantalla[j].contains("*")) {
						MostrarAvisoImporte = true;
					}
					
					log.debug("TasasAPantalla[ " + j + " ]: " + TasasAPantalla[j] + " = Tasas[ " + i + " ]: " + Tasas[i] );
				}
				j++;
			}
		} catch (Exception e) {
			log.debug("e ->: " + e.getMessage());
		}
	}
	
	
	/**
	 * Metodo usado para obtener los datos de confirmacion de Pagos de Recaudos y Servicios, dados del host.
	 * 
	 */
	public static void setDatosConfirmacionTasas() {
		String paramTemp = "";
		CantidadParametros = 0;
		
		for (int i = 0; (i < Host_Recepcion.NumParametros) && !Host_Recepcion.Parametro[i].Descripcion.equals(""); i++) {
			// Entered values are copied for every parameter, mandatory or not, before the
			// mandatory ones are packed to the front. Packing in place is possible because
			// CantidadParametros never exceeds i.
			ParametrosIngresadosConfirmacion[i] = ParametrosIngresados[i];
			
			if (Host_Recepcion.Parametro[i].Obligatoriedad.equals("S")) {
				log.debug("Host_Recepcion.Parametro[" + i + "].Descripcion: " + Host_Recepcion.Parametro[i].Descripcion);
				
				Parametros[CantidadParametros] = Host_Recepcion.Parametro[i].Descripcion.trim();
				TipoParametro[CantidadParametros] = Host_Recepcion.Parametro[i].Tipo;
				LongParametro[CantidadParametros] = Integer.parseInt(Host_Recepcion.Parametro[i].Longitud);
				AlineacionParametro[CantidadParametros] = Host_Recepcion.Parametro[i].Alineacion;
				
				log.debug("ParametrosIngresados[" + i + "]: " + ParametrosIngresados[i]);
				ParametrosIngresados[CantidadParametros] = ParametrosIngresados[i];
				CantidadParametros++;
			}
			
			// Every parameter gets a "Description:" label, mandatory or not. setDatosRecibo later
			// strips the colon again.
			paramTemp = Host_Recepcion.Parametro[i].Descripcion.trim();
			ParametrosConfirmacion[i] = paramTemp + ":";
			
			log.debug("ParametrosConfirmacion[" + i + "]: " + ParametrosConfirmacion[i]);
		}
		
		for (int j = 0; j < CantidadParametros; j++) {
			log.debug("Parametros[" + j + "]: " + Parametros[j]);
			log.debug("ParametrosConfirmacion[" + j + "]: " + ParametrosConfirmacion[j]);
		}
	}
	
	
	/**
	 * Método usado para organizar el <i>array</i> ConveniosAPantallaFuncion según la página de convenios.
	 * 
	 */
	public static void setConveniosPantallaFuncion() {
		String tecla = "";
		try {
			int n = NUM_CONVENIOS_PANTALLA_FUNCION;		// 6 convenios por pantalla para pantalla de funcion
			// PantallaConvenio counts from 0. For example, page 1 of 6 covers Convenios[6] to
			// Convenios[11].
			int auxInt =  PantallaConvenio * n;		
			log.debug("PantallaConvenio: " + PantallaConvenio);
			int j = 0;
			ImagenConvenioAPantalla = getImagenConvenioFuncion();
			for (int i = auxInt; i < (auxInt + n); i++) {
				ConveniosAPantallaFuncion[j] = "";
				if (i < Convenios.length) {
					ConveniosAPantallaFuncion[j] = Convenios[i];
					log.debug("ConveniosAPantallaFuncion[ " + j + " ]: " + ConveniosAPantallaFuncion[j] + " = Convenios[ " + i + " ]: " + Convenios[i] );
				}
				j++;
			}
			log.debug("ImagenConvenioAPantalla: " +ImagenConvenioAPantalla);
		} catch (Exception e) {
			log.debug("e ->: " + e.getMessage());
		}
	}
	
	
	/**
	 * Método usado para obtener la imagen representativa del convenio seleccionado, según el tipo de recaudo.
	 * 
	 * @return El path de la imagen representativa del convenio correspondiente
	 */
	public static String getImagenConvenioFuncion(){
		//Pagos de recaudos		
		if(TipoRecaudo.contains(TIPO_RECAUDO_AGUA)) {
			// Uses contains, not equals, so any type containing the name gets this image.
			return "?Images/IC_B_F_Agua_On.png";
		} else if(TipoRecaudo.contains(TIPO_RECAUDO_ELECTRICOS)) {									
			return "?Images/IC_B_F_Electricos_On.png";
		} else if(TipoRecaudo.contains(TIPO_RECAUDO_GAS)) {
			return "?Images/IC_B_F_Gas_On.png";
		} else {
			// Collection types get no image.
			return "";
		}
	}
	
	
	/**
	 * Método usado para verificar si existen más convenios de los mostrados en la primera página,
	 * y ocultar los botones de convenio vacios en la pantalla de funcion.
	 * 
	 */
	public static void ConveniosDisponiblesFuncion() {
		
		int n = NUM_CONVENIOS_PANTALLA_FUNCION;		// 6 convenios por pantalla para pantalla de funcion
		int auxInt =  PantallaConvenio * n;
		String tecla = "";
		
		// Deshabilitamos el botón para poder avanzar a otra pagina de convenios
		if (Host_Recepcion.numeroConveniosR <= auxInt + n && !hayMasConvenios){
			Peripheral.Screen.executeCommand("BotonMasConvenios", "Hide", null);
			Peripheral.Screen.executeCommand("TextoMasConvenios", "Hide", null);
			Peripheral.Screen.executeCommand("IconoMasConvenios", "Hide", null);
			Menus.deshabilitarTecla("F8");
			log.debug("Ocultando botón más convenios");
		}
		
		for(int i = 0; i < ConveniosAPantallaFuncion.length; i++){
			if(ConveniosAPantallaFuncion[i].equals("")){
				
				Peripheral.Screen.executeCommand("BotonConvenio" + i, "Hide", null);
				Peripheral.Screen.executeCommand("TextoConvenio" + i, "Hide", null);
				Peripheral.Screen.executeCommand("IconoConvenio" + i, "Hide", null);
				
				// Protegiendo los botones para que no se puedan activar con las teclas de función
				tecla = "";
				// Slots 0 to 2 map to F1 to F3 and slots 3 to 5 map to F5 to F7, so F4 is skipped.
				// F8 is the "more" key.
				if(i < 3){
					tecla = "F" + (i + 1);
				}
				else{
					tecla = "F" + (i + 2);
				}
				Menus.deshabilitarTecla(tecla);
								
				log.debug("Ocultando BotonConvenio[ " + i + " ]");								
			
			}
		}
	}
	
		
	/**
	 * Método usado para asignar las cuentas a los botones de la pantalla de funcion,
	 * según la página que se presente en cada momento, sea la primera, intermediaria o final.
	 * 
	 * @param Pantalla Indica la posicion de la página presentada, con 3 botones de cuenta por página
	 */
	public static void setCuentasAPantallaFuncion(int Pantalla) {
		limpiarCuentasPantalla();
		
		// Solo 3 posiciones
		if (Pantalla == 1) {
			// Primera pantalla
			if (ContadorCtas > 3) {
				// Account buttons use IndiceCuentaAPantallaFuncion to map back to Trans_Cuentas.
				CuentaAPantallaFuncion[0] = CuentasLiteral[0];
				IndiceCuentaAPantallaFuncion[0] = CuentaIndex[0];
				
				CuentaAPantallaFuncion[1] = CuentasLiteral[1];
				IndiceCuentaAPantallaFuncion[1] = CuentaIndex[1];
			} else {
				CuentaAPantallaFuncion[0] = CuentasLiteral[0];
				IndiceCuentaAPantallaFuncion[0] = CuentaIndex[0];
				CuentaAPantallaFuncion[1] = CuentasLiteral[1];
				IndiceCuentaAPantallaFuncion[1] = CuentaIndex[1];
				CuentaAPantallaFuncion[2] = CuentasLiteral[2];
				IndiceCuentaAPantallaFuncion[2] = CuentaIndex[2];
			}
		} else {
			// Siguientes pantallas
			if (ContadorCtas > Pantalla + 2) {
				CuentaAPantallaFuncion[1] = CuentasLiteral[Pantalla];
				IndiceCuentaAPantallaFuncion[1] = CuentaIndex[Pantalla];
			} else {
				CuentaAPantallaFuncion[1] = CuentasLiteral[Pantalla];
				IndiceCuentaAPantallaFuncion[1] = CuentaIndex[Pantalla];
								
				CuentaAPantallaFuncion[2] = CuentasLiteral[Pantalla + 1];										
				IndiceCuentaAPantallaFuncion[2] = CuentaIndex[Pantalla + 1];
			}
		}		
	}
	
	
	
	/**
	 * Método usado para verificar si existen más cuentas de las mostradas en la primera página,
	 * y ocultar los botones de cuenta no utilizados en la pantalla de funcion.
	 * 
	 * @param Pantalla Indica la posicion de la página presentada, con 3 botones de cuenta por página
	 */
	public static void CuentasDisponiblesFuncion(int Pantalla) {
		
		log.debug("Ocultando botones sin cuentas");
							
		if (Pantalla == 1) {
			// With more than three accounts, the first page hides "less" and the third button.
			// "More" stays visible.
			if (ContadorCtas > 3) {
				
				Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenosCuentas", "Hide", null);
				
				Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
				
			} else {
				// Boton para scroll
				Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenosCuentas", "Hide", null);
				
				Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);
								
				// Tercer boton
				if (ContadorCtas < 3) {
					Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
					
					// Protegiendo los botones para que no se puedan activar con las teclas de función
					Menus.deshabilitarTecla("F3");
					
					
					// Segundo boton
					if (ContadorCtas < 2) {
						Peripheral.Screen.executeCommand("BotonCuenta1", "Hide", null);
						Peripheral.Screen.executeCommand("TextoCuenta1", "Hide", null);
						
						// Protegiendo los botones para que no se puedan activar con las teclas de función
						Menus.deshabilitarTecla("F2");
					}
				} 
			}
		} else {
			// While further accounts remain, a middle page shows only the centre button, with both
			// scroll buttons visible.
			if (ContadorCtas > Pantalla + 2) { 
				// Primer boton
				Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
				
				// Tercer boton
				Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
			} else {
				// Boton para scroll
				Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);
				
				// Tercer boton
				if (ContadorCtas < Pantalla + 2) {
					Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
					
					// Protegiendo los botones para que no se puedan activar con las teclas de función
					Menus.deshabilitarTecla("F3");
				}
			}
		}
		
	}
	
	
	/**
	 * Método usado para asignar los recibos a los botones de la pantalla de funcion,
	 * según la página que se presente en cada momento, sea la primera o la final.
	 * 
	 * @param Pantalla Indica la posicion de la página presentada, actualmente para 3 recibos por página
	 */
	public static void setRecibosAPantallaFuncion(int Pantalla){
		//Por ser versión de 4 recibos nomás.
		if (ValBBDD) {
			limpiarRecibosPantalla();
			
			int cantidad = CantidadRecibos;	
			
			// Solo 3 posiciones
			if (Pantalla == 1) {
				// Primera pantalla
				if (cantidad > 3) {
					ReciboAPantallaFuncion[0] = Recibos[0];
					IndiceReciboAPantallaFuncion[0] = 0;
					
					ReciboAPantallaFuncion[1] = Recibos[1];
					IndiceReciboAPantallaFuncion[1] = 1;
				} else {
					ReciboAPantallaFuncion[0] = Recibos[0];
					IndiceReciboAPantallaFuncion[0] = 0;
					
					ReciboAPantallaFuncion[1] = Recibos[1];
					IndiceReciboAPantallaFuncion[1] = 1;
					
					ReciboAPantallaFuncion[2] = Recibos[2];
					IndiceReciboAPantallaFuncion[2] = 2;
				}
			} else {
				// Segunda pantalla
				if (cantidad > 4) {
					// Page 2 also leaves slot 0 empty. The receipt index is stored so it can be
					// compared with the oldest receipt.
					ReciboAPantallaFuncion[1] = Recibos[2];
					IndiceReciboAPantallaFuncion[1] = 2;
				} else {
					ReciboAPantallaFuncion[1] = Recibos[2];
					IndiceReciboAPantallaFuncion[1] = 2;
									
					ReciboAPantallaFuncion[2] = Recibos[3];										
					IndiceReciboAPantallaFuncion[2] = 3;
				}
			}
		}
		
	}
	
	
	/**
	 * Método usado para verificar si existen más recibos de los mostrados en la primera página.
	 * 
	 * @param Pantalla Indica la posicion de la página presentada, con 3 botones de recibo por página
	 */
	public static void RecibosDisponiblesFuncion(int Pantalla) {
		
		log.debug("Ocultando botones sin recibos");
		int cantidad = CantidadRecibos;
							
		if (Pantalla == 1) {
			// Boton para scroll
			Peripheral.Screen.executeCommand("BotonMenosRecibos", "Hide", null);
			Peripheral.Screen.executeCommand("TextoMenosRecibos", "Hide", null);
			Peripheral.Screen.executeCommand("IconoMenosRecibos", "Hide", null);
			
			// Page 1 never has a "less" button. With more than three receipts, the third button is
			// hidden and "more" stays visible.
			if (cantidad > 3) {
				// Tercer boton
				Peripheral.Screen.executeCommand("BotonRecibo2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoRecibo2", "Hide", null);
			} else {
				Peripheral.Screen.executeCommand("BotonMasRecibos", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasRecibos", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasRecibos", "Hide", null);
								
				// Tercer boton
				if (cantidad < 3) {
					Peripheral.Screen.executeCommand("BotonRecibo2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoRecibo2", "Hide", null);
					
					// Protegiendo los botones para que no se puedan activar con las teclas de función
					Menus.deshabilitarTecla("F7");
					
					
					// Segundo boton
					if (cantidad < 2) {
						Peripheral.Screen.executeCommand("BotonRecibo1", "Hide", null);
						Peripheral.Screen.executeCommand("TextoRecibo1", "Hide", null);
						
						// Protegiendo los botones para que no se puedan activar con las teclas de función
						Menus.deshabilitarTecla("F6");
					}
				} 
			}
		} else {
			// Recibos has only 4 positions, so the case with more receipts than Pantalla + 2
			// cannot be filled beyond them.
			if (cantidad > Pantalla + 2) { 
				// Primer boton
				Peripheral.Screen.executeCommand("BotonRecibo0", "Hide", null);
				Peripheral.Screen.executeCommand("TextoRecibo0", "Hide", null);
				
				// Tercer boton
				Peripheral.Screen.executeCommand("BotonRecibo2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoRecibo2", "Hide", null);
			} else {
				// Boton para scroll
				Peripheral.Screen.executeCommand("BotonMasRecibos", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasRecibos", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasRecibos", "Hide", null);
				
				// Tercer boton
				if (cantidad < Pantalla + 2) {
					Peripheral.Screen.executeCommand("BotonRecibo2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoRecibo2", "Hide", null);
					
					// Protegiendo los botones para que no se puedan activar con las teclas de función
					Menus.deshabilitarTecla("F7");
				}
			}
		}
		
		// Protegiendo los botones en caso haya deuda antigua
		if (IndDeudaAntigua) {
			log.debug("Habilitar solo recibo mas antiguo");
			// When there is old debt, only the receipt with the earliest due date may be paid.
			// Every other visible receipt is greyed out and its key is disabled.
			int posReciboAntiguo = getReciboAntiguo();
			log.debug("Recibo más antiguo: " + Host_Recepcion.RecibosPendientes[posReciboAntiguo].NumRecibo + " Poscicion: " + posReciboAntiguo);
			String tecla = "";
			
			// Deshabilitar todos los recibos excepto el mas antiguo.
			try{
				for(int i = 0; i < ReciboAPantallaFuncion.length; i++){
					// An index of -1 marks an empty slot, which is already hidden and is skipped.
					if((IndiceReciboAPantallaFuncion[i] != posReciboAntiguo) &&
					    (IndiceReciboAPantallaFuncion[i] != -1)){
						log.debug("Recibo a deshabilitar: " + Host_Recepcion.RecibosPendientes[IndiceReciboAPantallaFuncion[i]].NumRecibo);
						Peripheral.Screen.executeCommand("TextoRecibo" + i, "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
						Peripheral.Screen.executeCommand("BotonRecibo" + i, "SetImageName", "BT_FuncionPlomo.png");
						
						if (Pantalla == 1) {
							if(CantidadRecibos > 3){
								if(i != 2){
									// Receipt slot i maps to key F(i+5). For example, slot 1 maps
									// to F6.
									Menus.deshabilitarTecla("F" + (i + 5));
								}
								else{
									Menus.deshabilitarTecla("F" + (i + 5));
								}
							}
							else{
								Menus.deshabilitarTecla("F" + (i + 5));
							}
						} 
						//Desarrollo para mas pantallas
						else {
							if (CantidadRecibos > Pantalla + 2) { 
								// On a middle page, slots 0 and 2 are already hidden, so only slot
								// 1 can have its key disabled here.
								if(i != 2 && i != 0){
									Menus.deshabilitarTecla("F" + (i + 5));
								}
							}
							else{
								Menus.deshabilitarTecla("F" + (i + 5));
							}
						}
					}
				}
			}
			catch(Exception e){
				log.debug("Exception: " + e.getMessage());
			}
		}
	}
	
	
	/**
	 * Método usado para ocultar los botones de servicio vacios en la pantalla de funcion,
	 * según la página que se presente en cada momento, sea la primera, intermediaria o final.
	 * 
	 * @param Pantalla Indica la posicion de la página presentada, actualmente para 6 servicios por página
	 */
	public static void TasasDisponiblesFuncion(int Pantalla) {
		
		log.debug("Ocultando botones sin servicios");
		
		int n = TasasAPantalla.length;		// 6 servicios por pantalla para Pago de Servicios
		int auxInt =  Pantalla * n;
		String tecla = "";
		
		// Deshabilitamos el botón para poder avanzar a otra pagina de servicios
		if (Host_Recepcion.NumTasas <= auxInt + n && !hayMasTasas) {
			Peripheral.Screen.executeCommand("BotonMasServicios", "Hide", null);
			Peripheral.Screen.executeCommand("TextoMasServicios", "Hide", null);
			Peripheral.Screen.executeCommand("IconoMasServicios", "Hide", null);
			Menus.deshabilitarTecla("F8");
			log.debug("Ocultando botón más servicios");
		}
		
		for (int i = 0; i < n; i++) {
			if (TasasAPantalla[i].equals("")) {
				Peripheral.Screen.executeCommand("BotonServicio" + i, "Hide", null);
				Peripheral.Screen.executeCommand("TextoServicio" + i, "Hide", null);
				Peripheral.Screen.executeCommand("IconoServicio" + i, "Hide", null);
					
				// Protegiendo los botones para que no se puedan activar con las teclas de función
				tecla = "";
				// This uses the same slot-to-key map as the convenios: 0 to 2 map to F1 to F3, and
				// 3 to 5 map to F5 to F7.
				if (i < 3) {
					tecla = "F" + (i + 1);
				} else {
					tecla = "F" + (i + 2);
				}
				Menus.deshabilitarTecla(tecla);
				log.debug("Ocultando BotonServicio[ " + i + " ]");
			}
		}
		
		// The notice box about zero amounts stays visible only if setTasasAPantalla found a marked
		// amount on this page.
		if (!MostrarAvisoImporte) {
			Peripheral.Screen.executeCommand("AvisoTexto", "Hide", null);
			Peripheral.Screen.executeCommand("AvisoCuadro", "Hide", null);
		}
	}
	
	
	/**
	 * Método usado para organizar el <i>array</i> ConveniosAPantalla según la página de convenios mostrada
	 * 
	 */
	public static void setConveniosPantalla() {
		String tecla = "";	
		try {
			int n = NUM_CONVENIOS_PANTALLA;		// 9 convenios por pantalla en modo tactil
			int auxInt =  PantallaConvenio * n;		
			log.debug("PantallaConvenio: " + PantallaConvenio);
			int j = 0;
			ImagenConvenioAPantalla = getImagenConvenio();
			for (int i = auxInt; i < (auxInt + n); i++) {
				ConveniosAPantalla[j] = "";
				if (i < Convenios.length) {
					ConveniosAPantalla[j] = Convenios[i];
					log.debug("ConveniosAPantalla[ " + j + " ]: " + ConveniosAPantalla[j] + " = Convenios[ " + i + " ]: " + Convenios[i] );
				}
				j++;
			}
			log.debug("ImagenConvenioAPantalla: " +ImagenConvenioAPantalla);
		} catch (Exception e) {
			log.debug("e ->: " + e.getMessage());
		}
	}
		
	
	/**
	 * Método usado para obtener la imagen representativa del convenio seleccionado,
	 * según el tipo de recaudo.
	 * 
	 * @return El path de la imagen representativa del convenio correspondiente
	 */
	public static String getImagenConvenio(){
		//Pagos de recaudos		
		if(TipoRecaudo.contains(TIPO_RECAUDO_AGUA)) {
			return "?Images/IC_B_Agua_On.png";
		} else if(TipoRecaudo.contains(TIPO_RECAUDO_ELECTRICOS)){									
			return "?Images/IC_B_Electricos_On.png";
		} else if(TipoRecaudo.contains(TIPO_RECAUDO_GAS)) {
			return "?Images/IC_B_Gas_On.png";
		} else {
			return "";
		}
	}
	
	
	/**
	 * Método usado para verificar si existen más convenios de los mostrados en la página,
	 * y ocultar los botones de convenio vacios en el modo tactil.
	 * 
	 */
	public static void ConveniosDisponibles() {
		
		int n = NUM_CONVENIOS_PANTALLA;		// 9 convenios por pantalla para Pago de Recaudos
		int auxInt =  PantallaConvenio * n;
		
		// En la primera pagina no se puede retroceder
		if(auxInt == 0){
			Peripheral.Screen.executeCommand("BotonFlechaIzquierda", "Hide", null);
			Menus.deshabilitarTecla("1F");
			log.debug("Ocultando flecha izquierda");
		}
		
		// Deshabilitamos el botón para poder avanzar a otra pagina de convenios
		if (Host_Recepcion.numeroConveniosR <= auxInt + n && !hayMasConvenios){
			Peripheral.Screen.executeCommand("BotonFlechaDerecha", "Hide", null);
			Menus.deshabilitarTecla("2F");
			log.debug("Ocultando flecha derecha");
		}
		
		for(int i = 0; i < ConveniosAPantalla.length; i++){
			if(ConveniosAPantalla[i].equals("")){
				// i + 65 is the character code of 'A' + i, so the keys are "LETRAAF" to "LETRAIF"
				// for the 9 touch slots.
				byte letra = Byte.parseByte(String.valueOf(i+65));
				char ascii = (char) letra;
				Peripheral.Screen.executeCommand("BotonConvenio" + i, "Hide", null);
				Peripheral.Screen.executeCommand("TextoConvenio" + i, "Hide", null);
				Peripheral.Screen.executeCommand("IconoConvenio" + i, "Hide", null);
				Menus.deshabilitarTecla("LETRA" + ascii + "F");
				log.debug("Ocultando BotonConvenio[ " + i + " ]");								
			}
		}
	}
	
	
	/**
	 * Método usado para ocultar los botones de recibo no utilizados en el modo tactil
	 * y, si hay deuda antigua, deshabilitar todos los recibos excepto el más antiguo.
	 * 
	 */
	public static void RecibosDisponibles(){
		// The touch screen has fixed buttons for 4 receipts, with keys LETRAAF to LETRADF. Buttons
		// beyond CantidadRecibos are hidden, checking from the last one down.
		if(CantidadRecibos < 4){
			Peripheral.Screen.executeCommand("BotonRecibo3", "Hide", "null");
			Peripheral.Screen.executeCommand("TextoRecibo3", "Hide", "null");
			Menus.deshabilitarTecla("LETRADF");
		}
		
		if(CantidadRecibos < 3){
			Peripheral.Screen.executeCommand("BotonRecibo2", "Hide", "null");
			Peripheral.Screen.executeCommand("TextoRecibo2", "Hide", "null");
			Menus.deshabilitarTecla("LETRACF");
		}
		
		if(CantidadRecibos < 2){
			Peripheral.Screen.executeCommand("BotonRecibo1", "Hide", "null");
			Peripheral.Screen.executeCommand("TextoRecibo1", "Hide", "null");
			Menus.deshabilitarTecla("LETRABF");
		}
		
		// Protegiendo los botones en caso haya deuda antigua
		if (IndDeudaAntigua) {
			log.debug("Habilitar solo recibo mas antiguo");
			int posReciboAntiguo = getReciboAntiguo();
			log.debug("Recibo más antiguo: " + Host_Recepcion.RecibosPendientes[posReciboAntiguo].NumRecibo + " Poscicion: " + posReciboAntiguo);
			String tecla = "";
				
			// Deshabilitar todos los recibos excepto el mas antiguo.
			try{
				for(int i = 0; i < CantidadRecibos; i++){
					log.debug("Recibo a evaluar: " + Host_Recepcion.RecibosPendientes[i].NumRecibo + " Poscicion: " + i);					
					// Receipt i is disabled through key "LETRA" + ('A' + i) + "F". For example, i
					// = 2 gives "LETRACF".
					if(i != posReciboAntiguo){
						log.debug("Recibo a deshabilitar: " + Host_Recepcion.RecibosPendientes[i].NumRecibo + " Poscicion: " + i);
						Peripheral.Screen.executeCommand("TextoRecibo" + i, "SetForeground", Menus.COLOR_OCULTAR);
						Peripheral.Screen.executeCommand("BotonRecibo" + i, "SetImageName", "BT_Central_Off.png");
						
						// La letra de la tecla es 'A' + i
						int ascii = i+65; 
						
						tecla = "LETRA" + Util_Translator.AsciiToChar(ascii) + "F";
						log.debug("tecla: " + tecla);
						
						Menus.deshabilitarTecla(tecla);
					}
				}
			}
			catch(Exception e){
				log.debug(e.getMessage());
			}
		}
	}
	
	
	/**
	 * Método usado para ocultar los botones de servicio vacios en el modo tactil,
	 * según la página que se presente en cada momento, sea la primera, intermediaria o final.
	 * 
	 * @param Pantalla Indica la posicion de la página presentada, actualmente para 6 servicios por página
	 */
	public static void TasasDisponiblesTactil(int Pantalla) {
		
		log.debug("Ocultando botones sin servicios");
		
		int n = TasasAPantalla.length;		// 6 servicios por pantalla para Pago de Servicios
		int auxInt =  Pantalla * n;
		String tecla = "";
		
		// En la primera pagina no se puede retroceder
		if (Pantalla == 0) {
			Peripheral.Screen.executeCommand("BotonFlechaIzquierda", "Hide", null);
			Menus.deshabilitarTecla("1F");
			log.debug("Ocultando botón menos servicios");
		}
		
		// Deshabilitamos el botón para poder avanzar a otra pagina de servicios
		if (Host_Recepcion.NumTasas <= auxInt + n && !hayMasTasas) {
			Peripheral.Screen.executeCommand("BotonFlechaDerecha", "Hide", null);
			Menus.deshabilitarTecla("2F");
			log.debug("Ocultando botón más servicios");
		}
		
		for (int i = 0; i < n; i++) {
			log.debug("TasasAPantalla[ " + i + "]: " + TasasAPantalla[i]);
			if (TasasAPantalla[i].equals("")) {
				Peripheral.Screen.executeCommand("BotonServicio" + i, "Hide", null);
				Peripheral.Screen.executeCommand("TextoServicio" + i, "Hide", null);
							
				int ascii = i+65; 
				tecla = "LETRA" + Util_Translator.AsciiToChar(ascii) + "F";
				log.debug("tecla: " + tecla);
				
				Menus.deshabilitarTecla(tecla);
				
				// Protegiendo los botones para que no se puedan activar con las teclas de función
				Menus.deshabilitarTecla(tecla);
				log.debug("Ocultando BotonConvenio[ " + i + " ]");
			}
		}
		
		if (!MostrarAvisoImporte) {
			Peripheral.Screen.executeCommand("AvisoTexto", "Hide", null);
			Peripheral.Screen.executeCommand("AvisoCuadro", "Hide", null);
		}
	}
	
	
	/**
	 * Método usado para preparar la consulta de convenios de Pago de Recaudos y Servicios al host.
	 * 
	 * @return String a ser enviado al host, conteniendo los datos de la transaccion
	 */
	public static String outputConsultaConveniosRecaudos() {
		String aux = "";
		
		try {
			// Each message starts from a new variable set, so fields from the previous message are
			// not sent again.
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaConvenios DataMsg = new JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaConvenios();
			JamBufferISO8583MessageData Result;
			
			// Datos comunes
			ISO8583_Transacciones.setDatosComunesCliente();
						
			// b3, codigo operacion
			ISO8583_Transacciones.setB3("30","00","00");
			// b24, codigo funcion
			ISO8583_Transacciones.setB24("310");
			
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
		
			// Inicializador
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
		
			aux = Result.getError();
		
			// A build error is only logged. The message is still framed and returned.
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
			
			// Se antepone el largo de la parte ISO8583 en 4 digitos
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();
			// The message is framed with its length as 4 zero-padded digits. For example, 312
			// characters become "0312...". The input methods strip these 4 characters again.
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			aux = header + aux;
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		} catch (Exception e) {
		}
		
		return aux;
	}
	
	
	/**
	 * Método usado para recibir la repuesta del host para la consulta de convenios de Pago de Recaudos y Servicios 
	 * mediante el extractor del formateador DTGJam.
	 * 
	 * @param Received 	Respuesta recibida por el host, conteniendo el mensaje necesario para Pago de Recaudos y Servicios
	 * @return True si se pudo extraer los datos satisfactoriamente, caso contrario regresa false
	 */
	public static boolean inputConsultaConveniosRecaudos(String Received) {
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_PagoRecaudos_ConsultaConvenios DataMsg = new JamBufferISO8583MessageInput_PagoRecaudos_ConsultaConvenios();
		JamBufferISO8583MessageData ResultRet;
			
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
	
		// Se quitan los primeros 4 caracteres que corresponden al largo
		Received = Received.substring(4);
		
		// El mensaje que se le pasa al extractor no debe contener el largo		
		ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + ResultRet.toString());
			
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		
		// False is returned only when the reply cannot be parsed. An unauthorised reply still
		// returns true, but without extracting any data.
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
			
		} 
						
		// bitmap del mensaje recibido
		ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
		ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
							
		// Bitmap por defecto
		if (ISO8583_Transacciones.MapaBits_Secundario == null){
			// An empty secondary bitmap replaces null, so the logging and the later field reads do
			// not fail on messages that have no secondary bitmap.
			ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
		}
							
		log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
							
		// The common fields must be read before validaAutorizada(), which decides whether the
		// reply data is extracted.
		ISO8583_Transacciones.getDatosComunesCliente();
		
		// Validar la respuesta recibida
		if(ISO8583_Transacciones.validaAutorizada()) {
			Host_Recepcion.extraerDatosConveniosRecaudos();
		}
		
		return true;
	}
	
		
	/**
	 * Método usado para preparar la consulta de parametros para Pago de Recaudos y Servicios al host.
	 * 
	 * @return String a ser enviado al host, conteniendo los datos de la transaccion
	 */
	public static String outputConsultaParametrosRecaudos() {
		String aux = "";
		
		try {
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaParametros DataMsg = new JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaParametros();
			JamBufferISO8583MessageData Result;
			
			// Datos comunes
			ISO8583_Transacciones.setDatosComunesCliente();
						
			// b3, codigo de operacion
			ISO8583_Transacciones.setB3("31","00","00");
			
			// b24, código de función
			ISO8583_Transacciones.setB24("310");
			
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			log.debug("Build Message Before init.");
		
			// Inicializador
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
		
			aux = Result.getError();
		
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
			
			// Se antepone el largo de la parte ISO8583 en 4 digitos
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			aux = header + aux;
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		} catch (Exception e) {
		}
		
		return aux;
	}
	
	
	/**
	 * Método usado para recibir la repuesta del host para la consulta de parametros de Pago de Recaudos y Servicios 
	 * mediante el extractor del formateador DTGJam.
	 * 
	 * @param Received 	Respuesta recibida por el host, conteniendo el mensaje necesario para Pago de Recaudos y Servicios
	 * @return True si se pudo extraer los datos satisfactoriamente, caso contrario regresa false
	 */
	public static boolean inputConsultaParametrosRecaudos(String Received) {
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_PagoRecaudos_ConsultaParametros DataMsg = new JamBufferISO8583MessageInput_PagoRecaudos_ConsultaParametros();
		JamBufferISO8583MessageData ResultRet;
			
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
	
		// Se quitan los primeros 4 caracteres que corresponden al largo
		Received = Received.substring(4);
		
		// El mensaje que se le pasa al extractor no debe contener el largo		
		ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + ResultRet.toString());
			
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
			
		} 
						
		// bitmap del mensaje recibido
		ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
		ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
							
		// Bitmap por defecto
		if (ISO8583_Transacciones.MapaBits_Secundario == null){
			ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
		}
							
		log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
						
		ISO8583_Transacciones.getDatosComunesCliente();
		
		if(ISO8583_Transacciones.validaAutorizada()){
			Host_Recepcion.extraerDatosParametrosRecaudos();
		}
		
		return true;
	}
	
		
	/**
	 * Método usado para preparar la consulta de recibos pendientes de Pago de Recaudos y Servicios al host.
	 * 
	 * @return String a ser enviado al host, conteniendo los datos de la transaccion
	 */
	public static String outputConsultaRecibosPendientes() {
		String aux = "";
		
		try {
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaRecibos DataMsg = new JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaRecibos();
			JamBufferISO8583MessageData Result;
			
			// Datos comunes
			ISO8583_Transacciones.setDatosComunesCliente();
						
			// b3, codigo de operacion
			ISO8583_Transacciones.setB3("38","01","00");
			
			// b24, código de función
			ISO8583_Transacciones.setB24("310");
									
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			log.debug("Build Message Before init.");
		
			// Inicializador
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
		
			aux = Result.getError();
		
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
			}
			
			// Se antepone el largo de la parte ISO8583 en 4 digitos
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			aux = header + aux;
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		} catch (Exception e) {
		}
		
		return aux;
	}
	
	
	/**
	 * Método usado para recibir la repuesta del host para la consulta de recibos pendientes de Pago de Recaudos y Servicios 
	 * mediante el extractor del formateador DTGJam.
	 * 
	 * @param Received 	Respuesta recibida por el host, conteniendo el mensaje necesario para Pago de Recaudos y Servicios
	 * @return True si se pudo extraer los datos satisfactoriamente, caso contrario regresa false
	 */
	public static boolean inputConsultaRecibosPendientes(String Received) {
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_PagoRecaudos_ConsultaRecibos DataMsg = new JamBufferISO8583MessageInput_PagoRecaudos_ConsultaRecibos();
		JamBufferISO8583MessageData ResultRet;
			
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
	
		// Se quitan los primeros 4 caracteres que corresponden al largo
		Received = Received.substring(4);
		
		// El mensaje que se le pasa al extractor no debe contener el largo		
		ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + ResultRet.toString());
			
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
			
		} 
						
		// bitmap del mensaje recibido
		ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
		ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
							
		// Bitmap por defecto
		if (ISO8583_Transacciones.MapaBits_Secundario == null){
			ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
		}
							
		log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
						
		ISO8583_Transacciones.getDatosComunesCliente();
		
		if(ISO8583_Transacciones.validaAutorizada()){
			Host_Recepcion.extraerDatosPagoRecaudosRecibos();
		}
				
		return true;
	}
	
	
	/**
	 * Método usado para preparar la consulta de tasas fijas para Pago de Recaudos y Servicios al host.
	 * 
	 * @return String a ser enviado al host, conteniendo los datos de la transaccion
	 */
	public static String outputConsultaTasasFijas() {
		String aux = "";
		
		try {
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaTasas DataMsg = new JamBufferISO8583MessageOutput_PagoRecaudos_ConsultaTasas();
			JamBufferISO8583MessageData Result;
			
			// Datos comunes
			ISO8583_Transacciones.setDatosComunesCliente();
						
			// b3, codigo de operacion
			ISO8583_Transacciones.setB3("32","00","00");
			
			// b24, código de función
			ISO8583_Transacciones.setB24("310");
						
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			log.debug("Build Message Before init.");
		
			// Inicializador
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
		
			aux = Result.getError();
		
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
			}
			
			// Se antepone el largo de la parte ISO8583 en 4 digitos
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			aux = header + aux;
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		} catch (Exception e) {
		}
		
		return aux;
	}
	
	
	/**
	 * Método usado para recibir la repuesta del host para la consulta de tasas fijas de Pago de Recaudos y Servicios 
	 * mediante el extractor del formateador DTGJam.
	 * 
	 * @param Received 	Respuesta recibida por el host, conteniendo el mensaje necesario para Pago de Recaudos y Servicios
	 * @return True si se pudo extraer los datos satisfactoriamente, caso contrario regresa false
	 */
	public static boolean inputConsultaTasasFijas(String Received) {
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_PagoRecaudos_ConsultaTasas DataMsg = new JamBufferISO8583MessageInput_PagoRecaudos_ConsultaTasas();
		JamBufferISO8583MessageData ResultRet;
			
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
	
		// Se quitan los primeros 4 caracteres que corresponden al largo
		Received = Received.substring(4);
		
		// El mensaje que se le pasa al extractor no debe contener el largo		
		ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + ResultRet.toString());
			
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
			
		} 
						
		// bitmap del mensaje recibido
		ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
		ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
							
		// Bitmap por defecto
		if (ISO8583_Transacciones.MapaBits_Secundario == null){
			ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
		}
							
		log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
						
		ISO8583_Transacciones.getDatosComunesCliente();
		
		if (ISO8583_Transacciones.validaAutorizada()) {
			Host_Recepcion.extraerDatosTasasRecaudos();
		}
				
		return true;
	}
		
	
	/**
	 * Método usado para preparar la confirmación de Pago de Recaudos y Servicios al host.
	 * 
	 * @return String a ser enviado al host, conteniendo los datos de la transaccion
	 */
	public static String outputConfirmacionPagos() {
		String aux = "";
		
		try {
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			JamBufferISO8583MessageOutput_PagoRecaudos_ConfirmacionPagos DataMsg = new JamBufferISO8583MessageOutput_PagoRecaudos_ConfirmacionPagos();
			JamBufferISO8583MessageData Result;
			
			// Datos comunes
			ISO8583_Transacciones.setDatosComunesCliente();
						
			// b3, codigo de operación
			ISO8583_Transacciones.setB3("50", Trans_Cuentas.TipoCuentaSeleccionadaOrigen, "00");
			
			// b24, código de función
			ISO8583_Transacciones.setB24("310");
			
			// Field 102 is set only on the payment confirmation, not on the queries.
			ISO8583_Transacciones.setB102();
			
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			log.debug("Build Message Before init.");
		
			// Inicializador
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
		
			aux = Result.getError();
		
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de envío.");
			}
				
			// Se antepone el largo de la parte ISO8583 en 4 digitos
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			aux = header + aux;
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		} catch (Exception e) {
		}
		
		return aux;
	}
	
	
	/**
	 * Método usado para recibir la repuesta del host para la confirmación de Pago de Recaudos y Servicios 
	 * mediante el extractor del formateador DTGJam.
	 * 
	 * @param Received 	Respuesta recibida por el host, conteniendo el mensaje necesario para Pago de Recaudos y Servicios
	 * @return True si se pudo extraer los datos satisfactoriamente, caso contrario regresa false
	 */
	public static boolean inputConfirmacionPagos(String Received) {
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		JamBufferISO8583MessageInput_PagoRecaudos_ConfirmacionPagos DataMsg = new JamBufferISO8583MessageInput_PagoRecaudos_ConfirmacionPagos();
		JamBufferISO8583MessageData ResultRet;		
			
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
	
		// Se quitan los primeros 4 caracteres que corresponden al largo
		Received = Received.substring(4);
		
		// El mensaje que se le pasa al extractor no debe contener el largo		
		ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + ResultRet.toString());
			
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		
		if (ResultRet.getError().length() > 0 || !ResultRet.getMessage().equals("OK")) {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
			
		} 
						
		// bitmap del mensaje recibido
		ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
		ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
							
		// Bitmap por defecto
		if (ISO8583_Transacciones.MapaBits_Secundario == null){
			ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
		}
							
		log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
		log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
						
		ISO8583_Transacciones.getDatosComunesCliente();
		
		// Si la respuesta es autorizada se extraen los datos del pago
		if (ISO8583_Transacciones.validaAutorizada()) {
			// Payment data is read only from an authorised reply. Otherwise the values from the
			// previous payment are left as they were.
			Host_Recepcion.extraerDatosPagoRecaudos();
		}
				
		return true;
	}
}
