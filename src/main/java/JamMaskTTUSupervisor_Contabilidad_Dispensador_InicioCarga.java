/*
 * Draws a fixed instruction screen on the terminal object it is given, then reads one entry from
 * it into the shared static field Supervisor.EntradaOpcion. execute clears the screen and sets a
 * timeout of 10. It then writes a date and time header, a title, two two-part instructions about
 * loading notes into cassettes and cassettes into the dispenser, and an Enter prompt. getInput and
 * getInputExtended read at the same fixed position, and any failure is logged and turned into
 * false or an empty string instead of propagating.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Contabilidad_Dispensador_InicioCarga extends JamMaskTTU
{
	/**
	 * A single static log4j logger under the ApplExceptions category, shared by every instance;
	 * both read methods send the exceptions they catch here at error level.
	 */
	private static Logger  DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Redraws the whole screen on each call, starting from clear so no text from an earlier screen
     * remains; nothing is read, and the language value leaves every displayed string the same.
     */
    public void execute(JamServiceTTU ttu, int language)
    {
        ttu.clear();
        ttu.setTimeOut(10);

        // Fecha y hora
        ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
        // The date comes from the shared Global.FechaSistema field rather than being read from the
        // clock here, so the header shows whatever that field held at draw time. Label and value
        // pairs share second argument 0 while the first steps 0, 7, 17, 23, putting each value
        // just after its label.
        ttu.display(7, 0, 0, new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
        ttu.display(17, 0, 0, JamUtil.convertStringToUnicode("HORA:"));
        ttu.display(23, 0, 0, new JamValidatorDate().getString(Global.FechaSistema,"hh:mm"));

        ttu.display(0, 2, 0, JamUtil.convertStringToUnicode("INICIALIZAR BILLETES."));

        ttu.display(0, 5, 0, JamUtil.convertStringToUnicode("INTRODUZCA LOS BILLETES EN "));
        ttu.display(0, 6, 0, JamUtil.convertStringToUnicode("LOS CAJETINES."));
        
        ttu.display(0, 8, 0, JamUtil.convertStringToUnicode("INTRODUZCA LOS CAJETINES EN "));
        ttu.display(0, 9, 0, JamUtil.convertStringToUnicode("EL DISPENSADOR."));
                
        // The prompt uses second argument 14; both read methods ask for input at 15, directly
        // under it.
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
     * Reads one entry at the fixed position (30, 15), stores it in Supervisor.EntradaOpcion and
     * returns true. Each case, default included, makes the identical call, so any language value
     * behaves the same. A null read is turned into an exception so it follows the one failure
     * path: it is logged, false is returned, and EntradaOpcion keeps its previous value.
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
                    if(InternalInputStr == null)
                    {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    }
                    // Assigned only after the null check, so a rejected read never overwrites the
                    // earlier entry; an empty but non-null string does get through and is stored.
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
        	// Catches every Exception, the null-read one as well as any thrown by input or
        	// getString; the caller sees only false.
        	DtgJamLog.error("TTU Error", e);

            return false;
        }
    }

    /**
     * Same read position as getInput, but through inputExtended and with no null check: the raw
     * input goes straight to getString and into Supervisor.EntradaOpcion. The returned value is
     * the terminal's separate getInputExtendedResult string. On any exception it logs and returns
     * an empty string, which the caller cannot tell apart from an empty result.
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
                    // EntradaOpcion is written before the extended result is fetched, so if
                    // getInputExtendedResult throws, the new entry stays stored while the method
                    // still returns an empty string.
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
