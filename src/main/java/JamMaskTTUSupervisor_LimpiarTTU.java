/*
 * Clears the terminal, sets a timeout of 0 and draws nothing. getInput returns true without
 * reading anything, and getInputExtended returns an empty string. Neither method touches
 * Supervisor.EntradaOpcion.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_LimpiarTTU extends JamMaskTTU
{
	static private Logger DtgJamLog = Logger.getLogger ("ApplExceptions");

	public void execute (JamServiceTTU ttu, int language)
		{
		ttu.clear ();
		ttu.setTimeOut (0);

		switch (language)
			{


			}
		}

	public boolean getInput (JamServiceTTU ttu, int language)
		{
		try
			{
			String InternalInputStr = null;

			switch (language)
				{


				}

			// No read is attempted, so the catch below cannot be reached by any statement in the
			// try, and true is returned on every call.
			return true;
			}
		catch (Exception e)
			{
			DtgJamLog.error ("TTU Error", e);
			}

		return false;
		}

	public String getInputExtended (JamServiceTTU ttu, int language)
		{
		try
			{
			String InternalInputStr = null;
			String InternalReturn = "";

			switch (language)
				{


				}

			return InternalReturn;
			}
		catch (Exception e)
			{
			DtgJamLog.error ("TTU Error", e);
			}

		return "";
		}
}
