/*
 * Picks and runs one of three own-card main menu walls as a small state machine. executeWallVoid
 * starts at BeginBrick0 and keeps calling the step whose command number the last step returned,
 * until a step returns -1. LookMenu_On_3 reads the HabilitarLookMenu setting and routes to
 * Menu_Tipo0, Tipo1 or Tipo2. Each of these runs its menu wall and turns the boolean it gets into
 * the OK or not-OK end step, which stores true or false in ReturnWall for execute to return.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallPrincipal_TarjetaPropia_Menu implements JamWall
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  Logger log = LogUser.getLogger();
  // User definitions
  String Pantalla                  = "";

  // Command identifyers
  protected static final int CMD_BEGINBRICK0 = 0;
  /**
   * The command numbers double as case labels in executeWallVoid and as step results; -1 stops the
   * loop.
   */
  protected static final int CMD_FIN_OK1 = 1;
  protected static final int CMD_FIN_NOK2 = 2;
  protected static final int CMD_LOOKMENU_ON_3 = 3;
  protected static final int CMD_MENU_TIPO14 = 4;
  protected static final int CMD_MENU_TIPO05 = 5;
  protected static final int CMD_MENU_TIPO26 = 6;

  // Return variables
  int Returnint;
  boolean Returnboolean;

  // Wall return variable
  boolean ReturnWall;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallPrincipal_TarjetaPropia_Menu");

  public WallPrincipal_TarjetaPropia_Menu()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  public void executeApplInit()
  {
    execute();
  }

  /**
   * Fresh instance per call; returns the ReturnWall left by Fin_OK1 (true) or Fin_NOK2 (false).
   */
  static public boolean execute()
  {
    WallPrincipal_TarjetaPropia_Menu Wall = new WallPrincipal_TarjetaPropia_Menu();

    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  public boolean executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

    // Only Fin_OK1 and Fin_NOK2 return -1, so every run ends through one of them.
    int Command = CMD_BEGINBRICK0;
    do
    {
      switch(Command)
      {
        case CMD_BEGINBRICK0 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        }
        case CMD_FIN_OK1 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
          Command = Fin_OK1();
          break;
        }
        case CMD_FIN_NOK2 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
          Command = Fin_NOK2();
          break;
        }
        case CMD_LOOKMENU_ON_3 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : LookMenu On?");
          Command = LookMenu_On_3();
          break;
        }
        case CMD_MENU_TIPO14 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Menu Tipo1");
          Command = Menu_Tipo14();
          break;
        }
        case CMD_MENU_TIPO05 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Menu Tipo0");
          Command = Menu_Tipo05();
          break;
        }
        case CMD_MENU_TIPO26 :
        {
          DtgWallLog.trace("executeWallVoid: Before Call : Menu Tipo2");
          Command = Menu_Tipo26();
          break;
        }
      }
    }
    while(Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  /**
   * Only logs; both paths go on to the menu type choice.
   */
  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
      log.debug("Begin Wall");
      DtgWallLog.debug("End BeginBrick");
      return CMD_LOOKMENU_ON_3;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error ("Wall Error", ReturnException);
      return CMD_LOOKMENU_ON_3;
    }
  }

  protected int Fin_OK1()
  {
    try
    {
      DtgWallLog.debug("Begin Fin OK");
      log.debug("FIN OK");
      ReturnWall = true;
      DtgWallLog.debug("End Fin OK");
      return -1;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin OK");
      DtgJamLog.error ("Wall Error", ReturnException);
      return -1;
    }
  }

  protected int Fin_NOK2()
  {
    try
    {
      DtgWallLog.debug("Begin Fin NOK");
      log.debug("FIN NoOK");
      ReturnWall = false      ;
      DtgWallLog.debug("End Fin NOK");
      return -1;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin NOK");
      DtgJamLog.error ("Wall Error", ReturnException);
      return -1;
    }
  }

  protected int LookMenu_On_3()
  {
    try
    {
      DtgWallLog.debug("Begin LookMenu On?");
      // Returnint selects the menu type and starts at 0, so any HabilitarLookMenu value other than
      // "1" or "2" gives Menu_Tipo0.
      Returnint = 0;
      // Before a menu is chosen, the availability literal is prepared: coins when a coin dispenser
      // exists, otherwise notes when a note dispenser exists, and nothing if neither.
      if( Global.MostrarBilletesDisponibles ){
          if (Peripheral.HasCoinsDispenser)
              Trans_Retiro.getLiteralCoinsDispo();
          else if (Peripheral.HasDispenser)
              Trans_Retiro.getLiteralBillDispo();
      }
      // "2" gives Menu_Tipo26 and "1" gives Menu_Tipo14; the "0" check below only repeats the
      // default.
      if( Global.HabilitarLookMenu.equals("2") ) Returnint = 2;
      else if( Global.HabilitarLookMenu.equals("1") ) Returnint = 1;

      if( Global.HabilitarLookMenu.equals("0") ) Returnint = 0;

      if( Returnint == 1 )
      {
        DtgWallLog.trace("LookMenu On?: Return = " + Returnint);
        DtgWallLog.debug("End LookMenu On?");
        return CMD_MENU_TIPO14;
      }
      else if( Returnint == 2 )
      {
        DtgWallLog.trace("LookMenu On?: Return = " + Returnint);
        DtgWallLog.debug("End LookMenu On?");
        return CMD_MENU_TIPO26;
      }
      DtgWallLog.trace("LookMenu On?: Return = " + Returnint);
      DtgWallLog.debug("End LookMenu On?");
      return CMD_MENU_TIPO05;
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("LookMenu On?: Return = " + Returnint);
      DtgWallLog.debug("Exception in LookMenu On?");
      DtgJamLog.error ("Wall Error", ReturnException);
      // An exception, such as a null setting reaching equals, falls back to the Tipo0 menu.
      return CMD_MENU_TIPO05;
    }
  }

  protected int Menu_Tipo14()
  {
    try
    {
      DtgWallLog.debug("Begin Menu Tipo1");
      // Brick Invocation
      Returnboolean=WallPrincipal_TarjetaPropia_Menu_Tipo1.execute();
      // True from the menu wall ends OK, and false ends not OK; an exception also ends not OK.
      if(Returnboolean)
      {
        DtgWallLog.trace("Menu Tipo1: Return = " + Returnboolean);
        DtgWallLog.debug("End Menu Tipo1");
        return CMD_FIN_OK1;
      }
      else
      {
        DtgWallLog.trace("Menu Tipo1: Return = " + Returnboolean);
        DtgWallLog.debug("End Menu Tipo1");
        return CMD_FIN_NOK2;
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Menu Tipo1: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Menu Tipo1");
      DtgJamLog.error ("Wall Error", ReturnException);
      return CMD_FIN_NOK2;
    }
  }

  protected int Menu_Tipo05()
  {
    try
    {
      DtgWallLog.debug("Begin Menu Tipo0");
      // Brick Invocation
      Returnboolean=WallPrincipal_TarjetaPropia_Menu_Tipo0.execute();
      // Same mapping as Menu_Tipo14: the wall's boolean picks the OK or not-OK end.
      if(Returnboolean)
      {
        DtgWallLog.trace("Menu Tipo0: Return = " + Returnboolean);
        DtgWallLog.debug("End Menu Tipo0");
        return CMD_FIN_OK1;
      }
      else
      {
        DtgWallLog.trace("Menu Tipo0: Return = " + Returnboolean);
        DtgWallLog.debug("End Menu Tipo0");
        return CMD_FIN_NOK2;
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Menu Tipo0: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Menu Tipo0");
      DtgJamLog.error ("Wall Error", ReturnException);
      return CMD_FIN_NOK2;
    }
  }

  protected int Menu_Tipo26()
  {
    try
    {
      DtgWallLog.debug("Begin Menu Tipo2");
      // Brick Invocation
      Returnboolean=WallPrincipal_TarjetaPropia_Menu_Tipo2.execute();
      // Same mapping again; an exception from the Tipo2 wall ends not OK.
      if(Returnboolean)
      {
        DtgWallLog.trace("Menu Tipo2: Return = " + Returnboolean);
        DtgWallLog.debug("End Menu Tipo2");
        return CMD_FIN_OK1;
      }
      else
      {
        DtgWallLog.trace("Menu Tipo2: Return = " + Returnboolean);
        DtgWallLog.debug("End Menu Tipo2");
        return CMD_FIN_NOK2;
      }
    }
    catch (Exception ReturnException)
    {
      DtgWallLog.trace("Menu Tipo2: Return = " + Returnboolean);
      DtgWallLog.debug("Exception in Menu Tipo2");
      DtgJamLog.error ("Wall Error", ReturnException);
      return CMD_FIN_NOK2;
    }
  }
}
