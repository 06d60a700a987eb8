package com.dtg.jam.mask;

import com.dtg.jsi.JamServiceJournal;

/**
 * Stand-in for JamMaskJournal of the ATM platform, which is not here; written from the application's
 * calls. A journal mask (JamMaskJournal + the form's name) fills and writes a form on the journal in
 * a language (execute).
 */
public abstract class JamMaskJournal {

	/** Fills and writes the form in the language. */
	public abstract void execute(JamServiceJournal journal, int language);
}
