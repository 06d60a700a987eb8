/*
 * Runs the commission query step of a transfer as a small state machine: it sends the query to the
 * host, journals the commission, shows the commission screen and waits for the customer's key.
 * executeWallVoid starts at command 0, and each step method returns the next command constant
 * until a final step returns -1. The steps share Mascara, the screen name handed to the
 * cancellation walls, and the Global journal and action-code fields. ReturnWall ends at 0 after F8
 * or ENTER, 1 after F4, and 2 on every host failure or cancellation path. Each step catches any
 * Exception, logs it and still moves on to a fixed next command.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Transferencia_ConsultaComision implements JamWall {

	/**
	 * Receives the stack trace of every exception caught by a step, logged as "Wall Error".
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Used only for the business debug lines in the query and commission steps, separate from the
	 * step trace logger.
	 */
	Logger log = LogUser.getLogger();

	// Global variables
	String Mascara = new String("");
	String Diario = new String("");

	// Variables for commands
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each constant is both a case label in executeWallVoid and a value a step returns; -1 is not
	 * among them and is what ends the loop.
	 */
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
	protected static final int CMD_FIN_NOK2 = 2;
	protected static final int CMD_SOLICITAR_CONSULTA3 = 3;
	protected static final int CMD_COMISIÓN4 = 4;
	protected static final int CMD_CANCEL_COMISION5 = 5;
	protected static final int CMD_CAPTURA_POR_HOST6 = 6;
	protected static final int CMD_FIN_OK7 = 7;
	protected static final int CMD_IMP__COMISIÓN8 = 8;
	protected static final int CMD_ESPERAR_TECLA9 = 9;
	protected static final int CMD_MENU_PPAL10 = 10;

	// Variables for return values
	boolean Returnboolean;
	/**
	 * Holds the action name returned by waitAction in Esperar_Tecla9, compared there against F8,
	 * ENTER, F4, ESCAPE and TIMEOUT.
	 */
	String ReturnString;
	/**
	 * Set only by Fin_Nok2 (2), Fin_Ok7 (0) and Menu_Ppal10 (1), which are the only steps that
	 * return -1.
	 */
	int ReturnWall;

	// Variable for debug
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Transferencia_ConsultaComision");

	/**
	 * Constructor.
	 */
    public WallOperaciones_TarjetaPropia_Transferencia_ConsultaComision() {

		DtgWallLog.debug("Executing constructor.");

    }

    /**
     * Goes through the static execute, which builds its own instance, so this instance's fields
     * stay untouched and the result code is discarded.
     */
    public void executeApplInit() {
        execute();
	}

	/**
	 * Execute.
	 * 
	 * @return Result int.
	 */
	static public int execute() {
		// A fresh instance per call means Mascara and the return fields start from their initial
		// values on each run.
		WallOperaciones_TarjetaPropia_Transferencia_ConsultaComision Wall = new WallOperaciones_TarjetaPropia_Transferencia_ConsultaComision();

		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");

		return (Wall.ReturnWall);

	}

	/**
	 * ExecuteWall.
	 */
	public int executeWallVoid() {

		DtgWallLog.debug("Begin executeWallVoid");

		// Command 0 is BeginBrick0, so every run enters at the same step.
		int Command = 0;

		// The loop keeps dispatching until a step returns -1.
		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog
							.trace("executeWallVoid: Before Call : BeginBrick");
					Command = this.BeginBrick0();
					break;

				case CMD_OP_CANCELADA_EXPULSA1:
					DtgWallLog
							.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = this.Op_Cancelada_Expulsa1();
					break;

				case CMD_FIN_NOK2:
					DtgWallLog
							.trace("executeWallVoid: Before Call : Fin Nok");
					Command = this.Fin_Nok2();
					break;

				case CMD_SOLICITAR_CONSULTA3:
					DtgWallLog
							.trace("executeWallVoid: Before Call : Solicitar Consulta");
					Command = this.Solicitar_Consulta3();
					break;

				case CMD_COMISIÓN4:
					DtgWallLog
							.trace("executeWallVoid: Before Call : Comisión");
					Command = this.Comisión4();
					break;

				case CMD_CANCEL_COMISION5:
					DtgWallLog
							.trace("executeWallVoid: Before Call : Cancel Comision");
					Command = this.Cancel_Comision5();
					break;

				case CMD_CAPTURA_POR_HOST6:
					DtgWallLog
							.trace("executeWallVoid: Before Call : Captura por host");
					Command = this.Captura_por_host6();
					break;

				case CMD_FIN_OK7:
					DtgWallLog
							.trace("executeWallVoid: Before Call : Fin Ok");
					Command = this.Fin_Ok7();
					break;

				case CMD_IMP__COMISIÓN8:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
					Command = this.Imp__Comisión8();
					break;

				case CMD_ESPERAR_TECLA9:
					DtgWallLog
							.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = this.Esperar_Tecla9();
					break;

				case CMD_MENU_PPAL10:
					DtgWallLog
							.trace("executeWallVoid: Before Call : Menu Ppal");
					Command = this.Menu_Ppal10();
					break;

			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");

		return (ReturnWall);
	}

	// ********************************************************************
	protected int /* "Begin Brick" */BeginBrick0() {

		try {
			DtgWallLog.debug("Begin BeginBrick");

DtgWallLog.debug("End BeginBrick");
			// The begin step does no work of its own and always goes to the host query.
			return (CMD_SOLICITAR_CONSULTA3);

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return (CMD_SOLICITAR_CONSULTA3);
		}
	}

	// ********************************************************************
	protected int /* "Op.Cancelada Expulsa" */Op_Cancelada_Expulsa1() {

		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "
			                 + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "
			                 + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "
			                 + Global.LineaADiario);
			// Mascara and LineaADiario here are the values Solicitar_Consulta3 took from the
			// action code when the host reply failed.
			WallGeneral_OpCancelada_General.execute(Mascara,
			                                        TimeOuts.PantallaInfo,
			                                        Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return (CMD_FIN_NOK2);

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return (CMD_FIN_NOK2);
		}
	}

	// ********************************************************************
	protected int /* "Fin Nok" */Fin_Nok2() {

		try {
			DtgWallLog.debug("Begin Fin Nok");
			// Code 2 is the result for every failure or cancellation path, since all of them end
			// here.
			ReturnWall = 2;
			DtgWallLog.debug("End Fin Nok");
			return (-1);

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", ReturnException);
			return (-1);
		}
	}

	// ********************************************************************
	protected int /* "Solicitar Consulta" */Solicitar_Consulta3() {

		try {
			DtgWallLog.debug("Begin Solicitar Consulta");
			Host_Envio.setDatosTransferencia(false);
			DtgWallLog.trace("Solicitar Consulta: Parameter 1 = true");
			DtgWallLog.trace("Solicitar Consulta: Parameter 2 = "
					+ null);
			DtgWallLog.trace("Solicitar Consulta: Parameter 3 = "
			                 + TimeOuts.RecepcionGeneral);
			// The returned boolean decides both the shared data prepared below and which step runs
			// next.
			Returnboolean = WallCommunications_SendAndReceive
					.execute(true,
					         null,
					         TimeOuts.RecepcionGeneral);
			
			log.debug("Envio mensaje Transferencia Consulta Retorna : " + Returnboolean);

			if (Returnboolean == true) {
				Global.prepararComision();

			} else {
				// On failure, the B39 action code is looked up, and its screen line, own screen
				// name and journal literal are copied into the shared fields that the cancellation
				// steps read.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}

			// Routing example: a false reply with CapturaTarjetaHost true goes to capture (6); a
			// true reply goes to printing (8) and then the commission screen; a false reply
			// without capture goes to the cancellation step (1).
			if ((Returnboolean == false) && (Global.CapturaTarjetaHost == true)) {
				DtgWallLog.trace("Solicitar Consulta: Return = "
				                 + Returnboolean);
				DtgWallLog.debug("End Solicitar Consulta");
				return (CMD_CAPTURA_POR_HOST6);
			} else if (Returnboolean == true) {
				DtgWallLog.trace("Solicitar Consulta: Return = "
				                 + Returnboolean);
				DtgWallLog.debug("End Solicitar Consulta");
				return (CMD_IMP__COMISIÓN8);
			} else {

				DtgWallLog.trace("Solicitar Consulta: Return = "
				                 + Returnboolean);
				DtgWallLog.debug("End Solicitar Consulta");
				return (CMD_OP_CANCELADA_EXPULSA1);
			}

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Consulta");
			DtgJamLog.error("Wall Error", ReturnException);
			// An exception here is routed like a plain host failure, with Mascara left as it was
			// last set.
			return (CMD_OP_CANCELADA_EXPULSA1);
		}
	}

	// ********************************************************************
	protected int /* "Comisión" */Comisión4() {

		try {
			DtgWallLog.debug("Begin Comisión");
			log.debug("Despues de consulta transferencia. Comision: " + Host_Recepcion.importeComision+" - Titular = " + Host_Recepcion.Beneficiario);
			// Screen data is prepared before the mask is chosen and filled.
			Trans_Transferencia.setDatosAPantalla();
			// Type 3 is the TIN transfer
			if (Trans_Transferencia.tipoTransferencia != 3) {
				// For a non-TIN transfer the base mask depends on Tactil, a donation overrides it,
				// and a tipoCambioCargo other than "0" switches to the cross variants, where a
				// donation again wins; for example, a touch-screen donation with "1" ends as
				// Cliente_Donaciones_Transferencia_ComisionCruzada.
				if (Global.Tactil)
					Mascara = "Cliente_Transferencia_Tactil_Comision";
				else
					Mascara = "Cliente_Transferencia_Comision";

				if (Trans_Transferencia.esDonacion)
					Mascara = "Cliente_Donaciones_Transferencia_Comision";

				// tipoCambioCargo is compared with equals, so a null value throws and is caught
				// below, which still moves on to the key wait.
				if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
					if (Global.Tactil)
						Mascara = "Cliente_Transferencia_Tactil_ComisionCruzada";
					else
						Mascara = "Cliente_Transferencia_ComisionCruzada";

					if (Trans_Transferencia.esDonacion)
						Mascara = "Cliente_Donaciones_Transferencia_ComisionCruzada";
				}
			} else {
				// The TIN masks ignore both Tactil and the donation flag.
				Mascara = "Cliente_Transferencia_TIN_Comision";
				if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
					Mascara = "Cliente_Transferencia_TIN_ComisionCruzada";
				}
			}
			log.debug("Tipo transferencia "+ Trans_Transferencia.tipoTransferencia);

			DtgWallLog.trace("Comisión: Parameter 1 = " + Mascara);
			// The mask is loaded without display, then pantallaComision fills it, and only then is
			// it shown, so the fields are in place when the screen appears.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

			Trans_Transferencia.pantallaComision();
			Peripheral.Screen.show();

			DtgWallLog.trace("Comisión: Return = " + Returnboolean);
			DtgWallLog.debug("End Comisión");
			return (CMD_ESPERAR_TECLA9);

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Comisión: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Comisión");
			DtgJamLog.error("Wall Error", ReturnException);
			// Even after an exception the flow waits for a key, and any key other than F8, ENTER
			// or F4 leads to cancellation.
			return (CMD_ESPERAR_TECLA9);
		}
	}

	// ********************************************************************
	protected int /* "Cancel Comision" */Cancel_Comision5() {

		try {
			DtgWallLog.debug("Begin Cancel Comision");
			DtgWallLog.trace("Cancel Comision: Parameter 1 = "
			                 + Mascara);
			DtgWallLog.trace("Cancel Comision: Parameter 2 = "
			                 + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancel Comision: Parameter 3 = "
			                 + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara,
			                                        TimeOuts.PantallaInfo,
			                                        Global.LineaADiario);
			// Empties the shared journal line once it has been passed on, so the text is not
			// reused by a later step.
			Global.LineaADiario = "";

			DtgWallLog.debug("End Cancel Comision");
			return (CMD_FIN_NOK2);

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancel Comision");
			DtgJamLog.error("Wall Error", ReturnException);
			return (CMD_FIN_NOK2);
		}
	}

	// ********************************************************************
	protected int /* "Captura por host" */Captura_por_host6() {

		try {
			DtgWallLog.debug("Begin Captura por host");
			DtgWallLog
					.trace("Captura por host: Parameter 1 = "
					       + Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = "
			                 + TimeOuts.PantallaInfo);
			DtgWallLog
					.trace("Captura por host: Parameter 3 = "
					       + Global.FCodigosAccion.LiteralDiario);

			// Capture takes its screen and journal text straight from the action code rather than
			// from Mascara.
			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia,
			                                            TimeOuts.PantallaInfo,
			                                            Global.FCodigosAccion.LiteralDiario);

			// The capture flag is cleared so it does not carry over to the check in a later query.
			Global.CapturaTarjetaHost = false;

			DtgWallLog.debug("End Captura por host");
			return (CMD_FIN_NOK2);

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ReturnException);
			return (CMD_FIN_NOK2);
		}
	}

	// ********************************************************************
	protected int /* "Fin Ok" */Fin_Ok7() {

		try {
			DtgWallLog.debug("Begin Fin Ok");
			// Code 0 is reached only when the customer confirms with F8 or ENTER.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin Ok");
			return (-1);

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return (-1);
		}
	}

	// ********************************************************************
	protected int /* "Imp. Comisión" */Imp__Comisión8() {

		try {
			DtgWallLog.debug("Begin Imp. Comisión");
			DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
			// Journals the commission under "General_Comision" before the commission screen is
			// built.
			WallManejo_Diario_Imprimir.execute("General_Comision");
			DtgWallLog.debug("End Imp. Comisión");
			return (CMD_COMISIÓN4);

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Comisión");
			DtgJamLog.error("Wall Error", ReturnException);
			return (CMD_COMISIÓN4);
		}
	}

	// ********************************************************************
	protected int /* "Esperar Tecla" */Esperar_Tecla9() {

		try {
			DtgWallLog.debug("Begin Esperar Tecla");

			// The menu timeout bounds the wait, so waitAction can report TIMEOUT.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			// Si el usuario rechaza la comision, escapamos
			if (ReturnString.equals("ESCAPE")) {
				// Habrá causa. Se convierte a una operacion anulada
				Mascara = "Cliente_Cancelada_PorCliente";
				
				// ESCAPE and TIMEOUT both record cause "4351" and set the mask and journal line
				// that Cancel_Comision5 then uses, since neither key matches the branches below.
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
				
			}
			
			// Si salta el timeOut
			if(ReturnString.equals("TIMEOUT")){
				Mascara = "Cliente_Cancelada_TimeOut";
				
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";			
			}

			// F8 or ENTER confirms, F4 returns to the main menu, and every other action, including
			// ESCAPE and TIMEOUT, cancels; an unknown key reaches cancellation with Mascara still
			// naming the commission screen.
			if ((ReturnString.equals("F8")) || (ReturnString.equals("ENTER"))) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return (CMD_FIN_OK7);
			} else if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return (CMD_MENU_PPAL10);
			} else {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return (CMD_CANCEL_COMISION5);
			}

		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			// An exception while waiting is treated as a rejection of the commission.
			return (CMD_CANCEL_COMISION5);
		}
	}

	// ********************************************************************
	protected int /* "Menu Ppal" */Menu_Ppal10() {

		try {
			DtgWallLog.debug("Begin Menu Ppal");
			// Code 1 marks a return to the main menu without confirming or cancelling.
			ReturnWall = 1;
			DtgWallLog.debug("End Menu Ppal");
			return (-1);

		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Menu Ppal");
			DtgJamLog.error("Wall Error", ReturnException);
			return (-1);
		}
	}

}
