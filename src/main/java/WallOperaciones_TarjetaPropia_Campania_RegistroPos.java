/*
 * Registers a customer in a campaign from the POS as a state machine: executeWallVoid starts at
 * command 0, calls the brick the current command selects, and each brick returns the next command
 * until one returns -1. If Trans_Campania.RegistroCampaniaPos is set, it journals a second-attempt
 * line and sends a campaign registration to the host, and a successful reply ends with code 0. On
 * a failed reply it checks that notification is enabled and the notification address is valid,
 * journals a notice, then sends a digital-voucher request that ends with 0 or 2. Any other path
 * ends with 1.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_Campania_RegistroPos implements JamWall {
    /**
     * Error logger for every brick; each catch block sends its exception here and then still
     * returns a next command, so a throwing brick never stops the loop by itself.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * Per-instance logger from LogUser, used for the business messages, separate from the brick
     * trace in DtgWallLog.
     */
    Logger log = LogUser.getLogger();
    
    /**
     * Command codes that executeWallVoid switches on, one per brick; -1 is not listed here and is
     * the stop value returned by Fin_Ok1, Fin_NoOk2 and Fin_NoReg12.
     */
    protected static final int CMD_BEGINBRICK0                    = 0;
    protected static final int CMD_FIN_OK1                        = 1;
    protected static final int CMD_FIN_NOOK2                      = 2;
    protected static final int CMD_SOLICITAR_CONSULTA3            = 3;
    protected static final int CMD_REGISTRO_POS_4                 = 4;
    protected static final int CMD_IMP__NO_ENVIA5                 = 5;
    protected static final int CMD_REGISTRO_OK6                   = 6;
    protected static final int CMD_IMP__SEG__INTENTO7             = 7;
    protected static final int CMD_FUNCIONALIDAD_APLICA_8         = 8;
    protected static final int CMD_SOLICITAR_AUTORIZACION9        = 9;
    protected static final int CMD_ENVIA_NOTIFICA10               = 10;
    protected static final int CMD_VALIDA_CORREO11                = 11;
    protected static final int CMD_FIN_NOREG12                    = 12;
    	/**
    	 * Outcome of the latest decision brick (registration flag, host reply, enablement check or
    	 * address check); each of those bricks overwrites it just before branching on it, so its
    	 * value only matters inside the brick that set it.
    	 */
    	boolean result;
	/**
	 * Result of a run: 0 is set by Fin_Ok1, 1 by Fin_NoOk2 and 2 by Fin_NoReg12; a new instance
	 * starts with 0.
	 */
	int returnCode;
	 
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_Campania_RegistroPos");
	
	public WallOperaciones_TarjetaPropia_Campania_RegistroPos() {
		DtgWallLog.debug("Executing constructor.");
	}
        
        /**
         * Executes the wall from the init class.
         */
        public void executeApplInit() {
            // The return code is dropped here; a caller that needs it must use the static execute.
            execute();
        }
        
	
	/**
	 * Static method to execute the logic and returns the return code.
	 */
	public static int execute() {
		// A new instance per call means result and returnCode never carry over from an earlier
		// run.
		WallOperaciones_TarjetaPropia_Campania_RegistroPos wall = new WallOperaciones_TarjetaPropia_Campania_RegistroPos();
		DtgWallLog.debug("Begin execute");
		wall.executeWallVoid();
		DtgWallLog.debug("End execute");
		return wall.returnCode;
	}

	/**
	 * Method with the core logic of the wall that uses switch construct.
	 */
	public int executeWallVoid() {	
		DtgWallLog.debug("Begin executeWallVoid");
		// Example: flag true, registration reply false, notification enabled, address valid and
		// voucher reply true runs commands 0, 4, 7, 3, 8, 11, 10, 9, 1 and returns 0; flag false
		// runs 0, 4, 2 and returns 1.
		int command = CMD_BEGINBRICK0;

		// A do-while runs at least BeginBrick0; the loop exits only once a brick returns -1.
		do {
			switch (command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				command = BeginBrick0();
				break;

			case CMD_FIN_OK1:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
				command = Fin_Ok1();
				break;

			case CMD_FIN_NOOK2:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NoOk");
				command = Fin_NoOk2();
				break;

			case CMD_SOLICITAR_CONSULTA3:
				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Consulta");
				command = Solicitar_Consulta3();
				break;

			case CMD_REGISTRO_POS_4:
				DtgWallLog.trace("executeWallVoid: Before Call : Registro Pos?");
				command = Registro_Pos_4();
				break;

			case CMD_IMP__NO_ENVIA5:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. No envia");
				command = Imp__No_envia5();
				break;

			case CMD_REGISTRO_OK6:
				DtgWallLog.trace("executeWallVoid: Before Call : Registro Ok");
				command = Registro_Ok6();
				break;

			case CMD_IMP__SEG__INTENTO7:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp. Seg. Intento");
				command = Imp__Seg__Intento7();
				break;

			case CMD_FUNCIONALIDAD_APLICA_8:
				DtgWallLog.trace("executeWallVoid: Before Call : Funcionalidad Aplica?");
				command = Funcionalidad_Aplica_8();
				break;

			case CMD_SOLICITAR_AUTORIZACION9:
				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
				command = Solicitar_Autorizacion9();
				break;

			case CMD_ENVIA_NOTIFICA10:
				DtgWallLog.trace("executeWallVoid: Before Call : Envia Notifica");
				command = Envia_Notifica10();
				break;

			case CMD_VALIDA_CORREO11:
				DtgWallLog.trace("executeWallVoid: Before Call : Valida Correo ");
				command = Valida_Correo11();
				break;

			case CMD_FIN_NOREG12:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin NoReg");
				command = Fin_NoReg12();
				break;

			}
		} while (command != -1);
		DtgWallLog.trace("executeWallVoid: Return = " + returnCode);
		DtgWallLog.debug("End executeWallVoid");
		return returnCode;
	}

	/**
	 * Begin Brick Begin Brick
	 */
	
	protected int BeginBrick0() {
		DtgWallLog.debug("Begin BeginBrick");
		try {
		// Begin BeginBrick
            
            log.debug("Registro de campaña Pos - Init");
            
        
	
	// Exit Code for BeginBrick
	DtgWallLog.debug("End BeginBrick");
	// The opening brick only logs, so its normal and exception paths both go to Registro_Pos_4.
	return CMD_REGISTRO_POS_4;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_REGISTRO_POS_4;
		}	
	}
	
	/**
	 * Begin Brick Fin Ok
	 */
	
	protected int Fin_Ok1() {
		// Success ending: calls Trans_Campania.initVarTxn, sets returnCode to 0 and returns -1;
		// the catch also returns -1, so the loop stops either way.
		DtgWallLog.debug("Begin Fin Ok");
		try {
		// Begin Fin Ok
            
            Trans_Campania.initVarTxn();

		// Exit Code for Fin Ok
		returnCode= 0;
		DtgWallLog.debug("End Fin Ok");
		return -1;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}	
	}
	
	/**
	 * Begin Brick Fin NoOk
	 */
	
	protected int Fin_NoOk2() {
		// Failure ending reached from Registro_Pos_4 or Imp__No_envia5: calls
		// Trans_Campania.initVarTxn, sets returnCode to 1 and stops the loop.
		DtgWallLog.debug("Begin Fin NoOk");
		try {
		// Begin Fin NoOk
            
            Trans_Campania.initVarTxn();

		// Exit Code for Fin NoOk
		returnCode= 1;
		DtgWallLog.debug("End Fin NoOk");
		return -1;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Fin NoOk");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}	
	}
	
	/**
	 * Begin Brick Solicitar Consulta
	 */
	
	protected int Solicitar_Consulta3() {
		// Host_Envio is loaded with the campaign registration data before the send; this call
		// differs from the one in Solicitar_Autorizacion9 only in the data set and in passing true
		// rather than false as the first argument.
		DtgWallLog.debug("Begin Solicitar Consulta");
		try {
		// Begin Solicitar Consulta
            
            // parametros del host
            Host_Envio.setDatosCampaniaRegistro();
            // parametros envio al host
                    
            boolean consultaSaldo = true;
            String msgConsultaSaldo = null;
            int timeOut = TimeOuts.RecepcionGeneral;
            
            DtgWallLog.trace("Solicitar Consulta: Parameter 1 = "+consultaSaldo);
            DtgWallLog.trace("Solicitar Consulta: Parameter 2 = "+msgConsultaSaldo);
            DtgWallLog.trace("Solicitar Consulta: Parameter 3 = "+timeOut);
            // A true reply goes to Registro_Ok6, while a false reply or an exception both fall
            // through to the notification check in Funcionalidad_Aplica_8.
            result =  WallCommunications_SendAndReceive.execute(consultaSaldo,msgConsultaSaldo, timeOut);
            
            log.debug("Envio mensaje Campania Segundo Registro Retorna : "+result);

		// Exit Code for Solicitar Consulta
		if (result == true) {
			DtgWallLog.trace("Solicitar Consulta: Return = "+result);
			DtgWallLog.debug("End Solicitar Consulta");
			return CMD_REGISTRO_OK6;
		}
		else {
			DtgWallLog.trace("Solicitar Consulta: Return = "+result);
			DtgWallLog.debug("End Solicitar Consulta");
			return CMD_FUNCIONALIDAD_APLICA_8;
		}
	}
		catch (Exception e) {
			DtgWallLog.trace("Solicitar Consulta: Return = "+result);
			DtgWallLog.debug("Exception in Solicitar Consulta");
			DtgJamLog.error("Wall Error", e);
			return CMD_FUNCIONALIDAD_APLICA_8;
		}	
	}
	
	/**
	 * Begin Brick Registro Pos?
	 */
	
	protected int Registro_Pos_4() {
		// Reads the Trans_Campania.RegistroCampaniaPos flag; when it is false, or reading it
		// throws, the run ends at Fin_NoOk2 with code 1 and no host message is sent.
		DtgWallLog.debug("Begin Registro Pos?");
		try {
		// Begin Registro Pos?
            
            result = Trans_Campania.RegistroCampaniaPos;
            log.debug("Returnboolean: "+ result);

		// Exit Code for Registro Pos?
		if (result == true) {
			DtgWallLog.trace("Registro Pos?: Return = "+result);
			DtgWallLog.debug("End Registro Pos?");
			return CMD_IMP__SEG__INTENTO7;
		}
		else {
			DtgWallLog.trace("Registro Pos?: Return = "+result);
			DtgWallLog.debug("End Registro Pos?");
			return CMD_FIN_NOOK2;
		}
	}
		catch (Exception e) {
			DtgWallLog.trace("Registro Pos?: Return = "+result);
			DtgWallLog.debug("Exception in Registro Pos?");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_NOOK2;
		}	
	}
	
	/**
	 * Begin Brick Imp. No envia
	 */
	
	protected int Imp__No_envia5() {
		// Reached when notification is disabled or the address fails validation, or when either
		// check throws; it journals the line, empties Global.LineaADiario after printing, and
		// always ends at Fin_NoOk2.
		DtgWallLog.debug("Begin Imp. No envia");
		try {
		// Begin Imp. No envia
            
            Global.LineaADiario = "NO SE ENVIA NOTIFICACION POR ERROR EN DATOS";

		// Exit Code for Imp. No Envia
		DtgWallLog.trace("Imp. No envia: Parameter 1 = "+"General_ConFecha");
		// The text is placed in Global.LineaADiario before this call, which receives only the
		// format name "General_ConFecha".
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            Global.LineaADiario = "";

		DtgWallLog.debug("End Imp. No envia");
		return CMD_FIN_NOOK2;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Imp. No envia");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_NOOK2;
		}	
	}
	
	/**
	 * Begin Brick Registro Ok
	 */
	
	protected int Registro_Ok6() {
		// Journals the registration line after a true host reply; printing or not, it moves to
		// Fin_Ok1 with code 0.
		DtgWallLog.debug("Begin Registro Ok");
		try {
		// Begin Registro Ok
            
            Global.LineaADiario = "CLIENTE REGISTRADO A LA CAMPAÑA";

		// Exit Code for Registro Ok
		DtgWallLog.trace("Registro Ok: Parameter 1 = "+"General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Registro Ok");
		return CMD_FIN_OK1;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Registro Ok");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_OK1;
		}	
	}
	
	/**
	 * Begin Brick Imp. Seg. Intento
	 */
	
	protected int Imp__Seg__Intento7() {
		// Runs only when the registration flag is true; it journals the second-attempt line,
		// empties it again, and moves to the host request in Solicitar_Consulta3 even if printing
		// throws.
		DtgWallLog.debug("Begin Imp. Seg. Intento");
		try {
		// Begin Imp. Seg. Intento
            
            Global.LineaADiario = "SEGUNDO INTENTO REGISTRO CLIENTE A CAMPAÑA";

		// Exit Code for Imp. Seg. Intento
		DtgWallLog.trace("Imp. Seg. Intento: Parameter 1 = "+"General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
            
            Global.LineaADiario = "";

		DtgWallLog.debug("End Imp. Seg. Intento");
		return CMD_SOLICITAR_CONSULTA3;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Imp. Seg. Intento");
			DtgJamLog.error("Wall Error", e);
			return CMD_SOLICITAR_CONSULTA3;
		}	
	}
	
	/**
	 * Begin Brick Funcionalidad Aplica?
	 */
	
	protected int Funcionalidad_Aplica_8() {
		// Reached only after a false or throwing registration request; an enabled check leads to
		// address validation, and false or an exception leads to Imp__No_envia5.
		DtgWallLog.debug("Begin Funcionalidad Aplica?");
		try {
		// Begin Funcionalidad Aplica?
            
            result = Trans_Campania.estaHabilitadaParaNotificacion();
            log.debug("Returnboolean: "+result);

		// Exit Code for Funcionalidad Aplica?
		if (result == true) {
			DtgWallLog.trace("Funcionalidad Aplica?: Return = "+result);
			DtgWallLog.debug("End Funcionalidad Aplica?");
			return CMD_VALIDA_CORREO11;
		}
		else {
			DtgWallLog.trace("Funcionalidad Aplica?: Return = "+result);
			DtgWallLog.debug("End Funcionalidad Aplica?");
			return CMD_IMP__NO_ENVIA5;
		}
	}
		catch (Exception e) {
			DtgWallLog.trace("Funcionalidad Aplica?: Return = "+result);
			DtgWallLog.debug("Exception in Funcionalidad Aplica?");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMP__NO_ENVIA5;
		}	
	}
	
	/**
	 * Begin Brick Solicitar Autorizacion
	 */
	
	protected int Solicitar_Autorizacion9() {
		// Switches Host_Envio to the digital-voucher data and sends with false as the first
		// argument; a true reply ends with 0 at Fin_Ok1 and a false reply or exception ends with 2
		// at Fin_NoReg12.
		DtgWallLog.debug("Begin Solicitar Autorizacion");
		try {
		// Begin Solicitar Autorizacion
            
            // parametros del host
            Host_Envio.setDatosVoucherDigital();
            // parametros envio al host
                    
            boolean consultaSaldo = false;
            String msgConsultaSaldo = null;
            int timeOut = TimeOuts.RecepcionGeneral;
            
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = "+consultaSaldo);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = "+msgConsultaSaldo);
            DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = "+timeOut);
            result =  WallCommunications_SendAndReceive.execute(consultaSaldo,msgConsultaSaldo, timeOut);
            
            // Cleared after the send returns, whatever the reply; if the send throws, the catch
            // goes to Fin_NoReg12 without reaching this line.
            Trans_Campania.EnviarNotificacion = false;

		// Exit Code for Solicitar Autorizacion
		if (result == true) {
			DtgWallLog.trace("Solicitar Autorizacion: Return = "+result);
			DtgWallLog.debug("End Solicitar Autorizacion");
			return CMD_FIN_OK1;
		}
		else {
			DtgWallLog.trace("Solicitar Autorizacion: Return = "+result);
			DtgWallLog.debug("End Solicitar Autorizacion");
			return CMD_FIN_NOREG12;
		}
	}
		catch (Exception e) {
			DtgWallLog.trace("Solicitar Autorizacion: Return = "+result);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_NOREG12;
		}	
	}
	
	/**
	 * Begin Brick Envia Notifica
	 */
	
	protected int Envia_Notifica10() {
		// Journals a line naming Trans_Campania.CorreoNotificacion and then always continues to
		// the voucher request in Solicitar_Autorizacion9.
		DtgWallLog.debug("Begin Envia Notifica");
		try {
		// Begin Envia Notifica
            
            Global.LineaADiario = "SE ENVIA NOTIFICACION ERROR CAMPAÑA A: " + Trans_Campania.CorreoNotificacion;

		// Exit Code for Envia Notifica
		DtgWallLog.trace("Envia Notifica: Parameter 1 = "+"General_ConFecha");
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Envia Notifica");
		return CMD_SOLICITAR_AUTORIZACION9;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Envia Notifica");
			DtgJamLog.error("Wall Error", e);
			return CMD_SOLICITAR_AUTORIZACION9;
		}	
	}
	
	/**
	 * Begin Brick Valida Correo 
	 */
	
	protected int Valida_Correo11() {
		// EnviarNotificacion is set to true before the address is checked, so it stays true on
		// both outcomes; a valid address leads to Envia_Notifica10, and an invalid one or an
		// exception leads to Imp__No_envia5.
		DtgWallLog.debug("Begin Valida Correo ");
		try {
		// Begin Valida Correo 
            
            Trans_Campania.EnviarNotificacion = true;
            result = Util_Translator.ValidarCorreo(Trans_Campania.CorreoNotificacion);
            log.debug("Returnboolean: "+ result);

		// Exit Code for Valida Correo 
		if (result == true) {
			DtgWallLog.trace("Valida Correo : Return = "+result);
			DtgWallLog.debug("End Valida Correo ");
			return CMD_ENVIA_NOTIFICA10;
		}
		else {
			DtgWallLog.trace("Valida Correo : Return = "+result);
			DtgWallLog.debug("End Valida Correo ");
			return CMD_IMP__NO_ENVIA5;
		}
	}
		catch (Exception e) {
			DtgWallLog.trace("Valida Correo : Return = "+result);
			DtgWallLog.debug("Exception in Valida Correo ");
			DtgJamLog.error("Wall Error", e);
			return CMD_IMP__NO_ENVIA5;
		}	
	}
	
	/**
	 * Begin Brick Fin NoReg
	 */
	
	protected int Fin_NoReg12() {
		// Ending for a refused or failed voucher request: calls Trans_Campania.initVarTxn, sets
		// returnCode to 2 and stops the loop.
		DtgWallLog.debug("Begin Fin NoReg");
		try {
		// Begin Fin NoReg
            
            Trans_Campania.initVarTxn();

		// Exit Code for Fin NoReg
		returnCode= 2;
		DtgWallLog.debug("End Fin NoReg");
		return -1;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Fin NoReg");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}	
	}
}
