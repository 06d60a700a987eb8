package jamappl.host;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The enrolment in scheduled payments (Mis Pagos) of the bank's host stand-in (not a class of the
 * real platform): the sectors and agreements a customer can enrol in, read from the section
 * {@code misPagos.*} of the data file, and the transactions of Trans_MisPagos (their function code
 * is blank: the host reads 000) and Trans_RegistroLog:
 * <ul>
 * <li>32000, the sectors;</li>
 * <li>30000 (message type 9100), the agreements of a sector (field 48, tag 75 and the sector's
 * code): code, name and the parameter the customer enters;</li>
 * <li>48000, the enrolment's confirmation, with the account to charge in field 102;</li>
 * <li>16900, the log of the enrolment (tag 88: function, processing code, answer, then the
 * customer, sector, agreement, its name, the most to pay, the currency and the parameter): the
 * enrolment goes to the host's log.</li>
 * </ul>
 * Refusals: a sector with no agreements, 0683; an account that is not the customer's, 0114.
 */
final class MisPagos {

	private static final Logger log = Logger.getLogger(MisPagos.class);

	/** Length of the enrolment's data at the end of the log (Trans_RegistroLog.setDataMisPagos). */
	static final int LARGO_AFILIACION = 8 + 2 + 7 + 30 + 12 + 3 + 48;

	private final Banco banco;
	private final List<String[]> rubros = new ArrayList<>();
	private final List<String[]> convenios = new ArrayList<>();

	MisPagos(Banco banco) {
		this.banco = banco;
		for (int i = 1; banco.datos.getProperty("misPagos.rubro." + i) != null; i++)
			rubros.add(banco.datos.getProperty("misPagos.rubro." + i).split(","));
		for (int i = 1; banco.datos.getProperty("misPagos.convenio." + i) != null; i++)
			convenios.add(banco.datos.getProperty("misPagos.convenio." + i).split(","));
	}

	void registrar(Despachador despachador) {
		despachador.registrar("MisPagos_ConsultaRubros", "MisPagos_ConsultaRubros", this::rubros, "32000");
		despachador.registrar("MisPagos_ConsultaConvenios", "MisPagos_ConsultaConvenios", this::convenios, "30000");
		despachador.registrar("MisPagos_ConfirmacionAfiliacion", "MisPagos_ConfirmacionAfiliacion", this::confirmacion, "48000");
		despachador.registrar("RegistroLog", "RegistroLog", this::registro, "16900");
	}

	/** Transaction 32000: count (2), then code (2) and name (20) of each sector. */
	Respuesta rubros(Peticion p) throws Exception {
		StringBuilder d = new StringBuilder(Respuesta.ceros(rubros.size(), 2));
		for (String[] r : rubros)
			d.append(Respuesta.ancho(r[0].trim(), 2)).append(Respuesta.ancho(r[1].trim(), 20));
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.campo44(d.toString());
		return r;
	}

	/** Transaction 30000: count (2), then code (7), name (20), parameter (48) and its length (2) of each agreement. */
	Respuesta convenios(Peticion p) throws Exception {
		String b = Cuotas.bloque(p, "75");
		String rubro = b.length() >= 2 ? b.substring(0, 2) : "";
		StringBuilder d = new StringBuilder();
		int n = 0;
		for (String[] c : convenios)
			if (c[0].trim().equals(rubro)) {
				d.append(Respuesta.ancho(c[1].trim(), 7)).append(Respuesta.ancho(c[2].trim(), 20)).append(Respuesta.ancho(c[3].trim(), 48))
						.append(Respuesta.ceros(Long.parseLong(c[4].trim()), 2));
				n++;
			}
		if (n == 0)
			return PagosTarjeta.respuesta(p, "0683");
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.campo44(Respuesta.ceros(n, 2) + d);
		return r;
	}

	/** Transaction 48000: the answer's code (7) and two lines of its message (20 each). */
	Respuesta confirmacion(Peticion p) throws Exception {
		Banco.Cuenta cuenta = PagosTarjeta.cuentaDelCliente(banco, p);
		if (cuenta == null)
			return PagosTarjeta.respuesta(p, "0114");
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.campo44(Respuesta.ceros(0, 7) + Respuesta.ancho("AFILIACION REGISTRADA", 20)
				+ Respuesta.ancho("CARGO A CTA " + cuenta.numero.substring(cuenta.numero.length() - 4), 20));
		return r;
	}

	/** Transaction 16900: logs an enrolment the ATM's log reports. */
	Respuesta registro(Peticion p) throws Exception {
		String b = Cuotas.bloque(p, "88");
		if (b.length() >= LARGO_AFILIACION) {
			String afiliacion = b.substring(b.length() - LARGO_AFILIACION);
			log.info("Afiliacion registrada: cliente " + afiliacion.substring(0, 8) + ", convenio " + afiliacion.substring(10, 17)
					+ " " + afiliacion.substring(17, 47).trim() + ", parametro " + afiliacion.substring(62).trim());
		}
		return PagosTarjeta.respuesta(p, "0000");
	}
}
