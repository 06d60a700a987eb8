package jamappl.host;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;

import EMV.Criptograma;

/**
 * Key work of the bank's host stand-in (not a class of the real platform): the double-length
 * triple-DES keys it sends to the ATM under the key above them (MASTER, then KEK), their check
 * values, and the ISO 9564 format 0 PIN blocks that the ATM's PIN pad sends under the TPK.
 * Keys and blocks travel as upper-case hexadecimal text.
 */
final class Cifrado {

	private static final SecureRandom AZAR = new SecureRandom();

	private Cifrado() {
	}

	/** A new double-length key (16 bytes, odd parity), as 32 hexadecimal characters. */
	static String nuevaClave() {
		byte[] clave = new byte[16];
		AZAR.nextBytes(clave);
		for (int i = 0; i < clave.length; i++) {
			int b = clave[i] & 0xFE;
			clave[i] = (byte) (Integer.bitCount(b) % 2 == 0 ? b | 1 : b);
		}
		return hex(clave);
	}

	/** Triple-DES (ECB) of the hexadecimal data under the hexadecimal key. */
	static String cifrar(String claveHex, String datosHex) throws GeneralSecurityException {
		return hex(des(Cipher.ENCRYPT_MODE, claveHex, bytes(datosHex)));
	}

	static String descifrar(String claveHex, String datosHex) throws GeneralSecurityException {
		return hex(des(Cipher.DECRYPT_MODE, claveHex, bytes(datosHex)));
	}

	/** Key check value: the first six characters of the key's encryption of eight zero bytes. */
	static String kcv(String claveHex) throws GeneralSecurityException {
		return cifrar(claveHex, "0000000000000000").substring(0, 6);
	}

	/**
	 * The PIN of an ISO 9564 format 0 block encrypted under the TPK, with the 12 PAN digits that
	 * the ATM used (the 12 right-most ones without the check digit); null if the block is not a
	 * format 0 block of that PAN.
	 */
	static String pin(String tpkHex, String bloqueHex, String pan12) throws GeneralSecurityException {
		byte[] bloque = bytes(descifrar(tpkHex, bloqueHex));
		byte[] pan = bytes("0000" + pan12);
		for (int i = 0; i < 8; i++)
			bloque[i] ^= pan[i];
		String claro = hex(bloque);
		int largo = Character.digit(claro.charAt(1), 16);
		if (claro.charAt(0) != '0' || largo < 4 || largo > 12)
			return null;
		String pin = claro.substring(2, 2 + largo);
		if (!pin.matches("[0-9]+") || !claro.substring(2 + largo).matches("F*"))
			return null;
		return pin;
	}

	private static byte[] des(int modo, String claveHex, byte[] datos) throws GeneralSecurityException {
		return Criptograma.tdes(modo, bytes(claveHex), datos);
	}

	static byte[] bytes(String hex) {
		return Criptograma.bytesHex(hex);
	}

	static String hex(byte[] b) {
		StringBuilder sb = new StringBuilder();
		for (byte x : b)
			sb.append(String.format("%02X", x & 0xFF));
		return sb.toString();
	}
}
