import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorANumber;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * Wall driving the Coronita own-card withdrawal: commission request, commission and insurance
 * screen, authorisation, optional insurance enrolment, and the cancel, capture and
 * insufficient-balance exits.
 */
public class WallOperaciones_TarjetaPropia_Retiro_Coronita_Autorizacion implements JamWall {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Screen or journal mask shared between bricks. esperaSeleccion can replace it with a cancel
	 * or expiry screen, and cancelComisionYExpulsaExpirar reads it, so the order in which bricks
	 * run decides its value.
	 */
	String mascara = new String("");
//***** Atributo que guarda el tiempo de espera de muestra de una pantalla.
	int timeout = TimeOuts.PantallaInfo;	
	//{{JAM_WALL_DECLARATIONS
//}}JAM_WALL_DECLARATIONS
//{{JAM_WALL_COMMANDS
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_OP_CANCELADA_EXPULSA1 = 1;
	protected static final int CMD_FIN2 = 2;
	protected static final int CMD_SOLICITARCOMISION3 = 3;
	protected static final int CMD_IMPCOMISIÓN4 = 4;
	protected static final int CMD_CAPTURAPORHOST5 = 5;
	protected static final int CMD_VOLVERAMENU6 = 6;
	protected static final int CMD_SOLICITARAUTORIZACION7 = 7;
	protected static final int CMD_CAPTURAXHOST8 = 8;
	protected static final int CMD_FINAUTORIZADA9 = 9;
	protected static final int CMD_IMPRCOMISIÓN10 = 10;
	protected static final int CMD_VOLVERMENU11 = 11;
	protected static final int CMD_VOLVERADATOS12 = 12;
	protected static final int CMD_COMISIÓN13 = 13;
	protected static final int CMD_ESPERASELECCION14 = 14;
	protected static final int CMD_ALTADESEGURO15 = 15;
	protected static final int CMD_CONSULTASEGURO16 = 16;
	protected static final int CMD_SALDOINSUFICIENTE17 = 17;
	protected static final int CMD_CANCELCOMISIONYEXPULSAEXPIRAR18 = 18;
//}}JAM_WALL_COMMANDS

//{{JAM_WALL_IFS
//}}JAM_WALL_IFS

//{{JAM_WALL_COMMANDS_RETURN
	boolean Returnboolean;
	/**
	 * Holds the key or event from the commission screen. cancelComisionYExpulsaExpirar reads it
	 * again to detect a TIMEOUT.
	 */
	String ReturnString;
	int Returnint;
//}}JAM_WALL_COMMANDS_RETURN

//{{JAM_WALL_RETURN
	int ReturnWall;
//}}JAM_WALL_RETURN

	//**** Factoría del Log.
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Retiro_Coronita_Autorizacion");

//{{JAM_WALL_CONSTRUCTOR
	/** Constructor del Wall */
	public WallOperaciones_TarjetaPropia_Retiro_Coronita_Autorizacion() {
		//**** Registro en el TRACE.
		DtgWallLog.debug("Executing constructor.");
	}
//}}JAM_WALL_CONSTRUCTOR

//{{JAM_WALL_EXECUTE_APPLINIT
	/** Versión de la ejecución del Wall para funcionar como ApplInit */
	public void executeApplInit() {
		execute();
		return;
	}
//}}JAM_WALL_EXECUTE_APPLINIT

//{{JAM_WALL_EXECUTE
	/** Ejecución genérica del Wall */
	public static int execute() {
		// A new instance is built on every call, so mascara, timeout and the Return* fields start
		// fresh for each withdrawal authorisation and are never shared between runs.
		WallOperaciones_TarjetaPropia_Retiro_Coronita_Autorizacion Wall = new WallOperaciones_TarjetaPropia_Retiro_Coronita_Autorizacion();
		//**** Registro en el TRACE.
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		//**** Registro en el TRACE.
		DtgWallLog.debug("End execute");
		// ReturnWall is whatever the last terminating brick set before returning -1. The values
		// are 0, 1, 2 or 3.
		return Wall.ReturnWall;
	}
//}}JAM_WALL_EXECUTE

//{{JAM_WALL_EXECUTE_RETURN
	/** Ejecución genérica Void del Wall */
	public int executeWallVoid() {
		//**** Registro en el TRACE.
		DtgWallLog.debug("Begin executeWallVoid");
		// Each brick returns the command of the next brick to run, and this loop dispatches on it.
		// A return of -1 ends the loop, and ReturnWall then carries the outcome. Bricks that end
		// the flow: fin sets 0, volverAMenu and volverMenu set 1, finAutorizada sets 2,
		// volverADatos sets 3.
		int Command = CMD_BEGINBRICK0;
		while (true) {
			switch(Command) {
//\{{JAM_WALL_EXECUTE_RETURN_CALLS_1
			case CMD_BEGINBRICK0:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : beginBrick");
				Command = beginBrick0();
				break;
			case CMD_OP_CANCELADA_EXPULSA1:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
				Command = Op_Cancelada_Expulsa1();
				break;
			case CMD_FIN2:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : fin");
				Command = fin2();
				break;
			case CMD_SOLICITARCOMISION3:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : solicitarComision");
				Command = solicitarComision3();
				break;
			case CMD_IMPCOMISIÓN4:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : impComisión");
				Command = impComisión4();
				break;
			case CMD_CAPTURAPORHOST5:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : capturaPorHost");
				Command = capturaPorHost5();
				break;
			case CMD_VOLVERAMENU6:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : volverAMenu");
				Command = volverAMenu6();
				break;
			case CMD_SOLICITARAUTORIZACION7:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : solicitarAutorizacion");
				Command = solicitarAutorizacion7();
				break;
			case CMD_CAPTURAXHOST8:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : capturaXHost");
				Command = capturaXHost8();
				break;
			case CMD_FINAUTORIZADA9:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : finAutorizada");
				Command = finAutorizada9();
				break;
			case CMD_IMPRCOMISIÓN10:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : imprComisión");
				Command = imprComisión10();
				break;
			case CMD_VOLVERMENU11:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : volverMenu");
				Command = volverMenu11();
				break;
			case CMD_VOLVERADATOS12:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : volverADatos");
				Command = volverADatos12();
				break;
			case CMD_COMISIÓN13:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : comisión");
				Command = comisión13();
				break;
			case CMD_ESPERASELECCION14:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : esperaSeleccion");
				Command = esperaSeleccion14();
				break;
			case CMD_ALTADESEGURO15:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : altaDeSeguro");
				Command = altaDeSeguro15();
				break;
			case CMD_CONSULTASEGURO16:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : consultaSeguro");
				Command = consultaSeguro16();
				break;
			case CMD_SALDOINSUFICIENTE17:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : saldoInsuficiente");
				Command = saldoInsuficiente17();
				break;
			case CMD_CANCELCOMISIONYEXPULSAEXPIRAR18:
				//**** Registro en el TRACE.
				DtgWallLog.trace("executeWallVoid: Before Call : cancelComisionYExpulsaExpirar");
				Command = cancelComisionYExpulsaExpirar18();
				break;
//\}}JAM_WALL_EXECUTE_RETURN_CALLS_1
            default:
            	break;
	    }
		if (Command == -1)
			break;
	}
		//**** Registro en el TRACE.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		//**** Registro en el TRACE.
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
   }
//}}JAM_WALL_EXECUTE_RETURN

//{{JAM_WALL_BRICK_METHODS
	protected int beginBrick0() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin beginBrick");
			//**** Registro en el TRACE.
			DtgWallLog.debug("End beginBrick");
			// The flow always starts by asking the host for the commission, even when the try
			// block fails.
			return CMD_SOLICITARCOMISION3;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in beginBrick");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SOLICITARCOMISION3;
		}
	}
	protected int Op_Cancelada_Expulsa1() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			//**** CODIGOS DE RESPUESTA
			String pantalla = ISO8583_CodigosAccion.PantallaPropia;			
			// Only action code "0703" replaces the screen with the alert and options screen. Every
			// other code keeps PantallaPropia from the action-code lookup.
			if(ISO8583_Transacciones.B39_ActionCode.equals("0703") ){
				
				pantalla = "Cliente_Mensaje_Coronita_AvisosOpciones";
			    Menus.inicializarBotones();
			    Menus.iconoPantalla[0] = "?Images/Img_AlertaErrorBig_Coronita.png";
			    Global.MultiLineaAPantalla[0] = JamStringTable.getText("Literal_Alerta_MontoMaximo", JamApplGlobal.Language);
			    Global.MultiLineaAPantalla[1] = JamStringTable.getText("Literal_Alerta_VisitaNuestrasOficinas", JamApplGlobal.Language);
			    // Button 2 is blanked and buttons 3 and 7 are filled, so this screen offers only
			    // the main-menu and exit choices.
			    Menus.imagenBoton[2] = "";
			    Menus.textoBoton[2] = "";
			    Menus.imagenBoton[3] = "?Images/Btn_Primario_On.png";
			    Menus.textoBoton[3] = JamStringTable.getText("AvisoErr_OpMenuPrincipal", JamApplGlobal.Language);																							
			    Menus.imagenBoton[7] = "?Images/Btn_Salir_On.png";
			    Menus.textoBoton[7]  = JamStringTable.getText("Literal_Salir", JamApplGlobal.Language);				
				
			}
			//**** Registro en el TRACE.
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + pantalla);
			//**** Registro en el TRACE.
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfoError);
			//**** Registro en el TRACE.
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + ISO8583_CodigosAccion.LiteralDiario);
			// A false result sends the customer back to the menu (ReturnWall 1). True, or an
			// exception, ends the operation through fin.
			Returnboolean = WallGeneral_OpCancelada_GeneralOpciones.execute(pantalla, TimeOuts.PantallaInfoError, ISO8583_CodigosAccion.LiteralDiario);
			if (!Returnboolean) {
				//**** Registro en el TRACE.
				DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End Op.Cancelada Expulsa");
				return CMD_VOLVERMENU11;
			}
			//**** Registro en el TRACE.
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_FIN2;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.trace("Op.Cancelada Expulsa: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;
		}
	}
	protected int fin2() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin fin");
			// Clears the pending dispense amounts on whichever dispenser is fitted, so the next
			// operation does not inherit them.
			if (Peripheral.HasCoinsDispenser)
				Peripheral.CoinsDispenser.clearDispenseValues();
			else
				Peripheral.Dispenser.clearDispenseValues();
			ReturnWall = 0;
			//**** Registro en el TRACE.
			DtgWallLog.debug("End fin");
			return -1;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in fin");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	protected int solicitarComision3() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin solicitarComision");
			// Instalment withdrawals build the message with flag false here, while
			// solicitarAutorizacion passes true. This is the only difference between the
			// commission request and the authorisation for instalments.
			if(!Trans_Retiro.RetiroCuotas){
				Host_Envio.setDatosRetiroComision();} else{Host_Envio.setDatosRetiroCuotasPropias(false);	
			}
			//**** Registro en el TRACE.
			DtgWallLog.trace("solicitarComision: Parameter 1 = " + true);
			//**** Registro en el TRACE.
			DtgWallLog.trace("solicitarComision: Parameter 2 = " + null);
			//**** Registro en el TRACE.
			DtgWallLog.trace("solicitarComision: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			// The null screen name means no processing screen is requested while waiting for the
			// commission response.
			Returnboolean = WallCommunications_SendAndReceive.execute(true, (String) null, TimeOuts.RecepcionGeneral);
			if (Returnboolean)
				Global.prepararComision();
			else{
					// Code "0703" is handled apart from other rejections. Limits are checked
					// first, and the screen literal is loaded only when no limit remains
					// (LimiteDisponible == 0). Any other code always loads its literal.
					if (!ISO8583_Transacciones.B39_ActionCode.equals("0703")){
						Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
						Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
					}else if (ISO8583_Transacciones.B39_ActionCode.equals("0703")){ 
						
						Trans_Retiro.comprobarLimites();
						//comprobar limites 				
				
						if(Trans_Retiro.RecibidosLimites){
							Global.LineaADiario = "SUPERADO LIMITE: " + Trans_Retiro.SignoMoneda + 
									" " + (new JamValidatorANumber()).getString(Trans_Retiro.LimiteFranja, "99,990.00") + 
									" " + (new JamValidatorANumber()).getString(Trans_Retiro.LimiteDisponible, "99,990.00");		
							WallManejo_Diario_Imprimir.execute("General_ConFecha");
						}
						
						if (Trans_Retiro.LimiteDisponible == 0) {
							Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
							Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
						}
						
					}  
				}

			// Resets the activator withdrawal message with null text. This runs whether or not the
			// commission request succeeded.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);
			//**** Registro en el TRACE.
			if (Returnboolean) {
				DtgWallLog.trace("solicitarComision: Return = " + Returnboolean);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End solicitarComision");
				return CMD_IMPCOMISIÓN4;
			}
			
			// Card capture wins over the limit and balance checks, so a captured card never
			// reaches the re-entry of data.
			if (!Returnboolean && Global.CapturaTarjetaHost) {
				//**** Registro en el TRACE.
				DtgWallLog.trace("solicitarComision: Return = " + Returnboolean);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End solicitarComision");
				return CMD_CAPTURAPORHOST5;
			}
			
	
			// With code "0703" and some limit still available, the customer goes back to enter a
			// smaller amount (ReturnWall 3) instead of having the operation cancelled.
			if(!Returnboolean && Trans_Retiro.RecibidosLimites){
				//**** Registro en el TRACE.
				if(ISO8583_Transacciones.B39_ActionCode.equals("0703") && Trans_Retiro.LimiteDisponible > 0){
					DtgWallLog.trace("solicitarComision: Return = " + Returnboolean);
					//**** Registro en el TRACE.
					DtgWallLog.debug("End solicitarComision");
					return CMD_VOLVERADATOS12;			
				}		
			}		
			
			
			
			// Code "0116" leads to the insufficient-balance screen, which can also return to data
			// entry.
			if (!Returnboolean && ISO8583_Transacciones.B39_ActionCode.equals("0116")){
				//**** Registro en el TRACE.
				DtgWallLog.trace("solicitarComision: Return = " + Returnboolean);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End solicitarComision");
				return CMD_SALDOINSUFICIENTE17;			
				}
	
			//**** Registro en el TRACE.
			DtgWallLog.trace("solicitarComision: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("End solicitarComision");
			return CMD_OP_CANCELADA_EXPULSA1;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.trace("solicitarComision: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in solicitarComision");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}
	protected int impComisión4() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin impComisión");
			//**** IMPRECION DE COMISION + ADICIONAL ****/

			if (Host_Recepcion.tipoCambioCargo.equals("0")) {
				mascara = "General_Comision";
				log.debug("NO RECIBE TC" + Host_Recepcion.tipoCambioCargo);
				log.debug("Journal_C" + mascara);				
			}
			else if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
				mascara = "General_Comision_TipoCambio";
				log.debug("SI RECIBE TC" + Host_Recepcion.tipoCambioCargo);
				log.debug("Journal_T" + mascara);
			}
			log.debug("ENTRA AL FLUJO DE comision");
			log.debug("Journal_T" + mascara);
			//**** Registro en el TRACE.
			DtgWallLog.trace("impComisión: Parameter 1 = " + mascara);
			// The journal is printed before the commission screen is built, and the flow continues
			// to comisión even if printing throws.
			WallManejo_Diario_Imprimir.execute(mascara);        
			
			//**** Registro en el TRACE.
			DtgWallLog.debug("End impComisión");
            //**** FIN DE IMPRESION DE COMISION + ADICIONAL ****/
			return CMD_COMISIÓN13;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in impComisión");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_COMISIÓN13;
		}
	}
	protected int capturaPorHost5() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin capturaPorHost");
			//**** Registro en el TRACE.
			DtgWallLog.trace("capturaPorHost: Parameter 1 = " + ISO8583_CodigosAccion.PantallaPropia);
			//**** Registro en el TRACE.
			DtgWallLog.trace("capturaPorHost: Parameter 2 = " + TimeOuts.PantallaInfo);
			//**** Registro en el TRACE.
			DtgWallLog.trace("capturaPorHost: Parameter 3 = " + ISO8583_CodigosAccion.LiteralDiario);
			// The card capture screen uses the normal info timeout, not the error timeout used by
			// Op_Cancelada_Expulsa.
			WallGeneral_OpCancelada_CapturaCard.execute(ISO8583_CodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, ISO8583_CodigosAccion.LiteralDiario);
			// The host-capture flag is cleared once the capture is handled, so a later operation
			// does not act on it again.
			Global.CapturaTarjetaHost = false;
			//**** Registro en el TRACE.
			DtgWallLog.debug("End capturaPorHost");
			return CMD_FIN2;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in capturaPorHost");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;
		}
	}
	protected int volverAMenu6() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin volverAMenu");
			ReturnWall = 1;
			//**** Registro en el TRACE.
			DtgWallLog.debug("End volverAMenu");
			return -1;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in volverAMenu");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	protected int solicitarAutorizacion7() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin solicitarAutorizacion");
			if(!Trans_Retiro.RetiroCuotas){
				Host_Envio.setDatosRetiro();} else{Host_Envio.setDatosRetiroCuotasPropias(true);}
			//**** Registro en el TRACE.
			DtgWallLog.trace("solicitarAutorizacion: Parameter 1 = " + true);
			//**** Registro en el TRACE.
			DtgWallLog.trace("solicitarAutorizacion: Parameter 2 = " + "Cliente_Coronita_ProcesandoSolicitudRetiro");
			//**** Registro en el TRACE.
			DtgWallLog.trace("solicitarAutorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			// Unlike the commission request, this call shows the processing screen while it waits
			// for the host.
			Returnboolean = WallCommunications_SendAndReceive.execute(true, "Cliente_Coronita_ProcesandoSolicitudRetiro", TimeOuts.RecepcionGeneral);
			if (Returnboolean){
				Global.prepararComision();
				// Voucher data is stored only on approval. A rejection loads the action-code
				// literal for the screen instead.
				Trans_VoucherDigital.guardarDatosVoucher();
			} 
			else {
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = ISO8583_CodigosAccion.LiteralPantalla;
			}
			// Resets the activator message first. The branches below overwrite it with specific
			// text only for codes starting with "09" or "9999", and any other rejection keeps the
			// null text.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);
			//**** Registro en el TRACE.
			if (!Returnboolean) {
				if(ISO8583_Transacciones.B39_ActionCode.startsWith("09")){
					JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "NO AUTORIZADA CON CODIGO: " + 
						ISO8583_Transacciones.B39_ActionCode + "\nOPERACION CANCELADA", false);
					//Monitoreo Diebold modo cancelada
					Diebold_Monitorizacion.enviarMonitoreo("TransaccionDenegada");

				}else if (ISO8583_Transacciones.B39_ActionCode.startsWith("9999")){
					JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", "OPERACION CANCELADA. TIMEOUT RECEPCION HOST", false);
					//Monitoreo Diebold modo cancelada
					Diebold_Monitorizacion.enviarMonitoreo("TransaccionTimeOut");	
				}
			}
			// As in solicitarComision, a host card capture is checked before anything else on
			// rejection.
			if (!Returnboolean && Global.CapturaTarjetaHost) {
				//**** Registro en el TRACE.
				DtgWallLog.trace("solicitarAutorizacion: Return = " + Returnboolean);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End solicitarAutorizacion");
				return CMD_CAPTURAXHOST8;
			}
			if (Returnboolean) {
				//**** Registro en el TRACE.
				DtgWallLog.trace("solicitarAutorizacion: Return = " + Returnboolean);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End solicitarAutorizacion");
				// Approved authorisations print the commission journal before finishing.
				return CMD_IMPRCOMISIÓN10;
			}
			//**** Registro en el TRACE.
			DtgWallLog.trace("solicitarAutorizacion: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("End solicitarAutorizacion");
			return CMD_OP_CANCELADA_EXPULSA1;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.trace("solicitarAutorizacion: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in solicitarAutorizacion");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}
	protected int capturaXHost8() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin capturaXHost");
			//**** Registro en el TRACE.
			DtgWallLog.trace("capturaXHost: Parameter 1 = " + ISO8583_CodigosAccion.PantallaPropia);
			//**** Registro en el TRACE.
			DtgWallLog.trace("capturaXHost: Parameter 2 = " + TimeOuts.PantallaInfo);
			//**** Registro en el TRACE.
			DtgWallLog.trace("capturaXHost: Parameter 3 = " + ISO8583_CodigosAccion.LiteralDiario);
			WallGeneral_OpCancelada_CapturaCard.execute(ISO8583_CodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, ISO8583_CodigosAccion.LiteralDiario);
			Global.CapturaTarjetaHost = false;
			//**** Registro en el TRACE.
			DtgWallLog.debug("End capturaXHost");
			return CMD_FIN2;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in capturaXHost");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;
		}
	}
	protected int finAutorizada9() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin finAutorizada");
			ReturnWall = 2;
			//**** Registro en el TRACE.
			DtgWallLog.debug("End finAutorizada");
			return -1;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in finAutorizada");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	protected int imprComisión10() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin imprComisión");
			//**** IMPRECION DE COMISION + ADICIONAL ****/
         
            if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
                mascara = "General_Comision_TipoCambio";
                log.debug("SI RECIBE TC"  + Host_Recepcion.tipoCambioCargo);
            	log.debug("Journal_T" +  mascara);			
            }
            
		    if (Host_Recepcion.tipoCambioCargo.equals("0")) {                
		        mascara = "General_Comision";
		        log.debug("NO RECIBE TC" + Host_Recepcion.tipoCambioCargo);
			    log.debug("Journal_C" +  mascara);			
		    }
		    else {
		    	log.debug("ENTRA AL FLUJO DE IMPRESION AUTORIZACION");
		    }            
			log.debug("Journal_T" +  mascara);
			//**** Registro en el TRACE.
			DtgWallLog.trace("imprComisión: Parameter 1 = " + mascara);
			WallManejo_Diario_Imprimir.execute(mascara);
						
			//**** Registro en el TRACE.
			if (Trans_Retiro.aceptoSeguro){
				DtgWallLog.debug("End imprComisión");
	            //**** FIN DE IMPRESION DE COMISION + ADICIONAL ****/
				return CMD_ALTADESEGURO15;
			}
			DtgWallLog.debug("End imprComisión");
            //**** FIN DE IMPRESION DE COMISION + ADICIONAL ****/
			return CMD_FINAUTORIZADA9;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in imprComisión");
	  		DtgJamLog.error("Wall Error", ReturnException);
			// A journal failure still ends as authorised, because the host has already approved
			// the withdrawal.
			return CMD_FINAUTORIZADA9;
		}
		
	}
	protected int volverMenu11() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin volverMenu");
			ReturnWall = 1;
			//**** Registro en el TRACE.
			DtgWallLog.debug("End volverMenu");
			return -1;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in volverMenu");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	protected int volverADatos12() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin volverADatos");
			log.debug("Return 3. Retroceso a datos");
			ReturnWall = 3;
			//**** Registro en el TRACE.
			DtgWallLog.debug("End volverADatos");
			return -1;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in volverADatos");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	protected int comisión13() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin comisión");
			//**** ACEPTACION DE COMISION Y SEGURO
			Global.initPantalla();
						
			// This result decides two things: whether the insurance offer stays visible, and which
			// label button 7 gets.
			boolean enLimite = Trans_Retiro.comprobarLimitesRetiroSeguro();
			Global.MultiLineaAPantalla[0] = Trans_Retiro.getLitImporte();
			Global.MultiLineaAPantalla[1] = Trans_Retiro.getLitComision();
			Global.MultiLineaAPantalla[2] = Trans_Retiro.getLitITF();
			Global.MultiLineaAPantalla[3] = Trans_Retiro.getLitMontoACargar();
			Global.LineaAPantalla = JamStringTable.getText("Retiro_Seguro_Texto", JamApplGlobal.Language);	
			
			boolean tactil = Global.checkFuncionalidadesTouch();
			
			// Mask example: an instalment withdrawal with insurance accepted on a touch terminal
			// gives "Cliente_Retiro_Cuotas_Comision_Tactil_Seguro", and without touch
			// "Cliente_Retiro_Cuotas_Comision_Funcion_Seguro". A plain withdrawal with a non-"0"
			// tipoCambioCargo gives "Cliente_Retiro_Coronita_ComisionCruzada".
			if (!Trans_Retiro.RetiroCuotas) {
				mascara = "Cliente_Retiro_Coronita_Comision";
				if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
					mascara = "Cliente_Retiro_Coronita_ComisionCruzada";
				}
			}
			else {
				mascara = "Cliente_Retiro_Cuotas_Comision";
				if (Trans_Retiro.aceptoSeguro) {
					if (tactil) 
						mascara = mascara + "_Tactil";
					else 
						mascara = mascara + "_Funcion";
					mascara = mascara + "_Seguro";
				}
			}
			log.debug("Mascara: " + mascara);
			Menus.inicializarBotones();
			// Button 7 defaults to "continue" and is relabelled "withdraw without insurance" only
			// when enLimite is true.
			Menus.textoBoton[7] = JamStringTable.getText("Retiro_OpciónContinuar", JamApplGlobal.Language);
			if (enLimite) {
				Menus.textoBoton[7] = JamStringTable.getText("RetiroSeguro_LitRetirarSinSeguro", JamApplGlobal.Language);	
			}
			
			//**** Registro en el TRACE.
			DtgWallLog.trace("comisión: Parameter 1 = " + mascara);
			// The mask is loaded without being shown, so the hide commands below take effect
			// before esperaSeleccion displays it. Showing it here would briefly flash the
			// insurance fields.
			Returnboolean = Peripheral.Screen.maskWithoutShow(mascara);		
			
			// Outside the limit every insurance element is hidden and F7 is disabled, so the
			// insurance query cannot be reached from this screen.
			if (!enLimite) {
				Peripheral.Screen.executeCommand("TxtAr_CardVentaSeguro_Coronita", "Hide", null);
				Peripheral.Screen.executeCommand("Txt_AseguraRetiro_Coronita", "Hide", null);	
				Peripheral.Screen.executeCommand("Btn_AsegurarRetiro_F7", "Hide", null);
				Peripheral.Screen.executeCommand("Txt_PrecioSeguro_Coronita", "Hide", null);
				Peripheral.Screen.executeCommand("Txt_ProtegeRetiroDesde_Coronita", "Hide", null);
				Peripheral.Screen.executeCommand("Tarjeta_Pista1.TitularPantalla", "Hide", null);
				Peripheral.Screen.executeCommand("Img_IDMicroSeguroRetiro", "Hide", null);
				Peripheral.Screen.executeCommand("titularPantalla", "Hide", null);
				Peripheral.Screen.disableKeys("F7");
				
			}			
			
			//**** Registro en el TRACE.
			DtgWallLog.trace("comisión: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("End comisión");
			return CMD_ESPERASELECCION14;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.trace("comisión: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in comisión");
	  		DtgJamLog.error("Wall Error", ReturnException);
			// Any failure while building the screen still goes on to wait for the customer's
			// choice.
			return CMD_ESPERASELECCION14;
		}
	}
	protected int esperaSeleccion14() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin esperaSeleccion");
			//**** ACEPTACION DE COMISION Y SEGURO
			Peripheral.Screen.show();
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
            // F4 goes back to data entry, F8 requests authorisation and F7 opens the insurance
            // query. ESCAPE, TIMEOUT and any other result fall through to the cancel brick.
            ReturnString = Peripheral.Screen.waitAction();
            
            // ESCAPE and TIMEOUT both record cancel cause "4351" and set the journal line and the
            // screen timeout that the cancel brick uses. They differ only in the screen shown and
            // its timeout.
            if (ReturnString.equals("ESCAPE")){
            	mascara = Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
                Trans_Anulacion.actualizarCausa("4351"); 
                timeout = TimeOuts.PantallaInfo;
                Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
            }
            if (ReturnString.equals("TIMEOUT")){
                mascara = "Cliente_Mensaje_Coronita_PorExpirar";
                timeout = TimeOuts.PantallaMenu;
                Trans_Anulacion.actualizarCausa("4351"); 
                Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
            }			
            
            log.debug("ReturnString: " + ReturnString);
            
            if (ReturnString.equals("F4")) {
				//**** Registro en el TRACE.
				DtgWallLog.trace("esperaSeleccion: Return = " + ReturnString);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End esperaSeleccion");
				return CMD_VOLVERADATOS12;
			}
			
			if (ReturnString.equals("F8")) {
				//**** Registro en el TRACE.
				DtgWallLog.trace("esperaSeleccion: Return = " + ReturnString);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End esperaSeleccion");
				return CMD_SOLICITARAUTORIZACION7;
			}
			
			if (ReturnString.equals("F7")) {
				//**** Registro en el TRACE.
				DtgWallLog.trace("esperaSeleccion: Return = " + ReturnString);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End esperaSeleccion");
				return CMD_CONSULTASEGURO16;
			}
			
			//**** Registro en el TRACE.
			DtgWallLog.trace("esperaSeleccion: Return = " + ReturnString);
			//**** Registro en el TRACE.
			DtgWallLog.debug("End esperaSeleccion");
			// For results other than ESCAPE and TIMEOUT, mascara and timeout keep their earlier
			// values when the cancel brick runs.
			return CMD_CANCELCOMISIONYEXPULSAEXPIRAR18;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.trace("esperaSeleccion: Return = " + ReturnString);
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in esperaSeleccion");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCELCOMISIONYEXPULSAEXPIRAR18;
		}
	}
	protected int altaDeSeguro15() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin altaDeSeguro");
			//**** ALTA DE SEGURO ****/
			
			String transaccion = ISO8583_Transacciones.Transaccion;
			// altaSeguro is true only while the enrolment wall runs and is reset right after it.
			Global.altaSeguro = true;
			Returnboolean = WallOperaciones_TarjetaPropia_Retiro_Seguro_Alta.execute();
			ISO8583_Transacciones.Transaccion = transaccion;
			Global.altaSeguro = false;
			
			if (Returnboolean) {
				// The customer e-mail is copied from correoCliente only when enrolment succeeded.
				Host_Recepcion.CorreoCliente = Host_Recepcion.correoCliente;
				log.debug("Actualizacion de correo despues de actualizar en seguro."); 
			}
			
			//**** Registro en el TRACE.
			DtgWallLog.trace("altaDeSeguro: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("End altaDeSeguro");
			// Enrolment failure does not affect the withdrawal, which always ends as authorised.
			return CMD_FINAUTORIZADA9;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.trace("altaDeSeguro: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in altaDeSeguro");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FINAUTORIZADA9;
		}
	}
	protected int consultaSeguro16() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin consultaSeguro");
			//**** CONSULTA DE SEGURO ****/
			Global.Operacion = JamStringTable.getText("RetiroSeguro", JamApplGlobal.Language);
			// Result 1 redisplays the commission screen and 3 returns to the menu. Result 4 clears
			// mascara and goes to the cancel brick. Any other value, or an exception, requests
			// authorisation.
			Returnint = WallOperaciones_TarjetaPropia_Retiro_Seguro_Consulta.execute();
			if (Returnint == 4)
				mascara = "";
			if (Returnint == 1) {
				//**** Registro en el TRACE.
				DtgWallLog.trace("consultaSeguro: Return = " + Returnint);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End consultaSeguro");
				return CMD_COMISIÓN13;
			}
			if (Returnint == 4) {
				//**** Registro en el TRACE.
				DtgWallLog.trace("consultaSeguro: Return = " + Returnint);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End consultaSeguro");
				return CMD_CANCELCOMISIONYEXPULSAEXPIRAR18;
			}
			if (Returnint == 3) {
				//**** Registro en el TRACE.
				DtgWallLog.trace("consultaSeguro: Return = " + Returnint);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End consultaSeguro");
				return CMD_VOLVERAMENU6;
			}
                         
			//**** Registro en el TRACE.
			DtgWallLog.trace("consultaSeguro: Return = " + Returnint);
			//**** Registro en el TRACE.
			DtgWallLog.debug("End consultaSeguro");
			return CMD_SOLICITARAUTORIZACION7;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.trace("consultaSeguro: Return = " + Returnint);
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in consultaSeguro");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SOLICITARAUTORIZACION7;
		}
	}
	protected int saldoInsuficiente17() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin saldoInsuficiente");
			//**** SALDO INSUFICIENTE ****/
			//**** Registro en el TRACE.
			DtgWallLog.trace("saldoInsuficiente: Parameter 1 = " + TimeOuts.PantallaInfo);
			//**** Registro en el TRACE.
			DtgWallLog.trace("saldoInsuficiente: Parameter 2 = " + ISO8583_CodigosAccion.LiteralDiario);
			Returnint = WallOperaciones_TarjetaPropia_SaldoInsuficiente_Coronita.execute(TimeOuts.PantallaInfo, ISO8583_CodigosAccion.LiteralDiario);
			log.debug("Returnint" + Returnint + " volver a importe?" + Trans_Consultas.volverDeSaldoInsuficiente);
                        // Result 2 also sets volverDeSaldoInsuficiente. Results 0 and 2 both
                        // return to data entry, and anything else ends the operation.
                        if(Returnint == 2)
                            Trans_Consultas.volverDeSaldoInsuficiente = true;
			if ((Returnint == 0)||(Returnint == 2))  {
				//**** Registro en el TRACE.
				DtgWallLog.trace("saldoInsuficiente: Return = " + Returnint);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End saldoInsuficiente");
				return CMD_VOLVERADATOS12;
			}
			//**** Registro en el TRACE.
			DtgWallLog.trace("saldoInsuficiente: Return = " + Returnint);
			//**** Registro en el TRACE.
			DtgWallLog.debug("End saldoInsuficiente");
			return CMD_FIN2;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.trace("saldoInsuficiente: Return = " + Returnint);
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in saldoInsuficiente");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;
		}
	}
	protected int cancelComisionYExpulsaExpirar18() {
		try {
			//**** Registro en el TRACE.
			DtgWallLog.debug("Begin cancelComisionYExpulsaExpirar");
			//**** ACEPTACION DE COMISION Y SEGURO
			//**** Registro en el TRACE.
			int timeOutPantalla = timeout;
			
			// Only a TIMEOUT from the commission screen sends the monitoring event. ESCAPE does
			// not.
			if (ReturnString.equals("TIMEOUT")){
				Diebold_Monitorizacion.enviarMonitoreo("TimeOutIngresoPIN");
			}
			
			DtgWallLog.trace("cancelComisionYExpulsaExpirar: Parameter 1 = " + mascara);
			//**** Registro en el TRACE.
			DtgWallLog.trace("cancelComisionYExpulsaExpirar: Parameter 2 = " + timeOutPantalla);
			//**** Registro en el TRACE.
			DtgWallLog.trace("cancelComisionYExpulsaExpirar: Parameter 3 = " + Global.LineaADiario);
			// Prints the journal line prepared by esperaSeleccion together with the cancel or
			// expiry screen.
			Returnboolean = WallGeneral_Coronita_OpExpirada.execute(mascara, timeOutPantalla, Global.LineaADiario);
			// The journal line is cleared after use, so a later pass through this brick does not
			// print it again.
			Global.LineaADiario = "";
			// False returns to the commission screen, which rebuilds mascara. True, or an
			// exception, ends through fin.
			if (!Returnboolean) {
				//**** Registro en el TRACE.
				DtgWallLog.trace("cancelComisionYExpulsaExpirar: Return = " + Returnboolean);
				//**** Registro en el TRACE.
				DtgWallLog.debug("End cancelComisionYExpulsaExpirar");
				return CMD_COMISIÓN13;
			}
			//**** Registro en el TRACE.
			DtgWallLog.trace("cancelComisionYExpulsaExpirar: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("End cancelComisionYExpulsaExpirar");
			return CMD_FIN2;
		}
		catch (Exception ReturnException) {
			//**** Registro en el TRACE.
			DtgWallLog.trace("cancelComisionYExpulsaExpirar: Return = " + Returnboolean);
			//**** Registro en el TRACE.
			DtgWallLog.debug("Exception in cancelComisionYExpulsaExpirar");
	  		DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN2;
		}
	}
//}}JAM_WALL_BRICK_METHODS
}
