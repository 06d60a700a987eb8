/*
 * Runs one note-insertion session for a cash deposit as a numbered state machine. executeWallVoid
 * repeatedly calls the brick for the current number, and each brick returns the next one, until
 * one of the three ending bricks returns -1. The normal path prepares the insert screen, enables
 * recognition, turns on the indicator and beeper, and polls for notes while checking for cancel
 * keys and a timer; detected notes are counted and stacked, and the stacked amount goes into
 * Trans_DepositoEfectivo. If enabling fails, an error screen and journal line are shown, notes are
 * ejected and the amount is zeroed. returnWall, which execute() hands back, is 0 for a completed
 * insertion and 2 for cancel or failure.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_IngresarBilletes implements JamWall
{

	/**
	 * Every catch block writes its exception here as "Wall Error", while step-by-step tracing goes
	 * to DtgWallLog.
	 */
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger
			.getLogger("ApplExceptions");
	/**
	 * Per-instance logger for session messages such as the key pressed, device diagnostics and the
	 * stack result code.
	 */
	org.apache.log4j.Logger log = LogUser.getLogger();
	/**
	 * Stays null until Enable recognition succeeds; Timeout? is only reachable through Imp.
	 * Espera, Activar indicador, Espera ingreso and Cancel?, which follow that success.
	 */
	JamTimer timer = null;
	/**
	 * Set by Cancel? on ESCAPE or F4 and never cleared within a run; Imp. Cancel reads it to tell
	 * a user cancel from a timeout.
	 */
	boolean cancel = false;
	String pantalla = "";
	// Command Declaration
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each constant labels one brick in the switch, but the bricks return the raw numbers (for
	 * example 5 or 18), so renumbering a constant means changing every return that targets it.
	 */
	protected static final int CMD_ENABLE_RECOGNITION1 = 1;
	protected static final int CMD_PANTALLA_ERROR2 = 2;
	protected static final int CMD_IMP__ERROR3 = 3;
	protected static final int CMD_EXPULSAR_BILLS4 = 4;
	protected static final int CMD_INGRESAR_BILLS5 = 5;
	protected static final int CMD_IMP__ESPERA6 = 6;
	protected static final int CMD_CANCEL_7 = 7;
	protected static final int CMD_ESPERA_INGRESO8 = 8;
	protected static final int CMD_TIMEOUT_9 = 9;
	protected static final int CMD_DISABLE_INSERT10 = 10;
	protected static final int CMD_FIN_OK11 = 11;
	protected static final int CMD_IMP__DETECTADO12 = 12;
	protected static final int CMD_IMP__CANCEL13 = 13;
	protected static final int CMD_FIN_CANCEL14 = 14;
	protected static final int CMD_ESPERA_INGRESO15 = 15;
	protected static final int CMD_CONTANDO16 = 16;
	protected static final int CMD_STACK17 = 17;
	protected static final int CMD_FIN_NO_OK18 = 18;
	protected static final int CMD_ACTIVAR_INDICADOR19 = 19;

	// Local Variable Declaration
	boolean returnBoolean;
	/**
	 * Results shared across bricks; returnInt is set by Stack and later logged by Fin No Ok, which
	 * on the enable-error path sees its initial 0 because Stack never ran.
	 */
	String returnString;
	int returnInt;
	/**
	 * Outcome code returned by execute(): each of the three ending bricks sets it before returning
	 * -1, so it is set on every exit of the loop.
	 */
	int returnWall;

	/**
	 * Trace logger dedicated to this wall; every brick logs its begin, end, parameters and return
	 * here.
	 */
	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger
			.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_IngresarBilletes");

	// Constructor definition
	public WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_IngresarBilletes()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Implements execution of initializing wall.
	 */
	public void executeApplInit()
	{
		// Delegates to the static execute(), which builds and runs a separate instance; the
		// outcome code is dropped, and this object's fields are left unchanged.
		execute();
	}

	/**
	 * Implements execution of wall.
	 *
	 * @return int
	 */
	public static int execute()
	{
		// A fresh instance per call means the cancel flag, timer and returnWall start clean for
		// every session.
		WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_IngresarBilletes wall = new WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_IngresarBilletes();
		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		// Holds 0 after Fin ok and 2 after Fin cancel or Fin No Ok.
		return wall.returnWall;
	}

	/**
	 * Implements execution of wall.
	 *
	 * @return int
	 */
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Every session starts at BeginBrick, which hands over to Ingresar bills, so the screen is
		// prepared before recognition is enabled.
		int command = CMD_BEGINBRICK0;

		// Each pass runs exactly one brick; only Fin ok, Fin cancel and Fin No Ok return -1, so
		// the loop ends only through them.
		do
		{
			// The switch maps the number returned by the previous brick to the next brick to run.
			switch(command)
			{
				// Brick Declaration
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					command = BeginBrick0();
					break;

				case CMD_ENABLE_RECOGNITION1:
					DtgWallLog.trace("executeWallVoid: Before Call : Enable recognition");
					command = Enable_recognition1();
					break;

				case CMD_PANTALLA_ERROR2:
					DtgWallLog.trace("executeWallVoid: Before Call : Pantalla error");
					command = Pantalla_error2();
					break;

				case CMD_IMP__ERROR3:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
					command = Imp__Error3();
					break;

				case CMD_EXPULSAR_BILLS4:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar bills");
					command = Expulsar_bills4();
					break;

				case CMD_INGRESAR_BILLS5:
					DtgWallLog.trace("executeWallVoid: Before Call : Ingresar bills");
					command = Ingresar_bills5();
					break;

				case CMD_IMP__ESPERA6:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Espera");
					command = Imp__Espera6();
					break;

				case CMD_CANCEL_7:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancel?");
					command = Cancel_7();
					break;

				case CMD_ESPERA_INGRESO8:
					DtgWallLog.trace("executeWallVoid: Before Call : Espera ingreso");
					command = Espera_ingreso8();
					break;

				case CMD_TIMEOUT_9:
					DtgWallLog.trace("executeWallVoid: Before Call : Timeout?");
					command = Timeout_9();
					break;

				case CMD_DISABLE_INSERT10:
					DtgWallLog.trace("executeWallVoid: Before Call : Disable insert");
					command = Disable_insert10();
					break;

				case CMD_FIN_OK11:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
					command = Fin_ok11();
					break;

				case CMD_IMP__DETECTADO12:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Detectado");
					command = Imp__Detectado12();
					break;

				case CMD_IMP__CANCEL13:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cancel");
					command = Imp__Cancel13();
					break;

				case CMD_FIN_CANCEL14:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin cancel");
					command = Fin_cancel14();
					break;

				case CMD_ESPERA_INGRESO15:
					DtgWallLog.trace("executeWallVoid: Before Call : Espera ingreso");
					command = Espera_ingreso15();
					break;

				case CMD_CONTANDO16:
					DtgWallLog.trace("executeWallVoid: Before Call : Contando");
					command = Contando16();
					break;

				case CMD_STACK17:
					DtgWallLog.trace("executeWallVoid: Before Call : Stack");
					command = Stack17();
					break;

				case CMD_FIN_NO_OK18:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin No Ok");
					command = Fin_No_Ok18();
					break;

				case CMD_ACTIVAR_INDICADOR19:
					DtgWallLog.trace("executeWallVoid: Before Call : Activar indicador");
					command = Activar_indicador19();
					break;

				// Every value the bricks return has its own case, so this branch is not reached by
				// the shown bricks.
				default:
					break;
			}
		}
		while(command != -1); // No more transitions end execution
		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
		DtgWallLog.debug("End executeWallVoid");
		return returnWall;
	}

	// Function Implementations

	protected int BeginBrick0()
	{

		// Only logs; both the normal and the exception branch continue at Ingresar bills (5).
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			log.debug("Begin");

			DtgWallLog.debug("End BeginBrick");

			// Continue execution in Brick "Ingresar bills"
			return 5;

		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
			return 5;

		}

	}

	protected int Enable_recognition1()
	{

		try
		{
			DtgWallLog.debug("Begin Enable recognition");

			// Sets the note acceptance list before insertion is enabled, so enabling runs with
			// that list in place.
			Ingresador.setNotesToAccept();

			// A stacker status of 1 selects the enable-by-note-type call; any other status uses
			// the plain enableInsert.
			if(Peripheral.NotesDeposit.getStackerStatus() == 1)
			{
				returnBoolean = Peripheral.NotesDeposit.enableInsertByNotesType();
			}
			else
			{
				returnBoolean = Peripheral.NotesDeposit.enableInsert();
			}

			log.debug("Enable recognition: " + returnBoolean);

			// Initialize timer in case of success.
			if(returnBoolean)
			{
				// Starting the timer here measures the polling window from the moment insertion is
				// enabled; it is checked every cycle by Timeout?.
				timer = new JamTimer(40);
			}
			else
			{
				// On failure it fills the global screen and journal lines before the error path of
				// Pantalla error, then Imp. Error, then Expulsar bills.
				Global.LineaAPantalla = JamStringTable.getText("Deposito_ErrorDeposito",
						JamApplGlobal.Language);
				Global.LineaADiario = Dispositivos.getInfoError("ERROR HABILITANDO DEPOSITO",
						Peripheral.NotesDeposit);
			}

			if(returnBoolean)
			{
				DtgWallLog.trace("Enable recognition: Return = " + returnBoolean);
				DtgWallLog.debug("End Enable recognition");
				// Continue execution in Brick "Imp. Espera"
				return 6;
			}
			else
			{
				DtgWallLog.trace("Enable recognition: Return = " + returnBoolean);
				DtgWallLog.debug("End Enable recognition");
				// Continue execution in Brick "Pantalla error"
				return 2;
			}

		}
		catch(Exception ex)
		{

			DtgWallLog.trace("Enable recognition: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Enable recognition");
			DtgJamLog.error("Wall Error", ex);
			// An exception is routed like a failed enable, but if it came before the failure
			// branch, the global screen and journal lines keep whatever they held before.
			return 2;

		}

	}

	protected int Pantalla_error2()
	{

		try
		{
			String parameter1;
			int parameter2;
			DtgWallLog.debug("Begin Pantalla error");
			parameter1 = "Cliente_Mensaje";
			DtgWallLog.trace("Pantalla error: Parameter 1 = " + parameter1);
			parameter2 = TimeOuts.PantallaInfo;
			DtgWallLog.trace("Pantalla error: Parameter 2 = " + parameter2);
			// Shows the Cliente_Mensaje screen with the TimeOuts.PantallaInfo timeout; the
			// returned action is only logged, and the flow always goes on to Imp. Error.
			returnString = Peripheral.Screen.maskAndWaitAndTimeOut(parameter1, parameter2);
			DtgWallLog.trace("Pantalla error: Return = " + returnString);
			DtgWallLog.debug("End Pantalla error");

			// Continue execution in Brick "Imp. Error"
			return 3;

		}
		catch(Exception ex)
		{
			DtgWallLog.trace("Pantalla error: Return = " + returnString);
			DtgWallLog.debug("Exception in Pantalla error");
			DtgJamLog.error("Wall Error", ex);
			return 3;

		}

	}

	protected int Imp__Error3()
	{

		try
		{
			String parameter1;
			DtgWallLog.debug("Begin Imp. Error");
			parameter1 = "General_ConFecha";
			DtgWallLog.trace("Imp. Error: Parameter 1 = " + parameter1);
			// Prints the journal with the General_ConFecha format; success or exception, the flow
			// continues to eject the notes.
			WallManejo_Diario_Imprimir.execute(parameter1);
			DtgWallLog.debug("End Imp. Error");

			// Continue execution in Brick "Expulsar bills"
			return 4;

		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in Imp. Error");
			DtgJamLog.error("Wall Error", ex);
			return 4;

		}

	}

	protected int Expulsar_bills4()
	{

		try
		{
			DtgWallLog.debug("Begin Expulsar bills");
			// The eject result is only logged; the entered amount is zeroed in every case, so the
			// caller sees no deposited notes after this path.
			returnBoolean = WallManejo_Ingresador_Expulsar.execute();
			Trans_DepositoEfectivo.ImporteIngresadoBilletes = 0;
			DtgWallLog.trace("Expulsar bills: Return = " + returnBoolean);
			DtgWallLog.debug("End Expulsar bills");

			// Continue execution in Brick "Fin No Ok"
			return 18;

		}
		catch(Exception ex)
		{
			DtgWallLog.trace("Expulsar bills: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Expulsar bills");
			DtgJamLog.error("Wall Error", ex);
			return 18;

		}

	}

	protected int Ingresar_bills5()
	{

		try
		{
			// A local variable, separate from the pantalla field, and the plain insert screen is
			// the default choice.
			String pantalla = "Cliente_Donaciones_Deposito_IngresarBilletes";
			DtgWallLog.debug("Begin Ingresar bills");
			if(Global.HabilitarConsultaCuenta.equals("1"))
			{
				Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_Titular",
						JamApplGlobal.Language) + " " + Host_Recepcion.Beneficiario;
				pantalla = "Cliente_Donaciones_Deposito_IngresarBilletesTitular";
			}
			if(Global.NoValidar)
			{
				pantalla = "Cliente_Donaciones_Deposito_IngresarBilletes";
			}
			if(Trans_DepositoEfectivo.Limite > 0)
			{
				Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_Limite",
						JamApplGlobal.Language)
						+ " "
						+ Trans_DepositoEfectivo.SignoMoneda
						+ " "
						+ (new JamValidatorFNumber().getString(Trans_DepositoEfectivo.Limite,
								"99,999,990"));
				if(Global.SinTarjeta)
				{
					Global.MultiLineaAPantalla[1] = JamStringTable.getText(
							"Deposito_LimiteSinTarjeta", JamApplGlobal.Language)
							+ " "
							+ Trans_DepositoEfectivo.SignoMoneda
							+ " "
							+ (new JamValidatorFNumber().getString(Trans_DepositoEfectivo.Limite,
									"99,999,990"));
				}
			}
			else
				Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_SinLimite",
						JamApplGlobal.Language);
			log.debug("Pantalla ingreso: " + pantalla + "Donacion: "
					+ Trans_DepositoEfectivo.Donacion);
			log.debug(Global.MultiLineaAPantalla[0]);
			log.debug(Global.MultiLineaAPantalla[1]);
			DtgWallLog.trace("Ingresar bills: Parameter 1 = " + pantalla);
			// The screen is loaded with maskWithoutShow and only displayed by show(); between the
			// two, maxBills is computed as the stacker capacity minus notes already stacked.
			returnBoolean = Peripheral.Screen.maskWithoutShow(pantalla);
			int maxBills = Peripheral.NotesDeposit.getMaxStackerCapacity()
					- Ingresador.getNumberOfStackedNotes();
			Peripheral.Screen.show();
			DtgWallLog.trace("Ingresar bills: Return = " + returnBoolean);
			DtgWallLog.debug("End Ingresar bills");

			// Continue execution in Brick "Enable recognition"
			return 1;

		}
		catch(Exception ex)
		{
			DtgWallLog.trace("Ingresar bills: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Ingresar bills");
			DtgJamLog.error("Wall Error", ex);
			// Even after an exception while preparing the screen, the flow still goes on to enable
			// recognition.
			return 1;

		}

	}

	protected int Imp__Espera6()
	{

		try
		{
			String parameter1;
			DtgWallLog.debug("Begin Imp. Espera");

			// The journal line is set just before the print call, which uses the General_ConFecha
			// format.
			Global.LineaADiario = "ESPERANDO BILLETES";
			parameter1 = "General_ConFecha";
			DtgWallLog.trace("Imp. Espera: Parameter 1 = " + parameter1);
			WallManejo_Diario_Imprimir.execute(parameter1);
			// Only F4 and ESCAPE are enabled here, and these are exactly the two actions Cancel?
			// treats as a cancel.
			Peripheral.Screen.enableKeys("F4, ESCAPE");
			DtgWallLog.debug("End Imp. Espera");

			// Continue execution in Brick "Activar indicador"
			return 19;

		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in Imp. Espera");
			DtgJamLog.error("Wall Error", ex);
			return 19;

		}

	}

	protected int Cancel_7()
	{

		try
		{
			DtgWallLog.debug("Begin Cancel?");
			// Reads the pending screen action; a null result throws in the comparison below and is
			// handled by the catch, which continues to Timeout? like a non-cancel action.
			returnString = Peripheral.Screen.waitActionWithoutPinPadControl();
			log.debug("ReturnString:" + returnString);
			if(returnString.equals("ESCAPE") || returnString.equals("F4"))
			{
				// Records that the user cancelled, so Imp. Cancel can pick the cancel journal text
				// and end through Fin cancel.
				cancel = true;
			}

			if(returnString.equals("ESCAPE") || returnString.equals("F4"))
			{
				DtgWallLog.trace("Cancel?: Return = " + returnString);
				DtgWallLog.debug("End Cancel?");
				// Continue execution in Brick "Disable insert"
				return 10;
			}
			else
			{
				DtgWallLog.trace("Cancel?: Return = " + returnString);
				DtgWallLog.debug("End Cancel?");
				// Continue execution in Brick "Timeout?"
				return 9;
			}

		}
		catch(Exception ex)
		{
			DtgWallLog.trace("Cancel?: Return = " + returnString);
			DtgWallLog.debug("Exception in Cancel?");
			DtgJamLog.error("Wall Error", ex);
			return 9;

		}

	}

	protected int Espera_ingreso8()
	{

		try
		{
			int parameter1;
			DtgWallLog.debug("Begin Espera ingreso");
			parameter1 = 0;
			DtgWallLog.trace("Espera ingreso: Parameter 1 = " + parameter1);
			// Polls with parameter 0. A false result with command status 100 goes on to Cancel?,
			// continuing the key-and-timer loop; a true result, or false with any other status,
			// goes to Imp. Detectado.
			returnBoolean = Peripheral.NotesDeposit.waitForInsert(parameter1);
			// For a false result with a status other than 100, it logs device status, command
			// status and vendor error before still routing to Imp. Detectado.
			if(!returnBoolean
					&& Peripheral.NotesDeposit.getCommandStatus() != 100)
			{
				log.debug("Check insert notes error: " + Peripheral.NotesDeposit.getDeviceStatus()
						+ " CS : " + Peripheral.NotesDeposit.getCommandStatus() + " VI : "
						+ Peripheral.NotesDeposit.getVendorInfoError());
			}

			if(!returnBoolean
					&& Peripheral.NotesDeposit.getCommandStatus() == 100)
			{
				DtgWallLog.trace("Espera ingreso: Return = " + returnBoolean);
				DtgWallLog.debug("End Espera ingreso");
				// Continue execution in Brick "Cancel?"
				return 7;
			}
			else
			{
				DtgWallLog.trace("Espera ingreso: Return = " + returnBoolean);
				DtgWallLog.debug("End Espera ingreso");
				// Continue execution in Brick "Imp. Detectado"
				return 12;
			}

		}
		catch(Exception ex)
		{
			DtgWallLog.trace("Espera ingreso: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Espera ingreso");
			DtgJamLog.error("Wall Error", ex);
			// An exception while waiting is routed as if notes were detected.
			return 12;

		}

	}

	protected int Timeout_9()
	{

		try
		{
			DtgWallLog.debug("Begin Timeout?");
			// Half-second pause per polling cycle; the loop Espera ingreso, Cancel?, Timeout?
			// repeats until a cancel key, notes, or timer expiry.
			Thread.sleep(500);
			// When the timer has expired, the flow goes to Disable insert with cancel still false,
			// which Imp. Cancel journals as a timeout.
			returnBoolean = timer.expired();
			if(returnBoolean)
			{
				DtgWallLog.trace("Timeout?: Return = " + returnBoolean);
				DtgWallLog.debug("End Timeout?");
				// Continue execution in Brick "Disable insert"
				return 10;
			}
			else
			{
				DtgWallLog.trace("Timeout?: Return = " + returnBoolean);
				DtgWallLog.debug("End Timeout?");
				// Continue execution in Brick "Espera ingreso"
				return 8;
			}

		}
		catch(Exception ex)
		{
			DtgWallLog.trace("Timeout?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Timeout?");
			DtgJamLog.error("Wall Error", ex);
			// Any exception, including an interrupted sleep, returns to waiting for notes.
			return 8;

		}

	}

	protected int Disable_insert10()
	{

		try
		{
			DtgWallLog.debug("Begin Disable insert");
			// Shared exit for both cancel and timeout: it disables insertion, turns sensor 23 to
			// 1006 and stops the beeper; the disable result is only logged.
			returnBoolean = Peripheral.NotesDeposit.disableInsert();

			// Desactivamos el indicador.
			if(Peripheral.HasSensors
					&& Dispositivos.disponibleSensor(23))
			{
				// Sensor 23 is set only when sensors exist and it is available; Activar indicador
				// sets it to 128, and this brick and Imp. Detectado set it to 1006.
				Peripheral.Sensors.setStatus(23, 1006);
			}

			if(Peripheral.HasBeeper)
			{
				Peripheral.Beeper.stop();
			}
			DtgWallLog.trace("Disable insert: Return = " + returnBoolean);
			DtgWallLog.debug("End Disable insert");

			// Continue execution in Brick "Imp. Cancel"
			return 13;

		}
		catch(Exception ex)
		{
			DtgWallLog.trace("Disable insert: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Disable insert");
			DtgJamLog.error("Wall Error", ex);
			return 13;

		}

	}

	protected int Fin_ok11()
	{

		try
		{
			// Reached from Stack with any code outside 1 to 4, or from the second Espera ingreso
			// when it gets false with status 100.
			DtgWallLog.debug("Begin Fin ok");
			log.debug("End. Return 0. Finalizada insercion");

			//Ruta exito
			returnWall = 0;
			DtgWallLog.debug("End Fin ok");

			//Return control only one previous level
			return -1;

		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in Fin ok");
			DtgJamLog.error("Wall Error", ex);
			return -1;

		}

	}

	protected int Imp__Detectado12()
	{

		try
		{
			String parameter1;
			DtgWallLog.debug("Begin Imp. Detectado");
			// Keys are disabled so no cancel can be taken once notes are detected; the indicator
			// and beeper are turned off as in Disable insert.
			Peripheral.Screen.disableAllKeys();

			// Desactivamos el indicador.
			if(Peripheral.HasSensors
					&& Dispositivos.disponibleSensor(23))
			{
				Peripheral.Sensors.setStatus(23, 1006);
			}

			if(Peripheral.HasBeeper)
			{
				Peripheral.Beeper.stop();
			}
			// The journal line is set before the print call, which uses the General_ConFecha
			// format.
			Global.LineaADiario = "BILLETES INSERTADOS";
			parameter1 = "General_ConFecha";
			DtgWallLog.trace("Imp. Detectado: Parameter 1 = " + parameter1);
			WallManejo_Diario_Imprimir.execute(parameter1);
			DtgWallLog.debug("End Imp. Detectado");

			// Continue execution in Brick "Contando"
			return 16;

		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in Imp. Detectado");
			DtgJamLog.error("Wall Error", ex);
			return 16;

		}

	}

	protected int Imp__Cancel13()
	{

		try
		{
			String parameter1;
			DtgWallLog.debug("Begin Imp. Cancel");
			// Keys are disabled before journaling. No further key input is read after this point
			// in the flow.
			Peripheral.Screen.disableAllKeys();

			// Journal text precedence: cancel alone gives the cancel text; BilletesDemorados, set
			// or not with cancel, overwrites it with the delay text; with neither set, the timeout
			// text is used.
			if(cancel)
			{
				Global.LineaADiario = "CANCELADA INGRESO DE BILLETES";
				log.debug("Cancelado ingreso de billetes.");
			}

			if(Global.BilletesDemorados)
			{
				Global.LineaADiario = "CANCELADA POR DEMORA EN RETIRAR BILLETES RECHAZADOS";
				log.debug("Cancelado ingreso de billetes.");
			}
			else if(!cancel)
			// It was a TimeOut
			{
				Global.LineaADiario = "TIMEOUT INGRESO DE BILLETES";
				log.debug("Timeout ingreso de billetes.");
			}

			parameter1 = "General_ConFecha";
			DtgWallLog.trace("Imp. Cancel: Parameter 1 = " + parameter1);
			WallManejo_Diario_Imprimir.execute(parameter1);

			// Cancel or delayed notes end in Fin cancel (2); a plain timeout gets one more insert
			// check, and an exception also goes to that check.
			if(cancel || Global.BilletesDemorados)
			{
				DtgWallLog.debug("End Imp. Cancel");
				// Continue execution in Brick "Fin cancel"
				return 14;
			}
			else
			{
				DtgWallLog.debug("End Imp. Cancel");
				// Continue execution in Brick "Espera ingreso"
				return 15;
			}

		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in Imp. Cancel");
			DtgJamLog.error("Wall Error", ex);
			return 15;

		}

	}

	protected int Fin_cancel14()
	{

		try
		{
			DtgWallLog.debug("Begin Fin cancel");
			// Sets returnWall to 2, the same code Fin No Ok uses, so a caller gets the same value
			// for a cancel as for a failure.
			log.debug("End. Return 2. Cancelada la insercion");

			//Ruta de cancelar
			returnWall = 2;
			DtgWallLog.debug("End Fin cancel");

			//Return control only one previous level
			return -1;

		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in Fin cancel");
			DtgJamLog.error("Wall Error", ex);
			return -1;

		}

	}

	protected int Espera_ingreso15()
	{

		try
		{
			int parameter1;
			DtgWallLog.debug("Begin Espera ingreso");
			parameter1 = 0;
			DtgWallLog.trace("Espera ingreso: Parameter 1 = " + parameter1);
			// Same wait and status test as the first Espera ingreso, but false with status 100
			// ends in Fin ok instead of returning to Cancel?, so after a timeout this check runs
			// once and the polling loop does not restart.
			returnBoolean = Peripheral.NotesDeposit.waitForInsert(parameter1);
			if(!returnBoolean
					&& Peripheral.NotesDeposit.getCommandStatus() != 100)
			{
				log.debug("Check insert notes error: " + Peripheral.NotesDeposit.getDeviceStatus()
						+ " CS : " + Peripheral.NotesDeposit.getCommandStatus() + " VI : "
						+ Peripheral.NotesDeposit.getVendorInfoError());
			}

			if(!returnBoolean
					&& Peripheral.NotesDeposit.getCommandStatus() == 100)
			{
				DtgWallLog.trace("Espera ingreso: Return = " + returnBoolean);
				DtgWallLog.debug("End Espera ingreso");
				// Continue execution in Brick "Fin ok"
				return 11;
			}
			else
			{
				DtgWallLog.trace("Espera ingreso: Return = " + returnBoolean);
				DtgWallLog.debug("End Espera ingreso");
				// Continue execution in Brick "Imp. Detectado"
				return 12;
			}

		}
		catch(Exception ex)
		{
			DtgWallLog.trace("Espera ingreso: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Espera ingreso");
			DtgJamLog.error("Wall Error", ex);
			return 12;

		}

	}

	protected int Contando16()
	{

		try
		{
			String parameter1;
			DtgWallLog.debug("Begin Contando");

			// Keys are disabled before the counting screen is shown; the mask result is only
			// logged, and the flow always continues to Stack.
			Peripheral.Screen.disableAllKeys();

			parameter1 = "Cliente_Donaciones_Deposito_ContandoBilletes";
			DtgWallLog.trace("Contando: Parameter 1 = " + parameter1);
			returnBoolean = Peripheral.Screen.mask(parameter1);
			DtgWallLog.trace("Contando: Return = " + returnBoolean);
			DtgWallLog.debug("End Contando");

			// Continue execution in Brick "Stack"
			return 17;

		}
		catch(Exception ex)
		{
			DtgWallLog.trace("Contando: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Contando");
			DtgJamLog.error("Wall Error", ex);
			return 17;

		}

	}

	protected int Stack17()
	{

		try
		{
			DtgWallLog.debug("Begin Stack");
			// Both counters are reset before stacking, so any values they hold afterwards come
			// from this stack call.
			Trans_DepositoEfectivo.BilletesRechazados = 0;
			Trans_DepositoEfectivo.BilletesReconocidos = 0;
			// Return codes 1 to 4 go to Fin No Ok; any other code, for example 0, goes to Fin ok.
			returnInt = WallManejo_Ingresador_Stack.execute();

			// Importe de los billetes apilados
			Trans_DepositoEfectivo.ImporteIngresadoBilletes = Ingresador.AmountOfStackedNotes();
			// The amount is read from Ingresador before this test, so ImporteIngresadoBilletes is
			// updated even when the stack reports a failure code.
			if(returnInt == 1 || returnInt == 2 || returnInt == 3
					|| returnInt == 4)
			{
				DtgWallLog.trace("Stack: Return = " + returnInt);
				DtgWallLog.debug("End Stack");
				// Continue execution in Brick "Fin No Ok"
				return 18;
			}
			else
			{
				DtgWallLog.trace("Stack: Return = " + returnInt);
				DtgWallLog.debug("End Stack");
				// Continue execution in Brick "Fin ok"
				return 11;
			}

		}
		catch(Exception ex)
		{
			DtgWallLog.trace("Stack: Return = " + returnInt);
			DtgWallLog.debug("Exception in Stack");
			DtgJamLog.error("Wall Error", ex);
			// An exception while stacking counts as a failed stack and ends on Fin No Ok with
			// returnWall 2.
			return 18;

		}

	}

	protected int Fin_No_Ok18()
	{

		try
		{
			DtgWallLog.debug("Begin Fin No Ok");
			// Logs the last stack code; on the enable-error path Stack never ran, so this is the
			// initial 0.
			log.debug("End. Return: " + returnInt + ".");
			// A failed enable and a stack code from 1 to 4 both end here with outcome 2.
			returnWall = 2;
			DtgWallLog.debug("End Fin No Ok");

			//Return control only one previous level
			return -1;

		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in Fin No Ok");
			DtgJamLog.error("Wall Error", ex);
			return -1;

		}

	}

	protected int Activar_indicador19()
	{

		try
		{
			DtgWallLog.debug("Begin Activar indicador");

			// Activamos el indicador. Sensi 128
			if(Peripheral.HasSensors
					&& Dispositivos.disponibleSensor(23))
			{
				// The indicator stays on through the whole polling loop until Disable insert or
				// Imp. Detectado sets sensor 23 to 1006.
				Peripheral.Sensors.setStatus(23, 128);
			}

			if(Peripheral.HasBeeper)
			{
				// The beep arguments are passed as they stand, and Disable insert or Imp.
				// Detectado stop the beeper.
				Peripheral.Beeper.beep(3, 40, 500);
			}

			DtgWallLog.debug("End Activar indicador");

			// Continue execution in Brick "Espera ingreso"
			return 8;

		}
		catch(Exception ex)
		{
			DtgWallLog.debug("Exception in Activar indicador");
			DtgJamLog.error("Wall Error", ex);
			return 8;

		}

	}
}
