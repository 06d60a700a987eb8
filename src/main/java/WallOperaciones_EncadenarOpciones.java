/*
 * Shows a chaining screen and returns an int that tells which key ended it, using the same step
 * loop as the boolean chaining wall. The static execute stores the screen, form, timeout and
 * receipt flag on a fresh instance and runs executeWallVoid. Each step method there returns the
 * next command code, and -1 ends the loop. The path runs through the receipt choice, an optional
 * print, loading the screen and waiting for a key. It then ends in one of four final steps that
 * set resultadoWall to 0, 1, 2 or 3. Global.Encadenar is reset at the start and set to true on F4.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_EncadenarOpciones implements JamWall {
	/**
	 * Every catch block logs the exception and stack trace here before choosing its fallback step.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();

	/* Commands */
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Command codes differ from result values: code 1 sets result 0, code 4 sets 1, code 7 sets 2
	 * and code 8 sets 3.
	 */
	protected static final int CMD_FIN_01 = 1;
	/**
	 * Reached only when darRecibo is true; a failed print ends with result 0.
	 */
	protected static final int CMD_IMPRIMIR2 = 2;
	protected static final int CMD_BOOLEAN3 = 3;
	protected static final int CMD_FIN_14 = 4;
	/**
	 * Reached from boolean3 directly or after a successful print.
	 */
	protected static final int CMD_CARGAR_PANTALLA5 = 5;
	protected static final int CMD_ESPERA_TECLA6 = 6;
	/**
	 * Codes 7 and 8 are returned only by Espera_tecla6, for F3 and F7 respectively.
	 */
	protected static final int CMD_FIN_27 = 7;
	protected static final int CMD_FIN_38 = 8;

	/* Wall boolean variables */
	boolean booleanRetorno;
	/* Wall string variables */
	String cadenaRetorno;
	/* Wall parameters */
	String pantalla;
	String formulario;
	/**
	 * Seconds given to Screen.setTimeOut before the screen is shown and a key is awaited.
	 */
	int timeoutInSecs;
	boolean darRecibo;
	/**
	 * Java's default 0 matches the failure result, and execute returns this field to the caller.
	 */
	int resultadoWall; // Global Return Value

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_EncadenarOpciones");

	/**
	 * Constructor
	 */
	public WallOperaciones_EncadenarOpciones() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Method of JamWall interface to execute the application init wall.
	 */ 
	public void executeApplInit() {
		// This wall cannot start without its parameters, so the init entry only prints an error
		// and runs no steps.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	/**
	 * Method to execute the wall with parameters.
	 */

	/*
	 * Primer parametro = pantalla. Segundo parametro = formulario. Tercer
	 * parametro = valor de Timeout de la pantalla. Cuarto parametro = false si
	 * no se quiere dar recibo, true si se quiere dar recibo.
	 */
	public static int execute(String parampantalla, String paramformulario, int paramtimeoutInSecs,
			boolean paramdarRecibo) {
		// A new instance per call keeps booleanRetorno, cadenaRetorno and the result from an
		// earlier run out of this one.
		WallOperaciones_EncadenarOpciones Wall = new WallOperaciones_EncadenarOpciones();
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter pantalla = " + parampantalla);
		DtgWallLog.trace("execute: Parameter formulario = " + paramformulario);
		DtgWallLog.trace("execute: Parameter timeoutInSecs = " + paramtimeoutInSecs);
		DtgWallLog.trace("execute: Parameter darRecibo = " + paramdarRecibo);
		Wall.pantalla = parampantalla;
		Wall.formulario = paramformulario;
		Wall.timeoutInSecs = paramtimeoutInSecs;
		Wall.darRecibo = paramdarRecibo;
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		// Example: darRecibo false, screen loaded, F3 pressed gives codes 0, 3, 5, 6, 7, then -1,
		// and execute returns 2.
		return (Wall.resultadoWall);
	}

	/**
	 * Method to execute the wall.
	 */

	public int executeWallVoid() {
		int Command;
		DtgWallLog.debug("Begin executeWallVoid");
		Command = CMD_BEGINBRICK0;
		do {
			// Every code a step returns must have a case here; otherwise Command keeps its value
			// and the loop never reaches -1.
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_01:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_01();
				break;
			case CMD_IMPRIMIR2:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir");
				Command = Imprimir2();
				break;
			case CMD_BOOLEAN3:
				DtgWallLog.trace("executeWallVoid: Before Call : boolean");
				Command = boolean3();
				break;
			case CMD_FIN_14:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command = Fin_14();
				break;
			case CMD_CARGAR_PANTALLA5:
				DtgWallLog.trace("executeWallVoid: Before Call : Cargar Pantalla");
				Command = Cargar_Pantalla5();
				break;
			case CMD_ESPERA_TECLA6:
				DtgWallLog.trace("executeWallVoid: Before Call : Espera tecla");
				Command = Espera_tecla6();
				break;
			case CMD_FIN_27:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
				Command = Fin_27();
				break;
			case CMD_FIN_38:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
				Command = Fin_38();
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
	 * <nombre: WallOperaciones_EncadenarOpciones></nombre>
	 * <descripcion>Inicializa las variables.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int BeginBrick0() {
		try {
			// The start step always leads to boolean3, even when logging throws.
			int mReturnCode = 3; // boolean3
			DtgWallLog.debug("Begin BeginBrick");

			//Inicializa flag para saber si se encadena o no el cajero 
			Global.Encadenar = false;

			log.debug("Wall Begin: ");
			log.debug("	Pantalla: " + pantalla);
			log.debug("	Formulario: " + formulario);
			log.debug("	DarRecibo: " + darRecibo);

			DtgWallLog.debug("End BeginBrick");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return 3; // boolean3
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_EncadenarOpciones></nombre>
	 * <descripcion>Pone resultado a 0 (False).</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Fin_01() {
		try {
			int mReturnCode = -1; // Fin
			DtgWallLog.debug("Begin Fin 0");
			// Written on every failure path, including a failed print, a failed screen load and
			// any unlisted key, not only on cancel or timeout.
			Global.LineaADiario = "CANCEL/TIMEOUT EN ENCADENAR";
			log.debug("Fin 0");
			resultadoWall = 0;
			DtgWallLog.debug("End Fin 0");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", e);
			return -1; // Fin
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_EncadenarOpciones></nombre>
	 * <descripcion>Imprime el recibo.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Imprimir2() {
		try {
			// Defaults to the failure step; only a true print result continues to
			// Cargar_Pantalla5.
			int mReturnCode = 1; // Fin_01
			DtgWallLog.debug("Begin Imprimir");

			log.debug("Imprimir: " + formulario);

			DtgWallLog.trace("Imprimir: Parameter 1 = " + formulario);
			// Unlike the boolean chaining wall, a print failure here does not update
			// Global.ErrorImprimirVoucher.
			booleanRetorno = WallManejo_Recibo_ImprimirSinPantalla.execute(formulario);
			log.debug("Imprimir.Returnboolean: " + booleanRetorno);

			if ((booleanRetorno)) {
				mReturnCode = 5; // Cargar_Pantalla5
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
			return 1; // Fin_01
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_EncadenarOpciones></nombre>
	 * <descripcion>Da o no el recibo.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int boolean3() {
		try {
			int mReturnCode = 5; // Cargar_Pantalla5
			DtgWallLog.debug("Begin boolean");
			// True sends the flow through Imprimir2 first; false goes straight to loading the
			// screen.
			booleanRetorno = darRecibo;
			if (booleanRetorno) {
				mReturnCode = 2; // Imprimir2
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
			return 5; // Cargar_Pantalla5
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_EncadenarOpciones></nombre>
	 * <descripcion>Pone el resultado a 1.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Fin_14() {
		try {
			int mReturnCode = -1; // Fin
			DtgWallLog.debug("Begin Fin 1");
			log.debug("Fin 1");

			// Result 1 is shared by F4 and F8; the caller tells them apart only through
			// Global.Encadenar.
			resultadoWall = 1;
			DtgWallLog.debug("End Fin 1");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", e);
			return -1; // Fin
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_EncadenarOpciones></nombre>
	 * <descripcion>Carga la pantalla.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Cargar_Pantalla5() {
		try {
			// Defaults to the failure step, so a screen that fails to load never waits for a key.
			int mReturnCode = 1; // Fin_01
			DtgWallLog.debug("Begin Cargar Pantalla");

			DtgWallLog.trace("Cargar Pantalla: Parameter 1 = " + pantalla);
			// Loaded without being shown so controls can be hidden before Espera_tecla6 calls
			// show.
			booleanRetorno = WallManejo_Pantalla_SinMostrar.execute(pantalla);

			// When Global.TarjetaPropia is 2, the Pista1BienVenida and Pista1Titular controls are
			// hidden, whether or not the load succeeded.
			if (Global.TarjetaPropia == 2) {
				Peripheral.Screen.executeCommand("Pista1BienVenida", "Hide", null);
				Peripheral.Screen.executeCommand("Pista1Titular", "Hide", null);
			}

			if ((booleanRetorno)) {
				mReturnCode = 6; // Espera_tecla6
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
			return 1; // Fin_01
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_EncadenarOpciones></nombre>
	 * <descripcion>Ingreso de tecla.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Espera_tecla6() {
		try {
			int mReturnCode = 1; // Fin_01
			DtgWallLog.debug("Begin Espera tecla");
			// The timeout is set before show and waitAction so the wait uses this wall's value.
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

			// F4 and F8 are checked first; F4 alone has already set Global.Encadenar above.
			if (cadenaRetorno.equals("F4") || cadenaRetorno.equals("F8")) {
				mReturnCode = 4; // Fin_14
				DtgWallLog.trace("Espera tecla: Return = " + cadenaRetorno);
				DtgWallLog.debug("End Espera tecla");
				return mReturnCode;
			}

			// F3 and F7 map to results 2 and 3; any other string falls through to Fin_01 and
			// result 0.
			if (cadenaRetorno.equals("F3")) {
				mReturnCode = 7; // Fin_27
				DtgWallLog.trace("Espera tecla: Return = " + cadenaRetorno);
				DtgWallLog.debug("End Espera tecla");
				return mReturnCode;
			}

			if (cadenaRetorno.equals("F7")) {
				mReturnCode = 8; // Fin_38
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
			// A null from waitAction throws on equals and lands here, giving result 0.
			return 1; // Fin_01
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_EncadenarOpciones></nombre>
	 * <descripcion>Pone el resultado a 2.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Fin_27() {
		try {
			int mReturnCode = -1; // Fin
			DtgWallLog.debug("Begin Fin 2");
			log.debug("Fin 2");
			// Set only when F3 was read in Espera_tecla6.
			resultadoWall = 2;
			DtgWallLog.debug("End Fin 2");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", e);
			return -1; // Fin
		}
	}

	/**
	 * <metodo>
	 * 
	 * <nombre: WallOperaciones_EncadenarOpciones></nombre>
	 * <descripcion>Pone el resultado a 3.</descripcion>
	 * <parametros></parametros>
	 * <salidas></salidas>
	 * <entradas></entradas>
	 * </metodo>
	 */

	protected int Fin_38() {
		try {
			int mReturnCode = -1; // Fin
			DtgWallLog.debug("Begin Fin 3");
			log.debug("Fin 3");
			// Set only when F7 was read in Espera_tecla6.
			resultadoWall = 3;
			DtgWallLog.debug("End Fin 3");
			return mReturnCode;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", e);
			return -1; // Fin
		}
	}

}
