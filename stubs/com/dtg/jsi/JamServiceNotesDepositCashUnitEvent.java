package com.dtg.jsi;

/**
 * Stand-in for the platform's notes acceptor cash unit event, which is not here; written from the
 * application's calls. Subtype {@link #SUBTYPE_STATUS} is a change of status of a physical unit,
 * given by its type, location and new status.
 */
public class JamServiceNotesDepositCashUnitEvent extends JamServiceNotesDepositGenericEvent {

	/** Subtype: the status of the unit changed. */
	public static final int SUBTYPE_STATUS = 1;

	private final int eventSubType;
	private final int type;
	private final String locationName;
	private final int status;

	public JamServiceNotesDepositCashUnitEvent(int eventSubType, int type, String locationName, int status) {
		super(TYPE_CASH_UNIT);
		this.eventSubType = eventSubType;
		this.type = type;
		this.locationName = locationName;
		this.status = status;
	}

	public int getEventSubType() {
		return eventSubType;
	}

	public int getType() {
		return type;
	}

	public String getLocationName() {
		return locationName;
	}

	public int getStatus() {
		return status;
	}
}
