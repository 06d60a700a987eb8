/*
 * Shows the accounting menu with options 1 to 5 and 9 and reads the supervisor's choice into
 * shared state. execute clears the terminal, sets a longer timeout than the totals screen and
 * writes fixed menu text; it reads no shared fields. getInput and getInputExtended read one entry
 * at a fixed field and store it, after JamServiceUtil.getString, in the static
 * Supervisor.EntradaOpcion, with getInput reporting success as a boolean and getInputExtended
 * returning the terminal's extended result. Neither checks which option was typed.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

/**
 * Has no instance fields; the choice leaves this class only through Supervisor.EntradaOpcion.
 */
public class JamMaskTTUSupervisor_Contabilidad_Menu extends JamMaskTTU {

	/**
	 * Collects the errors caught by both input methods, with stack trace.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * this method displays the accounting menu screen
	 * 
	 * @param ttu		an object representing the TTU
	 * @param language	language to read
	 */
	public void execute (JamServiceTTU ttu, int language) {

		// Clearing first keeps text from an earlier screen out of the empty rows of the menu.
		ttu.clear();
		// 100 here against 30 on the totals screen, passed straight to the terminal.
		ttu.setTimeOut(100);
		
		// Each line is a fixed string at its own row; rows 8 to 10 stay empty and option 9 sits
		// apart on row 11.
		ttu.display(9,1,0,JamUtil.convertStringToUnicode("CONTABILIDAD"));
		ttu.display(1,3,0,JamUtil.convertStringToUnicode("1. DISPENSADOR DE BILLETES"));
		ttu.display(1,4,0,JamUtil.convertStringToUnicode("2. ACEPTADOR DE BILLETES"));
		ttu.display(1,5,0,JamUtil.convertStringToUnicode("3. ACEPTADOR DE CHEQUES"));
		ttu.display(1,6,0,JamUtil.convertStringToUnicode("4. CONTADOR TARJETAS CAPTURADAS"));
		ttu.display(1,7,0,JamUtil.convertStringToUnicode("5. CONSULTA TOTALES HOST"));
		ttu.display(1,11,0,JamUtil.convertStringToUnicode("9. SALIR"));
		// The two-row prompt ends on row 14, just above where nothing more is drawn.
		ttu.display(5,13,0,JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));
		ttu.display(8,14,0,JamUtil.convertStringToUnicode("Y PULSE \"ENTER\""));
		
		// Only an empty default branch, so every language value gets the same menu.
		switch(language) {
		default:
			break;
		}
		
	}

	/**
	 * this method is implemented for getting input of read 
	 * 
	 * @param ttu		an object representing the TTU
	 * @param language	language to read
	 * 
	 * @return		true if process is ok, false if error
	 */


	public boolean getInput (JamServiceTTU ttu, int language) {
		
		// A null read and any other exception both end in the catch below and give false.
		try {
			String InternalInputStr = null;
			
			// Every branch makes the same call; the field position differs from the totals screen,
			// which reads at 30, 15.
			switch(language) {
			case 1:
				InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
				// Null is treated as cancel or timeout; throwing first leaves the previous
				// EntradaOpcion in place.
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				// The choice is not validated: an entry such as 7, which has no menu line, is
				// stored just like 1 or 9.
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 2:
				InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 3:
				InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 4:
				InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 5:
				InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 6:
				InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 7:
				InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 8:
				InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			default:
				InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			}			// switch(language) {
		}
		catch(Exception e) {
			DtgJamLog.error("TTU Error", e);
			// False is all the caller learns; details are only in the log.
			return false;
		}
		
		return true;
	}

	
	/**
	 * this method is implemented for getting input of read along with the extended result
	 * 
	 * @param ttu		an object representing the TTU
	 * @param language	language to read
	 * 
	 * @return		the extended input result, empty string if error
	 */
	
	public String getInputExtended (JamServiceTTU ttu, int language) {
		
		try {
			String InternalInputStr = null;
			String InternalReturn = "";
			
			// Same call in every branch; a null from inputExtended is not checked and goes on to
			// getString.
			switch(language) {
			case 1:
				InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				// The return value comes from this getter, read after the entry has been stored.
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 2:
				InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 3:
				InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 4:
				InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 5:
				InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 6:
				InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 7:
				InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 8:
				InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			// Last branch, so it ends the switch without needing a break.
			default:
				InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
			}			// switch(language) {

						
			return InternalReturn;
		}
		catch(Exception e) {
			DtgJamLog.error("TTU Error", e);
			// Empty string for any exception in the read, the conversion or the getter.
			return "";
		}
	}
}
