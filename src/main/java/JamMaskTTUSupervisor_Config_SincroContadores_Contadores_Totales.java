/*
 * Draws a read-only totals screen with the system date and time and four host amounts: dispensed
 * and deposited notes, each in soles and in dollars. It then reads one entry from the terminal
 * keyboard. execute only paints the screen. getInput or getInputExtended then waits for the key
 * and puts the typed text in the static Supervisor.EntradaOpcion. The amounts are read from static
 * Supervisor fields at the moment execute runs, so they must be loaded beforehand, and a later
 * change is not shown until execute is called again. Input errors are logged to the shared
 * ApplExceptions logger and reported as false or an empty string.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

/**
 * Has no instance state. Everything shown comes from the static Global and Supervisor fields.
 */
public class JamMaskTTUSupervisor_Config_SincroContadores_Contadores_Totales extends JamMaskTTU
{
    /**
     * Uses the same ApplExceptions logger name as the other masks, so their errors land in one
     * category.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Paints the totals and returns without reading a key. Input is taken by a separate call to
     * getInput or getInputExtended.
     */
    public void execute(JamServiceTTU pTTU, int pLanguage)
    {

        pTTU.clear();
        // The timeout is set before display and input. The value matches the counter screen rather
        // than the cheque menu's 100.
        pTTU.setTimeOut(30);
        pTTU.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));
        // Date and time come from one Global.FechaSistema value, placed after the FECHA: and HORA:
        // labels at positions 7 and 23.
        pTTU.display(7,0,0,new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
        pTTU.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));
        pTTU.display(23,0,0,new JamValidatorDate().getString(Global.FechaSistema,"hh:mm"));
        pTTU.display(0,1,0,JamUtil.convertStringToUnicode("CONSULTA TOTALES"));
        // Layout: the host heading is on row 3, the dispensed heading is on row 4 with its amounts
        // on rows 5 and 6, and the deposited heading is on row 9 with its amounts on rows 10 and
        // 11. Rows 7, 8, 12 and 13 stay empty.
        pTTU.display(0,3,0,JamUtil.convertStringToUnicode("TOTALES HOST:"));
        pTTU.display(0,4,0,JamUtil.convertStringToUnicode("IMP. TOTAL DISPENSADO  BILLETES:"));
        pTTU.display(0,4,0,JamUtil.convertStringToUnicode("IMP. TOTAL DISPENSADO  BILLETES:"));
        // All four amounts use the same picture starting at position 3, with the currency name at
        // 16. The picture is 12 characters wide, so text as wide as the picture ends at 14 and
        // leaves one blank before the label.
        pTTU.display(3,5,0,new JamValidatorFNumber().getString(Supervisor.TotalDispBillsSolesHost,"9,999,990.00"));
        pTTU.display(16,5,0,JamUtil.convertStringToUnicode("SOLES"));
        pTTU.display(3,6,0,new JamValidatorFNumber().getString(Supervisor.TotalDispBillsDolaresHost,"9,999,990.00"));
        pTTU.display(16,6,0,JamUtil.convertStringToUnicode("DOLARES"));
        // The deposited totals follow the same column pattern as the dispensed ones: soles first,
        // then dollars.
        pTTU.display(0,9,0,JamUtil.convertStringToUnicode("IMP. TOTAL INGRESADO  BILLETES:"));
        pTTU.display(3,10,0,new JamValidatorFNumber().getString(Supervisor.TotalIngBillsSolesHost,"9,999,990.00"));
        pTTU.display(16,10,0,JamUtil.convertStringToUnicode("SOLES"));
        pTTU.display(3,11,0,new JamValidatorFNumber().getString(Supervisor.TotalIngBillsDolaresHost,"9,999,990.00"));
        pTTU.display(16,11,0,JamUtil.convertStringToUnicode("DOLARES"));
        // The prompt rows match the counter screen, and getInput below uses the same input
        // arguments as that screen.
        pTTU.display(0,14,0,JamUtil.convertStringToUnicode("Pulse ENTER para continuar"));
        pTTU.display(0,15,0,JamUtil.convertStringToUnicode("Para Cancelar Pulse Cancelar"));
        switch (pLanguage) {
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
            case 8:
                break;
        }
    }

    /**
     * Returns true once the typed text is stored in Supervisor.EntradaOpcion, and false when input
     * returns null or throws. EntradaOpcion is only meaningful after a true result.
     */
    public boolean getInput(JamServiceTTU pTtu, int pLanguage) {
        String InternalInputStr = null;

        try {
            // pLanguage selects a case, but each case and the default run the same code, so the
            // result never depends on it.
            switch (pLanguage) {
                case 1:
                    InternalInputStr = pTtu.input(30,15,0,0,0,1,false,false);
                    // A null result is thrown as an exception so that it joins the catch path. The
                    // message calls it a keyboard cancel or timeout, and EntradaOpcion is left
                    // unchanged.
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 2:
                    InternalInputStr = pTtu.input(30,15,0,0,0,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 3:
                    InternalInputStr = pTtu.input(30,15,0,0,0,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 4:
                    InternalInputStr = pTtu.input(30,15,0,0,0,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 5:
                    InternalInputStr = pTtu.input(30,15,0,0,0,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 6:
                    InternalInputStr = pTtu.input(30,15,0,0,0,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 7:
                    InternalInputStr = pTtu.input(30,15,0,0,0,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 8:
                    InternalInputStr = pTtu.input(30,15,0,0,0,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                default:
                    InternalInputStr = pTtu.input(30,15,0,0,0,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
            }
        } catch (Exception e) {
            // Logs the stack trace and returns false, so no exception reaches the caller.
            DtgJamLog.error("TTU Error",e);
            return false;
        }

        return true;
    }

    /**
     * Returns the extended input result as text and stores the converted input in EntradaOpcion
     * along the way. Returns an empty string if anything throws.
     */
    public String getInputExtended(JamServiceTTU pTtu, int pLanguage) {
        String InternalInputStr = null;
        String InternalReturn = "";
        try {
            switch (pLanguage) {
                case 1:
                    InternalInputStr = pTtu.inputExtended(30,15,0,0,0,1,false,false);
                    // No null check is made before getString, unlike the null test in getInput.
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    // Read after inputExtended returns, from the same terminal object.
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 2:
                    InternalInputStr = pTtu.inputExtended(30,15,0,0,0,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 3:
                    InternalInputStr = pTtu.inputExtended(30,15,0,0,0,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 4:
                    InternalInputStr = pTtu.inputExtended(30,15,0,0,0,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 5:
                    InternalInputStr = pTtu.inputExtended(30,15,0,0,0,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 6:
                    InternalInputStr = pTtu.inputExtended(30,15,0,0,0,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 7:
                    InternalInputStr = pTtu.inputExtended(30,15,0,0,0,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 8:
                    InternalInputStr = pTtu.inputExtended(30,15,0,0,0,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                default:
                    InternalInputStr = pTtu.inputExtended(30,15,0,0,0,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
            }

            return InternalReturn;
        } catch (Exception e) {
            DtgJamLog.error("TTU Error",e);
            // An exception and an empty extended result both reach the caller as an empty string;
            // only the log tells them apart.
            return "";
        }
    }

}
