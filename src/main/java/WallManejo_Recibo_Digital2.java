/*
 * Runs the after-transaction receipt flow as a state machine: the customer can ask for a printed
 * receipt, have a voucher sent by email, edit or register the email address, or go back, and the
 * caller gets an int exit code. The static execute copies its three parameters into a new instance
 * and runs executeWallVoid. That loop keeps calling the step method named by the CMD constant the
 * previous step returned, until a step returns -1. Steps share the instance fields and static
 * globals in Global, Host_Recepcion and Trans_VoucherDigital, so the order in which steps run
 * decides what each one sees. Exit codes are 0 from finOk2, 1 from volver1, 2 from imprimir8, 3
 * from otros9 and 4 from fallóEnvio16.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_Recibo_Digital2 implements JamWall{

	/**
	 * Receives the stack trace of every exception a step catches; the step still returns its
	 * fallback command, so the flow goes on.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	
	/**
	 * Records which menu option the last key press chose. esperarTecla24 resets all four and sets
	 * at most one, and BeginBrick0 clears them at the start. menuRecibo3 also reads
	 * seleccionEditar to pick the menu initializer.
	 */
	boolean seleccionCorreo = false;
	boolean seleccionRecibo = false;
	boolean seleccionVolver = false;
	boolean seleccionEditar = false;

	/**
	 * True only for the operation ids tested in BeginBrick0. It switches the menu mask, the key
	 * mapping in esperarTecla24 and whether esFuncion_13 may pick the function-key entry screen.
	 */
	boolean menuEdicion = false;
	
	/**
	 * Holds the address that was in Host_Recepcion.CorreoCliente before the user's edit. correo10
	 * and correoFuncion14 set it; imprimirDiario6 puts it back after a failed send or update, then
	 * clears it.
	 */
	String correoOriginal = null;
	
	/**
	 * Step identifiers. Each step returns one of these to name the next step, or -1 to stop. The
	 * switch in executeWallVoid has no default case, so a step must return only these values or
	 * -1.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_VOLVER1 = 1;
	protected static final int CMD_FINOK2 = 2;
	protected static final int CMD_MENURECIBO3 = 3;
	protected static final int CMD_ESPERARTECLA24 = 4;
	protected static final int CMD_ENVIOVOUCHER5 = 5;
	protected static final int CMD_IMPRIMIRDIARIO6 = 6;
	protected static final int CMD_IMPRIMIRCORREO7 = 7;
	protected static final int CMD_IMPRIMIR8 = 8;
	protected static final int CMD_OTROS9 = 9;
	protected static final int CMD_CORREO10 = 10;
	protected static final int CMD_ACTUALIZACIONDATOS11 = 11;
	protected static final int CMD_EDITOCORREO_12 = 12;
	protected static final int CMD_ESFUNCION_13 = 13;
	protected static final int CMD_CORREOFUNCION14 = 14;
	protected static final int CMD_MOSTRARPANTALLA15 = 15;
	protected static final int CMD_FALLÓENVIO16 = 16;
	protected static final int CMD_CORONITA_17 = 17;
	protected static final int CMD_ENVIAROREGISTRAR_18 = 18;
	protected static final int CMD_ENVIOEXITOSO19 = 19;
	protected static final int CMD_ESPERARTECLAEXITOSO20 = 20;
	protected static final int CMD_EXITOACTDATOS21 = 21;
	protected static final int CMD_ESPERARTECLA22 = 22;
	/**
	 * Scratch results of the last call inside a step, kept as fields so the catch blocks can log
	 * them.
	 */
	boolean Returnboolean;
	String ReturnString;
	int Returnint;

	/**
	 * darRecibo and darReciboDigital request a printed and a digital receipt. They start from the
	 * execute parameters and are rewritten by esperarTecla24 and by failed host exchanges.
	 * deshabilitar is a comma-separated key list read by menuRecibo3.
	 */
	boolean darRecibo;
	boolean darReciboDigital;
	String deshabilitar;
	
	public WallManejo_Recibo_Digital2()
	{
		DtgWallLog.debug("Executing constructor.");
	}

	/**
	 * Only logs to stderr: this wall needs the three execute parameters, so it cannot serve as the
	 * application's initial wall.
	 */
	public void executeApplInit()
	{
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	/**
	 * Exit code returned by execute; it stays at the int default 0 unless a terminal step sets it.
	 */
	int ReturnWall;

	/**
	 * Builds a new instance for each call, so instance fields start fresh every time, while the
	 * static globals it touches carry over between calls. Returns the code set by whichever
	 * terminal step ended the loop.
	 */
	public static int execute(boolean paramdarRecibo, boolean paramdarReciboDigital, String paramdeshabilitar)
	{
		WallManejo_Recibo_Digital2 Wall=new WallManejo_Recibo_Digital2();
		
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter darRecibo = " + paramdarRecibo);
		DtgWallLog.trace("execute: Parameter darReciboDigital = " + paramdarReciboDigital);
		DtgWallLog.trace("execute: Parameter deshabilitar = " + paramdeshabilitar);
		
		Wall.darRecibo = paramdarRecibo;
		Wall.darReciboDigital = paramdarReciboDigital;
		Wall.deshabilitar = paramdeshabilitar;
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");

		return Wall.ReturnWall;
	}

	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		
		// Every run starts at BeginBrick0, which always continues to mostrarPantalla15, even after
		// an exception.
		int Command = CMD_BEGINBRICK0;

		do
		{
			// Runs one step per pass. Example: a customer presses the email key, with
			// mostrarPantalla set, outside the coronita flow and with no receipt requested. The
			// path is BeginBrick0, mostrarPantalla15, coronita_17, menuRecibo3, esperarTecla24,
			// menuRecibo3, imprimirCorreo7, editoCorreo_12, envioVoucher5, then finOk2 with exit 0
			// if the host accepts.
			switch (Command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_VOLVER1:
					DtgWallLog.trace("executeWallVoid: Before Call : volver");
					Command = volver1();
					break;
				case CMD_FINOK2:
					DtgWallLog.trace("executeWallVoid: Before Call : finOk");
					Command = finOk2();
					break;
				case CMD_MENURECIBO3:
					DtgWallLog.trace("executeWallVoid: Before Call : menuRecibo");
					Command = menuRecibo3();
					break;
				case CMD_ESPERARTECLA24:
					DtgWallLog.trace("executeWallVoid: Before Call : esperarTecla2");
					Command = esperarTecla24();
					break;
				case CMD_ENVIOVOUCHER5:
					DtgWallLog.trace("executeWallVoid: Before Call : envioVoucher");
					Command = envioVoucher5();
					break;
				case CMD_IMPRIMIRDIARIO6:
					DtgWallLog.trace("executeWallVoid: Before Call : imprimirDiario");
					Command = imprimirDiario6();
					break;
				case CMD_IMPRIMIRCORREO7:
					DtgWallLog.trace("executeWallVoid: Before Call : imprimirCorreo");
					Command = imprimirCorreo7();
					break;
				case CMD_IMPRIMIR8:
					DtgWallLog.trace("executeWallVoid: Before Call : imprimir");
					Command = imprimir8();
					break;
				case CMD_OTROS9:
					DtgWallLog.trace("executeWallVoid: Before Call : otros");
					Command = otros9();
					break;
				case CMD_CORREO10:
					DtgWallLog.trace("executeWallVoid: Before Call : correo");
					Command = correo10();
					break;
				case CMD_ACTUALIZACIONDATOS11:
					DtgWallLog.trace("executeWallVoid: Before Call : actualizacionDatos");
					Command = actualizacionDatos11();
					break;
				case CMD_EDITOCORREO_12:
					DtgWallLog.trace("executeWallVoid: Before Call : editoCorreo?");
					Command = editoCorreo_12();
					break;
				case CMD_ESFUNCION_13:
					DtgWallLog.trace("executeWallVoid: Before Call : esFuncion?");
					Command = esFuncion_13();
					break;
				case CMD_CORREOFUNCION14:
					DtgWallLog.trace("executeWallVoid: Before Call : correoFuncion");
					Command = correoFuncion14();
					break;
				case CMD_MOSTRARPANTALLA15:
					DtgWallLog.trace("executeWallVoid: Before Call : mostrarPantalla");
					Command = mostrarPantalla15();
					break;
				case CMD_FALLÓENVIO16:
					DtgWallLog.trace("executeWallVoid: Before Call : fallóEnvio");
					Command = fallóEnvio16();
					break;
				case CMD_CORONITA_17:
					DtgWallLog.trace("executeWallVoid: Before Call : coronita?");
					Command = coronita_17();
					break;
				case CMD_ENVIAROREGISTRAR_18:
					DtgWallLog.trace("executeWallVoid: Before Call : enviarORegistrar?");
					Command = enviarORegistrar_18();
					break;
				case CMD_ENVIOEXITOSO19:
					DtgWallLog.trace("executeWallVoid: Before Call : envioExitoso");
					Command = envioExitoso19();
					break;
				case CMD_ESPERARTECLAEXITOSO20:
					DtgWallLog.trace("executeWallVoid: Before Call : esperarTeclaExitoso");
					Command = esperarTeclaExitoso20();
					break;
				case CMD_EXITOACTDATOS21:
					DtgWallLog.trace("executeWallVoid: Before Call : exitoActDatos");
					Command = exitoActDatos21();
					break;
				case CMD_ESPERARTECLA22:
					DtgWallLog.trace("executeWallVoid: Before Call : esperarTecla");
					Command = esperarTecla22();
					break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;

	}

	protected int BeginBrick0()
	{
		try
		{
			DtgWallLog.debug("Begin BeginBrick");
			
			seleccionCorreo = false;
			seleccionRecibo = false;
			seleccionVolver = false;
			seleccionEditar = false;

			// SinCorreoOriginal is only set to true here, when no address was edited and the
			// host's address trims to empty. Nothing in this class sets it back to false.
			if(!Trans_VoucherDigital.CorreoEditado)
			{
				if(Host_Recepcion.CorreoCliente.trim().equals(""))
				{
					Trans_VoucherDigital.SinCorreoOriginal = true;
				}
			}

			/* Validar Edicion de Correo */
			menuEdicion = Global.IdOperacion == 0 || Global.IdOperacion == 100 || Global.IdOperacion == 3  || Global.IdOperacion == 2 
					|| Global.IdOperacion == 1 || Global.IdOperacion == 4 || Global.IdOperacion == 38
					|| Global.IdOperacion == 6 || Global.IdOperacion == 30 || Global.IdOperacion == 7 ;
			
			// By now menuEdicion is true for operation ids 0, 1, 2, 3, 4, 6, 7, 30, 38 and 100,
			// and false for any other id, for example 5.
			DtgWallLog.debug("End BeginBrick");
			return CMD_MOSTRARPANTALLA15;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_MOSTRARPANTALLA15;
		}
	}

	/**
	 * Terminal step for going back: exit code 1. Unlike the other terminal steps, it leaves
	 * Trans_VoucherDigital.mostrarPantalla untouched.
	 */
	protected int volver1()
	{
		try
		{
			DtgWallLog.debug("Begin volver");
			
			ReturnWall=1;
			DtgWallLog.debug("End volver");
			return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in volver");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/**
	 * Terminal step for a finished delivery: exit 0. It sets mostrarPantalla, so on the next run
	 * mostrarPantalla15 goes to coronita_17 instead of sending without a screen.
	 */
	protected int finOk2()
	{
		try
		{
			DtgWallLog.debug("Begin finOk");
			
			Trans_VoucherDigital.mostrarPantalla = true;
			
			ReturnWall=0;
			DtgWallLog.debug("End finOk");
			return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in finOk");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	protected int menuRecibo3()
	{
		try
		{
			DtgWallLog.debug("Begin menuRecibo");
			
			// Example: menuEdicion true, Trans_Retiro.RetiroCuotas true and
			// HabilitarNuevoFlujoCuotas "1" give "Voucher_Menu_ConEdicion_Nuevo". Without
			// menuEdicion the cuotas flags are not read and "Voucher_Menu2" is used.
			String mascara = "Voucher_Menu2";	//Menu general
			if(menuEdicion) {
				mascara= "Voucher_Menu_ConEdicion";
				
				if( (Trans_Retiro.RetiroCuotas || Trans_Retiro.RetiroSinCuotasTC) && Global.HabilitarNuevoFlujoCuotas.equals("1") ) {
					mascara = mascara+"_Nuevo";
				}	
			}
			log.debug("Mascara "+ mascara);
			
			Menus.inicializar();
			log.debug("Host_Recepcion.CorreoCliente:"+Host_Recepcion.CorreoCliente);
			
			// Saves the voucher operation and the transaction time, so envioVoucher5 and
			// actualizacionDatos11 can restore them after a failed host exchange.
			if(darReciboDigital) {
				Global.OperacionVoucherBackup= Global.OperacionVoucher;	//Recuperar el tipo de operacion para el voucher PDF en intentos de envio
				Global.HoraOperacion= Global.FechaTransaccion;
			}
			
			DtgWallLog.trace("menuRecibo: Parameter 1 = " + mascara);
			// Loads the mask without displaying it, so menu texts, hidden controls and disabled
			// keys can be set first. Peripheral.Screen.show below makes it visible.
			Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);

			int tipoMenu = 1; //No hay edicion de correo
			if(menuEdicion) {
				tipoMenu = 2; //Con la opcion de edicion de correo
			}
			
			// Picks the initializer from the two requests. Print plus digital uses
			// inicializarReciboMenu, print only uses imprimirReciboMenuNuevo, and digital only
			// uses enviandoReciboMenuNuevo. With neither request, seleccionEditar (still set by
			// esperarTecla24 after the edit key) selects inicializarReciboMenu.
			if(darRecibo) {
				if(darReciboDigital){
					Trans_VoucherDigital.inicializarReciboMenu();
				}else {
					Trans_VoucherDigital.imprimirReciboMenuNuevo(tipoMenu);
				}
			}else {
				if(darReciboDigital){
					Trans_VoucherDigital.enviandoReciboMenuNuevo(tipoMenu);
				}else {
					if(seleccionEditar) {
						Trans_VoucherDigital.inicializarReciboMenu();
					}else {
						Trans_VoucherDigital.imprimirReciboMenuNuevo(tipoMenu);
					}
				}
			}
			
			// Only entries exactly equal to "F4" take effect. For "F4,F6" the back key is disabled
			// and its three controls hidden, while "F6" is ignored; " F4" with a leading space
			// would not match. If deshabilitar is null, split throws and the catch moves on to
			// esperarTecla24 without reaching show.
			for(String Tecla : deshabilitar.split(",")) {
				if(Tecla.equals("F4")) {
					Menus.deshabilitarTecla(Tecla);
					Peripheral.Screen.executeCommand("BotonVolver", "Hide", null);
					Peripheral.Screen.executeCommand("TextoVolver", "Hide", null);
					Peripheral.Screen.executeCommand("IconoVolver", "Hide", null);
				}
			}
			
			//Verificar si se deshabilita boton imprimir
			if(!darRecibo && !darReciboDigital) 
				Menus.deshabilitarTecla("F6");

			//Validacion de estatus de impresora
			if(!Peripheral.Receipt.isOk()) {
				// Hides the print button in the layout chosen by tipoMenu whenever the receipt
				// printer does not report OK.
				Trans_VoucherDigital.OcultarBotonImprimir(tipoMenu);
			}
			
			if(!Menus.Teclas.equals("")){
				log.debug("Teclas a deshabilitar: "+Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			
			Peripheral.Screen.show();
			
			// When only a digital receipt is requested, by the caller's parameters or by the email
			// key in esperarTecla24, the menu is shown but no key is awaited. The step goes
			// straight to journaling and sending. Every other case waits for input.
			if(!darRecibo && darReciboDigital) {
				DtgWallLog.trace("menuRecibo: Return = " + Returnboolean);
				DtgWallLog.debug("End menuRecibo");
				return CMD_IMPRIMIRCORREO7;
			}
			else{
				DtgWallLog.trace("menuRecibo: Return = " + Returnboolean);
				DtgWallLog.debug("End menuRecibo");
				return CMD_ESPERARTECLA24;
			}
		}
		
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("menuRecibo: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in menuRecibo");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ESPERARTECLA24;
		}
	}

	protected int esperarTecla24()
	{
		try
		{
			DtgWallLog.debug("Begin esperarTecla2");
			
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			// Blocks until a key arrives or the menu timeout expires; the returned key name is
			// compared with the literals below.
			ReturnString = Peripheral.Screen.waitAction();
			log.debug("ReturnString: "+ReturnString);
			
			seleccionCorreo = false;
			seleccionRecibo = false;
			seleccionVolver = false;
			seleccionEditar = false;
			
			// The key map depends on the menu. With email editing, F3 or ENTER prints, F8 emails,
			// F4 goes back and F5 edits. Without it, F5 or ENTER prints, F6 emails and F4 goes
			// back, and no key selects editing. Any other result selects nothing.
			if(menuEdicion) {
				if(ReturnString.equals("F3") || ReturnString.equals("ENTER")){
					seleccionRecibo = true;
				 }
				 else if(ReturnString.equals("F8")) {
					 seleccionCorreo = true;
				 }
				 else if(ReturnString.equals("F4")) {
						seleccionVolver = true;
				 }
				 else if(ReturnString.equals("F5")) {
						seleccionEditar = true;
				 }
			}else {
				if(ReturnString.equals("F5") || ReturnString.equals("ENTER")){
					seleccionRecibo = true;
				 }
				 else if(ReturnString.equals("F6")) {
					 seleccionCorreo = true;
				 }
				 else if(ReturnString.equals("F4")) {
						seleccionVolver = true;
					}
			}
			 
			// A print choice becomes a print request only when Global.ImprimirActivado is set;
			// otherwise both requests are cleared. The routing below still sends seleccionRecibo
			// to imprimir8 either way.
			if(seleccionRecibo && Global.ImprimirActivado){ 
					darRecibo = true;
					darReciboDigital = false;
			} else if(seleccionCorreo){
				darRecibo = false;
				darReciboDigital = true;
			} else if(seleccionVolver) {
				darRecibo = false;
				darReciboDigital = false;
				log.debug("El usuario regreso al menu anterior");
			} else {
				darRecibo = false;
				darReciboDigital = false;
			} 
				
			log.debug("seleccionCorreo: "+seleccionCorreo + " seleccionRecibo: "+seleccionRecibo+
					" seleccionVolver: "+seleccionVolver+" seleccionEditar: "+seleccionEditar);
				
				// Email returns to menuRecibo3, which now sees only darReciboDigital and continues
				// to imprimirCorreo7. Back ends with exit 1, print ends with exit 2, and edit goes
				// to esFuncion_13. Nothing selected ends through otros9 with exit 3.
				if(seleccionCorreo){
					DtgWallLog.trace("esperarTecla2: Return = " + ReturnString);
					DtgWallLog.debug("End esperarTecla2");
					return CMD_MENURECIBO3;
				}else if (seleccionVolver) {
					DtgWallLog.trace("esperarTecla2: Return = " + ReturnString);
					DtgWallLog.debug("End esperarTecla2");
					return CMD_VOLVER1;
				}else if (seleccionRecibo) { //Imprimir recibo
					DtgWallLog.trace("esperarTecla2: Return = " + ReturnString);
					DtgWallLog.debug("End esperarTecla2");
					return CMD_IMPRIMIR8;
				}else if (seleccionEditar) { //Mostrar pantalla de edicion de correo
					DtgWallLog.trace("esperarTecla2: Return = " + ReturnString);
					DtgWallLog.debug("End esperarTecla2");
					return CMD_ESFUNCION_13;
				} else {
					DtgWallLog.trace("esperarTecla2: Return = " + ReturnString);
					DtgWallLog.debug("End esperarTecla2");
					return CMD_OTROS9;
				}

		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("esperarTecla2: Return = " + ReturnString);
			DtgWallLog.debug("Exception in esperarTecla2");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OTROS9;
		}
	}

	protected int envioVoucher5()
	{
		try
		{
			DtgWallLog.debug("Begin envioVoucher");
			
			//Asignacion de datos a enviar
			Host_Envio.setDatosVoucherDigital();
			
			log.debug("TipodeCambioAUTORIZAIN"+ Host_Recepcion.tipoCambioCargo);
			DtgWallLog.trace("envioVoucher: Parameter 1 = " + false);
			DtgWallLog.trace("envioVoucher: Parameter 2 = " + null);
			DtgWallLog.trace("envioVoucher: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			// Sends the voucher request using the general receive timeout; a true result is
			// treated as an accepted exchange.
			Returnboolean = WallCommunications_SendAndReceive.execute(false, null, TimeOuts.RecepcionGeneral);
			
			if(Returnboolean)
			{
				Global.OperacionVoucherBackup = ""; //Recuperar el tipo de operacion para el voucher PDF en intentos de envio
				Returnboolean = true;
			}
			else
			{
				// On failure, the digital request is dropped and the texts for
				// ISO8583_Transacciones.B39_ActionCode are loaded into the screen and journal
				// lines. The voucher operation is also restored from the backup taken in
				// menuRecibo3.
				Returnboolean = false;
				darReciboDigital = false;
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
				Global.OperacionVoucher= Global.OperacionVoucherBackup;
			}
			log.debug("TipodeCambioAUTORIZAfIN"+ Host_Recepcion.tipoCambioCargo);
			
			// Success always ends at finOk2. A failure ends the wall with exit 4 through
			// fallóEnvio16 when mostrarPantalla is false, as on the automatic send from
			// mostrarPantalla15. Otherwise imprimirDiario6 journals the failure and the menu
			// reopens.
			if(Returnboolean) {
				DtgWallLog.trace("envioVoucher: Return = " + Returnboolean);
				DtgWallLog.debug("End envioVoucher");
				return CMD_FINOK2;
			}else if(!Returnboolean && !Trans_VoucherDigital.mostrarPantalla) {
				//Error
				DtgWallLog.trace("envioVoucher: Return = " + Returnboolean);
				DtgWallLog.debug("End envioVoucher");
				return CMD_FALLÓENVIO16;
			}else if(Returnboolean && Global.esFlujoCoronita()) {
				DtgWallLog.trace("envioVoucher: Return = " + Returnboolean);
				DtgWallLog.debug("End envioVoucher");
				return CMD_ENVIOEXITOSO19;
			}
			else {
				DtgWallLog.trace("envioVoucher: Return = " + Returnboolean);
				DtgWallLog.debug("End envioVoucher");
				return CMD_IMPRIMIRDIARIO6;
			}
			
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("envioVoucher: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in envioVoucher");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_IMPRIMIRDIARIO6;
		}
	}

	protected int imprimirDiario6()
	{
		try
		{
			DtgWallLog.debug("Begin imprimirDiario");

			DtgWallLog.trace("imprimirDiario: Parameter 1 = " + "General_ConFecha");
			// Prints the journal line that a failed send or update left in Global.LineaADiario,
			// then clears it so the next print does not repeat it.
			WallManejo_Diario_Imprimir.execute("General_ConFecha"); 

			Global.LineaADiario = "";
			
			// An edited address whose send or registration failed is replaced by the original, so
			// the reopened menu uses the host's address. correoOriginal is then cleared, while
			// CorreoEditado stays set.
			if(Trans_VoucherDigital.CorreoEditado && correoOriginal != null) {
				Host_Recepcion.CorreoCliente = correoOriginal;
			}
			Trans_VoucherDigital.comprobarEstadoVoucherDigital();
			correoOriginal = null;
			DtgWallLog.debug("End imprimirDiario");
			return CMD_MENURECIBO3;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in imprimirDiario");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_MENURECIBO3;
		}
	}

	/**
	 * Journals the destination address in masked form before any host exchange, then lets
	 * editoCorreo_12 decide whether an edited address must be registered first.
	 */
	protected int imprimirCorreo7()
	{
		try
		{
			DtgWallLog.debug("Begin imprimirCorreo");
			
			Global.LineaADiario = "CORREO: "+Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
			DtgWallLog.trace("imprimirCorreo: Parameter 1 = " + "General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			Global.LineaADiario = "";
			
			DtgWallLog.debug("End imprimirCorreo");
			return CMD_EDITOCORREO_12;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in imprimirCorreo");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_EDITOCORREO_12;
		}
	}

	/**
	 * Terminal step for a print choice. This wall prints nothing itself; it only reports exit 2.
	 */
	protected int imprimir8()
	{
		try
		{
			DtgWallLog.debug("Begin imprimir");
			
			ReturnWall=2;
			DtgWallLog.debug("End imprimir");
			return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in imprimir");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/**
	 * Terminal step for a timeout, an unmapped key, or a skipped screen whose digital receipt
	 * state is not 0: exit 3, with mostrarPantalla set.
	 */
	protected int otros9()
	{
		try
		{
			DtgWallLog.debug("Begin otros");
			
			Trans_VoucherDigital.mostrarPantalla = true;
			ReturnWall=3;
			DtgWallLog.debug("End otros");
			return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in otros");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	protected int correo10()
	{
		try
		{
			DtgWallLog.debug("Begin correo");
			
			// In the coronita flow the keyboard title stays empty, and the heading, description
			// and button 7 text go into the screen globals. accionAdicionalCorreo chooses them: 2
			// for register, 1 for send, any other value leaves them as initialised. Outside that
			// flow only the title is set.
			String titulo = "";
			if(Global.esFlujoCoronita()) {
				log.debug("Es coronita pra envío de correo: "+Trans_VoucherDigital.accionAdicionalCorreo);
				Global.initPantalla();
				Menus.inicializarBotones();
				if(Trans_VoucherDigital.accionAdicionalCorreo == 2) {
					Global.MultiLineaAPantalla[0] = JamStringTable.getText("VoucherDigital_Titulo_RegistrarCorreo", JamApplGlobal.Language);
					Global.MultiLineaAPantalla[1] = JamStringTable.getText("VoucherDigital_Descripcion_Registrar", JamApplGlobal.Language);
					Menus.textoBoton[7] = JamStringTable.getText("Literal_OpcionRegistrar", JamApplGlobal.Language);
					log.debug("Global.MultiLineaAPantalla[1] : "+Global.MultiLineaAPantalla[1]);
				}else if(Trans_VoucherDigital.accionAdicionalCorreo == 1) {
					Global.MultiLineaAPantalla[0] = JamStringTable.getText("VoucherDigital_Titulo_EnviarCorreo", JamApplGlobal.Language);
					Global.MultiLineaAPantalla[1] = JamStringTable.getText("VoucherDigital_Descripcion_Enviar", JamApplGlobal.Language);
					Menus.textoBoton[7] = JamStringTable.getText("Literal_EnviarCorreo", JamApplGlobal.Language);
				}else {
					titulo = "";
				}
			}else {
				titulo = JamStringTable.getText("SolicitudTC_IngresaCorreoTitulo", JamApplGlobal.Language);
			}
			log.debug("Inicio de edicion de correo");
			log.debug("Global.IdOperacion[0:Retiro] : "+Global.IdOperacion);
			log.debug("Menus.textoBoton[7]: "+Menus.textoBoton[7]);
			DtgWallLog.trace("correo: Parameter 1 = " + titulo);
			DtgWallLog.trace("correo: Parameter 2 = " + 50);
			DtgWallLog.trace("correo: Parameter 3 = " + "C");
			// The code treats result 2 as an accepted entry and 0 as a timeout. In the coronita
			// flow, 1 is handled like 0.
			Returnint = WallManejo_Teclado_NoExpulsaTarjeta.execute(titulo, 50, "C");
			log.debug("Returnint: "+Returnint);
			if (Returnint == 2){
				// An accepted entry that is blank or all spaces leaves the address,
				// ReciboDigitalEstado and CorreoEditado unchanged.
				if(!Global.Campo.trim().equals("")){
					
					// Both branches keep the previous address in correoOriginal, store the trimmed
					// entry, journal it masked, reset ReciboDigitalEstado to 0 and set
					// CorreoEditado. The coronita branch also copies the address to
					// correoAdicional when accionAdicionalCorreo is 1, and journals it as entered
					// rather than edited.
					if(Global.esFlujoCoronita()) {
						correoOriginal = Host_Recepcion.CorreoCliente;
						Host_Recepcion.CorreoCliente = Global.Campo.trim();
						if(Trans_VoucherDigital.accionAdicionalCorreo == 1) {//Si es enviar tambien guarda el correo adicional
							Trans_VoucherDigital.correoAdicional = Host_Recepcion.CorreoCliente;
						}
						
						Global.LineaADiario = "CORREO INGRESADO: "+Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
						Trans_VoucherDigital.ReciboDigitalEstado = 0;// Para que siempre muestre la pantalla
						Trans_VoucherDigital.CorreoEditado = true;
					}else {
						correoOriginal = Host_Recepcion.CorreoCliente;
						Host_Recepcion.CorreoCliente = Global.Campo.trim();
						Global.LineaADiario = "CORREO EDITADO: "+Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
						WallManejo_Diario_Imprimir.execute("General_ConFecha");
						Trans_VoucherDigital.ReciboDigitalEstado = 0;// Para que siempre muestre la pantalla
						Trans_VoucherDigital.CorreoEditado = true;
					}
				}
			} else if (Returnint == 0){ // TIMEOUT
				Global.LineaADiario = "TIMEOUT EN PANTALLA DE REGISTRO DE CORREO";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
			}
			
			// In the coronita flow, cancel or timeout ends with exit 1, and acceptance goes to
			// enviarORegistrar_18 even for a blank entry. Outside it, every result reopens the
			// menu; for example, Returnint 1 returns to menuRecibo3.
			if ((Returnint==1 || Returnint == 0) && Global.esFlujoCoronita()) {
				DtgWallLog.trace("correo: Return = " + Returnint);
				DtgWallLog.debug("End correo");
				return CMD_VOLVER1;
			} 
			else if(Returnint==2 && Global.esFlujoCoronita()) {
				DtgWallLog.trace("correo: Return = " + Returnint);
				DtgWallLog.debug("End correo");
				return CMD_ENVIAROREGISTRAR_18;
			}
			else {
				DtgWallLog.trace("correo: Return = " + Returnint);
				DtgWallLog.debug("End correo");
				return CMD_MENURECIBO3;
			}
			

		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("correo: Return = " + Returnint);
			DtgWallLog.debug("Exception in correo");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_MENURECIBO3;
		}
	}

	protected int actualizacionDatos11()
	{
		try
		{
			DtgWallLog.debug("Begin actualizacionDatos");

			//Asignacion de datos a enviar
			Host_Envio.setDatosActualizacionDatosDirecto();
			// extraerComision is set only for this host exchange and cleared right after it on the
			// normal path.
			ISO8583_Transacciones.extraerComision = true;
			log.debug("TipodeCambioin"+ Host_Recepcion.tipoCambioCargo);
			DtgWallLog.trace("actualizacionDatos: Parameter 1 = " + false);
			DtgWallLog.trace("actualizacionDatos: Parameter 2 = " + null);
			DtgWallLog.trace("actualizacionDatos: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			Returnboolean = WallCommunications_SendAndReceive.execute(false, null, TimeOuts.RecepcionGeneral);
			
			if(Returnboolean) Global.OperacionVoucherBackup = "";
			else {
				darReciboDigital = false;
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.OperacionVoucher= Global.OperacionVoucherBackup;
				Global.FechaTransaccion= Global.HoraOperacion;
			}
			
			ISO8583_Transacciones.extraerComision=false;
			
			log.debug("TipodeCambiofin"+ Host_Recepcion.tipoCambioCargo);
			// Success continues to the voucher send outside the coronita flow, or to the
			// update-success screen inside it. Failure is journaled through imprimirDiario6.
			if(Returnboolean && !Global.esFlujoCoronita()) {
				DtgWallLog.trace("actualizacionDatos: Return = " + Returnboolean);
				DtgWallLog.debug("End actualizacionDatos");
				return CMD_ENVIOVOUCHER5;	
			}
			else if(Returnboolean && Global.esFlujoCoronita()) {
				DtgWallLog.trace("actualizacionDatos: Return = " + Returnboolean);
				DtgWallLog.debug("End actualizacionDatos");
				return CMD_EXITOACTDATOS21;	
			}
			else {
				DtgWallLog.trace("actualizacionDatos: Return = " + Returnboolean);
				DtgWallLog.debug("End actualizacionDatos");
				return CMD_IMPRIMIRDIARIO6;
			}
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("actualizacionDatos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in actualizacionDatos");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_IMPRIMIRDIARIO6;
		}
	}

	/**
	 * An edited address is first registered with the host through actualizacionDatos11, and only
	 * then is the voucher sent; an unedited one is sent directly. CorreoEditado is static and
	 * never cleared in this class, so an edit from an earlier run also counts.
	 */
	protected int editoCorreo_12()
	{
		try
		{
			DtgWallLog.debug("Begin editoCorreo?");
			
			Returnboolean = Trans_VoucherDigital.CorreoEditado;
			log.debug("CorreoEditado: "+Trans_VoucherDigital.CorreoEditado);
			
			if(Returnboolean) {//Si se edito el correo
				
				DtgWallLog.trace("editoCorreo?: Return = " + Returnboolean);
				DtgWallLog.debug("End editoCorreo?");
				return CMD_ACTUALIZACIONDATOS11;
			}else {//Si no se edito el correo
				DtgWallLog.trace("editoCorreo?: Return = " + Returnboolean);
				DtgWallLog.debug("End editoCorreo?");
				return CMD_ENVIOVOUCHER5;
			}

		}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("editoCorreo?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in editoCorreo?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ENVIOVOUCHER5;
		}
	}

	/**
	 * Chooses the function-key entry screen only when the edit menu is active and
	 * Global.TipoPantalla is "F"; every other case uses the standard keyboard in correo10.
	 */
	protected int esFuncion_13()
	{
		try
		{
			DtgWallLog.debug("Begin esFuncion?");
			
			Returnboolean = false;
			
			if(menuEdicion) {
				if(Global.TipoPantalla.equals("F")) {
					Returnboolean = true;
				}
			}
			
			if(Returnboolean){
			DtgWallLog.trace("esFuncion?: Return = " + Returnboolean);
			DtgWallLog.debug("End esFuncion?");
			return CMD_CORREOFUNCION14;
			} else {
			DtgWallLog.trace("esFuncion?: Return = " + Returnboolean);
			DtgWallLog.debug("End esFuncion?");
			return CMD_CORREO10;
			}

			}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("esFuncion?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in esFuncion?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_CORREO10;
		}
	}

	/**
	 * Performs the same edit as the non-coronita path of correo10, but through the function-key
	 * keyboard wall. Every result returns to menuRecibo3, where seleccionEditar, still set from
	 * esperarTecla24, selects inicializarReciboMenu.
	 */
	protected int correoFuncion14()
	{
		try
		{
			DtgWallLog.debug("Begin correoFuncion");
			
			String titulo = JamStringTable.getText("SolicitudTC_IngresaCorreoTitulo", JamApplGlobal.Language);
			log.debug("Inicio de edicion de correo");
			DtgWallLog.trace("correoFuncion: Parameter 1 = " + titulo);
			DtgWallLog.trace("correoFuncion: Parameter 2 = " + 50);
			DtgWallLog.trace("correoFuncion: Parameter 3 = " + "C");
			Returnint = WallManejo_Teclado_Funcion_NoExpulsa.execute(titulo, 50, "C");
			log.debug("Returnint: "+Returnint);
			if (Returnint == 2){
				if(!Global.Campo.trim().equals("")){
					correoOriginal = Host_Recepcion.CorreoCliente;
					Host_Recepcion.CorreoCliente = Global.Campo.trim();
					Global.LineaADiario = "CORREO EDITADO: "+Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
					Trans_VoucherDigital.ReciboDigitalEstado = 0;// Para que siempre muestre la pantalla
					Trans_VoucherDigital.CorreoEditado = true;
					}
				} else if (Returnint == 0){ // TIMEOUT
					Global.LineaADiario = "TIMEOUT EN PANTALLA DE REGISTRO DE CORREO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
				
			DtgWallLog.trace("correoFuncion: Return = " + Returnint);
			DtgWallLog.debug("End correoFuncion");
			return CMD_MENURECIBO3;
			}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("correoFuncion: Return = " + Returnint);
			DtgWallLog.debug("Exception in correoFuncion");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_MENURECIBO3;
		}
	}

	protected int mostrarPantalla15()
	{
		try
		{
			DtgWallLog.debug("Begin mostrarPantalla");
			
			// The flag is read before comprobarEstadoVoucherDigital runs, while
			// ReciboDigitalEstado is read after it, so only the state check sees its effects.
			Returnboolean = Trans_VoucherDigital.mostrarPantalla;
			Trans_VoucherDigital.comprobarEstadoVoucherDigital();
			log.debug("Returnboolean: "+Returnboolean);
			// Without the screen flag, state 0 sends the voucher directly and any other state ends
			// with exit 3. With the flag, coronita_17 picks the screen. For example,
			// mostrarPantalla false and ReciboDigitalEstado 2 lead to otros9.
			if (!Returnboolean && Trans_VoucherDigital.ReciboDigitalEstado == 0){
			DtgWallLog.trace("mostrarPantalla: Return = " + Returnboolean);
			DtgWallLog.debug("End mostrarPantalla");
			return CMD_ENVIOVOUCHER5;
			}else if(!Returnboolean && Trans_VoucherDigital.ReciboDigitalEstado!=0) {
				DtgWallLog.trace("mostrarPantalla: Return = " + Returnboolean);
				DtgWallLog.debug("End mostrarPantalla");
				return CMD_OTROS9;
			}
			else{
			DtgWallLog.trace("mostrarPantalla: Return = " + Returnboolean);
			DtgWallLog.debug("End mostrarPantalla");
			return CMD_CORONITA_17;
			}

			}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("mostrarPantalla: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in mostrarPantalla");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_CORONITA_17;
		}
	}

	/**
	 * Terminal step for a failed send with no menu shown: exit 4. It sets mostrarPantalla, so the
	 * next run shows a screen instead of sending automatically.
	 */
	protected int fallóEnvio16()
	{
		try
		{
			DtgWallLog.debug("Begin fallóEnvio");
			
			Trans_VoucherDigital.mostrarPantalla = true;
			ReturnWall=4;
			DtgWallLog.debug("End fallóEnvio");
			return -1;
		}
		catch(Exception ReturnException)
		{
			DtgWallLog.debug("Exception in fallóEnvio");
			DtgJamLog.error("Wall Error",ReturnException);
			return -1;
		}
	}

	/**
	 * The coronita flow opens straight on the email entry in correo10; all other flows get the
	 * receipt menu.
	 */
	protected int coronita_17()
	{
		try
		{
			DtgWallLog.debug("Begin coronita?");
			
			Returnboolean = Global.esFlujoCoronita();
			if(Returnboolean){
			DtgWallLog.trace("coronita?: Return = " + Returnboolean);
			DtgWallLog.debug("End coronita?");
			return CMD_CORREO10;
			}
				else{
			DtgWallLog.trace("coronita?: Return = " + Returnboolean);
			DtgWallLog.debug("End coronita?");
			return CMD_MENURECIBO3;
			}

			}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("coronita?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in coronita?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_MENURECIBO3;
		}
	}
	
	/**
	 * accionAdicionalCorreo 2 means the entered address must be registered through
	 * actualizacionDatos11; any other value sends the voucher to it directly.
	 */
	protected int enviarORegistrar_18()
	{
		try
		{
			DtgWallLog.debug("Begin enviarORegistrar?");
			
			Returnboolean = Trans_VoucherDigital.accionAdicionalCorreo == 2;
			if(Returnboolean){
			DtgWallLog.trace("enviarORegistrar?: Return = " + Returnboolean);
			DtgWallLog.debug("End enviarORegistrar?");
			return CMD_ACTUALIZACIONDATOS11;
			}else{
			DtgWallLog.trace("enviarORegistrar?: Return = " + Returnboolean);
			DtgWallLog.debug("End enviarORegistrar?");
			return CMD_ENVIOVOUCHER5;
			}

			}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("enviarORegistrar?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in enviarORegistrar?");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ENVIOVOUCHER5;
		}
	}
	
	/**
	 * Builds the coronita send-success screen, with an info card and a secondary button offering
	 * another email, and leaves the key wait to esperarTeclaExitoso20.
	 */
	protected int envioExitoso19()
	{
		try
		{
			DtgWallLog.debug("Begin envioExitoso");
			
			
			Global.initPantalla();
			Menus.inicializarBotones();
			
			String mascara = "Cliente_Retiro_Coronita_CorreoExito";	
			Menus.iconoPantalla[0]="?Images/Img_CardRetiroAvisoInfor.png";
			Menus.iconoPantalla[1] = "?Images/Img_IconoInfoMedium_Coronita.png";
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("RetiroDebito_AvisoVoucherExito", JamApplGlobal.Language);
			Menus.imagenBoton[2] = "?Images/Btn_Secundario_On.png";
			Menus.textoBoton[2] = JamStringTable.getText("Retiro_Opcion_OtroCorreo", JamApplGlobal.Language);
			
			Menus.inicializar();
			
			DtgWallLog.trace("envioExitoso: Parameter 1 = " + mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);
			if(!Menus.Teclas.equals("")){
				log.debug("Teclas a deshabilitar: "+Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			
			Global.initPantalla();
			
			Peripheral.Screen.show();
			
			DtgWallLog.trace("envioExitoso: Return = " + Returnboolean);
			DtgWallLog.debug("End envioExitoso");
			return CMD_ESPERARTECLAEXITOSO20;
			}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("envioExitoso: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in envioExitoso");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ESPERARTECLAEXITOSO20;
		}
	}

	/**
	 * Clears accionAdicionalCorreo before waiting, so an F4 here runs actualizacionDatos11 with
	 * that value at 0. Any other key or a timeout ends with exit 0.
	 */
	protected int esperarTeclaExitoso20()
	{
		try
		{
			DtgWallLog.debug("Begin esperarTeclaExitoso");
			
			Trans_VoucherDigital.accionAdicionalCorreo = 0;
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			
			if(ReturnString.equals("F4")){
			DtgWallLog.trace("esperarTeclaExitoso: Return = " + ReturnString);
			DtgWallLog.debug("End esperarTeclaExitoso");
			return CMD_ACTUALIZACIONDATOS11;
			}else{
			DtgWallLog.trace("esperarTeclaExitoso: Return = " + ReturnString);
			DtgWallLog.debug("End esperarTeclaExitoso");
			return CMD_FINOK2;
			}

			}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("esperarTeclaExitoso: Return = " + ReturnString);
			DtgWallLog.debug("Exception in esperarTeclaExitoso");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FINOK2;
		}
	}

	/**
	 * Shows the update-success message on the same mask as envioExitoso19, with the F4 button
	 * disabled and hidden, so the following wait can only lead to exit 0.
	 */
	protected int exitoActDatos21()
	{
		try
		{
			DtgWallLog.debug("Begin exitoActDatos");
			
			Global.initPantalla();
			Menus.inicializarBotones();
			
			String mascara = "Cliente_Retiro_Coronita_CorreoExito";
			Menus.inicializar();
			Global.MultiLineaAPantalla[0] = JamStringTable.getText("Vocuher_Actualizacion_Coronita", JamApplGlobal.Language);
			Global.MultiLineaAPantalla[1] = JamStringTable.getText("Voucher_ActualizacionExitosa_Coronita", JamApplGlobal.Language);
			DtgWallLog.trace("exitoActDatos: Parameter 1 = " + mascara);
			Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);
			
			Menus.deshabilitarTecla("F4");
			Peripheral.Screen.executeCommand("Txt_BotonF4", "Hide", null);
			Peripheral.Screen.executeCommand("Btn_F4", "Hide", null);
			
			if(!Menus.Teclas.equals("")){
				log.debug("Teclas a deshabilitar: "+Menus.Teclas);
				Peripheral.Screen.disableKeys(Menus.Teclas);
			}
			
			Global.initPantalla();
			
			Peripheral.Screen.show();
			
			DtgWallLog.trace("exitoActDatos: Return = " + Returnboolean);
			DtgWallLog.debug("End exitoActDatos");
			return CMD_ESPERARTECLA22;
			}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("exitoActDatos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in exitoActDatos");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ESPERARTECLA22;
		}
	}

	/**
	 * Waits for any key or the timeout, ignores which one arrived and always finishes through
	 * finOk2.
	 */
	protected int esperarTecla22()
	{
		try
		{
			DtgWallLog.debug("Begin esperarTecla");
			
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			
			DtgWallLog.trace("esperarTecla: Return = " + ReturnString);
			DtgWallLog.debug("End esperarTecla");
			return CMD_FINOK2;
			}
		catch(Exception ReturnException)
		{
			DtgWallLog.trace("esperarTecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in esperarTecla");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_FINOK2;
		}
	}

		/**
		 * Declared last but static, so it is initialised when the class loads, before the
		 * constructor or execute first log with it.
		 */
		private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallManejo_Recibo_Digital2");


}
