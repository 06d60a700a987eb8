package jamappl.host;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.log4j.Logger;

/**
 * The HMAC generation of the bank's host stand-in (not a class of the real platform),
 * transaction 55293 (Trans_HMAC outputGeneracionHMAC / inputGeneracionHMAC,
 * Host_Recepcion.extraerDatosHMAC): a security code the ATM sends back in the queries of the
 * services that follow (field 48 of 48311, 48500). The code is the first 8 hexadecimal digits of
 * an HMAC-SHA256, under the ATM's MAC key, of the terminal, a date and a random number; the
 * answer carries code (8), date (12, yyMMddHHmmss) and random number (6).
 */
final class Hmac {

	private static final Logger log = Logger.getLogger(Hmac.class);

	private final Banco banco;
	private final SecureRandom azar = new SecureRandom();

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
			return new Respuesta(p, "0909");
		String fecha = new SimpleDateFormat("yyMMddHHmmss").format(new Date());
		String aleatorio = Respuesta.ceros(azar.nextInt(1_000_000), 6);
		String codigo = codigo(cajero, p.terminal(), fecha + aleatorio);
		log.info("HMAC " + codigo + " para el terminal " + p.terminal());
		Respuesta r = new Respuesta(p, "0000");
		r.copiar(p, "PAN");
		r.campo44(codigo + fecha + aleatorio);
		return r;
	}

	/** The code of an ATM for its terminal and a date and random number; what the queries it secures bring back. */
	static String codigo(Banco.Cajero cajero, String terminal, String fechaYAleatorio) throws Exception {
		Mac mac = Mac.getInstance("HmacSHA256");
		mac.init(new SecretKeySpec(Cifrado.bytes(cajero.tak), "HmacSHA256"));
		return Cifrado.hex(mac.doFinal((terminal + fechaYAleatorio).getBytes("ISO-8859-1"))).substring(0, 8);
	}
}
