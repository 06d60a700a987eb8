/*
 * Runs a prepaid top-up as two steps, a fee query and then authorization, each handed to another
 * wall, using the same numbered-block loop. execute(boolean) stores the flag in a new instance and
 * runs executeWallVoid from block 0, which goes straight to Comision3. Each step's result picks
 * the route: 0 moves on (fee query to authorization, authorization to Fin Ok), 1 goes to Menú
 * Ppal, and any other value or an exception goes to Fin NoOk. The caller receives ReturnWall: 0
 * for Fin Ok, 1 for Menú Ppal, 2 for Fin NoOk.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
* Wall Class - WallOperaciones_TarjetaPropia_RecargaPrepago_Transaccion<br>:
*
*/

public class WallOperaciones_TarjetaPropia_RecargaPrepago_Transaccion implements JamWall {

    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    String Mascara = new String("");
    String Diario = new String("");


	/**
	* Define all blocks. Note that if block is modified, this comment to be modified accordingly.
	*/ 
	 
	protected static final int CMD_BEGINBRICK0         = 0; // BeginBrick
	/**
	 * Each block method returns one of these numbers to pick the next block; the switch in
	 * executeWallVoid needs a case for each, and -1 ends the loop.
	 */
	protected static final int CMD_FIN_NOOK1                  = 1; // Fin NoOk
	protected static final int CMD_FIN_OK2                  = 2; // Fin Ok
	protected static final int CMD_COMISION3                  = 3; // Comision
	protected static final int CMD_MENÚ_PPAL4                  = 4; // Menú Ppal
	protected static final int CMD_PROC__AUTORIZACION5                  = 5; // Proc. autorizacion
	
	/**
	* Declare Includes
	*/
	 
	int Returnint; 

	/**
	* Declare Parameters
	*/
	 
	boolean Frecuente; 

	/**
	* Declare Return
	*/
	
	int ReturnWall;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace." + "WallOperaciones_TarjetaPropia_RecargaPrepago_Transaccion");

    /**
     * Construct a new Wall.
     */
    public WallOperaciones_TarjetaPropia_RecargaPrepago_Transaccion() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Methods from interface JamWall:
     */
	public void executeApplInit() {
		// Only prints a notice: this wall needs its flag argument and runs only through
		// execute(boolean).
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	public static int execute (boolean paramFrecuente) {

		// A new instance per call, so ReturnWall starts at 0 and no instance state carries over
		// between runs.
		WallOperaciones_TarjetaPropia_RecargaPrepago_Transaccion Wall = new WallOperaciones_TarjetaPropia_RecargaPrepago_Transaccion();
		
		DtgWallLog.debug("Begin execute");
		
		DtgWallLog.trace("execute: Parameter Frecuente = " + paramFrecuente);
		Wall.Frecuente = paramFrecuente;

		
		Wall.executeWallVoid();
		
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		
		int Command;
		DtgWallLog.debug("Begin executeWallVoid");
		Command = CMD_BEGINBRICK0;

		// Each block returns the next block to run; -1 ends the wall
		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0 ();
					break;
				case CMD_FIN_NOOK1:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
					Command = Fin_NoOk1 ();
					break;
				case CMD_FIN_OK2:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					Command = Fin_Ok2 ();
					break;
				case CMD_COMISION3:
					DtgWallLog.trace("executeWallVoid: Before Call : Comision");
					Command = Comision3 ();
					break;
				case CMD_MENÚ_PPAL4:
					DtgWallLog.trace("executeWallVoid: Before Call : Menú Ppal");
					Command = Menú_Ppal4 ();
					break;
				case CMD_PROC__AUTORIZACION5:
					DtgWallLog.trace("executeWallVoid: Before Call : Proc. autorizacion");
					Command = Proc__autorizacion5 ();
					break;
				default:
					// An unlisted value leaves Command unchanged and the loop repeats it, so
					// blocks must return a listed constant or -1.
					break;
			}
		} while (Command != -1);
		
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	* Implementation of Block BeginBrick
	*/
	protected int BeginBrick0 () {
		
		try {
			DtgWallLog.debug("Begin BeginBrick");
		
		
			DtgWallLog.debug("End BeginBrick");
			// Block 0 does no work and always starts the run at the fee query.
			return CMD_COMISION3;
			
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return CMD_COMISION3;
		}
	}

	/**
	* Implementation of Block Fin NoOk
	*/
	protected int Fin_NoOk1 () {
		
		try {
			DtgWallLog.debug("Begin Fin NoOk");
		
		
			// 2 marks the failed end, reached from any unexpected result or exception in either
			// step.
			ReturnWall = 2;
			
			DtgWallLog.debug("End Fin NoOk");
			return -1;
			
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin NoOk");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return -1;
		}
	}

	/**
	* Implementation of Block Fin Ok
	*/
	protected int Fin_Ok2 () {
		
		try {
			DtgWallLog.debug("Begin Fin Ok");
		
		
			ReturnWall = 0;
			
			DtgWallLog.debug("End Fin Ok");
			return -1;
			
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Ok");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return -1;
		}
	}

	/**
	* Implementation of Block Comision
	*/
	protected int Comision3 () {
		
		try {
			DtgWallLog.debug("Begin Comision");
		
	
			// Example: a fee-query result of 0 goes on to authorization, 1 returns to the menu,
			// and 2 or any other value ends not-ok.
			Returnint = WallOperaciones_TarjetaPropia_RecargaPrepago_ConsultaComision.execute();
		
	
			if (Returnint == 0) {
		
		
				DtgWallLog.trace("Comision: Return = " + Returnint);
				DtgWallLog.debug("End Comision");
				return CMD_PROC__AUTORIZACION5;
			}
	
			if (Returnint == 1) {
		
	
				DtgWallLog.trace("Comision: Return = " + Returnint);
				DtgWallLog.debug("End Comision");
				return CMD_MENÚ_PPAL4;
			}
	
			DtgWallLog.trace("Comision: Return = " + Returnint);
			DtgWallLog.debug("End Comision");
			return CMD_FIN_NOOK1;
		
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Comision: Return = " + Returnint);
			DtgWallLog.debug("Exception in Comision");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return CMD_FIN_NOOK1;
		}
	}

	/**
	* Implementation of Block Menú Ppal
	*/
	protected int Menú_Ppal4 () {
		
		try {
			DtgWallLog.debug("Begin Menú Ppal");
		
		
			// 1 tells the caller to go back to the main menu.
			ReturnWall = 1;
			
			DtgWallLog.debug("End Menú Ppal");
			return -1;
			
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Menú Ppal");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return -1;
		}
	}

	/**
	* Implementation of Block Proc. autorizacion
	*/
	protected int Proc__autorizacion5 () {
		
		try {
			DtgWallLog.debug("Begin Proc. autorizacion");
		
	
			DtgWallLog.trace("Proc. autorizacion: Parameter 1 = " + "false");
			// Passes a fixed false, not this wall's Frecuente. The authorization wall returns 0
			// whenever its flow ends in Fin, including after cancellation, 1 from its Menu block
			// and 2 from its Error block; this block maps these to Fin Ok, Menú Ppal and Fin NoOk.
			Returnint = WallOperaciones_TarjetaPropia_RecargaPrepago_ProcAutorizacion.execute(false);
		
	
			if(Returnint == 0) {
		
		
				DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
				DtgWallLog.debug("End Proc. autorizacion");
				return CMD_FIN_OK2;
			}
	
			if(Returnint == 1) {
		
	
				DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
				DtgWallLog.debug("End Proc. autorizacion");
				return CMD_MENÚ_PPAL4;
			}
	
			DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
			DtgWallLog.debug("End Proc. autorizacion");
			return CMD_FIN_NOOK1;
		
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Proc. autorizacion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Proc. autorizacion");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			// An exception in the authorization call ends not-ok rather than returning to the
			// menu.
			return CMD_FIN_NOOK1;
		}
	}

}
