package com.dtg.jsi;

/**
 * Stand-in for the platform's physical cash unit of a dispenser (a cassette or hopper in a slot),
 * which is not here; written from the application's calls: where it sits, its counts (loaded,
 * left, rejected) and its status (see {@link JamServiceDispenserCashUnit} for the codes).
 */
public class JamServiceDispenserPhysicalCashUnit {

	private String locationName = "";
	private String unitId = "";
	private int status = JamServiceDispenserCashUnit.STATUS_OK;
	private int initial;
	private int actual;
	private int rejected;

	public JamServiceDispenserPhysicalCashUnit() {
	}

	public JamServiceDispenserPhysicalCashUnit(String locationName, String unitId) {
		this.locationName = locationName;
		this.unitId = unitId;
	}

	public String getLocationName() {
		return locationName;
	}

	public String getUnitId() {
		return unitId;
	}

	public int getStatus() {
		return status;
	}

	void setStatus(int status) {
		this.status = status;
	}

	public int getInitial() {
		return initial;
	}

	public void setInitial(int initial) {
		this.initial = initial;
	}

	public int getActual() {
		return actual;
	}

	public void setActual(int actual) {
		this.actual = actual;
	}

	public int getRejected() {
		return rejected;
	}

	public void setRejected(int rejected) {
		this.rejected = rejected;
	}
}
