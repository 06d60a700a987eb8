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
 * carries the new balances;</li>
 * <li>its reversal (1420, Trans_Anulacion outputAnulacion, same transaction code and the
 * authorisation's reference): the charge goes back to the account, 0400; a reversal of nothing
 * the host charged is acknowledged the same (other cards' withdrawals: {@link Anulaciones}).</li>
 * </ul>
 * Refusals: a credit card's cash advance under the bank's minimum (AvanceMinimo), 0121; an
 * amount over the available balance, 0116; over what is left of the card's daily limit, 0703
 * with the limits (balance types 98 and 99, in soles) so that the ATM offers a smaller amount;
 * an account the card does not have, 0114.
 */
final class Retiros {

	private static final Logger log = Logger.getLogger(Retiros.class);

	static final String SOLES = "604";
	static final String DOLARES = "840";

	private final Banco banco;
	/** The daily withdrawal limit of a card, in cents of soles, and what each card took today. */
	private final long limiteDiario;
	private final Map<String, Long> retiradoHoy = new HashMap<>();
	/** The authorisations not reversed, by terminal and reference. */
	private final Map<String, Autorizacion> autorizaciones = new HashMap<>();

	/** What an authorisation charged. */
	private static final class Autorizacion {
		Banco.Tarjeta tarjeta;
		Banco.Cuenta cuenta;
		long cargo;
		long comision;
		long enSoles;
	}

	Retiros(Banco banco) {
		this.banco = banco;
		limiteDiario = limiteDiario(banco);
	}

	/** The daily withdrawal limit of a card in the data, in cents of soles. */
	static long limiteDiario(Banco banco) {
		return Cuotas.centimos(banco.datos.getProperty("RetiroLimiteDiario", "2000"));
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Retiro_Comision", "Retiro_Comision", this::comision, "38111");
		despachador.registrar("Retiro_Autorizacion", "Retiro_Autorizacion", this::autorizacion, "01100");
		despachador.registrar("AnulacionSIA", "AnulacionSIA", this::anulacion, "01100").cuando(p -> banco.tarjeta(p.pan()) != null);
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
		String moneda = PagosTarjeta.moneda(p);
		long cargo = convertir(banco, importe, moneda, cuenta.moneda);
		// a credit card's cash advance pays the bank's commission and takes no less than its minimum
		long comision = cuenta.tipo.equals(ConsultasCuentas.CREDITO) ? Avances.comision(banco) : 0;
		if (cuenta.tipo.equals(ConsultasCuentas.CREDITO) && cargo < Avances.minimo(banco))
			return respuesta(p, "0121", cuenta, cargo);
		synchronized (banco) {
			long hoy = retiradoHoy.getOrDefault(tarjeta.pan, 0L);
			long enSoles = convertir(banco, importe, moneda, SOLES);
			if (hoy + enSoles > limiteDiario) {
				log.info("Retiro de " + enSoles + " sobre el limite diario, quedan " + (limiteDiario - hoy));
				Respuesta r = respuesta(p, "0703", null, 0);
				r.campo44(limites(limiteDiario - hoy));
				return r;
			}
			if (cargo + comision > cuenta.saldo) {
				log.info("Saldo insuficiente en " + cuenta.numero + ": " + cuenta.saldo + " para un cargo de " + cargo);
				return respuesta(p, "0116", cuenta, cargo);
			}
			if (cargar) {
				banco.mover(cuenta, -cargo, "RETIRO CAJERO", p.terminal());
				if (comision > 0)
					banco.mover(cuenta, -comision, "COMISION DISPOSICION EFECTIVO", p.terminal());
				retiradoHoy.put(tarjeta.pan, hoy + enSoles);
				Autorizacion a = new Autorizacion();
				a.tarjeta = tarjeta;
				a.cuenta = cuenta;
				a.cargo = cargo;
				a.comision = comision;
				a.enSoles = enSoles;
				autorizaciones.put(clave(p), a);
				log.info("Retiro de " + importe + " (" + moneda + ") de la cuenta " + cuenta.numero + ", saldo " + cuenta.saldo);
			}
		}
		Respuesta r = respuesta(p, "0000", cuenta, cargo);
		// Commission data: the amount and its currency; the rate of a charge in another currency
		Cuotas.conComision(r, comision, comision > 0 ? cuenta.moneda : moneda);
		if (!moneda.equals(cuenta.moneda))
			r.comision(21, Respuesta.ceros(tasa(banco, cuenta.moneda).movePointRight(5).longValue(), 9));
		r.campo44(saldos(cuenta));
		return r;
	}

	/** The reversal of transaction 01100. */
	Respuesta anulacion(Peticion p) throws Exception {
		Autorizacion a;
		synchronized (banco) {
			a = autorizaciones.remove(clave(p));
			if (a != null) {
				banco.mover(a.cuenta, a.cargo + a.comision, "EXTORNO RETIRO CAJERO", p.terminal());
				retiradoHoy.merge(a.tarjeta.pan, -a.enSoles, Long::sum);
			}
		}
		log.info(a == null ? "Extorno sin retiro que anular" : "Extorno del retiro de la cuenta " + a.cuenta.numero + ", saldo " + a.cuenta.saldo);
		Respuesta r = respuesta(p, "0400", a == null ? null : a.cuenta, a == null ? 0 : a.cargo);
		r.copiar(p, "RetrievalReferenceNumber");
		return r;
	}

	/** The key of an operation: its terminal and reference (field 37, the original one in a reversal). */
	static String clave(Peticion p) throws Exception {
		return p.terminal() + "/" + p.digitos("RetrievalReferenceNumber");
	}

	/** The account of the request (field 102), or for a credit card (type 30) the card's own; null if the card has none such. */
	static Banco.Cuenta cuenta(Peticion p, Banco.Tarjeta tarjeta) throws Exception {
		if (tarjeta == null)
			return null;
		String numero = p.valor("AccountIdentification1").trim();
		for (Banco.Cuenta c : tarjeta.cuentas)
			if (numero.isEmpty() ? c.tipo.equals(ConsultasCuentas.CREDITO) : c.numero.equals(numero))
				return c;
		return null;
	}

	/** An answer with the account charged (common data at 39: currency and amount in cents). */
	static Respuesta respuesta(Peticion p, String codigoAccion, Banco.Cuenta cuenta, long cargo) throws Exception {
		Respuesta r = Consultas.respuestaTarjeta(p, codigoAccion);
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
			s.append(ConsultasCuentas.saldo(cuenta.tipo, tipo, cuenta.saldo, cuenta.moneda));
		return conTasa(s);
	}

	/** The limits of a refusal 0703: the daily limit (type 98) and what is left of it (99), in soles. */
	private String limites(long quedan) {
		StringBuilder s = new StringBuilder("02");
		s.append(ConsultasCuentas.saldo("00", "98", limiteDiario, SOLES));
		s.append(ConsultasCuentas.saldo("00", "99", Math.max(0, quedan), SOLES));
		return conTasa(s);
	}

	private String conTasa(StringBuilder s) {
		return Respuesta.ancho(s.toString(), 145) + Transferencias.tasaPerfil(banco);
	}

	/**
	 * The amount (cents) in another currency at the bank's rates, rounded to the cent: soles
	 * charged to a dollar account at the rate the bank buys dollars, dollars charged to a soles
	 * account at the rate it sells them.
	 */
	static long convertir(Banco banco, long importe, String de, String a) {
		if (de.equals(a))
			return importe;
		BigDecimal i = BigDecimal.valueOf(importe);
		BigDecimal t = tasa(banco, a);
		BigDecimal r = a.equals(DOLARES) ? i.divide(t, 0, RoundingMode.HALF_UP) : i.multiply(t);
		return r.setScale(0, RoundingMode.HALF_UP).longValue();
	}

	/** The rate of a withdrawal charged to an account in this currency (soles a dollar). */
	private static BigDecimal tasa(Banco banco, String monedaCuenta) {
		return new BigDecimal(banco.datos.getProperty(monedaCuenta.equals(DOLARES) ? "TipoCambioCompra" : "TipoCambioVenta").trim());
	}
}
