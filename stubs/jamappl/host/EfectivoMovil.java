package jamappl.host;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The cash taken out without a card with a phone number and a code, of the bank's host stand-in
 * (not a class of the real platform):
 * <ul>
 * <li>Efectivo Móvil and wallet withdrawals (Trans_EfectivoMovil, Trans_RetiroWallet): 38205 asks
 * for the order sent to a phone number, 44100 pays it. Field 48 carries, after its header, tag 46,
 * the kind (00000 Efectivo Móvil, 22222 wallet), the phone number (12) and, last, the code (4). The
 * orders are in the data file: {@code orden.N = kind (EM or WA), phone, code, amount, currency,
 * who sent it}; an order is paid once. The answer to 38205
 * (Host_Recepcion.extraerDatosEfectivoMovilConsulta) gives the amount at 53 (15, in cents), the
 * currency at 80 and the sender at 169 (30), and the order number in field 38.</li>
 * <li>BIM cash-out (Trans_CashOut): 46100 takes the amount from the BIM wallet of the phone
 * number; field 48: tag 70, 33333, the phone number (12), the code (4). The wallets are
 * {@code bim.N = phone, code, balance, holder}. The answer gives the amount taken (common data at
 * 39) and the wallet's movement number at 21 of the data (20).</li>
 * </ul>
 * Refusals: no order or wallet for the number, or the order already paid, 0100; a wrong code,
 * 0117; more than the wallet's balance, 0116; an amount other than the order's, 0121.
 */
final class EfectivoMovil {

	private static final Logger log = Logger.getLogger(EfectivoMovil.class);

	static final String EFECTIVO_MOVIL = "00000";
	static final String WALLET = "22222";

	/** An order to collect, or a BIM wallet. */
	private static final class Orden {
		String tipo;
		String telefono;
		String clave;
		long importe;
		String moneda;
		String nombre;
		String numero;
		boolean pagada;
		int movimientos;
	}

	private final List<Orden> ordenes = new ArrayList<>();
	private final List<Orden> billeteras = new ArrayList<>();

	EfectivoMovil(Banco banco) {
		for (int i = 1; banco.datos.getProperty("orden." + i) != null; i++) {
			String[] d = banco.datos.getProperty("orden." + i).split(",");
			Orden o = orden(d[1], d[2], d[3], d[5]);
			o.tipo = d[0].trim().equals("WA") ? WALLET : EFECTIVO_MOVIL;
			o.moneda = d[4].trim();
			o.numero = Respuesta.ceros(i, 6);
			ordenes.add(o);
		}
		for (int i = 1; banco.datos.getProperty("bim." + i) != null; i++) {
			String[] d = banco.datos.getProperty("bim." + i).split(",");
			Orden o = orden(d[0], d[1], d[2], d[3]);
			o.moneda = Depositos.SOLES;
			billeteras.add(o);
		}
	}

	private static Orden orden(String telefono, String clave, String importe, String nombre) {
		Orden o = new Orden();
		o.telefono = telefono.trim();
		o.clave = clave.trim();
		o.importe = Cuotas.centimos(importe);
		o.nombre = nombre.trim();
		return o;
	}

	void registrar(Despachador despachador) {
		despachador.registrar("EfectivoMovil_Consulta", "EfectivoMovil_Consulta", p -> orden(p, false), "38205");
		despachador.registrar("EfectivoMovil_Autorizacion", "EfectivoMovil_Autorizacion", p -> orden(p, true), "44100");
		despachador.registrar("RetiroBIM_Autorizacion", "RetiroBIM_Autorizacion", this::bim, "46100");
	}

	/** Transactions 38205 and, to pay the order, 44100. */
	Respuesta orden(Peticion p, boolean pagar) throws Exception {
		String bloque = Cuotas.bloque(p, "46");
		if (bloque.length() < 21)
			return PagosTarjeta.respuesta(p, "0904");
		String tipo = bloque.substring(0, 5);
		String telefono = telefono(bloque.substring(5, 17));
		String clave = bloque.substring(bloque.length() - 4).trim();
		synchronized (ordenes) {
			Orden o = null;
			for (Orden c : ordenes)
				if (c.tipo.equals(tipo) && c.telefono.equals(telefono) && !c.pagada)
					o = c;
			if (o == null)
				return PagosTarjeta.respuesta(p, "0100");
			if (!o.clave.equals(clave))
				return PagosTarjeta.respuesta(p, "0117");
			if (pagar && Long.parseLong(p.digitos("ValueAmountTransaction")) != o.importe)
				return PagosTarjeta.respuesta(p, "0121");
			if (pagar) {
				o.pagada = true;
				log.info("Orden " + o.numero + " del telefono " + telefono + " pagada: " + o.importe);
			}
			Respuesta r = PagosTarjeta.respuesta(p, "0000");
			r.poner("ApprovalCode", o.numero);
			r.campo44(tipo + Respuesta.ancho(bloque.substring(5, 17), 12) + Respuesta.ceros(0, 21) + Respuesta.espacios(15)
					+ Respuesta.ceros(o.importe, 15) + Respuesta.ceros(0, 12) + o.moneda + Respuesta.espacios(86)
					+ Respuesta.ancho(o.nombre, 30));
			return r;
		}
	}

	/** Transaction 46100. */
	Respuesta bim(Peticion p) throws Exception {
		String bloque = Cuotas.bloque(p, "70");
		if (bloque.length() < 21)
			return PagosTarjeta.respuesta(p, "0904");
		String telefono = telefono(bloque.substring(5, 17));
		String clave = bloque.substring(17, 21);
		long importe = Long.parseLong(p.digitos("ValueAmountTransaction"));
		synchronized (billeteras) {
			Orden b = null;
			for (Orden c : billeteras)
				if (c.telefono.equals(telefono))
					b = c;
			if (b == null)
				return PagosTarjeta.respuesta(p, "0100");
			if (!b.clave.equals(clave))
				return PagosTarjeta.respuesta(p, "0117");
			if (importe > b.importe)
				return PagosTarjeta.respuesta(p, "0116");
			b.importe -= importe;
			b.movimientos++;
			log.info("Retiro BIM del telefono " + telefono + ": " + importe + ", queda " + b.importe);
			Respuesta r = PagosTarjeta.respuesta(p, "0000");
			r.comun(39, b.moneda + Respuesta.ceros(importe, 10));
			r.campo44(Respuesta.espacios(21) + Respuesta.ancho(Integer.toString(b.movimientos), 20));
			return r;
		}
	}

	/** A phone number as the ATM sends it (zeros on the left) as the data has it. */
	private static String telefono(String digitos) {
		return Long.toString(Long.parseLong(digitos.trim()));
	}
}
