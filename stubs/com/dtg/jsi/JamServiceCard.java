package com.dtg.jsi;

import java.security.GeneralSecurityException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.dtg.jsi.simulators.ChipCardSimulator;
import com.dtg.util.JamConsole;

/**
 * Stand-in for the platform's card reader service, which is not here; written from the
 * application's calls. There is no reader on this machine, so the service simulates a motorised
 * one: while insertion is enabled, the input line {@code CARD <track 2> [<track 1>]} inserts a
 * magnetic card with that data (track 1 is the rest of the line; start and end sentinels may be
 * typed or left out); the card can then be read,
 * written (track 2; settings key {@code Card.WriteFails=1} makes every write fail), ejected to the
 * slot and taken there (input line {@code TAKE}) or retained into the bin, which counts the cards
 * retained (capacity: settings key {@code Card.RetainBinCapacity}). A card carries a chip when its
 * line ends with {@code CHIP}, or {@code CHIP <PIN>} for a chip with an offline PIN
 * ({@code CARD <track 2> [<track 1>] CHIP [<PIN>]}): the chip
 * ({@link com.dtg.jsi.simulators.ChipCardSimulator}) answers the EMV commands with keys derived from
 * the issuer's master key of the settings ({@code Card.Chip.IssuerMasterKey}); the other cards have
 * none, and their power-on fails.
 *
 * Output under the tag {@code CARD}: {@code CARD insert enabled}, {@code CARD ejected},
 * {@code CARD taken}, {@code CARD retained (3 in the bin)}, {@code CARD track 2 written},
 * {@code CARD track 2 not written (write fault)}.
 */
public class JamServiceCard extends JamService {

	/** Media status: a card is in the reader. */
	public static final int MEDIA_PRESENT = 1;
	/** Media status: no card. */
	public static final int MEDIA_NOT_PRESENT = 2;
	/** Media status: the card waits at the slot to be taken. */
	public static final int MEDIA_ENTERING = 6;

	/** Retain bin status: ok. */
	public static final int BIN_OK = 1;
	/** Retain bin status: full. */
	public static final int BIN_FULL = 2;
	/** Retain bin status: nearly full. */
	public static final int BIN_HIGH = 4;

	protected int mediaStatus = MEDIA_NOT_PRESENT;
	protected boolean insertEnabled;
	protected String track1 = "";
	protected String track2 = "";
	protected String track3 = "";
	/** Tracks read from the card by the last read commands. */
	protected String readTrack1 = "";
	protected String readTrack2 = "";
	protected int cardsRetained;
	protected int retainBinCapacity = setting("Card.RetainBinCapacity", 50);
	/** A write head that fails: the track is left as it was (settings key {@code Card.WriteFails=1}). */
	protected boolean writeFails = setting("Card.WriteFails", 0) == 1;
	/** The card's chip (null: none), whether it is powered, and its last answer. */
	protected ChipCardSimulator chip;
	protected boolean chipPowered;
	protected String chipData = "";
	/** The end of a card line that gives the card a chip: CHIP, and the offline PIN if it has one. */
	private static final Pattern CHIP = Pattern.compile("\\s+CHIP(?:\\s+([0-9]{4,12}))?\\s*$");

	// ---------------------------------------------------------------- insertion

	public boolean enableInsert() {
		if (!insertEnabled)
			JamConsole.line("CARD", "insert enabled");
		insertEnabled = true;
		return done();
	}

	public boolean disableInsert() {
		insertEnabled = false;
		return done();
	}

	/**
	 * Takes the next input line if it inserts a card ({@code CARD ...}); true when a card is then in
	 * the reader, false (command done) when none came. The reader closes its slot once it holds a
	 * card.
	 */
	public boolean waitForInsert() {
		if (mediaStatus == MEDIA_PRESENT)
			return done();
		if (!insertEnabled)
			return done(COMMAND_INVALID, "ERR_DEV_NOT_ENABLED");
		String line = JamConsole.take(l -> l.startsWith("CARD "));
		if (line == null) {
			// no card yet is no error
			done();
			return false;
		}
		Matcher chipLine = CHIP.matcher(line);
		boolean withChip = chipLine.find();
		if (withChip)
			line = line.substring(0, chipLine.start());
		String[] data = line.substring(5).trim().split("\\s+", 2);
		track2 = withoutSentinels(data[0]);
		chip = withChip ? newChip(track2, chipLine.group(1)) : null;
		chipPowered = false;
		track1 = data.length > 1 ? withoutSentinels(data[1]) : "";
		track3 = "";
		readTrack1 = "";
		readTrack2 = "";
		mediaStatus = MEDIA_PRESENT;
		insertEnabled = false;
		return done();
	}

	/** The card's chip, or null when its keys can't be made. */
	private static ChipCardSimulator newChip(String track2, String pin) {
		try {
			return new ChipCardSimulator(track2, pin, setting("Card.Chip.IssuerMasterKey", ""));
		} catch (GeneralSecurityException | RuntimeException e) {
			return null;
		}
	}

	/** The track as the reader gives it: without the start (';' '%') and end ('?') sentinels. */
	private static String withoutSentinels(String track) {
		return track.replaceFirst("^[;%]", "").replaceFirst("\\?$", "");
	}

	/** 1 a card in the reader, 2 no card, 6 a card waiting at the slot. */
	public int getMediaStatus() {
		return mediaStatus;
	}

	// ---------------------------------------------------------------- tracks

	public boolean canReadTrack1() {
		return true;
	}

	public boolean canReadTrack2() {
		return true;
	}

	public boolean readTrack1() {
		readTrack1 = "";
		if (mediaStatus != MEDIA_PRESENT)
			return done(COMMAND_NO_MEDIA, "ERR_IDC_NOMEDIA");
		if (track1.isEmpty())
			return done(COMMAND_ERROR, "ERR_IDC_INVALIDMEDIA");
		readTrack1 = track1;
		return done();
	}

	public boolean readTrack2() {
		readTrack2 = "";
		if (mediaStatus != MEDIA_PRESENT)
			return done(COMMAND_NO_MEDIA, "ERR_IDC_NOMEDIA");
		if (track2.isEmpty())
			return done(COMMAND_ERROR, "ERR_IDC_INVALIDMEDIA");
		readTrack2 = track2;
		return done();
	}

	public String getTrack1Data() {
		return readTrack1;
	}

	public String getTrack2Data() {
		return readTrack2;
	}

	/** Track 3 is never read: the simulated cards have none. */
	public String getTrack3Data() {
		return track3;
	}

	/** Writes {@code data} as the card's track 2. */
	public boolean writeTrack2(String data) {
		if (mediaStatus != MEDIA_PRESENT)
			return done(COMMAND_NO_MEDIA, "ERR_IDC_NOMEDIA");
		if (data == null || data.isEmpty())
			return done(COMMAND_INVALID, "ERR_IDC_INVALIDDATA");
		if (writeFails) {
			JamConsole.line("CARD", "track 2 not written (write fault)");
			return done(COMMAND_ERROR, "ERR_IDC_WRITEFAILURE");
		}
		track2 = data;
		JamConsole.line("CARD", "track 2 written");
		return done();
	}

	// ---------------------------------------------------------------- eject and retain

	/** Moves the card to the slot for the customer to take. */
	public boolean eject() {
		if (mediaStatus == MEDIA_NOT_PRESENT)
			return done(COMMAND_NO_MEDIA, "ERR_IDC_NOMEDIA");
		if (mediaStatus == MEDIA_PRESENT)
			JamConsole.line("CARD", "ejected");
		mediaStatus = MEDIA_ENTERING;
		return done();
	}

	/**
	 * Waits up to {@code timeout} seconds for the customer to take the card from the slot (input
	 * line {@code TAKE}); true at once when there is no card.
	 */
	public boolean waitForEject(int timeout) {
		if (mediaStatus == MEDIA_NOT_PRESENT)
			return done();
		if (mediaStatus == MEDIA_PRESENT)
			return done(COMMAND_INVALID, "ERR_IDC_MEDIANOTEJECTED");
		if (JamConsole.take(l -> l.equals("TAKE")) == null)
			return done(COMMAND_TIMEOUT, "");
		removed();
		JamConsole.line("CARD", "taken");
		return done();
	}

	/** Takes the card (in the reader or at the slot) into the retain bin. */
	public boolean retain() {
		if (mediaStatus == MEDIA_NOT_PRESENT)
			return done(COMMAND_NO_MEDIA, "ERR_IDC_NOMEDIA");
		if (cardsRetained >= retainBinCapacity)
			return done(COMMAND_ERROR, "ERR_IDC_RETAINBINFULL");
		cardsRetained++;
		removed();
		JamConsole.line("CARD", "retained (" + cardsRetained + " in the bin)");
		return done();
	}

	private void removed() {
		mediaStatus = MEDIA_NOT_PRESENT;
		chip = null;
		chipPowered = false;
		track1 = "";
		track2 = "";
		track3 = "";
	}

	public int getCardsRetained() {
		return cardsRetained;
	}

	/** Empties the retain bin: the count starts again at 0. */
	public boolean resetRetainCount() {
		cardsRetained = 0;
		return done();
	}

	public int getMaxRetainBinCapacity() {
		return retainBinCapacity;
	}

	/** 1 ok, 4 nearly full (90%), 2 full. */
	public int getRetainBinStatus() {
		if (cardsRetained >= retainBinCapacity)
			return BIN_FULL;
		if (cardsRetained * 10 >= retainBinCapacity * 9)
			return BIN_HIGH;
		return BIN_OK;
	}

	public String getRetainBinStatusString() {
		switch (getRetainBinStatus()) {
		case BIN_FULL:
			return "FULL";
		case BIN_HIGH:
			return "HIGH";
		default:
			return "OK";
		}
	}

	// ---------------------------------------------------------------- chip

	/** Powers the card's chip on; a card without a chip fails. */
	public boolean chipPowerOn() {
		if (mediaStatus != MEDIA_PRESENT)
			return done(COMMAND_NO_MEDIA, "ERR_IDC_NOMEDIA");
		if (chip == null)
			return done(COMMAND_ERROR, "ERR_IDC_INVALIDMEDIA");
		chipPowered = true;
		return done();
	}

	public boolean chipPowerOff() {
		chipPowered = false;
		return done();
	}

	public String getChipCardPowerStatusString() {
		if (mediaStatus != MEDIA_PRESENT)
			return "NOCARD";
		if (chip == null)
			return "NOCHIP";
		return chipPowered ? "ONLINE" : "POWEREDOFF";
	}

	public String getAnswerToReset() {
		return chipPowered ? chip.answerToReset() : "";
	}

	/** Sends a command to the powered chip; its answer is {@link #getChipData()}. */
	public boolean chipWrite(int protocol, String data) {
		chipData = "";
		if (!chipPowered || mediaStatus != MEDIA_PRESENT)
			return done(COMMAND_ERROR, "ERR_IDC_INVALIDMEDIA");
		try {
			chipData = chip.answer(data);
		} catch (GeneralSecurityException e) {
			return done(COMMAND_ERROR, "ERR_IDC_INVALIDMEDIA");
		}
		return done();
	}

	public boolean chipRead(int protocol, String data) {
		return chipWrite(protocol, data);
	}

	public String getChipData() {
		return chipData;
	}
}
