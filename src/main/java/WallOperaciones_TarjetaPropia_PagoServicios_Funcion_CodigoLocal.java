/*
 * Runs a customer prompt for a local code, in a service-payment flow, as a small state machine.
 * executeWallVoid calls one step method at a time, and each step returns the id of the next step
 * or -1 to stop. A run first checks Trans_PagoServicios.otroOperador, then shows the code screen
 * and checks the entered code. It then prints the code to the journal, shows a cancellation, or
 * loops back after an error message. Steps share state through instance fields and the globals
 * Global.LineaADiario and Trans_PagoServicios.CodLocal, and the result ReturnWall is 0 for a
 * cancelled operation, 1 for another operator or F4, and 2 after printing.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CodigoLocal implements JamWall {
    /**
     * Shared by all instances; every step's catch block reports its exception here with the
     * message "Wall Error" before moving to a fallback step.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Screen name passed to the cancellation wall; Codigo1 sets it only on ESCAPE or TIMEOUT, so
     * after any other key that is not accepted it keeps its earlier value, which is "" on a run's
     * first prompt.
     */
    String Mascara = new String("");
    String Diario = new String("");
		// BEGINBRICK
    protected static final int CMD_BEGINBRICK0 = 0;
		// Codigo
    protected static final int CMD_CODIGO1 = 1;
		// Op.Cancelada Expulsa
    protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
		// Correcto?
    protected static final int CMD_CORRECTO_3 = 3;
		// Error Codigo
    protected static final int CMD_ERROR_CODIGO4 = 4;
		// Imprimir codigo
    protected static final int CMD_IMPRIMIR_CODIGO5 = 5;
		// Fin 0
    protected static final int CMD_FIN_06 = 6;
		// Fin 1
    protected static final int CMD_FIN_17 = 7;
		// Fin 2
    protected static final int CMD_FIN_28 = 8;
		// Otro Operador?
    protected static final int CMD_OTRO_OPERADOR_9 = 9;
    /**
     * Last key or result string from a screen call; the catch blocks also log it, so there it may
     * still hold a value from an earlier step.
     */
    String ReturnString;
    /**
     * Decision value for the two branching steps, Correcto_3 and Otro_Operador_9.
     */
    boolean Returnboolean;
    /**
     * Result code of the run, written only by the three Fin steps just before they return -1.
     */
    int ReturnWall;
    /**
     * The constructor only logs; all per-run state lives in the instance fields.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CodigoLocal");  public WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CodigoLocal () 
		{
		super();
    		DtgWallLog.debug("Executing constructor.");
    		}
	public void executeApplInit ()
	{ execute() ; }
	/**
	 * Builds a new instance on every call, so fields such as Mascara and ReturnWall never carry
	 * over between runs, then returns that run's ReturnWall.
	 */
	public static int execute  ()
	{
		WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CodigoLocal Wall =
			new WallOperaciones_TarjetaPropia_PagoServicios_Funcion_CodigoLocal();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid() ;
    		DtgWallLog.debug("End execute");
		return Wall.ReturnWall ;
	}
	public int executeWallVoid ()
	{
	int Command;
    		DtgWallLog.debug("Begin executeWallVoid");
		// Every run starts at BeginBrick0, whose only next step is Otro_Operador_9.
		Command = CMD_BEGINBRICK0;
 
		do {
 
			// Each step returns either a CMD constant handled here or -1, and only the three Fin
			// steps return -1, so the loop always ends through one of them.
			switch(Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick"); 
					Command = BeginBrick0(); 
					break;
				case CMD_CODIGO1:
					DtgWallLog.trace("executeWallVoid: Before Call : Codigo"); 
					Command = Codigo1(); 
					break;
				case CMD_OP_CANCELADA_EXPULSA2:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa"); 
					Command = Op_Cancelada_Expulsa2(); 
					break;
				case CMD_CORRECTO_3:
					DtgWallLog.trace("executeWallVoid: Before Call : Correcto?"); 
					Command = Correcto_3(); 
					break;
				case CMD_ERROR_CODIGO4:
					DtgWallLog.trace("executeWallVoid: Before Call : Error Codigo"); 
					Command = Error_Codigo4(); 
					break;
				case CMD_IMPRIMIR_CODIGO5:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir codigo"); 
					Command = Imprimir_codigo5(); 
					break;
				case CMD_FIN_06:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0"); 
					Command = Fin_06(); 
					break;
				case CMD_FIN_17:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1"); 
					Command = Fin_17(); 
					break;
				case CMD_FIN_28:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2"); 
					Command = Fin_28(); 
					break;
				case CMD_OTRO_OPERADOR_9:
					DtgWallLog.trace("executeWallVoid: Before Call : Otro Operador?"); 
					Command = Otro_Operador_9(); 
					break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall); 
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall ;
	}
 
	protected int BeginBrick0 ()
	{
		
		try 
		{
    			DtgWallLog.debug("Begin BeginBrick");
    			DtgWallLog.debug("End BeginBrick");
			// The exception path goes to the same step, so the first decision is always the
			// operator check.
			return CMD_OTRO_OPERADOR_9;
	  	} catch (Exception ReturnException) {
    			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OTRO_OPERADOR_9;
		}
	}
	protected int Codigo1 ()
	{
		
		try 
		{
    			DtgWallLog.debug("Begin Codigo");
			// Clears the code before the prompt, so Correcto_3 cannot see a code left from an
			// earlier attempt after looping back through Error_Codigo4.
			Trans_PagoServicios.CodLocal = "";
    			DtgWallLog.trace("Codigo: Parameter 1 = " + "Cliente_PagoServicios_Funcion_CodigoLocal");
    			DtgWallLog.trace("Codigo: Parameter 2 = " + TimeOuts.PantallaMenu );
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut( "Cliente_PagoServicios_Funcion_CodigoLocal", TimeOuts.PantallaMenu );
			// ESCAPE and TIMEOUT only set the cancel screen and journal text here; the if-chain
			// below still sends them to Op_Cancelada_Expulsa2.
			if( ReturnString.equals("ESCAPE") ) 
			{
			Mascara	= "Cliente_Cancelada_PorCliente" ;
			Global.LineaADiario = "TECLEO CODIGO LOCAL CANCELADA POR CLIENTE";
			} 
			else if( ReturnString.equals("TIMEOUT"))
			{
			Mascara = "Cliente_Cancelada_TimeOut" ;  
			Global.LineaADiario = "TIMEOUT TECLEO CODIGO LOCAL";
			}

			// F8 and ENTER both accept the code, F4 ends the run with result 1, and any other
			// string, ESCAPE and TIMEOUT included, cancels with result 0.
			if( ReturnString.equals("F8") || ReturnString.equals("ENTER") ) {
    				DtgWallLog.trace("Codigo: Return = " + ReturnString);
    				DtgWallLog.debug("End Codigo");
			return CMD_CORRECTO_3;
			}else if( ReturnString.equals("F4") ) {
    				DtgWallLog.trace("Codigo: Return = " + ReturnString);
    				DtgWallLog.debug("End Codigo");
			return CMD_FIN_17;
			}
    				DtgWallLog.trace("Codigo: Return = " + ReturnString);
    				DtgWallLog.debug("End Codigo");
			return CMD_OP_CANCELADA_EXPULSA2;
	  	} catch (Exception ReturnException) {
    				DtgWallLog.trace("Codigo: Return = " + ReturnString);
    			DtgWallLog.debug("Exception in Codigo");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA2;
		}
	}
	protected int Op_Cancelada_Expulsa2 ()
	{
		
		try 
		{
    			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
    			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
    			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
    			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " +  Global.LineaADiario);
			// Shows the cancel screen chosen in Codigo1 with the journal line; the flow then ends
			// with result 0 even if this call throws.
			WallGeneral_OpCancelada_General.execute( Mascara, TimeOuts.PantallaInfo , Global.LineaADiario) ;
    			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_06;
	  	} catch (Exception ReturnException) {
    			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_06;
		}
	}
	protected int Correcto_3 ()
	{
		
		try 
		{
    			DtgWallLog.debug("Begin Correcto?");
			log.debug( "CodLocal: " + Trans_PagoServicios.CodLocal + " " + Trans_PagoServicios.CodLocal.length( ) );
							// A code needs at least two characters: "7" (length 1) goes to
							// Error_Codigo4, while "12" (length 2) sets the journal line to
							// "CODIGO LOCAL: 12" and goes on to printing.
							if(Trans_PagoServicios.CodLocal.length() < 2 ){
							Returnboolean = false ;
							}else {
							Returnboolean = true ;
							Global.LineaADiario = "CODIGO LOCAL: " + Trans_PagoServicios.CodLocal ;
							}

			if( Returnboolean ) {
    				DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
    				DtgWallLog.debug("End Correcto?");
			return CMD_IMPRIMIR_CODIGO5;
			}
    				DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
    				DtgWallLog.debug("End Correcto?");
			return CMD_ERROR_CODIGO4;
	  	} catch (Exception ReturnException) {
    				DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
    			DtgWallLog.debug("Exception in Correcto?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ERROR_CODIGO4;
		}
	}
	protected int Error_Codigo4 ()
	{
		
		try 
		{
    			DtgWallLog.debug("Begin Error Codigo");
			Global.LineaAPantalla = JamStringTable.getText("CodigoLocal_Error", JamApplGlobal.Language);
    			DtgWallLog.trace("Error Codigo: Parameter 1 = " + "Cliente_Mensaje");
    			DtgWallLog.trace("Error Codigo: Parameter 2 = " + TimeOuts.PantallaInfo );
		// The key pressed on the message screen is not checked; every outcome, an exception
		// included, returns to the code prompt, so the customer can repeat this loop until a valid
		// code, a cancel or F4.
		ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut( "Cliente_Mensaje", TimeOuts.PantallaInfo );
    				DtgWallLog.trace("Error Codigo: Return = " + ReturnString);
    				DtgWallLog.debug("End Error Codigo");
			return CMD_CODIGO1;
	  	} catch (Exception ReturnException) {
    				DtgWallLog.trace("Error Codigo: Return = " + ReturnString);
    			DtgWallLog.debug("Exception in Error Codigo");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CODIGO1;
		}
	}
	protected int Imprimir_codigo5 ()
	{
		
		try 
		{
    			DtgWallLog.debug("Begin Imprimir codigo");
    			DtgWallLog.trace("Imprimir codigo: Parameter 1 = " + "General_ConFecha");
			// Correcto_3 sets Global.LineaADiario to the code line just before this step; result 2
			// follows even if printing throws.
			WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
    			DtgWallLog.debug("End Imprimir codigo");
			return CMD_FIN_28;
	  	} catch (Exception ReturnException) {
    			DtgWallLog.debug("Exception in Imprimir codigo");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_28;
		}
	}
	protected int Fin_06 ()
	{
		
		try 
		{
    			DtgWallLog.debug("Begin Fin 0");
											// Result 0 marks the cancelled path; Fin_17 and Fin_28
											// differ only in storing 1 and 2.
											ReturnWall = 0;
    			DtgWallLog.debug("End Fin 0");
			return -1;
	  	} catch (Exception ReturnException) {
    			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	protected int Fin_17 ()
	{
		
		try 
		{
    			DtgWallLog.debug("Begin Fin 1");
											ReturnWall = 1;
    			DtgWallLog.debug("End Fin 1");
			return -1;
	  	} catch (Exception ReturnException) {
    			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	protected int Fin_28 ()
	{
		
		try 
		{
    			DtgWallLog.debug("Begin Fin 2");
											ReturnWall = 2;
    			DtgWallLog.debug("End Fin 2");
			return -1;
	  	} catch (Exception ReturnException) {
    			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	protected int Otro_Operador_9 ()
	{
		
		try 
		{
    			DtgWallLog.debug("Begin Otro Operador?");
			// When the flag is set, the code prompt is skipped and the run ends with result 1;
			// otherwise, or on an exception, the prompt is shown.
			Returnboolean = Trans_PagoServicios.otroOperador ;

			if( Returnboolean ) {
    				DtgWallLog.trace("Otro Operador?: Return = " + Returnboolean);
    				DtgWallLog.debug("End Otro Operador?");
			return CMD_FIN_17;
			}
    				DtgWallLog.trace("Otro Operador?: Return = " + Returnboolean);
    				DtgWallLog.debug("End Otro Operador?");
			return CMD_CODIGO1;
	  	} catch (Exception ReturnException) {
    				DtgWallLog.trace("Otro Operador?: Return = " + Returnboolean);
    			DtgWallLog.debug("Exception in Otro Operador?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CODIGO1;
		}
	}
}
