/*
 * Runs one global-position inquiry for the bank's own card as a chain of steps ("bricks"), each a
 * method that does one thing and returns the code of the next step. executeWallVoid starts at
 * BeginBrick0 and dispatches codes until a step returns -1. The usual path prints the journal
 * line, checks the receipt, asks the host for authorization and tests the card BIN for fixed
 * installments, which adds HMAC and installment requests. It then shows the commission screen,
 * clears the anulación flag, notifies Scati, prints the commission and shows the balances. Card
 * return, the key wait and the physical or digital receipt choice follow before chaining. Steps
 * pass results through instance fields and the static Global state, and each step turns an
 * exception into a fixed next step.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Implements JamWall so JAM main programs can start it through executeApplInit; one instance holds
 * the working state of a single inquiry run.
 */
public class WallOperaciones_TarjetaPropia_Consultas_Global implements JamWall {

	// Define Logger
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	// Logger de aplicacion
	Logger log = LogUser.getLogger();

	// Variables de trabajo para guardar mascara y diario error
	String Mascara = new String("");
	/**
	 * Journal text for Op_Cancelada_Expulsa2; Recibo_14, Solicitar_Autorizacion4, Solicitar_HMAC23
	 * and ConsultaCuotaFija25 fill it on failure, and Encadenar10 sets it to null when chaining
	 * fails.
	 */
	String Diario = new String("");

	// Cliente decide dar recibo fisico y/o digital
	boolean DarRecibo = false;
	/**
	 * Both flags are cleared in Exito12 each time the success screen is built, set by the two
	 * key-wait steps, and read by Voucher_Digital17 and Encadenar10 to decide printing.
	 */
	boolean DarReciboDigital = false;
	
	//Verifica si ya retiro la tarjeta
	boolean YaRetiroTarjeta = false;
	// Kept from the start: taking the card out resets Global.TarjetaPropia before the receipt is chosen.
	boolean MiBanco = Global.TarjetaPropia == 4;

	/**
	 * Declare method equivalences to Bricks
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each constant is a value a step returns and executeWallVoid matches in its switch; -1, the
	 * stop value, is not among them. Adding a step needs a constant, a case and a method.
	 */
	protected static final int CMD_IMP__CONS__GLOBAL1 = 1;
	protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
	protected static final int CMD_FIN_13 = 3;
	protected static final int CMD_SOLICITAR_AUTORIZACION4 = 4;
	protected static final int CMD_COMISIÓN5 = 5;
	protected static final int CMD_CANCEL_COMISION6 = 6;
	protected static final int CMD_IMP__COMISIÓN7 = 7;
	protected static final int CMD_CAPTURA_POR_HOST8 = 8;
	protected static final int CMD_BAJAR_ANULACION_Y_SCATI9 = 9;
	protected static final int CMD_ENCADENAR10 = 10;
	protected static final int CMD_FIN_211 = 11;
	protected static final int CMD_EXITO12 = 12;
	protected static final int CMD_ESPERAR_TECLA13 = 13;
	protected static final int CMD_RECIBO_14 = 14;
	protected static final int CMD_EXITO_MAS15 = 15;
	protected static final int CMD_ESPERAR_TECLA_MAS16 = 16;
	protected static final int CMD_VOUCHER_DIGITAL17 = 17;
	protected static final int CMD_RETIRO_TJTA_18 = 18;
	protected static final int CMD_VERIF__RET__TJTA19 = 19;
	protected static final int CMD_RECIBO_OK20 = 20;
	protected static final int CMD_FIN_321 = 21;
	protected static final int CMD_ESCUOTAFIJA_22 = 22;
	protected static final int CMD_SOLICITAR_HMAC23 = 23;
	protected static final int CMD_HABIL_HMAC_24 = 24;
	protected static final int CMD_CONSULTACUOTAFIJA25 = 25;

	/**
	 * Return status values
	 */
	boolean Returnboolean;
	/**
	 * Scratch results shared by all steps; the catch blocks log whatever value is present at that
	 * moment, which may have been left by an earlier step.
	 */
	String ReturnString;
	int Returnint;


	// Define logger object
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Consultas_Global");

	/**
	 * Class constructor
	 */
	public WallOperaciones_TarjetaPropia_Consultas_Global() {
		// Only logs; all working fields get their values from their initializers, including
		// MiBanco, read from Global.TarjetaPropia here.
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Invokes wall execution from the common JAM Main programs.
	 */
	public void executeApplInit() {
		// execute is static, so this call runs a new instance created inside execute, and the
		// fields of the object it is called on are not used.
		this.execute();
	}

	/**
	* Invoke Wall execution.
	**/
	public static void execute() {
		// A fresh instance per run means every flag starts false and MiBanco reflects
		// Global.TarjetaPropia at this moment.
		WallOperaciones_TarjetaPropia_Consultas_Global Wall = new WallOperaciones_TarjetaPropia_Consultas_Global();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	public void executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// The loop ends only when a step returns -1, which Fin_13, Fin_211, Fin_321 and
		// Encadenar10 do on every path.
		int Command = CMD_BEGINBRICK0;
		// Main loop
		do {
			// Main switch dispatcher
			switch (Command) {
				// Begin case BeginBrick
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				// End case BeginBrick

				// Begin case Imp. Cons. Global
				case CMD_IMP__CONS__GLOBAL1:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cons. Global");
					Command = Imp__Cons__Global1();
					break;
				// End case Imp. Cons. Global

				// Begin case Op.Cancelada Expulsa
				case CMD_OP_CANCELADA_EXPULSA2:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa2();
					break;
				// End case Op.Cancelada Expulsa

				// Begin case Fin 1
				case CMD_FIN_13:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_13();
					break;
				// End case Fin 1

				// Begin case Solicitar Autorizacion
				case CMD_SOLICITAR_AUTORIZACION4:
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
					Command = Solicitar_Autorizacion4();
					break;
				// End case Solicitar Autorizacion

				// Begin case Comisión
				case CMD_COMISIÓN5:
					DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
					Command = Comisión5();
					break;
				// End case Comisión

				// Begin case Cancel Comision
				case CMD_CANCEL_COMISION6:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");
					Command = Cancel_Comision6();
					break;
				// End case Cancel Comision

				// Begin case Imp. Comisión
				case CMD_IMP__COMISIÓN7:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
					Command = Imp__Comisión7();
					break;
				// End case Imp. Comisión

				// Begin case Captura por host
				case CMD_CAPTURA_POR_HOST8:
					DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
					Command = Captura_por_host8();
					break;
				// End case Captura por host

				// Begin case Bajar Anulacion y Scati
				case CMD_BAJAR_ANULACION_Y_SCATI9:
					DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion y Scati");
					Command = Bajar_Anulacion_y_Scati9();
					break;
				// End case Bajar Anulacion y Scati

				// Begin case Encadenar
				case CMD_ENCADENAR10:
					DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
					Command = Encadenar10();
					break;
				// End case Encadenar

				// Begin case Fin 2
				case CMD_FIN_211:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_211();
					break;
				// End case Fin 2

				// Begin case Exito
				case CMD_EXITO12:
					DtgWallLog.trace("executeWallVoid: Before Call : Exito");
					Command = Exito12();
					break;
				// End case Exito

				// Begin case Esperar Tecla
				case CMD_ESPERAR_TECLA13:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla13();
					break;
				// End case Esperar Tecla

				// Begin case Recibo?
				case CMD_RECIBO_14:
					DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
					Command = Recibo_14();
					break;
				// End case Recibo?

				// Begin case Exito mas
				case CMD_EXITO_MAS15:
					DtgWallLog.trace("executeWallVoid: Before Call : Exito mas");
					Command = Exito_mas15();
					break;
				// End case Exito mas

				// Begin case Esperar Tecla mas
				case CMD_ESPERAR_TECLA_MAS16:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla mas");
					Command = Esperar_Tecla_mas16();
					break;
				// End case Esperar Tecla mas

				// Begin case Voucher Digital
				case CMD_VOUCHER_DIGITAL17:
					DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");
					Command = Voucher_Digital17();
					break;
				// End case Voucher Digital

				// Begin case Retiro Tjta?
				case CMD_RETIRO_TJTA_18:
					DtgWallLog.trace("executeWallVoid: Before Call : Retiro Tjta?");
					Command = Retiro_Tjta_18();
					break;
				// End case Retiro Tjta?

				// Begin case Verif. Ret. Tjta
				case CMD_VERIF__RET__TJTA19:
					DtgWallLog.trace("executeWallVoid: Before Call : Verif. Ret. Tjta");
					Command = Verif__Ret__Tjta19();
					break;
				// End case Verif. Ret. Tjta

				// Begin case Recibo Ok
				case CMD_RECIBO_OK20:
					DtgWallLog.trace("executeWallVoid: Before Call : Recibo Ok");
					Command = Recibo_Ok20();
					break;
				// End case Recibo Ok

				// Begin case Fin 3
				case CMD_FIN_321:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
					Command = Fin_321();
					break;
				// End case Fin 3

				// Begin case esCuotaFija?
				case CMD_ESCUOTAFIJA_22:
					DtgWallLog.trace("executeWallVoid: Before Call : esCuotaFija?");
					Command = esCuotaFija_22();
					break;
				// End case esCuotaFija?

				// Begin case Solicitar HMAC
				case CMD_SOLICITAR_HMAC23:
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar HMAC");
					Command = Solicitar_HMAC23();
					break;
				// End case Solicitar HMAC

				// Begin case Habil HMAC?
				case CMD_HABIL_HMAC_24:
					DtgWallLog.trace("executeWallVoid: Before Call : Habil HMAC?");
					Command = Habil_HMAC_24();
					break;
				// End case Habil HMAC?

				// Begin case ConsultaCuotaFija
				case CMD_CONSULTACUOTAFIJA25:
					DtgWallLog.trace("executeWallVoid: Before Call : ConsultaCuotaFija");
					Command = ConsultaCuotaFija25();
					break;
				// End case ConsultaCuotaFija
			}
		} while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
	}

	// BrickBeginBrick code
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");

			// Marks the start in the application log before the inquiry data is initialized.
			log.debug("INICIO CONSULTA POSICION GLOBAL");
			
			// Inicializar datos para consulta del global
			Trans_Consultas.inicializarConsGlobal();
			

			// End Begin BeginBrick
			DtgWallLog.debug("End BeginBrick");
			// The journal print comes next even if initialization throws.
			return CMD_IMP__CONS__GLOBAL1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
			return CMD_IMP__CONS__GLOBAL1;
		}
	}

	// BrickImp. Cons. Global code
	protected int Imp__Cons__Global1() {
		try {
			DtgWallLog.debug("Begin Imp. Cons. Global");
			// Poner texto para diario (si hay cancelacion de operacion)
			Global.LineaADiario = "CONSULTA POSICIÓN GLOBAL";
			// Global.LineaADiario was just set so the "General_ConFecha" print, and any later
			// cancel, carries the inquiry's journal text.
			DtgWallLog.trace("Imp. Cons. Global: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			// End Begin Imp. Cons. Global
			DtgWallLog.debug("End Imp. Cons. Global");
			// Both normal and exception paths go on to the receipt check.
			return CMD_RECIBO_14;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Imp. Cons. Global");
			DtgJamLog.error("Wall Error", ex);
			return CMD_RECIBO_14;
		}
	}

	// BrickOp.Cancelada Expulsa code
	protected int Op_Cancelada_Expulsa2() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Diario);
			// Mascara and Diario hold whatever the failing step left: Recibo_14 and
			// Solicitar_Autorizacion4 set both, while Solicitar_HMAC23 and ConsultaCuotaFija25 set
			// only Diario, so Mascara is still "" on those paths.
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Diario);

			// End Begin Op.Cancelada Expulsa
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_13;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_13;
		}
	}

	// BrickFin 1 code
	protected int Fin_13() {
		try {
			DtgWallLog.debug("Begin Fin 1");
			//Wall end.

			// End Begin Fin 1
			DtgWallLog.debug("End Fin 1");
			// Returning -1 makes executeWallVoid leave its loop.
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}

	// BrickSolicitar Autorizacion code
	protected int Solicitar_Autorizacion4() {
		try {
			DtgWallLog.debug("Begin Solicitar Autorizacion");
			// Loads the global-position request data before sending; the send below waits up to
			// TimeOuts.RecepcionGeneral for the answer.
			Host_Envio.setDatosPosGlobal();
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = " + "true");
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			log.debug("Envio mensaje retorna : " + Returnboolean);
			
			// On success the commission data is prepared; on failure the action code from ISO8583
			// field B39 is looked up to fill the screen line, the step's mask and journal text
			// used by the cancel or capture step.
			if (Returnboolean) {
				// Preparar los datos de la comision
				Global.prepararComision();
			} else {
				// Procesar respuesta de error.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Diario = Global.FCodigosAccion.LiteralDiario;
			}
			
			// Limpiar la transaccion del Global
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null, false);
			
			// The Global transaction has been cleared on both outcomes before routing. Success
			// goes to the fixed-installment check, failure with Global.CapturaTarjetaHost set goes
			// to card capture, and any other failure or an exception goes to the cancel screen.
			if (Returnboolean) {
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				// End Begin Solicitar Autorizacion
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_ESCUOTAFIJA_22;
			} else if ((Returnboolean == false) && Global.CapturaTarjetaHost) {
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_CAPTURA_POR_HOST8;
			} else {
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_OP_CANCELADA_EXPULSA2;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error", ex);
			return CMD_OP_CANCELADA_EXPULSA2;
		}
	}

	// BrickComisión code
	protected int Comisión5() {
		try {
			DtgWallLog.debug("Begin Comisión");
			DtgWallLog.trace("Comisión: Parameter 1 = " + "Cliente_Consultas_Global_Comision");
			DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);
			// Shows the commission screen and waits up to TimeOuts.PantallaMenu for a key name. A
			// null result would make equals throw, and the catch then routes to Cancel_Comision6.
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Consultas_Global_Comision", TimeOuts.PantallaMenu);

			// Si el cliente presiona ESCAPE genero Mascara y diario.
			if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4")) {
				// ESCAPE and F4 both set the customer-cancel mask, cause "4351" and journal text;
				// F4 also sets Global.Encadenar and goes straight to Fin_211, so the cancel screen
				// is not shown for it.
				Mascara = "Cliente_Cancelada_PorCliente";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
			}
			//Si se acabo el tiempo genero Mascara y diario
			if (ReturnString.equals("TIMEOUT")) {
				// TIMEOUT gets its own mask and journal text but the same cause as a customer
				// cancel.
				Mascara = "Cliente_Cancelada_TimeOut";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
			}
			if (ReturnString.equals("F4")) {
				Global.Encadenar = true;
			}

			// F8 or ENTER accepts the commission; F4 ends the run; any other key, ESCAPE or
			// TIMEOUT goes to Cancel_Comision6. A key other than those named leaves Mascara and
			// Global.LineaADiario as they were.
			if (ReturnString.equals("F8") || ReturnString.equals("ENTER")) {
				// End Begin Comisión
				DtgWallLog.trace("Comisión: Return = " + ReturnString);
				DtgWallLog.debug("End Comisión");
				return CMD_BAJAR_ANULACION_Y_SCATI9;
			} else if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Comisión: Return = " + ReturnString);
				DtgWallLog.debug("End Comisión");
				return CMD_FIN_211;
			} else {
				DtgWallLog.trace("Comisión: Return = " + ReturnString);
				DtgWallLog.debug("End Comisión");
				return CMD_CANCEL_COMISION6;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Comisión: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Comisión");
			DtgJamLog.error("Wall Error", ex);
			return CMD_CANCEL_COMISION6;
		}
	}

	// BrickCancel Comision code
	protected int Cancel_Comision6() {
		try {
			DtgWallLog.debug("Begin Cancel Comision");
			DtgWallLog.trace("Cancel Comision: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancel screen with Global.LineaADiario, not Diario, as journal text.
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			// Cleared after use so a later journal print does not repeat the cancel text.
			Global.LineaADiario = "";

			// End Begin Cancel Comision
			DtgWallLog.debug("End Cancel Comision");
			return CMD_FIN_211;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Cancel Comision");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_211;
		}
	}

	// BrickImp. Comisión code
	protected int Imp__Comisión7() {
		try {
			DtgWallLog.debug("Begin Imp. Comisión");
			DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");
			// Prints the commission journal, then the success screen follows on both normal and
			// exception paths.
			WallManejo_Diario_Imprimir.execute("General_Comision");

			// End Begin Imp. Comisión
			DtgWallLog.debug("End Imp. Comisión");
			return CMD_EXITO12;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Imp. Comisión");
			DtgJamLog.error("Wall Error", ex);
			return CMD_EXITO12;
		}
	}

	// BrickCaptura por host code
	protected int Captura_por_host8() {
		try {
			DtgWallLog.debug("Begin Captura por host");
			DtgWallLog.trace("Captura por host: Parameter 1 = "
			+ Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = "
			+ Global.FCodigosAccion.LiteralDiario);
			// Takes screen and journal text from the action code loaded in
			// Solicitar_Autorizacion4.
			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
			// Reset so the capture flag set by the host answer does not carry into later
			// transactions.
			Global.CapturaTarjetaHost = false;

			// End Begin Captura por host
			DtgWallLog.debug("End Captura por host");
			return CMD_FIN_13;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_13;
		}
	}

	// BrickBajar Anulacion y Scati code
	protected int Bajar_Anulacion_y_Scati9() {
		try {
			DtgWallLog.debug("Begin Bajar Anulacion y Scati");
			// The flag is cleared in Global.FAnulacion and stored through update(); its result is
			// only logged and does not affect routing, and the Scati send follows.
			Global.FAnulacion.Flag = false;
			Returnboolean = Global.FAnulacion.update();
			log.debug("Flag anulacion: " + Global.FAnulacion.Flag);

			// Enviar la transaccion por el puerto de Scati
			WallScati_Envio.execute("Scati_Operacion");
			
			// End Begin Bajar Anulacion y Scati
			DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);
			DtgWallLog.debug("End Bajar Anulacion y Scati");
			// Commission printing follows whether or not the Scati send threw.
			return CMD_IMP__COMISIÓN7;
		} catch (Exception ex) {
			DtgWallLog.trace("Bajar Anulacion y Scati: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Bajar Anulacion y Scati");
			DtgJamLog.error("Wall Error", ex);
			return CMD_IMP__COMISIÓN7;
		}
	}

	// BrickEncadenar code
	protected int Encadenar10() {
		try {
			DtgWallLog.debug("Begin Encadenar");
			// Defaults: the account mask for printing and the chaining screen that offers receipt
			// by mail; the branches below may replace both.
			String MascaraAImprimir = new String("Cliente_Consulta_Global_Cuenta");
			String Voucher = new String("Cliente_Consulta_Global_Cuenta");
			String Pantalla = new String("Cliente_Encadenamiento_ConRecibo_CorreoNuevo2");

			// When a physical receipt was chosen, the chaining screen without the mail option is
			// used.
			if (DarRecibo) {
				Pantalla = "Cliente_Encadenamiento_ConReciboNuevo2";
			}

			// Card types 1 and 2 print a credit mask chosen by the credit card currency; "840"
			// selects the Dolares variant, and zero accounts append "SinCuentas". Example: type 1,
			// currency "840", NumCuentasVble 0 gives
			// "Cliente_Consulta_Global_CreditoDolaresSinCuentas".
			if (Global.TipoTarjetaPropia == 1 || Global.TipoTarjetaPropia == 2) {
				if (Host_Recepcion.MonedaTjtCredito.equals("840")) {
				MascaraAImprimir = "Cliente_Consulta_Global_CreditoDolares";
				} else {
				MascaraAImprimir = "Cliente_Consulta_Global_CreditoSoles";
				}
				if (Trans_Consultas.NumCuentasVble==0) {
					MascaraAImprimir = MascaraAImprimir + "SinCuentas";
				}
			}
			// Mi Banco's receipt comes in the answer, as in the balance and movements inquiries
			if (MiBanco) {
				// Overrides any mask chosen above; the receipt lines are taken from the host
				// answer and the form is chosen from their count.
				Host_Recepcion.extraerDatosReciboMiBanco();
				MascaraAImprimir = Global.getFormulario(Global.NumLineasRecibo);
			}
			DtgWallLog.trace("Encadenar: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Encadenar: Parameter 2 = " + MascaraAImprimir);
			DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
			DtgWallLog.trace("Encadenar: Parameter 4 = " + DarRecibo);

			// Hands the screen, mask, menu timeout and print choice to the chaining wall; a false
			// result sets Diario to null.
			Returnboolean = WallOperaciones_Encadenar.execute(Pantalla, MascaraAImprimir, TimeOuts.PantallaMenu, DarRecibo);
			if (! Returnboolean) {
				Diario = null;
			}

			// End Begin Encadenar
			DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
			DtgWallLog.debug("End Encadenar");
			// The run ends after chaining on every path, normal or exception.
			return -1;
		} catch (Exception ex) {
			DtgWallLog.trace("Encadenar: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Encadenar");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}

	// BrickFin 2 code
	protected int Fin_211() {
		try {
			DtgWallLog.debug("Begin Fin 2");
			// Wall end.
			
			// End Begin Fin 2
			DtgWallLog.debug("End Fin 2");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}

	// BrickExito code
	protected int Exito12() {
		try {
			DtgWallLog.debug("Begin Exito");

			String Pantalla = "";
			//Rellenar el Global con los datos que se van a presentar en la pantalla de exito
			Trans_Consultas.setDatosPantallaConsGlobal();
			// Card type 0 gets the plain success screen; any other type gets the credit screen,
			// with or without accounts by NumCuentasVble > 0.
			if (Global.TipoTarjetaPropia==0) {
				Pantalla = "Cliente_Consultas_Global_Exito";
			} else 
				if (Trans_Consultas.NumCuentasVble>0) {
					Pantalla = "Cliente_Consultas_Global_ExitoCredito";
				} else {
					Pantalla = "Cliente_Consultas_Global_ExitoCreditoSinCuentas";
				}
			// Receipt choices are reset each time this screen is built, so a choice made before
			// Voucher_Digital17 returned 1 does not carry over.
			DarReciboDigital=false;
			DarRecibo=false;
			DtgWallLog.trace("Exito: Parameter 1 = " + Pantalla);
			// The mask is built without showing it so balance fields and button images can be set
			// first; show() at the end displays it.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			// Fills the balance fields for this screen, passing 10 here and 15 in Exito_mas15.
			Trans_Consultas.saldosGlobalDisponibles(10);
			// Before the card is taken the screen is shown without these changes; once
			// YaRetiroTarjeta is true the print, F8 and more-balances buttons get a new image and
			// the card-removal GIF is hidden.
			if (YaRetiroTarjeta){
				log.debug("Ya retiro Tarjeta");
				Peripheral.Screen.executeCommand("BotonImprimir", "SetImageName", "BT_FuncionAzul_On.png");
				Peripheral.Screen.executeCommand("BotonF8", "SetImageName", "BT_FuncionAzul_On.png");
				Peripheral.Screen.executeCommand("BotonMasSaldos", "SetImageName", "BT_FuncionAzul_On.png");
				Global.ocultaGifRetiro();
			}else {
				log.debug("No retiro tarjeta");
			}
			log.debug("Variable YaRetiroTarjeta: "+YaRetiroTarjeta);
			Peripheral.Screen.show();

			// End Begin Exito
			DtgWallLog.trace("Exito: Return = " + Returnboolean);
			DtgWallLog.debug("End Exito");
			// Always goes to Verif__Ret__Tjta19: on the first pass that leads to card return,
			// which comes back here with YaRetiroTarjeta true, so the success screen is shown
			// twice before the key wait.
			return CMD_VERIF__RET__TJTA19;
		} catch (Exception ex) {
			DtgWallLog.trace("Exito: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Exito");
			DtgJamLog.error("Wall Error", ex);
			return CMD_VERIF__RET__TJTA19;
		}
	}

	// BrickEsperar Tecla code
	protected int Esperar_Tecla13() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");

			// The timeout must be set before waitAction so the wait ends with "TIMEOUT" after
			// TimeOuts.PantallaMenu.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();

			// Si el cliente presiona ESCAPE genero Mascara.
			if (ReturnString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
			}
			//Si se acabo el tiempo genero Mascara
			if (ReturnString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
			}
			
			//cliente quiere imprimir
			if (ReturnString.equals("F4") 
					|| (ReturnString.equals("ENTER") && Global.ImprimirActivado)) {
				// F4, or ENTER when Global.ImprimirActivado, asks for a receipt;
				// ReciboDigitalEstado 0 adds a digital receipt, 1 journals that the customer does
				// not qualify, and other values do neither.
				DarRecibo=true;
				if(Trans_VoucherDigital.ReciboDigitalEstado == 0) {	
					DarReciboDigital=true;
				} else if(Trans_VoucherDigital.ReciboDigitalEstado == 1){//Cliente no aplica VoucherDigital
					Global.LineaADiario="CLIENTE NO APLICA VOUCHER DIGITAL";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
			// Mascara is cleared before any route is chosen, so the masks set above for ESCAPE or
			// TIMEOUT are not passed on.
			Mascara="";
			log.debug("End. NumCuentasVble: "+Trans_Consultas.NumCuentasVble);
			// Both halves need DarReciboDigital, so any digital request goes to the voucher step;
			// a physical-only request goes to chaining, F7 shows more balances, and ESCAPE,
			// TIMEOUT or any other key ends through Fin_211.
			if ((DarRecibo && DarReciboDigital) || (! DarRecibo && DarReciboDigital)) {
				// End Begin Esperar Tecla
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_VOUCHER_DIGITAL17;
			} else if (DarRecibo && !DarReciboDigital) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_ENCADENAR10;
			} else if (ReturnString.equals("F7")) { //Ver mas saldos
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_EXITO_MAS15;
			} else {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_FIN_211;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_211;
		}
	}

	// BrickRecibo? code
	protected int Recibo_14() {
		try {
			DtgWallLog.debug("Begin Recibo?");

			// A false result means no receipt can be given, which cancels with the customer-cancel
			// mask and its journal text before authorization.
			Returnboolean = WallManejo_Recibo_Comprobar.execute();

			if (! Returnboolean) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Diario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}

			if (Returnboolean) {
				// End Begin Recibo?
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_SOLICITAR_AUTORIZACION4;
			} else {
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return CMD_OP_CANCELADA_EXPULSA2;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_OP_CANCELADA_EXPULSA2;
		}
	}

	// BrickExito mas code
	protected int Exito_mas15() {
		try {
			DtgWallLog.debug("Begin Exito mas");
			//Volver el encadenamiento a falso
			Global.Encadenar=false;

			// Exito_mas15 clears Global.Encadenar before building this second balance page.
			String Pantalla = "Cliente_Consultas_Global_Exito_Mas";

			DtgWallLog.trace("Exito mas: Parameter 1 = " + Pantalla);
			// Same build-then-show order as Exito12, so the balance fields are filled before
			// display.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);
			Trans_Consultas.saldosGlobalDisponibles(15);

			Peripheral.Screen.show();

			// End Begin Exito mas
			DtgWallLog.trace("Exito mas: Return = " + Returnboolean);
			DtgWallLog.debug("End Exito mas");
			return CMD_ESPERAR_TECLA_MAS16;
		} catch (Exception ex) {
			DtgWallLog.trace("Exito mas: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Exito mas");
			DtgJamLog.error("Wall Error", ex);
			return CMD_ESPERAR_TECLA_MAS16;
		}
	}

	// BrickEsperar Tecla mas code
	protected int Esperar_Tecla_mas16() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla mas");

			// Unlike Esperar_Tecla13 this wait sets no mask for ESCAPE or TIMEOUT; those fall to
			// the last branch.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();

			// Si quiere imprimir
			if (ReturnString.equals("F4") 
					|| (ReturnString.equals("ENTER") && Global.ImprimirActivado)) {
				// Same receipt rules as Esperar_Tecla13: F4, or ENTER with printing enabled, sets
				// DarRecibo and maybe the digital flag.
				DarRecibo=true;
				if(Trans_VoucherDigital.ReciboDigitalEstado == 0) {
					DarReciboDigital=true;
				} else if(Trans_VoucherDigital.ReciboDigitalEstado == 1){//Cliente no aplica VoucherDigital
					Global.LineaADiario="CLIENTE NO APLICA VOUCHER DIGITAL";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
			Mascara="";
			log.debug("End. NumCuentasVble: "+Trans_Consultas.NumCuentasVble+" Encadenar: "+Global.Encadenar);
			// Physical-only goes to chaining, F8 ends through Fin_321, and every other key,
			// including a digital request, timeout or ESCAPE, goes to Voucher_Digital17, possibly
			// with both flags false.
			if (DarRecibo && !DarReciboDigital)  {
				// End Begin Esperar Tecla mas
				DtgWallLog.trace("Esperar Tecla mas: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla mas");
				return CMD_ENCADENAR10;
			} else if (ReturnString.equals("F8")) {
				DtgWallLog.trace("Esperar Tecla mas: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla mas");
				return CMD_FIN_321;
			} else {
				DtgWallLog.trace("Esperar Tecla mas: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla mas");
				return CMD_VOUCHER_DIGITAL17;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Esperar Tecla mas: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla mas");
			DtgJamLog.error("Wall Error", ex);
			return CMD_VOUCHER_DIGITAL17;
		}
	}

	// BrickVoucher Digital code
	protected int Voucher_Digital17() {
		try {
			DtgWallLog.debug("Begin Voucher Digital");
			DtgWallLog.trace("Voucher Digital: Parameter 1 = " + DarRecibo);
			DtgWallLog.trace("Voucher Digital: Parameter 2 = " + DarReciboDigital);
			DtgWallLog.trace("Voucher Digital: Parameter 3 = " + "");
			// Routes on the receipt wall's result: 0 clears DarRecibo and chains, 2 chains keeping
			// DarRecibo, 1 goes back to Exito12, and any other value or an exception goes to the
			// printer check.
			Returnint = WallManejo_Recibo_Digital2.execute(DarRecibo, DarReciboDigital, "");

			// Clearing DarRecibo here means Encadenar10 is told not to print.
			if (Returnint == 0) {
				DarRecibo=false;
			}
			if (Returnint == 2 || Returnint == 0) {
				// End Begin Voucher Digital
				DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
				DtgWallLog.debug("End Voucher Digital");
				return CMD_ENCADENAR10;
			} else if (Returnint == 1) {
				DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
				DtgWallLog.debug("End Voucher Digital");
				return CMD_EXITO12;
			} else {
				DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
				DtgWallLog.debug("End Voucher Digital");
				return CMD_RECIBO_OK20;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Voucher Digital: Return = " + Returnint);
			DtgWallLog.debug("Exception in Voucher Digital");
			DtgJamLog.error("Wall Error", ex);
			return CMD_RECIBO_OK20;
		}
	}

	// BrickRetiro Tjta? code
	protected int Retiro_Tjta_18() {
		try {
			DtgWallLog.debug("Begin Retiro Tjta?");
			
			// Starts at -1 so a value is always set; 2 marks a card already taken, and the eject
			// result is used otherwise.
			Returnint=-1;
			if(YaRetiroTarjeta) {
				Returnint = 2;//Ya retiró tarjeta 
				log.debug("Ya retiró tarjeta");
			}else {
				log.debug("aun no retira tarjeta");
				// An eject result of 0 marks the card as taken; with Global.TrataConsultaRealizada
				// set it becomes 3, so the run ends through Fin_211 instead of redisplaying.
				// Example: eject 0, flag true, result 3, Fin_211.
				Returnint = WallManejo_Tarjeta_Expulsar.execute("");
				if(Returnint == 0) {
					YaRetiroTarjeta = true;
					if(Global.TrataConsultaRealizada) {
						Returnint = 3;
					}
				}
				log.debug("Resultado de retiro de tjta: "+Returnint);
			}
			
			// Results 0 and 2 redisplay the success screen; any other eject result ends the run,
			// while an exception still redisplays.
			if(Returnint == 0 || Returnint ==2) {
				DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);
				DtgWallLog.debug("End Retiro Tjta?");
				return CMD_EXITO12;
			}else {
				DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);
				DtgWallLog.debug("End Retiro Tjta?");
				return CMD_FIN_211;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);
			DtgWallLog.debug("Exception in Retiro Tjta?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_EXITO12;
		}
	}

	// BrickVerif. Ret. Tjta code
	protected int Verif__Ret__Tjta19() {
		try {
			DtgWallLog.debug("Begin Verif. Ret. Tjta");

			// Routes only on YaRetiroTarjeta: true goes to the key wait, false to card return.
			Returnboolean=false;
			if(YaRetiroTarjeta) {
				Returnboolean=true;
			} 
			
			if (Returnboolean) {
				// End Begin Verif. Ret. Tjta
				DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);
				DtgWallLog.debug("End Verif. Ret. Tjta");
				return CMD_ESPERAR_TECLA13;
			} else {
				DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);
				DtgWallLog.debug("End Verif. Ret. Tjta");
				return CMD_RETIRO_TJTA_18;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Verif. Ret. Tjta");
			DtgJamLog.error("Wall Error", ex);
			return CMD_RETIRO_TJTA_18;
		}
	}

	// BrickRecibo Ok code
	protected int Recibo_Ok20() {
		try {
			DtgWallLog.debug("Begin Recibo Ok");

			// The printer status decides whether chaining follows or the run ends through Fin_211.
			Returnboolean = Peripheral.Receipt.isOk();

			if (Returnboolean) {
				// End Begin Recibo Ok
				DtgWallLog.trace("Recibo Ok: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo Ok");
				return CMD_ENCADENAR10;
			} else {
				DtgWallLog.trace("Recibo Ok: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo Ok");
				return CMD_FIN_211;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Recibo Ok: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Recibo Ok");
			DtgJamLog.error("Wall Error", ex);
			return CMD_FIN_211;
		}
	}

	// BrickFin 3 code
	protected int Fin_321() {
		try {
			DtgWallLog.debug("Begin Fin 3");
			//Wall end.
			
			// End Begin Fin 3
			DtgWallLog.debug("End Fin 3");
			return -1;
		} catch (Exception ex) {
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", ex);
			return -1;
		}
	}

	// BrickesCuotaFija? code
	//Valida por el BIN si la tarjeta es de cuota fija
	protected int esCuotaFija_22() {
		try {
			DtgWallLog.debug("Begin esCuotaFija?");

			// Checks the first six digits of the track-2 PAN; a PAN shorter than six characters or
			// null throws, and the catch routes to the commission screen.
			boolean esTarjetaFija = Trans_PagoTarjeta.validarBinCongelado(Tarjeta_Pista2.Pan.substring(0,6));
			// Reset first so a true value from an earlier transaction does not remain when this
			// BIN does not match.
			Trans_PagoTarjeta.esCuotaFija = false;
			if(esTarjetaFija){
				Trans_PagoTarjeta.esCuotaFija =  true;
				// Keeps the full PAN for the fixed-installment requests that follow.
				Trans_PagoTarjeta.numTarjetaCredito = Tarjeta_Pista2.Pan;
			} 
			
			log.debug("A pagar tarjeta cuota fija: "+Trans_PagoTarjeta.esCuotaFija);
			// True goes to the HMAC check, false straight to the commission screen.
			Returnboolean =Trans_PagoTarjeta.esCuotaFija;
			if (Returnboolean) {
				// End Begin esCuotaFija?
				DtgWallLog.trace("esCuotaFija?: Return = " + Returnboolean);
				DtgWallLog.debug("End esCuotaFija?");
				return CMD_HABIL_HMAC_24;
			} else {
				DtgWallLog.trace("esCuotaFija?: Return = " + Returnboolean);
				DtgWallLog.debug("End esCuotaFija?");
				return CMD_COMISIÓN5;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("esCuotaFija?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in esCuotaFija?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_COMISIÓN5;
		}
	}

	// BrickSolicitar HMAC code
	protected int Solicitar_HMAC23() {
		try {
			DtgWallLog.debug("Begin Solicitar HMAC");
			// Loads the HMAC request data; the send and the cleanup mirror
			// Solicitar_Autorizacion4, and commission data is prepared again on success.
			Host_Envio.setDatosHMACTipoCambio();
			DtgWallLog.trace("Solicitar HMAC: Parameter 1 = " + "true");
			DtgWallLog.trace("Solicitar HMAC: Parameter 2 = " + null);
			DtgWallLog.trace("Solicitar HMAC: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			log.debug("Envio mensaje retorna en HMAC: " + Returnboolean);
			if (Returnboolean) {
				// Preparar los datos de la comision
				Global.prepararComision();
			} else {
				// Procesar respuesta de error.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				// Only Diario is set on failure, so the cancel screen gets the current Mascara,
				// still "" on this path.
				Diario = Global.FCodigosAccion.LiteralDiario;
			}
			
			log.debug("End en HMAC: " + Returnboolean);	
			// Limpiar la transaccion del Global
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance",null, false);
			// Success goes to the fixed-installment request, failure or an exception to the cancel
			// screen.
			if (Returnboolean) {
				// End Begin Solicitar HMAC
				DtgWallLog.trace("Solicitar HMAC: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar HMAC");
				return CMD_CONSULTACUOTAFIJA25;
			} else {
				DtgWallLog.trace("Solicitar HMAC: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar HMAC");
				return CMD_OP_CANCELADA_EXPULSA2;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Solicitar HMAC: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar HMAC");
			DtgJamLog.error("Wall Error", ex);
			return CMD_OP_CANCELADA_EXPULSA2;
		}
	}

	// BrickHabil HMAC? code
	protected int Habil_HMAC_24() {
		try {
			DtgWallLog.debug("Begin Habil HMAC?");
			// The comparison only reaches the log: both branches and the catch go to
			// Solicitar_HMAC23.
			Returnboolean= Global.TipoCambio.equals("1");
			log.debug("entra a script hmac3"+Returnboolean);
			if (Returnboolean) {
				// End Begin Habil HMAC?
				DtgWallLog.trace("Habil HMAC?: Return = " + Returnboolean);
				DtgWallLog.debug("End Habil HMAC?");
				return CMD_SOLICITAR_HMAC23;
			} else {
				DtgWallLog.trace("Habil HMAC?: Return = " + Returnboolean);
				DtgWallLog.debug("End Habil HMAC?");
				return CMD_SOLICITAR_HMAC23;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("Habil HMAC?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Habil HMAC?");
			DtgJamLog.error("Wall Error", ex);
			return CMD_SOLICITAR_HMAC23;
		}
	}

	// BrickConsultaCuotaFija code
	//Consulta la cuota fija al host
	protected int ConsultaCuotaFija25() {
		try {
			DtgWallLog.debug("Begin ConsultaCuotaFija");
			ISO8583_Transacciones.Transaccion = "50313"; //solicitar cuota fija
			DtgWallLog.trace("ConsultaCuotaFija: Parameter 1 = " + "true");
			DtgWallLog.trace("ConsultaCuotaFija: Parameter 2 = " + null);
			DtgWallLog.trace("ConsultaCuotaFija: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			// Sends with the transaction code set above and waits up to TimeOuts.RecepcionGeneral;
			// success prepares commission data once more before the commission screen.
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			
			if (Returnboolean) {
				// Preparar los datos de la comision
				Global.prepararComision();
			} else {
				// Procesar respuesta de error.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				// The error journal text goes to Global.LineaADiario and to the field Diario, which
				// the cancel step it leads to hands to the cancel screen.
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
				Diario = Global.FCodigosAccion.LiteralDiario;
			}
			log.debug("Returnboolean: "+Returnboolean);
			// Success shows the commission screen, failure or an exception goes to the cancel
			// screen with the Diario set above.
			if (Returnboolean) {
				// End Begin ConsultaCuotaFija
				DtgWallLog.trace("ConsultaCuotaFija: Return = " + Returnboolean);
				DtgWallLog.debug("End ConsultaCuotaFija");
				return CMD_COMISIÓN5;
			} else {
				DtgWallLog.trace("ConsultaCuotaFija: Return = " + Returnboolean);
				DtgWallLog.debug("End ConsultaCuotaFija");
				return CMD_OP_CANCELADA_EXPULSA2;
			}
		} catch (Exception ex) {
			DtgWallLog.trace("ConsultaCuotaFija: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in ConsultaCuotaFija");
			DtgJamLog.error("Wall Error", ex);
			return CMD_OP_CANCELADA_EXPULSA2;
		}
	}


}
