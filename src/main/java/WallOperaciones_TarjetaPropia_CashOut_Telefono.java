/*
 * Runs the phone-number entry step of the own-card cash-out as a small state machine: each brick
 * method returns the code of the next brick, and executeWallVoid keeps dispatching until a brick
 * returns -1. The path starts by resetting the cash-out data, then shows the entry mask and waits
 * for a key. A confirmed number is validated, written to the journal in masked form, and the wall
 * ends with ReturnWall 0; cancel or timeout shows a cancel screen and ends with 2. An invalid
 * number shows a message and loops back to entry. Each brick catches any Exception, logs it and
 * returns a fixed successor.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_CashOut_Telefono implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * User-facing log, used here to record the pressed key together with the typed number.
	 */
	Logger log=LogUser.getLogger();
	/**
	 * Key returned by the last wait in Esperar_Tecla2, read later by Set_Datos7 to decide whether
	 * to validate.
	 */
	String TeclaPulsada="";
	/**
	 * Screen name handed to the cancel wall; it is set on ESCAPE/F4, on TIMEOUT and on an invalid
	 * number, and otherwise keeps its previous value, starting empty.
	 */
	String Pantalla="";
	// State Constants
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_TECLEO_TELÉFONO1 = 1;
	protected static final int CMD_ESPERAR_TECLA2 = 2;
	protected static final int CMD_FIN_OK3 = 3;
	protected static final int CMD_FIN_NOK4 = 4;
	protected static final int CMD_OP_CANCELADA5 = 5;
	protected static final int CMD_IMP__TELEFONO6 = 6;
	protected static final int CMD_SET_DATOS7 = 7;
	protected static final int CMD_OP_CANCELADA28 = 8;
	boolean Returnboolean;
	String ReturnString;
	/**
	 * Exit code read by execute after the loop: 0 from Fin_Ok3, 2 from Fin_Nok4, and 0 by default
	 * if neither runs.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_CashOut_Telefono");

	public WallOperaciones_TarjetaPropia_CashOut_Telefono() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}

	/**
	 * Execute Brick.
	 *
	 * @return int Wall's return value
	 */
	public static int execute() {
		// A new instance per call, so TeclaPulsada, Pantalla and ReturnWall start from their
		// initial values on every run.
		WallOperaciones_TarjetaPropia_CashOut_Telefono Wall = new WallOperaciones_TarjetaPropia_CashOut_Telefono();

		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");

		return Wall.ReturnWall;
	}

	public int executeWallVoid() {
		int Command;

		DtgWallLog.debug("Begin executeWallVoid");

		// Every run starts at BeginBrick0; the loop stops only when a brick returns -1.
		Command = CMD_BEGINBRICK0;

		// Each brick returns the next command; -1 ends the wall
		do {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_TECLEO_TELÉFONO1:
					DtgWallLog.trace("executeWallVoid: Before Call : Tecleo teléfono");
					Command = Tecleo_teléfono1();
					break;
				case CMD_ESPERAR_TECLA2:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla2();
					break;
				case CMD_FIN_OK3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					Command = Fin_Ok3();
					break;
				case CMD_FIN_NOK4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
					Command = Fin_Nok4();
					break;
				case CMD_OP_CANCELADA5:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
					Command = Op_Cancelada5();
					break;
				case CMD_IMP__TELEFONO6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Telefono");
					Command = Imp__Telefono6();
					break;
				case CMD_SET_DATOS7:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos7();
					break;
				case CMD_OP_CANCELADA28:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada2");
					Command = Op_Cancelada28();
					break;
				// A code with no case runs no brick and leaves Command unchanged.
				default:
					break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");

		return ReturnWall;
	}

	/**
	 * BeginBrick
	 *
	 * @return Tecleo teléfono
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");

			// Resets the shared cash-out data before the phone number is asked for.
			Trans_CashOut.inicializarDatos();

			DtgWallLog.debug("End BeginBrick");

			return CMD_TECLEO_TELÉFONO1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_TECLEO_TELÉFONO1;
		}
	}

	/**
	 * Tecleo teléfono
	 *
	 * @return Esperar Tecla
	 */
	protected int Tecleo_teléfono1() {
		String Parameter1;

		try {
			DtgWallLog.debug("Begin Tecleo teléfono");

			// Cleared on every entry, so a retry via F3 or after an invalid number starts from an
			// empty number.
			Trans_CashOut.NumTelefono="";
			//Parameter 1
			Parameter1 = "Cliente_CashOut_TelefonoClave";
			DtgWallLog.trace("Tecleo teléfono: Parameter 1 = Cliente_CashOut_TelefonoClave");

			// Loads the mask first and then displays it; the boolean result is only logged and
			// does not change the next state.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Parameter1);
			Peripheral.Screen.show();

			DtgWallLog.trace("Tecleo teléfono: Return = " + Returnboolean);
			DtgWallLog.debug("End Tecleo teléfono");

			return CMD_ESPERAR_TECLA2;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Tecleo teléfono: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Tecleo teléfono");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA2;
		}
	}

	/**
	 * Esperar Tecla
	 *
	 * @return F8/ENTER: Set Datos, F3: Tecleo teléfono, otherwise Op.Cancelada
	 */
	protected  int Esperar_Tecla2() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");

			/* Wait Action. */
			Peripheral.Screen.setAutoEnter("ENTER");

			// The wait uses the menu timeout, and setAutoEnter("ENTER") is applied first;
			// waitAction returns the key name, or "TIMEOUT" when nothing is pressed in time.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en tecleo de teléfono: "+ReturnString+" Telefono: "+Trans_CashOut.NumTelefono);
			/*Guardo la tecla apretada*/
			TeclaPulsada=ReturnString;
			/*Seteo la pantalla correspondiente*/
			if (ReturnString.equals("ESCAPE")||ReturnString.equals("F4")){
				// ESCAPE and F4 both count as a customer cancel; the journal line set here is what
				// Op_Cancelada5 passes on.
				Pantalla="Cliente_Cancelada_PorCliente";
				Global.LineaADiario="CANCELADA EL INGRESO DE CELULAR POR EL CLIENTE";
			}else if (ReturnString.equals("TIMEOUT")){
				Pantalla="Cliente_Cancelada_TimeOut";
				Global.LineaADiario="TIMEOUT EN INGRESO DE CELULAR";
			}

			// Return Action
			if (ReturnString.equals("F8")||ReturnString.equals("ENTER")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_SET_DATOS7;
			}
			// F3 restarts entry, which also clears the typed number.
			if (ReturnString.equals("F3")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_TECLEO_TELÉFONO1;
			}
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			// Every remaining key, including ESCAPE, F4 and TIMEOUT, leads to the cancel screen
			// and then Fin Nok with exit code 2.
			return CMD_OP_CANCELADA5;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA5;
		}
	}

	/**
	 * Fin Ok
	 *
	 * @return -1 to end the wall
	 */
	protected  int Fin_Ok3() {
		// Sets exit code 0, the success result of the wall.
		try {
			DtgWallLog.debug("Begin Fin Ok");

			// Exit statement initialize.
			ReturnWall = 0;

			DtgWallLog.debug("End Fin Ok");

			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Fin Nok
	 *
	 * @return -1 to end the wall
	 */
	protected  int Fin_Nok4() {
		// Sets exit code 2, reached only through Op_Cancelada5 after a cancel, a timeout or an
		// unexpected key.
		try {
			DtgWallLog.debug("Begin Fin Nok");

			// Exit statement initialize.
			ReturnWall = 2;

			DtgWallLog.debug("End Fin Nok");

			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Op.Cancelada
	 *
	 * @return Fin Nok
	 */
	protected int Op_Cancelada5() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada");

			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);

			// Shows the chosen cancel screen for the info-screen timeout and passes the journal
			// line prepared in Esperar_Tecla2.
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End Op.Cancelada");

			return CMD_FIN_NOK4;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK4;
		}
	}

	/**
	 * Imp. Telefono
	 *
	 * @return Fin Ok
	 */
	protected int Imp__Telefono6() {
		String Parameter1;

		try {
			// Builds the journal line from the number masked by
			// Util_Translator.enmascararTelefono(0, 6, ...), then prints it with the
			// General_ConFecha layout.
			DtgWallLog.debug("Begin Imp. Telefono");

			//Creo la linea a escribir en el diario
			Global.LineaADiario="TELEFONO: "+Util_Translator.enmascararTelefono(0, 6, Trans_CashOut.NumTelefono);
			//Parameter 1
			Parameter1 = "General_ConFecha";
			DtgWallLog.trace("Imp. Telefono: Parameter 1 = General_ConFecha");

			WallManejo_Diario_Imprimir.execute(Parameter1);

			DtgWallLog.debug("End Imp. Telefono");

			return CMD_FIN_OK3;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Telefono");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK3;
		}
	}

	/**
	 * Set Datos
	 *
	 * @return Imp. Telefono if the number is accepted, otherwise Op.Cancelada2
	 */
	protected int Set_Datos7() {
		try {
			DtgWallLog.debug("Begin Set Datos");

			// Confirmed with an invalid number: show the error message
			if ((TeclaPulsada.equals("F8")||TeclaPulsada.equals("ENTER"))&&!Util_Translator.ValidarTelefono(Trans_CashOut.NumTelefono)){
				Returnboolean=false;
				Global.LineaAPantalla=JamStringTable.getText("ClaveSMS_NumeroNoValido", JamApplGlobal.Language)+"\t";
				Pantalla="Cliente_Mensaje";
			}else{
				Returnboolean=true;
			}

			// Exit condition
			if (Returnboolean) {
				DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
				DtgWallLog.debug("End Set Datos");
				return CMD_IMP__TELEFONO6;
			}

			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("End Set Datos");

			// A rejected number goes to Op_Cancelada28, which shows the message and returns to
			// entry rather than ending the wall.
			return CMD_OP_CANCELADA28;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA28;
		}
	}

	/**
	 * Op.Cancelada2
	 *
	 * @return Tecleo teléfono
	 */
	protected int Op_Cancelada28() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada2");

			DtgWallLog.trace("Op.Cancelada2: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Op.Cancelada2: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada2: Parameter 3 = " + Global.LineaADiario);

			// Reuses the general cancel wall only to display the invalid-number message; Pantalla
			// was set to Cliente_Mensaje in Set_Datos7.
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End Op.Cancelada2");

			// Returns to Tecleo_teléfono1, so the customer can retry after each rejected number
			// with no limit on attempts.
			return CMD_TECLEO_TELÉFONO1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada2");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_TECLEO_TELÉFONO1;
		}
	}
}
