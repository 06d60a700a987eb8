package com.dtg.jam.screen;

import com.dtg.jam.stringtable.JamStringTable;

/**
 * Stand-in for the common part of the ATM platform's screen items, which is not here; written from
 * the masks' calls. Every item is built from five strings: its place, its look, its text and two
 * colour settings. Of these, only what decides what is seen or pressed is kept:
 * <ul>
 * <li>the place, "x1^y1^x2^y2^background^foreground^-1^name^null^n^key^...", where the background is
 * "null" or three colour values and the foreground three: gives the item's name (what the walls
 * hide, show or retext with executeCommand) and the function or touch key it stands on ("F4",
 * "LETRAAF"; "None" for none). Most masks leave it empty;</li>
 * <li>the look, "text^font^size^...": its first field is the text the item was drawn with;</li>
 * <li>the text: a string table key, usually with its default ("Boton_Continuar:Continuar"), or
 * "&lt;None&gt;" when the item shows the text of its look, which goes through the string table
 * the same way ("Vuelto_CtaVueltoDepositar:Cuenta del vuelto a depositar:").</li>
 * </ul>
 * Fonts, colours and sizes are left out.
 */
public abstract class JamScreenEditorItem {

	private final String name;
	private final String key;
	private final String lookText;
	private final String text;
	private boolean visible = true;
	private String newText;

	protected JamScreenEditorItem(String place, String look, String text, String color1, String color2) {
		String[] p = place == null ? new String[0] : place.split("\\^", -1);
		// After the four coordinates: the background ("null" or r^g^b), the foreground (r^g^b), -1,
		// the name, null, a number and the key.
		int at = p.length > 4 && !p[4].equals("null") ? 7 : 5;
		this.name = field(p, at + 4);
		this.key = field(p, at + 7);
		this.lookText = look == null ? "" : look.split("\\^", -1)[0];
		this.text = text;
	}

	private static String field(String[] p, int i) {
		if (i >= p.length)
			return null;
		String f = p[i].trim();
		return f.isEmpty() || f.equals("null") || f.equals("None") ? null : f;
	}

	/** The name the walls address the item by, or null. */
	public String getName() {
		return name;
	}

	/** The function or touch key the item stands on ("F4", "LETRAAF"), or null. */
	public String getKey() {
		return key;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/** Replaces the item's text (the "SetText" command); null gives it back its own. */
	public void setText(String text) {
		this.newText = text;
	}

	/** The text set by "SetText", or null. */
	public String getNewText() {
		return newText;
	}

	/** The text the item shows in the language, or null for an item that shows no text. */
	public String getText(int language) {
		return null;
	}

	/**
	 * A text item's own text: the string table text of its text, or of the text of its look when it
	 * has none (a look may carry a key too, "Key:Default:^font^...").
	 */
	protected String labelText(int language) {
		if (newText != null)
			return newText;
		String key = text;
		if (text == null || text.isEmpty() || text.equals("<None>") || text.equals("null"))
			key = lookText;
		return JamStringTable.getText(key, language);
	}
}
