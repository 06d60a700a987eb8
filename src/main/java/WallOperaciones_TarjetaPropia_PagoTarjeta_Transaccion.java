import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
	- In: Frecuente: Boolean  
	- Out:  
    - Return Values: 0: Fin Ok, 1: Menú Ppal, 2: Fin NoOk, 3: Otro Pago, 4: Volver 
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Transaccion implements JamWall {
  private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
 Logger log = LogUser.getLogger();

      String Mascara = new String("");
      String Diario = new String("");
    	  


	// State Command IDs
	protected static final int CMD_BEGINBRICK0          				=  0 ;
	protected static final int CMD_FIN_NOOK1            				=  1 ;
	protected static final int CMD_FIN_OK2              				=  2 ;
	protected static final int CMD_COMISION3            				=  3 ;
	protected static final int CMD_MENÚ_PPAL4           				=  4 ;
	protected static final int CMD_PROC__AUTORIZACION5  				=  5 ;
	protected static final int CMD_OTRO_PAGO6           				=  6 ;
	protected static final int CMD_VOLVER7              				=  7 ;

	
	// Return index communication variable
	int Returnint;
	// Wall parameters
	boolean Frecuente;
	
	// Wall return variable
	int ReturnWall;

	// Activate Wall Traces
	private static Logger DtgWallLog = Logger.getLogger("WallTrace." + "WallOperaciones_TarjetaPropia_PagoTarjeta_Transaccion");
	

	/**
	 * Wall Constructor. 
	 */
	public WallOperaciones_TarjetaPropia_PagoTarjeta_Transaccion () {
		DtgWallLog.debug ("Executing constructor.");
	}
	
	/**
	 * wall Executed at application init
	 */
	@Override public void executeApplInit () {
			// WALLS parametrizados no pueden ser INITWALL 
			System.err.println ("Walls with parameters can´t be Initial Application Walls.");
	}
	
	
	/**
	 * execute command.
	 * Execute the Wall. It is the mandatory Wall external interface. 
	 * @param paramFrecuente
	 * @return
	 */
	public static int execute (boolean paramFrecuente){
		// A new instance per call, so Frecuente, Returnint and ReturnWall never carry over between
		// calls. Frecuente is stored here but no state in this class reads it.
		WallOperaciones_TarjetaPropia_PagoTarjeta_Transaccion Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Transaccion();

		DtgWallLog.debug ("Begin execute");
		
		// Initialize the parameters
		Wall.Frecuente = paramFrecuente;
		DtgWallLog.trace ("execute: Parameter Frecuente = " + paramFrecuente);	
		
		// Main Wall Logic
		Wall.executeWallVoid();

		DtgWallLog.debug ("End execute");
	    // ReturnWall is 0 until a final state sets it, so a loop that ends without reaching one
	    // reports 0, the same as Fin Ok.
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
	   // Execution always starts at BeginBrick; each state returns the next command ID, and -1
	   // ends the loop.
	   Command = 0;
		do {
		   switch ( Command ) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_NOOK1:
				DtgWallLog.trace ("executeWallVoid: Before Call : Fin NoOk");
				Command = Fin_NoOk1();
				break;
			case CMD_FIN_OK2:
				DtgWallLog.trace ("executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok2();
				break;
			case CMD_COMISION3:
				DtgWallLog.trace ("executeWallVoid: Before Call : Comision");
				Command = Comision3();
				break;
			case CMD_MENÚ_PPAL4:
				DtgWallLog.trace ("executeWallVoid: Before Call : Menú Ppal");
				Command = Menú_Ppal4();
				break;
			case CMD_PROC__AUTORIZACION5:
				DtgWallLog.trace ("executeWallVoid: Before Call : Proc. autorizacion");
				Command = Proc__autorizacion5();
				break;
			case CMD_OTRO_PAGO6:
				DtgWallLog.trace ("executeWallVoid: Before Call : Otro Pago");
				Command = Otro_Pago6();
				break;
			case CMD_VOLVER7:
				DtgWallLog.trace ("executeWallVoid: Before Call : Volver");
				Command = Volver7();
				break;
				// An unknown command falls through here and leaves Command unchanged, so the loop
				// would spin forever; every state must return a listed ID or -1.
				default:
				break;
		   }   
   		} while ( Command != -1 );
		DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall);	
		DtgWallLog.debug ("End executeWallVoid");

	   return ReturnWall;
	}
	
    /**
	* BeginBrick Exit: Comision 
	*@return State ID.
    */
    protected int BeginBrick0() {

		try {
		DtgWallLog.debug ("Begin BeginBrick");

		DtgWallLog.debug ("End BeginBrick");
		// The entry state does no work and always moves on to Comision, even on an exception.
		return CMD_COMISION3;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in BeginBrick");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (CMD_COMISION3);
		}
	}

    /**
	* Fin NoOk Exit: Fin NoOk  
	*@return State ID.
    */
    protected int Fin_NoOk1() {

		try {
		DtgWallLog.debug ("Begin Fin NoOk");
		
		// RUNTIME BEGIN BLOCK Fin NoOk

// RUNTIME BEGIN BLOCK Init de Variables de Mod Subestado
		Trans_Campania.initVarTxn ();
// RUNTIME END BLOCK Init de Variables de Mod Subestado


		// RUNTIME END BLOCK Fin NoOk
		ReturnWall = 2;
		DtgWallLog.debug ("End Fin NoOk");
		return -1;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in Fin NoOk");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (-1);
		}
	}

    /**
	* Fin Ok Exit: Fin OK  
	*@return State ID.
    */
    protected int Fin_Ok2() {

		try {
		DtgWallLog.debug ("Begin Fin Ok");
		
		// RUNTIME BEGIN BLOCK Fin Ok
// Fin OK
		// ==================================================================
		// Init de Variables de Modulo
		// ==================================================================
		Trans_Campania.initVarTxn ();

		// RUNTIME END BLOCK Fin Ok
		ReturnWall = 0;
		DtgWallLog.debug ("End Fin Ok");
		return -1;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in Fin Ok");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (-1);
		}
	}

    /**
	* Comision Exit: Proc. autorizacion , Menú Ppal ,Volver ,Fin NoOk 
	*@return State ID.
    */
    protected int Comision3() {

		try {
		DtgWallLog.debug ("Begin Comision");
		
	 	// The commission check result maps 0 to authorization, 1 to the main menu, 3 to Volver,
	 	// and anything else, including 2 or 4, to Fin NoOk.
	 	Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_ConsultaComision.execute();
	 	
		if ( Returnint == 0 ) {
			DtgWallLog.trace ("Comision: Return = " + Returnint);		
			DtgWallLog.debug ("End Comision");
			return CMD_PROC__AUTORIZACION5;
		} else if ( Returnint == 1 ) {
			DtgWallLog.trace ("Comision: Return = " + Returnint);		
			DtgWallLog.debug ("End Comision");
			return CMD_MENÚ_PPAL4;
		} else if ( Returnint == 3 ) {
			DtgWallLog.trace ("Comision: Return = " + Returnint);		
			DtgWallLog.debug ("End Comision");
			return CMD_VOLVER7;
		} else {
			DtgWallLog.trace ("Comision: Return = " + Returnint);		
			DtgWallLog.debug ("End Comision");
			return CMD_FIN_NOOK1;
		}
		} catch ( Exception ReturnException ) {
			// If the call throws, Returnint still holds its earlier value (0 on a fresh instance),
			// so this trace can show a stale code.
			DtgWallLog.trace ("Comision: Return = " + Returnint);		
			DtgWallLog.debug ("Exception in Comision");
			DtgJamLog.error( "Wall Error", ReturnException );
			// Any exception in the commission step ends the transaction as Fin NoOk (wall result
			// 2).
			return (CMD_FIN_NOOK1);
		}
	}

    /**
	* Menú Ppal Exit: Menú Ppal  
	*@return State ID.
    */
    protected int Menú_Ppal4() {

		try {
		DtgWallLog.debug ("Begin Menú Ppal");
		
// RUNTIME BEGIN BLOCK Menú Ppal
// RUNTIME BEGIN BLOCK Init de Variables de Mod Subestado
		Trans_Campania.initVarTxn ();
// RUNTIME END BLOCK Init de Variables de Mod Subestado


// RUNTIME END BLOCK Menú Ppal
		ReturnWall = 1;
		DtgWallLog.debug ("End Menú Ppal");
		return -1;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in Menú Ppal");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (-1);
		}
	}

    /**
	* Proc. autorizacion Exit: Fin NoOk  , Menú Ppal ,Fin Ok ,Volver ,Otro Pago 
	*@return State ID.
    */
    protected int Proc__autorizacion5() {

		try {
		DtgWallLog.debug ("Begin Proc. autorizacion");
		
		DtgWallLog.trace ("Proc. autorizacion: Parameter 1 = false");	
		// The authorization wall is always called with false here, whatever Frecuente holds.
		Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_ProcAutorizacion.execute(false);
	 	
		// Here 3 means Otro Pago and 4 means Volver, unlike the commission step where 3 meant
		// Volver; keep the two mappings apart.
		if ( Returnint == 0 ) {
			DtgWallLog.trace ("Proc. autorizacion: Return = " + Returnint);		
			DtgWallLog.debug ("End Proc. autorizacion");
			return CMD_FIN_OK2;
		} else if ( Returnint == 1 ) {
			DtgWallLog.trace ("Proc. autorizacion: Return = " + Returnint);		
			DtgWallLog.debug ("End Proc. autorizacion");
			return CMD_MENÚ_PPAL4;
		} else if ( Returnint == 3 ) {
			DtgWallLog.trace ("Proc. autorizacion: Return = " + Returnint);		
			DtgWallLog.debug ("End Proc. autorizacion");
			return CMD_OTRO_PAGO6;
		} else if ( Returnint == 4 ) {
			DtgWallLog.trace ("Proc. autorizacion: Return = " + Returnint);		
			DtgWallLog.debug ("End Proc. autorizacion");
			return CMD_VOLVER7;
		} else {
			DtgWallLog.trace ("Proc. autorizacion: Return = " + Returnint);		
			DtgWallLog.debug ("End Proc. autorizacion");
			return CMD_FIN_NOOK1;
		}
		} catch ( Exception ReturnException ) {
			DtgWallLog.trace ("Proc. autorizacion: Return = " + Returnint);		
			DtgWallLog.debug ("Exception in Proc. autorizacion");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (CMD_FIN_NOOK1);
		}
	}

    /**
	* Otro Pago Exit: Otro Pago  
	*@return State ID.
    */
    protected int Otro_Pago6() {

		try {
		DtgWallLog.debug ("Begin Otro Pago");
		
		// Wall result 3 lets the caller start another payment; unlike the other final states,
		// transaction variables are not reset.
		ReturnWall = 3;
		DtgWallLog.debug ("End Otro Pago");
		return -1;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in Otro Pago");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (-1);
		}
	}

    /**
	* Volver Exit: Volver  
	*@return State ID.
    */
    protected int Volver7() {

		try {
		DtgWallLog.debug ("Begin Volver");
		
// RUNTIME BEGIN BLOCK Volver
// RUNTIME BEGIN BLOCK Init de Variables de Mod Subestado
		Trans_Campania.initVarTxn ();
			// RUNTIME END BLOCK Init de Variables de Mod Subestado

// RUNTIME END BLOCK Volver
		ReturnWall = 4;
		DtgWallLog.debug ("End Volver");
		return -1;
		} catch ( Exception ReturnException ) {
			DtgWallLog.debug ("Exception in Volver");
			DtgJamLog.error( "Wall Error", ReturnException );
			return (-1);
		}
	}

}
