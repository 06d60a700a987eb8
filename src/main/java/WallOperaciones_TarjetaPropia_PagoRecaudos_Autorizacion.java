/*
 * Runs the authorization step of a bill-collection payment as a small state machine and reports
 * the outcome as an integer. Each step method returns the id of the next step, and executeWallVoid
 * keeps dispatching until a step returns -1. The path starts by sending the authorization to the
 * host. On success it clears the annulment flag, journals the commission and ends with 0. On
 * failure it branches to card capture, a timeout screen, an insufficient-balance screen or a
 * generic cancellation screen, ending with 1, 2 or 3. Steps share returnBoolean, Mascara and
 * returnWall on the instance, plus static Global and ISO8583_Transacciones data.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 *<p>JamWall:<br>Autorizar cobro por host o por propia.</p>
 */
public class WallOperaciones_TarjetaPropia_PagoRecaudos_Autorizacion implements JamWall {
	/**
	 * Receives the exception caught by any step, so a failure is logged here while the flow moves
	 * on to that step's fallback target.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Screen name passed to the cancellation walls; it starts empty, is filled from the
	 * action-code table when authorization fails, and is overwritten in Cancel_timeout9 for
	 * timeouts.
	 */
	String Mascara = new String("");
	String Diario = new String("");
// Localicadores para ordenar la ejecucion del wall.
	protected static final int CMD_BEGINBRICK0=0;
	protected static final int CMD_OP_CANCELADA_EXPULSA1=1;
	protected static final int CMD_FIN_NOK2=2;
	protected static final int CMD_CAPTURA_POR_HOST3=3;
	protected static final int CMD_SOLICITAR_AUTORIZACION4=4;
	protected static final int CMD_IMP__COMISIÓN5=5;
	protected static final int CMD_BAJAR_ANULACION6=6;
	protected static final int CMD_FIN_OK7=7;
	protected static final int CMD_MENU8=8;
	protected static final int CMD_CANCEL_TIMEOUT9=9;
	protected static final int CMD_SALDO_INSUFICIENTE10 = 10;
	protected static final int CMD_VOLVER_A_DATOS11 = 11;	
// Variables de retorno de los bricks.
	boolean returnBoolean;
// WallExit
	int returnWall;
	/**
	 * Per-wall trace logger that records the entry, exit and parameters of each step.
	 */
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_Autorizacion");
	/**
	 *<p>Default constructor</p>
	 */
	public WallOperaciones_TarjetaPropia_PagoRecaudos_Autorizacion() {
		super();
		DtgWallLog.debug("Executing constructor.");
	}
	/**
	 *<p>Execute the Wall at application init</p>
	 */
	public void executeApplInit() {
		// The wall's result code is discarded here; only the static execute returns it.
		execute();
	}
	/**
	 *<p>Execute not parameters Wall's method that return a result</p>
	 */	
	static public int execute() {
		// A new instance per call gives each run fresh Mascara, returnBoolean and returnWall
		// values.
		WallOperaciones_TarjetaPropia_PagoRecaudos_Autorizacion Wall = 
			new WallOperaciones_TarjetaPropia_PagoRecaudos_Autorizacion();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		// The values set in this class are 0 (Fin Ok), 1 (Menu), 2 (Fin Nok) and 3 (Volver a
		// datos).
		return Wall.returnWall;
	}
	/**
	 *<p>Execute not parameters Wall's method that return a void result</p>
	 */
	public int executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Starting at 0 makes BeginBrick0 the first step.
		int Command = 0;
		
		// Each step returns the next id, so the path is decided inside the step methods; this loop
		// only dispatches and logs.
		do {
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
			case CMD_CAPTURA_POR_HOST3:
				DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
				Command = Captura_por_host3();
				break;
			case CMD_SOLICITAR_AUTORIZACION4:
				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
				Command = Solicitar_Autorizacion4();
				break;
			case CMD_IMP__COMISIÓN5:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Comisión");
				Command = Imp__Comisión5();
				break;
			case CMD_BAJAR_ANULACION6:
				DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
				Command = Bajar_Anulacion6();
				break;
			case CMD_FIN_OK7:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				Command = Fin_Ok7();
				break;
			case CMD_MENU8:
				DtgWallLog.trace("executeWallVoid: Before Call : Menu");
				Command = Menu8();
				break;
			case CMD_CANCEL_TIMEOUT9:
				DtgWallLog.trace("executeWallVoid: Before Call : Cancel timeout");
				Command = Cancel_timeout9();
				break;
			case CMD_SALDO_INSUFICIENTE10:
				DtgWallLog.trace("executeWallVoid: Before Call : Saldo insuficiente");
				Command = Saldo_insuficiente10();
				break;
			case CMD_VOLVER_A_DATOS11:
				DtgWallLog.trace("executeWallVoid: Before Call : Volver a datos");
				Command = Volver_a_datos11();
				break;
			}//End Switch
		}while (Command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + returnWall);
		DtgWallLog.debug("End executeWallVoid");
		return returnWall;
	}
	/**
	 *<p>Wall's Command</p>
	 */
	protected int BeginBrick0() {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			DtgWallLog.debug("End BeginBrick");
			// Nothing is prepared before the host request, so the flow goes straight to
			// authorization.
			return CMD_SOLICITAR_AUTORIZACION4;
    	}catch (Exception e) {    		
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",e);
			return CMD_SOLICITAR_AUTORIZACION4;
    	}//End Catch
	}	
	/**
	 *<p>Wall's Command</p>
	 */
	protected int Op_Cancelada_Expulsa1() {
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);
			// Shows the cancellation screen with the mask and journal line filled in by
			// Solicitar_Autorizacion4. A false result leads to Menu (1) and true leads to Fin Nok
			// (2).
			returnBoolean = WallGeneral_OpCancelada_GeneralOpciones.execute(
					Mascara,
					TimeOuts.PantallaInfo,
					Global.LineaADiario);
			if (!returnBoolean){
				DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				return CMD_MENU8;
			}else{
				DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				return CMD_FIN_NOK2;
			}//End Else
    	}catch (Exception e) {    		
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error",e);
			// If the screen wall throws, the run ends as Fin Nok.
			return CMD_FIN_NOK2;
    	}//End Catch
	}	
	/**
	 *<p>Wall's Command</p>
	 */
	protected int Fin_Nok2() {
		try {
			DtgWallLog.debug("Begin Fin Nok");
			// 2 marks a failed end and is reached from capture, timeout, insufficient balance and
			// most exceptions.
			returnWall = 2;
			DtgWallLog.debug("End Fin Nok");
			return -1;
    	}catch (Exception e) {    		
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error",e);
			return -1;
    	}//End Catch
	}	
	/**
	 *<p>Wall's Command</p>
	 */
	protected int Captura_por_host3() {
		try {
			DtgWallLog.debug("Begin Captura por host");
			DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);
			// Shows the capture screen using the screen and journal text of the looked-up action
			// code.
			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia,
					TimeOuts.PantallaInfo,
					Global.FCodigosAccion.LiteralDiario);
			// The flag is reset after the capture screen so later checks of CapturaTarjetaHost see
			// false.
			Global.CapturaTarjetaHost = false;
			DtgWallLog.debug("End Captura por host");
			return CMD_FIN_NOK2;		
    	}catch (Exception e) {    		
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_NOK2;
    	}//End Catch
	}	
	/**
	 *<p>Wall's Command</p>
	 */
	protected int Solicitar_Autorizacion4() {
		try {
			DtgWallLog.debug("Begin Solicitar Autorizacion");

			
			log.debug("IdOperacion : "+Global.IdOperacion);			
		
			Host_Envio.setDatosPagoRecaudos(true);			
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = " + true );
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			// Sends the request and waits up to RecepcionGeneral. The result stays in
			// returnBoolean, which Cancel_timeout9 reads again later.
			returnBoolean = WallCommunications_SendAndReceive.execute(
					true,
					(String) null,
					TimeOuts.RecepcionGeneral);
			
			log.debug("Envio mensaje Pago Recaudos Confirmacion Retorna : " + returnBoolean);
			log.debug("IMPORTE DESPUES DE ENVIAR CONFIRMACION PAGO RECAUDOS: "+Host_Envio.Importe); 		
			if(returnBoolean) {
				//Información para la comisión
				Global.prepararComision();
			} else {
				// On failure the host action code (field 39) selects the screen text, screen mask
				// and journal line used by the failure steps.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
			}//End Else
			
			//Mapeador del código de error.
			if (ISO8583_Transacciones.B39_ActionCode.equals("9999"))
			{
				// Applied whenever the code is 9999, success or not, and replaces the table text
				// chosen above.
				Global.LineaAPantalla = JamStringTable.getText("PagoServicios_TimeoutPago",JamApplGlobal.Language);
			}//end if
			
//			Inicializo la transacción para el siguiente "journal"
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorTransfer", null, false);			
		
			
			
			// Order matters: a failure with CapturaTarjetaHost set goes to capture even when the
			// code is 9999 or 0116.
			if (!returnBoolean && Global.CapturaTarjetaHost) {
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + returnBoolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_CAPTURA_POR_HOST3;
			}//End If
			else if (returnBoolean) {
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + returnBoolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_BAJAR_ANULACION6;
			}//End else if
			else if (!returnBoolean &&
					Global.IdOperacion == 24 && 
					ISO8583_Transacciones.B39_ActionCode.equals("9999")){
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + returnBoolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_CANCEL_TIMEOUT9;
			}else if (!returnBoolean &&
					ISO8583_Transacciones.B39_ActionCode.equals("0116")){
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + returnBoolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_SALDO_INSUFICIENTE10;
			}//End else if
			else {
				// Any other failure lands here. For example, returnBoolean false, IdOperacion 25
				// and code 9999 skip the timeout branch, which needs 24, and also skip 0116, so
				// they reach Op_Cancelada_Expulsa1.
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + returnBoolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_OP_CANCELADA_EXPULSA1;
			}//End else
    	}catch (Exception e) {    		
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error",e);
			// An exception before the action-code lookup leaves Mascara as it was, which is empty
			// on a fresh instance.
			return CMD_OP_CANCELADA_EXPULSA1;
    	}//End Catch
	}	
	/**
	 *<p>Wall's Command</p>
	 */
	protected int Imp__Comisión5() {
		try {
			DtgWallLog.debug("Begin Imp. Comisión");
			// The commission amount is formatted with picture 990.00 and stored as the journal
			// line that the print wall below uses.
			Global.LineaADiario = "MONTO COMISION: " +
								  new JamValidatorFNumber().getString(Trans_PagoRecaudos.importeComision,"990.00");
			DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_ConFecha");
			// Prints the journal using the General_ConFecha layout.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imp. Comisión");
			return CMD_FIN_OK7;
    	}catch (Exception e) {    		
			DtgWallLog.debug("Exception in Imp. Comisión");
			DtgJamLog.error("Wall Error",e);
			// A printing failure still ends as success, because authorization has already been
			// granted.
			return CMD_FIN_OK7;
    	}//End Catch
	}	
	/**
	 *<p>Wall's Command</p>
	 */
	protected int Bajar_Anulacion6() {
		try {
			DtgWallLog.debug("Begin Bajar Anulacion");
			// Clears the annulment flag and persists it. The update result is only logged, and the
			// flow continues to commission printing either way.
			Global.FAnulacion.Flag = false;
			returnBoolean = Global.FAnulacion.update();
			log.debug("Flag anulacion: "+Global.FAnulacion.Flag);
			DtgWallLog.trace("Bajar Anulacion: Return = " + returnBoolean);
			DtgWallLog.debug("End Bajar Anulacion");
			return CMD_IMP__COMISIÓN5;
    	}catch (Exception e) {    		
			DtgWallLog.trace("Bajar Anulacion: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Bajar Anulacion");
			DtgJamLog.error("Wall Error",e);
			return CMD_IMP__COMISIÓN5;
    	}//End Catch
	}	
	/**
	 *<p>Wall's Command</p>
	 */
	protected int Fin_Ok7() {
		try {
			DtgWallLog.debug("Begin Fin Ok");
			// 0 marks success; only the Bajar Anulacion and commission path reaches here.
			returnWall = 0;
			DtgWallLog.debug("End Fin Ok");
			return -1;
    	}catch (Exception e) {    		
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error",e);
			return -1;
    	}//End Catch
	}	
	/**
	 *<p>Wall's Command</p>
	 */
	protected int Menu8() {
		try {
			DtgWallLog.debug("Begin Menu");
			// 1 is reached only when the cancellation screen wall returns false.
			returnWall = 1;
			DtgWallLog.debug("End Menu");
			return -1;
    	}catch (Exception e) {    		
			DtgWallLog.debug("Exception in Menu");
			DtgJamLog.error("Wall Error",e);
			return -1;
    	}//End Catch
	}	
	/**
	 *<p>Wall's Command</p>
	 */
	protected int Cancel_timeout9() {
		try {
			DtgWallLog.debug("Begin Cancel timeout");
			//Información para la pantalla.
			if (!returnBoolean && ISO8583_Transacciones.B39_ActionCode.equals("9999")) {
				Mascara = "Cliente_MensajeConFinalizar";
				Global.LineaAPantalla = JamStringTable.getText("PagoRecaudos_MensajeTimeOut",JamApplGlobal.Language) +
								   " " +new JamValidatorPicture().getString(Global.IdCajero, "####");
			}//End If
			DtgWallLog.trace("Cancel timeout: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Cancel timeout: Parameter 2 = " + TimeOuts.PantallaInfoError);
			DtgWallLog.trace("Cancel timeout: Parameter 3 = " + Global.LineaADiario);
			WallGeneral_OpCancelada_General.execute(Mascara,
					TimeOuts.PantallaInfoError,
					Global.LineaADiario);
			// Clears the journal line once it has been passed to the screen wall.
			Global.LineaADiario = "";
			DtgWallLog.debug("End Cancel timeout");
			return CMD_FIN_NOK2;
    	}catch (Exception e) {    		
			DtgWallLog.debug("Exception in Cancel timeout");
			DtgJamLog.error("Wall Error",e);
			return CMD_FIN_NOK2;
    	}//End Catch
	}	
	
	/**
	 * Shows the insufficient-balance screen. True sends the flow back to data entry (3), while
	 * false or an exception ends as Fin Nok (2).
	 */
	protected int Saldo_insuficiente10() {
		try {
			DtgWallLog.debug("Begin Saldo insuficiente");
			DtgWallLog.trace("Saldo insuficiente: Parameter 1 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Saldo insuficiente: Parameter 2 = " + Global.FCodigosAccion.LiteralDiario);
			returnBoolean = WallOperaciones_TarjetaPropia_SaldoInsuficiente.execute(TimeOuts.PantallaInfo,
							Global.FCodigosAccion.LiteralDiario);
			log.debug("Returnboolean" + returnBoolean);
			if (returnBoolean){
				DtgWallLog.trace("Saldo insuficiente: Return = " + returnBoolean);
				DtgWallLog.debug("End Saldo insuficiente");
				return CMD_VOLVER_A_DATOS11;	
			}//end if
			else{
				DtgWallLog.trace("Saldo insuficiente: Return = " + returnBoolean);
				DtgWallLog.debug("End Saldo insuficiente");				
				return CMD_FIN_NOK2;
			}//end else
		} catch (Exception e) {
			DtgWallLog.trace("Saldo insuficiente: Return = " + returnBoolean);
			DtgWallLog.debug("Exception in Saldo insuficiente");
			DtgJamLog.error("Wall Error",e);			
			return CMD_FIN_NOK2;
		}//end catch
	}//end saldo_insuficiente10
	
	protected int Volver_a_datos11() {
		try {
			DtgWallLog.debug("Begin Volver a datos");
			log.debug("Return 3. Retroceso a datos");
			// 3 tells the caller to go back to data entry, reached only after the
			// insufficient-balance screen returns true.
			returnWall = 3;
			DtgWallLog.debug("End Volver a datos");
			return -1;
    	}catch (Exception e) {    		
			DtgWallLog.debug("Exception in Volver a datos");
			DtgJamLog.error("Wall Error",e);
			return -1;
    	}//End Catch
	}		
	
}
