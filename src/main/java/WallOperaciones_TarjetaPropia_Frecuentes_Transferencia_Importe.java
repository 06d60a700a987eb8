/*
 * Runs one step of a transfer as a small state machine: the customer picks a currency, types an
 * amount, and the amount is either accepted and printed or the operation is cancelled.
 * executeWallVoid starts at BeginBrick0 and loops, calling the step that matches the current
 * command code, until a step returns -1. Moneda6 and EsperarTecla7 choose the currency, Importe1
 * and Validar_Datos4 take and check the amount, and Imp_Importe5 then Ok2 end with ReturnWall 0.
 * Every cancel or timeout path goes through Op_Cancelada8 to Cancel3, which ends with ReturnWall
 * 1. The steps share state through Pantalla, ReturnString and static fields of other classes.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Frecuentes_Transferencia_Importe implements JamWall {

	/**
	 * Error logger: each step's catch block reports its exception here and then moves to a fixed
	 * next step, so no exception leaves executeWallVoid.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	Logger log = LogUser.getLogger();
	//Obtener la variable pantalla con los importes en dolares o en soles
	String Pantalla = new String("");
	
	
	// Boxes
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each constant is a step number that executeWallVoid dispatches on; -1 is kept apart as the
	 * code that ends the loop.
	 */
	protected static final int CMD_IMPORTE1 = 1;
	protected static final int CMD_OK2 = 2;
	protected static final int CMD_CANCEL3 = 3;
	protected static final int CMD_VALIDAR_DATOS4 = 4;
	protected static final int CMD_IMP_IMPORTE5 = 5;
	protected static final int CMD_MONEDA6 = 6;
	protected static final int CMD_ESPERARTECLA7 = 7;
	protected static final int CMD_OP_CANCELADA8 = 8;



	/**
	 * Last key or event string read from the screen, which the catch blocks also log.
	 */
	String ReturnString;
	
	boolean Returnboolean;
	
	/**
	 * Result of the whole run: 0 is set only by Ok2 and 1 only by Cancel3.
	 */
	int ReturnWall;


	private static Logger DtgWallLog = Logger
			.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Frecuentes_Transferencia_Importe");

	public WallOperaciones_TarjetaPropia_Frecuentes_Transferencia_Importe() {
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}

	/**
	 * A new instance is made on every call, so Pantalla, ReturnString and ReturnWall start fresh
	 * each time; executeApplInit discards the returned code.
	 */
	public static int execute() {
		WallOperaciones_TarjetaPropia_Frecuentes_Transferencia_Importe Wall = new WallOperaciones_TarjetaPropia_Frecuentes_Transferencia_Importe();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return (Wall.ReturnWall);
	}

	/**
	 * Example path: BeginBrick0 leads to Moneda6, then EsperarTecla7 with F5, then Importe1 with
	 * ENTER. Validar_Datos4 with a positive amount leads to Imp_Importe5 and then Ok2, which
	 * returns -1, so the method returns 0.
	 */
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		int Command = CMD_BEGINBRICK0;
		do  {
			switch(Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_IMPORTE1:
				DtgWallLog.trace("executeWallVoid: Before Call : Importe");
				Command = Importe1();
				break;
			case CMD_OK2:
				DtgWallLog.trace("executeWallVoid: Before Call : Ok");
				Command = Ok2();
				break;
			case CMD_CANCEL3:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancel");
				Command = Cancel3();
				break;
			case CMD_VALIDAR_DATOS4:
				DtgWallLog.trace("executeWallVoid: Before Call : Validar Datos");
				Command = Validar_Datos4();
				break;
			case CMD_IMP_IMPORTE5:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp.Importe");
				Command = Imp_Importe5();
				break;
			case CMD_MONEDA6:
				DtgWallLog.trace("executeWallVoid: Before Call : Moneda");
				Command = Moneda6();
				break;
			case CMD_ESPERARTECLA7:
				DtgWallLog.trace("executeWallVoid: Before Call : EsperarTecla");
				Command = EsperarTecla7();
				break;
			case CMD_OP_CANCELADA8:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
				Command = Op_Cancelada8();
				break;
			default:
			}
		}
		while (Command != (-1)); 
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return (ReturnWall);
	}

	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			// The currency choice always comes first, whether or not an exception occurs.
			return CMD_MONEDA6;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_MONEDA6;
		} 
	} 

	protected int Importe1() {
		try {
			DtgWallLog.debug("Begin Importe");
			
			// The stored amount is cleared each time this screen comes up, including when
			// Validar_Datos4 sends control back after a rejected amount.
			Trans_Transferencia.importe ="";
			
			log.debug("Importe antes de pantalla: "+Host_Envio.Importe);
			
			// Determina moneda
			if (Trans_Transferencia.codMoneda.equals("840")) {
				Pantalla = "Cliente_Transferencia_ImporteDolares";				
			}else{
				Pantalla = "Cliente_Transferencia_ImporteSoles";				
			}
			
			DtgWallLog.trace("Importe: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Importe: Parameter 2 = " + TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla, TimeOuts.PantallaMenu);
			log.debug("Tecla pulsada en Importe de Transferencias: " +ReturnString);
			// ESCAPE and TIMEOUT only set the screen and journal line that Op_Cancelada8 will
			// show; the routing below sends them, like any other unhandled key, to the cancel
			// step.
			if (ReturnString.equals("ESCAPE")) {
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "SELECCION DE IMPORTE CANCELADA POR CLIENTE";
			} else if (ReturnString.equals("TIMEOUT")) {
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE IMPORTE";
			}

			if (ReturnString.equals("ENTER") 
			 || ReturnString.equals("F8")) {
				DtgWallLog.trace("Importe: Return = " + ReturnString);
				DtgWallLog.debug("End Importe");
				return CMD_VALIDAR_DATOS4;
			} else if (ReturnString.equals("F4")) {
				DtgWallLog.trace("Importe: Return = " + ReturnString);
				DtgWallLog.debug("End Importe");
				return CMD_MONEDA6;
			} else {
				DtgWallLog.trace("Importe: Return = " + ReturnString);
				DtgWallLog.debug("End Importe");
				return CMD_OP_CANCELADA8;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Importe: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Importe");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA8;
		} 
	} 

	protected int Ok2() {
		try {
			DtgWallLog.debug("Begin Ok");
			ReturnWall = 0;
			DtgWallLog.debug("End Ok");
			return (-1);
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Ok");
			DtgJamLog.error("Wall Error",ReturnException);
			return (-1);
		} 
	} 

	protected int Cancel3() {
		try {
			DtgWallLog.debug("Begin Cancel");
			ReturnWall = 1;
			DtgWallLog.debug("End Cancel");
			return (-1);
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancel");
			DtgJamLog.error("Wall Error",ReturnException);
			return (-1);
		} 
	} 

	protected int Validar_Datos4() {
		try {
			DtgWallLog.debug("Begin Validar Datos");
			
			Returnboolean = false;
			
			log.debug("Importe tecleado "+Trans_Transferencia.importe);
			
			 // Only a parsed amount above zero lets the flow continue. A zero, a negative value or
			 // an exception sends it back to Importe1, so the customer is asked again instead of
			 // being cancelled.
			 double importe =  Util_Translator.getImporte(Trans_Transferencia.importe,2);
			 
			 log.debug("Importe obtenido "+importe);
			 
			 if (importe>0){
				 Returnboolean = true;
			 }else{
				 log.debug("Importe tecleado es 0");
			 }
			

			if (Returnboolean) {
				DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar Datos");
				return CMD_IMP_IMPORTE5;
			} else {
				DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
				DtgWallLog.debug("End Validar Datos");
				return CMD_IMPORTE1;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Validar Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Validar Datos");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_IMPORTE1;
		} 
	} 

	protected int Imp_Importe5() {
		try {
			DtgWallLog.debug("Begin Imp.Importe");
			DtgWallLog.trace("Imp.Importe: Parameter 1 = Cliente_Transferencia_Importe");
			// The print call's outcome is not checked; the flow goes to Ok2 even if it throws.
			WallManejo_Diario_Imprimir.execute("Cliente_Transferencia_Importe");
			DtgWallLog.debug("End Imp.Importe");
			return CMD_OK2;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp.Importe");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OK2;
		} 
	} 

	/**
	 * The mask is loaded without being shown so that Trans_Frecuentes can change it before show()
	 * displays it; calling show() first would let the screen appear unchanged.
	 */
	protected int Moneda6() {
		try {
			DtgWallLog.debug("Begin Moneda");
			DtgWallLog.trace("Moneda: Parameter 1 = Cliente_Transferencia_SeleccionMoneda");
			Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_Transferencia_SeleccionMoneda");
			// Se oculta el F4-RETROCEDER
			Trans_Frecuentes.ocultarRetroceder();
			Peripheral.Screen.show();
			
			DtgWallLog.trace("Moneda: Return = " + Returnboolean);
			DtgWallLog.debug("End Moneda");
			return CMD_ESPERARTECLA7;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Moneda: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Moneda");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_ESPERARTECLA7;
		} 
	} 

	protected int EsperarTecla7() {
		try {
			DtgWallLog.debug("Begin EsperarTecla");
			// The timeout is set before waitAction so that a wait with no key press ends with the
			// "TIMEOUT" string handled below.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			// F1 and F5 set both the currency in Trans_Transferencia and the screen that Importe1
			// will show, so the two stay matched.
			if (ReturnString.equals("F1")){
				log.debug("El cliente elije SOLES");
				Trans_Transferencia.setSoles();
				Pantalla = "Cliente_Transferencia_ImporteSoles";
			}else if (ReturnString.equals("F5")){
				log.debug("El cliente elije DOLARES");	
				Trans_Transferencia.setDolares();				
				Pantalla = "Cliente_Transferencia_ImporteDolares";
			} else if (ReturnString.equals("ESCAPE")) {
				Pantalla = "Cliente_Cancelada_PorCliente";
				Global.LineaADiario = "SELECCION DE MONEDA CANCELADA POR CLIENTE";
			} else if (ReturnString.equals("TIMEOUT")) {
				Pantalla = "Cliente_Cancelada_TimeOut";
				Global.LineaADiario = "TIMEOUT EN SELECCION DE MONEDA";
			}
			
			// Only F1 and F5 continue to amount entry; ESCAPE, TIMEOUT, any other key or an
			// exception leads to Op_Cancelada8.
			if (ReturnString.equals("F1")
			 || ReturnString.equals("F5")) {
				DtgWallLog.trace("EsperarTecla: Return = " + ReturnString);
				DtgWallLog.debug("End EsperarTecla");
				return CMD_IMPORTE1;
			} else {
				DtgWallLog.trace("EsperarTecla: Return = " + ReturnString);
				DtgWallLog.debug("End EsperarTecla");
				return CMD_OP_CANCELADA8;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("EsperarTecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in EsperarTecla");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_OP_CANCELADA8;
		} 
	} 

	protected int Op_Cancelada8() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada");
			DtgWallLog.trace("Op.Cancelada: Parameter 1 = " + Pantalla);
			DtgWallLog.trace("Op.Cancelada: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada: Parameter 3 = " + Global.LineaADiario);
			// Pantalla and Global.LineaADiario are read here as the previous step left them, so
			// each cancelling branch must set them before returning CMD_OP_CANCELADA8.
			WallGeneral_OpCancelada_General.execute(Pantalla,TimeOuts.PantallaInfo,Global.LineaADiario);
			DtgWallLog.debug("End Op.Cancelada");
			// Cancel3 is always next, even after an exception, so every cancellation ends with
			// ReturnWall set to 1.
			return CMD_CANCEL3;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error",ReturnException);
			return CMD_CANCEL3;
		} 
	} 

}
