/*
 * Runs a screen-and-host dialogue for Trans_ProteccionTarjetas as a small state machine: execute()
 * builds a fresh instance, and executeWallVoid() keeps calling the step whose CMD_ code is current
 * until a step returns -1. Each step does its screen, host or print work and returns the next
 * code. Each step sets its fallback code before its try block, so an exception is logged and the
 * flow takes that fallback path instead of stopping. Steps share Mascara, DarRecibo,
 * DarReciboDigital and static state in Global, Trans_ProteccionTarjetas and the peripheral
 * classes. The flow ends when a final step sets returnWall to 0, 1 or 2.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_ProteccionTarjetas implements JamWall 
{
	/**
	 * Static logger for exceptions caught in the steps; every catch block reports to it with the
	 * same "Wall Error" text.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance user logger, used for the screen names being shown and the key or keyboard
	 * results.
	 */
	Logger log = LogUser.getLogger();
	
	/**
	 * Name of the screen the cancel and info sub-walls show next. Steps that detect a cancel,
	 * timeout or host error set it, and a later step passes it on.
	 */
	String Mascara = "";
	boolean CorreOk = true;
	/**
	 * Set from the receipt printer state in Recibo_6, then possibly changed in
	 * Esperar_Tecla_Exito15 and Voucher_Digital23. Together with DarReciboDigital it picks the
	 * route and screen in Encadenar20.
	 */
	boolean DarRecibo = false;
	/**
	 * Becomes true only when Esperar_Tecla_Exito15 sees ReciboDigitalEstado 0, or when
	 * Voucher_Digital23 gets result 0. While it is true, Encadenar20 uses the mail-style chaining
	 * screen instead of the paper receipt one.
	 */
	boolean DarReciboDigital = false;
	/**
	 * Step codes for the dispatcher. Each value must match exactly one case in executeWallVoid,
	 * and -1 is kept for "stop".
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_CONSULTA_PT1 = 1;
	protected static final int CMD_IMP__SPT2 = 2;
	protected static final int CMD_MENU3 = 3;
	protected static final int CMD_OFERTA_PT4 = 4;
	protected static final int CMD_ESPERAR_TECLA_PT5 = 5;
	protected static final int CMD_RECIBO_6 = 6;
	protected static final int CMD_OP_CANCELADA_OPC_7 = 7;
	protected static final int CMD_CUENTAS8 = 8;
	protected static final int CMD_FIN_09 = 9;
	protected static final int CMD_OP_CANCELADA_OPC110 = 10;
	protected static final int CMD_FIN_011 = 11;
	protected static final int CMD_CONFIRMAR12 = 12;
	protected static final int CMD_ESPERAR_TECLA_CONFIRMACION13 = 13;
	protected static final int CMD_EXITO14 = 14;
	protected static final int CMD_ESPERAR_TECLA_EXITO15 = 15;

	protected static final int CMD_CONFIRMACION_PT16 = 16;
	protected static final int CMD_CORREO17 = 17;
	protected static final int CMD_FIN_OK18 = 18;
	protected static final int CMD_EXPULSAR_TARJETA19 = 19;
	protected static final int CMD_ENCADENAR20 = 20;
	protected static final int CMD_OP_CANCELADA_EXPULSA21 = 21;
	protected static final int CMD_CAMPAÑA_DIRECTA_22 = 22;
	protected static final int CMD_VOUCHER_DIGITAL23 = 23;
	protected static final int CMD_OP_CANCELADA_OPC_24 = 24;
	protected static final int CMD_MENU_CON_PIN25 = 25;
	protected static final int CMD_FIN_026 = 26;
	protected static final int CMD_SET_DATOS_EXITO27 = 27;

	/**
	 * Scratch fields holding the last sub-wall or key result. They live on the instance so the
	 * catch blocks can still log the value seen before the exception.
	 */
	boolean returnBoolean;
	String returnString;
	int returnInt;
	/**
	 * Final result handed back by execute(). Fin_09, Fin_011 and Fin_026 set 0, Menu3 sets 1, and
	 * Fin_Ok18 and Menu_con_pin25 set 2. It stays 0 if no end step runs.
	 */
	int returnWall;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_ProteccionTarjetas");
	
	
	/*
	 * Constructor
	 */
	public WallOperaciones_TarjetaPropia_ProteccionTarjetas()
	{
		DtgWallLog.debug("Executing constructor.");
	}
	
	/********************************************************************************
	* Function executeApplInit() = Entry point for Initiating Appl.
	********************************************************************************/
	public void executeApplInit()
	{
		// The result of execute() is discarded here; only its side effects on the screen, host and
		// static state remain.
		execute();
	}

	
	/*
	 * Creates the wall, runs it and returns its result.
	 */
	public static int execute() 
	{
		// A new instance per run resets Mascara, DarRecibo and DarReciboDigital. Static Global and
		// Trans_ state carries over between runs.
		WallOperaciones_TarjetaPropia_ProteccionTarjetas Wall = new WallOperaciones_TarjetaPropia_ProteccionTarjetas();
		
		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();
		
		DtgWallLog.debug("End execute");
		// Read after the loop ends, so it holds whatever the last end step wrote.
		return Wall.returnWall;
	}
	
	/*
	 * Wall process. Execute commands until the task returns -1.
	 */
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// The flow always starts at BeginBrick0, which prepares Trans_ state before any screen or
		// host step runs.
		int command = CMD_BEGINBRICK0;

		do
		{
			// The switch has no default case. A value matching no case leaves command unchanged,
			// and the loop repeats it, so every step must return a listed code or -1.
			switch(command)
			{
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					command = BeginBrick0();
					break;
				case CMD_CONSULTA_PT1:
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta PT");
					command = Consulta_PT1();
					break;
				case CMD_IMP__SPT2:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. SPT");
					command = Imp__SPT2();
					break;
				case CMD_MENU3:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu");
					command = Menu3();
					break;
				case CMD_OFERTA_PT4:
					DtgWallLog.trace("executeWallVoid: Before Call : Oferta PT");
					command = Oferta_PT4();
					break;
				case CMD_ESPERAR_TECLA_PT5:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla PT");
					command = Esperar_Tecla_PT5();
					break;
				case CMD_RECIBO_6:
					DtgWallLog.trace("executeWallVoid: Before Call : Recibo?");
					command = Recibo_6();
					break;
				case CMD_OP_CANCELADA_OPC_7:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opc.");
					command = Op_Cancelada_Opc_7();
					break;
				case CMD_CUENTAS8:
					DtgWallLog.trace("executeWallVoid: Before Call : Cuentas");
					command = Cuentas8();
					break;
				case CMD_FIN_09:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					command = Fin_09();
					break;
				case CMD_OP_CANCELADA_OPC110:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opc1");
					command = Op_Cancelada_Opc110();
					break;
				case CMD_FIN_011:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					command = Fin_011();
					break;
				case CMD_CONFIRMAR12:
					DtgWallLog.trace("executeWallVoid: Before Call : Confirmar");
					command = Confirmar12();
					break;
				case CMD_ESPERAR_TECLA_CONFIRMACION13:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla Confirmacion");
					command = Esperar_Tecla_Confirmacion13();
					break;
				case CMD_EXITO14:
					DtgWallLog.trace("executeWallVoid: Before Call : Exito");
					command = Exito14();
					break;
				case CMD_ESPERAR_TECLA_EXITO15:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla Exito");
					command = Esperar_Tecla_Exito15();
					break;
				case CMD_CONFIRMACION_PT16:
					DtgWallLog.trace("executeWallVoid: Before Call : Confirmacion PT");
					command = Confirmacion_PT16();
					break;
				case CMD_CORREO17:
					DtgWallLog.trace("executeWallVoid: Before Call : Correo");
					command = Correo17();
					break;
				case CMD_FIN_OK18:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					command = Fin_Ok18();
					break;
				case CMD_EXPULSAR_TARJETA19:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar Tarjeta");
					command = Expulsar_Tarjeta19();
					break;
				case CMD_ENCADENAR20:
					DtgWallLog.trace("executeWallVoid: Before Call : Encadenar");
					command = Encadenar20();
					break;
				case CMD_OP_CANCELADA_EXPULSA21:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					command = Op_Cancelada_Expulsa21();
					break;
				case CMD_CAMPAÑA_DIRECTA_22:
					DtgWallLog.trace("executeWallVoid: Before Call : Campaña Directa?");
					command = Campaña_Directa_22();
					break;
				case CMD_VOUCHER_DIGITAL23:
					DtgWallLog.trace("executeWallVoid: Before Call : Voucher Digital");
					command = Voucher_Digital23();
					break;
				case CMD_OP_CANCELADA_OPC_24:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Opc.");
					command = Op_Cancelada_Opc_24();
					break;
				case CMD_MENU_CON_PIN25:
					DtgWallLog.trace("executeWallVoid: Before Call : Menu con pin");
					command = Menu_con_pin25();
					break;
				case CMD_FIN_026:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					command = Fin_026();
					break;
				case CMD_SET_DATOS_EXITO27:
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos Exito");
					command = Set_Datos_Exito27();
					break;
			}
		}
		while(command != -1);
		
		// Reached only after some step returned -1, which only the six end steps do.
		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
		DtgWallLog.debug("End executeWallVoid");
		return returnWall;
	}
	
	// Function definition
	protected int BeginBrick0() {
		// The next step is Imp__SPT2 even if initialization throws, since this value is set before
		// the try.
		int retorno = CMD_IMP__SPT2;													// Next Function
		try {
			DtgWallLog.debug("Begin BeginBrick");
			// Screen headers and Trans_ProteccionTarjetas fields are initialized before the
			// Concatena checks below.
			Trans_ProteccionTarjetas.initCabeceraPantallas();
			Trans_ProteccionTarjetas.inicializar();
			// These Trans_Cuentas flags are set here, long before the Cuentas8 step later in the
			// flow.
			Trans_Cuentas.MostrarCredito = true;
			Trans_Cuentas.MostrarCTS = false;
			// Only Concatena 1 and 2 save data from a previous operation. Any other value skips
			// saving, and the later Concatena-based branches in Oferta_PT4, Encadenar20 and
			// Voucher_Digital23 also do nothing special.
			if (Trans_ProteccionTarjetas.Concatena == 1)
				Trans_ProteccionTarjetas.guardarDatosRetiro();
			else if (Trans_ProteccionTarjetas.Concatena == 2)
				Trans_ProteccionTarjetas.guardarDatosPagoTJ();
			
			DtgWallLog.debug("End BeginBrick");
		}
		catch(Exception exception) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Consulta_PT1() {
		// A failed host call, a failed Correo check or an exception all lead to
		// Campaña_Directa_22.
		int retorno = CMD_CAMPAÑA_DIRECTA_22;													// Software Exceptions
		try {
			DtgWallLog.debug("Begin Consulta PT");
			// Host transaction code "32400" is placed in ISO8583_Transacciones before the
			// send/receive sub-wall runs.
			ISO8583_Transacciones.Transaccion = "32400";
			DtgWallLog.trace("Consulta PT: Parameter 1 = " + true);
			DtgWallLog.trace("Consulta PT: Parameter 2 = " + null);
			DtgWallLog.trace("Consulta PT: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			returnBoolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);				// Execute Wall
			if (returnBoolean) {
				// Even with a host success, a failed Trans_ProteccionTarjetas.ValidacionCorreo()
				// turns the result into a failure. It then sets the screen line from the string
				// table and the "Cliente_MensajeOpciones" screen for the cancel path.
				if (!Trans_ProteccionTarjetas.ValidacionCorreo()) {
					returnBoolean = false;
					Global.LineaAPantalla = JamStringTable.getText("Proteccion_Tarjeta_SinCorreo", JamApplGlobal.Language);
					Mascara = "Cliente_MensajeOpciones";
				}
				else {
					// Success path: prints the current Global.LineaADiario through the diario
					// sub-wall before the offer is shown.
					String fichero = "General_ConFecha";
					WallManejo_Diario_Imprimir.execute(fichero);													// Execute Wall
				}
			}
			else {
				// Host failure: the response action code (B39) selects the screen text, own screen
				// name and diario text from the action code table, and Op_Cancelada_Opc_24 shows
				// them later.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			// Only a host success with a passing Correo check reaches the offer screen.
			if (returnBoolean)
				retorno = CMD_OFERTA_PT4;												// Next Function
			else
				retorno = CMD_CAMPAÑA_DIRECTA_22;										// Function in Error (Returned False)
			DtgWallLog.trace("Consulta PT: Return = " + returnBoolean);
			DtgWallLog.debug("End Consulta PT");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Consulta PT: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Consulta PT");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Imp__SPT2() {
		// Always continues to Consulta_PT1, so this diario header line is printed before the host
		// query.
		int retorno = CMD_CONSULTA_PT1;												// Next Function
		try {
			DtgWallLog.debug("Begin Imp. SPT");
			// This text is the line written by the print call just below.
			Global.LineaADiario = "SEGURO PROTECCION DE TARJETAS";
			String fichero = "General_ConFecha";
			DtgWallLog.trace("Imp. SPT: Parameter 1 = " + fichero);
			WallManejo_Diario_Imprimir.execute(fichero);																	// Execute Wall
			DtgWallLog.debug("End Imp. SPT");
		}
		catch(Exception exception) {
			DtgWallLog.debug("Exception in Imp. SPT");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Menu3() {
		// End step: returnWall 1 with no further step.
		int retorno = -1;
		try {
			DtgWallLog.debug("Begin Menu");
			log.debug("Fin Menu");
			returnWall = 1;
			DtgWallLog.debug("End Menu");
			retorno = -1;
		}
		catch(Exception exception) {
			DtgWallLog.debug("Exception in Menu");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Oferta_PT4() {
		// Always goes on to the key wait, even if the screen call fails or throws.
		int retorno = CMD_ESPERAR_TECLA_PT5;									// Next Function
		try {
			DtgWallLog.debug("Begin Oferta PT");
			Mascara = "Cliente_ProteccionTarjeta_Oferta";
			Trans_ProteccionTarjetas.SetDatosPantallaOferta();
			log.debug("Pantalla a Mostrar : " + Mascara);
			DtgWallLog.trace("Oferta PT: Parameter 1 = " + Mascara);
			returnBoolean = Peripheral.Screen.maskWithoutShow(Mascara);											// Execute Wall (executeMask)
			// For Concatena 1 or 2 the back controls are hidden and F4 is disabled, so
			// Esperar_Tecla_PT5 cannot receive F4 and route to Menu3.
			if(Trans_ProteccionTarjetas.Concatena == 1 || Trans_ProteccionTarjetas.Concatena == 2) {
				Peripheral.Screen.executeCommand("TextoVolver","Hide",null);
				Peripheral.Screen.executeCommand("BotonVolver","Hide",null);
				Peripheral.Screen.executeCommand("IconoVolver","Hide",null);
				Peripheral.Screen.disableKeys("F4");
			}	
			// The screen is loaded without showing, changed, then shown, so the hidden controls
			// never appear.
			Peripheral.Screen.show();
			DtgWallLog.trace("Oferta PT: Return = " + returnBoolean);
			DtgWallLog.debug("End Oferta PT");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Oferta PT: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Oferta PT");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Esperar_Tecla_PT5() {
		// Any key other than F8 or F4 goes to the cancel screen. Only ESCAPE and TIMEOUT set a
		// dedicated screen and diario text first; other keys keep the Mascara set in Oferta_PT4.
		int retorno = CMD_OP_CANCELADA_OPC_7;													// Others
		try {
			DtgWallLog.debug("Begin Esperar Tecla PT");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			returnString = Peripheral.Screen.waitAction();							// Execute Wall (waitAction)
			// Compares with the string on the left side of equals, so waitAction must return
			// non-null. A null result throws, and the catch leaves the route at
			// Op_Cancelada_Opc_7.
			if(returnString.equals("ESCAPE")) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "OFERTA DE SEGURO DE PROTECCION DE TARJETAS CANCELADA POR CLIENTE";
			}
			else if(returnString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT OFERTA DE SEGURO DE PROTECCION DE TARJETAS";
			}
			// F8 accepts the offer and goes to the receipt check; F4 returns to Menu3, ending with
			// returnWall 1.
			if (returnString.equals("F8")) 
				retorno = CMD_RECIBO_6;												// Next Function
			else if (returnString.equals("F4"))
				retorno = CMD_MENU3;												// Previous Function
			DtgWallLog.trace("Esperar Tecla PT: Return = " + returnString);
			DtgWallLog.debug("End Esperar Tecla PT");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Esperar Tecla PT: Return = " + returnString);
			DtgWallLog.debug("Exception in Esperar Tecla PT");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Recibo_6() {
		// A false receipt check or an exception goes to Op_Cancelada_Opc_7.
		int retorno = CMD_OP_CANCELADA_OPC_7;									// Others
		try {
			DtgWallLog.debug("Begin Recibo?");
			returnBoolean = WallManejo_Recibo_Comprobar.execute();				// Execute Wall
			// The cancel screen and diario text are set before the routing below uses them.
			if(!returnBoolean) {
				Mascara = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "CANCELACION DEL CLIENTE. NO SE DISPONE DE RECIBO";
			}
			// The printer check runs whatever the receipt check returned. It sets DarRecibo and
			// Global.ImprimirActivado together; Exito14 later overwrites ImprimirActivado.
			if (!Peripheral.Receipt.isOk()) {
				DarRecibo = false;
				Global.ImprimirActivado = false;
			}
			else {
				DarRecibo = true;
				Global.ImprimirActivado = true;
			}
			// Only a true receipt check continues to account selection.
			if (returnBoolean)
				retorno = CMD_CUENTAS8;											// Next Function
			DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
			DtgWallLog.debug("End Recibo?");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Recibo?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Recibo?");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Op_Cancelada_Opc_7() {
		// Always ends in Fin_09 (returnWall 0). The sub-wall result is logged but does not change
		// the route.
		int retorno = CMD_FIN_09;													// Next Function
		try {
			DtgWallLog.debug("Begin Op.Cancelada Opc.");
			DtgWallLog.trace("Op.Cancelada Opc.: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Opc.: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Opc.: Parameter 3 = " + Global.LineaADiario);
			// Shows Mascara with Global.LineaADiario as set by whichever step chose this cancel
			// path.
			returnBoolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);	// Execute Wall
			DtgWallLog.trace("Op.Cancelada Opc.: Return = " + returnBoolean);
			DtgWallLog.debug("End Op.Cancelada Opc.");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Op.Cancelada Opc.: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Op.Cancelada Opc.");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Cuentas8() {
		// Any Cuentas result other than 0 or 2, or an exception, ends with Fin_09 (returnWall 0).
		int retorno = CMD_FIN_09;								// Others
		try {
			DtgWallLog.debug("Begin Cuentas");
			returnInt = WallOperaciones_TarjetaPropia_Cuentas.execute();				// Execute Wall
			// 0 goes forward to confirmation; 2 goes back to the offer screen, which repeats
			// Oferta_PT4 and its key wait.
			if(returnInt == 0)
				retorno = CMD_CONFIRMAR12;							// Next Function
			else if(returnInt == 2)
				retorno = CMD_OFERTA_PT4;							// Previous Function
			DtgWallLog.trace("Cuentas: Return = " + returnInt);
			DtgWallLog.debug("End Cuentas");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Cuentas: Return = " + returnInt);
			DtgWallLog.debug("Exception in Cuentas");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Fin_09() {
		// End step: returnWall 0.
		int retorno = -1;
		try {
			DtgWallLog.debug("Begin Fin 0");
			log.debug("Fin NOK");
			returnWall = 0;
			DtgWallLog.debug("End Fin 0");
			retorno = -1;
		}
		catch(Exception exception) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Op_Cancelada_Opc110() {
		// Reached after the confirmation transaction fails.
		int retorno = CMD_FIN_011;									// Next Function
		try {
			DtgWallLog.debug("Begin Op.Cancelada Opc1");
			DtgWallLog.trace("Op.Cancelada Opc1: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Opc1: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Opc1: Parameter 3 = " + Global.LineaADiario);
			returnBoolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);	// Execute Wall
			// A false sub-wall result goes to Menu_con_pin25 (returnWall 2, Encadenar true); true
			// ends with Fin_011 (returnWall 0).
			if (!returnBoolean)
				retorno = CMD_MENU_CON_PIN25;										// Previous Function
			DtgWallLog.trace("Op.Cancelada Opc1: Return = " + returnBoolean);
			DtgWallLog.debug("End Op.Cancelada Opc1");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Op.Cancelada Opc1: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Op.Cancelada Opc1");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Fin_011() {
		// End step: returnWall 0, the same as Fin_09 and Fin_026.
		int retorno = -1;
		try {
			DtgWallLog.debug("Begin Fin 0");
			log.debug("Fin NOK");
			returnWall = 0;
			DtgWallLog.debug("End Fin 0");
			retorno = -1;
		}
		catch(Exception exception) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Confirmar12() {
		// Always continues to the confirmation key wait. Correo17 comes back here, so this screen
		// is rebuilt after each edit.
		int retorno = CMD_ESPERAR_TECLA_CONFIRMACION13;							// Next Function
		try {
			DtgWallLog.debug("Begin Confirmar");
			Mascara = "Cliente_ProteccionTarjeta_Funcion_Comision";
			// The touch screen version replaces the default one when
			// Global.checkFuncionalidadesTouch() is true.
			if(Global.checkFuncionalidadesTouch())
				Mascara = "Cliente_ProteccionTarjeta_Tactil_Comision";
			Trans_ProteccionTarjetas.setDatosPantallaConfirmacion();
			log.debug("Pantalla a Mostrar : " + Mascara);
			DtgWallLog.trace("Confirmar: Parameter 1 = " + Mascara);
			returnBoolean = Peripheral.Screen.maskWithoutShow(Mascara);											// Execute Wall (executeMask)
			// With an empty Correo the confirm control is greyed and F8 is disabled, so
			// Esperar_Tecla_Confirmacion13 cannot route to Confirmacion_PT16 until a Correo is
			// entered. A null Correo would throw here.
			if(Trans_ProteccionTarjetas.Correo.equals("")) {
				Peripheral.Screen.executeCommand("BotonContratar", "SetImageName", "BT_FuncionPlomo.png");
				Peripheral.Screen.executeCommand("TextoContratar", "SetForeground", Menus.COLOR_OCULTAR_TACTIL);
				Peripheral.Screen.executeCommand("IconoContratar", "SetImageName", "IC_B_FlechaDerechaInactivoNuevo.png");
				Peripheral.Screen.disableKeys("F8");
			}
			Peripheral.Screen.show();
			DtgWallLog.trace("Confirmar: Return = " + returnBoolean);
			DtgWallLog.debug("End Confirmar");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Confirmar: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Confirmar");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Esperar_Tecla_Confirmacion13() {
		// Unmatched keys and TIMEOUT go to Op_Cancelada_Opc_24. Only TIMEOUT sets its own screen
		// and diario text first.
		int retorno = CMD_OP_CANCELADA_OPC_24;												// Others
		try {
			DtgWallLog.debug("Begin Esperar Tecla Confirmacion");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			returnString = Peripheral.Screen.waitAction();							// Execute Wall (waitAction)
			// EnvioCorreo runs with the current Correo for every key, before the key is checked.
			Trans_ProteccionTarjetas.EnvioCorreo(Trans_ProteccionTarjetas.Correo);
			if (returnString.equals("TIMEOUT")) {
				Mascara = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN CONFIRMACION";
			}
			// LETRAAF opens Correo editing, F8 confirms, and F4 ends through Menu_con_pin25 with
			// returnWall 2.
			if (returnString.equals("LETRAAF"))
				retorno = CMD_CORREO17;	
			else if (returnString.equals("F8"))	
				retorno = CMD_CONFIRMACION_PT16;	
			else if (returnString.equals("F4"))	
				retorno = CMD_MENU_CON_PIN25;
			DtgWallLog.trace("Esperar Tecla Confirmacion: Return = " + returnString);
			DtgWallLog.debug("End Esperar Tecla Confirmacion");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Esperar Tecla Confirmacion: Return = " + returnString);
			DtgWallLog.debug("Exception in Esperar Tecla Confirmacion");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Exito14() {
		// Always continues to the key wait on this screen.
		int retorno = CMD_ESPERAR_TECLA_EXITO15;									// Others
		try {
			DtgWallLog.debug("Begin Exito");
			Mascara = "Cliente_ProteccionTarjeta_Exito";
			Trans_ProteccionTarjetas.setDatosPantallaExito();
			log.debug("Pantalla a Mostrar : " + Mascara);
			DtgWallLog.trace("Exito: Parameter 1 = " + Mascara);
			returnBoolean = Peripheral.Screen.maskWithoutShow(Mascara);											// Execute Wall (executeMask)
			// Copies the final Correo into Host_Recepcion and switches printing on before the
			// printer and digital voucher checks below.
			Host_Recepcion.CorreoCliente=Trans_ProteccionTarjetas.Correo;
			Global.ImprimirActivado = true;
			Trans_VoucherDigital.comprobarEstadoVoucherDigital();
			// Printing is switched off only when the printer is not OK and ReciboDigitalEstado is
			// not 0. In that case the print control and F8 go away. Otherwise the menu control and
			// F4 are hidden instead, so exactly one of F8 or F4 is disabled.
			if (!Peripheral.Receipt.isOk() && Trans_VoucherDigital.ReciboDigitalEstado != 0) {
				Peripheral.Screen.executeCommand("BotonImprimir","Hide",null);
				Peripheral.Screen.executeCommand("TextoImprimir","Hide",null);
				Peripheral.Screen.executeCommand("IconoImprimir","Hide",null);
				Peripheral.Screen.disableKeys("F8");
				Global.ImprimirActivado = false;
			}
			else {
				Peripheral.Screen.executeCommand("BotonMenu","Hide",null);
				Peripheral.Screen.executeCommand("TextoMenu","Hide",null);
				Peripheral.Screen.executeCommand("IconoMenu","Hide",null);			
				Peripheral.Screen.disableKeys("F4");						
			}	
			Peripheral.Screen.show();
			DtgWallLog.trace("Exito: Return = " + returnBoolean);
			DtgWallLog.debug("End Exito");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Exito: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Exito");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Esperar_Tecla_Exito15() {
		// Keys not routed below, including TIMEOUT and any F8 or ENTER without a pending paper
		// receipt, go to Voucher_Digital23.
		int retorno = CMD_VOUCHER_DIGITAL23;									// Others
		try {
			DtgWallLog.debug("Begin Esperar Tecla Exito");
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			returnString = Peripheral.Screen.waitAction();							// Execute Wall (waitAction)
			log.debug("ReturnString: " + returnString);
			// F4 sets Global.Encadenar, which Encadenar20 reads if it is reached later, and routes
			// to Fin_Ok18.
			if (returnString.equals("F4"))
				Global.Encadenar = true;
			else if ((returnString.equals("F8") || returnString.equals("TIMEOUT"))) {
				// With printing on, F8 or TIMEOUT asks for a receipt. ReciboDigitalEstado 0 also
				// marks a digital receipt, and 1 writes a diario line instead. DarRecibo may
				// already be true from Recibo_6.
				if (Global.ImprimirActivado) {
					DarRecibo = true;
					if (Trans_VoucherDigital.ReciboDigitalEstado == 0)
						DarReciboDigital = true;
					else if (Trans_VoucherDigital.ReciboDigitalEstado == 1) {
						Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
						String fichero = "General_ConFecha";
						WallManejo_Diario_Imprimir.execute(fichero);																	// Execute Wall
					}
				}
			}
			// Example: F8 with ReciboDigitalEstado 1 leaves DarRecibo true and DarReciboDigital
			// false, so the route is Encadenar20. F8 with state 0 sets DarReciboDigital and goes
			// to Voucher_Digital23. TIMEOUT never matches here, so it goes there too.
			if((returnString.equals("F8") || returnString.equals("ENTER")) && DarRecibo && !DarReciboDigital)
				retorno = CMD_ENCADENAR20;											// Next Function
			else if (returnString.equals("F4"))
				retorno = CMD_FIN_OK18;
			DtgWallLog.trace("Esperar Tecla Exito: Return = " + returnString);
			DtgWallLog.debug("End Esperar Tecla Exito");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Esperar Tecla Exito: Return = " + returnString);
			DtgWallLog.debug("Exception in Esperar Tecla Exito");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Confirmacion_PT16() {
		// A host failure or an exception goes to Op_Cancelada_Opc110.
		int retorno = CMD_OP_CANCELADA_OPC110;												// Software Exceptions
		try {
			DtgWallLog.debug("Begin Confirmacion PT");
			// Confirmation data is loaded into Host_Envio before the transaction code "09400" is
			// set and sent.
			Host_Envio.setDatosConfirmacionSPT();
			ISO8583_Transacciones.Transaccion = "09400";
			DtgWallLog.trace("Confirmacion PT: Parameter 1 = " + true);
			DtgWallLog.trace("Confirmacion PT: Parameter 2 = " + null);
			DtgWallLog.trace("Confirmacion PT: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			returnBoolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);				// Execute Wall
			if (!returnBoolean) {
				// As in Consulta_PT1, the B39 action code chooses the screen text, screen name and
				// diario text for the cancel step.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}
			if (returnBoolean)
				retorno = CMD_SET_DATOS_EXITO27;										// Next Function
			DtgWallLog.trace("Confirmacion PT: Return = " + returnBoolean);
			DtgWallLog.debug("End Confirmacion PT");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Confirmacion PT: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Confirmacion PT");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Correo17() {
		// A keyboard timeout (result 0) or an exception ends with Fin_09.
		int retorno = CMD_FIN_09;											// Software Exceptions
		try {
			DtgWallLog.debug("Begin Correo");
			String Titulo = "";
			int Longitud = 0;
			String TipoDato = "";
			Titulo = JamStringTable.getText("IngresaCorreoElectronico", JamApplGlobal.Language);
			// Entry is limited to 50 characters of data type "C".
			Longitud = 50;
			TipoDato = "C";
			DtgWallLog.trace("Correo: Parameter 1 = " + Titulo);
			DtgWallLog.trace("Correo: Parameter 2 = " + Longitud);
			DtgWallLog.trace("Correo: Parameter 3 = " + TipoDato);
			returnInt = WallManejo_Teclado.execute(Titulo, Longitud, TipoDato);								// Execute Wall
			log.debug("Returnint: " + returnInt);
			// Only result 2 with non-blank input changes Correo. Blank input leaves it as before,
			// and the route still returns to Confirmar12.
			if(returnInt == 2) {
				if(!Global.Campo.trim().equals("")) {
					Trans_ProteccionTarjetas.Correo = Global.Campo;
					// Correo keeps the input as typed, while CorreoModificado gets the trimmed
					// text. The diario line shows Correo masked by Global.enmascararCorreo.
					Trans_ProteccionTarjetas.CorreoModificado = Global.Campo.trim();
					Global.LineaADiario = "CORREO EDITADO: " + Global.enmascararCorreo(Trans_ProteccionTarjetas.Correo);
					String fichero = "General_ConFecha";
					WallManejo_Diario_Imprimir.execute(fichero);																	// Execute Wall
				}
			}
			else if (returnInt == 0) {
				Global.LineaADiario = "TIMEOUT EN PANTALLA DE REGISTRO DE CORREO";
				String fichero = "General_ConFecha";
				WallManejo_Diario_Imprimir.execute(fichero);																// Execute Wall
			}
			// Runs after every keyboard result that does not throw, so EnvioCorreo also sees the
			// unchanged Correo after a timeout.
			Trans_ProteccionTarjetas.EnvioCorreo(Trans_ProteccionTarjetas.Correo);
			// Any non-zero result, edited or not, rebuilds the confirmation screen.
			if (returnInt != 0)
				retorno = CMD_CONFIRMAR12;										// Previous Function
			DtgWallLog.trace("Correo: Return = " + returnInt);
			DtgWallLog.debug("End Correo");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Correo: Return = " + returnInt);
			DtgWallLog.debug("Exception in Correo");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Fin_Ok18() {
		// End step: returnWall 2.
		int retorno = -1;
		try {
			DtgWallLog.debug("Begin Fin Ok");
			log.debug("Fin OK");
			// 2 is also the value set by Menu_con_pin25, which additionally sets Global.Encadenar.
			returnWall = 2;
			DtgWallLog.debug("End Fin Ok");
			retorno = -1;
		}
		catch(Exception exception) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Expulsar_Tarjeta19() {
		// Always goes to Fin_Ok18; the eject result is only logged.
		int retorno = CMD_FIN_OK18;															// Others
		try {
			DtgWallLog.debug("Begin Expulsar Tarjeta");
			DtgWallLog.trace("Expulsar Tarjeta: Parameter 1 = " + "Tarjeta_Expulsar");
			returnInt = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");						// Execute Wall
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + returnInt);
			DtgWallLog.debug("End Expulsar Tarjeta");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Expulsar Tarjeta: Return = " + returnInt);
			DtgWallLog.debug("Exception in Expulsar Tarjeta");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Encadenar20() {
		// A false result from WallOperaciones_Encadenar, or an exception, goes to
		// Op_Cancelada_Expulsa21.
		int retorno = CMD_OP_CANCELADA_EXPULSA21;											// Others
		try {
			DtgWallLog.debug("Begin Encadenar");
			String Recibo = "Cliente_ProteccionTarjetas";
			// A paper-only receipt chooses a receipt template. Any other combination uses the
			// mail-style chaining screen with the default "Cliente_ProteccionTarjetas" receipt
			// name.
			if(DarRecibo && !DarReciboDigital) {
				Mascara = "Cliente_Encadenamiento_ConReciboNuevo";
				if(Trans_ProteccionTarjetas.Concatena == 1) { 
					Recibo = "Cliente_ProteccionTarjetas_Retiro_MismaMoneda";
					// A TipoCambioRetiro other than the string "0" picks the other-currency
					// template for Concatena 1.
					if(!Trans_ProteccionTarjetas.TipoCambioRetiro.equals("0"))
						Recibo = "Cliente_ProteccionTarjetas_Retiro_DistintaMoneda";
				}
				else if (Trans_ProteccionTarjetas.Concatena == 2 && Trans_PagoTarjeta.imprimirVoucher) {
					// Payment types 1 and 3 use the card template, and 2 and 4 the cash template.
					// Other tipoPago values keep the default name. A non-empty TitularPagoTJ
					// appends "Titular": for example, type 3 with a TipoCambioCargoPagoTJ other
					// than "0" gives
					// "Cliente_ProteccionTarjetas_PagoTarjeta_MonedaCruzadaTitular".
					if (Trans_PagoTarjeta.tipoPago == 1 || Trans_PagoTarjeta.tipoPago == 3) {
						Recibo = "Cliente_ProteccionTarjetas_PagoTarjeta_MismaMoneda";
						if(!Trans_ProteccionTarjetas.TipoCambioCargoPagoTJ.equals("0"))
							Recibo = "Cliente_ProteccionTarjetas_PagoTarjeta_MonedaCruzada";
						if (!Trans_ProteccionTarjetas.TitularPagoTJ.equals(""))
							Recibo += "Titular";
					}
					if (Trans_PagoTarjeta.tipoPago == 2 || Trans_PagoTarjeta.tipoPago == 4) {
						Recibo = "Cliente_ProteccionTarjetas_PagoTarjeta_Efectivo_MismaMoneda";
						if(!Trans_ProteccionTarjetas.TipoCambioCargoPagoTJ.equals("0"))
							Recibo = "Cliente_ProteccionTarjetas_PagoTarjeta_Efectivo_MonedaCruzada";
						if (!Trans_ProteccionTarjetas.TitularPagoTJ.equals(""))
							Recibo += "Titular";
					}
				}
			}
			else
				Mascara = "Cliente_Encadenamiento_ConRecibo_CorreoNuevo";
			DtgWallLog.trace("Encadenar: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Encadenar: Parameter 2 = " + Recibo);
			DtgWallLog.trace("Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu);
			DtgWallLog.trace("Encadenar: Parameter 4 = " + DarRecibo);
			// DarRecibo is passed through, so the sub-wall also receives whether a paper receipt
			// is wanted.
			returnBoolean = WallOperaciones_Encadenar.execute(Mascara, Recibo, TimeOuts.PantallaMenu, DarRecibo);					// Execute Wall
			// EntregoVoucher is set after the call whether or not it succeeded.
			Trans_ProteccionTarjetas.EntregoVoucher = true;
			// On success without Global.Encadenar the card is ejected first, and
			// Expulsar_Tarjeta19 then ends with Fin_Ok18. With Encadenar set, the flow ends
			// directly with returnWall 2.
			if (returnBoolean && !Global.Encadenar)
				retorno = CMD_EXPULSAR_TARJETA19;											// Next Function
			else if (returnBoolean && Global.Encadenar)
				retorno = CMD_FIN_OK18;
			DtgWallLog.trace("Encadenar: Return = " + returnBoolean);
			DtgWallLog.debug("End Encadenar");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Encadenar: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Encadenar");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Op_Cancelada_Expulsa21() {
		// Always ends with Fin_Ok18, so this cancel path still returns 2.
		int retorno = CMD_FIN_OK18;												// Next Function
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			// Mascara is cleared so the general cancel sub-wall gets an empty screen name rather
			// than one left by an earlier step.
			Mascara = "";
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);	// Execute Wall
			DtgWallLog.debug("End Op.Cancelada Expulsa");
		}
		catch(Exception exception) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Campaña_Directa_22() {
		// Without a direct campaign the flow shows the cancel-with-options screen set up by
		// Consulta_PT1.
		int retorno = CMD_OP_CANCELADA_OPC_24;											// Next Function / Others
		try {
			DtgWallLog.debug("Begin Campaña Directa?");
			// Reads Trans_PublicidadInteractiva.campaniaDirecta; a true value leaves through Menu3
			// with returnWall 1.
			returnBoolean = Trans_PublicidadInteractiva.campaniaDirecta;
			if (returnBoolean)
				retorno = CMD_MENU3;													// Previous Function
			DtgWallLog.trace("Campaña Directa?: Return = " + returnBoolean);
			DtgWallLog.debug("End Campaña Directa?");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Campaña Directa?: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Campaña Directa?");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}
	
	// Function definition
	protected int Voucher_Digital23() {
		// After an exception the flow goes to Encadenar20 with the current receipt flags.
		int retorno = CMD_ENCADENAR20;			// Software Exceptions
		
		try {
			DtgWallLog.debug("Begin Voucher Digital");
			// For Concatena 1, or 2 with imprimirVoucher, this step stores its own date and
			// operation in Trans_ProteccionTarjetas.FechaAux and OpAux. It then loads the previous
			// operation's saved values into Global for the digital receipt call.
			if(Trans_ProteccionTarjetas.Concatena == 1) {
				Trans_ProteccionTarjetas.FechaAux= Global.FechaTransaccion;
	            Trans_ProteccionTarjetas.OpAux=Global.OperacionVoucher;
				Global.FechaTransaccion = Trans_Retiro.FechaAux;
				Global.OperacionVoucher = Trans_Retiro.OpAux;
			}
			else if (Trans_ProteccionTarjetas.Concatena == 2 && Trans_PagoTarjeta.imprimirVoucher) {
				Trans_ProteccionTarjetas.FechaAux= Global.FechaTransaccion;
	            Trans_ProteccionTarjetas.OpAux=Global.OperacionVoucher;
				Global.FechaTransaccion = Trans_PagoTarjeta.fechaAux;
				Global.OperacionVoucher = Trans_PagoTarjeta.opAux;
			}
            DtgWallLog.trace("Voucher Digital: Parameter 1 = " + DarRecibo);
            DtgWallLog.trace("Voucher Digital: Parameter 2 = " + DarReciboDigital);
            DtgWallLog.trace("Voucher Digital: Parameter 3 = ");
            // The digital receipt sub-wall receives both flags and an empty third argument. Its
            // result replaces the flags below.
            returnInt = WallManejo_Recibo_Digital2.execute(DarRecibo, DarReciboDigital, "");
			// 0 means digital only and 2 means paper only. In both cases the swapped date and
			// operation stay in Global for Encadenar20.
			if (returnInt == 0) {
				DarRecibo = false;
				DarReciboDigital = true;
			}
            else if (returnInt == 2) {
                DarRecibo = true;
                DarReciboDigital = false;
            }
            else {
            	// Any other result reverses the swap: Global's values go back into the previous
            	// operation's aux fields, this step's saved values are restored, and both flags
            	// are cleared.
            	if(Trans_ProteccionTarjetas.Concatena == 1) {
                Trans_Retiro.OpAux = Global.OperacionVoucher;   // Restablece los valores iniciales de Ope y Fecha de la op Principal Retiro
                Trans_Retiro.FechaAux = Global.FechaTransaccion;  
                Global.OperacionVoucher = Trans_ProteccionTarjetas.OpAux;
                Global.FechaTransaccion = Trans_ProteccionTarjetas.FechaAux;
            	}
            	else if (Trans_ProteccionTarjetas.Concatena == 2 && Trans_PagoTarjeta.imprimirVoucher) {
                    Trans_PagoTarjeta.opAux = Global.OperacionVoucher;   // Restablece los valores iniciales de Ope y Fecha de la op Principal PagoTarjeta
                    Trans_PagoTarjeta.fechaAux = Global.FechaTransaccion;  
                    Global.OperacionVoucher = Trans_ProteccionTarjetas.OpAux;
                    Global.FechaTransaccion = Trans_ProteccionTarjetas.FechaAux;
            	}
                DarRecibo = false;
                DarReciboDigital = false;
            }
            // Result 1 returns to Exito14 after the restore above. Any other result with no
            // receipt flag set goes to Op_Cancelada_Expulsa21, and the rest go to Encadenar20.
            if(returnInt==1)
			retorno = CMD_EXITO14;								// Previous Function
            else if(!DarRecibo && !DarReciboDigital)
            	retorno =CMD_OP_CANCELADA_EXPULSA21;
           else
           	retorno = CMD_ENCADENAR20;
			DtgWallLog.trace("Voucher Digital: Return = " + returnInt);
			DtgWallLog.debug("End Voucher Digital");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Voucher Digital: Return = " + returnInt);
			DtgWallLog.debug("Exception in Voucher Digital");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Op_Cancelada_Opc_24() {
		// A true result from the options sub-wall ends with Fin_026 (returnWall 0).
		int retorno = CMD_FIN_026;										// Next Function
		try {
			DtgWallLog.debug("Begin Op.Cancelada Opc.");
			DtgWallLog.trace("Op.Cancelada Opc.: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Opc.: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Opc.: Parameter 3 = " + Global.LineaADiario);
			returnBoolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);	// Execute Wall
			// A false result goes to Menu3, which ends with returnWall 1.
			if (!returnBoolean)
				retorno = CMD_MENU3;							// Previous Function
			DtgWallLog.trace("Op.Cancelada Opc.: Return = " + returnBoolean);
			DtgWallLog.debug("End Op.Cancelada Opc.");
		}
		catch(Exception exception) {
			DtgWallLog.trace("Op.Cancelada Opc.: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Op.Cancelada Opc.");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Menu_con_pin25() {
		// End step: returnWall 2, with Global.Encadenar set.
		int retorno = -1;
		try {
			DtgWallLog.debug("Begin Menu con pin");
			log.debug("Fin Menu");
			// Global.Encadenar stays true after this run, since it is static state.
			Global.Encadenar = true;
			returnWall = 2;
			DtgWallLog.debug("End Menu con pin");
			retorno = -1;
		}
		catch(Exception exception) {
			DtgWallLog.debug("Exception in Menu con pin");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Fin_026() {
		// End step: returnWall 0.
		int retorno = -1;
		try {
			DtgWallLog.debug("Begin Fin 0");
			log.debug("Fin NOK");
			returnWall = 0;
			DtgWallLog.debug("End Fin 0");
			retorno = -1;
		}
		catch(Exception exception) {
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}

	// Function definition
	protected int Set_Datos_Exito27() {
		// Always continues to Exito14, which calls setDatosPantallaExito again before showing the
		// screen.
		int retorno = CMD_EXITO14;									// Software Exceptions
		try {
			DtgWallLog.debug("Begin Set Datos Exito");
			Trans_ProteccionTarjetas.setDatosPantallaExito();
			// Four diario lines are printed in turn, because each one overwrites
			// Global.LineaADiario before its print call. ImporteSeguro is formatted with the
			// "99,999.00" pattern and trimmed, after the sign from SignoMoneda.
			Global.LineaADiario = "PRIMA: " + Trans_ProteccionTarjetas.SignoMoneda + " " + new JamValidatorFNumber().getString(Trans_ProteccionTarjetas.ImporteSeguro,"99,999.00").trim();
			String fichero = "General_ConFecha";
			WallManejo_Diario_Imprimir.execute(fichero);																// Execute Wall
			// NumCertificado is laid out with the "#### #### ##########" picture, which splits it
			// into groups of 4, 4 and 10 characters.
			Global.LineaADiario = "NUM. DE CERTIFICADO: " + new JamValidatorPicture().getString(Trans_ProteccionTarjetas.NumCertificado, "#### #### ##########");
			fichero = "General_ConFecha";
			WallManejo_Diario_Imprimir.execute(fichero);																// Execute Wall
			// Correo is masked by Global.enmascararCorreo before it reaches the diario, as in
			// Correo17.
			Global.LineaADiario = "DESTINO ENVIO: " + Global.enmascararCorreo(Trans_ProteccionTarjetas.Correo);
			fichero = "General_ConFecha";
			WallManejo_Diario_Imprimir.execute(fichero);																// Execute Wall
			Global.LineaADiario = "FRECUENCIA DE PAGO: " + Trans_ProteccionTarjetas.VoucherFrecuenciaPago;
			fichero = "General_ConFecha";
			WallManejo_Diario_Imprimir.execute(fichero);	
			DtgWallLog.debug("End Set Datos Exito");
		}
		catch(Exception exception) {
			DtgWallLog.debug("Exception in Set Datos Exito");
			DtgJamLog.error("Wall Error", exception);
		}
		return retorno;
	}


}
