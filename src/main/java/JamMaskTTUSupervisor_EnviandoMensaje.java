/*
 * Draws a fixed "please wait" screen on the terminal with the current date and time, and reads one
 * entry back from it. execute clears the terminal, sets a timeout of 1 and writes the labels and
 * values. getInput and getInputExtended do not redraw, so they read over whatever execute last
 * drew. Both store the entry in the shared Supervisor.EntradaOpcion field, and both log failures
 * to the "ApplExceptions" category instead of throwing.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_EnviandoMensaje extends JamMaskTTU
{
	/**
	 * Both input methods send caught exceptions here, so a failed read shows up in this log
	 * category while the caller only sees false or an empty string.
	 */
	static private Logger DtgJamLog = Logger.getLogger ("ApplExceptions");

	public void execute (JamServiceTTU ttu, int language)
		{
		ttu.clear ();
		ttu.setTimeOut (1);

		ttu.display (0,0,0, JamUtil.convertStringToUnicode ("FECHA:"));
		// The six-character "FECHA:" label occupies 0 to 5, so starting the value at 7 leaves one
		// blank; the eight characters of DD/MM/YY then fill 7 to 14, clear of the time label at
		// 17.
		ttu.display (7,0,0, (new JamValidatorDate()).getString (Global.FechaSistema, "DD/MM/YY"));
		ttu.display (17,0,0, JamUtil.convertStringToUnicode ("HORA:"));
		// The time is taken from the same Global.FechaSistema value as the date, only with a
		// different pattern; "HORA:" spans 17 to 21, so the time starts after a one-position gap.
		ttu.display (23,0,0, (new JamValidatorDate()).getString (Global.FechaSistema, "hh:mm"));
		ttu.display (1,4,0, JamUtil.convertStringToUnicode ("ESPERE UN MOMENTO"));
		ttu.display (1,7,0, JamUtil.convertStringToUnicode ("POR FAVOR"));
		switch (language)
			{


			}
		}

	/**
	 * Reads one entry at position 30,15 and copies it through JamServiceUtil.getString into
	 * Supervisor.EntradaOpcion. Every language value, including any value outside 1 to 8 through
	 * default, makes the identical call, so language does not change the behaviour. A null read
	 * becomes an exception; the method then returns false and leaves EntradaOpcion as it was. true
	 * means a value was stored.
	 */
	public boolean getInput (JamServiceTTU ttu, int language)
		{
		try
			{
			String InternalInputStr = null;

			switch (language)
				{

				case 1:
						{
							InternalInputStr = ttu.input (30,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 2:
						{
							InternalInputStr = ttu.input (30,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 3:
						{
							InternalInputStr = ttu.input (30,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 4:
						{
							InternalInputStr = ttu.input (30,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 5:
						{
							InternalInputStr = ttu.input (30,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 6:
						{
							InternalInputStr = ttu.input (30,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 7:
						{
							InternalInputStr = ttu.input (30,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 8:
						{
							InternalInputStr = ttu.input (30,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				default:
						{
							InternalInputStr = ttu.input (30,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				}

			return true;
			}
		catch (Exception e)
			{
			// The null-read exception and any exception from the terminal or from getString end
			// here; the method falls through to return false.
			DtgJamLog.error ("TTU Error", e);
			}

		return false;
		}

	/**
	 * Reads at the same position through inputExtended. A null result is passed to getString as it
	 * is, and the string returned is fetched separately through getInputExtendedResult, so the
	 * stored option and the returned value come from two different calls.
	 */
	public String getInputExtended (JamServiceTTU ttu, int language)
		{
		try
			{
			String InternalInputStr = null;
			String InternalReturn = "";

			switch (language)
				{

				case 1:
						{
							InternalInputStr = ttu.inputExtended (30,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 2:
						{
							InternalInputStr = ttu.inputExtended (30,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 3:
						{
							InternalInputStr = ttu.inputExtended (30,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 4:
						{
							InternalInputStr = ttu.inputExtended (30,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 5:
						{
							InternalInputStr = ttu.inputExtended (30,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 6:
						{
							InternalInputStr = ttu.inputExtended (30,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 7:
						{
							InternalInputStr = ttu.inputExtended (30,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 8:
						{
							InternalInputStr = ttu.inputExtended (30,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				default:
						{
							InternalInputStr = ttu.inputExtended (30,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				}

			return InternalReturn;
			}
		catch (Exception e)
			{
			DtgJamLog.error ("TTU Error", e);
			}

		// Reached only after an exception. The empty string equals what a successful read with an
		// empty extended result returns, so callers cannot tell the two apart by the returned
		// value alone.
		return "";
		}
}
