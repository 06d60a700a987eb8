package com.dtg.jam.util;

/**
 * Stand-in for JamUtil of the ATM platform, which is not here; written from the application's calls.
 */
public class JamUtil {

	/**
	 * The text with its escaped characters written as "\\u00A1" (a backslash, u and four hex digits)
	 * turned into the characters themselves ("\\u00A1ATENCION!" gives "¡ATENCION!").
	 */
	public static String convertStringToUnicode(String text) {
		if (text == null)
			return null;
		StringBuilder out = new StringBuilder(text.length());
		int i = 0;
		while (i < text.length()) {
			char c = text.charAt(i);
			if (c == '\\' && i + 6 <= text.length() && text.charAt(i + 1) == 'u'
					&& text.substring(i + 2, i + 6).matches("[0-9A-Fa-f]{4}")) {
				out.append((char) Integer.parseInt(text.substring(i + 2, i + 6), 16));
				i += 6;
			} else {
				out.append(c);
				i++;
			}
		}
		return out.toString();
	}
}
