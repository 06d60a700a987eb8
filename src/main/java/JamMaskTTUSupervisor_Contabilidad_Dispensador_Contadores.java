/*
 * Draws a supervisor screen that lists twelve lines of counter text and reads the operator's reply
 * into shared state. execute only draws on the terminal handle it is given: a date and time
 * header, a title, rows filled from Supervisor.PantallaLinea indexes 0 to 11, and two prompts.
 * Reading is left to getInput or getInputExtended, which write the reply to the static
 * Supervisor.EntradaOpcion rather than keeping it in the mask. Every language value takes the same
 * path, so the screen and the read are identical in all cases.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

/**
 * Keeps no instance state: everything it shows or stores goes through static fields of Global and
 * Supervisor and the JamServiceTTU passed to each call.
 */
public class JamMaskTTUSupervisor_Contabilidad_Dispensador_Contadores
  extends JamMaskTTU
{
  /**
   * Shared by all instances; both input methods log their failure here under the ApplExceptions
   * name before returning their failure value.
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public JamMaskTTUSupervisor_Contabilidad_Dispensador_Contadores()
  {
  }

  public void execute(JamServiceTTU ttu,
                      int language)
  {
    // Clearing first stops text from an earlier screen from staying visible around the rows drawn
    // below; the time-out is set on the same handle that the input methods later read from.
    ttu.clear();
    ttu.setTimeOut(30);
    // Titulo de la mascara
    ttu.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));
    // Date and time both come from the single Global.FechaSistema value, only formatted with two
    // patterns, so they always agree; the second display argument stays 0 while the first steps 0,
    // 7, 17, 23, keeping labels and values on one line.
    ttu.display(7,0,0,(new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY")));
    ttu.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));
    ttu.display(23,0,0,(new JamValidatorDate().getString(Global.FechaSistema,"hh:mm")));
    // Titulo de la pantalla
    ttu.display(0,1,0,JamUtil.convertStringToUnicode("VER CONTADORES"));

    // Rows 2 to 13 show PantallaLinea[0] to [11] in order, each through the same picture; the
    // array needs at least twelve entries, or these lines throw an ArrayIndexOutOfBoundsException
    // that execute does not catch.
    ttu.display(0,2,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[ 0],"#[32]#")));
    ttu.display(0,3,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[ 1],"#[32]#")));
    ttu.display(0,4,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[ 2],"#[32]#")));
    ttu.display(0,5,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[ 3],"#[32]#")));
    ttu.display(0,6,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[ 4],"#[32]#")));
    ttu.display(0,7,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[ 5],"#[32]#")));
    ttu.display(0,8,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[ 6],"#[32]#")));
    ttu.display(0,9,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[ 7],"#[32]#")));
    ttu.display(0,10,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[ 8],"#[32]#")));
    ttu.display(0,11,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[ 9],"#[32]#")));
    ttu.display(0,12,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[10],"#[32]#")));
    ttu.display(0,13,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[11],"#[32]#")));

    ttu.display(0,14,0,JamUtil.convertStringToUnicode("Pulse ENTER para continuar"));
    ttu.display(0,15,0,JamUtil.convertStringToUnicode("Para Imprimir Recibo Pulse 0"));
    // Every case is empty, including the default that takes any language value, so the language
    // argument changes nothing on this screen.
    switch (language)
    {
      default:
      // Nota: El idioma usado por defecto es ESPAÑOL
      case 0:
      {
      }
    }
  } //execute()
//-----------------------------------------------------------------------------
  public boolean getInput(JamServiceTTU ttu,
                          int language)
  {
    // Each branch reads from the terminal, turns a null result (cancel or time-out) into an
    // exception, and stores the converted text in Supervisor.EntradaOpcion. The throw lands in the
    // catch, which logs and returns false with EntradaOpcion left as it was; any other exception
    // from input or getString also gives false, so true means a value was stored.
    try
    {
      String InternalInputStr = null ;

      // Cases 1 to 8 and the default run the same code, so a change to one branch must be copied
      // to all nine to keep every language behaving alike.
      switch (language)
      {
        case  1:
        {// ESPAÑOL
          InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;
        } // Case 1
        case  2:
        {// INGLES
          InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;
        } // Case 2
        case  3:
        {// FRANCES
          InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;
        } // Case 3
        case  4:
        {// ALEMAN
          InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;
        } // Case 4
        case  5:
        {// ITALIANO
          InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;
        } // Case 5
        case  6:
        {// PORTUGUES
          InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;
        } // Case 6
        case  7:
        {// CHINO
          InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;
        } // Case 7
        case  8:
        {// PRUEBA MATIZ
          InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;
        } // Case 8
        default:
        {// ESPAÑOL (DEFAULT)
          InternalInputStr = ttu.input(30,15,0,0,0,1,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          break;
        } // Default Case
      }
      return true;
    }
    catch (Exception e)
    {
      // The exception is logged with its stack trace; callers see only the false result.
      DtgJamLog.error("TTU Error",e);
      return false;
    }
  } //getInput(JamServiceTTU,int)
//-----------------------------------------------------------------------------


//-----------------------------------------------------------------------------
  public String getInputExtended(JamServiceTTU ttu,
                                 int language)
  {
    // Unlike getInput there is no null check: the value from inputExtended goes straight to
    // getString and into Supervisor.EntradaOpcion. The method returns getInputExtendedResult, read
    // after inputExtended on the same handle, not the typed text. Any exception is logged and
    // turned into an empty string, so a failure and an empty result look the same to the caller.
    try
    {
      String InternalInputStr = null ;
      String InternalReturn = "";

      // The same nine identical branches as in getInput; the language does not alter the call or
      // its arguments.
      switch (language)
      {
        case  1:
        {// ESPAÑOL
          InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 1
        case  2:
        {// INGLES
          InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 2
        case  3:
        {// FRANCES
          InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 3
        case  4:
        {// ALEMAN
          InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 4
        case  5:
        {// ITALIANO
          InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 5
        case  6:
        {// PORTUGUES
          InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 6
        case  7:
        {// CHINO
          InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 7
        case  8:
        {// PRUEBA MATIZ
          InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 8
        default:
        {// ESPAÑOL (DEFAULT)
          InternalInputStr = ttu.inputExtended(30,15,0,0,0,1,false,false);
          Supervisor.EntradaOpcion = JamServiceUtil.getString(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Default Case
      }
      return InternalReturn;
    }
    catch (Exception e)
    {
      DtgJamLog.error("TTU Error",e);
      return "";
    }
  } //getInputExtended(JamServiceTTU,int)
//-----------------------------------------------------------------------------
} //JamMaskTTUSupervisor_Contabilidad_Dispensador_Contadores
