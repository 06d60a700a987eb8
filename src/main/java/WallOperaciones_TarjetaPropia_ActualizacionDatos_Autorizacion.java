/*
 * Runs a card-holder data-update step as a small state machine: it journals the fee and the
 * customer's reaction, journals each phone number or the e-mail being updated, sends the update to
 * the host, and then either shows a success screen and waits for a key or shows a cancel or
 * capture screen. Every step method does its work and returns the constant of the next step, and
 * executeWallVoid keeps dispatching until a step returns -1. The steps share the fields ind,
 * Mascara and the Return* fields, plus the static data in Global and Trans_ActualizacionDatos.
 * ReturnWall ends as 0 (not OK), 1 (back to menu) or 2 (OK), and execute hands it to the caller.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion implements JamWall {
	/**
	 * Error logger shared by all instances; every catch block sends its exception here as "Wall
	 * Error".
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance logger from LogUser, used for the business messages in the end steps and the
	 * screen choice.
	 */
	Logger log = LogUser.getLogger();
	int IntentosDato = 0;
	/**
	 * Screen mask name that Op_Cancelada_Expulsa1 passes on. Only the failed-authorization branch
	 * of Autorizacion2 assigns it, taken from the action code or set to "Cliente_Mensaje" on
	 * timeout.
	 */
	String Mascara = new String();

	/**
	 * Index of the phone number being journaled. BeginBrick0 sets it to 0, and mas_numeros_13
	 * advances it after each Imp__Telefonos10 pass.
	 */
	int ind = 0;

	/**
	 * Command codes for executeWallVoid. Each step returns one of them, or -1 to stop the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
	protected static final int CMD_AUTORIZACION2 = 2;
	protected static final int CMD_CAPTURA_POR_HOST3 = 3;
	protected static final int CMD_FIN_NOK__0_4 = 4;
	protected static final int CMD_EXITO5 = 5;
	protected static final int CMD_FIN_MENU__1_6 = 6;
	protected static final int CMD_ENCADENAR7 = 7;
	protected static final int CMD_EXPULSAR_TARJETA8 = 8;
	protected static final int CMD_ESPERAR_TECLA9 = 9;
	protected static final int CMD_IMP__TELEFONOS10 = 10;
	protected static final int CMD_FIN_OK__2_11 = 11;
	protected static final int CMD_IMP__COMISION12 = 12;
	protected static final int CMD_MAS_NUMEROS_13 = 13;
	protected static final int CMD_REACCION_CLIENTE14 = 14;
	protected static final int CMD_IMP__CORREO15 = 15;
	protected static final int CMD_ACT__TLF16 = 16;

	/**
	 * Scratch results of the last sub-wall or screen call. They are kept as fields so the catch
	 * blocks can log the last value seen, and Returnboolean is reused by several steps.
	 */
	boolean Returnboolean;
	int Returnint;
	String ReturnString;

	/**
	 * Outcome handed back by execute. Only the three end steps set it: 0 from Fin_NoK__0_4, 1 from
	 * Fin_Menu__1_6 and 2 from Fin_Ok__2_11.
	 */
	int ReturnWall;

	/**
	 * Trace logger named after this class, used for the step-by-step debug and trace lines.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace." + WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.class.getSimpleName());

	public WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		// Entry point for the JamWall interface. It runs the whole flow on a new instance and
		// drops the result code.
		WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.execute();
	}

	/**
	 * Builds a new instance for each run, so ind, Mascara and the Return* fields start fresh, then
	 * runs the state machine and returns ReturnWall (0, 1 or 2).
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion Wall = new WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * Dispatch loop. It starts at CMD_BEGINBRICK0, calls the step matching Command and stores the
	 * step's return as the next Command. Steps catch their own exceptions and still return a next
	 * command, so the loop only ends when an end step returns -1.
	 */
	public int executeWallVoid() {
		int Command = WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_BEGINBRICK0;

		DtgWallLog.debug("Begin executeWallVoid");
		while (true) {
			switch (Command) {
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = this.BeginBrick0();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_OP_CANCELADA_EXPULSA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = this.Op_Cancelada_Expulsa1();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_AUTORIZACION2:
					DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion");
					Command = this.Autorizacion2();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_CAPTURA_POR_HOST3:
					DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
					Command = this.Captura_por_host3();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_NOK__0_4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NoK (0)");
					Command = this.Fin_NoK__0_4();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_EXITO5:
					DtgWallLog.trace("executeWallVoid: Before Call : Exito");
					Command = this.Exito5();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_MENU__1_6:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Menu (1)");
					Command = this.Fin_Menu__1_6();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_ENCADENAR7:
					DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
					Command = this.Encadenar7();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_EXPULSAR_TARJETA8:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
					Command = this.Expulsar_Tarjeta8();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_ESPERAR_TECLA9:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = this.Esperar_Tecla9();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_IMP__TELEFONOS10:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Telefonos");
					Command = this.Imp__Telefonos10();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_OK__2_11:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok (2)");
					Command = this.Fin_Ok__2_11();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_IMP__COMISION12:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. comision");
					Command = this.Imp__comision12();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_MAS_NUMEROS_13:
					DtgWallLog.trace("executeWallVoid: Before Call : mas numeros?");
					Command = this.mas_numeros_13();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_REACCION_CLIENTE14:
					DtgWallLog.trace("executeWallVoid: Before Call : Reaccion Cliente");
					Command = this.Reaccion_Cliente14();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_IMP__CORREO15:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Correo");
					Command = this.Imp__Correo15();
					break;
				case WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_ACT__TLF16:
					DtgWallLog.trace("executeWallVoid: Before Call : Act. Tlf");
					Command = this.Act__Tlf16();
					break;
			}
			// -1 is the stop signal returned by Fin_NoK__0_4, Fin_Menu__1_6 and Fin_Ok__2_11; any
			// other value goes round the loop again.
			if (Command != -1) {
			} else {
				break;
			}
		}
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * First step: resets ind to 0 so the phone loop starts at the first entry, then always moves
	 * on to journaling the fee.
	 */
	protected int BeginBrick0() {
		//*** Output
		try {
			DtgWallLog.debug("Begin BeginBrick");

			/* ************** */ /* <ACTION> */ /* ************** */
			ind = 0;

			/* ************** */ /* </ACTION> */ /* ************** */
			//********* End output

			DtgWallLog.debug("End BeginBrick");
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_IMP__COMISION12;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			// Even on an exception the flow goes on to the fee journal, as in the normal path.
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_IMP__COMISION12;
		}
	}

	/**
	 * Shows the cancel screen through WallGeneral_OpCancelada_General, using the mask chosen by
	 * Autorizacion2 and the current journal line. It then always ends as not OK.
	 */
	protected int Op_Cancelada_Expulsa1() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Mascara and Global.LineaADiario are whatever Autorizacion2 left. On a timeout
			// (action code "9999") the journal line is not replaced, so it still holds the
			// authorization line or the empty string.
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_NOK__0_4;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_NOK__0_4;
		}
	}

	/**
	 * Journals the customer's authorization answer, builds the phone data, sends the update to the
	 * host and maps the reply to the next step. Success leads to Exito5, a failure that asks for
	 * card capture leads to Captura_por_host3, and any other failure or exception leads to
	 * Op_Cancelada_Expulsa1.
	 */
	protected int Autorizacion2() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Autorizacion");

			/* ************** */ /* <ACTION> */ /* ************** */
			if (Trans_ActualizacionDatos.indicadorAutOp.equals("S")) {
				// The two checks read different fields, indicadorAutOp for "S" and indicadorAutOpN
				// for "N". If neither matches, nothing is journaled here.
				Global.LineaADiario = "AUTORIZACION CLIENTE: ACEPTO";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			} else if (Trans_ActualizacionDatos.indicadorAutOpN.equals("N")) {
				Global.LineaADiario = "AUTORIZACION CLIENTE: LUEGO";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

			// Touch-capable terminals format the phone data with the touch variant; the host
			// message is only filled in after this formatting.
			if (Global.checkFuncionalidadesTouch()) {
				Trans_ActualizacionDatos.formarTelefonosActTatil();
			} else {
				Trans_ActualizacionDatos.formarTelefonosAct();
			}

			// Loads the update data into the outgoing host message. It must run before
			// SendAndReceive below, which sends what is loaded.
			Host_Envio.setDatosActualizacionDatos();

			/* ************** */ /* </ACTION> */ /* ************** */
			//********* End output
			//********* Begin input
			try {

				DtgWallLog.trace("Autorizacion: Parameter 1 = true");
				DtgWallLog.trace("Autorizacion: Parameter 2 = " + null);
				DtgWallLog.trace("Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
				// Sends the message and waits up to TimeOuts.RecepcionGeneral. The boolean result
				// drives every branch that follows.
				Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);

				/* ************** */ /* <ACTION> */ /* ************** */
				if (Returnboolean) {
					// On success the fee data is prepared; the screen itself is chosen later in
					// Exito5.
					Global.prepararComision();
				} else {
					// On failure the reply's ISO 8583 field 39 action code is looked up, filling
					// FCodigosAccion with the screen text, screen mask and journal text used
					// below.
					Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
					// "9999" is handled as a timeout: a localized "ActDatos_Timeout" text is shown
					// on the generic "Cliente_Mensaje" mask, and the journal line is left
					// unchanged.
					if (ISO8583_Transacciones.B39_ActionCode.equals("9999")) {
						Global.LineaAPantalla = JamStringTable.getText("ActDatos_Timeout", JamApplGlobal.Language);
						Mascara = "Cliente_Mensaje";
					} else {
						// Any other action code takes its screen text, mask and journal text from
						// the code table entry just loaded.
						Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
						Mascara = Global.FCodigosAccion.PantallaPropia;
						Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;

					}
				}
				// Runs on both success and failure, before the branch to the next step is chosen.
				JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);
				/* ************** */ /* </ACTION> */ /* ************** */
				//*** Return:
				if (Returnboolean == false && Global.CapturaTarjetaHost) {
					DtgWallLog.trace("Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Autorizacion");
					// Capture is checked first, so a failed reply with Global.CapturaTarjetaHost
					// set goes to capture instead of the plain cancel screen.
					return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_CAPTURA_POR_HOST3;
				}
				if (Returnboolean) {
					DtgWallLog.trace("Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Autorizacion");
					return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_EXITO5;
				} else {
					DtgWallLog.trace("Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Autorizacion");
					return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_OP_CANCELADA_EXPULSA1;
				}
				//********* End input
			} catch (Exception ReturnException) {
				DtgWallLog.trace("Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Autorizacion");
				DtgJamLog.error("Wall Error", ReturnException);
				// Exceptions after the send are treated as a failed authorization, without the
				// capture check.
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_OP_CANCELADA_EXPULSA1;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Autorizacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_OP_CANCELADA_EXPULSA1;
		}
	}

	/**
	 * Shows the card-capture screen with the mask and journal text of the last action code. It
	 * then clears the capture flag and ends as not OK.
	 */
	protected int Captura_por_host3() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Captura por host");
			DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);

			// Resetting the shared flag keeps a later operation from inheriting the capture
			// request.
			Global.CapturaTarjetaHost = false;

			DtgWallLog.debug("End Captura por host");
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_NOK__0_4;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_NOK__0_4;
		}
	}

	/**
	 * Ends the flow as not OK: ReturnWall is set to 0 and -1 stops the dispatch loop.
	 */
	protected int Fin_NoK__0_4() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Fin NoK (0)");

			/* ************** */ /* <ACTION> */ /* ************** */
			log.debug("Fin NOK");

			ReturnWall = 0;


			/* ************** */ /* </ACTION> */ /* ************** */
			//********* End output
			DtgWallLog.debug("End Fin NoK (0)");
			// -1 is returned even on an exception, so the loop always stops here.
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin NoK (0)");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Picks the success or confirmation screen from the operation type and the number of phones,
	 * shows it, enables the print option and moves to waiting for a key.
	 */
	protected int Exito5() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Exito");

			/* ************** */ /* <ACTION> */ /* ************** */
			String pantalla = "Cliente_ActDatos_Exito";
			// The default screen "Cliente_ActDatos_Exito" with suffix 3 is used when indicadorOp
			// is neither "A" nor "C".
			int indice = 3;

			//Mostrar mensaje éxito, según tipo de operación
			if (Trans_ActualizacionDatos.indicadorOp.equals("A")) {
				// For "A" with phones, the suffix is the phone count. For example, 2 phones give
				// "Cliente_ActDatos_Telefono_Exito2".
				pantalla = "Cliente_ActDatos_Telefono_Exito";
				if (Trans_ActualizacionDatos.esTelefonos) {
					indice = Trans_ActualizacionDatos.numTelefonos;
				} else {
					// For "A" without phones, it is an e-mail update, and the screen is always
					// "Cliente_ActDatos_Correo_Exito1".
					indice = 1;
					pantalla = "Cliente_ActDatos_Correo_Exito";

				}
			} else {
				if (Trans_ActualizacionDatos.indicadorOp.equals("C")) {
					if (Trans_ActualizacionDatos.numTelefonos >= 1) {
						if (!Trans_ActualizacionDatos.correo.equals("")) {
							// For "C" with at least one phone, a non-empty e-mail selects the
							// combined phone and e-mail confirmation. For example, 3 phones and an
							// e-mail give "Cliente_ActDatos_Confirmar_TelefCorreo3".
							pantalla = "Cliente_ActDatos_Confirmar_TelefCorreo";
						} else {
							pantalla = "Cliente_ActDatos_Confirmar_Telef";
						}
						// With no phones, "C" falls to the e-mail-only confirmation screen with
						// suffix 1.
						indice = Trans_ActualizacionDatos.numTelefonos;
					} else {
						indice = 1;
						pantalla = "Cliente_ActDatos_Confirmar_Correo";
					}
				}
			}
			// The screen name is the base name with the numeric suffix appended.
			pantalla += indice;
			log.debug("Pantalla: " + pantalla);
			/* ************** */ /* </ACTION> */ /* ************** */
			//********* End output
			//********* Begin input
			try {

				DtgWallLog.trace("Exito: Parameter 1 = " + pantalla);
				// Loads the mask without showing it; the screen is shown only after the print flag
				// is set below.
				Returnboolean = Peripheral.Screen.maskWithoutShow(pantalla);

				/* ************** */ /* <ACTION> */ /* ************** */
				Global.ImprimirActivado = true;
				// Global.ImprimirActivado, set just above, is what lets F3 in Esperar_Tecla9 lead
				// to Encadenar7. If this block throws, the flag may stay unset.
				Peripheral.Screen.show();

				/* ************** */ /* </ACTION> */ /* ************** */
				//*** Return:
				DtgWallLog.trace("Exito: Return = " + Returnboolean);
				DtgWallLog.debug("End Exito");
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_ESPERAR_TECLA9;
				//********* End input
			} catch (Exception ReturnException) {
				DtgWallLog.trace("Exito: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Exito");
				DtgJamLog.error("Wall Error", ReturnException);
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_ESPERAR_TECLA9;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Exito: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Exito");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_ESPERAR_TECLA9;
		}
	}

	/**
	 * Ends the flow with result 1, the path taken after F4 or after chaining that does not end in
	 * card eject, then stops the loop.
	 */
	protected int Fin_Menu__1_6() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Fin Menu (1)");

			/* ************** */ /* <ACTION> */ /* ************** */
			log.debug("Act. Datos. Autorizacion. Fin Menu");
			// 1 sits between the not-OK result 0 and the OK result 2.
			ReturnWall = 1;


			/* ************** */ /* </ACTION> */ /* ************** */
			//********* End output
			DtgWallLog.debug("End Fin Menu (1)");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Menu (1)");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Offers chaining another operation through WallOperaciones_Encadenar, with the chaining and
	 * data-update screen names, the menu timeout and true.
	 */
	protected int Encadenar7() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Encadenar");
			DtgWallLog.trace("Encadenar: Parameter 1 = Cliente_Encadenamiento_ConRecibo");
			DtgWallLog.trace("Encadenar: Parameter 2 = Cliente_ActDatos");
			DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
			DtgWallLog.trace("Encadenar: Parameter 4 = true");
			// If the call succeeds and Global.Encadenar is still false, the card is ejected.
			// Otherwise, including on exceptions, the flow returns to the menu with result 1.
			Returnboolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConRecibo", "Cliente_ActDatos", TimeOuts.PantallaMenu, true);

			/* ************** */ /* <ACTION> */ /* ************** */

			/* ************** */ /* </ACTION> */ /* ************** */
			//*** Return:
			if (Returnboolean && !Global.Encadenar) {
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");
				// Global.Encadenar being false means no further operation was chosen, so the
				// session finishes by ejecting the card.
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_EXPULSAR_TARJETA8;
			} else {
				DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
				DtgWallLog.debug("End Encadenar");
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_MENU__1_6;
			}
			//********* End output
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Encadenar");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_MENU__1_6;
		}
	}

	/**
	 * Ejects the card through WallManejo_Tarjeta_Expulsar. A return of 0 ends the flow as OK, and
	 * any other value or an exception ends it as not OK.
	 */
	protected int Expulsar_Tarjeta8() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Expulsar Tarjeta");
			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");
			// Only the value 0 counts as a successful eject.
			Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");

			/* ************** */ /* <ACTION> */ /* ************** */

			/* ************** */ /* </ACTION> */ /* ************** */
			//*** Return:
			if (Returnint == 0) {
				DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
				DtgWallLog.debug("End Expulsar Tarjeta");
				// This is the only path that reaches the OK end and ReturnWall 2.
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_OK__2_11;
			} else {
				DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
				DtgWallLog.debug("End Expulsar Tarjeta");
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_NOK__0_4;
			}
			//********* End output
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);
			DtgWallLog.debug("Exception in Expulsar Tarjeta");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_NOK__0_4;
		}
	}

	/**
	 * Waits for a key on the success screen, using the menu timeout. F4 sets Global.Encadenar and
	 * returns to the menu, F3 with printing enabled goes to chaining, and anything else goes to
	 * card eject.
	 */
	protected int Esperar_Tecla9() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Esperar Tecla");

			/* ************** */ /* <ACTION> */ /* ************** */
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			// The timeout must be set before waitAction so the wait is bounded by
			// TimeOuts.PantallaMenu.
			ReturnString = Peripheral.Screen.waitAction();
			if (ReturnString.equals("F4")) {
				// Marking Encadenar here tells the caller that the customer asked for the main
				// menu.
				Global.Encadenar = true;
				log.debug("MENU PRINCIPAL Datos. Autorizacion. Fin Menu");
			}

			/* ************** */ /* </ACTION> */ /* ************** */
			//*** Return:
			if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_FIN_MENU__1_6;

			} else if (ReturnString.equals("F3") && Global.ImprimirActivado) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				// F3 only counts when Exito5 has enabled printing; otherwise it falls through to
				// card eject.
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_ENCADENAR7;
			} else {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				// Any other result from waitAction ejects the card.
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_EXPULSAR_TARJETA8;
			}
			//********* End output
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			// An exception, for example from a null key result, also leads to card eject.
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_EXPULSAR_TARJETA8;
		}
	}

	/**
	 * Journals one phone number, the one at ind, as a line with the old and new value. Both values
	 * pass through Util_Translator.enmascararTelefono with arguments 0 and 6. The step always
	 * continues to mas_numeros_13.
	 */
	protected int Imp__Telefonos10() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Imp. Telefonos");

			/* ************** */ /* <ACTION> */ /* ************** */
			if (Trans_ActualizacionDatos.indicadorOp.equals("C")) {
				// For a confirmation ("C") the new number is set equal to the current one before
				// printing, so old and new match.
				Trans_ActualizacionDatos.telefonoActualizado[ind] = Trans_ActualizacionDatos.telefonos[ind];
				// The line has the form "ANTERIOR: <old>   NUEVO: <new>" and is printed right
				// after with the dated journal format.
				Global.LineaADiario =
					"ANTERIOR: "
						+ Util_Translator.enmascararTelefono(0, 6, Trans_ActualizacionDatos.telefonos[ind])
						+ "   "
						+ "NUEVO: "
						+ Util_Translator.enmascararTelefono(0, 6, Trans_ActualizacionDatos.telefonoActualizado[ind]);
			} else if (Trans_ActualizacionDatos.indicadorOp.equals("A")) {
				// For an update ("A") telefonoActualizado already holds the entered number, and
				// only the line is built.
				Global.LineaADiario =
					"ANTERIOR: "
						+ Util_Translator.enmascararTelefono(0, 6, Trans_ActualizacionDatos.telefonos[ind])
						+ "   "
						+ "NUEVO: "
						+ Util_Translator.enmascararTelefono(0, 6, Trans_ActualizacionDatos.telefonoActualizado[ind]);
			}

			/* ************** */ /* </ACTION> */ /* ************** */
			//********* End output
			//********* Begin input
			try {

				DtgWallLog.trace("Imp. Telefonos: Parameter 1 = General_ConFecha");
				// Prints the current journal line with the dated general format.
				WallManejo_Diario_Imprimir.execute("General_ConFecha");

				/* ************** */ /* <ACTION> */ /* ************** */
				Global.LineaADiario = "";

				/* ************** */ /* </ACTION> */ /* ************** */
				//********* End input
				DtgWallLog.debug("End Imp. Telefonos");
				// The line is cleared before moving on, so the next step does not reprint it.
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_MAS_NUMEROS_13;
			} catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Imp. Telefonos");
				DtgJamLog.error("Wall Error", ReturnException);
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_MAS_NUMEROS_13;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Telefonos");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_MAS_NUMEROS_13;
		}
	}

	/**
	 * Ends the flow as OK: ReturnWall is set to 2 and -1 stops the dispatch loop.
	 */
	protected int Fin_Ok__2_11() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Fin Ok (2)");

			/* ************** */ /* <ACTION> */ /* ************** */
			log.debug("Act. Datos. Autorizacion. Fin OK");

			// Only Expulsar_Tarjeta8 leads here, after a successful eject.
			ReturnWall = 2;


			/* ************** */ /* </ACTION> */ /* ************** */
			//********* End output
			DtgWallLog.debug("End Fin Ok (2)");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Ok (2)");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Prints the fee journal entry with the "General_Comision" format, clears the journal line and
	 * goes on to the customer-reaction entry.
	 */
	protected int Imp__comision12() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Imp. comision");
			DtgWallLog.trace("Imp. comision: Parameter 1 = General_Comision");
			// The format name selects the fee layout; this step does not set the line text.
			WallManejo_Diario_Imprimir.execute("General_Comision");

			/* ************** */ /* <ACTION> */ /* ************** */
			Global.LineaADiario = "";

			/* ************** */ /* </ACTION> */ /* ************** */
			//********* End output
			DtgWallLog.debug("End Imp. comision");
			// Exceptions do not change the order of the flow.
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_REACCION_CLIENTE14;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. comision");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_REACCION_CLIENTE14;
		}
	}

	/**
	 * Moves ind to the next phone and loops back to Imp__Telefonos10 while ind < numTelefonos;
	 * once past the last phone it goes to Autorizacion2.
	 */
	protected int mas_numeros_13() {
		//*** Output
		try {
			DtgWallLog.debug("Begin mas numeros?");

			/* ************** */ /* <ACTION> */ /* ************** */
			ind++;
			// For example, with numTelefonos 3 the numbers at 0, 1 and 2 are journaled. After the
			// third, ind becomes 3, which is not less than 3, so the loop ends.
			Returnboolean = false;
			if (ind < Trans_ActualizacionDatos.numTelefonos) {
				Returnboolean = true;
			}

			/* ************** */ /* </ACTION> */ /* ************** */
			//*** Return:
			if (Returnboolean) {
				DtgWallLog.trace("mas numeros?: Return = " + Returnboolean);
				DtgWallLog.debug("End mas numeros?");
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_IMP__TELEFONOS10;
			} else {
				DtgWallLog.trace("mas numeros?: Return = " + Returnboolean);
				DtgWallLog.debug("End mas numeros?");
				// With numTelefonos 0 or 1, the single pass already done is the only one.
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_AUTORIZACION2;
			}
			//********* End output
		} catch (Exception ReturnException) {
			DtgWallLog.trace("mas numeros?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in mas numeros?");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_AUTORIZACION2;
		}
	}

	/**
	 * Journals whether the customer confirmed ("C") or updated ("A") the data, then goes to
	 * Act__Tlf16.
	 */
	protected int Reaccion_Cliente14() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Reaccion Cliente");

			/* ************** */ /* <ACTION> */ /* ************** */
			if (Trans_ActualizacionDatos.indicadorOp.equals("C")) {
				// For any other indicadorOp the journal line is not set here and is printed as it
				// stands.
				Global.LineaADiario = "CLIENTE CONFIRMA DATOS";
			} else if (Trans_ActualizacionDatos.indicadorOp.equals("A")) {
				Global.LineaADiario = "CLIENTE ACTUALIZA DATOS";
			}

			/* ************** */ /* </ACTION> */ /* ************** */
			//********* End output
			//********* Begin input
			try {

				DtgWallLog.trace("Reaccion Cliente: Parameter 1 = General_ConFecha");
				// Prints with the dated general format; the line is cleared right after.
				WallManejo_Diario_Imprimir.execute("General_ConFecha");

				/* ************** */ /* <ACTION> */ /* ************** */
				Global.LineaADiario = "";

				/* ************** */ /* </ACTION> */ /* ************** */
				//********* End input
				DtgWallLog.debug("End Reaccion Cliente");
				// Next comes the choice between journaling phones and journaling the e-mail.
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_ACT__TLF16;
			} catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Reaccion Cliente");
				DtgJamLog.error("Wall Error", ReturnException);
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_ACT__TLF16;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Reaccion Cliente");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_ACT__TLF16;
		}
	}

	/**
	 * Journals the e-mail being updated as "CORREO: " followed by correoEditar, clears the line
	 * and goes straight to Autorizacion2.
	 */
	protected int Imp__Correo15() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Imp. Correo");

			/* ************** */ /* <ACTION> */ /* ************** */
			Global.LineaADiario = "CORREO: " + Trans_ActualizacionDatos.correoEditar;

			/* ************** */ /* </ACTION> */ /* ************** */
			//********* End output
			//********* Begin input
			try {

				DtgWallLog.trace("Imp. Correo: Parameter 1 = General_ConFecha");
				// Uses the same dated format as the phone lines.
				WallManejo_Diario_Imprimir.execute("General_ConFecha");

				/* ************** */ /* <ACTION> */ /* ************** */
				Global.LineaADiario = "";

				/* ************** */ /* </ACTION> */ /* ************** */
				//********* End input
				DtgWallLog.debug("End Imp. Correo");
				// E-mail updates skip the phone loop and go straight to the host request.
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_AUTORIZACION2;
			} catch (Exception ReturnException) {
				DtgWallLog.debug("Exception in Imp. Correo");
				DtgJamLog.error("Wall Error", ReturnException);
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_AUTORIZACION2;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Correo");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_AUTORIZACION2;
		}
	}

	/**
	 * Sends the flow to the phone journal loop when Trans_ActualizacionDatos.esTelefonos is true,
	 * and to the e-mail journal otherwise or on an exception.
	 */
	protected int Act__Tlf16() {
		//*** Output
		try {
			DtgWallLog.debug("Begin Act. Tlf");

			/* ************** */ /* <ACTION> */ /* ************** */
			Returnboolean = Trans_ActualizacionDatos.esTelefonos;

			/* ************** */ /* </ACTION> */ /* ************** */
			//*** Return:
			if (Returnboolean) {
				DtgWallLog.trace("Act. Tlf: Return = " + Returnboolean);
				DtgWallLog.debug("End Act. Tlf");
				// ind is still 0 from BeginBrick0, so the loop starts at the first phone.
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_IMP__TELEFONOS10;
			} else {
				DtgWallLog.trace("Act. Tlf: Return = " + Returnboolean);
				DtgWallLog.debug("End Act. Tlf");
				// This branch journals a single e-mail line before authorization.
				return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_IMP__CORREO15;
			}
			//********* End output
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Act. Tlf: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Act. Tlf");
			DtgJamLog.error("Wall Error", ReturnException);
			return WallOperaciones_TarjetaPropia_ActualizacionDatos_Autorizacion.CMD_IMP__CORREO15;
		}
	}

}
