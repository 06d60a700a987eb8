package jamappl.host;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The cash withdrawals of the bank's host stand-in (not a class of the real platform), from an
 * own card's account (Trans_Retiro outputConsultaRetiro / outputRetiro, Host_Recepcion
 * extraerCargoCuenta, extraerDatosConsultaSaldo):
 * <ul>
 * <li>38111, the commission query: the amount charged to the account (converted at the bank's
 * exchange rate when the currencies differ), the commission and the account's balances;</li>
 * <li>01100, the authorisation: the same checks, then the account is charged and the answer
 * carries the new balances.</li>
 * </ul>
 * Refusals: an amount over the available balance, 0116; over what is left of the card's daily
 * limit, 0703 with the limits (balance types 98 and 99, in soles) so that the ATM offers a
 * smaller amount; an account the card does not have, 0114.
 */
final class Retiros {

	private static final Logger log = Logger.getLogger(Retiros.class);

	static final String SOLES = "604";
	static final String DOLARES = "840";

	private final Banco banco;
	/** Exchange rates of the bank: it buys dollars at compra and sells them at venta (soles a dollar). */
	private final BigDecimal compra;
	private final BigDecimal venta;
	/** The daily withdrawal limit of a card, in cents of soles, and what each card took today. */
	private final long limiteDiario;
	private final Map<String, Long> retiradoHoy = new HashMap<>();

	Retiros(Banco banco) {
		this.banco = banco;
		compra = new BigDecimal(banco.datos.getProperty("TipoCambioCompra", "3.70000").trim());
		venta = new BigDecimal(banco.datos.getProperty("TipoCambioVenta", "3.80000").trim());
		limiteDiario = centimos(banco.datos.getProperty("RetiroLimiteDiario", "2000"));
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Retiro_Comision", "Retiro_Comision", this::comision, "38111");
		despachador.registrar("Retiro_Autorizacion", "Retiro_Autorizacion", this::autorizacion, "01100");
	}

	/** Transaction 38111. */
	Respuesta comision(Peticion p) throws Exception {
		return retiro(p, false);
	}

	/** Transaction 01100. */
	Respuesta autorizacion(Peticion p) throws Exception {
		return retiro(p, true);
	}

	private Respuesta retiro(Peticion p, boolean cargar) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		Banco.Cuenta cuenta = cuenta(p, tarjeta);
		if (cuenta == null)
			return respuesta(p, "0114", null, 0);
		long importe = Long.parseLong("0" + p.digitos("ValueAmountTransaction"));
		String moneda = moneda(p);
		long cargo = convertir(importe, moneda, cuenta.moneda);
		synchronized (banco) {
			long hoy = retiradoHoy.getOrDefault(tarjeta.pan, 0L);
			long enSoles = convertir(importe, moneda, SOLES);
			if (hoy + enSoles > limiteDiario) {
				log.info("Retiro de " + enSoles + " sobre el limite diario, quedan " + (limiteDiario - hoy));
				Respuesta r = respuesta(p, "0703", null, 0);
				r.campo44(limites(limiteDiario - hoy));
				return r;
			}
			if (cargo > cuenta.saldo) {
				log.info("Saldo insuficiente en " + cuenta.numero + ": " + cuenta.saldo + " para un cargo de " + cargo);
				return respuesta(p, "0116", cuenta, cargo);
			}
			if (cargar) {
				banco.mover(cuenta, -cargo, "RETIRO CAJERO", p.terminal());
				retiradoHoy.put(tarjeta.pan, hoy + enSoles);
				log.info("Retiro de " + importe + " (" + moneda + ") de la cuenta " + cuenta.numero + ", saldo " + cuenta.saldo);
			}
		}
		Respuesta r = respuesta(p, "0000", cuenta, cargo);
		// Commission data: none, in the currency of the withdrawal; the rate of a charge in another currency
		r.comision(16, moneda);
		if (!moneda.equals(cuenta.moneda))
			r.comision(21, Respuesta.ceros(tasa(cuenta.moneda).movePointRight(5).longValue(), 9));
		r.campo44(saldos(cuenta));
		return r;
	}

	/** The account of the request (field 102), or for a credit card (type 30) the card's own; null if the card has none such. */
	static Banco.Cuenta cuenta(Peticion p, Banco.Tarjeta tarjeta) throws Exception {
		if (tarjeta == null)
			return null;
		String numero = p.valor("AccountIdentification1").trim();
		for (Banco.Cuenta c : tarjeta.cuentas)
			if (numero.isEmpty() ? c.tipo.equals("30") : c.numero.equals(numero))
				return c;
		return null;
	}

	/** The currency of the request (field 49, packed as 4 digits). */
	static String moneda(Peticion p) throws Exception {
		String m = p.digitos("CurrencyCode");
		return m.length() > 3 ? m.substring(m.length() - 3) : m;
	}

	/** An answer with the account charged (common data at 39: currency and amount in cents). */
	static Respuesta respuesta(Peticion p, String codigoAccion, Banco.Cuenta cuenta, long cargo) throws Exception {
		Respuesta r = new Respuesta(p, codigoAccion);
		r.copiar(p, "PAN");
		r.copiar(p, "ValueAmountTransaction");
		r.copiar(p, "CurrencyCode");
		r.copiar(p, "AccountIdentification1");
		if (cuenta != null)
			r.comun(39, cuenta.moneda + Respuesta.ceros(cargo, 10));
		return r;
	}

	/**
	 * The balances of an account as Host_Recepcion.extraerDatosConsultaSaldo reads them: a count,
	 * then per balance the account type, balance type (01 available, 02 accounting), sign, amount
	 * (12 digits, cents) and currency; at 145 the exchange rate the ATM converts the limits with.
	 */
	String saldos(Banco.Cuenta cuenta) {
		StringBuilder s = new StringBuilder("02");
		for (String tipo : new String[] { "01", "02" })
			s.append(cuenta.tipo).append(tipo).append(cuenta.saldo < 0 ? "D" : "C")
					.append(Respuesta.ceros(Math.abs(cuenta.saldo), 12)).append(cuenta.moneda);
		return conTasa(s);
	}

	/** The limits of a refusal 0703: the daily limit (type 98) and what is left of it (99), in soles. */
	private String limites(long quedan) {
		StringBuilder s = new StringBuilder("02");
		s.append("0098C").append(Respuesta.ceros(limiteDiario, 12)).append(SOLES);
		s.append("0099C").append(Respuesta.ceros(Math.max(0, quedan), 12)).append(SOLES);
		return conTasa(s);
	}

	private String conTasa(StringBuilder s) {
		return Respuesta.ancho(s.toString(), 145) + Respuesta.ceros(venta.movePointRight(5).longValue(), 9);
	}

	/** The amount (cents) in another currency at the bank's rates, rounded to the cent. */
	long convertir(long importe, String de, String a) {
		if (de.equals(a))
			return importe;
		BigDecimal i = BigDecimal.valueOf(importe);
		// soles to dollars: the bank sells dollars; dollars to soles: it buys them
		BigDecimal r = a.equals(DOLARES) ? i.divide(compra, 0, RoundingMode.HALF_UP) : i.multiply(venta);
		return r.setScale(0, RoundingMode.HALF_UP).longValue();
	}

	/** The rate of a withdrawal charged to an account in this currency. */
	private BigDecimal tasa(String monedaCuenta) {
		return monedaCuenta.equals(DOLARES) ? compra : venta;
	}

	/** An amount of the data file (whole units with decimals) in cents. */
	static long centimos(String importe) {
		return new BigDecimal(importe.trim()).movePointRight(2).longValue();
	}
}
