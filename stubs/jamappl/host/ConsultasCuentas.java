package jamappl.host;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The account inquiries of the bank's host stand-in (not a class of the real platform), from the
 * balances and movements the bank keeps (Banco) and its data file (its section of inquiries and
 * transfers):
 * <ul>
 * <li>30000 balance (Trans_Consultas outputConsultaSaldo / Host_Recepcion.extraerDatosConsultaSaldo):
 * the balances of the account of field 102, or of the card's credit account;</li>
 * <li>31000 last movements (extraerDatosUltimosMovs): the balance and the last movements of the
 * account, the newest first, as many as field 48 asks (tag 40: block, count);</li>
 * <li>38185 global position (extraerDatosPosGlobal): up to 5 accounts of the card with their
 * available balance, then the balances of its credit account;</li>
 * <li>38183 exchange rates (extraerDatosTipoCambio; the rate service's own message after a 55293,
 * Consulta_TipoCambioHM): buying and selling rate of the ATM (type 01:
 * TipoCambioCompra, TipoCambioVenta of the data, those of every family) and of the other types of
 * the data (tipoCambio.TT); when field 48 brings the HMAC of a 55293 (tag 91, Hmac), it must be
 * the one the host gave this ATM.</li>
 * </ul>
 * A credit card's available credit is its account's balance, what it owes is the one the card
 * payments keep (PagosTarjeta). An account the bank does not have is refused with 0114, a wrong
 * HMAC with 0100.
 */
final class ConsultasCuentas {

	private static final Logger log = Logger.getLogger(ConsultasCuentas.class);

	static final String CREDITO = "30";
	static final int CUENTAS_POSICION = 5;

	/** The ATM's type of exchange rate (Trans_Consultas.TYPE_CAMBIO_CAJERO). */
	static final String CAMBIO_CAJERO = "01";

	private final Banco banco;

	ConsultasCuentas(Banco banco) {
		this.banco = banco;
		// Movements already on the accounts when the run starts (their balance includes them):
		// movimiento.<account>.<n> = date (yyyyMMdd), concept, amount
		Set<Banco.Cuenta> conMovimientos = new HashSet<>();
		for (String clave : banco.datos.stringPropertyNames()) {
			String[] k = clave.split("\\.");
			Banco.Cuenta cuenta = k.length == 3 && k[0].equals("movimiento") ? banco.cuenta(k[1]) : null;
			if (cuenta == null)
				continue;
			String[] m = banco.datos.getProperty(clave).split(",");
			Banco.Movimiento mov = new Banco.Movimiento();
			try {
				mov.fecha = new SimpleDateFormat("yyyyMMdd").parse(m[0].trim());
			} catch (ParseException e) {
				throw new IllegalArgumentException(clave, e);
			}
			mov.concepto = m[1].trim();
			mov.importe = Cuotas.centimos(m[2]);
			cuenta.movimientos.add(mov);
			conMovimientos.add(cuenta);
		}
		// Oldest first (a stable sort: those of one date in the order read)
		for (Banco.Cuenta cuenta : conMovimientos)
			cuenta.movimientos.sort((a, b) -> a.fecha.compareTo(b.fecha));
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Consulta_Saldo", "Consulta_Saldo", this::saldo, "30000");
		despachador.registrar("Consulta_UltimosMovs", "Consulta_UltimosMovs", this::movimientos, "31000");
		despachador.registrar("Consulta_PosGlobal", "Consulta_PosGlobal", this::posicionGlobal, "38185");
		despachador.registrar("Consulta_TipoCambio", "Consulta_TipoCambio", this::tipoCambio, "38183");
		despachador.registrar("Consulta_TipoCambioHM", "Consulta_TipoCambioHM", this::tipoCambio, "38183");
	}

	/** Transaction 30000: count (2), then the balance records. */
	Respuesta saldo(Peticion p) throws Exception {
		Banco.Cuenta cuenta = cuentaOrigen(p);
		if (cuenta == null)
			return respuesta(p, "0114");
		Respuesta r = respuesta(p, "0000");
		r.campo44(saldos(cuenta));
		log.info("Saldo de la cuenta " + cuenta.numero + ": " + cuenta.saldo);
		return r;
	}

	/**
	 * The balances of an account, count (2) and records of 20: account type (2), balance type (2),
	 * sign, amount (12), currency. A savings or current account: available (01) and book (02); a
	 * credit card: available credit (50), then in each currency it owes in, minimum payment (81),
	 * total payment of the month (82) and total debt (85).
	 */
	String saldos(Banco.Cuenta cuenta) {
		StringBuilder s = new StringBuilder();
		if (cuenta.tipo.equals(CREDITO)) {
			s.append(saldo(cuenta.tipo, "50", cuenta.saldo, cuenta.moneda));
			PagosTarjeta pagos = PagosTarjeta.de(banco);
			PagosTarjeta.TarjetaCredito t = pagos.tarjeta(cuenta.numero);
			synchronized (pagos) {
				for (Map.Entry<String, long[]> d : t == null ? List.<Map.Entry<String, long[]>>of() : t.deuda.entrySet()) {
					s.append(saldo(cuenta.tipo, "81", d.getValue()[PagosTarjeta.MINIMO], d.getKey()));
					s.append(saldo(cuenta.tipo, "82", d.getValue()[PagosTarjeta.TOTAL], d.getKey()));
					s.append(saldo(cuenta.tipo, "85", d.getValue()[PagosTarjeta.DEUDA], d.getKey()));
				}
			}
		} else {
			synchronized (banco) {
				s.append(saldo(cuenta.tipo, "01", cuenta.saldo, cuenta.moneda));
				s.append(saldo(cuenta.tipo, "02", cuenta.saldo, cuenta.moneda));
			}
		}
		return Respuesta.ceros(s.length() / 20, 2) + s;
	}

	static String saldo(String tipoCuenta, String tipoSaldo, long importe, String moneda) {
		return tipoCuenta + tipoSaldo + signo(importe) + Respuesta.ceros(Math.abs(importe), 12) + moneda;
	}

	/**
	 * Transaction 31000: count (2), more (S/N), block (2), sign, balance (12), currency, then
	 * movements of 70: reference (13), concept code (4), text (30), sign, yy, mm, dd, amount (12),
	 * currency, currency indicator.
	 */
	Respuesta movimientos(Peticion p) throws Exception {
		Banco.Cuenta cuenta = cuentaOrigen(p);
		if (cuenta == null)
			return respuesta(p, "0114");
		// Field 48, tag 40: the block (1) and how many (the rest)
		String bloque = Cuotas.bloque(p, "40");
		int pedidos = bloque.length() > 1 ? Integer.parseInt(bloque.substring(1).trim()) : 10;
		StringBuilder movs = new StringBuilder();
		boolean mas;
		int n = 0;
		synchronized (banco) {
			List<Banco.Movimiento> todos = cuenta.movimientos;
			for (int i = todos.size() - 1; i >= 0 && n < pedidos; i--, n++) {
				Banco.Movimiento m = todos.get(i);
				movs.append(Respuesta.ceros(i + 1, 13)).append(m.terminal == null ? "0000" : "0001")
						.append(Respuesta.ancho(m.concepto, 30)).append(signo(m.importe))
						.append(new SimpleDateFormat("yyMMdd").format(m.fecha))
						.append(Respuesta.ceros(Math.abs(m.importe), 12)).append(cuenta.moneda).append('0');
			}
			mas = todos.size() > n;
			movs.insert(0, Respuesta.ceros(n, 2) + (mas ? "S" : "N") + "01" + signo(cuenta.saldo)
					+ Respuesta.ceros(Math.abs(cuenta.saldo), 12) + cuenta.moneda);
		}
		Respuesta r = respuesta(p, "0000");
		r.campo44(movs.toString());
		log.info("Movimientos de la cuenta " + cuenta.numero + ": " + n);
		return r;
	}

	/**
	 * Transaction 38185: 5 records of 75: IBAN (4), account (30), card (22), type (2), currency,
	 * indicator, sign, available (12); an empty one has blank type. Then the balances of the
	 * card's credit account (count 00 if it has none).
	 */
	Respuesta posicionGlobal(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return respuesta(p, "0118");
		StringBuilder s = new StringBuilder();
		String credito = "00";
		synchronized (banco) {
			int n = 0;
			for (Banco.Cuenta c : tarjeta.cuentas) {
				if (c.tipo.equals(CREDITO)) {
					credito = saldos(c);
					continue;
				}
				if (n++ < CUENTAS_POSICION)
					s.append("    ").append(Respuesta.ancho(c.numero, 30)).append(Respuesta.ancho(tarjeta.pan, 22))
							.append(c.tipo).append(c.moneda).append('0').append(signo(c.saldo))
							.append(Respuesta.ceros(Math.abs(c.saldo), 12));
			}
			for (; n < CUENTAS_POSICION; n++)
				s.append(Respuesta.espacios(75));
		}
		Respuesta r = respuesta(p, "0000");
		r.campo44(s + credito);
		return r;
	}

	/**
	 * Transaction 38183: count (2), then records of 17: operation (C buy, V sell), type (2), rate
	 * (8, 5 decimals), currency from, currency to.
	 */
	Respuesta tipoCambio(Peticion p) throws Exception {
		// Tag 91: HMAC (8), date (12) and random number (6) of the 55293, then the customer
		String hmac = Cuotas.bloque(p, "91");
		if (hmac.length() >= 26 && !hmac.substring(0, 8).trim().isEmpty()
				&& !hmac.substring(0, 8).equals(Hmac.codigo(banco.cajero(p.terminal()), p.terminal(), hmac.substring(8, 26)))) {
			log.info("HMAC incorrecto en la consulta de tipo de cambio");
			return respuesta(p, "0100");
		}
		StringBuilder s = new StringBuilder();
		for (int t = 0; t < 100; t++) {
			String tipo = Respuesta.ceros(t, 2);
			String[] tasas = (tipo.equals(CAMBIO_CAJERO)
					? banco.datos.getProperty("TipoCambioCompra", "") + "," + banco.datos.getProperty("TipoCambioVenta", "")
					: banco.datos.getProperty("tipoCambio." + tipo, "")).split(",");
			if (tasas.length == 2)
				s.append('C').append(tipo).append(tasa(tasas[0])).append("840604").append('V').append(tipo)
						.append(tasa(tasas[1])).append("604840");
		}
		Respuesta r = respuesta(p, "0000");
		r.campo44(Respuesta.ceros(s.length() / 17, 2) + s);
		return r;
	}

	/** A rate of the data (e.g. 3.7250) as 8 digits with 5 decimals. */
	static String tasa(String valor) {
		return Respuesta.ceros(Math.round(Double.parseDouble(valor.trim()) * 100000), 8);
	}

	/** The sign of an amount as the host writes it: C credit, D debit. */
	static String signo(long importe) {
		return importe < 0 ? "D" : "C";
	}

	Banco.Cuenta cuentaOrigen(Peticion p) throws Exception {
		return cuentaOrigen(banco, p);
	}

	/** The account of the request: field 102, or the card's credit account when field 102 is not sent. */
	static Banco.Cuenta cuentaOrigen(Banco banco, Peticion p) throws Exception {
		String numero = p.valor("AccountIdentification1").trim();
		if (!numero.isEmpty())
			return banco.cuenta(numero);
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		return tarjeta == null ? null : Cuotas.credito(tarjeta);
	}

	/** An answer that gives back the card, amount, currency and accounts of the request. */
	static Respuesta respuesta(Peticion p, String codigoAccion) throws Exception {
		Respuesta r = Consultas.respuestaTarjeta(p, codigoAccion);
		r.copiar(p, "AccountIdentification1");
		r.copiar(p, "AccountIdentification2");
		return r;
	}
}
