package jamappl.host;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The salary advance at the bank's host stand-in (not a class of the real platform):
 * Trans_AdelantoSueldo's inquiry and confirmation, read back by
 * Host_Recepcion.extraerDatosConsultaAdelanto and extraerDatosAdelantoSueldo.
 * <ul>
 * <li>38215: the card's offer in the data (Adelanto.&lt;pan&gt;: amount, account credited,
 * commission, yearly cost rate, affiliated S/N) with the bank's answer code: MSG0001 available to
 * an affiliated customer, UGE2741 available to one who is not (the contract goes to the card's
 * e-mail or the customer's address), UGE2731 already taken this run, UGE2720 no offer;</li>
 * <li>38216: credits the amount to the account, and answers the advance as a loan of one
 * instalment (amount and commission) due on the next salary day (Adelanto.DiaSueldo).</li>
 * </ul>
 */
final class Adelanto {

	private static final Logger log = Logger.getLogger(Adelanto.class);

	private final Banco banco;
	private final int diaSueldo;
	/** Cards that took their advance in this run. */
	private final Set<String> efectuados = new HashSet<>();
	private int prestamos;

	Adelanto(Banco banco) {
		this.banco = banco;
		diaSueldo = Integer.parseInt(banco.datos.getProperty("Adelanto.DiaSueldo", "30").trim());
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Adelanto_Consulta", "Adelanto_Consulta", this::consulta, "38215");
		despachador.registrar("Adelanto_Confirmacion", "Adelanto_Confirmacion", this::confirmacion, "38216");
	}

	/** The card's offer: amount, account, commission, TCEA, affiliated; null if it has none. */
	private String[] oferta(Banco.Tarjeta tarjeta) {
		String o = banco.datos.getProperty("Adelanto." + tarjeta.pan);
		return o == null ? null : o.trim().split("\\s*,\\s*");
	}

	/** Transaction 38215. */
	Respuesta consulta(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Cuotas.denegada(p, "0118");
		String[] o = oferta(tarjeta);
		String codigo;
		synchronized (efectuados) {
			codigo = o == null ? "UGE2720" : efectuados.contains(tarjeta.pan) ? "UGE2731" : o[4].equals("S") ? "MSG0001" : "UGE2741";
		}
		StringBuilder b = new StringBuilder();
		if (o == null) {
			b.append(Respuesta.ceros(0, 15)).append("604").append(Respuesta.ceros(0, 15)).append("604");
			b.append(codigo);
		} else {
			Banco.Cuenta cuenta = banco.cuenta(o[1]);
			String moneda = cuenta == null ? "604" : cuenta.moneda;
			b.append(Respuesta.ceros(Cuotas.centimos(o[0]), 15)).append(moneda);
			b.append(Respuesta.ceros(Cuotas.centimos(o[2]), 15)).append(moneda).append(codigo);
			b.append(Respuesta.ancho(o[1], 30)).append(moneda).append(Respuesta.espacios(35));
			b.append(Respuesta.ancho(tarjeta.correo, 60));
			b.append(Respuesta.ancho(Publicidad.direccion(banco, tarjeta), 100));
		}
		log.info("Adelanto de sueldo: " + codigo);
		return Cuotas.aprobada(p, b.toString());
	}

	/** Transaction 38216: the advance credited to the account of the offer. */
	Respuesta confirmacion(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Cuotas.denegada(p, "0118");
		String[] o = oferta(tarjeta);
		Banco.Cuenta cuenta = o == null ? null : banco.cuenta(o[1]);
		if (cuenta == null)
			return Cuotas.denegada(p, "0114");
		synchronized (efectuados) {
			if (!efectuados.add(tarjeta.pan))
				return Cuotas.denegada(p, "0105");
			prestamos++;
		}
		long importe = Cuotas.centimos(o[0]);
		long total = importe + Cuotas.centimos(o[2]);
		banco.mover(cuenta, importe, "ADELANTO DE SUELDO", p.terminal());
		Calendar vence = Calendar.getInstance();
		if (vence.get(Calendar.DAY_OF_MONTH) >= diaSueldo)
			vence.add(Calendar.MONTH, 1);
		vence.set(Calendar.DAY_OF_MONTH, Math.min(diaSueldo, vence.getActualMaximum(Calendar.DAY_OF_MONTH)));
		String numero = "00118600" + tarjeta.cliente + Respuesta.ceros(prestamos, 2);
		log.info("Adelanto " + numero + " de " + importe + " abonado en " + cuenta.numero);
		return Cuotas.aprobada(p, Respuesta.ceros(0, 7) + "001" + Respuesta.ceros(total, 15) + cuenta.moneda
				+ Respuesta.ceros(Cuotas.centimos(o[3]), 5) + Respuesta.ancho(new SimpleDateFormat("dd/MM/yyyy").format(vence.getTime()), 20)
				+ Respuesta.ancho(numero, 30) + cuenta.moneda + Respuesta.ceros(total, 15) + cuenta.moneda);
	}
}
