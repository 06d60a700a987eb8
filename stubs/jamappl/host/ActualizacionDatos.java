package jamappl.host;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * The update of a customer's contact data at the bank's host stand-in (not a class of the real
 * platform): Trans_ActualizacionDatos's inquiry and confirmation.
 * <ul>
 * <li>38305: the holder's name, phones and e-mail and whether the customer allows the bank to use
 * them (Host_Recepcion.extraerDatosConsultaActDatos): the mobile and the e-mail are the card's
 * (the ones the profile answer carries), the fixed phone and the permission come from the data
 * (ActualizacionDatos.&lt;pan&gt;.Fijo, .Permiso);</li>
 * <li>38306: field 48 (tag 59: phones, e-mail, C confirm / A update, S or N permission) changes
 * them: a mobile (C) becomes the card's mobile, the e-mail its e-mail, so the next profile answer
 * carries them.</li>
 * </ul>
 * Phones go as records of a type letter (C mobile, F fixed) and 12 characters of number.
 */
final class ActualizacionDatos {

	private static final Logger log = Logger.getLogger(ActualizacionDatos.class);
	private static final Pattern TELEFONO = Pattern.compile("([CF])([0-9]+)");

	private final Banco banco;
	/** Fixed phone and permission of each card, by PAN, once read from the data. */
	private final Map<String, String[]> datos = new HashMap<>();

	ActualizacionDatos(Banco banco) {
		this.banco = banco;
	}

	void registrar(Despachador despachador) {
		despachador.registrar("ActualizacionDatos_Consulta", "ActualizacionDatos_Consulta", this::consulta, "38305");
		despachador.registrar("ActualizacionDatos_Confirmacion", "ActualizacionDatos_Confirmacion", this::confirmacion,
				"38306");
	}

	/** Transaction 38305. */
	Respuesta consulta(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Cuotas.denegada(p, "0118");
		synchronized (datos) {
			String[] d = datos(tarjeta.pan);
			StringBuilder telefonos = new StringBuilder();
			if (!tarjeta.celular.isEmpty())
				telefonos.append("C").append(Respuesta.ancho(tarjeta.celular, 12));
			if (!d[0].isEmpty())
				telefonos.append("F").append(Respuesta.ancho(d[0], 12));
			return Cuotas.aprobada(p, Respuesta.ancho(tarjeta.cliente, 13) + Respuesta.ancho(tarjeta.nombre, 47)
					+ Respuesta.espacios(100) + Respuesta.ancho(telefonos.toString(), 60) + Respuesta.ancho(tarjeta.correo, 50)
					+ d[1]);
		}
	}

	/** Transaction 38306. */
	Respuesta confirmacion(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Cuotas.denegada(p, "0118");
		// Tag 59: phones (50), e-mail (50), operation (C/A; blank: the e-mail updated straight from the
		// e-mail receipt), permission given (S), refused (N)
		String b = Respuesta.ancho(Cuotas.bloque(p, "59"), 103);
		synchronized (datos) {
			String[] d = datos(tarjeta.pan);
			if (b.charAt(100) != 'C') {
				Matcher m = TELEFONO.matcher(b.substring(0, 50).replace(" ", ""));
				while (m.find())
					if (m.group(1).equals("C"))
						tarjeta.celular = m.group(2);
					else
						d[0] = m.group(2);
				String correo = b.substring(50, 100).trim();
				if (!correo.isEmpty())
					tarjeta.correo = correo;
			}
			if (b.charAt(101) == 'S' || b.charAt(102) == 'N')
				d[1] = b.charAt(101) == 'S' ? "S" : "N";
			log.info("Datos de contacto: celular " + tarjeta.celular + ", fijo " + d[0] + ", correo " + tarjeta.correo
					+ ", permiso " + d[1]);
		}
		return Cuotas.aprobada(p, "");
	}

	/** Fixed phone and permission of a card: this run's, else the data's. */
	private String[] datos(String pan) {
		return datos.computeIfAbsent(pan, k -> new String[] {
				banco.datos.getProperty("ActualizacionDatos." + k + ".Fijo", "").trim(),
				banco.datos.getProperty("ActualizacionDatos." + k + ".Permiso", "N").trim() });
	}
}
