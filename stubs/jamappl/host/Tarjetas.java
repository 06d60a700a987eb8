package jamappl.host;

import org.apache.log4j.Logger;

/**
 * The card's own transactions at the bank's host stand-in (not a class of the real platform):
 * <ul>
 * <li>71000, PIN change (Trans_CambioPin, Host_Envio.setDatosCambioPin): the PIN block of field 52
 * must hold the card's PIN (a wrong one counts as a wrong try, as in the profile query); the new
 * PIN comes as a PIN block under tag 34 of field 48 and is the card's PIN from then on, for the
 * rest of the run; a forced change is then done. A block with no valid PIN: 0105;</li>
 * <li>38192, what to do with a card the ATM holds (Trans_TratamientoMedia, tag 90 of field 48:
 * the case, 1 PIN tries exceeded, 2 card not taken, 3 card expired, 4 reader fault): the bank's
 * order for that case in its data ({@code TratamientoTarjeta.<case>}): block, capture, hours
 * blocked, show and print the notice;</li>
 * <li>38199, the CV3 to write on the card before it is given back (Trans_Consultas
 * outputConsultaCV3 / inputConsultaCV3): the card's CV3, at 60 of the common data of field 44;
 * and the reversal of the CV3 (of 38199, or of the profile query 38190 that gave it) when the
 * ATM could not write it.</li>
 * </ul>
 * A card the bank does not have: 0118.
 */
final class Tarjetas {

	private static final Logger log = Logger.getLogger(Tarjetas.class);

	private final Banco banco;

	Tarjetas(Banco banco) {
		this.banco = banco;
	}

	void registrar(Despachador despachador) {
		despachador.registrar("CambioPin", "CambioPin", this::cambioPin, "71000");
		despachador.registrar("TratamientoTarjeta", "TratamientoTarjeta", this::tratamiento, "38192");
		despachador.registrar("Consulta_GrabarCV3", "Consulta_GrabarCV3", this::cv3, "38199");
		despachador.registrar("AnulacionHost", "AnulacionHost", this::anulacionCV3, "38199", "38190");
	}

	/** Transaction 71000. */
	Respuesta cambioPin(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Consultas.respuestaTarjeta(p, "0118");
		synchronized (tarjeta) {
			String codigo = Consultas.pin(banco, p, tarjeta, p.digitos("PIN"));
			if (!codigo.equals("0000"))
				return Consultas.respuestaTarjeta(p, codigo);
			String bloque = Cuotas.bloque(p, "34");
			String nuevo = Consultas.pinDelBloque(banco, p, MensajeISO.unPack(bloque.substring(0, Math.min(8, bloque.length()))));
			if (nuevo == null) {
				log.info("Cambio de PIN: el bloque del nuevo PIN no es valido");
				return Consultas.respuestaTarjeta(p, "0105");
			}
			tarjeta.pin = nuevo;
			tarjeta.cambioPin = "N";
			log.info("PIN de la tarjeta cambiado");
		}
		Respuesta r = Consultas.respuestaTarjeta(p, "0000");
		// Clave SMS affiliation: none
		r.campo44(Respuesta.ancho("N", 16));
		return r;
	}

	/** Transaction 38192. */
	Respuesta tratamiento(Peticion p) throws Exception {
		String bloque = Cuotas.bloque(p, "90");
		String caso = bloque.isEmpty() ? "" : bloque.substring(0, 1);
		String orden = banco.datos.getProperty("TratamientoTarjeta." + caso);
		if (orden == null) {
			log.info("Tratamiento de tarjeta: caso desconocido \"" + caso + "\"");
			return Consultas.respuestaTarjeta(p, "0105");
		}
		String[] o = orden.split(",");
		String bloquear = o[0].trim();
		String capturar = o[1].trim();
		int horas = Integer.parseInt(o[2].trim());
		String aviso = o[3].trim();
		log.info("Tratamiento de tarjeta, caso " + caso + ": bloquear " + bloquear + ", capturar " + capturar + ", horas "
				+ horas + ", aviso " + aviso);
		Respuesta r = Consultas.respuestaTarjeta(p, "0000");
		r.campo44(bloquear + capturar + Respuesta.ceros(horas, 3) + aviso);
		return r;
	}

	/** Transaction 38199. */
	Respuesta cv3(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Consultas.respuestaTarjeta(p, "0118");
		log.info("CV3 de la tarjeta: " + tarjeta.cv3);
		Respuesta r = Consultas.respuestaTarjeta(p, "0000");
		r.comun(60, Respuesta.ancho(tarjeta.cv3, 3));
		return r;
	}

	/**
	 * The reversal of transaction 38199 (Trans_AnulacionCV3) or of the profile query 38190
	 * (Trans_Anulacion), sent when the ATM could not write on the card the CV3 they gave: the bank
	 * takes the new CV3 back, so the card's track stays valid with the CV3 it has, and approves the
	 * reversal with 0400 (ISO8583_Transacciones validaAutorizadaAnulacion). The reason (field 25)
	 * and the original request (field 56) go to the log.
	 */
	Respuesta anulacionCV3(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		if (tarjeta == null)
			return Consultas.respuestaTarjeta(p, "0118");
		log.info("Anulacion del CV3 " + tarjeta.cv3 + " de la tarjeta, causa " + p.digitos("MessageReasonCode")
				+ ", operacion original " + p.valor("OriginalTransactionData").trim());
		return Consultas.respuestaTarjeta(p, "0400");
	}

}
