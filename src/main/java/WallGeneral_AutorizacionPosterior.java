/*
 * Replays a stored pending withdrawal authorization to the host and records the outcome in the
 * journal. executeWallVoid is a state loop: each step does its work and returns the number of the
 * next step, and -1 stops the loop. The route is a flag check, an online check, building the
 * message, a journal request line and the send. It then polls through receive, timeout and sleep
 * until a reply arrives or TimerReception expires. A valid reply is checked, and an authorized one
 * lowers and saves the record's flag. Steps pass data through instance fields such as
 * ReturnString, ToHost and Msg, and through static state in Global, ISO8583_Transacciones and
 * Tarjeta_Pista2. Every route ends in Fin1.
 */
import com.dtg.jam.wall.JamWall;
import com.dtg.util.JamTimer;

import org.apache.log4j.Logger;

public class WallGeneral_AutorizacionPosterior implements JamWall  
{


	/**
	 * Receives the exception from each step's catch block as "Wall Error". Each step catches any
	 * Exception and still returns its default next step, so the loop carries on.
	 */
	private static Logger DtgJamLog = Logger.getLogger("ApplExceptions");

	/**
	 * Logger for business trace lines, such as the messages sent and received and the flag check.
	 */
	private static Logger log = LogUser.getLogger();

	/**
	 * Built with TimeOuts.RecepcionGeneral when the instance is made. Timeout_6 is its only reader
	 * and nothing here resets it, so one timer spans the whole wait for a reply, including loops
	 * back after an invalid reply.
	 */
	public JamTimer TimerReception = (new JamTimer(TimeOuts.RecepcionGeneral));
	/**
	 * Last reply returned by Receive8; Validar_autorizacion10 parses it.
	 */
	public String Msg = "";
	/**
	 * Claim text. Print_timeout9 appends a newline and the journal line to it, so from its empty
	 * start it becomes a newline followed by "TIMEOUT RECEPCION HOST".
	 */
	public String LiteralReclamo = "";
	/**
	 * Set in Montar_autorizacion_pendiente2 from ISO8583_Transacciones.TransactionToHost(). It
	 * picks whether the alarm goes to property.146 or property.147, both on timeout and on a valid
	 * reply.
	 */
	boolean ToHost = false;
	/**
	 * Label printed in the request journal line. Only transaction 01100 sets it, and BeginBrick0
	 * clears it.
	 */
	public String transaccion = "";
	
	/**
	 * Step numbers for the dispatch switch. A step must return one of these or -1, because a value
	 * with no case would rerun the loop without any step changing it.
	 */
	protected static final int CMD_BEGINBRICK0 = 0;
	protected static final int CMD_FIN1 = 1;
	protected static final int CMD_MONTAR_AUTORIZACION_PENDIENTE2 = 2;
	protected static final int CMD_ENVIO_HOST3 = 3;
	protected static final int CMD_IMP__ERROR_SEND4 = 4;
	protected static final int CMD_IS_ONLINE_5 = 5;
	protected static final int CMD_TIMEOUT_6 = 6;
	protected static final int CMD_SLEEP7 = 7;
	protected static final int CMD_RECEIVE8 = 8;
	protected static final int CMD_PRINT_TIMEOUT9 = 9;
	protected static final int CMD_VALIDAR_AUTORIZACION10 = 10;
	protected static final int CMD_PRINT_MSG11 = 11;
	protected static final int CMD_PRINT_ERROR12 = 12;
	protected static final int CMD_BAJAR_FLAG_DE_AUTORIZACION13 = 13;
	protected static final int CMD_CLOSE14 = 14;
	protected static final int CMD_NO_VALIDO15 = 15;
	protected static final int CMD_FLAG_AUTORIZACION16 = 16;
	protected static final int CMD_PRINT_REQUEST_OF_TRANSACTION17 = 17;
	protected static final int CMD_NUMOP_Y_REMESA18 = 18;
	protected static final int CMD_PRINT_ERROR_BAJAR_FLAG19 = 19;
	
	
	
	/**
	 * Scratch results shared across steps. ReturnString first carries the request built in
	 * Montar_autorizacion_pendiente2 to Envio_Host3, then Receive8 overwrites it with the reply.
	 * It starts null on each new instance.
	 */
	String ReturnString;
	boolean Returnboolean;
	/**
	 * Outcome of Validar_autorizacion10: 1 authorized, 0 refused, 2 invalid reply.
	 */
	int Returnint;

	
	private static Logger DtgWallLog =Logger.getLogger("WallTrace.WallGeneral_AutorizacionPosterior");



	 public WallGeneral_AutorizacionPosterior()
	 {
	  super();    
	   DtgWallLog.debug("Executing constructor.");
	 }


	 /**
	  * JamWall entry point. It delegates to the static execute, which runs on a new instance
	  * rather than on this one.
	  */
	 public void executeApplInit()
	 {
	   execute();
	 }

	 /**
	  * A fresh instance per run means ToHost, ReturnString, transaccion, LiteralReclamo and the
	  * reception timer all start anew each time.
	  */
	 public static void execute()
	 {
	   WallGeneral_AutorizacionPosterior wall = new WallGeneral_AutorizacionPosterior();
	   DtgWallLog.debug("Begin execute");
	   wall.executeWallVoid();
	   DtgWallLog.debug("End execute");
	 }


	 /**
	  * Runs from step 0 until a step returns -1. The path is decided only by the steps' return
	  * values.
	  */
	 public void executeWallVoid()
	 {
	    DtgWallLog.debug("Begin executeWallVoid");
	    int Command = 0;

	    do
	    {
	       switch ( Command )
	       {
						 case CMD_BEGINBRICK0:
								 DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
								 Command = BeginBrick0();
							 break;

						 case CMD_FIN1:
								 DtgWallLog.trace("executeWallVoid: Before Call : Fin");
								 Command = Fin1();
							 break;

						 case CMD_MONTAR_AUTORIZACION_PENDIENTE2:
								 DtgWallLog.trace("executeWallVoid: Before Call : Montar autorizacion pendiente");
								 Command = Montar_autorizacion_pendiente2();
							 break;

						 case CMD_ENVIO_HOST3:
								 DtgWallLog.trace("executeWallVoid: Before Call : Envio Host");
								 Command = Envio_Host3();
							 break;

						 case CMD_IMP__ERROR_SEND4:
								 DtgWallLog.trace("executeWallVoid: Before Call : Imp. Error Send");
								 Command = Imp__Error_Send4();
							 break;

						 case CMD_IS_ONLINE_5:
								 DtgWallLog.trace("executeWallVoid: Before Call : Is Online?");
								 Command = Is_Online_5();
							 break;

						 case CMD_TIMEOUT_6:
								 DtgWallLog.trace("executeWallVoid: Before Call : Timeout?");
								 Command = Timeout_6();
							 break;

						 case CMD_SLEEP7:
								 DtgWallLog.trace("executeWallVoid: Before Call : Sleep");
								 Command = Sleep7();
							 break;

						 case CMD_RECEIVE8:
								 DtgWallLog.trace("executeWallVoid: Before Call : Receive");
								 Command = Receive8();
							 break;

						 case CMD_PRINT_TIMEOUT9:
								 DtgWallLog.trace("executeWallVoid: Before Call : Print timeout");
								 Command = Print_timeout9();
							 break;

						 case CMD_VALIDAR_AUTORIZACION10:
								 DtgWallLog.trace("executeWallVoid: Before Call : Validar autorizacion");
								 Command = Validar_autorizacion10();
							 break;

						 case CMD_PRINT_MSG11:
								 DtgWallLog.trace("executeWallVoid: Before Call : Print Msg");
								 Command = Print_Msg11();
							 break;

						 case CMD_PRINT_ERROR12:
								 DtgWallLog.trace("executeWallVoid: Before Call : Print Error");
								 Command = Print_Error12();
							 break;

						 case CMD_BAJAR_FLAG_DE_AUTORIZACION13:
								 DtgWallLog.trace("executeWallVoid: Before Call : Bajar Flag de autorizacion");
								 Command = Bajar_Flag_de_autorizacion13();
							 break;

						 case CMD_CLOSE14:
								 DtgWallLog.trace("executeWallVoid: Before Call : Close");
								 Command = Close14();
							 break;

						 case CMD_NO_VALIDO15:
								 DtgWallLog.trace("executeWallVoid: Before Call : No valido");
								 Command = No_valido15();
							 break;

						 case CMD_FLAG_AUTORIZACION16:
								 DtgWallLog.trace("executeWallVoid: Before Call : Flag Autorizacion");
								 Command = Flag_Autorizacion16();
							 break;

						 case CMD_PRINT_REQUEST_OF_TRANSACTION17:
								 DtgWallLog.trace("executeWallVoid: Before Call : Print request of transaction");
								 Command = Print_request_of_transaction17();
							 break;

						 case CMD_NUMOP_Y_REMESA18:
								 DtgWallLog.trace("executeWallVoid: Before Call : NumOp y Remesa");
								 Command = NumOp_y_Remesa18();
							 break;

						 case CMD_PRINT_ERROR_BAJAR_FLAG19:
								 DtgWallLog.trace("executeWallVoid: Before Call : Print Error Bajar Flag");
								 Command = Print_Error_Bajar_Flag19();
							 break;

		 
	       } // switch
	    }while (Command != -1);

	    DtgWallLog.debug("End executeWallVoid");
	 }


	 /**
	  * Sets the action code to "9999" because Validar_autorizacion10 reads B39_ActionCode even
	  * when the reply cannot be parsed. This keeps it from routing on a code left from an earlier
	  * transaction. Then it goes to the flag check.
	  */
	 protected int BeginBrick0()
	 {
		 int ReturnCode = CMD_FLAG_AUTORIZACION16;

		 try
		 {
			  DtgWallLog.debug("Begin BeginBrick");
			  /**Brick brick script*/
			  ISO8583_Transacciones.B39_ActionCode = "9999";
			  transaccion = "";
			  DtgWallLog.debug("End BeginBrick");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Terminal step on every route. It wipes the PAN that Montar_autorizacion_pendiente2 copied
	  * into the shared Tarjeta_Pista2, then returns -1 to stop the loop.
	  */
	 protected int Fin1()
	 {
		 int ReturnCode = -1;

		 try
		 {
			  DtgWallLog.debug("Begin Fin");
			  Tarjeta_Pista2.Pan = "";
			  Tarjeta_Pista2.PanMasked = "";
			  DtgWallLog.debug("End Fin");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.debug("Exception in Fin");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Loads the pending record into the shared transaction state and builds the request. The PAN
	  * is the first 16 characters of FAutorizacionPos.B35, so a shorter B35 throws and the catch
	  * returns the error-print step. The counter is incremented before the build; Envio_Host3
	  * calls ISO8583_Comms.restaurarTransaccion only when the send returns false.
	  */
	 protected int Montar_autorizacion_pendiente2()
	 {
		 int ReturnCode = CMD_IMP__ERROR_SEND4;

		 try
		 {
			  DtgWallLog.debug("Begin Montar autorizacion pendiente");
			  /**Brick brick script*/
		  	log.debug("SE VA A ENVIAR UNA AUTORIZACION PENDIENTE");
   			Tarjeta_Pista2.Pan = Global.FAutorizacionPos.B35.substring(0,16);
   			Tarjeta_Pista2.PanMasked = Global.enmascararPAN(Tarjeta_Pista2.Pan);          // Enmascarado
   			ISO8583_Transacciones.Transaccion = Global.FAutorizacionPos.Transaccion.trim();
   			ToHost = ISO8583_Transacciones.TransactionToHost();
   			ISO8583_Comms.incrementoTransaccion();
   			log.debug(ISO8583_Transacciones.Transaccion);
   			// Only code 01100 builds a message. Any other code leaves ReturnString null, so the
   			// build error is journalled and the route goes to Imp__Error_Send4.
   			if (ISO8583_Transacciones.Transaccion.equals("01100"))
   			{
   				transaccion = "RETIRO PENDIENTE";
   				ReturnString = Trans_AutorizacionPos.outputAutorizacionRetiro();
   			}
   			
   			// This text is not printed here; Imp__Error_Send4 prints it next.
   			if (ReturnString == null || ReturnString.equals(""))
				Global.LineaADiario = "ERROR FORMANDO MSG AUTORIZACION PENDIENTE" ;
   			
   				
				
			if (ReturnString != null && !ReturnString.equals(""))
				ReturnCode = CMD_PRINT_REQUEST_OF_TRANSACTION17;
			else
				ReturnCode = CMD_IMP__ERROR_SEND4;
			  DtgWallLog.trace("Montar autorizacion pendiente: Return = " + ReturnString);
				DtgWallLog.debug("End Montar autorizacion pendiente");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.trace("Montar autorizacion pendiente: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Montar autorizacion pendiente");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Sends ReturnString. On success it restarts the inactivity timer and saves FGlobal before
	  * going to receive. On a false return it journals the error, calls restaurarTransaccion and
	  * goes to the error print. An exception thrown by send also goes to the error print, but
	  * without those calls.
	  */
	 protected int Envio_Host3()
	 {
		 int ReturnCode = CMD_IMP__ERROR_SEND4;

		 try
		 {
			  DtgWallLog.debug("Begin Envio Host");
			  /**Brick brick script*/
			  DtgWallLog.trace("Envio Host: Parameter 1 = " + ReturnString);
			  Returnboolean = Peripheral.Host.send(ReturnString);
			  if(Returnboolean)
			  {
				  	log.debug("Mensaje enviado");
					Global.restartTimerInactividad();
					Global.FGlobal.update();
			  }
			  else
			  {
				  	log.debug("Error al enviar, VI Comms: " + Peripheral.Host.getVendorInfoError());
					Global.LineaADiario = "ERROR ENVIO MSG" ;
					ISO8583_Comms.restaurarTransaccion();
			  }

			  if ( Returnboolean != false )
			  {

					 ReturnCode = CMD_RECEIVE8;
			  }
			  else
			  {
					 ReturnCode = CMD_IMP__ERROR_SEND4;
			  }

			  
			  DtgWallLog.trace("Envio Host: Return = " + Returnboolean);
				DtgWallLog.debug("End Envio Host");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.trace("Envio Host: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Envio Host");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Prints whatever Global.LineaADiario holds, as set by Montar_autorizacion_pendiente2 or
	  * Envio_Host3, through the General_ConFecha format after refreshing the system date. It
	  * clears the line, then closes comms.
	  */
	 protected int Imp__Error_Send4()
	 {
		 int ReturnCode = CMD_CLOSE14;

		 try
		 {
			  DtgWallLog.debug("Begin Imp. Error Send");
			  /**Fun call script BEGIN*/
			  Global.actualizaFechaSistema();

			  DtgWallLog.trace("Imp. Error Send: Parameter 1 = General_ConFecha");
			  WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			  /**Fun call script END*/
			  Global.LineaADiario = "" ;
			  DtgWallLog.debug("End Imp. Error Send");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.debug("Exception in Imp. Error Send");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Reached only when the pending flag is set. If offline, it goes straight to Fin1 without
	  * touching the flag, so the record stays pending for a later run.
	  */
	 protected int Is_Online_5()
	 {
		 int ReturnCode = CMD_FIN1;

		 try
		 {
			  DtgWallLog.debug("Begin Is Online?");
			  /**Brick brick script*/
			  Returnboolean = ISO8583_Comms.isOnLine();

			  if ( Returnboolean != false )
			  {

					 ReturnCode = CMD_MONTAR_AUTORIZACION_PENDIENTE2;
			  }
			  else
			  {
					 ReturnCode = CMD_FIN1;
			  }

			  
			  DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
				DtgWallLog.debug("End Is Online?");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.trace("Is Online?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Is Online?");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Checked only after an empty receive or an invalid reply, so a reply that is already in hand
	  * is processed even if the timer has run out.
	  */
	 protected int Timeout_6()
	 {
		 int ReturnCode = CMD_SLEEP7;

		 try
		 {
			  DtgWallLog.debug("Begin Timeout?");
			  /**Brick brick script*/
			  Returnboolean = TimerReception.expired();

			  if ( Returnboolean != false )
			  {

					 ReturnCode = CMD_PRINT_TIMEOUT9;
			  }
			  else
			  {
					 ReturnCode = CMD_SLEEP7;
			  }

			  
			  DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
				DtgWallLog.debug("End Timeout?");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.trace("Timeout?: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Timeout?");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * The Receive8, Timeout_6, Sleep7 cycle waits 100 ms here on each round, plus however long
	  * receive(1) blocks.
	  */
	 protected int Sleep7()
	 {
		 int ReturnCode = CMD_RECEIVE8;

		 try
		 {
			  DtgWallLog.debug("Begin Sleep");
			  /**Fun call script BEGIN*/
			  DtgWallLog.trace("Sleep: Parameter 1 = 100");
			  JamTimer.sleep( 100 );
			  /**Fun call script END*/
			  DtgWallLog.debug("End Sleep");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.debug("Exception in Sleep");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * A null result means nothing has arrived yet and leads to the timeout check. Any non-null
	  * reply, even an empty string, goes to validation.
	  */
	 protected int Receive8()
	 {
		 int ReturnCode = CMD_TIMEOUT_6;

		 try
		 {
			  DtgWallLog.debug("Begin Receive");
			  /**Brick brick script*/
			  DtgWallLog.trace("Receive: Parameter 1 = 1");
			  ReturnString = Peripheral.Host.receive(1);
			  Msg = ReturnString;
			  if(Msg != null)
				  log.debug("Mensaje recibido: " + Msg);

			  if ( ReturnString != null )
			  {

					 ReturnCode = CMD_VALIDAR_AUTORIZACION10;
			  }
			  else		
			  {
					 ReturnCode = CMD_TIMEOUT_6;
			  }

			  
			  DtgWallLog.trace("Receive: Return = " + ReturnString);
				DtgWallLog.debug("End Receive");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.trace("Receive: Return = " + ReturnString);
			DtgWallLog.debug("Exception in Receive");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Reports the alarm with false, journals the timeout, then closes comms. A claim is raised
	  * only when Global.FAnulacion.B3, not the pending record, starts with 01 or 44. The pending
	  * flag is left as it was.
	  */
	 protected int Print_timeout9()
	 {
		 int ReturnCode = CMD_CLOSE14;

		 try
		 {
			  DtgWallLog.debug("Begin Print timeout");
			  if(ToHost)
				  	JamNM_Global.proccesAlarm("property.146", false);
				else
			  		JamNM_Global.proccesAlarm("property.147", false);
				
				Global.LineaADiario = "TIMEOUT RECEPCION HOST";
				// Generar reclamo si el codigo de proceso empieza por 01 o 44
				if(Global.FAnulacion.B3.startsWith("01") || Global.FAnulacion.B3.startsWith("44"))
				{
					LiteralReclamo += "\n" + Global.LineaADiario;
					JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", LiteralReclamo, true);
					Diebold_Monitorizacion.enviarMonitoreo("TRANSACCIONTIMEOUT");
				}

			  /**Fun call script BEGIN*/
			  DtgWallLog.trace("Print timeout: Parameter 1 = General_ConFecha");
			  WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			  /**Fun call script END*/
			  Global.LineaADiario = "" ;
			  DtgWallLog.debug("End Print timeout");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.debug("Exception in Print timeout");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Parses and checks the reply. Only transaction 01100 parses Msg; any other code leaves the
	  * format check false. If both the format check and validaCoherencia returning 0 pass,
	  * validaAutorizada picks 1 or 0. Otherwise the result is 2, and a coherence code of 1 or 2
	  * names a processing-code or PAN mismatch in the journal line. An exception returns the
	  * default No_valido15.
	  */
	 protected int Validar_autorizacion10()
	 {
		 int ReturnCode = CMD_NO_VALIDO15;

		 try
		 {
			  DtgWallLog.debug("Begin Validar autorizacion");
			  /**Brick brick script*/
		Returnint = 2;
		boolean MsjFormatoCorrecto = false;
		int MsjDatosCorrectos = -1;
		if (ISO8583_Transacciones.Transaccion.equals("01100"))
			MsjFormatoCorrecto = Trans_AutorizacionPos.inputAutorizacionRetiro(Msg);
		log.debug("PAN1 " + ISO8583_Transacciones.B2_Pan);
		log.debug("PAN2 " + ISO8583_Transacciones.B2_Out);
		MsjDatosCorrectos = ISO8583_Transacciones.validaCoherencia();
		log.debug("MsjDatosCorrectos " + MsjDatosCorrectos);
		if (MsjFormatoCorrecto && MsjDatosCorrectos == 0)
		{
			if(ISO8583_Transacciones.validaAutorizada())
				Returnint = 1;
			else
			{
				Returnint = 0;
				Global.LineaADiario = "NO AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode;
			}
			//Evento para monitorizar
			if(ToHost)
				JamNM_Global.proccesAlarm("property.146", true);
			else
				JamNM_Global.proccesAlarm("property.147", true);
		}
		else
		{
			Returnint = 2;
			switch(MsjDatosCorrectos)
			{
				case 1:
					Global.LineaADiario = "MENSAJE RECIBIDO NO VALIDO, NO COINCIDE EL COD.PROC";
					break;
				case 2:
					Global.LineaADiario = "MENSAJE RECIBIDO NO VALIDO, NO COINCIDE EL PAN";
					break;
				default:
					Global.LineaADiario = "MENSAJE RECIBIDO NO VALIDO, ERROR AL PROCESAR";
					break;
			}
		}
		log.debug("Salida Check Msg: Mensaje Correcto=" + Returnint);
		// Runs after every parsed reply, valid or not, with null and false. Print_timeout9 uses
		// the same call with the claim text and true.
		JamNM_Global.setTransaction("JamNM_MessageTransactionActivatorWithdrawal", null, false);
		Tarjeta_Pista2.Pan = "";
		Tarjeta_Pista2.PanMasked = "";
		// The codes 0704, 0705 and 0706 set ReceiveSincronismo whatever the value of Returnint.
		if (ISO8583_Transacciones.B39_ActionCode.equals("0704") || ISO8583_Transacciones.B39_ActionCode.equals("0705") || ISO8583_Transacciones.B39_ActionCode.equals("0706"))
		{
			Global.ReceiveSincronismo = true;
			log.error("Recibido codigo para espera de soncronismo");
		}
	    // Routing examples: authorized goes to Print_Msg11. Refused with 0916 goes to Fin1 with no
	    // journal line and no flag change, so the record stays pending. Refused with any other
	    // code goes to Print_Error12. Invalid goes to No_valido15, which loops back to wait.
	    if (Returnint == 1)
			ReturnCode = CMD_PRINT_MSG11;
		else if  (Returnint == 0 &&  !ISO8583_Transacciones.B39_ActionCode.equals("0916"))
			ReturnCode = CMD_PRINT_ERROR12;
		else if  (Returnint == 0 &&  ISO8583_Transacciones.B39_ActionCode.equals("0916"))
			ReturnCode = CMD_FIN1;
		else 
			ReturnCode = CMD_NO_VALIDO15;		 

			  
			  DtgWallLog.trace("Validar autorizacion: Return = " + Returnint);
				DtgWallLog.debug("End Validar autorizacion");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 log.error(ex);
			 DtgWallLog.trace("Validar autorizacion: Return = " + Returnint);
			DtgWallLog.debug("Exception in Validar autorizacion");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Journals the approval with its action code, then goes on to lower the pending flag.
	  */
	 protected int Print_Msg11()
	 {
		 int ReturnCode = CMD_BAJAR_FLAG_DE_AUTORIZACION13;

		 try
		 {
			  DtgWallLog.debug("Begin Print Msg");
			  Global.LineaADiario = "TRANSACCION AUTORIZADA CON CODIGO: " + ISO8583_Transacciones.B39_ActionCode;
			  /**Fun call script BEGIN*/
			  DtgWallLog.trace("Print Msg: Parameter 1 = General_ConFecha");
			  WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			  /**Fun call script END*/
			  Global.LineaADiario = "" ;
			  DtgWallLog.debug("End Print Msg");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.debug("Exception in Print Msg");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Prints the refusal line that Validar_autorizacion10 left in Global.LineaADiario, clears it
	  * and ends. The pending flag stays set.
	  */
	 protected int Print_Error12()
	 {
		 int ReturnCode = CMD_FIN1;

		 try
		 {
			  DtgWallLog.debug("Begin Print Error");
			  /**Fun call script BEGIN*/
			  DtgWallLog.trace("Print Error: Parameter 1 = General_ConFecha");
			  WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			  /**Fun call script END*/
			  Global.LineaADiario = "" ;
			  DtgWallLog.debug("End Print Error");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.debug("Exception in Print Error");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Clears the flag in memory before saving. If update returns false or throws, the route goes
	  * to Print_Error_Bajar_Flag19 with the in-memory flag already false.
	  */
	 protected int Bajar_Flag_de_autorizacion13()
	 {
		 int ReturnCode = CMD_PRINT_ERROR_BAJAR_FLAG19;

		 try
		 {
			  DtgWallLog.debug("Begin Bajar Flag de autorizacion");
			  /**Brick brick script*/
				Global.FAutorizacionPos.Flag = false;
   				Returnboolean = Global.FAutorizacionPos.update();
   				if ( Returnboolean != false )
				{
					ReturnCode = CMD_FIN1;    
				}
				else
				{
					ReturnCode = CMD_PRINT_ERROR_BAJAR_FLAG19;
				} 

			  
			  DtgWallLog.trace("Bajar Flag de autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Bajar Flag de autorizacion");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 log.error("Error al actualizar file");
			 DtgWallLog.trace("Bajar Flag de autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Bajar Flag de autorizacion");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Sets CommsState to 1, closes the host link, resets the inactivity timer and journals "COMMS
	  * CLOSED" in the comms format. The result of close is only logged; the next step is always
	  * Fin1.
	  */
	 protected int Close14()
	 {
		 int ReturnCode = CMD_FIN1;

		 try
		 {
			  DtgWallLog.debug("Begin Close");
			  /**Brick brick script*/
			  ISO8583_Comms.CommsState = 1;
			  Returnboolean = Peripheral.Host.close();
				Global.resetTimerInactividad();
				Global.actualizaFechaSistema();
				Global.LineaADiarioComms = "COMMS CLOSED" ;
				WallManejo_Diario_Imprimir.execute( "General_ConFechaComms" );
				Global.LineaADiarioComms = "" ;

			  
			  DtgWallLog.trace("Close: Return = " + Returnboolean);
				DtgWallLog.debug("End Close");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.trace("Close: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Close");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Journals the invalid reply in the comms journal and returns to Timeout_6. The wall keeps
	  * waiting for another reply on the same timer instead of closing.
	  */
	 protected int No_valido15()
	 {
		 int ReturnCode = CMD_TIMEOUT_6;

		 try
		 {
			  DtgWallLog.debug("Begin No valido");
			  /**Fun call script BEGIN*/
			  Global.LineaADiarioComms = "MENSAJE RECIBIDO NO VALIDO, ERROR AL PROCESAR" ;
			  DtgWallLog.trace("No valido: Parameter 1 = General_ConFechaComms");
			  WallManejo_Diario_Imprimir.execute( "General_ConFechaComms" );
			  /**Fun call script END*/
			  Global.LineaADiarioComms = "" ;
			  DtgWallLog.debug("End No valido");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.debug("Exception in No valido");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Reads the record's flag as held in memory. True leads to the online check; false ends at
	  * Fin1 with nothing sent.
	  */
	 protected int Flag_Autorizacion16()
	 {
		 int ReturnCode = CMD_FIN1;

		 try
		 {
			  DtgWallLog.debug("Begin Flag Autorizacion");
			  /**Brick brick script*/		  
			Returnboolean = Global.FAutorizacionPos.Flag;
			log.debug("Comprobamos flag: " + Global.FAutorizacionPos.Flag);
			if (Returnboolean) 
				ReturnCode = CMD_IS_ONLINE_5;
			else
			{
				ReturnCode = CMD_FIN1;
			} 

			  
			  DtgWallLog.trace("Flag Autorizacion: Return = " + Returnboolean);
				DtgWallLog.debug("End Flag Autorizacion");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.trace("Flag Autorizacion: Return = " + Returnboolean);
			DtgWallLog.debug("Exception in Flag Autorizacion");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Refreshes the system date, then journals the request line. For example, transaction 01100
	  * gives "SOLICITUD DE TRANSACCION: RETIRO PENDIENTE".
	  */
	 protected int Print_request_of_transaction17()
	 {
		 int ReturnCode = CMD_NUMOP_Y_REMESA18;

		 try
		 {
			  DtgWallLog.debug("Begin Print request of transaction");
			  /**Fun call script BEGIN*/
			  Global.actualizaFechaSistema();
			  Global.LineaADiarioComms = "SOLICITUD DE TRANSACCION: " + transaccion;
			  DtgWallLog.trace("Print request of transaction: Parameter 1 = General_ConFechaComms");
			  WallManejo_Diario_Imprimir.execute( "General_ConFechaComms" );
			  /**Fun call script END*/
			  Global.LineaADiarioComms = "" ;
			  DtgWallLog.debug("End Print request of transaction");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.debug("Exception in Print request of transaction");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Picks which counters to journal. Host transactions use NumTransaccionHost with
	  * NumRemesaHost, except 48100, which uses NumTransaccion with NumRemesaHost. Non-host
	  * transactions use NumTransaccion and NumRemesa. Process transactions get the "*** " marker.
	  * Each number goes to formatString with '0', a width of 12 or 4, and 'L'. TransactionToHost
	  * is called again here rather than read from ToHost. The next step is always Envio_Host3.
	  */
	 protected int NumOp_y_Remesa18()
	 {
		 int ReturnCode = CMD_ENVIO_HOST3;

		 try
		 {
			  DtgWallLog.debug("Begin NumOp y Remesa");
			  /**Fun call script BEGIN*/
			 if(ISO8583_Transacciones.TransactionToHost())
			 {
				 if( ISO8583_Transacciones.TransaccionDeProceso())
				 {
					 if(ISO8583_Transacciones.Transaccion.equals("48100"))
					 {
						 Global.LineaADiarioComms = "                  " + "*** NUM. OP: " +  
						 				Util_Translator.formatString (Long.valueOf(ISO8583_Comms.NumTransaccion).toString(),'0',12,'L') +
						 						" - REMESA: " +   Util_Translator.formatString (Integer.valueOf(ISO8583_Comms.NumRemesaHost).toString(),'0',4,'L')  ; 
					 }
					 else
					 {
						 Global.LineaADiarioComms = "                  " + "*** NUM. OP: " + 
				 				Util_Translator.formatString (Long.valueOf(ISO8583_Comms.NumTransaccionHost).toString(),'0',12,'L') +
				 						" - REMESA: " +   Util_Translator.formatString (Integer.valueOf(ISO8583_Comms.NumRemesaHost).toString(),'0',4,'L')  ; 
					 }
					 
				 }
				 else
				 {
					 Global.LineaADiarioComms = "                  " + "NUM. OP: " + 
				 				Util_Translator.formatString (Long.valueOf(ISO8583_Comms.NumTransaccionHost).toString(),'0',12,'L') +
				 						" - REMESA: " +   Util_Translator.formatString (Integer.valueOf(ISO8583_Comms.NumRemesaHost).toString(),'0',4,'L')  ; 
				 }
			  }
			  else
			  {
				  if( ISO8583_Transacciones.TransaccionDeProceso())
				 {
					Global.LineaADiarioComms = "                  " + "*** NUM. OP: " + 
					 				Util_Translator.formatString (Long.valueOf(ISO8583_Comms.NumTransaccion).toString(),'0',12,'L') +
						 						" - REMESA: " +   Util_Translator.formatString (Integer.valueOf(ISO8583_Comms.NumRemesa).toString(),'0',4,'L')  ; 
			  	 }
				  else
				  {
						 Global.LineaADiarioComms = "                  " + "NUM. OP: " + 
					 				Util_Translator.formatString (Long.valueOf(ISO8583_Comms.NumTransaccion).toString(),'0',12,'L') +
					 						" - REMESA: " +   Util_Translator.formatString (Integer.valueOf(ISO8583_Comms.NumRemesa).toString(),'0',4,'L')  ; 
				  }
				 
			  }
			  DtgWallLog.trace("NumOp y Remesa: Parameter 1 = General_Comms");
			  WallManejo_Diario_Imprimir.execute( "General_Comms" );
			  /**Fun call script END*/
			  Global.LineaADiarioComms = "" ;
			  DtgWallLog.debug("End NumOp y Remesa");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 DtgWallLog.debug("Exception in NumOp y Remesa");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }


	 /**
	  * Journals the failure to save the lowered flag and ends at Fin1. A failing print is logged
	  * and also ends at Fin1.
	  */
	 protected int Print_Error_Bajar_Flag19()
	 {
		 int ReturnCode = CMD_FIN1;

		 try
		 {
			  DtgWallLog.debug("Begin Print Error Bajar Flag");
			   Global.LineaADiario = "ERROR AL BAJAR FLAG DE AUTORIZACION PENDIENTE" ;
			  /**Fun call script BEGIN*/
			  DtgWallLog.trace("Print Error Bajar Flag: Parameter 1 = General_ConFecha");
			  WallManejo_Diario_Imprimir.execute( "General_ConFecha" );
			  /**Fun call script END*/
			  Global.LineaADiario = "" ;
			  DtgWallLog.debug("End Print Error Bajar Flag");
			  return  ReturnCode ;
		 }
		 catch ( Exception ex )
		 {
			 log.error("Error en impresion de diario");
			 DtgWallLog.debug("Exception in Print Error Bajar Flag");
			DtgJamLog.error("Wall Error",  ex);
			return  ReturnCode ;
		 }

		 
	 }



}
