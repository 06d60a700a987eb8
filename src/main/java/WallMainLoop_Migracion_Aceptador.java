/*
 * Runs a state machine that, depending on Global.Migracion, either backs up Accepted.properties
 * and runs a counter step with argument true, or copies it back and runs the counter step with
 * argument false, and reports the outcome as a boolean. After the begin state,
 * Estado_de_migración5 sends codes 2 and 4 down the copy-back path (Tiene_Aceptador_3, then
 * Carga_Aceptador4) and every other code down the backup path (Tiene_Aceptador_1, then
 * Descarga_Aceptador2). A run ends true when there is no acceptor work or the counter step
 * succeeds. A failed counter step goes to Set_datos_notificación8, which sets the error text,
 * handles the flag and temp files and ends false. Handlers pass control by their returned command
 * codes and share results through the instance fields and the static fields of Global, Supervisor
 * and Trans_VoucherDigital.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallMainLoop_Migracion_Aceptador implements JamWall 
{
    /**
     * Every handler's catch block logs its exception and stack trace here.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
  
    /*******************************************************************/
    // Constants
    /*******************************************************************/
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Each handler returns one of these codes to pick the next handler in executeWallVoid; -1,
     * which has no constant, stops the loop. CMD_TIENE_ACEPTADOR_1 and CMD_TIENE_ACEPTADOR_3 share
     * a display name but run different handlers.
     */
    protected static final int CMD_TIENE_ACEPTADOR_1 = 1;
    protected static final int CMD_DESCARGA_ACEPTADOR2 = 2;
    protected static final int CMD_TIENE_ACEPTADOR_3 = 3;
    protected static final int CMD_CARGA_ACEPTADOR4 = 4;
    protected static final int CMD_ESTADO_DE_MIGRACIÓN5 = 5;
    protected static final int CMD_FIN__TRUE_6 = 6;
    protected static final int CMD_FIN__FALSE_7 = 7;
    protected static final int CMD_SET_DATOS_NOTIFICACIÓN8 = 8;

    // Result of the acceptor checks and counter operations
    boolean aceptadorResult; 
    // Current migration state
    int migracionResult;
    // The output variable result.
    boolean wallResult;
    
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallMainLoop_Migracion_Aceptador");

    /*******************************************************************/
    // Constructors 
    /*******************************************************************/
    public WallMainLoop_Migracion_Aceptador()
    {
        DtgWallLog.debug("Executing constructor.");
    }
    
    /*******************************************************************/
    // Methods
    /*******************************************************************/
    public void executeApplInit()
    {
        // The boolean result of execute is discarded here.
        execute();
    }
    
    /*******************************************************************/
    public static boolean execute()
    {
        // Create container and execute
        WallMainLoop_Migracion_Aceptador wall = new WallMainLoop_Migracion_Aceptador();

        DtgWallLog.debug("Begin execute");
        wall.executeWallVoid( );
        DtgWallLog.debug("End execute");

        // wallResult is true only if Fin__true_6 ran, because the field defaults to false and only
        // the two end states set it.
        return wall.wallResult;
    }
    
    /*******************************************************************/
    public boolean executeWallVoid(
                              )
    {
        DtgWallLog.debug("Begin executeWallVoid");

        // Execute the wall
        int Command = CMD_BEGINBRICK0;
        // Each pass runs the handler for Command and takes its return as the next command. Every
        // path reaches Fin__true_6 or Fin__false_7, and both return -1.
        do {
           switch( Command )
           {
              // Process Begin Brick
              case CMD_BEGINBRICK0:
                 DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                 Command = BeginBrick0();
                 break;

              // Process "Tiene Aceptador?"
              case CMD_TIENE_ACEPTADOR_1:
                 DtgWallLog.trace("executeWallVoid: Before Call : Tiene Aceptador?");
                 Command = Tiene_Aceptador_1();
                 break;

              // Process "Descarga Aceptador"
              case CMD_DESCARGA_ACEPTADOR2:
                 DtgWallLog.trace("executeWallVoid: Before Call : Descarga Aceptador");
                 Command = Descarga_Aceptador2();
                 break;

              // Process "Tiene Aceptador?"
              case CMD_TIENE_ACEPTADOR_3:
                 DtgWallLog.trace("executeWallVoid: Before Call : Tiene Aceptador?");
                 Command = Tiene_Aceptador_3();
                 break;

              // Process "Carga Aceptador"
              case CMD_CARGA_ACEPTADOR4:
                 DtgWallLog.trace("executeWallVoid: Before Call : Carga Aceptador");
                 Command = Carga_Aceptador4();
                 break;

              // Process "Estado de migración"
              case CMD_ESTADO_DE_MIGRACIÓN5:
                 DtgWallLog.trace("executeWallVoid: Before Call : Estado de migración");
                 Command = Estado_de_migración5();
                 break;

              // Process "Fin (true)"
              case CMD_FIN__TRUE_6:
                 DtgWallLog.trace("executeWallVoid: Before Call : Fin (true)");
                 Command = Fin__true_6();
                 break;

              // Process "Fin (false)"
              case CMD_FIN__FALSE_7:
                 DtgWallLog.trace("executeWallVoid: Before Call : Fin (false)");
                 Command = Fin__false_7();
                 break;

              // Process "Set datos notificación"
              case CMD_SET_DATOS_NOTIFICACIÓN8:
                 DtgWallLog.trace("executeWallVoid: Before Call : Set datos notificación");
                 Command = Set_datos_notificación8();
                 break;


           } // End switch( Command )
        } while( Command != -1 );

        DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
        DtgWallLog.debug("End executeWallVoid");

        // Returns the same value that the static execute reads back from the field.
        return wallResult;
        
    }

    /*******************************************************************/

    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            // Clears the Supervisor screen flag; nothing in this class sets it back.
            Supervisor.MostarPantalla = false;
            DtgWallLog.debug("End BeginBrick");
            // The first real step is always the migration-state check, including after an
            // exception.
            return CMD_ESTADO_DE_MIGRACIÓN5;
        }

        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            return CMD_ESTADO_DE_MIGRACIÓN5;
        }
    } // End method BeginBrick()

    /*******************************************************************/
    protected int Tiene_Aceptador_1()
    {
        try
        {
        DtgWallLog.debug("Begin Tiene Aceptador?");
        aceptadorResult = false;
        // With no notes-deposit peripheral, aceptadorResult stays false and the run ends true with
        // no acceptor work.
        if(Peripheral.HasNotesDeposit) 
        {
            // saveAcceptedInfo runs only when the accepted-info file has loaded, and its result
            // alone decides whether the counter step follows. Accepted.properties is copied from
            // the config folder to the temp folder only in this case, and the copy result is only
            // logged, not checked.
            if( Ingresador.cargarFicheroAcceptedInfo() )
            {
                aceptadorResult = Ingresador.saveAcceptedInfo();
                String origen = "C:\\JamAppl\\Config\\Accepted.properties";
                String destino = "C:\\Ficheros\\Temp\\Accepted.properties";
                log.debug("**Copiando archivos** Origen: " + origen + " destino: " + destino + " Resultado: " + Util_Translator.copyFile( origen, destino ) );
            }
            

        }
        else
        {
            log.debug("Cajero no tiene aceptador");
        }
        
        // A false result ends the run as true, not through the error notification, whether it came
        // from a missing acceptor, a failed load or a failed save.
        if (aceptadorResult ) 
        {
            DtgWallLog.trace("Tiene Aceptador?: Return = " + aceptadorResult);
            DtgWallLog.debug("End Tiene Aceptador?");
            return CMD_DESCARGA_ACEPTADOR2;
        }
        else 
        {
            DtgWallLog.trace("Tiene Aceptador?: Return = " + aceptadorResult);
            DtgWallLog.debug("End Tiene Aceptador?");
            return CMD_FIN__TRUE_6;
        }
        }
        
        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.trace("Tiene Aceptador?: Return = " + aceptadorResult);
            DtgWallLog.debug("Exception in Tiene Aceptador?");
            DtgJamLog.error("Wall Error", e);
            // An exception here also ends the run as true.
            return CMD_FIN__TRUE_6;
        }
    } // End method Tiene_Aceptador_1()

    /*******************************************************************/
    protected int Descarga_Aceptador2()
    {
        try
        {
            DtgWallLog.debug("Begin Descarga Aceptador");
            DtgWallLog.trace("Descarga Aceptador: Parameter 1 = " + true);
            // This path passes true to the counter call, while Carga_Aceptador4 passes false. A
            // false result or an exception leads to the error notification state instead of ending
            // true.
            aceptadorResult = WallSupervisor_Contabilidad_Ingresador_InicializarContadores_Migracion.execute( true
                                                                                           );
                                                                                                                                                                                     
            if ( aceptadorResult ) 
            {
                DtgWallLog.trace("Descarga Aceptador: Return = " + aceptadorResult);
                DtgWallLog.debug("End Descarga Aceptador");
                return CMD_FIN__TRUE_6;
            }
            else 
            {
                DtgWallLog.trace("Descarga Aceptador: Return = " + aceptadorResult);
                DtgWallLog.debug("End Descarga Aceptador");
                return CMD_SET_DATOS_NOTIFICACIÓN8;
            }
        }
        
        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.trace("Descarga Aceptador: Return = " + aceptadorResult);
            DtgWallLog.debug("Exception in Descarga Aceptador");
            DtgJamLog.error("Wall Error", e);
            return CMD_SET_DATOS_NOTIFICACIÓN8;
        }
    } // End method Descarga_Aceptador2()

    /*******************************************************************/
    protected int Tiene_Aceptador_3()
    {
        try
        {
        DtgWallLog.debug("Begin Tiene Aceptador?");
        aceptadorResult = false;
        // Unlike Tiene_Aceptador_1, the copy runs whenever the peripheral is present, even if
        // cargarFicheroAcceptedInfo returned false. It copies Accepted.properties from the temp
        // folder back to the config folder, the reverse of the earlier copy, and its result is
        // only logged.
        if(Peripheral.HasNotesDeposit) 
        {
            aceptadorResult = Ingresador.cargarFicheroAcceptedInfo();
            String origen = "C:\\Ficheros\\Temp\\Accepted.properties";
            String destino = "C:\\JamAppl\\Config\\Accepted.properties";
            log.debug("**Copiando archivos** Origen: " + origen + " destino: " + destino + " Resultado: " + Util_Translator.copyFile( origen, destino ) );
            
        }
        else
        {
            log.debug("Cajero no tiene aceptador");
        }
        
        // Only a successful load leads to Carga_Aceptador4; otherwise the run ends true.
        if (aceptadorResult ) 
        {
            DtgWallLog.trace("Tiene Aceptador?: Return = " + aceptadorResult);
            DtgWallLog.debug("End Tiene Aceptador?");
            return CMD_CARGA_ACEPTADOR4;
        }
        else 
        {
            DtgWallLog.trace("Tiene Aceptador?: Return = " + aceptadorResult);
            DtgWallLog.debug("End Tiene Aceptador?");
            return CMD_FIN__TRUE_6;
        }
        }
        
        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.trace("Tiene Aceptador?: Return = " + aceptadorResult);
            DtgWallLog.debug("Exception in Tiene Aceptador?");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN__TRUE_6;
        }
    } // End method Tiene_Aceptador_3()

    /*******************************************************************/
    protected int Carga_Aceptador4()
    {
        try
        {
            DtgWallLog.debug("Begin Carga Aceptador");
            DtgWallLog.trace("Carga Aceptador: Parameter 1 = " + false);
            // Same as Descarga_Aceptador2 but with false as the argument, and a failure or
            // exception again goes to the error notification.
            aceptadorResult = WallSupervisor_Contabilidad_Ingresador_InicializarContadores_Migracion.execute( false
                                                                                           );
                                                                                                                                                                                     
            if ( aceptadorResult ) 
            {
                DtgWallLog.trace("Carga Aceptador: Return = " + aceptadorResult);
                DtgWallLog.debug("End Carga Aceptador");
                return CMD_FIN__TRUE_6;
            }
            else 
            {
                DtgWallLog.trace("Carga Aceptador: Return = " + aceptadorResult);
                DtgWallLog.debug("End Carga Aceptador");
                return CMD_SET_DATOS_NOTIFICACIÓN8;
            }
        }
        
        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.trace("Carga Aceptador: Return = " + aceptadorResult);
            DtgWallLog.debug("Exception in Carga Aceptador");
            DtgJamLog.error("Wall Error", e);
            return CMD_SET_DATOS_NOTIFICACIÓN8;
        }
    } // End method Carga_Aceptador4()

    /*******************************************************************/
    protected int Estado_de_migración5()
    {
        try
        {
        DtgWallLog.debug("Begin Estado de migración");
        // Codes 2 and 4 go to Tiene_Aceptador_3, and every other value goes to Tiene_Aceptador_1,
        // including 0 and any code outside 1 to 4. Example: Global.Migracion = 3 gives
        // CMD_TIENE_ACEPTADOR_1.
        migracionResult = Global.Migracion;
        if ( migracionResult == 2 || migracionResult == 4 ) 
        {
            DtgWallLog.trace("Estado de migración: Return = " + migracionResult);
            DtgWallLog.debug("End Estado de migración");
            return CMD_TIENE_ACEPTADOR_3;
        }
        else 
        {
            DtgWallLog.trace("Estado de migración: Return = " + migracionResult);
            DtgWallLog.debug("End Estado de migración");
            return CMD_TIENE_ACEPTADOR_1;
        }
        }
        
        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.trace("Estado de migración: Return = " + migracionResult);
            DtgWallLog.debug("Exception in Estado de migración");
            DtgJamLog.error("Wall Error", e);
            // On an exception the backup path through Tiene_Aceptador_1 is taken.
            return CMD_TIENE_ACEPTADOR_1;
        }
    } // End method Estado_de_migración5()

    /*******************************************************************/
    protected int Fin__true_6()
    {
        try
        {
        DtgWallLog.debug("Begin Fin (true)");
        // Ends the loop with success; execute and executeWallVoid both read this value back.
        wallResult = true;
        DtgWallLog.debug("End Fin (true)");
        return -1;
        }

        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in Fin (true)");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    } // End method Fin__true_6()

    /*******************************************************************/
    protected int Fin__false_7()
    {
        try
        {
        DtgWallLog.debug("Begin Fin (false)");
        // Only Set_datos_notificación8 leads here, so a false result always comes after the error
        // notification.
        wallResult = false;
        DtgWallLog.debug("End Fin (false)");
        return -1;
        }

        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in Fin (false)");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    } // End method Fin__false_7()

    /*******************************************************************/
    protected int Set_datos_notificación8()
    {
        try
        {
            DtgWallLog.debug("Begin Set datos notificación");
            
            // For codes 3 and 4, paso stays -1 and Reversion stays false. The same holds for any
            // code outside 1 to 4, which also leaves the Trans_VoucherDigital fields unchanged.
            int paso = -1;
            boolean Reversion = false;
            
            // Code 1 sets paso 2 and asks for a reversion only when a dispenser is also present;
            // code 2 sets paso 9 and always asks for one.
            if( Global.Migracion == 1 )
            {
                Trans_VoucherDigital.EstadoMigracion = "ERROR MIGRACIÓN";
                Trans_VoucherDigital.DetalleError = "Error en aceptador - Desabastecimiento. Se revertirá el cajero";
                paso = 2;
                if( Peripheral.HasDispenser )
                {
                    Reversion = true;
                }
            }
            else if( Global.Migracion == 2 )
            {
                Trans_VoucherDigital.EstadoMigracion = "ERROR MIGRACIÓN";
                Trans_VoucherDigital.DetalleError = "Error en aceptador - Abastecimiento. Se revertirá el cajero";
                paso = 9;
                Reversion = true;
            }
            else if( Global.Migracion == 3 )
            {
                Trans_VoucherDigital.EstadoMigracion = "ERROR REVERSIÓN";
                Trans_VoucherDigital.DetalleError = "Error en aceptador - Desabastecimiento. Revisar cajero...!";
            }
            else if( Global.Migracion == 4 )
            {
                Trans_VoucherDigital.EstadoMigracion = "ERROR REVERSIÓN";
                Trans_VoucherDigital.DetalleError = "Error en aceptador - Abastecimiento. Revisar cajero...!";
            }
            
            log.debug( "Trans_VoucherDigital.EstadoMigracion: " + Trans_VoucherDigital.EstadoMigracion );
            log.debug( "Trans_VoucherDigital.DetalleError: " + Trans_VoucherDigital.DetalleError );
            log.debug( "paso: " + paso );

            // Runs on every branch, before the flag file below is created in the same Flag
            // directory.
            Util_Translator.eliminarDirectorio("../Ficheros" + "/" + "Flag", false);

            if( Reversion )
            {
                String Path = "../Ficheros" + "/" + "Flag" + "/";
                String FileName = "ReversionPendiente2.dat";
                // Example: Global.Migracion = 2 gives paso 9 and the file ReversionPendiente.dat
                // containing the text 9, while Global.Migracion = 1 with a dispenser gives
                // ReversionPendiente2.dat containing 2.
                if( paso == 9 )
                {
                    FileName = "ReversionPendiente.dat";
                }
                Util_Translator.crearArchivo ( Path,FileName );
                log.debug( "REVERSION PENDIENTE... GENERADO FICHERO " + FileName );

                Util_Translator.escribirArchivo ( Path + FileName, "" + paso );

                // When a reversion is pending, the backup TcpIp configurator ini is copied into
                // the temp folder, and the copy result is only logged.
                String origen = "..\\JamAppl\\JamConfigureServiceTcpIpConfigurator_BK.ini";
                String destino = "..\\Ficheros\\Temp\\JamConfigureServiceTcpIpConfigurator.ini";

                log.debug("**Copiando archivos** Origen: " + origen + " destino: " + destino + " Resultado: " + Util_Translator.copiarArchivo( origen, destino ) );
            }
            else
            {
                // With no reversion, ../Ficheros/Temp is passed to eliminarDirectorio instead, so
                // the ini copy above and this call never both run.
                Util_Translator.eliminarDirectorio("../Ficheros" + "/" + "Temp", false);
            }

            DtgWallLog.debug("End Set datos notificación");
            // Every outcome ends the run as false, including an exception.
            return CMD_FIN__FALSE_7;
        }

        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in Set datos notificación");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN__FALSE_7;
        }
    } // End method Set_datos_notificación8()

}
