package com.dtg.jsi;

import java.util.Vector;

/**
 * Stand-in for the platform's logical cash unit of a dispenser, which is not here; written from the
 * application's calls. A logical unit holds one currency and face value (or is a reject or retract
 * bin) and lies in one or more physical units. The dispenser shows its counts on these objects;
 * counts the application sets on them become the dispenser's with setCashUnitInfo() (or are dropped
 * by getCashUnitInfo()), while currency, face value and the number of notes to take from the unit
 * in the next dispense ({@link #getDispense()}) apply at once.
 *
 * Types: 1 notes, 2 coin cylinder, 4 reject bin, 5 retract bin, 6 coins, 8 recycling.
 * Status: 1 ok, 2 full, 3 high, 4 low, 5 empty, 6 inoperative, 7 missing.
 */
public class JamServiceDispenserCashUnit {

	public static final int TYPE_BILL = 1;
	public static final int TYPE_REJECT = 4;
	public static final int TYPE_RETRACT = 5;
	public static final int TYPE_COIN = 6;
	public static final int TYPE_RECYCLING = 8;

	public static final int STATUS_OK = 1;
	public static final int STATUS_FULL = 2;
	public static final int STATUS_HIGH = 3;
	public static final int STATUS_LOW = 4;
	public static final int STATUS_EMPTY = 5;

	private int id;
	private String unitId = "";
	private int type = TYPE_BILL;
	private String iso = "";
	private double value;
	private int initial;
	private int actual;
	private int rejected;
	private int dispense;
	private int threshold;
	private int status = STATUS_OK;
	private final Vector<JamServiceDispenserPhysicalCashUnit> physicalCashUnits = new Vector<JamServiceDispenserPhysicalCashUnit>();

	public JamServiceDispenserCashUnit() {
	}

	/** A unit of the given type, currency and face value in one physical unit at {@code location}. */
	public JamServiceDispenserCashUnit(int id, String unitId, int type, String iso, double value, String location) {
		this.id = id;
		this.unitId = unitId;
		this.type = type;
		this.iso = iso;
		this.value = value;
		physicalCashUnits.add(new JamServiceDispenserPhysicalCashUnit(location, unitId));
	}

	public int getId() {
		return id;
	}

	public String getUnitId() {
		return unitId;
	}

	public int getType() {
		return type;
	}

	public String getIso() {
		return iso;
	}

	/** Sets the currency the unit is configured for. */
	public void setIso(String iso) {
		this.iso = iso;
	}

	/** Face value of one note or coin. */
	public double getValue() {
		return value;
	}

	/** Sets the face value the unit is configured for. */
	public void setValue(double value) {
		this.value = value;
	}

	/** Same as {@link #getValue()}: the value of one item of the unit. */
	public double getUnitValue() {
		return value;
	}

	public int getInitial() {
		return initial;
	}

	public void setInitial(int initial) {
		this.initial = initial;
	}

	/** Notes left in the unit (for a bin: notes in it). */
	public int getActual() {
		return actual;
	}

	public void setActual(int actual) {
		this.actual = actual;
	}

	/** Notes taken from the unit that went to the reject bin. */
	public int getRejected() {
		return rejected;
	}

	public void setRejected(int rejected) {
		this.rejected = rejected;
	}

	/** Notes to take from the unit in the next dispense, as the last denomination left them. */
	public int getDispense() {
		return dispense;
	}

	public void setDispense(int dispense) {
		this.dispense = dispense;
	}

	/** Notes loaded in the unit at the last replenishment. */
	public int getLoad() {
		return initial;
	}

	/** The count at which the unit turns low (for a bin: high). */
	public int getThreshold() {
		return threshold;
	}

	void setThreshold(int threshold) {
		this.threshold = threshold;
	}

	public int getStatus() {
		return status;
	}

	void setStatus(int status) {
		this.status = status;
		for (JamServiceDispenserPhysicalCashUnit p : physicalCashUnits)
			p.setStatus(status);
	}

	/** The physical units ({@link JamServiceDispenserPhysicalCashUnit}) the logical unit lies in. */
	public Vector<JamServiceDispenserPhysicalCashUnit> getPhysicalCashUnits() {
		return physicalCashUnits;
	}
}
