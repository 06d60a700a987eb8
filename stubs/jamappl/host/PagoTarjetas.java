package jamappl.host;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The payments of the bank's credit cards, of the bank's host stand-in (not a class of the real
 * platform), in cash at the ATM (Trans_PagoTarjetaEfectivo) or from an account (Trans_PagoTarjeta):
 * <ul>
 * <li>35101, the credit cards of the customer (field 48, tag 62: the customer id) to pay
 * (Host_Recepcion.extraerDatosConsultaTarjetasPagar): holder (30), how many (2), and for each the
 * contract (30), the card (22), the product (20), the currency (3) and an indicator (1);</li>
 * <li>38292, the holder (40) of a card (field 103);</li>
 * <li>32101, the debt of a card (field 2) as balances (Host_Recepcion.extraerDatosConsultaSaldo,
 * Trans_PagoTarjeta.setDatosPantalla): type 81 the minimum payment, 82 the total payment, 83 the
 * total debt;</li>
 * <li>38101, the terms of a payment (field 4) to a card (field 103), and 40101 the payment: the
 * debt goes down and the card's credit account, if the bank has it, goes up; from an account
 * (field 3 account type other than cash, 80), that account (field 102) pays it.</li>
 * </ul>
 * The cards are in the data file: {@code tc.N = card number, customer id, product, currency,
 * debt, minimum payment, holder}. A card the bank does not have is refused with 0111; a payment
 * larger than the debt with 0713; an account without the money with 0116.
 */
final class PagoTarjetas {

	private static final Logger log = Logger.getLogger(PagoTarjetas.class);

	static final String EFECTIVO = "80";

	/** A credit card to pay. */
	private static final class Credito {
		String numero;
		String cliente;
		String producto;
		String moneda;
		long deuda;
		long minimo;
		String titular;
	}

	private final Banco banco;
	private final List<Credito> tarjetas = new ArrayList<>();

	PagoTarjetas(Banco banco) {
		this.banco = banco;
		for (int i = 1; banco.datos.getProperty("tc." + i) != null; i++) {
			String[] d = banco.datos.getProperty("tc." + i).split(",");
			Credito c = new Credito();
			c.numero = d[0].trim();
			c.cliente = d[1].trim();
			c.producto = d[2].trim();
			c.moneda = d[3].trim();
			c.deuda = Math.round(Double.parseDouble(d[4].trim()) * 100);
			c.minimo = Math.round(Double.parseDouble(d[5].trim()) * 100);
			c.titular = d[6].trim();
			tarjetas.add(c);
		}
	}

	void registrar(Despachador despachador) {
		despachador.registrar("PagoTarjeta_ConsultaTarjetasPagar", "PagoTarjeta_ConsultaTarjetasPagar", this::tarjetasCliente, "35101");
		despachador.registrar("PagoTarjeta_ConsultaTitular", "PagoTarjeta_ConsultaTitular", this::titular, "38292");
		despachador.registrar("PagoTarjeta_ConsultaDeuda", "PagoTarjeta_ConsultaDeuda", this::deuda, "32101");
		despachador.registrar("PagoTarjetaEfectivo_Consulta", "PagoTarjetaEfectivo_Consulta", p -> pago(p, false), "38101");
		despachador.registrar("PagoTarjetaEfectivo_Confirmacion", "PagoTarjetaEfectivo_Confirmacion", p -> pago(p, true), "40101");
	}

	private synchronized Credito tarjeta(String numero) {
		for (Credito c : tarjetas)
			if (c.numero.equals(numero.trim()))
				return c;
		return null;
	}

	/** Transaction 35101. */
	Respuesta tarjetasCliente(Peticion p) throws Exception {
		String bloque = EfectivoMovil.bloque(p, "62");
		String cliente = bloque == null ? "" : bloque.trim();
		StringBuilder lista = new StringBuilder();
		int n = 0;
		String titular = "";
		synchronized (this) {
			for (Credito c : tarjetas)
				if (c.cliente.equals(cliente)) {
					lista.append(Respuesta.ancho(c.numero, 30)).append(Respuesta.ancho(c.numero, 22))
							.append(Respuesta.ancho(c.producto, 20)).append(c.moneda).append('P');
					titular = c.titular;
					n++;
				}
		}
		Respuesta r = Depositos.respuesta(p, "0000");
		r.campo44(Respuesta.ancho(titular, 30) + Respuesta.ceros(n, 2) + lista);
		return r;
	}

	/** Transaction 38292. */
	Respuesta titular(Peticion p) throws Exception {
		Credito c = tarjeta(p.valor("AccountIdentification2"));
		Respuesta r = Depositos.respuesta(p, c == null ? "0111" : "0000");
		if (c != null)
			r.campo44(Respuesta.ancho(c.titular, 40));
		return r;
	}

	/** Transaction 32101. */
	Respuesta deuda(Peticion p) throws Exception {
		Credito c = tarjeta(p.pan());
		if (c == null)
			return Depositos.respuesta(p, "0111");
		Respuesta r = Depositos.respuesta(p, "0000");
		synchronized (this) {
			r.campo44("03" + saldo("81", c.minimo, c.moneda) + saldo("82", c.deuda, c.moneda) + saldo("83", c.deuda, c.moneda));
		}
		return r;
	}

	private static String saldo(String tipo, long importe, String moneda) {
		return "30" + tipo + "C" + Respuesta.ceros(importe, 12) + moneda;
	}

	/** Transactions 38101 and, when confirmed, 40101. */
	Respuesta pago(Peticion p, boolean confirmar) throws Exception {
		Credito c = tarjeta(p.valor("AccountIdentification2"));
		if (c == null)
			return Depositos.respuesta(p, "0111");
		long importe = Long.parseLong(p.digitos("ValueAmountTransaction"));
		boolean efectivo = p.digitos("AccountTypeCode1").equals(EFECTIVO);
		Banco.Cuenta origen = efectivo ? null : banco.cuenta(p.valor("AccountIdentification1"));
		synchronized (this) {
			if (importe > c.deuda)
				return Depositos.respuesta(p, "0713");
			if (!efectivo && (origen == null || origen.saldo < importe))
				return Depositos.respuesta(p, origen == null ? "0114" : "0116");
			if (confirmar) {
				c.deuda -= importe;
				c.minimo = Math.max(0, c.minimo - importe);
				if (origen != null)
					banco.mover(origen, -importe, "PAGO TARJETA " + c.numero, p.terminal());
				Banco.Cuenta credito = banco.cuenta(c.numero);
				if (credito != null)
					banco.mover(credito, importe, "PAGO " + (efectivo ? "EN EFECTIVO" : "DESDE CUENTA"), p.terminal());
				log.info("Pago de " + importe + " a la tarjeta " + c.numero + ", deuda " + c.deuda);
			}
			Respuesta r = Depositos.respuesta(p, "0000");
			String moneda = origen != null ? origen.moneda : c.moneda;
			r.comun(39, moneda + Respuesta.ceros(importe, 10));
			// Charged account sign at 117; credited currency at 154 (38101) or its first digit at 168 (40101),
			// the amount credited at 157 and its sign at 167
			StringBuilder datos = new StringBuilder(Respuesta.espacios(169));
			datos.replace(117, 118, "D");
			datos.replace(154, 169, c.moneda + Respuesta.ceros(importe, 10) + "C" + c.moneda.charAt(0));
			r.campo44(datos.toString());
			return r;
		}
	}
}
