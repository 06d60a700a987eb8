/*
 * Runs one cash deposit authorization for a donation as a state machine. executeWallVoid starts at
 * the BeginBrick step and calls the step method chosen by the current command code; each step
 * returns the next code until one returns -1. The flow queries the host, shows the fee screen,
 * checks the bill stacker and the Accepted.properties file, then sends the authorization; a
 * successful reply prints the fee and movement journal and ends with true. A refusal either
 * captures the card, or cancels and returns the bills, or, for the listed action codes, leads to a
 * validation wait and an authorization query, or to accepting the bills on a timeout path that
 * ends with false. Steps share state through the instance fields mascara, Returnboolean,
 * ReturnString and ReturnWall and through static fields of Global, TimeOuts, Host_Recepcion and
 * Trans_DepositoEfectivo. Every step catches Exception, logs it and still returns a fixed next
 * step, so an exception inside a step does not stop the loop.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * Implements JamWall; execute creates a fresh instance for each run, so the instance fields below
 * hold the state of a single deposit, while the static globals it touches persist.
 */
public class WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Autorizacion implements JamWall{
   
/**
 * Shared error logger; every step's catch block reports its exception here with the message Wall
 * Error.
 */
private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
/**
 * Instance logger from LogUser, used for business messages such as host results and the chosen
 * screen name.
 */
Logger log=LogUser.getLogger();
/**
 * Name of the screen mask handed between steps. Several steps set it: the fee screen choice, the
 * host action-code lookups, the stacker and file checks and the timeout path. The cancel walls
 * then show it. It starts empty.
 */
String mascara = "";
/**
 * Step codes for the dispatch loop; each value selects one step method in executeWallVoid, and -1,
 * which has no constant, ends the loop.
 */
protected static final int CMD_BEGINBRICK0 = 0;
protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
protected static final int CMD_FIN_NOK2 = 2;
protected static final int CMD_SOLICITAR_CONSULTA3 = 3;
protected static final int CMD_COMISIÓN4 = 4;
protected static final int CMD_CANCEL_COMISION5 = 5;
protected static final int CMD_CAPTURA_POR_HOST6 = 6;
protected static final int CMD_SOLICITAR_AUTORIZACION7 = 7;
protected static final int CMD_IMP__COMISIÓN_Y_MOV8 = 8;
protected static final int CMD_FIN_OK9 = 9;
protected static final int CMD_IMP__COMISIÓN10 = 10;
protected static final int CMD_EXPULSAR_BILLETES11 = 11;
protected static final int CMD_CANCEL_TIMEOUT12 = 12;
protected static final int CMD_ACTUALIZAR_TOTALES13 = 13;
protected static final int CMD_ACEPTAR_BILLETES14 = 14;
protected static final int CMD_CONTADORES_ACTUALES15 = 15;
protected static final int CMD_STACKER_VACIO_16 = 16;
protected static final int CMD_ACTUALIZA_FILE_17 = 17;
protected static final int CMD_CONSULTAR_AUTORIZACION18 = 18;
protected static final int CMD_AVISO_VALIDACION19 = 19;
protected static final int CMD_AVISO20 = 20;
protected static final int CMD_ESPERAR_TECLA21 = 21;
protected static final int CMD_DIARIO22 = 22;
protected static final int CMD_IMPRIME_RECIBO23 = 23;
protected static final int CMD_ESPERA_ENVIAR_24 = 24;
protected static final int CMD_ESPERA_ENVIAR_25 = 25;
protected static final int CMD_ESPERA_PANTALLA26 = 26;

/**
 * Scratch result of the last boolean call (host exchange, device or print wall); each step
 * overwrites it before branching on it or logging it.
 */
boolean Returnboolean;
/**
 * Last key or event string from a screen call, such as ENTER, F4, F8, ESCAPE or TIMEOUT.
 */
String ReturnString;
/**
 * Overall result of the wall: set to true only by Fin_Ok9 and to false by Fin_Nok2, and returned
 * by executeWallVoid and execute.
 */
boolean ReturnWall;

/**
 * Trace logger named after this class; records entry, exit, parameters and return value of each
 * step.
 */
private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Autorizacion");
 public WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Autorizacion() {
		super();
		DtgWallLog.debug("Executing constructor.");
	}//WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Autorizacion

	/**
	 * Executes at the application's initialization
	 */
	public void executeApplInit() {
		// Runs the wall through the static entry point and discards its boolean result.
		execute();
	}//executeApplInit

	/**
	 * Runs a new instance of the wall and returns its result
	 */
	public static boolean execute() {

		// A new instance per run means mascara and the scratch fields start fresh; the static
		// globals are not reset here.
		WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Autorizacion Wall = new WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Autorizacion();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;
	}//execute

	/**
	 * Begins the wall and process bricks and branches.
	 */
	public boolean executeWallVoid() {

		DtgWallLog.debug("Begin executeWallVoid");
		int Command;
		// Every run starts at BeginBrick, which passes straight to the deposit query.
		Command = CMD_BEGINBRICK0;
		do {
			// Each case calls one step and stores the code it returns; the loop ends only when a
			// step returns -1, which Fin_Nok2 and Fin_Ok9 do.
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_OP_CANCELADA_EXPULSA1:
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa1();
					break;
				case CMD_FIN_NOK2:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
					Command = Fin_Nok2();
					break;
				case CMD_SOLICITAR_CONSULTA3:
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");
					Command = Solicitar_Consulta3();
					break;
				case CMD_COMISIÓN4:
					DtgWallLog.trace("executeWallVoid: Before Call : Comisión");
					Command = Comisión4();
					break;
				case CMD_CANCEL_COMISION5:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancel Comision");
					Command = Cancel_Comision5();
					break;
				case CMD_CAPTURA_POR_HOST6:
					DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
					Command = Captura_por_host6();
					break;
				case CMD_SOLICITAR_AUTORIZACION7:
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
					Command = Solicitar_Autorizacion7();
					break;
				case CMD_IMP__COMISIÓN_Y_MOV8:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión y Mov");
					Command = Imp__Comisión_y_Mov8();
					break;
				case CMD_FIN_OK9:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					Command = Fin_Ok9();
					break;
				case CMD_IMP__COMISIÓN10:
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
					Command = Imp__Comisión10();
					break;
				case CMD_EXPULSAR_BILLETES11:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
					Command = Expulsar_billetes11();
					break;
				case CMD_CANCEL_TIMEOUT12:
					DtgWallLog.trace("executeWallVoid: Before Call : Cancel timeout");
					Command = Cancel_timeout12();
					break;
				case CMD_ACTUALIZAR_TOTALES13:
					DtgWallLog.trace("executeWallVoid: Before Call : Actualizar totales");
					Command = Actualizar_totales13();
					break;
				case CMD_ACEPTAR_BILLETES14:
					DtgWallLog.trace("executeWallVoid: Before Call : Aceptar billetes");
					Command = Aceptar_billetes14();
					break;
				case CMD_CONTADORES_ACTUALES15:
					DtgWallLog.trace("executeWallVoid: Before Call : Contadores Actuales");
					Command = Contadores_Actuales15();
					break;
				case CMD_STACKER_VACIO_16:
					DtgWallLog.trace("executeWallVoid: Before Call : Stacker vacio?");
					Command = Stacker_vacio_16();
					break;
				case CMD_ACTUALIZA_FILE_17:
					DtgWallLog.trace("executeWallVoid: Before Call : Actualiza File?");
					Command = Actualiza_File_17();
					break;
				case CMD_CONSULTAR_AUTORIZACION18:
					DtgWallLog.trace("executeWallVoid: Before Call : Consultar Autorizacion");
					Command = Consultar_Autorizacion18();
					break;
				case CMD_AVISO_VALIDACION19:
					DtgWallLog.trace("executeWallVoid: Before Call : Aviso Validacion");
					Command = Aviso_Validacion19();
					break;
				case CMD_AVISO20:
					DtgWallLog.trace("executeWallVoid: Before Call : Aviso");
					Command = Aviso20();
					break;
				case CMD_ESPERAR_TECLA21:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
					Command = Esperar_Tecla21();
					break;
				case CMD_DIARIO22:
					DtgWallLog.trace("executeWallVoid: Before Call : Diario");
					Command = Diario22();
					break;
				case CMD_IMPRIME_RECIBO23:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprime Recibo");
					Command = Imprime_Recibo23();
					break;
				case CMD_ESPERA_ENVIAR_24:
					DtgWallLog.trace("executeWallVoid: Before Call : Espera Enviar?");
					Command = Espera_Enviar_24();
					break;
				case CMD_ESPERA_ENVIAR_25:
					DtgWallLog.trace("executeWallVoid: Before Call : Espera Enviar?");
					Command = Espera_Enviar_25();
					break;
				case CMD_ESPERA_PANTALLA26:
					DtgWallLog.trace("executeWallVoid: Before Call : Espera Pantalla");
					Command = Espera_Pantalla26();
					break;
			}//switch
		}while (Command != -1);

		// ReturnWall is true here only if Fin_Ok9 was the last step; otherwise it is false.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
			DtgWallLog.debug("End executeWallVoid");
			return ReturnWall;

	}//executeWallVoid

	//
	//	BeginBrick
	//
	protected int BeginBrick0() {
		try {
				DtgWallLog.debug("Begin BeginBrick");
				DtgWallLog.debug("End BeginBrick");
				// No setup is done; the flow goes directly to the deposit query, and the exception
				// path does the same.
				return CMD_SOLICITAR_CONSULTA3;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in BeginBrick");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_SOLICITAR_CONSULTA3;
			}
	}//BeginBrick0

	//
	//	Op.Cancelada Expulsa
	//
	protected int Op_Cancelada_Expulsa1() {
		try {
				DtgWallLog.debug("Begin Op.Cancelada Expulsa");
				DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + mascara);
				DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
				DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
				// Shows the screen named in mascara with the journal text in Global.LineaADiario.
				// The step that chose this path set both: either the failed query lookup, or the
				// empty-stacker check with Cliente_Mensaje.
				WallGeneral_OpCancelada_General.execute(mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				// After the cancel screen the inserted bills are returned, and the wall then ends
				// with false.
				return CMD_EXPULSAR_BILLETES11;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_EXPULSAR_BILLETES11;
			}
	}//Op_Cancelada_Expulsa1

	//
	//	Fin Nok
	//
	protected int Fin_Nok2() {
		try {
				DtgWallLog.debug("Begin Fin Nok");
				// Failure result, reached after the bills are returned or after the timeout
				// acceptance path.
				ReturnWall = false;
				DtgWallLog.debug("End Fin Nok");
				return -1;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Fin Nok");
				DtgJamLog.error("Wall Error", ReturnException);
				return -1;
			}
	}//Fin_Nok2

	//
	//	Solicitar Consulta
	//
	protected int Solicitar_Consulta3() {
		try {
				DtgWallLog.debug("Begin Solicitar Consulta");
				// Loads the deposit data with false for the query message; Solicitar_Autorizacion7
				// passes true for the authorization message.
				Host_Envio.setDatosDepositoEfectivo(false);
				DtgWallLog.trace("Solicitar Consulta: Parameter 1 = true");
				DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);
				DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);
				// Sends the message and waits up to TimeOuts.RecepcionGeneral for the reply; true
				// means the host accepted it.
				Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
				log.debug("Envio mensaje Deposito Consulta Retorna : "+Returnboolean);
				if (Returnboolean) {
					
					// On success the fee data is prepared for the journal print and fee screen
					// that follow.
					Global.prepararComision();
				} else {
					
					// On failure the host action code in ISO8583_Transacciones.B39_ActionCode is
					// looked up. Its screen text, own screen and journal text are copied into
					// Global.LineaAPantalla, mascara and Global.LineaADiario, where the cancel
					// step reads them.
					Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
					Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
					mascara = Global.FCodigosAccion.PantallaPropia;
					Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
				}
				// Called on both outcomes, after the action-code data is copied and before
				// branching.
				JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorCashIn", null, false);
				if(Returnboolean){
					DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Consulta");
					return CMD_IMP__COMISIÓN10;
				}else if(!Returnboolean && Global.CapturaTarjetaHost){
					DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Consulta");
					return CMD_CAPTURA_POR_HOST6;
				}else{
					DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Consulta");
					return CMD_OP_CANCELADA_EXPULSA1;
				}
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Solicitar Consulta");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_OP_CANCELADA_EXPULSA1;
			}
	}//Solicitar_Consulta3

	//
	//	Comisión
	//
	protected int Comisión4() {
		try {
				DtgWallLog.debug("Begin Comisión");
				// Runs after Imp__Comisión10 has printed the fee to the journal.
				log.debug("Despues de consulta deposito. Comision: "+Host_Recepcion.importeComision+" - Titular = "+ Host_Recepcion.Beneficiario);
				mascara = "Cliente_Donaciones_Deposito_Comision";
				// Picks one of four fee screens. A tipoCambioCargo other than "0" chooses the
				// cross variant, and a Glosa that is not blank after trimming chooses the Glosa
				// variant. For example, "1" with a Glosa of "  " gives
				// Cliente_Donaciones_Deposito_ComisionCruzada.
				if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
					
					mascara = "Cliente_Donaciones_Deposito_ComisionCruzada";
					
					if(Trans_DepositoEfectivo.Glosa.trim().length()>0)	
						mascara = "Cliente_Donaciones_Deposito_Glosa_ComisionCruzada";
					
				} else{
					
					mascara = "Cliente_Donaciones_Deposito_Comision";
				
					if(Trans_DepositoEfectivo.Glosa.trim().length()>0)
						mascara = "Cliente_Donaciones_Deposito_Glosa_Comision";
				}
				
				log.debug(mascara);
				DtgWallLog.trace("Comisión: Parameter 1 = " + mascara);
				DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);
				// Shows the chosen screen and waits up to TimeOuts.PantallaMenu for a key.
				ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(mascara, TimeOuts.PantallaMenu);
				// ESCAPE or F4, and TIMEOUT, each replace mascara and the journal text and record
				// cause 4351 through Trans_Anulacion.actualizarCausa before Cancel_Comision5 uses
				// them.
				if(ReturnString.equals("ESCAPE") || ReturnString.equals("F4")) {
					mascara = "Cliente_Cancelada_PorCliente";
                     Trans_Anulacion.actualizarCausa("4351");
					Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
				}
				if(ReturnString.equals("TIMEOUT")) {
					mascara = "Cliente_Cancelada_TimeOut";
					Trans_Anulacion.actualizarCausa("4351");
					Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
				}
				
				// Only F8 or ENTER accepts the fee and moves on to the stacker check. Any other
				// result goes to Cancel_Comision5, and an unlisted key keeps the fee screen name
				// in mascara.
				if (ReturnString.equals("F8")||ReturnString.equals("ENTER")) {
					DtgWallLog.trace("Comisión: Return = " + ReturnString);
					DtgWallLog.debug("End Comisión");
					return CMD_STACKER_VACIO_16;
				} else {
					DtgWallLog.trace("Comisión: Return = " + ReturnString);
					DtgWallLog.debug("End Comisión");
					return CMD_CANCEL_COMISION5;
				}
			}catch (Exception ReturnException) {	
				// A null screen result fails on equals and lands here, so it is handled as a
				// cancellation.
				DtgWallLog.trace("Comisión: Return = " + ReturnString);
				DtgWallLog.debug("Exception in Comisión");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_CANCEL_COMISION5;
			}
	}//Comisión4

	//
	//	Cancel Comision
	//
	protected int Cancel_Comision5() {
		try {
				DtgWallLog.debug("Begin Cancel Comision");
				DtgWallLog.trace("Cancel Comision: Parameter 1 = " + mascara);
				DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
				DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);
				// Shows the screen and journal text prepared by the step that routed here:
				// Comisión4, Actualiza_File_17, Solicitar_Autorizacion7 or
				// Consultar_Autorizacion18.
				WallGeneral_OpCancelada_General.execute(mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
				// Cleared after use; unlike Op_Cancelada_Expulsa1, this path leaves the global
				// journal line empty.
				Global.LineaADiario=""; 
				DtgWallLog.debug("End Cancel Comision");
				return CMD_EXPULSAR_BILLETES11;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Cancel Comision");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_EXPULSAR_BILLETES11;
			}
	}//Cancel_Comision5

	//
	//	Captura por host
	//
	protected int Captura_por_host6() {
		try {
				DtgWallLog.debug("Begin Captura por host");
				DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
				DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
				DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
				// Takes the screen and journal text straight from Global.FCodigosAccion instead of
				// from mascara.
				WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
				// Resets the global capture flag once the capture wall has run.
				Global.CapturaTarjetaHost = false;
				DtgWallLog.debug("End Captura por host");
				// The bills are still returned after the card capture, and the wall ends with
				// false.
				return CMD_EXPULSAR_BILLETES11;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Captura por host");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_EXPULSAR_BILLETES11;
			}
	}//Captura_por_host6

	//
	//	Solicitar Autorizacion
	//
	protected int Solicitar_Autorizacion7() {
		try {
				DtgWallLog.debug("Begin Solicitar Autorizacion");
				log.debug("Solicitar autorización");
				// true selects the authorization data, as opposed to the query data that
				// Solicitar_Consulta3 sends.
				Host_Envio.setDatosDepositoEfectivo(true);
				// Cleared before the host exchange; only Cancel_timeout12 sets it to true.
				Trans_DepositoEfectivo.BilletesAceptadosTimeOut = false;
				DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
				DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
				DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
				Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
				log.debug("Envio mensaje Deposito Confirmacion Retorna : "+Returnboolean);
				if (!Returnboolean) {
					Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
					Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
					mascara = Global.FCodigosAccion.PantallaPropia;
					Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
				}
				JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorCashIn", null, false);
				// Checks run in this order: card capture first, then success, then the four listed
				// action codes that lead to the validation wait check, then cancellation. A
				// refusal with any other code cancels and returns the bills.
				if(!Returnboolean && Global.CapturaTarjetaHost) {
					DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Autorizacion");
					return CMD_CAPTURA_POR_HOST6;
				} else if (Returnboolean){
					DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Autorizacion");
					return CMD_IMP__COMISIÓN_Y_MOV8;
				} else if (!Returnboolean && (ISO8583_Transacciones.B39_ActionCode.equals("9999")||ISO8583_Transacciones.B39_ActionCode.equals("0945")
						||ISO8583_Transacciones.B39_ActionCode.equals("0904")||ISO8583_Transacciones.B39_ActionCode.equals("0916"))){
					DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Autorizacion");
					return CMD_ESPERA_ENVIAR_24;
				}
				else{
					DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Autorizacion");
					return CMD_CANCEL_COMISION5;
				}
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Solicitar Autorizacion");
				DtgJamLog.error("Wall Error", ReturnException);
				// An exception is handled like a refusal with an unlisted code: cancel and return
				// the bills.
				return CMD_CANCEL_COMISION5;
			}
	}//Solicitar_Autorizacion7

	//
	//	Imp. Comisión y Mov
	//
	protected int Imp__Comisión_y_Mov8() {
		try {
				DtgWallLog.debug("Begin Imp. Comisión y Mov");
				DtgWallLog.trace("Imp. Comisión y Mov: Parameter 1 = General_Comision");
				// Prints the fee journal entry first, then the movement number with the date.
				WallManejo_Diario_Imprimir.execute("General_Comision");
				// Host_Recepcion.NumMovimiento is brought to 9 characters with spaces by
				// Util_Translator.formatString and then passed through the picture #[9]#. The text
				// is set just before the General_ConFecha print, the same pattern Esperar_Tecla21
				// uses.
				Global.LineaADiario = "NUMERO MOVIMIENTO CUENTA: "+new JamValidatorPicture().getString(Util_Translator.formatString(Host_Recepcion.NumMovimiento,' ',9,'L'),"#[9]#"); 
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				DtgWallLog.debug("End Imp. Comisión y Mov");
				// Both successful host paths, from Solicitar_Autorizacion7 and from
				// Consultar_Autorizacion18, pass through here to Fin_Ok9.
				return CMD_FIN_OK9;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Imp. Comisión y Mov");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_FIN_OK9;
			}
	}//Imp__Comisión_y_Mov8

	//
	//	Fin Ok
	//
	protected int Fin_Ok9() {
		try {
				DtgWallLog.debug("Begin Fin Ok");
				// The only place where the wall result becomes true.
				ReturnWall = true;
				DtgWallLog.debug("End Fin Ok");
				return -1;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Fin Ok");
				DtgJamLog.error("Wall Error", ReturnException);
				return -1;
			}
	}//Fin_Ok9

	//
	//	Imp. Comisión
	//
	protected int Imp__Comisión10() {
		try {
				DtgWallLog.debug("Begin Imp. Comisión");
				DtgWallLog.trace("Imp. Comisión: Parameter 1 = General_Comision");
				// Prints the fee to the journal before the fee screen appears;
				// Imp__Comisión_y_Mov8 prints the same entry again after authorization.
				WallManejo_Diario_Imprimir.execute("General_Comision");
				DtgWallLog.debug("End Imp. Comisión");
				return CMD_COMISIÓN4;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Imp. Comisión");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_COMISIÓN4;
			}
	}//Imp__Comisión10

	//
	//	Expulsar billetes
	//
	protected int Expulsar_billetes11() {
		try {
				DtgWallLog.debug("Begin Expulsar billetes");
				// The device result is only logged; the wall ends with false whether or not the
				// return succeeded.
				Returnboolean = WallManejo_Ingresador_Expulsar.execute();
				DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
				DtgWallLog.debug("End Expulsar billetes");
				return CMD_FIN_NOK2;
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Expulsar billetes");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_FIN_NOK2;
			}
	}//Expulsar_billetes11

	//
	//	Cancel timeout
	//
	protected int Cancel_timeout12() {
		try {
				DtgWallLog.debug("Begin Cancel timeout");
				// With EsperaEnvioValidacion at zero, a message screen is shown whose text ends
				// with a space and the cashier id through the picture ####. With any other value,
				// mascara is empty and the cancel wall gets no screen name.
				if (TimeOuts.EsperaEnvioValidacion==0){
					mascara = "Cliente_MensajeConFinalizar";
					Global.LineaAPantalla = JamStringTable.getText("Mensaje_DepositarTimeOut",JamApplGlobal.Language)+" "+new JamValidatorPicture().getString(Global.IdCajero,"####");
				} else {
					mascara = "";
				} 
				// On this path the bills are accepted, not returned. BilletesAceptadosTimeOut
				// marks that acceptance, and the two later host sends clear it again.
				Global.LineaADiario = "ACCEPT DE BILLETES POR TIMEOUT";
				Trans_DepositoEfectivo.BilletesAceptadosTimeOut = true;
				DtgWallLog.trace("Cancel timeout: Parameter 1 = " + mascara);
				DtgWallLog.trace("Cancel timeout: Parameter 2 = " + TimeOuts.PantallaInfoError);
				DtgWallLog.trace("Cancel timeout: Parameter 3 = " + Global.LineaADiario);
				// Uses TimeOuts.PantallaInfoError rather than PantallaInfo, and clears the journal
				// line afterwards, as Cancel_Comision5 does.
				WallGeneral_OpCancelada_General.execute(mascara, TimeOuts.PantallaInfoError, Global.LineaADiario);
				Global.LineaADiario="";
				DtgWallLog.debug("End Cancel timeout");
				// Leads to accepting the bills, updating the totals and journaling the counters,
				// then Fin_Nok2.
				return CMD_ACEPTAR_BILLETES14;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Cancel timeout");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_ACEPTAR_BILLETES14;
			}
	}//Cancel_timeout12

	//
	//	Actualizar totales
	//
	protected int Actualizar_totales13() {
		try {
				DtgWallLog.debug("Begin Actualizar totales");
				// The entered amount is multiplied by 100 before it is added to the totals for
				// Trans_DepositoEfectivo.CodMoneda; for example 150 is passed as 15000.
				Ingresador.actualizaTotalesIngresados(Trans_DepositoEfectivo.CodMoneda,(Trans_DepositoEfectivo.ImporteIngresadoBilletes*100));
				DtgWallLog.debug("End Actualizar totales");
				return CMD_CONTADORES_ACTUALES15;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Actualizar totales");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_CONTADORES_ACTUALES15;
			}
	}//Actualizar_totales13

	//
	//	Aceptar billetes
	//
	protected int Aceptar_billetes14() {
		try {
				DtgWallLog.debug("Begin Aceptar billetes");
				Returnboolean = WallManejo_Ingresador_AceptarBilletes.execute();
				DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
				DtgWallLog.debug("End Aceptar billetes");
				return CMD_ACTUALIZAR_TOTALES13;
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Aceptar billetes");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_ACTUALIZAR_TOTALES13;
			}
	}//Aceptar_billetes14

	//
	//	Contadores Actuales
	//
	protected int Contadores_Actuales15() {
		try {
				DtgWallLog.debug("Begin Contadores Actuales");
				
	    		// Each of the four Dispensador.FTotalesSIA totals goes through
	    		// Util_Translator.deleteCerosLeft and is then formatted with the pattern
	    		// 9999999999,990.00. Index 0 takes the Soles field and index 1 the Dolares field,
	    		// for both Dispensador and Ingresador.
	    		String DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles);
	    		Dispensador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
	    		DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares);
	    		Dispensador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
	        	log.debug("Dispensados.Soles: "+Dispensador.AcumuladoAnterior[0]+" Dolares: "+Dispensador.AcumuladoAnterior[1]);
	        	DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoSoles);
	    		Ingresador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
	    		DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoDolares);
	    		Ingresador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");	
	    		log.debug("Ingresados.Soles: "+Ingresador.AcumuladoAnterior[0]+" Dolares: "+Ingresador.AcumuladoAnterior[1]);
				// The counters journal runs after the previous totals are stored; its result is
				// only logged.
				Returnboolean = WallGeneral_Journal_ContadoresActuales.execute();
				DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
				DtgWallLog.debug("End Contadores Actuales");
				// The timeout acceptance path ends with false even though the bills were accepted.
				return CMD_FIN_NOK2;
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Contadores Actuales");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_FIN_NOK2;
			}
	}//Contadores_Actuales15

	//
	//	Stacker vacio?
	//
	protected int Stacker_vacio_16() {
		try {
				DtgWallLog.debug("Begin Stacker vacio?");
				Returnboolean = false;
				// Queries the device status before reading the stacker status value.
				Peripheral.NotesDeposit.getStatus();
				int stackerStatus = Peripheral.NotesDeposit.getStackerStatus();
				// status 1: stacker empty
				if (stackerStatus == 1){
					log.debug("Stacker vacio antes de envio autorizacion, transaccion cancelada");
					Returnboolean =true;
                    Global.LineaADiario = "STACKER VACIO, TRANSACCION CANCELADA";
					Global.LineaAPantalla = JamStringTable.getText("Cancelada_NoRealizable", JamApplGlobal.Language);
					mascara = "Cliente_Mensaje"; 
				}
				// An empty stacker cancels and returns the bills; any other status, or an
				// exception here, goes on to the file check.
				if( Returnboolean){
					DtgWallLog.trace("Stacker vacio?: Return = " + Returnboolean);
					DtgWallLog.debug("End Stacker vacio?");
					return CMD_OP_CANCELADA_EXPULSA1;
				}else{
					DtgWallLog.trace("Stacker vacio?: Return = " + Returnboolean);
					DtgWallLog.debug("End Stacker vacio?");
					return CMD_ACTUALIZA_FILE_17;
				}
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Stacker vacio?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Stacker vacio?");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_ACTUALIZA_FILE_17;
			}
	}//Stacker_vacio_16

	//
	//	Actualiza File?
	//
	protected int Actualiza_File_17() {
		try {
				DtgWallLog.debug("Begin Actualiza File?");
				// Checks a path relative to the working directory, written with backslash
				// separators. If the file is not writable, the deposit is cancelled before any
				// authorization is sent.
				if (Util_Properties.canWrite(".\\Config\\Accepted.properties")){
					Returnboolean = true;
				} else{
					Returnboolean = false;
					  Global.LineaADiario = "FALLO EN FICHERO CONTABILIDAD DEPOSITO";
		               mascara = "Cliente_Mensaje"; 
		               // This screen text is a literal, not looked up through JamStringTable as
		               // the other messages are.
		               Global.LineaAPantalla = "Operación\nNo Disponible";
				}
				if( Returnboolean){
					DtgWallLog.trace("Actualiza File?: Return = " + Returnboolean);
					DtgWallLog.debug("End Actualiza File?");
					return CMD_SOLICITAR_AUTORIZACION7;
				}else{
					DtgWallLog.trace("Actualiza File?: Return = " + Returnboolean);
					DtgWallLog.debug("End Actualiza File?");
					return CMD_CANCEL_COMISION5;
				}
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Actualiza File?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Actualiza File?");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_CANCEL_COMISION5;
			}
	}//Actualiza_File_17

	//
	//	Consultar Autorizacion
	// 
	protected int Consultar_Autorizacion18() {
		try {
				DtgWallLog.debug("Begin Consultar Autorizacion");
				log.debug("ENTRO A LA CONSULTA AUT. ");
				// Loads the query data for the pending authorization, different from both
				// setDatosDepositoEfectivo calls.
				Host_Envio.setDatosDepositoEfectivoConsulta();			
				Trans_DepositoEfectivo.BilletesAceptadosTimeOut = false;
				DtgWallLog.trace("Consultar Autorizacion: Parameter 1 = true");
				DtgWallLog.trace("Consultar Autorizacion: Parameter 2 = " + null);
				DtgWallLog.trace("Consultar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
				// Same exchange and timeout as the other host calls; the reply decides between
				// printing, cancelling, capture or the notice path.
				Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
				log.debug("Envio mensaje Deposito Autorizacion Retorna : "+Returnboolean);
				if (!Returnboolean) {
					Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
					Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
					mascara = Global.FCodigosAccion.PantallaPropia;
					Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
				}
				JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorCashIn", null, false);
				if(Returnboolean){
					DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Consultar Autorizacion");
					return CMD_IMP__COMISIÓN_Y_MOV8;
				}else if(ISO8583_Transacciones.B39_ActionCode.equals("0387")) {
					DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Consultar Autorizacion");
					return CMD_CANCEL_COMISION5;
				}else if(!Returnboolean && Global.CapturaTarjetaHost){
					DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Consultar Autorizacion");
					return CMD_CAPTURA_POR_HOST6;
				}else{
					DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Consultar Autorizacion");
					return CMD_ESPERA_ENVIAR_25;
				}
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Consultar Autorizacion");
				DtgJamLog.error("Wall Error", ReturnException);
				// An exception goes to the second validation-wait check, like an unmatched
				// failure.
				return CMD_ESPERA_ENVIAR_25;
			}
	}//Consultar_Autorizacion18

	//
	//	Aviso Validacion
	//
	protected int Aviso_Validacion19() {
		try {
				DtgWallLog.debug("Begin Aviso Validacion");
				// Shows a wait message for TimeOuts.EsperaEnvioValidacion before the authorization
				// query; Espera_Enviar_24 routes here only when that value is above zero.
				Global.LineaAPantalla = JamStringTable.getText("Espere_Mensaje",JamApplGlobal.Language);
				DtgWallLog.trace("Aviso Validacion: Parameter 1 = Sistema_EspereMensaje");
				DtgWallLog.trace("Aviso Validacion: Parameter 2 = " + TimeOuts.EsperaEnvioValidacion);
				WallManejo_Pantalla_Informar.execute("Sistema_EspereMensaje", TimeOuts.EsperaEnvioValidacion);
				DtgWallLog.debug("End Aviso Validacion");
				return CMD_CONSULTAR_AUTORIZACION18;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Aviso Validacion");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_CONSULTAR_AUTORIZACION18;
			}
	}//Aviso_Validacion19

	//
	//	Aviso
	//
	protected int Aviso20() {
		try {			
				DtgWallLog.debug("Begin Aviso");
				// Keeps the last 4 characters of the trimmed office code. For example, "  001234"
				// becomes "1234". A code shorter than 4 characters is kept whole.
				Global.OficinaVoucher = Global.Oficina.trim();
				Global.OficinaVoucher = Global.OficinaVoucher.substring(Math.max(0, Global.OficinaVoucher.length()-4));
				// The first text block holds two string-table lines, then the cashier id and the
				// office code from above, each through the picture ####.
				Global.MultiLineaAPantalla[0] = JamStringTable.getText("Deposito_LoSentimos",JamApplGlobal.Language)+"\n"+
															JamStringTable.getText("Deposito_Acercate",JamApplGlobal.Language)+"\n"+
															"Cajero: "+new JamValidatorPicture().getString(Global.IdCajero,"####")+"\nOficina: "+new JamValidatorPicture().getString(Global.OficinaVoucher,"####");
				Global.MultiLineaAPantalla[1] = JamStringTable.getText("Deposito_comunicate",JamApplGlobal.Language); ;
				DtgWallLog.trace("Aviso: Parameter 1 = Cliente_MensajeFinalizarVoucher");
				// The screen is loaded without showing, its timeout is set to
				// TimeOuts.PantallaInfoError, and only then is it shown; Esperar_Tecla21 reads the
				// key separately.
				Returnboolean = Peripheral.Screen.maskWithoutShow("Cliente_MensajeFinalizarVoucher");
				Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoError);
				Peripheral.Screen.show();
				DtgWallLog.trace("Aviso: Return = " + Returnboolean);
				DtgWallLog.debug("End Aviso");
				return CMD_ESPERAR_TECLA21;
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Aviso: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Aviso");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_ESPERAR_TECLA21;
			}
	}//Aviso20

	//
	//	Esperar Tecla
	//
	protected int Esperar_Tecla21() {
		try {
				DtgWallLog.debug("Begin Esperar Tecla");
				// Waits for the action on the screen that Aviso20 showed.
				ReturnString = Peripheral.Screen.waitAction();
				log.debug("Tecla pulsada pantalla de Aviso TimOut Deposito: "+ReturnString);
				
				// F4 is journaled as a voucher request, and F8 or ENTER (a whole-string regex
				// match) as finish. Anything else, such as TIMEOUT, is journaled as a screen
				// timeout. The line is printed with the date before branching.
				if (ReturnString.equals("F4"))
					Global.LineaADiario = "CLIENTE SOLICITA VOUCHER";
				else if (ReturnString.matches("F8|ENTER"))
					Global.LineaADiario = "CLIENTE FINALIZA";
				else
					Global.LineaADiario = "TIMEOUT PANTALLA";
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				// Only F4 prints the receipt; every other result goes straight to
				// Cancel_timeout12.
				if (ReturnString.equals("F4")) {
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return CMD_IMPRIME_RECIBO23;
				} else {
					DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
					DtgWallLog.debug("End Esperar Tecla");
					return CMD_CANCEL_TIMEOUT12;
				}
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("Exception in Esperar Tecla");
				DtgJamLog.error("Wall Error", ReturnException);
				// A null key fails on equals and lands here, skipping the journal line and going
				// to the timeout acceptance.
				return CMD_CANCEL_TIMEOUT12;
			}
	}//Esperar_Tecla21

	//
	//	Diario
	//
	protected int Diario22() {
		try {
				DtgWallLog.debug("Begin Diario");
				DtgWallLog.trace("Diario: Parameter 1 = General_ConFecha");
				// Journals with the date the text left in Global.LineaADiario, which a failed
				// Consultar_Autorizacion18 sets from the action code.
				WallManejo_Diario_Imprimir.execute("General_ConFecha");
				DtgWallLog.debug("End Diario");
				return CMD_AVISO20;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Diario");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_AVISO20;
			}
	}//Diario22

	//
	//	Imprime Recibo
	//
	protected int Imprime_Recibo23() {
		try {
				DtgWallLog.debug("Begin Imprime Recibo");
				String formulario1 = "Cabecera_Error";
				String formulario2 = "General_Lineas1_Central";
				String formulario3 = "Cliente_DepEfectivo_Error_Detalle";
				// Fills the first receipt line before the three forms print the header, the
				// central lines and the error detail.
				Global.MultiLineaARecibo[0] = "NO SE COMPLETÓ TU OPERACIÓN.";
				DtgWallLog.trace("Imprime Recibo: Parameter 1 = " + formulario1);
				DtgWallLog.trace("Imprime Recibo: Parameter 2 = " + formulario2);
				DtgWallLog.trace("Imprime Recibo: Parameter 3 = " + formulario3);
				// The print result is only logged; the flow moves on to the screen pause
				// regardless.
				Returnboolean = WallManejo_Recibo_ImprimirVarios.execute(formulario1, formulario2, formulario3);
				DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
				DtgWallLog.debug("End Imprime Recibo");
				return CMD_ESPERA_PANTALLA26;
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Imprime Recibo");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_ESPERA_PANTALLA26;
			}
	}//Imprime_Recibo23

	//
	//	Espera Enviar?
	//
	protected int Espera_Enviar_24() {
		try {
				DtgWallLog.debug("Begin Espera Enviar?");
				Returnboolean = false;
				// Any positive EsperaEnvioValidacion enables the validation wait; zero or a
				// negative value goes straight to the timeout acceptance.
				if (TimeOuts.EsperaEnvioValidacion>0) 
					Returnboolean = true;
				if( Returnboolean){
					DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
					DtgWallLog.debug("End Espera Enviar?");
					return CMD_AVISO_VALIDACION19;
				}else{
					DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
					DtgWallLog.debug("End Espera Enviar?");
					return CMD_CANCEL_TIMEOUT12;
				}
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Espera Enviar?");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_CANCEL_TIMEOUT12;
			}
	}//Espera_Enviar_24
	
	// 	
	//	Espera Enviar?
	//
	protected int Espera_Enviar_25() {
		try {
				DtgWallLog.debug("Begin Espera Enviar?");
				Returnboolean = false;
				// Same test as Espera_Enviar_24, but the positive case goes to the journal and
				// customer notice instead of another query. No step leads back to the query, so it
				// runs at most once per run.
				if (TimeOuts.EsperaEnvioValidacion>0) 
					Returnboolean = true;
				log.debug(Returnboolean);
				if( Returnboolean){
					DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
					DtgWallLog.debug("End Espera Enviar?");
					return CMD_DIARIO22;
				}else{
					DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
					DtgWallLog.debug("End Espera Enviar?");
					return CMD_CANCEL_TIMEOUT12;
				}
			}catch (Exception ReturnException) {	
				DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
				DtgWallLog.debug("Exception in Espera Enviar?");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_CANCEL_TIMEOUT12;
			}
	}//Espera_Enviar_25

	//
	//	Espera Pantalla
	//
	protected int Espera_Pantalla26() {
		try {
				DtgWallLog.debug("Begin Espera Pantalla");
				DtgWallLog.trace("Espera Pantalla: Parameter 1 = " + (long)3000);
				// Pauses with JamTimer.sleep(3000) after the receipt print, then continues to the
				// timeout acceptance.
				JamTimer.sleep(3000);
				DtgWallLog.debug("End Espera Pantalla");
				return CMD_CANCEL_TIMEOUT12;
			}catch (Exception ReturnException) {	
				DtgWallLog.debug("Exception in Espera Pantalla");
				DtgJamLog.error("Wall Error", ReturnException);
				return CMD_CANCEL_TIMEOUT12;
			}
	}//Espera_Pantalla26

}//WallOperaciones_TarjetaPropia_Donaciones_DepositoEfectivo_Autorizacion
