package com.dtg.jsi;

import com.dtg.util.JamConsole;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the platform's sensors and indicators service, which is not here; written from the
 * application's calls. There are no sensors on this machine, so the service simulates the
 * operator switch and the cabinet door: the input line {@code OPERATOR} turns the operator switch
 * between run ('r') and supervisor ('i'), {@code CABINET} opens ('q') or closes ('c') the
 * cabinet; the safe door stays closed. The guidance lights and indicators keep the last command
 * set on them, and none shows.
 *
 * Output under the tag {@code SENSORS}: {@code SENSORS operator switch supervisor},
 * {@code SENSORS cabinet open}.
 */
public class JamServiceSensors extends JamService {

	/** Operator switch: run. */
	public static final char SWITCH_RUN = 'r';
	/** Operator switch: supervisor. */
	public static final char SWITCH_SUPERVISOR = 'i';
	/** Cabinet door: open. */
	public static final char CABINET_OPEN = 'q';
	/** Cabinet door: closed. */
	public static final char CABINET_CLOSED = 'c';
	/** Safe door: closed (113 is open). */
	public static final int SAFE_CLOSED = 112;
	/** Indicator command: off. */
	public static final int INDICATOR_OFF = 1006;

	protected char operatorSwitch = SWITCH_RUN;
	protected char cabinet = CABINET_CLOSED;
	protected final Map<Integer, Integer> indicators = new HashMap<Integer, Integer>();

	/**
	 * The operator switch: 'r' run or 'i' supervisor, after the operator's pending action. The
	 * application reads the sensors from several threads: one that takes the operator's line turns
	 * the switch before another reads it.
	 */
	public synchronized char getOperatorSwitch() {
		operatorActions();
		return operatorSwitch;
	}

	/** The cabinet door: 'c' closed or 'q' open, after the operator's pending action. */
	public synchronized char getCabinet() {
		operatorActions();
		return cabinet;
	}

	/** The safe door: closed. */
	public int getSafe() {
		return SAFE_CLOSED;
	}

	/** Sets indicator {@code sensor} to the command {@code status} (1006 off, 1017 flashing...). */
	public boolean setStatus(int sensor, int status) {
		indicators.put(sensor, status);
		return done();
	}

	/** The last command set on indicator {@code sensor}, off when none was. */
	public int getStatus(int sensor) {
		Integer status = indicators.get(sensor);
		return status == null ? INDICATOR_OFF : status;
	}

	/** Takes the operator's input line ({@code OPERATOR}, {@code CABINET}) if it is the next one. */
	private void operatorActions() {
		String line = JamConsole.poll(l -> l.equals("OPERATOR") || l.equals("CABINET"));
		if (line == null)
			return;
		if (line.equals("OPERATOR")) {
			operatorSwitch = operatorSwitch == SWITCH_RUN ? SWITCH_SUPERVISOR : SWITCH_RUN;
			JamConsole.line("SENSORS", "operator switch " + (operatorSwitch == SWITCH_RUN ? "run" : "supervisor"));
		} else {
			cabinet = cabinet == CABINET_CLOSED ? CABINET_OPEN : CABINET_CLOSED;
			JamConsole.line("SENSORS", "cabinet " + (cabinet == CABINET_OPEN ? "open" : "closed"));
		}
	}
}
