/*
 * Draws a supervisor status screen for the dispenser cassettes and then reads a single-key option.
 * execute() clears the terminal, prints the date and time from Global.FechaSistema, and prints a
 * six-row, two-column table of values from Supervisor.EstadoDispositivos. getInput() or
 * getInputExtended() then stores the key in Supervisor.EntradaOpcion, where the caller acts on it.
 * The input methods draw nothing, so execute() has to run first for the "0"/"1" prompt to be
 * visible. Neither input method checks whether the key is 0 or 1.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Mantenimiento_Dispositivos_EstadoCaj extends JamMaskTTU
{
    /**
     * Static logger named "ApplExceptions". Log4j returns the same logger for the same name, so
     * the sibling screens that use this name write to it too.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Only renders the screen and reads no keys. Every label goes through
     * JamUtil.convertStringToUnicode before display, and every value goes through a validator's
     * getString with a format.
     */
    public void execute(JamServiceTTU ttu, int language)
    {
        // Clearing first drops whatever the previous screen left. The timeout of 99999 is set
        // before any input call and differs from the 10 used on the test result screen.
        ttu.clear();
        ttu.setTimeOut(99999);

        // display takes the column first and the row second. "FECHA:" is 6 characters, so the
        // 8-character DD/MM/YY date starts at column 6 and ends at column 13. "HORA:" sits at
        // column 17 and the time at column 23.
        ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
        ttu.display(6, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY"));
        ttu.display(17, 0, 0, JamUtil.convertStringToUnicode("HORA:"));
        ttu.display(23, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm"));
        ttu.display(5, 1, 0, JamUtil.convertStringToUnicode("CAJETINES DISPENSADOR"));

        // Each row pairs a 10-character field with a 4-character one. 0+10 leaves a gap before
        // column 11, and 11+4=15 leaves a gap before the right column at 17, whose short field
        // starts at 17+11=28. Row r (3..8) reads indices 10+2(r-3) and 11+2(r-3) on the left and
        // 22+2(r-3) and 23+2(r-3) on the right. For example, row 5 shows 14, 15, 26 and 27, so
        // indices 10 through 33 are all used once.
        ttu.display(0, 3, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[10],"##########"));
        ttu.display(11, 3, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[11],"####"));
        ttu.display(17, 3, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[22],"##########"));
        ttu.display(28, 3, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[23],"####"));
        ttu.display(0, 4, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[12],"##########"));
        ttu.display(11, 4, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[13],"####"));
        ttu.display(17, 4, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[24],"##########"));
        ttu.display(28, 4, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[25],"####"));
        ttu.display(0, 5, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[14],"##########"));
        ttu.display(11, 5, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[15],"####"));
        ttu.display(17, 5, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[26],"##########"));
        ttu.display(28, 5, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[27],"####"));
        ttu.display(0, 6, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[16],"##########"));
        ttu.display(11, 6, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[17],"####"));
        ttu.display(17, 6, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[28],"##########"));
        ttu.display(28, 6, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[29],"####"));
        ttu.display(0, 7, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[18],"##########"));
        ttu.display(11, 7, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[19],"####"));
        ttu.display(17, 7, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[30],"##########"));
        ttu.display(28, 7, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[31],"####"));
        ttu.display(0, 8, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[20],"##########"));
        ttu.display(11, 8, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[21],"####"));
        ttu.display(17, 8, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[32],"##########"));
        ttu.display(28, 8, 0, new JamValidatorPicture().getString(Supervisor.EstadoDispositivos[33],"####"));


        // The prompt sits on rows 14 and 15, well below the table, which ends at row 8.
        ttu.display(0, 14, 0, JamUtil.convertStringToUnicode("PULSE \"0\" PARA IMPRIMIR"));
        ttu.display(0, 15, 0, JamUtil.convertStringToUnicode("O \"1\" PARA CONTINUAR"));

        // The only branch is an empty default, so the layout is the same for every language value.
        switch (language)
        {
            default:
            {
                break;
            }
        }
    }

    /**
     * All three branches make the same input call, so language changes nothing. It returns true
     * only after a non-null key has been stored.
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
                    // A null result, which the message ties to a cancel or timeout, is turned into
                    // an exception. This sends it to the catch block, which returns false and
                    // leaves Supervisor.EntradaOpcion at its previous value.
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
     * Does not check for null. It stores the converted key, then returns the terminal's extended
     * result string. Any exception is logged and gives "".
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

                    // The extended result is read after inputExtended returns. If this read
                    // throws, EntradaOpcion has already been updated but the method returns "".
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
            DtgJamLog.error("TTU Error",e);
        }
        return("");
    }
}
