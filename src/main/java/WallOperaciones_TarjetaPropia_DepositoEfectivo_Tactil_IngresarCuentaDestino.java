/*
 * Runs the touchscreen step of a cash deposit where the customer enters a destination account and
 * picks soles or dollars. The static execute builds a fresh instance and runs executeWallVoid, a
 * loop in which each step method returns the next command number until one returns -1. ReturnWall
 * then holds the outcome: 0 when account and currency are accepted, 1 on F4, and 2 after a
 * cancellation. Steps share the instance fields Mascara, MonedaSeleccionada, ErrorCuenta and
 * ErrorMoneda, plus static state on Trans_DepositoEfectivo and Global. Each step catches its own
 * exceptions, logs them and moves on to a fallback step.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_IngresarCuentaDestino implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	 Logger log = LogUser.getLogger();
	/**
	 * Name of the screen mask to load or pass on; steps change it so that later screens show
	 * processing, titular, cancel or timeout content.
	 */
	String Mascara = "";
	Eventos_PinPadListener pinPadListener = null;
	/**
	 * Chosen currency: -1 means none yet, 0 soles, 1 dollars; Set_Moneda_12 refuses to continue
	 * while it is -1.
	 */
	int MonedaSeleccionada = -1;
	int CuentaSeleccionada = 0;
	/**
	 * When true, Teclear_Cuenta1 keeps the account error icon and text visible and keeps the
	 * continue key disabled.
	 */
	boolean ErrorCuenta = false;
	boolean ErrorMoneda = false;
	/**
	 * Command numbers used by the dispatch loop; each matches one switch case, and a step returns
	 * -1 instead to end the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_TECLEAR_CUENTA1 = 1;
	protected static final int CMD_CONSULTAR_2 = 2;
	protected static final int CMD_FIN_NO_OK3 = 3;
	protected static final int CMD_OP_CANCELADA_EXPULSA4 = 4;
	protected static final int CMD_VOLVER5 = 5;
	protected static final int CMD_ESPERAR_TECLA6 = 6;
	protected static final int CMD_CONSULTAR_TITULAR7 = 7;
	protected static final int CMD_IMP__ERROR8 = 8;
	protected static final int CMD_TIMEOUT9 = 9;
	protected static final int CMD_FIN10 = 10;
	protected static final int CMD_IMP__CTA__DESTINO11 = 11;
	protected static final int CMD_SET_MONEDA_12 = 12;
	protected static final int CMD_IMP__MONEDA13 = 13;
	/**
	 * Scratch results of the most recent step, kept as fields so the catch blocks can still log
	 * them.
	 */
	boolean Returnboolean;
	String ReturnString;
	/**
	 * Outcome reported to the caller, written only by the terminal steps Fin10 (0), Volver5 (1)
	 * and Fin_NO_Ok3 (2).
	 */
	int ReturnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_IngresarCuentaDestino");

	public WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_IngresarCuentaDestino() {
		super();
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}

	/**
	 * Static entry point: each call gets a new instance, so currency and error flags start over,
	 * while the static transaction and global fields keep their values.
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_IngresarCuentaDestino wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo_Tactil_IngresarCuentaDestino();
		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return wall.ReturnWall;
	}

	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Starts at CMD_BEGINBRICK0 and follows whatever command each step returns, so the order
		// of screens lives entirely in the step return values.
		int Command = 0;
		do {
			switch (Command) {
				default :
					break;
				case CMD_BEGINBRICK0 :
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command=	BeginBrick0();
					break;
				case CMD_TECLEAR_CUENTA1 :
					DtgWallLog.trace("executeWallVoid: Before Call : Teclear Cuenta");
					Command=	Teclear_Cuenta1();
					break;
				case CMD_CONSULTAR_2 :
					DtgWallLog.trace("executeWallVoid: Before Call : Consultar?");
					Command=	Consultar_2();
					break;
				case CMD_FIN_NO_OK3 :
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NO Ok");
					Command=	Fin_NO_Ok3();
					break;
				case CMD_OP_CANCELADA_EXPULSA4 :
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command=	Op_Cancelada_Expulsa4();
					break;
				case CMD_VOLVER5 :
					DtgWallLog.trace("executeWallVoid: Before Call : Volver");
					Command=	Volver5();
					break;
				case CMD_ESPERAR_TECLA6 :
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command=	Esperar_Tecla6();
					break;
				case CMD_CONSULTAR_TITULAR7 :
					DtgWallLog.trace("executeWallVoid: Before Call : Consultar Titular");
					Command=	Consultar_Titular7();
					break;
				case CMD_IMP__ERROR8 :
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
					Command=	Imp__Error8();
					break;
				case CMD_TIMEOUT9 :
					DtgWallLog.trace("executeWallVoid: Before Call : Timeout");
					Command=	Timeout9();
					break;
				case CMD_FIN10 :
					DtgWallLog.trace("executeWallVoid: Before Call : Fin");
					Command=	Fin10();
					break;
				case CMD_IMP__CTA__DESTINO11 :
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cta. Destino");
					Command=	Imp__Cta__Destino11();
					break;
				case CMD_SET_MONEDA_12 :
					DtgWallLog.trace("executeWallVoid: Before Call : Set Moneda?");
					Command=	Set_Moneda_12();
					break;
				case CMD_IMP__MONEDA13 :
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Moneda");
					Command=	Imp__Moneda13();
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
			// Clears any destination account left over from an earlier run so the continue key
			// starts disabled.
			Trans_DepositoEfectivo.CuentaSeleccionadaDestino="";
			if(Peripheral.HasPinPad)
				pinPadListener = new Eventos_PinPadListener();
			Mascara = "Cliente_DepositoEfectivo_Tactil_IngresaCuentaMoneda";
			DtgWallLog.debug("End BeginBrick");
			return CMD_TECLEAR_CUENTA1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",e);
			return CMD_TECLEAR_CUENTA1;
		}
	}

	protected int Teclear_Cuenta1() {
		try {
			DtgWallLog.debug("Begin Teclear Cuenta");
			log.debug("Mascara: "+Mascara);
			Menus.inicializar();
			// Forces the only currency that is allowed. If both are disallowed, the second check
			// runs last and leaves soles (0) selected.
			if(!Ingresador.PermitidoSoles){
				MonedaSeleccionada = 1;
				Trans_DepositoEfectivo.setDolares();
			}
			if(!Ingresador.PermitidoDolares){
				MonedaSeleccionada = 0;
				Trans_DepositoEfectivo.setSoles();
			}
			DtgWallLog.trace("Teclear Cuenta: Parameter 1 = " + Mascara);
			// Loads the mask without showing it, so the buttons can be restyled and keys disabled
			// before the single show() call.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			if(!Ingresador.PermitidoSoles){
				Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonSoles", "SetImageName", "BT_TactilTipo.png");
				Menus.deshabilitarTecla("LETRASF");
			}
			if(!Ingresador.PermitidoDolares){
				Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonDolares", "SetImageName", "BT_TactilTipo.png");
				Menus.deshabilitarTecla("LETRADF");
			}
			// Highlights the currently chosen currency button; nothing is highlighted while
			// MonedaSeleccionada is still -1.
			if(MonedaSeleccionada == 0){
				Peripheral.Screen.executeCommand("BotonSoles", "SetImageName", "BT_TactilTipo_On.png");
				Peripheral.Screen.executeCommand("TextoSoles", "SetForeground", Menus.COLOR_BLANCO);
			}else if(MonedaSeleccionada == 1){
				Peripheral.Screen.executeCommand("BotonDolares", "SetImageName", "BT_TactilTipo_On.png");
				Peripheral.Screen.executeCommand("TextoDolares", "SetForeground", Menus.COLOR_BLANCO);
			}
			// The continue key F8 is usable only when the account has exactly 14 characters and
			// the last titular lookup did not fail; for example, 13 digits keeps it grey and
			// disabled.
			if(Trans_DepositoEfectivo.CuentaSeleccionadaDestino.length() != 14 || ErrorCuenta){
				Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
				Menus.deshabilitarTecla("F8");
			}
			if(!ErrorCuenta){
				Peripheral.Screen.executeCommand("IconoErrorCuenta", "Hide", null);
				Peripheral.Screen.executeCommand("TextoErrorCuenta", "Hide", null);
			}
			if(!ErrorMoneda){
				Peripheral.Screen.executeCommand("IconoErrorMoneda", "Hide", null);
				Peripheral.Screen.executeCommand("TextoErrorMoneda", "Hide", null);
			}
			// Menus.Teclas collects the keys disabled above through deshabilitarTecla;
			// Menus.inicializar at the start of this step resets it each time the screen is
			// rebuilt.
			if(!Menus.Teclas.equals("")){
				log.debug("Teclas a deshabilitar: "+Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			Peripheral.Screen.show();
			DtgWallLog.trace("Teclear Cuenta: Return = " + Returnboolean);
			DtgWallLog.debug("End Teclear Cuenta");
			return CMD_ESPERAR_TECLA6;
		} catch (Exception e) {
			DtgWallLog.trace("Teclear Cuenta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Teclear Cuenta");
			DtgJamLog.error("Wall Error",e);
			return CMD_ESPERAR_TECLA6;
		}
	}

	protected int Consultar_2() {
		try {
			DtgWallLog.debug("Begin Consultar?");
			// The titular lookup runs only when the global setting is exactly "1"; any other value
			// redraws the entry screen without contacting the host.
			Returnboolean = Global.HabilitarConsultaCuenta.equals("1");
			if (Returnboolean) {
				DtgWallLog.trace("Consultar?: Return = " + Returnboolean);
				DtgWallLog.debug("End Consultar?");
				return CMD_CONSULTAR_TITULAR7;
			} else {
				DtgWallLog.trace("Consultar?: Return = " + Returnboolean);
				DtgWallLog.debug("End Consultar?");
				return CMD_TECLEAR_CUENTA1;
			}
		} catch (Exception e) {
			DtgWallLog.trace("Consultar?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consultar?");
			DtgJamLog.error("Wall Error",e);
			return CMD_TECLEAR_CUENTA1;
		}
	}

	protected int Fin_NO_Ok3() {
		try {
			DtgWallLog.debug("Begin Fin NO Ok");
			ReturnWall = 2;
			DtgWallLog.debug("End Fin NO Ok");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin NO Ok");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}

	protected int Op_Cancelada_Expulsa4() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancellation screen using the mask and journal text chosen in
			// Esperar_Tecla6, then the flow ends with ReturnWall 2.
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_NO_OK3;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_NO_OK3;
		}
	}

	protected int Volver5() {
		try {
			DtgWallLog.debug("Begin Volver");
			ReturnWall = 1;
			DtgWallLog.debug("End Volver");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Volver");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}

	protected int Esperar_Tecla6() {
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
			// The listener is registered only for the duration of waitAction and removed right
			// after it, including in the catch block, so pin pad events reach only this screen.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			Peripheral.Screen.setAutoEnter("ENTER");
			if(pinPadListener != null)
				Peripheral.PinPad.addPinPadListener(pinPadListener);
			ReturnString= Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en menú de cuentas de Destino: "+ReturnString);
			// A currency key records the choice and clears the currency error, and the screen is
			// then redrawn through Teclear_Cuenta1 to show the new highlight.
			if(ReturnString.equals("LETRASF")){
				Trans_DepositoEfectivo.setSoles();
				MonedaSeleccionada = 0;
				ErrorMoneda = false;
			}else if(ReturnString.equals("LETRADF")){
				Trans_DepositoEfectivo.setDolares();
				MonedaSeleccionada = 1;
				ErrorMoneda = false;
			}
			// ESCAPE and TIMEOUT only prepare the cancel mask and journal line here. They then
			// fall through to the final else branch, which leads to Op_Cancelada_Expulsa4.
			if(ReturnString.equals("ESCAPE")){
				Global.LineaADiario = "CANCELADA LA INTRODUCCIÓN DE CUENTA Y MONEDA POR EL CLIENTE";
				Mascara = "Cliente_Cancelada_PorCliente";
			}else if(ReturnString.equals("TIMEOUT")){
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN INTRODUCCIÓN DE CUENTA Y MONEDA";
			}
			if(pinPadListener != null)
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			// ENTER does not finish the step; it may trigger a titular lookup and always returns
			// to the entry screen, while only F8 can lead to Fin10.
			if(ReturnString.equals("ENTER")){
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_CONSULTAR_2;
			} else if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_VOLVER5;
			} else if (ReturnString.matches("LETRASF|LETRADF")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_TECLEAR_CUENTA1;
			} else if(ReturnString.equals("F8")){
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_SET_MONEDA_12;
			} else {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OP_CANCELADA_EXPULSA4;
			}
		} catch (Exception e) {
			if(pinPadListener != null)
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error",e);
			return CMD_OP_CANCELADA_EXPULSA4;
		}
	}

	protected int Consultar_Titular7() {
		try {
			DtgWallLog.debug("Begin Consultar Titular");
			log.debug("Entro a la consulta de titular");
			Mascara = "Cliente_DepositoEfectivo_Tactil_IngresaCuentaMoneda_Procesando";
			// Prepares the request data before the send; the processing mask is shown while
			// WallCommunications_SendAndReceive waits up to RecepcionGeneral.
			Host_Envio.setDatosConsultaCuentaDeposito();
			DtgWallLog.trace("Consultar Titular: Parameter 1 = true");
			DtgWallLog.trace("Consultar Titular: Parameter 2 = " + Mascara);
			DtgWallLog.trace("Consultar Titular: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean= WallCommunications_SendAndReceive.execute(true/*boolean*/, Mascara, TimeOuts.RecepcionGeneral);
			log.debug("Consulta de Titular de Cuenta retorna: "+Returnboolean);
			// On failure the action code is translated into a screen line and a journal line, the
			// account is cleared and ErrorCuenta is set, so the entry screen shows the error and
			// disables continue.
			if(!Returnboolean){
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.MultiLineaAPantalla[0] = Global.FCodigosAccion.LiteralPantalla;
				Global.LineaADiario=Global.FCodigosAccion.LiteralDiario;
				Mascara = "Cliente_DepositoEfectivo_Tactil_IngresaCuentaMoneda";
				ErrorCuenta = true;
				Trans_DepositoEfectivo.CuentaSeleccionadaDestino="";
			}else{
				// On success the beneficiary name goes to the first screen line and the titular
				// mask replaces the entry mask for the next redraw.
				Global.MultiLineaAPantalla[0] = Host_Recepcion.Beneficiario;
				Mascara = "Cliente_DepositoEfectivo_Tactil_IngresaCuentaMoneda_Titular";
				ErrorCuenta = false;
			}
			// Checked after the success and failure handling, so action code "9999" sends the flow
			// to Timeout9 even though the failure branch has already cleared the account.
			if(ISO8583_Transacciones.B39_ActionCode.equals("9999")){
				DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);
				DtgWallLog.debug("End Consultar Titular");
				return CMD_TIMEOUT9;
			}else if (Returnboolean) {
				DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);
				DtgWallLog.debug("End Consultar Titular");
				return CMD_TECLEAR_CUENTA1;
			} else {
				DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);
				DtgWallLog.debug("End Consultar Titular");
				return CMD_IMP__ERROR8;
			}
		} catch (Exception e) {
			DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consultar Titular");
			DtgJamLog.error("Wall Error",e);
			return CMD_IMP__ERROR8;
		}
	}

	protected int Imp__Error8() {
		try {
			DtgWallLog.debug("Begin Imp. Error");
			DtgWallLog.trace("Imp. Error: Parameter 1 = " + "General_ConFecha");
			// Writes the LineaADiario set by Consultar_Titular7 to the journal and then returns to
			// the entry screen.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Error");
			return CMD_TECLEAR_CUENTA1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Imp. Error");
			DtgJamLog.error("Wall Error",e);
			return CMD_TECLEAR_CUENTA1;
		}
	}

	protected int Timeout9() {
		try {
			DtgWallLog.debug("Begin Timeout");
			log.debug("No valida titular de cuenta");
			// Sets the global NoValidar flag after a lookup with action code "9999" and returns to
			// the entry screen; this step does not change the account or error flags.
			Global.NoValidar=true;
			DtgWallLog.debug("End Timeout");
			return CMD_TECLEAR_CUENTA1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Timeout");
			DtgJamLog.error("Wall Error",e);
			return CMD_TECLEAR_CUENTA1;
		}
	}

	protected int Fin10() {
		try {
			DtgWallLog.debug("Begin Fin");
			ReturnWall = 0;
			DtgWallLog.debug("End Fin");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error",e);
			return -1;
		}
	}

	protected int Imp__Cta__Destino11() {
		try {
			DtgWallLog.debug("Begin Imp. Cta. Destino");
			Global.LineaADiario = "CUENTA A DEPOSITAR: ";
			// The picture expects 18 digits, which matches the 14 entered plus the "0011" prefix
			// added in Set_Moneda_12; for example, 12345678901234 is written as
			// 0011-1234-5678901234.
			Global.LineaADiario += new JamValidatorPicture().getString(Trans_DepositoEfectivo.CuentaSeleccionadaDestino, "####-####-##########") + " / INGRESADA";
			DtgWallLog.trace("Imp. Cta. Destino: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Cta. Destino");
			return CMD_FIN10;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Imp. Cta. Destino");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN10;
		}
	}

	protected int Set_Moneda_12() {
		try {
			DtgWallLog.debug("Begin Set Moneda?");
			Returnboolean = false;
			// Currency is checked before the account, so a missing currency leaves the account
			// untouched and shows only the currency error.
			if(MonedaSeleccionada == -1){
				ErrorMoneda = true;
				Global.LineaAPantalla = JamStringTable.getText("Deposito_ErrorSeleccionMoneda", JamApplGlobal.Language);
			}else if(Trans_DepositoEfectivo.CuentaSeleccionadaDestino.length() == 14){
				// Prefixes a 14-character account with "0011", making 18 characters, and marks the
				// account type "10"; a value with any other length is cleared and flagged as a
				// length error instead.
				Trans_DepositoEfectivo.CuentaSeleccionadaDestino = "0011" + Trans_DepositoEfectivo.CuentaSeleccionadaDestino;
				Trans_DepositoEfectivo.TipoCuentaSeleccionadaDestino = "10";
				Returnboolean = true;
			}else{
				Trans_DepositoEfectivo.CuentaSeleccionadaDestino = "";
				ErrorCuenta = true;
				Global.MultiLineaAPantalla[0] = JamStringTable.getText("Cuenta_AvisoLongitud", JamApplGlobal.Language);
			}
			// Only a valid currency with a 14-character account moves on to journal printing;
			// every other case redraws the entry screen with its error shown.
			if (Returnboolean) {
				DtgWallLog.trace("Set Moneda?: Return = " + Returnboolean);
				DtgWallLog.debug("End Set Moneda?");
				return CMD_IMP__MONEDA13;
			} else {
				DtgWallLog.trace("Set Moneda?: Return = " + Returnboolean);
				DtgWallLog.debug("End Set Moneda?");
				return CMD_TECLEAR_CUENTA1;
			}
		} catch (Exception e) {
			DtgWallLog.trace("Set Moneda?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Set Moneda?");
			DtgJamLog.error("Wall Error",e);
			return CMD_TECLEAR_CUENTA1;
		}
	}

	protected int Imp__Moneda13() {
		try {
			DtgWallLog.debug("Begin Imp. Moneda");
			// Reached only after Set_Moneda_12 has rejected -1, so any value other than 0 here is
			// dollars.
			if(MonedaSeleccionada == 0)
				Global.LineaADiario = "MONEDA DEL DEPOSITO: SOLES";
			else
				Global.LineaADiario = "MONEDA DEL DEPOSITO: DOLARES";
			DtgWallLog.trace("Imp. Moneda: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Moneda");
			return CMD_IMP__CTA__DESTINO11;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in Imp. Moneda");
			DtgJamLog.error("Wall Error",e);
			return CMD_IMP__CTA__DESTINO11;
		}
	}
}
