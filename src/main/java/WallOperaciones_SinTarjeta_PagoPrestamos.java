/*
 * Runs a loan-installment payment as a small state machine. executeWallVoid starts at BeginBrick
 * and keeps calling whichever brick method matches the command number the previous brick returned.
 * Control moves from initialization to journal printing, a receipt check, a notice screen, payment
 * capture and authorization, and each cancellation branch feeds one shared cancel brick. The
 * bricks pass data through instance fields: Pantalla carries the screen name to the cancel brick,
 * and wallReturn is set by one of the three Fin bricks, which are the only bricks that return -1.
 * Each brick catches Exception and returns a fixed next command instead of letting it propagate.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_SinTarjeta_PagoPrestamos implements JamWall {

	/**
	 * Every brick's caught exception is logged here under the shared ApplExceptions name, while
	 * wallLog traces the flow step by step.
	 */
	private static Logger jamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Screen name handed to Cancelación General; Recibo? and Aviso set it to the cancel screen
	 * that matches why the flow stopped.
	 */
	String Pantalla = "";
	/**
	 * Created only in BeginBrick, and only when Peripheral.HasPinPad is true; otherwise it stays
	 * null.
	 */
	Eventos_PinPadListener pinPadListener = null;

	/**
	 * Each constant is both a case label in executeWallVoid and a value a brick returns to choose
	 * its successor; -1 is kept apart to end the loop.
	 */
	protected static final int CMD_BEGINBRICK0         = 0;
	protected static final int CMD_FIN_01              = 1; 
	protected static final int CMD_FIN_12              = 2; 
	protected static final int CMD_IMP__PAGOS3         = 3; 
	protected static final int CMD_RECIBO_4            = 4; 
	protected static final int CMD_FIN_25              = 5; 
	protected static final int CMD_PAGO_DE_PRÉSTAMO6   = 6; 
	protected static final int CMD_CANCELACIÓN_GENERAL7= 7; 
	protected static final int CMD_AUTORIZACIÓN8       = 8; 
	protected static final int CMD_AVISO9              = 9; 

	/**
	 * Results of the last sub-wall or screen call are kept as fields so the catch blocks can log
	 * the value seen before the exception.
	 */
	boolean returnBoolean;
	int returnInt;
	String returnString;
	/**
	 * Value returned to the caller: 0, 1 or 2, set only by the Fin bricks, so every run ends with
	 * one of those three values.
	 */
	int wallReturn;

	private static Logger wallLog = Logger.getLogger(
			"WallTrace.WallOperaciones_SinTarjeta_PagoPrestamos");
	public WallOperaciones_SinTarjeta_PagoPrestamos() {
		wallLog.debug("Executing constructor.");
	}
	public void executeApplInit() { 
		execute();
	}
	/**
	 * A new instance per run means every field starts at its default, so state from an earlier run
	 * never leaks into this one.
	 */
	public static int execute() {
		WallOperaciones_SinTarjeta_PagoPrestamos wall = 
				new WallOperaciones_SinTarjeta_PagoPrestamos();
		wallLog.debug("Begin execute");
		wall.executeWallVoid();
		wallLog.debug("End execute");
		return wall.wallReturn;
	}

	public int executeWallVoid() {
		wallLog.debug("Begin executeWallVoid");
		// Command 0 is BeginBrick, so every run starts with initialization.
		int command = 0;

		// Each brick returns the next command to run; -1 ends the wall.
		do {
			switch (command) {
                case CMD_BEGINBRICK0: {
                    wallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    command = BeginBrick0();
                } break;
                case CMD_FIN_01: {
                    wallLog.trace("executeWallVoid: Before Call : Fin 0");
                    command = Fin_01();
                } break;
                case CMD_FIN_12: {
                    wallLog.trace("executeWallVoid: Before Call : Fin 1");
                    command = Fin_12();
                } break;
                case CMD_IMP__PAGOS3: {
                    wallLog.trace("executeWallVoid: Before Call : Imp. Pagos");
                    command = Imp__Pagos3();
                } break;
                case CMD_RECIBO_4: {
                    wallLog.trace("executeWallVoid: Before Call : Recibo?");
                    command = Recibo_4();
                } break;
                case CMD_FIN_25: {
                    wallLog.trace("executeWallVoid: Before Call : Fin 2");
                    command = Fin_25();
                } break;
                case CMD_PAGO_DE_PRÉSTAMO6: {
                    wallLog.trace("executeWallVoid: Before Call : Pago de Préstamo");
                    command = Pago_de_Préstamo6();
                } break;
                case CMD_CANCELACIÓN_GENERAL7: {
                    wallLog.trace("executeWallVoid: Before Call : Cancelación General");
                    command = Cancelación_General7();
                } break;
                case CMD_AUTORIZACIÓN8: {
                    wallLog.trace("executeWallVoid: Before Call : Autorización");
                    command = Autorización8();
                } break;
                case CMD_AVISO9: {
                    wallLog.trace("executeWallVoid: Before Call : Aviso");
                    command = Aviso9();
                } break;
			}
		} while (command != -1);
		wallLog.trace("executeWallVoid: Return = " + wallReturn);
		wallLog.debug("End executeWallVoid");
		return(wallReturn);
	}

	/**
	 * Initializes the loan-payment transaction data, attaches a pin-pad listener when the device
	 * has one, and resets the image-capture variables. It goes on to journal printing whether it
	 * succeeds or throws.
	 */
	protected int BeginBrick0() {
		try {
			wallLog.debug("Begin BeginBrick");
			Trans_PagoPrestamos.inicializar();

			log.debug("Ingreso a Wall Pago Cuota de Prestamos sin Tarjeta");
			if (Peripheral.HasPinPad){
				pinPadListener = new Eventos_PinPadListener();
			}
			// A greeting is filled in only when no holder name is set, so a name already stored is
			// kept.
			if (Tarjeta_Pista1.TitularPantalla == null)
				Tarjeta_Pista1.TitularPantalla = "Bienvenido(a)";
			Ingresador.initVarCapturaImagen();
			wallLog.debug("End BeginBrick");
			return CMD_IMP__PAGOS3;
		} catch (Exception jamE) {
			wallLog.debug("Exception in BeginBrick");
			jamLog.error("Wall Error", jamE);
			return CMD_IMP__PAGOS3;
		}
	}

	/**
	 * Ends with result 0 and also calls Ingresador.clearAccepted(), which neither of the other Fin
	 * bricks does.
	 */
	protected int Fin_01() {
		try {
			wallLog.debug("Begin Fin 0");
			Ingresador.clearAccepted();
			wallReturn = 0;
			wallLog.debug("End Fin 0");
			return -1;
		} catch (Exception jamE) {
			wallLog.debug("Exception in Fin 0");
			jamLog.error("Wall Error", jamE);
			return -1;
		}
	}

	/**
	 * Ends with result 1; it is reached from a payment result of 1 or 3 and from F4 on the notice
	 * screen.
	 */
	protected int Fin_12() {
		try {
			wallLog.debug("Begin Fin 1");
			wallReturn = 1;
			wallLog.debug("End Fin 1");
			return -1;
		} catch (Exception jamE) {
			wallLog.debug("Exception in Fin 1");
			jamLog.error("Wall Error", jamE);
			return -1;
		}
	}

	/**
	 * Journals the operation with the General_ConFecha format before any customer interaction,
	 * then moves on to the receipt check.
	 */
	protected int Imp__Pagos3() {
		try {
			wallLog.debug("Begin Imp. Pagos");
			Global.LineaADiario = "PAGO CUOTA DE PRESTAMOS - SIN TARJETA";
			wallLog.trace("Imp. Pagos: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			wallLog.debug("End Imp. Pagos");
			return CMD_RECIBO_4;
		} catch (Exception jamE) {
			wallLog.debug("Exception in Imp. Pagos");
			jamLog.error("Wall Error", jamE);
			return CMD_RECIBO_4;
		}
	}

	/**
	 * A true check leads to the notice screen. A false one sets the cancel screen and journal text
	 * first and then cancels. An exception also cancels, but leaves Pantalla and the journal line
	 * unchanged.
	 */
	protected int Recibo_4() {
		try {
			wallLog.debug("Begin Recibo?");
			returnBoolean = WallManejo_Recibo_Comprobar.execute();
			if (returnBoolean == false){
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}
			if (returnBoolean == true) {
				wallLog.trace("Recibo?: Return = " + returnBoolean);
				wallLog.debug("End Recibo?");
				return CMD_AVISO9;
			}
			wallLog.trace("Recibo?: Return = " + returnBoolean);
			wallLog.debug("End Recibo?");
			return CMD_CANCELACIÓN_GENERAL7;
		} catch (Exception jamE) {
			wallLog.trace("Recibo?: Return = " + returnBoolean);
			wallLog.debug("Exception in Recibo?");
			jamLog.error("Wall Error", jamE);
			return CMD_CANCELACIÓN_GENERAL7;
		}
	}

	/**
	 * Ends with result 2; it is reached only when Autorización ends with a result of 2.
	 */
	protected int Fin_25() {
		try {
			wallLog.debug("Begin Fin 2");
			log.debug("Fin OK");
			wallReturn = 2;
			wallLog.debug("End Fin 2");
			return -1;
		} catch (Exception jamE) {
			wallLog.debug("Exception in Fin 2");
			jamLog.error("Wall Error", jamE);
			return -1;
		}
	}

	/**
	 * Runs the cash payment sub-wall with the payment type set to 3. A result of 2 goes on to
	 * Autorización, a 1 or 3 ends through Fin 1, and any other value or an exception ends through
	 * Fin 0.
	 */
	protected int Pago_de_Préstamo6() {
		try {
			wallLog.debug("Begin Pago de Préstamo");
			Trans_PagoPrestamos.tipoPago = 3;
			returnInt = WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros.execute();
			if (returnInt == 2) {
				wallLog.trace("Pago de Préstamo: Return = " + returnInt);
				wallLog.debug("End Pago de Préstamo");
				return CMD_AUTORIZACIÓN8;
			}
			if (returnInt == 1 || returnInt == 3) {
				wallLog.trace("Pago de Préstamo: Return = " + returnInt);
				wallLog.debug("End Pago de Préstamo");
				return CMD_FIN_12;
			}
			wallLog.trace("Pago de Préstamo: Return = " + returnInt);
			wallLog.debug("End Pago de Préstamo");
			return CMD_FIN_01;
		} catch (Exception jamE) {
			wallLog.trace("Pago de Préstamo: Return = " + returnInt);
			wallLog.debug("Exception in Pago de Préstamo");
			jamLog.error("Wall Error", jamE);
			return CMD_FIN_01;
		}
	}

	/**
	 * Shows the screen named by Pantalla with the info timeout and journals whatever line the
	 * cancelling brick set. It always ends through Fin 0.
	 */
	protected int Cancelación_General7() {
		try {
			wallLog.debug("Begin Cancelación General");
			wallLog.trace("Cancelación General: Parameter 1 = " + Pantalla);
			wallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
			wallLog.trace("Cancelación General: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
			wallLog.debug("End Cancelación General");
			return CMD_FIN_01;
		} catch (Exception jamE) {
			wallLog.debug("Exception in Cancelación General");
			jamLog.error("Wall Error", jamE);
			return CMD_FIN_01;
		}
	}

	/**
	 * Runs the loan transaction sub-wall with false. For example, a result of 1 is rewritten to 2
	 * with Global.Encadenar set to true, so the flow ends through Fin 2 returning 2. A result of 2
	 * also ends there but leaves Encadenar as it was, and any other value ends through Fin 0.
	 */
	protected int Autorización8() {
		try {
			wallLog.debug("Begin Autorización");
			wallLog.trace("Autorización: Parameter 1 = false");
			returnInt = WallOperaciones_TarjetaPropia_PagoPrestamos_Transaccion.execute(false);
			if (returnInt == 1) {
				returnInt = 2;
				Global.Encadenar = true;
			}
			// Runs after the transaction whatever its result, but is skipped when the transaction
			// call throws.
			Ingresador.escribirResumenBilletes();
			if (returnInt == 2) {
				wallLog.trace("Autorización: Return = " + returnInt);
				wallLog.debug("End Autorización");
				return CMD_FIN_25;
			}
			wallLog.trace("Autorización: Return = " + returnInt);
			wallLog.debug("End Autorización");
			return CMD_FIN_01;
		} catch (Exception jamE) {
			wallLog.trace("Autorización: Return = " + returnInt);
			wallLog.debug("Exception in Autorización");
			jamLog.error("Wall Error", jamE);
			return CMD_FIN_01;
		}
	}

	/**
	 * Shows the notice screen and waits for a key, using the menu timeout. F8 moves on to the
	 * payment, F4 ends with result 1, and every other result goes to Cancelación General.
	 */
	protected int Aviso9() {
		try {
			wallLog.debug("Begin Aviso");
			Pantalla = "SinTarjeta_PagoPrestamos_Efectivo_AvisoSinTarjeta";
			wallLog.trace("Aviso: Parameter 1 = " + Pantalla);
			wallLog.trace("Aviso: Parameter 2 = " + TimeOuts.PantallaMenu);
			returnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla, TimeOuts.PantallaMenu);
			// ESCAPE and TIMEOUT only choose the cancel screen and journal text, and the checks
			// below send them to cancellation. For any other unmatched result, Pantalla still
			// holds the notice screen name.
			if (returnString.equals("ESCAPE")){
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "AVISO CANCELADA POR CLIENTE";
			}
			else if (returnString.equals("TIMEOUT")){
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN AVISO";
			}
			if (returnString.equals("F8")) {
				wallLog.trace("Aviso: Return = " + returnString);
				wallLog.debug("End Aviso");
				return CMD_PAGO_DE_PRÉSTAMO6;
			}
			if (returnString.equals("F4")) {
				wallLog.trace("Aviso: Return = " + returnString);
				wallLog.debug("End Aviso");
				return CMD_FIN_12; 
			}
			wallLog.trace("Aviso: Return = " + returnString);
			wallLog.debug("End Aviso");
			return CMD_CANCELACIÓN_GENERAL7;
		} catch (Exception jamE) {
			wallLog.trace("Aviso: Return = " + returnString);
			wallLog.debug("Exception in Aviso");
			jamLog.error("Wall Error", jamE);
			return CMD_CANCELACIÓN_GENERAL7;
		}
	}
}
