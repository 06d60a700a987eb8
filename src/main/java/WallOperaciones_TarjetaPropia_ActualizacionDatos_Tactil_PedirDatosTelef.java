/*
 * Runs a touch-screen dialog in which the customer picks one of two stored phone numbers, types a
 * replacement and confirms it, as a state machine. executeWallVoid loops over numbered steps: each
 * step method returns the number of the next step, and -1 stops the loop. The last step sets
 * ReturnWall, which execute hands back to its caller. Steps share state through instance fields
 * (the selected slot, the last key in ReturnString, the cancel mask) and through the static arrays
 * of Trans_ActualizacionDatos, where slots 0 and 1 hold the two phones. Every step catches its own
 * exceptions, logs them and still returns a next step, so a failure reroutes the flow rather than
 * ending it.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil_PedirDatosTelef implements JamWall
{
    /**
     * Receives every exception caught by a step, logged with the message "Wall Error".
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Short flow messages such as "Fin OK" and the chosen screen names go to this logger,
	 * separately from the trace logger.
	 */
	Logger log =LogUser.getLogger();
        /**
         * Screen name that Op_Cancelada_Expulsa2 passes to the cancel flow. It is set by ESCAPE or
         * TIMEOUT in the two wait steps and by TIMEOUT in Confirmación6.
         */
        String Mascara = new String();
        /**
         * Slot being edited, held as text. It becomes "0" or "1" once Esperar_Tecla010 gets
         * LETRAAF or LETRABF, and later steps turn it into an array index with Integer.parseInt.
         */
        String TelefSeleccionado = "-1";
        int PosEditar = 0;
        int[] PosEdit = {0,0};
        /**
         * Scratch copy of the selected number's digits during validation in Esperar_Tecla4.
         * Menu_Telefonos8 clears it each time the menu is drawn.
         */
        String Num = "";
        /**
         * Set to false when the last F1, F2 or F8 found the selected number had an invalid length,
         * which sends Esperar_Tecla4 back to the entry screen. It is reset to true at each wait.
         */
        boolean ValidacionNro = true;
        /**
         * Set to false while Teclado12 finds the typed number differs in type (starts with 9 or
         * not) from the stored one. While false, F1/F2 don't switch slots, F8 doesn't set
         * esTelefonos and Set_Datos11 returns to entry.
         */
        boolean ErrorNumero = true;
        /**
         * Created in BeginBrick0 only when a pin pad is present; otherwise it stays null.
         */
        Eventos_PinPadListener pinPadListener = null;
	// --- Commands Constants ---
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_01 = 1;
	protected static final int CMD_OP_CANCELADA_EXPULSA2 = 2;
	protected static final int CMD_INGRESAR_TELÉFONOS3 = 3;
	protected static final int CMD_ESPERAR_TECLA4 = 4;
	protected static final int CMD_FIN_25 = 5;
	protected static final int CMD_CONFIRMACIÓN6 = 6;
	protected static final int CMD_FIN_17 = 7;
	protected static final int CMD_MENU_TELEFONOS8 = 8;
	protected static final int CMD_FIN_39 = 9;
	protected static final int CMD_ESPERAR_TECLA010 = 10;
	protected static final int CMD_SET_DATOS11 = 11;
	protected static final int CMD_TECLADO12 = 12;

	/**
	 * Results of the last screen call. The key that Esperar_Tecla4 leaves in ReturnString is read
	 * later by Teclado12, so no step may overwrite it between those two.
	 */
	boolean Returnboolean;
	String ReturnString;
	/**
	 * Outcome of the dialog: 0 after cancel, 1 after F4 on the confirmation screen, 2 after
	 * confirming, 3 after F4 on the phone menu.
	 */
	int ReturnWall;


	private static Logger DtgWallLog;
	static {
		DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil_PedirDatosTelef");
	}

	public WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil_PedirDatosTelef() {
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Runs the whole dialog on a fresh instance and discards its result code.
	 */
	public void executeApplInit() {
		 execute();
	}


	/**
	 * Each call builds a new instance, so the field state starts fresh. The static
	 * Trans_ActualizacionDatos and Global values persist across calls, which is why BeginBrick0
	 * resets the phone slots.
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil_PedirDatosTelef Wall = new WallOperaciones_TarjetaPropia_ActualizacionDatos_Tactil_PedirDatosTelef();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	public int executeWallVoid ()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Starts at CMD_BEGINBRICK0, which is 0.
		int Command = 0;
		// Every step returns one of the listed constants or -1, and only the four Fin steps return
		// -1, so the loop ends only through one of them.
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

				case CMD_INGRESAR_TELÉFONOS3:
					DtgWallLog.trace("executeWallVoid: Before Call : Ingresar Teléfonos");
					Command = Ingresar_Teléfonos3();
					break;

				case CMD_ESPERAR_TECLA4:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla4();
					break;

				case CMD_FIN_25:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_25();
					break;

				case CMD_CONFIRMACIÓN6:
					DtgWallLog.trace("executeWallVoid: Before Call : Confirmación");
					Command = Confirmación6();
					break;

				case CMD_FIN_17:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = Fin_17();
					break;

				case CMD_MENU_TELEFONOS8:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu Telefonos");
					Command = Menu_Telefonos8();
					break;

				case CMD_FIN_39:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 3");
					Command = Fin_39();
					break;


				case CMD_ESPERAR_TECLA010:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla0");
					Command = Esperar_Tecla010();
					break;

				case CMD_SET_DATOS11:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos11();
					break;

				case CMD_TECLADO12:
					DtgWallLog.trace("executeWallVoid: Before Call : Teclado");
					Command = Teclado12();
					break;

			}
		} while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	protected int BeginBrick0()
	{
		try {
			DtgWallLog.debug("Begin BeginBrick");
			// Clears the edit flags and all phone texts of both slots so values from an earlier
			// run don't reach the screens.
			Trans_ActualizacionDatos.numEditar[0] = false;
			Trans_ActualizacionDatos.numEditar[1] = false;
			Trans_ActualizacionDatos.telefonoActualizado[0] = "";
			Trans_ActualizacionDatos.telefonoActualizado[1] = "";
			Trans_ActualizacionDatos.literalTelefActual[0] = "";
			Trans_ActualizacionDatos.literalTelefActual[1] = "";
			Trans_ActualizacionDatos.literalTelefAntiguo[0] = "";
			Trans_ActualizacionDatos.literalTelefAntiguo[1] = "";
			if (Peripheral.HasPinPad)//Pinpad
				pinPadListener = new Eventos_PinPadListener();
			DtgWallLog.debug("End BeginBrick");
			// Both the normal path and the exception path lead to the phone menu.
			return CMD_MENU_TELEFONOS8;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		return CMD_MENU_TELEFONOS8;
	}

	protected int Fin_01()
	{
		try {
			DtgWallLog.debug("Begin Fin 0");
        log.debug("Fin NOK");
			// Result 0 marks a cancelled dialog. This step is reached only after
			// Op_Cancelada_Expulsa2.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		return -1;
	}

	protected int Op_Cancelada_Expulsa2()
	{
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Runs the general cancel flow with the mask and journal line chosen earlier and the
			// info-screen timeout. Afterwards it always goes to Fin_01.
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo, Global.LineaADiario	);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_01;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		return CMD_FIN_01;
	}

	protected int Ingresar_Teléfonos3()
	{
		try {
			DtgWallLog.debug("Begin Ingresar Teléfonos");
			String pantalla = "Cliente_ActDatos_Tactil_IngresarTelef";
                        // Marks the chosen slot editable and tells the screen, through
                        // extraCommand, which field receives typed input. This is done before the
                        // mask is loaded.
                        if(TelefSeleccionado.equals("0")){
                            Trans_ActualizacionDatos.numEditar[0] = true;
                             Peripheral.Screen.extraCommand("SetEditableFieldToRead","Trans_ActualizacionDatos.telefonoActualizado[0]");    
                        }
                        else if(TelefSeleccionado.equals("1")){
                            Trans_ActualizacionDatos.numEditar[1] = true;
                            Peripheral.Screen.extraCommand("SetEditableFieldToRead","Trans_ActualizacionDatos.telefonoActualizado[1]");
                        }
                        DtgWallLog.trace("Ingresar Teléfonos: Parameter 1 = " + pantalla);
			// The mask is loaded without being shown, so the icon, color and image changes below
			// apply before show() displays it.
			Returnboolean = Peripheral.Screen.maskWithoutShow(pantalla);
                        // For the chosen slot, hides its pencil icon, draws its text in black and
                        // gives its field the green image.
                        if(TelefSeleccionado.equals("0")){
                            Peripheral.Screen.executeCommand("IconoLapiz1", "Hide",null);
                            Peripheral.Screen.executeCommand("Trans_ActualizacionDatos.telefonoActualizado[0]","SetForeground",Menus.COLOR_NEGRO);
                             Peripheral.Screen.executeCommand("TxtNumero1","SetImageName","IM_CampoCelularVerde.png");
                        }
                        else if(TelefSeleccionado.equals("1")){
                            Peripheral.Screen.executeCommand("IconoLapiz2", "Hide",null);
                            Peripheral.Screen.executeCommand("Trans_ActualizacionDatos.telefonoActualizado[1]","SetForeground",Menus.COLOR_NEGRO);
                            Peripheral.Screen.executeCommand("TxtNumero2","SetImageName","IM_CampoCelularVerde.png");
                        }
			Peripheral.Screen.show();
			DtgWallLog.trace("Ingresar Teléfonos: Return = " + Returnboolean);
			DtgWallLog.debug("End Ingresar Teléfonos");
			// Always waits for the next key, even after an exception.
			return CMD_ESPERAR_TECLA4;
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Ingresar Teléfonos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Ingresar Teléfonos");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		return CMD_ESPERAR_TECLA4;
	}

	protected int Esperar_Tecla4()
	{
		int Aux;
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
                        // Reset on each wait so an earlier length failure doesn't carry over.
                        ValidacionNro = true;
                        // F1, F2 and F8 first validate and format the slot currently being edited,
                        // and only then act on the key.
                        if(ReturnString.matches("F1|F2|F8")){ //F1 - Teléfono1 //F2 - teléfono2 //F8 - Continuar
                            // TelefSeleccionado is "0" or "1" here, because the entry screen is
                            // reached only after Esperar_Tecla010 selected a slot.
                            Aux = Integer.parseInt(TelefSeleccionado);
                            Num = Util_Translator.EliminarEspacios(Trans_ActualizacionDatos.telefonoActualizado[Aux]);
                            // validarLongNum decides whether the length is valid. On success,
                            // completarNumero and then formatearNumero rewrite the stored text of
                            // slot Aux.
                            if(Trans_ActualizacionDatos.validarLongNum(Num,Aux)){
                                Num = Trans_ActualizacionDatos.completarNumero(Num);
                               //Coloco el numero teléfonico en la posicion AUX
                               Trans_ActualizacionDatos.telefonoActualizado[Aux] = Trans_ActualizacionDatos.formatearNumero(Num);
                               // Switching to the other slot clears its text and marks it
                               // editable. This happens only when ErrorNumero is true, so a number
                               // of the wrong type keeps the focus.
                               if(ReturnString.equals("F1") && ErrorNumero == true){
                                   //presionó el botón 1
                                   TelefSeleccionado = "0";
                                   Trans_ActualizacionDatos.telefonoActualizado[0] = "";
                                   Trans_ActualizacionDatos.numEditar[0] = true;
                             }
                             else if(ReturnString.equals("F2") && ErrorNumero == true){
                                 //presionó el botón 2
                                 TelefSeleccionado = "1";
                                 Trans_ActualizacionDatos.telefonoActualizado[1] = "";
                                 Trans_ActualizacionDatos.numEditar[1] = true;
                             }
                             // esTelefonos is set only when the current number has no type error.
                             if(ReturnString.equals("F8")&& ErrorNumero == true){
                                 Trans_ActualizacionDatos.esTelefonos = true;
                             }
                          }
                         else{
                             // A length failure forces the return to the entry screen below, even
                             // for F8.
                             ValidacionNro = false;
                         } 
                    }
                    // ESCAPE and TIMEOUT only choose the cancel mask and journal line. They then
                    // fail every routing test below and reach the cancel step.
                    if(ReturnString.equals("ESCAPE")) {
                           Mascara = "Cliente_Cancelada_PorCliente" ;
                               Global.LineaADiario = "MODIFICACION DE TELEFONO CANCELADA POR CLIENTE";
                    }
                    if(ReturnString.equals("TIMEOUT")) {
                            Mascara = "Cliente_Cancelada_TimeOut" ;
                            Global.LineaADiario = "TIMEOUT EN LA MODIFICACION DE TELEFONO";
                    }
			// Routing order matters: F4 returns to the menu, F1/F2/F3 or a failed length redraw
			// the entry screen, and F8 with a valid length goes to Set_Datos11. For example, F8
			// with a too-short number matches the second test and returns to entry.
			if(ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_MENU_TELEFONOS8;
			}
			if(ReturnString.matches("F1|F2|F3") || ValidacionNro == false) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_INGRESAR_TELÉFONOS3;
			}
                        if(ReturnString.equals("F8")&& ValidacionNro == true) {
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_SET_DATOS11;
			}                        
                        // Digit keys "0F" to "9F" and "CLEARF" go to Teclado12, which reads the
                        // key from ReturnString. Any other key cancels.
                        if(ReturnString.matches("0F|1F|2F|3F|4F|5F|6F|7F|8F|9F|CLEARF")){                        
                                DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_TECLADO12;
			}
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_OP_CANCELADA_EXPULSA2;
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		// An exception anywhere in this step ends in the cancel flow.
		return CMD_OP_CANCELADA_EXPULSA2;
	}

	protected int Fin_25()
	{
		try {
			DtgWallLog.debug("Begin Fin 2");
        log.debug("Fin OK");
			// Result 2 means the customer confirmed with F8 or ENTER.
			ReturnWall = 2;
			DtgWallLog.debug("End Fin 2");
			return -1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		return -1;
	}

	protected int Confirmación6()
	{
		try {
			DtgWallLog.debug("Begin Confirmación");
			String pantalla = "Cliente_ActDatos_Telefono_Confirmacion";
			// The phone count is appended to the screen name; for example, numTelefonos 2 gives
			// "Cliente_ActDatos_Telefono_Confirmacion2". Set_Datos11 sets numTelefonos just before
			// this step.
			pantalla = pantalla + Trans_ActualizacionDatos.numTelefonos;
                        // Strips the spaces that formatting added to both numbers before the
                        // confirmation screen shows them.
                        Trans_ActualizacionDatos.telefonoActualizado[0] = Util_Translator.EliminarEspacios(Trans_ActualizacionDatos.telefonoActualizado[0]);
                        Trans_ActualizacionDatos.telefonoActualizado[1] = Util_Translator.EliminarEspacios(Trans_ActualizacionDatos.telefonoActualizado[1]);
                        log.debug(pantalla );
			DtgWallLog.trace("Confirmación: Parameter 1 = " + pantalla);
			DtgWallLog.trace("Confirmación: Parameter 2 = " + TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(pantalla,TimeOuts.PantallaMenu);
			// TIMEOUT sets only the mask, so LineaADiario keeps whatever an earlier step set.
			if(ReturnString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut" ;
			}
                        // F4 sets Global.Encadenar and then finishes with result 1.
                        if(ReturnString.equals("F4")) {
				Global.Encadenar = true;
			}                       
                        if(ReturnString.equals("F4")) {
				DtgWallLog.trace("Confirmación: Return = " + ReturnString);
				DtgWallLog.debug("End Confirmación");
				return CMD_FIN_17;
			}
			// F8 or ENTER confirm. Any other result, including TIMEOUT, goes to the cancel flow.
			if(ReturnString.equals("F8") || ReturnString.equals("ENTER")) {
				DtgWallLog.trace("Confirmación: Return = " + ReturnString);
				DtgWallLog.debug("End Confirmación");
				return CMD_FIN_25;
			}
			DtgWallLog.trace("Confirmación: Return = " + ReturnString);
			DtgWallLog.debug("End Confirmación");
			return CMD_OP_CANCELADA_EXPULSA2;
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Confirmación: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Confirmación");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		return CMD_OP_CANCELADA_EXPULSA2;
	}

	protected int Fin_17()
	{
		try {
			DtgWallLog.debug("Begin Fin 1");
        log.debug("Fin Menu");
			// Result 1 follows F4 on the confirmation screen.
			ReturnWall = 1;
			DtgWallLog.debug("End Fin 1");
			return -1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		return -1;
	}

	protected int Menu_Telefonos8()
	{
		try {
			DtgWallLog.debug("Begin Menu Telefonos");

			String pantalla = "Cliente_ActDatos_Tactil_MenuTelef";
                        // Each return to the menu clears the scratch digits and both slots' error
                        // texts and edit flags. The phone texts are cleared only later, when a
                        // slot is selected.
                        Num = "";
                        Trans_ActualizacionDatos.literalError[0] = "";
                        Trans_ActualizacionDatos.literalError[1] = "";
                        Trans_ActualizacionDatos.numEditar[0] = false;
                        Trans_ActualizacionDatos.numEditar[1] = false;
			log.debug(pantalla );
			DtgWallLog.trace("Menu Telefonos: Parameter 1 = " + pantalla);
			Returnboolean = Peripheral.Screen.maskWithoutShow(pantalla);
			Peripheral.Screen.show();
			DtgWallLog.trace("Menu Telefonos: Return = " + Returnboolean);
			DtgWallLog.debug("End Menu Telefonos");
			return CMD_ESPERAR_TECLA010;
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Menu Telefonos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Menu Telefonos");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		return CMD_ESPERAR_TECLA010;
	}

	protected int Fin_39()
	{
		try {
			DtgWallLog.debug("Begin Fin 3");
			// Result 3 follows F4 on the menu and does not pass through the cancel flow.
			ReturnWall = 3;
			DtgWallLog.debug("End Fin 3");
			return -1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin 3");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		return -1;
	}

	protected int Esperar_Tecla010()
	{
		try {
			DtgWallLog.debug("Begin Esperar Tecla0");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
                        // LETRAAF selects slot 0: it clears that slot's text for new entry and
                        // restores slot 1 to its original from telefonosPresentar. LETRABF does
                        // the mirror image. Both call ocultarContinuar.
                        if(ReturnString.equals("LETRAAF")){
                            TelefSeleccionado = "0";
                            Trans_ActualizacionDatos.telefonoActualizado[0] = "";
                            Trans_ActualizacionDatos.telefonoActualizado[1] = Trans_ActualizacionDatos.telefonosPresentar[1];
                            Trans_ActualizacionDatos.ocultarContinuar();
                        }
                        else if(ReturnString.equals("LETRABF")){
                            TelefSeleccionado = "1";
                            Trans_ActualizacionDatos.telefonoActualizado[0] = Trans_ActualizacionDatos.telefonosPresentar[0];
                            Trans_ActualizacionDatos.telefonoActualizado[1] = "";
                            Trans_ActualizacionDatos.ocultarContinuar();
                        }
			if(ReturnString.equals("ESCAPE")) {
                           Mascara = "Cliente_Cancelada_PorCliente" ;
                               Global.LineaADiario = "SELECCION TELEFONO CANCELADA POR CLIENTE";
                    }
                    if(ReturnString.equals("TIMEOUT")) {
                            Mascara = "Cliente_Cancelada_TimeOut" ;
                            Global.LineaADiario = "TIMEOUT EN LA SELECCION DE TELEFONO";
                    }

			// A selection goes to the entry screen, ESCAPE or TIMEOUT cancel, F4 goes to Fin_39,
			// and any other key redraws the menu.
			if(ReturnString.equals("LETRAAF") ||ReturnString.equals("LETRABF")) {
				DtgWallLog.trace("Esperar Tecla0: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla0");
				return CMD_INGRESAR_TELÉFONOS3;
			}	
                        if(ReturnString.equals("ESCAPE") || ReturnString.equals("TIMEOUT")) {
				DtgWallLog.trace("Esperar Tecla0: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla0");
				return CMD_OP_CANCELADA_EXPULSA2;
			}
                        if(ReturnString.equals("F4")){
                              DtgWallLog.trace("Esperar Tecla0: Return = " + ReturnString);
                            DtgWallLog.debug("End Esperar Tecla0");
                            return CMD_FIN_39;
                        }
			DtgWallLog.trace("Esperar Tecla0: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla0");
			return CMD_MENU_TELEFONOS8;
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla0: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla0");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		// After an exception the menu is redrawn and waits again.
		return CMD_MENU_TELEFONOS8;
	}

	protected int Set_Datos11()
	{
		try {
			DtgWallLog.debug("Begin Set Datos");
			Returnboolean = true;
                        // Recounts the non-null, non-empty entries of telefonoActualizado. For
                        // example, {"987654321", ""} gives 1.
                        Trans_ActualizacionDatos.numTelefonos = 0;
                        for(int i = 0; i < Trans_ActualizacionDatos.telefonoActualizado.length; i++){
                            if((Trans_ActualizacionDatos.telefonoActualizado[i] != null) && (!Trans_ActualizacionDatos.telefonoActualizado[i].equals(""))){
                                Trans_ActualizacionDatos.numTelefonos++;
                            }
                        }
                        // Type rule: a stored number starting with "9" must be replaced by one
                        // starting with "9", and one not starting with "9" by one that doesn't. A
                        // mismatch writes an error text and blocks confirmation. The check is
                        // skipped when the stored original is empty, and it covers positions 0 to
                        // numTelefonos-1.
                        for(int i= 0; i < Trans_ActualizacionDatos.numTelefonos; i++){
                            if(!Trans_ActualizacionDatos.telefonosPresentar[i].equals("")){
                                if((Trans_ActualizacionDatos.telefonosPresentar[i].startsWith("9"))&&!(Trans_ActualizacionDatos.telefonoActualizado[i].startsWith("9"))){
                                    Trans_ActualizacionDatos.literalError[i] = "Por favor ingresar un número celular";
                                    Returnboolean = false;
                                }
                                else if(!(Trans_ActualizacionDatos.telefonosPresentar[i].startsWith("9"))&&(Trans_ActualizacionDatos.telefonoActualizado[i].startsWith("9"))){
                                    Trans_ActualizacionDatos.literalError[i] = "Por favor ingresar un número fijo";
                                    Returnboolean = false;
                                }                          
                            }                   
                        }
                        if(Returnboolean){
                            // When only one number is filled and it is slot 1, its current and
                            // original data move into slot 0 and slot 1 is emptied, so the single
                            // phone sits in slot 0. Otherwise both slots are copied as they stand.
                            // formarTelefonosActTatil then runs on the result.
                            if(Trans_ActualizacionDatos.numTelefonos == 1 && TelefSeleccionado.equals("1")){
                                    Trans_ActualizacionDatos.literalTelefActual[0] = Trans_ActualizacionDatos.telefonoActualizado[1];
                                    Trans_ActualizacionDatos.literalTelefAntiguo[0] = Trans_ActualizacionDatos.telefonosPresentar[1];
                                    Trans_ActualizacionDatos.telefonoActualizado[0] = Trans_ActualizacionDatos.telefonoActualizado[1];
                                    Trans_ActualizacionDatos.telefonosPresentar[0] = Trans_ActualizacionDatos.telefonosPresentar[1];
                                    Trans_ActualizacionDatos.literalTelefActual[1] = "";
                                    Trans_ActualizacionDatos.literalTelefAntiguo[1] = "";
                                    Trans_ActualizacionDatos.telefonoActualizado[1] = "";
                                    Trans_ActualizacionDatos.telefonosPresentar[1] = "";
                                }
                            else{
                                    Trans_ActualizacionDatos.literalTelefActual[0] = Trans_ActualizacionDatos.telefonoActualizado[0];
                                    Trans_ActualizacionDatos.literalTelefActual[1] = Trans_ActualizacionDatos.telefonoActualizado[1];
                                    Trans_ActualizacionDatos.literalTelefAntiguo[0] = Trans_ActualizacionDatos.telefonosPresentar[0];
                                    Trans_ActualizacionDatos.literalTelefAntiguo[1] = Trans_ActualizacionDatos.telefonosPresentar[1];
                                 }
                            Trans_ActualizacionDatos.formarTelefonosActTatil();
                        }
                        log.debug("Returnboolean: "+Returnboolean);
			// Confirmation follows only when both the type checks here and Teclado12's last
			// per-key check passed. Otherwise the entry screen shows the error text.
			if(Returnboolean == true &&  ErrorNumero==true) {
				DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
				DtgWallLog.debug("End Set Datos");
				return CMD_CONFIRMACIÓN6;
			}
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("End Set Datos");
			return CMD_INGRESAR_TELÉFONOS3;
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		return CMD_INGRESAR_TELÉFONOS3;
	}

	protected int Teclado12()
	{
            int Aux;
		try {
			DtgWallLog.debug("Begin Teclado");
                        try{ 
                                    // formarNumero applies the key to the selected slot's text.
                                    // Its failures are logged and ignored, so the type check below
                                    // still runs.
                                    int pos = Integer.parseInt(TelefSeleccionado);
                                    Trans_ActualizacionDatos.formarNumero(pos,ReturnString);
			}
			catch (Exception e) {
				log.debug("Error: " + e.getMessage());
			} 
                        Aux = Integer.parseInt(TelefSeleccionado);
                        ErrorNumero=true;
                        // Re-checks the number type after every keystroke, with the same rule as
                        // Set_Datos11 but only for the selected slot, and keeps the result in
                        // ErrorNumero and the slot's error text. Matching types clear the error.
                        if(!Trans_ActualizacionDatos.telefonosPresentar[Aux].equals("")){
                            if((Trans_ActualizacionDatos.telefonosPresentar[Aux].startsWith("9"))&&!(Trans_ActualizacionDatos.telefonoActualizado[Aux].startsWith("9"))){
                                Trans_ActualizacionDatos.literalError[Aux] = "Por favor ingresar un número celular";
                                ErrorNumero=false;                                
                                int pos = Integer.parseInt(TelefSeleccionado);
                                String Aux2 = Integer.toString(pos);
                                TelefSeleccionado=Aux2;
                            }
                            else if(!(Trans_ActualizacionDatos.telefonosPresentar[Aux].startsWith("9"))&&(Trans_ActualizacionDatos.telefonoActualizado[Aux].startsWith("9"))){
                                Trans_ActualizacionDatos.literalError[Aux] = "Por favor ingresar un número fijo";
                                ErrorNumero=false;
                                int pos = Integer.parseInt(TelefSeleccionado);
                                String Aux2 = Integer.toString(pos);
                                TelefSeleccionado=Aux2;
                            }
                            else{
                                 Trans_ActualizacionDatos.literalError[Aux] = "";
                                 ErrorNumero=true;    
                            }
                        } 
                        DtgWallLog.debug("End Teclado");
			// Always redraws the entry screen so the updated digits and any error show.
			return CMD_INGRESAR_TELÉFONOS3;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Teclado");
			DtgJamLog.error("Wall Error", ReturnException );
		}
		return CMD_INGRESAR_TELÉFONOS3;
	}
}
