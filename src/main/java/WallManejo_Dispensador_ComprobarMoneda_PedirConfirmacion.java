/*
 * Runs the same state-machine currency check as WallManejo_Dispensador_ComprobarMoneda, with one
 * extra brick driven by the pedirConfirmacion argument. execute(boolean) stores the flag on a
 * fresh instance, then runs the loop from CMD_BEGINBRICK0 until a brick returns -1. When the coin
 * check fails, the flag picks the route: true shows the confirmation screen, where only F8 reaches
 * the journal entry and the OK end, while false writes the journal entry at once and ends OK. The
 * journal text adds the continue sentence only when the flag is true, and ReturnWall carries the
 * outcome back to execute.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Dispensador_ComprobarMoneda_PedirConfirmacion implements JamWall
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log = LogUser.getLogger();

  /**
   * These are the command codes for the dispatch loop; each brick returns one of them to pick the
   * next brick, or -1 to stop.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_UNAMONEDA1 = 1;
  protected static final int CMD_FINNOK2 = 2;
  protected static final int CMD_FINOK3 = 3;
  protected static final int CMD_COMPROBARMONEDAS4 = 4;
  protected static final int CMD_IMPRIMIRACEPTO5 = 5;
  protected static final int CMD_PEDIRCONFIRMACION6 = 6;
  /**
   * ReturnString holds the last screen reply, Returnboolean holds the result of the current
   * decision brick, and ReturnWall holds the final outcome.
   */
  String ReturnString;
  boolean Returnboolean;
  /**
   * This is set from the argument of execute before the loop starts; pedirConfirmacion6 reads it
   * to pick a route, and imprimirAcepto5 reads it to pick the journal text.
   */
  boolean pedirConfirmacion;
  boolean ReturnWall;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Dispensador_ComprobarMoneda_PedirConfirmacion");

  /** Constructor (initializations) */
  public WallManejo_Dispensador_ComprobarMoneda_PedirConfirmacion()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  /** Execution in Application Initial Walls */
  public void executeApplInit()
  {
    // Prints a notice and runs nothing, because this wall needs the pedirConfirmacion argument and
    // an initial run cannot supply it.
    System.err.println("Walls with parameters can´t be Initial Application Walls.");
  }

  /** Execute and get the return value */
  public static boolean execute(boolean parampedirConfirmacion)
  {
    WallManejo_Dispensador_ComprobarMoneda_PedirConfirmacion Wall = new WallManejo_Dispensador_ComprobarMoneda_PedirConfirmacion();
    DtgWallLog.debug("Begin execute");
    DtgWallLog.trace("execute: Parameter pedirConfirmacion = " + parampedirConfirmacion);
    // Has to be assigned before executeWallVoid, because the bricks read it during the loop.
    Wall.pedirConfirmacion = parampedirConfirmacion;
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return (Wall.ReturnWall);
  }

  /** Wall-Brick execution */
  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = CMD_BEGINBRICK0;
    // The first brick runs before the exit test; each path ends at finOk or finNok, and both
    // return -1.
    do
    {
      switch (Command)
      {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : beginBrick");
          Command = beginBrick0();
          break;
        case CMD_UNAMONEDA1:
          DtgWallLog.trace("executeWallVoid: Before Call : unaMoneda");
          Command = unaMoneda1();
          break;
        case CMD_FINNOK2:
          DtgWallLog.trace("executeWallVoid: Before Call : finNok");
          Command = finNok2();
          break;
        case CMD_FINOK3:
          DtgWallLog.trace("executeWallVoid: Before Call : finOk");
          Command = finOk3();
          break;
        case CMD_COMPROBARMONEDAS4:
          DtgWallLog.trace("executeWallVoid: Before Call : comprobarMonedas");
          Command = comprobarMonedas4();
          break;
        case CMD_IMPRIMIRACEPTO5:
          DtgWallLog.trace("executeWallVoid: Before Call : imprimirAcepto");
          Command = imprimirAcepto5();
          break;
        case CMD_PEDIRCONFIRMACION6:
          DtgWallLog.trace("executeWallVoid: Before Call : pedirConfirmacion");
          Command = pedirConfirmacion6();
          break;
      }
    }
    while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return (ReturnWall);
  }

  protected int beginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin beginBrick");
      DtgWallLog.debug("End beginBrick");
      return (CMD_COMPROBARMONEDAS4);
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in beginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return (CMD_COMPROBARMONEDAS4);
    }
  }

  protected int unaMoneda1()
  {
    try
    {
      DtgWallLog.debug("Begin unaMoneda");
      String mascara = "";
      // An IdOperacion of 0 selects the _Nuevo mask; any other value selects the plain mask.
      if(Global.IdOperacion==0)
      {
    	  mascara="Dispensador_1MonedaContinuar_Nuevo";
      }else
      {
    	  mascara="Dispensador_1MonedaContinuar";
      }
      DtgWallLog.trace("unaMoneda: Parameter 1 = " + mascara);
      DtgWallLog.trace("unaMoneda: Parameter 2 = " + TimeOuts.PantallaMenu);
      // Waits up to TimeOuts.PantallaMenu for a reply; only F8 continues to imprimirAcepto5, and
      // any other string goes to finNok.
      ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(mascara, TimeOuts.PantallaMenu);
      if( ReturnString.equals("F8"))
      {
        DtgWallLog.trace("unaMoneda: Return = " + ReturnString);
        DtgWallLog.debug("End unaMoneda");
        return (CMD_IMPRIMIRACEPTO5);
      }
      DtgWallLog.trace("unaMoneda: Return = " + ReturnString);
      DtgWallLog.debug("End unaMoneda");
      return (CMD_FINNOK2);
    }
    catch(Exception ReturnException)
    {
      // A null reply makes equals throw a NullPointerException, which is caught here and also ends
      // in finNok.
      DtgWallLog.trace("unaMoneda: Return = " + ReturnString);
      DtgWallLog.debug("Exception in unaMoneda");
      DtgJamLog.error("Wall Error", ReturnException);
      return (CMD_FINNOK2);
    }
  }

  protected int finNok2()
  {
    try
    {
      DtgWallLog.debug("Begin finNok");
      ReturnWall = false;
      DtgWallLog.debug("End finNok");
      return (-1);
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in finNok");
      DtgJamLog.error("Wall Error", ReturnException);
      return (-1);
    }
  }

  protected int finOk3()
  {
    try
    {
      DtgWallLog.debug("Begin finOk");
      ReturnWall = true;
      DtgWallLog.debug("End finOk");
      return (-1);
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in finOk");
      DtgJamLog.error("Wall Error", ReturnException);
      return (-1);
    }
  }

  protected int comprobarMonedas4()
  {
    try
    {
      DtgWallLog.debug("Begin comprobarMonedas");
      Returnboolean = false;
      String aux = "";
      // The currency flags are read right after this call.
      Trans_Retiro.setMonedasDisponibles();
      // The check passes when both currencies are available, or when soles are available and a
      // coin dispenser is present. Example: soles true, dollars false and no dispenser fail the
      // check, so LineaAPantalla gets the soles key text and control moves on to
      // pedirConfirmacion6.
      if((Trans_Retiro.SolesDisponibles && Trans_Retiro.DolaresDisponibles)|| (Peripheral.HasCoinsDispenser && Trans_Retiro.SolesDisponibles))
      {
        Returnboolean = true;
      }
      else
      {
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
      DtgWallLog.trace("comprobarMonedas: Return = " + Returnboolean);
      DtgWallLog.debug("End comprobarMonedas");
        return (CMD_FINOK3);
      }
      DtgWallLog.trace("comprobarMonedas: Return = " + Returnboolean);
      DtgWallLog.debug("End comprobarMonedas");
      // A failed check does not go straight to the screen; it goes to pedirConfirmacion6, and an
      // exception here takes the same route.
      return (CMD_PEDIRCONFIRMACION6);
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("comprobarMonedas: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in comprobarMonedas");
      DtgJamLog.error("Wall Error", ReturnException);
      return (CMD_PEDIRCONFIRMACION6);
    }
  }

  protected int imprimirAcepto5()
  {
    try
    {
      DtgWallLog.debug("Begin imprimirAcepto");
      String confirmacionCliente = "";
      // Adds the continue sentence only when confirmation was requested. Example: with the flag
      // true and only soles available, the line reads AVISO: EL ATM SOLO TIENE SOLES. EL CLIENTE
      // PULSO CONTINUAR; with the flag false, it ends after SOLES.
      if(pedirConfirmacion)
          {
            confirmacionCliente = " EL CLIENTE PULSO CONTINUAR";
          }
      String aux = "";
      // Soles win when both flags are set; when neither is set, aux stays empty.
      if (Trans_Retiro.SolesDisponibles)
        {
          aux = "SOLES";
        }
      else if(Trans_Retiro.DolaresDisponibles)
      {
         aux = "DOLARES";
        }
      Global.LineaADiario = "AVISO: EL ATM SOLO TIENE " + aux + "." + confirmacionCliente;
      DtgWallLog.trace("imprimirAcepto: Parameter 1 = " + "General_ConFecha");
      // Global.LineaADiario has to be assigned before this journal call, which receives the
      // General_ConFecha argument.
      WallManejo_Diario_Imprimir.execute("General_ConFecha");
      DtgWallLog.debug("End imprimirAcepto");
      return (CMD_FINOK3);
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.debug("Exception in imprimirAcepto");
      DtgJamLog.error("Wall Error", ReturnException);
      // Even when the journal step fails, control goes to finOk, so the outcome stays OK.
      return (CMD_FINOK3);
    }
  }

  protected int pedirConfirmacion6()
  {
    try
    {
      DtgWallLog.debug("Begin pedirConfirmacion");
      // Copies the flag into Returnboolean: true routes to the unaMoneda1 screen, while false
      // skips the screen and goes straight to imprimirAcepto5 and then finOk.
      Returnboolean = pedirConfirmacion;
      if(Returnboolean)
      {
      DtgWallLog.trace("pedirConfirmacion: Return = " + Returnboolean);
      DtgWallLog.debug("End pedirConfirmacion");
        return (CMD_UNAMONEDA1);
      }
      DtgWallLog.trace("pedirConfirmacion: Return = " + Returnboolean);
      DtgWallLog.debug("End pedirConfirmacion");
      return (CMD_IMPRIMIRACEPTO5);
    }
    catch(Exception ReturnException)
    {
      DtgWallLog.trace("pedirConfirmacion: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in pedirConfirmacion");
      DtgJamLog.error("Wall Error", ReturnException);
      // An exception here also skips the screen and takes the journal route.
      return (CMD_IMPRIMIRACEPTO5);
    }
  }


}
