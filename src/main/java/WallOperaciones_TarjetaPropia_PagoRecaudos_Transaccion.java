/*
 * Runs a small state machine for a payment flow. execute stores the two boolean inputs on a fresh
 * instance and calls executeWallVoid, which repeatedly dispatches on a command code to a brick
 * method that returns the next code, and stops at -1. The start brick leads to the commission
 * step, whose sub-wall result either continues to authorization or ends the run; the authorization
 * sub-wall result then picks one of the terminal bricks. Each terminal brick writes ReturnWall (0,
 * 1, 2, 3 or 4) and returns -1, and execute hands that value back to the caller.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Transaction 
 */
public class WallOperaciones_TarjetaPropia_PagoRecaudos_Transaccion implements JamWall 
{
	/**
	 * Receives every exception caught by the bricks, logged as "Wall Error" with its stack trace,
	 * while DtgWallLog carries the step-by-step trace.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions"); 

	Logger log = LogUser.getLogger();
	
	// Local Variables
	
	String	Mascara = new String("");
	String Diario = new String("");
	
	// Bricks

	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Command codes dispatched by executeWallVoid; each brick returns one of these or -1 to stop
	 * the loop.
	 */
	protected static final int CMD_FIN_NOOK1 = 1;
	protected static final int CMD_FIN_OK2 = 2;
	protected static final int CMD_COMISION3 = 3;
	protected static final int CMD_MENÚ_PPAL4 = 4;
	protected static final int CMD_PROC__AUTORIZACION5 = 5;
	protected static final int CMD_VOLVER6 = 6;
	protected static final int CMD_RETROCEDER7 = 7;


	// Input Variables
	boolean	Frecuente;
	/**
	 * Set only by execute before the loop starts; Consultar feeds the commission step and
	 * Frecuente the authorization step.
	 */
	boolean	Consultar;

	
	// Output Variables
	int 	Returnint;
	
	/**
	 * Final result read by execute after the loop: 0 from Fin Ok, 1 from Menú Ppal, 2 from Fin
	 * NoOk, 3 from Volver, 4 from Retroceder.
	 */
	int ReturnWall;
	
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Transaccion");
	
	public WallOperaciones_TarjetaPropia_PagoRecaudos_Transaccion()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	
	// Global Initialization

	public void executeApplInit()
	{
		// Only prints a message to standard error; running this wall needs the two inputs that
		// execute takes.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	
    /**
     * <p>Method to execute the Wall.</p>
  	 * <p>It realizes two duties: to get the inputs, to launch the Wall and return the final state.</p>
	 */
	public static int execute(boolean Frecuente0, boolean Consultar1)
	{
		WallOperaciones_TarjetaPropia_PagoRecaudos_Transaccion Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_Transaccion();
		
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter Frecuente = " + Frecuente0);
		DtgWallLog.trace("execute: Parameter Consultar = " + Consultar1);

		// The inputs must be stored before executeWallVoid runs, because Comision3 and
		// Proc__autorizacion5 read these fields rather than taking arguments.
		Wall.Frecuente= Frecuente0;
		Wall.Consultar= Consultar1;
		Wall.executeWallVoid();	
		
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

    /**
     * <p>Method to execute the Wall.</p>
  	 * <p>It realizes the real Wall's execution.</p> 	 
  	 *
	 */
	public int executeWallVoid()
	{
		int Command;

		DtgWallLog.debug("Begin executeWallVoid");

	  	// Every brick returns either a code handled by this switch or -1, so the loop ends only
	  	// after a terminal brick has set ReturnWall.
	  	Command  = CMD_BEGINBRICK0;
		do
		{	
			switch (Command) 
				{
					case CMD_BEGINBRICK0: DtgWallLog.trace("executeWallVoid: Before Call : " + "BeginBrick"); Command = BeginBrick0(); break;
					case CMD_FIN_NOOK1: DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin NoOk"); Command = Fin_NoOk1(); break;
					case CMD_FIN_OK2: DtgWallLog.trace("executeWallVoid: Before Call : " + "Fin Ok"); Command = Fin_Ok2(); break;
					case CMD_COMISION3: DtgWallLog.trace("executeWallVoid: Before Call : " + "Comision"); Command = Comision3(); break;
					case CMD_MENÚ_PPAL4: DtgWallLog.trace("executeWallVoid: Before Call : " + "Menú Ppal"); Command = Menú_Ppal4(); break;
					case CMD_PROC__AUTORIZACION5: DtgWallLog.trace("executeWallVoid: Before Call : " + "Proc. autorizacion"); Command = Proc__autorizacion5(); break;
					case CMD_VOLVER6: DtgWallLog.trace("executeWallVoid: Before Call : " + "Volver"); Command = Volver6(); break;
					case CMD_RETROCEDER7: DtgWallLog.trace("executeWallVoid: Before Call : " + "Retroceder"); Command = Retroceder7(); break;
				}	
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		
		return ReturnWall;
	}

	// Brick implementation

	protected int	BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");
			
			// The start brick does no work and hands over to the commission step; the catch
			// returns the same code, so the flow is the same either way.
			return CMD_COMISION3;
		}
		catch	(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");

			DtgJamLog.error("Wall Error",ReturnException);

			return CMD_COMISION3;
		}
  	}

	protected int	Fin_NoOk1()
	{
		try
		{
			DtgWallLog.debug("Begin Fin NoOk");
			
			ReturnWall = 2;
			
	    	DtgWallLog.debug("End Fin NoOk");
	
    		// Returning -1 ends the dispatch loop, so no other brick runs after this one.
    		return -1;		  	
		}
		catch	(Exception ReturnException)
		{
	    	DtgWallLog.debug("Exception in Fin NoOk");
            
	    	DtgJamLog.error("Wall Error",ReturnException);
			
    		return -1;
		}
  	}

	protected int	Fin_Ok2()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Ok");
			
			ReturnWall = 0;
			
	    	DtgWallLog.debug("End Fin Ok");
	
    		return -1;		  	
		}
		catch	(Exception ReturnException)
		{
	    	DtgWallLog.debug("Exception in Fin Ok");
            
	    	DtgJamLog.error("Wall Error",ReturnException);
			
    		return -1;
		}
  	}

	protected int	Comision3()
	{
		try
		{
			DtgWallLog.debug("Begin Comision");
			
		DtgWallLog.trace("Comision: Parameter 1 = " + Consultar);
			// Commission sub-wall result: 0 continues to authorization, and 1 ends through Volver
			// with ReturnWall 3. Any other value, for example 2, or an exception ends through Fin
			// NoOk with ReturnWall 2.
			Returnint = WallOperaciones_TarjetaPropia_PagoRecaudos_ConsultaComision.execute(
		Consultar
	);

			if (Returnint == 0) //Return
			{
				DtgWallLog.trace("Comision: Return = " + Returnint);
				DtgWallLog.debug("End Comision");
				return CMD_PROC__AUTORIZACION5;
			}
   
			if (Returnint == 1) //Fin
			{
				DtgWallLog.trace("Comision: Return = " + Returnint);
				DtgWallLog.debug("End Comision");
				return CMD_VOLVER6;
			}
   
			DtgWallLog.trace("Comision: Return = " + Returnint);
			DtgWallLog.debug("End Comision");
			return CMD_FIN_NOOK1;
		}
		
		catch	(Exception ReturnException)
		{
            
	    	// This brick runs first, so if the call threw, Returnint still holds its default 0 and
	    	// the trace shows 0 rather than a result.
	    	DtgWallLog.trace("Comision: Return = " + Returnint);
	    	
	    	DtgWallLog.debug("Exception in Comision");
            
	    	DtgJamLog.error("Wall Error", ReturnException);
			
			return CMD_FIN_NOOK1;
	  	}
  	}

	protected int	Menú_Ppal4()
	{
		try
		{
			DtgWallLog.debug("Begin Menú Ppal");
			
			ReturnWall = 1;
			
	    	DtgWallLog.debug("End Menú Ppal");
	
    		return -1;		  	
		}
		catch	(Exception ReturnException)
		{
	    	DtgWallLog.debug("Exception in Menú Ppal");
            
	    	DtgJamLog.error("Wall Error",ReturnException);
			
    		return -1;
		}
  	}

	protected int	Proc__autorizacion5()
	{
		try
		{
			DtgWallLog.debug("Begin Proc. autorizacion");
			
		DtgWallLog.trace("Proc. autorizacion: Parameter 1 = " + Frecuente);
			// Authorization sub-wall result: 0 goes to Fin Ok (0), 1 to Menú Ppal (1) and 3 to
			// Retroceder (4). Anything else, for example 2, falls through to Fin NoOk (2), as does
			// an exception.
			Returnint = WallOperaciones_TarjetaPropia_PagoRecaudos_ProcAutorizacion.execute(
		Frecuente
	);

			if (Returnint == 0) //Exito
			{
				DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
				DtgWallLog.debug("End Proc. autorizacion");
				return CMD_FIN_OK2;
			}
   
			if (Returnint == 1) //FinConMensaje
			{
				DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
				DtgWallLog.debug("End Proc. autorizacion");
				return CMD_MENÚ_PPAL4;
			}
   
			if (Returnint == 3) //CancelacionPATA
			{
				DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
				DtgWallLog.debug("End Proc. autorizacion");
				return CMD_RETROCEDER7;
			}
			DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
			DtgWallLog.debug("End Proc. autorizacion");
			return CMD_FIN_NOOK1;
		}
		
		catch	(Exception ReturnException)
		{
            
	    	// Only a 0 from the commission step leads here, so if this call threw, the trace shows
	    	// that leftover 0.
	    	DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
	    	
	    	DtgWallLog.debug("Exception in Proc. autorizacion");
            
	    	DtgJamLog.error("Wall Error", ReturnException);
			
			return CMD_FIN_NOOK1;
	  	}
  	}

	protected int	Volver6()
	{
		try
		{
			DtgWallLog.debug("Begin Volver");
			
			ReturnWall = 3;
			
	    	DtgWallLog.debug("End Volver");
	
    		return -1;		  	
		}
		catch	(Exception ReturnException)
		{
	    	DtgWallLog.debug("Exception in Volver");
            
	    	DtgJamLog.error("Wall Error",ReturnException);
			
    		return -1;
		}
  	}

	protected int	Retroceder7()
	{
		try
		{
			DtgWallLog.debug("Begin Retroceder");
			
			ReturnWall = 4;
			
	    	DtgWallLog.debug("End Retroceder");
	
    		return -1;		  	
		}
		catch	(Exception ReturnException)
		{
	    	DtgWallLog.debug("Exception in Retroceder");
            
	    	DtgJamLog.error("Wall Error",ReturnException);
			
    		return -1;
		}
  	}

}
