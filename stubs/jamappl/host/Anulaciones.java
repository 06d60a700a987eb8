package jamappl.host;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The reversals of the bank's host stand-in (not a class of the real platform) that no family of
 * transactions keeps itself. The ATM keeps a reversal of the messages below (Trans_Anulacion, from
 * WallCommunications_SendToHost and Trans_CashOut) and sends it when the operation does not end
 * (an inquiry cancelled at its commission screen, a card kept, an answer that did not come): 1420
 * (AnulacionSIA), or 9420 (AnulacionHost) for the messages it sends to the host, with the
 * transaction code (fields 3 and 24) and the reference (field 37) of the original. The host keeps
 * the account movements each operation made, by terminal, reference and code: a reversal moves
 * them back and is approved, 0400; a reversal of an operation that moved nothing (an inquiry) is
 * acknowledged the same. The own cards' withdrawals (Retiros), their insurance (Seguros) and the
 * CV3 (Tarjetas) are reversed by their families.
 */
final class Anulaciones {

	private static final Logger log = Logger.getLogger(Anulaciones.class);

	/** The codes of the messages the ATM keeps a reversal for. */
	private static final String[] CODIGOS = { "01100", "01217", "01402", "30000", "30217", "31000", "31217", "38185",
			"38217", "71000", "71217", "40100", "41100", "40312", "25000", "25181", "38216", "19100", "40101", "18180",
			"45000", "76191", "44100", "46100", "50799" };
	/** The action code of an approved reversal. */
	private static final String APROBADA = "0400";

	private final Banco banco;
	/** How many movements of the run went to an operation already. */
	private int vistos;
	/** The movements of the operations not reversed, by their key. */
	private final Map<String, List<Map.Entry<Banco.Cuenta, Banco.Movimiento>>> operaciones = new HashMap<>();

	Anulaciones(Banco banco) {
		this.banco = banco;
	}

	void registrar(Despachador despachador) {
		despachador.registrar("AnulacionSIA", "AnulacionSIA", this::anulacion, CODIGOS);
		despachador.registrar("AnulacionHost", "AnulacionHost", this::anulacion, CODIGOS);
		despachador.seguir(this::atendida);
	}

	/** Keeps the movements made since the last answer as the request's operation (not a reversal's). */
	void atendida(Peticion p, Respuesta r) throws Exception {
		List<Map.Entry<Banco.Cuenta, Banco.Movimiento>> movimientos = banco.movimientos(vistos);
		vistos += movimientos.size();
		if (!movimientos.isEmpty() && !APROBADA.equals(MensajeISO.unPack(MensajeISO.puesto(r.vars, "ActionCode"))))
			operaciones.put(clave(p), movimientos);
	}

	/** A reversal. */
	Respuesta anulacion(Peticion p) throws Exception {
		List<Map.Entry<Banco.Cuenta, Banco.Movimiento>> movimientos;
		synchronized (banco) {
			movimientos = operaciones.remove(clave(p));
			if (movimientos != null)
				for (Map.Entry<Banco.Cuenta, Banco.Movimiento> m : movimientos)
					banco.mover(m.getKey(), -m.getValue().importe, "EXTORNO " + m.getValue().concepto, p.terminal());
		}
		log.info(movimientos == null ? "Extorno sin operacion que anular" : "Extorno de " + movimientos.size() + " movimientos");
		return Retiros.respuesta(p, APROBADA, null, 0);
	}

	/**
	 * The key of an operation: terminal, reference and transaction code (the ATM numbers the
	 * messages to the host and the others apart, so one reference may come twice).
	 */
	private static String clave(Peticion p) throws Exception {
		return Retiros.clave(p) + "/" + p.codigo();
	}
}
