/*
 * Runs a host synchronisation exchange as a loop of numbered steps: each step method returns the
 * code of the next step, and executeWallVoid dispatches on that code until a step returns -1. When
 * the host is online it waits for a message and checks it with
 * Trans_Administrativa.inputSincronismo. It then builds a reply with outputSincronismo and sends
 * it back. If no message arrives before TimerReception expires, it sends a service start request
 * instead. Steps pass data through the fields Msg and returnString and through
 * Global.LineaADiario, which a step fills before the journal print and clears afterwards. Error
 * endings set Global.SendSincronismo to true, and so does a failed service start request.
 */
import org.apache.log4j.Logger;

public class WallGeneral_Sincronismo implements
		com.dtg.jam.wall.JamWall {
	//------------------------------------------------------------------------------
	// Log4j setup.
	//------------------------------------------------------------------------------ 
	private static org.apache.log4j.Logger DtgJamLog =
	                                        org.apache.log4j.Logger.getLogger("ApplExceptions");  
	//------------------------------------------------------------------------------ 
	// Log4j setup for specific logger
	//------------------------------------------------------------------------------
	private static Logger log = LogUser.getLogger();

	//------------------------------------------------------------------------------
	// Timer definition.
	//------------------------------------------------------------------------------
	public com.dtg.util.JamTimer TimerReception = new com.dtg.util.JamTimer(TimeOuts.RecepcionGeneral*2);

	//------------------------------------------------------------------------------
	// Variables definition.
	//------------------------------------------------------------------------------
	public String Msg = "";
	
	//------------------------------------------------------------------------------
	// Attribute definition.
	//------------------------------------------------------------------------------
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * Step codes returned by the step methods and switched on in executeWallVoid; -1 has no
	 * constant here and is the value that ends the loop.
	 */
	protected static final int CMD_RECEIVE1 = 1;
	protected static final int CMD_VALIDAR_SINCRONISMO2 = 2;
	protected static final int CMD_ESPERANDO_SINC3 = 3;
	protected static final int CMD_FIN_ERROR4 = 4;
	protected static final int CMD_PRINT_MSG5 = 5;
	protected static final int CMD_SLEEP6 = 6;
	protected static final int CMD_TIMEOUT_7 = 7;
	protected static final int CMD_MONTAR_RESPUESTA8 = 8;
	protected static final int CMD_ENVIO_HOST9 = 9;
	protected static final int CMD_PRINT_SINCRONISMO10 = 10;
	protected static final int CMD_IS_ONLINE_11 = 11;
	protected static final int CMD_PRINT_ERROR_RECEPCION12 = 12;
	protected static final int CMD_PRINT_ERROR_ENVIO13 = 13;
	protected static final int CMD_FIN_OK14 = 14;
	protected static final int CMD_PUESTA_EN_SERVICIO15 = 15;
	protected static final int CMD_TIMEOUT16 = 16;
	
	/**
	 * Results shared between steps: returnString carries the reply from Montar_respuesta8 to
	 * Envio_Host9, so no step run between them may assign it; returnInt and returnBoolean hold a
	 * step's outcome for its routing and trace logging.
	 */
	String returnString;
	int returnInt;
	boolean returnBoolean;
	//------------------------------------------------------------------------------
	// Log4j setup for wall trace.
	//------------------------------------------------------------------------------
	private static org.apache.log4j.Logger DtgWallLog = 
		org.apache.log4j.Logger.getLogger("WallTrace.WallGeneral_Sincronismo");

	//------------------------------------------------------------------------------
	// Constructor definition.
	//------------------------------------------------------------------------------
	public WallGeneral_Sincronismo(){
		DtgWallLog.debug("Executing constructor.");
	}

	//------------------------------------------------------------------------------
	// applInit method definition.
	//------------------------------------------------------------------------------
	public void executeApplInit(){
		// Delegates to the static execute, which builds a fresh instance, so this object's fields
		// and timer are not the ones used by the run.
		execute();
	}

	//------------------------------------------------------------------------------
	// execute method definition.
	//------------------------------------------------------------------------------
	public static void execute(){
		// A new instance per run gives each run its own Msg, its own shared results and its own
		// TimerReception built with twice TimeOuts.RecepcionGeneral.
		WallGeneral_Sincronismo Wall = new WallGeneral_Sincronismo();
		DtgWallLog.debug("Begin execute");
		Wall.executeWallVoid();
		DtgWallLog.debug("End execute");
	}

	public void executeWallVoid(){
		DtgWallLog.debug("Begin executeWallVoid");
		// Every run starts at BeginBrick0. For example, with the host online and a valid message,
		// the codes go 0, 11, 3, 1, 2, 5, 8, 10, 9 and 14, and the -1 from Fin_Ok14 stops the
		// loop.
		int Command = CMD_BEGINBRICK0;
		while(true){
			if(Command == -1)
				break;
			switch(Command){
				case CMD_BEGINBRICK0:
					DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
					Command = BeginBrick0();
					break;
				case CMD_RECEIVE1:
					DtgWallLog.trace("executeWallVoid: Before Call : Receive");
					Command = Receive1();
					break;
				case CMD_VALIDAR_SINCRONISMO2:
					DtgWallLog.trace("executeWallVoid: Before Call : Validar sincronismo");
					Command = Validar_sincronismo2();
					break;
				case CMD_ESPERANDO_SINC3:
					DtgWallLog.trace("executeWallVoid: Before Call : Esperando Sinc");
					Command = Esperando_Sinc3();
					break;
				case CMD_FIN_ERROR4:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Error");
					Command = Fin_Error4();
					break;
				case CMD_PRINT_MSG5:
					DtgWallLog.trace("executeWallVoid: Before Call : Print Msg");
					Command = Print_Msg5();
					break;
				case CMD_SLEEP6:
					DtgWallLog.trace("executeWallVoid: Before Call : Sleep");
					Command = Sleep6();
					break;
				case CMD_TIMEOUT_7:
					DtgWallLog.trace("executeWallVoid: Before Call : Timeout?");
					Command = Timeout_7();
					break;
				case CMD_MONTAR_RESPUESTA8:
					DtgWallLog.trace("executeWallVoid: Before Call : Montar respuesta");
					Command = Montar_respuesta8();
					break;
				case CMD_ENVIO_HOST9:
					DtgWallLog.trace("executeWallVoid: Before Call : Envio Host");
					Command = Envio_Host9();
					break;
				case CMD_PRINT_SINCRONISMO10:
					DtgWallLog.trace("executeWallVoid: Before Call : Print sincronismo");
					Command = Print_sincronismo10();
					break;
				case CMD_IS_ONLINE_11:
					DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
					Command = Is_Online_11();
					break;
				case CMD_PRINT_ERROR_RECEPCION12:
					DtgWallLog.trace("executeWallVoid: Before Call : Print Error Recepcion");
					Command = Print_Error_Recepcion12();
					break;
				case CMD_PRINT_ERROR_ENVIO13:
					DtgWallLog.trace("executeWallVoid: Before Call : Print error envio");
					Command = Print_error_envio13();
					break;
				case CMD_FIN_OK14:
					DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
					Command = Fin_Ok14();
					break;
				case CMD_PUESTA_EN_SERVICIO15:
					DtgWallLog.trace("executeWallVoid: Before Call : Puesta en servicio");
					Command = Puesta_en_servicio15();
					break;
				case CMD_TIMEOUT16:
					DtgWallLog.trace("executeWallVoid: Before Call : Timeout");
					Command = Timeout16();
					break;
				// Each step method here returns one of the codes above or -1, so none of their
				// results lands in this branch.
				default:
					break;
			}
		}
		DtgWallLog.debug("End executeWallVoid");
	}

	
	//	#- BRICK : BeginBrick
	//	#---------------------
	//	#- <Header>
	//	#- EN
	//	#- Operación que marca el comienzo del Wall.
	//	#- Esta operación deberá estar inicializada por definición.
	//	#- ES
	//	#- Operación que marca el comienzo del Wall.
	//	#- Esta operación deberá estar inicializada por definición.
	//	#- </Header>
	//	#---------------------

	//------------------------------------------------------------------------------
	// BeginBrick method definition.
	//------------------------------------------------------------------------------
	protected int BeginBrick0(){
		try{
			DtgWallLog.debug("Begin BeginBrick");
	log.debug("Init Wall");
			DtgWallLog.debug("End BeginBrick");
			// Whether the body succeeds or throws, the next step is the online check.
			return CMD_IS_ONLINE_11;
		}
		catch(Exception exception){
			DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",exception);
			return CMD_IS_ONLINE_11;
		}
	}

	//	#- BRICK : Receive
	//	#---------------------
	//	#- Recibe el mensaje del Host, o usa el almacenado en Host_Recepcion.MsgPS
	//	#---------------------

	protected int Receive1(){
		try{
			DtgWallLog.debug("Begin Receive");
			DtgWallLog.trace("Receive: Parameter 1 = 1");
	// A null result from the host channel is treated as nothing received on this pass.
	returnString = Peripheral.Host.receive(1);
	Msg = returnString;

	// When nothing arrived, a message left earlier in Host_Recepcion.MsgPS is used instead, but
	// only if it is not blank.
	if (Msg==null)
	{
		if (Host_Recepcion.MsgPS!=null && !Host_Recepcion.MsgPS.trim().equals(""))
		{
			Msg = Host_Recepcion.MsgPS;
			log.debug("Mensaje recibido almacenado: "+Msg);
		}
	}
	
	if (Msg!=null)
	{
		log.debug("Mensaje recibido: "+Msg);
	}
				// The stored message is cleared on every pass, whether or not it was used, so it
				// is consumed at most once.
				Host_Recepcion.MsgPS=null;
			// A message from either source goes to validation; otherwise the timeout check decides
			// whether to poll again or give up. The trace prints returnString, the raw receive
			// result, so it shows null when the stored message was used.
			if (Msg!=null){ 
				DtgWallLog.trace("Receive: Return = "+returnString);
				DtgWallLog.debug("End Receive");
				return CMD_VALIDAR_SINCRONISMO2;
			}
		DtgWallLog.trace("Receive: Return = "+returnString);
			DtgWallLog.debug("End Receive");
			return CMD_TIMEOUT_7;
		}
		catch(Exception exception){
			DtgWallLog.trace("Receive: Return = "+returnString);
			DtgWallLog.debug("Exception in Receive");
			DtgJamLog.error("Wall Error",exception);
		// An exception while receiving is routed like an empty receive, into the timeout check.
		return CMD_TIMEOUT_7;
		}
	}

	
	//	#- BRICK : Validar sincronismo
	//	#-----------------------------------
	//	#- Comprueba el formato del mensaje de sincronismo recibido
	//	#-----------------------------------

	protected int Validar_sincronismo2(){
		try{
			DtgWallLog.debug("Begin Validar sincronismo");
			// Any received message, valid or not, restarts the inactivity timer before the format
			// check.
			Global.restartTimerInactividad();
	returnInt = 0;
	// returnInt becomes 1 only when the format check passes. A rejected message leaves 0, which
	// fills the journal line with the error text and routes to Print_Error_Recepcion12.
	boolean MsjFormatoCorrecto = Trans_Administrativa.inputSincronismo(Msg);
	
	if(MsjFormatoCorrecto)
		{
		returnInt = 1;
		}
	log.debug("Salida Check Msg: Mensaje Correcto="+returnInt);
	if(returnInt == 0)
	{
		Global.LineaADiario="MENSAJE RECIBIDO NO VÁLIDO, ERROR AL PROCESAR";
	}
			if (returnInt == 1){ 
				DtgWallLog.trace("Validar sincronismo: Return = "+returnInt);
				DtgWallLog.debug("End Validar sincronismo");
				return CMD_PRINT_MSG5;
			}
		DtgWallLog.trace("Validar sincronismo: Return = "+returnInt);
			DtgWallLog.debug("End Validar sincronismo");
			return CMD_PRINT_ERROR_RECEPCION12;
		}
		catch(Exception exception){
			DtgWallLog.trace("Validar sincronismo: Return = "+returnInt);
			DtgWallLog.debug("Exception in Validar sincronismo");
			DtgJamLog.error("Wall Error",exception);
		// An exception in the check takes the invalid-message route, whether or not the error text
		// was already placed in the journal line.
		return CMD_PRINT_ERROR_RECEPCION12;
		}
	}

	
	//	#- BRICK : Esperando Sinc
	//	#----------------------
	//	#- Anota en el diario que se espera el sincronismo
	//	#----------------------

	protected int Esperando_Sinc3(){
		try{
			DtgWallLog.debug("Begin Esperando Sinc");
			// The journal print reads Global.LineaADiario, so the text is set before the call and
			// cleared after it, so that a later print does not repeat it.
			Global.LineaADiario="ESPERANDO SINCRONISMO";
			DtgWallLog.trace("Esperando Sinc: Parameter 1 = General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
	Global.LineaADiario="";
			DtgWallLog.debug("End Esperando Sinc");
			// After noting the wait, control enters the receive, timeout and sleep cycle at
			// Receive1.
			return CMD_RECEIVE1;
		}
		catch(Exception exception){
			DtgWallLog.debug("Exception in Esperando Sinc");
			DtgJamLog.error("Wall Error",exception);
		return CMD_RECEIVE1;
		}
	}

	
	//	#- BRICK : Fin Error
	//	#-----------------------------------
	//	#- Final con error: queda pendiente el envío del sincronismo
	//	#-----------------------------------

	protected int Fin_Error4(){
		try{
			DtgWallLog.debug("Begin Fin Error");
	// Leaves the synchronisation marked as pending in Global.SendSincronismo; returning -1 ends
	// the loop.
	Global.SendSincronismo = true;
	log.debug("Return: false");
			DtgWallLog.debug("End Fin Error");
			return -1;
		}
		catch(Exception exception){
			DtgWallLog.debug("Exception in Fin Error");
			DtgJamLog.error("Wall Error",exception);
		return -1;
		}
	}

	
	//	#- BRICK : Print Msg
	//	#------------------------------------
	//	#- Anota en el diario la recepción del sincronismo
	//	#------------------------------------

	protected int Print_Msg5(){
		try{
			DtgWallLog.debug("Begin Print Msg");
			// Records the reception in the journal before the reply is built.
			Global.LineaADiario="RECIBIDO SINCRONISMO";
			DtgWallLog.trace("Print Msg: Parameter 1 = General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");				
	Global.LineaADiario="";
			DtgWallLog.debug("End Print Msg");
			return CMD_MONTAR_RESPUESTA8;
		}
		catch(Exception exception){
			DtgWallLog.debug("Exception in Print Msg");
			DtgJamLog.error("Wall Error",exception);
		return CMD_MONTAR_RESPUESTA8;
		}
	}

	//	#- BRICK : Sleep
	//	#---------------------
	//	#- Pone un timeout entre cada chequeo del host
	//	#---------------------

	protected int Sleep6(){
		try{
			DtgWallLog.debug("Begin Sleep");
			DtgWallLog.trace("Sleep: Parameter 1 = 100");
	// Pauses with argument 100 before the next receive attempt, so polling does not run back to
	// back.
	com.dtg.util.JamTimer.sleep(100);
			DtgWallLog.debug("End Sleep");
			return CMD_RECEIVE1;
		}
		catch(Exception exception){
			DtgWallLog.debug("Exception in Sleep");
			DtgJamLog.error("Wall Error",exception);
		return CMD_RECEIVE1;
		}
	}

	protected int Timeout_7(){
		try{
			DtgWallLog.debug("Begin Timeout?");
			// Until TimerReception expires, the cycle is Receive1, Timeout_7, Sleep6 and back
			// again. With nothing arriving, each pass costs one receive and one sleep of 100, and
			// expiry switches to Timeout16.
			returnBoolean = TimerReception.expired();
			if (returnBoolean){ 
				DtgWallLog.trace("Timeout?: Return = "+returnBoolean);
				DtgWallLog.debug("End Timeout?");
				return CMD_TIMEOUT16;
			}
		DtgWallLog.trace("Timeout?: Return = "+returnBoolean);
			DtgWallLog.debug("End Timeout?");
			return CMD_SLEEP6;
		}
		catch(Exception exception){
			DtgWallLog.trace("Timeout?: Return = "+returnBoolean);
			DtgWallLog.debug("Exception in Timeout?");
			DtgJamLog.error("Wall Error",exception);
		// An exception while reading the timer keeps polling rather than giving up.
		return CMD_SLEEP6;
		}
	}

	//	#- BRICK : Montar respuesta
	//	#---------------------

	protected int Montar_respuesta8(){
		try{
			DtgWallLog.debug("Begin Montar respuesta");
	// An empty reply routes to the send error path. A null reply would throw in equals and reach
	// the same path through the catch.
	returnString = Trans_Administrativa.outputSincronismo();
			if (!returnString.equals("")){ 
				DtgWallLog.trace("Montar respuesta: Return = "+returnString);
				DtgWallLog.debug("End Montar respuesta");
				return CMD_PRINT_SINCRONISMO10;
			}
		DtgWallLog.trace("Montar respuesta: Return = "+returnString);
			DtgWallLog.debug("End Montar respuesta");
			return CMD_PRINT_ERROR_ENVIO13;
		}
		catch(Exception exception){
			DtgWallLog.trace("Montar respuesta: Return = "+returnString);
			DtgWallLog.debug("Exception in Montar respuesta");
			DtgJamLog.error("Wall Error",exception);
		return CMD_PRINT_ERROR_ENVIO13;
		}
	}

	
	//	#- BRICK : Send
	//	#---------------------
	//	#- Send a buffer 
	//	#---------------------

	protected int Envio_Host9(){
		try{
			DtgWallLog.debug("Begin Envio Host");
			DtgWallLog.trace("Envio Host: Parameter 1 = "+returnString);
	// Sends the reply built by Montar_respuesta8, which is still in returnString because
	// Print_sincronismo10, run in between, does not assign it.
	returnBoolean = Peripheral.Host.send(returnString);
	if(returnBoolean)
	{
		log.debug("Mensaje enviado");
	}
	else
	{
		// On failure the vendor error is logged and the journal line is set; Print_error_envio13
		// then prints that line.
		log.debug("Error al enviar, VI Comms: "+Peripheral.Host.getVendorInfoError());
		Global.LineaADiario="ERROR ENVIO MSG";
	}
			if (returnBoolean){ 
				DtgWallLog.trace("Envio Host: Return = "+returnBoolean);
				DtgWallLog.debug("End Envio Host");
				return CMD_FIN_OK14;
			}
		DtgWallLog.trace("Envio Host: Return = "+returnBoolean);
			DtgWallLog.debug("End Envio Host");
			return CMD_PRINT_ERROR_ENVIO13;
		}
		catch(Exception exception){
			DtgWallLog.trace("Envio Host: Return = "+returnBoolean);
			DtgWallLog.debug("Exception in Envio Host");
			DtgJamLog.error("Wall Error",exception);
		return CMD_PRINT_ERROR_ENVIO13;
		}
	}

	
	//	#- BRICK : Print sincronismo
	//	#---------------------------
	//	#- Actualiza la fecha del sistema y anota en el diario el envío del sincronismo
	//	#---------------------------

	protected int Print_sincronismo10(){
		try{
			DtgWallLog.debug("Begin Print sincronismo");
	// The system date update is made before the dated journal print that records the sending.
	Global.actualizaFechaSistema();
	Global.LineaADiario="ENVIO SINCRONISMO";
			DtgWallLog.trace("Print sincronismo: Parameter 1 = General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");				
	Global.LineaADiario="";
			DtgWallLog.debug("End Print sincronismo");
			// The journal entry is written first; the send itself happens in Envio_Host9.
			return CMD_ENVIO_HOST9;
		}
		catch(Exception exception){
			DtgWallLog.debug("Exception in Print sincronismo");
			DtgJamLog.error("Wall Error",exception);
		return CMD_ENVIO_HOST9;
		}
	}

	
	//	#- BLOCK : Check offline
	//	#---------------------------
	//	#- Check if the host is offline and what to do
	//	#---------------------------

	protected int Is_Online_11(){
		try{
			DtgWallLog.debug("Begin Is Online?");
			// Offline sets the journal text here, and Print_Error_Recepcion12 prints it before
			// Fin_Error4; online goes on to Esperando_Sinc3.
			returnBoolean = Peripheral.Host.isOnline();
			if (!returnBoolean){ 
				log.info("Error off line.");
				Global.LineaADiario="HOST OFFLINE";
			}if (returnBoolean){ 
				DtgWallLog.trace("Is Online?: Return = "+returnBoolean);
				DtgWallLog.debug("End Is Online?");
				return CMD_ESPERANDO_SINC3;
			}
		DtgWallLog.trace("Is Online?: Return = "+returnBoolean);
			DtgWallLog.debug("End Is Online?");
			return CMD_PRINT_ERROR_RECEPCION12;
		}
		catch(Exception exception){
			DtgWallLog.trace("Is Online?: Return = "+returnBoolean);
			DtgWallLog.debug("Exception in Is Online?");
			DtgJamLog.error("Wall Error",exception);
		return CMD_PRINT_ERROR_RECEPCION12;
		}
	}

	//	#- BRICK : Print Reception Error
	//	#---------------------------------
	//	#- EN
	//	#- Print the receiving error
	//	#- ES
	//	#- Imprime el error en la recepción
	//	#- </Header>
	//	#---------------------------------

	protected int Print_Error_Recepcion12(){
		try{
			DtgWallLog.debug("Begin Print Error Recepcion");
			DtgWallLog.trace("Print Error Recepcion: Parameter 1 = General_ConFecha");
	// Prints the text the previous step left in Global.LineaADiario, for example HOST OFFLINE from
	// Is_Online_11 or the invalid message text from Validar_sincronismo2, then clears it.
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
	Global.LineaADiario="";
			DtgWallLog.debug("End Print Error Recepcion");
			return CMD_FIN_ERROR4;
		}
		catch(Exception exception){
			DtgWallLog.debug("Exception in Print Error Recepcion");
			DtgJamLog.error("Wall Error",exception);
		return CMD_FIN_ERROR4;
		}
	}

	//	#- BRICK : Print Sending Error
	//	#-------------------------------
	//	#- EN
	//	#- Print the sending error
	//	#- ES
	//	#- Imprime el error en el envío
	//	#- </Header>
	//	#-------------------------------

	protected int Print_error_envio13(){
		try{
			DtgWallLog.debug("Begin Print error envio");
			// Like Print_Error_Recepcion12, but the system date is updated first. After a failed
			// send the line holds the text set by Envio_Host9; after an empty reply it holds
			// whatever the line contained at that point.
			Global.actualizaFechaSistema();
			DtgWallLog.trace("Print error envio: Parameter 1 = General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
	Global.LineaADiario="";
			DtgWallLog.debug("End Print error envio");
			return CMD_FIN_ERROR4;
		}
		catch(Exception exception){
			DtgWallLog.debug("Exception in Print error envio");
			DtgJamLog.error("Wall Error",exception);
		return CMD_FIN_ERROR4;
		}
	}

	
	//	#- BRICK : endOk
	//	#---------------
	//	#- EN
	//	#- Brick end Ok
	//	#- ES
	//	#- Bloque de final de trap ok
	//	#- </Header>
	//	#---------------

	protected int Fin_Ok14(){
		// Normal end: returns -1 without changing any Global flag. It is also reached after a
		// service start request, whether that request succeeded or not.
		try{
			DtgWallLog.debug("Begin Fin Ok");
			DtgWallLog.debug("End Fin Ok");
			return -1;
		}
		catch(Exception exception){
			DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error",exception);
		return -1;
		}
	}

	
	//	#- BRICK : Puesta en servicio
	//	#---------------------
	//	#- Envía puesta en servicio al Host
	//	#---------------------

	protected int Puesta_en_servicio15(){
		try{
			DtgWallLog.debug("Begin Puesta en servicio");
	
	// The transaction code and the service start type are set on shared static fields before the
	// send and receive call, which is passed false, a null returnArray and
	// TimeOuts.RecepcionGeneral.
	ISO8583_Transacciones.Transaccion="91380";
	Trans_Administrativa.TipoPuestaServicio=4;
	
	String returnArray = null;
			DtgWallLog.trace("Puesta en servicio: Parameter 1 = false");
			DtgWallLog.trace("Puesta en servicio: Parameter 2 = "+returnArray);
			DtgWallLog.trace("Puesta en servicio: Parameter 3 = "+TimeOuts.RecepcionGeneral);
	returnBoolean = WallCommunications_SendAndReceive.execute(false,returnArray,TimeOuts.RecepcionGeneral);
	// Success clears the pending flag, sets Global.CajeroAutorizado and, when
	// Diebold_Monitorizacion.monitorizar is on, reports the transaction. Failure leaves the
	// synchronisation pending. Either way the run ends through Fin_Ok14.
	if(returnBoolean)
	{
		Global.SendSincronismo = false;
		Global.CajeroAutorizado = true;
		if(Diebold_Monitorizacion.monitorizar)
			Diebold_Monitorizacion.enviarTransaccion();
	}
	
	else
		Global.SendSincronismo = true;
	
			DtgWallLog.trace("Puesta en servicio: Return = "+returnBoolean);
			DtgWallLog.debug("End Puesta en servicio");
			return CMD_FIN_OK14;
		}
		catch(Exception exception){
			DtgWallLog.trace("Puesta en servicio: Return = "+returnBoolean);
			DtgWallLog.debug("Exception in Puesta en servicio");
			DtgJamLog.error("Wall Error",exception);
		return CMD_FIN_OK14;
		}
	}


	protected int Timeout16(){
		try{
			DtgWallLog.debug("Begin Timeout");
			// Reached only from Timeout_7 once TimerReception has expired; it journals the timeout
			// and moves on to the service start request.
			Global.LineaADiario="TIMEOUT RECEPCION SINCRONISMO, ENVIANDO PUESTA SERVICIO";
			DtgWallLog.trace("Timeout: Parameter 1 = General_ConFecha");
	WallManejo_Diario_Imprimir.execute("General_ConFecha");
	Global.LineaADiario="";
			DtgWallLog.debug("End Timeout");
			return CMD_PUESTA_EN_SERVICIO15;
		}
		catch(Exception exception){
			DtgWallLog.debug("Exception in Timeout");
			DtgJamLog.error("Wall Error",exception);
		return CMD_PUESTA_EN_SERVICIO15;
		}
	}

}
