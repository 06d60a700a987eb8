package jamappl.host;

import org.apache.log4j.Logger;

/**
 * The saved (frequent) operations of the bank's host stand-in (not a class of the real platform),
 * kept on each card (Banco.Tarjeta.frecuentes) from the data and as the run changes them
 * (Trans_Frecuentes, Host_Envio.setDatosAltaFrecuente / setDatosBajaFrecuente):
 * <ul>
 * <li>38209, save an operation (field 48, tag 53: kind, account, destination, holder, amount in
 * cents, currency): it gets a new affiliation number; a seventh withdrawal: 0105;</li>
 * <li>38210, delete a saved operation (tag 52: affiliation, kind): an affiliation the card does not
 * have: 0105.</li>
 * </ul>
 * The saved withdrawals go in the profile answer (Host_Recepcion.extraerDatosPerfil) as the fast
 * withdrawals the ATM offers before its menu.
 */
final class Frecuentes {

	private static final Logger log = Logger.getLogger(Frecuentes.class);

	/** Kinds of saved withdrawal: from an account, from the card (Trans_Frecuentes.RETIRO_*). */
	static final String RETIRO_CUENTA = "P019";
	static final String RETIRO_TARJETA = "P018";
	/** Saved withdrawals in the profile: 6 records of 33 positions. */
	static final int RETIROS_PERFIL = 6;

	/** A saved operation. */
	static final class Operacion {
		String afiliacion;
		String tipo;
		String alias = "";
		String cuenta;
		String destino;
		String titular;
		long importe;
		String moneda;

		boolean esRetiro() {
			return tipo.equals(RETIRO_CUENTA) || tipo.equals(RETIRO_TARJETA);
		}
	}

	private final Banco banco;
	private int afiliaciones;

	/**
	 * Reads the saved operations of the data: RetiroFrecuente.&lt;PAN&gt;.&lt;n&gt; = affiliation,
	 * amount (whole units), currency, account (none: from the card).
	 */
	Frecuentes(Banco banco) {
		this.banco = banco;
		afiliaciones = Integer.parseInt(banco.datos.getProperty("AfiliacionFrecuente", "100000").trim());
		for (String clave : new java.util.TreeSet<>(banco.datos.stringPropertyNames())) {
			String[] k = clave.split("\\.");
			Banco.Tarjeta tarjeta = banco.tarjeta(k.length == 3 && k[0].equals("RetiroFrecuente") ? k[1] : null);
			if (tarjeta == null)
				continue;
			String[] v = banco.datos.getProperty(clave).split(",", -1);
			Operacion o = new Operacion();
			o.afiliacion = v[0].trim();
			o.importe = Cuotas.centimos(v[1]);
			o.moneda = v[2].trim();
			o.cuenta = v[3].trim();
			o.tipo = o.cuenta.isEmpty() ? RETIRO_TARJETA : RETIRO_CUENTA;
			o.destino = "";
			o.titular = "";
			tarjeta.frecuentes.add(o);
		}
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Frecuente_Alta", "Frecuente_Alta", this::alta, "38209");
		despachador.registrar("Frecuente_Baja", "Frecuente_Baja", this::baja, "38210");
	}

	/** Transaction 38209. */
	Respuesta alta(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		// After the 69-character header and the block's length: tag 53, kind (4), alias (10),
		// account (30), long alias (30), IBAN (4), destination (30), holder (40), amount (12), currency (3)
		String d = p.campo48().substring(72);
		Operacion o = new Operacion();
		o.tipo = d.substring(2, 6);
		o.alias = d.substring(6, 16).trim();
		o.cuenta = d.substring(16, 46).trim();
		o.destino = d.substring(80, 110).trim();
		o.titular = d.substring(110, 150).trim();
		o.importe = Long.parseLong(d.substring(150, 162).trim());
		o.moneda = d.substring(162, 165);
		if (tarjeta == null)
			return Retiros.respuesta(p, "0118", null, 0);
		synchronized (tarjeta) {
			if (o.esRetiro() && tarjeta.frecuentes.stream().filter(Operacion::esRetiro).count() >= RETIROS_PERFIL)
				return Retiros.respuesta(p, "0105", null, 0);
			o.afiliacion = Respuesta.ceros(++afiliaciones, 6);
			tarjeta.frecuentes.add(o);
		}
		log.info("Operacion frecuente " + o.tipo + " guardada con afiliacion " + o.afiliacion);
		return Retiros.respuesta(p, "0000", null, 0);
	}

	/** Transaction 38210. */
	Respuesta baja(Peticion p) throws Exception {
		Banco.Tarjeta tarjeta = banco.tarjeta(p.pan());
		// tag 52, affiliation (6), kind (4), alias (10)
		String afiliacion = p.campo48().substring(74, 80);
		boolean borrada;
		if (tarjeta == null)
			return Retiros.respuesta(p, "0118", null, 0);
		synchronized (tarjeta) {
			borrada = tarjeta.frecuentes.removeIf(o -> o.afiliacion.equals(afiliacion));
		}
		log.info("Baja de la operacion frecuente " + afiliacion + (borrada ? "" : ": la tarjeta no la tiene"));
		return Retiros.respuesta(p, borrada ? "0000" : "0105", null, 0);
	}

	/**
	 * The card's saved withdrawals as the profile block gives them: 6 records of affiliation (6,
	 * 000000 for none), amount in whole units (4), currency (3), account type (2) and account (18).
	 */
	static String perfil(Banco banco, Banco.Tarjeta tarjeta) {
		StringBuilder s = new StringBuilder();
		synchronized (tarjeta) {
			for (Operacion o : tarjeta.frecuentes) {
				if (!o.esRetiro() || s.length() == RETIROS_PERFIL * 33)
					continue;
				Banco.Cuenta c = banco.cuenta(o.cuenta);
				s.append(o.afiliacion).append(Respuesta.ceros(o.importe / 100, 4)).append(o.moneda)
						.append(c == null ? "30" : c.tipo).append(Respuesta.ancho(o.cuenta, 18));
			}
		}
		while (s.length() < RETIROS_PERFIL * 33)
			s.append("000000").append(Respuesta.espacios(27));
		return s.toString();
	}
}
