/*
 * Draws the supervisor main menu on a JamServiceTTU screen and reads the chosen option back from
 * the terminal. execute clears the screen, sets the timeout and writes the title, the numbered
 * options and a two-line prompt. getInput and getInputExtended each read one field at (28, 14),
 * which has the same second coordinate as the last prompt text. Both readers put the typed text
 * into the static Supervisor.EntradaOpcion, the state this mask shares with the rest of the
 * program. They report success or failure through their return value and never let an exception
 * escape to the caller.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

/**
 *
 * <p>Titulo: JamMaskTTUSupervisor_Principal_Menu.java</p>
 * <p>Descripcion: Mask que muestra el menu inicial</p>
 */
public class JamMaskTTUSupervisor_Principal_Menu extends JamMaskTTU {
    /**
     * One static logger for every instance, looked up by the name ApplExceptions; both readers
     * send any caught exception to it at error level.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

    /**
     * Holds no fields of its own; what the mask shows comes from fixed texts, and what it reads
     * goes to the pTTU argument and Supervisor.EntradaOpcion.
     */
    public JamMaskTTUSupervisor_Principal_Menu() {
    }    

    /**
     * Pinta la pantalla
     */
    public void execute(JamServiceTTU pTTU, int pLanguage)
    {
        // Runs before any display call, so the menu text is always written after the clear and the
        // timeout in this fixed order.
        pTTU.clear();
        // Set again on every execute, before any text is drawn; the warning mask in this document
        // passes 0 instead of 99999.
        pTTU.setTimeOut(99999);
        // Every text passes through JamUtil.convertStringToUnicode before display; the title goes
        // at (9, 1) and the option list starts at (1, 3).
        pTTU.display(9, 1, 0, JamUtil.convertStringToUnicode("MENU PRINCIPAL"));
        //XXX Traducir a los distintos idiomas
        pTTU.display(1, 3, 0, JamUtil.convertStringToUnicode("1. MANTENIMIENTO"));
        pTTU.display(1, 4, 0, JamUtil.convertStringToUnicode("2. CONTABILIDAD"));
        pTTU.display(1, 5, 0, JamUtil.convertStringToUnicode("3. UTILIDADES"));
        pTTU.display(1, 6, 0, JamUtil.convertStringToUnicode("4. DIAGNOSTICOS FABRICANTE"));
        pTTU.display(1, 7, 0, JamUtil.convertStringToUnicode("5. CAMBIO DE PANTALLA"));
        // No entry numbered 6 is drawn here: option 5 uses second coordinate 7 and option 7
        // follows directly at 8. JamMaskTTUSupervisor_Principal_MenuOpcion6 puts 6 at 8 instead
        // and moves 7 and 8 down by one.
        pTTU.display(1, 8, 0, JamUtil.convertStringToUnicode("7. REINICIO TERMINAL"));
        pTTU.display(1, 9, 0, JamUtil.convertStringToUnicode("8. CONFIGURACION"));
        // Option 9 sits at 11, so the value 10 is left without text between CONFIGURACION at 9 and
        // SALIR.
        pTTU.display(1, 11, 0, JamUtil.convertStringToUnicode("9. SALIR"));
        // The two prompt texts end at second coordinate 14, the value both readers also use for
        // their input field at (28, 14).
        pTTU.display(5, 13, 0, JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));
        pTTU.display(8, 14, 0,JamUtil. convertStringToUnicode("Y PULSE \"ENTER\""));
       
        // The only label is a default that breaks, so pLanguage has no effect and every language
        // gets the Spanish texts drawn above.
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
            // Starts as true and is set to false only in the catch, so the method reports success
            // unless reading or storing the option raised an exception.
            boolean InternalReturn       = true;

            try
            {
                // Cases 1 to 8 and the default all make the same input call and store, so the
                // value of pLanguage does not change what is read or where.
                switch (pLanguage)
                {
                    case 1:
                        // A null from input is turned into an exception, whose text names a
                        // keyboard cancel or timeout. The catch then returns false, and
                        // Supervisor.EntradaOpcion keeps the value it held before this call.
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        // The text passes through JamServiceUtil.getString and is stored as it is,
                        // with no check against the option numbers 1 to 9 that execute draws.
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
                        
                    // Reached for 0, negative values and anything above 8. It has no break, but it
                    // is the last label, so control just leaves the switch.
                    default:
                        InternalInputStr = pTTU.input(28, 14, 0, 0, 0, 1, false, false);
                        if (InternalInputStr == null)
                            throw new Exception("TTU Kbd Cancel or TimeOut");
                        Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
                    
                }
            }
            catch(Exception e)
            {
                // The exception thrown for null lands here, and so does any failure from input or
                // getString. The caller sees only false; the cause is recorded only in the log.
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
            // An empty string is both the starting value and the result after any exception, so
            // from the return value alone a failure looks the same as an empty extended result.
            String InternalReturn     = "";

            try
            {
                switch (pLanguage)
                {
                    case 1:
                        // Unlike getInput, this path has no null check: whatever inputExtended
                        // returns goes straight to getString and into Supervisor.EntradaOpcion.
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        // Read only after inputExtended and the store have both completed; if
                        // either one throws, this call is skipped and the method returns the empty
                        // string.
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
                        
                    default:
                        // Same call and store as cases 1 to 8. This default keeps its break,
                        // unlike the one in getInput, but the effect is the same because it is the
                        // last label.
                        InternalInputStr = pTTU.inputExtended(28, 14, 0, 0, 0, 1, false, false );
                        Supervisor.EntradaOpcion   = JamServiceUtil.getString(InternalInputStr);
                        InternalReturn        = pTTU.getInputExtendedResult();
                        break;
                }
            }
            catch(Exception e)
            {
                // Keeps the empty-string failure result explicit; the logged exception is the only
                // record of what went wrong.
                InternalReturn= "";
                DtgJamLog.error("TTU Error", e);
            }
            // Returns what getInputExtendedResult gave, or the empty string on failure; the typed
            // option itself reaches the caller only through Supervisor.EntradaOpcion.
            return(InternalReturn);
        }

}
