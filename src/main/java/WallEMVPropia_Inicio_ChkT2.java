/**
 * Wall EMV Propia Inicio ChkT2
 *
 */
public class WallEMVPropia_Inicio_ChkT2 implements com.dtg.jam.wall.JamWall, Runnable {
	
	/**
	 * Receives each exception a step catches, under "Wall Error", while DtgWallLog below only
	 * traces the begin and end of each step.
	 */
	private static org.apache.log4j.Logger DtgJamLog = org.apache.log4j.Logger.getLogger("ApplExceptions");
	org.apache.log4j.Logger log = LogUser.getLogger();
    /**
     * Set only when application selection reports a blocked card; Script12 and Error13 write
     * Thread_Control.Pantalla instead.
     */
    String Pantalla = "";
    /**
     * Holds the raw reply of initApplicationExecution; Inicio_ejecucion8 strips its first two
     * characters on success or empties it when the reply body is "null".
     */
    String RetornoEjecucionAplicacion = "";
    boolean Iguales = false;
    int IntentosPowerOn = 0;
    /**
     * Copied from Returnboolean after card authentication, so it is true only when
     * Autenticar_tarjeta9 hands over to Imprimir_seleleccionada7.
     */
    boolean TarjetaEMV_Valida = false;
    /**
     * Step ids used by executeWallVoid: each step method returns one of these as the next step,
     * and its trailing digit equals its value.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN_OK1 = 1;
    protected static final int CMD_FIN_NOK2 = 2;
    protected static final int CMD_CHECK_T23 = 3;
    protected static final int CMD_FIN_OK4 = 4;
    protected static final int CMD_POWER_OFF5 = 5;
    protected static final int CMD_OBTENER_APLICACIONES6 = 6;
    protected static final int CMD_IMPRIMIR_SELELECCIONADA7 = 7;
    protected static final int CMD_INICIO_EJECUCION8 = 8;
    protected static final int CMD_AUTENTICAR_TARJETA9 = 9;
    protected static final int CMD_VALIDAR_PAN10 = 10;
    protected static final int CMD_VALIDAR_EMV11 = 11;
    protected static final int CMD_SCRIPT12 = 12;
    protected static final int CMD_ERROR13 = 13;
    /**
     * Shared across steps: Check_T23 only ever sets it to true, Validar_PAN10 and Validar_EMV11
     * overwrite it, and Autenticar_tarjeta9 reads the value Validar_EMV11 left.
     */
    boolean Returnboolean;
    int Returnint;
    /**
     * Final outcome, written only by the Fin steps and returned by executeWallVoid; it stays false
     * if no Fin step runs.
     */
    boolean ReturnWall;
	private static org.apache.log4j.Logger DtgWallLog = org.apache.log4j.Logger.getLogger("WallTrace.WallEMVPropia_Inicio_ChkT2");

	public WallEMVPropia_Inicio_ChkT2() {
		DtgWallLog.debug("Executing constructor.");		
	}

    /**
     * Runs the whole wall on the thread started by executeRun, so its boolean result is dropped
     * and callers must read Thread_Control.ResultWall.
     */
    public void run() {
		DtgWallLog.debug("Begin run");	
    	executeWallVoid();
		DtgWallLog.debug("End run");	
    }

	
	/**
	 * Starts the wall on a new thread over a fresh instance and returns at once with the started
	 * thread, which a caller can join before reading Thread_Control.ResultWall.
	 */
	public static Thread executeRun()  {
        WallEMVPropia_Inicio_ChkT2 Wall  = new WallEMVPropia_Inicio_ChkT2();
		DtgWallLog.debug("Begin executeRun");
		Thread WallThread = new Thread(Wall);
		WallThread.start();
		DtgWallLog.debug("End executeRun");		
		return WallThread;
	}
	
	/**
	 * Runs the wall synchronously and discards its result.
	 */
	public void executeApplInit() {
        WallEMVPropia_Inicio_ChkT2.execute();
	}

	
	
    /**
     * Runs the wall on the calling thread over a fresh instance, so shared fields such as
     * Returnboolean and Returnint start at false and 0, and returns ReturnWall.
     */
    public static boolean execute()  {
		WallEMVPropia_Inicio_ChkT2 Wall = new WallEMVPropia_Inicio_ChkT2();
		DtgWallLog.debug("Begin execute");		
    	Wall.executeWallVoid();
		DtgWallLog.debug("End execute");		
		return Wall.ReturnWall;
	}
	
    /**
     * Dispatch loop starting at CMD_BEGINBRICK0: each step returns the id of the next step. Every
     * path ends in Fin_OK1, Fin_OK4 or Fin_NOK2, which return -1 and stop the loop.
     */
    public boolean executeWallVoid() {
		DtgWallLog.debug("Begin executeWallVoid"	);
    	int Command = 0;
    	// Each step returns the next command; -1 ends the wall
    	while (true) {
			switch (Command) {
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_FIN_OK1:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin OK" );
					Command = Fin_OK1();
					break;
				case CMD_FIN_NOK2:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
					Command = Fin_NOK2();
					break;
				case CMD_CHECK_T23:
					DtgWallLog.trace("executeWallVoid: Before Call : Check T2 ");
					Command = Check_T23();
					break;
				case CMD_FIN_OK4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin OK");
					Command = Fin_OK4();
					break;
				case CMD_POWER_OFF5:
					DtgWallLog.trace("executeWallVoid: Before Call : power off");
					Command = power_off5();
					break;
				case CMD_OBTENER_APLICACIONES6:
					DtgWallLog.trace("executeWallVoid: Before Call : Obtener aplicaciones");
					Command = Obtener_aplicaciones6();
					break;
				case CMD_IMPRIMIR_SELELECCIONADA7:
					DtgWallLog.trace("executeWallVoid: Before Call : Imprimir seleleccionada");
					Command = Imprimir_seleleccionada7();
					break;
				case CMD_INICIO_EJECUCION8:
					DtgWallLog.trace("executeWallVoid: Before Call : Inicio ejecucion");
					Command = Inicio_ejecucion8();
					break;
				case CMD_AUTENTICAR_TARJETA9:
					DtgWallLog.trace("executeWallVoid: Before Call : Autenticar tarjeta");
					Command = Autenticar_tarjeta9();
					break;
				case CMD_VALIDAR_PAN10:
					DtgWallLog.trace("executeWallVoid: Before Call : Validar PAN");
					Command = Validar_PAN10();
					break;
				case CMD_VALIDAR_EMV11:
					DtgWallLog.trace("executeWallVoid: Before Call : Validar EMV");
					Command = Validar_EMV11();
					break;
				case CMD_SCRIPT12:
					DtgWallLog.trace("executeWallVoid: Before Call : Script");
					Command = Script12();
					break;
				case CMD_ERROR13:
					DtgWallLog.trace("executeWallVoid: Before Call : Error");
					Command = Error13();
					break;
			}
			if (Command == -1) {
				break;
			}
    	}
    	DtgWallLog.trace("executeWallVoid: Return = " + ReturnWall);
		DtgWallLog.debug("End executeWallVoid");
    	return ReturnWall;
    }
	/**
	 * Clears the screen and journal data on Thread_Control so that values left by an earlier run
	 * are not reused; Script12 and Error13 set them again on failure.
	 */
	protected int BeginBrick0 () {
		try {
			DtgWallLog.debug("Begin BeginBrick");
			log.debug( "BeginBrick");
			Thread_Control.Pantalla = "";
			Thread_Control.DatoDiario = "";
			DtgWallLog.debug("End BeginBrick");
			return CMD_CHECK_T23;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_CHECK_T23;
		}
	}
	/**
	 * Success exit reached after the selected application has been printed; marks both the shared
	 * and the instance result true.
	 */
	protected int Fin_OK1 () {
		try {
			DtgWallLog.debug("Begin Fin OK");
			Thread_Control.ResultWall = true ;
			ReturnWall = true;
			DtgWallLog.debug("End Fin OK");
			return -1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	/**
	 * Failure exit reached only from Script12 and Error13.
	 */
	protected int Fin_NOK2 () {
		try {
			DtgWallLog.debug("Begin Fin NOK");
			Thread_Control.ResultWall = false ;
			ReturnWall = false;
			DtgWallLog.debug("End Fin NOK");
			return -1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}

	/**
	 * Decides whether the card check runs at all: either flag enabled leads to application
	 * selection, otherwise the wall ends successfully without touching the chip.
	 */
	protected int Check_T23 () {
		try {
            		DtgWallLog.debug ("Begin Check T2 ");
			// matches needs the whole string to be "1" or "2"; for example, CheckPanEMVPropias "0"
			// with HabilitarValidacionEMVPropias "2" gives true. A null setting throws and the
			// catch ends in Fin_OK4.
			if ( ( Global.CheckPanEMVPropias.equals("1") ) || ((Global.HabilitarValidacionEMVPropias.matches("1|2" ))) ) 
					Returnboolean = true;
			if (Returnboolean){
				DtgWallLog.trace ("Check T2 : Return = " + Returnboolean);
				DtgWallLog.debug ("End Check T2 ");
				return CMD_OBTENER_APLICACIONES6;
			}
			else{
				DtgWallLog.trace ("Check T2 : Return = " + Returnboolean);
				DtgWallLog.debug ("End Check T2 ");
				return CMD_FIN_OK4;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace ("Check T2 : Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Check T2 ");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK4;
		}
	}
	/**
	 * Success exit used when the check is disabled or after the chip is powered off; it has the
	 * same effect as Fin_OK1.
	 */
	protected int Fin_OK4 () {
		try {
			DtgWallLog.debug("Begin Fin OK");
			Thread_Control.ResultWall = true ;
			ReturnWall = true;
			DtgWallLog.debug("End Fin OK");
			return -1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Fin OK");
			DtgJamLog.error("Wall Error", ReturnException);
			return -1;
		}
	}
	/**
	 * Reached when Global.ValidarPropiaEMV is false after a matching PAN, so the wall succeeds
	 * without card authentication; a power-off failure still ends in Fin_OK4.
	 */
	protected int power_off5 () {
		try {
			DtgWallLog.debug("Begin power off");
			EMV_Global.Card.chipPowerOff();
			DtgWallLog.debug("End power off");
			return CMD_FIN_OK4;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in power off");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK4;
		}
	}
	/**
	 * Asks the EMV interface to select an application and sorts the reply by its leading status
	 * digit; only status 1, automatic selection, continues to Inicio_ejecucion8, and every other
	 * status ends in Error13.
	 */
	protected int Obtener_aplicaciones6 () {
		try {
			DtgWallLog.debug ("Begin Obtener aplicaciones");
			String Cadena = "";
			log.info( "EMV APPLICATION SELECTION. INICIO");
			Cadena = EMV_Global.InterfaceEMV.applicationSelection();
			log.info( "EMV APPLICATION SELECTION. FIN  "+ Cadena.length() +"DATA "+ Cadena);
			
			
			Global.LineaADiario = "";
			try {
				// Turns the first character into its digit value: for a reply "1xDATA", '1' is 49,
				// minus 48 gives 1. An empty reply throws here and the inner catch leaves
				// Returnint as it was.
				Returnint =new Integer(Cadena.charAt(0)- 48);
				if (Returnint == 0) {
					// The candidate list starts after the status digit and the character after it.
					// Status 0 with a list still ends in Error13, because Returnint stays 0.
					if (Cadena.length() > 2){
						EMV_EMV.ListaCandidatas = Cadena.substring(2);
						EMV_EMV.establecerListaAplicaciones();
					}
					else {
						log.info( "No hay lista de aplicaciones candidatas");
						Global.LineaADiario = "*** SIN APLICACIONES COMUNES ***";
						// Status 0 with no list is treated like status 4, which only changes the
						// trace, since any value other than 1 goes to Error13.
						Returnint = 4;
					}
					log.info( "EMV_EMV.ListaCandidatas: " + EMV_EMV.ListaCandidatas);
				}
				
				else if (Returnint == 1) {
					log.info( "EMV Seleccion aplicacion automática");
					EMV_EMV.fillCurrentData(Cadena.substring(2));
				}
				else if (Returnint == 2) {
					log.info( "EMV Aplicacion bloqueada");
					Global.LineaADiario = "*** APLICACION BLOQUEADA ***";
				}
				else if (Returnint == 4) {
					// The reason digit is the third character when present; it defaults to 1,
					// which means no specific reason.
					int Motivo = 1;
					if (Cadena.length() > 2)
						Motivo = new Integer(Cadena.charAt(2) - 48);
					// Reason 2 means the whole card is blocked; any other reason is split by
					// whether the interface still reports a blocked application list.
					if (Motivo == 2) {
						log.info( "EMV Tarjeta bloqueada");
						Global.LineaADiario = "*** TARJETA BLOQUEADA ***";
						Pantalla = "Cliente_Cancelada_TarjetaBloqueada";
					}
					else {
						if (EMV_Global.InterfaceEMV.getBlockedList().length() > 2) {
							log.info( "EMV Todas aplicaciones bloqueadas");
							Global.LineaADiario = "*** APLICACIONES BLOQUEADAS ***";
							
						}
						else {
							log.info( " EMV Error lista aplicaciones");
							Global.LineaADiario = "*** ERROR LISTA APLICACIONES ***";
							// Reason 0 replaces the generic list-error journal line with the
							// no-common-applications one.
							if (Motivo == 0) {
								log.info( "No hay lista de aplicaciones candidatas");
								Global.LineaADiario = "*** SIN APLICACIONES COMUNES ***";
								
							}
						}
					}
				}
			}
			catch (Exception e){
				// Any parsing or interface error here only sets a journal line, so the routing
				// below decides from the last Returnint.
				log.info("EMV Seleccion aaplicacion Exception: " + e.getMessage());
				Global.LineaADiario = "*** ERROR DATOS APLICACION ***";
			}
			if (Returnint==1){
				DtgWallLog.trace ("Obtener aplicaciones: Return = " + Returnint);
				DtgWallLog.debug ("End Obtener aplicaciones");
				return CMD_INICIO_EJECUCION8;
			}
			else{
				DtgWallLog.trace ("Obtener aplicaciones: Return = " + Returnint);
				DtgWallLog.debug ("End Obtener aplicaciones");
				return CMD_ERROR13;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace ("Obtener aplicaciones: Return = " + Returnint);
			DtgWallLog.debug("Exception in Obtener aplicaciones");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_ERROR13;
		}
	}
	/**
	 * Builds and prints the journal line for the authenticated application, then always ends in
	 * Fin_OK1, even when printing throws.
	 */
	protected int Imprimir_seleleccionada7 () {
		try {
			DtgWallLog.debug("Begin Imprimir seleleccionada");
			String Cadena = "";
			log.debug( "Global.LineaADiario: " + Global.LineaADiario);
			// The AID is turned into hex text and the spaces (char 32) are removed to give the
			// journal value.
			Cadena = new String(EMV_EMV.Application.AID);
			Cadena = EMV_Util.hex(Cadena,0,Cadena.length());
			EMV_Global.AID = EMV_Util.deleteCharacter(Cadena,(char)32);
			
			
			log.debug( "Aplicacion EMV.AID:" + EMV_Global.AID);
			
			// Uses the application label when it is not empty; otherwise the DF name goes through
			// the same hex conversion as the AID.
			if (!EMV_EMV.Application.Label.equals(""))
				EMV_Global.AppName = EMV_EMV.Application.Label;
			else {
				Cadena = new String(EMV_EMV.Application.DFName);
				Cadena = EMV_Util.hex(Cadena,0,Cadena.length());
				EMV_Global.AppName = EMV_Util.deleteCharacter(Cadena,(char)32);
			}
			log.debug( "Global.LineaADiario: " + Global.LineaADiario);
			Global.LineaADiario = "EMV PROPIA - AID: " + EMV_Global.AID + " APLICACION EMV: " + EMV_Global.AppName;
			DtgWallLog.trace("Imprimir seleleccionada: Parameter 1 = General_ConFecha");
			// Prints the journal line just built, using the dated general format.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			DtgWallLog.debug("End Imprimir seleleccionada");
			return CMD_FIN_OK1;
		}
		catch (Exception ReturnException) {
			DtgWallLog.debug("Exception in Imprimir seleleccionada");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_FIN_OK1;
		}
	}
	/**
	 * Starts the selected application with the packed transaction number and routes on the reply's
	 * status digit. Any non-zero status, an exception, or a successful reply whose data after the
	 * first two characters is two or fewer characters long goes to Script12.
	 */
	protected int Inicio_ejecucion8 () {
		try {
			DtgWallLog.debug("Begin Inicio ejecucion");
			String Cadena = "";
			EMV_EMV.initializeCurrentData();
			log.debug( "EMV INICIO EJECUCION APLICACION. INICIO");
			
			Cadena = EMV_Util.pack(ISO8583_Comms.NumTransaccion+"");
			RetornoEjecucionAplicacion  = EMV_Global.InterfaceEMV.initApplicationExecution(Cadena);
			log.debug( "Inicio ejecución aplicación. Fin");
			log.debug( "EMV INICIO EJECUCION APLICACION. FIN");
			log.debug( Util_Translator.hexaToString(RetornoEjecucionAplicacion,0,RetornoEjecucionAplicacion.length()));
			// Same digit decoding as in Obtener_aplicaciones6: '0' gives 0, which means success.
			Returnint = new Integer(RetornoEjecucionAplicacion.charAt(0)- 48);
			if (Returnint != 0) {
				Global.LineaADiario = "*** ERROR INIT APPLICATION ***";
				// On failure with a body, the EMV state is reset and the candidate list is
				// reloaded from the reply; this does not change the routing, which still goes to
				// Script12.
				if (RetornoEjecucionAplicacion.length() > 2) {
					EMV_Global.inicializar();
					EMV_EMV.inicializar();
					// A body of "null" clears the reply, so the length test below fails and the
					// last branch also goes to Script12.
					if (RetornoEjecucionAplicacion.substring(2).equals("null")) {
						RetornoEjecucionAplicacion = "";
						EMV_EMV.ListaCandidatas = "";
						log.debug( "Sin candidatas");
					}
					else{
						EMV_EMV.ListaCandidatas = RetornoEjecucionAplicacion.substring(2);
						EMV_EMV.establecerListaAplicaciones();
						log.debug( "Lista candidatas: " +  EMV_EMV.ListaCandidatas);
					}
				}
			}
			else{
				// On success only the data after the first two characters is kept; for example,
				// "0xABCD" becomes "ABCD", whose four characters lead to Validar_PAN10, while
				// "0xAB" leaves two and goes to Script12.
				RetornoEjecucionAplicacion = RetornoEjecucionAplicacion.substring(2);
				EMV_EMV.fillCurrentData(RetornoEjecucionAplicacion);
			}
			// Both non-zero branches go to Script12; the length only matters when the status is 0.
			if ((Returnint != 0) && (RetornoEjecucionAplicacion.length() > 2)) {
				DtgWallLog.trace ("Inicio ejecucion: Return = " + Returnint);
				DtgWallLog.debug ("End Inicio ejecucion");
				return CMD_SCRIPT12;
			}
			else if ((Returnint == 0) && (RetornoEjecucionAplicacion.length() > 2)) {
				DtgWallLog.trace ("Inicio ejecucion: Return = " + Returnint);
				DtgWallLog.debug ("End Inicio ejecucion");
				return CMD_VALIDAR_PAN10;
			}
			else {
				DtgWallLog.trace ("Inicio ejecucion: Return = " + Returnint);
				DtgWallLog.debug ("End Inicio ejecucion");
				return CMD_SCRIPT12;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace ("Inicio ejecucion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Inicio ejecucion");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SCRIPT12;
		}
	}
	/**
	 * On the path from Validar_EMV11, Returnboolean is already true, so the card is authenticated
	 * and the outcome chooses between printing the selected application and rejecting the card.
	 */
	protected int Autenticar_tarjeta9 () {
		try {
			DtgWallLog.debug ("Begin Autenticar tarjeta");
			if  (Returnboolean){
				log.debug( "EMV AUTENTICAR TARJETA. INICIO"); 
				Returnboolean  = EMV_Global.InterfaceEMV.cardAuthentication();
				if (!Returnboolean){
					// A failed authentication is printed to the journal at once, before the card
					// is rejected in Script12.
					Global.LineaADiario = "*** ERROR INTERNAL AUTHENTICATION ***";
					WallManejo_Diario_Imprimir.execute ("General_ConFecha");
				}
				log.debug( "EMV AUTENTICAR TARJETA. FIN");
			}
			log.debug( "Global.LineaADiario: " + Global.LineaADiario);
			TarjetaEMV_Valida = Returnboolean;
			if (TarjetaEMV_Valida){
				DtgWallLog.trace ("Autenticar tarjeta: Return = " + Returnboolean);
				DtgWallLog.debug ("End Autenticar tarjeta");
				return CMD_IMPRIMIR_SELELECCIONADA7;
			}
			else{
				DtgWallLog.trace ("Autenticar tarjeta: Return = " + Returnboolean);
				DtgWallLog.debug ("End Autenticar tarjeta");
				return CMD_SCRIPT12;
			}
		}
		catch (Exception ReturnException) {
			DtgWallLog.trace ("Autenticar tarjeta: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Autenticar tarjeta");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SCRIPT12;
		}
	}
	/**
	 * Compares the PAN read from the chip with the one read from the magnetic stripe, journals the
	 * outcome, raises an alarm with the result, and continues only when they match.
	 */
	protected int Validar_PAN10 () {
		try {
			DtgWallLog.debug ("Begin Validar PAN");
			Returnboolean = true;
			log.debug( "EMV VERIFICAR PAN. INICIO");
			// This result is only logged; the next line overwrites it, so routing depends on the
			// stripe/chip prefix test alone.
			Returnboolean = EMV_Global.validaPan();
			log.debug( "Primera Validacion PAN: "+ Returnboolean);
			// True when the chip track-2 PAN begins with the stripe PAN.
			Returnboolean = EMV_Global.EMVTrack2_Pan.startsWith(Tarjeta_Pista2.Pan);
			log.debug( "Segunda Validacion PAN (Banda - Chip): "+ Returnboolean);
			log.debug( "EMV VERIFICAR PAN. FIN");
			if (Returnboolean){
				Global.LineaADiario = "                  *** PAN BANDA Y CHIP IGUALES";
				Returnboolean = true;
				// A matching PAN sets the shared flag that turns off CV3 for this card.
				Global.DesactivarCV3PorValidacionChip = true;
			}
		    else {
		    	Global.LineaADiario = "                  *** PAN BANDA Y CHIP DIFERENTES";
		    	// Prints the mismatch line first, then replaces it with both masked PANs for the
		    	// print below. If the masked chip PAN has fewer than 16 characters, substring
		    	// throws and the catch goes to Script12.
		    	WallManejo_Diario_Imprimir.execute("General");
		    	Global.LineaADiario = " PISTA :"+Tarjeta_Pista2.PanMasked+ " CHIP :"+Tarjeta_Pista2.enmascararPan(EMV_Global.EMVTrack2_Pan).substring(0,16);
			    }
			JamNM_Global.proccesAlarm("property.151", Returnboolean);
			// This second print writes either the match line or the masked PAN comparison.
			WallManejo_Diario_Imprimir.execute ("General");
			if (Returnboolean){
				DtgWallLog.trace ("Validar PAN: Return = " + Returnboolean);
				DtgWallLog.debug ("End Validar PAN");
				return CMD_VALIDAR_EMV11;
			}
			
		    else{
		    	DtgWallLog.trace ("Validar PAN: Return = " + Returnboolean);
				DtgWallLog.debug ("End Validar PAN");
				return CMD_SCRIPT12;
		    }
	    }
	    catch(Exception ReturnException){
	    	DtgWallLog.trace ("Validar PAN: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Validar PAN");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_SCRIPT12;
	    }
	  }
	  /**
	   * Lets configuration skip card authentication: when Global.ValidarPropiaEMV is true the card
	   * is authenticated; otherwise the chip is powered off and the wall succeeds.
	   */
	  protected int Validar_EMV11 () {
	    try {
	    	DtgWallLog.debug ("Begin Validar EMV");
	    	Returnboolean = Global.ValidarPropiaEMV;
	    	if (Returnboolean){
	    		DtgWallLog.trace ("Validar EMV: Return = " + Returnboolean);
				DtgWallLog.debug ("End Validar EMV");
				return CMD_AUTENTICAR_TARJETA9;
	    	}
	    	else{
	    		DtgWallLog.trace ("Validar EMV: Return = " + Returnboolean);
				DtgWallLog.debug ("End Validar EMV");
				return CMD_POWER_OFF5;
	    	}
	    }
	    catch(Exception ReturnException){
	    	DtgWallLog.trace ("Validar EMV: Return = " + Returnboolean);
			DtgWallLog.debug ("Exception in Validar EMV");
			DtgJamLog.error("Wall Error", ReturnException);
			return CMD_POWER_OFF5;
	    }
	  }
	  /**
	   * Rejects the card after a failed start, PAN mismatch or failed authentication by setting
	   * the read-error screen and journal datum that BeginBrick0 had cleared, then ends in
	   * Fin_NOK2.
	   */
	  protected int Script12 () {
	    try {
	    	DtgWallLog.debug ("Begin Script");
	    	log.debug( "Expulsion de Tarjeta");
			Thread_Control.Pantalla = Trans_TratamientoMedia.getPantallaCoronitaErrorLectura();
			Thread_Control.DatoDiario = "TARJETA NO VALIDA";
	      DtgWallLog.debug ("End Script");
	      return CMD_FIN_NOK2;
	    }
	    catch(Exception ReturnException){
	      DtgWallLog.debug ("Exception in Script");
	      DtgJamLog.error("Wall Error", ReturnException);
	      return CMD_FIN_NOK2;
	    }
	  }
	  /**
	   * Rejects the card after application selection fails; it matches Script12 except for the
	   * journal datum text.
	   */
	  protected int Error13 () {
	    try {
	    	DtgWallLog.debug ("Begin Error");
	    	log.debug( "Expulsion de Tarjeta");
			Thread_Control.Pantalla = Trans_TratamientoMedia.getPantallaCoronitaErrorLectura();
			Thread_Control.DatoDiario = "TARJETA PROPIA EMV NO VALIDA";
	      DtgWallLog.debug ("End Error");
	      return CMD_FIN_NOK2;
	    }
	    catch(Exception ReturnException){
	      DtgWallLog.debug ("Exception in Error");
	      DtgJamLog.error("Wall Error", ReturnException);
	      return CMD_FIN_NOK2;
	    }
	  }
}
