/*
 * Asks the customer for a PIN on the pin pad, checks its length, turns it into a PIN block for the
 * host message, and handles cancel, timeout, wrong-PIN retries and PIN block failure.
 * executeWallVoid runs a loop in which each brick method returns the number of the next brick (or
 * -1 to stop), so the order of steps is set by those return values. The bricks share state through
 * instance fields (Pantalla, ReturnString, Returnboolean, timeout, NumIntentos) and through the
 * static Global and Host_Envio classes. The caller gets ReturnWall, which becomes true only when a
 * PIN block was produced.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

public class WallGeneral_PeticionPIN implements JamWall {

	//Componentes, variables y constantes
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
	Logger log = LogUser.getLogger();
    
    /**
     * Counts wrong-length PIN entries in this run. It is reset in BeginBrick0 and compared with
     * Global.MaxIntentos in Num__intentos6.
     */
    int NumIntentos = 0;
    /**
     * Screen name that one brick picks and a later brick shows. For example, Validar_PIN5 sets the
     * error screen that PIN_Erroneo4 displays, and Teclear_PIN1 sets the cancel screen that
     * Operación_Expirar10 displays.
     */
    String Pantalla;
    /**
     * Screen timeout passed to the expiry walls. It keeps the class default unless Teclear_PIN1
     * changes it on ESCAPE or TIMEOUT.
     */
    int timeout = TimeOuts.PantallaInfo;
    //Bricks
    protected static final int CMD_BEGINBRICK0 = 0;
    /**
     * Brick numbers used by the dispatch loop. The brick methods return these as plain literals,
     * so renumbering one means changing both the constant and every matching return value.
     */
    protected static final int CMD_TECLEAR_PIN1 = 1;
    protected static final int CMD_FIN_OK2 = 2;
    protected static final int CMD_FIN_NOK3 = 3;
    protected static final int CMD_PIN_ERRONEO4 = 4;
    protected static final int CMD_VALIDAR_PIN5 = 5;
    protected static final int CMD_NUM__INTENTOS6 = 6;
    protected static final int CMD_CALCULA_PINBLOCK7 = 7;
    protected static final int CMD_CANCELACIÓN_GENERAL8 = 8;
    protected static final int CMD_REGENERAR_CLAVES9 = 9;
    protected static final int CMD_OPERACIÓN_EXPIRAR10 = 10;
    protected static final int CMD_OPERACIÓN_EXPIRAR___CANCELAR_POR_INTENTOS11 = 11;
    
    /**
     * Last key or result string from the screen or pin pad. Operación_Expirar10 reads it later to
     * tell a keying timeout apart from a cancel.
     */
    String ReturnString;
    boolean Returnboolean;
    String Pan;
    /**
     * Result of the wall. It starts false and only Fin_ok2 sets it to true, so every cancel,
     * timeout or failure path returns false.
     */
    boolean ReturnWall;
    private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallGeneral_PeticionPIN");
    //Se especificaron directamente por parametro
 
    public WallGeneral_PeticionPIN() {
        DtgWallLog.debug("Executing constructor.");
    }
    
    /**
     * Only prints a message. This wall needs a PAN, so it cannot run as a parameterless start
     * wall.
     */
    public void executeApplInit() {
    	System.err.println("Walls with parameters can´t be Initial Application Walls.");
    }

    /**
     * Builds a fresh instance for each call, so the attempt counter and screen state do not carry
     * over between calls. Global and Host_Envio are static and do stay shared. A null PAN is not
     * rejected here: it makes Calcula_PinBlock7 throw, and the wall ends through the cancel path
     * with false.
     */
    public static boolean execute(String paramPan){
    	WallGeneral_PeticionPIN Wall = new WallGeneral_PeticionPIN();
        DtgWallLog.debug("Begin execute");
        DtgWallLog.trace("execute: Parameter Pan = " + paramPan);
        Wall.Pan  = paramPan;
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
        return Wall.ReturnWall;
    }
    
    
    /**
     * Runs the bricks from brick 0 until one returns -1. The main paths are 0→1→5→7→2 (success),
     * 1→10 (cancel or timeout), 5→4→6→1 (retry) and 7→8→9→3 (PIN block failure). The exit bricks 2
     * and 3 return -1.
     */
    public boolean executeWallVoid() {    
        DtgWallLog.debug("Begin executeWallVoid");
  		int Command;
	  	Command = CMD_BEGINBRICK0;	 		
		do {
			switch(Command) {
				case CMD_BEGINBRICK0: 
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_TECLEAR_PIN1: 
					DtgWallLog.trace("executeWallVoid: Before Call : Teclear PIN");				 
					Command = Teclear_PIN1() ;
					break;
				case CMD_FIN_OK2: 
					DtgWallLog.trace("executeWallVoid: Before Call : Fin ok");
					Command = Fin_ok2();
					break;
				case CMD_FIN_NOK3: 
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
					Command = Fin_Nok3();
					break;
				case CMD_PIN_ERRONEO4: 
					DtgWallLog.trace("executeWallVoid: Before Call : PIN Erroneo");					
					Command = PIN_Erroneo4();
					break;
				case CMD_VALIDAR_PIN5: 
					DtgWallLog.trace("executeWallVoid: Before Call : Validar PIN");
					Command = Validar_PIN5();
					break;
				case CMD_NUM__INTENTOS6: 
					DtgWallLog.trace("executeWallVoid: Before Call : Num. intentos");
					Command = Num__intentos6();
					break;
				case CMD_CALCULA_PINBLOCK7: 
					DtgWallLog.trace("executeWallVoid: Before Call : Calcula PinBlock");
					Command = Calcula_PinBlock7();
					break;
				case CMD_CANCELACIÓN_GENERAL8: 
					DtgWallLog.trace("executeWallVoid: Before Call : Cancelación General");					
					Command = Cancelación_General8();
					break;
				case CMD_REGENERAR_CLAVES9: 
					DtgWallLog.trace("executeWallVoid: Before Call : Regenerar claves");
					Command = Regenerar_claves9();
					break;
				case CMD_OPERACIÓN_EXPIRAR10: 
					DtgWallLog.trace("executeWallVoid: Before Call : Operación Expirar");					
					Command = Operación_Expirar10();
					break;
				case CMD_OPERACIÓN_EXPIRAR___CANCELAR_POR_INTENTOS11: 
					DtgWallLog.trace("executeWallVoid: Before Call : Operación Expirar - Cancelar por intentos");					
					Command = Operación_Expirar___Cancelar_por_intentos11();
					break;
			}
		} while (Command != -1);	
        DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
        DtgWallLog.debug("End executeWallVoid");
        return ReturnWall;        
    }
    /**
     * Runs once per call. Errors are swallowed so that the flow always continues to PIN entry.
     */
    protected int BeginBrick0() {
        try {
            DtgWallLog.debug("Begin BeginBrick");
            ///inicialización
            log.debug("Begin Wall");
            // Clears any PIN block left from an earlier transaction, so a failed run sends an
            // empty block rather than a stale one.
            Host_Envio.PinBlock = "";
            NumIntentos = 0;
            DtgWallLog.debug("End BeginBrick");
            return 1;
        }  catch(Exception ReturnException) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",ReturnException);
            return 1;
        }    	
    }
 
 
    /**
     * Shows the PIN entry screen and waits for ENTER, ESCAPE or TIMEOUT. Only ENTER goes on to
     * validation (5); any other key, or an exception, leads to the expiry brick (10).
     */
    protected int Teclear_PIN1() {
        try {
            DtgWallLog.debug("Begin Teclear PIN");
            //Teclear PIN
        	Pantalla = "Cliente_PIN_Teclear";
        	Global.PinTecleado = "";	
        	// Both branches turn on the pin pad's secure mode with a different first argument and
        	// set ENTER as the auto-enter key. They differ only in that argument and in the screen
        	// chosen.
        	if (Global.TarjetaPropia == 0 || Global.TarjetaPropia == 1 ||
        			Global.TarjetaPropia == 4 || Global.TarjetaPropia == 5) {
        		Peripheral.PinPad.enableSecureMode(4, true);
        		if (Global.HabilitarTransaccionesCoronita.equals("1")) {
        			Pantalla = "Cliente_Pin_Coronita_TeclearPropia";
        		} else {
        			Pantalla = "Cliente_Pin_TeclearPropia";
        		}
        		Peripheral.Screen.setAutoEnter("ENTER");
        	} else {
        		Peripheral.PinPad.enableSecureMode(12, true);
        		Pantalla = "Cliente_Pin_Teclear";
        		Peripheral.Screen.setAutoEnter("ENTER");
        	}     
        	log.debug("Teclear PIN.Initial. Pantalla: " + TimeOuts.TecleoPin + ", Pantalla = " + Pantalla);
        	
        	DtgWallLog.trace("Teclear PIN: Parameter 1 = "  + Pantalla );
        	DtgWallLog.trace("Teclear PIN: Parameter 2 = "  + TimeOuts.TecleoPin );
        	ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla, TimeOuts.TecleoPin );
        	log.debug("Teclear PIN.ReturnString: " + ReturnString);
        	// Default screen, which stays in place for any return key other than ESCAPE or
        	// TIMEOUT. The branches below replace it with the cancel or timeout screen and set the
        	// journal line.
        	Pantalla = "Cliente_Coronita_ProcesandoSolicitudPin";        	
        	if (ReturnString.equals("ESCAPE")) {
        		Pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
        		Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
        		timeout = TimeOuts.PantallaInfo;
        	} else if (ReturnString.equals("TIMEOUT")) {
        		Pantalla = "Cliente_Cancelada_TimeOut";
        		Global.LineaADiario = "TIMEOUT EN TECLEO DE PIN";
        		if (Global.HabilitarTransaccionesCoronita.equals("1")) {
        			Pantalla = "Cliente_Mensaje_Coronita_PorExpirar";
        			timeout = TimeOuts.PantallaMenu;
        		}
        	}
        	if (ReturnString.equals("ENTER")) {            
        		DtgWallLog.trace("Teclear PIN: Return = " + ReturnString);
        		DtgWallLog.debug("End Teclear PIN");
        		return 5;
        	}
        	DtgWallLog.trace("Teclear PIN: Return = " + ReturnString);
        	DtgWallLog.debug("End Teclear PIN");
        	return 10;           
        }  catch(Exception ReturnException) {
        	log.error("Teclear PIN.Exception. Exception: " + ReturnException);
            DtgWallLog.trace("Teclear PIN: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Teclear PIN");
            DtgJamLog.error("Wall Error",ReturnException);
            return 10;
        }    
    }
	
	
    /**
     * Only successful end. The PIN block was already stored in Host_Envio.PinBlock by
     * Calcula_PinBlock7.
     */
    protected int Fin_ok2() {
        try {
            DtgWallLog.debug("Begin Fin ok");
            //Finalizaya Ok-validacion del PinBlock
            log.debug("Fin OK.");
            ReturnWall = true;
            DtgWallLog.debug("End Fin ok");
            return  -1;
        }  catch(Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin ok");
            DtgJamLog.error("Wall Error",ReturnException);
            return  -1;
        }
    }
	
	
    /**
     * Common end for every failure path (bricks 9, 10, 11). It returns false without changing any
     * other state.
     */
    protected int Fin_Nok3() {
        try {
            DtgWallLog.debug("Begin Fin Nok");
            //Finalizya Nok
        	log.debug("Fin NOK");
            ReturnWall = false;
            DtgWallLog.debug("End Fin Nok");
            return  -1;
        }  catch(Exception ReturnException) {
            DtgWallLog.debug("Exception in Fin Nok");
            DtgJamLog.error("Wall Error",ReturnException);
            return  -1;
        }
    }
	
	
    /**
     * Shows the error screen picked by Validar_PIN5. ESCAPE or F4 ends through the expiry brick
     * (10). A TIMEOUT or any other key only counts as one more attempt (6); the timeout screen and
     * journal line set here are overwritten if the customer keys the PIN again.
     */
    protected int PIN_Erroneo4() {
        try {
            DtgWallLog.debug("Begin PIN Erroneo");
            //Tratamiento Pin Erroneo
            int timeoutPinErr;
            // A fixed value of 10 is used in Coronita mode; otherwise the general info-screen
            // timeout is used.
            if (Global.HabilitarTransaccionesCoronita.equals("1")) {
            	timeoutPinErr = 10;
            }
            else {
            	timeoutPinErr = TimeOuts.PantallaInfo;
            }
            
            DtgWallLog.trace("PIN Erroneo: Parameter 1 = " + Pantalla );
            DtgWallLog.trace("PIN Erroneo: Parameter 2 = " + timeoutPinErr);
            ReturnString = Peripheral.Screen.maskAndWaitAndTimeOut(Pantalla, timeoutPinErr);
            if (ReturnString.equals("ESCAPE") || ReturnString.equals("F4")) {
            	Pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionCancelada();
            	Global.LineaADiario = "OPERACION CANCELADA POR CLIENTE";
            } else if (ReturnString.equals("TIMEOUT")) {
            	Pantalla = "Cliente_Cancelada_TimeOut";
            	Global.LineaADiario = "TIMEOUT EN TECLEO DE PIN";
            }
            
            if (ReturnString.equals("F4") || ReturnString.equals("ESCAPE")) { 
                DtgWallLog.trace("PIN Erroneo: Return = " + ReturnString);
                DtgWallLog.debug("End PIN Erroneo");
                return 10;
            }
            DtgWallLog.trace("PIN Erroneo: Return = " + ReturnString);
            DtgWallLog.debug("End PIN Erroneo");
            return 6;
        }  catch(Exception ReturnException) {
            DtgWallLog.trace("PIN Erroneo: Return = " + ReturnString);
        	DtgWallLog.debug("Exception in PIN Erroneo");
            DtgJamLog.error("Wall Error",ReturnException);
            return 6;
        }
    }
	
	
    /**
     * Accepts a PIN of 4 to 12 characters, inclusive. For example, "123" goes to 4 and "1234" goes
     * to 7. In Coronita mode only a too-short PIN gets its own screen; in the other mode every
     * wrong length gets Cliente_Pin_Erroneo. A null PinTecleado throws and is treated as a wrong
     * PIN.
     */
    protected int Validar_PIN5() {
        try {
            DtgWallLog.debug("Begin Validar PIN");
            //Validar el PIN tecleado
            Returnboolean = Global.PinTecleado.length() <= 12 && Global.PinTecleado.length() >= 4;
        	log.debug("Validar PIN. Returnboolean: " + Returnboolean);
        	if (!Returnboolean) {
        		if (Global.HabilitarTransaccionesCoronita.equals("1")) {
        			if (Global.PinTecleado.length() < 4) {
        				Pantalla = "Cliente_Pin_Coronita_ErrorDigito";
        			}        			
        		}
        		else {
        			Pantalla = "Cliente_Pin_Erroneo";
        		}
        	}
        	if (Returnboolean == true){
                DtgWallLog.trace("Validar PIN: Return = " + Returnboolean);
        		DtgWallLog.debug("End Validar PIN");
        		return 7;
        	}
            DtgWallLog.trace("Validar PIN: Return = " + Returnboolean);
        	DtgWallLog.debug("End Validar PIN");
        	return 4;
        }  catch(Exception ReturnException) {
            DtgWallLog.trace("Validar PIN: Return = " + Returnboolean);
        	DtgWallLog.debug("Exception in Validar PIN");
            DtgJamLog.error("Wall Error",ReturnException);
            return 4;
        }
    }
	
	
    /**
     * Increments the attempt count and returns to keying (1) while it is below Global.MaxIntentos;
     * otherwise it goes to cancel by attempts (11). With MaxIntentos = 3, the third wrong entry
     * gives NumIntentos = 3, the check 3 < 3 fails, and the result is 11.
     */
    protected int Num__intentos6() {
        try {
            DtgWallLog.debug("Begin Num. intentos");
        	//Controlar número de intentos
            NumIntentos++;
            if(NumIntentos < Global.MaxIntentos ){
                Returnboolean = true;
            } 
            // Returnboolean is not set to false here. On the limit it still holds false from
            // Validar_PIN5, and that value is what selects 11.
            if (Returnboolean == true) {
                DtgWallLog.debug("End Num. intentos");
                return 1;
            } else {
                DtgWallLog.debug("End Num. intentos");
                return 11;
            }
        }  catch(Exception ReturnException) {
            DtgWallLog.debug("Exception in Num. intentos");
            DtgJamLog.error("Wall Error",ReturnException);
            return 11;
        }
    }
	
	
    /**
     * Builds the 12-digit account field from the PAN and asks the pin pad for a PIN block. A
     * non-empty result goes to Fin_ok2 (2). An empty result or an exception goes to the general
     * cancel (8), which then leads to key regeneration.
     */
    protected int Calcula_PinBlock7() {
        try {
            DtgWallLog.debug("Begin Calcula PinBlock");
            //Calcula PinBlock
    		String BPan = "";    		
            // For 13 or more digits, takes the 12 digits just before the last one. For
            // "4000123456789010" (16 digits), substring(3, 15) gives "012345678901".
            if(Pan.length() >= 13){
                BPan = Pan.substring(Pan.length()-13, Pan.length()-1);
            } else {
                // For a shorter PAN, pads with zeros on the left up to 12 digits. For a 10-digit
                // PAN the loop runs 2 times. For a 12-digit PAN no zeros are added.
                for (int i=0;i<12-Pan.length();i++){
                    BPan = BPan + "0";
                }
                BPan = BPan + Pan; 
            }
            Global.BloquePin = "";            
            DtgWallLog.trace("Calcula PinBlock: Parameter 1 = "  + BPan );
            DtgWallLog.trace("Calcula PinBlock: Parameter 2 = "  + "" );
            DtgWallLog.trace("Calcula PinBlock: Parameter 3 = "  + "One function" );
            DtgWallLog.trace("Calcula PinBlock: Parameter 4 = "  + 4 );
            DtgWallLog.trace("Calcula PinBlock: Parameter 5 = "  + "TPK" );
            DtgWallLog.trace("Calcula PinBlock: Parameter 6 = "  + null );
            ReturnString = Peripheral.PinPad.pinBlock(BPan, "", (byte) 15, 4, "TPK", null);
            // 100 = comando ejecutado correctamente
            if (Peripheral.PinPad.getCommandStatus() != 100){
            	log.error("Error Bloque Pin CommandStatus: " + Peripheral.PinPad.getCommandStatus() + "=" + Peripheral.PinPad.getCommandStatusString());
            	ReturnString = "";
            } else {
            	Global.BloquePin = ReturnString;
             	log.info("Bloque de pin generado: " + ReturnString.length());
            }
            // Copied even on failure, so the host field ends up empty instead of keeping an old
            // block.
            Host_Envio.PinBlock = Global.BloquePin;
            // The journal line set here is passed on by Cancelación_General8 to the cancel wall.
            if (ReturnString == null || ReturnString.length() <= 0) {
            	Global.LineaADiario = Dispositivos.getInfoError("FALLO GENERACION BLOQUE DE PIN", Peripheral.PinPad);
            }
            if (ReturnString != null &&  ReturnString.length() > 0) {               
                DtgWallLog.trace("Calcula PinBlock: Return = " + ReturnString);
                DtgWallLog.debug("End Calcula PinBlock");
        		return 2;
        	}
            DtgWallLog.trace("Calcula PinBlock: Return = " + ReturnString);
        	DtgWallLog.debug("End Calcula PinBlock");
        	return 8;			
        }  catch(Exception ReturnException) {
            DtgWallLog.trace("Calcula PinBlock: Return = " + ReturnString);
        	DtgWallLog.debug("Exception in Calcula PinBlock");
            DtgJamLog.error("Wall Error",ReturnException);
            return 8;
        }
    }
	
	
    /**
     * Shows the "operation not possible" screen through the general cancel wall, together with the
     * journal reason stored earlier. It always moves on to key regeneration (9), even if that wall
     * throws.
     */
    protected int Cancelación_General8() {
        try {
            DtgWallLog.debug("Begin Cancelación General");
            //Cancelación Base Razonamiento
        	String pantalla = Trans_TratamientoMedia.getPantallaCoronitaOperacionNoRealizable();
        	DtgWallLog.trace("Cancelación General: Parameter 1 = "  +  pantalla);
            DtgWallLog.trace("Cancelación General: Parameter 2 = "  + TimeOuts.PantallaInfo );
            DtgWallLog.trace("Cancelación General: Parameter 3 = "  + Global.LineaADiario);
            WallGeneral_OpCancelada_General.execute(pantalla,TimeOuts.PantallaInfo, Global.LineaADiario);
            DtgWallLog.debug("End Cancelación General");
            return 9;
        }  catch(Exception ReturnException) {
            DtgWallLog.debug("Exception in Cancelación General");
            DtgJamLog.error("Wall Error",ReturnException);
            return 9;
        }
    }
	
	
    /**
     * Reached only after a failed PIN block. It prints a journal line, sets the key state to 0 and
     * calls update() on the global object, then ends with failure (3).
     */
    protected int Regenerar_claves9() {
        try {
            DtgWallLog.debug("Begin Regenerar claves");
            //Baja a actualizar los Bin's y claves.
        	log.debug("Regeneracion de claves");
        	Global.LineaADiario = "REGENERACION DE CLAVES";
        	WallManejo_Diario_Imprimir.execute("General_ConFecha");
        	Global.FGlobal.EstadoClaves = 0; // Bit indicando que esta regenerando las claves
        	Global.FGlobal.update();
            DtgWallLog.debug("End Regenerar claves");
            return 3;
        }  catch(Exception ReturnException) {
            DtgWallLog.debug("Exception in Regenerar claves");
            DtgJamLog.error("Wall Error",ReturnException);
            return 3;
        }
    }
	
	
    /**
     * Shows the cancel or timeout screen picked by Teclear_PIN1 or PIN_Erroneo4 through the
     * Coronita expiry wall. If that wall returns false, the customer is sent back to PIN entry (1)
     * and the attempt counter is not touched; if it returns true, the wall ends with failure (3).
     */
    protected int Operación_Expirar10() {
        try {
            DtgWallLog.debug("Begin Operación Expirar");
            //Cancelación de la transacción por Limite de tiempo excedido
        	int timeOutPantalla = timeout;
        	// ReturnString still holds the key from Teclear_PIN1 or PIN_Erroneo4. The monitoring
        	// event is sent only for a keying timeout, not for ESCAPE or F4, because PIN_Erroneo4
        	// reaches this brick only on ESCAPE or F4.
        	if (ReturnString.equals("TIMEOUT")) {
        		Diebold_Monitorizacion.enviarMonitoreo("TimeOutIngresoPIN");
        	}
        	DtgWallLog.trace("Operación Expirar: Parameter 1 = "  + Pantalla );
            DtgWallLog.trace("Operación Expirar: Parameter 2 = "  + timeOutPantalla );
            DtgWallLog.trace("Operación Expirar: Parameter 3 = "  + Global.LineaADiario );
            Returnboolean = WallGeneral_Coronita_OpExpirada.execute(Pantalla, timeOutPantalla, Global.LineaADiario);
        	if (Returnboolean == false) {     
	            DtgWallLog.trace("Operación Expirar: Return = " + Returnboolean);
	            DtgWallLog.debug("End Operación Expirar");
				return 1;
			}
        	DtgWallLog.trace("Operación Expirar: Return = " + Returnboolean);
            DtgWallLog.debug("End Operación Expirar");
        	return 3;
        }  catch(Exception ReturnException) {
            DtgWallLog.trace("Operación Expirar: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Operación Expirar");
            DtgJamLog.error("Wall Error",ReturnException);
            return 3;
        }
    }
	
	
    /**
     * Shows the too-many-attempts screen for the current mode and records the journal reason. It
     * always ends with failure (3), whatever the expiry wall returns.
     */
    protected int Operación_Expirar___Cancelar_por_intentos11() {
        try {
            DtgWallLog.debug("Begin Operación Expirar - Cancelar por intentos");
            //Operación Expirada por intentos de teclear el PIN
        	int timeOutPantalla = timeout;
        	Pantalla = "";
        	if (Global.HabilitarTransaccionesCoronita.equals("1")) 	{
        		Pantalla = "Cliente_Pin_Coronita_OpCancelada";
        	}
        	else {
        		Pantalla = "Cliente_Cancelada_ExcesoIntentos";
        	}
        	Global.LineaADiario = "EXCESO DE INTENTOS EN EL TECLEO DE PIN";
        	
        	DtgWallLog.trace("Operación Expirar - Cancelar por intentos: Parameter 1 = "  + Pantalla);
            DtgWallLog.trace("Operación Expirar - Cancelar por intentos: Parameter 2 = "  + timeOutPantalla );
            DtgWallLog.trace("Operación Expirar - Cancelar por intentos: Parameter 3 = "  + Global.LineaADiario );
            Returnboolean = WallGeneral_Coronita_OpExpirada.execute(Pantalla, timeOutPantalla, Global.LineaADiario);
            DtgWallLog.trace("Operación Expirar - Cancelar por intentos: Return = " + Returnboolean);
            DtgWallLog.debug("End Operación Expirar - Cancelar por intentos");
        	return 3;			
        }  catch(Exception ReturnException) {
            DtgWallLog.trace("Operación Expirar - Cancelar por intentos: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Operación Expirar - Cancelar por intentos");
            DtgJamLog.error("Wall Error",ReturnException);
            return 3;
        }
    }
	
}
