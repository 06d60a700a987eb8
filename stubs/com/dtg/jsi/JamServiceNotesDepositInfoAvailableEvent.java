package com.dtg.jsi;

/**
 * Stand-in for the platform's notes acceptor "information available" event, which is not here;
 * written from the application's calls: after a count, how many notes fell in each recognition
 * level (1 counterfeit, 2 suspect, 3 genuine, 4 not recognised).
 */
public class JamServiceNotesDepositInfoAvailableEvent extends JamServiceNotesDepositGenericEvent {

	private final int[] levels;

	public JamServiceNotesDepositInfoAvailableEvent(int level1, int level2, int level3, int level4) {
		super(TYPE_INFO_AVAILABLE);
		levels = new int[] { level1, level2, level3, level4 };
	}

	public int getLevel1ItemsNumber() {
		return levels[0];
	}

	public int getLevel2ItemsNumber() {
		return levels[1];
	}

	public int getLevel3ItemsNumber() {
		return levels[2];
	}

	public int getLevel4ItemsNumber() {
		return levels[3];
	}
}
