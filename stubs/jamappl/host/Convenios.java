package jamappl.host;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The partner banks' cards at the bank's ATMs, as the bank's host stand-in serves them for the
 * partners (not a class of the real platform), from the sections {@code mibanco.*} and
 * {@code saga.*} of the data file (WallPrincipal_TarjetaConvenio_Inicio, Host_Recepcion):
 * <ul>
 * <li>Mi Banco debit cards: 32000 (32217 in the message) the card's accounts, after its PIN is checked; 01217 a withdrawal
 * from the chosen account (field 102); 30217 its balance, 31217 its last movements, 38217 the
 * global position of the card's accounts; 0114 no such account, 0116 not enough balance;</li>
 * <li>Saga credit cards: 01100 a cash advance in instalments (field 48, tag 36) charged to the
 * credit line, with the plan worked out at the card's yearly rate ({@code saga.tasaAnual}, whole %),
 * the first instalment a month on; 30000 the available credit.</li>
 * </ul>
 */
final class Convenios {

	/** Movements on the receipt of 31217. */
	static final int MOVIMIENTOS = 10;

	private final Banco banco;
	private final TarjetasRed miBanco;
	private final TarjetasRed saga;

	Convenios(Banco banco) {
		this.banco = banco;
		this.miBanco = new TarjetasRed(banco, "mibanco");
		this.saga = new TarjetasRed(banco, "saga");
	}

	void registrar(Despachador d) {
		d.registrar("Consulta_CuentasConvenio", "Consulta_CuentasConvenio", this::cuentas, "32217").cuando(miBanco::esDeRed);
		d.registrar("Retiro_Autorizacion", "Retiro_Autorizacion", this::retiro, "01217").cuando(miBanco::esDeRed);
		d.registrar("Consulta_Saldo", "Consulta_Saldo", this::saldo, "30217").cuando(miBanco::esDeRed);
		d.registrar("Consulta_UltimosMovs", "Consulta_UltimosMovs", this::movimientos, "31217").cuando(miBanco::esDeRed);
		d.registrar("Consulta_PosGlobal", "Consulta_PosGlobal", this::posicion, "38217").cuando(miBanco::esDeRed);
		d.registrar("Retiro_Autorizacion", "Retiro_Autorizacion", this::avance, "01100").cuando(saga::esDeRed);
		d.registrar("Consulta_Saldo", "Consulta_Saldo", this::saldo, "30000").cuando(saga::esDeRed);
	}

	/** Transaction 32000 (field 24: 217): count (3), then per account type (AHO/CC /CTS/TCR), currency (S//$ ) and number (14). */
	Respuesta cuentas(Peticion p) throws Exception {
		TarjetasRed.Uso u = miBanco.uso(p);
		Respuesta r = TarjetasRed.respuesta(p, u.rechazo);
		if (u.rechazo != null)
			return r;
		Banco.Tarjeta t = u.tarjeta;
		StringBuilder e = new StringBuilder(Respuesta.ceros(t.cuentas.size(), 3));
		for (Banco.Cuenta c : t.cuentas)
			e.append(tipoMiBanco(c.tipo)).append(' ').append(c.moneda.equals("840") ? "$ " : "S/").append(' ')
					.append(Respuesta.ancho(c.numero, 14)).append("  ");
		r.campo44(e.toString());
		return r;
	}

	/** Transaction 01217. */
	Respuesta retiro(Peticion p) throws Exception {
		TarjetasRed.Uso u = miBanco.uso(p);
		String rechazo = u.rechazo;
		Banco.Cuenta c = u.cuenta;
		long cargo = rechazo == null ? miBanco.convertir(importe(p), PagosTarjeta.moneda(p), c.moneda) : 0;
		if (rechazo == null && cargo > c.saldo)
			rechazo = "0116";
		Respuesta r = TarjetasRed.respuesta(p, rechazo);
		if (rechazo != null)
			return r;
		banco.mover(c, -cargo, "RETIRO ATM " + p.terminal(), p.terminal());
		cargo(r, c, cargo);
		// The withdrawal's receipt (Cliente_Retiro_DistintaMoneda): the account, then the balance's label, currency and amount
		r.campo44(String.join(";", c.numero, "SALDO DISPONIBLE", simbolo(c.moneda), BigDecimal.valueOf(c.saldo, 2).toPlainString()));
		return r;
	}

	/**
	 * Transactions 30217 (Mi Banco, the chosen account: its receipt, Host_Recepcion
	 * .extraerDatosReciboMiBanco) and 30000 (Saga, the credit line: the balances block).
	 */
	Respuesta saldo(Peticion p) throws Exception {
		boolean deMiBanco = miBanco.esDeRed(p);
		TarjetasRed.Uso u = (deMiBanco ? miBanco : saga).uso(p);
		Respuesta r = TarjetasRed.respuesta(p, u.rechazo);
		if (u.rechazo == null)
			r.campo44(deMiBanco ? recibo("CONSULTA DE SALDO", u.cuenta) : TarjetasRed.bloqueSaldos(List.of(u.cuenta)));
		return r;
	}

	/** Transaction 31217: the receipt with the account's movements of the run, the latest first, and its balance. */
	Respuesta movimientos(Peticion p) throws Exception {
		TarjetasRed.Uso u = miBanco.uso(p);
		Respuesta r = TarjetasRed.respuesta(p, u.rechazo);
		if (u.rechazo != null)
			return r;
		Banco.Cuenta c = u.cuenta;
		List<String> lineas = new ArrayList<>();
		SimpleDateFormat fecha = new SimpleDateFormat("dd/MM/yy");
		synchronized (banco) {
			for (int i = c.movimientos.size() - 1; i >= 0 && lineas.size() < MOVIMIENTOS; i--) {
				Banco.Movimiento m = c.movimientos.get(i);
				lineas.add(fecha.format(m.fecha) + " " + Respuesta.ancho(m.concepto, 20) + " " + importe(c.moneda, m.importe));
			}
		}
		r.campo44(recibo("ULTIMOS MOVIMIENTOS", c, lineas.toArray(new String[0])));
		return r;
	}

	/** Transaction 38217: the receipt with each account of the card and its balance. */
	Respuesta posicion(Peticion p) throws Exception {
		TarjetasRed.Uso u = miBanco.uso(p);
		Respuesta r = TarjetasRed.respuesta(p, u.rechazo);
		if (u.rechazo != null)
			return r;
		List<String> lineas = new ArrayList<>(List.of("MI BANCO - POSICION GLOBAL"));
		synchronized (banco) {
			for (Banco.Cuenta c : u.tarjeta.cuentas)
				lineas.add(c.numero + " " + importe(c.moneda, c.saldo));
		}
		r.campo44(String.join(";", lineas));
		return r;
	}

	/**
	 * Transaction 01100 of a Saga card: the instalments (3), the account charged (20), its currency,
	 * the amount (12), the exchange rate (8), the financial tax (12), the first instalment's date
	 * (yyyyMMdd) and amount (12), the next ones' amount (12) and the yearly rate (5, whole %).
	 */
	Respuesta avance(Peticion p) throws Exception {
		Banco.Tarjeta t = saga.tarjeta(p.pan());
		String rechazo = saga.comprobar(p, t);
		Banco.Cuenta c = rechazo == null ? TarjetasRed.cuenta(t, "") : null;
		long importe = importe(p);
		if (rechazo == null && importe > c.saldo)
			rechazo = "0116";
		Respuesta r = TarjetasRed.respuesta(p, rechazo);
		if (rechazo != null)
			return r;
		String bloque = Cuotas.bloque(p, "36");
		int cuotas = bloque.isEmpty() ? 1 : Math.max(1, Integer.parseInt(bloque.substring(0, 3)));
		BigDecimal tasa = new BigDecimal(banco.datos.getProperty("saga.tasaAnual").trim());
		long cuota = Cuotas.cuota(importe, tasa.doubleValue() / 100, cuotas);
		Calendar primera = Calendar.getInstance();
		primera.add(Calendar.MONTH, 1);
		banco.mover(c, -importe, "AVANCE EFECTIVO ATM " + cuotas + " CUOTAS", p.terminal());
		cargo(r, c, importe);
		r.campo44(Respuesta.ceros(cuotas, 3) + Respuesta.ancho(c.numero, 20) + c.moneda + Respuesta.ceros(importe, 12)
				+ Respuesta.ceros(0, 8) + Respuesta.ceros(0, 12) + new SimpleDateFormat("yyyyMMdd").format(primera.getTime())
				+ Respuesta.ceros(cuota, 12) + Respuesta.ceros(cuota, 12)
				+ Respuesta.ceros(tasa.longValueExact(), 5));
		return r;
	}

	/** Mi Banco's receipt of an inquiry (Global.getFormulario): its lines separated by ';'. */
	private static String recibo(String operacion, Banco.Cuenta c, String... lineas) {
		List<String> r = new ArrayList<>(List.of("MI BANCO - " + operacion, "CUENTA " + c.numero));
		r.addAll(List.of(lineas));
		r.add("SALDO DISPONIBLE " + importe(c.moneda, c.saldo));
		return String.join(";", r);
	}

	/** An amount in cents as a receipt line shows it, e.g. S/ -100.00. */
	private static String importe(String moneda, long centimos) {
		return simbolo(moneda) + " " + BigDecimal.valueOf(centimos, 2).toPlainString();
	}

	private static long importe(Peticion p) throws Exception {
		return Long.parseLong("0" + p.digitos("ValueAmountTransaction"));
	}

	private static void cargo(Respuesta r, Banco.Cuenta c, long cargo) {
		r.comun(39, c.moneda + Respuesta.ceros(cargo, 10));
	}

	static String simbolo(String moneda) {
		return moneda.equals("840") ? "US$" : "S/";
	}

	/** Mi Banco's names of the account types (Host_Recepcion.convertirTipoCuentaMiBanco). */
	private static String tipoMiBanco(String tipo) {
		switch (tipo) {
		case "20":
			return "CC ";
		case "18":
			return "CTS";
		case "30":
			return "TCR";
		default:
			return "AHO";
		}
	}
}
