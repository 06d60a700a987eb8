/*
 * Runs the final stage of a migration or reversion as a state machine: executeWallVoid keeps
 * calling one brick method, and each brick returns the command code of the next one until a brick
 * returns -1. Global.Migracion picks the route. In states 2 and 4 the bricks write
 * ServicioAppl.dat, pick a process from the flag files in ../Ficheros/Flag, clear the Temp and
 * Flag folders, wait five seconds and end either in service or in restart. In any other state they
 * copy configuration and counter files out of ../Ficheros/Temp, run a batch file for state 1 or 3,
 * set Global.FGlobal.EstadoClaves to 0, and write the second-part pending flag; if a step fails,
 * they record a reversion and notification data instead. The fields ProcesoARealizar, paso and
 * Returnboolean carry results from one brick to a later one, and ReturnWall is true only on the
 * in-service ending; execute returns it.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.apache.log4j.Logger;

public class WallMainLoop_Migracion_ProcesosAdicionales implements JamWall {

    /**
     * Every brick logs the exceptions it catches here, with the stack trace, before it returns its
     * fallback command code.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();

    //<editor-fold defaultstate="collapsed" desc="Enumeraciones">    
    final int SERVICIO_APPL = 0;
    /**
     * Set_Proceso2 stores one of these three codes in ProcesoARealizar. Selc__Proceso5 only
     * separates SERVICIO_APPL (0) from the other two, and both of those lead to the restart
     * ending.
     */
    final int REINICIO_WINDOWS = 1;
    final int REINICIO_APPL = 2;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Decleraion de Variables">
    int ProcesoARealizar = 1;
    /**
     * ProcesoARealizar above starts as REINICIO_WINDOWS, but Selc__Proceso5 reads it only after
     * Set_Proceso2 has overwritten it. The origen and destino fields are shadowed by locals of the
     * same name in Cambio_de_config_7 and Set_datos_notificación13, so they keep their empty
     * values.
     */
    String origen = "";
    String destino = "";
    /**
     * Marks how far the configuration route got: 3 in Cambio_de_config_7, 4 in Pedir_RKL8, 5 in
     * Eliminar_Ficheros10 and 6 in Crear_Fichero_2da_parte9. Set_datos_notificación13 writes the
     * value into ReversionPendiente.dat.
     */
    int paso = 0;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Decleracion de constantes">
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Each brick returns one of these codes to choose the next brick, or -1 to stop the loop. The
     * number at the end of each name equals its value.
     */
    protected static final int CMD_ACCIÓN_A_REALIZAR1 = 1;
    protected static final int CMD_SET_PROCESO2 = 2;
    protected static final int CMD_ESPERA__5_SEG_3 = 3;
    protected static final int CMD_ELIMINAR_FICHEROS24 = 4;
    protected static final int CMD_SELC__PROCESO5 = 5;
    protected static final int CMD_FIN_EN_SERVICIO__TRUE_6 = 6;
    protected static final int CMD_CAMBIO_DE_CONFIG_7 = 7;
    protected static final int CMD_PEDIR_RKL8 = 8;
    protected static final int CMD_CREAR_FICHERO_2DA_PARTE9 = 9;
    protected static final int CMD_ELIMINAR_FICHEROS10 = 10;
    protected static final int CMD_ESTADO_DE_MIGRACIÓN11 = 11;
    protected static final int CMD_FIN_REINICIO__FALSE_12 = 12;
    protected static final int CMD_SET_DATOS_NOTIFICACIÓN13 = 13;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Constructor">
    boolean Returnboolean;
    /**
     * Set_Proceso2 sets Returnboolean to true only when it finds a flag. Cambio_de_config_7 and
     * Pedir_RKL8 overwrite it with their own results, and those results decide where they branch.
     * Returnint keeps the value a branching brick tested, so that it can be traced.
     */
    int Returnint;
    /**
     * Starts as false. Fin_En_Servicio__true_6 is the only place that sets it to true, so any
     * ending other than the in-service one returns false.
     */
    boolean ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallMainLoop_Migracion_ProcesosAdicionales");

    public WallMainLoop_Migracion_ProcesosAdicionales() {
        DtgWallLog.debug("Executing constructor.");
    }
    //</editor-fold>

    @Override
    public void executeApplInit() {
        // The boolean result of execute is dropped here, so this entry point only runs the steps
        // for their side effects.
        execute();
    }

    /**
     * A new instance is built on each call, so ProcesoARealizar, paso, Returnboolean and
     * ReturnWall start from their initial values on every run.
     */
    public static boolean execute() {
        WallMainLoop_Migracion_ProcesosAdicionales Wall = new WallMainLoop_Migracion_ProcesosAdicionales();
        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }

    //<editor-fold defaultstate="collapsed" desc="Bucle Principal">    
    public boolean executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // The run always begins at BeginBrick0, which hands over to Estado_de_migración11 to
        // choose the route.
        int Command = CMD_BEGINBRICK0;

        // The switch only dispatches: each case calls one brick and stores the code it returns.
        // The loop repeats until a brick returns -1, which only Fin_En_Servicio__true_6 and
        // Fin_reinicio__false_12 do.
        do {
            switch (Command) {
                //<editor-fold defaultstate="collapsed" desc="BeginBrick">
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Acción a realizar">
                case CMD_ACCIÓN_A_REALIZAR1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Acción a realizar");
                    Command = Acción_a_realizar1();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Set Proceso">
                case CMD_SET_PROCESO2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set Proceso");
                    Command = Set_Proceso2();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Espera (5 seg)">
                case CMD_ESPERA__5_SEG_3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Espera (5 seg)");
                    Command = Espera__5_seg_3();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Eliminar Ficheros2">
                case CMD_ELIMINAR_FICHEROS24:
                    DtgWallLog.trace("executeWallVoid: Before Call : Eliminar Ficheros2");
                    Command = Eliminar_Ficheros24();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Selc. Proceso">
                case CMD_SELC__PROCESO5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Selc. Proceso");
                    Command = Selc__Proceso5();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Fin En Servicio (true)">
                case CMD_FIN_EN_SERVICIO__TRUE_6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin En Servicio (true)");
                    Command = Fin_En_Servicio__true_6();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Cambio de config.">
                case CMD_CAMBIO_DE_CONFIG_7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Cambio de config.");
                    Command = Cambio_de_config_7();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Pedir RKL">
                case CMD_PEDIR_RKL8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Pedir RKL");
                    Command = Pedir_RKL8();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Crear Fichero 2da parte">
                case CMD_CREAR_FICHERO_2DA_PARTE9:
                    DtgWallLog.trace("executeWallVoid: Before Call : Crear Fichero 2da parte");
                    Command = Crear_Fichero_2da_parte9();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Eliminar Ficheros">
                case CMD_ELIMINAR_FICHEROS10:
                    DtgWallLog.trace("executeWallVoid: Before Call : Eliminar Ficheros");
                    Command = Eliminar_Ficheros10();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Estado de migración">
                case CMD_ESTADO_DE_MIGRACIÓN11:
                    DtgWallLog.trace("executeWallVoid: Before Call : Estado de migración");
                    Command = Estado_de_migración11();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Fin reinicio (false)">
                case CMD_FIN_REINICIO__FALSE_12:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin reinicio (false)");
                    Command = Fin_reinicio__false_12();
                    break;
                //</editor-fold>
                //<editor-fold defaultstate="collapsed" desc="Set datos notificación">
                case CMD_SET_DATOS_NOTIFICACIÓN13:
                    DtgWallLog.trace("executeWallVoid: Before Call : Set datos notificación");
                    Command = Set_datos_notificación13();
                    break;
                //</editor-fold>
                default:
                    // An unlisted code leaves Command unchanged, so the loop would repeat without
                    // calling anything. For that reason every brick returns one of the listed
                    // codes or -1.
                    break;
            }
        } while (Command != -1);

        // Reached only after -1. ReturnWall holds whatever the ending brick set, and is false if
        // the service ending was never reached.
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;
    }
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Metodos de cada brick">
    /*@ Brick ID = BeginBrick
     @ Command code: 0 @*/
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            // Turns off Supervisor.MostarPantalla for the whole run. Only Fin_En_Servicio__true_6
            // turns it back on, so a run that ends in restart leaves it false.
            Supervisor.MostarPantalla = false;
            DtgWallLog.debug("End BeginBrick");
            // The route is chosen next whether or not the flag assignment threw.
            return CMD_ESTADO_DE_MIGRACIÓN11;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESTADO_DE_MIGRACIÓN11;
        }
    }

    /*@ Brick ID = Acción a realizar
     @ Command code: 1 @*/
    protected int Acción_a_realizar1() {
        try {
            DtgWallLog.debug("Begin Acción a realizar");

            log.debug("MIGRACION PENDIENTE... GENERADO FICHERO ServicioAppl.dat");
            // Creates the service flag that Set_Proceso2 tests last, so that check finds at least
            // this flag even when neither restart flag is present.
            Util_Translator.crearArchivo("../Ficheros/Flag/", "ServicioAppl.dat");

            DtgWallLog.trace("Acción a realizar: Return = " + Returnboolean);
            DtgWallLog.debug("End Acción a realizar");
            return CMD_SET_PROCESO2;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Acción a realizar: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Acción a realizar");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SET_PROCESO2;
        }
    }

    /*@ Brick ID = Set Proceso
     @ Command code: 2 @*/
    protected int Set_Proceso2() {
        try {
            DtgWallLog.debug("Begin Set Proceso");

            // The checks run in priority order and only the first flag found counts. For example,
            // if both ReinicioAppl.dat and ServicioAppl.dat exist, ProcesoARealizar becomes
            // REINICIO_APPL.
            if (new File("../Ficheros/Flag/ReinicioWindows.dat").exists()) {
                log.debug("DETECTADO FLAG ReinicioWindows.dat");
                ProcesoARealizar = REINICIO_WINDOWS;
                Returnboolean = true;
            } else if (new File("../Ficheros/Flag/ReinicioAppl.dat").exists()) {
                log.debug("DETECTADO FLAG ReinicioAppl.dat");
                ProcesoARealizar = REINICIO_APPL;
                Returnboolean = true;
            } else if (new File("../Ficheros/Flag/ServicioAppl.dat").exists()) {
                log.debug("DETECTADO FLAG ServicioAppl.dat");
                ProcesoARealizar = SERVICIO_APPL;
                Returnboolean = true;
            }

            // If no flag was found, the code goes back to Acción_a_realizar1 to create
            // ServicioAppl.dat and then checks again. These two bricks take turns until one of the
            // flags is seen.
            if (Returnboolean) {
                DtgWallLog.debug("End Set Proceso");
                return CMD_ELIMINAR_FICHEROS24;
            } else {
                DtgWallLog.debug("End Set Proceso");
                return CMD_ACCIÓN_A_REALIZAR1;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Set Proceso");
            DtgJamLog.error("Wall Error", ReturnException);
            // An exception while checking the files also goes back to creating the flag, just like
            // the no-flag case.
            return CMD_ACCIÓN_A_REALIZAR1;
        }
    }

    /*@ Brick ID = Espera (5 seg)
     @ Command code: 3 @*/
    protected int Espera__5_seg_3() {
        try {
            DtgWallLog.debug("Begin Espera (5 seg)");

            log.debug("Esperando 5 segundos");
            DtgWallLog.trace("Espera (5 seg): Parameter 1 = 5000");
            // 5 seconds times 1000 gives the 5000 milliseconds that JamTimer.sleep receives, as
            // the trace line above shows.
            JamTimer.sleep(5 /*seconds*/ * 1000);

            DtgWallLog.debug("End Espera (5 seg)");
            return CMD_SELC__PROCESO5;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Espera (5 seg)");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SELC__PROCESO5;
        }
    }

    /*@ Brick ID = Eliminar Ficheros2
     @ Command code: 4 @*/
    protected int Eliminar_Ficheros24() {
        try {
            DtgWallLog.debug("Begin Eliminar Ficheros2");
            try {
                // This read must come before the Temp folder is cleared below, because the
                // deletion would remove TieneRechazados.dat and the value would always read false.
                Dispensador.TieneRechazados = new File("../Ficheros/Temp/TieneRechazados.dat").exists();
                log.debug("Dispensador.TieneRechazados: " + Dispensador.TieneRechazados);
                log.debug("ELIMINANDO FICHEROS 2");
                // Clears the Temp and Flag folders, so any flag file that Set_Proceso2 read no
                // longer exists after this brick.
                Util_Translator.eliminarDirectorio("../Ficheros/Temp", false);
                Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);
                Dispensador.deleteFileDispenseInfo();
                Ingresador.deleteFileAcceptedInfo();
                try {
                    // Removes the configuration backup from the JamAppl folder.
                    // Set_datos_notificación13 copies this backup when it restores the
                    // configuration.
                    String cadena_url1 = "..\\JamAppl\\JamConfigureServiceTcpIpConfigurator_BK.ini";
                    File file = new File(cadena_url1);
                    if (file.exists()) {
                        if (file.delete()) {
                            log.debug("Eliminado el archivo jamConfigureServiceTcpIPConfigurator_BK.ini");
                        }
                    }
                } catch (Exception e) {
                    log.debug("Exception: " + e.getMessage());
                }
                try {
                    String cadena_url1 = "";
                    String FileName = "MigracionPendiente2.dat";
                    // Only state 4 targets ReversionPendiente2.dat; every other state targets
                    // MigracionPendiente2.dat. Those are the two names that
                    // Crear_Fichero_2da_parte9 writes in states 1 and 3.
                    if (Global.Migracion == 4) {
                        FileName = "ReversionPendiente2.dat";
                    }
                    cadena_url1 = "..\\Ficheros\\Flag\\" + FileName;
                    File file = new File(cadena_url1);
                    if (file.exists()) {
                        if (file.delete()) {
                            log.debug("Error eliminando archivo  de ReversionPendiente");
                        }
                    }
                    // Checks again after the delete attempt. If the file is still there, an empty
                    // ErrorDelete.dat is written into the Flag folder as a marker.
                    if (file.exists()) {
                        log.debug("EXISTE FICHERO: " + file);
                        FileWriter Migracion = null;
                        try {
                            // FileWriter creates ErrorDelete.dat, or empties it if it already
                            // exists. The finally block closes it without writing anything, so
                            // only the file's presence matters.
                            Migracion = new FileWriter("../Ficheros/Flag/ErrorDelete.dat");
                        } catch (IOException ex) {
                            log.error("Excepción variable Migracion: " + ex);
                        } finally {
                            if (Migracion != null) {
                                Migracion.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    log.debug("Exception: " + e.getMessage());
                }
            } catch (Exception e) {
                // A failure in any of the deletions above is only logged, and the brick still
                // moves on to the wait.
                log.debug("Exception eliminando ficheros de migracion!!!!!!! " + e);
            }
            DtgWallLog.trace("Eliminar Ficheros2: Return = " + Returnboolean);
            DtgWallLog.debug("End Eliminar Ficheros2");
            // Always continues to the five-second wait, whether or not the cleanup threw.
            return CMD_ESPERA__5_SEG_3;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Eliminar Ficheros2: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Eliminar Ficheros2");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_ESPERA__5_SEG_3;
        }
    }

    /*@ Brick ID = Selc. Proceso
     @ Command code: 5 @*/
    protected int Selc__Proceso5() {
        try {
            DtgWallLog.debug("Begin Selc. Proceso");

            // Only SERVICIO_APPL leads to the in-service ending. REINICIO_WINDOWS, REINICIO_APPL
            // and any exception all lead to Fin_reinicio__false_12.
            Returnint = ProcesoARealizar;
            if (Returnint == SERVICIO_APPL) {
                DtgWallLog.trace("Selc. Proceso: Return = " + Returnint);
                DtgWallLog.debug("End Selc. Proceso");
                return CMD_FIN_EN_SERVICIO__TRUE_6;
            } else {
                DtgWallLog.trace("Selc. Proceso: Return = " + Returnint);
                DtgWallLog.debug("End Selc. Proceso");
                return CMD_FIN_REINICIO__FALSE_12;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Selc. Proceso: Return = " + Returnint);
            DtgWallLog.debug("Exception in Selc. Proceso");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_REINICIO__FALSE_12;
        }
    }

    /*@ Brick ID = Fin En Servicio (true)
     @ Command code: 6 @*/
    protected int Fin_En_Servicio__true_6() {
        try {
            DtgWallLog.debug("Begin Fin En Servicio (true)");
            // Clears the pending-migration state and shows the screen again before the run ends in
            // service.
            Global.setMigracionPendiente(false);
            Supervisor.MostarPantalla = true;
            log.debug("FIN DE LA MIGRACION. APLICACION PASARA A EN SERVICIO");
            ReturnWall = true;
            DtgWallLog.debug("End Fin En Servicio (true)");
            // Returning -1 ends the loop in executeWallVoid, which then returns ReturnWall as
            // true.
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin En Servicio (true)");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /*@ Brick ID = Cambio de config.
     @ Command code: 7 @*/
    protected int Cambio_de_config_7() {
        try {
            DtgWallLog.debug("Begin Cambio de config.");
            log.debug("Cambiando config.");
            // Sets paso to 3 so that a failure here is written as "3" into ReversionPendiente.dat
            // by Set_datos_notificación13.
            paso = 3;
            //Remplazamos el archivo de configuración. //JamConfigureServiceTcpIpConfigurator.ini
            String origen = "..\\Ficheros\\Temp\\JamConfigureServiceTcpIpConfigurator.ini";
            String destino = "..\\JamAppl\\JamConfigureServiceTcpIpConfigurator.ini";
            // Only this copy result sets Returnboolean and so decides the next brick. The two
            // counter-file copies below only log their results.
            Returnboolean = Util_Translator.copiarArchivo(origen, destino);

            //Archivo contador SIA
            origen = "..\\Ficheros\\Temp\\TotalesSIA.dat";
            destino = "..\\Ficheros\\TotalesSIA.dat";
            log.debug("**Copiando archivos** Origen: " + origen + " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo(origen, destino));

            //Archivo contador de Totales
            origen = "..\\Ficheros\\Temp\\CashInfo.dat";
            destino = "..\\Ficheros\\CashInfo.dat";
            log.debug("**Copiando archivos** Origen: " + origen + " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo(origen, destino));
            try {
                // State 1 runs ChangeRKLMigracion.bat from a relative path and state 3 runs
                // ChangeRKLReversion.bat from an absolute one; other states run no script. waitFor
                // blocks until the script exits, and its exit code is only logged, so it never
                // changes Returnboolean.
                if (Global.Migracion == 1) {
                    log.debug("Realizando el cambio de RKL en Regedit - MIGRACION");
                    ProcessBuilder pb = new ProcessBuilder("..\\Ficheros\\Temp\\ChangeRKLMigracion.bat");
                    Process p = pb.start();
                    int ReturnCode = p.waitFor();
                    log.debug("Despues de cambio de direccion RKL: " + ReturnCode);
                } else if (Global.Migracion == 3) {
                    log.debug("Realizando el cambio de RKL en Regedit - REVERSION");
                    ProcessBuilder pb = new ProcessBuilder("C:\\Ficheros\\Temp\\ChangeRKLReversion.bat");
                    Process p = pb.start();
                    int ReturnCode = p.waitFor();
                    log.debug("Despues de cambio de direccion RKL: " + ReturnCode);
                }
            } catch (Exception e) {
                // The script not starting, or the wait being interrupted, counts as a failure and
                // sends the flow to Set_datos_notificación13, even if the copy succeeded.
                Returnboolean = false;
                log.debug("Exception: " + e.getMessage());
            }

            // On success the flow goes to Pedir_RKL8. On failure it goes to the notification
            // brick, which ends in restart.
            if (Returnboolean) {
                DtgWallLog.trace("Cambio de config.: Return = " + Returnboolean);
                DtgWallLog.debug("End Cambio de config.");
                return CMD_PEDIR_RKL8;
            } else {
                DtgWallLog.trace("Cambio de config.: Return = " + Returnboolean);
                DtgWallLog.debug("End Cambio de config.");
                return CMD_SET_DATOS_NOTIFICACIÓN13;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Cambio de config.: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Cambio de config.");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SET_DATOS_NOTIFICACIÓN13;
        }
    }

    /*@ Brick ID = Pedir RKL
     @ Command code: 8 @*/
    protected int Pedir_RKL8() {
        try {
            DtgWallLog.debug("Begin Pedir RKL");
            // Sets paso to 4, so a failure to save here is recorded as "4" in
            // ReversionPendiente.dat.
            paso = 4;
            Global.FGlobal.EstadoClaves = 0;
            // EstadoClaves is set to 0 first, then update saves it. The boolean that update
            // returns decides between the cleanup path and the notification brick.
            Returnboolean = Global.FGlobal.update();
            log.debug("Cambiando flag de RKL." + Returnboolean);
            if (Returnboolean) {
                DtgWallLog.trace("Pedir RKL: Return = " + Returnboolean);
                DtgWallLog.debug("End Pedir RKL");
                return CMD_ELIMINAR_FICHEROS10;
            } else {
                DtgWallLog.trace("Pedir RKL: Return = " + Returnboolean);
                DtgWallLog.debug("End Pedir RKL");
                return CMD_SET_DATOS_NOTIFICACIÓN13;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Pedir RKL: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Pedir RKL");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_SET_DATOS_NOTIFICACIÓN13;
        }
    }

    /*@ Brick ID = Crear Fichero 2da parte
     @ Command code: 9 @*/
    protected int Crear_Fichero_2da_parte9() {
        try {
            DtgWallLog.debug("Begin Crear Fichero 2da parte");
            // Sets paso to 6, the last value of paso on the successful configuration route.
            paso = 6;

            String File = "";
            // State 1 writes MigracionPendiente2.dat and state 3 writes ReversionPendiente2.dat.
            // These are the names that Eliminar_Ficheros24 deletes in the states other than 4 and
            // in state 4.
            if (Global.Migracion == 1) {
                File = "MigracionPendiente2.dat";
            } else if (Global.Migracion == 3) {
                File = "ReversionPendiente2.dat";
            }

            log.debug("MIGRACION PENDIENTE... GENERADO FICHERO " + File);
            FileWriter Migracion = null;
            try {
                //Crear el archivo que idique que una migracion está pendiente.
                Migracion = new FileWriter("../Ficheros/Flag/" + File);
            } catch (Exception e) {
                log.error("Exception en metodo leeGeneralConfig(): ", e);
            } finally {
                // Closing in finally releases the handle even if creating the file fails. The flag
                // file is left empty, because its presence is the signal.
                if (Migracion != null) {
                    Migracion.close();
                }
            }

            DtgWallLog.trace("Crear Fichero 2da parte: Return = " + Returnboolean);
            DtgWallLog.debug("End Crear Fichero 2da parte");
            // Every outcome of this brick leads to the restart ending, so ReturnWall stays false.
            return CMD_FIN_REINICIO__FALSE_12;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Crear Fichero 2da parte: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Crear Fichero 2da parte");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_REINICIO__FALSE_12;
        }
    }

    /*@ Brick ID = Eliminar Ficheros
     @ Command code: 10 @*/
    protected int Eliminar_Ficheros10() {
        try {
            DtgWallLog.debug("Begin Eliminar Ficheros");
            try {
                // Sets paso to 5 before the flag cleanup, so paso reflects this step even if the
                // cleanup throws.
                paso = 5;
                log.debug("ELIMINANDO FICHEROS");
                // The whole Flag folder is cleared first. The named file is then deleted again
                // below: MigracionPendiente.dat in state 1, ReversionPendiente.dat in state 3.
                Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);

                //Borrar el archivo.
                String cadena_url1 = "";
                String FileName = "";
                if (Global.Migracion == 1) {
                    FileName = "MigracionPendiente.dat";
                } else if (Global.Migracion == 3) {
                    FileName = "ReversionPendiente.dat";
                }
                cadena_url1 = "..\\Ficheros\\Flag\\" + FileName;
                File file = new File(cadena_url1);
                if (file.exists()) {
                    if (file.delete()) {
                        log.debug("Borrado archivo de reversionPendiente");
                    }
                }

            } catch (Exception e) {
                log.debug("Exception eliminando ficheros de flag de software!!!!!!! " + e);
            }

            DtgWallLog.trace("Eliminar Ficheros: Return = " + Returnboolean);
            DtgWallLog.debug("End Eliminar Ficheros");
            // Always continues to Crear_Fichero_2da_parte9, so the second-part flag is written
            // even when the deletions above threw.
            return CMD_CREAR_FICHERO_2DA_PARTE9;
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Eliminar Ficheros: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Eliminar Ficheros");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CREAR_FICHERO_2DA_PARTE9;
        }
    }

    /*@ Brick ID = Estado de migración
     @ Command code: 11 @*/
    protected int Estado_de_migración11() {
        try {
            DtgWallLog.debug("Begin Estado de migración");
            Returnint = Global.Migracion;
            log.debug("Estado de migracion:" + Returnint);
            // States 2 and 4 take the flag-and-cleanup route. Any other value, including 1 and 3,
            // takes the configuration-change route, and so does an exception.
            if (Returnint == 2 || Returnint == 4) {
                DtgWallLog.trace("Estado de migración: Return = " + Returnint);
                DtgWallLog.debug("End Estado de migración");
                return CMD_ACCIÓN_A_REALIZAR1;
            } else {
                DtgWallLog.trace("Estado de migración: Return = " + Returnint);
                DtgWallLog.debug("End Estado de migración");
                return CMD_CAMBIO_DE_CONFIG_7;
            }
        } catch (Exception ReturnException) {
            DtgWallLog.trace("Estado de migración: Return = " + Returnint);
            DtgWallLog.debug("Exception in Estado de migración");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_CAMBIO_DE_CONFIG_7;
        }
    }

    /*@ Brick ID = Fin reinicio (false)
     @ Command code: 12 @*/
    protected int Fin_reinicio__false_12() {
        try {
            DtgWallLog.debug("Begin Fin reinicio (false)");
            log.debug("FIN DE LA MIGRACION. APLICACION PASARA A REINICIO");
            // Sets ReturnWall to false, so a restart ending returns false even though false is
            // already the field's initial value.
            ReturnWall = false;
            DtgWallLog.debug("End Fin reinicio (false)");
            return -1;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin reinicio (false)");
            DtgJamLog.error("Wall Error", ReturnException);
            return -1;
        }
    }

    /*@ Brick ID = Set datos notificación
     @ Command code: 13 @*/
    protected int Set_datos_notificación13() {
        try {
            DtgWallLog.debug("Begin Set datos notificación");

            // In state 1 a failed step turns the migration into a pending reversion. In state 3
            // only the notification text is set and the flags are cleared, and no new flag file is
            // written.
            if (Global.Migracion == 1) {
                Trans_VoucherDigital.EstadoMigracion = "ERROR MIGRACIÓN";
                Trans_VoucherDigital.DetalleError = "Error copiando archivos de configuración. Se revertirá el cajero";

                log.debug("Trans_VoucherDigital.EstadoMigracion: " + Trans_VoucherDigital.EstadoMigracion);
                log.debug("Trans_VoucherDigital.DetalleError: " + Trans_VoucherDigital.DetalleError);
                log.debug("paso: " + paso);

                // The path ends with a slash because it is concatenated directly with FileName,
                // giving ../Ficheros/Flag/ReversionPendiente.dat for escribirArchivo.
                String Path = "../Ficheros/Flag/";
                String FileName = "ReversionPendiente.dat";

                //Borrar todos los ficheros flag que existan en el directorio.
                Util_Translator.eliminarDirectorio(Path, false);

                //Crear el archivo que idique que una Reversion está pendiente.
                Util_Translator.crearArchivo(Path, FileName);
                log.debug("REVERSION PENDIENTE... GENERADO FICHERO " + FileName);
                // Stores paso as text inside the reversion flag. For example, if the configuration
                // copy in Cambio_de_config_7 failed, the file holds "3"; if the save in Pedir_RKL8
                // failed, it holds "4".
                Util_Translator.escribirArchivo(Path + FileName, paso + "");

                //Recuperar el completo el archico de conFiguración
                String origen = "..\\JamAppl\\JamConfigureServiceTcpIpConfigurator_BK.ini";
                // Copies the backup from JamAppl into Temp, the reverse direction of the copy in
                // Cambio_de_config_7, so the Temp folder again holds the backed-up configuration.
                String destino = "..\\Ficheros\\Temp\\JamConfigureServiceTcpIpConfigurator.ini";
                log.debug("**Copiando archivos** Origen: " + origen + " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo(origen, destino));
            } else if (Global.Migracion == 3) {
                Trans_VoucherDigital.EstadoMigracion = "ERROR REVERSIÓN";
                Trans_VoucherDigital.DetalleError = "Error copiando archivos de configuración. Revisar cajero...!";

                //Borrar todos los ficheros flag que existan en el directorio.
                Util_Translator.eliminarDirectorio("../Ficheros/Flag", false);
            }
            DtgWallLog.debug("End Set datos notificación");
            // Every notification outcome, and any exception, leads to the restart ending.
            return CMD_FIN_REINICIO__FALSE_12;
        } catch (Exception ReturnException) {
            DtgWallLog.debug("Exception in Set datos notificación");
            DtgJamLog.error("Wall Error", ReturnException);
            return CMD_FIN_REINICIO__FALSE_12;
        }
    }
    //</editor-fold>
}
