package com.dtg.jam.buffer.iso8583;

import java.lang.reflect.Field;

import org.apache.log4j.Logger;

/**
 * Stand-in for JamBufferISO8583BaseVariables of the ATM platform, which is not here; written from
 * the application's calls. The base of the application's variables class: each variable is a
 * public String[] field named "Input" + name (the values extracted from a received message) or
 * "Output" + name (the values of a message to build), where name is the one the field classes
 * register. The message reaches them by name.
 */
public class JamBufferISO8583BaseVariables {

	/** Log the variables class writes its errors to. */
	protected static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/** The value of the variable with that full name ("OutputPAN"); null if unset or unknown. */
	String[] getVariable(String name) {
		Field field = variableField(name);
		try {
			return field == null ? null : (String[]) field.get(this);
		} catch (IllegalAccessException e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return null;
		}
	}

	/** Sets the variable with that full name ("InputPAN"); false when there is no such variable. */
	boolean setVariable(String name, String[] value) {
		Field field = variableField(name);
		if (field == null)
			return false;
		try {
			field.set(this, value);
			return true;
		} catch (IllegalAccessException e) {
			DtgJamLog.error("Buffer8583 Error", e);
			return false;
		}
	}

	private Field variableField(String name) {
		try {
			Field field = getClass().getField(name);
			return field.getType() == String[].class ? field : null;
		} catch (NoSuchFieldException e) {
			return null;
		}
	}
}
