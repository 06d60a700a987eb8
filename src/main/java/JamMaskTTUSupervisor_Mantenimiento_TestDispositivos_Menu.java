/*
 * Draws the device-test submenu and reads the operator's choice, using the same steps as the
 * maintenance menu. execute clears the ttu, sets its timeout to 100 and writes a title, five
 * device options numbered 1 to 5, the exit option 9 and a prompt. getInput and getInputExtended
 * then read one entry and put the resulting string in the static Supervisor.EntradaOpcion, where
 * other code reads it. The input methods do not redraw anything, so execute must run first to show
 * the options.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Mantenimiento_TestDispositivos_Menu extends JamMaskTTU {

	/**
	 * Shared by name with the other masks, so errors from this submenu go to the same
	 * "ApplExceptions" log.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Display
	 * 
	 */
	public void execute(JamServiceTTU ttu, int language) {

		// Clearing removes the parent menu's text before this list is written over the same
		// screen.
		ttu.clear();
		ttu.setTimeOut(100);

		ttu.display(3, 1, 0,
				JamUtil.convertStringToUnicode("MENU TEST DE DISPOSITIVOS"));
		
		ttu.display(1, 3, 0,
				JamUtil.convertStringToUnicode("1. LECTOR DE TARJETAS"));

		ttu.display(1, 4, 0,
				JamUtil.convertStringToUnicode("2. DISPENSADOR DE BILLETES"));
		
		ttu.display(1, 5, 0,
				JamUtil.convertStringToUnicode("3. IMPRESORA DE COMPROBANTES"));
		
		ttu.display(1, 6, 0,
				JamUtil.convertStringToUnicode("4. ACEPTADOR DE CHEQUES"));
		
		ttu.display(1, 7, 0,
				JamUtil.convertStringToUnicode("5. ACEPTADOR DE BILLETES"));
		
		ttu.display(1, 11, 0,
				JamUtil.convertStringToUnicode("9. SALIR"));
		
		ttu.display(5, 13, 0,
				JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));

		ttu.display(8, 14, 0,
				JamUtil.convertStringToUnicode("Y PULSE \"ENTER\""));

		// No case changes anything, so the labels stay in Spanish for every language code.
		switch(language){

		case 1:

			break;

		case 2:

			break;
		}

	}

	public boolean getInput(JamServiceTTU ttu, int language) {

		// Returns true only when a non-null entry was read and stored. Any exception is logged and
		// gives false.
		try {

			String InternalInputStr = null;

			switch(language){

			case 1:
				InternalInputStr = ttu.input(28,14,0,
						         0, 0, 1, false, false);

				// A null read means cancel or timeout. The exception sends it to the false path
				// without touching Supervisor.EntradaOpcion.
				if(InternalInputStr == null){
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

				break;

			case 2:
				InternalInputStr = ttu.input(28,14,0,
				         0, 0, 1, false, false);

				if(InternalInputStr == null){
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;

			// Any language code other than 1 or 2 lands here and uses the same input call.
			default:
				InternalInputStr = ttu.input(28,14,0,
				         0, 0, 1, false, false);

				if(InternalInputStr == null){
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;

			}

			return true;

		} catch(Exception e) {

			DtgJamLog.error("TTU Error", e);
			return false;
		}
	}

	/**
	 * The return value comes from getInputExtendedResult after the read. The raw read is still
	 * copied into Supervisor.EntradaOpcion. On any exception it returns "".
	 */
	public String getInputExtended(JamServiceTTU ttu, int language) {

		try {

			String  InternalInputStr = null;
			String  InternalReturn = "";

			switch(language){

			case 1:
				InternalInputStr = ttu.inputExtended(28,14,0,
				         0, 0, 1, false, false);

				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

				// Queried right after inputExtended on the same ttu, so the result belongs to this
				// read.
				InternalReturn = ttu.getInputExtendedResult();

				break;

			case 2:
				InternalInputStr = ttu.inputExtended(28,14,0,
				         0, 0, 1, false, false);

				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;

			default:
				InternalInputStr = ttu.inputExtended(28,14,0,
				         0, 0, 1, false, false);

				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				InternalReturn = ttu.getInputExtendedResult();
				break;

			}

			return InternalReturn;

		} catch(Exception e) {

			DtgJamLog.error("TTU Error", e);
			return "";
		}
	}
}
