package jamappl.host;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The withdrawal insurance of the bank's host stand-in (not a class of the real platform),
 * offered during an own card's withdrawal (Trans_Retiro outputConsultaSeguro / outputSeguro,
 * Host_Recepcion.extraerDatosSeguro):
 * <ul>
 * <li>38112 (48112 in an instalment cash advance), the offer: to the cards of the data, the
 * premium in the account's currency and the card's e-mail (field 47; without one the ATM does not
 * offer it); to other cards 0105;</li>
 * <li>48100, the enrolment: the premium is charged to the account and the answer carries the
 * premium, e-mail, identity document and the new certificate's number (field 47);</li>
 * <li>the reversal of an enrolment (9420, Trans_AnulacionSeguro, code 48100 and the
 * enrolment's reference): the premium goes back to the account, 0400.</li>
 * </ul>
 */
final class Seguros {

	private static final Logger log = Logger.getLogger(Seguros.class);

	private final Banco banco;
	private final List<String> tarjetas;
	private long certificados;
	/** The enrolments not reversed, by terminal and reference: the account and the premium. */
	private final Map<String, Map.Entry<Banco.Cuenta, Long>> altas = new HashMap<>();

	Seguros(Banco banco) {
		this.banco = banco;
		tarjetas = Arrays.asList(banco.datos.getProperty("SeguroRetiroTarjetas", "").trim().split("\\s*,\\s*"));
		certificados = Long.parseLong(banco.datos.getProperty("SeguroRetiroCertificado", "1").trim());
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Seguro_Consulta", "Seguro_Consulta", this::consulta, "38112", "48112");
		despachador.registrar("Seguro_Alta", "Seguro_Alta", this::alta, "48100");
		despachador.registrar("AnulacionHost", "AnulacionHost", this::anulacion, "48100");
	}

	/** Transaction 38112. */
	Respuesta consulta(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		Banco.Cuenta cuenta = Retiros.cuenta(p, tarjeta);
		if (cuenta == null || !tarjetas.contains(tarjeta.pan))
			return Retiros.respuesta(p, "0105", null, 0);
		Respuesta r = Retiros.respuesta(p, "0000", null, 0);
		r.poner("Field47Data", prima(cuenta) + cuenta.moneda + tarjeta.correo);
		return r;
	}

	/** Transaction 48100. */
	Respuesta alta(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		Banco.Cuenta cuenta = Retiros.cuenta(p, tarjeta);
		if (cuenta == null || tarjeta.correo.isEmpty() || !tarjetas.contains(tarjeta.pan))
			return Retiros.respuesta(p, "0105", null, 0);
		long prima = Long.parseLong(prima(cuenta));
		String certificado;
		synchronized (banco) {
			if (prima > cuenta.saldo)
				return Retiros.respuesta(p, "0116", cuenta, prima);
			banco.mover(cuenta, -prima, "SEGURO DE RETIRO", p.terminal());
			certificado = Respuesta.ceros(certificados++, 20);
			altas.put(Retiros.clave(p), Map.entry(cuenta, prima));
		}
		log.info("Seguro de retiro " + certificado + " de la tarjeta " + tarjeta.pan + ", prima " + prima);
		String[] documento = banco.datos.getProperty("SeguroRetiroDocumento." + tarjeta.pan, "L,").split(",", 2);
		Respuesta r = Retiros.respuesta(p, "0000", cuenta, prima);
		r.poner("Field47Data", prima(cuenta) + cuenta.moneda + Respuesta.ancho(tarjeta.correo, 60) + documento[0].trim()
				+ Respuesta.ancho(documento[1].trim(), 11) + certificado);
		return r;
	}

	/** The reversal of transaction 48100. */
	Respuesta anulacion(Peticion p) throws Exception {
		Map.Entry<Banco.Cuenta, Long> alta;
		synchronized (banco) {
			alta = altas.remove(Retiros.clave(p));
			if (alta != null)
				banco.mover(alta.getKey(), alta.getValue(), "EXTORNO SEGURO DE RETIRO", p.terminal());
		}
		log.info(alta == null ? "Extorno sin seguro que anular" : "Extorno del seguro de retiro, prima " + alta.getValue());
		Respuesta r = Retiros.respuesta(p, "0400", null, 0);
		r.copiar(p, "RetrievalReferenceNumber");
		return r;
	}

	/** The premium in the account's currency, in cents (12 digits). */
	private String prima(Banco.Cuenta cuenta) {
		return Respuesta.ceros(Cuotas.centimos(banco.datos.getProperty("SeguroRetiroPrima." + cuenta.moneda, "0")), 12);
	}
}
