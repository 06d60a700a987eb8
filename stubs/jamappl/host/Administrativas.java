package jamappl.host;

import org.apache.log4j.Logger;

/**
 * The administrative transactions of the bank's host stand-in (not a class of the real platform):
 * transaction 91380, the key session and sign-on of an ATM (Trans_Administrativa
 * outputPuestaServicio / inputPuestaServicio), in its three kinds, told by the digit after tag 49
 * in field 48 (Trans_Administrativa.TipoPuestaServicio):
 * <ul>
 * <li>3, key transport key: a new KEK under the PIN pad's master key, in field 60;</li>
 * <li>1, PIN and MAC keys: a new TPK and TAK under that KEK, in fields 61 and 63;</li>
 * <li>4, sign-on: accepted once the ATM has its PIN key.</li>
 * </ul>
 * Every accepted answer synchronises the ATM: it carries the host's date and time (fields 12 and
 * 44), and the batch and reference numbers the ATM must go on with (44). A key field is the
 * length of the check value, the check value and the key, in hexadecimal.
 */
final class Administrativas {

	private static final Logger log = Logger.getLogger(Administrativas.class);

	static final int CARGA_PIN_MAC = 1;
	static final int CARGA_CTC = 3;
	static final int PUESTA_SERVICIO = 4;

	private final Banco banco;

	Administrativas(Banco banco) {
		this.banco = banco;
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Adm_SesionClaves", "Adm_ServicioClaves", this::sesion, "91380").anadir(60, 61, 63);
	}

	/** Transaction 91380. */
	Respuesta sesion(Peticion p) throws Exception {
		// The ATM's answer to a synchronism message of the host also has code 91380, with field 39
		if (p.tiene("ActionCode"))
			return null;
		Banco.Cajero cajero = banco.cajero(p.terminal());
		int tipo = tipoSesion(p.campo48());
		Respuesta r;
		synchronized (cajero) {
			switch (tipo) {
			case CARGA_CTC:
				cajero.kek = Cifrado.nuevaClave();
				cajero.tpk = null;
				cajero.tak = null;
				r = aceptada(p, cajero);
				r.poner("KeyTransport", "06" + Cifrado.kcv(cajero.kek) + Cifrado.cifrar(banco.claveMaestra, cajero.kek));
				log.info("Clave KEK enviada al terminal " + p.terminal());
				break;
			case CARGA_PIN_MAC:
				if (cajero.kek == null)
					return new Respuesta(p, "0909");
				cajero.tpk = Cifrado.nuevaClave();
				cajero.tak = Cifrado.nuevaClave();
				r = aceptada(p, cajero);
				r.poner("KeyPIN", "06" + Cifrado.kcv(cajero.tpk) + Cifrado.cifrar(cajero.kek, cajero.tpk));
				r.poner("KeyMAC", "06" + Cifrado.kcv(cajero.tak) + Cifrado.cifrar(cajero.kek, cajero.tak));
				log.info("Claves TPK y TAK enviadas al terminal " + p.terminal());
				break;
			default:
				if (cajero.tpk == null)
					return new Respuesta(p, "0909");
				r = aceptada(p, cajero);
				log.info("Terminal " + p.terminal() + " en servicio");
			}
		}
		return r;
	}

	/**
	 * An approved answer; it gives the ATM its remittance number and the reference number to go
	 * on with: the ATM's own, or the host's if the host has seen a later one from this ATM.
	 */
	private Respuesta aceptada(Peticion p, Banco.Cajero cajero) throws Exception {
		cajero.tomarReferencia(p);
		Respuesta r = new Respuesta(p, "0000");
		r.campo44(Respuesta.ceros(0, 18) + Respuesta.ceros(cajero.remesa, 4) + Respuesta.ceros(cajero.referencia, 12));
		return r;
	}

	/** The kind of session in field 48: after the 69-character header, a 3-digit length, tag 49 and the kind. */
	static int tipoSesion(String campo48) {
		if (campo48.length() > 74 && campo48.startsWith("49", 72))
			return Character.digit(campo48.charAt(74), 10);
		return PUESTA_SERVICIO;
	}
}
