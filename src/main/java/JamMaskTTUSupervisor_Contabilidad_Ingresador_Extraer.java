/*
 * Draws an instruction screen for emptying the deposit cassettes on the terminal object it is
 * given, then reads one entry into the shared static field Supervisor.EntradaOpcion. execute
 * clears the screen and sets a timeout of 10. It then writes a date and time header, a title,
 * instructions to take the notes out of the deposit cassettes and put the empty cassettes back in
 * the depositor, and an Enter prompt. Both read methods use the fixed position (30, 15); failures
 * are logged and reported as false or an empty string, never thrown.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Contabilidad_Ingresador_Extraer extends JamMaskTTU
{
	/**
	 * One static log4j logger in the ApplExceptions category, shared across instances; it receives
	 * every exception the read methods catch.
	 */
	private static Logger  DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Each call wipes the terminal with clear before writing, so the layout is always rebuilt from
     * empty; the language argument does not alter any string shown.
     */
    public void execute(JamServiceTTU ttu, int language)
    {
        ttu.clear();
        ttu.setTimeOut(10);

        // Fecha y hora
        ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
        // Both header values format the shared Global.FechaSistema field, one with DD/MM/YY and
        // one with hh:mm, each through a new JamValidatorDate. The time shown is therefore that
        // field's value, not the moment of drawing. The values start at first argument 7 and 23,
        // right after their labels at 0 and 17.
        ttu.display(7, 0, 0, new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
        ttu.display(17, 0, 0, JamUtil.convertStringToUnicode("HORA:"));
        ttu.display(23, 0, 0, new JamValidatorDate().getString(Global.FechaSistema,"hh:mm"));

        ttu.display(0, 2, 0, JamUtil.convertStringToUnicode("INICIALIZAR INGRESOS."));

        // Each of the two instructions is split across two consecutive second-argument values, 5
        // and 6, then 8 and 9.
        ttu.display(0, 5, 0, JamUtil.convertStringToUnicode("EXTRAIGA LOS BILLETES DE"));
        ttu.display(0, 6, 0, JamUtil.convertStringToUnicode("LOS CAJETINES DE INGRESOS."));
        
        ttu.display(0, 8, 0, JamUtil.convertStringToUnicode("INTRODUZCA LOS CAJETINES VACIOS "));
        ttu.display(0, 9, 0, JamUtil.convertStringToUnicode("EN EL INGRESADOR."));
        
        // The prompt is at second argument 14; input is requested one below, at 15.
        ttu.display(0, 14, 0, JamUtil.convertStringToUnicode("PULSE ENTER PARA CONTINUAR"));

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
     * Reads one entry at (30, 15), stores it in Supervisor.EntradaOpcion and returns true. All
     * nine branches (cases 1 to 8 and default) run the same code, so the language value makes no
     * difference. A null read is converted into an exception, which sends it through the catch
     * block: it is logged, false is returned, and the previous EntradaOpcion is kept.
     */
    public boolean getInput(JamServiceTTU ttu, int language)
    {    
        try
        {
            String InternalInputStr = null;

            switch(language)
            {
                case 1:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    // Only null is rejected here; an empty non-null string passes, goes through
                    // getString and replaces the stored entry.
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 2:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 3:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 4:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 5:
                   InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 6:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 7:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 8:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                default:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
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
        	// Every Exception ends here, whether thrown by the null check, input or getString; the
        	// stack trace is logged and the caller learns only false.
        	DtgJamLog.error("TTU Error", e);

            return false;
        }
    }

    /**
     * Extended read at the same (30, 15) position. No null check precedes getString, so the raw
     * inputExtended result goes straight into Supervisor.EntradaOpcion. The method returns the
     * separate getInputExtendedResult value; any exception is logged and returns an empty string,
     * the same as an empty result.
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
                    InternalInputStr  = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                    // Because EntradaOpcion is written first, a failure in getInputExtendedResult
                    // still leaves the new entry stored, although the caller receives an empty
                    // string.
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 2:
                    InternalInputStr  = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 3:
                    InternalInputStr  = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 4:
                    InternalInputStr  = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 5:
                    InternalInputStr  = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 6:
                    InternalInputStr  = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 7:
                    InternalInputStr  = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                case 8:
                    InternalInputStr  = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = ttu.getInputExtendedResult();
                    break;
                default:
                    InternalInputStr  = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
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
