/*
 * Runs one loan-installment payment as a state machine. `execute` copies its argument into a fresh
 * instance, and `executeWallVoid` loops, calling one brick method per command constant; each brick
 * returns the next constant, or -1 to stop. After `BeginBrick0`, the authorization wall's result
 * decides whether to end (menu, back, error) or carry on. Cash payments (`tipoPago` 2 or 3) first
 * accept and total notes. Journal lines, a success or time-out notice screen, the key pressed and
 * the receipt choices (printed, digital, chaining) then route through card ejection and, for cash,
 * counter snapshots to `Fin4`. The bricks share state through instance fields and static globals,
 * and `ReturnWall` carries the outcome: 0 Error, 1 Menu, 2 Fin, 3 Volver.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoPrestamos_ProcAutorizacion implements com.dtg.jam.wall.JamWall
{
	/**
	 * Error logger used by every brick's catch block. Each brick logs "Wall Error" with the
	 * exception here and then still returns a fixed next command, so an Exception changes the
	 * route instead of being thrown out of the loop.
	 */
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	/**
	 * Instance logger for the key, mask, voucher and counter debug lines, separate from the static
	 * trace logger.
	 */
	Logger log = LogUser.getLogger();
	
	/**
	 * Screen mask name handed to other walls. `Encadenar2` and `Encadenar_C14` set it to a
	 * chaining mask, the two cancel bricks reset it to "", and `Exito16` overwrites it with the
	 * success mask, so its value depends on which brick ran last.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Set true in `Esperar_Tecla5` only when F8 or ENTER is pressed while printing is enabled,
	 * then rewritten by `Voucher_Digital15` from the returned choice. It is passed to the chaining
	 * wall and helps pick the chaining mask.
	 */
	boolean DarRecibo = false;
	/**
	 * Set on F8 or ENTER when the digital voucher state is 0, and rewritten by
	 * `Voucher_Digital15`. With `DarRecibo` false it switches `Encadenar2` and `Encadenar_C14` to
	 * the mail-receipt mask.
	 */
	boolean DarReciboDigital = false;
	
	// Commands identification
	protected final static int CMD_BEGINBRICK0 = 0;
	/**
	 * Command ids run from 0 to 25 and each maps to exactly one case in `executeWallVoid`. A new
	 * brick needs both a constant and a case, and -1 stays reserved as the stop value.
	 */
	protected final static int CMD_OP_CANCELADA_EXPULSA1 = 1;
	protected final static int CMD_ENCADENAR2 = 2;
	protected final static int CMD_EXPULSAR_TARJETA3 = 3;
	protected final static int CMD_FIN4 = 4;
	protected final static int CMD_ESPERAR_TECLA5 = 5;
	protected final static int CMD_AUTORIZACION_Y_SCATI6 = 6;
	protected final static int CMD_ERROR7 = 7;
	protected final static int CMD_MENU8 = 8;
	protected final static int CMD_ACTUALIZAR_TOTALES9 = 9;
	protected final static int CMD_ACEPTAR_BILLETES10 = 10;
	protected final static int CMD_CONTADORES_ACTUALES11 = 11;
	protected final static int CMD_PAGO_EFECTIVO_12 = 12;
	protected final static int CMD_IMP_TITULAR13 = 13;
	protected final static int CMD_ENCADENAR_C14 = 14;
	protected final static int CMD_VOUCHER_DIGITAL15 = 15;
	protected final static int CMD_EXITO16 = 16;
	protected final static int CMD_PREPARAR_DATOS17 = 17;
	protected final static int CMD_TIMEOUT___EXITO18 = 18;
	protected final static int CMD_AVISO19 = 19;
	protected final static int CMD_ESPERAR_TECLA_220 = 20;
	protected final static int CMD_ESPERA_PANTALLA21 = 21;
	protected final static int CMD_PREPARAR_DATOS_TIME_OUT22 = 22;
	protected final static int CMD_IMPRIMIR23 = 23;
	protected final static int CMD_OP_CANCELADA_EXPULSA24 = 24;
	protected final static int CMD_VOLVER25 = 25;

	// Local Variables definition
	boolean Returnboolean;
	/**
	 * Last int result from a called wall, read by `Autorizacion_y_Scati6` and `Voucher_Digital15`
	 * and echoed in their catch logs. A catch may therefore log a value left by an earlier brick.
	 */
	int Returnint;
	/**
	 * Key string from the most recent `waitAction` call, shared by the two key-wait bricks.
	 */
	String ReturnString;
	boolean Frecuente;

	// Return variable
	/** This variable is the Wall return value. - 0 Error. - 1 Menu. - 2 Fin. - 3 Volver.<br> */
	int ReturnWall;


	// -- Log variable definition
	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoPrestamos_ProcAutorizacion");


	// -- Constructor
	public WallOperaciones_TarjetaPropia_PagoPrestamos_ProcAutorizacion()
	{
		// New object construction
		DtgWallLog.debug ("Executing constructor.");
	}

	/**
	 * Only prints a warning to standard error. This wall takes a parameter and is meant to run
	 * through the static `execute`.
	 */
	public void executeApplInit()
	{
		// Required by the JamWall interface.
		System.err.println("Walls with parameters can\u00b4t be Initial Application Walls.");
	}


	/**
	 * This method calls WallOperaciones_TarjetaPropia_PagoPrestamos_ProcAutorizacion passing parameters if needed and returning the wall return result.
	 * @param paramFrecuente  It is a <i>boolean</i> formal parameter
	 * @return WallOperaciones_TarjetaPropia_PagoPrestamos_ProcAutorizacion return value.
	 */
	static public int execute(boolean paramFrecuente)
	{
		// A new instance per call gives every run fresh state: `DarRecibo` and `DarReciboDigital`
		// start false, and `ReturnWall` starts at the int default 0, the Error code, until a
		// terminal brick assigns it.
		WallOperaciones_TarjetaPropia_PagoPrestamos_ProcAutorizacion Wall = new WallOperaciones_TarjetaPropia_PagoPrestamos_ProcAutorizacion();

		DtgWallLog.debug ("Begin execute");
		DtgWallLog.trace ("execute: Parameter Frecuente = " + paramFrecuente);

		// Assign formal parameters to object variables
		Wall.Frecuente = paramFrecuente;
		// Executing wall now
		Wall.executeWallVoid();

		// `ReturnWall` is read only after the loop ends, so the caller sees whatever the last
		// terminal brick (`Error7`, `Menu8`, `Fin4` or `Volver25`) assigned.
		DtgWallLog.debug ("End execute");
		// return values
		return Wall.ReturnWall;
	}

	/**
	 * Starts at `CMD_BEGINBRICK0`. Each pass calls the brick for the current command and stores
	 * its return as the next command, stopping when a brick returns -1; only `Fin4`, `Error7`,
	 * `Menu8` and `Volver25` return -1. For example, an authorized card payment (code 2,
	 * `tipoPago` 1) with no time-out runs commands 0, 6, 13, 18, 17, 16 and 5, then follows the
	 * key pressed.
	 */
	public int executeWallVoid()
	{
		int Command;

		DtgWallLog.debug ("Begin executeWallVoid");

		//First command
		Command = CMD_BEGINBRICK0;

		// Exit point is checked
		while (Command != -1)
		{
			// Each case only traces and delegates; all routing rules live in the bricks' return
			// values.
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace ("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;

				case CMD_OP_CANCELADA_EXPULSA1:
					DtgWallLog.trace ("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa1();
					break;

				case CMD_ENCADENAR2:
					DtgWallLog.trace ("executeWallVoid: Before Call : Encadenar");
					Command = Encadenar2();
					break;

				case CMD_EXPULSAR_TARJETA3:
					DtgWallLog.trace ("executeWallVoid: Before Call : Expulsar Tarjeta");
					Command = Expulsar_Tarjeta3();
					break;

				case CMD_FIN4:
					DtgWallLog.trace ("executeWallVoid: Before Call : Fin");
					Command = Fin4();
					break;

				case CMD_ESPERAR_TECLA5:
					DtgWallLog.trace ("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla5();
					break;

				case CMD_AUTORIZACION_Y_SCATI6:
					DtgWallLog.trace ("executeWallVoid: Before Call : Autorizacion y Scati");
					Command = Autorizacion_y_Scati6();
					break;

				case CMD_ERROR7:
					DtgWallLog.trace ("executeWallVoid: Before Call : Error");
					Command = Error7();
					break;

				case CMD_MENU8:
					DtgWallLog.trace ("executeWallVoid: Before Call : Menu");
					Command = Menu8();
					break;

				case CMD_ACTUALIZAR_TOTALES9:
					DtgWallLog.trace ("executeWallVoid: Before Call : Actualizar totales");
					Command = Actualizar_totales9();
					break;

				case CMD_ACEPTAR_BILLETES10:
					DtgWallLog.trace ("executeWallVoid: Before Call : Aceptar billetes");
					Command = Aceptar_billetes10();
					break;

				case CMD_CONTADORES_ACTUALES11:
					DtgWallLog.trace ("executeWallVoid: Before Call : Contadores Actuales");
					Command = Contadores_Actuales11();
					break;

				case CMD_PAGO_EFECTIVO_12:
					DtgWallLog.trace ("executeWallVoid: Before Call : Pago Efectivo?");
					Command = Pago_Efectivo_12();
					break;

				case CMD_IMP_TITULAR13:
					DtgWallLog.trace ("executeWallVoid: Before Call : Imp Titular");
					Command = Imp_Titular13();
					break;

				case CMD_ENCADENAR_C14:
					DtgWallLog.trace ("executeWallVoid: Before Call : Encadenar_C");
					Command = Encadenar_C14();
					break;

				case CMD_VOUCHER_DIGITAL15:
					DtgWallLog.trace ("executeWallVoid: Before Call : Voucher Digital");
					Command = Voucher_Digital15();
					break;

				case CMD_EXITO16:
					DtgWallLog.trace ("executeWallVoid: Before Call : Exito");
					Command = Exito16();
					break;

				case CMD_PREPARAR_DATOS17:
					DtgWallLog.trace ("executeWallVoid: Before Call : Preparar Datos");
					Command = Preparar_Datos17();
					break;

				case CMD_TIMEOUT___EXITO18:
					DtgWallLog.trace ("executeWallVoid: Before Call : TimeOut - Exito");
					Command = TimeOut___Exito18();
					break;

				case CMD_AVISO19:
					DtgWallLog.trace ("executeWallVoid: Before Call : Aviso");
					Command = Aviso19();
					break;

				case CMD_ESPERAR_TECLA_220:
					DtgWallLog.trace ("executeWallVoid: Before Call : Esperar Tecla 2");
					Command = Esperar_Tecla_220();
					break;

				case CMD_ESPERA_PANTALLA21:
					DtgWallLog.trace ("executeWallVoid: Before Call : Espera Pantalla");
					Command = Espera_Pantalla21();
					break;

				case CMD_PREPARAR_DATOS_TIME_OUT22:
					DtgWallLog.trace ("executeWallVoid: Before Call : Preparar Datos Time Out");
					Command = Preparar_Datos_Time_Out22();
					break;

				case CMD_IMPRIMIR23:
					DtgWallLog.trace ("executeWallVoid: Before Call : Imprimir");
					Command = Imprimir23();
					break;

				case CMD_OP_CANCELADA_EXPULSA24:
					DtgWallLog.trace ("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa24();
					break;

				case CMD_VOLVER25:
					DtgWallLog.trace ("executeWallVoid: Before Call : Volver");
					Command = Volver25();
					break;

			}
		}

		// Reached only after a terminal brick has returned -1.
		DtgWallLog.trace ("executeWallVoid: Return = " + ReturnWall);

		// return values
		DtgWallLog.debug ("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * This method is executed to begin the wall.
	 * @return Begin BrickOk
	 */
	protected int BeginBrick0()
	{
		// Does nothing but trace, so it always moves on to authorization; the catch returns the
		// same command.
		try
		{
			DtgWallLog.debug ("Begin BeginBrick");
			DtgWallLog.debug ("End BeginBrick");
			// Command to execute
			return CMD_AUTORIZACION_Y_SCATI6;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			// Command to execute.
			return CMD_AUTORIZACION_Y_SCATI6;
		}
	}

	/**
	 * This method is executed to treat the cancelled operational inside the wall.
	 * @return Op.Cancelada Expulsa brick.
	 */
	protected int Op_Cancelada_Expulsa1()
	{
		try
		{
			DtgWallLog.debug ("Begin Op.Cancelada Expulsa");

			// Assignment parameters
			Mascara = "";
			// `Mascara` is blanked, so the cancel wall gets an empty mask name. The journal text
			// passed third is whatever the previous brick left in `Global.LineaADiario`, for
			// example the line `Esperar_Tecla5` wrote for voucher state 1.
			DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

			// Wall executed
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);

			DtgWallLog.debug ("End Op.Cancelada Expulsa");

			// Control then goes to the cash check, so a cancelled cash payment still snapshots the
			// counters before `Fin4`.
			return CMD_PAGO_EFECTIVO_12;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_PAGO_EFECTIVO_12;
		}
	}

	/**
	 * This method executes WallOperaciones_Encadenar and analizes the result returning corresponding commands.
	 * @return Encadenar brick.
	 */
	protected int Encadenar2()
	{
		try
		{
			DtgWallLog.debug ("Begin Encadenar");

			// Assignment parameters
			String MascaraAImprimir="";
			// The receipt form name is assembled from pieces: a base name for account or cash,
			// "Mora" when late interest is positive, and "_NoVuelto" for cash with no change.
			String Recibo="";

			//ACTUALIZAMOS EL BUFFER DE IMPRESION
			Trans_PagoPrestamos.setDatosRecibo();
			
			// The mask defaults to the printed-receipt variant. Only `DarRecibo` false together
			// with `DarReciboDigital` true selects the mail variant; every other flag combination
			// keeps the default.
			Mascara = "Cliente_Encadenamiento_ConReciboNuevo";
			if (!DarRecibo && DarReciboDigital)
				Mascara = "Cliente_Encadenamiento_ConRecibo_CorreoNuevo";
			
			// Account base name. It is replaced below when `tipoPago` is 2 or 3, which is why the
			// late-interest check is repeated inside the cash branch.
			Recibo = "Cliente_PagoPrestamos_Cuenta_MismaMoneda";
			
			// Late interest arrives as a string. An empty or non-numeric value makes `parseDouble`
			// throw (null does too), and the catch then routes to `Op_Cancelada_Expulsa1` without
			// calling the chaining wall.
			double tmpDouble = Double.parseDouble(Trans_PagoPrestamos.MontoIntMoratorioSeleccionada);
			// Only a strictly positive amount adds the suffix; "0.00" parses to 0.0 and leaves the
			// name unchanged.
			if (tmpDouble > 0.00)
				Recibo += "Mora";
			
			// SI ES POR EFECTIVO
			if(Trans_PagoPrestamos.tipoPago == 2 || Trans_PagoPrestamos.tipoPago == 3)
			{
				// Cash payments overwrite the account name, and when `SinTarjeta` is true the
				// card-less form replaces the cash one.
				Recibo = "Cliente_PagoPrestamos_Efectivo_MismaMoneda";
				if(Global.SinTarjeta)
					Recibo = "SinTarjeta_PagoPrestamos_Efectivo";
				if (tmpDouble > 0.00)
				    Recibo += "Mora";

				// The change check is an exact string comparison, so only "" or "0" add
				// "_NoVuelto". For example, `tipoPago` 2, `SinTarjeta` false, late interest "1.50"
				// and change "0" give "Cliente_PagoPrestamos_Efectivo_MismaMonedaMora_NoVuelto",
				// while change "0.00" leaves the suffix off.
				if((Trans_PagoPrestamos.MontoVueltoRetornoExito.equals(""))
					||(Trans_PagoPrestamos.MontoVueltoRetornoExito.equals("0")))
					Recibo+="_NoVuelto";
			}
			// Aditional string parameters
			DtgWallLog.trace ("Encadenar: Parameter 1 = " + Mascara);
			DtgWallLog.trace ("Encadenar: Parameter 2 = " + Recibo);
			DtgWallLog.trace ("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
			DtgWallLog.trace ("Encadenar: Parameter 4 = " + DarRecibo);

			// Wall executed
			Returnboolean = WallOperaciones_Encadenar.execute(Mascara,Recibo,TimeOuts.PantallaMenu,DarRecibo);

			// `Global.Encadenar` is set when F4 is pressed in `Esperar_Tecla5`. A true wall result
			// with it set skips card ejection and goes straight to the cash check; a true result
			// without it ejects the card first.
			if(Returnboolean && Global.Encadenar)
			{
				DtgWallLog.trace ("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug ("End Encadenar");

				return CMD_PAGO_EFECTIVO_12;
			}
			else if(Returnboolean && !Global.Encadenar)
			{
				DtgWallLog.trace ("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug ("End Encadenar");

				return CMD_EXPULSAR_TARJETA3;
			}
			else
			{
				DtgWallLog.trace ("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug ("End Encadenar");

				// A false result from the chaining wall is handled as a cancellation.
				return CMD_OP_CANCELADA_EXPULSA1;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Encadenar: Return = " + Returnboolean);

			DtgWallLog.debug ("Exception in Encadenar");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}

	/**
	 * This method executes Expulsar Tarjeta. This method is in charge of the card ejection.
	 * @return Expulsar Tarjeta brick.
	 */
	protected int Expulsar_Tarjeta3()
	{
		try
		{
			DtgWallLog.debug ("Begin Expulsar Tarjeta");

			DtgWallLog.trace ("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");

			// The ejection result is only traced; every outcome, including an exception, continues
			// to the cash check.
			Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
			DtgWallLog.trace ("Expulsar Tarjeta: Return = " + Returnint);

			DtgWallLog.debug ("End Expulsar Tarjeta");

			return CMD_PAGO_EFECTIVO_12;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Expulsar Tarjeta: Return = " + Returnint);

			DtgWallLog.debug ("Exception in Expulsar Tarjeta");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_PAGO_EFECTIVO_12;
		}
	}

	/**
	 * This method ends the wall, registering the frequent operation if requested.
	 * @return End.
	 */
	protected int Fin4()
	{
		try
		{
			DtgWallLog.debug ("Begin Fin");
			// Alta de frecuente, si fue solicitada
			if (Global.AltaFrecuente)
			{
				// Frequent registration runs only when `Global.AltaFrecuente` is set. The
				// transaction is recorded, the host message is filled, and it is sent and
				// received, in that order, before the Fin code is assigned.
				Trans_Frecuentes.AltaFrecuente(ISO8583_Transacciones.Transaccion);
				Host_Envio.setDatosAltaFrecuente();
				WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			}
			// If any step above throws, this assignment is skipped and the catch ends the loop
			// with `ReturnWall` unchanged, which is 0 on a fresh instance.
			ReturnWall = 2;
			DtgWallLog.debug ("End Fin");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);

			return -1;
		}
	}

	/**
	 * This method is executed to wait for a press key.
	 * @return Esperar Tecla brick.
	 */
	protected int Esperar_Tecla5()
	{
		try
		{
			DtgWallLog.debug ("Begin Esperar Tecla");

           	// The menu time-out bounds the wait on the success screen. Any key string other than
           	// F4, F8 or ENTER ends in the cancel brick.
           	Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

           	log.debug("Mostrar la pantalla de Exito?:"+Returnboolean);
           	// A null result would make the `equals` calls below throw, and the catch routes that
           	// to `Op_Cancelada_Expulsa1`.
           	ReturnString=Peripheral.Screen.waitAction();
           	log.debug("ReturnString: "+ReturnString);

			if (ReturnString.equals("F8") ||
					ReturnString.equals("ENTER"))
			{

				// A printed receipt is offered only when printing is enabled globally; with
				// printing off, F8 or ENTER leaves `DarRecibo` false.
				if (Global.ImprimirActivado)
					DarRecibo = true;
				// Voucher state 0 marks the customer for a digital receipt. State 1 only journals
				// that the customer has no digital voucher, and any other state does neither.
				if(Trans_VoucherDigital.ReciboDigitalEstado == 0)
				{
					DarReciboDigital = true;
				}
				else if(Trans_VoucherDigital.ReciboDigitalEstado == 1)
				{
					Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
			else
				if(ReturnString.equals("F4"))
					Global.Encadenar = true;
			
			// Branch order matters: the print-only case wins before F4 is checked. F8 or ENTER
			// with a digital receipt reaches the voucher
			// brick.
			if ((DarRecibo)&&(!DarReciboDigital))
			{
				DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug ("End Esperar Tecla");
				return CMD_ENCADENAR2;
			}
			else
				if (ReturnString.equals("F4"))
				{
					DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug ("End Esperar Tecla");
					return CMD_PAGO_EFECTIVO_12;
				}
			else
				if ((ReturnString.matches("F8|ENTER"))&&(((DarRecibo)&&(DarReciboDigital))||((!DarRecibo)&&(DarReciboDigital))))
				{
					DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug ("End Esperar Tecla");
					return CMD_VOUCHER_DIGITAL15;
				}
			else
			{
				DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug ("End Esperar Tecla");
				// Reached for keys other than F4, F8 and ENTER. It is also reached for F8 or ENTER
				// when neither receipt flag got set, for example with printing disabled and
				// voucher state 1.
				return CMD_OP_CANCELADA_EXPULSA1;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Esperar Tecla: Return = " + ReturnString);

			DtgWallLog.debug ("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}

	/**
	 * This method executes WallOperaciones_TarjetaPropia_PagoPrestamos_Autorizacion and analizes the result returning corresponding commands.
	 * @return Autorizacion y Scati brick.
	 */
	protected int Autorizacion_y_Scati6()
	{
		try
		{
			DtgWallLog.debug ("Begin Autorizacion y Scati");
			// The authorization wall's code picks the route: 1 means Menu, 2 continues the
			// payment, 3 means Volver, and anything else means Error.
			Returnint = WallOperaciones_TarjetaPropia_PagoPrestamos_Autorizacion.execute();

			// Code 0 sends the Scati message first, then matches none of the branches below and
			// still ends in `Error7`.
			if(Returnint==0)
			{
				WallScati_Envio.execute("Scati_Operacion");
			}

			if(Returnint==1)
			{
				DtgWallLog.trace ("Autorizacion y Scati: Return = " + Returnint);
				DtgWallLog.debug ("End Autorizacion y Scati");
				return CMD_MENU8;
			}
			else if(Returnint==2&&(Trans_PagoPrestamos.tipoPago == 2 || Trans_PagoPrestamos.tipoPago == 3))
			{
				DtgWallLog.trace ("Autorizacion y Scati: Return = " + Returnint);
				DtgWallLog.debug ("End Autorizacion y Scati");

				// Code 2 with cash (`tipoPago` 2 or 3) goes to note acceptance, and with
				// `tipoPago` 1 straight to the holder journal line. Code 2 with any other
				// `tipoPago` falls through to `Error7`.
				return CMD_ACEPTAR_BILLETES10;
			}
			else if(Returnint==2&&Trans_PagoPrestamos.tipoPago == 1)
			{
				DtgWallLog.trace ("Autorizacion y Scati: Return = " + Returnint);
				DtgWallLog.debug ("End Autorizacion y Scati");
				return CMD_IMP_TITULAR13;
			}
			else if(Returnint==3)
			{
				DtgWallLog.trace ("Autorizacion y Scati: Return = " + Returnint);
				DtgWallLog.debug ("End Autorizacion y Scati");
				return CMD_VOLVER25;
			}
			else
			{
				DtgWallLog.trace ("Autorizacion y Scati: Return = " + Returnint);
				DtgWallLog.debug ("End Autorizacion y Scati");

				return CMD_ERROR7;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Autorizacion y Scati: Return = " + Returnint);

			DtgWallLog.debug ("Exception in Autorizacion y Scati");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_ERROR7;
		}
	}

	/**
	 * This method ends the wall returning Error.
	 * @return End.
	 */
	protected int Error7()
	{
		try
		{
			// Assigns the Error code 0, then returns -1 to end the loop.
			DtgWallLog.debug ("Begin Error");
			// returnValue assignment
			ReturnWall = 0;
			DtgWallLog.debug ("End Error");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Error");
			DtgJamLog.error("Wall Error", ReturnException);

			return -1;
		}
	}

	/**
	 * This method ends the wall returning Menu.
	 * @return End.
	 */
	protected int Menu8()
	{
		try
		{
			// Assigns the Menu code 1, then returns -1 to end the loop.
			DtgWallLog.debug ("Begin Menu");
			// returnValue assignment
			ReturnWall = 1;
			DtgWallLog.debug ("End Menu");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Menu");
			DtgJamLog.error("Wall Error", ReturnException);

			return -1;
		}
	}

	/**
	 * This method actualizes the billets inserted.
	 * @return Actualizar totales brick.
	 */
	protected int Actualizar_totales9()
	{
		try
		{
			DtgWallLog.debug ("Begin Actualizar totales");
			// The deposited note amount is multiplied by 100 before the totals are updated, so an
			// amount of 50 is passed as 5000. The holder journal line comes next whatever happens
			// here.
			Ingresador.actualizaTotalesIngresados(Trans_PagoPrestamos.CodMoneda, Trans_PagoPrestamos.ImporteIngresadoBilletes*100);

			DtgWallLog.debug ("End Actualizar totales");

			return CMD_IMP_TITULAR13;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Actualizar totales");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_IMP_TITULAR13;
		}
	}

	/**
	 * This command executes WallManejo_Ingresador_AceptarBilletes method and analizes their result.
	 * @return Aceptar billetes brick.
	 */
	protected int Aceptar_billetes10()
	{
		try
		{
			DtgWallLog.debug ("Begin Aceptar billetes");
			// The acceptance result is only traced; totals are updated even when it is false.
			Returnboolean = WallManejo_Ingresador_AceptarBilletes.execute();
			DtgWallLog.trace ("Aceptar billetes: Return = " + Returnboolean);
			DtgWallLog.debug ("End Aceptar billetes");

			// Acceptance always leads to the totals update, so deposited notes are counted before
			// the success flow.
			return CMD_ACTUALIZAR_TOTALES9;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Aceptar billetes: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Aceptar billetes");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_ACTUALIZAR_TOTALES9;
		}
	}

	/**
	 * This method executes WallGeneral_Journal_ContadoresActuales method and analizes their result.
	 * @return Contadores Actuales brick.
	 */
	protected int Contadores_Actuales11()
	{
		try
		{
			DtgWallLog.debug ("Begin Contadores Actuales");

			String DispAux = "";
			
			// Each stored total has its leading zeros removed and is then formatted with the same
			// numeric mask. Index 0 receives the Soles figure and index 1 the Dolares figure, for
			// both the dispensed and the deposited arrays.
			DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles);
			Dispensador.AcumuladoAnterior[0]=new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
			DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares);
			Dispensador.AcumuladoAnterior[1]=new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
			log.debug("Dispensados.Soles: "+Dispensador.AcumuladoAnterior[0]+" Dolares: "+Dispensador.AcumuladoAnterior[1]);

			DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoSoles);
			Ingresador.AcumuladoAnterior[0]=new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
			DispAux =  Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoDolares);
			Ingresador.AcumuladoAnterior[1]=new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
			log.debug("Ingresados.Soles: "+Ingresador.AcumuladoAnterior[0]+" Dolares: "+Ingresador.AcumuladoAnterior[1]);

			// The previous totals are filled in before the counters wall runs; its result is only
			// traced, and `Fin4` always follows.
			Returnboolean = WallGeneral_Journal_ContadoresActuales.execute();
			DtgWallLog.trace ("Contadores Actuales: Return = " + Returnboolean);
			DtgWallLog.debug ("End Contadores Actuales");

			return CMD_FIN4;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Contadores Actuales: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Contadores Actuales");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_FIN4;
		}
	}

	/**
	 * This method retrieve if the operational is Cash.
	 * @return Pago Efectivo? brick.
	 */
	protected int Pago_Efectivo_12()
	{
		try
		{
			DtgWallLog.debug ("Begin Pago Efectivo?");
			
			// Reset first, so a value left by an earlier brick cannot steer the branch.
			Returnboolean = false;
			// `tipoPago` 2 and 3 are treated as cash throughout this class. Cash goes through the
			// counter snapshot before `Fin4`; any other value ends directly.
			if((Trans_PagoPrestamos.tipoPago == 2) || (Trans_PagoPrestamos.tipoPago == 3))
				Returnboolean = true;

			if(Returnboolean)
			{
				DtgWallLog.trace ("Pago Efectivo?: Return = " + Returnboolean);
				DtgWallLog.debug ("End Pago Efectivo?");
				return CMD_CONTADORES_ACTUALES11;
			}
			else
			{
				DtgWallLog.trace ("Pago Efectivo?: Return = " + Returnboolean);
				DtgWallLog.debug ("End Pago Efectivo?");
				return CMD_FIN4;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Pago Efectivo?: Return = " + Returnboolean);

			DtgWallLog.debug ("Exception in Pago Efectivo?");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_FIN4;
		}
	}

	/**
	 * This method implements the print of the Beneficiary inside the daily journal.
	 * @return Imp Titular brick.
	 */
	protected int Imp_Titular13()
	{
		try
		{
			DtgWallLog.debug ("Begin Imp Titular");

			// Beneficiary journal line: the label followed by the loan holder's name, printed with
			// the dated journal form.
			Global.LineaADiario = "BENEFICIARIO: ";
			Global.LineaADiario += Trans_PagoPrestamos.TitularPrestamo;
			
			DtgWallLog.trace ("Imp Titular: Parameter 1 = General_ConFecha");
			// The time-out check follows whether or not printing the journal line throws.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug ("End Imp Titular");

			return CMD_TIMEOUT___EXITO18;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Imp Titular");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_TIMEOUT___EXITO18;
		}
	}

	/**
	 * This method executes Encadenar_C and analizes the result returning corresponding commands.
	 * @return Encadenar_C brick.
	 */
	protected int Encadenar_C14()
	{
		try
		{
			DtgWallLog.debug ("Begin Encadenar_C");

			// Assignment parameters
			String MascaraAImprimir="";
			String Recibo="";

			//ACTUALIZAMOS EL BUFFER DE IMPRESION
			Trans_PagoPrestamos.setDatosRecibo();
			
			// The mask and receipt names are built exactly as in `Encadenar2`, so a change to
			// either naming rule has to be made in both places.
			Mascara = "Cliente_Encadenamiento_ConReciboNuevo";
			if (!DarRecibo && DarReciboDigital)
				Mascara = "Cliente_Encadenamiento_ConRecibo_CorreoNuevo";
			
			Recibo = "Cliente_PagoPrestamos_Cuenta_MismaMoneda";
			
			// The same `parseDouble` rule applies, but here an exception ejects the card instead
			// of cancelling.
			double tmpDouble = Double.parseDouble(Trans_PagoPrestamos.MontoIntMoratorioSeleccionada);
			if (tmpDouble > 0.00)
				Recibo += "Mora";
			
			// SI ES POR EFECTIVO
			if(Trans_PagoPrestamos.tipoPago == 2 || Trans_PagoPrestamos.tipoPago == 3)
			{
				Recibo = "Cliente_PagoPrestamos_Efectivo_MismaMoneda";
				if(Global.SinTarjeta)
					Recibo = "SinTarjeta_PagoPrestamos_Efectivo";
				if (tmpDouble > 0.00)
				    Recibo += "Mora";

				if((Trans_PagoPrestamos.MontoVueltoRetornoExito.equals(""))
					||(Trans_PagoPrestamos.MontoVueltoRetornoExito.equals("0")))
					Recibo+="_NoVuelto";
			}
			
			// Aditional string parameters
			DtgWallLog.trace ("Encadenar_C: Parameter 1 = " + Mascara);
			DtgWallLog.trace ("Encadenar_C: Parameter 2 = " + Recibo);
			DtgWallLog.trace ("Encadenar_C: Parameter 3 = " + TimeOuts.PantallaMenu);
			DtgWallLog.trace ("Encadenar_C: Parameter 4 = " + DarRecibo);

			// Wall executed
			Returnboolean = WallOperaciones_Encadenar.execute(Mascara,Recibo,TimeOuts.PantallaMenu,DarRecibo);

			// Unlike `Encadenar2`, a false result also ejects the card rather than cancelling.
			if(Returnboolean && Global.Encadenar)
			{
				DtgWallLog.trace ("Encadenar_C: Return = " + Returnboolean);
				DtgWallLog.debug ("End Encadenar_C");

				return CMD_PAGO_EFECTIVO_12;
			}
			else
			{
				DtgWallLog.trace ("Encadenar_C: Return = " + Returnboolean);
				DtgWallLog.debug ("End Encadenar_C");

				return CMD_EXPULSAR_TARJETA3;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Encadenar_C: Return = " + Returnboolean);

			DtgWallLog.debug ("Exception in Encadenar_C");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_EXPULSAR_TARJETA3;
		}
	}

	/**
	 * This method executes WallManejo_Recibo_Digital2 method and analizes their result.
	 * @return Voucher Digital brick.
	 */
	protected int Voucher_Digital15()
	{
		try
		{
			DtgWallLog.debug ("Begin Voucher Digital");
            log.debug("ENTRO A MENU VOUCHER");
			//ACTUALIZAMOS EL BUFFER DE IMPRESION
			Trans_PagoPrestamos.setDatosRecibo();

			// Aditional string parameters
			DtgWallLog.trace ("Voucher Digital: Parameter 1 = " + DarRecibo);
			DtgWallLog.trace ("Voucher Digital: Parameter 2 = " + DarReciboDigital);
			DtgWallLog.trace ("Voucher Digital: Parameter 3 = ");

			// The current receipt flags are passed in, and the returned choice overwrites them: 0
			// means digital only, 2 means printed only, and any other code clears both.
			Returnint = WallManejo_Recibo_Digital2.execute(DarRecibo,DarReciboDigital,"");

			if(Returnint == 0)
			{
				DarRecibo = false;
				DarReciboDigital = true;
			}
			else if(Returnint == 2)
			{
				DarRecibo = true;
				DarReciboDigital = false;
			}
			else
			{
				DarRecibo = false;
				DarReciboDigital = false;
			}

            log.debug("Returnint: "+Returnint);
            log.debug("SALIO A MENU VOUCHER");
			// Code 1 returns to the success flow through `Preparar_Datos17` with both flags
			// cleared. Every other code, and an exception, goes to `Encadenar_C14` with the new
			// flags.
			if(Returnint == 1)
			{
				DtgWallLog.trace ("Voucher Digital: Return = " + Returnint);
				DtgWallLog.debug ("End Voucher Digital");
				return CMD_PREPARAR_DATOS17;
			}
			else
			{
				DtgWallLog.trace ("Voucher Digital: Return = " + Returnint);
				DtgWallLog.debug ("End Voucher Digital");
				return CMD_ENCADENAR_C14;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Voucher Digital: Return = " + Returnint);

			DtgWallLog.debug ("Exception in Voucher Digital");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_ENCADENAR_C14;
		}
	}

	/**
	 * This method shows the success screen.
	 * @return Exito brick.
	 */
	protected int Exito16()
	{
		try
		{
			DtgWallLog.debug ("Begin Exito");

			// Balance message data is set first. The mask is then loaded without showing, so the
			// hide calls and button control can adjust it before `show` makes it visible.
			Trans_PagoPrestamos.setDatosMensajeSaldoCuotaExito();

			Mascara = "Cliente_PagoPrestamos_Cuenta_Exito";
			if(Trans_PagoPrestamos.tipoPago == 2 || Trans_PagoPrestamos.tipoPago == 3)
				Mascara = "Cliente_PagoPrestamos_Efectivo_Exito";
			log.debug("Mascara: "+Mascara);
			DtgWallLog.trace ("Exito: Parameter 1 = " + Mascara);

			// `Mascara` now holds the success mask; cash payments (`tipoPago` 2 or 3) use the cash
			// variant.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

			Trans_PagoPrestamos.setOcultaMensajeSaldoCuotaExito();
			Trans_PagoPrestamos.setOcultaMensajeCuotaPendienteExito();
			Trans_PagoPrestamos.controlBotones();

			// Showing comes last so the hidden messages and adjusted buttons never appear on
			// screen; the key wait follows.
			Peripheral.Screen.show();

			DtgWallLog.trace ("Exito: Return = " + Returnboolean);
			DtgWallLog.debug ("End Exito");

			return CMD_ESPERAR_TECLA5;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Exito: Return = " + Returnboolean);

			DtgWallLog.debug ("Exception in Exito");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_ESPERAR_TECLA5;
		}
	}

	/**
	 * This method is executed to prepare all the information needed.
	 * @return Preparar Datos brick.
	 */
	protected int Preparar_Datos17()
	{
		try
		{
			DtgWallLog.debug ("Begin Preparar Datos");

			// Success-screen data is set first. Then two journal lines follow, insurance and
			// change, each built from the currency sign and the amount formatted with the mask and
			// trimmed. Each line is printed before the next one overwrites `Global.LineaADiario`.
			Trans_PagoPrestamos.setPantallaConfirmacionExito();
	        //IMPRIMIMOS EL DETALLE DE CUOTA
	        //SEGURO
	        Global.LineaADiario="IMPORTE DE SEGURO: "+ Trans_PagoPrestamos.SignoMoneda +" "+new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito,"9,999,990.00").trim();
	        WallManejo_Diario_Imprimir.execute("General_ConFecha");
	        
	        //VUELTO
	        Global.LineaADiario="IMPORTE DE VUELTO: "+ Trans_PagoPrestamos.SignoMoneda +" "+new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoVueltoRetornoExito,"9,999,990.00").trim();
	        WallManejo_Diario_Imprimir.execute("General_ConFecha");
	        
			DtgWallLog.debug ("End Preparar Datos");

			return CMD_EXITO16;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Preparar Datos");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_EXITO16;
		}
	}

	/**
	 * This method analizes if there is a Time-Out to prepare the ohtes data.
	 * @return TimeOut - Exito brick.
	 */
	protected int TimeOut___Exito18()
	{
		try
		{
			DtgWallLog.debug ("Begin TimeOut - Exito");

			// `HayRespuestaExitoTimeOut` selects the time-out path (notice screen, optional print)
			// over the normal success screen; an exception takes the normal path.
			Returnboolean = Trans_PagoPrestamos.HayRespuestaExitoTimeOut;

			if(Returnboolean)
			{
				DtgWallLog.trace ("TimeOut - Exito: Return = " + Returnboolean);
				DtgWallLog.debug ("End TimeOut - Exito");
				return CMD_PREPARAR_DATOS_TIME_OUT22;
			}
			else
			{
				DtgWallLog.trace ("TimeOut - Exito: Return = " + Returnboolean);
				DtgWallLog.debug ("End TimeOut - Exito");
				return CMD_PREPARAR_DATOS17;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("TimeOut - Exito: Return = " + Returnboolean);

			DtgWallLog.debug ("Exception in TimeOut - Exito");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_PREPARAR_DATOS17;
		}
	}

	/**
	 * This command shows the notice screen.
	 * @return Aviso brick.
	 */
	protected int Aviso19()
	{
		try
		{
			DtgWallLog.debug ("Begin Aviso");

			// The two notice lines come from the string table in the current application language
			// and are placed in the shared screen lines before the mask loads.
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("PagoCuotaPrestamo_MsjExitoTimeOut1", JamApplGlobal.Language);
			Global.MultiLineaAPantalla[1] = JamStringTable.getText("PagoCuotaPrestamo_MsjExitoTimeOut2", JamApplGlobal.Language);
			DtgWallLog.trace ("Aviso: Parameter 1 = Cliente_MensajeFinalizarVoucherNuevo");

			// The mask is loaded without showing so the alert image can be set and, when printing
			// is disabled, the print button, text and icon hidden before `show`.
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_MensajeFinalizarVoucherNuevo");
			Peripheral.Screen.executeCommand("imagenAlertaNuevo","SetImageName","IC_I_ExitoMsj.png");
			
		    if(!Global.ImprimirActivado)
		    {
				Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
		    }

			Peripheral.Screen.show();
			
			DtgWallLog.trace ("Aviso: Return = " + Returnboolean);
			DtgWallLog.debug ("End Aviso");

			// The key wait always follows, even if building the screen threw.
			return CMD_ESPERAR_TECLA_220;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Aviso: Return = " + Returnboolean);

			DtgWallLog.debug ("Exception in Aviso");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_ESPERAR_TECLA_220;
		}
	}

	/**
	 * This command waits for a key on the notice screen and analizes the result returning corresponding commands.
	 * @return Esperar Tecla 2 brick.
	 */
	protected int Esperar_Tecla_220()
	{
		try
		{
			DtgWallLog.debug ("Begin Esperar Tecla 2");

           	// The info-error time-out bounds this wait.
           	Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoError);
           	ReturnString=Peripheral.Screen.waitAction();

	        log.debug("Tecla pulsada pantalla de Aviso TimOut Deposito: "+ReturnString);
			// The journal text records the choice: F4 asks for a voucher, F8 or ENTER finishes,
			// and anything else is logged as a screen time-out. A null key string throws here and
			// goes to the catch.
			if(ReturnString.equals("F4"))
	        	Global.LineaADiario = "CLIENTE SOLICITA VOUCHER";
	        else
	        if(ReturnString.matches("F8|ENTER"))
	        	Global.LineaADiario = "CLIENTE FINALIZA"; 
	        else
	        	Global.LineaADiario = "TIMEOUT PANTALLA";
	        // The line is printed before branching, and it stays in `Global.LineaADiario` as the
	        // text later passed to the cancel wall.
	        WallManejo_Diario_Imprimir.execute("General_ConFecha");

			// Only F4 prints the time-out receipt; every other key, and an exception, goes
			// straight to cancellation.
			if(ReturnString.equals("F4"))
			{
				DtgWallLog.trace ("Esperar Tecla 2: Return = " + ReturnString);
				DtgWallLog.debug ("End Esperar Tecla 2");
				return CMD_IMPRIMIR23;
			}
			else
			{
				DtgWallLog.trace ("Esperar Tecla 2: Return = " + ReturnString);
				DtgWallLog.debug ("End Esperar Tecla 2");
				return CMD_OP_CANCELADA_EXPULSA24;
			}
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Esperar Tecla 2: Return = " + ReturnString);

			DtgWallLog.debug ("Exception in Esperar Tecla 2");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_OP_CANCELADA_EXPULSA24;
		}
	}

	/**
	 * This method waits 3 seconds on the current screen.
	 * @return Espera Pantalla brick.
	 */
	protected int Espera_Pantalla21()
	{
		try
		{
			DtgWallLog.debug ("Begin Espera Pantalla");

			DtgWallLog.trace ("Espera Pantalla: Parameter 1 = 3000");
			// Fixed pause of 3000 ms through `JamTimer.sleep` after printing and before the cancel
			// brick.
			JamTimer.sleep(3000);

			DtgWallLog.debug ("End Espera Pantalla");
			return CMD_OP_CANCELADA_EXPULSA24;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Espera Pantalla");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_OP_CANCELADA_EXPULSA24;
		}
	}

	/**
	 * This method prepares the datas for a Time - Out
	 * @return Preparar Datos Time Out brick.
	 */
	protected int Preparar_Datos_Time_Out22()
	{
		try
		{
			DtgWallLog.debug ("Begin Preparar Datos Time Out");

			// Writes the same two journal lines as `Preparar_Datos17`, but sets the time-out
			// receipt data first and then continues to the notice screen instead of the success
			// screen.
			Trans_PagoPrestamos.setDatosReciboTimeOut();
	        //IMPRIMIMOS EL DETALLE DE CUOTA
	        //SEGURO
	        Global.LineaADiario="IMPORTE DE SEGURO: "+ Trans_PagoPrestamos.SignoMoneda +" "+new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoSeguroRetornoExito,"9,999,990.00").trim();
	        WallManejo_Diario_Imprimir.execute("General_ConFecha");
	        
	        //VUELTO
	        Global.LineaADiario="IMPORTE DE VUELTO: "+ Trans_PagoPrestamos.SignoMoneda +" "+new JamValidatorFNumber().getString(Trans_PagoPrestamos.MontoVueltoRetornoExito,"9,999,990.00").trim();
	        WallManejo_Diario_Imprimir.execute("General_ConFecha");
	        
			DtgWallLog.debug ("End Preparar Datos Time Out");

			return CMD_AVISO19;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Preparar Datos Time Out");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_AVISO19;
		}
	}

	/**
	 * This method prints the operational and returning the flow to achive the End of operational.
	 * @return Imprimir brick.
	 */
	protected int Imprimir23()
	{
		try
		{
			DtgWallLog.debug ("Begin Imprimir");
			
			// Form name for the time-out receipt, with the card-less variant when `SinTarjeta` is
			// set.
			String formulario = "Cliente_PagoPrestamos_Efectivo_MismaMonedaTimeOut";
			if(Global.SinTarjeta)
				formulario = "SinTarjeta_PagoPrestamos_Efectivo_TimeOut";
			
			log.debug("Imprimir: "+formulario);
			DtgWallLog.trace ("Imprimir: Parameter 1 = " + formulario);
			
			Returnboolean = WallManejo_Recibo_ImprimirSinPantalla.execute(formulario);
	           
			log.debug("Imprimir.Returnboolean: "+Returnboolean);
			DtgWallLog.trace ("Imprimir: Return = " + Returnboolean);
			DtgWallLog.debug ("End Imprimir");

			// The print result is only traced; the flow always pauses next.
			return CMD_ESPERA_PANTALLA21;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace ("Imprimir: Return = " + Returnboolean);

			DtgWallLog.debug ("Exception in Imprimir");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_ESPERA_PANTALLA21;
		}
	}

	/**
	 * This method is executed to treat the cancelled operational inside the wall.
	 * @return Op.Cancelada Expulsa brick.
	 */
	protected int Op_Cancelada_Expulsa24()
	{
		try
		{
			DtgWallLog.debug ("Begin Op.Cancelada Expulsa");

			// Assignment parameters
			Mascara = "";
			DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace ("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

			// Wall executed
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);

			DtgWallLog.debug ("End Op.Cancelada Expulsa");

			// Unlike `Op_Cancelada_Expulsa1`, this goes straight to the counter snapshot without
			// the cash check; it is reached only from `Esperar_Tecla_220` and `Espera_Pantalla21`.
			return CMD_CONTADORES_ACTUALES11;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_CONTADORES_ACTUALES11;
		}
	}

	/**
	 * This method is executed to return the operation.
	 * @return Volver brick.
	 */
	protected int Volver25()
	{
		try
		{
			// Assigns the Volver code 3, then returns -1 to end the loop.
			DtgWallLog.debug ("Begin Volver");
			// returnValue assignment
			ReturnWall = 3;
			DtgWallLog.debug ("End Volver");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug ("Exception in Volver");
			DtgJamLog.error("Wall Error", ReturnException);

			return -1;
		}
	}
}
