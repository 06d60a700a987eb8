package com.dtg.jam.services.misc;

import org.apache.log4j.Logger;

import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.mask.JamMaskJournal;
import com.dtg.jsi.JamServiceJournal;

/**
 * Stand-in for JamServiceUtilJournal of the ATM platform, which is not here; written from the
 * application's calls: writes a journal form by running its mask on the journal.
 */
public class JamServiceUtilJournal {

	private static Logger log = Logger.getLogger("ApplExceptions");

	/** Runs the mask JamMaskJournal + name on the journal in JamApplGlobal.Language; false if there is no such mask or it fails. */
	public static boolean mask(JamServiceJournal journal, String name) {
		try {
			JamMaskJournal mask = (JamMaskJournal) Class.forName("JamMaskJournal" + name).getDeclaredConstructor().newInstance();
			mask.execute(journal, JamApplGlobal.Language);
			return true;
		} catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
			log.error("Journal mask " + name + " failed", e);
			return false;
		}
	}
}
