package jamappl.host;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The accounting of each ATM in the bank's host stand-in (not a class of the real platform): its
 * remittance and the totals of what the host authorised for it, asked for from the supervisor menu
 * (Trans_Administrativa; the same requests queued while the host was unreachable come later with
 * the off-line layouts, Adm_CierreRemesaOff and Adm_BilletajeOff, and are served alike):
 * <ul>
 * <li>95380, remittance close (outputCierreRemesa): the open remittance's totals become the previous
 * remittance's and the ATM goes on with the next remittance number;</li>
 * <li>83800, totals (outputConsultaTotales): the totals of the open remittance; the acceptor's
 * close (outputTotalesInitIngresador) closes its deposits first, as the ATM starts its own again;</li>
 * <li>80800, 81800, 82800, cash loaded in the dispenser or hoppers (outputCargaEfectivo).</li>
 * </ul>
 * The last counters the ATM reports in field 123 with any message (a withdrawal, a cash load, a
 * remittance close, these requests themselves) are the host's record of its cassettes, sent back in
 * field 123 of every answer (the counters synchronisation, Dispensador.getDatosContCajeSinc, reads them).
 * The totals of a remittance are the movements of the bank's accounts ({@link Banco#mover}) made
 * with the ATM's terminal since its last close, by the first words of their concept (section
 * "Contabilidad" of the data file): withdrawals and payments (charges; a reversal, a credit, takes
 * one off) and deposits (credits), each a count and an amount in cents, in soles and in dollars. Every answer is approved (0000) and carries in field 44 the
 * reference number (16-28), the remittance number (28-32) and, for soles from 32 and for dollars
 * 223 positions further (Host_Recepcion.extraerDatosCarga): the currency, then the open
 * remittance's withdrawals, deposits and payments (from 35) and the previous remittance's (from
 * 111), each a 4-digit count and a 15-digit amount.
 */
final class Contabilidad {

	private static final Logger log = Logger.getLogger(Contabilidad.class);

	static final String[] MONEDAS = { "604", "840" };
	/** Length of a currency's block in field 44, and of the whole data. */
	static final int BLOQUE = 223;
	static final int LARGO = 32 + 2 * BLOQUE;
	static final int RETIROS = 0;
	static final int INGRESOS = 1;
	static final int PAGOS = 2;
	/** Second account type of field 3 in the acceptor's close (outputTotalesInitIngresador). */
	static final String CIERRE_INGRESADOR = "01";

	/** The totals of a remittance: per currency and kind, the count and the amount in cents. */
	static final class Totales {
		final long[][] numero = new long[MONEDAS.length][3];
		final long[][] importe = new long[MONEDAS.length][3];

		/** The counts and amounts of one currency, as field 44 carries them (4 kinds of 4 + 15 digits). */
		String bloque(int moneda) {
			StringBuilder sb = new StringBuilder();
			for (int tipo = 0; tipo < 4; tipo++)
				sb.append(Respuesta.ceros(tipo < 3 ? Math.max(0, numero[moneda][tipo]) : 0, 4))
						.append(Respuesta.ceros(tipo < 3 ? Math.max(0, importe[moneda][tipo]) : 0, 15));
			return sb.toString();
		}
	}

	/** What the host keeps of one ATM's accounting. */
	static final class Remesa {
		/** The movements of the closed remittances. */
		final Set<Banco.Movimiento> cerrados = Collections.newSetFromMap(new IdentityHashMap<>());
		Totales anterior = new Totales();
		/** The ATM's counters (field 123) of the last message that brought them. */
		String contadores = "";
	}

	private final Banco banco;
	private final String[][] conceptos = new String[3][];
	private final Map<String, Remesa> remesas = new HashMap<>();

	Contabilidad(Banco banco) {
		this.banco = banco;
		conceptos[RETIROS] = palabras("Contabilidad.Retiros");
		conceptos[INGRESOS] = palabras("Contabilidad.Ingresos");
		conceptos[PAGOS] = palabras("Contabilidad.Pagos");
	}

	void registrar(Despachador despachador) {
		despachador.seguir((p, r) -> contadores(p));
		despachador.registrar("Adm_CierreRemesa", "Adm_CierreRemesa", this::cierre, "95380");
		despachador.registrar("Adm_CierreRemesaOff", "Adm_CierreRemesaOff", this::cierre, "95380");
		despachador.registrar("Adm_CierreRemesa", "Adm_CierreRemesa", this::totales, "83800");
		despachador.registrar("Adm_CierreRemesaOff", "Adm_CierreRemesaOff", this::totales, "83800");
		despachador.registrar("Adm_Billetaje", "Adm_Billetaje", this::carga, "80800", "81800", "82800");
		despachador.registrar("Adm_BilletajeOff", "Adm_BilletajeOff", this::carga, "80800", "81800", "82800");
	}

	/** Transaction 95380. */
	Respuesta cierre(Peticion p) throws Exception {
		Banco.Cajero cajero = banco.cajero(p.terminal());
		synchronized (cajero) {
			Remesa remesa = remesa(p.terminal());
			remesa.anterior = totales(p.terminal(), remesa, RETIROS, INGRESOS, PAGOS);
			cajero.remesa++;
			log.info("Remesa cerrada del terminal " + p.terminal() + "; sigue la remesa " + cajero.remesa);
			return respuesta(p, cajero, remesa);
		}
	}

	/** Transaction 83800; the acceptor's close (second account type 01) closes the deposits. */
	Respuesta totales(Peticion p) throws Exception {
		Banco.Cajero cajero = banco.cajero(p.terminal());
		synchronized (cajero) {
			Remesa remesa = remesa(p.terminal());
			if (p.digitos("AccountTypeCode2").equals(CIERRE_INGRESADOR)) {
				totales(p.terminal(), remesa, INGRESOS);
				log.info("Cierre del ingresador del terminal " + p.terminal());
			}
			return respuesta(p, cajero, remesa);
		}
	}

	/** Transactions 80800, 81800, 82800. */
	Respuesta carga(Peticion p) throws Exception {
		Banco.Cajero cajero = banco.cajero(p.terminal());
		synchronized (cajero) {
			Remesa remesa = remesa(p.terminal());
			log.info("Carga de efectivo del terminal " + p.terminal() + ": " + remesa.contadores);
			return respuesta(p, cajero, remesa);
		}
	}

	/** Any request: the counters it brings in field 123 become the host's record of the ATM's cassettes. */
	void contadores(Peticion p) throws Exception {
		String contadores = p.valor("Field123Data");
		if (!contadores.isEmpty())
			synchronized (banco.cajero(p.terminal())) {
				remesa(p.terminal()).contadores = contadores;
			}
	}

	/** The approved answer with the ATM's remittance and totals, and the counters this request brings. */
	private Respuesta respuesta(Peticion p, Banco.Cajero cajero, Remesa remesa) throws Exception {
		contadores(p);
		cajero.tomarReferencia(p);
		Totales abierta = totales(p.terminal(), remesa);
		StringBuilder datos = new StringBuilder(Respuesta.ceros(0, 16));
		datos.append(Respuesta.ceros(cajero.referencia, 12)).append(Respuesta.ceros(cajero.remesa, 4));
		for (int m = 0; m < MONEDAS.length; m++) {
			StringBuilder bloque = new StringBuilder(MONEDAS[m]).append(abierta.bloque(m)).append(remesa.anterior.bloque(m));
			datos.append(bloque).append(Respuesta.ceros(0, BLOQUE - bloque.length()));
		}
		Respuesta r = new Respuesta(p, "0000");
		r.campo44(datos.toString());
		if (!remesa.contadores.isEmpty())
			r.poner("Field123Data", remesa.contadores);
		return r;
	}

	/** The accounting the host keeps of the ATM. */
	private synchronized Remesa remesa(String terminal) {
		return remesas.computeIfAbsent(terminal, t -> new Remesa());
	}

	/** The totals of the ATM's open remittance; the movements of the kinds given are then closed. */
	private Totales totales(String terminal, Remesa remesa, int... cerrar) {
		Totales t = new Totales();
		for (Banco.Cuenta cuenta : banco.cuentas()) {
			int moneda = Arrays.asList(MONEDAS).indexOf(cuenta.moneda);
			synchronized (banco) {
				for (Banco.Movimiento m : cuenta.movimientos) {
					int tipo = tipo(m.concepto);
					if (moneda < 0 || tipo < 0 || !terminal.equals(m.terminal) || remesa.cerrados.contains(m))
						continue;
					long importe = tipo == INGRESOS ? m.importe : -m.importe;
					t.numero[moneda][tipo] += importe < 0 ? -1 : 1;
					t.importe[moneda][tipo] += importe;
					if (Arrays.stream(cerrar).anyMatch(c -> c == tipo))
						remesa.cerrados.add(m);
				}
			}
		}
		return t;
	}

	/** The kind of a movement by the first word of its concept, or -1 if it is none of the three. */
	private int tipo(String concepto) {
		String c = normal(concepto);
		for (int tipo = 0; tipo < conceptos.length; tipo++)
			for (String palabra : conceptos[tipo])
				if (!palabra.isEmpty() && c.startsWith(palabra))
					return tipo;
		return -1;
	}

	private String[] palabras(String clave) {
		String[] p = banco.datos.getProperty(clave, "").split(",");
		for (int i = 0; i < p.length; i++)
			p[i] = normal(p[i]);
		return p;
	}

	/** Upper case without accents, so that DEPÓSITO and Deposito are the same word. */
	static String normal(String texto) {
		String t = Normalizer.normalize(texto == null ? "" : texto.trim(), Normalizer.Form.NFD);
		return t.replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT);
	}
}
