/*
 * Collects a cash-out key on the customer screen as a state machine: executeWallVoid starts at
 * command 0 and runs the brick the current command names until one returns -1. After
 * Trans_CashOut.Clave is emptied and the key screen shown, the pressed key picks the path: F8 or
 * ENTER goes to a length check, F3 ends with 1, and any other key cancels. A four-character key is
 * journaled and ends with 0, while a wrong length or a cancelling key goes through the shared
 * cancellation wall and ends with 2.
 */
import com.dtg.jam.JamApplGlobal;
import com.dtg.jam.stringtable.JamStringTable;
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallOperaciones_TarjetaPropia_CashOut_Clave implements JamWall {
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    Logger log = LogUser.getLogger();
    
    /**
     * Command codes for the switch in executeWallVoid; -1, returned by Fin_Ok__0_3, Fin_Nok__2_4
     * and Retorno_18, stops the loop.
     */
    protected static final int CMD_BEGINBRICK0                    = 0;
    protected static final int CMD_INTRO_CLAVE1                   = 1;
    protected static final int CMD_ESPERAR_TECLA2                 = 2;
    protected static final int CMD_FIN_OK__0_3                    = 3;
    protected static final int CMD_FIN_NOK__2_4                   = 4;
    protected static final int CMD_OP_CANCELADA5                  = 5;
    protected static final int CMD_IMP_DIARIO6                    = 6;
    protected static final int CMD_SET_DATOS7                     = 7;
    protected static final int CMD_RETORNO_18                     = 8;
    	boolean result;
        /**
         * action holds the raw waitAction value and TeclaPulsada a copy for Set_Datos7; Pantalla
         * is the screen handed to the cancellation wall and stays "" unless ESCAPE, F4, TIMEOUT or
         * a bad length sets it.
         */
        String TeclaPulsada = "", Pantalla = "", action;    

	/**
	 * 0 from Fin_Ok__0_3, 1 from Retorno_18, 2 from Fin_Nok__2_4; a new instance starts at 0.
	 */
	int returnCode;
	 
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallOperaciones_TarjetaPropia_CashOut_Clave");
	
	public WallOperaciones_TarjetaPropia_CashOut_Clave() {
		DtgWallLog.debug("Executing constructor.");
	}
        
        /**
         * Executes the wall from the init class.
         */
        public void executeApplInit() {
            execute();
        }
        
	
	/**
	 * Static method to execute the logic and returns the return code.
	 */
	public static int execute() {
		// A new instance per call resets action, TeclaPulsada, Pantalla and returnCode for each
		// run.
		WallOperaciones_TarjetaPropia_CashOut_Clave wall = new WallOperaciones_TarjetaPropia_CashOut_Clave();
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
		// Example: ENTER with key "1234" runs 0, 1, 2, 7, 6, 3 and returns 0; ENTER with "123"
		// runs 0, 1, 2, 7, 5, 4 and returns 2; F3 runs 0, 1, 2, 8 and returns 1.
		int command = CMD_BEGINBRICK0;

		do {
			switch (command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				command = BeginBrick0();
				break;

			case CMD_INTRO_CLAVE1:
				DtgWallLog.trace("executeWallVoid: Before Call : Intro Clave");
				command = Intro_Clave1();
				break;

			case CMD_ESPERAR_TECLA2:
				DtgWallLog.trace("executeWallVoid: Before Call : Esperar Tecla");
				command = Esperar_Tecla2();
				break;

			case CMD_FIN_OK__0_3:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok (0)");
				command = Fin_Ok__0_3();
				break;

			case CMD_FIN_NOK__2_4:
				DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok (2)");
				command = Fin_Nok__2_4();
				break;

			case CMD_OP_CANCELADA5:
				DtgWallLog.trace("executeWallVoid: Before Call : Op.Cancelada");
				command = Op_Cancelada5();
				break;

			case CMD_IMP_DIARIO6:
				DtgWallLog.trace("executeWallVoid: Before Call : Imp.diario");
				command = Imp_diario6();
				break;

			case CMD_SET_DATOS7:
				DtgWallLog.trace("executeWallVoid: Before Call : Set Datos");
				command = Set_Datos7();
				break;

			case CMD_RETORNO_18:
				DtgWallLog.trace("executeWallVoid: Before Call : Retorno 1");
				command = Retorno_18();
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
            
		// Exit Code for BeginBrick
		DtgWallLog.debug("End BeginBrick");
		return CMD_INTRO_CLAVE1;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", e);
			return CMD_INTRO_CLAVE1;
		}	
	}
	
	/**
	 * Begin Brick Intro Clave
	 */
	
	protected int Intro_Clave1() {
		// Emptying Trans_CashOut.Clave first means a key left from an earlier run cannot pass the
		// check in Set_Datos7; if nothing new is stored it has length 0 and is rejected.
		DtgWallLog.debug("Begin Intro Clave");
		try {
		// Begin Intro Clave
            
            Trans_CashOut.Clave = "";

		// Exit Code for Intro Clave
		DtgWallLog.trace("Intro Clave: Parameter 1 = "+"Cliente_CashOut_TelefonoClave2");
		// The mask result is only traced; the screen is then shown and control always moves to
		// Esperar_Tecla2.
		result = Peripheral.Screen.maskWithoutShow("Cliente_CashOut_TelefonoClave2");
		Peripheral.Screen.show();
		DtgWallLog.trace("Intro Clave: Return = "+result);
		DtgWallLog.debug("End Intro Clave");
		return CMD_ESPERAR_TECLA2;
	}
		catch (Exception e) {
			DtgWallLog.trace("Intro Clave: Return = "+result);
			DtgWallLog.debug("Exception in Intro Clave");
			DtgJamLog.error("Wall Error", e);
			return CMD_ESPERAR_TECLA2;
		}	
	}
	
	/**
	 * Begin Brick Esperar Tecla
	 */
	
	protected int Esperar_Tecla2() {
		DtgWallLog.debug("Begin Esperar Tecla");
		try {
		// Begin Esperar Tecla
            
            Peripheral.Screen.setAutoEnter("ENTER");
            // Auto-enter and the TimeOuts.TecleoPin limit are set before waitAction so they apply
            // to this wait.
            Peripheral.Screen.setTimeOut(TimeOuts.TecleoPin);
            action = Peripheral.Screen.waitAction();
            log.debug("Tecla pulsada en ingreso de clave de Cash Out: " + action);

            TeclaPulsada = action;
            // These branches only prepare the screen and journal text for Op_Cancelada5; a key
            // outside ESCAPE, F4, TIMEOUT, F8, ENTER and F3 also cancels, with Pantalla still "".
            if (action.equals("ESCAPE") || action.equals("F4")) {
                Pantalla = "Cliente_Cancelada_PorCliente";
                Global.LineaADiario = "CANCELADA EL INGRESO DE CLAVE POR EL CLIENTE";
            }
            
            if (action.equals("TIMEOUT")) {
                Pantalla = "Cliente_Cancelada_TimeOut";
                Global.LineaADiario = "TIMEOUT EN INGRESO DE CLAVE";
            }

		// Exit Code for Esperar Tecla
		if (action.equals("F8") || action.equals("ENTER")) {
			DtgWallLog.trace("Esperar Tecla: Return = "+action);
			DtgWallLog.debug("End Esperar Tecla");
			return CMD_SET_DATOS7;
		}
		else {
			// F3 ends the run with code 1 and skips both the length check and the cancellation
			// wall.
			if (action.equals("F3")) {
				DtgWallLog.trace("Esperar Tecla: Return = "+action);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_RETORNO_18;
			}
			else {
				DtgWallLog.trace("Esperar Tecla: Return = "+action);
				DtgWallLog.debug("End Esperar Tecla");
				return CMD_OP_CANCELADA5;
			}
		}
	}
		catch (Exception e) {
			// If waitAction throws, action can still be null here; the run cancels and ends with
			// 2.
			DtgWallLog.trace("Esperar Tecla: Return = "+action);
			DtgWallLog.debug("Exception in Esperar Tecla");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA5;
		}	
	}
	
	/**
	 * Begin Brick Fin Ok (0)
	 */
	
	protected int Fin_Ok__0_3() {
		DtgWallLog.debug("Begin Fin Ok (0)");
		try {
		// Begin Fin Ok (0)
            


		// Exit Code for Fin Ok (0)
		returnCode= 0;
		DtgWallLog.debug("End Fin Ok (0)");
		return -1;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Fin Ok (0)");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}	
	}
	
	/**
	 * Begin Brick Fin Nok (2)
	 */
	
	protected int Fin_Nok__2_4() {
		DtgWallLog.debug("Begin Fin Nok (2)");
		try {
		// Begin Fin Nok (2)
            


		// Exit Code for Fin Nok (2)
		returnCode= 2;
		DtgWallLog.debug("End Fin Nok (2)");
		return -1;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Fin Nok (2)");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}	
	}
	
	/**
	 * Begin Brick Op.Cancelada
	 */
	
	protected int Op_Cancelada5() {
		DtgWallLog.debug("Begin Op.Cancelada");
		try {
		// Begin Op.Cancelada
            


		// Exit Code for Op.Cancelada
		DtgWallLog.trace("Op.Cancelada: Parameter 1 = "+Pantalla);
		// Hands the chosen screen, the TimeOuts.PantallaInfo time and the current
		// Global.LineaADiario to the shared cancellation wall, then always ends with code 2.
		DtgWallLog.trace("Op.Cancelada: Parameter 2 = "+TimeOuts.PantallaInfo);
		DtgWallLog.trace("Op.Cancelada: Parameter 3 = "+Global.LineaADiario);
		WallGeneral_OpCancelada_General.execute(Pantalla, TimeOuts.PantallaInfo, Global.LineaADiario);
		DtgWallLog.debug("End Op.Cancelada");
		return CMD_FIN_NOK__2_4;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Op.Cancelada");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_NOK__2_4;
		}	
	}
	
	/**
	 * Begin Brick Imp.diario
	 */
	
	protected int Imp_diario6() {
		DtgWallLog.debug("Begin Imp.diario");
		try {
		// Begin Imp.diario
            
            Global.LineaADiario = "CLAVE INTRODUCIDA";

		// Exit Code for Imp.diario
		DtgWallLog.trace("Imp.diario: Parameter 1 = "+"General_ConFecha");
		// Journals "CLAVE INTRODUCIDA" and moves to Fin_Ok__0_3 with code 0, even if printing
		// throws.
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		DtgWallLog.debug("End Imp.diario");
		return CMD_FIN_OK__0_3;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Imp.diario");
			DtgJamLog.error("Wall Error", e);
			return CMD_FIN_OK__0_3;
		}	
	}
	
	/**
	 * Begin Brick Set Datos
	 */
	
	protected int Set_Datos7() {
		// Reached only from F8 or ENTER, so the key test always holds and only the length decides:
		// "1234" goes to Imp_diario6, while "" or "12345" puts a string-table message in
		// Global.LineaAPantalla and cancels with screen "Cliente_Mensaje".
		DtgWallLog.debug("Begin Set Datos");
		try {
		// Begin Set Datos
            
            if ((TeclaPulsada.equals("F8") || TeclaPulsada.equals("ENTER")) &&
                Trans_CashOut.Clave.length() != 4) {
                result = false;
                Global.LineaAPantalla = JamStringTable.getText("ClaveSMS_NumeroNoValido", JamApplGlobal.Language) + "\t";
                Pantalla = "Cliente_Mensaje";
            }
            else {
                result = true;
            }
            
            // the entered key is a secret and is not written to the log
            log.debug("clave tecleada: ****");

		// Exit Code for Set Datos
		if (result == true) {
			DtgWallLog.debug("End Set Datos");
			return CMD_IMP_DIARIO6;
		}
		else {
			DtgWallLog.debug("End Set Datos");
			return CMD_OP_CANCELADA5;
		}
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Set Datos");
			DtgJamLog.error("Wall Error", e);
			return CMD_OP_CANCELADA5;
		}	
	}
	
	/**
	 * Begin Brick Retorno 1
	 */
	
	protected int Retorno_18() {
		// Return path for F3: sets returnCode to 1 and stops the loop without journaling.
		DtgWallLog.debug("Begin Retorno 1");
		try {
		// Begin Retorno 1
            


		// Exit Code for Retorno 1
		returnCode= 1;
		DtgWallLog.debug("End Retorno 1");
		return -1;
	}
		catch (Exception e) {
			DtgWallLog.debug("Exception in Retorno 1");
			DtgJamLog.error("Wall Error", e);
			return -1;
		}	
	}
}
