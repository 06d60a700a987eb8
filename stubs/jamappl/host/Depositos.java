package jamappl.host;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The cash deposits of the bank's host stand-in (not a class of the real platform), with a card
 * and without one (Trans_DepositoEfectivo, Host_Recepcion.extraerDatosDepositoEfectivo and
 * extraerDatosConsultaCuentaDeposito):
 * <ul>
 * <li>38290, the holder of a destination account the customer typed (also the account that takes
 * the change of a loan paid in cash);</li>
 * <li>38202 (38203 without a card), the deposit's terms: the holder, and the amount the account
 * takes in its own currency, at the bank's exchange rate when the notes are of the other one;</li>
 * <li>25000 (on the line 25100; 25181 without a card), the deposit: the account's balance goes up by that amount;</li>
 * <li>30298, asked after the answer to a deposit did not come in time: whether that deposit
 * (field 56: its reference and time) was made, and then its data again; if not, 0387.</li>
 * </ul>
 * An account the bank does not have is refused with 0114; an account that takes no deposits (a
 * credit card) with 0105. The accounts of the donation campaigns ({@link Donaciones}) are accounts
 * of the bank like the others. Field 44 carries in its common data the currency and the amount the account takes
 * (at 39 and 42), in its commission data the exchange rate (at 21, five decimals), and then the
 * value date, the holder and the movement number.
 *
 * The bank's exchange rates are {@code TipoCambioCompra} (soles it pays for a dollar) and
 * {@code TipoCambioVenta} (soles it takes for one) in the data file, and its time to answer a
 * deposit {@code DemoraDeposito} (seconds).
 */
final class Depositos {

	private static final Logger log = Logger.getLogger(Depositos.class);

	/** A deposit made, as 30298 asks for it again. */
	private static final class Deposito {
		Banco.Cuenta cuenta;
		long importe;
		int movimiento;
	}

	static final String SOLES = "604";

	private final Banco banco;
	private final long demora;
	private final Map<String, Deposito> hechos = new HashMap<>();

	Depositos(Banco banco) {
		this.banco = banco;
		demora = Long.parseLong(banco.datos.getProperty("DemoraDeposito", "0").trim());
	}

	void registrar(Despachador despachador) {
		despachador.registrar("DepositoEfectivo_ConsultaCuenta", "DepositoEfectivo_ConsultaCuenta", this::titular, "38290");
		despachador.registrar("DepositoEfectivo_Consulta", "DepositoEfectivo_Consulta", p -> deposito(p, false), "38202", "38203");
		despachador.registrar("DepositoEfectivo_Confirmacion", "DepositoEfectivo_Confirmacion", p -> deposito(p, true), "25100", "25181");
		despachador.registrar("DepositoEfectivo_Consulta_Aut", "DepositoEfectivo_Consulta_Aut", this::consultaHecho, "30298");
	}

	/** The bank's exchange rate from one currency to another (soles for a dollar; 0 for the same currency). */
	static BigDecimal cambio(Banco banco, String de, String a) {
		if (de.equals(a))
			return BigDecimal.ZERO;
		return new BigDecimal(banco.datos.getProperty(de.equals(SOLES) ? "TipoCambioVenta" : "TipoCambioCompra", "1").trim());
	}

	/** An amount in cents in one currency, in the other at the bank's rate. */
	static long convertir(Banco banco, long importe, String de, String a) {
		BigDecimal cambio = cambio(banco, de, a);
		if (cambio.signum() == 0)
			return importe;
		BigDecimal i = BigDecimal.valueOf(importe);
		return (de.equals(SOLES) ? i.divide(cambio, 0, RoundingMode.DOWN) : i.multiply(cambio).setScale(0, RoundingMode.DOWN)).longValue();
	}

	/** Transaction 38290. */
	Respuesta titular(Peticion p) throws Exception {
		Banco.Cuenta c = banco.cuenta(p.valor("AccountIdentification2"));
		Respuesta r = PagosTarjeta.respuesta(p, c == null ? "0114" : "0000");
		if (c != null)
			r.campo44(Respuesta.ceros(0, 8) + Respuesta.ancho(c.titular, 40));
		return r;
	}

	/** Transactions 38202/38203 and, when confirmed, 25000/25181. */
	Respuesta deposito(Peticion p, boolean confirmar) throws Exception {
		Banco.Cuenta c = banco.cuenta(p.valor("AccountIdentification2"));
		if (c == null)
			return PagosTarjeta.respuesta(p, "0114");
		if (c.tipo.equals(ConsultasCuentas.CREDITO))
			return PagosTarjeta.respuesta(p, "0105");
		String moneda = PagosTarjeta.moneda(p);
		long importe = Long.parseLong(p.digitos("ValueAmountTransaction"));
		BigDecimal cambio = cambio(banco, moneda, c.moneda);
		long abono = convertir(banco, importe, moneda, c.moneda);
		Deposito d = new Deposito();
		d.cuenta = c;
		d.importe = abono;
		if (confirmar) {
			Banco.Movimiento m = banco.mover(c, abono, "DEPOSITO EFECTIVO", p.terminal());
			d.movimiento = c.movimientos.indexOf(m) + 1;
			synchronized (hechos) {
				hechos.put(clave(p.terminal(), p.digitos("RetrievalReferenceNumber")), d);
			}
			log.info("Deposito de " + importe + " (" + moneda + ") en la cuenta " + c.numero + ": abonado " + abono + ", saldo " + c.saldo);
			if (demora > 0)
				Thread.sleep(demora * 1000);
		}
		Respuesta r = datos(PagosTarjeta.respuesta(p, "0000"), d);
		r.comision(21, Respuesta.ceros(cambio.movePointRight(5).setScale(0, RoundingMode.HALF_UP).longValue(), 9));
		return r;
	}

	/** Transaction 30298: field 56 is 9100, the reference (12) and time (14) of the deposit asked for. */
	Respuesta consultaHecho(Peticion p) throws Exception {
		String clave = claveOriginal(p);
		Deposito d = null;
		if (clave != null)
			synchronized (hechos) {
				d = hechos.get(clave);
			}
		return d == null ? PagosTarjeta.respuesta(p, "0387") : datos(PagosTarjeta.respuesta(p, "0000"), d);
	}

	/** Field 44 of a deposit: what the account takes, then value date, holder and movement number. */
	private Respuesta datos(Respuesta r, Deposito d) {
		r.comun(39, d.cuenta.moneda + Respuesta.ceros(d.importe, 10));
		r.campo44(new SimpleDateFormat("yyyyMMdd").format(r.fecha) + Respuesta.ancho(d.cuenta.titular, 40)
				+ Respuesta.ancho(d.movimiento > 0 ? Integer.toString(d.movimiento) : "", 20));
		return r;
	}

	/** The key of an operation made: the terminal and the reference number (field 37). */
	static String clave(String terminal, String referencia) {
		return terminal + "/" + Long.parseLong("0" + referencia.trim());
	}

	/**
	 * The key of the operation a late inquiry asks for: field 56 begins with 9100 and the reference
	 * (12) of the original request; null if it is shorter.
	 */
	static String claveOriginal(Peticion p) throws Exception {
		String original = p.valor("OriginalTransactionData");
		return original.length() >= 16 ? clave(p.terminal(), original.substring(4, 16)) : null;
	}
}
