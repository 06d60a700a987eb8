/*
 * Runs a supervisor maintenance dialog that shows device status pages, lets the operator move
 * between them, print a voucher of the current page, and finally journal the status before
 * leaving. executeWallVoid is a command loop: each box method does its work and returns the CMD_
 * code of the next box, so the whole path lives in those return values. The normal path starts at
 * BeginBrick0, journals an entry line, shows the main status page and waits for a key. F4 moves to
 * the next page, F8 prints a voucher and shows the page again, and ESCAPE journals the status and
 * an exit line before ending at Fin_OK4. Boxes share state through the instance fields
 * MaskReceipt, result and pressedKey and through the static Global, Supervisor and Peripheral
 * members.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Implements JamWall. Each run through execute() uses a new instance, so the instance fields start
 * from their initial values every time.
 */
public class WallSupervisor_Mantenimiento_Dispositivos_Estado implements JamWall{
	
	/**
	 * Receives the full stack trace of every exception a box catches, under the logger name
	 * ApplExceptions, apart from the per-wall trace logger DtgWallLog.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Application logger from LogUser, used here for the pressed keys, the main screen result and
	 * the messages of screen exceptions.
	 */
	private static Logger log = LogUser.getLogger();
	/**
	 * Mask passed to WallSupervisor_Voucher_Imprimir by every voucher box (Imp_Voucher7, 8, 13 and
	 * 15). BeginBrick0 switches it to the depositor variant when Peripheral.HasNotesDeposit is
	 * set, and no later box changes it.
	 */
	String MaskReceipt = "Supervisor_Mantenimiento_ConsulaDispositivos";

	// ---------------------------------------------
	// Constants
	// ---------------------------------------------
	protected final static int CMD_BEGINBRICK0 = 0;
	/**
	 * Command codes for the dispatch switch. Each value must match exactly one case there, and the
	 * trailing digits of a name are its value. For example CMD_ESPERAR_TECLA210 is 10, not 210,
	 * and CMD_ESPERAR_TECLA417 is 17.
	 */
	protected final static int CMD_IMPRIMIR_ENTRADA1 = 1;
	protected final static int CMD_MUESTRA_ESTADOS2 = 2;
	protected final static int CMD_IMPRIMIR_SALIDA3 = 3;
	protected final static int CMD_FIN_OK4 = 4;
	protected final static int CMD_IMPRIMIR_ESTADOS5 = 5;
	protected final static int CMD_ESPERAR_TECLA6 = 6;
	protected final static int CMD_IMP_VOUCHER7 = 7;
	protected final static int CMD_IMP_VOUCHER8 = 8;
	/**
	 * Codes 8 to 17 form the page loops: the cassette page (9, 10, voucher 8), the depositor page
	 * (11, 12, voucher 13), the hoppers page (16, 17, voucher 15) and the coin dispenser check 14
	 * that picks between hoppers and cassettes.
	 */
	protected final static int CMD_CAJETINES_DISP_9 = 9;
	protected final static int CMD_ESPERAR_TECLA210 = 10;
	protected final static int CMD_CAJETINES_INGR_11 = 11;
	protected final static int CMD_ESPERAR_TECLA312 = 12;
	protected final static int CMD_IMP_VOUCHER13 = 13;
	protected final static int CMD_MONEDERO_14 = 14;
	protected final static int CMD_IMP_VOUCHER15 = 15;
	protected final static int CMD_HOPPERS_DISP_16 = 16;
	protected final static int CMD_ESPERAR_TECLA417 = 17;

	// ---------------------------------------------
	// Variables
	// ---------------------------------------------
	boolean result;
	/**
	 * Last key returned by WallSupervisor_Pantalla_WaitAction. It is kept as a field, so the catch
	 * blocks of the wait boxes can still trace it. If a wait fails before assigning it, they trace
	 * the key from the previous wait, or null on the first wait of a run.
	 */
	String pressedKey;
		
	// ---------------------------------------------
	// Trace Functionality
	// ---------------------------------------------
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_Mantenimiento_Dispositivos_Estado");

	/**
	 * JamWall entry point. It calls the static execute(), which builds a separate instance, so the
	 * run does not use the fields of this instance.
	 */
	public void executeApplInit(){
	 	execute();
	}

	public WallSupervisor_Mantenimiento_Dispositivos_Estado() {
		DtgWallLog.debug("Executing constructor.");
	}
		
	//This method is called to start the execution of this wall
	public static void execute() {
		// A new instance per call resets MaskReceipt to its default before BeginBrick0 decides it.
		// The mask chosen in one run therefore does not carry over to the next.
		WallSupervisor_Mantenimiento_Dispositivos_Estado wall = new WallSupervisor_Mantenimiento_Dispositivos_Estado();
 		DtgWallLog.debug("Begin execute");
		// Returns only when the loop reaches Fin_OK4. How long that takes depends on the keys the
		// operator presses on each page.
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	/**
	 * Dispatches on Command until a box returns -1, writing a trace line before each box call.
	 * Every box catches Exception itself and still returns a command, so such exceptions do not
	 * end the loop.
	 */
	public void executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");

		// Each box returns the next command to run; -1 ends the flow
		int Command = 0;
		do{
			// The order of the cases does not matter; only the returned codes fix the sequence.
			// For example, pressing ESCAPE on the first page gives the run 0, 1, 2, 6, 5, 3, 4,
			// then -1.
			switch(Command){

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_BEGINBRICK0: {
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
			
				 Command = BeginBrick0();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_IMPRIMIR_ENTRADA1: {
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
			
				 Command = Imprimir_Entrada1();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_MUESTRA_ESTADOS2: {
				DtgWallLog.trace("executeWallVoid: Before Call : Muestra estados");
			
				 Command = Muestra_estados2();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_IMPRIMIR_SALIDA3: {
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir SALIDA");
			
				 Command = Imprimir_SALIDA3();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_FIN_OK4: {
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
			
				 Command = Fin_OK4();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_IMPRIMIR_ESTADOS5: {
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Estados");
			
				 Command = Imprimir_Estados5();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_ESPERAR_TECLA6: {
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
			
				 Command = Esperar_Tecla6();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_IMP_VOUCHER7: {
				DtgWallLog.trace("executeWallVoid: Before Call : Imp.Voucher");
			
				 Command = Imp_Voucher7();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_IMP_VOUCHER8: {
				DtgWallLog.trace("executeWallVoid: Before Call : Imp.Voucher");
			
				 Command = Imp_Voucher8();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_CAJETINES_DISP_9: {
				DtgWallLog.trace("executeWallVoid: Before Call : Cajetines Disp.");
			
				 Command = Cajetines_Disp_9();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_ESPERAR_TECLA210: {
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla2");
			
				 Command = Esperar_Tecla210();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_CAJETINES_INGR_11: {
				DtgWallLog.trace("executeWallVoid: Before Call : Cajetines Ingr.");
			
				 Command = Cajetines_Ingr_11();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_ESPERAR_TECLA312: {
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla3");
			
				 Command = Esperar_Tecla312();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_IMP_VOUCHER13: {
				DtgWallLog.trace("executeWallVoid: Before Call : Imp.Voucher");
			
				 Command = Imp_Voucher13();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_MONEDERO_14: {
				DtgWallLog.trace("executeWallVoid: Before Call : Monedero?");
			
				 Command = Monedero_14();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_IMP_VOUCHER15: {
				DtgWallLog.trace("executeWallVoid: Before Call : Imp.Voucher");
			
				 Command = Imp_Voucher15();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_HOPPERS_DISP_16: {
				DtgWallLog.trace("executeWallVoid: Before Call : Hoppers Disp.");
			
				 Command = Hoppers_Disp_16();
				 break;
						}
						

			// ---------------------------------------------
			// Begin Application Call Wired Boxes
			// ---------------------------------------------
			case CMD_ESPERAR_TECLA417: {
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla4");
			
				 Command = Esperar_Tecla417();
				 break;
						}
						

			// ---------------------------------------------
			// End Application Call Wired Boxes
			// ---------------------------------------------

			}

		} while (Command != -1);

		DtgWallLog.debug("End executeWallVoid");

	}

	// -------------------------------------------------------------------------
// WiredBox : BeginBrick
// -------------------------------------------------------------------------

	protected int BeginBrick0() {
		try{

			DtgWallLog.debug("Begin BeginBrick");
			// Runs first in every run, before any Supervisor display call made by the later boxes.
			Supervisor.inicializarVariableDeEstados();
			//ESTADO INGRESADOR
			if (Peripheral.HasNotesDeposit)
				MaskReceipt="Supervisor_Mantenimiento_ConsulaDispositivosIngresador";

			DtgWallLog.debug("End BeginBrick");
			// The success path and the catch both go to the entry journal line, so a failed
			// initialisation or mask choice does not stop the dialog.
			return CMD_IMPRIMIR_ENTRADA1;
		}catch (Exception ex) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_IMPRIMIR_ENTRADA1;
		}
	}
	// End of WiredBox : BeginBrick

	// -------------------------------------------------------------------------
// WiredBox : Imprimir Entrada
// -------------------------------------------------------------------------

	protected int Imprimir_Entrada1() {
		try{

			DtgWallLog.debug("Begin Imprimir Entrada");
			// Sets the journal line before the print call. Imprimir_SALIDA3 uses the same
			// General_ConFecha mask with its own line.
			Global.LineaADiario = "*** ESTADO DISPOSITIVOS ***";

			DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imprimir Entrada");
			return CMD_MUESTRA_ESTADOS2;
		}catch (Exception ex) {
			DtgWallLog.debug("Exception in Imprimir Entrada");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_MUESTRA_ESTADOS2;
		}
	}
	// End of WiredBox : Imprimir Entrada

	// -------------------------------------------------------------------------
// WiredBox : Muestra estados
// -------------------------------------------------------------------------

	protected int Muestra_estados2() {
		try{

			DtgWallLog.debug("Begin Muestra estados");
			// Calls Supervisor.MostrarEstadoDispositivos before the screen is shown. Every return
			// to the main page passes through here: an unknown key, a voucher from this page, or
			// F4 from the last page.
			Supervisor.MostrarEstadoDispositivos();
	
			DtgWallLog.trace("Muestra estados: Parameter 1 = Supervisor_Mantenimiento_Dispositivos_Estado");

			// The boolean from the screen goes into result and is only logged. The next command is
			// CMD_ESPERAR_TECLA6 whether it is true or false, or whether the call throws.
			result = WallSupervisor_Pantalla_Show.execute("Supervisor_Mantenimiento_Dispositivos_Estado");
		    log.debug("MuestraEstados.Returnboolean:" + result);

			DtgWallLog.trace("Muestra estados: Return = " + result);
		
				DtgWallLog.debug("End Muestra estados");
				return CMD_ESPERAR_TECLA6;
		}catch (Exception ex) {
			// Screen failures are written to the application logger as well as to the
			// ApplExceptions stack trace.
			log.error("Excepcion pantalla Supervisor: " + ex);

			DtgWallLog.trace("Muestra estados: Return = " + result);
			DtgWallLog.debug("Exception in Muestra estados");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_ESPERAR_TECLA6;
		}
	}
	// End of WiredBox : Muestra estados

	// -------------------------------------------------------------------------
// WiredBox : Imprimir SALIDA
// -------------------------------------------------------------------------

	protected int Imprimir_SALIDA3() {
		try{

			DtgWallLog.debug("Begin Imprimir SALIDA");
			// Reached only from Imprimir_Estados5, so this exit line is always journaled after the
			// status print.
			Global.LineaADiario = "SALIDA ESTADO DISPOSITIVOS";

			DtgWallLog.trace("Imprimir SALIDA: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imprimir SALIDA");
			return CMD_FIN_OK4;
		}catch (Exception ex) {
			DtgWallLog.debug("Exception in Imprimir SALIDA");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_FIN_OK4;
		}
	}
	// End of WiredBox : Imprimir SALIDA

	// -------------------------------------------------------------------------
// WiredBox : Fin OK
// -------------------------------------------------------------------------

	protected int Fin_OK4() {
		try{

			DtgWallLog.debug("Begin Fin OK");
		
				DtgWallLog.debug("End Fin OK");
				// Fin_OK4 is the only box that returns -1, which makes it the single exit of
				// executeWallVoid.
				return -1;
		}catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return -1;
		}
	}
	// End of WiredBox : Fin OK

	// -------------------------------------------------------------------------
// WiredBox : Imprimir Estados
// -------------------------------------------------------------------------

	protected int Imprimir_Estados5() {
		try{

			DtgWallLog.debug("Begin Imprimir Estados");
			String Mascara;
			// Every ESCAPE path enters here. The mask depends on the depositor flag: with
			// Peripheral.HasNotesDeposit true the journal print uses
			// Supervisor_Mantenimiento_Dispositivos_Estado_Ingresador, otherwise the plain Estado
			// mask.
			Mascara = "Supervisor_Mantenimiento_Dispositivos_Estado";
			Global.LineaADiario = "*** ESTADO DISPOSITIVOS";
			if (Peripheral.HasNotesDeposit)
				Mascara = "Supervisor_Mantenimiento_Dispositivos_Estado_Ingresador";

			DtgWallLog.trace("Imprimir Estados: Parameter 1 = " + Mascara);
			WallManejo_Diario_Imprimir.execute(Mascara);

			DtgWallLog.debug("End Imprimir Estados");
			return CMD_IMPRIMIR_SALIDA3;
		}catch (Exception ex) {
			DtgWallLog.debug("Exception in Imprimir Estados");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_IMPRIMIR_SALIDA3;
		}
	}
	// End of WiredBox : Imprimir Estados

	// -------------------------------------------------------------------------
// WiredBox : Esperar Tecla
// -------------------------------------------------------------------------

	protected int Esperar_Tecla6() {
		try{

			DtgWallLog.debug("Begin Esperar Tecla");
			String Pantalla = "";
			//para que muestre los colores en el estado de los reciclaodres
			Supervisor.MostrarEstadoEnColores();

			pressedKey = WallSupervisor_Pantalla_WaitAction.execute();		
			
			log.debug("Tecla pulsada en dispositivos estado: "+pressedKey);
			// If the wait returned null, this first equals call throws, and the catch sends the
			// flow back to Muestra_estados2.
			if (pressedKey.equals("ESCAPE")){
	             Pantalla="Cliente_Cancelada_PorCliente";
	             //Auditoria
	             Global.LineaADiario="OPERACION CANCELADA POR CLIENTE";
			}
			//PENDIENTE A INFORMAR EN EL CASO DE TENER INGRESADOR
			
			if ((pressedKey.equals("F4")) || ((Supervisor.EntradaOpcion.equals("1")) && (pressedKey.equals("ENTER")))){
					// F4, or ENTER while Supervisor.EntradaOpcion is "1", goes to the coin check
					// Monedero_14 for the next page. The two ENTER rules cannot both match, since
					// EntradaOpcion cannot equal both "1" and "0".
					DtgWallLog.trace("Esperar Tecla: Return = " + pressedKey);
				
					DtgWallLog.debug("End Esperar Tecla");
					return CMD_MONEDERO_14;
			}
			
			// F8, or ENTER while EntradaOpcion is "0", prints a voucher through Imp_Voucher7,
			// which returns to this page.
			if ((pressedKey.equals("F8")) || ((Supervisor.EntradaOpcion.equals("0")) && (pressedKey.equals("ENTER")))){
				DtgWallLog.trace("Esperar Tecla: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_IMP_VOUCHER7;
			}
			
			// ESCAPE leaves through the status print and exit line. It is tested after F4 and F8,
			// but no key matches more than one of these tests.
			if (pressedKey.equals("ESCAPE")){
				DtgWallLog.trace("Esperar Tecla: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_IMPRIMIR_ESTADOS5;
			}

			// Any other value, for example TIMEOUT, goes back to Muestra_estados2, which shows the
			// page again before the next wait.
			DtgWallLog.trace("Esperar Tecla: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_MUESTRA_ESTADOS2;
		}catch (Exception ex) {
			DtgWallLog.trace("Esperar Tecla: Return = " + pressedKey);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_MUESTRA_ESTADOS2;
		}
	}
	// End of WiredBox : Esperar Tecla

	// -------------------------------------------------------------------------
// WiredBox : Imp.Voucher
// -------------------------------------------------------------------------

	protected int Imp_Voucher7() {
		try{

			DtgWallLog.debug("Begin Imp.Voucher");
	
			DtgWallLog.trace("Imp.Voucher: Parameter 1 = " + MaskReceipt);
			// Prints with MaskReceipt as set by BeginBrick0. The boolean only reaches the trace;
			// the flow returns to the main page either way.
			result = WallSupervisor_Voucher_Imprimir.execute(MaskReceipt);

			DtgWallLog.trace("Imp.Voucher: Return = " + result);
		
				DtgWallLog.debug("End Imp.Voucher");
				return CMD_MUESTRA_ESTADOS2;
		}catch (Exception ex) {
			DtgWallLog.trace("Imp.Voucher: Return = " + result);
			DtgWallLog.debug("Exception in Imp.Voucher");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_MUESTRA_ESTADOS2;
		}
	}
	// End of WiredBox : Imp.Voucher

	// -------------------------------------------------------------------------
// WiredBox : Imp.Voucher
// -------------------------------------------------------------------------

	protected int Imp_Voucher8() {
		try{

			DtgWallLog.debug("Begin Imp.Voucher");
	
			DtgWallLog.trace("Imp.Voucher: Parameter 1 = " + MaskReceipt);
			// Same print as Imp_Voucher7, but it returns to Cajetines_Disp_9, so the cassette page
			// is shown again after the voucher.
			result = WallSupervisor_Voucher_Imprimir.execute(MaskReceipt);

			DtgWallLog.trace("Imp.Voucher: Return = " + result);
		
				DtgWallLog.debug("End Imp.Voucher");
				return CMD_CAJETINES_DISP_9;
		}catch (Exception ex) {
			DtgWallLog.trace("Imp.Voucher: Return = " + result);
			DtgWallLog.debug("Exception in Imp.Voucher");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_CAJETINES_DISP_9;
		}
	}
	// End of WiredBox : Imp.Voucher

	// -------------------------------------------------------------------------
// WiredBox : Cajetines Disp.
// -------------------------------------------------------------------------

	protected int Cajetines_Disp_9() {
		try{

			DtgWallLog.debug("Begin Cajetines Disp.");
	
			DtgWallLog.trace("Cajetines Disp.: Parameter 1 = Supervisor_Mantenimiento_Dispositivos_EstadoCaj");
			// Shows the _EstadoCaj mask, the same one Hoppers_Disp_16 uses. The two pages differ
			// in the Supervisor call made by their wait boxes.
			result = WallSupervisor_Pantalla_Show.execute("Supervisor_Mantenimiento_Dispositivos_EstadoCaj");

			DtgWallLog.trace("Cajetines Disp.: Return = " + result);
		
				DtgWallLog.debug("End Cajetines Disp.");
				return CMD_ESPERAR_TECLA210;
		}catch (Exception ex) {
			log.error("Excepcion pantalla Supervisor: " + ex);

			DtgWallLog.trace("Cajetines Disp.: Return = " + result);
			DtgWallLog.debug("Exception in Cajetines Disp.");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_ESPERAR_TECLA210;
		}
	}
	// End of WiredBox : Cajetines Disp.

	// -------------------------------------------------------------------------
// WiredBox : Esperar Tecla2
// -------------------------------------------------------------------------

	protected int Esperar_Tecla210() {
		try{

			DtgWallLog.debug("Begin Esperar Tecla2");
			String Pantalla = "";
			// Fixed sequence: Supervisor call, then a timeout from TimeOuts.RecepcionGeneral, then
			// show, then the wait. The timeout is set before show, and the key wait starts only
			// after both.
			Supervisor.MostrarEstadoCajetinesFisico();
			Peripheral.Screen.setTimeOut (TimeOuts.RecepcionGeneral);
			Peripheral.Screen.show ();
			
			pressedKey = WallSupervisor_Pantalla_WaitAction.execute();		
			
			log.debug("Tecla pulsada en dispositivos estado: "+pressedKey);
			
			// ESCAPE and TIMEOUT each write an audit line to Global.LineaADiario. TIMEOUT then
			// falls through the later tests to the final return, which shows this page again.
			if (pressedKey.equals("ESCAPE")){
	            Pantalla="Cliente_Cancelada_PorCliente";
	            //Auditoria
	            Global.LineaADiario="OPERACION CANCELADA POR CLIENTE";
	            
			}else if(pressedKey.equals("TIMEOUT")){
				 Pantalla="Cliente_Cancelada_TimeOut";
                 //Auditoria
                 Global.LineaADiario="TIMEOUT EN SELECCION DE OPCION";
			}
			
			// F8, or ENTER with EntradaOpcion "0", prints through Imp_Voucher8, which comes back
			// to this page.
			if ((pressedKey.equals("F8")) || ((Supervisor.EntradaOpcion.equals("0")) && (pressedKey.equals("ENTER")))){
				DtgWallLog.trace("Esperar Tecla2: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_IMP_VOUCHER8;
			}
			
			if (pressedKey.equals("ESCAPE")){
				DtgWallLog.trace("Esperar Tecla2: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_IMPRIMIR_ESTADOS5;
			}
			
			// F4, or ENTER with EntradaOpcion "1", goes to the depositor cassette page when
			// Peripheral.HasNotesDeposit is set and to the main page when it is not. This test and
			// the next cover both values of the flag.
			if ((Peripheral.HasNotesDeposit) && ((pressedKey.equals("F4")) || ((Supervisor.EntradaOpcion.equals("1")) && (pressedKey.equals("ENTER"))))){
				DtgWallLog.trace("Esperar Tecla2: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_CAJETINES_INGR_11;
			}


			if ((Peripheral.HasNotesDeposit==false) && ((pressedKey.equals("F4")) || ((Supervisor.EntradaOpcion.equals("1")) && (pressedKey.equals("ENTER"))))){
				DtgWallLog.trace("Esperar Tecla2: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_MUESTRA_ESTADOS2;
			}

			
				// Any other key, including TIMEOUT, shows the cassette page again.
				DtgWallLog.trace("Esperar Tecla2: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_CAJETINES_DISP_9;
		}catch (Exception ex) {
			DtgWallLog.trace("Esperar Tecla2: Return = " + pressedKey);
			DtgWallLog.debug("Exception in Esperar Tecla2");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_CAJETINES_DISP_9;
		}
	}
	// End of WiredBox : Esperar Tecla2

	// -------------------------------------------------------------------------
// WiredBox : Cajetines Ingr.
// -------------------------------------------------------------------------

	protected int Cajetines_Ingr_11() {
		try{

			DtgWallLog.debug("Begin Cajetines Ingr.");
	
			DtgWallLog.trace("Cajetines Ingr.: Parameter 1 = Supervisor_Mantenimiento_Dispositivos_IngresadorCaj");
			// Reached from Esperar_Tecla210 only when Peripheral.HasNotesDeposit is true. It is
			// also reached when Esperar_Tecla312 redraws its page.
			result = WallSupervisor_Pantalla_Show.execute("Supervisor_Mantenimiento_Dispositivos_IngresadorCaj");

			DtgWallLog.trace("Cajetines Ingr.: Return = " + result);
		
				DtgWallLog.debug("End Cajetines Ingr.");
				return CMD_ESPERAR_TECLA312;
		}catch (Exception ex) {
			log.error("Excepcion pantalla Supervisor: " + ex);

			DtgWallLog.trace("Cajetines Ingr.: Return = " + result);
			DtgWallLog.debug("Exception in Cajetines Ingr.");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_ESPERAR_TECLA312;
		}
	}
	// End of WiredBox : Cajetines Ingr.

	// -------------------------------------------------------------------------
// WiredBox : Esperar Tecla3
// -------------------------------------------------------------------------

	protected int Esperar_Tecla312() {
		try{

			DtgWallLog.debug("Begin Esperar Tecla3");
			String Pantalla = "";
			Supervisor.MostrarEstadoIngresadorFisico();
			Peripheral.Screen.setTimeOut (TimeOuts.RecepcionGeneral);
			Peripheral.Screen.show ();

			pressedKey = WallSupervisor_Pantalla_WaitAction.execute();		
			
			log.debug("Tecla pulsada en dispositivos estado: "+pressedKey);
			
			if (pressedKey.equals("ESCAPE")){
	            Pantalla="Cliente_Cancelada_PorCliente";
	            //Auditoria
	            Global.LineaADiario="OPERACION CANCELADA POR CLIENTE";
	            
			}else if(pressedKey.equals("TIMEOUT")){
				 Pantalla="Cliente_Cancelada_TimeOut";
                 //Auditoria
                 Global.LineaADiario="TIMEOUT EN SELECCION DE OPCION";
			}
			
			// This is the last page in the chain, so F4, or ENTER with EntradaOpcion "1", wraps
			// back to the main page.
			if ((pressedKey.equals("F4")) || ((Supervisor.EntradaOpcion.equals("1")) && (pressedKey.equals("ENTER")))){
				DtgWallLog.trace("Esperar Tecla3: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla3");
				return CMD_MUESTRA_ESTADOS2;
			}
			
			// F8 prints through Imp_Voucher13, which returns straight to this wait box. The
			// Supervisor call and show here then display the page again.
			if ((pressedKey.equals("F8")) || ((Supervisor.EntradaOpcion.equals("0")) && (pressedKey.equals("ENTER")))){
				DtgWallLog.trace("Esperar Tecla3: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla3");
				return CMD_IMP_VOUCHER13;
			}
			
			if (pressedKey.equals("ESCAPE")){
				DtgWallLog.trace("Esperar Tecla3: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla3");
				return CMD_IMPRIMIR_ESTADOS5;
			}

			
				// Other keys, including TIMEOUT, go to Cajetines_Ingr_11 to show the IngresadorCaj
				// screen again.
				DtgWallLog.trace("Esperar Tecla3: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla3");
				return CMD_CAJETINES_INGR_11;
		}catch (Exception ex) {
			DtgWallLog.trace("Esperar Tecla3: Return = " + pressedKey);
			DtgWallLog.debug("Exception in Esperar Tecla3");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_CAJETINES_INGR_11;
		}
	}
	// End of WiredBox : Esperar Tecla3

	// -------------------------------------------------------------------------
// WiredBox : Imp.Voucher
// -------------------------------------------------------------------------

	protected int Imp_Voucher13() {
		try{

			DtgWallLog.debug("Begin Imp.Voucher");
	
			DtgWallLog.trace("Imp.Voucher: Parameter 1 = " + MaskReceipt);
			// Returns to Esperar_Tecla312 directly, not to Cajetines_Ingr_11, so
			// WallSupervisor_Pantalla_Show is not called again before the wait.
			result = WallSupervisor_Voucher_Imprimir.execute(MaskReceipt);

			DtgWallLog.trace("Imp.Voucher: Return = " + result);
		
				DtgWallLog.debug("End Imp.Voucher");
				return CMD_ESPERAR_TECLA312;
		}catch (Exception ex) {
			DtgWallLog.trace("Imp.Voucher: Return = " + result);
			DtgWallLog.debug("Exception in Imp.Voucher");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_ESPERAR_TECLA312;
		}
	}
	// End of WiredBox : Imp.Voucher

	// -------------------------------------------------------------------------
// WiredBox : Monedero?
// -------------------------------------------------------------------------

	protected int Monedero_14() {
		try{

			DtgWallLog.debug("Begin Monedero?");
			// Reuses result as the branch flag, replacing any earlier screen or voucher result.
			// For example, with Peripheral.HasCoinsDispenser false, the flow skips the hoppers
			// page and goes to Cajetines_Disp_9.
			result = false;
			if (Peripheral.HasCoinsDispenser)
				result = true;
		
				if (result){
					DtgWallLog.trace("Monedero?: Return = " + result);
						
						DtgWallLog.debug("End Monedero?");
						return CMD_HOPPERS_DISP_16;
				}
				else{
					DtgWallLog.trace("Monedero?: Return = " + result);
						
						DtgWallLog.debug("End Monedero?");
						return CMD_CAJETINES_DISP_9;
				}
		}catch (Exception ex) {
			// A failure here takes the same path as having no coin dispenser.
			DtgWallLog.trace("Monedero?: Return = " + result);
			DtgWallLog.debug("Exception in Monedero?");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_CAJETINES_DISP_9;
		}
	}
	// End of WiredBox : Monedero?

	// -------------------------------------------------------------------------
// WiredBox : Imp.Voucher
// -------------------------------------------------------------------------

	protected int Imp_Voucher15() {
		try{

			DtgWallLog.debug("Begin Imp.Voucher");
	
			DtgWallLog.trace("Imp.Voucher: Parameter 1 = " + MaskReceipt);
			// Returns to Hoppers_Disp_16, which shows the screen again before the next wait.
			result = WallSupervisor_Voucher_Imprimir.execute(MaskReceipt);

			DtgWallLog.trace("Imp.Voucher: Return = " + result);
		
				DtgWallLog.debug("End Imp.Voucher");
				return CMD_HOPPERS_DISP_16;
		}catch (Exception ex) {
			DtgWallLog.trace("Imp.Voucher: Return = " + result);
			DtgWallLog.debug("Exception in Imp.Voucher");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_HOPPERS_DISP_16;
		}
	}
	// End of WiredBox : Imp.Voucher

	// -------------------------------------------------------------------------
// WiredBox : Hoppers Disp.
// -------------------------------------------------------------------------

	protected int Hoppers_Disp_16() {
		try{

			DtgWallLog.debug("Begin Hoppers Disp.");
	
			DtgWallLog.trace("Hoppers Disp.: Parameter 1 = Supervisor_Mantenimiento_Dispositivos_EstadoCaj");
			// Reached when the coin check finds a dispenser, after a hoppers voucher, or on a
			// redraw from Esperar_Tecla417.
			result = WallSupervisor_Pantalla_Show.execute("Supervisor_Mantenimiento_Dispositivos_EstadoCaj");

			DtgWallLog.trace("Hoppers Disp.: Return = " + result);
		
				DtgWallLog.debug("End Hoppers Disp.");
				return CMD_ESPERAR_TECLA417;
		}catch (Exception ex) {
			log.error("Excepcion pantalla Supervisor: " + ex);

			DtgWallLog.trace("Hoppers Disp.: Return = " + result);
			DtgWallLog.debug("Exception in Hoppers Disp.");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_ESPERAR_TECLA417;
		}
	}
	// End of WiredBox : Hoppers Disp.

	// -------------------------------------------------------------------------
// WiredBox : Esperar Tecla4
// -------------------------------------------------------------------------

	protected int Esperar_Tecla417() {
		try{

			DtgWallLog.debug("Begin Esperar Tecla4");
			String Pantalla = "";
			// Shows the hoppers state through Supervisor.MostrarEstadoHoppersFisico on the
			// EstadoCaj screen, with the same timeout and show steps as the cassette and depositor
			// waits.
			Supervisor.MostrarEstadoHoppersFisico();
			Peripheral.Screen.setTimeOut (TimeOuts.RecepcionGeneral);
			Peripheral.Screen.show ();

			pressedKey = WallSupervisor_Pantalla_WaitAction.execute();		
			
			log.debug("Tecla pulsada en dispositivos estado: "+pressedKey);
			
			if (pressedKey.equals("ESCAPE")){
	            Pantalla="Cliente_Cancelada_PorCliente";
	            //Auditoria
	            Global.LineaADiario="OPERACION CANCELADA POR CLIENTE";
	            
			}else if(pressedKey.equals("TIMEOUT")){
				 Pantalla="Cliente_Cancelada_TimeOut";
                 //Auditoria
                 Global.LineaADiario="TIMEOUT EN SELECCION DE OPCION";
			}
			
			// F8, or ENTER with EntradaOpcion "0", prints through Imp_Voucher15, which returns to
			// Hoppers_Disp_16.
			if ((pressedKey.equals("F8")) || ((Supervisor.EntradaOpcion.equals("0")) && (pressedKey.equals("ENTER")))){
				DtgWallLog.trace("Esperar Tecla4: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla4");
				return CMD_IMP_VOUCHER15;
			}
			
			// After the hoppers page comes the cassette page (Cajetines_Disp_9), whether or not
			// there is a depositor. The depositor cassettes follow from the cassette page.
			if ((Peripheral.HasNotesDeposit==false) && ((pressedKey.equals("F4")) || ((Supervisor.EntradaOpcion.equals("1")) && (pressedKey.equals("ENTER"))))){
				DtgWallLog.trace("Esperar Tecla4: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla4");
				return CMD_CAJETINES_DISP_9;
			}


			if ((Peripheral.HasNotesDeposit) && ((pressedKey.equals("F4")) || ((Supervisor.EntradaOpcion.equals("1")) && (pressedKey.equals("ENTER"))))){
				DtgWallLog.trace("Esperar Tecla4: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla4");
				return CMD_CAJETINES_DISP_9;
			}

			// ESCAPE is tested after the F4 branches. Those never match ESCAPE, so the order does
			// not change the outcome.
			if (pressedKey.equals("ESCAPE")){
				DtgWallLog.trace("Esperar Tecla4: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla4");
				return CMD_IMPRIMIR_ESTADOS5;
			}

				// Other keys, including TIMEOUT, return to Hoppers_Disp_16 to show the page again.
				DtgWallLog.trace("Esperar Tecla4: Return = " + pressedKey);
				
				DtgWallLog.debug("End Esperar Tecla4");
				return CMD_HOPPERS_DISP_16;
		}catch (Exception ex) {
			// A failure while waiting, such as a null key reaching equals, also redraws the
			// hoppers page.
			DtgWallLog.trace("Esperar Tecla4: Return = " + pressedKey);
			DtgWallLog.debug("Exception in Esperar Tecla4");
			DtgJamLog.error("Wall Error",ex);
				
			// The control should not enter here
				return CMD_HOPPERS_DISP_16;
		}
	}
	// End of WiredBox : Esperar Tecla4

}
