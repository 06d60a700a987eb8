/*
 * Draws a cassette-configuration screen that offers a choice of currency, numbered 1 and 2, then
 * stores the typed choice as a string in the shared Supervisor.EntradaOpcion. execute must run
 * first: it clears the terminal and draws the date and time from Global.FechaSistema, the first
 * Supervisor.PantallaLinea entry and the numbered options. getInput or getInputExtended then reads
 * one entry at column 27, row 13. Supervisor.EntradaOpcion is also written by the main menu
 * screen, so each answer overwrites the last one.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_ConfigCass_SeleccionMoneda extends JamMaskTTU
{
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

public void execute(JamServiceTTU ttu, int language)
	{

	ttu.clear();
	// The timeout is set again on every call to execute, before anything is drawn, and it has the
	// same value on all three screens.
	ttu.setTimeOut(99999);

	//display screen text based on language
	switch(language)
		{

		//default language seleccionado
		default:

			ttu.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));					
			// The date and time use the same positions as on the denomination screen: DD/MM/YY at
			// columns 7–14 and hh:mm at 23–27, each after its label.
			ttu.display(7,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,"DD/MM/YY"));					
			ttu.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));					
			ttu.display(23,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,"hh:mm"));					
			ttu.display(04,02,0,JamUtil.convertStringToUnicode("CONFIGURACION CAJETINES"));					
			// On this screen the PantallaLinea text sits on row 5 (05 in octal is still 5), one
			// row higher than on the denomination screen, which leaves room for the options below.
			ttu.display(00,05,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[0],"#[32]#"));					
			// The prompt is on row 7 and the two options are on rows 8 and 9. Only the digit the
			// user types is kept, not the currency name shown here.
			ttu.display(02,07,0,JamUtil.convertStringToUnicode("Ingrese moneda:"));					
			ttu.display(02,8,0,JamUtil.convertStringToUnicode("1. Soles"));					
			ttu.display(02,9,0,JamUtil.convertStringToUnicode("2. Dolares"));

		}
	};

/**
 * Stores the entry as text through JamServiceUtil.getString, with no conversion to a number.
 * Nothing here checks that the entry is 1 or 2, so the caller has to do that check on
 * Supervisor.EntradaOpcion.
 */
public boolean getInput(JamServiceTTU ttu, int language)
	{
	try
		{
		String InternalInputStr=null;

		switch(language)
			{

			case(1):
										
				// The entry field is at column 27, row 13. That is below the option list on rows
				// 8–9, and execute draws no label on that row.
				InternalInputStr=ttu.input(27,13,0,0,0,01,false,false);
				// A null means the read did not complete; the exception thrown here carries the
				// message "TTU Kbd Cancel or TimeOut". Supervisor.EntradaOpcion is left untouched
				// and the method returns false.
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(2):
										
				InternalInputStr=ttu.input(27,13,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(3):
										
				InternalInputStr=ttu.input(27,13,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(4):
										
				InternalInputStr=ttu.input(27,13,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(5):
										
				InternalInputStr=ttu.input(27,13,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(6):
										
				InternalInputStr=ttu.input(27,13,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(7):
										
				InternalInputStr=ttu.input(27,13,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			case(8):
										
				InternalInputStr=ttu.input(27,13,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				break;							

			//default language seleccionado
			default:

				InternalInputStr=ttu.input(27,13,0,0,0,01,false,false);
				if (InternalInputStr==null)
					 throw new Exception("TTU Kbd Cancel or TimeOut");
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
			}
			return(true);
		}
	catch(Exception e)
		{
		// The exception is logged with its stack trace and not rethrown, so a cancelled read and a
		// failed conversion look the same to the caller.
		DtgJamLog.error("TTU Error", e);
		}
	return(false);
	};

/**
 * Reads through inputExtended, stores the converted entry in Supervisor.EntradaOpcion, and returns
 * the text from getInputExtendedResult. There is no null check, so what happens next depends on
 * how getString treats a null.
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
										
				InternalInputStr=ttu.inputExtended(27,13,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				// The extended result is read only after getString succeeds; if getString throws,
				// the catch returns the empty string instead.
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(2):
										
				InternalInputStr=ttu.inputExtended(27,13,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(3):
										
				InternalInputStr=ttu.inputExtended(27,13,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(4):
										
				InternalInputStr=ttu.inputExtended(27,13,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(5):
										
				InternalInputStr=ttu.inputExtended(27,13,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(6):
										
				InternalInputStr=ttu.inputExtended(27,13,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(7):
										
				InternalInputStr=ttu.inputExtended(27,13,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			case(8):
										
				InternalInputStr=ttu.inputExtended(27,13,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
				break;							

			//default language seleccionado
			default:

				InternalInputStr=ttu.inputExtended(27,13,0,0,0,01,false,false);
				Supervisor.EntradaOpcion=JamServiceUtil.getString(InternalInputStr);							
						
				InternalReturn=ttu.getInputExtendedResult();
			}
		return(InternalReturn);
		}
	catch(Exception e)
		{
		DtgJamLog.error("TTU Error", e);
		}
	// This line is reached only after an exception, and the empty string matches InternalReturn's
	// starting value.
	return("");
	};


}
