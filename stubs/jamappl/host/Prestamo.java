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
 * The instant personal loan at the bank's host stand-in (not a class of the real platform):
 * Trans_PrestamoAlToque's offer, simulation and payout, read back by
 * Host_Recepcion.extraerDatosConsultaPrestamo, extraerDatosSimulacionPrestamo and
 * extraerDatosDesembolsoPrestamo.
 * <ul>
 * <li>32103: the card's offer in the data (Prestamo.&lt;pan&gt;: least and most amount, currency,
 * longest term, highest instalment, yearly rate TEA, yearly cost TCEA, monthly life insurance on
 * the debt, pay day) with the holder's name and e-mail; a card without one gets 0683;</li>
 * <li>17103: the amount in up to two terms (Prestamo.Plazos, not longer than the offer's, the
 * instalment not over its highest): French instalments at the monthly rate of the TEA plus the
 * insurance, and the first six rows of each schedule;</li>
 * <li>09103: pays the amount out into the account of field 103 (at the bank's buying rate,
 * Prestamo.TipoCambio, when the account is in the other currency) and answers the contract, the
 * pay day and what is left of the offer, which the next offer gives as its most.</li>
 * </ul>
 */
final class Prestamo {

	private static final Logger log = Logger.getLogger(Prestamo.class);
	private static final SimpleDateFormat FECHA = new SimpleDateFormat("dd/MM/yyyy");

	private final Banco banco;
	private final List<Integer> plazos = new ArrayList<>();
	private final double tipoCambio;
	private int contratos;
	/** What each card borrowed in this run (cents), by PAN. */
	private final Map<String, Long> prestado = new HashMap<>();

	Prestamo(Banco banco) {
		this.banco = banco;
		for (String s : banco.datos.getProperty("Prestamo.Plazos", "12").trim().split("\\s*,\\s*"))
			plazos.add(Integer.parseInt(s));
		tipoCambio = Double.parseDouble(banco.datos.getProperty("Prestamo.TipoCambio", "1").trim());
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Prestamo_Consulta", "Prestamo_Consulta", this::consulta, "32103");
		despachador.registrar("Prestamo_Simulacion", "Prestamo_Simulacion", this::simulacion, "17103");
		despachador.registrar("Prestamo_Desembolso", "Prestamo_Desembolso", this::desembolso, "09103");
	}

	/**
	 * The offer: least, most amount, currency, longest term, highest instalment, TEA, TCEA,
	 * insurance %, pay day; the most is what the card's loans of this run left of it; null if the
	 * card has none or that is under the least.
	 */
	private String[] oferta(Banco.Tarjeta tarjeta) {
		String d = banco.datos.getProperty("Prestamo." + tarjeta.pan);
		if (d == null)
			return null;
		String[] o = d.trim().split("\\s*,\\s*");
		long maximo = Cuotas.centimos(o[1]) - prestado.getOrDefault(tarjeta.pan, 0L);
		o[1] = Long.toString(maximo / 100) + "." + Respuesta.ceros(maximo % 100, 2);
		return maximo < Cuotas.centimos(o[0]) ? null : o;
	}

	/**
	 * The offer of the request's card; null, with the refusal in r, when the bank does not know
	 * the card (0118) or the card has no offer (0683).
	 */
	private String[] oferta(Peticion p, Respuesta[] r) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null) {
			r[0] = Cuotas.denegada(p, "0118");
			return null;
		}
		String[] o = oferta(tarjeta);
		if (o == null)
			r[0] = Cuotas.denegada(p, "0683");
		return o;
	}

	/** Transaction 32103. */
	Respuesta consulta(Peticion p) throws Exception {
		Respuesta[] r = new Respuesta[1];
		String[] o = oferta(p, r);
		if (o == null)
			return r[0];
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		return Cuotas.aprobada(p, Respuesta.ancho(tarjeta.nombre, 30) + Respuesta.ancho(tarjeta.correo, 100)
				+ Respuesta.ceros(Cuotas.centimos(o[0]), 12) + Respuesta.ceros(Cuotas.centimos(o[1]), 12) + o[2]
				+ Respuesta.ceros(Long.parseLong(o[3]), 3) + Respuesta.ceros(Cuotas.centimos(o[4]), 8));
	}

	/** Transaction 17103: the amount of field 4 in up to two terms. */
	Respuesta simulacion(Peticion p) throws Exception {
		Respuesta[] r = new Respuesta[1];
		String[] o = oferta(p, r);
		if (o == null)
			return r[0];
		long importe = Long.parseLong("0" + p.digitos("ValueAmountTransaction"));
		if (importe < Cuotas.centimos(o[0]) || importe > Cuotas.centimos(o[1]))
			return Cuotas.denegada(p, "0121");
		List<String> opciones = new ArrayList<>();
		for (int i = plazos.size() - 1; i >= 0 && opciones.size() < 2; i--) {
			int n = plazos.get(i);
			String opcion = n > Integer.parseInt(o[3]) ? null : opcion(importe, n, o);
			if (opcion != null)
				opciones.add(0, opcion);
		}
		if (opciones.isEmpty())
			return Cuotas.denegada(p, "0121");
		return Cuotas.aprobada(p, Respuesta.ceros(opciones.size(), 3) + String.join("", opciones));
	}

	/**
	 * One term of the simulation: term, TEA (% with 6 decimals), TCEA (% with 4), insurance (% with 6), first instalment,
	 * total, currency, six schedule rows (number, capital, interest, insurance, due date, instalment)
	 * and the pay day with today's date; null if its first instalment is over the offer's highest.
	 */
	private String opcion(long importe, int n, String[] o) {
		double tea = Double.parseDouble(o[5]) / 100;
		double seguro = Double.parseDouble(o[7]) / 100;
		int dia = Integer.parseInt(o[8]);
		double i = Cuotas.mensual(tea);
		long cuota = Cuotas.cuota(importe, tea, n);
		long saldo = importe;
		long total = 0;
		long primera = 0;
		StringBuilder filas = new StringBuilder();
		Calendar vence = Calendar.getInstance();
		for (int k = 1; k <= n; k++) {
			long interes = Math.round(saldo * i);
			long capital = k == n ? saldo : cuota - interes;
			long desgravamen = Math.round(saldo * seguro);
			long pago = capital + interes + desgravamen;
			saldo -= capital;
			total += pago;
			Cuotas.vencimiento(vence, dia);
			if (k == 1)
				primera = pago;
			if (k <= 6)
				filas.append(Respuesta.ceros(k, 3)).append(Respuesta.ceros(capital, 8)).append(Respuesta.ceros(interes, 8))
						.append(Respuesta.ceros(desgravamen, 8)).append(FECHA.format(vence.getTime())).append(Respuesta.ceros(pago, 12));
		}
		if (primera > Cuotas.centimos(o[4]))
			return null;
		for (int k = n + 1; k <= 6; k++)
			filas.append(Respuesta.ceros(0, 3 + 8 + 8 + 8)).append(Respuesta.espacios(10)).append(Respuesta.ceros(0, 12));
		return Respuesta.ceros(n, 3) + Respuesta.ceros(Math.round(tea * 100_000_000), 10)
				+ Respuesta.ceros(Cuotas.centimos(o[6]) * 100, 8) + Respuesta.ceros(Math.round(seguro * 100_000_000), 10)
				+ Respuesta.ceros(primera, 8) + Respuesta.ceros(total, 12) + o[2] + filas
				+ Respuesta.ceros(dia, 2) + FECHA.format(new Date());
	}

	/** Transaction 09103: the loan paid out into the account of field 103. */
	Respuesta desembolso(Peticion p) throws Exception {
		Respuesta[] r = new Respuesta[1];
		String[] o = oferta(p, r);
		if (o == null)
			return r[0];
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		Banco.Cuenta cuenta = null;
		for (Banco.Cuenta c : tarjeta.cuentas)
			if (c.numero.equals(p.valor("AccountIdentification2").trim()))
				cuenta = c;
		if (cuenta == null)
			return Cuotas.denegada(p, "0114");
		long importe = Long.parseLong("0" + p.digitos("ValueAmountTransaction"));
		if (importe < Cuotas.centimos(o[0]) || importe > Cuotas.centimos(o[1]))
			return Cuotas.denegada(p, "0121");
		long abono = cuenta.moneda.equals(o[2]) ? importe
				: Math.round(o[2].equals("840") ? importe * tipoCambio : importe / tipoCambio);
		int contrato;
		long queda;
		synchronized (this) {
			contrato = ++contratos;
			prestado.merge(tarjeta.pan, importe, Long::sum);
			queda = Cuotas.centimos(o[1]) - importe;
		}
		banco.mover(cuenta, abono, "PRESTAMO AL TOQUE", p.terminal());
		log.info("Prestamo de " + importe + " desembolsado en " + cuenta.numero + ": " + abono);
		int dia = Integer.parseInt(o[8]);
		return Cuotas.aprobada(p, "00118610" + Respuesta.ancho(tarjeta.cliente, 8) + Respuesta.ceros(contrato, 2)
				+ Respuesta.ceros(contrato, 10) + Respuesta.espacios(30) + Respuesta.ceros(dia, 2)
				+ FECHA.format(Cuotas.vencimiento(Calendar.getInstance(), dia).getTime()) + Respuesta.ceros(queda, 12));
	}
}
