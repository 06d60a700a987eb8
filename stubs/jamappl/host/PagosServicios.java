package jamappl.host;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The phone and cable-TV payments of the bank's host stand-in (not a class of the real platform):
 * the pending bills of each service number and the mobile operators, read from the section {@code servicio.*} of the data file, and the transactions of
 * Trans_PagoServicios:
 * <ul>
 * <li>38178, the pending bills of a number (field 48, tag 54: operator, service, number), when
 * field 3 names a savings account type (10); otherwise the commission of paying one of them
 * (tag 55: operator, service, number, bill, issue date, section);</li>
 * <li>50178, the payment of that bill (tag 55) from the account of field 102: the bill is no
 * longer pending;</li>
 * <li>30179, the other mobile operators; 38179, the least and most a top-up takes (account type in
 * field 3), or its commission (type 00); 14179, the top-up of the number (tag 38: operator code,
 * or blank and the other operator's agreement) from the account;</li>
 * </ul>
 * A number with no bills pending gets its holder and the mark NO-HAY-REC. Refusals: an account that
 * is not the customer's, 0114; an amount over its balance, 0116; a bill that is not pending or an
 * amount outside a top-up's limits, 0121; an operator the bank does not top up, 0105.
 */
final class PagosServicios {

	private static final Logger log = Logger.getLogger(PagosServicios.class);

	/** A pending bill: number (10), issue date (ddMMyyyy), currency, amount in cents. */
	static final class Recibo {
		String numero;
		String emision;
		String moneda;
		long importe;
	}

	/** A service number (local code and number) of a company and its pending bills. */
	static final class Servicio {
		String numero;
		String empresa;
		String titular;
		String seccion;
		final List<Recibo> recibos = new ArrayList<>();
	}

	private final Banco banco;
	private final List<Servicio> servicios = new ArrayList<>();
	private final List<String[]> operadores = new ArrayList<>();
	private int folios;

	PagosServicios(Banco banco) {
		this.banco = banco;
		for (int i = 1; banco.datos.getProperty("servicio." + i + ".numero") != null; i++) {
			String k = "servicio." + i + ".";
			Servicio s = new Servicio();
			s.numero = banco.datos.getProperty(k + "numero").trim();
			s.empresa = banco.datos.getProperty(k + "empresa", "").trim();
			s.titular = banco.datos.getProperty(k + "titular", "").trim();
			s.seccion = banco.datos.getProperty(k + "seccion", "").trim();
			for (int j = 1; banco.datos.getProperty(k + "recibo." + j) != null; j++) {
				String[] v = banco.datos.getProperty(k + "recibo." + j).split(",");
				Recibo r = new Recibo();
				r.numero = v[0].trim();
				r.emision = v[1].trim();
				r.moneda = v[2].trim();
				r.importe = Cuotas.centimos(v[3]);
				s.recibos.add(r);
			}
			servicios.add(s);
		}
		for (int i = 1; banco.datos.getProperty("servicio.operador." + i) != null; i++)
			operadores.add(banco.datos.getProperty("servicio.operador." + i).split(","));
	}

	void registrar(Despachador despachador) {
		despachador.registrar("PagoServicios_ConsultaRecibos", "PagoServicios_ConsultaRecibos", this::consulta, "38178");
		despachador.registrar("PagoServicios_ConfirmacionPagos", "PagoServicios_ConfirmacionPagos", p -> pagoRecibo(p, true), "50178");
		despachador.registrar("PagoServicios_RecargaCelular", "PagoServicios_RecargaCelular", this::recarga, "30179", "38179", "14179");
	}

	/** Transaction 38178: the pending bills (savings account type) or the commission of one. */
	Respuesta consulta(Peticion p) throws Exception {
		if (!p.digitos("AccountTypeCode1").equals("10"))
			return pagoRecibo(p, false);
		String b = Cuotas.bloque(p, "54");
		Servicio s = b.length() >= 16 ? servicio(b.substring(0, 2), b.substring(4, 16).trim()) : null;
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		StringBuilder d = new StringBuilder(Respuesta.ancho(s == null ? "" : s.titular, 20))
				.append(Respuesta.ancho(s == null ? "" : s.seccion, 2));
		synchronized (this) {
			int n = 0;
			for (Recibo x : s == null ? new ArrayList<Recibo>() : s.recibos)
				if (n++ < 4)
					d.append(Respuesta.ancho(x.numero, 10)).append(Respuesta.ancho(x.emision, 8)).append(x.moneda)
							.append(Respuesta.ceros(x.importe, 12));
			if (n < 4)
				d.append(Respuesta.ancho("NO-HAY-REC", 33));
		}
		r.campo44(d.toString());
		return r;
	}

	/** The service of this company and number, or null. */
	private synchronized Servicio servicio(String empresa, String numero) {
		for (Servicio s : servicios)
			if (s.empresa.equals(empresa) && s.numero.equals(numero))
				return s;
		return null;
	}

	/**
	 * Transaction 38178 (commission) and 50178 (payment) of a bill (tag 55: operator, service,
	 * number (12), bill (10), issue date (8)): the account charged in common data and the folio.
	 */
	Respuesta pagoRecibo(Peticion p, boolean confirmar) throws Exception {
		String b = Cuotas.bloque(p, "55");
		if (b.length() < 34)
			return PagosTarjeta.respuesta(p, "0121");
		Servicio s = servicio(b.substring(0, 2), b.substring(4, 16).trim());
		String numero = b.substring(16, 26).trim();
		Recibo recibo = null;
		synchronized (this) {
			for (Recibo x : s == null ? new ArrayList<Recibo>() : s.recibos)
				if (x.numero.equals(numero) || ("0000000000" + x.numero).endsWith(numero))
					recibo = x;
		}
		if (recibo == null)
			return PagosTarjeta.respuesta(p, "0121");
		Recibo pagado = recibo;
		return cargar(p, recibo.moneda, recibo.importe, confirmar, "PAGO SERVICIO " + s.numero, () -> {
			s.recibos.remove(pagado);
			log.info("Recibo " + pagado.numero + " de " + s.numero + " pagado");
		});
	}

	/**
	 * Charges the account of field 102 the amount (cents) in that currency (at the exchange rate if
	 * the account's currency is the other one) when confirming, and then does the rest of the work
	 * of the payment; the answer has the account charged in common data, and a folio (15), no
	 * validity (53, 3) nor extra amount (68, 10), and the seven lines for the receipt (100, 71
	 * each) in the transaction's data.
	 */
	private Respuesta cargar(Peticion p, String moneda, long importe, boolean confirmar, String concepto, Runnable hecho,
			String... lineas) throws Exception {
		Banco.Cuenta cuenta = PagosTarjeta.cuentaDelCliente(banco, p);
		if (cuenta == null && confirmar)
			return PagosTarjeta.respuesta(p, "0114");
		long cargo = cuenta == null ? importe : PagosTarjeta.de(banco).convertir(importe, moneda, cuenta.moneda);
		synchronized (banco) {
			if (cuenta != null && cuenta.saldo < cargo)
				return PagosTarjeta.respuesta(p, "0116");
			if (confirmar) {
				banco.mover(cuenta, -cargo, concepto, p.terminal());
				synchronized (this) {
					hecho.run();
				}
			}
		}
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.comun(39, (cuenta == null ? moneda : cuenta.moneda) + Respuesta.ceros(cargo, 10) + Respuesta.ceros(0, 8));
		StringBuilder d = new StringBuilder(Respuesta.espacios(92));
		synchronized (this) {
			d.replace(0, 15, Respuesta.ceros(confirmar ? ++folios : 0, 15));
		}
		d.replace(53, 56, Respuesta.ceros(0, 3));
		d.replace(68, 78, Respuesta.ceros(0, 10));
		// the seven lines of the receipt the ATM reads, from 100, 71 each (blank past the given ones)
		if (lineas.length > 0) {
			d.append(Respuesta.espacios(8));
			for (int i = 0; i < 7; i++)
				d.append(Respuesta.ancho(i < lineas.length ? lineas[i] : "", 71));
		}
		r.campo44(d.toString());
		return r;
	}

	/**
	 * Transactions 30179 (operators: count (2), then name (20), agreement type (3), code (7) and
	 * class (3)), 38179 (the limits of a top-up: least and most (12 each), gloss (48) and reference
	 * (30); or its commission, account type 00) and 14179 (the top-up of tag 38: operator and
	 * number (12)), with the lines the receipt of another operator's top-up prints.
	 */
	Respuesta recarga(Peticion p) throws Exception {
		String codigo = p.codigo();
		if (codigo.equals("30179")) {
			Respuesta r = PagosTarjeta.respuesta(p, "0000");
			StringBuilder d = new StringBuilder(Respuesta.ceros(operadores.size(), 2));
			for (String[] o : operadores)
				d.append(Respuesta.ancho(o[0].trim(), 20)).append(Respuesta.ancho(o[1].trim(), 3)).append(Respuesta.ancho(o[2].trim(), 7))
						.append(Respuesta.ancho(o[3].trim(), 3));
			r.campo44(d.toString());
			return r;
		}
		// the operator: its code, or for another operator the code of its agreement
		String b = Cuotas.bloque(p, "38");
		String codigoOperador = b.length() >= 2 ? b.substring(0, 2).trim() : "";
		String operador = codigoOperador.isEmpty() && b.length() >= 24 ? b.substring(17, 24).trim() : codigoOperador;
		String numero = b.length() >= 14 ? b.substring(2, 14).trim() : "";
		if (!banco.datos.containsKey("servicio.recarga." + operador) || !numero.matches("[0-9]+"))
			return PagosTarjeta.respuesta(p, "0105");
		String[] limites = banco.datos.getProperty("servicio.recarga." + operador).split(",");
		long minimo = Cuotas.centimos(limites[0]);
		long maximo = Cuotas.centimos(limites[1]);
		boolean limitesConsulta = codigo.equals("38179") && !p.digitos("AccountTypeCode1").equals("00");
		if (limitesConsulta) {
			Respuesta r = PagosTarjeta.respuesta(p, "0000");
			r.campo44(Respuesta.ceros(minimo, 12) + Respuesta.ceros(maximo, 12) + Respuesta.ancho(limites[2].trim(), 48)
					+ Respuesta.ancho(operador + numero, 30));
			return r;
		}
		long importe = Long.parseLong("0" + p.digitos("ValueAmountTransaction"));
		if (importe < minimo || importe > maximo)
			return PagosTarjeta.respuesta(p, "0121");
		// the receipt's lines: the ATM joins the seven and wraps them at 40, so each row is 40 wide
		String moneda = PagosTarjeta.moneda(p);
		String fecha = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new SimpleDateFormat("yyyyMMddHHmmss")
				.parse(p.digitos("DateLocalTransaction") + p.digitos("TimeLocalTransaction")));
		String[][] filas = { { "SERVICIO", limites[2].trim() }, { "NRO. CELULAR", numero },
				{ "IMPORTE", Convenios.simbolo(moneda) + " " + importe / 100 + "." + Respuesta.ceros(importe % 100, 2) },
				{ "FECHA", fecha }, { "NRO. OPERACION", p.digitos("RetrievalReferenceNumber") }, { "CAJERO", p.terminal() } };
		String[] lineas = new String[filas.length];
		for (int i = 0; i < filas.length; i++)
			lineas[i] = Respuesta.ancho(filas[i][0], 40 - filas[i][1].length()) + filas[i][1];
		return cargar(p, moneda, importe, codigo.equals("14179"), "RECARGA " + operador + " " + numero,
				() -> log.info("Recarga de " + importe + " al " + numero + " (" + operador + ")"), lineas);
	}
}
