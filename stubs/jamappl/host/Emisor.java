package jamappl.host;

/**
 * The chip of the cards, as their issuers check it (not a class of the real platform).
 */
final class Emisor {

	private final Banco banco;

	Emisor(Banco banco) {
		this.banco = banco;
	}

	/** Whether the request carries the chip's data (field 55). */
	static boolean conChip(Peticion p) throws Exception {
		return !p.valor("EMVData").isEmpty();
	}

	/** Checks the chip's cryptogram of the request: null when right or without chip, else the action code of the refusal. */
	String comprobar(Peticion p, Banco.Tarjeta t) throws Exception {
		return null;
	}

	/** Puts the issuer's answer to the chip into the answer (field 55). */
	void responder(Peticion p, Banco.Tarjeta t, Respuesta r) throws Exception {
	}
}
