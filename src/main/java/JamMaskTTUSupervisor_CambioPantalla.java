/*
 * Shows one fixed line of text on a JamServiceTTU. execute clears the display, sets timeout 0 and
 * writes one string with position arguments 0,0. Its language switch has only a default branch, so
 * every language gets the same output. getInput reads no key and returns true, and
 * getInputExtended returns an empty string.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_CambioPantalla
	extends JamMaskTTU
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	public void execute(JamServiceTTU ttu,int language) 
	{
		ttu.clear();
		ttu.setTimeOut(0);
		ttu.display(0,0,0,JamUtil.convertStringToUnicode("CARDHOLDER TERMINAL"));		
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
