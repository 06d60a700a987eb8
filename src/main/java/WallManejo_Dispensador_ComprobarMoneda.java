/*
 * Decides whether a withdrawal may go on, based on which currencies, by the flag names soles and
 * dollars, are available, using a small state machine of numbered bricks. execute() builds a fresh
 * instance and runs executeWallVoid, which starts at CMD_BEGINBRICK0 and keeps calling the brick
 * that matches Command; each brick returns the next code, and -1 stops the loop. When the coin
 * check passes, control goes straight to the OK end; otherwise a screen is shown, and only an F8
 * reply leads to a journal entry and the OK end. The outcome is carried in the instance field
 * ReturnWall, which only the two end bricks set.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Dispensador_ComprobarMoneda implements JamWall
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log = LogUser.getLogger();

  /**
   * These are the command codes for the dispatch loop; each value selects one brick in
   * executeWallVoid, and each brick returns one of them, or -1 to stop.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_1_MONEDA1 = 1;
  protected static final int CMD_FIN_NOK2 = 2;
  protected static final int CMD_FIN_OK3 = 3;
  protected static final int CMD_COMPROBAR_MONEDAS4 = 4;
  protected static final int CMD_IMPRIMIR_ACEPTO5 = 5;
  /**
   * This is per-run state: ReturnString holds the last screen reply, Returnboolean holds the
   * coin-check result, and ReturnWall holds the final outcome that execute() reads.
   */
  String ReturnString;
  boolean Returnboolean;
  boolean ReturnWall;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Dispensador_ComprobarMoneda");

  /** Constructor (initializations) */
  public WallManejo_Dispensador_ComprobarMoneda()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  /** Execution in Application Initial Walls */
  public void executeApplInit()
  {
    // Runs the wall on a new instance through execute(); the boolean result is dropped.
    execute();
  }

  /** Execute and get the return value */
  public static boolean execute()
  {
    // A new instance is made on every call, so the fields start at their defaults each run and
    // nothing carries over from one run to the next.
    WallManejo_Dispensador_ComprobarMoneda Wall = new WallManejo_Dispensador_ComprobarMoneda();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return (Wall.ReturnWall);
  }

  /** Wall-Brick execution */
  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = CMD_BEGINBRICK0;
    // The do-while runs the first brick before any test; every path through the bricks ends at Fin
    // Ok or Fin Nok, and both return -1 to stop.
    do
    {
      switch (Command)
      {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_1_MONEDA1:
          DtgWallLog.trace("executeWallVoid: Before Call : 1 Moneda");
          Command = _1_Moneda1();
          break;
        case CMD_FIN_NOK2:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
          Command = Fin_Nok2();
          break;
        case CMD_FIN_OK3:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
          Command = Fin_Ok3();
          break;
        case CMD_COMPROBAR_MONEDAS4:
          DtgWallLog.trace("executeWallVoid: Before Call : Comprobar monedas");
          Command = Comprobar_monedas4();
          break;
        case CMD_IMPRIMIR_ACEPTO5:
          DtgWallLog.trace("executeWallVoid: Before Call : Imprimir acepto");
          Command = Imprimir_acepto5();
          break;
      }
    }
    while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return (ReturnWall);
  }

  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      DtgWallLog.debug("End BeginBrick");
      return (CMD_COMPROBAR_MONEDAS4);
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return (CMD_COMPROBAR_MONEDAS4);
    }
  }

  protected int _1_Moneda1()
  {
    try
    {
      DtgWallLog.debug("Begin 1 Moneda");
      String Mascara = "";
      // An IdOperacion of 0 selects the _Nuevo screen mask; any other value selects the plain
      // mask.
      if(Global.IdOperacion==0)
      {
    	  Mascara="Dispensador_1MonedaContinuar_Nuevo";
      }else
      {
    	  Mascara="Dispensador_1MonedaContinuar";
      }
      DtgWallLog.trace("1 Moneda: Parameter 1 = " + Mascara);
      DtgWallLog.trace("1 Moneda: Parameter 2 = " + TimeOuts.PantallaMenu);
      // Shows the mask and waits up to TimeOuts.PantallaMenu for a reply; only the string F8 leads
      // to the journal step, and any other reply goes to Fin Nok.
      ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara, TimeOuts.PantallaMenu);
      if( ReturnString.equals("F8"))
      {
        DtgWallLog.trace("1 Moneda: Return = " + ReturnString);
        DtgWallLog.debug("End 1 Moneda");
        return (CMD_IMPRIMIR_ACEPTO5);
      }
      DtgWallLog.trace("1 Moneda: Return = " + ReturnString);
      DtgWallLog.debug("End 1 Moneda");
      return (CMD_FIN_NOK2);
    }
    catch(Exception ReturnException)
    {
      // A null reply makes equals throw a NullPointerException, which lands here and also ends in
      // Fin Nok.
      DtgWallLog.trace("1 Moneda: Return = " + ReturnString);
      DtgWallLog.debug("Exception in 1 Moneda");
      DtgJamLog.error("Wall Error", ReturnException);
      return (CMD_FIN_NOK2);
    }
  }

  protected int Fin_Nok2()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Nok");
      ReturnWall = false;
      DtgWallLog.debug("End Fin Nok");
      return (-1);
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Nok");
      DtgJamLog.error("Wall Error", ReturnException);
      return (-1);
    }
  }

  protected int Fin_Ok3()
  {
    try
    {
      DtgWallLog.debug("Begin Fin Ok");
      ReturnWall = true;
      DtgWallLog.debug("End Fin Ok");
      return (-1);
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin Ok");
      DtgJamLog.error("Wall Error", ReturnException);
      return (-1);
    }
  }

  protected int Comprobar_monedas4()
  {
    try
    {
      DtgWallLog.debug("Begin Comprobar monedas");
      Returnboolean = false;
      String aux = "";
      // The currency flags below are read right after this call.
      Trans_Retiro.setMonedasDisponibles();
      // The check passes when both currencies are available, or when soles are available and the
      // terminal has a coin dispenser. Example: soles true, dollars false and dispenser true give
      // true and lead to Fin Ok; the same flags without a dispenser fall to the else branch and
      // then to the 1 Moneda screen.
      if((Trans_Retiro.SolesDisponibles && Trans_Retiro.DolaresDisponibles)|| (Peripheral.HasCoinsDispenser && Trans_Retiro.SolesDisponibles))
      {
        Returnboolean = true;
      }
      else
      {
        // Fills Global.LineaAPantalla with the one-coin text plus the key name of the available
        // currency, checking soles first; when neither flag is set, the line is left unchanged.
        if (Trans_Retiro.SolesDisponibles)
        {
          Global.LineaAPantalla = JamStringTable.getText("Dispensador_1Moneda",JamApplGlobal.Language) + " " + JamStringTable.getText("Tecla_Soles",JamApplGlobal.Language);
        }
        else if(Trans_Retiro.DolaresDisponibles)
            {
              Global.LineaAPantalla = JamStringTable.getText("Dispensador_1Moneda",JamApplGlobal.Language) + " " + JamStringTable.getText("Tecla_Dolares",JamApplGlobal.Language);
            }
      }
      if(Returnboolean)
      {
      DtgWallLog.trace("Comprobar monedas: Return = " + Returnboolean);
      DtgWallLog.debug("End Comprobar monedas");
        return (CMD_FIN_OK3);
      }
      DtgWallLog.trace("Comprobar monedas: Return = " + Returnboolean);
      DtgWallLog.debug("End Comprobar monedas");
      // A failed check, or an exception here, goes to the 1 Moneda screen.
      return (CMD_1_MONEDA1);
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("Comprobar monedas: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Comprobar monedas");
      DtgJamLog.error("Wall Error", ReturnException);
      return (CMD_1_MONEDA1);
    }
  }

  protected int Imprimir_acepto5()
  {
    try
    {
      DtgWallLog.debug("Begin Imprimir acepto");
      String aux = "";
      // Soles take precedence when both flags are set; when neither is set, aux stays empty.
      if (Trans_Retiro.SolesDisponibles)
        {
          aux = "SOLES";
        }
      else if(Trans_Retiro.DolaresDisponibles)
      {
         aux = "DOLARES";
        }
      Global.LineaADiario = "AVISO: EL ATM SOLO TIENE " + aux + ". EL CLIENTE PULSO CONTINUAR";
      DtgWallLog.trace("Imprimir acepto: Parameter 1 = " + "General_ConFecha");
      // The journal wall is called with the General_ConFecha argument after Global.LineaADiario is
      // assigned, so the line has to be set before this call.
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End Imprimir acepto");
      return (CMD_FIN_OK3);
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Imprimir acepto");
      DtgJamLog.error("Wall Error", ReturnException);
      // Any exception still leads to Fin Ok, so a failed journal write does not change the
      // outcome.
      return (CMD_FIN_OK3);
    }
  }


}
