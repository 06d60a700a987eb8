/*
 * Runs one host authorization exchange for a prepaid top-up as a small state machine. Each step
 * method does its work and returns the number of the next step, and executeWallVoid keeps
 * dispatching on that number until a step returns -1. A true reply from the send-and-receive step
 * clears the reversal flag, prints the commission journal entry and ends with returnWall 0. A
 * false reply with the host capture flag set runs card capture and ends with 2. Any other failure
 * shows the cancellation screen and ends with 1 or 2. Steps share Mascara, returnBoolean,
 * returnWall and the Global state, and each step catches its own exceptions and moves to a fixed
 * next step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_RecargaPrepago_Autorizacion implements JamWall
{
	/**
	 * Receives the stack trace from every step's catch block, separate from the per-step trace
	 * logger.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Screen passed to the cancellation step; it is filled from the action code only when the
	 * authorization reply is false.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Step numbers used by the dispatch loop; every step method returns one of these or -1, which
	 * ends the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
	protected static final int CMD_FIN_NOK2 = 2;
	protected static final int CMD_CAPTURA_POR_HOST3 = 3;
	protected static final int CMD_SOLICITAR_AUTORIZACION4 = 4;
	protected static final int CMD_IMP__COMISIÓN5 = 5;
	protected static final int CMD_BAJAR_ANULACION6 = 6;
	protected static final int CMD_FIN_OK7 = 7;
	protected static final int CMD_MENU8 = 8;
	/**
	 * Result of the last boolean-returning call; catch blocks log it, so it can still hold an
	 * earlier step's value.
	 */
	boolean returnBoolean;
	/**
	 * Final code set by the terminal steps: 0 from Fin Ok, 1 from Menu, 2 from Fin Nok.
	 */
	int returnWall;

	//<ATTRIBUTES_WALL_LOG>
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_RecargaPrepago_Autorizacion");
	//<END_ATTRIBUTES_WALL_LOG>

	//<CONSTRUCTOR>
	public WallOperaciones_TarjetaPropia_RecargaPrepago_Autorizacion()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	//<END_CONSTRUCTOR>

	//<APPLINIT>
	public void executeApplInit()
	{
		execute();
	}
	//<END_APPLINIT>

	//<EXECUTE>
	public static int execute()
	{
		// A fresh instance per call, so Mascara, returnBoolean and returnWall never carry over
		// between runs.
		WallOperaciones_TarjetaPropia_RecargaPrepago_Autorizacion Wall = new WallOperaciones_TarjetaPropia_RecargaPrepago_Autorizacion();

		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");

		return(Wall.returnWall);
	}
	//<END_EXECUTE>

	//<EXECUTEWALLVOID>
	public int executeWallVoid()
	{
		int Command;

		DtgWallLog.debug("Begin executeWallVoid");

		// Every run enters at BeginBrick0, which leads straight to the authorization request.
		Command = CMD_BEGINBRICK0;
		do
		{
			switch (Command)
			{
			case CMD_BEGINBRICK0 :
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_OP_CANCELADA_EXPULSA1 :
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa1();
				break;
			case CMD_FIN_NOK2 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
				Command = Fin_Nok2();
				break;
			case CMD_CAPTURA_POR_HOST3 :
				DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
				Command = Captura_por_host3();
				break;
			case CMD_SOLICITAR_AUTORIZACION4 :
				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
				Command = Solicitar_Autorizacion4();
				break;
			case CMD_IMP__COMISIÓN5 :
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
				Command = Imp__Comisión5();
				break;
			case CMD_BAJAR_ANULACION6 :
				DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
				Command = Bajar_Anulacion6();
				break;
			case CMD_FIN_OK7 :
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok7();
				break;
			case CMD_MENU8 :
				DtgWallLog.trace("executeWallVoid: Before Call : Menu");
				Command = Menu8();
				break;
			}
		}
		while (Command != -1);

		// Only a terminal step returns -1, so returnWall has been set by the time the loop exits
		// normally.
		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
		DtgWallLog.debug("End executeWallVoid");
		return(returnWall);
	}
	//<END_EXECUTEWALLVOID>

	//<BRICKS>

	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");
			// This step does no work of its own; it only hands control to the authorization
			// request.
			return(CMD_SOLICITAR_AUTORIZACION4);
		}
		catch (Exception ex)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
			return(CMD_SOLICITAR_AUTORIZACION4);
		}
	}

	protected int Op_Cancelada_Expulsa1()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

			// A true result ends the operation as not completed (Fin Nok). A false result returns
			// to the menu.
			returnBoolean =
				WallGeneral_OpCancelada_GeneralOpciones.execute(
					Mascara,
					TimeOuts.PantallaInfo,
					Global.LineaADiario);
			if (returnBoolean == false)
			{
				DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				return(CMD_MENU8);
			}
			else
			{
				DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				return(CMD_FIN_NOK2);
			}
		}
		catch (Exception ex)
		{
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ex);
			return(CMD_FIN_NOK2);
		}
	}

	protected int Fin_Nok2()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Nok");
			// The not-completed code is reached after card capture, after a true cancellation
			// result, or when a cancellation or capture step throws.
			returnWall = 2;
			DtgWallLog.debug("End Fin Nok");
			return(-1);
		}
		catch (Exception ex)
		{
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", ex);
			return(-1);
		}
	}

	protected int Captura_por_host3()
	{
		try
		{
			DtgWallLog.debug("Begin Captura por host");
			DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);

			WallGeneral_OpCancelada_CapturaCard.execute(
				Global.FCodigosAccion.PantallaPropia,
				TimeOuts.PantallaInfo,
				Global.FCodigosAccion.LiteralDiario);
			// Clears the flag that routed control to this step.
			Global.CapturaTarjetaHost = false;

			DtgWallLog.debug("End Captura por host");
			return(CMD_FIN_NOK2);
		}
		catch (Exception ex)
		{
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ex);
			return(CMD_FIN_NOK2);
		}
	}

	protected int Solicitar_Autorizacion4()
	{
		try
		{
			DtgWallLog.debug("Begin Solicitar Autorizacion");

			// The outgoing host data must be flagged for prepaid top-up before the exchange below
			// sends it.
			Host_Envio.setDatosRecargaPrepago(true);			
			
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
			DtgWallLog.trace(
				"Solicitar Autorizacion: Parameter 2 = " + "null");
			DtgWallLog.trace(
				"Solicitar Autorizacion: Parameter 3 = "
					+ TimeOuts.RecepcionGeneral);

			// Only a true result leads to the reversal-clearing and commission path; false and
			// exceptions lead to capture or cancellation.
			returnBoolean =
				WallCommunications_SendAndReceive.execute(
					true,
					null,
					TimeOuts.RecepcionGeneral);
			
			log.debug("Envio mensaje Recarga prepago Confirmacion Retorna : " + returnBoolean );
			
			log.debug("IMPORTE DESPES DE ENVIAR CONFIRMACION PREPAGO: " + Host_Envio.Importe);
			
			if (returnBoolean == false)
			{
				// On a failed reply, the action code from ISO 8583 field 39 selects the screen
				// literal, the screen passed on in Mascara and the journal line used by the
				// cancellation step.
				Global.FCodigosAccion.getDatosCodigo(
					ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}

			// Runs on both outcomes, before the next step is chosen.
			JamNM_Global.setTransaction( "JamNM_MessageTransactionActivatorTransfer", null, false);

			// Routing is checked in this order: false with capture → 3, true → 6, false without
			// capture → 1. The capture flag is ignored when the reply is true.
			if (returnBoolean == false && Global.CapturaTarjetaHost == true)
			{
				DtgWallLog.trace(
					"Solicitar Autorizacion: Return = " + returnBoolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return(CMD_CAPTURA_POR_HOST3);
			}
			else
			{
				if (returnBoolean == true)
				{
					DtgWallLog.trace(
						"Solicitar Autorizacion: Return = " + returnBoolean);
					DtgWallLog.debug("End Solicitar Autorizacion");
					return(CMD_BAJAR_ANULACION6);
				}
				else
				{
					DtgWallLog.trace(
						"Solicitar Autorizacion: Return = " + returnBoolean);
					DtgWallLog.debug("End Solicitar Autorizacion");
					return(CMD_OP_CANCELADA_EXPULSA1);
				}
			}
		}
		catch (Exception ex)
		{
			DtgWallLog.trace(
				"Solicitar Autorizacion: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error", ex);
			// An exception anywhere above, even after a successful send, goes to cancellation with
			// Mascara as it stands at that point.
			return(CMD_OP_CANCELADA_EXPULSA1);
		}
	}

	protected int Imp__Comisión5()
	{
		try
		{
			DtgWallLog.debug("Begin Imp. Comisión");
			DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");

			// Prints the journal entry named General_Comision; failure here still ends the
			// operation as successful.
			WallManejo_Diario_Imprimir.execute("General_Comision");

			DtgWallLog.debug("End Imp. Comisión");
			return(CMD_FIN_OK7);
		}
		catch (Exception ex)
		{
			DtgWallLog.debug("Exception in Imp. Comisión");
			DtgJamLog.error("Wall Error", ex);
			return(CMD_FIN_OK7);
		}
	}

	protected int Bajar_Anulacion6()
	{
		try
		{
			DtgWallLog.debug("Begin Bajar Anulacion");
			// The flag is cleared in memory and then persisted with update; the update result is
			// only logged, and commission printing follows either way.
			Global.FAnulacion.Flag = false;
			returnBoolean = Global.FAnulacion.update();
			log.debug("Flag anulacion: "+Global.FAnulacion.Flag);
			DtgWallLog.trace("Bajar Anulacion: Return = " + returnBoolean);
			DtgWallLog.debug("End Bajar Anulacion");
			return(CMD_IMP__COMISIÓN5);
		}
		catch (Exception ex)
		{
			DtgWallLog.trace("Bajar Anulacion: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Bajar Anulacion");
			DtgJamLog.error("Wall Error", ex);
			return(CMD_IMP__COMISIÓN5);
		}
	}

	protected int Fin_Ok7()
	{
		try
		{
			DtgWallLog.debug("Begin Fin Ok");
			// The success code is reached only through the true-reply path: reversal clearing,
			// then commission printing.
			returnWall = 0;
			DtgWallLog.debug("End Fin Ok");
			return(-1);
		}
		catch (Exception ex)
		{
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ex);
			return(-1);
		}
	}

	protected int Menu8()
	{
		try
		{
			DtgWallLog.debug("Begin Menu");
			// Returns code 1 when the cancellation step reports false.
			returnWall = 1;
			DtgWallLog.debug("End Menu");
			return(-1);
		}
		catch (Exception ex)
		{
			DtgWallLog.debug("Exception in Menu");
			DtgJamLog.error("Wall Error", ex);
			return(-1);
		}
	}
	//<END_BRICKS>
}
