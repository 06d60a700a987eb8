package com.dtg.jam.screen;

/**
 * Stand-in for JamScreenEditorItemTextVariable of the ATM platform, which is not here; written from the masks' calls:
 * a field that shows the variable added right after it (addVariable), formatted by its validator; the input field when that variable is editable.
 */
public class JamScreenEditorItemTextVariable extends JamScreenEditorItem {

	public JamScreenEditorItemTextVariable(String place, String look, String text, String color1, String color2) {
		super(place, look, text, color1, color2);
	}
}
