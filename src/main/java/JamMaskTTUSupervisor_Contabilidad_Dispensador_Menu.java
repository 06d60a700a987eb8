/*
 * Draws the dispenser menu on the terminal object it is given and reads the operator's choice into
 * the shared static field Supervisor.EntradaOpcion. execute clears the screen, sets a timeout of
 * 100, and writes a title, options 1 to 4, an exit option 9 and a two-part prompt. getInput and
 * getInputExtended each read one entry at the same fixed position, (28, 14). Failures are logged
 * and returned as false or an empty string rather than thrown.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Contabilidad_Dispensador_Menu extends JamMaskTTU
{
	/**
	 * Static log4j logger for the ApplExceptions category; one instance serves every object of
	 * this class and receives each caught read exception at error level.
	 */
	private static Logger  DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Writes no date header; it only clears the screen and writes fixed text, and the language
     * argument changes none of it.
     */
    public void execute(JamServiceTTU ttu, int language)
    {
        ttu.clear();
        // This timeout of 100 is ten times the 10 used by the two instruction screens; it is set
        // on the terminal before anything is drawn.
        ttu.setTimeOut(100);

     //Header:
        ttu.display(4, 1, 0, JamUtil.convertStringToUnicode("DISPENSADOR DE BILLETES"));

        // The options share first argument 1 and step the second from 3 to 6, one per option,
        // under a title at 1; the exit option sits apart at 11.
        ttu.display(1, 3, 0, JamUtil.convertStringToUnicode("1. VER CONTADORES"));
        ttu.display(1, 4, 0, JamUtil.convertStringToUnicode("2. INICIALIZAR BILLETES"));
        ttu.display(1, 5, 0, JamUtil.convertStringToUnicode("3. AGREGAR BILLETES"));
        ttu.display(1, 6, 0, JamUtil.convertStringToUnicode("4. QUITAR BILLETES"));
                
//Footer:
        ttu.display(1, 11, 0, JamUtil.convertStringToUnicode("9. SALIR"));

        ttu.display(5, 13, 0, JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));
        // The escaped quotes put literal double quotes around ENTER in the displayed text, giving
        // Y PULSE "ENTER".
        ttu.display(8, 14, 0, JamUtil.convertStringToUnicode("Y PULSE \"ENTER\""));

        switch(language)
        {
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
               break;
            case 6:
                break;
            case 7:
                break;
        }
    }

    /**
     * Reads the choice at (28, 14), the same second argument as the Y PULSE line, stores it in
     * Supervisor.EntradaOpcion and returns true. Every case, default included, issues the same
     * call, so the language value has no effect. Nothing here checks that the entry is 1, 2, 3, 4
     * or 9; whatever getString returns is stored, and the caller must interpret it.
     */
    public boolean getInput(JamServiceTTU ttu, int language)
    {    
        try
        {
            String InternalInputStr = null;

            switch(language)
            {
                case 1:
                    InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
                    // A null read becomes an exception so it joins the single catch path below;
                    // EntradaOpcion is left untouched because the assignment comes after this
                    // check.
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 2:
                    InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 3:
                    InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 4:
                    InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 5:
                   InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 6:
                    InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 7:
                    InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 8:
                    InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                default:
                    InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
            }
            return true;

        }
        catch (Exception e)
        {
        	// Any Exception lands here, whether from the null check, input or getString, and is
        	// logged with its stack trace; callers receive only false.
        	DtgJamLog.error("TTU Error", e);

            return false;
        }
    }

    /**
     * Reads through inputExtended at the same (28, 14) position with no null check, so whatever
     * comes back is passed to getString and stored in Supervisor.EntradaOpcion. The method returns
     * getInputExtendedResult from the terminal, a value separate from the stored entry. Exceptions
     * are logged and yield an empty string, indistinguishable from an empty result.
     */
    public String getInputExtended(JamServiceTTU ttu, int language)
    {   
        try
        {
            String InternalInputStr = null; 
            String InternalReturn = "";
        	
            switch(language)
            {
                case 1:
                    InternalInputStr  = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
                    // Storing happens before the result fetch, so an exception from
                    // getInputExtendedResult leaves the new entry in EntradaOpcion while the
                    // caller gets an empty string.
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 2:
                    InternalInputStr  = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 3:
                    InternalInputStr  = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 4:
                    InternalInputStr  = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 5:
                    InternalInputStr  = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 6:
                    InternalInputStr  = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 7:
                    InternalInputStr  = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 8:
                    InternalInputStr  = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                default:
                    InternalInputStr  = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
            }
            return InternalReturn;

        }
        catch (Exception e)
        {
        	DtgJamLog.error("TTU Error", e);

            return "";
        }
    }
}
