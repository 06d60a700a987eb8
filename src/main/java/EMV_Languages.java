/*
 * Maps the card's language preference to an index in a table of supported two-character codes.
 * initalizeSupportedLanguages must run before selectLanguage. That method stores the index of the
 * first matching pair in JamApplGlobal.Language and returns false, or returns true when there is
 * no preference or no match.
 */
import com.dtg.jam.JamApplGlobal;

public class EMV_Languages {

	public static String[] SupportedLanguages;

	public static void initalizeSupportedLanguages() {
		EMV_Languages.SupportedLanguages = new String[6];
		EMV_Languages.SupportedLanguages[0] = "";
		EMV_Languages.SupportedLanguages[1] = "";
		EMV_Languages.SupportedLanguages[2] = "";
		EMV_Languages.SupportedLanguages[3] = "";
		EMV_Languages.SupportedLanguages[4] = "";
		EMV_Languages.SupportedLanguages[5] = "";
	}

	public static boolean selectLanguage() {
		String AuxString = "";

		// Si no viene informacion del pais, se coge el puesto por defecto
		if (EMV_EMV.Application.LanguagePreference.equals(""))
			return true;

		AuxString = EMV_EMV.Application.LanguagePreference.toUpperCase();

		// The uppercased preference is checked two characters at a time, and a trailing odd
		// character is ignored; for example, five characters are checked as two pairs.
		while (AuxString.length() > 1) {
			for (int i = 0; i < EMV_Languages.SupportedLanguages.length; i++) {
				if (AuxString.substring(0, 2).equals(EMV_Languages.SupportedLanguages[i])) {
					JamApplGlobal.Language = i;
					return false;
				}
			}
			AuxString = AuxString.substring(2);
		}

		return true;
	}

	
}
