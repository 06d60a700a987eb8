/*
 * Shows a screen and returns the string from Peripheral.Screen.maskAndWaitAndTimeOut, or null when
 * the screen class is missing or that call throws. execute copies the screen name and timeout into
 * a fresh instance and runs executeWallVoid, whose loop calls the step named by the current
 * command code until Fin3 returns -1. The route is BeginBrick0, then Existe_pantalla2, then either
 * Mostrar_pantalla1 or Imprimir_Error4, and then Fin3. The result travels through Retorno, which
 * the steps fill or clear and Fin3 copies into ReturnWall.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Pantalla_ReturnString implements JamWall
{
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
    /**
     * Working result. BeginBrick0 resets it to null, Mostrar_pantalla1 sets it from the screen
     * call, Imprimir_Error4 clears it, and Fin3 copies it into ReturnWall.
     */
    String Retorno = "";
    
    // Command Names
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Step codes used by executeWallVoid. -1 is the value that ends the loop.
     */
    protected static final int CMD_MOSTRAR_PANTALLA1 = 1;
    protected static final int CMD_EXISTE_PANTALLA2 = 2;
    protected static final int CMD_FIN3 = 3;
    protected static final int CMD_IMPRIMIR_ERROR4 = 4;


    // Outputs
    String ReturnString;
    /**
     * Found flag from Existe_pantalla2, used to choose between showing the screen and the error
     * step.
     */
    boolean Returnboolean;

    // Inputs
    String pantalla;
    /**
     * Passed unchanged to maskAndWaitAndTimeOut.
     */
    int timeoutInSecs;

	// Returns
	String ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Pantalla_ReturnString");


    /** Constructor */
    public WallManejo_Pantalla_ReturnString()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit()
    {
        // This wall needs a screen name and a timeout, so as an initial wall it only prints this
        // message to standard error.
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /** Execute with return */
    public static String execute(String parampantalla, int paramtimeoutInSecs)
    {
        // Each call gets its own instance, so Retorno and the other fields start fresh for every
        // run.
        WallManejo_Pantalla_ReturnString Wall = new WallManejo_Pantalla_ReturnString();

        DtgWallLog.debug("Begin execute");

        DtgWallLog.trace("execute: Parameter pantalla = " + parampantalla);
        DtgWallLog.trace("execute: Parameter timeoutInSecs = " + paramtimeoutInSecs);

        Wall.pantalla = parampantalla;
        Wall.timeoutInSecs = paramtimeoutInSecs;

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        // May be null when no screen string was obtained, so the caller has to handle that case.
        return Wall.ReturnWall;
    }

    /** Execute */
    public String executeWallVoid()
    {
        int Command;

        DtgWallLog.debug("Begin executeWallVoid");

        // Every run starts at BeginBrick0. A found screen gives 0 -> 2 -> 1 -> 3 -> -1, and a
        // missing screen gives 0 -> 2 -> 4 -> 3 -> -1.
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

                case CMD_IMPRIMIR_ERROR4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
                    Command = Imprimir_Error4();
                    break;

            }
        }
        while (Command != -1);
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");

        return ReturnWall;
    }

    /** BeginBrick */
    protected int BeginBrick0()
    {
        try
        {
            DtgWallLog.debug("Begin BeginBrick");

			log.info("Begin."+pantalla);
			// Resetting to null keeps the result null unless Mostrar_pantalla1 completes its
			// screen call.
			Retorno = null;

            DtgWallLog.debug("End BeginBrick");
            return CMD_EXISTE_PANTALLA2;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ex);
            return CMD_EXISTE_PANTALLA2;
        }
    }

    /** Mostrar pantalla */
    protected int Mostrar_pantalla1()
    {
        try
        {
            DtgWallLog.debug("Begin Mostrar pantalla");
            
            log.debug("Mostrar Pantalla. Pantalla: " + pantalla + " TO: " + timeoutInSecs);

            // Deshabilita los botones de publicidad interactiva antes de mostrar la pantalla
            if(Trans_PublicidadInteractiva.botonesOK && (
            		(Trans_PublicidadInteractiva.tipoPublicidad.equals("09") && Global.MatchABPubli) ||
            		(Trans_PublicidadInteractiva.tipoPublicidad.equals("10"))))
            {
            	// Runs only when Trans_PublicidadInteractiva.botonesOK is set and the type is 10,
            	// or the type is 09 with Global.MatchABPubli. The buttons are disabled before the
            	// screen call below.
            	Trans_PublicidadInteractiva.deshabilitarBtnPubli();
            }
            
            DtgWallLog.trace("Mostrar pantalla: Parameter 1 = " + pantalla);
            DtgWallLog.trace("Mostrar pantalla: Parameter 2 = " + timeoutInSecs);

            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla, timeoutInSecs);
    		log.debug("Mostrar Pantalla.ReturnString: " + ReturnString);
            
			// Set only after the screen call returns, so an exception from that call leaves
			// Retorno null and the run still goes to Fin3.
			Retorno = ReturnString;

            DtgWallLog.trace("Mostrar pantalla: Return = " + ReturnString);
            DtgWallLog.debug("End Mostrar pantalla");
            return CMD_FIN3;
        }
        catch (Exception ex)
        {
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
		        // Loads and initializes the class named JamMaskScreen followed by pantalla.
		        // ClassNotFoundException leaves ExistePantalla false.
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
				// Puts the not-found line into the shared Global.LineaADiario before
				// Imprimir_Error4 runs.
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
				return CMD_IMPRIMIR_ERROR4;
			}
		}
		catch (Exception ex)
		{
			DtgWallLog.trace("Existe pantalla: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Existe pantalla");
			DtgJamLog.error("Wall Error", ex);
			return CMD_IMPRIMIR_ERROR4;
		}
    }

    /** Fin */
    protected int Fin3()
    {
        try
        {
            DtgWallLog.debug("Begin Fin");
			
			// Copies the working result into the field that execute returns. This is the one step
			// that returns -1.
			ReturnWall = Retorno;

            DtgWallLog.debug("End Fin");
            return -1;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", ex);
            return -1;
        }
    }

    /** Imprimir Error */
    protected int Imprimir_Error4()
    {
        try
        {
            DtgWallLog.debug("Begin Imprimir Error");
            DtgWallLog.trace("Imprimir Error: Parameter 1 = " + "General");

            WallManejo_Diario_Imprimir.execute("General");

			// Clears the result, so a missing screen yields null for the caller.
			Retorno = null;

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
