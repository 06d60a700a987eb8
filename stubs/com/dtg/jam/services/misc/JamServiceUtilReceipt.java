package com.dtg.jam.services.misc;

import org.apache.log4j.Logger;

import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.mask.JamMaskReceipt;
import com.dtg.jsi.JamServiceReceipt;

/**
 * Stand-in for JamServiceUtilReceipt of the ATM platform, which is not here; written from the
 * application's calls: prints a receipt form by running its mask on the receipt printer.
 */
public class JamServiceUtilReceipt {

	private static Logger log = Logger.getLogger("ApplExceptions");

	/** Runs the mask JamMaskReceipt + name on the printer in JamApplGlobal.Language; false if there is no such mask or it fails. */
	public static boolean mask(JamServiceReceipt receipt, String name) {
		try {
			JamMaskReceipt mask = (JamMaskReceipt) Class.forName("JamMaskReceipt" + name).getDeclaredConstructor().newInstance();
			mask.execute(receipt, JamApplGlobal.Language);
			return true;
		} catch (ReflectiveOperationException | LinkageError | RuntimeException e) {
			log.error("Receipt mask " + name + " failed", e);
			return false;
		}
	}
}
