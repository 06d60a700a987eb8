/*
 * Keeps, in static fields, the state of one credit-card payment at a terminal and drives its
 * screens and host messages. inicializar resets that state, and prepararTarjetasAPagar and
 * prepararCuentasCargo fill the card and account lists. The paging methods copy one page of
 * entries into display slots, hiding empty buttons and disabling their keys. Each output method
 * builds an ISO 8583 request with a four-digit length prefix. The matching input method strips the
 * prefix, parses the reply and, depending on authorization, has Host_Recepcion extract its data.
 * Debt replies reach per-currency amount strings through setDatosPantalla, which setDeuda and the
 * guided-payment methods format for display.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BitMap;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;

import org.apache.log4j.Logger;

/**
 * Every member is static, so the class holds the state of only one payment at a time, and values
 * survive from one operation to the next until inicializar clears them.
 */
public class Trans_PagoTarjeta {

	private static Logger log = LogUser.getLogger();


	/**
	 * Values for tipoPago. PROPIA_CUENTA is the only type for which setDeuda and
	 * deudaFijaDisponible do anything and for which deudaDisponible greys out amount buttons.
	 * OTROBANCO_CUENTA switches the processing code and field 24 of the payment messages and adds
	 * the transfer-status lines to the receipt. The two EFECTIVO types are the ones
	 * comprobarLimites acts on.
	 */
	public static final int TIPO_PAGO_NONE = 0;
	public static final int TIPO_PAGO_PROPIA_CUENTA = 1;
	public static final int TIPO_PAGO_PROPIA_EFECTIVO = 2;
	public static final int TIPO_PAGO_TERCERO_CUENTA = 3;
	public static final int TIPO_PAGO_TERCERO_EFECTIVO = 4;
	public static final int TIPO_PAGO_OTROBANCO_CUENTA = 5;


	public static String importe = "";

	public static String numTarjetaCredito = "";

	/**
	 * Currency code of the card being paid. "840" makes setMonedaDeuda choose dollars, makes
	 * deudaDisponible remove the second-currency button, and stops the dollar guided-payment paths
	 * from falling back to soles. Any other value, including "", is treated as soles.
	 */
	public static String monTarjetaCredito = "";

	public static String numTarjetaPantalla = "";

	public static String seleccionTarjeta = "";


	/**
	 * ISO 4217 numeric code of the chosen debt currency. It stays "000" until setSoles sets "604"
	 * or setDolares sets "840". setDeuda, deudaDisponible and the guided-payment methods branch
	 * only on those two codes, so with "000" setDeuda formats nothing and deudaDisponible sees all
	 * three amounts as zero.
	 */
	public static String codMoneda = "000";

	public static String codIsoMoneda = "000";

	public static String signoMoneda = "";


	/**
	 * Debt figures from the last balance reply, keyed by the host's TipoSaldo code, with a
	 * two-slot array per key. setDatosPantalla reads "81" as the minimum payment, "82" as the
	 * total payment and "83" as the total debt. Each procesarSaldosCredito call replaces the map
	 * with a new one rather than clearing it.
	 */
	public static LinkedHashMap<String, String[]> saldosCredito = new LinkedHashMap<String, String[]>();

	/**
	 * The six amount fields hold whole-number strings produced by Long.toString, and the
	 * guided-payment methods divide them by 100 before display. They start as "" and only
	 * setDatosPantalla fills them, so methods that parse them with Double.parseDouble need a debt
	 * reply processed first. A currency the host did not send for a key stays null in the array
	 * and is copied as null.
	 */
	public static String pagoMinimoSoles = "";

	public static String pagoTotalSoles = "";

	public static String deudaTotalSoles = "";

	public static String pagoMinimoDolares = "";

	public static String pagoTotalDolares = "";

	public static String deudaTotalDolares = "";



	/**
	 * Current page numbers for the account and card lists. The paging methods treat page 1 as the
	 * first page.
	 */
	public static int indicePantallaCuenta = 1;

	public static int indicePantallaTarjeta = 1;

	public static int cuentaSeleccionada = 0;

	public static int tarjetaSeleccionada = 0;

	/**
	 * Set by setPagoGuiadoAPantalla and the fixed-payment variants when a positive amount can be
	 * proposed. It is distinct from Global.pagoGuiado and from the lowercase pagoGuiado field
	 * further down.
	 */
	public static boolean PagoGuiado = false;

	public static String cuadroDeuda = "";

	public static String pagoMinimo = "";

	public static String pagoTotal = "";

	public static String deudaTotal = "";

	public static String literalDeuda1 = "";

	public static String literalDeuda2 = "";

	public static String literalDeudaPendiente = "";

	public static String literalMontoError = "";

	public static String literalOperacion = "";

	public static String importeIngresado = "";


	/**
	 * Card numbers from the last card query, parallel to tarjetas. The capacity of 12 matches the
	 * cap that prepararTarjetasAPagar puts on the host's card count.
	 */
	public static String[] numTarjetas = new String[12];

	/**
	 * Position of each listed card in Host_Recepcion.TarjetasCredito. The paging methods carry it
	 * into the display-slot index arrays, so every slot can be traced back to its host record; -1
	 * marks an unused entry.
	 */
	public static int[] tarjetasIndex = new int[12];

	/**
	 * Three card display slots per page: one set for function-key screens and one for touch
	 * screens. An empty label with index -1 marks a slot that has nothing to show and whose button
	 * gets hidden.
	 */
	public static String[] tarjetaAPantallaFuncion = new String[3];

	public static int[] indiceTarjetaAPantallaFuncion = new int[3];

	public static String[] tarjetaAPantallaTactil = new String[3];

	public static int[] indiceTarjetaAPantallaTactil = new int[3];

	/**
	 * Up to six charge accounts chosen by prepararCuentasCargo. cuentas holds the account numbers,
	 * cuentasLiteral the button labels and cuentaIndex the position in Trans_Cuentas. A seventh
	 * qualifying account would run past these arrays, which makes prepararCuentasCargo return
	 * false.
	 */
	public static String[] cuentas = new String[6];

	public static String[] cuentasLiteral = new String[6];

	public static int[] cuentaIndex = new int[6];

	/**
	 * Number of filled entries in the three account arrays. The paging methods compare page
	 * positions against this count, never against the array length.
	 */
	public static int contadorCtas = 0;

	public static String[] cuentaAPantallaFuncion = new String[3];

	public static int[] indiceCuentaAPantallaFuncion = new int[3];

	public static String[] cuentaAPantallaTactil = new String[3];

	public static int[] indiceCuentaAPantallaTactil = new int[3];

	public static String literalSeleccioneTarjeta = "";


	/**
	 * Holds one of the TIPO_PAGO_ constants; inicializar sets it to TIPO_PAGO_NONE.
	 */
	public static int tipoPago = TIPO_PAGO_NONE;

	/**
	 * Button labels for the payable cards, filled by prepararTarjetasAPagar. cantidadTarjetas
	 * counts the used entries and is capped at 12 by that method.
	 */
	public static String[] tarjetas = new String[12];

	public static String[] codMonedas = new String[12];

	public static int cantidadTarjetas = 0;

	public static String monedaDeudaPantalla = "";

	public static String cancelada = "";

	public static String titular = "";


	/**
	 * Bank buttons per page of the destination-bank list; page p covers banks p*6 to p*6+5.
	 */
	public static final int NUM_BOTONES_PANTALLA = 6;

	/**
	 * Destination banks, up to 30, in parallel arrays: CCI holds a code per bank and bancos its
	 * name. setBancosPantalla copies characters 4 to 6 of each CCI into CCIPantalla. Every CCI on
	 * the page must therefore be at least seven characters long, or the copy stops at that bank.
	 */
	public static String[] CCI = new String[30];

	public static String[] bancos = new String[30];

	public static int cantidadBancos = 0;

	public static String[] CCIPantalla = new String[6];

	public static String[] bancosPantalla = new String[6];

	public static String codBancoSeleccionado = "";

	public static String bancoSeleccionado = "";

	/**
	 * Status letter of an interbank payment. getLiteralEstado and setDatosRecibo recognise "A",
	 * "P" and "R". Any other letter leaves the status literals unchanged and gives the generic
	 * rejected line on the receipt.
	 */
	public static String estadoOpe = "";

	public static String literalEstado = "";

	public static String signoMonedaComision = "";

	public static String comisionBanco = "";

	public static String comisionInterbancaria = "";


	public static String numCelular = "";

	public static String operadorCel = "";

	public static String email = "";

	public static String idSimulacion = "";

	/**
	 * Two button labels, soles first and dollars second. inicializar rebuilds them from the string
	 * table, so they follow JamApplGlobal.Language.
	 */
	public static String literalMoneda[] = new String[2];

	public static String literalLimites = "";

	public static String literalLimitesCondiciones = "";

	public static String literalExito = "";

	public static String literalError = "";

	public static String motivoRechazo = "";


	public static boolean retrocesoConfirmacion = false;

	public static boolean tarjetaCredito = false;

	public static boolean imprimirVoucher = true;

	/**
	 * Snapshot of voucher data: saveDatosVoucher takes it and setDatosVoucher writes it back.
	 * inicializar empties it, so restoring before any save writes empty strings and a null date.
	 */
	public static String opAux = "";

	public static Date fechaAux = null;

	public static String tipoCambioAux = "";

	public static String monedaCargoAux = "";

	public static String importeCargoAux = "";

	public static String ITFAux = "";

	public static String monedaComisionAux = "";

	public static String comisionAux = "";

	/**
	 * esCuotaFija selects the fixed-installment path: setDatosPantalla skips the saldo map, and
	 * setDeuda fills pagoCuotaFija instead of pagoMinimo in soles. The fixed-payment methods only
	 * ever set esFijaCero and esDeudaCero to true; inicializar clears them.
	 */
	public static boolean esCuotaFija = false;

	public static boolean pagoGuiado = true;

	public static boolean esS5 = false;

	public static boolean esFijaCero = false;

	public static boolean esDeudaCero = false;

	public static String pagoCuotaFija = "";

	public static String cuotaFijaSoles = "";

	public static String tipoPagoDeuda = "";

	public static String deudaAtrasadaSoles = "";

	public static String deudaAtrasadaDolares = "";


	/**
	 * BINs that validarBinCongelado checks with an exact String match. An empty list makes every
	 * check return false.
	 */
	public static ArrayList<String> binesCongelados = new ArrayList<String>();



	/**
	 * Resets every field of a payment before a new operation starts, and registers the operation's
	 * name, image and id 12 in Global. It also clears related Host_Recepcion fields and the
	 * Trans_Cuentas display flags. It therefore has to run before prepararCuentasCargo, whose
	 * filters read MostrarCredito and MostrarCTS.
	 */
	public static void inicializar() {
		importe = "";
		numTarjetaCredito = "";
		monTarjetaCredito = "";
		numTarjetaPantalla = "";
		seleccionTarjeta = "";
		// Puts the currency back to the "000" values so no earlier soles or dollar choice carries
		// into the new payment.
		initMoneda();

		Global.Operacion = JamStringTable.getText("Pago_Tarjeta", JamApplGlobal.Language);
		Global.ImagenOperacion = "?Images/IC_E_CuentaTarjetaLogo.png";
		Global.IdOperacion = 12;

		Global.NoValidar = false;
		Host_Recepcion.Beneficiario = "";
		Host_Recepcion.CtaCargo = "0";
		Host_Recepcion.ImporteCtaAbono = "0";
		Host_Recepcion.MonedaCtaAbono = "";
		Host_Recepcion.MonedaCtaCargo = "";
		// With both flags false, prepararCuentasCargo leaves out credit accounts and accounts
		// typed TYPE_CUENTA_DEBITO_PRIVADA unless a caller turns the flags back on.
		Trans_Cuentas.MostrarCredito = false;
		Trans_Cuentas.MostrarCTS = false;

		esCuotaFija = false;
		esFijaCero = false;
		esDeudaCero = false;
		cuotaFijaSoles = "";
		Global.pagoGuiado = false;

		pagoCuotaFija = "";
		tipoPagoDeuda = "";
		deudaAtrasadaSoles = "";
		deudaAtrasadaDolares = "";
		pagoMinimoSoles = "";
		pagoTotalSoles = "";
		deudaTotalSoles = "";
		pagoMinimoDolares = "";
		pagoTotalDolares = "";
		deudaTotalDolares = "";

		indicePantallaCuenta = 1;
		indicePantallaTarjeta = 1;
		cuentaSeleccionada = 0;
		tarjetaSeleccionada = 0;
		PagoGuiado = false;
		cuadroDeuda = "";
		pagoMinimo = "";
		pagoTotal = "";
		deudaTotal = "";
		literalDeuda1 = "";
		literalDeuda2 = "";
		literalDeudaPendiente = "";
		literalMontoError = "";
		literalOperacion = "";
		importeIngresado = "";

		contadorCtas = 0;
		// An empty label and index -1 are the markers the paging methods use for an unfilled
		// entry.
		for (int i = 0; i < cuentas.length; i++) {
			cuentas[i] = "";
			cuentasLiteral[i] = "";
			cuentaIndex[i] = -1;
		}

		for (int i = 0; i < tarjetas.length; i++) {
			tarjetas[i] = "";
			codMonedas[i] = "";
		}

		for (int i = 0; i < numTarjetas.length; i++) {
			numTarjetas[i] = "";
			tarjetasIndex[i] = -1;

		}

		tipoPago = TIPO_PAGO_NONE;
		monedaDeudaPantalla = "";
		Host_Recepcion.limpiarTarjetas();
		titular = "";

		codBancoSeleccionado = "";
		bancoSeleccionado = "";
		estadoOpe = "";
		literalEstado = "";
		signoMonedaComision = "";
		comisionBanco = "";
		comisionInterbancaria = "";
		numCelular = "";
		operadorCel = "";
		email = "";
		idSimulacion = "";
		literalMoneda[0] = "S/ " + (JamStringTable.getText("Tecla_Soles", JamApplGlobal.Language));
		literalMoneda[1] = "US$ " + (JamStringTable.getText("Tecla_Dolares", JamApplGlobal.Language));
		// Display text for the interbank maximums, with two decimals. literalLimitesCondiciones
		// below uses the same limits with the "999,999" pattern, which has no decimals.
		literalLimites = "(M\u00e1x. S/ "
				+ (new JamValidatorANumber().getString(Global.PagoDeTarjetaInterbancariaMaximoSoles, "999,999.00"))
				.trim()
				+ " \u00f3 "
				+ "US$"
				+ " "
				+ (new JamValidatorANumber().
						getString(Global.PagoDeTarjetaInterbancariaMaximoDolares, "999,999.00")).
						trim() + ")";

		literalLimitesCondiciones = "Los importes m\u00e1ximos a transferir S/ "
				+ (new JamValidatorANumber().getString(Global.PagoDeTarjetaInterbancariaMaximoSoles, "999,999"))
				.trim()
				+ " \u00f3 "
				+ "US$"
				+ " "
				+ (new JamValidatorANumber().getString(Global.PagoDeTarjetaInterbancariaMaximoDolares, "999,999"))
				.trim() + ".";

		log.debug("LiteralLimites: " + literalLimites + " LiteralLimitesCondiciones: " + literalLimitesCondiciones);
		literalExito = "";
		literalError = "";
		motivoRechazo = "";

		limpiarCuentasPantalla();
		limpiarTarjetasPantalla();

		retrocesoConfirmacion = false;
		// Depends on Trans_Cuentas already holding the customer's accounts; with no accounts
		// loaded the result is false.
		tarjetaCredito = esTajetaCredito();
		imprimirVoucher = true;

		opAux = "";
		fechaAux = null;
		tipoCambioAux = "";
		monedaCargoAux = "";
		importeCargoAux = "";
		ITFAux = "";
		monedaComisionAux = "";
		comisionAux = "";

	}



	public static void initMoneda() {
		try {
			codMoneda = "000";
			codIsoMoneda = "000";
			signoMoneda = "";
		} catch (Exception e) {

		}
	}



	/**
	 * Marks all six account display slots, function-key and touch, as empty.
	 * cuentasDisponiblesTactil calls equals on these labels, so they must be non-null before it
	 * runs.
	 */
	public static void limpiarCuentasPantalla() {
		for (int i = 0; i < cuentaAPantallaFuncion.length; i++) {
			cuentaAPantallaFuncion[i] = "";
			indiceCuentaAPantallaFuncion[i] = -1;
		}
		for (int i = 0; i < cuentaAPantallaTactil.length; i++) {
			cuentaAPantallaTactil[i] = "";
			indiceCuentaAPantallaTactil[i] = -1;
		}
	}


	public static void limpiarTarjetasPantalla() {
		for (int i = 0; i < tarjetaAPantallaFuncion.length; i++) {
			tarjetaAPantallaFuncion[i] = "";
			indiceTarjetaAPantallaFuncion[i] = -1;
		}
		for (int i = 0; i < tarjetaAPantallaTactil.length; i++) {
			tarjetaAPantallaTactil[i] = "";
			indiceTarjetaAPantallaTactil[i] = -1;
		}
	}



	/**
	 * Switches the payment to soles and sets the cash-payment limit on Trans_PagoTarjetaEfectivo.
	 * Global.SinTarjeta chooses between the with-card (CT) and without-card (ST) soles limit.
	 * setDolares does the same with the dollar limits, and monedaDeudaPantalla takes the display
	 * name Global returns for the code.
	 */
	public static void setSoles() {
		try {
			codMoneda = "604";
			codIsoMoneda = "PEN";
			signoMoneda = "S/";

			if (Global.SinTarjeta) {
				Trans_PagoTarjetaEfectivo.limite = Global.PagoTjtLimiteSolesST;
			} else {
				Trans_PagoTarjetaEfectivo.limite = Global.PagoTjtLimiteSolesCT;
			}

			monedaDeudaPantalla = Global.getLiteralMoneda(codMoneda);
		} catch (Exception e) {

		}
	}


	public static void setDolares() {
		try {
			codMoneda = "840";
			codIsoMoneda = "USD";
			signoMoneda = "US$";

			if (Global.SinTarjeta) {
				Trans_PagoTarjetaEfectivo.limite = Global.PagoTjtLimiteDolaresST;
			} else {
				Trans_PagoTarjetaEfectivo.limite = Global.PagoTjtLimiteDolaresCT;
			}

			monedaDeudaPantalla = Global.getLiteralMoneda(codMoneda);
		} catch (Exception e) {

		}
	}



	public static void setDatosRecibo() {
		Global.initRecibo();

		int pos;

		try {

			Global.MultiLineaARecibo[0] = " ";
			Global.MultiLineaARecibo[1] = " ";

			// tipoCambioCargo must be an integer string. "0" keeps the blank line, while a value
			// parseInt rejects throws and skips every line below through the catch.
			if (Integer.parseInt(Host_Recepcion.tipoCambioCargo) > 0) {
				Global.MultiLineaARecibo[1] = "TIPO DE CAMBIO   :           " + (new JamValidatorFNumber().getString(Host_Recepcion.tipoCambioCargo, "9990.00000"));
			}

			// The card wording is used only when the label shown for the charge number equals the
			// string-table text for a card number; any other label gets the account wording.
			// Whitespace is removed first, so the picture mask groups the digits as 4, 4 and 10.
			if (Global.LiteralCuentaOTarjeta.equals(JamStringTable.getText("Numero_Tarjeta_2Puntos", JamApplGlobal.Language))) {
				Global.MultiLineaARecibo[0] = "TARJETA DE CARGO  :" + (new JamValidatorPicture()).getString(Global.CuentaOTarjeta.replaceAll("\\s", ""), "#### #### ##########");
			} else {
				Global.MultiLineaARecibo[0] = "CUENTA DE CARGO   :" + (new JamValidatorPicture()).getString(Global.CuentaOTarjeta.replaceAll("\\s", ""), "#### #### ##########");
			}

			if (tipoPago == TIPO_PAGO_OTROBANCO_CUENTA) {
				bancoSeleccionado = bancoSeleccionado.toUpperCase();


				pos = 2;

				Global.MultiLineaARecibo[pos] = "TRANSF. ";

				if (estadoOpe.equals("A")) {


					Global.MultiLineaARecibo[pos] += "ABONADA.";

				} else if (estadoOpe.equals("P")) {


					// The pending message takes two lines, so the continuation goes on the next
					// index and pos ends one past the status line.
					Global.MultiLineaARecibo[pos] += "PROCESADA SIN RPTA.";

					pos++;
					Global.MultiLineaARecibo[pos] = "DE LA ENTIDAD DESTINO";

				} else if (estadoOpe.equals("R")) {


					Global.MultiLineaARecibo[pos] += "RECHAZADA.";

					// Reparte el motivo de rechazo en líneas de hasta 40 caracteres
					String[] tmp = Trans_PagoTarjeta.motivoRechazo.split(" ");
					for (int i = 0; i < tmp.length; i++) {
						if ((Global.MultiLineaARecibo[pos].length() + tmp[i].length()) > 40) {
							pos++;
						}

						if (Global.MultiLineaARecibo[pos].length() != 0) {
							Global.MultiLineaARecibo[pos] += " ";
						}

						Global.MultiLineaARecibo[pos] += tmp[i];
					}
				} else {


					Global.MultiLineaARecibo[pos] = "OPERACION RECHAZADA";
				}
			}

			if (Trans_Campania.AplicaCampania) {
				Trans_Campania.setLineaDespedida();
			}
		} catch (Exception e) {

		}
	}



	/**
	 * For card debts that are not fixed-installment, rebuilds saldosCredito from the last balance
	 * reply. It then copies the minimum payment, total payment and total debt into the soles and
	 * dollar fields. A key missing from the reply leaves the earlier values in place, which are ""
	 * right after inicializar. While esCuotaFija is set it changes nothing.
	 */
	public static void setDatosPantalla() {
		String moneda = "";
		String key = "";
		String[] dataAux = new String[2];

		if (!esCuotaFija) {
			procesarSaldosCredito();


			Trans_Consultas.SaldosCredito.keySet().iterator();
			dataAux = saldosCredito.get("81");
			if (dataAux != null) {
				pagoMinimoSoles = dataAux[0];
				pagoMinimoDolares = dataAux[1];
			}


			dataAux = saldosCredito.get("82");
			if (dataAux != null) {
				pagoTotalSoles = dataAux[0];
				pagoTotalDolares = dataAux[1];
			}

			dataAux = saldosCredito.get("83");
			if (dataAux != null) {
				deudaTotalSoles = dataAux[0];
				deudaTotalDolares = dataAux[1];
			}


		}
	}

	/**
	 * Walks the first Host_Recepcion.numSaldos balance entries and groups them by TipoSaldo.
	 * Entries with the same TipoSaldo share one array, so a soles entry and a dollar entry merge:
	 * (82, "604", 15000) then (82, "840", 500) give "82" → ["15000", "500"]. Entries with any
	 * other Iso code are not stored. A later entry for the same key and currency overwrites the
	 * earlier one.
	 */
	public static void procesarSaldosCredito() {


		saldosCredito = new LinkedHashMap<String, String[]>();
		String[] dataAux = new String[2];

		for (int i = 0; i < Host_Recepcion.numSaldos; i++) {
			log.debug(" TipoCuenta: " + Host_Recepcion.SaldoCuenta[i].TipoCuenta);
			log.debug(" TipoSaldo\t: " + Host_Recepcion.SaldoCuenta[i].TipoSaldo);
			log.debug(" Literal\t: " + Host_Recepcion.SaldoCuenta[i].Literal);
			log.debug(" Signo\t\t: " + Host_Recepcion.SaldoCuenta[i].Signo);
			log.debug(" Saldo\t\t: " + Host_Recepcion.SaldoCuenta[i].Saldo);
			log.debug(" Iso\t\t: " + Host_Recepcion.SaldoCuenta[i].Iso);

			// Índice 0: soles, índice 1: dólares
			if (saldosCredito.containsKey(Host_Recepcion.SaldoCuenta[i].TipoSaldo)) {
				dataAux = saldosCredito.get(Host_Recepcion.SaldoCuenta[i].TipoSaldo);
			} else {
				dataAux = new String[2];
			}

			if (Host_Recepcion.SaldoCuenta[i].Iso.equals("604")) {
				dataAux[0] = (new Long(Host_Recepcion.SaldoCuenta[i].Saldo)).toString();
				saldosCredito.put(Host_Recepcion.SaldoCuenta[i].TipoSaldo, dataAux);
			} else if (Host_Recepcion.SaldoCuenta[i].Iso.equals("840")) {
				dataAux[1] = (new Long(Host_Recepcion.SaldoCuenta[i].Saldo)).toString();
				saldosCredito.put(Host_Recepcion.SaldoCuenta[i].TipoSaldo, dataAux);
			}

		}
	}

	/**
	 * Soles cards get two debt literals, soles and dollars; dollar cards get only the dollar
	 * literal, and literalDeuda2 is left empty. The currency switch also sets the cash limit
	 * through setSoles or setDolares.
	 */
	public static void setMonedaDeuda() {
		if (monTarjetaCredito.equals("840")) {
			setDolares();
			literalDeuda1 = JamStringTable.getText("PagoTarjeta_DeudaDolares",
					JamApplGlobal.Language);
			literalDeuda2 = "";
		} else {
			setSoles();
			literalDeuda1 = JamStringTable.getText("PagoTarjeta_DeudaSoles",
					JamApplGlobal.Language);
			literalDeuda2 = JamStringTable.getText("PagoTarjeta_DeudaDolares",
					JamApplGlobal.Language);
		}

		log.debug("SignoMoneda: " + signoMoneda);
	}

	/**
	 * Formats the debt amounts for the own-account screen with the signoMoneda prefix and a
	 * "999,999,990.00" mask. In soles, the first amount is the fixed installment when esCuotaFija
	 * is set and the minimum payment otherwise. The dollar branch always fills the minimum
	 * payment. Nothing happens for other payment types or while codMoneda is "000".
	 */
	public static void setDeuda() {
		if (tipoPago == Trans_PagoTarjeta.TIPO_PAGO_PROPIA_CUENTA) {
			if (codMoneda.equals("604")) {
				if (esCuotaFija) {
					pagoCuotaFija = signoMoneda
							+ " " + (new JamValidatorFNumber().getString(
									cuotaFijaSoles, "999,999,990.00"))
							.trim();
				} else {
					pagoMinimo = signoMoneda
							+ " " + (new JamValidatorFNumber().getString(
									pagoMinimoSoles, "999,999,990.00"))
							.trim();
				}
				pagoTotal = signoMoneda + " " + (new JamValidatorFNumber()
						.getString(pagoTotalSoles, "999,999,990.00")).trim();
				deudaTotal = signoMoneda
						+ " " + (new JamValidatorFNumber().getString(
								deudaTotalSoles, "999,999,990.00")).trim();
			} else if (codMoneda.equals("840")) {
				pagoMinimo = signoMoneda
						+ " " + (new JamValidatorFNumber().getString(
								pagoMinimoDolares, "999,999,990.00"))
						.trim();
				pagoTotal = signoMoneda
						+ " " + (new JamValidatorFNumber().getString(
								pagoTotalDolares, "999,999,990.00")).trim();
				deudaTotal = signoMoneda
						+ " " + (new JamValidatorFNumber().getString(
								deudaTotalDolares, "999,999,990.00")).trim();
			}
		}
	}


	/**
	 * Greys out and disables each own-account option whose amount in the chosen currency is zero
	 * or negative: minimum payment on F5, total payment on F6, total debt on F7. The amount
	 * strings must hold numbers by now, because an empty or null value makes Double.parseDouble
	 * throw. Example: with dollars chosen and pagoMinimoDolares "0" while the others are positive,
	 * only the minimum button is greyed and F5 disabled.
	 */
	public static void deudaDisponible() {

		double pagoMinimo = 0;
		double pagoTotal = 0;
		double deudaTotal = 0;

		if (tipoPago == Trans_PagoTarjeta.TIPO_PAGO_PROPIA_CUENTA) {

			if (codMoneda.equals("604")) {
				pagoMinimo = Double.parseDouble(pagoMinimoSoles);
				pagoTotal = Double.parseDouble(pagoTotalSoles);
				deudaTotal = Double.parseDouble(deudaTotalSoles);
			} else if (codMoneda.equals("840")) {
				pagoMinimo = Double.parseDouble(pagoMinimoDolares);
				pagoTotal = Double.parseDouble(pagoTotalDolares);
				deudaTotal = Double.parseDouble(deudaTotalDolares);
			}

			if (pagoMinimo <= 0) {
				Peripheral.Screen.executeCommand("BotonPagoMinimo", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("MontoPagoMinimo", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("TextoPagoMinimo", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Menus.deshabilitarTecla("F5");
			}

			if (pagoTotal <= 0) {
				Peripheral.Screen.executeCommand("BotonPagoTotal", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("MontoPagoTotal", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("TextoPagoTotal", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Menus.deshabilitarTecla("F6");
			}

			if (deudaTotal <= 0) {
				Peripheral.Screen.executeCommand("BotonDeudaTotal", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("MontoDeudaTotal", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("TextoDeudaTotal", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Menus.deshabilitarTecla("F7");
			}

		}


		// Runs for every payment type. It matches setMonedaDeuda, which leaves literalDeuda2 empty
		// for dollar cards, by removing the second debt button and F2.
		if (monTarjetaCredito.equals("840")) {
			Peripheral.Screen.executeCommand("BotonDeuda2", "Hide", null);
			Peripheral.Screen.executeCommand("TextoDeuda2", "Hide", null);
			Menus.deshabilitarTecla("F2");
		}

	}


	/**
	 * Fixed-installment version of deudaDisponible. Only soles amounts are read, so with dollars
	 * chosen all four values stay 0 and every option is greyed out. The installment button
	 * disables F2 here rather than F5. The late-debt text is shown only when both the late debt
	 * and the installment are above zero, and is hidden otherwise.
	 */
	public static void deudaFijaDisponible() {

		double cuotaFija = 0;
		double pagoTotal = 0;
		double deudaTotal = 0;
		double deudaAtrasada = 0;

		if (tipoPago == Trans_PagoTarjeta.TIPO_PAGO_PROPIA_CUENTA) {

			if (codMoneda.equals("604")) {
				cuotaFija = Double.parseDouble(cuotaFijaSoles);
				pagoTotal = Double.parseDouble(pagoTotalSoles);
				deudaTotal = Double.parseDouble(deudaTotalSoles);
				deudaAtrasada = Double.parseDouble(deudaAtrasadaSoles);
			}

			if (cuotaFija <= 0) {
				Peripheral.Screen.executeCommand("BotonPagoMinimo", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("MontoPagoMinimo", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("TextoPagoMinimo", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Menus.deshabilitarTecla("F2");
			}

			if (pagoTotal <= 0) {
				Peripheral.Screen.executeCommand("BotonPagoTotal", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("MontoPagoTotal", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("TextoPagoTotal", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Menus.deshabilitarTecla("F6");
			}

			if (deudaTotal <= 0) {
				Peripheral.Screen.executeCommand("BotonDeudaTotal", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("MontoDeudaTotal", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("TextoDeudaTotal", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Menus.deshabilitarTecla("F7");
			}

			if (deudaAtrasada <= 0) {
				log.debug("no tiene deuda atrasada");
				Peripheral.Screen.executeCommand("TextoDeudaAtrasada", "Hide", null);
			} else {
				if (cuotaFija > 0) {
					log.debug("tiene deuda atrasada");
					Peripheral.Screen.executeCommand("TextoDeudaAtrasada", "Show", null);
				} else {
					Peripheral.Screen.executeCommand("TextoDeudaAtrasada", "Hide", null);
				}
			}

		}

	}


	/**
	 * Returns the currency code of the first account in Trans_Cuentas whose type is credit, or ""
	 * when there is none.
	 */
	public static String obtieneMonedaTarjeta(String pan) {
		for (int i = 0; i < Trans_Cuentas.NumCuentas.length; i++) {
			if (Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) {
				return Trans_Cuentas.CodMoneda[i];
			}
		}
		return "";
	}

	/**
	 * True when any of the first CantidadCuentas accounts in Trans_Cuentas has the credit type.
	 */
	public static boolean esTajetaCredito() {

		log.debug("Verificar si es tarjeta de cr\u00e9dito");

		boolean retorno = false;

		for (int i = 0; i < Trans_Cuentas.CantidadCuentas; i++) {
			if (Trans_Cuentas.TipoCuentas[i].equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) {
				retorno = true;
			}
		}

		log.debug("Es tarjeta de cr\u00e9dito? " + retorno);

		return retorno;
	}


	/**
	 * Copies one page of destination banks into the six display slots. Pages count from 0 here,
	 * unlike the account and card lists: page 1 covers banks 6 to 11, and with 8 banks slots 2 to
	 * 5 get an empty name. Only bancosPantalla is blanked for unused slots; CCIPantalla keeps what
	 * it held.
	 */
	public static void setBancosPantalla(int pantalla) {
		try {
			int auxInt = (pantalla * NUM_BOTONES_PANTALLA);
			int j = 0;
			for (int i = auxInt; i < (auxInt + NUM_BOTONES_PANTALLA); i++) {
				bancosPantalla[j] = "";
				if (i < cantidadBancos) {
					CCIPantalla[j] = CCI[i].substring(4, 7);
					bancosPantalla[j] = bancos[i];
				}
				j++;
			}
		} catch (Exception e) {
			log.debug("e ->: " + e.getMessage());
		}
	}

	/**
	 * Hides every bank button whose slot setBancosPantalla left empty and disables its key. Menus
	 * is reset first. At the end, the keys gathered in Menus.Teclas are passed to disableKeys only
	 * when that list is not empty.
	 */
	public static void setBcosDestinoDisponibles(int pantalla) {
		Menus.inicializar();
		int auxInt = (pantalla * NUM_BOTONES_PANTALLA);
		// The "more banks" control goes when this page reaches the end of the list. With 8 banks,
		// page 0 ends at 6 and keeps it, while page 1 ends at 12 and hides it.
		if (cantidadBancos <= (auxInt + NUM_BOTONES_PANTALLA)) {
			Peripheral.Screen.executeCommand("BotonMasBancos", "Hide", null);
			Peripheral.Screen.executeCommand("TextoMasBancos", "Hide", null);
			Peripheral.Screen.executeCommand("IconoMasBancos", "Hide", null);
			Menus.deshabilitarTecla("F8");
			log.debug("Ocultando m\u00e1s bancos");
		}
		log.debug("Ocultando botones sin cuentas");
		try {
			for (int i = 0; i < NUM_BOTONES_PANTALLA; i++) {
				if (bancosPantalla[i].equals("")) {
					Peripheral.Screen.executeCommand("BotonBanco" + i, "Hide", null);
					Peripheral.Screen.executeCommand("TextoBanco" + i, "Hide", null);
					Peripheral.Screen.executeCommand("IconoBanco" + i, "Hide", null);
					// Botones izquierdos F1-F3, derechos F5-F7
					if (i < (NUM_BOTONES_PANTALLA / 2)) {
						// Example of the key mapping: slot 1 disables F2, and slot 4 disables F6.
						Menus.deshabilitarTecla("F" + (i + 1));
					} else {
						Menus.deshabilitarTecla("F" + (i + 2));
					}
				}
			}
		} catch (Exception e) {
			log.error("Exception : " + e);
		}
		if (!Menus.Teclas.equals("")) {
			log.debug("Deshabilitando teclas: " + Menus.Teclas);
			Peripheral.Screen.disableKeys(Menus.Teclas);
		}
	}

	/**
	 * Touch-screen variant. The left arrow is hidden on page 0, and the right arrow under the same
	 * end-of-list test as the function-key screen. It neither resets Menus nor calls disableKeys,
	 * so the disabled keys only accumulate in Menus.
	 */
	public static void setBcosDestinoDisponiblesTactil(int pantalla) {
		int auxInt = (pantalla * NUM_BOTONES_PANTALLA);
		if (auxInt == 0) {
			Peripheral.Screen.executeCommand("BotonFlechaIzquierda", "Hide", null);
			Menus.deshabilitarTecla("1F");
			log.debug("Ocultando flecha izquierda");
		}
		if (cantidadBancos <= (auxInt + NUM_BOTONES_PANTALLA)) {
			Peripheral.Screen.executeCommand("BotonFlechaDerecha", "Hide", null);
			Menus.deshabilitarTecla("2F");
			log.debug("Ocultando flecha derecha");
		}
		log.debug("Ocultando botones sin cuentas");
		try {
			for (int i = 0; i < NUM_BOTONES_PANTALLA; i++) {
				if (bancosPantalla[i].equals("")) {
					// Cada botón táctil se asocia a una letra a partir de 'A'
					byte letra = Byte.parseByte(String
							.valueOf(i + 65));
					// The number is turned into its decimal text, parsed back as a byte and cast.
					// Slot 2 therefore yields 67, the letter C, and the key name LETRACF.
					char ascii = (char) letra;
					Peripheral.Screen.executeCommand("BotonBanco" + i, "Hide", null);
					Peripheral.Screen.executeCommand("TextoBanco" + i, "Hide", null);
					Menus.deshabilitarTecla("LETRA" + ascii + "F");
				}
			}
		} catch (Exception e) {
			log.error("Exception : " + e);
		}
	}

	/**
	 * Turns estadoOpe into the status word and the result messages. "A" sets only the success text
	 * and leaves literalError as it was. "R" uses the rejection reason as the error with only its
	 * first letter in capitals, so "CUENTA BLOQUEADA" becomes "Cuenta bloqueada". An empty or
	 * unknown status changes nothing.
	 */
	public static void getLiteralEstado() {

		if (!estadoOpe.equals("")) {
			switch (estadoOpe) {
			case "A":
				literalEstado = "Abonado";
				literalExito = JamStringTable.getText("Op_Exitosa", JamApplGlobal.Language);
				break;
			case "P":
				literalEstado = "En proceso";
				literalExito = "Operaci\u00f3n procesada";
				literalError = JamStringTable.getText("Transferencia_Interbancaria_EnProceso", JamApplGlobal.Language);
				break;
			case "R":
				literalEstado = "Rechazado";
				literalExito = "Operaci\u00f3n rechazada";
				literalError = motivoRechazo.isEmpty() ? "" : motivoRechazo.substring(0, 1).toUpperCase()
						+ motivoRechazo.substring(1).toLowerCase();
				break;

			default:

				break;
			}
		}
	}


	/**
	 * Builds up to 12 card buttons from the host's card list. Each label has the description, the
	 * currency sign, "Adicional" or "Titular", and characters 13 to 16 of the card number shown as
	 * "**-NNNN". Every card number therefore needs at least 16 characters, or substring throws.
	 */
	public static void prepararTarjetasAPagar() {

		String indicador = "";
		log.debug("Host_Recepcion.NumTarjetas: " + Host_Recepcion.NumTarjetas);
		cantidadTarjetas = Host_Recepcion.NumTarjetas;
		log.debug("cantidadTarjetas: " + cantidadTarjetas);

		if (cantidadTarjetas > 12) {
			cantidadTarjetas = 12;
		}

		if (cantidadTarjetas != 0) {
			for (int i = 0; i < cantidadTarjetas; i++) {
				// Only the indicator "A" marks an additional card. Any other value, including an
				// empty one, is labelled as the holder's card.
				if (Host_Recepcion.TarjetasCredito[i].IndicadorTarjeta.equals("A")) {
					indicador = "Adicional";
				} else {
					indicador = "Titular";
				}

				tarjetas[i] = Host_Recepcion.TarjetasCredito[i].descTarjeta.trim() + " "
						+ Global.getSignoMoneda(Host_Recepcion.TarjetasCredito[i].monedaTarjeta) + "\n"
						+ indicador + " (**-"
						+ (new JamValidatorPicture()).getString(Host_Recepcion.TarjetasCredito[i].tarjeta.substring(12, 16), "#[4]#")
						+ ")";

				log.debug("tarjeta " + tarjetas[i]);


				numTarjetas[i] = Host_Recepcion.TarjetasCredito[i].tarjeta;

				tarjetasIndex[i] = i;

				log.debug("Literal a bot\u00f3n( " + i + ") : " + tarjetas[i]);
			}
		} else {
			log.debug("Fallo la consulta de tarjetas");
			// When the host returned no cards but the customer has a credit account, a single
			// entry labelled with seleccionTarjeta is offered instead. numTarjetas and
			// tarjetasIndex keep their reset values for it.
			if (tarjetaCredito) {
				log.debug("Agregando tarjeta por defecto");
				Trans_Cuentas.hayCuentas();
				tarjetas[0] = seleccionTarjeta;
				cantidadTarjetas = 1;
				log.debug("Tarjetas[0]: " + tarjetas[0]);
				log.debug("cantidadTarjetas: " + cantidadTarjetas);
			}
		}
	}


	/**
	 * Hides the card buttons that the function-key screen for this page does not use, following
	 * the slot layout of setTarjetaAPantallaFuncion. On page 1 with more than three cards, slot 2
	 * gives way to the "more" control. With three or fewer, both paging controls go, and unused
	 * slots 1 and 2 are hidden with F6 and F7 disabled. On later pages slot 0 is always hidden.
	 */
	public static void tarjetasDisponiblesFuncion(int Pantalla) {

		log.debug("Ocultando botones sin tarjetas");

		log.debug("cantidadTarjetas: " + cantidadTarjetas);

		if (Pantalla == 1) {
			if (cantidadTarjetas > 3) {

				Peripheral.Screen.executeCommand("BotonMenosTarjetas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenosTarjetas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenosTarjetas", "Hide", null);

				Peripheral.Screen.executeCommand("BotonTarjeta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoTarjeta2", "Hide", null);
				Peripheral.Screen.executeCommand("FlechaTarjeta2", "Hide", null);
			} else {

				Peripheral.Screen.executeCommand("BotonMenosTarjetas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenosTarjetas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenosTarjetas", "Hide", null);

				Peripheral.Screen.executeCommand("BotonMasTarjetas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasTarjetas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasTarjetas", "Hide", null);

				if (cantidadTarjetas < 3) {
					Peripheral.Screen.executeCommand("BotonTarjeta2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoTarjeta2", "Hide", null);
					Peripheral.Screen.executeCommand("FlechaTarjeta2", "Hide", null);
					Menus.deshabilitarTecla("F7");

					if (cantidadTarjetas < 2) {
						Peripheral.Screen.executeCommand("BotonTarjeta1", "Hide", null);
						Peripheral.Screen.executeCommand("TextoTarjeta1", "Hide", null);
						Peripheral.Screen.executeCommand("FlechaTarjeta1", "Hide", null);
						Menus.deshabilitarTecla("F6");
					}
				}

			}

		} else {
			Peripheral.Screen.executeCommand("BotonTarjeta0", "Hide", null);
			Peripheral.Screen.executeCommand("TextoTarjeta0", "Hide", null);
			Peripheral.Screen.executeCommand("FlechaTarjeta0", "Hide", null);

			// With 5 cards, page 2 shows card 2 in slot 1 and keeps "more", since 5 > 4. Page 3
			// shows cards 3 and 4 and drops "more". Beyond page 1 the list therefore advances one
			// card per page.
			if (cantidadTarjetas > (Pantalla + 2)) {
				Peripheral.Screen.executeCommand("BotonTarjeta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoTarjeta2", "Hide", null);
				Peripheral.Screen.executeCommand("FlechaTarjeta2", "Hide", null);
			} else {
				Peripheral.Screen.executeCommand("BotonMasTarjetas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasTarjetas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasTarjetas", "Hide", null);

				if (cantidadTarjetas < (Pantalla + 2)) {
					Peripheral.Screen.executeCommand("BotonTarjeta2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoTarjeta2", "Hide", null);
					Peripheral.Screen.executeCommand("FlechaTarjeta2", "Hide", null);
					Menus.deshabilitarTecla("F7");
				}

			}
		}
	}


	/**
	 * Fills the function-key card slots for a page. With three or fewer cards on page 1, slots
	 * past cantidadTarjetas take the "" labels and -1 indices left by inicializar. On later pages
	 * Pantalla is used directly as a card index: page p shows card p in slot 1 and, on the last
	 * page, card p+1 in slot 2.
	 */
	public static void setTarjetaAPantallaFuncion(int Pantalla) {

		limpiarTarjetasPantalla();

		if (Pantalla == 1) {
			if (cantidadTarjetas > 3) {
				tarjetaAPantallaFuncion[0] = tarjetas[0];
				indiceTarjetaAPantallaFuncion[0] = tarjetasIndex[0];
				tarjetaAPantallaFuncion[1] = tarjetas[1];
				indiceTarjetaAPantallaFuncion[1] = tarjetasIndex[1];
			} else {
				tarjetaAPantallaFuncion[0] = tarjetas[0];
				indiceTarjetaAPantallaFuncion[0] = tarjetasIndex[0];
				tarjetaAPantallaFuncion[1] = tarjetas[1];
				indiceTarjetaAPantallaFuncion[1] = tarjetasIndex[1];
				tarjetaAPantallaFuncion[2] = tarjetas[2];
				indiceTarjetaAPantallaFuncion[2] = tarjetasIndex[2];
			}

		} else {
			if (cantidadTarjetas > (Pantalla + 2)) {
				tarjetaAPantallaFuncion[1] = tarjetas[Pantalla];
				indiceTarjetaAPantallaFuncion[1] = tarjetasIndex[Pantalla];
			} else {
				tarjetaAPantallaFuncion[1] = tarjetas[Pantalla];
				indiceTarjetaAPantallaFuncion[1] = tarjetasIndex[Pantalla];
				tarjetaAPantallaFuncion[2] = tarjetas[Pantalla + 1];
				indiceTarjetaAPantallaFuncion[2] = tarjetasIndex[Pantalla + 1];
			}
		}

	}


	/**
	 * Collects the accounts that can be charged and counts them in contadorCtas. An account is
	 * skipped when its label is null or empty, when it is a credit account and MostrarCredito is
	 * false, or when it is typed TYPE_CUENTA_DEBITO_PRIVADA and MostrarCTS is false. It returns
	 * false only when an exception occurs, such as a seventh qualifying account overflowing the
	 * six-entry arrays. The accounts collected up to then stay in place.
	 */
	public static boolean prepararCuentasCargo() {
		try {
			log.debug("NUM CUENTAS: " + Trans_Cuentas.CantidadCuentas);

			contadorCtas = 0;
			for (int i = 0; i < Trans_Cuentas.CantidadCuentas; i++) {

				if ((Trans_Cuentas.Cuentas[i] != null) && (Trans_Cuentas.Cuentas[i].length() > 0)) {
					if (((Trans_Cuentas.MostrarCredito == true) || (!Trans_Cuentas.TipoCuentas[i] .equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)))
							&& ((Trans_Cuentas.MostrarCTS == true) || (!Trans_Cuentas.TipoCuentas[i] .equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)))) {

						log.debug("A\u00f1ado cuenta: " + Trans_Cuentas.NumCuentas[i] + " tipo:" + Trans_Cuentas.TipoCuentas[i]);
						cuentasLiteral[contadorCtas] = Trans_Cuentas.Cuentas[i];

						cuentas[contadorCtas] = Trans_Cuentas.NumCuentas[i];

						cuentaIndex[contadorCtas] = i;

						log.debug("Literal a bot\u00f3n( " + contadorCtas + ") : "
								+ cuentasLiteral[contadorCtas]);

						contadorCtas++;
					}
				}
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}


	/**
	 * Account version of setTarjetaAPantallaFuncion, with the same slot layout, bounded by
	 * contadorCtas. Example: with 4 accounts, page 2 fails the 4 > 4 test, so slots 1 and 2 get
	 * accounts 2 and 3.
	 */
	public static void setCuentasAPantallaFuncion(int Pantalla) {

		limpiarCuentasPantalla();

		if (Pantalla == 1) {
			if (contadorCtas > 3) {
				cuentaAPantallaFuncion[0] = cuentasLiteral[0];
				indiceCuentaAPantallaFuncion[0] = cuentaIndex[0];
				cuentaAPantallaFuncion[1] = cuentasLiteral[1];
				indiceCuentaAPantallaFuncion[1] = cuentaIndex[1];
			} else {
				cuentaAPantallaFuncion[0] = cuentasLiteral[0];
				indiceCuentaAPantallaFuncion[0] = cuentaIndex[0];
				cuentaAPantallaFuncion[1] = cuentasLiteral[1];
				indiceCuentaAPantallaFuncion[1] = cuentaIndex[1];
				cuentaAPantallaFuncion[2] = cuentasLiteral[2];
				indiceCuentaAPantallaFuncion[2] = cuentaIndex[2];
			}

		} else {
			if (contadorCtas > (Pantalla + 2)) {
				cuentaAPantallaFuncion[1] = cuentasLiteral[Pantalla];
				indiceCuentaAPantallaFuncion[1] = cuentaIndex[Pantalla];
			} else {
				cuentaAPantallaFuncion[1] = cuentasLiteral[Pantalla];
				indiceCuentaAPantallaFuncion[1] = cuentaIndex[Pantalla];
				cuentaAPantallaFuncion[2] = cuentasLiteral[Pantalla + 1];
				indiceCuentaAPantallaFuncion[2] = cuentaIndex[Pantalla + 1];
			}
		}

	}

	/**
	 * Hides unused account buttons on the function-key screen, disabling F2 and F3 for empty slots
	 * 1 and 2. On a later page with more accounts to come, slots 0 and 2 are both hidden, leaving
	 * slot 1 beside the paging controls. On the last later page the "more" control goes, and slot
	 * 2 is hidden when no account is left for it.
	 */
	public static void cuentasDisponiblesFuncion(int Pantalla) {

		log.debug("Ocultando botones sin cuentas");
		if (Pantalla == 1) {
			if (contadorCtas > 3) {
				Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenosCuentas", "Hide", null);

				Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("FlechaCuenta2", "Hide", null);
			} else {
				Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenosCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMenosCuentas", "Hide", null);

				Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);

				if (contadorCtas < 3) {
					Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
					Peripheral.Screen.executeCommand("FlechaCuenta2", "Hide", null);
					Menus.deshabilitarTecla("F3");

					if (contadorCtas < 2) {
						Peripheral.Screen.executeCommand("BotonCuenta1", "Hide", null);
						Peripheral.Screen.executeCommand("TextoCuenta1", "Hide", null);
						Peripheral.Screen.executeCommand("FlechaCuenta1", "Hide", null);
						Menus.deshabilitarTecla("F2");
					}
				}

			}

		} else {

			if (contadorCtas > (Pantalla + 2)) {
				Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
				Peripheral.Screen.executeCommand("FlechaCuenta0", "Hide", null);

				Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
				Peripheral.Screen.executeCommand("FlechaCuenta2", "Hide", null);
			} else {
				Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMasCuentas", "Hide", null);
				Peripheral.Screen.executeCommand("IconoMasCuentas", "Hide", null);

				if (contadorCtas < (Pantalla + 2)) {
					Peripheral.Screen.executeCommand("BotonCuenta2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta2", "Hide", null);
					Peripheral.Screen.executeCommand("FlechaCuenta2", "Hide", null);
					Menus.deshabilitarTecla("F3");
				}
			}
		}

	}


	/**
	 * Copies page Pantalla, counting from 1, of the accounts into the three touch slots. Page 2
	 * takes accounts 3 to 5, and with 4 accounts slots 1 and 2 keep the empty markers. The
	 * function-key account slots are cleared as well.
	 */
	public static void setCuentasAPantallaTactil(int Pantalla) {
		limpiarCuentasPantalla();
		try {
			int auxInt = ((Pantalla - 1) * 3);
			log.debug("Pantalla Cuenta: " + Pantalla);
			int j = 0;
			for (int i = auxInt; i < (auxInt + 3); i++) {
				if (i < contadorCtas) {
					cuentaAPantallaTactil[j] = cuentasLiteral[i];
					indiceCuentaAPantallaTactil[j] = cuentaIndex[i];
					log.debug("CuentasLiteral[ " + i + " ]: " + cuentasLiteral[i]);
					log.debug("CuentaAPantallaTactil[ " + j + " ]: " + cuentaAPantallaTactil[j] + " = IndiceCuentaAPantallaTactil[ " + j + " ]: " + indiceCuentaAPantallaTactil[j]);
				}
				j++;
			}
		} catch (Exception e) {
			log.debug("e ->: " + e.getMessage());
		}
	}


	/**
	 * Hides touch controls and buttons for the page that setCuentasAPantallaTactil filled, so that
	 * method must run first for the same page. n is the number of accounts shown through this
	 * page. With 5 accounts, page 1 gives n=3 and keeps "more", while page 2 gives n=6 and hides
	 * it along with F3. An empty slot i disables key "iF", for example "2F".
	 */
	public static void cuentasDisponiblesTactil(int pantalla) {
		int botonesPantalla = 3;
		int n = (pantalla * botonesPantalla);
		log.debug("Pantalla: " + pantalla + " BotonesPantalla: " + botonesPantalla + " n: " + n);

		log.debug("ContadorCtas: " + contadorCtas);

		if (pantalla == 1) {
			Peripheral.Screen.executeCommand("BotonMenosCuentas", "Hide", null);
			Menus.deshabilitarTecla("F1");
			log.debug("Ocultando bot\u00f3n menos cuentas");
		}
		if (contadorCtas <= n) {
			Peripheral.Screen.executeCommand("BotonMasCuentas", "Hide", null);
			Menus.deshabilitarTecla("F3");
			log.debug("Ocultando bot\u00f3n m\u00e1s cuentas");
		}
		log.debug("Ocultando botones sin cuentas");
		try {
			for (int i = 0; i < botonesPantalla; i++) {
				if (cuentaAPantallaTactil[i].equals("")) {
					Peripheral.Screen.executeCommand("BotonCuenta" + i, "Hide", null);
					Peripheral.Screen.executeCommand("TextoCuenta" + i, "Hide", null);
					Menus.deshabilitarTecla(i + "F");
				}
			}
		} catch (Exception e) {
			log.error("Exception : " + e);
		}
	}


	/**
	 * Card version of setCuentasAPantallaTactil, bounded by cantidadTarjetas: page 1 takes cards 0
	 * to 2 and page 2 takes cards 3 to 5. It clears the function-key card slots as well.
	 */
	public static void setTarjetasAPantallaTactil(int pantalla) {
		limpiarTarjetasPantalla();
		try {
			int auxInt = ((pantalla - 1) * 3);
			log.debug("Pantalla Tarjeta: " + pantalla);

			int j = 0;
			for (int i = auxInt; i < (auxInt + 3); i++) {

				if (i < cantidadTarjetas) {
					tarjetaAPantallaTactil[j] = tarjetas[i];
					indiceTarjetaAPantallaTactil[j] = tarjetasIndex[i];
					log.debug("TarjetaAPantallaTactil[ " + j + " ]: " + tarjetaAPantallaTactil[j] + " = IndiceTarjetaAPantallaTactil[ " + j + " ]: " + indiceTarjetaAPantallaTactil[j]);
				}

				j++;
			}
		} catch (Exception e) {
			log.debug("e ->: " + e.getMessage());
		}
	}


	/**
	 * Card version of cuentasDisponiblesTactil. The "less" control and F5 go on page 1, and "more"
	 * and F7 go when cantidadTarjetas ≤ pantalla×3. Each empty slot disables its letter key:
	 * LETRAAF, LETRABF or LETRACF.
	 */
	public static void tarjetasDisponiblesTactil(int pantalla) {
		int botonesPantalla = 3;
		int n = (pantalla * botonesPantalla);
		log.debug("Pantalla: " + pantalla + " BotonesPantalla: " + botonesPantalla + " n: " + n);

		log.debug("cantidadTarjetas: " + cantidadTarjetas);

		if (pantalla == 1) {
			Peripheral.Screen.executeCommand("BotonMenosTarjetas", "Hide", null);
			Menus.deshabilitarTecla("F5");
			log.debug("Ocultando bot\u00f3n menos Tarjetas");
		}

		if (cantidadTarjetas <= n) {
			Peripheral.Screen.executeCommand("BotonMasTarjetas", "Hide", null);
			Menus.deshabilitarTecla("F7");
			log.debug("Ocultando bot\u00f3n m\u00e1s Tarjetas");
		}

		log.debug("Ocultando botones sin Tarjetas");
		try {
			for (int i = 0; i < botonesPantalla; i++) {
				if (tarjetaAPantallaTactil[i].equals("")) {
					byte letra = Byte.parseByte(String.valueOf(i + 65));
					char ascii = (char) letra;
					Peripheral.Screen.executeCommand("BotonTarjeta" + i, "Hide", null);
					Peripheral.Screen.executeCommand("TextoTarjeta" + i, "Hide", null);
					Menus.deshabilitarTecla("LETRA" + ascii + "F");
					log.debug("Ocultando BotonTarjeta[ " + i + " ]");
					log.debug("Ocultando TextoTarjeta[ " + i + " ]");
				}
			}
		} catch (Exception e) {
			log.error("Exception : " + e);
		}
	}


	/**
	 * For cash payments, hides the soles or dollar debt button whose cash limit is zero or
	 * negative. The with-card (CT) limits apply unless Global.SinTarjeta is set, in which case the
	 * without-card (ST) limits do. The soles key disabled is F2 with a card and F5 without; the
	 * dollar key is F6 in both cases. Other payment types change nothing.
	 */
	public static void comprobarLimites() {
		if (tipoPago == TIPO_PAGO_PROPIA_EFECTIVO ||
				tipoPago == TIPO_PAGO_TERCERO_EFECTIVO) {
			if (!Global.SinTarjeta) {
				if (Global.PagoTjtLimiteSolesCT <= 0) {
					Peripheral.Screen.executeCommand("BotonDeuda1", "Hide", null);
					Peripheral.Screen.executeCommand("TextoDeuda1", "Hide", null);
					Menus.deshabilitarTecla("F2");
					log.debug("Deshabilitanto bot\u00f3n de soles");
				}

				if (Global.PagoTjtLimiteDolaresCT <= 0) {
					Peripheral.Screen.executeCommand("BotonDeuda2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoDeuda2", "Hide", null);
					Menus.deshabilitarTecla("F6");
					log.debug("Deshabilitanto bot\u00f3n de d\u00f3lares");
				}
			} else {
				if (Global.PagoTjtLimiteSolesST <= 0) {

					Peripheral.Screen.executeCommand("BotonDeuda1", "Hide", null);
					Peripheral.Screen.executeCommand("TextoDeuda1", "Hide", null);
					Menus.deshabilitarTecla("F5");
					log.debug("Deshabilitanto bot\u00f3n de soles");
				}

				if (Global.PagoTjtLimiteDolaresST <= 0) {
					Peripheral.Screen.executeCommand("BotonDeuda2", "Hide", null);
					Peripheral.Screen.executeCommand("TextoDeuda2", "Hide", null);
					Menus.deshabilitarTecla("F6");
					log.debug("Deshabilitanto bot\u00f3n de d\u00f3lares");
				}
			}

		}
	}

	/**
	 * Decides whether a minimum payment can be proposed and builds literalDeudaPendiente from it.
	 * The chosen currency is tried first, then the other one. In soles, with pagoMinimoSoles "0"
	 * and pagoMinimoDolares "2550", the literal becomes "US$ 25.50". From dollars, the fallback to
	 * soles happens only when the card's currency is not "840". With codMoneda "000", PagoGuiado
	 * just stays false and the literal keeps its old value.
	 */
	public static void setPagoGuiadoAPantalla() {


		PagoGuiado = false;

		double pagoMinimo = 0;

		String temp = "";

		// Los importes vienen en céntimos
		if (codMoneda.equals("604")) {
			pagoMinimo = Double.parseDouble(pagoMinimoSoles);
			pagoMinimo /= 100;

			if (pagoMinimo > 0) {
				PagoGuiado = true;
				literalDeudaPendiente = "S/ " + (new JamValidatorANumber()).getString(pagoMinimo, "99,990.00").trim();
			} else {
				pagoMinimo = Double.parseDouble(pagoMinimoDolares);
				pagoMinimo /= 100;

				if (pagoMinimo > 0) {
					PagoGuiado = true;
					literalDeudaPendiente = "US$ " + (new JamValidatorANumber()).getString(pagoMinimo, "99,990.00").trim();
				}
			}
		} else if (codMoneda.equals("840")) {
			pagoMinimo = Double.parseDouble(pagoMinimoDolares);
			pagoMinimo /= 100;

			if (pagoMinimo > 0) {
				PagoGuiado = true;
				literalDeudaPendiente = "US$ " + (new JamValidatorANumber()).getString(pagoMinimo, "99,990.00").trim();
			} else if (!monTarjetaCredito.equals("840")) {
				pagoMinimo = Double.parseDouble(pagoMinimoSoles);
				pagoMinimo /= 100;

				if (pagoMinimo > 0) {
					PagoGuiado = true;
					literalDeudaPendiente = "S/ " + (new JamValidatorANumber()).getString(pagoMinimo, "99,990.00").trim();
				}
			}
		}

		log.debug("Tiene Pago Guiado?: " + PagoGuiado);

	}

	/**
	 * Fixed-installment version for the chosen currency. In soles, a positive installment is
	 * proposed as the pending amount. A zero installment with a month amount not below zero and a
	 * positive total debt sets esFijaCero and shows the total debt instead: "12000" becomes "S/
	 * 120.00". All three at zero sets esDeudaCero. Both of these cases also clear
	 * Global.pagoGuiado.
	 */
	public static void setPagoFijoGuiadoAPantalla() {


		PagoGuiado = false;

		double pagoFijo = 0;

		double deudaMes = 0;

		double deudaTotal = 0;

		String temp = "";

		if (codMoneda.equals("604")) {
			pagoFijo = Double.parseDouble(cuotaFijaSoles);
			pagoFijo /= 100;

			deudaMes = Double.parseDouble(pagoTotalSoles);
			deudaMes /= 100;

			deudaTotal = Double.parseDouble(deudaTotalSoles);
			deudaTotal /= 100;

			if (pagoFijo > 0) {
				PagoGuiado = true;
				literalDeudaPendiente = "S/ " + (new JamValidatorANumber()).getString(pagoFijo, "99,990.00").trim();
			} else if ((pagoFijo == 0) && (deudaMes >= 0) && deudaTotal > 0) {
				esFijaCero = true;
				Global.pagoGuiado = false;
				PagoGuiado = false;
				literalDeudaPendiente = "S/ " + (new JamValidatorANumber()).getString(deudaTotal, "99,990.00").trim();
			} else if ((pagoFijo == 0) && (deudaMes == 0) && (deudaTotal == 0)) {

				esDeudaCero = true;
				Global.pagoGuiado = false;
				PagoGuiado = false;

			} else {
				pagoFijo = Double.parseDouble(cuotaFijaSoles);
				pagoFijo /= 100;

				if (pagoFijo > 0) {
					PagoGuiado = true;
					literalDeudaPendiente = "US$ " + (new JamValidatorANumber()).getString(pagoFijo, "99,990.00").trim();
				}
			}
		} else if (codMoneda.equals("840")) {
			pagoFijo = Double.parseDouble(cuotaFijaSoles);
			pagoFijo /= 100;

			if (pagoFijo > 0) {
				PagoGuiado = true;
				literalDeudaPendiente = "US$ " + (new JamValidatorANumber()).getString(pagoFijo, "99,990.00").trim();
			} else if (!monTarjetaCredito.equals("840")) {

				pagoFijo = Double.parseDouble(cuotaFijaSoles);
				pagoFijo /= 100;

				if (pagoFijo > 0) {
					PagoGuiado = true;
					literalDeudaPendiente = "S/ " + (new JamValidatorANumber()).getString(pagoFijo, "99,990.00").trim();
				}
			}
		}

		log.debug("tiene pago pendiente guiado: " + PagoGuiado);
		log.debug("tiene deuda fija? " + esFijaCero);
		log.debug("tiene deuda total? " + esDeudaCero);

	}

	/**
	 * Dispatches to the soles or dollar helper by codMoneda. PagoGuiado is reset only inside the
	 * helpers, so with codMoneda "000" neither runs and PagoGuiado keeps its previous value.
	 */
	public static void SetPagoFijoGuiadoAPantalla() {


		if (codMoneda.equals("604")) {
			SetPagoFijoSoles();
		} else if (codMoneda.equals("840")) {
			SetPagoFijoDolares();
		}

		return;
	}

	private static void SetPagoFijoSoles() {

		PagoGuiado = false;
		double PagoFijo = 0;
		double DeudaMes = 0;
		double DeudaTotal = 0;
		String
				temp = "";

		// Each amount string must parse as a number. An empty value left by inicializar makes
		// parseDouble throw before any flag is set. After division by 100, "1" in deudaTotalSoles
		// (0.01) is already enough for the esFijaCero case.
		PagoFijo = Double.parseDouble(cuotaFijaSoles);
		PagoFijo /= 100;

		DeudaMes = Double.parseDouble(pagoTotalSoles);
		DeudaMes /= 100;

		DeudaTotal = Double.parseDouble(deudaTotalSoles);
		DeudaTotal /= 100;

		// Same decision as setPagoFijoGuiadoAPantalla for soles; esFijaCero and esDeudaCero are
		// set here and cleared in inicializar.
		if (PagoFijo > 0) {
			PagoGuiado = true;
			literalDeudaPendiente = "S/ " + (new JamValidatorANumber())
					.getString(PagoFijo, "99,990.00").trim();
		} else if ((PagoFijo == 0) && (DeudaMes >= 0) && (DeudaTotal > 0)) {
			esFijaCero = true;
			Global.pagoGuiado = false;
			PagoGuiado = false;
			literalDeudaPendiente = "S/ " + (new JamValidatorANumber())
					.getString(DeudaTotal, "99,990.00").trim();
		} else if ((PagoFijo == 0) && (DeudaMes == 0) && (DeudaTotal == 0)) {
			esDeudaCero = true;
			Global.pagoGuiado = false;
			PagoGuiado = false;
		} else {
			PagoFijo = Double.parseDouble(cuotaFijaSoles);
			PagoFijo /= 100;

			if (PagoFijo > 0) {
				PagoGuiado = true;
				literalDeudaPendiente = "US$ " + (new JamValidatorANumber()).getString(PagoFijo, "99,990.00").trim();
			}
		}

		log.debug("Pago Guiado Soles?: " + PagoGuiado);
		log.debug("tiene deuda fija? " + esFijaCero);
		log.debug("tiene deuda total? " + esDeudaCero);
	}

	/**
	 * The dollar helper neither touches esFijaCero or esDeudaCero nor changes Global.pagoGuiado.
	 * It only decides PagoGuiado and the pending literal.
	 */
	private static void SetPagoFijoDolares() {

		PagoGuiado = false;
		double PagoFijo = 0;
		double DeudaMes = 0;
		double DeudaTotal = 0;

		String
				temp = "";

		PagoFijo = Double.parseDouble(cuotaFijaSoles);
		PagoFijo /= 100;

		if (PagoFijo > 0) {
			PagoGuiado = true;
			literalDeudaPendiente = "US$ " + (new JamValidatorANumber())
					.getString(PagoFijo, "99,990.00").trim();
		} else if (!monTarjetaCredito.equals("840")) {

			PagoFijo = Double.parseDouble(cuotaFijaSoles);
			PagoFijo /= 100;

			if (PagoFijo > 0) {
				PagoGuiado = true;
				literalDeudaPendiente = "S/ " + (new JamValidatorANumber())
						.getString(PagoFijo, "99,990.00").trim();
			}
		}

		log.debug("Pago Guiado Dolares?: " + PagoGuiado);
		log.debug("tiene deuda fija? " + esFijaCero);
		log.debug("tiene deuda total? " + esDeudaCero);

	}

	/**
	 * Copies the eight values a voucher needs from Global and Host_Recepcion, so setDatosVoucher
	 * can put them back even if those fields have since changed.
	 */
	public static void saveDatosVoucher() {
		opAux = Global.OperacionVoucher;
		fechaAux = Global.FechaTransaccion;
		tipoCambioAux = Host_Recepcion.tipoCambioCargo;
		monedaCargoAux = Host_Recepcion.MonedaCtaCargo;
		importeCargoAux = Host_Recepcion.ImporteCtaCargo;
		ITFAux = Host_Recepcion.Impuesto;
		monedaComisionAux = Global.LiteralPantallaMoneda;
		comisionAux = Host_Recepcion.importeComision;
	}

	/**
	 * Writes the values captured by saveDatosVoucher back into the same Global and Host_Recepcion
	 * fields, pair for pair.
	 */
	public static void setDatosVoucher() {
		Global.OperacionVoucher = opAux;
		Global.FechaTransaccion = fechaAux;
		Host_Recepcion.tipoCambioCargo = tipoCambioAux;
		Host_Recepcion.MonedaCtaCargo = monedaCargoAux;
		Host_Recepcion.ImporteCtaCargo = importeCargoAux;
		Host_Recepcion.Impuesto = ITFAux;
		Global.LiteralPantallaMoneda = monedaComisionAux;
		Host_Recepcion.importeComision = comisionAux;
	}


	public static boolean validarBinCongelado(String bin) {
		return binesCongelados.contains(bin);
	}


	/**
	 * Builds the card-list query. It starts from fresh Vars, then sets the common customer fields,
	 * processing code parts "35", "00", "00", field 4, field 24 "101", a packed header and packed
	 * variable lengths. A build error is only logged, and the message is still returned. The
	 * result is prefixed with its length as four zero-padded digits: a 187-character message is
	 * sent as "0187" followed by the message. An exception is swallowed, and the method returns
	 * whatever aux held then, "" if the failure came before the build.
	 */
	public static String outputConsultaTarjetasPagar() {
		String aux = "";

		try {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

			JamBufferISO8583MessageOutput_PagoTarjeta_ConsultaTarjetasPagar DataMsg = new JamBufferISO8583MessageOutput_PagoTarjeta_ConsultaTarjetasPagar();


			ISO8583_Transacciones.setDatosComunesCliente();

			ISO8583_Transacciones.setB3("35", "00", "00");

			ISO8583_Transacciones.setB4();

			ISO8583_Transacciones.setB24("101");

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");

			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			aux = Result.getError();
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
			}

			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage();
			// Cabecera de longitud de 4 dígitos
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			aux = header + aux;
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));

		} catch (Exception e) {
		}

		return aux;
	}

	/**
	 * Parses a card-list reply. Received must begin with the four-character length prefix that
	 * substring(4) removes; a shorter string throws. It returns true whenever the message parses
	 * with result "OK", even if the host declined. Data is extracted only for an authorized reply
	 * with Global.TarjetaPropia other than 4, so true alone does not mean the card list was
	 * loaded.
	 */
	public static boolean inputConsultaTarjetasPagar(String Received) {

		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

		JamBufferISO8583MessageInput_PagoTarjeta_ConsultaTarjetasPagar DataMsg = new JamBufferISO8583MessageInput_PagoTarjeta_ConsultaTarjetasPagar();

		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

		Received = Received.substring(4);

		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

		log.debug("Extract Message Result : " + ResultRet.toString());

		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

		if ((!(ResultRet.getError().length() > 0)) && (ResultRet.getMessage().equals("OK"))) {

			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

			// A reply without a secondary bitmap gets an empty one, so the logging below never
			// dereferences null.
			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}

			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

			ISO8583_Transacciones.getDatosComunesCliente();

			if (ISO8583_Transacciones.validaAutorizada() && (Global.TarjetaPropia != 4)) {
				Host_Recepcion.extraerDatosConsultaTarjetasPagar();
			}

			return true;
		} else {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
		}

		return false;
	}


	/**
	 * Same construction as outputConsultaTarjetasPagar, with processing code "32", "30", "00" for
	 * the debt query.
	 */
	public static String outputConsultaDeuda() {
		String aux = "";

		try {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

			JamBufferISO8583MessageOutput_PagoTarjeta_ConsultaDeuda DataMsg = new JamBufferISO8583MessageOutput_PagoTarjeta_ConsultaDeuda();


			ISO8583_Transacciones.setDatosComunesCliente();

			ISO8583_Transacciones.setB3("32", "30", "00");

			ISO8583_Transacciones.setB4();

			ISO8583_Transacciones.setB24("101");

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");

			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			aux = Result.getError();
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
			}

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
	 * Debt reply. After Host_Recepcion extracts the balances, setDatosPantalla rebuilds
	 * saldosCredito and the soles and dollar amount fields from them. This happens only when the
	 * reply is authorized and TarjetaPropia is not 4.
	 */
	public static boolean inputConsultaDeuda(String Received) {

		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

		JamBufferISO8583MessageInput_PagoTarjeta_ConsultaDeuda DataMsg = new JamBufferISO8583MessageInput_PagoTarjeta_ConsultaDeuda();

		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

		Received = Received.substring(4);

		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

		log.debug("Extract Message Result : " + ResultRet.toString());

		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

		if ((!(ResultRet.getError().length() > 0)) && (ResultRet.getMessage().equals("OK"))) {

			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}

			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

			ISO8583_Transacciones.getDatosComunesCliente();

			if (ISO8583_Transacciones.validaAutorizada() && (Global.TarjetaPropia != 4)) {
				Host_Recepcion.extraerDatosConsultaSaldo();
				setDatosPantalla();
			}

			return true;
		} else {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
		}

		return false;
	}


	/**
	 * Builds the payment query. Interbank payments use account type
	 * TYPE_CUENTA_CREDTIO_INTERBANCARIA and field 24 "312"; every other payment type uses "30" and
	 * "101". The origin account type comes from Host_Envio, and fields 102 and 103 are added.
	 * Unlike the debt queries, field 4 is not set here.
	 */
	public static String outputConsultaPagoTarjeta() {

		String aux = "";

		try {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();


			JamBufferISO8583MessageOutput_PagoTarjeta_Consulta DataMsg = new JamBufferISO8583MessageOutput_PagoTarjeta_Consulta();


			ISO8583_Transacciones.setDatosComunesCliente();

			if (tipoPago == TIPO_PAGO_OTROBANCO_CUENTA) {
				ISO8583_Transacciones.setB3("38", Host_Envio.TipoCuentaOrigen, Trans_Cuentas.TYPE_CUENTA_CREDTIO_INTERBANCARIA);

				ISO8583_Transacciones.setB24("312");

			} else {
				ISO8583_Transacciones.setB3("38", Host_Envio.TipoCuentaOrigen, "30");


				ISO8583_Transacciones.setB24("101");
			}

			ISO8583_Transacciones.setB102();
			ISO8583_Transacciones.setB103();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");

			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			aux = Result.getError();
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
			}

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
	 * Payment-query reply. On authorization, interbank replies go through
	 * extraerDatosPagoTarjetaInterbancario(false) and all others through extraerDatosPagoTarjeta.
	 * There is no TarjetaPropia check here.
	 */
	public static boolean inputConsultaPagoTarjeta(String Received) {

		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

		JamBufferISO8583MessageInput_PagoTarjeta_Consulta DataMsg = new JamBufferISO8583MessageInput_PagoTarjeta_Consulta();

		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

		Received = Received.substring(4);

		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

		log.debug("Extract Message Result : " + ResultRet.toString());

		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

		if ((!(ResultRet.getError().length() > 0)) && (ResultRet.getMessage().equals("OK"))) {

			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}

			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

			ISO8583_Transacciones.getDatosComunesCliente();

			if (ISO8583_Transacciones.validaAutorizada()) {
				if (tipoPago == TIPO_PAGO_OTROBANCO_CUENTA) {
					Host_Recepcion.extraerDatosPagoTarjetaInterbancario(false);
				} else {
					Host_Recepcion.extraerDatosPagoTarjeta();
				}
			}


			return true;
		} else {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
		}

		return false;
	}


	/**
	 * Confirmation request, built like outputConsultaPagoTarjeta but with processing code "40".
	 */
	public static String outputConfirmacionPagoTarjeta() {
		String aux = "";

		try {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();


			JamBufferISO8583MessageOutput_PagoTarjeta_Confirmacion DataMsg = new JamBufferISO8583MessageOutput_PagoTarjeta_Confirmacion();


			ISO8583_Transacciones.setDatosComunesCliente();

			if (tipoPago == TIPO_PAGO_OTROBANCO_CUENTA) {
				ISO8583_Transacciones.setB3("40", Host_Envio.TipoCuentaOrigen, Trans_Cuentas.TYPE_CUENTA_CREDTIO_INTERBANCARIA);

				ISO8583_Transacciones.setB24("312");

			} else {
				ISO8583_Transacciones.setB3("40", Host_Envio.TipoCuentaOrigen, "30");


				ISO8583_Transacciones.setB24("101");
			}

			ISO8583_Transacciones.setB102();
			ISO8583_Transacciones.setB103();

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");

			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			aux = Result.getError();
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
			}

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
	 * The confirmation reply also reads fields 6 and 10. Interbank payments are extracted with
	 * flag true whether or not the reply is authorized. Own-bank payments are extracted only when
	 * it is authorized.
	 */
	public static boolean inputConfirmacionPagoTarjeta(String Received) {

		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

		JamBufferISO8583MessageInput_PagoTarjeta_Confirmacion DataMsg = new JamBufferISO8583MessageInput_PagoTarjeta_Confirmacion();

		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

		Received = Received.substring(4);

		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

		log.debug("Extract Message Result : " + ResultRet.toString());

		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

		if ((!(ResultRet.getError().length() > 0)) && (ResultRet.getMessage().equals("OK"))) {

			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}

			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

			ISO8583_Transacciones.getDatosComunesCliente();
			ISO8583_Transacciones.getB6();
			ISO8583_Transacciones.getB10();

			if (tipoPago == TIPO_PAGO_OTROBANCO_CUENTA)
				Host_Recepcion.extraerDatosPagoTarjetaInterbancario(true);
			else {
				if (ISO8583_Transacciones.validaAutorizada()) {
					Host_Recepcion.extraerDatosPagoTarjeta();
				}
			}

			return true;
		} else {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
		}

		return false;
	}


	/**
	 * Holder query, with processing code "38", "00", "00" and field 24 "292". Unlike the other
	 * requests, it stores the built bitmaps on ISO8583_Transacciones, calls setMAC, and appends
	 * B128_MAC before adding the length prefix, so the prefix counts the MAC too.
	 */
	public static String outputConsultaTitular() {
		String aux = "";

		try {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

			JamBufferISO8583MessageOutput_PagoTarjeta_ConsultaTitular DataMsg = new JamBufferISO8583MessageOutput_PagoTarjeta_ConsultaTitular();

			// Sin tarjeta se envía una pista genérica
			if (Global.SinTarjeta) {
				// These fixed values are set before setDatosComunesCliente runs, and they remain
				// in Tarjeta_Pista2 after this method returns.
				Tarjeta_Pista2.Pan = "9900000000000002";
				Tarjeta_Pista2.Buffer = "9900000000000002=00000000000000000000";
			}


			ISO8583_Transacciones.setDatosComunesCliente();

			ISO8583_Transacciones.setB3("38", "00", "00");
			ISO8583_Transacciones.setB24("292");

			ISO8583_Transacciones.setB103();


			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");

			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			ISO8583_Transacciones.MapaBits_Primario = Result.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = Result.getBitMap2();

			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}

			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));
			ISO8583_Transacciones.setMAC();

			aux = Result.getError();
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
			}

			log.debug("*** DATOS PARA EL MAC=" + Result.getMACData() + ".");
			aux = Result.getMessage() + ISO8583_Transacciones.B128_MAC;
			String header = Util_Translator.formatString(Integer.valueOf(aux.length()).toString(), '0', 4, 'L');
			aux = header + aux;
			log.debug("*** Mensaje=" + Tarjeta_Pista2.enmascararTrack2(aux) + ". bitmap1 " + Result.getBitMap1().getBitMapString(false) + ". bitmap2" + Result.getBitMap2().getBitMapString(false));

		} catch (Exception e) {
		}

		return aux;
	}


	/**
	 * Holder reply. Holder data is extracted when the reply is authorized, with no TarjetaPropia
	 * check, and true is returned for any reply that parses as "OK".
	 */
	public static boolean inputConsultaTitular(String Received) {


		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

		JamBufferISO8583MessageInput_PagoTarjeta_ConsultaTitular DataMsg = new JamBufferISO8583MessageInput_PagoTarjeta_ConsultaTitular();

		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

		Received = Received.substring(4);

		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

		log.debug("Extract Message Result : " + ResultRet.toString());

		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

		if ((!(ResultRet.getError().length() > 0)) && (ResultRet.getMessage().equals("OK"))) {

			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}

			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

			ISO8583_Transacciones.getDatosComunesCliente();

			if (ISO8583_Transacciones.validaAutorizada()) {
				Host_Recepcion.extraerDatosConsultaTitularTC();
			}


			return true;
		} else {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
		}

		return false;
	}


	/**
	 * Fixed-installment debt query, with processing code "50", "00", "00", field 4 and field 24
	 * "313".
	 */
	public static String outputConsultaDeudaFija() {

		String aux = "";

		try {

			ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

			JamBufferISO8583MessageOutput_PagoTarjeta_ConsultaDeuda_Fija DataMsg = new JamBufferISO8583MessageOutput_PagoTarjeta_ConsultaDeuda_Fija();


			ISO8583_Transacciones.setDatosComunesCliente();

			ISO8583_Transacciones.setB3("50", "00", "00");

			ISO8583_Transacciones.setB4();

			ISO8583_Transacciones.setB24("313");

			DataMsg.setPackedHeader(true);
			DataMsg.setPackedVariableLength(true);

			log.debug("Build Message Before init.");

			JamBufferISO8583MessageData Result = DataMsg.build(ISO8583_Transacciones.Vars, false, true);
			log.debug("Build Message Result : " + Tarjeta_Pista2.enmascararTrack2(Result.toString()));

			aux = Result.getError();
			if (aux.length() > 0) {
				log.debug("*** ERROR '" + Tarjeta_Pista2.enmascararTrack2(aux) + "' al construir mensaje de env\u00edo.");
			}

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
	 * On an authorized reply with TarjetaPropia other than 4, extracts the fixed-installment data
	 * and then calls setDatosPantalla, which does nothing while esCuotaFija is true. A failed
	 * parse returns false straight from the else branch.
	 */
	public static boolean inputConsultaDeudaFija(String Received) {


		ISO8583_Transacciones.Vars = new JamBufferISO8583Variables();

		JamBufferISO8583MessageInput_PagoTarjeta_ConsultaDeuda_Fija DataMsg = new JamBufferISO8583MessageInput_PagoTarjeta_ConsultaDeuda_Fija();

		DataMsg.setPackedHeader(true);
		DataMsg.setPackedVariableLength(true);

		log.debug("Mensaje recibido: " + Tarjeta_Pista2.enmascararTrack2(Received));

		Received = Received.substring(4);

		JamBufferISO8583MessageData ResultRet = DataMsg.extract(Received.toString(), ISO8583_Transacciones.Vars, null, true);

		log.debug("Extract Message Result : " + ResultRet.toString());

		log.debug("*** DATOS PARA EL MAC=" + ResultRet.getMACData() + ".");

		if ((!(ResultRet.getError().length() > 0)) && (ResultRet.getMessage().equals("OK"))) {

			ISO8583_Transacciones.MapaBits_Primario = ResultRet.getBitMap1();
			ISO8583_Transacciones.MapaBits_Secundario = ResultRet.getBitMap2();

			if (ISO8583_Transacciones.MapaBits_Secundario == null) {
				ISO8583_Transacciones.MapaBits_Secundario = new JamBufferISO8583BitMap();
			}

			log.debug("*** Mensaje recibido bitmap1 " + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));
			log.debug("*** Mensaje recibido bitmap1 generado" + ISO8583_Transacciones.MapaBits_Primario.getBitMapString(false) + ". bitmap2 generado " + ISO8583_Transacciones.MapaBits_Secundario.getBitMapString(false));

			ISO8583_Transacciones.getDatosComunesCliente();

			if (ISO8583_Transacciones.validaAutorizada() && (Global.TarjetaPropia != 4)) {

				Host_Recepcion.extraerDatosCuotaFija();
				setDatosPantalla();
			}

			return true;
		} else {
			log.debug("*** RESULT : " + ResultRet.getMessage() + " ERROR '" + ResultRet.getError() + "' al extraer el mensaje recibido.");
			return false;
		}

	}
}
