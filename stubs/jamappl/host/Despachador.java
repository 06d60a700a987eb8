package jamappl.host;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

import com.dtg.jam.buffer.iso8583.JamBufferISO8583BaseVariables;

/**
 * The transactions the bank's host stand-in serves (not a class of the real platform), by the
 * transaction code of the request (type of field 3 and function code of field 24, as
 * ISO8583_Transacciones.Transaccion): each with the layout the ATM builds the request with, the
 * layout it reads the answer with, and the work that makes the answer. A request is read with
 * the request layouts in turn until one reads it and gives one of its codes.
 */
final class Despachador {

	private static final Logger log = Logger.getLogger(Despachador.class);

	/** Prefix of the names of the ATM's request layouts. */
	private static final String SALIDA = "JamBufferISO8583MessageOutput_";

	/** The work of one transaction: the answer to a request, or null when none is due. */
	interface Atencion {
		Respuesta atender(Peticion peticion) throws Exception;
	}

	/** Told of each answer given (e.g. to keep what an operation did, for its reversal). */
	interface Seguimiento {
		void atendida(Peticion peticion, Respuesta respuesta) throws Exception;
	}

	/** Whether a transaction takes a request. */
	interface Condicion {
		boolean cumple(Peticion peticion) throws Exception;
	}

	/** A transaction served. */
	static final class Operacion {
		final List<String> codigos;
		final String salida;
		final String entrada;
		final Atencion atencion;
		int[] anadidos = {};
		Condicion condicion;

		Operacion(String salida, String entrada, Atencion atencion, String... codigos) {
			this.codigos = Arrays.asList(codigos);
			this.salida = salida;
			this.entrada = entrada;
			this.atencion = atencion;
		}

		/**
		 * Fields of the answer that the ATM reads from the received bitmap though its answer layout
		 * leaves them out: the host sends them when they have a value.
		 */
		Operacion anadir(int... campos) {
			anadidos = campos;
			return this;
		}

		/**
		 * Takes only the requests that meet the condition (e.g. the cards of one family), so that
		 * several families can serve the same code; such transactions are tried before the others.
		 */
		Operacion cuando(Condicion condicion) {
			this.condicion = condicion;
			return this;
		}
	}

	private final List<Operacion> operaciones = new ArrayList<>();
	/** Checks of requests before their transaction, by request layout: an answer of the check is the answer. */
	private final Map<String, Atencion> previas = new HashMap<>();
	/** Messages the host sends on its own after the answer. */
	private final List<String> avisos = new ArrayList<>();
	/** Work told of each answer given. */
	private final List<Seguimiento> seguimientos = new ArrayList<>();

	/** A check made on the requests of these layouts before their transaction (e.g. that the ATM is in step with the host). */
	void previa(Atencion atencion, List<String> salidas) {
		for (String salida : salidas)
			previas.put(SALIDA + salida, atencion);
	}

	/** Tells the work of each answer given, after its transaction. */
	void seguir(Seguimiento seguimiento) {
		seguimientos.add(seguimiento);
	}

	/** A message the host sends on its own, after the answer to the request being served. */
	synchronized void avisar(String mensaje) {
		avisos.add(mensaje);
	}

	/** The messages to send after the last answer, taken. */
	synchronized List<String> avisos() {
		List<String> a = new ArrayList<>(avisos);
		avisos.clear();
		return a;
	}

	/**
	 * Serves a transaction: its codes, the names of its request and answer layouts (without the
	 * JamBufferISO8583MessageOutput_/Input_ prefix) and its work.
	 */
	Operacion registrar(String salida, String entrada, Atencion atencion, String... codigos) {
		Operacion op = new Operacion(SALIDA + salida, "JamBufferISO8583MessageInput_" + entrada,
				atencion, codigos);
		operaciones.add(op);
		return op;
	}

	/**
	 * The answer to a message of the ATM (4-digit length and body), or null if none is due. The
	 * transactions with a condition are tried first, then the others, each in the order they were
	 * registered. Each request layout reads the message once: the conditions only read the request.
	 */
	String atender(String mensaje) throws Exception {
		String cuerpo = mensaje.substring(4);
		// the request as each layout read it; null when the layout does not read the message
		Map<String, Peticion> leidas = new HashMap<>();
		for (boolean condicionales : new boolean[] { true, false })
			for (Operacion op : operaciones) {
				if ((op.condicion != null) != condicionales)
					continue;
				if (!leidas.containsKey(op.salida)) {
					JamBufferISO8583BaseVariables vars = MensajeISO.extraer(op.salida, cuerpo);
					leidas.put(op.salida, vars == null ? null : new Peticion(vars));
				}
				Peticion peticion = leidas.get(op.salida);
				if (peticion == null)
					continue;
				String codigo = peticion.codigo();
				if (!op.codigos.contains(codigo) || op.condicion != null && !op.condicion.cumple(peticion))
					continue;
				log.info("Solicitud " + codigo + " (" + op.salida + ") del terminal " + peticion.terminal());
				Atencion previa = previas.get(op.salida);
				Respuesta respuesta = previa == null ? null : previa.atender(peticion);
				if (respuesta == null)
					respuesta = op.atencion.atender(peticion);
				if (respuesta == null)
					return null;
				for (Seguimiento s : seguimientos)
					s.atendida(peticion, respuesta);
				log.info("Respuesta " + codigo + " (" + op.entrada + ") con codigo de accion "
						+ MensajeISO.unPack(MensajeISO.puesto(respuesta.vars, "ActionCode")));
				return MensajeISO.construir(op.entrada, op.anadidos, respuesta.vars, respuesta.campo44());
			}
		log.warn("Mensaje no atendido: ninguna transaccion lo reconoce (" + cuerpo.length() + " caracteres)");
		return null;
	}
}
