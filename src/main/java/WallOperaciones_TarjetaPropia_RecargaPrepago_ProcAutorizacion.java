/*
 * Runs the authorization step of a prepaid top-up and the customer screens after it, as a loop
 * over numbered blocks. execute(boolean) builds a new instance, stores the flag in Frecuente and
 * calls executeWallVoid. That loop starts at block 0 and keeps dispatching on the number each
 * block method returns until one returns -1. The blocks share the instance fields Mascara,
 * Returnboolean, Returnint, ReturnString and ReturnWall, plus static state in Global,
 * Host_Recepcion and Peripheral. The caller gets ReturnWall: 0 from Fin, 1 from Menu and 2 from
 * Error.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
* Wall Class - WallOperaciones_TarjetaPropia_RecargaPrepago_ProcAutorizacion<br>:
*
*/

public class WallOperaciones_TarjetaPropia_RecargaPrepago_ProcAutorizacion implements JamWall {

    /**
     * Exceptions logger: each block's catch writes its exception here, while DtgWallLog carries
     * the step-by-step trace.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    /**
     * Screen mask name used by Op_Cancelada_Expulsa1 and Exitos5, each of which overwrites it
     * before use.
     */
    String Mascara = new String("");
    String Diario = new String("");


	/**
	* Define all blocks. Note that if block is modified, this comment to be modified accordingly.
	*/ 
	 
	protected static final int CMD_BEGINBRICK0         = 0; // BeginBrick
	/**
	 * Each block method returns one of these numbers to pick the next block, so the switch in
	 * executeWallVoid needs a case for each.
	 */
	protected static final int CMD_OP_CANCELADA_EXPULSA1                  = 1; // Op.Cancelada Expulsa
	protected static final int CMD_ENCADENAR2                  = 2; // Encadenar
	protected static final int CMD_EXPULSAR_TARJETA3                  = 3; // Expulsar Tarjeta
	protected static final int CMD_FIN4                  = 4; // Fin
	protected static final int CMD_EXITOS5                  = 5; // Exitos
	protected static final int CMD_ESPERAR_TECLA6                  = 6; // Esperar Tecla
	protected static final int CMD_AUTORIZACION_Y_SCATI7                  = 7; // Autorizacion y Scati
	protected static final int CMD_ERROR8                  = 8; // Error
	protected static final int CMD_MENU9                  = 9; // Menu
	
	/**
	* Declare Includes
	*/
	 
	boolean Returnboolean; 
	/**
	 * Holds the last called wall's result between blocks; catch blocks log it, so after an
	 * exception the logged value may be from an earlier call.
	 */
	int Returnint; 
	String ReturnString; 

	/**
	* Declare Parameters
	*/
	 
	boolean Frecuente; 

	/**
	* Declare Return
	*/
	
	int ReturnWall;

    /**
     * Trace logger named after this wall, so its level can be set for this class alone under the
     * WallTrace category.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace." + "WallOperaciones_TarjetaPropia_RecargaPrepago_ProcAutorizacion");

    /**
     * Construct a new Wall.
     */
    public WallOperaciones_TarjetaPropia_RecargaPrepago_ProcAutorizacion() {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Methods from interface JamWall:
     */
	public void executeApplInit() {
		// Only prints a notice: this wall needs its flag argument, so it runs only through
		// execute(boolean).
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	public static int execute (boolean paramFrecuente) {

		// A new instance per call, so instance fields such as ReturnWall start at their defaults
		// and nothing in the instance carries over between runs.
		WallOperaciones_TarjetaPropia_RecargaPrepago_ProcAutorizacion Wall = new WallOperaciones_TarjetaPropia_RecargaPrepago_ProcAutorizacion();
		
		DtgWallLog.debug("Begin execute");
		
		DtgWallLog.trace("execute: Parameter Frecuente = " + paramFrecuente);
		Wall.Frecuente = paramFrecuente;

		
		Wall.executeWallVoid();
		
		DtgWallLog.debug("End execute");
		// Read after the loop has ended; a run whose final block throws before assigning it
		// returns the default 0.
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		
		int Command;
		DtgWallLog.debug("Begin executeWallVoid");
		// Block 0 only forwards to authorization, so every run begins there.
		Command = CMD_BEGINBRICK0;

		// Each block returns the next block to run; -1 ends the wall
		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0 ();
					break;
				case CMD_OP_CANCELADA_EXPULSA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa1 ();
					break;
				case CMD_ENCADENAR2:
					DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
					Command = Encadenar2 ();
					break;
				case CMD_EXPULSAR_TARJETA3:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
					Command = Expulsar_Tarjeta3 ();
					break;
				case CMD_FIN4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command = Fin4 ();
					break;
				case CMD_EXITOS5:
					DtgWallLog.trace("executeWallVoid: Before Call : Exitos");
					Command = Exitos5 ();
					break;
				case CMD_ESPERAR_TECLA6:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla6 ();
					break;
				case CMD_AUTORIZACION_Y_SCATI7:
					DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion y Scati");
					Command = Autorizacion_y_Scati7 ();
					break;
				case CMD_ERROR8:
					DtgWallLog.trace("executeWallVoid: Before Call : Error");
					Command = Error8 ();
					break;
				case CMD_MENU9:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu");
					Command = Menu9 ();
					break;
				// A value outside the listed cases leaves Command unchanged and the loop repeats
				// it, so blocks must return only a listed constant or -1.
				default:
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
			return CMD_AUTORIZACION_Y_SCATI7;
			
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
		
			// Each block catches its own exception, logs it and still returns a fixed next block,
			// so a failure follows a set route instead of leaving the loop.
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return CMD_AUTORIZACION_Y_SCATI7;
		}
	}

	/**
	* Implementation of Block Op.Cancelada Expulsa
	*/
	protected int Op_Cancelada_Expulsa1 () {
		
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
		
	
			Mascara = "";
	
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancellation through the general wall with the info-screen timeout and the
			// journal line from Global; the flow then always goes to Fin, which still sets
			// ReturnWall to 0.
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
		
		
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN4;
			
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return CMD_FIN4;
		}
	}

	/**
	* Implementation of Block Encadenar
	*/
	protected int Encadenar2 () {
		
		try {
			DtgWallLog.debug("Begin Encadenar");
		
	
			String MascaraAImprimir = "";
	
			String Recibo = "Cliente_RecargaPrepago_MismaMoneda";
	
			// Receipt data is set before the chaining call, which takes the receipt name chosen
			// below as its second argument.
			Trans_RecargaPrepago.setDatosRecibo();
	
			// Any tipoCambioCargo other than "0" swaps to the _MonedaCruzada receipt; the same
			// test picks the success mask in Exitos5.
			if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
				Recibo = "Cliente_RecargaPrepago_MonedaCruzada";
			}
			DtgWallLog.trace("Encadenar: Parameter 1 = " + "Cliente_Encadenamiento_ConRecibo");
			DtgWallLog.trace("Encadenar: Parameter 2 = " + Recibo);
			DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
			DtgWallLog.trace("Encadenar: Parameter 4 = " + "true");
			Returnboolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConRecibo", Recibo, TimeOuts.PantallaMenu, true);
		
	
			// Global.Encadenar is read after the chaining call returns: true with the flag set
			// ends at Fin, true without it ejects the card first, and false goes to cancellation.
			if ((Returnboolean) && (Global.Encadenar)) {
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_FIN4;
			} else if ((Returnboolean) && (!Global.Encadenar)) {
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_EXPULSAR_TARJETA3;
			} else {
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return CMD_OP_CANCELADA_EXPULSA1;
			}
		
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Encadenar");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}

	/**
	* Implementation of Block Expulsar Tarjeta
	*/
	protected int Expulsar_Tarjeta3 () {
		
		try {
			DtgWallLog.debug("Begin Expulsar Tarjeta");
		
		
			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = " + "Tarjeta_Expulsar");
			// The eject result is only logged; Fin follows whatever it returns.
			Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
		
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("End Expulsar Tarjeta");
			return CMD_FIN4;
			
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("Exception in Expulsar Tarjeta");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return CMD_FIN4;
		}
	}

	/**
	* Implementation of Block Fin
	*/
	protected int Fin4 () {
		
		try {
			DtgWallLog.debug("Begin Fin");
		
	
			// With AltaFrecuente set, the current transaction is stored as a frequent one and the
			// send data is set, and only then is it sent with the general receive timeout, so
			// setDatosAltaFrecuente must come before the send.
			if (Global.AltaFrecuente) {
				Trans_Frecuentes.AltaFrecuente(ISO8583_Transacciones.Transaccion);
				Host_Envio.setDatosAltaFrecuente();
				WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			}
	
			// Every path that reaches Fin, including cancellation and card ejection, reports 0 to
			// the caller.
			ReturnWall = 0;
			
			DtgWallLog.debug("End Fin");
			return -1;
			
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return -1;
		}
	}

	/**
	* Implementation of Block Exitos
	*/
	protected int Exitos5 () {
		
		try {
			DtgWallLog.debug("Begin Exitos");
	
	
			// maskWithoutShow loads the mask without displaying it, so the print controls can be
			// hidden before show() puts it on screen.
			Mascara = "Cliente_RecargaPrepago_Exito";
	
			if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
				Mascara = "Cliente_RecargaPrepago_ExitoCruzada";
			}
			DtgWallLog.trace("Exitos: Parameter 1 = " + Mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
		
	
			// Printing starts enabled and is switched off when the receipt printer is not ok;
			// Esperar_Tecla6 reads this flag to decide whether ENTER chains to printing.
			Global.ImprimirActivado = true;
	
			if (!Peripheral.Receipt.isOk()) {
			 	// Hides the three print controls and disables F4 so printing cannot be chosen.
			 	Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
			 	Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
			 	Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
			 	Peripheral.Screen.disableKeys("F4");
	
			 	Global.ImprimirActivado = false;
			}
	
			Peripheral.Screen.show();
		
	
			DtgWallLog.trace("Exitos: Return = " + Returnboolean);
			DtgWallLog.debug("End Exitos");
			return CMD_ESPERAR_TECLA6;
			
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Exitos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Exitos");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return CMD_ESPERAR_TECLA6;
		}
	}

	/**
	* Implementation of Block Esperar Tecla
	*/
	protected int Esperar_Tecla6 () {
		
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
	
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
	
			ReturnString = Peripheral.Screen.waitAction();
	
			// F3 sets Global.Encadenar before the routing below sends it to Fin.
			if (ReturnString.equals("F3")) {
				Global.Encadenar = true;
			}
	
			// Example: F4, or ENTER while ImprimirActivado is true, goes to Encadenar2; ENTER with
			// printing off, or any other result, falls to cancellation. A null result would make
			// equals throw, and the catch also cancels.
			if ((ReturnString.equals("F4")) || (((ReturnString.equals("ENTER")) && (Global.ImprimirActivado)))) {
		
	
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_ENCADENAR2;
			} else if (ReturnString.equals("F3")) {
		
	
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_FIN4;
			} else {
		
	
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OP_CANCELADA_EXPULSA1;
			}
		
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}

	/**
	* Implementation of Block Autorizacion y Scati
	*/
	protected int Autorizacion_y_Scati7 () {
		
		try {
			DtgWallLog.debug("Begin Autorizacion y Scati");
		
	
			// Result 0 sends Scati and then shows the success screen, 1 goes to Menu, and any
			// other value goes to Error.
			Returnint = WallOperaciones_TarjetaPropia_RecargaPrepago_Autorizacion.execute();
	
			if (Returnint == 0) {
				// Envío Scati
				WallScati_Envio.execute("Scati_Operacion");
			}
	
			if (Returnint == 1) {
		
	
				DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
				DtgWallLog.debug("End Autorizacion y Scati");
				return CMD_MENU9;
			} else if (Returnint == 0) {
		
	
				DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
				DtgWallLog.debug("End Autorizacion y Scati");
				return CMD_EXITOS5;
			} else {
		
	
				DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
				DtgWallLog.debug("End Autorizacion y Scati");
				return CMD_ERROR8;
			}
		
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnint);
			DtgWallLog.debug("Exception in Autorizacion y Scati");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return CMD_ERROR8;
		}
	}

	/**
	* Implementation of Block Error
	*/
	protected int Error8 () {
		
		try {
			DtgWallLog.debug("Begin Error");
		
		
			// The calling transaction wall maps any value other than 0 and 1 to its not-ok end.
			ReturnWall = 2;
			
			DtgWallLog.debug("End Error");
			return -1;
			
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Error");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return -1;
		}
	}

	/**
	* Implementation of Block Menu
	*/
	protected int Menu9 () {
		
		try {
			DtgWallLog.debug("Begin Menu");
		
		
			// Result 1 tells the caller to go back to the menu.
			ReturnWall = 1;
			
			DtgWallLog.debug("End Menu");
			return -1;
			
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Menu");
		
			DtgJamLog.error("Wall Error",  ReturnException);
			
			return -1;
		}
	}

}
