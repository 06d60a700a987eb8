package EMV;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The EMV cryptography that a chip card and its issuer share (not a class of the kernel library,
 * which computes no cryptogram): the card's key derived from the issuer's master key (EMV option
 * A), the application cryptogram (ISO 9797-1 MAC algorithm 3, padding method 2, under the card's
 * key) and the issuer's answer to it (ARPC method 1). The simulated chips compute with it, the
 * host stand-in checks with it. Keys are hexadecimal text; data are strings of bytes, one char a
 * byte. It also holds the byte and BER-TLV helpers that the kernel stand-in, the chips and the
 * host stand-in share.
 */
public final class Criptograma {

	private Criptograma() {
	}

	/**
	 * The card's first risk management data object list (CDOL1): what the terminal gives the first
	 * GENERATE AC, by tag and length, in order; the cryptogram covers these values, then the AIP
	 * (82), the application transaction counter (9F36) and the card verification results (the last
	 * four bytes of the issuer application data, 9F10).
	 */
	public static final String[][] CDOL1 = { { "9F02", "6" }, { "9F03", "6" }, { "9F1A", "2" }, { "95", "5" },
			{ "5F2A", "2" }, { "9A", "3" }, { "9C", "1" }, { "9F37", "4" } };

	/**
	 * The card's key: the triple-DES of the rightmost 16 digits of the PAN and PAN sequence number
	 * under the issuer's master key, and of their complement.
	 */
	public static byte[] claveTarjeta(String claveEmisorHex, String pan, int secuencia) throws GeneralSecurityException {
		String digitos = pan + (secuencia < 10 ? "0" : "") + secuencia;
		while (digitos.length() < 16)
			digitos = "0" + digitos;
		byte[] y = bytesHex(digitos.substring(digitos.length() - 16));
		byte[] imk = bytesHex(claveEmisorHex);
		byte[] izquierda = tdes(Cipher.ENCRYPT_MODE, imk, y);
		for (int i = 0; i < y.length; i++)
			y[i] ^= (byte) 0xFF;
		byte[] derecha = tdes(Cipher.ENCRYPT_MODE, imk, y);
		byte[] clave = new byte[16];
		System.arraycopy(izquierda, 0, clave, 0, 8);
		System.arraycopy(derecha, 0, clave, 8, 8);
		return clave;
	}

	/** The application cryptogram (8 bytes) of the data under the card's key. */
	public static String criptograma(byte[] clave, String datos) throws GeneralSecurityException {
		byte[] d = new byte[(datos.length() / 8 + 1) * 8];
		for (int i = 0; i < datos.length(); i++)
			d[i] = (byte) datos.charAt(i);
		d[datos.length()] = (byte) 0x80;
		byte[] izquierda = new byte[8];
		byte[] derecha = new byte[8];
		System.arraycopy(clave, 0, izquierda, 0, 8);
		System.arraycopy(clave, 8, derecha, 0, 8);
		byte[] h = new byte[8];
		for (int i = 0; i < d.length; i += 8) {
			for (int j = 0; j < 8; j++)
				h[j] ^= d[i + j];
			h = des(Cipher.ENCRYPT_MODE, izquierda, h);
		}
		h = des(Cipher.ENCRYPT_MODE, izquierda, des(Cipher.DECRYPT_MODE, derecha, h));
		return chars(h);
	}

	/** The issuer's answer to a cryptogram (ARPC, 8 bytes) with its authorisation response code (2). */
	public static String arpc(byte[] clave, String cryptogram, String codigoRespuesta) throws GeneralSecurityException {
		byte[] x = new byte[8];
		for (int i = 0; i < 8; i++)
			x[i] = (byte) (cryptogram.charAt(i) ^ (i < 2 ? codigoRespuesta.charAt(i) : 0));
		return chars(tdes(Cipher.ENCRYPT_MODE, clave, x));
	}

	/** Triple-DES (ECB, no padding) under a double-length key (16 bytes: K1 K2, used as K1 K2 K1). */
	public static byte[] tdes(int modo, byte[] clave, byte[] datos) throws GeneralSecurityException {
		byte[] k3 = new byte[24];
		System.arraycopy(clave, 0, k3, 0, 16);
		System.arraycopy(clave, 0, k3, 16, 8);
		Cipher c = Cipher.getInstance("DESede/ECB/NoPadding");
		c.init(modo, new SecretKeySpec(k3, "DESede"));
		return c.doFinal(datos);
	}

	private static byte[] des(int modo, byte[] clave, byte[] datos) throws GeneralSecurityException {
		Cipher c = Cipher.getInstance("DES/ECB/NoPadding");
		c.init(modo, new SecretKeySpec(clave, "DES"));
		return c.doFinal(datos);
	}

	/** Bytes written in hexadecimal as a string of bytes, one char a byte. */
	public static String bytes(String hex) {
		return chars(bytesHex(hex));
	}

	/** A string of bytes in hexadecimal. */
	public static String hex(String bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length(); i++)
			sb.append(String.format("%02X", bytes.charAt(i) & 0xFF));
		return sb.toString();
	}

	/** Bytes written in hexadecimal as an array. */
	public static byte[] bytesHex(String hex) {
		byte[] b = new byte[hex.length() / 2];
		for (int i = 0; i < b.length; i++)
			b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	/** An array of bytes as a string of bytes, one char a byte. */
	public static String chars(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte x : b)
			sb.append((char) (x & 0xFF));
		return sb.toString();
	}

	/** One data object: tag (hex), length (short or long form), value. */
	public static String tlv(String tag, String value) {
		int n = value.length();
		String length = n < 0x80 ? "" + (char) n : n < 0x100 ? "\u0081" + (char) n : "\u0082" + (char) (n >> 8) + (char) (n & 0xFF);
		return bytes(tag) + length + value;
	}

	/**
	 * The data objects of a BER-TLV string, as {tag in hex, value}, in order (templates not opened);
	 * skips 00 and FF padding between objects; stops at the first malformed one.
	 */
	public static List<String[]> parse(String s) {
		List<String[]> objects = new ArrayList<String[]>();
		int i = 0;
		while (s != null && i < s.length()) {
			if (s.charAt(i) == 0x00 || s.charAt(i) == 0xFF) {
				i++;
				continue;
			}
			int start = i;
			if ((s.charAt(i++) & 0x1F) == 0x1F)
				while (i < s.length() && (s.charAt(i++) & 0x80) != 0)
					;
			if (i >= s.length())
				break;
			String tag = hex(s.substring(start, i));
			int length = s.charAt(i++);
			if (length > 0x80) {
				int n = length & 0x7F;
				length = 0;
				for (int k = 0; k < n && i < s.length(); k++)
					length = (length << 8) | s.charAt(i++);
			}
			if (i + length > s.length())
				break;
			objects.add(new String[] { tag, s.substring(i, i + length) });
			i += length;
		}
		return objects;
	}
}
