/*
 * Draws a supervisor screen listing three rows of deposit-cassette values from
 * Supervisor.EstadoDispositivos, indices 42 to 47, under the current date and time from
 * Global.FechaSistema. It then reads one key into Supervisor.EntradaOpcion through getInput() or
 * getInputExtended(). execute() must run before either input method, because only execute() clears
 * and paints the terminal and sets the timeout.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Mantenimiento_Dispositivos_IngresadorCaj extends JamMaskTTU
{
    /**
     * Shared "ApplExceptions" logger, used by both input methods when they fail.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * The header and the prompt rows 14–15 match the dispenser cassette screen. Only the title and
     * the table differ.
     */
    public void execute(JamServiceTTU ttu, int language)
    {
        ttu.clear();
        ttu.setTimeOut(99999);

        ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
        ttu.display(6, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        ttu.display(17, 0, 0, JamUtil.convertStringToUnicode("HORA:"));
        ttu.display(23, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));
        ttu.display(5, 1, 0, JamUtil.convertStringToUnicode("CAJETINES INGRESADOR"));

        // Only a left column is drawn. Row r (3..5) shows index 42+2(r-3) in a 10-character field
        // at column 0 and index 43+2(r-3) in a 4-character field at column 11. For example, row 4
        // shows 44 and 45.
        ttu.display(0, 3, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[42],"##########"));
        ttu.display(11, 3, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[43],"####"));

        ttu.display(0, 4, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[44],"##########"));
        ttu.display(11, 4, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[45],"####"));

        ttu.display(0, 5, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[46],"##########"));
        ttu.display(11, 5, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[47],"####"));

        ttu.display(0, 14, 0, JamUtil.convertStringToUnicode("PULSE \"0\" PARA IMPRIMIR"));
        ttu.display(0, 15, 0, JamUtil.convertStringToUnicode("O \"1\" PARA CONTINUAR"));

        // The switch holds only an empty default branch, so the screen is the same for any
        // language.
        switch (language)
        {
            default:
            {
                break;
            }
        }
    }

    /**
     * Returns false on a null key or any exception from the terminal or the conversion. In that
     * case EntradaOpcion is left unchanged.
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
                    InternalInputStr = ttu.input(28,15,0,0,0,1,false,false);
                    // A null result is turned into an exception so the shared catch path logs it
                    // and returns false.
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
                case 2:
                {
                    InternalInputStr = ttu.input(28,15,0,0,0,1,false,false);
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
                default:
                {

                    InternalInputStr = ttu.input(28,15,0,0,0,1,false,false);
                    if (InternalInputStr == null)
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                }
            }
        }
        catch (Exception e)
        {
            DtgJamLog.error("TTU Error",e);
            return(false);
        }
        return(true);

    }

    /**
     * Has no null check. It returns the terminal's extended result after storing the key, or "" if
     * anything throws.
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
                    InternalInputStr = ttu.inputExtended(28,15,0,0,0,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

                    InternalReturn =ttu.getInputExtendedResult();
                    break;
                }
                case 2:
                {
                    InternalInputStr = ttu.inputExtended(28,15,0,0,0,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

                    InternalReturn =ttu.getInputExtendedResult();
                    break;
                }
                default:
                {
                    InternalInputStr = ttu.inputExtended(28,15,0,0,0,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

                    InternalReturn =ttu.getInputExtendedResult();
                    break;
                }
            }
            return(InternalReturn);
        }
        catch (Exception e)
        {
            // After logging, control falls through to return "", which is the failure result.
            DtgJamLog.error("TTU Error",e);
        }
        return("");
    }
}
