/*
 * Handles a PIN retry: it journals the attempt number and shows the attempts screen for the
 * current Trans_Consultas.IntentosPIN. It then waits for a key and returns 0 when the user chose
 * to retry with F8 or ENTER, or 1 otherwise, and also leaves that choice in
 * Trans_TratamientoMedia.LectTjta_ReintentarIngresoPIN. executeWallVoid dispatches numbered steps
 * in a fixed order: BeginBrick, Imp. Intentos, Avisos, Waits for a key, Primer Intento, Envio de
 * notificacion (skipped on the first attempt) and Fin, which returns -1. Each step catches its own
 * exceptions and moves on to its usual next step.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_IntentosPIN implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	
	/**
	 * True when IntentosPIN equals 4 at the start; Avisos and Waits_for_a_key2 use it to choose
	 * between the retry layout and the final informational one.
	 */
	boolean IntentosExcedidos = false;
	/**
	 * Return code set in Waits_for_a_key2 and copied to ReturnWall by Fin3: 0 to retry, 1
	 * otherwise. It stays 0 if that step throws before assigning it.
	 */
	int retorno = 0;

	/**
	 * Step numbers dispatched by executeWallVoid; each step returns one of these, or -1 to stop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_AVISOS1 = 1;
	protected static final int CMD_WAITS_FOR_A_KEY2 = 2;
	protected static final int CMD_FIN3 = 3;
	protected static final int CMD_IMP__INTENTOS4 = 4;
	protected static final int CMD_ENVIO_DE_NOTIFICACION5 = 5;
	protected static final int CMD_PRIMER_INTENTO6 = 6;

	boolean Returnboolean;
	String ReturnString;
	int Returnint;

	// Parametros salida
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_IntentosPIN");

	public WallGeneral_IntentosPIN()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	
	// Muralla de inicializacion
	public void executeApplInit() {
		// Runs the wall and discards its return code.
		execute();
	}
	
	public static int execute()
	{
		// Each call uses a fresh instance, so IntentosExcedidos and retorno start from their
		// defaults.
		WallGeneral_IntentosPIN Wall = new WallGeneral_IntentosPIN();
		
		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");
		
		return Wall.ReturnWall;
	}

	public int executeWallVoid()
	{

		DtgWallLog.debug("Begin executeWallVoid");

		int Command = CMD_BEGINBRICK0;	// Comando pendiente de ejecutar.
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_AVISOS1:
				DtgWallLog.trace("executeWallVoid: Before Call : Avisos");
				Command = Avisos1();
				break;
			case CMD_WAITS_FOR_A_KEY2:
				DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key");
				Command = Waits_for_a_key2();
				break;
			case CMD_FIN3:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin3();
				break;
			case CMD_IMP__INTENTOS4:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Intentos");
				Command = Imp__Intentos4();
				break;
			case CMD_ENVIO_DE_NOTIFICACION5:
				DtgWallLog.trace("executeWallVoid: Before Call : Envio de notificacion");
				Command = Envio_de_notificacion5();
				break;
			case CMD_PRIMER_INTENTO6:
				DtgWallLog.trace("executeWallVoid: Before Call : Primer Intento");
				Command = Primer_Intento6();
				break;

			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");

		return ReturnWall;
	}

	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");

			// Clears the retry flag first so that it reads false unless Waits_for_a_key2 sets it.
			Trans_TratamientoMedia.LectTjta_ReintentarIngresoPIN = false;

			// Verifica si alcanzo el intento maximo
			IntentosExcedidos = ((Trans_Consultas.IntentosPIN == 4)? true:false);

			DtgWallLog.debug("End BeginBrick");
			return CMD_IMP__INTENTOS4;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__INTENTOS4;
		}
	}

	protected int Avisos1() {
		try {
			DtgWallLog.debug("Begin Avisos");
			
			String Pantalla = "";
			// The Coronita variant of the screen is used when HabilitarTransaccionesCoronita is 1;
			// both variants take the attempt count.
			if (Global.HabilitarTransaccionesCoronita.equals("1"))
			{
				Pantalla = Trans_TratamientoMedia.getPantallaCoronitaIntentosPIN(Trans_Consultas.IntentosPIN);
			}
			else
			{
				Pantalla = Trans_TratamientoMedia.getPantallaIntentosPIN(Trans_Consultas.IntentosPIN);
			}

			log.debug("Pantalla: "+Pantalla);
			
			DtgWallLog.trace("Avisos: Parameter 1 = " + Pantalla);
			// The screen is loaded without being displayed, so the element commands below take
			// effect before the single show() call.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Pantalla);

			// Si se han alcanzado los intentos maximos
			if (IntentosExcedidos)
			{
				// On the last attempt, the print option is hidden and F4 disabled when error
				// vouchers are turned off either globally or for this card read.
				if (Global.HabilitarImprimirVoucherError.equals("0") || Trans_TratamientoMedia.LectTjta_Mostar_ImpVoucher.equals("N"))
				{
					Peripheral.Screen.executeCommand("TextoImprimir","Hide",null);
					Peripheral.Screen.executeCommand("BotonImprimir","Hide",null);
					Peripheral.Screen.executeCommand("IconoImprimir","Hide",null);
					// Deshabilitamos F4 si no se presenta la opción de imprimir voucher de error
					Peripheral.Screen.disableKeys("F4");
				}
			}
			else
			{
				// Below the limit, F4 becomes Cancel and F8 Retry; on attempt 3, the one before
				// the limit, the warning image is also swapped.
				Peripheral.Screen.executeCommand("TextoF4","SetText",JamStringTable.getText("Boton_Cancelar", JamApplGlobal.Language));
				Peripheral.Screen.executeCommand("IconoF4","SetImageName","IC_B_CancelarNuevo.png");
				Peripheral.Screen.executeCommand("TextoF8","SetText",JamStringTable.getText("Boton_Intentar", JamApplGlobal.Language));
				Peripheral.Screen.executeCommand("IconoF8","SetImageName","IC_B_FlechaDerechaNuevo.png");
				if (Trans_Consultas.IntentosPIN == 3)
				{
					Peripheral.Screen.executeCommand("Img_Advertencia","SetImageName","IM_GIF_Alerta2.gif");
					log.debug("Cambiando el gif");
				}
			}
			Peripheral.Screen.show();

			DtgWallLog.trace("Avisos: Return = " + Returnboolean);
			DtgWallLog.debug("End Avisos");
			return CMD_WAITS_FOR_A_KEY2;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Avisos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Avisos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_WAITS_FOR_A_KEY2;
		}
	}

	protected int Waits_for_a_key2() {
		try {
			DtgWallLog.debug("Begin Waits for a key");

			if (!IntentosExcedidos)
			{
				// The menu timeout applies while a retry is still possible, and the info timeout
				// once attempts are exhausted.
				Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			}
			else
			{
				Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfo);
			}
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: "+ReturnString);
			
			// matches requires the whole string to be F8 or ENTER; any other value from
			// waitAction, such as F4, gives retorno 1.
			if (ReturnString.matches("F8|ENTER"))
			{
				Trans_TratamientoMedia.LectTjta_ReintentarIngresoPIN = true;
				retorno = 0;
			}
			else
			{
				Trans_TratamientoMedia.LectTjta_ReintentarIngresoPIN = false;
				retorno = 1;
			}

			DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
			DtgWallLog.debug("End Waits for a key");
			return CMD_PRIMER_INTENTO6;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Waits for a key: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Waits for a key");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_PRIMER_INTENTO6;
		}
	}

	protected int Fin3() {
		try {
			DtgWallLog.debug("Begin Fin");

			ReturnWall = retorno;
			DtgWallLog.debug("End Fin");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Imp__Intentos4() {
		try {
			DtgWallLog.debug("Begin Imp. Intentos");

			// With IntentosPIN at 2, this journals INTENTO INGRESO PIN: 2.
			Global.LineaADiario = "INTENTO INGRESO PIN: "+Trans_Consultas.IntentosPIN;
			DtgWallLog.trace("Imp. Intentos: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Intentos");
			return CMD_AVISOS1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Intentos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_AVISOS1;
		}
	}

	protected int Envio_de_notificacion5() {
		try {
			DtgWallLog.debug("Begin Envio de notificacion");

			DtgWallLog.trace("Envio de notificacion: Parameter 1 = NOTAU001");
			// Sends the NOTAU001 notification; its result is only logged, and the wall goes to Fin
			// regardless.
			Returnint = WallManejo_Recibo_Digital_Notificacion.execute("NOTAU001");
			DtgWallLog.trace("Envio de notificacion: Return = " + Returnint);
			DtgWallLog.debug("End Envio de notificacion");
			return CMD_FIN3;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Envio de notificacion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Envio de notificacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN3;
		}
	}

	protected int Primer_Intento6() {
		try {
			DtgWallLog.debug("Begin Primer Intento");

			// Only attempt 1 skips the notification: IntentosPIN 2, 3 or 4 all send it, and so
			// does an exception in this step.
			Returnboolean = ((Trans_Consultas.IntentosPIN == 1)? true:false);
			if (Returnboolean) {
				DtgWallLog.trace("Primer Intento: Return = " + Returnboolean);
				DtgWallLog.debug("End Primer Intento");
				return CMD_FIN3;
			} else {
				DtgWallLog.trace("Primer Intento: Return = " + Returnboolean);
				DtgWallLog.debug("End Primer Intento");
				return CMD_ENVIO_DE_NOTIFICACION5;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Primer Intento: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Primer Intento");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ENVIO_DE_NOTIFICACION5;
		}
	}

}
