/*
 * Runs a payment flow as a state machine: it works out whether the card has fixed installments and
 * whether debt must be fetched from the host, then shows a debt screen and collects a currency, an
 * installment button or a typed amount. Each state method does one step and returns the number of
 * the next state, and executeWallVoid keeps dispatching until a terminal state stores ReturnWall
 * and returns -1: 0 means accepted, 1 cancelled, 2 go back. States 1–17 serve ordinary cards;
 * 18–31 repeat the same steps with the fixed-installment screens and amounts; 0, 32 and 33 form
 * the shared entry. The chosen currency and amount end up in static fields of Trans_PagoTarjeta,
 * where callers read them. Instance fields carry the selection, the cancellation screen name and a
 * one-shot error flag from one state to the next.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Each call to execute builds a new instance, so the instance fields below start from their
 * initial values for every payment; Trans_PagoTarjeta's static fields, by contrast, persist across
 * runs unless a state resets them.
 */
public class WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda implements JamWall{
	/**
	 * Receives every exception caught by a state method, with its stack trace; the per-class trace
	 * logger only gets a one-line notice.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Instance logger used for business values such as the mask name, the key pressed, the typed
	 * amount and validation results.
	 */
	Logger log = LogUser.getLogger(); 

	// Re-initializable parameters
	String Pantalla = new String("");
	String Diario = new String("");
	/**
	 * Stays null when Peripheral.HasPinPad is false; when set, it is added just before waitAction
	 * in the two amount-entry waits and removed again before they pick the next state.
	 */
	Eventos_PinPadListener pinPadListener=null;
	/**
	 * False right after a failed validation. The next redraw of the amount screen then skips
	 * hiding TextoError/IconoError and resets the flag, so an error stays visible for exactly one
	 * redraw.
	 */
	boolean montoOk = true;
	/**
	 * Only decides which currency button is drawn highlighted; the currency code actually
	 * validated is changed through Trans_PagoTarjeta.setSoles/setDolares.
	 */
	int MonedaSeleccionada = 0; //0 si es SOLES y 1 si es DOLARES
	/**
	 * -1 means nothing chosen yet, which greys out Continue and disables F8 on redraw; a typed
	 * digit switches it to 3.
	 */
	int CuotaSeleccionada = -1; //0 si es PAGOMINIMO, 1 si es PAGOTOTAL, 2 si es DEUDATOTAL y 3 si es importe tecleado

	// Wall states
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * States 1–17 serve cards that are not fixed-installment. Their screens and amounts come from
	 * the plain debt fields.
	 */
	protected static final int CMD_DEUDA_E_IMPORTE1 = 1;
	protected static final int CMD_ESPERAR_TECLA12 = 2;
	protected static final int CMD_VALIDAR_DATOS3 = 3;
	protected static final int CMD_DEUDA4 = 4;
	protected static final int CMD_ESPERAR_TECLA25 = 5;
	protected static final int CMD_OK6 = 6;
	protected static final int CMD_IMP_IMPORTE7 = 7;
	protected static final int CMD_CANCEL8 = 8;
	protected static final int CMD_OP_CANCELADA_EXPULSA9 = 9;
	protected static final int CMD_VOLVER10 = 10;
	protected static final int CMD_CONSULTADEUDA11 = 11;
	protected static final int CMD_PROPIAS_12 = 12;
	protected static final int CMD_CONSULTARHOST_13 = 13;
	protected static final int CMD_EFECTIVO_14 = 14;
	protected static final int CMD_CANCEL15 = 15;
	protected static final int CMD_OP_CANCELADA_EXPULSA16 = 16;
	protected static final int CMD_MONEDA_PERMITIDA_17 = 17;
	/**
	 * States 18–31 repeat 1–17 step for step, but use the _Fija masks,
	 * deudaFijaDisponible/SetDeudaFija and cuotaFijaSoles for the first installment button.
	 */
	protected static final int CMD_DEUDA_E_IMPORTE18 = 18;
	protected static final int CMD_ESPERAR_TECLA119 = 19;
	protected static final int CMD_VALIDAR_DATOS20 = 20;
	protected static final int CMD_DEUDA21 = 21;
	protected static final int CMD_ESPERAR_TECLA222 = 22;
	protected static final int CMD_OK23 = 23;
	protected static final int CMD_IMP_IMPORTE24 = 24;
	protected static final int CMD_CANCEL25 = 25;
	protected static final int CMD_OP_CANCELADA_EXPULSA26 = 26;
	protected static final int CMD_VOLVER27 = 27;
	protected static final int CMD_CANCEL28 = 28;
	protected static final int CMD_OP_CANCELADA_EXPULSA29 = 29;
	protected static final int CMD_MONEDA_PERMITIDA_30 = 30;
	protected static final int CMD_EFECTIVO_31 = 31;
	/**
	 * State 32 is the first real decision after BeginBrick0, and state 33 delegates to a separate
	 * fixed-installment wall before rejoining one of the two paths.
	 */
	protected static final int CMD_ESCUOTAFIJA_32 = 32;
	protected static final int CMD_CONSULTA_GETCARD33 = 33;

	// Wall variables
	boolean Returnboolean;
	String ReturnString;
	/**
	 * Result code of WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda_Fija.execute(), used only to
	 * route in Consulta_getCard33.
	 */
	int Returnint;
	/**
	 * Set only by the terminal states: 0 by Ok6/Ok23, 1 by the Cancel states, 2 by
	 * Volver10/Volver27. execute() returns it to the caller.
	 */
	int ReturnWall;

	/**
	 * Trace logger named after this wall; every dispatch and state entry and exit is logged here
	 * at trace/debug level.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda");

	/**
	 * Only logs; all state comes from field initializers.
	 */
	public WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	// Call this method if you are going to execute a wall from
	// your application.
	public void executeApplInit()
	{
		// The static execute() runs on a new instance of its own, so this object's fields are not
		// used, and the 0/1/2 result is thrown away.
		execute();
	}
	// ----------------------------------------------------------

	public static int execute()
	{
		// A new instance per run keeps CuotaSeleccionada, MonedaSeleccionada, montoOk and Pantalla
		// from leaking between payments.
		WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		// The caller branches on this code: 0 accepted, 1 cancelled, 2 go back.
		return Wall.ReturnWall;
	}

	// Command execution
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");

		// Execution always starts at BeginBrick0.
		int Command = 0;

		do
		{
			// Every state method returns either one of the CMD_ constants handled here or -1, and
			// that value is the only thing passed from one step to the next.
			switch(Command)
			{
			case CMD_BEGINBRICK0: {
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			}
			case CMD_DEUDA_E_IMPORTE1: {
				DtgWallLog.trace("executeWallVoid: Before Call : Deuda e Importe");
				Command = Deuda_e_Importe1();
				break;
			}
			case CMD_ESPERAR_TECLA12: {
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla1");
				Command = Esperar_Tecla12();
				break;
			}
			case CMD_VALIDAR_DATOS3: {
				DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos");
				Command = Validar_Datos3();
				break;
			}
			case CMD_DEUDA4: {
				DtgWallLog.trace("executeWallVoid: Before Call : Deuda");
				Command = Deuda4();
				break;
			}
			case CMD_ESPERAR_TECLA25: {
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla2");
				Command = Esperar_Tecla25();
				break;
			}
			case CMD_OK6: {
				DtgWallLog.trace("executeWallVoid: Before Call : Ok");
				Command = Ok6();
				break;
			}
			case CMD_IMP_IMPORTE7: {
				DtgWallLog.trace("executeWallVoid: Before Call : Imp.Importe");
				Command = Imp_Importe7();
				break;
			}
			case CMD_CANCEL8: {
				DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
				Command = Cancel8();
				break;
			}
			case CMD_OP_CANCELADA_EXPULSA9: {
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa9();
				break;
			}
			case CMD_VOLVER10: {
				DtgWallLog.trace("executeWallVoid: Before Call : Volver");
				Command = Volver10();
				break;
			}
			case CMD_CONSULTADEUDA11: {
				DtgWallLog.trace("executeWallVoid: Before Call : ConsultaDeuda");
				Command = ConsultaDeuda11();
				break;
			}
			case CMD_PROPIAS_12: {
				DtgWallLog.trace("executeWallVoid: Before Call : Propias?");
				Command = Propias_12();
				break;
			}
			case CMD_CONSULTARHOST_13: {
				DtgWallLog.trace("executeWallVoid: Before Call : ConsultarHost?");
				Command = ConsultarHost_13();
				break;
			}
			case CMD_EFECTIVO_14: {
				DtgWallLog.trace("executeWallVoid: Before Call : Efectivo?");
				Command = Efectivo_14();
				break;
			}
			case CMD_CANCEL15: {
				DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
				Command = Cancel15();
				break;
			}
			case CMD_OP_CANCELADA_EXPULSA16: {
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa16();
				break;
			}
			case CMD_MONEDA_PERMITIDA_17: {
				DtgWallLog.trace("executeWallVoid: Before Call : Moneda Permitida?");
				Command = Moneda_Permitida_17();
				break;
			}
			case CMD_DEUDA_E_IMPORTE18: {
				DtgWallLog.trace("executeWallVoid: Before Call : Deuda e Importe");
				Command = Deuda_e_Importe18();
				break;
			}
			case CMD_ESPERAR_TECLA119: {
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla1");
				Command = Esperar_Tecla119();
				break;
			}
			case CMD_VALIDAR_DATOS20: {
				DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos");
				Command = Validar_Datos20();
				break;
			}
			case CMD_DEUDA21: {
				DtgWallLog.trace("executeWallVoid: Before Call : Deuda");
				Command = Deuda21();
				break;
			}
			case CMD_ESPERAR_TECLA222: {
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla2");
				Command = Esperar_Tecla222();
				break;
			}
			case CMD_OK23: {
				DtgWallLog.trace("executeWallVoid: Before Call : Ok");
				Command = Ok23();
				break;
			}
			case CMD_IMP_IMPORTE24: {
				DtgWallLog.trace("executeWallVoid: Before Call : Imp.Importe");
				Command = Imp_Importe24();
				break;
			}
			case CMD_CANCEL25: {
				DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
				Command = Cancel25();
				break;
			}
			case CMD_OP_CANCELADA_EXPULSA26: {
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa26();
				break;
			}
			case CMD_VOLVER27: {
				DtgWallLog.trace("executeWallVoid: Before Call : Volver");
				Command = Volver27();
				break;
			}
			case CMD_CANCEL28: {
				DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
				Command = Cancel28();
				break;
			}
			case CMD_OP_CANCELADA_EXPULSA29: {
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa29();
				break;
			}
			case CMD_MONEDA_PERMITIDA_30: {
				DtgWallLog.trace("executeWallVoid: Before Call : Moneda Permitida?");
				Command = Moneda_Permitida_30();
				break;
			}
			case CMD_EFECTIVO_31: {
				DtgWallLog.trace("executeWallVoid: Before Call : Efectivo?");
				Command = Efectivo_31();
				break;
			}
			case CMD_ESCUOTAFIJA_32: {
				DtgWallLog.trace("executeWallVoid: Before Call : esCuotaFija?");
				Command = esCuotaFija_32();
				break;
			}
			case CMD_CONSULTA_GETCARD33: {
				DtgWallLog.trace("executeWallVoid: Before Call : Consulta getCard");
				Command = Consulta_getCard33();
				break;
			}
			}
		}
		while(Command != -1);

		// ReturnWall holds whatever the last terminal state stored.
		DtgWallLog.trace("executeWallVoid: Return = "+ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * Prepares a run: creates the pin pad listener if the terminal has one and empties both amount
	 * strings, so validation sees only what this run selects or types. Both the normal and the
	 * exception path continue to esCuotaFija_32.
	 */
	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");

			if(Peripheral.HasPinPad){
				pinPadListener= new Eventos_PinPadListener();
			}
			// With importe empty, a Validar_Datos call that neither selects a preset nor copies a
			// typed amount ends in a parse exception and goes back to the amount screen.
			Trans_PagoTarjeta.importe="";
			Trans_PagoTarjeta.importeIngresado="";

			DtgWallLog.debug("End BeginBrick");
			return CMD_ESCUOTAFIJA_32;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESCUOTAFIJA_32;
		}
	}

	/**
	 * Draws the amount screen for the ordinary path. It is entered from Efectivo_14, from every
	 * key that changes the selection, and after a failed or failing validation, so it must rebuild
	 * all highlights from CuotaSeleccionada and MonedaSeleccionada each time.
	 */
	protected int Deuda_e_Importe1()
	{
		try
		{
			DtgWallLog.debug("Begin Deuda e Importe");

			String mascara ="";

			//Elige la mascara segun el tipo de pago
			if (Trans_PagoTarjeta.tipoPago==3){
				// tipoPago 3 always pays a typed amount, so the installment is fixed to 3 and the
				// preset buttons never light up.
				CuotaSeleccionada=3;
				mascara="Cliente_PagoTarjeta_CgoCuenta_DeudaTerceros";

			}
			else
				if(Trans_PagoTarjeta.tipoPago==5)
				{
					// tipoPago 5 keeps CuotaSeleccionada as it is and only swaps the mask.
					mascara="Cliente_PagoTarjeta_TIN_ImporteNuevo";
				}
				else if(Trans_PagoTarjeta.tipoPago==1){
					// For tipoPago 1 the MostrarDeudaPagoTarjeta setting picks between the debt
					// screen with preset buttons and the typed-amount-only screen used for
					// tipoPago 3.
					if(Global.MostrarDeudaPagoTarjeta.equals("1"))
					{
						mascara="Cliente_PagoTarjeta_CgoCuenta_Deuda";
						Trans_PagoTarjeta.setDeuda();

					}
					else {
						CuotaSeleccionada=3;
						mascara="Cliente_PagoTarjeta_CgoCuenta_DeudaTerceros";

					}

				}

			log.debug("Mascara deuda Cuentas: "+mascara);

			// Resets the Menus state, including the Menus.Teclas list that deshabilitarTecla fills
			// and that is applied further down; it must run before any deshabilitarTecla call in
			// this redraw.
			Menus.inicializar();
			DtgWallLog.trace("Deuda e Importe: Parameter 1 = "+mascara);
			// Loads the mask without displaying it, so the highlight, hide and disable commands
			// below are applied before the single show() at the end.
			Returnboolean=Peripheral.Screen.maskWithoutShow(mascara);

			//Si esta activa la opcion para mostrar los montos, entonces se muestra la mascara con la deuda con sus montos

			if(Global.MostrarDeudaPagoTarjeta.equals("1"))
				Trans_PagoTarjeta.deudaDisponible();

			//ilumina el botón de la moneda seleccionada
			if(MonedaSeleccionada==0){
				// The white "Off" image with white text marks the selected button; unselected
				// buttons keep whatever look the mask defines.
				Peripheral.Screen.executeCommand("BotonDeuda1", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("TextoDeuda1", "SetForeground", Menus.COLOR_BLANCO);
			}

			else if(MonedaSeleccionada==1){
				Peripheral.Screen.executeCommand("BotonDeuda2", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("TextoDeuda2", "SetForeground", Menus.COLOR_BLANCO);
			}

			//ilumina el botón de la cuota seleccionada
			if (CuotaSeleccionada==0) {
				// One of the three preset buttons is lit for CuotaSeleccionada 0, 1 or 2; value 3
				// (typed amount) and -1 light none.
				Peripheral.Screen.executeCommand("BotonPagoMinimo", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("TextoPagoMinimo", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("MontoPagoMinimo", "SetForeground", Menus.COLOR_BLANCO);
			}
			else if (CuotaSeleccionada==1) {
				Peripheral.Screen.executeCommand("BotonPagoTotal", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("TextoPagoTotal", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("MontoPagoTotal", "SetForeground", Menus.COLOR_BLANCO);
			}
			else if (CuotaSeleccionada==2) {
				Peripheral.Screen.executeCommand("BotonDeudaTotal", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("TextoDeudaTotal", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("MontoDeudaTotal", "SetForeground", Menus.COLOR_BLANCO);
			}

			//Deshabilita el botón continuar sino se ha seleccionado alguna de las monedas o alguna cuota

			if (CuotaSeleccionada==-1 || MonedaSeleccionada==-1){
				// Continue is greyed out and F8 is added to the disabled keys, so waitAction
				// cannot return F8 until an installment exists.
				Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
				Menus.deshabilitarTecla("F8");
			}

			// Applies every key collected by deshabilitarTecla during this redraw, in one call.
			if (!Menus.Teclas.equals("")){
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}

			// On the normal path the mask's error elements are hidden. After a failed validation
			// they stay visible with Trans_PagoTarjeta.literalMontoError, and the flag is re-armed
			// for the next redraw.
			if(montoOk){
				Peripheral.Screen.executeCommand("TextoError", "Hide", null);
				Peripheral.Screen.executeCommand("IconoError", "Hide", null);

			}
			else{
				montoOk=true;
			}

			Peripheral.Screen.show();
			DtgWallLog.trace("Deuda e Importe: Return = "+Returnboolean);
			DtgWallLog.debug("End Deuda e Importe");
			// Failures while drawing still move to the key wait, so the customer can cancel or
			// time out instead of being stuck.
			return CMD_ESPERAR_TECLA12;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Deuda e Importe: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Deuda e Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA12;
		}
	}

	/**
	 * Waits for one key on the ordinary amount screen, updates the selection or typed amount, and
	 * picks the next state: a redraw, validation, back, or cancellation.
	 */
	protected int Esperar_Tecla12()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla1");

			// waitAction returns the string "TIMEOUT" when this menu timeout runs out, which is
			// handled like ESCAPE below.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			if(pinPadListener!=null)
				Peripheral.PinPad.addPinPadListener(pinPadListener);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: "+ReturnString);

			// With tipoPago 1 and debt display on, F1/F2 choose the currency, F5–F7 the preset
			// installment and digits the typed amount. Otherwise only F1/F5 choose the currency.
			if((Trans_PagoTarjeta.tipoPago==1)&&(Global.MostrarDeudaPagoTarjeta.equals("1"))){
				if (ReturnString.equals("F1")){

					// Changing currency clears any installment and typed amount, because preset
					// amounts differ per currency.
					MonedaSeleccionada=0;
					CuotaSeleccionada=-1;
					Trans_PagoTarjeta.importeIngresado="";

					// The first currency button follows the card's own currency, so a card in code
					// 840 gets dollars on F1 as well as on F2.
					if(Trans_PagoTarjeta.monTarjetaCredito.equals("840")){ //si la moneda de la cuenta es el dólar
						Trans_PagoTarjeta.setDolares();
					}
					else{
						Trans_PagoTarjeta.setSoles();
					}

				}
				else if (ReturnString.equals("F2")){//si pulsa F2 se pone en DOLARES
					MonedaSeleccionada=1;
					CuotaSeleccionada=-1;

					Trans_PagoTarjeta.importeIngresado="";

					Trans_PagoTarjeta.setDolares();

				}
				else if(ReturnString.matches("F5|F6|F7")){
					// The key's digit minus five gives the installment: "F6" → substring "6" → 6−5
					// = 1, the total-payment button.
					CuotaSeleccionada=Integer.parseInt(ReturnString.substring(1,2))-5;

					Trans_PagoTarjeta.importeIngresado="";

				}
				else if(ReturnString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL")){
					// Any keypad key means a typed amount, so CuotaSeleccionada becomes 3 even
					// before the digit is appended.
					CuotaSeleccionada=3;

					if(ReturnString.matches("0|1|2|3|4|5|6|7|8|9")){
						// Digits stop being appended at 8 characters; eight digits such as
						// 12345678 become 123456.78 after the division by 100 in Validar_Datos3.
						if (Trans_PagoTarjeta.importeIngresado.length()<8)
							Trans_PagoTarjeta.importeIngresado= Trans_PagoTarjeta.importeIngresado + ReturnString;
						// Reparsing drops leading zeros: "" + "0" becomes "0", then "0" + "7" =
						// "07" becomes "7". The 8-digit cap keeps the value within int range.
						Trans_PagoTarjeta.importeIngresado=new Integer(Trans_PagoTarjeta.importeIngresado).toString();
					}
					else if(ReturnString.equals("CLEAR")){
						// CLEAR removes the last digit; when nothing remains the installment goes
						// back to -1, so Continue is disabled again.
						if (Trans_PagoTarjeta.importeIngresado.length()>0)
							Trans_PagoTarjeta.importeIngresado= Trans_PagoTarjeta.importeIngresado.substring(0, Trans_PagoTarjeta.importeIngresado.length()-1);
						if (Trans_PagoTarjeta.importeIngresado.length()==0){
							CuotaSeleccionada=-1;
						}
					}
					else{
						// CLEARALL drops the whole typed amount and the installment choice.
						Trans_PagoTarjeta.importeIngresado="";
						CuotaSeleccionada=-1;

					}
				}


			}
			else{


				// Here the installment is always 3 (typed amount); F1 and F5 only switch the
				// currency and clear the amount.
				if (ReturnString.equals("F1")){//si pulsa F1 se pone en SOLES
					MonedaSeleccionada=0;
					CuotaSeleccionada=3;

					Trans_PagoTarjeta.importeIngresado="";
					Trans_PagoTarjeta.setSoles();

				}

				else if (ReturnString.equals("F5")){//si pulsa F5 se pone en DOLARES
					MonedaSeleccionada=1;
					CuotaSeleccionada=3;

					Trans_PagoTarjeta.importeIngresado="";
					Trans_PagoTarjeta.setDolares();

				}

			}

			// Resets the currency before leaving through Volver10, so a later run starts without a
			// stale currency.
			if (ReturnString.equals("F4")){//si pulsa F4, vuelve atrás
				Trans_PagoTarjeta.initMoneda();
			}

			// Fills the cancellation screen name and journal text used by Op_Cancelada_Expulsa9.
			// Other unhandled keys reach that state with whatever Pantalla already holds.
			if (ReturnString.equals("ESCAPE")) {
				Pantalla="Cliente_Cancelada_PorCliente";
				Global.LineaADiario="SELECCION DE MONEDA E INGRESO DE IMPORTE CANCELADA POR CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT")) {
				Pantalla="Cliente_Cancelada_TimeOut";
				Global.LineaADiario="TIMEOUT EN SELECCION DE MONEDA E INGRESO DE IMPORTE";
			}

			// Removing the listener here keeps it active only while this wait is in progress.
			if(pinPadListener!=null)
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			// Every key that may have changed the selection redraws the screen, including keys
			// ignored by the branch above (for example digits when only F1/F5 are active).
			if (ReturnString.matches("F1|F2|F5|F6|F7|0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL")) {
				DtgWallLog.trace("Esperar Tecla1: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla1");
				return CMD_DEUDA_E_IMPORTE1;
			}
			if (ReturnString.equals("F8")) {
				DtgWallLog.trace("Esperar Tecla1: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla1");
				return CMD_VALIDAR_DATOS3;
			}
			if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla1: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla1");
				return CMD_VOLVER10;
			}
			else{
				// ESCAPE, TIMEOUT and any unrecognised key all end in the cancellation screen and
				// then Cancel8.
				DtgWallLog.trace("Esperar Tecla1: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla1");
				return CMD_OP_CANCELADA_EXPULSA9;
			}

		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla1: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla1");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA9;
		}
	}

	/**
	 * Works out the amount to pay from the installment button or the typed digits, checks it, and
	 * either journals it (state 7) or redraws the screen with an error (state 1).
	 */
	protected int Validar_Datos3()
	{
		try
		{
			DtgWallLog.debug("Begin Validar Datos");

			Returnboolean=true;


			//El importe a pagar por el monto es de acuerdo al botón de cuota seleccionado segun la moneda   seleccionada
			if(Trans_PagoTarjeta.codMoneda.equals("604")){
				// A preset button copies its amount string for currency 604 or 840. With any other
				// currency code, or with installment 3 or -1, importe keeps its earlier value.
				if(CuotaSeleccionada==0)
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.pagoMinimoSoles;

				else if (CuotaSeleccionada==1){
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.pagoTotalSoles;
				}
				else if (CuotaSeleccionada==2){
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.deudaTotalSoles;
				}
			}
			else if (Trans_PagoTarjeta.codMoneda.equals("840")){
				if (CuotaSeleccionada==0){
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.pagoMinimoDolares;
				}
				else if (CuotaSeleccionada==1){
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.pagoTotalDolares;
				}
				else if (CuotaSeleccionada==2){
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.deudaTotalDolares;
				}
			}

			//Si el importe está vacío "", entonces lo pone en "0"
			if(Trans_PagoTarjeta.importeIngresado.equals(""))
				Trans_PagoTarjeta.importeIngresado="0";

			// An empty typed amount is replaced by "0" before parsing, so nothing typed reads as
			// zero here rather than as a parse error.
			double importe=0;

			//Importe tecleado por el cliente
			if(((Trans_PagoTarjeta.tipoPago==1)&&(CuotaSeleccionada==3))|| (Trans_PagoTarjeta.tipoPago==3)){
				// A typed amount replaces any preset for tipoPago 1 with installment 3 and always
				// for tipoPago 3.
				String ImporteIngresado=Trans_PagoTarjeta.importeIngresado;

				log.debug("ImporteIngresado: "+ImporteIngresado);

				importe=Double.parseDouble(Trans_PagoTarjeta.importeIngresado)/100;

				Trans_PagoTarjeta.importe=ImporteIngresado;
			}

			// Amounts are whole cents in a string: "12345" parses to 12345 and divides to 123.45.
			// An empty or non-numeric importe throws and the catch sends the customer back to the
			// screen with montoOk still true.
			importe=Double.parseDouble(Trans_PagoTarjeta.importe)/100;

			//PAGO DE TARJETAS INTERBANCARIAS:

			if (Trans_PagoTarjeta.tipoPago==5){
				// tipoPago 5 is checked only against a configured ceiling per currency: 604 uses
				// the soles limit and every other code the dollar limit.
				double maximo=0;

				if (Trans_PagoTarjeta.codMoneda.equals("604")){
					maximo=Global.PagoDeTarjetaInterbancariaMaximoSoles;
				}
				else{
					maximo=Global.PagoDeTarjetaInterbancariaMaximoDolares;
				}

				// Zero passes this check; only a negative amount or one above the ceiling fails.
				// With a ceiling of 5000.00, an importe of "500001" (5000.01) fails.
				if((importe<0) || (importe>maximo)){

					Returnboolean=false;
					montoOk=false;
					Trans_PagoTarjeta.importe="";
					// Clears importe and builds the message from the localized text, the currency
					// sign and the ceiling formatted as "999,999.00".
					Trans_PagoTarjeta.literalMontoError=JamStringTable.getText("Transferencia_Interbancaria_ErrorImporte", JamApplGlobal.Language)+Trans_PagoTarjeta.signoMoneda+" "+(new JamValidatorANumber()).getString(maximo, "999,999.00").trim();
				}
			}

			else{
				// Other payment types need a positive amount and a chosen currency.
				if (importe>0){

					boolean problemaMoneda=false;

					//El error ocurre si es que todavía no he seleccionado una moneda
					if (Trans_PagoTarjeta.codMoneda.equals("000")){

						// Code "000" means no currency has been set yet, so a positive amount is
						// still rejected.
						problemaMoneda=true;
					}

					if(problemaMoneda){
						Returnboolean=false;
						montoOk=false;
						Trans_PagoTarjeta.literalMontoError=JamStringTable.getText("CodigoError0713", JamApplGlobal.Language);


					}

				}
				else{
					// A zero or negative amount fails with the localized invalid-amount text.
					Returnboolean=false;
					montoOk=false;
					Trans_PagoTarjeta.literalMontoError=JamStringTable.getText("ValidarImporte_Erroneo", JamApplGlobal.Language)+"\t";

					log.debug("Importe tecleado es 0");

				}
			}

			log.debug("Returnboolean: "+Returnboolean);

			// Success goes to journaling and then Ok6. Failure redraws the amount screen, where
			// montoOk=false leaves the error visible.
			if (Returnboolean) {

				DtgWallLog.trace("Validar Datos: Return = "+Returnboolean);
				DtgWallLog.debug("End Validar Datos");
				return CMD_IMP_IMPORTE7;
			}
			else {
				DtgWallLog.trace("Validar Datos: Return = "+Returnboolean);
				DtgWallLog.debug("End Validar Datos");
				return CMD_DEUDA_E_IMPORTE1;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Validar Datos: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Validar Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_DEUDA_E_IMPORTE1;
		}
	}

	/**
	 * Draws the currency screen for tipoPago 2 and 4, the path that shows debt without amount
	 * entry, and then waits in Esperar_Tecla25.
	 */
	protected int Deuda4()
	{
		try
		{
			DtgWallLog.debug("Begin Deuda");

			String mascara ="";

			// Fills the efectivo debt values before the mask is loaded, so the mask and the calls
			// after it can use them.
			Trans_PagoTarjetaEfectivo.SetDeuda();
			mascara="Cliente_PagoTarjeta_Efectivo_Deuda";


			log.debug("Mascara deuda Efectivo: "+mascara);
			Menus.inicializar();
			DtgWallLog.trace("Deuda: Parameter 1 = "+mascara);
			Returnboolean=Peripheral.Screen.maskWithoutShow(mascara);


			// Runs after the mask is loaded and before show(), so whatever it changes on the
			// screen is in place when the screen appears.
			Trans_PagoTarjeta.comprobarLimites();

			Trans_PagoTarjetaEfectivo.ocultarDeuda();

			//Si es tarjeta de crédito en dolares, oculta el segundo botón de moneda (F6)
			if (Trans_PagoTarjeta.tipoPago==2 && Trans_PagoTarjeta.monTarjetaCredito.equals("840")){
				// For tipoPago 2 with a card in 840 only one currency button is offered, and F6 is
				// disabled so waitAction cannot return it.
				Peripheral.Screen.executeCommand("BotonDeuda2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoDeuda2", "Hide", null);
				Menus.deshabilitarTecla("F6");
			}

			if (!Menus.Teclas.equals("")){
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			Peripheral.Screen.show();
			DtgWallLog.trace("Deuda: Return = "+Returnboolean);
			DtgWallLog.debug("End Deuda");
			return CMD_ESPERAR_TECLA25;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Deuda: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Deuda");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA25;
		}
	}

	/**
	 * Waits for a currency key on the efectivo debt screen: F2 or F6 accept and end with
	 * ReturnWall 0, F4 goes back, anything else cancels.
	 */
	protected int Esperar_Tecla25()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla2");

			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();

			// F2 is the first currency button; for tipoPago 2 with a card in 840 it means dollars,
			// otherwise soles.
			if (ReturnString.equals("F2")){
				if (Trans_PagoTarjeta.tipoPago==2 && Trans_PagoTarjeta.monTarjetaCredito.equals("840")){//cuando se esta pagando con tarjeta en dolares
					Trans_PagoTarjeta.setDolares();
					log.debug("El cliente elije DOLARES: "+Trans_PagoTarjeta.codMoneda);
				}
				else{
					Trans_PagoTarjeta.setSoles();
					log.debug("El cliente elije SOLES: "+Trans_PagoTarjeta.codMoneda);
				}

			}
			else if (ReturnString.equals("F6")){//pulsando el botón F6 se pondrá en dólares
				Trans_PagoTarjeta.setDolares();
				log.debug("El cliente elije DOLARES: "+Trans_PagoTarjeta.codMoneda);
			}

			// The currency is reset before Volver10 returns code 2.
			if (ReturnString.equals("F4")){//si pulsa F4, vuelve atrás
				Trans_PagoTarjeta.initMoneda();
			}

			if (ReturnString.equals("ESCAPE")) {
				Pantalla="Cliente_Cancelada_PorCliente";
				Global.LineaADiario="SELECCION DE MONEDA CANCELADA POR CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT")) {
				Pantalla="Cliente_Cancelada_TimeOut";
				Global.LineaADiario="TIMEOUT EN SELECCION DE MONEDA";
			}

			if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla2: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_VOLVER10;
			}
			// A currency choice ends the wall right away through Ok6; no amount is validated or
			// journaled on this path.
			if (ReturnString.matches("F2|F6")) {
				DtgWallLog.trace("Esperar Tecla2: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_OK6;
			}
			else{
				DtgWallLog.trace("Esperar Tecla2: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_OP_CANCELADA_EXPULSA9;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla2: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla2");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA9;
		}
	}

	/**
	 * Terminal success state: ReturnWall 0 and -1 ends the dispatch loop.
	 */
	protected int Ok6()
	{
		try
		{
			DtgWallLog.debug("Begin Ok");
			ReturnWall=0;
			DtgWallLog.debug("End Ok");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Writes the accepted amount to the journal and then finishes through Ok6; it runs only after
	 * Validar_Datos3 succeeds.
	 */
	protected int Imp_Importe7()
	{
		try
		{
			DtgWallLog.debug("Begin Imp.Importe");

			// importe is still a cents string here, formatted with the "9,999,990.00" mask and
			// prefixed with the currency sign.
			Global.LineaADiario ="MONTO PAGO: "+Trans_PagoTarjeta.signoMoneda+" "+ (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.importe, "9,999,990.00");
			DtgWallLog.trace("Imp.Importe: Parameter 1 = General_ConFecha");
			// Prints the journal line held in Global.LineaADiario through the shared journal wall,
			// using the "General_ConFecha" format.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imp.Importe");
			return CMD_OK6;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp.Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OK6;
		}
	}

	/**
	 * Terminal cancel state for the ordinary path: ReturnWall 1.
	 */
	protected int Cancel8()
	{
		try
		{
			DtgWallLog.debug("Begin Cancel");
			ReturnWall=1;
			DtgWallLog.debug("End Cancel");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Cancel");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Shows the cancellation screen named in Pantalla for TimeOuts.PantallaInfo and journals
	 * Global.LineaADiario, then ends through Cancel8. Even if that call throws, the run still ends
	 * as cancelled.
	 */
	protected int Op_Cancelada_Expulsa9()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Pantalla);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_CANCEL8;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL8;
		}
	}

	/**
	 * Terminal back state: ReturnWall 2 tells the caller to return to the previous menu.
	 */
	protected int Volver10()
	{
		try
		{
			DtgWallLog.debug("Begin Volver");
			ReturnWall=2;
			DtgWallLog.debug("End Volver");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Volver");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Asks the host for the card's debt and, on success, continues to Efectivo_14. On any failure
	 * it fills the cancellation texts from the action code and cancels through state 16.
	 */
	protected int ConsultaDeuda11()
	{
		try
		{
			DtgWallLog.debug("Begin ConsultaDeuda");


			// Selects the transaction code that the communications wall will send.
			ISO8583_Transacciones.Transaccion="32101";

			DtgWallLog.trace("ConsultaDeuda: Parameter 1 = true");
			DtgWallLog.trace("ConsultaDeuda: Parameter 2 = null");
			DtgWallLog.trace("ConsultaDeuda: Parameter 3 = "+TimeOuts.RecepcionGeneral);
			// Sends the prepared message and waits up to TimeOuts.RecepcionGeneral for the reply.
			// The boolean result alone decides the route.
			Returnboolean=WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);

			if(Returnboolean)
				Global.prepararComision();

			else{
				// Looks up the response's action code field and copies its screen text, screen
				// name and journal text, so Op_Cancelada_Expulsa16 shows the host's reason.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Pantalla = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;

			}
			log.debug("Returnboolean: "+Returnboolean);
			if (Returnboolean) {

				DtgWallLog.trace("ConsultaDeuda: Return = "+Returnboolean);
				DtgWallLog.debug("End ConsultaDeuda");
				return CMD_EFECTIVO_14;
			}
			else {

				DtgWallLog.trace("ConsultaDeuda: Return = "+Returnboolean);
				DtgWallLog.debug("End ConsultaDeuda");
				return CMD_OP_CANCELADA_EXPULSA16;
			}

		}
		catch(Exception ReturnException)
		{

			DtgWallLog.trace("ConsultaDeuda: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in ConsultaDeuda");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA16;
		}
	}

	/**
	 * Routes by payment type and fixed-installment flag. Types 1 and 2 go to the host check; other
	 * types skip the query and go to Efectivo_14, or Efectivo_31 for fixed cards.
	 */
	protected int Propias_12()
	{
		try
		{
			DtgWallLog.debug("Begin Propias?");

			Returnboolean=true;

			// Called on every route out of this state, before the type test.
			Trans_PagoTarjeta.setMonedaDeuda();

			if (Trans_PagoTarjeta.tipoPago ==1 || Trans_PagoTarjeta.tipoPago ==2){
				Returnboolean=true;

			}
			else Returnboolean=false;

			// For types other than 1 and 2 the fixed flag picks between the ordinary and fixed
			// debt screens.
			if (!Returnboolean && !Trans_PagoTarjeta.esCuotaFija){

				DtgWallLog.trace("Propias?: Return = "+Returnboolean);
				DtgWallLog.debug("End Propias?");
				return CMD_EFECTIVO_14;

			}
			if (!Returnboolean && Trans_PagoTarjeta.esCuotaFija){

				DtgWallLog.trace("Propias?: Return = "+Returnboolean);
				DtgWallLog.debug("End Propias?");
				return CMD_EFECTIVO_31;

			}
			else{
				DtgWallLog.trace("Propias?: Return = "+Returnboolean);
				DtgWallLog.debug("End Propias?");
				return CMD_CONSULTARHOST_13;
			}
		}
		catch(Exception ReturnException)
		{

			DtgWallLog.trace("Propias?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Propias?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONSULTARHOST_13;
		}
	}

	/**
	 * Decides whether to query the host. Not retreated and not fixed: query state 11. Not
	 * retreated and fixed: delegate in state 33. Retreated and fixed: state 31. Retreated and
	 * ordinary: state 14.
	 */
	protected int ConsultarHost_13()
	{
		try
		{
			DtgWallLog.debug("Begin ConsultarHost?");

			// retrocesoConfirmacion set means the customer came back to this wall, so debt already
			// fetched is reused instead of queried again.
			Returnboolean=!Trans_PagoTarjeta.retrocesoConfirmacion; //Si no se ha retrocedido, entonces consulta la deuda
			if(Returnboolean && !Trans_PagoTarjeta.esCuotaFija){
				DtgWallLog.trace("ConsultarHost?: Return = "+Returnboolean);
				DtgWallLog.debug("End ConsultarHost?");
				return CMD_CONSULTADEUDA11;
			}
			if(!Returnboolean && Trans_PagoTarjeta.esCuotaFija){
				DtgWallLog.trace("ConsultarHost?: Return = "+Returnboolean);
				DtgWallLog.debug("End ConsultarHost?");
				return CMD_EFECTIVO_31;
			}
			if(Returnboolean && Trans_PagoTarjeta.esCuotaFija){
				DtgWallLog.trace("ConsultarHost?: Return = "+Returnboolean);
				DtgWallLog.debug("End ConsultarHost?");
				return CMD_CONSULTA_GETCARD33;

			}
			else{
				DtgWallLog.trace("ConsultarHost?: Return = "+Returnboolean);
				DtgWallLog.debug("End ConsultarHost?");
				return CMD_EFECTIVO_14;
			}
		}
		catch(Exception ReturnException)
		{

			DtgWallLog.trace("ConsultarHost?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in ConsultarHost?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EFECTIVO_14;
		}
	}

	/**
	 * tipoPago 4 and 2 go to the currency check and currency screen; every other type goes to the
	 * amount screen. A failure here takes the currency-check route.
	 */
	protected int Efectivo_14()
	{
		try
		{
			DtgWallLog.debug("Begin Efectivo?");

			if (Trans_PagoTarjeta.tipoPago==4 || Trans_PagoTarjeta.tipoPago==2){
				Returnboolean=true;
			}

			else{
				Returnboolean=false;
			}

			if (!Returnboolean) {

				DtgWallLog.trace("Efectivo?: Return = "+Returnboolean);
				DtgWallLog.debug("End Efectivo?");
				return CMD_DEUDA_E_IMPORTE1;
			}
			else {

				DtgWallLog.trace("Efectivo?: Return = "+Returnboolean);
				DtgWallLog.debug("End Efectivo?");
				return CMD_MONEDA_PERMITIDA_17;
			}
		}
		catch(Exception ReturnException)
		{

			DtgWallLog.trace("Efectivo?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Efectivo?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MONEDA_PERMITIDA_17;
		}
	}

	/**
	 * Terminal cancel state reached after Op_Cancelada_Expulsa16, or straight from
	 * Consulta_getCard33 when the fixed wall returns neither 0 nor 1. The latter skips the
	 * cancellation screen.
	 */
	protected int Cancel15()
	{
		try
		{
			DtgWallLog.debug("Begin Cancel");
			ReturnWall=1;
			DtgWallLog.debug("End Cancel");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Cancel");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Shows the cancellation screen for a host refusal or a currency not allowed, using the
	 * Pantalla and journal text those states filled, then ends through Cancel15.
	 */
	protected int Op_Cancelada_Expulsa16()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Pantalla);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_CANCEL15;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL15;
		}
	}

	/**
	 * Blocks payment when a tipoPago 2 card in 840 meets a dollar limit of zero or less; otherwise
	 * it moves on to the efectivo debt screen.
	 */
	protected int Moneda_Permitida_17()
	{
		try
		{
			DtgWallLog.debug("Begin Moneda Permitida?");

			Returnboolean=true;

			// All three conditions must hold. For example, a tipoPago 2 card in 604 always passes,
			// whatever the limit.
			if (Trans_PagoTarjeta.tipoPago==2 && Trans_PagoTarjeta.monTarjetaCredito.equals("840") && Global.PagoTjtLimiteDolaresCT<=0){
				Pantalla="Cliente_Mensaje";
				Global.LineaADiario="NO PERMITIDO PAGO EN DÓLARES";

				// The localized text goes to the screen line while Pantalla selects the generic
				// message screen used by the cancellation wall.
				Global.LineaAPantalla=JamStringTable.getText("PagoTarjeta_ErrorCuentaDolares", JamApplGlobal.Language);

				Returnboolean=false;
			}

			log.debug("Returnboolean: "+Returnboolean);

			if (Returnboolean) {
				DtgWallLog.trace("Moneda Permitida?: Return = "+Returnboolean);
				DtgWallLog.debug("End Moneda Permitida?");
				return CMD_DEUDA4;
			}
			else {

				DtgWallLog.trace("Moneda Permitida?: Return = "+Returnboolean);
				DtgWallLog.debug("End Moneda Permitida?");
				return CMD_OP_CANCELADA_EXPULSA16;
			}
		}
		catch(Exception ReturnException)
		{

			DtgWallLog.trace("Moneda Permitida?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Moneda Permitida?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA16;
		}
	}

	/**
	 * Same as Deuda_e_Importe1 but for fixed-installment cards: it uses the _Fija masks and
	 * deudaFijaDisponible, and always leads to Esperar_Tecla119.
	 */
	protected int Deuda_e_Importe18()
	{
		try
		{
			DtgWallLog.debug("Begin Deuda e Importe");

			String mascara ="";

			//Elige la mascara de cuota fija segun el tipo de pago
			if (Trans_PagoTarjeta.tipoPago==3){
				CuotaSeleccionada=3;
				mascara="Cliente_PagoTarjeta_CgoCuenta_DeudaTerceros_Fija";

			}
			else
				if(Trans_PagoTarjeta.tipoPago==5)
				{
					mascara="Cliente_PagoTarjeta_TIN_ImporteNuevo";
				}
				else if(Trans_PagoTarjeta.tipoPago==1){
					if(Global.MostrarDeudaPagoTarjeta.equals("1"))
					{
						mascara="Cliente_PagoTarjeta_CgoCuenta_Deuda_Fija";
						Trans_PagoTarjeta.setDeuda();
					}
					else {
						CuotaSeleccionada=3;
						// With debt display off, tipoPago 1 uses the ordinary third-party mask,
						// not a _Fija one, and CuotaSeleccionada is fixed to 3.
						mascara="Cliente_PagoTarjeta_CgoCuenta_DeudaTerceros";
					}

				}

			log.debug("Mascara deuda Cuentas: "+mascara);

			Menus.inicializar();
			DtgWallLog.trace("Deuda e Importe: Parameter 1 = "+mascara);
			Returnboolean=Peripheral.Screen.maskWithoutShow(mascara);

			//Si esta activa la opcion para mostrar los montos, entonces se muestra la mascara con la deuda con sus montos

			if(Global.MostrarDeudaPagoTarjeta.equals("1")){
				// Fills the fixed-installment amounts on the loaded mask before the buttons are
				// highlighted.
				Trans_PagoTarjeta.deudaFijaDisponible();
			}

			//ilumina el botón de la moneda seleccionada
			if(MonedaSeleccionada==0){
				Peripheral.Screen.executeCommand("BotonDeuda1", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("TextoDeuda1", "SetForeground", Menus.COLOR_BLANCO);
			}

			else if(MonedaSeleccionada==1){
				Peripheral.Screen.executeCommand("BotonDeuda2", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("TextoDeuda2", "SetForeground", Menus.COLOR_BLANCO);
			}

			//ilumina el botón de la cuota seleccionada
			if (CuotaSeleccionada==0) {
				Peripheral.Screen.executeCommand("BotonPagoMinimo", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("TextoPagoMinimo", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("MontoPagoMinimo", "SetForeground", Menus.COLOR_BLANCO);
			}
			else if (CuotaSeleccionada==1) {
				Peripheral.Screen.executeCommand("BotonPagoTotal", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("TextoPagoTotal", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("MontoPagoTotal", "SetForeground", Menus.COLOR_BLANCO);
			}
			else if (CuotaSeleccionada==2) {
				Peripheral.Screen.executeCommand("BotonDeudaTotal", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("TextoDeudaTotal", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("MontoDeudaTotal", "SetForeground", Menus.COLOR_BLANCO);
			}

			//Deshabilita el botón continuar sino se ha seleccionado alguna de las monedas o alguna cuota

			if (CuotaSeleccionada==-1 || MonedaSeleccionada==-1){
				Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
				Menus.deshabilitarTecla("F8");
			}

			if (!Menus.Teclas.equals("")){
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}

			// Same one-shot error display as the ordinary screen: an error from Validar_Datos20
			// stays for one redraw.
			if(montoOk){
				Peripheral.Screen.executeCommand("TextoError", "Hide", null);
				Peripheral.Screen.executeCommand("IconoError", "Hide", null);

			}
			else{
				montoOk=true;
			}

			Peripheral.Screen.show();
			DtgWallLog.trace("Deuda e Importe: Return = "+Returnboolean);
			DtgWallLog.debug("End Deuda e Importe");
			return CMD_ESPERAR_TECLA119;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Deuda e Importe: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Deuda e Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA119;
		}
	}

	/**
	 * Key wait for the fixed amount screen. F2 selects the first installment, F6/F7 the other
	 * presets, digits the typed amount. Unlike Esperar_Tecla12, nothing here reacts to F1/F5 or to
	 * other payment types.
	 */
	protected int Esperar_Tecla119()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla1");

			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			if(pinPadListener!=null)
				Peripheral.PinPad.addPinPadListener(pinPadListener);
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: "+ReturnString);

			if((Trans_PagoTarjeta.tipoPago==1)&&(Global.MostrarDeudaPagoTarjeta.equals("1"))){
				// F2 picks soles and installment 0 together, so for a fixed card the first button
				// is both the currency and the fixed installment.
				if (ReturnString.equals("F2")){//si pulsa F2 selecciona la primera cuota en SOLES

					MonedaSeleccionada=0;
					CuotaSeleccionada=0;
					Trans_PagoTarjeta.importeIngresado="";
				}

				else if(ReturnString.matches("F6|F7")){
					// Same key arithmetic as the ordinary screen, limited to "F6" → 1 and "F7" →
					// 2.
					CuotaSeleccionada=Integer.parseInt(ReturnString.substring(1,2))-5;

					Trans_PagoTarjeta.importeIngresado="";

				}
				else if(ReturnString.matches("0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL")){
					CuotaSeleccionada=3;

					if(ReturnString.matches("0|1|2|3|4|5|6|7|8|9")){
						// Same 8-digit cap and leading-zero normalisation as Esperar_Tecla12.
						if (Trans_PagoTarjeta.importeIngresado.length()<8)
							Trans_PagoTarjeta.importeIngresado= Trans_PagoTarjeta.importeIngresado + ReturnString;
						Trans_PagoTarjeta.importeIngresado=new Integer(Trans_PagoTarjeta.importeIngresado).toString();
					}
					else if(ReturnString.equals("CLEAR")){
						if (Trans_PagoTarjeta.importeIngresado.length()>0)
							Trans_PagoTarjeta.importeIngresado= Trans_PagoTarjeta.importeIngresado.substring(0, Trans_PagoTarjeta.importeIngresado.length()-1);
						if (Trans_PagoTarjeta.importeIngresado.length()==0){
							CuotaSeleccionada=-1;
						}
					}
					else{
						Trans_PagoTarjeta.importeIngresado="";
						CuotaSeleccionada=-1;

					}
				}


			}

			if (ReturnString.equals("F4")){//si pulsa F4, vuelve atrás
				Trans_PagoTarjeta.initMoneda();
			}

			if (ReturnString.equals("ESCAPE")) {
				Pantalla="Cliente_Cancelada_PorCliente";
				Global.LineaADiario="SELECCION DE MONEDA E INGRESO DE IMPORTE CANCELADA POR CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT")) {
				Pantalla="Cliente_Cancelada_TimeOut";
				Global.LineaADiario="TIMEOUT EN SELECCION DE MONEDA E INGRESO DE IMPORTE";
			}

			if(pinPadListener!=null)
				Peripheral.PinPad.removePinPadListener(pinPadListener);
			// F1 and F5 are still in the redraw set, so pressing them redraws the screen without
			// changing anything.
			if (ReturnString.matches("F1|F2|F5|F6|F7|0|1|2|3|4|5|6|7|8|9|CLEAR|CLEARALL")) {
				DtgWallLog.trace("Esperar Tecla1: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla1");
				return CMD_DEUDA_E_IMPORTE18;
			}
			if (ReturnString.equals("F8")) {
				DtgWallLog.trace("Esperar Tecla1: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla1");
				return CMD_VALIDAR_DATOS20;

			}
			else if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla1: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla1");
				return CMD_VOLVER27;


			}
			else{
				DtgWallLog.trace("Esperar Tecla1: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla1");
				// ESCAPE, TIMEOUT and unknown keys go to the fixed path's cancellation chain,
				// states 26 and 25.
				return CMD_OP_CANCELADA_EXPULSA26;
			}

		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla1: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla1");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA26;
		}
	}

	/**
	 * Validation for fixed-installment cards, step for step the same as Validar_Datos3 except for
	 * the amount behind installment 0 and the states it routes to.
	 */
	protected int Validar_Datos20()
	{
		try
		{
			DtgWallLog.debug("Begin Validar Datos");

			Returnboolean=true;


			//El importe a pagar por el monto es de acuerdo al botón de cuota seleccionado segun la moneda   seleccionada
			if(Trans_PagoTarjeta.codMoneda.equals("604")){
				// In soles, installment 0 pays the fixed installment amount instead of the minimum
				// payment.
				if(CuotaSeleccionada==0)
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.cuotaFijaSoles;

				else if (CuotaSeleccionada==1){
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.pagoTotalSoles;
				}
				else if (CuotaSeleccionada==2){
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.deudaTotalSoles;
				}
			}
			else if (Trans_PagoTarjeta.codMoneda.equals("840")){
				// In dollars, installment 0 still pays pagoMinimoDolares.
				if (CuotaSeleccionada==0){
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.pagoMinimoDolares;
				}
				else if (CuotaSeleccionada==1){
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.pagoTotalDolares;
				}
				else if (CuotaSeleccionada==2){
					Trans_PagoTarjeta.importe=Trans_PagoTarjeta.deudaTotalDolares;
				}
			}

			//Si el importe está vacío "", entonces lo pone en "0"
			if(Trans_PagoTarjeta.importeIngresado.equals(""))
				Trans_PagoTarjeta.importeIngresado="0";

			double importe=0;

			//Importe tecleado por el cliente
			if(((Trans_PagoTarjeta.tipoPago==1)&&(CuotaSeleccionada==3))|| (Trans_PagoTarjeta.tipoPago==3)){
				String ImporteIngresado=Trans_PagoTarjeta.importeIngresado;

				log.debug("ImporteIngresado: "+ImporteIngresado);

				importe=Double.parseDouble(Trans_PagoTarjeta.importeIngresado)/100;

				Trans_PagoTarjeta.importe=ImporteIngresado;
			}

			// Same cents conversion as the ordinary path: "2500" → 25.00. A parse failure redraws
			// the fixed amount screen.
			importe=Double.parseDouble(Trans_PagoTarjeta.importe)/100;

			//PAGO DE TARJETAS INTERBANCARIAS:

			if (Trans_PagoTarjeta.tipoPago==5){
				double maximo=0;

				if (Trans_PagoTarjeta.codMoneda.equals("604")){
					maximo=Global.PagoDeTarjetaInterbancariaMaximoSoles;
				}
				else{
					maximo=Global.PagoDeTarjetaInterbancariaMaximoDolares;
				}

				if((importe<0) || (importe>maximo)){

					Returnboolean=false;
					montoOk=false;
					Trans_PagoTarjeta.importe="";
					Trans_PagoTarjeta.literalMontoError=JamStringTable.getText("Transferencia_Interbancaria_ErrorImporte", JamApplGlobal.Language)+Trans_PagoTarjeta.signoMoneda+" "+(new JamValidatorANumber()).getString(maximo, "999,999.00").trim();
				}
			}

			else{
				if (importe>0){

					boolean problemaMoneda=false;

					//El error ocurre si es que todavía no he seleccionado una moneda
					if (Trans_PagoTarjeta.codMoneda.equals("000")){

						problemaMoneda=true;
					}

					if(problemaMoneda){
						Returnboolean=false;
						montoOk=false;
						Trans_PagoTarjeta.literalMontoError=JamStringTable.getText("CodigoError0713", JamApplGlobal.Language);


					}

				}
				else{
					Returnboolean=false;
					montoOk=false;
					Trans_PagoTarjeta.literalMontoError=JamStringTable.getText("ValidarImporte_Erroneo", JamApplGlobal.Language)+"\t";

					log.debug("Importe tecleado es 0");

				}
			}

			log.debug("Returnboolean: "+Returnboolean);

			// Success journals the amount (state 24) and ends through Ok23. Failure redraws the
			// fixed amount screen with the error.
			if (Returnboolean) {

				DtgWallLog.trace("Validar Datos: Return = "+Returnboolean);
				DtgWallLog.debug("End Validar Datos");
				return CMD_IMP_IMPORTE24;
			}
			else {
				DtgWallLog.trace("Validar Datos: Return = "+Returnboolean);
				DtgWallLog.debug("End Validar Datos");
				return CMD_DEUDA_E_IMPORTE18;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Validar Datos: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Validar Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_DEUDA_E_IMPORTE18;
		}
	}

	/**
	 * Draws the fixed-installment efectivo screen and decides whether to show the overdue-debt
	 * note, then waits in Esperar_Tecla222.
	 */
	protected int Deuda21()
	{
		try
		{
			DtgWallLog.debug("Begin Deuda");

			String mascara ="";

			Trans_PagoTarjetaEfectivo.SetDeudaFija();
			mascara="Cliente_PagoTarjeta_Efectivo_Deuda_Fija";

			log.debug("Mascara deuda Efectivo: "+mascara);
			Menus.inicializar();
			DtgWallLog.trace("Deuda: Parameter 1 = "+mascara);
			Returnboolean=Peripheral.Screen.maskWithoutShow(mascara);


			Trans_PagoTarjeta.comprobarLimites();

			Trans_PagoTarjetaEfectivo.ocultarDeuda();

			double deudaAtrasada=0;
			double cuotaFija=0;

			// Both values are parsed from soles strings. If either is empty or not numeric the
			// catch skips show() and the rest of the setup and goes straight to Esperar_Tecla222.
			deudaAtrasada=Double.parseDouble(Trans_PagoTarjeta.deudaAtrasadaSoles);
			cuotaFija=Double.parseDouble(Trans_PagoTarjeta.cuotaFijaSoles);

			// The overdue note appears only when the overdue debt and the fixed installment are
			// both above zero: 150 overdue with a 0 installment hides it, 150 with 300 shows it.
			if (deudaAtrasada<=0){ //CASO 1- si no tiene deuda atrasada
				log.debug("no tiene deuda atrasada");
				Peripheral.Screen.executeCommand("TextoDeudaAtrasada", "Hide", null);
			}
			else{ //CASO 2- si tiene deuda atrasada
				if (cuotaFija>0){
					log.debug("tiene deuda atrasada");
					Peripheral.Screen.executeCommand("TextoDeudaAtrasada", "Show", null);
				}
				else
					Peripheral.Screen.executeCommand("TextoDeudaAtrasada", "Hide", null);
			}

			//Si es tarjeta de crédito en dolares, oculta el segundo botón de moneda (F6)
			if (Trans_PagoTarjeta.tipoPago==2 && Trans_PagoTarjeta.monTarjetaCredito.equals("840")){
				Peripheral.Screen.executeCommand("BotonDeuda2", "Hide", null);
				Peripheral.Screen.executeCommand("TextoDeuda2", "Hide", null);
				Menus.deshabilitarTecla("F6");
			}

			if (!Menus.Teclas.equals("")){
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			Peripheral.Screen.show();
			DtgWallLog.trace("Deuda: Return = "+Returnboolean);
			DtgWallLog.debug("End Deuda");
			return CMD_ESPERAR_TECLA222;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Deuda: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Deuda");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA222;
		}
	}

	/**
	 * Key wait for the fixed efectivo screen. Only F8 accepts, always in soles, and F4 goes back;
	 * the currency buttons drawn by Deuda21 are not read here.
	 */
	protected int Esperar_Tecla222()
	{
		try
		{
			DtgWallLog.debug("Begin Esperar Tecla2");

			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();

			// F8 forces soles whatever currency the card has.
			if (ReturnString.equals("F8")){
				Trans_PagoTarjeta.setSoles();
				log.debug("El cliente elije SOLES: "+Trans_PagoTarjeta.codMoneda);
			}

			if (ReturnString.equals("F4")){//si pulsa F4, vuelve atrás
				Trans_PagoTarjeta.initMoneda();
			}

			if (ReturnString.equals("ESCAPE")) {
				Pantalla="Cliente_Cancelada_PorCliente";
				Global.LineaADiario="SELECCION DE MONEDA CANCELADA POR CLIENTE";
			}
			else if (ReturnString.equals("TIMEOUT")) {
				Pantalla="Cliente_Cancelada_TimeOut";
				Global.LineaADiario="TIMEOUT EN SELECCION DE MONEDA";
			}

			if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Esperar Tecla2: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_VOLVER27;
			}
			if (ReturnString.equals("F8")) {
				DtgWallLog.trace("Esperar Tecla2: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_OK23;
			}
			else{
				DtgWallLog.trace("Esperar Tecla2: Return = "+ReturnString);
				DtgWallLog.debug("End Esperar Tecla2");
				return CMD_OP_CANCELADA_EXPULSA26;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("Esperar Tecla2: Return = "+ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla2");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA26;
		}
	}

	/**
	 * Terminal success state for the fixed path: ReturnWall 0.
	 */
	protected int Ok23()
	{
		try
		{
			DtgWallLog.debug("Begin Ok");
			ReturnWall=0;
			DtgWallLog.debug("End Ok");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Journals the validated fixed-path amount in the same format as Imp_Importe7, then ends
	 * through Ok23.
	 */
	protected int Imp_Importe24()
	{
		try
		{
			DtgWallLog.debug("Begin Imp.Importe");

			Global.LineaADiario ="MONTO PAGO: "+Trans_PagoTarjeta.signoMoneda+" "+ (new JamValidatorFNumber()).getString(Trans_PagoTarjeta.importe, "9,999,990.00");
			DtgWallLog.trace("Imp.Importe: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imp.Importe");
			return CMD_OK23;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Imp.Importe");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OK23;
		}
	}

	/**
	 * Terminal cancel state for the fixed amount and fixed efectivo screens: ReturnWall 1.
	 */
	protected int Cancel25()
	{
		try
		{
			DtgWallLog.debug("Begin Cancel");
			ReturnWall=1;
			DtgWallLog.debug("End Cancel");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Cancel");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Shows the cancellation screen that Esperar_Tecla119 or Esperar_Tecla222 prepared, then ends
	 * through Cancel25.
	 */
	protected int Op_Cancelada_Expulsa26()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Pantalla);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_CANCEL25;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL25;
		}
	}

	/**
	 * Back from the fixed path: ReturnWall 2, after the key wait has already reset the currency.
	 */
	protected int Volver27()
	{
		try
		{
			DtgWallLog.debug("Begin Volver");
			ReturnWall=2;
			DtgWallLog.debug("End Volver");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Volver");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Terminal cancel state reached only after Op_Cancelada_Expulsa29, when dollar payment is
	 * refused on the fixed path.
	 */
	protected int Cancel28()
	{
		try
		{
			DtgWallLog.debug("Begin Cancel");
			ReturnWall=1;
			DtgWallLog.debug("End Cancel");
			return -1;
		}
		catch (Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Cancel");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Shows the message that Moneda_Permitida_30 prepared, then ends through Cancel28.
	 */
	protected int Op_Cancelada_Expulsa29()
	{
		try
		{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+Pantalla);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);

			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_CANCEL28;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL28;
		}
	}

	/**
	 * Same dollar-limit check as Moneda_Permitida_17, routing to the fixed efectivo screen or to
	 * the fixed cancellation chain.
	 */
	protected int Moneda_Permitida_30()
	{
		try
		{
			DtgWallLog.debug("Begin Moneda Permitida?");

			Returnboolean=true;

			if (Trans_PagoTarjeta.tipoPago==2 && Trans_PagoTarjeta.monTarjetaCredito.equals("840") && Global.PagoTjtLimiteDolaresCT<=0){
				Pantalla="Cliente_Mensaje";
				Global.LineaADiario="NO PERMITIDO PAGO EN DÓLARES";

				Global.LineaAPantalla=JamStringTable.getText("PagoTarjeta_ErrorCuentaDolares", JamApplGlobal.Language);

				Returnboolean=false;
			}

			log.debug("Returnboolean: "+Returnboolean);

			if (Returnboolean) {
				DtgWallLog.trace("Moneda Permitida?: Return = "+Returnboolean);
				DtgWallLog.debug("End Moneda Permitida?");
				return CMD_DEUDA21;
			}
			else {

				DtgWallLog.trace("Moneda Permitida?: Return = "+Returnboolean);
				DtgWallLog.debug("End Moneda Permitida?");
				return CMD_OP_CANCELADA_EXPULSA29;
			}
		}
		catch(Exception ReturnException)
		{

			DtgWallLog.trace("Moneda Permitida?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Moneda Permitida?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA29;
		}
	}

	/**
	 * Fixed counterpart of Efectivo_14: tipoPago 4 and 2 go to the currency check, the rest to the
	 * fixed amount screen.
	 */
	protected int Efectivo_31()
	{
		try
		{
			DtgWallLog.debug("Begin Efectivo?");

			if (Trans_PagoTarjeta.tipoPago==4 || Trans_PagoTarjeta.tipoPago==2){
				Returnboolean=true;
			}
			else{
				Returnboolean=false;
			}

			if (!Returnboolean) {

				DtgWallLog.trace("Efectivo?: Return = "+Returnboolean);
				DtgWallLog.debug("End Efectivo?");
				return CMD_DEUDA_E_IMPORTE18;
			}
			else {

				DtgWallLog.trace("Efectivo?: Return = "+Returnboolean);
				DtgWallLog.debug("End Efectivo?");
				return CMD_MONEDA_PERMITIDA_30;
			}
		}
		catch(Exception ReturnException)
		{

			DtgWallLog.trace("Efectivo?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in Efectivo?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MONEDA_PERMITIDA_30;
		}
	}

	/**
	 * Sets Trans_PagoTarjeta.esCuotaFija from the card's BIN. Propias_12 and ConsultarHost_13 read
	 * that flag to choose between the ordinary and fixed paths.
	 */
	protected int esCuotaFija_32()
	{
		try
		{
			DtgWallLog.debug("Begin esCuotaFija?");

			//Comprueba si el BIN de la tarjeta de crédito corresponde a una tarjeta de cuota fija
			boolean esTarjetaFija=Trans_PagoTarjeta.validarBinCongelado(Trans_PagoTarjeta.numTarjetaCredito.substring(0, 6));

			// The substring is taken before this reset. A card number shorter than six characters
			// throws first, so the flag keeps its value from an earlier run and the catch still
			// continues to Propias_12.
			Trans_PagoTarjeta.esCuotaFija=false;

			if (esTarjetaFija){
				Trans_PagoTarjeta.esCuotaFija=true;
			}

			log.debug("A pagar tarjeta cuota fija: "+ Trans_PagoTarjeta.esCuotaFija);

			// Returnboolean only mirrors the flag for the trace; routing here is unconditional.
			Returnboolean=Trans_PagoTarjeta.esCuotaFija;

			DtgWallLog.trace("esCuotaFija?: Return = "+Returnboolean);
			DtgWallLog.debug("End esCuotaFija?");
			return CMD_PROPIAS_12;
		}
		catch(Exception ReturnException)
		{

			DtgWallLog.trace("esCuotaFija?: Return = "+Returnboolean);
			DtgWallLog.debug("Exception in esCuotaFija?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_PROPIAS_12;
		}
	}

	/**
	 * Hands the debt query for fixed-installment cards to a separate wall and routes on its code:
	 * 0 continues on the fixed path, 1 falls back to the ordinary host query, and anything else,
	 * or an exception, cancels at once.
	 */
	protected int Consulta_getCard33()
	{
		try
		{
			DtgWallLog.debug("Begin Consulta getCard");


			// Runs to completion before this state goes on. Its 0/1/other code is the only value
			// read back from it here.
			Returnint=WallOperaciones_TarjetaPropia_PagoTarjeta_Deuda_Fija.execute();

			// Returnboolean is not set in this state; it still holds what ConsultarHost_13 set,
			// which is true on the only route into this state, so the commission is prepared.
			if(Returnboolean)
				Global.prepararComision();

			else{
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Pantalla = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;

			}
			log.debug("Returnboolean: "+Returnboolean);
			if (Returnint == 0) {

				DtgWallLog.trace("Consulta getCard: Return = "+Returnint);
				DtgWallLog.debug("End Consulta getCard");
				return CMD_EFECTIVO_31;
			}
			else {
				if (Returnint==1){
					DtgWallLog.trace("Consulta getCard: Return = "+Returnint);
					DtgWallLog.debug("End Consulta getCard");
					// Code 1 sends the card through ConsultaDeuda11, the ordinary query, which
					// then continues on the ordinary path through Efectivo_14.
					return CMD_CONSULTADEUDA11;
				}
				else{
					DtgWallLog.trace("Consulta getCard: Return = "+Returnint);
					DtgWallLog.debug("End Consulta getCard");
					return CMD_CANCEL15;
				}
			}

		}
		catch(Exception ReturnException)
		{

			DtgWallLog.trace("Consulta getCard: Return = "+Returnint);
			DtgWallLog.debug("Exception in Consulta getCard");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL15;
		}
	}

}
