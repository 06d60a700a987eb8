/*
 * Runs a small state machine that uses the shared Global.Migracion code to choose between a
 * migration, a reversion or neither, and then closes out. executeWallVoid starts at the begin
 * state and calls the handler for the current command; each handler returns the next command, and
 * -1 ends the loop. Every path goes begin, then the decision in Migrar_4, then Migrar2, Revertir3
 * or nothing, and ends at Fin_En_Servicio1, so the closing resets always run. Each handler catches
 * its own exceptions and still returns its usual next command, so a failure never stops the
 * sequence.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallMainLoop_Migracion implements JamWall
{
    /**
     * Every handler's catch block logs its exception and stack trace here, while DtgWallLog
     * records only the step trace.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    final int SERVICIO_APPL = 0;
    final int REINICIO_WINDOWS = 1;
    final int REINICIO_APPL = 2;

    int ProcesoARealizar = 1;

    /**
     * Separate logger from LogUser, used for the decision messages in Migrar_4.
     */
    private static Logger log = LogUser.getLogger();
    
    /*******************************************************************/
    // Constants
    /*******************************************************************/
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Each handler returns one of these codes to pick the next handler in executeWallVoid; -1,
     * which has no constant, stops the loop.
     */
    protected static final int CMD_FIN_EN_SERVICIO1 = 1;
    protected static final int CMD_MIGRAR2 = 2;
    protected static final int CMD_REVERTIR3 = 3;
    protected static final int CMD_MIGRAR_4 = 4;
    
    /**
     * Decision code set by Migrar_4: 1 for migrate, 2 for revert, 0 for neither; the static
     * execute builds a fresh instance on each call.
     */
    int migracionResult; 

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallMainLoop_Migracion");

    /*******************************************************************/
    // Constructors 
    /*******************************************************************/
    public WallMainLoop_Migracion()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /*******************************************************************/
    // Methods
    /*******************************************************************/
    public void executeApplInit()
    {
        // Delegates to the static entry point, which builds its own instance, so the state of this
        // instance is not used.
        execute();
    }

    /*******************************************************************/
    public static void execute()
    {
        // Create container and execute
        WallMainLoop_Migracion wall = new WallMainLoop_Migracion();

        DtgWallLog.debug("Begin execute");
        // Runs the whole state machine synchronously and returns only after the closing state has
        // reset the shared flags.
        wall.executeWallVoid( );
        DtgWallLog.debug("End execute");
    }

    /*******************************************************************/
    public void executeWallVoid(
                               )
    {
        DtgWallLog.debug("Begin executeWallVoid");

        // Each pass runs one handler and takes its return value as the next command until a
        // handler returns -1.
        int Command = CMD_BEGINBRICK0;
        do {
           switch( Command )
           {
              // Process Begin Brick
              case CMD_BEGINBRICK0:
                 DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                 Command = BeginBrick0();
                 break;

              // Process "Fin en servicio"
              case CMD_FIN_EN_SERVICIO1:
                 DtgWallLog.trace("executeWallVoid: Before Call : Fin En Servicio");
                 Command = Fin_En_Servicio1();
                 break;

              // Process "Migrar"
              case CMD_MIGRAR2:
                 DtgWallLog.trace("executeWallVoid: Before Call : Migrar");
                 Command = Migrar2();
                 break;

              // Process "Revertir"
              case CMD_REVERTIR3:
                 DtgWallLog.trace("executeWallVoid: Before Call : Revertir");
                 Command = Revertir3();
                 break;

              // Process "Migrar?"
              case CMD_MIGRAR_4:
                 DtgWallLog.trace("executeWallVoid: Before Call : Migrar?");
                 Command = Migrar_4();
                 break;

           } // End switch( Command )
           
        } while( Command != -1 );
        
        DtgWallLog.debug("End executeWallVoid");
 
    }
    
    /*******************************************************************/
    // Private methods for state
    /*******************************************************************/

    /*******************************************************************/
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
            // Clears the Supervisor screen flag for the run; Fin_En_Servicio1 sets it back to
            // true, and every path ends there.
            Supervisor.MostarPantalla = false;
            DtgWallLog.debug("End BeginBrick");
            return CMD_MIGRAR_4;
        }

        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", e);
            // Even on failure the flow moves on to the decision step, so the migration code is
            // still checked.
            return CMD_MIGRAR_4;
        }
    } // End method BeginBrick()

    /*******************************************************************/
    protected int Fin_En_Servicio1()
    {
        try
        {
            DtgWallLog.debug("Begin Fin En Servicio");
            // Resets the shared state in one place: the pending-migration flag goes off, the
            // screen flag goes back on and the code returns to 0, so a later Migrar_4 takes the
            // no-action branch unless the code is set again.
            Global.setMigracionPendiente(false);
            Supervisor.MostarPantalla = true;
            Global.Migracion = 0;
            DtgWallLog.debug("End Fin En Servicio");
            // -1 is the exit value checked by the do-while in executeWallVoid.
            return -1;
        }

        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in Fin En Servicio");
            DtgJamLog.error("Wall Error", e);
            return -1;
        }
    } // End method Fin_En_Servicio1()

    /*******************************************************************/
    protected int Migrar2()
    {
        try
        {
            DtgWallLog.debug("Begin Migrar");
            // Runs the migration flow to completion, and whether it ends normally or throws, the
            // next state is the closing one.
            WallMainLoop_Migracion_Migrar.execute();
            DtgWallLog.debug("End Migrar");
            return CMD_FIN_EN_SERVICIO1;
        }

        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in Migrar");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_EN_SERVICIO1;
        }
    } // End method Migrar2()

    /*******************************************************************/
    protected int Revertir3()
    {
        try
        {
            DtgWallLog.debug("Begin Revertir");
            // Same shape as Migrar2, but this runs the reversion flow.
            WallMainLoop_Migracion_Revertir.execute();
            DtgWallLog.debug("End Revertir");
            return CMD_FIN_EN_SERVICIO1;
        }

        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.debug("Exception in Revertir");
            DtgJamLog.error("Wall Error", e);
            return CMD_FIN_EN_SERVICIO1;
        }
    } // End method Revertir3()

    /*******************************************************************/
    protected int Migrar_4()
    {
        try
        {
            DtgWallLog.debug("Begin Migrar?");
            // Codes 1 and 2 select migration, 3 and 4 select reversion, and any other value
            // selects neither, including 0 after an earlier close-out. Example: Global.Migracion =
            // 4 gives migracionResult 2, and the method returns CMD_REVERTIR3.
            if( Global.Migracion == 1 || Global.Migracion == 2 )
            { 
                migracionResult = 1;
                log.debug("SE HARÁ LA MIGRACIÓN");
            }
            else if(Global.Migracion == 3 || Global.Migracion == 4)
            {
                migracionResult = 2;
                log.debug("SE HARÁ LA REVERSIÓN");
            }
            else
            {
                migracionResult = 0;
                log.debug("NO SE HARÁ LA MIGRACIÓN");
            }
           
            // Turns the decision code into the next command: 1 gives CMD_MIGRAR2, 2 gives
            // CMD_REVERTIR3 and anything else gives CMD_FIN_EN_SERVICIO1.
            if ( migracionResult == 1) 
            {
                DtgWallLog.trace("Migrar?: Return = " + migracionResult);
                DtgWallLog.debug("End Migrar?");
                return CMD_MIGRAR2;
            }
            else if ( migracionResult == 2) 
            {
                DtgWallLog.trace("Migrar?: Return = " + migracionResult);
                DtgWallLog.debug("End Migrar?");
                return CMD_REVERTIR3;
            }
            else 
            {
                DtgWallLog.trace("Migrar?: Return = " + migracionResult);
                DtgWallLog.debug("End Migrar?");
                return CMD_FIN_EN_SERVICIO1;
            }
        }

        // Exception handling
        catch( Exception e )
        {
            DtgWallLog.trace("Migrar?: Return = " + migracionResult);
            DtgWallLog.debug("Exception in Migrar?");
            DtgJamLog.error("Wall Error", e);
            // On an exception the run skips both migration and reversion and goes straight to
            // closing, which also clears Global.Migracion.
            return CMD_FIN_EN_SERVICIO1;
        }
    } // End method Migrar_4()

}
