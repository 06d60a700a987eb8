/*
 * Writes a new track 2 to the card through Peripheral.Card and records the outcome in
 * Thread_Control.ResultCV3 and the journal; execute does this on the calling thread and executeRun
 * on a new thread. executeWallVoid runs numbered steps, each returning the number of the next,
 * until one returns -1. A successful write goes through journaling, lowering the FAnulacion flag,
 * an optional CV3 print and Fin ok. A failed or thrown write journals the error and reads the
 * track back: a matching read rejoins the success path, anything else journals, sets the reason
 * code, optionally prints and ends in Fin no ok.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_GrabarCV3Thread implements JamWall, Runnable
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();

	String pantalla = "";
	/**
	 * Cancellation code chosen by Grabar_track_23 when the write fails, and passed to
	 * Trans_Anulacion by Leer_track_24 when the read-back also fails; it keeps its initial value
	 * if the write throws before a code is chosen.
	 */
	String CodAnulacion = "";

	/**
	 * Step numbers dispatched by executeWallVoid; each step method returns one of these, or -1 to
	 * stop the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_OK1 = 1;
	protected static final int CMD_FIN_NO_OK2 = 2;
	protected static final int CMD_GRABAR_TRACK_23 = 3;
	protected static final int CMD_LEER_TRACK_24 = 4;
	protected static final int CMD_ERROR_EN_ESCRITURA5 = 5;
	protected static final int CMD_GRABACION_OK6 = 6;
	protected static final int CMD_BAJAR_ANULACION7 = 7;
	protected static final int CMD_GRABACION_NOOK8 = 8;
	protected static final int CMD_SI_PRINT_CV3_Y_CODRAZON9 = 9;
	protected static final int CMD_SI_PRINT_CV310 = 10;

	/**
	 * Scratch result reused by the write, read-back and flag-update steps; each overwrites it, so
	 * it only has meaning within the step that set it.
	 */
	boolean Returnboolean;

	// Parametros entrada
	String NewTrack2;

	// Parametros salida
	boolean ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_GrabarCV3Thread");

	public WallGeneral_GrabarCV3Thread()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	
	// Metodo que debe implementar la interfaz Runnable
	@Override
	public void run()
	{
		DtgWallLog.debug("Begin run");
		executeWallVoid();
		DtgWallLog.debug("End run");
	}
	
	// Método para ejecutar la muralla desde una aplicación, usando Threads. Permite el uso de la interfaz
	// Runnable
	public static Thread executeRun(String paramNewTrack2)
	{
		// Runs the same steps as execute on a new thread and returns that thread at once so the
		// caller can join it; since the instance is not returned, the outcome has to be read from
		// Thread_Control.ResultCV3, which Fin_ok1 or Fin_no_ok2 sets before the thread ends.
		WallGeneral_GrabarCV3Thread Wall = new WallGeneral_GrabarCV3Thread();
		
		DtgWallLog.debug("Begin executeRun");

		DtgWallLog.trace("executeRun: Parameter NewTrack2 = "+paramNewTrack2);
		Wall.NewTrack2 = paramNewTrack2;
		Thread WallThread = new Thread(Wall);
		WallThread.start();

		DtgWallLog.debug("End executeRun");
		
		return WallThread;
	}

	// Muralla de inicializacion que no se va a utilizar en el caso de que haya muralla de inicializacion
	// con parametros.
	public void executeApplInit() {
		// Only prints a message, because this wall needs the new track as a parameter and so
		// cannot run as an initial wall.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}
	
	// Método execute generico para entradas que requieren argumentos
	public static boolean execute(String paramNewTrack2)
	{
		// Runs every step on the calling thread and returns ReturnWall, which is true only when
		// the loop ended through Fin_ok1.
		WallGeneral_GrabarCV3Thread Wall = new WallGeneral_GrabarCV3Thread();
		
		DtgWallLog.debug("Begin execute");

		DtgWallLog.trace("execute: Parameter NewTrack2 = "+paramNewTrack2);
		Wall.NewTrack2 = paramNewTrack2;
		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");
		
		return Wall.ReturnWall;
	}

	public boolean executeWallVoid()
	{

		DtgWallLog.debug("Begin executeWallVoid");

		// Starts at step 0 and keeps dispatching whatever number the previous step returned until
		// one returns -1, which only Fin_ok1 and Fin_no_ok2 do.
		int Command = CMD_BEGINBRICK0;	// Comando pendiente de ejecutar.
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_FIN_OK1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
				Command = Fin_ok1();
				break;
			case CMD_FIN_NO_OK2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin no ok");
				Command = Fin_no_ok2();
				break;
			case CMD_GRABAR_TRACK_23:
				DtgWallLog.trace("executeWallVoid: Before Call : Grabar track 2");
				Command = Grabar_track_23();
				break;
			case CMD_LEER_TRACK_24:
				DtgWallLog.trace("executeWallVoid: Before Call : Leer track 2");
				Command = Leer_track_24();
				break;
			case CMD_ERROR_EN_ESCRITURA5:
				DtgWallLog.trace("executeWallVoid: Before Call : Error en escritura");
				Command = Error_en_escritura5();
				break;
			case CMD_GRABACION_OK6:
				DtgWallLog.trace("executeWallVoid: Before Call : Grabacion ok");
				Command = Grabacion_ok6();
				break;
			case CMD_BAJAR_ANULACION7:
				DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
				Command = Bajar_Anulacion7();
				break;
			case CMD_GRABACION_NOOK8:
				DtgWallLog.trace("executeWallVoid: Before Call : Grabacion NoOk");
				Command = Grabacion_NoOk8();
				break;
			case CMD_SI_PRINT_CV3_Y_CODRAZON9:
				DtgWallLog.trace("executeWallVoid: Before Call : Si Print CV3 y CodRazon");
				Command = Si_Print_CV3_y_CodRazon9();
				break;
			case CMD_SI_PRINT_CV310:
				DtgWallLog.trace("executeWallVoid: Before Call : Si Print CV3");
				Command = Si_Print_CV310();
				break;

			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");

		return ReturnWall;
	}

	/**
	 * Marks in Thread_Control that the CV3 write thread is running, then always moves on to the
	 * write step, even if setting the flag throws.
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");


			// Indicamos que somos el thread de grabación de CV3
			Thread_Control.ThreadCV3 = true;



			DtgWallLog.debug("End BeginBrick");
			return CMD_GRABAR_TRACK_23;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_GRABAR_TRACK_23;
		}
	}

	protected int Fin_ok1() {
		try {
			DtgWallLog.debug("Begin Fin ok");

			// Resultado de la grabación de CV3
			Thread_Control.ResultCV3=true;

			// ReturnWall is what execute returns; ResultCV3, set just above, is what a caller of
			// executeRun can observe.
			ReturnWall = true;
			DtgWallLog.debug("End Fin ok");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Fin_no_ok2() {
		try {
			DtgWallLog.debug("Begin Fin no ok");

			// Resultado de la grabación de CV3
			Thread_Control.ResultCV3=false;

			ReturnWall = false;
			DtgWallLog.debug("End Fin no ok");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin no ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Grabar_track_23() {
		try {
			DtgWallLog.debug("Begin Grabar track 2");

			DtgWallLog.trace("Grabar track 2: Parameter 1 = " + NewTrack2);
			// writeTrack2 reports success as a boolean; on success the new track is also copied
			// into Tarjeta_Pista2.Buffer.
			Returnboolean = Peripheral.Card.writeTrack2(NewTrack2);
			if (Returnboolean) {
				Global.LineaADiarioThreadClaves = "GRABACION DE CV3 CORRECTA";
				Tarjeta_Pista2.Buffer = NewTrack2;
			}
			else
			{
				Global.LineaADiarioThreadClaves = Dispositivos.getInfoError("ERROR EN LA GRABACION DE CV3", Peripheral.Card);
				
				// The cancellation code depends on both the device status and the vendor error
				// text: for example status 1 with vendor text containing INVALIDMEDIA gives 4003,
				// while status 1 with any other text falls through to 4005. The later branches
				// call getDeviceStatus again rather than reusing CTRG_ESTATUS.
				int CTRG_ESTATUS = Peripheral.Card.getDeviceStatus();
	
				// Codigo de anulacion segun el estado del dispositivo y el error del fabricante
				if (CTRG_ESTATUS == 6 && Peripheral.Card.getVendorInfoError().contains("DEV_NOT_READY")) {
					CodAnulacion = "4002";
				} else if (Peripheral.Card.getDeviceStatus() == 1 && Peripheral.Card.getVendorInfoError().contains("INVALIDMEDIA")) {
					CodAnulacion = "4003";
				} else if (Peripheral.Card.getDeviceStatus() == 7 && Peripheral.Card.getVendorInfoError().contains("INTERNAL_ERROR")) {
					CodAnulacion = "4004";
				} else {
					CodAnulacion = "4005";
				}
			}
			// A failed write does not end the wall; it goes to the error step, which journals the
			// failure and then reads the track back.
			if (Returnboolean) {
				DtgWallLog.trace("Grabar track 2: Return = " + Returnboolean);
				DtgWallLog.debug("End Grabar track 2");
				return CMD_GRABACION_OK6;
			} else {
				DtgWallLog.trace("Grabar track 2: Return = " + Returnboolean);
				DtgWallLog.debug("End Grabar track 2");
				return CMD_ERROR_EN_ESCRITURA5;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Grabar track 2: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Grabar track 2");
			DtgJamLog.error("Wall Error", ReturnException);
			// An exception from the write is handled like a failed write, so the read-back still
			// runs.
			return CMD_ERROR_EN_ESCRITURA5;
		}
	}

	protected int Leer_track_24() {
		try {
			DtgWallLog.debug("Begin Leer track 2");

			// The failure defaults are set first: journal text, error screen and cause 4353. Only
			// a read-back equal to NewTrack2 replaces the journal text and keeps the result as
			// success.
			Returnboolean = Peripheral.Card.readTrack2();
			Global.LineaADiarioThreadClaves = "ACTUALIZACION DE CV3 NO REALIZADA";
			pantalla = Trans_TratamientoMedia.getPantallaCoronitaErrorLectura();
			Trans_Anulacion.actualizarCausa("4353"); // causa de anulación por error en la actualización de CV3
			String T2 = "";
			if (Returnboolean) 
			{
				T2 = Peripheral.Card.getTrack2Data();
				// A successful read of a different track still counts as a failure; Returnboolean
				// is cleared so the NoOk path is taken.
				if (T2.equals(NewTrack2))
				{
					Tarjeta_Pista2.Buffer = NewTrack2;
					Global.LineaADiarioThreadClaves = "GRABACIÓN DE CV3 CORRECTA A PESAR DEL ERROR";
				} 
				else 
				{
					Returnboolean = false;
				}
				// Runs for any successful read, matching or not, and keeps the last three
				// characters; a track ending in 123 gives 123. A track shorter than three
				// characters throws here, and the catch sends the flow to NoOk.
				Global.CV3LeidoPerfil = T2.substring(T2.length()-3);
			}
			else
			{
				// When the card could not be read at all, the cause is set again, this time with
				// the code Grabar_track_23 chose from the write error.
				Trans_Anulacion.actualizarCausa(CodAnulacion);
			}
			if (!Returnboolean) {
				// Every failure, whether an unreadable card or a mismatch, copies the B25 value of
				// FAnulacion into CV3CodRazon.
				Global.CV3CodRazon = Global.FAnulacion.B25;
			}
			if (Returnboolean) {
				DtgWallLog.trace("Leer track 2: Return = " + Returnboolean);
				DtgWallLog.debug("End Leer track 2");
				return CMD_GRABACION_OK6;
			} else {
				DtgWallLog.trace("Leer track 2: Return = " + Returnboolean);
				DtgWallLog.debug("End Leer track 2");
				return CMD_GRABACION_NOOK8;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Leer track 2: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Leer track 2");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_GRABACION_NOOK8;
		}
	}

	protected int Error_en_escritura5() {
		try {
			DtgWallLog.debug("Begin Error en escritura");

			Global.actualizaFechaSistema();
			DtgWallLog.trace("Error en escritura: Parameter 1 = General_ConFechaThreadClaves");
			// Refreshes the system date and journals with the ThreadClaves template, then clears
			// LineaADiarioThreadClaves, which Grabar_track_23 filled; the read-back always
			// follows.
			WallManejo_Diario_ImprimirThread.execute("General_ConFechaThreadClaves");
			Global.LineaADiarioThreadClaves = "";
			DtgWallLog.debug("End Error en escritura");
			return CMD_LEER_TRACK_24;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Error en escritura");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_LEER_TRACK_24;
		}
	}

	protected int Grabacion_ok6() {
		try {
			DtgWallLog.debug("Begin Grabacion ok");

			Global.actualizaFechaSistema();
			DtgWallLog.trace("Grabacion ok: Parameter 1 = General_ConFechaThreadClaves");
			// Same journal pattern as the error step, reached from a successful write or from a
			// matching read-back; it always goes on to lower the cancellation flag.
			WallManejo_Diario_ImprimirThread.execute("General_ConFechaThreadClaves");
			Global.LineaADiarioThreadClaves = "";
			DtgWallLog.debug("End Grabacion ok");
			return CMD_BAJAR_ANULACION7;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Grabacion ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_BAJAR_ANULACION7;
		}
	}

	protected int Bajar_Anulacion7() {
		try {
			DtgWallLog.debug("Begin Bajar Anulacion");

			// Lowers the cancellation flag and persists it; the result of update is only logged,
			// and the flow goes to the optional print whether or not it succeeded.
			Global.FAnulacion.Flag = false;
			Returnboolean = Global.FAnulacion.update();
			log.debug("Flag anulacion: "+Global.FAnulacion.Flag);
			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Bajar Anulacion");
			return CMD_SI_PRINT_CV310;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Bajar Anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SI_PRINT_CV310;
		}
	}

	protected int Grabacion_NoOk8() {
		try {
			DtgWallLog.debug("Begin Grabacion NoOk");

			Global.actualizaFechaSistema();
			DtgWallLog.trace("Grabacion NoOk: Parameter 1 = General_ConFechaThreadClaves");
			// Journals the line Leer_track_24 left for the failed read-back and then clears it;
			// the optional print with reason code always follows.
			WallManejo_Diario_ImprimirThread.execute("General_ConFechaThreadClaves");
			Global.LineaADiarioThreadClaves = "";
			DtgWallLog.debug("End Grabacion NoOk");
			return CMD_SI_PRINT_CV3_Y_CODRAZON9;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Grabacion NoOk");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SI_PRINT_CV3_Y_CODRAZON9;
		}
	}

	protected int Si_Print_CV3_y_CodRazon9() {
		try {
			DtgWallLog.debug("Begin Si Print CV3 y CodRazon");

			// If the cancellation flag is still set, its B25 value becomes CV3CodRazon. The CV3
			// journal entry is printed only when EscribirCV3Diario is 1, and the wall then ends as
			// failed.
			if (Global.FAnulacion.Flag)
			{
				Global.CV3CodRazon = Global.FAnulacion.B25;
			}
			if (Global.EscribirCV3Diario.equals("1")) {
				WallManejo_Diario_Imprimir.execute("General_CV3");
			}
			DtgWallLog.debug("End Si Print CV3 y CodRazon");
			return CMD_FIN_NO_OK2;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Si Print CV3 y CodRazon");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NO_OK2;
		}
	}

	protected int Si_Print_CV310() {
		try {
			DtgWallLog.debug("Begin Si Print CV3");

			// Success-path print, using the same EscribirCV3Diario switch as the failure path but
			// without touching CV3CodRazon; the wall then ends as succeeded.
			if (Global.EscribirCV3Diario.equals("1")) {
				WallManejo_Diario_Imprimir.execute("General_CV3");
			}
			DtgWallLog.debug("End Si Print CV3");
			return CMD_FIN_OK1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Si Print CV3");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK1;
		}
	}

}
