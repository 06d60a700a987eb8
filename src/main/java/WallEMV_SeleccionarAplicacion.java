/*
 * Runs the EMV application-selection dialog as a small state machine. executeWallVoid starts at
 * command 0 and calls the step whose constant matches; each step returns the next command, and the
 * loop stops when a step returns -1. The flow loads the card's applications into menu buttons,
 * shows one screen or two paged screens, waits for a function key and asks the EMV interface to
 * select the chosen application. If selection fails, it rebuilds the list from the reply and
 * either retries or cancels. Steps share state through instance fields: the paging value
 * NumeroPantalla, the pressed key ReturnString and the last selection reply Cadena.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Selección aplicación EMV
 */
public class WallEMV_SeleccionarAplicacion implements JamWall {
	
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	Logger log = LogUser.getLogger();
	
	/**
	 * Holds the last reply from selectApplication. Sel__Aplicacion5 writes it and Error_seleccion8
	 * reads it to rebuild the candidate list. A first character of '0' is treated as success, and
	 * the text from index 2 on is the payload.
	 */
	String Cadena = "";
	
	// Establecer si se muestra la primera o la segunda pantalla de aplicaciones
	String NumeroPantalla = "";
	
	// Literal de cancelación de la operación
	String LiteralCancel = "TO O CANCELADA CLIENTE";
	/**
	 * Command codes for executeWallVoid; every step returns one of these or -1. Any other value
	 * would match no case and leave Command unchanged, so the loop would keep repeating the same
	 * value.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_OK1 = 1;
	protected static final int CMD_FIN_NOOK2 = 2;
	protected static final int CMD_MOSTRAR_APLICACIONES3 = 3;
	protected static final int CMD_ESPERAR_TECLA4 = 4;
	protected static final int CMD_SEL__APLICACION5 = 5;
	protected static final int CMD_NUEVO_INTENTO6 = 6;
	protected static final int CMD_CANCELACIÓN_GENERAL7 = 7;
	protected static final int CMD_ERROR_SELECCION8 = 8;

	/**
	 * Scratch results shared between steps. Returnboolean is the latest success flag, ReturnString
	 * is the key read by Esperar_tecla4 and consumed by Sel__Aplicacion5, and ReturnWall is the
	 * final outcome, which stays false unless Fin_ok1 runs.
	 */
	boolean Returnboolean;
	String ReturnString;
	boolean ReturnWall;

	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallEMV_SeleccionarAplicacion");

	public WallEMV_SeleccionarAplicacion() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Starts the dialog and discards its boolean outcome.
	 */
	public void executeApplInit(){
		execute();
	}

	/**
	 * Each call builds a fresh instance, so paging, key and reply state never carry over from an
	 * earlier run.
	 */
	public static boolean execute() {
		WallEMV_SeleccionarAplicacion Wall = new WallEMV_SeleccionarAplicacion();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public boolean executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Control starts at CMD_BEGINBRICK0. Only Fin_ok1 and Fin_noOk2 return -1, so every run
		// ends through one of them.
		int Command = 0;

		do {

			switch (Command) {

				case CMD_BEGINBRICK0 :
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;

				case CMD_FIN_OK1 :
					DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
					Command = Fin_ok1();
					break;

				case CMD_FIN_NOOK2 :
					DtgWallLog.trace("executeWallVoid: Before Call : Fin noOk");
					Command = Fin_noOk2();
					break;

				case CMD_MOSTRAR_APLICACIONES3 :
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar aplicaciones");
					Command = Mostrar_aplicaciones3();
					break;

				case CMD_ESPERAR_TECLA4 :
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar tecla");
					Command = Esperar_tecla4();
					break;

				case CMD_SEL__APLICACION5 :
					DtgWallLog.trace("executeWallVoid: Before Call : Sel. Aplicacion");
					Command = Sel__Aplicacion5();
					break;

				case CMD_NUEVO_INTENTO6 :
					DtgWallLog.trace("executeWallVoid: Before Call : Nuevo intento");
					Command = Nuevo_intento6();
					break;

				case CMD_CANCELACIÓN_GENERAL7 :
					DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");
					Command = Cancelación_General7();
					break;

				case CMD_ERROR_SELECCION8 :
					DtgWallLog.trace("executeWallVoid: Before Call : Error seleccion");
					Command = Error_seleccion8();
					break;

			} //switch

		} //do
		while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	protected int BeginBrick0() {
		
		try {
			DtgWallLog.debug("Begin BeginBrick");

			// Cargar las aplicaciones EMV en los botones; más de 8 requieren dos pantallas
			EMV_Global.establecerMenuAplicaciones();
			// With more than 8 applications the menu is paged: "1" selects the first paged mask,
			// and Esperar_tecla4 hides no buttons on it. With 8 or fewer the value stays empty and
			// a single unpaged screen is used.
			if (EMV_EMV.Applications.size() > 8)
				NumeroPantalla = "1";
				
			DtgWallLog.debug("End BeginBrick");
			return CMD_MOSTRAR_APLICACIONES3;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			// Even if loading the buttons fails, the flow still goes on to show the menu.
			return CMD_MOSTRAR_APLICACIONES3;
		}
	}

	protected int Fin_ok1() {
		try {
			DtgWallLog.debug("Begin Fin ok");

			// Terminal success step; returning -1 ends the loop in executeWallVoid.
			ReturnWall = true;
			DtgWallLog.debug("End Fin ok");
			return -1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin ok");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}

	}

	protected int Fin_noOk2() {
		try {
			DtgWallLog.debug("Begin Fin noOk");

			// Terminal failure step, reached only through Cancelación_General7.
			ReturnWall = false;
			DtgWallLog.debug("End Fin noOk");
			return -1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin noOk");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}

	}

	/**
	 * Mostrar aplicaciones EMV
	 */
	protected int Mostrar_aplicaciones3() {
		try {
			DtgWallLog.debug("Begin Mostrar aplicaciones");

			DtgWallLog.trace("Mostrar aplicaciones: Parameter 1 = Cliente_EMV_ElegirAplicacion"+NumeroPantalla);
			// Loads the mask without displaying it, so Esperar_tecla4 can hide unused buttons
			// before calling show. The page value is appended to the name, giving no suffix when
			// unpaged and "1" or "2" when paged.
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_EMV_ElegirAplicacion" + NumeroPantalla);
			
			DtgWallLog.trace("Mostrar aplicaciones: Return = " + Returnboolean);
			DtgWallLog.debug("End Mostrar aplicaciones");
			return CMD_ESPERAR_TECLA4;
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Mostrar aplicaciones: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Mostrar aplicaciones");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ESPERAR_TECLA4;
		}

	}

	/**
	 * Esperar la tecla de selección de aplicación
	 */
	protected int Esperar_tecla4() {
		try {
			DtgWallLog.debug("Begin Esperar tecla");

			// Lists the function keys to disable, and stays empty whenever no case below matches.
			String Keys = "";

			// Configurar el tiempo de espera por tecla
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);

				// Ocultar botones según la primera o segunda pantalla
				if (NumeroPantalla.equals("")) {
				
				log.debug("Long Lista Appl EMV:" +EMV_EMV.Applications.size());
				
					// Mostrar únicamente el número de opciones (Aplicaciones) necesarias
					switch (EMV_EMV.Applications.size()) {
						// Single screen: with n applications, buttons BScreenOp1..n stay visible
						// and the rest up to 8 are hidden. For example, with 3 applications
						// BScreenOp4..8 are hidden and F4..F8 disabled. With 8 applications, or
						// any count outside 1..7, nothing is hidden or disabled.
						case 1 :
							Keys = "F8, F7, F6, F5, F4, F3, F2";
							Peripheral.Screen.executeCommand("BScreenOp2", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp3", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp4", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp5", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp6", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp7", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp8", "Hide",null);
							break;
						case 2 :
							Keys = "F8, F7, F6, F5, F4, F3";
							Peripheral.Screen.executeCommand("BScreenOp3", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp4", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp5", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp6", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp7", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp8", "Hide",null);
							break;
						case 3 :
							Keys = "F8, F7, F6, F5, F4";
							Peripheral.Screen.executeCommand("BScreenOp4", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp5", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp6", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp7", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp8", "Hide",null);
							break;
						case 4 :
							Keys = "F8, F7, F6, F5";
							Peripheral.Screen.executeCommand("BScreenOp5", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp6", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp7", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp8", "Hide",null);
							break;
						case 5 :
							Keys = "F8, F7, F6";
							Peripheral.Screen.executeCommand("BScreenOp6", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp7", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp8", "Hide",null);
							break;
						case 6 :
							Keys = "F8, F7";
							Peripheral.Screen.executeCommand("BScreenOp7", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp8", "Hide",null);
							break;
						case 7 :
							Keys = "F8";
							Peripheral.Screen.executeCommand("BScreenOp8", "Hide",null);
							break;
						default :
							break;
					}
				}
				else if (NumeroPantalla.equals("2")) {
					// Second page: buttons BScreenOp9..14 are trimmed the same way. For example,
					// with 9 applications BScreenOp10..14 are hidden and F7..F3 disabled, leaving
					// F1, F2 and F8 active. Counts outside 8..13 hide nothing; F8 is never
					// disabled here, so it can still switch back to page 1.
					switch (EMV_EMV.Applications.size()) {
						case 8 :
							Keys = "F7, F6, F5, F4, F3, F2";
							Peripheral.Screen.executeCommand("BScreenOp9", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp10", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp11", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp12", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp13", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp14", "Hide",null);
							break;
						case 9 :
							Keys = "F7, F6, F5, F4, F3";
							Peripheral.Screen.executeCommand("BScreenOp10", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp11", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp12", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp13", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp14", "Hide",null);
							break;
						case 10 :
							Keys = "F7, F6, F5, F4";
							Peripheral.Screen.executeCommand("BScreenOp11", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp12", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp13", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp14", "Hide",null);
							break;
						case 11 :
							Keys = "F7, F6, F5";
							Peripheral.Screen.executeCommand("BScreenOp12", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp13", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp14", "Hide",null);
							break;
						case 12 :
							Keys = "F7, F6";
							Peripheral.Screen.executeCommand("BScreenOp13", "Hide",null);
							Peripheral.Screen.executeCommand("BScreenOp14", "Hide",null);
							break;
						case 13 :
							Keys = "F7";
							Peripheral.Screen.executeCommand("BScreenOp14", "Hide",null);
							break;
						default :
							break;
					}
				}

			// Mostrar la pantalla
			Peripheral.Screen.show();

			// Inhabilitar las teclas correspondientes que no han sido cargadas
			Peripheral.Screen.disableKeys(Keys);

			// Esperar pulsación de tecla
			ReturnString = Peripheral.Screen.waitAction();
			
			// On the first page of a paged menu, no branch above has hidden anything, so all eight
			// keys remain active.
			log.debug ("Menu aplicaciones EMV: " + ReturnString);
			
			// Mostrar aplicaciones siguientes/anteriores
			if (ReturnString.equals("F8") && NumeroPantalla.length() == 1) {
				// On a paged menu F8 flips the page between "1" and "2". The test below then sends
				// control back to Mostrar_aplicaciones3, which loads the other page's mask. On an
				// unpaged menu the value is empty, so F8 is left for selection instead.
				if (NumeroPantalla.equals("1"))
					NumeroPantalla = "2";
				else
					NumeroPantalla = "1";
			}
			
			
			// Cambio la pantalla
			if (ReturnString.equals("F8") && NumeroPantalla.length() == 1) {
				DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar tecla");
				return CMD_MOSTRAR_APLICACIONES3;
			}

			// Seleccionar una aplicación
			if (ReturnString.equals("F1") || ReturnString.equals("F2") || ReturnString.equals("F3") || ReturnString.equals("F4") || ReturnString.equals("F5") || ReturnString.equals("F6") || ReturnString.equals("F7") || (ReturnString.equals("F8") && NumeroPantalla.length() == 0)) {
				DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar tecla");
				return CMD_SEL__APLICACION5;
			}
			
			DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar tecla");
			return CMD_CANCELACIÓN_GENERAL7;
		}
		catch (Exception ReturnException) {
			// Any failure while hiding buttons, showing the screen or waiting also cancels the
			// operation.
			DtgWallLog.trace("Esperar tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar tecla");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_CANCELACIÓN_GENERAL7;
		}

	}

	/**
	 * Selección de una aplicación EMV
	 */
	protected int Sel__Aplicacion5() {
		try {
			DtgWallLog.debug("Begin Sel. Aplicacion");
			
			// Mostrar la pantalla intermedia
			String Pantalla = "";
			// The waiting screen follows two flags: Coronita mode always gives
			// Sistema_Coronita_Espere. Otherwise local publicity gives Sistema_EspereLocal, and
			// the plain case gives Sistema_Espere. setPublicityEspere runs whenever local
			// publicity is on, even when the Coronita screen is chosen.
			if (Global.HabilitarTransaccionesCoronita.equals("1"))
				Pantalla="Sistema_Coronita_Espere";
			else
				Pantalla="Sistema_Espere";
			if (Publicity_Local.PublicidadLocal) {
				Publicity_Local.setPublicityEspere();
				Pantalla="Sistema_EspereLocal";
				if (Global.HabilitarTransaccionesCoronita.equals("1"))
					Pantalla="Sistema_Coronita_Espere";
			}
			Peripheral.Screen.mask(Pantalla);
			
			// Factor de aplicación
			int Indice = 0;

			String AuxString = "";
			
			// Variable para el retorno de la selección aplicaciones
			Returnboolean = false;
			
			// Establecer el número de la aplicación si la pantalla es la segunda
			if (NumeroPantalla.equals("2"))
				Indice = 6;
			
			// Indice is 6 only on the second page, where it shifts every key by six list
			// positions.
			log.debug("Seleccion aplicacion. Inicio");
			
			// Key-to-element mapping, traced from the branches: unpaged, Fn selects element n-1
			// (F1..F8 give 0..7). On paged page 1, F1..F3 give 0..2, F4 selects nothing and F5..F7
			// give 3..5. On page 2, F1..F3 give 6..8 and F5..F7 give 9..11. F8 never arrives here
			// while paged, because Esperar_tecla4 turns it into a page switch.
			try {
				// En función de la opción seleccionada, se selecciona la aplicación de la lista
				if (ReturnString.equals("F1")) {
					// Only a reply starting with '0' counts as success; its first two characters
					// are dropped before the rest goes to fillCurrentData. Any other reply leaves
					// Returnboolean false and leads to Error_seleccion8.
					Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(0 + Indice)).DFName);
					
					if (Cadena.charAt(0) == '0') {
						EMV_EMV.fillCurrentData(Cadena.substring(2));
						Returnboolean = true;
					}
				}
				else if (ReturnString.equals("F2")) {
					Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(1 + Indice)).DFName);
					
					if (Cadena.charAt(0) == '0') {
						EMV_EMV.fillCurrentData(Cadena.substring(2));
						Returnboolean = true;
					}
				}
				else if (ReturnString.equals("F3")) {
					Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(2 + Indice)).DFName);
					
					if (Cadena.charAt(0) == '0') {
						EMV_EMV.fillCurrentData(Cadena.substring(2));
						Returnboolean = true;
					}
				}
				else if (ReturnString.equals("F4")) {
					// On a paged menu F4 selects nothing, so Returnboolean stays false and
					// Error_seleccion8 runs with Cadena still holding the previous reply, which is
					// initially empty.
					if (NumeroPantalla.length() == 0) {
						Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(3 + Indice)).DFName);
						
						if (Cadena.charAt(0) == '0') {
							EMV_EMV.fillCurrentData(Cadena.substring(2));
							Returnboolean = true;
						}
					}
				}
				else if (ReturnString.equals("F5")) {
					if (NumeroPantalla.length() == 0) {
						Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(4 + Indice)).DFName);
						
						if (Cadena.charAt(0) == '0') {
							EMV_EMV.fillCurrentData(Cadena.substring(2));
							Returnboolean = true;
						}
					}
					else {
						// When paged, F5 maps one position lower than unpaged; on page 2 it
						// selects element 3 + 6 = 9.
						Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(3 + Indice)).DFName);
						
						if (Cadena.charAt(0) == '0') {
							EMV_EMV.fillCurrentData(Cadena.substring(2));
							Returnboolean = true;
						}
					}
				}
				else if (ReturnString.equals("F6")) {
					if (NumeroPantalla.length() == 0) {
						Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(5 + Indice)).DFName);
						
						if (Cadena.charAt(0) == '0') {
							EMV_EMV.fillCurrentData(Cadena.substring(2));
							Returnboolean = true;
						}
					}
					else {
						Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(4 + Indice)).DFName);
						
						if (Cadena.charAt(0) == '0') {
							EMV_EMV.fillCurrentData(Cadena.substring(2));
							Returnboolean = true;
						}
					}
				}
				else if (ReturnString.equals("F7")) {
					if (NumeroPantalla.length() == 0) {
						Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(6 + Indice)).DFName);
						
						if (Cadena.charAt(0) == '0') {
							EMV_EMV.fillCurrentData(Cadena.substring(2));
							Returnboolean = true;
						}
					}
					else {
						Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(5 + Indice)).DFName);
						
						if (Cadena.charAt(0) == '0') {
							EMV_EMV.fillCurrentData(Cadena.substring(2));
							Returnboolean = true;
						}
					}
				}
				else if (ReturnString.equals("F8")) {
					if (NumeroPantalla.length() == 0) {
						Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(7 + Indice)).DFName);
						
						if (Cadena.charAt(0) == '0') {
							EMV_EMV.fillCurrentData(Cadena.substring(2));
							Returnboolean = true;
						}
					}
					else {
						Cadena = EMV_Global.InterfaceEMV.selectApplication(((EMV_ApplicationData) EMV_EMV.Applications.elementAt(6 + Indice)).DFName);
						
						if (Cadena.charAt(0) == '0') {
							EMV_EMV.fillCurrentData(Cadena.substring(2));
							Returnboolean = true;
						}
					}
				}
				
				log.debug("Seleccion aplicacion. Fin");
			}
			catch(Exception e) {
				// An index beyond the list, an empty reply (charAt(0) throws) or an interface
				// failure ends up here. It is only logged, and the step then reports a selection
				// error.
				log.debug ("Excepcion en seleccion aplicacion: " + e.getMessage());
			}
			
			if (Returnboolean) {
				DtgWallLog.trace("Sel. Aplicacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Sel. Aplicacion");
				return CMD_FIN_OK1;
			}
			
			DtgWallLog.trace("Sel. Aplicacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Sel. Aplicacion");
			// Every failed selection, whether rejected or thrown, goes to Error_seleccion8, which
			// decides between retrying and cancelling.
			return CMD_ERROR_SELECCION8;
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Sel. Aplicacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Sel. Aplicacion");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ERROR_SELECCION8;
		}

	}

	/**
	 * Shows the screen that reports the operation could not be done, chosen by the
	 * Coronita-dependent helper and held for TimeOuts.PantallaInfo. It then redraws the menu,
	 * which Error_seleccion8 has already rebuilt.
	 */
	protected int Nuevo_intento6() {
		try {
			DtgWallLog.debug("Begin Nuevo intento");

			// pantalla en función de coronita activo o no
			String pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();
			
			DtgWallLog.trace("Nuevo intento: Parameter 1 = " + pantalla);
			DtgWallLog.trace("Nuevo intento: Parameter 2 = " + TimeOuts.PantallaInfo);
			WallManejo_Pantalla_Informar.execute(pantalla,TimeOuts.PantallaInfo);
			DtgWallLog.debug("End Nuevo intento");
			return CMD_MOSTRAR_APLICACIONES3;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Nuevo intento");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_MOSTRAR_APLICACIONES3;
		}

	}

	/**
	 * Shows the cancellation wall with the current LiteralCancel, which Error_seleccion8 may have
	 * replaced, then ends the run unsuccessfully through Fin_noOk2.
	 */
	protected int Cancelación_General7() {
		try {
			DtgWallLog.debug("Begin Cancelación General");

			// pantalla en función de coronita activo o no
			String pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();
			
			DtgWallLog.trace("Cancelación General: Parameter 1 = " + pantalla);
			DtgWallLog.trace("Cancelación General: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancelación General: Parameter 3 = " + LiteralCancel);
			WallGeneral_OpCancelada_General.execute(pantalla,TimeOuts.PantallaInfo,LiteralCancel);
			DtgWallLog.debug("End Cancelación General");
			return CMD_FIN_NOOK2;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancelación General");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FIN_NOOK2;
		}

	}

	/**
	 * Handles a failed selection: it writes an error line to the journal, resets the EMV state and
	 * tries to rebuild the menu from the last reply.
	 */
	protected int Error_seleccion8() {
		try {
			DtgWallLog.debug("Begin Error seleccion");

			// This local copies the Cadena field, so the candidate-list test below reads the
			// last selectApplication reply.
			String Cadena = this.Cadena;

			// Imprimir 
			Global.LineaADiario = "*** ERROR APPLICATION SELECTION ***";
			DtgWallLog.trace("Error seleccion: Parameter 1 = General");
			WallManejo_Diario_Imprimir.execute("General");
						
			Returnboolean = false;
			
			// Both EMV holders are reset before the candidate list is reloaded, so the
			// Applications list is rebuilt from reinitialised state.
			EMV_Global.inicializar();
			EMV_EMV.inicializar();
			
			// Only a reply longer than two characters carries a candidate list, taken from index 2
			// on; a five-character reply, for example, yields a three-character list. Shorter
			// replies, including the initial empty Cadena when no selection call was made, lead to
			// cancellation.
			if (Cadena.length() > 2) {
				EMV_EMV.ListaCandidatas = Cadena.substring(2);
				EMV_EMV.establecerListaAplicaciones();
				Returnboolean = true;
			}

			// Cargar las aplicaciones EMV en los botones
			EMV_Global.establecerMenuAplicaciones();
			
			// Establecer la pantalla según la cantidad de aplicaciones EMV
			NumeroPantalla = "";
			// Paging is recomputed from the rebuilt list, so a retry can move between a single
			// screen and a paged menu.
			if (EMV_EMV.Applications.size() > 8)
				NumeroPantalla = "1";

			// From here on, any cancellation in this run shows this literal instead of the initial
			// one.
			LiteralCancel = "SIN LISTA DE CANDIDATAS";

			// A rebuilt list retries through Nuevo_intento6 and back to the menu. This code sets
			// no limit on how many times the retry cycle can repeat.
			if (Returnboolean) {
				DtgWallLog.debug("End Error seleccion");
				return CMD_NUEVO_INTENTO6;
			}

			DtgWallLog.debug("End Error seleccion");
			return CMD_CANCELACIÓN_GENERAL7;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Error seleccion");
			DtgJamLog.error("Wall Error",ReturnException);
			// If resetting or rebuilding throws, the run is cancelled rather than retried.
			return CMD_CANCELACIÓN_GENERAL7;
		}

	}

}
