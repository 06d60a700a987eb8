package com.dtg.jam.screen;

/**
 * Stand-in for JamScreenEditorItemImage of the ATM platform, which is not here; written from the masks' calls:
 * a picture. It shows nothing; the variable added right after it, if any, holds its file name.
 */
public class JamScreenEditorItemImage extends JamScreenEditorItem {

	public JamScreenEditorItemImage(String place, String look, String text, String color1, String color2) {
		super(place, look, text, color1, color2);
	}
}
