/*
 * Polls every 500 ms to force the supervisor's main menu to exit, and stops when
 * Supervisor.KillThread becomes true. executeRun starts the loop on a new thread and returns that
 * thread. execute runs the loop on the caller's thread and blocks until the flag is set. The steps
 * run BeginBrick, then Check Exit and Sleep in turn, then Fin.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallSupervisor_CheckExit implements JamWall, Runnable
{
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
  private static Logger log = LogUser.getLogger();
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_CHECK_EXIT1 = 1;
  protected static final int CMD_SLEEP2 = 2;
  protected static final int CMD_FIN3 = 3;

  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_CheckExit");
  public WallSupervisor_CheckExit()
  {
    DtgWallLog.debug("Executing constructor.");
  }

  public void run()
  {
    DtgWallLog.debug("Begin run");
    executeWallVoid();
    DtgWallLog.debug("End run");
  }

  public static Thread executeRun()
  {
    WallSupervisor_CheckExit Wall = new WallSupervisor_CheckExit();
    DtgWallLog.debug("Begin executeRun");
    Thread WallThread = new Thread(Wall);
    WallThread.start();
    DtgWallLog.debug("End executeRun");
    // Returning the handle lets the caller wait for the loop to finish after setting KillThread.
    return WallThread;
  }

  public void executeApplInit()
  {
    execute();
  }

  public static void execute()
  {
    WallSupervisor_CheckExit Wall = new WallSupervisor_CheckExit();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    
  }

  public void executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

    int Command = 0;
    do
    {
      switch (Command)
      {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;
        case CMD_CHECK_EXIT1:
          DtgWallLog.trace("executeWallVoid: Before Call : Check Exit");
          Command = Check_Exit1();
          break;
        case CMD_SLEEP2:
          DtgWallLog.trace("executeWallVoid: Before Call : Sleep");
          Command = Sleep2();
          break;
        case CMD_FIN3:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin");
          Command = Fin3();
          break;
      }
    } while (Command != -1);

    DtgWallLog.debug("End executeWallVoid");
    
  }

  protected int BeginBrick0()
  {
    try
    {
      DtgWallLog.debug("Begin BeginBrick");
     // Clears the stop flag at start, so a stop request set before this step runs is lost;
     // KillThread must be set after this point to end the loop.
     Supervisor.KillThread = false;
      DtgWallLog.debug("End BeginBrick");
      return CMD_CHECK_EXIT1;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in BeginBrick");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_CHECK_EXIT1;
    }
  }

  protected int Check_Exit1()
  {
    try
    {
      DtgWallLog.debug("Begin Check Exit");
	  // While the main menu is up and ControlSiSupervisor returns false, the screen is exited with
	  // ENTER. The TTU input is also cancelled when output goes to the TTU. This repeats on every
	  // poll for as long as the condition holds.
	  if (Supervisor.MenuPpal && !Supervisor.ControlSiSupervisor())
      {
		  Peripheral.Screen.exitScreen("ENTER");
		  if (Peripheral.HasTTU && Supervisor.MostrarPor==0)
			  Peripheral.TTU.cancelInput();
      }
      // The flag is checked after the exit handling, so the last poll still acts before the loop
      // stops.
      if (Supervisor.KillThread == true)
      {
        DtgWallLog.debug("End Check Exit");
        return CMD_FIN3;

      }
      DtgWallLog.debug("End Check Exit");
      return CMD_SLEEP2;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Check Exit");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_SLEEP2;
    }
  }

  protected int Sleep2()
  {
    try
    {
      DtgWallLog.debug("Begin Sleep");
      DtgWallLog.trace("Sleep: Parameter 1 = 500");
      // Sets the polling interval; a failed sleep still returns to the check, so the loop keeps
      // running.
      JamTimer.sleep(500);
      DtgWallLog.debug("End Sleep");
      return CMD_CHECK_EXIT1;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Sleep");
      DtgJamLog.error("Wall Error", ReturnException);
      return CMD_CHECK_EXIT1;
    }
  }

  protected int Fin3()
  {
    try
    {
      DtgWallLog.debug("Begin Fin");
      DtgWallLog.debug("End Fin");
	  return -1;

    }
    catch (Exception ReturnException)
    {
      DtgWallLog.debug("Exception in Fin");
      DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }
}
