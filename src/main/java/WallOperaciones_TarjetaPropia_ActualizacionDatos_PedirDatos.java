/*
 * Runs a telephone-number update dialog as a small state machine. executeWallVoid starts at
 * BeginBrick0 and calls the brick method that matches the current command. Each brick returns the
 * next command, and -1 stops the loop. Control goes from reset to the phone menu and then to a key
 * wait. From there it returns to the menu for edits, moves to the confirmation screen on F8, or
 * goes to a cancellation screen. Editing state lives in instance fields and in the shared
 * Trans_ActualizacionDatos statics, and the terminal brick that is reached sets ReturnWall to 0, 1
 * or 2.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
* <p>Wall Name: WallOperaciones_TarjetaPropia_ActualizacionDatos_PedirDatos</p>
* <p>Wall Description: ACTUALIZAR DATOS: Gestión Menú Teléfonos.</p>
*/
public class WallOperaciones_TarjetaPropia_ActualizacionDatos_PedirDatos implements JamWall {
  /**
   * Receives every exception caught by the bricks, logged as "Wall Error".
   */
  private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
Logger log = LogUser.getLogger();
    /**
     * Name of the cancellation screen handed to WallGeneral_OpCancelada_General; only
     * Esperar_Tecla5 and Confirmación7 assign it, on cancel or timeout keys.
     */
    String Mascara = new String();
    /**
     * True when the next menu pass must show the edit screen for PosEdicion instead of the phone
     * menu; Esperar_Tecla5 sets it and Menu_Teléfonos4 reads it.
     */
    boolean EditarPantalla = false;
    /**
     * Set only when ENTER arrives while an edit screen is shown, and cleared again once the
     * entered value is stored.
     */
    boolean EdicionCompletada = false;
    /**
     * Once true, the menu stops hiding its continue option and enlarges the edited entries
     * instead.
     */
    boolean AlMenosUnoEditado = false;
    /**
     * Phone slot being edited, 0 to 2 for F1, F2 and F5; stays -1 until a slot is chosen, which
     * also guards the array lookups in Esperar_Tecla5.
     */
    int PosEdicion = -1;
    /**
     * One flag per slot, indexed by PosEdicion, marking which numbers received a stored value.
     */
    boolean[] PosEditados = new boolean[3];
    /**
     * Created only when a pin pad exists, and registered only around each key wait.
     */
    Eventos_PinPadListener pinPadListener = null;
  // Brick Statics
  protected final static int CMD_BEGINBRICK0 = 0;
  /**
   * Command codes that executeWallVoid switches on; each brick returns one of these to select the
   * next brick, or -1 to end the loop.
   */
  protected final static int CMD_FIN_01 = 1;
  protected final static int CMD_OP_CANCELADA_EXPULSA2 = 2;
  protected final static int CMD_FIN_MENU_1_3 = 3;
  protected final static int CMD_MENU_TELÉFONOS4 = 4;
  protected final static int CMD_ESPERAR_TECLA5 = 5;
  protected final static int CMD_FIN_26 = 6;
  protected final static int CMD_CONFIRMACIÓN7 = 7;
  protected final static int CMD_FIN_18 = 8;
  // Wall members  
  boolean Returnboolean;
  String ReturnString;
  /**
   * Result of the dialog: 0 after a cancellation, 1 when F4 leaves the menu or the confirmation, 2
   * when the confirmation is accepted with F8 or ENTER.
   */
  int ReturnWall;
  private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_ActualizacionDatos_PedirDatos");
  public WallOperaciones_TarjetaPropia_ActualizacionDatos_PedirDatos() {
    DtgWallLog.debug("Executing constructor.");

  }

  public void executeApplInit() {
    execute();
  }

  /**
   * Uses a fresh instance on each call, so all edit flags start cleared; executeApplInit discards
   * the result.
   */
  public static int execute() {
    WallOperaciones_TarjetaPropia_ActualizacionDatos_PedirDatos Wall = new WallOperaciones_TarjetaPropia_ActualizacionDatos_PedirDatos();
    DtgWallLog.debug("Begin execute");
    Wall.executeWallVoid();
    DtgWallLog.debug("End execute");
    return Wall.ReturnWall;
  }

  /**
   * Each pass replaces Command with the brick's return value; the loop exits only when a Fin brick
   * returns -1, and ReturnWall then holds what that brick set.
   */
  public int executeWallVoid() {
    DtgWallLog.debug("Begin executeWallVoid");
    int Command = CMD_BEGINBRICK0;
    do {
      switch (Command) {
        case CMD_BEGINBRICK0:
          DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
          Command = BeginBrick0();
          break;

        case CMD_FIN_01:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
          Command = Fin_01();
          break;

        case CMD_OP_CANCELADA_EXPULSA2:
          DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
          Command = Op_Cancelada_Expulsa2();
          break;

        case CMD_FIN_MENU_1_3:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin Menu(1)");
          Command = Fin_Menu_1_3();
          break;

        case CMD_MENU_TELÉFONOS4:
          DtgWallLog.trace("executeWallVoid: Before Call : Menu Teléfonos");
          Command = Menu_Teléfonos4();
          break;

        case CMD_ESPERAR_TECLA5:
          DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
          Command = Esperar_Tecla5();
          break;

        case CMD_FIN_26:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
          Command = Fin_26();
          break;

        case CMD_CONFIRMACIÓN7:
          DtgWallLog.trace("executeWallVoid: Before Call : Confirmación");
          Command = Confirmación7();
          break;

        case CMD_FIN_18:
          DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
          Command = Fin_18();
          break;

      }

    } while (Command != -1);
    DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
    DtgWallLog.debug("End executeWallVoid");
    return ReturnWall;
  }

  /**
   * Clears all per-dialog edit state and the shared edit buffers before the first menu is drawn;
   * even if this throws, the flow still proceeds to the menu.
   */
  protected int BeginBrick0() {
    try {
      DtgWallLog.debug("Begin BeginBrick");
EditarPantalla = false;
EdicionCompletada = false;
AlMenosUnoEditado = false;
PosEdicion = -1;
PosEditados[0] = false;
PosEditados[1] = false;
PosEditados[2] = false;
Trans_ActualizacionDatos.celularEditar = "";
Trans_ActualizacionDatos.codigoEditar = "";
Trans_ActualizacionDatos.numeroEditar = "";
if(Peripheral.HasPinPad){
   pinPadListener = new Eventos_PinPadListener();
}
      DtgWallLog.debug("End BeginBrick");
      return CMD_MENU_TELÉFONOS4;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in BeginBrick");DtgJamLog.error("Wall Error", ReturnException);
      return CMD_MENU_TELÉFONOS4;
    }
  }

  /**
   * Reached only from Op_Cancelada_Expulsa2, so result 0 marks a cancelled, timed-out or failed
   * dialog.
   */
  protected int Fin_01() {
    try {
      DtgWallLog.debug("Begin Fin 0");
log.debug("Fin NOK");
ReturnWall = 0;
      DtgWallLog.debug("End Fin 0");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin 0");DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Shows the cancellation screen chosen earlier with the journal line held in Global, then ends
   * with result 0 through Fin_01.
   */
  protected int Op_Cancelada_Expulsa2() {
    try {
      DtgWallLog.debug("Begin Op.Cancelada Expulsa");
DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara );
DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );
WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario );
      DtgWallLog.debug("End Op.Cancelada Expulsa");
      return CMD_FIN_01;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Op.Cancelada Expulsa");DtgJamLog.error("Wall Error", ReturnException);
      return CMD_FIN_01;
    }
  }

  /**
   * Reached only when F4 is pressed during the key wait.
   */
  protected int Fin_Menu_1_3() {
    try {
      DtgWallLog.debug("Begin Fin Menu(1)");
log.debug("Fin Menu");
ReturnWall = 1;
      DtgWallLog.debug("End Fin Menu(1)");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin Menu(1)");DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Chooses the screen to draw: the phone menu, or an edit screen when Esperar_Tecla5 left
   * EditarPantalla set.
   */
  protected int Menu_Teléfonos4() {
    try {
      DtgWallLog.debug("Begin Menu Teléfonos");
String pantalla = "Cliente_ActDatos_MenuTelefonos";
pantalla = "Cliente_ActDatos_MenuTelefonos";
if (EditarPantalla) {
	// F1, F2 and F5 pick slots 0, 1 and 2, and a plain ENTER reopens the slot already held in
	// PosEdicion; for example, after F2 sets PosEdicion to 1, a later ENTER with EditarPantalla
	// set shows getPantalla(1) again.
	if (ReturnString.equals("F1") || (ReturnString.equals("ENTER") && PosEdicion==0)) {
		PosEdicion = 0;
		pantalla = Trans_ActualizacionDatos.getPantalla(PosEdicion);
	} else if (ReturnString.equals("F2") || (ReturnString.equals("ENTER") && PosEdicion==1)) {
		PosEdicion = 1;
		pantalla = Trans_ActualizacionDatos.getPantalla(PosEdicion);
	} else if (ReturnString.equals("F5") || (ReturnString.equals("ENTER") && PosEdicion==2)) {
		PosEdicion = 2;
		pantalla = Trans_ActualizacionDatos.getPantalla(PosEdicion);
	}
	// The cellular buffer is cleared on every pass through the edit-screen branch, so each edit
	// screen starts with it empty.
	Trans_ActualizacionDatos.celularEditar = "";
}
log.debug(pantalla);
DtgWallLog.trace("Menu Teléfonos: Parameter 1 = " + pantalla );
    // The result of maskWithoutShow is kept only for tracing.
    Returnboolean = Peripheral.Screen.maskWithoutShow(pantalla );
    Peripheral.Screen.setAutoEnter("ENTER");
    
    	// Si todavia no se edito ninguno, se oculta la opcion continuar
    if (!AlMenosUnoEditado){
		Trans_ActualizacionDatos.ocultarContinuar();
    }
    
    	// Si editó algun telefono, se agranda la fuente de esa posicion
    else {   	   
    	if (PosEditados[0]) {
    		Peripheral.Screen.executeCommand("TextoCuenta0", "SetFontSize", "27");
    		log.debug("Editar TextoCuenta0");
    	}
    	if (PosEditados[1]) {    		
    		Peripheral.Screen.executeCommand("TextoCuenta1", "SetFontSize", "27");
    		log.debug("Editar TextoCuenta1");
    	}
    	if (PosEditados[2]) {
    		// Slot 2 maps to the element named TextoCuenta3.
    		Peripheral.Screen.executeCommand("TextoCuenta3", "SetFontSize", "27");
    		log.debug("Editar TextoCuenta3");
    	}
    	Trans_ActualizacionDatos.teclasDeshabilitar = "";
    }
    Trans_ActualizacionDatos.menuTelefonos();
    
      DtgWallLog.trace("Menu Teléfonos: Return = " + Returnboolean );
      DtgWallLog.debug("End Menu Teléfonos");
      return CMD_ESPERAR_TECLA5;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Menu Teléfonos: Return = " + Returnboolean );
      DtgWallLog.debug("Exception in Menu Teléfonos");DtgJamLog.error("Wall Error", ReturnException);
      return CMD_ESPERAR_TECLA5;
    }
  }

  /**
   * Waits for one action, updates the edit state from it, then picks the next brick: F4 goes to
   * Fin Menu, F1/F2/F5/ENTER go back to the menu, F8 goes to confirmation, and anything else
   * (ESCAPE, TIMEOUT, other keys) goes to the cancellation screen.
   */
  protected int Esperar_Tecla5() {
    try {
      DtgWallLog.debug("Begin Esperar Tecla");
Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
if(pinPadListener!=null)
  Peripheral.PinPad.addPinPadListener(pinPadListener);
ReturnString = Peripheral.Screen.waitAction();
log.debug("Tecla pulsada en menú de teléfonos: " + ReturnString);
// These are debug lines only; indexing the arrays requires that a slot has already been chosen.
if (PosEdicion >= 0) {
	log.debug("Original: " + Trans_ActualizacionDatos.telefonos[PosEdicion] + 
			" Mostrar: " + Trans_ActualizacionDatos.telefonosPresentar[PosEdicion] +
			" Editar: " + Trans_ActualizacionDatos.celularEditar);
	log.debug("CodigoEditar: " + Trans_ActualizacionDatos.codigoEditar + 
			" Mostrar: " + Trans_ActualizacionDatos.telefonosPresentar[PosEdicion] +
			" NumeroEditar: " + Trans_ActualizacionDatos.numeroEditar);
}
// ENTER on an edit screen finishes that edit; EditarPantalla is dropped here and may be set again
// below for a landline that still lacks its number.
if(EditarPantalla && ReturnString.equals("ENTER")){
EdicionCompletada = true;
EditarPantalla = false;
}else{	
EdicionCompletada = false;
}
if (ReturnString.matches("F1|F2|F5|ENTER")) {
		// An empty codigoEditar means a cellular entry, so celularEditar is stored as both the
		// shown and the updated value of the slot; for example, slot 1 stores it in both arrays
		// and sets PosEditados[1].
		if(EdicionCompletada && Trans_ActualizacionDatos.codigoEditar.equals("")){
				Trans_ActualizacionDatos.telefonosPresentar[PosEdicion] = Trans_ActualizacionDatos.celularEditar;
				Trans_ActualizacionDatos.telefonoActualizado[PosEdicion] = Trans_ActualizacionDatos.celularEditar;
				PosEditados[PosEdicion] = true;
				log.debug("Finalizada Edicion Celular-Se actualizo la data " + PosEdicion);
				EdicionCompletada = false;
				AlMenosUnoEditado = true;
				Trans_ActualizacionDatos.celularEditar = "";
				Trans_ActualizacionDatos.codigoEditar = "";
				Trans_ActualizacionDatos.numeroEditar = "";
			}
		else if(EdicionCompletada && !Trans_ActualizacionDatos.codigoEditar.equals("")){
				log.debug("Finalizada Edicion Codigo Fijo-Se actualizo la data " + PosEdicion);
				EditarPantalla = true;
				if(!Trans_ActualizacionDatos.numeroEditar.equals("") && ReturnString.equals("ENTER")){
						Trans_ActualizacionDatos.telefonosPresentar[PosEdicion] = Trans_ActualizacionDatos.codigoEditar+Trans_ActualizacionDatos.numeroEditar;
						// The stored value joins the code with numeroEditar after passing it
						// through Util_Translator.formatString with '0', 7 and 'L', while the
						// shown value joins the two unchanged.
						Trans_ActualizacionDatos.telefonoActualizado[PosEdicion] = Trans_ActualizacionDatos.codigoEditar+Util_Translator.formatString(Trans_ActualizacionDatos.numeroEditar, '0', 7, 'L');
						PosEditados[PosEdicion] = true;
						log.debug("Finalizada Edicion Numero Fijo-Se actualizo la data " + PosEdicion + " -> " + Trans_ActualizacionDatos.telefonoActualizado[PosEdicion]);
						EdicionCompletada = false;
						AlMenosUnoEditado = true;
						EditarPantalla = false;
						Trans_ActualizacionDatos.celularEditar = "";
						Trans_ActualizacionDatos.codigoEditar = "";
						Trans_ActualizacionDatos.numeroEditar = "";
				}
		} else {
			// F1, F2 or F5, or ENTER with a slot already chosen, opens an edit screen on the next
			// menu pass; ENTER before any slot is chosen keeps the plain menu, and stale buffers
			// are cleared so a new edit starts empty.
			EditarPantalla = !(ReturnString.equals("ENTER") && PosEdicion < 0);
			Trans_ActualizacionDatos.celularEditar = "";
			Trans_ActualizacionDatos.codigoEditar = "";
			Trans_ActualizacionDatos.numeroEditar = "";
		}
	}
log.debug("EditarPantalla: " + EditarPantalla + " AlMenosUnoEditado: " + AlMenosUnoEditado);
if (ReturnString.equals("F8")){
	// F8 calls setDatos before the confirmation screen is shown.
	Trans_ActualizacionDatos.setDatos();	
}
// ESCAPE and F4 both record cause 4351 and a journal line; F4 still leaves through Fin Menu below,
// so only ESCAPE reaches the cancellation screen.
if ((ReturnString.equals("ESCAPE") )||(ReturnString.equals("F4"))) {
	Mascara="Cliente_Cancelada_PorCliente";
	Trans_Anulacion.actualizarCausa("4351");
	Global.LineaADiario="SELECCION TELEFONO CANCELADA POR CLIENTE";
}
if (ReturnString.equals("TIMEOUT")) {
	Mascara="Cliente_Cancelada_TimeOut";
	Trans_Anulacion.actualizarCausa("4351");
	Global.LineaADiario="TIMEOUT EN LA SELECCION DE TELEFONO";
}
// Unregistered before any of the returns below, pairing with the add that comes before waitAction.
if(pinPadListener!=null)
	Peripheral.PinPad.removePinPadListener(pinPadListener);
if (ReturnString.equals("F4")){
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString );
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_FIN_MENU_1_3;
}
if (ReturnString.matches("F1|F2|F5|ENTER")){
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString );
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_MENU_TELÉFONOS4;
}
if (ReturnString.equals("F8")){
	  DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString );
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_CONFIRMACIÓN7;
}
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString );
      DtgWallLog.debug("End Esperar Tecla");
      return CMD_OP_CANCELADA_EXPULSA2;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString );
      DtgWallLog.debug("Exception in Esperar Tecla");DtgJamLog.error("Wall Error", ReturnException);
      return CMD_OP_CANCELADA_EXPULSA2;
    }
  }

  /**
   * Reached only when F8 or ENTER is pressed on the confirmation screen.
   */
  protected int Fin_26() {
    try {
      DtgWallLog.debug("Begin Fin 2");
log.debug("Fin OK");
ReturnWall = 2;
      DtgWallLog.debug("End Fin 2");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin 2");DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

  /**
   * Picks the confirmation screen by phone count: 3 or more gives suffix 3, exactly 2 gives suffix
   * 2, and fewer than 2 (including 0) gives suffix 1; for example, numTelefonos 2 yields
   * Cliente_ActDatos_Confirmacion2.
   */
  protected int Confirmación7() {
    try {
      DtgWallLog.debug("Begin Confirmación");
String pantalla = "Cliente_ActDatos_Confirmacion";
int indice = 3;
if(Trans_ActualizacionDatos.numTelefonos < 3) {
	indice = 2;
	if (Trans_ActualizacionDatos.numTelefonos < 2) {
		indice = 1;
	}
}
pantalla += indice;
log.debug(pantalla);
DtgWallLog.trace("Confirmación: Parameter 1 = " + pantalla );
DtgWallLog.trace("Confirmación: Parameter 2 = " + TimeOuts.PantallaMenu );
ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla, TimeOuts.PantallaMenu);
// TIMEOUT sets only the timeout screen name and keeps the earlier cause and journal line; any key
// other than F4, F8 or ENTER counts as a client cancellation.
if (ReturnString.equals("TIMEOUT")){
	Mascara="Cliente_Cancelada_TimeOut";
} else if (!ReturnString.matches("F4|F8|ENTER")) {
	Mascara="Cliente_Cancelada_PorCliente";
	Trans_Anulacion.actualizarCausa("4351");
	Global.LineaADiario="CONFIRMACION CANCELADA POR CLIENTE";
}
// F4 sets Global.Encadenar and ends with result 1, F8 or ENTER end with result 2, and anything
// else goes to the cancellation screen.
if(ReturnString.equals("F4")){
	Global.Encadenar=true;
}
if(ReturnString.equals("F4")){
	  DtgWallLog.trace("Confirmación: Return = " + ReturnString );
      DtgWallLog.debug("End Confirmación");
      return CMD_FIN_18;
}
if (ReturnString.equals("F8")|| ReturnString.equals("ENTER")){
	  DtgWallLog.trace("Confirmación: Return = " + ReturnString );
      DtgWallLog.debug("End Confirmación");
      return CMD_FIN_26;
}
      DtgWallLog.trace("Confirmación: Return = " + ReturnString );
      DtgWallLog.debug("End Confirmación");
      return CMD_OP_CANCELADA_EXPULSA2;
    } catch (Exception ReturnException) {
      DtgWallLog.trace("Confirmación: Return = " + ReturnString );
      DtgWallLog.debug("Exception in Confirmación");DtgJamLog.error("Wall Error", ReturnException);
      return CMD_OP_CANCELADA_EXPULSA2;
    }
  }

  /**
   * Gives the same result as Fin_Menu_1_3 but is reached from the confirmation screen, after
   * Global.Encadenar has been set.
   */
  protected int Fin_18() {
    try {
      DtgWallLog.debug("Begin Fin 1");
log.debug("Fin Menu");
ReturnWall = 1;
      DtgWallLog.debug("End Fin 1");
      return -1;
    } catch (Exception ReturnException) {
      DtgWallLog.debug("Exception in Fin 1");DtgJamLog.error("Wall Error", ReturnException);
      return -1;
    }
  }

}
