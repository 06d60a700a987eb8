package com.dtg.jam.validator;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for JamValidatorDate of the ATM platform, which is not here; written from the
 * application's calls. Writes a date and time by a picture: "YYYY" is the year, "YY" its last two
 * digits, "MM" the month, "DD" the day, "hh" the hour (00 to 23), "mm" the minutes, "ss" the
 * seconds, and any other character is written as it is ("DD/MM/YYYY hh:mm:ss" gives
 * "05/03/2024 09:07:02"). A date held as text is read in the form the ISO 8583 messages carry it,
 * "YYYYMMDDhhmmss"; a text that is not in that form comes back as it is.
 */
public class JamValidatorDate extends JamValidator {

	public String getString(String value, String picture) {
		if (picture == null || picture.length() == 0 || value == null || !value.matches("\\d{14}"))
			return value;
		Calendar calendar = Calendar.getInstance();
		calendar.clear();
		calendar.set(Integer.parseInt(value.substring(0, 4)), Integer.parseInt(value.substring(4, 6)) - 1,
				Integer.parseInt(value.substring(6, 8)), Integer.parseInt(value.substring(8, 10)),
				Integer.parseInt(value.substring(10, 12)), Integer.parseInt(value.substring(12, 14)));
		return getString(calendar.getTime(), picture);
	}

	public String getString(Date value, String picture) {
		if (value == null)
			return "";
		if (picture == null || picture.length() == 0)
			return String.valueOf(value);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(value);
		StringBuilder result = new StringBuilder();
		int i = 0;
		while (i < picture.length()) {
			if (picture.startsWith("YYYY", i)) {
				result.append(padded(calendar.get(Calendar.YEAR), 4));
				i += 4;
			} else if (picture.startsWith("YY", i)) {
				result.append(padded(calendar.get(Calendar.YEAR) % 100, 2));
				i += 2;
			} else if (picture.startsWith("MM", i)) {
				result.append(padded(calendar.get(Calendar.MONTH) + 1, 2));
				i += 2;
			} else if (picture.startsWith("DD", i)) {
				result.append(padded(calendar.get(Calendar.DAY_OF_MONTH), 2));
				i += 2;
			} else if (picture.startsWith("hh", i)) {
				result.append(padded(calendar.get(Calendar.HOUR_OF_DAY), 2));
				i += 2;
			} else if (picture.startsWith("mm", i)) {
				result.append(padded(calendar.get(Calendar.MINUTE), 2));
				i += 2;
			} else if (picture.startsWith("ss", i)) {
				result.append(padded(calendar.get(Calendar.SECOND), 2));
				i += 2;
			} else {
				result.append(picture.charAt(i));
				i++;
			}
		}
		return result.toString();
	}

	private static String padded(int number, int width) {
		String text = String.valueOf(number);
		while (text.length() < width)
			text = "0" + text;
		return text;
	}
}
