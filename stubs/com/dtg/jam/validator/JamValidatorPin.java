package com.dtg.jam.validator;

/**
 * Stand-in for JamValidatorPin of the ATM platform, which is not here; written from the
 * application's calls. Masks what the customer has typed: each typed character takes the next
 * place of the picture and shows the picture's character there ('*', '•'...), except a '#' place,
 * which shows the character itself. Only typed characters are shown, at most as many as the
 * picture has places: "987654321" with "******###" gives "******321", "12" with "****" gives "**".
 */
public class JamValidatorPin extends JamValidator {

	public String getString(String value, String picture) {
		if (picture == null || picture.length() == 0)
			return value;
		String text = value == null ? "" : value;
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < text.length() && i < picture.length(); i++)
			result.append(picture.charAt(i) == '#' ? text.charAt(i) : picture.charAt(i));
		return result.toString();
	}
}
