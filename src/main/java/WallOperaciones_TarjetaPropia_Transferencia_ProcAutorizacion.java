/*
 * Drives the final stage of an own-card transfer at the terminal as a state machine. The static
 * execute call creates an instance and runs executeWallVoid, which calls one brick at a time; each
 * brick returns the command number of the next brick, or -1 to stop. The path runs from host
 * authorization through journal printing, campaign registration, the success screen, card removal
 * and the customer's key choice, then to the receipt, chaining or cancel bricks and a shared
 * closing brick. Bricks share state through the instance flags and the static fields of the
 * Global, Trans_Transferencia and Trans_Campania classes. The result is true only when the closing
 * brick Fin2 finishes without an exception.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Transferencia_ProcAutorizacion implements JamWall {

	/**
	 * Logger for exceptions caught by the bricks; every catch block sends its exception here with
	 * the text "Wall Error".
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-user logger used for the debug traces of flags and results inside the bricks.
	 */
	Logger log = LogUser.getLogger();

	// Wall Variables

	String Mascara = new String("");

	String Diario = new String("");

	/**
	 * Set by Esperar_Tecla4 when the customer asks for a receipt with F4, or with ENTER while
	 * printing is enabled; Exitos3 clears it on each redraw, and Voucher_Digital10 clears it when
	 * the digital step returns 0.
	 */
	boolean DarRecibo = false;
	/**
	 * Set only after Trans_VoucherDigital.validarDatosEnvio() accepts the send data;
	 * Voucher_Fisico1 reads it to fall back to the digital receipt when physical printing failed.
	 */
	boolean DarReciboDigital = false;
	/**
	 * Becomes true only when Retiro_Tjta_11 gets 0 from the card eject call. Once set,
	 * Verif__Ret__Tjta12 stops asking for the card, Exitos3 turns the buttons on, and the receipt
	 * and chaining bricks pick other screens and always end at Fin2.
	 */
	boolean YaRetiroTarjeta = false;

	/**
	 * Holds whether the last digital receipt call returned 1, the case that sends the flow back to
	 * the success screen.
	 */
	boolean Retroceder = false;

	// Wall Constants

	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Command numbers for the dispatch switch in executeWallVoid; each brick returns one of these,
	 * or -1 to end the loop.
	 */
	protected static final int CMD_VOUCHER_FISICO1 = 1;
	protected static final int CMD_FIN2 = 2;
	protected static final int CMD_EXITOS3 = 3;
	protected static final int CMD_ESPERAR_TECLA4 = 4;
	protected static final int CMD_AUTORIZACION_Y_SCATI5 = 5;
	protected static final int CMD_IMP_IMPORTE_CARGO6 = 6;
	protected static final int CMD_ERROR7 = 7;
	protected static final int CMD_DESPEDIDA_CORREO_ENVIADO8 = 8;
	protected static final int CMD_IMP__BENEFICIARIO9 = 9;
	protected static final int CMD_VOUCHER_DIGITAL10 = 10;
	protected static final int CMD_RETIRO_TJTA_11 = 11;
	protected static final int CMD_VERIF__RET__TJTA12 = 12;
	protected static final int CMD_REGISTRO_CAMPANIA13 = 13;
	protected static final int CMD_APLICA_CAMPANIA_14 = 14;
	protected static final int CMD_SETDATOS_NOTIFICA15 = 15;
	protected static final int CMD_VALIDAR_TIPO_TRANSF16 = 16;
	protected static final int CMD_OP_CANCELADA_EXPULSA17 = 17;
	protected static final int CMD_EXPULSAR_TARJETA18 = 18;
	protected static final int CMD_RETIRO_TJTA_19 = 19;
	protected static final int CMD_ENCADENADA_20 = 20;
	// Auxiliar Variables for calling walls
	boolean Returnboolean;
	/**
	 * Scratch results shared by all bricks; a brick that fails before setting one logs the value
	 * left behind by an earlier brick.
	 */
	String ReturnString;
	int Returnint;

	/* Begin Method Parameters */
	boolean Frecuente;
	/* End Method Parameters */

	boolean ReturnWall;

	/**
	 * Trace logger for brick entry, exit, parameters and return values.
	 */
	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Transferencia_ProcAutorizacion");

	/**
	 * Constructor of the class.
	 */

	public WallOperaciones_TarjetaPropia_Transferencia_ProcAutorizacion() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Executes the operations required at the Application Start. This can only
	 * be called by Initial Application Walls. This Method should not be
	 * otherwise used.
	 */

	public void executeApplInit() {
		// Only prints an error, because this wall takes a parameter and cannot serve as an
		// application start wall.
		System.err.println("Walls with parameters can\u00b4t be Initial Application Walls.");
	}

	/**
	 * The static method to call the wall, this method creates an instance of
	 * the wall and then executes it.
	 * 
	 * @param paramFrecuente
	 *            Frecuente
	 */

	public static boolean execute(boolean paramFrecuente) {
		// A fresh instance per call, so the flags always start false and every run begins without
		// a removed card or receipt request.
		WallOperaciones_TarjetaPropia_Transferencia_ProcAutorizacion Wall = new WallOperaciones_TarjetaPropia_Transferencia_ProcAutorizacion();

		DtgWallLog.debug("Begin execute");

		DtgWallLog.trace("execute: Parameter Frecuente = " + paramFrecuente);

		// Must be set before the bricks run, since Exitos3 passes it to
		// Trans_Transferencia.controlBotones on every redraw.
		Wall.Frecuente = paramFrecuente;

		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");

		// Stays false unless Fin2 reaches its end; Error7 sets it false explicitly, and a failure
		// inside Fin2 leaves the default false.
		return Wall.ReturnWall;

	}

	/**
	 * Runs the bricks of the wall until one of them returns -1.
	 */

	public boolean executeWallVoid() {

		int Command;

		DtgWallLog.debug("Begin executeWallVoid");

		// Execution always starts at BeginBrick0, which leads straight to authorization.
		Command = CMD_BEGINBRICK0;

		// Loops until a brick returns -1; only Fin2 and Error7 return it, so every path must reach
		// one of them.
		do {

			// No default case: a returned number outside the constants would repeat the loop with
			// the same value.
			switch (Command) {

			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");

				Command = BeginBrick0();
				break;

			case CMD_VOUCHER_FISICO1:
				DtgWallLog.trace("executeWallVoid: Before Call : Voucher Fisico");

				Command = Voucher_Fisico1();
				break;

			case CMD_FIN2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");

				Command = Fin2();
				break;

			case CMD_EXITOS3:
				DtgWallLog.trace("executeWallVoid: Before Call : Exitos");

				Command = Exitos3();
				break;

			case CMD_ESPERAR_TECLA4:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");

				Command = Esperar_Tecla4();
				break;

			case CMD_AUTORIZACION_Y_SCATI5:
				DtgWallLog.trace("executeWallVoid: Before Call : Autorizacion y Scati");

				Command = Autorizacion_y_Scati5();
				break;

			case CMD_IMP_IMPORTE_CARGO6:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp.Importe Cargo");

				Command = Imp_Importe_Cargo6();
				break;

			case CMD_ERROR7:
				DtgWallLog.trace("executeWallVoid: Before Call : Error");

				Command = Error7();
				break;

			case CMD_DESPEDIDA_CORREO_ENVIADO8:
				DtgWallLog.trace("executeWallVoid: Before Call : Despedida Correo Enviado");

				Command = Despedida_Correo_Enviado8();
				break;

			case CMD_IMP__BENEFICIARIO9:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Beneficiario");

				Command = Imp__Beneficiario9();
				break;

			case CMD_VOUCHER_DIGITAL10:
				DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");

				Command = Voucher_Digital10();
				break;

			case CMD_RETIRO_TJTA_11:
				DtgWallLog.trace("executeWallVoid: Before Call : Retiro Tjta?");

				Command = Retiro_Tjta_11();
				break;

			case CMD_VERIF__RET__TJTA12:
				DtgWallLog.trace("executeWallVoid: Before Call : Verif. Ret. Tjta");

				Command = Verif__Ret__Tjta12();
				break;

			case CMD_REGISTRO_CAMPANIA13:
				DtgWallLog.trace("executeWallVoid: Before Call : Registro Campania");

				Command = Registro_Campania13();
				break;

			case CMD_APLICA_CAMPANIA_14:
				DtgWallLog.trace("executeWallVoid: Before Call : Aplica Campania?");

				Command = Aplica_Campania_14();
				break;

			case CMD_SETDATOS_NOTIFICA15:
				DtgWallLog.trace("executeWallVoid: Before Call : SetDatos Notifica");

				Command = SetDatos_Notifica15();
				break;

			case CMD_VALIDAR_TIPO_TRANSF16:
				DtgWallLog.trace("executeWallVoid: Before Call : Validar Tipo Transf");

				Command = Validar_Tipo_Transf16();
				break;

			case CMD_OP_CANCELADA_EXPULSA17:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");

				Command = Op_Cancelada_Expulsa17();
				break;

			case CMD_EXPULSAR_TARJETA18:
				DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");

				Command = Expulsar_Tarjeta18();
				break;

			case CMD_RETIRO_TJTA_19:
				DtgWallLog.trace("executeWallVoid: Before Call : Retiro Tjta?");

				Command = Retiro_Tjta_19();
				break;

			case CMD_ENCADENADA_20:
				DtgWallLog.trace("executeWallVoid: Before Call : Encadenada?");

				Command = Encadenada_20();
				break;

			}

		} while (Command != -1);

		// ReturnWall is read here after the loop, so whatever the last of Fin2 or Error7 wrote is
		// the result.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");

		return ReturnWall;

	}

	// Bricks

	/**
	 * Implementation of Begin Brick
	 *
	 */

	protected int BeginBrick0() {

		// Performs no work; it only fixes the first real step, authorization, including on
		// exception.
		try {

			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");

			return CMD_AUTORIZACION_Y_SCATI5;

		} catch (Exception ReturnException) {

			DtgWallLog.debug("Exception in BeginBrick");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_AUTORIZACION_Y_SCATI5;

		}

	}

	/**
	 * Implementation of Voucher Fisico
	 *
	 */

	protected int Voucher_Fisico1() {

		// Picks a receipt template and a chaining screen, prints through
		// WallOperaciones_Encadenar, and routes on the printing result.
		try {

			DtgWallLog.debug("Begin Voucher Fisico");

			String MascaraAImprimir = "";
			String Recibo = "Cliente_Transferencia";

			String Pantalla = "Cliente_Encadenamiento_ConRecibo";

			// Donation receipt by default; the account-type check below replaces it when the
			// source is a private debit account.
			if (Trans_Transferencia.esDonacion) { // si es donacion se setea el
													// voucher correspondiente
				Recibo = "Cliente_Donaciones_Transferencia";
			}

			Trans_Transferencia.setDatosRecibo();
			if (Trans_Campania.RegistroCampaniaPos)
				Trans_Campania.VoucherData = Trans_VoucherDigital.getVoucherOperaciones();

			// Private debit accounts get the CTS variant, still split by donation.
			if (Host_Envio.TipoCuentaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)) {
				Recibo = "Cliente_TransferenciaCTS";
				if (Trans_Transferencia.esDonacion) { // si es donacion se
														// setea el voucher
														// correspondiente
					Recibo = "Cliente_Donaciones_TransferenciaCTS";
				}
			}

			// Type 3 overrides both previous choices. Example: a donation from a private debit
			// account with type 3 prints "Cliente_Transferencia_TIN" on the new chaining screen.
			if (Trans_Transferencia.tipoTransferencia == 3) {
				Recibo = "Cliente_Transferencia_TIN";
				Pantalla = "Cliente_Encadenamiento_ConReciboNuevo";
			}

			// After card removal the screen is replaced again, whatever the transfer type.
			if (YaRetiroTarjeta) {

				Pantalla = "Cliente_Encadenamiento_ConReciboNuevo2";
			}

			// para imprimir el voucher y encadenar.

			DtgWallLog.trace("Voucher Fisico: Parameter 1 = " + Pantalla);

			DtgWallLog.trace("Voucher Fisico: Parameter 2 = " + Recibo);

			DtgWallLog.trace("Voucher Fisico: Parameter 3 = " + TimeOuts.PantallaMenu);

			DtgWallLog.trace("Voucher Fisico: Parameter 4 = true");

			// The returned flag decides below whether to chain the operation or end it.
			Returnboolean = WallOperaciones_Encadenar.execute(Pantalla, Recibo, TimeOuts.PantallaMenu, true);

			// Undoes the campaign farewell line after the chaining screen has been shown.
			if (Trans_Campania.AplicaCampania)
				Trans_Campania.revertLineaDespedida();

			log.debug("Returnboolean: " + Returnboolean);
			log.debug("YaRetiroTarjeta: " + YaRetiroTarjeta);
			log.debug("Global.Encadenar: " + Global.Encadenar);
			log.debug("DarReciboDigital: " + DarReciboDigital);
			log.debug("Global.ErrorImprimirVoucher: " + Global.ErrorImprimirVoucher);

			// A print error with a digital receipt still wanted retries through Voucher_Digital10
			// first; this check precedes the printing result because Global.ErrorImprimirVoucher
			// overrides it.
			if (Global.ErrorImprimirVoucher && DarReciboDigital) {
				DtgWallLog.trace("Voucher Fisico: Return = " + Returnboolean);

				DtgWallLog.debug("End Voucher Fisico");

				return CMD_VOUCHER_DIGITAL10;

			} else if (Returnboolean) {
				DtgWallLog.trace("Voucher Fisico: Return = " + Returnboolean);

				DtgWallLog.debug("End Voucher Fisico");

				return CMD_ENCADENADA_20;
			} else {
				DtgWallLog.trace("Voucher Fisico: Return = " + Returnboolean);

				DtgWallLog.debug("End Voucher Fisico");

				// Without a successful print, Retiro_Tjta_19 closes at Fin2 if the card is already
				// out, or cancels and ejects otherwise.
				return CMD_RETIRO_TJTA_19;
			}

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Voucher Fisico: Return = " + Returnboolean);

			DtgWallLog.debug("Exception in Voucher Fisico");

			DtgJamLog.error("Wall Error", ReturnException);

			// Failures go the same way as an unsuccessful print.
			return CMD_RETIRO_TJTA_19;

		}

	}

	/**
	 * Implementation of Fin
	 *
	 */

	protected int Fin2() {

		// Closing brick reached from every successful path; it optionally registers a frequent
		// operation, posts the campaign record and marks the wall as successful.
		try {

			DtgWallLog.debug("Begin Fin");

			// The flag is toggled by F7 in Esperar_Tecla4, so the frequent entry is sent only if
			// the customer left it on. The host exchange waits up to TimeOuts.RecepcionGeneral.
			if (Global.AltaFrecuente) {
				/* HostMessage */

				Trans_Frecuentes.AltaFrecuente(ISO8583_Transacciones.Transaccion);
				Host_Envio.setDatosAltaFrecuente();

				/* Send and Receive Messages */

				WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);

			}

			// Cleared here so a print error seen in this run is not read by Voucher_Fisico1 or
			// Voucher_Digital10 in a later operation.
			Global.ErrorImprimirVoucher = false;

			// The campaign result is only logged; per the log text, 0 means it succeeded, and any
			// other value still ends the wall with true.
			int retorno = WallOperaciones_TarjetaPropia_Campania_RegistroPos.execute();

			log.debug("retorno de mensaje posterior de campania (0 es OK): " + retorno);

			ReturnWall = true;

			DtgWallLog.debug("End Fin");

			return -1;

		} catch (Exception ReturnException) {

			DtgWallLog.debug("Exception in Fin");

			DtgJamLog.error("Wall Error", ReturnException);

			return -1;

		}

	}

	/**
	 * Implementation of Exitos
	 *
	 */

	protected int Exitos3() {

		// Builds the success screen without showing it, adjusts buttons by card-removal state and
		// transfer type, then shows it and always goes to Verif__Ret__Tjta12.
		try {

			DtgWallLog.debug("Begin Exitos");

			Trans_Transferencia.setDatosAPantalla();

			// Mask choice. Example: type 1, donation, tipoCambioCargo "5" gives
			// "Cliente_Donaciones_Transferencia_ExitoCruzada"; type 3 with "0" gives
			// "Cliente_Transferencia_TIN_Exito". A null tipoCambioCargo throws and is caught
			// below.
			if (Trans_Transferencia.tipoTransferencia != 3) {
				Mascara = "Cliente_Transferencia_Exito";

				/// se agrega el exito de la donacion

				if (Trans_Transferencia.esDonacion) { // si es donacion se setea
														// la mascara
														// correspondiente
					Mascara = "Cliente_Donaciones_Transferencia_Exito";
				}

				if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
					Mascara = "Cliente_Transferencia_ExitoCruzada";

					/// se agrega el exito de la donacion
					if (Trans_Transferencia.esDonacion) { // si es donacion se
															// setea la mascara
															// correspondiente
						Mascara = "Cliente_Donaciones_Transferencia_ExitoCruzada";
					}
				}

				// Donations put the campaign name followed by "!" on the screen line.
				if (Trans_Transferencia.esDonacion) {
					Global.LineaAPantalla = Trans_Donaciones.nombreCampania + "!";
				}
			} else {
				Mascara = "Cliente_Transferencia_TIN_Exito";
				if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
					Mascara = "Cliente_Transferencia_TIN_ExitoCruzada";
				}
			}

			log.debug("Mascara: " + Mascara);
			// se inicializa la variable para permitir imprimir el voucher
			// fisico.
			Global.Encadenar = false;
			// Reset on every redraw, including the return here from Voucher_Digital10 or F7, so a
			// new key choice starts from no receipt request.
			DarRecibo = false;
			DarReciboDigital = false;

			DtgWallLog.trace("Exitos: Parameter 1 = " + Mascara);

			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			boolean ocultarObligatorio = false;

			// Normal transfers before card removal show greyed print and finish buttons and force
			// the campaign line hidden; once the card is out the buttons turn on and the
			// frequent-operation menu appears.
			if ((!Trans_Transferencia.esDonacion) && (Trans_Transferencia.tipoTransferencia != 3)) {

				// The receipt button text is replaced only when the digital receipt state is 0.
				if (Trans_VoucherDigital.ReciboDigitalEstado == 0)
					Peripheral.Screen.executeCommand("TextoImprimir", "SetText",
							JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));
				// mientras no se retire la tarjeta los botones quedan
				// desactivados
				if (!YaRetiroTarjeta) {
					Trans_Transferencia.controlBotones(Frecuente);
					/* Botones 3 y 4 OFF */
					Peripheral.Screen.executeCommand("BotonImprimir", "SetImageName", "BT_FuncionPlomo.png");
					Peripheral.Screen.executeCommand("BotonFinalizar", "SetImageName", "BT_FuncionPlomo.png");
					ocultarObligatorio = true;
				} else {
					/* Después botones 3 y 4 ON, a la espera de F3 o F4 */
					Peripheral.Screen.executeCommand("BotonImprimir", "SetImageName", "BT_MenuPrincipal_On.png");
					Peripheral.Screen.executeCommand("BotonFinalizar", "SetImageName", "BT_MenuPrincipal_On.png");
					Trans_Transferencia.controlBotones(Frecuente);
					Menus.AltaFrecuente();
					Global.ocultaGifRetiro();
				}
			} else {

				// Donations and type 3 transfers do not wait for card removal, so their buttons
				// and menu are set up right away.
				if (Trans_VoucherDigital.ReciboDigitalEstado == 0)
					Peripheral.Screen.executeCommand("TextoImprimir", "SetText",
							JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));
				Trans_Transferencia.controlBotones(Frecuente);
				Menus.AltaFrecuente();
				// Final transferencia interbancaria
				if (Trans_Transferencia.tipoTransferencia == 3) {
					if (Trans_Transferencia.estado.equals("A")) {
						Peripheral.Screen.executeCommand("IconoInfo", "Hide", null);
						Peripheral.Screen.executeCommand("TextoInfo", "Hide", null);
					}
					// With the receipt printer not OK, the print controls are hidden, F4 is
					// disabled and ImprimirActivado is cleared, so ENTER in Esperar_Tecla4 no
					// longer asks for a receipt.
					if (!Peripheral.Receipt.isOk()) {
						Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
						Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
						Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
						Peripheral.Screen.disableKeys("F4");
						Global.ImprimirActivado = false;
					}
				}

				log.debug("En donaciones o transferencia interbancaria");

			}

			log.debug("Trans_Campania.AplicaCampaniafinalx" + Trans_Campania.AplicaCampania);

			/// muestra linea de campania si aplica y obliga a ocultar
			Trans_Campania.ocultaCampaniaExito(ocultarObligatorio);

			Peripheral.Screen.show();

			DtgWallLog.trace("Exitos: Return = " + Returnboolean);

			DtgWallLog.debug("End Exitos");

			return CMD_VERIF__RET__TJTA12;

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Exitos: Return = " + Returnboolean);

			DtgWallLog.debug("Exception in Exitos");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_VERIF__RET__TJTA12;

		}

	}

	/**
	 * Implementation of Esperar Tecla
	 *
	 */

	protected int Esperar_Tecla4() {

		// Waits for one key within TimeOuts.PantallaMenu and turns it into receipt flags and the
		// next brick.
		try {

			DtgWallLog.debug("Begin Esperar Tecla");

			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

			ReturnString = Peripheral.Screen.waitAction();
			// se agrega la opcion de encadenar
			if (ReturnString.equals("F3")) {
				// F3 marks the operation to be chained; Encadenada_20 and
				// Despedida_Correo_Enviado8 read this global.
				Global.Encadenar = true;
			}

			if (ReturnString.equals("F7")) {
				// F7 toggles rather than sets, so pressing it twice leaves the frequent
				// registration off; the branch below redraws the screen.
				Global.AltaFrecuente = !Global.AltaFrecuente;
			}

			// ENTER counts as a receipt request only while printing is enabled, which Exitos3 may
			// have turned off for type 3 transfers.
			if (ReturnString.equals("F4") || (ReturnString.equals("ENTER") && Global.ImprimirActivado)) {

				DarRecibo = true;

				// si teclea ENTER se imprime tanto recibo fisico como digital
				if (Global.HabilitarReciboDigital.equals("1") && (Trans_Transferencia.tipoTransferencia != 3)) {
					if (Trans_VoucherDigital.validarDatosEnvio()) {

						DarReciboDigital = true;
					} else {
						Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
					}
				}
			}

			// Reduces to DarReciboDigital alone: whenever the digital receipt applies,
			// Voucher_Digital10 handles both the email and any print.
			if ((DarRecibo && DarReciboDigital) || (!DarRecibo && DarReciboDigital)) {
				/* Imprimir Voucher / Imprimir Voucher/Enviar email */

				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);

				DtgWallLog.debug("End Esperar Tecla");

				return CMD_VOUCHER_DIGITAL10;

			} else if ((ReturnString.equals("F3") || (YaRetiroTarjeta && !ReturnString.equals("F7"))) && !DarRecibo
					&& !DarReciboDigital) {

				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);

				DtgWallLog.debug("End Esperar Tecla");

				return CMD_SETDATOS_NOTIFICA15;

			} else if (ReturnString.equals("F7")) {

				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);

				DtgWallLog.debug("End Esperar Tecla");

				return CMD_EXITOS3;

			} else if (DarRecibo && !DarReciboDigital) {

				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);

				DtgWallLog.debug("End Esperar Tecla");

				// Physical receipt only, because the digital checks above were skipped or failed.
				return CMD_VOUCHER_FISICO1;

			} else {

				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);

				DtgWallLog.debug("End Esperar Tecla");

				// Any other key before card removal, such as ENTER with printing disabled, cancels
				// and ejects.
				return CMD_OP_CANCELADA_EXPULSA17;

			}

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);

			DtgWallLog.debug("Exception in Esperar Tecla");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_OP_CANCELADA_EXPULSA17;

		}

	}

	/**
	 * Implementation of Autorizacion y Scati
	 *
	 */

	protected int Autorizacion_y_Scati5() {

		// Host authorization through WallOperaciones_TarjetaPropia_Transferencia_Autorizacion; the
		// SCATI operation message is sent only when it succeeds.
		try {

			DtgWallLog.debug("Begin Autorizacion y Scati");

			Returnboolean = WallOperaciones_TarjetaPropia_Transferencia_Autorizacion.execute();

			if (Returnboolean) {

				WallScati_Envio.execute("Scati_Operacion");

			}

			if (Returnboolean) {

				DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnboolean);

				DtgWallLog.debug("End Autorizacion y Scati");

				return CMD_IMP_IMPORTE_CARGO6;

			} else {

				DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnboolean);

				DtgWallLog.debug("End Autorizacion y Scati");

				// A failed authorization or an exception ends the wall through Error7 with false.
				return CMD_ERROR7;

			}

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Autorizacion y Scati: Return = " + Returnboolean);

			DtgWallLog.debug("Exception in Autorizacion y Scati");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_ERROR7;

		}

	}

	/**
	 * Implementation of Imp.Importe Cargo
	 *
	 */

	protected int Imp_Importe_Cargo6() {

		try {

			DtgWallLog.debug("Begin Imp.Importe Cargo");

			DtgWallLog.trace("Imp.Importe Cargo: Parameter 1 = Cliente_Transferencia_ImporteCargo");

			// Writes the charged-amount line to the journal before the beneficiary line.
			WallManejo_Diario_Imprimir.execute("Cliente_Transferencia_ImporteCargo");

			DtgWallLog.debug("End Imp.Importe Cargo");

			return CMD_IMP__BENEFICIARIO9;

		} catch (Exception ReturnException) {

			DtgWallLog.debug("Exception in Imp.Importe Cargo");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_IMP__BENEFICIARIO9;

		}

	}

	/**
	 * Implementation of Error
	 *
	 */

	protected int Error7() {

		try {

			DtgWallLog.debug("Begin Error");

			ReturnWall = false;

			DtgWallLog.debug("End Error");

			return -1;

		} catch (Exception ReturnException) {

			DtgWallLog.debug("Exception in Error");

			DtgJamLog.error("Wall Error", ReturnException);

			return -1;

		}

	}

	/**
	 * Implementation of Despedida Correo Enviado
	 *
	 */

	protected int Despedida_Correo_Enviado8() {

		try {

			DtgWallLog.debug("Begin Despedida Correo Enviado");

			String MascaraAImprimir = "";
			String Recibo = "Cliente_Transferencia";

			String Pantalla = "Cliente_Encadenamiento_ConRecibo_Correo";

			Trans_Transferencia.setDatosRecibo();
			if (Trans_Campania.RegistroCampaniaPos)
				Trans_Campania.VoucherData = Trans_VoucherDigital.getVoucherOperaciones();

			if (Host_Envio.TipoCuentaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)) {
				Recibo = "Cliente_TransferenciaCTS";
			}

			// se elige el mensaje segun si ya retiro la tarjeta
			if (YaRetiroTarjeta) {

				Pantalla = "Cliente_Encadenamiento_ConRecibo_CorreoNuevo2";
			}

			// para imprimir el voucher y encadenar.

			DtgWallLog.trace("Despedida Correo Enviado: Parameter 1 = " + Pantalla);

			DtgWallLog.trace("Despedida Correo Enviado: Parameter 2 = " + Recibo);

			DtgWallLog.trace("Despedida Correo Enviado: Parameter 3 = " + TimeOuts.PantallaMenu);

			DtgWallLog.trace("Despedida Correo Enviado: Parameter 4 = false");

			Returnboolean = WallOperaciones_Encadenar.execute(Pantalla, Recibo, TimeOuts.PantallaMenu, false);

			if (Trans_Campania.AplicaCampania)
				Trans_Campania.revertLineaDespedida();

			if (Returnboolean && (Global.Encadenar || YaRetiroTarjeta)) {

				DtgWallLog.trace("Despedida Correo Enviado: Return = " + Returnboolean);

				DtgWallLog.debug("End Despedida Correo Enviado");

				return CMD_FIN2;

			} else {

				DtgWallLog.trace("Despedida Correo Enviado: Return = " + Returnboolean);

				DtgWallLog.debug("End Despedida Correo Enviado");

				return CMD_ENCADENADA_20;

			}

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Despedida Correo Enviado: Return = " + Returnboolean);

			DtgWallLog.debug("Exception in Despedida Correo Enviado");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_ENCADENADA_20;

		}

	}

	/**
	 * Implementation of Imp. Beneficiario
	 *
	 */

	protected int Imp__Beneficiario9() {

		try {

			DtgWallLog.debug("Begin Imp. Beneficiario");

			// Global.LineaADiario keeps this text afterwards, and Op_Cancelada_Expulsa17 passes
			// the current value on.
			Global.LineaADiario = "BENEFICIARIO: " + Host_Recepcion.Beneficiario;

			DtgWallLog.trace("Imp. Beneficiario: Parameter 1 = General_ConFecha");

			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imp. Beneficiario");

			// Journal printing never changes the path; exceptions lead to the same next brick.
			return CMD_VALIDAR_TIPO_TRANSF16;

		} catch (Exception ReturnException) {

			DtgWallLog.debug("Exception in Imp. Beneficiario");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_VALIDAR_TIPO_TRANSF16;

		}

	}

	/**
	 * Implementation of Voucher Digital
	 *
	 */

	protected int Voucher_Digital10() {

		try {

			DtgWallLog.debug("Begin Voucher Digital");

			DtgWallLog.trace("Voucher Digital: Parameter 1 = " + DarRecibo);

			DtgWallLog.trace("Voucher Digital: Parameter 2 = " + DarReciboDigital);

			DtgWallLog.trace("Voucher Digital: Parameter 3 = ");

			// Handles email and printing together with the current flags; the empty third argument
			// is passed as is.
			Returnint = WallManejo_Recibo_Digital2.execute(DarRecibo, DarReciboDigital, "");

			Retroceder = (Returnint == 1);

			// Result 0 (digital sent) clears the physical request and goes to the email farewell;
			// 1 redraws the success screen; 3 with a print error goes to the chaining check;
			// anything else falls back to the physical receipt.
			if (Returnint == 0) {
				DarRecibo = false;
			}

			if (Returnint == 0) {

				DtgWallLog.trace("Voucher Digital: Return = " + Returnint);

				DtgWallLog.debug("End Voucher Digital");

				return CMD_DESPEDIDA_CORREO_ENVIADO8;

			} else if (Returnint == 1) {

				DtgWallLog.trace("Voucher Digital: Return = " + Returnint);

				DtgWallLog.debug("End Voucher Digital");

				return CMD_EXITOS3;

			} else if (Returnint == 3 && Global.ErrorImprimirVoucher) {
				DtgWallLog.trace("Voucher Digital: Return = " + Returnint);

				DtgWallLog.debug("End Voucher Digital");

				return CMD_ENCADENADA_20;

			} else {

				DtgWallLog.trace("Voucher Digital: Return = " + Returnint);

				DtgWallLog.debug("End Voucher Digital");

				return CMD_VOUCHER_FISICO1;

			}

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Voucher Digital: Return = " + Returnint);

			DtgWallLog.debug("Exception in Voucher Digital");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_VOUCHER_FISICO1;

		}

	}

	/**
	 * Implementation of Retiro Tjta?
	 *
	 */

	protected int Retiro_Tjta_11() {

		// Asks the customer to take the card unless it is already out, mapping results to 2 for
		// already out, 0 for just removed and 3 for removed after a prior inquiry.
		try {

			DtgWallLog.debug("Begin Retiro Tjta?");

			Returnint = -1;

			if (YaRetiroTarjeta) {
				Returnint = 2;
				log.debug("Ya retir\u00f3 tarjeta");
			} else {

				log.debug("aun no retira tarjeta");

				// Only 0 counts as removal; any other eject result leaves YaRetiroTarjeta false
				// and ends through Aplica_Campania_14.
				Returnint = WallManejo_Tarjeta_Expulsar.execute("");

				if (Returnint == 0) {

					YaRetiroTarjeta = true;

					// After a prior inquiry the removal is remapped to 3, so the flow closes
					// through Aplica_Campania_14 and Fin2 instead of redrawing the success screen.
					if (Global.TrataConsultaRealizada) {
						// la transaccion previa fue una consulta
						Returnint = 3;
					}

				}
				log.debug("Resultado de retiro de tjta: " + Returnint);
			}

			// Results 0 and 2 redraw the success screen, now with the buttons on; a failure also
			// goes back there.
			if ((Returnint == 0) || (Returnint == 2)) {

				DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);

				DtgWallLog.debug("End Retiro Tjta?");

				return CMD_EXITOS3;

			} else {

				DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);

				DtgWallLog.debug("End Retiro Tjta?");

				return CMD_APLICA_CAMPANIA_14;

			}

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Retiro Tjta?: Return = " + Returnint);

			DtgWallLog.debug("Exception in Retiro Tjta?");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_EXITOS3;

		}

	}

	/**
	 * Implementation of Verif. Ret. Tjta
	 *
	 */

	protected int Verif__Ret__Tjta12() {

		try {

			DtgWallLog.debug("Begin Verif. Ret. Tjta");

			Returnboolean = false;

			// Donations and type 3 transfers skip card removal and wait for a key immediately.
			if (Trans_Transferencia.esDonacion || YaRetiroTarjeta || Trans_Transferencia.tipoTransferencia == 3) {
				Returnboolean = true;
			}

			if (Returnboolean) {

				DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);

				DtgWallLog.debug("End Verif. Ret. Tjta");

				return CMD_ESPERAR_TECLA4;

			} else {

				DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);

				DtgWallLog.debug("End Verif. Ret. Tjta");

				// Otherwise the card must come out first; the key wait is reached after
				// Retiro_Tjta_11 sends the flow back through Exitos3.
				return CMD_RETIRO_TJTA_11;

			}

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Verif. Ret. Tjta: Return = " + Returnboolean);

			DtgWallLog.debug("Exception in Verif. Ret. Tjta");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_RETIRO_TJTA_11;

		}

	}

	/**
	 * Implementation of Registro Campania
	 *
	 */

	protected int Registro_Campania13() {

		try {

			DtgWallLog.debug("Begin Registro Campania");
			log.debug("Trans_Transferencia.tipoTransferenciainicioj: " + Trans_Transferencia.tipoTransferencia);
			// The campaign result is logged only; the success screen follows in every case.
			Returnint = WallOperaciones_TarjetaPropia_Campania_Registro.execute();
			log.debug("Trans_Transferencia.tipoTransferenciafinj: " + Trans_Transferencia.tipoTransferencia);

			DtgWallLog.trace("Registro Campania: Return = " + Returnint);

			DtgWallLog.debug("End Registro Campania");

			return CMD_EXITOS3;

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Registro Campania: Return = " + Returnint);

			DtgWallLog.debug("Exception in Registro Campania");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_EXITOS3;

		}

	}

	/**
	 * Implementation of Aplica Campania?
	 *
	 */

	protected int Aplica_Campania_14() {

		try {

			DtgWallLog.debug("Begin Aplica Campania?");

			// No condition is checked here: this brick always leads to Fin2.
			DtgWallLog.debug("End Aplica Campania?");

			return CMD_FIN2;

		} catch (Exception ReturnException) {

			DtgWallLog.debug("Exception in Aplica Campania?");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_FIN2;

		}

	}

	/**
	 * Implementation of SetDatos Notifica
	 *
	 */

	protected int SetDatos_Notifica15() {

		try {

			DtgWallLog.debug("Begin SetDatos Notifica");

			// Refreshes receipt data and the campaign voucher only when the later campaign record
			// is on and notification is enabled, so Fin2 posts current data.
			if (Trans_Campania.RegistroCampaniaPos && Trans_Campania.estaHabilitadaParaNotificacion()) {
				Trans_Transferencia.setDatosRecibo();
				Trans_Campania.VoucherData = Trans_VoucherDigital.getVoucherOperaciones();
			}

			DtgWallLog.debug("End SetDatos Notifica");

			return CMD_FIN2;

		} catch (Exception ReturnException) {

			DtgWallLog.debug("Exception in SetDatos Notifica");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_FIN2;

		}

	}

	/**
	 * Implementation of Validar Tipo Transf
	 *
	 */

	protected int Validar_Tipo_Transf16() {

		try {

			DtgWallLog.debug("Begin Validar Tipo Transf");

			// Type 0 clears the campaign transaction variables and skips registration; any other
			// type is registered first. Example: type 3 goes to Registro_Campania13, then Exitos3.
			int vlt = 1; // true
			log.debug("Trans_Transferencia.tipoTransferenciavoucher" + Trans_Transferencia.tipoTransferencia);
			// el tipo 0 no pasa por el registro de campania
			if (Trans_Transferencia.tipoTransferencia == 0) {
				vlt = 0;
				Trans_Campania.initVarTxn();
				log.debug("vlt" + vlt);

			}

			if (vlt == 1) {

				DtgWallLog.trace("Validar Tipo Transf: Return = " + Returnint);

				DtgWallLog.debug("End Validar Tipo Transf");

				return CMD_REGISTRO_CAMPANIA13;

			} else {

				DtgWallLog.trace("Validar Tipo Transf: Return = " + Returnint);

				DtgWallLog.debug("End Validar Tipo Transf");

				return CMD_EXITOS3;

			}

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Validar Tipo Transf: Return = " + Returnint);

			DtgWallLog.debug("Exception in Validar Tipo Transf");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_EXITOS3;

		}

	}

	/**
	 * Implementation of Op.Cancelada Expulsa
	 *
	 */

	protected int Op_Cancelada_Expulsa17() {

		try {

			DtgWallLog.debug("Begin Op.Cancelada Expulsa");

			// Empty mask passed to the cancel wall, together with the current journal line, which
			// may be the beneficiary line or the digital-receipt rejection.
			Mascara = "";

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End Op.Cancelada Expulsa");

			return CMD_FIN2;

		} catch (Exception ReturnException) {

			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_FIN2;

		}

	}

	/**
	 * Implementation of Expulsar Tarjeta
	 *
	 */

	protected int Expulsar_Tarjeta18() {

		try {

			DtgWallLog.debug("Begin Expulsar Tarjeta");

			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = Tarjeta_Expulsar");

			// The eject result is logged only; the flow always closes at Fin2.
			Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");

			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);

			DtgWallLog.debug("End Expulsar Tarjeta");

			return CMD_FIN2;

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Expulsar Tarjeta: Return = " + Returnint);

			DtgWallLog.debug("Exception in Expulsar Tarjeta");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_FIN2;

		}

	}

	/**
	 * Implementation of Retiro Tjta?
	 *
	 */

	protected int Retiro_Tjta_19() {

		try {

			DtgWallLog.debug("Begin Retiro Tjta?");

			// Reached when the physical receipt did not succeed: only an already removed card
			// allows a normal close.
			Returnboolean = YaRetiroTarjeta;

			if (Returnboolean) {

				DtgWallLog.trace("Retiro Tjta?: Return = " + Returnboolean);

				DtgWallLog.debug("End Retiro Tjta?");

				return CMD_FIN2;

			} else {

				DtgWallLog.trace("Retiro Tjta?: Return = " + Returnboolean);

				DtgWallLog.debug("End Retiro Tjta?");

				return CMD_OP_CANCELADA_EXPULSA17;

			}

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Retiro Tjta?: Return = " + Returnboolean);

			DtgWallLog.debug("Exception in Retiro Tjta?");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_OP_CANCELADA_EXPULSA17;

		}

	}

	/**
	 * Implementation of Encadenada?
	 *
	 */

	protected int Encadenada_20() {

		try {

			DtgWallLog.debug("Begin Encadenada?");

			// Encodes 0 for chained, 1 for not chained with the card still in, 2 for card already
			// out; only 1 ejects the card before closing.
			if (!YaRetiroTarjeta) {
				if (Global.Encadenar) {
					Returnint = 0;
				} else {
					Returnint = 1;
				}
			} else {
				Returnint = 2;
			}

			if ((Returnint == 0) || (Returnint == 2)) {

				DtgWallLog.trace("Encadenada?: Return = " + Returnint);

				DtgWallLog.debug("End Encadenada?");

				return CMD_FIN2;

			} else {

				DtgWallLog.trace("Encadenada?: Return = " + Returnint);

				DtgWallLog.debug("End Encadenada?");

				return CMD_EXPULSAR_TARJETA18;

			}

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Encadenada?: Return = " + Returnint);

			DtgWallLog.debug("Exception in Encadenada?");

			DtgJamLog.error("Wall Error", ReturnException);

			return CMD_EXPULSAR_TARJETA18;

		}

	}

}
