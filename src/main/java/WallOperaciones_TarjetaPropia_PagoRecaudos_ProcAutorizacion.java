/*
 * Runs the authorization stage of a bill payment made with the customer's own card as a command
 * loop. executeWallVoid switches on an int command, each step method returns the next command, and
 * -1 ends the loop and returns ReturnWall to the caller: 0 after Fin, 1 after Menu, 2 after Error,
 * 3 after Volver a datos. The usual path is authorization and Scati send, success screen, key
 * wait, then optional paper or digital receipt, chaining, card eject and Fin. Steps share the
 * instance fields DarRecibo, DarReciboDigital, Mascara and the Return* results, plus static state
 * in Global, Trans_PagoRecaudos and Host_Recepcion. Every step catches Exception, logs it and
 * returns a fallback command, so no exception leaves execute.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_PagoRecaudos_ProcAutorizacion implements com.dtg.jam.wall.JamWall
{
	/**
	 * Receives the exception from every step's catch block, logged with the message "Wall Error",
	 * while DtgWallLog below only traces step entry, exit and parameters.
	 */
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger( "ApplExceptions" );
	Logger log = LogUser.getLogger();
	/**
	 * Screen mask name: built in Exitosa5 for the success screen, then reset to "" in
	 * Op_Cancelada_Expulsa1 before it is passed to the cancellation wall.
	 */
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Receipt choices are set to true in Esperar_Tecla6 and never set back to false there. Only
	 * Voucher_Digital11 rewrites them, so a pass through it clears what earlier key presses chose.
	 */
	boolean DarRecibo = false;
	boolean DarReciboDigital = false;
	/**
	 * Each constant is the case label of one step in executeWallVoid and the value a step returns
	 * to select its successor. -1 is the only value that ends the loop.
	 */
	protected static final int CMD_BEGINBRICK0                                                                                                 = 0;
	protected static final int CMD_OP_CANCELADA_EXPULSA1                                                                                     = 1;
	protected static final int CMD_ENCADENAR2                                                                                                 = 2;
	protected static final int CMD_EXPULSAR_TARJETA3                                                                                         = 3;
	protected static final int CMD_FIN4                                                                                                         = 4;
	protected static final int CMD_EXITOSA5                                                                                                     = 5;
	protected static final int CMD_ESPERAR_TECLA6                                                                                             = 6;
	protected static final int CMD_AUTORIZACION_Y_SCATI7                                                                                     = 7;
	protected static final int CMD_ERROR8                                                                                                     = 8;
	protected static final int CMD_MENU9                                                                                                     = 9;
	protected static final int CMD_ENCADENAR_C10                                                                                             = 10;
	protected static final int CMD_VOUCHER_DIGITAL11                                                                                         = 11;
	protected static final int CMD_VOLVER_A_DATOS12                                                                                         = 12;

// Declare Variables

	boolean Returnboolean;
	int Returnint;
	String ReturnString;
	/**
	 * Set by execute before the loop starts, and read only in Exitosa5, where it is passed to
	 * controlBotones.
	 */
	boolean Frecuente;

	/**
	 * Left at the int default 0 unless a terminal step assigns it, so the caller also gets 0 when
	 * Fin4 fails before its assignment.
	 */
	int ReturnWall;

	// --- Trace declaration ---
	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger( "WallTrace.WallOperaciones_TarjetaPropia_PagoRecaudos_ProcAutorizacion" );

	/**
	 * Only logs. All working state is filled in by execute and by the steps.
	 */
	public WallOperaciones_TarjetaPropia_PagoRecaudos_ProcAutorizacion() {

		DtgWallLog.debug( "Executing constructor." );
	}

	/**
	 * Only prints an error, because this wall needs the Frecuente argument that execute supplies.
	 */
	public void executeApplInit() {

		System.err.println( "Walls with parameters can\u00b4t be Initial Application Walls." );
	}

	/**
	 * A fresh instance per call means DarRecibo, DarReciboDigital and ReturnWall start at false
	 * and 0 on every run. The returned code is whatever the last step stored before returning -1.
	 */
	public static int execute(boolean paramFrecuente) {

		WallOperaciones_TarjetaPropia_PagoRecaudos_ProcAutorizacion Wall = new WallOperaciones_TarjetaPropia_PagoRecaudos_ProcAutorizacion();

		DtgWallLog.debug( "Begin execute" );
		DtgWallLog.trace( "execute: Parameter Frecuente = " + paramFrecuente );
		Wall.Frecuente = paramFrecuente;

		Wall.executeWallVoid();

		DtgWallLog.debug( "End execute" );
		return Wall.ReturnWall;
	}

	/**
	 * Starts at BeginBrick0 and keeps calling the step selected by Command. The steps, not this
	 * loop, decide the order, and the loop repeats until a step returns -1.
	 */
	public int executeWallVoid() {

		int Command;

		DtgWallLog.debug( "Begin executeWallVoid" );
		Command = CMD_BEGINBRICK0;
		do {

			switch(Command) {

				case CMD_BEGINBRICK0:
					DtgWallLog.trace( "executeWallVoid: Before Call : BeginBrick" );
					Command = BeginBrick0();
				break;

				case CMD_OP_CANCELADA_EXPULSA1:
					DtgWallLog.trace( "executeWallVoid: Before Call : Op.Cancelada Expulsa" );
					Command = Op_Cancelada_Expulsa1();
				break;

				case CMD_ENCADENAR2:
					DtgWallLog.trace( "executeWallVoid: Before Call : Encadenar" );
					Command = Encadenar2();
				break;

				case CMD_EXPULSAR_TARJETA3:
					DtgWallLog.trace( "executeWallVoid: Before Call : Expulsar Tarjeta" );
					Command = Expulsar_Tarjeta3();
				break;

				case CMD_FIN4:
					DtgWallLog.trace( "executeWallVoid: Before Call : Fin" );
					Command = Fin4();
				break;

				case CMD_EXITOSA5:
					DtgWallLog.trace( "executeWallVoid: Before Call : Exitosa" );
					Command = Exitosa5();
				break;

				case CMD_ESPERAR_TECLA6:
					DtgWallLog.trace( "executeWallVoid: Before Call : Esperar Tecla" );
					Command = Esperar_Tecla6();
				break;

				case CMD_AUTORIZACION_Y_SCATI7:
					DtgWallLog.trace( "executeWallVoid: Before Call : Autorizacion y Scati" );
					Command = Autorizacion_y_Scati7();
				break;

				case CMD_ERROR8:
					DtgWallLog.trace( "executeWallVoid: Before Call : Error" );
					Command = Error8();
				break;

				case CMD_MENU9:
					DtgWallLog.trace( "executeWallVoid: Before Call : Menu" );
					Command = Menu9();
				break;

				case CMD_ENCADENAR_C10:
					DtgWallLog.trace( "executeWallVoid: Before Call : Encadenar_C" );
					Command = Encadenar_C10();
				break;

				case CMD_VOUCHER_DIGITAL11:
					DtgWallLog.trace( "executeWallVoid: Before Call : Voucher Digital" );
					Command = Voucher_Digital11();
				break;

				case CMD_VOLVER_A_DATOS12:
					DtgWallLog.trace( "executeWallVoid: Before Call : Volver a datos" );
					Command = Volver_a_datos12();
				break;

			}

			// Only Fin4, Error8, Menu9 and Volver_a_datos12 return -1, each after setting
			// ReturnWall (Fin4's catch excepted).
			if (Command == -1) {

				DtgWallLog.trace( "executeWallVoid: Return = " + ReturnWall );
			DtgWallLog.debug( "End executeWallVoid" );
				return ReturnWall;
			}
		}
		while (true);
	}

	protected int BeginBrick0() {

		try {
			/*
			*  Begin BeginBrick
			*/
			DtgWallLog.debug( "Begin BeginBrick" );
			/*
			*  End BeginBrick
			*/
			DtgWallLog.debug( "End BeginBrick" );
			// Authorization is always the first real step, whether or not an exception occurs
			// here.
			return CMD_AUTORIZACION_Y_SCATI7;
		}
		catch(Exception exception) {
			DtgWallLog.debug( "Exception in BeginBrick" );
			DtgJamLog.error("Wall Error", exception);
			return CMD_AUTORIZACION_Y_SCATI7;
		}

	}

	protected int Op_Cancelada_Expulsa1() {

		try {
			/*
			*  Begin Op.Cancelada Expulsa
			*/
			DtgWallLog.debug( "Begin Op.Cancelada Expulsa" );
			// Cleared so the cancellation wall gets an empty mask name rather than the success
			// mask left over from Exitosa5.
			Mascara = "";
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 1 = " + Mascara );
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo );
			DtgWallLog.trace( "Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario );
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			/*
			*  End Op.Cancelada Expulsa
			*/
			DtgWallLog.debug( "End Op.Cancelada Expulsa" );
			// After a cancellation the flow always finishes through Fin4, so a pending
			// frequent-payment registration still runs.
			return CMD_FIN4;
		}
		catch(Exception exception) {
			DtgWallLog.debug( "Exception in Op.Cancelada Expulsa" );
			DtgJamLog.error("Wall Error", exception);
			return CMD_FIN4;
		}

	}

	protected int Encadenar2() {

		try {
			/*
			*  Begin Encadenar
			*/
			DtgWallLog.debug( "Begin Encadenar" );
			// The receipt mask name is built from three choices. Example: TipoConvenio 1,
			// claseConvenio "11", tipoCambioCargo "0" gives
			// "Cliente_PagoRecaudos_Tasas_Interconectado_MismaMoneda". TipoConvenio 2, ValBBDD
			// false, tipoCambioCargo "7" gives "Cliente_PagoRecaudos_SinBBDD_MonedaCruzada".
			String Recibo = "";
			Trans_PagoRecaudos.setDatosRecibo();
			Recibo = "Cliente_PagoRecaudos_";
			if (Trans_PagoRecaudos.TipoConvenio == 1) {
				Recibo = Recibo + "Tasas_";
				if (Trans_PagoRecaudos.TipoConvenio == 1) {
					// Integer.parseInt throws NumberFormatException for a non-numeric or null
					// claseConvenio. That exception is caught below and sends the flow to the
					// cancellation step.
					int tempInt = Integer.parseInt(Trans_PagoRecaudos.claseConvenio);
					if (tempInt == 11) {
						Recibo = Recibo + "Interconectado_";
					} else {
						Recibo = Recibo + "NoInterconectado_";
					}
				}				
			} else {
				if (Trans_PagoRecaudos.ValBBDD) {
					Recibo = Recibo + "ConBBDD_";
				} else {
					Recibo = Recibo + "SinBBDD_";
				}				
			}
			// Only the exact string "0" picks the MismaMoneda suffix, and any other value picks
			// MonedaCruzada. A null tipoCambioCargo throws here and also ends in cancellation.
			if (Host_Recepcion.tipoCambioCargo.equals("0")) {
				Recibo = Recibo + "MismaMoneda";			
			} else {
				Recibo = Recibo + "MonedaCruzada";
			}
			DtgWallLog.trace( "Encadenar: Parameter 1 = " + "Cliente_Encadenamiento_ConReciboNuevo" );
			DtgWallLog.trace( "Encadenar: Parameter 2 = " + Recibo );
			DtgWallLog.trace( "Encadenar: Parameter 3 = " + TimeOuts.PantallaMenu );
			DtgWallLog.trace( "Encadenar: Parameter 4 = " + true );
			// Chaining with true as the last argument, while Encadenar_C10 passes false and an
			// empty receipt name.
			Returnboolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConReciboNuevo", Recibo, TimeOuts.PantallaMenu, true);
			// Three outcomes: a true result with Global.Encadenar set goes straight to Fin4 and
			// skips the card eject, a true result without it ejects the card, and a false result
			// cancels the operation.
			if (Returnboolean && Global.Encadenar) {
				DtgWallLog.trace( "Encadenar: Return = " + Returnboolean  );
				DtgWallLog.debug( "End Encadenar" );
				return CMD_FIN4;
			} else {
				if (Returnboolean && !Global.Encadenar) {
					DtgWallLog.trace( "Encadenar: Return = " + Returnboolean  );
					DtgWallLog.debug( "End Encadenar" );
					return CMD_EXPULSAR_TARJETA3;
				}
			}
			/*
			*  End Encadenar
			*/
			DtgWallLog.trace( "Encadenar: Return = " + Returnboolean  );
			DtgWallLog.debug( "End Encadenar" );
			return CMD_OP_CANCELADA_EXPULSA1;
		}
		catch(Exception exception) {
			DtgWallLog.trace( "Encadenar: Return = " + Returnboolean  );
			DtgWallLog.debug( "Exception in Encadenar" );
			DtgJamLog.error("Wall Error", exception);
			return CMD_OP_CANCELADA_EXPULSA1;
		}

	}

	protected int Expulsar_Tarjeta3() {

		try {
			/*
			*  Begin Expulsar Tarjeta
			*/
			DtgWallLog.debug( "Begin Expulsar Tarjeta" );
			DtgWallLog.trace( "Expulsar Tarjeta: Parameter 1 = " + "Tarjeta_Expulsar" );
			// The eject result is only logged. The flow always continues to Fin4.
			Returnint = WallManejo_Tarjeta_Expulsar.execute("Tarjeta_Expulsar");
			/*
			*  End Expulsar Tarjeta
			*/
			DtgWallLog.trace( "Expulsar Tarjeta: Return = " + Returnint  );
			DtgWallLog.debug( "End Expulsar Tarjeta" );
			return CMD_FIN4;
		}
		catch(Exception exception) {
			DtgWallLog.trace( "Expulsar Tarjeta: Return = " + Returnint  );
			DtgWallLog.debug( "Exception in Expulsar Tarjeta" );
			DtgJamLog.error("Wall Error", exception);
			return CMD_FIN4;
		}

	}

	protected int Fin4() {

		try {
			/*
			*  Begin Fin
			*/
			DtgWallLog.debug( "Begin Fin" );
			// When a frequent-payment registration is pending, the current transaction is
			// registered, the host request is prepared and sent with SendAndReceive, and the reply
			// is not checked before the wall ends.
			if (Global.AltaFrecuente) {
				Trans_Frecuentes.AltaFrecuente(ISO8583_Transacciones.Transaccion);
				Host_Envio.setDatosAltaFrecuente();	
				WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);				
			}
			// Set only after the registration, so if it throws, the catch still returns -1 and the
			// caller still sees the default 0.
			ReturnWall = 0;
			DtgWallLog.debug( "End Fin" );
			return -1;
		}
		catch(Exception exception) {
			DtgWallLog.debug( "Exception in Fin" );
			DtgJamLog.error("Wall Error", exception);
			return -1;
		}

	}

	protected int Exitosa5() {

		try {
			/*
			*  Begin Exitosa
			*/
			DtgWallLog.debug( "Begin Exitosa" );
			// Example: TipoConvenio 1 with tipoCambioCargo "3" gives
			// "Cliente_PagoRecaudos_Tasas_ExitoCruzada". TipoConvenio 0 with ValBBDD true and
			// tipoCambioCargo "0" gives "Cliente_PagoRecaudos_ConBBDD_Exito".
			if (Trans_PagoRecaudos.TipoConvenio == 1) {
				Mascara = "Cliente_PagoRecaudos_Tasas_Exito";
				if (!Host_Recepcion.tipoCambioCargo.equals("0")) {
					Mascara = "Cliente_PagoRecaudos_Tasas_ExitoCruzada";			
				}
			} else {
				Mascara = "Cliente_PagoRecaudos_";
				if (Trans_PagoRecaudos.ValBBDD) {
					Mascara = Mascara + "ConBBDD_";
				} else {
					Mascara = Mascara + "SinBBDD_";
				}
				if (Host_Recepcion.tipoCambioCargo.equals("0")) {
					Mascara = Mascara + "Exito";
				} else {
					Mascara = Mascara + "ExitoCruzada";
				}
			}
			log.debug("Mascara: "+Mascara);
			DtgWallLog.trace( "Exitosa: Parameter 1 = " + Mascara );
			// The mask is loaded without being displayed, so the button and key changes below take
			// effect before the single show() call at the end.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			Trans_PagoRecaudos.controlBotones(Frecuente);
			Trans_VoucherDigital.comprobarEstadoVoucherDigital();
			// A digital voucher state of 0 relabels the print text with the localized
			// "Boton_QuieroVoucher" string. A nonzero state with printing off hides the print
			// button, text and icon and disables F4. A nonzero state with printing on leaves the
			// screen unchanged.
			if (Trans_VoucherDigital.ReciboDigitalEstado == 0){
				Peripheral.Screen.executeCommand("TextoImprimir", "SetText", JamStringTable.getText("Boton_QuieroVoucher", JamApplGlobal.Language));
			}else if(!Global.ImprimirActivado && Trans_VoucherDigital.ReciboDigitalEstado != 0){
				log.debug("entra nv");
				Peripheral.Screen.executeCommand("BotonImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("TextoImprimir", "Hide", null);
				Peripheral.Screen.executeCommand("IconoImprimir", "Hide", null);
				Peripheral.Screen.disableKeys("F4");			
			}

			if(Trans_PagoRecaudos.TipoConvenio == 1){
				// For TipoConvenio 1 with class 11 the informational box is hidden. A parse
				// failure here skips show() but still routes to Esperar_Tecla6.
				int tempInt = Integer.parseInt(Trans_PagoRecaudos.claseConvenio);
				if (tempInt == 11) {
					Peripheral.Screen.executeCommand("RecuadroInformativo", "Hide", null);
					Peripheral.Screen.executeCommand("IconoInformativo", "Hide", null);
					Peripheral.Screen.executeCommand("TextoInformativo1", "Hide", null);
					Peripheral.Screen.executeCommand("TextoInformativo2", "Hide", null);				
				}
			}
			Peripheral.Screen.show();
			/*
			*  End Exitosa
			*/
			DtgWallLog.trace( "Exitosa: Return = " + Returnboolean  );
			DtgWallLog.debug( "End Exitosa" );
			return CMD_ESPERAR_TECLA6;
		}
		catch(Exception exception) {
			DtgWallLog.trace( "Exitosa: Return = " + Returnboolean  );
			DtgWallLog.debug( "Exception in Exitosa" );
			DtgJamLog.error("Wall Error", exception);
			return CMD_ESPERAR_TECLA6;
		}

	}

	protected int Esperar_Tecla6() {

		try {
			/*
			*  Begin Esperar Tecla
			*/
			DtgWallLog.debug( "Begin Esperar Tecla" );
			// The menu timeout limits how long waitAction blocks. Any result other than F4, ENTER
			// or F3 falls through to cancellation.
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaMenu);
			ReturnString = Peripheral.Screen.waitAction();
			// F4 always asks for a receipt, and ENTER asks for one only while printing is enabled.
			// With digital receipts enabled ("1"), valid send data also requests a digital
			// voucher. Otherwise a journal line is printed and only the paper receipt stays
			// requested.
			if  (ReturnString.equals("F4") || (ReturnString.equals("ENTER") && Global.ImprimirActivado)){
				DarRecibo = true;		
				if (Global.HabilitarReciboDigital.equals("1")){
					if (Trans_VoucherDigital.validarDatosEnvio()){
						DarReciboDigital = true;
					}else{
						Global.LineaADiario = "CLIENTE NO APLICA VOUCHER DIGITAL";
						WallManejo_Diario_Imprimir.execute("General_ConFecha");	
					}
				}
			}
			// F3 marks the operation for chaining, a flag that both Encadenar steps read.
			if (ReturnString.equals("F3")){
				Global.Encadenar = true;
			}
			log.debug(ReturnString);
			// Routing is checked in this order: paper receipt without digital goes to Encadenar2,
			// F3 goes to Fin4, any digital request goes to Voucher_Digital11, and everything else
			// cancels. Example: F4 with digital enabled and valid data sets both flags and goes to
			// Voucher_Digital11.
			if (DarRecibo && !DarReciboDigital){
				DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString  );
				DtgWallLog.debug( "End Esperar Tecla" );
				return CMD_ENCADENAR2;
			} else {
				if (ReturnString.equals("F3")){
					DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString  );
					DtgWallLog.debug( "End Esperar Tecla" );
					return CMD_FIN4;
				}
				// Both clauses hold exactly when DarReciboDigital is true, whatever DarRecibo is.
				if ((DarRecibo && DarReciboDigital) || (!DarRecibo && DarReciboDigital)) {
					DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString  );
					DtgWallLog.debug( "End Esperar Tecla" );
					return CMD_VOUCHER_DIGITAL11;
				}
			}
			/*
			*  End Esperar Tecla
			*/
			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString  );
			DtgWallLog.debug( "End Esperar Tecla" );
			return CMD_OP_CANCELADA_EXPULSA1;
		}
		catch(Exception exception) {
			DtgWallLog.trace( "Esperar Tecla: Return = " + ReturnString  );
			DtgWallLog.debug( "Exception in Esperar Tecla" );
			DtgJamLog.error("Wall Error", exception);
			return CMD_OP_CANCELADA_EXPULSA1;
		}

	}

	protected int Autorizacion_y_Scati7() {

		try {
			/*
			*  Begin Autorizacion y Scati
			*/
			DtgWallLog.debug( "Begin Autorizacion y Scati" );
			log.debug("IDOperacion: "+Global.IdOperacion);
			// The Scati send happens only for result 0, before routing: 1 goes to Menu9, 0 to
			// Exitosa5, 3 to Volver_a_datos12, and any other value to Error8.
			Returnint = WallOperaciones_TarjetaPropia_PagoRecaudos_Autorizacion.execute();
			if (Returnint == 0){
				WallScati_Envio.execute("Scati_Operacion");
			}
			/*
			*  End Autorizacion y Scati
			*/
			if (Returnint==1) { 
				DtgWallLog.trace( "Autorizacion y Scati: Return = " + Returnint  );
				DtgWallLog.debug( "End Autorizacion y Scati" );
				return CMD_MENU9;
			} else if (Returnint==0) { 
				DtgWallLog.trace( "Autorizacion y Scati: Return = " + Returnint  );
				DtgWallLog.debug( "End Autorizacion y Scati" );
				return CMD_EXITOSA5;
			} else if (Returnint==3) { 
				DtgWallLog.trace( "Autorizacion y Scati: Return = " + Returnint  );
				DtgWallLog.debug( "End Autorizacion y Scati" );
				return CMD_VOLVER_A_DATOS12;
			}
			DtgWallLog.trace( "Autorizacion y Scati: Return = " + Returnint  );
			DtgWallLog.debug( "End Autorizacion y Scati" );
			return CMD_ERROR8;
		}
		catch(Exception exception) {
			DtgWallLog.trace( "Autorizacion y Scati: Return = " + Returnint  );
			DtgWallLog.debug( "Exception in Autorizacion y Scati" );
			DtgJamLog.error("Wall Error", exception);
			return CMD_ERROR8;
		}

	}

	protected int Error8() {

		try {
			/*
			*  Begin Error
			*/
			DtgWallLog.debug( "Begin Error" );
			// Code 2 tells the caller the authorization ended in an error or threw an exception.
			ReturnWall = 2;
			DtgWallLog.debug( "End Error" );
			return -1;
		}
		catch(Exception exception) {
			DtgWallLog.debug( "Exception in Error" );
			DtgJamLog.error("Wall Error", exception);
			return -1;
		}

	}

	protected int Menu9() {

		try {
			/*
			*  Begin Menu
			*/
			DtgWallLog.debug( "Begin Menu" );
			// Code 1 is returned when the authorization wall answers 1.
			ReturnWall = 1;
			DtgWallLog.debug( "End Menu" );
			return -1;
		}
		catch(Exception exception) {
			DtgWallLog.debug( "Exception in Menu" );
			DtgJamLog.error("Wall Error", exception);
			return -1;
		}

	}

	protected int Encadenar_C10() {

		try {
			/*
			*  Begin Encadenar_C
			*/
			DtgWallLog.debug( "Begin Encadenar_C" );
			String MascaraAImprimir = "";
			String Recibo = "";
			Trans_PagoRecaudos.setDatosRecibo();
			DtgWallLog.trace( "Encadenar_C: Parameter 1 = " + "Cliente_Encadenamiento_ConRecibo_CorreoNuevo" );
			DtgWallLog.trace( "Encadenar_C: Parameter 2 = " + Recibo );
			DtgWallLog.trace( "Encadenar_C: Parameter 3 = " + TimeOuts.PantallaMenu );
			DtgWallLog.trace( "Encadenar_C: Parameter 4 = " + false );
			// Unlike Encadenar2, a false result here ejects the card instead of cancelling. Only a
			// true result with Global.Encadenar set skips the eject.
			Returnboolean = WallOperaciones_Encadenar.execute("Cliente_Encadenamiento_ConRecibo_CorreoNuevo", Recibo, TimeOuts.PantallaMenu, false);
			if (Returnboolean && Global.Encadenar) {
				DtgWallLog.trace( "Encadenar_C: Return = " + Returnboolean  );
				DtgWallLog.debug( "End Encadenar_C" );
				return CMD_FIN4;
			} else {
				DtgWallLog.trace( "Encadenar_C: Return = " + Returnboolean  );
				DtgWallLog.debug( "End Encadenar_C" );
				return CMD_EXPULSAR_TARJETA3;
			}
		}
		catch(Exception exception) {
			DtgWallLog.trace( "Encadenar_C: Return = " + Returnboolean  );
			DtgWallLog.debug( "Exception in Encadenar_C" );
			DtgJamLog.error("Wall Error", exception);
			return CMD_EXPULSAR_TARJETA3;
		}

	}

	protected int Voucher_Digital11() {

		try {
			/*
			*  Begin Voucher Digital
			*/
			DtgWallLog.debug( "Begin Voucher Digital" );
			Trans_PagoRecaudos.setDatosRecibo();
			DtgWallLog.trace( "Voucher Digital: Parameter 1 = " + DarRecibo );
			DtgWallLog.trace( "Voucher Digital: Parameter 2 = " + DarReciboDigital );
			DtgWallLog.trace( "Voucher Digital: Parameter 3 = " + "" );
			// Result 0 keeps only the digital receipt and continues to Encadenar_C10. Result 2
			// switches to a paper receipt and continues to Encadenar2. Any other result clears
			// both flags and returns to Exitosa5, which redraws the success screen and waits for a
			// key again.
			Returnint =  WallManejo_Recibo_Digital2.execute(DarRecibo, DarReciboDigital, "");
			log.info("Returnint: "+Returnint);
			if (Returnint == 0){
				DarRecibo = false;
				DarReciboDigital = true;
			}else if (Returnint == 2){
				DarRecibo = true;
				DarReciboDigital = false;
			} else{
				DarRecibo = false;
				DarReciboDigital = false;
			}
			/*
			*  End Voucher Digital
			*/
			if (Returnint == 0) {
				DtgWallLog.trace( "Voucher Digital: Return = " + Returnint  );
				DtgWallLog.debug( "End Voucher Digital" );
				return CMD_ENCADENAR_C10;
			} else if (Returnint == 2) {
				DtgWallLog.trace( "Voucher Digital: Return = " + Returnint  );
				DtgWallLog.debug( "End Voucher Digital" );
				return CMD_ENCADENAR2;
			}
			DtgWallLog.trace( "Voucher Digital: Return = " + Returnint  );
			DtgWallLog.debug( "End Voucher Digital" );
			return CMD_EXITOSA5;
		}
		catch(Exception exception) {
			DtgWallLog.trace( "Voucher Digital: Return = " + Returnint  );
			DtgWallLog.debug( "Exception in Voucher Digital" );
			DtgJamLog.error("Wall Error", exception);
			// An exception also returns to the success screen, but with DarRecibo and
			// DarReciboDigital left as Esperar_Tecla6 set them.
			return CMD_EXITOSA5;
		}

	}

	protected int Volver_a_datos12() {

		try {
			/*
			*  Begin Volver a datos
			*/
			DtgWallLog.debug( "Begin Volver a datos" );
			log.debug("Return 3. Retroceso a datos");
			// Code 3 is returned only when the authorization wall answers 3, and is logged as a
			// step back to data entry.
			ReturnWall = 3;
			DtgWallLog.debug( "End Volver a datos" );
			return -1;
		}
		catch(Exception exception) {
			DtgWallLog.debug( "Exception in Volver a datos" );
			DtgJamLog.error("Wall Error", exception);
			return -1;
		}

	}

}
