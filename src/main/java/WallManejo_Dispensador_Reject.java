/*
 * Issues a reject on the note dispenser and records it in the journal, then ends the run. execute
 * builds a fresh instance and executeWallVoid loops over step methods that each return the next
 * step number, with -1 ending the loop. The order is fixed: BeginBrick, Imprimir Reject, Reject,
 * Imp. Reject, Fin, because each step, including its exception handler, returns a single next
 * step. Global.LineaADiario is assigned before each call to WallManejo_Diario_Imprimir.execute
 * with "General_ConFecha".
 */
import org.apache.log4j.Logger;

public class WallManejo_Dispensador_Reject implements com.dtg.jam.wall.JamWall {
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	
	Logger log = LogUser.getLogger();
	
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_REJECT1 = 1;
	protected static final int CMD_IMP__REJECT2 = 2;
	protected static final int CMD_FIN3 = 3;
	protected static final int CMD_IMPRIMIR_REJECT4 = 4;
	
	boolean result;
	
					boolean wallResult;
	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallManejo_Dispensador_Reject");

	/**
	* Default constructor.
	*/
    public WallManejo_Dispensador_Reject() {
		DtgWallLog.debug("Executing constructor.");
    } 

  // This method excutes the wall.
 
	public void executeApplInit(){
		execute();
	}
	
	
	/**
	* Execute the Wall.
	* <br> Usage : Call<BR><code>WallManejo_Dispensador_Reject.execute();</code><BR>inside the application.
	*/	 
	public static boolean execute(){
		WallManejo_Dispensador_Reject exec = new WallManejo_Dispensador_Reject();
	    	
		DtgWallLog.debug("Begin execute");
	    	
		exec.executeWallVoid();
		DtgWallLog.debug("End execute");
		// The reject outcome shapes only the journal text; wallResult is written only in Fin.
		return exec.wallResult;
	}
	
	

  // This method excutes the wall.
 
	public boolean executeWallVoid(){
DtgWallLog.debug("Begin executeWallVoid");
		// Step 0 is BeginBrick, which leads to Imprimir Reject, so the status is journaled before
		// the reject is issued.
		int NextCmd = 0;
	    do { 
	    	switch (NextCmd){
	    		
	    		case CMD_BEGINBRICK0 :
DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
	    			NextCmd = BeginBrick0();
	   			break;
	   		
	    		case CMD_REJECT1 :
DtgWallLog.trace("executeWallVoid: Before Call : Reject");
	    			NextCmd = Reject1();
	   			break;
	   		
	    		case CMD_IMP__REJECT2 :
DtgWallLog.trace("executeWallVoid: Before Call : Imp. Reject");
	    			NextCmd = Imp__Reject2();
	   			break;
	   		
	    		case CMD_FIN3 :
DtgWallLog.trace("executeWallVoid: Before Call : Fin");
	    			NextCmd = Fin3();
	   			break;
	   		
	    		case CMD_IMPRIMIR_REJECT4 :
DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Reject");
	    			NextCmd = Imprimir_Reject4();
	   			break;
	   		
	    	}
	    } while (NextCmd != -1);
DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
DtgWallLog.debug("End executeWallVoid");
		return wallResult;
	}

	protected int BeginBrick0() {
		try {
DtgWallLog.debug("Begin BeginBrick");
log.debug("Entrada a dispensar");
DtgWallLog.debug("End BeginBrick");
			// Next command
			return CMD_IMPRIMIR_REJECT4;
		}
		catch (Exception e) {
DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",e);				
			return CMD_IMPRIMIR_REJECT4;
		}		
	} 


	/**
	 * The device status is read after the reject; when it reports a suspend, this step sets
	 * Dispositivos.DispensadorSuspendido and prints a journal line at once, then overwrites
	 * LineaADiario with the outcome text that Imp. Reject prints next, giving two journal prints
	 * in that case.
	 */
	protected int Reject1() {
		try {
DtgWallLog.debug("Begin Reject");
log.debug("Initial Reject.");
			/*  [DTG_AUTOTAG] EXECUTEDRIVERCMD @3b2b3039-c7fb-4dfd-8dd7-ae1c02a1a235 */
	result =  Peripheral.Dispenser.reject();
	
	int aux = Peripheral.Dispenser.getDeviceStatus();
	// 6: dispenser suspended
	if(aux == 6){
		Dispositivos.DispensadorSuspendido = true;
		Global.LineaADiario = "DETECTADO SUSPEND EN REJECT";
		WallManejo_Diario_Imprimir.execute("General_ConFecha");
		}

	if (!result) {
		// On failure both the command status string and the vendor error info go into the debug
		// log and into the journal line.
		log.debug("Error Reject. CS : " + Peripheral.Dispenser.getCommandStatusString() + " VI : " + Peripheral.Dispenser.getVendorInfoError());
		Global.LineaADiario = "***  ERROR REJECT DINERO. CS: " + Peripheral.Dispenser.getCommandStatusString() + " VI: " + Peripheral.Dispenser.getVendorInfoError();
	} else {
		log.debug("Correcto Reject. No hay problemas al capturar los billetes");
		Global.LineaADiario = "***  REJECT DINERO CORRECTO ***";
	}
	
			/*  [DTG_ENDTAG] EXECUTEDRIVERCMD */
DtgWallLog.trace("Reject: Return = " + result);
DtgWallLog.debug("End Reject");
			// Next command
			return CMD_IMP__REJECT2;
		}
		catch (Exception e) {
DtgWallLog.trace("Reject: Return = " + result);
DtgWallLog.debug("Exception in Reject");
			DtgJamLog.error("Wall Error",e);				
			return CMD_IMP__REJECT2;
		}		
	} 


	/**
	 * Prints whichever outcome line Reject left in Global.LineaADiario, the success text or the
	 * error text with status codes.
	 */
	protected int Imp__Reject2() {
		try {
DtgWallLog.debug("Begin Imp. Reject");
			/*  [DTG_AUTOTAG] EXECUTECMD @1d4634c2-98a4-4e34-85c9-592f1b7b05d9 */
DtgWallLog.trace("Imp. Reject: Parameter 1 = General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
			/*  [DTG_ENDTAG] EXECUTECMD */
DtgWallLog.debug("End Imp. Reject");
			// Next command
			return CMD_FIN3;
		}
		catch (Exception e) {
DtgWallLog.debug("Exception in Imp. Reject");
			DtgJamLog.error("Wall Error",e);				
			return CMD_FIN3;
		}		
	} 


	/**
	 * Sets true and returns -1, ending the loop whether or not the reject succeeded.
	 */
	protected int Fin3() {
		try {
DtgWallLog.debug("Begin Fin");
			wallResult = true;
DtgWallLog.debug("End Fin");
			return -1;
		}
		catch (Exception e) {
DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error",e);				
			return -1;
		}		
	} 


	/**
	 * Records the dispenser's command status and vendor error as they stand before this wall's
	 * reject is issued, then hands over to Reject.
	 */
	protected int Imprimir_Reject4() {
		try {
DtgWallLog.debug("Begin Imprimir Reject");
			/*  [DTG_AUTOTAG] STATECMD @ee5e7b77-c7a5-449b-bae1-3b9af667e709 */
		Global.LineaADiario = "REJECT TRAS NO RETIRADA TARJETA. CS: " + Peripheral.Dispenser.getCommandStatusString() + " VI: " + Peripheral.Dispenser.getVendorInfoError();
			/*  [DTG_ENDTAG] STATECMD */
			/*  [DTG_AUTOTAG] EXECUTECMD @e2c429da-87e2-450e-a940-a0d8ed30baa1 */
DtgWallLog.trace("Imprimir Reject: Parameter 1 = General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
			/*  [DTG_ENDTAG] EXECUTECMD */
DtgWallLog.debug("End Imprimir Reject");
			// Next command
			return CMD_REJECT1;
		}
		catch (Exception e) {
DtgWallLog.debug("Exception in Imprimir Reject");
			DtgJamLog.error("Wall Error",e);				
			return CMD_REJECT1;
		}		
	} 


}
