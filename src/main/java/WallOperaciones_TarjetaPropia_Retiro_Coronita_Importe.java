/*
 * Runs the currency and amount-entry screen of a cash withdrawal as a numbered state machine.
 * execute creates a fresh instance, and executeWallVoid repeatedly calls the step whose CMD_
 * constant equals comando; each step's return value becomes the next command, until one returns
 * -1. The flow picks the currency and runs a first CTS check. It then cycles through drawing the
 * amount screen, waiting for a key and updating the amount, until the customer confirms, goes
 * back, changes data or cancels. Steps share instance fields and static fields of Trans_Retiro,
 * Menus and Global, and each exit stores a code in resultadoWall.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Retiro_Coronita_Importe implements JamWall {
	/**
	 * Receives only the exceptions caught in each step, while DtgWallLog below carries begin/end
	 * and return-value trace and log carries the functional trace of amounts and keys.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Screen name passed to Operación_Expirar16. importe7 sets it to the amount screen, and
	 * esperarTecla8 and screen_Wait15 overwrite it with the cancel or about-to-expire screen
	 * before routing there.
	 */
	String mascara = new String("");
	/**
	 * Selected amount mode: -1 means none, 0 to 2 are the preset options bound to F1 to F3 (see
	 * setImporte12), and 4 means the customer typed the amount on the keypad.
	 */
	int importeSeleccionado = -1;
	boolean mostrarLimites = false;
	/**
	 * True while the screen is meant to show the account balance; F6 flips it, and it picks the F6
	 * caption and whether F6 runs the balance query.
	 */
	boolean saldoPantalla = false;
	/**
	 * Display time handed to WallGeneral_Coronita_OpExpirada. It starts as TimeOuts.PantallaInfo
	 * and switches to TimeOuts.PantallaMenu after a TIMEOUT key, then back on ESCAPE.
	 */
	int timeout = TimeOuts.PantallaInfo;
	/**
	 * Last result of Trans_Retiro.validarCTS. Values up to 1 let the flow continue, and 2, 3 and 4
	 * pick the texts in errorCts2 and the key routing in escperarTecla18.
	 */
	int resValCTS = 0;
	/**
	 * Set when validarImporte reports result 4, so the next drawing of the amount screen shows the
	 * band-limit notice and clears the amount. Any digit, CLEAR or F1/F2/F3/F5 key resets it.
	 */
	boolean limiteSuperadoFranja = false;

	public WallOperaciones_TarjetaPropia_Retiro_Coronita_Importe(){
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Entry point used by the JamWall framework; it runs the same flow as execute but discards the
	 * result code.
	 */
	public void executeApplInit() {
		execute();
	}

	/**
	 * Builds a new instance on every call, so all instance fields (saldoPantalla false,
	 * importeSeleccionado -1, timeout PantallaInfo) start fresh, and returns the code left in
	 * resultadoWall by whichever end step ran.
	 */
	public static int execute()
	{
		WallOperaciones_TarjetaPropia_Retiro_Coronita_Importe wall = new WallOperaciones_TarjetaPropia_Retiro_Coronita_Importe();
		final String LOGMETHODNAME = "execute";
		DtgWallLog.debug("Begin " + LOGMETHODNAME);
		wall.executeWallVoid();
		DtgWallLog.debug("End "+LOGMETHODNAME);

		return wall.resultadoWall;
	}

	/**
	 * Exit code read by execute: 0 finOk, 1 finCancel, 2 finRetroceder, 3 finMenuPpal, 4
	 * finCambiarDatos, 5 cambiarDatosMoneda.
	 */
	int resultadoWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Coronita_Importe");

	public int executeWallVoid()
	{
		final String LOGMETHODNAME = "executeWallVoid";
		DtgWallLog.debug("Begin " + LOGMETHODNAME);

		int comando = 0;
		// comando starts at 0, which is CMD_BEGINBRICK0. The loop stops only when a step returns
		// -1, and only the six end steps return -1, each after setting resultadoWall.
		do
		{
			switch (comando)
			{
			case CMD_ESPERARTECLA8:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : esperarTecla");
				comando = esperarTecla8();
				break;
			case CMD_MEZCLA10:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : mezcla");
				comando = mezcla10();
				break;
			case CMD_IMPORTE7:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : importe");
				comando = importe7();
				break;
			case CMD_FINCAMBIARDATOS14:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : finCambiarDatos");
				comando = finCambiarDatos14();
				break;
			case CMD_IMPORTEERROR4:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : importeError");
				comando = importeError4();
				break;
			case CMD_ERRORCTS2:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : errorCts");
				comando = errorCts2();
				break;
			case CMD_VALIDACIONCTA_MONEDA_IMPORTE1:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : validacionCta-Moneda-importe");
				comando = validacionCta_Moneda_importe1();
				break;
			case CMD_FINRETROCEDER9:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : finRetroceder");
				comando = finRetroceder9();
				break;
			case CMD_SETIMPORTE12:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : setImporte");
				comando = setImporte12();
				break;
			case CMD_CAMBIARDATOSMONEDA19:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : cambiarDatosMoneda");
				comando = cambiarDatosMoneda19();
				break;
			case CMD_OPERACIÓN_EXPIRAR16:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : Operación Expirar");
				comando = Operación_Expirar16();
				break;
			case CMD_BEGINBRICK0:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : BeginBrick");
				comando = BeginBrick0();
				break;
			case CMD_ESCPERARTECLA18:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : escperarTecla");
				comando = escperarTecla18();
				break;
			case CMD_CONSULTA_SALDO13:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : Consulta Saldo");
				comando = Consulta_Saldo13();
				break;
			case CMD_FINOK6:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : finOk");
				comando = finOk6();
				break;
			case CMD_SCREEN_WAIT15:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : screen.Wait");
				comando = screen_Wait15();
				break;
			case CMD_EXPULSAR20:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : Expulsar");
				comando = Expulsar20();
				break;
			case CMD_FINMENUPPAL11:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : finMenuPpal");
				comando = finMenuPpal11();
				break;
			case CMD_VALIDARCTS17:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : validarCTS");
				comando = validarCTS17();
				break;
			case CMD_VALIDARIMPORTE3:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : validarImporte");
				comando = validarImporte3();
				break;
			case CMD_FINCANCEL5:
				DtgWallLog.trace(LOGMETHODNAME+": Before Call : finCancel");
				comando = finCancel5();
				break;
			}

		} while (comando != -1);
		DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoWall);
		DtgWallLog.debug("End "+LOGMETHODNAME);
		return resultadoWall;
	}

	protected static final int CMD_BEGINBRICK0 = 0;
	/** <b>BeginBrick</b>:
	 * Comienzo
	 * @return Nombre del comando siguiente.
	 */
	protected int BeginBrick0()
	{
		try
		{
			final String LOGMETHODNAME = "BeginBrick";
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			// Clears the selection and the band-limit flag so the amount screen starts with no
			// preset highlighted and no limit notice.
			importeSeleccionado = -1;
			mostrarLimites = false;

			// With Importe at 0, importe7 greys out and disables F8 and ENTER until an amount is
			// chosen or typed.
			Trans_Retiro.Importe = 0;
			limiteSuperadoFranja = false;

			DtgWallLog.debug("End "+LOGMETHODNAME);
			return CMD_VALIDACIONCTA_MONEDA_IMPORTE1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in "+ "BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_VALIDACIONCTA_MONEDA_IMPORTE1;
		}
	}

	protected static final int CMD_VALIDACIONCTA_MONEDA_IMPORTE1 = 1;
	boolean resultadoBoolean;
	/** <b>validacionCta-Moneda-importe</b>:
	 * Seleccionamos la moneda y validamos el CTS
	 * @return Nombre del comando siguiente.
	 */
	protected int validacionCta_Moneda_importe1()
	{
		final String LOGMETHODNAME = "validacionCta-Moneda-importe";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			this.resultadoBoolean = true;
			boolean monedaSoles = false;

			log.debug("Trans_Retiro.cambiarCuenta: "+ Trans_Retiro.cambiarCuenta +
						" Trans_Retiro.cambiarMoneda: " + Trans_Retiro.cambiarMoneda);
			log.debug("Trans_Retiro.RecibidosLimites: "+ Trans_Retiro.RecibidosLimites +
					" Trans_Cuentas.TipoMonedaSeleccionadaOrigen: " + Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
			// Picks the currency to start with. Before limits are received, it uses the code from
			// Trans_Retiro when the customer asked to change currency, otherwise the origin
			// account's currency type. Only a code equal to "604" selects the soles branch.
			if(!Trans_Retiro.RecibidosLimites){
				if(Trans_Retiro.cambiarMoneda){
					if (Trans_Retiro.CodMoneda.equals("604")){
						monedaSoles = true;
					}
				}else{
					if (Trans_Cuentas.TipoMonedaSeleccionadaOrigen.equals("604")){
						monedaSoles = true;
					}
				}
			}else{
				// Once limits have been received, it refreshes the availability of the coin
				// hoppers or the note cassettes, depending on which dispenser the terminal has,
				// before taking the currency from Trans_Retiro.CodMoneda.
				if(Peripheral.HasCoinsDispenser){
					DispensadorMonedas.HoppersDisponiblesDispensar();
				}else{
					Dispensador.CajetinesDisponiblesDispensar();
				}

				if (Trans_Retiro.CodMoneda.equals("604")){
					monedaSoles = true;
				}
			}

			log.debug("Trans_Retiro.RecibidosLimites: "+ Trans_Retiro.RecibidosLimites +
					" Trans_Cuentas.TipoMonedaSeleccionadaOrigen: " + Trans_Cuentas.TipoMonedaSeleccionadaOrigen);
			log.debug("monedaSoles: "+ monedaSoles);

			// When at most one currency is available, the choice above is overridden. For example,
			// SolesDisponibles false and DolaresDisponibles true gives monedaSoles false. If
			// neither is available, both checks fail and the earlier choice stands.
			if((!Trans_Retiro.SolesDisponibles) || ((!Trans_Retiro.DolaresDisponibles))){
					if(Trans_Retiro.SolesDisponibles){
						monedaSoles=true;
					}
					if(Trans_Retiro.DolaresDisponibles){
						monedaSoles=false;
					}
			}
			// The CTS check runs before setSoles or setDolares is called below. A result of 0 or 1
			// continues to the amount screen, while 2 or more goes to errorCts2 with resValCTS
			// kept for its texts.
			resValCTS = Trans_Retiro.validarCTS(true);
			resultadoBoolean = (resValCTS <= 1);

			// The journal line says "AUTOSELECCIONADA" by default and is replaced by
			// "SELECCIONADA" only when the customer explicitly asked to change currency.
			if (monedaSoles){
				Trans_Retiro.setSoles();
				Global.LineaADiario = "MONEDA AUTOSELECCIONADA: SOLES";

				if (Trans_Retiro.cambiarMoneda)
					Global.LineaADiario = "MONEDA SELECCIONADA: SOLES";
			}else{
				Trans_Retiro.setDolares();
				Global.LineaADiario = "MONEDA AUTOSELECCIONADA: DÓLARES";

				if (Trans_Retiro.cambiarMoneda)
					Global.LineaADiario = "MONEDA SELECCIONADA: DÓLARES";
			}
			// Prints Global.LineaADiario to the journal, so the line must be assigned before this
			// call.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			// Starts with the balance masked as the currency sign followed by dots; esperarTecla8
			// writes the same mask again when the customer hides the balance.
			Trans_Consultas.saldoPorCuenta = Trans_Cuentas.signoMonedaSeleccionadaOrigen + " ••••";
			if(resultadoBoolean){
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_IMPORTE7;
			}
			else{
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_ERRORCTS2;
			}

		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
			DtgWallLog.debug("Exception in "+ "validacionCta-Moneda-importe");
			DtgJamLog.error("Wall Error", e);
			return CMD_ERRORCTS2;
		}
	}

	protected static final int CMD_ERRORCTS2 = 2;
	/** <b>errorCts</b>:
	 * Mostramos el error de CTS
	 * @return Nombre del comando siguiente.
	 */
	protected int errorCts2()
	{
		final String LOGMETHODNAME = "errorCts";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			// Resets the buttons and then sets only the images and texts that apply to the current
			// resValCTS. Exit on button 7 is always set; a value outside 2 to 4 leaves buttons 2
			// and 3 without new text.
			Menus.inicializarBotones();
			Menus.iconoPantalla[0] = "?Images/Img_AlertaErrorBig_Coronita.png";
			Menus.imagenBoton[2] = "?Images/Btn_Secundario_On.png";
			Menus.imagenBoton[3] = "?Images/Btn_Primario_On.png";
			Menus.imagenBoton[7] = "?Images/Btn_Salir_On.png";
			Menus.textoBoton[7] = JamStringTable.getText("Literal_Salir", JamApplGlobal.Language);


			// Results 2 and 3 differ only in the title string and both offer "go to menu" on
			// button 3. Result 4 instead offers a currency change on button 2 and "back" on button
			// 3, and escperarTecla18 routes F3 and F4 to match.
			if(resValCTS == 2){
				Menus.textoBoton[3] = JamStringTable.getText("Literal_Boton_IrAlMenu", JamApplGlobal.Language);
				Global.MultiLineaAPantalla[0] = JamStringTable.getText("AvisoErrRetiroCTS_TituloDolares", JamApplGlobal.Language);
				Global.MultiLineaAPantalla[1] = JamStringTable.getText("AvisoErrRetiroCTS_Detalle", JamApplGlobal.Language);
			}else if (resValCTS == 3){
				Menus.textoBoton[3] = JamStringTable.getText("Literal_Boton_IrAlMenu", JamApplGlobal.Language);
				Global.MultiLineaAPantalla[0] = JamStringTable.getText("AvisoErrRetiroCTS_Titulo", JamApplGlobal.Language);
				Global.MultiLineaAPantalla[1] = JamStringTable.getText("AvisoErrRetiroCTS_Detalle", JamApplGlobal.Language);
			}else if (resValCTS == 4){
				Menus.textoBoton[2] = JamStringTable.getText("Literal_CambiarMoneda", JamApplGlobal.Language);
				Menus.textoBoton[3] = JamStringTable.getText("Retiro_Opcion_Volver", JamApplGlobal.Language);
				Global.MultiLineaAPantalla[0] = JamStringTable.getText("AvisoErrRetiroCTS_NoPermite", JamApplGlobal.Language);
				Global.MultiLineaAPantalla[1] = JamStringTable.getText("AvisoErrRetiroCTS_NoPermiteDetalle", JamApplGlobal.Language);
			}

			DtgWallLog.trace(LOGMETHODNAME+": Parameter 1 = " + "Cliente_Mensaje_Coronita_AvisosOpciones");
			// Loads the screen without displaying it, so buttons and keys can be disabled first.
			// Only then does show() make the screen visible.
			resultadoBoolean = Peripheral.Screen.maskWithoutShow("Cliente_Mensaje_Coronita_AvisosOpciones");

			Menus.deshabilitarBotonPorTexto();
			// Menus.Teclas accumulates the keys to disable, and an empty string means nothing is
			// passed to disableKeys.
			if(!Menus.Teclas.equals("")){
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}

			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			Peripheral.Screen.show();
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
			DtgWallLog.debug("End "+LOGMETHODNAME);
			return CMD_ESCPERARTECLA18;
		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
			DtgWallLog.debug("Exception in "+ "errorCts");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESCPERARTECLA18;
		}
	}

	protected static final int CMD_VALIDARIMPORTE3 = 3;
	int resultadoInt;
	/** <b>validarImporte</b>:
	 * Validamos importe
	 * @return Nombre del comando siguiente.
	 */
	protected int validarImporte3()
	{
		final String LOGMETHODNAME = "validarImporte";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			// The flag is cleared first, so it stays set only if this validation returns 4.
			limiteSuperadoFranja = false;
			Menus.inicializarBotones();
			Global.initPantalla();

			// Routes on the result: 1 goes on to the dispense mix, 2 or 4 return to the amount
			// screen (4 also sets limiteSuperadoFranja for the notice), and any other value shows
			// the amount error.
			resultadoInt = Trans_Retiro.validarImporte();
			log.debug("Validar Importe: "+resultadoInt);

			if(resultadoInt == 4){
				limiteSuperadoFranja = true;
			}

			if(resultadoInt == 1)
			{
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoInt);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_MEZCLA10;
			}
			else if(resultadoInt == 2 || resultadoInt == 4) {
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoInt);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_IMPORTE7;
			}
			else {
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoInt);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_IMPORTEERROR4;
			}
	
		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoInt);
			DtgWallLog.debug("Exception in "+ "validarImporte");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMPORTEERROR4;
		}
	}

	protected static final int CMD_IMPORTEERROR4 = 4;
	/** <b>importeError</b>:
	 * Mostramos el error de importe
	 * @return Nombre del comando siguiente.
	 */
	protected int importeError4()
	{
		final String LOGMETHODNAME = "importeError";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			
			// This local name shadows the field, so the error screen does not change the mask that
			// Operación_Expirar16 will later use.
			String mascara = "Cliente_Mensaje_Coronita_AvisosOpciones";
			Menus.iconoPantalla[0] = "?Images/Img_AlertaErrorBig_Coronita.png";
			Menus.textoBoton[3] = "Volver";
			Menus.textoBoton[7] = "Salir";

			log.info("Mostrando info Error");
			// Clears the rejected amount, so after the error the amount screen comes back with F8
			// and ENTER disabled.
			Trans_Retiro.Importe = 0;

			DtgWallLog.trace(LOGMETHODNAME+": Parameter 1 = " + mascara);
			resultadoBoolean = Peripheral.Screen.maskWithoutShow(mascara);

			// The second setTimeOut call wins, so the error screen uses
			// TimeOuts.PantallaInfoError.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfo);
			// Hides the F3 action and disables its key on this screen; screen_Wait15 then reacts
			// only to ESCAPE or F8 as cancel.
			Peripheral.Screen.executeCommand("Btn_Accion_F3", "Hide", null);
			Peripheral.Screen.disableKeys("F3");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoError);
			Peripheral.Screen.show();
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
			DtgWallLog.debug("End "+LOGMETHODNAME);
			return CMD_SCREEN_WAIT15;
		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
			DtgWallLog.debug("Exception in "+ "importeError");
			DtgJamLog.error("Wall Error", e);
			return CMD_SCREEN_WAIT15;
		}
	}

	protected static final int CMD_FINCANCEL5 = 5;
	/** <b>finCancel</b>:
	 * Fin por cancelación
	 * @return Nombre del comando siguiente.
	 */
	protected int finCancel5()
	{
		try
		{
			final String LOGMETHODNAME = "finCancel";
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			// Cancel exit: reached from Operación_Expirar16 when the cancel screen returns true,
			// and from Expulsar20.
			resultadoWall = 1;
			DtgWallLog.debug("End "+LOGMETHODNAME);
			return -1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in "+ "finCancel");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	protected static final int CMD_FINOK6 = 6;
	/** <b>finOk</b>:
	 * Fin correcto
	 * @return Nombre del comando siguiente.
	 */
	protected int finOk6()
	{
		try
		{
			final String LOGMETHODNAME = "finOk";
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			// Success exit, reached only after mezcla10 found a dispensable mix for
			// Trans_Retiro.Importe.
			resultadoWall = 0;
			DtgWallLog.debug("End "+LOGMETHODNAME);
			return -1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in "+ "finOk");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	protected static final int CMD_IMPORTE7 = 7;
	/** <b>importe</b>:
	 * Mostramos la pantalla de moneda e importe
	 * @return Nombre del comando siguiente.
	 */
	protected int importe7()
	{
		final String LOGMETHODNAME = "importe";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			// Assigning the field here means a later unhandled key that falls through to
			// Operación_Expirar16 passes this amount screen's name.
			this.mascara = "Cliente_Retiro_Coronita_MonedaImporte";
			Menus.inicializarBotones();
			Menus.inicializar();

			// Limit notices are set before the screen is built. The band-limit notice also zeroes
			// Importe, so F8 and ENTER become disabled below.
			Trans_Retiro.setAvisoLimites();

			if(Trans_Retiro.RecibidosLimites){
				Trans_Retiro.setAvisoLimiteSuperadoCoronita();
			}
			if(limiteSuperadoFranja){
				Trans_Retiro.setAvisoLimiteFranjaSuperado();
				Trans_Retiro.Importe = 0;
			}

			// Button 6 shows the current amount text from Trans_Retiro.getLitImporte.
			Menus.textoBoton[6] = Trans_Retiro.getLitImporte();

			log.debug("Mascara: "+mascara);
			log.debug("limitemaximo1"+Trans_Retiro.imagenLimiteMaximo);
			log.debug("Ini.Trans_Retiro.LiteralImporte: "+Trans_Retiro.LiteralImporte[0]);

			DtgWallLog.trace(LOGMETHODNAME+": Parameter 1 = " + mascara);
			resultadoBoolean = Peripheral.Screen.maskWithoutShow(mascara);

			// The coin-dispenser terminal labels the denomination area and fills coin amounts; the
			// note terminal fills the preset note amounts that setImporte12 later reads from
			// Importes.
			if(Peripheral.HasCoinsDispenser){
				Peripheral.Screen.executeCommand("TextoDenominaciones", "SetText", "Monedas disponibles:");
				Trans_Retiro.importesDisponiblesMonedasCoronita();
			}else{
				Trans_Retiro.importesDisponiblesPropiaCoronita();
			}

			// The F6 caption shows the action F6 will take next: "hide balance" while the balance
			// is visible, otherwise the "view balance" text.
			if(saldoPantalla) {
				Peripheral.Screen.executeCommand("Txt_AccionF6_Coronita", "SetText", "Ocultar saldo");
			}
			else {
				Peripheral.Screen.executeCommand("Txt_AccionF6_Coronita", "SetText", JamStringTable.getText("Retiro_Opcion_VerSaldo", JamApplGlobal.Language));
			}
			log.debug("Modalidad ingreso importe: " + importeSeleccionado + " Trans_Retiro.Importe: " + Trans_Retiro.Importe);
			// A preset is highlighted only when an option is selected and the amount is positive;
			// typed amounts (mode 4) get no highlight.
			if (importeSeleccionado != -1 && Trans_Retiro.Importe > 0) {
				if (importeSeleccionado != 4){
					log.debug("Modalidad ingreso importe selecciona: " + importeSeleccionado);
					log.debug("CORONITA Boton_F"+(importeSeleccionado+1));
					// The button number is the option index plus one. For example,
					// importeSeleccionado 1 (chosen with F2) recolours Boton_F2 and its text
					// Txt_Boton_F2.
					Peripheral.Screen.executeCommand("Boton_F"+(importeSeleccionado+1), "SetImageName", "Btn_Secundario_Off.png");
					Peripheral.Screen.executeCommand("Txt_Boton_F"+(importeSeleccionado+1), "SetForeground", Menus.COLOR_BLANCO);
				}
			} else {
				// With no selection or a zero amount, the withdraw button is greyed out and F8 and
				// ENTER are added to the disabled keys, so the customer cannot confirm an empty
				// amount.
				Peripheral.Screen.executeCommand("Btn_RetirarEfectivo_F8", "SetImageName", "Btn_OffLightBackground.png");
				Peripheral.Screen.executeCommand("Txt_RetirarEfectivo_F8", "SetForeground", Menus.COLOR_GRIS_CORONITA);
				Menus.deshabilitarTecla("F8");
				Menus.deshabilitarTecla("ENTER");
			}
			if(!Menus.Teclas.equals("")){
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}

			log.debug("Fin.Trans_Retiro.LiteralImporte: "+Trans_Retiro.LiteralImporte[0]);

			Peripheral.Screen.show();
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
			DtgWallLog.debug("End "+LOGMETHODNAME);
			return CMD_ESPERARTECLA8;
		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
			DtgWallLog.debug("Exception in "+ "importe");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESPERARTECLA8;
		}
	}

	protected static final int CMD_ESPERARTECLA8 = 8;
	String teclaPulsada;
	/** <b>esperarTecla</b>:
	 * Esperamos la tecla del cliente
	 * @return Nombre del comando siguiente.
	 */
	protected int esperarTecla8()
	{
		final String LOGMETHODNAME = "esperarTecla";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			// Waits up to TimeOuts.PantallaMenu; expiry comes back as the string "TIMEOUT",
			// handled below.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			teclaPulsada = Peripheral.Screen.waitAction();
			log.debug(teclaPulsada);

			if (teclaPulsada.matches("F1|F2|F3|F5")) {
				limiteSuperadoFranja = false;
			}

			// F6 flips saldoPantalla before routing. Going from shown to hidden re-masks the
			// balance and redraws the screen, while going from hidden to shown runs
			// Consulta_Saldo13.
			if(teclaPulsada.equals("F6")){
				if(saldoPantalla) {
					log.debug("Ahora ocultaremos saldo");
					Trans_Consultas.saldoPorCuenta = Trans_Cuentas.signoMonedaSeleccionadaOrigen + " ••••";
				}
				saldoPantalla = !saldoPantalla;
			}

			// Keypad entry edits the amount as a decimal string. With Importe 12 and key 5, temp
			// goes from "12" to "125". Four digits is the cap, so with Importe 1234 a further
			// digit leaves 1234.
			if (teclaPulsada.matches("0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL")){
				limiteSuperadoFranja = false;
				String temp = "";
				// A zero amount starts from an empty string, so pressing 0 on an empty amount
				// leaves Importe at 0.
				if(Trans_Retiro.Importe > 0){
					temp = String.valueOf(Trans_Retiro.Importe);
				}

				if (teclaPulsada.matches("0|1|2|3|4|5|6|7|8|9")){
					// After a preset (F1 to F3), the first typed digit replaces the preset amount
					// instead of appending. With a preset of 100 and key 3, Importe becomes 3 and
					// the mode becomes 4.
					if(importeSeleccionado>-1 && importeSeleccionado <4){
						temp= "";
						Trans_Retiro.Importe = 0;
					}
					if (temp.length()<4){
						temp+=teclaPulsada;
						importeSeleccionado = 4;
					}
				}else if(teclaPulsada.matches("CLEAR|CLEARALL")){
					// CLEAR and CLEARALL both empty the amount to 0 and drop the selection, which
					// disables confirmation on the next drawing.
					temp = "0";
					importeSeleccionado = -1;
				}
				Trans_Retiro.Importe = Integer.parseInt(temp);
				log.debug("Trans_Retiro.importe: " +Trans_Retiro.Importe);
				log.debug("El cliente escribió:" + teclaPulsada);
				log.debug("Importe digitado modalidad [4]digitado: " +importeSeleccionado);
			}

			// Going back also clears the received-limits and related flags, so the next entry into
			// this flow chooses the currency again from the account or the requested code.
			if (teclaPulsada.equals("F4")){
				Trans_Retiro.RetrocesoCuotas = false;
				Trans_Retiro.RecibidosLimites = false;
				Trans_Retiro.LimiteCruzado = false;
			}

			// ESCAPE and TIMEOUT only prepare the mask, timeout and journal line here; the final
			// else routes both to Operación_Expirar16, which uses these fields.
			if(teclaPulsada.equals("ESCAPE")){
				mascara = Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
				timeout = TimeOuts.PantallaInfo;
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
			}

			if (teclaPulsada.equals("TIMEOUT")) {
				mascara = "Cliente_Mensaje_Coronita_PorExpirar";
				timeout = TimeOuts.PantallaMenu;
				Global.LineaADiario = "TIMEOUT EN SELECCION DE MONEDA";
			}

			log.debug("Importe seleccionado: "+importeSeleccionado);


			// Routing: F4 exits back, F8 or ENTER validate CTS, F6 with the balance now visible
			// queries it, and keypad, F6 hide and F1 to F3 all redraw the amount screen (F1 to F3
			// via setImporte12). F5 exits to change data.
			if(teclaPulsada.equals("F4")) {
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_FINRETROCEDER9;
			}else if(teclaPulsada.matches("F8|ENTER")) {
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_VALIDARCTS17;
			}else if(teclaPulsada.equals("F6") && saldoPantalla){
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_CONSULTA_SALDO13;
			}else if(teclaPulsada.matches("0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL")){
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_IMPORTE7;
			}else if(teclaPulsada.equals("F5")){
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_FINCAMBIARDATOS14;
			}else if(teclaPulsada.matches("F6") && !saldoPantalla){
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_IMPORTE7;
			}else if(teclaPulsada.matches("F1|F2|F3")){
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_SETIMPORTE12;
			}else{
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_OPERACIÓN_EXPIRAR16;
			}
		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
			DtgWallLog.debug("Exception in "+ "esperarTecla");
			DtgJamLog.error("Wall Error", e);
			return CMD_OPERACIÓN_EXPIRAR16;
		}
	}

	protected static final int CMD_FINRETROCEDER9 = 9;
	/** <b>finRetroceder</b>:
	 * Fin por retroceso
	 * @return Nombre del comando siguiente.
	 */
	protected int finRetroceder9()
	{
		try
		{
			final String LOGMETHODNAME = "finRetroceder";
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			resultadoWall = 2;
			DtgWallLog.debug("End "+LOGMETHODNAME);
			return -1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in "+ "finRetroceder");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	protected static final int CMD_MEZCLA10 = 10;
	/** <b>mezcla</b>:
	 * Calculamos la mezcla a dispensar
	 * @return Nombre del comando siguiente.
	 */
	protected int mezcla10()
	{
		final String LOGMETHODNAME = "mezcla";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			log.debug("Haciendo la mezcla. Importe = "+Trans_Retiro.Importe+" - Moneda = "+Trans_Retiro.CodIsoMoneda);

			DtgWallLog.trace(LOGMETHODNAME+": Parameter 1 = " + Trans_Retiro.Importe);
			DtgWallLog.trace(LOGMETHODNAME+": Parameter 2 = " + Trans_Retiro.CodIsoMoneda);
			// Asks the mix routine to split Importe in the selected ISO currency. True ends the
			// flow with finOk, and false shows importeError with the messages prepared below.
			resultadoBoolean = WallManejo_Dispensador_Mezcla.execute(Trans_Retiro.Importe, Trans_Retiro.CodIsoMoneda);
			log.debug("Resultado de Mezcla: "+resultadoBoolean);

			log.debug("ResultadoMezclaBilletes: "+Trans_Retiro.ResultadoMezclaBilletes);
			if(!resultadoBoolean){
				// When the mix failed on the note/coin count, a generic "cannot dispense" line is
				// used; otherwise the line appends the possible denominations. Both branches add
				// two lines for the coronita flow.
				if(Trans_Retiro.ResultadoMezclaBilletes){
					String coinMensaje = "Billetes.";
					int restaCantidad = 0;

					if(Peripheral.HasCoinsDispenser){
						coinMensaje = "Monedas.";
					}
					if(Trans_Retiro.SuperaMaximoBilletesDispensar){
						if(Peripheral.HasCoinsDispenser){
							restaCantidad = Trans_Retiro.MonedasADispensar - Trans_Retiro.MaxMonedas;
						}else{
							restaCantidad = Trans_Retiro.BilletesADispensar - Trans_Retiro.MaxBilletes;
						}
					}
					Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoEsPosibleDispensar", JamApplGlobal.Language);

					if(Global.esFlujoCoronita()){
						Global.MultiLineaAPantalla[0] = JamStringTable.getText("Literal_MontoNoDisponible", JamApplGlobal.Language) ;
						Global.MultiLineaAPantalla[1] = JamStringTable.getText("Literal_IngreseMontoMenor", JamApplGlobal.Language) ;
					}
				}else{
					Global.LineaAPantalla = JamStringTable.getText("ValidarImporte_NoDispensable", JamApplGlobal.Language) + ".\n \n" + Trans_Retiro.DenominacionesPosibles ;

					if(Global.esFlujoCoronita()){
						Global.MultiLineaAPantalla[0] = JamStringTable.getText("Literal_MontoNoDisponible", JamApplGlobal.Language) ;
						Global.MultiLineaAPantalla[1] = JamStringTable.getText("Literal_SiguientesBilletes", JamApplGlobal.Language) + Global.contadorBilletes + ".\n" + JamStringTable.getText("Literal_OtroCajeroMonto", JamApplGlobal.Language) ;
					}
				}
				log.debug("Global.LineaAPantalla: "+Global.LineaAPantalla);
			}

			if(resultadoBoolean)
			{
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_FINOK6;
			}
			else
			{
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_IMPORTEERROR4;
			}

		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
			DtgWallLog.debug("Exception in "+ "mezcla");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMPORTEERROR4;
		}
	}

	protected static final int CMD_FINMENUPPAL11 = 11;
	/** <b>finMenuPpal</b>:
	 * Fin hacia el menú principal
	 * @return Nombre del comando siguiente.
	 */
	protected int finMenuPpal11()
	{
		try
		{
			final String LOGMETHODNAME = "finMenuPpal";
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			resultadoWall = 3;
			DtgWallLog.debug("End "+LOGMETHODNAME);
			return -1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in "+ "finMenuPpal");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	protected static final int CMD_SETIMPORTE12 = 12;
	/** <b>setImporte</b>:
	 * Asignamos el importe de la opción elegida
	 * @return Nombre del comando siguiente.
	 */
	protected int setImporte12()
	{
		try
		{
			final String LOGMETHODNAME = "setImporte";
			DtgWallLog.debug("Begin "+LOGMETHODNAME);

			// Only F1, F2 or F3 reach this step, so the index is always 0, 1 or 2 and picks that
			// entry from the coin or note amount list.
			if (teclaPulsada.equals("F1")){
				importeSeleccionado = 0;
			}else if(teclaPulsada.equals("F2")){
				importeSeleccionado = 1;
			}else if(teclaPulsada.equals("F3")){
				importeSeleccionado = 2;
			}

			// The list entry is parsed as an integer. An entry that does not parse throws, is
			// logged, and the flow returns to the amount screen with Importe unchanged.
			if (importeSeleccionado != -1 && importeSeleccionado != 4 ){
				if(Peripheral.HasCoinsDispenser){
					Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.ImportesMoneda[importeSeleccionado]);
				}else{
					Trans_Retiro.Importe = Integer.parseInt(Trans_Retiro.Importes[importeSeleccionado]);
				}
			}
			log.debug("ImporteSeleccionado:" + Trans_Retiro.Importe);

			DtgWallLog.debug("End "+LOGMETHODNAME);
			return CMD_IMPORTE7;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in "+ "setImporte");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMPORTE7;
		}
	}

	protected static final int CMD_CONSULTA_SALDO13 = 13;
	/** <b>Consulta Saldo</b>:
	 * Consultamos el saldo
	 * @return Nombre del comando siguiente.
	 */
	protected int Consulta_Saldo13()
	{
		final String LOGMETHODNAME = "Consulta Saldo";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);

			DtgWallLog.trace(LOGMETHODNAME+": Parameter 1 = " + "Cliente_Retiro_Coronita_MonedaImporte_Procesando");
			DtgWallLog.trace(LOGMETHODNAME+": Parameter 2 = " + true);
			// Runs the balance-query flow over the processing screen. A result of 1 turns
			// saldoPantalla off again, so the next drawing offers "view balance" instead of "hide
			// balance".
			resultadoInt = WallOperaciones_TarjetaPropia_Retiro_Coronita_ConsultaSaldo.execute("Cliente_Retiro_Coronita_MonedaImporte_Procesando", true);
			// Resets Global.IdOperacion after the balance query.
			Global.IdOperacion = 0;

			if(resultadoInt == 1){
				saldoPantalla = false;
			}
			
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoInt);
			DtgWallLog.debug("End "+LOGMETHODNAME);
			return CMD_IMPORTE7;
		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoInt);
			DtgWallLog.debug("Exception in "+ "Consulta Saldo");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMPORTE7;
		}
	}

	protected static final int CMD_FINCAMBIARDATOS14 = 14;
	/** <b>finCambiarDatos</b>:
	 * Fin para cambiar datos
	 * @return Nombre del comando siguiente.
	 */
	protected int finCambiarDatos14()
	{
		try
		{
			final String LOGMETHODNAME = "finCambiarDatos";
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			resultadoWall = 4;
			DtgWallLog.debug("End "+LOGMETHODNAME);
			return -1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in "+ "finCambiarDatos");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	protected static final int CMD_SCREEN_WAIT15 = 15;
	/** <b>screen.Wait</b>:
	 * Esperamos la tecla en la pantalla de error
	 * @return Nombre del comando siguiente.
	 */
	protected int screen_Wait15()
	{
		final String LOGMETHODNAME = "screen.Wait";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			teclaPulsada = Peripheral.Screen.waitAction();
			log.debug("ReturnString: "+teclaPulsada);

			// ESCAPE or F8 on the error screen switch the mask to the cancel screen and log a
			// customer cancellation. Any other key, including a timeout, returns to the amount
			// screen.
			if (teclaPulsada.matches("ESCAPE|F8")){
				mascara = Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
				Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
				log.debug("mascara: "+mascara+" Global.LineaADiario: "+Global.LineaADiario);
			}
			log.debug("mascara: "+mascara+" Global.LineaADiario: "+Global.LineaADiario);

			if(teclaPulsada.matches("ESCAPE|F8")){
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_OPERACIÓN_EXPIRAR16;
			}else{
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_IMPORTE7;
			}
		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
			DtgWallLog.debug("Exception in "+ "screen.Wait");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMPORTE7;
		}
	}

	protected static final int CMD_OPERACIÓN_EXPIRAR16 = 16;
	/** <b>Operación Expirar</b>:
	 * Mostramos la operación cancelada o expirada
	 * @return Nombre del comando siguiente.
	 */
	protected int Operación_Expirar16()
	{
		final String LOGMETHODNAME = "Operación Expirar";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			// Uses the mask and timeout left by esperarTecla8 or screen_Wait15; for a TIMEOUT key
			// these are the about-to-expire screen and TimeOuts.PantallaMenu.
			int timeOutPantalla = timeout;

			// A timeout on this screen also sends the "TimeOutIngresoPIN" event to the monitoring
			// component.
			if (teclaPulsada.equals("TIMEOUT")){
				Diebold_Monitorizacion.enviarMonitoreo("TimeOutIngresoPIN");
			}

			DtgWallLog.trace(LOGMETHODNAME+": Parameter 1 = " + mascara);
			DtgWallLog.trace(LOGMETHODNAME+": Parameter 2 = " + timeOutPantalla);
			DtgWallLog.trace(LOGMETHODNAME+": Parameter 3 = " + Global.LineaADiario);
			resultadoBoolean = WallGeneral_Coronita_OpExpirada.execute(mascara, timeOutPantalla, Global.LineaADiario);

			// A false result returns to the amount screen, and true ends the flow as a
			// cancellation.
			if(!resultadoBoolean){
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_IMPORTE7;
			}
			else{
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_FINCANCEL5;
			}
		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
			DtgWallLog.debug("Exception in "+ "Operación Expirar");
			DtgJamLog.error("Wall Error", e);
			return CMD_FINCANCEL5;
		}
	}

	protected static final int CMD_VALIDARCTS17 = 17;
	/** <b>validarCTS</b>:
	 * Validamos el CTS (Caso particular)
	 * @return Nombre del comando siguiente.
	 */
	protected int validarCTS17()
	{
		try
		{
			final String LOGMETHODNAME = "validarCTS";
			DtgWallLog.debug("Begin "+LOGMETHODNAME);

			// Re-runs the CTS check with false as the argument (the first check passed true).
			// Results up to 1 continue to amount validation, and anything higher shows errorCts2.
			resValCTS = Trans_Retiro.validarCTS(false);

			if(resValCTS <= 1){
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_VALIDARIMPORTE3;
			}else{
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_ERRORCTS2;
			}
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in "+ "validarCTS");
			DtgJamLog.error("Wall Error", e);
			return CMD_ERRORCTS2;
		}
	}

	protected static final int CMD_ESCPERARTECLA18 = 18;
	/** <b>escperarTecla</b>:
	 * Esperamos la tecla en la pantalla de error de CTS
	 * @return Nombre del comando siguiente.
	 */
	protected int escperarTecla18()
	{
		final String LOGMETHODNAME = "escperarTecla";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			teclaPulsada = Peripheral.Screen.waitAction();
			log.debug(teclaPulsada);

			// F4 means "go to menu" for results 2 and 3 but "back" for result 4. F3 changes
			// currency only for result 4; any other key or timeout ends through Expulsar20.
			if(teclaPulsada.equals("F4") && (resValCTS == 2 || resValCTS == 3) ){
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_FINMENUPPAL11;
			}else if (teclaPulsada.equals("F4") && resValCTS == 4){
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_IMPORTE7;
			}else if (teclaPulsada.equals("F3") && resValCTS == 4){
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_CAMBIARDATOSMONEDA19;
			}else{
				DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
				DtgWallLog.debug("End "+LOGMETHODNAME);
				return CMD_EXPULSAR20;
			}
		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + teclaPulsada);
			DtgWallLog.debug("Exception in "+ "escperarTecla");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXPULSAR20;
		}
	}

	protected static final int CMD_CAMBIARDATOSMONEDA19 = 19;
	/** <b>cambiarDatosMoneda</b>:
	 * Fin para cambiar la moneda
	 * @return Nombre del comando siguiente.
	 */
	protected int cambiarDatosMoneda19()
	{
		try
		{
			final String LOGMETHODNAME = "cambiarDatosMoneda";
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			// Change-currency exit, reached only by F3 on the CTS error screen when resValCTS is
			// 4.
			resultadoWall = 5;
			DtgWallLog.debug("End "+LOGMETHODNAME);
			return -1;
		}
		catch (Exception e)
		{
			DtgWallLog.debug("Exception in "+ "cambiarDatosMoneda");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	protected static final int CMD_EXPULSAR20 = 20;
	/** <b>Expulsar</b>:
	 * Terminamos la operación sin pantalla propia
	 * @return Nombre del comando siguiente.
	 */
	protected int Expulsar20()
	{
		final String LOGMETHODNAME = "Expulsar";
		try
		{
			DtgWallLog.debug("Begin "+LOGMETHODNAME);
			int timeOutPantalla = timeout;

			DtgWallLog.trace(LOGMETHODNAME+": Parameter 1 = " + null);
			DtgWallLog.trace(LOGMETHODNAME+": Parameter 2 = " + timeOutPantalla);
			DtgWallLog.trace(LOGMETHODNAME+": Parameter 3 = " + Global.LineaADiario);
			// Passes a null mask, so the expiry routine runs without this flow naming a screen,
			// using the current timeout and journal line. The result is ignored and the flow
			// always ends as a cancel.
			resultadoBoolean = WallGeneral_Coronita_OpExpirada.execute(null, timeOutPantalla, Global.LineaADiario);

			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
			DtgWallLog.debug("End "+LOGMETHODNAME);
			return CMD_FINCANCEL5;
		}
		catch (Exception e)
		{
			DtgWallLog.trace(LOGMETHODNAME+": Return = " + resultadoBoolean);
			DtgWallLog.debug("Exception in "+ "Expulsar");
			DtgJamLog.error("Wall Error", e);
			return CMD_FINCANCEL5;
		}
	}
}
