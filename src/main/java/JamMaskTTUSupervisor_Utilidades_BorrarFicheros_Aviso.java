/*
 * Shows a warning screen with the system date and time and reads the user's answer. The screen
 * text says that initialising the file deletes data still waiting to be sent to the host, and asks
 * for ENTER to continue or CANCELAR to cancel. execute formats Global.FechaSistema with
 * JamValidatorDate and writes the warning with timeout 0. The readers then take one field at (28,
 * 14) and store it in Supervisor.EntradaOpcion. getInput turns a null read into a false return,
 * and getInputExtended returns an empty string on any failure.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

/**
 *
 * <p>Titulo: JamMaskTTUSupervisor_Utilidades_BorrarFicheros_Aviso.java</p>
 * <p>Descripcion: Pantalla Aviso de borrado de ficheros</p>
 */
public class JamMaskTTUSupervisor_Utilidades_BorrarFicheros_Aviso extends JamMaskTTU
{
    /**
     * Static logger named ApplExceptions, shared by all instances; the two readers log caught
     * exceptions to it at error level.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * No setup is needed, because the screen, the date and the input target all come from the
     * parameter or from static fields.
     */
    public JamMaskTTUSupervisor_Utilidades_BorrarFicheros_Aviso()
    {
    }

    /**
     * Pinta la pantalla
     */
    public void execute          (JamServiceTTU pTTU, int pLanguage)
    {
        // The screen is cleared before the timeout and every display call, so the warning always
        // starts from the same point.
        pTTU.clear();
        // Timeout 0 here, where both menu masks in this document pass 99999; the value goes to the
        // terminal unchanged.
        pTTU.setTimeOut(0);
        pTTU.display ( 0,  0, 0, JamUtil.convertStringToUnicode("FECHA:"));
        // Two new JamValidatorDate objects format the same Global.FechaSistema, with "DD/MM/YY"
        // here and "hh:mm" for the time. Date and time therefore come from one shared value as it
        // stands when execute runs, and these two strings are displayed without
        // convertStringToUnicode.
        pTTU.display ( 7,  0, 0, (new JamValidatorDate()).getString(Global.FechaSistema,"DD/MM/YY"));
        pTTU.display (17,  0, 0, JamUtil.convertStringToUnicode("HORA:"));
        pTTU.display (23,  0, 0, (new JamValidatorDate()).getString(Global.FechaSistema,"hh:mm"));
        pTTU.display (10,  3, 0, JamUtil.convertStringToUnicode("\\u00A1ATENCION!"));
        pTTU.display ( 5,  5, 0, JamUtil.convertStringToUnicode("Este fichero contiene"));
        pTTU.display ( 3,  6, 0, JamUtil.convertStringToUnicode("informacion pendiente de"));
        pTTU.display ( 4,  7, 0, JamUtil.convertStringToUnicode("enviar a host, que se"));
        pTTU.display ( 3,  8, 0, JamUtil.convertStringToUnicode("borrara al inicializarlo"));
        pTTU.display ( 6, 11, 0, JamUtil.convertStringToUnicode("\\u00BFDesea continuar?"));
        // These two instruction lines use second coordinates 14 and 15; the input field that
        // follows at (28, 14) shares the first of them.
        pTTU.display ( 0, 14, 0, JamUtil.convertStringToUnicode("Pulse ENTER para Continuar"));
        pTTU.display ( 0, 15, 0, JamUtil.convertStringToUnicode("o CANCELAR para Cancelar"));

        // The only label is a default that breaks, so pLanguage changes nothing and every language
        // sees the Spanish warning.
        switch (pLanguage)
        {
        default:
            break;
        }
    }

    /**
     * Obtiene la entrada de datos
     */
        public boolean getInput(JamServiceTTU pTTU, int pLanguage)
        {
            /** Valor leido del teclado */
            String InternalInputStr = null;
            // Remains true unless the catch runs, so a normal read, whatever text was typed,
            // returns true.
            boolean InternalReturn       = true;

            try
            {
                // Cases 1 to 8 and the default are identical, so the language code has no effect
                // on how the answer is read or stored.
                switch (pLanguage)
                {
                    case 1:
                        // A null result is turned into an exception whose text names a keyboard
                        // cancel or timeout. That makes the method return false, and
                        // Supervisor.EntradaOpcion is not overwritten.
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        // The answer is stored as JamServiceUtil.getString returns it, with no
                        // check here for what was typed.
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                        break;

                    case 2:
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                        break;

                    case 3:
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                        break;

                    case 4:
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                        break;

                    case 5:
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                        break;

                    case 6:
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                        break;

                    case 7:
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                        break;

                    case 8:
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                        break;

                    // Covers pLanguage values outside 1 to 8 with the same read; as the last label
                    // it ends the switch without a break.
                    default:
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

                }
            }
            catch(Exception e)
            {
                // The null case and any other exception from the try end here: the method logs the
                // exception and returns false.
                InternalReturn = false;
                DtgJamLog.error("TTU Error", e);
            }
            return(InternalReturn);
        }

        /**
         * Obtiene la entrada de datos con opcion de tecla de salida de formulario
         */
        public String getInputExtended(JamServiceTTU pTTU, int pLanguage)
        {
            /** Valor leido del teclado */
            String InternalInputStr = null;
            // The empty string serves as both the initial value and the failure value, so a caller
            // cannot tell an exception from an empty extended result without the log.
            String InternalReturn     = "";

            try
            {
                switch (pLanguage)
                {
                    case 1:
                        // No null check on this path: the result of inputExtended goes through
                        // getString into Supervisor.EntradaOpcion directly.
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        // Only reached after inputExtended and the store succeed; an exception in
                        // either skips it and leaves the empty string.
                        InternalReturn        = pTTU.getInputExtendedResult();
                        break;

                    case 2:
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        InternalReturn        = pTTU.getInputExtendedResult();
                        break;

                    case 3:
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        InternalReturn        = pTTU.getInputExtendedResult();
                        break;

                    case 4:
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        InternalReturn        = pTTU.getInputExtendedResult();
                        break;

                    case 5:
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        InternalReturn        = pTTU.getInputExtendedResult();
                        break;

                    case 6:
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        InternalReturn        = pTTU.getInputExtendedResult();
                        break;

                    case 7:
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        InternalReturn        = pTTU.getInputExtendedResult();
                        break;

                    case 8:
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        InternalReturn        = pTTU.getInputExtendedResult();
                        break;

                    // Same read as cases 1 to 8, so an unexpected pLanguage still gets the normal
                    // extended input.
                    default:
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        InternalReturn        = pTTU.getInputExtendedResult();
                        break;
                }
            }
            catch(Exception e)
            {
              // Resets the result to the empty failure value and records the cause only in the
              // log.
              InternalReturn = "";
              DtgJamLog.error("TTU Error", e);
            }
            // Returns the extended result or the empty string; the typed answer itself is
            // available to the caller only through Supervisor.EntradaOpcion.
            return InternalReturn;
        }
}
