package jamappl.host;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The synchronisation of an ATM with the bank's host stand-in (not a class of the real platform),
 * in the family of {@link Administrativas}. The operations whose request layouts the data file
 * lists ({@code Sincronismo.Operaciones}, section "Sincronismo") carry the ATM's remittance number,
 * the one the sign-on gave it, in the header of field 48 (positions 56-60). When it is not the one the
 * host has open for the ATM, the host refuses the request with 0704 (wait for synchronisation) and
 * then sends, as a message of its own, the synchronisation (Adm_Sincronismo, read by
 * Trans_Administrativa.inputSincronismo): its date and time (field 12), the reference number to go
 * on with (37) and its remittance number in the header of field 48. The ATM's reply (the same
 * layout back, with field 39) is taken and not answered.
 *
 * The host's remittance of an ATM moves on without the ATM when the host closes it on its own:
 * a remittance holds at most {@code Sincronismo.OperacionesPorRemesa} of those operations (0, no
 * limit); the one that fills it is served, and the next finds the ATM out of step.
 */
final class Sincronismo {

	private static final Logger log = Logger.getLogger(Sincronismo.class);

	/** Action code of the refusal: the ATM waits for the host's synchronisation. */
	static final String ESPERA_SINCRONISMO = "0704";
	/** Where the remittance number is in field 48 (Trans_Administrativa.inputSincronismo). */
	private static final int REMESA = 56;

	private final Banco banco;
	private final List<String> operaciones;
	private final int porRemesa;
	/** Operations of each ATM's open remittance, by terminal. */
	private final Map<String, Integer> contadas = new HashMap<>();
	private Despachador despachador;

	Sincronismo(Banco banco) {
		this.banco = banco;
		operaciones = Arrays.asList(banco.datos.getProperty("Sincronismo.Operaciones", "").trim().split("\\s*,\\s*"));
		porRemesa = Integer.parseInt(banco.datos.getProperty("Sincronismo.OperacionesPorRemesa", "0").trim());
	}

	void registrar(Despachador despachador) {
		this.despachador = despachador;
		despachador.previa(this::comprobar, operaciones);
		despachador.registrar("Adm_Sincronismo", "Adm_Sincronismo", this::respuestaCajero, "91380").cuando(p -> p.tiene("ActionCode"));
	}

	/** Refuses an operation that comes with another remittance than the host's, and sends the synchronisation. */
	Respuesta comprobar(Peticion p) throws Exception {
		String campo48 = p.campo48();
		if (campo48.length() < REMESA + 4)
			return null;
		Banco.Cajero cajero = banco.cajero(p.terminal());
		synchronized (cajero) {
			int remesa = Integer.parseInt(campo48.substring(REMESA, REMESA + 4));
			if (remesa != cajero.remesa) {
				log.info("Terminal " + p.terminal() + " con la remesa " + remesa + "; la del host es " + cajero.remesa + ": sincronismo");
				despachador.avisar(mensaje(p, cajero));
				return devuelta(p, ESPERA_SINCRONISMO);
			}
			int n = contadas.merge(p.terminal(), 1, Integer::sum);
			if (porRemesa > 0 && n >= porRemesa) {
				cajero.remesa++;
				contadas.remove(p.terminal());
				log.info("Remesa del terminal " + p.terminal() + " llena: el host abre la remesa " + cajero.remesa);
			}
		}
		return null;
	}

	/** A refusal that gives back every field of the request, as the answer layouts of the operations want them. */
	private static Respuesta devuelta(Peticion p, String codigo) throws Exception {
		Respuesta r = new Respuesta(p, codigo);
		for (java.lang.reflect.Field f : p.vars.getClass().getFields()) {
			String nombre = f.getName().startsWith("Input") ? f.getName().substring(5) : null;
			if (nombre != null && MensajeISO.puesto(r.vars, nombre) == null && !p.valor(nombre).isEmpty())
				r.copiar(p, nombre);
		}
		return r;
	}

	/** The host's synchronisation message: its date and time, the reference and the remittance to go on with. */
	private String mensaje(Peticion p, Banco.Cajero cajero) throws Exception {
		cajero.tomarReferencia(p);
		Respuesta s = new Respuesta(p, "0000");
		s.poner("TransactionTypeCode", MensajeISO.pack("91"));
		s.poner("AccountTypeCode1", MensajeISO.pack("90"));
		s.poner("AccountTypeCode2", MensajeISO.pack("00"));
		s.poner("FunctionCode", MensajeISO.pack("0380"));
		s.poner("RetrievalReferenceNumber", MensajeISO.pack(Respuesta.ceros(cajero.referencia, 12)));
		for (String nombre : new String[] { "EntityTypeMerchant", "CountryCode", "PoSData", "AcquiringInstitutionIdentificationCode" })
			s.copiar(p, nombre);
		String campo48 = p.campo48();
		s.poner("Field48Data", campo48.substring(0, REMESA) + Respuesta.ceros(cajero.remesa, 4) + campo48.substring(REMESA + 4, 69));
		return MensajeISO.construir("JamBufferISO8583MessageInput_Adm_Sincronismo", new int[0], s.vars, null);
	}

	/** The ATM's reply to the synchronisation: taken, not answered. */
	Respuesta respuestaCajero(Peticion p) throws Exception {
		log.info("Sincronismo confirmado por el terminal " + p.terminal() + " con codigo " + p.digitos("ActionCode"));
		return null;
	}
}
