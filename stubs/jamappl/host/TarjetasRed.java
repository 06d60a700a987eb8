package jamappl.host;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * The cards the bank's host stand-in reaches through the card networks and its partner banks (not
 * a class of the real platform): other banks' cards and partner cards, read from their sections of
 * the data file ({@code <prefijo>.N.pan}, {@code .pin}, {@code .nombre}, {@code .cuenta.M} =
 * number,type,currency,balance), with the wrong PIN tries in a row of each card, the check of the
 * PIN block of a request and the exchange rates of the data ({@code redes.cambio.<ISO>} = soles for one
 * unit). Their balances change with the run's operations through {@link Banco#mover}.
 */
final class TarjetasRed {

	private final Banco banco;
	private final Map<String, Banco.Tarjeta> tarjetas = new HashMap<>();

	TarjetasRed(Banco banco, String prefijo) {
		this.banco = banco;
		Properties p = banco.datos;
		for (int i = 1; p.getProperty(prefijo + "." + i + ".pan") != null; i++) {
			Banco.Tarjeta t = Banco.leerTarjeta(p, prefijo + "." + i + ".");
			tarjetas.put(t.pan, t);
		}
	}

	/** The card with this PAN, or null if it is not one of these. */
	Banco.Tarjeta tarjeta(String pan) {
		return tarjetas.get(pan);
	}

	/** Whether the request's card is one of these: a PAN of them, or the BIN of one of them. */
	boolean esDeRed(Peticion p) throws Exception {
		String pan = p.pan();
		if (pan.length() < 6)
			return false;
		for (String otra : tarjetas.keySet())
			if (otra.startsWith(pan.substring(0, 6)))
				return true;
		return false;
	}

	/** A request's card and account, once checked; else the action code of the refusal. */
	static final class Uso {
		Banco.Tarjeta tarjeta;
		Banco.Cuenta cuenta;
		String rechazo;
	}

	/**
	 * Checks the request's card and PIN and finds the account it names: field 102, or else the
	 * first of the account type of field 3; 0114 when the card has no such account.
	 */
	Uso uso(Peticion p) throws Exception {
		Uso u = new Uso();
		u.tarjeta = tarjeta(p.pan());
		u.rechazo = comprobar(p, u.tarjeta);
		if (u.rechazo != null)
			return u;
		String numero = p.valor("AccountIdentification1").trim();
		for (Banco.Cuenta c : u.tarjeta.cuentas)
			if (c.numero.equals(numero))
				u.cuenta = c;
		if (numero.isEmpty())
			u.cuenta = cuenta(u.tarjeta, p.digitos("AccountTypeCode1"));
		if (u.cuenta == null)
			u.rechazo = "0114";
		return u;
	}

	/** The card's first account of a type (Trans_Cuentas.TYPE_CUENTA_*; "00" or "" the first one), or null. */
	static Banco.Cuenta cuenta(Banco.Tarjeta t, String tipo) {
		for (Banco.Cuenta c : t.cuentas)
			if (tipo.isEmpty() || tipo.equals("00") || c.tipo.equals(tipo))
				return c;
		return null;
	}

	/**
	 * Checks the card and the PIN block of the request as for the bank's own cards
	 * ({@link Consultas#pin}): null when right, else the action code of the refusal: 0111 card
	 * unknown, 0117 wrong PIN, 0206 tries exceeded (keep the card, also at the wrong try that
	 * reaches them), 0909 the ATM has no PIN key.
	 */
	String comprobar(Peticion p, Banco.Tarjeta t) throws Exception {
		if (t == null)
			return "0111";
		synchronized (t) {
			String codigo = Consultas.pin(banco, p, t, p.digitos("PIN"));
			if (codigo.equals("0000"))
				return null;
			return codigo.equals("0117") && t.fallidos >= banco.intentosPin ? "0206" : codigo;
		}
	}

	/** Soles for one unit of a currency (ISO numeric), from {@code redes.cambio.<ISO>} of the data; 1 for soles. */
	BigDecimal cambio(String moneda) {
		if (moneda.equals("604"))
			return BigDecimal.ONE;
		return new BigDecimal(banco.datos.getProperty("redes.cambio." + moneda).trim());
	}

	/** An amount in cents of one currency in cents of another, at the data's rates, rounded half up. */
	long convertir(long centimos, String de, String a) {
		if (de.equals(a))
			return centimos;
		return BigDecimal.valueOf(centimos).multiply(cambio(de)).divide(cambio(a), 0, RoundingMode.HALF_UP).longValueExact();
	}

	/**
	 * The balances block of field 44 (Host_Recepcion.extraerDatosConsultaSaldo): the count, then
	 * for each account its type, the balance type (01 available, 50 credit available for a credit
	 * card, type 30), sign (C/D), balance (12) and currency.
	 */
	static String bloqueSaldos(List<Banco.Cuenta> cuentas) {
		StringBuilder b = new StringBuilder(Respuesta.ceros(cuentas.size(), 2));
		for (Banco.Cuenta c : cuentas)
			b.append(ConsultasCuentas.saldo(c.tipo, c.tipo.equals(ConsultasCuentas.CREDITO) ? "50" : "01", c.saldo, c.moneda));
		return b.toString();
	}

	/**
	 * An answer to a request of these cards: refused with the action code, or approved (null) with
	 * an approval code (field 38) of six digits from the request's reference number; it gives back
	 * the card, amount and currency.
	 */
	static Respuesta respuesta(Peticion p, String rechazo) throws Exception {
		Respuesta r = Consultas.respuestaTarjeta(p, rechazo == null ? "0000" : rechazo);
		if (rechazo == null)
			r.poner("ApprovalCode", autorizacion(p));
		return r;
	}

	/** An approval code (field 38): six digits from the reference number of the request. */
	static String autorizacion(Peticion p) throws Exception {
		String ref = "000000" + p.digitos("RetrievalReferenceNumber");
		return ref.substring(ref.length() - 6);
	}
}
