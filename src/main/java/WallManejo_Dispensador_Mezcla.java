/*
 * Decides whether a withdrawal amount can be split into notes or coins within the unit limits,
 * returning true only when both succeed. The static execute copies the amount and currency code
 * into a fresh instance, then executeWallVoid runs a loop in which each step method returns the
 * number of the next step and -1 ends it. The path is BeginBrick, Importe cero, then either coin
 * mixing when Peripheral.HasCoinsDispenser is set or the algorithm choice, then one mixing call,
 * Num bills, and finally Fin Ok or Fin Nok, the only steps that set wallResult.
 * Trans_Retiro.ResultadoMezclaBilletes is shared state: it is cleared at the start and set once a
 * mix exists.
 */
import org.apache.log4j.Logger;

public class WallManejo_Dispensador_Mezcla implements com.dtg.jam.wall.JamWall {
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	
	Logger log = LogUser.getLogger();
	
	/**
	 * These numbers are the switch labels in executeWallVoid; each step must return one of them or
	 * -1, because a value with no matching case leaves NextCmd unchanged and the loop keeps
	 * repeating without calling any step.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN_OK1 = 1;
	protected static final int CMD_MEZCLA_BILLETES2 = 2;
	protected static final int CMD_NUM_BILLS_3 = 3;
	protected static final int CMD_FIN_NOK4 = 4;
	protected static final int CMD_IMPORTE_CERO_5 = 5;
	protected static final int CMD_MEZCLA_MONEDAS6 = 6;
	protected static final int CMD_ALGORITMO_MEZCLA7 = 7;
	protected static final int CMD_MEZCLA_BILLETES_FBCTE8 = 8;
	
	/**
	 * Holds the latest step's decision (zero amount, mix success or limit exceeded); each step
	 * overwrites it, and the exception handlers log whatever value it last had.
	 */
	boolean result;
	
					/**
					 * Copied from Global.AlgoritmoMezcla by Algoritmo_Mezcla7; only values 1 to 3
					 * route to the denominate call.
					 */
					int algoritmo;                                                                                                	
			/**
			 * importe and ISO are set by execute before executeWallVoid runs; calling
			 * executeWallVoid directly leaves importe at 0.0, which Importe cero sends to Fin Nok.
			 */
			double importe;                                                                                                	
			String ISO;                                                                                                	
		/**
		 * Defaults to false and is written only by Fin_Ok1 and Fin_Nok4.
		 */
		boolean wallResult;
	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallManejo_Dispensador_Mezcla");

	/**
	* Default constructor.
	*/
    public WallManejo_Dispensador_Mezcla() {
		DtgWallLog.debug("Executing constructor.");
    } 
 
	/**
	 * Runs no step at all, since this wall needs an amount and a currency that an initial call
	 * cannot supply.
	 */
	public void executeApplInit(){
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}
	
	
	/**
	* Execute the Wall.
	* <br> Usage : Call<BR><code>WallManejo_Dispensador_Mezcla.execute(importe, ISO);</code><BR>inside the application.
	*/	 
	public static boolean execute(double importe, String ISO){
		// A new instance per call keeps one call's amount, currency and step results apart from
		// any other call.
		WallManejo_Dispensador_Mezcla exec = new WallManejo_Dispensador_Mezcla();
	    	
	    	
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter importe = "  + importe);
		DtgWallLog.trace("execute: Parameter ISO = "  + ISO);

	    	
		exec.importe = importe;
		exec.ISO = ISO;
		exec.executeWallVoid();
		DtgWallLog.debug("End execute");
		return exec.wallResult;
	}
	
	

  // This method excutes the wall.
 
	public boolean executeWallVoid(){
DtgWallLog.debug("Begin executeWallVoid");
		// Step 0 is BeginBrick, so every run starts by clearing the shared mix flag.
		int NextCmd = 0;
	    do { 
	    	switch (NextCmd){
	    		
	    		case CMD_BEGINBRICK0 :
DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
	    			NextCmd = BeginBrick0();
	   			break;
	   		
	    		case CMD_FIN_OK1 :
DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
	    			NextCmd = Fin_Ok1();
	   			break;
	   		
	    		case CMD_MEZCLA_BILLETES2 :
DtgWallLog.trace("executeWallVoid: Before Call : Mezcla Billetes");
	    			NextCmd = Mezcla_Billetes2();
	   			break;
	   		
	    		case CMD_NUM_BILLS_3 :
DtgWallLog.trace("executeWallVoid: Before Call : Num bills?");
	    			NextCmd = Num_bills_3();
	   			break;
	   		
	    		case CMD_FIN_NOK4 :
DtgWallLog.trace("executeWallVoid: Before Call : Fin Nok");
	    			NextCmd = Fin_Nok4();
	   			break;
	   		
	    		case CMD_IMPORTE_CERO_5 :
DtgWallLog.trace("executeWallVoid: Before Call : Importe cero?");
	    			NextCmd = Importe_cero_5();
	   			break;
	   		
	    		case CMD_MEZCLA_MONEDAS6 :
DtgWallLog.trace("executeWallVoid: Before Call : Mezcla Monedas");
	    			NextCmd = Mezcla_Monedas6();
	   			break;
	   		
	    		case CMD_ALGORITMO_MEZCLA7 :
DtgWallLog.trace("executeWallVoid: Before Call : Algoritmo Mezcla");
	    			NextCmd = Algoritmo_Mezcla7();
	   			break;
	   		
	    		case CMD_MEZCLA_BILLETES_FBCTE8 :
DtgWallLog.trace("executeWallVoid: Before Call : Mezcla Billetes Fbcte");
	    			NextCmd = Mezcla_Billetes_Fbcte8();
	   			break;
	   		
	    	}
	    } while (NextCmd != -1);
DtgWallLog.trace("executeWallVoid: Return = " + wallResult);
DtgWallLog.debug("End executeWallVoid");
		return wallResult;
	}

	/**
	 * Clearing the flag first means a zero amount or a failed mix never leaves a true value from
	 * an earlier withdrawal; even on an exception the run goes on to the zero check.
	 */
	protected int BeginBrick0() {
		try {
DtgWallLog.debug("Begin BeginBrick");
log.debug("Entrada a dispensar");
			/*  [DTG_AUTOTAG] STATECMD @8133a9e3-8207-462f-a490-64b5d36fabfc */
	Trans_Retiro.ResultadoMezclaBilletes = false;
	//Indicamos que el resultado de la mezcla de billetes es falso hasta que diga lo contrario
			/*  [DTG_ENDTAG] STATECMD */
DtgWallLog.debug("End BeginBrick");
			// Next command
			return CMD_IMPORTE_CERO_5;
		}
		catch (Exception e) {
DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",e);				
			return CMD_IMPORTE_CERO_5;
		}		
	} 


	/**
	 * Sets the success result and returns -1, which ends the loop in executeWallVoid.
	 */
	protected int Fin_Ok1() {
		try {
DtgWallLog.debug("Begin Fin Ok");
			wallResult = true;
DtgWallLog.debug("End Fin Ok");
			return -1;
		}
		catch (Exception e) {
DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error",e);				
			return -1;
		}		
	} 


	/**
	 * Used when the configured algorithm is outside 1 to 3; asks the note dispenser for a
	 * minimum-note mix of importe in ISO, going to the limit check on success and to Fin Nok on
	 * failure or any exception.
	 */
	protected int Mezcla_Billetes2() {
		try {
DtgWallLog.debug("Begin Mezcla Billetes");
log.debug("Mezcla de billetes");
DtgWallLog.trace("Mezcla Billetes: Parameter 1 = " + importe);
DtgWallLog.trace("Mezcla Billetes: Parameter 2 = " + ISO);
			/*  [DTG_AUTOTAG] EXECUTEDRIVERCMD @c342f2c5-e11c-44ed-8988-cf6e70476655 */
	result = Peripheral.Dispenser.minimumNotes(importe, ISO);
			/*  [DTG_ENDTAG] EXECUTEDRIVERCMD */
			/*  [DTG_AUTOTAG] CONDITION @28718ba8-065d-4e9d-879f-b75605706368 */
			if (result) {
				/*  [DTG_ENDTAG] CONDITION */
DtgWallLog.trace("Mezcla Billetes: Return = " + result);
DtgWallLog.debug("End Mezcla Billetes");
				return CMD_NUM_BILLS_3  ;
			} else {
DtgWallLog.trace("Mezcla Billetes: Return = " + result);
DtgWallLog.debug("End Mezcla Billetes");
				return CMD_FIN_NOK4 ;
			}
		}
		catch (Exception e) {
log.debug("Exception en la mezcla: " + e);
DtgWallLog.trace("Mezcla Billetes: Return = " + result);
DtgWallLog.debug("Exception in Mezcla Billetes");
			DtgJamLog.error("Wall Error",e);				
			return CMD_FIN_NOK4 ;
		}		
	} 


	/**
	 * The flag is set true before the limit check, so it records that a mix was produced even when
	 * the check below then sends the run to Fin Nok.
	 */
	protected int Num_bills_3() {
		try {
DtgWallLog.debug("Begin Num bills?");
			/*  [DTG_AUTOTAG] STATECMD @a528bb64-64a4-4a4d-8ac7-fc2d5a4a918d */
	Trans_Retiro.ResultadoMezclaBilletes = true;
	//Indicamos que, efectivamente, la mezcla sobre la que vamos a calcular los indicadores de mezcla ha sido correcta

	if(Peripheral.HasCoinsDispenser) {
		// With a coin dispenser only the coin maximum is tested, otherwise only the note maximum;
		// false (within the limit) leads to Fin Ok, while true or an exception leads to Fin Nok.
		result = Trans_Retiro.superaMaximoMonedas();
		log.debug("La mezcla supera el numero maximo de monedas permitidas?: " + result);
	} else {
		result = Trans_Retiro.superaMaximoBilletes();
		log.debug("La mezcla supera el numero maximo de billetes permitidos?: " + result);
	}
			/*  [DTG_ENDTAG] STATECMD */
			/*  [DTG_AUTOTAG] CONDITION @df42af65-b260-4cbd-9385-d2b8e557e9ef */
			if (result == false) {
				/*  [DTG_ENDTAG] CONDITION */
DtgWallLog.trace("Num bills?: Return = " + result);
DtgWallLog.debug("End Num bills?");
				return CMD_FIN_OK1  ;
			} else {
DtgWallLog.trace("Num bills?: Return = " + result);
DtgWallLog.debug("End Num bills?");
				return CMD_FIN_NOK4 ;
			}
		}
		catch (Exception e) {
DtgWallLog.trace("Num bills?: Return = " + result);
DtgWallLog.debug("Exception in Num bills?");
			DtgJamLog.error("Wall Error",e);				
			return CMD_FIN_NOK4 ;
		}		
	} 


	/**
	 * Sets the failure result and returns -1 to end the loop; every rejecting step converges here.
	 */
	protected int Fin_Nok4() {
		try {
DtgWallLog.debug("Begin Fin Nok");
			wallResult = false;
DtgWallLog.debug("End Fin Nok");
			return -1;
		}
		catch (Exception e) {
DtgWallLog.debug("Exception in Fin Nok");
			DtgJamLog.error("Wall Error",e);				
			return -1;
		}		
	} 


	/**
	 * Only an amount exactly equal to zero is rejected, and any other value, negative included,
	 * passes on: importe 0.0 gives result true and Fin Nok, while 50.0 goes to Algoritmo Mezcla
	 * without a coin dispenser or to Mezcla Monedas with one.
	 */
	protected int Importe_cero_5() {
		try {
DtgWallLog.debug("Begin Importe cero?");
			/*  [DTG_AUTOTAG] STATECMD @366e5917-d5bd-4ed4-9a2c-f416ac467796 */
	if(importe == 0){
		result = true;
		log.debug("Importe a retirar: " + importe +  " no valido");
	} else{
		result = false;
	}
			/*  [DTG_ENDTAG] STATECMD */
			/*  [DTG_AUTOTAG] CONDITION @10f67ddc-aa30-4afe-a657-00025b4a27be */
			if ((result == false) && (Peripheral.HasCoinsDispenser == false)) {
				/*  [DTG_ENDTAG] CONDITION */
DtgWallLog.trace("Importe cero?: Return = " + result);
DtgWallLog.debug("End Importe cero?");
				return CMD_ALGORITMO_MEZCLA7  ;
			} else {
			/*  [DTG_AUTOTAG] CONDITION @5053df29-3fb7-4ae9-949f-e1357a2d509a */
			if ((result == false) && (Peripheral.HasCoinsDispenser == true)) {
				/*  [DTG_ENDTAG] CONDITION */
DtgWallLog.trace("Importe cero?: Return = " + result);
DtgWallLog.debug("End Importe cero?");
				return CMD_MEZCLA_MONEDAS6  ;
			} else {
// Reached only when result is true, that is a zero amount, whatever the coin dispenser setting.
DtgWallLog.trace("Importe cero?: Return = " + result);
DtgWallLog.debug("End Importe cero?");
				return CMD_FIN_NOK4 ;
			}
			}
		}
		catch (Exception e) {
DtgWallLog.trace("Importe cero?: Return = " + result);
DtgWallLog.debug("Exception in Importe cero?");
			DtgJamLog.error("Wall Error",e);				
			return CMD_FIN_NOK4 ;
		}		
	} 


	/**
	 * The coin path calls minimumNotes on CoinsDispenser with the same amount and currency, then
	 * shares the same limit check as the note paths.
	 */
	protected int Mezcla_Monedas6() {
		try {
DtgWallLog.debug("Begin Mezcla Monedas");
log.debug("Mezcla de monedero");
DtgWallLog.trace("Mezcla Monedas: Parameter 1 = " + importe);
DtgWallLog.trace("Mezcla Monedas: Parameter 2 = " + ISO);
			/*  [DTG_AUTOTAG] EXECUTEDRIVERCMD @94d0ae06-c5f5-44f5-8e95-8687e8e8cea7 */
	result = Peripheral.CoinsDispenser.minimumNotes(importe, ISO);
			/*  [DTG_ENDTAG] EXECUTEDRIVERCMD */
			/*  [DTG_AUTOTAG] CONDITION @915ecf41-1145-4cfe-95cb-45dcee09abce */
			if (result) {
				/*  [DTG_ENDTAG] CONDITION */
DtgWallLog.trace("Mezcla Monedas: Return = " + result);
DtgWallLog.debug("End Mezcla Monedas");
				return CMD_NUM_BILLS_3  ;
			} else {
DtgWallLog.trace("Mezcla Monedas: Return = " + result);
DtgWallLog.debug("End Mezcla Monedas");
				return CMD_FIN_NOK4 ;
			}
		}
		catch (Exception e) {
log.debug("Exception en la mezcla: " + e);
DtgWallLog.trace("Mezcla Monedas: Return = " + result);
DtgWallLog.debug("Exception in Mezcla Monedas");
			DtgJamLog.error("Wall Error",e);				
			return CMD_FIN_NOK4 ;
		}		
	} 


	/**
	 * Example: AlgoritmoMezcla 2 routes to Mezcla Billetes Fbcte, while 0, 4 or an exception while
	 * reading it falls back to the minimum-note mix.
	 */
	protected int Algoritmo_Mezcla7() {
		try {
DtgWallLog.debug("Begin Algoritmo Mezcla");
			/*  [DTG_AUTOTAG] STATECMD @2bd9db24-ee4d-4298-bb14-48c3537644a0 */
	algoritmo = Global.AlgoritmoMezcla;
			/*  [DTG_ENDTAG] STATECMD */
			/*  [DTG_AUTOTAG] CONDITION @29b6f126-844c-4ab0-857d-5924eb64c1ba */
			if ((algoritmo >= 1) && (algoritmo <= 3)) {
				/*  [DTG_ENDTAG] CONDITION */
DtgWallLog.trace("Algoritmo Mezcla: Return = " + algoritmo);
DtgWallLog.debug("End Algoritmo Mezcla");
				return CMD_MEZCLA_BILLETES_FBCTE8  ;
			} else {
DtgWallLog.trace("Algoritmo Mezcla: Return = " + algoritmo);
DtgWallLog.debug("End Algoritmo Mezcla");
				return CMD_MEZCLA_BILLETES2 ;
			}
		}
		catch (Exception e) {
DtgWallLog.trace("Algoritmo Mezcla: Return = " + algoritmo);
DtgWallLog.debug("Exception in Algoritmo Mezcla");
			DtgJamLog.error("Wall Error",e);				
			return CMD_MEZCLA_BILLETES2 ;
		}		
	} 


	/**
	 * denominate takes the currency first and the amount last, unlike minimumNotes, with a
	 * constant 1 between them; the algorithm it receives is Dispensador.AlgoritmoElegidoMezcla,
	 * not the Global.AlgoritmoMezcla value tested in Algoritmo Mezcla, so routing and algorithm
	 * come from two fields.
	 */
	protected int Mezcla_Billetes_Fbcte8() {
		try {
DtgWallLog.debug("Begin Mezcla Billetes Fbcte");
log.debug("Mezcla de billetes");
DtgWallLog.trace("Mezcla Billetes Fbcte: Parameter 1 = " + ISO);
DtgWallLog.trace("Mezcla Billetes Fbcte: Parameter 2 = " + 1);
DtgWallLog.trace("Mezcla Billetes Fbcte: Parameter 3 = " + Dispensador.AlgoritmoElegidoMezcla);
DtgWallLog.trace("Mezcla Billetes Fbcte: Parameter 4 = " + importe);
			/*  [DTG_AUTOTAG] EXECUTEDRIVERCMD @9fae9d1f-0ec4-4fee-94ab-0eada5db4a36 */
	result = Peripheral.Dispenser.denominate(ISO, 1, Dispensador.AlgoritmoElegidoMezcla, importe);
			/*  [DTG_ENDTAG] EXECUTEDRIVERCMD */
			/*  [DTG_AUTOTAG] CONDITION @48caa1f3-7007-4d20-8c8d-c81ac561e7d6 */
			if (result) {
				/*  [DTG_ENDTAG] CONDITION */
DtgWallLog.trace("Mezcla Billetes Fbcte: Return = " + result);
DtgWallLog.debug("End Mezcla Billetes Fbcte");
				return CMD_NUM_BILLS_3  ;
			} else {
DtgWallLog.trace("Mezcla Billetes Fbcte: Return = " + result);
DtgWallLog.debug("End Mezcla Billetes Fbcte");
				return CMD_FIN_NOK4 ;
			}
		}
		catch (Exception e) {
log.debug("Exception en la mezcla: " + e);
DtgWallLog.trace("Mezcla Billetes Fbcte: Return = " + result);
DtgWallLog.debug("Exception in Mezcla Billetes Fbcte");
			DtgJamLog.error("Wall Error",e);				
			return CMD_FIN_NOK4 ;
		}		
	} 


}
