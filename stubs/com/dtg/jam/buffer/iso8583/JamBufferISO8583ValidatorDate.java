package com.dtg.jam.buffer.iso8583;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in for JamBufferISO8583ValidatorDate of the ATM platform, which is not here; written from
 * the application's calls. Writes a date with a field's date format, e.g. "MMDDhhmmss": YYYY or YY
 * the year, MM the month, DD the day, hh the hour (00-23), mm the minutes, ss the seconds; any other
 * character is written as it is.
 */
public class JamBufferISO8583ValidatorDate {

	/** The date in the format; "" for a null date or format. */
	public String getString(Date date, String format) {
		if (date == null || format == null)
			return "";
		StringBuilder pattern = new StringBuilder();
		int i = 0;
		while (i < format.length()) {
			if (format.startsWith("YYYY", i)) {
				pattern.append("yyyy");
				i += 4;
			} else if (format.startsWith("YY", i)) {
				pattern.append("yy");
				i += 2;
			} else if (format.startsWith("MM", i) || format.startsWith("mm", i) || format.startsWith("ss", i)) {
				pattern.append(format, i, i + 2);
				i += 2;
			} else if (format.startsWith("DD", i)) {
				pattern.append("dd");
				i += 2;
			} else if (format.startsWith("hh", i)) {
				pattern.append("HH");
				i += 2;
			} else {
				char c = format.charAt(i++);
				if (Character.isLetter(c) || c == '\'')
					pattern.append('\'').append(c == '\'' ? "''" : String.valueOf(c)).append('\'');
				else
					pattern.append(c);
			}
		}
		return new SimpleDateFormat(pattern.toString()).format(date);
	}
}
