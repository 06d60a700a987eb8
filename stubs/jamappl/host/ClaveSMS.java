package jamappl.host;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The SMS key (secure mobile) of the cards at the bank's host stand-in (not a class of the real
 * platform): Trans_ClaveSMS's enrolment, read back by Host_Recepcion.extraerDatosConsultaAfiliacion,
 * extraerDatosClaveSMSConsulta and extraerDatosClaveSMS. Each answer tells whether the card is
 * enrolled (A) and with which phone and service (1 SMS key, 4 token):
 * <ul>
 * <li>38174: the card's enrolment;</li>
 * <li>38176: the enrolment and the commission (ClaveSMS.Comision) of enrolling the phone of field
 * 48 (tag 50: operator, phone, service);</li>
 * <li>76191: enrols that phone, which the next inquiry gives.</li>
 * </ul>
 * An operator the bank does not serve (ClaveSMS.Operadores) is refused with 0520.
 */
final class ClaveSMS {

	private static final Logger log = Logger.getLogger(ClaveSMS.class);

	private final Banco banco;
	private final List<String> operadores;
	private final long comision;
	/** Phone, operator and service of each enrolled card, by PAN. */
	private final Map<String, String[]> afiliaciones = new HashMap<>();

	ClaveSMS(Banco banco) {
		this.banco = banco;
		operadores = Arrays.asList(banco.datos.getProperty("ClaveSMS.Operadores", "").trim().split("\\s*,\\s*"));
		comision = Cuotas.centimos(banco.datos.getProperty("ClaveSMS.Comision", "0"));
	}

	void registrar(Despachador despachador) {
		despachador.registrar("ClaveSMS_Datos", "ClaveSMS_Datos", this::atender, "38174");
		despachador.registrar("ClaveSMS_Comision", "ClaveSMS_Comision", this::atender, "38176");
		despachador.registrar("ClaveSMS_Mensaje", "ClaveSMS_Mensaje", this::atender, "76191");
	}

	Respuesta atender(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Cuotas.denegada(p, "0118");
		String codigo = p.codigo();
		synchronized (afiliaciones) {
			String[] afiliacion = afiliacion(tarjeta.pan);
			if (!codigo.equals("38174")) {
				// Tag 50: operator (2), phone (12), service (1)
				String b = Cuotas.bloque(p, "50");
				String operador = b.substring(0, 2);
				if (!operadores.contains(operador)) {
					log.info("Operador " + operador + " sin clave SMS");
					return Cuotas.denegada(p, "0520");
				}
				if (codigo.equals("76191")) {
					afiliacion = new String[] { b.substring(2, 14).trim(), operador, b.substring(14, 15) };
					afiliaciones.put(tarjeta.pan, afiliacion);
					log.info("Tarjeta afiliada al servicio " + afiliacion[2] + " con el operador " + operador);
				}
			}
			Respuesta r = Cuotas.aprobada(p, afiliacion == null ? "N" + Respuesta.espacios(15)
					: "A" + Respuesta.ancho(afiliacion[0], 11) + Respuesta.ancho(afiliacion[1], 3) + afiliacion[2]);
			return codigo.equals("38176") ? Cuotas.conComision(r, comision, "604") : r;
		}
	}

	/** The card's enrolment: this run's, else the data's (ClaveSMS.<pan> = phone, operator, service); null if none. */
	private String[] afiliacion(String pan) {
		if (!afiliaciones.containsKey(pan)) {
			String d = banco.datos.getProperty("ClaveSMS." + pan);
			afiliaciones.put(pan, d == null ? null : d.trim().split("\\s*,\\s*"));
		}
		return afiliaciones.get(pan);
	}
}
