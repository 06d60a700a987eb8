/*
 * Draws a captured-cards counter screen on a JamServiceTTU terminal and reads the operator's
 * reply. execute clears the screen and lays out several items: the date and time from
 * Global.FechaSistema, a title, the count held in Global.LineaAPantalla and a prompt to press 0
 * for a receipt. getInput and getInputExtended then read a field on row 15 and store the typed
 * text in the shared static Supervisor.EntradaOpcion. Neither input method redraws anything, so
 * the prompt is only visible if execute has run first. Failures in the input methods are logged
 * and turned into a false or empty-string result instead of being thrown.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Contabilidad_Tarjetas_Contador extends JamMaskTTU {
	/**
	 * Both input methods log every exception they catch here, with the message TTU Error, before
	 * returning their fallback value.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceTTU ttu, int language) {

		ttu.clear();
		// The timeout is set before drawing, and getInput treats a null reply as a cancel or a
		// timeout.
		ttu.setTimeOut(100);
		ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
		// Column 7 leaves one blank after the six-character FECHA: label. The eight-character
		// DD/MM/YY date then fills columns 7 to 14, so HORA: at column 17 keeps a gap of two
		// blanks.
		ttu.display(7, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
		ttu.display(17, 0, 0, JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(23, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));
		ttu.display(0, 1, 0, JamUtil.convertStringToUnicode("TARJETAS CAPTURADAS"));
		ttu.display(0, 7, 0, JamUtil.convertStringToUnicode("Cantidad de tarjetas:"));
		// The label is 21 characters long, so column 22 places the count one blank after it,
		// formatted with the 9,990 mask.
		ttu.display(22, 7, 0, new JamValidatorANumber().getString(Global.LineaAPantalla,"9,990"));
		// The prompt runs 28 characters from column 0, so the input field that both input methods
		// open at column 30 of this row sits just past it.
		ttu.display(0,15, 0, JamUtil.convertStringToUnicode("Para Imprimir Recibo Pulse 0"));
		// Every language value, including the default, reaches an empty break, so the screen is
		// identical for all languages.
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
	 * Returns true once a reply is stored in Supervisor.EntradaOpcion, and false when the terminal
	 * returns null or any call throws. Every case runs the same input call, so language does not
	 * change the behaviour.
	 */
	public boolean getInput(JamServiceTTU ttu, int language) {
			
		try {
			String InternalInputStr = null;
			
			switch (language) {
				case 1:
		    		InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					// Turning null into an exception sends a cancel or timeout through the same
					// catch as other errors, so Supervisor.EntradaOpcion keeps its previous value.
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 2:
		    		InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 3:
		    		InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 4:
		    		InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 5:
		    		InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 6:
		    		InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 7:
		    		InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				case 8:
		    		InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if(InternalInputStr==null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
					break;
				default:
		    		InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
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
	 * The typed text still goes to Supervisor.EntradaOpcion, but the returned string is whatever
	 * getInputExtendedResult reports after inputExtended, so the two calls must stay in this
	 * order.
	 */
	public String getInputExtended(JamServiceTTU ttu, int language) {
			
		try {
			String InternalInputStr = null;
			String InternalReturn = "";
			
			switch (language) {
				case 1:
		    		InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 2:
		    		InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 3:
		    		InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 4:
		    		InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 5:
		    		InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 6:
		    		InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 7:
		    		InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				case 8:
		    		InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
					break;
				default:
		    		InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
		    		InternalReturn = ttu.getInputExtendedResult();
				break;
			}
			return InternalReturn;	
		} catch(Exception e) {
			// On any exception the caller gets an empty string, the same value InternalReturn
			// starts with. An empty result therefore can mean either a failure or an empty
			// extended result.
			DtgJamLog.error("TTU Error",e);
			return "";
		}	
	}
}
