package jamappl.host;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * The credit card cash advances of the bank's host stand-in (not a class of the real platform),
 * the services the ATM asks before the withdrawal's authorisation (01100, in {@link Retiros}),
 * in the flow of instalments the ATM is set to (HabilitarNuevoFlujoCuotas):
 * <ul>
 * <li>48311, the conditions (Trans_Retiro outputConsultaConditiosCuotas,
 * Host_Recepcion.extraerDatosConsultaTiposRetiroCuotasLimites): the kind of limit (2, cash
 * advance), the largest and smallest amounts (the card's available credit and the bank's
 * minimum), the fewest and most instalments and their period;</li>
 * <li>48500, the simulation (outputSimulacionCuotas, extraerDatosSimulacionCashAdvance) of the
 * amount in the number of instalments of field 48 (none: one payment): the instalment at the
 * bank's annual effective rate (TEA), the total with the commission, the first payment date (the
 * card's payment day of next month), and the rates: TEA, the annual cost with the commission
 * (TCEA), the commission and the tax on financial transactions (ITF);</li>
 * <li>older flow: 38108, the kinds of instalment advance the card has (outputConsultaCuotasDisponibles,
 * Host_Recepcion.extraerDatosConsultaTiposRetiroCuotas: up to 3 of kind, fewest and most
 * instalments), and 38118, the commission and instalment of the amount in the number of
 * instalments of field 48 (outputConsultaComisionCuotas, extraerDatosRetiroCuotasPropias: first
 * due date, instalment, TEA, available credit).</li>
 * </ul>
 * An amount under the bank's minimum (AvanceMinimo): 0121; over the available credit: 0116.
 */
final class Avances {

	private static final Logger log = Logger.getLogger(Avances.class);

	private final Banco banco;
	private final long minimo;
	private final long limiteDiario;
	private final int cuotasMinimo;
	private final int cuotasMaximo;
	private final BigDecimal tea;
	private final BigDecimal itf;
	private final int diaPago;
	private final String[] tipos;

	Avances(Banco banco) {
		this.banco = banco;
		minimo = minimo(banco);
		limiteDiario = Retiros.limiteDiario(banco);
		cuotasMinimo = Integer.parseInt(banco.datos.getProperty("AvanceCuotasMinimo", "2").trim());
		cuotasMaximo = Integer.parseInt(banco.datos.getProperty("AvanceCuotasMaximo", "36").trim());
		tea = new BigDecimal(banco.datos.getProperty("AvanceTEA", "0").trim());
		itf = new BigDecimal(banco.datos.getProperty("ITF", "0").trim());
		diaPago = Integer.parseInt(banco.datos.getProperty("AvanceDiaPago", "5").trim());
		tipos = banco.datos.getProperty("AvanceTipos", "").trim().split("\\s*,\\s*");
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Retiro_Consulta_CondCuotas", "Retiro_Consulta_CondCuotas", this::condiciones, "48311");
		despachador.registrar("Retiro_Consulta_SimulacionCuotas", "Retiro_Consulta_SimulacionCuotas", this::simulacion, "48500");
		despachador.registrar("Retiro_ConsultaCuotasDisp", "Retiro_ConsultaCuotasDisp", this::tipos, "38108");
		despachador.registrar("Retiro_Comision", "Retiro_Comision", this::comisionCuotas, "38118");
	}

	/** Transaction 48311. */
	Respuesta condiciones(Peticion p) throws Exception {
		Banco.Cuenta cuenta = Retiros.cuenta(p, banco.tarjeta(p.pan()));
		if (cuenta == null)
			return Retiros.respuesta(p, "0114", null, 0);
		Respuesta r = Retiros.respuesta(p, "0000", cuenta, 0);
		r.campo44(Respuesta.ceros(2, 10) + Respuesta.ceros(Math.max(0, cuenta.saldo), 13) + cuenta.moneda
				+ Respuesta.ceros(minimo, 13) + cuenta.moneda + Respuesta.ceros(cuotasMinimo, 3)
				+ Respuesta.ceros(cuotasMaximo, 3) + Respuesta.ancho("MONTHLY", 10));
		return r;
	}

	/** Transaction 48500. */
	Respuesta simulacion(Peticion p) throws Exception {
		Banco.Cuenta cuenta = Retiros.cuenta(p, banco.tarjeta(p.pan()));
		if (cuenta == null)
			return Retiros.respuesta(p, "0114", null, 0);
		long importe = importe(p, cuenta);
		// Field 48 ends with the number of instalments (2), the service code (12) and the amount (13)
		String c48 = p.campo48();
		int cuotas = Math.max(1, Integer.parseInt(c48.substring(c48.length() - 27, c48.length() - 25)));
		if (importe < minimo)
			return Retiros.respuesta(p, "0121", cuenta, importe);
		long comision = comision(banco);
		if (importe + comision > cuenta.saldo)
			return Retiros.respuesta(p, "0116", cuenta, importe + comision);
		long cuota = Cuotas.cuota(importe, tea.doubleValue() / 100, cuotas);
		long total = cuota * cuotas + comision;
		long impuesto = BigDecimal.valueOf(importe).multiply(itf).movePointLeft(2).setScale(0, RoundingMode.HALF_UP).longValue();
		Date pago = primerPago();
		log.info("Simulacion de " + importe + " en " + cuotas + " cuotas de " + cuota + ", total " + total);
		StringBuilder s = new StringBuilder();
		s.append(Respuesta.ceros(cuota, 13)).append(cuenta.moneda).append(Respuesta.ceros(total, 13)).append(cuenta.moneda);
		s.append(new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
		s.append(new SimpleDateFormat("yyyyMMdd").format(pago));
		// No bonus; no conversion (the amount is in the card's currency)
		s.append(Respuesta.ceros(0, 13)).append(cuenta.moneda).append(Respuesta.ceros(0, 13)).append("000").append(cuenta.moneda);
		s.append(Respuesta.ceros(cuotas, 2)).append(Respuesta.ancho("MONTHLY", 10));
		// Rates: type (10), unit (P percent, M amount), value in hundredths (13), currency
		s.append(tasa("TEA", "P", tea.movePointRight(2).longValue(), cuenta.moneda));
		s.append(tasa("TCEA", "P", Math.round(tcea(importe, cuota + comision / cuotas, cuotas) * 10000), cuenta.moneda));
		s.append(tasa("COMISION", "M", comision, cuenta.moneda));
		for (int i = 0; i < 3; i++)
			s.append(tasa("", "P", 0, cuenta.moneda));
		s.append(tasa("ITF", "M", impuesto, cuenta.moneda));
		Respuesta r = Retiros.respuesta(p, "0000", cuenta, importe);
		r.campo44(s.toString());
		return r;
	}

	/** Transaction 38108. */
	Respuesta tipos(Peticion p) throws Exception {
		Banco.Cuenta cuenta = Retiros.cuenta(p, banco.tarjeta(p.pan()));
		if (cuenta == null)
			return Retiros.respuesta(p, "0114", null, 0);
		// Kinds as kind:fewest:most instalments
		StringBuilder s = new StringBuilder(Respuesta.ceros(tipos.length, 2));
		for (String t : tipos) {
			String[] k = t.split(":");
			s.append(Respuesta.ancho(k[0], 4)).append(Respuesta.ceros(Integer.parseInt(k[1]), 2)).append(Respuesta.ceros(Integer.parseInt(k[2]), 2));
		}
		Respuesta r = Retiros.respuesta(p, "0000", cuenta, 0);
		r.campo44(Respuesta.ancho(s.toString(), 26));
		return r;
	}

	/** Transaction 38118. */
	Respuesta comisionCuotas(Peticion p) throws Exception {
		Banco.Cuenta cuenta = Retiros.cuenta(p, banco.tarjeta(p.pan()));
		if (cuenta == null)
			return Retiros.respuesta(p, "0114", null, 0);
		long importe = importe(p, cuenta);
		// Field 48 ends with tag 36 and the number of instalments (3)
		String c48 = p.campo48();
		int cuotas = Math.max(1, Integer.parseInt(c48.substring(c48.length() - 3)));
		if (importe < minimo)
			return Retiros.respuesta(p, "0121", cuenta, importe);
		long comision = comision(banco);
		if (importe + comision > cuenta.saldo)
			return Retiros.respuesta(p, "0116", cuenta, importe + comision);
		long cuota = Cuotas.cuota(importe, tea.doubleValue() / 100, cuotas);
		log.info("Comision de " + importe + " en " + cuotas + " cuotas de " + cuota);
		// First due date at 22 (ddMMyyyy), daily limit at 61 (9), instalment at 83 (12), TEA at 95
		// (5, hundredths), currency at 100, available credit at 106 (12) and its currency
		StringBuilder s = new StringBuilder(Respuesta.espacios(121));
		s.replace(22, 30, new SimpleDateFormat("ddMMyyyy").format(primerPago()));
		s.replace(61, 70, Respuesta.ceros(limiteDiario, 9));
		s.replace(83, 95, Respuesta.ceros(cuota, 12));
		s.replace(95, 100, Respuesta.ceros(tea.movePointRight(2).longValue(), 5));
		s.replace(100, 103, cuenta.moneda);
		s.replace(106, 118, Respuesta.ceros(cuenta.saldo, 12));
		s.replace(118, 121, cuenta.moneda);
		Respuesta r = Retiros.respuesta(p, "0000", cuenta, importe);
		Cuotas.conComision(r, comision, cuenta.moneda);
		r.campo44(s.toString());
		return r;
	}

	/** The amount of the request (field 4) in cents of the account's currency. */
	private long importe(Peticion p, Banco.Cuenta cuenta) throws Exception {
		return Retiros.convertir(banco, Long.parseLong("0" + p.digitos("ValueAmountTransaction")), PagosTarjeta.moneda(p),
				cuenta.moneda);
	}

	/** The first payment date: the card's payment day of next month. */
	private Date primerPago() {
		return Cuotas.vencimiento(Calendar.getInstance(), diaPago).getTime();
	}

	/** The smallest cash advance, in cents of soles (the credit card's currency). */
	static long minimo(Banco banco) {
		return Cuotas.centimos(banco.datos.getProperty("AvanceMinimo", "20"));
	}

	/** The commission of a cash advance, in cents of soles (the credit card's currency). */
	static long comision(Banco banco) {
		return Cuotas.centimos(banco.datos.getProperty("AvanceComision", "0"));
	}

	private static String tasa(String tipo, String unidad, long valor, String moneda) {
		return Respuesta.ancho(tipo, 10) + unidad + Respuesta.ceros(valor, 13) + moneda;
	}

	/** The annual effective cost (a fraction) of receiving the amount and paying n monthly payments. */
	private static double tcea(long importe, long pago, int n) {
		double bajo = 0;
		double alto = 1;
		for (int i = 0; i < 100; i++) {
			double r = (bajo + alto) / 2;
			double valor = pago * (1 - Math.pow(1 + r, -n)) / r;
			if (valor > importe)
				bajo = r;
			else
				alto = r;
		}
		return Math.pow(1 + bajo, 12) - 1;
	}
}
