package com.dtg.jsi;

import java.util.List;

import com.dtg.util.JamConsole;

/**
 * Stand-in for the journal printer service of the ATM platform, which is not here; written from the
 * application's calls. A journal mask fills the fields of a form by position (addWosaField, e.g.
 * "X215Y-1") and writes it (wosaForm). A form of one line shows on standard output as the line
 * "JOURNAL text"; a longer form as the block "JOURNAL form" followed by its lines. Fields are laid
 * out as on the receipt (see JamServiceReceipt.WosaForm). Each thread fills a form of its own: the
 * application journals from its main loop and from its other threads (the remote key load...) at
 * the same time.
 */
public class JamServiceJournal extends JamService {

	/** The journal forms step their columns by 12 dots (80 columns). */
	private static final double DOTS_PER_COLUMN = 12;

	private final ThreadLocal<JamServiceReceipt.WosaForm> form = ThreadLocal.withInitial(JamServiceReceipt.WosaForm::new);

	/** Sets a field of the form being filled; {@code name} is its position, e.g. "X107Y-1". */
	public synchronized boolean addWosaField(String name, String value) {
		form.get().add(name, value);
		return done();
	}

	/** Writes the form with the fields set since the last form; {@code media} names the paper. */
	public synchronized boolean wosaForm(String formName, String media) {
		List<String> lines = form.get().lines(DOTS_PER_COLUMN);
		form.get().clear();
		if (lines.size() == 1)
			JamConsole.line("JOURNAL", lines.get(0));
		else
			JamConsole.block("JOURNAL", JamServiceReceipt.WosaForm.title(formName), lines);
		return done();
	}
}
