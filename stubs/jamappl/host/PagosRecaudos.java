package jamappl.host;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The collections of the bank's host stand-in (not a class of the real platform): the agreements
 * with institutions, companies and public services (water, electricity, gas) and what is owed to
 * them, read from the section {@code recaudo.*} of the data file, and the transactions of
 * Trans_PagoRecaudos (field 48, after its 3-digit length, a tag and the agreement's type (3),
 * code (7) and class (3)):
 * <ul>
 * <li>30310, the agreements of a sector (tag 69: sector (50), group (2), search text (20)), ten a
 * group, those of a name with the search text; OTROS searches all the institutions and
 * companies;</li>
 * <li>31310, the parameters the customer enters to pay an agreement (tag 71);</li>
 * <li>38310, the pending bills of a reference (tag 54: the parameters as entered);</li>
 * <li>32310, the fixed fees of an agreement of class 10 or 11 (tag 71, group, search text);</li>
 * <li>50310, the payment (tag 55: agreement, its name (30), the reference: the number of
 * parameters, each with its length, and the bill or fee) from the account of field 102: a bill
 * paid is no longer pending.</li>
 * </ul>
 * Refusals: an agreement the bank does not have, 0105; a bill that is not pending, an amount out
 * of the bill's range or a fee the agreement does not have, 0121; an account that is not the
 * customer's, 0114; an amount over its balance, 0116.
 */
final class PagosRecaudos {

	private static final Logger log = Logger.getLogger(PagosRecaudos.class);

	/** Agreements a group of the answer to 30310 carries. */
	static final int GRUPO = 10;

	/** A pending bill: reference, number, due date (ddMMyyyy), currency, least and most amount, late fee (cents). */
	static final class Recibo {
		String referencia;
		String numero;
		String vencimiento;
		String moneda;
		long minimo;
		long maximo;
		long mora;
	}

	/** An agreement of the bank. */
	static final class Convenio {
		String nombre;
		String rubro;
		String clave;
		String indicadores;
		long comision;
		final List<String[]> parametros = new ArrayList<>();
		final List<Recibo> recibos = new ArrayList<>();
		final List<String[]> tasas = new ArrayList<>();
	}

	private final Banco banco;
	private final List<Convenio> convenios = new ArrayList<>();
	private long movimientos;

	PagosRecaudos(Banco banco) {
		this.banco = banco;
		for (int i = 1; banco.datos.getProperty("recaudo." + i + ".nombre") != null; i++) {
			String k = "recaudo." + i + ".";
			Convenio c = new Convenio();
			c.nombre = banco.datos.getProperty(k + "nombre").trim();
			c.rubro = banco.datos.getProperty(k + "rubro", "").trim();
			String[] clave = banco.datos.getProperty(k + "convenio", ",,").split(",");
			c.clave = Respuesta.ancho(clave[0].trim(), 3) + Respuesta.ancho(clave[1].trim(), 7) + Respuesta.ancho(clave[2].trim(), 3);
			c.indicadores = banco.datos.getProperty(k + "indicadores", "NNSNN").replace(",", "").trim();
			c.comision = Cuotas.centimos(banco.datos.getProperty(k + "comision", "0"));
			for (int j = 1; banco.datos.getProperty(k + "parametro." + j) != null; j++)
				c.parametros.add(banco.datos.getProperty(k + "parametro." + j).split(","));
			for (int j = 1; banco.datos.getProperty(k + "recibo." + j) != null; j++) {
				String[] v = banco.datos.getProperty(k + "recibo." + j).split(",");
				Recibo r = new Recibo();
				r.referencia = v[0].trim();
				r.numero = v[1].trim();
				r.vencimiento = v[2].trim();
				r.moneda = v[3].trim();
				r.minimo = Cuotas.centimos(v[4]);
				r.maximo = Cuotas.centimos(v[5]);
				r.mora = Cuotas.centimos(v[6]);
				c.recibos.add(r);
			}
			for (int j = 1; banco.datos.getProperty(k + "tasa." + j) != null; j++)
				c.tasas.add(banco.datos.getProperty(k + "tasa." + j).split(","));
			convenios.add(c);
		}
	}

	void registrar(Despachador despachador) {
		despachador.registrar("PagoRecaudos_ConsultaConvenios", "PagoRecaudos_ConsultaConvenios", this::convenios, "30310");
		despachador.registrar("PagoRecaudos_ConsultaParametros", "PagoRecaudos_ConsultaParametros", this::parametros, "31310");
		despachador.registrar("PagoRecaudos_ConsultaRecibos", "PagoRecaudos_ConsultaRecibos", this::recibos, "38310");
		despachador.registrar("PagoRecaudos_ConsultaTasas", "PagoRecaudos_ConsultaTasas", this::tasas, "32310");
		despachador.registrar("PagoRecaudos_ConfirmacionPagos", "PagoRecaudos_ConfirmacionPagos", this::pago, "50310");
	}

	/** Transaction 30310: more to come (S/N), count (2), then name (30), agreement (13) and its five indicators. */
	Respuesta convenios(Peticion p) throws Exception {
		String b = Cuotas.bloque(p, "69") + Respuesta.espacios(72);
		String rubro = b.substring(0, 50).trim();
		int grupo = Integer.parseInt("0" + b.substring(50, 52).trim());
		String busqueda = b.substring(52, 72).trim().toUpperCase();
		List<Convenio> hallados = new ArrayList<>();
		for (Convenio c : convenios)
			if ((c.rubro.equals(rubro) || rubro.equals("OTROS") && !esServicio(c)) && c.nombre.contains(busqueda))
				hallados.add(c);
		int desde = Math.max(0, grupo - 1) * GRUPO;
		int hasta = Math.min(hallados.size(), desde + GRUPO);
		StringBuilder d = new StringBuilder(hallados.size() > hasta ? "S" : "N").append(Respuesta.ceros(Math.max(0, hasta - desde), 2));
		for (Convenio c : hallados.subList(Math.min(desde, hasta), hasta))
			d.append(Respuesta.ancho(c.nombre, 30)).append(c.clave).append(Respuesta.ancho(c.indicadores, 5));
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.campo44(d.toString());
		return r;
	}

	private static boolean esServicio(Convenio c) {
		return c.rubro.equals("AGUA") || c.rubro.equals("SERV. PUBLICOS");
	}

	/** The agreement of a block of tag 71, 54 or 55 (type, code and class first), or null. */
	private Convenio convenio(String bloque) {
		if (bloque.length() < 13)
			return null;
		for (Convenio c : convenios)
			if (c.clave.equals(bloque.substring(0, 13)))
				return c;
		return null;
	}

	/** Transaction 31310: count (2), then description (30), type (1), length (2), alignment (1) and mandatory (1). */
	Respuesta parametros(Peticion p) throws Exception {
		Convenio c = convenio(Cuotas.bloque(p, "71"));
		if (c == null)
			return PagosTarjeta.respuesta(p, "0105");
		StringBuilder d = new StringBuilder(Respuesta.ceros(c.parametros.size(), 2));
		for (String[] x : c.parametros)
			d.append(Respuesta.ancho(x[0].trim(), 30)).append(Respuesta.ancho(x[1].trim(), 1)).append(Respuesta.ceros(Long.parseLong(x[2].trim()), 2))
					.append(Respuesta.ancho(x[3].trim(), 1)).append(Respuesta.ancho(x[4].trim(), 1));
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.campo44(d.toString());
		return r;
	}

	/** A reference of the data as the ATM sends it: the value laid out as the agreement's first parameter. */
	private static String referencia(Convenio c, String valor) {
		String[] x = c.parametros.get(0);
		int largo = Integer.parseInt(x[2].trim());
		boolean numero = x[1].trim().equals("N");
		boolean izquierda = numero ? x[3].trim().equals("D") : !x[3].trim().equals("I");
		String relleno = (numero ? "0" : " ").repeat(Math.max(0, largo - valor.length()));
		return izquierda ? relleno + valor : valor + relleno;
	}

	/**
	 * Transaction 38310: the customer's name (30), the commission's currency (3) and amount (8), the
	 * count (2) and each bill: number (50), due date (8), currency (3), least and most amount (12
	 * each) and late fee (8).
	 */
	Respuesta recibos(Peticion p) throws Exception {
		String b = Cuotas.bloque(p, "54");
		Convenio c = convenio(b);
		if (c == null)
			return PagosTarjeta.respuesta(p, "0105");
		String referencia = b.length() > 13 ? b.substring(13).trim() : "";
		List<Recibo> pendientes = new ArrayList<>();
		synchronized (this) {
			for (Recibo x : c.recibos)
				if (referencia(c, x.referencia).trim().equals(referencia))
					pendientes.add(x);
		}
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		StringBuilder d = new StringBuilder(Respuesta.ancho(tarjeta == null ? "" : tarjeta.nombre, 30));
		d.append(pendientes.isEmpty() ? PagosTarjeta.SOLES : pendientes.get(0).moneda).append(Respuesta.ceros(c.comision, 8))
				.append(Respuesta.ceros(pendientes.size(), 2));
		for (Recibo x : pendientes)
			d.append(Respuesta.ancho(x.numero, 50)).append(Respuesta.ancho(x.vencimiento, 8)).append(x.moneda)
					.append(Respuesta.ceros(x.minimo, 12)).append(Respuesta.ceros(x.maximo, 12)).append(Respuesta.ceros(x.mora, 8));
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.campo44(d.toString());
		return r;
	}

	/** Transaction 32310: more to come (S/N), count (2), then code (12), name (20), concept (60), state (1) and amount (9). */
	Respuesta tasas(Peticion p) throws Exception {
		String b = Cuotas.bloque(p, "71") + Respuesta.espacios(75);
		Convenio c = convenio(b);
		if (c == null)
			return PagosTarjeta.respuesta(p, "0105");
		int grupo = Integer.parseInt("0" + b.substring(13, 15).trim());
		String busqueda = b.substring(15, 75).trim().toUpperCase();
		List<String[]> halladas = new ArrayList<>();
		for (String[] t : c.tasas)
			if ((t[1] + " " + t[2]).toUpperCase().contains(busqueda))
				halladas.add(t);
		int desde = Math.max(0, grupo - 1) * GRUPO;
		int hasta = Math.min(halladas.size(), desde + GRUPO);
		StringBuilder d = new StringBuilder(halladas.size() > hasta ? "S" : "N").append(Respuesta.ceros(Math.max(0, hasta - desde), 2));
		for (String[] t : halladas.subList(Math.min(desde, hasta), hasta))
			d.append(Respuesta.ancho(t[0].trim(), 12)).append(Respuesta.ancho(t[1].trim(), 20)).append(Respuesta.ancho(t[2].trim(), 60))
					.append("A").append(Respuesta.ceros(Cuotas.centimos(t[3]), 9));
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.campo44(d.toString());
		return r;
	}

	/**
	 * Transaction 50310: the bill (a reference and bill number) or fee (its code is the reference's
	 * second parameter) paid; the answer has the account charged in common data and the movement's
	 * number (9) and the schedule notice (S) in the transaction's data.
	 */
	Respuesta pago(Peticion p) throws Exception {
		String b = Cuotas.bloque(p, "55");
		Convenio c = convenio(b);
		if (c == null)
			return PagosTarjeta.respuesta(p, "0105");
		// the reference: the number of parameters, each with its length (2), then the bill
		String ref = b.length() > 43 ? b.substring(43).trim() : "";
		List<String> valores = new ArrayList<>();
		int pos = 1;
		for (int n = ref.isEmpty() ? 0 : Character.digit(ref.charAt(0), 10); n > 0 && pos + 2 <= ref.length(); n--) {
			int largo = Integer.parseInt(ref.substring(pos, pos + 2));
			valores.add(ref.substring(pos + 2, Math.min(ref.length(), pos + 2 + largo)));
			pos += 2 + largo;
		}
		String numero = ref.substring(Math.min(pos, ref.length())).trim();
		long importe = Long.parseLong("0" + p.digitos("ValueAmountTransaction"));
		Recibo recibo = null;
		synchronized (this) {
			for (Recibo x : c.recibos)
				if (!valores.isEmpty() && referencia(c, x.referencia).equals(valores.get(0)) && x.numero.equals(numero))
					recibo = x;
		}
		String[] tasa = null;
		for (String[] t : c.tasas)
			if (valores.size() > 1 && valores.get(1).trim().equals(t[0].trim()))
				tasa = t;
		boolean valido = recibo != null ? importe >= recibo.minimo && importe <= recibo.maximo
				: tasa != null && (Cuotas.centimos(tasa[3]) == 0 ? importe > 0 : importe == Cuotas.centimos(tasa[3]));
		if (!valido)
			return PagosTarjeta.respuesta(p, "0121");
		Banco.Cuenta cuenta = PagosTarjeta.cuentaDelCliente(banco, p);
		if (cuenta == null)
			return PagosTarjeta.respuesta(p, "0114");
		String moneda = PagosTarjeta.moneda(p);
		long cargo = PagosTarjeta.de(banco).convertir(importe + c.comision, moneda, cuenta.moneda);
		long movimiento;
		synchronized (banco) {
			if (cuenta.saldo < cargo)
				return PagosTarjeta.respuesta(p, "0116");
			banco.mover(cuenta, -cargo, "PAGO " + c.nombre, p.terminal());
			synchronized (this) {
				c.recibos.remove(recibo);
				movimiento = ++movimientos;
			}
		}
		log.info("Pago a " + c.nombre + " de " + importe + (recibo != null ? ", recibo " + recibo.numero : ", tasa " + tasa[0]));
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.comun(39, cuenta.moneda + Respuesta.ceros(cargo, 10) + Respuesta.ceros(0, 8));
		r.campo44(Respuesta.ceros(movimiento, 9) + "S");
		return r;
	}
}
