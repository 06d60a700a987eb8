package jamappl.host;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The loan instalments of the bank's host stand-in (not a class of the real platform), paid in
 * cash at the ATM or from an account (Trans_PagoPrestamos, Host_Recepcion.extraerDatosConsulta*
 * and extraerDatosPagoPrestamo); 798 instead of 799 without a card:
 * <ul>
 * <li>32799, the loans of the customer (field 48, tag 93: the customer id): how many (3), and for
 * each the number (20), the state (1), the product (20) and the currency (3);</li>
 * <li>38799, the next two instalments of a loan (field 102): holder (50), currency (3), and for each
 * instalment its number (3), due date (10, yyyy-mm-dd), capital, interest, five other charges, the
 * total (12 each, in cents), ITF (6) and insurance (12); then the insurance's currency (3);</li>
 * <li>50799, the payment (field 4) of the next instalment of a loan (field 103): what covers the
 * instalment pays it, what is left over (the change of a payment in cash) goes to the account of
 * field 48 (tag 71: kind, instalment total, change account), in its currency at the bank's rate
 * ({@link Depositos}); from an account (field 3 account type
 * other than cash, 80), that account (field 102) pays it. The answer gives what was paid and the
 * change;</li>
 * <li>30798, asked after the answer to a payment did not come in time: whether that payment (field
 * 56: its reference) was made: the instalment, insurance, change and amount paid (12 each); if
 * not, 0387.</li>
 * </ul>
 * The loans are in the data file: {@code prestamo.N = number, customer id, product, currency,
 * holder, instalments, next instalment, its due date, capital and interest of an instalment}. A
 * loan the bank does not have is refused with 0114, one with nothing left to pay with 0463.
 */
final class Prestamos {

	private static final Logger log = Logger.getLogger(Prestamos.class);

	/** A loan and what is paid of it. */
	private static final class Prestamo {
		String numero;
		String cliente;
		String producto;
		String moneda;
		String titular;
		int cuotas;
		int siguiente;
		LocalDate vencimiento;
		long capital;
		long interes;
		long abonado;

		long total() {
			return capital + interes - abonado;
		}
	}

	/** A payment made, as 30798 asks for it again. */
	private static final class Pago {
		long cuota;
		long vuelto;
		long pagado;
	}

	private final Banco banco;
	private final List<Prestamo> prestamos = new ArrayList<>();
	private final Map<String, Pago> hechos = new HashMap<>();

	Prestamos(Banco banco) {
		this.banco = banco;
		for (int i = 1; banco.datos.getProperty("prestamo." + i) != null; i++) {
			String[] d = banco.datos.getProperty("prestamo." + i).split(",");
			Prestamo p = new Prestamo();
			p.numero = d[0].trim();
			p.cliente = d[1].trim();
			p.producto = d[2].trim();
			p.moneda = d[3].trim();
			p.titular = d[4].trim();
			p.cuotas = Integer.parseInt(d[5].trim());
			p.siguiente = Integer.parseInt(d[6].trim());
			p.vencimiento = LocalDate.parse(d[7].trim());
			p.capital = Math.round(Double.parseDouble(d[8].trim()) * 100);
			p.interes = Math.round(Double.parseDouble(d[9].trim()) * 100);
			prestamos.add(p);
		}
	}

	void registrar(Despachador despachador) {
		despachador.registrar("PagoCuotaPrestamo_Consulta", "PagoCuotaPrestamo_Consulta", this::prestamosCliente, "32799");
		despachador.registrar("PagoCuotaPrestamo_ConsultaDeudaPrestamo", "PagoCuotaPrestamo_ConsultaDeudaPrestamo", this::cuotas, "38799", "38798");
		despachador.registrar("PagoCuotaPrestamo_Confirmacion", "PagoCuotaPrestamo_Confirmacion", this::pago, "50799", "50798");
		despachador.registrar("PagoCuotaPrestamo_ConsultaPagoRealizadoTO", "PagoCuotaPrestamo_ConsultaPagoRealizadoTO", this::consultaHecho, "30798");
	}

	private synchronized Prestamo prestamo(String numero) {
		for (Prestamo p : prestamos)
			if (p.numero.equals(numero.trim()))
				return p;
		return null;
	}

	/** Transaction 32799. */
	Respuesta prestamosCliente(Peticion p) throws Exception {
		String bloque = EfectivoMovil.bloque(p, "93");
		String cliente = bloque == null ? "" : bloque.trim();
		StringBuilder lista = new StringBuilder();
		int n = 0;
		synchronized (this) {
			for (Prestamo c : prestamos)
				if (c.cliente.equals(cliente)) {
					lista.append(Respuesta.ancho(c.numero, 20)).append(c.siguiente <= c.cuotas ? 'V' : 'C')
							.append(Respuesta.ancho(c.producto, 20)).append(c.moneda);
					n++;
				}
		}
		Respuesta r = Depositos.respuesta(p, n == 0 ? "0463" : "0000");
		r.campo44(Respuesta.ceros(n, 3) + lista);
		return r;
	}

	/** Transactions 38799 and 38798. */
	Respuesta cuotas(Peticion p) throws Exception {
		Prestamo c = prestamo(p.valor("AccountIdentification1"));
		if (c == null)
			return Depositos.respuesta(p, "0114");
		Respuesta r;
		synchronized (this) {
			if (c.siguiente > c.cuotas)
				return Depositos.respuesta(p, "0463");
			StringBuilder datos = new StringBuilder(Respuesta.ancho(c.titular, 50) + c.moneda);
			for (int i = 0; i < 2; i++) {
				int cuota = c.siguiente + i;
				if (cuota > c.cuotas) {
					datos.append(Respuesta.espacios(127));
					continue;
				}
				long abonado = i == 0 ? c.abonado : 0;
				long capital = Math.max(0, c.capital - abonado);
				long interes = c.interes - Math.max(0, abonado - c.capital);
				datos.append(Respuesta.ceros(cuota, 3)).append(c.vencimiento.plusMonths(i)).append(Respuesta.ceros(capital, 12))
						.append(Respuesta.ceros(interes, 12)).append(Respuesta.ceros(0, 60))
						.append(Respuesta.ceros(capital + interes, 12)).append(Respuesta.ceros(0, 6)).append(Respuesta.ceros(0, 12));
			}
			r = Depositos.respuesta(p, "0000");
			r.campo44(datos.append(c.moneda).toString());
		}
		return r;
	}

	/** Transactions 50799 and 50798. */
	Respuesta pago(Peticion p) throws Exception {
		Prestamo c = prestamo(p.valor("AccountIdentification2"));
		if (c == null)
			return Depositos.respuesta(p, "0114");
		long importe = Long.parseLong(p.digitos("ValueAmountTransaction"));
		boolean efectivo = p.digitos("AccountTypeCode1").equals(PagoTarjetas.EFECTIVO);
		String bloque = EfectivoMovil.bloque(p, "71");
		Banco.Cuenta origen = efectivo ? null : banco.cuenta(p.valor("AccountIdentification1"));
		Banco.Cuenta cuentaVuelto = bloque != null && bloque.length() >= 33 && !bloque.substring(13, 33).trim().isEmpty()
				? banco.cuenta(bloque.substring(13, 33)) : null;
		Pago pago = new Pago();
		synchronized (this) {
			if (c.siguiente > c.cuotas)
				return Depositos.respuesta(p, "0463");
			if (!efectivo && (origen == null || origen.saldo < importe))
				return Depositos.respuesta(p, origen == null ? "0114" : "0116");
			pago.cuota = c.total();
			pago.pagado = Math.min(importe, pago.cuota);
			pago.vuelto = importe - pago.pagado;
			if (pago.vuelto > 0 && cuentaVuelto == null)
				return Depositos.respuesta(p, "0114");
			if (origen != null)
				banco.mover(origen, -pago.pagado, "PAGO PRESTAMO " + c.numero, p.terminal());
			if (pago.vuelto > 0)
				banco.mover(cuentaVuelto, Depositos.convertir(banco, pago.vuelto, c.moneda, cuentaVuelto.moneda),
						"VUELTO PAGO PRESTAMO " + c.numero, p.terminal());
			c.abonado += pago.pagado;
			if (c.abonado >= c.capital + c.interes) {
				c.siguiente++;
				c.vencimiento = c.vencimiento.plusMonths(1);
				c.abonado = 0;
			}
			log.info("Pago de " + pago.pagado + " al prestamo " + c.numero + " (vuelto " + pago.vuelto + "), siguiente cuota " + c.siguiente);
		}
		synchronized (hechos) {
			hechos.put(p.terminal() + "/" + Long.parseLong("0" + p.digitos("RetrievalReferenceNumber")), pago);
		}
		Respuesta r = Depositos.respuesta(p, "0000");
		// Days late, TCEA, rates, what was recovered, the total, a filler, the amount paid, two
		// insurances, the change
		r.campo44(Respuesta.ceros(0, 5) + Respuesta.espacios(36) + Respuesta.ceros(0, 10) + Respuesta.ceros(0, 12)
				+ Respuesta.ceros(0, 18) + Respuesta.ceros(0, 84) + Respuesta.ceros(pago.pagado, 12) + Respuesta.espacios(60) + Respuesta.ceros(pago.pagado, 12)
				+ Respuesta.espacios(72) + Respuesta.ceros(pago.vuelto, 6));
		return r;
	}

	/** Transaction 30798: field 56 is 9100 and the reference (12) of the payment asked for. */
	Respuesta consultaHecho(Peticion p) throws Exception {
		String original = p.valor("OriginalTransactionData");
		Pago pago = null;
		if (original.length() >= 16)
			synchronized (hechos) {
				pago = hechos.get(p.terminal() + "/" + Long.parseLong(original.substring(4, 16)));
			}
		if (pago == null)
			return Depositos.respuesta(p, "0387");
		Respuesta r = Depositos.respuesta(p, "0000");
		r.campo44(Respuesta.ceros(pago.cuota, 12) + Respuesta.ceros(0, 12) + Respuesta.ceros(pago.vuelto, 12) + Respuesta.ceros(pago.pagado, 12));
		return r;
	}
}
