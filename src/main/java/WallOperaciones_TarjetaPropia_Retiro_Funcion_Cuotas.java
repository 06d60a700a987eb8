/*
 * Drives the screen flow that decides whether a cash withdrawal from the selected account is split
 * into installments, as a state machine of numbered steps. execute() builds a fresh instance and
 * executeWallVoid() calls the step matching the current command code; each step returns the next
 * code, and -1 ends the loop. The eligibility check, the menu, the key wait, the journal print,
 * the installment-type query and the installment-count entry pass state through instance fields
 * and through Global.LineaADiario. The end step that runs sets ReturnWall, which execute() returns
 * as 0, 1, 2 or 3.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();

	/**
	 * Name of the mask shown by Op_Cancelada6; it is empty until an ESCAPE or TIMEOUT branch in
	 * Esperar_Tecla12 or Num_Cuotas8 sets it.
	 */
	String Mascara = new String("");
	/**
	 * Argument for the installment-type query: true on the first query after each Imprimir5, then
	 * false when Num_Cuotas8 sends the flow back to the query.
	 */
	boolean ConsultarTipos = true;


	/**
	 * Valor de retorno de execute(): cuotas elegidas
	 */
	public static final int RETURN_OK0 = 0;
	/**
	 * Valor de retorno de execute(): volver al menú con PIN
	 */
	public static final int RETURN_MENU_ANTERIOR1 = 1;
	/**
	 * Valor de retorno de execute(): retroceder
	 */
	public static final int RETURN_RETROCEDER3 = 3;
	/**
	 * Step codes dispatched by executeWallVoid; each step method returns one of these as the next
	 * step, or -1 to stop the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN1 = 1;
	protected static final int CMD_PREGUNTAR_CUOTAS_2 = 2;
	protected static final int CMD_A_CUOTAS_3 = 3;
	protected static final int CMD_RETROCEDER4 = 4;
	protected static final int CMD_IMPRIMIR5 = 5;
	protected static final int CMD_OP_CANCELADA6 = 6;
	protected static final int CMD_FIN_CANCEL7 = 7;
	protected static final int CMD_NUM_CUOTAS8 = 8;
	protected static final int CMD_CONSULTA_TIPOS9 = 9;
	protected static final int CMD_FIN10 = 10;
	protected static final int CMD_MENU_CON_PIN11 = 11;
	protected static final int CMD_ESPERAR_TECLA12 = 12;

	boolean Returnboolean;

	int Returnint;
	String ReturnString;

	/**
	 * Result of the flow, written by the end steps: Fin1 and Fin10 set 0, Menu_con_pin11 sets 1,
	 * Fin_cancel7 sets 2 and Retroceder4 sets 3. Code 2 has no RETURN_ constant.
	 */
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace."
			+ "WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas");

	public WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Runs the flow on a separate instance through execute(); the result code is not kept here.
	 */
	public void executeApplInit() {
		execute();
	}

	/**
	 * Each call starts from a new instance, so Mascara is empty and ConsultarTipos is true at the
	 * start of every run.
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas Wall = new WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * Starts at BeginBrick0 and dispatches until a step returns -1. Example: credit account, key
	 * F5, type query returning 2 and count entry returning 0 runs BeginBrick0, Preguntar_cuotas_2,
	 * A_Cuotas_3, Esperar_Tecla12, Imprimir5, Consulta_tipos9, Num_Cuotas8 and Fin10, ending with
	 * ReturnWall 0.
	 */
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin1();
				break;
			case CMD_PREGUNTAR_CUOTAS_2:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Preguntar cuotas?");
				Command = Preguntar_cuotas_2();
				break;
			case CMD_A_CUOTAS_3:
				DtgWallLog.trace("executeWallVoid: Before Call : A Cuotas?");
				Command = A_Cuotas_3();
				break;
			case CMD_RETROCEDER4:
				DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
				Command = Retroceder4();
				break;
			case CMD_IMPRIMIR5:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir");
				Command = Imprimir5();
				break;
			case CMD_OP_CANCELADA6:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
				Command = Op_Cancelada6();
				break;
			case CMD_FIN_CANCEL7:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin cancel");
				Command = Fin_cancel7();
				break;
			case CMD_NUM_CUOTAS8:
				DtgWallLog.trace("executeWallVoid: Before Call : Num Cuotas");
				Command = Num_Cuotas8();
				break;
			case CMD_CONSULTA_TIPOS9:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Consulta tipos");
				Command = Consulta_tipos9();
				break;
			case CMD_FIN10:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin10();
				break;
			case CMD_MENU_CON_PIN11:
				DtgWallLog.trace("executeWallVoid: Before Call : Menu con pin");
				Command = Menu_con_pin11();
				break;
			case CMD_ESPERAR_TECLA12:
				DtgWallLog
						.trace("executeWallVoid: Before Call : Esperar Tecla");
				Command = Esperar_Tecla12();
				break;
			default:
				break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * An Exception inside any step is logged to ApplExceptions, and the step still returns a fixed
	 * next code, so the flow continues along a set path instead of leaving the loop.
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			log.debug("Init wall");
			DtgWallLog.debug("End BeginBrick");
			return CMD_PREGUNTAR_CUOTAS_2;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_PREGUNTAR_CUOTAS_2;
		}

	}

	protected int Fin1() {
		try {
			DtgWallLog.debug("Begin Fin");
			log.debug("Fin wall: 0");
			ReturnWall = 0;
			DtgWallLog.debug("End Fin");
			return -1;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}

	protected int Preguntar_cuotas_2() {
		try {
			DtgWallLog.debug("Begin Preguntar cuotas?");
			Returnboolean = false;

			// The installment menu is offered only when both enable flags equal "1" and the origin
			// account type is credit; otherwise the flow ends through Fin1 as a plain withdrawal
			// with code 0.
			if (Global.HabilitarRetiroCuotas.equals("1") && Global.HabilitarServiciosRetiroCuotas.equals("1")
					&& Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_CREDITO)) {
				Returnboolean = true;
			}

			if (Returnboolean) {
				DtgWallLog.trace("Preguntar cuotas?: Return = " + Returnboolean);
				DtgWallLog.debug("End Preguntar cuotas?");
				return CMD_A_CUOTAS_3;
			}

			DtgWallLog.trace("Preguntar cuotas?: Return = " + Returnboolean);
			DtgWallLog.debug("End Preguntar cuotas?");
			return CMD_FIN1;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Preguntar cuotas?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Preguntar cuotas?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN1;
		}

	}

	/**
	 * Also re-entered from Consulta_tipos9 when the type query returns 3, which shows the menu
	 * again.
	 */
	protected int A_Cuotas_3() {
		try {
			DtgWallLog.debug("Begin A Cuotas?");
			DtgWallLog.trace("A Cuotas?: Parameter 1 = Cliente_Retiro_Funcion_ConCuotas");
			// Loads the menu mask without displaying it, so the menu timeout can be set before
			// show() puts it on screen.
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_Retiro_Funcion_ConCuotas");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			Peripheral.Screen.show();
			DtgWallLog.trace("A Cuotas?: Return = " + Returnboolean);
			DtgWallLog.debug("End A Cuotas?");
			return CMD_ESPERAR_TECLA12;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("A Cuotas?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in A Cuotas?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA12;
		}

	}

	protected int Retroceder4() {
		try {
			DtgWallLog.debug("Begin Retroceder");
			log.debug("Fin wall:3");
			// Code 3 tells the caller to step back.
			ReturnWall = 3;
			DtgWallLog.debug("End Retroceder");
			return -1;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Retroceder");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}

	protected int Imprimir5() {
		try {
			DtgWallLog.debug("Begin Imprimir");
			DtgWallLog.trace("Imprimir: Parameter 1 = General_ConFecha");
			// Prints the journal with General_ConFecha before querying installment types.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			// Re-arms the flag on every pass through printing, including after a return to the
			// menu from Consulta_tipos9.
			ConsultarTipos = true;
			DtgWallLog.debug("End Imprimir");
			return CMD_CONSULTA_TIPOS9;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imprimir");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONSULTA_TIPOS9;
		}

	}

	protected int Op_Cancelada6() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada");
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancellation screen named by Mascara with the info timeout and the pending
			// journal line.
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			// Clears the journal line once it has been passed to the cancellation screen.
			Global.LineaADiario = "";
			DtgWallLog.debug("End Op.Cancelada");
			return CMD_FIN_CANCEL7;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_CANCEL7;
		}

	}

	protected int Fin_cancel7() {
		try {
			DtgWallLog.debug("Begin Fin cancel");
			log.debug("Fin wall: 2");
			ReturnWall = 2;
			DtgWallLog.debug("End Fin cancel");
			return -1;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin cancel");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}

	protected int Num_Cuotas8() {
		try {
			DtgWallLog.debug("Begin Num Cuotas");
			// Result 1 returns to the type query with ConsultarTipos now false, 0 finishes through
			// Fin10, and any other value ends with code 2 without passing through Op_Cancelada6.
			Returnint = WallOperaciones_TarjetaPropia_Retiro_Funcion_NumCuotas.execute();

			if (ReturnString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA EN TECLEO NUMERO CUOTAS";
			}
			if (ReturnString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN TECLEO NUMERO CUOTAS";
			}

			if (Returnint == 1) {
				DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
				DtgWallLog.debug("End Num Cuotas");
				return CMD_CONSULTA_TIPOS9;
			}
			if (Returnint == 0) {
				DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
				DtgWallLog.debug("End Num Cuotas");
				return CMD_FIN10;
			}

			DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
			DtgWallLog.debug("End Num Cuotas");
			return CMD_FIN_CANCEL7;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Num Cuotas: Return = " + Returnint);
			DtgWallLog.debug("Exception in Num Cuotas");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_CANCEL7;
		}

	}

	protected int Consulta_tipos9() {
		try {
			DtgWallLog.debug("Begin Consulta tipos");
			DtgWallLog.trace("Consulta tipos: Parameter 1 = "
					+ ConsultarTipos);
			// Uses the current flag, then clears it right after the call, so only the first query
			// after each Imprimir5 receives true.
			Returnint = WallOperaciones_TarjetaPropia_Retiro_Funcion_ConsultaTiposCuotas.execute(ConsultarTipos);
			ConsultarTipos = false;
			// Result 3 removes one crumb and shows the installment menu again; 2 goes to count
			// entry; 1 ends with code 1; any other value ends with code 2.
			if (Returnint == 3) {
				Global.removeCrumb();
			}
			if (Returnint == 2) {
				DtgWallLog.trace("Consulta tipos: Return = " + Returnint);
				DtgWallLog.debug("End Consulta tipos");
				return CMD_NUM_CUOTAS8;
			}
			if (Returnint == 3) {
				DtgWallLog.trace("Consulta tipos: Return = " + Returnint);
				DtgWallLog.debug("End Consulta tipos");
				return CMD_A_CUOTAS_3;
			}
			if (Returnint == 1) {
				DtgWallLog.trace("Consulta tipos: Return = " + Returnint);
				DtgWallLog.debug("End Consulta tipos");
				return CMD_MENU_CON_PIN11;
			}

			DtgWallLog.trace("Consulta tipos: Return = " + Returnint);
			DtgWallLog.debug("End Consulta tipos");
			return CMD_FIN_CANCEL7;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Consulta tipos: Return = " + Returnint);
			DtgWallLog.debug("Exception in Consulta tipos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_CANCEL7;
		}

	}

	protected int Fin10() {
		try {
			DtgWallLog.debug("Begin Fin");
			// Marking the withdrawal as by installments is the only difference between this end
			// and Fin1; both return 0.
			Trans_Retiro.RetiroCuotas = true;
			log.debug("Fin wall: 0");
			ReturnWall = 0;
			DtgWallLog.debug("End Fin");
			return -1;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}

	protected int Menu_con_pin11() {
		try {
			DtgWallLog.debug("Begin Menu con pin");
			log.debug("Fin wall: 1");
			// Code 1 sends the caller back to the menu with PIN.
			ReturnWall = 1;
			DtgWallLog.debug("End Menu con pin");
			return -1;

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Menu con pin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}

	protected int Esperar_Tecla12() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
			// Blocks until the screen reports an action; the string is then compared against F1,
			// F4, F5, ESCAPE and TIMEOUT.
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en menú: " + ReturnString);
			if (ReturnString.equals("F1")) {
				log.debug("El cliente elije Retiro sin cuotas");
			}
			if (ReturnString.equals("F5")) {
				// F5 selects installments: it sets the screen header to "Cuotas" and the journal
				// line before the flow moves on to printing.
				Trans_Retiro.initCabeceraPantallas("Cuotas");
				log.debug("El cliente elije Retiro a cuotas");
				Global.LineaADiario = "RETIRO A CUOTAS";
			}
			// ESCAPE and TIMEOUT pick the cancellation mask and journal line that Op_Cancelada6
			// will use.
			if (ReturnString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA EN SELECCION DE RETIRO A CUOTAS";
			}
			if (ReturnString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE RETIRO A CUOTAS";
			}
			// Records one statistic event for F1, F5, ESCAPE or TIMEOUT; F4 and any other string
			// record none.
			if (ReturnString.equals("F1")) {
				StatisticLog.setEvent(22, 59);
			} else if (ReturnString.equals("F5")) {
				StatisticLog.setEvent(22, 60);
			} else if (ReturnString.equals("ESCAPE")) {
				StatisticLog.setEvent(22, 39);
			} else if (ReturnString.equals("TIMEOUT")) {
				StatisticLog.setEvent(22, 0);
			}

			// F4 backs out with code 3, F1 ends as a plain withdrawal, and F5 continues to
			// printing. ESCAPE, TIMEOUT, any other string and an exception such as a null action
			// all go to the cancellation screen.
			if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_RETROCEDER4;
			}
			if (ReturnString.equals("F1")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_FIN1;
			}
			if (ReturnString.equals("F5")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_IMPRIMIR5;
			}

			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_OP_CANCELADA6;

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA6;
		}

	}

}
