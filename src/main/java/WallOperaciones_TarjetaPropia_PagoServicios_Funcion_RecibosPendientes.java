/*
 * Drives the pending-receipt step of a service payment as a small state machine and hands back an
 * exit code. The static execute method creates a fresh instance, stores consultaHost and runs
 * executeWallVoid. That loop calls one brick per integer command, and each brick returns the next
 * command. When consultaHost is true, the receipts are first requested from the host; then the
 * receipt screen is checked and shown, a key is awaited and the chosen receipt is copied into
 * Trans_PagoServicios. The bricks share Mascara, ReturnString, Returnboolean and ReturnWall, and
 * -1 from a Fin brick ends the loop with code 0, 1, 2 or 4.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoServicios_Funcion_RecibosPendientes implements JamWall{

	/**
	 * DtgJamLog receives every exception caught inside a brick, while DtgWallLog below only traces
	 * brick entry, exit and return values.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Instance logger used for the key pressed in the receipt menu and for the selected receipt's
	 * details.
	 */
	Logger log = LogUser.getLogger();
	/**
	 * Screen name handed to the cancel brick; the host-error, no-receipts, ESCAPE and TIMEOUT
	 * paths set it first, otherwise it keeps its earlier value, starting from the empty string.
	 */
	String Mascara = new String("");
	String Diario = new String("");

	//Wall Logger declaration
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoServicios_Funcion_RecibosPendientes");
	//Bricks definition
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Each command value matches exactly one case in executeWallVoid, and each brick returns one
	 * of these values or -1.
	 */
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
	/**
	 * Fin commands set ReturnWall and end the loop; the number in the name is not the code, e.g.
	 * CMD_FIN_13 yields 1 and CMD_FIN_410 yields 4.
	 */
	protected static final int CMD_FIN_02 = 2;
	protected static final int CMD_FIN_13 = 3;
	protected static final int CMD_FIN_24 = 4;
	protected static final int CMD_SOLICITAR_RECIBOS5 = 5;
	protected static final int CMD_RECIBOS6 = 6;
	protected static final int CMD_ESPERAR_TECLA7 = 7;
	protected static final int CMD_HAY_RECIBOS_8 = 8;
	protected static final int CMD_SET_DATOS9 = 9;
	protected static final int CMD_FIN_410 = 10;
	protected static final int CMD_CONSULTA_HOST_11 = 11;

	//Boolean for Question (?) Bricks
	boolean Returnboolean;
	
	//Return for Wall Bricks (User0 ...)
	int ReturnWall;
	
	//ReturnString for Hardware Screen Bricks (programming). It can be of any String type (Int, Boolean, etc)
	String ReturnString;
	
	//Constructor
	public WallOperaciones_TarjetaPropia_PagoServicios_Funcion_RecibosPendientes(){
	
		DtgWallLog.debug("Executing constructor.");
	
	}
	
	/**
	 * This method must not be called from Initial Brick
	 */
	public void executeApplInit() {
		// Only prints an error; the wall must be entered through execute(boolean) so consultaHost
		// gets a value.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}

	
	/**
	 * Written by execute before the loop starts and read only by Consulta_host_11.
	 */
	boolean consultaHost;
	
	/**
	 * A new instance per call means Mascara, ReturnString and ReturnWall never carry over between
	 * runs.
	 */
	public static int execute(boolean consultaHostParam){
		
		WallOperaciones_TarjetaPropia_PagoServicios_Funcion_RecibosPendientes Wall = new WallOperaciones_TarjetaPropia_PagoServicios_Funcion_RecibosPendientes();
		
		DtgWallLog.debug("Begin execute");
		
		DtgWallLog.trace("execute: Parameter consultaHost = "+consultaHostParam);

		Wall.consultaHost = consultaHostParam;
		
		// The int returned here equals ReturnWall, which is read directly below.
		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");

		// 0 or 1 after the cancel brick, 2 after a receipt is selected, 4 after F4.
		return Wall.ReturnWall;
	}
	
	/** Runs the bricks one after another, starting with command zero,
	 * until a brick returns -1.
	 */
	public int executeWallVoid(){
	
		DtgWallLog.debug("Begin executeWallVoid");
		
		// Every run starts at BeginBrick0, which leads straight to Consulta_host_11.
		int Command = CMD_BEGINBRICK0;
		
		while (true){
			
			switch (Command){
			
				case CMD_BEGINBRICK0:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = this.BeginBrick0();
					break;
				
				}
				case CMD_OP_CANCELADA_EXPULSA1:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = this.Op_Cancelada_Expulsa1();
					break;
				
				}
				case CMD_FIN_02:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 0");
					Command = this.Fin_02();
					break;
				
				}
				case CMD_FIN_13:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 1");
					Command = this.Fin_13();
					break;
				
				}
				case CMD_FIN_24:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 2");
					Command = this.Fin_24();
					break;
				
				}
				case CMD_SOLICITAR_RECIBOS5:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Recibos");
					Command = this.Solicitar_Recibos5();
					break;
				
				}
				case CMD_RECIBOS6:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : Recibos");
					Command = this.Recibos6();
					break;
				
				}
				case CMD_ESPERAR_TECLA7:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = this.Esperar_Tecla7();
					break;
				
				}
				case CMD_HAY_RECIBOS_8:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : Hay recibos?");
					Command = this.Hay_recibos_8();
					break;
				
				}
				case CMD_SET_DATOS9:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
					Command = this.Set_Datos9();
					break;
				
				}
				case CMD_FIN_410:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : Fin 4");
					Command = this.Fin_410();
					break;
				
				}
				case CMD_CONSULTA_HOST_11:{
				
					DtgWallLog.trace("executeWallVoid: Before Call : Consulta host?");
					Command = this.Consulta_host_11();
					break;
				
				}
				// Reached only for -1, since no brick returns another value outside 0 to 11; the
				// check below then leaves the loop.
				default:{
				
					break;
				
				}
			} //end switch
			
			// -1 is the stop signal and is returned only by the four Fin bricks, after they set
			// ReturnWall.
			if (Command == -1){
			
				DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
				DtgWallLog.debug("End executeWallVoid");
				return ReturnWall;
			
			} //fi Command

		} //hliw;
	
	}

	//CMD_BEGINBRICK0
	/**  Initial Brick. Operation Wall
	 * 
	 */

	protected int BeginBrick0() {

		try{
			
			DtgWallLog.debug("Begin BeginBrick");
			
			
			DtgWallLog.debug("End BeginBrick");
			// Does no work of its own; both the normal path and the catch go to the consultaHost
			// decision.
			return CMD_CONSULTA_HOST_11;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONSULTA_HOST_11;
		}
	}
	
	//CMD_OP_CANCELADA_EXPULSA1

	protected int Op_Cancelada_Expulsa1() {

		try{
			
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			
			
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = "+ Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = "+ TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = "+ Global.LineaADiario);
			
			// The cancel wall shows Mascara and logs Global.LineaADiario; false ends with code 1,
			// while true or any exception ends with code 0.
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(Mascara,TimeOuts.PantallaInfo,Global.LineaADiario);
			if (Returnboolean == false) {
			
				DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				return CMD_FIN_13;
			
			} 

			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN_02;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_02;
		}
	}
	
	//CMD_FIN_02

	protected int Fin_02() {

		try{
			
			DtgWallLog.debug("Begin Fin 0");
			
			
			// Reached from the cancel brick when its wall returns true or throws.
			ReturnWall = 0;
			DtgWallLog.debug("End Fin 0");
			return -1;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.debug("Exception in Fin 0");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	//CMD_FIN_13

	protected int Fin_13() {

		try{
			
			DtgWallLog.debug("Begin Fin 1");
			
			
			ReturnWall = 1;
			DtgWallLog.debug("End Fin 1");
			return -1;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.debug("Exception in Fin 1");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	//CMD_FIN_24

	protected int Fin_24() {

		try{
			
			DtgWallLog.debug("Begin Fin 2");
			
			
			ReturnWall = 2;
			DtgWallLog.debug("End Fin 2");
			return -1;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.debug("Exception in Fin 2");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	//CMD_SOLICITAR_RECIBOS5

	protected int Solicitar_Recibos5() {

		try{
			
			DtgWallLog.debug("Begin Solicitar Recibos");
			
			
			
			// Fills Host_Envio with one of two request data sets before the send; IdOperacion 24
			// selects the "Basicos" variant.
			if (Global.IdOperacion != 24){
				
				Host_Envio.setDatosConsultaRecibosPagoServicios();
			}else{
				Host_Envio.setDatosConsultaRecibosPagoServiciosBasicos();
			}
			
			
			DtgWallLog.trace("Solicitar Recibos: Parameter 1 = "+ true);
			
			DtgWallLog.trace("Solicitar Recibos: Parameter 2 = "+ null);
			
			DtgWallLog.trace("Solicitar Recibos: Parameter 3 = "+ TimeOuts.RecepcionGeneral);
			// Sends and waits up to TimeOuts.RecepcionGeneral; true prepares the commission field,
			// false goes through the action-code handling below.
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			if (Returnboolean == true) {
				// Se prepara el campo de comisión
				Global.prepararComision();
			} else{ 
				// Operación erronea			
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				// The screen text and mask come from the action-code lookup, so the cancel brick
				// shows the host's own message.
				Global.LineaAPantalla  = ISO8583_CodigosAccion.LiteralPantalla;
				Mascara = ISO8583_CodigosAccion.PantallaPropia;
				// Estadística
				int codError = Integer.parseInt(ISO8583_Transacciones.B39_ActionCode);
				// The action code is parsed just above; a non-numeric code throws, which skips
				// this event and the NM line, and the catch still routes to the cancel brick.
				StatisticLog.setEvent(71, codError);		
			}

			// Información para la NM
			JamNM_Global.setTransaction( "JamNM_MessageTransactionActivatorTransfer",null,false);
			
			// Success moves on to the receipt check, failure to the cancel brick.
			if (Returnboolean){
			
				DtgWallLog.trace("Solicitar Recibos: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Recibos");
				return CMD_HAY_RECIBOS_8;
			
			} 

			DtgWallLog.trace("Solicitar Recibos: Return = " + Returnboolean);
			DtgWallLog.debug("End Solicitar Recibos");
			return CMD_OP_CANCELADA_EXPULSA1;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.trace("Solicitar Recibos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Recibos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}
	
	//CMD_RECIBOS6

	protected int Recibos6() {

		try{
			
			DtgWallLog.debug("Begin Recibos");
			
			
			DtgWallLog.trace("Recibos: Parameter 1 = "+ "Cliente_PagoServicios_Funcion_SeleccionRecibos");
			// Its result is only traced; Menus.menuRecibosPendientes then fills the menu, and both
			// paths continue to the key wait.
			Returnboolean = WallManejo_Pantalla_SinMostrar.execute("Cliente_PagoServicios_Funcion_SeleccionRecibos");
			Menus.menuRecibosPendientes();
			DtgWallLog.trace("Recibos: Return = " + Returnboolean);
			DtgWallLog.debug("End Recibos");
			return CMD_ESPERAR_TECLA7;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.trace("Recibos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Recibos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA7;
		}
	}
	
	//CMD_ESPERAR_TECLA7

	protected int Esperar_Tecla7() {

		try{
			
			DtgWallLog.debug("Begin Esperar Tecla");
			
			
			// The timeout must be set before waitAction so that an idle menu returns "TIMEOUT"
			// instead of blocking.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString= Peripheral.Screen.waitAction();
			log.debug("Tecla pulsada en menú de recibos: "+ReturnString);
			// ESCAPE and TIMEOUT only prepare the mask and journal line; they fall through to the
			// final return to the cancel brick.
			if(ReturnString.equals("ESCAPE")){

				    		      Mascara   = "Cliente_Cancelada_PorCliente";
				    		      Global.LineaADiario = "CANCELADA LA SELECCION DE RECIBO POR EL CLIENTE";
			}else if(ReturnString.equals("TIMEOUT")){

				    		      Mascara   = "Cliente_Cancelada_TimeOut";
				    		      Global.LineaADiario = "TIMEOUT EN SELECCION DE RECIBO";
			}


			// F1, F2, F3 and F5 pick a receipt and F4 ends with code 4; any other string goes to
			// the cancel brick, and a null string throws into the catch with the same target.
			if (ReturnString.equals("F1")||ReturnString.equals("F2")||ReturnString.equals("F3")||ReturnString.equals("F5")){
			
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_SET_DATOS9;
			
			} 

			if (ReturnString.equals("F4")){
			
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_FIN_410;
			
			} 

			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_OP_CANCELADA_EXPULSA1;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}
	
	//CMD_HAY_RECIBOS_8

	protected int Hay_recibos_8() {

		try{
			
			DtgWallLog.debug("Begin Hay recibos?");
			
			
			// Its result decides the branch: false loads the error text CodigoError0683 in the
			// current language plus a message mask for the cancel brick.
			Returnboolean = Trans_PagoServicios.setPantallaRecibos();
			if (Returnboolean == false) { 
				Global.LineaADiario = "ERROR AL EXTRAER DATOS DE RECIBOS PENDIENTES";
				Global.LineaAPantalla = JamStringTable.getText("CodigoError0683", JamApplGlobal.Language);
				Mascara = "Cliente_MensajeOpciones";
			}
			if (Returnboolean){
			
				DtgWallLog.trace("Hay recibos?: Return = " + Returnboolean);
				DtgWallLog.debug("End Hay recibos?");
				return CMD_RECIBOS6;
			
			} 

			DtgWallLog.trace("Hay recibos?: Return = " + Returnboolean);
			DtgWallLog.debug("End Hay recibos?");
			return CMD_OP_CANCELADA_EXPULSA1;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.trace("Hay recibos?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Hay recibos?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}
	
	//CMD_SET_DATOS9

	protected int Set_Datos9() {

		try{
			
			DtgWallLog.debug("Begin Set Datos");
			
			
			
			// Set only so the trace lines show a value, since this brick never branches.
			Returnboolean = true;
			
			// The key's second character gives the button, e.g. "F2" gives 2 and index 1; "F5"
			// gives 5, is lowered to 4 and reads index 3, because F4 never reaches this brick.
			int boton = Integer.parseInt(ReturnString.substring(1,2));			
			// me salto el botón borrar recibos
			if(boton>4 && boton<=5)boton--;
			// Reads Host_Recepcion.Recibos[boton-1]; an exception here or below, such as a short
			// array, still lands in the catch and ends with code 2.
			Trans_PagoServicios.NumRecibo         = Host_Recepcion.Recibos[boton-1].NumRecibo;
			// Takes FechaEmision as eight characters split 2/2/4, e.g. "12345678" becomes
			// "12/34/5678"; the raw form is kept separately below.
			Trans_PagoServicios.FechaEmision      = Host_Recepcion.Recibos[boton-1].FechaEmision.substring(0,2)+"/"
															 +Host_Recepcion.Recibos[boton-1].FechaEmision.substring(2,4)+"/"
															 +Host_Recepcion.Recibos[boton-1].FechaEmision.substring(4,8); 
			Trans_PagoServicios.FechaEmisionRecibida = Host_Recepcion.Recibos[boton-1].FechaEmision; 
			Trans_PagoServicios.CodMoneda         = Host_Recepcion.Recibos[boton-1].Moneda;
			Trans_PagoServicios.Importe           = Host_Recepcion.Recibos[boton-1].Importe;

			// The currency sign is derived from the code just copied, so this must follow the
			// CodMoneda assignment.
			Trans_PagoServicios.SignoMoneda = Global.getSignoMoneda(Trans_PagoServicios.CodMoneda);
			

			log.debug("Recibo Seleccionado: "+Trans_PagoServicios.NumRecibo
					+" .Fecha vcto.: "+Trans_PagoServicios.FechaEmision
					+" .Importe: "+Trans_PagoServicios.SignoMoneda+" "+Trans_PagoServicios.Importe);				

			// The amount is formatted with the "999,990.00" mask and trimmed before the line is
			// printed through the "General_ConFecha" journal wall.
			Global.LineaADiario = "RECIBO: " + Trans_PagoServicios.NumRecibo
									 + " F.VCTO: "  + Trans_PagoServicios.FechaEmision 
									 + " IMPORTE: " + Trans_PagoServicios.SignoMoneda
									 + " " + new JamValidatorFNumber().
									 getString(Trans_PagoServicios.Importe, "999,990.00").trim();
			WallManejo_Diario_Imprimir.execute("General_ConFecha");


			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("End Set Datos");
			// Both the normal path and the catch end with code 2.
			return CMD_FIN_24;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.trace("Set Datos: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_24;
		}
	}
	
	//CMD_FIN_410

	protected int Fin_410() {

		try{
			
			DtgWallLog.debug("Begin Fin 4");
			
			
			ReturnWall = 4;
			DtgWallLog.debug("End Fin 4");
			return -1;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.debug("Exception in Fin 4");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	//CMD_CONSULTA_HOST_11

	protected int Consulta_host_11() {

		try{
			
			DtgWallLog.debug("Begin Consulta host?");
			
			
			// True requests the receipts from the host first; false skips the exchange and goes
			// straight to the receipt check, as does an exception.
			Returnboolean = consultaHost;
			if (Returnboolean){
			
				DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
				DtgWallLog.debug("End Consulta host?");
				return CMD_SOLICITAR_RECIBOS5;
			
			} 

			DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
			DtgWallLog.debug("End Consulta host?");
			return CMD_HAY_RECIBOS_8;

		} catch ( Exception ReturnException) {
		
			DtgWallLog.trace("Consulta host?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consulta host?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_HAY_RECIBOS_8;
		}
	}
	
}
