package com.dtg.jam.screen;

/**
 * Stand-in for JamScreenEditorItemTextArea of the ATM platform, which is not here; written from the masks' calls:
 * a text over several lines.
 */
public class JamScreenEditorItemTextArea extends JamScreenEditorItem {

	public JamScreenEditorItemTextArea(String place, String look, String text, String color1, String color2) {
		super(place, look, text, color1, color2);
	}

	/** Its string table text, or the text it was drawn with. */
	public String getText(int language) {
		return labelText(language);
	}
}
