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
		Banco.Tarjeta tarjeta = banco.tarjeta(pan);
		if (tarjeta == null) {
			log.info("Tarjeta desconocida");
			return respuesta(p, "0118", null);
		}
		synchronized (tarjeta) {
			if (tarjeta.fallidos >= banco.intentosPin)
				return respuesta(p, "0206", tarjeta);
			Banco.Cajero cajero = banco.cajero(p.terminal());
			if (cajero.tpk == null)
				return respuesta(p, "0909", tarjeta);
			String pan12 = pan.length() >= 13 ? pan.substring(pan.length() - 13, pan.length() - 1)
					: Respuesta.ceros(Long.parseLong(pan), 12);
			String pin = Cifrado.pin(cajero.tpk, p.digitos("PIN"), pan12);
			if (!tarjeta.pin.equals(pin)) {
				tarjeta.fallidos++;
				log.info("PIN incorrecto, intento fallido " + tarjeta.fallidos + " de " + banco.intentosPin);
				return respuesta(p, "0117", tarjeta);
			}
			tarjeta.fallidos = 0;
			return respuesta(p, "0000", tarjeta);
		}
	}

	/** The answer with the card's profile block (accounts only when approved). */
	private Respuesta respuesta(Peticion p, String codigoAccion, Banco.Tarjeta tarjeta) throws Exception {
		Respuesta r = new Respuesta(p, codigoAccion);
		r.copiar(p, "PAN");
		r.copiar(p, "ValueAmountTransaction");
		r.copiar(p, "CurrencyCode");
		if (tarjeta == null)
			return r;
		// Common data: CV3 at 60, mobile phone at 111, e-mail at 120
		r.comun(60, Respuesta.ancho(tarjeta.cv3, 3));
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
			// No saved fast withdrawals: 6 records of 33 positions from 720, affiliation 000000
			for (int j = 720; j < 918; j += 33)
				perfil.replace(j, j + 6, "000000");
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
