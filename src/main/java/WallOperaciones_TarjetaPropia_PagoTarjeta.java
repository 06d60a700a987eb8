/*
 * Runs a card-payment flow as a step machine: executeWallVoid calls one step method at a time, and
 * each step returns the code of the next step, with -1 ending the loop. The order of steps is:
 * setup, a journal line, a receipt check, a payment-type screen and a key wait that can loop back
 * to the screen, a campaign screen, a journal line for the chosen type, a sub-flow picked by
 * tipoPago, and the transaction. The steps share TipoOperacion, FormaPago, Mascara and the Return
 * fields, and also static fields of Global and Trans_PagoTarjeta. The final step sets ReturnWall
 * to 0, 1 or 2, and execute returns that value.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoTarjeta implements JamWall{
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance logger, used for key and selection traces, next to the two static wall loggers.
	 */
	Logger log = LogUser.getLogger();
	/**
	 * Screen mask name that Op_Cancelada_Expulsa3 shows; Recibo_1 and Waits_for_a_key_4 set it
	 * before they route there.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Highlighted operation option: 0, 1 or 2 pick the "Propias", "Terceros" or "Interbancaria"
	 * button group, and Imp__Tipo10 maps it to tipoPago.
	 */
	int TipoOperacion = -1;
	/**
	 * Highlighted funding option: 0 picks the "Cuentas" group and 1 picks "Efectivo"; BeginBrick0
	 * sets it to -1, and any value below 0 keeps Continue (F8) disabled.
	 */
	int FormaPago = -1;
	/**
	 * Created in BeginBrick0 only when Peripheral.HasPinPad is true, so it stays null on terminals
	 * without one.
	 */
	Eventos_PinPadListener pinPadListener = null;
	
	/**
	 * Step codes used by the dispatcher in executeWallVoid; each step method returns one of them,
	 * or -1 to stop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_RECIBO_1 = 1;
	protected static final int CMD_TIPO_DE_PAGO2 = 2;
	protected static final int CMD_OP_CANCELADA_EXPULSA3 = 3;
	protected static final int CMD_WAITS_FOR_A_KEY_4 = 4;
	protected static final int CMD_EJECUCIÓN_WALL5 = 5;
	protected static final int CMD_IMP__PAGO6 = 6;
	protected static final int CMD_FIN_MENU_17 = 7;
	protected static final int CMD_FIN_28 = 8;
	protected static final int CMD_FIN_09 = 9;
	protected static final int CMD_IMP__TIPO10 = 10;
	protected static final int CMD_PRESENTACION_DE_CAMPAÑA11 = 11;
	protected static final int CMD_TRANSACCION12 = 12;
	
	/**
	 * Holders for the last result of each step; ReturnWall is set only by Fin_menu_17, Fin_28 and
	 * Fin_09.
	 */
	boolean Returnboolean;
	String ReturnString;
	int Returnint;
	int ReturnWall;
	
	private static Logger DtgWallLog = Logger.getLogger("WallTrace."+WallOperaciones_TarjetaPropia_PagoTarjeta.class.getSimpleName());
	
	public WallOperaciones_TarjetaPropia_PagoTarjeta(){
		DtgWallLog.debug("Executing constructor.");

	}
	
	/**
	 * Runs the flow on a new instance through the static execute and discards its result.
	 */
	public void executeApplInit() {
		execute();
	}
	/**
	 * Each call builds a fresh instance, so TipoOperacion, FormaPago and Mascara start from their
	 * field defaults on every run.
	 */
	public static int execute(){
		WallOperaciones_TarjetaPropia_PagoTarjeta Wall = new WallOperaciones_TarjetaPropia_PagoTarjeta();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return (Wall.ReturnWall);
	}

	/**
	 * Starts at CMD_BEGINBRICK0 and keeps running whatever step the last one returned, until a
	 * step returns -1; each step method catches its own exceptions, so one failing step still
	 * hands on a next code.
	 */
	public int executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do{
			switch(Command){
				case CMD_BEGINBRICK0:{
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
				}
				break;
				case CMD_RECIBO_1:{
					DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
					Command = Recibo_1();
				}
				break;
				case CMD_TIPO_DE_PAGO2:{
					DtgWallLog.trace("executeWallVoid: Before Call : Tipo de Pago");
					Command = Tipo_de_Pago2();
				}
				break;
				case CMD_OP_CANCELADA_EXPULSA3:{
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa3();
				}
				break;
				case CMD_WAITS_FOR_A_KEY_4:{
					DtgWallLog.trace("executeWallVoid: Before Call : Waits for a key_");
					Command = Waits_for_a_key_4();
				}
				break;
				case CMD_EJECUCIÓN_WALL5:{
					DtgWallLog.trace("executeWallVoid: Before Call : Ejecución Wall");
					Command = Ejecución_Wall5();
				}
				break;
				case CMD_IMP__PAGO6:{
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Pago");
					Command = Imp__Pago6();
				}
				break;
				case CMD_FIN_MENU_17:{
					DtgWallLog.trace("executeWallVoid: Before Call : Fin menu 1");
					Command = Fin_menu_17();
				}
				break;
				case CMD_FIN_28:{
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = Fin_28();
				}
				break;
				case CMD_FIN_09:{
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = Fin_09();
				}
				break;
				case CMD_IMP__TIPO10:{
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Tipo");
					Command = Imp__Tipo10();
				}
				break;
				case CMD_PRESENTACION_DE_CAMPAÑA11:{
					DtgWallLog.trace("executeWallVoid: Before Call : Presentacion de Campaña");
					Command = Presentacion_de_Campaña11();
				}
				break;
				case CMD_TRANSACCION12:{
					DtgWallLog.trace("executeWallVoid: Before Call : Transaccion");
					Command = Transaccion12();
				}
				break;
			}
		}while(Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	//---Puntos de entrada: BeginBrick
	protected  int BeginBrick0(){
		try{
			DtgWallLog.debug("Begin BeginBrick");
			Trans_PagoTarjeta.inicializar();
			BreadCrumb.initBreadCrumb();
			Global.OperacionCabecera="";
			Global.ImagenOperacionCabecera="";
			Trans_PagoTarjetaEfectivo.inicializar();
			
			if(Tarjeta_Pista1.Titular!=null)
			{
				Trans_PagoTarjeta.titular = Tarjeta_Pista1.Titular;
			}
			
			TipoOperacion = 0;
			FormaPago = -1;

			if(Peripheral.HasPinPad)
				pinPadListener = new Eventos_PinPadListener();

			Ingresador.initVarCapturaImagen();

			DtgWallLog.debug("End BeginBrick");
			// Moves to the journal step whether setup finishes or throws partway, so a failed
			// reset does not stop the flow.
			return(CMD_IMP__PAGO6);
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
		}
		return(CMD_IMP__PAGO6);
	}

	//---Puntos de entrada 
	protected  int Recibo_1(){
		try{
			DtgWallLog.debug("Begin Recibo?");
			
			Returnboolean = WallManejo_Recibo_Comprobar.execute();
			if (!(Returnboolean)){	
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}
			
			if (Returnboolean){
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return (CMD_TIPO_DE_PAGO2);
			}else{
				DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
				DtgWallLog.debug("End Recibo?");
				return(CMD_OP_CANCELADA_EXPULSA3);
			}
		}catch(Exception ReturnException){
			DtgWallLog.trace("Recibo?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error",ReturnException);
			// An exception here also goes to cancellation, with Mascara left at whatever it held
			// before.
			return(CMD_OP_CANCELADA_EXPULSA3);
		}
	}

	//---LO/LR
	protected  int Tipo_de_Pago2(){
		try{
			DtgWallLog.debug("Begin Tipo de Pago");
			// This local takes the field's name, so the mask chosen here never reaches the Mascara
			// field that the cancel step reads.
			String Mascara = "";
			
			Global.Operacion = JamStringTable.getText("Pago_Tarjeta", JamApplGlobal.Language);
			
			if(Global.checkFuncionalidadesTouch()){
				Mascara = "Cliente_PagoTarjeta_Tipo";
			}else{
				Mascara = "Cliente_PagoTarjeta_Tipo_Funcion";
			}
			
			Menus.inicializar();
			
			Trans_PagoTarjeta.numTarjetaCredito = "";
			Trans_PagoTarjeta.monTarjetaCredito = "";
			// Clears the card number, amount and confirmation-back flag each time the screen is
			// drawn, including every redraw after a key.
			Trans_PagoTarjeta.retrocesoConfirmacion = false;
			
			DtgWallLog.trace("Tipo de Pago: Parameter 1 = " + Mascara);
			// Loads the mask without displaying it, so the highlight and hide commands below apply
			// before show() draws the screen.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			
			Menus.menuPpalPagoTarjeta();
			Menus.menuTipoPagoTarjeta();
			
			if(TipoOperacion == 0){
				Peripheral.Screen.executeCommand("BotonPagoTCPropias", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("IconoPagoTCPropias", "SetImageName", "IC_I_Tarjeta_Credito_Nuevo_On.png");
				Peripheral.Screen.executeCommand("TextoPagoTCPropias", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("FlechaPropias", "SetImageName", "IC_B_FlechaIzquierdaPequeña.png");
			}else if(TipoOperacion == 1){
				Peripheral.Screen.executeCommand("BotonPagoTCTerceros", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("IconoPagoTCTerceros", "SetImageName", "IC_I_Tarjeta_Otros_Nuevo_On.png");
				Peripheral.Screen.executeCommand("TextoPagoTCTerceros", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("FlechaTerceros", "SetImageName", "IC_B_FlechaIzquierdaPequeña.png");
			}else if(TipoOperacion == 2){
				Peripheral.Screen.executeCommand("BotonPagoTCInterbancaria", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("IconoPagoTCInterbancaria", "SetImageName", "IC_I_Tarjeta_Otros_Nuevo_On.png");
				Peripheral.Screen.executeCommand("TextoPagoTCInterbancaria", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("FlechaTIN", "SetImageName", "IC_B_FlechaIzquierdaPequeña.png");
				Peripheral.Screen.executeCommand("BotonEfectivo", "Hide", null);
				Peripheral.Screen.executeCommand("IconoEfectivo", "Hide", null);
				Peripheral.Screen.executeCommand("TextoEfectivo", "Hide", null);
				Peripheral.Screen.executeCommand("FlechaEfectivo", "Hide", null);
				// For the interbank option the cash controls are hidden, F6 is disabled and
				// funding is forced to 0, so only the account path stays open.
				FormaPago = 0;
				Menus.deshabilitarTecla("F6");
			}
			
			if(FormaPago == 0){
				Peripheral.Screen.executeCommand("BotonCuentas", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("IconoCuenta", "SetImageName", "IC_I_Pago_Cuentas_Nuevo_On.png");
				Peripheral.Screen.executeCommand("TextoCuenta", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("FlechaCuentas", "SetImageName", "IC_B_FlechaDerechaPequeña.png");
			}else if(FormaPago == 1){
				Peripheral.Screen.executeCommand("BotonEfectivo", "SetImageName", "BT_FuncionBlanco_Off.png");
				Peripheral.Screen.executeCommand("IconoEfectivo", "SetImageName", "IC_I_Pago_Efectivo_Nuevo_On.png");
				Peripheral.Screen.executeCommand("TextoEfectivo", "SetForeground", Menus.COLOR_BLANCO);
				Peripheral.Screen.executeCommand("FlechaEfectivo", "SetImageName", "IC_B_FlechaDerechaPequeña.png");
			}
			
			// Continue stays usable only when both choices are set; for example TipoOperacion 0
			// with FormaPago -1 greys it out and disables F8.
			if(TipoOperacion > -1 && FormaPago >-1){
			}else{
				Peripheral.Screen.executeCommand("BotonContinuar", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("IconoContinuar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
				Peripheral.Screen.executeCommand("TextoContinuar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Menus.deshabilitarTecla("F8");
			}
						
			// Key names collected in Menus.Teclas are sent to the screen only when the string is
			// non-empty.
			if(!Menus.Teclas.equals("")){
				log.debug("Teclas a deshabilitar: "+Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}

			Peripheral.Screen.show();
		
			DtgWallLog.trace("Tipo de Pago: Return = " + Returnboolean);
			DtgWallLog.debug("End Tipo de Pago");
			return(CMD_WAITS_FOR_A_KEY_4);
		}catch(Exception ReturnException){
			DtgWallLog.trace("Tipo de Pago: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Tipo de Pago");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_WAITS_FOR_A_KEY_4);
		}
	}

	//---Puntos de entrada 
	protected  int Op_Cancelada_Expulsa3(){
		try{
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");		
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return(CMD_FIN_09);
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_FIN_09);
		}
	}

	//---LO/LR
	protected  int Waits_for_a_key_4(){
		try{
			DtgWallLog.debug("Begin Waits for a key_");
			
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			// If waitAction returned null, the first equals call throws, and the catch sends the
			// flow to cancellation.
			ReturnString =  Peripheral.Screen.waitAction();
			log.debug("ReturnString: " + ReturnString);
			
			if(ReturnString.equals("F1")){
				TipoOperacion = 0;
				// Choosing an operation type lowers FormaPago by one: 1 becomes 0 (account
				// highlighted), while 0 becomes -1 and -1 becomes -2, which both leave Continue
				// disabled.
				FormaPago--;
			}else if(ReturnString.equals("F2")){
				TipoOperacion = 1;
				FormaPago--;
			}else if(ReturnString.equals("F3")){
				TipoOperacion = 2;
				FormaPago--;
			}else if(ReturnString.equals("F5")){
				FormaPago = 0;
			}else if(ReturnString.equals("F6")){	
				FormaPago = 1;
			}
			
			//Control tiemouts y cancelaciones
			if(ReturnString.equals("ESCAPE")){
				Mascara="Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "SELECCION TIPO PAGO CANCELADA POR CLIENTE";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}else if(ReturnString.equals("TIMEOUT")){
				Mascara="Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT SELECCION TIPO PAGO";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			
			log.debug("TipoOperacion: " + TipoOperacion + "FormaPago: " + FormaPago);
			
			if(ReturnString.equals("F8")){
				DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key_");
				return(CMD_PRESENTACION_DE_CAMPAÑA11);
			}else if(ReturnString.equals("F4")){
				DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key_");
				return(CMD_FIN_MENU_17);
			}else if(ReturnString.matches("F1|F2|F3|F5|F6")){
				DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key_");
				return(CMD_TIPO_DE_PAGO2);
			}else{
				DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
				DtgWallLog.debug("End Waits for a key_");
				return(CMD_OP_CANCELADA_EXPULSA3);
			}
		}catch(Exception ReturnException){
			DtgWallLog.trace("Waits for a key_: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Waits for a key_");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_OP_CANCELADA_EXPULSA3);
		}
	}

	//---Puntos de entrada
	protected  int Ejecución_Wall5(){
		try{
			DtgWallLog.debug("Begin Ejecución Wall");
			
			if(Trans_PagoTarjeta.tipoPago == 1){
				Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Propias.execute();
			}else if(Trans_PagoTarjeta.tipoPago == 2){
				Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Propias.execute();
			}else if(Trans_PagoTarjeta.tipoPago == 3){
				Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_Terceros.execute();
			}else if(Trans_PagoTarjeta.tipoPago == 4){
				Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Efectivo_Terceros.execute();
			}else if(Trans_PagoTarjeta.tipoPago == 5){
				Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Cuenta_TIN.execute();
			}
			
			// Sub-flow result 2 goes on to the transaction. Result 1 returns to the type screen
			// when HabilitarPagoTarjetaInter is "1" and otherwise ends with result 1. Any other
			// result ends with 0.
			if(Returnint == 2){
				DtgWallLog.trace("Ejecución Wall: Return = " + Returnint);
				DtgWallLog.debug("End Ejecución Wall");
				return(CMD_TRANSACCION12);
			}else if(Returnint == 1 && Global.HabilitarPagoTarjetaInter.equals("1")){
				DtgWallLog.trace("Ejecución Wall: Return = " + Returnint);
				DtgWallLog.debug("End Ejecución Wall");
				return(CMD_TIPO_DE_PAGO2);
			}else if(Returnint == 1){
				DtgWallLog.trace("Ejecución Wall: Return = " + Returnint);
				DtgWallLog.debug("End Ejecución Wall");
				return(CMD_FIN_MENU_17);
			}else{
				DtgWallLog.trace("Ejecución Wall: Return = " + Returnint);
				DtgWallLog.debug("End Ejecución Wall");
				return(CMD_FIN_09);
			}
		}catch(Exception ReturnException){
			ReturnException.printStackTrace();
			log.debug(ReturnException.toString());
			DtgWallLog.trace("Ejecución Wall: Return = " + Returnint);
			DtgWallLog.debug("Exception in Ejecución Wall");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_FIN_09);
		}
	}

	//---Puntos de entrada
	protected  int Imp__Pago6(){
		try{
			DtgWallLog.debug("Begin Imp. Pago");
			Global.LineaADiario = "PAGO TARJETA CREDITO";
			DtgWallLog.trace("Imp. Pago: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Pago");
			return(CMD_RECIBO_1);
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Pago");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_RECIBO_1);
		}
	}

	/**
	 * The three Fin steps each store a different ReturnWall (1, 2 or 0 in this order) and stop the
	 * loop by returning -1.
	 */
	protected  int Fin_menu_17(){
		try{
			DtgWallLog.debug("Begin Fin menu 1");
			log.debug("fin menu");
			ReturnWall = 1;
			DtgWallLog.debug("End Fin menu 1");
			return (-1);
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Fin menu 1");
			DtgJamLog.error("Wall Error",ReturnException);
			return (-1);
		}
	}

	protected  int Fin_28(){
		try{
			DtgWallLog.debug("Begin Fin 2");
			ReturnWall = 2;
			DtgWallLog.debug("End Fin 2");
			return (-1);
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error",ReturnException);
			return (-1);
		}
	}

	protected  int Fin_09(){
		try{
			DtgWallLog.debug("Begin Fin 0");
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return (-1);
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error",ReturnException);
			return (-1);
		}
	}

	//---LO/LR
	protected  int Imp__Tipo10(){
		try{
			DtgWallLog.debug("Begin Imp. Tipo");
			
			if(TipoOperacion==0){
				// If FormaPago is neither 0 nor 1, neither inner branch runs, so tipoPago keeps
				// its previous value and Ejecución_Wall5 acts on that value.
				if(FormaPago==0){
					Global.IdOperacion=12;
					
					
					Trans_PagoTarjeta.tipoPago = 1;
					Global.LineaADiario = "PAGO DE TARJETA CRÉDITO PROPIA";
				}else if(FormaPago==1){
					Global.IdOperacion=22;
					
					Trans_PagoTarjeta.tipoPago = 2;
					Global.LineaADiario = "PAGO DE TARJETA CRÉDITO PROPIA CON EFECTIVO";
				}
			}else if(TipoOperacion==1){
				if(FormaPago==0){
					Global.IdOperacion=12;
					
					Trans_PagoTarjeta.tipoPago = 3;
					Global.LineaADiario = "PAGO DE TARJETA CRÉDITO A TERCERO";
				}else if(FormaPago==1){
					Global.IdOperacion=22;
					
					Trans_PagoTarjeta.tipoPago = 4;
					Global.LineaADiario = "PAGO DE TARJETA CRÉDITO A TERCERO CON EFECTIVO";
				}
			}else{
				Global.IdOperacion=12;
				
				Trans_PagoTarjeta.tipoPago = 5;
				Global.LineaADiario = "PAGO DE TARJETA CRÉDITO OTRO BANCO";
			}
			
			DtgWallLog.trace("Imp. Tipo: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Tipo");
			return(CMD_EJECUCIÓN_WALL5);
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Imp. Tipo");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_EJECUCIÓN_WALL5);
		}
	}

	/**
	 * Runs the campaign offer between the selection and the journal step; its result is ignored,
	 * and an exception still goes on to Imp__Tipo10.
	 */
	protected  int Presentacion_de_Campaña11(){
		try{
			DtgWallLog.debug("Begin Presentacion de Campaña");
			WallOperaciones_TarjetaPropia_Campania_Oferta.execute();
			DtgWallLog.debug("End Presentacion de Campaña");
			return(CMD_IMP__TIPO10);
		}catch(Exception ReturnException){
			DtgWallLog.debug("Exception in Presentacion de Campaña");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_IMP__TIPO10);
		}
	}

	/**
	 * Sets retrocesoConfirmacion before the transaction call, then maps that call's result to the
	 * next step.
	 */
	protected  int Transaccion12(){
		try{
			DtgWallLog.debug("Begin Transaccion");
			Trans_PagoTarjeta.retrocesoConfirmacion = true;
			DtgWallLog.trace("Transaccion: Parameter 1 = " + "false");
			Returnint = WallOperaciones_TarjetaPropia_PagoTarjeta_Transaccion.execute(false);
			// A result of 1 is changed to 0 with Encadenar set, so it ends through Fin_28 the same
			// way as 0. A result of 3 turns on guided payment and clears the back flag before the
			// sub-flow runs again.
			if (Returnint == 1){
				Returnint = 0;
				Global.Encadenar = true;
			}else if (Returnint==3){
				Trans_PagoTarjeta.PagoGuiado = true;
				Trans_PagoTarjeta.retrocesoConfirmacion = false;
			}
			
			// The note summary is written on every return path, before the branch on the result.
			Ingresador.escribirResumenBilletes();
			
			if (Returnint==3){
				DtgWallLog.trace("Transaccion: Return = " + Returnint);
				DtgWallLog.debug("End Transaccion");
				return(CMD_EJECUCIÓN_WALL5);
			}else if (Returnint==4){
				DtgWallLog.trace("Transaccion: Return = " + Returnint);
				DtgWallLog.debug("End Transaccion");
				return(CMD_EJECUCIÓN_WALL5);
			}else if (Returnint==0){
				DtgWallLog.trace("Transaccion: Return = " + Returnint);
				DtgWallLog.debug("End Transaccion");
				return(CMD_FIN_28);
			}else if (Returnint==1){
				DtgWallLog.trace("Transaccion: Return = " + Returnint);
				DtgWallLog.debug("End Transaccion");
				return(CMD_FIN_MENU_17);
			}else{
				DtgWallLog.trace("Transaccion: Return = " + Returnint);
				DtgWallLog.debug("End Transaccion");
				return(CMD_FIN_09);
			}
		}catch(Exception ReturnException){
			DtgWallLog.trace("Transaccion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Transaccion");
			DtgJamLog.error("Wall Error",ReturnException);
			return(CMD_FIN_09);
		}
	}

}
