/*
 * Shows the captured-cards menu on a JamServiceTTU terminal and reads the operator's choice.
 * execute clears the screen and draws the title, options 1, 2 and 9, and a prompt to choose an
 * option and press ENTER. getInput and getInputExtended read a field on row 14 and write the
 * entered text into the shared static Supervisor.EntradaOpcion. Acting on the chosen option
 * happens outside this class, which only records it. Errors are logged to the ApplExceptions
 * logger and become false or an empty string.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Contabilidad_Tarjetas_Menu extends JamMaskTTU {
	/**
	 * Both input methods log every caught exception here before returning false or an empty
	 * string.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceTTU ttu, int language) {

		ttu.clear();
		// The timeout is applied before the menu is drawn, and a null reply in getInput is treated
		// as a cancel or a timeout.
		ttu.setTimeOut(100);
		// The 24-character title starting at column 4 spans columns 4 to 27 of row 1.
		ttu.display(4, 1, 0, JamUtil.convertStringToUnicode("MENU TARJETAS CAPTURADAS"));
		ttu.display(1, 3, 0, JamUtil.convertStringToUnicode("1. VER CONTADOR DE TARJETAS"));
		ttu.display(1, 4, 0, JamUtil.convertStringToUnicode("2. BORRAR CONTADOR DE TARJETAS"));
		// Option 9 sits on row 11, leaving rows 5 to 10 blank under the two listed options.
		ttu.display(1,11, 0, JamUtil.convertStringToUnicode("9. SALIR"));
		ttu.display(5,13, 0, JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));
		// This line is 15 characters long, quotes included, and spans columns 8 to 22 of row 14.
		// The input field opens on the same row at column 28.
		ttu.display(8,14, 0, JamUtil.convertStringToUnicode("Y PULSE \"ENTER\""));
		// All language values, including the default, reach an empty break, so the menu text does
		// not vary with language.
		switch (language) {
			case 1:
				break;
			case 2:
				break;
			case 3:
				break;
			case 4:
				break;
			case 5:
				break;
			case 6:
				break;
			case 7:
				break;
			case 8:
				break;
			default:
			break;
		}
		
	}
	
	/**
	 * Returns true after the reply is saved in Supervisor.EntradaOpcion, and false if the terminal
	 * returns null or anything throws. Each case makes the same call at column 28, row 14, so
	 * language has no effect here.
	 */
	public boolean getInput(JamServiceTTU ttu, int language) {
			
		try {
			String InternalInputStr = null;
			
			switch (language) {
				case 1:
		    		InternalInputStr = ttu.input(28,14,0,0,0,1,false,false);
					// Throwing on null routes a cancel or timeout into the catch block, which
					// leaves Supervisor.EntradaOpcion unchanged and returns false.
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 2:
		    		InternalInputStr = ttu.input(28,14,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 3:
		    		InternalInputStr = ttu.input(28,14,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 4:
		    		InternalInputStr = ttu.input(28,14,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 5:
		    		InternalInputStr = ttu.input(28,14,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 6:
		    		InternalInputStr = ttu.input(28,14,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 7:
		    		InternalInputStr = ttu.input(28,14,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 8:
		    		InternalInputStr = ttu.input(28,14,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				default:
		    		InternalInputStr = ttu.input(28,14,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			}
			return true;	
		} catch(Exception e) {
			DtgJamLog.error("TTU Error",e);
			return false;
		}	
	}
	
	/**
	 * Stores the typed text in Supervisor.EntradaOpcion and returns getInputExtendedResult. Every
	 * case makes the same call, so language has no effect.
	 */
	public String getInputExtended(JamServiceTTU ttu, int language) {
			
		try {
			String InternalInputStr = null;
			String InternalReturn = "";
			
			switch (language) {
				case 1:
		    		InternalInputStr = ttu.inputExtended(28,14,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		// The extended result is fetched only after inputExtended has returned, and
		    		// that order is required for it to describe this input.
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 2:
		    		InternalInputStr = ttu.inputExtended(28,14,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 3:
		    		InternalInputStr = ttu.inputExtended(28,14,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 4:
		    		InternalInputStr = ttu.inputExtended(28,14,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 5:
		    		InternalInputStr = ttu.inputExtended(28,14,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 6:
		    		InternalInputStr = ttu.inputExtended(28,14,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 7:
		    		InternalInputStr = ttu.inputExtended(28,14,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 8:
		    		InternalInputStr = ttu.inputExtended(28,14,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				default:
		    		InternalInputStr = ttu.inputExtended(28,14,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
				break;
			}
			return InternalReturn;	
		} catch(Exception e) {
			// Any exception yields an empty string, the same value InternalReturn starts with, so
			// callers cannot tell a failure from an empty result.
			DtgJamLog.error("TTU Error",e);
			return "";
		}	
	}
}
