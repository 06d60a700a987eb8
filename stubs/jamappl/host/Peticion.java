package jamappl.host;

import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * A request of the ATM as the bank's host stand-in read it (not a class of the real platform):
 * the message variables the layout of the request filled, with the values the host works with.
 */
final class Peticion {

	final JamBufferISO8583BaseVariables vars;

	Peticion(JamBufferISO8583BaseVariables vars) {
		this.vars = vars;
	}

	/** A variable as it came (packed fields stay packed); "" if the request did not have it. */
	String valor(String nombre) throws ReflectiveOperationException {
		String v = MensajeISO.valor(vars, nombre);
		return v == null ? "" : v;
	}

	boolean tiene(String nombre) throws ReflectiveOperationException {
		return MensajeISO.valor(vars, nombre) != null;
	}

	/** A packed variable as digits. */
	String digitos(String nombre) throws ReflectiveOperationException {
		return MensajeISO.unPack(valor(nombre));
	}

	/**
	 * The transaction code the ATM gives the request (ISO8583_Transacciones.Transaccion): the
	 * transaction type of field 3 and the function code of field 24, e.g. 91380 or 38190.
	 */
	String codigo() throws ReflectiveOperationException {
		String tipo = digitos("TransactionTypeCode");
		String funcion = digitos("FunctionCode");
		return tipo + (funcion.length() > 3 ? funcion.substring(funcion.length() - 3) : funcion);
	}

	/** The card number: field 2, or the track 2 up to its separator. */
	String pan() throws ReflectiveOperationException {
		String pan = valor("PAN").trim();
		if (pan.isEmpty()) {
			String pista = valor("Track2Data");
			int separador = pista.indexOf('=');
			pan = separador < 0 ? pista : pista.substring(0, separador);
		}
		return pan.trim();
	}

	String terminal() throws ReflectiveOperationException {
		return valor("CardAcceptorTerminalIdentification").trim();
	}

	/** Field 48: a 69-character header, then the blocks of the transaction. */
	String campo48() throws ReflectiveOperationException {
		return valor("Field48Data");
	}
}
