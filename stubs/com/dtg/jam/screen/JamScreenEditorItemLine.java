package com.dtg.jam.screen;

/**
 * Stand-in for JamScreenEditorItemLine of the ATM platform, which is not here; written from the masks' calls:
 * a drawn line. It shows nothing.
 */
public class JamScreenEditorItemLine extends JamScreenEditorItem {

	public JamScreenEditorItemLine(String place, String look, String text, String color1, String color2) {
		super(place, look, text, color1, color2);
	}
}
