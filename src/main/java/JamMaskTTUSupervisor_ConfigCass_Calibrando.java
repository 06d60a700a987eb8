/*
 * Shows a calibration-in-progress notice on a JamServiceTTU and reads no key. execute clears the
 * display and sets timeout 0. It then writes Global.FechaSistema, formatted by JamValidatorDate,
 * after the FECHA and HORA labels, followed by three fixed message lines that are the same for
 * every language. getInput reads nothing and always returns true, and getInputExtended always
 * returns an empty string, so neither changes any shared state.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_ConfigCass_Calibrando
	extends JamMaskTTU
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceTTU ttu,int language) 
	{
		ttu.clear();
		// Timeout is 0 here, against 99999 in the screen that reads a reply into
		// Supervisor.EntradaOpcion.
		ttu.setTimeOut(0);
		ttu.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));
		ttu.display(7,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,""));
		ttu.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));
		ttu.display(23,0,0,(new JamValidatorDate()).getString(Global.FechaSistema,""));
		ttu.display(4,6,0,JamUtil.convertStringToUnicode("REALIZANDO EL CALIBRADO"));	
		ttu.display(7,7,0,JamUtil.convertStringToUnicode("DE LOS CAJETINES."));		
		ttu.display(7,10,0,JamUtil.convertStringToUnicode("ESPERE, POR FAVOR."));	
		switch(language)
		{
			default:
			{
				break;
			}
		}
	}

	public boolean getInput(JamServiceTTU ttu,int language)
	{
	
		try
		{
			String InternalInputStr = null;
			switch(language)
			{
				default:
				{
					
					break;
				}
			}
			return true;
		}
		catch(Exception exc)
		{
			DtgJamLog.error("TTU Error", exc);
			return false;
		}
	}

	public String getInputExtended(JamServiceTTU ttu, int language)
	{
		String InternalInputStr = null;
		String InternalReturn = "";
		try
		{
			switch(language)
			{
				default:
				{
					
					break;
				}
			}
		}
		catch(Exception exc)
		{
			DtgJamLog.error("TTU Error", exc);
		}
		return InternalReturn;
	}	
}
