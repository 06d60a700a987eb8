/*
 * Drives the frequent-operation and quick-withdrawal screens of a terminal with a cash dispenser.
 * It turns the lists held in Host_Recepcion into button captions, hides unused buttons and
 * disables their function keys, and copies a chosen entry into static fields of this and other
 * transaction classes. It also builds and parses the ISO 8583 messages that add, delete, list and
 * detail frequent entries. All state is static and shared, so a fill step
 * (inicializarOpsFrecuentes or inicializarRetiroRapido) must run before the matching menu step,
 * and a set step before the screen or message that reads its values. Each output method builds a
 * length-prefixed request from ISO8583_Transacciones.Vars; each input method replaces Vars, strips
 * the prefix, extracts the reply and stores its bitmaps in ISO8583_Transacciones.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import org.apache.log4j.Logger;

/**
 * Gesti&oacute;n de operaciones frecuentes.
 * Este m&oacute;dulo contiene las funciones para gestionar las operaciones frecuentes.
 */

public class Trans_Frecuentes {
	
	/** Logger para la clase **/
	private static Logger log = LogUser.getLogger();

	/********************************************************************************
	 * CONSTANTES
	 ********************************************************************************/
	
	public static final String RETIRO_CUENTA = "P019";
	/**
	 * Operation codes compared with CodOperacion values. getLiteralOp gives captions only to the
	 * withdrawal, deposit and transfer codes, so PAGO_TARJETAS and PAGO_CUOTAS get an empty
	 * caption.
	 */
	public static final String RETIRO_TARJETA = "P018";
	public static final String TRANS_TERCEROS = "P001";
	public static final String TRANS_PROPIAS = "P013";
	public static final String DEPOSITO_TARJETA = "P020";
	public static final String PAGO_TARJETAS = "P021";
	public static final String PAGO_CUOTAS = "P022";
	
	/** Numero m&aacute;ximo de operaciones frecuentes reservadas en la RAM **/
	public static String[] Alias = new String[12];
	
	/** Numero m&aacute;ximo de Retiros Rapidos reservados en la RAM **/
	public static String[] RetiroRapido = new String[6];
	
	/**
	 * Parallel to RetiroRapido: entry i is true when quick withdrawal i can be paid by the
	 * dispenser. menuRetiroRapido recomputes it only outside a chained flow, or after a forced PIN
	 * change; inside a chain it keeps the values from the previous menu pass.
	 */
	public static boolean[] Dispensable = new boolean[6];
	
	/********************************************************************************
	 * VARIABLES
	 ********************************************************************************/

	/** N&uacute;mero de afiliacion de la operacion seleccionada **/
	public static String Afiliacion = new String();
		
	/** C&oacute;digo de operacion de la operacion seleccionada **/
	public static String CodOperacion = new String();
	
	/** Concepto corto de la operacion seleccionada **/
	public static String AliasCorto = new String();
	
	/** Cuenta de origen **/
	public static String CuentaOrigen = new String();
	
	/** Cuenta de destino **/
	public static String CuentaDestino = new String();
	
	/** Nombre del titular **/
	public static String Titular = new String(); 
	
	/** Importe de la operacion frecuente seleccionada **/
	public static String Importe = new String();
		
	/** C&oacute;digo de moneda de la operacion frecuente seleccionada **/
	public static String CodMoneda = new String();		

	/**
	 * Set by menuRetiroRapido. It becomes false when there is no usable dispenser or when every
	 * quick withdrawal was found not dispensable. In that case menuRetiroRapido does not disable
	 * any keys.
	 */
	public static boolean MostrarMnRetRap = true;
			
	/** C&oacute;digo de acceso  **/
	public static String CodigoAcceso = "";
	
	/********************************************************************************
	 * MODULOS
	 ********************************************************************************/

	/**
	 * Funci&oacute;n que inicializa las variables globales del m&oacute;dulo.
	 */
	public static void init()
	{
		// Clears the selection and the data captured for a new frequent entry. The Alias,
		// RetiroRapido and Dispensable arrays are not touched.
		Afiliacion = "";
		CodOperacion = "";
		AliasCorto = "";
		CuentaOrigen = "";
		CuentaDestino = "";
		Titular = "";		
		Importe = "";
		CodMoneda = "";
		CodigoAcceso = "";
	}
	

	/**
	 * Funci&oacute;n que recoge las operaciones frecuentes obtenidas y las almacena
	 * para mostrarlas en la primera pantalla de lista de operaciones frecuentes.
	 */
	public static void inicializarOpsFrecuentes()
	{
		// Clearing first means no selection from an earlier pass survives into the new list.
		init();
		
		log.debug("Preparando alias para pantalla de frecuentes");
		
		// Se rellena el array de alias con los datos recibidos
		for (int i = 0; i < Host_Recepcion.NumOpsFrecuentes; i++)		
		{
			// Each caption is the operation literal, a line break, then the user alias
			// ("<literal>\n<alias>"). A code outside getLiteralOp's set starts with an empty line.
			// The count must not exceed the 12 slots of Alias, and slots past the count keep their
			// earlier contents.
			Alias[i] = getLiteralOp(Host_Recepcion.OpsFrecuentes[i].CodOperacion) + "\n" + Host_Recepcion.OpsFrecuentes[i].Alias; 
		}
		
		log.debug("Fin de preparacion de alias");
	}
	
	
	/**
	 * Funci&oacute;n que deshabilita las teclas de los perif&eacute;ricos de la pantalla
	 * y oculta los botones y las etiquetas necesarios para las operaciones frecuentes.
	 *
	 * @param menu Identificador del menu de operaciones frecuentes: <br>
	 *             1 = la primera pantalla con las 6 operaciones frecuentes. <br>
	 *             2 = la segunda pantalla con las siguiente 6 operaciones frecuentes.<br>
	 */
	public static void menuOpsFrecuentes(int menu)
	{
		// Comma-terminated list of function keys, collected as buttons are hidden and passed once
		// to disableKeys at the end.
		String TeclasDeshabilitadas = new String("");
		
		// Screen slots 1..6 are bound to keys F1, F2, F3, F5, F6 and F7, with F4 being the back
		// key (see ocultarRetroceder). F8 opens the next page. Slot 1 is never hidden here, even
		// when there are no operations.
		if (menu == 1)	// Menu 1-6
		{
			// The second page and its F8 key are offered only when there are more than six
			// operations.
			if (Host_Recepcion.NumOpsFrecuentes <= 6)
			{
				Peripheral.Screen.executeCommand("TextoMasFrecuentes", "Hide", null);
				Peripheral.Screen.executeCommand("BotonMasFrecuentes", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasFrecuentes", "Hide", null);
								
				TeclasDeshabilitadas += "F8,";

				// Each nested test hides one more slot from the top down. Example: 4 operations
				// hide the more button plus slots 6 and 5, giving "F8,F7,F6,", while slots 1..4
				// stay.
				if (Host_Recepcion.NumOpsFrecuentes < 6)
				{
					TeclasDeshabilitadas += "F7,";
					Peripheral.Screen.executeCommand("TextoFrecuente6", "Hide", null);
					Peripheral.Screen.executeCommand("BotonFrecuente6", "Hide", null);
					Peripheral.Screen.executeCommand("IconoFrecuente6", "Hide", null);

					if (Host_Recepcion.NumOpsFrecuentes < 5) 
					{
						TeclasDeshabilitadas += "F6,";
						Peripheral.Screen.executeCommand("TextoFrecuente5", "Hide", null);
						Peripheral.Screen.executeCommand("BotonFrecuente5", "Hide", null);						
						Peripheral.Screen.executeCommand("IconoFrecuente5", "Hide", null);

						if (Host_Recepcion.NumOpsFrecuentes < 4) 
						{
							TeclasDeshabilitadas += "F5,";
							Peripheral.Screen.executeCommand("TextoFrecuente4", "Hide", null);
							Peripheral.Screen.executeCommand("BotonFrecuente4", "Hide", null);
							Peripheral.Screen.executeCommand("IconoFrecuente4", "Hide", null);

							if (Host_Recepcion.NumOpsFrecuentes < 3)
							{
								TeclasDeshabilitadas += "F3,";
								Peripheral.Screen.executeCommand("TextoFrecuente3", "Hide", null);
								Peripheral.Screen.executeCommand("BotonFrecuente3", "Hide", null);
								Peripheral.Screen.executeCommand("IconoFrecuente3", "Hide", null);							
							
								if (Host_Recepcion.NumOpsFrecuentes < 2)
								{
									TeclasDeshabilitadas += "F2,";
									Peripheral.Screen.executeCommand("TextoFrecuente2", "Hide", null);
									Peripheral.Screen.executeCommand("BotonFrecuente2", "Hide", null);		
									Peripheral.Screen.executeCommand("IconoFrecuente2", "Hide", null);							

								}
							}
						}
					}
				}
			}
		}
		else		// Menu 7-12
		{
			// Any menu value other than 1 is treated as the second page, which shows operations
			// 7..12 in slots 1..6, so slot k is hidden when the count is below 6+k. Example: 9
			// operations hide slots 6, 5 and 4 and collect "F7,F6,F5,".
			if (Host_Recepcion.NumOpsFrecuentes < 12)
			{
				TeclasDeshabilitadas += "F7,";
				Peripheral.Screen.executeCommand("TextoFrecuente6", "Hide", null);
				Peripheral.Screen.executeCommand("BotonFrecuente6", "Hide", null);
				Peripheral.Screen.executeCommand("IconoFrecuente6", "Hide", null);

				if (Host_Recepcion.NumOpsFrecuentes < 11) 
				{
					TeclasDeshabilitadas += "F6,";
					Peripheral.Screen.executeCommand("TextoFrecuente5", "Hide", null);
					Peripheral.Screen.executeCommand("BotonFrecuente5", "Hide", null);						
					Peripheral.Screen.executeCommand("IconoFrecuente5", "Hide", null);

					if (Host_Recepcion.NumOpsFrecuentes < 10) 
					{
						TeclasDeshabilitadas += "F5,";
						Peripheral.Screen.executeCommand("TextoFrecuente4", "Hide", null);
						Peripheral.Screen.executeCommand("BotonFrecuente4", "Hide", null);
						Peripheral.Screen.executeCommand("IconoFrecuente4", "Hide", null);

						if (Host_Recepcion.NumOpsFrecuentes < 9)
						{
							Peripheral.Screen.executeCommand("TextoFrecuente3", "Hide", null);
							Peripheral.Screen.executeCommand("BotonFrecuente3", "Hide", null);	
							Peripheral.Screen.executeCommand("IconoFrecuente3", "Hide", null);
							TeclasDeshabilitadas += "F3,";

							if (Host_Recepcion.NumOpsFrecuentes < 8)
							{
								Peripheral.Screen.executeCommand("TextoFrecuente2", "Hide", null);
								Peripheral.Screen.executeCommand("BotonFrecuente2", "Hide", null);	
								Peripheral.Screen.executeCommand("IconoFrecuente2", "Hide", null);
								TeclasDeshabilitadas += "F2,";
							}
						}
					}
				}
			}
		}
		
		// disableKeys receives the list with its trailing comma, or an empty string when nothing
		// was hidden.
		Peripheral.Screen.disableKeys(TeclasDeshabilitadas);
	}
	
	
	/**
	 * Funci&oacute;n que devuelve el tipo operaci&oacute;n frecuente
	 *
	 * @param TipoOp El c&oacute;digo del tipo de operacion
	 *               P019/P018 = Retiro. <br>
	 *               P001/P013 = Transferencia. <br>
	 *               P020 = Depósito. <br>
	 *
	 * @return El tipo de la operacion frecuente seleccionada.
	 */
	public static String getLiteralOp(String TipoOp)
	{
		
		// TipoOp must not be null, since equals is called on it. Captions come from the string
		// table in the current application language.
		if (TipoOp.equals(RETIRO_CUENTA) || TipoOp.equals(RETIRO_TARJETA))
			return(JamStringTable.getText("TipoOp_Retiro", JamApplGlobal.Language));
		else if (TipoOp.equals(DEPOSITO_TARJETA))
			return(JamStringTable.getText("TipoOp_Depósito", JamApplGlobal.Language));
		else if (TipoOp.equals(TRANS_TERCEROS) || TipoOp.equals(TRANS_PROPIAS))
			return(JamStringTable.getText("TipoOp_Transferencia", JamApplGlobal.Language));
		else
			// Tipo de operacion sin literal
			return ("");
	}
	
	
	/**
	 * Funci&oacute;n rellena los datos de la operacion frecuente seleccionada 
	 * para realizar la consulta.
	 *
	 * @param indice
	 *			   El &iacute;ndice al array de alias/conceptos.
	 */
	public static void setDatosConsultaDetalle(int indice)
	{
		// indice is 1-based, so index 1 reads OpsFrecuentes[0]. This sets the class's own
		// CodOperacion, which getFormularioDetalle reads later; the commission and confirmation
		// methods read Host_Recepcion.CodOperacion instead.
		Afiliacion = Host_Recepcion.OpsFrecuentes[indice-1].Afiliacion;
		CodOperacion = Host_Recepcion.OpsFrecuentes[indice-1].CodOperacion;
		AliasCorto = Host_Recepcion.OpsFrecuentes[indice-1].Alias;
		if (CodOperacion.equals(TRANS_TERCEROS) || CodOperacion.equals(TRANS_PROPIAS))
		{
			// Only transfers reset the transfer module here; other codes leave its state as it
			// was.
			Trans_Transferencia.inicializar();
		}
	}

	/**
	 * Funci&oacute;n que determina si se debe de consultar la comisi&oacute;n de una operacion frecuente.
	 *
	 * @return True si se debe de consultar la comisi&oacute;n, en otro caso False.
	 */
	public static boolean consultaComision()
	{
		// Decided from Host_Recepcion.CodOperacion, not from the field set by
		// setDatosConsultaDetalle.
		if (Host_Recepcion.CodOperacion.equals(TRANS_TERCEROS) ||
			Host_Recepcion.CodOperacion.equals(TRANS_PROPIAS))
		{
			return (true);
		}
		return false;
	}
	
	/**
	 * Funci&oacute;n rellena los datos para realizar la consulta de la comisi&oacute;n de una operacion frecuente.
	 */
	public static void setDatosConsultaComision()
	{
		if (Host_Recepcion.CodOperacion.equals(TRANS_TERCEROS) ||
			Host_Recepcion.CodOperacion.equals(TRANS_PROPIAS))
		{
			// Passes false to setDatosTransferencia. For any other code nothing is prepared, which
			// matches consultaComision returning false.
			Host_Envio.setDatosTransferencia(false);
		}
	}
	/**
	 * Funci&oacute;n que devuelve la m&aacute;scara de la pantalla de confirmaci&oacute;n
	 * de la operaci&oacute;n frecuente.
	 *
	 * @return El nombre de la m&aacute;scara, o vac&iacute;o si no aplica.
	 */
	public static String pantallaConfirmacion()
	{
		// Stays empty for non-transfer codes, so a caller can tell that no confirmation mask
		// applies.
		String Mascara = "";
		
		if (Host_Recepcion.CodOperacion.equals(TRANS_TERCEROS) ||
			Host_Recepcion.CodOperacion.equals(TRANS_PROPIAS))
		{
			Mascara = "Cliente_Transferencia_Comision";
			// Any tipoCambioCargo other than "0" selects the cross-currency commission mask. The
			// value must not be null.
			if (!Host_Recepcion.tipoCambioCargo.equals("0")) 
				Mascara = "Cliente_Transferencia_ComisionCruzada";				
		}
		return Mascara;
	}
	/**
	 * Funci&oacute;n que oculta el boton de retroceder.
	 */
	public static void ocultarRetroceder()
	{
		// Hides the three parts of the back control and disables F4, the key that the slot menus
		// skip.
		Peripheral.Screen.executeCommand("TextoRetroceder", "Hide", null);
		Peripheral.Screen.executeCommand("IconoRetroceder", "Hide", null);
		Peripheral.Screen.executeCommand("BotonRetroceder", "Hide", null);
		Peripheral.Screen.disableKeys("F4");
	}
		
	
	/**
	 * Funci&oacute;n que rellena los valores globales de una operacion frecuente
	 * seleccionada en funci&oacute;n de la operacion frecuente a realizar.
	 *
	 * Las operaciones frecuentes pueden ser de tipo:
	 * Retiro, Transferencia a Terceros, Transferencia a Propias y Dep&oacute;sito.
	 *
	 */
	public static void setDatosOpsFrecuente()
	{
		// Resets the screen lines before filling them. Entry 1, the formatted amount plus currency
		// sign, is set for every code; entries 0 and 2..7 are set only for transfers.
		Global.initPantalla();
		Global.MultiLineaAPantalla[1] = (new JamValidatorFNumber()).getString(Host_Recepcion.Importe, "9,999.00") + " " + Global.getSignoMoneda(Host_Recepcion.Moneda);

		if (Host_Recepcion.CodOperacion.equals(TRANS_TERCEROS) ||
			Host_Recepcion.CodOperacion.equals(TRANS_PROPIAS))
		{
			Trans_Cuentas.CuentaSeleccionadaOrigen = Host_Recepcion.CuentaCargo;
			// Origin and destination account type and currency are fixed to "10" and "604" for
			// both transfer kinds. codMoneda below takes the currency held in Host_Recepcion.
			Trans_Cuentas.TipoCuentaSeleccionadaOrigen = "10";
			Trans_Cuentas.TipoMonedaSeleccionadaOrigen = "604";

			Trans_Transferencia.cuentaSeleccionadaDestino = Host_Recepcion.CuentaAbono;
			Trans_Transferencia.tipoCuentaSeleccionadaDestino = "10";
			Trans_Transferencia.tipoMonedaSeleccionadaDestino = "604";
			Trans_Transferencia.importe = Host_Recepcion.Importe;
			Trans_Transferencia.codMoneda = Host_Recepcion.Moneda;
			// "604" calls setSoles; any other value, including an empty one, calls setDolares.
			if (Host_Recepcion.Moneda.equals("604"))
				Trans_Transferencia.setSoles();
			else
				Trans_Transferencia.setDolares();
			if (Host_Recepcion.CodOperacion.equals(TRANS_TERCEROS))
			{
				// tipoTransferencia is 2 for third-party transfers and 0 for own-account
				// transfers, and the operation name is taken from the string table to match.
				Trans_Transferencia.tipoTransferencia = 2;
				Trans_Transferencia.nombreOperacion = JamStringTable.getText("TipoOp_TransferenciaTerceros", JamApplGlobal.Language);
			}
			else
			{
				Trans_Transferencia.tipoTransferencia = 0;
				Trans_Transferencia.nombreOperacion = JamStringTable.getText("TipoOp_TransferenciaPropias", JamApplGlobal.Language);
			}
			
			// Entries 0..7 pair each label with its value: operation type, then debit account,
			// credit account and holder.
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("TipoOp_Transferencia", JamApplGlobal.Language);
			Global.MultiLineaAPantalla[2] = JamStringTable.getText("Transferencia_CuentaTrans", JamApplGlobal.Language);
			Global.MultiLineaAPantalla[3] = Host_Recepcion.CuentaCargo;
			Global.MultiLineaAPantalla[4] = JamStringTable.getText("Transferencia_CuentaAbono", JamApplGlobal.Language);
			Global.MultiLineaAPantalla[5] = Host_Recepcion.CuentaAbono;
			Global.MultiLineaAPantalla[6] = JamStringTable.getText("Transferencia_Titular", JamApplGlobal.Language);
			Global.MultiLineaAPantalla[7] = Host_Recepcion.Beneficiario;	
		}
	}
	
	/**
	 * Funci&oacute;n que obtiene el formulario con el detalle de la operacion
	 * seleccionada en funci&oacute;n de la operacion frecuente seleccionada.
	 *
	 * @return El nombre del formulario de detalle.
	 */
	public static String getFormularioDetalle()
	{
		String Mascara = "";
			
		// Reads the CodOperacion set by setDatosConsultaDetalle, so that method must run first.
		// Any non-transfer code yields an empty form name.
		if (CodOperacion.equals(TRANS_TERCEROS) ||
			CodOperacion.equals(TRANS_PROPIAS))
			Mascara = "Cliente_Frecuentes_Transferencia";

		return Mascara;
	}

	/**
	 * Captures the data needed to register a completed operation as a frequent one, keyed by a
	 * transaction code string. It clears the selection, then fills CodigoAcceso. For the
	 * withdrawal and transfer codes it recognises, it also fills amount, currency, accounts and
	 * operation code. Any other code leaves those fields empty.
	 */
	public static void AltaFrecuente(String transaccion)
	{
		init();
		// The access code joins the unpacked B3_Out with the unpacked B24_Out minus its first
		// character. formatString then brings the result to width 20 using a space filler.
		CodigoAcceso = Util_Translator.formatString(
							Util_Translator.unPack(
								ISO8583_Transacciones.B3_Out
								) +
							Util_Translator.unPack(
								ISO8583_Transacciones.B24_Out
								).substring(1)
							,' ',20,'R');
			
		if (transaccion.equals("01100"))
		{
			// Trans_Retiro.Importe is a whole amount and is stored in hundredths, so 200 becomes
			// "20000". The int multiplication overflows for amounts above Integer.MAX_VALUE / 100.
			Importe = Integer.toString(Trans_Retiro.Importe * 100);
			CodMoneda = Trans_Retiro.CodMoneda;
			CuentaOrigen = Trans_Cuentas.CuentaSeleccionadaOrigen;
			CodOperacion = RETIRO_CUENTA;
			// An empty origin account marks a card withdrawal. setDatosRetiro leaves the origin
			// account empty for type "30" entries.
			if (CuentaOrigen.equals(""))
				CodOperacion = RETIRO_TARJETA;
		}
		else if (transaccion.equals("41100")||transaccion.equals("40100"))
		{
			// The transfer amount is copied as Trans_Transferencia holds it, without the scaling
			// applied in the withdrawal branch.
			Importe = Trans_Transferencia.importe;
			CodMoneda = Trans_Transferencia.codMoneda;
			CuentaOrigen = Trans_Cuentas.CuentaSeleccionadaOrigen;
			CuentaDestino = Trans_Transferencia.cuentaSeleccionadaDestino;
			Titular = Host_Recepcion.Beneficiario;
			CodOperacion = TRANS_PROPIAS;
			// "40100" gives the third-party transfer code; "41100" gives the own-account code.
			if (transaccion.equals("40100"))
				CodOperacion = TRANS_TERCEROS;
		}	
	}


	/**
	 * Funci&oacute;n que recoge los retiros r&aacute;pidos obtenidos y los almacena
	 * para mostrarlos en la pantalla de retiros r&aacute;pidos.
	 */
	public static void inicializarRetiroRapido()
	{
		// Clears the selection, then sets Global.IdOperacion to 100 before the captions are built.
		init();

		Global.IdOperacion = 100;
		
		// Inside a chained operation the captions are kept from the earlier pass, unless the chain
		// follows a forced PIN change. menuRetiroRapido uses the same test for Dispensable.
		if (!Global.Encadenar || Global.EncadenarTrasCambioPinOblig)
		{
			// Se rellena el array de retiros con los datos recibidos
			for (int i = 0; i < Host_Recepcion.NumRetirosRapidos; i++)		
			{
				// The caption shows only the last four characters of the account, so
				// "00110200123456" becomes "**** 3456" and NumCuenta needs at least four
				// characters. The second line is the currency sign and the amount formatted with
				// "9,990.00". Only six entries fit in RetiroRapido.
				RetiroRapido[i] = JamStringTable.getText("Cuenta", JamApplGlobal.Language) + " " + "**** " + Host_Recepcion.RetirosRapidos[i].NumCuenta.substring(Host_Recepcion.RetirosRapidos[i].NumCuenta.length() - 4) + "\n" +
								  JamStringTable.getText("Importe", JamApplGlobal.Language) + " " + Global.getSignoMoneda(Host_Recepcion.RetirosRapidos[i].Moneda) + " " + (new JamValidatorANumber()).getString(Host_Recepcion.RetirosRapidos[i].Importe, "9,990.00");
			}
		}	
	}

	
	/**
	 * Greys out quick withdrawals that cannot be dispensed and disables their keys. It also hides
	 * unused slots and decides through MostrarMnRetRap whether the menu is worth showing. It
	 * should follow inicializarRetiroRapido so that the count and the arrays match.
	 */
	public static void menuRetiroRapido()
	{
		MostrarMnRetRap = true;
		// Counts entries found not dispensable, for comparison with the total at the end.
		int NumRetDeshabilitados = 0;
		String TeclasDeshabilitadas = new String("");
		
		// Needs both a configured dispenser and a live Dispenser object; otherwise every present
		// entry is shown greyed.
		if (Peripheral.HasDispenser == true && Peripheral.Dispenser != null)
		{
			for (int i = 0; i < Host_Recepcion.NumRetirosRapidos; i++)
			{
				// An entry is dispensable when the dispenser can denominate its amount in the
				// entry's ISO currency and the note limit checked by Trans_Retiro is not exceeded.
				if (!Global.Encadenar || Global.EncadenarTrasCambioPinOblig)
					Dispensable[i] = (Dispensador.denominateCustom(Double.parseDouble(Host_Recepcion.RetirosRapidos[i].Importe),
							Global.getISOMoneda(Host_Recepcion.RetirosRapidos[i].Moneda)) && !Trans_Retiro.superaMaximoBilletes());
				
				if (!Dispensable[i] )
				{
					NumRetDeshabilitados++;
					log.debug("Retiro " + Host_Recepcion.RetirosRapidos[i].Afiliacion + " no dispensable");
					// Slot keys skip F4: 0-based slot i maps to F(i+1) for i up to 2 and to F(i+2)
					// above that, so the fourth slot is F5. Example: with four entries where the
					// second and fourth cannot be dispensed, this loop adds "F2,F5," and the
					// hiding below adds "F7,F6,".
					Peripheral.Screen.executeCommand("BotonRapido"+(i+1), "SetImageName", "BT_FuncionPlomo.png");
					if (i > 2)
					{
						Peripheral.Screen.executeCommand("BotonRapido"+(i+1), "SetImageName", "BT_FuncionPlomo.png");
						TeclasDeshabilitadas += "F" + (i + 2) + ",";
					}
					else
					{
						TeclasDeshabilitadas += "F" + (i + 1) + ",";
					}
				}
			}
		}
		else
		{
			// Without a dispenser the menu is flagged as not shown and the key list is prefilled
			// with all six slot keys. The loop then greys every present button and appends those
			// keys again.
			MostrarMnRetRap = false;
			log.debug("No hay dispensador, no se habilita ningun retiro rapido");
			TeclasDeshabilitadas = "F1, F2, F3, F5, F6, F7";
			for (int i = 0; i < Host_Recepcion.NumRetirosRapidos; i++)
			{
				Peripheral.Screen.executeCommand("BotonRapido"+(i+1), "SetImageName", "BT_FuncionPlomo.png");
				if (i > 2)
				{
					Peripheral.Screen.executeCommand("BotonRapido"+(i+1), "SetImageName", "BT_FuncionPlomo.png");
					TeclasDeshabilitadas += "F" + (i + 2) + ",";
				}
				else
				{
					TeclasDeshabilitadas += "F" + (i + 1) + ",";
				}
			}				
		}
		
		// Hides slots above the count from the top down, as menuOpsFrecuentes does; slot 1 is
		// never hidden.
		if (Host_Recepcion.NumRetirosRapidos < 6)
		{
			TeclasDeshabilitadas += "F7,";
			Peripheral.Screen.executeCommand("TextoRapido6", "Hide", null);
			Peripheral.Screen.executeCommand("BotonRapido6", "Hide", null);
			Peripheral.Screen.executeCommand("IconoRapido6", "Hide", null);
			if (Host_Recepcion.NumRetirosRapidos < 5)
			{
				TeclasDeshabilitadas += "F6,";
				Peripheral.Screen.executeCommand("TextoRapido5", "Hide", null);
				Peripheral.Screen.executeCommand("BotonRapido5", "Hide", null);
				Peripheral.Screen.executeCommand("IconoRapido5", "Hide", null);

				if (Host_Recepcion.NumRetirosRapidos < 4)
				{
					TeclasDeshabilitadas += "F5,";
					Peripheral.Screen.executeCommand("TextoRapido4", "Hide", null);
					Peripheral.Screen.executeCommand("BotonRapido4", "Hide", null);
					Peripheral.Screen.executeCommand("IconoRapido4", "Hide", null);
					if (Host_Recepcion.NumRetirosRapidos < 3)
					{
						TeclasDeshabilitadas += "F3,";
						Peripheral.Screen.executeCommand("TextoRapido3", "Hide", null);
						Peripheral.Screen.executeCommand("BotonRapido3", "Hide", null);
						Peripheral.Screen.executeCommand("IconoRapido3", "Hide", null);
												
						if (Host_Recepcion.NumRetirosRapidos < 2)
						{
							TeclasDeshabilitadas += "F2,";
							Peripheral.Screen.executeCommand("TextoRapido2", "Hide", null);
							Peripheral.Screen.executeCommand("BotonRapido2", "Hide", null);
							Peripheral.Screen.executeCommand("IconoRapido2", "Hide", null);
						}
					}
				}
			}
		}
		
		log.debug("Num Retiros Rapidos[" + Host_Recepcion.NumRetirosRapidos + "] Num Retiros Deshabilitados[" + NumRetDeshabilitados + "]");
		// When every entry is disabled the menu is not shown. With no dispenser the counter stays
		// 0, so the flag already set above decides.
		if (Host_Recepcion.NumRetirosRapidos == NumRetDeshabilitados)
			MostrarMnRetRap = false;
		
		// Keys are disabled only when the menu will be shown.
		if (MostrarMnRetRap)
			Peripheral.Screen.disableKeys(TeclasDeshabilitadas);
	}

	
	/**
	 * Hides quick-withdrawal slots beyond the count for the delete screen. It uses the same key
	 * mapping as menuRetiroRapido but makes no dispensability check, and it always disables the
	 * collected keys.
	 */
	public static void menuEliminarRetiroRapido()
	{
		String TeclasDeshabilitadas = new String("");
		
		if (Host_Recepcion.NumRetirosRapidos < 6)
		{
			TeclasDeshabilitadas += "F7,";
			Peripheral.Screen.executeCommand("TextoRapido6", "Hide", null);
			Peripheral.Screen.executeCommand("BotonRapido6", "Hide", null);
			Peripheral.Screen.executeCommand("IconoRapido6", "Hide", null);
			if (Host_Recepcion.NumRetirosRapidos < 5)
			{
				TeclasDeshabilitadas += "F6,";
				Peripheral.Screen.executeCommand("TextoRapido5", "Hide", null);
				Peripheral.Screen.executeCommand("BotonRapido5", "Hide", null);
				Peripheral.Screen.executeCommand("IconoRapido5", "Hide", null);
				if (Host_Recepcion.NumRetirosRapidos < 4)
				{
					TeclasDeshabilitadas += "F5,";
					Peripheral.Screen.executeCommand("TextoRapido4", "Hide", null);
					Peripheral.Screen.executeCommand("BotonRapido4", "Hide", null);
					Peripheral.Screen.executeCommand("IconoRapido4", "Hide", null);
					if (Host_Recepcion.NumRetirosRapidos < 3)
					{
						TeclasDeshabilitadas += "F3,";
						Peripheral.Screen.executeCommand("TextoRapido3", "Hide", null);
						Peripheral.Screen.executeCommand("BotonRapido3", "Hide", null);
						Peripheral.Screen.executeCommand("IconoRapido3", "Hide", null);
						if (Host_Recepcion.NumRetirosRapidos < 2)
						{
							TeclasDeshabilitadas += "F2,";
							Peripheral.Screen.executeCommand("TextoRapido2", "Hide", null);
							Peripheral.Screen.executeCommand("BotonRapido2", "Hide", null);
							Peripheral.Screen.executeCommand("IconoRapido2", "Hide", null);
						}
					}
				}
			}
		}
		
		Peripheral.Screen.disableKeys(TeclasDeshabilitadas);
	}
	
	
	/**
	 * Loads 1-based quick withdrawal indice into the withdrawal module and the screen globals. The
	 * amount must parse as an int, or parseInt throws NumberFormatException.
	 */
	public static void setDatosRetiro(int indice)
	{
		Afiliacion = Host_Recepcion.RetirosRapidos[indice-1].Afiliacion;
		Trans_Retiro.Importe = Integer.parseInt(Host_Recepcion.RetirosRapidos[indice-1].Importe);
		if (Host_Recepcion.RetirosRapidos[indice-1].Moneda.equals("604"))
			Trans_Retiro.setSoles();
		else
			Trans_Retiro.setDolares();
		
		// Sets the withdrawal images and title, then restarts the breadcrumb before adding the
		// current step to it.
		Global.ImagenOperacion = "?Images/IC_E_RetiroFrecuenteLogo.png";
		Global.ImagenOperacionCabecera = "?Images/IC_E_Cabecera_Retirar.png";
		Global.Operacion = JamStringTable.getText("RetiroRapido_TItulo", JamApplGlobal.Language);
		new BreadCrumb();
		BreadCrumb.initBreadCrumb();
		Global.addCrumb();
		
		Trans_Cuentas.TipoCuentaSeleccionadaOrigen = Host_Recepcion.RetirosRapidos[indice-1].TipoCuenta;
		// The origin account is cleared first, so a card-type entry leaves it empty for
		// AltaFrecuente to detect.
		Trans_Cuentas.CuentaSeleccionadaOrigen = "";
		// Type "30" shows the masked card number from track 2. Any other type shows the entry's
		// account through the picture mask "#### #### ## ########".
		if (Host_Recepcion.RetirosRapidos[indice-1].TipoCuenta.equals("30"))
		{
			Global.LiteralCuentaOTarjeta = JamStringTable.getText("Numero_Tarjeta:", JamApplGlobal.Language);
			Global.CuentaOTarjeta = Tarjeta_Pista2.PanMasked;			
		}
		else
		{
			Trans_Cuentas.CuentaSeleccionadaOrigen = Host_Recepcion.RetirosRapidos[indice-1].NumCuenta;
			Global.LiteralCuentaOTarjeta = JamStringTable.getText("Numero_Cuenta:", JamApplGlobal.Language);
			Global.CuentaOTarjeta = (new JamValidatorPicture()).getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ## ########") ;			
		}	
	}
	
	
	public static void setDatosBajaRetiro(int indice)
	{
		// Converts a numbering that skips 4 (as the slot keys skip F4) into the 1-based entry. For
		// example, 5 becomes 4 and reads RetirosRapidos[3], while 1..4 are used as given.
		if (indice > 4)
			indice--;
		
		Afiliacion = Host_Recepcion.RetirosRapidos[indice-1].Afiliacion;
		// The sign is joined to the amount with no space, unlike the captions built in
		// inicializarRetiroRapido.
		Global.LineaAPantalla = Global.getSignoMoneda(Host_Recepcion.RetirosRapidos[indice-1].Moneda) + (new JamValidatorANumber()).getString(Host_Recepcion.RetirosRapidos[indice-1].Importe, "9,999.00");
		
		if (Host_Recepcion.RetirosRapidos[indice-1].TipoCuenta.equals("30"))
		{
			Global.LiteralCuentaOTarjeta = JamStringTable.getText("Numero_Tarjeta_2Puntos", JamApplGlobal.Language);
			Global.CuentaOTarjeta = Tarjeta_Pista2.PanMasked;
			// The operation code follows the entry's type: "30" gives the card withdrawal code and
			// any other type gives the account withdrawal code.
			CodOperacion = RETIRO_TARJETA;
		}
		else
		{
			Trans_Cuentas.CuentaSeleccionadaOrigen = Host_Recepcion.RetirosRapidos[indice-1].NumCuenta;
			Global.LiteralCuentaOTarjeta = JamStringTable.getText("Numero_Cuenta_2Puntos", JamApplGlobal.Language);
			Global.CuentaOTarjeta = (new JamValidatorPicture()).getString(Trans_Cuentas.CuentaSeleccionadaOrigen, "#### #### ## ########") ;
			CodOperacion = RETIRO_CUENTA;
		}
		
	}
	
	
	/**
	 * Genera mensaje de baja de retiro r&aacute;pido.
	 * 
	 * @return El mensaje a enviar.
	 */
	public static String outputBajaFrecuente()
	{
		// Builds the delete request. It creates a fresh Vars, sets the common client data, B3 and
		// B24, then builds from Vars with packed header and packed variable lengths.
		JamBufferISO8583MessageData Result;
		JamBufferISO8583MessageOutput_Frecuente_Baja DataMsg;
		String aux = "";
		
		try
		{
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			DataMsg = new JamBufferISO8583MessageOutput_Frecuente_Baja();
			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("38","00","00");
			ISO8583_Transacciones.setB24("210"); // 210 = Baja de Frecuentes
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			// A non-empty build error is only logged; the message is still read and returned.
			aux = Result.getError();
			if (aux.length() > 0)
				log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();
			// Prefixes the message with its length as four characters, filled with '0' on the 'L'
			// side, so an 87-character message becomes "0087" followed by the message. The input
			// methods strip this same four-character header.
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');
			aux = header + aux;
			
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		}
		catch(Exception e)
		{
		}
		
		// Exceptions are caught without logging, so the result depends on how far the try got. It
		// is empty if build failed, the error text if a failure came after the error was read but
		// before the message was, and the prefixed message once that was formed.
		return(aux);
	}
	
	
	/**
	 * Entrega mensaje de baja de retiro
	 * 
	 * @param Received El mensaje recibido.
	 * 
	 * @return El estado del proceso de extracci&oacute;n del mensaje
	 */
	public static boolean inputBajaFrecuente(String Received)
	{
		// Parses a delete reply. It returns true only when the extractor reports no error and the
		// result "OK"; that means the reply was parsed, not that it was approved.
		JamBufferISO8583MessageInput_Frecuente_Baja DataMsg;
		JamBufferISO8583MessageData ResultRet;        // SALIDA = RESULTADO DE EXTRACCION
		// Vars is replaced before extraction, so the values of the request built earlier are no
		// longer in ISO8583_Transacciones.Vars afterwards.
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		
		DataMsg = new JamBufferISO8583MessageInput_Frecuente_Baja();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		// Quita la cabecera de longitud de 4 caracteres
		Received = Received.substring(4);
		ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

		// Obtener los bitmaps para localizar las posiciones en el mensaje
		
		if ((ResultRet.getError().length() <= 0)&&(ResultRet.getMessage().equals("OK")))
		{
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			if (ISO8583_Transacciones.MapaBits_Secundario == null)
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap(); // creado sin datos para forzar a 0 los indices
			
			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			// Common client fields are read only after a successful extract. On failure the stored
			// bitmaps and common data are not updated, although Vars has already been replaced.
			ISO8583_Transacciones.getDatosComunesCliente();
			return true;
		}
		else
		{
			// Logs the extractor's result and error, then reports failure.
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}
	}
	
	
	/**
	 * Genera mensaje de alta de retiro rapido
	 * 
	 * @return El mensaje a enviar.
	 */
	public static String outputAltaFrecuente()
	{
		// Same construction as outputBajaFrecuente, using the add message class and B24 code 209,
		// with the same results when an exception is swallowed.
		JamBufferISO8583MessageData Result;
		JamBufferISO8583MessageOutput_Frecuente_Alta DataMsg;
		String aux = "";
		
		try
		{
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			DataMsg = new JamBufferISO8583MessageOutput_Frecuente_Alta();
			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("38","00","00");
			ISO8583_Transacciones.setB24("209"); // 209 = Alta de Frecuentes
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			aux = Result.getError();
			if (aux.length() > 0)
				log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');
			aux = header + aux;
			
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		}
		catch(Exception e)
		{
		}
		
		return(aux);
	}
	
	
	/**
	 * Entrega mensaje de alta de retiro
	 * 
	 * @param Received El mensaje recibido.
	 * 
	 * @return El estado del proceso de extracci&oacute;n del mensaje
	 */
	public static boolean inputAltaFrecuente(String Received)
	{
		// Same parsing as inputBajaFrecuente applied to the add reply, with the same
		// four-character header, the same "OK" test and the same exception on short input.
		JamBufferISO8583MessageInput_Frecuente_Alta DataMsg;
		JamBufferISO8583MessageData ResultRet;        // SALIDA = RESULTADO DE EXTRACCION
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		
		DataMsg = new JamBufferISO8583MessageInput_Frecuente_Alta();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		// Quita la cabecera de longitud de 4 caracteres
		Received = Received.substring(4);
		ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		
		if ((ResultRet.getError().length() <= 0)&&(ResultRet.getMessage().equals("OK")))
		{
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			if (ISO8583_Transacciones.MapaBits_Secundario == null)
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap(); // creado sin datos para forzar a 0 los indices
			
			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			ISO8583_Transacciones.getDatosComunesCliente();
			return true;
		}
		else
		{
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}
	}
	
	
	/**
	 * Genera mensaje de consulta de retiro rapido
	 * 
	 * @return El mensaje a enviar.
	 */
	public static String outputConsultaFrecuente()
	{
		// Same construction as outputBajaFrecuente, using the query message class and B24 code
		// 211.
		JamBufferISO8583MessageData Result;
		JamBufferISO8583MessageOutput_Frecuente_Consulta DataMsg;
		String aux = "";
		
		try
		{
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			DataMsg = new JamBufferISO8583MessageOutput_Frecuente_Consulta();
			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("38","00","00");
			ISO8583_Transacciones.setB24("211"); // 211 = Consulta de Frecuentes
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			aux = Result.getError();
			if (aux.length() > 0)
				log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');
			aux = header + aux;
			
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		}
		catch(Exception e)
		{
		}
		
		return(aux);
	}
	
	
	/**
	 * Entrega mensaje de consulta de retiro frecuente.
	 * Extrae los datos y les asigna los valores en las variables de Host_Recepcion.
	 *
	 * @param Received El mensaje recibido.
	 * 
	 * @return El estado del proceso de extracci&oacute;n del mensaje
	 */
	public static boolean inputConsultaFrecuente(String Received)
	{
		// Parses the list reply. Beyond the shared steps, it refreshes the Host_Recepcion lists
		// only when validaAutorizada accepts the reply.
		JamBufferISO8583MessageInput_Frecuente_Consulta DataMsg;
		JamBufferISO8583MessageData ResultRet;        // SALIDA = RESULTADO DE EXTRACCION
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		
		DataMsg = new JamBufferISO8583MessageInput_Frecuente_Consulta();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		// Quita la cabecera de longitud de 4 caracteres
		Received = Received.substring(4);
		ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		
		if ((ResultRet.getError().length() <= 0)&&(ResultRet.getMessage().equals("OK")))
		{
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			if (ISO8583_Transacciones.MapaBits_Secundario == null)
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap(); // creado sin datos para forzar a 0 los indices
			
			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			ISO8583_Transacciones.getDatosComunesCliente();
			
			// Extrae los datos de la consulta si no se ha rechazado.
			if (ISO8583_Transacciones.validaAutorizada())
				Host_Recepcion.extraerDatosConsultaFrecuentes();
			
			// True also covers a parsed rejection, in which case the frequent lists are not
			// refreshed here. A caller that needs the lists must also check authorisation.
			return true;
		}
		else
		{
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}
	}
	
	
	/**
	 * Genera mensaje de detalle de retiro rapido
	 * 
	 * @return El mensaje a enviar.
	 */
	public static String outputDetalleFrecuente()
	{
		// Same construction as outputBajaFrecuente, using the detail message class and B24 code
		// 208.
		JamBufferISO8583MessageData Result;
		JamBufferISO8583MessageOutput_Frecuente_Detalle DataMsg;
		String aux = "";
		
		try
		{
			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
			DataMsg = new JamBufferISO8583MessageOutput_Frecuente_Detalle();
			ISO8583_Transacciones.setDatosComunesCliente();
			ISO8583_Transacciones.setB3("38","00","00");
			ISO8583_Transacciones.setB24("208"); // 208 = Detalle de Frecuentes
			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);
			
			log.debug("Build Message Before init.");
			Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			aux = Result.getError();
			if (aux.length() > 0)
				log.debug("*** ERROR '" + aux + "' al construir mensaje de envío.");
			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(),'0',4,'L');
			aux = header + aux;
			
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));
		}
		catch(Exception e)
		{
		}
		
		return(aux);
	}
	
	
	/**
	 * Entrega mensaje de detalle de retiro rapido
	 * 
	 * @param Received El mensaje recibido.
	 * 
	 * @return El estado del proceso de extracci&oacute;n del mensaje
	 */
	public static boolean inputDetalleFrecuente(String Received)
	{
		// Parses the detail reply. Host_Recepcion.extraerDetalleFrecuente runs only for an
		// authorised reply, while a parsed rejection still returns true.
		JamBufferISO8583MessageInput_Frecuente_Detalle DataMsg;
		JamBufferISO8583MessageData ResultRet;        // SALIDA = RESULTADO DE EXTRACCION
		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();
		
		DataMsg = new JamBufferISO8583MessageInput_Frecuente_Detalle();
		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);
		
		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));
		// Quita la cabecera de longitud de 4 caracteres
		Received = Received.substring(4);
		ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);
		log.debug("Extract Message Result : " + Tarjeta_Pista2.enmascararTrack2(ResultRet.toString()));
		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");
		
		if ((ResultRet.getError().length() <= 0)&&(ResultRet.getMessage().equals("OK")))
		{
			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();
			if (ISO8583_Transacciones.MapaBits_Secundario == null)
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap(); // creado sin datos para forzar a 0 los indices
			
			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			
			ISO8583_Transacciones.getDatosComunesCliente();
			
			// Extrae los datos del detalle si no se ha rechazado.
			if (ISO8583_Transacciones.validaAutorizada())
				Host_Recepcion.extraerDetalleFrecuente();
			
			return true;
		}
		else
		{
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}
	}
	
}
