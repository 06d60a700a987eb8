/*
 * Drives one cash-deposit authorization as a state machine. executeWallVoid starts at
 * CMD_BEGINBRICK0 and keeps dispatching on the command number that the previous step returned,
 * until a step returns -1. The main path sends a deposit query to the host, shows the commission
 * screen, checks the note stacker and the Accepted.properties file, then sends the authorization;
 * on approval it clears the reversal flag and prints the journal lines, finishing with 2. Denials,
 * card capture and cancellations return the notes and finish with 0, and F4 on the commission
 * screen returns them and finishes with 1. Some action codes after the authorization lead to a
 * wait, a follow-up authorization query and possibly acceptance of the notes by timeout. Steps
 * share state through instance fields such as Mascara and timeOutSolAut and through static fields
 * of Global, Trans_DepositoEfectivo and ISO8583_Transacciones.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.validator.JamValidatorFNumber;
import com.dtg.jam.validator.JamValidatorPicture;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_DepositoEfectivo_Autorizacion implements JamWall
{
	/**
	 * Static log that receives every exception caught by a step, always under the message "Wall
	 * Error". The step then continues to its fixed fallback command instead of rethrowing.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	/**
	 * Per-instance business log obtained from LogUser. It records host results, commission data
	 * and the reversal flag, separately from the DtgWallLog trace.
	 */
	Logger log = LogUser.getLogger();
	

	//*****************************************
	//Wall Data declarations
	//*****************************************
	boolean Returnboolean;
	/**
	 * Last key or result string read from the screen, filled by Comisión4 and Esperar_Tecla21.
	 * Those steps compare it against "ESCAPE", "F4", "F8", "ENTER" and "TIMEOUT" to choose the
	 * next command.
	 */
	String ReturnString;
	/**
	 * Holds the result of the data-entry wall called in FlujoIngreseDOIYcel29. It is only logged
	 * and never used for routing.
	 */
	int Returnint;
	/**
	 * Final result handed back by execute. Fin_Nok2 sets 0, Menú_Ppal27 sets 1 and Fin_Ok9 sets 2.
	 * Being an int field, it is also 0 if no ending step assigned it.
	 */
	int ReturnWall;
			
	//*****************************************
	//Wall Work declarations
	//*****************************************
	String Mascara = new String("");
	String Diario = new String("");
	/**
	 * Set by Denegada_O_TimeOut_MAC32 when the authorization came back with action code "9999",
	 * and cleared for any other code. Consultar_Autorizacion18 reads it later to decide whether
	 * the reversal flag may be raised. Because execute builds a new instance, it starts false on
	 * every run.
	 */
	boolean timeOutSolAut = false;
	
	/**
	 * Each constant identifies one step, and the switch in executeWallVoid maps it to its method.
	 * The value -1, which is not among them, is the signal that ends the loop.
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
	protected static final int CMD_MENÚ_PPAL27 = 27;
	protected static final int CMD_EXPULSAR_BILLETES28 = 28;
	protected static final int CMD_FLUJOINGRESEDOIYCEL29 = 29;
	protected static final int CMD_CON_TARJETA_30 = 30;
	protected static final int CMD_LLENÓ_DATOS_ST_31 = 31;
	protected static final int CMD_DENEGADA_O_TIMEOUT_MAC32 = 32;
	protected static final int CMD_BAJAR_ANULACION33 = 33;
			
	//*****************************************
	//Debug variables
	//*****************************************
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_DepositoEfectivo_Autorizacion");
	
	/**
	 * Wall Constructor
	 */
	public WallOperaciones_TarjetaPropia_DepositoEfectivo_Autorizacion ()
	{
		DtgWallLog.debug("Executing constructor.");		
	}
	
	/**
	 * Entry used at application init. It runs the whole flow and discards the result code.
	 */
	public void executeApplInit() {
		execute();
	}
	
	/**
	 * Executes the Wall and returns its result.
	 * @return The wall's end command
	 */
	public static int execute() {
		// A fresh instance per run means Mascara, timeOutSolAut and the Return fields never carry
		// over from an earlier deposit. Static state in Global and the other shared classes is not
		// reset here.
		WallOperaciones_TarjetaPropia_DepositoEfectivo_Autorizacion Wall = new WallOperaciones_TarjetaPropia_DepositoEfectivo_Autorizacion();		
		DtgWallLog.debug("Begin execute");
 		
		Wall.executeWallVoid();
 		
		DtgWallLog.debug("End execute");
		// Returns 0, 1 or 2, as set by whichever ending step ran last.
		return Wall.ReturnWall;
	}

	/**
	 * Runs the step loop and returns the same ReturnWall value that execute reads. Each step
	 * returns either one of the CMD_ constants handled by the switch or -1. Every step catches its
	 * own exceptions, so the loop always receives a next command.
	 */
	public int executeWallVoid()
	{
		DtgWallLog.debug("Begin executeWallVoid");

		//*****************************************
		//Wall Engine declarations
		//*****************************************
		int Command = CMD_BEGINBRICK0;

		// The loop runs at least once, starting with BeginBrick0, and stops only after a step
		// hands back -1. Each of Fin_Nok2, Fin_Ok9 and Menú_Ppal27 returns -1, and none of them is
		// reached twice in a run.
		do
		{
			switch (Command)
			{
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

				case CMD_MENÚ_PPAL27:
					DtgWallLog.trace("executeWallVoid: Before Call : Menú Ppal");
					Command = Menú_Ppal27();
					break;

				case CMD_EXPULSAR_BILLETES28:
					DtgWallLog.trace("executeWallVoid: Before Call : Expulsar billetes");
					Command = Expulsar_billetes28();
					break;

				case CMD_FLUJOINGRESEDOIYCEL29:
					DtgWallLog.trace("executeWallVoid: Before Call : FlujoIngreseDOIYcel");
					Command = FlujoIngreseDOIYcel29();
					break;

				case CMD_CON_TARJETA_30:
					DtgWallLog.trace("executeWallVoid: Before Call : Con Tarjeta?");
					Command = Con_Tarjeta_30();
					break;

				case CMD_LLENÓ_DATOS_ST_31:
					DtgWallLog.trace("executeWallVoid: Before Call : Llenó datos ST?");
					Command = Llenó_datos_ST_31();
					break;

				case CMD_DENEGADA_O_TIMEOUT_MAC32:
					DtgWallLog.trace("executeWallVoid: Before Call : Denegada O TimeOut/MAC");
					Command = Denegada_O_TimeOut_MAC32();
					break;

				case CMD_BAJAR_ANULACION33:
					DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
					Command = Bajar_Anulacion33();
					break;

			}
		} while (Command != -1);
		
		// ReturnWall is read after the loop, so it reflects the last ending step executed.
		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	/**
	 * Performs no work and always continues to the deposit query. The exception branch exists only
	 * to match the shape of the other steps.
	 */
	protected int BeginBrick0()
	{
		try {
			DtgWallLog.debug("Begin BeginBrick");
			
			
			DtgWallLog.debug("End BeginBrick");
			return CMD_SOLICITAR_CONSULTA3;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SOLICITAR_CONSULTA3;
		}
	}
	
	/**
	 * Shows the cancellation screen named by Mascara and journals Global.LineaADiario. Both values
	 * were prepared by the step that routed here: Solicitar_Consulta3 on a failed query, or
	 * Stacker_vacio_16 on an empty stacker. It then returns the inserted notes.
	 */
	protected int Op_Cancelada_Expulsa1()
	{
		try {
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Global.LineaADiario);

			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);
			
			DtgWallLog.debug("End Op.Cancelada Expulsa");
			return CMD_EXPULSAR_BILLETES11;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXPULSAR_BILLETES11;
		}
	}
	
	/**
	 * Failure ending: records result 0 and stops the loop. It is reached after notes are returned
	 * through Expulsar_billetes11 or after the timeout acceptance chain ends in
	 * Contadores_Actuales15.
	 */
	protected int Fin_Nok2()
	{
		try {
			DtgWallLog.debug("Begin Fin Nok");
			
			ReturnWall = 0;  
			
			DtgWallLog.debug("End Fin Nok");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	/**
	 * First host exchange. It prepares deposit data with false, the value Solicitar_Autorizacion7
	 * later passes as true, then sends and waits up to TimeOuts.RecepcionGeneral. On success the
	 * commission is prepared and the commission journal print follows. On failure the action-code
	 * table supplies the screen, mask and journal text, and the flow goes either to card capture
	 * or to the cancel-and-return path.
	 */
	protected int Solicitar_Consulta3()
	{
		try {
			DtgWallLog.debug("Begin Solicitar Consulta");

			Host_Envio.setDatosDepositoEfectivo(false);
			DtgWallLog.trace("Solicitar Consulta: Parameter 1 = " + "true");
			DtgWallLog.trace("Solicitar Consulta: Parameter 2 = " + null);
			DtgWallLog.trace("Solicitar Consulta: Parameter 3 = " + TimeOuts.RecepcionGeneral);

			// Sent with true, null and the general receive timeout. The same argument pattern is
			// used for all three host exchanges in this class.
			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			
			log.debug("Envio mensaje Deposito Consulta Retorna : "+Returnboolean);
			
			
					
			if (Returnboolean)
				Global.prepararComision();
			else
			{
				// On failure, B39_ActionCode is looked up in Global.FCodigosAccion. The entry's
				// screen literal, mask name and journal literal are copied into the shared fields
				// that Op_Cancelada_Expulsa1 later displays and journals.
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
				
			}
			
			// Runs on both success and failure and before the routing decision, so the cash-in
			// transaction is set the same way whichever branch follows.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorCashIn", null, false);		

			if (Returnboolean) //Si se envía con éxito.
			{
				DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Consulta");
				return CMD_IMP__COMISIÓN10;
			}
			else
			{
				// Card capture takes priority over the plain cancellation only when the host asked
				// for it through Global.CapturaTarjetaHost. Captura_por_host6 clears that flag
				// again.
				if(!Returnboolean && Global.CapturaTarjetaHost) 
				{
					DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Consulta");
					return CMD_CAPTURA_POR_HOST6;
				}
				else
				{
					DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Consulta");
					return CMD_OP_CANCELADA_EXPULSA1;
				}
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Solicitar Consulta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Consulta");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA1;
		}
	}
	
	/**
	 * Chooses the commission mask from the host reply and the deposit's gloss, shows it with
	 * TimeOuts.PantallaMenu, and routes on the key pressed. F8 or ENTER accepts the commission and
	 * goes to the stacker check. F4 returns the notes and goes to the main menu. Any other result,
	 * including ESCAPE and TIMEOUT, goes to Cancel_Comision5.
	 */
	protected int Comisión4()
	{
		try {
			DtgWallLog.debug("Begin Comisión");
			log.debug("Despues de consulta deposito. Comision: "+Host_Recepcion.importeComision+" - Titular = "+Host_Recepcion.Beneficiario);
			Mascara = new String("Cliente_DepositoEfectivo_Comision");
			// A tipoCambioCargo other than "0" selects the cross-currency masks. In that case the
			// destination currency literal is the opposite of the deposit's: CodMoneda "604" gives
			// "DOLARES", and any other code gives "SOLES".
			if(!Host_Recepcion.tipoCambioCargo.equals("0")){
				Mascara = new String("Cliente_DepositoEfectivo_ComisionCruzada");
				if (Trans_DepositoEfectivo.CodMoneda.equals("604")) Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino = "DOLARES";
				else Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino = "SOLES";
				// A gloss counts as present only if it has non-blank characters after trimming.
				// Only then is the _Glosa_ variant of the mask used. For example, "   " keeps the
				// mask without gloss.
				if (Trans_DepositoEfectivo.Glosa.trim().length()>0)
					Mascara = new String("Cliente_DepositoEfectivo_Glosa_ComisionCruzada");
			}else{
				Mascara = new String("Cliente_DepositoEfectivo_Comision");
				if (Trans_DepositoEfectivo.Glosa.trim().length()>0)
					Mascara = new String("Cliente_DepositoEfectivo_Glosa_Comision");
				// In the same-currency case, the destination literal comes from
				// Global.getLiteralMoneda for the deposit's own currency, upper-cased.
				Trans_DepositoEfectivo.TipoLiteralMonedaSeleccionadaDestino = Global.getLiteralMoneda(Trans_DepositoEfectivo.CodMoneda).toUpperCase();
			}
			log.debug(Mascara);					
			DtgWallLog.trace("Comisión: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Comisión: Parameter 2 = " + TimeOuts.PantallaMenu);

			// Blocks until a key or the menu timeout. The returned string drives every branch
			// below, and Mascara is reused afterwards as the cancellation screen name.
			ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Mascara, TimeOuts.PantallaMenu);
			
			
			// Cancel cause "4351" and the journal text are recorded here before routing. For F4
			// these values are set as well, even though F4 then leaves through
			// Expulsar_billetes28, which does not display them.
			if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4"))
			{
				Mascara = "Cliente_Cancelada_PorCliente";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "COMISION CANCELADA POR CLIENTE";
			}
			
			// A timeout records the same cancel cause "4351" as a customer cancel, but with its
			// own screen mask and journal line.
			if (ReturnString.equals("TIMEOUT"))
			{
				Mascara = "Cliente_Cancelada_TimeOut";
				Trans_Anulacion.actualizarCausa("4351");
				Global.LineaADiario = "TIMEOUT EN LA ACEPTACION DE COMISIÓN";
			}
			
			// F4 is tested only after F8 and ENTER. Any value other than these three, including an
			// unexpected key, falls to Cancel_Comision5 with whatever Mascara currently holds.
			if (ReturnString.equals("F8") || ReturnString.equals("ENTER"))
			{
				DtgWallLog.trace("Comisión: Return = " + ReturnString);
				DtgWallLog.debug("End Comisión");
				return CMD_STACKER_VACIO_16;
			}
			else
				if (ReturnString.equals("F4"))
				{
					DtgWallLog.trace("Comisión: Return = " + ReturnString);
					DtgWallLog.debug("End Comisión");
					return CMD_EXPULSAR_BILLETES28;
				}
				else
				{
					DtgWallLog.trace("Comisión: Return = " + ReturnString);
					DtgWallLog.debug("End Comisión");
					return CMD_CANCEL_COMISION5;
				}
		} catch (Exception ReturnException) {
			// If the screen call throws, ReturnString may still hold an earlier value. The log
			// line therefore does not necessarily reflect this screen.
			DtgWallLog.trace("Comisión: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Comisión");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL_COMISION5;
		}
	}
	
	/**
	 * Shows the cancellation screen in Mascara with the journal text in Global.LineaADiario, then
	 * returns the notes. It is reached from the commission screen, from a failed file check, from
	 * an unresolved denial and from a "0387" authorization query.
	 */
	protected int Cancel_Comision5()
	{
		try {
			DtgWallLog.debug("Begin Cancel Comision");
			DtgWallLog.trace("Cancel Comision: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Cancel Comision: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Cancel Comision: Parameter 3 = " + Global.LineaADiario);

			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Global.LineaADiario);			
			// LineaADiario is cleared after use so that later journal prints do not repeat the
			// cancellation text.
			Global.LineaADiario = "";			
			DtgWallLog.debug("End Cancel Comision");
			return CMD_EXPULSAR_BILLETES11;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancel Comision");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXPULSAR_BILLETES11;
		}
	}
	
	/**
	 * Uses the capture variant of the cancellation wall, taking the screen and journal text
	 * straight from the action-code entry loaded by the failing host step. It then clears
	 * Global.CapturaTarjetaHost, so a later step will not route to capture again on the same flag.
	 */
	protected int Captura_por_host6()
	{
		try {
			DtgWallLog.debug("Begin Captura por host");
			DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);

			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);
			// Resetting the flag here matters because all three host steps test it on failure.
			Global.CapturaTarjetaHost = false;		
			DtgWallLog.debug("End Captura por host");
			return CMD_EXPULSAR_BILLETES11;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Captura por host");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_EXPULSAR_BILLETES11;
		}
	}
		
	/**
	 * Second host exchange, sent with deposit data prepared with true. Success leads to
	 * Bajar_Anulacion33 and the approved ending. A failure with capture requested leads to
	 * Captura_por_host6, and any other failure, or an exception, goes to Denegada_O_TimeOut_MAC32
	 * to classify the action code.
	 */
	protected int Solicitar_Autorizacion7()
	{
		try {
			DtgWallLog.debug("Begin Solicitar Autorizacion");	
			log.debug("Solicitar autorización");
			Host_Envio.setDatosDepositoEfectivo(true);
			// The timeout-acceptance marker is cleared before sending. Only Cancel_timeout12 sets
			// it true again.
			Trans_DepositoEfectivo.BilletesAceptadosTimeOut = false;
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = " + "true");
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + null);
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);

			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			
			log.debug("Envio mensaje Deposito Confirmacion Retorna : "+Returnboolean);
			
			// As in the query step, a failure copies the action-code texts and mask into the
			// shared fields. Denegada_O_TimeOut_MAC32 and the cancel steps then rely on them.
			if (Returnboolean == false)
			{
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
				
				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
				
			}

			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorCashIn", null, false);

			// Capture is checked before success. Since it also requires !Returnboolean, an
			// approved reply never reaches capture.
			if (!Returnboolean && (Global.CapturaTarjetaHost))
			{		
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_CAPTURA_POR_HOST6;
			}
			else
			{
				if (Returnboolean) //Si se envía con éxito.
				{ 
					DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Autorizacion");
					return CMD_BAJAR_ANULACION33;
				}
				else
				{
					DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Solicitar Autorizacion");
					return CMD_DENEGADA_O_TIMEOUT_MAC32;
				}
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_DENEGADA_O_TIMEOUT_MAC32;
		}
	}
	
	/**
	 * Approved ending. It first prints the General_Comision journal entry, then sets LineaADiario
	 * to the account movement number and prints General_ConFecha, following the same pattern
	 * Esperar_Tecla21 uses for its journal line. Both Bajar_Anulacion33 and a successful
	 * Consultar_Autorizacion18 lead here.
	 */
	protected int Imp__Comisión_y_Mov8()
	{
		try {
			DtgWallLog.debug("Begin Imp. Comisión y Mov");
			DtgWallLog.trace("Imp. Comisión y Mov: Parameter 1 = " + "General_Comision");

			WallManejo_Diario_Imprimir.execute("General_Comision");
					
			// The movement number is padded with Util_Translator.formatString to width 9 with
			// spaces on the 'L' side. It is then passed through the "#[9]#" picture before being
			// prefixed with the journal label.
			Global.LineaADiario = "NUMERO MOVIMIENTO CUENTA: " + new JamValidatorPicture().getString(Util_Translator.formatString(Host_Recepcion.NumMovimiento, ' ', 9, 'L'), "#[9]#");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
						
			DtgWallLog.debug("End Imp. Comisión y Mov");
			return CMD_FIN_OK9;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Comisión y Mov");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK9;
		}
	}
	
	/**
	 * Success ending: records result 2 and stops the loop.
	 */
	protected int Fin_Ok9()
	{
		try {
			DtgWallLog.debug("Begin Fin Ok");
			
			ReturnWall = 2;
			
			DtgWallLog.debug("End Fin Ok");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	/**
	 * Prints the General_Comision journal entry after a successful deposit query, before the
	 * commission screen is shown.
	 */
	protected int Imp__Comisión10()
	{
		try {
			DtgWallLog.debug("Begin Imp. Comisión");
			DtgWallLog.trace("Imp. Comisión: Parameter 1 = " + "General_Comision");

			WallManejo_Diario_Imprimir.execute("General_Comision");
						
			DtgWallLog.debug("End Imp. Comisión");
			return CMD_COMISIÓN4;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imp. Comisión");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_COMISIÓN4;
		}
	}
	
	/**
	 * Returns the inserted notes. The boolean result is only logged; the flow always ends through
	 * Fin_Nok2.
	 */
	protected int Expulsar_billetes11()
	{
		try {
			DtgWallLog.debug("Begin Expulsar billetes");

			Returnboolean = WallManejo_Ingresador_Expulsar.execute();
			
			DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
			DtgWallLog.debug("End Expulsar billetes");
			return CMD_FIN_NOK2;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Expulsar billetes");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK2;
		}
	}
	
	/**
	 * Timeout acceptance. It journals "ACCEPT DE BILLETES POR TIMEOUT", marks the deposit as
	 * accepted by timeout and shows the cancellation wall, then keeps the notes through
	 * Aceptar_billetes14. The chain then runs Actualizar_totales13, Contadores_Actuales15 and
	 * Fin_Nok2, so the wall result is 0 even though the notes are kept.
	 */
	protected int Cancel_timeout12()
	{
		try {
			DtgWallLog.debug("Begin Cancel timeout");

			// With no validation wait configured (0), a message screen is built with the timeout
			// text plus the ATM id formatted with "####". Otherwise Mascara is emptied and only
			// the journal line applies.
			if (TimeOuts.EsperaEnvioValidacion==0)
			{
				
				Mascara = "Cliente_MensajeConFinalizarNuevo";
				Global.LineaAPantalla = JamStringTable.getText("Mensaje_DepositarTimeOut",JamApplGlobal.Language)+" "+new JamValidatorPicture().getString(Global.IdCajero, "####");
			}
			else
				Mascara = "";
			Global.LineaADiario = "ACCEPT DE BILLETES POR TIMEOUT";

			// Setting this before the cancellation wall means the marker is already true by the
			// time the notes are accepted.
			Trans_DepositoEfectivo.BilletesAceptadosTimeOut = true;
			
			DtgWallLog.trace("Cancel timeout: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Cancel timeout: Parameter 2 = " + TimeOuts.PantallaInfoError);
			DtgWallLog.trace("Cancel timeout: Parameter 3 = " + Global.LineaADiario);

			// This step uses TimeOuts.PantallaInfoError, whereas the other cancellation steps use
			// TimeOuts.PantallaInfo.
			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfoError, Global.LineaADiario);
			Global.LineaADiario = "";
			DtgWallLog.debug("End Cancel timeout");
			return CMD_ACEPTAR_BILLETES14;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Cancel timeout");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ACEPTAR_BILLETES14;
		}
	}
	
	protected int Actualizar_totales13()
	{
		try {
			DtgWallLog.debug("Begin Actualizar totales");

			// The ingressed note amount is multiplied by 100 before being added to the totals for
			// its currency. For example, an amount of 150 is passed as 15000.
			Ingresador.actualizaTotalesIngresados(Trans_DepositoEfectivo.CodMoneda, Trans_DepositoEfectivo.ImporteIngresadoBilletes*100);
			
			DtgWallLog.debug("End Actualizar totales");
			return CMD_CONTADORES_ACTUALES15;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Actualizar totales");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONTADORES_ACTUALES15;
		}
	}
	
	/**
	 * Accepts the notes held in the deposit module. The result is logged, and the flow always goes
	 * on to update totals.
	 */
	protected int Aceptar_billetes14()
	{
		try {
			DtgWallLog.debug("Begin Aceptar billetes");

			Returnboolean = WallManejo_Ingresador_AceptarBilletes.execute();
			
			DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
			DtgWallLog.debug("End Aceptar billetes");
			return CMD_ACTUALIZAR_TOTALES13;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Aceptar billetes: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Aceptar billetes");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ACTUALIZAR_TOTALES13;
		}
	}
	
	/**
	 * Copies four accumulated totals into AcumuladoAnterior, then runs the current-counters
	 * journal wall. Index 0 is soles and index 1 is dollars for both Dispensador and Ingresador.
	 * The ingressed amounts are also read from Dispensador.FTotalesSIA.
	 */
	protected int Contadores_Actuales15()
	{
		try {
			DtgWallLog.debug("Begin Contadores Actuales");
			String DispAux = "";
			// Leading zeros are stripped before each value is formatted with the
			// "9999999999,990.00" number picture through JamValidatorFNumber.
			DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoSoles);
			Dispensador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
			
			DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.PagadoDolares);
			Dispensador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
			
			log.debug("Dispensados.Soles: " + Dispensador.AcumuladoAnterior[0] + " Dolares: " + Dispensador.AcumuladoAnterior[1]);
			
			DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoSoles);
			// The Ingresador slots are filled from the same FTotalesSIA object as the dispensed
			// ones, using the IngresadoSoles and IngresadoDolares fields.
			Ingresador.AcumuladoAnterior[0] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");
			
			DispAux = Util_Translator.deleteCerosLeft(Dispensador.FTotalesSIA.IngresadoDolares);
			Ingresador.AcumuladoAnterior[1] = new JamValidatorFNumber().getString(DispAux,"9999999999,990.00");

			log.debug("Ingresados.Soles: " + Ingresador.AcumuladoAnterior[0] + " Dolares: " + Ingresador.AcumuladoAnterior[1]);
			
			Returnboolean = WallGeneral_Journal_ContadoresActuales.execute();
			
			DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
			DtgWallLog.debug("End Contadores Actuales");
			return CMD_FIN_NOK2;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Contadores Actuales: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Contadores Actuales");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_NOK2;
		}
	}
	
	/**
	 * Runs right after the customer accepts the commission and before the authorization is sent. A
	 * stacker status of 1 cancels the operation with a "not possible" message and returns the
	 * notes. Any other status continues to the file check, and so does an exception while reading
	 * the status.
	 */
	protected int Stacker_vacio_16()
	{
		try {
			DtgWallLog.debug("Begin Stacker vacio?");
			Returnboolean = false;
			// getStatus is called first so that getStackerStatus reads a fresh device status
			// rather than a stale one.
			Peripheral.NotesDeposit.getStatus();
	    	if (Peripheral.NotesDeposit.getStackerStatus() == 1)
	    	{
				log.debug("Stacker vacio antes de envio autorizacion, transaccion cancelada");
				Returnboolean = true;
				Global.LineaADiario = "STACKER VACIO, TRANSACCION CANCELADA";
				Global.LineaAPantalla = JamStringTable.getText("Cancelada_NoRealizable",JamApplGlobal.Language);
				Mascara =  "Cliente_Mensaje";
	    	}			
			
			if (Returnboolean)
			{
				DtgWallLog.trace("Stacker vacio?: Return = " + Returnboolean);
				DtgWallLog.debug("End Stacker vacio?");
				return CMD_OP_CANCELADA_EXPULSA1;
			}
			else
			{
				DtgWallLog.trace("Stacker vacio?: Return = " + Returnboolean);
				DtgWallLog.debug("End Stacker vacio?");
				return CMD_ACTUALIZA_FILE_17;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Stacker vacio?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Stacker vacio?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ACTUALIZA_FILE_17;
		}
	}
	
	/**
	 * Checks that .\Config\Accepted.properties can be written before authorizing, because the
	 * authorization is sent only after this check passes. If not, it prepares a fixed "Operación
	 * No Disponible" screen and a journal line, then cancels through Cancel_Comision5.
	 */
	protected int Actualiza_File_17()
	{
		try {
			DtgWallLog.debug("Begin Actualiza File?");
			if (Util_Properties.canWrite(".\\Config\\Accepted.properties"))
			{
				Returnboolean = true;
			}else
			{
				Returnboolean = false;
				Global.LineaADiario = "FALLO EN FICHERO CONTABILIDAD DEPOSITO";
				Mascara = "Cliente_Mensaje";
				Global.LineaAPantalla = "Operación\nNo Disponible"; 
			}
			if (Returnboolean)
			{
				DtgWallLog.trace("Actualiza File?: Return = " + Returnboolean);
				DtgWallLog.debug("End Actualiza File?");
				return CMD_SOLICITAR_AUTORIZACION7;
			}
			else
			{
				DtgWallLog.trace("Actualiza File?: Return = " + Returnboolean);
				DtgWallLog.debug("End Actualiza File?");
				return CMD_CANCEL_COMISION5;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Actualiza File?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Actualiza File?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL_COMISION5;
		}
	}
	
	/**
	 * Follow-up query after a waited timeout or listed denial of the authorization. Success goes
	 * to the approved ending. Action code "0387" cancels through Cancel_Comision5. A capture
	 * request goes to Captura_por_host6. Anything else, or an exception, goes to Espera_Enviar_25.
	 */
	protected int Consultar_Autorizacion18()
	{
		try {
			DtgWallLog.debug("Begin Consultar Autorizacion");
			this.log.debug("ENTRO A LA CONSULTA AUT. ");
						
			// Uses the dedicated consultation data setter rather than setDatosDepositoEfectivo. As
			// in the authorization step, the timeout-acceptance marker is cleared before sending.
			Host_Envio.setDatosDepositoEfectivoConsulta(); 
			Trans_DepositoEfectivo.BilletesAceptadosTimeOut = false;
			DtgWallLog.trace("Consultar Autorizacion: Parameter 1 = " + "true");
			DtgWallLog.trace("Consultar Autorizacion: Parameter 2 = " + null);
			DtgWallLog.trace("Consultar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);

			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
			
			log.debug("Envio mensaje Deposito Autorizacion Retorna : "+Returnboolean);
			
			// A failure loads the action-code texts and mask, which Cancel_Comision5 or the later
			// screens display.
			if (Returnboolean == false)
			{
				Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
				Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;

				Mascara = Global.FCodigosAccion.PantallaPropia;
				Global.LineaADiario = Global.FCodigosAccion.LiteralDiario;
				
			}
			
			//El flag de anulacion solo queda activo tras un 0387 despues de timeout en la autorizacion.
			if(ISO8583_Transacciones.B39_ActionCode.equals("0387") && timeOutSolAut &&
					Global.HabilitarExtornoDeposito.equals("1") && Global.cajeroEFT)
			{ 
				Global.FAnulacion.Flag = true;
			}
			else
			{
				Global.FAnulacion.Flag = false;
			}
			
			// Every other outcome forces the flag false in memory. Only Bajar_Anulacion33 calls
			// update() on Global.FAnulacion.
			log.debug("Global.FAnulacion.Flag: "+Global.FAnulacion.Flag);
			
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorCashIn", null, false);

			if (Returnboolean) //Si se envía con éxito.
			{
				DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Consultar Autorizacion");
				return CMD_IMP__COMISIÓN_Y_MOV8;
			}
			else
			{
				// "0387" is checked before capture, so it cancels even if
				// Global.CapturaTarjetaHost is set.
				if(ISO8583_Transacciones.B39_ActionCode.equals("0387"))
				{ 
					DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Consultar Autorizacion");
					return CMD_CANCEL_COMISION5;
				}else if (!Returnboolean && (Global.CapturaTarjetaHost))
				{		
					DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Consultar Autorizacion");
					return CMD_CAPTURA_POR_HOST6;
				}else 
				{
					DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
					DtgWallLog.debug("End Consultar Autorizacion");
					return CMD_ESPERA_ENVIAR_25;
				}
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Consultar Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Consultar Autorizacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERA_ENVIAR_25;
		}
	}
	
	/**
	 * Shows the "please wait" message with the Sistema_EspereMensaje mask for
	 * TimeOuts.EsperaEnvioValidacion before retrying. Espera_Enviar_24 routes here only when that
	 * timeout is above 0.
	 */
	protected int Aviso_Validacion19()
	{
		try {
			DtgWallLog.debug("Begin Aviso Validacion");

			Global.LineaAPantalla = JamStringTable.getText("Espere_Mensaje",JamApplGlobal.Language);
			
			DtgWallLog.trace("Aviso Validacion: Parameter 1 = " + "Sistema_EspereMensaje");
			DtgWallLog.trace("Aviso Validacion: Parameter 2 = " + TimeOuts.EsperaEnvioValidacion);

			WallManejo_Pantalla_Informar.execute("Sistema_EspereMensaje", TimeOuts.EsperaEnvioValidacion);
						
			DtgWallLog.debug("End Aviso Validacion");
			return CMD_CONSULTAR_AUTORIZACION18;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Aviso Validacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CONSULTAR_AUTORIZACION18;
		}
	}
	
	/**
	 * Builds the final notice shown when the deposit could not be confirmed. Its texts depend on
	 * whether the customer has no card and on whether the operation id is 7. It displays the
	 * notice with the info-error timeout and then waits for a key in Esperar_Tecla21.
	 */
	protected int Aviso20()
	{
		try {
			DtgWallLog.debug("Begin Aviso");
			
			boolean flagSinTarjeta = Global.SinTarjeta;
			
			// Only the cardless deposit (IdOperacion 7 with Global.SinTarjeta) uses the ST mask
			// and sets AvisoNuevo to 1. Con_Tarjeta_30 later reads that marker to start the
			// data-entry flow.
			if (Global.IdOperacion == 7 && flagSinTarjeta)
			{
				Mascara = "Cliente_MensajeFinalizarVoucherNuevoST";
				Trans_DepositoEfectivo.AvisoNuevo = 1;
			}
			else
				Mascara = "Cliente_MensajeFinalizarVoucherNuevo";
			
			// The office is trimmed before its last four characters are kept. For example,
			// "001234" becomes "1234", while "12" stays "12" because Math.max keeps the start
			// index at 0.
			Global.OficinaVoucher = Global.Oficina.trim();
			
			//Se queda con los 4 ultimos digitos de la oficina
			Global.OficinaVoucher=Global.OficinaVoucher.substring(Math.max(0, Global.OficinaVoucher.length()-4));
						
			// With a card, and for cardless operations other than 7, two lines are filled: an
			// apology with the ATM id and office, and a contact line. Cardless operation 7 fills
			// four lines, the last being the fixed "opción 2.".
			if(!flagSinTarjeta){ 
				Global.MultiLineaAPantalla[0] = 
					JamStringTable.getText("Deposito_LoSentimos",JamApplGlobal.Language)+"\n"+
					JamStringTable.getText("Deposito_Acercate",JamApplGlobal.Language)+"\nCajero: "+
					new JamValidatorPicture().getString(Global.IdCajero, "####")+"\nOficina: "+
					new JamValidatorPicture().getString(Global.OficinaVoucher, "####");
				
				Global.MultiLineaAPantalla[1] =	JamStringTable.getText("Deposito_comunicate",JamApplGlobal.Language);
				
			} 
			else 
			{
				log.debug("Sin tarjeta");
				if (Global.IdOperacion == 7 && flagSinTarjeta)
				{
					Global.MultiLineaAPantalla[0] = 
						JamStringTable.getText("Deposito_ST_Atasco",JamApplGlobal.Language);
					Global.MultiLineaAPantalla[1] = 
						JamStringTable.getText("Deposito_ST_Para_Facilitar",JamApplGlobal.Language);
					Global.MultiLineaAPantalla[2] =
						JamStringTable.getText("Deposito_ST_comunicate",JamApplGlobal.Language);
					Global.MultiLineaAPantalla[3] = "opción 2.";
				}
				else
				{
					Global.MultiLineaAPantalla[0] = 
						JamStringTable.getText("Deposito_LoSentimos",JamApplGlobal.Language)+"\n"+
						JamStringTable.getText("Deposito_Acercate",JamApplGlobal.Language)+"\nCajero: "+
						new JamValidatorPicture().getString(Global.IdCajero, "####")+"\nOficina: "+
						new JamValidatorPicture().getString(Global.OficinaVoucher, "####");
					Global.MultiLineaAPantalla[1] =	JamStringTable.getText("Deposito_comunicate",JamApplGlobal.Language);
				}
			}
			
			DtgWallLog.trace("Aviso: Parameter 1 = " + Mascara);
			// The mask is loaded without being shown so that the timeout can be set before show()
			// displays it. Esperar_Tecla21 then reads the key from this screen.
			Returnboolean = Peripheral.Screen.maskWithoutShow(Mascara);
			Peripheral.Screen.setTimeOut(TimeOuts.PantallaInfoError);			
			Peripheral.Screen.show();			
			
			DtgWallLog.trace("Aviso: Return = " + Returnboolean);
			DtgWallLog.debug("End Aviso");
			return CMD_ESPERAR_TECLA21;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Aviso: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Aviso");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERAR_TECLA21;
		}
	}
	
	/**
	 * Reads the key from the notice screen, journals what happened with General_ConFecha, and
	 * routes. F4 prints an error receipt. Any other result goes to the card check.
	 */
	protected int Esperar_Tecla21()
	{
		try {
			DtgWallLog.debug("Begin Esperar Tecla");
			
			ReturnString = Peripheral.Screen.waitAction();
						
			log.debug("Tecla pulsada pantalla de Aviso TimOut Deposito: " + ReturnString);
			// matches requires the whole string to be F8 or ENTER. Anything else, including a
			// timeout string, is journaled as "TIMEOUT PANTALLA".
			if(ReturnString.equals("F4"))
				Global.LineaADiario = "CLIENTE SOLICITA VOUCHER";
			else if (ReturnString.matches("F8|ENTER"))
				Global.LineaADiario = "CLIENTE FINALIZA";
			else
				Global.LineaADiario = "TIMEOUT PANTALLA";
			
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
							
			if (ReturnString.equals("F4"))
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_IMPRIME_RECIBO23;
			}
			else
			{
				DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_CON_TARJETA_30;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Esperar Tecla: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CON_TARJETA_30;
		}
	}
	
	/**
	 * Journals the current LineaADiario with the date, then checks whether cardless data entry
	 * already happened. That journal line is the one set by the failed Consultar_Autorizacion18.
	 */
	protected int Diario22()
	{
		try {
			DtgWallLog.debug("Begin Diario");
			DtgWallLog.trace("Diario: Parameter 1 = " + "General_ConFecha");

			WallManejo_Diario_Imprimir.execute("General_ConFecha");
						
			DtgWallLog.debug("End Diario");
			return CMD_LLENÓ_DATOS_ST_31;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Diario");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_LLENÓ_DATOS_ST_31;
		}
	}
	
	/**
	 * Prints an error receipt made of the Cabecera_Error header, the General_Lineas1_Central block
	 * and the Cliente_DepEfectivo_Error_Detalle body. Its first receipt line reports the
	 * incomplete operation. The print result is only logged, and the flow always pauses on screen
	 * next.
	 */
	protected int Imprime_Recibo23()
	{
		try {
			DtgWallLog.debug("Begin Imprime Recibo");
			String CabeceraVoucher;
			String VoucherCentral;
			String Cuerpo;
						 
			CabeceraVoucher = "Cabecera_Error";
			VoucherCentral = "General_Lineas1_Central";	        	
			Cuerpo = "Cliente_DepEfectivo_Error_Detalle";
			
			// Only slot 0 of MultiLineaARecibo is written here; any other slots keep whatever they
			// already held.
			Global.MultiLineaARecibo[0] = "NO SE COMPLETÓ TU OPERACIÓN.";	        	
			
			DtgWallLog.trace("Imprime Recibo: Parameter 1 = " + CabeceraVoucher);
			DtgWallLog.trace("Imprime Recibo: Parameter 2 = " + VoucherCentral);
			DtgWallLog.trace("Imprime Recibo: Parameter 3 = " + Cuerpo);

			Returnboolean = WallManejo_Recibo_ImprimirVarios.execute(CabeceraVoucher, VoucherCentral, Cuerpo);
			
			DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
			DtgWallLog.debug("End Imprime Recibo");
			return CMD_ESPERA_PANTALLA26;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Imprime Recibo: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Imprime Recibo");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ESPERA_PANTALLA26;
		}
	}
	
	/**
	 * Decides after a classified authorization failure: a positive TimeOuts.EsperaEnvioValidacion
	 * leads to the wait screen and the follow-up query. Zero or less accepts the notes by timeout
	 * through Cancel_timeout12.
	 */
	protected int Espera_Enviar_24()
	{
		try {
			DtgWallLog.debug("Begin Espera Enviar?");
			Returnboolean = false;
													
			if (TimeOuts.EsperaEnvioValidacion > 0)
			{
				Returnboolean = true;
			}
			
			
			if (Returnboolean)
			{
				DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
				DtgWallLog.debug("End Espera Enviar?");
				return CMD_AVISO_VALIDACION19;
			}
			else
			{
				DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
				DtgWallLog.debug("End Espera Enviar?");
				return CMD_CANCEL_TIMEOUT12;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Espera Enviar?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL_TIMEOUT12;
		}
	}
	
	/**
	 * Same test as Espera_Enviar_24, but used after the follow-up query fails. A positive wait
	 * goes to the journal and notice chain instead of another query, which keeps the flow from
	 * looping back to Consultar_Autorizacion18.
	 */
	protected int Espera_Enviar_25()
	{
		try {
			DtgWallLog.debug("Begin Espera Enviar?");
			Returnboolean = false;
													
			if (TimeOuts.EsperaEnvioValidacion > 0)
				Returnboolean = true;
			
			log.debug(Returnboolean);
			
			if (Returnboolean)
			{
				DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
				DtgWallLog.debug("End Espera Enviar?");
				return CMD_DIARIO22;
			}
			else
			{
				DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
				DtgWallLog.debug("End Espera Enviar?");
				return CMD_CANCEL_TIMEOUT12;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Espera Enviar?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Espera Enviar?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL_TIMEOUT12;
		}
	}
	
	/**
	 * Sleeps a fixed 3000 milliseconds after the receipt print, then always continues to the
	 * timeout acceptance.
	 */
	protected int Espera_Pantalla26()
	{
		try {
			DtgWallLog.debug("Begin Espera Pantalla");
			DtgWallLog.trace("Espera Pantalla: Parameter 1 = " + 3000);

			JamTimer.sleep(3000);
						
			DtgWallLog.debug("End Espera Pantalla");
			return CMD_CANCEL_TIMEOUT12;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Espera Pantalla");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL_TIMEOUT12;
		}
	}
	
	/**
	 * Menu ending: records result 1 and stops the loop. It is reached only through
	 * Expulsar_billetes28 after F4 on the commission screen.
	 */
	protected int Menú_Ppal27()
	{
		try {
			DtgWallLog.debug("Begin Menú Ppal");
			
			ReturnWall = 1;
			
			DtgWallLog.debug("End Menú Ppal");
			return -1;
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Menú Ppal");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	
	/**
	 * Returns the notes like Expulsar_billetes11, but then ends with the menu result 1 instead of
	 * 0.
	 */
	protected int Expulsar_billetes28()
	{
		try {
			DtgWallLog.debug("Begin Expulsar billetes");

			Returnboolean = WallManejo_Ingresador_Expulsar.execute();
			
			DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
			DtgWallLog.debug("End Expulsar billetes");
			return CMD_MENÚ_PPAL27;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Expulsar billetes: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Expulsar billetes");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_MENÚ_PPAL27;
		}
	}
	
	/**
	 * Runs the cardless data-entry wall and then sets Trans_DepositoEfectivo.ErrorHW.
	 * Con_Tarjeta_30 tests that flag, so the flow cannot enter this step a second time. The flow
	 * always ends in the timeout acceptance.
	 */
	protected int FlujoIngreseDOIYcel29()
	{
		try {
			DtgWallLog.debug("Begin FlujoIngreseDOIYcel");
			Returnint = WallOperaciones_TarjetaPropia_DepositoEfectivo_Funcion_Error_FlujoIngresarDatos.execute();
						
			log.debug("Ingresar en wall de flujo de ingrese datos");
			
			Trans_DepositoEfectivo.ErrorHW = true;
			
			DtgWallLog.trace("FlujoIngreseDOIYcel: Return = " + Returnint);
			DtgWallLog.debug("End FlujoIngreseDOIYcel");
			return CMD_CANCEL_TIMEOUT12;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("FlujoIngreseDOIYcel: Return = " + Returnint);
			DtgWallLog.debug("Exception in FlujoIngreseDOIYcel");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL_TIMEOUT12;
		}
	}
	
	/**
	 * For a cardless customer, sets deposit type 1 and the cardless operation text. The data-entry
	 * flow runs only for a cardless customer with ErrorHW still false and AvisoNuevo equal to 1,
	 * as set by Aviso20. Every other case goes straight to Cancel_timeout12.
	 */
	protected int Con_Tarjeta_30()
	{
		try {
			DtgWallLog.debug("Begin Con Tarjeta?");
			Returnboolean = !Global.SinTarjeta;
			
			if (!Returnboolean)
			{
				Trans_DepositoEfectivo.TipoDeposito = 1;
				Global.Operacion = JamStringTable.getText("Deposito_DepositoSinTarjeta",JamApplGlobal.Language);
			}
			
			// All three exits except FlujoIngreseDOIYcel29 lead to the same command, so only the
			// first condition combination changes the route.
			if(!Returnboolean && Trans_DepositoEfectivo.ErrorHW == false){
				if (Trans_DepositoEfectivo.AvisoNuevo == 1)
					
				{
					DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
					DtgWallLog.debug("End Con Tarjeta?");
					return CMD_FLUJOINGRESEDOIYCEL29;
				}
				
				else
				{
					DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
					DtgWallLog.debug("End Con Tarjeta?");
					return CMD_CANCEL_TIMEOUT12;
				}
			}	else
			{
				DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
				DtgWallLog.debug("End Con Tarjeta?");
				return CMD_CANCEL_TIMEOUT12;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Con Tarjeta?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Con Tarjeta?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL_TIMEOUT12;
		}
	}
	
	/**
	 * ErrorHW already true skips the notice and goes straight to timeout acceptance. Otherwise,
	 * and also on an exception, the customer sees the notice built in Aviso20.
	 */
	protected int Llenó_datos_ST_31()
	{
		try {
			DtgWallLog.debug("Begin Llenó datos ST?");
			
			Returnboolean = Trans_DepositoEfectivo.ErrorHW;
			
			if (Returnboolean)
			{
				DtgWallLog.trace("Llenó datos ST?: Return = " + Returnboolean);
				DtgWallLog.debug("End Llenó datos ST?");
				return CMD_CANCEL_TIMEOUT12;
			}
			else
			{
				DtgWallLog.trace("Llenó datos ST?: Return = " + Returnboolean);
				DtgWallLog.debug("End Llenó datos ST?");
				return CMD_AVISO20;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Llenó datos ST?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Llenó datos ST?");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_AVISO20;
		}
	}
	
	/**
	 * Classifies a failed authorization by B39_ActionCode. "9999" also sets timeOutSolAut so that
	 * a later "0387" may raise the reversal flag. "9999", "0945", "0904" and "0916" all lead to
	 * the wait decision, and every other code cancels and returns the notes.
	 */
	protected int Denegada_O_TimeOut_MAC32()
	{
		try {
			DtgWallLog.debug("Begin Denegada O TimeOut/MAC");
			
			//Error MAC, TimeOut o error de operación
			Returnboolean = false;
			timeOutSolAut = false;
			
			// timeOutSolAut is reset to false first, so it only stays true when this very
			// authorization reply carried "9999".
			if(ISO8583_Transacciones.B39_ActionCode.equals("9999") ){ 
				Returnboolean = true;
				timeOutSolAut = true;
			}else if(ISO8583_Transacciones.B39_ActionCode.equals("0945") || ISO8583_Transacciones.B39_ActionCode.equals("0904")
					|| ISO8583_Transacciones.B39_ActionCode.equals("0916")) Returnboolean = true;
		
			if (Returnboolean)
			{
				DtgWallLog.debug("End Denegada O TimeOut/MAC");
				return CMD_ESPERA_ENVIAR_24;
			}
			else
			{
				DtgWallLog.debug("End Denegada O TimeOut/MAC");
				return CMD_CANCEL_COMISION5;
			}
		} catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Denegada O TimeOut/MAC");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CANCEL_COMISION5;
		}
	}
	
	/**
	 * Runs only after an approved authorization. It lowers the reversal flag and calls update(),
	 * whose result is only logged, before the approved journal prints.
	 */
	protected int Bajar_Anulacion33()
	{
		try {
			DtgWallLog.debug("Begin Bajar Anulacion");
			
			Global.FAnulacion.Flag = false;
			
			Returnboolean = Global.FAnulacion.update();

			log.debug("Flag anulacion: "+Global.FAnulacion.Flag);
			
			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("End Bajar Anulacion");
			return CMD_IMP__COMISIÓN_Y_MOV8;
		} catch (Exception ReturnException) {
			DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Bajar Anulacion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__COMISIÓN_Y_MOV8;
		}
	}

}
