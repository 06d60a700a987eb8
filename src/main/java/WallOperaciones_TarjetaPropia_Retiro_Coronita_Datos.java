/*
 * Runs a withdrawal dialogue as a command-driven state machine and reports how it ended as an
 * integer result. The static execute builds a fresh instance, and executeWallVoid then loops, each
 * step calling another Wall or reading shared Trans_ flags and returning the id of the next step.
 * Every step that returns -1 first stores a result code in ReturnWall: 0 OK, 1 back to menu, 2
 * cancel, 3 menu with PIN, or 9 old withdrawal flow. Steps pass sub-call results through the
 * Returnint and Returnboolean fields, so which step ran last decides what a later step reads.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Coronita_Datos implements JamWall
{
	/**
	 * Receives the stack traces of exceptions caught by every step; the step then returns its
	 * fallback command instead of propagating.
	 */
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions") ;
	Logger log = LogUser.getLogger();
			
	/**
	 * Cancel-screen value filled by recibo_7 and passed to the cancelled-operation Wall by
	 * operCancelada8; if recibo_7 did not set it, its initial value is passed.
	 */
	String mascara = "" ;
	
	// Constants
	protected static final int CMD_BEGINBRICK0 = 0 ;
	/**
	 * Step ids dispatched by executeWallVoid; a step returns one of these to continue, or -1 to
	 * stop the loop.
	 */
	protected static final int CMD_IMP__IMPORTE1 = 1 ;
	protected static final int CMD_CUENTAS2 = 2 ;
	protected static final int CMD_IMPORTE3 = 3 ;
	protected static final int CMD_FIN_MENU4 = 4 ;
	protected static final int CMD_OK5 = 5 ;
	protected static final int CMD_FIN_CANCEL6 = 6 ;
	protected static final int CMD_RECIBO_7 = 7 ;
	protected static final int CMD_OPERCANCELADA8 = 8 ;
	protected static final int CMD_COMPROBARMONEDA9 = 9 ;
	protected static final int CMD_CUOTAS10 = 10 ;
	protected static final int CMD_MENU_CON_PIN11 = 11 ;
	protected static final int CMD_IMPORTE_12 = 12 ;
	protected static final int CMD_CAMBIARDATOS13 = 13 ;
	protected static final int CMD_IRFLUJOOLD14 = 14 ;
	protected static final int CMD_CHECKCTACREDITO15 = 15 ;

	// Locals
	int Returnint ;
	/**
	 * Returnint and Returnboolean hold the last sub-call result and outlive the step that set it;
	 * cambiarDatos13 and recibo_7 read values left by earlier steps.
	 */
	boolean Returnboolean ;

	// Wall Locals
	int ReturnWall ;

	/**
	 * Debug and trace output for step entry, exit and return values, kept apart from the error log
	 * above.
	 */
	private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Coronita_Datos") ;

	// Constructor
	public WallOperaciones_TarjetaPropia_Retiro_Coronita_Datos()
	{
		DtgWallLog.debug ("Executing constructor.") ;
	}


	/**
	 * The int result of execute is discarded here, so callers of this entry point cannot see how
	 * the dialogue ended.
	 */
	public void executeApplInit ()
	{
		this.execute () ;
	}

	// ************************************************************
	// execute
	// ************************************************************
	public static int execute()
	{
		// A new instance per run, so the shared fields and mascara start at their defaults each
		// time.
		WallOperaciones_TarjetaPropia_Retiro_Coronita_Datos Wall = new WallOperaciones_TarjetaPropia_Retiro_Coronita_Datos () ;
		DtgWallLog.debug ("Begin execute") ;

		Wall.executeWallVoid () ;
		DtgWallLog.debug ("End execute") ;
		// Set by whichever terminal step ran last; each of the five steps that return -1 assigns
		// it first.
		return Wall.ReturnWall ;
	}


	// ************************************************************
	// executeWallVoid
	// ************************************************************
	public int executeWallVoid()
	{
		DtgWallLog.debug ("Begin executeWallVoid") ;

		// beginBrick0 is the only entry step; it chooses between resuming at the amount step and
		// the account check.
		int Command = CMD_BEGINBRICK0 ;

		do
		{
			// There is no default case, so every step must return one of the listed constants or
			// -1 for the loop to advance.
			switch (Command)
			{
				case CMD_BEGINBRICK0 :
					DtgWallLog.trace ("executeWallVoid: Before Call : beginBrick") ;

					Command = beginBrick0 () ;
				break ;
				case CMD_IMP__IMPORTE1 :
					DtgWallLog.trace ("executeWallVoid: Before Call : Imp. Importe") ;

					Command = Imp__Importe1 () ;
				break ;
				case CMD_CUENTAS2 :
					DtgWallLog.trace ("executeWallVoid: Before Call : cuentas") ;

					Command = cuentas2 () ;
				break ;
				case CMD_IMPORTE3 :
					DtgWallLog.trace ("executeWallVoid: Before Call : importe") ;

					Command = importe3 () ;
				break ;
				case CMD_FIN_MENU4 :
					DtgWallLog.trace ("executeWallVoid: Before Call : Fin menu") ;

					Command = Fin_menu4 () ;
				break ;
				case CMD_OK5 :
					DtgWallLog.trace ("executeWallVoid: Before Call : OK") ;

					Command = OK5 () ;
				break ;
				case CMD_FIN_CANCEL6 :
					DtgWallLog.trace ("executeWallVoid: Before Call : Fin Cancel") ;

					Command = Fin_Cancel6 () ;
				break ;
				case CMD_RECIBO_7 :
					DtgWallLog.trace ("executeWallVoid: Before Call : recibo?") ;

					Command = recibo_7 () ;
				break ;
				case CMD_OPERCANCELADA8 :
					DtgWallLog.trace ("executeWallVoid: Before Call : operCancelada") ;

					Command = operCancelada8 () ;
				break ;
				case CMD_COMPROBARMONEDA9 :
					DtgWallLog.trace ("executeWallVoid: Before Call : comprobarMoneda") ;

					Command = comprobarMoneda9 () ;
				break ;
				case CMD_CUOTAS10 :
					DtgWallLog.trace ("executeWallVoid: Before Call : Cuotas") ;

					Command = Cuotas10 () ;
				break ;
				case CMD_MENU_CON_PIN11 :
					DtgWallLog.trace ("executeWallVoid: Before Call : Menu con pin") ;

					Command = Menu_con_pin11 () ;
				break ;
				case CMD_IMPORTE_12 :
					DtgWallLog.trace ("executeWallVoid: Before Call : importe?") ;

					Command = importe_12 () ;
				break ;
				case CMD_CAMBIARDATOS13 :
					DtgWallLog.trace ("executeWallVoid: Before Call : cambiarDatos") ;

					Command = cambiarDatos13 () ;
				break ;
				case CMD_IRFLUJOOLD14 :
					DtgWallLog.trace ("executeWallVoid: Before Call : irFlujoOld") ;

					Command = irFlujoOld14 () ;
				break ;
				case CMD_CHECKCTACREDITO15 :
					DtgWallLog.trace ("executeWallVoid: Before Call : checkCtaCredito") ;

					Command = checkCtaCredito15 () ;
				break ;

			}
		} while (Command != -1) ;

		DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall) ;
		DtgWallLog.debug ("End executeWallVoid") ;
		return ReturnWall ;
	}


	// ************************************************************
	// Command beginBrick
	// ************************************************************
	protected int beginBrick0()
	{
		try
		{
			DtgWallLog.debug ("Begin beginBrick") ;
			log.debug("incio de coronita datos");
			// Volvemos aquí con el importe y el flujo "nuevo"
			if (Trans_Consultas.volverDeSaldoInsuficiente)
			{
				// Resuming after an insufficient-balance detour goes straight to the amount step;
				// importe3 clears the flag so a later run starts at the account check.
				DtgWallLog.debug ("End beginBrick") ;
				return CMD_IMPORTE3 ;
			}

			DtgWallLog.debug ("End beginBrick") ;
			// Normal start: check whether the main account is a credit account.
			return CMD_CHECKCTACREDITO15 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in beginBrick") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		// A failure while reading the resume flag falls back to the normal start.
		return CMD_CHECKCTACREDITO15 ;
	}


	// ************************************************************
	// Command Imp. Importe
	// ************************************************************
	protected int Imp__Importe1()
	{
		try
		{
			DtgWallLog.debug ("Begin Imp. Importe") ;

			DtgWallLog.trace ("Imp. Importe: Parameter 1 = Cliente_Retiro_Importe") ;
			// Prints the amount to the journal before instalments are handled; the step moves to
			// Cuotas10 whether or not this call throws.
			WallManejo_Diario_Imprimir.execute ("Cliente_Retiro_Importe");

			DtgWallLog.debug ("End Imp. Importe") ;
			return CMD_CUOTAS10 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Imp. Importe") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return CMD_CUOTAS10 ;
	}


	// ************************************************************
	// Command cuentas
	// ************************************************************
	protected int cuentas2()
	{
		try
		{
			DtgWallLog.debug ("Begin cuentas") ;

			DtgWallLog.trace ("cuentas: Parameter 1 = false") ;
			DtgWallLog.trace ("cuentas: Parameter 2 = false") ;
			// The account selection result: 0 continues to the amount, 2 returns to the menu, any
			// other value cancels.
			Returnint = WallOperaciones_TarjetaPropia_Coronita_Cuentas.execute (false, false) ;
			if (Returnint == 0)
			{
				DtgWallLog.trace ("cuentas: Return = " + Returnint) ;
				DtgWallLog.debug ("End cuentas") ;
				return CMD_IMPORTE3 ;
			}
			else
			{
				if (Returnint == 2)
				{
					DtgWallLog.trace ("cuentas: Return = " + Returnint) ;
					DtgWallLog.debug ("End cuentas") ;
					return CMD_FIN_MENU4 ;
				}
				else
				{
					DtgWallLog.trace ("cuentas: Return = " + Returnint) ;
					DtgWallLog.debug ("End cuentas") ;
					return CMD_FIN_CANCEL6 ;
				}
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("cuentas: Return = " + Returnint) ;
			DtgWallLog.debug ("Exception in cuentas") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return CMD_FIN_CANCEL6 ;
	}


	// ************************************************************
	// Command importe
	// ************************************************************
	protected int importe3()
	{
		try
		{
			DtgWallLog.debug ("Begin importe") ;

			// Reseteamos el valor
			Trans_Consultas.volverDeSaldoInsuficiente = false;
			// The resume flag was cleared just before this call, so re-entering beginBrick0 later
			// will not skip ahead again.
			Returnint = WallOperaciones_TarjetaPropia_Retiro_Coronita_Importe.execute() ;
			// Reseteamos los indicadores de cambio de cuenta y de moneda
			Trans_Retiro.cambiarCuenta = false;
			// Both change flags are cleared only after the amount call, so values set by
			// cambiarDatos13 are still in place while that call runs and are gone before the next
			// branch.
			Trans_Retiro.cambiarMoneda = false;
			if (Returnint == 0)
			{
				DtgWallLog.trace ("importe: Return = " + Returnint) ;
				DtgWallLog.debug ("End importe") ;
				return CMD_IMP__IMPORTE1 ;
			}
			else
			{
				// Codes 2 and 3 both end with the menu result; 0 goes on to print the amount.
				if ((Returnint == 2) || (Returnint == 3))
				{
					DtgWallLog.trace ("importe: Return = " + Returnint) ;
					DtgWallLog.debug ("End importe") ;
					return CMD_FIN_MENU4 ;
				}
				else
				{
					if ((Returnint == 4) || (Returnint == 5))
					{
						{
							DtgWallLog.trace ("importe: Return = " + Returnint) ;
							DtgWallLog.debug ("End importe") ;
							// Codes 4 and 5 both go to the data-change step; Returnint is left
							// holding 4 or 5, and cambiarDatos13 reads it to choose its step.
							return CMD_CAMBIARDATOS13 ;
						}
					}
					else
					{
						DtgWallLog.trace ("importe: Return = " + Returnint) ;
						DtgWallLog.debug ("End importe") ;
						return CMD_FIN_CANCEL6 ;
					}
				}
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("importe: Return = " + Returnint) ;
			DtgWallLog.debug ("Exception in importe") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return CMD_FIN_CANCEL6 ;
	}


	// ************************************************************
	// Command Fin menu
	// ************************************************************
	protected int Fin_menu4()
	{
		try
		{
			DtgWallLog.debug ("Begin Fin menu") ;

			// Result 1 marks a return to the menu; the -1 stops the dispatch loop.
			ReturnWall = 1 ;

			DtgWallLog.debug ("End Fin menu") ;
			// Return Fin
			return -1 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Fin menu") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return -1 ;
	}


	// ************************************************************
	// Command OK
	// ************************************************************
	protected int OK5()
	{
		try
		{
			DtgWallLog.debug ("Begin OK") ;

			// Result 0 is reached only from Cuotas10 when the instalment step returns 0.
			ReturnWall = 0 ;

			DtgWallLog.debug ("End OK") ;
			// Return Fin
			return -1 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in OK") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return -1 ;
	}


	// ************************************************************
	// Command Fin Cancel
	// ************************************************************
	protected int Fin_Cancel6()
	{
		try
		{
			DtgWallLog.debug ("Begin Fin Cancel") ;

			// Result 2 is the common end of every cancel path, including each fallback after an
			// exception.
			ReturnWall = 2 ;

			DtgWallLog.debug ("End Fin Cancel") ;
			// Return Fin
			return -1 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Fin Cancel") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return -1 ;
	}


	// ************************************************************
	// Command recibo?
	// ************************************************************
	protected int recibo_7()
	{
		try
		{
			DtgWallLog.debug ("Begin recibo?") ;

			// Returnint receives the receipt check result, but the test below reads Returnboolean,
			// which still holds the value stored by an earlier step; reached from importe_12 it
			// holds RecibidosLimites, false on that path.
			Returnint = WallManejo_Recibo_Coronita_Comprobar.execute() ;
			if (!Returnboolean)
			{
				mascara = Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO" ;
			}

			// 0 goes on to the currency confirmation, 1 returns to the menu, and any other code
			// shows the cancel screen prepared above.
			if (Returnint == 0)
			{
				DtgWallLog.trace ("recibo?: Return = " + Returnint) ;
				DtgWallLog.debug ("End recibo?") ;
				return CMD_COMPROBARMONEDA9 ;
			}
			else
			{
				if (Returnint == 1)
				{
					DtgWallLog.trace ("recibo?: Return = " + Returnint) ;
					DtgWallLog.debug ("End recibo?") ;
					return CMD_FIN_MENU4 ;
				}
				else
				{
					DtgWallLog.trace ("recibo?: Return = " + Returnint) ;
					DtgWallLog.debug ("End recibo?") ;
					return CMD_OPERCANCELADA8 ;
				}
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("recibo?: Return = " + Returnint) ;
			DtgWallLog.debug ("Exception in recibo?") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return CMD_OPERCANCELADA8 ;
	}


	// ************************************************************
	// Command operCancelada
	// ************************************************************
	protected int operCancelada8()
	{
		try
		{
			DtgWallLog.debug ("Begin operCancelada") ;

			DtgWallLog.trace ("operCancelada: Parameter 1 = " + mascara) ;
			DtgWallLog.trace ("operCancelada: Parameter 2 = " + TimeOuts.PantallaInfo) ;
			DtgWallLog.trace ("operCancelada: Parameter 3 = " + Global.LineaADiario) ;
			// Shows the cancel screen with the info-screen timeout and writes the journal line;
			// the step then ends the run with result 2.
			WallGeneral_OpCancelada_General.execute (mascara, TimeOuts.PantallaInfo, Global.LineaADiario) ;

			DtgWallLog.debug ("End operCancelada") ;
			return CMD_FIN_CANCEL6 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in operCancelada") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return CMD_FIN_CANCEL6 ;
	}


	// ************************************************************
	// Command comprobarMoneda
	// ************************************************************
	protected int comprobarMoneda9()
	{
		try
		{
			DtgWallLog.debug ("Begin comprobarMoneda") ;

			DtgWallLog.trace ("comprobarMoneda: Parameter 1 = false") ;
			// True continues to account selection; false, or an exception, shows the
			// cancelled-operation screen.
			Returnboolean = WallManejo_Dispensador_ComprobarMoneda_PedirConfirmacion.execute (false) ;
			if (Returnboolean)
			{
				DtgWallLog.trace ("comprobarMoneda: Return = " + Returnboolean) ;
				DtgWallLog.debug ("End comprobarMoneda") ;
				return CMD_CUENTAS2 ;
			}
			else
			{
				DtgWallLog.trace ("comprobarMoneda: Return = " + Returnboolean) ;
				DtgWallLog.debug ("End comprobarMoneda") ;
				return CMD_OPERCANCELADA8 ;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("comprobarMoneda: Return = " + Returnboolean) ;
			DtgWallLog.debug ("Exception in comprobarMoneda") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return CMD_OPERCANCELADA8 ;
	}


	// ************************************************************
	// Command Cuotas
	// ************************************************************
	protected int Cuotas10()
	{
		try
		{
			DtgWallLog.debug ("Begin Cuotas") ;

			// Set before the instalment call on every pass through this step.
			Trans_Retiro.RetrocesoCuotas = true;
			// 0 ends OK, 3 goes back to the amount step, 1 ends with the menu-with-PIN result, and
			// any other value cancels.
			Returnint = WallOperaciones_TarjetaPropia_Retiro_Funcion_Cuotas.execute();
			if (Returnint == 0)
			{
				DtgWallLog.trace ("Cuotas: Return = " + Returnint) ;
				DtgWallLog.debug ("End Cuotas") ;
				return CMD_OK5 ;
			}
			else
			{
				if (Returnint == 3)
				{
					DtgWallLog.trace ("Cuotas: Return = " + Returnint) ;
					DtgWallLog.debug ("End Cuotas") ;
					return CMD_IMPORTE3 ;
				}
				else
				{
					if (Returnint == 1)
					{
						DtgWallLog.trace ("Cuotas: Return = " + Returnint) ;
						DtgWallLog.debug ("End Cuotas") ;
						return CMD_MENU_CON_PIN11 ;
					}
					else
					{
						DtgWallLog.trace ("Cuotas: Return = " + Returnint) ;
						DtgWallLog.debug ("End Cuotas") ;
						return CMD_FIN_CANCEL6 ;
					}
				}
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Cuotas: Return = " + Returnint) ;
			DtgWallLog.debug ("Exception in Cuotas") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return CMD_FIN_CANCEL6 ;
	}


	// ************************************************************
	// Command Menu con pin
	// ************************************************************
	protected int Menu_con_pin11()
	{
		try
		{
			DtgWallLog.debug ("Begin Menu con pin") ;

			// Result 3 is set only when the instalment step returns 1.
			ReturnWall = 3 ;

			DtgWallLog.debug ("End Menu con pin") ;
			// Return Fin
			return -1 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Menu con pin") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return -1 ;
	}


	// ************************************************************
	// Command importe?
	// ************************************************************
	protected int importe_12()
	{
		try
		{
			DtgWallLog.debug ("Begin importe?") ;

			// With limits already received the flow goes straight to the amount step; otherwise
			// the receipt check, currency confirmation and account selection come first.
			Returnboolean = Trans_Retiro.RecibidosLimites;

			if (Returnboolean)
			{
				DtgWallLog.trace ("importe?: Return = " + Returnboolean) ;
				DtgWallLog.debug ("End importe?") ;
				return CMD_IMPORTE3 ;
			}
			else
			{
				DtgWallLog.trace ("importe?: Return = " + Returnboolean) ;
				DtgWallLog.debug ("End importe?") ;
				return CMD_RECIBO_7 ;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("importe?: Return = " + Returnboolean) ;
			DtgWallLog.debug ("Exception in importe?") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return CMD_RECIBO_7 ;
	}


	// ************************************************************
	// Command cambiarDatos
	// ************************************************************
	protected int cambiarDatos13()
	{
		try
		{
			DtgWallLog.debug ("Begin cambiarDatos") ;

			int pasoCambiarDatos = 0;
			// Returnint still holds the amount step's code here: 5 gives step 1, and 4 gives step
			// 0.
			if (Returnint == 5)
			{
				pasoCambiarDatos = 1;
			}
			DtgWallLog.trace ("cambiarDatos: Parameter 1 = " + pasoCambiarDatos) ;
			
			// Example: the amount step returns 5, so step 1 is passed; a result of 1 sets
			// cambiarMoneda, clears the limit flags and returns to importe3. A result of 0 sets
			// cambiarCuenta only when CantidadCuentas is above 0.
			Returnint = WallOperaciones_TarjetaPropia_Retiro_Coronita_CambiarDatos.execute (pasoCambiarDatos) ;
			// Cambio de cuenta
			if (Returnint==0 && Trans_Cuentas.CantidadCuentas > 0)
				Trans_Retiro.cambiarCuenta = true;
			// Cambio de moneda
			else if (Returnint==1)
				Trans_Retiro.cambiarMoneda = true;
			// Si se ha cambiado la moneda o la cuenta se resetean las variables
			if (Trans_Retiro.cambiarCuenta || Trans_Retiro.cambiarMoneda ) {
				// A changed account or currency clears the received limits, so importe_12 would
				// route through the receipt and currency checks on a later pass, and the amount
				// step sees no limits.
				Trans_Retiro.RecibidosLimites = false;
				Trans_Retiro.LimiteCruzado = false;
			}
			
			// Any value below 2, including negatives, and 3 both return to the amount step,
			// whether or not a change flag was set.
			if ( (Returnint < 2) || (Returnint == 3) )
			{
				DtgWallLog.trace ("cambiarDatos: Return = " + Returnint) ;
				DtgWallLog.debug ("End cambiarDatos") ;
				return CMD_IMPORTE3 ;
			}
			else
			{
				// 9 switches to the old withdrawal flow; every other code cancels.
				if (Returnint == 9)
				{
					DtgWallLog.trace ("cambiarDatos: Return = " + Returnint) ;
					DtgWallLog.debug ("End cambiarDatos") ;
					return CMD_IRFLUJOOLD14 ;
				}
				else
				{
					DtgWallLog.trace ("cambiarDatos: Return = " + Returnint) ;
					DtgWallLog.debug ("End cambiarDatos") ;
					return CMD_FIN_CANCEL6 ;
				}
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("cambiarDatos: Return = " + Returnint) ;
			DtgWallLog.debug ("Exception in cambiarDatos") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return CMD_FIN_CANCEL6 ;
	}


	// ************************************************************
	// Command irFlujoOld
	// ************************************************************
	protected int irFlujoOld14()
	{
		try
		{
			DtgWallLog.debug ("Begin irFlujoOld") ;
			log.debug("Ir al flujo antiguo de retiro");
			// The limit flags are cleared before handing over, so the old flow starts without
			// limits from this one.
			Trans_Retiro.RecibidosLimites = false;
			Trans_Retiro.LimiteCruzado = false;

			// Result 9 tells the caller to run the old withdrawal flow instead.
			ReturnWall = 9 ;

			DtgWallLog.debug ("End irFlujoOld") ;
			// Return Fin
			return -1 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in irFlujoOld") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return -1 ;
	}


	// ************************************************************
	// Command checkCtaCredito
	// ************************************************************
	protected int checkCtaCredito15()
	{
		try
		{
			DtgWallLog.debug ("Begin checkCtaCredito") ;

			// Pedimos las cuentas si todavía no están cargadas
			Returnboolean = false;
			log.debug("Antes de cuentas Retiro");
			// Loads the withdrawal accounts when they are not yet loaded; it must run before
			// esPrincipalCuentaCredito is read, since that flag is read straight after it.
			Trans_Cuentas.hayCuentasRetiro();
			// A credit main account goes straight to the old flow with result 9; otherwise the
			// limits check follows.
			Returnboolean = Trans_Cuentas.esPrincipalCuentaCredito;
			if (Returnboolean)
			{
				DtgWallLog.trace ("checkCtaCredito: Return = " + Returnboolean) ;
				DtgWallLog.debug ("End checkCtaCredito") ;
				return CMD_IRFLUJOOLD14 ;
			}
			else
			{
				DtgWallLog.trace ("checkCtaCredito: Return = " + Returnboolean) ;
				DtgWallLog.debug ("End checkCtaCredito") ;
				// A failure while loading accounts also continues to the limits check, not to the
				// old flow.
				return CMD_IMPORTE_12 ;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("checkCtaCredito: Return = " + Returnboolean) ;
			DtgWallLog.debug ("Exception in checkCtaCredito") ;
			DtgJamLog.error ("Wall Error", ReturnException) ;
		}

		return CMD_IMPORTE_12 ;
	}

}
