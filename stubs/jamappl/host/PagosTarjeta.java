package jamappl.host;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The credit-card payments of the bank's host stand-in (not a class of the real platform): the
 * bank's credit cards and what is owed on each, read from the section {@code pagoTarjeta.*} of the
 * data file, and the transactions of a payment (Trans_PagoTarjeta):
 * <ul>
 * <li>35101, the credit cards of the customer (field 48: tag 62 and the customer id);</li>
 * <li>38292, the holder of a card of the bank (field 103);</li>
 * <li>32101, the debt of a card (field 2): minimum payment (81), total payment of the month (82)
 * and total debt (83), in soles and in dollars;</li>
 * <li>50313, the debt of a fixed-fee card (the card number at the end of field 48): fixed fee (5),
 * minimum payment (1), total payment (2), overdue (3) and total debt (4);</li>
 * <li>38101 and 40101, the inquiry and the payment of a card of the bank (field 103) from an
 * account (field 102) or in cash (account type 80 in field 3; in cash at the ATM the ATM builds
 * them with their own layouts, Trans_PagoTarjetaEfectivo): the amount of field 4 in the
 * currency of field 49 lowers the debt in that currency; an account in another currency is charged
 * the amount at the bank's exchange rate;</li>
 * <li>38312 and 40312, the same for a card of another bank (field 103: the bank's 4-digit code and
 * the card number), within the limits of the section; the other bank credits it at once
 * (state A).</li>
 * </ul>
 * Refusals: a card the bank does not have, 0111; an account that is not the customer's, 0114; an
 * amount over the account's balance, 0116; an amount of zero or over the limit, 0121; an amount
 * over the card's debt, 0713.
 * {@link #abonar} is the payment itself, for whatever pays it.
 */
final class PagosTarjeta {

	private static final Logger log = Logger.getLogger(PagosTarjeta.class);

	static final String SOLES = "604";
	static final String DOLARES = "840";
	static final String EFECTIVO = "80";
	static final String SIN_TARJETA = "9900000000000002";

	/** A credit card and its debt in each currency (cents): minimum, total payment, total debt, fixed fee, overdue. */
	static final class TarjetaCredito {
		String pan;
		String cliente;
		String titular;
		String producto;
		String moneda;
		String indicador;
		boolean cuotaFija;
		final Map<String, long[]> deuda = new LinkedHashMap<>();
	}

	static final int MINIMO = 0;
	static final int TOTAL = 1;
	static final int DEUDA = 2;
	static final int CUOTA_FIJA = 3;
	static final int ATRASADA = 4;

	private static final Map<Banco, PagosTarjeta> DE_CADA_BANCO = new LinkedHashMap<>();

	private final Banco banco;
	private final List<TarjetaCredito> tarjetas = new ArrayList<>();
	/** Soles a dollar, in hundred-thousandths (the exchange rate of field 44, 9990.00000). */
	final long tipoCambio;
	/** Cards of other banks the interbank network knows: bank code (4) and card number, holder. */
	private final Map<String, String> otrosBancos = new LinkedHashMap<>();
	private int simulaciones;

	private PagosTarjeta(Banco banco) {
		this.banco = banco;
		tipoCambio = Math.round(Double.parseDouble(banco.datos.getProperty("pagos.tipoCambio", "3.75").trim()) * 100000);
		for (int i = 1; banco.datos.getProperty("pagoTarjeta.otroBanco." + i) != null; i++) {
			String[] c = banco.datos.getProperty("pagoTarjeta.otroBanco." + i).split(",");
			otrosBancos.put(c[0].trim() + c[1].trim(), c[2].trim());
		}
		for (int i = 1; banco.datos.getProperty("pagoTarjeta." + i + ".pan") != null; i++) {
			String k = "pagoTarjeta." + i + ".";
			TarjetaCredito t = new TarjetaCredito();
			t.pan = banco.datos.getProperty(k + "pan").trim();
			t.cliente = banco.datos.getProperty(k + "cliente", "").trim();
			t.titular = banco.datos.getProperty(k + "titular", "").trim();
			t.producto = banco.datos.getProperty(k + "producto", "").trim();
			t.moneda = banco.datos.getProperty(k + "moneda", SOLES).trim();
			t.indicador = banco.datos.getProperty(k + "indicador", "T").trim();
			t.cuotaFija = "S".equals(banco.datos.getProperty(k + "cuotaFija", "N").trim());
			for (String moneda : new String[] { SOLES, DOLARES }) {
				String d = banco.datos.getProperty(k + "deuda." + moneda);
				if (d == null)
					continue;
				String[] v = d.split(",");
				long[] importes = new long[5];
				for (int j = 0; j < v.length && j < importes.length; j++)
					importes[j] = Cuotas.centimos(v[j]);
				t.deuda.put(moneda, importes);
			}
			tarjetas.add(t);
		}
	}

	/** The credit cards of this bank (one for all the families that pay them). */
	static PagosTarjeta de(Banco banco) {
		synchronized (DE_CADA_BANCO) {
			return DE_CADA_BANCO.computeIfAbsent(banco, PagosTarjeta::new);
		}
	}

	void registrar(Despachador despachador) {
		despachador.registrar("PagoTarjeta_ConsultaTarjetasPagar", "PagoTarjeta_ConsultaTarjetasPagar", this::tarjetasCliente, "35101");
		despachador.registrar("PagoTarjeta_ConsultaTitular", "PagoTarjeta_ConsultaTitular", this::titular, "38292");
		despachador.registrar("PagoTarjeta_ConsultaDeuda", "PagoTarjeta_ConsultaDeuda", this::deuda, "32101");
		despachador.registrar("PagoTarjeta_ConsultaDeuda_Fija", "PagoTarjeta_ConsultaDeuda_Fija", this::deudaFija, "50313");
		despachador.registrar("PagoTarjeta_Consulta", "PagoTarjeta_Consulta", p -> pago(p, false), "38101", "38312");
		despachador.registrar("PagoTarjeta_Confirmacion", "PagoTarjeta_Confirmacion", p -> pago(p, true), "40101", "40312");
		// in cash at the ATM, with or without a card (Trans_PagoTarjetaEfectivo)
		despachador.registrar("PagoTarjetaEfectivo_Consulta", "PagoTarjetaEfectivo_Consulta", p -> pago(p, false), "38101")
				.cuando(PagosTarjeta::efectivo);
		despachador.registrar("PagoTarjetaEfectivo_Confirmacion", "PagoTarjetaEfectivo_Confirmacion", p -> pago(p, true), "40101")
				.cuando(PagosTarjeta::efectivo);
	}

	/** Whether a payment is made in cash (account type 80 in field 3). */
	static boolean efectivo(Peticion p) throws Exception {
		return p.digitos("AccountTypeCode1").equals(EFECTIVO);
	}

	/** The credit card with this number, or null if the bank has none. */
	synchronized TarjetaCredito tarjeta(String pan) {
		String numero = pan == null ? "" : pan.trim();
		for (TarjetaCredito t : tarjetas)
			if (t.pan.equals(numero))
				return t;
		return null;
	}

	/**
	 * Pays the amount (cents) in that currency into the card: the debt, the payment of the month
	 * and the minimum payment go down by it (not below zero); so does the fixed fee, then the
	 * overdue. Nothing if the card owes nothing in that currency.
	 */
	synchronized void abonar(TarjetaCredito t, String moneda, long importe) {
		long[] d = t.deuda.get(moneda);
		if (d == null)
			return;
		d[DEUDA] -= importe;
		for (int i : new int[] { MINIMO, TOTAL, CUOTA_FIJA, ATRASADA })
			d[i] = Math.max(0, d[i] - importe);
		log.info("Tarjeta " + t.pan + " abonada con " + importe + " (" + moneda + "), deuda " + d[DEUDA]);
	}

	/** Transaction 35101. */
	Respuesta tarjetasCliente(Peticion p) throws Exception {
		String cliente = Cuotas.bloque(p, "62").trim();
		Banco.Tarjeta propia = banco.tarjeta(p.pan());
		if (propia == null)
			return respuesta(p, "0118");
		List<TarjetaCredito> delCliente = new ArrayList<>();
		synchronized (this) {
			for (TarjetaCredito t : tarjetas)
				if (t.cliente.equals(cliente.isEmpty() ? propia.cliente : cliente))
					delCliente.add(t);
		}
		Respuesta r = respuesta(p, "0000");
		StringBuilder b = new StringBuilder(Respuesta.ancho(propia.nombre, 30)).append(Respuesta.ceros(delCliente.size(), 2));
		for (TarjetaCredito t : delCliente)
			b.append(Respuesta.ancho(t.pan, 30)).append(Respuesta.ancho(t.pan, 22)).append(Respuesta.ancho(t.producto, 20))
					.append(t.moneda).append(Respuesta.ancho(t.indicador, 1));
		r.campo44(b.toString());
		return r;
	}

	/** Transaction 38292: the holder's name (40). */
	Respuesta titular(Peticion p) throws Exception {
		TarjetaCredito t = tarjeta(p.valor("AccountIdentification2"));
		if (t == null)
			return respuesta(p, "0111");
		Respuesta r = respuesta(p, "0000");
		r.campo44(Respuesta.ancho(t.titular, 40));
		return r;
	}

	/** Transaction 32101: balances of type 81, 82 and 83 of the card in each currency. */
	Respuesta deuda(Peticion p) throws Exception {
		TarjetaCredito t = tarjeta(p.pan());
		if (t == null)
			return respuesta(p, "0111");
		Respuesta r = respuesta(p, "0000");
		StringBuilder saldos = new StringBuilder();
		int n = 0;
		String[] tipos = { "81", "82", "83" };
		synchronized (this) {
			for (Map.Entry<String, long[]> e : t.deuda.entrySet())
				for (int i = 0; i < tipos.length; i++, n++)
					saldos.append(ConsultasCuentas.saldo(ConsultasCuentas.CREDITO, tipos[i], e.getValue()[i], e.getKey()));
		}
		r.campo44(Respuesta.ceros(n, 2) + saldos);
		return r;
	}

	/**
	 * Transaction 50313: records of a type, a currency and an amount (13) of the card at the end
	 * of field 48; a card that is not a fixed-fee one gets no fixed fee (type 5) in its answer.
	 */
	Respuesta deudaFija(Peticion p) throws Exception {
		String campo48 = p.campo48().trim();
		String pan = campo48.length() >= 19 ? campo48.substring(campo48.length() - 19).replaceFirst("^0+", "") : "";
		TarjetaCredito t = tarjeta(pan);
		if (t == null)
			return respuesta(p, "0111");
		Respuesta r = respuesta(p, "0000");
		StringBuilder b = new StringBuilder();
		synchronized (this) {
			for (Map.Entry<String, long[]> e : t.deuda.entrySet()) {
				long[] d = e.getValue();
				if (t.cuotaFija && e.getKey().equals(SOLES))
					b.append("5").append(SOLES).append(Respuesta.ceros(d[CUOTA_FIJA], 13)).append("3").append(SOLES)
							.append(Respuesta.ceros(d[ATRASADA], 13));
				else
					b.append("1").append(e.getKey()).append(Respuesta.ceros(d[MINIMO], 13));
				b.append("2").append(e.getKey()).append(Respuesta.ceros(d[TOTAL], 13));
				b.append("4").append(e.getKey()).append(Respuesta.ceros(Math.max(0, d[DEUDA]), 13));
			}
		}
		r.campo44(b.toString());
		return r;
	}

	/**
	 * Transactions 38101/38312 (inquiry) and 40101/40312 (payment): the account charged in common
	 * data (currency at 39, amount at 42), and in the transaction's data the sign of the charge
	 * (117), the currency (154), amount (157) and sign (167) of the credit, and the currency's
	 * first digit (168); for another bank's card, its data instead (Host_Recepcion
	 * extraerDatosPagoTarjetaInterbancario).
	 */
	Respuesta pago(Peticion p, boolean confirmar) throws Exception {
		String destino = p.valor("AccountIdentification2").trim();
		boolean interbancaria = p.codigo().endsWith("312");
		String moneda = moneda(p);
		long importe = Long.parseLong("0" + p.digitos("ValueAmountTransaction"));
		TarjetaCredito t = interbancaria ? null : tarjeta(destino);
		if (!interbancaria && (t == null || !t.deuda.containsKey(moneda)))
			return respuesta(p, "0111");
		if (interbancaria && !otrosBancos.containsKey(destino))
			return respuesta(p, "0111");
		long maximo = Cuotas.centimos(banco.datos.getProperty("pagoTarjeta.interbancaria.maximo." + moneda, "0"));
		if (importe <= 0 || interbancaria && importe > maximo)
			return respuesta(p, "0121");
		if (t != null && importe > t.deuda.get(moneda)[DEUDA])
			return respuesta(p, "0713");
		boolean efectivo = efectivo(p);
		Banco.Cuenta cuenta = efectivo ? null : cuentaDelCliente(banco, p);
		if (!efectivo && cuenta == null)
			return respuesta(p, "0114");
		long[] comisiones = interbancaria ? comisiones(moneda) : new long[2];
		long total = importe + comisiones[0] + comisiones[1];
		long cargo = efectivo ? total : convertir(total, moneda, cuenta.moneda);
		String monedaCargo = efectivo ? moneda : cuenta.moneda;
		synchronized (banco) {
			if (cuenta != null && cuenta.saldo < cargo)
				return respuesta(p, "0116");
			if (confirmar) {
				if (cuenta != null)
					banco.mover(cuenta, -cargo, "PAGO TARJETA " + destino.substring(Math.max(0, destino.length() - 4)), p.terminal());
				if (t != null)
					abonar(t, moneda, importe);
			}
		}
		Respuesta r = respuesta(p, "0000");
		// The account charged and the financial transactions tax (ITF, none)
		r.comun(39, monedaCargo + Respuesta.ceros(cargo, 10) + Respuesta.ceros(0, 8));
		if (!monedaCargo.equals(moneda))
			r.comision(21, Respuesta.ceros(tipoCambio, 9));
		if (interbancaria) {
			r.campo44(interbancaria(destino, moneda, comisiones, confirmar));
			return r;
		}
		StringBuilder b = new StringBuilder(Respuesta.espacios(169));
		b.replace(0, 40, Respuesta.ancho(t.titular, 40));
		b.replace(117, 118, "D");
		b.replace(154, 168, moneda + Respuesta.ceros(importe, 10) + "C");
		b.replace(168, 169, moneda.substring(0, 1));
		r.campo44(b.toString());
		return r;
	}

	/** The currency of field 49 (packed with a leading zero). */
	static String moneda(Peticion p) throws Exception {
		String moneda = p.digitos("CurrencyCode");
		return moneda.substring(Math.max(0, moneda.length() - 3));
	}

	/** The account of field 102, if it is one of the card's accounts. */
	static Banco.Cuenta cuentaDelCliente(Banco banco, Peticion p) throws Exception {
		Banco.Tarjeta propia = banco.tarjeta(p.pan());
		String numero = p.valor("AccountIdentification1").trim();
		if (propia != null)
			for (Banco.Cuenta c : propia.cuentas)
				if (c.numero.equals(numero))
					return c;
		return null;
	}

	/** The amount in cents of one currency in another at the bank's exchange rate. */
	long convertir(long importe, String de, String a) {
		if (de.equals(a))
			return importe;
		if (de.equals(DOLARES))
			return Math.round(importe * (double) tipoCambio / 100000);
		return Math.round(importe * 100000 / (double) tipoCambio);
	}

	/** The bank's and the interbank commission (cents) of a payment to another bank's card in that currency. */
	private long[] comisiones(String moneda) {
		String[] c = banco.datos.getProperty("pagoTarjeta.interbancaria.comision." + moneda, "0,0").split(",");
		return new long[] { Cuotas.centimos(c[0]), Cuotas.centimos(c[1]) };
	}

	/**
	 * The data of a payment to another bank's card: in the inquiry, the holder (50), the bank (40),
	 * the currency and the bank's and interbank commissions (13 each) and the simulation's id (6);
	 * in the payment, the state at 167 (A: credited by the other bank) and no reason of refusal
	 * (180, 50).
	 */
	private String interbancaria(String destino, String moneda, long[] comisiones, boolean confirmar) {
		String banco = this.banco.datos.getProperty("pagoTarjeta.banco." + destino.substring(0, 4), "");
		StringBuilder b = new StringBuilder(Respuesta.espacios(confirmar ? 230 : 125));
		b.replace(0, 90, Respuesta.ancho(otrosBancos.get(destino), 50) + Respuesta.ancho(banco, 40));
		if (confirmar)
			b.replace(167, 168, "A");
		else
			synchronized (this) {
				b.replace(90, 125, moneda + Respuesta.ceros(comisiones[0], 13) + Respuesta.ceros(comisiones[1], 13)
						+ Respuesta.ceros(++simulaciones, 6));
			}
		return b.toString();
	}

	/**
	 * An answer that gives back the card, amount, currency and accounts of the request; without a
	 * card, field 2 (which some answers must carry) is the PAN the ATM gives card-less operations
	 * (Trans_DepositoEfectivo).
	 */
	static Respuesta respuesta(Peticion p, String codigoAccion) throws Exception {
		Respuesta r = ConsultasCuentas.respuesta(p, codigoAccion);
		if (!p.tiene("PAN"))
			r.poner("PAN", SIN_TARJETA);
		return r;
	}
}
