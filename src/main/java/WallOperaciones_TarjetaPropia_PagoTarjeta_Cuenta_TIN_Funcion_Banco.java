/*
 * Runs the screen where a customer picks a destination bank for a card payment, as a loop of steps
 * that each return the code of the next step. execute builds a fresh instance and runs
 * executeWallVoid, which dispatches on the command code until a step returns -1. From the bank
 * screen, a key press leads to one of four paths: a bank is chosen, stored in Trans_PagoTarjeta
 * and journaled; the page changes and the screen is redrawn; the flow goes back; or the operation
 * is cancelled. Instance fields carry the page index, chosen slot and mask between steps, and
 * ReturnWall holds the result: 0 cancelled, 1 back, 2 bank chosen.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Banco implements JamWall {

	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();


	
	/**
	 * Screen mask name: Banco_de_TJ7 sets it to the bank-selection mask, and ESCAPE or TIMEOUT
	 * replaces it with a cancel mask before it is passed to the cancel flow.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	
	/**
	 * Page of banks being shown; F8 adds one, F4 subtracts one but never below 0, and it is passed
	 * to both Trans_PagoTarjeta setters on each redraw.
	 */
	int IndicePantalla = 0;
	/**
	 * Slot 0 to 5 on the current page, set from the function key; it stays -1 until a bank key is
	 * read.
	 */
	int BancoSeleccionado = -1;
	
	/**
	 * Created only when a pin pad exists; Espera_Teclado18 registers it just for the duration of
	 * each wait.
	 */
	Eventos_PinPadListener pinPadListener = null;
	
	/**
	 * Step codes for executeWallVoid; each step method returns one of these, or -1 to end the
	 * loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0x0000;
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 0x0001;
	protected static final int CMD_FIN_02 = 0x0002;
	protected static final int CMD_FIN_23 = 0x0003;
	protected static final int CMD_RETROCEDER4 = 0x0004;
	protected static final int CMD_SET_DATOS_BANCO5 = 0x0005;
	protected static final int CMD_IMP__BANCO6 = 0x0006;
	protected static final int CMD_BANCO_DE_TJ7 = 0x0007;
	protected static final int CMD_ESPERA_TECLADO18 = 0x0008;
	

	boolean Returnboolean;
	String ReturnString;
	/**
	 * Result of the whole flow, set only by the three end steps: Fin_02 sets 0, Retroceder4 sets
	 * 1, Fin_23 sets 2.
	 */
	int ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Banco");

	public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Banco() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}

	/**
	 * Each call uses a new instance, so page index and selection start fresh every time.
	 */
	public static int execute() {
			WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Banco Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN_Funcion_Banco() ;
			DtgWallLog.debug("Begin execute");
			Wall.executeWallVoid();
			DtgWallLog.debug("End execute");
			return Wall.ReturnWall;
	}
	
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// The loop always starts at BeginBrick0 and stops only when a step returns -1.
		int Command = CMD_BEGINBRICK0;
		do {
		switch(Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_OP_CANCELADA_EXPULSA1:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa1();
				break;
			case CMD_FIN_02:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
				Command = Fin_02();
				break;
			case CMD_FIN_23:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
				Command = Fin_23();
				break;
			case CMD_RETROCEDER4:
				DtgWallLog.trace("executeWallVoid: Before Call : Retroceder");
				Command = Retroceder4();
				break;
			case CMD_SET_DATOS_BANCO5:
				DtgWallLog.trace("executeWallVoid: Before Call : Set Datos Banco");
				Command = Set_Datos_Banco5();
				break;
			case CMD_IMP__BANCO6:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Banco");
				Command = Imp__Banco6();
				break;
			case CMD_BANCO_DE_TJ7:
				DtgWallLog.trace("executeWallVoid: Before Call : Banco de TJ");
				Command = Banco_de_TJ7();
				break;
			case CMD_ESPERA_TECLADO18:
				DtgWallLog.trace("executeWallVoid: Before Call : Espera Teclado1");
				Command = Espera_Teclado18();
				break;
		}
		} while(Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
	return ReturnWall;
}
	/**
	 * Prepares the pin pad listener and always moves on to the bank screen, even if this fails.
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			if (Peripheral.HasPinPad)
			    pinPadListener = new Eventos_PinPadListener();
			
			DtgWallLog.debug("End BeginBrick");
			return CMD_BANCO_DE_TJ7;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_BANCO_DE_TJ7;
		}
	}
	/**
	 * Hands the current mask, info timeout and journal line to the shared cancel flow, then ends
	 * with result 0.
	 */
	protected int Op_Cancelada_Expulsa1() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_02;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_02;
		}
	}
	protected int Fin_02() {
		try {
			DtgWallLog.debug("Begin Fin 0");
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
		return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
		return -1;
		}
	}
	protected int Fin_23() {
		try {
			DtgWallLog.debug("Begin Fin 2");
			ReturnWall = 2;
			DtgWallLog.debug("End Fin 2");
		return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ReturnException);
		return -1;
		}
	}
	protected int Retroceder4() {
		try {
			DtgWallLog.debug("Begin Retroceder");
			ReturnWall = 1;
			DtgWallLog.debug("End Retroceder");
		return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Retroceder");
			DtgJamLog.error("Wall Error", ReturnException);
		return -1;
		}
	}
	protected int Set_Datos_Banco5() {
		try {
			DtgWallLog.debug("Begin Set Datos Banco");
		
			// BancoSeleccionado indexes the current page arrays; if it is still -1 or past the
			// array, the exception is logged and the page is shown again for a new choice.
			try{
				Trans_PagoTarjeta.codBancoSeleccionado = Trans_PagoTarjeta.CCIPantalla[BancoSeleccionado];
				Trans_PagoTarjeta.bancoSeleccionado = Trans_PagoTarjeta.bancosPantalla[BancoSeleccionado];
				
				// Builds the journal line from the chosen bank's name in upper case; if the name
				// at that slot is null, the exception is caught above and the bank screen is shown
				// again.
				Global.LineaADiario = "BANCO SELECCIONADO: "+Trans_PagoTarjeta.bancoSeleccionado.toUpperCase();
				log.debug("Trans_PagoTarjeta.codBancoSeleccionado: "+Trans_PagoTarjeta.codBancoSeleccionado+" Trans_PagoTarjeta.bancoSeleccionado: "+Trans_PagoTarjeta.bancoSeleccionado);
			}
			catch (Exception e){
				log.debug("e. -> "+e.getMessage());
				return CMD_BANCO_DE_TJ7;
			}
		
		
			DtgWallLog.debug("End Set Datos Banco");
			return CMD_IMP__BANCO6;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Set Datos Banco");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__BANCO6;
		}
	}
	protected int Imp__Banco6() {
		try {
			DtgWallLog.debug("Begin Imp. Banco");
			// Journal format passed to the print step once a bank is chosen; afterwards the flow
			// ends with result 2.
			String Journal = "General_ConFecha";
			DtgWallLog.trace("Imp. Banco: Parameter 1 = " + Journal);
			WallManejo_Diario_Imprimir.execute(Journal);
			DtgWallLog.debug("End Imp. Banco");
			return CMD_FIN_23;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Banco");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_23;
		}
	}
	protected int Banco_de_TJ7() {
		try {
			DtgWallLog.debug("Begin Banco de TJ");
			Mascara = "Cliente_PagoTarjeta_Funcion_TIN_BancoTJ";
			// Page arrays are set for IndicePantalla before the mask is loaded without display.
			// The available destinations are then set, and only then is the screen shown, so it
			// appears after both calls for the current page.
			Trans_PagoTarjeta.setBancosPantalla(IndicePantalla);
			DtgWallLog.trace("Banco de TJ: Parameter 1 = " + Mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			Trans_PagoTarjeta.setBcosDestinoDisponibles(IndicePantalla);
			Peripheral.Screen.show();
			DtgWallLog.trace("Banco de TJ: Return = " + Returnboolean);
			DtgWallLog.debug("End Banco de TJ");
			return CMD_ESPERA_TECLADO18;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Banco de TJ: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Banco de TJ");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERA_TECLADO18;
		}
	}
	
	
	
	
	protected int Espera_Teclado18() {
		try {
			DtgWallLog.debug("Begin Espera Teclado1");
			
			// Menu timeout for this wait; when it expires, waitAction gives TIMEOUT, which leads
			// to the cancel flow.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			
		
			if (pinPadListener != null)
				Peripheral.PinPad.addPinPadListener(pinPadListener);

			ReturnString = Peripheral.Screen.waitAction();
			
			log.debug("Tecla pulsada en selección de Banco Destino: "+ReturnString);
			
			// F4 and F8 are skipped in this mapping, so F1–F3 give slots 0–2 and F5–F7 give slots
			// 3–5; for example, F6 sets BancoSeleccionado to 4.
			if (ReturnString.equals("F1")) {
				BancoSeleccionado = 0;
			} else if (ReturnString.equals("F2")) {
				BancoSeleccionado = 1;
			} else if (ReturnString.equals("F3")) {
				BancoSeleccionado = 2;
			} else if (ReturnString.equals("F5")) {
				BancoSeleccionado = 3;
			} else if (ReturnString.equals("F6")) {
				BancoSeleccionado = 4;
			} else if (ReturnString.equals("F7")) {
				BancoSeleccionado = 5;
			}
			
			// F8 moves to the next page. F4 on a page above 0 moves back one page and is rewritten
			// to F8 so the screen is redrawn. F4 on page 0 stays F4 and leads to Retroceder4 with
			// result 1.
			if (ReturnString.equals("F8")) {// Mas destinos
				IndicePantalla++;
			} else if (ReturnString.equals("F4")) {// Menos destinos
				if (IndicePantalla > 0) {
					IndicePantalla--;

					ReturnString = "F8"; // Para volver a iterar por Banco_de_TJ
				}
			}

			// These replace the mask and journal line that Op_Cancelada_Expulsa1 passes on to the
			// cancel flow.
			if (ReturnString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "TECLEO DE T. CREDITO CANCELADA POR CLIENTE";
			} else if (ReturnString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT TECLEO DE T. CREDITO";
			}
			
			// The listener is removed before any return, because a redraw through F8 adds it again
			// on the next wait.
			if (pinPadListener != null)
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			
			if (ReturnString.equals("F4")) {
					DtgWallLog.trace("Espera Teclado1: Return = " + ReturnString);
					DtgWallLog.debug("End Espera Teclado1");
					return CMD_RETROCEDER4;
			} else if (ReturnString.matches("F1|F2|F3|F5|F6|F7")) {
				DtgWallLog.trace("Espera Teclado1: Return = " + ReturnString);
				DtgWallLog.debug("End Espera Teclado1");
				return CMD_SET_DATOS_BANCO5;
			} else if (ReturnString.equals("F8")) {
				DtgWallLog.trace("Espera Teclado1: Return = " + ReturnString);
				DtgWallLog.debug("End Espera Teclado1");
				return CMD_BANCO_DE_TJ7;
			} 
			DtgWallLog.trace("Espera Teclado1: Return = " + ReturnString);
			DtgWallLog.debug("End Espera Teclado1");
			// Any other action, including ESCAPE and TIMEOUT, goes to the cancel flow.
			return CMD_OP_CANCELADA_EXPULSA1;
		} catch (Exception ReturnException) {
			// On any exception, the listener is still removed and the flow is cancelled.
			if(pinPadListener != null)
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			
			DtgWallLog.trace("Espera Teclado1: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Espera Teclado1");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}
	
}
