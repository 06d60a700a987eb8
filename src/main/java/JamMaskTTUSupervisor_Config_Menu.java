/*
 * Shows the supervisor main menu with options 1, 2 and 9, then reads one entry at column 28, row
 * 14 into the shared Supervisor.EntradaOpcion as a string. execute clears the terminal and draws
 * the labels, and getInput or getInputExtended then reads the choice from the field placed after
 * the last line of text. The language argument is accepted everywhere, but each of its values
 * produces the same screen and the same read. Reading problems are logged and reported as false or
 * as an empty string.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Config_Menu extends JamMaskTTU
{
/**
 * Each of the three screen classes gets the logger by the same name, so all their errors go to one
 * log4j logger.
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

			// Coordinates are column first, then row. 01, 03 and 04 are octal literals equal to 1,
			// 3 and 4.
			ttu.display(9,01,0,JamUtil.convertStringToUnicode("MENU PRINCIPAL"));					
			ttu.display(01,03,0,JamUtil.convertStringToUnicode("1. CONFIGURACION CASETERAS"));					
			ttu.display(01,04,0,JamUtil.convertStringToUnicode("2. SINCRONIZACION CONTADORES"));					
			// Row 11 is written without a leading zero on purpose: 011 would be octal and would
			// place "9. SALIR" on row 9.
			ttu.display(01,11,0,JamUtil.convertStringToUnicode("9. SALIR"));					
			ttu.display(05,13,0,JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));					
			// The escaped quotes print as Y PULSE "ENTER", which is 15 characters running from
			// column 8 to column 22 on row 14, ahead of the input field at column 28.
			ttu.display(8,14,0,JamUtil.convertStringToUnicode("Y PULSE \"ENTER\""));

		}
	};

/**
 * Stores whatever string the user enters in Supervisor.EntradaOpcion and returns true. It does not
 * check the entry against 1, 2 or 9, so the caller has to reject any other value.
 */
public boolean getInput(JamServiceTTU ttu, int language)
	{
	try
		{
		String InternalInputStr=null;

		switch(language)
			{

			case(1):
										
				// The entry field is on row 14, the same row as the final instruction, starting
				// six columns after that text ends.
				InternalInputStr=ttu.input(28,14,0,0,0,01,false,false);
				// A null result becomes an exception so that the cancel or timeout path shares the
				// catch below. Supervisor.EntradaOpcion keeps whatever the previous screen left
				// there.
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(2):
										
				InternalInputStr=ttu.input(28,14,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(3):
										
				InternalInputStr=ttu.input(28,14,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(4):
										
				InternalInputStr=ttu.input(28,14,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(5):
										
				InternalInputStr=ttu.input(28,14,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(6):
										
				InternalInputStr=ttu.input(28,14,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(7):
										
				InternalInputStr=ttu.input(28,14,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(8):
										
				InternalInputStr=ttu.input(28,14,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			//default language seleccionado
			default:

				InternalInputStr=ttu.input(28,14,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
			}
			return(true);
		}
	catch(Exception e)
		{
		// The error is logged with its stack trace, and the method then falls through to return
		// false.
		DtgJamLog.error("TTU Error", e);
		}
	return(false);
	};

/**
 * This variant reads through inputExtended and returns getInputExtendedResult's text, with no null
 * check, after storing the converted entry in Supervisor.EntradaOpcion.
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
										
				InternalInputStr=ttu.inputExtended(28,14,0,0,0,01,false,false);
				// getString must succeed before the extended result is fetched; if it throws, the
				// method skips straight to the catch.
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(2):
										
				InternalInputStr=ttu.inputExtended(28,14,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(3):
										
				InternalInputStr=ttu.inputExtended(28,14,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(4):
										
				InternalInputStr=ttu.inputExtended(28,14,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(5):
										
				InternalInputStr=ttu.inputExtended(28,14,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(6):
										
				InternalInputStr=ttu.inputExtended(28,14,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(7):
										
				InternalInputStr=ttu.inputExtended(28,14,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(8):
										
				InternalInputStr=ttu.inputExtended(28,14,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			//default language seleccionado
			default:

				InternalInputStr=ttu.inputExtended(28,14,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
			}
		return(InternalReturn);
		}
	catch(Exception e)
		{
		DtgJamLog.error("TTU Error", e);
		}
	// Returned only after a logged exception; this is the same empty string that InternalReturn
	// holds before any branch runs.
	return("");
	};


}
