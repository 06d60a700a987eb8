/*
 * Runs a supervisor-driven cassette reconfiguration for a cash dispenser as a state machine.
 * execute resets the shared static state and runs executeWallVoid, which calls one brick method at
 * a time and uses the int it returns as the next command, until a brick returns -1. The path
 * closes the remittance, opens an exchange on the dispenser, prints the current unit layout, then
 * walks the cash unit positions asking the operator for a currency and denomination for each
 * usable one and collects them in NuevaConfig. After confirmation the values are written to the
 * registry (Diebold models) or to the dispenser's cash units, the exchange is ended, non-Diebold
 * units are calibrated, the final layout is printed and the terminal is restarted. Cancellation, a
 * dispenser failure or an exception goes through Cancelada5 and Cancelada_Diario4 to Fin2, and
 * bricks share data through the static fields and the instance fields ReturnString and
 * Returnboolean.
 */
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;
import com.dtg.jsi.JamServiceDispenserCashUnit;

import java.util.Vector;

import org.apache.log4j.Logger;

//=========================================
//===== Implementacion de la clase Wall =====
//=========================================

public class WallSupervisor_ConfigCass_Proceso implements JamWall {

	/**
	 * Receives the stack trace of every exception caught by a brick, at error level, while
	 * DtgWallLog carries only the begin, end and return trace of each brick.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");	 
	/**
	 * Operator-level log for screen return codes, currency and denomination choices, registry
	 * command results and dispenser errors.
	 */
	private static Logger log = LogUser.getLogger();
	
	/**
	 * Set by Mas_cajetines_11 for the position in contador: true only when a unit exists there and
	 * its status is not 7. It is reset to false on every call before the check, so a stale true
	 * never carries over to the next position.
	 */
	public static boolean cajetinValido = false;
	/**
	 * One-based cash unit position being offered. Save_config16 advances it after a saved choice
	 * and Cajetin_no_valido24 after a skipped one, and execute resets it to 1, so each position is
	 * visited once per run.
	 */
	public static int contador = 1;
	/**
	 * Currency chosen in Elegir_moneda12, either "PEN", "USD" or empty. Moneda_valida_14 sends the
	 * operator back to the prompt until it holds one of the two ISO codes, so Save_config16 never
	 * stores an empty currency.
	 */
	public static String Moneda = "";
	/**
	 * Unit id of the position last accepted by Mas_cajetines_11; Save_config16 pairs it with
	 * Moneda and the entered denomination.
	 */
	public static String CUId = "";
	/**
	 * Operator choices in the order they were saved, one InfoCass per configured position. Its
	 * size decides in Mas_cajetines_11 whether running out of positions leads to confirmation or
	 * to cancellation, and Apply_config18 writes each entry to the device.
	 */
	public static Vector<InfoCass> NuevaConfig = new Vector<InfoCass>();
	/**
	 * Set true once Confirmar_config17 is reached, so a later cancellation makes Cancelada_Diario4
	 * show the load reminder in Aviso_carga19 before Fin2 instead of going straight to Fin2.
	 */
	public static boolean TerminadaConfig = false;
	/**
	 * Space-prefixed list of unit ids that failed calibration, appended to in Calibrate25 and
	 * printed by Error_calibrate27.
	 */
	public static String CassettesIDs = "";
	/**
	 * Screen line built by Mas_cajetines_11 with the position, unit id, currency display name and
	 * value of the accepted unit; Elegir_moneda12 shows it as the first screen line.
	 */
	public static String LineaSeleccionMoneda = "";
	/**
	 * True between a successful startExchange in Start_Exchange30 and a successful endExchange in
	 * Apply_config18. While it is true, Fin2 calls endExchange, so a run cancelled after the
	 * exchange opened still closes it.
	 */
	public static boolean PendienteEndExchange = false;
	
	// Clase para uso local
	public class InfoCass {
		/**
		 * Set only by the constructor and read only through the getters, so an entry keeps the
		 * values it was saved with.
		 */
		private String cuId = "";
		private int value = 0;
		private String iso = "";
		
		/**
		 * Argument order is unit id, ISO code, value, which differs from the field order;
		 * Save_config16 passes CUId, Moneda and Supervisor.DatoInt in that order.
		 */
		public InfoCass (String cuId, String iso, int value){
			this.cuId = cuId;
			this.iso = iso;
			this.value = value;
		}
		
		public String getCuId(){
			return cuId;
		}		

		public String getIso(){
			return iso;
		}
		
		public int getValue(){
			return value;
		}
		
	}
    
	//===========================
	//===== Variables Global =====
	//============================
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallSupervisor_ConfigCass_Proceso");
	//===========================
	//===== Defines Escape =====
	//==========================
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each constant is the case label in executeWallVoid that runs the brick with the same number
	 * suffix. Every brick returns one of these or -1, and since the switch has no default, a new
	 * brick needs both a constant and a case.
	 */
	protected static final int CMD_IMPRIMIR_ENTRADA1 = 1;
	protected static final int CMD_FIN2 = 2;
	protected static final int CMD_CONFIRMAR_CIERRE3 = 3;
	protected static final int CMD_CANCELADA_DIARIO4 = 4;
	protected static final int CMD_CANCELADA5 = 5;
	protected static final int CMD_CIERRE_REMESA6 = 6;
	protected static final int CMD_COLOCAR_CASSETTES7 = 7;
	protected static final int CMD_SEGUIR_ESPERANDO_8 = 8;
	protected static final int CMD_CONFIG_ACTUAL9 = 9;
	protected static final int CMD_OBTENER_DATOS10 = 10;
	protected static final int CMD_MAS_CAJETINES_11 = 11;
	protected static final int CMD_ELEGIR_MONEDA12 = 12;
	protected static final int CMD_ELEGIR_DENOMINACION13 = 13;
	protected static final int CMD_MONEDA_VALIDA_14 = 14;
	protected static final int CMD_DENOM__VALIDA_15 = 15;
	protected static final int CMD_SAVE_CONFIG16 = 16;
	protected static final int CMD_CONFIRMAR_CONFIG17 = 17;
	protected static final int CMD_APPLY_CONFIG18 = 18;
	protected static final int CMD_AVISO_CARGA19 = 19;
	protected static final int CMD_ACTUAL_A_DIARIO20 = 20;
	protected static final int CMD_CONFIG_NUEVA21 = 21;
	protected static final int CMD_NUEVA_A_DIARIO22 = 22;
	protected static final int CMD_AVISO_CARGA_REINICIO23 = 23;
	protected static final int CMD_CAJETIN_NO_VALIDO24 = 24;
	protected static final int CMD_CALIBRATE25 = 25;
	protected static final int CMD_CALIBRANDO26 = 26;
	protected static final int CMD_ERROR_CALIBRATE27 = 27;
	protected static final int CMD_REINICIO28 = 28;
	protected static final int CMD_FIN29 = 29;
	protected static final int CMD_START_EXCHANGE30 = 30;
	
	/**
	 * Last screen return code, shared between bricks: Seguir_esperando_8 reads the value
	 * Colocar_cassettes7 left, and the catch blocks log whatever value is present when the
	 * exception occurs.
	 */
	String ReturnString;
	/**
	 * Last boolean outcome of a brick, shared and logged the same way as ReturnString.
	 */
	boolean Returnboolean;

	public WallSupervisor_ConfigCass_Proceso() {
		DtgWallLog.debug("Executing constructor.");

	}

	/**
	 * Delegates to the static execute, so each call starts a fresh run with contador, NuevaConfig,
	 * TerminadaConfig and CassettesIDs reset.
	 */
	public void executeApplInit() {
		// Execute Wall
		execute();
	}

	//============================
	//===== Metodo de ejecucion =====
	//===============================
	public static void execute() {

		// Each run builds a fresh instance, but the state fields above are static, so contador,
		// NuevaConfig, TerminadaConfig and CassettesIDs are reset here before each run.
		// PendienteEndExchange is kept, so an exchange left open is still closed by Fin2.
		contador = 1;
		NuevaConfig.clear();
		TerminadaConfig = false;
		CassettesIDs = "";
		// A new instance gives the run fresh ReturnString and Returnboolean values, so nothing
		// from an earlier run leaks through them.
		WallSupervisor_ConfigCass_Proceso Wall = new WallSupervisor_ConfigCass_Proceso();
		DtgWallLog.debug("Begin execute");
		// Blocks until a brick returns -1.
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");

	}


	//========================================
	//===== Inicio de la ejecucion del Wall =====
	//===========================================
	public void executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// The flow always starts at BeginBrick0; Command holds the constant of the next brick to
		// run.
		int Command = CMD_BEGINBRICK0;

		// The loop ends only when a brick returns -1, which only Fin2, Fin29 and Reinicio28 do.
		// Every other brick, even in its catch block, returns a CMD constant, so control always
		// moves on to another case.
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_IMPRIMIR_ENTRADA1:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Entrada");
				Command = Imprimir_Entrada1();
				break;
			case CMD_FIN2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin2();
				break;
			case CMD_CONFIRMAR_CIERRE3:
				DtgWallLog.trace("executeWallVoid: Before Call : Confirmar Cierre");
				Command = Confirmar_Cierre3();
				break;
			case CMD_CANCELADA_DIARIO4:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelada Diario");
				Command = Cancelada_Diario4();
				break;
			case CMD_CANCELADA5:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancelada");
				Command = Cancelada5();
				break;
			case CMD_CIERRE_REMESA6:
				DtgWallLog.trace("executeWallVoid: Before Call : Cierre remesa");
				Command = Cierre_remesa6();
				break;
			case CMD_COLOCAR_CASSETTES7:
				DtgWallLog.trace("executeWallVoid: Before Call : Colocar cassettes");
				Command = Colocar_cassettes7();
				break;
			case CMD_SEGUIR_ESPERANDO_8:
				DtgWallLog.trace("executeWallVoid: Before Call : Seguir esperando?");
				Command = Seguir_esperando_8();
				break;
			case CMD_CONFIG_ACTUAL9:
				DtgWallLog.trace("executeWallVoid: Before Call : Config actual");
				Command = Config_actual9();
				break;
			case CMD_OBTENER_DATOS10:
				DtgWallLog.trace("executeWallVoid: Before Call : Obtener Datos");
				Command = Obtener_Datos10();
				break;
			case CMD_MAS_CAJETINES_11:
				DtgWallLog.trace("executeWallVoid: Before Call : Mas cajetines?");
				Command = Mas_cajetines_11();
				break;
			case CMD_ELEGIR_MONEDA12:
				DtgWallLog.trace("executeWallVoid: Before Call : Elegir moneda");
				Command = Elegir_moneda12();
				break;
			case CMD_ELEGIR_DENOMINACION13:
				DtgWallLog.trace("executeWallVoid: Before Call : Elegir denominacion");
				Command = Elegir_denominacion13();
				break;
			case CMD_MONEDA_VALIDA_14:
				DtgWallLog.trace("executeWallVoid: Before Call : Moneda valida?");
				Command = Moneda_valida_14();
				break;
			case CMD_DENOM__VALIDA_15:
				DtgWallLog.trace("executeWallVoid: Before Call : Denom. valida?");
				Command = Denom__valida_15();
				break;
			case CMD_SAVE_CONFIG16:
				DtgWallLog.trace("executeWallVoid: Before Call : Save config");
				Command = Save_config16();
				break;
			case CMD_CONFIRMAR_CONFIG17:
				DtgWallLog.trace("executeWallVoid: Before Call : Confirmar config");
				Command = Confirmar_config17();
				break;
			case CMD_APPLY_CONFIG18:
				DtgWallLog.trace("executeWallVoid: Before Call : Apply config");
				Command = Apply_config18();
				break;
			case CMD_AVISO_CARGA19:
				DtgWallLog.trace("executeWallVoid: Before Call : Aviso carga");
				Command = Aviso_carga19();
				break;
			case CMD_ACTUAL_A_DIARIO20:
				DtgWallLog.trace("executeWallVoid: Before Call : Actual a diario");
				Command = Actual_a_diario20();
				break;
			case CMD_CONFIG_NUEVA21:
				DtgWallLog.trace("executeWallVoid: Before Call : Config nueva");
				Command = Config_nueva21();
				break;
			case CMD_NUEVA_A_DIARIO22:
				DtgWallLog.trace("executeWallVoid: Before Call : Nueva a diario");
				Command = Nueva_a_diario22();
				break;
			case CMD_AVISO_CARGA_REINICIO23:
				DtgWallLog.trace("executeWallVoid: Before Call : Aviso carga reinicio");
				Command = Aviso_carga_reinicio23();
				break;
			case CMD_CAJETIN_NO_VALIDO24:
				DtgWallLog.trace("executeWallVoid: Before Call : Cajetin no valido");
				Command = Cajetin_no_valido24();
				break;
			case CMD_CALIBRATE25:
				DtgWallLog.trace("executeWallVoid: Before Call : Calibrate");
				Command = Calibrate25();
				break;
			case CMD_CALIBRANDO26:
				DtgWallLog.trace("executeWallVoid: Before Call : Calibrando");
				Command = Calibrando26();
				break;
			case CMD_ERROR_CALIBRATE27:
				DtgWallLog.trace("executeWallVoid: Before Call : Error calibrate");
				Command = Error_calibrate27();
				break;
			case CMD_REINICIO28:
				DtgWallLog.trace("executeWallVoid: Before Call : Reinicio");
				Command = Reinicio28();
				break;
			case CMD_FIN29:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin29();
				break;
			case CMD_START_EXCHANGE30:
				DtgWallLog.trace("executeWallVoid: Before Call : Start Exchange");
				Command = Start_Exchange30();
				break;
			}
		} while (Command != -1);

		DtgWallLog.debug("End executeWallVoid");
	}

	//===========================================
	//===== Ejecucion del Brick BeginBrick =====
	//==========================================
	protected int BeginBrick0() {

		// No work is done here; the brick only logs and moves on to the journal entry.
		try {
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");

			return CMD_IMPRIMIR_ENTRADA1;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMPRIMIR_ENTRADA1;

		}
	}

	//==========================================
	//===== Ejecucion del Brick Imprimir Entrada =====
	//===============================================
	protected int Imprimir_Entrada1() {

		try {
			DtgWallLog.debug("Begin Imprimir Entrada");
			// Sets the line that the "General" journal mask prints.
			Global.LineaADiario = "1.- CONFIGURACION CASETERAS";
			DtgWallLog.trace("Imprimir Entrada: Parameter 1 = General");
			WallManejo_Diario_Imprimir.execute("General");
			DtgWallLog.debug("End Imprimir Entrada");

			return CMD_CONFIRMAR_CIERRE3;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imprimir Entrada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONFIRMAR_CIERRE3;

		}
	}

	//========================================
	//===== Ejecucion del Brick Fin =====
	//===================================
	protected int Fin2() {

		try {
			DtgWallLog.debug("Begin Fin");
			// Ends the exchange only if Start_Exchange30 opened one and Apply_config18 has not
			// already closed it. The run ends with -1 whether or not endExchange succeeds, and an
			// exception from it is logged and also ends the run.
			if (PendienteEndExchange == true) {  			
				Peripheral.Dispenser.endExchange();
			}
			DtgWallLog.debug("End Fin");

			return -1;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;

		}
	}

	//=====================================
	//===== Ejecucion del Brick Confirmar Cierre =====
	//================================================
	protected int Confirmar_Cierre3() {

		try {
			DtgWallLog.debug("Begin Confirmar Cierre");
			DtgWallLog.trace("Confirmar Cierre: Parameter 1 = Supervisor_ConfigCass_AvisoInicial");
			// Shows the initial notice; the return value is the key the operator used to leave the
			// screen.
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_ConfigCass_AvisoInicial");
			
			log.debug(" Retorno pantalla confirmación: "+ReturnString);  

			// ESCAPE only fills the cancel message, screen lines and journal line; routing is
			// decided below, so ESCAPE and any key other than ENTER or F4 go to Cancelada5.
			if(ReturnString.equals("ESCAPE")) {
				log.debug("Configuracion cancelada por el operador");
				Supervisor.Mensaje = "Configuracion Caseteras\n \n Cancelada por el Operador";
			    Supervisor.PantallaLinea[0]="CONFIGURACION CASETERAS";
		        Supervisor.PantallaLinea[1]="CANCELADA POR EL OPERADOR";
				Global.LineaADiario= "CONFIGURACION CASETERAS CANCELADA POR OPERADOR";
			}
			// ENTER or F4 confirm and start the remittance closing.
			if (ReturnString.equals("ENTER") || ReturnString.equals("F4")){
				DtgWallLog.trace("Confirmar Cierre: Return = "+ReturnString);
				DtgWallLog.debug("End Confirmar Cierre");
				return CMD_CIERRE_REMESA6;
			}
					    
			DtgWallLog.trace("Confirmar Cierre: Return = "+ReturnString);
			DtgWallLog.debug("End Confirmar Cierre");
			return CMD_CANCELADA5;

		} catch (Exception ReturnException) {
			// Any exception, including calling equals on a null return, cancels through
			// Cancelada5.
			DtgWallLog.trace("Confirmar Cierre: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Confirmar Cierre");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCELADA5;

		}
	}

	//======================================
	//===== Ejecucion del Brick Cancelada Diario =====
	//================================================
	protected int Cancelada_Diario4() {

		try {
			DtgWallLog.debug("Begin Cancelada Diario");

			DtgWallLog.trace("Cancelada Diario: Parameter 1 = General");
			// Prints the line held in Global.LineaADiario, which is set by the step that cancelled
			// or left over from an earlier step.
			WallManejo_Diario_Imprimir.execute("General");

			// Once Confirmar_config17 has run, the operator gets the load reminder before Fin2;
			// otherwise the run goes straight to Fin2.
			if(TerminadaConfig)
			{
				DtgWallLog.debug("End Cancelada Diario");
				return CMD_AVISO_CARGA19;
			}
			else
			{

			DtgWallLog.debug("End Cancelada Diario");
			return CMD_FIN2;
			}

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancelada Diario");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;

		}
	}

	//=================================
	//===== Ejecucion del Brick Cancelada =====
	//=========================================
	protected int Cancelada5() {

		try {
			DtgWallLog.debug("Begin Cancelada");
			DtgWallLog.trace("Cancelada: Parameter 1 = Supervisor_Mensaje");
			// Shows the text held in Supervisor.Mensaje, which the cancelling step filled. The key
			// pressed is only logged and does not change the route.
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_Mensaje");
			DtgWallLog.trace("Cancelada: Return = "+ReturnString);

			DtgWallLog.debug("End Cancelada");
			return CMD_CANCELADA_DIARIO4;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Cancelada: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Cancelada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCELADA_DIARIO4;

		}
	}

	//=====================================
	//===== Ejecucion del Brick Cierre remesa =====
	//================================================
	protected int Cierre_remesa6() {
		try {
			DtgWallLog.debug("Begin Cierre remesa");
			// Clears Supervisor.Mensaje before the remittance closing, so Cancelada5 shows only
			// text set after this point.
			Supervisor.Mensaje = "";
			Trans_Administrativa.outputCierreRemesa();
			// The remittance output is produced first, then the remittance-send wall decides
			// whether configuration may go on. False ends the run at Fin29 before any exchange is
			// opened.
			Returnboolean = WallSupervisor_ConfigCass_RemesaEnvio.execute();
			
			if (Returnboolean){
				// The closing flag is set on the dispenser helper only after a successful send.
				Dispensador.setFlagCierre(true);
			}

			if(Returnboolean){
				DtgWallLog.trace("Cierre remesa: Return = "+Returnboolean);
				DtgWallLog.debug("End Cierre remesa");
				return CMD_START_EXCHANGE30;
			}
					    
			DtgWallLog.trace("Cierre remesa: Return = "+Returnboolean);
			DtgWallLog.debug("End Cierre remesa");
			return CMD_FIN29;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Cierre remesa: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Cierre remesa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN29;

		}
	}

	//============================================
	//===== Ejecucion del Brick Colocar cassettes =====
	//=================================================
	protected int Colocar_cassettes7() {

		try {
			DtgWallLog.debug("Begin Colocar cassettes");
			DtgWallLog.trace("Colocar cassettes: Parameter 1 = Supervisor_ConfigCass_Continuar");
			// Waits for the operator to place the cassettes. Only ENTER or F4 continue; any other
			// key or an exception goes to Seguir_esperando_8, which comes straight back here.
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_ConfigCass_Continuar");
			
			log.debug(" Retorno pantalla colocar cassetes: "+ReturnString);  
			
			if (ReturnString.equals("ENTER") || ReturnString.equals("F4")){
				DtgWallLog.trace("Colocar cassettes: Return = "+ReturnString);
				DtgWallLog.debug("End Colocar cassettes");
				return CMD_OBTENER_DATOS10;
			}
					    
			DtgWallLog.trace("Colocar cassettes: Return = "+ReturnString);
			DtgWallLog.debug("End Colocar cassettes");
			return CMD_SEGUIR_ESPERANDO_8;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Colocar cassettes: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Colocar cassettes");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SEGUIR_ESPERANDO_8;

		}
	}

	//============================================
	//===== Ejecucion del Brick Seguir esperando? =====
	//=================================================
	protected int Seguir_esperando_8() {

		try {
			DtgWallLog.debug("Begin Seguir esperando?");

			// Returnboolean is computed from the key left by Colocar_cassettes7 and logged, but
			// the route is Colocar_cassettes7 in every case, so the placement screen repeats until
			// ENTER or F4.
			Returnboolean = ReturnString.equals("ENTER");

			DtgWallLog.trace("Seguir esperando?: Return = "+Returnboolean);
			DtgWallLog.debug("End Seguir esperando?");

			return CMD_COLOCAR_CASSETTES7;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Seguir esperando?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Seguir esperando?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_COLOCAR_CASSETTES7;

		}
	}

	//====================================
	//===== Ejecucion del Brick Config actual =====
	//=============================================
	protected int Config_actual9() {

		try {
			DtgWallLog.debug("Begin Config actual");
			DtgWallLog.trace("Config actual: Parameter 1 = Supervisor_ConfigCass_ConfiguracionActual");
			// Shows the current layout read in Obtener_Datos10. The key pressed is only logged,
			// and the flow goes on to the per-position loop.
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_ConfigCass_ConfiguracionActual");
			
			log.debug(" Retorno pantalla config actual: "+ReturnString);  

			DtgWallLog.trace("Config actual: Return = "+ReturnString);
			DtgWallLog.debug("End Config actual");
			return CMD_MAS_CAJETINES_11;

		} catch (Exception ReturnException) {
			log.debug(" Exception: "+ReturnException.getMessage());  

			DtgWallLog.trace("Config actual: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Config actual");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MAS_CAJETINES_11;

		}
	}

	//=======================================
	//===== Ejecucion del Brick Obtener Datos =====
	//=================================================
	protected int Obtener_Datos10() {

		try {
			DtgWallLog.debug("Begin Obtener Datos");
			// Header line for the one-line journal mask "General_Lineas1", printed before the
			// current layout.
			Global.MultiLineaADiario[0] = "CONFIGURACION INICIAL";
            WallManejo_Diario_Imprimir.execute("General_Lineas1");
 			// Reads the current cash unit configuration and status for the journal and screen
 			// steps that follow.
 			Dispensador.getConfiguracionCajetinesEstado();
 			
 			DtgWallLog.debug("End Obtener Datos");
			return CMD_ACTUAL_A_DIARIO20;

		} catch (Exception ReturnException) {
			ReturnException.printStackTrace();
			DtgWallLog.debug("Exception in Obtener Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ACTUAL_A_DIARIO20;

		}
	}

	//========================================
	//===== Ejecucion del Brick Mas cajetines? =====
	//==============================================
	protected int Mas_cajetines_11() {

		try {
			DtgWallLog.debug("Begin Mas cajetines?");
			// Positions run from 1 to the combined length of the soles and dollar position arrays.
			// For example, with 2 and 2 entries, contador values 1 to 4 are in range and 5 ends
			// the walk.
			Returnboolean = contador <= Dispensador.PosicionesSolesOrdenadas.length+ Dispensador.PosicionesDolaresOrdenadas.length;
			cajetinValido = false;
			if(Returnboolean)
			{
				// Looks the unit up by one-based position. A null result or status 7 leaves
				// cajetinValido false, and the position is skipped through Cajetin_no_valido24.
				CashUnitInfo cajetin = Dispensador.getCashUnitInfoAtPosition(contador);
				String moneda = "";
				if (cajetin != null) {
					// status 7: cajetin no disponible
					if (cajetin.getStatus() != 7) {
						cajetinValido = true;
						log.debug("Posicion " + contador + " de " + cajetin.getIso() + " " +cajetin.getValue());
						// Only PEN and USD get a display name; any other ISO code leaves the name
						// empty in the screen line.
						if (cajetin.getIso().equals("PEN"))
							moneda = "SOLES";
						else
							if (cajetin.getIso().equals("USD"))
								moneda = "DOLARES";		
									
						LineaSeleccionMoneda = "Posicion " +contador + " ID " + cajetin.getUnitId() + " " +  moneda + " " + cajetin.getValue();
						CUId = cajetin.getUnitId();
						cajetin.init();
					}
				}
 			}
			// The walk has finished with nothing saved, so this prepares the cancel message,
			// screen lines and journal line that Cancelada5 and Cancelada_Diario4 show.
			if((!Returnboolean) && NuevaConfig.size()==0)
			{
				Global.LineaADiario = "NO HAY CAJETINES VALIDOS, CONFIGURACION CANCELADA";
				log.debug(Global.LineaADiario);
				Supervisor.Mensaje = "NINGÚN CAJETIN VÁLIDO." + "\n \n" + "NCONFIGURACION CANCELADA.";
				Supervisor.PantallaLinea[1] = "NINGUN CAJETIN VALIDO.";
				Supervisor.PantallaLinea[2] = "CONFIGURACION CANCELADA.";
			}			
			// Routing: a usable position in range goes to the currency prompt, and running out of
			// positions goes to confirmation if any entries were saved. With no entries saved it
			// cancels, and an unusable position in range is skipped.
			if(Returnboolean && cajetinValido)
			{
				DtgWallLog.trace("Mas cajetines?: Return = "+Returnboolean);
				DtgWallLog.debug("End Mas cajetines?");
				return CMD_ELEGIR_MONEDA12;
			}
			else
			{
				if((!Returnboolean) && NuevaConfig.size()!=0)
				{
				DtgWallLog.trace("Mas cajetines?: Return = "+Returnboolean);
				DtgWallLog.debug("End Mas cajetines?");
				return CMD_CONFIRMAR_CONFIG17;
				}
			}
			if((!Returnboolean) && NuevaConfig.size()==0)
			{
				DtgWallLog.trace("Mas cajetines?: Return = "+Returnboolean);
				DtgWallLog.debug("End Mas cajetines?");
				return CMD_CANCELADA5;
			}					

			DtgWallLog.trace("Mas cajetines?: Return = "+Returnboolean);
			DtgWallLog.debug("End Mas cajetines?");
			return CMD_CAJETIN_NO_VALIDO24;

		} catch (Exception ReturnException) {
			// An exception also skips the position through Cajetin_no_valido24, so contador still
			// advances and the walk can finish.
			ReturnException.printStackTrace();
			DtgWallLog.trace("Mas cajetines?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Mas cajetines?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CAJETIN_NO_VALIDO24;

		}
	}

	//========================================
	//===== Ejecucion del Brick Elegir moneda =====
	//=============================================
	protected int Elegir_moneda12() {

		try {
			DtgWallLog.debug("Begin Elegir moneda");
			// Shows which position and unit the currency choice is for.
			Supervisor.PantallaLinea[0] = LineaSeleccionMoneda;
			// Starts the option at "0", which maps to no currency, so a bare ENTER leads back to
			// this prompt through Moneda_valida_14.
			Supervisor.EntradaOpcion="0";
			DtgWallLog.trace("Elegir moneda: Parameter 1 = Supervisor_ConfigCass_SeleccionMoneda");
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_ConfigCass_SeleccionMoneda");
			  
			log.debug(" Retorno pantalla seleccion moneda: "+ReturnString);  

			if (ReturnString.equals("ENTER")){
				// Option 1 maps to PEN and 2 to USD. Any other option leaves Moneda empty.
				Moneda = "";
				if (Supervisor.EntradaOpcion.equals("1"))
					Moneda = "PEN";
				else
					if (Supervisor.EntradaOpcion.equals("2"))	
						Moneda = "USD";
			}
			// ESCAPE fills the cancel texts. Only ENTER continues, and every other key cancels
			// through Cancelada5.
			if(ReturnString.equals("ESCAPE")) {
				log.debug("Configuracion cancelada por el operador");
				Supervisor.Mensaje = "Configuracion Caseteras\n \n Cancelada por el Operador";
			    Supervisor.PantallaLinea[0]="CONFIGURACION CASETERAS";
		        Supervisor.PantallaLinea[1]="CANCELADA POR EL OPERADOR";
				Global.LineaADiario= "CONFIGURACION CASETERAS CANCELADA POR OPERADOR";
			}
			// ENTER goes to validation even with an empty Moneda, and Moneda_valida_14 then sends
			// the operator back here.
			if (ReturnString.equals("ENTER")){
				DtgWallLog.trace("Elegir moneda: Return = "+ReturnString);
				DtgWallLog.debug("End Elegir moneda");
			    return CMD_MONEDA_VALIDA_14;
			}
			
			DtgWallLog.trace("Elegir moneda: Return = "+ReturnString);
			DtgWallLog.debug("End Elegir moneda");
			return CMD_CANCELADA5;

		} catch (Exception ReturnException) {
			log.debug(" Exception: "+ReturnException.getMessage());  
			DtgWallLog.trace("Elegir moneda: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Elegir moneda");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCELADA5;

		}
	}

	//==============================================
	//===== Ejecucion del Brick Elegir denominacion =====
	//===================================================
	protected int Elegir_denominacion13() {

		try {
			DtgWallLog.debug("Begin Elegir denominacion");
			
			String moneda = "";
			// Display name for the position label; Moneda is one of the two ISO codes here because
			// Moneda_valida_14 has checked it.
			if (Moneda.equals("PEN"))
				moneda = "SOLES";
			else
				if (Moneda.equals("USD"))
					moneda = "DOLARES";
		
			Supervisor.PantallaLinea[0] = "Posicion " + contador + " en " + moneda;
			// Starts the denomination at 0, which Denom__valida_15 rejects, so the prompt repeats
			// unless the operator enters an accepted value.
			Supervisor.DatoInt=0;
			DtgWallLog.trace("Elegir denominacion: Parameter 1 = Supervisor_ConfigCass_SeleccionDenom");
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_ConfigCass_SeleccionDenom");
			  
			log.debug(" Retorno pantalla seleccion denominacion: "+ReturnString);  
			
			// ESCAPE fills the cancel texts. Only ENTER goes to validation, and every other key
			// cancels through Cancelada5.
			if(ReturnString.equals("ESCAPE")) {
				log.debug("Configuracion cancelada por el operador");
				Supervisor.Mensaje = "Configuracion Caseteras\n \n Cancelada por el Operador";
			    Supervisor.PantallaLinea[0]="CONFIGURACION CASETERAS";
		        Supervisor.PantallaLinea[1]="CANCELADA POR EL OPERADOR";
				Global.LineaADiario= "CONFIGURACION CASETERAS CANCELADA POR OPERADOR";
			}			
			if (ReturnString.equals("ENTER")){
				DtgWallLog.trace("Elegir denominacion: Return = "+ReturnString);
				DtgWallLog.debug("End Elegir denominacion");
			    return CMD_DENOM__VALIDA_15;
			}
			
			DtgWallLog.trace("Elegir denominacion: Return = "+ReturnString);
			DtgWallLog.debug("End Elegir denominacion");
			return CMD_CANCELADA5;

		} catch (Exception ReturnException) {
			log.debug(" Exception: "+ReturnException.getMessage());  
			DtgWallLog.trace("Elegir denominacion: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Elegir denominacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCELADA5;

		}
	}

	//======================================
	//===== Ejecucion del Brick Moneda valida? =====
	//==============================================
	protected int Moneda_valida_14() {

		try {
			DtgWallLog.debug("Begin Moneda valida?");

			// Only the two ISO codes pass; an empty Moneda from an unmapped option goes back to
			// the currency prompt.
			Returnboolean = Moneda.equals("PEN") || Moneda.equals("USD");

			if(Returnboolean)
			{
			 DtgWallLog.trace("Moneda valida?: Return = "+Returnboolean);
			 DtgWallLog.debug("End Moneda valida?");
			 return CMD_ELEGIR_DENOMINACION13;
			}
			DtgWallLog.trace("Moneda valida?: Return = "+Returnboolean);
			DtgWallLog.debug("End Moneda valida?");

			return CMD_ELEGIR_MONEDA12;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Moneda valida?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Moneda valida?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ELEGIR_MONEDA12;

		}
	}

	//========================================
	//===== Ejecucion del Brick Denom. valida? =====
	//==============================================
	protected int Denom__valida_15() {

		try {
			DtgWallLog.debug("Begin Denom. valida?");

			// The accepted denominations are 10, 20, 50, 100 and 200. Any other value, including
			// the 0 set before the prompt, goes back to the denomination prompt, and an accepted
			// value goes on to Save_config16.
			Returnboolean = false;
            switch (Supervisor.DatoInt) {
            case 10:
            	Returnboolean = true;
            	break;
            case 20:
            	Returnboolean = true;
            	break;
            case 50:
            	Returnboolean = true;
            	break;
            case 100:
            	Returnboolean = true;
            	break;
            case 200:
            	Returnboolean = true;
            	break;
            }
			if(Returnboolean)
			{
			 DtgWallLog.trace("Denom. valida?: Return = "+Returnboolean);
			 DtgWallLog.debug("End Denom. valida?");
			 return CMD_SAVE_CONFIG16;
			}
			DtgWallLog.trace("Denom. valida?: Return = "+Returnboolean);
			DtgWallLog.debug("End Denom. valida?");

			return CMD_ELEGIR_DENOMINACION13;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Denom. valida?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Denom. valida?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ELEGIR_DENOMINACION13;

		}
	}

	//===============================
	//===== Ejecucion del Brick Save config =====
	//===========================================
	protected int Save_config16() {

		try {
			DtgWallLog.debug("Begin Save config");
			
			// Saves in the order positions are visited. Each position gets at most one entry per
			// run, because contador advances right after the save.
			NuevaConfig.add(new InfoCass(CUId,Moneda,Supervisor.DatoInt));
			log.debug("Save CU: " + CUId + " with currency " + Moneda + " and value " + Supervisor.DatoInt);
			 
			Global.LineaADiario="Seleccion para CUnit " + CUId + ": Moneda - "+ Moneda +" Value - " + Supervisor.DatoInt;
			WallManejo_Diario_Imprimir.execute("General");
			// Advances to the next position; Mas_cajetines_11 then decides whether another prompt
			// follows or the walk ends.
			contador++;
			 				
			DtgWallLog.debug("End Save config");
			return CMD_MAS_CAJETINES_11;

		} catch (Exception ReturnException) {
			// An exception before contador++ leaves the position unchanged, so Mas_cajetines_11
			// offers the same position again.
			log.debug(" Exception: "+ReturnException.getMessage());  
			DtgWallLog.debug("Exception in Save config");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MAS_CAJETINES_11;

		}
	}

	//======================================
	//===== Ejecucion del Brick Confirmar config =====
	//================================================
	protected int Confirmar_config17() {

		try {
			DtgWallLog.debug("Begin Confirmar config");
			// Set before the screen is shown, so cancelling here still leads to the load reminder
			// through Cancelada_Diario4.
			TerminadaConfig = true;
			
			if (NuevaConfig.size()>0)
				Supervisor.PantallaLinea[0] = "POSICION  UNIT.ID  MONEDA  VALOR"; 
					
			// Builds one row per entry in PantallaLinea[1..size], with the row number i+1, unit
			// id, ISO code and value in fixed-width pictures. Row 1 is the first saved entry,
			// which is not position 1 if earlier positions were skipped.
			for (int i=0; i<NuevaConfig.size(); i++)
				Supervisor.PantallaLinea[i+1] = new JamValidatorPicture().getString(i+1,"#[10]#") +
						                        new JamValidatorPicture().getString(NuevaConfig.elementAt(i).getCuId(),"#[9]#") + 
						                        new JamValidatorPicture().getString(NuevaConfig.elementAt(i).getIso(),"#[8]#") + 
						                        new JamValidatorANumber().getString(NuevaConfig.elementAt(i).getValue(),"9,990");
			
			DtgWallLog.trace("Confirmar config: Parameter 1 = Supervisor_ConfigCass_ConfiguracionSeleccionada");
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_ConfigCass_ConfiguracionSeleccionada");
			
			log.debug(" Retorno pantalla confirmar config: "+ReturnString);   
		    
			if(ReturnString.equals("ESCAPE")) {
				log.debug("Configuracion cancelada por el operador");
				Supervisor.Mensaje = "Configuracion Caseteras\n \n Cancelada por el Operador";
			    Supervisor.PantallaLinea[0]="CONFIGURACION CASETERAS";
		        Supervisor.PantallaLinea[1]="CANCELADA POR EL OPERADOR";
				Global.LineaADiario= "CONFIGURACION CASETERAS CANCELADA POR OPERADOR";
			}
			// ENTER or F4 apply the configuration; ESCAPE or any other key cancels, with
			// TerminadaConfig already true.
			if (ReturnString.equals("ENTER") || ReturnString.equals("F4")){
				DtgWallLog.trace("Confirmar config: Return = "+ReturnString);
				DtgWallLog.debug("End Confirmar config");
				return CMD_APPLY_CONFIG18;
			}
					    
			DtgWallLog.trace("Confirmar config: Return = "+ReturnString);
			DtgWallLog.debug("End Confirmar config");
			return CMD_CANCELADA5;

		} catch (Exception ReturnException) {
			log.debug(" Exception: "+ReturnException.getMessage());  
			DtgWallLog.trace("Confirmar config: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Confirmar config");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCELADA5;

		}
	}

	//=====================================
	//===== Ejecucion del Brick Apply config =====
	//================================================

	protected int Apply_config18() {

		try {
			DtgWallLog.debug("Begin Apply config");
			Returnboolean = false;
			
			// Diebold models are configured through the registry, and this match is case-sensitive
			// on "Diebold".
			if (Peripheral.Model.contains("Diebold")) {		
					
				String id = "";
				String denom = "0";
				
				for (int i=0; i<NuevaConfig.size(); i++) {
					
					// La ultima letra del id del cajetin ('A', 'B', ...) da el numero de Denom
					id = NuevaConfig.elementAt(i).getCuId();
					// The denomination number is the char code of the unit id's last character
					// minus 64, so an id ending in 'A' (65) gives 1 and 'C' (67) gives 3.
					denom = "" + (((int)id.charAt(id.length()-1))-64);
					
					log.debug("Modificando entrada registro Denom" + denom + "con Moneda: " + NuevaConfig.elementAt(i).getIso() + " y Valor: " + NuevaConfig.elementAt(i).getValue());
					
					// Each entry has its own try, so a failed command is logged and the loop goes
					// on to the next entry. The REG exit codes are only logged and do not change
					// the result.
					try{
										
						// Modificación del Value
						String commando = "REG ADD \"HKLM\\SOFTWARE\\XFS\\PHYSICAL_SERVICES\\DBD_AdvFuncDisp\\Denomination Table\\Denom" + denom + "\" /v Value /t REG_SZ /d " + NuevaConfig.elementAt(i).getValue() + " /f";
						Process pro = Runtime.getRuntime().exec(commando);
						// waitFor blocks until REG finishes, so the Value write completes before
						// the Currency ID write starts.
						int exitValue = pro.waitFor();  
						log.debug("Resultado set value 0=Exitoso 1=Error : "+exitValue);
						
						// Modificación del ISO	
						commando = "REG ADD \"HKLM\\SOFTWARE\\XFS\\PHYSICAL_SERVICES\\DBD_AdvFuncDisp\\Denomination Table\\Denom" + denom + "\" /v \"Currency ID\" /t REG_SZ /d " + NuevaConfig.elementAt(i).getIso() + " /f";
						pro = Runtime.getRuntime().exec(commando);
						exitValue = pro.waitFor();  
						log.debug("Resultado set iso 0=Exitoso 1=Error : "+exitValue);
							
					} catch(Exception e){
						log.debug("Excepcion al modificar el registro: " + e.getMessage());
					}	
				}
				
				log.debug("Modificando Diebold w10");
				id = "";
				denom = "0";			
							
				// The same values are written a second time, under a second registry path, with
				// the same denomination numbering.
				for (int i=0; i<NuevaConfig.size(); i++) {
					
					id = NuevaConfig.elementAt(i).getCuId();
					denom = "" + (((int)id.charAt(id.length()-1))-64);

					log.debug("Modificando entrada registro Denom" + denom + "con Moneda: " + NuevaConfig.elementAt(i).getIso() + " y Valor: " + NuevaConfig.elementAt(i).getValue());

					try{
											
						// Modificación del Value
						String commando = "REG ADD \"HKEY_LOCAL_MACHINE\\SOFTWARE\\WOW6432Node\\Diebold\\Modules\\XFS\\DBD_AdvFuncDisp\\User\\Denomination Table\\Denom" + denom + "\" /v Value /t REG_SZ /d " + NuevaConfig.elementAt(i).getValue() + " /f";
						Process pro = Runtime.getRuntime().exec(commando);
						int exitValue = pro.waitFor();  
						log.debug("Resultado set value 0=Exitoso 1=Error : "+exitValue);
						
						// Modificación del ISO	
						commando = "REG ADD \"HKEY_LOCAL_MACHINE\\SOFTWARE\\WOW6432Node\\Diebold\\Modules\\XFS\\DBD_AdvFuncDisp\\User\\Denomination Table\\Denom" + denom + "\" /v \"Currency ID\" /t REG_SZ /d " + NuevaConfig.elementAt(i).getIso() + " /f";
						pro = Runtime.getRuntime().exec(commando);
						exitValue = pro.waitFor();  
						log.debug("Resultado set iso 0=Exitoso 1=Error : "+exitValue);
						
								
					} catch(Exception e){
						log.debug("Excepcion al modificar el registro: " + e.getMessage());
					}	
				}
			} else { 
			
				// For other models, the unit id is mapped to a logical index and the ISO code and
				// value are set on that cash unit. An id with no index (-1) is only logged, and
				// that unit keeps its old values.
				for (int i=0; i<NuevaConfig.size(); i++) {	
					int PosicionLogica = Dispensador.getCashUnitLogicalIndex(NuevaConfig.elementAt(i).getCuId());
					if (PosicionLogica>-1)
					{
						Peripheral.Dispenser.getCashUnit(PosicionLogica).setIso(NuevaConfig.elementAt(i).getIso());
						Peripheral.Dispenser.getCashUnit(PosicionLogica).setValue(new Double(NuevaConfig.elementAt(i).getValue()));
					}
					else
						log.debug("No se puede asignar los nuevos valores al cajetin: " + NuevaConfig.elementAt(i).getCuId());
						
				} 
			}
		
			// Ends the exchange opened in Start_Exchange30 on both the registry and the cash-unit
			// branch.
			Returnboolean = Peripheral.Dispenser.endExchange();
			
			// On failure PendienteEndExchange stays true, and the route runs Cancelada5,
			// Cancelada_Diario4 and Aviso_carga19 (TerminadaConfig is true) to Fin2, which calls
			// endExchange again.
			if (Returnboolean==false){
				Global.LineaADiario = Dispositivos.getInfoError("***  ERROR ENDEXCHANGE: ", Peripheral.Dispenser);
				log.debug(Global.LineaADiario);
				Supervisor.Mensaje = "ERROR EN DISPENSADOR." + "\n \n" + "NCONFIGURACION CANCELADA.";
				Supervisor.PantallaLinea[1] = "ERROR EN DISPENSADOR.";
				Supervisor.PantallaLinea[2] = "CONFIGURACION CANCELADA.";								
			}
			else 
				PendienteEndExchange = false;
			
			// Non-Diebold units go on to calibration; Diebold skips it and prints the final layout
			// directly.
			if(Returnboolean && !Peripheral.Model.contains("Diebold"))
			{
				DtgWallLog.trace("Apply config: Return = "+Returnboolean);
				DtgWallLog.debug("End Apply config");
				return CMD_CALIBRANDO26;
			}	
			else if(Returnboolean && Peripheral.Model.contains("Diebold"))
			{
				DtgWallLog.trace("Apply config: Return = "+Returnboolean);
				DtgWallLog.debug("End Apply config");
				return CMD_NUEVA_A_DIARIO22;
			}
				
			DtgWallLog.trace("Apply config: Return = "+Returnboolean);
			DtgWallLog.debug("End Apply config");
			return CMD_CANCELADA5;

		} catch (Exception ReturnException) {
			// An exception leaves PendienteEndExchange as it was, so Fin2 can still end the
			// exchange after the cancellation path.
			ReturnException.printStackTrace();
			DtgWallLog.trace("Apply config: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Apply config");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCELADA5;

		}
	}

	//===================================
	//===== Ejecucion del Brick Aviso carga =====
	//===========================================
	protected int Aviso_carga19() {

		try {
			DtgWallLog.debug("Begin Aviso carga");
			DtgWallLog.trace("Aviso carga: Parameter 1 = Supervisor_ConfigCass_RecordatorioCarga");
			// Load reminder shown before the run ends after a cancellation that happened once
			// confirmation was reached. The key pressed does not change the route.
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_ConfigCass_RecordatorioCarga");
			
			log.debug(" Retorno pantalla recordatorio carga: "+ReturnString);  
			
			DtgWallLog.trace("Aviso carga: Return = "+ReturnString);
			DtgWallLog.debug("End Aviso carga");
			return CMD_FIN2;

		} catch (Exception ReturnException) {
			log.debug(" Exception: "+ReturnException.getMessage());  
			DtgWallLog.trace("Aviso carga: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Aviso carga");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;

		}
	}

	//=======================================
	//===== Ejecucion del Brick Actual a diario =====
	//===============================================
	protected int Actual_a_diario20() {

		try {
			DtgWallLog.debug("Begin Actual a diario");
			// Journal mask sized to one header line plus one line per position; for example, 2
			// soles and 3 dollar positions give "General_Lineas6".
			String Mascara= "General_Lineas"+(Dispensador.PosicionesSolesOrdenadas.length+Dispensador.PosicionesDolaresOrdenadas.length+1);
			DtgWallLog.trace("Actual a diario: Parameter 1 = "+Mascara);
			WallManejo_Diario_Imprimir.execute(Mascara);
			DtgWallLog.debug("End Actual a diario");

			return CMD_CONFIG_ACTUAL9;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Actual a diario");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONFIG_ACTUAL9;

		}
	}

	//==================================
	//===== Ejecucion del Brick Config nueva =====
	//============================================
	protected int Config_nueva21() {

		try {
			DtgWallLog.debug("Begin Config nueva");
			DtgWallLog.trace("Config nueva: Parameter 1 = Supervisor_ConfigCass_ConfiguracionActual");
			// Reuses the current-configuration screen, here after the new values have been
			// applied. Any key leads to the restart reminder.
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_ConfigCass_ConfiguracionActual");
			
			log.debug(" Retorno pantalla resultado config: "+ReturnString);  
			
			DtgWallLog.trace("Config nueva: Return = "+ReturnString);
			DtgWallLog.debug("End Config nueva");
			return CMD_AVISO_CARGA_REINICIO23;

		} catch (Exception ReturnException) {
			log.debug(" Exception: "+ReturnException.getMessage());  
			DtgWallLog.trace("Config nueva: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Config nueva");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_AVISO_CARGA_REINICIO23;

		}
	}

	//=======================================
	//===== Ejecucion del Brick Nueva a diario =====
	//==============================================

	protected int Nueva_a_diario22() {

		try {
			DtgWallLog.debug("Begin Nueva a diario");
			
			// Header printed on its own with the one-line mask before the per-unit table.
			Global.MultiLineaADiario[0] = "CONFIGURACION FINAL";
			WallManejo_Diario_Imprimir.execute("General_Lineas1");
			
			String mascara = "";
			
			// Diebold
			if (Peripheral.Model.toUpperCase().contains("DIEBOLD")) {
				
				try {
					String unitID = "";
					String moneda = "";
					String valor =  "";
					String estado = "";
					
					// Both are called before the header and rows are written into PantallaLinea
					// and MultiLineaADiario.
					Global.initVarsDiario();
					Supervisor.initDatosPantallas();
					
					// For Diebold the rows come from NuevaConfig rather than from the dispenser,
					// and the status column is always " -- ".
					Supervisor.PantallaLinea[0] = "POS UNIT.ID MONEDA  VALOR ESTADO";			
					Global.MultiLineaADiario[0] = Supervisor.PantallaLinea[0];
					
					for (int i=0; i<NuevaConfig.size(); i++) {	
						unitID = NuevaConfig.elementAt(i).getCuId();
						
						unitID = NuevaConfig.elementAt(i).getCuId();
						
						moneda = NuevaConfig.elementAt(i).getIso();
						
						if (moneda.equals("PEN")) {
							moneda = "SOLES";							
						} else if (moneda.equals("USD")) {
							moneda = "DOLARES";
						} else moneda = "";
						
						valor = "" + NuevaConfig.elementAt(i).getValue();
						
						unitID = new JamValidatorPicture().getString(unitID,"#[8]#");
						moneda = new JamValidatorPicture().getString(moneda,"#[8]#");
						valor = new JamValidatorANumber().getString(valor,"9,990");
						
						estado = " -- ";
										
						// The row number here is the zero-based index i, while Confirmar_config17
						// numbers its rows from 1.
						Supervisor.PantallaLinea[i+1] = new JamValidatorPicture().getString(i,"#[4]#") + unitID + moneda + valor + estado;	
						
						Global.MultiLineaADiario[i+1] = Supervisor.PantallaLinea[i+1];
						log.debug(Supervisor.PantallaLinea[i+1]);
					}
					
				// One header line plus one line per entry; for example, 3 saved entries give
				// "General_Lineas4".
				mascara = "General_Lineas" + (NuevaConfig.size() + 1);
				} catch (Exception e) {
					 log.error("Error: " + e);
				}
				
			} else {		
				// Other models read the dispenser again, so the journal shows the configuration
				// the device now reports, sized as in Actual_a_diario20.
				Dispensador.getConfiguracionCajetinesEstado();
				mascara = "General_Lineas"+(Dispensador.PosicionesSolesOrdenadas.length+Dispensador.PosicionesDolaresOrdenadas.length+1);
			}
			
			DtgWallLog.trace("Nueva a diario: Parameter 1 = "+mascara);
			WallManejo_Diario_Imprimir.execute(mascara);
			DtgWallLog.debug("End Nueva a diario");

			return CMD_CONFIG_NUEVA21;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Nueva a diario");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONFIG_NUEVA21;

		}
	}

	//=======================================
	//===== Ejecucion del Brick Aviso carga reinicio =====
	//====================================================
	protected int Aviso_carga_reinicio23() {

		try {
			DtgWallLog.debug("Begin Aviso carga reinicio");
			DtgWallLog.trace("Aviso carga reinicio: Parameter 1 = Supervisor_ConfigCass_RecordatorioCargaReinicio");
			// Any key, and any exception, leads to the restart step.
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_ConfigCass_RecordatorioCargaReinicio");
			
			log.debug(" Retorno pantalla recordatorio carga: "+ReturnString);  
			
			DtgWallLog.trace("Aviso carga reinicio: Return = "+ReturnString);
			DtgWallLog.debug("End Aviso carga reinicio");
			return CMD_REINICIO28;

		} catch (Exception ReturnException) {
			log.debug(" Exception: "+ReturnException.getMessage());  
			DtgWallLog.trace("Aviso carga reinicio: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Aviso carga reinicio");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_REINICIO28;

		}
	}

	//========================================
	//===== Ejecucion del Brick Cajetin no valido =====
	//=============================================
	protected int Cajetin_no_valido24() {

		try {
			DtgWallLog.debug("Begin Cajetin no valido");

			// Skips the position without saving anything for it.
			contador++;
			DtgWallLog.debug("End Cajetin no valido");

			return CMD_MAS_CAJETINES_11;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Cajetin no valido");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MAS_CAJETINES_11;

		}
	}

	//==================================
	//===== Ejecucion del Brick Calibrate =====
	//============================================
	protected int Calibrate25() {

		try {
			DtgWallLog.debug("Begin Calibrate");
			Returnboolean = true;
			
			int Id = 0;
			
			// Calibra los cajetines de billetes (tipo 1)
			for (int index=0;index<Peripheral.Dispenser.getNumberOfCashUnits();index++) {	
				JamServiceDispenserCashUnit cashUnit = Peripheral.Dispenser.getCashUnit(index);
				if (cashUnit.getType()==1) {
					Id = cashUnit.getId();
					if (!Peripheral.Dispenser.calibrateCashUnit(Id,5)){ 
						Returnboolean = false;
						CassettesIDs = CassettesIDs + " " + cashUnit.getUnitId();					
					} 
				}
			}
			
			// Counters of type 4 and 5 units are zeroed only when every calibration succeeded, and
			// setCashUnitInfo then stores the change. If that call fails, Error_calibrate27 runs
			// with CassettesIDs possibly empty.
			if(Returnboolean) {
				
				// Pone a cero los contadores de los cajetines de tipo 4 y 5
				for (int i=0;i<Peripheral.Dispenser.getNumberOfCashUnits();i++){	
					JamServiceDispenserCashUnit CashUnit = Peripheral.Dispenser.getCashUnit(i);
					if (CashUnit.getType()==4 || CashUnit.getType()==5) { 
						CashUnit.setActual(0);
						CashUnit.setInitial(0);
					} 
				}
				
				Returnboolean = Peripheral.Dispenser.setCashUnitInfo();
			}
			
			if(Returnboolean) {
				DtgWallLog.trace("Calibrate: Return = "+Returnboolean);
				DtgWallLog.debug("End Calibrate");
				return CMD_NUEVA_A_DIARIO22;
			}
		
			DtgWallLog.trace("Calibrate: Return = "+Returnboolean);
			DtgWallLog.debug("End Calibrate");
			return CMD_ERROR_CALIBRATE27;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Calibrate: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Calibrate");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ERROR_CALIBRATE27;

		}
	}

	//=====================================
	//===== Ejecucion del Brick Calibrando =====
	//================================================
	protected int Calibrando26() {

		try {
			DtgWallLog.debug("Begin Calibrando");
			DtgWallLog.trace("Calibrando: Parameter 1 = Supervisor_ConfigCass_Calibrando");
			// Shows the calibrating screen first, then always goes on to Calibrate25 whatever it
			// returns.
			ReturnString = WallSupervisor_Pantalla.execute("Supervisor_ConfigCass_Calibrando");

			DtgWallLog.trace("Calibrando: Return = "+ReturnString);
			DtgWallLog.debug("End Calibrando");
			return CMD_CALIBRATE25;

		} catch (Exception ReturnException) {
			log.debug(" Exception: "+ReturnException.getMessage());  
			DtgWallLog.trace("Calibrando: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Calibrando");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CALIBRATE25;

		}
	}

	//=========================================
	//===== Ejecucion del Brick Error calibrate =====
	//===================================================
	protected int Error_calibrate27() {

		try {
			DtgWallLog.debug("Begin Error calibrate");
			// CassettesIDs is static and only appended to during a run, so it lists every failure
			// recorded since the run started.
			Global.LineaADiario = "ERROR CALIBRANDO CAJETINES: " + CassettesIDs ;
			DtgWallLog.trace("Error calibrate: Parameter 1 = General");
			// The error is only journaled, and the flow still prints the final layout and
			// restarts.
			WallManejo_Diario_Imprimir.execute("General");
			DtgWallLog.debug("End Error calibrate");

			return CMD_NUEVA_A_DIARIO22;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Error calibrate");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_NUEVA_A_DIARIO22;

		}
	}

	//===============================
	//===== Ejecucion del Brick Reinicio =====
	//===========================================
	protected int Reinicio28() {

		try {
			DtgWallLog.debug("Begin Reinicio");
			DtgWallLog.trace("Reinicio: Parameter 1 = POR CONFIGURACION DE CAJETINES");
			// Restarts the terminal through the restart wall; its result is only logged, and the
			// run ends with -1 either way.
			Returnboolean = WallManejo_ReinicioCajero.execute("POR CONFIGURACION DE CAJETINES");
			DtgWallLog.trace("Reinicio: Return = "+Returnboolean);
			DtgWallLog.debug("End Reinicio");
			return -1;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Reinicio: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Reinicio");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;

		}
	}

	//============================================
	//===== Ejecucion del Brick Fin =====
	//===============================================
	protected int Fin29() {

		try {
			DtgWallLog.debug("Begin Fin");

			DtgWallLog.debug("End Fin");
			// Ends without touching the dispenser. It is reached only when the remittance step
			// returns false or throws.
			return -1;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;

		}
	}
	
		//===============================
	//===== Ejecucion del Brick: Start Exchange =====
	//===========================================
	protected int Start_Exchange30() {

		try {
			DtgWallLog.debug("Begin Start Exchange");
			// Opens the exchange that Apply_config18 or Fin2 later closes. Success is recorded in
			// PendienteEndExchange, and the flow moves on to cassette placement.
			Returnboolean = Peripheral.Dispenser.startExchange();
						
			// On failure TerminadaConfig is still false, so the cancellation path goes from
			// Cancelada_Diario4 straight to Fin2, and no endExchange is attempted because
			// PendienteEndExchange was not set.
			if (Returnboolean==false){
				Global.LineaADiario = Dispositivos.getInfoError("***  ERROR STARTEXCHANGE: ", Peripheral.Dispenser);
				log.debug(Global.LineaADiario);
				Supervisor.Mensaje = "ERROR EN DISPENSADOR." + "\n \n" + "NCONFIGURACION CANCELADA.";
				Supervisor.PantallaLinea[1] = "ERROR EN DISPENSADOR.";
				Supervisor.PantallaLinea[2] = "CONFIGURACION CANCELADA.";				
			}
			else 
				PendienteEndExchange = true;

			if (Returnboolean) {
 				DtgWallLog.trace("Start Exchange: Return = " + Returnboolean);
				DtgWallLog.debug("End Start Exchange");
				return CMD_COLOCAR_CASSETTES7;
			}

			DtgWallLog.trace("Start Exchange: Return = " + Returnboolean);
			DtgWallLog.debug("End Start Exchange");

			return CMD_CANCELADA5;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Start Exchange: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Start Exchange");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCELADA5;
		}
	}

}
