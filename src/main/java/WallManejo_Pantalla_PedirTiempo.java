/*
 * Shows a screen, waits for an action, and returns true only when that action is F8. execute
 * copies the screen name and timeout into a fresh instance and runs executeWallVoid, whose loop
 * calls the step named by the current command code until a step returns -1. The route runs
 * BeginBrick0, then Imp_TimeOut5, then Existe_pantalla1, then either Mostrar_Pantalla7 and
 * Esperar_Tecla8 or Imprimir_Error3. F8 leads through Imp_Mas_Tiempo6 to Fin_Si4, which sets
 * ReturnWall true. Any other action, a missing screen or a failure in the wait ends at Fin_No2
 * with false.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Pantalla_PedirTiempo implements JamWall
{
    /**
     * Logger named ApplExceptions. Each step's catch block writes its exception here with the
     * message Wall Error.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();

    // Command Names
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Codes 0 to 8 name the steps in executeWallVoid. Their numeric order is not the order of the
     * run, which begins 0, 5, 1.
     */
    protected static final int CMD_EXISTE_PANTALLA1 = 1;
    protected static final int CMD_FIN_NO2 = 2;
    protected static final int CMD_IMPRIMIR_ERROR3 = 3;
    protected static final int CMD_FIN_SI4 = 4;
    protected static final int CMD_IMP_TIMEOUT5 = 5;
    protected static final int CMD_IMP_MAS_TIEMPO6 = 6;
    protected static final int CMD_MOSTRAR_PANTALLA7 = 7;
    protected static final int CMD_ESPERAR_TECLA8 = 8;

    // Outputs
    boolean ReturnWall;
    /**
     * Holds the action string from waitAction. Esperar_Tecla8 compares it with F8 to choose the
     * true or the false ending.
     */
    String ReturnString;
    /**
     * Holds the found flag from Existe_pantalla1, and later the result of
     * WallManejo_Pantalla_SinMostrar.execute in Mostrar_Pantalla7.
     */
    boolean Returnboolean;

    // Inputs
    String pantalla;
    /**
     * Copied in by execute, together with pantalla, before the loop starts.
     */
    int timeoutInSecs;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Pantalla_PedirTiempo");

    /** Constructor */
    public WallManejo_Pantalla_PedirTiempo()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    public void executeApplInit()
    {
        // This wall needs a screen name and a timeout, so as an initial wall it only prints this
        // message to standard error and runs no step.
        System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /** Execute with return */
    public static boolean execute(String parampantalla, int paramtimeoutInSecs)
    {
        // Inputs and outputs are instance fields, so each call works on its own instance.
        WallManejo_Pantalla_PedirTiempo Wall = new WallManejo_Pantalla_PedirTiempo();

        DtgWallLog.debug("Begin execute");

        DtgWallLog.trace("execute: Parameter pantalla = " + parampantalla);
        DtgWallLog.trace("execute: Parameter timeoutInSecs = " + paramtimeoutInSecs);

        Wall.pantalla = parampantalla;
        Wall.timeoutInSecs = paramtimeoutInSecs;

        Wall.executeWallVoid();

        DtgWallLog.debug("End execute");

        // The result is whatever the ending step left in ReturnWall: true from Fin_Si4, false from
        // Fin_No2, and the field's default false if neither set it.
        return Wall.ReturnWall;
    }

    /** Execute */
    public boolean executeWallVoid()
    {
        int Command;

        DtgWallLog.debug("Begin executeWallVoid");

        // Every run starts here. An F8 answer gives 0 -> 5 -> 1 -> 7 -> 8 -> 6 -> 4 -> -1, any
        // other action gives 0 -> 5 -> 1 -> 7 -> 8 -> 2 -> -1, and a missing screen gives 0 -> 5
        // -> 1 -> 3 -> 2 -> -1.
        Command = CMD_BEGINBRICK0;

        do
        {
            switch (Command)
            {
                case CMD_BEGINBRICK0:
                    DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    Command = BeginBrick0();
                    break;

                case CMD_EXISTE_PANTALLA1:
                    DtgWallLog.trace("executeWallVoid: Before Call : Existe pantalla");
                    Command = Existe_pantalla1();
                    break;

                case CMD_FIN_NO2:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin No");
                    Command = Fin_No2();
                    break;

                case CMD_IMPRIMIR_ERROR3:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Error");
                    Command = Imprimir_Error3();
                    break;

                case CMD_FIN_SI4:
                    DtgWallLog.trace("executeWallVoid: Before Call : Fin Si");
                    Command = Fin_Si4();
                    break;

                case CMD_IMP_TIMEOUT5:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp.TimeOut");
                    Command = Imp_TimeOut5();
                    break;

                case CMD_IMP_MAS_TIEMPO6:
                    DtgWallLog.trace("executeWallVoid: Before Call : Imp.Mas Tiempo");
                    Command = Imp_Mas_Tiempo6();
                    break;

                case CMD_MOSTRAR_PANTALLA7:
                    DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Pantalla");
                    Command = Mostrar_Pantalla7();
                    break;

                case CMD_ESPERAR_TECLA8:
                    DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
                    Command = Esperar_Tecla8();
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

            DtgWallLog.debug("End BeginBrick");
            // Goes straight on to Imp_TimeOut5, so WallManejo_Diario_Imprimir is called with
            // General_ConFecha before the screen lookup. Try and catch return the same code.
            return CMD_IMP_TIMEOUT5;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", ex);
            return CMD_IMP_TIMEOUT5;
        }
    }

    /** Existe pantalla */
    protected int Existe_pantalla1()
    {
		boolean ExistePantalla = false;
		try
		{
			DtgWallLog.debug("Begin Existe pantalla");
	
			try
			{
		        // Class.forName loads and initializes the class named JamMaskScreen followed by
		        // pantalla. A null pantalla concatenates as the text null, so the lookup is for
		        // JamMaskScreennull; if that class is absent, the screen counts as missing.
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
				// Puts the not-found message into Global.LineaADiario ahead of Imprimir_Error3,
				// the next step on this route.
				Global.LineaADiario = "NO EXISTE PANTALLA " + pantalla;
			}
			else
			{
				if(Global.IdOperacion == 6)
				{
				}
			}
	
			Returnboolean = ExistePantalla;
	
			if (Returnboolean == true)
			{
	            DtgWallLog.trace("Existe pantalla: Return = " + Returnboolean);
	            DtgWallLog.debug("End Existe pantalla");
				return CMD_MOSTRAR_PANTALLA7;
			}
			else
			{
	            DtgWallLog.trace("Existe pantalla: Return = " + Returnboolean);
	            DtgWallLog.debug("End Existe pantalla");
				return CMD_IMPRIMIR_ERROR3;
			}
		}
		catch (Exception ex)
		{
			DtgWallLog.trace("Existe pantalla: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Existe pantalla");
			DtgJamLog.error("Wall Error", ex);
			return CMD_IMPRIMIR_ERROR3;
		}
    }

    /** Fin No */
    protected int Fin_No2()
    {
        try
        {
            DtgWallLog.debug("Begin Fin No");

        	// False marks the ending for a missing screen, a non-F8 action or an exception while
        	// waiting.
        	ReturnWall = false;

            DtgWallLog.debug("End Fin No");
            return -1;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Fin No");
            DtgJamLog.error("Wall Error", ex);
            return -1;
        }
    }

    /** Imprimir Error */
    protected int Imprimir_Error3()
    {
        try
        {
            DtgWallLog.debug("Begin Imprimir Error");
            DtgWallLog.trace("Imprimir Error: Parameter 1 = " + "General");

            // Calls WallManejo_Diario_Imprimir.execute with General, then leads to Fin_No2 whether
            // or not that call throws.
            WallManejo_Diario_Imprimir.execute("General");

            DtgWallLog.debug("End Imprimir Error");
            return CMD_FIN_NO2;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Imprimir Error");
            DtgJamLog.error("Wall Error", ex);
            return CMD_FIN_NO2;
        }
    }

    /** Fin Si */
    protected int Fin_Si4()
    {
        try
        {
            DtgWallLog.debug("Begin Fin Si");

        	// Fin_Si4 is the one step that sets true, and it is reached only after an F8 action
        	// and the Imp_Mas_Tiempo6 call.
        	ReturnWall = true;

            DtgWallLog.debug("End Fin Si");
            return -1;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Fin Si");
            DtgJamLog.error("Wall Error", ex);
            return -1;
        }
    }

    /** Imp.TimeOut */
    protected int Imp_TimeOut5()
    {
        try
        {
            DtgWallLog.debug("Begin Imp.TimeOut");
            DtgWallLog.trace("Imp.TimeOut: Parameter 1 = " + "General_ConFecha");

            // Runs before the screen lookup on every route, so this General_ConFecha call happens
            // even when the screen turns out to be missing.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp.TimeOut");
            return CMD_EXISTE_PANTALLA1;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Imp.TimeOut");
            DtgJamLog.error("Wall Error", ex);
            return CMD_EXISTE_PANTALLA1;
        }
    }

    /** Imp.Mas Tiempo */
    protected int Imp_Mas_Tiempo6()
    {
        try
        {
            DtgWallLog.debug("Begin Imp.Mas Tiempo");
            DtgWallLog.trace("Imp.Mas Tiempo: Parameter 1 = " + "General_ConFecha");

            // A second General_ConFecha call, made after Esperar_Tecla8 has put the more-time line
            // into Global.LineaADiario.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");

            DtgWallLog.debug("End Imp.Mas Tiempo");
            return CMD_FIN_SI4;
        }
        catch (Exception ex)
        {
            DtgWallLog.debug("Exception in Imp.Mas Tiempo");
            DtgJamLog.error("Wall Error", ex);
            return CMD_FIN_SI4;
        }
    }

    /** Mostrar Pantalla */
    protected int Mostrar_Pantalla7()
    {
        try
        {
            DtgWallLog.debug("Begin Mostrar Pantalla");
            log.debug("Mostrar Pantalla. Pantalla: " + pantalla + " TO: " + timeoutInSecs);

            boolean pantallaNueva = false;
            
            // Operation 6 selects the pair Global.Operacion and ImagenOperacion2 to hide. Any
            // other value hides Global.OperacionCabecera and ImagenOperacion instead.
            if(Global.IdOperacion == 6)
            {
            	pantallaNueva = true;
            }
            
            log.debug("Mostrar Pantalla - pantallaNueva: " + pantallaNueva);
            DtgWallLog.trace("Mostrar Pantalla: Parameter 1 = " + pantalla);

            // Delegates to WallManejo_Pantalla_SinMostrar with the screen name. The Hide commands
            // below are sent after this call and before Peripheral.Screen.show, which is the last
            // screen call in this step.
            Returnboolean = WallManejo_Pantalla_SinMostrar.execute(pantalla);

            if(pantallaNueva)
            {
            	Peripheral.Screen.executeCommand("Global.Operacion", "Hide", null);
            	Peripheral.Screen.executeCommand("ImagenOperacion2", "Hide", null);
            }
            else
            {
            	Peripheral.Screen.executeCommand("Global.OperacionCabecera", "Hide", null);
            	Peripheral.Screen.executeCommand("ImagenOperacion", "Hide", null);
            }

            //Muestra los Labels habilitados en la pantalla
            Peripheral.Screen.show();

            DtgWallLog.trace("Mostrar Pantalla: Return = " + Returnboolean);
            DtgWallLog.debug("End Mostrar Pantalla");
            // Moves on to the wait even when a screen call throws, so a display failure still
            // reaches Esperar_Tecla8.
            return CMD_ESPERAR_TECLA8;
        }
        catch (Exception ex)
        {
            DtgWallLog.trace("Mostrar Pantalla: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Mostrar Pantalla");
            DtgJamLog.error("Wall Error", ex);
            return CMD_ESPERAR_TECLA8;
        }
    }

    /** Esperar Tecla */
    protected int Esperar_Tecla8()
    {
        try
        {
            DtgWallLog.debug("Begin Esperar Tecla");

            // The wait's timeout is set from TimeOuts.PantallaInfoExtendida before waitAction is
            // called.
            Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoExtendida);
            
            ReturnString = Peripheral.Screen.waitAction();

            log.debug("Mostrar Pantalla.ReturnString: " + ReturnString);

            // Only the exact string F8 counts; for example, F7 or "" goes to Fin_No2. A null
            // action makes equals throw, and the catch also sends that case to Fin_No2.
            if (ReturnString.equals("F8"))
                Global.LineaADiario = "CLIENTE NECESITA MAS TIEMPO";

            if (ReturnString.equals("F8"))
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_IMP_MAS_TIEMPO6;
            }
            else
            {
                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
                DtgWallLog.debug("End Esperar Tecla");
                return CMD_FIN_NO2;
            }
        }
        catch (Exception ex)
        {
            DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Esperar Tecla");
            DtgJamLog.error("Wall Error", ex);
            return CMD_FIN_NO2;
        }
    }

}
