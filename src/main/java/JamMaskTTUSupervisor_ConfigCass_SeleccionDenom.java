/*
 * Draws a cassette-configuration screen that asks the supervisor for a denomination, then reads
 * the answer as an integer into the shared Supervisor.DatoInt. execute clears the terminal and
 * draws a header with the date and time taken from Global.FechaSistema, plus the first
 * Supervisor.PantallaLinea entry and a prompt on row 8. getInput or getInputExtended then opens an
 * entry field at column 24 of that row, beside the prompt that execute drew. Every language value
 * follows the same path, and failures are logged and reported through the return value instead of
 * being thrown.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_ConfigCass_SeleccionDenom extends JamMaskTTU
{
/**
 * The logger is looked up by the name "ApplExceptions", not by class, so log4j returns the same
 * logger that the menu and currency screens use.
 */
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

public void execute(JamServiceTTU ttu, int language)
	{

	ttu.clear();
	ttu.setTimeOut(99999);

	//display screen text based on language
	switch(language)
		{

		//default language seleccionado
		default:

			// Coordinates are column first, then row. "FECHA:" fills columns 0–5, and the
			// eight-character DD/MM/YY date runs from 7 to 14; "HORA:" takes 17–21 and the
			// five-character hh:mm time takes 23–27.
			ttu.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));					
			ttu.display(7,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,"DD/MM/YY"));					
			ttu.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));					
			ttu.display(23,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,"hh:mm"));					
			// A leading zero, as in 04 or 02, makes an octal literal in Java, which matches
			// decimal only up to 07. Rows 8 and 14 are therefore written without it: 08 would not
			// compile and 014 would mean row 12.
			ttu.display(04,02,0,JamUtil.convertStringToUnicode("CONFIGURACION CAJETINES"));					
			ttu.display(00,06,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[0],"#[32]#"));					
			// The prompt is 21 characters long and runs from column 2 to column 22, so the input
			// field at column 24 leaves one blank column after it.
			ttu.display(02,8,0,JamUtil.convertStringToUnicode("Ingrese denominacion:"));					
			ttu.display(00,14,0,JamUtil.convertStringToUnicode("Pulse ENTER para Continuar"));

		}
	};

/**
 * Every case, including default, makes the same call, so the language value never changes what is
 * read or stored.
 */
public boolean getInput(JamServiceTTU ttu, int language)
	{
	try
		{
		String InternalInputStr=null;

		switch(language)
			{

			case(1):
										
				InternalInputStr=ttu.input(24,8,0,0,0,04,false,false);
				// A null from input is turned into an exception so that it leaves through the same
				// catch as any other failure. Supervisor.DatoInt then keeps its old value and the
				// method returns false.
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);
				break;							

			case(2):
										
				InternalInputStr=ttu.input(24,8,0,0,0,04,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);
				break;							

			case(3):
										
				InternalInputStr=ttu.input(24,8,0,0,0,04,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);
				break;							

			case(4):
										
				InternalInputStr=ttu.input(24,8,0,0,0,04,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);
				break;							

			case(5):
										
				InternalInputStr=ttu.input(24,8,0,0,0,04,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);
				break;							

			case(6):
										
				InternalInputStr=ttu.input(24,8,0,0,0,04,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);
				break;							

			case(7):
										
				InternalInputStr=ttu.input(24,8,0,0,0,04,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);
				break;							

			case(8):
										
				InternalInputStr=ttu.input(24,8,0,0,0,04,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);
				break;							

			//default language seleccionado
			default:

				InternalInputStr=ttu.input(24,8,0,0,0,04,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);							
						
			}
			return(true);
		}
	catch(Exception e)
		{
		// Errors from the terminal, from the null check or from getint all end here and are logged
		// with their stack trace; the caller sees only false.
		DtgJamLog.error("TTU Error", e);
		}
	return(false);
	};

/**
 * This variant returns the text from getInputExtendedResult instead of a boolean, and it has no
 * null check before getint.
 */
public String getInputExtended(JamServiceTTU ttu, int language)
	{
	try
		{
		String InternalInputStr=null;
		String InternalReturn="";

		switch(language)
			{

			case(1):
										
				InternalInputStr=ttu.inputExtended(24,8,0,0,0,04,false,false);
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);							
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(2):
										
				InternalInputStr=ttu.inputExtended(24,8,0,0,0,04,false,false);
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);							
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(3):
										
				InternalInputStr=ttu.inputExtended(24,8,0,0,0,04,false,false);
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);							
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(4):
										
				InternalInputStr=ttu.inputExtended(24,8,0,0,0,04,false,false);
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);							
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(5):
										
				InternalInputStr=ttu.inputExtended(24,8,0,0,0,04,false,false);
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);							
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(6):
										
				InternalInputStr=ttu.inputExtended(24,8,0,0,0,04,false,false);
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);							
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(7):
										
				InternalInputStr=ttu.inputExtended(24,8,0,0,0,04,false,false);
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);							
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(8):
										
				InternalInputStr=ttu.inputExtended(24,8,0,0,0,04,false,false);
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);							
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			//default language seleccionado
			default:

				InternalInputStr=ttu.inputExtended(24,8,0,0,0,04,false,false);
				// getint runs before the result is fetched, so if the conversion throws,
				// getInputExtendedResult is skipped and the method returns the empty string below.
				Supervisor.DatoInt=JamServiceUtil.getint(InternalInputStr);							
				InternalReturn=ttu.getInputExtendedResult();
			}
		return(InternalReturn);
		}
	catch(Exception e)
		{
		DtgJamLog.error("TTU Error", e);
		}
	return("");
	};


}
