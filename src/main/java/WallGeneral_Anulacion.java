/*
 * Runs one cancellation ("anulación") exchange with the host as a numbered state machine.
 * executeWallVoid starts at step 0 and calls whichever subroutine the current number selects; that
 * subroutine returns the next number, and -1 stops the loop. On the main path it checks the
 * pending-cancellation flag and the link, builds and journals the message, sends it, and polls for
 * a reply until one arrives or TimerReception expires. It then journals and reports the outcome,
 * feeds the monitoring record, and ends in Fin1. The steps pass data through instance fields
 * (ReturnString, Msg, LiteralReclamo, ToHost) and through static state in Global,
 * ISO8583_Transacciones and Diebold_Monitorizacion.
 */
import com.dtg.jam.validator.JamValidatorDate;
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

/**
 * AppScript Class
 */
public class WallGeneral_Anulacion
    implements JamWall

{
    /**
     * Every subroutine's catch block writes its exception here under the text "Wall Error" before
     * returning its fallback step.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    /**
     * User-facing debug log, used for the send, receive and validation messages as opposed to the
     * per-step trace of DtgWallLog.
     */
    private static Logger log = LogUser.getLogger();

    /**
     * Polled by Timeout_7 between receive attempts. It is an instance field, so each run started
     * through execute() gets its own timer built with TimeOuts.RecepcionGeneral.
     */
    public JamTimer TimerReception  = new JamTimer(TimeOuts.RecepcionGeneral);
    /**
     * Holds the last reply read by Receive9 so that Validar_anulacion_Inicializa_Mntrzcion11 can
     * parse it on the next step.
     */
    public String Msg = "";
    /**
     * Claim text built in Print_anulacion4 from the journal line without its date. Later steps
     * append the outcome (authorized, denied, invalid or timeout) before handing it to
     * JamNM_Global.setTransaction.
     */
    public String LiteralReclamo = "";
    /**
     * Set once in BeginBrick0. It decides whether alarm property.146 or property.147 is raised,
     * both on a valid reply and on a timeout.
     */
    boolean ToHost = false;

    /**
     * Step numbers for the dispatch switch. The subroutines return these values as bare integer
     * literals, so renumbering a constant also means changing every literal that targets it.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN1 = 1;
    protected static final int CMD_MONTAR_ANULACION2 = 2;
    protected static final int CMD_ENVIO_HOST3 = 3;
    protected static final int CMD_PRINT_ANULACION4 = 4;
    protected static final int CMD_IMP__ERROR_SEND5 = 5;
    protected static final int CMD_IS_ONLINE_6 = 6;
    protected static final int CMD_TIMEOUT_7 = 7;
    protected static final int CMD_SLEEP8 = 8;
    protected static final int CMD_RECEIVE9 = 9;
    protected static final int CMD_PRINT_TIMEOUT10 = 10;
    protected static final int CMD_VALIDAR_ANULACION_INICIALIZA_MNTRZCION11 = 11;
    protected static final int CMD_PRINT_MSG12 = 12;
    protected static final int CMD_PRINT_ERROR13 = 13;
    protected static final int CMD_BAJAR_ANULACION14 = 14;
    protected static final int CMD_CLOSE15 = 15;
    protected static final int CMD_NO_VALIDO16 = 16;
    protected static final int CMD_FLAG_ANULACIÓN17 = 17;
    protected static final int CMD_ARMAR_TRX_MONITORIZACION18 = 18;
    protected static final int CMD_SETEAR_STATUS_MONITORIZACION19 = 19;
    protected static final int CMD_ENVIAR_MONITORIZACION20 = 20;

    /**
     * Default Constructor
     */
    public WallGeneral_Anulacion()
    {
        DtgWallLog.debug("Executing constructor.");
    }

    /**
     * Execute applInit Wall
     */
    public void executeApplInit() {
        // Delegates to the static execute(), so each application-init call runs on a new instance
        // with fresh fields and a fresh timer.
        execute();
    }

    /**
     * Execute this Wall
     */
    public static void execute() {
        // A new instance per run keeps Msg, LiteralReclamo, ToHost and TimerReception from
        // carrying over between cancellations. The static Global and monitoring state still
        // carries over.
        WallGeneral_Anulacion wall = new WallGeneral_Anulacion();
        DtgWallLog.debug("Begin execute");
        wall.executeWallVoid();
        DtgWallLog.debug("End execute");
    }

    /**
     * Execute a Wall
     */
    public void executeWallVoid() {
        DtgWallLog.debug("Begin executeWallVoid");
        // Each run starts at BeginBrick0. After that, the value each subroutine returns alone
        // chooses the next step.
        int Command = 0;

        do {
            // The switch has no default branch. A returned value outside 0 to 20, other than -1,
            // matches no case, so the loop repeats with Command unchanged.
            switch (Command) {
            case CMD_BEGINBRICK0:
                DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                Command = BeginBrick0();
                break;
            case CMD_FIN1:
                DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                Command = Fin1();
                break;
            case CMD_MONTAR_ANULACION2:
                DtgWallLog.trace("executeWallVoid: Before Call : Montar anulacion");
                Command = Montar_anulacion2();
                break;
            case CMD_ENVIO_HOST3:
                DtgWallLog.trace("executeWallVoid: Before Call : Envio Host");
                Command = Envio_Host3();
                break;
            case CMD_PRINT_ANULACION4:
                DtgWallLog.trace("executeWallVoid: Before Call : Print anulacion");
                Command = Print_anulacion4();
                break;
            case CMD_IMP__ERROR_SEND5:
                DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error Send");
                Command = Imp__Error_Send5();
                break;
            case CMD_IS_ONLINE_6:
                DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
                Command = Is_Online_6();
                break;
            case CMD_TIMEOUT_7:
                DtgWallLog.trace("executeWallVoid: Before Call : Timeout?");
                Command = Timeout_7();
                break;
            case CMD_SLEEP8:
                DtgWallLog.trace("executeWallVoid: Before Call : Sleep");
                Command = Sleep8();
                break;
            case CMD_RECEIVE9:
                DtgWallLog.trace("executeWallVoid: Before Call : Receive");
                Command = Receive9();
                break;
            case CMD_PRINT_TIMEOUT10:
                DtgWallLog.trace("executeWallVoid: Before Call : Print timeout");
                Command = Print_timeout10();
                break;
            case CMD_VALIDAR_ANULACION_INICIALIZA_MNTRZCION11:
                DtgWallLog.trace("executeWallVoid: Before Call : Validar anulacion Inicializa Mntrzcion");
                Command = Validar_anulacion_Inicializa_Mntrzcion11();
                break;
            case CMD_PRINT_MSG12:
                DtgWallLog.trace("executeWallVoid: Before Call : Print Msg");
                Command = Print_Msg12();
                break;
            case CMD_PRINT_ERROR13:
                DtgWallLog.trace("executeWallVoid: Before Call : Print Error");
                Command = Print_Error13();
                break;
            case CMD_BAJAR_ANULACION14:
                DtgWallLog.trace("executeWallVoid: Before Call : Bajar Anulacion");
                Command = Bajar_Anulacion14();
                break;
            case CMD_CLOSE15:
                DtgWallLog.trace("executeWallVoid: Before Call : Close");
                Command = Close15();
                break;
            case CMD_NO_VALIDO16:
                DtgWallLog.trace("executeWallVoid: Before Call : No valido");
                Command = No_valido16();
                break;
            case CMD_FLAG_ANULACIÓN17:
                DtgWallLog.trace("executeWallVoid: Before Call : Flag Anulación");
                Command = Flag_Anulación17();
                break;
            case CMD_ARMAR_TRX_MONITORIZACION18:
                DtgWallLog.trace("executeWallVoid: Before Call : Armar Trx Monitorizacion");
                Command = Armar_Trx_Monitorizacion18();
                break;
            case CMD_SETEAR_STATUS_MONITORIZACION19:
                DtgWallLog.trace("executeWallVoid: Before Call : Setear status Monitorizacion");
                Command = Setear_status_Monitorizacion19();
                break;
            case CMD_ENVIAR_MONITORIZACION20:
                DtgWallLog.trace("executeWallVoid: Before Call : Enviar Monitorizacion");
                Command = Enviar_Monitorizacion20();
                break;
            }
        }
        while (Command != -1);
        DtgWallLog.debug("End executeWallVoid");
    }

    /**
     * Scratch results shared between steps. ReturnString carries the built message from
     * Montar_anulacion2 to Envio_Host3 and is later overwritten by Receive9. The other two hold
     * each step's last boolean or validation code.
     */
    String ReturnString;
    boolean Returnboolean;
    int Returnint;
    
    /**
     * Declared after the other static fields, but static initialization runs when the class loads,
     * before any constructor. The constructor's debug call therefore always finds it set.
     */
    private static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_Anulacion");

    //***********************
    // S U B R O U T I N E S
    //***********************

    //*****************************************************
    // U S R   S U B R O U T I N E    --   BeginBrick
    //*****************************************************

    /**
     * Subroutine 0
     */
    protected int BeginBrick0() {
        DtgWallLog.debug("Begin BeginBrick");
        int Command = -1;
        try {
			log.debug("ENTRANDO A WALL DE ANULACION");  
			// Starts the action code at "9999". If no reply is parsed, the journal and monitoring
			// steps read this default instead of a stale code from an earlier run.
			ISO8583_Transacciones.B39_ActionCode = "9999"; //setea por defecto
            
            // Captured before any step sends anything, so both alarm branches later see the same
            // choice.
            ToHost = ISO8583_Transacciones.TransactionToHost(); 	//setea variable para determinar en que momento hacer alarm
            // Both the normal path and the exception path go next to Flag_Anulación17, so a setup
            // failure still reaches the flag check.
            Command = 17;
            DtgWallLog.debug("End BeginBrick");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", exception);
            Command = 17;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Fin
    //*****************************************************

    /**
     * Subroutine 1
     */
    protected int Fin1() {
        DtgWallLog.debug("Begin Fin");
        int Command = -1;
        try {
            // Terminal step: returning -1 makes the do-while in executeWallVoid exit.
            DtgWallLog.debug("End Fin");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", exception);
            return -1;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Montar anulacion
    //*****************************************************

    /**
     * Subroutine 2
     */
    protected int Montar_anulacion2() {
        DtgWallLog.debug("Begin Montar anulacion");
        int Command = -1;
      	String msg="";
        try {
            // Builds the outgoing cancellation message. An empty or null result routes to the
            // error path instead of the send.
            msg = Trans_Anulacion.outputAnulacion();
            ReturnString = msg;
            
            // Leaves the error text in Global.LineaADiario for Imp__Error_Send5, which prints and
            // then clears it.
            if(msg == null || msg.equals("")){
            	Global.LineaADiario = "ERROR FORMANDO MSG ANULACION";
            }
            
        	// Monitoring data is prepared for every transaction code except these two.
        	if(!ISO8583_Transacciones.Transaccion.equals("38192") && !ISO8583_Transacciones.Transaccion.equals("36802")){
        		ISO8583_Transacciones.setDatosMonitoreo();
        	}
        	
            // A non-empty message goes on to journal printing (4) and then the send (3). Anything
            // else goes to the send-error print (5) and then the close.
            if(ReturnString != null && !ReturnString.equals("")){
                Command = 4;
            }
            else {
            	Command = 5;
            }
            DtgWallLog.trace("Montar anulacion: Return = " + ReturnString);
            DtgWallLog.debug("End Montar anulacion");
        }
        catch (Exception exception) {
            DtgWallLog.trace("Montar anulacion: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Montar anulacion");
            DtgJamLog.error("Wall Error", exception);
            return 5;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Envio Host
    //*****************************************************

    /**
     * Subroutine 3
     */
    protected int Envio_Host3() {
        DtgWallLog.debug("Begin Envio Host");
        int Command = -1;
        try {
            DtgWallLog.trace("Envio Host: Parameter 1 = " + ReturnString);
            // Sends the message that Montar_anulacion2 left in ReturnString. A false result and a
            // thrown exception both lead to Imp__Error_Send5.
            Returnboolean = Peripheral.Host.send(ReturnString);
            if(Returnboolean){
            	log.debug("Mensaje enviado");
            	// The inactivity timer is restarted only after a successful send. The failure
            	// branch instead leaves "ERROR ENVIO MSG" for the error print.
            	Global.restartTimerInactividad();
            }
            else{
            	log.debug("Error al enviar, VI Comms: "+Peripheral.Host.getVendorInfoError());
            	Global.LineaADiario = "ERROR ENVIO MSG";
            }


            if(Returnboolean){
            	// After a successful send, the monitoring record is built (18) before the receive
            	// loop begins at Receive9.
            	Command = 18;
            }
            else {
            	Command = 5;
            }
            DtgWallLog.trace("Envio Host: Return = " + Returnboolean);
            DtgWallLog.debug("End Envio Host");
        }
        catch (Exception exception) {
            DtgWallLog.trace("Envio Host: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Envio Host");
            DtgJamLog.error("Wall Error", exception);
            return 5;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Print anulacion
    //*****************************************************

    /**
     * Subroutine 4
     */
    protected int Print_anulacion4() {
        DtgWallLog.debug("Begin Print anulacion");
        int Command = -1;
        try {
            // Refreshes Global.FechaSistema so the journal line carries the current time in the
            // pattern "DD/MM/YY hh:mm:ss".
            Global.actualizaFechaSistema();
            String Fecha =  new JamValidatorDate().getString(Global.FechaSistema, "DD/MM/YY hh:mm:ss");
            
            // A B56 field starting with "9100" labels the cancellation as going to HOST. Any other
            // value labels it SIA. The second line, with the reference number, is the same either
            // way.
            if(Global.FAnulacion.B56.startsWith("9100")){
            	Global.MultiLineaADiario[0]=Fecha+" ENVIO ANULACION COD. PROCESO: "+Global.FAnulacion.B3+" - DESTINO HOST";
            	Global.MultiLineaADiario[1]="                  NUM. OP: "+Trans_Anulacion.getNumReferenciaAnu();
			}
			else{
				Global.MultiLineaADiario[0]=Fecha+" ENVIO ANULACION COD. PROCESO: "+Global.FAnulacion.B3+" - DESTINO SIA";
            	Global.MultiLineaADiario[1]="                  NUM. OP: "+Trans_Anulacion.getNumReferenciaAnu();
			}			
			// The next step is fixed before printing, and the catch also returns 3, so the message
			// is sent even if journaling fails. The line after this drops the first 18 characters
			// of the first journal line: the 17-character date pattern plus one space. The claim
			// text therefore starts at "ENVIO ANULACION…".
			Command = 3;
            
			// quita la fecha del inicio de la linea
			LiteralReclamo = Global.MultiLineaADiario[0].substring(18);
			
			DtgWallLog.trace("Print anulacion: Parameter 1 = General_Lineas2");
            // Prints the two lines just placed in Global.MultiLineaADiario.
            WallManejo_Diario_Imprimir.execute("General_Lineas2");
            DtgWallLog.debug("End Print anulacion");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in Print anulacion");
            DtgJamLog.error("Wall Error", exception);
            return 3;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Imp. Error Send
    //*****************************************************

    /**
     * Subroutine 5
     */
    protected int Imp__Error_Send5() {
        DtgWallLog.debug("Begin Imp. Error Send");
        int Command = -1;
        try {
            Global.actualizaFechaSistema();
            
            DtgWallLog.trace("Imp. Error Send: Parameter 1 = General_ConFecha");
            // Prints whatever error text Montar_anulacion2 or Envio_Host3 left in
            // Global.LineaADiario. The text is cleared afterward so it cannot reach a later
            // journal entry.
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";
            // After a failed build or send, the run closes the connection (15), then goes to
            // monitoring (20) and Fin (1).
            Command = 15;
            DtgWallLog.debug("End Imp. Error Send");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in Imp. Error Send");
            DtgJamLog.error("Wall Error", exception);
            return 15;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Is Online?
    //*****************************************************

    /**
     * Subroutine 6
     */
    protected int Is_Online_6() {
        DtgWallLog.debug("Begin Is Online?");
        int Command = -1;
        try {
            // When the link is offline the run goes straight to Fin1. Nothing is sent, and the
            // cancellation flag is left as it was.
            Returnboolean = ISO8583_Comms.isOnLine();
            if(Returnboolean)
            {
                Command = 2;
            }
            else
            {
                Command = 1;
            }
            DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
            DtgWallLog.debug("End Is Online?");
        }
        catch (Exception exception) {
            DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Is Online?");
            DtgJamLog.error("Wall Error", exception);
            return 1;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Timeout?
    //*****************************************************

    /**
     * Subroutine 7
     */
    protected int Timeout_7() {
        DtgWallLog.debug("Begin Timeout?");
        int Command = -1;
        try {
            // When the timer has expired the run reports the timeout (10). Otherwise it sleeps (8)
            // and tries Receive9 again.
            Returnboolean = TimerReception.expired();
            if(Returnboolean)
            {
                Command = 10;
            }
            else
            {
                Command = 8;
            }
            DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
            DtgWallLog.debug("End Timeout?");
        }
        catch (Exception exception) {
            DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Timeout?");
            DtgJamLog.error("Wall Error", exception);
            return 8;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Sleep
    //*****************************************************

    /**
     * Subroutine 8
     */
    protected int Sleep8() {
        DtgWallLog.debug("Begin Sleep");
        int Command = -1;
        try {
            DtgWallLog.trace("Sleep: Parameter 1 = 100");
            // Receive9 → Timeout_7 → Sleep8 → Receive9 forms the polling loop, with a 100 ms pause
            // per round until a reply arrives or the timer expires.
            JamTimer.sleep(100);
            Command = 9;
            DtgWallLog.debug("End Sleep");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in Sleep");
            DtgJamLog.error("Wall Error", exception);
            return 9;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Receive
    //*****************************************************

    /**
     * Subroutine 9
     */
    protected int Receive9() {
        DtgWallLog.debug("Begin Receive");
        int Command = -1;
        try {
            DtgWallLog.trace("Receive: Parameter 1 = 1");
            // A null result means no reply was read on this attempt, and the loop falls back to
            // the timeout check (7).
            ReturnString = Peripheral.Host.receive(1);
            
            // The copy in Msg survives because ReturnString is reused as scratch by later steps.
            Msg = ReturnString;
            
            if(Msg != null){
            	log.debug("Mensaje recibido: "+Msg);
            }         
           
            if(ReturnString != null)
            {
                Command = 11;
            }
            else
            {
                Command = 7;
            }
            DtgWallLog.trace("Receive: Return = " + ReturnString);
            DtgWallLog.debug("End Receive");
        }
        catch (Exception exception) {
            DtgWallLog.trace("Receive: Return = " + ReturnString);
            DtgWallLog.debug("Exception in Receive");
            DtgJamLog.error("Wall Error", exception);
            return 7;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Print timeout
    //*****************************************************

    /**
     * Subroutine 10
     */
    protected int Print_timeout10() {
        DtgWallLog.debug("Begin Print timeout");
        int Command = -1;
        try {
        	// On timeout the alarm is raised with false. A parsed reply in
        	// Validar_anulacion_Inicializa_Mntrzcion11 raises the same property with true.
        	if(ToHost){
        		JamNM_Global.proccesAlarm("property.146", false);
          	}else{
          		JamNM_Global.proccesAlarm("property.147", false);
          	}
        	
            Global.LineaADiario = "TIMEOUT RECEPCION HOST";
            	//SOLO PARA CODIGOS DE PROCESO 01 Y 44
			if(Global.FAnulacion.B3.startsWith("01") || Global.FAnulacion.B3.startsWith("44")){ 
				LiteralReclamo = LiteralReclamo+"\n"+Global.LineaADiario;
            	JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", LiteralReclamo, true);
            	Diebold_Monitorizacion.enviarMonitoreo("AnulacionTimeout");
			}
            
            DtgWallLog.trace("Print timeout: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";
            // A timeout then follows 19 → 15 → 20 → 1: the status is set to "999", the connection
            // is closed, monitoring is sent, and the run ends. Bajar_Anulacion14 is skipped, so
            // the cancellation flag stays set.
            Command = 19;
            DtgWallLog.debug("End Print timeout");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in Print timeout");
            DtgJamLog.error("Wall Error", exception);
            return 19;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Validar anulacion Inicializa Mntrzcion
    //*****************************************************

    /**
     * Subroutine 11
     */
    protected int Validar_anulacion_Inicializa_Mntrzcion11() {
        DtgWallLog.debug("Begin Validar anulacion Inicializa Mntrzcion");
        int Command = -1;
        String LiteralMonitoreoESQ = "";
        try {
            // Validation result codes: 1 means authorized, 0 means not authorized, and 2 means the
            // reply could not be parsed. The code stays 2 unless inputAnulacion accepts the
            // format.
            Returnint = 2;
        	// Parses the reply kept in Msg. The authorization check and the alarm below run only
        	// for a well-formed message.
        	boolean MsjFormatoCorrecto = Trans_Anulacion.inputAnulacion(Msg);  
        	
         	if(MsjFormatoCorrecto){
        		if(ISO8583_Transacciones.validaAutorizadaAnulacion()){
        			Returnint = 1; //Autorizada
        		}
				else{
					Returnint = 0; //No autorizada
				}
        		if(ToHost){
            		JamNM_Global.proccesAlarm("property.146", true);
            	}else{
            		JamNM_Global.proccesAlarm("property.147", true);
            	}
            	
        	}
		
			log.debug("Salida Check Msg: Mensaje Correcto="+Returnint);
			
			// Claim text and the monitoring event go out only when the cancellation record asks
			// for it through MandarReclamo.
			if(Global.FAnulacion.MandarReclamo){
				if(Returnint == 1){ //Codigo si es aprobada
					LiteralReclamo = LiteralReclamo+"\nANULACION AUTORIZADA CON CODIGO: "+ISO8583_Transacciones.B39_ActionCode;
					LiteralMonitoreoESQ = "AnulacionAutorizada";
				}else if(Returnint == 0){
					LiteralReclamo = LiteralReclamo+"\nANULACION NO AUTORIZADA CON CODIGO: "+ISO8583_Transacciones.B39_ActionCode;
					LiteralMonitoreoESQ = "AnulacionDenegada";
				}else{
					LiteralReclamo = LiteralReclamo+"\nMENSAJE RECIBIDO NO VALIDO, ERROR AL PROCESAR";
					LiteralMonitoreoESQ = "AnulacionErrorMsg";
				}
				JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", LiteralReclamo, true);
				Diebold_Monitorizacion.enviarMonitoreo(LiteralMonitoreoESQ);    	
			}
				
            //Setea el status de la transaccion de monitoreo
        	if(Diebold_Monitorizacion.monitorizar){
        		// TRSTC takes the action code without its first character; for example "0000"
        		// becomes "000". An unparsed reply records "999", the same value
        		// Setear_status_Monitorizacion19 uses on timeout.
        		if(Returnint == 0 || Returnint == 1)
        			Diebold_Monitorizacion.DatosXML.addVariable("TRSTC", ISO8583_Transacciones.B39_ActionCode.substring(1));
				else
					Diebold_Monitorizacion.DatosXML.addVariable("TRSTC", "999");
			}
			
        	
			log.debug("Salida Check Msg: Mensaje Correcto2="+Returnint);
			// Authorized goes to 12 and denied goes to 13; both then go to Bajar_Anulacion14. An
			// invalid reply goes to 16, which journals it and resumes the timeout check.
			if(Returnint == 1){
				Command = 12;
			}else{
				if(Returnint == 0){
					Command = 13;
				}
				else{
					Command = 16;
				}
			}   
            
			DtgWallLog.trace("Validar anulacion Inicializa Mntrzcion: Return = " + Returnint);
            DtgWallLog.debug("End Validar anulacion Inicializa Mntrzcion");
        }
        catch (Exception exception) {
            DtgWallLog.trace("Validar anulacion Inicializa Mntrzcion: Return = " + Returnint);
            DtgWallLog.debug("Exception in Validar anulacion Inicializa Mntrzcion");
            DtgJamLog.error("Wall Error", exception);
            // Any exception is treated like an invalid reply (16). The run therefore goes back to
            // waiting instead of ending.
            return 16;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Print Msg
    //*****************************************************

    /**
     * Subroutine 12
     */
    protected int Print_Msg12() {
        DtgWallLog.debug("Begin Print Msg");
        int Command = -1;
        try {
            // The journal line takes the action code as parsed from the reply.
            Global.LineaADiario = "ANULACION AUTORIZADA CON CODIGO: "+ISO8583_Transacciones.B39_ActionCode;
            DtgWallLog.trace("Print Msg: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";
            Command = 14;
            DtgWallLog.debug("End Print Msg");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in Print Msg");
            DtgJamLog.error("Wall Error", exception);
            return 14;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Print Error
    //*****************************************************

    /**
     * Subroutine 13
     */
    protected int Print_Error13() {
        DtgWallLog.debug("Begin Print Error");
        int Command = -1;
        try {
            // Same journal format as Print_Msg12 with the denied wording. Both go on to clear the
            // cancellation flag.
            Global.LineaADiario = "ANULACION NO AUTORIZADA CON CODIGO: "+ISO8583_Transacciones.B39_ActionCode;
            DtgWallLog.trace("Print Error: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";
            Command = 14;
            DtgWallLog.debug("End Print Error");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in Print Error");
            DtgJamLog.error("Wall Error", exception);
            return 14;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Bajar Anulacion
    //*****************************************************

    /**
     * Subroutine 14
     */
    protected int Bajar_Anulacion14() {
        DtgWallLog.debug("Begin Bajar Anulacion");
        int Command = -1;
        try {
            // Clears the pending flag and persists it through update(). This is the only step in
            // this class that clears it, so a timeout, offline link or send failure leaves it set
            // for a later run.
            Global.FAnulacion.Flag =  false;
            Returnboolean = Global.FAnulacion.update();
            // Goes next to monitoring (20) without passing through Close15, so this path does not
            // close the host connection.
            Command = 20;
            DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
            DtgWallLog.debug("End Bajar Anulacion");
        }
        catch (Exception exception) {
            DtgWallLog.trace("Bajar Anulacion: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Bajar Anulacion");
            DtgJamLog.error("Wall Error", exception);
            return 20;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Close
    //*****************************************************

    /**
     * Subroutine 15
     */
    protected int Close15() {
        DtgWallLog.debug("Begin Close");
        int Command = -1;
        try {
            // Marks the comms state as 1 before closing the host connection. It then resets the
            // inactivity timer and journals "COMMS CLOSED" on the comms line.
            ISO8583_Comms.CommsState = 1;
            Returnboolean = Peripheral.Host.close();
            Global.resetTimerInactividad();
            
            Global.actualizaFechaSistema();
            Global.LineaADiarioComms = "COMMS CLOSED";
            WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
            Global.LineaADiarioComms = "";
            
            Command = 20;

            DtgWallLog.trace("Close: Return = " + Returnboolean);
            DtgWallLog.debug("End Close");
        }
        catch (Exception exception) {
            DtgWallLog.trace("Close: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Close");
            DtgJamLog.error("Wall Error", exception);
            return 20;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   No valido
    //*****************************************************

    /**
     * Subroutine 16
     */
    protected int No_valido16() {
        DtgWallLog.debug("Begin No valido");
        int Command = -1;
        try {
            // Journals the invalid reply on the comms line and returns to Timeout_7. The run keeps
            // polling until another reply arrives or the timer expires.
            Global.LineaADiarioComms = "MENSAJE RECIBIDO NO VALIDO, ERROR AL PROCESAR";
            DtgWallLog.trace("No valido: Parameter 1 = General_ConFechaComms");
            WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
            Global.LineaADiarioComms = "";
            Command = 7;
            DtgWallLog.debug("End No valido");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in No valido");
            DtgJamLog.error("Wall Error", exception);
            return 7;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Flag Anulación
    //*****************************************************

    /**
     * Subroutine 17
     */
    protected int Flag_Anulación17() {
        DtgWallLog.debug("Begin Flag Anulación");
        int Command = -1;
        try {
            // The run continues (6) only when a cancellation is pending. Otherwise it ends through
            // Fin1, and an exception also ends it that way.
            Returnboolean = Global.FAnulacion.Flag;
            
            log.debug("Comprobamos flag: "+Global.FAnulacion.Flag);
            
            if(Returnboolean)
            {
                Command = 6;
            }
            else
            {
                Command = 1;
            }
            DtgWallLog.trace("Flag Anulación: Return = " + Returnboolean);
            DtgWallLog.debug("End Flag Anulación");
        }
        catch (Exception exception) {
            DtgWallLog.trace("Flag Anulación: Return = " + Returnboolean);
            DtgWallLog.debug("Exception in Flag Anulación");
            DtgJamLog.error("Wall Error", exception);
            return 1;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Armar Trx Monitorizacion
    //*****************************************************

    /**
     * Subroutine 18
     */
    protected int Armar_Trx_Monitorizacion18() {
        DtgWallLog.debug("Begin Armar Trx Monitorizacion");
        int Command = -1;
        try {
        	
        	//si la trx no es 01 o 44 no enviar mensaje de monitoreo
			if(ISO8583_Transacciones.Transaccion != null && ISO8583_Transacciones.Transaccion.length() > 1){
				String transaccionPrincipal = ISO8583_Transacciones.Transaccion.substring(0,2);					
				if("01".equals(transaccionPrincipal) || "44".equals(transaccionPrincipal)){    	

					//seteo dato de monitoreo..
					Diebold_Monitorizacion.monitorizar = true;

					// A new MessageInfo replaces any earlier record, so the variables below start
					// from empty for this transaction.
					Diebold_Monitorizacion.DatosXML = new Diebold_Monitorizacion.MessageInfo();
					Diebold_Monitorizacion.DatosXML.setSystemSource("TRX");
					Diebold_Monitorizacion.DatosXML.setDate(ISO8583_Transacciones.B12_Mon);
					// TRCODE is "1", then the first two digits of the unpacked processing code,
					// then the unpacked B24. For example, "01…" and "200" give "101200".
					Diebold_Monitorizacion.DatosXML.addVariable("TRCODE","1"+Util_Translator.unPack(ISO8583_Transacciones.B3_Mon).substring(0,2)+Util_Translator.unPack(ISO8583_Transacciones.B24_Mon));
					Diebold_Monitorizacion.DatosXML.addVariable("TRHSN", Util_Translator.unPack(ISO8583_Transacciones.B37_Mon)); 
					// The currency field is the unpacked B49 with leading zeros removed, mapped
					// through Global.getISOMoneda.
					Diebold_Monitorizacion.DatosXML.addVariable("TRMON", Global.getISOMoneda(Util_Translator.deleteCerosLeft(Util_Translator.unPack(ISO8583_Transacciones.B49_Mon))));
					Diebold_Monitorizacion.DatosXML.addVariable("TRVAL", Util_Translator.unPack(ISO8583_Transacciones.B4_Mon));
				}
			}
            
            // Whether or not monitoring was set up, and even on exception, the run moves to
            // Receive9 and starts polling for the reply.
            Command = 9;
            DtgWallLog.debug("End Armar Trx Monitorizacion");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in Armar Trx Monitorizacion");
            DtgJamLog.error("Wall Error", exception);
            return 9;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Setear status Monitorizacion
    //*****************************************************

    /**
     * Subroutine 19
     */
    protected int Setear_status_Monitorizacion19() {
        DtgWallLog.debug("Begin Setear status Monitorizacion");
        int Command = -1;
        try {
        	 // On timeout, the monitoring status is recorded as "999", matching the value used for
        	 // an unparsed reply.
        	 if(Diebold_Monitorizacion.monitorizar)       		
       			Diebold_Monitorizacion.DatosXML.addVariable("TRSTC", "999");		
            
            // After the timeout status is set, the connection is closed (15), then monitoring (20)
            // runs and the run reaches Fin.
            Command = 15;
            DtgWallLog.debug("End Setear status Monitorizacion");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in Setear status Monitorizacion");
            DtgJamLog.error("Wall Error", exception);
            return 15;
        }
        return Command;
    }

    //*****************************************************
    // U S R   S U B R O U T I N E    --   Enviar Monitorizacion
    //*****************************************************

    /**
     * Subroutine 20
     */
    protected int Enviar_Monitorizacion20() {
        DtgWallLog.debug("Begin Enviar Monitorizacion");
        int Command = -1;
        try {        	
        	
        	 // Transmits the monitoring record only if Armar_Trx_Monitorizacion18 enabled it.
        	 if(Diebold_Monitorizacion.monitorizar)       		
        		 Diebold_Monitorizacion.enviarTransaccion();
        	
            
            // Every path reaches Fin1 from here, including the path where transmission throws.
            Command = 1;
            DtgWallLog.debug("End Enviar Monitorizacion");
        }
        catch (Exception exception) {
            DtgWallLog.debug("Exception in Enviar Monitorizacion");
            DtgJamLog.error("Wall Error", exception);
            return 1;
        }
        return Command;
    }

}
