/*
 * Runs the cash withdrawal data flow as a small state machine: each step method does its work and
 * returns the code of the next step, and executeWallVoid keeps dispatching until a step returns
 * -1. The path is: journal print, receipt check, amount entry, then either an amount print and OK,
 * a menu exit, or a cancellation. A missing receipt first shows the cancel screen and then ends as
 * cancelled. Steps share state only through the instance fields Mascara, Returnint, Returnboolean
 * and ReturnWall, plus the static Global.LineaADiario. The final ReturnWall is 0 for OK, 1 for the
 * menu exit and 2 for cancel.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaConvenio_Retiro_Datos implements JamWall {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	Logger log = LogUser.getLogger();
	/**
	 * Set only by Recibo? when no receipt can be given, and read by Op.Cancelada as the screen
	 * passed to the cancel wall.
	 */
	String Mascara = new String("");
	boolean DarRecibo = false;
	/**
	 * Step codes used as switch labels in executeWallVoid; a step returns -1 instead of a code to
	 * stop the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMP__REINTEGRO1 = 1;
	protected static final int CMD_IMP__IMPORTE2 = 2;
	protected static final int CMD_IMPORTE3 = 3;
	protected static final int CMD_FIN_MENU4 = 4;
	protected static final int CMD_OK5 = 5;
	protected static final int CMD_FIN_CANCEL6 = 6;
	protected static final int CMD_RECIBO_7 = 7;
	protected static final int CMD_OP_CANCELADA8 = 8;
	/**
	 * Returnint and Returnboolean keep the last sub-wall result so the catch blocks can log it;
	 * after an exception they still hold whatever value was there before the call.
	 */
	int Returnint; // used to compute the return at some place
	boolean Returnboolean; // used to compute the return at some place
	/**
	 * Written only by the three end steps: 0 from OK, 1 from Fin menu, 2 from Fin Cancel.
	 */
	int ReturnWall; // contains the return of the wall
	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallOperaciones_TarjetaConvenio_Retiro_Datos");

	public WallOperaciones_TarjetaConvenio_Retiro_Datos() {
		this.DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		// Calls the static execute, so a second instance is built and run, and its result is
		// discarded.
		this.execute();
	}

	public static int execute() {
		// A new instance per call means Mascara and ReturnWall never carry over from an earlier
		// run.
		WallOperaciones_TarjetaConvenio_Retiro_Datos Wall = new WallOperaciones_TarjetaConvenio_Retiro_Datos();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0: // BeginBrick
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = this.BeginBrick0();
				break;
			case CMD_IMP__REINTEGRO1: // Imp. Reintegro
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Reintegro");
				Command = this.Imp__Reintegro1();
				break;
			case CMD_IMP__IMPORTE2: // Imp. Importe
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Importe");
				Command = this.Imp__Importe2();
				break;
			case CMD_IMPORTE3: // Importe
				DtgWallLog.trace("executeWallVoid: Before Call : Importe");
				Command = this.Importe3();
				break;
			case CMD_FIN_MENU4: // Fin menu
				DtgWallLog.trace("executeWallVoid: Before Call : Fin menu");
				Command = this.Fin_menu4();
				break;
			case CMD_OK5: // OK
				DtgWallLog.trace("executeWallVoid: Before Call : OK");
				Command = this.OK5();
				break;
			case CMD_FIN_CANCEL6: // Fin Cancel
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Cancel");
				Command = this.Fin_Cancel6();
				break;
			case CMD_RECIBO_7: // Recibo?
				DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
				Command = this.Recibo_7();
				break;
			case CMD_OP_CANCELADA8: // Op.Cancelada
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
				Command = this.Op_Cancelada8();
				break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + this.ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return this.ReturnWall;
	}

	protected int BeginBrick0()// Brick BeginBrick
	{
		try {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_IMP__REINTEGRO1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__REINTEGRO1;
		}
	}

	protected int Imp__Reintegro1()// Brick Imp. Reintegro
	{
		try {
			DtgWallLog.debug("Begin Imp. Reintegro");
			// The journal line must be set before the print call, which is given only a format
			// name and not the text.
			Global.LineaADiario = "RETIRO DE EFECTIVO";
			DtgWallLog
					.trace("Imp. Reintegro: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Reintegro");
			return CMD_RECIBO_7;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Reintegro");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_RECIBO_7;
		}
	}

	protected int Imp__Importe2()// Brick Imp. Importe
	{
		try {
			DtgWallLog.debug("Begin Imp. Importe");
			DtgWallLog
					.trace("Imp. Importe: Parameter 1 = Cliente_Retiro_Importe");
			WallManejo_Diario_Imprimir.execute("Cliente_Retiro_Importe");
			DtgWallLog.debug("End Imp. Importe");
			return CMD_OK5;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OK5;
		}
	}

	protected int Importe3()// Brick Importe
	{
		try {
			DtgWallLog.debug("Begin Importe");
			// Maps the amount wall's result: 0 goes to Imp. Importe and ends OK, 2 ends through
			// Fin menu, and any other value or an exception ends as cancelled.
			this.Returnint = WallOperaciones_TarjetaConvenio_RetiroImporte.execute();
			if (this.Returnint == 0) {
				DtgWallLog.trace("Importe: Return = " + this.Returnint);
				DtgWallLog.debug("End Importe");
				return CMD_IMP__IMPORTE2;
			} else {
				if (this.Returnint == 2) {
					DtgWallLog.trace("Importe: Return = " + this.Returnint);
					DtgWallLog.debug("End Importe");
					return CMD_FIN_MENU4;
				} else {
					DtgWallLog.trace("Importe: Return = " + this.Returnint);
					DtgWallLog.debug("End Importe");
					return CMD_FIN_CANCEL6;
				}
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Importe: Return = " + this.Returnint);
			DtgWallLog.debug("Exception in Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_CANCEL6;
		}
	}

	protected int Fin_menu4()// Brick Fin menu
	{
		try {
			DtgWallLog.debug("Begin Fin menu");
			this.ReturnWall = 1;
			DtgWallLog.debug("End Fin menu");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin menu");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int OK5()// Brick OK
	{
		try {
			DtgWallLog.debug("Begin OK");
			this.ReturnWall = 0;
			DtgWallLog.debug("End OK");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in OK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Fin_Cancel6()// Brick Fin Cancel
	{
		try {
			DtgWallLog.debug("Begin Fin Cancel");
			this.ReturnWall = 2;
			DtgWallLog.debug("End Fin Cancel");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Cancel");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Recibo_7()// Brick Recibo?
	{
		try {
			DtgWallLog.debug("Begin Recibo?");
			// On false, the screen name and journal text are stored first so that Op.Cancelada can
			// show and journal them. For example, false leads to Recibo?, then Op.Cancelada, then
			// Fin Cancel, and the wall returns 2.
			this.Returnboolean = WallManejo_Recibo_Comprobar.execute();
			if (!this.Returnboolean) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}
			if (this.Returnboolean) {
				DtgWallLog.trace("Recibo?: Return = " + this.Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_IMPORTE3;
			} else {
				DtgWallLog.trace("Recibo?: Return = " + this.Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_OP_CANCELADA8;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Recibo?: Return = " + this.Returnboolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error", ReturnException);
			// An exception also leads to the cancel screen, but Mascara and LineaADiario keep
			// whatever values they held before, because the assignments above may not have run.
			return CMD_OP_CANCELADA8;
		}
	}

	protected int Op_Cancelada8()// Brick Op.Cancelada
	{
		try {
			DtgWallLog.debug("Begin Op.Cancelada");
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = "
					+ this.Mascara);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = "
					+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = "
					+ Global.LineaADiario);
			// Receives the screen, the display timeout and the journal text in that order; the
			// flow then always ends as cancelled, whether or not this call throws.
			WallGeneral_OpCancelada_General.execute(this.Mascara,
					TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada");
			return CMD_FIN_CANCEL6;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_CANCEL6;
		}
	}
}
