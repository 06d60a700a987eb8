package com.dtg.jam.buffer.iso8583;

import java.lang.reflect.Constructor;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Stand-in for JamBufferISO8583Message of the ATM platform, which is not here; written from the
 * application's calls. Builds a message from the variables by a layout, or extracts a received
 * message into the variables, field by field through the application's field classes
 * ({@code JamBufferISO8583FieldN} for field N, found by name in the application's package).
 *
 * A message is: the type (the layout's 4 digits; packed header: 2 BCD characters), the primary
 * bitmap, the secondary bitmap when bit 1 is set (each bitmap 8 binary characters when packed,
 * else 16 hexadecimal digits), then the fields in ascending order, each as its field class writes
 * it. Building reads the variables "Output" + name, extracting writes "Input" + name.
 *
 * Building follows the layout's digits: 0 the field is left out, 1 it is always sent (without a
 * value it is left out and the result's error says so), 2 it is sent when its variable has a value
 * (a non-empty first element). Extracting follows the received bitmap alone: every field present
 * is read, whatever digit the layout gives it, so any layout extracts any message with the same
 * packing; the layout only says which fields make up the MAC data.
 *
 * Field 128, the MAC, has no field class: it is 16 characters, taken from and put into the
 * variable "MAC". When the layout gives it digit 1 and the variable has no value, its bit is set
 * and nothing is written: the application appends the MAC to the built message itself.
 */
public class JamBufferISO8583Message {

	private static Logger Log = Logger.getLogger("JamBufferISO8583");

	/** Number of the MAC field. */
	public static final int MAC_FIELD = 128;
	/** Length of the MAC field. */
	public static final int MAC_LENGTH = 16;
	/** Name of the variable of the MAC field. */
	public static final String MAC_VARIABLE = "MAC";
	/** Prefix of the application's field classes. */
	public static final String FIELD_CLASS = "JamBufferISO8583Field";

	private final String Message;
	private final JamBufferISO8583BaseVariables Variables;
	private final JamBufferISO8583BaseMessage Layout;
	private final String TransactionType;
	private boolean PackedBitMap = false;

	/** A message to extract (without the length the link adds) into the variables. */
	public JamBufferISO8583Message(String message, JamBufferISO8583BaseVariables variables, JamBufferISO8583BaseMessage layout, String transactionType) {
		Message = message;
		Variables = variables;
		Layout = layout;
		TransactionType = transactionType;
	}

	/** A message to build from the variables. */
	public JamBufferISO8583Message(JamBufferISO8583BaseVariables variables, JamBufferISO8583BaseMessage layout) {
		this(null, variables, layout, null);
	}

	/** Packed bitmaps: 8 binary characters each instead of 16 hexadecimal digits. */
	public void setPackedBitMap(boolean packed) {
		PackedBitMap = packed;
	}

	public boolean getPackedBitMap() {
		return PackedBitMap;
	}

	/**
	 * Builds the message. The result gives the message, the bitmaps, the MAC data (the built fields
	 * that MapMac1/MapMac2 mark, when the layout carries a MAC) and, in the error, the fields that
	 * could not be sent; the message is whole even then. repetition is not used (the callers pass
	 * false; every field of the application has one occurrence).
	 */
	public JamBufferISO8583MessageData buildMessage(boolean repetition) {
		JamBufferISO8583MessageData result = new JamBufferISO8583MessageData();
		JamBufferISO8583BitMap bitMap1 = new JamBufferISO8583BitMap();
		JamBufferISO8583BitMap bitMap2 = new JamBufferISO8583BitMap();
		StringBuilder data = new StringBuilder();
		StringBuilder macData = new StringBuilder();
		Vector<String> errors = new Vector<String>();
		int secondary = Layout.getBitMap("Map1").getBitValue(0);

		for (int number = 2; number <= 128; number++) {
			int digit = layoutDigit("Map", number);
			if (digit == 0)
				continue;
			if (number > 64 && secondary == 0) {
				errors.add("Field " + number + ": the layout has no secondary bitmap");
				continue;
			}
			String piece;
			String macPiece;
			JamBufferISO8583Field field = newField(number, null);
			if (field == null && number == MAC_FIELD) {
				String[] value = Variables.getVariable("Output" + MAC_VARIABLE);
				if (hasValue(value))
					piece = new JamBufferISO8583Validator().getString(value[0], "a" + MAC_LENGTH);
				else if (digit == 1)
					piece = "";
				else
					continue;
				macPiece = piece;
			} else if (field == null) {
				if (digit == 1)
					errors.add("Field " + number + ": there is no field class");
				continue;
			} else {
				field.setPackedVariableLength(Layout.getPackedVariableLength());
				Object value = fieldValue(field);
				if (value == null) {
					if (digit == 1)
						errors.add("Field " + number + ": mandatory and without value");
					continue;
				}
				JamBufferISO8583MessageData fieldResult = field.buildField(value);
				if (fieldResult.getMessage() == null || fieldResult.getMessage().equals("")) {
					errors.add("Field " + number + ": " + fieldResult.getError());
					continue;
				}
				piece = fieldResult.getMessage();
				macPiece = fieldResult.getMACData() == null ? piece : fieldResult.getMACData();
			}
			if (number <= 64)
				bitMap1.setBitValue(number - 1, 1);
			else
				bitMap2.setBitValue(number - 65, 1);
			data.append(piece);
			if (Layout.getCalculateMAC() && layoutDigit("MapMac", number) > 0)
				macData.append(macPiece);
		}

		boolean withSecondary = secondary == 1 || (secondary == 2 && !bitMap2.isEmpty());
		if (withSecondary)
			bitMap1.setBitValue(0, 1);
		StringBuilder message = new StringBuilder(header());
		message.append(bitMap1.getBitMapString(PackedBitMap));
		if (withSecondary)
			message.append(bitMap2.getBitMapString(PackedBitMap));
		message.append(data);

		result.setMessage(message.toString());
		result.setBitMap1(bitMap1);
		result.setBitMap2(bitMap2);
		result.setMACData(macData.toString());
		result.setError(join(errors));
		Log.debug("Build " + Layout.getClass().getName() + ": " + result);
		return result;
	}

	/**
	 * Extracts the message into the variables. On success the result's message is "OK"; it gives
	 * the received bitmaps (the secondary one all zero when the message has none) and the MAC data.
	 * It stops at the first field that can't be read, with the error.
	 */
	public JamBufferISO8583MessageData extractMessage() {
		JamBufferISO8583MessageData result = new JamBufferISO8583MessageData();
		int headerLength = Layout.getPackedHeader() ? 2 : 4;
		int mapLength = PackedBitMap ? 8 : 16;
		if (Message == null || Message.length() < headerLength + mapLength) {
			result.setError("The message is shorter than its header and bitmap.");
			return result;
		}
		String rest = Message.substring(headerLength);
		JamBufferISO8583BitMap bitMap1 = JamBufferISO8583BitMap.fromBitMapString(rest.substring(0, mapLength), PackedBitMap);
		JamBufferISO8583BitMap bitMap2 = new JamBufferISO8583BitMap();
		if (bitMap1 == null) {
			result.setError("The primary bitmap can't be read.");
			return result;
		}
		rest = rest.substring(mapLength);
		if (bitMap1.getBitValue(0) > 0) {
			bitMap2 = rest.length() < mapLength ? null : JamBufferISO8583BitMap.fromBitMapString(rest.substring(0, mapLength), PackedBitMap);
			if (bitMap2 == null) {
				result.setError("The secondary bitmap can't be read.");
				return result;
			}
			rest = rest.substring(mapLength);
		}
		result.setBitMap1(bitMap1);
		result.setBitMap2(bitMap2);

		String macData = "";
		for (int number = 2; number <= 128; number++) {
			boolean present = number <= 64 ? bitMap1.getBitValue(number - 1) > 0 : bitMap2.getBitValue(number - 65) > 0;
			if (!present)
				continue;
			boolean mac = Layout.getCalculateMAC() && layoutDigit("MapMac", number) > 0;
			JamBufferISO8583Field field = newField(number, rest);
			if (field == null && number == MAC_FIELD) {
				if (rest.length() < MAC_LENGTH) {
					result.setError("Field " + number + ": the message ends before the MAC.");
					return result;
				}
				Variables.setVariable("Input" + MAC_VARIABLE, new String[] { rest.substring(0, MAC_LENGTH) });
				if (mac)
					macData += rest.substring(0, MAC_LENGTH);
				rest = rest.substring(MAC_LENGTH);
				continue;
			}
			if (field == null) {
				result.setError("Field " + number + ": there is no field class, the message can't be read further.");
				return result;
			}
			if (rest.length() == 0) {
				result.setError("Field " + number + ": the message ends before the field.");
				return result;
			}
			field.setPackedVariableLength(Layout.getPackedVariableLength());
			JamBufferISO8583MessageData fieldResult = field.extractField(mac, macData);
			if (fieldResult.getMessage() == null) {
				result.setError("Field " + number + ": " + fieldResult.getError());
				return result;
			}
			Vector<String> names = field.getVariableNames();
			for (int i = 0; i < field.getVFieldsNumber() && i < names.size(); i++)
				if (!Variables.setVariable("Input" + names.elementAt(i), field.getVField(i)))
					Log.debug("Field " + number + ": no variable Input" + names.elementAt(i) + ", value dropped.");
			if (mac)
				macData = fieldResult.getMACData();
			rest = fieldResult.getMessage();
		}
		if (rest.length() > 0)
			Log.debug("Extract " + Layout.getClass().getName() + ": " + rest.length() + " characters after the last field.");

		result.setMessage("OK");
		result.setMACData(macData);
		Log.debug("Extract " + Layout.getClass().getName() + " (type " + TransactionType + "): " + result);
		return result;
	}

	/** The message type, packed or as digits. */
	private String header() {
		String type = Layout.getMessageType();
		return Layout.getPackedHeader() ? JamBufferISO8583Util.pack(type) : type;
	}

	/** The layout's digit of a field in "Map1"/"Map2" (prefix "Map") or "MapMac1"/"MapMac2". */
	private int layoutDigit(String prefix, int number) {
		if (number <= 64)
			return Layout.getBitMap(prefix + "1").getBitValue(number - 1);
		return Layout.getBitMap(prefix + "2").getBitValue(number - 65);
	}

	/**
	 * The value a field builds from: the String[] of its variable, or for a field of subfields a
	 * Vector of the String[] of each variable; null when no variable of the field has a value.
	 */
	private Object fieldValue(JamBufferISO8583Field field) {
		Vector<String> names = field.getVariableNames();
		if (names.isEmpty())
			return null;
		if (field.getFieldType() == 0) {
			String[] value = Variables.getVariable("Output" + names.elementAt(0));
			return hasValue(value) ? value : null;
		}
		Vector<String[]> values = new Vector<String[]>();
		boolean any = false;
		for (String name : names) {
			String[] value = Variables.getVariable("Output" + name);
			any |= hasValue(value);
			values.addElement(value);
		}
		return any ? values : null;
	}

	private static boolean hasValue(String[] value) {
		return value != null && value.length > 0 && value[0] != null && !value[0].equals("");
	}

	/** A new object of the application's class of field N over the message; null if there is none. */
	private static JamBufferISO8583Field newField(int number, String message) {
		try {
			Class<?> type = Class.forName(FIELD_CLASS + number);
			Constructor<?> constructor = type.getConstructor(String.class);
			return (JamBufferISO8583Field) constructor.newInstance(message);
		} catch (ClassNotFoundException e) {
			return null;
		} catch (Exception e) {
			Log.error("Field class " + FIELD_CLASS + number, e);
			return null;
		}
	}

	private static String join(Vector<String> errors) {
		StringBuilder text = new StringBuilder();
		for (String error : errors) {
			if (text.length() > 0)
				text.append("; ");
			text.append(error);
		}
		return text.toString();
	}
}
