/*
 * Draws a supervisor status screen and reads a one-key reply from the terminal. The screen shows
 * the system date and time, a "current of total" unit counter from Supervisor.ScreenCurrentUnit
 * and Supervisor.ScreenTotalUnits, eleven text lines from Supervisor.TTULinea, and a prompt on row
 * 15. execute clears the terminal, sets its timeout and draws everything. getInput or
 * getInputExtended then reads the reply on the same terminal and writes it into the shared static
 * Supervisor.EntradaOpcion. Both input methods log any failure to the "ApplExceptions" logger
 * instead of throwing it.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

public class JamMaskTTUSupervisor_Contabilidad_Ingresador_Fisicas extends JamMaskTTU 
{
   /**
    * One static logger for the class, looked up by name rather than by class. Both input methods
    * send caught exceptions to it.
    */
   private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

   @Override
   public void execute(JamServiceTTU ttu, int language)
   {
      // Clearing comes first so nothing from the previous screen stays under the new text. The
      // timeout is set before any input call is made on this terminal.
      ttu.clear();
      ttu.setTimeOut(30);

      // Row 0 is the header, placed by column: "FECHA:" at 0 with its value at 7, and "HORA:" at
      // 17 with its value at 23.
      ttu.display(0, 0, 0, JamUtil.convertStringToUnicode("FECHA:")); 
      // Date and time are both formatted from the same Global.FechaSistema value, so the two
      // always describe the same instant.
      ttu.display(7, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY")); 
      ttu.display(17, 0, 0, JamUtil.convertStringToUnicode("HORA:")); 
      ttu.display(23, 0, 0, new JamValidatorDate().getString(Global.FechaSistema, "hh:mm")); 

      ttu.display(0, 1, 0, JamUtil.convertStringToUnicode("UNIDADES FISICAS")); 
      // Row 1 reads "UNIDADES FISICAS <current> DE <total>", with the current unit at column 22,
      // "DE" at 24 and the total at 27.
      ttu.display(22, 1, 0, new JamValidatorPicture().getString(Supervisor.ScreenCurrentUnit, "#")); 
      ttu.display(24, 1, 0, JamUtil.convertStringToUnicode("DE")); 
      ttu.display(27, 1, 0, new JamValidatorPicture().getString(Supervisor.ScreenTotalUnits, "#")); 

      // The eleven lines go to rows 3 through 13, where row equals index plus 3. TTULinea must
      // have at least 11 elements, or the read of index 10 throws ArrayIndexOutOfBoundsException
      // out of execute, which catches nothing.
      ttu.display(0, 3 , 0, new JamValidatorPicture().getString(Supervisor.TTULinea[0], "#[32]#")); 
      ttu.display(0, 4 , 0, new JamValidatorPicture().getString(Supervisor.TTULinea[1], "#[32]#")); 
      ttu.display(0, 5 , 0, new JamValidatorPicture().getString(Supervisor.TTULinea[2], "#[32]#")); 
      ttu.display(0, 6 , 0, new JamValidatorPicture().getString(Supervisor.TTULinea[3], "#[32]#")); 
      ttu.display(0, 7 , 0, new JamValidatorPicture().getString(Supervisor.TTULinea[4], "#[32]#")); 
      ttu.display(0, 8 , 0, new JamValidatorPicture().getString(Supervisor.TTULinea[5], "#[32]#")); 
      ttu.display(0, 9 , 0, new JamValidatorPicture().getString(Supervisor.TTULinea[6], "#[32]#")); 
      ttu.display(0,10 , 0, new JamValidatorPicture().getString(Supervisor.TTULinea[7], "#[32]#")); 
      ttu.display(0,11 , 0, new JamValidatorPicture().getString(Supervisor.TTULinea[8], "#[32]#")); 
      ttu.display(0,12 , 0, new JamValidatorPicture().getString(Supervisor.TTULinea[9], "#[32]#")); 
      ttu.display(0,13 , 0, new JamValidatorPicture().getString(Supervisor.TTULinea[10], "#[32]#")); 

      // The prompt is 28 characters long, starting at column 0 of row 15. The input methods place
      // their field at column 30 of the same row, just past it.
      ttu.display(0, 15, 0, JamUtil.convertStringToUnicode("Para Imprimir Recibo Pulse 0"));

      // The switch has only a default branch, so every language value gets the same screen.
      switch(language)
      {
         default:
         break;
      }
   }
   
   /**
    * Returns true once a reply has been stored in Supervisor.EntradaOpcion. It returns false after
    * logging if the terminal gives back null or anything throws.
    */
   @Override
   public boolean getInput(JamServiceTTU ttu, int language)
   {
      String InternalInputStr;

      try
      {
         InternalInputStr = null;

         // All nine branches make the identical call, so any language value, including ones
         // outside 1 to 8, reads input the same way.
         switch(language)
         {
            case 1:
               InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false); 
               // A null reply is turned into an exception so that it follows the catch path and
               // returns false. The assignment below is skipped, so EntradaOpcion keeps whatever
               // it held before.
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
            {
               InternalInputStr = ttu.input(30, 15, 0, 0, 0, 1, false, false); 
               if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
            }
         }
      }

      catch(Exception e)
      {
         // This catches the null-reply exception above as well as anything thrown by ttu.input or
         // JamServiceUtil.getString.
         DtgJamLog.error("TTU Error", e); 
         return false;
      }

      return true;
   }
   
   /**
    * Reads the same field as getInput, but with three differences: there is no null check, the
    * stored option still comes from the typed string, and the return value is
    * ttu.getInputExtendedResult() rather than a success flag. The result is "" if anything throws.
    */
   public String getInputExtended(JamServiceTTU ttu, int language)
   {
      String InternalInputStr;
      String InternalReturn;

      try
      {
         InternalInputStr = null;
         // All branches overwrite this value. It only matters as the starting value on the path
         // where an exception is caught.
         InternalReturn = "";

         switch(language)
         { 
            case 1:
               InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false); 
               // Unlike getInput, a null reply is not rejected here. It goes straight to
               // JamServiceUtil.getString, and whatever that returns becomes EntradaOpcion.
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
               // This has to run after inputExtended so that the result belongs to this input
               // call.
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
            {
               InternalInputStr = ttu.inputExtended(30, 15, 0, 0, 0, 1, false, false); 
               Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
               InternalReturn = ttu.getInputExtendedResult();
            }
         }
      }

      catch(Exception e)
      {
         DtgJamLog.error("TTU Error", e); 
         // An empty string is how a caller of this method tells that the read failed.
         InternalReturn = "";
      }

      return InternalReturn;
   }
}
