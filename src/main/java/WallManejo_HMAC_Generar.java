/*
 * Runs a fixed chain of steps that gets an HMAC from the host once per session and records the
 * outcome in the journal. The static execute builds a fresh instance and calls executeWallVoid,
 * which loops over numbered step methods until one returns -1. Each step returns the number of the
 * next step. The branch depends on the shared Trans_HMAC.Recibido flag: if it is already set, the
 * chain only journals a note and succeeds; otherwise it journals a header, sends the request and
 * branches on the reply. The rejection text passes from the send step to the cancel step through
 * the instance fields Mascara and Diario, and the overall result is left in ReturnWall.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallManejo_HMAC_Generar implements com.dtg.jam.wall.JamWall {


    /**
     * Error logger used by every step; each catch block sends its exception here under the
     * "ApplExceptions" category.
     */
    private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    
	/**
	 * Screen and journal text for a cancelled operation. Generar_HMAC4 fills these from the
	 * action-code table when the send fails, and Op_Cancelada_Expulsa2 reads them. Because execute
	 * creates a new instance per run, they do not carry over between runs.
	 */
	String Mascara = new String("");
	String Diario = new String("");

	/**
	 * Step numbers dispatched by executeWallVoid; the trailing digit of each name matches its
	 * value and its method. -1 is not among them and ends the loop.
	 */
	protected final static int CMD_BEGINBRICK0 = 0;
	protected final static int CMD_IMP__GEN_HMAC1 = 1;
	protected final static int CMD_OP_CANCELADA_EXPULSA2 = 2;
	protected final static int CMD_FALSE3 = 3;
	protected final static int CMD_GENERAR_HMAC4 = 4;
	protected final static int CMD_CAPTURA_POR_HOST5 = 5;
	protected final static int CMD_TRUE6 = 6;
	protected final static int CMD_SOLICITAR_HMAC_7 = 7;
	protected final static int CMD_IMP__NO_HMAC8 = 8;
	protected final static int CMD_IMP__DATOS_HMAC9 = 9;
	/**
	 * Result of the last send or check. The catch blocks also log it, and there it may still hold
	 * the value from an earlier step.
	 */
	boolean Returnboolean;
	/**
	 * Final result of the chain, set only by false3 or True6 just before they return -1.
	 */
	boolean ReturnWall;

	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallManejo_HMAC_Generar");

	public WallManejo_HMAC_Generar() {

		DtgWallLog.debug("Executing constructor.");

	}


	/**
	 * Runs the chain for its side effects and discards the boolean result from execute.
	 */
	public void executeApplInit() {

		execute();

	}


	/**
	 * Each call works on a new instance, so per-run fields start fresh, while values in Global,
	 * Trans_HMAC and TimeOuts persist between calls.
	 */
	public static boolean execute() {

		WallManejo_HMAC_Generar Wall = new WallManejo_HMAC_Generar();

		DtgWallLog.debug("Begin execute");

		Wall.executeWallVoid();

		DtgWallLog.debug("End execute");

		return Wall.ReturnWall;

	}


	/**
	 * When no HMAC is active and the host answers, the run goes 0 -> 7 -> 1 -> 4 -> 9 -> 6 and
	 * ends with ReturnWall true. When the send fails and no host capture is flagged, the path
	 * after 4 is 2 -> 3 and the run ends false.
	 */
	public boolean executeWallVoid() {

		int Command;

		DtgWallLog.debug("Begin executeWallVoid");

		Command = CMD_BEGINBRICK0;

		do {

			switch (Command) {
				case CMD_BEGINBRICK0:
					
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_IMP__GEN_HMAC1:
					
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. Gen HMAC");
					Command = Imp__Gen_HMAC1();
					break;
				case CMD_OP_CANCELADA_EXPULSA2:
					
					DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada Expulsa");
					Command = Op_Cancelada_Expulsa2();
					break;
				case CMD_FALSE3:
					
					DtgWallLog.trace("executeWallVoid: Before Call : false");
					Command = false3();
					break;
				case CMD_GENERAR_HMAC4:
					
					DtgWallLog.trace("executeWallVoid: Before Call : Generar HMAC");
					Command = Generar_HMAC4();
					break;
				case CMD_CAPTURA_POR_HOST5:
					
					DtgWallLog.trace("executeWallVoid: Before Call : Captura por host");
					Command = Captura_por_host5();
					break;
				case CMD_TRUE6:
					
					DtgWallLog.trace("executeWallVoid: Before Call : True");
					Command = True6();
					break;
				case CMD_SOLICITAR_HMAC_7:
					
					DtgWallLog.trace("executeWallVoid: Before Call : Solicitar HMAC?");
					Command = Solicitar_HMAC_7();
					break;
				case CMD_IMP__NO_HMAC8:
					
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. no HMAC");
					Command = Imp__no_HMAC8();
					break;
				case CMD_IMP__DATOS_HMAC9:
					
					DtgWallLog.trace("executeWallVoid: Before Call : Imp. datos HMAC");
					Command = Imp__datos_HMAC9();
					break;
			}

		}
		while (Command!=-1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);

		DtgWallLog.debug("End executeWallVoid");

		return ReturnWall;

	}


	/**
	 * Entry step with no work of its own; it always moves on to the HMAC check.
	 */
	protected int BeginBrick0 ()	{

		try {

			
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");

			return CMD_SOLICITAR_HMAC_7;

		} catch (Exception ReturnException) {

			
			DtgWallLog.debug("Exception in BeginBrick");

			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SOLICITAR_HMAC_7;

		}

	}


	/**
	 * Journals the header through the General_ConFecha format before the request is sent. A
	 * failure here still goes on to the send.
	 */
	protected int Imp__Gen_HMAC1 ()	{

		try {

			
			DtgWallLog.debug("Begin Imp. Gen HMAC");

			Global.LineaADiario = "GENERACION DE HMAC";

			DtgWallLog.trace("Imp. Gen HMAC: Parameter 1 = General_ConFecha");

			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imp. Gen HMAC");

			return CMD_GENERAR_HMAC4;

		} catch (Exception ReturnException) {

			
			DtgWallLog.debug("Exception in Imp. Gen HMAC");

			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_GENERAR_HMAC4;

		}

	}


	/**
	 * Shows the cancel screen and journals using the text set by Generar_HMAC4, then ends the
	 * chain with false.
	 */
	protected int Op_Cancelada_Expulsa2 ()	{

		try {

			
			DtgWallLog.debug("Begin Op.Cancelada Expulsa");

			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 1 = " + Mascara);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Op.Cancelada Expulsa: Parameter 3 = " + Diario);

			WallGeneral_OpCancelada_General.execute(Mascara, TimeOuts.PantallaInfo, Diario);

			DtgWallLog.debug("End Op.Cancelada Expulsa");

			return CMD_FALSE3;

		} catch (Exception ReturnException) {

			
			DtgWallLog.debug("Exception in Op.Cancelada Expulsa");

			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FALSE3;

		}

	}


	/**
	 * Terminal failure step; returning -1 stops the executeWallVoid loop.
	 */
	protected int false3 ()	{

		try {

			
			DtgWallLog.debug("Begin false");

			ReturnWall=false;

			DtgWallLog.debug("End false");

			return -1;

		} catch (Exception ReturnException) {

			
			DtgWallLog.debug("Exception in false");

			DtgJamLog.error("Wall Error", ReturnException);
			return -1;

		}

	}


	/**
	 * Sends the HMAC request and routes on the reply. Success goes to journaling the HMAC data.
	 * Failure with Global.CapturaTarjetaHost set goes to card capture. Any other failure, or an
	 * exception, goes to the cancel step.
	 */
	protected int Generar_HMAC4 ()	{

		try {

			
			DtgWallLog.debug("Begin Generar HMAC");

			// Loads the request data before the send, which is called with true, a null second
			// argument and the general receive timeout.
			Host_Envio.setDatosHMAC();

			DtgWallLog.trace("Generar HMAC: Parameter 1 = true");
			DtgWallLog.trace("Generar HMAC: Parameter 2 = " + null);
			DtgWallLog.trace("Generar HMAC: Parameter 3 = " + TimeOuts.RecepcionGeneral);

			Returnboolean = WallCommunications_SendAndReceive.execute(true, null, TimeOuts.RecepcionGeneral);
                        log.debug("Envio mensaje retorna : "+Returnboolean);
            if (Returnboolean) {
                  Global.prepararComision();
            } else {
    			// The screen, mask and journal text come from the action code in field 39 of the
    			// reply, so the cancel step shows the host's reason.
    			Global.FCodigosAccion.getDatosCodigo(ISO8583_Transacciones.B39_ActionCode);
                Global.LineaAPantalla = Global.FCodigosAccion.LiteralPantalla;
                Mascara = Global.FCodigosAccion.PantallaPropia;
                Diario = Global.FCodigosAccion.LiteralDiario;
            }
             // Kept for later runs: once this is true, Solicitar_HMAC_7 skips the request on the
             // next run.
             Trans_HMAC.Recibido = Returnboolean;
            log.debug("Trans_HMAC.Recibido: "+Trans_HMAC.Recibido);    
			// Runs on both success and failure, before the routing below.
			JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorBalance", null, false);

			if (Returnboolean) {

				DtgWallLog.trace("Generar HMAC: Return = " + Returnboolean);

				DtgWallLog.debug("End Generar HMAC");

				return CMD_IMP__DATOS_HMAC9;

			}
			else if(!Returnboolean && Global.CapturaTarjetaHost){

				DtgWallLog.trace("Generar HMAC: Return = " + Returnboolean);

				DtgWallLog.debug("End Generar HMAC");

				return CMD_CAPTURA_POR_HOST5;

			}
			else{
				
				DtgWallLog.trace("Generar HMAC: Return = " + Returnboolean);

				DtgWallLog.debug("End Generar HMAC");

				return CMD_OP_CANCELADA_EXPULSA2;
			}	

		} catch (Exception ReturnException) {

			// If the exception came from the send itself, Returnboolean still holds the value from
			// an earlier step. Mascara and Diario may also not have been set from the action code.
			DtgWallLog.trace("Generar HMAC: Return = " + Returnboolean);

			DtgWallLog.debug("Exception in Generar HMAC");

			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_OP_CANCELADA_EXPULSA2;

		}

	}


	/**
	 * Uses the action-code text directly rather than the Mascara and Diario copies. It then clears
	 * the capture flag so that a later failure does not trigger capture again.
	 */
	protected int Captura_por_host5 ()	{

		try {

			
			DtgWallLog.debug("Begin Captura por host");

			DtgWallLog.trace("Captura por host: Parameter 1 = " + Global.FCodigosAccion.PantallaPropia);
			DtgWallLog.trace("Captura por host: Parameter 2 = " + TimeOuts.PantallaInfo);
			DtgWallLog.trace("Captura por host: Parameter 3 = " + Global.FCodigosAccion.LiteralDiario);

			WallGeneral_OpCancelada_CapturaCard.execute(Global.FCodigosAccion.PantallaPropia, TimeOuts.PantallaInfo, Global.FCodigosAccion.LiteralDiario);

			Global.CapturaTarjetaHost=false;

			DtgWallLog.debug("End Captura por host");

			return CMD_FALSE3;

		} catch (Exception ReturnException) {

			
			DtgWallLog.debug("Exception in Captura por host");

			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FALSE3;

		}

	}


	/**
	 * Terminal success step, reached after either journaling path.
	 */
	protected int True6 ()	{

		try {

			
			DtgWallLog.debug("Begin True");

			ReturnWall=true;

			DtgWallLog.debug("End True");

			return -1;

		} catch (Exception ReturnException) {

			
			DtgWallLog.debug("Exception in True");

			DtgJamLog.error("Wall Error", ReturnException);
			return -1;

		}

	}


	/**
	 * Requests a new HMAC only while none has been received. An exception here takes the
	 * no-request path, so the run ends with true.
	 */
	protected int Solicitar_HMAC_7 ()	{

		try {

			
			DtgWallLog.debug("Begin Solicitar HMAC?");

			// Solo se genera si no hay ya un HMAC recibido
			Returnboolean = !Trans_HMAC.Recibido;

			if (Returnboolean) {

				DtgWallLog.trace("Solicitar HMAC?: Return = " + Returnboolean);

				DtgWallLog.debug("End Solicitar HMAC?");

				return CMD_IMP__GEN_HMAC1;

			}
			else{

				DtgWallLog.trace("Solicitar HMAC?: Return = " + Returnboolean);

				DtgWallLog.debug("End Solicitar HMAC?");

				return CMD_IMP__NO_HMAC8;

			}

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Solicitar HMAC?: Return = " + Returnboolean);

			DtgWallLog.debug("Exception in Solicitar HMAC?");

			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_IMP__NO_HMAC8;

		}

	}


	/**
	 * Journals that the session already has an active HMAC, then succeeds without contacting the
	 * host.
	 */
	protected int Imp__no_HMAC8 ()	{

		try {

			
			DtgWallLog.debug("Begin Imp. no HMAC");

			Global.LineaADiario = "NO SE GENERO HMAC, LA SESION TIENE UN HMAC ACTIVO";

			DtgWallLog.trace("Imp. no HMAC: Parameter 1 = General_ConFecha");

			WallManejo_Diario_Imprimir.execute("General_ConFecha");

			DtgWallLog.debug("End Imp. no HMAC");

			return CMD_TRUE6;

		} catch (Exception ReturnException) {

			
			DtgWallLog.debug("Exception in Imp. no HMAC");

			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_TRUE6;

		}

	}


	/**
	 * Writes three journal lines holding the HMAC code, its date and its random number. Each line
	 * is prefixed by the system date, formatted as DD/MM/YY hh:mm:ss and followed by a space. The
	 * lines are then printed with the General_Lineas3 format.
	 */
	protected int Imp__datos_HMAC9 ()	{

		try {

			
			DtgWallLog.debug("Begin Imp. datos HMAC");
			
			String jounal = "";

			JamValidatorDate formatoFecha = new JamValidatorDate();
			String fecha = formatoFecha.getString( Global.FechaSistema, "DD/MM/YY hh:mm:ss");
			fecha = fecha+" ";

			Global.MultiLineaADiario[0] = fecha+"HMAC: " +Trans_HMAC.CodHMAC;
			Global.MultiLineaADiario[1] = fecha+"FECHA: " + Trans_HMAC.Fecha;
			Global.MultiLineaADiario[2] = fecha+"NUMERO ALEATORIO: " + Trans_HMAC.NumAleatorio;
			jounal = "General_Lineas3";

			DtgWallLog.trace("Imp. datos HMAC: Parameter 1 = " + jounal);

			WallManejo_Diario_Imprimir.execute(jounal);

			DtgWallLog.debug("End Imp. datos HMAC");

			return CMD_TRUE6;

		} catch (Exception ReturnException) {

			
			// A journaling failure still ends the run with true, because Trans_HMAC.Recibido was
			// already set by the send step.
			DtgWallLog.debug("Exception in Imp. datos HMAC");

			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_TRUE6;

		}

	}


}
