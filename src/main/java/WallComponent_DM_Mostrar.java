/*
 * Shows the advertising for one moment of the flow. It first masks the screen with that moment's
 * default publicity, then asks Publicity_DM for a campaign address, and falls back to the moment's
 * default publicity when that address is empty. The work is a small state machine: executeWallVoid
 * starts at command 0, and each step returns the number of the next one until End2 returns -1. The
 * steps share the instance fields Moment, DM_Answer, Camp_Default, TimeOut and Pantalla. Moment
 * must therefore be set before the loop starts, as execute and executeRun do on a fresh instance.
 */
import com.dtg.jam.wall.JamWall;

import java.io.FileWriter;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * Componente para mostrar la publicidad, si existe. En caso contrario, la publicidad Default correspondiente.
 */
public class WallComponent_DM_Mostrar implements JamWall, Runnable {
	/**
	 * Every step's catch block logs its exception here and then returns the step's normal next
	 * command, so an error does not stop the loop.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
	Logger log = LogUser.getLogger();
	/**
	 * Holds the address or default publicity chosen by Get_Url1. It starts empty, so an empty
	 * result, including one left after an exception, routes the wall to End2.
	 */
	String DM_Answer = "";
	String Pantalla = "";
	/**
	 * Display time passed to WallManejo_Pantalla_Informar. It is only assigned for MOMENTENDTXN,
	 * so for MOMENTBINARY and unknown moments it keeps the int default 0.
	 */
	int TimeOut;
	/**
	 * Set by Get_Url1 only when a non-empty default replaced an empty campaign answer; together
	 * with DM_Answer it picks return code 3 or 4.
	 */
	boolean Camp_Default = false;
	/**
	 * Step numbers dispatched by executeWallVoid. They must match the literal codes the step
	 * methods return; for example, Get_Url1 returns 3 to reach Mostrar_Campaña3.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_GET_URL1 = 1;
	protected static final int CMD_END2 = 2;
	protected static final int CMD_MOSTRAR_CAMPAÑA3 = 3;
	protected static final int CMD_MOSTRAR_DEFAULT4 = 4;
	protected static final int CMD_ALARMA_SIN_DM5 = 5;
	protected static final int CMD_REINICIAR_ALARMA_SIN_DM6 = 6;
	/**
	 * Compared by exact string in every step. A null Moment makes Get_Url1 throw inside its inner
	 * try, which leaves DM_Answer empty, so the wall ends through End2.
	 */
	String Moment;
	private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallComponent_DM_Mostrar");
	/**
	* Constructor
	*/
	public WallComponent_DM_Mostrar() {
		DtgWallLog.debug("Executing constructor.");
	}
	/**
	* Runnable Interface
	*/
	public void run() {
		DtgWallLog.debug("Begin run");
		executeWallVoid();
		DtgWallLog.debug("End run");
	}
	/**
	* Launches wall execution in a separate thread.
	* 
	* @param paramMoment
	* @return Thread Object of the Thread running the brick.
	*/
	public static Thread executeRun(String paramMoment) {
		// Moment is assigned before start, so the new thread sees it. The caller gets the thread
		// back at once and can join it to wait for the display.
		WallComponent_DM_Mostrar Wall = new WallComponent_DM_Mostrar();
		DtgWallLog.debug("Begin executeRun");
		DtgWallLog.trace("executeRun: Parameter Moment = " + paramMoment);
		Wall.Moment = paramMoment;
		Thread WallThread = new Thread(Wall);
		WallThread.start();
		DtgWallLog.debug("End executeRun");
		return (WallThread);
	}	
	
	/**
	 * Only prints an error, because this wall needs a Moment that the no-argument initial entry
	 * point cannot supply.
	 */
	public void executeApplInit () {
		System.err.println ("Walls with parameters can´t be Initial Application Walls.");
	}
	/**
	* Launches wall execution in the current thread.
	* 
	* @param paramMoment
	*/
	public static void execute(String paramMoment) {
		// Runs the whole step loop on the caller's thread and returns only after End2 has run.
		WallComponent_DM_Mostrar Wall = new WallComponent_DM_Mostrar();
		DtgWallLog.debug("Begin execute");
		DtgWallLog.trace("execute: Parameter Moment = " + paramMoment);
		Wall.Moment = paramMoment;
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}
	
	/**
	* Execute Logic
	*/
	public void executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid");
		// Possible paths are 0→1, then 1→3→6→2→-1 for a campaign, 1→4→5→2→-1 for a default, or
		// 1→2→-1 when nothing was found.
		int Command = CMD_BEGINBRICK0;
		do {
			switch (Command) {
			case CMD_BEGINBRICK0:
				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
				Command = BeginBrick0();
				break;
			case CMD_GET_URL1:
				DtgWallLog.trace("executeWallVoid: Before Call : Get Url ");
				Command = Get_Url1();
				break;
			case CMD_END2:
				DtgWallLog.trace("executeWallVoid: Before Call : End");
				Command = End2();
				break;
			case CMD_MOSTRAR_CAMPAÑA3:
				DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Campaña");
				Command = Mostrar_Campaña3();
				break;
			case CMD_MOSTRAR_DEFAULT4:
				DtgWallLog.trace("executeWallVoid: Before Call : Mostrar Default");
				Command = Mostrar_Default4();
				break;
			case CMD_ALARMA_SIN_DM5:
				DtgWallLog.trace("executeWallVoid: Before Call : Alarma SIN DM");
				Command = Alarma_SIN_DM5();
				break;
			case CMD_REINICIAR_ALARMA_SIN_DM6:
				DtgWallLog.trace("executeWallVoid: Before Call : Reiniciar Alarma SIN DM");
				Command = Reiniciar_Alarma_SIN_DM6();
				break;
			}
		} while (Command != -1);
		DtgWallLog.debug("End executeWallVoid");
	}
	
	/**
	* Begin 
	* 
	* @return 1 : return code portion = OK
	*/
	protected int BeginBrick0() {
		// Does no work besides tracing and always continues to Get_Url1, even from its catch.
		try {
			DtgWallLog.debug("Begin BeginBrick");

			DtgWallLog.debug("End BeginBrick");
			return 1; //1 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error",e);
            return 1;
		}
	}

	/**
	* Get Url From Data Manager
	* 
	* @return 3 : DM_Answer no vacío y Camp_Default = false 
	* @return 4 : DM_Answer no vacío y Camp_Default = true 
	* @return 2 : DM_Answer vacío 
	*/
	protected int Get_Url1() {
		try {
			DtgWallLog.debug("Begin Get Url ");

			// If this or any later call in the block throws, the inner catch only logs it. The
			// return code is then chosen from whatever DM_Answer and Camp_Default hold at that
			// point.
			try{	    		
	    		Peripheral.SystemService.alive();
	    		// For MOMENTENDTXN the timer is set before querying; getTimer is read after a
	    		// non-empty answer to fill TimeOut.
	    		if (Moment.equals("MOMENTENDTXN")) Publicity_DM.setTimer(Moment);
	    		
	    		//A estos momentos le mostramos la publicidad por defecto mientras se consulta la que tiene que mostrar
	    		String Pantalla = "";
                // The local Pantalla declared just above hides the field, so this preview mask
                // leaves the field used by the display steps untouched. MOMENTBINARY gets no
                // preview.
                if (Moment.equals("MOMENTPROCESSING")){
                	Pantalla = Publicity_DM.getDefaultProcessingPublicity();
                } else if (Moment.equals("MOMENTENDTXN")){
                	Pantalla = Publicity_DM.getDefaultEndTxnPublicity();
                } else if (Moment.equals("MOMENTIDLELOOP")){
                	Pantalla = Publicity_DM.getDefaultIdleLoopPublicity();
                } else if (Moment.equals("MOMENTPROFILE")){
                	Pantalla = Publicity_DM.getDefaultProfilePublicity();
                } else if (Moment.equals("MOMENTRETIROSINTARJETA")){
                	Pantalla = Publicity_DM.getDefaultRetiroSinTarjetaPublicity();
                } else if (Moment.equals("MOMENTRETIROPROPIA")){
                	Pantalla = Publicity_DM.getDefaultRetiroPropiaPublicity();
                } else if (Moment.equals("MOMENTRETIROAJENA")){
                	Pantalla = Publicity_DM.getDefaultRetiroAjenaPublicity();
                }

                // An empty default, or an unknown moment, means no preview mask is shown while the
                // campaign is queried.
                if (!Pantalla.equals("")){
		    		log.debug("Mostrar default mientras se consulta la campaña");
		    		Peripheral.Screen.mask(Pantalla);
		    	}
                
                // An empty address means there is no campaign, which triggers the per-moment
                // default lookup below.
                DM_Answer = Publicity_DM.getPublicityAddress(Moment);
	    		log.debug("Moment: " + Moment);
	    		log.debug("DM_Answer: " + DM_Answer);
	    		if (!DM_Answer.equals("")){
		    		// Only MOMENTENDTXN gets a campaign timeout. For example, a campaign for
		    		// MOMENTENDTXN leaves Camp_Default false and takes TimeOut from getTimer, so
		    		// the method returns 3.
		    		if (Moment.equals("MOMENTENDTXN")) TimeOut = Publicity_DM.getTimer();
	    		}else{
	    			// Each moment takes its own default only if that default is non-empty, and
	    			// then sets Camp_Default. If the default is also empty, DM_Answer stays empty
	    			// and the method returns 2.
	    			if (Moment.equals("MOMENTPROCESSING")){
	    				if (!Publicity_DM.getDefaultProcessingPublicity().equals("")){
	    					DM_Answer = Publicity_DM.getDefaultProcessingPublicity();
		    				Camp_Default = true;
	    				}
	    			}else if (Moment.equals("MOMENTENDTXN")){
	    				if (!Publicity_DM.getDefaultEndTxnPublicity().equals("")){
	    					DM_Answer = Publicity_DM.getDefaultEndTxnPublicity();
	    					// The default end-of-transaction display uses its own timer rather
	    					// than getTimer.
	    					TimeOut = Publicity_DM.getTimerDefaultEndTxn();
		    				Camp_Default = true;
	    				}
	    			}else if (Moment.equals("MOMENTBINARY")){
	    				if (!Publicity_DM.getDefaultBinaryPublicity().equals("")){
	    					DM_Answer = Publicity_DM.getDefaultBinaryPublicity();
	    					// Only the binary moment stores the chosen default in
	    					// Publicity_DM.FILE_DM_BINARY, and it is also the moment skipped by
	    					// the file write below.
	    					Publicity_DM.FILE_DM_BINARY = DM_Answer;
		    				Camp_Default = true;
	    				}
	    			}else if (Moment.equals("MOMENTIDLELOOP")){
	    				if (!Publicity_DM.getDefaultIdleLoopPublicity().equals("")){
	    					DM_Answer = Publicity_DM.getDefaultIdleLoopPublicity();
		    				Camp_Default = true;
	    				}
	    			}else if (Moment.equals("MOMENTPROFILE")){
	    				if (!Publicity_DM.getDefaultProfilePublicity().equals("")){
	    					DM_Answer = Publicity_DM.getDefaultProfilePublicity();
		    				Camp_Default = true;
	    				}
	    			}else if (Moment.equals("MOMENTRETIROSINTARJETA")){
	    				if (!Publicity_DM.getDefaultRetiroSinTarjetaPublicity().equals("")){
	    					DM_Answer = Publicity_DM.getDefaultRetiroSinTarjetaPublicity();
		    				Camp_Default = true;
	    				}
	    			}else if (Moment.equals("MOMENTRETIROPROPIA")){
	    				if (!Publicity_DM.getDefaultRetiroPropiaPublicity().equals("")){
	    					DM_Answer = Publicity_DM.getDefaultRetiroPropiaPublicity();
		    				Camp_Default = true;
	    				}
	    			}else if (Moment.equals("MOMENTRETIROAJENA")){
	    				if (!Publicity_DM.getDefaultRetiroAjenaPublicity().equals("")){
	    					DM_Answer = Publicity_DM.getDefaultRetiroAjenaPublicity();
		    				Camp_Default = true;
	    				}
	    			}
	    		}
	    		if (!DM_Answer.equals("")){
	    			if (!Moment.equals("MOMENTBINARY")){
	    				//Escribir la respuesta en fichero
				    	FileWriter Fichero = null;
					    try {
					    	//Si se da problemas en esta escritura a fichero se seguirían las instrucciones siguientes

							Fichero = new FileWriter ("./Publicidad.txt");
						    			    
					    	Fichero.write (DM_Answer);			    
					    } catch (IOException ex) {
					       // A failed write is only logged; the return code still follows
					       // DM_Answer.
					       log.error ("Exception Fichero: ",ex);
					    } finally {
				 	 		if (Fichero != null){
				 	 			// An IOException from close escapes this finally and is caught by
				 	 			// the enclosing catch, which also only logs.
				 	 			Fichero.close();
				 	 		}
					    }
	    			}
	    		}else{
	    			log.debug("");
	    		}		    
	    	}catch (Exception ex){
	    		log.error("Exception creando cadena Url DM: ", ex);
	    	}
			// For example, an empty campaign answer for MOMENTIDLELOOP with a non-empty idle
			// default gives Camp_Default true and returns 4; with an empty default it returns 2.
			if ((!DM_Answer.equals("")) && (Camp_Default == false)){
				DtgWallLog.debug("End Get Url ");
				return 3; 
			
			}else if ((!DM_Answer.equals("")) && (Camp_Default == true)){
				DtgWallLog.debug("End Get Url ");
				return 4; 
			
			}else {
				DtgWallLog.debug("End Get Url ");
				return 2; 
			
			}
		} catch (Exception e) {
            DtgWallLog.debug("Exception in Get Url ");
            DtgJamLog.error("Wall Error",e);
            // An exception outside the inner try sends the wall straight to End2.
            return 2;
		}
	}

	/**
	* End 
	* 
	* @return -1 : return code portion = OK
	*/
	protected int End2() {
		// Returning -1 is what stops the do-while loop in executeWallVoid.
		try {
			DtgWallLog.debug("Begin End");

			DtgWallLog.debug("End End");
			return -1; //-1 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.debug("Exception in End");
            DtgJamLog.error("Wall Error",e);
            return -1;
		}
	}

	/**
	* Informar Pantalla
	* 
	* @return 6 : return code portion = OK
	*/
	protected int Mostrar_Campaña3() {
		try {
			DtgWallLog.debug("Begin Mostrar Campaña");

			//Se escoge la pantalla según el momento

    		if ((Moment.equals("MOMENTPROCESSING"))||(Moment.equals("MOMENTPROFILE"))||(Moment.equals("MOMENTRETIROSINTARJETA"))||(Moment.equals("MOMENTRETIROPROPIA"))||(Moment.equals("MOMENTRETIROAJENA"))){
    			// The screen name depends only on Moment, not on DM_Answer. An unknown moment
    			// leaves Pantalla empty and still reaches the display call below.
    			Pantalla = "Cliente_ProcesandoSolicitud_DM";
    		}else if (Moment.equals("MOMENTENDTXN")){
    			Pantalla = "Cliente_Gracias_DM";
    		}else if (Moment.equals("MOMENTBINARY")){
    			Pantalla = "Cliente_ProcesandoSolicitud_DM_Binary";
    		}else if (Moment.equals("MOMENTIDLELOOP")){
    			Pantalla = "Carrusel_DM";
    		}else{
    			Pantalla = "";
    			log.debug("Pantalla no definida para " + Moment);
    		}
    		// The moments listed next are shown with a plain mask. MOMENTENDTXN, MOMENTBINARY and
    		// unknown moments go through WallManejo_Pantalla_Informar with TimeOut, which is 0 for
    		// all of them except MOMENTENDTXN.
    		log.debug("Momento:" + Moment + "  pantalla:" + Pantalla);
    		//en proccessing no existe el concepto de time_out
    		if ((Moment.equals("MOMENTPROCESSING"))||(Moment.equals("MOMENTPROFILE"))||(Moment.equals("MOMENTIDLELOOP"))||
    			(Moment.equals("MOMENTRETIROSINTARJETA"))||(Moment.equals("MOMENTRETIROPROPIA"))||(Moment.equals("MOMENTRETIROAJENA"))){
    			//estas no tienen timeout
				Peripheral.Screen.mask(Pantalla);    		
    		}else{
    			//las demás
				WallManejo_Pantalla_Informar.execute(Pantalla,TimeOut);
			}
    		log.debug("Fin pantalla Momento:" + Moment + "  pantalla:" + Pantalla);
			DtgWallLog.debug("End Mostrar Campaña");
			return 6; //6 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.debug("Exception in Mostrar Campaña");
            DtgJamLog.error("Wall Error",e);
            // An exception still continues to Reiniciar_Alarma_SIN_DM6, so the alarm reset runs
            // even if the display failed.
            return 6;
		}
	}

	/**
	* Informar Pantalla
	* 
	* @return 5 : return code portion = OK
	*/
	protected int Mostrar_Default4() {
		try {
			// Uses the default publicity picked in Get_Url1 directly as the screen name. The same
			// moment split as in Mostrar_Campaña3 chooses between a plain mask and a timed
			// display; for MOMENTENDTXN, TimeOut comes from getTimerDefaultEndTxn.
			DtgWallLog.debug("Begin Mostrar Default");

			//En Get_Url se coge la publicidad default de cada momento

			Pantalla = DM_Answer;

			//en proccessing no existe el concepto de time_out
    		if ((Moment.equals("MOMENTPROCESSING"))||(Moment.equals("MOMENTPROFILE"))||(Moment.equals("MOMENTIDLELOOP"))||
				(Moment.equals("MOMENTRETIROSINTARJETA"))||(Moment.equals("MOMENTRETIROAJENA"))||(Moment.equals("MOMENTRETIROPROPIA"))){
    			//estas no tienen timeout
				Peripheral.Screen.mask(Pantalla);    		
    		}else{
    			//las demás
				WallManejo_Pantalla_Informar.execute(Pantalla,TimeOut);
			}

			DtgWallLog.debug("End Mostrar Default");
			// Both outcomes continue to Alarma_SIN_DM5, because this step is only reached when the
			// campaign answer was empty.
			return 5; //5 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.debug("Exception in Mostrar Default");
            DtgJamLog.error("Wall Error",e);
            return 5;
		}
	}
	
	/**
	* Alarma SIN DM
	* 
	* @return 2 : return code portion = OK
	*/
	protected int Alarma_SIN_DM5() {
		try {
			DtgWallLog.debug("Begin Alarma SIN DM");
			// Only the idle loop raises the alarm, passing false for property.149; every other
			// moment just goes on to End2.
			if (Moment.equals("MOMENTIDLELOOP")){
				log.info("SIN DM EN CARRUSEL");
				JamNM_Global.proccesAlarm("property.149", false);
			}
			DtgWallLog.debug("End Alarma SIN DM");
			return 2; //2 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.debug("Exception in Alarma SIN DM");
            DtgJamLog.error("Wall Error",e);
            return 2;
		}
	}

	/**
	 * Counterpart of Alarma_SIN_DM5, run after a campaign was shown. For MOMENTIDLELOOP it calls
	 * proccesAlarm for the same property with true, and every outcome returns 2 to end the wall.
	 */
	protected int Reiniciar_Alarma_SIN_DM6() {
		try {
			DtgWallLog.debug("Begin Reiniciar Alarma SIN DM");
			if (Moment.equals("MOMENTIDLELOOP")){
				JamNM_Global.proccesAlarm("property.149", true);
			}
			DtgWallLog.debug("End Reiniciar Alarma SIN DM");
			return 2; //2 : return code portion = OK
		} catch (Exception e) {
            DtgWallLog.debug("Exception in Reiniciar Alarma SIN DM");
            DtgJamLog.error("Wall Error",e);
            return 2;
		}
	}
}
