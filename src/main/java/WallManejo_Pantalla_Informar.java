/*
 * Runs one screen step as a small state machine. The static execute copies the screen name and
 * timeout into a fresh instance and drives executeWallVoid, whose loop calls one step method per
 * command code until a step returns -1. Each step returns the code of the next step, so the route
 * is held in those return values rather than in the loop. On the normal route the name is logged,
 * checked for being non-null and non-empty, handed to Peripheral.Screen.maskAndWaitAndTimeOut, and
 * the run ends at Fin3. A null or empty name goes straight to Fin3, and nothing is handed back to
 * the caller.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Pantalla_Informar implements JamWall
{
    /**
     * Logger named ApplExceptions. Every step's catch block sends its exception here with the
     * message Wall Error.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();

    // Command Names
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Command codes are the values that steps return to pick the next step. -1 is not among them
     * and is the value that stops executeWallVoid.
     */
    protected static final int CMD_MOSTRAR_PANTALLA1 = 1;
    protected static final int CMD_EXISTE_PANTALLA2 = 2;
    protected static final int CMD_FIN3 = 3;
    protected static final int CMD_PANTALLA____NULL4 = 4;
    protected static final int CMD_IMPRIMIR_ERROR5 = 5;
    
    
    // Outputs
    String ReturnString;
    /**
     * Set by Pantalla____null4 and Existe_pantalla2 to the result of their check, just before they
     * choose the next step.
     */
    boolean Returnboolean;

    // Inputs
    String pantalla;
    /**
     * Passed unchanged to maskAndWaitAndTimeOut. execute copies it, with pantalla, before the loop
     * starts.
     */
    int timeoutInSecs;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Pantalla_Informar");

    /** Constructor */
    public WallManejo_Pantalla_Informar()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit()
    {
        // This wall needs a screen name and a timeout, so as an initial wall it only prints this
        // message to standard error and runs no step.
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /** Static Execute */
    public static void execute(String parampantalla, int paramtimeoutInSecs)
    {
        // Inputs and outputs live in instance fields, so each call gets its own instance and one
        // run cannot see another's values.
        WallManejo_Pantalla_Informar Wall = new WallManejo_Pantalla_Informar();

        DtgWallLog.debug("Begin execute");

        DtgWallLog.trace("execute: Parameter pantalla = " + parampantalla);
        DtgWallLog.trace("execute: Parameter timeoutInSecs = " + paramtimeoutInSecs);

        Wall.pantalla = parampantalla;
        Wall.timeoutInSecs = paramtimeoutInSecs;

        // Blocks until a step returns -1. Steps catch Exception themselves and still name a next
        // step, so a failing screen call ends at Fin3 rather than escaping here.
        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");
    }

    public void executeWallVoid()
    {
        int Command;

        DtgWallLog.debug("Begin executeWallVoid");

        // Every run starts at BeginBrick0. For a non-empty name the codes run 0 -> 4 -> 1 -> 3 ->
        // -1, and for a null or empty name they run 0 -> 4 -> 3 -> -1.
        Command = CMD_BEGINBRICK0;

        do
        {
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_MOSTRAR_PANTALLA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar pantalla");
                    Command = Mostrar_pantalla1();
                    break;

                case CMD_EXISTE_PANTALLA2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Existe pantalla");
                    Command = Existe_pantalla2();
                    break;

                case CMD_FIN3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                    Command = Fin3();
                    break;

                case CMD_PANTALLA____NULL4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Pantalla != null");
                    Command = Pantalla____null4();
                    break;

                case CMD_IMPRIMIR_ERROR5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
                    Command = Imprimir_Error5();
                    break;

            }
        }
        while (Command != -1);

        DtgWallLog.debug("End executeWallVoid");
    }

    /** BeginBrick */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");
	        
	        log.debug("Wall Init.Pantalla:" + pantalla);

            DtgWallLog.debug("End BeginBrick");
            // Try and catch return the same code, so a logging failure does not change the route
            // and the name check follows in both cases.
            return CMD_PANTALLA____NULL4;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ex);
            return CMD_PANTALLA____NULL4;
        }
    }

    /** Mostrar pantalla */
    protected int Mostrar_pantalla1()
    {
        try
        {
            // Hands pantalla and timeoutInSecs to maskAndWaitAndTimeOut and keeps its string
            // result in ReturnString. The run moves to Fin3 whether the call returns or throws.
            DtgWallLog.debug("Begin Mostrar pantalla");
            DtgWallLog.trace("Mostrar pantalla: Parameter 1 = " + pantalla);
            DtgWallLog.trace("Mostrar pantalla: Parameter 2 = " + timeoutInSecs);

            //String maskName, int timeOutValue waitAndTimeOut
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla, timeoutInSecs);

            DtgWallLog.trace("Mostrar pantalla: Return = " + ReturnString);
            DtgWallLog.debug("End Mostrar pantalla");
            return CMD_FIN3;
        }
        catch (Exception ex)
        {
            // If the screen call threw, ReturnString still holds its earlier value, which is null
            // on a fresh instance.
            DtgWallLog.trace("Mostrar pantalla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Mostrar pantalla");
            DtgJamLog.error("Wall Error", ex);
            return CMD_FIN3;
        }
    }

    /** Existe pantalla */
    protected int Existe_pantalla2()
    {
        boolean ExistePantalla = false;
		try
		{
			DtgWallLog.debug("Begin Existe pantalla");
	
			try
			{
		        // Class.forName loads and initializes the class named JamMaskScreen followed by
		        // the screen name; for example, pantalla Menu looks up JamMaskScreenMenu. A
		        // missing class raises ClassNotFoundException, which leaves ExistePantalla false.
		        Class.forName("JamMaskScreen"+pantalla);
		        ExistePantalla = true;
		        log.info("Encontrado: "+pantalla);
			}
			catch (ClassNotFoundException E)
			{
		        log.error("No se encontró:"+pantalla);
			}
			
			if (ExistePantalla == false)
			{
				log.debug("ExistePantalla. No existe: "+pantalla );
				// Puts a line naming the missing screen into the shared Global.LineaADiario before
				// control moves to Imprimir_Error5.
				Global.LineaADiario = "NO EXISTE PANTALLA " + pantalla;
			}
			
			Returnboolean = ExistePantalla;
	
			if (Returnboolean == true)
			{
	            DtgWallLog.trace("Existe pantalla: Return = " + Returnboolean);
	            DtgWallLog.debug("End Existe pantalla");
				return CMD_MOSTRAR_PANTALLA1;
			}
			else
			{
	            DtgWallLog.trace("Existe pantalla: Return = " + Returnboolean);
	            DtgWallLog.debug("End Existe pantalla");
				return CMD_IMPRIMIR_ERROR5;
			}
		}
		catch (Exception ex)
		{
			DtgWallLog.trace("Existe pantalla: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Existe pantalla");
			DtgJamLog.error("Wall Error", ex);
			return CMD_IMPRIMIR_ERROR5;
		}
    }

    /** Fin */
    protected int Fin3()
    {
        try
        {
            DtgWallLog.debug("Begin Fin");

            DtgWallLog.debug("End Fin");
            // -1 is the value that ends the loop in executeWallVoid.
            return -1;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", ex);
            return -1;
        }
    }

    /** Pantalla != null */
    protected int Pantalla____null4()
    {
		try
		{
			DtgWallLog.debug("Begin Pantalla != null");
	
			Returnboolean = false;
	
			// Both tests matter. A null pantalla or "" leaves Returnboolean false, and the run
			// ends without any screen call.
			if ((pantalla != null) && (!pantalla.equals("")))
			{
				Returnboolean = true;
			}
	
			if (Returnboolean == true)
			{
	            DtgWallLog.trace("Pantalla != null: Return = " + Returnboolean);
	            DtgWallLog.debug("End Pantalla != null");
				return CMD_MOSTRAR_PANTALLA1;
			}
			else
			{
	            DtgWallLog.trace("Pantalla != null: Return = " + Returnboolean);
	            DtgWallLog.debug("End Pantalla != null");
	            return CMD_FIN3;
			}
		}
		catch (Exception ex)
		{
			DtgWallLog.trace("Pantalla != null: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Pantalla != null");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN3;
		}
    }

    /** Imprimir Error */
    protected int Imprimir_Error5()
    {
        try
        {
            DtgWallLog.debug("Begin Imprimir Error");
            DtgWallLog.trace("Imprimir Error: Parameter 1 = " + "General");

            // Calls WallManejo_Diario_Imprimir.execute with General, then leads to Fin3 whether or
            // not that call throws.
            WallManejo_Diario_Imprimir.execute("General");

            DtgWallLog.debug("End Imprimir Error");
            return CMD_FIN3;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Imprimir Error");
            DtgJamLog.error("Wall Error", ex);
            return CMD_FIN3;
        }
    }

}
