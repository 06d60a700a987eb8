package jamappl.host;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The instalments of the credit cards at the bank's host stand-in (not a class of the real
 * platform): Trans_Cuotas's inquiries and the move of a purchase to instalments, each read back by
 * Host_Recepcion.extraerDatos*Cuotas / extraerDatosSimulacion / extraerDatosUltimosMovs.
 * <ul>
 * <li>38188, 38288, 38289: the commission of the inquiry that follows, from the data
 * (Cuotas.Comision);</li>
 * <li>00189 / 01189: the fewest and most instalments of the kind of simulation (purchase 00, or the
 * kind in field 3: 38 cash advance, 39 campaign, 37 cash plus);</li>
 * <li>00188 / 01188: the simulation of the amount in the number of instalments of field 48 (tag 36),
 * French instalments at the kind's yearly rate, the first one with the interest of the days to the
 * card's payment day;</li>
 * <li>38000: the credit used (the card's line less what its account has available), the instalment
 * debt and this month's instalment of the card's plans;</li>
 * <li>31000 with instalment account type 38: the card's purchases and its movements of the run,
 * latest first;</li>
 * <li>32198: the purchases of the card not yet in instalments; 38198 gives the schedule and the
 * commission of moving the one of field 48 (tag 57: instalments, merchant, date, authorisation)
 * into instalments, and 45000 moves it into a plan of that many instalments: it is no longer
 * listed.</li>
 * </ul>
 * A card without instalment data is refused with 0488, a purchase it does not have with 0387, a
 * number of instalments out of the range with 0105.
 */
final class Cuotas {

	private static final Logger log = Logger.getLogger(Cuotas.class);

	static final String COMPRA = "00";
	static final String CUENTA_CUOTAS = "38";
	static final int MOVIMIENTOS = 10;

	/** A purchase of a card that can go to instalments. */
	static final class Compra {
		String comercio;
		String fecha;
		long importe;
		String moneda;
		String autorizacion;
		boolean enCuotas;
	}

	/** An instalment plan of a card: what, currency, monthly instalment (cents), instalments, paid. */
	static final class Plan {
		String concepto;
		String moneda;
		long cuota;
		int cuotas;
		int pagadas;
	}

	/** The instalment data of a credit card. */
	static final class Tarjeta {
		long linea;
		int diaPago;
		final List<Compra> compras = new ArrayList<>();
		final List<Plan> planes = new ArrayList<>();
	}

	private final Banco banco;
	private final long comision;
	private final Map<String, Tarjeta> tarjetas = new HashMap<>();

	Cuotas(Banco banco) {
		this.banco = banco;
		comision = centimos(banco.datos.getProperty("Cuotas.Comision", "0"));
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Cuotas_Simulacion", "Cuotas_Simulacion", this::comision, "38188");
		despachador.registrar("Cuotas_ConsultaSaldo", "Cuotas_ConsultaSaldo", this::comision, "38288");
		despachador.registrar("Cuotas_ConsultaMovs", "Cuotas_ConsultaMovs", this::comision, "38289");
		despachador.registrar("Cuotas_ConsultaRangoSim", "Cuotas_ConsultaRangoSim", this::rango, "00189", "01189");
		despachador.registrar("Cuotas_Simulacion", "Cuotas_Simulacion", this::simulacion, "00188", "01188");
		despachador.registrar("Cuotas_ConsultaSaldo", "Cuotas_ConsultaSaldo", this::saldo, "38000");
		despachador.registrar("Cuotas_ConsultaMovs", "Cuotas_ConsultaMovs", this::movimientos, "31000")
				.cuando(p -> CUENTA_CUOTAS.equals(p.digitos("AccountTypeCode1")));
		despachador.registrar("Cuotas_ConsultaCompras", "Cuotas_ConsultaCompras", this::compras, "32198");
		despachador.registrar("Cuotas_Traslado", "Cuotas_Traslado", this::traslado, "38198", "45000");
	}

	/** The card's instalment data, read from the data file the first time. */
	private Tarjeta datos(Banco.Tarjeta tarjeta) {
		synchronized (tarjetas) {
			if (!tarjetas.containsKey(tarjeta.pan) && banco.datos.getProperty("Cuotas." + tarjeta.pan + ".Linea") != null) {
				String k = "Cuotas." + tarjeta.pan + ".";
				Tarjeta t = new Tarjeta();
				t.linea = centimos(banco.datos.getProperty(k + "Linea"));
				t.diaPago = Integer.parseInt(banco.datos.getProperty(k + "DiaPago", "5").trim());
				for (int i = 1; banco.datos.getProperty(k + "Compra." + i) != null; i++) {
					String[] c = banco.datos.getProperty(k + "Compra." + i).split(",");
					Compra compra = new Compra();
					compra.comercio = c[0].trim();
					compra.fecha = c[1].trim();
					compra.importe = centimos(c[2]);
					compra.moneda = c[3].trim();
					compra.autorizacion = c[4].trim();
					t.compras.add(compra);
				}
				for (int i = 1; banco.datos.getProperty(k + "Plan." + i) != null; i++) {
					String[] c = banco.datos.getProperty(k + "Plan." + i).split(",");
					Plan plan = new Plan();
					plan.concepto = c[0].trim();
					plan.moneda = c[1].trim();
					plan.cuota = centimos(c[2]);
					plan.cuotas = Integer.parseInt(c[3].trim());
					plan.pagadas = Integer.parseInt(c[4].trim());
					t.planes.add(plan);
				}
				tarjetas.put(tarjeta.pan, t);
			}
			return tarjetas.get(tarjeta.pan);
		}
	}

	/** The card of the request and its instalment data; null (with the refusal in r) when none. */
	private Tarjeta tarjeta(Peticion p, Respuesta[] r) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null) {
			r[0] = denegada(p, "0118");
			return null;
		}
		Tarjeta t = datos(tarjeta);
		if (t == null)
			r[0] = denegada(p, "0488");
		return t;
	}

	/** Transactions 38188, 38198, 38288, 38289: the commission of what follows. */
	Respuesta comision(Peticion p) throws Exception {
		Respuesta[] r = new Respuesta[1];
		if (tarjeta(p, r) == null)
			return r[0];
		return conComision(aprobada(p, ""), comision, moneda(p));
	}

	/** The answer with a commission (cents) in that currency. */
	static Respuesta conComision(Respuesta r, long comision, String moneda) {
		r.comision(1, Respuesta.ceros(comision, 15));
		r.comision(16, moneda);
		return r;
	}

	/** Transactions 00189 and 01189: the range of instalments of the kind. */
	Respuesta rango(Peticion p) throws Exception {
		Respuesta[] r = new Respuesta[1];
		if (tarjeta(p, r) == null)
			return r[0];
		String[] s = simulacion(tipo(p));
		if (s == null)
			return denegada(p, "0105");
		return aprobada(p, Respuesta.ceros(Long.parseLong(s[0].trim()), 3) + Respuesta.ceros(Long.parseLong(s[1].trim()), 3));
	}

	/** Transactions 00188 and 01188: the instalments of the amount. */
	Respuesta simulacion(Peticion p) throws Exception {
		Respuesta[] r = new Respuesta[1];
		Tarjeta t = tarjeta(p, r);
		if (t == null)
			return r[0];
		String[] s = simulacion(tipo(p));
		int n = Integer.parseInt(Cuotas.bloque(p, "36").substring(0, 3));
		if (s == null || n < Integer.parseInt(s[0].trim()) || n > Integer.parseInt(s[1].trim()))
			return denegada(p, "0105");
		long importe = Long.parseLong("0" + p.digitos("ValueAmountTransaction"));
		return aprobada(p, cronograma(t, importe, moneda(p), n, s, new Date()));
	}

	/** Transaction 38000: credit used, instalment debt and this month's instalment, soles and dollars. */
	Respuesta saldo(Peticion p) throws Exception {
		Respuesta[] r = new Respuesta[1];
		Tarjeta t = tarjeta(p, r);
		if (t == null)
			return r[0];
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		StringBuilder b = new StringBuilder();
		synchronized (tarjeta) {
			long[] utilizado = new long[2];
			long[] deuda = new long[2];
			long[] mes = new long[2];
			for (Banco.Cuenta c : tarjeta.cuentas)
				if (c.tipo.equals(ConsultasCuentas.CREDITO))
					utilizado[indice(c.moneda)] += t.linea - c.saldo;
			for (Plan plan : t.planes) {
				deuda[indice(plan.moneda)] += plan.cuota * (plan.cuotas - plan.pagadas);
				mes[indice(plan.moneda)] += plan.cuota;
			}
			for (long[] par : new long[][] { utilizado, deuda, mes })
				b.append(Respuesta.ceros(par[0], 12)).append(Respuesta.ceros(par[1], 12));
		}
		return aprobada(p, b.toString());
	}

	/** Transaction 31000 of the instalment account: purchases and movements, latest first. */
	Respuesta movimientos(Peticion p) throws Exception {
		Respuesta[] r = new Respuesta[1];
		Tarjeta t = tarjeta(p, r);
		if (t == null)
			return r[0];
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		Banco.Cuenta cuenta = credito(tarjeta);
		List<Banco.Movimiento> lista = new ArrayList<>();
		SimpleDateFormat ddMMyyyy = new SimpleDateFormat("ddMMyyyy");
		StringBuilder b = new StringBuilder();
		synchronized (tarjeta) {
			for (Compra c : t.compras) {
				Banco.Movimiento m = new Banco.Movimiento();
				m.fecha = ddMMyyyy.parse(c.fecha);
				m.concepto = c.comercio;
				m.importe = -c.importe;
				lista.add(m);
			}
			if (cuenta != null)
				lista.addAll(cuenta.movimientos);
			lista.sort((a, c) -> c.fecha.compareTo(a.fecha));
			int n = Math.min(MOVIMIENTOS, lista.size());
			long saldo = cuenta == null ? 0 : cuenta.saldo;
			String moneda = cuenta == null ? "604" : cuenta.moneda;
			b.append(Respuesta.ceros(n, 2)).append(lista.size() > n ? "S" : "N").append("01");
			b.append(saldo < 0 ? "D" : "C").append(Respuesta.ceros(Math.abs(saldo), 12)).append(moneda);
			SimpleDateFormat yyMMdd = new SimpleDateFormat("yyMMdd");
			for (int i = 0; i < n; i++) {
				Banco.Movimiento m = lista.get(i);
				b.append(Respuesta.ceros(i + 1, 13)).append("0000").append(Respuesta.ancho(m.concepto, 30));
				b.append(m.importe < 0 ? "D" : "C").append(yyMMdd.format(m.fecha));
				b.append(Respuesta.ceros(Math.abs(m.importe), 12)).append(moneda).append("0");
			}
		}
		return aprobada(p, b.toString());
	}

	/** Transaction 32198: the purchases not yet in instalments, with the range of instalments. */
	Respuesta compras(Peticion p) throws Exception {
		Respuesta[] r = new Respuesta[1];
		Tarjeta t = tarjeta(p, r);
		if (t == null)
			return r[0];
		String[] s = simulacion(COMPRA);
		StringBuilder b = new StringBuilder();
		synchronized (banco.tarjeta(p.pan())) {
			int n = 0;
			for (Compra c : t.compras)
				if (!c.enCuotas && n < 18) {
					b.append(Respuesta.ancho(c.comercio, 20)).append(c.fecha).append(Respuesta.ceros(c.importe, 12));
					b.append(c.moneda).append(Respuesta.ancho(c.autorizacion, 6));
					n++;
				}
			b.insert(0, Respuesta.ceros(Long.parseLong(s[0].trim()), 2) + Respuesta.ceros(Long.parseLong(s[1].trim()), 2)
					+ Respuesta.ceros(n, 2));
		}
		return aprobada(p, Respuesta.ancho(b.toString(), 6 + 18 * 49 + 6));
	}

	/** Transactions 38198 (its schedule and commission) and 45000: the purchase of field 48 into instalments. */
	Respuesta traslado(Peticion p) throws Exception {
		Respuesta[] r = new Respuesta[1];
		Tarjeta t = tarjeta(p, r);
		if (t == null)
			return r[0];
		// Tag 57: instalments (3), merchant (20), date (8), authorisation
		String b = Cuotas.bloque(p, "57");
		int n = Integer.parseInt(b.substring(0, 3));
		String fecha = b.substring(23, 31);
		String autorizacion = b.substring(31).trim();
		String[] s = simulacion(COMPRA);
		if (n < Integer.parseInt(s[0].trim()) || n > Integer.parseInt(s[1].trim()))
			return denegada(p, "0105");
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		synchronized (tarjeta) {
			for (Compra c : t.compras)
				if (!c.enCuotas && c.autorizacion.equals(autorizacion) && c.fecha.equals(fecha)) {
					String cronograma = cronograma(t, c.importe, c.moneda, n, s, new Date());
					if (p.codigo().equals("38198"))
						return conComision(aprobada(p, cronograma), comision, c.moneda);
					c.enCuotas = true;
					Plan plan = new Plan();
					plan.concepto = c.comercio;
					plan.moneda = c.moneda;
					plan.cuota = Long.parseLong(cronograma.substring(14, 26));
					plan.cuotas = n;
					t.planes.add(plan);
					Banco.Cuenta cuenta = credito(tarjeta);
					if (cuenta != null)
						banco.mover(cuenta, 0, "TRASLADO " + n + " CUOTAS " + c.comercio, p.terminal());
					log.info("Compra " + autorizacion + " trasladada a " + n + " cuotas de " + plan.cuota);
					return aprobada(p, cronograma);
				}
		}
		log.info("Compra " + autorizacion + " no encontrada");
		return denegada(p, "0387");
	}

	/**
	 * The schedule block of a simulation or move: instalments (3), first due date (ddMMyyyy),
	 * currency, instalment (12), yearly rate (5, 2 decimals), yearly cost (6, 2 decimals), first
	 * instalment (12). French instalments at the monthly rate of the yearly one; the first carries
	 * the interest of the days from today to the card's next payment day instead of a month's.
	 */
	static String cronograma(Tarjeta t, long importe, String moneda, int n, String[] simulacion, Date hoy) {
		double tea = Double.parseDouble(simulacion[2].trim()) / 100;
		double i = mensual(tea);
		long cuota = cuota(importe, tea, n);
		Calendar vence = Calendar.getInstance();
		vence.setTime(hoy);
		vencimiento(vence, t.diaPago);
		long dias = Math.max(1, (vence.getTimeInMillis() - hoy.getTime()) / 86_400_000L);
		long primera = cuota - Math.round(importe * i) + Math.round(importe * (Math.pow(1 + tea, dias / 360.0) - 1));
		return Respuesta.ceros(n, 3) + new SimpleDateFormat("ddMMyyyy").format(vence.getTime()) + moneda
				+ Respuesta.ceros(cuota, 12) + Respuesta.ceros(centimos(simulacion[2]), 5)
				+ Respuesta.ceros(centimos(simulacion[3]), 6) + Respuesta.ceros(primera, 12);
	}

	/** The monthly rate of a yearly effective rate (both fractions). */
	static double mensual(double tea) {
		return Math.pow(1 + tea, 1.0 / 12) - 1;
	}

	/** The instalment (cents) of the amount in n monthly instalments at the yearly effective rate (a fraction), French system. */
	static long cuota(long importe, double tea, int n) {
		double i = mensual(tea);
		return Math.round(importe * i / (1 - Math.pow(1 + i, -n)));
	}

	/** The date moved to the pay day of the next month. */
	static Calendar vencimiento(Calendar fecha, int dia) {
		fecha.add(Calendar.MONTH, 1);
		fecha.set(Calendar.DAY_OF_MONTH, Math.min(dia, fecha.getActualMaximum(Calendar.DAY_OF_MONTH)));
		return fecha;
	}

	/** The simulation of a kind in the data: fewest, most instalments, yearly rate, yearly cost; null if none. */
	private String[] simulacion(String tipo) {
		String s = banco.datos.getProperty("Cuotas.Simulacion." + tipo);
		return s == null ? null : s.split(",");
	}

	/** The kind of simulation: a purchase (00) for transaction type 00, else the account type of field 3. */
	private static String tipo(Peticion p) throws Exception {
		return p.digitos("TransactionTypeCode").equals("00") ? COMPRA : p.digitos("AccountTypeCode1");
	}

	private static String moneda(Peticion p) throws Exception {
		String m = p.digitos("CurrencyCode");
		return m.length() >= 3 ? m.substring(m.length() - 3) : "604";
	}

	private static int indice(String moneda) {
		return moneda.equals("840") ? 1 : 0;
	}

	/** The credit-card account of a card (type 30), or null. */
	static Banco.Cuenta credito(Banco.Tarjeta tarjeta) {
		for (Banco.Cuenta c : tarjeta.cuentas)
			if (c.tipo.equals(ConsultasCuentas.CREDITO))
				return c;
		return null;
	}

	/** An approved answer with the data of the transaction in field 44. */
	static Respuesta aprobada(Peticion p, String datos) throws Exception {
		Respuesta r = denegada(p, "0000");
		r.campo44(datos);
		return r;
	}

	/** An answer with this action code, giving back the card, amount and currency of the request. */
	static Respuesta denegada(Peticion p, String codigoAccion) throws Exception {
		return Consultas.respuestaTarjeta(p, codigoAccion);
	}

	/** An amount of the data (units with decimals) in cents. */
	static long centimos(String importe) {
		return Math.round(Double.parseDouble(importe.trim()) * 100);
	}

	/** The data of a block of field 48 after its length and tag, e.g. tag 36; "" if the request has none. */
	static String bloque(Peticion p, String etiqueta) throws Exception {
		String c = p.campo48();
		for (int i = 69; i + 5 <= c.length();) {
			int largo = Integer.parseInt(c.substring(i, i + 3));
			if (c.startsWith(etiqueta, i + 3))
				return c.substring(i + 5, Math.min(c.length(), i + 3 + largo));
			i += 3 + largo;
		}
		return "";
	}
}
