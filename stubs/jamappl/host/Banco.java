package jamappl.host;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The bank behind the host stand-in (not a class of the real platform): its cards with their PIN,
 * holder and accounts, the batch number it gives the ATMs, its transfer limits and the master key
 * of the ATMs' PIN pads,
 * read from its data file ({@code Banco.properties}); and what it keeps of each ATM while it runs
 * (keys, last reference number, remittance), the wrong PIN tries of each card in a row, and
 * the balances and movements of the accounts as the run's operations change them. Each family of
 * transactions reads its own section of the data file from {@link #datos}.
 */
final class Banco {

	/** A card of the bank. */
	static final class Tarjeta {
		String pan;
		String pin;
		String nombre;
		String cliente;
		String celular;
		String correo;
		String cambioPin;
		String cv3;
		int fallidos;
		final List<Cuenta> cuentas = new ArrayList<>();
		/** The card's saved operations (jamappl.host.Frecuentes), as the run changes them. */
		final List<Frecuentes.Operacion> frecuentes = new ArrayList<>();
	}

	/** An account of a card: number, type (Trans_Cuentas.TYPE_CUENTA_*), currency (ISO), balance in cents, holder. */
	static final class Cuenta {
		String numero;
		String titular;
		String tipo;
		String moneda;
		long saldo;
		final List<Movimiento> movimientos = new ArrayList<>();
	}

	/** A movement of an account: when, what, the amount in cents (a charge is negative) and the ATM (null: from the data). */
	static final class Movimiento {
		Date fecha;
		String concepto;
		long importe;
		String terminal;
	}

	/** What the bank keeps of one ATM. */
	static final class Cajero {
		String kek;
		String tpk;
		String tak;
		long referencia;
		int remesa;

		/** Takes the request's reference number (field 37) if it is later than the last one seen from this ATM. */
		void tomarReferencia(Peticion p) throws ReflectiveOperationException {
			referencia = Math.max(referencia, Long.parseLong("0" + p.digitos("RetrievalReferenceNumber")));
		}
	}

	/** The data file, for the sections of each family of transactions. */
	final Properties datos;
	final String claveMaestra;
	final int remesa;
	final int intentosPin;
	/** Limits of a transfer, in cents (the data gives whole units) */
	final long transferenciaMinima;
	final long transferenciaMaxima;
	private final Map<String, Tarjeta> tarjetas = new HashMap<>();
	private final Map<String, Cajero> cajeros = new HashMap<>();
	/** Accounts of customers without a card in the data (cuenta.&lt;name&gt; = number,type,currency,balance,holder). */
	private final List<Cuenta> otrasCuentas = new ArrayList<>();
	/** Every movement of the run in order, with its account (jamappl.host.Anulaciones takes back those of an operation). */
	private final List<Map.Entry<Cuenta, Movimiento>> diario = new ArrayList<>();

	Banco(String fichero) throws IOException {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(fichero)) {
			p.load(in);
		}
		datos = p;
		claveMaestra = p.getProperty("ClaveMaestra").trim();
		remesa = Integer.parseInt(p.getProperty("Remesa", "1").trim());
		intentosPin = Integer.parseInt(p.getProperty("IntentosPin", "4").trim());
		transferenciaMinima = Long.parseLong(p.getProperty("TransferenciaMinima", "1").trim()) * 100;
		transferenciaMaxima = Long.parseLong(p.getProperty("TransferenciaMaxima", "5000").trim()) * 100;
		for (String clave : p.stringPropertyNames()) {
			if (!clave.matches("tarjeta\\.[^.]+\\.pan"))
				continue;
			Tarjeta t = leerTarjeta(p, clave.substring(0, clave.length() - 3));
			tarjetas.put(t.pan, t);
		}
		for (String k : p.stringPropertyNames())
			if (k.startsWith("cuenta."))
				otrasCuentas.add(leerCuenta(p.getProperty(k)));
	}

	/**
	 * A card as the data file gives it under a prefix k ({@code k.pan}, {@code k.pin}, {@code k.nombre},
	 * ..., {@code k.cuenta.N}); its accounts' holder is the card's.
	 */
	static Tarjeta leerTarjeta(Properties p, String k) {
		Tarjeta t = new Tarjeta();
		t.pan = p.getProperty(k + "pan").trim();
		t.pin = p.getProperty(k + "pin").trim();
		t.nombre = p.getProperty(k + "nombre", "").trim();
		t.cliente = p.getProperty(k + "cliente", "").trim();
		t.celular = p.getProperty(k + "celular", "").trim();
		t.correo = p.getProperty(k + "correo", "").trim();
		t.cambioPin = p.getProperty(k + "cambioPin", "N").trim();
		t.cv3 = p.getProperty(k + "cv3", "OFF").trim();
		for (int j = 1; p.getProperty(k + "cuenta." + j) != null; j++) {
			Cuenta cuenta = leerCuenta(p.getProperty(k + "cuenta." + j));
			cuenta.titular = t.nombre;
			t.cuentas.add(cuenta);
		}
		return t;
	}

	/** An account as the data file gives it: number, type, currency, balance[, holder]. */
	static Cuenta leerCuenta(String datos) {
		String[] c = datos.split(",");
		Cuenta cuenta = new Cuenta();
		cuenta.numero = c[0].trim();
		cuenta.tipo = c[1].trim();
		cuenta.moneda = c[2].trim();
		cuenta.saldo = Math.round(Double.parseDouble(c[3].trim()) * 100);
		cuenta.titular = c.length > 4 ? c[4].trim() : "";
		return cuenta;
	}

	/** The card with this PAN, or null if the bank has none. */
	synchronized Tarjeta tarjeta(String pan) {
		return pan == null ? null : tarjetas.get(pan.trim());
	}

	/** The account with this number, of any card, or null if the bank has none. */
	synchronized Cuenta cuenta(String numero) {
		if (numero == null)
			return null;
		for (Tarjeta t : tarjetas.values())
			for (Cuenta c : t.cuentas)
				if (c.numero.equals(numero.trim()))
					return c;
		for (Cuenta c : otrasCuentas)
			if (c.numero.equals(numero.trim()))
				return c;
		return null;
	}

	/** The card an account belongs to, or null. */
	synchronized Tarjeta tarjetaDe(Cuenta cuenta) {
		for (Tarjeta t : tarjetas.values())
			if (t.cuentas.contains(cuenta))
				return t;
		return null;
	}

	/** Moves the account's balance by the amount (cents, a charge negative) and keeps the movement. */
	synchronized Movimiento mover(Cuenta cuenta, long importe, String concepto, String terminal) {
		Movimiento m = new Movimiento();
		m.fecha = new Date();
		m.concepto = concepto;
		m.importe = importe;
		m.terminal = terminal;
		cuenta.saldo += importe;
		cuenta.movimientos.add(m);
		diario.add(Map.entry(cuenta, m));
		return m;
	}

	/** The movements of the run from the n-th on, with their accounts. */
	synchronized List<Map.Entry<Cuenta, Movimiento>> movimientos(int desde) {
		return new ArrayList<>(diario.subList(desde, diario.size()));
	}

	/** The ATM with this terminal identification (as it comes in field 41). */
	synchronized Cajero cajero(String terminal) {
		return cajeros.computeIfAbsent(terminal == null ? "" : terminal.trim(), t -> {
			Cajero c = new Cajero();
			c.remesa = remesa;
			return c;
		});
	}

	/** Every account of the bank's cards. */
	synchronized List<Cuenta> cuentas() {
		List<Cuenta> todas = new ArrayList<>();
		for (Tarjeta t : tarjetas.values())
			todas.addAll(t.cuentas);
		return todas;
	}
}
