/*
 * Draws a supervisor screen asking for the number of notes put into one cassette position, then
 * reads that count as an int into shared state. execute shows the position from
 * Supervisor.PantallaLinea[1], the text after DE from [0] and the cassette state from [2], all
 * with fixed Spanish labels. getInput or getInputExtended then convert the entry with
 * JamServiceUtil.getint and store it in the static Supervisor.DatoInt. The language argument
 * leaves every path the same.
 */
import com.dtg.jam.mask.JamMaskTTU;
import com.dtg.jam.services.misc.JamServiceUtil;
import com.dtg.jam.util.JamUtil;
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jsi.JamServiceTTU;

import org.apache.log4j.Logger;

/**
 * Built like the counter-screen mask, but it writes an int to Supervisor.DatoInt instead of a
 * string to EntradaOpcion, and uses its own input arguments and time-out.
 */
public class JamMaskTTUSupervisor_Contabilidad_Dispensador_InicializarBilletes
  extends JamMaskTTU
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

  public JamMaskTTUSupervisor_Contabilidad_Dispensador_InicializarBilletes()
  {
  }

  public void execute(JamServiceTTU ttu,
                      int language)
  {
    // Clears before drawing and sets a time-out of 60, twice the counter screen's, on the handle
    // the input methods read from.
    ttu.clear();
    ttu.setTimeOut(60);
    // Titulo de la mascara
    ttu.display(0,0,0,JamUtil.convertStringToUnicode("FECHA:"));
    // The header is built from the single Global.FechaSistema value, so the date and time shown
    // always match.
    ttu.display(7,0,0,(new JamValidatorDate().getString(Global.FechaSistema,"DD/MM/YY")));
    ttu.display(17,0,0,JamUtil.convertStringToUnicode("HORA:"));
    ttu.display(23,0,0,(new JamValidatorDate().getString(Global.FechaSistema,"hh:mm")));
    // Titulo de la pantalla
    ttu.display(0,1,0,JamUtil.convertStringToUnicode("INICIALIZAR BILLETES"));

    ttu.display(0,3,0,JamUtil.convertStringToUnicode("TECLEE LOS BILLETES INTRODUCIDOS"));
    ttu.display(0,4,0,JamUtil.convertStringToUnicode("EN EL CAJETIN:"));

    ttu.display(0,6,0,JamUtil.convertStringToUnicode("POSICION"));
    // The indexes are read out of order: [1] is shown after POSICION and [0] after DE, each with
    // its own picture, so callers must fill PantallaLinea with that layout; only indexes 0 to 2
    // are used here.
    ttu.display(9,6,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[1],"##")));
    ttu.display(0,7,0,JamUtil.convertStringToUnicode("DE"));
    ttu.display(3,7,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[0],"#################")));

    ttu.display(0,11,0,JamUtil.convertStringToUnicode("ESTADO DEL CAJETIN:"));
    // Index [2] fills the line after ESTADO DEL CAJETIN; a missing element throws here, before the
    // hint and the empty switch.
    ttu.display(20,11,0,(new JamValidatorPicture().getString(Supervisor.PantallaLinea[2],"#####")));

    // This line only draws the hint; nothing in execute turns an empty entry into zero, which
    // rests on what the input methods and getint do with it.
    ttu.display(4,13,0,JamUtil.convertStringToUnicode("(Enter mantiene a cero)"));

    // Every case is empty, so any language value gets the same Spanish screen drawn above.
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
    // Each branch reads with the same arguments and throws on a null result, so the catch logs and
    // returns false; otherwise it stores getint of the text in Supervisor.DatoInt and returns
    // true. On a cancel or time-out DatoInt keeps its previous value, so callers should check the
    // boolean before using it.
    try
    {
      String InternalInputStr = null ;

      // Cases 1 to 8 and the default are identical; a change to one must be repeated in all nine.
      switch (language)
      {
        case  1:
        {// ESPAÑOL
          InternalInputStr = ttu.input(13,9,0,4,0,4,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          break;
        } // Case 1
        case  2:
        {// INGLES
          InternalInputStr = ttu.input(13,9,0,4,0,4,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          break;
        } // Case 2
        case  3:
        {// FRANCES
          InternalInputStr = ttu.input(13,9,0,4,0,4,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          break;
        } // Case 3
        case  4:
        {// ALEMAN
          InternalInputStr = ttu.input(13,9,0,4,0,4,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          break;
        } // Case 4
        case  5:
        {// ITALIANO
          InternalInputStr = ttu.input(13,9,0,4,0,4,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          break;
        } // Case 5
        case  6:
        {// PORTUGUES
          InternalInputStr = ttu.input(13,9,0,4,0,4,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          break;
        } // Case 6
        case  7:
        {// CHINO
          InternalInputStr = ttu.input(13,9,0,4,0,4,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          break;
        } // Case 7
        case  8:
        {// PRUEBA MATIZ
          InternalInputStr = ttu.input(13,9,0,4,0,4,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          break;
        } // Case 8
        default:
        {// ESPAÑOL (DEFAULT)
          InternalInputStr = ttu.input(13,9,0,4,0,4,false,false);
          if (InternalInputStr == null) throw new Exception("TTU Kbd Cancel or TimeOut");
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          break;
        } // Default Case
      }
      return true;
    }
    catch (Exception e)
    {
      // Logs the exception with its trace; the caller sees only false.
      DtgJamLog.error("TTU Error",e);
      return false;
    }
  } //getInput(JamServiceTTU,int)
//-----------------------------------------------------------------------------


//-----------------------------------------------------------------------------
  public String getInputExtended(JamServiceTTU ttu,
                                 int language)
  {
    // There is no null check here: the raw inputExtended value goes to getint, and an exception
    // from either call is logged and turned into an empty string, leaving DatoInt unchanged.
    // Otherwise the string returned is getInputExtendedResult, taken after inputExtended, not the
    // count itself.
    try
    {
      String InternalInputStr = null ;
      String InternalReturn = "";

      // Same nine identical branches as getInput; the language never changes the call.
      switch (language)
      {
        case  1:
        {// ESPAÑOL
          InternalInputStr = ttu.inputExtended(13,9,0,4,0,4,false,false);
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 1
        case  2:
        {// INGLES
          InternalInputStr = ttu.inputExtended(13,9,0,4,0,4,false,false);
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 2
        case  3:
        {// FRANCES
          InternalInputStr = ttu.inputExtended(13,9,0,4,0,4,false,false);
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 3
        case  4:
        {// ALEMAN
          InternalInputStr = ttu.inputExtended(13,9,0,4,0,4,false,false);
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 4
        case  5:
        {// ITALIANO
          InternalInputStr = ttu.inputExtended(13,9,0,4,0,4,false,false);
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 5
        case  6:
        {// PORTUGUES
          InternalInputStr = ttu.inputExtended(13,9,0,4,0,4,false,false);
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 6
        case  7:
        {// CHINO
          InternalInputStr = ttu.inputExtended(13,9,0,4,0,4,false,false);
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 7
        case  8:
        {// PRUEBA MATIZ
          InternalInputStr = ttu.inputExtended(13,9,0,4,0,4,false,false);
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
          InternalReturn = ttu.getInputExtendedResult();
          break;
        } // Case 8
        default:
        {// ESPAÑOL (DEFAULT)
          InternalInputStr = ttu.inputExtended(13,9,0,4,0,4,false,false);
          Supervisor.DatoInt = JamServiceUtil.getint(InternalInputStr);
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
} //JamMaskTTUSupervisor_Contabilidad_Dispensador_InicializarBilletes
