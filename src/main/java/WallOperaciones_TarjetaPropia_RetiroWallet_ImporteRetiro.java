/*
 * Asks for an amount as a step-numbered state machine: each step method returns the next step
 * number, and -1 ends the loop in executeWallVoid. The path shows the amount screen and waits for
 * a key. It then parses Trans_RetiroWallet.ImporteComparar as a whole number and accepts it only
 * from 20 upward. An accepted amount has 00 appended, is formatted into Global.LineaADiario and
 * passed to WallManejo_Diario_Imprimir, and the run ends with 0. A rejected or unparsable amount
 * shows a message through Aviso9 and loops back to the amount screen, F4 ends with 1, and other
 * keys cancel with 2.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each call of execute builds a fresh instance, so Pantalla, montoOk and ReturnWall start at their
 * defaults for every run.
 */
public class WallOperaciones_TarjetaPropia_RetiroWallet_ImporteRetiro implements JamWall
{

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	Logger log = LogUser.getLogger();

	/**
	 * Screen name used by both the cancel step and Aviso9. It is set by the wait step on ESCAPE or
	 * TIMEOUT and by Set_Datos8 to Cliente_Mensaje on a rejected amount.
	 */
	String Pantalla = "";

	/**
	 * Outcome of the latest check in Set_Datos8; it alone picks the next step there, while
	 * Returnboolean only mirrors it.
	 */
	boolean montoOk = false;

	//	VARIABLES USED FOR INTERNAL FLOW CONTROL
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Step numbers mapped to methods by the switch in executeWallVoid; a new step needs a
	 * constant, a case and a method.
	 */
	protected static final int CMD_INTRO_IMPORTE_RETIRO1 = 1;
	protected static final int CMD_ESPERAR_TECLA2 = 2;
	protected static final int CMD_FIN_OK__0_3 = 3;
	protected static final int CMD_FIN_NOK__2_4 = 4;
	protected static final int CMD_OP_CANCELADA5 = 5;
	protected static final int CMD_IMP__IMPORTE6 = 6;
	protected static final int CMD_RETORNO_17 = 7;
	protected static final int CMD_SET_DATOS8 = 8;
	protected static final int CMD_AVISO9 = 9;

	boolean Returnboolean;

	String ReturnString;

	/**
	 * Result of the run: 0 for an accepted amount, 1 after F4, 2 after any cancellation.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_RetiroWallet_ImporteRetiro");

	public WallOperaciones_TarjetaPropia_RetiroWallet_ImporteRetiro()
	{
		DtgWallLog.debug("Executing constructor.");
	}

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
		WallOperaciones_TarjetaPropia_RetiroWallet_ImporteRetiro Wall = new WallOperaciones_TarjetaPropia_RetiroWallet_ImporteRetiro();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * The route Set_Datos8, then Aviso9, then Intro_Importe_Retiro1 is the only way back to an
	 * earlier step, so one run can ask for the amount several times.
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

				case CMD_INTRO_IMPORTE_RETIRO1:
					DtgWallLog.trace("executeWallVoid: Before Call : Intro Importe Retiro");
					Command = Intro_Importe_Retiro1();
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

				case CMD_IMP__IMPORTE6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Importe");
					Command = Imp__Importe6();
					break;

				case CMD_RETORNO_17:
					DtgWallLog.trace("executeWallVoid: Before Call : Retorno 1");
					Command = Retorno_17();
					break;

				case CMD_SET_DATOS8:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos8();
					break;

				case CMD_AVISO9:
					DtgWallLog.trace("executeWallVoid: Before Call : Aviso");
					Command = Aviso9();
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
			return CMD_INTRO_IMPORTE_RETIRO1;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_INTRO_IMPORTE_RETIRO1;
		}
		//End catch
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Intro_Importe_Retiro1()
	{
		try
		{
			DtgWallLog.debug("Begin Intro Importe Retiro");
			// Reset on every entry, including each return from Aviso9. This also clears the 00
			// suffix that Set_Datos8 appended on the previous attempt.
			Trans_RetiroWallet.ImporteComparar = "0";
			DtgWallLog.trace("Intro Importe Retiro: Parameter 1 = Cliente_RetiroWallet_ImporteRetiro");
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_RetiroWallet_ImporteRetiro");
			Peripheral.Screen.show();
			DtgWallLog.trace("Intro Importe Retiro: Return = " + Returnboolean);
			DtgWallLog.debug("End Intro Importe Retiro");
			return CMD_ESPERAR_TECLA2;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Intro Importe Retiro: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Intro Importe Retiro");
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
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en ingreso de importe de efectivo movil: " + ReturnString);
			// Only ESCAPE and TIMEOUT choose a cancellation screen and line here. F4 needs none
			// because it ends the run with 1 without cancelling.
			if (ReturnString.equals("ESCAPE"))
			{
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA EL INGRESO DE IMPORTE POR EL CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT"))
			{
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN INGRESO DE IMPORTE";
			}
			// F8 and ENTER go to validation and F4 returns 1. Any other key, ESCAPE and TIMEOUT
			// included, goes to the cancel step.
			if ((ReturnString.equals("F8")) || (ReturnString.equals("ENTER")))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_SET_DATOS8;
			}
			else if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_RETORNO_17;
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
			// No result is read, so the run always ends with 2 after this step, even if it throws.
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
	protected int Imp__Importe6()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Importe");
			// registra el monto ingresado en el diario
			Global.LineaADiario = "IMPORTE INGRESADO: S/ " + (new JamValidatorFNumber()).getString(Trans_RetiroWallet.ImporteComparar, "9,990.00").trim();
			DtgWallLog.trace("Imp. Importe: Parameter 1 = General_ConFecha");
			// An exception from the print call still leads to Fin Ok, so an accepted amount always
			// ends the run with 0.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Importe");
			return CMD_FIN_OK__0_3;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK__0_3;
		}
		//End catch
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Retorno_17()
	{
		try
		{
			DtgWallLog.debug("Begin Retorno 1");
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

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Set_Datos8()
	{
		try
		{
			DtgWallLog.debug("Begin Set Datos");
			// Parsed before the suffix is added, so importe holds the entered whole number. Empty,
			// non-numeric or out-of-int-range text throws NumberFormatException, and the catch
			// below sends it to Aviso9.
			int importe = Integer.parseInt(Trans_RetiroWallet.ImporteComparar);
			// Appended after every successful parse, rejected amounts included; for example 15
			// becomes 1500.
			Trans_RetiroWallet.ImporteComparar += "00";
			{
				Returnboolean = true;
				// valida si el monto es cero o menor al minimo
				if (importe == 0)
				{
					// Zero and every value below 20, negatives such as -5 included, are rejected
					// with different texts in Global.LineaAPantalla. Exactly 20 is accepted.
					Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoCero", JamApplGlobal.Language);
					montoOk = false;
				}
				else if (importe < 20)
				{
					// The minimum shown to the client is written here separately from the
					// comparison above, so both must change together.
					Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_RetiroMinimo", JamApplGlobal.Language)
							+ "\nS/ 20";
					montoOk = false;
				}
				else
				{
					montoOk = true;
				}
				if (!montoOk)
				{
					Returnboolean = false;
					// Selects the message screen that Aviso9 hands to
					// WallManejo_Pantalla_Informar.
					Pantalla = "Cliente_Mensaje";
				}
				// Logs the suffixed value, e.g. 5000 for an entered 50.
				log.debug("monto retiro tecleado: " + Trans_RetiroWallet.ImporteComparar);
				if (montoOk)
				{
					DtgWallLog.debug("End Set Datos");
					return CMD_IMP__IMPORTE6;
				}
			}
			DtgWallLog.debug("End Set Datos");
			// A rejection leads to Aviso9 rather than the cancel step. The exception path goes
			// there too, with Pantalla left as it was.
			return CMD_AVISO9;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_AVISO9;
		}
		//End catch
	}

	/**
	 *
	 * @return the next action to execute
	 */
	protected int Aviso9()
	{
		try
		{
			DtgWallLog.debug("Begin Aviso");
			DtgWallLog.trace("Aviso: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Aviso: Parameter 2 = " + TimeOuts.PantallaInfo);
			// Pantalla and TimeOuts.PantallaInfo are passed on, and the step then returns to the
			// amount screen whether this call succeeds or throws. A rejected amount therefore
			// never ends the run by itself.
			WallManejo_Pantalla_Informar.execute(Pantalla, TimeOuts.PantallaInfo);
			DtgWallLog.debug("End Aviso");
			return CMD_INTRO_IMPORTE_RETIRO1;
		}
		//End try
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Aviso");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_INTRO_IMPORTE_RETIRO1;
		}
		//End catch
	}

}
