import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_EMVAjena_Retiro_Ejecucion implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
	private static Logger log = LogUser.getLogger();

	String Mascara = "";
	/**
	 * Set only in Esperar_Tecla6, and it decides the screens, the print thread and the final wait.
	 */
	boolean DarRecibo = false;
	/**
	 * Counts Registrar Salida retries against Global.IntentosLiquidacion and is reset to 0 when
	 * the budget runs out.
	 */
	int intentosLiquidacion = 0;
	String Voucher = "";

	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_NOK1 = 1;
	protected static final int CMD_AUTORIZACIÓN2 = 2;
	protected static final int CMD_DISPENSAR_EMV3 = 3;
	protected static final int CMD_EXPULSAR_TARJETA4 = 4;
	protected static final int CMD_EXITO5 = 5;
	protected static final int CMD_ESPERAR_TECLA6 = 6;
	protected static final int CMD_EXPULSAR_TARJETA7 = 7;
	protected static final int CMD_REJECT8 = 8;
	protected static final int CMD_FIN_OK9 = 9;
	protected static final int CMD_FIN_A_MENU_PPAL10 = 10;
	protected static final int CMD_AUTH_TERMINAL_CHIP11 = 11;
	protected static final int CMD_PRESENTAR12 = 12;
	protected static final int CMD_DAR_RECIBO13 = 13;
	protected static final int CMD_THREAD_IMPRESION14 = 14;
	protected static final int CMD_WAIT_THREAD15 = 15;
	protected static final int CMD_DISPENSAR_Y_PRESENTAR16 = 16;
	protected static final int CMD_ES_MONEDERO_17 = 17;
	protected static final int CMD_EXITO_DCC18 = 18;
	protected static final int CMD_REGRESAR19 = 19;
	protected static final int CMD_MONEDERO____DCC20 = 20;
	protected static final int CMD_DISPENSAR_Y_PRESENTAR_DCC21 = 21;
	protected static final int CMD_DCC_22 = 22;
	protected static final int CMD_ES_MONEDERO_23 = 23;
	protected static final int CMD_REGISTRAR_SALIDA_024 = 24;
	protected static final int CMD_ENCADENA_CONS_SALDO25 = 25;
	protected static final int CMD_DISPENSAR_Y_PRESENTAR_Y_ENCADENA_Y_MONEDERO26 = 26;
	protected static final int CMD_REPETIR_LIQUIDACIÓN27 = 27;

	/**
	 * These are shared by all steps and logged in each catch, so a catch may log a value left by
	 * an earlier step.
	 */
	int resultInt; // Keeps result of function execution
	boolean resultBoolean; // Keeps result of function execution
	String resultString; // Keeps result of function execution
	int wallResult; // Keeps result of program execution

	private static Logger DtgWallLog = Logger.getLogger ("WallTrace." + WallOperaciones_EMVAjena_Retiro_Ejecucion.class.getName ());

/**
 *  WallOperaciones_EMVAjena_Retiro_Ejecucion DATOS AUXILIARES
 */

 	public WallOperaciones_EMVAjena_Retiro_Ejecucion()
 	{
		DtgWallLog.debug ("Executing constructor.");
		return;
	} // WallOperaciones_EMVAjena_Retiro_Ejecucion


	public void executeApplInit ()
	{
		execute();
		return;
	} // executeApplInit

/**
 * Returns the result of the transaction executed in this Wall
 * @return the result of the transaction executed in this Wall
 */
	public static int execute()
	{
		WallOperaciones_EMVAjena_Retiro_Ejecucion Wall;
		Wall = new WallOperaciones_EMVAjena_Retiro_Ejecucion();
		DtgWallLog.debug ("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug ("End execute");
		// A new instance is created on each call, so DarRecibo, Voucher and the retry counter
		// never carry over between transactions.
		return Wall.wallResult;
	} // execute

	public int executeWallVoid()
	{
		int Command;

		DtgWallLog.debug ("Begin executeWallVoid");
		// The flow always starts with terminal chip authorization, because BeginBrick0 returns it
		// directly.
		Command = CMD_BEGINBRICK0;
		// Each step returns the next command, and -1 ends the loop. A value with no matching case
		// would loop forever, so every step must return a CMD constant or -1.
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_FIN_NOK1:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
					Command = Fin_NOK1();
					break;
				case CMD_AUTORIZACIÓN2:
					DtgWallLog.trace("executeWallVoid: Before Call : Autorización");
					Command = Autorización2();
					break;
				case CMD_DISPENSAR_EMV3:
					DtgWallLog.trace("executeWallVoid: Before Call : Dispensar EMV");
					Command = Dispensar_EMV3();
					break;
				case CMD_EXPULSAR_TARJETA4:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
					Command = Expulsar_Tarjeta4();
					break;
				case CMD_EXITO5:
					DtgWallLog.trace("executeWallVoid: Before Call : Exito");
					Command = Exito5();
					break;
				case CMD_ESPERAR_TECLA6:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla6();
					break;
				case CMD_EXPULSAR_TARJETA7:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
					Command = Expulsar_Tarjeta7();
					break;
				case CMD_REJECT8:
					DtgWallLog.trace("executeWallVoid: Before Call : Reject");
					Command = Reject8();
					break;
				case CMD_FIN_OK9:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
					Command = Fin_OK9();
					break;
				case CMD_FIN_A_MENU_PPAL10:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin a Menu Ppal");
					Command = Fin_a_Menu_Ppal10();
					break;
				case CMD_AUTH_TERMINAL_CHIP11:
					DtgWallLog.trace("executeWallVoid: Before Call : Auth Terminal Chip");
					Command = Auth_Terminal_Chip11();
					break;
				case CMD_PRESENTAR12:
					DtgWallLog.trace("executeWallVoid: Before Call : Presentar");
					Command = Presentar12();
					break;
				case CMD_DAR_RECIBO13:
					DtgWallLog.trace("executeWallVoid: Before Call : Dar Recibo");
					Command = Dar_Recibo13();
					break;
				case CMD_THREAD_IMPRESION14:
					DtgWallLog.trace("executeWallVoid: Before Call : Thread impresion");
					Command = Thread_impresion14();
					break;
				case CMD_WAIT_THREAD15:
					DtgWallLog.trace("executeWallVoid: Before Call : Wait Thread");
					Command = Wait_Thread15();
					break;
				case CMD_DISPENSAR_Y_PRESENTAR16:
					DtgWallLog.trace("executeWallVoid: Before Call : Dispensar y Presentar");
					Command = Dispensar_y_Presentar16();
					break;
				case CMD_ES_MONEDERO_17:
					DtgWallLog.trace("executeWallVoid: Before Call : Es Monedero?");
					Command = Es_Monedero_17();
					break;
				case CMD_EXITO_DCC18:
					DtgWallLog.trace("executeWallVoid: Before Call : Exito DCC");
					Command = Exito_DCC18();
					break;
				case CMD_REGRESAR19:
					DtgWallLog.trace("executeWallVoid: Before Call : Regresar");
					Command = Regresar19();
					break;
				case CMD_MONEDERO____DCC20:
					DtgWallLog.trace("executeWallVoid: Before Call : Monedero && DCC");
					Command = Monedero____DCC20();
					break;
				case CMD_DISPENSAR_Y_PRESENTAR_DCC21:
					DtgWallLog.trace("executeWallVoid: Before Call : Dispensar y Presentar DCC");
					Command = Dispensar_y_Presentar_DCC21();
					break;
				case CMD_DCC_22:
					DtgWallLog.trace("executeWallVoid: Before Call : DCC?");
					Command = DCC_22();
					break;
				case CMD_ES_MONEDERO_23:
					DtgWallLog.trace("executeWallVoid: Before Call : Es Monedero?");
					Command = Es_Monedero_23();
					break;
				case CMD_REGISTRAR_SALIDA_024:
					DtgWallLog.trace("executeWallVoid: Before Call : Registrar Salida 0");
					Command = Registrar_Salida_024();
					break;
				case CMD_ENCADENA_CONS_SALDO25:
					DtgWallLog.trace("executeWallVoid: Before Call : Encadena Cons Saldo");
					Command = Encadena_Cons_Saldo25();
					break;
				case CMD_DISPENSAR_Y_PRESENTAR_Y_ENCADENA_Y_MONEDERO26:
					DtgWallLog.trace("executeWallVoid: Before Call : Dispensar y Presentar y Encadena y Monedero");
					Command = Dispensar_y_Presentar_y_Encadena_y_Monedero26();
					break;
				case CMD_REPETIR_LIQUIDACIÓN27:
					DtgWallLog.trace("executeWallVoid: Before Call : Repetir Liquidación");
					Command = Repetir_Liquidación27();
					break;
			} // Switch
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
		DtgWallLog.debug ("End executeWallVoid");
		return wallResult;
	} // executeWallVoid


	protected int BeginBrick0()
	{
		DtgWallLog.debug ("Begin BeginBrick");
		//DES DBG: Corresponds to Begin Brick in flow
		DtgWallLog.debug ("End BeginBrick");
		return CMD_AUTH_TERMINAL_CHIP11;
	} // BeginBrick

	protected int Fin_NOK1()
	{
		try
		{
			DtgWallLog.debug ("Begin Fin NOK");
			//DES DBG: Corresponds to FINAL NOK in flow
			if (Peripheral.HasCoinsDispenser)
			{
				Peripheral.CoinsDispenser.clearDispenseValues();
			} // if
			else
			{
				Peripheral.Dispenser.clearDispenseValues();
			} // if
			// Exit codes are 0 for OK, 1 for the main menu, 2 for NOK, 3 for the chained balance
			// query and 4 for go back.
			wallResult = 2;
			DtgWallLog.debug ("End Fin NOK");
			return -1;
		}
		catch (Exception exception)
		{
			DtgWallLog.debug ("Exception in Fin NOK");
			DtgJamLog.error ("Wall Error", exception);
			return -1;
		} // catch
	} // Fin_NOK

	protected int Autorización2()
	{
		try
		{
			DtgWallLog.debug ("Begin Autorización");
			DtgWallLog.trace("Autorización: Parameter 1 = 0");
			resultInt = WallOperaciones_EMVAjena_Autorizacion.execute(0);
			// Authorization results 0 and 3 continue to the withdrawal, 1 returns to the main
			// menu, 4 goes back, and anything else, including an exception, ends NOK.
			if (resultInt == 3 || resultInt == 0)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				DtgWallLog.trace("Autorización: Return = " + resultInt);
				DtgWallLog.debug ("End Autorización");
				return CMD_ES_MONEDERO_23;
			} // if
			else
				if (resultInt == 1)
				{
					//DES DBG: Corresponds to equal condition IF in flow
					DtgWallLog.trace("Autorización: Return = " + resultInt);
					DtgWallLog.debug ("End Autorización");
					return CMD_FIN_A_MENU_PPAL10;
				} // if
				else
					if (resultInt == 4)
					{
						//DES DBG: Corresponds to equal condition IF in flow
						DtgWallLog.trace("Autorización: Return = " + resultInt);
						DtgWallLog.debug ("End Autorización");
						return CMD_REGRESAR19;
					} // if
					else
					{
						//DES DBG: Corresponds to IF ELSE in flow
						DtgWallLog.trace("Autorización: Return = " + resultInt);
						DtgWallLog.debug ("End Autorización");
						return CMD_FIN_NOK1;
						//DES DBG: Corresponds to RETURN NOK in flow
					} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Autorización: Return = " + resultInt);
			DtgWallLog.debug ("Exception in Autorización");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_FIN_NOK1;
		} // catch
	} // Autorización

	protected int Dispensar_EMV3()
	{
		try
		{
			DtgWallLog.debug ("Begin Dispensar EMV");
			resultBoolean = WallManejo_Dispensador_DispensarEMV.execute();
			// After a successful dispense, a DCC withdrawal must be registered in
			// Registrar_Salida_024 before the success screen. A failed dispense ejects the card
			// and ends NOK.
			if ((resultBoolean) && (!Global.RetiroAjenaDCC))
			{
				//DES DBG: Corresponds to equal condition IFin flow
				DtgWallLog.trace("Dispensar EMV: Return = " + resultBoolean);
				DtgWallLog.debug ("End Dispensar EMV");
				return CMD_EXITO5;
			} // if
			else
				if ((resultBoolean) && (Global.RetiroAjenaDCC))
				{
					//DES DBG: Corresponds to equal condition IF in flow
					DtgWallLog.trace("Dispensar EMV: Return = " + resultBoolean);
					DtgWallLog.debug ("End Dispensar EMV");
					return CMD_REGISTRAR_SALIDA_024;
				} // if
				else
				{
					//DES DBG: Corresponds to IF ELSE in flow
					DtgWallLog.trace("Dispensar EMV: Return = " + resultBoolean);
					DtgWallLog.debug ("End Dispensar EMV");
					return CMD_EXPULSAR_TARJETA7;
				} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Dispensar EMV: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Dispensar EMV");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_EXPULSAR_TARJETA7;
		} // catch
	} // Dispensar_EMV

	protected int Expulsar_Tarjeta4()
	{
		try
		{
			DtgWallLog.debug ("Begin Expulsar Tarjeta");
			//DES DBG: Corresponds to Expulsar Tarjeta SUBEXECUTE in flow
			Mascara = "Tarjeta_ExpulsarDinero";
			// resultString still holds the key read by Esperar_Tecla6, the only state that leads
			// here. "F4" picks the eject screen that also mentions the receipt.
			if (resultString.equals("F4"))
			{
				//DES DBG: Corresponds to equal condition IF in flow
				Mascara = "Tarjeta_ExpulsarDineroRecibo";
			} // if
			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = " + Mascara);
			resultInt = WallManejo_Tarjeta_Expulsar.execute(Mascara);
			// Any non-zero eject result records cause "4019" before branching. Expulsar_Tarjeta7
			// records "4018" for the dispense-failure path.
			if(resultInt != 0) {
				Trans_Anulacion.actualizarCausa("4019");
			} // if
			// On a zero result, a terminal without a coin dispenser goes to the receipt path and
			// one with it goes to the DCC check. Any other result goes to Es_Monedero_17.
			if ((resultInt == 0) && (!Peripheral.HasCoinsDispenser))
			{
				//DES DBG: Corresponds to equal condition IF in flow
				DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultInt);
				DtgWallLog.debug ("End Expulsar Tarjeta");
				return CMD_DAR_RECIBO13;
			} // if
			else
				if ((resultInt == 0) && (Peripheral.HasCoinsDispenser))
				{
					//DES DBG: Corresponds to equal condition IF in flow
					DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultInt);
					DtgWallLog.debug ("End Expulsar Tarjeta");
					return CMD_DCC_22;
				} // if
				else
				{
					//DES DBG: Corresponds to IF ELSE in flow
					DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultInt);
					DtgWallLog.debug ("End Expulsar Tarjeta");
					return CMD_ES_MONEDERO_17;
				} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultInt);
			DtgWallLog.debug ("Exception in Expulsar Tarjeta");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_ES_MONEDERO_17;
		} // catch
	} // Expulsar_Tarjeta

	protected int Exito5()
	{
		try
		{
			DtgWallLog.debug ("Begin Exito");
			Trans_Ajenas.setDatosPantallaConsSaldo();
			DtgWallLog.trace("Exito: Parameter 1 = Cliente_Ajenas_Exito_Nuevo");
			resultBoolean = Peripheral.Screen.maskWithoutShow("Cliente_Ajenas_Exito_Nuevo");
			Trans_Retiro.controlBotones(false);
			Peripheral.Screen.show();
			DtgWallLog.trace("Exito: Return = " + resultBoolean);
			DtgWallLog.debug ("End Exito");
			return CMD_ESPERAR_TECLA6;
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Exito: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Exito");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_ESPERAR_TECLA6;
		} // catch
	} // Exito

	protected int Esperar_Tecla6()
	{
		try
		{
			DtgWallLog.debug ("Begin Esperar Tecla");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			resultString = Peripheral.Screen.waitAction();
			// Because && binds tighter than ||, "F4" always sets DarRecibo, while "ENTER" sets it
			// only when Global.ImprimirActivado is true.
			if (resultString.equals("F4") || resultString.equals("ENTER") && Global.ImprimirActivado)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				//DES DBG: Corresponds to SETs operation in flow
				DarRecibo = true;
			} // if
			//DES DBG: Corresponds to equal condition IF in flow
			if (resultString.equals("F3") && Global.ImprimirActivado)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				//DES DBG: Corresponds to SETs operation in flow
				DarRecibo = true;

				// Encadenar también con DCC (1 = dar recibo y encadenar)
				Trans_Ajenas.encadenaDCC = 1;
			} // if

			// The mask is cleared so that the next step chooses its own screen.
			Mascara = "";
			// F3 on a terminal with only a note dispenser goes to the receipt path. With a coin
			// dispenser it goes to the combined dispense-and-chain step. Every other key or a
			// timeout ejects the card first.
			if (resultString.equals("F3") && (!Peripheral.HasCoinsDispenser))
			{
				//DES DBG: Corresponds to equal condition IF in flow
				DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
				DtgWallLog.debug ("End Esperar Tecla");
				return CMD_DAR_RECIBO13;
			} // if
			else
				if (resultString.equals("F3") && (Peripheral.HasCoinsDispenser))
				{
					//DES DBG: Corresponds to equal condition IF in flow
					DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
					DtgWallLog.debug ("End Esperar Tecla");
					return CMD_DISPENSAR_Y_PRESENTAR_Y_ENCADENA_Y_MONEDERO26;
				} // if
				else
				{
					//DES DBG: Corresponds to IF ELSE in flow
					DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
					DtgWallLog.debug ("End Esperar Tecla");
					return CMD_EXPULSAR_TARJETA4;
				} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Esperar Tecla: Return = " + resultString);
			DtgWallLog.debug ("Exception in Esperar Tecla");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_EXPULSAR_TARJETA4;
		} // catch
	} // Esperar_Tecla

	protected int Expulsar_Tarjeta7()
	{
		try
		{
			DtgWallLog.debug ("Begin Expulsar Tarjeta");
			//DES DBG: Corresponds to Expulsar Tarjeta SUBEXECUTE in flow
			Trans_Anulacion.actualizarCausa("4018");
			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");
			resultInt = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultInt);
			DtgWallLog.debug ("End Expulsar Tarjeta");
			return CMD_FIN_NOK1;
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + resultInt);
			DtgWallLog.debug ("Exception in Expulsar Tarjeta");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_FIN_NOK1;
		} // catch
	} // Expulsar_Tarjeta

	protected int Reject8()
	{
		try
		{
			DtgWallLog.debug ("Begin Reject");
			//DES DBG: Corresponds to Reject SUBEXECUTE in flow
			resultBoolean = WallManejo_Dispensador_Reject.execute();
			DtgWallLog.trace("Reject: Return = " + resultBoolean);
			DtgWallLog.debug ("End Reject");
			return CMD_FIN_NOK1;
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Reject: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Reject");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_FIN_NOK1;
		} // catch
	} // Reject

	protected int Fin_OK9()
	{
		try
		{
			DtgWallLog.debug ("Begin Fin OK");
			//DES DBG: Corresponds to RETURN OK in flow
			if (Peripheral.HasCoinsDispenser)
			{
				Peripheral.CoinsDispenser.clearDispenseValues();
			} // if
			else
			{
				Peripheral.Dispenser.clearDispenseValues();
			} // if
			wallResult = 0;
			DtgWallLog.debug ("End Fin OK");
			return -1;
		}
		catch (Exception exception)
		{
			DtgWallLog.debug ("Exception in Fin OK");
			DtgJamLog.error ("Wall Error", exception);
			return -1;
		} // catch
	} // Fin_OK

	protected int Fin_a_Menu_Ppal10()
	{
		DtgWallLog.debug ("Begin Fin a Menu Ppal");
		//DES DBG: Corresponds to Fin a Menu Ppal in flow
		wallResult = 1;
		DtgWallLog.debug ("End Fin a Menu Ppal");
		return -1;
	} // Fin_a_Menu_Ppal

	protected int Auth_Terminal_Chip11()
	{
		try
		{
			DtgWallLog.debug ("Begin Auth Terminal Chip");
			//DES DBG: Corresponds to Auth Terminal Chip SUBEXECUTE in flow
			resultBoolean = WallEMV_AutorizacionTerminalChip.execute();
			if (resultBoolean)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				DtgWallLog.trace("Auth Terminal Chip: Return = " + resultBoolean);
				DtgWallLog.debug ("End Auth Terminal Chip");
				return CMD_AUTORIZACIÓN2;
			} // if
			else
			{
				//DES DBG: Corresponds to IF ELSE in flow
				DtgWallLog.trace("Auth Terminal Chip: Return = " + resultBoolean);
				DtgWallLog.debug ("End Auth Terminal Chip");
				return CMD_FIN_NOK1;
				//DES DBG: Corresponds to RETURN NOK in flow
			} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Auth Terminal Chip: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Auth Terminal Chip");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_FIN_NOK1;
		} // catch
	} // Auth_Terminal_Chip

	protected int Presentar12()
	{
		try
		{
			DtgWallLog.debug ("Begin Presentar");
			//DES DBG: Corresponds to Presentar SUBEXECUTE in flow
			Mascara = "Cliente_Retiro_RetireDinero";
			// The receipt screen is shown whenever a receipt was requested, even if the print
			// thread has not finished.
			if (DarRecibo)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				Mascara = "Cliente_Retiro_RetireDineroVoucher";
			} // if
			DtgWallLog.trace("Presentar: Parameter 1 = " + Mascara);
			resultBoolean = WallManejo_Dispensador_Presentar.execute(Mascara);
			// With a receipt, the flow must wait for the print thread before finishing.
			if (DarRecibo)
			{
				//DES DBG: Corresponds to IF in flow
				DtgWallLog.trace("Presentar: Return = " + resultBoolean);
				DtgWallLog.debug ("End Presentar");
				return CMD_WAIT_THREAD15;
			} // if
			else
				if (Trans_Ajenas.encadenaDCC == 1 && !DarRecibo)
				{
					DtgWallLog.trace("Presentar: Return = " + resultBoolean);
					DtgWallLog.debug ("End Presentar");
					return CMD_ENCADENA_CONS_SALDO25;
				} // if
				else
				{
					//DES DBG: Corresponds to IF ELSE in flow
					DtgWallLog.trace("Presentar: Return = " + resultBoolean);
					DtgWallLog.debug ("End Presentar");
					return CMD_FIN_OK9;
					//DES DBG: Corresponds to RETURN OK in flow
				} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Presentar: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Presentar");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_FIN_OK9;
		} // catch
	} // Presentar

	protected int Dar_Recibo13()
	{
		try
		{
			DtgWallLog.debug ("Begin Dar Recibo");
			//DES DBG: Corresponds to Dar Recibo SUBEXECUTE in flow
			resultBoolean = DarRecibo;
			// A requested receipt starts printing before the cash is presented. Otherwise the cash
			// is presented at once.
			if (resultBoolean)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				DtgWallLog.trace("Dar Recibo: Return = " + resultBoolean);
				DtgWallLog.debug ("End Dar Recibo");
				return CMD_THREAD_IMPRESION14;
			} // if
			else
			{
				//DES DBG: Corresponds to IF ELSE in flow
				DtgWallLog.trace("Dar Recibo: Return = " + resultBoolean);
				DtgWallLog.debug ("End Dar Recibo");
				return CMD_PRESENTAR12;
				//DES DBG: Corresponds to RETURN OK in flow
			} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Dar Recibo: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Dar Recibo");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_PRESENTAR12;
		} // catch
	} // Dar_Recibo

	protected int Thread_impresion14()
	{
		try
		{
			DtgWallLog.debug ("Begin Thread impresion");
			//DES DBG: Corresponds to Thread impresion SUBEXECUTE in flow
			Trans_Ajenas.fijarDatosReciboRetiro();
			// This local shadows the field Voucher, so the receipt printed here never uses the
			// value chosen in DCC_22.
			String Voucher = "Cliente_Ajenas_EMV_Retiro";
			if (Global.RetiroAjenaDCC) {
				// On DCC, the voucher's date, time and operation number come from the values saved
				// in Registrar_Salida_024. FechaTransaccion and HoraOperacion both receive
				// fechaDCC.
				Global.FechaTransaccion = Trans_Ajenas.fechaDCC;
				Global.HoraOperacion = Trans_Ajenas.fechaDCC;
				Global.OperacionVoucher = Trans_Ajenas.numOP;
				Voucher = "Cliente_Ajenas_EMV_Retiro_DCC";
				if (Host_Envio.Visa_Resolutor) {
					Voucher = "Cliente_Ajenas_EMV_Retiro_DCCVISA";
				} else {
					Voucher = "Cliente_Ajenas_EMV_Retiro_DCCMC";
				}
				log.debug("VISA :" + Host_Envio.Visa_Resolutor);
				log.debug("Voucher:" + Voucher);
			} // if
			// ResultPrint is cleared before the print thread starts. Wait_Thread15 reads it after
			// all threads finish and treats false as a print failure.
			Thread_Control.ResultPrint = false;
			// The print runs in its own thread so that cash can be presented at the same time.
			// Wait_Thread15 joins it afterwards.
			Thread_Control.ThreadList.add(WallManejo_Recibo_ImprimirThread.executeRun(Voucher));
			DtgWallLog.debug ("End Thread impresion");
			return CMD_PRESENTAR12;
		}
		catch (Exception exception)
		{
			DtgWallLog.debug ("Exception in Thread impresion");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_PRESENTAR12;
		} // catch
	} // Thread_impresion

	protected int Wait_Thread15()
	{
		try
		{
			DtgWallLog.debug ("Begin Wait Thread");
			//DES DBG: Corresponds to Wait Thread SUBEXECUTE in flow
			resultBoolean = false;
			// This blocks until every queued thread has ended, polling every 500 ms with no upper
			// limit, and empties ThreadList from the front.
			while(Thread_Control.ThreadList.size() > 0)
			{
				while(((Thread)Thread_Control.ThreadList.elementAt(0)).isAlive())
				{
					Thread.sleep(500);
				} // while
				Thread_Control.ThreadList.remove(0);
			} // while
			// A failed print only shows a message; the flow still ends in Fin OK or in the
			// balance-query chain.
			if (!Thread_Control.ResultPrint)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				Global.LineaAPantalla = JamStringTable.getText("Recibo_ErrorImprimir",
				JamApplGlobal.Language) + "\n  \n" +
				JamStringTable.getText("Disculpe", JamApplGlobal.Language);
				Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
			} // if

			// encadenaDCC equal to 1 is set only by F3 in Esperar_Tecla6, and it routes to the
			// chained balance query instead of Fin OK.
			if (DarRecibo && Trans_Ajenas.encadenaDCC == 1) {
				DtgWallLog.debug ("End Wait Thread");
				return CMD_ENCADENA_CONS_SALDO25;
			} // if
			DtgWallLog.debug ("End Wait Thread");
			return CMD_FIN_OK9;
		}
		catch (Exception exception)
		{
			DtgWallLog.debug ("Exception in Wait Thread");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_FIN_OK9;
		} // catch
	} // Wait_Thread

	protected int Dispensar_y_Presentar16()
	{
		try
		{
			DtgWallLog.debug ("Begin Dispensar y Presentar");
			//DES DBG: Corresponds to Dispensar y Presentar SUBEXECUTE in flow
			Mascara = "Cliente_Retiro_RetireDinero";
			if (DarRecibo)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				Mascara = "Cliente_Retiro_RetireDineroVoucher";
			} // if
			Trans_Ajenas.fijarDatosReciboRetiro();
			DtgWallLog.trace("Dispensar y Presentar: Parameter 1 = " + DarRecibo);
			DtgWallLog.trace("Dispensar y Presentar: Parameter 2 = Cliente_Ajenas_EMV_Retiro");
			DtgWallLog.trace("Dispensar y Presentar: Parameter 3 = " + Mascara);
			// The result is only logged. The flow ends in Fin OK whatever the coin dispenser
			// returns.
			resultInt = WallManejo_DispensadorMonedas_Dispensar.execute(DarRecibo, "Cliente_Ajenas_EMV_Retiro", Mascara);
			log.debug(resultInt);
			// TarjetaPropia is set to 2 after each coin dispense; the same assignment appears in
			// the DCC and chained variants.
			Global.TarjetaPropia = 2;
			DtgWallLog.trace("Dispensar y Presentar: Return = " + resultInt);
			DtgWallLog.debug ("End Dispensar y Presentar");
			return CMD_FIN_OK9;
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Dispensar y Presentar: Return = " + resultInt);
			DtgWallLog.debug ("Exception in Dispensar y Presentar");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_FIN_OK9;
		} // catch
	} // Dispensar_y_Presentar

	protected int Es_Monedero_17()
	{
		try
		{
			DtgWallLog.debug ("Begin Es Monedero?");
			//DES DBG: Corresponds to Es Monedero? SUBEXECUTE in flow
			resultBoolean = Peripheral.HasCoinsDispenser;
			// With a coin dispenser this path ends NOK directly. Without one, it first runs the
			// reject step.
			if (resultBoolean)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				DtgWallLog.trace("Es Monedero?: Return = " + resultBoolean);
				DtgWallLog.debug ("End Es Monedero?");
				return CMD_FIN_NOK1;
			} // if
			else
			{
				//DES DBG: Corresponds to IF ELSE in flow
				DtgWallLog.trace("Es Monedero?: Return = " + resultBoolean);
				DtgWallLog.debug ("End Es Monedero?");
				return CMD_REJECT8;
				//DES DBG: Corresponds to RETURN NOK in flow
			} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Es Monedero?: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Es Monedero?");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_REJECT8;
		} // catch
	} // Es_Monedero

	protected int Exito_DCC18()
	{
		try
		{
			DtgWallLog.debug ("Begin Exito DCC");
			//DES DBG: Corresponds to Exito DCC SUBEXECUTE in flow
			String Pantalla = "";
			Trans_Ajenas.setDatosPantallaConsSaldo();
			// The success screen is chosen by the same Visa_Resolutor flag that selects the DCC
			// voucher.
			if (Host_Envio.Visa_Resolutor) {
				Pantalla = "Cliente_RetiroAjenas_Exito_VISA";
			} else {
				Pantalla = "Cliente_RetiroAjenas_Exito_MC";
			}
			DtgWallLog.trace("Exito DCC: Parameter 1 = " + Pantalla);
			resultBoolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			Trans_Retiro.controlBotones(false);
			Peripheral.Screen.show();
			DtgWallLog.trace("Exito DCC: Return = " + resultBoolean);
			DtgWallLog.debug ("End Exito DCC");
			return CMD_ESPERAR_TECLA6;
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Exito DCC: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Exito DCC");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_ESPERAR_TECLA6;
		} // catch
	} // Exito_DCC

	protected int Regresar19()
	{
		DtgWallLog.debug ("Begin Regresar");
		//DES DBG: Corresponds to Regresar in flow
		wallResult = 4;
		DtgWallLog.debug ("End Regresar");
		return -1;
	} // Regresar

	protected int Monedero____DCC20()
	{
		try
		{
			DtgWallLog.debug ("Begin Monedero && DCC");
			//DES DBG: Corresponds to Monedero && DCC SUBEXECUTE in flow
			if (Global.RetiroAjenaDCC && Peripheral.HasCoinsDispenser)
			{
				// Case 1
				resultInt = 0;
			} // if
			else
				if ((!Global.RetiroAjenaDCC && Peripheral.HasCoinsDispenser))
				{
					// Case 2
					resultInt = 1;
				} // if
				else
				{
					// Case 3
					resultInt = 2;
				} // else
			if (resultInt == 0)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				DtgWallLog.trace("Monedero && DCC: Return = " + resultInt);
				DtgWallLog.debug ("End Monedero && DCC");
				return CMD_EXITO_DCC18;
			} // if
			else
				if (resultInt == 1)
				{
					//DES DBG: Corresponds to equal condition IF in flow
					DtgWallLog.trace("Monedero && DCC: Return = " + resultInt);
					DtgWallLog.debug ("End Monedero && DCC");
					return CMD_EXITO5;
				} // if
				else
				{
					//DES DBG: Corresponds to IF ELSE in flow
					DtgWallLog.trace("Monedero && DCC: Return = " + resultInt);
					DtgWallLog.debug ("End Monedero && DCC");
					return CMD_DISPENSAR_EMV3;
					//DES DBG: Corresponds to RETURN OK in flow
				} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Monedero && DCC: Return = " + resultInt);
			DtgWallLog.debug ("Exception in Monedero && DCC");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_DISPENSAR_EMV3;
		} // catch
	} // Monedero____DCC

	protected int Dispensar_y_Presentar_DCC21()
	{
		try
		{
			DtgWallLog.debug ("Begin Dispensar y Presentar DCC");
			//DES DBG: Corresponds to Dispensar y Presentar DCC SUBEXECUTE in flow
			Mascara = "Cliente_Retiro_RetireDinero";
			if (DarRecibo)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				Mascara = "Cliente_Retiro_RetireDineroVoucher";
			} // if
			Trans_Ajenas.fijarDatosReciboRetiro();
			DtgWallLog.trace("Dispensar y Presentar DCC: Parameter 1 = " + DarRecibo);
			DtgWallLog.trace("Dispensar y Presentar DCC: Parameter 2 = " + Voucher);
			DtgWallLog.trace("Dispensar y Presentar DCC: Parameter 3 = " + Mascara);
			resultInt = WallManejo_DispensadorMonedas_Dispensar.execute(DarRecibo, Voucher, Mascara);
			log.debug(resultInt);
			Global.TarjetaPropia = 2;
			DtgWallLog.trace("Dispensar y Presentar DCC: Return = " + resultInt);
			DtgWallLog.debug ("End Dispensar y Presentar DCC");
			return CMD_FIN_OK9;
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Dispensar y Presentar DCC: Return = " + resultInt);
			DtgWallLog.debug ("Exception in Dispensar y Presentar DCC");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_FIN_OK9;
		} // catch
	} // Dispensar_y_Presentar_DCC

	protected int DCC_22()
	{
		try
		{
			DtgWallLog.debug ("Begin DCC?");
			//DES DBG: Corresponds to DCC? in flow
			if (Global.HabilitarAjenasDCC.equals("1"))
			{
				// DCC needs the feature flag "1", a non-empty MonedaDCC and Global.IdOperacion
				// other than 1. A MonedaDCC of "000" also falls back to the plain dispense, and a
				// null MonedaDCC throws into the catch, which also goes to
				// CMD_DISPENSAR_Y_PRESENTAR16.
				if (((!Host_Recepcion.MonedaDCC.isEmpty())) && (Global.IdOperacion != 1))
				{
					if (!Host_Recepcion.MonedaDCC.equals("000"))
					{
						log.debug(" se imprimirá recibo con DCC " + Host_Recepcion.MonedaDCC);
						// RetiroAjenaDCC is set here and is read later by Thread_impresion14 and
						// Monedero____DCC20 to pick DCC screens and vouchers.
						Global.RetiroAjenaDCC = true;
						resultBoolean = true;
						if (Host_Envio.Visa_Resolutor) {
							// This sets the field Voucher, which Dispensar_y_Presentar_DCC21
							// passes to the coin dispenser. It stays empty on every path that does
							// not reach this line.
							Voucher = "Cliente_Ajenas_EMV_Retiro_DCCVISA";
						} else {
							Voucher = "Cliente_Ajenas_EMV_Retiro_DCCMC";
						}
					} // if No imprimimos recibo DCC si la moneda DCC es local
					else
					{
						log.debug(" No se imprimirá recibo con DCC ");
						resultBoolean = false;
					} // else
				} // if
				else
				{
					log.debug(" No se imprimirá recibo con DCC ");
					resultBoolean = false;
				} // else
			} // if
			else
			{
				log.debug(" No se imprimirá recibo con DCC ");
				resultBoolean = false;
			} // else
			if (resultBoolean)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				DtgWallLog.trace("DCC?: Return = " + resultBoolean);
				DtgWallLog.debug ("End DCC?");
				return CMD_DISPENSAR_Y_PRESENTAR_DCC21;
			} // if
			else
			{
				//DES DBG: Corresponds to IF ELSE in flow
				DtgWallLog.trace("DCC?: Return = " + resultBoolean);
				DtgWallLog.debug ("End DCC?");
				return CMD_DISPENSAR_Y_PRESENTAR16;
				//DES DBG: Corresponds to RETURN OK in flow
			} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("DCC?: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in DCC?");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_DISPENSAR_Y_PRESENTAR16;
		} // catch
	} // DCC

	protected int Es_Monedero_23()
	{
		try
		{
			DtgWallLog.debug ("Begin Es Monedero?");
			//DES DBG: Corresponds to Es Monedero? SUBEXECUTE in flow
			resultBoolean = Peripheral.HasCoinsDispenser;
			if (resultBoolean)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				DtgWallLog.trace("Es Monedero?: Return = " + resultBoolean);
				DtgWallLog.debug ("End Es Monedero?");
				return CMD_MONEDERO____DCC20;
			} // if
			else
			{
				//DES DBG: Corresponds to IF ELSE in flow
				DtgWallLog.trace("Es Monedero?: Return = " + resultBoolean);
				DtgWallLog.debug ("End Es Monedero?");
				return CMD_DISPENSAR_EMV3;
				//DES DBG: Corresponds to RETURN OK in flow
			} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Es Monedero?: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Es Monedero?");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_DISPENSAR_EMV3;
		} // catch
	} // Es_Monedero

	protected int Registrar_Salida_024()
	{
		try
		{
			DtgWallLog.debug ("Begin Registrar Salida 0");
			//DES DBG: Corresponds to Registrar Salida 0 SUBEXECUTE in flow
			Trans_Ajenas.numOP = Global.OperacionVoucher;
			Trans_Ajenas.fechaDCC = Global.FechaTransaccion;
			Trans_Ajenas.estadoAnulacionDCC = Global.FAnulacion.Flag;
			// Zero means the DCC operation is not chained to a balance query.
			Trans_Ajenas.estadoDCC = 0; // No encadenamos con DCC
			Trans_Ajenas.retiroADiario = "";
			Trans_Ajenas.retiroADiario = Global.LineaADiario;
			Trans_Ajenas.codISOOperacion = "";
			Trans_Ajenas.codISOOperacion = ISO8583_Transacciones.Transaccion;

			resultBoolean = WallOperaciones_TarjetaAjena_RegistrarSalida.execute();

			// This write-back has to follow the execute call; moving it earlier would restore the
			// values from before the call.
			Global.FAnulacion.Flag = Trans_Ajenas.estadoAnulacionDCC;
			Global.LineaADiario = Trans_Ajenas.retiroADiario;
			ISO8583_Transacciones.Transaccion = Trans_Ajenas.codISOOperacion;

			if (resultBoolean)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				DtgWallLog.trace("Registrar Salida 0: Return = " + resultBoolean);
				DtgWallLog.debug ("End Registrar Salida 0");
				// A successful registration goes to the DCC success screen, and so does exhausting
				// the retries.
				return CMD_EXITO_DCC18;
			} // if
			else
			{
				//DES DBG: Corresponds to IF ELSE in flow
				DtgWallLog.trace("Registrar Salida 0: Return = " + resultBoolean);
				DtgWallLog.debug ("End Registrar Salida 0");
				return CMD_REPETIR_LIQUIDACIÓN27;
				//DES DBG: Corresponds to RETURN NOK in flow
			} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Registrar Salida 0: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Registrar Salida 0");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_REPETIR_LIQUIDACIÓN27;
		} // catch
	} // Registrar_Salida_0

	protected int Encadena_Cons_Saldo25()
	{
		try
		{
			DtgWallLog.debug ("Begin Encadena Cons Saldo");
			//DES DBG: Corresponds to Encadena Cons Saldo in flow
			if (Peripheral.HasCoinsDispenser)
			{
				Peripheral.CoinsDispenser.clearDispenseValues();
			} // if
			else
			{
				Peripheral.Dispenser.clearDispenseValues();
			} // if
			// SETs operation - CONTINUAR_ENCADENAMIENTO_CONSULTA_SALDOS
			Global.setEncadenarTrue();
			// END SETs operation
			wallResult = 3;
			DtgWallLog.debug ("End Encadena Cons Saldo");
			return -1;
		}
		catch (Exception exception)
		{
			DtgWallLog.debug ("Exception in Encadena Cons Saldo");
			DtgJamLog.error ("Wall Error", exception);
			return -1;
		} // catch
	} // Encadena_Cons_Saldo

	protected int Dispensar_y_Presentar_y_Encadena_y_Monedero26()
	{
		try
		{
			DtgWallLog.debug ("Begin Dispensar y Presentar y Encadena y Monedero");
			//DES DBG: Corresponds to Dispensar y Presentar y Encadena y Monedero SUBEXECUTE in flow
			Mascara = "Cliente_Retiro_RetireDinero";
			if (DarRecibo)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				Mascara = "Cliente_Retiro_RetireDineroVoucher";
			} // if
			Trans_Ajenas.fijarDatosReciboRetiro();
			DtgWallLog.trace("Dispensar y Presentar y Encadena y Monedero: Parameter 1 = " + DarRecibo);
			DtgWallLog.trace("Dispensar y Presentar y Encadena y Monedero: Parameter 2 = Cliente_Ajenas_EMV_Retiro");
			DtgWallLog.trace("Dispensar y Presentar y Encadena y Monedero: Parameter 3 = " + Mascara);
			resultInt = WallManejo_DispensadorMonedas_Dispensar.execute(DarRecibo, "Cliente_Ajenas_EMV_Retiro", Mascara);
			log.debug(resultInt);
			Global.TarjetaPropia = 2;
			DtgWallLog.trace("Dispensar y Presentar y Encadena y Monedero: Return = " + resultInt);
			DtgWallLog.debug ("End Dispensar y Presentar y Encadena y Monedero");
			// Unlike Dispensar_y_Presentar16, this always chains to the balance query, including
			// after an exception.
			return CMD_ENCADENA_CONS_SALDO25;
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Dispensar y Presentar y Encadena y Monedero: Return = " + resultInt);
			DtgWallLog.debug ("Exception in Dispensar y Presentar y Encadena y Monedero");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_ENCADENA_CONS_SALDO25;
		} // catch
	} // Dispensar_y_Presentar_y_Encadena_y_Monedero

	protected int Repetir_Liquidación27()
	{
		try
		{
			DtgWallLog.debug ("Begin Repetir Liquidación");
			//DES DBG: Corresponds to Repetir Liquidación SUBEXECUTE in flow
			resultBoolean = false;
			// The retry budget is re-read from Global.IntentosLiquidacion on every pass, and a
			// non-numeric value makes parseInt throw, which the catch sends to CMD_EXITO_DCC18.
			// For example, with a budget of "2", the counter goes 0 to 1, then 1 to 2, giving two
			// more Registrar Salida attempts; the third failure resets it to 0 and moves on.
			if (intentosLiquidacion < Integer.parseInt(Global.IntentosLiquidacion))
			{
				//DES DBG: Corresponds to LESS condition IF in flow
				intentosLiquidacion = intentosLiquidacion + 1;
				resultBoolean = true;
			} // if
			else
			{
				//DES DBG: Corresponds to IF ELSE in flow
				intentosLiquidacion = 0;
				resultBoolean = false;
			} // else
			if (resultBoolean)
			{
				//DES DBG: Corresponds to equal condition IF in flow
				DtgWallLog.trace("Repetir Liquidación: Return = " + resultBoolean);
				DtgWallLog.debug ("End Repetir Liquidación");
				return CMD_REGISTRAR_SALIDA_024;
			} // if
			else
			{
				//DES DBG: Corresponds to IF ELSE in flow
				DtgWallLog.trace("Repetir Liquidación: Return = " + resultBoolean);
				DtgWallLog.debug ("End Repetir Liquidación");
				return CMD_EXITO_DCC18;
			} // else
		}
		catch (Exception exception)
		{
			DtgWallLog.trace("Repetir Liquidación: Return = " + resultBoolean);
			DtgWallLog.debug ("Exception in Repetir Liquidación");
			DtgJamLog.error ("Wall Error", exception);
			return CMD_EXITO_DCC18;
		} // catch
	} // Repetir_Liquidación
}
