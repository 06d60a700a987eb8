package EMV.Interface;

/**
 * Stand-in for EMVInterfaceCard of the EMV kernel library, which is not here; written from the
 * application's calls: the chip card reader the kernel works through (EMV_Service_Card implements
 * it over the card reader device). Data are strings of bytes, one char (0..255) a byte; the answer to
 * a command is the card's data followed by its two status bytes.
 */
public interface EMVInterfaceCard {

	/** Sends a command (APDU) to the chip with the protocol given; the answer is {@link #getChipData()}. */
	boolean chipWrite(int protocol, String data);

	/** The chip's answer to the last command. */
	String getChipData();

	/** The protocol value that means T=0 for {@link #chipWrite}. */
	int getChipT0();

	/** The protocol value that means T=1 for {@link #chipWrite}. */
	int getChipT1();
}
