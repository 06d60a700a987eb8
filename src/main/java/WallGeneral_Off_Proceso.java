/*
 * Drives the sending of pending offline messages to the host as a state machine: each step method
 * does one action and returns the code of the next step, and executeWallVoid dispatches on that
 * code until a step returns -1. A run checks that the link is online, then loops: it takes the
 * next pending message, packs and sends it, and polls for a reply with short sleeps until the
 * reception timer expires. A reply is validated and the message's flag lowered before the next
 * message is taken. Journal text is passed to WallManejo_Diario_Imprimir through
 * Global.LineaADiario or Global.LineaADiarioComms. A send failure, a timeout or running out of
 * messages all lead through the error print to closing the host link and ending, and since the
 * steps share the message, its type, the reply, the timer and scratch fields on the instance,
 * their order matters.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallGeneral_Off_Proceso implements JamWall
{
    /**
     * Error channel: each step's catch block logs its exception here.
     */
    private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");
    private static Logger log = LogUser.getLogger();

    /**
     * Reception deadline for the host reply. It is created on the first successful send with
     * TimeOuts.RecepcionGeneral and restarted on later sends, so it is set on every path that
     * reaches Timeout_5.
     */
    public JamTimer    TimerReception;

    /**
     * Outgoing message, filled by __Hay_Mensaje_11 with its first four characters kept as read and
     * the rest packed, then sent by Envio_Host2.
     */
    public String      Mensaje		            = new String("");
    /**
     * Type code read from Off; it selects both the journal label in Envio_Host2 and the reply
     * parser in Validar_Msg__Off9.
     */
    public String      TipoMensaje		        = new String("");
    /**
     * Last reply read by Receive7; null means nothing arrived on that read.
     */
    public String      MensajeRecibido		    = new String("");

	/**
	 * Counts messages whose flag was lowered after their reply was judged authorized or refused;
	 * inconsistent messages dropped in __Hay_Mensaje_11 are not counted.
	 */
	public int		   ContadorMensajes			= 0;

    /**
     * Step codes returned by the step methods and dispatched by executeWallVoid; -1 is not among
     * them and is what ends the loop.
     */
    protected static final int CMD_BEGINBRICK0 = 0;
    protected static final int CMD_FIN1 = 1;
    protected static final int CMD_ENVIO_HOST2 = 2;
    protected static final int CMD_IMP__ENVIO_OFF3 = 3;
    protected static final int CMD_IS_ONLINE_4 = 4;
    protected static final int CMD_TIMEOUT_5 = 5;
    protected static final int CMD_SLEEP6 = 6;
    protected static final int CMD_RECEIVE7 = 7;
    protected static final int CMD_IMP__ERROR8 = 8;
    protected static final int CMD_VALIDAR_MSG__OFF9 = 9;
    protected static final int CMD_PRINT_MSG10 = 10;
    protected static final int CMD__HAY_MENSAJE_11 = 11;
    protected static final int CMD_BAJAR_FLAG112 = 12;
    protected static final int CMD_IMP__ERROR_AUTORIZACION13 = 13;
    protected static final int CMD_IMP__ENVIO14 = 14;
    protected static final int CMD_CLOSE15 = 15;
    protected static final int CMD_NO_VALIDO16 = 16;

    
    /**
     * Scratch results shared by all steps; the exception traces print whatever was stored last,
     * which may come from an earlier step.
     */
    boolean returnBoolean;
    String returnString;
    int returnInt;

    /**
     * Per-step trace logger: debug marks entry and exit of each step, trace shows parameters and
     * results.
     */
    private  static Logger DtgWallLog = Logger.getLogger("WallTrace.WallGeneral_Off_Proceso");

    public WallGeneral_Off_Proceso()
    {
        DtgWallLog.debug("Executing constructor.");
    }

   /**
    * Runs the flow on a new instance through execute, so the fields of this instance are left as
    * they are.
    */
   public void executeApplInit()
    {
        execute();
    }

    /**
     * Each call builds a new instance, so the timer, counter and message fields start from their
     * initial values for every run.
     */
    public static void execute()
    {
        WallGeneral_Off_Proceso Wall = new WallGeneral_Off_Proceso();

        DtgWallLog.debug("Begin execute");
        Wall.executeWallVoid();
        DtgWallLog.debug("End execute");
    }

    /**
     * Starts at BeginBrick0 and loops until a step returns -1, which only Fin1 does. A
     * successfully answered message goes 11, 2, 14, 7, 9, 10, 12 and back to 11; a run that finds
     * nothing pending goes 0, 4, 3, 11, 8, 15, 1.
     */
    public void executeWallVoid()
    {
        DtgWallLog.debug("Begin executeWallVoid");

        int     Command = 0;
        do{
           switch(Command)
           {
               case CMD_BEGINBRICK0: DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
                               Command = BeginBrick0();
                               break;
               case CMD_FIN1: DtgWallLog.trace("executeWallVoid: Before Call : Fin");
                               Command = Fin1();
                               break;
               case CMD_ENVIO_HOST2: DtgWallLog.trace("executeWallVoid: Before Call : Envio Host");
                               Command = Envio_Host2();
                               break;
               case CMD_IMP__ENVIO_OFF3: DtgWallLog.trace("executeWallVoid: Before Call : Imp. Envio Off");
                               Command = Imp__Envio_Off3();
                               break;
               case CMD_IS_ONLINE_4: DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
                               Command = Is_Online_4();
                               break;
               case CMD_TIMEOUT_5: DtgWallLog.trace("executeWallVoid: Before Call : Timeout?");
                               Command = Timeout_5();
                               break;
               case CMD_SLEEP6: DtgWallLog.trace("executeWallVoid: Before Call : Sleep");
                               Command = Sleep6();
                               break;
               case CMD_RECEIVE7: DtgWallLog.trace("executeWallVoid: Before Call : Receive");
                               Command = Receive7();
                               break;
               case CMD_IMP__ERROR8: DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error");
                               Command = Imp__Error8();
                               break;
               case CMD_VALIDAR_MSG__OFF9: DtgWallLog.trace("executeWallVoid: Before Call : Validar Msg. Off");
                               Command = Validar_Msg__Off9();
                               break;
               case CMD_PRINT_MSG10: DtgWallLog.trace("executeWallVoid: Before Call : Print Msg");
                               Command = Print_Msg10();
                               break;
               case CMD__HAY_MENSAJE_11: DtgWallLog.trace("executeWallVoid: Before Call : ¿Hay Mensaje?");
                               Command = __Hay_Mensaje_11();
                               break;
               case CMD_BAJAR_FLAG112: DtgWallLog.trace("executeWallVoid: Before Call : Bajar Flag1");
                               Command = Bajar_Flag112();
                               break;
               case CMD_IMP__ERROR_AUTORIZACION13: DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error Autorizacion");
                               Command = Imp__Error_Autorizacion13();
                               break;
               case CMD_IMP__ENVIO14: DtgWallLog.trace("executeWallVoid: Before Call : Imp. Envio");
                               Command = Imp__Envio14();
                               break;
               case CMD_CLOSE15: DtgWallLog.trace("executeWallVoid: Before Call : Close");
                               Command = Close15();
                               break;
               case CMD_NO_VALIDO16: DtgWallLog.trace("executeWallVoid: Before Call : No valido");
                               Command = No_valido16();
                               break;
              }
           } while(Command != -1);

        DtgWallLog.debug("End executeWallVoid");
    }

    /**
     * Refreshes the system date before the link check, and goes on to that check even if this
     * throws.
     */
    protected int BeginBrick0()
    {
        try {
            DtgWallLog.debug("Begin BeginBrick");

            Global.actualizaFechaSistema();
            log.debug("SE VA A ENVIAR FICHERO DE OFF");

            DtgWallLog.debug("End BeginBrick");
            return CMD_IS_ONLINE_4;
            }
        catch(Exception exception){
            DtgWallLog.debug("Exception in BeginBrick");
            DtgJamLog.error("Wall Error", exception);
            return CMD_IS_ONLINE_4;
            }
    }

    /**
     * Sole exit of the loop: returns -1 whether or not anything throws.
     */
    protected int Fin1()
    {
        try {
            DtgWallLog.debug("Begin Fin");

            DtgWallLog.debug("End Fin");
            return -1;
            }
        catch(Exception exception){
            DtgWallLog.debug("Exception in Fin");
            DtgJamLog.error("Wall Error", exception);
            return -1;
            }
    }

    /**
     * Sends Mensaje and picks a journal label from TipoMensaje; 83800 and any other type get an
     * empty label, so the line ends with a space. On failure the error line stays in LineaADiario
     * for Imp__Error8 to print before the link is closed.
     */
    protected int Envio_Host2()
    {
        try {
            DtgWallLog.debug("Begin Envio Host");
            DtgWallLog.trace("Envio Host: Parameter 1 = " + Mensaje);

    			returnBoolean = Peripheral.Host.send(Mensaje);
    			String Operacion = "";
            if(TipoMensaje.trim().equals("80800"))
            {
            		Operacion = "INICIALIZACION DE EFECTIVO";
            }
            else if(TipoMensaje.trim().equals("95380"))
            {
            		Operacion = "CIERRE DE REMESA";
            }

			if(returnBoolean)
			{
    				log.debug("ENVIADO MENSAJE DE OFF");

	          // Built once per instance, then restarted for each later message, so the same timer
	          // measures every reply wait from the moment of its send.
	          if(TimerReception == null){
    				TimerReception = new JamTimer(TimeOuts.RecepcionGeneral);
          } else {
    				TimerReception.restart();
    		}

            // Left in LineaADiario for Imp__Envio14 to print and clear.
            Global.LineaADiario = "ENVIADO MENSAJE OFF " + Operacion;

			}
			else
			{
    				log.debug("Error al enviar, VI Comms: " + Peripheral.Host.getVendorInfoError());
			    	Global.LineaADiario = "ERROR ENVIO MENSAJE DE OFF " + Operacion;

			}


            if(returnBoolean)
            {
                DtgWallLog.trace("Envio Host: Return = " + returnBoolean);
                DtgWallLog.debug("End Envio Host");
                return CMD_IMP__ENVIO14;}
            else {
                DtgWallLog.trace("Envio Host: Return = " + returnBoolean);
                DtgWallLog.debug("End Envio Host");
                return CMD_IMP__ERROR8;}
            }
        catch(Exception exception){
            DtgWallLog.trace("Envio Host: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Envio Host");
            DtgJamLog.error("Wall Error", exception);
            return CMD_IMP__ERROR8;}
    }

    /**
     * Journals the start of the offline run and clears the line, so the message step begins with
     * an empty one.
     */
    protected int Imp__Envio_Off3()
    {
        try {
            DtgWallLog.debug("Begin Imp. Envio Off");
            Global.LineaADiario = "ENVIO FICHERO DE OFF";

            DtgWallLog.trace("Imp. Envio Off: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";

            DtgWallLog.debug("End Imp. Envio Off");
            return CMD__HAY_MENSAJE_11;
            }
        catch(Exception exception){
            DtgWallLog.debug("Exception in Imp. Envio Off");
            DtgJamLog.error("Wall Error", exception);
            return CMD__HAY_MENSAJE_11;
            }
    }

    /**
     * Only an online link lets the run go on; when offline, or if the check throws, the run ends
     * without touching the host or the journal.
     */
    protected int Is_Online_4()
    {
        try {
            DtgWallLog.debug("Begin Is Online?");

                        returnBoolean = ISO8583_Comms.isOnLine();

            if(returnBoolean)
            {
                DtgWallLog.trace("Is Online?: Return = " + returnBoolean);
                DtgWallLog.debug("End Is Online?");
                return CMD_IMP__ENVIO_OFF3;}
            else {
                DtgWallLog.trace("Is Online?: Return = " + returnBoolean);
                DtgWallLog.debug("End Is Online?");
                return CMD_FIN1;}
            }
        catch(Exception exception){
            DtgWallLog.trace("Is Online?: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Is Online?");
            DtgJamLog.error("Wall Error", exception);
            return CMD_FIN1;}
    }

    /**
     * Reached while polling for a reply. An expired timer sets the timeout line that Imp__Error8
     * prints before closing; otherwise it sleeps and polls again. An exception is treated as not
     * expired.
     */
    protected int Timeout_5()
    {
        try {
            DtgWallLog.debug("Begin Timeout?");

                                returnBoolean = TimerReception.expired();
            if(returnBoolean){Global.LineaADiario = "TIMEOUT RECEPCION HOST";}
            if(returnBoolean)
            {
                DtgWallLog.trace("Timeout?: Return = " + returnBoolean);
                DtgWallLog.debug("End Timeout?");
                return CMD_IMP__ERROR8;}
            else {
                DtgWallLog.trace("Timeout?: Return = " + returnBoolean);
                DtgWallLog.debug("End Timeout?");
                return CMD_SLEEP6;}
            }
        catch(Exception exception){
            DtgWallLog.trace("Timeout?: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Timeout?");
            DtgJamLog.error("Wall Error", exception);
            return CMD_SLEEP6;}
    }

    /**
     * Pause between polls, so the Receive7, Timeout_5, Sleep6 cycle spaces out its reads.
     */
    protected int Sleep6()
    {
        try {
            DtgWallLog.debug("Begin Sleep");
            DtgWallLog.trace("Sleep: Parameter 1 = 100");

                                                    JamTimer.sleep(100);
            DtgWallLog.debug("End Sleep");
            return CMD_RECEIVE7;
            }
        catch(Exception exception){
            DtgWallLog.debug("Exception in Sleep");
            DtgJamLog.error("Wall Error", exception);
            return CMD_RECEIVE7;
            }
    }

    /**
     * A null reply sends control to the timeout check, so each empty read costs one timer test and
     * one sleep before the next read.
     */
    protected int Receive7()
    {
        try {
            DtgWallLog.debug("Begin Receive");
            DtgWallLog.trace("Receive: Parameter 1 = 1");

                                returnString = Peripheral.Host.receive(1);
            MensajeRecibido = returnString;
            if(MensajeRecibido != null)
            	log.debug("Mensaje recibido en OFF: " + MensajeRecibido);
            if(MensajeRecibido != null)
            {
                DtgWallLog.trace("Receive: Return = " + returnString);
                DtgWallLog.debug("End Receive");
                return CMD_VALIDAR_MSG__OFF9;}
            else {
                DtgWallLog.trace("Receive: Return = " + returnString);
                DtgWallLog.debug("End Receive");
                return CMD_TIMEOUT_5;}
            }
        catch(Exception exception){
            DtgWallLog.trace("Receive: Return = " + returnString);
            DtgWallLog.debug("Exception in Receive");
            DtgJamLog.error("Wall Error", exception);
            return CMD_TIMEOUT_5;}
    }

    /**
     * Prints whatever LineaADiario holds, normally set by the step that routed here (send error,
     * timeout, inconsistent message or no more messages), clears it and goes on to close the link.
     */
    protected int Imp__Error8()
    {
        try {
            DtgWallLog.debug("Begin Imp. Error");

            DtgWallLog.trace("Imp. Error: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario ="";

            DtgWallLog.debug("End Imp. Error");
            return CMD_CLOSE15;
            }
        catch(Exception exception){
            DtgWallLog.debug("Exception in Imp. Error");
            DtgJamLog.error("Wall Error", exception);
            return CMD_CLOSE15;
            }
    }

    /**
     * Returns one of three results through returnInt: 0 when the reply parses and validaAutorizada
     * is true, 1 when it parses and validaAutorizada is false, 2 otherwise. It starts at 2, so an
     * unknown type or a reply its parser rejects ends as not valid. Example: type 95380 with a
     * reply that inputCierreRemesaOff accepts and validaAutorizada rejects yields 1 and the
     * authorization-error print.
     */
    protected int Validar_Msg__Off9()
    {
        try {
            DtgWallLog.debug("Begin Validar Msg. Off");

                 boolean MsjFormatoCorrecto = false;

                 returnInt = 2;

                // TipoMensaje is compared trimmed, so padding around the code does not change
                // which parser runs.
                if(TipoMensaje.trim().equals("80800"))
                    MsjFormatoCorrecto = Trans_Administrativa.inputCargaEfectivoOff(MensajeRecibido);
                else if(TipoMensaje.trim().equals("95380"))
                    MsjFormatoCorrecto = Trans_Administrativa.inputCierreRemesaOff(MensajeRecibido);
                else if(TipoMensaje.trim().equals("83800"))
                    MsjFormatoCorrecto = Trans_Administrativa.inputTotalesInitIngresadorOff(MensajeRecibido);

                //Si el mensaje es valido se mira el codigo de retorno de autorizacion.
                if(MsjFormatoCorrecto)
                {
                    returnBoolean = ISO8583_Transacciones.validaAutorizada();

                    if(ISO8583_Transacciones.validaAutorizada())
                       returnInt = 0;
                    else
                        returnInt = 1;
                }

            log.debug("Salida Check Mensaje de Off recibido: " + returnInt);

            if(returnInt == 0)
            {
                DtgWallLog.trace("Validar Msg. Off: Return = " + returnInt);
                DtgWallLog.debug("End Validar Msg. Off");
                return CMD_PRINT_MSG10;}
            else if(returnInt == 1)
            {
                DtgWallLog.trace("Validar Msg. Off: Return = " + returnInt);
                DtgWallLog.debug("End Validar Msg. Off");
                return CMD_IMP__ERROR_AUTORIZACION13;}
            else {
                DtgWallLog.trace("Validar Msg. Off: Return = " + returnInt);
                DtgWallLog.debug("End Validar Msg. Off");
                return CMD_NO_VALIDO16;}
            }
        catch(Exception exception){
            DtgWallLog.trace("Validar Msg. Off: Return = " + returnInt);
            DtgWallLog.debug("Exception in Validar Msg. Off");
            DtgJamLog.error("Wall Error", exception);
            return CMD_NO_VALIDO16;}
    }

    /**
     * Journals the action code held in ISO8583_Transacciones.B39_ActionCode for an authorized
     * reply, then goes on to lower the message's flag.
     */
    protected int Print_Msg10()
    {
        try {
            DtgWallLog.debug("Begin Print Msg");

                                    Global.LineaADiario = "TRANSACCION OFF AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode;
            DtgWallLog.trace("Print Msg: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            DtgWallLog.debug("End Print Msg");
            return CMD_BAJAR_FLAG112;
            }
        catch(Exception exception){
            DtgWallLog.debug("Exception in Print Msg");
            DtgJamLog.error("Wall Error", exception);
            return CMD_BAJAR_FLAG112;
            }
    }

    /**
     * Reads the current message and, if Off reports one pending, packs it and routes to the send.
     * A pending message that is null or at most four characters long is dropped by lowering its
     * flag, and the run ends through the error print and close without trying further messages.
     * With nothing pending the no-more-messages line takes the same path, which is how a normal
     * run ends.
     */
    protected int __Hay_Mensaje_11()
    {
        try {
            DtgWallLog.debug("Begin ¿Hay Mensaje?");

            Mensaje = Off.getMensaje();

            if(Off.hayOffPendiente())
            {
					//Se conservan los 4 primeros caracteres y se empaqueta el resto del mensaje.
                    if(Mensaje != null && Mensaje.length() > 4)
                    {
						// Example: a ten-character message keeps characters 0 to 3 as they are and
						// passes the remaining six to pack.
						Mensaje = Mensaje.substring(0,4) + Util_Translator.pack(Mensaje.substring(4));
						returnBoolean = true;
						TipoMensaje = Off.getTipoMensaje();

					}
					else
					{
						log.debug("Error obteniendo mensaje de Off. Se elimina el mensaje por inconsistente!!!");
						Off.updateFlag(false);
						Global.LineaADiario = "ERROR EN EL FICHERO DE OFF. NO HA PODIDO SER PROCESADO.";
						returnBoolean = false;
					}
            }
            else
            {
                log.debug("No hay mas mensajes");
				Global.LineaADiario = "NO HAY MAS MENSAJES EN OFF";
			    returnBoolean = false;
            }


            if(returnBoolean)
            {
                DtgWallLog.trace("¿Hay Mensaje?: Return = " + returnBoolean);
                DtgWallLog.debug("End ¿Hay Mensaje?");
                return CMD_ENVIO_HOST2;}
            else {
                DtgWallLog.trace("¿Hay Mensaje?: Return = " + returnBoolean);
                DtgWallLog.debug("End ¿Hay Mensaje?");
                return CMD_IMP__ERROR8;}
            }
        catch(Exception exception){
			// Logs Off.FOffState with the exception for diagnosis before taking the error path.
			log.debug("EXCEPTION : " + exception + "- FOffState : " + Off.FOffState);
            DtgWallLog.trace("¿Hay Mensaje?: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in ¿Hay Mensaje?");
            DtgJamLog.error("Wall Error", exception);
            return CMD_IMP__ERROR8;}
    }

    /**
     * Lowers the flag of the message just answered and counts it, then returns to fetch the next
     * one, which closes the per-message loop. It is reached for both authorized and refused
     * replies, so both are handled the same from here.
     */
    protected int Bajar_Flag112()
    {
        try {
            DtgWallLog.debug("Begin Bajar Flag1");

            Off.updateFlag(false);
            ContadorMensajes ++;

            DtgWallLog.debug("End Bajar Flag1");
            return CMD__HAY_MENSAJE_11;
            }
        catch(Exception exception){
            DtgWallLog.debug("Exception in Bajar Flag1");
            DtgJamLog.error("Wall Error", exception);
            return CMD__HAY_MENSAJE_11;
            }
    }

    /**
     * Journals the refusal with the reply's action code, then lowers the flag just as for an
     * authorized message.
     */
    protected int Imp__Error_Autorizacion13()
    {
        try {
            DtgWallLog.debug("Begin Imp. Error Autorizacion");

                                    Global.LineaADiario = "TRANSACCION OFF NO AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode;


            DtgWallLog.trace("Imp. Error Autorizacion: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";

            DtgWallLog.debug("End Imp. Error Autorizacion");
            return CMD_BAJAR_FLAG112;
            }
        catch(Exception exception){
            DtgWallLog.debug("Exception in Imp. Error Autorizacion");
            DtgJamLog.error("Wall Error", exception);
            return CMD_BAJAR_FLAG112;
            }
    }

    /**
     * Restarts the inactivity timer after a successful send and prints the sent line; Receive7 is
     * then tried at once, before any sleep.
     */
    protected int Imp__Envio14()
    {
        try {
            DtgWallLog.debug("Begin Imp. Envio");

            Global.restartTimerInactividad();

            DtgWallLog.trace("Imp. Envio: Parameter 1 = General_ConFecha");
            WallManejo_Diario_Imprimir.execute("General_ConFecha");
            Global.LineaADiario = "";

            DtgWallLog.debug("End Imp. Envio");
            return CMD_RECEIVE7;
            }
        catch(Exception exception){
            DtgWallLog.debug("Exception in Imp. Envio");
            DtgJamLog.error("Wall Error", exception);
            return CMD_RECEIVE7;
            }
    }

    /**
     * Sets ISO8583_Comms.CommsState to 1, closes the host link, resets the inactivity timer and
     * refreshes the date, then prints the closure on the comms journal. It ends the run whether or
     * not close succeeds or anything throws.
     */
    protected int Close15()
    {
        try {
            DtgWallLog.debug("Begin Close");
            ISO8583_Comms.CommsState = 1;

            returnBoolean = Peripheral.Host.close();
			Global.resetTimerInactividad();
			Global.actualizaFechaSistema();

            Global.LineaADiarioComms = "COMMS CLOSED";
            WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
            Global.LineaADiarioComms = "";

            DtgWallLog.trace("Close: Return = " + returnBoolean);
            DtgWallLog.debug("End Close");
            return CMD_FIN1;
            }
        catch(Exception exception){
            DtgWallLog.trace("Close: Return = " + returnBoolean);
            DtgWallLog.debug("Exception in Close");
            DtgJamLog.error("Wall Error", exception);
            return CMD_FIN1;}
    }

    /**
     * Reports the unusable reply on the comms journal and returns to the timeout check, so the
     * wait for a valid reply goes on under the same timer until it expires.
     */
    protected int No_valido16()
    {
        try {
            DtgWallLog.debug("Begin No valido");

            Global.LineaADiarioComms = "MENSAJE RECIBIDO NO VÁLIDO, ERROR AL PROCESAR";
            DtgWallLog.trace("No valido: Parameter 1 = General_ConFechaComms");
            WallManejo_Diario_Imprimir.execute("General_ConFechaComms");
            Global.LineaADiarioComms ="";

            DtgWallLog.debug("End No valido");
            return CMD_TIMEOUT_5;
            }
        catch(Exception exception){
            DtgWallLog.debug("Exception in No valido");
            DtgJamLog.error("Wall Error", exception);
            return CMD_TIMEOUT_5;
            }
    }
}
