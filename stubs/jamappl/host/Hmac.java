package jamappl.host;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The HMAC generation of the bank's host stand-in (not a class of the real platform): transaction
 * 55293 (Trans_HMAC), which gives the ATM the signature it sends with a later request: the
 * HMAC-SHA256 under the ATM's MAC key (TAK) of the card, the date and time and a random number,
 * its first 8 hexadecimal characters, then the date and time (yyMMddHHmmss, 12) and the random
 * number (6). An ATM without keys: 0909.
 */
final class Hmac {

	private static final SecureRandom AZAR = new SecureRandom();

	private final Banco banco;

	Hmac(Banco banco) {
		this.banco = banco;
	}

	void registrar(Despachador despachador) {
		despachador.registrar("HMAC_Generar", "HMAC_Generar", this::generar, "55293");
	}

	/** Transaction 55293. */
	Respuesta generar(Peticion p) throws Exception {
		Banco.Cajero cajero = banco.cajero(p.terminal());
		if (cajero.tak == null)
			return PagosTarjeta.respuesta(p, "0909");
		String fecha = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
		String aleatorio = Respuesta.ceros(AZAR.nextInt(1000000), 6);
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(Cifrado.bytes(cajero.tak), "HmacSHA256"));
		String firma = Cifrado.hex(mac.doFinal((p.pan() + fecha + aleatorio).getBytes("ISO-8859-1"))).substring(0, 8);
		Respuesta r = PagosTarjeta.respuesta(p, "0000");
		r.campo44(firma + fecha + aleatorio);
		return r;
	}
}
