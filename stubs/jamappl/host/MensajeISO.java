package jamappl.host;

import java.lang.reflect.Field;

import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseMessage;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583MessageData;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Util;
import com.dtg.jam.buffer.iso8583.JamBufferISO8583Validator;

/**
 * The ISO 8583 messages of the bank's host stand-in (not a class of the real platform), read and
 * written with the application's own layouts, variables and packing (default package, reached by
 * name): a request is extracted with the layout the ATM built it with (its
 * {@code JamBufferISO8583MessageOutput_*} class), an answer is built with the layout the ATM reads
 * it with ({@code JamBufferISO8583MessageInput_*}), both with a packed header, packed bitmaps and
 * packed variable lengths, as Trans_* and Host_* do. On the line a message is its body after a
 * 4-digit length.
 *
 * Two things the host writes beyond the ATM's layouts: the fields that the ATM reads from the
 * received bitmap though its answer layout leaves them out (the keys of the key session), which
 * the host's copy of the layout sends when they have a value; and field 44 when it is longer than
 * the 999 characters the application's field class writes (the profile is over 1100): the host
 * writes that field itself in the same form, its length packed in two characters and the data.
 */
final class MensajeISO {

	static final String VARIABLES = "JamBufferISO8583Variables";
	static final String TRADUCTOR = "Util_Translator";

	/** What the build writes for field 44 until the host puts its data there. */
	private static final String MARCA_44 = "\u0001CAMPO44\u0001";

	private MensajeISO() {
	}

	/** A new set of the application's message variables. */
	static JamBufferISO8583BaseVariables nuevasVariables() throws ReflectiveOperationException {
		return (JamBufferISO8583BaseVariables) Class.forName(VARIABLES).getDeclaredConstructor().newInstance();
	}

	/**
	 * Extracts a request body with the named layout of the ATM's request; null if the layout is
	 * not there or the body does not fit it (its message type included: a reversal, e.g. 1420,
	 * keeps the transaction code of what it reverses, and only a reversal layout reads it).
	 */
	static JamBufferISO8583BaseVariables extraer(String layout, String cuerpo) throws ReflectiveOperationException {
		JamBufferISO8583BaseMessage mensaje = crear(layout);
		if (mensaje == null || !cuerpo.startsWith(JamBufferISO8583Util.pack(mensaje.getMessageType())))
			return null;
		JamBufferISO8583BaseVariables vars = nuevasVariables();
		JamBufferISO8583MessageData datos = mensaje.extract(cuerpo, vars, null, true);
		if (datos.getError().length() > 0 || !"OK".equals(datos.getMessage()))
			return null;
		return vars;
	}

	/**
	 * Builds an answer with the named layout of the ATM's answer, also sending the added fields
	 * when they have a value; returns its 4-digit length and body.
	 */
	static String construir(String layout, int[] anadidos, JamBufferISO8583BaseVariables vars, String campo44)
			throws ReflectiveOperationException {
		JamBufferISO8583BaseMessage mensaje = crear(layout);
		if (mensaje == null)
			throw new ClassNotFoundException(layout);
		for (int campo : anadidos)
			mensaje.getBitMap(campo <= 64 ? "Map1" : "Map2").setBitValue((campo - 1) % 64, 2);
		if (campo44 != null)
			poner(vars, "Field44Data", MARCA_44);
		JamBufferISO8583MessageData datos = mensaje.build(vars, false, true);
		if (datos.getError().length() > 0)
			throw new IllegalStateException(layout + ": " + datos.getError());
		String cuerpo = datos.getMessage();
		if (campo44 != null)
			cuerpo = cuerpo.replace(campo(MARCA_44), campo(campo44));
		return formatear(Integer.toString(cuerpo.length()), '0', 4, 'L') + cuerpo;
	}

	/** A field of variable length as the field classes write it: packed length, then the data. */
	private static String campo(String datos) {
		return JamBufferISO8583Util.pack(new JamBufferISO8583Validator().getString(datos.length(), "n3")) + datos;
	}

	private static JamBufferISO8583BaseMessage crear(String layout) throws ReflectiveOperationException {
		Class<?> clase;
		try {
			clase = Class.forName(layout);
		} catch (ClassNotFoundException e) {
			return null;
		}
		JamBufferISO8583BaseMessage mensaje = (JamBufferISO8583BaseMessage) clase.getDeclaredConstructor().newInstance();
		mensaje.setPackedHeader(true);
		mensaje.setPackedVariableLength(true);
		return mensaje;
	}

	/**
	 * The value of a message variable (the name that the application's field classes give it, e.g.
	 * TransactionTypeCode), as the extraction left it; null if it is not there.
	 */
	static String valor(JamBufferISO8583BaseVariables vars, String nombre) throws ReflectiveOperationException {
		String[] v = (String[]) campoVariable(vars, "Input" + nombre).get(vars);
		return v != null && v.length > 0 ? v[0] : null;
	}

	/** Sets a message variable of the answer, as the build reads it. */
	static void poner(JamBufferISO8583BaseVariables vars, String nombre, String valor) throws ReflectiveOperationException {
		campoVariable(vars, "Output" + nombre).set(vars, new String[] { valor });
	}

	/** A variable of the answer as it was set; null if it was not. */
	static String puesto(JamBufferISO8583BaseVariables vars, String nombre) throws ReflectiveOperationException {
		String[] v = (String[]) campoVariable(vars, "Output" + nombre).get(vars);
		return v != null && v.length > 0 ? v[0] : null;
	}

	private static Field campoVariable(JamBufferISO8583BaseVariables vars, String nombre) throws NoSuchFieldException {
		return vars.getClass().getField(nombre);
	}

	/** The application's packing of digits, two a character (Util_Translator.pack). */
	static String pack(String digitos) throws ReflectiveOperationException {
		return (String) Class.forName(TRADUCTOR).getMethod("pack", String.class).invoke(null, digitos);
	}

	static String unPack(String datos) throws ReflectiveOperationException {
		return (String) Class.forName(TRADUCTOR).getMethod("unPack", String.class).invoke(null, datos);
	}

	/** Pads to a length on the left ('L') or right ('R') as the application does (Util_Translator.formatString). */
	static String formatear(String texto, char relleno, int largo, char lado) throws ReflectiveOperationException {
		return (String) Class.forName(TRADUCTOR).getMethod("formatString", String.class, char.class, int.class, char.class)
				.invoke(null, texto, relleno, largo, lado);
	}
}
