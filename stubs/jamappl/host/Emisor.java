package jamappl.host;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import EMV.Criptograma;

/**
 * The chip of the cards as their issuers check it on line (not a class of the real platform): a
 * request with the chip's data (field 55, BER-TLV as Host_Envio.formarBloqueEMV builds it) carries
 * the card's online cryptogram (ARQC, 9F26); the host derives the card's key from the issuers'
 * master key of the data file ({@code emv.claveMaestraEmisor}), the PAN and the PAN sequence
 * number (5F34), computes the cryptogram again over the data the card covered
 * ({@link Criptograma#CDOL1}, AIP, counter, verification results) and refuses with 0521 when it
 * differs. Every answer to such a request gives the chip the issuer's authentication (91: ARPC
 * and the authorisation response code, 00 approved or 05 refused) and that code (8A).
 */
final class Emisor {

	private static final Logger log = Logger.getLogger(Emisor.class);

	static final String CRIPTOGRAMA_NO_VALIDO = "0521";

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
		if (t == null || !conChip(p))
			return null;
		Map<String, String> chip = objetos(p.valor("EMVData"));
		String arqc = chip.get("9F26");
		if (arqc == null || !arqc.equals(Criptograma.criptograma(clave(p, chip), datosCubiertos(chip)))) {
			log.info("Criptograma del chip no valido");
			return CRIPTOGRAMA_NO_VALIDO;
		}
		log.info("Criptograma del chip verificado");
		return null;
	}

	/** Puts the issuer's answer to the chip (field 55) into the answer of a request with chip data. */
	void responder(Peticion p, Banco.Tarjeta t, Respuesta r) throws Exception {
		if (t == null || !conChip(p))
			return;
		Map<String, String> chip = objetos(p.valor("EMVData"));
		String arqc = chip.get("9F26");
		if (arqc == null || arqc.length() != 8)
			return;
		String codigo = "0000".equals(MensajeISO.unPack(MensajeISO.puesto(r.vars, "ActionCode"))) ? "00" : "05";
		String arpc = Criptograma.arpc(clave(p, chip), arqc, codigo);
		r.poner("EMVData", "\u0091\n" + arpc + codigo + "\u008a\u0002" + codigo);
	}

	/** The card's key from the issuers' master key, the PAN and its sequence number. */
	private byte[] clave(Peticion p, Map<String, String> chip) throws Exception {
		String secuencia = chip.containsKey("5F34") ? chip.get("5F34") : "\u0000";
		int psn = secuencia.isEmpty() ? 0 : ((secuencia.charAt(0) >> 4) * 10 + (secuencia.charAt(0) & 0x0F));
		return Criptograma.claveTarjeta(banco.datos.getProperty("emv.claveMaestraEmisor").trim(), p.pan(), psn);
	}

	/** The data the card's cryptogram covers, from the chip's data of the request. */
	private static String datosCubiertos(Map<String, String> chip) {
		StringBuilder d = new StringBuilder();
		for (String[] o : Criptograma.CDOL1) {
			int largo = Integer.parseInt(o[1]);
			String v = chip.containsKey(o[0]) ? chip.get(o[0]) : "";
			if (v.length() > largo)
				v = v.substring(v.length() - largo);
			while (v.length() < largo)
				v = "\u0000" + v;
			d.append(v);
		}
		String iad = chip.containsKey("9F10") ? chip.get("9F10") : "";
		return d + chip.getOrDefault("82", "") + chip.getOrDefault("9F36", "") + iad.substring(Math.max(0, iad.length() - 4));
	}

	/** The data objects of BER-TLV data by tag (hex); the first of a tag that comes twice. */
	static Map<String, String> objetos(String datos) {
		Map<String, String> o = new HashMap<>();
		for (String[] objeto : Criptograma.parse(datos))
			o.putIfAbsent(objeto[0], objeto[1]);
		return o;
	}
}
