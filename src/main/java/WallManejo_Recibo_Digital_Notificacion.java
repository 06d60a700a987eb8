/*
 * Sends a digital-receipt notification through a command loop: execute puts the notification type
 * on a new instance, and executeWallVoid calls one step per command number, using each step's
 * return value as the next command until a step returns -1. Verification runs first, then the
 * masked e-mail is journaled, then the send is made and its outcome journaled twice, first as a
 * send result and then as a summary. Steps talk to each other through the resultado field and to
 * the journal printer through the shared Global.LineaADiario. The returned code is 0 for sent, 1
 * for a failed send, and 2 when the e-mail is invalid or sending is off.
 */
import com.dtg.jam.wall.JamWall;

import org.apache.log4j.Logger;

/**
 * 
 * @input_param String TipoNotificacion 
 */
public class WallManejo_Recibo_Digital_Notificacion implements JamWall
{
	private static Logger DtgJamLog = Logger.getLogger ("ApplExceptions");
	private static Logger log = LogUser.getLogger();
	
	 // Define here all the commands
	protected static final int CMD_BEGINBRICK0 = 0;
	/**
	 * These numbers are the only values the steps return besides -1, so each maps to a case in the
	 * loop switch.
	 */
	protected static final int CMD_FIN_OK1 = 1;
	protected static final int CMD_FIN_NOK2 = 2;
	protected static final int CMD_FIN_NO_CORREO3 = 3;
	protected static final int CMD_SOLICITAR_AUTORIZACION4 = 4;
	protected static final int CMD_IMPRIMIR_CORREO5 = 5;
	protected static final int CMD_VERIFICA_CORREO6 = 6;
	protected static final int CMD_ERROR7 = 7;
	protected static final int CMD_OK8 = 8;
	
	
	 // Define here the class non-static attributes
	boolean resultado;
	/**
	 * Set by execute before the loop starts and read only by Verifica_correo6.
	 */
	String TipoNotificacion;
	/**
	 * Written only by the three Fin steps, which are the only steps that end the loop.
	 */
	int codigoRetorno;
	
	
	// Specify the wall name and initialize trace
	private static Logger DtgWallLog = Logger.getLogger ("WallTrace.WallManejo_Recibo_Digital_Notificacion");
	
	
	  /**
	   * Default Constructor
	   */
	public WallManejo_Recibo_Digital_Notificacion ( )
	{
		DtgWallLog.debug("Executing constructor.");
	}
	    
    /* Begin Initial-Application-Wall entrypoint */
	public void executeApplInit()
	{
		// This wall needs its notification type from execute, so starting it as an initial wall
		// does no work beyond this message.
		System.err.println("Walls with parameters can´t be Initial Application Walls.");
	}	    
    /* End Initial-Application-Wall entrypoint */  
	    
	    
	
	
	/**
	 * This method is used by other methods to call this Wall
	 */
	public static int execute(String paramTipoNotificacion){
		// Each call builds its own instance, so resultado and codigoRetorno start fresh; Global,
		// Host_ and Trans_ fields are shared across calls.
		WallManejo_Recibo_Digital_Notificacion wall = new WallManejo_Recibo_Digital_Notificacion();
		
  		DtgWallLog.debug("Begin execute");
  		
  		DtgWallLog.trace("execute: Parameter TipoNotificacion = " + paramTipoNotificacion);
  		wall.TipoNotificacion = paramTipoNotificacion;
  		
  		wall.executeWallVoid();
  		DtgWallLog.debug("End execute");
  		
  		return wall.codigoRetorno;
	}

	/**
	 * This method is the entry point to the wall
	 */
	public int executeWallVoid () 
	{
		DtgWallLog.debug("Begin executeWallVoid");
		// Example when sending is disabled: 0 -> 6 -> 3, and Fin_NO_Correo3 sets code 2 and
		// returns -1.
		int Command = CMD_BEGINBRICK0;

  		do
  		{
  			// The switch has a case for every command constant; since each step returns one of
  			// them or -1, Command always matches a case.
  			switch (Command)
      	    {
	      			case CMD_BEGINBRICK0: 
	      				DtgWallLog.trace("executeWallVoid: Before Call : BeginBrick");
	      				Command = BeginBrick0();
	      			break;
	      			case CMD_FIN_OK1: 
	      				DtgWallLog.trace("executeWallVoid: Before Call : Fin Ok");
	      				Command = Fin_Ok1();
	      			break;
	      			case CMD_FIN_NOK2: 
	      				DtgWallLog.trace("executeWallVoid: Before Call : Fin NOK");
	      				Command = Fin_NOK2();
	      			break;
	      			case CMD_FIN_NO_CORREO3: 
	      				DtgWallLog.trace("executeWallVoid: Before Call : Fin NO Correo");
	      				Command = Fin_NO_Correo3();
	      			break;
	      			case CMD_SOLICITAR_AUTORIZACION4: 
	      				DtgWallLog.trace("executeWallVoid: Before Call : Solicitar Autorizacion");
	      				Command = Solicitar_Autorizacion4();
	      			break;
	      			case CMD_IMPRIMIR_CORREO5: 
	      				DtgWallLog.trace("executeWallVoid: Before Call : Imprimir Correo");
	      				Command = Imprimir_Correo5();
	      			break;
	      			case CMD_VERIFICA_CORREO6: 
	      				DtgWallLog.trace("executeWallVoid: Before Call : Verifica correo");
	      				Command = Verifica_correo6();
	      			break;
	      			case CMD_ERROR7: 
	      				DtgWallLog.trace("executeWallVoid: Before Call : Error ");
	      				Command = Error7();
	      			break;
	      			case CMD_OK8: 
	      				DtgWallLog.trace("executeWallVoid: Before Call : OK");
	      				Command = OK8();
	      			break;
      			}
      		}while(Command != -1 );
	
  		DtgWallLog.trace("executeWallVoid: Return = " + codigoRetorno);
  		DtgWallLog.debug("End executeWallVoid");
  		return codigoRetorno;
	}
	
	/**
	 * Command #0: 
	 */
	protected int BeginBrick0()
	{
		try
		{
	  		DtgWallLog.debug("Begin BeginBrick");
      		DtgWallLog.debug("End BeginBrick");
      		// Start does no work of its own; returning the verify command from both the try and
      		// the catch keeps the path fixed.
      		return CMD_VERIFICA_CORREO6;
      	} catch (Exception ex)
	    {
	      	DtgWallLog.debug("Exception in BeginBrick");
			DtgJamLog.error("Wall Error", ex);
      	}
      	return CMD_VERIFICA_CORREO6;
    }	
	
	/**
	 * Command #1: 
	 */
	protected int Fin_Ok1()
	{
		try
		{
	  		DtgWallLog.debug("Begin Fin Ok");
	  		
	  		// 0 = notification sent
	  		codigoRetorno = 0;
	  		
	  		DtgWallLog.debug("End Fin Ok");	
      		return -1;
      	} catch (Exception ex)
	    {
	      	DtgWallLog.debug("Exception in Fin Ok");
			DtgJamLog.error("Wall Error", ex);
      	}
      	return -1;
    }	
	
	/**
	 * Command #2: 
	 */
	protected int Fin_NOK2(){
		try{
	  		DtgWallLog.debug("Begin Fin NOK");
	  		
	  		// 1 = sending the notification failed
	  		codigoRetorno = 1;
	  		
	  		DtgWallLog.debug("End Fin NOK");	
      		return -1;
      	}catch (Exception ex){
	      	DtgWallLog.debug("Exception in Fin NOK");
			DtgJamLog.error("Wall Error", ex);
      	}
      	return -1;
    }	
	
	 /**
	  * Command #3:
	  */
	 protected int Fin_NO_Correo3(){
	   try{
		   DtgWallLog.debug("Begin Fin NO Correo");
	  		
	  		// 2 = no valid e-mail or notifications disabled
	  		codigoRetorno = 2;
	  		
	  		DtgWallLog.debug("End Fin NO Correo");	
	  		return -1;
		   } catch (Exception ex){
		      	DtgWallLog.debug("Exception in Fin NO Correo");
				DtgJamLog.error("Wall Error", ex);
		   }
		   return -1;
    }
	
	 /**
	  * Command #4:
	  */
	protected int Solicitar_Autorizacion4(){
		try{
		  	DtgWallLog.debug("Begin Solicitar Autorizacion");
		  	// Stays null, so the trace below shows the text null and null is passed as the send's
		  	// second argument.
		  	String pantalla = null;
			// Loads the notification data for the send before the communications wall is called.
			Host_Envio.setDatosNotificacion();
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 1 = true");
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 2 = " + pantalla);
			DtgWallLog.trace("Solicitar Autorizacion: Parameter 3 = " + TimeOuts.RecepcionGeneral);
			// True routes to OK8 and false routes to Error7; the general receive timeout bounds
			// the wait.
			resultado = WallCommunications_SendAndReceive.execute(true, pantalla, TimeOuts.RecepcionGeneral);
			
			if (resultado) {
				Global.LineaADiario = "CORREO ENVIADO CON EXITO";
			}else {
				Global.LineaADiario = "ERROR AL ENVIAR CORREO";
			}
			// This line is not cleared here, so the next step overwrites it before its own print.
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
		  	
			if (resultado) {
				DtgWallLog.trace("Solicitar Autorizacion: Return = " + resultado);
				DtgWallLog.debug("End Solicitar Autorizacion");
				return CMD_OK8;
			}
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + resultado);
			
			DtgWallLog.debug("End Solicitar Autorizacion");
			return CMD_ERROR7;
		} catch (Exception ex){
			DtgWallLog.trace("Solicitar Autorizacion: Return = " + resultado);
			DtgWallLog.debug("Exception in Solicitar Autorizacion");
			DtgJamLog.error("Wall Error", ex);
		}
		// Reached only after an exception, including one from the journal print after a true
		// reply, so the flow reports failure with code 1.
		return CMD_ERROR7;
	}
	
	/**
	 * Command #5: 
	 */
	protected int Imprimir_Correo5(){
		try{
			DtgWallLog.debug("Begin Imprimir Correo");
			// Global.enmascararCorreo masks the address before it reaches the journal, and an
			// exception here still moves on to the send.
			Global.LineaADiario = "CORREO: " + Global.enmascararCorreo(Host_Recepcion.CorreoCliente);
			
			DtgWallLog.trace("Imprimir Correo: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			
			// Emptied after printing so the shared field holds no stale address when the next step
			// runs.
			Global.LineaADiario = "";
			
			DtgWallLog.debug("End Imprimir Correo");
			return CMD_SOLICITAR_AUTORIZACION4;
		} catch (Exception ex){
			DtgWallLog.debug("Exception in Imprimir Correo");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_SOLICITAR_AUTORIZACION4;		
	}
	
	/**
	 * Command #6: 
	 */
	protected int Verifica_correo6(){
		try{
			DtgWallLog.debug("Begin Verifica correo");
			// Starting from false means any path that does not reach the valid-address branch goes
			// to Fin_NO_Correo3.
			resultado = false;
			// Only the exact text "1" enables sending; any other value skips validation and
			// journals nothing, and a null value throws, is caught and ends with code 2.
			if(Global.HabilitarEnvioNotificaciones.equals("1")){
				if(Util_Translator.ValidarCorreo(Host_Recepcion.CorreoCliente)) {
					resultado = true;
					Trans_VoucherDigital.TipoNotificacion = TipoNotificacion;
				}else{
					// An invalid address is the only case here that prints to the journal before
					// ending with code 2.
					Global.LineaADiario = "CORREO NO VALIDO";
					WallManejo_Diario_Imprimir.execute("General_ConFecha");
				}
			}
			// Runs whether or not sending is enabled, so the address is logged even when
			// validation is skipped.
			log.debug("Host_Recepcion.CorreoCliente: "+Host_Recepcion.CorreoCliente);
			if(resultado){
				DtgWallLog.debug("End Verifica correo");
				return CMD_IMPRIMIR_CORREO5;
			}
			
			DtgWallLog.debug("End Verifica correo");
			return CMD_FIN_NO_CORREO3;
		} catch (Exception ex){
			DtgWallLog.debug("Exception in Verifica correo");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FIN_NO_CORREO3;
	}
	
	/**
	 * Command #7: 
	 */
	protected int Error7(){
		try{
			DtgWallLog.debug("Begin Error ");
			
			// Journaled after the failed send line from Solicitar_Autorizacion4; Fin_NOK2 then
			// sets code 1.
			Global.LineaADiario = "ENVIO DE NOTIFICACIÓN NO EXITOSA";
			
			DtgWallLog.trace("Error : Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			
			Global.LineaADiario = "";
			
			DtgWallLog.debug("End Error ");
			return CMD_FIN_NOK2;
		} catch (Exception ex){
			DtgWallLog.debug("Exception in Error ");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FIN_NOK2;
	}
	
	/**
	 * Command #8: 
	 */
	protected int OK8(){
		try{
			DtgWallLog.debug("Begin OK");
			
			// Reached only after a true reply from the send; Fin_Ok1 then sets code 0 and ends the
			// loop.
			Global.LineaADiario = "ENVIO DE NOTIFICACIÓN EXITOSA";
			
			DtgWallLog.trace("OK: Parameter 1 = General_ConFecha");
			WallManejo_Diario_Imprimir.execute("General_ConFecha");
			
			Global.LineaADiario = "";
			
			DtgWallLog.debug("End OK");
			return CMD_FIN_OK1;
		} catch (Exception ex){
			DtgWallLog.debug("Exception in OK");
			DtgJamLog.error("Wall Error", ex);
		}
		return CMD_FIN_OK1;
	}	
}
