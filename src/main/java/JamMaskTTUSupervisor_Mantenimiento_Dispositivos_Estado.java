/*
 * Shows a device status screen and reads the operator's choice from it. execute draws the date and
 * time header and a title, then writes selected entries of Supervisor.EntradaOpcion's sibling
 * array Supervisor.EstadoDispositivos in two columns, each padded or cut to a fixed picture mask.
 * It finishes with a prompt offering "0" and "1". getInput and getInputExtended then read a single
 * entry at position 29,15 into Supervisor.EntradaOpcion. Errors are logged to "ApplExceptions" and
 * reported as false or an empty string instead of being thrown.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Mantenimiento_Dispositivos_Estado extends JamMaskTTU
{
	static private Logger DtgJamLog = Logger.getLogger ("ApplExceptions");

	public void execute (JamServiceTTU ttu, int language)
		{
		ttu.clear ();
		// This timeout differs from the values used by the other masks, 1 and 0. The input methods
		// below run under whatever value is set here.
		ttu.setTimeOut (99999);

		ttu.display (0,0,0, JamUtil.convertStringToUnicode ("FECHA:"));
		// Here the date starts at 6, directly after the six-character "FECHA:" label, so DD/MM/YY
		// fills 6 to 13 with no gap before it.
		ttu.display (6,0,0, (new JamValidatorDate()).getString (Global.FechaSistema, "DD/MM/YY"));
		ttu.display (17,0,0, JamUtil.convertStringToUnicode ("HORA:"));
		ttu.display (23,0,0, (new JamValidatorDate()).getString (Global.FechaSistema, "hh:mm"));
		ttu.display (5,1,0, JamUtil.convertStringToUnicode ("ESTADO DISPOSITIVOS"));
		// Each row pairs a 17-character mask at 0 with a 14-character mask at 18. The first field
		// ends at 16, leaving a blank at 17, and the second ends at 31, so the two columns never
		// overlap.
		ttu.display (0,3,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[0], "#################"));
		ttu.display (18,3,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[1], "##############"));
		ttu.display (0,4,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[2], "#################"));
		ttu.display (18,4,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[3], "##############"));
		ttu.display (0,5,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[4], "#################"));
		ttu.display (18,5,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[5], "##############"));
		ttu.display (0,6,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[6], "#################"));
		ttu.display (18,6,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[7], "##############"));
		ttu.display (0,7,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[8], "#################"));
		ttu.display (18,7,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[9], "##############"));
		// The indices jump from 9 to 34, and later use 40, 41 and 52 to 55, so EstadoDispositivos
		// must have at least 56 entries or this method throws ArrayIndexOutOfBoundsException.
		// Entries 10 to 33 and 42 to 51 are never shown.
		ttu.display (0,8,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[34], "#################"));
		ttu.display (18,8,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[35], "##############"));
		ttu.display (0,9,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[36], "#################"));
		ttu.display (18,9,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[37], "##############"));
		ttu.display (0,10,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[40], "#################"));
		ttu.display (18,10,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[41], "##############"));
		// Row 11 splits into four narrower fields instead of two: 6 characters at 0 ending at 5, 8
		// at 7 ending at 14, 7 at 16 ending at 22, and 8 at 24 ending at 31. Each keeps a
		// one-position gap before the next start.
		ttu.display (0,11,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[52], "######"));
		ttu.display (7,11,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[53], "########"));
		ttu.display (16,11,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[54], "#######"));
		ttu.display (24,11,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[55], "########"));
		// Entries 38 and 39 are drawn on row 12, below the four-field row, although their indices
		// come before 40 and 41.
		ttu.display (0,12,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[38], "#################"));
		ttu.display (18,12,0, (new JamValidatorPicture()).getString (Supervisor.EstadoDispositivos[39], "##############"));
		// Rows 14 and 15 hold the prompt. The second prompt line is 21 characters from column 0,
		// and the input field at 29 on the same row lies to its right.
		ttu.display (0,14,0, JamUtil.convertStringToUnicode ("PULSE \"0\" PARA IMPRIMIR"));
		ttu.display (0,15,0, JamUtil.convertStringToUnicode ("O \"1\" PARA CAJETINES"));
		switch (language)
			{


			}
		}

	/**
	 * Reads one entry at 29,15, one position to the left of the field used by the waiting screen,
	 * and stores it through getString in Supervisor.EntradaOpcion. The same call runs for every
	 * language value. Nothing here limits the key to the prompted "0" or "1", so any value that is
	 * read is stored as it is. A null read is turned into an exception, which makes the method
	 * return false without changing EntradaOpcion.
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
							InternalInputStr = ttu.input (29,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 2:
						{
							InternalInputStr = ttu.input (29,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 3:
						{
							InternalInputStr = ttu.input (29,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 4:
						{
							InternalInputStr = ttu.input (29,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 5:
						{
							InternalInputStr = ttu.input (29,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 6:
						{
							InternalInputStr = ttu.input (29,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 7:
						{
							InternalInputStr = ttu.input (29,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				case 8:
						{
							InternalInputStr = ttu.input (29,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				default:
						{
							InternalInputStr = ttu.input (29,15,0,0,0, 1, false, false);
							if (InternalInputStr == null) throw (new Exception ("TTU Kbd Cancel or TimeOut"));
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
						}
					break;

				}

			return true;
			}
		catch (Exception e)
			{
			// All failures end here, including the null read and an out-of-range index from
			// getString or the terminal, and the method then returns false.
			DtgJamLog.error ("TTU Error", e);
			}

		return false;
		}

	/**
	 * Uses inputExtended at 29,15. There is no null check, so a null entry goes straight to
	 * getString. The returned string comes from a separate getInputExtendedResult call made after
	 * EntradaOpcion has been set.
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
							InternalInputStr = ttu.inputExtended (29,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 2:
						{
							InternalInputStr = ttu.inputExtended (29,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 3:
						{
							InternalInputStr = ttu.inputExtended (29,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 4:
						{
							InternalInputStr = ttu.inputExtended (29,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 5:
						{
							InternalInputStr = ttu.inputExtended (29,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 6:
						{
							InternalInputStr = ttu.inputExtended (29,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 7:
						{
							InternalInputStr = ttu.inputExtended (29,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				case 8:
						{
							InternalInputStr = ttu.inputExtended (29,15,0,0,0, 1, false, false);
							Supervisor.EntradaOpcion = (JamServiceUtil.getString (InternalInputStr));
							InternalReturn = ttu.getInputExtendedResult ();
						}
					break;

				default:
						{
							InternalInputStr = ttu.inputExtended (29,15,0,0,0, 1, false, false);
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

		// Reached only after an exception; callers receive the same empty string that a successful
		// read with an empty extended result would give.
		return "";
		}
}
