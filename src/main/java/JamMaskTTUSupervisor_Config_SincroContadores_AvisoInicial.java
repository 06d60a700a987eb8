/*
 * Draws a fixed full-screen notice on a JamServiceTTU terminal and reads the operator's reply to
 * it. execute clears the screen, sets the timeout, writes the date and time from
 * Global.FechaSistema, and adds static text that ends in an ENTER/CANCELAR prompt on rows 14 and
 * 15. getInput and getInputExtended then read a field on row 15 and store the entered text in the
 * shared static Supervisor.EntradaOpcion, where other code can act on it. Both reading methods
 * catch every exception, log it to the ApplExceptions logger and return a failure value instead of
 * throwing.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Config_SincroContadores_AvisoInicial extends JamMaskTTU {
    /**
     * Static, so all instances share one logger; the category is the fixed name ApplExceptions,
     * not the class name.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public JamMaskTTUSupervisor_Config_SincroContadores_AvisoInicial() {}

    /**
     * Only draws the screen and reads no key, so a reply has to come from getInput or
     * getInputExtended.
     */
    public void execute(JamServiceTTU ttu, int language) {
        // Clearing first stops text from an earlier screen from staying on rows this method does
        // not overwrite.
        ttu.clear();
        ttu.setTimeOut(99999);

        // Arguments go column then row: FECHA: is six characters at column 0, so the date starts
        // at column 7 after one space.
        ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
        // Date and time are both formatted from the same Global.FechaSistema value, so they show
        // one instant; an eight-character DD/MM/YY result from column 7 ends at column 14, leaving
        // a gap before HORA: at column 17.
        ttu.display(7, 0, 0, (new JamValidatorDate()).getString(Global.FechaSistema, "DD/MM/YY"));
        ttu.display(17, 0, 0, JamUtil.convertStringToUnicode("HORA:"));
        ttu.display(23, 0, 0, (new JamValidatorDate()).getString(Global.FechaSistema, "hh:mm"));

        ttu.display(11, 2, 0, JamUtil.convertStringToUnicode("\\u00A1ATENCION!"));
        ttu.display(1, 4, 0, JamUtil.convertStringToUnicode("Vamos a proceder a SINCRONIZAR"));
        ttu.display(1, 5, 0, JamUtil.convertStringToUnicode("los contadores del dispensador"));
        ttu.display(3, 6, 0, JamUtil.convertStringToUnicode("con los valores obtenidos"));
        ttu.display(11, 7, 0, JamUtil.convertStringToUnicode("desde SIA"));

        ttu.display(0, 9, 0, JamUtil.convertStringToUnicode("Se pondr\\u00E1 a CERO los contadores"));
        ttu.display(2, 10, 0, JamUtil.convertStringToUnicode("de dispensados y rechazados"));
        ttu.display(10, 11, 0, JamUtil.convertStringToUnicode("por cajetin."));

        // These two rows name the keys the reading methods wait for; their input field sits on row
        // 15 at column 30, past the end of this 24-character line.
        ttu.display(0, 14, 0, JamUtil.convertStringToUnicode("Pulse ENTER para Continuar"));
        ttu.display(0, 15, 0, JamUtil.convertStringToUnicode("o CANCELAR para Cancelar"));

        // No branch does anything, so the language value leaves the screen unchanged.
        switch(language) {
            case 1:
                break;
            case 2:
            default:
        }
    }

    /**
     * Returns true once a reply is read and stored, and false on cancel, timeout or any other
     * exception; every branch, default included, makes the same call, so language does not change
     * the result.
     */
    public boolean getInput(JamServiceTTU ttu, int language) {
        try {
            String InternalInputStr = null;

            switch(language) {
                case 1:
                    // A null return is what the exception message calls a keyboard cancel or
                    // timeout; throwing sends it to the catch below, so the method returns false
                    // and Supervisor.EntradaOpcion keeps its earlier value.
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
                    // Written only after the null test, so a caller that sees true can read this
                    // field as the operator's reply.
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 2:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 3:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 4:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 5:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 6:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 7:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                case 8:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
                default:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    break;
            }
            return true;
        } catch (Exception e) {
            DtgJamLog.error("TTU Error", e);
            return false;
        }
    }

    /**
     * Returns the text from getInputExtendedResult rather than a boolean; on any exception it logs
     * and returns the empty string, which is also the result's starting value.
     */
    public String getInputExtended(JamServiceTTU ttu, int language) {
        try {
            String InternalInputStr = null;
            String InternalReturn = "";

            switch(language) {
              case 1:
                // The raw value goes to JamServiceUtil.getString without the null test getInput
                // makes; getInputExtendedResult is read afterwards, so the returned text comes
                // from the terminal, not from InternalInputStr.
                InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                InternalReturn = ttu.getInputExtendedResult();
                break;
              case 2:
                InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                InternalReturn = ttu.getInputExtendedResult();
                break;
              case 3:
                InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                InternalReturn = ttu.getInputExtendedResult();
                break;
              case 4:
                InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                InternalReturn = ttu.getInputExtendedResult();
                break;
              case 5:
                InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                InternalReturn = ttu.getInputExtendedResult();
                break;
              case 6:
                InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                InternalReturn = ttu.getInputExtendedResult();
                break;
                case 7:
                InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                InternalReturn = ttu.getInputExtendedResult();
                break;
                case 8:
                InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                InternalReturn = ttu.getInputExtendedResult();
                break;
                default:
                InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false);
                Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                InternalReturn = ttu.getInputExtendedResult();
                break;
            }
            return InternalReturn;
        } catch (Exception e) {
                DtgJamLog.error("TTU Error", e);
                return "";
        }
    }
}
