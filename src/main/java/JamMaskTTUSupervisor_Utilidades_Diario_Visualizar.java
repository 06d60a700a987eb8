/*
 * Shows one page of the electronic journal to the supervisor and reads a single navigation key.
 * execute draws a header with office number, system date and cashier id, then twelve lines taken
 * from Supervisor.PantallaLinea and a key legend. getInput or getInputExtended then reads one key
 * into Supervisor.EntradaOpcion. This class only reads PantallaLinea and never moves through the
 * journal itself, leaving the chosen key in EntradaOpcion.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorENumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;



public class JamMaskTTUSupervisor_Utilidades_Diario_Visualizar extends JamMaskTTU {

  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");


  public void execute(JamServiceTTU ttu, int language) {

    ttu.clear();
    // Sets 1000 here where the other two masks pass 0.
    ttu.setTimeOut(1000);
    ttu.display( 0, 0,0,JamUtil.convertStringToUnicode("OFI:"));
    // The office number is formatted with the pattern 000 by JamValidatorENumber, and the date
    // below uses the four-digit-year pattern DD/MM/YYYY.
    ttu.display( 4, 0,0,(new JamValidatorENumber()).getString(Global.Oficina, "000"));
    ttu.display( 8, 0,0,JamUtil.convertStringToUnicode("MANTENIMIENTO ATM"));
    ttu.display(22, 0,0,(new JamValidatorDate()).getString(Global.FechaSistema, "DD/MM/YYYY"));
    ttu.display( 0, 1,0,JamUtil.convertStringToUnicode("CAJ:"));
    ttu.display( 4, 1,0,(new JamValidatorPicture()).getString(Global.IdCajero, "####"));
    ttu.display( 9, 1,0,JamUtil.convertStringToUnicode("DIARIO ELECTRON."));
    // Entries 0 to 11 of PantallaLinea go out with a second display argument equal to index plus
    // two, 2 to 13; the array must hold at least twelve entries or execute throws
    // ArrayIndexOutOfBoundsException, which nothing here catches.
    ttu.display( 0, 2,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[0], "#[32]#"));
    ttu.display( 0, 3,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[1], "#[32]#"));
    ttu.display( 0, 4,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[2], "#[32]#"));
    ttu.display( 0, 5,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[3], "#[32]#"));
    ttu.display( 0, 6,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[4], "#[32]#"));
    ttu.display( 0, 7,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[5], "#[32]#"));
    ttu.display( 0, 8,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[6], "#[32]#"));
    ttu.display( 0, 9,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[7], "#[32]#"));
    ttu.display( 0,10,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[8], "#[32]#"));
    ttu.display( 0,11,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[9], "#[32]#"));
    ttu.display( 0,12,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[10], "#[32]#"));
    ttu.display( 0,13,0,(new JamValidatorPicture()).getString(Supervisor.PantallaLinea[11], "#[32]#"));
    // The legend names keys 1, 2, 3, 7, 8 and 9; the reading methods store whatever key comes back
    // without checking it against these.
    ttu.display( 0,14,0,JamUtil.convertStringToUnicode("1:INICIO-2:RET.LINEA-3:RET.PAG."));
    ttu.display( 0,15,0,JamUtil.convertStringToUnicode("7:FIN-8:AVAN.LIN.-9:AVAN.PAG."));

    switch(language){

      case 1:
        break;

      default:

        break;

    }


  } //end execute



  public boolean getInput(JamServiceTTU ttu, int language) {

    String InternalInputStr = null;

    try {

      // Both cases and default are identical, so language has no effect on the read.
      switch(language){

        case 1:
          // Every branch passes true as the seventh argument, where the other two masks pass
          // false.
          InternalInputStr = ttu.input(31, 15, 0, 0, 0, 1, true, false);
          // A null reply becomes an exception, so EntradaOpcion is left unchanged and getInput
          // returns false.
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;


        case 2:
          InternalInputStr = ttu.input(31, 15, 0, 0, 0, 1, true, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;


        default:              /* Others */
          InternalInputStr = ttu.input(31, 15, 0, 0, 0, 1, true, false);
          if( InternalInputStr == null )    throw new Exception("TTU Kbd Cancel or TimeOut");

          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;
      }

      return true;

    } catch (Exception e) {
      DtgJamLog.error("TTU Error", e);
      return false;
    }

  } //end getInput

  /**
   * Extended read: stores the key in EntradaOpcion and returns getInputExtendedResult, with no
   * null test, or an empty string if anything throws.
   */
  public String getInputExtended(JamServiceTTU ttu, int language) {

    String InternalInputStr = null;
    String InternalReturn = "";

    try {

      switch(language){

        case 1:
          InternalInputStr = ttu.inputExtended(31, 15, 0, 0, 0, 1, true, false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;


        case 2:
          InternalInputStr = ttu.inputExtended(31, 15, 0, 0, 0, 1, true, false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;


        default:              /* Others */
          InternalInputStr = ttu.inputExtended(31, 15, 0, 0, 0, 1, true, false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
      }

      return InternalReturn;

    } catch (Exception e) {
      DtgJamLog.error("TTU Error", e);
      return "";
    }

  } //end getInputExtended

} //end class JamMaskTTUSupervisor_Utilidades_Diario_Visualizar
