/*
 * Drives key loading as a step machine keyed on Global.FGlobal.EstadoClaves, where 0 means RKL is
 * still due, 1 means SIA is still due and 2 is set once SIA succeeds. executeWallVoid starts at
 * the pending checks, runs RKL and then SIA, and persists EstadoClaves through update() after each
 * outcome. A failed SIA goes back to RKL a limited number of times, tracked in the per-instance
 * Reintentos counter. An RKL failure, or too many retries, ends in the migration handler, which
 * may revert configuration, notify and restart. It can run inline through execute() or on its own
 * thread through executeRun().
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_Claves implements JamWall, Runnable
{

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Counts RKL retries after SIA failures. It starts at 0 for each instance and executeWallVoid
     * never resets it, so it only starts fresh when a new instance is built.
     */
    int Reintentos = 0;
    private static Logger log = LogUser.getLogger();
    // Local Command constants  
    protected static final int CMD_BEGINBRICK0 = 0;             
    /**
     * Step ids returned by the step methods and dispatched in executeWallVoid; -1 ends the loop.
     */
    protected static final int CMD_PROCESO_RKL1 = 1;            
    protected static final int CMD_PROCESO_SIA2 = 2;            
    protected static final int CMD_FIN_NO_OK3 = 3;              
    protected static final int CMD_FIN_OK4 = 4;                 
    protected static final int CMD_REINTENTAR_RKL_5 = 5;        
    protected static final int CMD_PENDIENTE_RKL6 = 6;          
    protected static final int CMD_PENDIENTE_SIA_7 = 7;         
    protected static final int CMD_EN_MIGRACIÓN_8 = 8;          


    /**
     * Returnboolean and Returnint hold the latest branch decision or sub-wall result, for routing
     * and trace lines only.
     */
    boolean Returnboolean;                                      
    int Returnint;                                              

    private static Logger DtgWallLog = Logger.getLogger(
    "WallTrace.WallGeneral_Claves");

    public WallGeneral_Claves()
    {
        DtgWallLog.debug("Executing constructor.");
    }    

    public void executeApplInit()
    {
      execute();
    }

    /**
     * Runs a full pass on the caller's thread, on a fresh instance; no outcome is returned, so
     * callers have to read EstadoClaves.
     */
    public static void execute()                                                      
    {
      WallGeneral_Claves Wall = new WallGeneral_Claves();

      DtgWallLog.debug("Begin execute");
      Wall.executeWallVoid();
      DtgWallLog.debug("End execute");
    }                                                                                 
    
    public void executeWallVoid()                                                     
    {
      DtgWallLog.debug("Begin executeWallVoid");
      // Both end steps, Fin_OK4 and Fin_no_OK3, return -1. The loop therefore ends the same way
      // after success or failure, and only the logs differ.
      int Command = CMD_BEGINBRICK0;
      do
      {
        switch(Command)
        {
          case CMD_BEGINBRICK0:                                                       
            DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
            Command = BeginBrick0();
          break;

          case CMD_PROCESO_RKL1:                                                      
            DtgWallLog.trace("executeWallVoid: Before Call : Proceso RKL");
            Command = Proceso_RKL1();
          break;

          case CMD_PROCESO_SIA2:                                                      
            DtgWallLog.trace("executeWallVoid: Before Call : Proceso SIA");
            Command = Proceso_SIA2();
          break;

          case CMD_FIN_NO_OK3:                                                        
            DtgWallLog.trace("executeWallVoid: Before Call : Fin no OK");
            Command = Fin_no_OK3();
          break;

          case CMD_FIN_OK4:                                                           
            DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
            Command = Fin_OK4();
          break;

          case CMD_REINTENTAR_RKL_5:                                                  
            DtgWallLog.trace("executeWallVoid: Before Call : Reintentar RKL?");
            Command = Reintentar_RKL_5();
          break;

          case CMD_PENDIENTE_RKL6:                                                    
            DtgWallLog.trace("executeWallVoid: Before Call : Pendiente RKL");
            Command = Pendiente_RKL6();
          break;

          case CMD_PENDIENTE_SIA_7:                                                   
            DtgWallLog.trace("executeWallVoid: Before Call : Pendiente SIA?");
            Command = Pendiente_SIA_7();
          break;
          
          case CMD_EN_MIGRACIÓN_8:                                                   
            DtgWallLog.trace("executeWallVoid: Before Call : En Migración?");
            Command = En_Migración_8();
        break;
        }
      } while (Command != -1);
      DtgWallLog.debug("End executeWallVoid");
    }                                                                                 

    public void run()                                                                 
    {
       DtgWallLog.debug("Begin run");
       executeWallVoid();
       DtgWallLog.debug("End run");
    }                                                                                 

    /**
     * Starts a pass on a new thread with a fresh instance and returns the already started thread,
     * so the caller can join it.
     */
    public static Thread executeRun()                                                 
    {
       WallGeneral_Claves Wall = new WallGeneral_Claves();

       DtgWallLog.debug("Begin executeRun");
       Thread WallThread = new Thread(Wall);
       WallThread.start();
       DtgWallLog.debug("End executeRun");
       return WallThread;
    }                                                                                 
    

    /**
     * Only logs, then always goes to the RKL pending check, which decides between RKL and SIA.
     */
    protected int BeginBrick0()                                                       
    {
      try 
      {
        DtgWallLog.debug("Begin BeginBrick");
        log.debug("Inicio");
        DtgWallLog.debug("End BeginBrick");
        return CMD_PENDIENTE_RKL6;
      }
      catch(Exception ReturnException)
      {
        DtgWallLog.debug("Exception in BeginBrick");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_PENDIENTE_RKL6;
      }
    }                                                                                 
    

    /**
     * On RKL success EstadoClaves becomes 1 and is saved, then SIA runs. On failure it is saved as
     * 0 and the migration handler runs.
     */
    protected int Proceso_RKL1()                                                      
    {
      try 
      {
        DtgWallLog.debug("Begin Proceso RKL");
        Returnboolean = WallGeneral_Claves_RKL.execute();
        if (Returnboolean) {
            Global.FGlobal.EstadoClaves = 1;
            Global.FGlobal.update();
        } else {
            Global.FGlobal.EstadoClaves = 0;
            Global.FGlobal.update();
        }       
        if (Returnboolean) { 
           DtgWallLog.trace("Proceso RKL: Return = "+Returnboolean);
           DtgWallLog.debug("End Proceso RKL");
           return CMD_PROCESO_SIA2;
        } else {
           DtgWallLog.trace("Proceso RKL: Return = "+Returnboolean);
           DtgWallLog.debug("End Proceso RKL");
           return CMD_EN_MIGRACIÓN_8;
        }
      }
      catch(Exception ReturnException)
      {
        DtgWallLog.trace("Proceso RKL: Return = "+Returnboolean);
        DtgWallLog.debug("Exception in Proceso RKL");
        DtgJamLog.error("Wall Error", ReturnException);
          // An exception from the RKL wall or from update() also goes to the migration handler.
          // EstadoClaves may then already have been changed in memory.
          return CMD_EN_MIGRACIÓN_8;
      }
    }                                                                                 
    
    /**
     * Only a return value of exactly 0 counts as SIA success. Any other value, or an exception,
     * leads to the retry decision, and EstadoClaves keeps its value of 1.
     */
    protected int Proceso_SIA2()                                                      
    {
      try 
      {
        DtgWallLog.debug("Begin Proceso SIA");
        Returnint = WallGeneral_Claves_SIA.execute();
        if (Returnint == 0) {
            Global.FGlobal.EstadoClaves = 2;
            Global.FGlobal.update();
        }
        if (Returnint == 0) { 
           DtgWallLog.trace("Proceso SIA: Return = "+Returnint);
           DtgWallLog.debug("End Proceso SIA");
           return CMD_FIN_OK4;
        } else {
           DtgWallLog.trace("Proceso SIA: Return = "+Returnint);
           DtgWallLog.debug("End Proceso SIA");
           return CMD_REINTENTAR_RKL_5;
        }
      }
      catch(Exception ReturnException)
      {
        DtgWallLog.trace("Proceso SIA: Return = "+Returnint);
        DtgWallLog.debug("Exception in Proceso SIA");
        DtgJamLog.error("Wall Error", ReturnException);
        return CMD_REINTENTAR_RKL_5;
      }
    }                                                                                 
    
    /**
     * Failure end step: no work besides logging.
     */
    protected int Fin_no_OK3()                                                        
    {
      try 
      {
        DtgWallLog.debug("Begin Fin no OK");
        
        DtgWallLog.debug("End Fin no OK");
        return -1;
      }
      catch(Exception ReturnException)
      {
        DtgWallLog.debug("Exception in Fin no OK");
        DtgJamLog.error("Wall Error", ReturnException);
        return -1;
      }
    }                                                                                 
    
    /**
     * Success end step: no work besides logging.
     */
    protected int Fin_OK4()                                                           
    {
      try 
      {
        DtgWallLog.debug("Begin Fin OK");

        DtgWallLog.debug("End Fin OK");

        return -1;
      }
      catch(Exception ReturnException)
      {
        DtgWallLog.debug("Exception in Fin OK");
        DtgJamLog.error("Wall Error", ReturnException);

        return -1;
      }
    }                                                                                 
    
    protected int Reintentar_RKL_5()                                                  
    {
      try 
      {
        DtgWallLog.debug("Begin Reintentar RKL?");
        Returnboolean = false;
        // A retry is allowed while Reintentos is 0, 1 or 2, and each one increments it. Trace: SIA
        // fails, 0 becomes 1, RKL runs; fails, 1 becomes 2; fails, 2 becomes 3; the fourth SIA
        // failure sees 3 and goes to the migration handler. That is at most three RKL reruns per
        // instance.
        if (Reintentos <= 2) {
            Returnboolean = true;
            Reintentos++;
        }
        if (Returnboolean) { 
           DtgWallLog.trace("Reintentar RKL?: Return = "+Returnboolean);
           DtgWallLog.debug("End Reintentar RKL?");
           return CMD_PROCESO_RKL1;
        } else {
           DtgWallLog.trace("Reintentar RKL?: Return = "+Returnboolean);
           DtgWallLog.debug("End Reintentar RKL?");
           return CMD_EN_MIGRACIÓN_8;
        }
      }
      catch(Exception ReturnException)
      {
        DtgWallLog.trace("Reintentar RKL?: Return = "+Returnboolean);
        DtgWallLog.debug("Exception in Reintentar RKL?");
        DtgJamLog.error("Wall Error", ReturnException);
          return CMD_EN_MIGRACIÓN_8;
      }
    }                                                                                 
    
    /**
     * EstadoClaves 0 means RKL has not completed, so RKL runs first; any other value moves on to
     * the SIA check.
     */
    protected int Pendiente_RKL6()                                                    
    {
      try 
      {
        DtgWallLog.debug("Begin Pendiente RKL");
        Returnboolean = false;
        if (Global.FGlobal.EstadoClaves == 0) {
            log.debug("Iniciamos proceso RKL");
            Returnboolean = true;
        }
        if (Returnboolean) { 
           DtgWallLog.trace("Pendiente RKL: Return = "+Returnboolean);
           DtgWallLog.debug("End Pendiente RKL");
           return CMD_PROCESO_RKL1;
        } else {
           DtgWallLog.trace("Pendiente RKL: Return = "+Returnboolean);
           DtgWallLog.debug("End Pendiente RKL");
           return CMD_PENDIENTE_SIA_7;
        }
      }
      catch(Exception ReturnException)
      {
        DtgWallLog.trace("Pendiente RKL: Return = "+Returnboolean);
        DtgWallLog.debug("Exception in Pendiente RKL");
        DtgJamLog.error("Wall Error", ReturnException);
          return CMD_PENDIENTE_SIA_7;
      }
    }                                                                                 
    
    /**
     * EstadoClaves 1 means RKL is done and SIA is still due. Any other value, such as 2 after a
     * completed SIA, ends successfully with no work.
     */
    protected int Pendiente_SIA_7()                                                   
    {
      try 
      {
        DtgWallLog.debug("Begin Pendiente SIA?");
        Returnboolean = false;
        if (Global.FGlobal.EstadoClaves == 1) {
            log.debug("Iniciamos proceso SIA");
            Returnboolean = true;
        }
        if (Returnboolean) { 
           DtgWallLog.trace("Pendiente SIA?: Return = "+Returnboolean);
           DtgWallLog.debug("End Pendiente SIA?");
           return CMD_PROCESO_SIA2;
        } else {
           DtgWallLog.trace("Pendiente SIA?: Return = "+Returnboolean);
           DtgWallLog.debug("End Pendiente SIA?");
           return CMD_FIN_OK4;
        }
      }
      catch(Exception ReturnException)
      {
        DtgWallLog.trace("Pendiente SIA?: Return = "+Returnboolean);
        DtgWallLog.debug("Exception in Pendiente SIA?");
        DtgJamLog.error("Wall Error", ReturnException);
          return CMD_FIN_OK4;
      }
    }                                                                                 
    
    /**
     * Always ends at the failure step, whether or not the migration block below ran.
     */
    protected int En_Migración_8()
    {
        try {
            DtgWallLog.debug("Begin En Migración?");
            Returnboolean = false;
            // Acts only when no migration is already marked pending and the migration check
            // reports one. Because the pending mark is set inside this block, later passes skip it
            // for as long as the mark stays set.
            if (!Global.getMigracionPendiente() && Global.comprobarMigracion()) {
                // The migration code is captured and then zeroed before anything else. Even if a
                // later step throws, it is consumed, and the pending mark is already set.
                int tmp = Global.Migracion;
                Global.Migracion = 0;
                EstadoAplicacion.actualizarEstado(2, 11, "MIGRACION PENDIENTE");
                Global.setMigracionPendiente(true);
                int paso = 6;
                boolean Reversion = false;
                Returnboolean = true; 
                    // Code 2 records a migration error and schedules a reversion. Code 4 records a
                    // reversion error and clears CargandoClaves. Other codes record no error text
                    // but still take the flag-directory cleanup and the restart below.
                    if (tmp == 2){
                        Trans_VoucherDigital.EstadoMigracion = "ERROR MIGRACIÓN";
                        Trans_VoucherDigital.DetalleError = "Error durante la carga de llaves. El cajero se revertirá a SIA";
                        Reversion = true;
                    } else if(tmp == 4){
                        Trans_VoucherDigital.EstadoMigracion = "ERROR REVERSIÓN";
                        Trans_VoucherDigital.DetalleError = "Error durante la carga de llaves. Revisar cajero...!";
                        Global.CargandoClaves = false;
                    }
                    // The flag directory is cleared for every code except 4. The reversion file is
                    // written further down, after this cleanup, so the cleanup does not remove it.
                    if (tmp != 4){
                        Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);
                    }
                    if (Reversion) {
                                String Path = "../Ficheros/Flag/";
                                String FileName = "ReversionPendiente2.dat";
                                Util_Translator.crearArchivo(Path, FileName);
                                log.debug("REVERSION PENDIENTE... GENERADO FICHERO " + FileName);
                                // The marker file holds the step number 6 as text.
                                Util_Translator.escribirArchivo("../Ficheros/Flag/" + FileName, "" + paso);
                                
                                //COPIA ARCHIVO DE CONFIGURACIÓN
                                String origen = "..\\JamAppl\\JamConfigureServiceTcpIpConfigurator_BK.ini";
                                // Restores the backup TCP/IP configurator settings over the active
                                // file; the copy result is only logged.
                                String destino = "..\\JamAppl\\JamConfigureServiceTcpIpConfigurator.ini";  
                                log.debug("**Copiando archivos** Origen: " + origen + " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo(origen, destino));
                                
                                //CAMBIO LA DIRECCIÓN RKL EN EL REGEDIT (REVERSIÓN!)
                                log.debug("Realizando el cambio de RKL en Regedit - REVERSION");
                                // Runs the reversion batch script and blocks until it exits. The
                                // exit code is only logged. A failure to start the script, or an
                                // interrupted wait, throws and skips the notification, the state
                                // reset and the restart.
                                ProcessBuilder pb = new ProcessBuilder("C:\\Ficheros\\Temp\\ChangeRKLReversion.bat");
                                Process proceso = pb.start();
                                int ReturnCode = proceso.waitFor();
                                log.debug("Despues de cambio de direccion RKL: " + ReturnCode);
                    }
                // The notification is sent only while the counter is below 1. Since the counter is
                // incremented right after, it goes out once for as long as the counter is not
                // reset.
                if (Global.ReintentosEnvioCorreo < 1) { 
                    WallMainLoop_Migracion_EnvioNotificacion.execute();
                    Global.ReintentosEnvioCorreo = Global.ReintentosEnvioCorreo + 1;
                }
                // Resets EstadoClaves to 0, so the next pass starts again at RKL.
                Global.FGlobal.EstadoClaves = 0;
                log.debug("File Global update? " + Global.FGlobal.update());
                // Code 4 is the only case without a restart; every other code restarts the machine
                // with a reason text.
                if(tmp != 4){
                WallManejo_ReinicioCajero.execute("POR MIGRACION - PASA A REVERSION");   
                }
            }
            DtgWallLog.trace("En Migración?: Return = "+Returnboolean);
            DtgWallLog.debug("End En Migración?");
            return CMD_FIN_NO_OK3;

        } catch(Exception ReturnException) {
            DtgWallLog.trace("En Migración?: Return = "+Returnboolean);
            DtgWallLog.debug("Exception in En Migración?");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_NO_OK3;
        }
    }
}
