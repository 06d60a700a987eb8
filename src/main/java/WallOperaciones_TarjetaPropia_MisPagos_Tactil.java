/*
 * Runs a touch-screen bill-payment flow as a small state machine. executeWallVoid starts at
 * BeginBrick0, then calls the step method picked by the current command id; each step returns the
 * id of the next one, until a Fin step returns -1. The path runs from category selection (Rubros)
 * through an online agreement query, agreement choice, parameter entry, account and amount, terms
 * and a commission screen, with back-and-forth moves between neighbouring steps. Steps share state
 * through fields: Mascara and Global.LineaADiario carry screen and journal text into the
 * cancellation step, and Retroceso tells the terms step whether it was reached by going back. Each
 * Fin step stores the wall's result code in ReturnWall before the loop ends.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/* ***************************************************************
   WallOperaciones_TarjetaPropia_MisPagos_Tactil
   Pago de Servicios.
   ***************************************************************
*/

public class WallOperaciones_TarjetaPropia_MisPagos_Tactil implements JamWall
{
//	Variables para manejar las bitacoras.
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger() ;
//	Varriable para almacenar el nombre de la mascara a utilizar.
	String Mascara = new String("") ;
//	Variable para almacenar lo que se mandara en los volcados.
	String Diario = new String("") ;
//	Variable para saber cuando se retroceda del menu Condiciones.
	boolean Retroceso = false ;

//	Popus List.
	protected static final int CMD_BEGINBRICK0 = 0 ;
	/**
	 * Step ids used as switch labels in executeWallVoid; the values 0 to 13 are distinct, and -1,
	 * used by no constant, is the sentinel that stops the loop.
	 */
	protected static final int CMD_FIN_21 = 1 ;
	protected static final int CMD_FIN_12 = 2 ;
	protected static final int CMD_RUBROS3 = 3 ;
	protected static final int CMD_CONSULTA_CONVENIOS4 = 4 ;
	protected static final int CMD_OP_CANCELADA_OPCIONES5 = 5 ;
	protected static final int CMD_CONVENIOS6 = 6 ;
	protected static final int CMD_FIN_37 = 7 ;
	protected static final int CMD_CUENTAS___IMPORTE8 = 8 ;
	protected static final int CMD_INGRESO_PARÁMETRO9 = 9 ;
	protected static final int CMD_FIN_010 = 10 ;
	protected static final int CMD_TERMINOS_Y_CONDICIONES11 = 11 ;
	protected static final int CMD_COMISIÓN12 = 12 ;
	protected static final int CMD_FIN_113 = 13 ;

//	Object that is returned when a Popup or SubFlow is called.
	int Returnint ;
	/**
	 * Results of the latest sub-flow or screen call; being fields, the catch blocks log whatever
	 * was last stored, which can come from an earlier step if the current call threw before
	 * assigning.
	 */
	boolean Returnboolean ;
	String ReturnString ;

//	Object that is returned when this Wall is called.
	int ReturnWall ;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_MisPagos_Tactil");


	public WallOperaciones_TarjetaPropia_MisPagos_Tactil()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Runs the flow on a fresh instance through the static execute, so this instance's fields are
	 * untouched and the result code is discarded.
	 */
	public void executeApplInit()
	{
		this.execute();
	}

	/**
	 * A new instance per run means Mascara, Retroceso and the Return fields start from their
	 * initial values every time; the value returned is the code set by whichever Fin step ended
	 * the flow.
	 */
	static public int execute ()
	{
		WallOperaciones_TarjetaPropia_MisPagos_Tactil Wall = new WallOperaciones_TarjetaPropia_MisPagos_Tactil() ;
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return (Wall.ReturnWall) ;
	}

	public int executeWallVoid ()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0 ;
		do
		{
			switch (Command)
			{
				case CMD_BEGINBRICK0 :
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break ;

				case CMD_FIN_21 :
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_21();
					break ;

				case CMD_FIN_12 :
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_12();
					break ;

				case CMD_RUBROS3 :
					DtgWallLog.trace("executeWallVoid: Before Call : Rubros");
					Command = Rubros3();
					break ;

				case CMD_CONSULTA_CONVENIOS4 :
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta Convenios");
					Command = Consulta_Convenios4();
					break ;

				case CMD_OP_CANCELADA_OPCIONES5 :
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opciones");
					Command = Op_Cancelada_Opciones5();
					break ;

				case CMD_CONVENIOS6 :
					DtgWallLog.trace("executeWallVoid: Before Call : Convenios");
					Command = Convenios6();
					break ;

				case CMD_FIN_37 :
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
					Command = Fin_37();
					break ;

				case CMD_CUENTAS___IMPORTE8 :
					DtgWallLog.trace("executeWallVoid: Before Call : Cuentas & Importe");
					Command = Cuentas___Importe8();
					break ;

				case CMD_INGRESO_PARÁMETRO9 :
					DtgWallLog.trace("executeWallVoid: Before Call : Ingreso parámetro");
					Command = Ingreso_parámetro9();
					break ;

				case CMD_FIN_010 :
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_010();
					break ;

				case CMD_TERMINOS_Y_CONDICIONES11 :
					DtgWallLog.trace("executeWallVoid: Before Call : Terminos y Condiciones");
					Command = Terminos_y_Condiciones11();
					break ;

				case CMD_COMISIÓN12 :
					DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
					Command = Comisión12();
					break ;

				case CMD_FIN_113 :
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_113();
					break ;

			}
                }
		while (Command != -1) ;
		// ReturnWall here is 0, 1, 2 or 3: 0 for unrouted results and most exceptions, 1 when
		// account/amount returns 1 or the cancellation screen returns false, 2 after F8 on the
		// commission screen, 3 when Rubros returns 1.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return (ReturnWall) ;
	}

	protected int BeginBrick0 ()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			// Both the normal and the exception path lead to Rubros, so every run begins at
			// category selection.
			return CMD_RUBROS3 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_RUBROS3 ;
		}

	}

	protected int Fin_21 ()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 2");
			// Code 2 is reached only from Comisión12 when the customer presses F8.
			ReturnWall = 2 ;
			DtgWallLog.debug("End Fin 2");
			return -1 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}

	/**
	 * Exit with code 1, reached only when Cuentas___Importe8 gets 1 from its sub-flow.
	 */
	protected int Fin_12 ()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 1");
			ReturnWall = 1 ;
			DtgWallLog.debug("End Fin 1");
			return -1 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}

	/**
	 * Category sub-flow: 2 continues to the agreement query, 1 ends with code 3, and any other
	 * value or an exception ends with code 0.
	 */
	protected int Rubros3 ()
	{
		try
		{
			DtgWallLog.debug("Begin Rubros");
			Returnint = WallOperaciones_TarjetaPropia_MisPagos_Tactil_Rubros.execute() ;
			if (Returnint == 2)
			{
				DtgWallLog.trace("Rubros: Return = " + Returnint);
				DtgWallLog.debug("End Rubros");
				return CMD_CONSULTA_CONVENIOS4 ;
			}
			if (Returnint == 1)
			{
				DtgWallLog.trace("Rubros: Return = " + Returnint);
				DtgWallLog.debug("End Rubros");
				return CMD_FIN_37 ;
			}
			DtgWallLog.trace("Rubros: Return = " + Returnint);
			DtgWallLog.debug("End Rubros");
			return CMD_FIN_010 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Rubros: Return = " + Returnint);
			DtgWallLog.debug("Exception in Rubros");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_010 ;
		}

	}

	/**
	 * Sends the agreement query and, on success, moves to agreement selection; a failed exchange
	 * or an exception goes to the cancellation screen instead.
	 */
	protected int Consulta_Convenios4 ()
	{
		try
		{
			DtgWallLog.debug("Begin Consulta Convenios");
			// Both preparations run before the exchange on every pass, and Convenios6 returning 1
			// sends the flow back through Rubros, so a new query is made each time.
			ISO8583_Transacciones.Transaccion = "30 ";
			Trans_MisPagos.limpiarConveniosPantalla() ;
			DtgWallLog.trace("Consulta Convenios: Parameter 1 = " + true);
			DtgWallLog.trace("Consulta Convenios: Parameter 2 = " + null);
			DtgWallLog.trace("Consulta Convenios: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true,null, TimeOuts.RecepcionGeneral) ;
			if (!(Returnboolean))
			{
				// On a failed exchange the response action code is looked up to fill the screen
				// line and choose the mask Op_Cancelada_Opciones5 will show; on success Mascara
				// keeps its earlier value.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode) ;
				Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla ;
				Mascara = ISO8583_CodigosAccion.PantallaPropia ;
			}
			// Tested after the failure branch so the mask and screen line are already set before
			// routing to the cancellation step.
			if (Returnboolean)
			{
				DtgWallLog.trace("Consulta Convenios: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta Convenios");
				return CMD_CONVENIOS6 ;
			}
			DtgWallLog.trace("Consulta Convenios: Return = " + Returnboolean);
			DtgWallLog.debug("End Consulta Convenios");
			return CMD_OP_CANCELADA_OPCIONES5 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Consulta Convenios: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consulta Convenios");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_OPCIONES5 ;
		}

	}

	/**
	 * Shows the cancellation screen with the mask and journal line left by the step that failed;
	 * false ends with code 1, true or an exception ends with code 0.
	 */
	protected int Op_Cancelada_Opciones5 ()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Opciones");
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 2 = " + TimeOuts.PantallaInfoError);
			DtgWallLog.trace("Op.Cancelada Opciones: Parameter 3 = " + Global.LineaADiario);
			// Mascara comes from Consulta_Convenios4 or Comisión12, whichever last set it;
			// Global.LineaADiario is read as it stands, and within this class only Comisión12
			// assigns it.
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfoError, Global.LineaADiario) ;
			if (!(Returnboolean))
			{
				DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Opciones");
				return CMD_FIN_113 ;
			}
			DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
			DtgWallLog.debug("End Op.Cancelada Opciones");
			return CMD_FIN_010 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Op.Cancelada Opciones: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Op.Cancelada Opciones");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_010 ;
		}

	}

	/**
	 * Agreement list: 1 goes back to Rubros, 2 goes forward to parameter entry, anything else or
	 * an exception ends with code 0.
	 */
	protected int Convenios6 ()
	{
		try
		{
			DtgWallLog.debug("Begin Convenios");
			Returnint = WallOperaciones_TarjetaPropia_MisPagos_Tactil_Convenios.execute() ;
			if (Returnint == 1)
			{
				DtgWallLog.trace("Convenios: Return = " + Returnint);
				DtgWallLog.debug("End Convenios");
				return CMD_RUBROS3 ;
			}
			if (Returnint == 2)
			{
				DtgWallLog.trace("Convenios: Return = " + Returnint);
				DtgWallLog.debug("End Convenios");
				return CMD_INGRESO_PARÁMETRO9 ;
			}
			DtgWallLog.trace("Convenios: Return = " + Returnint);
			DtgWallLog.debug("End Convenios");
			return CMD_FIN_010 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Convenios: Return = " + Returnint);
			DtgWallLog.debug("Exception in Convenios");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_010 ;
		}

	}

	/**
	 * Exit with code 3, reached only when Rubros returns 1.
	 */
	protected int Fin_37 ()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 3");
			ReturnWall = 3 ;
			DtgWallLog.debug("End Fin 3");
			return -1 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}

	/**
	 * Account and amount entry: 2 goes forward to the terms, 3 back to parameter entry, 1 ends
	 * with code 1, anything else or an exception ends with code 0.
	 */
	protected int Cuentas___Importe8 ()
	{
		try
		{
			DtgWallLog.debug("Begin Cuentas & Importe");
			// Cleared on each entry, so a terms step started from here gets false; only Comisión12
			// sets it to true.
			Retroceso = false ;
			Returnint = WallOperaciones_TarjetaPropia_MisPagos_Tactil_CuentaImporte.execute() ;
			if (Returnint == 2)
			{
				DtgWallLog.trace("Cuentas & Importe: Return = " + Returnint);
				DtgWallLog.debug("End Cuentas & Importe");
				return CMD_TERMINOS_Y_CONDICIONES11 ;
			}
			if (Returnint == 3)
			{
				DtgWallLog.trace("Cuentas & Importe: Return = " + Returnint);
				DtgWallLog.debug("End Cuentas & Importe");
				return CMD_INGRESO_PARÁMETRO9 ;
			}
			if (Returnint == 1)
			{
				DtgWallLog.trace("Cuentas & Importe: Return = " + Returnint);
				DtgWallLog.debug("End Cuentas & Importe");
				return CMD_FIN_12 ;
			}
			DtgWallLog.trace("Cuentas & Importe: Return = " + Returnint);
			DtgWallLog.debug("End Cuentas & Importe");
			return CMD_FIN_010 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Cuentas & Importe: Return = " + Returnint);
			DtgWallLog.debug("Exception in Cuentas & Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_010 ;
		}

	}

	/**
	 * Asks for the agreement parameter: 2 stores the entered value and moves on to account and
	 * amount, 1 goes back to the agreement list, anything else or an exception ends with code 0.
	 */
	protected int Ingreso_parámetro9 ()
	{
		try
		{
			DtgWallLog.debug("Begin Ingreso parámetro");
			String TituloParametro = "" ;
			int LongitudParametro = 0 ;
			String TipoDatoParametro = "" ;
			TituloParametro = "Ingresa el " + Trans_MisPagos.ParametroConvenioSeleccionado + " de " + Trans_MisPagos.NomConvenioSeleccionado ;
			LongitudParametro = Trans_MisPagos.LongParametroConvenioSeleccionado ;
			TipoDatoParametro = "AN" ;
			Returnint = WallOperaciones_TarjetaPropia_MisPagos_Parametros.execute() ;
			if (Returnint == 2)
			{
				// Global.Campo is copied only on result 2 and before routing, so
				// Trans_MisPagos.ParametroIngresado holds the new input when account and amount
				// runs; on any other result it keeps its previous value.
				Trans_MisPagos.ParametroIngresado = Global.Campo ;
			}
			if (Returnint == 1)
			{
				DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso parámetro");
				return CMD_CONVENIOS6 ;
			}
			if (Returnint == 2)
			{
				DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
				DtgWallLog.debug("End Ingreso parámetro");
				return CMD_CUENTAS___IMPORTE8 ;
			}
			DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
			DtgWallLog.debug("End Ingreso parámetro");
			return CMD_FIN_010 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Ingreso parámetro: Return = " + Returnint);
			DtgWallLog.debug("Exception in Ingreso parámetro");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_010 ;
		}

	}

	/**
	 * Default exit for most steps when their sub-flow returns a value they don't route or throws;
	 * Consulta_Convenios4 and Comisión12 fall back to the cancellation screen instead.
	 */
	protected int Fin_010 ()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 0");
			ReturnWall = 0 ;
			DtgWallLog.debug("End Fin 0");
			return -1 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}

	/**
	 * Shows the terms with the Retroceso flag: 2 goes on to the commission screen, 1 back to
	 * account and amount, anything else or an exception ends with code 0.
	 */
	protected int Terminos_y_Condiciones11 ()
	{
		try
		{
			DtgWallLog.debug("Begin Terminos y Condiciones");
			DtgWallLog.trace("Terminos y Condiciones: Parameter 1 = " + Retroceso);
			// Retroceso is true only when arriving via F4 from Comisión12, and false when arriving
			// from Cuentas___Importe8.
			Returnint = WallOperaciones_TarjetaPropia_MisPagos_Condiciones.execute(Retroceso) ;
			if (Returnint == 2)
			{
				DtgWallLog.trace("Terminos y Condiciones: Return = " + Returnint);
				DtgWallLog.debug("End Terminos y Condiciones");
				return CMD_COMISIÓN12 ;
			}
			if (Returnint == 1)
			{
				DtgWallLog.trace("Terminos y Condiciones: Return = " + Returnint);
				DtgWallLog.debug("End Terminos y Condiciones");
				return CMD_CUENTAS___IMPORTE8 ;
			}
			DtgWallLog.trace("Terminos y Condiciones: Return = " + Returnint);
			DtgWallLog.debug("End Terminos y Condiciones");
			return CMD_FIN_010 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.trace("Terminos y Condiciones: Return = " + Returnint);
			DtgWallLog.debug("Exception in Terminos y Condiciones");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_010 ;
		}

	}

	/**
	 * Commission screen: F4 returns to the terms, F8 ends with code 2, and any other key, ESCAPE,
	 * TIMEOUT or an exception goes to the cancellation screen.
	 */
	protected int Comisión12 ()
	{
		try
		{
			DtgWallLog.debug("Begin Comisión");
/*
			Condiciones
			************************************************************************
			* se muestra las condiciones por las cuales se le cobra una comisión al
			* cliente
			************************************************************************
			*/
			Mascara = "Cliente_MisPagos_Comision" ;
			// Set before the screen is shown, so an F4 back to the terms passes true.
			Retroceso = true ;
			DtgWallLog.trace("Comisión: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara,TimeOuts.PantallaMenu) ;
			// ESCAPE and TIMEOUT only set the mask and journal line for the cancellation step;
			// routing comes from the checks below. For example, TIMEOUT sets
			// Cliente_Cancelada_TimeOut, matches neither F4 nor F8, and reaches the last return.
			if (ReturnString.equals("ESCAPE"))
			{
				Mascara = "Cliente_Cancelada_PorCliente" ;
				Global.LineaADiario = "CONDICIONES  DE PRESTAMO CANCELADA POR CLIENTE" ;
			}
			else if (ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut" ;
				Global.LineaADiario = "TIMEOUT CONDICIONES DE PRESTAMO" ;
			}
			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Comisión: Return = " + ReturnString);
				DtgWallLog.debug("End Comisión");
				return CMD_TERMINOS_Y_CONDICIONES11 ;
			}
			if (ReturnString.equals("F8"))
			{
				DtgWallLog.trace("Comisión: Return = " + ReturnString);
				DtgWallLog.debug("End Comisión");
				return CMD_FIN_21 ;
			}
			DtgWallLog.trace("Comisión: Return = " + ReturnString);
			DtgWallLog.debug("End Comisión");
			return CMD_OP_CANCELADA_OPCIONES5 ;
		}
		catch (Exception ReturnException)
		{
			// A null or failing screen result lands here and still routes to the cancellation
			// screen, using whatever Mascara holds at that moment.
			DtgWallLog.trace("Comisión: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Comisión");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_OPCIONES5 ;
		}

	}

	/**
	 * Second exit with code 1, reached only when the cancellation screen returns false; Fin_12 is
	 * the one that follows account and amount returning 1.
	 */
	protected int Fin_113 ()
	{
		try
		{
			DtgWallLog.debug("Begin Fin 1");
			ReturnWall = 1 ;
			DtgWallLog.debug("End Fin 1");
			return -1 ;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}

	}


}
