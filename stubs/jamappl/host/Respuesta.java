package jamappl.host;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * An answer of the bank's host stand-in (not a class of the real platform): the message variables
 * of the answer layout, filled as the application reads them back (ISO8583_Transacciones.get*,
 * Host_Recepcion.extraer*). Field 44 is three blocks: 175 characters of common data, 34 of
 * commission data and the data of the transaction.
 */
final class Respuesta {

	final JamBufferISO8583BaseVariables vars;
	final Date fecha = new Date();

	private final StringBuilder comunes = new StringBuilder(espacios(175));
	private final StringBuilder comision = new StringBuilder(espacios(34));
	private String especificos = "";

	/**
	 * An answer to the request with this action code (field 39): it gives back the transaction
	 * type and accounts of field 3, the reference (37), the terminal (41) and branch (42), and the
	 * host's date and time (12).
	 */
	Respuesta(Peticion p, String codigoAccion) throws ReflectiveOperationException {
		vars = MensajeISO.nuevasVariables();
		copiar(p, "TransactionTypeCode");
		copiar(p, "AccountTypeCode1");
		copiar(p, "AccountTypeCode2");
		copiar(p, "RetrievalReferenceNumber");
		copiar(p, "CardAcceptorTerminalIdentification");
		copiar(p, "CardAcceptorIdentificationCode");
		poner("DateLocalTransaction", MensajeISO.pack(new SimpleDateFormat("yyyyMMdd").format(fecha)));
		poner("TimeLocalTransaction", MensajeISO.pack(new SimpleDateFormat("HHmmss").format(fecha)));
		poner("ActionCode", MensajeISO.pack(codigoAccion));
		// Common data: date and time of the host at 5 (MMddHHmmss), accounting date at 63 (yyMMdd)
		comun(5, new SimpleDateFormat("MMddHHmmss").format(fecha));
		comun(63, new SimpleDateFormat("yyMMdd").format(fecha));
		// Commission data: amount (15 digits), currency, exchange rate (9 digits): none
		comision(0, "0000000000000000604000000000000000");
	}

	/** Gives back a variable of the request as it came. */
	void copiar(Peticion p, String nombre) throws ReflectiveOperationException {
		if (p.tiene(nombre))
			poner(nombre, p.valor(nombre));
	}

	void poner(String nombre, String valor) throws ReflectiveOperationException {
		MensajeISO.poner(vars, nombre, valor);
	}

	/** Writes into the common data of field 44 at a position. */
	void comun(int posicion, String texto) {
		comunes.replace(posicion, posicion + texto.length(), texto);
	}

	void comision(int posicion, String texto) {
		comision.replace(posicion, posicion + texto.length(), texto);
	}

	/** Sets the data of the transaction in field 44, after the common and commission blocks. */
	void campo44(String especificos) {
		this.especificos = especificos;
	}

	/** Field 44 (MensajeISO writes it into the built answer). */
	String campo44() {
		return comunes.toString() + comision + especificos;
	}

	/** The text cut or padded with spaces on the right to the width. */
	static String ancho(String texto, int ancho) {
		String t = texto == null ? "" : texto;
		return t.length() >= ancho ? t.substring(0, ancho) : t + espacios(ancho - t.length());
	}

	/** The number as digits padded with zeros on the left to the width. */
	static String ceros(long numero, int ancho) {
		String t = Long.toString(numero);
		while (t.length() < ancho)
			t = "0" + t;
		return t;
	}

	static String espacios(int n) {
		return " ".repeat(n);
	}
}
