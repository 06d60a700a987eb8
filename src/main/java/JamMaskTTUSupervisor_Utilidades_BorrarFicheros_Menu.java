/*
 * Shows the supervisor menu for clearing files on the terminal and reads the option the operator
 * keys in. execute draws a heading, four numbered options, an exit option numbered 9 and a prompt,
 * and it reads nothing. getInput and getInputExtended then each read one entry with the same fixed
 * arguments and write it into the shared static field Supervisor.EntradaOpcion, so the choice
 * outlives this object. No method here checks which option was entered.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

/*****************************************************************************

 Descripción:
 ------------

 Menú de borrado de ficheros.

*****************************************************************************/



public class JamMaskTTUSupervisor_Utilidades_BorrarFicheros_Menu extends JamMaskTTU { 

  /**
   * A log4j logger looked up by the name ApplExceptions rather than by class; log4j returns the
   * same logger for the same name, so all three masks log into one category.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


  /**
   * Only draws the menu and returns without waiting for a key, so the choice has to be obtained
   * through getInput or getInputExtended.
   */
  public void execute(JamServiceTTU ttu, int language) {

    ttu.clear();
    // Passes 0 here, as the date mask does, while the journal viewer passes 1000.
    ttu.setTimeOut(0);
    ttu.display( 5, 1,0,JamUtil.convertStringToUnicode("INICIALIZAR FICHEROS"));
    ttu.display( 1, 3,0,JamUtil.convertStringToUnicode("1. BORRAR ANULACION"));
    ttu.display( 1, 4,0,JamUtil.convertStringToUnicode("2. BORRAR ANULACION CV3"));
    ttu.display( 1, 5,0,JamUtil.convertStringToUnicode("3. BORRAR OFFLINE"));
    ttu.display( 1, 6,0,JamUtil.convertStringToUnicode("4. BORRAR AUTORIZ. PENDIENTE"));
    ttu.display( 1,11,0,JamUtil.convertStringToUnicode("9. SALIR"));
    ttu.display( 5,13,0,JamUtil.convertStringToUnicode("SELECCIONE UNA OPCION"));
    ttu.display( 8,14,0,JamUtil.convertStringToUnicode("Y PULSE \"ENTER\""));

    // Every branch is empty, so the language argument changes nothing and the same labels are
    // shown whatever its value.
    switch(language){

      case 1:
        break;

      case 2:
        break;

      default:

        break;

    }


  } //end execute



  /**
   * Reads one entry, stores it in Supervisor.EntradaOpcion and returns true; returns false after
   * logging if the read throws or yields null.
   */
  public boolean getInput(JamServiceTTU ttu, int language) {

    String InternalInputStr = null;

    try {

      // Cases 1 to 8 and default make the same call with the same arguments, so the result does
      // not depend on language; a change to the input call must be repeated in all nine branches
      // to keep that true.
      switch(language){

        case 1:

          InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
          // Turning null into an exception sends it through the same catch as any other failure;
          // the assignment below is then skipped, so EntradaOpcion keeps its previous value.
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          // Besides the boolean, this static field is the only output, and the journal viewer mask
          // writes the same field, so each successful read overwrites it.
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;


        case 2:
          InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;


        case 3:
          InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;



     case 4:
          InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;


        case 5:
          InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;



        case 6:
          InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;


      case 7:
          InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;



       case 8:
          InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;




        default:              /* Others */
          InternalInputStr = ttu.input(28, 14, 0, 0, 0, 1, false, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;
      }

      return true;

    } catch (Exception e) {
      // The caller only sees false and cannot tell a null reply from any other error; the log
      // keeps the stack trace.
      DtgJamLog.error("TTU Error", e);
      return false;
    }

  } //end getInput


  /**
   * Extended read: stores the entry in Supervisor.EntradaOpcion and returns the string from
   * getInputExtendedResult, or an empty string if anything throws.
   */
  public String getInputExtended(JamServiceTTU ttu, int language) {

    String InternalInputStr = null;
    String InternalReturn = "";

    try {

      switch(language){

        case 1:
          InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
          // Unlike getInput there is no null test, so whatever inputExtended returns, null
          // included, goes straight to JamServiceUtil.getString.
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          // Called after inputExtended on the same ttu, and its value, not the entered text, is
          // what the method returns.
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




        default:              /* Others */
          InternalInputStr = ttu.inputExtended(28, 14, 0, 0, 0, 1, false, false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
      }

      return InternalReturn;

    } catch (Exception e) {
      DtgJamLog.error("TTU Error", e);
      // An empty string on failure cannot be told apart from an empty result from
      // getInputExtendedResult.
      return "";
    }

  } //end getInputExtended

} //end class JamMaskTTUSupervisor_Utilidades_BorrarFicheros_Menu
