/*
 * Runs a step machine for the screen that lets the user chain another operation, returning true or
 * false. The static execute stores the screen, receipt form, timeout and receipt flag on a new
 * instance and runs executeWallVoid. In that loop each step method returns the code of the next
 * step, and -1 ends the loop. From the start step the path goes to the receipt choice, an optional
 * print, loading the screen and waiting for a key, then ends in Fin_OK5 or Fin_NoK2. Steps pass
 * results through instance fields and write flags into Global, where Encadenar is reset at the
 * start and set to true when F4 is read.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_Encadenar implements JamWall {
    /**
     * Every step's catch block sends the exception with its stack trace to this logger before
     * picking a fallback step.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();
    /**
     * Computed in BeginBrick0 from Global.IdOperacion and read in Cargar_Pantalla6 to choose which
     * header controls to hide, so BeginBrick0 must run before the screen is loaded.
     */
    boolean mostrarNuevoMenu = false;
    /**
     * Starts false for each new instance and is only ever set to true, in Imprimir3, when the
     * receipt module reports ok before printing.
     */
    boolean ModuloOk = false;

	/* Commands */
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each code is the value a step method returns to name the step to run next; the switch in
	 * executeWallVoid maps it back to the method with the same suffix.
	 */
	protected static final int CMD_MOSTRAR_PANTALLA1 = 1;
	/**
	 * Target of every failure branch: a failed print, a failed screen load, a key other than F4 or
	 * F8, and exceptions in those steps.
	 */
	protected static final int CMD_FIN_NOK2 = 2;
	protected static final int CMD_IMPRIMIR3 = 3;
	protected static final int CMD_BOOLEAN4 = 4;
	/**
	 * Only Espera_tecla7 returns this code, after F4 or F8.
	 */
	protected static final int CMD_FIN_OK5 = 5;
	protected static final int CMD_CARGAR_PANTALLA6 = 6;
	protected static final int CMD_ESPERA_TECLA7 = 7;
	protected static final int CMD_NADA8 = 8;

	/* Wall String variables */
	String cadenaRetorno;

	/* Wall boolean variables */
	boolean booleanRetorno;

	/* Wall parameters */
	String pantalla;
	String formulario;
	/**
	 * Passed in seconds both to the generic display wall and to Screen.setTimeOut before waiting
	 * for a key.
	 */
	int timeoutInSecs;
	/**
	 * Read only by boolean4 to decide whether Imprimir3 runs before the screen is loaded.
	 */
	boolean darRecibo;
	/**
	 * Holds Java's default false until Fin_OK5 sets it true; execute returns this field.
	 */
	boolean resultadoWall; // Global Return Value

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_Encadenar");

	/**
	 * Constructor
	 */
	public WallOperaciones_Encadenar() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Method of JamWall interface to execute the application init wall.
	 */
	public void executeApplInit() {
		// This wall needs its four parameters, so this entry point only reports the error and runs
		// no steps.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	/**
	 * Method to execute the wall with parameters.
	 */

	public static boolean execute(String parampantalla, String paramformulario, int paramtimeoutInSecs,
			boolean paramdarRecibo) {
		// A fresh instance per call keeps step results from a previous run out of this one; only
		// Global state carries across calls.
		WallOperaciones_Encadenar Wall = new WallOperaciones_Encadenar();
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter pantalla = " + parampantalla);
		DtgWallLog.trace("execute: Parameter formulario = " + paramformulario);
		DtgWallLog.trace("execute: Parameter timeoutInSecs = " + paramtimeoutInSecs);
		DtgWallLog.trace("execute: Parameter darRecibo = " + paramdarRecibo);
		Wall.pantalla = parampantalla;
		Wall.formulario = paramformulario;
		Wall.timeoutInSecs = paramtimeoutInSecs;
		Wall.darRecibo = paramdarRecibo;
		// The boolean returned here is not used; the same value is read back from resultadoWall
		// below.
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return (Wall.resultadoWall);
	}

	/**
	 * Method to execute the wall.
	 */

	public boolean executeWallVoid() {
		int Command;
		DtgWallLog.debug("Begin executeWallVoid");
		Command = CMD_BEGINBRICK0;
		// Example with darRecibo true, a successful print and load, and F4 pressed: codes run 0,
		// 4, 3, 6, 7, 5, then -1, giving true with Global.Encadenar set.
		do {
			// A code with no case leaves Command unchanged and the loop repeats it, so every code
			// a step returns needs a case here.
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_MOSTRAR_PANTALLA1:
				DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Pantalla");
				Command = Mostrar_Pantalla1();
				break;
			case CMD_FIN_NOK2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NoK");
				Command = Fin_NoK2();
				break;
			case CMD_IMPRIMIR3:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir");
				Command = Imprimir3();
				break;
			case CMD_BOOLEAN4:
				DtgWallLog.trace("executeWallVoid: Before Call : boolean");
				Command = boolean4();
				break;
			case CMD_FIN_OK5:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
				Command = Fin_OK5();
				break;
			case CMD_CARGAR_PANTALLA6:
				DtgWallLog.trace("executeWallVoid: Before Call : Cargar Pantalla");
				Command = Cargar_Pantalla6();
				break;
			case CMD_ESPERA_TECLA7:
				DtgWallLog.trace("executeWallVoid: Before Call : Espera tecla");
				Command = Espera_tecla7();
				break;
			case CMD_NADA8:
				DtgWallLog.trace("executeWallVoid: Before Call : Nada");
				Command = Nada8();
				break;
			}
		}

		while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + resultadoWall);
		DtgWallLog.debug("End executeWallVoid");
		return (resultadoWall);
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_Encadenar></nombre>
	 * <descripcion>Inicializa las variables.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int BeginBrick0() {
		try {

			// The start step always continues to boolean4, also on an exception.
			int mReturnCode = 4; // boolean4
			DtgWallLog.debug("Begin BeginBrick");

			//Inicializa flag para saber si se encadena o no el cajero 
			Global.Encadenar = false;

			log.debug("Wall Begin: ");
			log.debug("	Pantalla: " + pantalla);
			log.debug("	Formulario: " + formulario);
			log.debug("	DarRecibo: " + darRecibo);
			
			// For example IdOperacion 38 gives true and 5 gives false; the value only selects
			// which controls Cargar_Pantalla6 hides.
			mostrarNuevoMenu = (Global.IdOperacion==0 || Global.IdOperacion==3 || Global.IdOperacion==2
		            || Global.IdOperacion==1 || Global.IdOperacion==4 || Global.IdOperacion==38
		            || Global.IdOperacion==6 || Global.IdOperacion==30 || Global.IdOperacion == 7);

			DtgWallLog.debug("End BeginBrick");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return 4; // boolean4
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_Encadenar></nombre>
	 * <descripcion>Llama al wall generico para mostrar
	 * pantallas.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Mostrar_Pantalla1() {
		try {
			// Both outcomes lead to Nada8, which ends the loop without touching resultadoWall, so
			// this path returns false.
			int mReturnCode = 8; // Nada
			DtgWallLog.debug("Begin Mostrar Pantalla");
			 
			 log.debug("Mostrar Pantalla.Pantalla: " + pantalla);

			 DtgWallLog.trace("Mostrar Pantalla: Parameter 1 = " + pantalla);
			 DtgWallLog.trace("Mostrar Pantalla: Parameter 2 = " + timeoutInSecs);
	         // The generic wall displays the screen with the timeout and returns the string of the
	         // key or action it received.
	         cadenaRetorno = WallManejo_Pantalla_ReturnString.execute(pantalla,
														timeoutInSecs);
			 
			 log.debug("Mostrar Pantalla.ReturnString: " + cadenaRetorno);
			
			//Continua el flujo de la transaccion	
	         if (cadenaRetorno.equals("F4")){
	        	 //Se encadena el cajero
	        	 Global.Encadenar = true;
	         }
			// F4 and F8 take the same next step; only F4 also set Global.Encadenar just above.
			if (cadenaRetorno.equals("F4")||cadenaRetorno.equals("F8")) {
				mReturnCode = 8; // Nada
				DtgWallLog.trace("Mostrar Pantalla: Return = " + cadenaRetorno);
				DtgWallLog.debug("End Mostrar Pantalla");
				return mReturnCode;
			}
			DtgWallLog.trace("Mostrar Pantalla: Return = " + cadenaRetorno);
			DtgWallLog.debug("End Mostrar Pantalla");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.trace("Mostrar Pantalla: Return = " + cadenaRetorno);
			DtgWallLog.debug("Exception in Mostrar Pantalla");
			DtgJamLog.error("Wall Error", e);
			// A null string makes equals throw, which lands here and still goes to Nada8.
			return 8; // Nada
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_Encadenar></nombre>
	 * <descripcion>Pone resultado a false.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Fin_NoK2() {
		try {
			int mReturnCode = -1; // Fin
			DtgWallLog.debug("Begin Fin NoK");
			// This journal line is written on every failure path, including a failed print or
			// screen load, not only on cancel or timeout.
			Global.LineaADiario = "CANCEL/TIMEOUT EN ENCADENAR";
			 log.debug("Fin Nok");
			
			resultadoWall = false;
			DtgWallLog.debug("End Fin NoK");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin NoK");
			DtgJamLog.error("Wall Error", e);
			return -1; // Fin
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_Encadenar></nombre>
	 * <descripcion>Imprime el recibo.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Imprimir3() {
		try {
			// Defaults to failure; only a successful print moves on to loading the screen.
			int mReturnCode = 2; // Fin_NoK2
			DtgWallLog.debug("Begin Imprimir");
			 
			 log.debug("Imprimir: " + formulario);
			// The module state is taken before printing so a later false result can be told apart
			// from a module that was already down.
			if (Peripheral.Receipt.isOk()){
				ModuloOk = true;
			}

			 DtgWallLog.trace("Imprimir: Parameter 1 = " + formulario);
	         booleanRetorno = WallManejo_Recibo_ImprimirSinPantalla.execute(formulario);

	         // Example: module ok and print false sets Global.ErrorImprimirVoucher to true; module
	         // not ok leaves the flag as it was, and this class never resets it.
	         if(ModuloOk && !booleanRetorno){
	        	 	Global.ErrorImprimirVoucher = true;
			 }	
		     log.debug("Error imprimir voucher fisico: " + Global.ErrorImprimirVoucher);
		     
			if (booleanRetorno) {
				mReturnCode = 6; // Cargar_Pantalla6
				DtgWallLog.trace("Imprimir: Return = " + booleanRetorno);
				DtgWallLog.debug("End Imprimir");
				return mReturnCode;
			}
			DtgWallLog.trace("Imprimir: Return = " + booleanRetorno);
			DtgWallLog.debug("End Imprimir");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.trace("Imprimir: Return = " + booleanRetorno);
			DtgWallLog.debug("Exception in Imprimir");
			DtgJamLog.error("Wall Error", e);
			return 2; // Fin_NoK2
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_Encadenar></nombre>
	 * <descripcion>Da o no el recibo.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int boolean4() {
		try {
			int mReturnCode = 6; // Cargar_Pantalla6
			DtgWallLog.debug("Begin boolean");
			// Copies the parameter so the shared trace lines can log it; true goes to Imprimir3,
			// false skips printing and goes to Cargar_Pantalla6.
			booleanRetorno = darRecibo;
			if (booleanRetorno) {
				mReturnCode = 3; // Imprimir3
				DtgWallLog.trace("boolean: Return = " + booleanRetorno);
				DtgWallLog.debug("End boolean");
				return mReturnCode;
			}
			DtgWallLog.trace("boolean: Return = " + booleanRetorno);
			DtgWallLog.debug("End boolean");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.trace("boolean: Return = " + booleanRetorno);
			DtgWallLog.debug("Exception in boolean");
			DtgJamLog.error("Wall Error", e);
			return 6; // Cargar_Pantalla6
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_Encadenar></nombre>
	 * <descripcion>Pone el resultado a true.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Fin_OK5() {
		try {
			int mReturnCode = -1; // Fin
			DtgWallLog.debug("Begin Fin OK");
			 log.debug("Fin Ok");
			
			// The only place resultadoWall becomes true.
			resultadoWall = true;
			DtgWallLog.debug("End Fin OK");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", e);
			return -1; // Fin
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_Encadenar></nombre>
	 * <descripcion>Carga la pantalla.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Cargar_Pantalla6() {
		try {
			// Defaults to failure; only a successful load goes on to wait for a key.
			int mReturnCode = 2; // Fin_NoK2
			DtgWallLog.debug("Begin Cargar Pantalla");
			
			// Global.Operacion is changed before the screen is loaded, when the deposit
			// transaction's Donacion flag is set.
			if(Trans_DepositoEfectivo.Donacion){
				Global.Operacion = "Donaciones";				
			}

			DtgWallLog.trace("Cargar Pantalla: Parameter 1 = " + pantalla);
	         // Loaded without being shown so the controls below can be hidden or changed before
	         // Espera_tecla7 shows it.
	         booleanRetorno = WallManejo_Pantalla_SinMostrar.execute(pantalla);
			
			// When Global.TarjetaPropia is 2, the Pista1BienVenida and Pista1Titular controls are
			// hidden.
			if(Global.TarjetaPropia == 2){
				Peripheral.Screen.executeCommand("Pista1BienVenida", "Hide", null);
				Peripheral.Screen.executeCommand("Pista1Titular", "Hide", null);
				
			}
			if (Global.SinTarjeta) {
				// The finish text comes from the string table in the current application language.
				Peripheral.Screen.executeCommand("TextoFinalizar", "SetText",JamStringTable.getText("Tecla_Finalizar2", JamApplGlobal.Language));
			}
			
            // mostrarNuevoMenu from BeginBrick0 decides which of the two operation header and
            // image pairs is hidden.
            if (mostrarNuevoMenu){			
				Peripheral.Screen.executeCommand("Global.Operacion", "Hide", null);
				Peripheral.Screen.executeCommand("ImagenOperacion2", "Hide", null);
            }
            else {
    			Peripheral.Screen.executeCommand("Global.OperacionCabecera", "Hide", null);
				Peripheral.Screen.executeCommand("ImagenOperacion", "Hide", null);   
            }
			
	         
			// The screen commands above run even if the load returned false; the result only
			// chooses the next step.
			if (booleanRetorno) {
				mReturnCode = 7; // Espera_tecla7
				DtgWallLog.trace("Cargar Pantalla: Return = " + booleanRetorno);
				DtgWallLog.debug("End Cargar Pantalla");
				return mReturnCode;
			}
			DtgWallLog.trace("Cargar Pantalla: Return = " + booleanRetorno);
			DtgWallLog.debug("End Cargar Pantalla");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.trace("Cargar Pantalla: Return = " + booleanRetorno);
			DtgWallLog.debug("Exception in Cargar Pantalla");
			DtgJamLog.error("Wall Error", e);
			return 2; // Fin_NoK2
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_Encadenar></nombre>
	 * <descripcion>Ingreso de tecla.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Espera_tecla7() {
		try {
			int mReturnCode = 2; // Fin_NoK2
			DtgWallLog.debug("Begin Espera tecla");
			// The timeout must be set before show and waitAction, or the wait would not use this
			// wall's value.
			Peripheral.Screen.setTimeOut(timeoutInSecs);
			Peripheral.Screen.show();
			// Wait for a key, action, or timeout.
			cadenaRetorno = Peripheral.Screen.waitAction();
			 log.debug("Espera Tecla.ReturnString: " + cadenaRetorno); 
			
			//Continua el flujo de la transaccion	
	         if (cadenaRetorno.equals("F4")){
	        	 //Se encadena el cajero
	        	 Global.Encadenar = true;
	         }
	         
			// Any other returned string leads to Fin_NoK2 and a false result.
			if (cadenaRetorno.equals("F4")||cadenaRetorno.equals("F8")) {
				mReturnCode = 5; // Fin_OK5
				DtgWallLog.trace("Espera tecla: Return = " + cadenaRetorno);
				DtgWallLog.debug("End Espera tecla");
				return mReturnCode;
			}
			DtgWallLog.trace("Espera tecla: Return = " + cadenaRetorno);
			DtgWallLog.debug("End Espera tecla");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.trace("Espera tecla: Return = " + cadenaRetorno);
			DtgWallLog.debug("Exception in Espera tecla");
			DtgJamLog.error("Wall Error", e);
			// A null string from waitAction throws on equals and ends here, giving the failure
			// step.
			return 2; // Fin_NoK2
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_Encadenar></nombre>
	 * <descripcion>No hace nada.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Nada8() {
		try {
			// Ends the loop without setting resultadoWall, so the caller receives its current
			// value.
			int mReturnCode = -1; // Fin
			DtgWallLog.debug("Begin Nada");
			DtgWallLog.debug("End Nada");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Nada");
			DtgJamLog.error("Wall Error", e);
			return -1; // Fin
		}
	}

}
