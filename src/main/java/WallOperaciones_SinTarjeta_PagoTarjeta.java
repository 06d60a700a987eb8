/*
 * Runs a credit-card payment as a state machine that begins at BeginBrick, with each brick
 * returning the command number of the next one until a Fin brick returns -1. Control moves from
 * initialization to journal printing, a receipt check, payment capture through a cash sub-wall and
 * then the transaction. Transaccion can send control back to Pago de tarjeta. Mascara carries the
 * cancel screen name to Op.Cancelada Expulsa, and wallReturn holds the outcome that one of three
 * Fin bricks sets. Each brick catches Exception and returns a fixed next command.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_SinTarjeta_PagoTarjeta implements JamWall {

	private static Logger jamLog = Logger.getLogger("ApplExceptions");

	Logger log = LogUser.getLogger();
	/**
	 * Screen name shown by Op.Cancelada Expulsa; only Recibo? sets it, when no receipt is
	 * available.
	 */
	String Mascara = new String("");
	String Diario = new String("");

	/**
	 * Switch labels in executeWallVoid and the values the bricks return; -1 is reserved for ending
	 * the loop.
	 */
	protected static final int CMD_BEGINBRICK0              = 0; 
	protected static final int CMD_IMP__PAGO1               = 1; 
	protected static final int CMD_OP_CANCELADA_EXPULSA2    = 2; 
	protected static final int CMD_RECIBO_3                 = 3; 
	protected static final int CMD_TRANSACCION4             = 4; 
	protected static final int CMD_FIN_25                   = 5; 
	protected static final int CMD_FIN_MENU_16              = 6; 
	protected static final int CMD_FIN_07                   = 7; 
	protected static final int CMD_PAGO_DE_TARJETA8         = 8; 

	/**
	 * Last sub-wall results, kept as fields so the catch blocks can log them.
	 */
	boolean returnBoolean;
	int returnInt;
	/**
	 * Outcome returned to the caller: 0, 1 or 2, set only by the Fin bricks.
	 */
	int wallReturn;

	private static Logger wallLog = Logger.getLogger(
			"WallTrace.WallOperaciones_SinTarjeta_PagoTarjeta");
	public WallOperaciones_SinTarjeta_PagoTarjeta() {
		wallLog.debug("Executing constructor.");
	}
	/* Runs this wall through execute(), which creates an instance 
	 * of the wall and calls executeWallVoid(). */
	public void executeApplInit() { 
		execute();
	}
	/**
	 * Each call builds a fresh instance, so Mascara and the result fields start at their initial
	 * values.
	 */
	public static int execute() {
		WallOperaciones_SinTarjeta_PagoTarjeta wall = 
				new WallOperaciones_SinTarjeta_PagoTarjeta();
		wallLog.debug("Begin execute");
		wall.executeWallVoid();
		wallLog.debug("End execute");
		return wall.wallReturn;
	}

	public int executeWallVoid() {
		wallLog.debug("Begin executeWallVoid");
		// Command 0 is BeginBrick, so every run starts by resetting the payment state.
		int command = 0;

		// Each brick returns the next command to run; -1 ends the wall.
		do {
			switch (command) {
                case CMD_BEGINBRICK0: {
                    wallLog.trace("executeWallVoid: Before Call : BeginBrick");
                    command = BeginBrick0();
                } break;
                case CMD_IMP__PAGO1: {
                    wallLog.trace("executeWallVoid: Before Call : Imp. Pago");
                    command = Imp__Pago1();
                } break;
                case CMD_OP_CANCELADA_EXPULSA2: {
                    wallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
                    command = Op_Cancelada_Expulsa2();
                } break;
                case CMD_RECIBO_3: {
                    wallLog.trace("executeWallVoid: Before Call : Recibo?");
                    command = Recibo_3();
                } break;
                case CMD_TRANSACCION4: {
                    wallLog.trace("executeWallVoid: Before Call : Transaccion");
                    command = Transaccion4();
                } break;
                case CMD_FIN_25: {
                    wallLog.trace("executeWallVoid: Before Call : Fin 2");
                    command = Fin_25();
                } break;
                case CMD_FIN_MENU_16: {
                    wallLog.trace("executeWallVoid: Before Call : Fin menu 1");
                    command = Fin_menu_16();
                } break;
                case CMD_FIN_07: {
                    wallLog.trace("executeWallVoid: Before Call : Fin 0");
                    command = Fin_07();
                } break;
                case CMD_PAGO_DE_TARJETA8: {
                    wallLog.trace("executeWallVoid: Before Call : Pago de tarjeta");
                    command = Pago_de_tarjeta8();
                } break;
			}
		} while (command != -1);
		wallLog.trace("executeWallVoid: Return = " + wallReturn);
		wallLog.debug("End executeWallVoid");
		return(wallReturn);
	}

	/**
	 * Resets both card-payment transaction holders, the breadcrumb and the screen headers, and
	 * sets the payment type to 4. Global.Encadenar is cleared here and set true again only by
	 * Transaccion. On success or on an exception it continues to journal printing.
	 */
	protected int BeginBrick0() {
		try {
			wallLog.debug("Begin BeginBrick");
			Trans_PagoTarjeta.inicializar();
			Trans_PagoTarjetaEfectivo.inicializar();
			BreadCrumb.initBreadCrumb ();
			Global.OperacionCabecera = "";
			Global.ImagenOperacionCabecera = "";
			Trans_PagoTarjeta.titular = "";
			Trans_PagoTarjeta.tipoPago = 4;
			Trans_PagoTarjetaEfectivo.initCabeceraPantallas();
			Global.Encadenar = false;
			if (Tarjeta_Pista1.TitularPantalla == null){
				Tarjeta_Pista1.TitularPantalla = "Bienvenido(a)";
			}
			Ingresador.initVarCapturaImagen();
			wallLog.debug("End BeginBrick");
			return CMD_IMP__PAGO1;
		} catch (Exception jamE) {
			wallLog.debug("Exception in BeginBrick");
			jamLog.error("Wall Error", jamE);
			return CMD_IMP__PAGO1;
		}
	}

	/**
	 * Journals the card payment with the General_ConFecha format, then moves on to the receipt
	 * check whether or not printing throws.
	 */
	protected int Imp__Pago1() {
		try {
			wallLog.debug("Begin Imp. Pago");
			Global.LineaADiario = "PAGO TARJETA CREDITO";
			wallLog.trace("Imp. Pago: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			wallLog.debug("End Imp. Pago");
			return CMD_RECIBO_3;
		} catch (Exception jamE) {
			wallLog.debug("Exception in Imp. Pago");
			jamLog.error("Wall Error", jamE);
			return CMD_RECIBO_3;
		}
	}

	/**
	 * Shows the Mascara screen with the info timeout and journals the current line. It always ends
	 * through Fin 0.
	 */
	protected int Op_Cancelada_Expulsa2() {
		try {
			wallLog.debug("Begin Op.Cancelada Expulsa");
			wallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			wallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			wallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			wallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_07;
		} catch (Exception jamE) {
			wallLog.debug("Exception in Op.Cancelada Expulsa");
			jamLog.error("Wall Error", jamE);
			return CMD_FIN_07;
		}
	}

	/**
	 * A true check leads straight to Pago de tarjeta. A false one sets the cancel screen and
	 * journal text before cancelling, and an exception cancels with both left unchanged.
	 */
	protected int Recibo_3() {
		try {
			wallLog.debug("Begin Recibo?");
			returnBoolean = WallManejo_Recibo_Comprobar.execute();
			if (returnBoolean == false){
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}
			if (returnBoolean == true) {
				wallLog.trace("Recibo?: Return = " + returnBoolean);
				wallLog.debug("End Recibo?");
				return CMD_PAGO_DE_TARJETA8;
			}
			wallLog.trace("Recibo?: Return = " + returnBoolean);
			wallLog.debug("End Recibo?");
			return CMD_OP_CANCELADA_EXPULSA2;
		} catch (Exception jamE) {
			wallLog.trace("Recibo?: Return = " + returnBoolean);
			wallLog.debug("Exception in Recibo?");
			jamLog.error("Wall Error", jamE);
			return CMD_OP_CANCELADA_EXPULSA2;
		}
	}

	/**
	 * Runs the card transaction sub-wall with false. For example, a result of 1 is rewritten to 0
	 * with Global.Encadenar set to true, so the flow ends through Fin 2 returning 2. A result of 4
	 * sends control back to Pago de tarjeta, and any other value or an exception ends through Fin
	 * 0.
	 */
	protected int Transaccion4() {
		try {
			wallLog.debug("Begin Transaccion");
			wallLog.trace("Transaccion: Parameter 1 = false");
			returnInt = WallOperaciones_TarjetaPropia_PagoTarjeta_Transaccion.execute(false);
			if (returnInt == 1) {
				returnInt = 0;
				Global.Encadenar = true;
			}
			// Runs after the transaction whatever its result, unless the transaction call threw.
			Ingresador.escribirResumenBilletes();
			if (returnInt == 0) {
				wallLog.trace("Transaccion: Return = " + returnInt);
				wallLog.debug("End Transaccion");
				return CMD_FIN_25;
			}
			if (returnInt == 1) {
				wallLog.trace("Transaccion: Return = " + returnInt);
				wallLog.debug("End Transaccion");
				return CMD_FIN_MENU_16;
			}
			if (returnInt == 4) {
				wallLog.trace("Transaccion: Return = " + returnInt);
				wallLog.debug("End Transaccion");
				return CMD_PAGO_DE_TARJETA8;
			}
			wallLog.trace("Transaccion: Return = " + returnInt);
			wallLog.debug("End Transaccion");
			return CMD_FIN_07;
		} catch (Exception jamE) {
			wallLog.trace("Transaccion: Return = " + returnInt);
			wallLog.debug("Exception in Transaccion");
			jamLog.error("Wall Error", jamE);
			return CMD_FIN_07;
		}
	}

	/**
	 * Ends with result 2, reached from a transaction result of 0, or of 1 once it has been
	 * rewritten to 0.
	 */
	protected int Fin_25() {
		try {
			wallLog.debug("Begin Fin 2");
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
	 * Ends with result 1, reached when the payment sub-wall returns 1.
	 */
	protected int Fin_menu_16() {
		try {
			wallLog.debug("Begin Fin menu 1");
			wallReturn = 1;
			wallLog.debug("End Fin menu 1");
			return -1;
		} catch (Exception jamE) {
			wallLog.debug("Exception in Fin menu 1");
			jamLog.error("Wall Error", jamE);
			return -1;
		}
	}

	/**
	 * Ends with result 0, the path taken by cancellations, unmatched results and exceptions in the
	 * later bricks.
	 */
	protected int Fin_07() {
		try {
			wallLog.debug("Begin Fin 0");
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
	 * Runs the cash payment sub-wall. A result of 1 ends through Fin menu 1, a 2 goes on to
	 * Transaccion, and any other value or an exception ends through Fin 0.
	 */
	protected int Pago_de_tarjeta8() {
		try {
			wallLog.debug("Begin Pago de tarjeta");
			returnInt = WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Terceros.execute();
			if (returnInt == 1) {
				wallLog.trace("Pago de tarjeta: Return = " + returnInt);
				wallLog.debug("End Pago de tarjeta");
				return CMD_FIN_MENU_16;
			}
			if (returnInt == 2) {
				wallLog.trace("Pago de tarjeta: Return = " + returnInt);
				wallLog.debug("End Pago de tarjeta");
				return CMD_TRANSACCION4;
			}
			wallLog.trace("Pago de tarjeta: Return = " + returnInt);
			wallLog.debug("End Pago de tarjeta");
			return CMD_FIN_07;
		} catch (Exception jamE) {
			wallLog.trace("Pago de tarjeta: Return = " + returnInt);
			wallLog.debug("Exception in Pago de tarjeta");
			jamLog.error("Wall Error", jamE);
			return CMD_FIN_07;
		}
	}
}
