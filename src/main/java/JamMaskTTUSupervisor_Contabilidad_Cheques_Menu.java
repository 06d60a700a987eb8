/*
 * Draws the cheque-depositor menu with options 1, 2 and 9 and reads the chosen option from the
 * terminal keyboard. execute only paints the menu and sets a timeout of 100. getInput or
 * getInputExtended then waits and puts the typed text in the static Supervisor.EntradaOpcion,
 * where other code must act on the choice. Nothing here checks that the text is one of the listed
 * options. Input errors are logged to the shared ApplExceptions logger and come back as false or
 * an empty string.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

/**
 * Has no instance state. The typed option is passed on through Supervisor.EntradaOpcion and, for
 * getInputExtended, also through its return value.
 */
public class JamMaskTTUSupervisor_Contabilidad_Cheques_Menu extends JamMaskTTU
{
    /**
     * Shares the ApplExceptions logger name with the other masks.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Paints the menu and returns at once. The option is read by getInput or getInputExtended.
     */
    public void execute(JamServiceTTU pTTU, int pLanguage)
    {

        // Clears first, so no text from the previous screen remains in the rows this menu leaves
        // blank.
        pTTU.clear();
        // A larger value than the 30 used by the counter and totals screens.
        pTTU.setTimeOut(100);
        pTTU.display(5,1,0,JamUtil.convertStringToUnicode("INGRESADOR DE CHEQUES"));
        // Options 1 and 2 sit on rows 3 and 4, and exit is option 9 on row 11, which leaves rows 5
        // to 10 empty.
        pTTU.display(1,3,0,JamUtil.convertStringToUnicode("1. CONSULTA CHEQUES INGRESADOS"));
        pTTU.display(1,4,0,JamUtil.convertStringToUnicode("2. INICIALIZAR CHEQUES"));
        pTTU.display(1,11,0,JamUtil.convertStringToUnicode("9. SALIR"));
        pTTU.display(5,13,0,JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));
        // The escaped quotes put ENTER inside double quotes on the screen.
        pTTU.display(8,14,0,JamUtil.convertStringToUnicode("Y PULSE \"ENTER\""));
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
     * Returns true once the typed option is stored in EntradaOpcion, and false when input returns
     * null or throws. The stored text is not checked against 1, 2 or 9.
     */
    public boolean getInput(JamServiceTTU pTtu, int pLanguage) {
        String InternalInputStr = null;

        try {
            // All cases and the default run the same input call, so pLanguage does not change the
            // result.
            switch (pLanguage) {
                case 1:
                    // These arguments differ from the counter screens: 28 and 14 instead of 30 and
                    // 15, and a 2 in fifth place instead of 0.
                    InternalInputStr = pTtu.input(28,14,0,0,2,1,false,false);
                    // A null result becomes an exception so that it takes the catch path.
                    // EntradaOpcion then keeps the previous screen's value.
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 2:
                    InternalInputStr = pTtu.input(28,14,0,0,2,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 3:
                    InternalInputStr = pTtu.input(28,14,0,0,2,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 4:
                    InternalInputStr = pTtu.input(28,14,0,0,2,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 5:
                    InternalInputStr = pTtu.input(28,14,0,0,2,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 6:
                    InternalInputStr = pTtu.input(28,14,0,0,2,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 7:
                    InternalInputStr = pTtu.input(28,14,0,0,2,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                case 8:
                    InternalInputStr = pTtu.input(28,14,0,0,2,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
                default:
                    InternalInputStr = pTtu.input(28,14,0,0,2,1,false,false);
                    if (InternalInputStr == null) {
                        throw new Exception("TTU Kbd Cancel or TimeOut");
                    } else {
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    }
                    break;
            }
        } catch (Exception e) {
            // Null results and terminal errors alike are logged with a stack trace and reported
            // only as false.
            DtgJamLog.error("TTU Error",e);
            return false;
        }

        return true;
    }

    /**
     * Returns the extended result text after storing the converted input in EntradaOpcion, or an
     * empty string if any step throws.
     */
    public String getInputExtended(JamServiceTTU pTtu, int pLanguage) {
        String InternalInputStr = null;
        String InternalReturn = "";
        try {
            switch (pLanguage) {
                case 1:
                    InternalInputStr = pTtu.inputExtended(28,14,0,0,2,1,false,false);
                    // There is no null test here; whatever inputExtended returns is passed to
                    // getString.
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    // Read from the same terminal once inputExtended has returned.
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 2:
                    InternalInputStr = pTtu.inputExtended(28,14,0,0,2,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 3:
                    InternalInputStr = pTtu.inputExtended(28,14,0,0,2,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 4:
                    InternalInputStr = pTtu.inputExtended(28,14,0,0,2,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 5:
                    InternalInputStr = pTtu.inputExtended(28,14,0,0,2,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 6:
                    InternalInputStr = pTtu.inputExtended(28,14,0,0,2,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 7:
                    InternalInputStr = pTtu.inputExtended(28,14,0,0,2,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                case 8:
                    InternalInputStr = pTtu.inputExtended(28,14,0,0,2,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
                default:
                    InternalInputStr = pTtu.inputExtended(28,14,0,0,2,1,false,false);
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    InternalReturn = pTtu.getInputExtendedResult();
                    break;
            }

            return InternalReturn;
        } catch (Exception e) {
            DtgJamLog.error("TTU Error",e);
            // An exception and an empty result look the same to the caller; the log holds the
            // difference.
            return "";
        }
    }

}
