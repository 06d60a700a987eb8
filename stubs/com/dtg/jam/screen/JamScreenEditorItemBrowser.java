package com.dtg.jam.screen;

/**
 * Stand-in for JamScreenEditorItemBrowser of the ATM platform, which is not here; written from the masks' calls:
 * a web page or animation. It shows nothing.
 */
public class JamScreenEditorItemBrowser extends JamScreenEditorItem {

	public JamScreenEditorItemBrowser(String place, String look, String text, String color1, String color2) {
		super(place, look, text, color1, color2);
	}
}
