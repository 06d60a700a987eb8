package com.dtg.jam.services.misc;

import org.apache.log4j.Logger;

import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jsi.JamServiceTTU;

/**
 * Stand-in for JamServiceUtilTTU of the ATM platform, which is not here; written from the
 * application's calls: shows a mask on the operator panel and reads the operator's entry.
 */
public class JamServiceUtilTTU {

	private static Logger log = Logger.getLogger("ApplExceptions");

	/** The mask last shown on the panel, whose entry waitActionExtended reads. */
	private static JamMaskTTU shown;

	/** Runs the mask JamMaskTTU + name on the panel in JamApplGlobal.Language and shows it; false if there is no such mask or it fails. */
	public static boolean mask(JamServiceTTU ttu, String name) {
		try {
			JamMaskTTU mask = (JamMaskTTU) Class.forName("JamMaskTTU" + name).getDeclaredConstructor().newInstance();
			mask.execute(ttu, JamApplGlobal.Language);
			ttu.show(name);
			shown = mask;
			return true;
		} catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
			log.error("TTU mask " + name + " failed", e);
			return false;
		}
	}

	/** Shows the mask and reads the operator's entry; returns the key that ended it ("" if the mask failed). */
	public static String maskAndWaitExtended(JamServiceTTU ttu, String name) {
		return mask(ttu, name) ? waitActionExtended(ttu) : "";
	}

	/** Reads the operator's entry on the mask last shown; returns the key that ended it ("" if none is shown). */
	public static String waitActionExtended(JamServiceTTU ttu) {
		JamMaskTTU mask = shown;
		return mask == null ? "" : mask.getInputExtended(ttu, JamApplGlobal.Language);
	}
}
