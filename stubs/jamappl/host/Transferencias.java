package jamappl.host;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.log4j.Logger;

/**
 * The transfers of the bank's host stand-in (not a class of the real platform), on the balances
 * the bank keeps (Banco) and the bank's exchange rate (TipoCambioCompra, TipoCambioVenta of the
 * data, those of every family):
 * <ul>
 * <li>38109 query and 40100/41100 confirmation of a transfer inside the bank (Trans_Transferencia,
 * Host_Recepcion.extraerDatosTransferencia): from the account of field 102 to the one of field 103,
 * the amount of field 4 in the currency of field 49; the query gives the names, the amounts charged
 * and credited and the rate, the confirmation moves both balances;</li>
 * <li>38312 query and 40312 confirmation of a transfer to a CCI account of another bank of the data
 * (extraerDatosTransferenciaInterbancaria): the holder, the bank and the commissions, then the
 * charge of the amount and the commissions;</li>
 * <li>38110 query and 19100 confirmation of the top-up of a prepaid card of the data (prepago.PAN)
 * from an account or the credit card (Trans_RecargaPrepago, extraerDatosRecargaPrepago), as a
 * transfer to the prepaid card, within the top-up limits of the data (recargaPrepago.currency);</li>
 * <li>38211 the card's saved transfers (Host_Recepcion.extraerDatosConsultaFrecuentes) and 38208
 * the detail of one (extraerDetalleFrecuente), that the ATM then runs as a transfer: those of the
 * data (TransferenciaFrecuente.PAN.N) and those saved in the run (Frecuentes, 38209); an
 * affiliation the card does not have, 0105.</li>
 * </ul>
 * Refusals: an account the bank (or the CCI list) does not have, or a CCI whose check digits are
 * wrong, 0114; a prepaid card it does not have, 0111; an amount outside the transfer limits of the
 * profile or the top-up limits, 0121; an amount over the balance, 0116.
 */
final class Transferencias {

	private static final Logger log = Logger.getLogger(Transferencias.class);

	static final String SOLES = "604";
	static final String DOLARES = "840";
	/** Account type of a CCI account (Trans_Cuentas.TYPE_CUENTA_INTERBANCARIA). */
	static final String CCI = "88";
	/** Account type of a prepaid card (Trans_Cuentas.TYPE_CUENTA_TARJETA_MONEDERO). */
	static final String TARJETA_PREPAGO = "40";

	/** Saved operations the ATM takes (Host_Recepcion.extraerDatosConsultaFrecuentes). */
	static final int FRECUENTES = 12;
	/** Kinds of saved transfer: between own accounts, to a third party (Trans_Frecuentes). */
	static final String FRECUENTE_PROPIAS = "P013";
	static final String FRECUENTE_TERCEROS = "P001";

	private final Banco banco;
	private final AtomicInteger simulaciones = new AtomicInteger();
	/** The prepaid cards of the data, each an account with its own balance and holder. */
	private final Map<String, Banco.Cuenta> prepagos = new HashMap<>();

	Transferencias(Banco banco) {
		this.banco = banco;
		// prepago.<PAN> = holder, currency, balance
		for (String clave : banco.datos.stringPropertyNames()) {
			if (!clave.startsWith("prepago."))
				continue;
			String[] v = banco.datos.getProperty(clave).split(",");
			Banco.Cuenta c = new Banco.Cuenta();
			c.numero = clave.substring(8).trim();
			c.tipo = TARJETA_PREPAGO;
			c.moneda = v[1].trim();
			c.saldo = Cuotas.centimos(v[2]);
			c.titular = v[0].trim();
			prepagos.put(c.numero, c);
		}
		// TransferenciaFrecuente.<PAN>.<n> = affiliation, code, alias, charged account, credited account, amount, currency
		for (String clave : new TreeSet<>(banco.datos.stringPropertyNames())) {
			String[] k = clave.split("\\.");
			Banco.Tarjeta tarjeta = k.length == 3 && k[0].equals("TransferenciaFrecuente") ? banco.tarjeta(k[1]) : null;
			if (tarjeta == null)
				continue;
			String[] v = banco.datos.getProperty(clave).split(",");
			Frecuentes.Operacion o = new Frecuentes.Operacion();
			o.afiliacion = v[0].trim();
			o.tipo = v[1].trim();
			o.alias = v[2].trim();
			o.cuenta = v[3].trim();
			o.destino = v[4].trim();
			o.titular = "";
			o.importe = Cuotas.centimos(v[5]);
			o.moneda = v[6].trim();
			tarjeta.frecuentes.add(o);
		}
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Transferencia_Consulta", "Transferencia_Consulta", this::consulta, "38109");
		despachador.registrar("Transferencia_Confirmacion", "Transferencia_Confirmacion", this::confirmacion, "40100", "41100");
		// 38312 and 40312 are also the payments of other banks' cards (destination type 77)
		despachador.registrar("Transferencia_Consulta", "Transferencia_Consulta", this::consulta, "38312").cuando(this::aCci);
		despachador.registrar("Transferencia_Confirmacion", "Transferencia_Confirmacion", this::confirmacion, "40312")
				.cuando(this::aCci);
		despachador.registrar("RecargaPrepago_Consulta", "RecargaPrepago_Consulta", this::consulta, "38110");
		despachador.registrar("RecargaPrepago_Confirmacion", "RecargaPrepago_Confirmacion", this::confirmacion, "19100");
		despachador.registrar("Frecuente_Consulta", "Frecuente_Consulta", this::frecuentes, "38211");
		despachador.registrar("Frecuente_Detalle", "Frecuente_Detalle", this::detalleFrecuente, "38208");
	}

	/** A transfer as the request asks it, with the amounts worked out. */
	final class Transferencia {
		Banco.Tarjeta tarjeta;
		Banco.Cuenta origen;
		Banco.Cuenta destino;
		/** Holder, currency and bank of a CCI account. */
		String titularCci;
		String monedaCci;
		String bancoCci;
		long importe;
		String moneda;
		long cargo;
		long abono;
		long comisionBanco;
		long comisionInterbancaria;
		long tasa;
		String rechazo;
		/** A top-up of a prepaid card. */
		boolean recarga;

		Transferencia(Peticion p) throws Exception {
			tarjeta = banco.tarjeta(p.pan());
			origen = ConsultasCuentas.cuentaOrigen(banco, p);
			importe = Long.parseLong("0" + p.digitos("ValueAmountTransaction"));
			moneda = PagosTarjeta.moneda(p);
			String cuentaDestino = p.valor("AccountIdentification2").trim();
			recarga = p.codigo().equals("38110") || p.codigo().equals("19100");
			if (tarjeta == null || origen == null || !tarjeta.cuentas.contains(origen)) {
				rechazo = "0114";
				return;
			}
			if (p.codigo().endsWith("312")) {
				String datos = cuentaDestino.length() == 20 && digitosCci(cuentaDestino)
						? banco.datos.getProperty("cci." + cuentaDestino) : null;
				if (datos == null) {
					log.info("Cuenta interbancaria desconocida o con digitos de control errados: " + cuentaDestino);
					rechazo = "0114";
					return;
				}
				titularCci = datos.split(",")[0].trim();
				monedaCci = datos.split(",")[1].trim();
				bancoCci = banco.datos.getProperty("banco." + cuentaDestino.substring(0, 3), "").trim();
				long[] comisiones = montos("comisionInterbancaria." + origen.moneda);
				comisionBanco = comisiones[0];
				comisionInterbancaria = comisiones[1];
			} else if (recarga) {
				destino = prepagos.get(cuentaDestino);
				if (destino == null) {
					rechazo = "0111";
					return;
				}
			} else {
				destino = banco.cuenta(cuentaDestino);
				if (destino == null || destino == origen) {
					rechazo = "0114";
					return;
				}
			}
			// Between soles and dollars: the bank sells dollars to a soles account, buys them from a dollars account
			String monedaDestino = destino == null ? monedaCci : destino.moneda;
			if (!origen.moneda.equals(monedaDestino) || !moneda.equals(origen.moneda))
				tasa = tasa(banco, origen.moneda.equals(SOLES) ? 1 : 0);
			long[] limites = recarga ? montos("recargaPrepago." + moneda) : null;
			// The limits are in soles: an amount in dollars that stays in dollars at the profile's rate
			long soles = tasa == 0 && !moneda.equals(SOLES) ? Math.round(importe * tasa(banco, 1) / 100000.0)
					: convertir(importe, moneda, SOLES);
			if (recarga ? importe < limites[0] || importe > limites[1]
					: soles < banco.transferenciaMinima || soles > banco.transferenciaMaxima) {
				rechazo = "0121";
				return;
			}
			cargo = convertir(importe, moneda, origen.moneda);
			abono = convertir(importe, moneda, monedaDestino);
			if (cargo + comisionBanco + comisionInterbancaria > origen.saldo)
				rechazo = "0116";
		}

		/** Moves the balances: the charge (and commissions) from the origin, the credit to the destination. */
		void mover(String terminal) {
			if (destino == null) {
				banco.mover(origen, -cargo, "TRANSF. INTERBANCARIA " + titularCci, terminal);
				if (comisionBanco + comisionInterbancaria > 0)
					banco.mover(origen, -(comisionBanco + comisionInterbancaria), "COMISION TRANSF. INTERBANCARIA", terminal);
			} else if (recarga) {
				banco.mover(origen, -cargo, "RECARGA PREPAGO " + destino.numero.substring(destino.numero.length() - 4), terminal);
				banco.mover(destino, abono, "RECARGA DESDE " + tarjeta.nombre, terminal);
			} else {
				banco.mover(origen, -cargo, "TRANSFERENCIA A " + titular(destino), terminal);
				banco.mover(destino, abono, "TRANSFERENCIA DE " + tarjeta.nombre, terminal);
			}
		}

		boolean deTerceros() {
			return banco.tarjetaDe(destino) != tarjeta;
		}

		/** An amount between soles and dollars at the rate of this transfer; cents, rounded. */
		long convertir(long monto, String de, String a) {
			if (de.equals(a))
				return monto;
			return de.equals(SOLES) ? Math.round(monto * 100000.0 / tasa) : Math.round(monto * tasa / 100000.0);
		}
	}


	/** A transfer to a CCI account: destination type of field 3 Trans_Cuentas.TYPE_CUENTA_INTERBANCARIA. */
	boolean aCci(Peticion p) throws Exception {
		return CCI.equals(p.digitos("AccountTypeCode2"));
	}

	/** Transactions 38109 and 38312. */
	Respuesta consulta(Peticion p) throws Exception {
		synchronized (banco) {
			Transferencia t = new Transferencia(p);
			if (t.rechazo != null)
				return ConsultasCuentas.respuesta(p, t.rechazo);
			return p.codigo().equals("38312") ? simulacion(p, t) : respuesta(p, t);
		}
	}

	/** Transactions 40100, 41100 and 40312. */
	Respuesta confirmacion(Peticion p) throws Exception {
		synchronized (banco) {
			Transferencia t = new Transferencia(p);
			if (t.rechazo != null)
				return ConsultasCuentas.respuesta(p, t.rechazo);
			t.mover(p.terminal());
			log.info("Transferencia de " + t.origen.numero + " a " + (t.destino == null ? t.titularCci : t.destino.numero)
					+ ": cargo " + t.cargo + ", abono " + t.abono);
			if (t.destino != null)
				return respuesta(p, t);
			// State A (credited) at 167, reason of a refusal at 180
			Respuesta r = cargo(p, t);
			StringBuilder s = new StringBuilder(Respuesta.espacios(230));
			s.replace(167, 168, "A");
			r.campo44(s.toString());
			return r;
		}
	}

	/**
	 * The answer of a transfer inside the bank: payer (30), concept (30), beneficiary (40); at 116
	 * T for another customer's account; at 117 the origin's balance (sign and 12); at 154 the
	 * destination's currency, amount credited (10), balance (sign and 12; only for own accounts).
	 */
	Respuesta respuesta(Peticion p, Transferencia t) throws Exception {
		Respuesta r = cargo(p, t);
		StringBuilder s = new StringBuilder(Respuesta.espacios(180));
		s.replace(0, 30, Respuesta.ancho(t.tarjeta.nombre, 30));
		s.replace(30, 60, Respuesta.ancho("TRANSFERENCIA", 30));
		s.replace(60, 100, Respuesta.ancho(titular(t.destino), 40));
		s.replace(116, 117, t.deTerceros() ? "T" : " ");
		s.replace(117, 130, ConsultasCuentas.signo(t.origen.saldo) + Respuesta.ceros(Math.abs(t.origen.saldo), 12));
		s.replace(154, 167, t.destino.moneda + Respuesta.ceros(t.abono, 10));
		long saldo = t.deTerceros() ? 0 : t.destino.saldo;
		s.replace(167, 180, ConsultasCuentas.signo(saldo) + Respuesta.ceros(Math.abs(saldo), 12));
		r.campo44(s.toString());
		return r;
	}

	/**
	 * The answer of a query of an interbank transfer: holder (50), bank (40), currency of the
	 * commissions, the bank's and the interbank commission (13 each), simulation number (6).
	 */
	Respuesta simulacion(Peticion p, Transferencia t) throws Exception {
		Respuesta r = cargo(p, t);
		r.campo44(Respuesta.ancho(t.titularCci, 50) + Respuesta.ancho(t.bancoCci, 40) + t.origen.moneda
				+ Respuesta.ceros(t.comisionBanco, 13) + Respuesta.ceros(t.comisionInterbancaria, 13)
				+ Respuesta.ceros(simulaciones.incrementAndGet() % 1000000, 6));
		return r;
	}

	/**
	 * An approved answer with the charge: the origin's currency and the amount charged (10) in the
	 * common data at 39, the commissions and the rate (9, 5 decimals) in the commission data.
	 */
	Respuesta cargo(Peticion p, Transferencia t) throws Exception {
		Respuesta r = ConsultasCuentas.respuesta(p, "0000");
		r.comun(39, t.origen.moneda + Respuesta.ceros(t.cargo, 10));
		Cuotas.conComision(r, t.comisionBanco + t.comisionInterbancaria, t.origen.moneda);
		r.comision(21, Respuesta.ceros(t.tasa, 9));
		return r;
	}

	/**
	 * Transaction 38211: the card's saved transfers (Banco.Tarjeta.frecuentes, those of the data and
	 * those the run saved with 38209), 12 records of 20: affiliation (6), operation code (4), alias (10).
	 */
	Respuesta frecuentes(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return ConsultasCuentas.respuesta(p, "0118");
		StringBuilder s = new StringBuilder();
		synchronized (tarjeta) {
			for (Frecuentes.Operacion o : tarjeta.frecuentes)
				if (o.tipo.matches(FRECUENTE_PROPIAS + "|" + FRECUENTE_TERCEROS) && s.length() < FRECUENTES * 20)
					s.append(o.afiliacion).append(o.tipo).append(Respuesta.ancho(o.alias, 10));
		}
		Respuesta r = ConsultasCuentas.respuesta(p, "0000");
		r.campo44(Respuesta.ancho(s.toString(), FRECUENTES * 20));
		return r;
	}

	/**
	 * Transaction 38208, the saved operation of field 48 (tag 52: affiliation, code, alias): code
	 * (4), alias (10), charged account (30), long alias (30), IBAN (4), credited account (30), its
	 * holder (40), amount (12), currency, then the fields of other kinds of operation, blank.
	 */
	Respuesta detalleFrecuente(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		// Tag 52: affiliation (6), code, alias
		String bloque = Cuotas.bloque(p, "52");
		Frecuentes.Operacion o = null;
		if (tarjeta != null && bloque.length() >= 6)
			synchronized (tarjeta) {
				for (Frecuentes.Operacion f : tarjeta.frecuentes)
					if (f.afiliacion.equals(bloque.substring(0, 6)))
						o = f;
			}
		if (o == null)
			return ConsultasCuentas.respuesta(p, "0105");
		StringBuilder s = new StringBuilder(Respuesta.espacios(343));
		s.replace(0, 74, o.tipo + Respuesta.ancho(o.alias, 10) + Respuesta.ancho(o.cuenta, 30) + Respuesta.ancho(o.alias, 30));
		s.replace(78, 163, Respuesta.ancho(o.destino, 30)
				+ Respuesta.ancho(o.titular.isEmpty() ? titular(banco.cuenta(o.destino)) : o.titular, 40)
				+ Respuesta.ceros(o.importe, 12) + o.moneda);
		Respuesta r = ConsultasCuentas.respuesta(p, "0000");
		r.campo44(s.toString());
		return r;
	}

	static String titular(Banco.Cuenta cuenta) {
		return cuenta == null ? "" : cuenta.titular;
	}

	/** Two amounts of the data (e.g. 5.00,3.50) in cents. */
	long[] montos(String clave) {
		String[] v = banco.datos.getProperty(clave, "0,0").split(",");
		return new long[] { Cuotas.centimos(v[0]), Cuotas.centimos(v[1]) };
	}

	/** The bank's rate: 0 buying, 1 selling; 5 decimals. */
	static long tasa(Banco banco, int cual) {
		return Long.parseLong(ConsultasCuentas.tasa(banco.datos.getProperty(cual == 0 ? "TipoCambioCompra" : "TipoCambioVenta", "0")));
	}

	/** The rate the profile gives the ATM for its limits in dollars (commission data at 21: 9 digits, 5 decimals). */
	static String tasaPerfil(Banco banco) {
		return Respuesta.ceros(tasa(banco, 1), 9);
	}

	/**
	 * The check digits of a CCI (bank 3, branch 3, account 12, check 2), as Trans_Cuentas works them
	 * out for the bank's own accounts (getDigitoUno over bank and branch, getDigitoDos over the
	 * account).
	 */
	static boolean digitosCci(String cci) {
		if (!cci.matches("[0-9]{20}"))
			return false;
		return cci.charAt(18) == digito("0" + cci.substring(0, 3) + "0" + cci.substring(3, 6), new int[] { 0, 1, 2, 1, 0, 2, 1, 2 })
				&& cci.charAt(19) == digito(cci.substring(6, 18), new int[] { 1, 2, 1, 2, 1, 2, 1, 2, 1, 2, 1, 2 });
	}

	private static char digito(String num, int[] pesos) {
		int suma = 0;
		for (int i = 0; i < num.length(); i++) {
			int res = (num.charAt(i) - '0') * pesos[i];
			suma += res / 10 + res % 10;
		}
		return (char) ('0' + (10 - suma % 10) % 10);
	}
}
