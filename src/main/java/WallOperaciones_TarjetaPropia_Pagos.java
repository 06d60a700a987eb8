/*
 * Runs the payments sequence as a small state machine. executeWallVoid starts at command 0 and
 * keeps calling the state method for the current command; each state does its step and returns the
 * next command ID, and the loop ends when one returns -1. The path is: initialization, then
 * journal printing, then a receipt check. From there it goes either to the cancellation wall, or
 * to a touch/keypad choice that hands off to a payments sub-wall, whose result 2, 1 or other picks
 * Fin 2, Fin 1 or Fin 0. Pantalla and Returnboolean carry values between states, and an exception
 * in a state is logged and routed to that state's fixed fallback.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
	- In:  
	- Out:  
    - Return Values: 0: Fin 0, 1: Fin 1, 2: Fin 2 
 */
public class WallOperaciones_TarjetaPropia_Pagos implements JamWall {
  /**
   * Receives the exceptions caught in the state methods, logged under the message "Wall Error".
   */
  private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
 /**
  * Per-instance user logger; in this class only Fin 2 writes to it.
  */
 Logger log = LogUser.getLogger();

      /**
       * Screen name passed to the cancellation wall; it stays empty unless Recibo? gets false from
       * the receipt wall and sets it.
       */
      String Pantalla = "";
    	 int indPantalla = 0; 
     int RubroSeleccionado = -1;


	// State Command IDs
	protected static final int CMD_BEGINBRICK0          				=  0 ;
	/**
	 * These IDs are the switch keys in executeWallVoid, and -1, which is not in this list, ends
	 * the loop. The ending states Fin 0, Fin 1 and Fin 2 have IDs 1, 2 and 5 but set ReturnWall to
	 * 0, 1 and 2.
	 */
	protected static final int CMD_FIN_01               				=  1 ;
	protected static final int CMD_FIN_12               				=  2 ;
	protected static final int CMD_IMP__PAGOS3          				=  3 ;
	protected static final int CMD_RECIBO_4             				=  4 ;
	protected static final int CMD_FIN_25               				=  5 ;
	protected static final int CMD_TACTIL_6             				=  6 ;
	protected static final int CMD_PAGOS_BOTONERA7      				=  7 ;
	protected static final int CMD_PAGOS_TACTIL8        				=  8 ;
	protected static final int CMD_CANCELACIÓN_GENERAL9 				=  9 ;
	// Return index communication variable
	boolean Returnboolean;
	/**
	 * Result of the last payments sub-wall call, read by Pagos Botonera and Pagos Tactil to choose
	 * the ending state and also written into their traces in the catch blocks.
	 */
	int Returnint;
	
	// Wall return variable
	int ReturnWall;

	// Activate Wall Traces
	private static Logger DtgWallLog = Logger.getLogger("WallTrace." + "WallOperaciones_TarjetaPropia_Pagos");
	

	/**
	 * Wall Constructor. 
	 */
	public WallOperaciones_TarjetaPropia_Pagos () {
		DtgWallLog.debug ("Executing constructor.");
	}
	
	/**
	 * wall Executed at application init
	 */
	@Override public void executeApplInit () {
		// INIT WALL EN FORM CALL.
		
		WallOperaciones_TarjetaPropia_Pagos.execute();
	}
	
	
	/**
	 * execute command.
	 * Execute the Wall. It is the mandatory Wall external interface. 
	 * @return
	 */
	public static int execute (){
		// A new instance is built on every call, so Pantalla, the result fields and ReturnWall
		// start from their initial values each time.
		WallOperaciones_TarjetaPropia_Pagos Wall = new WallOperaciones_TarjetaPropia_Pagos();

		DtgWallLog.debug ("Begin execute");
		
		// Main Wall Logic
		Wall.executeWallVoid();

		DtgWallLog.debug ("End execute");
	    return (Wall.ReturnWall);
	}
	
	/**
	 * main wall logic. 
	 * Main wall logic. It is called from execute(). The wall logic can be invoked from other Walls just calling executeWallVoid()
	 * @return
	 */
	public int executeWallVoid() {
	   int Command;
	   DtgWallLog.debug ("Begin executeWallVoid");
	   // Command 0 is BeginBrick, the entry state.
	   Command = 0;
		do {
		   switch ( Command ) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_01:
				DtgWallLog.trace ("executeWallVoid: Before Call : Fin 0");
				Command = Fin_01();
				break;
			case CMD_FIN_12:
				DtgWallLog.trace ("executeWallVoid: Before Call : Fin 1");
				Command = Fin_12();
				break;
			case CMD_IMP__PAGOS3:
				DtgWallLog.trace ("executeWallVoid: Before Call : Imp. Pagos");
				Command = Imp__Pagos3();
				break;
			case CMD_RECIBO_4:
				DtgWallLog.trace ("executeWallVoid: Before Call : Recibo?");
				Command = Recibo_4();
				break;
			case CMD_FIN_25:
				DtgWallLog.trace ("executeWallVoid: Before Call : Fin 2");
				Command = Fin_25();
				break;
			case CMD_TACTIL_6:
				DtgWallLog.trace ("executeWallVoid: Before Call : Tactil?");
				Command = Tactil_6();
				break;
			case CMD_PAGOS_BOTONERA7:
				DtgWallLog.trace ("executeWallVoid: Before Call : Pagos Botonera");
				Command = Pagos_Botonera7();
				break;
			case CMD_PAGOS_TACTIL8:
				DtgWallLog.trace ("executeWallVoid: Before Call : Pagos Tactil");
				Command = Pagos_Tactil8();
				break;
			case CMD_CANCELACIÓN_GENERAL9:
				DtgWallLog.trace ("executeWallVoid: Before Call : Cancelación General");
				Command = Cancelación_General9();
				break;
				default:
				break;
		   }   
   		} while ( Command != -1 );
		DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall);	
		DtgWallLog.debug ("End executeWallVoid");

	   return ReturnWall;
	}
	
    /**
	* BeginBrick Exit: Imp. Pagos 
	*@return State ID.
    */
    protected int BeginBrick0() {

		try {
		DtgWallLog.debug ("Begin BeginBrick");

// ------------ INICIALIZACION -------------------------------------------
Trans_PagoServicios.inicializar ();
                    // Stores in Global the "Pagos" text from the string table for
                    // JamApplGlobal.Language, together with the logo image path.
                    Global.Operacion = JamStringTable.getText("Pagos",JamApplGlobal.Language);
                    Global.ImagenOperacion = "?Images/IC_E_PagosLogo.png";

		DtgWallLog.debug ("End BeginBrick");
		// The normal exit and the exception exit both lead to Imp. Pagos, so a failed
		// initialization does not stop the flow.
		return CMD_IMP__PAGOS3;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in BeginBrick");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (CMD_IMP__PAGOS3);
		}
	}

    /**
	* Fin 0 Exit: Fin 0  
	*@return State ID.
    */
    protected int Fin_01() {

		try {
		DtgWallLog.debug ("Begin Fin 0");
		
		ReturnWall = 0;
		DtgWallLog.debug ("End Fin 0");
		// Returning -1 ends the loop in executeWallVoid; the ReturnWall value set just before is
		// what execute hands back.
		return -1;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in Fin 0");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (-1);
		}
	}

    /**
	* Fin 1 Exit: Fin 1  
	*@return State ID.
    */
    protected int Fin_12() {

		try {
		DtgWallLog.debug ("Begin Fin 1");
		
		ReturnWall = 1;
		DtgWallLog.debug ("End Fin 1");
		return -1;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in Fin 1");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (-1);
		}
	}

    /**
	* Imp. Pagos Exit: Recibo? 
	*@return State ID.
    */
    protected int Imp__Pagos3() {

		try {
		DtgWallLog.debug ("Begin Imp. Pagos");
		
		// RUNTIME BEGIN BLOCK Imp. Pagos
Global.LineaADiario = "PAGOS";

// RUNTIME END BLOCK Imp. Pagos
		DtgWallLog.trace ("Imp. Pagos: Parameter 1 = General_ConFecha");	
	 	// The result of the journal wall is not checked; Recibo? follows whether it returns or
	 	// throws.
	 	WallManejo_Diario_Imprimir.execute("General_ConFecha");
	 	
		DtgWallLog.debug ("End Imp. Pagos");
		return CMD_RECIBO_4;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in Imp. Pagos");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (CMD_RECIBO_4);
		}
	}

    /**
	* Recibo? Exit: Tactil? ,Cancelación General 
	*@return State ID.
    */
    protected int Recibo_4() {

		try {
		DtgWallLog.debug ("Begin Recibo?");
		
	 	// The boolean from the receipt wall selects the branch. True goes to Tactil?, while false
	 	// first prepares the cancellation screen and journal text and then goes to Cancelación
	 	// General.
	 	Returnboolean = WallManejo_Recibo_Comprobar.execute();
	 	
		// RUNTIME BEGIN BLOCK Recibo?
if (!Returnboolean) {
                // These assignments must happen before the state returns, because Cancelación
                // General passes Pantalla and Global.LineaADiario as its first and third
                // parameters.
                Pantalla = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
            }

// RUNTIME END BLOCK Recibo?
		if ( Returnboolean ) {
			DtgWallLog.trace ("Recibo?: Return = " + Returnboolean);		
			DtgWallLog.debug ("End Recibo?");
			return CMD_TACTIL_6;
		} else {
			DtgWallLog.trace ("Recibo?: Return = " + Returnboolean);		
			DtgWallLog.debug ("End Recibo?");
			return CMD_CANCELACIÓN_GENERAL9;
		}
		} catch ( Exception ReturnException ) {
			DtgWallLog.trace ("Recibo?: Return = " + Returnboolean);		
			DtgWallLog.debug ("Exception in Recibo?");
			DtgJamLog.error( "Wall Error", ReturnException );
			// If the receipt wall itself throws, the assignments above are skipped, so
			// cancellation receives the empty Pantalla and whatever LineaADiario value earlier
			// steps left.
			return (CMD_CANCELACIÓN_GENERAL9);
		}
	}

    /**
	* Fin 2 Exit: Fin 2  
	*@return State ID.
    */
    protected int Fin_25() {

		try {
		DtgWallLog.debug ("Begin Fin 2");
		
		// RUNTIME BEGIN BLOCK Fin 2
log.debug("Fin OK");

// RUNTIME END BLOCK Fin 2
		ReturnWall = 2;
		DtgWallLog.debug ("End Fin 2");
		return -1;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in Fin 2");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (-1);
		}
	}

    /**
	* Tactil? Exit: Pagos Botonera ,Pagos Tactil 
	*@return State ID.
    */
    protected int Tactil_6() {

		try {
		DtgWallLog.debug ("Begin Tactil?");
		
	 	// Resets the value first, so a true left over from Recibo? is not reused; only a true from
	 	// Global.checkFuncionalidadesTouch selects the touch flow.
	 	Returnboolean = false;
	 	
		// RUNTIME BEGIN BLOCK Tactil?
  if (Global.checkFuncionalidadesTouch()) {
        	Returnboolean = true;
            }
// RUNTIME END BLOCK Tactil?
		if ( Returnboolean ) {
			DtgWallLog.trace ("Tactil?: Return = " + Returnboolean);		
			DtgWallLog.debug ("End Tactil?");
			return CMD_PAGOS_TACTIL8;
		} else {
			DtgWallLog.trace ("Tactil?: Return = " + Returnboolean);		
			DtgWallLog.debug ("End Tactil?");
			return CMD_PAGOS_BOTONERA7;
		}
		} catch ( Exception ReturnException ) {
			DtgWallLog.trace ("Tactil?: Return = " + Returnboolean);		
			DtgWallLog.debug ("Exception in Tactil?");
			DtgJamLog.error( "Wall Error", ReturnException );
			// If the touch check throws, the flow falls back to the keypad variant.
			return (CMD_PAGOS_BOTONERA7);
		}
	}

    /**
	* Pagos Botonera Exit: Fin 2 ,Fin 1 ,Fin 0 
	*@return State ID.
    */
    protected int Pagos_Botonera7() {

		try {
		DtgWallLog.debug ("Begin Pagos Botonera");
		
	 	Returnint = WallOperaciones_TarjetaPropia_Pagos_Funcion.execute();
	 	
		// Worked mapping: a sub-wall result of 2 goes to CMD_FIN_25, which sets ReturnWall 2. A
		// result of 1 goes to CMD_FIN_12, which sets ReturnWall 1. Any other value, such as 0 or
		// 7, or an exception, goes to Fin 0, which sets ReturnWall 0.
		if ( Returnint == 2 ) {
			DtgWallLog.trace ("Pagos Botonera: Return = " + Returnint);		
			DtgWallLog.debug ("End Pagos Botonera");
			return CMD_FIN_25;
		} else if ( Returnint == 1 ) {
			DtgWallLog.trace ("Pagos Botonera: Return = " + Returnint);		
			DtgWallLog.debug ("End Pagos Botonera");
			return CMD_FIN_12;
		} else {
			DtgWallLog.trace ("Pagos Botonera: Return = " + Returnint);		
			DtgWallLog.debug ("End Pagos Botonera");
			return CMD_FIN_01;
		}
		} catch ( Exception ReturnException ) {
			DtgWallLog.trace ("Pagos Botonera: Return = " + Returnint);		
			DtgWallLog.debug ("Exception in Pagos Botonera");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (CMD_FIN_01);
		}
	}

    /**
	* Pagos Tactil Exit: Fin 2 ,Fin 1 ,Fin 0 
	*@return State ID.
    */
    protected int Pagos_Tactil8() {

		try {
		DtgWallLog.debug ("Begin Pagos Tactil");
		
	 	Returnint = WallOperaciones_TarjetaPropia_Pagos_Tactil.execute();
	 	
		// Uses the same mapping as Pagos Botonera, so callers get the same result codes whichever
		// input mode was chosen.
		if ( Returnint == 2 ) {
			DtgWallLog.trace ("Pagos Tactil: Return = " + Returnint);		
			DtgWallLog.debug ("End Pagos Tactil");
			return CMD_FIN_25;
		} else if ( Returnint == 1 ) {
			DtgWallLog.trace ("Pagos Tactil: Return = " + Returnint);		
			DtgWallLog.debug ("End Pagos Tactil");
			return CMD_FIN_12;
		} else {
			DtgWallLog.trace ("Pagos Tactil: Return = " + Returnint);		
			DtgWallLog.debug ("End Pagos Tactil");
			return CMD_FIN_01;
		}
		} catch ( Exception ReturnException ) {
			DtgWallLog.trace ("Pagos Tactil: Return = " + Returnint);		
			DtgWallLog.debug ("Exception in Pagos Tactil");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (CMD_FIN_01);
		}
	}

    /**
	* Cancelación General Exit: Fin 0  
	*@return State ID.
    */
    protected int Cancelación_General9() {

		try {
		DtgWallLog.debug ("Begin Cancelación General");
		
	 	DtgWallLog.trace ("Cancelación General: Parameter 1 = " + Pantalla);	
		DtgWallLog.trace ("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);	
		DtgWallLog.trace ("Cancelación General: Parameter 3 = " + Global.LineaADiario);	
		// Receives the screen name, the information timeout and the journal text, all set before
		// this state runs.
		WallGeneral_OpCancelada_General.execute(Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario);
	 	
		DtgWallLog.debug ("End Cancelación General");
		// Cancellation always ends in Fin 0, giving the same result 0 as a sub-wall result other
		// than 1 or 2, so the return value alone does not tell these cases apart.
		return CMD_FIN_01;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in Cancelación General");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (CMD_FIN_01);
		}
	}

}
