/*
 * Decides whether to send the card request record to the host and reports the outcome as a
 * boolean. executeWallVoid runs the step for the current command until a step returns -1. From
 * BeginBrick0 it goes to Registrar_5, which ends with false when Global.RegistrarSolicitudTC is
 * "0". Otherwise it prints a journal line, prepares the host data and calls send-and-receive.
 * Success ends in Fin3 with true, while a failed send or an exception in the check or the send
 * ends in Fin_Error2 with false.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_SolicitudTC_RegistrarSalida implements JamWall {
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();

	/**
	 * The steps return these codes to pick the next step; -1 stops the loop.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_IMP__ENVÍO_A_HOST1 = 1;
	protected static final int CMD_FIN_ERROR2 = 2;
	protected static final int CMD_FIN3 = 3;
	protected static final int CMD_REGISTRA_SALIDA4 = 4;
	protected static final int CMD_REGISTRAR_5 = 5;

	boolean Returnboolean;

    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_SolicitudTC_RegistrarSalida");

	/**
	 * True only after a successful send. It is false, also the field default, when registration is
	 * skipped or the send fails.
	 */
	boolean ReturnWall;

	public WallOperaciones_TarjetaPropia_SolicitudTC_RegistrarSalida() {
		
		DtgWallLog.debug("Executing constructor.");
	}

	public void executeApplInit() {
		execute();
	}

	/**
	 * Uses a fresh instance on each call, so ReturnWall starts false.
	 */
	static public boolean execute() {

		WallOperaciones_TarjetaPropia_SolicitudTC_RegistrarSalida Wall = new WallOperaciones_TarjetaPropia_SolicitudTC_RegistrarSalida();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return Wall.ReturnWall;

	}

	public boolean executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");

		int Command;

		Command = CMD_BEGINBRICK0;

		// Loops until Fin3 or Fin_Error2 returns -1.
		do {
			switch (Command) {
			
			case CMD_BEGINBRICK0: {
				
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			}
			
			case CMD_IMP__ENVÍO_A_HOST1: {
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Envío a HOST");
				Command = Imp__Envío_a_HOST1();
				break;
			}
			case CMD_FIN_ERROR2: {
				
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
				Command = Fin_Error2();
				break;
			}
			case CMD_FIN3: {
				
				DtgWallLog.trace("executeWallVoid: Before Call : Fin");
				Command = Fin3();
				break;
			}
			case CMD_REGISTRA_SALIDA4: {
				
				DtgWallLog.trace("executeWallVoid: Before Call : Registra Salida");
				Command = Registra_Salida4();
				break;
			}
			
			case CMD_REGISTRAR_5: {
				
				DtgWallLog.trace("executeWallVoid: Before Call : Registrar?");
				Command = Registrar_5();
				break;
			}
			default:
				break;
			}
		} while (Command != -1);

		DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall );

		DtgWallLog.debug("End executeWallVoid");
		return ReturnWall;
	}

	protected int BeginBrick0() {

		try {
			
			DtgWallLog.debug("Begin BeginBrick");
			// Next command
			DtgWallLog.debug("End BeginBrick");
			return CMD_REGISTRAR_5;

		} catch (Exception ReturnException) {

			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",ReturnException );

			return CMD_REGISTRAR_5;

		}

	}

	protected int Imp__Envío_a_HOST1() {

		try {

			DtgWallLog.debug("Begin Imp. Envío a HOST");

			// The journal line is set before printing with "General_ConFecha". A print failure
			// still continues to the send.
			Global.LineaADiario = "ENVIAR REGISTRO A HOST";
			
			DtgWallLog.trace("Imp. Envío a HOST: Parameter 1 = General_ConFecha" );
	
			WallManejo_Diario_Imprimir.execute(
		  			"General_ConFecha" ); 

			// Next command
			
			DtgWallLog.debug("End Imp. Envío a HOST");
			return CMD_REGISTRA_SALIDA4;

		} catch (Exception ReturnException) {
			
			DtgWallLog.debug("Exception in Imp. Envío a HOST");
			DtgJamLog.error("Wall Error",ReturnException );

			return CMD_REGISTRA_SALIDA4;

		}

	}
	
	protected int Fin_Error2() {

		try {

			DtgWallLog.debug("Begin Fin Error");
			ReturnWall = false;
			
			// return to caller
			
			DtgWallLog.debug("End Fin Error");
			return -1;

		} catch (Exception ReturnException) {

			DtgWallLog.debug("Exception in Fin Error");
			DtgJamLog.error("Wall Error",ReturnException );

			return -1;

		}

	}

	protected int Fin3() {

		try {

			DtgWallLog.debug("Begin Fin");
			ReturnWall = true;
			
			// return to caller
			
			DtgWallLog.debug("End Fin");
			return -1;

		} catch (Exception ReturnException) {

			DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error",ReturnException );

			return -1;

		}

	}

	protected int Registra_Salida4() {

		try {

			DtgWallLog.debug("Begin Registra Salida");

			// setear datos para enviar al host
			Host_Envio.setDatosSolicitudTCEnvio();
			

			DtgWallLog.trace("Registra Salida: Parameter 1 = true" );
			DtgWallLog.trace("Registra Salida: Parameter 2 = " + null );
			DtgWallLog.trace("Registra Salida: Parameter 3 = " + TimeOuts.RecepcionGeneral );
			
			// Sends the data that Host_Envio prepared just above, bounded by the general receive
			// timeout. Only a true result leads to Fin3.
			Returnboolean =
			WallCommunications_SendAndReceive.execute(
				true, 
				(String) null, 
				TimeOuts.RecepcionGeneral );						
			
			if (Returnboolean) {

				DtgWallLog.trace("Registra Salida: Return = " + Returnboolean );

				// Next command
			
				DtgWallLog.debug("End Registra Salida");
				return CMD_FIN3;

			}

			DtgWallLog.trace("Registra Salida: Return = " + Returnboolean );

			// Next command
			
			DtgWallLog.debug("End Registra Salida");
			return CMD_FIN_ERROR2;

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Registra Salida: Return = " + Returnboolean );
			DtgWallLog.debug("Exception in Registra Salida");
			DtgJamLog.error("Wall Error",ReturnException );

			// Any exception while preparing or sending counts as a failed send.
			return CMD_FIN_ERROR2;

		}

	}
	
	protected int Registrar_5() {

		try {

			DtgWallLog.debug("Begin Registrar?");
			
			// Any value other than "0" means register. A null value throws, and the catch ends the
			// flow with false.
			Returnboolean = !Global.RegistrarSolicitudTC.equals("0");
			
			if (Returnboolean) {

				DtgWallLog.trace("Registrar?: Return = " + Returnboolean );

				// Next command
			
				DtgWallLog.debug("End Registrar?");
				return CMD_IMP__ENVÍO_A_HOST1;

			}

			DtgWallLog.trace("Registrar?: Return = " + Returnboolean );

			// Next command
			
			DtgWallLog.debug("End Registrar?");
			return CMD_FIN_ERROR2;

		} catch (Exception ReturnException) {

			DtgWallLog.trace("Registrar?: Return = " + Returnboolean );
			DtgWallLog.debug("Exception in Registrar?");
			DtgJamLog.error("Wall Error",ReturnException );

			return CMD_FIN_ERROR2;

		}

	}

}
