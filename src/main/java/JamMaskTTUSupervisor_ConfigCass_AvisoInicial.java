/*
 * Shows a notice on a JamServiceTTU and then reads one reply from it into
 * Supervisor.EntradaOpcion. execute clears the display and sets a timeout of 99999. It then writes
 * Global.FechaSistema, formatted by JamValidatorDate, after the FECHA and HORA labels, followed by
 * the fixed message lines. The two reading methods take the same path for every language, because
 * cases 1 through 8 and default hold identical code. getInput reports success as a boolean, while
 * getInputExtended returns the extended result string from the TTU.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_ConfigCass_AvisoInicial
	extends JamMaskTTU
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceTTU ttu,int language) 
	{
		ttu.clear();
		ttu.setTimeOut(99999);
		ttu.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));
		ttu.display(7,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,""));
		ttu.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(23,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,""));
		ttu.display(10,4,0,JamUtil.convertStringToUnicode(""));	
		ttu.display(3,6,0,JamUtil.convertStringToUnicode("Vamos a proceder al CIERRE"));	
		ttu.display(2,7,0,JamUtil.convertStringToUnicode("de SESION para poder iniciar"));			
		ttu.display(4,8,0,JamUtil.convertStringToUnicode("la configuracion de las"));		
		ttu.display(10,9,0,JamUtil.convertStringToUnicode("caseteras."));		
		ttu.display(0,14,0,JamUtil.convertStringToUnicode("Pulse ENTER para Continuar"));		
		ttu.display(0,15,0,JamUtil.convertStringToUnicode("o CANCELAR para Cancelar"));		
		switch(language)
		{
			default:
			{
				break;
			}
		}
	}

	/**
	 * Reads one input with ttu.input, converts it with JamServiceUtil.getString, stores it in
	 * Supervisor.EntradaOpcion and returns true. A null result, which the exception text ties to
	 * cancel or timeout, is turned into an Exception. That exception is logged under
	 * ApplExceptions, and the method returns false with Supervisor.EntradaOpcion left unchanged.
	 */
	public boolean getInput(JamServiceTTU ttu,int language)
	{
	
		try
		{
			String InternalInputStr = null;
			// Cases 1 to 8 and default run identical code, so language changes neither the input
			// arguments nor the handling. An edit to one branch has to be repeated in all nine to
			// keep them equal.
			switch(language)
			{
				case 1:
				{
					InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					break;
				}
				case 2:
				{
					InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					break;
				}
				case 3:
				{
					InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					break;
				}
				case 4:
				{
					InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					break;
				}
				case 5:
				{
					InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					break;
				}
				case 6:
				{
					InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					break;
				}
				case 7:
				{
					InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					break;
				}
				case 8:
				{
					InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					break;
				}
				default:
				{
					InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
					if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					break;
				}
			}
			// Reached only when input returned a non-null value and getString did not throw, in
			// whichever branch ran.
			return true;
		}
		catch(Exception exc)
		{
			DtgJamLog.error("TTU Error", exc);
			// false tells the caller that no value was stored on this attempt.
			return false;
		}
	}

	/**
	 * Works like getInput but calls inputExtended, with no null check: whatever comes back is
	 * converted into Supervisor.EntradaOpcion, and the method returns
	 * ttu.getInputExtendedResult(). If any call throws, the error is logged and the initial empty
	 * string is returned, because InternalReturn is assigned only by the last call in each branch.
	 */
	public String getInputExtended(JamServiceTTU ttu, int language)
	{
		String InternalInputStr = null;
		String InternalReturn = "";
		try
		{
			// The same nine identical branches as in getInput, with the same input arguments.
			switch(language)
			{
				case 1:
				{
					InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					InternalReturn = ttu.getInputExtendedResult();
					break;
				}
				case 2:
				{
					InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					InternalReturn = ttu.getInputExtendedResult();
					break;
				}
				case 3:
				{
					InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					InternalReturn = ttu.getInputExtendedResult();
					break;
				}
				case 4:
				{
					InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					InternalReturn = ttu.getInputExtendedResult();
					break;
				}
				case 5:
				{
					InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					InternalReturn = ttu.getInputExtendedResult();
					break;
				}
				case 6:
				{
					InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					InternalReturn = ttu.getInputExtendedResult();
					break;
				}
				case 7:
				{
					InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					InternalReturn = ttu.getInputExtendedResult();
					break;
				}
				case 8:
				{
					InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					InternalReturn = ttu.getInputExtendedResult();
					break;
				}
				default:
				{
					InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
					Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);			
					InternalReturn = ttu.getInputExtendedResult();
					break;
				}
			}
		}
		catch(Exception exc)
		{
			// Errors are logged but not rethrown, so callers see only the returned string.
			DtgJamLog.error("TTU Error", exc);
		}
		return InternalReturn;
	}	
}
