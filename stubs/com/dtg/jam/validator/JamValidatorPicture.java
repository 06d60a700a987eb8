package com.dtg.jam.validator;

/**
 * Stand-in for JamValidatorPicture of the ATM platform, which is not here; written from the
 * application's calls. Lays a text out in a fixed-width picture: each '#' takes the next character
 * of the value, "#[n]#" stands for n of them, and every other character of the picture is written
 * as it is. A shorter value leaves blanks in the remaining '#' places and a longer one is cut, so
 * the result always has the picture's width (the receipts, the journal and the digital voucher cut
 * columns out of it by position). For example "1234567890123456789" with "#### #### ##########"
 * gives "1234 5678 9012345678".
 */
public class JamValidatorPicture extends JamValidator {

	public String getString(String value, String picture) {
		if (picture == null || picture.length() == 0)
			return value;
		String text = value == null ? "" : value;
		StringBuilder result = new StringBuilder();
		int next = 0;
		int i = 0;
		while (i < picture.length()) {
			int places = 0;
			char c = picture.charAt(i);
			if (picture.startsWith("#[", i)) {
				int end = picture.indexOf("]#", i + 2);
				if (end > 0 && isCount(picture.substring(i + 2, end))) {
					places = Integer.parseInt(picture.substring(i + 2, end));
					i = end + 2;
				}
			}
			if (places == 0) {
				if (c != '#') {
					result.append(c);
					i++;
					continue;
				}
				places = 1;
				i++;
			}
			for (int p = 0; p < places; p++)
				result.append(next < text.length() ? text.charAt(next++) : ' ');
		}
		return result.toString();
	}

	public String getString(int value, String picture) {
		return getString(String.valueOf(value), picture);
	}

	private static boolean isCount(String text) {
		if (text.length() == 0)
			return false;
		for (int i = 0; i < text.length(); i++)
			if (!Character.isDigit(text.charAt(i)))
				return false;
		return true;
	}
}
