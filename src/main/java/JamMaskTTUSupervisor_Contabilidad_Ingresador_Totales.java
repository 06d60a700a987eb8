/*
 * Shows a supervisor screen with the system date and time, a heading, thirteen prepared text lines
 * and a print prompt, then reads one keyboard entry into shared state. execute only draws: it
 * clears the terminal, sets its timeout and writes Global.FechaSistema and
 * Supervisor.PantallaLinea[0] to [12] at fixed positions. getInput and getInputExtended draw
 * nothing, so the user sees whatever execute left on screen while they read at one fixed field and
 * store the text in the static Supervisor.EntradaOpcion. The language argument changes no output
 * or input in any of the three methods.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

/**
 * Has no instance fields; every value it shows or stores comes from or goes to static fields of
 * Global and Supervisor.
 */
public class JamMaskTTUSupervisor_Contabilidad_Ingresador_Totales extends JamMaskTTU {

	/**
	 * Errors caught by both input methods are logged here with their stack trace; execute has no
	 * try block, so its failures are not logged here.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	
	/**
	 * this method displays the screen with the totals of the deposited bills
	 * 
	 * @param ttu		an object representing the TTU
	 * @param language	language to read
	 */
	public void execute (JamServiceTTU ttu, int language) {

		// Clearing first ensures no text from an earlier screen remains beside the rows drawn
		// below.
		ttu.clear();
		// The value goes straight to the terminal; the accounting menu makes the same call with
		// 100.
		ttu.setTimeOut(30);
		
		ttu.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));
		// A fresh validator formats the same Global.FechaSistema value twice, once with a
		// day/month/year pattern here and once with an hour:minute pattern below.
		ttu.display(7,0,0,new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));

		ttu.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(23,0,0,new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));				

		ttu.display(0,1,0,JamUtil.convertStringToUnicode("BILLETES INGRESADOS"));
							
		// Rows 2 to 14 each show one of Supervisor.PantallaLinea[0] to [12] through the same
		// picture mask; the array must hold at least 13 elements and be filled before execute
		// runs, or an ArrayIndexOutOfBoundsException escapes, since nothing here catches it.
		ttu.display(0,2,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[0], "#[32]#"));
		ttu.display(0,3,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[1], "#[32]#"));
		ttu.display(0,4,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[2], "#[32]#"));
		ttu.display(0,5,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[3], "#[32]#"));
		ttu.display(0,6,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[4], "#[32]#"));
		ttu.display(0,7,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[5], "#[32]#"));
		ttu.display(0,8,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[6], "#[32]#"));
		ttu.display(0,9,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[7], "#[32]#"));
		ttu.display(0,10,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[8], "#[32]#"));
		ttu.display(0,11,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[9], "#[32]#"));
		ttu.display(0,12,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[10], "#[32]#"));
		ttu.display(0,13,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[11], "#[32]#"));
		ttu.display(0,14,0,
				new JamValidatorPicture().getString(Supervisor.PantallaLinea[12], "#[32]#"));
		
		// Row 15 carries the prompt for the key that the input methods read.
		ttu.display(0,15,0,JamUtil.convertStringToUnicode("Para Imprimir Recibo Pulse 0"));
		
		// With only an empty default branch, every language value produces the same screen.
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
		
		// Any exception inside this block, including the explicit one for a null read, ends in the
		// catch below and becomes a false result.
		try {
			String InternalInputStr = null;
			
			// All nine branches, default included, make the identical input call, so language 3
			// and language 42 read exactly the same field.
			switch(language) {
			case 1:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				// A null read is treated as keyboard cancel or timeout; throwing before the
				// assignment leaves Supervisor.EntradaOpcion holding its previous value.
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				// The entered text is handed on only through this static field; the boolean result
				// says just whether the read succeeded.
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 2:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 3:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 4:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 5:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 6:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 7:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			case 8:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			
			default:
				InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
				if (InternalInputStr == null) {
					throw new Exception("TTU Kbd Cancel or TimeOut");
				}
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
				break;
			}			// switch(language) {
		}
		catch(Exception e) {
			DtgJamLog.error("TTU Error", e);
			// False is the only sign of failure the caller gets; the log entry holds the exception
			// and its message.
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
			
			// As in getInput every branch makes the same call, but a null from inputExtended is
			// not rejected here: it is passed on to JamServiceUtil.getString.
			switch(language) {
			case 1:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				// The returned value comes from this separate getter after the read, not from the
				// entered text, which goes only to Supervisor.EntradaOpcion.
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 2:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 3:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 4:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 5:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 6:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 7:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			case 8:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
				break;
			// Being the last branch, it ends the switch without a break just as the others do with
			// one.
			default:
				InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
				Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr); 
				InternalReturn = ttu.getInputExtendedResult();
			}			// switch(language) {

						
			return InternalReturn;
		}
		catch(Exception e) {
			DtgJamLog.error("TTU Error", e);
			// An empty string stands for an exception from inputExtended, getString or
			// getInputExtendedResult; if getString fails, EntradaOpcion keeps its previous value.
			return "";
		}
	}
}
