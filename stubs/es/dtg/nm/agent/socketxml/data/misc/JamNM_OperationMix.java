package es.dtg.nm.agent.socketxml.data.misc;

/**
 * Stand-in for JamNM_OperationMix of the network-management agent library, which is not here; written
 * from the application's calls: how many notes (or coins) of one value and currency a transaction
 * moved.
 */
public class JamNM_OperationMix {

	private final String currency;
	private final int value;
	private final int count;

	public JamNM_OperationMix(String currency, int value, int count) {
		this.currency = currency;
		this.value = value;
		this.count = count;
	}

	public String getCurrency() {
		return currency;
	}

	public int getValue() {
		return value;
	}

	public int getCount() {
		return count;
	}
}
