/*
 * Shows the result of a device test. Two text lines from Supervisor.PantallaLinea appear under a
 * title, the date and the time, with a prompt to press ENTER to leave. execute() clears the
 * terminal, sets a short timeout of 10 and paints the screen. getInput() or getInputExtended()
 * then reads one key into Supervisor.EntradaOpcion. The timeout is set only in execute(), so
 * execute() must run first for it to apply to the input call. Each input method has eight numbered
 * language cases plus a default, and all nine make the same call.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Mantenimiento_Dispositivos_ResulTest extends JamMaskTTU
{
    /**
     * Static logger for input failures, named the same as on the other supervisor screens.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Paints the screen only. PantallaLinea[0] and [1] must already be filled before this runs,
     * because they are read here without any checks.
     */
    public void execute(JamServiceTTU ttu, int language)
    {
        ttu.clear();
        // The timeout is set to 10 here, not the 99999 used on the status screens, so a wait that
        // ends without a key returns null. getInput then reports that as a failure.
        ttu.setTimeOut(10);

        // The title is on row 0, and the date and time are moved down to row 2, one column to the
        // right of the status screens.
        ttu.display(7, 0, 0, JamUtil.convertStringToUnicode("TEST DISPOSITIVOS"));

        ttu.display(1, 2, 0, JamUtil.convertStringToUnicode("FECHA:"));
        ttu.display(8, 2, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        ttu.display(18, 2, 0, JamUtil.convertStringToUnicode("HORA:"));
        ttu.display(24, 2, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));

        ttu.display(4, 6, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[0],"#########################"));
        ttu.display(6, 9, 0, new JamValidatorPicture().getString(Supervisor.PantallaLinea[1],"###################"));

        // The prompt is 24 characters long, so starting at column 5 it covers columns 5 to 28 of
        // row 14.
        ttu.display(5, 14, 0, JamUtil.convertStringToUnicode("PARA SALIR PULSE \"ENTER\""));

        // The only branch is an empty default, so every language gets the same screen.
        switch (language)
        {
            default:
            {
                break;
            }
        }
    }
    /**
     * The language cases 1 to 8 and the default are identical, so any language value takes the
     * same path. The method returns true only when a non-null key was stored in EntradaOpcion.
     */
    public boolean getInput(JamServiceTTU ttu, int language)
    {
        try
        {
            String InternalInputStr = null;

            switch (language)
            {
                case 1:
                {
                    InternalInputStr = ttu.input(30,14,1,0,0,1,false,false);
                    // A null result, which the message names as a cancel or timeout, is raised as
                    // an exception. This makes a timeout from the short limit set in execute() end
                    // in false.
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
                case 2:
                {
                    InternalInputStr = ttu.input(30,14,1,0,0,1,false,false);
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
                case 3:
                {
                    InternalInputStr = ttu.input(30,14,1,0,0,1,false,false);
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
                case 4:
                {
                    InternalInputStr = ttu.input(30,14,1,0,0,1,false,false);
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
                case 5:
                {
                    InternalInputStr = ttu.input(30,14,1,0,0,1,false,false);
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
                case 6:
                {
                    InternalInputStr = ttu.input(30,14,1,0,0,1,false,false);
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
                case 7:
                {
                    InternalInputStr = ttu.input(30,14,1,0,0,1,false,false);
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
                case 8:
                {
                    InternalInputStr = ttu.input(30,14,1,0,0,1,false,false);
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
                default:
                {
                    InternalInputStr = ttu.input(30,14,1,0,0,1,false,false);
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
            }
        }
        catch (Exception e)
        {
            // The key is logged with its stack trace, and false tells the caller that no new
            // option was stored.
            DtgJamLog.error("TTU Error",e);
            return(false);
        }
        return(true);

    }
    /**
     * Unlike getInput, this method has no null check. Each case stores the converted key and then
     * returns the terminal's extended result string. All nine branches are the same.
     */
    public String getInputExtended(JamServiceTTU ttu, int language)
    {
        try
        {
            String InternalInputStr = null;
            String InternalReturn = "";

            switch (language)
            {
              case 1:
              {
                  InternalInputStr = ttu.inputExtended(30,14,1,0,0,1,false,false);
                  Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                  // The result is fetched after the input call, so it describes the input that
                  // just finished.
                  InternalReturn =ttu.getInputExtendedResult();
                  break;
              }
              case 2:
              {
                  InternalInputStr = ttu.inputExtended(30,14,1,0,0,1,false,false);
                  Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                  InternalReturn =ttu.getInputExtendedResult();
                  break;
              }
              case 3:
              {
                  InternalInputStr = ttu.inputExtended(30,14,1,0,0,1,false,false);
                  Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                  InternalReturn =ttu.getInputExtendedResult();
                  break;
              }
              case 4:
              {
                  InternalInputStr = ttu.inputExtended(30,14,1,0,0,1,false,false);
                  Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                  InternalReturn =ttu.getInputExtendedResult();
                  break;
              }
              case 5:
              {
                  InternalInputStr = ttu.inputExtended(30,14,1,0,0,1,false,false);
                  Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                  InternalReturn =ttu.getInputExtendedResult();
                  break;
              }
              case 6:
              {
                  InternalInputStr = ttu.inputExtended(30,14,1,0,0,1,false,false);
                  Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                  InternalReturn =ttu.getInputExtendedResult();
                  break;
              }
              case 7:
              {
                  InternalInputStr = ttu.inputExtended(30,14,1,0,0,1,false,false);
                  Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                  InternalReturn =ttu.getInputExtendedResult();
                  break;
              }
              case 8:
              {
                  InternalInputStr = ttu.inputExtended(30,14,1,0,0,1,false,false);
                  Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                  InternalReturn =ttu.getInputExtendedResult();
                  break;
              }
              default:
              {
                  InternalInputStr = ttu.inputExtended(30,14,1,0,0,1,false,false);
                  Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                  InternalReturn =ttu.getInputExtendedResult();
                  break;
              }
            }
            return(InternalReturn);
        }
        catch (Exception e)
        {
            // Any exception from the terminal or the conversion is logged here, and the method
            // then returns "".
            DtgJamLog.error("TTU Error",e);
        }
        return("");
    }
}
