package com.dtg.jam.services;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.mask.JamMaskScreen;
import com.dtg.jam.screen.JamScreenEditorItem;
import com.dtg.jam.screen.JamScreenEditorItemImage;
import com.dtg.jam.screen.JamScreenEditorItemTextVariable;
import com.dtg.jam.validator.JamValidator;
import com.dtg.util.JamConsole;

/**
 * Stand-in for the customer screen service of the ATM platform (renderer, touch screen and the
 * keyboard beside it), which is not here; written from the application's calls.
 *
 * <p><b>Masks.</b> mask(name) and its variants run the mask class JamMaskScreen + name in
 * JamApplGlobal.Language: the mask clears the screen, gives its properties
 * ("...^keys^time-out^..."), adds its items and the variables that fill them, and asks for the
 * screen to be shown. maskWithoutShow keeps it hidden until the wall, having hidden or retexted items
 * with executeCommand and disabled keys, calls show(). Showing prints one block on standard output,
 * "SCREEN name", with the screen's visible texts in the order the mask added them: string table texts
 * of the text items, the variables formatted by their validators, "[...]" around the input field, a
 * "[F4] " before the text of an item that stands on a key ("[F4 off] " when the key is disabled), and
 * last the line "keys: ..." with the keys the screen takes ("all", "all but F2 F6", a list, "none").
 * Images show nothing. A screen changed after it was shown is shown again when the next wait starts.
 *
 * <p><b>Keys.</b> A mask that gives no key list takes every key; the walls then disable some
 * (disableKeys, disableAllKeys) or set the list (enableKeys). The keys are the names waitAction
 * returns: F1..F8, ENTER, ESCAPE, CLEAR, CLEARALL, BACK, the digits 0..9, and the touch keys of the
 * menus and of the on-screen keyboard (LETRAAF..LETRAZF, 0F..9F, ESPACIO, PUNTO, ARROBA...), plus any
 * other key a mask names in its key list.
 *
 * <p><b>Waits.</b> waitAction and its variants take the customer's lines from standard input
 * (JamConsole.take):
 * <ul>
 * <li>a key the screen takes ends the wait and is returned, after the mask has copied its input
 * fields to the application (getInput);</li>
 * <li>a key the screen has disabled is taken and ignored, and the wait goes on;</li>
 * <li>digits ("1500") are typed on the keyboard: into the screen's input field (the first editable
 * variable, or the one named by "SetEditableFieldToRead"), where CLEAR rubs out the last digit and
 * CLEARALL all of them, and the wait goes on (once the field is full, the key set by setAutoEnter
 * ends it); on a screen without an input field each digit is a key of its own, for the wall to
 * collect one wait at a time. A PIN taken by the PIN pad in secure mode (its line "PIN 1234") is
 * typed into the input field the same way by the next wait with PIN pad control;</li>
 * <li>TIMEOUT, or any other line (a device's: card, PIN pad, notes, operator), ends the wait with
 * "TIMEOUT", leaving a device's line for its device.</li>
 * </ul>
 * Time does not run out by itself: a wait lasts until a line comes. The time-out is the mask's (30
 * seconds if it gives none) until the wall sets one; only 0 counts: a wait whose time-out is 0 only
 * shows the screen and returns "TIMEOUT" at once, except waitActionWithoutPinPadControl, the wait of
 * the polling loops (idle carousel, notes insertion), which always waits for a line.
 */
public class JamServiceScreen {

	private static final Logger log = Logger.getLogger("ApplExceptions");

	private static final String TIMEOUT = "TIMEOUT";

	/** The time-out of a mask that gives none, in seconds. */
	private static final int DEFAULT_TIME_OUT = 30;

	/** The keys of the ATM, in the order they are listed. */
	private static final List<String> KEYS = keys();

	/** Digits the PIN pad took in secure mode, for the next wait's input field. */
	private static String pinPadDigits;

	private String maskName;
	private JamMaskScreen mask;
	private int language;
	private final List<JamScreenEditorItem> items = new ArrayList<JamScreenEditorItem>();
	private final List<Variable> variables = new ArrayList<Variable>();
	private final Set<String> enabled = new LinkedHashSet<String>(KEYS);
	private final Set<String> otherKeys = new LinkedHashSet<String>();
	private final Deque<String> pendingKeys = new ArrayDeque<String>();
	private String fieldToRead;
	private int timeOut;
	private String autoEnter;
	private boolean loading;
	private boolean shown;
	private boolean changed;
	private volatile String exitKey;
	private volatile boolean waiting;

	/** A variable of the screen: a value, how it is formatted, and the item it fills. */
	private static final class Variable {
		final JamValidator validator;
		final Object value;
		final String picture;
		final boolean editable;
		final String name;
		final JamScreenEditorItem item;
		String content;

		Variable(JamValidator validator, Object value, String picture, boolean editable, String name, JamScreenEditorItem item) {
			this.validator = validator;
			this.value = value;
			this.picture = picture == null ? "" : picture;
			this.editable = editable;
			this.name = name;
			this.item = item;
			this.content = editable ? initialContent(value) : null;
		}
	}

	private static List<String> keys() {
		List<String> keys = new ArrayList<String>();
		for (int i = 1; i <= 8; i++)
			keys.add("F" + i);
		keys.addAll(Arrays.asList("ENTER", "ESCAPE", "CLEAR", "CLEARALL", "BACK"));
		for (int i = 0; i <= 9; i++)
			keys.add(String.valueOf(i));
		keys.addAll(Arrays.asList("TRIPLECERO", "HOME", "TAB"));
		for (char c = 'A'; c <= 'Z'; c++) {
			keys.add("LETRA" + c + "F");
			if (c == 'N')
				keys.add("LETRA\u00d1F");
		}
		for (int i = 0; i <= 9; i++)
			keys.add(i + "F");
		keys.addAll(Arrays.asList("CLEARF", "CLEARALLF", "ESPACIO", "ESPACIOF", "PUNTO", "GUION", "SUBGUION", "SLASH",
				"ARROBA", "PUNTOCOM", "GMAIL", "HOTMAIL", "OUTLOOK"));
		for (char c = 'A'; c <= 'Z'; c++) {
			keys.add("LETRA" + c);
			if (c == 'N')
				keys.add("LETRA\u00d1");
		}
		return Collections.unmodifiableList(keys);
	}

	// ------------------------------------------------------------------------------------------
	// Service

	public boolean init() {
		return true;
	}

	/** Runs the mask and shows it. */
	public boolean mask(String name) {
		boolean done = load(name);
		if (done)
			show();
		return done;
	}

	/** Runs the mask without showing it. */
	public boolean maskWithoutShow(String name) {
		return load(name);
	}

	/** Shows the mask and waits with the mask's own time-out. */
	public String maskAndWait(String name) {
		if (!mask(name))
			return TIMEOUT;
		return waitAction();
	}

	/** Shows the mask and waits with the time-out given, in seconds. */
	public String maskAndWaitAndTimeOut(String name, int timeOut) {
		if (!mask(name))
			return TIMEOUT;
		setTimeOut(timeOut);
		return waitAction();
	}

	public synchronized void setTimeOut(int timeOut) {
		this.timeOut = timeOut;
	}

	public synchronized int getTimeOut() {
		return timeOut;
	}

	/** The next wait ends with this key once its input field is full. */
	public synchronized void setAutoEnter(String key) {
		autoEnter = key;
	}

	/** The waits don't run out of time by themselves: nothing to restart. */
	public void restartWaitTimer() {
	}

	/**
	 * Ends the wait going on with this key at once; with no wait going on it does nothing. The
	 * supervisor's exit check calls it from its own thread.
	 */
	public void exitScreen(String key) {
		if (waiting) {
			exitKey = key;
			JamConsole.wake();
		}
	}

	// ------------------------------------------------------------------------------------------
	// Building a mask (the masks' calls)

	public synchronized void clear() {
		items.clear();
		variables.clear();
		otherKeys.clear();
		enabled.clear();
		enabled.addAll(KEYS);
		fieldToRead = null;
	}

	/**
	 * The screen's properties, "...^keys^time-out^...": the keys it takes ("1, 2, ENTER, ESCAPE";
	 * "null" none) and its time-out in seconds. An empty text leaves every key on.
	 */
	public synchronized void properties(String properties) {
		String[] p = properties == null ? new String[0] : properties.split("\\^", -1);
		if (p.length < 3) {
			enabled.clear();
			enabled.addAll(KEYS);
			return;
		}
		setKeys(p[p.length - 3]);
		try {
			timeOut = Integer.parseInt(p[p.length - 2].trim());
		} catch (NumberFormatException e) {
			// no time-out given: the current one stays
		}
	}

	public synchronized void add(JamScreenEditorItem item) {
		items.add(item);
	}

	/**
	 * Adds a variable: the value formatted by the validator and the picture fills the item added
	 * just before (a text variable or an image); an editable variable (editable not 0) is an input
	 * field. The name is what the walls and getInput address it by.
	 */
	public synchronized void addVariable(JamValidator validator, Object value, String picture, int editable, String name) {
		JamScreenEditorItem item = items.isEmpty() ? null : items.get(items.size() - 1);
		if (item != null && !(item instanceof JamScreenEditorItemTextVariable || item instanceof JamScreenEditorItemImage))
			item = null;
		for (Variable v : variables)
			if (v.item == item)
				item = null;
		variables.add(new Variable(validator, value, picture, editable != 0 && !(item instanceof JamScreenEditorItemImage), name, item));
	}

	public void addVariable(JamValidator validator, Object value, String picture, boolean editable, String name) {
		addVariable(validator, value, picture, editable ? 1 : 0, name);
	}

	/** Empties the input fields and forgets which one is read. */
	public synchronized void setInputFieldNull() {
		fieldToRead = null;
		for (Variable v : variables)
			if (v.editable)
				v.content = "";
	}

	/** Shows the screen; while a mask is being run (mask, maskWithoutShow), nothing: they decide. */
	public boolean show() {
		List<String> lines;
		String name;
		synchronized (this) {
			if (loading)
				return true;
			if (maskName == null)
				return false;
			lines = screenLines();
			name = maskName;
			shown = true;
			changed = false;
		}
		JamConsole.block("SCREEN", name, lines);
		return true;
	}

	// ------------------------------------------------------------------------------------------
	// Changing a shown mask (the walls' calls)

	/**
	 * Runs a command on the items with this name (item name or variable name): "Hide", "Show",
	 * "SetText" (value: the new text). The rest ("SetImageName", "SetForeground", "SetFontSize",
	 * "SetBackgroundColor", "EnableBold", the browser's "GOTO") changes only how items look.
	 */
	public synchronized boolean executeCommand(String name, String command, Object value) {
		List<JamScreenEditorItem> targets = new ArrayList<JamScreenEditorItem>();
		for (JamScreenEditorItem item : items)
			if (name != null && name.equals(item.getName()))
				targets.add(item);
		for (Variable v : variables)
			if (v.item != null && name != null && name.equals(v.name) && !targets.contains(v.item))
				targets.add(v.item);
		String c = command == null ? "" : command.toLowerCase();
		for (JamScreenEditorItem item : targets) {
			if (c.equals("hide"))
				item.setVisible(false);
			else if (c.equals("show"))
				item.setVisible(true);
			else if (c.equals("settext"))
				item.setText(value == null ? "" : value.toString());
		}
		changed = true;
		return !targets.isEmpty();
	}

	/** "SetEditableFieldToRead" (value: the variable's name) picks the input field typing goes to; the rest is cosmetic. */
	public synchronized boolean extraCommand(String command, String value) {
		if ("SetEditableFieldToRead".equalsIgnoreCase(command))
			fieldToRead = value;
		return true;
	}

	/** Disables the keys of the list ("F2, F6"). */
	public synchronized void disableKeys(String keys) {
		enabled.removeAll(keyList(keys));
		changed = true;
	}

	/** Sets the keys the screen takes to the list ("F4, ESCAPE"); an empty list leaves none. */
	public synchronized void enableKeys(String keys) {
		setKeys(keys);
		changed = true;
	}

	public synchronized void disableAllKeys() {
		enabled.clear();
		changed = true;
	}

	/** The keys the screen takes, as a list "F1, F2, ENTER". */
	public synchronized String getEnableKeys() {
		return String.join(", ", enabled);
	}

	// ------------------------------------------------------------------------------------------
	// Input fields (the masks' getInput)

	/** The contents of the input field, or the value of the variable, with this name. */
	public synchronized String getString(String name) {
		Variable v = variable(name);
		if (v == null)
			throw new IllegalArgumentException("The screen " + maskName + " has no variable " + name);
		return v.editable ? v.content : valueText(v.value);
	}

	/** Like getString, as a number; an empty field is 0. */
	public int getint(String name) {
		String s = getString(name).trim();
		return s.isEmpty() ? 0 : Integer.parseInt(s);
	}

	/**
	 * The digits of a PIN entered on the PIN pad in secure mode (the PIN pad stand-in calls it): the
	 * next wait with PIN pad control types them into the screen's input field, as the platform's
	 * screen takes the PIN pad's keys.
	 */
	public static synchronized void pinPadKeys(String digits) {
		pinPadDigits = digits;
	}

	private static synchronized String takePinPadKeys() {
		String digits = pinPadDigits;
		pinPadDigits = null;
		return digits;
	}

	// ------------------------------------------------------------------------------------------
	// Waits

	/** Waits for a key of the screen, the PIN pad's keys included. */
	public String waitAction() {
		return await(true);
	}

	/** Waits for a key of the screen, for the polling loops: waits for a line whatever the time-out. */
	public String waitActionWithoutPinPadControl() {
		return await(false);
	}

	private String await(boolean pinPadControl) {
		waiting = true;
		try {
			if (changedSinceShown())
				show();
			while (true) {
				String forced = exitKey;
				if (forced != null) {
					exitKey = null;
					return ended(forced);
				}
				List<String> keys = new ArrayList<String>();
				synchronized (this) {
					if (!pendingKeys.isEmpty())
						keys.add(pendingKeys.poll());
				}
				String pinPad = pinPadControl && keys.isEmpty() ? takePinPadKeys() : null;
				if (pinPad != null) {
					for (char c : pinPad.toCharArray())
						keys.add(String.valueOf(c));
				}
				if (keys.isEmpty()) {
					if (pinPadControl && getTimeOut() <= 0)
						return TIMEOUT;
					String line = JamConsole.take(this::isScreenLine, () -> exitKey != null);
					if (line == null && exitKey != null)
						continue;
					if (line == null)
						return TIMEOUT;
					if (line.matches("[0-9]{2,}")) {
						for (char c : line.toCharArray())
							keys.add(String.valueOf(c));
					} else {
						keys.add(line);
					}
				}
				List<String> events = new ArrayList<String>();
				String key = press(keys, events);
				for (String event : events)
					JamConsole.line("SCREEN", event);
				if (key != null)
					return ended(key);
			}
		} finally {
			waiting = false;
			exitKey = null;
			synchronized (this) {
				autoEnter = null;
			}
		}
	}

	/**
	 * Presses the keys in turn: a disabled key does nothing, digits and CLEAR keys edit the input
	 * field; returns the first key that ends the wait (the rest are kept for the next waits), the
	 * auto-enter key when the field has filled up, or null. What the customer sees happen goes to
	 * events.
	 */
	private synchronized String press(List<String> keys, List<String> events) {
		Variable field = field();
		boolean typed = false;
		for (int i = 0; i < keys.size(); i++) {
			String key = keys.get(i);
			if (!enabled.contains(key)) {
				events.add(key + " disabled");
				continue;
			}
			if (field != null && (key.matches("[0-9]") || key.equals("CLEAR") || key.equals("CLEARALL"))) {
				type(field, key);
				typed = true;
				continue;
			}
			pendingKeys.addAll(keys.subList(i + 1, keys.size()));
			return key;
		}
		if (typed) {
			events.add(maskName + " " + fieldText(field));
			int capacity = capacity(field.picture);
			if (autoEnter != null && capacity > 0 && field.content.length() >= capacity)
				return autoEnter;
		}
		return null;
	}

	private void type(Variable field, String key) {
		if (key.equals("CLEARALL"))
			field.content = "";
		else if (key.equals("CLEAR"))
			field.content = field.content.isEmpty() ? "" : field.content.substring(0, field.content.length() - 1);
		else if (capacity(field.picture) == 0 || field.content.length() < capacity(field.picture))
			field.content += key;
	}

	/** A key ends the wait: the mask copies its input fields to the application. */
	private String ended(String key) {
		JamMaskScreen current;
		synchronized (this) {
			current = mask;
		}
		if (current != null) {
			try {
				current.getInput(this);
			} catch (RuntimeException e) {
				log.error("Screen Error", e);
			}
		}
		return key;
	}

	/** The lines a screen wait takes: its keys and typed digits. */
	private synchronized boolean isScreenLine(String line) {
		return line.matches("[0-9]+") || KEYS.contains(line) || otherKeys.contains(line);
	}

	private synchronized boolean changedSinceShown() {
		return shown && changed;
	}

	// ------------------------------------------------------------------------------------------

	private boolean load(String name) {
		JamMaskScreen m;
		try {
			m = (JamMaskScreen) Class.forName("JamMaskScreen" + name).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException | LinkageError | ClassCastException e) {
			log.error("Screen mask " + name + " not available", e);
			return false;
		}
		synchronized (this) {
			if (!name.equals(maskName))
				pendingKeys.clear();
			clear();
			maskName = name;
			mask = m;
			language = JamApplGlobal.Language;
			timeOut = DEFAULT_TIME_OUT;
			shown = false;
			changed = false;
			loading = true;
		}
		try {
			m.execute(this, language);
			return true;
		} catch (RuntimeException e) {
			log.error("Screen Error in mask " + name, e);
			return false;
		} finally {
			synchronized (this) {
				loading = false;
			}
		}
	}

	private void setKeys(String list) {
		enabled.clear();
		List<String> keys = keyList(list);
		enabled.addAll(keys);
		for (String key : keys)
			if (!KEYS.contains(key))
				otherKeys.add(key);
	}

	private static List<String> keyList(String list) {
		List<String> keys = new ArrayList<String>();
		if (list != null) {
			for (String key : list.split(",")) {
				key = key.trim();
				if (!key.isEmpty() && !key.equals("null"))
					keys.add(key);
			}
		}
		return keys;
	}

	private Variable variable(String name) {
		for (Variable v : variables)
			if (v.name != null && v.name.equals(name))
				return v;
		return null;
	}

	/** The input field typing goes to: the one named by "SetEditableFieldToRead", else the first shown. */
	private Variable field() {
		if (fieldToRead != null) {
			Variable v = variable(fieldToRead);
			if (v != null && v.editable)
				return v;
		}
		for (Variable v : variables)
			if (v.editable && (v.item == null || v.item.isVisible()))
				return v;
		return null;
	}

	private Variable variableOf(JamScreenEditorItem item) {
		for (Variable v : variables)
			if (v.item == item)
				return v;
		return null;
	}

	/** The screen as it is shown: its visible texts, then its keys. */
	private List<String> screenLines() {
		List<String> lines = new ArrayList<String>();
		for (JamScreenEditorItem item : items) {
			if (!item.isVisible())
				continue;
			Variable v = variableOf(item);
			String text;
			if (item.getNewText() != null)
				text = item.getNewText();
			else if (v != null && item instanceof JamScreenEditorItemTextVariable)
				text = v.editable ? fieldText(v) : format(v.validator, v.value, v.picture);
			else
				text = item.getText(language);
			if (text == null)
				continue;
			String label = item.getKey() == null ? "" : "[" + item.getKey() + (enabled.contains(item.getKey()) ? "" : " off") + "] ";
			for (String line : text.split("\n")) {
				line = line.trim();
				if (!line.isEmpty())
					lines.add(label + line);
			}
		}
		lines.add("keys: " + describeKeys());
		return lines;
	}

	private static String fieldText(Variable field) {
		return "[" + (field.content.isEmpty() ? "" : format(field.validator, field.content, field.picture).trim()) + "]";
	}

	private String describeKeys() {
		if (enabled.isEmpty())
			return "none";
		List<String> missing = new ArrayList<String>();
		for (String key : KEYS)
			if (!enabled.contains(key))
				missing.add(key);
		if (missing.isEmpty())
			return "all";
		if (missing.size() < KEYS.size() / 2)
			return "all but " + String.join(" ", groups(missing));
		List<String> on = new ArrayList<String>();
		for (String key : KEYS)
			if (enabled.contains(key))
				on.add(key);
		for (String key : enabled)
			if (!KEYS.contains(key))
				on.add(key);
		return String.join(" ", groups(on));
	}

	/** Writes runs of the digits and of the letter keys as "0-9", "LETRAAF-LETRAZF". */
	private static List<String> groups(List<String> keys) {
		List<String> out = new ArrayList<String>(keys);
		group(out, "0", "9", "[0-9]");
		group(out, "0F", "9F", "[0-9]F");
		group(out, "LETRAAF", "LETRAZF", "LETRA.F");
		group(out, "LETRAA", "LETRAZ", "LETRA.");
		return out;
	}

	private static void group(List<String> keys, String first, String last, String pattern) {
		int count = 0;
		for (String key : KEYS)
			if (key.matches(pattern))
				count++;
		int at = keys.indexOf(first);
		int found = 0;
		for (String key : keys)
			if (key.matches(pattern))
				found++;
		if (at < 0 || found != count)
			return;
		keys.removeIf(key -> key.matches(pattern));
		keys.add(Math.min(at, keys.size()), first + "-" + last);
	}

	/** The value written by the validator (by its getString for the value's own type, if it has one). */
	private static String format(JamValidator validator, Object value, String picture) {
		if (value == null)
			return "";
		if (validator == null)
			return valueText(value);
		try {
			Class<?> type = value.getClass();
			try {
				type = (Class<?>) type.getField("TYPE").get(null);
			} catch (ReflectiveOperationException e) {
				// not a primitive's wrapper: the value's own class
			}
			if (type != String.class) {
				try {
					Method typed = validator.getClass().getMethod("getString", type, String.class);
					return String.valueOf(typed.invoke(validator, value, picture));
				} catch (NoSuchMethodException e) {
					// no getString for this type: the value as text
				}
			}
			return validator.getString(valueText(value), picture);
		} catch (ReflectiveOperationException | RuntimeException e) {
			log.error("Screen Error formatting " + value + " by " + picture, e);
			return valueText(value);
		}
	}

	private static String valueText(Object value) {
		return value == null ? "" : String.valueOf(value);
	}

	/** An input field starts with its variable's value; a number 0 (or the text "0") leaves it empty. */
	private static String initialContent(Object value) {
		if (value == null || "0".equals(value))
			return "";
		if (value instanceof Number && ((Number) value).doubleValue() == 0)
			return "";
		return String.valueOf(value);
	}

	/** How many characters the picture holds ("#[16]#" 16, "9,990" 4, "****" 4); 0 for no limit. */
	private static int capacity(String picture) {
		if (picture.matches("#\\[\\d+\\]#"))
			return Integer.parseInt(picture.substring(2, picture.length() - 2));
		return picture.replaceAll("[ ,./:\\-]", "").length();
	}
}
