/*
 * Runs a background worker that checks for a pending software update. executeRun starts an
 * instance on a new thread and returns that thread. run() and the static execute() both drive
 * executeWallVoid, a loop in which each step method returns the code of the next step. After a
 * start-up log line, the loop alternates between the update check and a JamTimer.sleep(10000)
 * pause. None of the steps returns -1, so the loop keeps cycling for as long as the thread lives.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallGeneral_ActSoftware implements JamWall, Runnable
{
	/**
	 * Exceptions caught in any step are logged here, apart from the step trace written to
	 * DtgWallLog.
	 */
	private static Logger DtgJamLog       = Logger.getLogger("ApplExceptions") ;
	private static Logger log       = LogUser.getLogger();
	/**
	 * Step codes that the step methods return and executeWallVoid dispatches on; -1 would end the
	 * loop.
	 */
	protected static final int CMD_BEGINBRICK0= 0;
  protected static final int CMD_ACTUALIZAR_1= 1;
  protected static final int CMD_SLEEP2= 2;

	private static Logger DtgWallLog      = Logger.getLogger("WallTrace.WallGeneral_ActSoftware");

	public WallGeneral_ActSoftware()
	{

		DtgWallLog.debug("Executing constructor.");

	}

	  
  public void run()
  {
  	DtgWallLog.debug("Begin run");
    executeWallVoid();
  	DtgWallLog.debug("End run");

  }

  /**
   * A fresh instance is handed to the thread, and the started thread is returned so the caller can
   * hold it or join it.
   */
  public static Thread executeRun()
  {
    WallGeneral_ActSoftware Wall = new WallGeneral_ActSoftware();
    DtgWallLog.debug("Begin executeRun");
    Thread WallThread = new Thread(Wall);
    WallThread.start();
    DtgWallLog.debug("End executeRun");
    return WallThread;
  }

	  
  public void executeApplInit()
  {
  	execute();
  }

	/**
	 * Runs the loop on the caller's thread rather than on a new one, so this call blocks while the
	 * steps keep chaining.
	 */
	public static void execute()
	{
	  WallGeneral_ActSoftware Wall = new WallGeneral_ActSoftware();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	public void executeWallVoid()
	{
		  DtgWallLog.debug("Begin executeWallVoid");

			// The start-up step runs once; after it, the flow only moves between CMD_ACTUALIZAR_1
			// and CMD_SLEEP2.
			int Command = CMD_BEGINBRICK0;
			do
			{
				switch( Command )
				{
				  case CMD_BEGINBRICK0:
				  	DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				    Command = BeginBrick0();
				    break;

				  case CMD_ACTUALIZAR_1:
				  	DtgWallLog.trace("executeWallVoid: Before Call : Actualizar?");
				    Command = Actualizar_1();
				    break;

				  case CMD_SLEEP2:
				  	DtgWallLog.trace("executeWallVoid: Before Call : Sleep");
				    Command = Sleep2();
				    break;

				  default:
				    break;
				}
			}while (Command != -1);

			DtgWallLog.debug("End executeWallVoid");

	}

  protected int BeginBrick0()
  {
    try
    {
			DtgWallLog.debug("Begin BeginBrick");

      log.debug("INICIANDO THREAD DE ACTUALIZACIÓN DE SOFTWARE");
      
			DtgWallLog.debug("End BeginBrick");
			return CMD_ACTUALIZAR_1;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			// Failure still leads on to the update check, so a problem in the start-up step does
			// not stop the worker.
			return CMD_ACTUALIZAR_1;
    }

  }

  protected int Actualizar_1()
  {
    try
    {
			DtgWallLog.debug("Begin Actualizar?");

      // The short-circuit skips comprobarActualizar while the pending flag is already true, so the
      // detection is logged and flagged once and not re-checked until the flag goes back to false.
      if ( !Global.getActualizacionPendiente() && Global.comprobarActualizar() )
      {
        log.debug("DETECTADO EL FLAG DE ACTUALIZACION PENDIENTE");
        Global.setActualizacionPendiente(true);
      }

			DtgWallLog.debug("End Actualizar?");
			return CMD_SLEEP2;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in Actualizar?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SLEEP2;
    }

  }

  protected int Sleep2()
  {
    try
    {
			DtgWallLog.debug("Begin Sleep");
			DtgWallLog.trace("Sleep: Parameter 1 = 10000");

      // This pause sets the interval between checks. If sleep throws, the catch still returns to
      // the check, with no pause taken.
      com.dtg.util.JamTimer.sleep( 10000);

			DtgWallLog.debug("End Sleep");
			return CMD_ACTUALIZAR_1;
    }
    catch( Exception ReturnException )
    {
			DtgWallLog.debug("Exception in Sleep");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ACTUALIZAR_1;
    }

  }

}
