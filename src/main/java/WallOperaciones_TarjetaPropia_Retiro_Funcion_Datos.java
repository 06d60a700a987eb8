/*
 * Runs the data stage of an own-card withdrawal as a state machine. Each step method performs one
 * sub-wall call or check and returns the number of the next step. executeWallVoid dispatches on
 * that number until a step returns -1. A run either goes straight to amount entry or first passes
 * the receipt, coin-dispenser and card-type checks. It then moves through account choice, amount,
 * journal printing and instalment selection. Steps share static flags on Trans_Consultas,
 * Trans_Retiro, Trans_Cuentas and Global, and the outcome is left in wallReturn by one of four
 * terminal steps.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos implements JamWall {

	/** Logger de errores */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();

	/**
	 * Screen mask passed to Op_Cancelada8. Only Recibo_7 assigns it, when no receipt is available,
	 * so other routes into Op_Cancelada8 pass whatever value it held before.
	 */
	String Mascara=new String("");
    boolean DarRecibo = false;

    /**
     * Step identifiers. Each value is both a case in executeWallVoid and a possible return of a
     * step method, while -1 (not listed) ends the loop.
     */
    protected static final int CMD_BEGINBRICK0		= 0;
    protected static final int CMD_IMP__IMPORTE1		= 1;
    protected static final int CMD_CUENTAS2		= 2;
    protected static final int CMD_IMPORTE3		= 3;
    protected static final int CMD_FIN_MENU4		= 4;
    protected static final int CMD_OK5		= 5;
    protected static final int CMD_FIN_CANCEL6		= 6;
    protected static final int CMD_RECIBO_7		= 7;
    protected static final int CMD_OP_CANCELADA8		= 8;
    protected static final int CMD_COMPROBAR_MONEDA9		= 9;
    protected static final int CMD_SI_SAGA10		= 10;
    protected static final int CMD_CUOTAS_NUEVO11		= 11;
    protected static final int CMD_MENU_CON_PIN12		= 12;
    protected static final int CMD_IMPORTE_13		= 13;
    protected static final int CMD_NUEVO_FLUJO_14		= 14;
    protected static final int CMD_CUOTAS15		= 15;

	/**
	 * Last sub-wall results are kept in fields so the catch blocks can log the value seen before
	 * the exception.
	 */
	int returnInt;
	boolean returnBoolean;
	/**
	 * Result handed back by execute. Only the terminal steps set it: 0 from OK5, 1 from Fin_menu4,
	 * 2 from Fin_Cancel6, 3 from Menu_con_pin12.
	 */
	int wallReturn;

	/** Logger de clase */
	private static Logger DtgWallLog = Logger.getLogger(
		"WallTrace.WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos");

	public WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos() {
		DtgWallLog.debug("Executing constructor.");
	}
	/**
	 * Runs a separate instance through the static execute and discards its result, so this
	 * instance's fields stay untouched.
	 */
	public void executeApplInit() {
		execute();
	}
	/**
	 * Every call builds a fresh instance, so Mascara and the result fields start over for each
	 * run.
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos Wall = new
		WallOperaciones_TarjetaPropia_Retiro_Funcion_Datos();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.wallReturn;
	}
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// The machine always starts at BeginBrick0. Since only the four terminal steps return -1,
		// every run that ends has wallReturn set by one of them. Steps can revisit each other, for
		// example Importe3 to Cuentas2 and back, so the number of iterations is not limited by the
		// number of steps.
		int Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_IMP__IMPORTE1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Importe");
					Command = Imp__Importe1();
					break;
				case CMD_CUENTAS2:
					DtgWallLog.trace("executeWallVoid: Before Call : Cuentas");
					Command = Cuentas2();
					break;
				case CMD_IMPORTE3:
					DtgWallLog.trace("executeWallVoid: Before Call : Importe");
					Command = Importe3();
					break;
				case CMD_FIN_MENU4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin menu");
					Command = Fin_menu4();
					break;
				case CMD_OK5:
					DtgWallLog.trace("executeWallVoid: Before Call : OK");
					Command = OK5();
					break;
				case CMD_FIN_CANCEL6:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Cancel");
					Command = Fin_Cancel6();
					break;
				case CMD_RECIBO_7:
					DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
					Command = Recibo_7();
					break;
				case CMD_OP_CANCELADA8:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
					Command = Op_Cancelada8();
					break;
				case CMD_COMPROBAR_MONEDA9:
					DtgWallLog.trace("executeWallVoid: Before Call : Comprobar moneda");
					Command = Comprobar_moneda9();
					break;
				case CMD_SI_SAGA10:
					DtgWallLog.trace("executeWallVoid: Before Call : Si Saga");
					Command = Si_Saga10();
					break;
				case CMD_CUOTAS_NUEVO11:
					DtgWallLog.trace("executeWallVoid: Before Call : Cuotas Nuevo");
					Command = Cuotas_Nuevo11();
					break;
				case CMD_MENU_CON_PIN12:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu con pin");
					Command = Menu_con_pin12();
					break;
				case CMD_IMPORTE_13:
					DtgWallLog.trace("executeWallVoid: Before Call : Importe?");
					Command = Importe_13();
					break;
				case CMD_NUEVO_FLUJO_14:
					DtgWallLog.trace("executeWallVoid: Before Call : Nuevo Flujo?");
					Command = Nuevo_Flujo_14();
					break;
				case CMD_CUOTAS15:
					DtgWallLog.trace("executeWallVoid: Before Call : Cuotas");
					Command = Cuotas15();
					break;
			}
		}
		while(Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + wallReturn);
		DtgWallLog.debug("End executeWallVoid");
		return wallReturn;
	}
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
/* Identifico si es volver de importe insuficiente para sugerir el importe*/
			if (Trans_Consultas.volverDeSaldoInsuficiente){
				DtgWallLog.debug("End BeginBrick");
				return CMD_IMPORTE3;
			}
			else {
				DtgWallLog.debug("End BeginBrick");
				return CMD_IMPORTE_13;
			}

		} catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
		}
		// An exception while reading the flag falls back to the normal route through Importe_13.
		return CMD_IMPORTE_13;
	}
	protected int Imp__Importe1() {
		try {
			DtgWallLog.debug("Begin Imp. Importe");
			DtgWallLog.trace("Imp. Importe: Parameter 1 = Cliente_Retiro_Importe");
			// Prints the withdrawal amount entry to the journal.
			WallManejo_Diario_Imprimir.execute("Cliente_Retiro_Importe");
			DtgWallLog.debug("End Imp. Importe");
			// Printing leads to the instalment choice even after an exception, so a print failure
			// does not stop the withdrawal.
			return CMD_NUEVO_FLUJO_14;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Imp. Importe");
			DtgJamLog.error("Wall Error", e);
		}
		return CMD_NUEVO_FLUJO_14;
	}
	protected int Cuentas2() {
		try {
			DtgWallLog.debug("Begin Cuentas");
			returnInt = WallOperaciones_TarjetaPropia_Cuentas.execute();
			// The account wall returns RETURN_OK0 to go on to amount entry and
			// RETURN_OPERACIONINTERRUMPIDA2 to end through Fin_menu4. Any other result, or an
			// exception, cancels.
			if (returnInt == WallOperaciones_TarjetaPropia_Cuentas.RETURN_OK0)
			{
				DtgWallLog.trace("Cuentas: Return = " + returnInt);
				DtgWallLog.debug("End Cuentas");
				return CMD_IMPORTE3;
			}
			if (returnInt == WallOperaciones_TarjetaPropia_Cuentas.RETURN_OPERACIONINTERRUMPIDA2)
			{
				DtgWallLog.trace("Cuentas: Return = " + returnInt);
				DtgWallLog.debug("End Cuentas");
				return CMD_FIN_MENU4;
			}
			DtgWallLog.trace("Cuentas: Return = " + returnInt);
			DtgWallLog.debug("End Cuentas");
			return CMD_FIN_CANCEL6;
		} catch (Exception e) {
			DtgWallLog.trace("Cuentas: Return = " + returnInt);
			DtgWallLog.debug("Exception in Cuentas");
			DtgJamLog.error("Wall Error", e);
		}
		return CMD_FIN_CANCEL6;
	}
	protected int Importe3() {
		try {
			DtgWallLog.debug("Begin Importe");
/* Seteo variable que indica que ya no se esta volviendo de otro menu*/
			Trans_Consultas.volverDeSaldoInsuficiente=false;
			returnInt = WallOperaciones_TarjetaPropia_Retiro_Funcion_Importe.execute();
			if (returnInt == WallOperaciones_TarjetaPropia_Retiro_Funcion_Importe.RETURN_OTRO_IMPORTE0)
			{
				DtgWallLog.trace("Importe: Return = " + returnInt);
				DtgWallLog.debug("End Importe");
				return CMD_IMP__IMPORTE1;
			}
			// For example, RETURN_OTRA_CUENTA2 with Trans_Cuentas.hayCuentas() true goes to
			// Cuentas2. The same code with no accounts fails this test and ends in Fin_menu4
			// below.
			if ((returnInt == WallOperaciones_TarjetaPropia_Retiro_Funcion_Importe.RETURN_OTRA_CUENTA2 && Trans_Cuentas.hayCuentas()) ) {
				DtgWallLog.trace("Importe: Return = " + returnInt);
				DtgWallLog.debug("End Importe");
				return CMD_CUENTAS2;
			}
			if ((returnInt == WallOperaciones_TarjetaPropia_Retiro_Funcion_Importe.RETURN_OTRA_CUENTA2 && !Trans_Cuentas.hayCuentas())
				|| returnInt == WallOperaciones_TarjetaPropia_Retiro_Funcion_Importe.RETURN_OPERACIONINTERRUMPIDA3)
			{
				DtgWallLog.trace("Importe: Return = " + returnInt);
				DtgWallLog.debug("End Importe");
				return CMD_FIN_MENU4;
			}
			// Any result not matched above, including an unknown code, ends in Fin_Cancel6.
			DtgWallLog.trace("Importe: Return = " + returnInt);
			DtgWallLog.debug("End Importe");
			return CMD_FIN_CANCEL6;
		} catch (Exception e) {
			DtgWallLog.trace("Importe: Return = " + returnInt);
			DtgWallLog.debug("Exception in Importe");
			DtgJamLog.error("Wall Error", e);
		}
		return CMD_FIN_CANCEL6;
	}
	protected int Fin_menu4() {
		try {
			DtgWallLog.debug("Begin Fin menu");
			// Terminal step: result 1 and -1 to stop the loop. These are set outside the try so
			// they hold even if logging throws.
			wallReturn =  1;
			DtgWallLog.debug("End Fin menu");
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin menu");
			DtgJamLog.error("Wall Error", e);
		}
		return -1;
	}
	protected int OK5() {
		try {
			DtgWallLog.debug("Begin OK");
			// Terminal step for a completed instalment choice, giving result 0.
			wallReturn =  0;
			DtgWallLog.debug("End OK");
		} catch (Exception e) {
			DtgWallLog.debug("Exception in OK");
			DtgJamLog.error("Wall Error", e);
		}
		return -1;
	}
	protected int Fin_Cancel6() {
		try {
			DtgWallLog.debug("Begin Fin Cancel");
			// Terminal step reached from every cancel path, giving result 2.
			wallReturn =  2;
			DtgWallLog.debug("End Fin Cancel");
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin Cancel");
			DtgJamLog.error("Wall Error", e);
		}
		return -1;
	}
	protected int Recibo_7() {
		try {
			DtgWallLog.debug("Begin Recibo?");
			// A false result means no receipt can be given. The mask and journal line are then
			// prepared for the cancel screen before the step moves to Op_Cancelada8.
			returnBoolean = WallManejo_Recibo_Comprobar.execute();
			if (!returnBoolean)
			{
				Mascara="Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}
			if (returnBoolean) {
				DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_COMPROBAR_MONEDA9;
			}
			DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
			DtgWallLog.debug("End Recibo?");
			return CMD_OP_CANCELADA8;
		} catch (Exception e) {
			DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error", e);
		}
		return CMD_OP_CANCELADA8;
	}
	protected int Op_Cancelada8() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada");
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancel screen with the PantallaInfo timeout and the journal line.
			// Afterwards the run always ends in Fin_Cancel6, whether or not the call threw.
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada");
			return CMD_FIN_CANCEL6;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", e);
		}
		return CMD_FIN_CANCEL6;
	}
	protected int Comprobar_moneda9() {
		try {
			DtgWallLog.debug("Begin Comprobar moneda");
			// A true result from the dispenser currency check continues to the card-type test. A
			// false result goes to the cancel screen with the current Mascara.
			returnBoolean = WallManejo_Dispensador_ComprobarMoneda.execute();
			if (returnBoolean) {
				DtgWallLog.trace("Comprobar moneda: Return = " + returnBoolean);
				DtgWallLog.debug("End Comprobar moneda");
				return CMD_SI_SAGA10;
			}
			DtgWallLog.trace("Comprobar moneda: Return = " + returnBoolean);
			DtgWallLog.debug("End Comprobar moneda");
			return CMD_OP_CANCELADA8;
		} catch (Exception e) {
			DtgWallLog.trace("Comprobar moneda: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Comprobar moneda");
			DtgJamLog.error("Wall Error", e);
		}
		return CMD_OP_CANCELADA8;
	}
	protected int Si_Saga10() {
		try {
			DtgWallLog.debug("Begin Si Saga");
			// Only a Global.TarjetaPropia value of exactly 5 skips account selection and goes
			// straight to amount entry. Any other value, or an exception, goes to Cuentas2.
			returnBoolean = (Global.TarjetaPropia==5);
			if (returnBoolean) {
				DtgWallLog.trace("Si Saga: Return = " + returnBoolean);
				DtgWallLog.debug("End Si Saga");
				return CMD_IMPORTE3;
			}
			DtgWallLog.trace("Si Saga: Return = " + returnBoolean);
			DtgWallLog.debug("End Si Saga");
			return CMD_CUENTAS2;
		} catch (Exception e) {
			DtgWallLog.trace("Si Saga: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Si Saga");
			DtgJamLog.error("Wall Error", e);
		}
		return CMD_CUENTAS2;
	}
	protected int Cuotas_Nuevo11() {
		try {
			DtgWallLog.debug("Begin Cuotas Nuevo");
			// RetrocesoCuotas is set before the instalment wall runs, as Cuotas15 also does, so
			// both instalment paths share the same flag state.
			Trans_Retiro.RetrocesoCuotas=true;
			returnInt = WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo.execute();
			if (returnInt == WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo.RETURN_MENU_ANTERIOR1)
			{
				DtgWallLog.trace("Cuotas Nuevo: Return = " + returnInt);
				DtgWallLog.debug("End Cuotas Nuevo");
				return CMD_MENU_CON_PIN12;
			}
			// RETURN_RETROCEDER3 and RETURN_MENU_OPERACION4 both lead back to amount entry.
			if (returnInt == WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo.RETURN_RETROCEDER3)
			{
				DtgWallLog.trace("Cuotas Nuevo: Return = " + returnInt);
				DtgWallLog.debug("End Cuotas Nuevo");
				return CMD_IMPORTE3;
			}
			if (returnInt == WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo.RETURN_MENU_OPERACION4)
			{
				DtgWallLog.trace("Cuotas Nuevo: Return = " + returnInt);
				DtgWallLog.debug("End Cuotas Nuevo");
				return CMD_IMPORTE3;
			}
			if (returnInt == WallOperaciones_TarjetaPropia_Retiro_Cuotas_Nuevo.RETURN_OK0)
			{
				DtgWallLog.trace("Cuotas Nuevo: Return = " + returnInt);
				DtgWallLog.debug("End Cuotas Nuevo");
				return CMD_OK5;
			}
			DtgWallLog.trace("Cuotas Nuevo: Return = " + returnInt);
			DtgWallLog.debug("End Cuotas Nuevo");
			return  CMD_FIN_CANCEL6;
		} catch (Exception e) {
			DtgWallLog.trace("Cuotas Nuevo: Return = " + returnInt);
			DtgWallLog.debug("Exception in Cuotas Nuevo");
			DtgJamLog.error("Wall Error", e);
		}
		return CMD_FIN_CANCEL6;
	}
	protected int Menu_con_pin12() {
		try {
			DtgWallLog.debug("Begin Menu con pin");
			// Terminal step reached from RETURN_MENU_ANTERIOR1 in either instalment wall, giving
			// result 3.
			wallReturn =  3;
			DtgWallLog.debug("End Menu con pin");
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Menu con pin");
			DtgJamLog.error("Wall Error", e);
		}
		return -1;
	}
	protected int Importe_13() {
		try {
			DtgWallLog.debug("Begin Importe?");
			// If limits were already received, the run goes straight to amount entry. Otherwise
			// the receipt, dispenser and card-type checks run first, and that order is reached
			// only through this step.
			returnBoolean = Trans_Retiro.RecibidosLimites;
			if (returnBoolean) {
				DtgWallLog.trace("Importe?: Return = " + returnBoolean);
				DtgWallLog.debug("End Importe?");
				return CMD_IMPORTE3;
			}
			DtgWallLog.trace("Importe?: Return = " + returnBoolean);
			DtgWallLog.debug("End Importe?");
			return CMD_RECIBO_7;
		} catch (Exception e) {
			DtgWallLog.trace("Importe?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Importe?");
			DtgJamLog.error("Wall Error", e);
		}
		return CMD_RECIBO_7;
	}
	protected int Nuevo_Flujo_14() {
		try {
			DtgWallLog.debug("Begin Nuevo Flujo?");
			// Only the exact string "1" selects Cuotas_Nuevo11. Any other value, or an exception
			// such as a NullPointerException on a null field, leads to Cuotas15.
			returnBoolean = Global.HabilitarNuevoFlujoCuotas.equals("1");
			if (returnBoolean) {
				DtgWallLog.trace("Nuevo Flujo?: Return = " + returnBoolean);
				DtgWallLog.debug("End Nuevo Flujo?");
				return CMD_CUOTAS_NUEVO11;
			}
			DtgWallLog.trace("Nuevo Flujo?: Return = " + returnBoolean);
			DtgWallLog.debug("End Nuevo Flujo?");
			return CMD_CUOTAS15;
		} catch (Exception e) {
			DtgWallLog.trace("Nuevo Flujo?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Nuevo Flujo?");
			DtgJamLog.error("Wall Error", e);
		}
		return CMD_CUOTAS15;
	}
	protected int Cuotas15() {
		try {
			DtgWallLog.debug("Begin Cuotas");
			Trans_Retiro.RetrocesoCuotas=true;
			returnInt = WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas.execute();
			// Results map as in Cuotas_Nuevo11, except that RETURN_MENU_OPERACION4 is not tested
			// here. Any result other than these three therefore ends in Fin_Cancel6.
			if (returnInt == WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas.RETURN_OK0) {
				DtgWallLog.trace("Cuotas: Return = " + returnInt);
				DtgWallLog.debug("End Cuotas");
				return CMD_OK5;
			}
			if (returnInt == WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas.RETURN_MENU_ANTERIOR1)
			{
				DtgWallLog.trace("Cuotas: Return = " + returnInt);
				DtgWallLog.debug("End Cuotas");
				return CMD_MENU_CON_PIN12;
			}
			if (returnInt == WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas.RETURN_RETROCEDER3)
			{
				DtgWallLog.trace("Cuotas: Return = " + returnInt);
				DtgWallLog.debug("End Cuotas");
				return CMD_IMPORTE3;
			}
			DtgWallLog.trace("Cuotas: Return = " + returnInt);
			DtgWallLog.debug("End Cuotas");
			return CMD_FIN_CANCEL6;
		} catch (Exception e) {
			DtgWallLog.trace("Cuotas: Return = " + returnInt);
			DtgWallLog.debug("Exception in Cuotas");
			DtgJamLog.error("Wall Error", e);
		}
		return CMD_FIN_CANCEL6;
	}
}
