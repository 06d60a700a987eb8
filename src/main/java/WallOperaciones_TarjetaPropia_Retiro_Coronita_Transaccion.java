/*
 * Runs one own-card cash withdrawal as a state machine: executeWallVoid starts at CMD_BEGINBRICK0,
 * calls the step method for the current command code, and uses the code that step returns as the
 * next one until a step returns -1. The main path runs authorization, then note dispensing (or
 * saving the POS authorization on coin-equipped machines), then a digital voucher send without a
 * prompt, the success screen and a key wait, then card ejection, then a printed receipt, note
 * presentation or coin dispensing, and finally a finish step. Steps share state through instance
 * fields (DarRecibo, envioVoucherDig, registroCorreoExitoso, errorEnvioVoucherActualizacion, the
 * result* fields) and through static members of Global, Peripheral, Menus and the Trans_* classes.
 * Each step catches its own exceptions, logs them and returns a fallback command, so the flow
 * keeps moving after an error. The caller receives wallResult: 0 for a finished flow, 1 for back
 * to menu, 2 for back to data entry.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each instance holds the state of one run. execute() builds a new instance per call, so the
 * instance fields start again from their declared defaults every time.
 */
public class WallOperaciones_TarjetaPropia_Retiro_Coronita_Transaccion implements JamWall {

	/**
	 * Shared by every step's catch block to log the caught exception under "Wall Error".
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();

	/**
	 * Screen mask name built in exito9 and then passed to maskWithoutShow.
	 */
	String Mascara = new String("");
	/**
	 * Starts false and becomes true only when the customer presses F4 in esperarTecla10; F8 or
	 * TIMEOUT set it back to false. expulsarTarjeta14, presentar5, darRecibo7 and
	 * dispensarMonedas16 read it to decide whether a receipt is printed.
	 */
	boolean DarRecibo = false;
	boolean DarReciboDigital = false; 

	// Estado del envio del voucher digital (0, 1 o 9)
	int envioVoucherDig = 9;
	/**
	 * Set true only when voucherDigital19 gets result 5 and reset in beginBrick0. While true,
	 * exito9 shows the registered email and hides F3.
	 */
	boolean registroCorreoExitoso = false; 
	/**
	 * True only after voucherDigital19 gets result 4. Any other result from that call clears it;
	 * while true, exito9 hides F3.
	 */
	boolean errorEnvioVoucherActualizacion = false; 

	//	STATES DEFINITION
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Command codes dispatched by executeWallVoid. Every step must return one of these or -1,
	 * because any other value matches no case and the loop would repeat without calling anything.
	 */
	protected static final int CMD_FIN01 = 1;
	protected static final int CMD_DISPENSAR2 = 2;
	protected static final int CMD_EXPULSARTARJETA3 = 3;
	/**
	 * Its value is 4, not 14. CMD_AUTORIZACIONPROPIA14 is the code with value 14, so the two must
	 * not be confused when routing.
	 */
	protected static final int CMD_EXPULSARTARJETA14 = 4;
	protected static final int CMD_PRESENTAR5 = 5;
	protected static final int CMD_FIN6 = 6;
	protected static final int CMD_DARRECIBO7 = 7;
	protected static final int CMD_REJECT8 = 8;
	protected static final int CMD_EXITO9 = 9;
	protected static final int CMD_ESPERARTECLA10 = 10;
	protected static final int CMD_VOLVERAMENU11 = 11;
	protected static final int CMD_THREADIMPRESION12 = 12;
	protected static final int CMD_WAITTHREAD13 = 13;
	protected static final int CMD_AUTORIZACIONPROPIA14 = 14;
	protected static final int CMD_VOLVERADATOS15 = 15;
	protected static final int CMD_DISPENSARMONEDAS16 = 16;
	protected static final int CMD_GUARDARAUTORIZACIONPOS17 = 17;
	protected static final int CMD_ESMONEDERO_18 = 18;
	protected static final int CMD_VOUCHERDIGITAL19 = 19;
	protected static final int CMD_VOUCHERDIGITALSP20 = 20;

	/**
	 * Result of the most recent call. It is shared across steps, so the value traced in a catch
	 * block may still come from an earlier step.
	 */
	boolean resultBoolean;
	int resultInt;
	String resultString;
	/**
	 * Stays at its default 0 unless volverAMenu11 sets 1 or volverADatos15 sets 2. fin01 and fin6
	 * set it to 0 explicitly.
	 */
	int wallResult;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Coronita_Transaccion");

	public WallOperaciones_TarjetaPropia_Retiro_Coronita_Transaccion() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Entry point used through JamWall; it runs a full flow and discards the result code.
	 */
	public void executeApplInit() {
		execute();
	}

	/**
	 * Creates a fresh wall, runs the whole state machine synchronously and returns its wallResult.
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_Retiro_Coronita_Transaccion wall;

		wall = new WallOperaciones_TarjetaPropia_Retiro_Coronita_Transaccion();
		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return wall.wallResult;
	}

	/**
	 * Loops until a step returns -1. Only fin01, fin6, volverAMenu11 and volverADatos15 return -1,
	 * so every path must reach one of them to terminate.
	 */
	public int executeWallVoid() {
		int Command = CMD_BEGINBRICK0;
		DtgWallLog.debug("Begin executeWallVoid");
		while (true) {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : beginBrick");
					Command = beginBrick0();
					break;
				case CMD_FIN01:
					DtgWallLog.trace("executeWallVoid: Before Call : fin0");
					Command = fin01();
					break;
				case CMD_DISPENSAR2:
					DtgWallLog.trace("executeWallVoid: Before Call : dispensar");
					Command = dispensar2();
					break;
				case CMD_EXPULSARTARJETA3:
					DtgWallLog.trace("executeWallVoid: Before Call : expulsarTarjeta");
					Command = expulsarTarjeta3();
					break;
				case CMD_EXPULSARTARJETA14:
					DtgWallLog.trace("executeWallVoid: Before Call : expulsarTarjeta1");
					Command = expulsarTarjeta14();
					break;
				case CMD_PRESENTAR5:
					DtgWallLog.trace("executeWallVoid: Before Call : presentar");
					Command = presentar5();
					break;
				case CMD_FIN6:
					DtgWallLog.trace("executeWallVoid: Before Call : fin");
					Command = fin6();
					break;
				case CMD_DARRECIBO7:
					DtgWallLog.trace("executeWallVoid: Before Call : darRecibo");
					Command = darRecibo7();
					break;
				case CMD_REJECT8:
					DtgWallLog.trace("executeWallVoid: Before Call : reject");
					Command = reject8();
					break;
				case CMD_EXITO9:
					DtgWallLog.trace("executeWallVoid: Before Call : exito");
					Command = exito9();
					break;
				case CMD_ESPERARTECLA10:
					DtgWallLog.trace("executeWallVoid: Before Call : esperarTecla");
					Command = esperarTecla10();
					break;
				case CMD_VOLVERAMENU11:
					DtgWallLog.trace("executeWallVoid: Before Call : volverAMenu");
					Command = volverAMenu11();
					break;
				case CMD_THREADIMPRESION12:
					DtgWallLog.trace("executeWallVoid: Before Call : threadImpresion");
					Command = threadImpresion12();
					break;
				case CMD_WAITTHREAD13:
					DtgWallLog.trace("executeWallVoid: Before Call : waitThread");
					Command = waitThread13();
					break;
				case CMD_AUTORIZACIONPROPIA14:
					DtgWallLog.trace("executeWallVoid: Before Call : autorizacionPropia");
					Command = autorizacionPropia14();
					break;
				case CMD_VOLVERADATOS15:
					DtgWallLog.trace("executeWallVoid: Before Call : volverADatos");
					Command = volverADatos15();
					break;
				case CMD_DISPENSARMONEDAS16:
					DtgWallLog.trace("executeWallVoid: Before Call : dispensarMonedas");
					Command = dispensarMonedas16();
					break;
				case CMD_GUARDARAUTORIZACIONPOS17:
					DtgWallLog.trace("executeWallVoid: Before Call : guardarAutorizacionPos");
					Command = guardarAutorizacionPos17();
					break;
				case CMD_ESMONEDERO_18:
					DtgWallLog.trace("executeWallVoid: Before Call : esMonedero?");
					Command = esMonedero_18();
					break;
				case CMD_VOUCHERDIGITAL19:
					DtgWallLog.trace("executeWallVoid: Before Call : voucherDigital");
					Command = voucherDigital19();
					break;
				case CMD_VOUCHERDIGITALSP20:
					DtgWallLog.trace("executeWallVoid: Before Call : voucherDigitalSP");
					Command = voucherDigitalSP20();
					break;
			}
			// Checked after the switch so the terminating step has already run and set wallResult
			// before the loop exits.
			if (Command == -1)
				break;
		}
		DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
		DtgWallLog.debug("End executeWallVoid");
		return wallResult;
	}

	/**
	 * Clears the per-run email flags and the static Trans_VoucherDigital fields. Those static
	 * fields survive between runs, and a value left from a previous withdrawal would otherwise
	 * carry over.
	 */
	protected int beginBrick0() {
		try {
			DtgWallLog.debug("Begin beginBrick");

			//inicializar valor de envio de voucher digital
			registroCorreoExitoso = false;
			Trans_VoucherDigital.accionAdicionalCorreo = 0;	
			Trans_VoucherDigital.correoAdicional = "";
			errorEnvioVoucherActualizacion = false;
			
			DtgWallLog.debug("End beginBrick");
			// Authorization is always the next step, whether or not the reset above threw.
			return CMD_AUTORIZACIONPROPIA14;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in beginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_AUTORIZACIONPROPIA14;
		}
	}

	/**
	 * Clears the recorded dispense values on the coin dispenser when one is present, otherwise on
	 * the note dispenser, then ends the flow with wallResult 0. fin6 has the same body.
	 */
	protected int fin01() {
		try {
			DtgWallLog.debug("Begin fin0");

			// Limpiando todos los objetos para el contador
			if (Peripheral.HasCoinsDispenser) {
				Peripheral.CoinsDispenser.clearDispenseValues();
			} else {
				Peripheral.Dispenser.clearDispenseValues();
			}

			// Return
			wallResult = 0;
			DtgWallLog.debug("End fin0");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in fin0");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * Dispenses notes. On success, TarjetaPropia 4 goes straight to card ejection
	 * (CMD_EXPULSARTARJETA14); any other value first goes to the digital voucher send, for example
	 * TarjetaPropia 2 returns 20. A failed dispense or an exception goes to the failure ejection
	 * in expulsarTarjeta3.
	 */
	protected int dispensar2() {
		try {
			DtgWallLog.debug("Begin dispensar");
			resultBoolean = WallManejo_Dispensador_Dispensar.execute();
			if (resultBoolean && Global.TarjetaPropia != 4) {
				DtgWallLog.trace("dispensar: Return = " + resultBoolean);
				DtgWallLog.debug("End dispensar");
				return CMD_VOUCHERDIGITALSP20;
			} else if (resultBoolean && Global.TarjetaPropia == 4) {
				DtgWallLog.trace("dispensar: Return = " + resultBoolean);
				DtgWallLog.debug("End dispensar");
				return CMD_EXPULSARTARJETA14;
			} else {
				DtgWallLog.trace("dispensar: Return = " + resultBoolean);
				DtgWallLog.debug("End dispensar");
				return CMD_EXPULSARTARJETA3;
			}
		} catch (Exception e) {
			DtgWallLog.trace("dispensar: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in dispensar");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXPULSARTARJETA3;
		}
	}

	/**
	 * Failure-path card ejection. It records cause "4018" through Trans_Anulacion and then
	 * finishes through fin01 whatever the ejection returned.
	 */
	protected int expulsarTarjeta3() {
		try {
			DtgWallLog.debug("Begin expulsarTarjeta");
			String pantalla = "Tarjeta_Expulsar"; //formato virtual
			// Switches to the Coronita screen only when the flag is exactly "1". A null flag
			// throws here, which is caught and skips the ejection.
			if (Global.HabilitarTransaccionesCoronita.equals("1")) { //formato solucion coronita
				pantalla = "Cliente_Retiro_Coronita_RetireTarjeta";
			}
			Trans_Anulacion.actualizarCausa("4018");

			// Llamado a expulsar tarjeta
			DtgWallLog.trace("expulsarTarjeta: Parameter 1 = " + pantalla);
			resultInt = WallManejo_Tarjeta_Expulsar.execute(pantalla);
			DtgWallLog.trace("expulsarTarjeta: Return = " + resultInt);
			DtgWallLog.debug("End expulsarTarjeta");
			return CMD_FIN01;
		} catch (Exception e) {
			DtgWallLog.trace("expulsarTarjeta: Return = " + resultInt);
			DtgWallLog.debug("Exception in expulsarTarjeta");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN01;
		}
	}

	/**
	 * Card ejection after a successful withdrawal. Receipt data is prepared before the ejection so
	 * it is ready for the print thread or the coin dispenser that may follow.
	 */
	protected int expulsarTarjeta14() {
		
		try {
			DtgWallLog.debug("Begin expulsarTarjeta1");
			String mascara = "Cliente_Retiro_Coronita_RetireTarjeta";
			Trans_Retiro.setDatosARecibo();

			if (DarRecibo) {
				// Se envia log al diario 
				Global.LineaADiario = "CLIENTE RETIRA CON VOUCHER";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

			// Llamado a expulsar tarjeta
			DtgWallLog.trace("expulsarTarjeta1: Parameter 1 = " + mascara);
			resultInt = WallManejo_Tarjeta_Expulsar.execute(mascara);
			// A non-zero ejection result records cause "4019" before routing to the failure
			// branch.
			if (resultInt != 0) {
				Trans_Anulacion.actualizarCausa("4019");
			}

			// Routing: result 0 with no coin dispenser goes to darRecibo7 (receipt and notes);
			// result 0 with a coin dispenser goes to dispensarMonedas16; any other result goes to
			// esMonedero_18.
			if ((resultInt == 0) && !Peripheral.HasCoinsDispenser) {
				DtgWallLog.trace("expulsarTarjeta1: Return = " + resultInt);
				DtgWallLog.debug("End expulsarTarjeta1");
				return CMD_DARRECIBO7;
			} else if (resultInt == 0 && Peripheral.HasCoinsDispenser) {
				DtgWallLog.trace("expulsarTarjeta1: Return = " + resultInt);
				DtgWallLog.debug("End expulsarTarjeta1");
				return CMD_DISPENSARMONEDAS16;
			} else {
				DtgWallLog.trace("expulsarTarjeta1: Return = " + resultInt);
				DtgWallLog.debug("End expulsarTarjeta1");
				return CMD_ESMONEDERO_18;
			}

		} catch (Exception e) {
			DtgWallLog.trace("expulsarTarjeta1: Return = " + resultInt);
			DtgWallLog.debug("Exception in expulsarTarjeta1");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESMONEDERO_18;
		}
	}

	/**
	 * Presents the notes with the Coronita money mask. When DarRecibo is set, it always goes to
	 * waitThread13 to collect the print thread, whatever the presentation result. Otherwise a
	 * failed presentation goes to fin6 and a successful one to fin01, and both end with wallResult
	 * 0.
	 */
	protected int presentar5() {
		try {
			DtgWallLog.debug("Begin presentar");
			String mascara = "Cliente_Retiro_Coronita_RetireDinero";
			DtgWallLog.trace("presentar: Parameter 1 = " + mascara);
			resultBoolean = WallManejo_Dispensador_Presentar.execute(mascara);
			if (DarRecibo) {
				DtgWallLog.trace("presentar: Return = " + resultBoolean);
				DtgWallLog.debug("End presentar");
				return CMD_WAITTHREAD13;
			} else if (!resultBoolean) {
				DtgWallLog.trace("presentar: Return = " + resultBoolean);
				DtgWallLog.debug("End presentar");
				return CMD_FIN6;
			} else {
				DtgWallLog.trace("presentar: Return = " + resultBoolean);
				DtgWallLog.debug("End presentar");
				return CMD_FIN01;
			}
		} catch (Exception e) {
			DtgWallLog.trace("presentar: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in presentar");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN01;
		}
	}

	protected int fin6() {
		try {
			DtgWallLog.debug("Begin fin");

			// Limpiando todos los objetos para el contador
			if (Peripheral.HasCoinsDispenser) {
				Peripheral.CoinsDispenser.clearDispenseValues();
			} else {
				Peripheral.Dispenser.clearDispenseValues();
			}

			// Return
			wallResult = 0;
			DtgWallLog.debug("End fin");
			return -1;

		} catch (Exception e) {
			DtgWallLog.debug("Exception in fin");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * With DarRecibo set, the print thread is started before the notes are presented, so printing
	 * overlaps the presentation. Without it, the flow goes straight to presentar5.
	 */
	protected int darRecibo7() {
		try {
			DtgWallLog.debug("Begin darRecibo");
			resultBoolean = DarRecibo;
			if (resultBoolean) {
				DtgWallLog.trace("darRecibo: Return = " + resultBoolean);
				DtgWallLog.debug("End darRecibo");
				return CMD_THREADIMPRESION12;
			} else {
				DtgWallLog.trace("darRecibo: Return = " + resultBoolean);
				DtgWallLog.debug("End darRecibo");
				return CMD_PRESENTAR5;
			}
		} catch (Exception e) {
			DtgWallLog.trace("darRecibo: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in darRecibo");
			DtgJamLog.error("Wall Error", e);
			return CMD_PRESENTAR5;
		}
	}

	/**
	 * Reached from esMonedero_18 when the card ejection failed and there is no coin dispenser. The
	 * reject result is only logged, and the flow always ends in fin6.
	 */
	protected int reject8() {
		try {
			DtgWallLog.debug("Begin reject");
			resultBoolean = WallManejo_Dispensador_Reject.execute();
			DtgWallLog.trace("reject: Return = " + resultBoolean);
			DtgWallLog.debug("End reject");
			return CMD_FIN6;
		} catch (Exception e) {
			DtgWallLog.trace("reject: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in reject");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN6;
		}
	}

	protected int exito9() {
		try {
			DtgWallLog.debug("Begin exito");
			Menus.inicializar();
			Global.initPantalla();

			// Inicializa los botones
			Menus.inicializarBotones();

			/*	Estas variables se utilizan al momento de presentar los resultados	*/
			Trans_Retiro.getImpuestosRetiro();	
			
			// Default icons and message; the email branch below may replace them.
			Menus.iconoPantalla[0] = "?Images/Img_CardRetiroAvisoInfor.png";
			Menus.iconoPantalla[1] = "?Images/Img_IconoInfoMedium_Coronita.png";
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("RetiroDebito_AvisoVoucherExito", JamApplGlobal.Language);

			// Mostrará los otros botones dependiendo si tiene o no correo
			Menus.imagenBoton[2] = "?Images/Btn_Secundario_On.png";
			Menus.textoBoton[2] = JamStringTable.getText("Retiro_Opcion_OtroCorreo", JamApplGlobal.Language);

			// Devuelve los importes seteados
			Global.MultiLineaAPantalla[2] = Trans_Retiro.getLitImporte();
			Global.MultiLineaAPantalla[3] = Trans_Retiro.getLitComision();
			Global.MultiLineaAPantalla[4] = Trans_Retiro.getLitITF();
			Global.MultiLineaAPantalla[5] = Trans_Retiro.getLitMontoACargar();
			Global.MultiLineaAPantalla[6] = Trans_Retiro.getLitCostoPrima();

			// Mask examples: a normal withdrawal with tipoCambioCargo "1" and insurance accepted
			// gives "Cliente_Retiro_Coronita_ExitoCruzada_Seguro". A quota withdrawal with
			// insurance gives "Cliente_Retiro_Cuotas_Exito_Seguro".
			if (!Trans_Retiro.RetiroCuotas) {
				Mascara = "Cliente_Retiro_Coronita_Exito";

				// Cuando realiza una operacion cruzada
				if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
					Mascara = "Cliente_Retiro_Coronita_ExitoCruzada";
				}

				// Cuando acepto el seguro de accidentes
				if (Trans_Retiro.aceptoSeguro) {
					Mascara = Mascara + "_Seguro";
					Global.MultiLineaAPantalla[0] = JamStringTable.getText("RetiroSeguro_EnvioDetallesOp_Coronita", JamApplGlobal.Language);
				}
			} else {
				Mascara = "Cliente_Retiro_Cuotas_Exito";

				if (Trans_Retiro.aceptoSeguro) {
					Trans_Retiro.NombreOperacion += " Asegurado";
					Mascara = Mascara + "_Seguro";
				}

			}

			log.debug("Mascara " + Mascara);

			// Envio de correo por voucherDigital
			if (!((envioVoucherDig == 0) || registroCorreoExitoso)) {
				if (envioVoucherDig == 1) {
					Menus.iconoPantalla[0] = "?Images/Img_CardRetiroAvisoError_288x114.png"; 
					Menus.iconoPantalla[1] = "?Images/Img_IconoWarning_Coronita.png"; 
					Global.MultiLineaAPantalla[0] = JamStringTable.getText("RetiroDebito_AvisoErrorCorreo_Coronita", JamApplGlobal.Language); 

					if (!Trans_Retiro.aceptoSeguro) {
						// Adds a leading blank line to the error text only when there is no
						// insurance.
						Global.MultiLineaAPantalla[0] = "\n" + Global.MultiLineaAPantalla[0];
					}
				} else if (!Trans_Retiro.aceptoSeguro) { 
					// Habilita la opcion de registrar el correo del cliente
					if (Global.TipoPantalla.equals("T")) {
						Menus.textoBoton[2] = JamStringTable.getText("Retiro_Opcion_RegistrarCorreo", JamApplGlobal.Language);
						Global.MultiLineaAPantalla[0] = JamStringTable.getText("RetiroDebito_AvisoIngresarCorreo_Coronita", JamApplGlobal.Language);
					} else {
						log.debug("envioVoucherDig: " + envioVoucherDig);
						Global.MultiLineaAPantalla[0] = JamStringTable.getText("RetiroDebito_AvisoRegistreCorreo_Coronita", JamApplGlobal.Language);
					}
				}
			} else {
				log.debug("Show a correo cliente");
				// si el correo ya esta registrado se muestra en la pantalla
				Global.MultiLineaAPantalla[29] = Util_Properties.wordWrap(Host_Recepcion.CorreoCliente.toLowerCase(), 24); //29 es la ubicacion de la MAX linea Coronita
				log.debug("Show a correo cliente:" + Global.MultiLineaAPantalla[29]);
			}

			DtgWallLog.trace("exito: Parameter 1 = " + Mascara);
			// Loads the mask without displaying it, so the buttons can be hidden and keys disabled
			// before show() below.
			resultBoolean = Peripheral.Screen.maskWithoutShow(Mascara);

			//Deshabilita el botón de correo cuando no cuente con él ó cuando se haya enviado con exito el correo al cliente
			if (Global.TipoPantalla.equals("F") || (registroCorreoExitoso) || (errorEnvioVoucherActualizacion)) {
				Menus.ocultarBoton("F3");
			}

			// The short-circuit avoids calling isOk when no receipt printer is fitted; F4 is
			// hidden in both cases.
			if (!Peripheral.HasReceipt || !Peripheral.Receipt.isOk()) {
				Menus.ocultarBoton("F4");
			}

			// An empty Menus.Teclas means no keys need disabling.
			if (!(Menus.Teclas.equals(""))) {
				log.debug("Teclas a deshabilitar: " + Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}

			Peripheral.Screen.show();
			DtgWallLog.trace("exito: Return = " + resultBoolean);
			DtgWallLog.debug("End exito");
			return CMD_ESPERARTECLA10;
		} catch (Exception e) {
			DtgWallLog.trace("exito: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in exito");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESPERARTECLA10;
		}
	}

	/**
	 * Waits for the customer's choice on the success screen, sets DarRecibo or the email action,
	 * logs a statistics event and routes onward. F3 goes to voucherDigital19; every other result,
	 * including TIMEOUT and exceptions, goes to card ejection.
	 */
	protected int esperarTecla10() {
		try {

			DtgWallLog.debug("Begin esperarTecla");

			// Al regresar a esta pantalla la accion adicional de correo se devuelve a 0
			Trans_VoucherDigital.accionAdicionalCorreo = 0;

			// Setea un timeout para la pantalla
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

			// Depends on the timeout set just above; a timeout comes back as "TIMEOUT".
			resultString = Peripheral.Screen.waitAction();

			// Acciones
			if (resultString.matches("F8|TIMEOUT")) {
				DarRecibo = false;
			} else if (resultString.equals("F4")) {
				// Se imprime el voucher solo cuando presiona el boton
				DarRecibo = true;
				Global.LineaADiario = "CLIENTE RETIRA CON VOUCHER";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			} else if (resultString.equals("F3")) {
				// Bifurcar acción de enviar correo de acuerdo al valor del envio del correo
				if (envioVoucherDig == 9) {
					Trans_VoucherDigital.accionAdicionalCorreo = 2;
				} else {
					Trans_VoucherDigital.accionAdicionalCorreo = 1;
				}

			} else if (resultString.matches("F8")) {
				Global.LineaADiario = "CLIENTE RETIRA SIN VOUCHER";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}

			// TarjetaPropia 5 skips all statistics. Otherwise the first setEvent argument is fixed
			// by the quota, insurance and currency branch, and the second by the key. For example,
			// a normal insured withdrawal with tipoCambioCargo "0" and key F7 logs (35, 95).
			if (Global.TarjetaPropia != 5) {	
				// Para operaciones de retiro normal 
				if (!Trans_Retiro.RetiroCuotas) {

					// Con seguro de accidentes
					if (Trans_Retiro.aceptoSeguro) {

						// Para tipo de cambio
						if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
							// ENTER counts like F4 here only when printing is enabled. This
							// affects statistics only; ENTER leaves DarRecibo unchanged and routes
							// like any key other than F3.
							if (resultString.equals("F4") || (resultString.equals("ENTER") && Global.ImprimirActivado)) {
								StatisticLog.setEvent(34, 90);
							} else if (resultString.equals("F7")) {
								StatisticLog.setEvent(34, 91);
							} else if (resultString.equals("F8")) {
								StatisticLog.setEvent(34, 92);
							} else if (resultString.equals("TIMEOUT")) {
								StatisticLog.setEvent(34, 89);
							}

						} else {
							// para Retiro en monedad sol
							if (resultString.equals("F4") || (resultString.equals("ENTER") && Global.ImprimirActivado)) {
								StatisticLog.setEvent(35, 94);
							} else if (resultString.equals("F7")) {
								StatisticLog.setEvent(35, 95);
							} else if (resultString.equals("F8")) {
								StatisticLog.setEvent(35, 96);
							} else if (resultString.equals("TIMEOUT")) {
								StatisticLog.setEvent(35, 93);
							}

						}
					} else // Sin seguro de accidentes
					{
						// Para tipo de cambio
						if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
							if (resultString.equals("F4") || (resultString.equals("ENTER") && Global.ImprimirActivado)) {
								StatisticLog.setEvent(28, 72);
							} else if (resultString.equals("F2")) {
								StatisticLog.setEvent(28, 74);
							} else if (resultString.equals("F8")) {
								StatisticLog.setEvent(28, 73);
							} else if (resultString.equals("TIMEOUT")) {
								StatisticLog.setEvent(28, 0);
							}

						} else {
							// para Retiro en monedad sol
							if (resultString.equals("F4") || (resultString.equals("ENTER") && Global.ImprimirActivado)) {
								StatisticLog.setEvent(30, 78);
							} else if (resultString.equals("F2")) {
								StatisticLog.setEvent(30, 80);
							} else if (resultString.equals("F8")) {
								StatisticLog.setEvent(30, 79);
							} else if (resultString.equals("TIMEOUT")) {
								StatisticLog.setEvent(30, 0);
							}

						}
					}
				} else // Para operaciones de Retiro de cuotas
				{
					if (Trans_Retiro.aceptoSeguro) {
						if (resultString.equals("F4") || (resultString.equals("ENTER") && Global.ImprimirActivado)) {
							StatisticLog.setEvent(36, 98);
						} else if (resultString.equals("F2")) {
							StatisticLog.setEvent(36, 99);
						} else if (resultString.equals("F8")) {
							StatisticLog.setEvent(36, 100);
						} else if (resultString.equals("TIMEOUT")) {
							StatisticLog.setEvent(36, 97);
						}
					} else {
						if (resultString.equals("F4") || (resultString.equals("ENTER") && Global.ImprimirActivado)) {
							StatisticLog.setEvent(29, 75);
						} else if (resultString.equals("F2")) {
							StatisticLog.setEvent(29, 77);
						} else if (resultString.equals("F8")) {
							StatisticLog.setEvent(29, 76);
						} else if (resultString.equals("TIMEOUT")) {
							StatisticLog.setEvent(29, 0);
						}
					}

				}
			}

			// F4 and the default case both return card ejection; only F3 branches elsewhere.
			if (resultString.equals("F3")) {
				DtgWallLog.trace("esperarTecla: Return = " + resultString);
				DtgWallLog.debug("End esperarTecla");
				return CMD_VOUCHERDIGITAL19;
			} else if (resultString.equals("F4")) {
				DtgWallLog.trace("esperarTecla: Return = " + resultString);
				DtgWallLog.debug("End esperarTecla");
				return CMD_EXPULSARTARJETA14;
			} else {
				DtgWallLog.trace("esperarTecla: Return = " + resultString);
				DtgWallLog.debug("End esperarTecla");
				return CMD_EXPULSARTARJETA14;
			}

		} catch (Exception e) {
			DtgWallLog.trace("esperarTecla: Return = " + resultString);
			DtgWallLog.debug("Exception in esperarTecla");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXPULSARTARJETA14;
		}
	}

	/**
	 * Ends the flow with result 1 after authorization returns 1.
	 */
	protected int volverAMenu11() {
		try {
			DtgWallLog.debug("Begin volverAMenu");
			wallResult = 1;
			DtgWallLog.debug("End volverAMenu");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in volverAMenu");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * Picks the receipt template and starts printing on a background thread. For example, a normal
	 * withdrawal from a TYPE_CUENTA_DEBITO_PRIVADA account uses "Cliente_Retiro_MismaMonedaCTS"
	 * even when insurance was accepted, because that check runs last. dispensarMonedas16 repeats
	 * this selection, so the two must be kept in step.
	 */
	protected int threadImpresion12() {
		try {
			DtgWallLog.debug("Begin threadImpresion");
			String Voucher;
			Voucher = Trans_Retiro.aceptoSeguro ? "Cliente_Retiro_Seguro_MismaMoneda" : "Cliente_Retiro_MismaMoneda";

			if (!Trans_Retiro.RetiroCuotas) {
				if (!Trans_Retiro.TipoCambioVoucher.equals("0")) {
					Voucher = Trans_Retiro.aceptoSeguro ? "Cliente_Retiro_Seguro_DistintaMoneda" : "Cliente_Retiro_DistintaMoneda";
				}

				if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)) {
					Voucher = "Cliente_Retiro_MismaMonedaCTS";
				}
			} else {
				Voucher = "Cliente_Retiro_Cuotas";
				Voucher = Trans_Retiro.aceptoSeguro ? Voucher + "_Seguro" : Voucher;
			}

			// Cleared before the thread starts; waitThread13 treats it as still false after the
			// threads end as a failed print.
			Thread_Control.ResultPrint = false;
			Thread_Control.ThreadList.add(WallManejo_Recibo_ImprimirThread.executeRun(Voucher));
			DtgWallLog.debug("End threadImpresion");
			return CMD_PRESENTAR5;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in threadImpresion");
			DtgJamLog.error("Wall Error", e);
			return CMD_PRESENTAR5;
		}
	}

	/**
	 * Shows the voucher mask with timeout 5, then waits for every thread in
	 * Thread_Control.ThreadList to finish, including threads queued elsewhere. If ResultPrint is
	 * still false afterwards, it shows the Coronita or the standard error screen.
	 */
	protected int waitThread13() {
		try {
			DtgWallLog.debug("Begin waitThread");
			resultBoolean = false;
			Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Retiro_Coronita_Voucher", 5);
			while (Thread_Control.ThreadList.size() > 0) {
				// Polls the head thread every 500 ms and removes it only once it is dead, so the
				// threads are drained in queue order.
				while (((Thread) Thread_Control.ThreadList.elementAt(0)).isAlive()) {
					Thread.sleep(500);
				}
				Thread_Control.ThreadList.remove(0);
			}

			if (!Thread_Control.ResultPrint) {
				// diferenciar lo mensajes si es coronita o virtual
				if (Global.esFlujoCoronita()) {
					Global.MultiLineaAPantalla[0] = JamStringTable.getText("Recibo_NoDisponible_Titulo", JamApplGlobal.Language);
					Global.MultiLineaAPantalla[1] = JamStringTable.getText("Recibo_NoDisponible_Descripcion2", JamApplGlobal.Language);
					Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje_Coronita_SinBotones", TimeOuts.PantallaInfo);
				} else {
					Global.LineaAPantalla = JamStringTable.getText("Recibo_ErrorImprimir", JamApplGlobal.Language) + "\n  \n" + JamStringTable.getText("Disculpe", JamApplGlobal.Language);
					Peripheral.Screen.maskAndWaitAndTimeOut("Cliente_Mensaje", TimeOuts.PantallaInfo);
				}
			}

			DtgWallLog.debug("End waitThread");
			return CMD_FIN01;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in waitThread");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN01;
		}
	}

	/**
	 * Runs the authorization wall and routes on its result: 1 goes back to the menu, 3 back to
	 * data entry, and 2 goes to note dispensing or, on coin-equipped machines, to saving the POS
	 * authorization. Any other value, such as 0, finishes through fin01 with wallResult 0.
	 */
	protected int autorizacionPropia14() {
		try {
			DtgWallLog.debug("Begin autorizacionPropia");
			resultInt = WallOperaciones_TarjetaPropia_Retiro_Coronita_Autorizacion.execute();
			if (resultInt == 1) {
				DtgWallLog.trace("autorizacionPropia: Return = " + resultInt);
				DtgWallLog.debug("End autorizacionPropia");
				return CMD_VOLVERAMENU11;
			} else if ((resultInt == 2) && !Peripheral.HasCoinsDispenser) {
				DtgWallLog.trace("autorizacionPropia: Return = " + resultInt);
				DtgWallLog.debug("End autorizacionPropia");
				return CMD_DISPENSAR2;
			} else if (resultInt == 3) {
				DtgWallLog.trace("autorizacionPropia: Return = " + resultInt);
				DtgWallLog.debug("End autorizacionPropia");
				return CMD_VOLVERADATOS15;
			} else if ((resultInt == 2) && Peripheral.HasCoinsDispenser) {
				DtgWallLog.trace("autorizacionPropia: Return = " + resultInt);
				DtgWallLog.debug("End autorizacionPropia");
				return CMD_GUARDARAUTORIZACIONPOS17;
			} else {
				DtgWallLog.trace("autorizacionPropia: Return = " + resultInt);
				DtgWallLog.debug("End autorizacionPropia");
				return CMD_FIN01;
			}
		} catch (Exception e) {
			DtgWallLog.trace("autorizacionPropia: Return = " + resultInt);
			DtgWallLog.debug("Exception in autorizacionPropia");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN01;
		}
	}

	/**
	 * Ends the flow with result 2 after authorization returns 3.
	 */
	protected int volverADatos15() {
		try {
			DtgWallLog.debug("Begin volverADatos");
			log.debug("Return 2. Volver a datos");
			wallResult = 2;
			DtgWallLog.debug("End volverADatos");
			return -1;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in volverADatos");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}
	}

	/**
	 * Dispenses coins and, when DarRecibo is set, hands the receipt template and mask to the coin
	 * wall. Its result is only logged, and the flow always finishes through fin01.
	 */
	protected int dispensarMonedas16() {
		try {
			DtgWallLog.debug("Begin dispensarMonedas");
			String mascara = "Cliente_Retiro_Coronita_RetireMoneda";
			String Voucher = Trans_Retiro.aceptoSeguro ? "Cliente_Retiro_Seguro_MismaMoneda" : "Cliente_Retiro_MismaMoneda";

			if (!Trans_Retiro.RetiroCuotas) {
				if (!Trans_Retiro.TipoCambioVoucher.equals("0")) {
					Voucher = Trans_Retiro.aceptoSeguro ? "Cliente_Retiro_Seguro_DistintaMoneda" : "Cliente_Retiro_DistintaMoneda";
				}

				if (Trans_Cuentas.TipoCuentaSeleccionadaOrigen.equals(Trans_Cuentas.TYPE_CUENTA_DEBITO_PRIVADA)) {
					Voucher = "Cliente_Retiro_MismaMonedaCTS";
				}
			} else {
				Voucher = "Cliente_Retiro_Cuotas";
				Voucher = Trans_Retiro.aceptoSeguro ? Voucher + "_Seguro" : Voucher;
			}

			DtgWallLog.trace("dispensarMonedas: Parameter 1 = " + DarRecibo);
			DtgWallLog.trace("dispensarMonedas: Parameter 2 = " + Voucher);
			DtgWallLog.trace("dispensarMonedas: Parameter 3 = " + mascara);
			resultInt = WallManejo_DispensadorMonedas_Dispensar.execute(DarRecibo, Voucher, mascara);
			log.debug(resultInt);
			DtgWallLog.trace("dispensarMonedas: Return = " + resultInt);
			DtgWallLog.debug("End dispensarMonedas");
			return CMD_FIN01;
		} catch (Exception e) {
			DtgWallLog.trace("dispensarMonedas: Return = " + resultInt);
			DtgWallLog.debug("Exception in dispensarMonedas");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN01;
		}
	}

	/**
	 * Saves the POS authorization data and only logs the outcome. It always continues to the
	 * silent voucher send, even after an exception.
	 */
	protected int guardarAutorizacionPos17() {
		try {
			DtgWallLog.debug("Begin guardarAutorizacionPos");
			//Guardar datos de autorizacion propia
			log.debug("Grabacion Aut. Pos: " + Trans_AutorizacionPos.guardarDatosAutorizacionPos());
			DtgWallLog.debug("End guardarAutorizacionPos");
			return CMD_VOUCHERDIGITALSP20;
		} catch (Exception e) {
			DtgWallLog.debug("Exception in guardarAutorizacionPos");
			DtgJamLog.error("Wall Error", e);
			return CMD_VOUCHERDIGITALSP20;
		}
	}

	/**
	 * Used after a failed card ejection. A coin-equipped machine goes straight to fin6; otherwise
	 * reject8 runs first.
	 */
	protected int esMonedero_18() {
		try {
			DtgWallLog.debug("Begin esMonedero?");
			resultBoolean = Peripheral.HasCoinsDispenser;
			if (resultBoolean) {
				DtgWallLog.trace("esMonedero?: Return = " + resultBoolean);
				DtgWallLog.debug("End esMonedero?");
				return CMD_FIN6;
			} else {
				DtgWallLog.trace("esMonedero?: Return = " + resultBoolean);
				DtgWallLog.debug("End esMonedero?");
				return CMD_REJECT8;
			}
		} catch (Exception e) {
			DtgWallLog.trace("esMonedero?: Return = " + resultBoolean);
			DtgWallLog.debug("Exception in esMonedero?");
			DtgJamLog.error("Wall Error", e);
			return CMD_REJECT8;
		}
	}

	// Muestra la pantalla de correo del voucher digital
	protected int voucherDigital19() {
		// Opens the email screen of the digital receipt wall with mostrarPantalla true, and
		// reloads the tax values after the call so exito9 shows the same amounts.
		try {
			DtgWallLog.debug("Begin voucherDigital");
			Trans_VoucherDigital.mostrarPantalla = true;
			Trans_Retiro.guardarImpuestosRetiro();
			DtgWallLog.trace("voucherDigital: Parameter 1 = true");
			DtgWallLog.trace("voucherDigital: Parameter 2 = ");
			resultInt = WallManejo_Recibo_Coronita_Digital.execute(true, "");
			Trans_Retiro.getImpuestosRetiro();

			// Result 5 makes registroCorreoExitoso true for the rest of the run; no later result
			// clears it.
			if (resultInt == 5)
				registroCorreoExitoso = true;

			errorEnvioVoucherActualizacion = false;
			if (resultInt == 4)
				errorEnvioVoucherActualizacion = true;

			log.debug("Returnint: " + resultInt);

			// En estos casos vuelve a la pantalla de exito
			if (resultInt == 1 || resultInt == 0 || resultInt == 5 || resultInt == 4) {
				DtgWallLog.trace("voucherDigital: Return = " + resultInt);
				DtgWallLog.debug("End voucherDigital");
				return CMD_EXITO9;
			} else {
				DtgWallLog.trace("voucherDigital: Return = " + resultInt);
				DtgWallLog.debug("End voucherDigital");
				return CMD_EXPULSARTARJETA14;
			}
		} catch (Exception e) {
			DtgWallLog.trace("voucherDigital: Return = " + resultInt);
			DtgWallLog.debug("Exception in voucherDigital");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXPULSARTARJETA14;
		}
	}

	// Envio del voucher digital sin pedir correo
	protected int voucherDigitalSP20() {
		// Sends the digital receipt without asking for an email and maps the result onto
		// envioVoucherDig: 0 gives 0, 3 gives 9, 4 gives 1. Any other result leaves the current
		// value, 9 on a fresh run. For example, result 4 makes exito9 show the email error notice.
		// The flow always continues to exito9.
		try {
			DtgWallLog.debug("Begin voucherDigitalSP");
			String data = "";
			Trans_VoucherDigital.mostrarPantalla = false;
			log.debug("Host_Recepcion.CorreoCliente:" + Host_Recepcion.CorreoCliente);
			Trans_Retiro.guardarImpuestosRetiro();
			DtgWallLog.trace("voucherDigitalSP: Parameter 1 = false");
			DtgWallLog.trace("voucherDigitalSP: Parameter 2 = ");
			resultInt = WallManejo_Recibo_Coronita_Digital.execute(false, data);
			if (resultInt == 0)
				envioVoucherDig = 0;
			else if (resultInt == 3)
				envioVoucherDig = 9;
			else if (resultInt == 4)
				envioVoucherDig = 1;
			log.debug("Returnint: " + resultInt + " - envioVoucherDig:" + envioVoucherDig);
			DtgWallLog.trace("voucherDigitalSP: Return = " + resultInt);
			DtgWallLog.debug("End voucherDigitalSP");
			return CMD_EXITO9;
		} catch (Exception e) {
			DtgWallLog.trace("voucherDigitalSP: Return = " + resultInt);
			DtgWallLog.debug("Exception in voucherDigitalSP");
			DtgJamLog.error("Wall Error", e);
			return CMD_EXITO9;
		}
	}

}
