package jamappl.host;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * The loan instalment payments of the bank's host stand-in (not a class of the real platform):
 * the bank's loans and their pending instalments, read from the section {@code prestamo.*} of the
 * data file, and the transactions of a payment (Trans_PagoPrestamos):
 * <ul>
 * <li>32799, the loans of the customer (field 48: tag 93 and the customer id);</li>
 * <li>38799 (38798 without a card), the holder of the loan of field 102 and its first two pending
 * instalments with their parts;</li>
 * <li>50799 (50798), the payment of the amount of field 4 into the loan of field 103 from the
 * account of field 102 or in cash (account type 80 in field 3): it pays the pending instalments
 * in order, each part in turn (late interest first, capital last); an account in another currency
 * is charged the amount at the bank's exchange rate; in cash, what is over the instalment chosen
 * goes to the account the customer gave for the change (WallManejo_Cuenta_Vuelto);</li>
 * <li>30798, whether a payment whose answer did not come in time was made.</li>
 * </ul>
 * Refusals: no loans, or none with pending instalments, 0463; an account that is not the
 * customer's, 0114; an amount over the account's balance, 0116; an amount of zero or over what is
 * pending, 0121. {@link #pagar} is the payment itself, for whatever pays it.
 */
final class PagosPrestamo {

	private static final Logger log = Logger.getLogger(PagosPrestamo.class);

	/** The parts of an instalment in the order a payment takes them, as cents. */
	static final String[] PARTES = { "moratorio", "compensatorio", "comisionImpago", "gastos", "portes", "seguro", "interes",
			"capital" };
	static final int MORATORIO = 0, COMPENSATORIO = 1, COMISION_IMPAGO = 2, GASTOS = 3, PORTES = 4, SEGURO = 5,
			INTERES = 6, CAPITAL = 7;

	/** An instalment: its number, due date (yyyy-MM-dd) and what is left of each part. */
	static final class Cuota {
		int numero;
		String vencimiento;
		final long[] partes = new long[PARTES.length];

		long total() {
			long t = 0;
			for (long p : partes)
				t += p;
			return t;
		}
	}

	/** A loan of the bank. */
	static final class Prestamo {
		String contrato;
		String cliente;
		String titular;
		String producto;
		String moneda;
		String estado;
		String tea;
		String tcea;
		final List<Cuota> cuotas = new ArrayList<>();
	}

	private final Banco banco;
	private final List<Prestamo> prestamos = new ArrayList<>();
	/** The payments made, by terminal and reference: instalment, insurance, change, amount paid. */
	private final java.util.Map<String, long[]> hechos = new java.util.HashMap<>();

	PagosPrestamo(Banco banco) {
		this.banco = banco;
		for (int i = 1; banco.datos.getProperty("prestamo." + i + ".contrato") != null; i++) {
			String k = "prestamo." + i + ".";
			Prestamo p = new Prestamo();
			p.contrato = banco.datos.getProperty(k + "contrato").trim();
			p.cliente = banco.datos.getProperty(k + "cliente", "").trim();
			p.titular = banco.datos.getProperty(k + "titular", "").trim();
			p.producto = banco.datos.getProperty(k + "producto", "").trim();
			p.moneda = banco.datos.getProperty(k + "moneda", PagosTarjeta.SOLES).trim();
			p.estado = banco.datos.getProperty(k + "estado", "A").trim();
			p.tea = banco.datos.getProperty(k + "tea", "0").trim();
			p.tcea = banco.datos.getProperty(k + "tcea", "0").trim();
			for (int j = 1; banco.datos.getProperty(k + "cuota." + j) != null; j++) {
				String[] v = banco.datos.getProperty(k + "cuota." + j).split(",");
				Cuota c = new Cuota();
				c.numero = Integer.parseInt(v[0].trim());
				c.vencimiento = v[1].trim();
				// in the data: capital, interest, expenses, postage, compensatory and late interest,
				// unpaid-instalment commission, insurance
				int[] orden = { CAPITAL, INTERES, GASTOS, PORTES, COMPENSATORIO, MORATORIO, COMISION_IMPAGO, SEGURO };
				for (int n = 0; n < orden.length && n + 2 < v.length; n++)
					c.partes[orden[n]] = Cuotas.centimos(v[n + 2]);
				p.cuotas.add(c);
			}
			prestamos.add(p);
		}
	}

	void registrar(Despachador despachador) {
		despachador.registrar("PagoCuotaPrestamo_Consulta", "PagoCuotaPrestamo_Consulta", this::prestamosCliente, "32799");
		despachador.registrar("PagoCuotaPrestamo_ConsultaDeudaPrestamo", "PagoCuotaPrestamo_ConsultaDeudaPrestamo", this::deuda,
				"38799", "38798");
		despachador.registrar("PagoCuotaPrestamo_Confirmacion", "PagoCuotaPrestamo_Confirmacion", this::pago, "50799", "50798");
		despachador.registrar("PagoCuotaPrestamo_ConsultaPagoRealizadoTO", "PagoCuotaPrestamo_ConsultaPagoRealizadoTO", this::pagoHecho,
				"30798");
	}

	/** The loan with this contract, or null if the bank has none. */
	synchronized Prestamo prestamo(String contrato) {
		String numero = contrato == null ? "" : contrato.trim();
		for (Prestamo p : prestamos)
			if (p.contrato.equals(numero))
				return p;
		return null;
	}

	/**
	 * Pays the amount (cents, in the loan's currency) into the pending instalments in order; an
	 * instalment fully paid is no longer pending. Returns what each part received.
	 */
	synchronized long[] pagar(Prestamo p, long importe) {
		long[] pagado = new long[PARTES.length];
		long resto = importe;
		while (resto > 0 && !p.cuotas.isEmpty()) {
			Cuota c = p.cuotas.get(0);
			for (int i = 0; i < PARTES.length && resto > 0; i++) {
				long parte = Math.min(resto, c.partes[i]);
				c.partes[i] -= parte;
				pagado[i] += parte;
				resto -= parte;
			}
			if (c.total() == 0)
				p.cuotas.remove(0);
		}
		log.info("Prestamo " + p.contrato + " pagado con " + importe + ", cuotas pendientes " + p.cuotas.size());
		return pagado;
	}

	/** Transaction 32799: count (3), then contract (20), state (1), product (20) and currency of each loan. */
	Respuesta prestamosCliente(Peticion p) throws Exception {
		String cliente = Cuotas.bloque(p, "93").trim();
		List<Prestamo> delCliente = new ArrayList<>();
		synchronized (this) {
			for (Prestamo x : prestamos)
				if (!cliente.isEmpty() && x.cliente.equals(cliente))
					delCliente.add(x);
		}
		if (delCliente.isEmpty())
			return PagosTarjeta.respuesta(p, "0463");
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		StringBuilder b = new StringBuilder(Respuesta.ceros(delCliente.size(), 3));
		for (Prestamo x : delCliente)
			b.append(Respuesta.ancho(x.contrato, 20)).append(Respuesta.ancho(x.estado, 1)).append(Respuesta.ancho(x.producto, 20))
					.append(x.moneda);
		r.campo44(b.toString());
		return r;
	}

	/**
	 * Transaction 38799: holder (50), currency, two instalments of number (3), due date (10),
	 * capital, interest, expenses, postage, compensatory and late interest, unpaid commission,
	 * total (12 each), ITF (6) and insurance (12), and the insurance's currency.
	 */
	Respuesta deuda(Peticion p) throws Exception {
		Prestamo x = prestamo(p.valor("AccountIdentification1"));
		if (x == null)
			return PagosTarjeta.respuesta(p, "0463");
		StringBuilder b = new StringBuilder(Respuesta.ancho(x.titular, 50)).append(x.moneda);
		synchronized (this) {
			if (x.cuotas.isEmpty())
				return PagosTarjeta.respuesta(p, "0463");
			for (int i = 0; i < 2; i++) {
				if (i >= x.cuotas.size()) {
					b.append(Respuesta.espacios(127));
					continue;
				}
				Cuota c = x.cuotas.get(i);
				b.append(Respuesta.ceros(c.numero, 3)).append(Respuesta.ancho(c.vencimiento, 10));
				for (int parte : new int[] { CAPITAL, INTERES, GASTOS, PORTES, COMPENSATORIO, MORATORIO, COMISION_IMPAGO })
					b.append(Respuesta.ceros(c.partes[parte], 12));
				b.append(Respuesta.ceros(c.total(), 12)).append(Respuesta.ceros(0, 6)).append(Respuesta.ceros(c.partes[SEGURO], 12));
			}
		}
		b.append(x.moneda);
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.campo44(b.toString());
		return r;
	}

	/**
	 * Transaction 50799: the account charged in common data, and in the transaction's data the days
	 * overdue (5), the TCEA (text 36, rate 10), ITF (12), effective and late rates (10, 8), what
	 * capital, interest, commissions, compensatory and late interest, expenses and penalty received
	 * and their total (12 each), a filler (60), the total paid (12), two insurances (type, cover from
	 * and to, amount 12, currency) and the change (6).
	 */
	Respuesta pago(Peticion p) throws Exception {
		Prestamo x = prestamo(p.valor("AccountIdentification2"));
		long importe = Long.parseLong("0" + p.digitos("ValueAmountTransaction"));
		if (x == null)
			return PagosTarjeta.respuesta(p, "0463");
		boolean efectivo = PagosTarjeta.efectivo(p);
		Banco.Cuenta cuenta = efectivo ? null : PagosTarjeta.cuentaDelCliente(banco, p);
		if (!efectivo && cuenta == null)
			return PagosTarjeta.respuesta(p, "0114");
		// In cash, what is over the instalment chosen is the change, for the account of field 48
		// (tag 71: kind, the instalment's total, the account, 12 + 20)
		String b71 = efectivo ? Cuotas.bloque(p, "71") : "";
		Banco.Cuenta cuentaVuelto = b71.length() >= 33 ? banco.cuenta(b71.substring(13, 33)) : null;
		long vuelto = cuentaVuelto == null ? 0 : Math.max(0, importe - Long.parseLong(b71.substring(1, 13)));
		importe -= vuelto;
		long cargo = efectivo ? importe : PagosTarjeta.de(banco).convertir(importe, x.moneda, cuenta.moneda);
		Cuota primera;
		long cuota;
		long[] pagado;
		synchronized (banco) {
			synchronized (this) {
				long pendiente = 0;
				for (Cuota c : x.cuotas)
					pendiente += c.total();
				if (x.cuotas.isEmpty())
					return PagosTarjeta.respuesta(p, "0463");
				if (importe <= 0 || importe > pendiente)
					return PagosTarjeta.respuesta(p, "0121");
				if (cuenta != null && cuenta.saldo < cargo)
					return PagosTarjeta.respuesta(p, "0116");
				primera = x.cuotas.get(0);
				cuota = primera.total();
				if (cuenta != null)
					banco.mover(cuenta, -cargo, "PAGO PRESTAMO " + x.contrato.substring(Math.max(0, x.contrato.length() - 4)),
							p.terminal());
				pagado = pagar(x, importe);
				if (vuelto > 0)
					banco.mover(cuentaVuelto, PagosTarjeta.de(banco).convertir(vuelto, x.moneda, cuentaVuelto.moneda),
							"VUELTO PAGO PRESTAMO " + x.contrato.substring(Math.max(0, x.contrato.length() - 4)), p.terminal());
			}
		}
		synchronized (hechos) {
			hechos.put(Depositos.clave(p.terminal(), p.digitos("RetrievalReferenceNumber")),
					new long[] { cuota, pagado[SEGURO], vuelto, importe });
		}
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.comun(39, (efectivo ? x.moneda : cuenta.moneda) + Respuesta.ceros(cargo, 10) + Respuesta.ceros(0, 8));
		long dias = TimeUnit.MILLISECONDS.toDays(new Date().getTime()
				- new SimpleDateFormat("yyyy-MM-dd").parse(primera.vencimiento).getTime());
		StringBuilder b = new StringBuilder(Respuesta.ceros(Math.max(0, dias), 5));
		b.append(Respuesta.ancho("TCEA", 36)).append(Respuesta.ancho(x.tcea, 10)).append(Respuesta.ceros(0, 12))
				.append(Respuesta.ancho(x.tea, 10)).append(Respuesta.ancho("", 8));
		for (long parte : new long[] { pagado[CAPITAL], pagado[INTERES], pagado[GASTOS] + pagado[PORTES], pagado[COMPENSATORIO],
				pagado[MORATORIO], pagado[GASTOS], pagado[COMISION_IMPAGO], importe - pagado[SEGURO] })
			b.append(Respuesta.ceros(parte, 12));
		b.append(Respuesta.espacios(60)).append(Respuesta.ceros(importe, 12));
		String hoy = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		b.append(pagado[SEGURO] > 0 ? "D" + hoy + primera.vencimiento + Respuesta.ceros(pagado[SEGURO], 12) + x.moneda
				: Respuesta.espacios(36));
		b.append(Respuesta.espacios(36)).append(Respuesta.ceros(vuelto, 6));
		r.campo44(b.toString());
		return r;
	}

	/**
	 * Transaction 30798, asked after the answer to a payment did not come in time: whether that
	 * payment (field 56: 9100 and its reference) was made, and then the instalment, the insurance,
	 * the change and the amount paid (12 each); 0387 if not.
	 */
	Respuesta pagoHecho(Peticion p) throws Exception {
		String clave = Depositos.claveOriginal(p);
		long[] hecho = null;
		if (clave != null)
			synchronized (hechos) {
				hecho = hechos.get(clave);
			}
		if (hecho == null)
			return PagosTarjeta.respuesta(p, "0387");
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		StringBuilder b = new StringBuilder();
		for (long importe : hecho)
			b.append(Respuesta.ceros(importe, 12));
		r.campo44(b.toString());
		return r;
	}
}
