package com.dtg.jam.stringtable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * Stand-in for the ATM platform's string table, which is not here: the application's texts by key
 * and language. The texts ship with the application as UTF-8 properties files on the classpath,
 * stringtable/JamStringTable_es.properties (Spanish, language 0 and every language without a table
 * of its own) and stringtable/JamStringTable_en.properties (English, language 1, the texts of the
 * other-bank card flow, which offers English).
 */
public class JamStringTable {

	private static final int INGLES = 1;

	private static final Properties SPANISH = load("es");
	private static final Properties ENGLISH = load("en");

	/**
	 * The text of the key in the language. A key may carry its default text after a colon, as the
	 * screen masks write it ("Boton_Continuar:Continuar"): the default is the text when the table
	 * has no row for the key. Anything else without a row (a plain text such as "Fecha:") is its
	 * own text; an English key without an English row gives the Spanish text.
	 */
	public static String getText(String key, int language) {
		String name = key;
		String defaultText = null;
		int colon = key.indexOf(':');
		if (colon > 0 && key.substring(0, colon).matches("\\p{L}[\\p{L}\\w.\\-]*")) {
			name = key.substring(0, colon);
			defaultText = key.substring(colon + 1);
		}
		String text = language == INGLES ? ENGLISH.getProperty(name) : null;
		if (text == null)
			text = SPANISH.getProperty(name);
		if (text == null && defaultText != null && defaultText.length() > 0)
			text = defaultText;
		return text == null ? key : text;
	}

	private static Properties load(String language) {
		Properties table = new Properties();
		InputStream in = JamStringTable.class.getResourceAsStream("/stringtable/JamStringTable_" + language + ".properties");
		if (in != null) {
			try {
				table.load(new InputStreamReader(in, StandardCharsets.UTF_8));
				in.close();
			} catch (IOException e) {
				throw new IllegalStateException("String table " + language + " unreadable", e);
			}
		}
		return table;
	}
}
