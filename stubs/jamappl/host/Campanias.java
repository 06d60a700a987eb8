package jamappl.host;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The campaign of the bank's host stand-in (not a class of the real platform): the prize draw that
 * the ATM offers at the start of a transfer or card payment (Trans_Campania,
 * WallOperaciones_TarjetaPropia_Campania_*), from the campaign section of the data file:
 * <ul>
 * <li>38320 query (Host_Recepcion_Soporte.extraerDatosCampaniaConsulta): whether the campaign is
 * active on the host (S/N: the data has one), the first and last day (yyyy-MM-dd), the minimum
 * amount (12, cents) and the two lines the receipt ends with; the ATM keeps the answer for all its
 * customers of the day;</li>
 * <li>39321 registration of the customer (field 48, tag 94: customer id and operation), once per
 * customer however many operations qualify; a customer outside the campaign, 0105.</li>
 * </ul>
 */
final class Campanias {

	private static final Logger log = Logger.getLogger(Campanias.class);

	private final Banco banco;
	private final Set<String> registrados = new HashSet<>();

	Campanias(Banco banco) {
		this.banco = banco;
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Campania_Consulta", "Campania_Consulta", this::consulta, "38320");
		despachador.registrar("Campania_Consulta", "Campania_Consulta", this::registro, "39321");
	}

	/** Transaction 38320. */
	Respuesta consulta(Peticion p) throws Exception {
		Respuesta r = ConsultasCuentas.respuesta(p, "0000");
		r.campo44((dato("inicio").isEmpty() ? "N" : "S") + Respuesta.ancho(dato("inicio"), 10) + Respuesta.ancho(dato("fin"), 10)
				+ Respuesta.ceros(Cuotas.centimos("0" + dato("montoMinimo")), 12)
				+ Respuesta.ancho(dato("voucher1"), 40) + Respuesta.ancho(dato("voucher2"), 40));
		return r;
	}

	/** Transaction 39321. */
	Respuesta registro(Peticion p) throws Exception {
		String bloque = Cuotas.bloque(p, "94");
		String cliente = bloque.length() >= 8 ? bloque.substring(0, 8).trim() : "";
		if (!clientes().contains(cliente))
			return ConsultasCuentas.respuesta(p, "0105");
		synchronized (registrados) {
			if (registrados.add(cliente))
				log.info("Cliente " + cliente + " registrado en la campania (" + bloque.substring(8).trim() + ")");
		}
		return ConsultasCuentas.respuesta(p, "0000");
	}

	/** The customers the campaign is for (campania.clientes, separated by commas). */
	List<String> clientes() {
		return Arrays.asList(dato("clientes").split("\\s*,\\s*"));
	}

	private String dato(String clave) {
		return banco.datos.getProperty("campania." + clave, "").trim();
	}
}
