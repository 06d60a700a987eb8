/*
 * Drives one operation as a numbered step machine: executeWallVoid starts at step 0, calls the
 * method for the current step number, and takes the number that method returns as the next step,
 * until a step returns -1. The main path journals the operation, checks the receipt unit, runs the
 * _Telefono and _Clave walls, can ask for an amount, queries the host and can compare amounts,
 * shows a confirmation screen, mixes and authorizes the withdrawal, then dispenses and presents
 * the cash, printing a receipt on a separate thread when asked. Failed steps usually go through a
 * cancel step, which shows the screen held in Pantalla and journals Global.LineaADiario. Steps
 * share state through instance fields and through static holders such as Global,
 * Trans_EfectivoMovil, Host_Recepcion and Peripheral. The run ends with ReturnWall set to 0 after
 * the cash is presented, 1 when the phone step chains out, or 2 on any cancellation.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_SinTarjeta_EfectivoMovil implements JamWall {
	
	/**
	 * Logs, at error level, the exception caught by any step, while DtgWallLog traces where each
	 * step begins and ends.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Gets its logger from LogUser and writes the operation-level debug lines, such as amounts,
	 * mix results and authorization results.
	 */
	Logger log = LogUser.getLogger();
	/**
	 * Holds the name of the screen that Op_Cancelada4 and Op_Cancelada16 show. Whichever step
	 * decides to cancel sets it, and Presentar20 also overwrites it. It starts empty on each run
	 * because execute builds a new instance.
	 */
	String Pantalla = "";
	/**
	 * Only Esperar_Tecla14 sets this flag. Dar_Recibo19 reads it to decide whether to start the
	 * print thread, and Presentar20 reads it to pick the take-cash screen and to decide whether to
	 * wait for that thread.
	 */
	boolean DarRecibo = false;
	/**
	 * Validar_Montos27 sets this flag, and Solicitar_Consulta7 reads it when Aviso26 loops back to
	 * send the query again. On that resend, a message screen is shown during the send, and on
	 * failure Pantalla is blanked instead of taking the action code's own screen.
	 */
	boolean ImportesIncorrectos = false;
			/**
			 * Each constant's value is the number that the step methods return as their literal
			 * next step. executeWallVoid maps that number back to a method, so the returned
			 * literals and these values must change together.
			 */
			protected final static int CMD_BEGINBRICK0=0;
	protected final static int CMD_IMP__OPERACIÓN1=1;
	protected final static int CMD_RECIBO_2=2;
	protected final static int CMD_EXIT_NOK3=3;
	protected final static int CMD_OP_CANCELADA4=4;
	protected final static int CMD_INTRO_TF_5=5;
	protected final static int CMD_INGRESAR_CLAVE6=6;
	protected final static int CMD_SOLICITAR_CONSULTA7=7;
	protected final static int CMD_CONFIRMAR_DATOS8=8;
	protected final static int CMD_ESPERAR_TECLA9=9;
	protected final static int CMD_FIN_ENCADENAR10=10;
	protected final static int CMD_MEZCLA11=11;
	protected final static int CMD_SOLICITAR_AUTORIZACION12=12;
	protected final static int CMD_EXITO13=13;
	protected final static int CMD_ESPERAR_TECLA14=14;
	protected final static int CMD_EXIT_NOK15=15;
	protected final static int CMD_OP_CANCELADA16=16;
	protected final static int CMD_DISPENSAR17=17;
	protected final static int CMD_FIN_OK18=18;
	protected final static int CMD_DAR_RECIBO19=19;
	protected final static int CMD_PRESENTAR20=20;
	protected final static int CMD_THREAD_IMPRESION21=21;
	protected final static int CMD_WAIT_THREAD22=22;
	protected final static int CMD_IMPORTE_RETIRO23=23;
	protected final static int CMD_VALIDACION_HABILITADA24=24;
	protected final static int CMD_VALIDAR__25=25;
	protected final static int CMD_AVISO26=26;
	protected final static int CMD_VALIDAR_MONTOS27=27;
	protected final static int CMD_IMP__RESULTADO28=28;
	protected final static int CMD_IMP__RESULTADO_OK29=29;

	/**
	 * Scratch results shared by every step. Catch blocks trace the current value, which may have
	 * been left by an earlier step if the call failed before assigning it.
	 */
	boolean Returnboolean;
	int Returnint;
	String ReturnString;
	/**
	 * Result of the whole run, set only by the terminal steps: 0 in Fin_Ok18, 1 in
	 * Fin_Encadenar10, 2 in Exit_NoK3 and Exit_NoK15.
	 */
	int ReturnWall;
	
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_SinTarjeta_EfectivoMovil");

	public WallOperaciones_SinTarjeta_EfectivoMovil() {
		DtgWallLog.debug("Executing constructor.");
		// Java JamWall Constructor
	}
	
	/**
	 * Runs the operation on a separate fresh instance through the static execute and ignores its
	 * result code.
	 */
	public void executeApplInit() {
	    	this.execute();
			    	}

	/**
	 * Builds a new instance for every call, so Pantalla, DarRecibo, ImportesIncorrectos and the
	 * scratch fields start at their defaults each time. Only the static loggers carry over between
	 * runs.
	 */
	public static int execute(
 		) {
 		WallOperaciones_SinTarjeta_EfectivoMovil Wall = 
 			new WallOperaciones_SinTarjeta_EfectivoMovil();
 		
 		DtgWallLog.debug("Begin execute");
	    Wall.executeWallVoid();
	    DtgWallLog.debug("End execute");
 		return Wall.ReturnWall;
 	}
	 	
	/**
	 * The switch has no default case. A returned number with no matching case would leave Command
	 * unchanged, and the loop would never end, so every step must return one of the CMD_ values or
	 * -1.
	 */
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command;
		Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_IMP__OPERACIÓN1:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Imp. Operación");
				Command = Imp__Operación1();
				break;
			case CMD_RECIBO_2:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Recibo?");
				Command = Recibo_2();
				break;
			case CMD_EXIT_NOK3:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Exit NoK");
				Command = Exit_NoK3();
				break;
			case CMD_OP_CANCELADA4:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Op.Cancelada");
				Command = Op_Cancelada4();
				break;
			case CMD_INTRO_TF_5:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Intro Tf.");
				Command = Intro_Tf_5();
				break;
			case CMD_INGRESAR_CLAVE6:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Ingresar Clave");
				Command = Ingresar_Clave6();
				break;
			case CMD_SOLICITAR_CONSULTA7:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Solicitar Consulta");
				Command = Solicitar_Consulta7();
				break;
			case CMD_CONFIRMAR_DATOS8:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Confirmar Datos");
				Command = Confirmar_Datos8();
				break;
			case CMD_ESPERAR_TECLA9:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla9();
				break;
			case CMD_FIN_ENCADENAR10:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Fin Encadenar");
				Command = Fin_Encadenar10();
				break;
			case CMD_MEZCLA11:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Mezcla");
				Command = Mezcla11();
				break;
			case CMD_SOLICITAR_AUTORIZACION12:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Solicitar Autorizacion");
				Command = Solicitar_Autorizacion12();
				break;
			case CMD_EXITO13:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Exito");
				Command = Exito13();
				break;
			case CMD_ESPERAR_TECLA14:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla14();
				break;
			case CMD_EXIT_NOK15:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Exit NoK");
				Command = Exit_NoK15();
				break;
			case CMD_OP_CANCELADA16:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Op.Cancelada");
				Command = Op_Cancelada16();
				break;
			case CMD_DISPENSAR17:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Dispensar");
				Command = Dispensar17();
				break;
			case CMD_FIN_OK18:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok18();
				break;
			case CMD_DAR_RECIBO19:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Dar Recibo");
				Command = Dar_Recibo19();
				break;
			case CMD_PRESENTAR20:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Presentar");
				Command = Presentar20();
				break;
			case CMD_THREAD_IMPRESION21:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Thread impresion");
				Command = Thread_impresion21();
				break;
			case CMD_WAIT_THREAD22:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Wait Thread");
				Command = Wait_Thread22();
				break;
			case CMD_IMPORTE_RETIRO23:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Importe Retiro");
				Command = Importe_Retiro23();
				break;
			case CMD_VALIDACION_HABILITADA24:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Validacion habilitada");
				Command = Validacion_habilitada24();
				break;
			case CMD_VALIDAR__25:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Validar ?");
				Command = Validar__25();
				break;
			case CMD_AVISO26:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Aviso");
				Command = Aviso26();
				break;
			case CMD_VALIDAR_MONTOS27:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Validar Montos");
				Command = Validar_Montos27();
				break;
			case CMD_IMP__RESULTADO28:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Imp. Resultado");
				Command = Imp__Resultado28();
				break;
			case CMD_IMP__RESULTADO_OK29:
				DtgWallLog.trace(
					"executeWallVoid: Before Call : Imp. Resultado oK");
				Command = Imp__Resultado_oK29();
				break;
				}
		} while (Command != -1);
		
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);		
		DtgWallLog.debug("End executeWallVoid");				
		return ReturnWall;
	}
	
	/** BeginBrick [BeginBrick] */
	protected int BeginBrick0() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin BeginBrick");

			// Cleared at the start so that only Fin_Encadenar10 can leave Global.Encadenar true
			// when this run ends.
			Global.Encadenar = false;

			/** Integer goto order follows */
			DtgWallLog.debug("End BeginBrick");
			return 1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return 1;
		}
	}
	/** Imp. Operación [WallManejo_Diario_Imprimir] */
	protected int Imp__Operación1() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Imp. Operación");
			// Journal steps follow one pattern: put the text in Global.LineaADiario, then have
			// WallManejo_Diario_Imprimir print it with the "General_ConFecha" layout.
			Global.LineaADiario = 
				"EFECTIVO MOVIL";
			String Parameter1 = 
				"General_ConFecha";
			DtgWallLog.trace("Imp. Operación: Parameter 1 = " + 
				Parameter1);
			WallManejo_Diario_Imprimir.execute(
				Parameter1
				);
			/** Integer goto order follows */
			DtgWallLog.debug("End Imp. Operación");
			return 2;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Operación");
			DtgJamLog.error("Wall Error", ReturnException);
			return 2;
		}
	}
	/** Recibo? [WallManejo_Recibo_Comprobar] */
	protected int Recibo_2() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Recibo?");
			// If the receipt check fails, this step prepares the customer-cancel screen and
			// journal text for Op_Cancelada4, and the run ends with 2. An exception also goes to
			// step 4, but with Pantalla still at its value from the start of the run.
			Returnboolean = 
				WallManejo_Recibo_Comprobar.execute(
					);
			
			if (! Returnboolean) {
				Pantalla = 
					"Cliente_Cancelada_PorCliente";
				Global.LineaADiario = 
					"CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}
			/** Integer goto order follows */
			if (Returnboolean) {
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return 5;
			}
			else {				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return 4;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error", ReturnException);
			return 4;
		}
	}
	/** Exit NoK [External] */
	protected int Exit_NoK3() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Exit NoK");
			// Terminal step for failures before authorization; unlike Exit_NoK15, it does not
			// clear the dispenser's values.
			ReturnWall = 2;
			/** Integer goto order follows */
			DtgWallLog.debug("End Exit NoK");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Exit NoK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	/** Op.Cancelada [WallGeneral_OpCancelada_General] */
	protected int Op_Cancelada4() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Op.Cancelada");
			// Passes on the screen and journal text exactly as the failing step left them, then
			// always goes to Exit_NoK3.
			String Parameter1 = 
				Pantalla;
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + 
				Parameter1);
			int Parameter2 = 
				TimeOuts.PantallaInfo;
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + 
				Parameter2);
			String Parameter3 = 
				Global.LineaADiario;
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + 
				Parameter3);
			WallGeneral_OpCancelada_General.execute(
				Parameter1,
				Parameter2,
				Parameter3
				);
			/** Integer goto order follows */
			DtgWallLog.debug("End Op.Cancelada");
			return 3;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", ReturnException);
			return 3;
		}
	}
	/** Intro Tf. [WallOperaciones_TarjetaPropia_EfectivoMovil_Telefono] */
	protected int Intro_Tf_5() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Intro Tf.");
			// Result 0 continues to key entry, 1 goes to Fin_Encadenar10 (run result 1), and any
			// other value or an exception goes straight to Exit_NoK3 without a cancel screen.
			Returnint = 
				WallOperaciones_TarjetaPropia_EfectivoMovil_Telefono.execute(
					);
			/** Integer goto order follows */
			if (Returnint == 0) {
				DtgWallLog.trace("Intro Tf.: Return = " + Returnint);
				DtgWallLog.debug("End Intro Tf.");
				return 6;
			}
			else if (Returnint == 1) {
				DtgWallLog.trace("Intro Tf.: Return = " + Returnint);
				DtgWallLog.debug("End Intro Tf.");
				return 10;
			}
			else {				DtgWallLog.trace("Intro Tf.: Return = " + Returnint);
				DtgWallLog.debug("End Intro Tf.");
				return 3;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Intro Tf.: Return = " + Returnint);
			DtgWallLog.debug("Exception in Intro Tf.");
			DtgJamLog.error("Wall Error", ReturnException);
			return 3;
		}
	}
	/** Ingresar Clave [WallOperaciones_TarjetaPropia_EfectivoMovil_Clave] */
	protected int Ingresar_Clave6() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Ingresar Clave");
			// Result 1 returns to the phone step (5), 0 moves on to the validation-flag check
			// (24), and anything else ends the run with 2.
			Returnint = 
				WallOperaciones_TarjetaPropia_EfectivoMovil_Clave.execute(
					);
			/** Integer goto order follows */
			if (Returnint == 1) {
				DtgWallLog.trace("Ingresar Clave: Return = " + Returnint);
				DtgWallLog.debug("End Ingresar Clave");
				return 5;
			}
			else if (Returnint == 0) {
				DtgWallLog.trace("Ingresar Clave: Return = " + Returnint);
				DtgWallLog.debug("End Ingresar Clave");
				return 24;
			}
			else {				DtgWallLog.trace("Ingresar Clave: Return = " + Returnint);
				DtgWallLog.debug("End Ingresar Clave");
				return 3;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Ingresar Clave: Return = " + Returnint);
			DtgWallLog.debug("Exception in Ingresar Clave");
			DtgJamLog.error("Wall Error", ReturnException);
			return 3;
		}
	}
	/** Solicitar Consulta [WallCommunications_SendAndReceive] */
	protected int Solicitar_Consulta7() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Solicitar Consulta");
			//Muestra un mensaje durante el envio cuando los importes no coinciden
			String pantallaEnvio = null;
			// pantallaEnvio stays null on the first query and only becomes non-null when the query
			// is resent after an amount mismatch.
			if(ImportesIncorrectos){
				pantallaEnvio = "Cliente_Mensaje";
			}
			
			// The outgoing query data must be loaded into Host_Envio before
			// WallCommunications_SendAndReceive is called.
			Host_Envio.setDatosEfectivoMovilConsulta();
			boolean Parameter1 = 
				true;
			DtgWallLog.trace("Solicitar Consulta: Parameter 1 = " + 
				Parameter1);
				
			
			String Parameter2 = 
				pantallaEnvio;
			DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + 
				Parameter2);
			int Parameter3 = 
				TimeOuts.RecepcionGeneral;
			DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + 
				Parameter3);
			Returnboolean = 
				WallCommunications_SendAndReceive.execute(
					Parameter1,
					Parameter2,
					Parameter3
				);
			
			if (! Returnboolean) {
				// Loads the details for the current B39 action code first; the LiteralPantalla,
				// PantallaPropia and LiteralDiario fields are read right after it.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = 
					ISO8583_CodigosAccion.LiteralPantalla;
				
				//Si los importes no coinciden no se usa la pantalla propia del codigo de accion
				if(ImportesIncorrectos){
					Pantalla = "";
				}else{
					Pantalla = 
					ISO8583_CodigosAccion.PantallaPropia;
				}
				
				Global.LineaADiario = 
				ISO8583_CodigosAccion.LiteralDiario;
				
			}
			// Runs whether or not the send succeeded.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
			/** Integer goto order follows */
			if (Returnboolean) {
				DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Consulta");
				return 25;
			}
			else {				DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Consulta");
				return 4;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Consulta");
			DtgJamLog.error("Wall Error", ReturnException);
			return 4;
		}
	}
	/** Confirmar Datos */
	protected int Confirmar_Datos8() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Confirmar Datos");
			boolean afiliado = false;			
			// Called before the journal line and the confirmation screen, which use
			// Trans_EfectivoMovil.NombreOrdenante and the screen data.
			Trans_EfectivoMovil.fijarDatosParaPantalla();		
			Global.LineaADiario = 
				"NOMBRE ORDENANTE: " +  Trans_EfectivoMovil.NombreOrdenante;
			String Parameter1 = 
				"General_ConFecha";
			WallManejo_Diario_Imprimir.execute(
				Parameter1
			);
			String Parameter11 = 
				"Cliente_EfectivoMovil_Confirmar";
			DtgWallLog.trace("Confirmar Datos: Parameter 1 = " + 
				Parameter11);
			// Loads the screen without showing it and then shows it in a separate call. The
			// boolean result is only traced, and the step always goes to the key wait (9).
			Returnboolean = 
				Peripheral.Screen.maskWithoutShow(
					Parameter11
					);
			Peripheral.Screen.show();
			DtgWallLog.trace("Confirmar Datos: Return = " + Returnboolean);
			/** Integer goto order follows */
			DtgWallLog.debug("End Confirmar Datos");
			return 9;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Confirmar Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Confirmar Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return 9;
		}
	}
	/** Esperar Tecla */
	protected int Esperar_Tecla9() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Esperar Tecla");
			
			// waitAction returns a key name, or "TIMEOUT" once the TimeOuts.PantallaMenu limit is
			// reached.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			
			// Only ESCAPE/F4 and TIMEOUT set a cancel screen and journal text. Any other key
			// besides F8/ENTER also goes to step 4, but with Pantalla and the journal line left as
			// earlier steps set them. A null result throws, and the catch also goes to 4.
			if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4")) {
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = 
					"COMISION CANCELADA POR CLIENTE";
			}
			if (ReturnString.equals("TIMEOUT")) {
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = 
					"TIMEOUT EN LA CONFIRMACION DE DATOS";
			}
			/** Integer goto order follows */
			if (ReturnString.equals("F8") || ReturnString.equals("ENTER")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return 11;
			}
			else {				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return 4;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return 4;
		}
	}
	/** Fin Encadenar [External] */
	protected int Fin_Encadenar10() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Fin Encadenar");
			// Leaves Global.Encadenar true with result 1. This is the only exit where the flag
			// cleared in BeginBrick0 ends up set.
			Global.Encadenar=true;
			ReturnWall = 1;
			/** Integer goto order follows */
			DtgWallLog.debug("End Fin Encadenar");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Encadenar");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	/** Mezcla [WallManejo_Dispensador_Mezcla] */
	protected int Mezcla11() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Mezcla");
												
			double importe = 0.0;
			
			// The amount to dispense comes from the host reply in Host_Recepcion.Importe, not from
			// anything entered at the terminal.
			Trans_EfectivoMovil.ImporteADispensar = Util_Translator.getImporte(Host_Recepcion.Importe, 2);
			
			log.debug("Mezcla Efectivo Movil. Importe = " + Trans_EfectivoMovil.ImporteADispensar 
					  + " - Moneda = " + Trans_EfectivoMovil.MonedaCodIso);
			double Parameter1 = 
				Trans_EfectivoMovil.ImporteADispensar;
			DtgWallLog.trace("Mezcla: Parameter 1 = " + 
				Parameter1);
			String Parameter2 = 
				Trans_EfectivoMovil.MonedaCodIso;
			DtgWallLog.trace("Mezcla: Parameter 2 = " + 
				Parameter2);
			Returnboolean = WallManejo_Dispensador_Mezcla.execute(
				Parameter1,
				Parameter2
				);
			/** Jam Code */
			Global.LineaAPantalla = JamStringTable.getText(
			"ValidarImporte_NoDispensable", JamApplGlobal.Language) +
			"\n \n" + Trans_Retiro.DenominacionesPosibles;
			log.debug("Resultado de Mezcla: " + Returnboolean);
		
			// A failed mix goes to step 4 with the "Cliente_MensajeConCancel" screen, and from
			// there to Exit_NoK3.
			if (! Returnboolean) {
				Pantalla = 
					"Cliente_MensajeConCancel";
				Global.LineaADiario = "CANCELACION POR IMPORTE NO DISPENSABLE";
			}				
			
			/** Integer goto order follows */
			if (Returnboolean) {
				DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
				DtgWallLog.debug("End Mezcla");
				return 12;
			}
			else {				DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
				DtgWallLog.debug("End Mezcla");
				return 4;
			}
		} catch (Exception ReturnException) {
			log.debug("Exception en la mezcla: " + ReturnException);
			DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Mezcla");
			DtgJamLog.error("Wall Error", ReturnException);
			return 4;
		}
	}
	/** Solicitar Autorizacion [WallCommunications_SendAndReceive] */
	protected int Solicitar_Autorizacion12() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Solicitar Autorizacion");
			// Loads the withdrawal data, not the query data, into Host_Envio. Parameter2 is null
			// here, so unlike the query resend, no screen is passed for the send.
			Host_Envio.setDatosEfectivoMovil();
			
			boolean Parameter1 = 
				true;
	
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = " + 
				Parameter1);
			String Parameter2 = 
				null;
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + 
				Parameter2);
			int Parameter3 = 
				TimeOuts.RecepcionGeneral;
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + 
				Parameter3);
			Returnboolean = 
				WallCommunications_SendAndReceive.execute(
					Parameter1,
					Parameter2,
					Parameter3
				);
			
			
	
			// Global.prepararComision is only called when the host approves.
			if(Returnboolean){	
				Global.prepararComision();
			}
			
			if (! Returnboolean) {
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = 
					ISO8583_CodigosAccion.LiteralPantalla;
				Pantalla = 
					ISO8583_CodigosAccion.PantallaPropia;
				Global.LineaADiario = 
					ISO8583_CodigosAccion.LiteralDiario;
				
			}
			
			log.debug("End Autorizacion Efectivo Movil. Returnboolean: " + Returnboolean);
			// This plain transaction line is always set. On a denial, the branches below set it
			// again with a note chosen by the action code's prefix: "09…" records the denial with
			// the code, and "9999…" records a host receive timeout. Each also sends its own
			// monitoring event. Other codes keep only this plain line.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);
						
			if (!Returnboolean) {
				if (ISO8583_Transacciones.B39_ActionCode.startsWith("09")) {
					JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "NO AUTORIZADA CON CODIGO: " 
							+ ISO8583_Transacciones.B39_ActionCode, false);																								
					Diebold_Monitorizacion.enviarMonitoreo("TransaccionDenegada");
				} else if (ISO8583_Transacciones.B39_ActionCode.startsWith("9999")){
					JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "OPERACION CANCELADA. TIMEOUT RECEPCION HOST", false);
					Diebold_Monitorizacion.enviarMonitoreo("TransaccionTimeOut");
				}
			}			
			/** Integer goto order follows */
			if (Returnboolean) {
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return 17;
			}
			else {				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return 16;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return 16;
		}
	}
	/** Exito */
	protected int Exito13() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Exito");
			boolean afiliado = false;			
			Trans_EfectivoMovil.fijarDatosParaPantalla();		
			Global.LineaADiario = 
				"NUMERO DE EFECTIVO MOVIL: " + Trans_EfectivoMovil.NumeroEfectMovil;
			String Parameter1 = 
				"General_ConFecha";
			WallManejo_Diario_Imprimir.execute(
				Parameter1
			);				
			// Same pattern as Confirmar_Datos8: refresh the screen data, journal a line, load the
			// mask, adjust the mask, then show it.
			String Parameter11 = 
				"Cliente_EfectivoMovil_Exito";
			DtgWallLog.trace("Exito: Parameter 1 = " + 
				Parameter11);
			Returnboolean = 
				Peripheral.Screen.maskWithoutShow(
					Parameter11
					);
			// Printing is offered by default. If the receipt unit is not ok, the print button,
			// text and icon are hidden, F4 is disabled, and the flag is cleared, so
			// Esperar_Tecla14 cannot request a receipt.
			Global.ImprimirActivado = true;
			if (! Peripheral.Receipt.isOk()) {
				Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
				Peripheral.Screen.disableKeys("F4");
				Global.ImprimirActivado = false;
			}
			Peripheral.Screen.show();
			DtgWallLog.trace("Exito: Return = " + Returnboolean);
			/** Integer goto order follows */
			DtgWallLog.debug("End Exito");
			return 14;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Exito: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Exito");
			DtgJamLog.error("Wall Error", ReturnException);
			return 14;
		}
	}
	/** Esperar Tecla */
	protected int Esperar_Tecla14() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Esperar Tecla");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			/** Jam Code */
			if (ReturnString.equals("F4") || (ReturnString.equals("ENTER") && Global.ImprimirActivado)) {
				DarRecibo = true;
			}
			/** Integer goto order follows */
			if (ReturnString.equals("F7")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			}
			
			DtgWallLog.debug("End Esperar Tecla");
			return 19;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return 19;
		}
	}
	/** Exit NoK [External] */
	protected int Exit_NoK15() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Exit NoK");
			// Clears the dispenser's values, since this exit is reached only from the
			// authorization and dispense stage.
			Peripheral.Dispenser.clearDispenseValues();
			ReturnWall = 2;
			/** Integer goto order follows */
			DtgWallLog.debug("End Exit NoK");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Exit NoK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	/** Op.Cancelada [WallGeneral_OpCancelada_General] */
	protected int Op_Cancelada16() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Op.Cancelada");
			String Parameter1 = 
				Pantalla;
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + 
				Parameter1);
			int Parameter2 = 
				TimeOuts.PantallaInfo;
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + 
				Parameter2);
			String Parameter3 = 
				Global.LineaADiario;
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + 
				Parameter3);
			WallGeneral_OpCancelada_General.execute(
				Parameter1,
				Parameter2,
				Parameter3
				);
			/** Integer goto order follows */
			DtgWallLog.debug("End Op.Cancelada");
			return 15;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", ReturnException);
			return 15;
		}
	}
	/** Dispensar [WallManejo_Dispensador_Dispensar] */
	protected int Dispensar17() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Dispensar");
              log.debug("Initial Dispenser");
			// A successful dispense shows the success screen (13). A failure goes straight to
			// Exit_NoK15 without the cancel screen, keeping run result 2.
			Returnboolean = 
				WallManejo_Dispensador_Dispensar.execute(
					);
			/** Integer goto order follows */
			if (Returnboolean) {
				DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
				DtgWallLog.debug("End Dispensar");
				return 13;
			}
			else {				DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
				DtgWallLog.debug("End Dispensar");
				return 15;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Dispensar");
			DtgJamLog.error("Wall Error", ReturnException);
			return 15;
		}
	}
	/** Fin Ok [External] */
	protected int Fin_Ok18() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Fin Ok");
			// Clears the dispenser's values before reporting success with 0.
			Peripheral.Dispenser.clearDispenseValues();
			ReturnWall = 0;
			/** Integer goto order follows */
			DtgWallLog.debug("End Fin Ok");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	/** Dar Recibo */
	protected int Dar_Recibo19() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Dar Recibo");
			// Copies the flag set by Esperar_Tecla14: true starts the print thread (21) before
			// presenting, and false presents directly (20).
			Returnboolean = DarRecibo;
			/** Integer goto order follows */
			if (Returnboolean) {
				DtgWallLog.trace("Dar Recibo: Return = " + Returnboolean);
				DtgWallLog.debug("End Dar Recibo");
				return 21;
			}
			else {				DtgWallLog.trace("Dar Recibo: Return = " + Returnboolean);
				DtgWallLog.debug("End Dar Recibo");
				return 20;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Dar Recibo: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Dar Recibo");
			DtgJamLog.error("Wall Error", ReturnException);
			return 20;
		}
	}
	/** Presentar [WallManejo_Dispensador_Presentar] */
	protected int Presentar20() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Presentar");
			// Picks the take-cash screen, with or without a receipt, from DarRecibo and passes it
			// to WallManejo_Dispensador_Presentar.
			Pantalla = "Cliente_Retiro_RetireDinero";
			/** Jam Code */
			if (DarRecibo) {
				Pantalla = 
				"Cliente_Retiro_RetireDineroVoucher";
			}
			String Parameter1 = 
				Pantalla;
			DtgWallLog.trace("Presentar: Parameter 1 = " + 
				Parameter1);
			Returnboolean = 
				WallManejo_Dispensador_Presentar.execute(
					Parameter1
					);
			/** Integer goto order follows */
			if (DarRecibo) {
				DtgWallLog.trace("Presentar: Return = " + Returnboolean);
				DtgWallLog.debug("End Presentar");
				return 22;
			}
			else {				DtgWallLog.trace("Presentar: Return = " + Returnboolean);
				DtgWallLog.debug("End Presentar");
				return 18;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Presentar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Presentar");
			DtgJamLog.error("Wall Error", ReturnException);
			return 18;
		}
	}
	/** Thread impresion [WallManejo_Recibo_ImprimirThread] */
	protected int Thread_impresion21() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Thread impresion");
			// Receipt data is set before the print thread starts, so the thread reads it already
			// filled.
			Trans_EfectivoMovil.fijarDatosRecibo();
			/** Jam Code */
			String Voucher = "Cliente_EfectivoMovil";
			String Parameter1 = 
				Voucher;
			// Reset before the thread starts, so Wait_Thread22 shows the print-error message
			// unless the flag has become true by the time every thread ends.
			Thread_Control.ResultPrint = false;
			// The thread returned by executeRun is queued in Thread_Control.ThreadList. The step
			// then returns to Presentar20, so printing runs while the cash is presented.
			Thread_Control.ThreadList.add(WallManejo_Recibo_ImprimirThread.executeRun(
				Parameter1
				));
			/** Integer goto order follows */
			DtgWallLog.debug("End Thread impresion");
			return 20;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Thread impresion");
			DtgJamLog.error("Wall Error", ReturnException);
			return 20;
		}
	}
	/** Wait Thread */
	protected int Wait_Thread22() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Wait Thread");
			/* 
			Waits for every print thread in the 'Thread_Control' list to finish,
			then checks the print result flag */
			Returnboolean = false;
			// Polls the first queued thread every 500 ms until it ends, then removes it, and
			// repeats until the list is empty. Every thread in the list is waited for, not only
			// the one this class started.
			while(Thread_Control.ThreadList.size()>0){
				while(((Thread)Thread_Control.ThreadList.elementAt(0)).isAlive()){
					Thread.sleep(500);
				}	
				Thread_Control.ThreadList.remove(0);
			}

			
			if (!Thread_Control.ResultPrint){
				
				// Shows the print-error and apology texts on "Cliente_Mensaje" for
				// TimeOuts.PantallaInfo. Whatever the print result, the step ends at Fin_Ok18.
				Global.LineaAPantalla =JamStringTable.getText("Recibo_ErrorImprimir", JamApplGlobal.Language) +
				"\n  \n" + 
				JamStringTable.getText("Disculpe", JamApplGlobal.Language);
				Peripheral.Screen.maskAndWaitAndTimeOut(
				"Cliente_Mensaje", TimeOuts.PantallaInfo);

			}

			/** Integer goto order follows */
			DtgWallLog.debug("End Wait Thread");
			return 18;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Wait Thread");
			DtgJamLog.error("Wall Error", ReturnException);
			return 18;
		}
	}
	/** Importe Retiro [WallOperaciones_TarjetaPropia_EfectivoMovil_ImporteRetiro] */
	protected int Importe_Retiro23() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Importe Retiro");
			// Result 1 returns to the phone step (5), 0 continues to the host query (7), and
			// anything else ends the run with 2.
			Returnint = 
				WallOperaciones_TarjetaPropia_EfectivoMovil_ImporteRetiro.execute(
					);
			/** Integer goto order follows */
			if (Returnint == 1) {
				DtgWallLog.trace("Importe Retiro: Return = " + Returnint);
				DtgWallLog.debug("End Importe Retiro");
				return 5;
			}
			else if (Returnint == 0) {
				DtgWallLog.trace("Importe Retiro: Return = " + Returnint);
				DtgWallLog.debug("End Importe Retiro");
				return 7;
			}
			else {				DtgWallLog.trace("Importe Retiro: Return = " + Returnint);
				DtgWallLog.debug("End Importe Retiro");
				return 3;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Importe Retiro: Return = " + Returnint);
			DtgWallLog.debug("Exception in Importe Retiro");
			DtgJamLog.error("Wall Error", ReturnException);
			return 3;
		}
	}
	/** Validacion habilitada [External] */
	protected int Validacion_habilitada24() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Validacion habilitada");
			// Amount entry runs only when Global.ValidarEfectivoMovil is exactly "1". A null value
			// throws, and the catch takes the step without amount entry (7).
			Returnboolean = Global.ValidarEfectivoMovil.equals("1");
			/** Integer goto order follows */
			if (Returnboolean) {
				DtgWallLog.trace("Validacion habilitada: Return = " + Returnboolean);
				DtgWallLog.debug("End Validacion habilitada");
				return 23;
			}
			else {				DtgWallLog.trace("Validacion habilitada: Return = " + Returnboolean);
				DtgWallLog.debug("End Validacion habilitada");
				return 7;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Validacion habilitada: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Validacion habilitada");
			DtgJamLog.error("Wall Error", ReturnException);
			return 7;
		}
	}
	/** Validar ? [External] */
	protected int Validar__25() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Validar ?");
			// Reads the same flag again after the query. The received amount is journaled on
			// either branch; when the flag is "1", the amounts are compared (27), otherwise the
			// step goes straight to confirmation (8).
			Returnboolean = Global.ValidarEfectivoMovil.equals("1");
			/** Jam Code */
			Global.LineaADiario = "IMPORTE RECIBIDO: S/ " +
			(new JamValidatorFNumber()).getString(
			Util_Translator.deleteCerosLeft(Host_Recepcion.Importe),"9,990.00");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			/** Integer goto order follows */
			if (Returnboolean) {
				DtgWallLog.trace("Validar ?: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar ?");
				return 27;
			}
			else {				DtgWallLog.trace("Validar ?: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar ?");
				return 8;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Validar ?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Validar ?");
			DtgJamLog.error("Wall Error", ReturnException);
			return 8;
		}
	}
	/** Aviso [WallManejo_Pantalla_Informar] */
	protected int Aviso26() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Aviso");
			// Sets the text that the "Cliente_Mensaje" screen shows for TimeOuts.PantallaInfo.
			Global.LineaAPantalla = 
				"Monto ingresado \nerróneo.";
			/** Jam Code */
			String Parameter1 = 
				"Cliente_Mensaje";
			DtgWallLog.trace("Aviso: Parameter 1 = " + 
				Parameter1);
			int Parameter2 = 
				TimeOuts.PantallaInfo;
			DtgWallLog.trace("Aviso: Parameter 2 = " + 
				Parameter2);
			WallManejo_Pantalla_Informar.execute(
				Parameter1,
				Parameter2
				);
			// Overwrites Trans_EfectivoMovil.Clave before the query is sent again at step 7, which
			// is what the journal line from Imp__Resultado28 records. The 7, 25, 27, 28, 26, 7
			// cycle repeats as long as the host answers and the amounts differ.
			Trans_EfectivoMovil.Clave= "0000"; 	

			/** Integer goto order follows */
			DtgWallLog.debug("End Aviso");
			return 7;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Aviso");
			DtgJamLog.error("Wall Error", ReturnException);
			return 7;
		}
	}
	/** Validar Montos [External] */
	protected int Validar_Montos27() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Validar Montos");
			// Starts as a mismatch, so a failed parse or conversion is treated the same as unequal
			// amounts.
			Returnboolean =  false;
			ImportesIncorrectos = true; 
			try{
				// Compares the entered and received amounts with exact double equality. For
				// example, an entered "150" parses to 150.0: if the host amount converts to 150.0,
				// the step goes to 29; if it converts to 150.5, it goes to 28. Non-numeric or null
				// entered text throws, which is caught here, leaving the mismatch state.
				double ImporteIngresado = Double.parseDouble(Trans_EfectivoMovil.ImporteComparar);
				double ImporteRecibido = Util_Translator.getImporte(Host_Recepcion.Importe, 0);
				log.debug("Ingresado: " + ImporteIngresado + " - Recibido: " + ImporteRecibido);
				if (ImporteIngresado == ImporteRecibido){
					Returnboolean =  true;
					ImportesIncorrectos = false;
				}
			}catch(Exception e){
				log.error("Exception: " + e);
			}
			
			/** Integer goto order follows */
			if (Returnboolean) {
				DtgWallLog.trace("Validar Montos: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar Montos");
				return 29;
			}
			else {				DtgWallLog.trace("Validar Montos: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar Montos");
				return 28;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Validar Montos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Validar Montos");
			DtgJamLog.error("Wall Error", ReturnException);
			return 28;
		}
	}
	/** Imp. Resultado [WallManejo_Diario_Imprimir] */
	protected int Imp__Resultado28() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Imp. Resultado");
			// Journals the forced resend before Aviso26 tells the customer the amount was wrong.
			Global.LineaADiario = 
				"MENSAJE FORZADO CON CLAVE 0000 POR IMPORTE ERRONEO";
			String Parameter1 = 
				"General_ConFecha";
			DtgWallLog.trace("Imp. Resultado: Parameter 1 = " + 
				Parameter1);
			WallManejo_Diario_Imprimir.execute(
				Parameter1
				);
			/** Integer goto order follows */
			DtgWallLog.debug("End Imp. Resultado");
			return 26;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Resultado");
			DtgJamLog.error("Wall Error", ReturnException);
			return 26;
		}
	}
	/** Imp. Resultado oK [WallManejo_Diario_Imprimir] */
	protected int Imp__Resultado_oK29() {
		try {
			/** Jam Code */
			DtgWallLog.debug("Begin Imp. Resultado oK");
			// Journals the matching amounts, then goes on to the confirmation screen (8), the same
			// step taken when validation is off.
			Global.LineaADiario = 
				"VALIDACION IMPORTE CORRECTO";
			String Parameter1 = 
				"General_ConFecha";
			DtgWallLog.trace("Imp. Resultado oK: Parameter 1 = " + 
				Parameter1);
			WallManejo_Diario_Imprimir.execute(
				Parameter1
				);
			/** Integer goto order follows */
			DtgWallLog.debug("End Imp. Resultado oK");
			return 8;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Resultado oK");
			DtgJamLog.error("Wall Error", ReturnException);
			return 8;
		}
	}
	}
