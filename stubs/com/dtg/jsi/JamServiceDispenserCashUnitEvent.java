package com.dtg.jsi;

/**
 * Stand-in for the platform's dispenser cash unit event, which is not here; written from the
 * application's calls. Subtype {@link #SUBTYPE_STATUS} is a change of status of the cash unit at the
 * given position (index of {@code getCashUnit(int)}).
 */
public class JamServiceDispenserCashUnitEvent extends JamServiceDispenserGenericEvent {

	/** Subtype: the status of the cash unit changed. */
	public static final int SUBTYPE_STATUS = 1;

	private final int eventSubType;
	private final int cashUnitPosition;

	public JamServiceDispenserCashUnitEvent(int eventSubType, int cashUnitPosition) {
		super(TYPE_CASH_UNIT);
		this.eventSubType = eventSubType;
		this.cashUnitPosition = cashUnitPosition;
	}

	public int getEventSubType() {
		return eventSubType;
	}

	public int getCashUnitPosition() {
		return cashUnitPosition;
	}
}
