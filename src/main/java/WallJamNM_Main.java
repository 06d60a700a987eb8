/*
 * Runs a command-driven state machine that can start the NM agent, keep polling it, and send Scati
 * start and keepalive messages in between. executeWallVoid starts at CMD_BEGINBRICK0 and calls the
 * step named by the current command. Each step returns the next command, and -1 ends the loop. The
 * configuration is loaded before the agent is started, and the agent is polled only while
 * JamNM_Global.AgentStarted is true. The loop ends only through Fin5, which Control_de_Scati6
 * picks when Scati is off and the agent is not started, or when it throws.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallJamNM_Main implements JamWall, Runnable
{
  /**
   * Every step's catch block logs its error here, while DtgWallLog holds the per-step trace and
   * debug lines.
   */
  private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
  /**
   * Logger obtained from LogUser for the application messages, such as whether the agent will be
   * started.
   */
  Logger log = LogUser.getLogger();

  /*
  Comments:
  Wall for Start and Call the NM_Agent.
  */



  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_INIT1 = 1;
  protected static final int CMD_GET_MESSAGE2 = 2;
  protected static final int CMD_SLEEP_53 = 3;
  protected static final int CMD_START_AGENT_CONFIGURED_4 = 4;
  protected static final int CMD_FIN5 = 5;
  protected static final int CMD_CONTROL_DE_SCATI6 = 6;
  protected static final int CMD_SCATI_ENVIO7 = 7;

  /**
   * Scratch results shared by the steps. Catch blocks log them as they are, so after a failure the
   * trace can show a value left by an earlier step.
   */
  boolean returnBoolean;
  int returnInt;

  private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallJamNM_Main");

  public WallJamNM_Main()
  {
    DtgWallLog.debug ("Executing constructor.");
  }
  public void run ()
  {
    DtgWallLog.debug ("Begin run");

    executeWallVoid();
    DtgWallLog.debug ("End run");
  }
  /**
   * Builds a new instance and starts executeWallVoid on a new thread. It returns the thread at
   * once, without waiting for the loop to end.
   */
  public static Thread executeRun()
  {
    WallJamNM_Main Wall = new WallJamNM_Main ();

    DtgWallLog.debug ("Begin executeRun");

    Thread WallThread = new Thread (Wall);
    WallThread.start();

    DtgWallLog.debug ("End executeRun");

    return WallThread;
  }

/**
 * Delegates to the static execute, which runs the loop on a different new instance, so this
 * instance's fields are not used.
 */
public void executeApplInit()
{
  execute();
}  
  /**
   * Runs the whole state machine on the caller's thread and returns only after Fin5 has returned
   * -1.
   */
  public static void execute ()
  {
    WallJamNM_Main Wall = new WallJamNM_Main ();

    DtgWallLog.debug ("Begin execute");

    Wall.executeWallVoid();

    DtgWallLog.debug ("End execute");
  }

  /**
   * Trace with the agent enabled and Scati on: 0 -> 4 -> 1 -> 2 -> 3 -> 6 -> 7 on the first pass,
   * which creates the Scati timer. Then 2 -> 3 -> 6 -> 2 repeats, so polling is paced by Sleep_53
   * plus the 200 ms wait in Control_de_Scati6.
   */
  public void executeWallVoid ()
  {
    DtgWallLog.debug ("Begin executeWallVoid");

    // Each step returns the next command to run; -1 ends the wall.
    int Command = CMD_BEGINBRICK0;

    do
    {
      switch (Command)
      {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
        break;
        case CMD_INIT1:
          DtgWallLog.trace ("executeWallVoid: Before Call : Init");
          Command = Init1();
        break;
        case CMD_GET_MESSAGE2:
          DtgWallLog.trace ("executeWallVoid: Before Call : Get Message");
          Command = Get_Message2();
        break;
        case CMD_SLEEP_53:
          DtgWallLog.trace ("executeWallVoid: Before Call : Sleep 5");
          Command = Sleep_53();
        break;
        case CMD_START_AGENT_CONFIGURED_4:
          DtgWallLog.trace ("executeWallVoid: Before Call : Start Agent configured?");
          Command = Start_Agent_configured_4();
        break;
        case CMD_FIN5:
          DtgWallLog.trace ("executeWallVoid: Before Call : Fin");
          Command = Fin5();
        break;
        case CMD_CONTROL_DE_SCATI6:
          DtgWallLog.trace ("executeWallVoid: Before Call : Control de Scati");
          Command = Control_de_Scati6();
        break;
        case CMD_SCATI_ENVIO7:
          DtgWallLog.trace ("executeWallVoid: Before Call : Scati Envio");
          Command = Scati_Envio7();
        break;
      }
    }

    while (Command != -1);

    DtgWallLog.debug ("End executeWallVoid");
  }

  /**
   * Entry step. Whether it succeeds or throws, it always moves on to the configuration check.
   */
  protected int BeginBrick0 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin BeginBrick");
                    
                    log.debug("Begin Wall.");    
                    
                    returnValue = CMD_START_AGENT_CONFIGURED_4;
                    DtgWallLog.debug ("End BeginBrick");

                }
                catch (Exception exception)
                {
                    DtgWallLog.debug ("Exception in BeginBrick");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_START_AGENT_CONFIGURED_4;
                }

                return returnValue;

  }

  /**
   * A failure to start the agent is only logged. The loop still moves on to Get_Message2, which
   * checks AgentStarted before touching the agent.
   */
  protected int Init1 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Init");
                    
                    JamNM_Global.getAgent().start();
                    
                    returnValue = CMD_GET_MESSAGE2;
                    DtgWallLog.debug ("End Init");

                }
                catch (Exception exception)
                {
                    DtgWallLog.debug ("Exception in Init");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_GET_MESSAGE2;
                }

                return returnValue;

  }

  protected int Get_Message2 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Get Message");
                    
                    // App state and agent messages are processed only when AgentStarted is set.
                    // Otherwise this step just passes to the sleep.
                    if(JamNM_Global.AgentStarted)
                    {
                      JamNM_Global.processAppState();
                      JamNM_Global.Agent.getMessage();
                    }
                    
                    returnValue = CMD_SLEEP_53;
                    DtgWallLog.debug ("End Get Message");

                }
                catch (Exception exception)
                {
                    DtgWallLog.debug ("Exception in Get Message");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_SLEEP_53;
                }

                return returnValue;

  }

  /**
   * Fixed pause between polls, passing 5000 to JamTimer.sleep. An exception from the sleep still
   * leads on to the Scati check.
   */
  protected int Sleep_53 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Sleep 5");
                    
                    DtgWallLog.trace ("Sleep 5: Parameter 1 = 5000");
                     JamTimer.sleep (5000);
                    
                    returnValue = CMD_CONTROL_DE_SCATI6;
                    DtgWallLog.debug ("End Sleep 5");

                }
                catch (Exception exception)
                {
                    DtgWallLog.debug ("Exception in Sleep 5");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_CONTROL_DE_SCATI6;
                }

                return returnValue;

  }

  /**
   * Disabled agents skip Init1 and go straight to the Scati check, so the agent is never started.
   * A failure while loading the configuration takes the same route.
   */
  protected int Start_Agent_configured_4 ()
  {
    int returnValue = 0;
    try
    {
      DtgWallLog.debug ("Begin Start Agent configured?");
      // Loading comes first so that the AgenteHabilitado check below sees the configuration just
      // read.
      JamNM_Global.loadConfigJamNM();
      if (JamNM_Global.AgenteHabilitado)
      {
       returnBoolean=true;
      }
      else
      {
       log.debug("Thread terminado. NM Agent not configured to start.");       
       returnBoolean=false;
      }
      log.debug("Start Agent: "+returnBoolean);
      if (returnBoolean)
      {
        returnValue = CMD_INIT1;
        DtgWallLog.trace ("Start Agent configured?: Return = " + returnBoolean);
        DtgWallLog.debug ("End Start Agent configured?");
      }
      else // !JamNM_Global.AgenteHabilitado
      {                
        returnValue = CMD_CONTROL_DE_SCATI6;
        DtgWallLog.trace ("Start Agent configured?: Return = " + returnBoolean);
        DtgWallLog.debug ("End Start Agent configured?");
      }
    }
    catch(Exception  exception)
    {
      returnValue = CMD_CONTROL_DE_SCATI6;
      DtgWallLog.trace ("Start Agent configured?: Return = " + returnBoolean);
      DtgWallLog.debug ("Exception in Start Agent configured?");
      DtgJamLog.error("Wall Error", exception);
    }
    return returnValue;
  }

  /**
   * Terminal step, and the only one that returns -1, which is how executeWallVoid leaves its loop.
   */
  protected int Fin5 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Fin");
                    
                    log.debug("Termina el thread sin lanzar el Agente.");
                    
                    returnValue = -1;
                    DtgWallLog.debug ("End Fin");

                }
                catch (Exception exception)
                {
                    DtgWallLog.debug ("Exception in Fin");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = -1;
                }

                return returnValue;

  }

  /**
   * Chooses the next step from Global.UtilizarScati, the timer in CommDriver.timerScati and
   * JamNM_Global.AgentStarted. returnInt records the outcome: 2 means send to Scati, 1 means Scati
   * is enabled but not yet due, and 0 means Scati is not used.
   */
  protected int Control_de_Scati6 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Control de Scati");                    
                    
                    // Sin Scati, returnInt se queda en 0
                    returnInt=0;
                    
                    // A null UtilizarScati throws here, and the catch then routes to Fin5, which
                    // ends the loop.
                    if (Global.UtilizarScati.equals("1"))
                    {
                      // On the first enabled pass there is no timer yet, so one is created with
                      // 3600 and a start message is requested. Later passes request a keepalive
                      // only when that timer has expired, and restart it.
                      if(CommDriver.timerScati==null)
                      {
                        CommDriver.timerScati=new JamTimer(3600);
                        returnInt=2;
                        log.debug("Enviar mensaje de ARRANQUE a Scati: " + returnInt);
                      }
                      else // Timer Activo
                      {
                        if(CommDriver.timerScati.expired())
                        {
                          CommDriver.timerScati.restart();
                          returnInt=2;
                          log.debug("Enviar mensaje de KEEPALIVE a Scati: " + returnInt);
                        }
                        else
                        {
                          // Between sends, the step waits 200 ms and goes back to polling.
                          Thread.sleep(200);
                          returnInt=1;
                        }
                      }                  
                    }
                    
                    if (returnInt==2)
                    {
                      returnValue = CMD_SCATI_ENVIO7;
                      DtgWallLog.trace ("Control de Scati: Return = " + returnInt);
                      DtgWallLog.debug ("End Control de Scati");
                    }
                    else if (returnInt==1 || (returnInt==0 && JamNM_Global.AgentStarted))    
                    {
                      returnValue = CMD_GET_MESSAGE2;
                      DtgWallLog.trace ("Control de Scati: Return = " + returnInt);
                      DtgWallLog.debug ("End Control de Scati");
                    }
                    else
                    {
                      //end
                      returnValue = CMD_FIN5;
                      DtgWallLog.trace ("Control de Scati: Return = " + returnInt);
                      DtgWallLog.debug ("End Control de Scati");
                    }
                    
                }
                catch (Exception exception)
                {
                    DtgWallLog.trace("Control de Scati: Return = " + returnInt);
                    DtgWallLog.debug ("Exception in Control de Scati");
                    DtgJamLog.error("Wall Error", exception);
                    // Unlike the other continuing steps, an exception here ends the whole loop
                    // through Fin5.
                    returnValue = CMD_FIN5;
                }

                return returnValue;

  }

  /**
   * Sends through WallScati_Envio with "Scati_Control" and always returns to polling. The boolean
   * result is only traced, and because the timer was already restarted, the next send waits for
   * its next expiry.
   */
  protected int Scati_Envio7 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Scati Envio");
                     
                    DtgWallLog.trace ("Scati Envio: Parameter 1 = Scati_Control");
                    returnBoolean = WallScati_Envio.execute ("Scati_Control");
                    
                    returnValue = CMD_GET_MESSAGE2;
                    DtgWallLog.trace("Scati Envio: Return = " + returnBoolean);
                    DtgWallLog.debug ("End Scati Envio");

                }
                catch (Exception exception)
                {
                    DtgWallLog.trace("Scati Envio: Return = " + returnBoolean);
                    DtgWallLog.debug ("Exception in Scati Envio");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_GET_MESSAGE2;
                }

                return returnValue;

  }

  }
