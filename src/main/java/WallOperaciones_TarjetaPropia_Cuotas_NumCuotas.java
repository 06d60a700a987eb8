/*
 * Runs a small state machine that asks the customer for a number of installments, checks it
 * against a minimum and maximum, and reports one of three outcome codes. Each step method returns
 * the number of the next step, and executeWallVoid keeps dispatching until a step returns -1. The
 * steps share the instance fields Mascara, ReturnString, Returnboolean and ReturnWall, plus the
 * static Trans_Cuotas and Global data. Exceptions in any step are logged and turned into a fixed
 * next step, so a failure never leaves the loop early.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Cuotas_NumCuotas implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Screen mask used by the cancellation step; Numero1 sets it only for ESCAPE or TIMEOUT, so
	 * other unexpected keys reuse whatever value it already holds.
	 */
	String	Mascara = new String("");
	String	Diario = new String("");
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_NUMERO1 = 1;
	protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
	protected static final int CMD_CORRECTO_3 = 3;
	protected static final int CMD_ERROR_NUMERO4 = 4;
	protected static final int CMD_IMPRIMIR_NUMERO5 = 5;
	protected static final int CMD_FIN_06 = 6;
	protected static final int CMD_FIN_17 = 7;
	protected static final int CMD_FIN_28 = 8;
	String ReturnString;
	boolean Returnboolean;
	/**
	 * Outcome code set by the Fin steps: 0 for cancelled, 1 for F4, 2 for accepted and printed. It
	 * stays 0 if no Fin step sets it.
	 */
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Cuotas_NumCuotas");

	public WallOperaciones_TarjetaPropia_Cuotas_NumCuotas()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	
	public void executeApplInit() { execute(); }

	/**
	 * Builds a fresh instance on each call, so the instance fields start from their initial
	 * values, then runs the state machine and hands back its outcome code.
	 */
	public static int execute()
	{
		WallOperaciones_TarjetaPropia_Cuotas_NumCuotas Wall = new WallOperaciones_TarjetaPropia_Cuotas_NumCuotas();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}
	
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		// The loop ends only when a step returns -1, which only the three Fin steps do.
		do
		{
			switch(Command)
			{
				case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
				case CMD_NUMERO1:
				DtgWallLog.trace("executeWallVoid: Before Call : Numero");
				Command = Numero1();
				break;
				case CMD_OP_CANCELADA_EXPULSA2:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa2();
				break;
				case CMD_CORRECTO_3:
				DtgWallLog.trace("executeWallVoid: Before Call : Correcto?");
				Command = Correcto_3();
				break;
				case CMD_ERROR_NUMERO4:
				DtgWallLog.trace("executeWallVoid: Before Call : Error Numero");
				Command = Error_Numero4();
				break;
				case CMD_IMPRIMIR_NUMERO5:
				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir numero");
				Command = Imprimir_numero5();
				break;
				case CMD_FIN_06:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_06();
				break;
				case CMD_FIN_17:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
				Command = Fin_17();
				break;
				case CMD_FIN_28:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
				Command = Fin_28();
				break;
				default:
			}
		}
		while(Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * Entry step: it only logs and always moves on to the prompt, even when logging throws.
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			log.debug("Begin Wall");
			DtgWallLog.debug("End BeginBrick");
			return CMD_NUMERO1;
		}
		catch(Exception ReturnException)
		{ 
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_NUMERO1;
		}		
	}

	/**
	 * Clears the stored count, picks the prompt text by operation id and waits for a key on the
	 * entry screen. F8 or ENTER goes to validation, F4 ends with code 1, and any other result,
	 * including ESCAPE, TIMEOUT or an exception, goes to the cancellation step.
	 */
	protected int Numero1()
	{
		try
		{
			DtgWallLog.debug("Begin Numero");

			// Clearing here means a retry after an invalid entry starts from an empty value.
			Trans_Cuotas.NumCuotas = "";
			// For operation ids other than 16 and 17, the screen line keeps its previous text.
			if (Global.IdOperacion == 16)
				Global.LineaAPantalla = JamStringTable.getText("Cuotas_IngresarTraslado", JamApplGlobal.Language);
			else if (Global.IdOperacion == 17)
				Global.LineaAPantalla = Global.LineaAPantalla = JamStringTable.getText("Cuotas_Ingresar", JamApplGlobal.Language);

			DtgWallLog.trace("Numero: Parameter 1 = Cliente_Cuotas_NumCuotas");
			DtgWallLog.trace("Numero: Parameter 2 = " + TimeOuts.PantallaMenu);

			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Cuotas_NumCuotas", TimeOuts.PantallaMenu);

			// ESCAPE and TIMEOUT only prepare the cancellation mask and journal text here; the key
			// checks below then route both to the cancellation step.
			if (ReturnString.equals("ESCAPE"))
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "TECLEO NUMERO CUOTAS CANCELADO POR CLIENTE";
			}

			else if (ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT TECLEO NUMERO CUOTAS";
			}


			if ((ReturnString.equals("F8")) || (ReturnString.equals("ENTER")))
			{
					DtgWallLog.trace("Numero: Return = " + ReturnString);
					DtgWallLog.debug("End Numero");
					return CMD_CORRECTO_3;
			}
			if (ReturnString.equals("F4"))
			{
					DtgWallLog.trace("Numero: Return = " + ReturnString);
					DtgWallLog.debug("End Numero");
					return CMD_FIN_17;
			}
			DtgWallLog.trace("Numero: Return = " + ReturnString);
			DtgWallLog.debug("End Numero");
			return CMD_OP_CANCELADA_EXPULSA2;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Numero: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Numero");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA_EXPULSA2;
		}
	}

	/**
	 * Shows the cancellation screen using the mask and journal text prepared by Numero1, and
	 * always ends with code 0, even when the call throws.
	 */
	protected int Op_Cancelada_Expulsa2()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_06;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN_06;
		}
	}

	/**
	 * Parses the entered count and the stored limits, and accepts the count only if it lies in the
	 * inclusive range. For example, with min 2 and max 12, an entry of 12 is accepted and 13 is
	 * rejected. An empty or non-numeric value makes parseInt throw, which also leads to the error
	 * screen.
	 */
	protected int Correcto_3()
	{
		try
		{
			DtgWallLog.debug("Begin Correcto?");
			int cuotas = Integer.parseInt( Trans_Cuotas.NumCuotas );
			int max = Integer.parseInt(Trans_Cuotas.MaxCuotas);
			int min = Integer.parseInt(Trans_Cuotas.MinCuotas);
			log.debug( "Max cuotas: " + max + " Min cuotas: " + min + " Cuotas: " + cuotas);
			// The flag is reset on each pass because the field keeps its value between retries.
			Returnboolean = false;
			if ( (cuotas <= max) && (cuotas >= min))
			{
				Returnboolean = true;
				Global.LineaADiario = "CUOTAS: " + Trans_Cuotas.NumCuotas;
			}
			
			if (Returnboolean)
			{
				DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
				DtgWallLog.debug("End Correcto?");
				return CMD_IMPRIMIR_NUMERO5;
			}

			DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
			DtgWallLog.debug("End Correcto?");
			return CMD_ERROR_NUMERO4;
		}
		catch(Exception ReturnException)
		{
			// When parsing throws before the reset, this logs the flag value left from an earlier
			// pass.
			DtgWallLog.trace("Correcto?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Correcto?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ERROR_NUMERO4;
		}
	}

	/**
	 * Shows the invalid-number message and then always returns to the prompt, so the customer can
	 * retry until they enter a valid value or leave by a cancelling key.
	 */
	protected int Error_Numero4()
	{
		try
		{
			DtgWallLog.debug("Begin Error Numero");
			Global.LineaAPantalla = JamStringTable.getText("RetiroCuotas_NumeroInvalido",JamApplGlobal.Language);
			DtgWallLog.trace("Error Numero: Parameter 1 = Cliente_Mensaje");
			DtgWallLog.trace("Error Numero: Parameter 2 = " + TimeOuts.PantallaInfo);
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(
							"Cliente_Mensaje",
							TimeOuts.PantallaInfo);
			
			DtgWallLog.trace("Error Numero: Return = " + ReturnString);
			DtgWallLog.debug("End Error Numero");
			return CMD_NUMERO1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Error Numero: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Error Numero");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_NUMERO1;
		}
	}

	/**
	 * Prints the journal with the General_ConFecha format after a valid count. The outcome is code
	 * 2 even if printing throws.
	 */
	protected int Imprimir_numero5()
	{
		try
		{
			DtgWallLog.debug("Begin Imprimir numero");
			DtgWallLog.trace("Imprimir numero: Parameter 1 = General_ConFecha");

			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir numero");
			return CMD_FIN_28;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imprimir numero");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN_28;
		}
	}

	/**
	 * Final step for cancellation, timeout or an unexpected key. It sets code 0 and returns -1 to
	 * stop the loop.
	 */
	protected int Fin_06()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 0");
			log.debug("0");
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/**
	 * Final step when the customer presses F4 at the prompt.
	 */
	protected int Fin_17()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 1");
			log.debug("1");
			ReturnWall = 1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/**
	 * Final step after a valid count has been accepted and printing has been attempted.
	 */
	protected int Fin_28()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 2");
			log.debug("2");
			ReturnWall = 2;
			DtgWallLog.debug("End Fin 2");
			return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}
} /* End WallOperaciones_TarjetaPropia_Cuotas_NumCuotas */
