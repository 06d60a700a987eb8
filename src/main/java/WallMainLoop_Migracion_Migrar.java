/*
 * Runs a cash-device migration as a loop of numbered steps, where each step method returns the
 * code of the next step or -1 to stop. Init moves on to the counters-and-devices path only if the
 * machine has a dispenser, coin dispenser or note deposit; otherwise it goes straight to Fin En
 * Servicio. Dispensador and Aceptador each decide on their result whether the flow goes on or goes
 * to Envio correo. The instance fields AServicio and Returnboolean carry results between steps,
 * and the static Global.Migracion value selects which extra work each step does.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Migration flow run as a state machine: Init, Antes-Mostrar Contadores, Dispensador, Aceptador,
 * Procesos Adicionales, Después-Mostrar Contadores, Set datos notificación, Envio correo, then Fin
 * En Servicio or Reiniciar ATM. Each step catches its own exceptions and goes on to a next
 * step.
 */
public class WallMainLoop_Migracion_Migrar  implements JamWall
{
    /**
     * Each step's catch block logs its exception here, apart from the step traces written to
     * DtgWallLog.
     */
    private static Logger DtgJamLog = Logger.getLogger ( "ApplExceptions" );
    final int SERVICIO_APPL = 0;
    final int REINICIO_WINDOWS = 1;
    final int REINICIO_APPL = 2;
    
    int ProcesoARealizar = REINICIO_WINDOWS; // 1 Reiniciar windows    2 Reiniciar aplicación
    
    /**
     * Used for the business messages of the migration (final state, file copy results,
     * notification data), not for the step-by-step trace.
     */
    private static Logger log = LogUser.getLogger();
    String origen = "";
    String destino = "";
    
    /**
     * Reset to false by BeginBrick0 and set only from the Procesos Adicionales result, so Envio
     * correo sends the machine back to service only when that step ran and returned true.
     */
    boolean AServicio = false;
    /**
     * Step codes read by the switch in executeWallVoid; every step method returns one of these or
     * -1, which ends the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN_EN_SERVICIO1 = 1;
    protected static final int CMD_ACEPTADOR2 = 2;
    protected static final int CMD_DISPENSADOR3 = 3;
    protected static final int CMD_INIT4 = 4;
    protected static final int CMD_PROCESOS_ADICIONALES5 = 5;
    protected static final int CMD_ENVIO_CORREO6 = 6;
    protected static final int CMD_REINICIAR_ATM7 = 7;
    protected static final int CMD_SET_DATOS_NOTIFICACIÓN8 = 8;
    protected static final int CMD_ANTES_MOSTRAR_CONTADORES9 = 9;
    protected static final int CMD_DESPUÉS_MOSTRAR_CONTADORES10 = 10;
    /**
     * Shared by the steps as the last sub-flow result; a catch block traces whatever value the
     * last assignment left, which may belong to an earlier step if the current call threw before
     * assigning.
     */
    boolean Returnboolean;
    private static Logger DtgWallLog = Logger.getLogger ( "WallTrace.WallMainLoop_Migracion_Migrar" );
    public WallMainLoop_Migracion_Migrar ()
    {
        DtgWallLog.debug ( "Executing constructor." );
    }
    /**
     * Delegates to the static execute, so the run uses a new instance rather than this one.
     */
    public void executeApplInit ()
    {
        execute();
    }
    
    /**
     * A fresh instance per call means AServicio, Returnboolean and the path fields start from
     * their initial values on every run.
     */
    public static void execute ()
    {
        WallMainLoop_Migracion_Migrar Wall = new WallMainLoop_Migracion_Migrar ();
        DtgWallLog.debug ( "Begin execute" );
        Wall.executeWallVoid();
        DtgWallLog.debug ( "End execute" );
    }
    public void executeWallVoid ()
    {
        DtgWallLog.debug ( "Begin executeWallVoid" );
        // Starting at BeginBrick0 guarantees the shared flags are reset before Init reads device
        // and migration state.
        int Command = CMD_BEGINBRICK0;
        do
        {
            switch ( Command )
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace ( "executeWallVoid: Before Call : BeginBrick" );
                    Command = BeginBrick0();
                    break;
                case CMD_FIN_EN_SERVICIO1:
                    DtgWallLog.trace ( "executeWallVoid: Before Call : Fin En Servicio" );
                    Command = Fin_En_Servicio1();
                    break;
                case CMD_ACEPTADOR2:
                    DtgWallLog.trace ( "executeWallVoid: Before Call : Aceptador" );
                    Command = Aceptador2();
                    break;
                case CMD_DISPENSADOR3:
                    DtgWallLog.trace ( "executeWallVoid: Before Call : Dispensador" );
                    Command = Dispensador3();
                    break;
                case CMD_INIT4:
                    DtgWallLog.trace ( "executeWallVoid: Before Call : Init" );
                    Command = Init4();
                    break;
                case CMD_PROCESOS_ADICIONALES5:
                    DtgWallLog.trace ( "executeWallVoid: Before Call : Procesos Adicionales" );
                    Command = Procesos_Adicionales5();
                    break;
                case CMD_ENVIO_CORREO6:
                    DtgWallLog.trace ( "executeWallVoid: Before Call : Envio correo" );
                    Command = Envio_correo6();
                    break;
                case CMD_REINICIAR_ATM7:
                    DtgWallLog.trace ( "executeWallVoid: Before Call : Reiniciar ATM" );
                    Command = Reiniciar_ATM7();
                    break;
                case CMD_SET_DATOS_NOTIFICACIÓN8:
                    DtgWallLog.trace ( "executeWallVoid: Before Call : Set datos notificación" );
                    Command = Set_datos_notificación8();
                    break;
                case CMD_ANTES_MOSTRAR_CONTADORES9:
                    DtgWallLog.trace ( "executeWallVoid: Before Call : Antes-Mostrar Contadores" );
                    Command = Antes_Mostrar_Contadores9();
                    break;
                case CMD_DESPUÉS_MOSTRAR_CONTADORES10:
                    DtgWallLog.trace ( "executeWallVoid: Before Call : Después-Mostrar Contadores" );
                    Command = Después_Mostrar_Contadores10();
                    break;
            }
        } while ( Command != -1 );
        DtgWallLog.debug ( "End executeWallVoid" );
    }
    /**
     * Always continues to Init, whether or not the reset throws.
     */
    protected int BeginBrick0 ()
    {
        try
        {
            DtgWallLog.debug ( "Begin BeginBrick" );
            // The screen flag stays false for the whole migration and is set back to true only in
            // Fin_En_Servicio1, so a run that ends in Reiniciar ATM leaves it false.
            Supervisor.MostarPantalla = false;
            
            AServicio = false;
            
            DtgWallLog.debug ( "End BeginBrick" );
            return CMD_INIT4;
        } catch ( Exception ReturnException )
        {
            DtgWallLog.debug ( "Exception in BeginBrick" );
            DtgJamLog.error ( "Wall Error", ReturnException );
            return CMD_INIT4;
        }
    }
    /**
     * Terminal step for a finished or not-needed migration: it clears the pending-migration state
     * and sets Global.Migracion to 0, so later reads of that value no longer select any migration
     * work.
     */
    protected int Fin_En_Servicio1 ()
    {
        try
        {
            DtgWallLog.debug ( "Begin Fin En Servicio" );
            Global.setMigracionPendiente ( false );
            Global.Migracion = 0;
            Supervisor.MostarPantalla = true;
            
            log.debug ( "FIN DE LA MIGRACION. APLICACION PASARA A EN SERVICIO" );
            
            DtgWallLog.debug ( "End Fin En Servicio" );
            return -1;
        } catch ( Exception ReturnException )
        {
            DtgWallLog.debug ( "Exception in Fin En Servicio" );
            DtgJamLog.error ( "Wall Error", ReturnException );
            return -1;
        }
    }
    /**
     * Reached only after a true Dispensador result; true continues to Procesos Adicionales, while
     * false or an exception jumps to Envio correo with AServicio still false, which then leads to
     * Reiniciar ATM.
     */
    protected int Aceptador2 ()
    {
        try
        {
            DtgWallLog.debug ( "Begin Aceptador" );
            Returnboolean = WallMainLoop_Migracion_Aceptador.execute();
            if ( Returnboolean )
            {
                DtgWallLog.trace ( "Aceptador: Return = " + Returnboolean );
                DtgWallLog.debug ( "End Aceptador" );
                return CMD_PROCESOS_ADICIONALES5;
            } else
            {
                DtgWallLog.trace ( "Aceptador: Return = " + Returnboolean );
                DtgWallLog.debug ( "End Aceptador" );
                return CMD_ENVIO_CORREO6;
            }
        } catch ( Exception ReturnException )
        {
            DtgWallLog.trace ( "Aceptador: Return = " + Returnboolean );
            DtgWallLog.debug ( "Exception in Aceptador" );
            DtgJamLog.error ( "Wall Error", ReturnException );
            return CMD_ENVIO_CORREO6;
        }
    }
    /**
     * First device step after the counters; true goes on to Aceptador, while false or an exception
     * skips the remaining device work and goes to Envio correo.
     */
    protected int Dispensador3 ()
    {
        try
        {
            DtgWallLog.debug ( "Begin Dispensador" );
            Returnboolean = WallMainLoop_Migracion_Dispensador.execute();
            if ( Returnboolean )
            {
                DtgWallLog.trace ( "Dispensador: Return = " + Returnboolean );
                DtgWallLog.debug ( "End Dispensador" );
                return CMD_ACEPTADOR2;
            } else
            {
                DtgWallLog.trace ( "Dispensador: Return = " + Returnboolean );
                DtgWallLog.debug ( "End Dispensador" );
                return CMD_ENVIO_CORREO6;
            }
        } catch ( Exception ReturnException )
        {
            DtgWallLog.trace ( "Dispensador: Return = " + Returnboolean );
            DtgWallLog.debug ( "Exception in Dispensador" );
            DtgJamLog.error ( "Wall Error", ReturnException );
            return CMD_ENVIO_CORREO6;
        }
    }
    /**
     * Decides whether there is anything to migrate and, for Global.Migracion 1, prepares the files
     * used by the later steps.
     */
    protected int Init4 ()
    {
        try
        {
            DtgWallLog.debug ( "Begin Init" );
            Returnboolean = false;  //Sin dispensador, dispensador de monedas ni depósito de billetes no hay nada que migrar
            
            // With none of the three cash devices the Temp and Flag directories are emptied and
            // the flow ends in service without touching counters.
            if(!Peripheral.HasDispenser && !Peripheral.HasCoinsDispenser && !Peripheral.HasNotesDeposit) {
                //se vacían los directorios temporal y de flags
                Util_Translator.eliminarDirectorio("../Ficheros/Temp", false); //No eliminar el directorio completo, es el directorio base
                Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);//No eliminar el directorio completo, es el directorio base
            }else{
                // Set before the Migracion 1 work so that an exception from the deletes or copies
                // still routes the catch block to Antes-Mostrar Contadores.
                Returnboolean = true;
                
                // Only Migracion 1 clears the saved dispense and accept info and takes the copies;
                // other values with devices present go on to the counters step without this
                // preparation.
                if(Global.Migracion == 1) {
                    //Se borra la información guardada de dispensación y aceptación
                    Dispensador.deleteFileDispenseInfo();
                    DispensadorMonedas.deleteFileDispenseInfo();
                    Ingresador.deleteFileAcceptedInfo();
                    
                    // The copy itself runs inside the log.debug argument, which Java evaluates
                    // before the call, so it happens even when debug logging is off; moving it
                    // behind a log-level check would skip the copy.
                    origen = "..\\Ficheros\\TotalesSIA.dat";
                    destino = "..\\Ficheros\\Temp\\TotalesSIA.dat";
                    
                    //Se copia el archivo bajo la ruta de ficheros temporales
                    log.debug("**Copiando archivos** Origen: " + origen +  " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo(origen, destino));
                    
                    origen = "..\\Ficheros\\CashInfo.dat";
                    destino = "..\\Ficheros\\Temp\\CashInfo.dat";
                    //Se copia el archivo bajo la ruta de ficheros temporales
                    log.debug("**Copiando archivos** Origen: " + origen +  " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo(origen, destino));
                    
                    // This backup lands beside the original in the JamAppl directory, not under
                    // Temp like the two data files.
                    origen = "..\\JamAppl\\JamConfigureServiceTcpIpConfigurator.ini";
                    destino = "..\\JamAppl\\JamConfigureServiceTcpIpConfigurator_BK.ini";
                    //Se hace una copia de respaldo del archivo de configuración TcpIp
                    log.debug("**Copiando archivos** Origen: " + origen +  " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo(origen, destino));
                }
            }
            
            if(Returnboolean)
            {
                DtgWallLog.trace ( "Init: Return = " + Returnboolean );
                DtgWallLog.debug ( "End Init" );
                return CMD_ANTES_MOSTRAR_CONTADORES9;
            } else
            {
                DtgWallLog.trace ( "Init: Return = " + Returnboolean );
                DtgWallLog.debug ( "End Init" );
                return CMD_FIN_EN_SERVICIO1;
            }
        } catch ( Exception ReturnException )
        {
            DtgWallLog.trace ( "Init: Return = " + Returnboolean );
            DtgWallLog.debug ( "Exception in Init" );
            DtgJamLog.error ( "Wall Error", ReturnException );
            // Example: if eliminarDirectorio throws, Returnboolean is still false and the flow
            // ends in service; if a copy in the Migracion 1 block throws, it is already true and
            // the flow goes on to the counters.
            return Returnboolean ? CMD_ANTES_MOSTRAR_CONTADORES9 : CMD_FIN_EN_SERVICIO1;
        }
    }
    /**
     * Always continues to Después-Mostrar Contadores; on an exception AServicio keeps its earlier
     * value, which is false from BeginBrick0.
     */
    protected int Procesos_Adicionales5 ()
    {
        try
        {
            DtgWallLog.debug ( "Begin Procesos Adicionales" );
            // Its result is what later lets Envio correo choose between returning to service and
            // restarting.
            Returnboolean = WallMainLoop_Migracion_ProcesosAdicionales.execute();
            
            AServicio = Returnboolean;  //Si retorna true, la maquina pasará a en servicio
            DtgWallLog.trace ( "Procesos Adicionales: Return = " + Returnboolean );
            DtgWallLog.debug ( "End Procesos Adicionales" );
            return CMD_DESPUÉS_MOSTRAR_CONTADORES10;
        } catch ( Exception ReturnException )
        {
            DtgWallLog.trace ( "Procesos Adicionales: Return = " + Returnboolean );
            DtgWallLog.debug ( "Exception in Procesos Adicionales" );
            DtgJamLog.error ( "Wall Error", ReturnException );
            return CMD_DESPUÉS_MOSTRAR_CONTADORES10;
        }
    }
    /**
     * The notification is sent on every path that reaches here, including Dispensador or Aceptador
     * failures; an exception while sending always leads to Reiniciar ATM, even when AServicio is
     * true.
     */
    protected int Envio_correo6 ()
    {
        try
        {
            DtgWallLog.debug ( "Begin Envio correo" );
            WallMainLoop_Migracion_EnvioNotificacion.execute();
            if(AServicio)
            {
                DtgWallLog.debug ( "End Envio correo" );
                return CMD_FIN_EN_SERVICIO1;
            }else
            {
                DtgWallLog.debug ( "End Envio correo" );
                return CMD_REINICIAR_ATM7;
            }
        } catch ( Exception ReturnException )
        {
            DtgWallLog.debug ( "Exception in Envio correo" );
            DtgJamLog.error ( "Wall Error", ReturnException );
            return CMD_REINICIAR_ATM7;
        }
    }
    /**
     * Terminal step; the loop ends after the restart call whatever it returns or throws, and the
     * migration-pending state is left as it was.
     */
    protected int Reiniciar_ATM7 ()
    {
        try
        {
            DtgWallLog.debug ( "Begin Reiniciar ATM" );
            DtgWallLog.trace ( "Reiniciar ATM: Parameter 1 = POR MIGRACION" );
            // The text passed here is the reason handed to the restart flow.
            Returnboolean = WallManejo_ReinicioCajero.execute("POR MIGRACION");
            DtgWallLog.trace ( "Reiniciar ATM: Return = " + Returnboolean );
            DtgWallLog.debug ( "End Reiniciar ATM" );
            return -1;
        } catch ( Exception ReturnException )
        {
            DtgWallLog.trace ( "Reiniciar ATM: Return = " + Returnboolean );
            DtgWallLog.debug ( "Exception in Reiniciar ATM" );
            DtgJamLog.error ( "Wall Error", ReturnException );
            return -1;
        }
    }
    
    /**
     * Chooses between notifying and restarting from Global.Migracion alone: for example 2 or 4
     * lead to Envio correo, while 1 or 3 lead straight to Reiniciar ATM without a notification.
     */
    protected int Set_datos_notificación8 ()
    {
        try
        {
            DtgWallLog.debug ( "Begin Set datos notificación" );
            // The value of Migracion is read after the device and extra-process steps, so any
            // change those flows made to it is what decides here.
            Returnboolean = Global.Migracion == 2         ||
                    Global.Migracion == 4;
            
            //Se marca la migración como realizada y se limpia el detalle del error
            if(Returnboolean){
                Trans_VoucherDigital.EstadoMigracion = "MIGRADO";
                Trans_VoucherDigital.DetalleError = "";
            }
            // Logged on both branches so the state left by earlier steps is visible even when it
            // was not overwritten here.
            log.debug("Trans_VoucherDigital.EstadoMigracion: " + Trans_VoucherDigital.EstadoMigracion);
            log.debug("Trans_VoucherDigital.DetalleError: " + Trans_VoucherDigital.DetalleError);
            
            
            if(Returnboolean){
                DtgWallLog.trace ( "Set datos notificación: Return = " + Returnboolean );
                DtgWallLog.debug ( "End Set datos notificación" );
                return CMD_ENVIO_CORREO6;
            }else
            {
                DtgWallLog.trace ( "Set datos notificación: Return = " + Returnboolean );
                DtgWallLog.debug ( "End Set datos notificación" );
                return CMD_REINICIAR_ATM7;
            }
        } catch ( Exception ReturnException )
        {
            DtgWallLog.trace ( "Set datos notificación: Return = " + Returnboolean );
            DtgWallLog.debug ( "Exception in Set datos notificación" );
            DtgJamLog.error ( "Wall Error", ReturnException );
            return CMD_REINICIAR_ATM7;
        }
    }
    
    /**
     * Always continues to Dispensador; counter printing and the host totals query run before the
     * device work only for Migracion 1.
     */
    protected int Antes_Mostrar_Contadores9 ()
    {
        try
        {
            DtgWallLog.debug ( "Begin Antes-Mostrar Contadores" );
            
            if(Global.Migracion == 1) {
                WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly.execute();
                WallSupervisor_Contabilidad_ConsultaTotalesHost.execute();
            }
            DtgWallLog.debug ( "End Antes-Mostrar Contadores" );
            return CMD_DISPENSADOR3;
        } catch ( Exception ReturnException )
        {
            DtgWallLog.debug ( "Exception in Antes-Mostrar Contadores" );
            DtgJamLog.error ( "Wall Error", ReturnException );
            return CMD_DISPENSADOR3;
        }
    }
    /**
     * Mirrors the earlier counters step but runs the same two reports only for Migracion 2, after
     * the devices and extra processes; it always continues to Set datos notificación.
     */
    protected int Después_Mostrar_Contadores10 ()
    {
        try
        {
            DtgWallLog.debug ( "Begin Después-Mostrar Contadores" );
            
            if(Global.Migracion == 2) {
                WallSupervisor_Contabilidad_Dispensador_ContadoresPrintOnly.execute();
                WallSupervisor_Contabilidad_ConsultaTotalesHost.execute();
            }
            DtgWallLog.debug ( "End Después-Mostrar Contadores" );
            return CMD_SET_DATOS_NOTIFICACIÓN8;
        } catch ( Exception ReturnException )
        {
            DtgWallLog.debug ( "Exception in Después-Mostrar Contadores" );
            DtgJamLog.error ( "Wall Error", ReturnException );
            return CMD_SET_DATOS_NOTIFICACIÓN8;
        }
    }
}
