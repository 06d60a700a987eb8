/*
 * Asks the supervisor to key in the date of the electronic journal to copy. execute shows a header
 * with the date and time from Global.FechaSistema and the cashier id from Global.IdCajero, then
 * the prompt and the DDMMAAAA hint, and it reads nothing. getInput or getInputExtended then reads
 * the entry and stores it as text in the shared static Supervisor.FechaDiario. No method here
 * checks that the entry is a valid date, so a malformed entry is stored as typed.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;



public class JamMaskTTUSupervisor_Utilidades_Diario_TeclearFecha extends JamMaskTTU {

  /**
   * Same named log4j logger as the other masks, so failures here land in the ApplExceptions
   * category too.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


  /**
   * Only draws; the header values are read once per call, so the time shown stays as it was when
   * execute ran.
   */
  public void execute(JamServiceTTU ttu, int language) {

    ttu.clear();
    ttu.setTimeOut(0);
    ttu.display( 0, 0,0,JamUtil.convertStringToUnicode("FECHA:"));
    // Date and time both come from Global.FechaSistema, turned into text by a fresh
    // JamValidatorDate with two patterns, DD/MM/YY here and hh:mm for the time.
    ttu.display( 7, 0,0,(new JamValidatorDate()).getString(Global.FechaSistema, "DD/MM/YY"));
    ttu.display(17, 0,0,JamUtil.convertStringToUnicode("HORA:"));
    ttu.display(23, 0,0,(new JamValidatorDate()).getString(Global.FechaSistema, "hh:mm"));
    ttu.display( 0, 1,0,JamUtil.convertStringToUnicode("CAJ:"));
    ttu.display( 4, 1,0,(new JamValidatorPicture()).getString(Global.IdCajero, "####"));
    ttu.display( 7, 3,0,JamUtil.convertStringToUnicode("DIARIO ELECTRONICO"));
    ttu.display( 3, 6,0,JamUtil.convertStringToUnicode("TECLEE LA FECHA DEL DIARIO"));
    ttu.display( 4, 7,0,JamUtil.convertStringToUnicode("A COPIAR Y PULSE \"ENTER\""));
    // The hint tells the operator the expected layout of day, month and year; the reading methods
    // below do not enforce it.
    ttu.display(11,10,0,JamUtil.convertStringToUnicode("DDMMAAAA"));

    // Both branches are empty, so language has no effect on the drawn screen.
    switch(language){

      case 1:
        break;


      default:

        break;

    }


  } //end execute



  /**
   * Reads the date entry, stores it in Supervisor.FechaDiario and returns true; a null reply or
   * any exception is logged and gives false.
   */
  public boolean getInput(JamServiceTTU ttu, int language) {

    String InternalInputStr = null;

    try {

      // Cases 1 to 8 and default are identical, so every language reads with the same arguments;
      // this call differs from the menu mask's only in its numeric arguments.
      switch(language){

        case 1:

          InternalInputStr = ttu.input(11, 11, 0, 0, 2, 8, false, false);
          // Throwing on null skips the assignment below, so FechaDiario keeps its previous value
          // while the caller gets false.
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          // Kept as the string from getString with no parsing into a date, so whatever was typed
          // is stored unchanged.
          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          break;


        case 2:
          InternalInputStr = ttu.input(11, 11, 0, 0, 2, 8, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          break;


        case 3:
          InternalInputStr = ttu.input(11, 11, 0, 0, 2, 8, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          break;



     case 4:
          InternalInputStr = ttu.input(11, 11, 0, 0, 2, 8, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          break;


        case 5:
          InternalInputStr = ttu.input(11, 11, 0, 0, 2, 8, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          break;



        case 6:
          InternalInputStr = ttu.input(11, 11, 0, 0, 2, 8, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          break;


      case 7:
          InternalInputStr = ttu.input(11, 11, 0, 0, 2, 8, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          break;



       case 8:
          InternalInputStr = ttu.input(11, 11, 0, 0, 2, 8, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          break;




        default:              /* Others */
          InternalInputStr = ttu.input(11, 11, 0, 0, 2, 8, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          break;
      }

      return true;

    } catch (Exception e) {
      // The caller sees only false; the cause is in the log.
      DtgJamLog.error("TTU Error", e);
      return false;
    }

  } //end getInput


  /**
   * Extended read: stores the entry in FechaDiario and returns getInputExtendedResult, or an empty
   * string on any exception, which looks the same as an empty result.
   */
  public String getInputExtended(JamServiceTTU ttu, int language) {

    String InternalInputStr = null;
    String InternalReturn = "";

    try {

      switch(language){

        case 1:
          InternalInputStr = ttu.inputExtended(11, 11, 0, 0, 2, 8, false, false);
          // There is no null test before this assignment, unlike getInput, so a null from
          // inputExtended reaches getString.
          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;


        case 2:
          InternalInputStr = ttu.inputExtended(11, 11, 0, 0, 2, 8, false, false);
          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;

          case 3:
          InternalInputStr = ttu.inputExtended(11, 11, 0, 0, 2, 8, false, false);
          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;



     case 4:
          InternalInputStr = ttu.inputExtended(11, 11, 0, 0, 2, 8, false, false);
          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;


        case 5:
          InternalInputStr = ttu.inputExtended(11, 11, 0, 0, 2, 8, false, false);
          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;



        case 6:
          InternalInputStr = ttu.inputExtended(11, 11, 0, 0, 2, 8, false, false);
          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;


      case 7:
          InternalInputStr = ttu.inputExtended(11, 11, 0, 0, 2, 8, false, false);
          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;



       case 8:
          InternalInputStr = ttu.inputExtended(11, 11, 0, 0, 2, 8, false, false);
          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;




        default:              /* Others */
          InternalInputStr = ttu.inputExtended(11, 11, 0, 0, 2, 8, false, false);
          Supervisor.FechaDiario = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
      }

      return InternalReturn;

    } catch (Exception e) {
      DtgJamLog.error("TTU Error", e);
      return "";
    }

  } //end getInputExtended
} //end class JamMaskTTUSupervisor_Utilidades_Diario_TeclearFecha
