package com.dtg.jsi.simulators;

import static EMV.Criptograma.tlv;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

import EMV.Criptograma;

/**
 * Stand-in for the EMV chip of a simulated card (not a class of the platform, nor of any card's
 * maker): the card reader ({@link com.dtg.jsi.JamServiceCard}) powers it on and hands it the
 * commands (APDU) of the EMV kernel; it answers as a contact debit/credit application does, with
 * data made from the card's track 2 and keys derived from its issuer's master key:
 * <ul>
 * <li>SELECT of the payment system environment (its directory in SFI 1) or of its application
 * (VISA A0000000031010 for a PAN starting with 4, MASTERCARD A0000000041010 otherwise);</li>
 * <li>GET PROCESSING OPTIONS: the AIP (cardholder verification, terminal risk management, issuer
 * authentication) and the records to read, SFI 2 records 1 and 2 (track 2 equivalent, PAN,
 * dates, CDOL1 and CDOL2, CVM list, PAN sequence number 00);</li>
 * <li>GET DATA of the PIN try counter, VERIFY of the offline PIN in plaintext (only when the card
 * has one; its CVM list then starts with it, else with the online PIN);</li>
 * <li>GENERATE AC: the first one gives an online cryptogram (ARQC), or a decline (AAC) when the
 * terminal asks for one; the second a certificate (TC) when the terminal asks for it and the
 * issuer was authenticated, else a decline; the cryptogram covers the data the terminal gave
 * ({@link Criptograma#CDOL1}), the AIP, the transaction counter and the card verification
 * results;</li>
 * <li>EXTERNAL AUTHENTICATE: checks the issuer's ARPC.</li>
 * </ul>
 * Data are strings of bytes, one char a byte; an answer ends with its two status bytes.
 */
public final class ChipCardSimulator {

	private static final String PSE = "1PAY.SYS.DDF01";
	private static final String AIP = Criptograma.bytes("1C00");
	/** Card verification results in the issuer application data: length, then three bytes. */
	private static final String CVR = Criptograma.bytes("03A00000");
	private static final String CDOL2 = Criptograma.bytes("8A029F02069F03069F1A0295055F2A029A039C019F3704");
	/** Application transaction counters by PAN: a card keeps counting from one insertion to the next. */
	private static final Map<String, Integer> CONTADORES = new HashMap<String, Integer>();

	private final String pan;
	private final String track2;
	private final String pin;
	private final String aid;
	private final String etiqueta;
	private final byte[] clave;
	private int intentosPin = 3;
	private boolean seleccionada;
	private String arqc;
	private boolean emisorAutenticado;

	/**
	 * A chip for the card with this track 2, with this offline PIN (null: none), its key derived
	 * from the issuer's master key (hex).
	 */
	public ChipCardSimulator(String track2, String pin, String claveEmisor) throws GeneralSecurityException {
		this.track2 = track2;
		this.pan = track2.split("=")[0];
		this.pin = pin;
		boolean visa = pan.startsWith("4");
		this.aid = Criptograma.bytes(visa ? "A0000000031010" : "A0000000041010");
		this.etiqueta = visa ? "VISA" : "MASTERCARD";
		this.clave = Criptograma.claveTarjeta(claveEmisor, pan, 0);
	}

	/** The answer to reset: direct convention, T=0, no historical bytes. */
	public String answerToReset() {
		return Criptograma.bytes("3B600000");
	}

	/** The chip's answer to a command. */
	public String answer(String apdu) throws GeneralSecurityException {
		if (apdu.length() < 4)
			return Criptograma.bytes("6700");
		int cla = apdu.charAt(0);
		int ins = apdu.charAt(1);
		int p1 = apdu.charAt(2);
		int p2 = apdu.charAt(3);
		String datos = apdu.length() > 5 ? apdu.substring(5, Math.min(apdu.length(), 5 + apdu.charAt(4))) : "";
		if (cla == 0x00 && ins == 0xA4)
			return select(datos, p2);
		if (cla == 0x00 && ins == 0xB2)
			return readRecord(p2 >> 3, p1);
		if (cla == 0x80 && ins == 0xA8) {
			if (!seleccionada)
				return Criptograma.bytes("6985");
			return tlv("80", AIP + Criptograma.bytes("10010200")) + ok();
		}
		if (cla == 0x80 && ins == 0xCA && p1 == 0x9F && p2 == 0x17)
			return tlv("9F17", "" + (char) intentosPin) + ok();
		if (cla == 0x00 && ins == 0x20)
			return verify(datos);
		if (cla == 0x80 && ins == 0xAE)
			return generateAC(p1 & 0xC0, datos);
		if (cla == 0x00 && ins == 0x82) {
			emisorAutenticado = arqc != null && datos.length() == 10
					&& Criptograma.arpc(clave, arqc, datos.substring(8)).equals(datos.substring(0, 8));
			return Criptograma.bytes(emisorAutenticado ? "9000" : "6300");
		}
		return Criptograma.bytes("6D00");
	}

	private String select(String nombre, int p2) {
		if (nombre.equals(PSE) && p2 == 0x00)
			return tlv("6F", tlv("84", PSE) + tlv("A5", tlv("88", "\u0001"))) + ok();
		if (p2 == 0x00 && !nombre.isEmpty() && aid.startsWith(nombre)) {
			seleccionada = true;
			return tlv("6F", tlv("84", aid) + tlv("A5", tlv("50", etiqueta) + tlv("87", "\u0001"))) + ok();
		}
		return Criptograma.bytes("6A82");
	}

	private String readRecord(int sfi, int registro) {
		if (sfi == 1 && registro == 1)
			return tlv("70", tlv("61", tlv("4F", aid) + tlv("50", etiqueta) + tlv("87", "\u0001"))) + ok();
		if (sfi != 2 || !seleccionada)
			return Criptograma.bytes("6A83");
		String[] t2 = track2.split("=");
		String vence = t2[1].substring(0, 4);
		if (registro == 1)
			return tlv("70", tlv("57", bcd(t2[0] + "D" + t2[1])) + tlv("5F30", bcd("0" + t2[1].substring(4, 7)))) + ok();
		if (registro == 2) {
			StringBuilder cdol1 = new StringBuilder();
			for (String[] d : Criptograma.CDOL1)
				cdol1.append(Criptograma.bytes(d[0])).append((char) Integer.parseInt(d[1]));
			// CVM list: amounts X and Y, then the offline PIN if the card has one, the online PIN
			String cvm = Criptograma.bytes("0000000000000000") + (pin != null ? Criptograma.bytes("4103") : "") + Criptograma.bytes("4203");
			return tlv("70", tlv("5A", bcd(pan)) + tlv("5F24", bcd(vence + "31")) + tlv("5F25", bcd("200101"))
					+ tlv("5F34", "\u0000") + tlv("8C", cdol1.toString()) + tlv("8D", CDOL2) + tlv("8E", cvm)
					+ tlv("9F07", Criptograma.bytes("FF00")) + tlv("9F0E", Criptograma.bytes("0000000000"))) + ok();
		}
		return Criptograma.bytes("6A83");
	}

	/** VERIFY of a plaintext PIN block: 2, the length, the digits, F filler. */
	private String verify(String bloque) {
		if (pin == null)
			return Criptograma.bytes("6984");
		if (intentosPin == 0)
			return Criptograma.bytes("6983");
		String nibbles = Criptograma.hex(bloque);
		int largo = nibbles.length() > 1 ? Character.digit(nibbles.charAt(1), 16) : 0;
		if (nibbles.startsWith("2") && largo + 2 <= nibbles.length() && nibbles.substring(2, 2 + largo).equals(pin)) {
			intentosPin = 3;
			return ok();
		}
		intentosPin--;
		return Criptograma.bytes("63C" + intentosPin);
	}

	/** GENERATE AC, format 1: cryptogram information data, counter, cryptogram, issuer application data. */
	private String generateAC(int pedido, String datos) throws GeneralSecurityException {
		if (!seleccionada)
			return Criptograma.bytes("6985");
		int tipo;
		if (arqc == null) {
			tipo = pedido == 0x00 ? 0x00 : 0x80;
		} else {
			tipo = pedido == 0x40 && emisorAutenticado ? 0x40 : 0x00;
		}
		int atc;
		synchronized (CONTADORES) {
			atc = arqc == null ? CONTADORES.merge(pan, 1, Integer::sum) : CONTADORES.get(pan);
		}
		String contador = "" + (char) (atc >> 8) + (char) (atc & 0xFF);
		String ac = Criptograma.criptograma(clave, datos + AIP + contador + CVR);
		if (arqc == null && tipo == 0x80)
			arqc = ac;
		return tlv("80", (char) tipo + contador + ac + Criptograma.bytes("06010A") + CVR) + ok();
	}

	private static String ok() {
		return Criptograma.bytes("9000");
	}

	/** Digits as packed BCD, padded with F to whole bytes. */
	private static String bcd(String digitos) {
		return Criptograma.bytes(digitos.length() % 2 == 0 ? digitos : digitos + "F");
	}
}
