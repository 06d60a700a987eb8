/*
 * Draws a confirmation screen on a JamServiceTTU terminal and reads the operator's reply, with the
 * same header, prompt rows, timeout and input handling as
 * JamMaskTTUSupervisor_Config_SincroContadores_AvisoInicial; only the body text on rows 4 to 8
 * differs. execute only draws, while getInput or getInputExtended waits on row 15 and copies the
 * entry into the static Supervisor.EntradaOpcion. Failures in either reading method are logged to
 * ApplExceptions and turned into false or an empty string.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Config_SincroContadores_Confirmar extends JamMaskTTU {

    /**
     * Shared by every instance and written to only from the two catch blocks.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    public JamMaskTTUSupervisor_Config_SincroContadores_Confirmar() {}

    /**
     * Draws the screen without waiting for a key; the language argument changes none of the fixed
     * text.
     */
    public void execute(JamServiceTTU ttu, int language) {
        // Clears first so that no row from the previous screen stays visible under this shorter
        // body.
        ttu.clear();
        ttu.setTimeOut(99999);

        ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:"));
        // Date and time both come from one Global.FechaSistema value; column 7 follows the
        // six-character FECHA: label plus a space.
        ttu.display(7, 0, 0, (new JamValidatorDate()).getString(Global.FechaSistema, "DD/MM/YY"));
        ttu.display(17, 0, 0, JamUtil.convertStringToUnicode("HORA:"));
        ttu.display(23, 0, 0, (new JamValidatorDate()).getString(Global.FechaSistema, "hh:mm"));

        // The body starts at row 4 and ends at row 8, leaving rows 9 to 13 blank after the clear
        // above.
        ttu.display(9, 4, 0, JamUtil.convertStringToUnicode("\\u00A1CONFIRMAR!"));
        ttu.display(1, 6, 0, JamUtil.convertStringToUnicode("Si esta seguro de sincronizar"));
        ttu.display(1, 7, 0, JamUtil.convertStringToUnicode("los contadores del dispensador"));
        ttu.display(3, 8, 0, JamUtil.convertStringToUnicode("con la CONSULTA TOTALES"));

        // The same two prompt rows as the notice screen; the input field the reading methods open
        // lies at column 30 on row 15, to the right of this text.
        ttu.display(0, 14, 0, JamUtil.convertStringToUnicode("Pulse ENTER para Continuar"));
        ttu.display(0, 15, 0, JamUtil.convertStringToUnicode("o CANCELAR para Cancelar"));

        // Every language value ends in a branch with no statements.
        switch(language) {
            case 1:
                break;
            case 2:
            default:
        }
    }

    /**
     * Returns true after a reply is stored in Supervisor.EntradaOpcion and false when the terminal
     * returns null or anything throws; all branches make the same call, so language has no effect.
     */
    public boolean getInput(JamServiceTTU ttu, int language) {
        try {
            String InternalInputStr = null;

             switch(language) {
                case 1:
                    InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false);
                    // Throwing here rather than returning sends the null case through the same
                    // logging path as real errors, and it happens before the shared field is
                    // touched.
                    if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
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
     * Reads through inputExtended and returns what getInputExtendedResult reports; an exception
     * gives the empty string, the same value InternalReturn starts with.
     */
    public String getInputExtended(JamServiceTTU ttu, int language) {
        try {
            String InternalInputStr = null;
            String InternalReturn = "";

            switch(language) {
              case 1:
                // No null test here; the stored option and the returned text come from two
                // separate terminal calls, so the order input, store, then read result is kept in
                // every branch.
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
