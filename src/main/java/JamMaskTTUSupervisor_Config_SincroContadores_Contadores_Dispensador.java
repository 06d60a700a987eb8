/*
 * Draws a read-only supervisor screen with the system date and time, a title and twelve prepared
 * text lines, then reads one entry from the terminal keyboard. execute only paints the screen. A
 * separate call to getInput or getInputExtended then waits for the key and stores the typed text
 * in the static field Supervisor.EntradaOpcion; getInputExtended also returns a result string. The
 * lines come from the static array Supervisor.PantallaLinea, so it must be filled before execute
 * runs. Input errors are logged to the shared ApplExceptions logger and returned as false or an
 * empty string rather than thrown.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

/**
 * Has no instance fields. Everything shown or read passes through the static Global and Supervisor
 * fields.
 */
public class JamMaskTTUSupervisor_Config_SincroContadores_Contadores_Dispensador extends JamMaskTTU
{
    /**
     * log4j returns the same logger for the same name, so this writes to the ApplExceptions
     * category shared with the other masks that request it.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Paints the whole screen and returns without waiting for a key. The keypress is read by a
     * separate call to getInput or getInputExtended.
     */
    public void execute(JamServiceTTU pTTU, int pLanguage)
    {

        // Clears the screen first, because each line below writes only as far as its own text.
        pTTU.clear();
        // The timeout is set before any input is taken. This screen uses 30, while the cheque menu
        // uses 100.
        pTTU.setTimeOut(30);
        pTTU.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));
        // Date and time are both formatted from the same Global.FechaSistema value. The date
        // follows the 6-character FECHA: label at position 7, and the time follows HORA: at 23.
        pTTU.display(7,0,0,new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY"));
        pTTU.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));
        pTTU.display(23,0,0,new JamValidatorDate().getString(Global.FechaSistema,"hh:mm"));
        pTTU.display(0,1,0,JamUtil.convertStringToUnicode("VER CONTADORES"));
        // Entry i of PantallaLinea goes to row i + 2, so entries 0 to 11 fill rows 2 to 13; for
        // example, entry 5 lands on row 7. The array must hold at least 12 elements, or the read
        // throws ArrayIndexOutOfBoundsException, which execute does not catch.
        pTTU.display(0,2,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[0],"#[32]#"));
        pTTU.display(0,3,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[1],"#[32]#"));
        pTTU.display(0,4,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[2],"#[32]#"));
        pTTU.display(0,5,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[3],"#[32]#"));
        pTTU.display(0,6,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[4],"#[32]#"));
        pTTU.display(0,7,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[5],"#[32]#"));
        pTTU.display(0,8,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[6],"#[32]#"));
        pTTU.display(0,9,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[7],"#[32]#"));
        pTTU.display(0,10,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[8],"#[32]#"));
        pTTU.display(0,11,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[9],"#[32]#"));
        pTTU.display(0,12,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[10],"#[32]#"));
        pTTU.display(0,13,0,new JamValidatorPicture().getString(Supervisor.PantallaLinea[11],"#[32]#"));
        // The two prompt rows, 14 and 15, sit directly under the last data row, 13.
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
     * Waits for one entry. Returns true once the entry is stored in Supervisor.EntradaOpcion, or
     * false when input returns null or any exception is thrown. Callers should check the boolean
     * before reading EntradaOpcion.
     */
    public boolean getInput(JamServiceTTU pTtu, int pLanguage) {
        String InternalInputStr = null;

        try {
            // Every case and the default make the identical input call, so any pLanguage value,
            // including values outside 1 to 8, gives the same behaviour.
            switch (pLanguage) {
                case 1:
                    InternalInputStr = pTtu.input(30,15,0,0,0,1,false,false);
                    // A null result is turned into an exception so that it takes the same catch
                    // path as a terminal failure. EntradaOpcion is not written on that path and
                    // keeps whatever value an earlier screen left in it.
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
            // A null result is logged at error level with a stack trace, the same as a real
            // terminal failure, before false is returned.
            DtgJamLog.error("TTU Error",e);
            return false;
        }

        return true;
    }

    /**
     * Works like getInput but returns the text from getInputExtendedResult instead of a boolean,
     * and returns an empty string when any exception is thrown.
     */
    public String getInputExtended(JamServiceTTU pTtu, int pLanguage) {
        String InternalInputStr = null;
        String InternalReturn = "";
        try {
            switch (pLanguage) {
                case 1:
                    InternalInputStr = pTtu.inputExtended(30,15,0,0,0,1,false,false);
                    // Unlike getInput, there is no null check here, so the value from
                    // inputExtended goes straight to getString and into EntradaOpcion.
                    Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    // The extended result is read after inputExtended returns, from the same pTtu
                    // object.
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
            // the log entry is what separates them.
            return "";
        }
    }

}
