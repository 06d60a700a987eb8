/*
 * Shows the two donation destination accounts, one in soles and one in dollars, waits for the
 * customer's key, and copies the chosen account into whichever transaction has its donation flag
 * set. executeWallVoid loops over brick methods; each one returns the code of the next brick, and
 * -1 ends the loop. The normal path is BeginBrick0, Cuenta_Destino2, Esperar_Tecla4, Set_Datos3,
 * Imp__Cta__Destino7 and then Fin1. The instance field ReturnString carries the pressed key from
 * Esperar_Tecla4 into Set_Datos3 and Fin1. execute() returns ReturnWall: the key "F1" or "F2" on
 * success, "1" for going back, and "2" for every other outcome.
 */
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Donaciones_CuentaDestino implements JamWall {

	/**
	 * Every brick's catch block logs its exception here with the stack trace, while DtgWallLog
	 * below records brick entry and exit.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	String mascara = "";

	/**
	 * Interface entry point; it runs the whole wall and discards the string result of execute().
	 */
	public void executeApplInit() {
		execute();
	}

	// Codigo de los bricks del wall
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * These codes are both the switch labels in executeWallVoid and the values bricks return to
	 * choose their successor; -1, the stop value, has no constant.
	 */
	protected static final int CMD_FIN1 = 1;
	protected static final int CMD_CUENTA_DESTINO2 = 2;
	protected static final int CMD_SET_DATOS3 = 3;
	protected static final int CMD_ESPERAR_TECLA4 = 4;
	protected static final int CMD_FIN_NO_OK5 = 5;
	protected static final int CMD_RETROCEDER6 = 6;
	protected static final int CMD_IMP__CTA__DESTINO7 = 7;

	// Definición de Variables
	boolean Returnboolean;

	// Contendrá el valor de vuelta del Menu
	String ReturnString;

	// Contendrá el valor de vuelta de la función a la pila de Wall
	String ReturnWall;

	/**
	 * Named "WallTrace." plus the simple class name, so this wall's trace output can be filtered
	 * on its own.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace." + WallOperaciones_TarjetaPropia_Donaciones_CuentaDestino.class.getSimpleName());

	public WallOperaciones_TarjetaPropia_Donaciones_CuentaDestino() {
		DtgWallLog.debug("Executing constructor.");
	}

	// Función para llamar a la traza completa del wall (Declaración de
	// Retorno)
	public static String execute() {
		// A new instance per call means ReturnString and ReturnWall start null on every run; only
		// the static Global and Trans_ fields carry over between calls.
		WallOperaciones_TarjetaPropia_Donaciones_CuentaDestino Wall = new WallOperaciones_TarjetaPropia_Donaciones_CuentaDestino();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		// For example, a customer pressing F2 runs bricks 0, 2, 4, 3, 7 and 1, so this returns
		// "F2".
		return Wall.ReturnWall;
	}

	// Función para ejecución del Wall sin retorno (Declaración Void)
	public String executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Starts at CMD_BEGINBRICK0. Trace for the back key: 0 → 2 → 4 with "F4" → 6 → -1, which
		// leaves ReturnWall at "1".
		int Command = 0;
		do {
			// A code with no case here would leave Command unchanged and repeat forever; each
			// brick below returns either one of the listed codes or -1.
			switch (Command) {
				case CMD_BEGINBRICK0:
					// BeginBrick - Contener todos los inicializadores del Wall
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
	
				case CMD_FIN1:
					// Fin - Finalizador del Wall
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command = Fin1();
					break;
	
				case CMD_CUENTA_DESTINO2:
					// Cuenta Destino -
					DtgWallLog.trace("executeWallVoid: Before Call : Cuenta Destino");
					Command = Cuenta_Destino2();
					break;
	
				case CMD_SET_DATOS3:
					// Set Datos -
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos3();
					break;
	
				case CMD_ESPERAR_TECLA4:
					// Esperar Tecla -
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla4();
					break;
	
				case CMD_FIN_NO_OK5:
					// Fin NO Ok -
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NO Ok");
					Command = Fin_NO_Ok5();
					break;
	
				case CMD_RETROCEDER6:
					// Retroceder -
					DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
					Command = Retroceder6();
					break;
	
				case CMD_IMP__CTA__DESTINO7:
					// Imp. Cta. Destino -
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cta. Destino");
					Command = Imp__Cta__Destino7();
					break;
	
			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	// Código del brick de inicialización del Wall del BeginBrick
	protected int BeginBrick0() {
		DtgWallLog.debug("Begin BeginBrick");
		try {
			DtgWallLog.debug("End BeginBrick");
			// There is nothing to initialise, so both the normal path and the catch go straight to
			// the account screen.
			return CMD_CUENTA_DESTINO2;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CUENTA_DESTINO2;
		}
	}

	// Finalización del Wall en Fin1
	protected int Fin1() {
		DtgWallLog.debug("Begin Fin");
		try {
			// Returns the key that led here. Fin1 is reached only through Set_Datos3, which is
			// reached only on "F1" or "F2", so the result is one of those two.
			ReturnWall = ReturnString;
			DtgWallLog.debug("End Fin");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	// Código del brick de Cuenta Destino del Cuenta_Destino
	protected int Cuenta_Destino2() {
		DtgWallLog.debug("Begin Cuenta Destino");
		// Texto de Pantalla para Opcion Cuenta Determinada

		try {
			// Fills both screen texts before the mask is loaded, and formats each masked number
			// with the picture "####-####-##-########" (groups of 4, 4, 2 and 8).
			Global.MultiLineaAPantalla[0] = "Cuenta Soles S/" + "\n" + new JamValidatorPicture().getString(Trans_Donaciones.cuentaSolesMasked, "####-####-##-########");
			Global.MultiLineaAPantalla[1] = "Cuenta D\u00f3lares U$$" + "\n" + new JamValidatorPicture().getString(Trans_Donaciones.cuentaDolaresMasked, "####-####-##-########");
			DtgWallLog.trace("Cuenta Destino: Parameter 1 = Cliente_Donaciones_CtaDestino");
			// Loads the mask without displaying it so the elements below can be hidden or restyled
			// first; Peripheral.Screen.show() then displays the adjusted screen once.
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_Donaciones_CtaDestino");
			// An empty soles account hides its text and button and disables F1; the dollars check
			// below does the same with F2.
			if (Trans_Donaciones.cuentaSoles.equals("")) {
				Peripheral.Screen.executeCommand("TextoCuenta0", "Hide", null);
				Peripheral.Screen.executeCommand("BotonCuenta0", "Hide", null);
				Peripheral.Screen.disableKeys("F1");
			}
			if (Trans_Donaciones.cuentaDolares.equals("")) {
				Peripheral.Screen.executeCommand("TextoCuenta1", "Hide", null);
				Peripheral.Screen.executeCommand("BotonCuenta1", "Hide", null);
				Peripheral.Screen.disableKeys("F2");
			}
			// With aMenuPpal set, the back button is restyled as a main-menu button; in both
			// branches F4 still routes to Retroceder6.
			if (Trans_Donaciones.aMenuPpal) {
				Peripheral.Screen.executeCommand("BotonRetroceder", "SetImageName", "BT_IzquierdoPlomo_On.png");
				Peripheral.Screen.executeCommand("TextoRetroceder", "Hide", null);
				Peripheral.Screen.executeCommand("TextoMenu", "Show", null);
				Peripheral.Screen.executeCommand("IconoRetroceder", "SetImageName", "IC_B_MenuPrincipal.png");
			} else {
				Peripheral.Screen.executeCommand("TextoRetroceder", "Show", null);
				Peripheral.Screen.executeCommand("TextoMenu", "Hide", null);
			}
			Peripheral.Screen.show();
			DtgWallLog.trace("Cuenta Destino: Return = " + Returnboolean);
			DtgWallLog.debug("End Cuenta Destino");
			// Even if screen setup throws, the flow still goes on to wait for a key.
			return CMD_ESPERAR_TECLA4;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Cuenta Destino: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Cuenta Destino");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA4;
		}
	}

	// Código del brick de Set Datos Wall del Set_Datos3
	protected int Set_Datos3() {
		DtgWallLog.debug("Begin Set Datos");
		try {
			// ReturnString holds the key read by Esperar_Tecla4, and this brick is reached only
			// with "F1" or "F2".
			if (ReturnString.equals("F1")) {
				// The two flags are tested independently, so if both are true, both transactions
				// receive the same account. If neither is true, cuentaSeleccionadaMasked keeps its
				// previous value and that is what gets logged and printed.
				if (Trans_DepositoEfectivo.Donacion) {
					Trans_DepositoEfectivo.CuentaSeleccionadaDestino = Trans_Donaciones.cuentaSoles;
					Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino = Trans_Cuentas.TYPE_CUENTA_CORRIENTE;
					// "604" is the currency code stored with the soles account; the F2 branch
					// stores "840" with the dollars account.
					Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino = "604";
					Trans_Donaciones.cuentaSeleccionadaMasked = Trans_Donaciones.cuentaSolesMasked;
				}
				if (Trans_Transferencia.esDonacion) {
					Trans_Transferencia.cuentaSeleccionadaDestino = Trans_Donaciones.cuentaSoles;
					Trans_Transferencia.tipoCuentaSeleccionadaDestino = Trans_Cuentas.TYPE_CUENTA_CORRIENTE;
					Trans_Transferencia.tipoMonedaSeleccionadaDestino = "604";
					Trans_Donaciones.cuentaSeleccionadaMasked = Trans_Donaciones.cuentaSolesMasked;
				}
			} else if (ReturnString.equals("F2")) {
				if (Trans_DepositoEfectivo.Donacion) {
					Trans_DepositoEfectivo.CuentaSeleccionadaDestino = Trans_Donaciones.cuentaDolares;
					Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino = Trans_Cuentas.TYPE_CUENTA_CORRIENTE;
					Trans_DepositoEfectivo.TipoMonedaSeleccionadaDestino = "840";
					Trans_Donaciones.cuentaSeleccionadaMasked = Trans_Donaciones.cuentaDolaresMasked;
				}
				if (Trans_Transferencia.esDonacion) {
					Trans_Transferencia.cuentaSeleccionadaDestino = Trans_Donaciones.cuentaDolares;
					Trans_Transferencia.tipoCuentaSeleccionadaDestino = Trans_Cuentas.TYPE_CUENTA_CORRIENTE;
					Trans_Transferencia.tipoMonedaSeleccionadaDestino = "840";
					Trans_Donaciones.cuentaSeleccionadaMasked = Trans_Donaciones.cuentaDolaresMasked;
				}
			}
			log.debug("Se eligio la cuenta = " + Trans_Donaciones.cuentaSeleccionadaMasked);
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("End Set Datos");
			// The journal print follows in every case, even after an exception here.
			return CMD_IMP__CTA__DESTINO7;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__CTA__DESTINO7;
		}
	}

	// Código del brick de Esperar Tecla del Esperar_Tecla4
	protected int Esperar_Tecla4() {
		DtgWallLog.debug("Begin Esperar Tecla");
		try {
			// The timeout is set before waitAction so that an idle customer produces "TIMEOUT"
			// instead of blocking.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en men\u00fa de cuentas de DestinoConTarjeta: " + ReturnString);
			// ESCAPE and TIMEOUT only set a journal line in Global.LineaADiario; routing then
			// drops to the final else, which ends in Fin_NO_Ok5.
			if (ReturnString.equals("ESCAPE")) {
				mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELADA LA INTRODUCCI\u00d3N DE CUENTA DESTINO POR EL CLIENTE";
			} else if (ReturnString.equals("TIMEOUT")) {
				mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN INTRODUCCI\u00d3N DE CUENTA DESTINO";
			}
			// Routing: "F1" or "F2" → Set_Datos3, "F4" → Retroceder6, and anything else, including
			// ESCAPE, TIMEOUT and unlisted keys, → Fin_NO_Ok5.
			if (ReturnString.equals("F1") || ReturnString.equals("F2")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_SET_DATOS3;
			} else if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_RETROCEDER6;
			} else {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_FIN_NO_OK5;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			// An exception while waiting ends the wall as a failure, returning "2".
			return CMD_FIN_NO_OK5;
		}
	}

	// Finalización del Wall en Fin NO Ok
	protected int Fin_NO_Ok5() {
		DtgWallLog.debug("Begin Fin NO Ok");
		try {
			// "2" cannot collide with the other two results, "1" from Retroceder6 and "F1"/"F2"
			// from Fin1, so callers can tell all three apart.
			ReturnWall = "2";
			DtgWallLog.debug("End Fin NO Ok");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin NO Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	// Finalización del Wall en Retroceder
	protected int Retroceder6() {
		DtgWallLog.debug("Begin Retroceder");
		try {
			// "1" tells the caller that the customer chose to go back.
			ReturnWall = "1";
			DtgWallLog.debug("End Retroceder");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Retroceder");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	// Código del brick de Imprimir Cuenta Destino del Imp._Cta._Destino
	protected int Imp__Cta__Destino7() {
		DtgWallLog.debug("Begin Imp. Cta. Destino");

		try {
			// Uses the masked account chosen in Set_Datos3. The journal picture
			// "####-####-##########" groups the same 18 digits as 4-4-10, while the screen uses
			// 4-4-2-8.
			Global.LineaADiario = "CUENTA DONACION ENMASCARADA  : " + new JamValidatorPicture().getString(Trans_Donaciones.cuentaSeleccionadaMasked, "####-####-##########");
			DtgWallLog.trace("Imp. Cta. Destino: Parameter 1 = General_ConFecha");
			// Prints the journal with the "General_ConFecha" format; the wall then ends at Fin1
			// whether or not printing throws.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Cta. Destino");
			return CMD_FIN1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Cta. Destino");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN1;
		}
	}

}
