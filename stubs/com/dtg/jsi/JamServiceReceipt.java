package com.dtg.jsi;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.dtg.util.JamConsole;

/**
 * Stand-in for the receipt printer service of the ATM platform, which is not here; written from the
 * application's calls. A receipt mask fills the fields of a form by name (addWosaField), may ask for
 * the paper to be cut (cutPaper, called before the form it ends) and prints the form (wosaForm).
 * Each form is printed as one block on standard output, "RECEIPT form" followed by its lines (see
 * {@link WosaForm}); a cut shows as the line "RECEIPT CUT" after the form it ends. The paper is
 * full unless the setting Receipt.Paper of the simulated devices says LOW or OUT; with no paper a
 * form is not printed and the command ends with no media.
 */
public class JamServiceReceipt extends JamService {

	/** Paper status as the application reads it: 3 full, 1 low, 2 out. */
	private static final int PAPER_FULL = 3;
	private static final int PAPER_LOW = 1;
	private static final int PAPER_OUT = 2;

	/** A receipt line has 40 columns in 576 dots (72 mm at 8 dots a millimetre). */
	private static final double DOTS_PER_COLUMN = 576 / 40.0;

	private final WosaForm form = new WosaForm();
	private boolean cutAfterForm;
	private final int paperStatus = paperSetting(setting("Receipt.Paper", "FULL"));

	/** Sets a field of the form being filled; {@code name} is its position, e.g. "X0Y80". */
	public synchronized boolean addWosaField(String name, String value) {
		form.add(name, value);
		return done();
	}

	/** Cuts the paper once the next form is printed. */
	public synchronized boolean cutPaper() {
		cutAfterForm = true;
		return done();
	}

	/** Prints the form with the fields set since the last form; {@code media} names the paper. */
	public synchronized boolean wosaForm(String formName, String media) {
		if (paperStatus == PAPER_OUT) {
			form.clear();
			cutAfterForm = false;
			return done(COMMAND_NO_MEDIA, "PAPER OUT");
		}
		JamConsole.block("RECEIPT", WosaForm.title(formName), form.lines(DOTS_PER_COLUMN));
		form.clear();
		if (cutAfterForm) {
			JamConsole.line("RECEIPT", "CUT");
			cutAfterForm = false;
		}
		return done();
	}

	public int getPaperStatus() {
		return paperStatus;
	}

	private static int paperSetting(String paper) {
		if (paper.equalsIgnoreCase("OUT"))
			return PAPER_OUT;
		return paper.equalsIgnoreCase("LOW") ? PAPER_LOW : PAPER_FULL;
	}

	/**
	 * The fields of a form being filled, shared by the receipt and journal printers. A field name
	 * "X&lt;x&gt;Y&lt;y&gt;" gives the field's position in printer dots (-1: first column, first
	 * line); setting the same position again replaces the value. The form prints as text lines:
	 * one line for each Y, from top to bottom, with the fields of that line from left to right,
	 * each at the column of its X when the text before it leaves room, else one space after it.
	 * Fields whose name gives no position follow, each on its own line, in the order they were set.
	 */
	static final class WosaForm {

		private static final Pattern POSITION = Pattern.compile("X(-?\\d+)Y(-?\\d+)");

		private final List<String[]> fields = new ArrayList<String[]>();

		void add(String name, String value) {
			String text = value == null ? "" : value;
			if (name != null && POSITION.matcher(name).matches()) {
				for (String[] field : fields) {
					if (field[0].equals(name)) {
						field[1] = text;
						return;
					}
				}
			}
			fields.add(new String[] { name == null ? "" : name, text });
		}

		void clear() {
			fields.clear();
		}

		List<String> lines(double dotsPerColumn) {
			List<int[]> placed = new ArrayList<int[]>();
			List<String> unplaced = new ArrayList<String>();
			for (int i = 0; i < fields.size(); i++) {
				Matcher m = POSITION.matcher(fields.get(i)[0]);
				if (m.matches())
					placed.add(new int[] { Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1)), i });
				else
					unplaced.add(fields.get(i)[1]);
			}
			placed.sort((a, b) -> a[0] != b[0] ? Integer.compare(a[0], b[0]) : Integer.compare(a[1], b[1]));

			List<String> lines = new ArrayList<String>();
			StringBuilder line = null;
			int lineY = 0;
			for (int[] p : placed) {
				if (line == null || p[0] != lineY) {
					if (line != null)
						lines.add(line.toString());
					line = new StringBuilder();
					lineY = p[0];
				}
				int column = Math.max(0, (int) Math.round(p[1] / dotsPerColumn));
				if (column >= line.length()) {
					while (line.length() < column)
						line.append(' ');
				} else if (line.length() > 0) {
					line.append(' ');
				}
				line.append(fields.get(p[2])[1]);
				trimEnd(line);
			}
			if (line != null)
				lines.add(line.toString());
			for (String text : unplaced)
				lines.add(text.replaceAll("\\s+$", ""));
			while (!lines.isEmpty() && lines.get(lines.size() - 1).isEmpty())
				lines.remove(lines.size() - 1);
			return lines;
		}

		/** "JamMaskReceiptCabecera.0.frm" is shown as "Cabecera". */
		static String title(String formName) {
			String title = formName == null ? "" : formName;
			title = title.replaceFirst("(\\.\\d+)?\\.frm$", "");
			return title.replaceFirst("^JamMask(Receipt|Journal)", "");
		}

		private static void trimEnd(StringBuilder sb) {
			int n = sb.length();
			while (n > 0 && Character.isWhitespace(sb.charAt(n - 1)))
				n--;
			sb.setLength(n);
		}
	}
}
