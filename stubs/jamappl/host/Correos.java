package jamappl.host;

import java.util.Arrays;

import org.apache.log4j.Logger;

/**
 * The e-mails of the bank's host stand-in (not a class of the real platform): transaction 36802,
 * by which the ATM asks the bank to mail a digital receipt, a notice to the customer or an alarm
 * (Trans_VoucherDigital outputVoucher / inputVoucher, Host_Envio.setDatosVoucherDigital and
 * setDatosNotificacion). The mail block of field 48 (ISO8583_Transacciones, tag 88) gives the
 * channel, the template, the session, the customer, the sender, the recipient, the subject and
 * the body, whose fields the bank's template places, each ended by "|".
 * Nothing leaves this machine: the host writes in its log the mail it would send. A recipient
 * that is no e-mail address is refused with 0387, operation not done.
 */
final class Correos {

	private static final Logger log = Logger.getLogger(Correos.class);

	/** Widths of the mail block after its length and tag: channel, template, session, customer, document, sender, recipient, kind, subject, body. */
	static final int[] ANCHOS = { 3, 8, 30, 8, 12, 60, 60, 5, 80, 500 };

	/** Length of the answer's text in field 44 (Host_Recepcion.extraerDatosVoucherDigital). */
	static final int LARGO_DESCRIPCION = 15;

	void registrar(Despachador despachador) {
		despachador.registrar("VoucherDigital", "VoucherDigital", this::correo, "36802");
	}

	/** Transaction 36802. */
	Respuesta correo(Peticion p) throws Exception {
		String[] mail = bloque(p.campo48());
		if (mail == null || !mail[6].matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
			log.info("Correo no enviado: destinatario no valido");
			return respuesta(p, "0387", "NO ENVIADO");
		}
		log.info("Correo de " + mail[5] + " a " + mail[6] + " (" + mail[7] + "), plantilla " + mail[1] + ", sesion "
				+ mail[2] + ", cliente " + mail[3] + "\n  Asunto: " + mail[8] + "\n  Campos: "
				+ Arrays.toString(campos(mail[9])));
		return respuesta(p, "0000", "ENVIADO");
	}

	private static Respuesta respuesta(Peticion p, String codigoAccion, String descripcion) throws Exception {
		Respuesta r = Consultas.respuestaTarjeta(p, codigoAccion);
		r.campo44(Respuesta.ancho(descripcion, LARGO_DESCRIPCION));
		return r;
	}

	/** The mail block of field 48, its fields trimmed; null if the field has none. */
	static String[] bloque(String campo48) {
		int i = 69 + 3;
		if (campo48.length() < i + 2 || !campo48.startsWith("88", i))
			return null;
		i += 2;
		String[] mail = new String[ANCHOS.length];
		for (int k = 0; k < ANCHOS.length; k++) {
			int fin = Math.min(campo48.length(), i + ANCHOS[k]);
			mail[k] = i < fin ? campo48.substring(i, fin).trim() : "";
			i = fin;
		}
		return mail;
	}

	/** The fields of the body that the template places. */
	static String[] campos(String cuerpo) {
		String[] c = cuerpo.split("\\|");
		for (int k = 0; k < c.length; k++)
			c[k] = c[k].trim();
		return c;
	}
}
