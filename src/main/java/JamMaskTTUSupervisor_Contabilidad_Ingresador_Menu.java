/*
 * Shows a banknote acceptor menu with options 1, 2, 3 and 9, then reads the chosen key into the
 * shared static Supervisor.EntradaOpcion. execute clears the terminal, sets its timeout and draws
 * the title, options and prompt. getInput or getInputExtended then reads the reply on the same
 * terminal at column 28 of row 14. Neither input method checks the key against the listed options;
 * whatever is typed is stored.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Contabilidad_Ingresador_Menu extends JamMaskTTU 
{
   /**
    * One static logger for the class, looked up by name. Both input methods send caught exceptions
    * to it.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   @Override
   public void execute(JamServiceTTU ttu, int language)
   {
      // The screen is cleared before drawing so no earlier text remains. The timeout is 100 here,
      // against 30 on the physical-units screen.
      ttu.clear();
      ttu.setTimeOut(100);

      ttu.display(5, 1, 0, JamUtil.convertStringToUnicode("INGRESADOR DE BILLETES")); 

      // Options 1 to 3 take rows 3 to 5, and option 9 sits alone on row 11, leaving rows 6 to 10
      // blank.
      ttu.display(1, 3, 0, JamUtil.convertStringToUnicode("1. CONSULTA BILLETES INGRESADOS")); 
      ttu.display(1, 4, 0, JamUtil.convertStringToUnicode("2. INIC. CONTADORES BILLETES")); 
      ttu.display(1, 5, 0, JamUtil.convertStringToUnicode("3. CONSULTA UNIDADES FISICAS")); 
      ttu.display(1, 11, 0, JamUtil.convertStringToUnicode("9. SALIR")); 
      ttu.display(5, 13, 0, JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION")); 
      // The escaped quotes print literal quote marks around ENTER. The 15-character text fills
      // columns 8 to 22 of row 14, and the input field starts at column 28 on that row.
      ttu.display(8, 14, 0, JamUtil.convertStringToUnicode("Y PULSE \"ENTER\"")); 

      // With only a default branch, every language value gets the same menu.
      switch(language)
      {
         default:
         break;
      }
   }
   
   /**
    * Returns true after storing the typed key in Supervisor.EntradaOpcion. It returns false after
    * logging when the reply is null or any call throws.
    */
   @Override
   public boolean getInput(JamServiceTTU ttu, int language)
   {
      String InternalInputStr;

      try
      {
         InternalInputStr = null;

         // Each branch repeats the same call, so the language value does not change how input is
         // read.
         switch(language)
         {
            case 1:
               InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false); 
               // A null reply becomes an exception and takes the catch path, so EntradaOpcion is
               // left as it was and false is returned.
               if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
            break;

            case 2:
               InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false); 
               if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
            break;

            case 3:
               InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false); 
               if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
            break;
            
            case 4:
               InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false); 
               if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
            break;

            case 5:
               InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false); 
               if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
            break;

            case 6:
               InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false); 
               if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
            break;

            case 7:
               InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false); 
               if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
            break;

            case 8:
               InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false); 
               if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
            break;

            default:
            {
               InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false); 
               if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
            }
         }
      }

      catch(Exception e)
      {
         // This also catches the null-reply exception thrown above.
         DtgJamLog.error("TTU Error", e); 
         return false;
      }

      return true;
   }
   
   /**
    * The stored option comes from the typed string, while the returned value is
    * ttu.getInputExtendedResult(). There is no null check, and "" is returned when anything
    * throws.
    */
   public String getInputExtended(JamServiceTTU ttu, int language)
   {
      String InternalInputStr;
      String InternalReturn;

      try
      {
         InternalInputStr = null;
         InternalReturn = "";

         switch(language)
         { 
            case 1:
               InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false); 
               // A null reply is passed to JamServiceUtil.getString unchecked, and its result is
               // stored as the option.
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

               // This is read after inputExtended so the result matches this input call.
               InternalReturn = ttu.getInputExtendedResult();
            break;

            case 2:
               InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false); 
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

               InternalReturn = ttu.getInputExtendedResult();
            break;

            case 3:
               InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false); 
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

               InternalReturn = ttu.getInputExtendedResult();
            break;

            case 4:
               InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false); 
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

               InternalReturn = ttu.getInputExtendedResult();
            break;

            case 5:
               InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false); 
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

               InternalReturn = ttu.getInputExtendedResult();
            break;

            case 6:
               InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false); 
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

               InternalReturn = ttu.getInputExtendedResult();
            break;

            case 7:
               InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false); 
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

               InternalReturn = ttu.getInputExtendedResult();
            break;

            case 8:
               InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false); 
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

               InternalReturn = ttu.getInputExtendedResult();
            break;

            default:
            {
               InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false); 
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);

               InternalReturn = ttu.getInputExtendedResult();
            }
         }
      }

      catch(Exception e)
      {
         DtgJamLog.error("TTU Error", e); 
         // The empty string signals the failure to the caller, since nothing is thrown from here.
         InternalReturn = "";
      }

      return InternalReturn;
   }
}
