/*
 * Drives a cash withdrawal from the commission quote through host authorization as a state
 * machine. Each step, called a brick, returns the number of the next brick, or -1 to stop. execute
 * stores the Frecuente flag on a new instance and calls executeWallVoid, which starts at
 * BeginBrick0, dispatches each number through a switch and returns ReturnWall as set by the final
 * brick: 0 from Fin, 1 from either Volver a Menu, 2 from Fin Autorizada and 3 from Volver a datos.
 * The usual path decides whether an HMAC request must come first, sends the commission and
 * simulation request, journals the commission, runs the insurance query, shows the commission
 * screen, waits for the customer and then sends the authorization. Bricks pass data through
 * instance fields such as Mascara and Returnboolean and through static state in Global,
 * Trans_Retiro and Host_Recepcion. Every brick catches any exception, logs it and returns a fixed
 * fallback brick, so a failure moves the flow on rather than ending it.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * 
 * Wall Operaciones Tarjeta Propia Retiro Autorizacion 
 */

public class WallOperaciones_TarjetaPropia_Retiro_Autorizacion implements JamWall 
{
	/**
	 * Receives, at error level, the exception from every brick's catch block, while DtgWallLog
	 * below traces brick entry and exit.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Mask name shared between bricks. It is set by both Imp. Comisión bricks, both Espera
	 * Seleccion bricks, Bonificacion and Solicitar HMAC. Cancel Comision y Explusa reads it, so it
	 * shows whichever value was set last.
	 */
	String Mascara = new String("");
	boolean DarRecibo = false;
	/**
	 * Read only by Comisión14, where true replaces the screen line with the string-table text for
	 * the current action code.
	 */
	boolean seguroError = false;

	//
	// Wall Constants
	//

	protected static final int CMD_BEGINBRICK0                    = 0;
	/**
	 * Command numbers name the bricks, and executeWallVoid maps each one to a single brick method;
	 * the value -1, CMD_BEGINBRICK0 - 1, ends the loop. Captura por host, Imp. Comisión, Volver a
	 * Menu and Espera Seleccion each have two numbers, and each copy is reached from a different
	 * brick.
	 */
	protected static final int CMD_OP_CANCELADA_EXPULSA1          = 1;
	protected static final int CMD_FIN2                           = 2;
	protected static final int CMD_SOLICITAR_COMISION_Y_SIMULACI_ON3 = 3;
	protected static final int CMD_CANCEL_COMISION_Y_EXPLUSA4     = 4;
	protected static final int CMD_IMP__COMISIÓN5                 = 5;
	protected static final int CMD_CAPTURA_POR_HOST6              = 6;
	protected static final int CMD_VOLVER_A_MENU7                 = 7;
	protected static final int CMD_SOLICITAR_AUTORIZACION8        = 8;
	protected static final int CMD_CAPTURA_POR_HOST9              = 9;
	protected static final int CMD_FIN_AUTORIZADA10               = 10;
	protected static final int CMD_IMP__COMISIÓN11                = 11;
	protected static final int CMD_VOLVER_A_MENU12                = 12;
	protected static final int CMD_VOLVER_A_DATOS13               = 13;
	protected static final int CMD_COMISIÓN14                     = 14;
	protected static final int CMD_ESPERA_SELECCION15             = 15;
	protected static final int CMD_ALTA_DE_SEGURO16               = 16;
	protected static final int CMD_CONSULTA_SEGURO17              = 17;
	protected static final int CMD_BONIFICACION18                 = 18;
	protected static final int CMD_ESPERA_SELECCION19             = 19;
	protected static final int CMD_SALDO_INSUFICIENTE20           = 20;
	protected static final int CMD_HMAC_21                        = 21;
	protected static final int CMD_SOLICITAR_HMAC22               = 22;

	//
	// Wall Variables
	//

	boolean Returnboolean;
	/**
	 * Last action read from the screen by either Espera Seleccion brick and compared with F4, F8,
	 * ENTER, ESCAPE and TIMEOUT.
	 */
	String ReturnString ;
	/**
	 * Result of the insurance query wall; a value of 1 sends the flow back to data entry.
	 */
	int Returnint;
	/**
	 * Set by execute before the loop starts. Imp. Comisión5 combines it with an empty commission
	 * amount to skip straight to authorization.
	 */
	boolean Frecuente;
	/**
	 * Value handed back by execute, written only by the terminal bricks; if Fin2 throws before
	 * writing it, the default 0 is still returned.
	 */
	int ReturnWall;

	//
	// Class Constructor
	//

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Autorizacion");
	
	/**
	 * Sets no state, so every field starts at its declared or default value: each execute call
	 * begins with an empty Mascara and a ReturnWall of 0.
	 */
	public WallOperaciones_TarjetaPropia_Retiro_Autorizacion()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	//
	// executeApplInit (void, WithParameters)
	//

	/**
	 *
	 * Walls with parameters can´t be Initial Application Walls.
	 */
	public void executeApplInit()
	{
		// Only reports the message on standard error; the flow needs the Frecuente parameter,
		// which only execute supplies.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	//
	// execute (int, WithParameters)
	//

	/**
	 *
	 * Returns 0 when finished, 1 to go back to the menu, 2 when authorized, 3 to go back to data entry.
	 */
	public static int execute(boolean paramFrecuente)
	{
		// A new instance per call keeps Mascara, the Return fields and ReturnWall separate between
		// runs, but static state in Global, Trans_Retiro and Host_Recepcion is not reset here.
		WallOperaciones_TarjetaPropia_Retiro_Autorizacion wall = new WallOperaciones_TarjetaPropia_Retiro_Autorizacion();

		DtgWallLog.debug("Begin execute");
		
		//
		// Call wall with parameters
		//

		DtgWallLog.trace("execute: Parameter Frecuente = "+paramFrecuente);

		// Must be set before executeWallVoid runs, because Imp. Comisión5 reads it.
		wall.Frecuente = paramFrecuente;
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return wall.ReturnWall;
	}

	//
	// executeWallVoid (void, Normal)
	//

	/**
	 *
	 * Runs the bricks until one of them returns -1.
	 */
	public int executeWallVoid()
	{
		// Starts at BeginBrick0; control moves between bricks only through the Command value each
		// brick returns to this loop.
		int Command = CMD_BEGINBRICK0;
		DtgWallLog.debug("Begin executeWallVoid");
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;

				case CMD_OP_CANCELADA_EXPULSA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa1();
					break;

				case CMD_FIN2:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command = Fin2();
					break;

				case CMD_SOLICITAR_COMISION_Y_SIMULACI_ON3:
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Comision y Simulaci{on");
					Command = Solicitar_Comision_y_Simulaci_on3();
					break;

				case CMD_CANCEL_COMISION_Y_EXPLUSA4:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision y Explusa");
					Command = Cancel_Comision_y_Explusa4();
					break;

				case CMD_IMP__COMISIÓN5:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisi\u00f3n");
					Command = Imp__Comisión5();
					break;

				case CMD_CAPTURA_POR_HOST6:
					DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
					Command = Captura_por_host6();
					break;

				case CMD_VOLVER_A_MENU7:
					DtgWallLog.trace("executeWallVoid: Before Call : Volver a Menu");
					Command = Volver_a_Menu7();
					break;

				case CMD_SOLICITAR_AUTORIZACION8:
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
					Command = Solicitar_Autorizacion8();
					break;

				case CMD_CAPTURA_POR_HOST9:
					DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
					Command = Captura_por_host9();
					break;

				case CMD_FIN_AUTORIZADA10:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Autorizada");
					Command = Fin_Autorizada10();
					break;

				case CMD_IMP__COMISIÓN11:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisi\u00f3n");
					Command = Imp__Comisión11();
					break;

				case CMD_VOLVER_A_MENU12:
					DtgWallLog.trace("executeWallVoid: Before Call : Volver a Menu");
					Command = Volver_a_Menu12();
					break;

				case CMD_VOLVER_A_DATOS13:
					DtgWallLog.trace("executeWallVoid: Before Call : Volver a datos");
					Command = Volver_a_datos13();
					break;

				case CMD_COMISIÓN14:
					DtgWallLog.trace("executeWallVoid: Before Call : Comisi\u00f3n");
					Command = Comisión14();
					break;

				case CMD_ESPERA_SELECCION15:
					DtgWallLog.trace("executeWallVoid: Before Call : Espera Seleccion");
					Command = Espera_Seleccion15();
					break;

				case CMD_ALTA_DE_SEGURO16:
					DtgWallLog.trace("executeWallVoid: Before Call : Alta de Seguro");
					Command = Alta_de_Seguro16();
					break;

				case CMD_CONSULTA_SEGURO17:
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta Seguro");
					Command = Consulta_Seguro17();
					break;

				case CMD_BONIFICACION18:
					DtgWallLog.trace("executeWallVoid: Before Call : Bonificacion");
					Command = Bonificacion18();
					break;

				case CMD_ESPERA_SELECCION19:
					DtgWallLog.trace("executeWallVoid: Before Call : Espera Seleccion");
					Command = Espera_Seleccion19();
					break;

				case CMD_SALDO_INSUFICIENTE20:
					DtgWallLog.trace("executeWallVoid: Before Call : Saldo Insuficiente");
					Command = Saldo_Insuficiente20();
					break;

				case CMD_HMAC_21:
					DtgWallLog.trace("executeWallVoid: Before Call : HMAC?");
					Command = HMAC_21();
					break;

				case CMD_SOLICITAR_HMAC22:
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar HMAC");
					Command = Solicitar_HMAC22();
					break;

				default:
					break;
			}
		}
		while (Command != CMD_BEGINBRICK0 - 1);

		DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	//
	// BeginBrick (int, Normal)
	//

	protected int BeginBrick0()
	{
		int ReturnBrick;

		try
		{
			// Does no work of its own: both normal completion and an exception lead to the HMAC?
			// decision.
			DtgWallLog.debug("Begin BeginBrick");

			//
			// Return to  : HMAC?
			//

			ReturnBrick = CMD_HMAC_21;
			DtgWallLog.debug("End BeginBrick");
			return ReturnBrick;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_HMAC_21;
		}
	}

	//
	// Op.Cancelada Expulsa (int, Normal)
	//

	protected int Op_Cancelada_Expulsa1()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			
			//
			// Custom Code
			//

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.FCodigosAccion.LiteralDiario);

			// Shows the cancellation for the action code loaded earlier into
			// Global.FCodigosAccion, using its screen and journal literal; a true result and an
			// exception both lead to Fin.
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
			// A false result skips to Volver a Menu instead of the Fin cleanup.
			if  (! Returnboolean)
			{
				DtgWallLog.trace("Op.Cancelada Expulsa: Return = "+Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				return CMD_VOLVER_A_MENU12;
			}

			ReturnBrick = CMD_FIN2;
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = "+Returnboolean);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return ReturnBrick;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;
		}
	}

	//
	// Fin (int, ToFinal)
	//

	protected int Fin2()
	{
		try
		{
			DtgWallLog.debug("Begin Fin");
			
			//
			// Custom Code
			//

			/**Inicializar Denominaciones  **/
			if (Peripheral.HasCoinsDispenser)
			{
				// Clears the queued dispense values on the coin dispenser when the peripheral
				// reports one, otherwise on the note dispenser.
				Peripheral.CoinsDispenser.clearDispenseValues();
			}
			else
			{
				Peripheral.Dispenser.clearDispenseValues();
			}

			/** ALTA FRECUENTE **/
			if (Global.AltaFrecuente)
			{
				// When Global.AltaFrecuente is set, registers the current transaction as frequent
				// and sends that registration to the host; the send result is not checked, so this
				// path still ends with 0.
				Trans_Frecuentes.AltaFrecuente(ISO8583_Transacciones.Transaccion);
				Host_Envio.setDatosAltaFrecuente();
				WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			}	
			// Reached from Op.Cancelada, Cancel Comision, both card captures and an unrecovered
			// insufficient balance, so 0 means the run ended without authorization and without a
			// return to menu or data.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			// An exception here still ends the loop, and ReturnWall then keeps its default 0.
			return -1;
		}
	}

	//
	// Solicitar Comision y Simulaci{on (int, Normal)
	//

	protected int Solicitar_Comision_y_Simulaci_on3()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Solicitar Comision y Simulaci{on");
			
			//
			// Custom Code
			//

			log.debug("Trans_Retiro.RetiroCuotas:" + Trans_Retiro.RetiroCuotas);
			log.debug("Trans_Retiro.RetiroSinCuotas:" + Trans_Retiro.RetiroSinCuotasTC);
			// Cleared before the exchange, so the routing below sees false unless the flag is set
			// again during this call.
			Host_Recepcion.conBonificacion = false;
			// Chooses the request to build. With neither installment flag it builds the plain
			// commission request. With either flag and HabilitarNuevoFlujoCuotas "1" it builds the
			// bonus query. With either flag and any other setting it builds the installment
			// request with false.
			if  ( !Trans_Retiro.RetiroCuotas && !Trans_Retiro.RetiroSinCuotasTC )
			{
				Host_Envio.setDatosRetiroComision();
			}
			else if ( (Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC) && Global.HabilitarNuevoFlujoCuotas.equals("1") ) 
			{
				Host_Envio.setDatosConsultaBonificacionCuotas();
			}else if ( Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC )
			{
				Host_Envio.setDatosRetiroCuotasPropias(false);
			}

			DtgWallLog.trace("Solicitar Comision y Simulaci{on: Parameter 1 = true");
			DtgWallLog.trace("Solicitar Comision y Simulaci{on: Parameter 2 = "+null);
			DtgWallLog.trace("Solicitar Comision y Simulaci{on: Parameter 3 = "+TimeOuts.RecepcionGeneral);

			// Sends the prepared message and waits up to TimeOuts.RecepcionGeneral; on true,
			// Global.prepararComision runs before routing.
			Returnboolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			if  (Returnboolean)
			{
				Global.prepararComision();
			}
			else 
				if (!ISO8583_Transacciones.B39_ActionCode.equals("0703"))
				{
					// Any failure with an action code other than 0703 loads that code's screen
					// text into Global.LineaAPantalla.
					Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
					Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				}
				else if (ISO8583_Transacciones.B39_ActionCode.equals("0703"))
				{
					// For 0703, the limits are checked first. A journal line with both limits, in
					// the 99,990.00 pattern, is printed only when limits were received. The code's
					// screen text is loaded only when LimiteDisponible is 0.
					Trans_Retiro.comprobarLimites();
					
					if (Trans_Retiro.RecibidosLimites)
					{
						Global.LineaADiario = "SUPERADO LIMITE: " + Trans_Retiro.SignoMoneda + " " + new JamValidatorANumber().getString(Trans_Retiro.LimiteFranja, "99,990.00") + " " + new JamValidatorANumber().getString(Trans_Retiro.LimiteDisponible, "99,990.00");
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
					}				
					if (Trans_Retiro.LimiteDisponible==0)
					{
						Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
						Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
					}
				}
			log.debug("Valores para la comision: " + Returnboolean + Trans_Retiro.RetiroCuotas + Host_Recepcion.conBonificacion);
			
			// Cambio de WorkFlow
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal",null,false);

			// Branches are tested in order and the first match wins. For example, success with
			// RetiroCuotas, conBonificacion and the new flow goes to Bonificacion. The same case
			// with the new flow off matches no branch and ends at Op.Cancelada Expulsa.
			if  (Returnboolean  && !Host_Recepcion.conBonificacion && Trans_Retiro.RetiroSinCuotasTC  && Global.HabilitarNuevoFlujoCuotas.equals("1") ) 
			{
				DtgWallLog.trace("Solicitar Comision y Simulaci{on: Return = "+Returnboolean);
				DtgWallLog.debug("End Solicitar Comision y Simulaci{on");
				return CMD_IMP__COMISIÓN5;
			}
			else if  (!Returnboolean  &&  Global.CapturaTarjetaHost)
			{
				// A host card-capture request outranks every other failure outcome, including the
				// limit and 0116 cases.
				ReturnBrick = CMD_CAPTURA_POR_HOST6;
				DtgWallLog.trace("Solicitar Comision y Simulaci{on: Return = "+Returnboolean);
				DtgWallLog.debug("End Solicitar Comision y Simulaci{on");
				return ReturnBrick;
			}else if  (!Returnboolean  &&  Trans_Retiro.RecibidosLimites && ISO8583_Transacciones.B39_ActionCode.equals("0703") && Trans_Retiro.LimiteDisponible>0)
			{
				// A failure with code 0703, received limits and LimiteDisponible above 0 (for
				// example 50) returns 3 through Volver a datos. With LimiteDisponible 0 the flow
				// falls through to Op.Cancelada with the code's screen text loaded above.
				ReturnBrick = CMD_VOLVER_A_DATOS13;
				DtgWallLog.trace("Solicitar Comision y Simulaci{on: Return = "+Returnboolean);
				DtgWallLog.debug("End Solicitar Comision y Simulaci{on");
				return ReturnBrick;
			}
			else if  (Returnboolean  &&  Trans_Retiro.RetiroCuotas  && Host_Recepcion.conBonificacion  && Global.HabilitarNuevoFlujoCuotas.equals("1") ) 
			{
				DtgWallLog.trace("Solicitar Comision y Simulaci{on: Return = "+Returnboolean);
				DtgWallLog.debug("End Solicitar Comision y Simulaci{on");
				return CMD_BONIFICACION18;
			}
			else if  (Returnboolean  &&  !Trans_Retiro.RetiroCuotas && !Trans_Retiro.RetiroSinCuotasTC )
			{
				DtgWallLog.trace("Solicitar Comision y Simulaci{on: Return = "+Returnboolean);
				DtgWallLog.debug("End Solicitar Comision y Simulaci{on");
				return CMD_IMP__COMISIÓN5;
			}
			else if  (Returnboolean  && Trans_Retiro.RetiroCuotas && !Host_Recepcion.conBonificacion)
			{
				DtgWallLog.trace("Solicitar Comision y Simulaci{on: Return = "+Returnboolean);
				DtgWallLog.debug("End Solicitar Comision y Simulaci{on");
				return CMD_IMP__COMISIÓN5;
			}
			else if  (! Returnboolean  &&  ISO8583_Transacciones.B39_ActionCode.equals("0116") )
			{
				// Code 0116 on failure leads to the insufficient balance wall; any other unmatched
				// case ends at Op.Cancelada Expulsa.
				ReturnBrick = CMD_SALDO_INSUFICIENTE20;
				DtgWallLog.trace("Solicitar Comision y Simulaci{on: Return = "+Returnboolean);
				DtgWallLog.debug("End Solicitar Comision y Simulaci{on");
				return ReturnBrick;
			}
			DtgWallLog.trace("Solicitar Comision y Simulaci{on: Return = "+Returnboolean);
			DtgWallLog.debug("End Solicitar Comision y Simulaci{on");
			return CMD_OP_CANCELADA_EXPULSA1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Solicitar Comision y Simulaci{on: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Comision y Simulaci{on");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}

	//
	// Cancel Comision y Explusa (int, Normal)
	//

	protected int Cancel_Comision_y_Explusa4()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Cancel Comision y Explusa");
			
			//
			// Custom Code
			//

			DtgWallLog.trace("Cancel Comision y Explusa: Parameter 1 = "+Mascara);
			DtgWallLog.trace("Cancel Comision y Explusa: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancel Comision y Explusa: Parameter 3 = "+Global.LineaADiario);

			// Shows the cancellation with the Mascara and Global.LineaADiario set by the Espera
			// Seleccion brick that led here. When that brick saw neither a cancel key nor a
			// timeout, the earlier values are used.
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			Global.LineaADiario = "";

			ReturnBrick = CMD_FIN2;
			DtgWallLog.debug("End Cancel Comision y Explusa");
			return ReturnBrick;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Cancel Comision y Explusa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;
		}
	}

	//
	// Imp. Comisi\u00f3n (int, Normal)
	//

	protected int Imp__Comisión5()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Imp. Comisi\u00f3n");
			
			//
			// Custom Code
			//
			if (! Host_Recepcion.tipoCambioCargo.equals("0") )
			{
				// A tipoCambioCargo of "0" selects General_Comision and any other value selects
				// General_Comision_TipoCambio. A null value throws, and the catch goes to Consulta
				// Seguro without printing.
				Mascara = "General_Comision_TipoCambio";
				log.debug("SI RECIBE TC" + Host_Recepcion.tipoCambioCargo);
				log.debug("Journal_T" + Mascara);
			}
	
			if (Host_Recepcion.tipoCambioCargo.equals("0") )
			{
				Mascara = "General_Comision";
				log.debug("NO RECIBE TC" + Host_Recepcion.tipoCambioCargo);
				log.debug("Journal_C" + Mascara);
			}
			else
			{
				log.debug("ENTRA AL FLUJO DE comision");
			}
			log.debug("Journal_T"+Mascara);
			DtgWallLog.trace("Imp. Comisi\u00f3n: Parameter 1 = "+Mascara);

			// Writes the commission to the journal with the chosen mask.
			WallManejo_Diario_Imprimir.execute(Mascara);

			// An empty commission amount on a frequent withdrawal skips the insurance query and
			// the commission screen and goes straight to authorization. Every other case,
			// including an exception, goes to Consulta Seguro.
			if  (Host_Recepcion.importeComision.equals("")  &&  Frecuente)
			{
				ReturnBrick = CMD_SOLICITAR_AUTORIZACION8;
				DtgWallLog.debug("End Imp. Comisi\u00f3n");
				return ReturnBrick;
			}
			DtgWallLog.debug("End Imp. Comisi\u00f3n");
			return CMD_CONSULTA_SEGURO17;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Comisi\u00f3n");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONSULTA_SEGURO17;
		}
	}

	//
	// Captura por host (int, Normal)
	//

	protected int Captura_por_host6()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Captura por host");
			
			//
			// Custom Code
			//

			DtgWallLog.trace("Captura por host: Parameter 1 = "+Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = "+Global.FCodigosAccion.LiteralDiario);

			// Runs the card-capture screen for the current action code, then clears
			// CapturaTarjetaHost so the flag does not steer later routing. Both return paths lead
			// to Fin.
			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
			Global.CapturaTarjetaHost = false;

			ReturnBrick = CMD_FIN2;
			DtgWallLog.debug("End Captura por host");
			return ReturnBrick;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;
		}
	}

	//
	// Volver a Menu (int, Normal)
	//

	protected int Volver_a_Menu7()
	{
		try
		{
			DtgWallLog.debug("Begin Volver a Menu");
			
			//
			// Custom Code
			//

			ReturnWall = 1;
			DtgWallLog.debug("End Volver a Menu");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Volver a Menu");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//
	// Solicitar Autorizacion (int, Normal)
	//

	protected int Solicitar_Autorizacion8()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Solicitar Autorizacion");
			
			//
			// Custom Code
			//
			
			if  (!Trans_Retiro.RetiroCuotas)
				Host_Envio.setDatosRetiro();
			else
				Host_Envio.setDatosRetiroCuotasPropias(true);

			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = "+null);
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = "+TimeOuts.RecepcionGeneral);

			// Sends the authorization built just above: the installment request with true when
			// RetiroCuotas is set, the plain withdrawal request otherwise.
			Returnboolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			 
			if  (Returnboolean)
			{
				// On success the commission is prepared. For either installment variant, the
				// simulated commission replaces importeComision, and the voucher data is saved
				// through Trans_VoucherDigital.
				Global.prepararComision();
				if (Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC)
					Host_Recepcion.importeComision = Host_Recepcion.comisionSimulate;
				Trans_VoucherDigital.guardarDatosVoucher();
			}
			else
			{
				// On failure the code's screen text is loaded and one notice line is placed in
				// MultiLineaAPantalla[0]; HabilitarAvisoOtrosCanales takes precedence over
				// HabilitarAvisoBxiCuotas.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				/** Manejo Avisos OtrosCanales y BXI cuotas **/
				if (Global.HabilitarAvisoOtrosCanales.equals("1"))
				{
					Global.MultiLineaAPantalla[0] = JamStringTable.getText("Aviso_Otros_Canales",JamApplGlobal.Language);
				}else if (Global.HabilitarAvisoBxiCuotas.equals("1"))
				{
					Global.MultiLineaAPantalla[0] = JamStringTable.getText("Aviso_Solo_Bxi",JamApplGlobal.Language);
				}
			}
			
			// Cambio de WorkFlow
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal",null,false);
			
			// On failure, the workflow transaction set above with a null message is replaced.
			// Codes starting with 09 get a not-authorized message and a denial report; codes
			// starting with 9999 get a host timeout message and a timeout report. Other codes keep
			// the null message.
			if (!Returnboolean)
			{

				if (ISO8583_Transacciones.B39_ActionCode.startsWith("09"))
				{
					JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal","NO AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode + "\nOPERACION CANCELADA",false);
					Diebold_Monitorizacion.enviarMonitoreo("TransaccionDenegada");
				}
				else if (ISO8583_Transacciones.B39_ActionCode.startsWith("9999"))
				{
					JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal","OPERACION CANCELADA. TIMEOUT RECEPCION HOST",false);
					Diebold_Monitorizacion.enviarMonitoreo("TransaccionTimeOut");
				}	
			}

			// Card capture is checked first and success goes to printing; any other failure, or an
			// exception, goes to Op.Cancelada Expulsa.
			if  (!Returnboolean  &&  Global.CapturaTarjetaHost)
			{
				ReturnBrick = CMD_CAPTURA_POR_HOST9;
				DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return ReturnBrick;
			}
			else if  (Returnboolean)
			{
				ReturnBrick = CMD_IMP__COMISIÓN11;
				DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return ReturnBrick;
			}
			DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
			DtgWallLog.debug("End Solicitar Autorizacion");
			return CMD_OP_CANCELADA_EXPULSA1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Solicitar Autorizacion: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}

	//
	// Captura por host (int, Normal)
	//

	protected int Captura_por_host9()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Captura por host");
			
			//
			// Custom Code
			//

			DtgWallLog.trace("Captura por host: Parameter 1 = "+Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = "+Global.FCodigosAccion.LiteralDiario);

			// Same steps as the first capture brick, but reached after a failed authorization
			// rather than a failed commission request.
			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia,TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
			Global.CapturaTarjetaHost = false;

			ReturnBrick = CMD_FIN2;
			DtgWallLog.debug("End Captura por host");
			return ReturnBrick;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;
		}
	}

	//
	// Fin Autorizada (int, ToFinal)
	//

	protected int Fin_Autorizada10()
	{
		try
		{
			// The only brick that returns 2. It is reached after the authorization has been
			// journaled and, when insurance was accepted, after the insurance registration.
			DtgWallLog.debug("Begin Fin Autorizada");
			
			//
			// Custom Code
			//

			ReturnWall = 2;
			DtgWallLog.debug("End Fin Autorizada");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin Autorizada");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//
	// Imp. Comisi\u00f3n (int, Normal)
	//

	protected int Imp__Comisión11()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Imp. Comisi\u00f3n");
			
			//
			// Custom Code
			//
			if (!Host_Recepcion.tipoCambioCargo.equals("0"))
			{
				// Chooses the mask from tipoCambioCargo exactly as Imp. Comisión5 does, then
				// journals the authorized withdrawal with it.
				Mascara = "General_Comision_TipoCambio";
				log.debug("SI RECIBE TC" + Host_Recepcion.tipoCambioCargo);
				log.debug("Journal_T" + Mascara);
			}
	
			if ( Host_Recepcion.tipoCambioCargo.equals("0"))
			{
				Mascara = "General_Comision";	
				log.debug("NO RECIBE TC" + Host_Recepcion.tipoCambioCargo);
				log.debug("Journal_C" + Mascara);
			}
			else
			{
				log.debug("ENTRA AL FLUJO DE IMPRESION AUTORIZACION");
			}

			log.debug("Journal_T"+Mascara);
			DtgWallLog.trace("Imp. Comisi\u00f3n: Parameter 1 = "+Mascara);
			WallManejo_Diario_Imprimir.execute(Mascara);

			// An accepted insurance is registered before finishing; an exception while printing
			// skips the registration and goes straight to Fin Autorizada.
			if  (Trans_Retiro.aceptoSeguro)
			{
				ReturnBrick = CMD_ALTA_DE_SEGURO16;
				DtgWallLog.debug("End Imp. Comisi\u00f3n");
		            return ReturnBrick;
			}
			DtgWallLog.debug("End Imp. Comisi\u00f3n");
			return CMD_FIN_AUTORIZADA10;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp. Comisi\u00f3n");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_AUTORIZADA10;
		}
	}

	//
	// Volver a Menu (int, Normal)
	//

	protected int Volver_a_Menu12()
	{
		try
		{
			// Reached when Op.Cancelada's screen returns false; returns 1 just as Volver a Menu7
			// does.
			DtgWallLog.debug("Begin Volver a Menu");
			
			//
			// Custom Code
			//

			ReturnWall = 1;
			DtgWallLog.debug("End Volver a Menu");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Volver a Menu");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//
	// Volver a datos (int, Normal)
	//

	protected int Volver_a_datos13()
	{
		try
		{
			DtgWallLog.debug("Begin Volver a datos");
			
			//
			// Custom Code
			//
			log.debug("Return 3. Retroceso a datos");
			// Asks the caller to go back to data entry. It is reached from the limit case, the
			// insurance query, F4 on the bonus screen and a recovered insufficient balance.
			ReturnWall = 3;
			DtgWallLog.debug("End Volver a datos");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Volver a datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	//
	// Comisi\u00f3n (int, Normal)
	//

	protected int Comisión14()
	{
		try
		{
			DtgWallLog.debug("Begin Comisi\u00f3n");
			
			//
			// Custom Code
			//
			String Mascara="";
			// The mask name below is a local variable, so the Mascara field that Cancel Comision y
			// Explusa reads keeps its earlier value.
			Global.LineaAPantalla = JamStringTable.getText("Retiro_Seguro_Texto",JamApplGlobal.Language);
			boolean tactil = Global.checkFuncionalidadesTouch();
 			// Builds the mask name. TarjetaPropia 5 uses Cliente_RetiroConvenio_Comision with no
 			// suffixes. Installment or credit-card withdrawals pick a base and, with insurance
 			// accepted, add _Tactil or _Funcion and then _Seguro_Nuevo or _Seguro. All other cases
 			// use Cliente_Retiro_Seguro with the input suffix and _Comision, or
 			// Cliente_Retiro_Comision without insurance; either form gets Cruzada when
 			// tipoCambioCargo is not "0".
 			if (Global.TarjetaPropia == 5)
			{	
				Mascara="Cliente_RetiroConvenio_Comision";
			}else if (Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC)
			{
				if (Trans_Retiro.RetiroCuotas && Global.HabilitarNuevoFlujoCuotas.equals("1") )
				{
					Mascara="Cliente_Retiro_Cuotas_Comision_Nuevo";
				}
				else if (Trans_Retiro.RetiroCuotas)
				{
					Mascara="Cliente_Retiro_Cuotas_Comision";
				}
				else
				{
					Mascara="Cliente_Retiro_Comision";
				}
				// Overrides the earlier choice for credit-card withdrawals without installments
				// under the new flow. For example, with insurance accepted on a touch screen the
				// result is Cliente_Retiro_SinCuotas_Comision_Nuevo_Tactil_Seguro_Nuevo.
				if (Trans_Retiro.RetiroSinCuotasTC && Global.HabilitarNuevoFlujoCuotas.equals("1") )
				{
					Mascara="Cliente_Retiro_SinCuotas_Comision_Nuevo";
				}
				if (Trans_Retiro.aceptoSeguro) 
				{
					if (tactil)
					{ Mascara+="_Tactil";}
					else{Mascara+="_Funcion";}
					if (Global.HabilitarNuevoFlujoCuotas.equals("1"))
						Mascara+="_Seguro_Nuevo";
					else
						Mascara+="_Seguro";
				}
			}else 
			{
				Mascara="Cliente_Retiro_Seguro";
				if (Trans_Retiro.aceptoSeguro) 
				{
					if (tactil)
					{ Mascara+="_Tactil";}
					else{Mascara+="_Funcion";}
				Mascara+="_Comision";
				// Example: insurance accepted on a function-key terminal with tipoCambioCargo
				// other than "0" gives Cliente_Retiro_Seguro_Funcion_ComisionCruzada.
				if (!Host_Recepcion.tipoCambioCargo.equals("0"))
					Mascara+="Cruzada";
				}else 
				{
					Mascara="Cliente_Retiro_Comision";
					if (!Host_Recepcion.tipoCambioCargo.equals("0"))
						Mascara="Cliente_Retiro_ComisionCruzada";
				}
			}
			
			log.debug("Mascara: " + Mascara);
			
			if (seguroError)
			{
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = "\u00a1" + Global.FCodigosAccion.LiteralPantalla + "!";
				Global.LineaAPantalla = JamStringTable.getText("CodigoError"+ISO8583_Transacciones.B39_ActionCode,JamApplGlobal.Language);
			}
			
			DtgWallLog.trace("Comisi\u00f3n: Parameter 1 = "+Mascara);
			// Loads the mask without showing it so the fields below can be filled first; Espera
			// Seleccion15 shows it.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			
			String teaBonificacion = "" + Host_Recepcion.cuotasTEA + " %";
			String tceaBonificacion = "" + Host_Recepcion.cuotasTCEA + " %";
			// ITF is formatted with the 999,990.00 pattern, while TEA and TCEA are shown as
			// received with " %" appended.
			String itfImpuesto =  new JamValidatorFNumber().getString(Host_Recepcion.voucherITF, "999,990.00");
			
			Peripheral.Screen.executeCommand("TextoTEA", "SetText", teaBonificacion);
			Peripheral.Screen.executeCommand("TextoTCEA", "SetText", tceaBonificacion);
			Peripheral.Screen.executeCommand("TextoITF", "SetText", itfImpuesto);
			
			if (Trans_Retiro.RetiroCuotas)
				Peripheral.Screen.executeCommand("TextoTipoRetiro", "SetText", "Efectivo Cuotas");
			else
				Peripheral.Screen.executeCommand("TextoTipoRetiro", "SetText", "Efectivo Sin Cuotas");
			// Without a customer e-mail and with insurance accepted, the continue button, text and
			// icon are shown as inactive and F8 is disabled.
			if (Host_Recepcion.correoCliente.equals("") && Trans_Retiro.aceptoSeguro)
			{
				Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName","BT_FuncionPlomo.png"); 
				Peripheral.Screen.executeCommand("TextoContinuar","SetForeground",Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
				Peripheral.Screen.disableKeys("F8");	
			}
			//
			// Return to  : Espera Seleccion
			//
			if (Global.HabilitarLookMenu.equals("1"))
				Global.ImagenOperacion = "?Images/IC_E_Cabecera_Retirar.png";
			else
				Global.ImagenOperacion = "?Images/IC_E_RetiroEfectivoSolesLogo.png";
			// Normal completion and an exception both lead to Espera Seleccion15, which shows
			// whatever screen state was reached.
			DtgWallLog.trace("Comisi\u00f3n: Return = "+Returnboolean);
			DtgWallLog.debug("End Comisi\u00f3n");
			return CMD_ESPERA_SELECCION15;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Comisi\u00f3n: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Comisi\u00f3n");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERA_SELECCION15;
		}
	}

	//
	// Espera Seleccion (int, Normal)
	//

	protected int Espera_Seleccion15()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Espera Seleccion");
			
			//
			// Custom Code
			//

			Peripheral.Screen.show();
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			// ESCAPE and F4 record the customer-cancel mask, cause and journal line, and TIMEOUT
			// records the timeout ones; F4 records them too, although it then leads to the menu.
			if(ReturnString.equals("ESCAPE") || ReturnString.equals("F4"))
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
				
			}
			if(ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
			}
			log.debug("ReturnString: " + ReturnString);

			// F4 returns 1 through the menu brick, and F8 or ENTER goes to authorization. ESCAPE,
			// TIMEOUT and any other action go to Cancel Comision y Explusa, as does an exception
			// such as a null action.
			if(ReturnString.equals("F4"))
			{
				ReturnBrick = CMD_VOLVER_A_MENU7;
				DtgWallLog.trace("Espera Seleccion: Return = "+ReturnString);
				DtgWallLog.debug("End Espera Seleccion");
				return ReturnBrick;
			}
			else if(ReturnString.equals("F8") || ReturnString.equals("ENTER"))
			{
				ReturnBrick = CMD_SOLICITAR_AUTORIZACION8;
				DtgWallLog.trace("Espera Seleccion: Return = "+ReturnString);
				DtgWallLog.debug("End Espera Seleccion");
				return ReturnBrick;
			}
			DtgWallLog.trace("Espera Seleccion: Return = "+ReturnString);
			DtgWallLog.debug("End Espera Seleccion");
			return CMD_CANCEL_COMISION_Y_EXPLUSA4;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Espera Seleccion: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Espera Seleccion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL_COMISION_Y_EXPLUSA4;
		}
	}

	//
	// Alta de Seguro (int, Normal)
	//

	protected int Alta_de_Seguro16()
	{
		try
		{
			DtgWallLog.debug("Begin Alta de Seguro");
			
			//
			// Custom Code
			//	
			String transaccion =  ISO8583_Transacciones.Transaccion;
			Global.altaSeguro = true; 
			Returnboolean =WallOperaciones_TarjetaPropia_Retiro_Seguro_Alta.execute();
			ISO8583_Transacciones.Transaccion =  transaccion;
			Global.altaSeguro = false;
			// A successful registration copies correoCliente into CorreoCliente; success or not,
			// the flow goes to Fin Autorizada.
			if (Returnboolean)
			{
				Host_Recepcion.CorreoCliente = Host_Recepcion.correoCliente;
				log.debug("Actualizacion de correo despues de actualizar en seguro.");
			}

			DtgWallLog.trace("Alta de Seguro: Return = "+Returnboolean);
			DtgWallLog.debug("End Alta de Seguro");
			return CMD_FIN_AUTORIZADA10;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Alta de Seguro: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Alta de Seguro");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_AUTORIZADA10;
		}
	}

	//
	// Consulta Seguro (int, Normal)
	//

	protected int Consulta_Seguro17()
	{
		try
		{
			DtgWallLog.debug("Begin Consulta Seguro");
			
			//
			// Custom Code
			//
			Global.Operacion = JamStringTable.getText("RetiroSeguro",JamApplGlobal.Language);
			Global.ImagenOperacion  = "?Images/IC_E_RetiroSeguro.png";
			// tipoCambioCargo and importeComision are saved here and restored after the query
			// wall, so the values in place afterwards are those from before the query.
			String TCtmp=Host_Recepcion.tipoCambioCargo;
			String ICtmp=Host_Recepcion.importeComision;
			log.debug("TCtmp: " + TCtmp);
			log.debug("ICtmp: " + ICtmp);
			Returnint = WallOperaciones_TarjetaPropia_Retiro_Seguro_Consulta.execute();
			// When insurance was not accepted, the title and image go back to the plain withdrawal
			// ones and a breadcrumb is removed. For installments, removeCrumb() runs when
			// Returnint is 1 and removeCrumb("Cuotas") otherwise; for other withdrawals
			// removeCrumb() runs.
			if (!Trans_Retiro.aceptoSeguro)
			{
				Global.Operacion = JamStringTable.getText("Retiro",JamApplGlobal.Language);
				if (Global.HabilitarLookMenu.equals("1"))
					Global.ImagenOperacion = "?Images/IC_E_Cabecera_Retirar.png";
				else
					Global.ImagenOperacion = "?Images/IC_E_RetiroEfectivoSolesLogo.png";
				if (Trans_Retiro.RetiroCuotas)
				{
					if (Returnint == 1)
						Global.removeCrumb();
					else
						Global.removeCrumb("Cuotas");
				}
				else
					Global.removeCrumb();
			}
			if (Returnint == 1){}
			Host_Recepcion.tipoCambioCargo = TCtmp;
            Host_Recepcion.importeComision = ICtmp;
            log.debug("Host_Recepcion.tipoCambioCargo: " + Host_Recepcion.tipoCambioCargo);
            log.debug("Host_Recepcion.importeComision: " + Host_Recepcion.importeComision);

			// A value of 1 goes back to data entry with ReturnWall 3; any other value, or an
			// exception, goes to the commission screen.
			if  (Returnint == 1)
			{
				DtgWallLog.trace("Consulta Seguro: Return = "+Returnint);
				DtgWallLog.debug("End Consulta Seguro");
				return CMD_VOLVER_A_DATOS13;
			}
			DtgWallLog.trace("Consulta Seguro: Return = "+Returnint);
			DtgWallLog.debug("End Consulta Seguro");
			return CMD_COMISIÓN14;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Consulta Seguro: Return = "+Returnint);
			DtgWallLog.debug("Exception in Consulta Seguro");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_COMISIÓN14;
		}
	}

	//
	// Bonificacion (int, Normal)
	//

	protected int Bonificacion18()
	{
		try
		{
			DtgWallLog.debug("Begin Bonificacion");
			
			//
			// Custom Code
			//
			Mascara = "Cliente_Retiro_Cuotas_Bonificacion";
			log.debug("Pantalla: " + Mascara);
			// Loads the bonus screen without showing it, so its text fields can be filled first.
			Menus.inicializar();
			DtgWallLog.trace("Bonificacion: Parameter 1 = "+Mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			log.debug("Returnboolean?: " + Returnboolean);
			
			
			// Parses the previous installment amount as a double. A null or non-numeric string
			// throws, and the catch still moves on to Espera Seleccion19 with the screen partly
			// filled.
			double montoAnterior = ((double)Double.parseDouble(Host_Recepcion.montoCuotaAnterior)/ 1);
			// A currency value of "604" maps to S/ and every other value to US$, for both amounts
			// shown.
			String simboloMoneda = Host_Recepcion.monedaCuotaCliente.equals("604") ? "S/" : "US$";
			String cuotaSinBoni = simboloMoneda.concat(new JamValidatorFNumber().getString(montoAnterior, "9,990.00"));
			// Needs at least two entries in tasas, and below in tasasBonificadas; fewer throw an
			// index exception, handled the same way. For example, NumCuotas 12 starts the text
			// with "12 cuotas - ", followed by the symbol, the amount in the 9,990.00 pattern and
			// both rate types with their percentages.
			String textoAnterior = Trans_Retiro.NumCuotas + " cuotas - " + cuotaSinBoni + " | " + Host_Recepcion.tasas[0].getTipoTasa() + 
									" - " + Host_Recepcion.tasas[0].getMontoPorcentaje() + "% | " + Host_Recepcion.tasas[1].getTipoTasa() + 
									" - " + Host_Recepcion.tasas[1].getMontoPorcentaje() + "%";
			Peripheral.Screen.executeCommand("TextoSinBonificacion", "SetText", textoAnterior);
			
			
			double montoBonificacion = ((double)Double.parseDouble(Host_Recepcion.montoCuotaCliente)/ 1);
			String monedaBonificacion = Host_Recepcion.monedaCuotaCliente.equals("604") ? "S/" : "US$";
			
			String cuotasBonificacion =  monedaBonificacion.concat(new JamValidatorFNumber().getString(montoBonificacion, "9,990.00"));
			// Bonus percentages are concatenated as received, with "%" appended.
			String teaBonificacion = "" + Host_Recepcion.tasasBonificadas[0].getMontoPorcentaje() + "%";
			String tceaBonificacion = "" + Host_Recepcion.tasasBonificadas[1].getMontoPorcentaje() + "%";
			String cuotasConBoni = Host_Recepcion.numeroTotalCuotas + " cuotas";

			Peripheral.Screen.executeCommand("CuotaBonificacion", "SetText", cuotasBonificacion);
			
			Peripheral.Screen.executeCommand("TeaSinBonificacion", "SetText", teaBonificacion);
			Peripheral.Screen.executeCommand("TceaSinBonificacion", "SetText", tceaBonificacion);

			Peripheral.Screen.executeCommand("CuotasBonificacion", "SetText", cuotasConBoni);

			//
			// Return to  : Espera Seleccion
			//
			Peripheral.Screen.show();
			DtgWallLog.trace("Bonificacion: Return = "+Returnboolean);
			DtgWallLog.debug("End Bonificacion");
			return CMD_ESPERA_SELECCION19;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Bonificacion: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Bonificacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERA_SELECCION19;
		}
	}

	//
	// Espera Seleccion (int, Normal)
	//

	protected int Espera_Seleccion19()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Espera Seleccion");
			
			//
			// Custom Code
			//
			Peripheral.Screen.show();
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			// Waits the same way as Espera Seleccion15, but writes journal texts that name the
			// bonus screen.
			ReturnString = Peripheral.Screen.waitAction();
			if(ReturnString.equals("ESCAPE") || ReturnString.equals("F4"))
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "CANCELADA POR CLIENTE EN BONIFICACIÓN CUOTAS";
				
			}
			// F4 also removes a crumb from Global.breadcrumb before going back to data entry.
			if (ReturnString.equals("F4"))
			{
				Global.breadcrumb.removeCrumb();
			}
			if(ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE BONIFICACION";
			
			}
			log.debug("ReturnString: " + ReturnString);

			// F4 returns 3 through Volver a datos, and only F8 accepts and goes to Imp. Comisión5.
			// Unlike in Espera Seleccion15, ENTER is not matched here, so it falls through with
			// every other action to Cancel Comision y Explusa.
			if(ReturnString.equals("F4"))
			{
				ReturnBrick = CMD_VOLVER_A_DATOS13;
				DtgWallLog.trace("Espera Seleccion: Return = "+ReturnString);
				DtgWallLog.debug("End Espera Seleccion");
				return ReturnBrick;
			}
			else if(ReturnString.equals("F8"))
			{
				ReturnBrick = CMD_IMP__COMISIÓN5;
				DtgWallLog.trace("Espera Seleccion: Return = "+ReturnString);
				DtgWallLog.debug("End Espera Seleccion");
				return ReturnBrick;
			}
			DtgWallLog.trace("Espera Seleccion: Return = "+ReturnString);
			DtgWallLog.debug("End Espera Seleccion");
			return CMD_CANCEL_COMISION_Y_EXPLUSA4;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Espera Seleccion: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Espera Seleccion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL_COMISION_Y_EXPLUSA4;
		}
	}

	//
	// Saldo Insuficiente (int, Normal)
	//

	protected int Saldo_Insuficiente20()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Saldo Insuficiente");
			
			//
			// Custom Code
			//

			DtgWallLog.trace("Saldo Insuficiente: Parameter 1 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Saldo Insuficiente: Parameter 2 = "+Global.FCodigosAccion.LiteralDiario);

			// Shows the insufficient balance wall with the journal literal that Solicitar Comision
			// loaded for code 0116.
			Returnboolean = WallOperaciones_TarjetaPropia_SaldoInsuficiente.execute(TimeOuts.PantallaInfo,Global.FCodigosAccion.LiteralDiario);
			
			log.debug("Returnboolean" + Returnboolean + " volver a importe?" + Trans_Consultas.volverDeSaldoInsuficiente);
			
			// True sets Trans_Consultas.volverDeSaldoInsuficiente and returns 3 through Volver a
			// datos; false or an exception ends in Fin.
			if (Returnboolean)
				Trans_Consultas.volverDeSaldoInsuficiente = true;

			if  (Returnboolean)
			{
				ReturnBrick = CMD_VOLVER_A_DATOS13;
				DtgWallLog.trace("Saldo Insuficiente: Return = "+Returnboolean);
				DtgWallLog.debug("End Saldo Insuficiente");
				return ReturnBrick;
			}
			DtgWallLog.trace("Saldo Insuficiente: Return = "+Returnboolean);
			DtgWallLog.debug("End Saldo Insuficiente");
			return CMD_FIN2;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Saldo Insuficiente: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Saldo Insuficiente");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;
		}
	}

	//
	// HMAC? (int, Normal)
	//

	protected int HMAC_21()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin HMAC?");
			
			//
			// Custom Code
			//
			Returnboolean= false;
			
			
			
			// Requests the HMAC first only when all of these hold: CodHMAC is null, the withdrawal
			// is an installment or credit-card withdrawal without installments, and both the
			// installment service and new-flow settings are "1". For example, RetiroCuotas with a
			// CodHMAC already set goes straight to the commission request.
			if (Trans_HMAC.CodHMAC == null && (Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC) && Global.HabilitarServiciosRetiroCuotas.equals("1") && Global.HabilitarNuevoFlujoCuotas.equals("1"))
				Returnboolean= true;
			
			if  (Returnboolean)
			{
				ReturnBrick = CMD_SOLICITAR_HMAC22;
				DtgWallLog.trace("HMAC?: Return = "+Returnboolean);
				DtgWallLog.debug("End HMAC?");
				return ReturnBrick;
			}
			DtgWallLog.trace("HMAC?: Return = "+Returnboolean);
			DtgWallLog.debug("End HMAC?");
			return CMD_SOLICITAR_COMISION_Y_SIMULACI_ON3;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("HMAC?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in HMAC?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SOLICITAR_COMISION_Y_SIMULACI_ON3;
		}
	}

	//
	// Solicitar HMAC (int, Normal)
	//

	protected int Solicitar_HMAC22()
	{
		int ReturnBrick;

		try
		{
			DtgWallLog.debug("Begin Solicitar HMAC");
			
			//
			// Custom Code
			//

			Host_Envio.setDatosHMACTipoCambio();
			DtgWallLog.trace("Solicitar HMAC: Parameter 1 = true");
			DtgWallLog.trace("Solicitar HMAC: Parameter 2 = "+null);
			DtgWallLog.trace("Solicitar HMAC: Parameter 3 = "+TimeOuts.RecepcionGeneral);

			// Sends the HMAC request with the general reception timeout; on success the commission
			// data is prepared and the flow continues to the commission request.
			Returnboolean = WallCommunications_SendAndReceive.execute(true,null,TimeOuts.RecepcionGeneral);
			log.debug("Envio mensaje retorna en HMAC: " + Returnboolean);
			
			if  (Returnboolean)
			{
				Global.prepararComision();
			}
			else 
			{
				// On failure, the code's screen, screen text and journal literal are copied into
				// Mascara and Global, and Op.Cancelada Expulsa then shows the cancellation for
				// that code.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;

			}
			
			log.debug("End en HMAC: " + Returnboolean);
			
			// Cambio de WorkFlow
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null,false);

			// This brick sets the balance activator workflow, which the commission request later
			// replaces with the withdrawal activator.
			if  (Returnboolean)
			{
				ReturnBrick = CMD_SOLICITAR_COMISION_Y_SIMULACI_ON3;
				DtgWallLog.trace("Solicitar HMAC: Return = "+Returnboolean);
				DtgWallLog.debug("End Solicitar HMAC");
				return ReturnBrick;
			}
			DtgWallLog.trace("Solicitar HMAC: Return = "+Returnboolean);
			DtgWallLog.debug("End Solicitar HMAC");
			return CMD_OP_CANCELADA_EXPULSA1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Solicitar HMAC: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Solicitar HMAC");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}
}
