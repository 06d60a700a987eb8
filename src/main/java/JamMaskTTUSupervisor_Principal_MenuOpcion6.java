/*
 * Draws the supervisor main menu with all options from 1 to 9, including 6, CAMBIO DE PANTALLA
 * SISTEMA, and reads the chosen option from the terminal. execute clears the screen, sets the
 * timeout and writes the list and the prompt. The readers take one field at (28, 14) and store its
 * text in the static Supervisor.EntradaOpcion, which other code shares. getInput reports a null
 * read or any exception as false. getInputExtended reports failure as an empty string and
 * otherwise returns the value of getInputExtendedResult.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

/**
 *
 * <p>Titulo: JamMaskTTUSupervisor_Principal_MenuOpcion6.java</p>
 * <p>Descripcion: Mask que muestra el menu inicial con la opcion 6</p>
 */
public class JamMaskTTUSupervisor_Principal_MenuOpcion6 extends JamMaskTTU
{
    /**
     * Static logger named ApplExceptions, shared by all instances; both catch blocks write the
     * caught exception to it at error level.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * No fields are set up here, since every call gets its terminal through the pTTU parameter.
     */
    public JamMaskTTUSupervisor_Principal_MenuOpcion6()
    {
    }

    /**
     * Pinta la pantalla
     */
    public void execute          (JamServiceTTU pTTU, int pLanguage)
    {
        // Clears before the timeout and every display call, so the menu always starts from the
        // same screen state when execute runs.
        pTTU.clear();
        // Applied on every execute and before any text is drawn; this value matches the other menu
        // mask and differs from the 0 used by the warning mask.
        pTTU.setTimeOut(99999);
        // Texts go through JamUtil.convertStringToUnicode; the title is at (9, 1), and the options
        // run from (1, 3) down to (1, 11), one second-coordinate step each.
        pTTU.display(9, 1, 0, JamUtil.convertStringToUnicode("MENU PRINCIPAL"));
        //XXX Traducir a los distintos idiomas
        pTTU.display(1, 3, 0, JamUtil.convertStringToUnicode("1. MANTENIMIENTO"));
        pTTU.display(1, 4, 0, JamUtil.convertStringToUnicode("2. CONTABILIDAD"));
        pTTU.display(1, 5, 0, JamUtil.convertStringToUnicode("3. UTILIDADES"));
        pTTU.display(1, 6, 0, JamUtil.convertStringToUnicode("4. DIAGNOSTICOS FABRICANTE"));
        pTTU.display(1, 7, 0, JamUtil.convertStringToUnicode("5. CAMBIO DE PANTALLA"));
        // Option 6 takes second coordinate 8, so 7 and 8 move to 9 and 10. The list then ends at
        // 11 with no gap, unlike the menu without option 6.
        pTTU.display(1, 8, 0, JamUtil.convertStringToUnicode("6. CAMBIO DE PANTALLA SISTEMA"));
        pTTU.display(1, 9, 0, JamUtil.convertStringToUnicode("7. REINICIO TERMINAL"));
        pTTU.display(1, 10,0, JamUtil.convertStringToUnicode("8. CONFIGURACION"));
        pTTU.display(1, 11,0, JamUtil.convertStringToUnicode("9. SALIR"));
        // The prompt texts at 13 and 14 share second coordinate 14 with the input field at (28,
        // 14) that both readers open.
        pTTU.display(5, 13,0, JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));
        pTTU.display(8, 14,0, JamUtil.convertStringToUnicode("Y PULSE \"ENTER\""));

        // The switch has only a default label that breaks, so every pLanguage value gets the same
        // Spanish screen.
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
            // True unless the catch runs: a cancel, timeout or any exception from reading or
            // storing turns the result into false.
            boolean InternalReturn       = true;

            try
            {
                // Each of cases 1 to 8 and the default runs identical code, so the language code
                // passed in never changes the field, the check or the store.
                switch (pLanguage)
                {
                    case 1:
                        // A null here is rethrown as an exception, so it takes the same path as
                        // any other failure. Supervisor.EntradaOpcion is then left holding its
                        // previous value.
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        // Stores the text returned by JamServiceUtil.getString with no check that
                        // it is one of the nine numbers shown, so any entry, including 6, is
                        // passed on.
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

                    // Handles pLanguage values outside 1 to 8. As the last label it needs no
                    // break, and control leaves the switch after the store.
                    default:
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

                }
            }
            catch(Exception e)
            {
                // Every failure in the try, whether the null case or an exception from input or
                // getString, becomes false here after being logged.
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
            // Stays empty if an exception occurs, so the empty string doubles as the failure value
            // of this method.
            String InternalReturn     = "";

            try
            {
                switch (pLanguage)
                {
                    case 1:
                        // There is no null check on this path: the result of inputExtended is
                        // passed to getString and stored in Supervisor.EntradaOpcion without a
                        // test.
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        // Reached only if inputExtended and the store did not throw; otherwise the
                        // method returns the initial empty string.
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

                    // Identical to cases 1 to 8, so a pLanguage value outside that range reads the
                    // same field and returns the same kind of result.
                    default:
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        InternalReturn        = pTTU.getInputExtendedResult();
                        break;
                }
            }
            catch(Exception e)
            {
                // Sets the empty-string failure result after any exception in the try; the cause
                // is visible only in the log.
                InternalReturn = "";
                DtgJamLog.error("TTU Error", e);
            }
            // Returns the extended result or the empty string; the option text goes out only
            // through Supervisor.EntradaOpcion.
            return InternalReturn;
        }
}
