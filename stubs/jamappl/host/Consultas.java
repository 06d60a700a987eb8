package jamappl.host;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * The inquiries of the bank's host stand-in (not a class of the real platform): the profile
 * query of an own card, 38190 (38212 when chained), that opens every session of an own card
 * (Trans_Consultas outputConsultaPerfil / inputConsultaPerfil, Host_Recepcion.extraerDatosPerfil).
 * It checks the card and its PIN and answers with the card's accounts and data:
 * <ul>
 * <li>a card the bank does not have: 0118;</li>
 * <li>a wrong PIN: 0117 with the number of wrong tries in a row (WallGeneral_IntentosPIN: the last
 * allowed one shows the tries exceeded); the card is then blocked: 0206, keep the card;</li>
 * <li>otherwise 0000 and the profile.</li>
 * </ul>
 */
final class Consultas {

	private static final Logger log = Logger.getLogger(Consultas.class);

	/** Length of the profile block in field 44 (Host_Recepcion.extraerDatosPerfil reads up to 920). */
	static final int LARGO_PERFIL = 920;
	static final int CUENTAS_PERFIL = 8;

	private final Banco banco;

	Consultas(Banco banco) {
		this.banco = banco;
	}

	void registrar(Despachador despachador) {
		despachador.registrar("Consulta_Perfil", "Consulta_Perfil", this::perfil, "38190", "38212");
	}

	/** Transactions 38190 and 38212. */
	Respuesta perfil(Peticion p) throws Exception {
		String pan = p.pan();
		String retener = banco.datos.getProperty("Retener." + pan);
		if (retener != null) {
			log.info("Tarjeta a retener");
			return respuesta(p, retener.trim(), null);
		}
		Banco.Tarjeta tarjeta = banco.tarjeta(pan);
		if (tarjeta == null) {
			log.info("Tarjeta desconocida");
			return respuesta(p, "0118", null);
		}
		synchronized (tarjeta) {
			return respuesta(p, pin(banco, p, tarjeta, p.digitos("PIN")), tarjeta);
		}
	}

	/**
	 * Checks a PIN block of the card sent under the ATM's PIN key: 0000 when it holds the card's
	 * PIN (the wrong tries start again), 0117 when not (one more wrong try), 0206 when the card is
	 * already blocked by its wrong tries, 0909 when the ATM has no PIN key. Called with the card
	 * locked.
	 */
	static String pin(Banco banco, Peticion p, Banco.Tarjeta tarjeta, String bloque) throws Exception {
		if (tarjeta.fallidos >= banco.intentosPin)
			return "0206";
		if (banco.cajero(p.terminal()).tpk == null)
			return "0909";
		if (!tarjeta.pin.equals(pinDelBloque(banco, p, bloque))) {
			tarjeta.fallidos++;
			log.info("PIN incorrecto, intento fallido " + tarjeta.fallidos + " de " + banco.intentosPin);
			return "0117";
		}
		tarjeta.fallidos = 0;
		return "0000";
	}

	/** The PIN of a PIN block of the request's card under the ATM's PIN key; null if it holds none. */
	static String pinDelBloque(Banco banco, Peticion p, String bloque) throws Exception {
		String tpk = banco.cajero(p.terminal()).tpk;
		if (tpk == null || !bloque.matches("[0-9A-Fa-f]{16}"))
			return null;
		String pan = p.pan();
		String pan12 = pan.length() >= 13 ? pan.substring(pan.length() - 13, pan.length() - 1)
				: Respuesta.ceros(Long.parseLong(pan), 12);
		return Cifrado.pin(tpk, bloque, pan12);
	}

	/** An answer about the request's card: it gives back the card number, amount and currency. */
	static Respuesta respuestaTarjeta(Peticion p, String codigoAccion) throws Exception {
		Respuesta r = new Respuesta(p, codigoAccion);
		r.copiar(p, "PAN");
		r.copiar(p, "ValueAmountTransaction");
		r.copiar(p, "CurrencyCode");
		return r;
	}

	/** The answer with the card's profile block (accounts only when approved). */
	private Respuesta respuesta(Peticion p, String codigoAccion, Banco.Tarjeta tarjeta) throws Exception {
		Respuesta r = respuestaTarjeta(p, codigoAccion);
		if (tarjeta == null)
			return r;
		// Common data: CV3 at 60 (blanks: the bank gives it when the ATM asks, 38199), mobile
		// phone at 111, e-mail at 120
		boolean cv3AlDevolver = banco.datos.getProperty("CV3AlDevolver", "").contains(tarjeta.pan);
		r.comun(60, cv3AlDevolver ? "   " : Respuesta.ancho(tarjeta.cv3, 3));
		r.comun(111, Respuesta.ancho(tarjeta.celular, 9));
		r.comun(120, Respuesta.ancho(tarjeta.correo, 50));
		StringBuilder perfil = new StringBuilder(Respuesta.espacios(LARGO_PERFIL));
		if (codigoAccion.equals("0000")) {
			// Up to 8 accounts of 62 positions: number at 4 (30), type at 56 (2), currency at 58 (3)
			List<Banco.Cuenta> cuentas = tarjeta.cuentas;
			for (int i = 0; i < CUENTAS_PERFIL && i < cuentas.size(); i++) {
				Banco.Cuenta c = cuentas.get(i);
				int j = 62 * i;
				perfil.replace(j, j + 4, Respuesta.ceros(i + 1, 4));
				perfil.replace(j + 4, j + 34, Respuesta.ancho(c.numero, 30));
				perfil.replace(j + 56, j + 58, c.tipo);
				perfil.replace(j + 58, j + 61, c.moneda);
			}
			// Transfer limits, customer id
			perfil.replace(496, 508, Respuesta.ceros(banco.transferenciaMinima, 12));
			perfil.replace(508, 520, Respuesta.ceros(banco.transferenciaMaxima, 12));
			perfil.replace(520, 528, Respuesta.ancho(tarjeta.cliente, 8));
			// The ATM's exchange rate, for its transfer limits in dollars
			r.comision(21, Transferencias.tasaPerfil(banco));
			// Saved fast withdrawals: 6 records of 33 positions from 720, affiliation 000000 for none
			perfil.replace(720, 918, Frecuentes.perfil(banco, tarjeta));
			// Forced PIN change S/N
			perfil.replace(919, 920, Respuesta.ancho(tarjeta.cambioPin, 1));
			// Interactive ad and customer data (address, document) in field 47
			r.poner("Field47Data", Publicidad.campo47(banco, tarjeta));
		}
		// Wrong PIN tries in a row
		perfil.replace(918, 919, Integer.toString(Math.min(9, tarjeta.fallidos)));
		r.campo44(perfil.toString());
		return r;
	}
}
