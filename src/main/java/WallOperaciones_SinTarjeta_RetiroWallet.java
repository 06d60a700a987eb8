/*
 * Runs a cardless wallet cash withdrawal as a step machine. executeWallVoid keeps calling the step
 * method picked by Command, and each step does its work and returns the next step's constant, or
 * -1 to stop. The main path journals the operation, checks the receipt, collects phone and PIN,
 * optionally validates the amount, queries the host, asks for confirmation, mixes notes, requests
 * authorization, dispenses, shows success, optionally prints a receipt on a thread and presents
 * the cash. Steps share state through instance fields and static holders such as Global,
 * Trans_RetiroWallet and Host_Recepcion. ReturnWall ends as 0 on success, 1 when chaining and 2 on
 * failure.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_SinTarjeta_RetiroWallet implements JamWall {
	/**
	 * Receives the stack trace of any exception a step catches. DtgWallLog gets the step-by-step
	 * trace.
	 */
	private static Logger DtgJamLog=Logger.getLogger("ApplExceptions");
	/**
	 * Per-user logger, used for the amount and mix diagnostics.
	 */
	Logger log = LogUser.getLogger();
	/**
	 * Screen name that the cancel and present steps show. It stays empty until a step chooses one,
	 * so a cancel reached before that passes "".
	 */
	String Pantalla = "";
	/**
	 * Set only in Esperar_Tecla14. It drives the receipt branch in Dar_Recibo19, and both the
	 * screen name and the next step in Presentar20.
	 */
	boolean DarRecibo = false;
	/**
	 * Set true at the start of each amount comparison and cleared only when the amounts match.
	 * While it is true, the inquiry sends with the message screen and leaves Pantalla empty on
	 * host failure.
	 */
	boolean ImportesIncorrectos = false;


	/**
	 * Each constant names one step, and executeWallVoid maps it to that step's method. -1 is not
	 * among them and is the value that ends the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMP__OPERACIÓN1 = 1;
	protected static final int CMD_RECIBO_2 = 2;
	protected static final int CMD_EXIT_NOK3 = 3;
	protected static final int CMD_OP_CANCELADA4 = 4;
	protected static final int CMD_INTRO_TF_5 = 5;
	protected static final int CMD_INGRESAR_CLAVE6 = 6;
	protected static final int CMD_SOLICITAR_CONSULTA7 = 7;
	protected static final int CMD_CONFIRMAR_DATOS8 = 8;
	protected static final int CMD_ESPERAR_TECLA9 = 9;
	protected static final int CMD_FIN_ENCADENAR10 = 10;
	protected static final int CMD_MEZCLA11 = 11;
	protected static final int CMD_SOLICITAR_AUTORIZACION12 = 12;
	protected static final int CMD_EXITO13 = 13;
	protected static final int CMD_ESPERAR_TECLA14 = 14;
	protected static final int CMD_EXIT_NOK15 = 15;
	protected static final int CMD_OP_CANCELADA16 = 16;
	protected static final int CMD_DISPENSAR17 = 17;
	protected static final int CMD_FIN_OK18 = 18;
	protected static final int CMD_DAR_RECIBO19 = 19;
	protected static final int CMD_PRESENTAR20 = 20;
	protected static final int CMD_THREAD_IMPRESION21 = 21;
	protected static final int CMD_WAIT_THREAD22 = 22;
	protected static final int CMD_IMPORTE_RETIRO23 = 23;
	protected static final int CMD_VALIDACION_HABILITADA24 = 24;
	protected static final int CMD_VALIDAR__25 = 25;
	protected static final int CMD_AVISO26 = 26;
	protected static final int CMD_VALIDAR_MONTOS27 = 27;
	protected static final int CMD_IMP__RESULTADO28 = 28;
	protected static final int CMD_IMP__RESULTADO_OK29 = 29;
	/**
	 * Scratch results of the latest sub-wall or screen call, shared by all steps and written to
	 * the trace. If the failing call never assigned one, a step's catch block logs whatever value
	 * an earlier step left there.
	 */
	boolean Returnboolean;
	int Returnint;
	String ReturnString;
	/**
	 * Final result of the run, set only by the terminal steps: 0 in Fin_Ok18, 1 in
	 * Fin_Encadenar10, 2 in Exit_NoK3 and Exit_NoK15. execute returns it.
	 */
	int ReturnWall;

	/**
	 * Trace logger named after this class. Every step logs its begin, end, parameters and returned
	 * value here.
	 */
	private static Logger DtgWallLog= Logger.getLogger("WallTrace." + "WallOperaciones_SinTarjeta_RetiroWallet");

	public WallOperaciones_SinTarjeta_RetiroWallet() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Runs the flow for its side effects; the result code from execute is dropped.
	 */
	public void executeApplInit() {
		execute(); // Execute the wall
	}

	/**
	 * A fresh instance per call means Pantalla, DarRecibo and ImportesIncorrectos start at their
	 * defaults on every run. State held in Global and the other static holders carries over
	 * between runs.
	 */
	public static int execute() {
		WallOperaciones_SinTarjeta_RetiroWallet Wall = new WallOperaciones_SinTarjeta_RetiroWallet();

		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");

		return Wall.ReturnWall;
	}

	/**
	 * Command starts at the first step and is replaced by each step's return value. Every step
	 * returns either a CMD_ constant or -1, and every step catches its own exceptions. The loop
	 * therefore stops only when a terminal step returns -1.
	 */
	public int executeWallVoid() {
		int Command;

		DtgWallLog.debug("Begin executeWallVoid");

		Command = CMD_BEGINBRICK0; // Initialize the command
		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_IMP__OPERACIÓN1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Operación");
					Command = Imp__Operación1();
					break;
				case CMD_RECIBO_2:
					DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
					Command = Recibo_2();
					break;
				case CMD_EXIT_NOK3:
					DtgWallLog.trace("executeWallVoid: Before Call : Exit NoK");
					Command = Exit_NoK3();
					break;
				case CMD_OP_CANCELADA4:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
					Command = Op_Cancelada4();
					break;
				case CMD_INTRO_TF_5:
					DtgWallLog.trace("executeWallVoid: Before Call : Intro Tf.");
					Command = Intro_Tf_5();
					break;
				case CMD_INGRESAR_CLAVE6:
					DtgWallLog.trace("executeWallVoid: Before Call : Ingresar Clave");
					Command = Ingresar_Clave6();
					break;
				case CMD_SOLICITAR_CONSULTA7:
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");
					Command = Solicitar_Consulta7();
					break;
				case CMD_CONFIRMAR_DATOS8:
					DtgWallLog.trace("executeWallVoid: Before Call : Confirmar Datos");
					Command = Confirmar_Datos8();
					break;
				case CMD_ESPERAR_TECLA9:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla9();
					break;
				case CMD_FIN_ENCADENAR10:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Encadenar");
					Command = Fin_Encadenar10();
					break;
				case CMD_MEZCLA11:
					DtgWallLog.trace("executeWallVoid: Before Call : Mezcla");
					Command = Mezcla11();
					break;
				case CMD_SOLICITAR_AUTORIZACION12:
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
					Command = Solicitar_Autorizacion12();
					break;
				case CMD_EXITO13:
					DtgWallLog.trace("executeWallVoid: Before Call : Exito");
					Command = Exito13();
					break;
				case CMD_ESPERAR_TECLA14:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla14();
					break;
				case CMD_EXIT_NOK15:
					DtgWallLog.trace("executeWallVoid: Before Call : Exit NoK");
					Command = Exit_NoK15();
					break;
				case CMD_OP_CANCELADA16:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
					Command = Op_Cancelada16();
					break;
				case CMD_DISPENSAR17:
					DtgWallLog.trace("executeWallVoid: Before Call : Dispensar");
					Command = Dispensar17();
					break;
				case CMD_FIN_OK18:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					Command = Fin_Ok18();
					break;
				case CMD_DAR_RECIBO19:
					DtgWallLog.trace("executeWallVoid: Before Call : Dar Recibo");
					Command = Dar_Recibo19();
					break;
				case CMD_PRESENTAR20:
					DtgWallLog.trace("executeWallVoid: Before Call : Presentar");
					Command = Presentar20();
					break;
				case CMD_THREAD_IMPRESION21:
					DtgWallLog.trace("executeWallVoid: Before Call : Thread impresion");
					Command = Thread_impresion21();
					break;
				case CMD_WAIT_THREAD22:
					DtgWallLog.trace("executeWallVoid: Before Call : Wait Thread");
					Command = Wait_Thread22();
					break;
				case CMD_IMPORTE_RETIRO23:
					DtgWallLog.trace("executeWallVoid: Before Call : Importe Retiro");
					Command = Importe_Retiro23();
					break;
				case CMD_VALIDACION_HABILITADA24:
					DtgWallLog.trace("executeWallVoid: Before Call : Validacion habilitada");
					Command = Validacion_habilitada24();
					break;
				case CMD_VALIDAR__25:
					DtgWallLog.trace("executeWallVoid: Before Call : Validar ?");
					Command = Validar__25();
					break;
				case CMD_AVISO26:
					DtgWallLog.trace("executeWallVoid: Before Call : Aviso");
					Command = Aviso26();
					break;
				case CMD_VALIDAR_MONTOS27:
					DtgWallLog.trace("executeWallVoid: Before Call : Validar Montos");
					Command = Validar_Montos27();
					break;
				case CMD_IMP__RESULTADO28:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Resultado");
					Command = Imp__Resultado28();
					break;
				case CMD_IMP__RESULTADO_OK29:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Resultado oK");
					Command = Imp__Resultado_oK29();
					break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * Clears the chaining flag so that only Fin_Encadenar10 can leave it set when this run ends.
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");

			Global.Encadenar = false;

			DtgWallLog.debug("End BeginBrick");
			return CMD_IMP__OPERACIÓN1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_IMP__OPERACIÓN1;
		}
	}

	protected int Imp__Operación1() {
		try {
			DtgWallLog.debug("Begin Imp. Operación");

			// Every journal write in this flow first sets Global.LineaADiario and then calls
			// WallManejo_Diario_Imprimir with the General_ConFecha template. The text itself is
			// never passed as an argument.
			Global.LineaADiario = "RETIRO WALLET";
			DtgWallLog.trace("Imp. Operación: Parameter 1 = General_ConFecha");
    WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Operación");
			return CMD_RECIBO_2;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Operación");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_RECIBO_2;
		}
	}

	/**
	 * Checks the receipt through WallManejo_Recibo_Comprobar. On false, the cancel screen and
	 * journal text are set before going to Op_Cancelada4. An exception also goes there, but with
	 * Pantalla and the journal line left as they were.
	 */
	protected int Recibo_2() {
		try {
			DtgWallLog.debug("Begin Recibo?");

			Returnboolean = WallManejo_Recibo_Comprobar.execute();
			if (!Returnboolean) {
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}
			if (Returnboolean == true) {
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_INTRO_TF_5;
			} else {
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_OP_CANCELADA4;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA4;
		}
	}

	/**
	 * Terminal failure for the steps before host authorization. It sets result 2 and returns -1 to
	 * stop the loop, without touching the dispenser.
	 */
	protected int Exit_NoK3() {
		try {
			DtgWallLog.debug("Begin Exit NoK");

			ReturnWall = 2;
			DtgWallLog.debug("End Exit NoK");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Exit NoK");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/**
	 * Shows the cancellation through WallGeneral_OpCancelada_General, using the screen and journal
	 * text chosen by the step that failed, then ends via Exit_NoK3. Every failure before
	 * authorization comes here; Op_Cancelada16 is the counterpart afterwards.
	 */
	protected int Op_Cancelada4() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada");

			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
    WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada");
			return CMD_EXIT_NOK3;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT_NOK3;
		}
	}

	/**
	 * Phone number entry through another wall. Code 0 continues to PIN entry, and 1 ends the run
	 * as a chained exit with result 1. Any other code, or an exception, ends with result 2 and
	 * skips the cancel screen.
	 */
	protected int Intro_Tf_5() {
		try {
			DtgWallLog.debug("Begin Intro Tf.");

			Returnint = WallOperaciones_TarjetaPropia_RetiroWallet_Telefono.execute();
			if (Returnint == 0) {
				DtgWallLog.trace("Intro Tf.: Return = " + Returnint);
				DtgWallLog.debug("End Intro Tf.");
				return CMD_INGRESAR_CLAVE6;
			} else if (Returnint == 1) {
				DtgWallLog.trace("Intro Tf.: Return = " + Returnint);
				DtgWallLog.debug("End Intro Tf.");
				return CMD_FIN_ENCADENAR10;
			} else {
				DtgWallLog.trace("Intro Tf.: Return = " + Returnint);
				DtgWallLog.debug("End Intro Tf.");
				return CMD_EXIT_NOK3;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Intro Tf.: Return = " + Returnint);
			DtgWallLog.debug("Exception in Intro Tf.");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT_NOK3;
		}
	}

	/**
	 * PIN entry. Code 0 continues to the validation switch and 1 goes back to phone entry.
	 * Anything else ends with result 2 without a cancel screen.
	 */
	protected int Ingresar_Clave6() {
		try {
			DtgWallLog.debug("Begin Ingresar Clave");

			Returnint = WallOperaciones_TarjetaPropia_RetiroWallet_Clave.execute();
			if (Returnint == 0) {
				DtgWallLog.trace("Ingresar Clave: Return = " + Returnint);
				DtgWallLog.debug("End Ingresar Clave");
				return CMD_VALIDACION_HABILITADA24;
			} else if (Returnint == 1) {
				DtgWallLog.trace("Ingresar Clave: Return = " + Returnint);
				DtgWallLog.debug("End Ingresar Clave");
				return CMD_INTRO_TF_5;
			} else {
				DtgWallLog.trace("Ingresar Clave: Return = " + Returnint);
				DtgWallLog.debug("End Ingresar Clave");
				return CMD_EXIT_NOK3;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Ingresar Clave: Return = " + Returnint);
			DtgWallLog.debug("Exception in Ingresar Clave");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT_NOK3;
		}
	}

	/**
	 * Host inquiry for the withdrawal data. It is first reached from the validation switch or the
	 * amount entry. It runs again from Aviso26 after an amount mismatch, when ImportesIncorrectos
	 * is true.
	 */
	protected int Solicitar_Consulta7() {
		try {
			DtgWallLog.debug("Begin Solicitar Consulta");

			// The screen stays null unless a mismatch was found. Only that assignment is
			// conditional; the setDatosRetiroWalletConsulta call after it runs on every pass.
			String pantallaEnvio=null;
			if (ImportesIncorrectos) 
						pantallaEnvio = "Cliente_Mensaje";
						Host_Envio.setDatosRetiroWalletConsulta();
			DtgWallLog.trace("Solicitar Consulta: Parameter 1 = true");
			DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + pantallaEnvio);
			DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true, pantallaEnvio, TimeOuts.RecepcionGeneral);
			if (!Returnboolean) {
				// On failure, the host action code is looked up to fill the screen line, the
				// screen name and the journal line. After a mismatch, Pantalla is set to empty
				// instead of the code's own screen.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				if (ImportesIncorrectos) 
							Pantalla = "";
				else
							Pantalla = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
							// Rewrites wording in the looked-up texts; for example, "Efectivo
							// móvil no disponible" becomes "Retiro wallet no disponible". Because
							// of the else, when the lowercase form is present the capitalized form
							// is left as it is.
							if (Global.LineaAPantalla.contains("efectivo móvil")) 
										Global.LineaAPantalla = Global.LineaAPantalla.replaceAll("efectivo móvil", "retiro wallet");
							else if (Global.LineaAPantalla.contains("Efectivo móvil"))
										Global.LineaAPantalla = Global.LineaAPantalla.replaceAll("Efectivo móvil", "Retiro wallet");
							if (Global.LineaADiario.contains("EF. MOVIL")) 
							Global.LineaADiario = Global.LineaADiario.replaceAll("EF. MOVIL", "RETIRO WALLET");
			}
			// Registered with no message text on success and failure alike, before the branch.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
			if (Returnboolean == true) {
				DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Consulta");
				return CMD_VALIDAR__25;
			} else {
				DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Consulta");
				return CMD_OP_CANCELADA4;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Consulta");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA4;
		}
	}

	/**
	 * Loads screen data from Trans_RetiroWallet, journals the ordering name and shows the
	 * confirmation screen; the next step reads the key. An exception still moves on to the key
	 * wait.
	 */
	protected int Confirmar_Datos8() {
		try {
			DtgWallLog.debug("Begin Confirmar Datos");

			boolean afiliado = false;
			Trans_RetiroWallet.fijarDatosParaPantalla();
			Global.LineaADiario = "NOMBRE ORDENANTE: " + Trans_RetiroWallet.NombreOrdenante;
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.trace("Confirmar Datos: Parameter 1 = Cliente_RetiroWallet_Confirmar");
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_RetiroWallet_Confirmar");
			Peripheral.Screen.show();
			DtgWallLog.trace("Confirmar Datos: Return = " + Returnboolean);
			DtgWallLog.debug("End Confirmar Datos");
			return CMD_ESPERAR_TECLA9;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Confirmar Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Confirmar Datos");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ESPERAR_TECLA9;
		}
	}

	/**
	 * Waits for the confirmation key with the menu timeout. ESCAPE or F4, and TIMEOUT, each set
	 * their own cancel screen and journal text, while F8 or ENTER go on to the mix.
	 */
	protected int Esperar_Tecla9() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");

			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			// Any action not handled here also cancels, with Pantalla and the journal line left as
			// earlier steps set them. A null action throws, and the catch block treats it as a
			// cancel.
			if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4") ) {
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
			}
			if (ReturnString.equals("TIMEOUT")) {
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN LA CONFIRMACION DE DATOS";
			}

			// Assign the flow name based on the action
			if (ReturnString.equals("F8") || ReturnString.equals("ENTER")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_MEZCLA11;
			} else {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OP_CANCELADA4;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA4;
		}
	}

	/**
	 * Terminal step for phone-entry code 1. It sets the chaining flag and result 1, then stops the
	 * loop.
	 */
	protected int Fin_Encadenar10() {
		try {
			DtgWallLog.debug("Begin Fin Encadenar");

			Global.Encadenar = true;
			ReturnWall = 1;
			DtgWallLog.debug("End Fin Encadenar");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Encadenar");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/**
	 * Converts the host amount with Util_Translator.getImporte(..., 2) and stores it as the amount
	 * to dispense. It then asks the mix wall whether that amount and currency can be paid out.
	 * False or an exception cancels through Op_Cancelada4.
	 */
	protected int Mezcla11() {
		try {
			DtgWallLog.debug("Begin Mezcla");

			double importe = 0;

			Trans_RetiroWallet.ImporteADispensar=Util_Translator.getImporte(Host_Recepcion.Importe, 2);
			log.debug("Mezcla Retiro Wallet. Importe = " + Trans_RetiroWallet.ImporteADispensar + " - Moneda = " + Trans_RetiroWallet.MonedaCodIso);
			DtgWallLog.trace("Mezcla: Parameter 1 = " + Trans_RetiroWallet.ImporteADispensar);
			DtgWallLog.trace("Mezcla: Parameter 2 = " + Trans_RetiroWallet.MonedaCodIso);
			// Passes the amount converted above and the currency code already held in
			// Trans_RetiroWallet; the mix result alone decides the next step.
			Returnboolean = WallManejo_Dispensador_Mezcla.execute(Trans_RetiroWallet.ImporteADispensar, Trans_RetiroWallet.MonedaCodIso);
			 
			// Set on every pass, before the result is known. It joins the not-dispensable text, a
			// blank line and the possible denominations from Trans_Retiro.
			Global.LineaAPantalla=JamStringTable.getText("ValidarImporte_NoDispensable", JamApplGlobal.Language)+"\n \n"+Trans_Retiro.DenominacionesPosibles;
			log.debug("Resultado de Mezcla: " + Returnboolean);

			if (!Returnboolean) {
				Pantalla = "Cliente_MensajeConCancel";
				Global.LineaADiario = "CANCELACION POR IMPORTE NO DISPENSABLE";
			}
			if (Returnboolean == true) {
				DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
				DtgWallLog.debug("End Mezcla");
				return CMD_SOLICITAR_AUTORIZACION12;
			} else {
				DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
				DtgWallLog.debug("End Mezcla");
				return CMD_OP_CANCELADA4;
			}
		} catch (Exception ReturnException) {
			log.debug("Exception en la mezcla: " + ReturnException);
			DtgWallLog.trace("Mezcla: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Mezcla");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA4;
		}
	}

	/**
	 * Sends the withdrawal authorization with no waiting screen. From here on, failures go through
	 * Op_Cancelada16 and Exit_NoK15, which also clear the dispenser values.
	 */
	protected int Solicitar_Autorizacion12() {
		try {
			DtgWallLog.debug("Begin Solicitar Autorizacion");

			Host_Envio.setDatosRetiroWallet();
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			// Commission preparation runs only after an approved reply.
			if (Returnboolean == true ) 
			       Global.prepararComision();
			if (!Returnboolean) {
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Pantalla = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
							if (Global.LineaAPantalla.contains("efectivo móvil")) 
										Global.LineaAPantalla = Global.LineaAPantalla.replaceAll("efectivo móvil", "retiro wallet");
							else if (Global.LineaAPantalla.contains("Efectivo móvil"))
										Global.LineaAPantalla = Global.LineaAPantalla.replaceAll("Efectivo móvil", "Retiro wallet");
							if (Global.LineaADiario.contains("EF. MOVIL")) 
							Global.LineaADiario = Global.LineaADiario.replaceAll("EF. MOVIL", "RETIRO WALLET");
			}
						log.debug("End Autorizacion Retiro Wallet. Returnboolean: " + Returnboolean);
			

			// The first call registers the withdrawal with no text, and on failure a second call
			// with a reason text follows. Codes starting with "09" get a denial text and a
			// TransaccionDenegada monitoring event, and codes starting with "9999" get a
			// reception-timeout text and a TransaccionTimeOut event. Any other failure code gets
			// only the first call.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);
			if (!Returnboolean) {					
				if ( ISO8583_Transacciones.B39_ActionCode.startsWith("09") ) {							
					JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal",
							"NO AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode, false);
					Diebold_Monitorizacion.enviarMonitoreo("TransaccionDenegada");
				} else if ( ISO8583_Transacciones.B39_ActionCode.startsWith("9999") ) {
					JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal",
							"OPERACION CANCELADA. TIMEOUT RECEPCION HOST", false);
					Diebold_Monitorizacion.enviarMonitoreo("TransaccionTimeOut");
				} 
			}
			if (Returnboolean == true) {
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_DISPENSAR17;
			} else {
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_OP_CANCELADA16;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA16;
		}
	}

	/**
	 * Loads screen data, journals the wallet withdrawal number and prepares the success screen.
	 * Masking without showing comes first so the print controls can be hidden before the screen is
	 * displayed.
	 */
	protected int Exito13() {
		try {
			DtgWallLog.debug("Begin Exito");

			boolean afiliado = false;
			Trans_RetiroWallet.fijarDatosParaPantalla();
			Global.LineaADiario = "NUMERO DE RETIRO WALLET: " + Trans_RetiroWallet.NumeroEfectMovil;
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.trace("Exito: Parameter 1 = Cliente_RetiroWallet_Exito");
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_RetiroWallet_Exito");
			// Printing starts out as available. It is reset below when the receipt printer reports
			// not ok, which also hides the three print controls and disables F4.
			Global.ImprimirActivado=true;
			if (!Peripheral.Receipt.isOk()) {
				  Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
				  Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
				  Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
				  Peripheral.Screen.disableKeys("F4");
				  Global.ImprimirActivado=false;
			}
			Peripheral.Screen.show();
			DtgWallLog.trace("Exito: Return = " + Returnboolean);
			DtgWallLog.debug("End Exito");
			return CMD_ESPERAR_TECLA14;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Exito: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Exito");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ESPERAR_TECLA14;
		}
	}

	/**
	 * Every action, including a timeout, F7 or an exception, leads to Dar_Recibo19. A receipt is
	 * requested by F4, or by ENTER only while ImprimirActivado is true.
	 */
	protected int Esperar_Tecla14() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");

			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
  			// A null action throws here; the catch block still moves on to Dar_Recibo19 with
  			// DarRecibo unchanged.
  			if(ReturnString.equals("F4") || (ReturnString.equals("ENTER") && Global.ImprimirActivado)) 
				DarRecibo = true;
			if(ReturnString.equals("F7") ) {
    			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
  			}
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_DAR_RECIBO19;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_DAR_RECIBO19;
		}
	}

	/**
	 * Terminal failure for the steps from authorization onward. It clears the dispenser values,
	 * sets result 2 and stops the loop. Dispensar17 comes here directly, without a cancel screen.
	 */
	protected int Exit_NoK15() {
		try {
			DtgWallLog.debug("Begin Exit NoK");

			Peripheral.Dispenser.clearDispenseValues();
			ReturnWall = 2;
			DtgWallLog.debug("End Exit NoK");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Exit NoK");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/**
	 * Works like Op_Cancelada4, but ends through Exit_NoK15 so the dispenser values are cleared.
	 */
	protected int Op_Cancelada16() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada");

			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
    WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada");
			return CMD_EXIT_NOK15;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT_NOK15;
		}
	}

	/**
	 * Runs the dispense wall. True goes on to the success screen; false or an exception ends with
	 * result 2.
	 */
	protected int Dispensar17() {
		try {
			DtgWallLog.debug("Begin Dispensar");

			log.debug("Initial Dispenser");
			Returnboolean = WallManejo_Dispensador_Dispensar.execute();
			if (Returnboolean == true) {
				DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
				DtgWallLog.debug("End Dispensar");
				return CMD_EXITO13;
			} else {
				DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
				DtgWallLog.debug("End Dispensar");
				return CMD_EXIT_NOK15;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Dispensar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Dispensar");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EXIT_NOK15;
		}
	}

	/**
	 * Successful end: clears the dispenser values, sets result 0 and stops the loop.
	 */
	protected int Fin_Ok18() {
		try {
			DtgWallLog.debug("Begin Fin Ok");


			Peripheral.Dispenser.clearDispenseValues();
			ReturnWall = 0;
			DtgWallLog.debug("End Fin Ok");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/**
	 * With a receipt requested, the print thread is queued before the cash is presented. Without
	 * one, the cash is presented directly.
	 */
	protected int Dar_Recibo19() {
		try {
			DtgWallLog.debug("Begin Dar Recibo");

			Returnboolean = DarRecibo;
			if (Returnboolean == true) {
				DtgWallLog.trace("Dar Recibo: Return = " + Returnboolean);
				DtgWallLog.debug("End Dar Recibo");
				return CMD_THREAD_IMPRESION21;
			} else {
				DtgWallLog.trace("Dar Recibo: Return = " + Returnboolean);
				DtgWallLog.debug("End Dar Recibo");
				return CMD_PRESENTAR20;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Dar Recibo: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Dar Recibo");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_PRESENTAR20;
		}
	}

	/**
	 * Chooses the take-your-money screen, or its voucher variant when a receipt was requested, and
	 * presents the cash. The next step depends only on DarRecibo, and the presentation result is
	 * only traced, so a failed presentation still ends with result 0.
	 */
	protected int Presentar20() {
		try {
			DtgWallLog.debug("Begin Presentar");

			Pantalla = "Cliente_Retiro_RetireDinero";
			if (DarRecibo) {
				Pantalla = "Cliente_Retiro_RetireDineroVoucher";
			}
			DtgWallLog.trace("Presentar: Parameter 1 = " + Pantalla);
			Returnboolean = WallManejo_Dispensador_Presentar.execute(Pantalla);
			if (DarRecibo == true) {
				DtgWallLog.trace("Presentar: Return = " + Returnboolean);
				DtgWallLog.debug("End Presentar");
				return CMD_WAIT_THREAD22;
			} else {
				DtgWallLog.trace("Presentar: Return = " + Returnboolean);
				DtgWallLog.debug("End Presentar");
				return CMD_FIN_OK18;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Presentar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Presentar");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN_OK18;
		}
	}

	/**
	 * Fills the receipt data, clears the shared print result and queues the print thread in
	 * Thread_Control.ThreadList, then goes on to Presentar20 without waiting. ResultPrint has to
	 * be reset before the thread is added, because Wait_Thread22 reads it after all threads end.
	 */
	protected int Thread_impresion21() {
		try {
			DtgWallLog.debug("Begin Thread impresion");

			Trans_RetiroWallet.fijarDatosRecibo();

			String Voucher = "Cliente_RetiroWallet";

			Thread_Control.ResultPrint = false;
			Thread_Control.ThreadList.add(WallManejo_Recibo_ImprimirThread.executeRun(Voucher));
			DtgWallLog.debug("End Thread impresion");
			return CMD_PRESENTAR20;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Thread impresion");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_PRESENTAR20;
		}
	}

	/**
	 * Drains Thread_Control.ThreadList. It polls the first thread every 500 ms until that thread
	 * is no longer alive, removes it, and repeats until the list is empty. Every queued thread is
	 * awaited this way, not just the one added in this run.
	 */
	protected int Wait_Thread22() {
		try {
			DtgWallLog.debug("Begin Wait Thread");

			Returnboolean = false;
			while (Thread_Control.ThreadList.size() > 0) {
				while (((Thread) Thread_Control.ThreadList.elementAt(0)).isAlive()) {
					Thread.sleep(500);
				}
				Thread_Control.ThreadList.remove(0);
			}
			// If nothing set ResultPrint to true while the threads ran, a print error and apology
			// message is shown for the info timeout before the run ends.
			if (Thread_Control.ResultPrint == false) {
				Global.LineaAPantalla = JamStringTable.getText("Recibo_ErrorImprimir", JamApplGlobal.Language) + "\n  \n"+JamStringTable.getText("Disculpe", JamApplGlobal.Language);
				Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
			}
			DtgWallLog.debug("End Wait Thread");
			return CMD_FIN_OK18;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Wait Thread");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN_OK18;
		}
	}

	/**
	 * Amount entry, reached only when validation is on. Code 0 goes to the host inquiry; any other
	 * code or an exception returns to phone entry.
	 */
	protected int Importe_Retiro23() {
		try {
			DtgWallLog.debug("Begin Importe Retiro");

			Returnint = WallOperaciones_TarjetaPropia_RetiroWallet_ImporteRetiro.execute();
			if (Returnint == 0) {
				DtgWallLog.trace("Importe Retiro: Return = " + Returnint);
				DtgWallLog.debug("End Importe Retiro");
				return CMD_SOLICITAR_CONSULTA7;
			} else {
				DtgWallLog.trace("Importe Retiro: Return = " + Returnint);
				DtgWallLog.debug("End Importe Retiro");
				return CMD_INTRO_TF_5;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Importe Retiro: Return = " + Returnint);
			DtgWallLog.debug("Exception in Importe Retiro");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_INTRO_TF_5;
		}
	}

	/**
	 * Validation is on only when Global.ValidarRetiroWallet equals "1", and then the customer
	 * enters an amount before the inquiry. Otherwise, or if reading the flag throws, the inquiry
	 * runs at once.
	 */
	protected int Validacion_habilitada24() {
		try {
			DtgWallLog.debug("Begin Validacion habilitada");

			Returnboolean = Global.ValidarRetiroWallet.equals("1");
			if (Returnboolean == true) {
				DtgWallLog.trace("Validacion habilitada: Return = " + Returnboolean);
				DtgWallLog.debug("End Validacion habilitada");
				return CMD_IMPORTE_RETIRO23;
			} else {
				DtgWallLog.trace("Validacion habilitada: Return = " + Returnboolean);
				DtgWallLog.debug("End Validacion habilitada");
				return CMD_SOLICITAR_CONSULTA7;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Validacion habilitada: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Validacion habilitada");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_SOLICITAR_CONSULTA7;
		}
	}

	/**
	 * Journals the amount received from the host, with leading zeros removed and formatted with
	 * the 9,990.00 mask. It then rechecks the same flag: with validation on the amounts are
	 * compared, otherwise the flow goes to confirmation.
	 */
	protected int Validar__25() {
		try {
			DtgWallLog.debug("Begin Validar ?");

			Returnboolean = Global.ValidarRetiroWallet.equals("1");
			Global.LineaADiario = "IMPORTE RECIBIDO: S/ "+ new JamValidatorFNumber().getString(Util_Translator.deleteCerosLeft(Host_Recepcion.Importe),"9,990.00");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			if (Returnboolean == true) {
				DtgWallLog.trace("Validar ?: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar ?");
				return CMD_VALIDAR_MONTOS27;
			} else {
				DtgWallLog.trace("Validar ?: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar ?");
				return CMD_CONFIRMAR_DATOS8;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Validar ?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Validar ?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_CONFIRMAR_DATOS8;
		}
	}

	/**
	 * Shows the wrong-amount notice for the info timeout, replaces the stored Clave with a fixed
	 * value and repeats the host inquiry. ImportesIncorrectos is still true at this point.
	 */
	protected int Aviso26() {
		try {
			DtgWallLog.debug("Begin Aviso");

			Global.LineaAPantalla = "Monto ingresado \n"  + "err\u00f3neo.";
			DtgWallLog.trace("Aviso: Parameter 1 = Cliente_Mensaje");
			DtgWallLog.trace("Aviso: Parameter 2 = " + TimeOuts.PantallaInfo);
    WallManejo_Pantalla_Informar.execute("Cliente_Mensaje", TimeOuts.PantallaInfo);
			Trans_RetiroWallet.Clave = "0000";
			DtgWallLog.debug("End Aviso");
			return CMD_SOLICITAR_CONSULTA7;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Aviso");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_SOLICITAR_CONSULTA7;
		}
	}

	/**
	 * Compares the amount the customer entered with the host amount, read with getImporte(..., 0)
	 * rather than the 2 used in Mezcla11. The comparison is an exact match of the two doubles.
	 */
	protected int Validar_Montos27() {
		try {
			DtgWallLog.debug("Begin Validar Montos");

			Returnboolean = false;
			// Set before parsing so that a parse failure or a null counts as a mismatch. Each
			// mismatch passes through Imp__Resultado28 and Aviso26 back to the inquiry, so the
			// cycle repeats until the amounts match or the inquiry fails.
			ImportesIncorrectos = true;
			try {
				double ImporteIngresado = Double.parseDouble(Trans_RetiroWallet.ImporteComparar);
				double ImporteRecibido = Util_Translator.getImporte(Host_Recepcion.Importe, 0);
				log.debug("Ingresado: " + ImporteIngresado + " - Recibido: " + ImporteRecibido);
				if (ImporteIngresado == ImporteRecibido) {
					Returnboolean = true;
					ImportesIncorrectos = false;
				}
			}
    catch (Exception e) {
        log.error("Exception: " + e);
    }
			if (Returnboolean == true) {
				DtgWallLog.trace("Validar Montos: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar Montos");
				return CMD_IMP__RESULTADO_OK29;
			} else {
				DtgWallLog.trace("Validar Montos: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar Montos");
				return CMD_IMP__RESULTADO28;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Validar Montos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Validar Montos");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_IMP__RESULTADO28;
		}
	}

	/**
	 * Journals the mismatch before the notice is shown.
	 */
	protected int Imp__Resultado28() {
		try {
			DtgWallLog.debug("Begin Imp. Resultado");

			Global.LineaADiario="MENSAJE FORZADO CON CLAVE 0000 POR IMPORTE ERRONEO";
			DtgWallLog.trace("Imp. Resultado: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Resultado");
			return CMD_AVISO26;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Resultado");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_AVISO26;
		}
	}

	/**
	 * Journals a successful amount check and continues to the confirmation screen.
	 */
	protected int Imp__Resultado_oK29() {
		try {
			DtgWallLog.debug("Begin Imp. Resultado oK");

			Global.LineaADiario = "VALIDACION IMPORTE CORRECTO";
			DtgWallLog.trace("Imp. Resultado oK: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Resultado oK");
			return CMD_CONFIRMAR_DATOS8;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Resultado oK");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_CONFIRMAR_DATOS8;
		}
	}
}
