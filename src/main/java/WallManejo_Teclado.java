/*
 * Runs a keyboard-entry screen as a small state machine. The static execute copies the title,
 * field length and data type into a new instance and calls executeWallVoid, which keeps calling
 * step methods, each returning the command for the next step, until one returns -1. BeginBrick0
 * resets the shared Global field state, Teclado2 builds and shows the keyboard mask,
 * Esperar_Tecla3 waits for an action and routes it, and Validar_7 checks the typed value before
 * finishing. ReturnWall holds the outcome: 0 after a cancel, 1 after going back, 2 after accepted
 * input.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Teclado implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();

	/**
	 * Set by Teclado2 to a keyboard mask name on every redraw, but Esperar_Tecla3 replaces it with
	 * a cancellation screen name on ESCAPE or TIMEOUT, and Op_Cancelada_Expulsa6 passes that name
	 * on.
	 */
	String Mascara = "";
	/**
	 * Made false only by a failed validation; the next Teclado2 pass then skips hiding
	 * LiteralError once and sets it back to true.
	 */
	boolean DatoValido = true;
	/**
	 * Set in BeginBrick0 when Global.IdOperacion is 30 or 6; it adds the "_Nuevo" mask suffix and
	 * picks which header elements Teclado2 hides.
	 */
	boolean menuEdicion = false;

	// Command definitions
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each step method returns one of these values to choose the next step, and -1 ends the loop
	 * in executeWallVoid.
	 */
	protected static final int CMD_RETROCEDER1 = 1;
	protected static final int CMD_TECLADO2 = 2;
	protected static final int CMD_ESPERAR_TECLA3 = 3;
	protected static final int CMD_FIN_OK4 = 4;
	protected static final int CMD_CANCELAR5 = 5;
	protected static final int CMD_OP_CANCELADA_EXPULSA6 = 6;
	protected static final int CMD_VALIDAR_7 = 7;

	// Variable deffinitions
	boolean Returnboolean;
	String ReturnString;

	// Wall variables deffinition
	String Titulo;
	int LongitudCampo;
	String TipoDato;
	/**
	 * Result code handed back by execute: 0 cancelled, 1 back, 2 accepted.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Teclado");

	public WallManejo_Teclado() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		// Only prints an error, because this wall needs its three parameters, which only execute
		// supplies.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	};

	/**
	 * Static entry point: the fields must be set before executeWallVoid runs, because BeginBrick0
	 * and Teclado2 read LongitudCampo, Titulo and TipoDato.
	 */
	public static int execute(String paramTitulo, int paramLongitudCampo, String paramTipoDato) {
		WallManejo_Teclado Wall = new WallManejo_Teclado();

		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter Titulo = " + paramTitulo);
		DtgWallLog.trace("execute: Parameter LongitudCampo = " + paramLongitudCampo);
		DtgWallLog.trace("execute: Parameter TipoDato = " + paramTipoDato);
		Wall.Titulo = paramTitulo;
		Wall.LongitudCampo = paramLongitudCampo;
		Wall.TipoDato = paramTipoDato;
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");

		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		// Every run starts at BeginBrick0, so the field is always cleared before the first
		// keyboard screen.
		int Command = CMD_BEGINBRICK0;

		DtgWallLog.debug("Begin executeWallVoid");
		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_RETROCEDER1:
					DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
					Command = Retroceder1();
					break;
				case CMD_TECLADO2:
					DtgWallLog.trace("executeWallVoid: Before Call : Teclado");
					Command = Teclado2();
					break;
				case CMD_ESPERAR_TECLA3:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla3();
					break;
				case CMD_FIN_OK4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
					Command = Fin_OK4();
					break;
				case CMD_CANCELAR5:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancelar");
					Command = Cancelar5();
					break;
				case CMD_OP_CANCELADA_EXPULSA6:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa6();
					break;
				case CMD_VALIDAR_7:
					DtgWallLog.trace("executeWallVoid: Before Call : Validar?");
					Command = Validar_7();
					break;
				default:
					break;
			}
		}
		while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");

		return ReturnWall;
	}

	protected int BeginBrick0() {
		int Command = CMD_TECLADO2;

		try {
			DtgWallLog.debug("Begin BeginBrick");
			// Starts with an empty field and the full length left, e.g. LongitudCampo 10 gives
			// LongitudRestanteCampo 10.
			Global.Campo = "";
			Global.LongitudRestanteCampo = LongitudCampo;
			Global.TituloPantalla = Titulo;
			menuEdicion = (Global.IdOperacion == 30 || Global.IdOperacion == 6);
			DtgWallLog.debug("End BeginBrick");
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
		}

		return Command;
	}

	protected int Retroceder1() {
		int Command = -1;

		try {
			DtgWallLog.debug("Begin Retroceder");
			ReturnWall = 1;
			DtgWallLog.debug("End Retroceder");
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Retroceder");
			DtgJamLog.error("Wall Error", ReturnException);
		}

		return Command;
	}

	protected int Teclado2() {
		int Command = CMD_ESPERAR_TECLA3;

		try {
			DtgWallLog.debug("Begin Teclado");

			// Any TipoDato other than N, T, C or B, including an empty string, gets the
			// alphanumeric mask.
			if (TipoDato.equals("N")) {
				Mascara = "Cliente_Teclado_Numerico";
			}
			else if (TipoDato.equals("T")) {
				Mascara = "Cliente_Teclado_Telefono";
			}
			else if (TipoDato.equals("C")) {
				Mascara = "Cliente_Teclado_Correo";
			}
			else if (TipoDato.equals("B")) {
				Mascara = "Cliente_Teclado_Buscar";
			}
			else {
				Mascara = "Cliente_Teclado_Alfanumerico";
			}

			// These operations use the "_Nuevo" mask variant, e.g. TipoDato "N" with IdOperacion
			// 27 gives "Cliente_Teclado_Numerico_Nuevo"; this list also covers 21 and menuEdicion,
			// which the button check below does not.
			if (Global.IdOperacion == 27 || Global.IdOperacion == 30 || (Global.IdOperacion == 6 && Trans_Transferencia.tipoTransferencia == 3) || (Global.IdOperacion == 12 && Trans_PagoTarjeta.tipoPago == 5) || Global.IdOperacion == 28 || Global.IdOperacion == 21 || menuEdicion) {
				Mascara += "_Nuevo";
			}

			// Text shown on screen: the two string-table literals around the remaining character
			// count, joined by single spaces.
			Global.LiteralLongRestante = JamStringTable.getText(
						  "Teclado_LiteralMaximo",
						  JamApplGlobal.Language) + " " + Global.LongitudRestanteCampo + " " + JamStringTable.getText(
						  "Teclado_LiteralCaracteres",
						  JamApplGlobal.Language);
			DtgWallLog.trace("Teclado: Parameter 1 = " + Mascara);
			// The mask is loaded without being shown, so the hide and disable commands below take
			// effect before Peripheral.Screen.show() draws it.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);

			if (!DatoValido) {
				DatoValido = true;
			}
			else {
				Peripheral.Screen.executeCommand("LiteralError", "Hide", null);
			}

			// While nothing has been typed, F8 is disabled, and for the listed operations the
			// "Listo" button, text and icon are hidden too.
			if (Global.Campo.equals("")) {

				if (Global.IdOperacion == 27 || Global.IdOperacion == 30 || Global.IdOperacion == 28 || (Global.IdOperacion == 6 && Trans_Transferencia.tipoTransferencia == 3) || (Global.IdOperacion == 12 && Trans_PagoTarjeta.tipoPago == 5)) {
					// Remover el botón "Listo"
					Peripheral.Screen.executeCommand("BotonListo", "Hide", null);
					Peripheral.Screen.executeCommand("TextoListo", "Hide", null);
					Peripheral.Screen.executeCommand("IconoListo", "Hide", null);
				}
				Peripheral.Screen.disableKeys("F8");
			}

			// The two header element pairs are mutually exclusive: the edit-menu case hides one
			// pair, every other case hides the other.
			if (menuEdicion) {
				Peripheral.Screen.executeCommand("Global.Operacion", "Hide", null);
				Peripheral.Screen.executeCommand("ImagenOperacion2", "Hide", null);
			}
			else {
				Peripheral.Screen.executeCommand("Global.OperacionCabecera", "Hide", null);
				Peripheral.Screen.executeCommand("ImagenOperacion", "Hide", null);
			}
			Peripheral.Screen.show();

			DtgWallLog.trace("Teclado: Return = " + Returnboolean);
			DtgWallLog.debug("End Teclado");
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Teclado: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Teclado");
			DtgJamLog.error("Wall Error", ReturnException);
		}

		return Command;
	}

	protected int Esperar_Tecla3() {
		int Command = -1;

		try {
			DtgWallLog.debug("Begin Esperar Tecla");

			// Waits at most TimeOuts.PantallaMenu; an expired wait comes back as "TIMEOUT".
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: " + ReturnString);
			// Every action, including ENTER, ESCAPE and F4, goes through Global.teclado with the
			// field length before the routing below.
			Global.teclado(ReturnString, LongitudCampo);
			// Only ESCAPE and TIMEOUT set a cancellation screen and journal line, and those two
			// are the actions routed to Op_Cancelada_Expulsa6.
			if (ReturnString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA POR CLIENTE EN INGRESO DE CAMPO";
			}
			else if (ReturnString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN INGRESO DE CAMPO";
			}

			// F8 or ENTER leads to validation, ESCAPE or TIMEOUT to the cancellation screen, F4
			// back, and any other action, such as a typed character, redraws the keyboard.
			if (ReturnString.equals("F8") || ReturnString.equals("ENTER")) {
				Command = CMD_VALIDAR_7;
			}
			else if (ReturnString.equals("ESCAPE") || ReturnString.equals("TIMEOUT")) {
				Command = CMD_OP_CANCELADA_EXPULSA6;
			}
			else if (ReturnString.equals("F4")) {
				Command = CMD_RETROCEDER1;
			}
			else {
				Command = CMD_TECLADO2;
			}

			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			// On any exception the keyboard is drawn again instead of ending the wall.
			Command = CMD_TECLADO2;
		}

		return Command;
	}

	protected int Fin_OK4() {
		int Command = -1;

		try {
			DtgWallLog.debug("Begin Fin OK");
			// 2 is the code execute returns after accepted input.
			ReturnWall = 2;
			DtgWallLog.debug("End Fin OK");
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ReturnException);
		}

		return Command;
	}

	protected int Cancelar5() {
		int Command = -1;

		try {
			DtgWallLog.debug("Begin Cancelar");
			// 0 is the code execute returns when the entry was cancelled.
			ReturnWall = 0;
			DtgWallLog.debug("End Cancelar");
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancelar");
			DtgJamLog.error("Wall Error", ReturnException);
		}

		return Command;
	}

	protected int Op_Cancelada_Expulsa6() {
		// Cancelar5 follows even if the cancellation screen throws, so ReturnWall is still set to
		// 0.
		int Command = CMD_CANCELAR5;

		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancellation screen named in Mascara for TimeOuts.PantallaInfo, along with
			// the journal line set in Esperar_Tecla3.
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
		}

		return Command;
	}

	protected int Validar_7() {
		int Command = -1;

		try {
			DtgWallLog.debug("Begin Validar?");

			// Starts true so that data types other than "T" and "C" are accepted without a check.
			Returnboolean = true;

			switch (TipoDato) {
				case "T":
					Returnboolean = Util_Translator.ValidarTelefono(Global.Campo);
					log.debug("Validacion de Teléfono: "  + Returnboolean);
					break;
				case "C":
					Returnboolean = Util_Translator.ValidarCorreo(Global.Campo);
					log.debug("Validacion de Correo: "  + Returnboolean);
					break;
				default:
					log.debug("No se válido el dato ingresado");
					break;
			}

			// On failure the field is emptied and the full length restored, e.g. a rejected "C"
			// entry returns to Teclado2 with Global.Campo "" and DatoValido false.
			if (!Returnboolean) {
				DatoValido = Returnboolean;
				Global.LongitudRestanteCampo = LongitudCampo;
				Global.Campo = "";
			}

			if (Returnboolean) {
				Command = CMD_FIN_OK4;
			}
			else {
				Command = CMD_TECLADO2;
			}

			DtgWallLog.trace("Validar?: Return = " + Returnboolean);
			DtgWallLog.debug("End Validar?");
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Validar?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Validar?");
			DtgJamLog.error("Wall Error", ReturnException);
			// An exception during validation sends the user back to the keyboard screen rather
			// than accepting the value.
			Command = CMD_TECLADO2;
		}

		return Command;
	}
}
