/*
 * Runs the main service loop as a command-driven state machine. executeWallVoid starts at
 * CMD_BEGINBRICK0, and each step returns the command of the next one. After a one-time reset of
 * some globals and a check of the monitoring flag file, every cycle starts at device recovery and
 * branches on WallMainLoop_EnServicio. In service, it refreshes availability data, checks device
 * reset commands and runs the presentation. Out of service, it checks EstadoAplicacion for state
 * 3, runs pending processes and paces a periodic alive call. No step returns -1, so the loop
 * continues until something escapes the steps' Exception handlers.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import java.io.File;

import org.apache.log4j.Logger;

public class WallMainLoop implements JamWall
{
  /**
   * Every step's catch block logs its error here, while DtgWallLog carries the step-by-step trace.
   */
  private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
  Logger log = LogUser.getLogger();


  /**
   * Created lazily by Timer_alive6 on the first out-of-service pass and restarted on each expiry.
   * Being an instance field, it belongs to one run of the loop.
   */
  JamTimer RetardoAlive; // Temporizador de consulta alive.

  /**
   * Relative path, resolved against the process working directory. If the file exists at start,
   * BeginBrick0 deletes it and then sends the CierreTransaccion monitoring message.
   */
  File flagFile = new File ("../Ficheros/flag/MsgMonitoreoESQ.dat");

  /**
   * Each step returns one of these codes to choose the next step. The switch in executeWallVoid
   * has no default branch, so no other value may be returned. CMD_SUPERVISOR3 and CMD_SUPERVISOR9
   * make the same supervisor call but are reached from different steps.
   */
  protected static final int CMD_BEGINBRICK0 = 0;
  protected static final int CMD_RECUPERAMOS_SUSPEND1 = 1;
  protected static final int CMD_EN_SERVICIO2 = 2;
  protected static final int CMD_SUPERVISOR3 = 3;
  protected static final int CMD_BUCLE_PRESENTACIÓN4 = 4;
  protected static final int CMD_PROCESOS_PENDIENTES5 = 5;
  protected static final int CMD_TIMER_ALIVE6 = 6;
  protected static final int CMD_ALIVE7 = 7;
  protected static final int CMD_SUPERVISOR_8 = 8;
  protected static final int CMD_SUPERVISOR9 = 9;
  protected static final int CMD_SUPERVISOR_10 = 10;

  /**
   * Scratch results shared across steps. Catch blocks log them as they stand, so after a failure
   * the trace may show a value from an earlier step.
   */
  boolean returnBoolean;
  int returnInt;

  private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallMainLoop");

  public WallMainLoop()
  {
    DtgWallLog.debug ("Executing constructor.");
  }

/**
 * Delegates to the static execute, which runs a new instance, so this instance's RetardoAlive is
 * not the one used.
 */
public void executeApplInit()
{
  execute();
}  
  /**
   * Runs the loop on the caller's thread. Because no step returns -1, this call does not return in
   * normal operation.
   */
  public static void execute()
  {
    WallMainLoop Wall = new WallMainLoop();

    DtgWallLog.debug ("Begin execute");

    Wall.executeWallVoid();

    DtgWallLog.debug ("End execute");
  }

  /**
   * Example paths. In service: 1 -> 2 -> 4 -> 1, or 4 -> 9 -> 1 when the presentation returns 1.
   * Out of service: 1 -> 2 -> 8 -> 5 -> 10 -> 6 -> 7 -> 1 when the alive timer fires, or 6 -> 1
   * when it has not. Steps 8 and 10 divert to 3 -> 1 when the state is 3.
   */
  public void executeWallVoid()
  {
    DtgWallLog.debug("Begin executeWallVoid");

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
        case CMD_RECUPERAMOS_SUSPEND1:
          DtgWallLog.trace ("executeWallVoid: Before Call : Recuperamos suspend");
          Command = Recuperamos_suspend1();
        break;
        case CMD_EN_SERVICIO2:
          DtgWallLog.trace ("executeWallVoid: Before Call : en Servicio");
          Command = en_Servicio2();
        break;
        case CMD_SUPERVISOR3:
          DtgWallLog.trace ("executeWallVoid: Before Call : Supervisor");
          Command = Supervisor3();
        break;
        case CMD_BUCLE_PRESENTACIÓN4:
          DtgWallLog.trace ("executeWallVoid: Before Call : Bucle Presentación");
          Command = Bucle_Presentación4();
        break;
        case CMD_PROCESOS_PENDIENTES5:
          DtgWallLog.trace ("executeWallVoid: Before Call : Procesos Pendientes");
          Command = Procesos_Pendientes5();
        break;
        case CMD_TIMER_ALIVE6:
          DtgWallLog.trace ("executeWallVoid: Before Call : Timer alive");
          Command = Timer_alive6();
        break;
        case CMD_ALIVE7:
          DtgWallLog.trace ("executeWallVoid: Before Call : Alive");
          Command = Alive7();
        break;
        case CMD_SUPERVISOR_8:
          DtgWallLog.trace ("executeWallVoid: Before Call : Supervisor?");
          Command = Supervisor_8();
        break;
        case CMD_SUPERVISOR9:
          DtgWallLog.trace ("executeWallVoid: Before Call : Supervisor");
          Command = Supervisor9();
        break;
        case CMD_SUPERVISOR_10:
          DtgWallLog.trace ("executeWallVoid: Before Call : Supervisor?");
          Command = Supervisor_10();
        break;
      }
    }

    while (Command != -1);

    DtgWallLog.debug("End executeWallVoid");
  }

  /**
   * One-time setup at loop entry: it clears the retry counter, copies the voucher backups into
   * LineaDespedida1 and LineaDespedida2, and handles the flag file. It always continues to device
   * recovery.
   */
  protected int BeginBrick0 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin BeginBrick");
                    
                    Global.ReintentosPuestaServicio=0;
                    
                        Global.LineaDespedida1 = Global.Voucher1Backup; 
                        Global.LineaDespedida2 = Global.Voucher2Backup;
                    
                        //Verificacion de Fichero Flag para monitoreo
                        try
                        {
                            log.debug ("Verificando Flag de mensaje de monitoreo ESQ");
                            if (flagFile.exists ())
                            {
                                // The message is sent only after a successful delete. A flag that
                                // cannot be removed is left in place and checked again the next
                                // time the loop starts.
                                if (!flagFile.delete ())
                                {
                                    log.debug ("Error borrando archivo");
                                }
                                else
                                {
                                    log.debug ("Fichero Flag eliminado-Se envia mensaje de cierre");
                                    Diebold_Monitorizacion.setFlagEnvioMonitoreo (true);
                                    Diebold_Monitorizacion.enviarMonitoreo ("CierreTransaccion");
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            log.debug (e.toString ());
                            e.printStackTrace ();
                        }
                    
                    returnValue = CMD_RECUPERAMOS_SUSPEND1;
                    DtgWallLog.debug ("End BeginBrick");

                }
                catch (Exception exception)
                {
                    DtgWallLog.debug ("Exception in BeginBrick");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_RECUPERAMOS_SUSPEND1;
                }

                return returnValue;

  }

  /**
   * Every cycle through the other steps passes through this step, so device recovery runs at the
   * start of each cycle.
   */
  protected int Recuperamos_suspend1 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Recuperamos suspend");                                       
                    
                    WallGeneral_RecuperarDispositivos.execute (); // Aqui se recuperan los dispositivos
                    
                    returnValue = CMD_EN_SERVICIO2;
                    DtgWallLog.debug ("End Recuperamos suspend");

                }
                catch (Exception exception)
                {
                    DtgWallLog.debug ("Exception in Recuperamos suspend");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_EN_SERVICIO2;
                }

                return returnValue;

  }

  /**
   * A true result goes to the presentation. A false result or any exception goes to the
   * out-of-service checks, starting at Supervisor_8.
   */
  protected int en_Servicio2 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin en Servicio");
                    
                    returnBoolean = WallMainLoop_EnServicio.execute();
                    if (returnBoolean)
                    {
                        returnValue = CMD_BUCLE_PRESENTACIÓN4;
                        DtgWallLog.trace ("en Servicio: Return = " + returnBoolean);
                        DtgWallLog.debug ("End en Servicio");
                    }
                    else
                    {
                        returnValue = CMD_SUPERVISOR_8;
                        DtgWallLog.trace ("en Servicio: Return = " + returnBoolean);
                        DtgWallLog.debug ("End en Servicio");
                    }
                }
                catch (Exception exception)
                {
                    DtgWallLog.trace ("en Servicio: Return = " + returnBoolean);
                    DtgWallLog.debug ("Exception in en Servicio");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_SUPERVISOR_8;
                }

                return returnValue;

  }

  /**
   * Makes the supervisor call and returns to recovery. It is reached from either state-3 check.
   */
  protected int Supervisor3 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Supervisor");
                    
                    WallSupervisor_Principal.execute();
                    
                    returnValue = CMD_RECUPERAMOS_SUSPEND1;
                    DtgWallLog.debug ("End Supervisor");

                }
                catch (Exception exception)
                {
                    DtgWallLog.debug ("Exception in Supervisor");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_RECUPERAMOS_SUSPEND1;
                }

                return returnValue;

  }

  /**
   * In-service pass. Availability data is refreshed and device reset commands are checked before
   * the presentation runs. A presentation result of 1 goes to Supervisor9, and every other result,
   * including 0, returns to device recovery.
   */
  protected int Bucle_Presentación4 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Bucle Presentación");
                    
                    Trans_Retiro.retiroDisponible();
                    log.debug("Global.MostrarBilletesDisponibles: "+Global.MostrarBilletesDisponibles);
                    log.debug("Trans_Retiro.RetiroDisponible: "+Trans_Retiro.RetiroDisponible);
                    // Refresh happens only when both flags are true, with RetiroDisponible read
                    // after calling retiroDisponible. When a coin dispenser is fitted, only
                    // MonedasDispoPEN is updated, and the PEN and USD note values keep their
                    // previous contents.
                    if ((Global.MostrarBilletesDisponibles) && Trans_Retiro.RetiroDisponible)
                    {
                      if (!Peripheral.HasCoinsDispenser)
                      {
                        Global.DenomDispoPEN = Dispensador.getDenomBillDispo("PEN");
                        Global.DenomDispoUSD = Dispensador.getDenomBillDispo("USD");
                      }
                      else
                      {
                        Global.MonedasDispoPEN = DispensadorMonedas.getMonedasDispo();
                      }
                      log.debug("Actualizacion de Denominaciones");
                    }
                    
                    // The card reset check runs on every pass. The receipt and coin-dispenser
                    // checks run only when Peripheral reports those devices.
                    Dispositivos.checkResetCommandCard();
                    if (Peripheral.HasReceipt)
                    {
                      Dispositivos.checkResetCommandReceipt();
                    }
                    if (Peripheral.HasCoinsDispenser)
                    {
                      Dispositivos.checkResetCommandCoinsDispenser();
                    }
                    
                    returnInt = WallMainLoop_Presentacion.execute();
                    // Result 0 triggers the Cliente_FinSesion handling. It then follows the same
                    // route back to recovery as every other non-1 result.
                    if(returnInt == 0)
                    {
                        WallManejo_Diario_Imprimir.execute("Cliente_FinSesion"); //Escribe y/o imprime mensajes de fin de sesión
                    }
                    if (returnInt==1)
                    {
                        returnValue = CMD_SUPERVISOR9;
                        DtgWallLog.trace ("Bucle Presentación: Return = " + returnInt);
                        DtgWallLog.debug ("End Bucle Presentación");
                    }
                    else
                    {
                        returnValue = CMD_RECUPERAMOS_SUSPEND1;
                        DtgWallLog.trace ("Bucle Presentación: Return = " + returnInt);
                        DtgWallLog.debug ("End Bucle Presentación");
                    }
                }
                catch (Exception exception)
                {
                    // An exception in the availability, device or presentation calls returns to
                    // recovery and skips Supervisor9.
                    DtgWallLog.trace ("Bucle Presentación: Return = " + returnInt);
                    DtgWallLog.debug ("Exception in Bucle Presentación");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_RECUPERAMOS_SUSPEND1;
                }

                return returnValue;

  }

  /**
   * Out-of-service work. Its result is only traced, and success or failure both lead to the second
   * state-3 check in Supervisor_10.
   */
  protected int Procesos_Pendientes5 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Procesos Pendientes");
                    
                    returnBoolean = WallMainLoop_ProcesosPendientes.execute();
                    returnValue = CMD_SUPERVISOR_10;
                    DtgWallLog.trace ("Procesos Pendientes: Return = " + returnBoolean);
                    DtgWallLog.debug ("End Procesos Pendientes");

                }
                catch (Exception exception)
                {
                    DtgWallLog.trace ("Procesos Pendientes: Return = " + returnBoolean);
                    DtgWallLog.debug ("Exception in Procesos Pendientes");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_SUPERVISOR_10;
                }

                return returnValue;

  }

  /**
   * Alive pacing: every out-of-service pass sleeps 200 ms. Alive7 then runs on the first pass,
   * when the timer is created with 30, and afterwards only when RetardoAlive has expired and been
   * restarted. Otherwise the cycle goes straight back to recovery.
   */
  protected int Timer_alive6 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Timer alive");
                    
                    Thread.sleep(200);
                    returnBoolean=false;
                    if (RetardoAlive == null)
                    {
                      RetardoAlive = new JamTimer(30);
                      returnBoolean=true;
                    }
                    else
                    {
                      if(RetardoAlive.expired())
                      {
                        RetardoAlive.restart();
                        returnBoolean=true;
                      }
                    }
                    
                    if (returnBoolean)
                    {
                        returnValue = CMD_ALIVE7;
                        DtgWallLog.debug ("End Timer alive");
                    }
                    else
                    {
                        returnValue = CMD_RECUPERAMOS_SUSPEND1;
                        DtgWallLog.debug ("End Timer alive");
                    }                    
                }
                catch (Exception exception)
                {
                    DtgWallLog.debug ("Exception in Timer alive");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_RECUPERAMOS_SUSPEND1;
                }

                return returnValue;

  }

  /**
   * Calls Peripheral.SystemService.alive. The outcome is only traced, and the loop returns to
   * recovery either way.
   */
  protected int Alive7 ()
  {

                int returnValue = 0;
               
                try
                {
                    DtgWallLog.debug ("Begin Alive");
                    
                    returnBoolean = Peripheral.SystemService.alive();
                    
                    returnValue = CMD_RECUPERAMOS_SUSPEND1;
                    DtgWallLog.trace ("Alive: Return = " + returnBoolean);
                    DtgWallLog.debug ("End Alive");

                }
                catch (Exception exception)
                {
                    DtgWallLog.trace ("Alive: Return = " + returnBoolean);
                    DtgWallLog.debug ("Exception in Alive");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_RECUPERAMOS_SUSPEND1;
                }

                return returnValue;

  }

  /**
   * First state-3 check, reached when the in-service check fails or throws. State 3 goes to
   * Supervisor3, and any other state or an exception goes to pending processes.
   */
  protected int Supervisor_8 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Supervisor?");
                    
                    returnBoolean=false;
                   if (EstadoAplicacion.getEstadoActual() == 3)
                    {
                     returnBoolean=true;
                    } 
                    
                    if (returnBoolean)
                    {
                        returnValue = CMD_SUPERVISOR3;
                        DtgWallLog.trace ("Supervisor?: Return = " + returnBoolean);
                        DtgWallLog.debug ("End Supervisor?");
                    }
                    else
                    {
                        returnValue = CMD_PROCESOS_PENDIENTES5;
                        DtgWallLog.trace ("Supervisor?: Return = " + returnBoolean);
                        DtgWallLog.debug ("End Supervisor?");
                    }                    
                }
                catch (Exception exception)
                {
                    DtgWallLog.trace ("Supervisor?: Return = " + returnBoolean);
                    DtgWallLog.debug ("Exception in Supervisor?");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_PROCESOS_PENDIENTES5;
                }

                return returnValue;

  }

  /**
   * Reached only when the presentation returns 1. It makes the same WallSupervisor_Principal call
   * as Supervisor3 and returns to recovery.
   */
  protected int Supervisor9 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Supervisor");
                    
                    WallSupervisor_Principal.execute();
                    
                    returnValue = CMD_RECUPERAMOS_SUSPEND1;
                    DtgWallLog.debug ("End Supervisor");

                }
                catch (Exception exception)
                {
                    DtgWallLog.debug ("Exception in Supervisor");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_RECUPERAMOS_SUSPEND1;
                }

                return returnValue;

  }

  /**
   * Repeats the state-3 check after pending processes have run, so a state 3 reached during them
   * goes to Supervisor3 within the same cycle. Otherwise, or on an exception, it goes to the alive
   * pacing step.
   */
  protected int Supervisor_10 ()
  {

                int returnValue = 0;

                try
                {
                    DtgWallLog.debug ("Begin Supervisor?");
                    
                    returnBoolean=false;
                   if (EstadoAplicacion.getEstadoActual() == 3)
                    {
                     returnBoolean=true;
                    } 
                    
                    if (returnBoolean)
                    {
                        returnValue = CMD_SUPERVISOR3;
                        DtgWallLog.trace ("Supervisor?: Return = " + returnBoolean);
                        DtgWallLog.debug ("End Supervisor?");
                    }
                    else
                    {
                        returnValue = CMD_TIMER_ALIVE6;
                        DtgWallLog.trace ("Supervisor?: Return = " + returnBoolean);
                        DtgWallLog.debug ("End Supervisor?");
                    }                    
                }
                catch (Exception exception)
                {
                    DtgWallLog.trace ("Supervisor?: Return = " + returnBoolean);
                    DtgWallLog.debug ("Exception in Supervisor?");
                    DtgJamLog.error("Wall Error", exception);
                    returnValue = CMD_TIMER_ALIVE6;
                }

                return returnValue;

  }

  }
