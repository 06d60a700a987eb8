/*
 * Runs a screen flow in which a customer picks a charge account and enters a 16-character credit
 * card number to pay it, built as a loop of numbered steps. executeWallVoid dispatches on a
 * command number, each step method does its work and returns the next number, and -1 ends the
 * loop. The steps share instance fields (the current screen mask, the card-error flag, scratch
 * results) and static state on Trans_PagoTarjeta such as the selected slot, the account page and
 * the card number. Along the way the flow may query the card holder from the host, write journal
 * lines and open the debt screen, and it leaves 0, 1 or 2 in ReturnWall for the caller.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Funcion implements JamWall { 

	/**
	 * Receives the stack trace of each exception a step catches, while DtgWallLog only traces step
	 * entry and exit.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Mascara names the screen mask that the next display, host call or cancel screen uses; steps
	 * rewrite it so that, for example, a failed holder query redraws the plain card-entry screen.
	 */
	String Mascara=new String(""), Diario=new String("");		
	/**
	 * Set true when the holder query fails or Set Datos rejects the input; while true the continue
	 * button stays disabled and the account error text is left visible. Only a successful holder
	 * query, a debt-screen result of 2 or an F1-F3 selection on the first account page clear it.
	 */
	boolean ErrorTarjeta = false;	
	/**
	 * Created only when a PIN pad is present; Waits_for_a_key_2 registers it just for the duration
	 * of each wait and removes it afterwards, on the exception path too.
	 */
	Eventos_PinPadListener pinPadListener = null;
	
	
	/**
	 * Each constant's character value equals the case number of the step with the same name in
	 * executeWallVoid, for example '\b' is 8 and the octal '\013' is 11; the switch itself uses
	 * plain int literals.
	 */
	protected static final int CMD_BEGINBRICK0 = '\0';
	protected static final int CMD_SELEC_CTA_Y_INGRESA_TJ1 = '\001';
	protected static final int CMD_WAITS_FOR_A_KEY_2 = '\002';
	protected static final int CMD_FIN_VOLVER3 = '\003';
	protected static final int CMD_CONSULTAR_TITULAR4 = '\004';
	protected static final int CMD_CONSULTAR_5 = '\005';
	protected static final int CMD_TIMEOUT6 = '\006';
	protected static final int CMD_IMP__ERROR7 = '\007';
	protected static final int CMD_MOSTRAR_DEUDA8 = '\b';
	protected static final int CMD_FIN_29 = '\t';
	protected static final int CMD_FIN_010 = '\n';
	protected static final int CMD_OP_CANCELADA_EXPULSA11 = '\013';
	protected static final int CMD_SET_DATOS12 = '\f';
	protected static final int CMD_PROCESANDO_CONS_TJ13 = '\r';
	protected static final int CMD_RETOCESO_DE_CONFIRMACIÓN_14 = '\016';
	protected static final int CMD_IMP__TARJETA15 = '\017';
	protected static final int CMD_IMP__CUENTA16 = '\020';
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Funcion");	
	/**
	 * Scratch results of the last step, kept as fields so the catch blocks can still log them.
	 */
	boolean Returnboolean;
	String ReturnString;
	int Returnint;
	/**
	 * Final result: 1 after F4, 2 when the debt screen returns 0, and 0 after a cancel or any
	 * other debt-screen result.
	 */
	int ReturnWall;

	

	public WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Funcion() {

		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Runs the whole flow and discards the result code.
	 */
	public void executeApplInit() {

		execute();
	}

	
	
	/**
	 * A new instance per call resets Mascara, ErrorTarjeta and ReturnWall, but the static state on
	 * Trans_PagoTarjeta carries over from earlier runs.
	 */
	public static int execute() {

		WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Funcion Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros_Funcion();
		
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}

	/**
	 * Main path: 0 → 14 → 1 → 2, then a key decides; F8 leads 12 → 16 → 15 → 8, ENTER leads 5 → 13
	 * → 4 when the holder query is enabled. Only steps 3, 9 and 10 return -1 and end the loop.
	 */
	public int executeWallVoid() {

	DtgWallLog.debug("Begin executeWallVoid");
	int Command = 0;
		do{
			switch(Command){
		
				case 0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
			
				case 1:
					DtgWallLog.trace("executeWallVoid: Before Call : Selec Cta y Ingresa tj");
					Command = Selec_Cta_y_Ingresa_tj1();
					break;
			
				case 2:
					DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key_");
					Command = Waits_for_a_key_2();
					break;
			
				case 3:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin volver");
					Command = Fin_volver3();
					break;
			
				case 4:
					DtgWallLog.trace("executeWallVoid: Before Call : Consultar Titular");
					Command = Consultar_Titular4();
					break;
			
				case 5:
					DtgWallLog.trace("executeWallVoid: Before Call : Consultar?");
					Command = Consultar_5();
					break;
			
				case 6:
					DtgWallLog.trace("executeWallVoid: Before Call : Timeout");
					Command = Timeout6();
					break;
			
				case 7:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
					Command = Imp__Error7();
					break;
			
				case 8:
					DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Deuda");
					Command = Mostrar_Deuda8();
					break;
			
				case 9:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_29();
					break;
			
				case 10:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_010();
					break;
			
				case 11:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa11();
					break;
			
				case 12:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = Set_Datos12();
					break;
			
				case 13:
					DtgWallLog.trace("executeWallVoid: Before Call : Procesando Cons.TJ");
					Command = Procesando_Cons_TJ13();
					break;
			
				case 14:
					DtgWallLog.trace("executeWallVoid: Before Call : Retoceso de Confirmación?");
					Command = Retoceso_de_Confirmación_14();
					break;
			
				case 15:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Tarjeta");
					Command = Imp__Tarjeta15();
					break;
			
				case 16:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Cuenta");
					Command = Imp__Cuenta16();
					break;
			}
		} while( Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * The next step is 14 and not 1, so that a run that follows a confirmed payment can jump
	 * straight back to the debt screen.
	 */
	protected int BeginBrick0() {

		try {
		DtgWallLog.debug("Begin BeginBrick");
		Trans_PagoTarjeta.prepararCuentasCargo();		
		
		// Without a PIN pad the listener stays null and every register/unregister call in
		// Waits_for_a_key_2 is skipped.
		if(Peripheral.HasPinPad){
			pinPadListener = new Eventos_PinPadListener();
		}
		Mascara = "Cliente_PagoTarjeta_Funcion_IngresaTarjeta";
		DtgWallLog.debug("End BeginBrick");		
		return 14;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return 14;
		}
	}

	protected int Selec_Cta_y_Ingresa_tj1() {

		try {
		DtgWallLog.debug("Begin Selec Cta y Ingresa tj");
		// Clearing the flag here means later runs start at the account screen unless
		// Mostrar_Deuda8 sets it again.
		Trans_PagoTarjeta.retrocesoConfirmacion = false;
		log.debug("Mascara: " + Mascara);
		// Habilitar Cuentas
		Trans_PagoTarjeta.setCuentasAPantallaFuncion(Trans_PagoTarjeta.indicePantallaCuenta);
		// Inicializa menu
		Menus.inicializar();
			DtgWallLog.trace("Selec Cta y Ingresa tj: Parameter 1 = " + Mascara);
			// The mask is loaded without display so that the account buttons, warnings and keys
			// can be set up first; Peripheral.Screen.show() near the end displays the finished
			// screen.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			Trans_PagoTarjeta.cuentasDisponiblesFuncion(Trans_PagoTarjeta.indicePantallaCuenta);
			Peripheral.Screen.executeCommand("IconoAdvertencia", "Hide", null);
			Peripheral.Screen.executeCommand("IconoAdvertencia1", "Hide", null);
			Peripheral.Screen.executeCommand("TextoAdvertencia", "Hide", null);
			Peripheral.Screen.executeCommand("TextoAdvertencia1", "Hide", null);
		
			// Continue (F8) stays disabled unless an account slot is selected, no card error is
			// pending and the card number has exactly 16 characters.
			if(Trans_PagoTarjeta.cuentaSeleccionada==-1 || ErrorTarjeta || Trans_PagoTarjeta.numTarjetaCredito.length()!=16){
				Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground",Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName","BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName","IC_B_FlechaDerechaInactivoNuevo.png");
				Menus.deshabilitarTecla("F8");
			}
		  
			// Slots are numbered 0-2 within the current account page, so the selected slot picks
			// BotonCuenta0, 1 or 2.
			if(Trans_PagoTarjeta.cuentaSeleccionada!= -1){
				Peripheral.Screen.executeCommand("BotonCuenta"+Trans_PagoTarjeta.cuentaSeleccionada, "SetImageName","BT_FuncionCeleste_On.png");
				Peripheral.Screen.executeCommand("TextoCuenta"+Trans_PagoTarjeta.cuentaSeleccionada, "SetForeground",Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("FlechaCuenta"+Trans_PagoTarjeta.cuentaSeleccionada, "SetImageName","IC_B_FlechaIzquierdaPeque\u00f1a.png");
			}
			
			//Se muestra mensaje si es un BIN que se ha definido.
			if(Trans_PagoTarjeta.numTarjetaCredito.length() == 16 && Trans_PagoTarjeta.validarBinCongelado(Trans_PagoTarjeta.numTarjetaCredito.substring(0, 6))){
				// The length check runs first in the condition, so substring(0, 6) is only taken
				// from a 16-character number.
				Peripheral.Screen.executeCommand("IconoAdvertencia", "Show", null);
				Peripheral.Screen.executeCommand("IconoAdvertencia1", "Show", null);
				Peripheral.Screen.executeCommand("TextoAdvertencia", "Show", null);
				Peripheral.Screen.executeCommand("TextoAdvertencia1", "Show", null);
			}
			
			if(!ErrorTarjeta){
				Peripheral.Screen.executeCommand("IconoErrorCuenta", "Hide", null);
				Peripheral.Screen.executeCommand("TextoErrorCuenta", "Hide", null);
			}
			
			//Se deshabilitan teclas
			if(!Menus.Teclas.equals("")){
				log.debug("Teclas a deshabilitar: "+Menus.Teclas);
				// Menus.Teclas holds the key list gathered by the menu setup; an empty string
				// means nothing extra is disabled.
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			Peripheral.Screen.show();
		
		DtgWallLog.trace("Selec Cta y Ingresa tj: Return = " + Returnboolean);
		DtgWallLog.debug("End Selec Cta y Ingresa tj");	
		return 2;
		}catch(Exception ReturnException){
			DtgWallLog.trace("Selec Cta y Ingresa tj: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Selec Cta y Ingresa tj");
			DtgJamLog.error("Wall Error", ReturnException);
			return 2;
		}
	}

	protected int Waits_for_a_key_2() {

		try {
		DtgWallLog.debug("Begin Waits for a key_");
		Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
		Peripheral.Screen.setAutoEnter("ENTER");
		if(pinPadListener != null){
			Peripheral.PinPad.addPinPadListener(pinPadListener);	
		}
		ReturnString = Peripheral.Screen.waitAction();
		log.debug("ReturnString: " + ReturnString);
		
		// Accounts are paged three slots at a time. On page 1, F1-F3 select slots 0-2; on later
		// pages F1 goes back a page and only F2/F3 select. Example with 5 accounts: on page 1, F3
		// with 5 > 3 moves to page 2 and clears the selection.
		int numCuentas = Trans_PagoTarjeta.contadorCtas;
		if(Trans_PagoTarjeta.indicePantallaCuenta == 1){
			if(ReturnString.matches("F1|F2|F3")){
				ErrorTarjeta = false;
				// The digit after 'F' gives the slot: "F2" → "2" → slot 1.
				Trans_PagoTarjeta.cuentaSeleccionada = Integer.parseInt(ReturnString.substring(1, 2)) - 1;
			}
			// Runs after the selection above, so on a page that can advance F3 ends with no slot
			// selected.
			if(numCuentas > 3 && ReturnString.equals("F3")){
				Trans_PagoTarjeta.indicePantallaCuenta++;
				Trans_PagoTarjeta.cuentaSeleccionada = -1;
			}
		}	
		else{
			if(ReturnString.equals("F1")){
				Trans_PagoTarjeta.indicePantallaCuenta--;
				Trans_PagoTarjeta.cuentaSeleccionada = -1;
			}
			if(ReturnString.matches("F2|F3")){
				// Unlike page 1, a selection here leaves ErrorTarjeta as it was.
				Trans_PagoTarjeta.cuentaSeleccionada = Integer.parseInt(ReturnString.substring(1, 2)) - 1;
			}
			// Example with 5 accounts: on page 2, 5 > 4 holds and F3 moves to page 3; on page 3, 5
			// > 5 fails, so F3 keeps slot 2 selected.
			if(numCuentas > (Trans_PagoTarjeta.indicePantallaCuenta + 2) && ReturnString.equals("F3")){
				Trans_PagoTarjeta.indicePantallaCuenta++;
				Trans_PagoTarjeta.cuentaSeleccionada = -1; 
			}
		}
		
		if (ReturnString.equals("ESCAPE"))
		{
			// ESCAPE and TIMEOUT only set the mask and journal line here; both then fall to the
			// final else and reach step 11, which hands them to the cancel screen.
			Mascara="Cliente_Cancelada_PorCliente";
			Global.LineaADiario="TECLEO DE T. CREDITO CANCELADA POR CLIENTE";
		}
		else if (ReturnString.equals("TIMEOUT"))
		{
			Mascara="Cliente_Cancelada_TimeOut";
			Global.LineaADiario="TIMEOUT TECLEO DE T. CREDITO";
		}
		if(pinPadListener != null){
			// Unregistered before any branch returns, so the listener is never left attached
			// outside the wait.
			Peripheral.PinPad.removePinPadListener(pinPadListener);
		}
		
		// F8 validates the input (12), F4 goes back (3), ENTER may query the holder (5), F1-F3
		// redraw the account screen (1), and any other result, ESCAPE and TIMEOUT included,
		// cancels (11).
		if(ReturnString.equals("F8")) {
				DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key_");
				return 12;
		}
		
		if(ReturnString.equals("F4")) {
			DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
			DtgWallLog.debug("End Waits for a key_");
			return 3;
		}
		else if(ReturnString.equals("ENTER")){
			DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
			DtgWallLog.debug("End Waits for a key_");
			return 5;
		}
		else if(ReturnString.matches("F1|F2|F3")){
			DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
			DtgWallLog.debug("End Waits for a key_");
			return 1;	
		}
		else {
			DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
			DtgWallLog.debug("End Waits for a key_");
			return 11;
		}
		
		}catch(Exception ReturnException){
			// An exception during the wait still unregisters the listener and then treats the wait
			// as a cancel.
			if(pinPadListener != null){
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			}
			DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Waits for a key_");
			DtgJamLog.error("Wall Error", ReturnException);
			return 11;
		}
	}

	protected int Fin_volver3() 
	{
		try {
		DtgWallLog.debug("Begin Fin volver");
		log.debug("volver");
		// 1 tells the caller the customer chose to go back.
		ReturnWall = 1;
		DtgWallLog.debug("End Fin volver");		
		return -1;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Fin volver");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Consultar_Titular4() {

		try {
		DtgWallLog.debug("Begin Consultar Titular");
			Host_Envio.setDatosConsultaTitular();
			DtgWallLog.trace("Consultar Titular: Parameter 1 = " + false);
				DtgWallLog.trace("Consultar Titular: Parameter 2 = " + Mascara);
				DtgWallLog.trace("Consultar Titular: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			// Mascara is the processing mask set by step 13 just before this step.
			Returnboolean = WallCommunications_SendAndReceive.execute(false,Mascara,TimeOuts.RecepcionGeneral);
		
			if (!Returnboolean){													
				// Looks up the host action code to get the screen and journal texts for the
				// failure.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Trans_PagoTarjeta.literalError= ISO8583_CodigosAccion.LiteralPantalla;
				Global.LineaADiario=ISO8583_CodigosAccion.LiteralDiario;
				Mascara="Cliente_PagoTarjeta_Funcion_IngresaTarjeta";
				ErrorTarjeta = true;
				// Clearing the number forces the customer to type the card again and keeps
				// continue disabled until they do.
				Trans_PagoTarjeta.numTarjetaCredito = "";
			}
			else{
				Trans_PagoTarjeta.titular = Host_Recepcion.Beneficiario;
				Mascara="Cliente_PagoTarjeta_Funcion_IngresaTarjeta_Titular";
				ErrorTarjeta = false;
			}
		
		//Se valida a traves del código de respuesta si es tipo timeout
		if(ISO8583_Transacciones.B39_ActionCode.equals("9999")) {
				// Action code "9999" is checked before the send result, so it routes to step 6
				// even when Returnboolean is true.
				DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);
				DtgWallLog.debug("End Consultar Titular");
				return 6;
		}
		else if (Returnboolean) {
				DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);
				DtgWallLog.debug("End Consultar Titular");
				return 1;
		}
		else {
				DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);
				DtgWallLog.debug("End Consultar Titular");
				return 7;
		}
		}catch(Exception ReturnException){
			DtgWallLog.trace("Consultar Titular: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consultar Titular");
			DtgJamLog.error("Wall Error", ReturnException);
			return 7;
		}
	}

	protected int Consultar_5() {

		try {
		DtgWallLog.debug("Begin Consultar?");
		// Only the exact value "1" enables the holder query; any other value skips it and returns
		// to the account screen.
		Returnboolean = Global.HabilitarConsultaTitular.equals("1");
		
		if (Returnboolean)
		{
			DtgWallLog.trace("Consultar?: Return = " + Returnboolean);
			DtgWallLog.debug("End Consultar?");
			return 13;
		}
		else //No Consultar Titular
		{
			DtgWallLog.trace("Consultar?: Return = " + Returnboolean);
			DtgWallLog.debug("End Consultar?");
			return 1;
		}
		}catch(Exception ReturnException){
			DtgWallLog.trace("Consultar?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consultar?");
			DtgJamLog.error("Wall Error", ReturnException);
			return 1;
		}
	}

	protected int Timeout6() {

		try {
		DtgWallLog.debug("Begin Timeout");
		log.debug("No valida titular de cuenta");
		// Sets the global NoValidar flag and then returns to the account screen.
		Global.NoValidar = true;		
		DtgWallLog.debug("End Timeout");
		return 1;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Timeout");
			DtgJamLog.error("Wall Error", ReturnException);
			return 1;
		}
	}

	protected int Imp__Error7() {

		try {
		DtgWallLog.debug("Begin Imp. Error");
			DtgWallLog.trace("Imp. Error: Parameter 1 = General_ConFecha");
		// Prints the journal line set by the failed holder query in Consultar_Titular4.
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Imp. Error");
		return 1;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Error");
			DtgJamLog.error("Wall Error", ReturnException);
			return 1;
		}
	}

	protected int Mostrar_Deuda8() {

		try {
		DtgWallLog.debug("Begin Mostrar Deuda");
	        // Llamar al action de la pantalla de deuda de TC
	        Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda.execute();
		// A result of 2 throws away the entered card and returns to a clean card-entry screen at
		// step 1.
		if(Returnint==2){
			Trans_PagoTarjeta.numTarjetaCredito = "";
			Mascara = "Cliente_PagoTarjeta_Funcion_IngresaTarjeta";
			ErrorTarjeta = false;
			}
	        // Set for every result, so a later run that reaches step 14 goes straight to the debt
	        // screen; step 1 clears it again when it runs.
	        Trans_PagoTarjeta.retrocesoConfirmacion = true;
	        if (Returnint==2)
		{
			DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
			DtgWallLog.debug("End Mostrar Deuda");
			return 1;
		}		
		else if (Returnint==0)
		{
			DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
			DtgWallLog.debug("End Mostrar Deuda");
			return 9;
		}
		else
		{
			DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
			DtgWallLog.debug("End Mostrar Deuda");
			return 10;
		}	
		}catch(Exception ReturnException){
			DtgWallLog.trace("Mostrar Deuda: Return = " + Returnint);
			DtgWallLog.debug("Exception in Mostrar Deuda");
			DtgJamLog.error("Wall Error", ReturnException);
			return 10;
		}
	}

	protected int Fin_29() {

		try {
		DtgWallLog.debug("Begin Fin 2");
			ReturnWall = 2;
		DtgWallLog.debug("End Fin 2");
			return -1;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Fin_010() {

		try {
		DtgWallLog.debug("Begin Fin 0");
			ReturnWall = 0;
		DtgWallLog.debug("End Fin 0");
			return -1;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	protected int Op_Cancelada_Expulsa11() {

		try {
		DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
		// Shows the cancel screen with the mask and journal line set by the ESCAPE/TIMEOUT branch,
		// waiting at most TimeOuts.PantallaInfo; step 10 then ends with ReturnWall 0.
		WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
		DtgWallLog.debug("End Op.Cancelada Expulsa");
		return 10;
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return 10;
		}
	}

	protected int Set_Datos12() {

		try {
		DtgWallLog.debug("Begin Set Datos");
		Returnboolean = false;
		
			// Solo se registra el largo para no dejar el numero de tarjeta en el log
			log.debug("Trans_PagoTarjeta.numTarjetaCredito length: "+ Trans_PagoTarjeta.numTarjetaCredito.length());
			// Only the selected slot and the card length are checked here, so the holder query is
			// not required to continue.
			if (Trans_PagoTarjeta.cuentaSeleccionada!=-1 && Trans_PagoTarjeta.numTarjetaCredito.length()==16){
				Returnboolean = true;
				// Maps the on-screen slot to the account index the charge account is taken from.
				int indiceCuenta = Trans_PagoTarjeta.indiceCuentaAPantallaFuncion[Trans_PagoTarjeta.cuentaSeleccionada];
				Trans_Cuentas.setCuentaOrigen(indiceCuenta);
			}
			else{
				ErrorTarjeta = true;
				// The error text comes from the string table in the current application language.
				Trans_PagoTarjeta.literalError = JamStringTable.getText("PagoTarjeta_ErrorTarjeta", JamApplGlobal.Language);
				Mascara = "Cliente_PagoTarjeta_Funcion_IngresaTarjeta";
			}
			
			log.debug("Returnboolean: "+ Returnboolean);
		if (Returnboolean)
		{
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("End Set Datos");
			return 16;
		}
		else
		{
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("End Set Datos");		
			return 1;
		}
		}catch(Exception ReturnException){
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return 1;
		}
	}

	protected int Procesando_Cons_TJ13() {

		try {
			DtgWallLog.debug("Begin Procesando Cons.TJ");
			// This mask also becomes the one passed to the host call in step 4.
			Mascara = "Cliente_PagoTarjeta_Funcion_IngresaTarjeta_Procesando";
			log.debug("Mascara: "+ Mascara);
			DtgWallLog.trace("Procesando Cons.TJ: Parameter 1 = " + Mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			Trans_PagoTarjeta.cuentasDisponiblesFuncion(Trans_PagoTarjeta.indicePantallaCuenta);
			if(Trans_PagoTarjeta.cuentaSeleccionada!= -1){
				Peripheral.Screen.executeCommand("BotonCuenta"+Trans_PagoTarjeta.cuentaSeleccionada, "SetImageName","BT_FuncionCeleste_On.png");
				Peripheral.Screen.executeCommand("TextoCuenta"+Trans_PagoTarjeta.cuentaSeleccionada, "SetForeground",Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("FlechaCuenta"+Trans_PagoTarjeta.cuentaSeleccionada, "SetImageName","IC_B_FlechaIzquierdaPeque\u00f1a.png");
			}
			// All keys are disabled while the host query runs, since no wait for input follows
			// before step 4.
			Peripheral.Screen.disableAllKeys();
			Peripheral.Screen.show();
			DtgWallLog.trace("Procesando Cons.TJ: Return = " + Returnboolean);
			DtgWallLog.debug("End Procesando Cons.TJ");
			return 4;
		}catch(Exception ReturnException){
			DtgWallLog.trace("Procesando Cons.TJ: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Procesando Cons.TJ");
			DtgJamLog.error("Wall Error", ReturnException);
			return 4;
		}
	}

	protected int Retoceso_de_Confirmación_14() 
	{
		try {
		DtgWallLog.debug("Begin Retoceso de Confirmación?");
		// True only after Mostrar_Deuda8 has run and step 1 has not cleared it since.
		Returnboolean = Trans_PagoTarjeta.retrocesoConfirmacion;
		if (Returnboolean)
		{
			DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
			DtgWallLog.debug("End Retoceso de Confirmación?");
			return 8;
		}
		else
		{
			DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
			DtgWallLog.debug("End Retoceso de Confirmación?");
			return 1;
		}
		}catch(Exception ReturnException){
			DtgWallLog.trace("Retoceso de Confirmación?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Retoceso de Confirmación?");
			DtgJamLog.error("Wall Error", ReturnException);
			return 1;
		}
	}

	protected int Imp__Tarjeta15() {

		try {
			DtgWallLog.debug("Begin Imp. Tarjeta");
			//Diario GE
			Trans_PagoTarjeta.numTarjetaPantalla=Trans_PagoTarjeta.numTarjetaCredito.substring(0,6)+"******"+Trans_PagoTarjeta.numTarjetaCredito.substring(12,16);
		// numTarjetaPantalla, built just above, keeps the first six and last four characters:
		// "1234567890123456" becomes "123456******3456". substring(12, 16) needs 16 characters,
		// which Set_Datos12 checked before this step can be reached.
		Global.LineaADiario="NUM. TARJETA A PAGAR: "+Trans_PagoTarjeta.numTarjetaPantalla+" / INGRESADA";
			DtgWallLog.trace("Imp. Tarjeta: Parameter 1 = General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Imp. Tarjeta");
		return 8;		
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Tarjeta");
			DtgJamLog.error("Wall Error", ReturnException);
			return 8;
		}
	}

	protected int Imp__Cuenta16() {

		try {
		DtgWallLog.debug("Begin Imp. Cuenta");
		//Diario GE
		JamValidatorPicture VP = new JamValidatorPicture();
		// The picture groups the account as 4, 4 and 10 characters, for example "#### ####
		// ##########" turns 20 digits into three space-separated groups.
		Global.LineaADiario="CUENTA DE CARGO: "+VP.getString(Trans_Cuentas.CuentaSeleccionadaOrigen,"#### #### ##########");
		DtgWallLog.trace("Imp. Cuenta: Parameter 1 = General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Imp. Cuenta");
		  // The card journal line is printed next (step 15), and then the debt screen opens (step
		  // 8).
		  return 15;
		  
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Cuenta");
			DtgJamLog.error("Wall Error", ReturnException);
			return 15;
		}
	}
}
