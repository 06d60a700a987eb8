/*
 * Runs an SMS-key operation on the customer's own card. It queries the host for a commission,
 * shows the commission and waits for a key, prints the journal, requests authorization, then
 * clears the annulment flag and sends a Scati message. executeWallVoid dispatches on an integer
 * command; each step method returns the next command, and -1 ends the loop. Steps share the
 * instance fields mascara (screen shown on cancellation), Returnboolean and ReturnWall, plus
 * static state in Global, Trans_ClaveSMS and Host_Recepcion. The caller receives ReturnWall: 0
 * when finished, 1 for the main menu, 2 when cancelled or failed.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import java.awt.Color;

import org.apache.log4j.Logger;

/**
 * Each run uses a fresh instance created by execute, so mascara starts empty and ReturnWall starts
 * at 0 for every run.
 */
public class WallOperaciones_TarjetaPropia_ClaveSMS_Autorizacion implements JamWall {
	// Reference to the logger for exceptions
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance logger from LogUser, used for business-level lines (send results, formatted
	 * commission, chosen screen), separate from the DtgWallLog trace logger.
	 */
	Logger log = LogUser.getLogger();

		//JAM_INIT VARIABLES
		String mascara = "";
		
		//JAM_END VARIABLES

	// Comandos
	protected static final int CMD_BEGINBRICK0 = 0;

	/**
	 * These constants are the switch keys of executeWallVoid; each step returns one of them, or -1
	 * to stop.
	 */
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;

	protected static final int CMD_FIN_NOK2 = 2;

	protected static final int CMD_SOLICITAR_CONSULTA3 = 3;

	protected static final int CMD_CANCEL_COMISION4 = 4;

	protected static final int CMD_CAPTURA_POR_HOST5 = 5;

	protected static final int CMD_SOLICITAR_AUTORIZACION6 = 6;

	protected static final int CMD_BAJAR_ANULACION_Y_SCATI7 = 7;

	protected static final int CMD_FIN_OK8 = 8;

	protected static final int CMD_IMP__COMISIÓN9 = 9;

	protected static final int CMD_COMISIÓN10 = 10;

	protected static final int CMD_ESPERAR_TECLA11 = 11;

	protected static final int CMD_MENU_PPAL12 = 12;

	protected static final int CMD_CANCEL_AUTORIZACION13 = 13;

	protected static final int CMD_MENU_PPAL14 = 14;


	// Returns del Wall y modulos

	boolean Returnboolean;

	/**
	 * Holds the action returned by the screen in Esperar_Tecla11, and is also traced in its catch
	 * block.
	 */
	String ReturnString;

	/**
	 * Result code for the caller: Fin_Ok8 sets 0, Menu_Ppal12 and Menu_Ppal14 set 1, and Fin_Nok2
	 * sets 2, each just before returning -1.
	 */
	int ReturnWall;

	// Reference to the logger for traces
	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace." + "WallOperaciones_TarjetaPropia_ClaveSMS_Autorizacion");

	public WallOperaciones_TarjetaPropia_ClaveSMS_Autorizacion() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		// Discards the result code and runs the flow on a separate new instance, not on this one.
		execute();
	}

	/**
	 * Method that starts the wall execution.
	 */
	public static int execute() {
		// Instantiate the wall
		WallOperaciones_TarjetaPropia_ClaveSMS_Autorizacion wall = new WallOperaciones_TarjetaPropia_ClaveSMS_Autorizacion();
		DtgWallLog.debug("Begin execute");
		// Execute the wall
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		// Read only after the loop ends, so it holds the code set by whichever final step ran.
		return wall.ReturnWall;
	}

	/**
	 * Method on which the wall is executed.
	 */
	public int executeWallVoid() {
		// current command
		DtgWallLog.debug("Begin executeWallVoid");
		// Every run starts at BeginBrick0, which only hands over to the commission query.
		int Command = CMD_BEGINBRICK0;
		// The loop ends only when Fin_Nok2, Fin_Ok8, Menu_Ppal12 or Menu_Ppal14 returns -1. The
		// full success path is 0, 3, 10, 11, 9, 6, 7, 8, ending with ReturnWall 0.
		do {
			switch (Command) {

			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_OP_CANCELADA_EXPULSA1:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa1();
				break;
			case CMD_FIN_NOK2:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Fin Nok");
				Command = Fin_Nok2();
				break;
			case CMD_SOLICITAR_CONSULTA3:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Solicitar Consulta");
				Command = Solicitar_Consulta3();
				break;
			case CMD_CANCEL_COMISION4:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Cancel Comision");
				Command = Cancel_Comision4();
				break;
			case CMD_CAPTURA_POR_HOST5:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Captura por host");
				Command = Captura_por_host5();
				break;
			case CMD_SOLICITAR_AUTORIZACION6:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Solicitar Autorizacion");
				Command = Solicitar_Autorizacion6();
				break;
			case CMD_BAJAR_ANULACION_Y_SCATI7:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Bajar Anulacion y Scati");
				Command = Bajar_Anulacion_y_Scati7();
				break;
			case CMD_FIN_OK8:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Fin Ok");
				Command = Fin_Ok8();
				break;
			case CMD_IMP__COMISIÓN9:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Imp. Comisión");
				Command = Imp__Comisión9();
				break;
			case CMD_COMISIÓN10:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Comisión");
				Command = Comisión10();
				break;
			case CMD_ESPERAR_TECLA11:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Esperar Tecla");
				Command = Esperar_Tecla11();
				break;
			case CMD_MENU_PPAL12:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Menu Ppal");
				Command = Menu_Ppal12();
				break;
			case CMD_CANCEL_AUTORIZACION13:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Cancel Autorizacion");
				Command = Cancel_Autorizacion13();
				break;
			case CMD_MENU_PPAL14:
				DtgWallLog.trace("executeWallVoid: " + "Before Call : "
						+ "Menu Ppal");
				Command = Menu_Ppal14();
				break;
			default:// end
				break;
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: " + "Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	// JAM_INIT OPERATIONS
	protected int BeginBrick0() {
		int ReturnInt = CMD_SOLICITAR_CONSULTA3;
		try {
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}

	protected int Op_Cancelada_Expulsa1() {
		// Shows the cancellation screen named by mascara, normally filled from the host action
		// code in Solicitar_Consulta3. It then goes to Fin_Nok2 even if the screen call throws.
		int ReturnInt = CMD_FIN_NOK2;
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");

			DtgWallLog
					.trace("Op.Cancelada Expulsa: " + "Parameter 1" + " = "
							+ mascara);
			DtgWallLog
					.trace("Op.Cancelada Expulsa: " + "Parameter 2" + " = "
							+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: " + "Parameter 3" + " = "
					+ Global.LineaADiario);
			  // Arguments are screen mask, display timeout and journal line.
			  WallGeneral_OpCancelada_General.execute(mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			
			
			DtgWallLog.debug("End Op.Cancelada Expulsa");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}

	protected int Fin_Nok2() {
		int ReturnInt = -1;
		try {
			DtgWallLog.debug("Begin Fin Nok");

			// 2 tells the caller the operation ended without success.
			ReturnWall = 2;
			DtgWallLog.debug("End Fin Nok");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}

	protected int Solicitar_Consulta3() {
		int ReturnInt = CMD_COMISIÓN10;
		try {
			DtgWallLog.debug("Begin Solicitar Consulta");

			// Prepares the commission-query request data ahead of the send.
			Host_Envio.setDatosClaveSMSComision();
			DtgWallLog.trace("Solicitar Consulta: " + "Parameter 1" + " = "
					+ true);
			DtgWallLog.trace("Solicitar Consulta: " + "Parameter 2" + " = "
					+ null);
			DtgWallLog.trace("Solicitar Consulta: " + "Parameter 3" + " = "
					+ TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true,
					null,
					TimeOuts.RecepcionGeneral);
			log.debug("Envio mensaje Comisión Retorna : "+  Returnboolean);
			// On success the commission is prepared in Global, and Comisión10 later formats
			// Global.ImporteComisionDouble. On failure the host action code is looked up in
			// FCodigosAccion, and its screen text, own screen and journal text are copied into the
			// fields the cancel steps read.
			if (Returnboolean) {
				Global.prepararComision();
			} else {
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
				
			}
			// Runs on both success and failure, before the routing decision.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);

			// Success leads to Comisión10. A failure with host card capture flagged leads to
			// Captura_por_host5, so capture outranks the action-code test. Codes "0520" or "0540"
			// lead to Cancel_Autorizacion13, and any other failure leads to Op_Cancelada_Expulsa1.
			if (Returnboolean)
				ReturnInt = CMD_COMISIÓN10;
			else if (!Returnboolean && Global.CapturaTarjetaHost)
				ReturnInt = CMD_CAPTURA_POR_HOST5;
			else if (ISO8583_Transacciones.B39_ActionCode.equals("0520") ||ISO8583_Transacciones.B39_ActionCode.equals("0540") ) {
				ReturnInt = CMD_CANCEL_AUTORIZACION13;
			}
			else 
				ReturnInt = CMD_OP_CANCELADA_EXPULSA1;
			DtgWallLog.trace("Solicitar Consulta: " + "Return" + " = "
					+ Returnboolean);
			DtgWallLog.debug("End Solicitar Consulta");
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Solicitar Consulta: " + "Return"
					+ " = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Consulta");
			DtgJamLog.error("Wall Error", ReturnException);
			// Any exception, including one from the send, routes to the generic cancellation
			// screen.
			ReturnInt = CMD_OP_CANCELADA_EXPULSA1;
		}
		return ReturnInt;
	}

	protected int Cancel_Comision4() {
		// Reached on a declined or timed-out commission, on an unhandled key, or on a failed
		// authorization; it always ends in Fin_Nok2.
		int ReturnInt = CMD_FIN_NOK2;
		try {
			DtgWallLog.debug("Begin Cancel Comision");

			DtgWallLog
					.trace("Cancel Comision: " + "Parameter 1" + " = "
							+ mascara);
			DtgWallLog
					.trace("Cancel Comision: " + "Parameter 2" + " = "
							+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancel Comision: " + "Parameter 3" + " = "
					+ Global.LineaADiario);
			  WallGeneral_OpCancelada_General.execute(mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			// Cleared once shown, so later steps start with an empty journal line.
			Global.LineaADiario="";
			
			
			DtgWallLog.debug("End Cancel Comision");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancel Comision");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}

	protected int Captura_por_host5() {
		int ReturnInt = CMD_FIN_NOK2;
		try {
			DtgWallLog.debug("Begin Captura por host");

			DtgWallLog.trace("Captura por host: " + "Parameter 1" + " = "
					+ Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: " + "Parameter 2" + " = "
					+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: " + "Parameter 3" + " = "
					+ Global.FCodigosAccion.LiteralDiario);
			  // Reads FCodigosAccion directly instead of mascara and LineaADiario; both were
			  // copied from the same action-code lookup on the failed send, so they hold the same
			  // values.
			  WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
			// Reset so a later failure does not trigger capture again.
			Global.CapturaTarjetaHost=false;
			
			DtgWallLog.debug("End Captura por host");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}

	protected int Solicitar_Autorizacion6() {
		// Reached only after the customer accepted the commission and the journal was printed.
		int ReturnInt = CMD_BAJAR_ANULACION_Y_SCATI7;
		try {
			DtgWallLog.debug("Begin Solicitar Autorizacion");

			// Prepares the SMS-key authorization request, separate from the commission-query data
			// set in Solicitar_Consulta3.
			Host_Envio.setDatosClaveSMS();
			DtgWallLog.trace("Solicitar Autorizacion: " + "Parameter 1"
					+ " = " + true);
			DtgWallLog.trace("Solicitar Autorizacion: " + "Parameter 2"
					+ " = " + null);
			DtgWallLog.trace("Solicitar Autorizacion: " + "Parameter 3"
					+ " = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true,
					null,
					TimeOuts.RecepcionGeneral);
			log.debug("Envio mensaje Clave SMS Retorna : "+  Returnboolean);
			if (Returnboolean) {
				Global.prepararComision();
			} else {
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}	
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);

			// The checks run in the same order as the query, with different targets. Success leads
			// to Bajar_Anulacion_y_Scati7, and failure with capture to Captura_por_host5. Codes
			// "0520"/"0540" lead to Cancel_Autorizacion13; any other failure or exception leads to
			// Cancel_Comision4, which shows the action code's screen.
			if (!Returnboolean && Global.CapturaTarjetaHost)
				ReturnInt = CMD_CAPTURA_POR_HOST5;
			else if (Returnboolean)
				ReturnInt = CMD_BAJAR_ANULACION_Y_SCATI7;
			else if (ISO8583_Transacciones.B39_ActionCode.equals("0520") ||ISO8583_Transacciones.B39_ActionCode.equals("0540") )
				ReturnInt = CMD_CANCEL_AUTORIZACION13;
			else
				ReturnInt = CMD_CANCEL_COMISION4;
			DtgWallLog.trace("Solicitar Autorizacion: " + "Return"
					+ " = " + Returnboolean);
			DtgWallLog.debug("End Solicitar Autorizacion");
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Solicitar Autorizacion: " + "Return"
					+ " = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error", ReturnException);
			ReturnInt = CMD_CANCEL_COMISION4;
		}
		return ReturnInt;
	}

	protected int Bajar_Anulacion_y_Scati7() {
		int ReturnInt = CMD_FIN_OK8;
		try {
			DtgWallLog.debug("Begin Bajar Anulacion y Scati");

			// Clears the annulment flag and persists it through update once authorization
			// succeeded. The update result is only traced, and the Scati send runs either way.
			Global.FAnulacion.Flag=false;
			Returnboolean = Global.FAnulacion.update();
			log.debug("Flag anulacion: " + Global.FAnulacion.Flag);
			// Sends the "Scati_Operacion" message after the flag update. Fin_Ok8 follows even if
			// this step throws.
			WallScati_Envio.execute("Scati_Operacion");
			
			
			DtgWallLog.trace("Bajar Anulacion y Scati: " + "Return" + " = "
					+ Returnboolean);
			DtgWallLog.debug("End Bajar Anulacion y Scati");
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Bajar Anulacion y Scati: " + "Return"
					+ " = " + Returnboolean);
			DtgWallLog.debug("Exception in Bajar Anulacion y Scati");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}

	protected int Fin_Ok8() {
		int ReturnInt = -1;
		try {
			DtgWallLog.debug("Begin Fin Ok");

			// 0 marks a completed operation.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin Ok");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}

	protected int Imp__Comisión9() {
		// Prints the "General_Comision" journal entry after the customer accepts, then moves to
		// authorization whatever the print outcome.
		int ReturnInt = CMD_SOLICITAR_AUTORIZACION6;
		try {
			DtgWallLog.debug("Begin Imp. Comisión");

			DtgWallLog
					.trace("Imp. Comisión: " + "Parameter 1" + " = "
							+ "General_Comision");
			WallManejo_Diario_Imprimir.execute("General_Comision");			
			
			
			DtgWallLog.debug("End Imp. Comisión");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Comisión");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}

	protected int Comisión10() {
		int ReturnInt = CMD_ESPERAR_TECLA11;
		try {
			DtgWallLog.debug("Begin Comisión");
			String Pantalla="";
			boolean afiliado=false;
			// Records step 2 on Trans_ClaveSMS, then formats Global.ImporteComisionDouble with the
			// "9,999.90" mask into Trans_Consultas.Comision.
			Trans_ClaveSMS.paso=2;
			Trans_Consultas.Comision = (new JamValidatorFNumber()).getString(Global.ImporteComisionDouble, "9,999.90");
			log.debug("Comision.A String: "	+  Trans_Consultas.Comision);
			// An affiliated client (code "A") gets the affiliate commission screen, unless
			// servicioAfiliacion is "4". For example, "A" with "4" gives
			// "Cliente_ClaveSMS_Comision" with noAfiliado false. Any other code gives the plain
			// screen and sets noAfiliado true.
			if (Host_Recepcion.Afiliado.equals("A")){
				afiliado=true;
				Pantalla ="Cliente_ClaveSMS_ComisionAfiliado";
				if (Trans_ClaveSMS.servicioAfiliacion.equals("4"))
					Pantalla="Cliente_ClaveSMS_Comision";
				Trans_ClaveSMS.noAfiliado=false;
			}
			else {
				afiliado=false;
				Pantalla="Cliente_ClaveSMS_Comision";
				Trans_ClaveSMS.noAfiliado=true;
			}
			log.debug("pantalla: " +Pantalla);
			// Screen data follows the afiliado flag, so it reflects the Afiliado code even when
			// the "4" case overrode the screen name.
			Trans_ClaveSMS.fijarDatosParaPantalla(afiliado);
			
			DtgWallLog
					.trace("Comisión: " + "Parameter 1" + " = "
							+ Pantalla);

			// Loads the mask without displaying it, so the commands below can change widgets
			// before show().
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			// With afiliacionOrigen, the menu button becomes a cancel button: its icon changes,
			// its text becomes the localized "Boton_Cancelar" in white at size 23, and it gets a
			// blue button image. CajaCancelar is also hidden. In this mode Esperar_Tecla11 also
			// keeps F4 from reaching the main menu.
			if (Trans_ClaveSMS.afiliacionOrigen){
				
				Peripheral.Screen.executeCommand("IconoMenu", "SetImageName", "IC_B_CancelarNuevo.png");
				Peripheral.Screen.executeCommand("TextoMenu", "SetText", JamStringTable.getText("Boton_Cancelar", JamApplGlobal.Language));
				Peripheral.Screen.executeCommand("TextoMenu", "SetForeground", new Color(255, 255, 255));
				Peripheral.Screen.executeCommand("TextoMenu", "SetFontSize", "23");
				Peripheral.Screen.executeCommand("BotonMenu", "SetImageName", "BT_FuncionAzul_On.png");
				Peripheral.Screen.executeCommand("CajaCancelar", "Hide", null);
				
			}
				
			// Shown only after all widget changes; an exception anywhere here still leads to
			// Esperar_Tecla11.
			Peripheral.Screen.show();
			
			DtgWallLog.trace("Comisión: " + "Return" + " = " + Returnboolean);
			DtgWallLog.debug("End Comisión");
		} catch (Exception ReturnException) {
			DtgWallLog
					.trace("Comisión: " + "Return" + " = " + Returnboolean);
			DtgWallLog.debug("Exception in Comisión");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}

	protected int Esperar_Tecla11() {
		int ReturnInt = CMD_CANCEL_COMISION4;
		try {
			DtgWallLog.debug("Begin Esperar Tecla");

			// Waits up to TimeOuts.PantallaMenu. The result is compared with "ESCAPE", "TIMEOUT",
			// "F8", "ENTER" and "F4".
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			// ESCAPE and TIMEOUT set their own screen, journal line and cause "4351", then reach
			// Cancel_Comision4 through the default route. Any other unlisted key also goes there,
			// with mascara and LineaADiario unchanged.
			if (ReturnString.equals("ESCAPE")){
				mascara="Cliente_Cancelada_PorCliente";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
			}
			if (ReturnString.equals("TIMEOUT")){
				mascara="Cliente_Cancelada_TimeOut";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
			}

			// F8 or ENTER accepts the commission and leads to Imp__Comisión9. F4 reaches the main
			// menu only when afiliacionOrigen is false; otherwise it also cancels the commission.
			if (ReturnString.equals("F8") || ReturnString.equals("ENTER") ) {
				ReturnInt = CMD_IMP__COMISIÓN9;
				
			
			}
			else if (ReturnString.equals("F4") && !Trans_ClaveSMS.afiliacionOrigen) {
				ReturnInt = CMD_MENU_PPAL12;
			}
			DtgWallLog.trace("Esperar Tecla: " + "Return" + " = " + ReturnString);
			
			DtgWallLog.debug("End Esperar Tecla");
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: " + "Return" + " = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			// A failed wait, or a null action that throws on equals, also cancels the commission.
			ReturnInt = CMD_CANCEL_COMISION4;
			
		}
		return ReturnInt;
	}

	protected int Menu_Ppal12() {
		int ReturnInt = -1;
		try {
			DtgWallLog.debug("Begin Menu Ppal");

			// 1 tells the caller to return to the main menu; this step is reached through F4 on
			// the commission screen.
			ReturnWall = 1;
			DtgWallLog.debug("End Menu Ppal");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Menu Ppal");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}

	protected int Cancel_Autorizacion13() {
		int ReturnInt = CMD_FIN_NOK2;
		try {
			DtgWallLog.debug("Begin Cancel Autorizacion");

			// Handles action codes "0520" and "0540". The options screen takes its first text line
			// from "ClaveSMS_ParaMayorInformacion" in the current language.
			mascara="Cliente_MensajeOpciones2";
		
			Global.MultiLineaAPantalla[0]=JamStringTable.getText("ClaveSMS_ParaMayorInformacion", JamApplGlobal.Language);
			DtgWallLog.trace("Cancel Autorizacion: " + "Parameter 1" + " = "
					+ mascara);
			DtgWallLog.trace("Cancel Autorizacion: " + "Parameter 2" + " = "
					+ TimeOuts.PantallaInfoError);
			DtgWallLog.trace("Cancel Autorizacion: " + "Parameter 3" + " = "
					+ Global.LineaADiario);

			// A true result ends in Fin_Nok2 (code 2); false leads to Menu_Ppal14 (code 1). The
			// journal line is cleared either way.
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(mascara, TimeOuts.PantallaInfoError, Global.LineaADiario);
			Global.LineaADiario="";
			if (!Returnboolean)
				ReturnInt = CMD_MENU_PPAL14;
			
			
			DtgWallLog.trace("Cancel Autorizacion: " + "Return" + " = "
					+ Returnboolean);
			DtgWallLog.debug("End Cancel Autorizacion");
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Cancel Autorizacion: " + "Return"
					+ " = " + Returnboolean);
			DtgWallLog.debug("Exception in Cancel Autorizacion");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}

	protected int Menu_Ppal14() {
		int ReturnInt = -1;
		try {
			DtgWallLog.debug("Begin Menu Ppal");

			// Same effect as Menu_Ppal12, but reached only from Cancel_Autorizacion13.
			ReturnWall = 1;
			DtgWallLog.debug("End Menu Ppal");
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Menu Ppal");
			DtgJamLog.error("Wall Error", ReturnException);
		}
		return ReturnInt;
	}


	// JAM_END OPERATIONS
}
