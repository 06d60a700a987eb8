/*
 * Runs one code-entry step as a small state machine. Each step method does one action and returns
 * the number of the next step, and executeWallVoid loops until a step returns -1. The path shows
 * the Cliente_RetiroWallet_TelefonoClave2 screen and waits for a key. On F8 or ENTER it requires
 * Trans_RetiroWallet.Clave to be exactly four characters long, passes a line to
 * WallManejo_Diario_Imprimir and ends with 0. F3 ends with 1, and any other key, a bad length or a
 * failed wait goes to the cancellation step and ends with 2. TeclaPulsada and Pantalla carry the
 * pressed key and the chosen screen from the wait step to the steps after it.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each call of execute builds a fresh instance, so TeclaPulsada, Pantalla and ReturnWall start at
 * their defaults for every run.
 */
public class WallOperaciones_TarjetaPropia_RetiroWallet_Clave implements JamWall
{

	/**
	 * Receives the stack trace from every step's catch block, while DtgWallLog only gets step
	 * tracing.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	Logger log = LogUser.getLogger();

	/**
	 * Key name returned by the wait step; Set_Datos7 reads it to decide whether the length check
	 * applies.
	 */
	String TeclaPulsada = "";

	/**
	 * Screen name handed to the cancellation step; it stays empty unless the wait step or
	 * Set_Datos7 sets it.
	 */
	String Pantalla = "";


	//	VARIABLES USED FOR INTERNAL FLOW CONTROL
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Step numbers: each step method returns one of these or -1, and the switch in executeWallVoid
	 * maps them back to methods, so a new step needs a constant, a case and a method.
	 */
	protected static final int CMD_INTRO_CLAVE1 = 1;
	protected static final int CMD_ESPERAR_TECLA2 = 2;
	protected static final int CMD_FIN_OK__0_3 = 3;
	protected static final int CMD_FIN_NOK__2_4 = 4;
	protected static final int CMD_OP_CANCELADA5 = 5;
	protected static final int CMD_IMP_DIARIO6 = 6;
	protected static final int CMD_SET_DATOS7 = 7;
	protected static final int CMD_RETORNO_18 = 8;

	boolean Returnboolean;

	String ReturnString;

	/**
	 * Result of the run, set only by the three final steps: 0 after an accepted code, 1 after F3,
	 * 2 after any cancellation.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_RetiroWallet_Clave");

	public WallOperaciones_TarjetaPropia_RetiroWallet_Clave()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * The result of execute is dropped here; callers that need it must call execute directly.
	 */
	public void executeApplInit()
	{
		execute();
	}

	/**
	 *
	 * @return the result of the Wall
	 */
	public static int execute()
	{
		//	Create a instance
		WallOperaciones_TarjetaPropia_RetiroWallet_Clave Wall = new WallOperaciones_TarjetaPropia_RetiroWallet_Clave();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * The start step leads straight to Intro_Clave1, so every run begins by showing the entry
	 * screen.
	 */
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Set the flow control start point (command _BeginBrick_)
		int Command = CMD_BEGINBRICK0;

		//Loop to execute actions
		do
		{
			//Select the current action
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;

				case CMD_INTRO_CLAVE1:
					DtgWallLog.trace("executeWallVoid: Before Call : Intro Clave");
					Command = Intro_Clave1();
					break;

				case CMD_ESPERAR_TECLA2:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla2();
					break;

				case CMD_FIN_OK__0_3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok (0)");
					Command = Fin_Ok__0_3();
					break;

				case CMD_FIN_NOK__2_4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok (2)");
					Command = Fin_Nok__2_4();
					break;

				case CMD_OP_CANCELADA5:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
					Command = Op_Cancelada5();
					break;

				case CMD_IMP_DIARIO6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp.diario");
					Command = Imp_diario6();
					break;

				case CMD_SET_DATOS7:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos7();
					break;

				case CMD_RETORNO_18:
					DtgWallLog.trace("executeWallVoid: Before Call : Retorno 1");
					Command = Retorno_18();
					break;

			} //Select the current action

		}
		while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			return CMD_INTRO_CLAVE1;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_INTRO_CLAVE1;
		}
		//End catch
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Intro_Clave1()
	{
		try
		{
			DtgWallLog.debug("Begin Intro Clave");
			// Emptied before the mask is shown, so no value left from an earlier run reaches the
			// length check in Set_Datos7.
			Trans_RetiroWallet.Clave = "";
			DtgWallLog.trace("Intro Clave: Parameter 1 = Cliente_RetiroWallet_TelefonoClave2");
			// The returned flag is only traced; this step moves to the wait step whether or not
			// the mask call succeeds or throws.
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_RetiroWallet_TelefonoClave2");
			Peripheral.Screen.show();
			DtgWallLog.trace("Intro Clave: Return = " + Returnboolean);
			DtgWallLog.debug("End Intro Clave");
			return CMD_ESPERAR_TECLA2;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Intro Clave: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Intro Clave");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA2;
		}
		//End catch
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Esperar_Tecla2()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla");
			Peripheral.Screen.setAutoEnter("ENTER");
			Peripheral.Screen.setTimeOut(TimeOuts.TecleoPin);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en ingreso de clave de Retiro Wallet: " + ReturnString);
			TeclaPulsada = ReturnString;
			// This first chain only picks the cancellation screen and its line for
			// Global.LineaADiario, and routing happens in the second chain. F4 matches both
			// chains, so it gets the client-cancel screen and then the cancel step. A null from
			// waitAction would throw here and be caught, which also leads to cancellation.
			if ((ReturnString.equals("ESCAPE")) || (ReturnString.equals("F4")))
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA SELECCION DE OPERADOR POR EL CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT"))
			{
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE OPERADOR";
			}
			// F8 and ENTER go to validation, and F3 ends the run with 1. Every other key, ESCAPE
			// and TIMEOUT included, falls through to the cancel step.
			if ((ReturnString.equals("F8")) || (ReturnString.equals("ENTER")))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_SET_DATOS7;
			}
			else if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OP_CANCELADA5;
			}
			else if (ReturnString.equals("F3"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_RETORNO_18;
			}
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_OP_CANCELADA5;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA5;
		}
		//End catch
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Fin_Ok__0_3()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Ok (0)");
			ReturnWall = 0;
			DtgWallLog.debug("End Fin Ok (0)");
			// Returning -1 is what stops the loop in executeWallVoid.
			return -1;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin Ok (0)");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
		//End catch
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Fin_Nok__2_4()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Nok (2)");
			ReturnWall = 2;
			DtgWallLog.debug("End Fin Nok (2)");
			return -1;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin Nok (2)");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
		//End catch
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Op_Cancelada5()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada");
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
			// Pantalla, TimeOuts.PantallaInfo and the current Global.LineaADiario are passed on as
			// they are. No result is read, so the run always ends with 2 after this step, even if
			// it throws.
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada");
			return CMD_FIN_NOK__2_4;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK__2_4;
		}
		//End catch
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Imp_diario6()
	{
		try
		{
			DtgWallLog.debug("Begin Imp.diario");
			// The text goes through the shared Global.LineaADiario before the print call. An
			// exception from printing still leads to Fin Ok, so the run ends with 0.
			Global.LineaADiario = "CLAVE INTRODUCIDA";
			DtgWallLog.trace("Imp.diario: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp.diario");
			return CMD_FIN_OK__0_3;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp.diario");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK__0_3;
		}
		//End catch
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Set_Datos7()
	{
		try
		{
			DtgWallLog.debug("Begin Set Datos");
			{
				// The length check runs only after F8 or ENTER. Exactly four characters pass, so
				// 1234 passes while 123 or 12345 fail.
				if ((TeclaPulsada.equals("F8")) || (TeclaPulsada.equals("ENTER")))
				{
					if ((Trans_RetiroWallet.Clave.length() != 4))
					{
						Returnboolean = false;
						// A bad length puts the message text, followed by a tab, in
						// Global.LineaAPantalla and sets Pantalla to Cliente_Mensaje for the
						// cancel step. The run then ends with 2 instead of asking again.
						Global.LineaAPantalla = JamStringTable.getText("ClaveSMS_NumeroNoValido", JamApplGlobal.Language) + "\t";
						Pantalla = "Cliente_Mensaje";
					}
					else
					{
						Returnboolean = true;
					}
				}
				else
				{
					Returnboolean = true;
				}
				// Only a fixed mask is logged, never the entered code.
				log.debug("clave tecleada: ****");
				if (Returnboolean)
				{
					DtgWallLog.debug("End Set Datos");
					return CMD_IMP_DIARIO6;
				}
			}
			DtgWallLog.debug("End Set Datos");
			return CMD_OP_CANCELADA5;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA5;
		}
		//End catch
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Retorno_18()
	{
		try
		{
			DtgWallLog.debug("Begin Retorno 1");
			// Reached only by F3 in the wait step.
			ReturnWall = 1;
			DtgWallLog.debug("End Retorno 1");
			return -1;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Retorno 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
		//End catch
	}

}
