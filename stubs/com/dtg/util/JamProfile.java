package com.dtg.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for JamProfile of the ATM platform, which is not here; written from the application's
 * calls: reads and writes an ini file ("[Section]" lines, then "key=value" lines). The file name is
 * used exactly as given ("C:\\JamAppl\\Config\\ConfigRKL.ini" is, off Windows, a file of that name
 * in the working folder). Changes stay in memory until save(), which keeps the file's other lines
 * (comments, other sections) as they were; a missing file reads as empty and save() creates it.
 */
public class JamProfile {

	private final File file;
	private final String section;
	private final boolean autoSave;
	private final List<String> lines = new ArrayList<String>();

	/** Opens the file; with autoSave every update is saved at once. */
	public JamProfile(String fileName, boolean autoSave) throws IOException {
		this(fileName, null, autoSave);
	}

	/** Opens the file for getString in the section given. */
	public JamProfile(String fileName, String section, boolean autoSave) throws IOException {
		this.file = new File(fileName);
		this.section = section;
		this.autoSave = autoSave;
		if (file.exists())
			lines.addAll(Files.readAllLines(file.toPath(), StandardCharsets.ISO_8859_1));
	}

	/** The value of the key in the profile's section, or the default. */
	public String getString(String key, String defaultValue) {
		int at = find(section, key);
		return at < 0 ? defaultValue : value(lines.get(at));
	}

	/** Sets the key of the section to the value, adding the section or the key if missing. */
	public void update(String section, String key, String value) throws IOException {
		String line = key + "=" + value;
		int at = find(section, key);
		if (at >= 0) {
			lines.set(at, line);
		} else {
			int header = header(section);
			if (header < 0) {
				lines.add("[" + section + "]");
				lines.add(line);
			} else {
				int end = header + 1;
				while (end < lines.size() && !isHeader(lines.get(end)))
					end++;
				while (end > header + 1 && lines.get(end - 1).trim().isEmpty())
					end--;
				lines.add(end, line);
			}
		}
		if (autoSave)
			save();
	}

	/** Writes the profile to its file. */
	public void save() throws IOException {
		Files.write(file.toPath(), lines, StandardCharsets.ISO_8859_1);
	}

	private int header(String section) {
		for (int i = 0; i < lines.size(); i++)
			if (isHeader(lines.get(i)) && lines.get(i).trim().equalsIgnoreCase("[" + section + "]"))
				return i;
		return -1;
	}

	private int find(String section, String key) {
		int header = section == null ? -1 : header(section);
		if (section != null && header < 0)
			return -1;
		for (int i = header + 1; i < lines.size() && !isHeader(lines.get(i)); i++) {
			String line = lines.get(i);
			int eq = line.indexOf('=');
			if (eq > 0 && !line.trim().startsWith(";") && line.substring(0, eq).trim().equalsIgnoreCase(key))
				return i;
		}
		return -1;
	}

	private static boolean isHeader(String line) {
		String t = line.trim();
		return t.startsWith("[") && t.endsWith("]");
	}

	private static String value(String line) {
		return line.substring(line.indexOf('=') + 1).trim();
	}
}
