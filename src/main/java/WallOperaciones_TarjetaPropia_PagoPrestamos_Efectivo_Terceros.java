/*
 * Runs a loan-payment-in-cash flow as a small state machine: execute() builds a fresh instance and
 * executeWallVoid() loops, calling one step method per command id until a step returns -1. The
 * steps chain sub-walls for loan entry, change account, debt detail and bill intake, and their
 * results pick the next step, with possible loops back from change account to loan entry and from
 * debt detail to change account. Every path ends in one of the Fin steps, which store 0, 1, 2 or 3
 * in ReturnWall for the caller. Fields such as Returnint, Mascara and the shared globals carry
 * data between steps within one run.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros implements JamWall
{
	// Atributo de log de applejam
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	//Atributo de log de usuario
	Logger log = LogUser.getLogger();
    /**
     * Passed as the first argument to the general cancel wall; only Cuenta_Vuelto6 changes it,
     * when the change-account wall returns 2.
     */
    String Mascara = new String("");

	// Constantes de comandos
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Command ids dispatched by the loop in executeWallVoid; each step method returns one of
	 * these, or -1 to end the loop.
	 */
	protected static final int CMD_FIN_01 = 1;
	protected static final int CMD_FIN_32 = 2;
	protected static final int CMD_FIN_03 = 3;
	protected static final int CMD_FIN_24 = 4;
	protected static final int CMD_INGRESO_PRÉSTAMO5 = 5;
	protected static final int CMD_CUENTA_VUELTO6 = 6;
	protected static final int CMD_DETALLE_DE_DEUDA7 = 7;
	protected static final int CMD_INGRESO_BILLETES8 = 8;
	protected static final int CMD_FIN_19 = 9;
	protected static final int CMD_OP_CANCELADA_EXPULSA10 = 10;
	protected static final int CMD_OP_CANCELADA_EXPULSA11 = 11;
	// Atributos de returns de bricks
	int Returnint;
	/**
	 * Result of the bill-intake sub-wall, kept in a field so the catch block can still trace it.
	 */
	boolean Returnboolean;
	/**
	 * Final result of the wall, set only by the Fin steps: 0 from Fin_01 and Fin_03, 1 from
	 * Fin_19, 2 from Fin_24, 3 from Fin_32.
	 */
	int ReturnWall;

	//Atributo de log que traza la ejecución de la wall
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros");

	public WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	
	//Método de entrada al applinit
	public void executeApplInit()
	{
		// The wall's int result is discarded when it runs as the initial application wall.
		execute();
	}

	//método de entrada a la wall
	public static int execute()
	{
		// A new instance per call means Mascara, Returnint and ReturnWall start from their initial
		// values on every run.
		WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros();
		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	//Método de ejecución principal de la wall
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Execution always starts at BeginBrick0, which leads to loan entry.
		int Command = CMD_BEGINBRICK0;
		
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0: // Call Brick 'BeginBrick' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
				break;
			
				case CMD_FIN_01: // Call Brick 'Fin 0' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_01();
				break;
			
				case CMD_FIN_32: // Call Brick 'Fin 3' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
					Command = Fin_32();
				break;
			
				case CMD_FIN_03: // Call Brick 'Fin 0' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_03();
				break;
			
				case CMD_FIN_24: // Call Brick 'Fin 2' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_24();
				break;
			
				case CMD_INGRESO_PRÉSTAMO5: // Call Brick 'Ingreso Préstamo' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Ingreso Préstamo");
					Command = Ingreso_Préstamo5();
				break;
			
				case CMD_CUENTA_VUELTO6: // Call Brick 'Cuenta Vuelto' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Vuelto");
					Command = Cuenta_Vuelto6();
				break;
			
				case CMD_DETALLE_DE_DEUDA7: // Call Brick 'Detalle de Deuda' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Detalle de Deuda");
					Command = Detalle_de_Deuda7();
				break;
			
				case CMD_INGRESO_BILLETES8: // Call Brick 'Ingreso billetes' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Ingreso billetes");
					Command = Ingreso_billetes8();
				break;
			
				case CMD_FIN_19: // Call Brick 'Fin 1' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_19();
				break;
			
				case CMD_OP_CANCELADA_EXPULSA10: // Call Brick 'Op.Cancelada Expulsa' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa10();
				break;
			
				case CMD_OP_CANCELADA_EXPULSA11: // Call Brick 'Op.Cancelada Expulsa' with Goto
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa11();
				break;
			}
		}
		while (Command != -1);
		// Reached only after a Fin step has returned -1, so ReturnWall has been set.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	//BeginBrick
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			// Any failure here is logged and the flow still continues to loan entry.
			Ingresador.setNombreCarpetaImagenTarget();
			DtgWallLog.debug("End BeginBrick");
			return CMD_INGRESO_PRÉSTAMO5;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_INGRESO_PRÉSTAMO5;
		}
	}

	//Fin 0
	protected int Fin_01()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 0");
			// Reached when debt detail returns anything other than 1, 2 or 3, or throws.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//Fin 3
	protected int Fin_32()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 3");
			// Reached only when loan entry returns 3.
			ReturnWall = 3;
			DtgWallLog.debug("End Fin 3");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//Fin 0
	protected int Fin_03()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 0");
			// Fin_03 is the shared end for loan entry's default result and for the cancel screen
			// after rejected bills; both give 0.
			log.debug("Fin OK");
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//Fin 2
	protected int Fin_24()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 2");
			// Only a true result from bill intake reaches this step, so 2 marks the path through
			// bill intake.
			ReturnWall = 2;
			DtgWallLog.debug("End Fin 2");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//Ingreso Préstamo
	protected int Ingreso_Préstamo5()
	{
		try
		{
			DtgWallLog.debug("Begin Ingreso Préstamo");
			// Mapping: 2 goes to change account, 3 ends with 3, 1 ends with 1, and any other
			// value, or an exception, ends through Fin_03 with 0.
			Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Terceros_IngresaPrestamo.execute();
			if (Returnint == 2)
			{
				DtgWallLog.trace("Ingreso Préstamo: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso Préstamo");
				return CMD_CUENTA_VUELTO6;
			}
			if (Returnint == 3)
			{
				DtgWallLog.trace("Ingreso Préstamo: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso Préstamo");
				return CMD_FIN_32;
			}
			if (Returnint == 1)
			{
				DtgWallLog.trace("Ingreso Préstamo: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso Préstamo");
				return CMD_FIN_19;
			}
		DtgWallLog.trace("Ingreso Préstamo: Return = " + Returnint);
		DtgWallLog.debug("End Ingreso Préstamo");
		return CMD_FIN_03;
	}		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Ingreso Préstamo: Return = " + Returnint);
			DtgWallLog.debug("Exception in Ingreso Préstamo");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_03;
		}
	}

	//Cuenta Vuelto
	protected int Cuenta_Vuelto6()
	{
		try
		{
			DtgWallLog.debug("Begin Cuenta Vuelto");
			// The change-account result drives a branch below, and the chosen account is copied
			// before any result check, so the copy happens on every outcome, including cancel.
			Returnint = WallManejo_Cuenta_Vuelto.execute();
			Trans_PagoPrestamos.CuentaSeleccionadaDestino = Global_CuentaVuelto.CuentaVuelto;
			if (Returnint == 2)
			{
				// Result 2 only prepares the mask and journal line; it matches neither check
				// below, so it falls through to the cancel step.
				Mascara = "Cliente_Cancelada_PorCliente";
				
				Global.LineaADiario = "CANCELADA LA SELECCION DE CUENTA VUELTO POR EL CLIENTE";
				
			}
	
			if (Returnint == 1)
			{
				DtgWallLog.trace("Cuenta Vuelto: Return = " + Returnint);
				DtgWallLog.debug("End Cuenta Vuelto");
				// Result 1 returns to loan entry, so the loan and change-account steps can repeat
				// any number of times.
				return CMD_INGRESO_PRÉSTAMO5;
			}
			if (Returnint == 0)
			{
				DtgWallLog.trace("Cuenta Vuelto: Return = " + Returnint);
				DtgWallLog.debug("End Cuenta Vuelto");
				// Result 0 continues to debt detail.
				return CMD_DETALLE_DE_DEUDA7;
			}
	
		DtgWallLog.trace("Cuenta Vuelto: Return = " + Returnint);
		DtgWallLog.debug("End Cuenta Vuelto");
		// Any value other than 0 or 1 shows the cancel screen and ends with 1; for values other
		// than 2, Mascara and Global.LineaADiario keep whatever they held before.
		return CMD_OP_CANCELADA_EXPULSA11;
		}		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Cuenta Vuelto: Return = " + Returnint);
			DtgWallLog.debug("Exception in Cuenta Vuelto");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA11;
		}
	}
	//Detalle de Deuda
	protected int Detalle_de_Deuda7()
	{
		try
		{
			DtgWallLog.debug("Begin Detalle de Deuda");
			// Mapping: 3 goes back to change account, 2 goes on to bill intake, 1 ends with 1, and
			// any other value or an exception ends with 0.
			Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_DetalleDeuda.execute();
			if (Returnint == 3)
			{
				DtgWallLog.trace("Detalle de Deuda: Return = " + Returnint);
				DtgWallLog.debug("End Detalle de Deuda");
				return CMD_CUENTA_VUELTO6;
			}
			if (Returnint == 2)
			{
				DtgWallLog.trace("Detalle de Deuda: Return = " + Returnint);
				DtgWallLog.debug("End Detalle de Deuda");
				return CMD_INGRESO_BILLETES8;
			}
			if (Returnint == 1)
			{
				DtgWallLog.trace("Detalle de Deuda: Return = " + Returnint);
				DtgWallLog.debug("End Detalle de Deuda");
				return CMD_FIN_19;
			}
	
		DtgWallLog.trace("Detalle de Deuda: Return = " + Returnint);
		DtgWallLog.debug("End Detalle de Deuda");
		return CMD_FIN_01;
		}		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Detalle de Deuda: Return = " + Returnint);
			DtgWallLog.debug("Exception in Detalle de Deuda");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_01;
		}
	}
	//Ingreso billetes
	protected int Ingreso_billetes8()
	{
		try
		{
			DtgWallLog.debug("Begin Ingreso billetes");
			Returnboolean = WallOperaciones_TarjetaPropia_PagoPrestamos_Efectivo_Billetes.execute();
			// true ends with 2; false or an exception shows the cancel screen and then ends with
			// 0.
			if (Returnboolean)
			{
				DtgWallLog.trace("Ingreso billetes: Return = " + Returnboolean);
				DtgWallLog.debug("End Ingreso billetes");
				return CMD_FIN_24;
			}
		DtgWallLog.trace("Ingreso billetes: Return = " + Returnboolean);
		DtgWallLog.debug("End Ingreso billetes");
		return CMD_OP_CANCELADA_EXPULSA10;
		}		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Ingreso billetes: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Ingreso billetes");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA10;
		}
	}
	//Fin 1
	protected int Fin_19()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 1");
			// Reached from loan entry result 1, debt detail result 1, and after the cancel screen
			// that follows change-account cancellation.
			ReturnWall = 1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	//Op.Cancelada Expulsa
	protected int Op_Cancelada_Expulsa10()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// This step is reached only from bill intake, never after Cuenta_Vuelto6 set Mascara,
			// so Mascara still holds its initial value here.
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_03;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_03;
		}
	}
	//Op.Cancelada Expulsa
	protected int Op_Cancelada_Expulsa11()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			// The cancel step for the change-account branch ends with 1, while the one for bill
			// intake ends with 0, so callers can tell the two apart.
			return CMD_FIN_19;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_19;
		}
	}
}
